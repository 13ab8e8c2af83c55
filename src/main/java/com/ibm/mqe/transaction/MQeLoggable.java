package com.ibm.mqe.transaction;

import java.io.IOException;

/**
 *  The interface defining the delegate <code>MQeTransactionItem</code> operations
 *  that an <code>MQeTransactionItem</code> not defined by MQe must implement.
 *  <P>
 *  This interface defines Transaction item method to manage the Repeatable
 *  Read Data.
 */

public interface MQeLoggable {

    /**
     * Interface fields are implicitly public static final. Every implementing class therefore
     * shares this one array reference, although its elements can still be assigned.
     */
    short[] version = { 2, 0, 1, 4 };

    /**
     *  The <code>importBody</code> method will be called to inject the binary body
     *  part of the repeatable read data onto an empty <code>MQeLoggable</code>
     *  implementation instance.
     *  <P>
     *  When there is no body part of this repeatable read data, then the array
     *  passed in to this method will be NULL.
     *  <P>
     *  An <code>MQeLoggable</code> implementation instance will be constructed
     *  as a new empty instance prior to <code>importBody()</code> being called
     *  on it, so the implementation must not perform needless work in the
     *  constructor if there is the intention to call <code>importBody()</code>.
     *
     * @param body The byte array representing the body part of the Log File Object
     *
     * @throws IOException           If there is an error during the operation
     */
    void importBody(byte[] body) throws java.io.IOException;


    /**
     *  The <code>exportBody</code> method will be called to extract and
     *  return all required binary body data from an <code>MQeTransactionItem</code>
     *  implementation object.
     *
     * @return  The byte array representing the body of the Log File Object
     *
     * @throws IOException           If there is an error during the operation
     */
    byte[] exportBody() throws java.io.IOException;

}
