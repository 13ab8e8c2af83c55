package examples.mqbridge.transformers;

import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.mqbridge.MQeMQBridgeQueue;
import com.ibm.mqe.mqbridge.MQeTransformerInterface;

import java.util.StringTokenizer;

/**
 * This class contains a list of transformers and calls each
 * one in turn until one of them succeeds. This allows the Transformers
 * more choice if they want to perform specialist transforms on data they
 * know about.
 */
public class MQeListTransformer implements MQeTransformerInterface {
    public static short[] version = {2,0,0,10 };

    /**
     * Order sets priority: transform tries the transformers in this order and keeps the first
     * non-null result. A subclass can replace this array before activate is called.
     */
    protected String[] transformerClassName = {
        "com.ibm.mqe.mqbridge.MQeBaseTransformer" };

    /*
     * Pre-Create all the class instances and hold on to them,
     * so they are not loaded again on each transform call and
     * are all checked to activate before they are used.
     */
    protected MQeTransformerInterface [] transformerInstance;

    /**
     * Activate
     * Loads and activates each of the transformer classes in the List.
     * @param parms Parameters for the transformer; they are ignored
     * @exception Exception Activation failed
     */
    public void activate( StringTokenizer parms ) throws Exception {
        // One instance slot per class name. transform reads these slots, so activate must have run
        // first or transform fails on the null array.
        int count = transformerClassName.length;
        transformerInstance = new MQeTransformerInterface[count];

	    // Tokens are consumed and discarded; none of them reach the listed transformers.
	    if (parms != null) {
    	    while (parms.hasMoreTokens()) {
    		    parms.nextToken ();
            }
        }
        // The first load or activation failure is rethrown, which aborts activation and leaves
        // later slots null.
        for ( int i=0; i<count; i++ ) {
            try {
                transformerInstance[i] =
                    (MQeTransformerInterface)MQe.loadObject( transformerClassName[i] );
            } catch ( Exception caught ) {
                System.out.println(
                    "MQeListTransformer: failed to load transformer "
                    + transformerClassName[i]);
                caught.printStackTrace();
                throw caught;
            }

            try {
                // Each listed transformer is activated with null, not with parms.
                transformerInstance[i].activate(null);
            } catch ( Exception caught ) {
                System.out.println("MQeListTransformer: failed to activate transformer "
                                   + transformerClassName[i] );
                caught.printStackTrace();
                throw caught;
            }
        }
    } // end of activate( StringTokenizer )


    /**
     * Transform a message arriving from MQSeries into an MQe MsgObject.
     *
     * @param msg     The MQSeries message
     * @param fromQMgrName The name of the MQe queue manager specified
     *                     in the queue connector configuration
     * @param fromQName The name of the destination queue on MQe
     * @return MQeMsgObject The MQeMQMsgObject that will be passed to MQe
     * @exception Exception Transformation fail.
     */
    public MQeMsgObject transform( MQMessage msg,
            	                    String         fromQMgrName,
            	                    String         fromQName )
        throws Exception{

        MQeMsgObject          retMsg = null;

        // try each of the transformers until one them
        // does a transformation that is not null.
        for ( int i=0; (i < transformerClassName.length) &&
              (retMsg == null); i++ ) {
            try {
                retMsg = transformerInstance[i].transform( msg, fromQMgrName, fromQName );
                if ( retMsg == null ) {
            	    throw new Exception("Transformer returned null !class=" +
            	                        transformerClassName[i] );
                }
            } catch( Exception caught ) {
                // this is expected to happen as some transformers wont
                // know how to handle some messages
            }
        }

        // We didn't transform anything ...
        if ( retMsg == null )
        {
            // ... despite trying all the Transformers
            throw new Exception("MQeListTransformer could not transform a message");
        }

        return retMsg;
    } // end of transform( MQMessage, String, String )


    /**
     * Transform the MQe MsgObject into an MQSeries message.
     *
     * @param mqeMsg  The MsgObject
     * @param mqConn The bridge queue the message will be put through.
     * @param putmo  The default PutMessageOptions instance that
     *               will be used when the message is put on the
     *               MQSeries Queue.
     * @return MQMessage the transformed message
     * @exception Exception Transformation failed.
     */
    public MQMessage transform( MQeMsgObject  mqeMsg,
                                  MQeMQBridgeQueue   mqConn,
            	                    MQPutMessageOptions putmo )
        throws Exception {

        MQMessage          retMsg = null;

        // try each of the transformers until one them does a
        // transformation that is not null.
        for ( int i=0; (i < transformerClassName.length) &&
              (retMsg == null); i++ ) { 
            try {
            	retMsg = transformerInstance[i].transform( mqeMsg, mqConn, putmo );

            	if ( retMsg == null ) {
            	    // we will get an exception later on if all the transformers
            	    // return null to us !
                	throw new Exception("Transformer returned null !class=" +
                	                    transformerClassName[i] );
                }
            } catch( Exception caught ) {
                // we expect some transformers to return null
            }
        }

        if ( retMsg == null ) { 
            throw new Exception("MQeListTransformer could not transform a message");
        }

        return retMsg;
    } // end of transform( MsgObject, MQeMQBridgeQueue, MQPutMessageOptions )

} // end of class MQeListTransformer
