package com.ibm.mqe.messagestore;

/**
 * A message store which is the same as the MQeMessageStore,
 * except the temporary name generator is shortened.
 *
 * @see MQeMessageStore
 *
 */
public class MQeShortFilenameMessageStore extends MQeMessageStore
{
    /**
     * version String for this class
     */
    public static short[] version = { 2, 0, 2 , 16   };


    /**
     * Generate a temporary file name from only the low 32 bits of the given value.
     *
     * @return the newly generated name for a temporary file
     */
        protected String uniqueNameGenerate(long n)
        {
            // long gives 63 bits, only the low 32 are used to keep names short.
            return super.uniqueNameGenerate(n&0xFFFFFFFFL);
        }
    }
