package com.ibm.mqe.adminservices;

import java.util.Enumeration;

/**
 *
 * This class is used to define and format both the input and retrieve information needed to create,
 * put updates, or delete a listener object. This proxy must be connected to a network in order to  be successful.
 * This object belongs to a queue manager, therefore in order to establish the relevant queue manager name,
 * a client connector proxy must be supplied on instantiation.
 */
public class MQeListenerProxy extends MQeAbstractProxy{

    public static final String copyright =
        "Licensed Materials - Property of IBM\n\r" +
        "Product number: 5724-C77\n\r" +
        "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r" +
        "US Government Users Restricted Rights - use, duplication or\n\r" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short[] version = {2, 0, 0, 0};


    /**
     * setParent changes this together with _parentProxy.
     */
    private MQeClientConnProxy _clientConnProxy;

/**
*<i>Internal use only.</i>
*/

    MQeListenerProxy(MQeClientConnProxy clientConn, String [] myName, int[] objClasses){

        // clientConn is dereferenced before the superclass is built, so it must not be null. The
        // queue manager name always comes from the client connector.
        super(clientConn, clientConn.getQMgrName(), myName, objClasses);
        _clientConnProxy = clientConn;
        // The same type code is passed to MQeProperty.getDefaultObjectClass in proxyUpdateCheck;
        // change both together.
        _type = 1100009;

        // Runs last, after _clientConnProxy and _type are set; keep that order if more fields are
        // assigned here.
        refreshOnCreate(objClasses);

    }


/**
*<i>Internal use only.</i>
*/
    MQeList getChildProxies() {
        // A listener has no child proxies; a new empty list is returned on each call, so changes
        // to it affect nothing here.
        return new MQeList();
    }

/**
* Sets the parent client connector of this listener.
*<ul>
*<li>
* <code>myParent</code> specifies the <code>MQeClientConnProxy</code> that is to become the parent
* of this listener. Nothing is done if it is <code>null</code>.
*</ul>
*<p>This call transfers the listener from the old client connector to the new parent client connector.
*
*@see MQeListenerProxy
*/
public void setParent(MQeClientConnProxy myParent) {
        try {
            if (myParent == null ){
                return;
            }

            // The listener leaves the old parent before its name is rewritten and joins the new
            // one only afterwards. An exception in between is printed and swallowed, which can
            // leave it registered with neither.
            _clientConnProxy.removeListenerProxy(this);
            String [] parentName = (String[])myParent.getName();
            // The first three name entries are the parent client connector's name. They are
            // overwritten in place in the _name array, so the new parent's name needs at least
            // three entries.
            String [] myName = (String[])_name;
            myName[0] = parentName[0];
            myName[1] = parentName[1];
            myName[2] = parentName[2];
            _clientConnProxy =  myParent;
            _parentProxy = myParent;
            _clientConnProxy.addListenerProxy(this);

        } catch ( Exception e ) {
            printStackTrace ( e );
        }
    }




/**
* Returns an active listener proxy. Its parent <code>MQeClientConnProxy</code>
* is obtained through <code>MQeClientConnProxy.getInstance</code>.
*<br>
*
*<ul>
*<li>
* <code>qMgrName</code> specifies the queue manager name to which the listener needs to be instantiated on.
*<li>
* <code>myName</code> specifies the name of this listener. Its first three entries are used as the
* name of the parent client connector.
*<li>
* <code>objectClasses</code> specifies the classes of MQe administered objects to refresh on creation.
*</ul>
*<p>Listener is an immediate child of the client connector.
*
*@return an instance of active listener proxy - <code>MQeListenerProxy </code> or return <code> null </code>
* if a name is missing, no network proxy is found or the client connector proxy cannot be obtained.
**/
public static MQeListenerProxy getInstance(String qMgrName, String[] myName, int[] objectClasses){

        if ((qMgrName == null) || (myName == null)) {
            return null;
        }

        if (findNetworkProxy( ) == null) {
            return null;
        }

        // myName needs at least three entries, which name the parent client connector; a shorter
        // array throws ArrayIndexOutOfBoundsException, which is not caught. The connector is
        // requested with an empty class list.
        MQeClientConnProxy clientConnProxy  = MQeClientConnProxy.getInstance(qMgrName,new String[]{myName[0], myName[1],myName[2]},new int [0]);

        if (clientConnProxy == null) {
            return null;
        }

        MQeListenerProxy result = new MQeListenerProxy(clientConnProxy,  myName, objectClasses);
        // Registers the new listener with its parent so that setParent can later remove it.
        clientConnProxy.addListenerProxy(result);

        return result;
    }


/**
*<i>Internal use only.</i>
*/
    int proxyCommandCheck (int cmd, int action) {

        // Only commands 1500300 and 1500301 give 1500001; every other command, listed or not,
        // gives 1500003. action is not looked at.
        switch(cmd){
            case 1500300:
                break;
            case 1500301:
                break;
            case 1500302:
                return 1500003;
            case 1500303:
                return 1500003;
            default:
                return 1500003;

        }

        return 1500001;
    }

/**
*<i>Internal use only.</i>
*/
    void proxyPutDetails(MQeReturnInterface myResults){


    }

/**
* <i>Internal use only.</i>
*/
    void proxyPutCommand(MQeResultsInterface myResults){

    }

/**
*<i>Internal use only.</i>
*/
    void proxyPutUpdate(MQeResultsInterface myResults){

    }

/**
* <i>Internal use only.</i>
*/
    void proxyPutDelete(MQeResultsInterface myResults){

    }

/**
*<i>Internal use only.</i>
*/
    void proxyClearDetails(int [] statusClasses){

    }

/**
*<i>Internal use only.</i>
*/
    void proxyClearUpdates(){

    }

/**
*<i>Internal use only.</i>
*/
    int proxyUpdateCheck(boolean topLevel){

    try{
            // the administered object class may only be updated at the top level
            for (Enumeration returnFields = _updates.fields(); returnFields.hasMoreElements();){
                String returnField = (String)returnFields.nextElement();


                if (returnField.equals("administered-object-class") && !topLevel){
                    return 1008003;
                }


            }

            // At the top level an update always carries an object class: if none was set, the
            // default for this type is added. This is where setObjectClass("(default)"), which
            // writes nothing, takes effect.
            if (_updates.contains("administered-object-class") ==  false  && topLevel == true ){

                String adminObj = MQeProperty.getDefaultObjectClass(1100009, 1500007);
                _updates.putUnicode("administered-object-class", adminObj);
            }

            return 1500001;


        }catch (Exception e){
            printStackTrace(e);
        }



        // Reached only when an exception was thrown, including when _updates is null.
        return 1500002;
    }

/**
*<i>Internal use only.</i>
*/
    int proxyDeleteCheck(){
         return 1500001;
    }



