package org.omg.CosTransactions;

/**
 * Client-side stub for a remote Synchronization; it has no operations to marshal.
 */
public class _SynchronizationStub extends org.omg.CORBA.portable.ObjectImpl implements Synchronization {
    /**
     * Only repository id this stub answers _is_a and narrow with.
     */
    static final String[] _ids_list =
        {"IDL:omg.org/CosTransactions/Synchronization:1.0"};

    public String[] _ids() {
        return _ids_list;
    }
}
