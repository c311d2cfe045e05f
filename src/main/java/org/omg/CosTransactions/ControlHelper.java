/*
 * Moves Control object references in and out of CORBA Anys and streams, and narrows plain
 * references to Control. type() builds the interface TypeCode once and caches it in _tc. insert
 * tags an Any with that TypeCode, and extract checks it before passing the reference to narrow.
 * read and write carry the reference itself, with read asking the stream for a _ControlStub.
 */
package org.omg.CosTransactions;

public class ControlHelper {
  
  public static void insert(org.omg.CORBA.Any any, 
    org.omg.CosTransactions.Control val) {

    any.insert_Object(val,type());
  }

  public static org.omg.CosTransactions.Control extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    try {
      // narrow's BAD_PARAM is rethrown as MARSHAL, so a wrong payload surfaces from extract as one
      // exception type.
      return org.omg.CosTransactions.ControlHelper.narrow(any.extract_Object());
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new org.omg.CORBA.MARSHAL();
    }
  } 

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * Set while creation runs; a re-entrant call seen here gets a recursive TypeCode instead of
   * looping.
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
      // Checked again under the lock because another thread may have finished creating the
      // TypeCode while this one waited.
      if (_tc != null) {
        return _tc;
      }
      if (_working) {
        // Reached only by a re-entrant call during creation.
        return org.omg.CORBA.ORB.init().create_recursive_tc(id());
      } else {
        _working = true;
        try {
          _tc = org.omg.CORBA.ORB.init().create_interface_tc(
            id(),"Control");
        } finally {
          // Reset even when creation throws, which leaves _tc null so the next call tries again.
          _working = false;
        }
        return _tc;
      }
    }
  }

  public static String id() {
    return _id;
  }

  private static final String _id = "IDL:omg.org/CosTransactions/Control:1.0";

  public static org.omg.CosTransactions.Control read(org.omg.CORBA.portable.InputStream 
    _in) {
    Class cls;
    try {
      cls = Class.forName(
        "org.omg.CosTransactions._ControlStub");
    } catch (ClassNotFoundException cex) {
      throw new NoClassDefFoundError(cex.getMessage());
    }
    // The stub class tells the stream which proxy type to build for the incoming reference.
    return (org.omg.CosTransactions.Control)_in.read_Object(cls);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,
    org.omg.CosTransactions.Control obj) {

    _out.write_Object((org.omg.CORBA.portable.ObjectImpl)obj);
  }

  public static org.omg.CosTransactions.Control narrow(org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    try {
      return (org.omg.CosTransactions.Control) obj;
    } catch (ClassCastException ex) {
      // The object is not a local Control, so it is asked whether it supports the Control id; if
      // it does, a new _ControlStub sharing its delegate stands in for it.
      if (obj._is_a(id())) {
        org.omg.CosTransactions._ControlStub stub = new org.omg.CosTransactions._ControlStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
      } else {
        throw new org.omg.CORBA.BAD_PARAM();
      }
    }
  }

}
