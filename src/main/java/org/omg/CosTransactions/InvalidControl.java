package org.omg.CosTransactions;

/**
 * User exception InvalidControl; it carries no members, so only its repository id travels.
 */
public final class InvalidControl extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public InvalidControl() {
    super(InvalidControlHelper.id());
  }

}
