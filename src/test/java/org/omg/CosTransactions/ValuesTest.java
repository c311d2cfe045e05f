/*
 * Sends CosTransactions values, user exceptions and object references through CDR streams and Anys
 * on one shared ORB, and checks that each comes back equal or identical. It also checks that
 * helpers refuse data of another type with MARSHAL or BAD_PARAM. The tests share two coordinators
 * built once per class, so the identity and reference tests compare against the same objects.
 * Exceptions are reached by name through reflection, and each one is paired with the next name in
 * the list as the wrong type. The last test clears each helper's cached TypeCode, then races two
 * first type() calls while this thread holds the TypeCode class lock.
 */
package org.omg.CosTransactions;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Values, exceptions and references through CDR streams and Anys on the JacORB ORB. */
public class ValuesTest {

  private static final org.omg.CORBA.ORB orb = Orb.orb;
  /**
   * Two coordinators with transaction names "tx-1" and "tx-2"; the sequences use both, so a swap
   * in order would fail the per-index comparison.
   */
  private static final Coordinator c1 = Servants.coordinator("tx-1");
  private static final Coordinator c2 = Servants.coordinator("tx-2");

  /** The ten with Any support first, then the two whose helpers only read and write. */
  private static final String[] EXCEPTIONS = {"HeuristicCommit", "HeuristicHazard",
      "HeuristicMixed", "HeuristicRollback", "Inactive", "InvalidControl", "NoTransaction",
      "NotPrepared", "NotSubtransaction", "Unavailable", "SubtransactionsUnavailable",
      "SynchronizationUnavailable"};

  @Test
  public void votesAndStatusesComeBackAsThemselves() {
    // Vote has ordinals 0 to 2 and Status has 0 to 9; assertSame holds because from_int hands back
    // the shared constant rather than a new object.
    for (int i = 0; i < 3; i++) {
      OutputStream out = orb.create_output_stream();
      VoteHelper.write(out, Vote.from_int(i));
      assertSame(Vote.from_int(i), VoteHelper.read(out.create_input_stream()));
      Any any = orb.create_any();
      VoteHelper.insert(any, Vote.from_int(i));
      assertSame(Vote.from_int(i), VoteHelper.extract(any));
    }
    for (int i = 0; i < 10; i++) {
      OutputStream out = orb.create_output_stream();
      StatusHelper.write(out, Status.from_int(i));
      assertSame(Status.from_int(i), StatusHelper.read(out.create_input_stream()));
    }
    // Checks the wire form and not just the round trip: each enum is written as a ulong of its
    // ordinal, so VoteReadOnly reads back as 2 and StatusCommitted as 3.
    OutputStream out = orb.create_output_stream();
    VoteHelper.write(out, Vote.VoteReadOnly);
    StatusHelper.write(out, Status.StatusCommitted);
    InputStream in = out.create_input_stream();
    assertEquals(2, in.read_ulong());
    assertEquals(3, in.read_ulong());
    try {
      Vote.from_int(3);
      fail();
    } catch (BAD_OPERATION expected) {
    }
    // This Any's TypeCode is a plain ulong, not Vote, so extract must throw MARSHAL instead of
    // reading 0 as VoteCommit.
    Any other = orb.create_any();
    other.insert_ulong(0);
    try {
      VoteHelper.extract(other);
      fail();
    } catch (MARSHAL expected) {
    }
  }

  @Test
  public void propagationContextComesBackFieldForField() throws Exception {
    PropagationContext ctx = new PropagationContext();
    ctx.timeout = 30;
    ctx.current = Servants.identity(c1);
    ctx.parents = new TransIdentity[] {Servants.identity(c2), Servants.identity(c1)};
    ctx.implementation_specific_data = orb.create_any();
    ctx.implementation_specific_data.insert_string("impl");
    OutputStream out = orb.create_output_stream();
    PropagationContextHelper.write(out, ctx);
    assertSameContext(ctx, PropagationContextHelper.read(out.create_input_stream()));
    Any any = orb.create_any();
    PropagationContextHelper.insert(any, ctx);
    assertSameContext(ctx, PropagationContextHelper.extract(any));

    // Member order is part of the CDR layout, so the names are checked by index; member 1 is the
    // TransIdentity struct, whose members are coord then term.
    TypeCode tc = PropagationContextHelper.type();
    assertEquals(TCKind.tk_struct, tc.kind());
    String[] names = {"timeout", "current", "parents", "implementation_specific_data"};
    for (int i = 0; i < names.length; i++) {
      assertEquals(names[i], tc.member_name(i));
    }
    assertEquals("coord", tc.member_type(1).member_name(0));
    assertEquals("term", tc.member_type(1).member_name(1));
  }

