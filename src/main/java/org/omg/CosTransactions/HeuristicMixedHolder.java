/*
 * Holds one HeuristicMixed in a public field so the ORB can fill or send it as a Streamable. Every
 * stream and type call is forwarded to HeuristicMixedHelper.
 */
package org.omg.CosTransactions;

/**
 * Holder for HeuristicMixed values; streaming and typing go through its helper.
 */
public final class HeuristicMixedHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.HeuristicMixed value;

  public HeuristicMixedHolder(final org.omg.CosTransactions.HeuristicMixed initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = org.omg.CosTransactions.HeuristicMixedHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.HeuristicMixedHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    // The holder has no TypeCode of its own; it answers with the helper's.
    return org.omg.CosTransactions.HeuristicMixedHelper.type();
  }

}
