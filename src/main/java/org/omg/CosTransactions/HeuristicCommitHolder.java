/*
 * Carries a HeuristicCommit as a Streamable so the ORB can stream it as an out or inout value. All
 * three stream methods delegate to HeuristicCommitHelper.
 */
package org.omg.CosTransactions;

/**
 * Holder for HeuristicCommit values; streaming and typing go through its helper.
 */
public final class HeuristicCommitHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.HeuristicCommit value;

  public HeuristicCommitHolder(final org.omg.CosTransactions.HeuristicCommit initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces value with the object the helper reads; the previous one is dropped.
    value = org.omg.CosTransactions.HeuristicCommitHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.HeuristicCommitHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.HeuristicCommitHelper.type();
  }

}
