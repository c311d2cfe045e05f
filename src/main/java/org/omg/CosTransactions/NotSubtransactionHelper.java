/*
 * Handles marshalling of the NotSubtransaction exception: write sends its repository id, and read
 * consumes one string and returns a new instance only if that string matches id(). type() creates
 * the exception TypeCode on first use, and later calls return the cached _tc. extract checks the
 * TypeCode first. On an OpenORB Any it then prefers a stored NotSubtransactionHolder and decodes
 * only when none is present.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;

public class NotSubtransactionHelper {

  public static void insert(Any any, NotSubtransaction that) {
    if (any instanceof org.openorb.CORBA.Any) {
        any.insert_Streamable(new NotSubtransactionHolder(that));
    } else {
        any.type(type());
        write(any.create_output_stream(), that);
    }
  }

  public static NotSubtransaction extract(Any any) {
    if (any.type().equal(type()) == false)
      throw new MARSHAL();
    if (any instanceof org.openorb.CORBA.Any) {
        org.openorb.CORBA.Any a = (org.openorb.CORBA.Any)any;
        try {
            org.omg.CORBA.portable.Streamable s = a.extract_Streamable();
            if (s instanceof NotSubtransactionHolder)
                return ((NotSubtransactionHolder)s).value;
        } catch (org.omg.CORBA.BAD_INV_ORDER ex) {}
        NotSubtransactionHolder h = new NotSubtransactionHolder(read(a.create_input_stream()));
        any.insert_Streamable(h);
        return h.value;
    } else {
        // Non-OpenORB Anys are decoded on every call, and nothing is cached back into them.
        return read(any.create_input_stream());
    }
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/NotSubtransaction:1.0";
  public static org.omg.CORBA.TypeCode type() {
    if (_tc != null)
      return _tc;
    org.omg.CORBA.ORB orb = null;
    try {
      Class clazz = Class.forName("org.omg.CORBA.TypeCode");
      synchronized(clazz) {
        if (_tc != null)
          return _tc;
        // Only reachable when the same thread re-enters type() during the build, because the
        // monitor is re-entrant and other threads wait at the lock.
        if (_working)
          return org.omg.CORBA.ORB.init().create_recursive_tc(id());
        _working = true;

        try {
          // Get an instance of ORB.
          orb = org.omg.CORBA.ORB.init();
          
          // The member array is empty because NotSubtransaction defines no fields, and read and
          // write likewise move no data beyond the id.
          org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[0];
          _tc = orb.create_exception_tc(id(), "NotSubtransaction", _members);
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

  public static NotSubtransaction read(org.omg.CORBA.portable.InputStream istream) {
    NotSubtransaction value = new NotSubtransaction();
    String _id = istream.read_string();
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, NotSubtransaction value) {
    ostream.write_string(id());
  }

}