    /**
    * Returns deadletterQueue so that the listener can dispose of messages that
    * cannot be delivered.
    *@return the <code>String</code>.Returns  <code>null</code> if it cannot get dead-letter queue name
    */
    public String getDLQName(){

       String qname = null;
        try{
            // The queue name is returned as stored, without classExpand, unlike the class-name
            // getters.
            if ((_details != null) && (_details.contains ( "dead-letter-q" ))) {
                qname = _details.getUnicode (  "dead-letter-q" );
            }

        }catch (Exception e) {
            printStackTrace(e);
        }
        return qname;
    }




    /**
    * Sets deadletterQueue so that the listener can dispose of messages that cannot be delivered.
    *<p>
    *<ul>
    *<li>
    * <code>myQName</code> if you specify <code>(none)</code> an empty name is set, so there is no dead-letter queue defined.
    * If <code>(default)</code> is specified, <code>MQeProperty.getDefaultDLQName()</code> is used.
    *</ul>
    *<p>
    *@return <code>integer</code> result.
    *@see    com.ibm.mqe.adminservices.MQeListenerProxy#getDLQName()
    */
    public int setDLQName(String myQName){
     try{
            // Validation runs on the raw argument, before "(default)" and "(none)" are replaced.
            int result = checkDLQName(myQName);
            if ( result != 1500001){
                return result;
            }

            // "(default)" is replaced first, so a default name of "(none)" also ends up empty.
            // Example: "(none)" is stored as "", meaning no dead-letter queue. null passes the
            // check and reaches putUnicode unchanged.
            if ((myQName != null) && myQName.equals("(default)")) {
                 myQName = MQeProperty.getDefaultDLQName();
            }
            if (( myQName != null ) && myQName.equals( "(none)" ) ) {
                 myQName = "" ;
            }

            // With no update fields present nothing is recorded, yet success is still returned.
            if (_updates != null) {
                _updates.putUnicode("dead-letter-q", myQName);
                _updateIsAvailable=true;
            }
            return 1500001;
        }catch (Exception e) {
            printStackTrace(e);
        }
        return 1500002;


    }

/**
* Check to see that the listener deadletter queue name.
*
*
*/
    public int checkDLQName(String myQName){

        int result = 1500001;
         // Accepted without a name check: null, "(default)", "(none)" and the empty string. Any
         // other name must pass checkMQeName or gives 1008006.
         if ((myQName != null) && (!myQName.equals("(default)") && (!myQName.equals("(none)") && !myQName.equals("") &&(checkMQeName(myQName)==false)))){
                result = 1008006;
            }
        return result;

    }

