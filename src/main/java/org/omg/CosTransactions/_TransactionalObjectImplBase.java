package org.omg.CosTransactions;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server-side skeleton for TransactionalObject; the interface has no operations, so every
 * request is answered with BAD_OPERATION.
 */
public abstract class _TransactionalObjectImplBase extends ObjectImpl implements TransactionalObject, InvokeHandler {
    static final String[] _ids_list =
        {"IDL:omg.org/CosTransactions/TransactionalObject:1.0"};

    public String[] _ids() {
        return _ids_list;
    }

    /**
     * No operation exists, so the name, known or not, is refused and nothing is read from in.
     */
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        throw new BAD_OPERATION();
    }
} // abstract class _TransactionalObjectImplBase
