package org.omg.CosTransactions;

/**
 * Operations of Control, implemented by the transaction service and reached through ControlTie.
 */
public interface ControlOperations {

  /**
   * Unavailable is the only declared user exception of either operation.
   */
  org.omg.CosTransactions.Terminator get_terminator() throws org.omg.CosTransactions.Unavailable;

  org.omg.CosTransactions.Coordinator get_coordinator() throws org.omg.CosTransactions.Unavailable;
}
