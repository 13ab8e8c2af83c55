package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ibm.mqe.attributes.MQeWTLSCertificate;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeViewEvent;
import com.ms.wfc.util.List;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Allows the user to modify queue manager properties
 */
public class MQeQMgrMod extends MQeQMgr {
	public static final String copyright =  
	    "Licensed Materials - Property of Example Corp\n\r" +
	    "Product number: 5724-C77\n\r" +
	    "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" +
	    "US Government Users Restricted Rights - use, duplication or\n\r" +
	    "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/** qmgr version
	 */
	public static short[] version = { 2, 0, 0, 0 };

    //HashTables used to hold references to the old ComboBoxes and
    //their associated new Edit boxes
    Hashtable newObjectCache;
    Hashtable oldObjectCache;
    //Alias list
    List allAliases;
    
    MQeQMgrProxy qMgrProxy;
    
    /**
     * Creates the queue manager modify form.
     */
    public MQeQMgrMod() {
    	super(false);
    	incomplete = true;
        // Both caches must exist before the first setReadOnly call in loadFields.
        newObjectCache = new Hashtable();
        oldObjectCache = new Hashtable();
    }

    /**
     * Does nothing for this form.
     * @see com.ibm.mqe.mqe_explorer.MQeQMgr#forceChanges()
     */
    void forceChanges() {

	}
        /**
    * Tells the user which changed properties take effect only after a restart.
    */
	void delayedMessage() {
		String st = "";
        boolean typeNotListed = true;
        boolean connectionNotListed = true;
        boolean certNotListed = true;

        // Each index of envsToChange maps to one label. Several indexes share a label, and the
        // NotListed flags make sure each label is added only once.
        for (int i = 0; i < envsToChange.length; i++) {
        	if (envsToChange[i] == true) {
        		switch (i) {
        			case 0:
        				st = st + "class alias, ";
        				break;
        			case 1:
        				st = st + "pre-load, ";
        				break;
        			case 2:
        				st = st + "bridges object, ";
        				break;
        			case 3:
        				st = st + "permission, ";
        				break;
        			case 4:
        			case 23:
        			case 24:
        			case 25:
        			case 26:
        				if (typeNotListed == true) {
        					st = st + "type, ";
        				}
        				typeNotListed = false;
        				break;
        			case 5:
        			case 6:
        			case 7:
        			case 8:
        			case 9:
        			case 10:
        			case 11:
        				if (connectionNotListed == true) {
        					st = st + "incoming connection, ";
        				}
        				connectionNotListed = false;
        				break;
        			case 18:
        			case 19:
        			case 20:
        			case 21:
        			case 22:
        			case 30:
        				if (certNotListed == true) {
        					st = st + "certificate server, ";
        				}
        				certNotListed = false;
        				break;
        	    }
            }
        }

        // An empty string means no delayed property was flagged, so no message is shown. The
        // trailing ", " is cut off, for example "pre-load, type, " becomes "pre-load, type".
        if (st.equals("") == false) {
        	// trim off last ", "
            String st2 = st.substring(0, st.length() - 2);
            MessageBox.show("Updates to " + st2 + " property(ies) will be actioned when the local queue manager is re-started", "MQe_Explorer", MessageBox.ICONINFORMATION);
        }
	}

	/**
	 * Gets the edit box corresponding to the ComboBox. Creates a new Edit box 
	 * if one does not exist.
	 * 
	 * Looks in the newObjectCache to see if an edit already exists.
	 * If not creates a new edit box.
	 * Copies attributes from the given ComboBox
	 * Populates the New Cache and OldCache.
	 * @param back ComboBox
	 * @return Edit
	 */
    Edit getTwin(ComboBox back) {
        // The int hash is boxed into a Long key. setComboBox builds its key the same way, so both
        // methods must use the same key type or their lookups miss.
        int intValue = back.hashCode();
        Long key = new Long(intValue);
        //check to see if a twin already exists
        Edit front = (Edit) newObjectCache.get(key);

        // A twin is made only once per combo box. Location, size and tab index are copied at that
        // moment and never again.
        if (front == null) {
            //make a new edit box and store it for next time
            front = new Edit();
            //copy some attributes from back to front
            front.setParent(back.getParent());
            front.setLocation(back.getLocation());
            front.setSize(back.getSize());
            front.setTabIndex(back.getTabIndex());
            //store front into new Cache
            newObjectCache.put(key, front);
            //store back into old Cache
            oldObjectCache.put(key, back);
        }

        // The same key goes into both caches, which lets setHiddenHidden pair each combo box with
        // its twin.
        return front;
    }

