package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeEnumeration;
import com.ibm.mqe.MQeFields;

import java.util.Date;
import java.util.Enumeration;

public class MQeQProxy extends MQeAbstractProxy {
   public static short version[] = {2, 0, 0, 0};
   
   public static final String copyright = 
      "Licensed Materials - Property of Example Vendor\n\r" +   
      "Product number: 5724-C77\n\r" + 
      "Copyright Example Vendor 1999 - 2003  All Rights Reserved.\n\r" +
      "US Government Users Restricted Rights - use, duplication or\n\r" +
      "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

   private MQeQMgrProxy _qMgrProxy;
   private MQeProxyHashtable _msgProxies;
   private int _qType;
    
   MQeQProxy(MQeQMgrProxy parent, String[] names, int[] objectsRequired){
      super(parent, (String)parent.getName(), names, objectsRequired);           
      _qMgrProxy = parent;  
      _type = 1100002;    
            
      // Queue type not yet known
      _qType = 1100100;
        
      _msgProxies = new MQeProxyHashtable();
      
      _type = 1100002;
      refreshOnCreate(objectsRequired);
    }

   /**
    * Obtain a queue proxy for the named queue, attached to the proxy
    * of the named queue manager. A network proxy must already exist,
    * otherwise <code>null</code> is returned.
    */
   public static MQeQProxy getInstance(String qMgrName, String[] qName, int[] objectsRequired){
      
      MQeQProxy proxy = null;
      if (qMgrName == null || qName == null) return null;
      
      
      MQeNetworkProxy net = findNetworkProxy();
      if (net == null) return proxy;
              
      MQeQMgrProxy qmgrProxy = MQeQMgrProxy.getInstance(qMgrName, new int[]{});
      if (qmgrProxy == null) return proxy;
      
      // Every call builds and registers a new proxy. When either the network proxy or the queue
      // manager proxy is missing, the method returns null and creates nothing.
      MQeQProxy qProxy = new MQeQProxy(qmgrProxy, qName, objectsRequired);
      qmgrProxy.addQProxy(qProxy);
      return qProxy;
   }

   /**
    * Return the bridge name.
    */
   public String getBridgeName(){
      String result = null;
      
      //-- Check for valid property
      if (!propertyIsValid(1201003)) return result;
      
      try {
         if (_details != null && _details.contains("q-mq-bridge")){
            result = _details.getAscii("q-mq-bridge");
         }
      }
     catch (Exception e) {
      printStackTrace(e);
     }
     return result;
   }

   /**
    * Return the maximum idle time.
    */
   public int getMaxIdleTime(){
      int result = 1001203;
      
      //-- Check for valid property
      if (!propertyIsValid(1201028)) return result;
   
      try {
         if ((_details != null) && (_details.contains("q-mq-max-idle-time"))){
            // A stored 0 is returned as 1001204, and setMaxIdleTime stores 1001204 as 0. This
            // means the number 1001204 itself can never be kept as an idle time.
            int val = _details.getInt("q-mq-max-idle-time");
            // A stored zero means unlimited
            if (val == 0) result = 1001204;
                				    else result = val;
         }
      }
      catch (Exception e) {
         printStackTrace(e);
      }
      return result;
   }

   /**
    * Return a list of all child proxies
    */
   MQeList getChildProxies(){
      MQeList childProxies = new MQeList();
      try {
         childProxies.addElements(_msgProxies.proxies());             
      }
      catch (Exception e) {
     printStackTrace(e);
      }
      return childProxies;
   }

   /**
    * Return the queue type.
    */
   public int getQType(){
      Class qc;
      int result = 1100100; 
      
      // _qType caches the classification. Once a known type is stored, the class is never examined
      // again. While the type is still the unknown value 1100100, every call classifies again. A
      // type set through setQType is picked up here before it is committed.
      if (_qType !=  1100100) return _qType;
      
      try {
         String className = getObjectClass();
         // An absent or empty object class returns the unknown type without caching it, so a later
         // call can still classify the queue once details arrive.
         if (className == null ||
         className.equals("")) return 1100100;
      
         //-- Default queue type if the class cannot be examined
         result = 1100102;
      
         try {
            qc = MQe.loadClass(getObjectClass(), true);
         
            // Anything not assignable to MQeRemoteQueue is treated as local, and only the admin
            // check can refine it. The remote branch tests several subclasses in sequence, and a
            // later match overwrites an earlier one, so the bridge test wins over all others.
            if (!Class.forName("com.ibm.mqe.MQeRemoteQueue").isAssignableFrom(qc)) {
            
               //-- Default queue type for local queues
               result = 1100101;
            
               if (Class.forName("com.ibm.mqe.MQeAdminQueue").isAssignableFrom(qc)) {
                  result = 1100104; // admin queue
               }
            }
            else {
               
               //-- Default queue type for remotes
               result = 1100102;
            
               if (Class.forName("com.ibm.mqe.MQeHomeServerQueue").isAssignableFrom(qc)) {
                  result = 1100107; // home server queue
               }
            
               if (Class.forName("com.ibm.mqe.MQeStoreAndForwardQueue").isAssignableFrom(qc)) {
                  String[] name = (String[])_name;
                  // A store-and-forward queue gets 1100105 when element 0 of this proxy's name
                  // equals _qMgrName, and 1100106 otherwise.
                  if (_qMgrName.equals(name[0])) {
                     result = 1100105;
                  }
                  else {
                     result = 1100106;
                  }
               }
               try {
                  if (Class.forName("com.ibm.mqe.mqbridge.MQeMQBridgeQueue").isAssignableFrom(qc)) {
                     result = 1100108; // bridge queue
                  }
               }
               catch (Throwable t) {
                  // Bridge classes not installed; not a bridge queue
               }
               
               // The "qm" byte is consulted only when no more specific remote subtype matched.
               // proxyUpdateCheck writes 1 here for type 1100103 and 2 for 1100102, so a created
               // queue reads back as the type it was created with.
               if ((result == 1100102) && (_details != null) && (_details.contains("qm")))
                  if (_details.getByte("qm") == 1)
                     result = 1100103;
            }
         }
         catch (Throwable t) {
            // Class not available; keep the type found so far
         }
      
         _qType = result;
         return result;
      }
      catch (Exception e) {
         printStackTrace(e);
         return 1100100;
      }
   }

   /**
    * Check the specified client-connection name for validity.
    * @return int
    */
    
   public int checkClientConnName(String strClientConnName) {
      
      int result = 1500001;
      
      // Null is invalid
      if (strClientConnName == null) {
      	result = 1001018;
      } else {		
         if (!checkClassName(strClientConnName)) {
         	result = 1001018;
         }
      }
      return result;		
   }

   /**
    * Return the Transporter.
    */
   public String getTransporter(){
      String result = null;	
      
      //-- Check for valid property
      if (!propertyIsValid(1201027)) return result;
   
      try {
         if ((_details != null) && (_details.contains("qtc"))){
            result = classExpand(_details.getAscii("qtc"));
         }
      }
      catch (Exception e) {
         printStackTrace(e);
      }
      return result;
   }

   /**
    * This reads the adapter from the pending descriptor, not the details. The setters use it to
    * tell whether a descriptor is already pending.
    */
   private String getUpdateAdapter(){
      String result = null;   
      try {
         String updateFD = getUpdateFileDescriptor();
         if (updateFD != null) {
            result = getQAdapter(updateFD);
         }
      }
      catch (Exception e) {
		   printStackTrace(e);
      }
      return result;
   }

