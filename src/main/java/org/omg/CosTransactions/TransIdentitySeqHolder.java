/*
 * Holds a sequence of TransIdentity values as an array so it can be streamed as an out or inout
 * value. TransIdentitySeqHelper does the reading, writing and typing.
 */
package org.omg.CosTransactions;

/**
 * Holder for TransIdentitySeq values; streaming and typing go through its helper.
 */
public final class TransIdentitySeqHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.TransIdentity[] value;

  public TransIdentitySeqHolder(final org.omg.CosTransactions.TransIdentity[] initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Assigns the array the helper returns and leaves any earlier array untouched.
    value = org.omg.CosTransactions.TransIdentitySeqHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.TransIdentitySeqHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.TransIdentitySeqHelper.type();
  }

}
