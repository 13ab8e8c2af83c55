/*
 * Client-side proxy for a client connection administered object that sits under an MQeMQProxyProxy
 * parent and owns a table of MQeListenerProxy children keyed by their String[] name paths. Public
 * getters read values from the _details fields last received and fall back to fixed codes or null.
 * Each setter runs its matching check method, maps the keyword values it allows, writes into
 * _updates and raises _updateIsAvailable. The package-level proxy* methods handle the rest of the
 * cycle: proxyUpdateCheck vets and completes pending updates, proxyClearDetails and
 * proxyPutDetails drop and rebuild the listener table from the "children" entries of the details,
 * and proxyCommandCheck accepts just two command codes. getInstance obtains the parent from the
 * first two name parts and registers the new proxy with it.
 */
package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;

import java.util.Enumeration;

public class MQeClientConnProxy extends MQeAbstractProxy {

	/**
	 * Typed reference to the same parent the base class holds in _parentProxy; setParent keeps the
	 * two in step.
	 */
	private MQeMQProxyProxy _proxyProxy;

	/**
	 * Listener proxies keyed by their full String[] name, e.g. {qmgr, part1, part2, listenerName}
	 * as built in proxyPutDetails.
	 */
	private MQeProxyHashtable _listenerProxies;

	/**
	 * Package-level; getInstance is the public route, and it also registers the result with the
	 * parent.
	 */
	MQeClientConnProxy(MQeMQProxyProxy parent, String[] name, int[] refreshOptions) {

		super(parent, parent.getQMgrName(), name, refreshOptions);

		this._proxyProxy = parent;

		this._listenerProxies = new MQeProxyHashtable();

		// Type code for this object kind, the same value proxyUpdateCheck passes when asking for
		// the default object class.
		_type = 1100008;

		// Runs last, after the parent, listener table and type are set, so they exist if the
		// refresh reaches them.
		refreshOnCreate(refreshOptions);

	}

	/**
	 * Sets a new parent for the proxy.
	 * 
	 * @param parent The MQeMQProxyProxy object which is the new parent of
	 *            the proxy.
	 */

