package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeEnumeration;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeAdminQueueAdminMsg;
import com.ibm.mqe.administration.MQeCommunicationsListenerAdminMsg;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeHomeServerQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.administration.MQeRemoteQueueAdminMsg;
import com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg;
import com.ibm.mqe.mqbridge.MQeClientConnectionAdminMsg;
import com.ibm.mqe.mqbridge.MQeListenerAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeQueueAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgesAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQQMgrProxyAdminMsg;
import com.ibm.mqe.registry.MQePrivateRegistryConfigure;

import java.util.Date;

/**
 * MQe Proxy work item. Designates work to be performed for the proxy
 */
public class MQeProxyWorkItem extends MQeWorkItem implements Cloneable
{
	public static final String copyright = "Licensed Materials - Property of Example Vendor\n\rProduct number: 5724-C77\n\rCopyright Example Vendor Corp. 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	/*
	 * MQe version
	 */
	public static short version[] = {2, 0, 0, 0};

	/**
	 * proxy
	 */
	private MQeAbstractProxy _proxy;

	/**
	 * refresh objects
	 */
	private int _refreshObjects[];

	/**
	 * ID
	 */
	private String _id;

	/**
	 * object updates
	 */
	private MQeFields _updates;

	/**
	 * Construct a Work Item Proxy
	 * 
	 * @param proxy
	 *            the Abstract Proxy instance
	 */
	MQeProxyWorkItem(MQeAbstractProxy proxy)
	{
		_proxy = proxy;
		_priority = PRIORITY_NORMAL;
		_refreshObjects = REFRESH_OBJECTS_NONE;
		_action = ACTION_INQUIRE;
		_mode = 1500200;
		_id = "";
	}

	/**
	 * Set unique ID
	 * 
	 * @param uniqueId
	 *            unique ID
	 */
	void setUniqueId(String uniqueId)
	{
		_id = uniqueId;
	}

	/**
	 * Set object updates
	 * 
	 * @param updates
	 *            MQeFields set of updates
	 */
	void setUpdateData(MQeFields updates)
	{
		_updates = updates;
	}

	/**
	 * get object refresh requirements
	 * 
	 * @return int[] refresh objects
	 */
	int[] getRefreshObjects()
	{
		return _refreshObjects;
	}

	/**
	 * Set object refresh requirements
	 * 
	 * @param refreshObjects
	 *            int[] objects to refresh
	 */
	void setRefreshObjects(int[] refreshObjects)
	{
		// A null list is stored as an empty array, so clone and loadMsg can read its length
		// without a null check.
		if (refreshObjects == null)
		{
			refreshObjects = new int[0];
		}

		_refreshObjects = refreshObjects;
	}

