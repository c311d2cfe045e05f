/*
 * Streams SubtransactionAwareResource references. read loads _SubtransactionAwareResourceStub by
 * name and has the stream build a reference of that class; write sends the value as an object
 * reference.
 */
package org.omg.CosTransactions;

public class SubtransactionAwareResourceHelper {

  public static SubtransactionAwareResource read(org.omg.CORBA.portable.InputStream istream) {
    Class cls;
    try {
      cls = Class.forName("org.omg.CosTransactions._SubtransactionAwareResourceStub");
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
    return (SubtransactionAwareResource)istream.read_Object(cls);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, SubtransactionAwareResource value) {
    ostream.write_Object((org.omg.CORBA.portable.ObjectImpl)value);
  }

}
