package org.omg.CosTransactions;

/**
 * Signature interface of TransactionFactory; its operations are in TransactionFactoryOperations.
 */
public interface TransactionFactory extends TransactionFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
