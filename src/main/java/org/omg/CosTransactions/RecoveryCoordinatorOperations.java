package org.omg.CosTransactions;

/**
 * Operations of RecoveryCoordinator, reached through RecoveryCoordinatorTie.
 */
public interface RecoveryCoordinatorOperations {
    /**
     * NotPrepared is the only user exception replay_completion declares.
     */
    Status replay_completion(Resource r)
        throws NotPrepared;
}