  @Test
  public void sequencesOfTwoAndEmptyComeBackTheSame() {
    TransIdentity[] two = {Servants.identity(c1), Servants.identity(c2)};
    // The empty array checks that a zero-length sequence survives both paths.
    for (TransIdentity[] seq : new TransIdentity[][] {two, {}}) {
      OutputStream out = orb.create_output_stream();
      TransIdentitySeqHelper.write(out, seq);
      assertSameIdentities(seq, TransIdentitySeqHelper.read(out.create_input_stream()));
      Any any = orb.create_any();
      TransIdentitySeqHelper.insert(any, seq);
      assertSameIdentities(seq, TransIdentitySeqHelper.extract(any));
    }
    // The value -1 checks that a signed Java byte comes back unchanged as an octet.
    for (byte[] octets : new byte[][] {{7, -1}, {}}) {
      OutputStream out = orb.create_output_stream();
      OctetSeqHelper.write(out, octets);
      assertArrayEquals(octets, OctetSeqHelper.read(out.create_input_stream()));
      Any any = orb.create_any();
      OctetSeqHelper.insert(any, octets);
      assertArrayEquals(octets, OctetSeqHelper.extract(any));
    }
  }

  @Test
  public void everyUserExceptionComesBackAsItselfAndRefusesAnother() throws Exception {
    for (int i = 0; i < EXCEPTIONS.length; i++) {
      Class<?> type = Class.forName("org.omg.CosTransactions." + EXCEPTIONS[i]);
      Class<?> helper = Class.forName(type.getName() + "Helper");
      // Wraps at the end, so the last entry, SynchronizationUnavailable, is paired with
      // HeuristicCommit.
      Class<?> next = Class.forName(
          "org.omg.CosTransactions." + EXCEPTIONS[(i + 1) % EXCEPTIONS.length] + "Helper");
      Method read = helper.getMethod("read", InputStream.class);
      OutputStream out = orb.create_output_stream();
      helper.getMethod("write", OutputStream.class, type)
          .invoke(null, out, type.getConstructor().newInstance());
      assertSame(type, read.invoke(null, out.create_input_stream()).getClass());
      OutputStream wrong = orb.create_output_stream();
      // The stream holds only another exception's repository id, so read must check the id before
      // reading members and throw MARSHAL.
      wrong.write_string((String) next.getMethod("id").invoke(null));
      assertMarshal(read, wrong.create_input_stream());
      // Only the first ten entries have insert and extract, so the Any checks stop there.
      if (i < 10) {
        Any any = orb.create_any();
        helper.getMethod("insert", Any.class, type)
            .invoke(null, any, type.getConstructor().newInstance());
        Method extract = helper.getMethod("extract", Any.class);
        assertSame(type, extract.invoke(null, any).getClass());
        Any other = orb.create_any();
        // Wraps within those ten, so Unavailable at index 9 is paired with HeuristicCommit.
        Class<?> nextType = Class.forName("org.omg.CosTransactions." + EXCEPTIONS[(i + 1) % 10]);
        Class.forName(nextType.getName() + "Helper").getMethod("insert", Any.class, nextType)
            .invoke(null, other, nextType.getConstructor().newInstance());
        assertMarshal(extract, other);
      }
    }
  }

  @Test
  public void referencesGoThroughAnysAndNarrowOnlyToTheirInterface() throws Exception {
    Control control = Servants.control(c1);
    Any any = orb.create_any();
    ControlHelper.insert(any, control);
    assertEquals("tx-1", ControlHelper.extract(any).get_coordinator().get_transaction_name());
    try {
      // The Any carries Control's TypeCode, so extracting it as a Coordinator must fail.
      CoordinatorHelper.extract(any);
      fail();
    } catch (MARSHAL expected) {
    }
    try {
      // Stringifying and reading back gives a plain object reference, so narrow has to check the
      // remote interface and rejects a Control with BAD_PARAM.
      CoordinatorHelper.narrow(orb.string_to_object(orb.object_to_string(control)));
      fail();
    } catch (BAD_PARAM expected) {
    }
    assertNull(ControlHelper.narrow(null));
  }

