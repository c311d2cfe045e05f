package org.omg.CosTransactions;

/**
 * User exception Inactive; it carries no members, so only its repository id travels.
 */
public final class Inactive extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public Inactive() {
    super(InactiveHelper.id());
  }

}
