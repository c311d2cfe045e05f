/*
 * Carries the field-less HeuristicHazard exception through Anys and streams, encoded only as its
 * repository id string, which write produces and read verifies. With an org.openorb.CORBA.Any,
 * insert stores a HeuristicHazardHolder, and extract reuses that holder or decodes once and stores
 * one. Any other Any kind is written and read through its streams. The exception TypeCode is
 * created on the first type() call and reused afterwards.
 */
package org.omg.CosTransactions;

public class HeuristicHazardHelper {
  
  public static void insert(org.omg.CORBA.Any any, 
    org.omg.CosTransactions.HeuristicHazard val) {

    // An OpenORB Any takes the value inside a holder; other kinds get the TypeCode set first and
    // then the id written through write.
    if (any instanceof org.openorb.CORBA.Any) {
      any.insert_Streamable(new org.omg.CosTransactions.HeuristicHazardHolder(val));
    } else {
      any.type(type());
      write(any.create_output_stream(),val);
    }
  }

  public static org.omg.CosTransactions.HeuristicHazard extract(org.omg.CORBA.Any any) {
    // The TypeCode must equal this helper's, or MARSHAL is thrown.
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    if (any instanceof org.openorb.CORBA.Any) {
      org.openorb.CORBA.Any openorbAny = (org.openorb.CORBA.Any) any;
      try {
        org.omg.CORBA.portable.Streamable bh = openorbAny.extract_Streamable();
        // A cached holder of the right class returns its value without decoding anything.
        if (bh instanceof org.omg.CosTransactions.HeuristicHazardHolder) {
          return ((org.omg.CosTransactions.HeuristicHazardHolder) bh).value;
        }
      } catch (org.omg.CORBA.BAD_INV_ORDER ex) {
      // any has no streamable, so use default procedure and insert
      }
      org.omg.CosTransactions.HeuristicHazardHolder nbh 
        = new org.omg.CosTransactions.HeuristicHazardHolder(
          read(openorbAny.create_input_stream()));
      // Caching the decoded exception means repeated extracts on the same Any do not reread the
      // stream.
      any.insert_Streamable(nbh);
      return nbh.value;
    } else {
      return read(any.create_input_stream());
    }
  } 

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * True while creation runs, so re-entrant calls get a recursive TypeCode.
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
      // Rechecked inside the lock in case another thread completed creation while this one was
      // waiting.
      if (_tc != null) {
        return _tc;
      }
      if (_working) {
      return org.omg.CORBA.ORB.init().create_recursive_tc(id());
      } else {
        _working = true;
        try {
          // There are no members, so the array is empty.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
          _tc = org.omg.CORBA.ORB.init().create_exception_tc(id(),"HeuristicHazard",_members);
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

  private static final String _id = "IDL:omg.org/CosTransactions/HeuristicHazard:1.0";

  public static org.omg.CosTransactions.HeuristicHazard read(org.omg.CORBA.portable.InputStream 
    _in) {
    org.omg.CosTransactions.HeuristicHazard _ex = new org.omg.CosTransactions.HeuristicHazard();
    // The exception object is created before the check, but it is returned only when the string
    // read equals HeuristicHazard's id; otherwise MARSHAL is thrown.
    if (!_in.read_string().equals(id())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    return _ex;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,
    org.omg.CosTransactions.HeuristicHazard _ex) {

    // Writes nothing beyond the id string that read expects.
    _out.write_string(id());
  }

}
