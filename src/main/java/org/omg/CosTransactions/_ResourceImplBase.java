/*
 * Server-side dispatch for the CosTransactions Resource interface, covering prepare, rollback,
 * commit, commit_one_phase and forget. Each name is matched in turn by an if/else chain. The
 * matching abstract method is called, and its result, or one of its declared heuristic or
 * NotPrepared exceptions, is written into a normal or an exception reply. An unmatched name raises
 * BAD_OPERATION.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _ResourceImplBase extends ObjectImpl implements Resource, InvokeHandler {
    static final String[] _ids_list =
        {"IDL:omg.org/CosTransactions/Resource:1.0"};

    public String[] _ids() {
        return _ids_list;
    }


    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        OutputStream out = null;
        // No operation takes arguments, so nothing is read from in on any branch.
        if ($method.equals("prepare")) {
            try {
                // The Vote returned by prepare is written into the reply through VoteHelper.
                Vote $result = this.prepare();
                out = $rh.createReply();
                VoteHelper.write(out,$result);
            }
            catch (HeuristicMixed $ex) {
                // Each catch turns one declared user exception into an exception reply; prepare
                // declares only HeuristicMixed and HeuristicHazard, so any other exception leaves
                // _invoke with no reply.
                out = $rh.createExceptionReply();
                HeuristicMixedHelper.write(out,$ex);
            }
            catch (HeuristicHazard $ex) {
                out = $rh.createExceptionReply();
                HeuristicHazardHelper.write(out,$ex);
            }
        } else if ($method.equals("rollback")) {
            try {
                this.rollback();
                out = $rh.createReply();
            }
            catch (HeuristicCommit $ex) {
                // rollback can report HeuristicCommit, HeuristicMixed or HeuristicHazard, and each
                // goes back through its own helper.
                out = $rh.createExceptionReply();
                HeuristicCommitHelper.write(out,$ex);
            }
            catch (HeuristicMixed $ex) {
                out = $rh.createExceptionReply();
                HeuristicMixedHelper.write(out,$ex);
            }
            catch (HeuristicHazard $ex) {
                out = $rh.createExceptionReply();
                HeuristicHazardHelper.write(out,$ex);
            }
        } else if ($method.equals("commit")) {
            try {
                this.commit();
                out = $rh.createReply();
            }
            catch (NotPrepared $ex) {
                // commit declares NotPrepared as well as three heuristic outcomes, so four
                // separate exception replies are possible here.
                out = $rh.createExceptionReply();
                NotPreparedHelper.write(out,$ex);
            }
            catch (HeuristicRollback $ex) {
                out = $rh.createExceptionReply();
                HeuristicRollbackHelper.write(out,$ex);
            }
            catch (HeuristicMixed $ex) {
                out = $rh.createExceptionReply();
                HeuristicMixedHelper.write(out,$ex);
            }
            catch (HeuristicHazard $ex) {
                out = $rh.createExceptionReply();
                HeuristicHazardHelper.write(out,$ex);
            }
        } else if ($method.equals("commit_one_phase")) {
            try {
                // commit_one_phase declares only HeuristicHazard, so that is the only exception
                // turned into a reply on this branch.
                this.commit_one_phase();
                out = $rh.createReply();
            }
            catch (HeuristicHazard $ex) {
                out = $rh.createExceptionReply();
                HeuristicHazardHelper.write(out,$ex);
            }
        } else if ($method.equals("forget")) {
            // forget declares no user exceptions, so there is no try; a successful call gets an
            // empty normal reply.
            this.forget();
            out = $rh.createReply();
        } else {
            // Names are compared with equals, so any other spelling or case of a name ends here.
            throw new BAD_OPERATION();
        }

        return out;
    }

    // org.omg.CosTransactions.Resource operations
    public abstract Vote prepare()
        throws HeuristicMixed, HeuristicHazard;
    public abstract void rollback()
        throws HeuristicCommit, HeuristicMixed, HeuristicHazard;
    public abstract void commit()
        throws NotPrepared, HeuristicRollback, HeuristicMixed, HeuristicHazard;
    public abstract void commit_one_phase()
        throws HeuristicHazard;
    public abstract void forget();
} // abstract class _ResourceImplBase
