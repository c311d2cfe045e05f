/*
 * Declares the operations a client can request from a transaction's coordinator: status queries,
 * comparing and hashing transactions, registering resources and synchronizations, marking the
 * transaction for rollback, and creating subtransactions. _CoordinatorStub implements each one as
 * a single remote request. It rethrows as themselves only the user exceptions declared here.
 */
package org.omg.CosTransactions;

/**
 * Operations of Coordinator, implemented by the transaction service and reached through
 * CoordinatorTie.
 */
public interface CoordinatorOperations {
    Status get_status();
    Status get_parent_status();
    Status get_top_level_status();
    boolean is_same_transaction(Coordinator tc);
    boolean is_related_transaction(Coordinator tc);
    boolean is_ancestor_transaction(Coordinator tc);
    boolean is_descendant_transaction(Coordinator tc);
    boolean is_top_level_transaction();
    /**
     * This is an IDL unsigned long held in a signed Java int.
     */
    int hash_transaction();
    int hash_top_level_tran();
    RecoveryCoordinator register_resource(Resource r)
        throws Inactive;
    void register_synchronization(Synchronization sync)
        throws Inactive, SynchronizationUnavailable;
    void register_subtran_aware(SubtransactionAwareResource sar)
        throws Inactive, NotSubtransaction;
    void rollback_only()
        throws Inactive;
    String get_transaction_name();
    Control create_subtransaction()
        throws SubtransactionsUnavailable, Inactive;
    PropagationContext get_txcontext()
        throws Unavailable;
}
