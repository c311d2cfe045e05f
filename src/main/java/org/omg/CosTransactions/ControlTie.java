/*
 * Servant built on _ControlImplBase that forwards both Control operations to the ControlOperations
 * object in _tie; results and Unavailable pass back unchanged.
 */
package org.omg.CosTransactions;

public class ControlTie extends org.omg.CosTransactions._ControlImplBase {

  private org.omg.CosTransactions.ControlOperations _tie;

  public ControlTie(final org.omg.CosTransactions.ControlOperations delegate) {
    _tie = delegate;
  }

  public org.omg.CosTransactions.ControlOperations _delegate() {
    return _tie;
  }

  /**
   * Swaps the target; every call made afterwards goes to the new delegate.
   */
  public void _delegate(final org.omg.CosTransactions.ControlOperations delegate) {
    _tie = delegate;
  }

  public org.omg.CosTransactions.Terminator get_terminator() throws org.omg.CosTransactions.Unavailable {
    return _tie.get_terminator();
  }

  public org.omg.CosTransactions.Coordinator get_coordinator() throws org.omg.CosTransactions.Unavailable {
    return _tie.get_coordinator();
  }

}
