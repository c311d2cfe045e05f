package org.omg.CosTransactions;

/**
 * User exception SubtransactionsUnavailable; it carries no members, so only its repository id travels.
 */
public final class SubtransactionsUnavailable extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public SubtransactionsUnavailable() {
    super(SubtransactionsUnavailableHelper.id());
  }

}
