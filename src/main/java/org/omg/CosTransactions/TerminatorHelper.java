/*
 * Supplies the repository id, TypeCode and stream conversion for Terminator references. type()
 * builds an interface TypeCode once and caches it in _tc. read and write go through
 * _TerminatorStub and ObjectImpl.
 */
package org.omg.CosTransactions;

public class TerminatorHelper {

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/Terminator:1.0";
  public static org.omg.CORBA.TypeCode type() {
    if (_tc != null)
      return _tc;
    org.omg.CORBA.ORB orb = null;
    try {
      Class clazz = Class.forName("org.omg.CORBA.TypeCode");
      // Locks the TypeCode class object, the same lock TransIdentityHelper takes. The repeated _tc
      // check catches a build that finished while this thread was waiting.
      synchronized(clazz) {
        if (_tc != null)
          return _tc;
        // Only a reentrant call by the building thread sees _working as true, and it gets a
        // recursive TypeCode instead of starting a second build.
        if (_working)
          return org.omg.CORBA.ORB.init().create_recursive_tc(id());
        _working = true;

        try {
          // Get an instance of ORB.
          orb = org.omg.CORBA.ORB.init();
          _tc = orb.create_interface_tc(id(), "Terminator");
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

  public static Terminator read(org.omg.CORBA.portable.InputStream istream) {
    Class cls;
    try {
      cls = Class.forName("org.omg.CosTransactions._TerminatorStub");
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
    return (Terminator)istream.read_Object(cls);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Terminator value) {
    ostream.write_Object((org.omg.CORBA.portable.ObjectImpl)value);
  }

}
