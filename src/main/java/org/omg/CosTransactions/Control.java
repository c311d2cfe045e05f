package org.omg.CosTransactions;

/**
 * Signature interface of Control; its operations are in ControlOperations.
 */
public interface Control extends ControlOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
