/*
 * Holds a Current reference in value for in-process use; _read, _write and _type each throw
 * NO_IMPLEMENT, so the holder cannot be streamed or asked for its TypeCode.
 */
package org.omg.CosTransactions;

public final class CurrentHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.Current value;

  public CurrentHolder() {
  }

  public CurrentHolder(final org.omg.CosTransactions.Current initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    throw new org.omg.CORBA.NO_IMPLEMENT();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    throw new org.omg.CORBA.NO_IMPLEMENT();
  }

  public org.omg.CORBA.TypeCode _type() {
    throw new org.omg.CORBA.NO_IMPLEMENT();
  }

}
