/*
 * Marshals the member-less HeuristicCommit exception into Anys and streams. On the wire it is only
 * its repository id string: write emits that string and read checks it. insert and extract take a
 * shortcut for org.openorb.CORBA.Any, which can hold a HeuristicCommitHolder directly, while other
 * Any kinds go through the stream path. type() lazily builds an exception TypeCode with no members
 * and caches it.
 */
package org.omg.CosTransactions;

public class HeuristicCommitHelper {
  
  public static void insert(org.omg.CORBA.Any any, 
    org.omg.CosTransactions.HeuristicCommit val) {

    // For an org.openorb.CORBA.Any, the value is wrapped in a holder instead of being written to a
    // stream.
    if (any instanceof org.openorb.CORBA.Any) {
      any.insert_Streamable(new org.omg.CosTransactions.HeuristicCommitHolder(val));
    } else {
      any.type(type());
      write(any.create_output_stream(),val);
    }
  }

  public static org.omg.CosTransactions.HeuristicCommit extract(org.omg.CORBA.Any any) {
    // A mismatched TypeCode is rejected before any holder or stream is touched.
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    if (any instanceof org.openorb.CORBA.Any) {
      org.openorb.CORBA.Any openorbAny = (org.openorb.CORBA.Any) any;
      try {
        org.omg.CORBA.portable.Streamable bh = openorbAny.extract_Streamable();
        // Only a holder of exactly this type counts as a hit; any other streamable falls through
        // to the stream read below.
        if (bh instanceof org.omg.CosTransactions.HeuristicCommitHolder) {
          return ((org.omg.CosTransactions.HeuristicCommitHolder) bh).value;
        }
      } catch (org.omg.CORBA.BAD_INV_ORDER ex) {
      // any has no streamable, so use default procedure and insert
      }
      org.omg.CosTransactions.HeuristicCommitHolder nbh 
        = new org.omg.CosTransactions.HeuristicCommitHolder(
          read(openorbAny.create_input_stream()));
      // The decoded value is stored back as a holder so a later extract on this Any takes the fast
      // path.
      any.insert_Streamable(nbh);
      return nbh.value;
    } else {
      return read(any.create_input_stream());
    }
  } 

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * Set while creation runs; re-entry during creation returns a recursive TypeCode.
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
      return org.omg.CORBA.ORB.init().create_recursive_tc(id());
      } else {
        _working = true;
        try {
          // An empty member array gives a TypeCode that carries only the id and the name.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
          _tc = org.omg.CORBA.ORB.init().create_exception_tc(id(),"HeuristicCommit",_members);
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

  private static final String _id = "IDL:omg.org/CosTransactions/HeuristicCommit:1.0";

  public static org.omg.CosTransactions.HeuristicCommit read(org.omg.CORBA.portable.InputStream 
    _in) {
    org.omg.CosTransactions.HeuristicCommit _ex = new org.omg.CosTransactions.HeuristicCommit();
    // The stream must begin with this id; for example, a stream starting with the HeuristicMixed
    // id makes this throw MARSHAL instead of returning a HeuristicCommit.
    if (!_in.read_string().equals(id())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    return _ex;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,
    org.omg.CosTransactions.HeuristicCommit _ex) {

    // Only the id is written, which matches read consuming exactly one string.
    _out.write_string(id());
  }

}