    /**
    *   Returns a message rule applied to all messages that are undeliverable.
    *   <p>
    *   Returns <code>null</code> if it cannot get an undeliverable message rule value.
    *
    *   @see com.ibm.mqe.adminservices.MQeListenerProxy#setUndeliveredMsgRule(String myUndeliverableRule)
    *
    */
    public String getUndeliveredMsgRule(){

          String undeliverableMsg = null;
          try{

                if ((_details != null) && (_details.contains("undelivered-message-rule-class"))){
                    // The class name is passed through classExpand before it is returned; the
                    // stored value is left as it is.
                    undeliverableMsg = MQeAbstractProxy.classExpand(_details.getUnicode("undelivered-message-rule-class"));
                }
          }catch (Exception e) {
            printStackTrace(e);

        }

        return undeliverableMsg;
    }


    /**
        * Sets a message rule parameter that is applied to all undeliverable messages.
        * <ul>
        * <li><code>myUndeliverableRule</code> is a full class name with path or (default).
        * </ul>
        * <p>
        * <b>Note: </b>If you specify <code>(default)</code> the value of
        * <code>MQeProperty.getDefaultUndeliveredMsgRule()</code> is used.
        * <p>
        * @return <code>integer</code> result.
        */
    public int setUndeliveredMsgRule(String myUndeliverableRule){
                try{

                    int result = checkUndeliveredMsgRule(myUndeliverableRule);

                    if ( result != 1500001){
                        return result;
                    }

                    if ((myUndeliverableRule != null) && (myUndeliverableRule.equals("(default)"))){
                             myUndeliverableRule = MQeProperty.getDefaultUndeliveredMsgRule();
                    }

                    if (_updates != null) {
                        _updates.putUnicode("undelivered-message-rule-class", myUndeliverableRule);
                        _updateIsAvailable = true;
                    }
                    return 1500001;

                }catch (Exception e) {
                    printStackTrace(e);

                }

        return 1500002;
    }



/**
* Check to see the listener undeliverable message rule name.
*
*
*/

    public int checkUndeliveredMsgRule(String myUndeliverableRule){

         int result = 1500001;
            // Unlike the queue name, null is rejected here, and only "(default)" skips the
            // class-name check; "(none)" and "" must pass checkClassName themselves.
            if (((myUndeliverableRule == null) || (   (!myUndeliverableRule.equals("(default)") && (!checkClassName( myUndeliverableRule ))))))  {
                    result = 1008005;
            }
         return result;
    }

