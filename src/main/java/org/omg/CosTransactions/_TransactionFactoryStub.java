/*
 * Turns the two factory calls into remote requests and reads the Control out of each reply. Both
 * follow one loop: open a request that expects a reply, write the argument, invoke it, and decode
 * the result. A RemarshalException sends the request again, the reply stream is released on every
 * exit, and a user exception becomes UNKNOWN since neither operation declares one.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client-side stub for a remote TransactionFactory. Neither operation declares a user exception,
 * so any that comes back is UNKNOWN.
 */
public class _TransactionFactoryStub
        extends ObjectImpl
        implements TransactionFactory
{

    public _TransactionFactoryStub() {
    }

    public Control create(int time_out) {
        // Repeats only after a RemarshalException; every other path returns or throws.
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("create", true);
                // A negative int goes out as its unsigned bit pattern, e.g. -1 as 4294967295,
                // which the skeleton's read_ulong turns back into -1.
                _outS.write_ulong (time_out);
                _inS = _invoke(_outS);
                // The Control is decoded before finally releases _inS, so the stream is still held
                // while it is read.
                return ControlHelper.read (_inS);
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    public Control recreate(PropagationContext ctx) {
        while (true) {
            InputStream _inS = null;
            try {
                OutputStream _outS =
                        _request ("recreate", true);
                // The context is marshalled with all its fields; the tests build current, parents
                // and implementation_specific_data before sending one.
                PropagationContextHelper.write (_outS, ctx);
                _inS = _invoke(_outS);
                return ControlHelper.read (_inS);
            } catch (ApplicationException _ex) {
                String _id = _ex.getId ();
                throw new UNKNOWN("Unexcepected User Exception: " + _id);
            } catch (RemarshalException _rm) {
            } finally {
                _releaseReply (_inS);
            }
        }
    }

    /**
     * Only one id is listed, because TransactionFactory extends no other transaction interface.
     */
    static final String[] _ids_list =
            {
                    "IDL:omg.org/CosTransactions/TransactionFactory:1.0"
            };

    public String[] _ids() {
        return _ids_list;
    }
}