    /**
     * sets the edit box appropriate to be hidden to hidden
     *
     */
    void setHiddenHidden() {
        //copy the state of each cached combo box to its edit twin
        for (Enumeration e = oldObjectCache.keys(); e.hasMoreElements();) {
            //back is the combo box
            Object key = e.nextElement();
            // Hidden or disabled state is only carried from the combo box to the twin, never
            // reversed here. The text is copied on every call, so the twin shows the combo box's
            // current value.
            ComboBox back = (ComboBox) oldObjectCache.get(key);
            //front is the associated edit box
            Edit front = (Edit) newObjectCache.get(key);
            if (back.getVisible() == false) {
                front.hide();
            }
            if (back.getEnabled() == false) {
                front.setEnabled(false);
            }
            front.setText(back.getText());
        }
    }

    /**
     * Fills certList with the queue manager's certificates.
     *
     */
    void loadCertDetails() {
        try {
            MQeFields certs = qMgrProxy.getCertificates();
            //Make the columns
            int[] cw = {70, 150, 120, 120, 150};
            // Alignment entries are left at 0 for every column.
            int[] ca = new int[5];
            String[] ch = new String[5];
            //Names of columns
            ch[0] = "Name";
            ch[1] = "Subject";
            ch[2] = "To";
            ch[3] = "From";
            ch[4] = "Issuer";
            //Place headers and set column width and alignment
            for (int i = 0; i < ch.length; i++) {
                certList.insertColumn(i, ch[i], cw[i], ca[i]);
            }

            // There is one value fewer than columns because the first column comes from the
            // ListItem's own text. The sub-items fill Subject, To, From and Issuer in that order,
            // so index 1 takes the end date and index 2 the start date.
            String[] rowValues = new String[ch.length - 1];
            certList.setSmallImageList(imageList1);

            Enumeration ees = certs.fields();
            String hexString = "";
            long small = 0;
            byte[] bs = null;
            String sformat = null;
            MQeWTLSCertificate minicert = null;
            Object obj = null;

            while (ees.hasMoreElements()) {
                obj = null;
                minicert = null;
                String name = (String) ees.nextElement();
                MQeFields fields = certs.getFields(name);
                if (fields != null) {
                    // Entries without a WTLS field are not listed.
                    if (fields.contains("WTLS") == true) {
                        //Clear the row values
                        for (int i = 0; i < rowValues.length; i++) {
                            rowValues[i] = "";
                        }
                        // A parse failure is logged here, so the loop goes on with the remaining
                        // entries.
                        try {
                            bs = fields.getArrayOfByte("WTLS");
                            minicert = new MQeWTLSCertificate(bs);
                        } catch (Exception exp) {
                            MQeAdminOps.printStackTrace(exp);
                        }
                        if (minicert != null) {
                            //Format the Datetimes
                            small = minicert.getNotBefore();
                            // The certificate times are in seconds; multiplying by 1000 gives the
                            // milliseconds Date expects, for example 1000000000 becomes
                            // 1000000000000.
                            sformat =
                                new Date(small * 1000).toLocaleString();
                            rowValues[2] = sformat.substring(0, sformat.length() - 3);
                            small = minicert.getNotAfter();
                            sformat =
                                new Date(small * 1000).toLocaleString();
                            rowValues[1] = sformat.substring(0, sformat.length() - 3);
                            //The Issuer Subject
                            rowValues[3] = cleanName(minicert.getIssuerString());
                            //The Keyname subject
                            rowValues[0] = cleanName(minicert.getSubjectString());
                            //put row of data items into table
                            ListItem newLine =
                                new ListItem(cleanName(name), 0);
                            newLine.setSubItems(rowValues);
                            certList.addItem(newLine);
                        }
                    }
                }
            }
        } catch (Exception ep) {
            // Any other failure ends the listing; rows added so far stay in the table.
            MQeAdminOps.printStackTrace(ep);
        }
    }

