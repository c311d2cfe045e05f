package org.omg.CosTransactions;

/**
 * Operations of TransactionFactory, reached through TransactionFactoryTie.
 */
public interface TransactionFactoryOperations {
    Control create(int time_out);
    /**
     * recreate takes a context such as Coordinator.get_txcontext returns.
     */
    Control recreate(PropagationContext ctx);
}