    /**
    * Returns the start up rule of the listener.
    *@return the <code>String</code>.Returns  <code>null</code> if it cannot get start up rule value.
     */
    public String getStartupRule(){
       String startupRule = null;
         try{
                if ((_details != null) && (_details.contains("startup-rule"))) {
                    startupRule = MQeAbstractProxy.classExpand(_details.getUnicode("startup-rule"));
                }

         }catch (Exception e) {
            printStackTrace(e);
        }
        return startupRule;
    }

/**
        * Sets a listener start-up message rule.
        * <ul>
        * <li><code>myStartupRule</code> Specifies a class name, <code>(default)</code>, <code>(none)</code> or an empty string.
        *</ul>
        * <p>
        * <code>(default)</code> uses <code>MQeProperty.getDefaultStartupRule( )</code>;
        * <code>(none)</code> sets an empty rule.
        * <p>
        * @return <code>integer</code> result.
        */
     public int setStartupRule(String myStartupRule){


            try{


                int result = checkStartupRule(myStartupRule);

                if ( result !=  1500001){
                    return result;
                }

                // "(default)" is replaced before "(none)" is tested, so a default rule of "(none)"
                // is stored as an empty rule. An empty argument passes the check and is stored as
                // "".
                if ((myStartupRule != null) && (myStartupRule.equals("(default)"))) {
                     myStartupRule = MQeProperty.getDefaultStartupRule();
                }

                if ((myStartupRule != null) && (myStartupRule.equals("(none)"))) {
                     myStartupRule ="";
                }


                if (_updates != null) {
                    _updates.putUnicode("startup-rule", myStartupRule);
                    _updateIsAvailable = true;
                }


                return 1500001;

            }catch (Exception e) {
                printStackTrace(e);

            }

            return 1500002;

      }



/**
* Check to see the listener start up rule name.
*
*/
public int checkStartupRule(String myStartupRule) {

         int result = 1500001;
         // null gives 1008001; "(default)", "(none)" and "" are accepted without checkClassName.
         if ((myStartupRule == null) || ((!myStartupRule.equals("(default)") && (!myStartupRule.equals("(none)") && !myStartupRule.equals("")) &&  (checkClassName( myStartupRule ) == false ))))  {
                result = 1008001;
         }
         return result;
    }

    /**
    * Returns  transforms that are applied to messages when they arrive to the listener.
    *@return the <code>String</code>.Returns  <code>null</code> if it cannot get transformer value.
     */
    public String getTransformer(){

        String transformer = null;
            try{

                if ((_details != null) && (_details.contains("transformer")) ) {
                    transformer=MQeAbstractProxy.classExpand(_details.getUnicode("transformer"));
                  }


            }catch (Exception e) {
                printStackTrace(e);
            }
        return transformer;
    }

/**
        * Sets a message transformer used by the listener.
        * <ul>
        * <li><code>myTransformClassName</code> Specifies the class name of the transformer. If the <code>(default)</code> parameter value is given, the
        * <code>MQeProperty.getDefaultTransformer</code> is used.
        * </ul>
        * <p>
        * @return <code>integer</code> result.
        *@see com.ibm.mqe.adminservices.MQeListenerProxy#getTransformer()
        */

     public int setTransformer(String myTransformClassName){


            // Overwritten by the check before use; 0 is never returned.
            int result = 0;
            try{

                result = checkTransformer(myTransformClassName);

                if ( result !=  1500001){
                    return result;
                }

                if ((myTransformClassName != null) && (myTransformClassName.equals("(default)"))) {
                       myTransformClassName = MQeProperty.getDefaultTransformer();
                }

                if (_updates != null) {
                    _updates.putUnicode("transformer", myTransformClassName);
                    _updateIsAvailable = true;
                }
                return 1500001;

            }catch (Exception e) {
                printStackTrace(e);
            }

            return 1500002;


   }


