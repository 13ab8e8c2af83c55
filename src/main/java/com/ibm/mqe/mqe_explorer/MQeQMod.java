/*
 * Fills a form for modifying an existing queue from a queue proxy, and lets fields that cannot be
 * changed appear as read-only edit boxes in place of combo boxes. loadFields gets the proxy, from
 * the admin layer when online or as a local instance when working offline. It then writes each
 * proxy value into a control, turning certain returned codes into empty text or a checked noLimit
 * box. A combo box is made read-only by giving it a twin Edit with the same parent, location, size
 * and tab index. Both controls are cached under one key, so setHiddenHidden can copy combo state
 * onto each twin, and applyBtn_click can copy twin text back into the combos before the inherited
 * apply runs.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeQProxy;
import com.ibm.mqe.attributes.MQeWTLSCertificate;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.ListItem;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class MQeQMod extends MQeQ
{

	public static final String copyright = "Licensed Materials - Property of Example Vendor"+
			"\n\rProduct number: 5724-C77"+
			"\n\rCopyright Example Vendor 1999 - 2003  All Rights Reserved."+
			"\n\rUS Government Users Restricted Rights - use, duplication or"+
			"\n\rdisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	public static short[] version = {2,0,0,0};

	/**
	 * Both maps use the same key for a combo and its twin: the combo's hashCode boxed as a Long.
	 * Only getTwin adds entries, and it always puts into both maps together, so a key taken from
	 * one map finds an entry in the other.
	 */
	Hashtable newObjectCache = new Hashtable();
	Hashtable oldObjectCache = new Hashtable();


