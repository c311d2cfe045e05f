/*
 * Converts Coordinator references to and from Anys and streams, and narrows generic references to
 * Coordinator. The interface TypeCode is made on the first type() call and kept in _tc for every
 * later insert and extract. extract rejects a mismatched TypeCode and delegates the conversion to
 * narrow. read relies on the stream to build a _CoordinatorStub.
 */
package org.omg.CosTransactions;

public class CoordinatorHelper {
  
  public static void insert(org.omg.CORBA.Any any, 
    org.omg.CosTransactions.Coordinator val) {

    any.insert_Object(val,type());
  }

  public static org.omg.CosTransactions.Coordinator extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    try {
      // Any BAD_PARAM from narrow is reported as MARSHAL instead.
      return org.omg.CosTransactions.CoordinatorHelper.narrow(any.extract_Object());
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new org.omg.CORBA.MARSHAL();
    }
  } 

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * True while creation runs, so re-entrant calls during creation get a recursive TypeCode.
   */
  private static boolean _working = false;
  public static org.omg.CORBA.TypeCode type() {
    if (_tc != null) {
      return _tc;
    }
    Class curCls;
    try {
      curCls = Class.forName("org.omg.CORBA.TypeCode");
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
    // init lock on the TypeCode class
    synchronized (curCls) {
      // Another thread may have set _tc while this one was blocked on the lock, so the check is
      // repeated here.
      if (_tc != null) {
        return _tc;
      }
      if (_working) {
        // Seen only by re-entrant calls during creation.
        return org.omg.CORBA.ORB.init().create_recursive_tc(id());
      } else {
        _working = true;
        try {
          _tc = org.omg.CORBA.ORB.init().create_interface_tc(
            id(),"Coordinator");
        } finally {
          // Runs in finally so a throwing ORB call does not leave the flag set for later callers.
          _working = false;
        }
        return _tc;
      }
    }
  }

  public static String id() {
    return _id;
  }

  private static final String _id = "IDL:omg.org/CosTransactions/Coordinator:1.0";

  public static org.omg.CosTransactions.Coordinator read(org.omg.CORBA.portable.InputStream 
    _in) {
    Class cls;
    try {
      cls = Class.forName(
        "org.omg.CosTransactions._CoordinatorStub");
    } catch (ClassNotFoundException cex) {
      throw new NoClassDefFoundError(cex.getMessage());
    }
    return (org.omg.CosTransactions.Coordinator)_in.read_Object(cls);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,
    org.omg.CosTransactions.Coordinator obj) {

    // obj must be an ObjectImpl, such as a stub or a tie; anything else fails the cast with
    // ClassCastException.
    _out.write_Object((org.omg.CORBA.portable.ObjectImpl)obj);
  }

  public static org.omg.CosTransactions.Coordinator narrow(org.omg.CORBA.Object obj) {
    // Null maps to null; an object that already implements Coordinator is returned by the cast
    // below.
    if (obj == null)
      return null;
    try {
      return (org.omg.CosTransactions.Coordinator) obj;
    } catch (ClassCastException ex) {
      // A remote _is_a check decides between wrapping the delegate in a fresh _CoordinatorStub and
      // throwing BAD_PARAM.
      if (obj._is_a(id())) {
        org.omg.CosTransactions._CoordinatorStub stub = new org.omg.CosTransactions._CoordinatorStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
      } else {
        throw new org.omg.CORBA.BAD_PARAM();
      }
    }
  }

}
