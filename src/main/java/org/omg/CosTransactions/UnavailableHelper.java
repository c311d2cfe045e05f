/*
 * Encodes and decodes the Unavailable user exception for CORBA streams and Any values, and builds
 * its exception TypeCode. The exception has no members, so its wire form is only its repository id
 * string: write emits it and read checks it. insert and extract use a holder for an
 * org.openorb.CORBA.Any and the stream for any other Any.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;

public class UnavailableHelper {

   public static void insert(Any any, Unavailable s) {
      if (any instanceof org.openorb.CORBA.Any) {
         any.insert_Streamable(
                                      new UnavailableHolder(s));
      } else {
         any.type(type());
         write(any.create_output_stream(), s);
      }
   }

   public static Unavailable extract(Any any) {
      if (!any.type().equal(type())) {
         throw new MARSHAL();
      }
      if (any instanceof org.openorb.CORBA.Any) {
         org.openorb.CORBA.Any a = (org.openorb.CORBA.Any) any;

         try {
            org.omg.CORBA.portable.Streamable o = a.extract_Streamable();
            if (o instanceof UnavailableHolder) {
               return ((UnavailableHolder) o).value;
            }
         } catch (org.omg.CORBA.BAD_INV_ORDER e) {
            // no streamable available; read the value from the stream below
         }

         // With no UnavailableHolder cached, the value is decoded from the Any's stream and stored
         // back as a holder, so a later extract skips decoding.
         UnavailableHolder h = new UnavailableHolder(
                                   read(a.create_input_stream()));
         a.insert_Streamable(h);
         return h.value;
      } else {
         return read(any.create_input_stream());
      }
   }

   private static TypeCode _tc = null;

   private static boolean _working = false;
   private static final String _id = "IDL:omg.org/CosTransactions/Unavailable:1.0";

   public static TypeCode type() {

      if (_tc != null) {
         return _tc;
      }

      java.lang.Class clazz = null;

      try {
         clazz = java.lang.Class.forName("org.omg.CORBA.TypeCode");
      } catch (java.lang.ClassNotFoundException cnf) {
         throw new java.lang.NoClassDefFoundError(cnf.getMessage());
      }

      org.omg.CORBA.ORB orb = null;

      synchronized (clazz) {
         if (_tc != null) {
            return _tc;
         }
         if (_working) {
            orb = org.omg.CORBA.ORB.init();
            return orb.create_recursive_tc(id());
         }
         _working = true;

         try {
            orb = org.omg.CORBA.ORB.init();
            // An empty member list matches read and write, which move no fields.
            org.omg.CORBA.StructMember m[] = new org.omg.CORBA.StructMember[0];
            _tc = orb.create_exception_tc(id(), "Unavailable", m);
         } finally {
            _working = false;
         }
         return _tc;
      }
   }

   public static String id() {
      return _id;
   }

   public static Unavailable read(org.omg.CORBA.portable.InputStream _input) {
      Unavailable _result = new Unavailable();
      // The id is consumed before the comparison. A different id means the stream does not hold
      // this exception, and MARSHAL is thrown.
      String _id = _input.read_string();

      if (!_id.equals(id())) {
         throw new MARSHAL();
      }
      return _result;
   }

   public static void write(org.omg.CORBA.portable.OutputStream _output, Unavailable _exception) {
      // Only the id is written; the exception argument itself contributes nothing.
      _output.write_string(id());
   }
}