 /**
* Check to see the listener transformer name.
*
*/
    public int checkTransformer(String myTransformClassName){

              int result = 1500001;
                    // null gives 1008002; only "(default)" bypasses checkClassName.
                    if ((myTransformClassName == null) || ((!myTransformClassName.equals("(default)") && checkClassName( myTransformClassName ) == false )))  {
                        result = 1008002;
                    }

            return result;
    }
/**
    * Sets the maximum number of message flows committed in a batch.
    *<ul>
    *<li>
    * <code>flowsPerCommit</code> specifies the  maximum number of message flows to be committed.
    *</ul>
    *<p>
    * <b>Note:</b> If it is set to the "none" value 1008203, 0 is stored and the number of flows between commits is
    * not set.
    * <p>
    * @return <code>integer</code> result.
    */
     public int setFlowsPerCommit(int flowsPerCommit){
                try {
                    int result = checkFlowsPerCommit(flowsPerCommit);
                    if (result != 1500001){
                        return result;
                    }
                    // 1008203 is the "not set" value and is stored as 0; getFlowsPerCommit maps
                    // any stored value below 1 back to 1008203. Example: set 1008203, stored 0,
                    // read back 1008203. A real count of 1008203 therefore cannot be kept.
                    if (flowsPerCommit == 1008203) {
                        flowsPerCommit = 0;
                    }
                    if (_updates != null) {
                        _updates.putInt("flows-per-commit", flowsPerCommit);
                        _updateIsAvailable = true;
                    }
                    return 1500001;

               }catch (Exception e) {
                       printStackTrace(e);
                }
                return 1500002;

    }
/**
*Returns flowsPerCommit parameter value (maximum message flow size) used
*by the listener.
*<p>
*@return <code>integer</code> result.<br>
*Returns 1008203 if the stored value is less than 1, or 1008204 if no value is available.
*/
     public int getFlowsPerCommit(){

        // 1008204 stays when there are no details or no flows-per-commit field.
        int result = 1008204;
        try{
            if (( _details != null ) && _details.contains ( "flows-per-commit" )){

                result = _details.getInt( "flows-per-commit");
                if (result < 1){
                    result = 1008203;
                }
            }
       }catch (Exception e) {
                printStackTrace(e);

        }
        return result;
    }

/**
* Check to see the listener flow size - must be greater than 0.
*
*/

     public int checkFlowsPerCommit(int flowsPerCommit){
         int result = 1500001;
          // Values below 1 give 1008008, except 1008203. For example, 0 and -1 are rejected and 1
          // is accepted.
          if ((flowsPerCommit!=1008203) && (flowsPerCommit<1)){
             result = 1008008;
          }
      return result;
      }


    /**
    *<i>Internal use only.</i>
    * Returns the state store adapter class name of this listener,
    * or <code>null</code> if it cannot be found.
    */
    public String getStateStoreAdapter(){
        String runStateStore = null;
         try{
            if ((_details != null ) && (_details.contains("listener-state-store-adapter"))){
                runStateStore = MQeAbstractProxy.classExpand(_details.getUnicode ("listener-state-store-adapter"));
            }

         }catch (Exception e){
            printStackTrace(e);
           }
           return runStateStore;
    }




    /**
        * Sets state store adapter class name to use for this listener.
    *<ul>
    *<li>
    * A <code>myStateStoreAdapter</code> that specifies the state store adapter class name,
    * or <code>(default)</code> to use <code>MQeProperty.getDefaultStateStoreAdapter()</code>.
    *</ul>
    * <p>
     * @return <code>integer</code> result.
    *@see com.ibm.mqe.adminservices.MQeListenerProxy#getStateStoreAdapter()
     */
    public int setStateStoreAdapter(String myStateStoreAdapter){
        try{
            int isError = checkStateStoreAdapter(myStateStoreAdapter);
            if ( isError != 1500001){
                return isError;
            }
            if ((myStateStoreAdapter != null) && myStateStoreAdapter.equals("(default)")) {
                myStateStoreAdapter = MQeProperty.getDefaultStateStoreAdapter();
            }
            if (_updates != null) {
                _updates.putUnicode("listener-state-store-adapter", myStateStoreAdapter);
                _updateIsAvailable = true;
            }
            return 1500001 ;

      }catch (Exception e) {
            printStackTrace(e);
        }
            return 1500002;
    }


/**
* Check to see object state name.
*
*/

    public int checkStateStoreAdapter(String myStateStoreAdapter){

        int result = 1500001;

            // null gives 1008007; only "(default)" bypasses checkClassName.
            if ((myStateStoreAdapter == null) || ((!myStateStoreAdapter.equals("(default)") && checkClassName(myStateStoreAdapter)==false ))) {
                result = 1008007;
            }

        return result;

    }



