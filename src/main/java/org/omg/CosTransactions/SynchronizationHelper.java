/*
 * Moves Synchronization references into and out of streams. read has the stream build a
 * _SynchronizationStub, loaded by name; write sends the value as an ObjectImpl reference.
 */
package org.omg.CosTransactions;

public class SynchronizationHelper {

  public static Synchronization read(org.omg.CORBA.portable.InputStream istream) {
    Class cls;
    try {
      cls = Class.forName("org.omg.CosTransactions._SynchronizationStub");
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
    return (Synchronization)istream.read_Object(cls);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Synchronization value) {
    ostream.write_Object((org.omg.CORBA.portable.ObjectImpl)value);
  }

}
