/*
 * Wraps one InvalidControl so the ORB can stream it as an out or inout value. Reads, writes and
 * the TypeCode are delegated to InvalidControlHelper.
 */
package org.omg.CosTransactions;

/**
 * Holder for InvalidControl values; streaming and typing go through its helper.
 */
public final class InvalidControlHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.InvalidControl value;

  public InvalidControlHolder(final org.omg.CosTransactions.InvalidControl initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Swaps in the freshly read exception rather than updating the one already held.
    value = org.omg.CosTransactions.InvalidControlHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.InvalidControlHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.InvalidControlHelper.type();
  }

}
