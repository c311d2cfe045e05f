/*
 * Streamable holder for a NoTransaction. value is set by the constructor or by _read, and every
 * stream operation goes through NoTransactionHelper.
 */
package org.omg.CosTransactions;

/**
 * Holder for NoTransaction values; streaming and typing go through its helper.
 */
public final class NoTransactionHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.NoTransaction value;

  public NoTransactionHolder(final org.omg.CosTransactions.NoTransaction initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = org.omg.CosTransactions.NoTransactionHelper.read(in);
  }

  /**
   * Sends value as it stands now; the stream receives exactly what the helper writes for it.
   */
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.NoTransactionHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.NoTransactionHelper.type();
  }

}
