package org.omg.CosTransactions;

/**
 * User exception Unavailable; it carries no members, so only its repository id travels.
 */
public final class Unavailable extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public Unavailable() {
    super(UnavailableHelper.id());
  }

}
