/*
 * Marshals byte arrays as the IDL alias OctetSeq, an unbounded sequence of octets. write sends the
 * length as an unsigned long followed by the raw bytes, and read rebuilds the array from that same
 * layout. insert and extract wrap the array in an OctetSeqHolder for OpenORB Anys and otherwise go
 * through the stream methods. type() caches the alias TypeCode.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;

public class OctetSeqHelper {

  public static void insert(Any any, byte[] that) {
    if (any instanceof org.openorb.CORBA.Any) {
        any.insert_Streamable(new OctetSeqHolder(that));
    } else {
        any.type(type());
        write(any.create_output_stream(), that);
    }
  }

  public static byte[] extract(Any any) {
    if (any.type().equal(type()) == false)
      throw new MARSHAL();
    if (any instanceof org.openorb.CORBA.Any) {
        org.openorb.CORBA.Any a = (org.openorb.CORBA.Any)any;
        try {
            org.omg.CORBA.portable.Streamable s = a.extract_Streamable();
            if (s instanceof OctetSeqHolder)
                return ((OctetSeqHolder)s).value;
        } catch (org.omg.CORBA.BAD_INV_ORDER ex) {}
        OctetSeqHolder h = new OctetSeqHolder(read(a.create_input_stream()));
        any.insert_Streamable(h);
        return h.value;
    } else {
        return read(any.create_input_stream());
    }
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/OctetSeq:1.0";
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
          
          // The alias names a sequence TypeCode over the primitive octet type with bound 0, which
          // in CORBA means unbounded.
          _tc = orb.create_alias_tc(id(), "OctetSeq", 
              orb.create_sequence_tc(0, 
                orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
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

  public static byte[] read(org.omg.CORBA.portable.InputStream istream) {
    byte[] value;
    // The length prefix comes first. For example, a count of 3 followed by three octets yields a
    // byte[3] filled in stream order.
    int _len0 = istream.read_ulong();
    value = new byte[_len0];
    istream.read_octet_array(value, 0, value.length);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, byte[] value) {
    // Passing null throws NullPointerException at value.length. An empty array encodes as a zero
    // count with no octets after it.
    ostream.write_ulong(value.length);
    ostream.write_octet_array(value, 0, value.length);
  }

}