    /**
     * @see com.ibm.mqe.mqe_explorer.MQeQMgr#setFieldDependencies()
     */
    public void setFieldDependencies() {
        super.setFieldDependencies();
        // The superclass settles the combo boxes' enabled and visible state first, and only then
        // is that state mirrored onto the twins.
        setHiddenHidden();
    }

    /**
     * Refreshes the queue manager data and reactivates the form.
     *
     * @param e Event Ignored. See WFC.
     * @param sender Object Set to the object that sent the message. See WFC.
     */
    void refreshBtn_click(Object sender, Event e) {
        //
        // wait cursor
        //
        setCursor(Cursor.WAIT);
        //
        // only go for current or previous refresh if we
        // are not working offline
        //
            if (!workOffline.getChecked() &&
                MQeAbstractProxy.checkMQeName(treeQMgrName)) {
                // A null sender, as when applyBtn_click calls this, skips the refresh request and
                // only waits for the data.
                if (sender != null) {
                    qMgrProxy.refresh(new int[] { 1100099 });
                }
                qMgrProxy.waitForData();
                TreeNode thisQMgr =
                    treeView.findQueueManager(treeQMgrName);

                if (thisQMgr != null) {
                    // The queue manager node is reselected when the selection lies below it, and
                    // the after-select handler is run again so the tree and form show fresh data.
                    if (treeView.nodeBelow(thisQMgr)) {
                        treeView.setSelectedNode(thisQMgr);
                    }
                    TreeNode node = treeView.getSelectedNode();
                    mqe_explorer.treeViewAfterSelect(this, new TreeViewEvent(node));
                }
            }

            //
            // activate the queue manager
            //
            activate(treeQMgrName, workOffline.getChecked());
        //
        // allow any other pending events to be processed
        //
        Application.doEvents();
        //
        // default cursor
        //
        setCursor(Cursor.DEFAULT);
    }

