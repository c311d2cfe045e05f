/*
 * Helper for the Current interface. type() caches an interface TypeCode that insert and extract
 * use, and narrow accepts only objects that already implement Current in this JVM. read and write
 * do not marshal a reference; both always throw MARSHAL.
 */
package org.omg.CosTransactions;

public class CurrentHelper {
  
  public static void insert(org.omg.CORBA.Any any, 
    org.omg.CosTransactions.Current val) {

    any.insert_Object(val,type());
  }

  public static org.omg.CosTransactions.Current extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    try {
      // A BAD_PARAM from narrow is rethrown as MARSHAL.
      return org.omg.CosTransactions.CurrentHelper.narrow(any.extract_Object());
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new org.omg.CORBA.MARSHAL();
    }
  } 

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * Set while creation runs, so a re-entrant call during creation gets a recursive TypeCode.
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
      if (_tc != null) {
        return _tc;
      }
      if (_working) {
        // Reached only when creation re-enters type() on the thread that holds the lock, so no
        // other thread gets here.
        return org.omg.CORBA.ORB.init().create_recursive_tc(id());
      } else {
        _working = true;
        try {
          _tc = org.omg.CORBA.ORB.init().create_interface_tc(
            id(),"Current");
        } finally {
          // Cleared in finally, so a failed creation leaves _tc null and a later call retries.
          _working = false;
        }
        return _tc;
      }
    }
  }

  public static String id() {
    return _id;
  }

  private static final String _id = "IDL:omg.org/CosTransactions/Current:1.0";

  public static org.omg.CosTransactions.Current read(org.omg.CORBA.portable.InputStream 
    _in) {
    // Always throws MARSHAL, so a Current reference is never read from a stream through this
    // helper.
    throw new org.omg.CORBA.MARSHAL();
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,
    org.omg.CosTransactions.Current obj) {

    // Writing fails the same way, whatever obj is.
    throw new org.omg.CORBA.MARSHAL();
  }

  public static org.omg.CosTransactions.Current narrow(org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    try {
      return (org.omg.CosTransactions.Current) obj;
    } catch (ClassCastException ex) {
        // There is no _is_a check or stub fallback here: anything that is not already a Current
        // gets BAD_PARAM.
        throw new org.omg.CORBA.BAD_PARAM();
    }
  }

}
