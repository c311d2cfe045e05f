package org.omg.CosTransactions;

/**
 * User exception HeuristicHazard; it carries no members, so only its repository id travels.
 */
public final class HeuristicHazard extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public HeuristicHazard() {
    super(HeuristicHazardHelper.id());
  }

}
