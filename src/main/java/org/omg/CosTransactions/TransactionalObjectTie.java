package org.omg.CosTransactions;

/**
 * Holds a TransactionalObjectOperations target; no operations are forwarded here, the target is
 * only stored and swapped.
 */
public class TransactionalObjectTie extends _TransactionalObjectImplBase {

   //
   // Attributes of the Servant class
   //

    private TransactionalObjectOperations _tie;

   //
   // Constructors of the Servant class
   //

    public TransactionalObjectTie ( final TransactionalObjectOperations t )
    {
        _tie = t;
    }

   //
   // Delegates for the Servant class
   //

    public TransactionalObjectOperations _delegate ()
    {
        return _tie;
    }
    public void _delegate ( final TransactionalObjectOperations delegate_ )
    {
        _tie = delegate_;
    }
}
