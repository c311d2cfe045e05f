/*
 * Dispatches requests for the transaction factory by operation name. create reads an unsigned long
 * timeout and recreate reads a PropagationContext; each then calls the matching abstract method a
 * subclass supplies, and the returned Control is written into a normal reply. Any other name
 * raises BAD_OPERATION without making a reply.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server-side skeleton for TransactionFactory: reads the argument of a named request, calls the
 * abstract operation and writes the Control it returns.
 */
public abstract class _TransactionFactoryImplBase extends ObjectImpl implements TransactionFactory, InvokeHandler {
    static final String[] _ids_list =
        {"IDL:omg.org/CosTransactions/TransactionFactory:1.0"};

    public String[] _ids() {
        return _ids_list;
    }

    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        OutputStream out = null;
        if ($method.equals("create")) {
            // read_ulong yields a Java int, so a timeout above Integer.MAX_VALUE arrives negative,
            // e.g. 4294967295 reads as -1.
            int time_out = in.read_ulong();
            Control $result = this.create(time_out);
            // The reply is created only after the operation has returned, so an exception from
            // create or recreate propagates with no reply begun.
            out = $rh.createReply();
            ControlHelper.write(out,$result);
        } else if ($method.equals("recreate")) {
            PropagationContext ctx = PropagationContextHelper.read(in);
            Control $result = this.recreate(ctx);
            out = $rh.createReply();
            ControlHelper.write(out,$result);
        } else {
            // Names the interface does not have, such as no_such_operation in the tests, end here.
            throw new BAD_OPERATION();
        }

        return out;
    }

    // org.omg.CosTransactions.TransactionFactory operations
    public abstract Control create(int time_out);
    public abstract Control recreate(PropagationContext ctx);
} // abstract class _TransactionFactoryImplBase
