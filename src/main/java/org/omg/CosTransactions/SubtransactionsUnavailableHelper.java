/*
 * read creates the exception first, then throws MARSHAL unless the string it read equals id()
 * exactly. write ignores its value argument and writes only id(), so the pair round-trips a single
 * string.
 */
package org.omg.CosTransactions;

/**
 * Helper for the field-less SubtransactionsUnavailable exception; encoded solely as its repository id string.
 */
public class SubtransactionsUnavailableHelper {

  public static String id() {
    return "IDL:omg.org/CosTransactions/SubtransactionsUnavailable:1.0";
  }

  public static SubtransactionsUnavailable read(org.omg.CORBA.portable.InputStream istream) {
    SubtransactionsUnavailable value = new SubtransactionsUnavailable();
    String _id = istream.read_string();
    // For example, the same name ending in :1.1 fails this check.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, SubtransactionsUnavailable value) {
    ostream.write_string(id());
  }

}
