/*
 * Marshals the two subtransaction operations of a remote participant onto requests through the
 * ObjectImpl portable API, while prepare, commit and the other Resource operations come from
 * _ResourceStub. Each operation opens a request that expects a reply, writes its arguments,
 * invokes it, and releases the reply stream in finally. A RemarshalException makes the loop build
 * and send the request again, and any user exception that comes back becomes UNKNOWN carrying its
 * repository id. _ids names this interface before Resource, so the reference reports both types.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client-side stub for a remote SubtransactionAwareResource: the Resource operations come from
 * _ResourceStub, the two subtransaction operations are added here.
 */
public class _SubtransactionAwareResourceStub
        extends _ResourceStub
        implements SubtransactionAwareResource
{

    public _SubtransactionAwareResourceStub() {
    }

    public void commit_subtransaction(Coordinator parent) {
        // The loop exists only for retries: success returns from inside the try, and the empty
        // RemarshalException catch falls through to a fresh request on the next pass, for instance
        // when the ORB is told the object has moved.
        while (true) {
            InputStream _inS = null;
            try {
                // True asks for a reply, so _invoke waits for the server to answer and surfaces
                // its exceptions here.
                OutputStream _outS =
                        _request ("commit_subtransaction", true);
                // The parent coordinator travels as an object reference, so the server can call
                // back on it.
                CoordinatorHelper.write (_outS, parent);
                _inS = _invoke(_outS);
                return;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                // The operation declares no user exception, so only the id of whatever arrived is
                // kept.
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                // Runs on return, on the UNKNOWN throw and before each retry; _inS is still null
                // whenever _invoke produced no reply.
                _releaseReply (_inS);
            }
        }
    }

    public void rollback_subtransaction() {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("rollback_subtransaction", true);
                // Rollback sends no arguments, so the request is invoked as soon as it is opened.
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
     * The first id is this interface's own and the second its base, Resource.
     */
    static final String[] _ids_list =
            {
                    "IDL:omg.org/CosTransactions/SubtransactionAwareResource:1.0",
                    "IDL:omg.org/CosTransactions/Resource:1.0"
            };

    public String[] _ids() {
        return _ids_list;
    }
}
