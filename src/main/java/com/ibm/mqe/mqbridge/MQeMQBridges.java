/*
 * Declares the label names for the MQ bridge configuration section and its bridge load rule
 * attribute. Its constructor, activate and close bodies are empty, so creating, activating or
 * closing an instance changes no state.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeFields;

public class MQeMQBridges
    {

    public static final String copyright =
	"Licensed Materials - Property of IBM\n\r"
	+ "Product number: 5765-E63\n\r"
	+ "Copyright IBM Corp. 1999,2002  All Rights Reserved.\n\r"
	+ "US Government Users Restriced Rights - use, duplication or\n"
	+ "\rdisclosure restriced by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = {2,0,0,10} ;

    private static final String sccsid =
       "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridges.java, MQemqbridge, la200, la200-L030807 1.16";

    /**
     * Label of the MQ bridge configuration section.
     */
    public static final String MQE_FIELD_LABEL_SECTION_NAME_MQBRIDGE = "MQBridge";

    /**
     * Label of the bridge load rule attribute.
     */
    public static final String MQE_FIELD_LABEL_ATTRIBUTE_LOAD_BRIDGE_RULE = "MQLoadBridgeRule";

    public MQeMQBridges() throws Exception
    {
    }

    /**
     * The parms argument is never read, and the call returns at once.
     */
    public void activate( MQeFields parms ) throws Exception
    {
    }

    public void close() throws Exception
    {
    }

    }
