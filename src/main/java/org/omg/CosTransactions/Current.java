package org.omg.CosTransactions;

/**
 * The transaction Current: a local object, never marshalled (see CurrentHelper).
 */
public interface Current extends org.omg.CORBA.Current {
}
