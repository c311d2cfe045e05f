/*
 * Lets an Inactive exception travel as a Streamable value. Its only state is value, and
 * InactiveHelper does all of its reading, writing and typing.
 */
package org.omg.CosTransactions;

/**
 * Holder for Inactive values; streaming and typing go through its helper.
 */
public final class InactiveHolder implements org.omg.CORBA.portable.Streamable {
  public org.omg.CosTransactions.Inactive value;

  /**
   * Stores initial as given; a later _read may replace it.
   */
  public InactiveHolder(final org.omg.CosTransactions.Inactive initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = org.omg.CosTransactions.InactiveHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    org.omg.CosTransactions.InactiveHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return org.omg.CosTransactions.InactiveHelper.type();
  }

}