    /**
     * This method fires when the user clicks the Apply button in the General Tab
     * If there are no errors then the updates are given to the proxy.
     * @param e WFC.
     * @param sender WFC.
     */
	void applyBtn_click(Object sender, Event e) {
	    setCursor(Cursor.WAIT);
	    boolean changesPending =false;
	    // propsToChange is checked at indexes 0 to 8 and envsToChange at 0 to 14, so both arrays
	    // must be at least that long.
	    int p=0;
	    do {
	        if(!disable[p] && propsToChange[p]) {
	    		changesPending =true;
	    	}	
	    }while (++p<9);
	    p=0;
	    do {
		    if(!disableE[p] && envsToChange[p]) {
				changesPending =true;
			}
	    }while (++p<15);
	    // With nothing pending, the user is told, Apply is disabled and the proxy is left
	    // untouched.
	    if(!changesPending) {
	    	MessageBox.show("No queue manager updates specified", 
	    	        "MQe_Explorer", MessageBox.ICONEXCLAMATION);
	    	applyBtn.setEnabled(false);
	    	setCursor(Cursor.DEFAULT);
			return;
	    	
	    }	    
		// Validation runs before setUpdates, so invalid input never reaches the proxy. setUpdates
		// parses several boxes as numbers and relies on this check.
		if(!checkValidity()) {
		    applyBtn.setEnabled(false);
	        setCursor(Cursor.DEFAULT);
		    return;
		}
		//do the updates
        setUpdates();

        if (changesPending == true) {
			if (MQeAdminOps.applyUpdates(this,qMgrProxy,4,workOffline.getChecked()) == false) {
				setCursor(Cursor.DEFAULT);
				return;
			}
		}	
		else {
			return;
		}
		qMgrTab.setSelectedTab(general);
		//refresh button is clicked, and the general tab is then pushed to the front (refresh clicked so that updates correctly apear in the explorer tree)
		refreshBtn_click(null, new Event());
		//push general tab back to the front
		qMgrTab.setSelectedTab(general);
		setCursor(Cursor.DEFAULT);
		applyBtn.setEnabled(false);
		setActiveControl(closeBtn);
		
	}
	 
/**
 * loadFields pre-populates data from the queue manager proxy
 *
 */
void loadFields() {
        String lastRefresh = null;
        String path = null;
        String qMgrVers= "";
        short[] moduleVers = null;
        MQeFields certs = null;
        Enumeration ees = null;

	// The proxy is looked up afresh on each load. Every other method uses qMgrProxy, so loadFields
	// must run before apply, refresh or the certificate load.
	qMgrProxy = MQeAbstractProxy.findQMgrProxy(treeQMgrName);

        //request the queue managers properties
        if (!workOffline.getChecked()) {
            // When working offline, no request is sent and only the data already held by the proxy
            // is shown.
            qMgrProxy.request(new int[] { 1100006, 1100003, 1100002 });
        }
        //request the host queue manager's properties
        MQeNetworkProxy.getNetworkProxy().getHostQMgrProxy().request();

        // refresh the queue manager
        if (workOffline.getChecked() || qMgrProxy.dataExists(properties.getRefreshObjects(1100001))) {
            //get the date of the last refresh
            lastRefresh =
                qMgrProxy.getLastRefreshDate();
            //
            // set the last refresh date label:
            //
            // 1) the retrieved last refresh date
            MQeAdminOps.loadValue(refreshed,
                null,
                lastRefresh,
                "",
                workOffline.getChecked());

            //Load the name
            name.setText(treeQMgrName);
			name.setReadOnly(true);
            // get the initialization file path
            path = qMgrProxy.getIniFilePath();
            MQeAdminOps.loadValue(this.path,
                null,
                path,
                "(no information)",
                workOffline.getChecked());
			setReadOnly(this.path);

            // Both boxes start in the third (indeterminate) state. They stay there if the registry
            // type matches neither case below. AutoCheck is off, so clicks do not change them.
            fileRegistry.setThreeState(true);
            privateRegistry.setThreeState(true);
            fileRegistry.setCheckState(2);
            privateRegistry.setCheckState(2);
            fileRegistry.setAutoCheck(false);
            privateRegistry.setAutoCheck(false);

            switch(qMgrProxy.getRegistryType())
            {
                case 1000210:
                    privateRegistry.setCheckState(0);
                    fileRegistry.setCheckState(1); //true
                    break;
                case 1000211:
                    privateRegistry.setCheckState(1); //true
                    fileRegistry.setCheckState(0);
                    break;
            } //switch(qMgrProxy.getRegistryType()).

            MQeAdminOps.loadValue(registryClass,
                null,
                qMgrProxy.getRegistry(),
                "(no information)",
                workOffline.getChecked());
			setReadOnly(registryClass);

            MQeAdminOps.loadValue(registryAdapter,
                null,
                qMgrProxy.getRegistryAdapter(),
                "(no information)",
                workOffline.getChecked());
			setReadOnly(registryAdapter);

            MQeAdminOps.loadValue(registryPath,
                null,
                qMgrProxy.getRegistryPath(),
                "(no information)",
                workOffline.getChecked());
			setReadOnly(registryPath);

            // Any value other than 1000208 leaves the queue registry box unticked.
            if(qMgrProxy.getQRegistryEnabled()
            		== 1000208) {
                queueRegistry.setChecked(true);
            } else {
                queueRegistry.setChecked(false);
            }
           
            //
            // Security
            //
            String st1 = qMgrProxy.getKeyringPassword();
            String st2 = qMgrProxy.getRegistryPin();
            String st3 = qMgrProxy.getCertificateRequestPin();
            //Check if "(prompt)" has been seen in any of the string values
            if ( ((st1 != null) && st1.equals("(prompt)"))
                 || ((st2 != null) && st2.equals("(prompt)"))
                   || ((st3 != null) && st3.equals("(prompt)"))
                     || ((st3 != null) && st3.equals("(prompted)"))
            ) {
                // The prompt box is ticked if any of the three values reads "(prompt)", or the
                // request pin reads "(prompted)". Null values count as no match.
                prompt.setChecked(true);
            }
            else {
                prompt.setChecked(false);
            }

            MQeAdminOps.loadValue(registryPin,
                null,
                st2,
                "(no information)",
                workOffline.getChecked());

            MQeAdminOps.loadValue(keyRingPassword,
                null,
                st1,
                "(no information)",
                workOffline.getChecked());

            MQeAdminOps.loadValue(certRequestPin,
                null,
                st3,
                "(no information)",
                workOffline.getChecked());
            
            //If its null then notbased
            if ( qMgrProxy.getCertificateServerAddress()==null) {
            // certificateBased is derived from whether a certificate server address exists, since
            // the proxy gives no flag for it.
            certificateBased.setChecked(false);
            }
            else {
            certificateBased.setChecked(true);
            }
            
            //This only applies when certificateBased is true
            MQeAdminOps.loadValue(cAdapter,
                MQeProperty.getCommsAdapters(),
                qMgrProxy.getCertificateServerAdapter(),
                "(no information)",
                workOffline.getChecked());
            MQeAdminOps.loadValue(cAuthorityAddress,
                null,
                qMgrProxy.getCertificateServerAddress(),
                "(no information)",
                workOffline.getChecked());
            //integer
            MQeAdminOps.loadValue(cAuthorityPort,
                null,
                Integer.toString( qMgrProxy.getCertificateServerPort()),
                "(no information)",
                workOffline.getChecked());


            // e.g. General tab, label descr
            //
            MQeAdminOps.loadValue(descr,
                MQeProperty.getDescriptions(),
                new String [] { "(no change)"},
                qMgrProxy.getDescription(),
                "(no change)",
                workOffline.getChecked());

            //
            // set qmgr class from proxy:
            //
            MQeAdminOps.loadValue(qMgrClass,
                null,
                qMgrProxy.getObjectClass(),
                "(no information)",
                workOffline.getChecked());
			setReadOnly(qMgrClass);

            //
            // default queue adapter, message store and queue path
            //
            MQeAdminOps.loadValue(queueAdapter,
                MQeProperty.getQueueAdapters(),
                qMgrProxy.getDefaultQAdapter(),
                "(no information)",
                workOffline.getChecked());

            MQeAdminOps.loadValue(msgStore,
                MQeProperty.getMsgStores(),
                qMgrProxy.getDefaultMsgStore(),
                "(no information)",
                workOffline.getChecked());

            MQeAdminOps.loadValue(queuePath,
                null,
                qMgrProxy.getDefaultQPath(),
                "(no information)",
                workOffline.getChecked());

            // Main, Queue Manager Rules, select the option from the combo box
            MQeAdminOps.loadValue(qMgrRules,
                MQeProperty.getQMgrRules(),
                new String [] { "(no change)"},
                qMgrProxy.getQMgrRule(),
                "(no change)",
                workOffline.getChecked());

            // Main,attribute rules, select the option from
            MQeAdminOps.loadValue(chAttrRules,
                MQeProperty.getAttributeRules(),
                new String [] { "(no change)"},
                qMgrProxy.getChnlAttrRule(),
                "(no change)",
                workOffline.getChecked());


            String st = null;
            //
            // MAIN TAB
            // 9)  Main,Channel Timeout box, display proxy inquiry result.
            //
            long chnlTimeout = this.qMgrProxy.getChnlTimeout();

            // For 1000202, st stays null, and loadValue receives null instead of a number.
            if (chnlTimeout != 1000202L) {
                st = Long.toString(chnlTimeout);
            }
            MQeAdminOps.loadValue(chTimeoutBox,
                null,
                st,
                "(no information)",
                workOffline.getChecked());

            //
            // 11) Main, Queue count, put result of proxy number local queues inquiry
            //          Note please to make I don't trigger an update for this box.
            //
            MQeAdminOps.loadValue(noLocalQueues,
                null,
                Integer.toString(qMgrProxy.getLocalQCount()),
                "(no information)",
                workOffline.getChecked());
            noLocalQueues.setReadOnly(true);

            //
            // 12) Main, Queue count, put result of proxy inquiry: remote queue.
            //          Note please to make I don't trigger an update for this box.
            //
            MQeAdminOps.loadValue(noRemoteQueues,
                null,
                Integer.toString(qMgrProxy.getRemoteQCount()),
                "(no information)",
                workOffline.getChecked());
            noRemoteQueues.setReadOnly(true);

            // 13) Main, Sessions count, put result of proxy connections inquiry.
            //          Note please to make I don't trigger an update for this box.
            //
            MQeAdminOps.loadValue(noConnections,
                null,
                Integer.toString(qMgrProxy.getConnCount()),
                "(no information)",
                workOffline.getChecked());
            noConnections.setReadOnly(true);

            // 13.5) Main, comms listeners count, put result of proxy commsListeners inquiry.
            //          Note please to make I don't trigger an update for this box.
            //
            MQeAdminOps.loadValue(noCommsListeners,
                null,
                Integer.toString(qMgrProxy.getCommsListenerCount()),
                "(no information)",
                workOffline.getChecked());
            noCommsListeners.setReadOnly(true);

            //
            // 13.6) bridge capable
            //
            bridgeCapable.setAutoCheck(false);
	    if(qMgrProxy.getGatewayCapable() == 1000204) {
                bridgeCapable.setChecked(true);
            } else {
                bridgeCapable.setChecked(false);
            }

            //
            // Credentials
            //
            credentials.setAutoCheck(false);
            // The box is cleared first, so it is ticked only if the current certificates hold at
            // least one field.
            credentials.setChecked(false);
            //Load Credentials
            certs = qMgrProxy.getCertificates();
            if (certs != null) {
                ees = certs.fields();
                if (ees.hasMoreElements()) {
                    credentials.setChecked(true);
                }
            }

            Vector vec = qMgrProxy.getAliasNames();

            //
            // set alias select box from proxy inquiry for Alias Names:
            //
            aliasesBox.setSelectedIndex(-1);

            if (vec != null) {
                for(java.util.Enumeration en = vec.elements();en.hasMoreElements();) {
                    aliasesBox.addItem((String) en.nextElement());
                }
                //try different approach of setting text in a SelectBox
                aliasesBox.setSelectedIndex(-1);
            }
            //Load Certificates
            if (credentials.getChecked() == true) {
                // The certificate table is filled only when at least one certificate exists.
                loadCertDetails();
            }

            //
            // set class alias select box from proxy inquiry:
            //


            String[][] classAliases = qMgrProxy.getClassAliases();

            if (classAliases != null) {
                for(int i = 0; i < classAliases.length; ++i) {
                    // Each class alias is stored as the text "alias=class"; setUpdates splits
                    // every item at its first "=" to rebuild the pairs, so both places must keep
                    // this format.
                    classAliasesBox.addItem((classAliases[i][0] + "=" +classAliases[i][1]));
                }
                //try different approach of setting text in a SelectBox
                classAliasesBox.setSelectedIndex(-1);
            }

            //
            // set pre-load select box from proxy inquiry:
            //
            vec = null;
            vec = qMgrProxy.getPreloads();

            if (vec != null) {
                for(java.util.Enumeration en = vec.elements();en.hasMoreElements();) {
                    preLoadsBox.addItem((String) en.nextElement());
                }
                //try different approach of setting text in a SelectBox
                preLoadsBox.setSelectedIndex(-1);
            }

            //
            // get the maximum transmission threads
            //
            st = null;

            int maxTransThreads = qMgrProxy.getMaxTransThreads();

            // Both of these thread values are shown as "0" with the no-limit box ticked; on apply,
            // a ticked no-limit box writes back 1000217 whatever the text holds.
            if ((maxTransThreads == 1000217) ||
                (maxTransThreads == 1000216)) {
                st = "0";
                maxThreadsNoLimit.setChecked(true);
            } else {
                st = Integer.toString(maxTransThreads);
                maxThreadsNoLimit.setChecked(false);
            }

            MQeAdminOps.loadValue(maxThreads,
                null,
                st,
                "",
                workOffline.getChecked());

            //
            // 1) set qmgr version from proxy: if not present show unknown
            //
          // version
            String  qmgrVer = "";
            moduleVers = qMgrProxy.getVersion();
            if(moduleVers != null) {
            	for (int v = 0; v < moduleVers.length; v++) {
            		qmgrVer = qmgrVer + Integer.toString(moduleVers[v]) + ".";
            	}

            	qmgrVer = qmgrVer.substring (0, qmgrVer.length() - 1);
            	qMgrVers = qmgrVer;

            } else
                qMgrVers = "Unknown";
            qMgrVersion.setText(qMgrVers);
            qMgrVersion.setReadOnly(true);
        } else {
            descr.setText("*** data not yet available ***");
        }
    }
    

