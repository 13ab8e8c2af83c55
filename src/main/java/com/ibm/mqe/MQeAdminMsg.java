package com.ibm.mqe;

import com.ibm.mqe.communications.MQeCommunicationsManager;
import com.ibm.mqe.registry.MQeRegistry;

import java.util.Enumeration;

/*

 Class: MQeAdminMsg

 Description: class to implement administrative message parts

 */
public abstract class MQeAdminMsg extends MQeMsgObject
{

    /*
     * static fields
     */
    public static short                              version[]             = { 2, 0, 0, 10 };      

    // administration info
    // target qmgr
    public final static String                       Admin_TargetQMgr      = "admqmgr";            

    // action
    public final static String                       Admin_Action          = "admact";             

    public final static int                          Action_Create         = 1;                    

    public final static int                          Action_Delete         = 2;                    

    public final static int                          Action_Inquire        = 4;                    

    public final static int                          Action_InquireAll     = 5;                    

    public final static int                          Action_Update         = 6;
    
    public final static int                          Action_Stop         = 8;
    
    public final static int                          Action_Start         = 9;

    // add alias of destination to system-defined name
    public final static int                          Action_AddAlias       = 52;                   

    // remove alias of destination
    public final static int                          Action_RemoveAlias    = 53;                   

    public final static int                          Action_Unknown        = -1;

    
    // input parameters
    public final static String                       Admin_Parms           = "admparms";           

    // name of object being managed
    public final static String                       Admin_Name            = "admname";            

    // result code
    public final static String                       Admin_RC              = "admrc";              

    public final static int                          RC_Success            = 0;

    public final static int                          RC_Fail               = 1;

    // mixed success of operation
    public final static int                          RC_Mixed              = 2;

    // result reason
    public final static String                       Admin_Reason          = "admreason";          

    // errors
    public final static String                       Admin_Errors          = "admerrs";            

    // maximum number of attempts to process message by home server
    public final static String                       Admin_MaxAttempts     = "admmaxtry";          

    // MQe class to manage
    public final static String                       Admin_Class           = "admtype";            

    
    // the actual instance which manages the resource
    protected MQe                                    manageResource        = null;                 

    // the input and output parameters
    protected MQeFields                              parms                 = null;                 

    // type of resource
    protected String                                 manageResourceType    = null;                 

    // attempt count for message processing
    protected int                                    attempt               = 0;                    

    // calling administration queue
    protected MQeAdminQueue                          adminQ                = null;                 

    private MQeQueueManager                          administeredQueueManager 
                                                                           = null;                 

