/*
 * Maps the ten transaction status codes, 0 to 9, to shared Status objects. Each code is an int
 * constant paired with an instance that holds it. value() returns the code, and from_int turns a
 * code back into its instance. StatusHelper uses this pair to put a status on the wire and read it
 * back off.
 */
package org.omg.CosTransactions;

/**
 * Exactly ten shared instances exist because the constructor is private, so statuses can be
 * compared with ==.
 */
public final class Status implements org.omg.CORBA.portable.IDLEntity {

   /**
    * Set only by the constructor; no method changes it afterwards.
    */
   private int _Status_value;

   public static final int _StatusActive = 0;
   public static final Status StatusActive = new Status(_StatusActive);
   public static final int _StatusMarkedRollback = 1;
   public static final Status StatusMarkedRollback = new Status(_StatusMarkedRollback);
   public static final int _StatusPrepared = 2;
   public static final Status StatusPrepared = new Status(_StatusPrepared);
   public static final int _StatusCommitted = 3;
   public static final Status StatusCommitted = new Status(_StatusCommitted);
   public static final int _StatusRolledBack = 4;
   public static final Status StatusRolledBack = new Status(_StatusRolledBack);
   public static final int _StatusUnknown = 5;
   public static final Status StatusUnknown = new Status(_StatusUnknown);
   public static final int _StatusNoTransaction = 6;
   public static final Status StatusNoTransaction = new Status(_StatusNoTransaction);
   public static final int _StatusPreparing = 7;
   public static final Status StatusPreparing = new Status(_StatusPreparing);
   public static final int _StatusCommitting = 8;
   public static final Status StatusCommitting = new Status(_StatusCommitting);
   public static final int _StatusRollingBack = 9;
   public static final Status StatusRollingBack = new Status(_StatusRollingBack);

   /**
    * Gives the code back, for example 9 for StatusRollingBack.
    */
   public int value() {
      return _Status_value;
   }

   /**
    * Returns the existing instance, never a new one, so from_int(StatusPreparing.value()) ==
    * StatusPreparing; from_int(7) yields that same object.
    */
   public static Status from_int(int value) {
      switch (value) {
         case _StatusActive:
            return StatusActive;
         case _StatusMarkedRollback:
            return StatusMarkedRollback;
         case _StatusPrepared:
            return StatusPrepared;
         case _StatusCommitted:
            return StatusCommitted;
         case _StatusRolledBack:
            return StatusRolledBack;
         case _StatusUnknown:
            return StatusUnknown;
         case _StatusNoTransaction:
            return StatusNoTransaction;
         case _StatusPreparing:
            return StatusPreparing;
         case _StatusCommitting:
            return StatusCommitting;
         case _StatusRollingBack:
            return StatusRollingBack;
         default:
            // Any value outside 0 to 9 is rejected.
            throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   /**
    * Stores the code without checking its range. Only the static fields above call it, each with
    * its own code.
    */
   private Status (int value) {
      _Status_value = value;
   }
}
