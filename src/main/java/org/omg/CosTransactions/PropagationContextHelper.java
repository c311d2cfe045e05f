/*
 * Marshals the PropagationContext struct, which bundles a timeout, the current transaction
 * identity, the chain of parent identities and an arbitrary Any. read and write walk the four
 * fields in the same fixed order, delegating the identity fields to TransIdentityHelper and
 * TransIdentitySeqHelper. type() builds a struct TypeCode whose member list mirrors that order,
 * taking nested TypeCodes from the same helpers. insert and extract either store a
 * PropagationContextHolder in an OpenORB Any or stream the struct through these methods.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;

public class PropagationContextHelper {

  public static void insert(Any any, PropagationContext that) {
    if (any instanceof org.openorb.CORBA.Any) {
        any.insert_Streamable(new PropagationContextHolder(that));
    } else {
        any.type(type());
        write(any.create_output_stream(), that);
    }
  }

  public static PropagationContext extract(Any any) {
    if (any.type().equal(type()) == false)
      throw new MARSHAL();
    if (any instanceof org.openorb.CORBA.Any) {
        org.openorb.CORBA.Any a = (org.openorb.CORBA.Any)any;
        try {
            org.omg.CORBA.portable.Streamable s = a.extract_Streamable();
            if (s instanceof PropagationContextHolder)
                return ((PropagationContextHolder)s).value;
        } catch (org.omg.CORBA.BAD_INV_ORDER ex) {}
        PropagationContextHolder h = new PropagationContextHolder(read(a.create_input_stream()));
        any.insert_Streamable(h);
        return h.value;
    } else {
        return read(any.create_input_stream());
    }
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/PropagationContext:1.0";
  public static org.omg.CORBA.TypeCode type() {
    if (_tc != null)
      return _tc;
    org.omg.CORBA.ORB orb = null;
    try {
      Class clazz = Class.forName("org.omg.CORBA.TypeCode");
      synchronized(clazz) {
        if (_tc != null)
          return _tc;
        // Guards against re-entry. If building a nested member TypeCode leads back into this
        // method on the same thread, a recursive TypeCode referring to id() is returned instead of
        // recursing forever.
        if (_working)
          return org.omg.CORBA.ORB.init().create_recursive_tc(id());
        _working = true;

        try {
          // Get an instance of ORB.
          orb = org.omg.CORBA.ORB.init();
          
          // Member order and names must match read and write below. Changing one without the
          // others makes the TypeCode disagree with the encoding.
          org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[4];
          _members[0] = new org.omg.CORBA.StructMember();
          _members[0].name = "timeout";
          _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
          _members[1] = new org.omg.CORBA.StructMember();
          _members[1].name = "current";
          _members[1].type = org.omg.CosTransactions.TransIdentityHelper.type();
          _members[2] = new org.omg.CORBA.StructMember();
          _members[2].name = "parents";
          _members[2].type = org.omg.CosTransactions.TransIdentitySeqHelper.type();
          _members[3] = new org.omg.CORBA.StructMember();
          _members[3].name = "implementation_specific_data";
          _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_any);
          _tc = orb.create_struct_tc(id(), "PropagationContext", _members);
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

  public static PropagationContext read(org.omg.CORBA.portable.InputStream istream) {
    PropagationContext value = new PropagationContext();
    // Fields are read in exactly the order write emits them, because the stream carries no field
    // tags.
    value.timeout = istream.read_ulong();
    value.current = org.omg.CosTransactions.TransIdentityHelper.read(istream);
    value.parents = org.omg.CosTransactions.TransIdentitySeqHelper.read(istream);
    value.implementation_specific_data = istream.read_any();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, PropagationContext value) {
    ostream.write_ulong(value.timeout);
    org.omg.CosTransactions.TransIdentityHelper.write(ostream, value.current);
    org.omg.CosTransactions.TransIdentitySeqHelper.write(ostream, value.parents);
    // The Any field is written last, and write_any emits its TypeCode along with its value,
    // closing the struct encoding.
    ostream.write_any(value.implementation_specific_data);
  }

}
