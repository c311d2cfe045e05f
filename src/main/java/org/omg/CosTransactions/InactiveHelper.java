/*
 * Marshals the Inactive exception, which has no fields, into and out of Anys and streams, using
 * only its repository id string on the wire. With an org.openorb.CORBA.Any, insert and extract
 * work through an InactiveHolder kept inside the Any. With other Any kinds they work through the
 * Any's streams. type() supplies the exception TypeCode that both methods rely on, building it
 * once and caching it in _tc.
 */
package org.omg.CosTransactions;

public class InactiveHelper {
  
  public static void insert(org.omg.CORBA.Any any, 
    org.omg.CosTransactions.Inactive val) {

    // An org.openorb.CORBA.Any receives the value wrapped in an InactiveHolder; other kinds get
    // the TypeCode and then the streamed id.
    if (any instanceof org.openorb.CORBA.Any) {
      any.insert_Streamable(new org.omg.CosTransactions.InactiveHolder(val));
    } else {
      any.type(type());
      write(any.create_output_stream(),val);
    }
  }

  public static org.omg.CosTransactions.Inactive extract(org.omg.CORBA.Any any) {
    // A different TypeCode in the Any is rejected with MARSHAL.
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    if (any instanceof org.openorb.CORBA.Any) {
      org.openorb.CORBA.Any openorbAny = (org.openorb.CORBA.Any) any;
      try {
        org.omg.CORBA.portable.Streamable bh = openorbAny.extract_Streamable();
        // A ready InactiveHolder yields its value at once; anything else is decoded from the
        // stream below.
        if (bh instanceof org.omg.CosTransactions.InactiveHolder) {
          return ((org.omg.CosTransactions.InactiveHolder) bh).value;
        }
      } catch (org.omg.CORBA.BAD_INV_ORDER ex) {
      // any has no streamable, so use default procedure and insert
      }
      org.omg.CosTransactions.InactiveHolder nbh 
        = new org.omg.CosTransactions.InactiveHolder(
          read(openorbAny.create_input_stream()));
      // The decoded value is cached as an InactiveHolder, so the stream is read once per Any.
      any.insert_Streamable(nbh);
      return nbh.value;
    } else {
      return read(any.create_input_stream());
    }
  } 

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * Set while creation runs; re-entrant calls get a recursive TypeCode.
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
      // Repeated inside the lock because _tc may have been set by another thread before this one
      // acquired it.
      if (_tc != null) {
        return _tc;
      }
      if (_working) {
      return org.omg.CORBA.ORB.init().create_recursive_tc(id());
      } else {
        _working = true;
        try {
          // Inactive has no members, so the exception TypeCode gets an empty member array.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
          _tc = org.omg.CORBA.ORB.init().create_exception_tc(id(),"Inactive",_members);
        } finally {
          _working = false;
        }
        return _tc;
      }
    }
  }

  public static String id() {
    return _id;
  }

  private static final String _id = "IDL:omg.org/CosTransactions/Inactive:1.0";

  public static org.omg.CosTransactions.Inactive read(org.omg.CORBA.portable.InputStream 
    _in) {
    org.omg.CosTransactions.Inactive _ex = new org.omg.CosTransactions.Inactive();
    // A stream whose first string is not Inactive's id, for example the HeuristicHazard id, throws
    // MARSHAL.
    if (!_in.read_string().equals(id())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    return _ex;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,
    org.omg.CosTransactions.Inactive _ex) {

    // Emits the id string and nothing more, matching read.
    _out.write_string(id());
  }

}
