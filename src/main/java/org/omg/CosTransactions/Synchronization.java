package org.omg.CosTransactions;

/**
 * Reference type Synchronization; no operation of it is called through this library.
 */
public interface Synchronization extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
