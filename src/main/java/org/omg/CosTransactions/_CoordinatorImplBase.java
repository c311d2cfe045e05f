/*
 * Server-side dispatch for the CosTransactions Coordinator interface: the ORB calls _invoke with
 * an operation name and an argument stream, and the code answers with a reply stream. The name is
 * looked up in a static table to get an integer key, and a switch on that key does the work. The
 * switch reads any arguments with the matching helper, calls the abstract method that a subclass
 * implements, and writes either the result or a declared user exception into the reply. The table
 * is filled once when the class loads and is only read after that, so every instance shares it.
 * _ids reports the single repository id this servant supports.
 */
package org.omg.CosTransactions;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _CoordinatorImplBase extends ObjectImpl implements Coordinator, InvokeHandler {
    /**
     * Repository ids this servant answers for, which is one entry, the Coordinator interface id;
     * _ids hands back this same array rather than a copy.
     */
    static final String[] _ids_list =
        {"IDL:omg.org/CosTransactions/Coordinator:1.0"};

    public String[] _ids() {
        return _ids_list;
    }

    /**
     * Maps each operation name to its dispatch key for _invoke; Hashtable methods are
     * synchronized, so concurrent requests can look names up at the same time.
     */
    private static Hashtable _ops_Hash = new Hashtable();

    static {
        // The keys are spaced by four, and the only rule is that each one equals a case label in
        // _invoke; a new operation needs both an entry here and a case, or it ends in
        // BAD_OPERATION (no entry) or INTERNAL (no case).
        _ops_Hash.put("get_status" , new Integer(0));
        _ops_Hash.put("get_parent_status" , new Integer(4));
        _ops_Hash.put("get_top_level_status" , new Integer(8));
        _ops_Hash.put("is_same_transaction" , new Integer(12));
        _ops_Hash.put("is_related_transaction" , new Integer(16));
        _ops_Hash.put("is_ancestor_transaction" , new Integer(20));
        _ops_Hash.put("is_descendant_transaction" , new Integer(24));
        _ops_Hash.put("is_top_level_transaction" , new Integer(28));
        _ops_Hash.put("hash_transaction" , new Integer(32));
        _ops_Hash.put("hash_top_level_tran" , new Integer(36));
        _ops_Hash.put("register_resource" , new Integer(40));
        _ops_Hash.put("register_synchronization" , new Integer(44));
        _ops_Hash.put("register_subtran_aware" , new Integer(48));
        _ops_Hash.put("rollback_only" , new Integer(52));
        _ops_Hash.put("get_transaction_name" , new Integer(56));
        _ops_Hash.put("create_subtransaction" , new Integer(60));
        _ops_Hash.put("get_txcontext" , new Integer(64));
    }

    /**
     * Example: "is_same_transaction" maps to 12, so the code reads a Coordinator reference from
     * in, calls is_same_transaction, opens a normal reply and writes the boolean into it; the
     * returned stream is the reply for the ORB to send.
     */
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer)_ops_Hash.get($method);
        // A name missing from the table raises the BAD_OPERATION system exception before any
        // argument is read from the stream.
        if (__method == null)
            throw new BAD_OPERATION();

        switch (__method.intValue()) {

            // CosTransactions::Coordinator::get_status
            case 0: {
                Status $result = this.get_status();
                // The reply is opened only after the call returns; if the implementation throws an
                // unchecked exception, it leaves _invoke and no reply stream is created.
                out = $rh.createReply();
                StatusHelper.write(out,$result);
                break;
            }
            // CosTransactions::Coordinator::get_parent_status
            case 4: {
                Status $result = this.get_parent_status();
                out = $rh.createReply();
                StatusHelper.write(out,$result);
                break;
            }
            // CosTransactions::Coordinator::get_top_level_status
            case 8: {
                Status $result = this.get_top_level_status();
                out = $rh.createReply();
                StatusHelper.write(out,$result);
                break;
            }
            // CosTransactions::Coordinator::is_same_transaction
            case 12: {
                // Arguments are read before the call, in the same order the caller wrote them;
                // reading more or fewer values than were sent would misalign the stream.
                Coordinator tc = CoordinatorHelper.read(in);
                boolean $result = this.is_same_transaction(tc);
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }
            // CosTransactions::Coordinator::is_related_transaction
            case 16: {
                Coordinator tc = CoordinatorHelper.read(in);
                boolean $result = this.is_related_transaction(tc);
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }
            // CosTransactions::Coordinator::is_ancestor_transaction
            case 20: {
                Coordinator tc = CoordinatorHelper.read(in);
                boolean $result = this.is_ancestor_transaction(tc);
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }
            // CosTransactions::Coordinator::is_descendant_transaction
            case 24: {
                Coordinator tc = CoordinatorHelper.read(in);
                boolean $result = this.is_descendant_transaction(tc);
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }
            // CosTransactions::Coordinator::is_top_level_transaction
            case 28: {
                boolean $result = this.is_top_level_transaction();
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }
            // CosTransactions::Coordinator::hash_transaction
            case 32: {
                int $result = this.hash_transaction();
                out = $rh.createReply();
                // A Java int goes out as an IDL unsigned long with the same 32 bits, so a hash of
                // -1 is read as 4294967295 by a client that reads it unsigned.
                out.write_ulong($result);
                break;
            }
            // CosTransactions::Coordinator::hash_top_level_tran
            case 36: {
                int $result = this.hash_top_level_tran();
                out = $rh.createReply();
                out.write_ulong($result);
                break;
            }
            // CosTransactions::Coordinator::register_resource
            case 40: {
                // The read sits outside the try, so a failure while unmarshalling the argument is
                // not handled by the Inactive catch and leaves _invoke.
                Resource r = ResourceHelper.read(in);
                try {
                    RecoveryCoordinator $result = this.register_resource(r);
                    out = $rh.createReply();
                    RecoveryCoordinatorHelper.write(out,$result);
                }
                catch (Inactive $ex) {
                    // A declared user exception becomes an exception reply whose body is written
                    // by that exception's helper; only the exceptions named in the catch clauses
                    // are turned into replies.
                    out = $rh.createExceptionReply();
                    InactiveHelper.write(out,$ex);
                }
                break;
            }
            // CosTransactions::Coordinator::register_synchronization
            case 44: {
                Synchronization sync = SynchronizationHelper.read(in);
                try {
                    this.register_synchronization(sync);
                    // register_synchronization returns nothing, so a successful call sends a
                    // normal reply with an empty body.
                    out = $rh.createReply();
                }
                catch (Inactive $ex) {
                    out = $rh.createExceptionReply();
                    InactiveHelper.write(out,$ex);
                }
                catch (SynchronizationUnavailable $ex) {
                    out = $rh.createExceptionReply();
                    SynchronizationUnavailableHelper.write(out,$ex);
                }
                break;
            }
            // CosTransactions::Coordinator::register_subtran_aware
            case 48: {
                SubtransactionAwareResource sar = SubtransactionAwareResourceHelper.read(in);
                try {
                    this.register_subtran_aware(sar);
                    out = $rh.createReply();
                }
                catch (Inactive $ex) {
                    out = $rh.createExceptionReply();
                    InactiveHelper.write(out,$ex);
                }
                catch (NotSubtransaction $ex) {
                    out = $rh.createExceptionReply();
                    NotSubtransactionHelper.write(out,$ex);
                }
                break;
            }
            // CosTransactions::Coordinator::rollback_only
            case 52: {
                try {
                    this.rollback_only();
                    // rollback_only takes no arguments, so nothing is read from in before the
                    // call.
                    out = $rh.createReply();
                }
                catch (Inactive $ex) {
                    out = $rh.createExceptionReply();
                    InactiveHelper.write(out,$ex);
                }
                break;
            }
            // CosTransactions::Coordinator::get_transaction_name
            case 56: {
                String $result = this.get_transaction_name();
                out = $rh.createReply();
                // The transaction name goes back as an IDL string, with no exception path because
                // get_transaction_name declares none.
                out.write_string($result);
                break;
            }
            // CosTransactions::Coordinator::create_subtransaction
            case 60: {
                try {
                    Control $result = this.create_subtransaction();
                    out = $rh.createReply();
                    // The new subtransaction's Control is sent back as an object reference through
                    // ControlHelper.
                    ControlHelper.write(out,$result);
                }
                catch (SubtransactionsUnavailable $ex) {
                    out = $rh.createExceptionReply();
                    SubtransactionsUnavailableHelper.write(out,$ex);
                }
                catch (Inactive $ex) {
                    out = $rh.createExceptionReply();
                    InactiveHelper.write(out,$ex);
                }
                break;
            }
            // CosTransactions::Coordinator::get_txcontext
            case 64: {
                try {
                    PropagationContext $result = this.get_txcontext();
                    out = $rh.createReply();
                    PropagationContextHelper.write(out,$result);
                }
                catch (Unavailable $ex) {
                    out = $rh.createExceptionReply();
                    UnavailableHelper.write(out,$ex);
                }
                break;
            }
            // This branch runs only if the table holds a key with no matching case.
            default:
                throw new INTERNAL();
        }

        // Each case that reaches here assigns out in either its try or its catch, so any stream
        // returned is a reply stream and is not null.
        return out;
    }

    // org.omg.CosTransactions.Coordinator operations
    public abstract Status get_status();
    public abstract Status get_parent_status();
    public abstract Status get_top_level_status();
    public abstract boolean is_same_transaction(Coordinator tc);
    public abstract boolean is_related_transaction(Coordinator tc);
    public abstract boolean is_ancestor_transaction(Coordinator tc);
    public abstract boolean is_descendant_transaction(Coordinator tc);
    public abstract boolean is_top_level_transaction();
    public abstract int hash_transaction();
    public abstract int hash_top_level_tran();
    /**
     * Subclasses supply the behaviour; the throws clauses fix which user exceptions _invoke
     * catches and marshals for each operation.
     */
    public abstract RecoveryCoordinator register_resource(Resource r)
        throws Inactive;
    public abstract void register_synchronization(Synchronization sync)
        throws Inactive, SynchronizationUnavailable;
    public abstract void register_subtran_aware(SubtransactionAwareResource sar)
        throws Inactive, NotSubtransaction;
    public abstract void rollback_only()
        throws Inactive;
    public abstract String get_transaction_name();
    public abstract Control create_subtransaction()
        throws SubtransactionsUnavailable, Inactive;
    public abstract PropagationContext get_txcontext()
        throws Unavailable;
} // abstract class _CoordinatorImplBase
