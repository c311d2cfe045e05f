/*
 * Represents the three-valued Vote enumeration as a class with exactly three shared instances,
 * mapped to and from their integer codes 0, 1 and 2.
 */
package org.omg.CosTransactions;

public final class Vote implements org.omg.CORBA.portable.IDLEntity {

   private int _Vote_value;

   public static final int _VoteCommit = 0;
   public static final Vote VoteCommit = new Vote(_VoteCommit);
   public static final int _VoteRollback = 1;
   public static final Vote VoteRollback = new Vote(_VoteRollback);
   public static final int _VoteReadOnly = 2;
   public static final Vote VoteReadOnly = new Vote(_VoteReadOnly);

   public int value() {
      return _Vote_value;
   }

   /**
    * Maps a code back to its shared instance, so 1 gives VoteRollback, and any other code throws
    * BAD_OPERATION. The private constructor keeps these three the only instances, so Votes can be
    * compared with ==.
    */
   public static Vote from_int(int value) {
      switch (value) {
         case _VoteCommit:
            return VoteCommit;
         case _VoteRollback:
            return VoteRollback;
         case _VoteReadOnly:
            return VoteReadOnly;
         default:
            throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   private Vote (int value) {
      _Vote_value = value;
   }
}
