/*
 * Server-side skeleton for a subtransaction-aware resource: the ORB hands each incoming request to
 * _invoke, which picks the operation by name, decodes any arguments from the input stream, calls
 * the matching abstract method and writes the result into a reply. Subclasses supply the seven
 * operations, and this class only does the marshalling. A declared user exception thrown by an
 * operation is written as an exception reply through its helper rather than propagated. An unknown
 * operation name raises BAD_OPERATION.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _SubtransactionAwareResourceImplBase
        extends ObjectImpl
        implements SubtransactionAwareResource, InvokeHandler
{


    /**
     * Names are tested in a fixed chain of equals calls; the matching branch sets _out, which is
     * returned to the ORB as the reply stream.
     */
    public OutputStream _invoke(final String method, final InputStream _input, final ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        if (method.equals ("commit_subtransaction")) {
            // The parent coordinator is the only argument any operation here takes, and it is read
            // from the stream before the call.
            Coordinator parent = CoordinatorHelper.read (_input);
            commit_subtransaction (parent);
            // The reply is created only after the operation returns, so an unchecked exception
            // from commit_subtransaction propagates with no reply started.
            _out = handler.createReply ();
        } else             if (method.equals ("rollback_subtransaction")) {
                rollback_subtransaction ();
                _out = handler.createReply ();
            } else             if (method.equals ("prepare")) {
                try {
                    Vote _result = prepare ();
                    // The reply must exist before the Vote is written, since the result is
                    // marshalled into the stream the handler returns.
                    _out = handler.createReply ();
                    VoteHelper.write (_out, _result);
                } catch (HeuristicMixed _ex) {
                    // createExceptionReply marks the reply as a user exception; the helper then
                    // writes the body that the client stub matches by repository id.
                    _out = handler.createExceptionReply ();
                    HeuristicMixedHelper.write (_out, _ex);
                } catch (HeuristicHazard _ex) {
                    _out = handler.createExceptionReply ();
                    HeuristicHazardHelper.write (_out, _ex);
                }
            } else             if (method.equals ("rollback")) {
                try {
                    rollback ();
                    _out = handler.createReply ();
                } catch (HeuristicCommit _ex) {
                    _out = handler.createExceptionReply ();
                    HeuristicCommitHelper.write (_out, _ex);
                } catch (HeuristicMixed _ex) {
                    _out = handler.createExceptionReply ();
                    HeuristicMixedHelper.write (_out, _ex);
                } catch (HeuristicHazard _ex) {
                    _out = handler.createExceptionReply ();
                    HeuristicHazardHelper.write (_out, _ex);
                }
            } else             if (method.equals ("commit")) {
                try {
                    commit ();
                    _out = handler.createReply ();
                } catch (NotPrepared _ex) {
                    _out = handler.createExceptionReply ();
                    NotPreparedHelper.write (_out, _ex);
                } catch (HeuristicRollback _ex) {
                    _out = handler.createExceptionReply ();
                    HeuristicRollbackHelper.write (_out, _ex);
                } catch (HeuristicMixed _ex) {
                    _out = handler.createExceptionReply ();
                    HeuristicMixedHelper.write (_out, _ex);
                } catch (HeuristicHazard _ex) {
                    _out = handler.createExceptionReply ();
                    HeuristicHazardHelper.write (_out, _ex);
                }
            } else             if (method.equals ("commit_one_phase")) {
                try {
                    commit_one_phase ();
                    _out = handler.createReply ();
                } catch (HeuristicHazard _ex) {
                    _out = handler.createExceptionReply ();
                    HeuristicHazardHelper.write (_out, _ex);
                }
            } else             if (method.equals ("forget")) {
                // Declares no user exceptions, so a normal return always yields an empty normal
                // reply.
                forget ();
                _out = handler.createReply ();
            } else {
                // Any name not listed above is rejected with a system exception instead of being
                // answered.
                throw new BAD_OPERATION();
            }
        return _out;
    }

    /**
     * Receives the parent Coordinator decoded from the request.
     */
    public abstract void commit_subtransaction(Coordinator parent);

    public abstract void rollback_subtransaction();

    public abstract Vote prepare() throws HeuristicMixed, HeuristicHazard;

    public abstract void rollback() throws HeuristicCommit, HeuristicMixed, HeuristicHazard;

    public abstract void commit() throws NotPrepared, HeuristicRollback, HeuristicMixed, HeuristicHazard;

    public abstract void commit_one_phase() throws HeuristicHazard;

    public abstract void forget();

    /**
     * Most-derived interface first, followed by the Resource interface it extends, so this object
     * reports both types.
     */
    static final String[] _ids_list =
            {
                    "IDL:omg.org/CosTransactions/SubtransactionAwareResource:1.0",
                    "IDL:omg.org/CosTransactions/Resource:1.0"
            };

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public String[] _ids() {
        return _ids_list;
    }
}
