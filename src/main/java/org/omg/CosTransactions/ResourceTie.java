/*
 * Implements the Resource servant by passing each of prepare, rollback, commit, commit_one_phase
 * and forget straight to the ResourceOperations object in _tie. Results and declared exceptions
 * therefore come from that delegate unchanged. The constructor sets the delegate and _delegate can
 * replace it; a null delegate makes every operation throw NullPointerException.
 */
package org.omg.CosTransactions;

public class ResourceTie extends _ResourceImplBase {

  private ResourceOperations _tie;

  public ResourceTie(ResourceOperations delegate) {
    _tie = delegate;
  }

  public ResourceOperations _delegate() {
    return _tie;
  }

  public void _delegate(ResourceOperations delegate) {
    _tie = delegate;
  }

  public org.omg.CosTransactions.Vote prepare() throws org.omg.CosTransactions.HeuristicMixed, org.omg.CosTransactions.HeuristicHazard {
    return _tie.prepare();
    
  }

  public void rollback() throws org.omg.CosTransactions.HeuristicCommit, org.omg.CosTransactions.HeuristicMixed, org.omg.CosTransactions.HeuristicHazard {
    _tie.rollback();
    
  }

  public void commit() throws org.omg.CosTransactions.NotPrepared, org.omg.CosTransactions.HeuristicRollback, org.omg.CosTransactions.HeuristicMixed, org.omg.CosTransactions.HeuristicHazard {
    _tie.commit();
    
  }

  public void commit_one_phase() throws org.omg.CosTransactions.HeuristicHazard {
    _tie.commit_one_phase();
    
  }

  public void forget() {
    _tie.forget();
    
  }
}
