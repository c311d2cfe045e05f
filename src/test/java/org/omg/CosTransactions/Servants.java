/*
 * Supplies the implementations the remote-call tests put behind ties and skeletons, and factories
 * that connect them to the shared ORB and return references. Coord and Res inherit fail from
 * Failing and pass it to Orb.sneak in each operation that can fail, so one assignment makes the
 * next such call throw that exception. The factories build on each other: identity and control
 * each attach a fresh Terminator from terminator, and coordinator wraps a new Coord in a
 * CoordinatorTie.
 */
package org.omg.CosTransactions;

import java.util.ArrayList;
import java.util.List;

/** Implementations standing for the library's caller, the transaction service. */
final class Servants {

  /** An implementation that throws fail, when set, from each operation. */
  static class Failing {
    /**
     * Null means succeed; checked exceptions work too, since sneak throws them without declaring
     * them.
     */
    Exception fail;
  }

  /** A Terminator servant: the library has no skeleton for it, so the caller brings its own. */
  static final class Term extends _TerminatorStub implements org.omg.CORBA.portable.InvokeHandler {
    /**
     * Every request is refused, so a Term serves only as a reference the tests pass around and
     * compare.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String op,
        org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /** A Coordinator named name; the Coordinator arguments it compares are called back by name. */
  static class Coord extends Failing implements CoordinatorOperations {
    final String name;
    /**
     * Passed to commit_subtransaction when a subtransaction-aware resource registers.
     */
    Coordinator parent;
    /**
     * Holds what register_subtran_aware received; the test checks it is a stub.
     */
    SubtransactionAwareResource subAware;
    Vote subVote;
    /**
     * Set by register_resource, which returns recovery.
     */
    Resource resource;
    RecoveryCoordinator recovery;
    /**
     * sub and ctx are returned as they are, null until a test sets them.
     */
    Control sub;
    PropagationContext ctx;

    Coord(String name) {
      this.name = name;
    }

    /**
     * Compares by name through a remote call on tc, e.g. a Coord named tx-1 given the tx-1
     * reference answers true.
     */
    private boolean same(Coordinator tc) {
      return name.equals(tc.get_transaction_name());
    }

    public Status get_status() { return Status.StatusActive; }
    public Status get_parent_status() { return Status.StatusPreparing; }
    public Status get_top_level_status() { return Status.StatusRollingBack; }
    public boolean is_same_transaction(Coordinator tc) { return same(tc); }
    /**
     * related and descendant negate same, so they answer opposite to is_same_transaction for any
     * argument.
     */
    public boolean is_related_transaction(Coordinator tc) { return !same(tc); }
    public boolean is_ancestor_transaction(Coordinator tc) { return same(tc); }
    public boolean is_descendant_transaction(Coordinator tc) { return !same(tc); }
    public boolean is_top_level_transaction() { return true; }
    public int hash_transaction() { return -7; }
    public int hash_top_level_tran() { return Integer.MIN_VALUE; }
    public RecoveryCoordinator register_resource(Resource r) {
      // Throwing before the assignment leaves resource unchanged when a failure is set.
      Orb.sneak(fail);
      resource = r;
      return recovery;
    }
    public void register_synchronization(Synchronization sync) { Orb.sneak(fail); }
    public void register_subtran_aware(SubtransactionAwareResource sar) {
      Orb.sneak(fail);
      subAware = sar;
      // Each call goes back out to sar's own servant while this request is still being served.
      try {
        sar.commit_subtransaction(parent);
        sar.rollback_subtransaction();
        subVote = sar.prepare();
      } catch (org.omg.CORBA.UserException e) {
        throw new AssertionError(e);
      }
    }
    public void rollback_only() { Orb.sneak(fail); }
    public String get_transaction_name() { return name; }
    public Control create_subtransaction() { Orb.sneak(fail); return sub; }
    public PropagationContext get_txcontext() { Orb.sneak(fail); return ctx; }
  }

  /** A Resource that records each call and gives vote. */
  static class Res extends Failing implements ResourceOperations {
    final List<String> calls = new ArrayList<String>();
    Vote vote = Vote.VoteCommit;

    /**
     * The name is recorded before sneak throws, so a failing call still appears in calls.
     */
    private void call(String op) {
      calls.add(op);
      Orb.sneak(fail);
    }
    public Vote prepare() { call("prepare"); return vote; }
    public void rollback() { call("rollback"); }
    public void commit() { call("commit"); }
    public void commit_one_phase() { call("commit_one_phase"); }
    public void forget() { call("forget"); }
  }

  static Coordinator coordinator(String name) {
    // The Coord is not kept, so its fields cannot be set later; tests that need them build the tie
    // themselves.
    return CoordinatorHelper.narrow(Orb.ref(new CoordinatorTie(new Coord(name))));
  }

  static Terminator terminator() {
    // Term is its own servant and stub, so once connected the object itself is the reference, with
    // no string round trip.
    Term term = new Term();
    Orb.orb.connect(term);
    return term;
  }

  /** A Control whose coordinator is coord, whose terminator is a new Term. */
  static Control control(final Coordinator coord) {
    // Each Control gets its own new Terminator.
    final Terminator term = terminator();
    return ControlHelper.narrow(Orb.ref(new ControlTie(new ControlOperations() {
      public Terminator get_terminator() {
        return term;
      }

      public Coordinator get_coordinator() {
        return coord;
      }
    })));
  }

  static TransIdentity identity(Coordinator coord) {
    TransIdentity identity = new TransIdentity();
    identity.coord = coord;
    // Each identity gets a fresh Terminator; the tests read only coord.
    identity.term = terminator();
    return identity;
  }
}