    /**
     * dispose
     */
    public void dispose() {
    	running = false;
        super.dispose();
    }

    /**
     * Assigns updates to the proxy
     * Puts the properties that have been marked as modified into the proxy.
     *
     */
    void setUpdates() {
        //
        // ensure we start with a clean slate
        //
        qMgrProxy.cancelUpdates();

        //
        // put updates into proxy
        //

        //
        // e.g. General tab, descr
        //
        if (propsToChange[PROPERTY_DESCR] &&
            descr.getText().trim().equals("(no change)") != true) {
            // The "(no change)" placeholder means the property is left as it is on the queue
            // manager.
            qMgrProxy.setDescription(descr.getText().trim());
        }
        //
        // e.g. General tab, msgStore
        //
        if (msgStore.getEnabled() && propsToChange[PROPERTY_DEFAULT_QUEUE_FD] &&
            msgStore.getText().trim().equals("(no change)") != true) {
            // Message store, queue adapter and queue path all share the PROPERTY_DEFAULT_QUEUE_FD flag.
            qMgrProxy.setDefaultMsgStore(msgStore.getText().trim());
        }
        //
        // e.g. General tab, queueAdapter
        //
        if(queueAdapter.getEnabled() && propsToChange[PROPERTY_DEFAULT_QUEUE_FD] &&
            queueAdapter.getText().trim().equals("(no change)") != true) {
            qMgrProxy.setDefaultQAdapter(queueAdapter.getText().trim());
        }
        //
        // e.g. General tab, queuePath
        //
        if(queuePath.getEnabled() && propsToChange[PROPERTY_DEFAULT_QUEUE_FD] &&
            queuePath.getText().trim().equals("(no change)") != true) {
            qMgrProxy.setDefaultQPath(queuePath.getText().trim());
        }
        //
        // e.g. General tab, qMgrRules
        //
        if (propsToChange[PROPERTY_QMGR_RULE] &&
            qMgrRules.getText().trim().equals("(no change)") != true) {
            qMgrProxy.setQMgrRule(qMgrRules.getText().trim());
        }

        //
        // e.g. General tab, chAttrRules
        //
        if(propsToChange[PROPERTY_CHNL_ATTRIBUTE_RULE] &&
            chAttrRules.getText().trim().equals("(no change)") != true) {
            qMgrProxy.setChnlAttrRule(chAttrRules.getText().trim());
        }

        //
        // e.g. General tab chTimeoutBox
        //
        if (propsToChange[PROPERTY_CHNL_TIMEOUT]) {
        	
    		// The text must be numeric here; a non-numeric value would throw NumberFormatException
    		// out of setUpdates.
    		qMgrProxy.setChnlTimeout(new Long(chTimeoutBox.getText()));
        }

        //
        // e.g. TRANSMISSION tab maxThreads
        //
        if (propsToChange[PROPERTY_MAX_TRANS_THREADS])
        {
            // The text is parsed even when no-limit is ticked, so the box must still hold an
            // integer; loadFields puts "0" there in that case.
            int maxThreadsLong = Integer.parseInt(maxThreads.getText());

            if (maxThreadsNoLimit.getChecked()) {
                maxThreadsLong=1000217;
            }

            qMgrProxy.setMaxTransThreads(maxThreadsLong);
        }

        // new class alias
        //
        if(classAliasesBox.getEnabled() && envsToChange[ENV_PROPERTY_ALIAS_CLASSES]) {
            int cnt = classAliasesBox.getItemCount();
            String[][] names = new String[cnt][2];
            String line = "";
            int eql = 0;

            if(cnt > 0) {
                for (int i = 0; i < cnt; i++) {
                    line = (String) classAliasesBox.getItem(i);
                    eql = line.indexOf("=");
                    // Every item must contain "=": with no "=", indexOf gives -1 and substring
                    // throws. Only the first "=" splits, so "a=b=c" becomes alias "a" and class
                    // "b=c".
                    names[i][0] = line.substring(0, eql);
                    names[i][1] = line.substring(eql + 1);
                }
            }

            // With no items, an empty array is still passed to the proxy.
            qMgrProxy.setClassAliases(names);
        }

            // PRELOADS
            //
            if (preLoadsBox.getEnabled() && envsToChange[ENV_PROPERTY_PRELOADS]) {
                MQeList vec = new MQeList();
                // The current box items are copied into a new list, so the whole set is replaced
                // rather than merged.
                vec.addElements(preLoadsBox.getItems());
                qMgrProxy.setPreloads(vec);
            }

            //
            // ALIASES
            //
            if (aliasesBox.getEnabled() && propsToChange[PROPERTY_ALIASES]) {
                MQeList vec = new MQeList();
                vec.addElements(aliasesBox.getItems());

                qMgrProxy.setAliasNames(vec);
            }

            //
            // GENERAL TAB - (certificate based)
            //

            //
            //  e.g. cAuthority box
            if (cAuthorityAddress.getEnabled() && envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS] &&
            		cAuthorityAddress.getText().trim().equals("(no change)") != true) {
                    qMgrProxy.setCertificateServerAddress(cAuthorityAddress.getText().trim());
            }