   /**
    * This method sets the <code>Q_BRIDGE_NAME</code> property
    * @return      int 
    */
   public int setBridgeName(String strBridgeName){
      // This is the shared setter pattern. A failed check returns its own code. A valid value is
      // written only when _updates exists, and 1500001 is returned even if nothing was recorded.
      // Any exception returns 1500002.
      try {
      
         int result = checkBridgeName(strBridgeName);
         if (result != 1500001) return result;
         
         if (_updates != null) {
            _updates.putAscii("q-mq-bridge", strBridgeName);
            _updateIsAvailable = true;
				
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }

   void proxyPutUpdate(MQeResultsInterface callback){
    }

   /**
    * Set the maximum idle time.
    */
   public int setMaxIdleTime(int i){
      try {
         int result = checkMaxIdleTime(i);
         if (result != 1500001) return result;  
         
         if (_updates != null) {
            // This is the reverse of getMaxIdleTime. For example, 1001204 is stored as 0, and 30
            // is stored as 30.
            if (i == 1001204)
            _updates.putInt("q-mq-max-idle-time", 0);
            else
            _updates.putInt("q-mq-max-idle-time", i);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
         return  1500002;
      }
      return  1500001;
   }

   /**
    * This method sets the <code>Q_QUEUE_TYPE</code> property.
    * @return      int 
    */
   public int setQType(int i){
      try {
      
         int result = checkQType(i);
         if (result != 1500001) return result;
      
         if (_updates != null) {
            _updates.putInt("\u00b2E3", i);
            _updateIsAvailable = true;
            // While the queue has no object class yet, _qType is updated right away, so getQType
            // and propertyIsValid act on the new type before the update is sent. Nothing changes
            // when _updates is null.
            String objectClass = getObjectClass();
            if (objectClass == null || objectClass.equals("")) _qType = i; 
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;

   }

   /**
    * This method sets the <code>Q_TRANSPORTER</code> property
    * @return      int 
    */
   public int setTransporter(String strTransporter){
      try {
      
         int result = checkTransporter(strTransporter);
         if (result != 1500001) return result;
      
         // Only "(default)" is replaced here. checkTransporter has already rejected null.
         if (strTransporter != null && strTransporter.equals("(default)"))
         strTransporter = MQeProperty.getDefaultTransporter();  

         if (_updates != null) {
            _updates.putAscii("qtc", strTransporter);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }

   /**
    * Check the msgStore value for validity.
    * @param String msgStore - Store Class Name.
    * @return int result
    */
   public int checkMsgStore(String msgStore){
      int result = 1500001;
   
      //-- Null not allowed or must be a valid java class
      if (msgStore == null || 
      (!msgStore.equals("(default)") && !checkClassName(msgStore))) {
         result = 1001001;
      }
      return result;
   }

   /**
    * Check the "Target Registry" value for validity.
    * @param int value
    * @return int result
    */
   public int checkTargetRegistry(int value){
      int result = 1001019;
   
   switch (value) {
         case 1001216 :
         case 1001217 :
         case 1001218 :
            result = 1500001;
         break;
      }
      return result;
   }

   /**
    * Checks a remote q name for validity
    */
   
   public int checkRemoteQName(String remoteQName) {
      int result = 1500001;
   
      //-- remote name must contain valid characters
      if (remoteQName == null ||
      (!remoteQName.equals("(default)") && !checkClassName(remoteQName))) 
      result = 1001015;
      return result;
   }


   /**
    * Return the MQProxy name.
    */
   public String getMQProxyName(){
      String result = null;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201019)) return result;
   
      try {
         if (_details != null && _details.contains("q-mq-q-mgr")){
            result = _details.getAscii("q-mq-q-mgr");
         }
      }
      catch (Exception e) {
		 printStackTrace(e);
      }
      return result;
   }
   
   /**
    * This method sets the <code>Q_MQ_PROXY_NAME</code> property
    * @return      int 
    */
   public int setMQProxyName(String strProxyName){
      try {
      
         int result = checkMQProxyName(strProxyName);
         if (result != 1500001) return result;
         if (_updates != null) {
            _updates.putAscii("q-mq-q-mgr", strProxyName);
            _updateIsAvailable = true;
         
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }


   /**
    * Returns the timer interval property
    */
   public long getTimerInterval(){
      long result = 1001211L;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201025)) return result;
   
      try {
         if (_details != null && _details.contains("qti")){
            result = _details.getLong("qti");
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   }

  
   /**
    * This method sets the <code>Q_TIMER_INTERVAL</code> property to the specified value
    * @return      int 
    */
   public int setTimerInterval(long lValue){
      try {
         int result = checkTimerInterval(lValue);
         if (result != 1500001) return result;
         
         if (_updates != null) {
            _updates.putLong("qti", lValue);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }

   /**
    * Remove a message proxy from the child proxy set
    */
   public boolean removeMsgProxy(MQeMsgProxy proxy) {
      return removeChildProxy(_msgProxies, proxy);
    }

   /**
    * Return the status
    */
   public int getStatus() {
      int result = 1001200;
      
      //-- Check for valid property
      if (!propertyIsValid(1201023)) return result;
   
      try {
         if (_details != null && _details.contains("qact")){
				    // An absent "qact" key gives 1001200, true gives 1001202 and false gives
				    // 1001201.
				    if (_details.getBoolean("qact")) result = 1001202;
            else result = 1001201;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
    }

   /**
    * Get the "dest names" property
    */
   public MQeList getDestNames() {
      MQeList result = null;
      if (_details == null) return result;
         
      //-- Check for valid property
      if (!propertyIsValid(1201011)) return result;

      try {
         if (_details.contains("qqmnl")) {
            String[] destNames = _details.getAsciiArray("qqmnl");
            // An empty or absent list returns null, not an empty list. Duplicate names are
            // dropped, and first-seen order is kept.
            if (destNames != null && destNames.length > 0) {
               result = new MQeList();
               for (int i=0; i<destNames.length; i++) 
                  if (!result.contains(destNames[i])) result.addElement(destNames[i]);
            }
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   }

   int proxyDeleteCheck() {
      return 1500001;
    }

   public int checkPriority(int priority) {
      int result = 1500001;
      
      
      // Only 0 to 9 is accepted. There is no sentinel for unset here, unlike depth or size.
      if (priority < 0 || priority > 9)
         result = 1001020;
      return result;
    }

   /**
    * Set the destination names
    */
   public int setDestNames(MQeList dests) {
      try {
         int result = checkDestNames(dests);
         if (result != 1500001) return result;
         // checkDestNames has already rejected a null list, so the conversion here always has a
         // list to work on.
         String[] destNames = (String[])dests.getAllElements(Class.forName("java.lang.String"));
         
         if (_updates != null) {
            _updates.putAsciiArray("qqmnl", destNames);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
    }

   /**
    * Add a message proxy
    */
   public boolean addMsgProxy(MQeMsgProxy msgProxy) {
      return addChildProxy(_msgProxies, msgProxy);
    }

   public int checkObjectClass(String objectClass){
      int result = 1500001;
      if (objectClass == null || 
      (!objectClass.equals("(default)") && 
      (!checkClassName(objectClass))))
         result = 1001027;
      return result;
    }

   /**
    * Check the specified path for validity.
    */
   public int checkPath(String path){
      int result = 1500001;
      if (path == null || !checkDirectoryPath(path)) {
         result = 1001002;   
      }
      return result;
   }


   public int checkCryptor(String cryptorName){
      int result = 1500001;
   
      /* No name means no cryptor */
      if (cryptorName == null ||
      cryptorName.equals("(default)") ||
      cryptorName.equals("(null)")) return result;
   
      //-- name must contain valid characters
      if (!checkClassName(cryptorName)) {
         result = 1001009;
      }
      return result;
   }


   /**
    * Return the authenticator.
    */
   public String getAuthenticator(){
      String result = null;	
      
      //-- Check for valid property
      if (!propertyIsValid(1201002)) return result;
   
      try {
         if (_details != null && _details.contains("qau")){
            result = classExpand(_details.getAscii("qau"));
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }		
      return result;
   }

   /**
    * This method sets the <code>Q_AUTHENTICATOR</code> property
    * @return      int 
    */
   public int setAuthenticator(String strAuthenticator){
      try {
         int result = checkAuthenticator(strAuthenticator);
         if (result != 1500001) return result;
      
         // "(default)" becomes the MQeProperty default, and "(null)" becomes a real null, which
         // removes the authenticator. checkAuthenticator lets null and both placeholders through.
         if (strAuthenticator != null && strAuthenticator.equals("(default)"))
            strAuthenticator = MQeProperty.getDefaultAuthenticator();
      
         if (strAuthenticator != null && strAuthenticator.equals("(null)"))
            strAuthenticator = null;         
      
         if (_updates != null) {
            _updates.putAscii("qau", strAuthenticator);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   
   }



   /**
    * Every change to store, adapter or path goes through here. The whole "qfd" value is replaced,
    * never patched.
    */
   private void setFileDescriptor(String fd){
      try {
         if (_updates != null) {
            _updates.putAscii("qfd", fd);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
   }

   /**
    * Return the q-rule.
    */
   public String getQRule(){
      String result = null;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201021)) return result;
   
      try {
         if ((_details != null) && (_details.contains("qr"))){
            result = classExpand(_details.getAscii("qr"));
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }		
      return result;
   
   }

   /**
    * The pending type overrides the current one. This is the type proxyUpdateCheck validates
    * against.
    */
   private int getUpdateQType(){
      int result = getQType();
      try {
         if (_updates != null && _updates.contains("\u00b2E3")) {
            result = _updates.getInt("\u00b2E3");
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
      
   }
   
   public int checkAdapter(String adapterName){
      int result = 1500001;
      if (adapterName == null || 
      (!adapterName.equals("(default)") &&
      !checkClassName(adapterName))) result = 1001000;
      return result;
   }

   /**
    * This method sets the <code>Q_Q_RULE</code> property
    * @return      int 
    */
   public int setQRule(String strQRule){
      try {
         int result = checkQRule(strQRule);
         if (result != 1500001) return result;
      
         // A rule given as "(null)" is stored as null. checkQRule also lets a plain null through.
         if (strQRule != null && strQRule.equals("(default)"))
            strQRule = MQeProperty.getDefaultQRule();
      
         if (strQRule != null && strQRule.equals("(null)"))
            strQRule = null;         
      
         if (_updates != null) {
            _updates.putAscii("qr", strQRule);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
         return 1500002;
      }
      return  1500001;
      
   }

   public Enumeration getMsgProxies(){
      try {
         return _msgProxies.elements();
      }catch (Exception e) {
		printStackTrace(e);
          return null;
      }
   }


   /**
    * Check a bridge name for validity
    */
    
   public int checkBridgeName(String strName) {
      
      int result = 1500001;
      
      // Null is invalid
      if (strName == null) {
      	result = 1001017;
      } else {		
   	    if (!checkClassName(strName)) {
   			result = 1001017;
   		}
   	}
   	return result;		
   }


   public int checkMaxIdleTime(int val){
      int result = 1500001;
   
      //-- Maximum idle time must be valid
      if ((val != 1001204) &&
      (val < 0)) {
         result = 1001023;
      }
      return result;
   }

   /**
    * Return the client-connection name.
    */
   public String getClientConnName(){
      String result = null;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201004)) return result;
   
      try {
         if (_details != null && _details.contains("q-mq-client-con")){
            result = _details.getAscii("q-mq-client-con");
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   
   }

   /**
    * Returns the creation time of this queue.
    */
   public long getCreationTime(){
      long value = 1001206L;
      //-- Check for valid property
      if (!propertyIsValid(1201007)) return value;
   
      try {
         if (_details != null && _details.contains("qcd")){
            value = _details.getLong("qcd");
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
    
      return value;
   }


   void proxyClearUpdates(){
   }
   /**
    * This method sets the <code>Q_CLIENT_CONN_NAME</code> property
    * @return      int 
    */
   public int setClientConnName(String strClientConnName){
      try {
      
         int result = checkClientConnName(strClientConnName);
         if (result != 1500001) return result;
         if (_updates != null) {
            _updates.putAscii("q-mq-client-con", strClientConnName);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   
    }

   /**
    * Return the file descriptor value from the updates set
    */
   private String getUpdateFileDescriptor(){
   
      String result = null;
      try {
         if ((_updates != null) && (_updates.contains("qfd"))) {
            result = _updates.getAscii("qfd");
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   }

   void proxyClearDetails(int[] objectsRequired){
      try {
         // Option 1 keeps the existing message proxies. Every other option discards them, so they
         // are rebuilt by the next proxyPutDetails.
         switch (refreshOptions(objectsRequired)) {
         
            case LEAVE_CHILDREN :
               return;
            default : // Discard the message proxies
               clearProxies(_msgProxies);
         }
             
      }
      catch (Exception e) {
		printStackTrace(e);
      }
   }

   public int checkMsgExpiry(long i){
      int result = 1500001;
   
      //-- Retention time must be valid
      if ((i != 1001214L) &&
      (i < 0)) {
         result = 1001025;
      }
      return result;
   }

   void proxyPutDetails(MQeReturnInterface callback){
      try {
         ((MQeQMgrProxy)(_parentProxy)).synchronize(this);
         int[] objectsRequested = callback.getRefreshObjects();
         // Messages are loaded only when refreshOptions returns 0. Any other option leaves the
         // current message proxies untouched.
         if (refreshOptions(objectsRequested) != LEAVE_NOTHING) return;
      
         int qtype = getQType();
         // Browse the messages on bridge and local queues
         if (qtype == 1100108 || qtype == 1100101) {
            MQeEnumeration browse = null;
            int x = 0;
            try {
               browse = MQeNetworkProxy.getHostQMgr().browseMessages(((String[])_name)[0],
               ((String[])_name)[1],
               null, null, true);
            } catch (Throwable t) {
				printStackTrace(t);
            }
            while (browse != null && browse.hasMoreElements()) {
               try {
                  MQeFields f = (MQeFields)(browse.nextElement());
                  // Null entries are skipped before the counter is incremented, so the generated
                  // name elements stay consecutive. For example, with entries msg, null, msg the
                  // proxies are numbered 1 and 2.
                  if (f == null) continue;
                  x++;
            
                  // Message proxy names are three elements: the first two elements of this queue's
                  // name, then an element generated from the 1-based position x.
                  String[] msgName = new String[3];
                  msgName[0] = ((String[])_name)[0];
                  msgName[1] = ((String[])_name)[1];
                  msgName[2] = MQeMsgProxy.genMsgNameElement(x);
                  MQeMsgProxy p = new MQeMsgProxy(this, msgName, f, objectsRequested);
                  _msgProxies.put(msgName, p);
               }
               catch (Exception e) {
				printStackTrace(e);
               }
            }
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
   }


   /**
    * Return the message store.
    */
   public String getMsgStore(){
      String result = null;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201015)) return result;
   
      try {
         if (_details != null && _details.contains("qfd")){
            result = getMessageStore(_details.getAscii("qfd"));
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   
   }

  /**
   * This method sets the <code>Q_MESSAGE_STORE</code> property
   * @return      int 
   */
     public int setMsgStore(String strMsgStore){
        try {
      
            int result = checkMsgStore(strMsgStore);
            if (result != 1500001) return result;
         
            // checkMsgStore has already rejected null, so this equals call cannot throw.
            if (strMsgStore.equals("(default)")) strMsgStore = MQeProperty.getDefaultMsgStore();
         
            String adapterName = null;
            String pathName = null;
            String msgStoreName = null;			      
            
            // The descriptor holds three parts joined by colons: store, adapter and path. For
            // example, store "S", adapter "A" and path "/q" give "S:A:/q".
            if (getUpdateAdapter() != null) {
               /**
                * Adapter is in the pending updates; take the path from there too.
                */
               adapterName = getUpdateAdapter();
               pathName = getUpdatePath();
            } else {
               /**
                * Adapter is not in the pending updates; use current or default values.
                */
               adapterName = getAdapter();
               // With nothing pending, each part comes from the current details. A part that is
               // missing falls back to the MQeProperty default, so the descriptor always has three
               // parts.
               if (adapterName == null) adapterName = MQeProperty.getDefaultQAdapter();
               pathName = getPath();
               if (pathName == null) pathName = MQeProperty.getDefaultQPath();
            }
                     
            String descriptor =
            strMsgStore + ":" + 
            adapterName + ":" +
            pathName;
         
            setFileDescriptor(descriptor);
         }
         catch (Exception e) {
		printStackTrace(e);
         return 1500002;
         }
    
         return 1500001;   
     }
        
     
   /**
    * Checks a transporter name for validity
    */
   
   public int checkTransporter(String transporterName) {
      int result = 1500001;
   	// Null is invalid
   	if (transporterName == null ||
   		 (!transporterName.equals("(default)") &&	
   	   !checkClassName(transporterName)))
   		 result = 1001013;
   	return result;
   }

   public int checkDescription(String description){
      int result = 1500001;
   
      /* Null is invalid */
      if (description == null) result = 1001010;
   
      return result;
   }

   public int getMsgCount(){
      try {
         // This counts only the message proxies currently loaded, not the messages held by the
         // queue manager.
         return _msgProxies.size();
      }catch (Exception e) {
		printStackTrace(e);
          return 0;
      }
   }

   /**
    * Return the target registry value.
    */
   public int getTargetRegistry(){
      int result = 1001215;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201024)) return result;
   
      try {
         if ((_details != null) && (_details.contains("qtr"))){
            // The stored byte maps as 0 to 1001216, 1 to 1001218 and 2 to 1001217. Any other byte
            // leaves the unset value 1001215.
            byte b = _details.getByte("qtr");
            if (b == 0) result = 1001216;
            if (b == 1) result = 1001218;
            if (b == 2) result = 1001217;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
      
   }

   /**
    * This method sets the <code>Q_TARGET_REGISTRY</code> property
    * @return      int 
    */
   public int setTargetRegistry(int value){
      try {
      
         int result = checkTargetRegistry(value);
         if (result != 1500001) return result;
      
         if (_updates != null) {
            // This is the inverse of the byte mapping in getTargetRegistry. checkTargetRegistry
            // has already limited the value to these three cases.
            switch (value) {	
               case 1001217 :
                  _updates.putByte("qtr", (byte)2);
				      break;
         	
               case 1001218 :
                  _updates.putByte("qtr", (byte)1);				
                  break;
         
               case 1001216 :
                  _updates.putByte("qtr", (byte)0);				
                  break;
            }
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
      
   }

   public int checkMaxDepth(int i){
      int result = 1500001;
   
      //-- Maximum depth must be valid
      if ((i != 1001210) && (i < 0)) {
         result = 1001022;
      }
      return result;
   }

   public int checkTimerInterval(long val) {
      int result = 1500001;
   
      //--time interval cannot be negative
      if (val < 0) {
         result = 1001021;
      }
      return result;   
   }

   /**
    * Return the message transformer.
    */
   public String getTransformer(){
      String result = null;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201026)) return result;
   
      try {
         if ((_details != null) && (_details.contains("q-mq-transformer"))){
            result = classExpand(_details.getAscii("q-mq-transformer"));
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }		
      return result;
   
   }

   /**
    * This method sets the <code>Q_TRANSFORMER</code> property
    * @return      int 
    */
   public int setTransformer(String strTransformer){
      try {
      
         int result = checkTransformer(strTransformer);
         if (result != 1500001) return result;
      
         if (strTransformer != null && strTransformer.equals("(default)"))
            strTransformer = MQeProperty.getDefaultTransformer();
            
         if (_updates != null) {
            _updates.putAscii("q-mq-transformer", strTransformer);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
     }

   /**
    * Check a Q Alias list for validity.
    */
   
   public int checkAliasNames(MQeList list) {
      
      int result = 1500001;
      String[] alias;
      
      // Null is invalid
      if (list == null) {
      	result = 1001005;
      } else {		
         for (Enumeration e = list.elements();e.hasMoreElements();) {
         	// Each list entry is a two-element array. Element 0 must equal element 0 of this
         	// proxy's name, and element 1 must pass checkMQeName. The first bad entry fails the
         	// whole list.
         	alias = (String[])e.nextElement();
   			/* The first element in every Q alias pair is the Q name that it belongs to */
   			if (!alias[0].equals(((String[])_name)[0])) {
   				result = 1001005;
   				break;
   			} else {
   				if (!checkMQeName(alias[1])) {
   					result = 1001005;
   					break;
   				}
   			}
   		}
   	}
   	return result;		
   }

   /**
    * Return the maximum message size in bytes for this queue.
    */
   public int getMaxMsgSize(){
      int result = 1001207;
    
      //-- Check for valid property
      if (!propertyIsValid(1201014)) return result;
    
      try {
         if ((_details != null) && (_details.contains("qms"))){
            // This is the reverse of setMaxMsgSize. A stored -1 is returned as 1001208, and any
            // other value is returned as-is.
            int val = _details.getInt("qms");
            // A stored -1 means unlimited
            if (val == -1) result = 1001208;
            else result = val;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   }

   /**
    * This method sets the <code>Q_MAX_MESSAGESIZE</code> property.
    * @return      int 
    */
   public int setMaxMsgSize(int val){
      try {
         int result = checkMaxMsgSize(val);
         if (result != 1500001) return result;  
           
         if (_updates != null) {
            // 1001208 is stored as -1. checkMaxMsgSize has already rejected every other negative
            // value.
            if (val == 1001208)
               _updates.putInt("qms", -1);
            else
               _updates.putInt("qms", val);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }

   /**
    * Check the local update set for validity.
    * If the create flag is true, the 'create' form of checking
    * is performed and missing defaults are added, otherwise, the
    * 'set property' form of checking is performed.
    */
    
   int proxyUpdateCheck(boolean create) {
      int result = 1500001;

      int updateQType = 1100100;
      String keyName = null;
   
   	try {
   		
   		// Get the Q-type for the update set
   		updateQType = getUpdateQType();
   		// The type comes from the pending updates if present, otherwise from the current details.
   		// An unknown type blocks every update with 1001003.
   		if (updateQType == 1100100) return 1001003;
   		
   		Enumeration en = _updates.fields();
   		while (en.hasMoreElements()) {
   			keyName = (String)en.nextElement();
   			// The queue type may be changed only while the current type is unknown. A pending type
   			// that differs from a known current type is refused with 1001004. Re-sending the same
   			// type is accepted.
   			if (keyName.equals("\u00b2E3") && (getQType()
               != 1100100)) {
               if (getQType() != updateQType) {
                  result = 1001004;
                  return result; // Bail out
               }
            }
   			// The object class can be supplied only on create. On a plain property update its
   			// presence alone fails the whole check.
   			if (keyName.equals("admtype") && !create) {
   				result = 1001026;
   				return result; // Cannot change objectClass
   			}
   		}
      	
      	// The defaults below are added only after the scan, so the scan sees just the caller's own
      	// keys.
      	String objectClass = null;
      
      	// On create, a missing object class is derived from the queue type. This is why
      	// setObjectClass can accept "(default)" without recording anything.
      	if (!_updates.contains("admtype") && create) {
      		// Default the object class from the queue type
      		objectClass = MQeProperty.getDefaultObjectClass(1100002, updateQType);
      		_updates.putAscii("admtype", objectClass);
      	}
      	// The type key is always written back. A later getUpdateQType then reads the same type
      	// that was checked here, even if it first came from the details.
      	if (!_updates.contains("\u00b2E3")) {
      		_updates.putInt("\u00b2E3", updateQType);
      	}
      	
      	// These "qm" bytes are the values getQType reads back. 1 is what turns a plain remote
      	// queue into type 1100103.
      	if (create) {
      		switch (updateQType) {
   		      
               case 1100102: // Q being created is a remote Q
                  _updates.putByte("qm", (byte)2);
                  break;
          	   	
            case 1100103: // Q being created is a SxQM Q
                  _updates.putByte("qm", (byte)1);
                  break;
         	    
   				default:
   					break;
            }
   		}
         
         return  1500001;
   	
   	} catch (Exception e) {
		printStackTrace(e);
          return 1500002;
   	}
   }

   /**
    * Return the message depth.
    */
   public int getDepth(){
      int result = 1001205;
   
      //-- Check for valid property
      if (!propertyIsValid(1201009)) return result;
   
      try {
      	
      	// Depth depends on the queue type. For types 1100103, 1100105 and 1100106, the stored
      	// "qcs" value is used. For all other types, the result is the number of message proxies
      	// loaded by proxyPutDetails, not a stored count.
      	switch (getQType()) {
      		
      		case 1100103:
      		case 1100105:
      		case 1100106:
               if (_details != null && _details.contains("qcs")) {
                  result = _details.getInt("qcs");
               }
               break;
               
      		// For types without browsed messages this gives 0, not the unset value 1001205.
      		default:
               result = getMsgCount();
      	}
         
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   
   }

   public int checkCompressor(String compressName){
      int result = 1500001;
   
      /* No name means no compressor */
      if (compressName == null ||
      compressName.equals("(default)") ||
      compressName.equals("(null)")) return result;
   
      //-- name must contain valid characters
      if (!checkClassName(compressName)) {
         result = 1001008;
      }
      return result;
   }

   /**
    * Check the "Dest Names" property.
    */
   public int checkDestNames(MQeList dests) {
      int result = 1500001;
      
      // Null is invalid
      if (dests == null) {
      	result = 1001014;
      } else {		
         for (Enumeration e = dests.elements();e.hasMoreElements();) {
            if (!checkMQeName((String)e.nextElement())) {
               result = 1001014;
               break;
            }
         }
   	}
   	return result;		
   }

   public int checkQType(int queueType) {
   	int result = 1500001;
   
      // 1100100, the unknown type, cannot be set. Only the eight classified types are accepted.
      if (queueType !=  1100101 &&
      queueType !=  1100102 &&
      queueType !=  1100103 &&
      queueType !=  1100104 &&
      queueType !=  1100105 &&
      queueType !=  1100106 &&
      queueType !=  1100107 &&
      queueType !=  1100108)
   	result = 1001003;
   	
   	return result;
   }

   /**
    * Return the creation date and time of this queue.
    */
   public String getCreationDate(){
      String value = null;
      long millis = getCreationTime();
      // 1001206 is the unset value from getCreationTime, and it gives null. Any other value is
      // read as milliseconds for Date and formatted in the default locale.
      if (millis != 1001206L) {
         Date date = new Date(millis);
         value = date.toLocaleString();
      }
      return value;
   }

   /**
    * Return true if the specified property is valid for this object.
    */
   public boolean propertyIsValid(int which){
      try {
      // The superclass can veto a property before any type rule applies.
      if (!super.propertyIsValid(which)) return false;   
      boolean result = true;
      // If the queue type is still unknown, no case below matches and every property the
      // superclass allows is reported valid.
      int qType = getQType();
   	
      // Each case lists the queue types for which the property does not apply. Types not listed
      // keep the result true.
      switch (which) {
      
       case 1201000: // adapter
       case 1201015: // message store
       case 1201017: // path
          switch (qType) {
            case 1100102:
            case 1100107:
            case 1100108:
               result = false;
               break;
          }
          break;

       case 1201001: // alias names
          switch (qType) {
            case 1100105:
            case 1100106:
            case 1100107:
               result = false;
               break;
          }
          break;

       case 1201002: // authenticator
       case 1201006: // compressor
       case 1201008: // cryptor
       case 1201020: // attribute rule
       case 1201024: // target registry
       case 1201901: // certificates
          switch (qType) {
            case 1100108:
               result = false;
               break;
          }
          break;

       case 1201003: // bridge name
       case 1201004: // client-connection name
       case 1201019: // MQ proxy name
       case 1201022: // remote queue name
       case 1201026: // transformer
       case 1201028: // maximum idle time
          // Only valid on bridge queues
          switch (qType) {
            case 1100101:
            case 1100102:
            case 1100103:
            case 1100104:
            case 1100105:
            case 1100106:
            case 1100107:
               result = false;
               break;
          }
          break;

       case 1201009: // depth
       case 1201013: // maximum depth
          switch (qType) {
            case 1100102:
            case 1100107:
            case 1100108:
               result = false;
               break;
          }
          break;

       case 1201011: // destination names
          switch (qType) {
            case 1100101:
            case 1100102:
            case 1100103:
            case 1100104:
            case 1100107:
            case 1100108:
               result = false;
               break;
          }
          break;

       case 1201012: // message expiry
          switch (qType) {
            case 1100102:
            case 1100107:
               result = false;
               break;
          }
          break;

       case 1201014: // maximum message size
          switch (qType) {
            case 1100107:
               result = false;
               break;
          }
          break;

       case 1201018: // priority
          switch (qType) {
            case 1100102:
            case 1100107:
            case 1100108:
               result = false;
               break;
          }
          break;

       case 1201025: // timer interval
          switch (qType) {
            case 1100101:
            case 1100102:
            case 1100103:
            case 1100105:
            case 1100106:
            case 1100108:
               result = false;
               break;
          }
          break;

       case 1201027: // transporter
          switch (qType) {
            case 1100101:
            case 1100104:
            case 1100108:
               result = false;
               break;
          }
          break;

       default :
          break;
      }
      return result;      
    } catch (Exception e) {
		printStackTrace(e);
        return false;
    }
   }

   
   public int checkAuthenticator(String authName){
      int result = 1500001;
   
      /* No name means no authenticator */
      if (authName == null ||
      authName.equals("(default)") ||
      authName.equals("(null)")) return result;
   
      //-- name must contain valid characters
      if (!checkClassName(authName)) {
         result = 1001007;
      }
      return result;
   }

   /**
    * Return the cryptor.
    */
   public String getCryptor(){
      String result = null;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201008)) return result;
   
      try {
         if (_details != null && _details.contains("qcr")){
            result = classExpand(_details.getAscii("qcr"));
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }		
      return result;
   
   }

   
   /**
    * Return the queue path.
    */
   public String getPath(){
      String result = null;	
     
      //-- Check for valid property
      if (!propertyIsValid(1201017)) return result;
     
      try {
         if (_details != null && _details.contains("qfd")){
            result = getQPath(_details.getAscii("qfd"));
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }		
      return result;
   
   }

   /**
    * Return the attribute rule.
    */
   public String getAttrRule(){
      String result = null;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201020)) return result;
   
      try {
         if (_details != null && _details.contains("qar")){
            result = classExpand(_details.getAscii("qar"));
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }		
      return result;
   
   }

   /**
    * This method sets the <code>Q_ATTR_RULE</code> property
    * @return      int 
    */
   public int setAttrRule(String strAttrRule){
      try {
         int result = checkAttrRule(strAttrRule);
         if (result != 1500001) return result;
      
         // A null rule never reaches this point, because checkAttrRule rejects it. Only
         // "(default)" is resolved.
         if (strAttrRule != null && strAttrRule.equals("(default)"))
            strAttrRule = MQeProperty.getDefaultAttrRule();
               
         if (_updates != null) {
            _updates.putAscii("qar", strAttrRule);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }

   /**
    * This method sets the <code>Q_CRYPTOR</code> property
    * @return      int 
    */
 public int setCryptor(String strCryptor){
         try {
            int result = checkCryptor(strCryptor);
            if (result != 1500001) return result;
        
            // The cryptor setter resolves the placeholders the same way as setAuthenticator.
            // "(null)" clears the cryptor.
            if (strCryptor != null && strCryptor.equals("(default)"))
               strCryptor = MQeProperty.getDefaultCryptor();
                            
            if (strCryptor != null && strCryptor.equals("(null)"))
               strCryptor = null;
               
            if (_updates != null) {
               _updates.putAscii("qcr", strCryptor);
               _updateIsAvailable = true;
            }
         }
         catch (Exception e) {
			printStackTrace(e);
            return 1500002;
         }
         return  1500001;
      }

   /**
    * This method sets the <code>Q_PATH</code> property
    * @return      int 
    */
   public int setPath(String strPath){
      try {
      
         int result = checkPath(strPath);         
         if (result != 1500001) return result;
      
         // "(default)" takes the queue manager's default path. If the parent proxy has no data, it
         // is looked up by name. MQeProperty is used only when neither gives a path.
         if (strPath.equals("(default)")) {
            // get it from the qMgr
            MQeQMgrProxy p = (MQeQMgrProxy)getParentProxy();
            if (!p.dataIsAvailable())
               p = MQeAbstractProxy.findQMgrProxy(getQMgrName());
            String pathFromQMgr = null;
            if (p != null) pathFromQMgr = p.getDefaultQPath();
            if (pathFromQMgr != null)
               strPath = pathFromQMgr;
            else
               strPath = MQeProperty.getDefaultQPath();
         }
     
         String adapterName = null;
         String pathName = null;
         String msgStoreName = null;		
                      
         // The same descriptor rule as setMsgStore applies. A pending adapter means the store also
         // comes from the pending descriptor, and this path replaces only the third part.
         if (getUpdateAdapter() != null) {
            /**
            * Adapter is in the pending updates; take the message store from there too.
            */
              adapterName = getUpdateAdapter();
              msgStoreName = getUpdateMsgStore();
         } else {
         /**
         * Adapter is not in the pending updates; use current or default values.
         */
            adapterName = getAdapter();
            if (adapterName == null) adapterName = MQeProperty.getDefaultQAdapter();
            msgStoreName = getMsgStore();
            if (msgStoreName == null) msgStoreName = MQeProperty.getDefaultMsgStore();
         }
                                     
         String descriptor =
         msgStoreName + ":" + 
         adapterName + ":" +
         strPath;
         
         setFileDescriptor(descriptor);
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
    
      return  1500001;   
   }

   /**
    * Check the MQProxyName property  for validity.
    */
    
   public int checkMQProxyName(String strName) {
      
      int result = 1500001;
      
      // Null is invalid
      if (strName == null) {
      	result = 1001016;
      } else {		
   	    if (!MQeAbstractProxy.checkClassName(strName)) {
   			result = 1001016;
   		}
   	}
   	return result;		
   }

   /**
    * Return the remote queue name.
    */
   public String getRemoteQName(){
      String result = null;	
      
      //-- Check for valid property
      if (!propertyIsValid(1201022)) return result;
      
      try {
         if (_details != null && _details.contains("q-mq-remote-q")){
            result = _details.getAscii("q-mq-remote-q");
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   }

   /**
    * Return the adapter.
    */
   public String getAdapter(){
      String result = null;	
     
      //-- Check for valid property
      if (!propertyIsValid(1201000)) return result;
         
      try {
         if (_details != null && _details.contains("qfd")){
            result = getQAdapter(_details.getAscii("qfd"));
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }		
      return result;
   
   }

   /**
    * This method sets the <code>Q_ADAPTER</code> property
    * @return      int 
    */
   public int setAdapter(String strAdapter){
      try {
      
         int result = checkAdapter(strAdapter);
         if (result != 1500001) return result;
      
         if (strAdapter.equals("(default)")) strAdapter = MQeProperty.getDefaultQAdapter();
   
         String adapterName = null;
         String pathName = null;
         String msgStoreName = null;
      
         // The adapter being set is the one written. Only the store and path are taken from the
         // pending descriptor or from the current details.
         if (getUpdateAdapter() != null) {
            /**
            * Adapter is in the pending updates; take the other values from there too.
            */
               msgStoreName = getUpdateMsgStore();
               pathName = getUpdatePath();
         } else {
         /**
         * Adapter is not in the pending updates; use current or default values.
         */
         msgStoreName = getMsgStore();
         if (msgStoreName == null) msgStoreName = MQeProperty.getDefaultMsgStore();
         pathName = getPath();
         if (pathName == null) pathName = MQeProperty.getDefaultQPath();
         }
      
         String descriptor =
         msgStoreName + ":" + 
         strAdapter + ":" +
         pathName;
      
         setFileDescriptor(descriptor);
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;   
   }

   /**
    * Return the certificates associated with this queue as Fields
    */
   public MQeFields getCertificates(){
      MQeFields result = null;
    
      //-- Check for valid property
      if (!propertyIsValid(1201901)) return result;
   
      try {
         if ((_details != null) && (_details.contains("\u00b2E4"))){
            result = _details.getFields("\u00b2E4");
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   }

   /**
    * This method sets the <code>Q_REMOTE_Q_NAME</code> property
    * @return      int 
    */
        public int setRemoteQName(String strRemoteQName){
                try {
      
                        int result = checkRemoteQName(strRemoteQName);
            if (result != 1500001) return result;
         
            if (strRemoteQName != null && strRemoteQName.equals("(default)"))
            strRemoteQName = MQeProperty.getDefaultRemoteQName();
         
            if (_updates != null) {
            _updates.putAscii("q-mq-remote-q", strRemoteQName);
            _updateIsAvailable = true;             
            }
         }
         catch (Exception e) {
		printStackTrace(e);
         return 1500002;
         }
         return  1500001;
      }

   /**
    * Return the message expiry.
    */
   public long getMsgExpiry(){
      long result = 1001213L;
     
      //-- Check for valid property
      if (!propertyIsValid(1201012)) return result;
     
      try {
         if ((_details != null) && (_details.contains("qe"))){
            long val = _details.getLong("qe");
            // A stored zero means unlimited
            if (val == 0) result = 1001214L;
            else result = val; 
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   
   }

   /**
    * Set the message expiry.
    */
   public int setMsgExpiry(long i){
      try {
         int result = checkMsgExpiry(i);
         if (result != 1500001) return result;  
          
         if (_updates != null) {
            // 1001214 is stored as 0. getMsgExpiry turns a stored 0 back into 1001214, and other
            // values pass through unchanged.
            if (i == 1001214L)
               _updates.putLong("qe", 0);
            else
               _updates.putLong("qe", i);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   
   }

   /**
    * Refresh all message proxies
    */
   public void refreshMsgs(int[] objectsToRequest) {
      try {
         Enumeration e = getMsgProxies();
         while (e.hasMoreElements()) {
            MQeMsgProxy p = (MQeMsgProxy)e.nextElement();
            p.refresh(objectsToRequest);
         }
         
      } catch (Exception ex) {
		printStackTrace(ex);
      }
   }


   /**
    * Return the message store value from the updates set
    */
   private String getUpdateMsgStore(){
      String result = null;
         
      try {
         String updateFD = getUpdateFileDescriptor();
         if (updateFD != null) {
         	result = getMessageStore(updateFD);
         }
      }
      catch (Exception e) {
			printStackTrace(e);
      }
      return result;
   
   }  
   
   /**
    * Refresh all message proxies not already having data
    */
   public void requestMsgs(int[] objectsToRequest) {
      try {
         Enumeration e = getMsgProxies();
         while (e.hasMoreElements()) {
            MQeMsgProxy p = (MQeMsgProxy)e.nextElement();
            // Unlike refreshMsgs, this skips proxies that have already been asked for data, so
            // each message is requested at most once.
            if (!p.dataWasRequested()) p.refresh(objectsToRequest);
         }
      } catch (Exception ex) {
		printStackTrace(ex);
      }
   }

   /**
    * Return the description.
    */
   public String getDescription(){
      String result = null;
   
      //-- Check for valid property
      if (!propertyIsValid(1201010)) return result;
   
      try {
   
         if ((_details != null) && (_details.contains("qd"))) {
            result = _details.getUnicode("qd");
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }		
      return result;
   }


   public int setDescription(String strDescription){
      int result = 1500001;
   
   	try {
      
         result = checkDescription(strDescription);
         if (result != 1500001) return result;
      
         // checkDescription rejects null, so this equals call cannot throw. The description is
         // stored as Unicode, unlike the ASCII class names.
         if (strDescription.equals("(default)")) strDescription = MQeProperty.getDefaultDescription();
            
         if (_updates != null) {
            
            _updates.putUnicode("qd", strDescription);
            _updateIsAvailable = true;
   		
   		}	 	
      }
      catch (Exception e) {
		printStackTrace(e);
      	return 1500002;
      }
   	return  1500001;
   }

   /**
    * Change the qMgr proxy for this queue. The old qMgrProxy
    * drops this queue, and the new qMgrProxy adds it.
    */
    
   public void setParent(MQeQMgrProxy parent) {
     try {  
     
     	if (parent == null) return;
      // The queue is removed from the old parent before the fields change. Both _qMgrProxy and
      // _parentProxy must point to the new parent before it adds and synchronises this proxy. A
      // null parent changes nothing.
      _qMgrProxy.removeQProxy(this);
      _qMgrProxy = parent;
     	_parentProxy = parent;
      _qMgrProxy.addQProxy(this);
     	_qMgrProxy.synchronize(this);
 
     } catch (Exception e) {
	    printStackTrace(e);	
     }    
   }

   /**
    * Returns the priority of this queue
    */
   public int getPriority(){
      int result = 1001212;
   
      //-- Check for valid property
      if (!propertyIsValid(1201018)) return result;
   
      try {
         if (_details != null && _details.contains("qp")){
            result = _details.getByte("qp");
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   }

  
   /**
    * This method sets the <code>Q_PRIORITY</code> property
    * @return      int 
    */
   public int setPriority(int val){
      try {
         int result = checkPriority(val);
         if (result != 1500001) return result;
         if (_updates != null) {
            // checkPriority limits the value to 0 through 9, so the byte cast loses nothing.
            _updates.putByte("qp", (byte)val);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }

   /**
    * Return the message depth limit.
    */
   public int getMaxDepth(){
      int result = 1001209;
   
      //-- Check for valid property
      if (!propertyIsValid(1201013)) return result;
   
      try {
         if ((_details != null) && (_details.contains("qmqs"))){
            int val = _details.getInt("qmqs");
            // A stored -1 means no depth limit
            if (val == - 1) result = 1001210;
            else result = val;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   }

   /**
    * Set the message depth limit.
    */
   public int setMaxDepth(int i){
      try {
         int result = checkMaxDepth(i);
         if (result != 1500001) return result;  
         
         if (_updates != null) {
            // 1001210 is stored as -1. This pairs with getMaxDepth, which turns -1 back into
            // 1001210.
            if (i == 1001210)
               _updates.putInt("qmqs", -1);
            else
               _updates.putInt("qmqs", i);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }

   /**
    * Return a message proxy given a msg name
    */
   public MQeMsgProxy getMsgProxy(String msgName) {
      try {
         // The message name is first turned into the child proxy name used as the key of
         // _msgProxies.
         return getMsgProxy(genChildProxyName(msgName));
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
    }

   /**
    * Return a msg proxy given a msg proxy name
    */
   public MQeMsgProxy getMsgProxy(String[] msgName) {
      try {
         if (msgName == null) return null;
         return (MQeMsgProxy)_msgProxies.get(msgName);
      } catch (Exception e) {
		printStackTrace(e);
         return null;
      }
   }
   
   /**
    * Return the compressor.
    */
   public String getCompressor(){
      String result = null;	
   
      //-- Check for valid property
      if (!propertyIsValid(1201006)) return result;
   
      try {
         if (_details != null && _details.contains("qco")){
            result = classExpand(_details.getAscii("qco"));
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }		
      return result;
   }

   /**
    * This method sets the <code>Q_COMPRESSOR</code> property
    * @return      int 
    */
   public int setCompressor(String strCompressor){
      try {
      
         int result = checkCompressor(strCompressor);
         if (result != 1500001) return result;
      
         // The compressor setter resolves "(default)" and "(null)" before storing, as the
         // authenticator and cryptor setters do.
         if (strCompressor != null && strCompressor.equals("(default)"))
            strCompressor = MQeProperty.getDefaultCompressor();
            
         if (strCompressor != null && strCompressor.equals("(null)"))
            strCompressor = null;
               
         if (_updates != null) {
            _updates.putAscii("qco", strCompressor);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }

   /**
    * Return the object class.
    */
   public String getObjectClass(){
      String result = null;	
         
      try {
         if (_details != null && _details.contains("admtype")){
            result = classExpand(_details.getAscii("admtype"));
         }
      }
      catch (Exception e) {
			printStackTrace(e);
      }		
      return result;
   
   }

   /**
    * This method sets the <code>Q_OBJECT_CLASS</code> property
    * @return      int 
    */
   public int setObjectClass(String strObjectClass){
      try {
         int result = checkObjectClass(strObjectClass);
         if (result != 1500001) return result;
         // "(default)" is accepted but nothing is recorded. proxyUpdateCheck fills in the object
         // class from the queue type on create.
         if (strObjectClass != null && strObjectClass.equals("(default)")) {
            return result;
         }
      
         if (_updates != null) {
         	
            _updates.putAscii("admtype", strObjectClass);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
   	return  1500001;
   
   }


   public int checkTransformer(String transformer){
      int result = 1500001;
    
      // null is invalid; otherwise default or a valid name
      if (transformer == null || 
      (!transformer.equals("(default)") && 
      (!checkClassName(transformer))))
         result = 1001012;
      return result;
   }

   /**
    * Return the list of alias names
    */
    
   public MQeList getAliasNames() {
      MQeList result = null;
      if (_details == null) return result;
         
      //-- Check for valid property
      if (!propertyIsValid(1201001)) return result;
   
      try {
         if (_details.contains("qanl")) {
         	String[] aliasNames = _details.getAsciiArray("qanl");
            // If the key is present, the result is a list even when it is empty. If the key is
            // absent, the result is null. Each alias is returned as a pair headed by element 0 of
            // this proxy's name.
            result = new MQeList();
         	if (aliasNames != null && aliasNames.length > 0) {
   				for (int i=0; i<aliasNames.length; i++) {
   					result.addElement(new String[]{((String[])_name)[0], aliasNames[i]});;
   				}
   			}
         }
      }
      catch (Exception e) {
		printStackTrace(e);
      }
      return result;
   }

   public int checkMaxMsgSize(int val){
      int result = 1500001;
   
      //-- maximum message size must be valid
      if ((val != 1001208) &&
      (val < 0)) {
         result = 1001024;
      }
      return result;
   }

   /**
    * Return the msg proxy list
    */
    
   public MQeList getMsgNames() {
      MQeList result = new MQeList();
      try {
         // The keys are the three-element name arrays. When there are no messages, the list is
         // empty, not null.
         if (_msgProxies.size() == 0) return result;
         Enumeration e = _msgProxies.keys();
         while (e.hasMoreElements()) result.addElement((String[])e.nextElement());
      } catch (Exception ex) {
		printStackTrace(ex);
      }
      return result;
   }

   /**
    * Check on the specified command
    */
    
   int proxyCommandCheck(int command, int objectClass) {
      try {
       switch (command) {
         case 1500300 : 
         case 1500301 : 
            break;
         case 1500302 : 
         case 1500303 : 
            // Object class 1500201 is refused with 1500006 before the queue type is even looked
            // at.
            if (objectClass == 1500201) return 1500006;
            // Only local and admin queues pass. The checks run in order, and the first failure
            // decides the code returned: queue data, queue manager data, ini file properties,
            // registry security equal to 1000215, then a PIN.
            switch (getQType()) {
            	case 1100101 : // local queue
            	case 1100104 : // admin queue
            		
            	   MQeQMgrProxy qmgrproxy = (MQeQMgrProxy)(getParentProxy());
               
               	// Does this queue exist
   					if (!dataExists())
   						return 1500004;
               
   					// Does the qmgr exist	
   					if (!qmgrproxy.dataExists())
   						return 1500005;
                              		
               	// Does the qmgr have ini file properties	
   					if (!qmgrproxy.iniFileProps())
   						return 1500005;
   						
               	// Check the registry security of the qmgr	
   					if (qmgrproxy.getRegistrySecurity() !=
   						 1000215)
   						return 1000022;
               	// Was a PIN supplied	
   					if (qmgrproxy.getCertificateRequestPin() == null)
   						return 1000013;
            
            	return 1500001;
            default:
               return 1500003;
            }
           
            default :
            return 1500003;
      }
      } catch (Exception e) {
		printStackTrace(e);
         return 1500002;
      }
      return 1500003;
   }

   /**
    * Set the list of alias names
    */
    
   public int setAliasNames(MQeList aliasList) {
      try {
         int result = checkAliasNames(aliasList);
         if (result != 1500001) return result;  
         String[] aliasNames = null;
         Enumeration e = aliasList.elements();
         // Only the second element of each pair is stored. getAliasNames rebuilds the pairs from
         // this proxy's name.
         aliasNames = new String[aliasList.size()];
         int count = 0;
         while (e.hasMoreElements()) {
            aliasNames[count] = ((String[])e.nextElement())[1];
            count++;
         }
         if (_updates != null) {
            _updates.putAsciiArray("qanl", aliasNames);
            _updateIsAvailable = true;
         }
      }
      catch (Exception e) {
		printStackTrace(e);
        return 1500002;
      }
      return  1500001;
   }

   void proxyPutDelete(MQeResultsInterface callback){        
   }

   void proxyPutCommand(MQeResultsInterface callback){
   }

   /**
    * Return the queue path from the updates set
    */
   private String getUpdatePath(){
      String result = null;
   
      try {
         String updateFD = getUpdateFileDescriptor();
         if (updateFD != null) {
         	result = getQPath(updateFD);
         }
      }
      catch (Exception e) {
			printStackTrace(e);
      }
      return result;
   
   }

   public int checkQRule(String ruleName){
      int result = 1500001;
   
      //-- rule name must contain valid characters
      if (ruleName == null ||
      ruleName.equals("(default)") ||
      ruleName.equals("(null)"))return result;
   
      if (!checkClassName(ruleName)) {
         result = 1001011;
      }
      return result;
   
   }

   public int checkAttrRule(String ruleName){
      int result = 1500001;
    
      //-- must be a valid rule 
      if (ruleName == null || 
      (!ruleName.equals("(default)") &&
      !checkClassName(ruleName))) {
         result = 1001006;
      }
      return result;
   }
}
