/*
 * Client-side proxy for RecoveryCoordinator: it sends replay_completion to the remote object and
 * turns the reply back into a Java result or exception. The Resource is written into a request,
 * the request is sent, and a Status is read from the reply. A remote user exception arrives as
 * ApplicationException; its id picks NotPrepared or UNKNOWN.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _RecoveryCoordinatorStub extends ObjectImpl implements RecoveryCoordinator {
    static final String[] _ids_list =
        {"IDL:omg.org/CosTransactions/RecoveryCoordinator:1.0"};

    public String[] _ids() {
        return _ids_list;
    }

    // org.omg.CosTransactions.RecoveryCoordinator operations
    public Status replay_completion(Resource r)
        throws NotPrepared {
        InputStream $is = null;
        try {
            // The true flag asks for a response, so the call waits for a reply instead of being
            // one-way.
            OutputStream $os = _request("replay_completion",true);
            ResourceHelper.write($os,r);
            $is = _invoke($os);
            return StatusHelper.read($is);
        } catch (RemarshalException $rm) {
            // On a remarshal request the whole call is repeated, with a fresh request that writes
            // r again.
            return replay_completion(r);
        } catch (ApplicationException $ex) {
            String $id = $ex.getId();
            // The exception id is checked against NotPrepared, the only user exception this
            // operation declares; the exception's fields are then read from the stream it carries.
            if ($id.equals(NotPreparedHelper.id())) {
                throw NotPreparedHelper.read($ex.getInputStream());
            } else
                throw new UNKNOWN("Unexcepected User Exception: " + $id);
        } finally {
            // This runs on every exit, including a failed request where $is is still null and the
            // return from a repeated call.
            _releaseReply($is);
        }
    }

} // class _RecoveryCoordinatorStub