    protected static final String                    ExceptStr_QMgr_NotActive = "Queue Manager not active";

/**
 * MQeAdminMsg - empty constructor
 */   
    public MQeAdminMsg() throws Exception
    {
        // Every message starts with empty input and error fields and a success result, so only a
        // failure later changes the result code.
        super();
        // create the input and output parms
        putFields(Admin_Parms, new MQeFields());
        putFields(Admin_Errors, new MQeFields());
        setResult(RC_Success, "Good");
    }

/**
 * characteristics - subclasses need to add to the list returned
 */   
    public MQeFields characteristics() throws Exception
    {
        // The entries are characteristic names with null values. InquireAll uses these names as
        // the full list to fetch, and performGetCharacteristic accepts no other names, so
        // subclasses must add every field they expose.
        MQeFields results = new MQeFields();

        results.putAscii(Admin_Name, null);
        results.putAscii(Admin_Class, null);
        return (results);
    }

/**
 * checkName - check object name
 * @return true if name is valid, else false
 */   
    public boolean checkName( String values ) throws MQeException
    {
        char ch = 0;
        boolean ok = true;

        // Null, empty and all-blank names are rejected, as is a name that starts or ends with '.'.
        if (values == null || values.trim().length() == 0)
            ok = false;
        else {
            if (values.charAt(0) == '.' || values.charAt(values.length() - 1) == '.')
                ok = false;
            else {
                // Every character must be a letter, a digit, '_', '%' or '.'. For example "Q1.a_b"
                // passes, but "Q 1" fails on the space. The loop keeps scanning after a failure,
                // but the result stays false.
                for (int i = 0; i < values.length(); i++) {
                    ch = values.charAt(i);
                    if (( ch < 'a' || ch > 'z') && ( ch < 'A' || ch > 'Z') && ( ch < '0' || ch > '9') && ch != '_' && ch != '%'
                            && ch != '.')
                        ok = false;
                }
                ;
            }
        }
        return (ok);
    }

/**
 * create - request an administration message to create a managed resource
 * @param parameters - used to perform the create
 */   
    public void create( MQeFields parameters ) throws Exception
    {
        // A null argument is treated as an empty parameter set, so the action is still recorded.
        if (parameters == null)
            parameters = new MQeFields();
        setAction(Action_Create);
        // The resource type is filled in only when the caller did not supply Admin_Class.
        getInputFields().copy(parameters, true);
        // ensure that correct resource type is set
        if (!getInputFields().contains(Admin_Class))
            getInputFields().putAscii(Admin_Class, manageResourceType);

    }

/**
 *  Create the reply to this message
 */
protected MQeAdminMsg createReplyMsg() throws Exception
      {
        // Returns null when no reply was requested.
        MQeAdminMsg replyMsg = null;

        // do they want a reply ?
        if (isReplyRequired()) {
            String replyType = determineReplyMsgType();
            // The reply is a copy of this message with new UID fields. Its reply field is then set
            // to 2, so isReplyRequired on the reply returns false. attempt is an instance field,
            // so it is assigned to the reply directly.
            MQeTrace.trace(this, (short) -16700, 2097152L, replyType);
            
            // create the reply message
            replyMsg = _duplicate(replyType);
            // reset target
            replyMsg.putInt("\u00b7", 2);
            // reply includes the attempt count used by admin queue
            replyMsg.attempt = attempt;
        }

        // return result
        return replyMsg;
      }
    
/**
 * delete - request deletion of a managed resource
 */   
    public void delete( MQeFields parameters ) throws Exception
    {
        if (parameters == null)
            parameters = new MQeFields();
        setAction(Action_Delete);
        getInputFields().copy(parameters, true);
    }

/**
 * determineReplyMsgType - work out the type of reply message and if
 *                         it needs to be reset
 */
protected String determineReplyMsgType() throws Exception
    {
        // For every action except create, the type comes from the live resource through the admin
        // queue. Any exception, including a missing resource, leaves the type null.
        String replyType = null;

        // creates have unregistered objects 
        if (getAction() != Action_Create){
            try{
                // This is assigned before getResourceType so that the accessors at the end of this
                // class point at the default queue manager during resolution.
                administeredQueueManager = MQeQueueManager.getDefaultQueueManager();
                replyType = getResourceType();
                replyType = adminQ.resolveManagedResource(MQe.abbreviate(replyType,0));
            }catch(Exception e){
            // resource type could not be resolved
            }
        }

        // The fallback is this message's own type, so the reply is the same class as the request.
        if (replyType == null) {
            //error occurred, rebuild message type
            replyType = type();
        }

        // return result
        return replyType;
    }    
    
/**
 * duplicate - returns a similar message without copying dynamic fields
 */   
    public MQeAdminMsg duplicate() throws Exception
    {
        return _duplicate(type());
    }

/**
 * _duplicate - make a duplicate of this object
 */   
    protected MQeAdminMsg _duplicate( String type ) throws Exception
    {
        MQeAdminMsg newobject = null;

        if (type == null)
            type = type();
    
        // The new object is loaded by type name and then given all of this message's fields.
        // resetMsgUIDFields runs last so the copy is not seen as the same message.
        newobject = (MQeAdminMsg) MQe.loadObject(type);
        newobject.copy(this, true);
        newobject.resetMsgUIDFields();
        return newobject;
    }

/**
 * getAction - return action to perform
 * @return integer value for action, or Action_Unknown if no action defined
 */   
    public int getAction()
    {
        // A missing or unreadable action field gives Action_Unknown (-1), which
        // performActionSelect reports as RC_Fail.
        if (contains(Admin_Action)) {
            try {
                return (getInt(Admin_Action));
            } catch (Exception e) {
            }
        }
        // unknown value
        return (Action_Unknown);
    }

/**
 * getErrorFields - get all the fields in error
 */   
    public MQeFields getErrorFields()
    {
        // If the errors field cannot be read, a detached empty set is returned, so writes to it
        // are not kept.
        try {
            return (getFields(Admin_Errors));
        } catch (Exception e) {
            return (new MQeFields());
        }
    }

/**
 * getFieldInError - get field values that are in error
 * @param field name to get errors for
 * @return array of error message strings, for each instance of the field that failed
 * or null message if no errors found in that field
 */   
    public String[] getFieldInError( String field )
    {
        String[] errors = null;

        // Any exception while reading leaves the result null.
        try {
            // ascii array field type
            if (getErrorFields().dataType(field) == '\u00ca')
                errors = getErrorFields().getAsciiArray(field);
            else {
                // A single error value is wrapped in a one-element array, so callers always
                // receive an array.
                errors = new String[1];
                errors[0] = getErrorFields().getAscii(field);
            }
        } catch (Exception e) {
        }
        return (errors);
    }

/**
 * getInputFields - get the fields that were given as input parms
 */   
    public MQeFields getInputFields()
    {
        // If the parms field is missing, an empty set is created and stored, so later puts through
        // the returned object land in the message.
        try {
            return (getFields(Admin_Parms));
        } catch (Exception e) {
            //field not defined
            MQeFields results = new MQeFields();
            try {
                putFields(Admin_Parms, results);
            } catch (Exception e1) {
            }
            return (results);
        }
    }

/**
 * getMaxAttempts - the number of retries for sending message
 * @return maximum number of attempts allowed
 */   
    public int getMaxAttempts()
    {
        // The default is one attempt when the field is absent or unreadable.
        int result = 1;

        if (contains(Admin_MaxAttempts)) {
            try {
                result = getInt(Admin_MaxAttempts);
            } catch (Exception e) {
            }
        }
        return (result);
    }

/**
 * getName - return name of object being managed
 */   
    public String getName()
    {
        if (getInputFields().contains(Admin_Name)) {
            try {
                return (getInputFields().getAscii(Admin_Name));
            } catch (Exception e) {
            }
        }
        return (null);
    }

/**
 * getOutputFields - return the result fields
 */   
    public MQeFields getOutputFields()
    {
        // Output and input are the same object. Results are written over the requested field names
        // in place.
        return (getInputFields());
    }

/**
 * getRC - return the result code from the operation
 * @return result code
 */   
    public int getRC() throws Exception
    {
        // Only the low four bits are kept, matching setRC.
        return (getByte(Admin_RC) & 0x0f);
    }

/**
 * getReason - get the reason returned from the message
 */   
    public String getReason()
    {
        if (contains(Admin_Reason)) {
            try {
                return (getUnicode(Admin_Reason));
            } catch (Exception e) {
            }
        }
        // Returns an empty string, never null, when no reason is present.
        return ("");
    }

/**
 * getRegistryKey - get the name of the key for accessing registry for this object
 */   
    protected String getRegistryKey()
    {
        return (getName());
    }

/**
 * getRegistryType - get the type to save the key in registry for this object
 */   
    protected abstract String getRegistryType();

/**
 * getResource - get the object to be managed by this message
 */   
    protected abstract MQe getResource() throws Exception;

/**
 * releaseResource - free the resource obtained from the registry or queue
 */   
    protected abstract void releaseResource() throws Exception;

/**
 * getTargetQMgr - get the name of the queue manager at which object is being managed
 */   
    public String getTargetQMgr() throws Exception
    {
        return (getAscii(Admin_TargetQMgr));
    }

/**
 * inquire - get the definition of an object
 */   
    public void inquire( MQeFields parameters ) throws Exception
    {
        if (parameters == null)
            parameters = new MQeFields();
        setAction(Action_Inquire);
        getInputFields().copy(parameters, true);
    }

/**
 * inquireAll - get the definition of all objects
 */   
    public void inquireAll( MQeFields parameters ) throws Exception
    {
        if (parameters == null)
            parameters = new MQeFields();
        setAction(Action_InquireAll);
        getInputFields().copy(parameters, true);
    }

/**
 * isReplyRequired - check to see if a reply has been requested
 * @return true if the reply-required field is set to 1
 */   
    protected boolean isReplyRequired()
    {
        boolean flag = false;

        try {
            // Only the exact value 1 means a reply is wanted. An absent or unreadable field means
            // no reply.
            if (getInt("\u00b7") == 1)
                flag = true;
        } catch (Exception e) {
        }
        return (flag);
    }

/**
 * isRetry - method to determine whether this put should be retried for a particular exception
 *           Default implementation always returns false.
 */   
    protected boolean isRetry( Throwable exception )
    {
        // The base class never retries. Subclasses override this to retry on chosen exceptions.
        boolean result = false;

        return result;
    }

/**
 * performAction - figure out what to do with the action and perform it
 */   
    protected void performAction() throws Exception
    {
        // get the input parameters
        parms = getOutputFields();
        // set up the administered queue manager for this thread 
        administeredQueueManager = MQeQueueManager.getDefaultQueueManager();
        // get the object to be managed
        if (getAction() != Action_Create)
            manageResource = getResource();

        // parms must be set first because the characteristic methods read it. The resource is not
        // fetched for create because it does not exist yet. An event is posted only for
        // state-changing actions, and only if the selected action did not throw.
        performActionSelect();
        
        //depending on the action, post an administration event
        if( getAction() == Action_Create ||
            getAction() == Action_Delete ||
            getAction() == Action_AddAlias ||
            getAction() == Action_RemoveAlias ||
            getAction() == Action_Update){
          //generate an administration event
          postEvent();
        }        

    }

/**
 * postEvent - publish an administration event for the action performed
 */   
    protected abstract void postEvent() throws Exception;


/**
 * performActionSelect - determine which action is being called and perform it
 */   
    protected void performActionSelect() throws Exception
    {
        // Anything not matched below, including Action_Unknown, sets RC_Fail instead of throwing.
        switch (getAction()) {
            case Action_Create :
                // The registry is saved only after a successful create, so a failed create leaves
                // no entry.
                performCreate();
                performRegistrySave();
                break;
            case Action_Delete :
                // The registry entry is removed only after performDelete returns. If the delete
                // throws, the entry stays.
                checkForAlias();
                performDelete();
                performRegistryDelete();
                break;
            case Action_Inquire :
                performGetCharacteristics();
                performRefreshRuntime();
                break;
            case Action_InquireAll :
                // Every characteristic name is seeded into the input with overwrite off, so values
                // the caller supplied are kept, and then all of them are inquired.
                MQeFields input = getInputFields();
                MQeFields types = characteristics();
                Enumeration e = types.fields();
                while (e.hasMoreElements()) {
                    try {
                        // A name that cannot be copied is skipped, so the rest are still fetched.
                        input.copy(types, false, (String)e.nextElement());
                    } catch (Exception ex) {
                    }
                }
                performGetCharacteristics();
                performRefreshRuntime();
                break;
            case Action_Update :
                checkForAlias();
                // If any step fails, the resource is reloaded from the registry and refreshed, so
                // the running object matches the last saved state. The original exception is then
                // rethrown.
                try {
                    performSetCharacteristics();
                    performRefreshRuntime();
                    performRegistrySave();
                } catch (Exception e1) {
                    // reset runtime to save state
                    manageResource = performRegistryLoad();
                    performRefreshRuntime();
                    throw e1;
                } catch (Error err) {
                    // For an Error, the restore happens only when it is a linkage error. The Error
                    // is rethrown in both cases.
                    if(MQe.checkForLinkageError(err)){
                        // reset runtime to save state
                        manageResource = performRegistryLoad();
                        performRefreshRuntime();
                    }
                    // re-throw the Error
                    throw err;
                }
                break;
			case Action_Stop : 
				// Start and stop change only runtime state, so nothing is saved to the registry.
				performStop();
				break;
				
			case Action_Start : 
				performStart();
				break;
				
            case Action_AddAlias :
                checkForAlias();
                // Saved before the refresh so the runtime is rebuilt from the stored alias list.
                performAlias(true);
                performRegistrySave();
                performRefreshRuntime();
                break;
            case Action_RemoveAlias :
                checkForAlias();
                performAlias(false);
                performRegistrySave();
                performRefreshRuntime();
                break;
            default :
                setResult(RC_Fail, "Action not defined");
        }
    }

/**
 * checkForAlias - check field to see if this is an alias
 */   
    protected void checkForAlias() throws MQeException
    {
        ;
    }

/**
 * performAlias - add or remove alias of resource
 * @param action true to add an alias, false to remove it
 */   
    protected void performAlias( boolean action ) throws Exception
    {
        // The base class supports none of these operations, and each fails with code 401.
        // Subclasses override the ones they support.
        throw new MQeException(401, "aliases not supported");
    }

/**
 * performCreate - perform a sub-class specific operation
 */   
    protected void performCreate() throws Exception
    {
        throw new MQeException(401, "create not supported");
    }

/**
 * performDelete - delete any resources associated with this resource
 */   
    protected void performDelete() throws Exception
    {
        throw new MQeException(401, "delete not supported");
    }

/**
 * performStart - calls the start method of this resource
 */   
    protected void performStart() throws Exception
    {
        throw new MQeException(401, "start not supported");
    }

/**
 * performStop - calls the stop method of this resource
 */   
    protected void performStop() throws Exception
    {
        throw new MQeException(401, "stop not supported");
    }
    
    
/**
 * performGetCharacteristic - return the characteristic requested
 * @param field - field name to return
 */   
    protected void performGetCharacteristic( String field ) throws Exception
    {
        try {
            // Names containing ':' are array element entries. They are skipped here and copied
            // along with their array field.
            if (field.indexOf(':') < 0) {
                // The class is answered from the resource's type(), not from its fields.
                if (field.equals(Admin_Class))
                    parms.putAscii(field, manageResource.type());
                else {
                    // A name must be a declared characteristic and also be present in the
                    // resource. Otherwise error 402 is recorded for that field only. This relies
                    // on manageResource being an MQeFields.
                    if (!characteristics().contains(field))
                        throw new MQeException(402, "invalid field: " + field);
                    if (!((MQeFields)manageResource).contains(field))
                        throw new MQeException(402, "invalid field: " + field);
                    // ascii array field type
                    if (parms.dataType(field) == '\u00ca') {
                        // Copies the array field itself, then each element entry. With a count of
                        // 3 that is field:0, field:1 and field:2.
                        parms.copy((MQeFields)manageResource, true, field);
                        int count = parms.getArrayLength(field);
                        for (int i = 0; i < count; i++) {
                            parms.copy((MQeFields)manageResource, true, field + ":" + i);
                        }
                    } else
                        parms.copy((MQeFields)manageResource, true, field);
                }
            }
        } catch (Exception e) {
            // Failures are recorded per field with RC_Mixed, and not thrown, so the remaining
            // fields are still processed.
            setFieldInError(field, e);
        }
    }

/**
 * performGetCharacteristics - return all the characteristics requested
 */   
    protected void performGetCharacteristics() throws Exception
    {
        // Iterates over a copy because performGetCharacteristic adds element entries to parms
        // while the loop runs.
        Enumeration e = parms.deepCopy().fields();
        String field = null;
        while (e.hasMoreElements()) {
            performGetCharacteristic((String)e.nextElement());
        }
    }

/**
 * performRefreshRuntime - do something to get runtime fields reloaded.
 * SubClasses to implement this method as required.
 */   
    protected void performRefreshRuntime() throws Exception
    {
        ;
    }

/**
 * performRegistryDelete - delete from registry this entry
 */   
    protected void performRegistryDelete() throws Exception
    {
        // The registry type and key come from the subclass and the managed name. Both must match
        // what performRegistrySave used.
        getAdministeredQueueManager().getRegistry().deleteEntry(getRegistryType(), getRegistryKey());
    }

/**
 * performRegistryLoad - reload from registry instance held
 */   
    protected MQe performRegistryLoad() throws Exception
    {
        // Rebuilds a new resource object from the saved fields. The runtime object is not changed
        // here.
        return (MQe.fromMQeFieldsRepresentation(getAdministeredQueueManager().getRegistry().readFields(getRegistryType(),getRegistryKey())));
    }

/**
 * performRegistrySave - save in registry this object
 */   
    protected void performRegistrySave() throws Exception
    {
        manageResource.dump();
        getAdministeredQueueManager().getRegistry().update(getRegistryType(), getRegistryKey(), manageResource.toMQeFieldsRepresentation(), true);
    }

/**
 * performSetCharacteristic - set a single characteristic
 */   
    protected void performSetCharacteristic( String field ) throws Exception
    {
        // The base class accepts only Admin_Class. Any other field is recorded as an error, so the
        // update continues with RC_Mixed.
        try {
            // only the class field is accepted here
            if (!field.equals(Admin_Class)) {
                throw new MQeException(402, "invalid field: " + field);
            }
        } catch (Exception e) {
            setFieldInError(field, e);
        }
    }

/**
 * performSetCharacteristics - set one or more characteristics
 */   
    protected void performSetCharacteristics() throws Exception
    {
        Enumeration e = parms.fields();
        String field = null;
        while (e.hasMoreElements()) {
            performSetCharacteristic((String)e.nextElement());
        }
    }

/**
 * setAction - set action to be performed
 */   
    public void setAction( int value )
    {
        putInt(Admin_Action, value);
    }

/**
 * setFieldInError - set a single value of an field in error
 * @param field name of the field in error
 * @param index index value of the array element in error
 */   
    protected void setFieldInError( String field, int index, Object reason ) throws Exception
    {
        // index must be below the array length. The array is sized from the output field's length
        // on the first error, and existing entries are kept on later errors.
        String[] errors;
        String text;

        if (getErrorFields().contains(field)) {
            errors = getErrorFields().getAsciiArray(field);
        } else {
            errors = new String[getOutputFields().getArrayLength(field)];
        }
        // build exception text
        MQeException e = null;
        if (reason instanceof MQeException) {
            // Error text has the form "Code=402;" followed by the exception text.
            text = "Code=" + ((MQeException)reason).code() + ";" + reason.toString();
        } else {
            text = reason.toString();
        }
        // first field in error gets top message
        getErrorFields().putAscii(field, text);
        // set error text
        errors[index] = text;
        getErrorFields().putAsciiArray(field, errors);
        // set rc and reason fields
        setResult(RC_Mixed, "Error(s) occured");
    }

/**
 * setFieldInError - set a single value of an field in error
 * @param field name of the field in error
 */   
    protected void setFieldInError( String field, Object reason ) throws Exception
    {
        String text;

        // build exception text
        MQeException e = null;
        if (reason instanceof MQeException) {
            text = "Code=" + ((MQeException)reason).code() + ";" + reason.toString();
        } else {
            text = reason.toString();
        }
        // first field in error gets top message
        getErrorFields().putAscii(field, text);
        // set rc and reason fields
        setResult(RC_Mixed, "Error(s) occured");
    }

/**
 * setMaxAttempts - set the number of retries for sending message
 * @param attempts - maximum number of attempts allowed
 */   
    public void setMaxAttempts( int attempts )
    {
        putInt(Admin_MaxAttempts, attempts);
    }

/**
 * setName - set name of object being managed
 */   
    public void setName( String name ) throws Exception
    {
        if (!checkName(name))
            throw new MQeException(402, "invalid field: " + Admin_Name);
        getInputFields().putAscii(Admin_Name, name);
    }

/**
 * setRC - set the result code from the operation
 */   
    protected void setRC( int value )
    {
        // Only values 0 to 15 fit. For example, 17 is stored and read back as 1.
        putByte(Admin_RC, (byte)(value & 0x0f));
    }

/**
 * setReason - set the reason for the result of the message
 */   
    protected void setReason( Object reason ) throws Exception
    {
        MQeException e = null;
        String text;

        // Produces the same "Code=<n>;" prefix that setFieldInError uses.
        if (reason instanceof MQeException) {
            text = "Code=" + ((MQeException)reason).code() + ";" + reason.toString();
        } else {
            text = reason.toString();
        }
        putUnicode(Admin_Reason, text);
    }

/**
 * setResult - set the result from the operation
 */   
    public void setResult( int rc, Object reason ) throws Exception
    {
        setRC(rc);
        setReason(reason);
    }

/**
 * setTargetQMgr - set the name of the queue manager at which object is being managed
 */   
    public void setTargetQMgr( String name ) throws Exception
    {
        putAscii(Admin_TargetQMgr, name);
    }

/**
 * update - update the object being managed
 */   
    public void update( MQeFields parameters ) throws Exception
    {
        setAction(Action_Update);
        getInputFields().copy(parameters, true);
    }


    protected final MQeQueueManager   getAdministeredQueueManager(){
        // Null until performAction or determineReplyMsgType assigns it, so the accessors below
        // depend on one of those having run.
        return administeredQueueManager;
    }
    
    protected final MQeCommunicationsManager getCommunicationsManager(){
        return getAdministeredQueueManager().getCommunicationsManager();
    }
    
    protected final MQeKey getKey(){
        return getAdministeredQueueManager().getKey();
    }    
    
    protected final MQeRegistry getRegistry(){
        return getAdministeredQueueManager().getRegistry();
    }    


    /**
     * getResourceType - get the type of the object managed by this message
     */   
    protected String getResourceType() throws Exception
    {
        try
        {
            // releaseResource runs even when getResource throws, so subclasses must handle release
            // when nothing was obtained.
            MQe resource = getResource();
            return resource.type();
        }
        finally
        {
            releaseResource();
        }
    }
   
    public final String getSeparator(){
        return getAdministeredQueueManager().getSeparator();
    }
}
