package org.omg.CosTransactions;

/**
 * Status goes on the wire as a bare unsigned long with no type tag.
 */
public class StatusHelper {

   public static Status read(org.omg.CORBA.portable.InputStream _input) {
      // Values outside 0 to 9 raise BAD_OPERATION from from_int, not MARSHAL.
      return Status.from_int(_input.read_ulong());
   }

   public static void write(org.omg.CORBA.portable.OutputStream _output, Status sval) {
      // Encoded as its ordinal, for example StatusCommitted as 3.
      _output.write_ulong(sval.value());
   }
}
