package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * class to encapsulate information about characteristics of the MQMQBRIDGE object.
 */
class MQeMQBridgesCharacteristics extends MQeCharacteristics 
{

    public static final String copyright =
	"Licensed Materials - Property of IBM\n\r"
	+ "Product number: 5765-E63\n\r"
	+ "Copyright IBM Corp. 1999  All Rights Reserved.\n\r"
	+ "US Government Users Restriced Rights - use, duplication or\n\r"
	+ "disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = {2,0,0,10} ;

    /**
     * The RCS ID for this source file.
     */
    private static final String sccsid =
	"mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgesCharacteristics.java, MQemqbridge, la200, la200-L030807 1.7";

    /**
     * constructor
     */
    protected MQeMQBridgesCharacteristics( MQeAdministeredObject object ) throws Exception
    {
        // Binds to an administered object; the no-argument form is what
        // MQeMQBridgesAdminMsg.characteristics uses.
        super(object);
    }

    /**
     * constructor
     */
    protected MQeMQBridgesCharacteristics() throws Exception
    {
    }

    /**
     * handle a get characteristic message for this class or super class.
     * @param attrName - get the value of this characteristic
     * @param fields - where to put the requested details.
     * @return true if handled by the super class.
     */
    protected boolean handleGetCharacteristic (String attrName, MQeFields fields) throws Exception
    {
        // This class adds no characteristics of its own, so the result is exactly the
        // superclass's.
        boolean          handled = false;

        MQeTrace.trace(this, (short) -13700, 260L, attrName);

        // this class handles no characteristics itself, the super class does
        handled = super.handleGetCharacteristic(attrName,fields);

        MQeTrace.trace(this, (short) -13701, 264L, attrName, String.valueOf(handled));

        return handled;
    }

    /**
     * handle a set characteristic message for this class or super class.
     * @param attrName - name of the attribute that we are trying to set.
     * @param fields - the message - which contains the new value.
     * @param makeChanges - true if we want to really make a change.
     */
    protected boolean handleSetCharacteristic (String attrName, MQeFields fields, boolean makeChanges ) throws Exception
    {
        // makeChanges is passed on unchanged, so whether anything changes is decided entirely by
        // the superclass.
        boolean          handled = false;

        MQeTrace.trace(this, (short) -13702, 260L, attrName);

        // this class handles no characteristics itself, the super class does
        handled = super.handleSetCharacteristic(attrName,fields,makeChanges);

        MQeTrace.trace(this, (short) -13703, 264L, attrName, String.valueOf(handled));

        return handled;
    }

    /**
     * save this object details to a fields object.
     * @return MQeFields - all details about this class.
     */
    protected MQeFields toMQeFields() throws Exception
    {
        // No keys are added, so the fields are exactly those built by the superclass.
        MQeFields tmpfields = null ;

        MQeTrace.trace(this, (short) -13704, 260L);

        tmpfields = super.toMQeFields();

        MQeTrace.trace(this, (short) -13705, 264L);

        return tmpfields;
    }
}
