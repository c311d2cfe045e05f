/*
 * Server-side dispatch for the RecoveryCoordinator interface, which has only the replay_completion
 * operation, so the name is compared directly and no lookup table is used. It reads a Resource
 * reference, calls the abstract replay_completion, and writes back either the Status or a
 * NotPrepared exception reply. Any other name raises BAD_OPERATION.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _RecoveryCoordinatorImplBase extends ObjectImpl implements RecoveryCoordinator, InvokeHandler {
    static final String[] _ids_list =
        {"IDL:omg.org/CosTransactions/RecoveryCoordinator:1.0"};

    public String[] _ids() {
        return _ids_list;
    }


    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        OutputStream out = null;
        if ($method.equals("replay_completion")) {
            // The Resource is read outside the try, so an unmarshalling failure is not caught as
            // NotPrepared.
            Resource r = ResourceHelper.read(in);
            try {
                Status $result = this.replay_completion(r);
                out = $rh.createReply();
                StatusHelper.write(out,$result);
            }
            catch (NotPrepared $ex) {
                out = $rh.createExceptionReply();
                NotPreparedHelper.write(out,$ex);
            }
        } else {
            throw new BAD_OPERATION();
        }

        return out;
    }

    // org.omg.CosTransactions.RecoveryCoordinator operations
    public abstract Status replay_completion(Resource r)
        throws NotPrepared;
} // abstract class _RecoveryCoordinatorImplBase
