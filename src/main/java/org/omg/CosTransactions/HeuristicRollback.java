package org.omg.CosTransactions;

/**
 * User exception HeuristicRollback; it carries no members, so only its repository id travels.
 */
public final class HeuristicRollback extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public HeuristicRollback() {
    super(HeuristicRollbackHelper.id());
  }

}
