/*
 * On read, the exception object is built before the id is checked, and it is returned only when
 * the string read equals id(); any other string raises MARSHAL. write never looks at its value
 * argument.
 */
package org.omg.CosTransactions;

/**
 * Helper for the field-less SynchronizationUnavailable exception; encoded solely as its repository id string.
 */
public class SynchronizationUnavailableHelper {

  public static String id() {
    return "IDL:omg.org/CosTransactions/SynchronizationUnavailable:1.0";
  }

  public static SynchronizationUnavailable read(org.omg.CORBA.portable.InputStream istream) {
    SynchronizationUnavailable value = new SynchronizationUnavailable();
    String _id = istream.read_string();
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, SynchronizationUnavailable value) {
    ostream.write_string(id());
  }

}
