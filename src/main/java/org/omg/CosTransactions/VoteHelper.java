/*
 * Moves Vote values through CORBA streams and Any values as their integer code, and builds an enum
 * TypeCode for them. Unlike the sequence and exception helpers, insert and extract here always go
 * through the Any's stream.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;

public class VoteHelper {

   public static void insert(Any any, Vote s) {
      any.type(type());
      write(any.create_output_stream(), s);
   }

   public static Vote extract(Any any) {
      if (!any.type().equal(type())) {
         throw new MARSHAL();
      }
      return read(any.create_input_stream());
   }

   private static TypeCode _tc = null;

   private static boolean _working = false;
   private static final String _id = "IDL:omg.org/CosTransactions/Vote:1.0";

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
            // The names must stay in code order, because the enum TypeCode indexes them by the
            // integer that write emits: VoteCommit is 0, VoteRollback 1, VoteReadOnly 2.
            String[] members = new String[3];
            members[0] = "VoteCommit";
            members[1] = "VoteRollback";
            members[2] = "VoteReadOnly";
            _tc = orb.create_enum_tc(id(), "Vote", members);
         } finally {
            _working = false;
         }
	 return _tc;
      }
   }

   public static String id() {
      return _id;
   }

   public static Vote read(org.omg.CORBA.portable.InputStream _input) {
      // Any code other than 0, 1 or 2, including one above Integer.MAX_VALUE that arrives
      // negative, makes from_int throw BAD_OPERATION.
      return Vote.from_int(_input.read_ulong());
   }

   public static void write(org.omg.CORBA.portable.OutputStream _output, Vote sval) {
      // A null Vote throws NullPointerException here.
      _output.write_ulong(sval.value());
   }
}
