/*
 * Lets a HeuristicHazard be passed as a Streamable. Reading, writing and the TypeCode all come
 * from HeuristicHazardHelper, and value is the only state.
 */
package org.omg.CosTransactions;

/**
 * Holder for HeuristicHazard values; streaming and typing go through its helper.
 */
public final class HeuristicHazardHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.HeuristicHazard value;

  public HeuristicHazardHolder(final org.omg.CosTransactions.HeuristicHazard initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = org.omg.CosTransactions.HeuristicHazardHelper.read(in);
  }

  /**
   * Writes the value held at the time of the call, whichever object was last assigned.
   */
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.HeuristicHazardHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.HeuristicHazardHelper.type();
  }

}
