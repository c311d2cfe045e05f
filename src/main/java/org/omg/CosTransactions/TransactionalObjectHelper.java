/*
 * Converts TransactionalObject references to and from Any values and CORBA streams, and builds
 * their interface TypeCode. extract and read both produce a TransactionalObject: extract checks
 * the TypeCode and calls narrow, while read asks the stream to build a _TransactionalObjectStub.
 * narrow wraps a reference that only claims the interface in a new stub.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public class TransactionalObjectHelper {

   public static void insert(Any any, TransactionalObject val) {
      any.insert_Object(val, type());
   }

   public static TransactionalObject extract(Any any) {
      if (!any.type().equal(type())) {
         throw new MARSHAL();
      }
      try {
         return narrow(any.extract_Object());
      } catch (BAD_PARAM ex) {
         // A reference that narrow rejects surfaces to extract's caller as MARSHAL, not BAD_PARAM.
         throw new MARSHAL();
      }
   }

   private static TypeCode _tc = null;

   private static boolean _working = false;
   private static final String _id = "IDL:omg.org/CosTransactions/TransactionalObject:1.0";

   public static TypeCode type () {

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
         // Seeing _working set under the reentrant lock means this same thread re-entered type()
         // while building it, so a recursive TypeCode for the id is returned in place of a second
         // build.
         if (_working) {
            orb = org.omg.CORBA.ORB.init();
            return orb.create_recursive_tc(id());
         }
         _working = true;
         try {
            orb = org.omg.CORBA.ORB.init();
            _tc = orb.create_interface_tc(id(), "TransactionalObject");
         } finally {
            _working = false;
         }
         return _tc;
      }
   }

   public static String id() {
      return _id;
   }

   public static TransactionalObject read(org.omg.CORBA.portable.InputStream istream) {

      java.lang.Class clazz = null;

      try {
         clazz = java.lang.Class.forName("org.omg.CosTransactions._TransactionalObjectStub");
      } catch (java.lang.ClassNotFoundException cnf) {
         throw new java.lang.NoClassDefFoundError(cnf.getMessage());
      }

      return (TransactionalObject) (istream.read_Object(clazz));
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, TransactionalObject value) {
      // The value must be an ObjectImpl, such as a stub or servant base; any other implementation
      // throws ClassCastException here.
      ostream.write_Object((ObjectImpl) value);
   }

   public static TransactionalObject narrow(org.omg.CORBA.Object obj) {
      if (obj == null) {
         return null;
      }
      try {
         return (TransactionalObject)obj;
      } catch (ClassCastException c) {
         // _is_a may contact the remote object. On success the stub takes over the existing
         // delegate, so no new connection is set up; a null reference has already returned null
         // above.
         if (obj._is_a(id())) {
            org.omg.CosTransactions._TransactionalObjectStub stub = 
                                   new org.omg.CosTransactions._TransactionalObjectStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return stub;
        }
      }
      throw new org.omg.CORBA.BAD_PARAM();
   }
}
