/*
 * Passes a NotSubtransaction as a Streamable. value is the sole state, and reading, writing and
 * the TypeCode all delegate to NotSubtransactionHelper.
 */
package org.omg.CosTransactions;

/**
 * Holder for NotSubtransaction values; streaming and typing go through its helper.
 */
public final class NotSubtransactionHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Set by the constructor, then overwritten by each _read; callers may also assign it directly.
   */
  public org.omg.CosTransactions.NotSubtransaction value;

  public NotSubtransactionHolder(final org.omg.CosTransactions.NotSubtransaction initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = org.omg.CosTransactions.NotSubtransactionHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.NotSubtransactionHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.NotSubtransactionHelper.type();
  }

}
