/*
 * Wraps an Unavailable exception as a Streamable so it can be passed as an out or inout value.
 * UnavailableHelper handles its stream and type calls.
 */
package org.omg.CosTransactions;

/**
 * Holder for Unavailable values; streaming and typing go through its helper.
 */
public final class UnavailableHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Public, and written by the constructor and by each _read.
   */
  public org.omg.CosTransactions.Unavailable value;

  public UnavailableHolder(final org.omg.CosTransactions.Unavailable initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = org.omg.CosTransactions.UnavailableHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.UnavailableHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.UnavailableHelper.type();
  }

}
