/*
 * Converts RecoveryCoordinator object references to and from Anys and streams, and narrows generic
 * CORBA objects to the interface. Values travel as object references: write sends the reference,
 * and read asks the stream for an object backed by _RecoveryCoordinatorStub. type() caches an
 * interface TypeCode, which extract checks before narrowing. narrow either casts directly or
 * builds a stub that shares the original delegate.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;

public class RecoveryCoordinatorHelper {

  public static void insert(Any any, RecoveryCoordinator that) {
    any.insert_Object(that, type());
  }

  public static RecoveryCoordinator extract(Any any) {
    if (any.type().equal(type()) == false)
      throw new MARSHAL();
    try {
      // A BAD_PARAM from narrow, meaning the object does not support this interface, is reported
      // to callers as MARSHAL.
      return narrow(any.extract_Object());
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new MARSHAL();
    }
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/RecoveryCoordinator:1.0";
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
          _tc = orb.create_interface_tc(id(), "RecoveryCoordinator");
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

  public static RecoveryCoordinator read(org.omg.CORBA.portable.InputStream istream) {
    Class cls;
    try {
      // The stub class is looked up by name on each call. If it cannot be loaded, the checked
      // exception is rethrown as NoClassDefFoundError.
      cls = Class.forName("org.omg.CosTransactions._RecoveryCoordinatorStub");
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
    return (RecoveryCoordinator)istream.read_Object(cls);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, RecoveryCoordinator value) {
    ostream.write_Object((org.omg.CORBA.portable.ObjectImpl)value);
  }

  public static RecoveryCoordinator narrow(org.omg.CORBA.Object that) {
    if (that == null)
      return null;
    try {
      return (RecoveryCoordinator)that;
    } catch (ClassCastException ex) {
      // _is_a checks the repository id with the object itself. On success, a new stub shares the
      // existing delegate, so calls reach the same target.
      if (that._is_a(id())) {
        _RecoveryCoordinatorStub stub = new _RecoveryCoordinatorStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
        return stub;
      }
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

}
