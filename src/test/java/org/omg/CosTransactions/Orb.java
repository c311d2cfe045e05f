package org.omg.CosTransactions;

/** The in-process JacORB ORB that the tests share, listening on loopback only. */
final class Orb {
  static final org.omg.CORBA.ORB orb;
  static {
    java.util.Properties props = new java.util.Properties();
    // Binds the object adapter to loopback, so test servants are not reachable from other hosts.
    props.setProperty("OAIAddr", "127.0.0.1");
    orb = org.omg.CORBA.ORB.init(new String[0], props);
  }

  /** Connects the servant and returns its reference as a client in another process gets it. */
  static org.omg.CORBA.Object ref(org.omg.CORBA.Object servant) {
    orb.connect(servant);
    // The round trip through the stringified reference yields a stub that calls across the ORB,
    // not the servant itself.
    return orb.string_to_object(orb.object_to_string(servant));
  }

  /** Throws any exception, checked or not, as the callee of a tie would. */
  @SuppressWarnings("unchecked")
  static <T extends Throwable> void sneak(Throwable t) throws T {
    if (t != null) throw (T) t;
  }
}
