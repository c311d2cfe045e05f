/*
 * Boxes a HeuristicRollback as a Streamable for out and inout use. _read and _write move value
 * through HeuristicRollbackHelper, and _type returns that helper's TypeCode.
 */
package org.omg.CosTransactions;

/**
 * Holder for HeuristicRollback values; streaming and typing go through its helper.
 */
public final class HeuristicRollbackHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Public and mutable: the caller or the ORB assigns it directly, and each _read overwrites it.
   */
  public org.omg.CosTransactions.HeuristicRollback value;

  public HeuristicRollbackHolder(final org.omg.CosTransactions.HeuristicRollback initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = org.omg.CosTransactions.HeuristicRollbackHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.HeuristicRollbackHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.HeuristicRollbackHelper.type();
  }

}