  /**
   * A local object with no code of its own; that is enough for CurrentHelper.narrow to accept it.
   */
  static final class LocalCurrent extends org.omg.CORBA.LocalObject implements Current {
  }

  @Test
  public void currentNarrowsOnlyALocalCurrentAndNeverTravels() {
    Current current = new LocalCurrent();
    assertSame(current, CurrentHelper.narrow(current));
    try {
      // c1 is a Coordinator reference, not a Current.
      CurrentHelper.narrow(c1);
      fail();
    } catch (BAD_PARAM expected) {
    }
    try {
      // Current is local, so both write and read (here on an empty stream) must refuse with
      // MARSHAL.
      CurrentHelper.write(orb.create_output_stream(), current);
      fail();
    } catch (MARSHAL expected) {
    }
    try {
      CurrentHelper.read(orb.create_output_stream().create_input_stream());
      fail();
    } catch (MARSHAL expected) {
    }
  }

  /**
   * A first type() call that waited on the shared TypeCode lock while another thread built the
   * TypeCode gets that TypeCode, not a recursive placeholder.
   */
  @Test
  public void aFirstTypeCallThatWaitedOnTheLockGetsTheRealTypeCode() throws Exception {
    for (Class<?> helper : new Class<?>[] {ControlHelper.class, InactiveHelper.class,
        VoteHelper.class, CoordinatorHelper.class, CurrentHelper.class}) {
      // Clearing the private cached TypeCode makes the next type() call build it again, so each
      // helper is tested on its first call.
      java.lang.reflect.Field cached = helper.getDeclaredField("_tc");
      cached.setAccessible(true);
      cached.set(null, null);
      Method type = helper.getMethod("type");
      java.util.concurrent.FutureTask<Object> waiter =
          new java.util.concurrent.FutureTask<>(() -> type.invoke(null));
      Thread thread = new Thread(waiter);
      TypeCode built;
      // The waiter is started while this thread holds the TypeCode class lock; the loop spins
      // until it is BLOCKED on that lock or has already finished.
      synchronized (TypeCode.class) {
        thread.start();
        while (thread.getState() != Thread.State.BLOCKED && thread.isAlive()) {
          Thread.yield();
        }
        // Builds the TypeCode under the lock; the waiter only gets the lock after this block ends,
        // and it must then return this TypeCode.
        built = (TypeCode) type.invoke(null);
      }
      // get() rethrows any failure inside the waiter wrapped in ExecutionException, which fails
      // the test.
      TypeCode seen = (TypeCode) waiter.get();
      assertTrue(helper.getName(), seen.equal(built));
      assertEquals(built.kind(), seen.kind());
    }
  }

  /**
   * References read back are compared with _is_equivalent, which checks that two references name
   * the same object rather than comparing Java identity.
   */
  private static void assertSameIdentities(TransIdentity[] expected, TransIdentity[] actual) {
    assertEquals(expected.length, actual.length);
    for (int i = 0; i < expected.length; i++) {
      assertTrue(expected[i].coord._is_equivalent(actual[i].coord));
      assertTrue(expected[i].term._is_equivalent(actual[i].term));
    }
  }

  private static void assertSameContext(PropagationContext expected, PropagationContext actual) {
    assertEquals(expected.timeout, actual.timeout);
    // Wraps each single identity in a one-element array to reuse the sequence comparison.
    assertSameIdentities(new TransIdentity[] {expected.current}, new TransIdentity[] {actual.current});
    assertSameIdentities(expected.parents, actual.parents);
    // Compares against the literal inserted above, since extract_string throws if the Any no
    // longer holds a string.
    assertEquals("impl", actual.implementation_specific_data.extract_string());
  }

  /**
   * Reflection wraps whatever the helper throws in InvocationTargetException, so the cause is what
   * gets checked; a normal return fails with the method's name.
   */
  private static void assertMarshal(Method method, Object arg) throws Exception {
    try {
      method.invoke(null, arg);
      fail(method.toString());
    } catch (InvocationTargetException e) {
      assertTrue(e.getCause().toString(), e.getCause() instanceof MARSHAL);
    }
  }
}