    /**
    *<i>Internal use only.</i>
    * Returns the administered object class name of the listener.
    *@return <code>String</code> .Returns  <code>null</code> if it cannot get the administered object class name.
     */
    public String getObjectClass(){

    String objClass = null;

         try{
             if ((_details != null) && (_details.contains("administered-object-class"))) {
                objClass = MQeAbstractProxy.classExpand(_details.getUnicode("administered-object-class"));
            }

         }catch (Exception e) {
            printStackTrace(e);
        }
         return objClass;
     }


     /**
        * Sets the administered object class.
        *<ul>
         *<li>
        * A <code>objClass</code> that specifies the administered object class name.
        * If <code>(default)</code> is given, nothing is changed.
        *</ul>
         * <p>
         * @return <code>integer</code> result.
         *@see com.ibm.mqe.adminservices.MQeListenerProxy#getObjectClass()
        */

     public int setObjectClass(String objClass){
        try{
            int result = checkObjectClass(objClass);
            if ( result != 1500001){
                return result;
            }

            // "(default)" changes nothing and returns success. At the top level, proxyUpdateCheck
            // adds the default class if no other was set.
            if ((objClass != null) && objClass.equals("(default)")) {
                return result;
            }

            if (_updates != null) {
                _updates.putUnicode("administered-object-class", objClass);
                _updateIsAvailable = true;
            }
            return 1500001 ;

        }catch (Exception e) {
            printStackTrace(e);
        }

        return 1500002;

    }

    /**
    * Check the validity of object class class name
    *
    */
    public int checkObjectClass(String objClass){
            int result = 1500001;
            if ((objClass == null) || (!objClass.equals("(default)") && (checkClassName(objClass) == false)))  {
                result = 1008004;
            }

        return result;
    }

    /**
    * Returns the description of listener.
    *@return <code>String</code> if the value is successfully found, <code>null</code> - otherwise
     *
    */
     public String getDescription(){

         String descript = null;
         try{

            if ((_details != null ) && (_details.contains("description"))){
                descript = _details.getUnicode("description");
             }

            }catch (Exception e) {
                printStackTrace(e);
            }
            return descript;
    }

        /**
        * Sets an information <code>String</code> for this listener. A value must be specified.
        * <ul>
        * <li><code>descript</code> specifies a description of the listener, or <code>(default)</code>
        * to use <code>MQeProperty.getDefaultDescription()</code>.
        * </ul>
        * <p>
        * @return <code>integer</code> result.
        *@see com.ibm.mqe.adminservices.MQeListenerProxy#getDescription()
        */

     public int setDescription(String descript){
         try{
             int result = checkDescription(descript);
             if ( result != 1500001){
                return result;
             }

            // descript cannot be null here because checkDescription has already returned 1008000
            // for it.
            if (descript.equals("(default)")) {
                   descript=MQeProperty.getDefaultDescription();
             }
             if (_updates != null) {
                _updates.putUnicode("description", descript);
                _updateIsAvailable = true;
             }
             return 1500001 ;

        }catch (Exception e) {
            printStackTrace(e);
        }

        return 1500002;

    }

 /**
 * Checks that a description has been given; any non-null string is accepted.
 */
    public int checkDescription(String descrip){
        int retcode = 1500001;

        // Only null is rejected; an empty string is a valid description.
        if (descrip == null)
        {
            retcode = 1008000;
        }
        return retcode;
     }

    /**
    * Returns the run state of the listener: running, not running, or 1008200 if it is not known.
    */
    public int getRunState(){
     int runState = 1008200;
             try{
                // _details is not checked for null; a null value throws, the exception is printed,
                // and 1008200 is returned. A stored 1 maps to 1008202 and any other stored value
                // to 1008201.
                if (_details.contains ("run-state")) {
                   if (_details.getInt( "run-state") == 1) {
                     runState = 1008202;
                   }
                   else {
                     runState = 1008201;
                   }
                }
            }catch (Exception e) {
                    printStackTrace(e);
                }
           return runState;
      }






}