/**
	A subclassed constructor to indicate that this is a modify queue form
*/
	public MQeQMod()
	{
		super(false);

	}

	void applyBtn_click(Object sender, Event e) {

		// Twin text is written back into each combo before the inherited apply, so the apply works
		// with what the read-only twins display.
		Enumeration keys = oldObjectCache.keys();

		if (keys != null)
		{
			while (keys.hasMoreElements())
			{
				Object key = keys.nextElement();
				((ComboBox)oldObjectCache.get(key)).setText(((Edit)newObjectCache.get(key)).getText());
			}
		}

		super.applyBtn_click(sender, e);
	}

	void forceChanges()
	{
	}

	/**
	 * Fills the form fields from the queue proxy.
	 */
	void loadFields()
	{
	    // The queue manager and queue name pair is built first because both proxy lookups below
	    // take it as the queue's key.
	    super.fullQName = new String[] {super.qQMgrName, super.qName};

	  	if (!super.workOffline.getChecked())
		{
			super.qProxy = (MQeQProxy) MQeAdminOps.getLatestProxy(super.treeQMgrName,super.fullQName,super.qProxy,1100002);
		}
		else
		{
			super.qProxy = MQeQProxy.getInstance(super.treeQMgrName,super.fullQName,null);
		}


		// The placeholder path applies only online, when the proxy is null or has no data; every
		// other control is left as it was. Offline, the form is filled even without refreshed
		// data.
		if ((!super.workOffline.getChecked()) && (super.qProxy == null || !super.qProxy.dataExists()))
		{
		    super.descr.setText("*** data not yet available ***");
		    return;
		}

		MQeAdminOps.loadValue(super.refreshed,null,super.qProxy.getLastRefreshDate(),"",super.workOffline.getChecked());
		super.localQMgr.setText(super.treeQMgrName);
		super.localQMgr.setReadOnly(true);
		super.name.setText(super.qName);

		if (!super.workOffline.getChecked())
		{
			super.name.setReadOnly(true);
		}

		MQeAdminOps.loadValue(super.descr, MQeProperty.getDescriptions(),new String[]{"(no change)"},super.qProxy.getDescription(),"(no change)",super.workOffline.getChecked());
		MQeAdminOps.loadValue(super.created,null,super.qProxy.getCreationDate(),"(no information)",super.workOffline.getChecked());
		super.created.setReadOnly(true);

		String depth = null;
		int temp = super.qProxy.getDepth();

		// A depth of 1001205 leaves depth null, so loadValue receives null with an empty default.
		// Any other depth is shown in decimal, for example 42 becomes "42".
		if (temp != 1001205)
		    depth = Integer.toString(temp);

	    MQeAdminOps.loadValue(super.depth,null,depth,"",super.workOffline.getChecked());
		super.depth.setReadOnly(true);
		MQeAdminOps.loadValue(super.status,null,MQeProperty.typeToString(super.qProxy.getStatus()),"(no information)",super.workOffline.getChecked());
		super.status.setReadOnly(true);
		MQeAdminOps.loadValue(super.msgStore,null,super.qProxy.getMsgStore(),"(no information)",super.workOffline.getChecked());
		setReadOnly(super.msgStore);
		MQeAdminOps.loadValue(super.queueAdapter,null,super.qProxy.getAdapter(),"(no information)",super.workOffline.getChecked());
		setReadOnly(super.queueAdapter);
		MQeAdminOps.loadValue(super.queuePath,null,super.qProxy.getPath(),"(no information)",super.workOffline.getChecked());
		setReadOnly(super.queuePath);
		MQeAdminOps.loadValue(super.qClass,null,super.qProxy.getObjectClass(),"(no information)",super.workOffline.getChecked());
		setReadOnly(super.qClass);


		// Online, the queue type is fixed and shown as read-only text. Offline, the full list of
		// queue types is offered in the combo.
		if (!super.workOffline.getChecked())
		{
			// we can't change what type queue we have made in this mod.
			MQeAdminOps.loadValue(super.type,null,MQeProperty.typeToString(super.qProxy.getQType()),"(no information)",super.workOffline.getChecked());
			setReadOnly(super.type);
		}
		else
		{
			MQeAdminOps.loadValue(super.type,MQeProperty.getQueueTypes(),"(no information)","(no information)",super.workOffline.getChecked());
			setComboBox(super.type);
		}


		String length = null;
		temp = super.qProxy.getMaxMsgSize();

		// For 1001208 or 1001207, the field shows "0" and noLimitLen is checked. Otherwise the
		// number is shown and the box is cleared, for example 4096 gives "4096" with the box
		// unchecked. The max depth, expiry and idle time blocks below follow the same pattern.
		if (temp == 1001208 || temp == 1001207)
		{
			length = "0";
			super.noLimitLen.setChecked(true);
		}
		else
		{
			length = Integer.toString(temp);
			super.noLimitLen.setChecked(false);
		}

		MQeAdminOps.loadValue(super.maxMsgLen,null,length,"",super.workOffline.getChecked());


		String maxDepth = null;
		temp = super.qProxy.getMaxDepth();
		if (temp == 1001209 || temp == 1001210)
		{
			maxDepth = "0";
			super.noLimitDepth.setChecked(true);
		}
		else
		{
			maxDepth = Integer.toString(temp);
			super.noLimitDepth.setChecked(false);
		}

		MQeAdminOps.loadValue(super.maxDepth,null,maxDepth,"",super.workOffline.getChecked());


		String timeInt = null;
		long ltemp = super.qProxy.getTimerInterval();
		if (ltemp != 1001211L)
		{
			timeInt = Long.toString(ltemp);
		}

		MQeAdminOps.loadValue(super.timeInterval,null,timeInt,"",super.workOffline.getChecked());


		String priority = null;
		temp = super.qProxy.getPriority();
		if (temp != 1001212)
		{
			priority = Integer.toString(temp);
		}

		MQeAdminOps.loadValue(super.priority,null,priority,"",super.workOffline.getChecked());

		String expiry = null;
		ltemp = super.qProxy.getMsgExpiry();
		if (ltemp != 1001214L && ltemp != 1001213L)
		{
			expiry = Long.toString(ltemp);
			super.noLimitExpiry.setChecked(false);
		}
		else
		{
			expiry = "0";
			super.noLimitExpiry.setChecked(true);
		}

		MQeAdminOps.loadValue(super.expiry,null,expiry,"",super.workOffline.getChecked());


		// Offline, the queue's own manager is added first and selected. Then every other manager
		// known to the network proxy is added, skipping treeQMgrName and any name findStringExact
		// already finds, so the list has no duplicates.
		if (super.workOffline.getChecked())
		{
			super.queueQMgr.setText(super.qQMgrName);
			super.queueQMgr.addItem(super.qQMgrName);
			setComboBox(super.queueQMgr);

			super.queueQMgr.setSelectedIndex(0); // select the first as actually active

			String name;

			Enumeration e = MQeNetworkProxy.getNetworkProxy().getQMgrNames().elements();

			while (e.hasMoreElements())
			{
				name = (String)e.nextElement();

				if (!name.equals(super.treeQMgrName))
				{
					if (super.queueQMgr.findStringExact(name) == -1)
					{
						super.queueQMgr.addItem(name);
					}
				}
			}

		}
		else
		{
			// Online, the manager text depends on the queue type code: empty for three codes, the
			// queue's manager for five, and "(none)" for one. Any other code leaves the text
			// unchanged before the field is made read-only.
			switch (super.qProxy.getQType())
			{
				case 1100100:
				case 1100101:
				case 1100104:
				{
				    super.queueQMgr.setText("");
				    break;
				}
				case 1100102:
				case 1100103:
				case 1100107:
				case 1100108:
				{
					super.queueQMgr.setText(super.qQMgrName); // local
					break;
				}
				case 1100105:
				{
				    super.queueQMgr.setText("(none)");
				    break;
				}
				case 1100106:
				{
					super.queueQMgr.setText(super.qQMgrName); // local
					break;
				}
				default :
				{
					break;
				}
			}
			setReadOnly(super.queueQMgr);
		}


		MQeAdminOps.loadValue(super.rule,MQeProperty.getQueueRules(),super.qProxy.getQRule(),"(no change)",super.workOffline.getChecked());
		MQeAdminOps.loadValue(super.transporter,MQeProperty.getTransporters(),super.qProxy.getTransporter(),"(no change)",super.workOffline.getChecked());
		MQeAdminOps.loadValue(super.attrRule,MQeProperty.getAttributeRules(),super.qProxy.getAttrRule(),"(no change)",super.workOffline.getChecked());
		MQeAdminOps.loadValue(super.compressor,MQeProperty.getCompressors(),super.qProxy.getCompressor(),"(no change)",super.workOffline.getChecked());
		MQeAdminOps.loadValue(super.authenticator,MQeProperty.getAuthenticators(),super.qProxy.getAuthenticator(),"(no change)",super.workOffline.getChecked());
		MQeAdminOps.loadValue(super.cryptor,MQeProperty.getCryptors(),super.qProxy.getCryptor(),"(no change)",super.workOffline.getChecked());
		MQeAdminOps.loadValue(super.targetRegistry,MQeProperty.getTargetRegistries(),MQeProperty.typeToString(super.qProxy.getTargetRegistry()),"(no change)",super.workOffline.getChecked());


		// The bridge list is filled only when a bridges proxy exists. If reading it fails, the
		// error is printed and the rest of the form still loads.
		if (super.bridgesProxy != null)
		{
			try
			{
				MQeAdminOps.loadValue(super.bridge,(String[])super.bridgesProxy.getBridgeNames().getAllElements(Class.forName("java.lang.String")),super.qProxy.getBridgeName(),"(no change)",super.workOffline.getChecked());
			}
			catch (Exception e)
			{
				MQeAdminOps.printStackTrace(e);
			}
		}
		MQeAdminOps.loadValue(super.mqQMgr,null,super.qProxy.getMQProxyName(),"(no change)",super.workOffline.getChecked());
		MQeAdminOps.loadValue(super.clientConn,null,super.qProxy.getClientConnName(),"(no change)",super.workOffline.getChecked());
		MQeAdminOps.loadValue(super.remoteQ,new String[]{"(default)","(no change)"},super.qProxy.getRemoteQName(),"(no change)",super.workOffline.getChecked());


		MQeAdminOps.loadValue(super.transformer,MQeProperty.getTransformers(),new String[]{"(no change)"},super.qProxy.getTransformer(),"(no change)",super.workOffline.getChecked());

		String idle = null;
		temp = super.qProxy.getMaxIdleTime();
		if (temp == 1001204 || temp == 1001203)
		{
			super.maxIdleNoLimit.setChecked(true);
			idle = "0";
		}
		else
		{
			super.maxIdleNoLimit.setChecked(false);
			idle = Integer.toString(temp);
		}

		MQeAdminOps.loadValue(super.maxIdle,null,idle,"",super.workOffline.getChecked());


		if (!super.workOffline.getChecked())
		{
			// The destination and alias lists are filled only online. A null list adds nothing,
			// and the selection is cleared so no entry starts selected.
			Vector list = super.qProxy.getDestNames();
			if (list != null)
			{
				Enumeration listElms = list.elements();
				while (listElms.hasMoreElements())
				{
					super.destinationsBox.addItem((String)listElms.nextElement());
				}
				super.destinationsBox.setSelectedIndex(-1); // none initially selected
			}
		}

		if (!super.workOffline.getChecked())
		{
			loadCertDetails();

		}

		if (!super.workOffline.getChecked())
		{
			Vector list = super.qProxy.getAliasNames();
			if (list != null)
			{
				Enumeration listElms = list.elements();
				while (listElms.hasMoreElements())
				{
					// Each alias element is a String array, and only its second entry is shown.
					super.aliasesBox.addItem(((String[]) listElms.nextElement())[1]);
				}
				super.aliasesBox.setSelectedIndex(-1); // none initially selected
			}
		}
	}

	/**
	 * Applies the inherited field dependencies, then brings the twin
	 * edit controls in line with their combo boxes.
	 */
	public void setFieldDependencies()
	{
		super.setFieldDependencies();
		setHiddenHidden();
	}

	/**
	 * Copies the visibility, enabled state and text of each cached combo box
	 * onto its twin edit control.
	 */
	void setHiddenHidden()
	{

		// A twin is hidden when its combo is not visible and disabled when its combo is disabled.
		// No branch shows or re-enables a twin, and the text is always copied across.
		Enumeration keys = oldObjectCache.keys();

		while (keys.hasMoreElements())
		{
			Object key = keys.nextElement();

			Control E;

			ComboBox C = (ComboBox)oldObjectCache.get(key);
			E = (Edit)newObjectCache.get(key);


			if (C.getVisible() == false)
			{
				E.hide();

			}

			if (C.getEnabled() == false)
			{
				E.setEnabled(false);

			}

			E.setText(C.getText());
		}

	}

	/**
	 * Method getTwin.
	 * @param x
	 * @return Edit
	 * get and/or create the cache of twin components that will be used
	 * to replace unwanted comboboxes when there are only one or no options etc
	 */
	Edit getTwin(ComboBox x)
	{
		Edit E;
		// The key must be derived the same way as in setComboBox, or that method would not find
		// this twin. The twin is created once per combo and then reused, and it copies the combo's
		// parent, location, size and tab index so it takes the same place and tab order.
		Long hash = new Long(x.hashCode());

		E = (Edit)newObjectCache.get(hash);

		if (E == null)
		{
			E = new Edit();
			E.setParent(x.getParent());
			E.setLocation(x.getLocation());
			E.setSize(x.getSize());
			E.setTabIndex(x.getTabIndex());

			newObjectCache.put(hash,E);
			oldObjectCache.put(hash,x);
		}

		return E;
	}

	/**
	 * Shows the combo box and hides its twin edit, if any.
	 * @param x
	 */
	void setComboBox(ComboBox x)
	{

		Edit E;
		Long hash = new Long(x.hashCode());
		E = (Edit)newObjectCache.get(hash);

		// The combo is always shown and brought to the front. A twin is hidden only if getTwin has
		// created one earlier.
		x.bringToFront();
		x.show();

		if (E != null)
		{
			E.hide();

		}
	}

	/**
	 * Replaces the combo box by a read-only twin edit showing its text.
	 * @param x
	 */
	void setReadOnly(ComboBox x)
	{
		Edit E;

		E = getTwin(x);

		// The text is copied only at this call. Later changes to the combo reach the twin only
		// through setHiddenHidden.
		E.setText(x.getText());

		E.setReadOnly(true);
		E.show();
		E.bringToFront();

		x.hide();
	}

	/**
	 * Fills the certificate list with the WTLS certificates of the queue.
	 */
	void loadCertDetails()
	{
		try
		{
			// These three arrays are paired by index: column i gets header sText[i], width
			// iWidth[i] and alignment iAlign[i].
			int[] iWidth = {70,150,120,120,150};
			int[] iAlign = {0,0,0,0,0};
			String[] sText = {"Name","Subject","To","From","Issuer"};

			for (int i = 0; i < sText.length; i++)
			{
				super.certList.insertColumn(i,sText[i],iWidth[i],iAlign[i]);
			}

			// This buffer is reused for every certificate row and cleared before each one. Subitem
			// k fills column k+1, after the device name in column 0, which is why index 1 holds
			// the not-after date (To), index 2 the not-before date (From), index 0 the subject and
			// index 3 the issuer.
			String[] sSubItems = new String[5];

			super.certList.setSmallImageList(super.imageList1);

			MQeFields certs = super.qProxy.getCertificates();

			if (certs != null)
			{
				Enumeration certsE = certs.fields();
				String deviceName = "";

				MQeWTLSCertificate WTLS = null;

				while (certsE.hasMoreElements())
				{
					MQeFields cert = null;
					deviceName = (String) certsE.nextElement();

					cert = certs.getFields(deviceName);

					if (cert != null)
					{
						if (cert.contains("WTLS"))
						{

							for (int i = 0; i < sSubItems.length; i++)
							{
								sSubItems[i] = "";
							}

							WTLS = null;
							try
							{
								// If the certificate bytes cannot be parsed, the error is printed,
								// WTLS stays null and no row is added for that device.
								WTLS = new MQeWTLSCertificate(cert.getArrayOfByte("WTLS"));
							}
							catch (Exception e)
							{
								MQeAdminOps.printStackTrace(e);
							}

							if (WTLS != null)
							{
								long gotVal = WTLS.getNotBefore();
								// The certificate time is treated as seconds and multiplied by
								// 1000 for Date, so 1000000000 becomes 1000000000000 ms. The last
								// three characters of the locale string are then dropped.
								Date gotStr = new Date(gotVal * 1000); // ms
								String got = gotStr.toLocaleString();

								sSubItems[2] = got.substring(0,got.length()-3);

								gotVal = WTLS.getNotAfter();
								gotStr = new Date(gotVal * 1000); // ms
								got = gotStr.toLocaleString();
								sSubItems[1] = got.substring(0,got.length()-3);

								sSubItems[3] = cleanName(WTLS.getIssuerString());
								sSubItems[0] = cleanName(WTLS.getSubjectString());

								ListItem x = new ListItem(cleanName(deviceName), 0);
								x.setSubItems(sSubItems);
								super.certList.addItem(x);
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAdminOps.printStackTrace(e);
		}

	}

	/**
	 * Strips a trailing "; ; " or "_MiniCertificate" from a certificate name.
	 * @param name
	 * @return String
	 */
	String cleanName(String name)
	{
		String strip = name;

		// Both tests check the original name and the second assignment wins, but no string ends
		// with both suffixes, so at most one is removed. For example, "dev_MiniCertificate"
		// becomes "dev". The length tests are strict, so a name equal to a suffix is returned
		// unchanged.
		if ((name.length() > 4) && (name.substring(name.length() - 4).equals("; ; ")))
		{
			strip = name.substring(0,name.length() - 4);
		}
		if ((name.length() > 16) && (name.substring(name.length() - 16).equals("_MiniCertificate")))
		{
			strip = name.substring(0,name.length() - 16);
		}
		return strip;
	}

}
