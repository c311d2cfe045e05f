/*
 * Carries a PropagationContext as a Streamable, so a transaction context can be returned through
 * an out or inout parameter. PropagationContextHelper does every read and write.
 */
package org.omg.CosTransactions;

/**
 * Holder for PropagationContext values; streaming and typing go through its helper.
 */
public final class PropagationContextHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.PropagationContext value;

  public PropagationContextHolder(final org.omg.CosTransactions.PropagationContext initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces the whole struct with the one the helper reads.
    value = org.omg.CosTransactions.PropagationContextHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.PropagationContextHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.PropagationContextHelper.type();
  }

}
