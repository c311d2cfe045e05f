/*
 * Converts the InvalidControl exception, which has no members, to and from CORBA Any values and
 * CDR streams. On the wire the exception is only its repository id string: write emits it and read
 * checks it. insert and extract keep the value inside a Holder when the Any is an OpenORB Any, and
 * otherwise stream it through read and write. extract first compares the Any's TypeCode with the
 * one type() builds once and caches in _tc.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;

public class InvalidControlHelper {

  public static void insert(Any any, InvalidControl that) {
    if (any instanceof org.openorb.CORBA.Any) {
        any.insert_Streamable(new InvalidControlHolder(that));
    } else {
        any.type(type());
        write(any.create_output_stream(), that);
    }
  }

  public static InvalidControl extract(Any any) {
    // A TypeCode mismatch is rejected before any decoding, so a different exception stored in the
    // Any surfaces as MARSHAL.
    if (any.type().equal(type()) == false)
      throw new MARSHAL();
    if (any instanceof org.openorb.CORBA.Any) {
        org.openorb.CORBA.Any a = (org.openorb.CORBA.Any)any;
        try {
            org.omg.CORBA.portable.Streamable s = a.extract_Streamable();
            if (s instanceof InvalidControlHolder)
                return ((InvalidControlHolder)s).value;
        } catch (org.omg.CORBA.BAD_INV_ORDER ex) {}
        // Reached when the Any holds no Streamable (the BAD_INV_ORDER is swallowed) or holds some
        // other kind of Streamable. The value is decoded from the Any's stream and stored back as
        // a Holder, so later extracts find it directly.
        InvalidControlHolder h = new InvalidControlHolder(read(a.create_input_stream()));
        any.insert_Streamable(h);
        return h.value;
    } else {
        return read(any.create_input_stream());
    }
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/InvalidControl:1.0";
  public static org.omg.CORBA.TypeCode type() {
    if (_tc != null)
      return _tc;
    org.omg.CORBA.ORB orb = null;
    try {
      Class clazz = Class.forName("org.omg.CORBA.TypeCode");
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
          _tc = orb.create_exception_tc(id(), "InvalidControl", _members);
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

  public static InvalidControl read(org.omg.CORBA.portable.InputStream istream) {
    InvalidControl value = new InvalidControl();
    String _id = istream.read_string();
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, InvalidControl value) {
    ostream.write_string(id());
  }

}
