package org.omg.CosTransactions;

/**
 * Client-side stub for a remote Terminator; it has no operations to marshal.
 */
public class _TerminatorStub extends org.omg.CORBA.portable.ObjectImpl implements Terminator {
    /**
     * Only repository id; the stub reports itself as a Terminator alone.
     */
    static final String[] _ids_list =
        {"IDL:omg.org/CosTransactions/Terminator:1.0"};

    public String[] _ids() {
        return _ids_list;
    }
}
