package org.omg.CosTransactions;

/**
 * Client-side stub for a remote TransactionalObject; it has no operations to marshal.
 */
public class _TransactionalObjectStub extends org.omg.CORBA.portable.ObjectImpl implements TransactionalObject {
    /**
     * Only repository id; narrowing a reference of another type fails with BAD_PARAM.
     */
    static final String[] _ids_list =
        {"IDL:omg.org/CosTransactions/TransactionalObject:1.0"};

    public String[] _ids() {
        return _ids_list;
    }
}
