package org.omg.CosTransactions;

/**
 * User exception HeuristicCommit; it carries no members, so only its repository id travels.
 */
public final class HeuristicCommit extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public HeuristicCommit() {
    super(HeuristicCommitHelper.id());
  }

}
