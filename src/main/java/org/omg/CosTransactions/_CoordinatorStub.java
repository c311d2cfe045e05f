/*
 * Runs every Coordinator operation as one remote round trip on the ORB delegate. Each method opens
 * a request with _request, expecting a reply, writes any argument, sends the request with _invoke
 * and reads the result from the reply. _releaseReply, in the finally block, gives the reply stream
 * back on every exit, including a retry. Each declared exception is rebuilt from the
 * ApplicationException's own stream, and _ids reports the single Coordinator repository id.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client-side stub for a remote Coordinator. Each operation marshals its arguments as
 * _CoordinatorImplBase unmarshals them, sends the request again when the ORB signals a remarshal,
 * and reads back the result or a declared user exception; any other user exception is UNKNOWN.
 */
public class _CoordinatorStub
        extends ObjectImpl
        implements Coordinator
{

    /**
     * Carries no state of its own. The object it calls is the delegate the ORB attaches when it
     * unmarshals a reference into this class.
     */
    public _CoordinatorStub() {
    }

    public Status get_status() {
        // The loop repeats only after a RemarshalException; a result or any other exception leaves
        // it.
        while (true) {
            // Stays null if _request or _invoke throws, so the finally block then releases null.
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("get_status", true);
                _inS = _invoke(_outS);
                // The reply's ulong code becomes the shared Status instance; for example, 4
                // becomes StatusRolledBack.
                return StatusHelper.read (_inS);
            } catch (ApplicationException _ex) {
                // The repository id of the exception the server raised.
                String _id = _ex.getId ();
                // get_status declares no user exception, so any one the server raises reaches the
                // caller as the system exception UNKNOWN, with its repository id in the message.
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                // Releases each attempt's reply before a retry builds a new request.
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Same round trip as get_status; only the operation name sent differs.
     */
    public Status get_parent_status() {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("get_parent_status", true);
                _inS = _invoke(_outS);
                return StatusHelper.read (_inS);
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Identical to get_parent_status apart from the operation name.
     */
    public Status get_top_level_status() {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("get_top_level_status", true);
                _inS = _invoke(_outS);
                return StatusHelper.read (_inS);
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Sends tc as an argument and reads back one boolean.
     */
    public boolean is_same_transaction(Coordinator tc) {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("is_same_transaction", true);
                // Written after _request and before _invoke; a retry writes it again into the new
                // request stream.
                CoordinatorHelper.write (_outS, tc);
                _inS = _invoke(_outS);
                // read_boolean takes a single octet from the reply.
                return _inS.read_boolean ();
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Same shape as is_same_transaction; only the operation name changes.
     */
    public boolean is_related_transaction(Coordinator tc) {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("is_related_transaction", true);
                CoordinatorHelper.write (_outS, tc);
                _inS = _invoke(_outS);
                return _inS.read_boolean ();
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Argument and boolean reply are handled exactly as in is_related_transaction.
     */
    public boolean is_ancestor_transaction(Coordinator tc) {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("is_ancestor_transaction", true);
                CoordinatorHelper.write (_outS, tc);
                _inS = _invoke(_outS);
                return _inS.read_boolean ();
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Like is_ancestor_transaction, but under the name is_descendant_transaction.
     */
    public boolean is_descendant_transaction(Coordinator tc) {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("is_descendant_transaction", true);
                CoordinatorHelper.write (_outS, tc);
                _inS = _invoke(_outS);
                return _inS.read_boolean ();
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Takes no argument; the reply is a single boolean.
     */
    public boolean is_top_level_transaction() {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("is_top_level_transaction", true);
                _inS = _invoke(_outS);
                return _inS.read_boolean ();
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    public int hash_transaction() {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("hash_transaction", true);
                _inS = _invoke(_outS);
                // The IDL ulong lands in a signed int, so a server hash of 4294967295 arrives as
                // -1.
                return _inS.read_ulong ();
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    public int hash_top_level_tran() {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("hash_top_level_tran", true);
                _inS = _invoke(_outS);
                // The result is read from ulong into int in the same way as in hash_transaction.
                return _inS.read_ulong ();
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Registers r with the remote coordinator and returns the RecoveryCoordinator the server sends
     * back.
     */
    public RecoveryCoordinator register_resource(Resource r)
            throws Inactive {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("register_resource", true);
                ResourceHelper.write (_outS, r);
                _inS = _invoke(_outS);
                // The reply holds a RecoveryCoordinator reference, read through
                // RecoveryCoordinatorHelper.
                return RecoveryCoordinatorHelper.read (_inS);
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                // Inactive is the one declared exception; its id is compared by exact string
                // equality.
                if (_id.equals (InactiveHelper.id ())) {
                    // Read from the exception's own stream, because _inS was never assigned when
                    // _invoke threw.
                    throw InactiveHelper.read (_ex.getInputStream ());
                }
                // Any other id, including a declared name with a different version suffix, ends as
                // UNKNOWN.
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    public void register_synchronization(Synchronization sync)
            throws Inactive, SynchronizationUnavailable {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("register_synchronization", true);
                // Sent as an object reference by SynchronizationHelper, which casts sync to
                // ObjectImpl.
                SynchronizationHelper.write (_outS, sync);
                _inS = _invoke(_outS);
                // A void operation has nothing to read, but the reply is still awaited so that a
                // raised exception reaches the caller.
                return;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                if (_id.equals (InactiveHelper.id ())) {
                    throw InactiveHelper.read (_ex.getInputStream ());
                }
                // The two id tests can be in either order, since an id matches at most one of
                // them.
                if (_id.equals (SynchronizationUnavailableHelper.id ())) {
                    throw SynchronizationUnavailableHelper.read (_ex.getInputStream ());
                }
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    public void register_subtran_aware(SubtransactionAwareResource sar)
            throws Inactive, NotSubtransaction {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("register_subtran_aware", true);
                // SubtransactionAwareResourceHelper casts sar to ObjectImpl, so a value that is
                // not one throws ClassCastException before _invoke sends anything.
                SubtransactionAwareResourceHelper.write (_outS, sar);
                _inS = _invoke(_outS);
                return;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                if (_id.equals (InactiveHelper.id ())) {
                    throw InactiveHelper.read (_ex.getInputStream ());
                }
                if (_id.equals (NotSubtransactionHelper.id ())) {
                    // NotSubtransaction is rebuilt from the exception stream in the same way as
                    // Inactive above.
                    throw NotSubtransactionHelper.read (_ex.getInputStream ());
                }
                // Reached for any id other than the two declared ones.
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    public void rollback_only()
            throws Inactive {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("rollback_only", true);
                // No arguments and no result; the only thing that can come back is a possible
                // Inactive.
                _inS = _invoke(_outS);
                return;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                if (_id.equals (InactiveHelper.id ())) {
                    throw InactiveHelper.read (_ex.getInputStream ());
                }
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    public String get_transaction_name() {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("get_transaction_name", true);
                _inS = _invoke(_outS);
                // The name comes back as an IDL string.
                return _inS.read_string ();
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Can fail with either SubtransactionsUnavailable or Inactive; the checks below test
     * SubtransactionsUnavailable first.
     */
    public Control create_subtransaction()
            throws SubtransactionsUnavailable, Inactive {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("create_subtransaction", true);
                _inS = _invoke(_outS);
                // The new subtransaction's Control reference is read through ControlHelper.
                return ControlHelper.read (_inS);
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                // Both declared exceptions are matched by id before falling back to UNKNOWN.
                if (_id.equals (SubtransactionsUnavailableHelper.id ())) {
                    throw SubtransactionsUnavailableHelper.read (_ex.getInputStream ());
                }
                if (_id.equals (InactiveHelper.id ())) {
                    throw InactiveHelper.read (_ex.getInputStream ());
                }
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Fetches the transaction's PropagationContext; a declared Unavailable arrives as itself.
     */
    public PropagationContext get_txcontext()
            throws Unavailable {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("get_txcontext", true);
                _inS = _invoke(_outS);
                // The whole context struct is read through PropagationContextHelper.
                return PropagationContextHelper.read (_inS);
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                // Unavailable is the only user exception get_txcontext passes through unchanged.
                if (_id.equals (UnavailableHelper.id ())) {
                    throw UnavailableHelper.read (_ex.getInputStream ());
                }
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * The one repository id this stub reports as its type, shared by every instance.
     */
    static final String[] _ids_list =
            {
                    "IDL:omg.org/CosTransactions/Coordinator:1.0"
            };

    public String[] _ids() {
        // Returns the static array itself, not a copy.
        return _ids_list;
    }
}
