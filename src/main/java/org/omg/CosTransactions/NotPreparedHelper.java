/*
 * Reads, writes and boxes the NotPrepared exception for CORBA transport. The exception has no
 * members, so its stream form is only its repository id, and read throws MARSHAL when the string
 * it finds differs from id(). insert stores either a NotPreparedHolder or a freshly written stream
 * in the Any. extract undoes either form after confirming that the Any's TypeCode equals type().
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;

public class NotPreparedHelper {

  public static void insert(Any any, NotPrepared that) {
    // OpenORB Anys keep the Holder itself. Other Anys get the TypeCode set first, and then the
    // encoded id is written into their output stream.
    if (any instanceof org.openorb.CORBA.Any) {
        any.insert_Streamable(new NotPreparedHolder(that));
    } else {
        any.type(type());
        write(any.create_output_stream(), that);
    }
  }

  public static NotPrepared extract(Any any) {
    if (any.type().equal(type()) == false)
      throw new MARSHAL();
    if (any instanceof org.openorb.CORBA.Any) {
        org.openorb.CORBA.Any a = (org.openorb.CORBA.Any)any;
        try {
            org.omg.CORBA.portable.Streamable s = a.extract_Streamable();
            if (s instanceof NotPreparedHolder)
                return ((NotPreparedHolder)s).value;
        } catch (org.omg.CORBA.BAD_INV_ORDER ex) {}
        NotPreparedHolder h = new NotPreparedHolder(read(a.create_input_stream()));
        any.insert_Streamable(h);
        return h.value;
    } else {
        return read(any.create_input_stream());
    }
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/NotPrepared:1.0";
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
          _tc = orb.create_exception_tc(id(), "NotPrepared", _members);
        } finally {
          // Cleared in finally, so a failed build leaves later calls free to try again rather than
          // always taking the recursive branch.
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

  public static NotPrepared read(org.omg.CORBA.portable.InputStream istream) {
    NotPrepared value = new NotPrepared();
    // For example, a stream carrying the NoTransaction repository id fails the comparison below
    // and raises MARSHAL, even though the value object has already been created.
    String _id = istream.read_string();
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, NotPrepared value) {
    ostream.write_string(id());
  }

}
