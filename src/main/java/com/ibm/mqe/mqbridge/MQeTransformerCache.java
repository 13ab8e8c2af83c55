package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeTrace;

import java.util.StringTokenizer;

/**
 * Holds a loaded transformer and delegates transformations to it.
 * The transformer is only reloaded when its parameter string changes.
 */
class MQeTransformerCache extends MQeBridgeServices
    implements MQeTransformerInterface {
    public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5765-E63\n\rCopyright IBM Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with IBM Corp.";   public static short [] version = {02,00,00,10};private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeTransformerCache.java, MQemqbridge, la200, la200-L030324.1 1.11";

    /** Our transformer object */
    private MQeTransformerInterface transformer = null;

    /**
     * The string that identifies the transformer plus its parameters. The
     * transformer is only reloaded when the parameter string passed to us changes.
     */
    private String transformerParams = null;

    // This class is not itself a transformer; use load() instead.
    public void activate(StringTokenizer tokens) throws Exception {
        // This always throws. load() passes the remaining parameter tokens to the cached
        // transformer's own activate instead.
        throw new MQeException(Except_Transformation_Error,
            "MQeTransformerCache is not meant for use as a transformer.",
            "MQeTransformerCache");
    }

    /**
     * Calls the cached transformer. Note the expectation
     * that load() has already been called.
     * 
     * @param msgFromMQ The MQMessage to be transformed
     * @param queueName The first name passed on to the transformer
     * @param queueManager The second name passed on to the transformer
     * @return The transformed message object
     * @throws Exception If anything goes wrong
     */
    public MQeMsgObject transform(MQMessage msgFromMQ, String queueName,
        String queueManager) throws Exception {
        // msgFromMQ is an MQMessage
        return transformer.transform(msgFromMQ, queueName,
            queueManager);
    }

    /**
     * Calls the cached transformer. Note the expectation
     * that load() has already been called.
     * 
     * @param msgFromMQe The MQeMsgObject to be transformed
     * @param mqQ The destination MQ bridge queue
     * @param options Any PutMessageOptions to be used for the put to MQ.
     * @return The transformed message
     * @throws Exception If anything goes wrong
     */
    public MQMessage transform(MQeMsgObject msgFromMQe,
        MQeMQBridgeQueue mqQ, MQPutMessageOptions options) throws Exception {
        // If load() has never assigned a transformer, the call below throws NullPointerException.
        MQMessage results = null;

        // msgFromMQe is an MQeMsgObject
        results = transformer.transform(msgFromMQe, mqQ, options);
        return results;
    }

    /**
     * Loads and activates the transformer specified in the
     * parameter string, unless the same parameter string has already been loaded.
     * 
     * @param params The parameter string, like this:
     * "<class>:<classparam>[:<classparam>...]"
     * @throws MQeException If anything goes wrong
     */
    public void load(String params) throws MQeException {
        MQeTrace.trace(this, (short) -15800, 260L);

        boolean alreadyLoaded = false;

        // This is an exact, case-sensitive match of the whole string. Any difference, even in a
        // class parameter, creates and activates a new instance. A null params never counts as
        // loaded.
        if ((this.transformerParams != null) && this.transformerParams.equals(params)) {
            alreadyLoaded = true;
        }

        if (alreadyLoaded) {
            MQeTrace.trace(this, (short) -15801, 2097152L, params);
        } else {
            transformerParams = null;

            // ':' separates tokens and is not returned. Empty segments are skipped, so
            // "com.x.T::a:" yields "com.x.T" then "a".
            StringTokenizer parseParams = new StringTokenizer(
                params, ":", false);

            // Get the first token: the transformer class name
            String transClass = null;

            if (parseParams.hasMoreTokens()) {
                transClass = parseParams.nextToken();
            }

            // Only reached when the string is empty or consists only of colons.
            if (transClass == null) {
                // No class name in the parameter string
                MQeTrace.trace(this, (short) -15802, 264L);
                throw new MQeException(
                    Except_Transformation_Error,
                    "Couldn't parse the transformer parameter.",
                    "MQeTransformerCache");
            } else {
                MQeTrace.trace(this, (short) -15803, 2097152L, transClass);
            }

            // Instantiate the thing
            Object transformerObject = objectFromString(transClass);

            // A null from the inherited objectFromString is reported as error 615.
            if (transformerObject == null) {
                MQeTrace.trace(this, (short) -15804, 264L);
                throw new MQeException(
                    Except_Transformation_Error,
                    "Couldn't instantiate transformer object.",
                    "MQeTransformerCache");
            }

            // Is it a transformer ?
            if ( !(transformerObject instanceof MQeTransformerInterface) ) {
                 MQeTrace.trace(this, (short) -15805, 264L);
                 throw new MQeException(
                    Except_Transformation_Error,
                    transformerObject.getClass().getName()+" doesn't implement MQeTransformerInterface",
                    "MQeTransformerCache");
            }

            // Assign it
            transformer = (MQeTransformerInterface) transformerObject;

            // Pass the remaining parameters to the transformer
            try {
                // The tokenizer is already past the class name, so the transformer sees only the
                // remaining tokens; for "com.x.T:a:b" that is "a" and "b".
                transformer.activate(parseParams);
            } catch (Exception e) {
                 MQeTrace.trace(this, (short) -15806, 264L, e.getClass().getName());
                 // Only the exception class names survive in this message; the original
                 // exception's message and stack are not carried on.
                 throw new MQeException(
                    Except_Transformation_Error,
                    transformerObject.getClass().getName()+".activate() threw "+e.getClass().getName(),
                    "MQeTransformerCache");
            }

            transformerParams = params;
        }

        // function return.
        MQeTrace.trace(this, (short) -15807, 264L);
    }

} // END - public class MQeTransformerCache
