package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.MQeTraceHandler;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Base for all managed-object proxies. Each of refresh, update/create, delete and command keeps a
 * request time, a started flag and results keyed by unique id. Work is queued to the shared
 * _proxyWork, and answers return through putDetails, putUpdate, putDelete and putCommand.
 */
public abstract class MQeAbstractProxy {
   public static final String copyright = "Licensed Materials - Property of Example Vendor\n\r" + "Product number: 5724-C77\n\r" + "Copyright Example Vendor 1999 - 2003  All Rights Reserved.\n\r" + "US Government Users Restricted Rights - use, duplication or\n\r"
         + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
   public static short[] version = { 2, 0, 0, 0 };
   /**
    * Work queue shared by every proxy. If it is null, the request methods catch the
    * NullPointerException and return 1500002. refresh() only traces it, but has already marked
    * data as requested.
    */
   static MQeProxyWork _proxyWork;
   static MQeTraceHandler _traceHandler;
   /**
    * Last id issued by getUniqueId, shared by all proxies.
    */
   static long _uniqueId = 0;

   int _type;

   String _qMgrName;

   /**
    * 1500000 marks a time as unset. clear() restores it, date getters show "(no information)" for
    * it, and the wait methods return at once when the request time holds it.
    */
   long _lastTimeRefreshed = 1500000;

   long _lastTimeUpdated = 1500000;

   long _lastTimeDeleted = 1500000;

   long _lastTimeCommanded = 1500000;

   long _refreshRequestTime = 1500000;

   long _updateRequestTime = 1500000;

   long _deleteRequestTime = 1500000;

   long _commandRequestTime = 1500000;

   int _timeout;

   int _sleepUnit;

   int[] _logDelayedActions;

   boolean _dataIsAvailable = false;

   boolean _dataWasRequested = false;

   boolean _updateIsAvailable = false;

   boolean _updateHasStarted = false;

   boolean _deleteHasStarted = false;

   boolean _commandHasStarted = false;

   // Object containing the information of a managed object

   MQeFields _details = null;

   // Object containing updates

   MQeFields _updates = new MQeFields();

   // Object containing results for update requests

   Hashtable _updateResults = new Hashtable();

   // Object containing results for delete requests

   Hashtable _deleteResults = new Hashtable();

   // Object containing results for command requests

   Hashtable _commandResults = new Hashtable();

   MQeAbstractProxy _parentProxy;

   Object _name;

   /**
    * Values returned by refreshOptions. clear() acts only on LEAVE_CHILDREN_UPDATES_ETC.
    */
   static final int LEAVE_NOTHING = 0;

   static final int LEAVE_CHILDREN = 1;

   static final int LEAVE_CHILDREN_EXCEPT_QUEUES = 2;

   static final int LEAVE_CHILDREN_EXCEPT_LOCAL_QUEUES = 3;

   static final int LEAVE_CHILDREN_EXCEPT_REMOTE_QUEUES = 4;

   static final int LEAVE_CHILDREN_EXCEPT_CONNS_QUEUES = 5;

   static final int LEAVE_CHILDREN_EXCEPT_COMMS_LISTENERS = 6;

   static final int LEAVE_CHILDREN_EXCEPT_CONNECTIONS = 7;

   static final int LEAVE_CHILDREN_EXCEPT_BRIDGES = 8;

   static final int LEAVE_CHILDREN_UPDATES_ETC = 9;

   abstract int proxyUpdateCheck(boolean create);

   abstract int proxyDeleteCheck();

   abstract void proxyPutDetails(MQeReturnInterface results);

   abstract void proxyPutUpdate(MQeResultsInterface results);

   abstract void proxyPutDelete(MQeResultsInterface results);

   abstract void proxyPutCommand(MQeResultsInterface results);

   abstract MQeList getChildProxies();

   String getQAdapter(String name) {
      String qAdapter = "";
      if (name != null && !(name.equals(""))) {
         int idx = name.indexOf(":");
         if (idx > 0) {
            String msgStoreName = getMessageStore(name);
            String defaultMsgStoreName = MQeProperty.getDefaultMsgStore();
            // A name is read as "adapter:path" when no store prefix is found, or when the store
            // resolved to the default store but the name does not start with it. Otherwise it is
            // read as "store:adapter:path". Example: "S:A:P" with S loading as a message store
            // gives adapter "A".
            if (msgStoreName.equals("") || (msgStoreName.equals(defaultMsgStoreName) && !name.startsWith(defaultMsgStoreName))) {
               qAdapter = name.substring(0, idx);
            } else if (name.length() > idx + 1) {
               // In the three-part form, with no second colon the adapter is "".
               int idx2 = name.indexOf(":", idx + 1);
               if (idx2 > idx) {
                  qAdapter = name.substring(idx + 1, idx2);
               }
            }
         }
      }
      return qAdapter;
   }

   public String getLastCommandDate() {

      String lastCommandDate = "(no information)";
      if (_lastTimeCommanded != 1500000) {
         lastCommandDate = new java.util.Date(_lastTimeCommanded).toLocaleString();
      }
      return lastCommandDate;
   }

   public long getLastDeleteRequestTime() {
      return _deleteRequestTime;
   }

   public long getLastDeleteTime() {
      return _lastTimeDeleted;
   }

   public long getLastRefreshTime() {
      return _lastTimeRefreshed;
   }

   /**
    * The child is added only if its parent is this proxy, keyed by its name. Any exception returns
    * false without a trace.
    */
   boolean addChildProxy(MQeProxyHashtable proxyHash, MQeAbstractProxy childProxy) {
      try {
         if (childProxy != null) {
            if (childProxy.getParentProxy() == this) {
               Object name = childProxy.getName();
               proxyHash.put(name, childProxy);
               return true;
            }
         }
      } catch (Exception e) {
      }
      return false;
   }

   /**
    * Searches for the requested bridge proxy.
    * 
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @param bridgeName
    *            The name of the bridge to search for.
    * @return The bridge proxy matching bridgeName or null if not found.
    */

