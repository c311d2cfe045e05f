/*
 * Servant that forwards replay_completion to the RecoveryCoordinatorOperations delegate held in
 * _tie. Any class implementing the operations can therefore be served without extending the
 * skeleton base, and the delegate can be swapped at runtime.
 */
package org.omg.CosTransactions;

public class RecoveryCoordinatorTie extends _RecoveryCoordinatorImplBase {

  private RecoveryCoordinatorOperations _tie;

  public RecoveryCoordinatorTie(RecoveryCoordinatorOperations delegate) {
    _tie = delegate;
  }

  public RecoveryCoordinatorOperations _delegate() {
    return _tie;
  }

  public void _delegate(RecoveryCoordinatorOperations delegate) {
    _tie = delegate;
  }

  public org.omg.CosTransactions.Status replay_completion(org.omg.CosTransactions.Resource r) throws org.omg.CosTransactions.NotPrepared {
    return _tie.replay_completion(r);
    
  }
}
