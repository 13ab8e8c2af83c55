package com.ibm.mqe.adapters;

/**
 * Disk fields adapter that does not sync its writes to disk.
 */
 
public class MQeReducedDiskFieldsAdapter extends MQeDiskFieldsAdapter
{
   /** Adapter Version */
   public static short[] version = new short[] {2, 0, 0, 10};

   /**
    * Overridden to return false so writes are not synced to disk.
    */
   protected boolean isSyncToDiskEnabled()  {
	   return false;
   }
}
