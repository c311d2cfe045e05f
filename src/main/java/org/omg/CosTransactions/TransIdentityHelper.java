/*
 * Describes, reads and writes the TransIdentity struct. type() builds a struct TypeCode from the
 * Coordinator and Terminator TypeCodes and caches it. read and write stream coord and then term
 * through their helpers.
 */
package org.omg.CosTransactions;

public class TransIdentityHelper {

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
  private static final String _id = "IDL:omg.org/CosTransactions/TransIdentity:1.0";
  public static org.omg.CORBA.TypeCode type() {
    if (_tc != null)
      return _tc;
    org.omg.CORBA.ORB orb = null;
    try {
      Class clazz = Class.forName("org.omg.CORBA.TypeCode");
      // TerminatorHelper.type(), called below while this lock is held, takes the same lock and
      // reenters it.
      synchronized(clazz) {
        if (_tc != null)
          return _tc;
        // True only while this thread builds the struct; a reentrant request for this type during
        // the build gets a recursive TypeCode by id.
        if (_working)
          return org.omg.CORBA.ORB.init().create_recursive_tc(id());
        _working = true;

        try {
          // Get an instance of ORB.
          orb = org.omg.CORBA.ORB.init();

          // Member order here must match the field order in read and write: coord, term.
          org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[2];
          _members[0] = new org.omg.CORBA.StructMember();
          _members[0].name = "coord";
          _members[0].type = org.omg.CosTransactions.CoordinatorHelper.type();
          _members[1] = new org.omg.CORBA.StructMember();
          _members[1].name = "term";
          _members[1].type = org.omg.CosTransactions.TerminatorHelper.type();
          _tc = orb.create_struct_tc(id(), "TransIdentity", _members);
        } finally {
          // Cleared in finally so that a build that fails is tried again on the next call.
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

  public static TransIdentity read(org.omg.CORBA.portable.InputStream istream) {
    TransIdentity value = new TransIdentity();
    // coord is read before term, mirroring the order in write.
    value.coord = org.omg.CosTransactions.CoordinatorHelper.read(istream);
    value.term = org.omg.CosTransactions.TerminatorHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, TransIdentity value) {
    org.omg.CosTransactions.CoordinatorHelper.write(ostream, value.coord);
    org.omg.CosTransactions.TerminatorHelper.write(ostream, value.term);
  }

}
