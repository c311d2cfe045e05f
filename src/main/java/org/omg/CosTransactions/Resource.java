package org.omg.CosTransactions;

/**
 * Signature interface of Resource; its operations are in ResourceOperations.
 */
public interface Resource extends ResourceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
