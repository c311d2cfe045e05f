package org.omg.CosTransactions;

/**
 * A transaction as its Coordinator and Terminator references.
 */
public final class TransIdentity implements org.omg.CORBA.portable.IDLEntity {

  /**
   * Both references stay null until assigned or read by the helper.
   */
  public org.omg.CosTransactions.Coordinator coord;
  public org.omg.CosTransactions.Terminator term;

}
