package org.omg.CosTransactions;

/**
 * A Resource that is also told when a subtransaction it was registered with ends.
 */
public interface SubtransactionAwareResource extends Resource {
    /**
     * Neither operation returns a value or declares a user exception.
     */
    void commit_subtransaction(Coordinator parent);
    void rollback_subtransaction();
}
