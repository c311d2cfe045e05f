package org.omg.CosTransactions;

/**
 * User exception NotSubtransaction; it carries no members, so only its repository id travels.
 */
public final class NotSubtransaction extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public NotSubtransaction() {
    super(NotSubtransactionHelper.id());
  }

}
