package org.omg.CosTransactions;

/**
 * Signature interface of RecoveryCoordinator; its operations are in RecoveryCoordinatorOperations.
 */
public interface RecoveryCoordinator extends RecoveryCoordinatorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
