package org.omg.CosTransactions;

/**
 * User exception HeuristicMixed; it carries no members, so only its repository id travels.
 */
public final class HeuristicMixed extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public HeuristicMixed() {
    super(HeuristicMixedHelper.id());
  }

}
