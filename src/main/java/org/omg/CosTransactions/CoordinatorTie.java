/*
 * Servant extending _CoordinatorImplBase that hands every Coordinator operation to the
 * CoordinatorOperations object in _tie. This covers status queries, transaction comparison and
 * hashing, resource and synchronization registration, and subtransaction creation. Return values
 * and declared exceptions such as Inactive or Unavailable come back unchanged. No state is kept
 * beyond the delegate reference.
 */
package org.omg.CosTransactions;

public class CoordinatorTie extends org.omg.CosTransactions._CoordinatorImplBase {

  private org.omg.CosTransactions.CoordinatorOperations _tie;

  public CoordinatorTie(final org.omg.CosTransactions.CoordinatorOperations delegate) {
    _tie = delegate;
  }

  public org.omg.CosTransactions.CoordinatorOperations _delegate() {
    return _tie;
  }

  /**
   * Replacing the delegate redirects every call made after this point.
   */
  public void _delegate(final org.omg.CosTransactions.CoordinatorOperations delegate) {
    _tie = delegate;
  }

  public org.omg.CosTransactions.Status get_status() {
    return _tie.get_status();
  }

  public org.omg.CosTransactions.Status get_parent_status() {
    return _tie.get_parent_status();
  }

  public org.omg.CosTransactions.Status get_top_level_status() {
    return _tie.get_top_level_status();
  }

  /**
   * Comparing tc with this transaction is left entirely to the delegate, including how a null tc
   * is handled.
   */
  public boolean is_same_transaction(final org.omg.CosTransactions.Coordinator tc) {
    return _tie.is_same_transaction(tc);
  }

  public boolean is_related_transaction(final org.omg.CosTransactions.Coordinator tc) {
    return _tie.is_related_transaction(tc);
  }

  public boolean is_ancestor_transaction(final org.omg.CosTransactions.Coordinator tc) {
    return _tie.is_ancestor_transaction(tc);
  }

  public boolean is_descendant_transaction(final org.omg.CosTransactions.Coordinator tc) {
    return _tie.is_descendant_transaction(tc);
  }

  public boolean is_top_level_transaction() {
    return _tie.is_top_level_transaction();
  }

  /**
   * Hash values come straight from the delegate; nothing is cached or combined here.
   */
  public int hash_transaction() {
    return _tie.hash_transaction();
  }

  public int hash_top_level_tran() {
    return _tie.hash_top_level_tran();
  }

  /**
   * The delegate's RecoveryCoordinator is returned as is, and an Inactive it throws propagates to
   * the caller.
   */
  public org.omg.CosTransactions.RecoveryCoordinator register_resource(final org.omg.CosTransactions.Resource r) throws org.omg.CosTransactions.Inactive {
    return _tie.register_resource(r);
  }

  public void register_synchronization(final org.omg.CosTransactions.Synchronization sync) throws org.omg.CosTransactions.Inactive,
         org.omg.CosTransactions.SynchronizationUnavailable {
    _tie.register_synchronization(sync);
  }

  public void register_subtran_aware(final org.omg.CosTransactions.SubtransactionAwareResource r) throws org.omg.CosTransactions.Inactive,
         org.omg.CosTransactions.NotSubtransaction {
    _tie.register_subtran_aware(r);
  }

  /**
   * Marking the transaction rollback-only is done by the delegate; Inactive passes through.
   */
  public void rollback_only() throws org.omg.CosTransactions.Inactive {
    _tie.rollback_only();
  }

  public java.lang.String get_transaction_name() {
    return _tie.get_transaction_name();
  }

  /**
   * The returned Control is not wrapped, and both SubtransactionsUnavailable and Inactive come
   * from the delegate.
   */
  public org.omg.CosTransactions.Control create_subtransaction() throws org.omg.CosTransactions.SubtransactionsUnavailable,
         org.omg.CosTransactions.Inactive {
    return _tie.create_subtransaction();
  }

  /**
   * The PropagationContext is produced by the delegate, which may throw Unavailable instead.
   */
  public org.omg.CosTransactions.PropagationContext get_txcontext() throws org.omg.CosTransactions.Unavailable {
    return _tie.get_txcontext();
  }

}
