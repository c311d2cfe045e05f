/*
 * Exercises the stubs, skeletons and ties end to end. Each test wraps an in-test implementation in
 * a tie or skeleton, connects it to the shared ORB, and calls it through the reference
 * string_to_object gives back, so arguments, results and exceptions really pass through
 * marshalling. Servants supplies the implementations; setting its fail field makes their next
 * failing-capable call throw a chosen exception, which assertEachArrives checks comes back with
 * the same class. The two coordinators made at class load serve as arguments whose names the
 * servers read back by calling them remotely.
 */
package org.omg.CosTransactions;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/** Calls from a client stub across the JacORB ORB to a skeleton or tie, and back. */
public class RemoteCallsTest {

  /**
   * Shared by every test; the names tx-1 and tx-2 are what assertions read back through
   * get_transaction_name.
   */
  private static final Coordinator coord = Servants.coordinator("tx-1");
  private static final Coordinator other = Servants.coordinator("tx-2");

  /**
   * Lets lambdas and method references throw the checked user exceptions the operations declare.
   */
  interface Call {
    void run() throws Exception;
  }

  /** Each exception, thrown by impl, arrives at the caller of call as itself. */
  private static void assertEachArrives(Servants.Failing impl, Call call, Exception... each)
      throws Exception {
    // Each exception is set in turn, replacing the one before; a call that returns normally fails
    // the test with that exception's text.
    for (Exception e : each) {
      impl.fail = e;
      try {
        call.run();
        fail(e.toString());
      } catch (Exception arrived) {
        // Classes are compared, not instances, because the caller gets a new object unmarshalled
        // from the reply.
        assertSame(e.getClass(), arrived.getClass());
      }
    }
    // Cleared so later calls on the same implementation in the test succeed again.
    impl.fail = null;
  }

  private static Resource resource(ResourceOperations impl) {
    // Going through Orb.ref makes calls on the result remote even though impl lives in this
    // process.
    return ResourceHelper.narrow(Orb.ref(new ResourceTie(impl)));
  }

  /**
   * The current transaction is always coord, and there is one parent per argument, e.g.
   * context(90, coord, other) gives two parents named tx-1 and tx-2.
   */
  private static PropagationContext context(int timeout, Coordinator... parents) {
    PropagationContext ctx = new PropagationContext();
    ctx.timeout = timeout;
    ctx.current = Servants.identity(coord);
    ctx.parents = new TransIdentity[parents.length];
    for (int i = 0; i < parents.length; i++) {
      ctx.parents[i] = Servants.identity(parents[i]);
    }
    // Filled so that no field of the struct is left null when it is marshalled.
    ctx.implementation_specific_data = Orb.orb.create_any();
    return ctx;
  }

  @Test
  public void controlGivesItsCoordinatorAndTerminatorOrUnavailable() throws Exception {
    final Terminator term = Servants.terminator();
    final Servants.Failing failing = new Servants.Failing();
    // Both operations throw failing.fail first, so the normal results are checked while it is null
    // and the Unavailable cases after.
    Control control = ControlHelper.narrow(Orb.ref(new ControlTie(new ControlOperations() {
      public Terminator get_terminator() {
        Orb.sneak(failing.fail);
        return term;
      }

      public Coordinator get_coordinator() {
        Orb.sneak(failing.fail);
        return coord;
      }
    })));
    assertEquals("tx-1", control.get_coordinator().get_transaction_name());
    // Compared with _is_equivalent because the client holds a different reference to the same
    // Term.
    assertTrue(control.get_terminator()._is_equivalent(term));
    assertEachArrives(failing, control::get_terminator, new Unavailable());
    assertEachArrives(failing, control::get_coordinator, new Unavailable());
  }

