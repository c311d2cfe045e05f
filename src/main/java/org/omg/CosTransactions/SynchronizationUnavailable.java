package org.omg.CosTransactions;

/**
 * User exception SynchronizationUnavailable; it carries no members, so only its repository id travels.
 */
public final class SynchronizationUnavailable extends org.omg.CORBA.UserException {

  /**
   * The repository id from the helper becomes this exception's reason string.
   */
  public SynchronizationUnavailable() {
    super(SynchronizationUnavailableHelper.id());
  }

}
