/*
 * Encodes the HeuristicRollback exception, which has no members, as nothing but its repository id
 * string, written by write and checked by read. For an org.openorb.CORBA.Any, insert keeps a
 * HeuristicRollbackHolder and extract reads from it. extract decodes once and caches the result
 * when no holder is present. Other Any kinds use their input and output streams directly. type()
 * makes the member-less exception TypeCode once and returns the cached copy on later calls.
 */
package org.omg.CosTransactions;

public class HeuristicRollbackHelper {
  
  public static void insert(org.omg.CORBA.Any any, 
    org.omg.CosTransactions.HeuristicRollback val) {

    // An org.openorb.CORBA.Any gets a holder; any other Any gets its TypeCode assigned and then
    // the id marshalled into a stream it creates.
    if (any instanceof org.openorb.CORBA.Any) {
      any.insert_Streamable(new org.omg.CosTransactions.HeuristicRollbackHolder(val));
    } else {
      any.type(type());
      write(any.create_output_stream(),val);
    }
  }

  public static org.omg.CosTransactions.HeuristicRollback extract(org.omg.CORBA.Any any) {
    // Stops with MARSHAL when the Any holds a different type.
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    if (any instanceof org.openorb.CORBA.Any) {
      org.openorb.CORBA.Any openorbAny = (org.openorb.CORBA.Any) any;
      try {
        org.omg.CORBA.portable.Streamable bh = openorbAny.extract_Streamable();
        // A matching holder short-circuits decoding entirely.
        if (bh instanceof org.omg.CosTransactions.HeuristicRollbackHolder) {
          return ((org.omg.CosTransactions.HeuristicRollbackHolder) bh).value;
        }
      } catch (org.omg.CORBA.BAD_INV_ORDER ex) {
      // any has no streamable, so use default procedure and insert
      }
      org.omg.CosTransactions.HeuristicRollbackHolder nbh 
        = new org.omg.CosTransactions.HeuristicRollbackHolder(
          read(openorbAny.create_input_stream()));
      // Storing the holder back lets later extracts from this Any skip the stream.
      any.insert_Streamable(nbh);
      return nbh.value;
    } else {
      return read(any.create_input_stream());
    }
  } 

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * True while creation runs, so re-entry yields a recursive TypeCode.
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
      // Repeated under the lock because another thread may have assigned _tc in the meantime.
      if (_tc != null) {
        return _tc;
      }
      if (_working) {
      return org.omg.CORBA.ORB.init().create_recursive_tc(id());
      } else {
        _working = true;
        try {
          // A zero-length member list matches the exception having no fields.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
          _tc = org.omg.CORBA.ORB.init().create_exception_tc(id(),"HeuristicRollback",_members);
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

  private static final String _id = "IDL:omg.org/CosTransactions/HeuristicRollback:1.0";

  public static org.omg.CosTransactions.HeuristicRollback read(org.omg.CORBA.portable.InputStream 
    _in) {
    org.omg.CosTransactions.HeuristicRollback _ex = new org.omg.CosTransactions.HeuristicRollback();
    // The first string on the stream must be HeuristicRollback's id; a different id ends in
    // MARSHAL.
    if (!_in.read_string().equals(id())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    return _ex;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,
    org.omg.CosTransactions.HeuristicRollback _ex) {

    // Writes the id alone, the single string read consumes.
    _out.write_string(id());
  }

}
