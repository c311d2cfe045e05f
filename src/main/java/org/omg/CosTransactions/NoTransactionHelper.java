/*
 * Maps the NoTransaction exception, which carries no fields, between Any values and marshalled
 * streams. Its encoded form is just the repository id: write puts it out, and read verifies it
 * before returning a fresh instance. type() lazily builds an exception TypeCode with zero members
 * and caches it in _tc, and extract and the non-OpenORB path of insert both rely on it.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;

public class NoTransactionHelper {

  public static void insert(Any any, NoTransaction that) {
    if (any instanceof org.openorb.CORBA.Any) {
        any.insert_Streamable(new NoTransactionHolder(that));
    } else {
        any.type(type());
        write(any.create_output_stream(), that);
    }
  }

  public static NoTransaction extract(Any any) {
    if (any.type().equal(type()) == false)
      throw new MARSHAL();
    if (any instanceof org.openorb.CORBA.Any) {
        org.openorb.CORBA.Any a = (org.openorb.CORBA.Any)any;
        try {
            org.omg.CORBA.portable.Streamable s = a.extract_Streamable();
            if (s instanceof NoTransactionHolder)
                return ((NoTransactionHolder)s).value;
        } catch (org.omg.CORBA.BAD_INV_ORDER ex) {}
        NoTransactionHolder h = new NoTransactionHolder(read(a.create_input_stream()));
        any.insert_Streamable(h);
        return h.value;
    } else {
        return read(any.create_input_stream());
    }
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * Set while the TypeCode is being built. A re-entrant call from the same thread then sees it as
   * true and gets a recursive TypeCode instead of looping.
   */
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/NoTransaction:1.0";
  public static org.omg.CORBA.TypeCode type() {
    if (_tc != null)
      return _tc;
    org.omg.CORBA.ORB orb = null;
    try {
      Class clazz = Class.forName("org.omg.CORBA.TypeCode");
      // The lock is the TypeCode Class object, which every helper that locks this way shares, so
      // only one such TypeCode is built at a time. _tc is rechecked inside because another thread
      // may have filled it while this one waited.
      synchronized(clazz) {
        if (_tc != null)
          return _tc;
        if (_working)
          return org.omg.CORBA.ORB.init().create_recursive_tc(id());
        _working = true;

        try {
          // Get an instance of ORB.
          orb = org.omg.CORBA.ORB.init();
          
          org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[0];
          _tc = orb.create_exception_tc(id(), "NoTransaction", _members);
        } finally {
          _working = false;
        }
        return _tc;
      }
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  public static String id() {
    return _id;
  }

  public static NoTransaction read(org.omg.CORBA.portable.InputStream istream) {
    NoTransaction value = new NoTransaction();
    String _id = istream.read_string();
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, NoTransaction value) {
    ostream.write_string(id());
  }

}
