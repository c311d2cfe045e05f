/*
 * Client-side proxy for Control. Each method sends a request with no arguments, reads the reply
 * through the matching helper, and rebuilds Unavailable from an exception reply. Both methods
 * loop, so a request the ORB asks to remarshal is sent again from the start.
 */
package org.omg.CosTransactions;

public class _ControlStub extends org.omg.CORBA.portable.ObjectImpl implements org.omg.CosTransactions.Control {

   static final String[] _ids_list = 
   {"IDL:omg.org/CosTransactions/Control:1.0"};

   public String[] _ids() {
      return _ids_list;
   }

   public org.omg.CosTransactions.Terminator get_terminator() 
			throws org.omg.CosTransactions.Unavailable {
      while (true) {
         org.omg.CORBA.portable.InputStream _input = null;
	         try {
            // true asks for a reply; with no arguments, the request carries only the operation
            // name.
            org.omg.CORBA.portable.OutputStream _output = _request("get_terminator", true);
            // A RemarshalException from here lands in the empty catch below, and the loop builds
            // and sends the request again.
            _input = _invoke(_output);
	    return org.omg.CosTransactions.TerminatorHelper.read(_input);
	 } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            // The reply's exception id picks the type. Unavailable is read back from the reply
            // stream, which starts with that same id; any other user exception becomes UNKNOWN.
            String _id = _exception.getId();
	    if (_id.equals(org.omg.CosTransactions.UnavailableHelper.id())) {
                  throw org.omg.CosTransactions.UnavailableHelper.read(_exception.getInputStream());
	    } else {
               throw new org.omg.CORBA.UNKNOWN("Unexcepected User Exception: " + _id);
            }
         } finally  {
            // Runs on every pass, whether returning, throwing or retrying, so each reply stream is
            // released. _input is still null when no reply arrived.
            _releaseReply(_input);
         }
      }
   }

   public org.omg.CosTransactions.Coordinator get_coordinator() 
			throws org.omg.CosTransactions.Unavailable {
      while (true) {
         org.omg.CORBA.portable.InputStream _input = null;
	         try {
            org.omg.CORBA.portable.OutputStream _output = _request("get_coordinator", true);
            _input = _invoke(_output);
	    return org.omg.CosTransactions.CoordinatorHelper.read(_input);
	 } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            String _id = _exception.getId();
	    if (_id.equals(org.omg.CosTransactions.UnavailableHelper.id())) {
                  throw org.omg.CosTransactions.UnavailableHelper.read(_exception.getInputStream());
	    } else {
               throw new org.omg.CORBA.UNKNOWN("Unexcepected User Exception: " + _id);
            }
         } finally  {
            _releaseReply(_input);
         }
      }
   }
}
