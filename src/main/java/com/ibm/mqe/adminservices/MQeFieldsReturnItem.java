package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;

/**
*<i>Internal use only.</i>
*/
public class MQeFieldsReturnItem extends MQeWorkItem implements MQeReturnInterface{

    public static final String copyright =
        "Licensed Materials - Property of IBM\n\r" +
        "Product number: 5724-C77\n\r" +
        "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r" +
        "US Government Users Restricted Rights - use, duplication or\n\r" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short[] version = {2, 0, 0, 0};


private MQeFields _details;

private long _actionTime;

    /**
    * A list of indices of the returned object(s) that indicate which objects within the child list
    * for a certain name are to be refreshed while all other objects in the list are to remain as they are.
    */

    private int[] _refreshObjects;

/**
 * Stores the given fields object itself, not a copy, so later changes by the caller show through
 * getObjectDetails.
 */
MQeFieldsReturnItem(MQeFields myDetails ){
        super();
        _details = myDetails;
    }


/**
*<i>Internal use only.</i>
*Returns the return fields
*<ul>
*<li>
* <pre>details</pre> contains an MQeFields object filled with return information.
*</ul>
*@see MQeFieldsReturnItem
*/
public MQeFields getObjectDetails(){
        return _details;
    }


/**
*<i>Internal use only.</i>
*Does nothing for a return item.
*@see MQeFieldsReturnItem
*/
    public void execute(){

    }




    /**
    *<i>Internal use only.</i>
    *Returns the time the object was modified
    *<ul>
    *<li>
    * <pre>long</pre> containing the time when the object was modified
    *</ul>
    *@see #setActionTime(long myActionTime)
    *@see MQeFieldsReturnItem
    */
    public long getActionTime(){
        return _actionTime;
    }



    /**
    *<i>Internal use only.</i>
    *Sets the time the object was modified
    *<ul>
    *<li>
    * <pre>myActionTime</pre> containing the time when the object was modified
    *</ul>
    *@see #getActionTime()
    *@see MQeFieldsReturnItem
    */
    void setActionTime(long myActionTime){
        _actionTime = myActionTime;
    }

    /**
    *<i>Internal use only.</i>
    * Return the list of objects to refresh.
    *
    * @see #setRefreshObjects(int[])
    */
    public int[] getRefreshObjects(){
        return _refreshObjects;
    }



    /**
    *<i>Internal use only.</i>
    * set the list of objects to refresh.
    *<ul>
    *<li>
    * <pre>refreshObjects</pre> contains a list of indices of the returned object(s) that indicate which objects within the child list
    * for a certain name are to be refreshed while all other objects in the list are to remain as they are.
    *</ul>
    *@see #getRefreshObjects()
    *@see MQeFieldsReturnItem
    */
    void setRefreshObjects(int[] refreshObjects){
        _refreshObjects = refreshObjects;
    }







    /**
    *<i>Internal use only.</i>
    *Call to make a copy of a return item.
    */
    public Object clone(){

        MQeFields details = new MQeFields();
        try{
            // If the copy fails, the exception is only printed and the clone goes on with the new,
            // possibly incomplete, fields object.
            details.copy (_details, true);
        }catch (Exception e) {
            MQeAbstractProxy.printStackTrace(e);
        }



        MQeFieldsReturnItem copy = new MQeFieldsReturnItem(details);
        // The inherited work-item settings are copied field by field; a field added to MQeWorkItem
        // must also be added here or clones will lose it.
        copy._action = _action;
        copy._priority = _priority;
        copy._mode = _mode;
        copy._log = _log;

        copy._actionTime = _actionTime;


        // Unset refresh indices stay null in the copy. A fresh array keeps later edits to either
        // item's indices apart.
        if (_refreshObjects != null){
        copy._refreshObjects = new int[_refreshObjects.length];
        for (int j = 0; j < _refreshObjects.length; j++){
            copy._refreshObjects[j] = _refreshObjects[j];
            }
        }



        return copy;

    }



}
