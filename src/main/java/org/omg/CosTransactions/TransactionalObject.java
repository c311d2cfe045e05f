package org.omg.CosTransactions;

/**
 * Signature interface of TransactionalObject; its operations are in TransactionalObjectOperations.
 */
public interface TransactionalObject extends TransactionalObjectOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
