package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mqe.MQeMsgObject;

import java.util.StringTokenizer;

/**
 * MQeTransformerCache creates an implementation from the class name in its parameter string. It
 * calls activate with the tokens after that name before delegating any transform. An exception
 * from activate makes the load fail with error 615.
 */
public interface MQeTransformerInterface {
public static short [] version = {02,00,00,10};
    /**
     * Transform a message coming from MQ to MQe.
     * 
     * @param message The incoming MQ message
     * @param QMName The first name passed by the caller
     * @param QName The second name passed by the caller
     * @return The transformed MQeMsgObject
     * @throws Exception If anything goes wrong
    */
    public MQeMsgObject transform (MQMessage message, String QMName, String QName)
        throws Exception;

   /**
    * Transform a message coming from MQe to MQ.
    * 
    * @param message The MQe message to be transformed
    * @param queue The MQ bridge queue the message is destined for
    * @param options Contain any options for the put to the MQ queue.
    * @return The transformed MQMessage object
    * @throws Exception If the transform fails.
    */
    public MQMessage transform (MQeMsgObject message,
                                MQeMQBridgeQueue queue,
                                MQPutMessageOptions options)
        throws Exception;

   /**
     * Activates the transformer with the remaining tokens of its
     * parameter string.
     *
     * @throws Exception If activation fails
   */
    public void activate(StringTokenizer tokens)
        throws Exception;

}// END - public interface MQeTransformerInterface