            //
            //  e.g. cAuthority box
            // not prev. disabled
            if (cAuthorityPort.getEnabled() && envsToChange[ENV_PROPERTY_CERT_AUTHORITY_PORT]) {
                    // The port text must parse as an int, just as the timeout and thread boxes
                    // above must.
                    int port = Integer.parseInt(cAuthorityPort.getText().trim());
                    qMgrProxy.setCertificateServerPort(port);
            }

            //
            // e.g. cAdapter
            // any changes to cAuthority
            if (cAdapter.getEnabled() && envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER] &&
                    cAdapter.getText().trim().equals("(no change)") != true) {
                    qMgrProxy.setCertificateServerAdapter(cAdapter.getText().trim());
            }

            //
            //certRequestpin
            // any changes to the request pin
            if (certRequestPin.getEnabled() && envsToChange[ENV_PROPERTY_CERT_REQUEST_PIN] &&
                certRequestPin.getText().trim().equals("(no change)") != true) {
                  qMgrProxy.setCertificateRequestPin(certRequestPin.getText().trim());
            }
            //keypass
            // any changes to the key ring password
            if (keyRingPassword.getEnabled() && envsToChange[ENV_PROPERTY_KEYRING_PASSWORD] &&
                keyRingPassword.getText().trim().equals("(no change)") != true) {
                  qMgrProxy.setKeyringPassword(keyRingPassword.getText().trim());
            }
    }

    //Get the combo box that is to have it's edit twin hidden
    //and the combo box brought to the front.

    /**
     * Shows the combo box and hides its edit twin
     * @param backward
     */
    void setComboBox (ComboBox backward) {
        // The key is built exactly as in getTwin. A combo box that was never given a twin is
        // simply shown.
        int intValue = backward.hashCode();
        Long key = new Long(intValue);
        Edit forward = (Edit) newObjectCache.get(key);
        backward.bringToFront();
        backward.show();
        if (forward != null) {
            forward.hide();
        }
    }
    
      
   /**
    * Shows a read-only edit twin in place of the combo box
    *
    * @param back
    */
    void setReadOnly (ComboBox back) {
        // The text is copied at this moment; setHiddenHidden copies it again whenever field
        // dependencies are reapplied.
        Edit front = getTwin(back);
        front.setText(back.getText());
        front.setReadOnly(true);
        front.show();
        front.bringToFront();
        back.hide();
    }
    
    /**
* This method processes the strings retrieved from the qMgr
 * If the strings end with an extra "; ; " or "_MiniCertificate" it removes it
 * @param ineg String name
 * @return String name
 */
     String cleanName (String ineg) {
        //Strip the "; ; "
        String res = ineg;
        // The check needs length > 4, so a name that is exactly "; ; " is returned unchanged. For
        // example "CN=x; ; " becomes "CN=x".
        if ((ineg.length() > 4) &&
          (ineg.substring(ineg.length() - 4).equals("; ; "))) {
            res = ineg.substring(0, ineg.length() - 4);
        }
        //Strip the "_MiniCertificate"
        if ((ineg.length() > 16) &&
          (ineg.substring(ineg.length() - 16).equals("_MiniCertificate"))) {
                // This suffix check also tests the original string, for example
                // "QM_MiniCertificate" becomes "QM".
                res = ineg.substring(0, ineg.length() - 16);
        }
    return res;
    }
}
