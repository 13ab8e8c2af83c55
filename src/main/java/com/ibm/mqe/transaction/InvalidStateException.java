package com.ibm.mqe.transaction;

/**
 * This exception indicates that an operation was used which was not
 * valid for the object's state.
 */
public class InvalidStateException extends MQeTransactionException {

    public static short[] version = { 2, 0, 1, 4 };

    /**
     * Constructs an InvalidStateException with the specified detail message.
     *
     *  @param str      - The string to store
     */
    public InvalidStateException(String str) {
        // Only the detail message is kept; this class adds no fields of its own.
        super(str);
    }

}
