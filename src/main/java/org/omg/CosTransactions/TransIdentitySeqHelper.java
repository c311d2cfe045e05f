/*
 * Moves arrays of TransIdentity into and out of CORBA streams and Any values, and builds the
 * TypeCode that describes them. For an org.openorb.CORBA.Any, insert and extract pass the array
 * inside a TransIdentitySeqHolder; for any other Any, they encode it with write and decode it with
 * read. TransIdentityHelper handles each element, and type() caches its result in static fields
 * guarded by a lock.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;

public class TransIdentitySeqHelper {

   public static void insert(Any any, TransIdentity[] s) {
      if (any instanceof org.openorb.CORBA.Any) {
         any.insert_Streamable(
                                      new TransIdentitySeqHolder(s));
      } else {
         any.type(type());
         write(any.create_output_stream(), s);
      }
   }

   public static TransIdentity[] extract(Any any) {
      if (!any.type().equal(type())) {
         throw new MARSHAL();
      }
      if (any instanceof org.openorb.CORBA.Any) {
         org.openorb.CORBA.Any a = (org.openorb.CORBA.Any) any;

         try {
            org.omg.CORBA.portable.Streamable o = a.extract_Streamable();
            if (o instanceof TransIdentitySeqHolder) {
               return ((TransIdentitySeqHolder) o).value;
            }
         } catch (org.omg.CORBA.BAD_INV_ORDER e) {
            // no streamable available; read the value from the stream below
         }

         // Reached when the Any holds no streamable (BAD_INV_ORDER) or holds a different holder
         // class. The decoded array is stored back as a holder, so the next extract returns it
         // without reading again.
         TransIdentitySeqHolder h = new TransIdentitySeqHolder(
                                   read(a.create_input_stream()));
         a.insert_Streamable(h);
         return h.value;
      } else {
         return read(any.create_input_stream());
      }
   }

   private static TypeCode _tc = null;

   private static boolean _working = false;
   private static final String _id = "IDL:omg.org/CosTransactions/TransIdentitySeq:1.0";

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
         // _working is true only while this thread is inside the build below. Because the lock is
         // reentrant, seeing it set means type() was re-entered during construction, so a
         // recursive TypeCode for this id is returned. Other threads wait at the lock.
         if (_working) {
            orb = org.omg.CORBA.ORB.init();
            return orb.create_recursive_tc(id());
         }
         _working = true;

         try {
            orb = org.omg.CORBA.ORB.init();
            // A bound of 0 makes the sequence unbounded; the alias then adds this repository id
            // and name.
            _tc = orb.create_sequence_tc(0,
                                 org.omg.CosTransactions.TransIdentityHelper.type());
            _tc = orb.create_alias_tc(TransIdentitySeqHelper.id(), "TransIdentitySeq", _tc);
         } finally {
            _working = false;
         }
         return _tc;
      }
   }

   public static String id() {
      return _id;
   }

   public static TransIdentity[] read(org.omg.CORBA.portable.InputStream _input) {
      // The element count comes first: a stream holding 2 followed by two TransIdentity encodings
      // yields a 2-element array. A count above Integer.MAX_VALUE arrives as a negative int, and
      // creating the array then throws NegativeArraySizeException.
      TransIdentity[] r = new TransIdentity[_input.read_ulong()];
      for (int i1 = 0; i1 < r.length; i1++) {
         r[i1] = org.omg.CosTransactions.TransIdentityHelper.read(_input);
      }
      return r;
   }

   public static void write(org.omg.CORBA.portable.OutputStream _output, TransIdentity[] sval) {
      _output.write_ulong(sval.length);
      for (int i1 = 0; i1 < sval.length; i1++) {
         org.omg.CosTransactions.TransIdentityHelper.write(_output, sval[i1]);
      }
   }
}
