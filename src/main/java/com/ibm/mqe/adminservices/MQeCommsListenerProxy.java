package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;

import java.util.Enumeration;

/**
*    Represents the Comms listener administrative object.
*    A Comms listener listens for connections from channels on a single IP port.
*/
public class MQeCommsListenerProxy extends MQeAbstractProxy 
{
public static final String copyright = "Licensed Materials - Property of Acme\n" + "\r" + "Product number: 5724-C77\n" + "\r" + "Copyright Acme 1999 - 2003  All Rights Reserved.\n" + "\r" + "US Government Users Restricted Rights - use, duplication or\n" + "\r" + "disclosure restricted by GSA ADP Schedule Contract with Acme.";

  /**
   * Four parts: major, minor, edition and interim edition.
   */
  public static short[] version =
  {
    2,   // major version
    0,   // minor version
    0,   // first edition version
      0, // interim edition version
  };

  private MQeQMgrProxy _qMgrProxy;

  // Constructor for the CommsListenerProxy. This should
  // not normally be called except when creating a CommsListenerProxy
  // from a QMgrProxy.
  // @param qMgr The proxy for the queue manager to which this comms proxy belongs
  MQeCommsListenerProxy(MQeQMgrProxy qMgr, String name, int[] refreshCriteria)
  {
    super(qMgr, (String)qMgr.getName(), name, refreshCriteria);
    _qMgrProxy = qMgr;
    _type = 1100005;
    // Runs after _qMgrProxy and _type are assigned, so the refresh sees both.
    refreshOnCreate(refreshCriteria);
  }


  // Get the commsListenerProxy details.
  // For internal use only.
  void proxyPutDetails(MQeReturnInterface details)
  {
    return;
  }

  void proxyPutDelete(MQeResultsInterface c)
  {
    return;
  }

  void proxyPutCommand(MQeResultsInterface c)
  {
    return;
  }

  void proxyPutUpdate(MQeResultsInterface entry)
  {
    return;
  }

  void proxyClearUpdates() 
  {
    return;
  }

  /**
   * Rejects an update that touches "admtype" or "listen" on an existing listener, returning
   * 1004006 or 1004007 for the first such field found. When adding, it fills in the default object
   * class if none was given. A failure to store that default is only printed, and the result stays
   * 1500001.
   */
  int proxyUpdateCheck(boolean isAdd)
  {
    try
    {
      Enumeration fields = _updates.fields();
      while ( fields.hasMoreElements() )
      {
        String name = (String)fields.nextElement();
        if ( name.equals("admtype") && !isAdd )
        {
          return 1004006;
        }
        if ( name.equals("listen") && !isAdd )
        {
          return 1004007;
        }
      }
      // when adding, fall back to the default object class
      if ( !_updates.contains("admtype") && isAdd )
      {
        String adminClass = MQeProperty.getDefaultObjectClass(1100005, 1500007);
        try
        {
          _updates.putAscii("admtype" , adminClass);
        }
        catch ( Exception e)
        {
          MQeAbstractProxy.printStackTrace(e);
        }
      }
      return 1500001;
    }
    catch (Exception e)
    {
      printStackTrace(e);
      return 1500002;
    }
  }

  // internal use only
  int proxyDeleteCheck()
  {
    return 1500001;
  }

  // Comms listeners have no child proxies
  MQeList getChildProxies()
  {
    // A new empty list is returned on every call.
    return new MQeList();
  }

  // internal use only
  int proxyCommandCheck(int id, int type)
  {
    // Only ids 1500300 and 1500301 are accepted; every other id yields 1500003.
    switch (id)
    {
      case 1500300:
      case 1500301:
      return 1500001;
      case 1500302:
      case 1500303:
      return 1500003;
      default:
      return 1500003;
    }
  }

  // clear out the details stored by the proxy
  void proxyClearDetails(int[] fields)
  {
    return;
  }

  /**
   * Returns null if either name is null, no network proxy exists, or no queue manager proxy can be
   * obtained. Otherwise the new proxy is registered with its queue manager proxy before it is
   * returned.
   */
  public static MQeCommsListenerProxy getInstance(String qMgrName, String commsListenerName, int[] refreshCriteria)
  {
    MQeCommsListenerProxy instance = null;

    if (qMgrName == null || commsListenerName == null)
    {
      return instance;
    }
    // Don't continue if there is no network proxy
    if ( findNetworkProxy() == null )
    {
      return instance;
    }

    // The queue manager proxy is requested with no refresh criteria; only the listener's own
    // criteria are passed on.
    MQeQMgrProxy qMgrProxy = MQeQMgrProxy.getInstance(qMgrName, new int[0] );
    if (qMgrProxy == null)
    {
      return instance;
    }

    instance = new MQeCommsListenerProxy(qMgrProxy, commsListenerName, refreshCriteria);
    qMgrProxy.addCommsListenerProxy(instance);
    return instance;
  }

