package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

import java.util.Enumeration;

/**
 * Represents a network of queue managers from the view point of the host queue manager.
 */
public class MQeNetworkProxy extends MQeAbstractProxy
{
  public static final String
  copyright = "Licensed Materials - Property of Examplesoft\n\r" +
              "Product number: 5724-C77\n\r" +
              "Copyright Examplesoft Corp. 1999 - 2003  All Rights Reserved.\n\r" +
              "US Government Users Restricted Rights - use, duplication or\n\r" +
              "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

  public static short[] version = {0x0002, 0x0000, 0x0000, 0x0000};

  private ThreadGroup
  _watchersGroup;

  private static MQeQueueManager
  _hostQMgr;

  private static String
  _hostQMgrName,
  _hostReplyQName,
  _hostFilePath;

  private MQeProxyHashtable
  _qMgrProxies;

  private static MQeNetworkProxy
  _networkProxy;

  private MQeWatcher
  _watcher;

  private MQeReturns
  _returner;

  private static MQeReferenceHashtable
  _proxies;

  private static int[]
  _qMgrRefreshObjects;

  /**
   * Statics are shared by every instance, so constructing a second network proxy replaces the host
   * queue manager, name, file path, reference table and singleton seen by static callers.
   */
  public MQeNetworkProxy(MQeQueueManager hostQMgr, String hostFilePath)
  {
    super(null, null, null, null);

    _networkProxy = this;
    _hostFilePath = hostFilePath;

    _hostQMgr = hostQMgr;

    // If getName throws, the host name keeps its previous value (null on the first construction),
    // and that value becomes this proxy's queue manager name.
    try
    {
      _hostQMgrName = _hostQMgr.getName();
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }

    // The network proxy waits ten times the default timeout; proxyPutDetails never lets the host
    // queue manager proxy wait less than this.
    _timeout      = 10 * MQeProperty.DEFAULT_TIMEOUT;

    _sleepUnit    = MQeProperty.DEFAULT_SLEEP_UNIT;

    _proxyWork    = new MQeProxyWork();

    // The reference table must exist before addProxyRef runs, because addProxyRef silently does
    // nothing while the table is null.
    _proxies      = new MQeReferenceHashtable();

    addProxyRef(this);

    _qMgrProxies  = new MQeProxyHashtable();

    _qMgrName     = _hostQMgrName;

    _watchersGroup = new ThreadGroup("Watchers");
    _watcher       = new MQeWatcher();

    Thread thread = new Thread(_watchersGroup, _watcher, "Watcher");

    // As a daemon, the watcher thread does not keep the JVM alive after the application's own
    // threads end.
    thread.setDaemon(true);

    thread.start();

    _returner = new MQeReturns();

    _type = 1100000;
  }

  /**
   * Returns null until a host entry has been stored, which happens in proxyPutDetails during
   * refresh.
   */
  public MQeQMgrProxy getHostQMgrProxy()
  {
    try
    {
      return (MQeQMgrProxy) _qMgrProxies.get(_hostQMgrName);
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }

    return null;
  }

  public static String getHostQMgrName()
  { 
    return _hostQMgrName;
  }

  public static MQeNetworkProxy getNetworkProxy()
  {
    return _networkProxy;
  }

