/*
 * Holds an octet sequence as a byte array so it can be streamed as an out or inout value through
 * OctetSeqHelper.
 */
package org.omg.CosTransactions;

/**
 * Holder for OctetSeq values; streaming and typing go through its helper.
 */
public final class OctetSeqHolder implements org.omg.CORBA.portable.Streamable {
  public byte[] value;

  public OctetSeqHolder(final byte[] initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces the array reference rather than filling the old array.
    value = org.omg.CosTransactions.OctetSeqHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.OctetSeqHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.OctetSeqHelper.type();
  }

}
