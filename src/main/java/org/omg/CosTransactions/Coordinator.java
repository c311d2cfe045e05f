package org.omg.CosTransactions;

/**
 * Signature interface of Coordinator; its operations are in CoordinatorOperations.
 */
public interface Coordinator extends CoordinatorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
