package org.omg.CosTransactions;

/**
 * Servant that forwards every TransactionFactory operation to a TransactionFactoryOperations
 * target.
 */
public class TransactionFactoryTie extends _TransactionFactoryImplBase {

   //
   // Attributes of the Servant class
   //

    private TransactionFactoryOperations _tie;

   //
   // Constructors of the Servant class
   //

    public TransactionFactoryTie ( final TransactionFactoryOperations t )
    {
        _tie = t;
    }

   //
   // Delegates for the Servant class
   //

    public TransactionFactoryOperations _delegate ()
    {
        return _tie;
    }
    public void _delegate ( final TransactionFactoryOperations delegate_ )
    {
        // A new target takes effect on the next call; a null target makes calls fail with
        // NullPointerException.
        _tie = delegate_;
    }

   //
   // Operations of the Servant class
   //

    public org.omg.CosTransactions.Control create( final int time_out )
    {
        // time_out is passed on unchanged.
        return _tie.create(time_out);
    }
    public org.omg.CosTransactions.Control recreate( final org.omg.CosTransactions.PropagationContext ctx )
    {
        return _tie.recreate(ctx);
    }
}
