package org.omg.CosTransactions;

/**
 * TransactionalObject declares no operations; it only marks an object as transactional.
 */
public interface TransactionalObjectOperations {
}