  @Test
  public void coordinatorOperationsGiveWhatTheImplementationGave() throws Exception {
    Servants.Coord impl = new Servants.Coord("tx-1");
    Coordinator c = CoordinatorHelper.narrow(Orb.ref(new CoordinatorTie(impl)));
    assertSame(Status.StatusActive, c.get_status());
    assertSame(Status.StatusPreparing, c.get_parent_status());
    assertSame(Status.StatusRollingBack, c.get_top_level_status());
    // coord is named tx-1 like impl, so same is true and related false; other is tx-2, so ancestor
    // is false and descendant true.
    assertTrue(c.is_same_transaction(coord));
    assertFalse(c.is_related_transaction(coord));
    assertFalse(c.is_ancestor_transaction(other));
    assertTrue(c.is_descendant_transaction(other));
    assertTrue(c.is_top_level_transaction());
    // -7 and Integer.MIN_VALUE check that negative ints survive the trip unchanged.
    assertEquals(-7, c.hash_transaction());
    assertEquals(Integer.MIN_VALUE, c.hash_top_level_tran());
    assertEquals("tx-1", c.get_transaction_name());

    Resource res = resource(new Servants.Res());
    // The recovery lambda ignores its argument, so replay_completion gives StatusCommitted for
    // res.
    impl.recovery = RecoveryCoordinatorHelper.narrow(
        Orb.ref(new RecoveryCoordinatorTie(r -> Status.StatusCommitted)));
    assertSame(Status.StatusCommitted, c.register_resource(res).replay_completion(res));
    // The server stored the reference it received; equivalence shows it names the same Res.
    assertTrue(res._is_equivalent(impl.resource));
    // Null travels as a nil reference, and the servant ignores its argument.
    c.register_synchronization(null);
    c.rollback_only();
    impl.sub = Servants.control(other);
    assertEquals("tx-2", c.create_subtransaction().get_coordinator().get_transaction_name());
    // other is the only parent, hence parents[0] is tx-2.
    impl.ctx = context(45, other);
    PropagationContext ctx = c.get_txcontext();
    assertEquals(45, ctx.timeout);
    assertEquals("tx-2", ctx.parents[0].coord.get_transaction_name());

    // Each list holds exceptions the operation declares, e.g. register_subtran_aware may throw
    // Inactive or NotSubtransaction.
    assertEachArrives(impl, () -> c.register_resource(res), new Inactive());
    assertEachArrives(impl, () -> c.register_synchronization(null),
        new Inactive(), new SynchronizationUnavailable());
    // sneak throws before sar is used, so the null argument is never called.
    assertEachArrives(impl, () -> c.register_subtran_aware(null),
        new Inactive(), new NotSubtransaction());
    assertEachArrives(impl, c::rollback_only, new Inactive());
    assertEachArrives(impl, c::create_subtransaction,
        new SubtransactionsUnavailable(), new Inactive());
    assertEachArrives(impl, c::get_txcontext, new Unavailable());
  }

  @Test
  public void resourceVotesAndItsDeclaredExceptionsArrive() throws Exception {
    Servants.Res impl = new Servants.Res();
    // A vote other than Res's default VoteCommit shows the result came from impl.
    impl.vote = Vote.VoteReadOnly;
    Resource r = resource(impl);
    assertSame(Vote.VoteReadOnly, r.prepare());
    r.commit();
    r.rollback();
    r.commit_one_phase();
    r.forget();
    // calls records names in arrival order, so each call had completed before the next was sent.
    assertEquals(asList("prepare", "commit", "rollback", "commit_one_phase", "forget"), impl.calls);

    assertEachArrives(impl, r::prepare, new HeuristicMixed(), new HeuristicHazard());
    assertEachArrives(impl, r::rollback,
        new HeuristicCommit(), new HeuristicMixed(), new HeuristicHazard());
    assertEachArrives(impl, r::commit, new NotPrepared(),
        new HeuristicRollback(), new HeuristicMixed(), new HeuristicHazard());
    assertEachArrives(impl, r::commit_one_phase, new HeuristicHazard());
  }

  /** A subtransaction-aware participant written on the skeleton, as the caller would. */
  static final class SubAware extends _SubtransactionAwareResourceImplBase {
    final List<String> calls = new ArrayList<String>();

    public void commit_subtransaction(Coordinator parent) {
      // parent arrives as a reference, so its name costs a further remote call back to that
      // coordinator's servant.
      calls.add("commit_subtransaction of " + parent.get_transaction_name());
    }

    public void rollback_subtransaction() {
      calls.add("rollback_subtransaction");
    }

    public Vote prepare() {
      // Distinct from Res's default VoteCommit, so impl.subVote shows this object answered.
      return Vote.VoteRollback;
    }

    public void rollback() {}

    public void commit() {}

    public void commit_one_phase() {}

    public void forget() {}
  }