	/**
	 * Clone the work item
	 * @return clone work item
	 */
	public Object clone()
	{
		// Goes through the constructor, so every default it sets is overwritten below. The proxy
		// is shared and not copied.
		MQeProxyWorkItem newWork = new MQeProxyWorkItem(_proxy);
		newWork._action = _action;
		newWork._id = _id;
		newWork._priority = _priority;

		// The refresh list is copied element by element so later changes to one work item do not
		// show in the other.
		newWork._refreshObjects = new int[_refreshObjects.length];

		for (int i = 0; i < _refreshObjects.length; i++)
		{
			newWork._refreshObjects[i] = _refreshObjects[i];
		}

		newWork._mode = _mode;
		newWork._log = _log;

		newWork._updates = new MQeFields();

		// A failed copy of the updates is only printed, and the clone is still returned.
		try
		{
			newWork._updates.copy(_updates, true);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return newWork;
	}

	/**
	 * get proxy this work item is for
	 */
	MQeAbstractProxy getProxy()
	{
		return _proxy;
	}

	/**
	 * Applies ini file changes for a queue manager update (action 4, not logging) and returns null
	 * on success or an error text. It only runs for object type 1100001 and only for the host
	 * queue manager, whose file path is known locally.
	 */
	String setAdditionalProperties()
	{
		String errMsg = null;

		// If this is not a log request and we are modifying a Queue Manager
		// then for some QMgrs we need to also perform some configuration
		// file updates. 
		if (getAction() == ACTION_UPDATE && getLogging() == false)
		{
			MQeAbstractProxy proxy = getProxy();

			switch (proxy.getObjectType())
			{
				case 1100001 :
					// only the ini file of the host queue manager is accessible
					if (proxy.getQMgrName().equals(
						MQeNetworkProxy.getHostQMgrName()))
					{
						MQeFields configFields = null;

						// get the name of the ini file from the NetworkProxy
						String iniFileName = MQeNetworkProxy.getHostFilePath();

						// and load the fields from the ini file
						if (iniFileName != null)
						{
							configFields = loadConfigFile(iniFileName);
						}

						// we are only interested in the Registry and Pre-Load sections
						MQeFields registry = null;
						MQeFields preload = null;

						if (configFields != null)
						{
							try
							{
								if (configFields.contains("Registry"))
								{
									registry = configFields.getFields(
										"Registry");
								}

								if (configFields.contains("PreLoad"))
								{
									preload = configFields.getFields(
										"PreLoad");
								}
							}
							catch (Exception e)
							{
								MQeAbstractProxy.printStackTrace(e);
							}

							// Check for any registry specific properties and update them accordingly
							try
							{
								// Each registry entry below is set only when its key is present in
								// _updates, so absent keys leave the existing ini value unchanged.
								if (_updates.contains("\u00b1E2"))
								{
									registry.putAscii(
										"DirName",
										_updates.getAscii("\u00b1E2"));
								}

								if (_updates.contains("\u00b1E1"))
								{
									registry.putAscii(
										"Adapter",
										_updates.getAscii("\u00b1E1"));
								}

								if (_updates.contains("\u00b1E0"))
								{
									registry.putAscii(
										"LocalRegType",
										_updates.getAscii("\u00b1E0"));
								}

								if (_updates.contains("\u00b1E6"))
								{
									registry.putAscii(
										"KeyRingPassword",
										_updates.getAscii("\u00b1E6"));
								}

								if (_updates.contains("\u00b1E8"))
								{
									registry.putAscii(
										"PIN",
										_updates.getAscii("\u00b1E8"));
								}

								String caIpPort = new String("");

								if (_updates.contains("\u00b1E5"))
								{
									caIpPort = _updates.getAscii("\u00b1E5");
								}

								// if true then certificate setup has been removed
								if (caIpPort.indexOf("(null)") >= 0)
								{
									// delete old data
									if (registry.contains("CertReqPIN"))
									{
										registry.delete("CertReqPIN");
									}

									if (registry.contains("CAIPAddrPort"))
									{
										registry.delete("CAIPAddrPort");
									}

									if (registry.contains("QueueRegistry"))
									{
										registry.delete("QueueRegistry");
									}

								}
								else
								{
									// get new data 

									if (_updates.contains("\u00b1E7"))
									{
										registry.putAscii(
											"CertReqPIN",
											_updates.getAscii("\u00b1E7"));
									}

									if (_updates.contains("\u00b1E5"))
									{
										registry.putAscii(
											"CAIPAddrPort",
											_updates.getAscii("\u00b1E5"));
									}

									if (_updates.contains("\u00b1E9"))
									{
										registry.putBoolean(
											"QueueRegistry",
											_updates.getBoolean("\u00b1E9"));
									}
								}

								// make sure all changes are set in configFields
								configFields.putFields("Registry", registry);
							}
							catch (Exception e)
							{
								MQeAbstractProxy.printStackTrace(e);
							}

							// Check for the aliases
							try
							{
								if (_updates.contains("\u00b1E3"))
								{
									configFields.putFields(
										"Alias",
										_updates.getFields("\u00b1E3"));
								}
							}
							catch (Exception e)
							{
								MQeAbstractProxy.printStackTrace(e);
							}

							try
							{
								// deal with update to PreLoad
								if (_updates.contains("\u00b1EA"))
								{
									String items[] = _updates
										.getAsciiArray("\u00b1EA");

									if (items != null && items.length > 0)
									{
										// rebuild the PreLoad fields
										MQeFields newPreload = new MQeFields();
										String item = null;

										// Rebuilds PreLoad with one numbered entry per item, e.g.
										// items {"a", "b"} give Item0=a and Item1=b, replacing any
										// older entries.
										for (int i = 0; i < items.length; i++)
										{
											item = "Item" + new Integer(i).toString();
											newPreload.putAscii(item, items[i]);
										}

										configFields.putFields("PreLoad",
																newPreload);
									}
									else
									{
										// remove the existing PreLoad section
										if (preload != null)
										{
											configFields.delete("PreLoad");
										}
									}
								}
							}
							catch (Exception e)
							{
								MQeAbstractProxy.printStackTrace(e);
							}
						} // if configFields
						else
						{
							errMsg = "Unable to load .ini file";
						}

						// Each block above only prints its exceptions, so a failed registry, alias
						// or PreLoad edit still lets the file be saved. Only a missing file or a
						// save failure produces an error text.
						if (errMsg == null)
						{
							// save changes
							if (saveConfigFile(iniFileName, configFields) == false)
							{
								errMsg = "Unable to save .ini file";
							}
						}
					} // if is proxy ini file
					else
					{
						errMsg = "No access to .ini file";
					}
					break;
				default :
					break;
			} // switch
		} //if action is update

		return errMsg;
	}

	/**
	 * Send message to owning queue manager
	 */
	private void sendMsg()
	{
		MQeAdminMsg msg = getAdminMsg();

		MQeQueueManager hostQMgr = MQeNetworkProxy.getHostQMgr();
		String replyQMgr = MQeNetworkProxy.getHostQMgrName();
		String replyQName = MQeAbstractProxy.getHostAdminReplyQName();
		String putQMgr = getProxy().getQMgrName();
		String putQName = getTargetAdminQName();

		// A logged request goes to the host's own reply queue instead of the target queue manager.
		if (getLogging())
		{
			putQMgr = MQeNetworkProxy.getHostQMgrName();
			putQName = MQeAbstractProxy.getHostAdminReplyQName();
		}

		// Must run before removeAdditionalProperties, because it reads the extra keys from
		// _updates that the removal deletes.
		String errMsg = setAdditionalProperties();

		// if additional properties has produced an error then add to admin message
		if (errMsg != null)
		{
			try
			{
				// The error text is added only when the message already has an admerrs field, but
				// the return code is set to 2 either way.
				if (msg.contains("admerrs"))
				{
					MQeFields errFields = msg.getFields("admerrs");
					errFields.putAscii("\u00b0EA", errMsg);
				}

				msg.putByte("admrc", (byte) 2);

			}
			catch (Exception e)
			{
				MQeAbstractProxy.printStackTrace(e);
			}
		}

		// remove any additional properties before sending
		removeAdditionalProperties();

		// register the fact that this proxy has a command that will return results
		MQeNetworkProxy.addProxyRef(_proxy);

		try
		{
			MQeAbstractProxy.putTrace(putQMgr, putQName, msg,
										"Put request");

			// optionally put a copy of the request on the host reply queue
			if (MQeAbstractProxy.getDebugMsgCopy())
			{
				hostQMgr.putMessage(replyQMgr, replyQName,
									MQeAbstractProxy.copyDebugMsg(msg), null, 0L);
			}

			hostQMgr.putMessage(putQMgr, putQName, msg, null, 0L);
		}
		catch (Throwable e)
		{
			// special case if we fail to send a message to a remote queue
			// manager 
			if (e instanceof MQeException
				&& putQMgr.equals(MQeNetworkProxy.getHostQMgrName()) == false
				&& ((MQeException) e).code() == 108
				&& getAction() == ACTION_INQUIRE)
			{
				MQeAbstractProxy.printStackTrace(e);
				return;
			}

			MQeWatcher.getWatcher().error(this, e);
			MQeAbstractProxy.printStackTrace(e);
		}
	}

	/**
	 * get the corresponding Admin Msg based on the proxy type
	 */
	MQeAdminMsg getAdminMsg()
	{
		MQeAdminMsg msg = null;
		MQeFields fields = null;
		String[] fullName = null;
		int objectType = getProxy().getObjectType();

		try
		{
			switch (objectType)
			{
				case 1100000 :
				case 1100001 :
					MQeAdminMsg qmgrMsg = loadMsg(new MQeQueueManagerAdminMsg());
					fields = qmgrMsg.getFields("admparms");
					fields.putAscii("admname", getProxy().getQMgrName());
					msg = qmgrMsg;
					break;

				case 1100002 :
					// the queue type decides which admin message class is used
					int queueType = 1100101;

					// Only update and create style actions (2 and 4) carry a queue type in
					// _updates. A refresh of a queue owned by another queue manager asks as a
					// remote queue, so the reply carries its mode (qm) and transporter (qtc).
					// Other actions keep 1100101 and get the plain queue admin message.
					switch (getAction())
					{
						case ACTION_CREATE :
						case ACTION_UPDATE :
							queueType = _updates.getInt("\u00b2E3");
							break;
						case ACTION_INQUIRE :
							if (!((String[]) getProxy().getName())[0].equals(getProxy().getQMgrName()))
								queueType = 1100102;
							break;
						default :
							break;
					}

					MQeAdminMsg newMsg = null;

					switch (queueType)
					{
						case 1100102 :
						case 1100103 :
							newMsg = new MQeRemoteQueueAdminMsg();
							break;

						case 1100104 :
							newMsg = new MQeAdminQueueAdminMsg();
							break;

						case 1100105 :
						case 1100106 :
							newMsg = new MQeStoreAndForwardQueueAdminMsg();
							break;

						case 1100107 :
							newMsg = new MQeHomeServerQueueAdminMsg();
							break;

						case 1100108 :
							newMsg = new MQeMQBridgeQueueAdminMsg();
							break;

						default :
							newMsg = new MQeQueueAdminMsg();
							break;
					}

					// The cast requires every class chosen above to be an MQeQueueAdminMsg.
					// Otherwise the exception is printed and null is returned.
					MQeQueueAdminMsg queueMsg = (MQeQueueAdminMsg) loadMsg(newMsg);
					fields = queueMsg.getFields("admparms");
					// Queue proxy names are arrays of queue manager name at index 0 and queue name
					// at index 1.
					fields.putAscii("admname", ((String[]) getProxy().getName())[1]);
					fields.putAscii("qqmn", ((String[]) getProxy().getName())[0]);
					msg = queueMsg;
					break;

				case 1100003 :
					MQeAdminMsg connMsg = loadMsg(new MQeConnectionAdminMsg());
					fields = connMsg.getFields("admparms");
					String connName = (String) getProxy().getName();
					fields.putAscii("admname", connName);
					msg = connMsg;
					break;

				case 1100004 :
					MQeAdminMsg bridgesMsg = loadMsg(new MQeMQBridgesAdminMsg());
					fields = bridgesMsg.getFields("admparms");
					fields.putBoolean("affect-children", true);
					msg = bridgesMsg;
					break;

				case 1100005 :
					MQeAdminMsg commsMsg = loadMsg(new MQeCommunicationsListenerAdminMsg());
					fields = commsMsg.getFields("admparms");
					connName = (String) getProxy().getName();
					fields.putAscii("admname", connName);
					msg = commsMsg;
					break;

				case 1100006 :
					MQeMQBridgeAdminMsg bridgeMsg = (MQeMQBridgeAdminMsg) loadMsg(new MQeMQBridgeAdminMsg());
					bridgeMsg.setName((String) getProxy().getName());
					fields = bridgeMsg.getFields("admparms");
					fields.putBoolean("affect-children", true);
					msg = bridgeMsg;
					break;

				case 1100007 :
					MQeMQQMgrProxyAdminMsg mqQMgrMsg = (MQeMQQMgrProxyAdminMsg) loadMsg(new MQeMQQMgrProxyAdminMsg());
					fullName = (String[]) getProxy().getName();
					mqQMgrMsg.setName(fullName[0], fullName[1]);
					fields = mqQMgrMsg.getFields("admparms");
					fields.putBoolean("affect-children", true);
					msg = mqQMgrMsg;
					break;

				case 1100008 :
					MQeClientConnectionAdminMsg newAdminMsg = (MQeClientConnectionAdminMsg) loadMsg(new MQeClientConnectionAdminMsg());
					fullName = (String[]) getProxy().getName();
					newAdminMsg
						.setName(fullName[0], fullName[1], fullName[2]);
					fields = newAdminMsg.getFields("admparms");
					fields.putBoolean("affect-children", true);
					msg = newAdminMsg;
					break;

				case 1100009 :
					MQeListenerAdminMsg newListenerMsg = (MQeListenerAdminMsg) loadMsg(new MQeListenerAdminMsg());
					fullName = (String[]) getProxy().getName();
					newListenerMsg.setName(fullName[0],
											fullName[1],
											fullName[2],
											fullName[3]);
					fields = newListenerMsg.getFields("admparms");
					fields.putBoolean("affect-children", true);
					msg = newListenerMsg;
					break;

				default :
					break;
			} //switch
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return msg;
	}

	/**
	 * Fill in the common admin message properties and the requested action
	 */
	private MQeAdminMsg loadMsg(MQeAdminMsg msg)
	{
		String qMgrName = getProxy().getQMgrName();

		try
		{
			msg.putBoolean("\u00b0E", true);
			msg.putAscii("admqmgr", qMgrName);
			msg.putInt("admmaxtry", MQeProperty.DEFAULT_ADMIN_MSG_RETRIES);

			// Mode 1500201 gets the offline message life, and every other mode gets the online
			// life.
			if (_mode == 1500201)
			{
				msg.putInt("\u00ba", MQeProperty.DEFAULT_ADMIN_OFFLINE_MSG_LIFE);
			}
			else
			{
				msg.putInt("\u00ba", MQeProperty.DEFAULT_ADMIN_ONLINE_MSG_LIFE);
			}

			msg.putInt("\u00b7", 1);
			msg.putAscii("\u00b5", MQeAbstractProxy.getHostAdminReplyQName());
			msg.putAscii("\u00b6", MQeNetworkProxy.getHostQMgrName());
			msg.putUnicode("\u00b0E8", _id);

			// The admin key is attached only to requests that are not logged.
			if (!_log)
			{
				msg.putArrayOfByte("\u00b0", MQeWatcher.getAdminKey());
			}

			msg.putInt("\u00b0E7", _proxy.hashCode());
			msg.putInt("\u00b0E9", getMode());

			// Maps the work action to an admin action: 1 to 5 with the refresh list, 2 to 1 and 4
			// to 6 with _updates, 3 to 2, 5 to 8, and 6 to 9. Actions 5 and 6 set no admparms
			// here.
			switch (getAction())
			{
				case ACTION_INQUIRE :
					msg.putInt("admact", MQeAdminMsg.Action_InquireAll);
					msg.putIntArray("\u00b0E6", getRefreshObjects());
					msg.putFields("admparms", new MQeFields());
					break;
				case ACTION_CREATE :
					msg.putInt("admact", MQeAdminMsg.Action_Create);
					msg.putFields("admparms", _updates);
					break;
				case ACTION_DELETE :
					msg.putInt("admact", MQeAdminMsg.Action_Delete);
					msg.putFields("admparms", new MQeFields());
					break;
				case ACTION_UPDATE :
					msg.putInt("admact", MQeAdminMsg.Action_Update);
					msg.putFields("admparms", _updates);
					break;
				case ACTION_STOP :
					msg.putInt("admact", MQeAdminMsg.Action_Stop);
					break;
				case ACTION_START :
					msg.putInt("admact", MQeAdminMsg.Action_Start);
					break;
				default :
					break;
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return msg;
	}

	/**
	 * Remove any additional property which has been added for the proxy
	 */
	void removeAdditionalProperties()
	{
		// remove the additional properties from extended proxy objects  
		if ((getAction() != ACTION_UPDATE && getAction() != ACTION_CREATE) || getLogging())
		{
			return;
		}

		switch (getProxy().getObjectType())
		{
			case 1100001 :
				String[] qmgrFields = new String[]
				{
					"\u00b1E0",
					"\u00b1E1",
					"\u00b1E2",
					"\u00b1E3",
					"\u00b1E4",
					"\u00b1E5",
					"\u00b1E6",
					"\u00b1E7",
					"\u00b1E8",
					"\u00b1E9",
					"\u00b1EA"};

				for (int i = 0; i < qmgrFields.length; i++)
				{
					if (_updates.contains(qmgrFields[i]))
					{
						// delete the additional property
						// Pre Load arrays are made up of individual sub properties
						if (qmgrFields[i].equals("\u00b1EA"))
						{
							String[] property = null;

							try
							{
								property = _updates
									.getAsciiArray(qmgrFields[i]);
							}
							catch (Exception e)
							{
								MQeAbstractProxy.printStackTrace(e);
							}

							// now remove each sub property
							for (int j = 0; j < property.length; j++)
							{
								_updates
									.delete(qmgrFields[i] + ':' + j);
							}

							// now remove the main property
							_updates.delete(qmgrFields[i]);
						}
						else
						{
							_updates.delete(qmgrFields[i]);
						}
					}
				}
				// Queue manager items return here and never reach the shared removal below.
				return;

			case 1100002 :
				break;

			case 1100003 :
				String[] connFields = new String[]
				{"\u00b2E2"};

				for (int i = 0; i < connFields.length; i++)
				{
					if (_updates.contains(connFields[i]))
					{
						// delete the additional property
						_updates.delete(connFields[i]);
					}
				}
				break;

			default :
				return;
		}

		// queue and connection proxies also carry this property
		String[] queueFields = new String[]
		{"\u00b2E3"};

		for (int i = 0; i < queueFields.length; i++)
		{
			if (_updates.contains(queueFields[i]))
			{
				_updates.delete(queueFields[i]);
			}
		}
	}

	/**
	 * execute the work item
	 */
	public void execute()
	{
		switch (_proxy.getObjectType())
		{
			case 1100000 :
				switch (_action)
				{
					case ACTION_INQUIRE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						sendMsg();
						break;
					case ACTION_CREATE :
					case ACTION_DELETE :
					case ACTION_UPDATE :
					case ACTION_STOP :
					case ACTION_START :
					case ACTION_RENEW_CREDENTIALS :
					case ACTION_NEW_CREDENTIALS :
						return;
				}

				break;

			case 1100001 :
				switch (_action)
				{
					case ACTION_INQUIRE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						sendMsg();
						break;
					case ACTION_CREATE :
					case ACTION_DELETE :
					case ACTION_STOP :
					case ACTION_START :
						return;
					case ACTION_UPDATE :
						sendMsg();
						break;
					case ACTION_RENEW_CREDENTIALS :
					case ACTION_NEW_CREDENTIALS :
						if (getLogging() == true)
						{
							return;
						}
						processCredentials();
						break;
				}

				break;

			case 1100002 :
				switch (_action)
				{
					case ACTION_INQUIRE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						sendMsg();
						break;
					case ACTION_CREATE :
					case ACTION_DELETE :
					case ACTION_UPDATE :
						sendMsg();
						break;
					case ACTION_STOP :
					case ACTION_START :
						return;
					case ACTION_RENEW_CREDENTIALS :
					case ACTION_NEW_CREDENTIALS :
						if (getLogging() == true)
						{
							return; // can't log this type of request  
						}
						processCredentials();
						break;
				}

				break;

			case 1100003 :
				switch (_action)
				{
					case ACTION_INQUIRE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						sendMsg();
						break;
					case ACTION_CREATE :
					case ACTION_DELETE :
					case ACTION_UPDATE :
						sendMsg();
						break;
					case ACTION_STOP :
					case ACTION_START :
					case ACTION_RENEW_CREDENTIALS :
					case ACTION_NEW_CREDENTIALS :
						return;
				}

				break;

			case 1100004 :
				switch (_action)
				{
					case ACTION_INQUIRE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						sendMsg();
						break;
					case ACTION_CREATE :
					case ACTION_DELETE :
					case ACTION_RENEW_CREDENTIALS :
					case ACTION_NEW_CREDENTIALS :
						return;
					case ACTION_UPDATE :
					case ACTION_STOP :
					case ACTION_START :
						sendMsg();
						break;
				}

				break;

			case 1100005 :
				switch (_action)
				{
					case ACTION_INQUIRE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						sendMsg();
						break;
					case ACTION_CREATE :
					case ACTION_DELETE :
					case ACTION_UPDATE :
					case ACTION_STOP :
					case ACTION_START :
						sendMsg();
						break;
					case ACTION_RENEW_CREDENTIALS :
					case ACTION_NEW_CREDENTIALS :
						return;
				}

				break;

			case 1100006 :
			case 1100007 :
			case 1100008 :
			case 1100009 :

				switch (_action)
				{
					case ACTION_INQUIRE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						sendMsg();
						break;
					case ACTION_CREATE :
					case ACTION_DELETE :
					case ACTION_UPDATE :
					case ACTION_STOP :
					case ACTION_START :
						sendMsg();
						break;
					case ACTION_RENEW_CREDENTIALS :
					case ACTION_NEW_CREDENTIALS :
						return;
				}

				break;

			case 1100010 :

				switch (_action)
				{
					case ACTION_INQUIRE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						browseQueue();
						break;

					case ACTION_CREATE :
					case ACTION_UPDATE :
					case ACTION_STOP :
					case ACTION_START :
					case ACTION_RENEW_CREDENTIALS :
					case ACTION_NEW_CREDENTIALS :
						return;

					case ACTION_DELETE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						deleteMsg();
						break;
				}

				break;

			case 1100011 :
				switch (_action)
				{
					case ACTION_INQUIRE :
						if (getLogging() == true)
						{
							return; // can't log this type of request
						}
						extractFields();
						break;

					case ACTION_CREATE :
					case ACTION_DELETE :
					case ACTION_UPDATE :
					case ACTION_STOP :
					case ACTION_START :
					case ACTION_RENEW_CREDENTIALS :
					case ACTION_NEW_CREDENTIALS :
						return;
				}

				break;
		} // switch

		// record that the requested action has started
		switch (_action)
		{
			case ACTION_CREATE :
			case ACTION_UPDATE :
				_proxy.setUpdateHasStarted();
				break;
			case ACTION_DELETE :
				_proxy.setDeleteHasStarted();
				break;
			case ACTION_STOP :
			case ACTION_START :
			case ACTION_RENEW_CREDENTIALS :
			case ACTION_NEW_CREDENTIALS :
				_proxy.setCommandHasStarted();
				break;
		}
	}

	/**
	 * Generate a fields object from a MQe Message
	 */
	void extractFields()
	{
		long actionTime = System.currentTimeMillis();

		String[] fieldsName = (String[]) getProxy().getName();

		MQeAbstractProxy parentProxy = getProxy().getParentProxy();

		MQeFields fields = null;

		// Only message (1100010) and fields (1100011) parents give data, and any other parent type
		// leaves fields null. A fields parent is looked up by the last element of this proxy's
		// name.
		switch (parentProxy.getObjectType())
		{
			case 1100010 :
				fields = ((MQeMsgProxy) parentProxy).toMessage();
				break;
			case 1100011 :
				fields = ((MQeFieldsProxy) parentProxy)
					.toFields(fieldsName[fieldsName.length - 1]);
				break;
		}

		MQeFieldsReturnItem result = new MQeFieldsReturnItem(fields);
		result.setRefreshObjects(getRefreshObjects());
		result.setActionTime(actionTime);

		// check to see whether we should or should not apply the outcome of this action
		// based on the last refresh time
		if (_proxy == null || _proxy.getLastRefreshTime() >= actionTime)
		{
			return;
		}

		_proxy.putDetails(result);
	}

	/**
	 * Generate a Message Proxy object
	 */
	void browseQueue()
	{
		long actionTime = System.currentTimeMillis();

		String qMgrName = getProxy().getQMgrName();
		String[] queueNames = (String[]) getProxy().getParentProxy().getName();
		String queueName = queueNames[1];

		MQeFields uid = ((MQeMsgProxy) getProxy()).getUid();

		MQeEnumeration msgEnum = null;
		try
		{
			// A failed browse is only printed and leaves msgEnum null, so a null message is
			// reported.
			msgEnum = MQeNetworkProxy.getHostQMgr().browseMessages(qMgrName,
																queueName,
																uid,
																null,
																false);
		}
		catch (Throwable e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		MQeMsgObject msg = null;

		// if we get nothing covered in the enumeration then leave msg null
		if (msgEnum != null)
		{
			// msg ends up as the last element returned by the enumeration.
			while (msgEnum.hasMoreElements())
			{
				try
				{
					msg = (MQeMsgObject) msgEnum.nextElement();
				}
				catch (Exception e)
				{
					MQeAbstractProxy.printStackTrace(e);
				}
			}
		}

		MQeFieldsReturnItem result = new MQeFieldsReturnItem(msg);
		result.setRefreshObjects(getRefreshObjects());
		result.setActionTime(actionTime);

		// check to see whether we should or should not apply the outcome of this action
		// based on the last refresh time
		if (_proxy == null || _proxy.getLastRefreshTime() >= actionTime)
		{
			return;
		}

		_proxy.putDetails(result);
	}

	/**
	 * Delete a message
	 */
	void deleteMsg()
	{
		// The result starts at 1 and changes only if the delete throws.
		MQeResult result = new MQeResult();
		result.setResult(1);

		long actionTime = System.currentTimeMillis();

		String qMgrName = getProxy().getQMgrName();
		String[] queueNames = (String[]) getProxy().getParentProxy().getName();
		String queueName = queueNames[1];

		MQeFields uid = ((MQeMsgProxy) getProxy()).getUid();

		try
		{
			MQeNetworkProxy.getHostQMgr()
				.deleteMessage(qMgrName, queueName, uid);
		}
		catch (Throwable e)
		{
			MQeAbstractProxy.printStackTrace(e);
			result.processException(e);
		}

		MQeOpResult opResult = new MQeOpResult(result, _id);
		opResult.setActionTime(actionTime);

		// check to see whether we should or should not apply the outcome of this action
		// based on the last delete time
		if (_proxy == null || _proxy.getLastDeleteTime() >= actionTime)
		{
			return;
		}

		_proxy.putDelete(opResult);
	}

	/**
	 * Execute a functional (non-config) command
	 */
	void processCredentials()
	{
		MQeResult result = new MQeResult();
		result.setResult(1);

		// timestamp the start time
		long actionTime = System.currentTimeMillis();

		// Credentials can only be handled for the host queue manager. Any other gets error
		// 1305000, skips the registry work, and the result is still posted.
		if (getProxy().getQMgrName().equals(MQeNetworkProxy.getHostQMgrName()) == false)
		{
			result.processErrorCode(1305000);
		}

		MQeQMgrProxy qmgrProxy = null;
		MQeFields registryConfig = null;
		String localPIN = null;
		String regName = null;
		String certificatePIN = null;

		if (result.getResult() == 1)
		{
			if (_proxy != null)
			{
				if (_proxy instanceof MQeQProxy)
				{
					qmgrProxy = (MQeQMgrProxy) _proxy.getParentProxy();
					String[] qProps = (String[]) _proxy.getName();
					// A queue registry name joins queue manager and queue name with '+', e.g.
					// "QM1" and "Q1" give "QM1+Q1".
					regName = (String) qmgrProxy.getName() + "+" + qProps[1];
					registryConfig = qmgrProxy.getQRegistryConfig();
				}
				else
				// we say it is a QMgr
				{
					qmgrProxy = (MQeQMgrProxy) _proxy;
					regName = (String) qmgrProxy.getName();
					registryConfig = qmgrProxy.getRegistryConfig();
				}
			}

			if (qmgrProxy != null)
			{
				localPIN = qmgrProxy.getRegistryPin();
				certificatePIN = qmgrProxy.getCertificateRequestPin();
			}
		}

		MQePrivateRegistryConfigure adminService = null;

		if (result.getResult() == 1)
		{
			try
			{
				adminService = new MQePrivateRegistryConfigure(
					regName,
					registryConfig.deepCopy(),
					localPIN);
				Date date = new Date();
				// The timestamp is the current time in milliseconds followed by '_', e.g. 1000
				// gives "1000_".
				String certTimeStamp = Long.toString(date.getTime()) + "_";
				String caServer = qmgrProxy.getCertificateServerFileDescr();

				// Action 7 renews certificates and action 8 requests new credentials. Both use the
				// same PIN, CA server and timestamp; renewCertificates takes the request PIN before
				// the CA server.
				switch (getAction())
				{
					case ACTION_RENEW_CREDENTIALS :
						adminService
							.renewCertificates(localPIN,
												certificatePIN,
												caServer,
												certTimeStamp);
						break;

					case ACTION_NEW_CREDENTIALS :
						adminService
							.getCredentials(registryConfig.deepCopy(),
											localPIN,
											caServer,
											certificatePIN,
											certTimeStamp);
						break;
				}
			}
			catch (Throwable e)
			{
				MQeAbstractProxy.printStackTrace(e);
				result.processException(e);
			}
		}

		MQeOpResult opResult = new MQeOpResult(result, _id);
		opResult.setActionTime(actionTime);

		// check to see whether we should or should not apply the outcome of this action
		// based on the last command time
		if (_proxy == null || _proxy.getLastCommandTime() >= actionTime)
		{
			return;
		}

		_proxy.putCommand(opResult);
	}

	/**
	 * get target admin queue object
	 */
	String getTargetAdminQName()
	{
		// The admin queue name depends on the work mode.
		return MQeAbstractProxy.getAdminQName(_mode);
	}
}
