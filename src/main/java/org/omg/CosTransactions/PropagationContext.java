package org.omg.CosTransactions;

/**
 * The transaction context that travels with a request: its timeout, the current transaction,
 * its ancestors and data of the implementation's own.
 */
public final class PropagationContext implements org.omg.CORBA.portable.IDLEntity {

  /**
   * Every field starts at its Java default: timeout zero, the references and array null.
   */
  public int timeout;
  public org.omg.CosTransactions.TransIdentity current;
  public org.omg.CosTransactions.TransIdentity[] parents;
  public org.omg.CORBA.Any implementation_specific_data;

}
