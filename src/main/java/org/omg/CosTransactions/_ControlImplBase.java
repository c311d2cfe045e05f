/*
 * Server-side base for Control. The ORB hands each incoming request to _invoke, which picks
 * get_terminator or get_coordinator by operation name, calls the subclass implementation, and
 * writes either the result or an Unavailable exception into the reply. _ids tells the ORB which
 * interface the servant implements.
 */
package org.omg.CosTransactions;

public abstract class _ControlImplBase extends org.omg.CORBA.portable.ObjectImpl implements org.omg.CosTransactions.Control, org.omg.CORBA.portable.InvokeHandler {

   static final String[] _ids_list = 
   {"IDL:omg.org/CosTransactions/Control:1.0"};

   public String[] _ids() {
      return _ids_list;
   }

   public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
      org.omg.CORBA.portable.OutputStream _output = null;

      if (method.equals("get_terminator"))
      {
         try {


			org.omg.CosTransactions.Terminator result = this.get_terminator();
			// The reply is created only after the call returns, so an Unavailable thrown by the
			// call leads to an exception reply instead.
			_output = handler.createReply();
			org.omg.CosTransactions.TerminatorHelper.write(_output, result);
		}
		catch (org.omg.CosTransactions.Unavailable ex1) {
			_output = handler.createExceptionReply();
			org.omg.CosTransactions.UnavailableHelper.write(_output, ex1);
		}

      }

      else if (method.equals("get_coordinator"))
      {
         try {


			org.omg.CosTransactions.Coordinator result = this.get_coordinator();
			_output = handler.createReply();
			org.omg.CosTransactions.CoordinatorHelper.write(_output, result);
		}
		catch (org.omg.CosTransactions.Unavailable ex2) {
			_output = handler.createExceptionReply();
			org.omg.CosTransactions.UnavailableHelper.write(_output, ex2);
		}

      } else {
         // Any other operation name gets BAD_OPERATION and no reply stream.
         throw new org.omg.CORBA.BAD_OPERATION();
      }

      return _output;
   }

   public abstract org.omg.CosTransactions.Terminator get_terminator() throws org.omg.CosTransactions.Unavailable;

   public abstract org.omg.CosTransactions.Coordinator get_coordinator() throws org.omg.CosTransactions.Unavailable;
}