  // Move the comms listener to another parent queue manager
  public void setParent(MQeQMgrProxy  parent)
  {
    try
    {
      // A null parent leaves the current parent unchanged.
      if (parent == null ) return;
      // The old parent drops this proxy before the reference changes. _qMgrProxy and _parentProxy
      // are kept pointing at the same queue manager. If a step throws, the steps already done stay
      // in effect.
      _qMgrProxy.removeCommsListenerProxy(this);
      _qMgrProxy = parent;
      _parentProxy = parent;
      _qMgrProxy.addCommsListenerProxy(this);
    }
    catch( Exception e )
    {
      printStackTrace(e);
    }
  }

  /**
  * Gets the comms state.
  * @return               int       Comms Running.       - 1004202
  *                                 Comms Not Running.   - 1004201
  *                                 State unknown.       - 1004200
  */
  public int getRunState()
  {
    // Stays at 1004200 when the details carry no "running" flag or reading it fails.
    int state = 1004200;
    try
    {
      if (_details.contains("running"))
      {
        if (_details.getBoolean("running"))
        {
          return 1004202;
        }
        else
        {
          return 1004201;
        }
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }
    return state;
  }

  /**
  * Gets the comms listener object class from the queue manager.
  * @return           String object class of the comms listener object, or null if not known.
  */
  public String getObjectClass()
  {
    String objClass = null;
    try
    {
      if (_details != null && _details.contains("admtype") )
      {
        // The stored class name is passed through classExpand before it is returned.
        objClass = MQeAbstractProxy.classExpand(_details.getAscii("admtype"));
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }

    return objClass;
  }

  /**
  * Sets the object class for the comms listener object.
  * This is only used if you want to create an alternative sub-class of the comms
  * listener object.
  * @return           int status code. Set to 1500001 if successful, otherwise 1004005 or 1500002.
  */
  public int setObjectClass(String objClass)
  {
    try
    {
      // check the supplied value is valid
      int retcode = checkObjectClass(objClass);
      if ( retcode != 1500001)
      {
        return retcode;
      }
      // If the object class is "(default)" then return
      if (objClass != null && objClass.equals("(default)") )
      {
        return retcode;
      }

      // If there is no update set, nothing is recorded, but success is still returned.
      if ( _updates != null  )
      {
        _updates.putAscii("admtype", objClass);
        _updateIsAvailable = true;
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
      return 1500002;
    }

    return 1500001;
  }


  // MQe private function
  private MQeFields getProtocolInfo()
  {
    MQeFields protocolInfo = null;
    try
    {
      if (_details != null && _details.contains("listen"))
      {
        protocolInfo = _details.getFields("listen");
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }
    return protocolInfo;
  }

  // MQe private function
  private MQeFields getSetProtocolInfo()
  {
    MQeFields protocolInfo = null;
    try
    {
      if (_updates != null && _updates.contains("listen"))
      {
        protocolInfo = _updates.getFields("listen");
      }
      if (protocolInfo == null)
      {
        protocolInfo = getProtocolInfo();
      }
      if ( protocolInfo == null )
      {
        protocolInfo = new MQeFields();
      }
      if ( !protocolInfo.contains("com.ibm.mqe.adapters.MQeCommunicationsAdapter.class") )
      {
        String adapter = MQeProperty.getDefaultCommsAdapter();
        protocolInfo.putUnicode("com.ibm.mqe.adapters.MQeCommunicationsAdapter.class", adapter);
      }
      if ( !protocolInfo.contains("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port") )
      {
        int port = MQeProperty.getDefaultCommsPort();
        protocolInfo.putUnicode("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port", Integer.toString(port));
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }
    return protocolInfo;
  }

  /**
  * Get the comms adapter that this comms listener will use.
  * The comms adapter is the java class that is used to communicate with the comms
  * listener.
  * @return    String    Java class name of the comms adapter.
  */
  public String getCommsAdapter()
  {
    String commsAdapter = null;
    try
    {
      // Reads only the current details, not pending updates, so a value set through
      // setCommsAdapter is not seen here until the details are refreshed. The other getters behave
      // the same way.
      MQeFields protocolFields = getProtocolInfo();
      if ( protocolFields == null)
      {
        return null;
      }
      if (protocolFields.contains("com.ibm.mqe.adapters.MQeCommunicationsAdapter.class"))
      {
        commsAdapter = protocolFields.getUnicode("com.ibm.mqe.adapters.MQeCommunicationsAdapter.class");
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }
    return commsAdapter;
  }

  /**
  * Sets the comms adapter this comms listener will use.
  * The comms adapter is the java class that is used to communicate with the comms
  * listener.
  * @param        String      Java class name of the comms adapter.
  * @return       int         status code. Set to 1500001 if successful, otherwise 1004003 or 1500002.
  */
  public int setCommsAdapter(String commsAdap)
  {
    try
    {
      // check the supplied values are valid
      int retcode = checkCommsAdapter(commsAdap);
      if ( retcode != 1500001)
      {
        return retcode;
      }

      // If the adapter is "(default)" then lookup the current default
      // in the property service
      if ( commsAdap.equals("(default)") )
      {
        commsAdap = MQeProperty.getDefaultCommsAdapter();
      }

      if ( _updates != null  )
      {
        // The whole "listen" set is replaced in the updates, not just the adapter key. That is why
        // the merged set from getSetProtocolInfo is used.
        MQeFields protocolFields = getSetProtocolInfo();
        protocolFields.putUnicode("com.ibm.mqe.adapters.MQeCommunicationsAdapter.class", commsAdap);
        _updates.putFields("listen", protocolFields);
        _updateIsAvailable = true;
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
      return 1500002;
    }
    return 1500001;
  }

  /**
  * Get the port number this comms listener will use.
  * @return    int    IP port number
  */
  public int getCommsPort()
  {
    int port = 1004206;
    try
    {
      MQeFields protocolFields = getProtocolInfo();
      if ( protocolFields == null)
      {
        return port;
      }
      if (protocolFields.contains("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port"))
      {
        // The port is held as a Unicode string, so "1881" yields 1881. A value that fails to parse
        // is printed and leaves the result at 1004206.
        port = Integer.parseInt(protocolFields.getUnicode("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port"));
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }
    return port;
  }

  /**
  * Sets the port number this comms listener will use.
  * @param        int      IP port number on which this comms listener will listen for connections.
  * @return       int      status code. Set to 1500001 if successful, otherwise 1004004 or 1500002.
  */
  public int setCommsPort(int port)
  {
    try
    {
      // check the supplied value is valid
      int retcode = checkCommsPort(port);
      if ( retcode != 1500001)
      {
        return retcode;
      }
        // update the associated fields
        if ( _updates != null  )
        {
          MQeFields protocolFields = getSetProtocolInfo();
          protocolFields.putUnicode("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port", Integer.toString(port));
          _updates.putFields("listen", protocolFields);
          _updateIsAvailable = true;
        }
    }
    catch (Exception e)
    {
      printStackTrace(e);
      return 1500002;
    }
    return 1500001;
  }

  /**
  * Get the description for the comms listener.
  * @return    String    The description of comms listener
  */
  public String getDescription()
  {
    String description = null;
    try
    {
      if (_details != null && _details.contains("description"))
      {
        description = _details.getUnicode("description");
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }
    return description;
  }

  /**
  * Sets the description for the comms listener.
  * @param        String      The description for this comms listener.
  * @return       int         status code. Set to 1500001 if successful, otherwise 1004000 or 1500002.
  */
  public int setDescription(String desc)
  {
    try
    {
      // check the supplied value is valid
      int retcode = checkDescription(desc);
      if ( retcode != 1500001)
      {
        return retcode;
      }

      // If the description is "(default)" then lookup the current default
      // in the property service
      if ( desc.equals("(default)") )
      {
        desc = MQeProperty.getDefaultDescription();
      }
      if ( _updates != null  )
      {
        _updates.putUnicode("description", desc);
        _updateIsAvailable = true;
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
      return 1500002;
    }
    return 1500001;
  }

  /**
  * Gets the maximum number of channels this comms listener will instance. If this is set to zero there is no limit
  * @return    int    The maximum number of channels. Returns 1004204 if the value is not known
  * @see MQeCommsListenerProxy#getChannelCount
  */
  public int getMaxChannels()
  {
    // 1004204 means unknown, while a stored 0 means no limit.
    int maxChannels = 1004204;
    try
    {
      if (_details != null && _details.contains("maxChannels"))
      {
        maxChannels = _details.getInt("maxChannels");
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }

    return maxChannels;
  }


  /**
   * Sets maximum number of channels for this listener.
   * @param   maxChannels    maximum number of channels this listener will host, or 1004207 for no limit
   * @return       int       status code. Set to 1500001 if successful, otherwise 1004002 or 1500002.
   */
  public int setMaxChannels(int maxChannels)
  {
    try
    {
      // check the supplied value is valid
      int retcode = checkMaxChannels(maxChannels);
      if ( retcode != 1500001)
      {
        return retcode;
      }

      // If maxChannels is set to unlimited then set maxChannels to zero (unlimited)
      if ( maxChannels == 1004207 )
      {
        maxChannels = 0;
      }

      if ( _updates != null  )
      {
        _updates.putInt("maxChannels", maxChannels);
        _updateIsAvailable = true;
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
      return 1500002;
    }
    return 1500001;
  }

  /**
  * Gets the number of channels this comms listener is hosting.
  * @return    int    The number of channels this comms listener is hosting.
  * @see       MQeCommsListenerProxy#getMaxChannels
  */
  public int getChannelCount()
  {
    // 1004205 is returned when the channel count is not in the details.
    int channelCount =  1004205;
    try
    {
      if (_details != null && _details.contains("currentChannels"))
      {
        channelCount = _details.getInt("currentChannels");
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }
    return channelCount;
  }

  /**
  * Gets the comms listener timeout in milliseconds.
  * @return    long    The timeout in milliseconds
  */
  public long getChnlTimeout()
  {
    // 1004203 is returned when the timeout is not in the details.
    long timeout =  1004203L;
    try
    {
      if (_details != null && _details.contains("channelTimeout"))
      {
        timeout = _details.getLong("channelTimeout");
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
    }
    return timeout;
  }

  /**
  * Sets the comms listener timeout in milliseconds
  * @param        long      The channel timeout in milliseconds
  * @return       int       status code. Set to 1500001 if successful, otherwise 1004001 or 1500002.
  */
  public int setChnlTimeout(long timeout)
  {
    try
    {
      // check the supplied value is valid
      int retcode = checkChnlTimeout(timeout);
      if ( retcode != 1500001)
      {
        return retcode;
      }
      if ( _updates != null  )
      {
        _updates.putLong("channelTimeout", timeout);
        _updateIsAvailable = true;
      }
    }
    catch (Exception e)
    {
      printStackTrace(e);
      return 1500002;
    }
    return 1500001;
  }

  /**
  * Checks that the object class is formated correctly.
  * @param        String      The channel object class.
  * @return       int         status code. Set to 1500001 if successful, otherwise 1004005.
  */
  public int checkObjectClass(String objClass)
  {
    int retcode = 1500001;
    // "(default)" is accepted without a class name check, and null is rejected.
    if (objClass == null || (!objClass.equals("(default)") && !MQeAbstractProxy.checkClassName(objClass) ) )
    {
      retcode = 1004005;
    }
    return retcode;
  }

  /**
  * Checks that the channel comms adapter is valid.
  * @param        String      The channel comms adapter class
  * @return       int         status code. Set to 1500001 if successful, otherwise 1004003.
  */
  public int checkCommsAdapter(String commsAdapter)
  {
    int retcode = 1500001;
    // "(default)" is accepted without a class name check, and null is rejected.
    if (commsAdapter == null || (!commsAdapter.equals("(default)") && !MQeAbstractProxy.checkClassName(commsAdapter) ) )
    {
      retcode = 1004003;
    }
    return retcode;
  }

  /**
  * Checks that the comms port is valid.
  * @param        port      The comms port to check
  * @return       int       status code. Set to 1500001 if successful, otherwise 1004004.
  */
  public int checkCommsPort(int port)
  {
    int retcode = 1500001;
    if (!MQeAbstractProxy.checkIPPort(port))
    {
      retcode = 1004004;
    }
    return retcode;
  }

  /**
  * Checks that the description is valid.
  * @param        String      The description of the comms listener.
  * @return       int         status code. Set to 1500001 if successful, otherwise 1004000.
  */
  public int checkDescription(String description)
  {
    int retcode = 1500001;
    if (description == null )
    {
      retcode = 1004000;
    }
    return retcode;
  }

  /**
  * Checks that the maximum number of channels is valid.
  * @param        maxChannels    The maximum number of channel to check for validity.
  * @return       int            status code. Set to 1500001 if successful, otherwise 1004002.
  */
  public int checkMaxChannels(int maxChannels)
  {
    int retcode = 1500001;
    // Only the no-limit value or a count of at least 1 passes, so 0 and negative values are
    // rejected.
    if ( (maxChannels != 1004207) && (maxChannels < 1) )
    {
      retcode = 1004002;
    }
    return retcode;
  }

  /**
  * Checks that the comms listener timeout value is valid.
  * @param        timeout    The timeout value to check for validity in milliseconds.
  * @return       int        status code. Set to 1500001 if successful, otherwise 1004001.
  */
  public int checkChnlTimeout(long timeout)
  {
  	int retcode = 1500001;
  	// Zero is accepted; only negative timeouts are rejected.
  	if (timeout < 0)
  	{
	    retcode = 1004001;
  	}
    return retcode;
  }


}
