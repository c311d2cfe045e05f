package org.omg.CosTransactions;

/**
 * Reference type Terminator; no operation of it is called through this library.
 */
public interface Terminator extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
