/*
 * Client-side proxy that turns each Resource call into a remote request on the object reference it
 * wraps. Every operation follows the same cycle: build a request that expects a reply with
 * _request, send it with _invoke, decode any result, and release the reply stream in finally.
 * Declared user exceptions arrive as ApplicationException, are matched by repository id against
 * each helper and rebuilt from the exception stream. Any other id becomes a CORBA UNKNOWN system
 * exception, and a RemarshalException makes the loop send the same request again.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _ResourceStub
        extends ObjectImpl
        implements Resource
{

    /**
     * Holds no state of its own; the ObjectImpl methods used below work through the delegate that
     * the ORB sets on this object.
     */
    public _ResourceStub() {
    }

    /**
     * Sends prepare with no arguments and decodes the returned Vote from the reply stream.
     */
    public Vote prepare()
            throws HeuristicMixed, HeuristicHazard {
        // The loop repeats only when RemarshalException is caught; every other path returns or
        // throws.
        while (true) {
            // Starts as null so the finally block has a value to pass even when _invoke fails
            // before any reply arrives.
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("prepare", true);
                _inS = _invoke(_outS);
                return VoteHelper.read (_inS);
            } catch (ApplicationException _ex) {
                // The repository id carried by the reply chooses which helper decodes the
                // exception body.
                String _id = _ex.getId ();
                if (_id.equals (HeuristicMixedHelper.id ())) {

                    throw HeuristicMixedHelper.read (_ex.getInputStream ());
                }
                if (_id.equals (HeuristicHazardHelper.id ())) {
                    throw HeuristicHazardHelper.read (_ex.getInputStream ());
                }
                // An id outside this operation's throws clause cannot be rethrown as a checked
                // exception, so it is wrapped in UNKNOWN with the id in the message.
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                // Runs on every pass, including after return or throw, so each reply is released
                // before the loop retries or the method exits.
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Same cycle as prepare, but nothing is read on success; three heuristic outcomes can be
     * reported back.
     */
    public void rollback()
            throws HeuristicCommit, HeuristicMixed, HeuristicHazard {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("rollback", true);
                _inS = _invoke(_outS);
                return;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                if (_id.equals (HeuristicCommitHelper.id ())) {

                    throw HeuristicCommitHelper.read (_ex.getInputStream ());
                }
                if (_id.equals (HeuristicMixedHelper.id ())) {

                    throw HeuristicMixedHelper.read (_ex.getInputStream ());
                }
                if (_id.equals (HeuristicHazardHelper.id ())) {
                    throw HeuristicHazardHelper.read (_ex.getInputStream ());
                }
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Recognises NotPrepared alongside the heuristic ids; each is checked in turn before falling
     * through to UNKNOWN.
     */
    public void commit()
            throws NotPrepared, HeuristicRollback, HeuristicMixed, HeuristicHazard {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("commit", true);
                _inS = _invoke(_outS);
                return;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                if (_id.equals (NotPreparedHelper.id ())) {

                    throw NotPreparedHelper.read (_ex.getInputStream ());
                }
                if (_id.equals (HeuristicRollbackHelper.id ())) {

                    throw HeuristicRollbackHelper.read (_ex.getInputStream ());
                }
                if (_id.equals (HeuristicMixedHelper.id ())) {

                    throw HeuristicMixedHelper.read (_ex.getInputStream ());
                }
                if (_id.equals (HeuristicHazardHelper.id ())) {
                    throw HeuristicHazardHelper.read (_ex.getInputStream ());
                }
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Only HeuristicHazard is recognised here, so any other user exception becomes UNKNOWN.
     */
    public void commit_one_phase()
            throws HeuristicHazard {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("commit_one_phase", true);
                _inS = _invoke(_outS);
                return;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                if (_id.equals (HeuristicHazardHelper.id ())) {
                    throw HeuristicHazardHelper.read (_ex.getInputStream ());
                }
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Declares no user exceptions, so any ApplicationException is turned into UNKNOWN without
     * decoding its body.
     */
    public void forget() {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("forget", true);
                _inS = _invoke(_outS);
                return;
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
     * Repository id of the interface this stub speaks for.
     */
    static final String[] _ids_list =
            {
                    "IDL:omg.org/CosTransactions/Resource:1.0"
            };

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public String[] _ids() {
        return _ids_list;
    }
}
