package org.omg.CosTransactions;

/**
 * Operations of Resource, implemented by the transaction service's participant and reached
 * through ResourceTie.
 */
public interface ResourceOperations {
    /**
     * TwoPhaseCommit commits only when prepare returns VoteCommit from every Resource; any other
     * vote rolls back.
     */
    Vote prepare()
        throws HeuristicMixed, HeuristicHazard;
    void rollback()
        throws HeuristicCommit, HeuristicMixed, HeuristicHazard;
    void commit()
        throws NotPrepared, HeuristicRollback, HeuristicMixed, HeuristicHazard;
    void commit_one_phase()
        throws HeuristicHazard;
    void forget();
}
