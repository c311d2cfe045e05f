/*
 * Holds a NotPrepared in a public field and streams it through NotPreparedHelper, so it can stand
 * in as an out or inout value.
 */
package org.omg.CosTransactions;

/**
 * Holder for NotPrepared values; streaming and typing go through its helper.
 */
public final class NotPreparedHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.NotPrepared value;

  public NotPreparedHolder(final org.omg.CosTransactions.NotPrepared initial) {
    value = initial;
  }

  /**
   * Assigns a new object; references to the previous value are not affected.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = org.omg.CosTransactions.NotPreparedHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.NotPreparedHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.NotPreparedHelper.type();
  }

}
