/*
 * Moves Resource object references in and out of Anys and streams, and narrows plain CORBA objects
 * to Resource. insert tags the reference with the cached interface TypeCode from type(), and
 * extract checks that TypeCode before narrowing the extracted object. read produces a
 * _ResourceStub-based reference from the stream, and write sends the reference as an ObjectImpl.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;

public class ResourceHelper {

  public static void insert(Any any, Resource that) {
    any.insert_Object(that, type());
  }

  public static Resource extract(Any any) {
    if (any.type().equal(type()) == false)
      throw new MARSHAL();
    try {
      return narrow(any.extract_Object());
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new MARSHAL();
    }
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/Resource:1.0";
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
          _tc = orb.create_interface_tc(id(), "Resource");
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

  public static Resource read(org.omg.CORBA.portable.InputStream istream) {
    Class cls;
    try {
      cls = Class.forName("org.omg.CosTransactions._ResourceStub");
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
    return (Resource)istream.read_Object(cls);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Resource value) {
    // The cast to ObjectImpl throws ClassCastException for any Resource implementation that is not
    // an ObjectImpl.
    ostream.write_Object((org.omg.CORBA.portable.ObjectImpl)value);
  }

  public static Resource narrow(org.omg.CORBA.Object that) {
    // A null reference narrows to null rather than raising BAD_PARAM.
    if (that == null)
      return null;
    try {
      // Objects that already implement Resource are returned as they are. Only other objects fall
      // through to the repository id check.
      return (Resource)that;
    } catch (ClassCastException ex) {
      if (that._is_a(id())) {
        _ResourceStub stub = new _ResourceStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
        return stub;
      }
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

}