	public void setParent(MQeMQProxyProxy parent) {

		// A null parent leaves the proxy unchanged; any exception is printed and the move may stop
		// half done.
		try {

			if (parent == null) {

				return;

			}

			// Removal from the old parent happens while the name still holds the old parent's
			// parts.
			this._proxyProxy.removeClientConnProxy(this);

			// realName is this proxy's own _name array, so the two assignments below change the
			// name in place rather than a copy.
			String[] parentName = (String[]) parent.getName();

			String[] realName = (String[]) this._name;

			// Only the first two parts come from the parent; e.g. old {a,b,c} under parent {x,y}
			// becomes {x,y,c}.
			realName[0] = parentName[0];

			realName[1] = parentName[1];

			this._proxyProxy = parent;

			// Both parent references are updated so the typed and base-class fields name the same
			// object.
			this._parentProxy = parent;

			// Re-registered only after the name and parent fields are updated.
			this._proxyProxy.addClientConnProxy(this);

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

	}

	/**
	 * Returns the number of listeners.
	 * 
	 * @return int The number of listeners.
	 */

	public int getListenerCount() {

		try {

			return this._listenerProxies.size();

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			// Cannot return the exception due to the return type of int
			// in the signature.

			return 0;

		}

	}

	/**
	 * Add a listener to the list of listeners.
	 * 
	 * @param listener The listener proxy to be added to the internal list of
	 *            listeners.
	 * 
	 * @return boolean True on success otherwise false is returned.
	 */

	public boolean addListenerProxy(MQeListenerProxy listener) {

		// Result is passed straight through from the base-class helper.
		return addChildProxy(this._listenerProxies, listener);

	}

	/**
	 * Remove a listener from the list of listeners.
	 * 
	 * @param listener The listener proxy to be removed from the internal
	 *            list of listeners.
	 * 
	 * @return boolean True on success otherwise false is returned.
	 */

	public boolean removeListenerProxy(MQeListenerProxy listener) {

		return removeChildProxy(this._listenerProxies, listener);

	}

	/**
	 * Returns an enumeration of the listener proxies.
	 * 
	 * @return Enumeration An enumeration of the listener proxies.
	 */

	public java.util.Enumeration getListenerProxies() {

		try {

			// Yields the proxy objects; getListenerNames uses keys() for the name arrays instead.
			return this._listenerProxies.elements();

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return null;

		}

	}

	/**
	 * Request listener details from the queue manager.
	 * 
	 * The description of the method is:
	 * <p>
	 * 
	 * Only listeners whose data has not been requested yet are
	 * refreshed. To refresh all listeners call the
	 * <b>refreshListeners()</b> method.
	 * 
	 */

	public void requestListeners() {

		try {

			// An exception anywhere, including a null enumeration, is printed and ends the loop
			// for the remaining listeners.
			java.util.Enumeration elements = getListenerProxies();

			while (elements.hasMoreElements()) {

				MQeAbstractProxy e = (MQeListenerProxy) elements.nextElement();

				// Skips listeners already asked for, so calling this twice sends no repeat
				// requests; the empty array means no refresh options.
				if (! e.dataWasRequested())
					e.refresh(new int[0]);
			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

	}

	/**
	 * Refresh the details of all listeners from the queue manager.
	 * 
	 */

	public void refreshListeners() {

		try {

			java.util.Enumeration elements = getListenerProxies();

			while (elements.hasMoreElements()) {

				MQeListenerProxy p = (MQeListenerProxy) elements.nextElement();

				// Unlike requestListeners, every listener is refreshed whatever its requested
				// state.
				p.refresh(new int[0]);

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

	}

	/**
	 * Returns the names of the known listeners.
	 * 
	 * @return MQeList The listener names.
	 * 
	 */

	public MQeList getListenerNames() {

		// Returns an empty list, not null, when there are no listeners or an exception occurs.
		MQeList names = new MQeList();

		try {

			if (this._listenerProxies.size() == 0) {

				return names;

			}

			Enumeration listenerProxies = this._listenerProxies.keys();

			while (listenerProxies.hasMoreElements()) {

				// Each element is the full String[] key path, not just the listener's last name
				// part.
				names.addElement((String[]) listenerProxies.nextElement());

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return names;

	}

	/**
	 * Gives the base class the listener proxies as this object's children; an exception yields an
	 * empty list.
	 */
	MQeList getChildProxies() {

		MQeList children = new MQeList();

		try {

			children.addElements(this._listenerProxies.proxies());

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return children;

	}

	/**
	 * Obtain the specified listener proxy object.
	 * 
	 * The description of the method is:
	 * <p>
	 * 
	 * Obtain the listener proxy object for the listener with the
	 * specified name.
	 * 
	 * @param name The name of the listener for which the proxy object is
	 *            required.
	 * 
	 * @return MQeListenerProxy The proxy object for the specified
	 *         listener.
	 * 
	 */

	public MQeListenerProxy getListenerProxy(String name) {

		// The single name is expanded into a full key path under this proxy before the lookup.
		String[] path = genChildProxyName(name);

		return getListenerProxy(path);

	}

	/**
	 * Obtain the specified listener proxy object.
	 * 
	 * The description of the method is:
	 * <p>
	 * 
	 * Obtain the listener proxy object for the listener with the
	 * specified name.
	 * 
	 * @param name The name of the listener for which the proxy object is
	 *            required.
	 * 
	 * @return MQeListenerProxy The proxy object for the specified
	 *         listener.
	 * 
	 */

	public MQeListenerProxy getListenerProxy(String[] name) {

		try {

			// A null path returns null instead of reaching the table lookup.
			if (name == null) {

				return null;

			}

			// The key must be the full String[] path; a missing entry gives null.
			return (MQeListenerProxy) this._listenerProxies.get(name);

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return null;

		}

	}

	/**
	 * Deletion is never refused here; the code is the one each check method returns for an
	 * accepted value.
	 */
	int proxyDeleteCheck() {

		return 1500001;

	}

	/**
	 * Returns 1007002 if the object class is being changed outside a full set, 1500002 on an
	 * exception, otherwise 1500001.
	 */
	int proxyUpdateCheck(boolean fullset) {

		try {

			java.util.Enumeration fields = this._updates.fields();

			while (fields.hasMoreElements()) {

				String field = (String) fields.nextElement();

				// Changing the object class is only allowed as part of a full set of updates.
				if ((field.equals("administered-object-class")) && (!fullset)) {

					return 1007002;

				}

			}

			// A full set with no object class gets the default one filled in, the same path
			// setObjectClass("(default)") leaves to this step.
			if ((!this._updates.contains("administered-object-class")) && (fullset)) {

				String className = MQeProperty.getDefaultObjectClass(
						1100008,
						1500007);

				// A failure to store the default is printed, and the check still returns the
				// accepted code.
				try {

					this._updates.putUnicode("administered-object-class", className);

				} catch (Exception e) {

					MQeAbstractProxy.printStackTrace(e);

				}

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	void proxyClearDetails(int[] refreshOptions) {

		try {

			// Reduces the refresh options to a single filter value.
			int filter = refreshOptions(refreshOptions);

			switch (filter) {

				// LEAVE_CHILDREN keeps the current listener proxies; every other filter empties
				// the table.
				case LEAVE_CHILDREN :

					return;

				default :

					clearProxies(this._listenerProxies);

					break;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

	}

	void proxyPutDetails(MQeReturnInterface fields) {

		try {

			// The refresh options that came back with the reply are reused both for the filter and
			// for each new listener proxy.
			int[] refreshOptions = fields.getRefreshObjects();

			int filter = refreshOptions(refreshOptions);

			// Listener proxies are rebuilt only for the LEAVE_NOTHING filter; any other filter
			// leaves the table as it is.
			if (filter != LEAVE_NOTHING) {

				return;

			}

			// A missing or empty "children" array adds nothing.
			MQeFields[] childs = this._details.getFieldsArray("children");

			if ((childs != null) && (childs.length > 0)) {

				for (int i = 0; i < childs.length; i++) {

					String childName = childs[i].getUnicode("child");

					// Needs at least three name parts, or the exception is printed and no further
					// listeners are built.
					String[] parentName = (String[]) this.getName();

					// E.g. this proxy named {q,a,b} with child "L1" gives the key {q,a,b,"L1"}.
					String[] elemName = new String[] {
							parentName[0], parentName[1],
							parentName[2], childName };

					MQeListenerProxy newProxy = new MQeListenerProxy(this,
							elemName, refreshOptions);

					// The same array serves as the new proxy's name and its table key.
					this._listenerProxies.put(elemName, newProxy);

				}

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

	}

	/**
	 * These four hooks do nothing for this object kind.
	 */
	void proxyClearUpdates() {

	}

	void proxyPutUpdate(MQeResultsInterface results) {

	}

	void proxyPutCommand(MQeResultsInterface results) {

	}

	void proxyPutDelete(MQeResultsInterface results) {

	}

	/**
	 * Accepts only commands 1500300 and 1500301; all others, listed or not, give 1500003.
	 */
	int proxyCommandCheck(int command, int flags) {

		int returnCode = 1500003;

		switch (command) {

			case 1500300 :

			case 1500301 :

				returnCode = 1500001;

				break;

			case 1500302 :

			case 1500303 :

			default :

				returnCode = 1500003;

		}

		return returnCode;

	}

	/**
	 * Returns null for a null queue manager name or name array, when findNetworkProxy finds
	 * nothing, or when the parent cannot be obtained.
	 */
	public static MQeClientConnProxy getInstance(String qmgrName, String name[],
			int[] refreshOptions) {

		MQeClientConnProxy clientconn = null;

		if ((qmgrName == null) || (name == null)) {

			return null;

		}

		if (findNetworkProxy() == null) {

			return clientconn;

		}

		// The parent is named by the first two parts of the given name, so name needs at least two
		// elements; e.g. {a,b,c} gives parent {a,b}, fetched with no refresh options.
		MQeMQProxyProxy p = MQeMQProxyProxy.getInstance(qmgrName,
				new String[] {
						name[0], name[1] },
				new int[0]);

		if (p == null) {

			return clientconn;

		}

		// The proxy keeps the whole name array passed in, not a copy.
		clientconn = new MQeClientConnProxy(p, name, refreshOptions);

		// Registration happens here and not in the constructor.
		p.addClientConnProxy(clientconn);

		return clientconn;

	}

	/**
	 * A copyright statement.
	 */

	public final static String copyright = "Licensed Materials - Property of Example Vendor\n"
			+ "\r"
			+ "Product number: 5724-C77\n"
			+ "\r"
			+ "Copyright Example Vendor 1999 - 2003  All Rights Reserved.\n"
			+ "\r"
			+ "US Government Users Restricted Rights - use, duplication or\n"
			+ "\r" + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The internal version information.
	 */

	public static short[] version = {
			2, 0, 0, 0 };

	/**
	 * Null when no details have arrived or they lack a description; the text is returned without
	 * class expansion.
	 */
	public String getDescription() {

		String description = null;

		try {

			if ((this._details != null)
					&& (this._details.contains("description"))) {

				description = this._details.getUnicode("description");

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return description;

	}

	public int setDescription(String description) {

		try {

			// Only null is rejected, so the equals call below cannot see null.
			int ret = checkDescription(description);

			if (ret != 1500001) {

				return ret;

			}

			// "(default)" is replaced by the default description before storing; there is no
			// "(none)" keyword here.
			if (description.equals("(default)")) {

				description = MQeProperty.getDefaultDescription();

			}

			// With no _updates object the value is dropped but success is still returned; the same
			// holds for every setter below.
			if (this._updates != null) {

				this._updates.putUnicode("description", description);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	public int checkDescription(String description) {

		int returnCode = 1500001;

		if (description == null) {

			returnCode = 1007000;

		}

		return returnCode;

	}

	/**
	 * Returns the object class for the specified administered object.
	 * 
	 * The description of the method is:
	 * <p>
	 * 
	 * This method returns the java class name of the administered
	 * object class.
	 * 
	 * @return String The fully qualified class name of the class to
	 *         use, expanded if needed, or null if the value is not
	 *         present.
	 */

	public String getObjectClass() {

		// Null when there are no details or no object class in them; a stored value is passed
		// through classExpand.
		String clsName = null;

		try {

			if ((this._details != null)
					&& (this._details.contains("administered-object-class"))) {

				clsName = MQeAbstractProxy.classExpand(this._details
						.getUnicode("administered-object-class"));

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return clsName;

	}

	/**
	 * Sets the object class for the specified administered object.
	 * 
	 * The description of the method is:
	 * <p>
	 * 
	 * This method sets the java class name of the administered object
	 * class. Calling this method with "(default)" as the parameter
	 * returns success without recording an update.
	 * 
	 * @param className The classname to use.
	 * 
	 * @return int Return code.
	 */

	public int setObjectClass(String className) {

		try {

			int ret = checkObjectClass(className);

			if (ret != 1500001) {

				return ret;

			}

			// The keyword stores nothing here; proxyUpdateCheck supplies the default class when a
			// full set is sent.
			if ((className != null) && (className.equals("(default)"))) {

				return ret;

			}

			if (this._updates != null) {

				this._updates.putUnicode("administered-object-class", className);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Check the specified value for validity.
	 * 
	 * The description of the method is:
	 * <p>
	 * 
	 * Check the specified object class is valid value. The value may be
	 * either (default) or a valid Java class name.
	 * 
	 * @return int Return code.
	 * 
	 */

	public int checkObjectClass(String className) {

		int returnCode = 1500001;

		// Null is rejected; any value besides "(default)" must pass checkClassName.
		if ((className == null)
				|| ((! className.equals("(default)")) && (! checkClassName(className)))) {

			returnCode = 1007003;

		}

		return returnCode;

	}

	/**
	 * Class-valued fields like this one are returned through classExpand; null when absent.
	 */
	public String getSendExit() {

		String sendExit = null;

		try {

			if ((this._details != null) && (this._details.contains("send-exit"))) {

				sendExit = MQeAbstractProxy.classExpand(this._details
						.getUnicode("send-exit"));

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return sendExit;

	}

	public int setSendExit(String sendExit) {

		try {

			int ret = checkSendExit(sendExit);

			if (ret != 1500001) {

				return ret;

			}

			// The order of the two keyword checks does not matter as only one can match; "(none)"
			// is stored as an empty string.
			if ((sendExit != null) && (sendExit.equals("(default)"))) {

				sendExit = MQeProperty.getDefaultSendExit();

			}

			if ((sendExit != null) && (sendExit.equals("(none)"))) {

				sendExit = "";

			}

			if (this._updates != null) {

				this._updates.putUnicode("send-exit", sendExit);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	public int checkSendExit(String sendExit) {

		int returnCode = 1500001;

		// Accepts "(default)", "(none)", the empty string or a valid class name; rejects null with
		// 1007005.
		if ((sendExit == null) || ((! sendExit.equals("(default)"))
				&& (! sendExit.equals("(none)")) && (! sendExit.equals(""))
				&& (! checkClassName(sendExit)))) {

			returnCode = 1007005;

		}

		return returnCode;

	}

	/**
	 * Same lookup pattern as getSendExit, for the receive exit field.
	 */
	public String getReceiveExit() {

		String receiveExit = null;

		try {

			if ((this._details != null) && (this._details.contains("receive-exit"))) {

				receiveExit = MQeAbstractProxy.classExpand(this._details
						.getUnicode("receive-exit"));

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return receiveExit;

	}

	/**
	 * Same steps as setSendExit: check, map "(default)" to its default and "(none)" to "", then
	 * record.
	 */
	public int setReceiveExit(String receiveExit) {

		try {

			int ret = checkReceiveExit(receiveExit);

			if (ret != 1500001) {

				return ret;

			}

			if ((receiveExit != null) && (receiveExit.equals("(default)"))) {

				receiveExit = MQeProperty.getDefaultReceiveExit();

			}

			if ((receiveExit != null) && (receiveExit.equals("(none)"))) {

				receiveExit = "";

			}

			if (this._updates != null) {

				this._updates.putUnicode("receive-exit", receiveExit);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Same rules as checkSendExit but fails with 1007004.
	 */
	public int checkReceiveExit(String receiveExit) {

		int returnCode = 1500001;

		if ((receiveExit == null) || ((! receiveExit.equals("(default)"))
				&& (! receiveExit.equals("(none)")) && (! receiveExit.equals(""))
				&& (! checkClassName(receiveExit)))) {

			returnCode = 1007004;

		}

		return returnCode;

	}

	/**
	 * Same lookup pattern as getSendExit, for the security exit field.
	 */
	public String getSecurityExit() {

		String securityExit = null;

		try {

			if ((this._details != null) && (this._details.contains("security-exit"))) {

				securityExit = MQeAbstractProxy.classExpand(this._details
						.getUnicode("security-exit"));

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return securityExit;

	}

	/**
	 * Same steps as setSendExit, for the security exit field.
	 */
	public int setSecurityExit(String securityExit) {

		try {

			int ret = checkSecurityExit(securityExit);

			if (ret != 1500001) {

				return ret;

			}

			if ((securityExit != null) && (securityExit.equals("(default)"))) {

				securityExit = MQeProperty.getDefaultSecurityExit();

			}

			if ((securityExit != null) && (securityExit.equals("(none)"))) {

				securityExit = "";

			}

			if (this._updates != null) {

				this._updates.putUnicode("security-exit", securityExit);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Same rules as checkSendExit but fails with 1007006.
	 */
	public int checkSecurityExit(String securityExit) {

		int returnCode = 1500001;

		if ((securityExit == null) || ((! securityExit.equals("(default)"))
				&& (! securityExit.equals("(none)")) && (! securityExit.equals(""))
				&& (! checkClassName(securityExit)))) {

			returnCode = 1007006;

		}

		return returnCode;

	}

	public int getCcsid() {

		// 1007204 is returned when no ccsid is present, so callers must tell it apart from a
		// stored value.
		int ccsid = 1007204;

		try {

			if ((this._details != null) && (this._details.contains("ccsid"))) {

				ccsid = this._details.getInt("ccsid");

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return ccsid;

	}

	/**
	 * No keywords apply to numeric fields; the int is stored as given once it passes the check.
	 */
	public int setCcsid(int ccsid) {

		try {

			int ret = checkCcsid(ccsid);

			if (ret != 1500001) {

				return ret;

			}

			if (this._updates != null) {

				this._updates.putInt("ccsid", ccsid);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Every ccsid value is accepted.
	 */
	public int checkCcsid(int ccsid) {

		return 1500001;

	}

	/**
	 * Falls back to 1007205 when the field is absent.
	 */
	public int getMaxIdleTime() {

		int maxIdleTime = 1007205;

		try {

			if ((this._details != null)
					&& (this._details.contains("max-connection-idle-time"))) {

				maxIdleTime = this._details.getInt("max-connection-idle-time");

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return maxIdleTime;

	}

	public int setMaxIdleTime(int maxIdleTime) {

		try {

			int ret = checkMaxIdleTime(maxIdleTime);

			if (ret != 1500001) {

				return ret;

			}

			if (this._updates != null) {

				this._updates.putInt("max-connection-idle-time", maxIdleTime);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Zero and any positive value pass; negatives give 1007011.
	 */
	public int checkMaxIdleTime(int maxIdleTime) {

		int returnCode = 1500001;

		if (maxIdleTime < 0) {

			returnCode = 1007011;

		}

		return returnCode;

	}

	public String getBridgeAdapter() {

		String bridgeAdapter = null;

		try {

			// A value without a trailing ':' is returned as expanded.
			if ((this._details != null) && (this._details.contains("mq-bridge-adapter-class"))) {

				bridgeAdapter = MQeAbstractProxy.classExpand(this._details
						.getUnicode("mq-bridge-adapter-class"));

				// The stored value carries a trailing ':' which is stripped here.
				if (bridgeAdapter.lastIndexOf(":") == (bridgeAdapter.length() - 1)) {

					bridgeAdapter = bridgeAdapter.substring(0, bridgeAdapter.length() - 1);

				}

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return bridgeAdapter;

	}

	/**
	 * Stored with ':' appended, e.g. "a.B" is stored as "a.B:", which getBridgeAdapter removes
	 * again.
	 */
	public int setBridgeAdapter(String bridgeAdapter) {

		try {

			int ret = checkBridgeAdapter(bridgeAdapter);

			if (ret != 1500001) {

				return ret;

			}

			if ((bridgeAdapter != null) && (bridgeAdapter.equals("(default)"))) {

				// The default adapter also gets the ':' suffix below; there is no "(none)" keyword
				// for this field.
				bridgeAdapter = MQeProperty.getDefaultBridgeAdapter();

			}

			if (this._updates != null) {

				// Built only when an update is recorded, so the value in hand matches what is
				// stored.
				bridgeAdapter = new StringBuffer().append(bridgeAdapter).append(":").toString();

				this._updates.putUnicode("mq-bridge-adapter-class", bridgeAdapter);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Null is rejected; anything besides "(default)" must be a valid class name.
	 */
	public int checkBridgeAdapter(String bridgeAdapter) {

		int returnCode = 1500001;

		if ((bridgeAdapter == null)
				|| ((! bridgeAdapter.equals("(default)")) && (! checkClassName(bridgeAdapter)))) {

			returnCode = 1007009;

		}

		return returnCode;

	}

	/**
	 * Same lookup pattern as getSendExit, for the startup rule field.
	 */
	public String getStartupRule() {

		String startupRule = null;

		try {

			if ((this._details != null) && (this._details.contains("startup-rule"))) {

				startupRule = MQeAbstractProxy.classExpand(this._details
						.getUnicode("startup-rule"));

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return startupRule;

	}

	/**
	 * Same steps as setSendExit, for the startup rule.
	 */
	public int setStartupRule(String startupRule) {

		try {

			int ret = checkStartupRule(startupRule);

			if (ret != 1500001) {

				return ret;

			}

			if ((startupRule != null) && (startupRule.equals("(default)"))) {

				startupRule = MQeProperty.getDefaultStartupRule();

			}

			if ((startupRule != null) && (startupRule.equals("(none)"))) {

				startupRule = "";

			}

			if (this._updates != null) {

				this._updates.putUnicode("startup-rule", startupRule);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Same rules as checkSendExit but fails with 1007001.
	 */
	public int checkStartupRule(String startupRule) {

		int returnCode = 1500001;

		if ((startupRule == null) || ((! startupRule.equals("(default)"))
				&& (! startupRule.equals("(none)")) && (! startupRule.equals(""))
				&& (! checkClassName(startupRule)))) {

			returnCode = 1007001;

		}

		return returnCode;

	}

	/**
	 * Falls back to 1007203 when no port is present.
	 */
	public int getPort() {

		int port = 1007203;

		try {

			if ((this._details != null) && (this._details.contains("port"))) {

				port = this._details.getInt("port");

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return port;

	}

	/**
	 * The port is stored as given, including zero.
	 */
	public int setPort(int port) {

		try {

			int ret = checkPort(port);

			if (ret != 1500001) {

				return ret;

			}

			if (this._updates != null) {

				this._updates.putInt("port", port);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	public int checkPort(int port) {

		int returnCode = 1500001;

		// Zero passes without checkIPPort; any other value must satisfy it.
		if ((port != 0) && (! MQeAbstractProxy.checkIPPort(port))) {

			returnCode = 1007010;

		}

		return returnCode;

	}

	/**
	 * Returned as stored, with no class expansion.
	 */
	public String getUserId() {

		String userId = null;

		try {

			if ((this._details != null) && (this._details.contains("user-id"))) {

				userId = this._details.getUnicode("user-id");

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return userId;

	}

	/**
	 * Same keyword mapping as the exit setters: "(default)" to its default, "(none)" to "".
	 */
	public int setUserId(String userId) {

		try {

			int ret = checkUserId(userId);

			if (ret != 1500001) {

				return ret;

			}

			if ((userId != null) && (userId.equals("(default)"))) {

				userId = MQeProperty.getDefaultUserId();

			}

			if ((userId != null) && (userId.equals("(none)"))) {

				userId = "";

			}

			if (this._updates != null) {

				this._updates.putUnicode("user-id", userId);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	public int checkUserId(String userId) {

		int returnCode = 1500001;

		// Besides the keywords and "", the value must pass checkMQeName rather than
		// checkClassName.
		if ((userId == null) || ((! userId.equals("(default)")) && (! userId.equals("(none)"))
				&& (! userId.equals("")) && (! checkMQeName(userId)))) {

			returnCode = 1007015;

		}

		return returnCode;

	}

	/**
	 * Returned as stored; null when absent.
	 */
	public String getPassword() {

		String password = null;

		try {

			if ((this._details != null) && (this._details.contains("password"))) {

				password = this._details.getUnicode("password");

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return password;

	}

	/**
	 * The value is stored as given, with no keyword mapping.
	 */
	public int setPassword(String password) {

		try {

			int ret = checkPassword(password);

			if (ret != 1500001) {

				return ret;

			}

			if (this._updates != null) {

				this._updates.putUnicode("password", password);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Every value passes, null included.
	 */
	public int checkPassword(String password) {

		int returnCode = 1500001;

		// No password check.

		return returnCode;

	}

	/**
	 * Returned as stored, with no class expansion.
	 */
	public String getSyncQName() {

		String syncQName = null;

		try {

			if ((this._details != null) && (this._details.contains("sync-q-name"))) {

				syncQName = this._details.getUnicode("sync-q-name");

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return syncQName;

	}

	/**
	 * A null value passes the check and reaches putUnicode unchanged, since both keyword tests
	 * skip null.
	 */
	public int setSyncQName(String syncQName) {

		try {

			int ret = checkSyncQName(syncQName);

			if (ret != 1500001) {

				return ret;

			}

			if ((syncQName != null) && (syncQName.equals("(default)"))) {

				syncQName = MQeProperty.getDefaultSyncQName();

			}

			if ((syncQName != null) && (syncQName.equals("(none)"))) {

				syncQName = "";

			}

			if (this._updates != null) {

				this._updates.putUnicode("sync-q-name", syncQName);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	public int checkSyncQName(String syncQName) {

		int returnCode = 1500001;

		// Unlike the other string checks, null is accepted; only other non-keyword, non-empty
		// values go through checkMQeName.
		if ((syncQName != null) && (! syncQName.equals("(default)"))
				&& (! syncQName.equals("(none)")) && (! syncQName.equals(""))) {

			if (! checkMQeName(syncQName)) {

				returnCode = 1007007;

			}

		}

		return returnCode;

	}

	/**
	 * Falls back to 1007206 when the field is absent.
	 */
	public int getSyncQPurgerInterval() {

		int syncQPurgerInterval = 1007206;

		try {

			if ((this._details != null)
					&& (this._details.contains("sync-q-purge-interval"))) {

				syncQPurgerInterval = this._details.getInt("sync-q-purge-interval");

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return syncQPurgerInterval;

	}

	public int setSyncQPurgerInterval(int interval) {

		try {

			int ret = checkSyncQPurgerInterval(interval);

			if (ret != 1500001) {

				return ret;

			}

			if (this._updates != null) {

				this._updates.putInt("sync-q-purge-interval", interval);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Zero and positive intervals pass; negatives give 1007012.
	 */
	public int checkSyncQPurgerInterval(int interval) {

		int returnCode = 1500001;

		if (interval < 0) {

			returnCode = 1007012;

		}

		return returnCode;

	}

	/**
	 * Same lookup pattern as getSendExit, for the purger rules class.
	 */
	public String getSyncQPurgerRule() {

		String syncQPurgerRule = null;

		try {

			if ((this._details != null)
					&& (this._details.contains("sync-q-purger-rules-class"))) {

				syncQPurgerRule = MQeAbstractProxy.classExpand(this._details
						.getUnicode("sync-q-purger-rules-class"));

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return syncQPurgerRule;

	}

	/**
	 * Only "(default)" is mapped; there is no "(none)" for this field.
	 */
	public int setSyncQPurgerRule(String syncQPurgerRule) {

		try {

			int ret = checkSyncQPurgerRule(syncQPurgerRule);

			if (ret != 1500001) {

				return ret;

			}

			if ((syncQPurgerRule != null) && (syncQPurgerRule.equals("(default)"))) {

				syncQPurgerRule = MQeProperty.getDefaultSyncQPurgerRule();

			}

			if (this._updates != null) {

				this._updates.putUnicode("sync-q-purger-rules-class", syncQPurgerRule);

				this._updateIsAvailable = true;

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

			return 1500002;

		}

		return 1500001;

	}

	/**
	 * Null and the empty string are rejected here unless the empty string passes checkClassName.
	 */
	public int checkSyncQPurgerRule(String syncQPurgerRule) {

		int returnCode = 1500001;

		if ((syncQPurgerRule == null)
				|| ((! syncQPurgerRule.equals("(default)")) && (! checkClassName(syncQPurgerRule)))) {

			returnCode = 1007008;

		}

		return returnCode;

	}

	/**
	 * Read the run state of the administered object from the proxy.
	 * 
	 * The description of the method is:
	 * <p>
	 * 
	 * This method returns the run state of this object as last received
	 * in the object details.
	 * 
	 * @return int State of the object.
	 */

	public int getRunState() {

		// Gives 1007200 when no run state is stored, or when _details is null, since that
		// exception is caught.
		int runState = 1007200;

		try {

			if (this._details.contains("run-state")) {

				// A stored 1 maps to 1007202 and any other stored value to 1007201.
				if (this._details.getInt("run-state") == 1) {

					runState = 1007202;

				} else {

					runState = 1007201;

				}

			}

		} catch (Exception e) {

			MQeAbstractProxy.printStackTrace(e);

		}

		return runState;

	}

}