   public static MQeBridgeProxy findBridgeProxy(String qMgrName, String bridgeName) {
      try {
         if (bridgeName == null) {
            return null;
         }
         MQeBridgesProxy bridgesProxy = findBridgesProxy(qMgrName);
         if (bridgesProxy == null) {
            return null;
         }
         return bridgesProxy.getBridgeProxy(bridgeName);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Searches for the requested queue proxy.
    * 
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @param qName
    *            The name of the queue to search for.
    * @return The queue proxy matching qName or null if not found.
    */

   public static MQeQProxy findQProxy(String qMgrName, String[] qName) {
      try {
         MQeQMgrProxy qMgrProxy = findQMgrProxy(qMgrName);
         if (qMgrProxy == null) {
            return null;
         }
         if (qName == null) {
            return null;
         }
         return qMgrProxy.getQProxy(qName);

      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   public MQeAbstractProxy getParentProxy() {
      return _parentProxy;
   }

   /**
    * Clear update result from update results list.
    * 
    * @param uniqueId
    *            The unique id of the update request used previously.
    */

   public void clearUpdateResult(String uniqueId) {
      try {
         _updateResults.remove(uniqueId);
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Returns a copy of an existing delete result or null if not found.
    * 
    * @param uniqueId
    *            The unique id of the delete request used previously.
    */

   public MQeResult getDeleteResult(String uniqueId) {
      try {
         return (MQeResult) _deleteResults.get(uniqueId);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Checks if any updates available. If updates are waiting to be put, this boolean can be set
    * true.
    * 
    * @return see above.
    */

   public boolean updateIsAvailable() {
      return _updateIsAvailable;
   }

   boolean logDelayedResponse(int action) {
      boolean actionRequiresLogging = false;
      try {
         // A null array throws inside the loop. It is traced and reported as not requiring
         // logging.
         for (int i = 0; i < _logDelayedActions.length; i++) {
            if (_logDelayedActions[i] == action) {
               actionRequiresLogging = true;
               break;
            }
         }
      } catch (Exception e) {
         printStackTrace(e);
      }
      return actionRequiresLogging;
   }

   /**
    * The handler is fetched anew on every call, so the static field reflects the current handler.
    */
   private static MQeTraceHandler getTraceHandler() {
      _traceHandler = MQeTrace.getHandler();
      return _traceHandler;
   }

   /**
    * Returns the default timeout period applied to commands sent to administration agents.
    * 
    * @return The timeout period set by the last call to setDefaultTimeout, or the built-in default
    *         value if setDefaultTimeout was not used.
    */

   public static int getDefaultTimeout() {
      return MQeProperty.DEFAULT_TIMEOUT;
   }

   /**
    * Returns the timeout period used by this Proxy. Commands sent by this Proxy will timeout if they
    * exceed the number of milliseconds returned.
    * 
    * @return The timeout period in milliseconds
    */

   public int getTimeout() {
      return _timeout;
   }

   /**
    * Sets the default timeout period used when sending commands to administration agents.
    * <p>
    * The timeout period cannot be less than one second, or greater than five minutes. Values
    * outside this range are ignored.
    * 
    * @param timeout
    *            The timeout period in milliseconds
    * @return True if the timeout period has been set to a valid value, otherwise false.
    */

   public static boolean setDefaultTimeout(int timeout) {
      // Check timeout period is between one second and five minutes
      if ((timeout < 1000) || (timeout > 300000)) {
         return false;
      }
      // Existing proxies keep the timeout they copied at construction. Use setTimeout to change
      // one proxy.
      MQeProperty.DEFAULT_TIMEOUT = timeout;
      return true;
   }

   /**
    * Sets the timeout period used when sending commands to administration agents.
    * <p>
    * Zero or negative values are ignored.
    * 
    * @param timeout
    *            The timeout period in milliseconds
    * @return True if the timeout period has been set to a valid value, otherwise false.
    */

   public boolean setTimeout(int timeout) {
      // Check timeout period is greater than zero
      if (timeout <= 0) {
         return false;
      }
      _timeout = timeout;
      return true;
   }

   /**
    * Returns the actions for which delayed responses are reported.
    * 
    * @return The array of log delayed actions.
    */

   public int[] getLogDelayedActions() {
      return _logDelayedActions;
   }

   /**
    * Nothing is traced when no trace handler is installed.
    */
   static void printStackTrace(Throwable e) {
      if (getTraceHandler() != null) {
         MQeTrace.trace(null, (short) 1001, 32768L, "MQeAbstractProxy: ", e);
      }
   }

   static void putTrace(String qMgrName, String qName, MQeMsgObject msg, String reason) {
      if (getTraceHandler() != null) {
         String className = "n/a";
         if (msg != null) {
            className = msg.getClass().getName();
         }
         MQeTrace.trace(null, (short) 1000, 2097152L, reason + " ; qMgr=" + qMgrName + "; q=" + qName + "; class=" + className + "; thread=" + Thread.currentThread().getName());
      }
   }

   /**
    * Defines the default actions for which delayed responses are reported.
    * 
    * @param actions
    *            An array of integer constants defined by MQe_Admin, specifying the actions for
    *            which delayed responses will be reported.
    * @return True if actions has been set to valid values, otherwise false.
    */

   public boolean setDefaultLogDelayedActions(int[] actions) {
      if (actions != null) {
         // This instance method changes the global default. Proxies already built keep the array
         // they were given.
         MQeProperty.DEFAULT_LOG_DELAYED_ACTIONS = actions;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Sets the actions for which delayed responses are reported by this proxy.
    * 
    * @param actions
    *            An array of integer constants defined by MQe_Admin, specifying the actions for
    *            which delayed responses will be reported.
    * @return True if actions has been set to valid values, otherwise false.
    */

   public boolean setLogDelayedActions(int[] actions) {
      if (actions != null) {
         // The caller's array is stored, not copied, so later changes to its elements are seen
         // here. getLogDelayedActions returns that same array.
         _logDelayedActions = actions;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns the infopump loader limit.
    * 
    * @return The loader limit.
    */

   public static int getLoaderLimit() {
      return MQeProperty.DEFAULT_LOADER_LIMIT;
   }

   /**
    * Sets the default loader limit which is used by all proxies. Values below 5 or above 100 are
    * ignored.
    * @param limit
    *            The default loader limit.
    * @return true if the limit has been set to a valid value, otherwise false.
    */

   public static boolean setLoaderLimit(int limit) {
      if ((limit < 5) || (limit > 100)) {
         return false;
      }
      MQeProperty.DEFAULT_LOADER_LIMIT = limit;
      return true;
   }

   /**
    * Returns an int defining this proxy's managed object type. See
    * <code>com.ibm.mqe.adminservices.MQe_Admin</code>.
    * @return The object type matching an object type defined in
    *         <code>com.ibm.mqe.adminservices.MQe_Admin</code>.
    */

   public int getObjectType() {
      return this._type;
   }

   /**
    * Requests information about the registered object. If no data has been requested yet, a
    * refresh is issued; otherwise the request is passed on to the matching child proxies.
    */

   public void request() {
      request(new int[0]);
      return;
   }

   /**
    * Requests information about the specified objects. If no data has been requested yet, a
    * refresh is issued; otherwise the request is passed on to the child proxies whose type is
    * listed in reqObjects, or to all of them if the subtree is requested.
    * 
    * @param reqObjects
    *            An array of one or more int values, defining an object or objects. The definitions
    *            can be found in <code>com.ibm.mqe.adminservices.MQe_Admin</code>.
    */

   public void request(int[] reqObjects) {
      try {
         // Before any data has been requested, this proxy itself is refreshed. Afterwards, only
         // children are asked again, and this proxy's own details are not fetched anew.
         if (_dataWasRequested == false) {
            refresh(reqObjects);
         } else {
            Vector v = getChildProxies();
            if (v != null) {
               Enumeration e = v.elements();
               while (e.hasMoreElements()) {
                  MQeAbstractProxy childProxy = (MQeAbstractProxy) e.nextElement();
                  int type = childProxy.getObjectType();
                  for (int k = 0; k < reqObjects.length; k++) {
                     // 1100013 passes the request to every child whatever its type. With an empty
                     // array, as from request(), no child matches and nothing happens.
                     if (reqObjects[k] == type || reqObjects[k] == 1100013) {
                        childProxy.request(reqObjects);
                        break;
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         printStackTrace(e);
      }
   }

   String getMessageStore(String qPath) {
      String msgStoreName = "";
      if (qPath != null && !(qPath.equals(""))) {
         int idx = qPath.indexOf(":");
         if (idx > 0) {
            String adapterName = qPath.substring(0, idx);
            try {
               // The text before the first colon is the store name only if it loads as a
               // MQeMessageStore. Anything else, including a load failure, falls back to
               // getDefaultDefaultMsgStore(). A name without a colon, or starting with one, gives
               // "".
               if (com.ibm.mqe.MQe.loadObject(adapterName) instanceof com.ibm.mqe.messagestore.MQeMessageStore) {
                  msgStoreName = adapterName;
               } else {
                  msgStoreName = MQeProperty.getDefaultDefaultMsgStore();
               }
            } catch (Throwable t) {
               msgStoreName = MQeProperty.getDefaultDefaultMsgStore();
            }
         }
      }
      return msgStoreName;
   }

   /**
    * Commands an existing managed object by sending the specified command to the administration
    * agent on the remote queue manager.
    * 
    * @param uniqueId
    *            A string that represents a unique ID that can be used to automatically identify the
    *            command result on completion of the command task.
    * @param command
    *            An int that represents admin
    *            <code>com.ibm.mqe.adminservices.MQe_Admin.COMMAND_xxx</code> command to send to
    *            the remote administration agent.
    * @return The status of the request.
    */

   public int commandObject(String uniqueId, int command) {
      return commandObject(uniqueId, 1500200, command);
   }

   /**
    * Commands an existing managed object by sending the specified command to the administration
    * agent on the remote queue manager.
    * 
    * @param uniqueId
    *            A string that represents a unique ID that can be used to automatically identify the
    *            command result on completion of the command task.
    * @param mode
    *            An int to identify the mode operation asynchronous versus synchronous (default).
    *            Valid options are: <code>com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_SYNC
    *            or com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_ASYNC</code>.
    * @param command
    *            An int that represents admin
    *            <code>com.ibm.mqe.adminservices.MQe_Admin.COMMAND_xxx</code> command to send to
    *            the remote administration agent.
    * @return The status of the request.
    */

   public int commandObject(String uniqueId, int mode, int command) {

      try {
         if (uniqueId == null) {
            uniqueId = "";
         }
         int status = proxyCommandCheck(command, mode);

         if (status != 1500001) {
            return status;
         }

         // The request time is set before queueing, so the start and result waits and the timeout
         // checks measure from here.
         _commandRequestTime = System.currentTimeMillis();
         // Reset before putWork, so a start signalled by the worker is not overwritten.
         _commandHasStarted = false;

         // Queue an action request
         MQeProxyWorkItem work = new MQeProxyWorkItem(this);

         // Command 1500302 queues action 7 (renew credentials) and 1500303 action 8 (get new
         // credentials). Any other command queues the item with no action set here.
         switch (command) {
         case 1500300:
            work.setAction(MQeWorkItem.ACTION_START);
            break;
         case 1500301:
            work.setAction(MQeWorkItem.ACTION_STOP);
            break;
         case 1500302:
            work.setAction(MQeWorkItem.ACTION_RENEW_CREDENTIALS);
            break;
         case 1500303:
            work.setAction(MQeWorkItem.ACTION_NEW_CREDENTIALS);
            break;
         }
         work.setUniqueId(uniqueId);
         // Any mode other than 1500201 is sent as 1500200.
         if (mode == 1500201) {
            work.setMode(1500201);
         } else {
            work.setMode(1500200);
         }
         _proxyWork.putWork(work);
         return 1500001;

      } catch (Exception e) {
         printStackTrace(e);
         return 1500002;
      }
   }

   /**
    * Deletes an existing managed object by sending the administration agent of the remote queue
    * manager a delete request synchronously.
    * 
    * @param uniqueId
    *            A string that represents a unique ID that can be used to automatically identify the
    *            delete result on completion of the delete task.
    * @return The status of the request.
    */

   public int deleteObject(String uniqueId) {
      return deleteObject(uniqueId, 1500200, false);
   }

   /**
    * Deletes an existing managed object registered to the administration agent of the remote queue
    * manager.
    * 
    * @param uniqueId
    *            A string that represents a unique ID that can be used to automatically identify the
    *            delete result on completion of the delete task.
    * @param mode
    *            An int to identify the mode operation asynchronous versus synchronous (default).
    *            Valid options are: <code>com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_SYNC
    *            or com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_ASYNC</code>.
    * @param ignoreBusy
    *            ignore being busy.
    * @return The status of the request.
    */

   public int deleteObject(String uniqueId, int mode, boolean ignoreBusy) {
      try {
         if (uniqueId == null) {
            uniqueId = "";
         }
         int status = proxyDeleteCheck();

         if (status != 1500001) {
            return status;
         }

         _deleteRequestTime = System.currentTimeMillis();
         // Reset before putWork for the same reason as in commandObject.
         _deleteHasStarted = false;

         // Queue an action request
         MQeProxyWorkItem work = new MQeProxyWorkItem(this);
         work.setAction(MQeWorkItem.ACTION_DELETE);
         work.setUniqueId(uniqueId);
         if (mode == 1500201) {
            work.setMode(1500201);
         } else {
            work.setMode(1500200);
         }

         // Only delete and update pass ignoreBusy. Commands and refreshes use the one-argument
         // putWork.
         _proxyWork.putWork(work, ignoreBusy);
         return 1500001;
      } catch (Exception e) {
         printStackTrace(e);
         return 1500002;
      }
   }

   /**
    * Checks if the command has started for this proxy object. If no command has been processed yet,
    * this method will return false.
    * 
    * @return see above.
    */

   public boolean commandHasStarted() {
      return _commandHasStarted;
   }

   /**
    * Checks if the delete has started for this proxy object. If no delete has been processed yet,
    * this method will return false.
    * 
    * @return see above.
    */

   public boolean deleteHasStarted() {
      return _deleteHasStarted;
   }

   void setCommandHasStarted() {
      _commandHasStarted = true;
   }

   /**
    * Returns a copy of an existing update result or null if not found.
    * @param uniqueId
    *            The unique id of the update request sent previously.
    * @return The <code>com.ibm.mqe.adminservices.MQeResult</code> object matching the uniqueId the
    *         caller provided.
    */

   public MQeResult getUpdateResult(String uniqueId) {
      try {
         return (MQeResult) _updateResults.get(uniqueId);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Waits for a command result on a uniqueId.
    * 
    * @param uniqueId
    *            The uniqueId of the command request.
    * @return see above.
    */

   public boolean waitForCommandResult(String uniqueId) {
      try {
         // With no command ever requested, this only reports whether a result is already held.
         if (_commandRequestTime == 1500000) {
            return _commandResults.containsKey(uniqueId);
         }

         // Same polling rule as waitForData, keyed on the result for uniqueId. A request made with
         // a null or empty id never stores a result (see putCommand), so waiting on "" always runs
         // to the timeout.
         while ((_commandResults.containsKey(uniqueId) == false) && ((System.currentTimeMillis() - _commandRequestTime) < _timeout)) {
            try {
               MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
               if (networkProxy != null) {
                  networkProxy.processSleepAction(this, 1500404);
               }
               Thread.sleep(_sleepUnit);
            } catch (InterruptedException ie) {
            }
         }
         return _commandResults.containsKey(uniqueId);
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   /**
    * Clear delete results from delete results list.
    */

   public void clearDeleteResults() {
      try {
         _deleteResults.clear();
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Return an enumeration of update result identifiers.
    * 
    * @return An enumeration of Strings identifying zero or more results.
    */

   public Enumeration getUpdateResultIds() {
      try {
         return _updateResults.keys();
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Checks if the update has taken too long to process. The maximum time to allow is based on the
    * timeout parameter.
    * @param uniqueId
    *            The uniqueId of the update request.
    * @return boolean True if update has been sent, and has taken longer than timeout period to
    *         complete.
    */

   public boolean updateHasTimedOut(String uniqueId) {
      boolean result = false;
      if ((_updateRequestTime != 1500000) && (getUpdateResult(uniqueId) == null) && (System.currentTimeMillis() - _updateRequestTime >= _timeout)) {
         result = true;
      }
      return result;
   }

   /**
    * Checks, by IP Port number, if the Port value is in the allowable range.
    * 
    * @param value
    *            port number.
    * @return true if it is a valid port
    */

   public static boolean checkIPPort(int value) {
      // Accepted ports are 10 to 65535 inclusive.
      if (value < 10 || value > 65535) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Checks, by IP Port number, if the Port value is in the allowable range.
    * 
    * @param value
    *            port number.
    * @return true if it is a valid port
    */

   public static boolean checkIPPort(String value) {
      // Null or non-numeric text fails parsing and returns false. Otherwise the int range check
      // applies.
      int port = 0;
      try {
         port = Integer.parseInt(value);
      } catch (Exception e) {
         return false;
      }
      return checkIPPort(port);
   }

   /**
    * Checks if the IP address or IP address name is valid. For example:
    * <p>
    * nnn.nnn.nnn.nnn where nnn is from 0 to 255
    * <p>
    * or
    * <p>
    * alpha.alpha.alpha.... ie almost any valid string sequence separated by '.'
    * 
    * @param ipaddress
    *            A string that represents ipaddress.
    * @return True if the ipaddress or ipaddress string is valid.
    */

   public static boolean checkIPAddress(String ipaddress) {
      StringTokenizer st = new StringTokenizer(ipaddress, ".");
      boolean ipNumber = true;
      int value;

      int count = st.countTokens();
      // must have at least one token!
      if (count == 0) {
         return false;
      }
      while (st.hasMoreTokens()) {
         String subname = st.nextToken();
         try {
            value = new Integer(subname).intValue();
            if (ipNumber == true && count != 4) {
               return false;
            } else if (ipNumber == false) {
               return false;
            }

            if (value > 255 || value < 0) {
               return false;
            }
            // "0" is allowed but "00" or "-0" is not. Other leading zeros, such as "007", still
            // pass.
            if (value == 0) {
               // a zero part must be a single character
               if (subname.length() != 1) {
                  return false;
               }
            }
         } catch (NumberFormatException e) {
            // A non-numeric token may hold only ASCII letters, digits and underscore. A hyphen or
            // any other character rejects the whole address.
            ipNumber = false;
            for (int index = 0; index < subname.length(); index++) {
               char subchr = subname.charAt(index);
               if (subchr >= 'a' && subchr <= 'z')
                  continue;
               if (subchr >= 'A' && subchr <= 'Z')
                  continue;
               if (subchr >= '0' && subchr <= '9')
                  continue;
               if (subchr == '_')
                  continue;
               return false;
            }
         }
      }
      return true;
   }

   /**
    * Returns a date and time that represents when data was updated locally for this proxy.This is
    * not necessarily the last time it was updated on the remote system. It is the time that this
    * proxy processed the last updates request.
    * @return A <code>java.lang.String</code> representing the last update time or
    *         <code>(no information)</code> if no updated been requested. This request could have
    *         timed out.
    */

   public String getLastUpdateDate() {

      String lastUpdateDate = "(no information)";
      if (_lastTimeUpdated != 1500000) {
         lastUpdateDate = new java.util.Date(_lastTimeUpdated).toLocaleString();
      }
      return lastUpdateDate;
   }

   /**
    * Returns true or false to indicate whether the property defined by the named property constant
    * is valid for this object.
    * @param propertyConst
    *            An int constant defined in MQe_Property.
    * @return True if the property is valid for this object, otherwise false.
    */

   public boolean propertyIsValid(int propertyConst) {
      boolean result = false;
      int[] properties = MQeProperty.getObjectProperties(_type);

      // A type with no property list accepts no property.
      if (properties == null) {
         return result;
      }

      for (int i = 0; i < properties.length; i++) {
         if (properties[i] == propertyConst) {
            result = true;
         }
      }
      return result;
   }

   /**
    * Waits for a delete request on to start.
    * @return see above.
    */

   public boolean waitForDeleteToStart() {
      try {
         // With no delete ever requested, this returns false without waiting. Otherwise it polls
         // like waitForData until the worker marks the delete started.
         if (_deleteRequestTime == 1500000) {
            return false;
         }

         while ((_deleteHasStarted == false) && ((System.currentTimeMillis() - _deleteRequestTime) < _timeout)) {
            try {
               MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
               if (networkProxy != null) {
                  networkProxy.processSleepAction(this, 1500405);
               }
               Thread.sleep(_sleepUnit);
            } catch (InterruptedException ie) {
            }
         }
         return _deleteHasStarted;
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   /**
    * Checks that a supplied queue, queue manager or directory, or service or connection name
    * conforms to MQe naming rules. Names cannot be null or zero length.
    * 
    * @param name
    *            A string that represents a queue, queue manager, directory, service or connnection
    *            name.
    * @return True if the name is valid, otherwise false.
    */

   public static boolean checkMQeName(String name) {
      // Letters, digits, '_', '%' and '.' are allowed. Consecutive dots inside are accepted, but a
      // name may not start or end with '.'.
      boolean valid = true;

      if (name == null) {
         valid = false;
      } else if (name.length() == 0) {
         valid = false;
      } else {
         for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 'a' || c > 'z') {
               if (c < 'A' || c > 'Z') {
                  if (c < '0' || c > '9') {
                     if (c != '_') {
                        if (c != '%') {
                           if (c != '.') {
                              valid = false;
                              break;
                           }
                        }
                     }
                  }
               }
            }
         }
         if (valid) {
            if (name.charAt(0) == '.') {
               valid = false;
            }
            if (name.charAt(name.length() - 1) == '.') {
               valid = false;
            }
         }
      }
      return valid;
   }

   /**
    * Returns the default administration queue name for the given request mode.
    * 
    * @param requestType
    *            An int representing the request mode as defined in MQe_Admin. For example,
    *            <code>com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_SYNC</code>
    * @return The default administration queue name, or null for an unknown mode.
    */

   public static String getAdminQName(int requestType) {
      String qName = null;
      switch (requestType) {
      case 1500200:
         qName = MQeProperty.DEFAULT_ADMIN_Q_SYNC;
         break;
      case 1500201:
         qName = MQeProperty.DEFAULT_ADMIN_Q_ASYNC;
         break;
      }
      return qName;
   }

   /**
    * Gets the name of this object.
    */

   public Object getName() {
      return this._name;
   }

   /**
    * Sets the default administration queue name for the given request mode.
    * 
    * @param requestType
    *            An int representing the request mode as defined in MQe_Admin. For example,
    *            <code>com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_SYNC</code>.
    * @param qName
    *            The target queue name.
    * @return See above.
    */

   public static boolean setAdminQName(int requestType, String qName) {
      // An unknown request type changes nothing, yet true is still returned.
      switch (requestType) {
      case 1500200:
         MQeProperty.DEFAULT_ADMIN_Q_SYNC = qName;
         break;
      case 1500201:
         MQeProperty.DEFAULT_ADMIN_Q_ASYNC = qName;
         break;
      }
      return true;
   }

   synchronized void putDetails(MQeReturnInterface results) {
      try {
         // _details and the refresh time are stored before proxyPutDetails, so the subclass can
         // read them.
         _details = results.getObjectDetails();
         _lastTimeRefreshed = results.getActionTime();
         proxyPutDetails(results);
         if (_details == null)
            _type = _type;
         // The available flag is set last, after proxyPutDetails has run. waitForData() therefore
         // sees true only once the subclass has processed the details. If anything throws first,
         // the flag stays false and waits run to their timeout.
         _dataIsAvailable = true;
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Creates a new managed object by sending the administration agent of the remote queue manager
    * an object create request in synchronous mode.
    * 
    * @param uniqueId
    *            A string that represents a unique ID that can be used to automatically identify the
    *            Update result on completion of the update task.
    * @return The status of the request.
    */

   public int createObject(String uniqueId) {
      return updateObject(uniqueId, 1500200, false, true);
   }

   /**
    * Creates a new managed object by sending the administration agent of the remote queue manager
    * an object create request.
    * 
    * @param uniqueId
    *            A string that represents a unique ID that can be used to automatically identify the
    *            Update result once it has been completed.
    * @param mode
    *            An int to identify the mode operation asynchronous versus synchronous (default).
    *            Valid options are: <code>com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_SYNC
    *            or com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_ASYNC</code>.
    * @param ignoreBusy
    *            ignore being busy.
    * @return The status of the request.
    */

   public int createObject(String uniqueId, int mode, boolean ignoreBusy) {
      return updateObject(uniqueId, mode, ignoreBusy, true);
   }

   boolean refreshObject(int[] reqObjects) {
      try {
         boolean status = false;

         if (reqObjects == null || reqObjects.length == 0) {
            return status;
         }
         // The last element that matches decides the result. {_type, 1100099} gives false, while
         // {1100099, _type} gives true. 1100013 matches any type.
         for (int i = 0; i < reqObjects.length; i++) {
            if (_type == reqObjects[i] || 1100013 == reqObjects[i]) {
               status = true;
            }
            // This request type turns the refresh off again
            if (1100099 == reqObjects[i]) {
               status = false;
            }
         }
         return status;
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   MQeAbstractProxy(MQeAbstractProxy parentProxy, String qMgrName, Object name, int[] reqObjects) {
      _parentProxy = parentProxy;
      _name = name;
      _qMgrName = qMgrName;
      // Defaults are read once here. Later changes to the global defaults affect only proxies
      // created afterwards. The delayed-actions array is shared by reference with the default.
      this._timeout = MQeProperty.DEFAULT_TIMEOUT;
      this._sleepUnit = MQeProperty.DEFAULT_SLEEP_UNIT;
      _logDelayedActions = MQeProperty.DEFAULT_LOG_DELAYED_ACTIONS;
   }

   /**
    * Checks if data was requested. If no data request has been processed yet, this method will
    * return <code>false</code>.
    * @return The boolean value indicating if a data request had been sent.
    */

   public boolean dataWasRequested() {
      return this._dataWasRequested;
   }

   abstract void proxyClearDetails(int[] reqObjects);

   /**
    * Clear delete result from delete results list.
    * 
    * @param uniqueId
    *            The unique id of the delete request used previously.
    */

   public void clearDeleteResult(String uniqueId) {
      try {
         _deleteResults.remove(uniqueId);
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Check for short passwords, reserved words and too few distinct characters.
    * 
    * @param password
    *            the string to check for validity
    * 
    * @return see above.
    */

   public static boolean checkMQePassword(String password) {

      // 1. Not a 'safe' value : null, blank, trailing blanks etc
      int MIN_LENGTH = 6;
      int MIN_PATTERN = 4;

      // 2. Not a set of (case insensitive) invalids values
      String[] INVALIDS = { "(default)", "(null)", "(prompt)", "null", "unset", "none", "password", "secret", "it is a secret", "my secret", "my_secret", "a secret", "it_is_a_secret" };

      if (password == null) {
         return false;
      }
      // Length is measured after trimming, so surrounding blanks do not count towards the six
      // characters.
      if (password.trim().length() < MIN_LENGTH) {
         return false;
      }
      password = password.trim();
      for (int i = 0; i < INVALIDS.length; i++) {
         // The comparison is case-insensitive because the trimmed password is lowercased against
         // an all-lowercase list.
         if (password.toLowerCase().equals(INVALIDS[i])) {
            return false;
         }
      }

      // 3. Must contain at least MIN_PATTERN distinct characters
      char[] ipass = password.toCharArray();
      // numMatches counts positions where a character first appears, which gives the number of
      // distinct characters so far. The check returns as soon as four are seen. Examples: "aaaaab"
      // and "abcabc" fail, while "abcdaa" passes.
      int numMatches = 0;
      for (int i = 0; i < ipass.length; i++) {
         for (int j = 0; j < ipass.length; j++) {
            if (ipass[i] == ipass[j]) {
               if (i == j) {
                  numMatches++;
               }
               break;
            }
         }
         if (numMatches == MIN_PATTERN) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns a copy of an existing command result or null if not found.
    * 
    * @param uniqueId
    *            The unique id of the command request used previously.
    * 
    * @return The com.ibm.mqe.adminservices.MQeResult object matching the uniqueId the caller
    *         provided.
    */

   public MQeResult getCommandResult(String uniqueId) {
      try {
         return (MQeResult) _commandResults.get(uniqueId);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Indicate if the proxy specific information is available and not empty.
    * 
    * @return The boolean value indicating if information is available.
    */

   public boolean infoIsAvailable() {
      boolean status = false;

      try {

         // Data must have arrived and hold at least one field. An empty details object counts as
         // unavailable.
         if (_dataIsAvailable == true && _details != null && _details.fields().hasMoreElements()) {
            status = true;
         }
         return status;
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   /**
    * Waits for an update request on a uniqueId.
    * 
    * @param uniqueId
    *            The uniqueId of the update request.
    * 
    * @return see above.
    */

   public boolean waitForUpdateResult(String uniqueId) {
      try {
         // With no update ever requested, this only reports whether a result is already held.
         if (_updateRequestTime == 1500000) {
            return _updateResults.containsKey(uniqueId);
         }

         while ((_updateResults.containsKey(uniqueId) == false) && ((System.currentTimeMillis() - _updateRequestTime) < _timeout)) {
            try {
               MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
               if (networkProxy != null) {
                  networkProxy.processSleepAction(this, 1500403);
               }
               Thread.sleep(_sleepUnit);
            } catch (InterruptedException ie) {
            }
         }
         return _updateResults.containsKey(uniqueId);
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   /**
    * Searches for an existing bridges proxy.
    * 
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @return The bridges proxy of the queue manager or null if not found.
    */

   public static MQeBridgesProxy findBridgesProxy(String qMgrName) {
      try {
         if (qMgrName == null) {
            return null;
         }
         MQeQMgrProxy qMgrProxy = findQMgrProxy(qMgrName);
         if (qMgrProxy == null) {
            return null;
         }
         return qMgrProxy.getBridgesProxy();
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Searches for the requested fields proxy.
    * 
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @param fieldsName
    *            The name of the fields to search for.
    * @return The fields proxy matching fieldsName or null if not found.
    */

   public static MQeFieldsProxy findFieldsProxy(String qMgrName, String[] fieldsName) {
      MQeFieldsProxy fieldsProxy = null;
      try {
         // Fields names need at least three parts. Three parts name the fields directly under a
         // message. Longer names drop the last part and recurse until reaching three. Example: a
         // five-part name looks up the four-part fields, then the three-part message.
         if (fieldsName == null || fieldsName.length < 3) {
            return null;
         }
         MQeMsgProxy msgProxy;
         String[] msgName;
         switch (fieldsName.length) {
         case 3:
            msgProxy = findMsgProxy(qMgrName, fieldsName);
            if (msgProxy == null) {
               return null;
            }
            fieldsProxy = msgProxy.getFieldsProxy(fieldsName);
            break;
         default:
            msgName = new String[fieldsName.length - 1];
            for (int j = 0; j < msgName.length; j++) {
               msgName[j] = fieldsName[j];
            }
            MQeFieldsProxy fieldsPattern = findFieldsProxy(qMgrName, msgName);
            if (fieldsPattern == null) {
               return null;
            }
            fieldsProxy = fieldsPattern.getFieldsProxy(fieldsName);
         }
         return fieldsProxy;
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Searches for the requested mesage proxy.
    * 
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @param msgName
    *            The name of the message to search for.
    * @return The message proxy matching msgName or null if not found.
    */

   public static MQeMsgProxy findMsgProxy(String qMgrName, String[] msgName) {
      try {
         if (msgName == null || msgName.length != 3) {
            return null;
         }
         // The first two parts of a message name form its queue name.
         String[] qName = { msgName[0], msgName[1] };
         MQeQProxy qProxy = findQProxy(qMgrName, qName);
         if (qProxy == null) {
            return null;
         }
         return qProxy.getMsgProxy(msgName);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Returns the network proxy.
    * @return The com.ibm.mqe.adminservices.MQeNetworkProxy object, or null if there is none.
    */

   public static MQeNetworkProxy findNetworkProxy() {
      return MQeNetworkProxy.getNetworkProxy();
   }

   /**
    * Finds any managed object proxy, given an name, a qmgrname and an int defining the object type.
    * @param qMgrName
    *            The name of the queue manager from which the managed object was taken.
    * @param objectName
    *            A string representing the managed object name. This should be a proxy name. For
    *            example, a queue result name String[]{QL,Qtest}.
    * @param objectType
    *            An int defining the managed object's type.
    * @return The managed object proxy.
    */

   public static MQeAbstractProxy findProxy(String qMgrName, Object objectName, int objectType) {
      MQeAbstractProxy proxy = null;
      try {
         // objectName must match the cast for the type, either String or String[]. A mismatch
         // throws ClassCastException, which is traced and yields null. An unknown type also yields
         // null.
         switch (objectType) {
         case 1100001:
            proxy = findQMgrProxy(qMgrName);
            break;
         case 1100002:
            proxy = findQProxy(qMgrName, (String[]) objectName);
            break;
         case 1100003:
            proxy = findConnProxy(qMgrName, (String) objectName);
            break;
         case 1100004:
            proxy = findBridgesProxy(qMgrName);
            break;
         case 1100005:
            proxy = findCommsListenerProxy(qMgrName, (String) objectName);
            break;
         case 1100006:
            proxy = findBridgeProxy(qMgrName, (String) objectName);
            break;
         case 1100007:
            proxy = findMQProxyProxy(qMgrName, (String[]) objectName);
            break;
         case 1100008:
            proxy = findClientConnProxy(qMgrName, (String[]) objectName);
            break;
         case 1100009:
            proxy = findListenerProxy(qMgrName, (String[]) objectName);
            break;
         case 1100010:
            proxy = findMsgProxy(qMgrName, (String[]) objectName);
            break;
         case 1100011:
            proxy = findFieldsProxy(qMgrName, (String[]) objectName);
            break;
         }
      } catch (Exception e) {
         printStackTrace(e);
      }

      return proxy;
   }

   boolean removeChildProxy(MQeProxyHashtable proxyHash, MQeAbstractProxy childProxy) {
      try {
         if (childProxy != null) {
            if (childProxy.getParentProxy() == this) {
               Object name = childProxy.getName();
               // Returns false both for a foreign child and for a name not in the table.
               if (proxyHash.containsKey(name) == false) {
                  return false;
               }
               proxyHash.remove(name);
               return true;
            }
         }
      } catch (Exception e) {
         printStackTrace(e);
      }
      return false;
   }

   /**
    * Checks options are in the correct format for adapters prset of the form <option><option>...
    * 
    * @param options
    *            A string that represents adapter options. Contains zero or more option elements
    *            within angle brackets.
    * @return True if the options are correctly formatted, otherwise false.
    */

   public static boolean checkAdapterOptions(String options) {
      if (options == null || options.length() == 0) {
         return false;
      }
      options = options.trim();
      // After trimming, at least one non-empty element is required. "<>" and an empty string
      // return false.
      if (options.length() <= 2) {
         return false;
      }

      if (options.charAt(0) != '<' || options.charAt(options.length() - 1) != '>') {
         return false;
      }

      // The loop runs from index 1 to length - 2, so i - 1 and i + 1 are always in range. Every
      // '>' must be followed by '<', and no element may be empty. Examples: "<a><b>" is true,
      // "<a>b<c>" is false, "<a><>" is false and "<<a>>" is false.
      for (int i = 1; i < options.length() - 1; i++) {
         if (options.charAt(i) == '>') {
            if (options.charAt(i + 1) != '<') {
               return false;
            } else if (options.charAt(i - 1) == '<') {
               return false;
            }
         }
         if (options.charAt(i) == '<') {
            if (options.charAt(i - 1) != '>') {
               return false;
            } else if (options.charAt(i + 1) == '>') {
               return false;
            }
         }
      }
      return true;
   }

   int refreshOptions(int[] reqObjects) {

      int option = LEAVE_NOTHING;
      try {
         if (reqObjects == null || reqObjects.length == 0) {
            return option;
         }
         for (int i = 0; i < reqObjects.length; i++) {
            switch (reqObjects[i]) {
            // The first of these type codes found ends the scan at once, so it outranks 1100098
            // and 1100099 wherever they appear. Example: {1100098, 1100097} gives
            // LEAVE_CHILDREN_EXCEPT_QUEUES.
            case 1100090:
               return LEAVE_CHILDREN_EXCEPT_BRIDGES;
            case 1100091:
               return LEAVE_CHILDREN_EXCEPT_CONNECTIONS;
            case 1100092:
               return LEAVE_CHILDREN_EXCEPT_COMMS_LISTENERS;
            case 1100094:
               return LEAVE_CHILDREN_EXCEPT_CONNS_QUEUES;
            case 1100095:
               return LEAVE_CHILDREN_EXCEPT_REMOTE_QUEUES;
            case 1100096:
               return LEAVE_CHILDREN_EXCEPT_LOCAL_QUEUES;
            case 1100097:
               return LEAVE_CHILDREN_EXCEPT_QUEUES;
            case 1100098:
               option = LEAVE_CHILDREN_UPDATES_ETC;
               break;
            case 1100099:
               // 1100099 only fills an empty option, so 1100098 wins in either order. Both
               // {1100099, 1100098} and {1100098, 1100099} give LEAVE_CHILDREN_UPDATES_ETC.
               if (option == LEAVE_NOTHING) {
                  option = LEAVE_CHILDREN;
               }
               break;
            }
         }
      } catch (Exception e) {
         printStackTrace(e);
         return LEAVE_NOTHING;
      }
      return option;
   }

   /**
    * Resets the state of the proxy to match the state before it was refreshed. This method,
    * together with the refresh() method can be used to create a toggle effect showing a properly
    * refreshed or an apparently unrefreshed state. This method does not remove proxies. To do this,
    * use the close() method.
    */

   public void clear() {
      try {
         clear(new int[0]);
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   void clear(int[] reqObjects) {
      try {
         int option = refreshOptions(reqObjects);

         _dataIsAvailable = false;
         _dataWasRequested = false;
         // Only LEAVE_CHILDREN_UPDATES_ETC is acted on here. With it, pending updates, stored
         // update/delete/command results and their times are kept, and only refresh state is
         // reset. The array is passed unchanged to proxyClearDetails.
         if (option != LEAVE_CHILDREN_UPDATES_ETC) { // this proxy is being
            // changed
            _updateHasStarted = false;
            _deleteHasStarted = false;
            _commandHasStarted = false;
         }
         _details = null;
         _lastTimeRefreshed = 1500000;
         _refreshRequestTime = 1500000;

         if (option != LEAVE_CHILDREN_UPDATES_ETC) { // this proxy is being
            // changed
            cancelUpdates();
            clearUpdateResults();
            clearDeleteResults();
            clearCommandResults();
            _lastTimeUpdated = 1500000;
            _lastTimeDeleted = 1500000;
            _lastTimeCommanded = 1500000;
            _updateRequestTime = 1500000;
            _deleteRequestTime = 1500000;
            _commandRequestTime = 1500000;
         }
         proxyClearDetails(reqObjects);
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Requests information from the admin agent about the registered object.
    * <p>
    * A previously used (if present) proxy details record is cleared by calling clear(). This places
    * a new data request.
    * <p>
    * The call is nonblocking and its successful results return immediately. Therefore, the caller
    * should check the proxy's dataIsAvailable() method to determine when the data has successfully
    * loaded.
    */

   public void refresh() {
      refresh(new int[0]);
      return;
   }

   /**
    * Requests information from the admin agent about the specified object.
    * <p>
    * A previously used (if present) proxy details record is cleared by calling clear(). This places
    * a new data request.
    * <p>
    * The call is nonblocking and its successful results return immediately. Therefore, the caller
    * should check the proxy data record's dataIsAvailable() method to determine when the data has
    * successfully loaded.
    * 
    * @param objectTypes
    *            An array of one or more int values, defining an object or objects. The definitions
    *            can be found in <code>com.ibm.mqe.adminservices.MQe_Admin</code>.
    */

   public void refresh(int[] objectTypes) {
      try {
         // clear() derives its option from the same array that is queued for the refresh.
         clear(objectTypes);

         // The request time and flag are set only after clear(), because clear() resets both to
         // their unset values and would wipe them if they were set first.
         _refreshRequestTime = System.currentTimeMillis();
         _dataWasRequested = true;

         // Queue a refresh request
         MQeProxyWorkItem work = new MQeProxyWorkItem(this);
         work.setRefreshObjects(objectTypes);
         _proxyWork.putWork(work);
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   String getQPath(String name) {
      String qPath = "";
      if (name != null && !(name.equals(""))) {
         int idx = name.indexOf(":");
         if (idx > 0) {
            String msgStoreName = getMessageStore(name);
            String defaultMsgStoreName = MQeProperty.getDefaultMsgStore();
            // Same split as getQAdapter. In the two-part form "A:P" the path is "P". In "S:A:P"
            // the path is "P", and anything after a third colon stays in it.
            if (msgStoreName.equals("") || (msgStoreName.equals(defaultMsgStoreName) && !name.startsWith(defaultMsgStoreName))) {
               qPath = name.substring(idx + 1);
            } else if (name.length() > idx + 1) {
               int idx2 = name.indexOf(":", idx + 1);
               if (idx2 > idx) {
                  qPath = name.substring(idx2 + 1);
               }
            }
         }
      }
      return qPath;
   }

   /**
    * Waits for an update request on to start.
    * 
    * @return see above.
    */

   public boolean waitForUpdateToStart() {
      try {
         // With no update ever requested, this returns false without waiting.
         if (_updateRequestTime == 1500000) {
            return false;
         }

         while ((_updateHasStarted == false) && ((System.currentTimeMillis() - _updateRequestTime) < _timeout)) {
            try {
               MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
               if (networkProxy != null) {
                  networkProxy.processSleepAction(this, 1500406);
               }
               Thread.sleep(_sleepUnit);
            } catch (InterruptedException ie) {
            }
         }
         return _updateHasStarted;
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   /**
    * Returns the time at which this proxy processed the last command result.
    * @return The last command time in milliseconds.
    */

   public long getLastCommandTime() {
      return _lastTimeCommanded;
   }

   /**
    * Generates an identifier for use with the MQe_Admin methods requiring a uniqueId. The method
    * generates the id based on the system time and is not guaranteed to be unique system wide.
    * @return A character string that can be used as a unique ID. The uniqueness is guaranteed only
    *         if the method is used to acquire all ids.
    */

   public static String getUniqueId() {
      // use the system time - this should ensure uniqueness
      // but it is not guaranteed
      _uniqueId++;
      // The static counter has already been advanced by one. It is kept within one second of the
      // clock on both sides. Example: with now = 10000 and the counter at 6, the id jumps to 9000.
      long now = System.currentTimeMillis();
      if (_uniqueId < now - 1000) {
         _uniqueId = now - 1000;
      } else if (_uniqueId > (now + 1000)) {
         // Ids handed out faster than one per millisecond drift ahead of the clock. Once they lead
         // by more than 1000 ms, the caller sleeps off the excess. Example: now = 10000 and
         // counter 11005 sleeps 5 ms and still returns "11005".
         try {
            Thread.sleep(_uniqueId - (now + 1000));
         } catch (InterruptedException e) {
         }
      }
      return (Long.toString(_uniqueId));
   }

   public long getLastCommandRequestTime() {
      return _commandRequestTime;
   }

   /**
    * Removes all cached updates.
    */

   public void cancelUpdates() {
      try {
         _updateIsAvailable = false;
         // A new fields object is used rather than emptying the old one, so an update already
         // queued keeps its copy.
         _updates = new MQeFields();
         proxyClearUpdates();
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   abstract void proxyClearUpdates();

   /**
    * Each child is cleared before the table is emptied. Children are cleared, not closed.
    */
   void clearProxies(MQeProxyHashtable proxyHash) {
      try {
         Enumeration e = proxyHash.elements();
         while (e.hasMoreElements()) {
            MQeAbstractProxy proxy = (MQeAbstractProxy) e.nextElement();
            proxy.clear();
         }
         proxyHash.clear();
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Returns the default number of retries that an MQe_Admin will perform when waiting for a thread
    * to return results.
    * 
    * @return The default number of retries.
    */

   public static int getAdminMsgRetries() {
      return MQeProperty.DEFAULT_ADMIN_MSG_RETRIES;
   }

   synchronized void putUpdate(MQeResultsInterface results) {
      try {
         String uniqueId = results.getUniqueId();
         // A result with an empty id is not stored. Since request methods turn a null id into "",
         // such requests can never be looked up or waited on by id.
         if (!(uniqueId.equals(""))) {
            // Store in updateresults
            _updateResults.put(uniqueId, results.getRequestResults());
         }
         // Update updatetime to be the latest actionTime
         long actionTime = results.getActionTime();
         // The last update time only moves forward, except that the first result is always taken.
         // A late result with an older action time leaves it unchanged.
         if ((_lastTimeUpdated == 1500000) || (actionTime > _lastTimeUpdated)) {
            _lastTimeUpdated = actionTime;
         }
         // Do anything needed by the specific proxy
         proxyPutUpdate(results);
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Returns the administration reply queue name for this queue manager.
    * @return A string representing the name of the administration reply queue.
    */

   public static String getHostAdminReplyQName() {
      return MQeProperty.DEFAULT_ADMIN_REPLY_Q;
   }

   /**
    * Sets the maximum number of retries used to wait for a thread to return results. Values of zero
    * or less are ignored.
    * 
    * @param retries
    *            The number of retries to wait.
    * @return See above.
    */

   public static boolean setAdminMsgRetries(int retries) {
      if (retries > 0) {
         MQeProperty.DEFAULT_ADMIN_MSG_RETRIES = retries;
         return true;
      } else {
         return false;
      }
   }

   synchronized void putDelete(MQeResultsInterface results) {
      try {
         String uniqueId = results.getUniqueId();
         if (!(uniqueId.equals(""))) {
            // Store in deleteresults
            _deleteResults.put(uniqueId, results.getRequestResults());
         }
         // Update deletetime to be the latest actionTime
         long actionTime = results.getActionTime();
         // Same forward-only rule as putUpdate, applied to delete results.
         if ((_lastTimeDeleted == 1500000) || (actionTime > _lastTimeDeleted)) {
            _lastTimeDeleted = actionTime;
         }
         // Do anything needed by the specific proxy
         proxyPutDelete(results);
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   public String[] genChildProxyName(String name) {
      try {
         String proxyName[] = null;
         if (_name == null) {
            return proxyName;

         }
         // Only these types build child names. A String parent gives {parent, name}. A String[]
         // parent gets name appended, so {"QL","Qtest"} plus "m1" gives {"QL","Qtest","m1"}. Other
         // types return null.
         switch (_type) {
         case 1100002:
         case 1100006:
         case 1100007:
         case 1100008:
         case 1100011:
            if (_name instanceof String) {
               proxyName = new String[2];
               proxyName[0] = (String) _name;
               proxyName[1] = name;
            } else if (_name instanceof String[]) {
               String[] parentName = (String[]) _name;
               proxyName = new String[parentName.length + 1];
               for (int i = 0; i < parentName.length; i++) {
                  proxyName[i] = parentName[i];
               }
               proxyName[proxyName.length - 1] = name;
            }
            break;

         default:
            break;
         }
         return proxyName;
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Returns the flag to determine is a copy of the sent message object is send alongside the
    * administration result to allow debugging.
    * 
    * @return The debug flag.
    */

   public static boolean getDebugMsgCopy() {
      return MQeProperty.DEFAULT_DEBUG_MSG_COPY;
   }

   /**
    * Sets the administration reply queue name for this queue manager.
    * 
    * @param qAdminName
    *            A string representing the administration reply queue name.
    * @return See above.
    */

   public static boolean setHostAdminReplyQName(String qAdminName) {
      MQeProperty.DEFAULT_ADMIN_REPLY_Q = qAdminName;
      return true;
   }

   /**
    * Sets the debug msg copy property for administration messages. If set true then a copy of the
    * sent message object is send alongside the administration result to allow debugging.
    * 
    * @param copyMsg
    *            The new value for the debug flag.
    * @return See above.
    */

   public static boolean setDebugMsgCopy(boolean copyMsg) {
      MQeProperty.DEFAULT_DEBUG_MSG_COPY = copyMsg;
      return true;
   }

   /**
    * Alters information within a registered managed object by sending the administration agent of
    * the remote queue manager an object update request in synchronous mode.
    * 
    * @param uniqueId
    *            A string that represents a unique ID that can be used to automatically identify the
    *            Update result on completion of the update task.
    * @return The status of the request.
    */

   public int updateObject(String uniqueId) {
      return updateObject(uniqueId, 1500200, false, false);
   }

   /**
    * Alters information within a registered managed object by sending the administration agent of
    * the remote queue manager an object update request.
    * 
    * @param uniqueId
    *            A string that represents a unique ID that can be used to automatically identify the
    *            Update result on completion of the update task.
    * @param mode
    *            An int to identify the mode operation asynchronous versus synchronous (default).
    *            Valid options are: <code>com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_SYNC
    *            or com.ibm.mqe.adminservices.MQe_Admin.ADMIN_REQUEST_MODE_ASYNC</code>.
    * @param ignoreBusy
    *            ignore being busy.
    * @return The status of the request.
    */

   public int updateObject(String uniqueId, int mode, boolean ignoreBusy) {
      return updateObject(uniqueId, mode, ignoreBusy, false);
   }

   public int updateObject(String uniqueId, int mode, boolean ignoreBusy, boolean create) {
      // Check update is available to be put

      try {
         if (uniqueId == null) {
            uniqueId = "";
         }

         // With no pending updates, 1500004 is returned before the subclass check runs, and
         // nothing is queued.
         if (!_updateIsAvailable) {
            return 1500004;
         }

         int status = proxyUpdateCheck(create);
         if (status != 1500001) {
            return status;
         }

         _updateRequestTime = System.currentTimeMillis();
         // Cleared before queueing. A new updateObject call needs fresh updates to be marked
         // available.
         _updateIsAvailable = false;
         // The started flag is reset before the work is queued. If the worker thread calls
         // setUpdateHasStarted() as soon as the item is put, that signal is not overwritten.
         _updateHasStarted = false;

         // Queue an update request
         MQeProxyWorkItem work = new MQeProxyWorkItem(this);
         if (create) {
            work.setAction(MQeWorkItem.ACTION_CREATE);
         } else {
            work.setAction(MQeWorkItem.ACTION_UPDATE);
         }
         work.setUniqueId(uniqueId);
         if (mode == 1500201) {
            work.setMode(1500201);
         } else {
            work.setMode(1500200);
         }

         // The queued item carries its own copy of the pending fields. Edits made after this call
         // go to the fresh _updates object and never change data already handed to the worker. If
         // the copy fails, the trace is written and the item is still queued with the new fields
         // object.
         MQeFields update = null;
         MQeFields updates = new MQeFields();
         try {
            updates.copy(_updates, true);
         } catch (Exception e) {
            printStackTrace(e);
         }
         work.setUpdateData(updates);

         // Tidy up

         _proxyWork.putWork(work, ignoreBusy);
         // _updates is replaced only after putWork succeeds. If queueing throws, the pending
         // fields survive, but _updateIsAvailable is already false, so a retry returns 1500004
         // until updates are marked available again.
         _updates = new MQeFields();

         return 1500001;

      } catch (Exception e) {
         printStackTrace(e);
         return 1500002;
      }
   }

   /**
    * Returns the default timeout period used when sending messages to administration agents.
    * 
    * @param msgType
    *            An int that represents the request mode defined in MQe_Admin, synchronous or
    *            asynchronous.
    * @return The timeout period for the mode, or 0 for an unknown mode.
    */

   public static int getAdminMsgTimeout(int msgType) {
      // An unknown mode yields 0.
      int msgTimeout = 0;
      switch (msgType) {
      case 1500200:
         msgTimeout = MQeProperty.DEFAULT_ADMIN_ONLINE_MSG_LIFE;
         break;
      case 1500201:
         msgTimeout = MQeProperty.DEFAULT_ADMIN_OFFLINE_MSG_LIFE;
         break;
      }
      return msgTimeout;
   }

   /**
    * Null or blank names give "" without calling MQe.abbreviate. Other names are trimmed first.
    */
   static String classExpand(String name) {
      if (name == null) {
         return "";
      }
      name = name.trim();
      if (name.equals("")) {
         return "";
      } else {
         return MQe.abbreviate(name, 0);
      }
   }

   synchronized void putCommand(MQeResultsInterface results) {
      try {
         String uniqueId = results.getUniqueId();
         if (!(uniqueId.equals(""))) {
            // Store in commandresults
            _commandResults.put(uniqueId, results.getRequestResults());
         }
         // Update commandtime to be the latest actionTime
         long actionTime = results.getActionTime();
         // Same forward-only rule as putUpdate, applied to command results.
         if ((_lastTimeCommanded == 1500000) || (actionTime > _lastTimeCommanded)) {
            _lastTimeCommanded = actionTime;
         }
         // Do anything needed by the specific proxy
         proxyPutCommand(results);
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Sets the default timeout period used when sending messages to administration agents.
    * Timeouts below 30 seconds are ignored.
    * 
    * @param msgType
    *            An int that represents the request mode defined in MQe_Admin, synchronous or
    *            asynchronous.
    * @param msgTimeout
    *            The timeout period in milliseconds.
    * @return True if the timeout period has been set to a valid value, otherwise false.
    */

   public static boolean setAdminMsgTimeout(int msgType, int msgTimeout) {
      // The lower bound is checked before the type, and there is no upper bound. 30000 ms is the
      // smallest accepted value.
      if (msgTimeout < 30000) {
         return false;
      }

      switch (msgType) {
      case 1500200:
         MQeProperty.DEFAULT_ADMIN_ONLINE_MSG_LIFE = msgTimeout;
         break;
      case 1500201:
         MQeProperty.DEFAULT_ADMIN_OFFLINE_MSG_LIFE = msgTimeout;
         break;
      default:
         return false;
      }
      return true;
   }

   /**
    * Checks if updates have started for this proxy object. If no is updated has been processed yet,
    * this method will return false.
    * @return The boolean value indicting if an update request has started to be processed.
    */

   public boolean updateHasStarted() {
      return _updateHasStarted;
   }

   void setUpdateHasStarted() {
      _updateHasStarted = true;
   }

   /**
    * Clears all command results.
    */

   public void clearCommandResults() {
      try {
         _commandResults.clear();
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Return an enumeration of delete result identifiers.
    * 
    * @return An enumeration of Strings identifying zero or more delete results.
    */

   public Enumeration getDeleteResultIds() {
      try {
         return _deleteResults.keys();
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Checks if the data request has taken too long to process. The maximum time to allow is based
    * on the timeout parameter.
    * 
    * @return True if a data request has been sent, and has taken longer than timeout period to
    *         complete, otherwise false.
    */

   public boolean refreshHasTimedOut() {
      boolean delayed = false;
      // Unlike the delete and command checks, this one is false until a refresh was
      // requested.
      if (_dataWasRequested && (_dataIsAvailable == false) && ((System.currentTimeMillis() - _refreshRequestTime) >= _timeout)) {
         delayed = true;
      }
      return delayed;
   }

   /**
    * Searches for the requested comms listener proxy.
    * @param qMgrName
    *            the name of the queue manager to search.
    * @param listenerName
    *            the name of the communication listener.
    * @return com.ibm.mqe.adminservices.MQeCommsListenerProxy, The proxy object matching the name
    *         requested.
    */

   public static MQeCommsListenerProxy findCommsListenerProxy(String qMgrName, String listenerName) {
      try {
         if (listenerName == null) {
            return null;
         }
         MQeQMgrProxy qMgrProxy = findQMgrProxy(qMgrName);
         if (qMgrProxy == null) {
            return null;
         }
         return qMgrProxy.getCommsListenerProxy(listenerName);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Searches for the requested listener proxy.
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @param listenerName
    *            The name of the listener to search for.
    * @return The com.ibm.mqe.adminservices.MQeListenerProxy matching listenerName. Otherwise null
    *         if it is not found.
    */

   public static MQeListenerProxy findListenerProxy(String qMgrName, String[] listenerName) {
      try {
         if (listenerName == null || listenerName.length != 4) {
            return null;
         }
         // Lookup chain: a four-part listener name maps to a three-part client connection, then a
         // two-part MQ proxy, then the bridge named by the first part. Any missing link returns
         // null.
         String[] clientConnName = { listenerName[0], listenerName[1], listenerName[2] };
         MQeClientConnProxy clientConnProxy = findClientConnProxy(qMgrName, clientConnName);
         if (clientConnProxy == null) {
            return null;
         }
         return clientConnProxy.getListenerProxy(listenerName);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Searches for the requested MQeMQProxyProxy.
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @param proxyName
    *            The name of the proxy to search for.
    * @return The MQeMQProxyProxy matching proxyName. Otherwise null if it is not found.
    */

   public static MQeMQProxyProxy findMQProxyProxy(String qMgrName, String[] proxyName) {
      try {
         if (proxyName == null || proxyName.length != 2) {
            return null;
         }
         // The first part of the MQ proxy name is the bridge name.
         MQeBridgeProxy bridgeProxy = findBridgeProxy(qMgrName, proxyName[0]);
         if (bridgeProxy == null) {
            return null;
         }
         return bridgeProxy.getMQProxyProxy(proxyName);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   int getCommsPort(String cAddress) {
      try {
         if (cAddress == null || cAddress.equals("")) {
            return 1002200;
         }
         // The port is whatever follows the last colon. Example: "A:host:8081" gives 8081. With no
         // colon, a trailing colon or unparsable text, 1002200 is returned.
         int idx = cAddress.lastIndexOf(":");
         if (idx == -1) {
            return 1002200;
         } else if (idx + 1 < cAddress.length()) {
            return Integer.parseInt(cAddress.substring(idx + 1));
         } else {
            return 1002200;
         }
      } catch (Exception e) {
         return 1002200;
      }
   }

   String getCommsAddress(String cAddress) {
      if (cAddress == null || cAddress.equals("")) {
         return null;
      }
      int idx = cAddress.indexOf(":");
      int idx2 = cAddress.lastIndexOf(":");
      // Forms handled: "address", "address:port" and "adapter:address:port". Examples: "host:8081"
      // gives "host", "A:host:8081" gives "host", and "A::8081" gives null.
      if (idx == -1) {
         // Not commadapter - commsAddress
         return cAddress;

      } else if ((idx + 1) == idx2) {
         // Null address
         return null;

      } else if (idx != idx2) {
         // With more than two colons, everything between the first and last colon is returned.
         // "A:h:x:1" gives "h:x".
         return cAddress.substring(idx + 1, idx2);

      } else {
         return cAddress.substring(0, idx);
      }
   }

   /**
    * Requests the data, by a refresh if none was requested yet or otherwise by a request, and
    * waits for it to become available.
    * 
    * @return True if the requested data is available.
    */

   public boolean dataExists() {
      return dataExists(new int[0]);
   }

   /**
    * Requests the data, by a refresh if none was requested yet or otherwise by a request, and
    * waits for it to become available.
    * 
    * @param reqObjects
    *            An array of one or more int values, defining an object or objects. The definitions
    *            can be found in <code>com.ibm.mqe.adminservices.MQe_Admin</code>.
    * @return True if the requested data is available.
    */

   public boolean dataExists(int[] reqObjects) {
      try {
         if (_dataWasRequested == false) {
            refresh(reqObjects);
         } else {
            request(reqObjects);
         }
         // waitForData() measures from the last refresh. After the request() branch, it returns at
         // once if data is already available or the earlier refresh window has passed. It does not
         // wait for the children asked for.
         return waitForData();
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   /**
    * Waits for the requested data to become available.
    * @return boolean True if data was successfully refreshed.
    */

   public boolean waitForData() {
      try {
         // With no refresh ever requested, the current flag is returned without waiting.
         if (_refreshRequestTime == 1500000) {
            return _dataIsAvailable;
         }

         // Polls until data arrives or _timeout ms have passed since the refresh request. Each
         // round lets the network proxy act, then sleeps _sleepUnit ms. The worst case is about
         // _timeout plus one sleep unit plus the time spent in processSleepAction. An interrupt is
         // swallowed and polling goes on.
         while ((_dataIsAvailable == false) && ((System.currentTimeMillis() - _refreshRequestTime) < _timeout)) {
            try {
               MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
               if (networkProxy != null) {
                  networkProxy.processSleepAction(this, 1500400);
               }
               Thread.sleep(_sleepUnit);
            } catch (InterruptedException ie) {
            }
         }
         return _dataIsAvailable;
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   public String toString() {
      String name = "";
      if (_name != null) {
         if (_name instanceof String) {
            name = ((String) _name);
         } else if (_name instanceof String[]) {
            String[] fullName = (String[]) _name;
            for (int i = 0; i < fullName.length; i++) {
               // Array names are joined with a backslash, and the final one is cut off. {"a","b"}
               // gives "a\b".
               name = name + fullName[i] + "\\";
            }
            return name.substring(0, name.length() - 1);
         }
      }
      return name;
   }

   /**
    * Returns a date and time that represents when data was deleted locally for this proxy. This is
    * not necessarily the last time it was deleted on the remote system. It is the time that this
    * proxy processed the last deletes request.
    * @return A <code>java.lang.String</code> representing the last delete time or
    *         <code>(no information)</code> if no deletes been requested. This request could have
    *         timed out.
    */

   public String getLastDeleteDate() {

      String lastDeleteDate = "(no information)";
      if (_lastTimeDeleted != 1500000) {
         lastDeleteDate = new java.util.Date(_lastTimeDeleted).toLocaleString();
      }
      return lastDeleteDate;
   }

   /**
    * Returns a date and time that represents when data was refreshed locally by using the
    * refresh(). This is not necessarily the last time it was refreshed on the remote system. This
    * will be a time when this proxy processed a data request.
    * @return A <code>java.lang.String</code> representing the last refresh time or
    *         <code>(no information)</code> if no refresh been requested. This request could have
    *         timed out.
    */

   public String getLastRefreshDate() {
      String lastRefreshDate = "(no information)";
      if (_lastTimeRefreshed != 1500000) {
         lastRefreshDate = new java.util.Date(_lastTimeRefreshed).toLocaleString();
      }
      return lastRefreshDate;
   }

   void refreshOnCreate(int[] reqObjects) {
      try {
         // A refresh is issued only when refreshObject accepts the list. An empty or null list
         // never triggers one.
         if (refreshObject(reqObjects)) {
            refresh(reqObjects);
         }
      } catch (Exception e) {
         printStackTrace(e);
      }
   }

   /**
    * Waits for a command request on to start.
    * 
    * @return see above.
    */

   public boolean waitForCommandToStart() {
      try {
         // With no command ever requested, this returns false without waiting.
         if (_commandRequestTime == 1500000) {
            return false;
         }

         while ((_commandHasStarted == false) && ((System.currentTimeMillis() - _commandRequestTime) < _timeout)) {
            try {
               MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
               if (networkProxy != null) {
                  networkProxy.processSleepAction(this, 1500407);
               }
               Thread.sleep(_sleepUnit);
            } catch (InterruptedException ie) {
            }
         }
         return _commandHasStarted;
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   /**
    * Checks that a class name conforms to Java class naming rules.
    * 
    * @param className
    *            A string that represents a class reference.
    * @return True if the class name is valid, otherwise false.
    */

   public static boolean checkClassName(String className) {

      // java class name rules

      if (className == null || className.trim().length() == 0) {
         return false;
      }

      // Rules: no leading or trailing dot and no empty segment. The first character must be able
      // to start a Java identifier, and every other character must be '.' or an identifier part.
      // Whitespace anywhere therefore fails.
      if (className.charAt(0) == '.' || className.charAt(className.length() - 1) == '.' || className.indexOf("..") != -1) {
         return false;
      }

      if (!(Character.isJavaIdentifierStart(className.charAt(0)))) {
         return false;
      }

      for (int i = 1; i < className.length(); i++) {
         char c = className.charAt(i);
         if (c == '.' || Character.isJavaIdentifierPart(c)) {
            continue;
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns the time at which the last update request was sent. This request could have timed
    * out or been unsuccessful.
    * @return See above.
    */

   public long getLastUpdateRequestTime() {
      return this._updateRequestTime;
   }

   /**
    * Returns the time at which this proxy processed the last update result.
    * @return The last update time in milliseconds.
    */

   public long getLastUpdateTime() {
      return _lastTimeUpdated;
   }

   /**
    * Returns a string containing the queue manager name from which this proxy was taken.
    * @return A string representing the queue manager name.
    */

   public String getQMgrName() {
      return _qMgrName;
   }

   /**
    * Clear command result from command results list.
    * 
    * @param uniqueId
    *            The unique id of the command request used previously.
    */

   public void clearCommandResult(String uniqueId) {
      try {
         _commandResults.remove(uniqueId);
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Waits for a delete result on a uniqueId.
    * 
    * @param uniqueId
    *            The uniqueId of the delete request.
    * @return see above.
    */

   public boolean waitForDeleteResult(String uniqueId) {
      try {
         // With no delete ever requested, this only reports whether a result is already held.
         if (_deleteRequestTime == 1500000) {
            return _deleteResults.containsKey(uniqueId);
         }

         while ((_deleteResults.containsKey(uniqueId) == false) && ((System.currentTimeMillis() - _deleteRequestTime) < _timeout)) {
            try {
               MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
               if (networkProxy != null) {
                  networkProxy.processSleepAction(this, 1500402);
               }
               Thread.sleep(_sleepUnit);
            } catch (InterruptedException ie) {
            }
         }
         return _deleteResults.containsKey(uniqueId);
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   void setDeleteHasStarted() {
      _deleteHasStarted = true;
   }

   /**
    * Searches for the requested client connection proxy.
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @param clientConnName
    *            The name of the client connection to search for.
    * @return The MQeClientConnProxy matching clientConnName. Otherwise null if it is not found.
    */

   public static MQeClientConnProxy findClientConnProxy(String qMgrName, String[] clientConnName) {
      try {
         if (clientConnName == null || clientConnName.length != 3) {
            return null;
         }
         // The first two parts of the client connection name form the MQ proxy name.
         String[] proxyName = { clientConnName[0], clientConnName[1] };
         MQeMQProxyProxy mqProxyProxy = findMQProxyProxy(qMgrName, proxyName);
         if (mqProxyProxy == null) {
            return null;
         }
         return mqProxyProxy.getClientConnProxy(clientConnName);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Searches for the requested connection proxy.
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @param connName
    *            The name of the connection to search for.
    * @return The MQeConnProxy matching connName. Otherwise null if it is not found.
    */

   public static MQeConnProxy findConnProxy(String qMgrName, String connName) {
      try {
         if (connName == null) {
            return null;
         }
         MQeQMgrProxy qMgrProxy = findQMgrProxy(qMgrName);
         if (qMgrProxy == null) {
            return null;
         }
         return qMgrProxy.getConnProxy(connName);
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * Searches for the requested queue manager proxy.
    * @param qMgrName
    *            The name of the queue manager to search for.
    * @return The MQeQMgrProxy matching qMgrName. Otherwise null if it is not found.
    */

   public static MQeQMgrProxy findQMgrProxy(String qMgrName) {
      try {
         if (MQeNetworkProxy.getNetworkProxy() != null && qMgrName != null) {
            return MQeNetworkProxy.getNetworkProxy().getQMgrProxy(qMgrName);
         }
         return null;
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

   /**
    * When either array is null, the other is returned as it is, not copied. Otherwise reqObjects
    * come first. Example: {1,2} and {3} give {1,2,3}.
    */
   int[] addRefreshObjects(int[] reqObjects, int[] extraObjects) {
      if (reqObjects == null) {
         return extraObjects;
      }
      if (extraObjects == null) {
         return reqObjects;
      }
      int[] allObjects = new int[reqObjects.length + extraObjects.length];
      for (int i = 0; i < reqObjects.length; i++) {
         allObjects[i] = reqObjects[i];
      }
      for (int i = 0; i < extraObjects.length; i++) {
         allObjects[i + reqObjects.length] = extraObjects[i];
      }
      return allObjects;
   }

   /**
    * Checks that a supplied directory path contains only valid characters. The path cannot be
    * null or blank.
    * @param path
    *            The directory path to test
    * @return True if the directory path is valid, otherwise false.
    */

   public static boolean checkDirectoryPath(String path) {
      if (path == null || path.trim().equals("")) {
         return false;
      }
      char[] pathChars = path.toCharArray();
      for (int i = 0; i < pathChars.length; i++) {
         // Space is allowed, so a path with inner blanks passes. The blank check only rejects a
         // path that is entirely blank.
         if ("1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_/\\.:- +@~#=&\u00a3$!{}()".indexOf(pathChars[i]) == -1) {
            return false;
         }
      }
      return true;
   }

   String getCommsAdapter(String cAddress) {
      if (cAddress == null || cAddress.equals("")) {
         return null;
      }
      int idx = cAddress.indexOf(":");
      // An adapter exists only with at least two colons. "A:host:8081" gives "A", while
      // "host:8081" gives null.
      if (idx != cAddress.lastIndexOf(":")) {
         return cAddress.substring(0, idx);
      }
      return null;
   }

   /**
    * Indicates whether the requested data has arrived.
    * @return True if data is available, otherwise false.
    */

   public boolean dataIsAvailable() {
      return _dataIsAvailable;
   }

   /**
    * Clears this proxy and removes the references to it held by the network proxy.
    */

   public void close() {
      try {
         // clear() runs before the network proxy drops its references.
         clear();
         MQeNetworkProxy.deleteProxyRefs(this);
      } catch (Exception e) {
         printStackTrace(e);
      }
   }

   static MQeMsgObject copyDebugMsg(MQeMsgObject msg) {
      MQeMsgObject msgCopy = null;
      try {
         // msgCopy is assigned as soon as the deep copy succeeds. A later failure is swallowed and
         // returns the partly changed copy, while a failed deep copy returns null.
         msgCopy = (MQeMsgObject) ((MQeFields) msg).deepCopy();
         if (msg.getOriginQMgr() == null) {
            msgCopy.resetMsgUIDFields();
         } else {
            ((MQeFields) msgCopy).putFields("°E3", msg.getMsgUIDFields());
            msgCopy.resetMsgUIDFields();
         }
         if (((MQeFields) msg).contains("°")) {
            ((MQeFields) msgCopy).putArrayOfByte("°E2", ((MQeFields) msg).getArrayOfByte("°"));
            ((MQeFields) msgCopy).putArrayOfByte("°", new byte[8]);
         }
         java.util.Date date = new java.util.Date(System.currentTimeMillis());
         ((MQeFields) msgCopy).putUnicode("°E4", "Copied by MQe_AdminServices " + date.toLocaleString());

      } catch (Throwable t) {
      }
      return msgCopy;
   }

   public void clearUpdateResults() {
      try {
         _updateResults.clear();
      } catch (Exception e) {
         printStackTrace(e);
      }
      return;
   }

   /**
    * Checks if the command has taken too long to process. The maximum time to allow is based on the
    * timeout parameter.
    * @param uniqueId
    *            The uniqueId of the command request.
    * @return boolean True if command has been sent, and has taken longer than timeout period to
    *         complete.
    */

   public boolean commandHasTimedOut(String uniqueId) {
      try {
         boolean delayed = false;
         // An exception here is reported as timed out.
         if ((getCommandResult(uniqueId) == null) && (System.currentTimeMillis() - _commandRequestTime >= _timeout)) {
            delayed = true;
         }
         return delayed;
      } catch (Exception e) {
         printStackTrace(e);
         return true;
      }
   }

   /**
    * Checks if the delete has taken too long to process. The maximum time to allow is based on the
    * timeout parameter.
    * @param uniqueId
    *            The uniqueId of the delete request.
    * @return boolean True if delete has been sent, and has taken longer than timeout period to
    *         complete.
    */

   public boolean deleteHasTimedOut(String uniqueId) {
      try {
         boolean delayed = false;
         // An exception here is reported as not timed out.
         if ((getDeleteResult(uniqueId) == null) && (System.currentTimeMillis() - _deleteRequestTime) >= _timeout) {
            delayed = true;
         }
         return delayed;
      } catch (Exception e) {
         printStackTrace(e);
         return false;
      }
   }

   /**
    * Returns the default number of milliseconds that a thread sleeps while waiting for a result.
    * @return An int representing the sleep time in milliseconds.
    */

   public static int getDefaultSleep() {
      return MQeProperty.DEFAULT_SLEEP_UNIT;
   }

   /**
    * Sets the default number of milliseconds that a thread will sleep if it is waiting for a
    * result. Values below 50 or above 1000 are ignored.
    * @param msec
    *            An int representing the sleep time in milliseconds.
    * @return True if sleepUnit has been set to a valid value, otherwise false.
    */

   public static boolean setDefaultSleep(int msec) {
      if (msec < 50 || msec > 1000) {
         return false;
      }
      MQeProperty.DEFAULT_SLEEP_UNIT = msec;
      return true;
   }

   abstract int proxyCommandCheck(int commandType, int mode);

   /**
    * Checks that a supplied file specification conforms to a valid character set. File
    * specification cannot be zero length, null, and cannot contain invalid characters.
    * @param fileSpec
    *            The file or directory spec to test
    * @return True if the file or directory specification is valid, otherwise false.
    */

   public static boolean checkFileSpec(String fileSpec) {
      if (MQeAbstractProxy.checkDirectoryPath(fileSpec) == false) {
         return false;
      } else if (fileSpec.endsWith("\\") || fileSpec.endsWith("/")) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Return an enumeration of command result identifiers.
    * 
    * @return An enumeration of Strings identifying zero or more command results.
    */

   public Enumeration getCommandResultIds() {
      try {
         return _commandResults.keys();
      } catch (Exception e) {
         printStackTrace(e);
         return null;
      }
   }

}
