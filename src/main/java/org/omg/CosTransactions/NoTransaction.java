package org.omg.CosTransactions;

/**
 * User exception NoTransaction; it carries no members, so only its repository id travels.
 */
public final class NoTransaction extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public NoTransaction() {
    super(NoTransactionHelper.id());
  }

}
