package org.omg.CosTransactions;

/**
 * User exception NotPrepared; it carries no members, so only its repository id travels.
 */
public final class NotPrepared extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public NotPrepared() {
    super(NotPreparedHelper.id());
  }

}
