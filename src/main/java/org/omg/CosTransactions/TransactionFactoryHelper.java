/*
 * Converts TransactionFactory object references to and from Any values and CORBA streams, and
 * supplies their interface TypeCode. extract checks the TypeCode, then narrow turns the generic
 * reference into a TransactionFactory, building a _TransactionFactoryStub when a plain cast fails.
 * read also produces a stub, by naming the stub class to the stream.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public class TransactionFactoryHelper {

   public static void insert(Any any, TransactionFactory val) {
      any.insert_Object(val, type());
   }

   public static TransactionFactory extract(Any any) {
      if (!any.type().equal(type())) {
         throw new MARSHAL();
      }
      try {
         return narrow(any.extract_Object());
      } catch (BAD_PARAM ex) {
         throw new MARSHAL();
      }
   }

   private static TypeCode _tc = null;

   private static boolean _working = false;
   private static final String _id = "IDL:omg.org/CosTransactions/TransactionFactory:1.0";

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

      // Every helper in this package locks the same TypeCode class object, so their TypeCode
      // builds run one at a time. The repeated null check returns a TypeCode that another thread
      // built while this one waited.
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
            _tc = orb.create_interface_tc(id(), "TransactionFactory");
         } finally {
            _working = false;
         }
         return _tc;
      }
   }

   public static String id() {
      return _id;
   }

   public static TransactionFactory read(org.omg.CORBA.portable.InputStream istream) {

      java.lang.Class clazz = null;

      try {
         clazz = java.lang.Class.forName("org.omg.CosTransactions._TransactionFactoryStub");
      } catch (java.lang.ClassNotFoundException cnf) {
         throw new java.lang.NoClassDefFoundError(cnf.getMessage());
      }

      // The stream uses the given stub class to create the proxy it returns.
      return (TransactionFactory) (istream.read_Object(clazz));
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, TransactionFactory value) {
      ostream.write_Object((ObjectImpl) value);
   }

   public static TransactionFactory narrow(org.omg.CORBA.Object obj) {
      if (obj == null) {
         return null;
      }
      try {
         // A local implementation, or an existing stub for this interface, passes this cast
         // unchanged.
         return (TransactionFactory)obj;
      } catch (ClassCastException c) {
         // Otherwise the object is asked, possibly remotely, whether it supports this id. If it
         // does, a new stub shares its delegate, so both point at the same target; if not, the
         // result is BAD_PARAM.
         if (obj._is_a(id())) {
            org.omg.CosTransactions._TransactionFactoryStub stub = 
                                   new org.omg.CosTransactions._TransactionFactoryStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return stub;
        }
      }
      throw new org.omg.CORBA.BAD_PARAM();
   }
}
