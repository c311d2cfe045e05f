/*
 * Handles the HeuristicMixed exception, which has no fields, for Anys and streams. Its whole
 * encoding is the repository id string: write puts it out and read demands it back. insert and
 * extract special-case org.openorb.CORBA.Any by keeping a HeuristicMixedHolder in it, and fall
 * back to the Any's streams for other kinds. type() creates and caches an empty exception TypeCode
 * on first use.
 */
package org.omg.CosTransactions;

public class HeuristicMixedHelper {
  
  public static void insert(org.omg.CORBA.Any any, 
    org.omg.CosTransactions.HeuristicMixed val) {

    // For an org.openorb.CORBA.Any, the value goes in as a HeuristicMixedHolder rather than as
    // written bytes.
    if (any instanceof org.openorb.CORBA.Any) {
      any.insert_Streamable(new org.omg.CosTransactions.HeuristicMixedHolder(val));
    } else {
      any.type(type());
      write(any.create_output_stream(),val);
    }
  }

  public static org.omg.CosTransactions.HeuristicMixed extract(org.omg.CORBA.Any any) {
    // Extraction refuses an Any whose TypeCode differs from this exception's.
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    if (any instanceof org.openorb.CORBA.Any) {
      org.openorb.CORBA.Any openorbAny = (org.openorb.CORBA.Any) any;
      try {
        org.omg.CORBA.portable.Streamable bh = openorbAny.extract_Streamable();
        // Any streamable other than a HeuristicMixedHolder is ignored, and the value is decoded
        // from the stream instead.
        if (bh instanceof org.omg.CosTransactions.HeuristicMixedHolder) {
          return ((org.omg.CosTransactions.HeuristicMixedHolder) bh).value;
        }
      } catch (org.omg.CORBA.BAD_INV_ORDER ex) {
      // any has no streamable, so use default procedure and insert
      }
      org.omg.CosTransactions.HeuristicMixedHolder nbh 
        = new org.omg.CosTransactions.HeuristicMixedHolder(
          read(openorbAny.create_input_stream()));
      // The newly built holder replaces the Any's content, so a second extract returns its value
      // directly.
      any.insert_Streamable(nbh);
      return nbh.value;
    } else {
      return read(any.create_input_stream());
    }
  } 

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * Set while creation runs; a re-entrant call during creation yields a recursive TypeCode.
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
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
          _tc = org.omg.CORBA.ORB.init().create_exception_tc(id(),"HeuristicMixed",_members);
        } finally {
          // Cleared in finally, so an exception from the ORB does not leave the flag set for later
          // calls.
          _working = false;
        }
        return _tc;
      }
    }
  }

  public static String id() {
    return _id;
  }

  private static final String _id = "IDL:omg.org/CosTransactions/HeuristicMixed:1.0";

  public static org.omg.CosTransactions.HeuristicMixed read(org.omg.CORBA.portable.InputStream 
    _in) {
    org.omg.CosTransactions.HeuristicMixed _ex = new org.omg.CosTransactions.HeuristicMixed();
    // If the id read is anything else, such as the HeuristicCommit id, MARSHAL is thrown instead
    // of returning a HeuristicMixed.
    if (!_in.read_string().equals(id())) {
      throw new org.omg.CORBA.MARSHAL();
    }
    return _ex;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,
    org.omg.CosTransactions.HeuristicMixed _ex) {

    // The id string is the entire encoding, since the exception has no members.
    _out.write_string(id());
  }

}