  @Test
  public void subtransactionAwareResourceHearsFromARemoteCoordinator() throws Exception {
    Servants.Coord impl = new Servants.Coord("tx-sub");
    impl.parent = other;
    SubAware sar = new SubAware();
    // Connected directly because it is passed as an argument below, not fetched through Orb.ref.
    Orb.orb.connect(sar);
    CoordinatorHelper.narrow(Orb.ref(new CoordinatorTie(impl))).register_subtran_aware(sar);
    // The server side holds a stub, so the argument was marshalled as a reference rather than
    // handed over as the local object.
    assertTrue(impl.subAware instanceof _SubtransactionAwareResourceStub);
    // impl.parent is other, so commit_subtransaction reports tx-2.
    assertEquals(asList("commit_subtransaction of tx-2", "rollback_subtransaction"), sar.calls);
    assertSame(Vote.VoteRollback, impl.subVote);
  }

  @Test
  public void recoveryCoordinatorReplaysOrIsNotPrepared() throws Exception {
    RecoveryCoordinator rc = RecoveryCoordinatorHelper.narrow(Orb.ref(new RecoveryCoordinatorTie(
        r -> {
          // A nil reference arrives as null here, giving the declared NotPrepared.
          if (r == null) {
            throw new NotPrepared();
          }
          // Any non-nil Resource reference gives StatusPrepared.
          return r._is_a(ResourceHelper.id()) ? Status.StatusPrepared : Status.StatusUnknown;
        })));
    assertSame(Status.StatusPrepared, rc.replay_completion(resource(new Servants.Res())));
    try {
      rc.replay_completion(null);
      fail();
    } catch (NotPrepared expected) {
    }
  }

  @Test
  public void transactionFactoryCreatesAndRecreatesControls() throws Exception {
    final List<PropagationContext> recreated = new ArrayList<PropagationContext>();
    TransactionFactory factory = TransactionFactoryHelper.narrow(
        Orb.ref(new TransactionFactoryTie(new TransactionFactoryOperations() {
          public Control create(int time_out) {
            // A timeout of 60 selects coord (tx-1); any other selects other (tx-2).
            return Servants.control(time_out == 60 ? coord : other);
          }

          public Control recreate(PropagationContext ctx) {
            recreated.add(ctx);
            return Servants.control(other);
          }
        })));
    assertEquals("tx-1", factory.create(60).get_coordinator().get_transaction_name());
    assertEquals("tx-2", factory.recreate(context(90, coord, other))
        .get_coordinator().get_transaction_name());
    // recreated holds the context as the skeleton unmarshalled it, so each checked field made the
    // trip.
    assertEquals(90, recreated.get(0).timeout);
    assertEquals(2, recreated.get(0).parents.length);
    assertEquals("tx-1", recreated.get(0).parents[0].coord.get_transaction_name());
    assertEquals("tx-2", recreated.get(0).parents[1].coord.get_transaction_name());
  }

  @Test
  public void transactionalObjectNarrowsButHasNoOperations() throws Exception {
    TransactionalObject object = TransactionalObjectHelper.narrow(
        Orb.ref(new TransactionalObjectTie(new TransactionalObjectOperations() {})));
    // get_status is a Coordinator operation, not one of TransactionalObject's.
    assertBadOperation(object, "get_status");
    try {
      // A Resource reference is not a TransactionalObject, so narrow throws BAD_PARAM.
      TransactionalObjectHelper.narrow(Orb.ref(new ResourceTie(new Servants.Res())));
      fail();
    } catch (BAD_PARAM expected) {
    }
  }

  @Test
  public void everySkeletonRefusesAnOperationItDoesNotKnow() throws Exception {
    org.omg.CORBA.Object[] servants = {new ControlTie(null), new CoordinatorTie(null),
        new ResourceTie(null), new SubAware(), new RecoveryCoordinatorTie(null),
        new TransactionFactoryTie(null), new TransactionalObjectTie(null)};
    for (org.omg.CORBA.Object servant : servants) {
      assertBadOperation(Orb.ref(servant), "no_such_operation");
    }
  }

  private static void assertBadOperation(org.omg.CORBA.Object ref, String operation)
      throws Exception {
    // The raw request API is used because no stub method exists for these operation names.
    ObjectImpl object = (ObjectImpl) ref;
    try {
      // True requires a reply, so the server's BAD_OPERATION is thrown here.
      object._invoke(object._request(operation, true));
      fail(operation);
    } catch (BAD_OPERATION expected) {
    }
  }
}