  /**
   * Returns null if reading the table throws.
   */
  public Enumeration getQMgrProxies()
  {
    Enumeration
    proxies = null;

    try
    {
      proxies = _qMgrProxies.elements();
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
    
    return proxies;
  }

  public int getQMgrCount()
  {
    int
    count = 0;

    try
    {
      count = _qMgrProxies.size();
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
    
    return count;
  }

  /**
   * Returns an empty list, never null, when no queue manager proxies exist.
   */
  public MQeList getQMgrNames()
  {
    MQeList 
    qMgrNames = new MQeList();

    Enumeration
    names = null;

    try
    {
      if (_qMgrProxies.size() == 0)
      {
        return qMgrNames;
      }

      names = _qMgrProxies.keys();

      while(names.hasMoreElements())
      {
        String
        name = (String) names.nextElement();

        qMgrNames.addElement(name);
      }

     }
      catch(Exception exception)
      {
        printStackTrace(exception);
      }

    return qMgrNames;
  }
  
  /**
   * Synchronizes first so the list matches the queue managers the host currently knows.
   */
  MQeList getChildProxies()
  {
    MQeList
    proxies = new MQeList();

    try
    {
      synchronize();
      
      proxies.addElements(_qMgrProxies.proxies());
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }

    return proxies;
  }

  public MQeQMgrProxy getQMgrProxy(String name)
  {
    MQeQMgrProxy
    remoteQMgrProxy = null;

    try
    {
      if (name == null)
      {
        return remoteQMgrProxy;
      }
      
      remoteQMgrProxy = (MQeQMgrProxy) _qMgrProxies.get(name);
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }

    return remoteQMgrProxy;
  }

  public static MQeQueueManager getHostQMgr()
  {
    return _hostQMgr;
  }

  /**
   * Brings the set of queue manager proxies in line with the queue managers
   * known to the host queue manager: removes proxies for unknown names and
   * creates proxies for newly known ones.
   */
  void synchronize()
  {
    MQeQMgrProxy
    hostQMgrProxy;

    MQeList
    knownNames;

    String
    name;

    Enumeration
    names;

    // If no host proxy exists yet, the NullPointerException is caught here and the table is left
    // unchanged.
    try
    {
      hostQMgrProxy = getHostQMgrProxy();
  
      knownNames = hostQMgrProxy.getKnownQMgrNames();
  
      name = (String) hostQMgrProxy.getName();
  
      // The host's own name is added to the known names so its proxy is never removed below.
      knownNames.addElement(name);
      
      // The loops enumerate a clone because the first loop removes entries from the live table.
      MQeProxyHashtable clone = (MQeProxyHashtable)_qMgrProxies.clone();
      
      names = clone.keys();
      
      while (names.hasMoreElements()) 
      {
        name = (String) names.nextElement();
      
        if (!knownNames.containsName(name)) 
        {
          _qMgrProxies.remove(name);
        }
      }
      
  
      names = knownNames.elements();
      
      while (names.hasMoreElements()) 
      {
        name = (String) names.nextElement();
      
        // Checking the clone is the same as checking the live table, since the only names removed
        // were not in the known list.
        if (!clone.containsKey(name)) 
        {
          // New proxies use the refresh objects from the last refresh call, which are null if
          // refresh has not run.
          MQeQMgrProxy proxy = new MQeQMgrProxy(this, name, _qMgrRefreshObjects);
          _qMgrProxies.put(name, proxy);
        }
      }
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }

  }

  /**
   * Adds a network listener that will be called at some point after a network listener event has occurred.
   * 
   * @param networkListener The network listener to add. <code>MQeNetworkListenerInterface</code>
   * 
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#removeNetworkListener(MQeNetworkListenerInterface)
   */
  public void addNetworkListener(MQeNetworkListenerInterface networkListener)
  {
    _watcher.addMQeNetworkListener(networkListener);
  }

  /**
   * Removes the specified network listener.
   * 
   * @param networkListener The network listener to remove. <code>MQeNetworkListenerInterface</code>
   * 
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#addNetworkListener(MQeNetworkListenerInterface)
   */
  public void removeNetworkListener(MQeNetworkListenerInterface networkListener)
  {  
    _watcher.removeMQeNetworkListener(networkListener);
  }

  /**
   * Adds a sleep action to the network proxy's watcher.
   * 
   * @param sleepAction The sleep action to add. <code>MQeSleepActionInterface</code>
   * 
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#removeSleepAction(MQeSleepActionInterface)
   */
  public void addSleepAction(MQeSleepActionInterface sleepAction)
  {
    _watcher.addMQeSleepAction(sleepAction);
  }

  /**
   * Removes the specified sleep action.
   * 
   * @param sleepAction The sleep action to remove. <code>MQeSleepActionInterface</code>
   * 
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#addSleepAction(MQeSleepActionInterface)
   */
  public void removeSleepAction(MQeSleepActionInterface sleepAction)
  {
    _watcher.removeMQeSleepAction(sleepAction);
  }

  void proxyClearUpdates()
  {
  }
  
  void proxyClearDetails(int[] refreshObjects)
  {
    try
    {
      int
      option = refreshOptions(refreshObjects);

      // Option 1 leaves the cached proxies alone; any other option clears every queue manager
      // proxy.
      switch(option)
      {
      case LEAVE_CHILDREN:
        {
          return;
        }
      default:
        {
          clearProxies(_qMgrProxies);
          break;
        }
      }
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
  }
  
  /**
   * These operations always answer 1500003, whatever arguments they are given.
   */
  int proxyUpdateCheck(boolean command)
  {
    return 1500003;
  }

  void proxyPutUpdate(MQeResultsInterface results)
  {
  }
  
  void proxyPutDetails(MQeReturnInterface returnObject)
  {
    try
    {
      int[]
      refreshObjects = returnObject.getRefreshObjects();

      int
      option = refreshOptions(refreshObjects);

      // Only option 0 rebuilds the host queue manager proxy.
      if (option != LEAVE_NOTHING)
      {
        return;
      }

      int[]
      qMgrRefresh = new int[] {1100004, 
                               1100001, 
                               1100003,
                               1100002,
                               1100005};

      // The host proxy is asked for the caller's objects plus the fixed set above.
      MQeAbstractProxy
      hostQMgrProxy = new MQeQMgrProxy(this, getQMgrName(), addRefreshObjects(refreshObjects, qMgrRefresh));

      // The timeout can only be raised here, never lowered.
      if (hostQMgrProxy.getTimeout() < getTimeout())
      {
        hostQMgrProxy.setTimeout(getTimeout());
      }

      // Replaces any earlier host entry under the same name.
      _qMgrProxies.put(getQMgrName(), hostQMgrProxy);

      getHostQMgrProxy().waitForAllData();
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
  }
  
  void proxyPutDelete(MQeResultsInterface results)
  {
  }	

  void proxyPutCommand(MQeResultsInterface results)
  {
  }
  
  int proxyDeleteCheck()
  {
    return 1500003;
  }
    
  int proxyCommandCheck(int command, int qMgr)
  {
    return 1500003;
  }	
  
  public int deleteObject(long type, int id, boolean options)
  {
    return 1500003;
  }
  
  public static MQeProxyWork getProxyWork()
  {
    return _proxyWork;
  }
  
  /**
   * Clears the cached data relating to the specified objects and refreshes it,
   * recreating the host queue manager proxy.
   * 
   * @param refreshObjects An array of values that specifies the objects to be refreshed.
   * 
   * @see com.ibm.mqe.adminservices.MQeAbstractProxy
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refresh(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#getHostQMgrProxy()
   */
  public void refresh(int[] refreshObjects)
  {
    try
    {
      // Stored statically so proxies that synchronize creates later use the same refresh objects.
      _qMgrRefreshObjects = refreshObjects;
      
      clear(refreshObjects);

      // The request time is recorded before the request is made.
      _refreshRequestTime = System.currentTimeMillis();
      _dataWasRequested   = true;

      MQeReturnInterface
      returnObject = new MQeFieldsReturnItem(new MQeFields());

      ((MQeFieldsReturnItem) returnObject).setActionTime(System.currentTimeMillis());

      ((MQeFieldsReturnItem) returnObject).setRefreshObjects(refreshObjects);

      putDetails(returnObject);
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
  }
  
  /**
   * Refresh any cached data that relates to the specified objects within the entire local network of only remote queue managers.   
   * 
   * @param refreshObjects An array of values that specifies the objects to be refreshed.
   * 
   * @see com.ibm.mqe.adminservices.MQeAbstractProxy
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refresh(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#getHostQMgrProxy()
   */
  public void refreshRemoteQMgrs(int[] refreshObjects)
  {
  	// Only the network proxy's requested flag is set here; each queue manager proxy's own refresh
  	// handles its data.
  	try
    {
  	  _dataWasRequested = true;
  	  
  	  Enumeration
  	  qMgrProxies = getQMgrProxies();
  	
  	  while (qMgrProxies.hasMoreElements())
  	  {
        MQeQMgrProxy
        remoteQMgr = (MQeQMgrProxy) qMgrProxies.nextElement();
  	    
  	    // The host is matched by identity with the currently stored host proxy, which is looked up
  	    // again on each pass.
  	    if (remoteQMgr == getHostQMgrProxy())
  	    {
  	      continue;
  	    }
  	    
  	    remoteQMgr.refresh(refreshObjects); 
  	  }
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
  }

  /**
   * Request the refresh of data relating to the specified objects for those remote queue managers whose data has not yet been requested.  
   * 
   * @param refreshObjects An array of values that specifies the objects to be refreshed.
   * 
   * @see com.ibm.mqe.adminservices.MQeAbstractProxy
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refresh(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#getHostQMgrProxy()
   */
  public void requestRemoteQMgrs(int[] refreshObjects)
  {
  	try
    {
  	  _dataWasRequested = true;
  	  
  	  Enumeration
  	  qMgrProxies = getQMgrProxies();
  	
  	  while (qMgrProxies.hasMoreElements())
  	  {
        MQeQMgrProxy
        remoteQMgr = (MQeQMgrProxy) qMgrProxies.nextElement();
  	    
  	    // Queue managers that have already been requested are skipped, so calling this again does
  	    // not repeat their requests.
  	    if (remoteQMgr == getHostQMgrProxy() || remoteQMgr.dataWasRequested())
  	    {
  	      continue;
  	    }
  	    
  	    remoteQMgr.refresh(refreshObjects); 
  	  }
  	  
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
  }

  /**
   * Synchronize the set of queue manager proxies, then refresh the data relating to the specified objects for every queue manager in the network.
   * 
   * @param refreshObjects An array of values that specifies the objects to be refreshed.
   * 
   * @see com.ibm.mqe.adminservices.MQeAbstractProxy
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refresh(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#getHostQMgrProxy()
   */
  public void refreshQMgrs(int[] refreshObjects)
  {
    try
    {
      // Unlike the request methods, this synchronizes first, and it includes the host queue
      // manager.
      synchronize();
      
      Enumeration
      qMgrProxies = getQMgrProxies();

      while (qMgrProxies.hasMoreElements())
      {
        MQeQMgrProxy
        remoteQMgr = (MQeQMgrProxy) qMgrProxies.nextElement();

        remoteQMgr.refresh(refreshObjects); 
      }
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
  }
  
  /**
   * Request the refresh of data relating to the specified objects for every queue manager in the network whose data has not yet been requested.   
   * 
   * @param refreshObjects An array of values that specifies the objects to be refreshed.
   * 
   * @see com.ibm.mqe.adminservices.MQeAbstractProxy
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestRemoteQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refresh(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#requestQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#refreshQMgrs(int[])
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#getHostQMgrProxy()
   */
  public void requestQMgrs(int[] refreshObjects)
  {
    // Works only on proxies already in the table and, unlike requestRemoteQMgrs, includes the
    // host.
    try
    {
      Enumeration
      qMgrProxies = getQMgrProxies();

      while (qMgrProxies.hasMoreElements())
      {
        MQeQMgrProxy
        remoteQMgr = (MQeQMgrProxy) qMgrProxies.nextElement();

        if (!remoteQMgr.dataWasRequested())
        {
          remoteQMgr.refresh(refreshObjects); 
        }
      }
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
  }
  
  /**
   * Proxies are keyed by their hash code as a string, so two proxies with equal hash codes share
   * one key. These calls do nothing until a network proxy has created the table.
   */
  static void addProxyRef(MQeAbstractProxy proxyObject)
  {
    if (_proxies != null)
    {
      _proxies.addReference(Integer.toString(proxyObject.hashCode()), proxyObject);
    }
  }

  static void deleteProxyRef(MQeAbstractProxy proxyObject)
  {
    if (_proxies != null)
    {
      _proxies.deleteReference(Integer.toString(proxyObject.hashCode()));
    }
  }

  static MQeAbstractProxy getProxyRef(int hashCode)
  {
    MQeAbstractProxy
    proxyObject = null;

    if (_proxies != null)
    {
      proxyObject = (MQeAbstractProxy) _proxies.get(Integer.toString(hashCode));
    }

    return proxyObject;
  }

  static void deleteProxyRefs(MQeAbstractProxy proxyObject)
  {
    if (_proxies != null)
    {
      _proxies.deleteReferences(Integer.toString(proxyObject.hashCode()));
    }
  }

  public void close()
  {
    try
    {
      // Work processing stops before the proxies are cleared and before the watcher and returner
      // close.
      _proxyWork.close();
  
      clear();

      _returner.close();

      _watcher.close();

      // The table is emptied but stays non-null, so later addProxyRef calls still register
      // proxies.
      _proxies.clear();
    }
    catch(Exception exception)
    {
      printStackTrace(exception);
    }
  }

  static String getHostFilePath()
  {
    return _hostFilePath;
  }

  /**
   * Removes the specified queue manager proxy object from the set of queue manager proxy objects used to represent the queue managers in this network.
   * 
   * @return <b>true</b> if the queue manager proxy object was found in the set, <b>false</b> if it was not.
   * @param qMgrProxy The queue manager proxy object to be removed.
   * 
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#getQMgrProxies()
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#getQMgrCount()
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#getQMgrNames()
   * @see com.ibm.mqe.adminservices.MQeNetworkProxy#getQMgrProxy(String)
   */
  public boolean removeQMgrProxy(MQeQMgrProxy qMgrProxy)
  {
    return removeChildProxy(_qMgrProxies, qMgrProxy);
  }
  
  void processSleepAction(MQeAbstractProxy proxy,int	sleepTime)
  {
    _watcher.processSleepAction(proxy,sleepTime);
  }
}
