/*
 * Static helpers for an MQe administration explorer built on WFC forms: they reset, clear and
 * relabel controls and tab pages, fill and read combo boxes, list boxes and edits, and sort list
 * views by column, keeping the last sort state in a preferences MQeFields. Lookup tables turn
 * short message field keys into starred names (expNames), codes into display labels (adminValues)
 * and action codes into verbs. Other helpers stamp admin messages, push updates and commands
 * through a proxy and report outcomes in message boxes, validate passwords, paths and class specs,
 * convert bytes to and from hex, and load and save ini-style config files. The constructor must
 * run before getDefaultComment, isQMgrSecure, loadNewMsg, getNewQMgrMsg or saveConfigFile, because
 * they read the static callingForm it sets.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeAdministrator;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeResult;
import com.ms.wfc.app.Version;
import com.ms.wfc.io.File;
import com.ms.wfc.io.FileEnumerator;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.ColumnClickEvent;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.ListBox;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.Menu;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.TabControl;
import com.ms.wfc.ui.TabPage;
import com.ms.wfc.ui.UpDown;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.Collator;
import java.util.Date;
import java.util.Enumeration;

/**
* Util generic methods.
*/
public class MQeAdminOps
{
public static final String copyright = "Licensed Materials - Property of IBM\n\r"
	+"Product number: 5724-C77\n\r"
    +"Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r"
	+"US Government Users Restricted Rights - use, duplication or\n\r"
	+"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

public static short version[] = {2, 0, 0, 0};

/**
 * Parallel to adminActionValues: code at index i maps to the verb at index i, so 52 gives "add
 * alias" and -1 gives "unknown". Both arrays must keep the same length and order, because
 * adminAction reads them by a shared index.
 */
private static int adminActionCodes [] = {1, 2, 4, 5, -1, 6, 52, 53, 54, 55, 9, 8};

private static String adminActionValues [] =
												{
												  "create",
												  "delete",
												  "inquire",
												  "inquire all",
												  "unknown",
												  "update",
												  "add alias",
												  "remove alias",
												  "add target",
												  "remove target",
												  "start",
												  "stop"
												 };

/**
 * Rows are {code, display label}. adminName matches the first column and adminCode matches the
 * trimmed second column, and both stop at the first hit. So among repeated codes such as "qti" and
 * "description", only the earlier row is used. Likewise adminCode("partner qMgr.") returns "qqmn",
 * not "qqmgrname".
 */
private static String adminValues [][] =
	{
		{"admact","action"},
		{"admtype","class"},
		{"admerrs","errors"},
		{"admmaxtry","max. attempts"},
		{"admname","name"},
		{"admparms","parameters"},
		{"AdminQ","queue"},
		{"admrc","return code"},
		{"admreason","reason"},
		{"AdminReplyQ","admin reply queue"},
		{"admtry","attempt"},
		{"admqmgr","local qMgr."},
		{"qti","queue timer interval"},
		{"cad", "connection adapter"},
		{"cadap", "connection adapter ASCII parms."},
		{"caopt", "connection adapter options"},
		{"cads", "connection adapters"},
		{"cals", "connection alias(es)"},
		{"ccc", "connection channel"},
		{"cd", "connection description"},
		{"qti", "queue timer interval"},
		{"qact", "queue active"},
		{"qar", "queue attribute rule"},
		{"qau", "queue authenticator"},
		{"qco", "queue compressor"},
		{"qcd", "queue creation date"},
		{"qcr", "queue cryptor"},
		{"qcs", "queue depth"},
		{"qd", "queue description"},
		{"qe", "queue message expiry"},
		{"qfd", "queue file descriptor"},
		{"qms", "queue max. msg. size"},
		{"qmqs", "queue max. depth"},
		{"qm", "queue mode"},
		{"qp", "queue msg. priority"},
		{"qanl", "queue aliases"},
		{"qqmn", "partner qMgr."},
		{"qr", "queue rule"},
		{"qtr", "queue target registry"},
		{"chnlattrrules", "qMgr. channel attribute rule"},
		{"chnltimeout", "qMgr. channel timeout"},
		{"commsls", "qMgr. comms. listeners"},
		{"conns", "qMgr. connections"},
		{"desc", "qMgr. description"},
		{"maximumTransmissionThreads", "qMgr. max. trans. threads"},
		{"qname", "qMgr. queue"},
		{"qqmgrname", "partner qMgr. "},
		{"queues", "qMgr. queues"},
		{"queueStore", "qMgr. default queue file descriptor"},
		{"qtype", "qMgr. queue type"},
		{"rules", "qMgr. rule"},
		{"qmver", "qMgr. version"},
		{"qtc", "queue transporter"},
		{"qqmnl", "destinations"},
		{"q-mq-bridge", "bridge"},
		{"q-mq-q-mgr", "MQ queue manager"},
		{"q-mq-client-con", "client connection"},
		{"q-mq-remote-q", "MQ queue"},
		{"q-mq-transformer", "transformer "},
		{"q-mq-max-idle-time", "max. idle time"},
		{"cads:0", "primary adapter"},
		{"cads:1", "secondary adapter"},
		{"channelTimeout", "comms. listener channel timeout"},
		{"currentChannels", "current channels"},
		{"description", "description"},
		{"maxChannels", "max. channels"},
		{"listen", "protocol"},
		{"running", "run state "},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.port", "port  "},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.address", "address"},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.class", "comms. listener adapter"},
		{"com.ibm.mqe.adapter.MQeCommunicationsAdapter.groupSize", "group size"},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.listen", "comms. listener option"},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.nopersist", "non-persist"},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.persist", "persist"},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.packetSize", "packet size"},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.retries", "retries"},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.servlet", "servlet"},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.timeout", "timeout"},
		{"com.ibm.mqe.adapters.MQeCommunicationsAdapter.variance", "variance"},
		{"administered-object-class", "class "},
		{"description", "description "},
		{"affect-children", "affect children"},
		{"bridge-name", "bridge "},
		{"ccsid", "CCSID "},
		{"child", "child "},
		{"children", "children "},
		{"client-connection-name", "client conn."},
		{"dead-letter-q", "dead letter queue"},
		{"default-transformer", "default transformer"},
		{"flows-per-commit", "flows/commit"},
		{"heartbeat-interval", "heartbeat interval"},
		{"host-name", "host name"},
		{"listener-name", "listener"},
		{"listener-state-store-adapter", "listener state adapter"},
		{"max-connection-idle-time", "max. connect idle time"},
		{"mq-bridge-adapter-class", "bridge adapter"},
		{"mq-q-mgr-proxy-name", "MQ qMgr. proxy"},
		{"name", "name "},
		{"password", "password "},
		{"port", "port "},
		{"receive-exit", "receive exit"},
		{"run-state", "run state"},
		{"seconds-wait-for-mq-message", "secs. wait for msg."},
		{"security-exit", "security exit"},
		{"send-exit", "send exit"},
		{"startup-rule", "start-up rule"},
		{"sync-q-name", "sync. queue"},
		{"sync-q-purge-interval", "queue purge interval"},
		{"sync-q-purger-rules-class", "queue purger rule"},
		{"transformer", "transformer "},
		{"undelivered-message-rule-class", "undelivered msg. rule"},
		{"user-id", "user id"},
		{"*Msg_Action", "action"},
		{"*Msg_RC", "return code"},
		{"*Msg_Reason", "reason"},
		{"*Msg_Parms", "parameters"},
		{"*Msg_Errors", "errors"},
		{"*Msg_CorrelID", "correl. id"},
		{"*Msg_MsgID", "msg. id"},
		{"*Msg_OriginQMgr", "orig. qMgr."},
		{"*Msg_Priority", "priority"},
		{"*Msg_Time", "time"},
		{"*Msg_ReplyToQ", "reply-to queue"},
		{"*Msg_ReplyToQMgr", "reply-to qMgr."},
		{"*Msg_Style", "style"},
		{"*Msg_LockID", "lock id"},
		{"*Msg_Resend", "resend"},
		{"*Msg_ExpireTime", "expire time"},
		{"*Msg_WrapMsg", "wrap msg."},
		{"*Msg_ConfirmID", "confirm id"},
		{"*Msg_ConfirmType", "confirm type"},
		{"*Msg_FileName", "file name"},
		{"*Msg_LockType", "lock type"},
		{"*Msg_TimeAdded", "time added"},
		{"*Msg_DestQ", "dest. queue"},
		{"*Msg_DestQMgr", "dest. qMgr."},
		{"*Msg_OrigQMgr", "origin qMgr."},
		{"*Msg_OrigTime", "origin time"},
		{"*Msg_OrigUID", "origin UID"},
		{"*MQe_Explorer", "MQe_Explorer"},
		{"*Async_Load", "async. load"},
		{"*Original_CID", "original correl. id"},
		{"*Original_UID", "original UID"},
		{"*Copy_Info", "copy info"},
		{"*Ping_Time", "ping time"},
		{"*Refresh_Objects", "refresh objects"},
		{"*Proxy_Hash", "proxy hash"},
		{"*Unique_Id", "unique id"},
		{"*Mode", "mode"},
		{"*Ini_errors", "ini file errors"},
		{"*Reg_class", "registry class"},
		{"*Reg_adapter", "registry adapter"},
		{"*Reg_path", "registry path"},
		{"*Class_aliases", "class aliases"},
		{"*Ini_path", "ini file path"},
		{"*Cert_fd", "cert. server file descr."},
		{"*Keyring_pw", "keyring password"},
		{"*Cert_req_pin", "cert. req. pin"},
		{"*Reg_pin", "registry pin"},
		{"*Q_reg", "queue registry"},
		{"*Preloads", "class preloads"},
		{"*QMgr_certs", "qMgr. certs."},
		{"*QMgr_reg_status", "qMgr. registry status"},
		{"*Conn_type", "connection type"},
		{"*Q_type", "queue type"},
		{"*Q_certs", "queue certs."}
	};

/**
 * Rows are {short field key, starred readable name}; translate maps the first column to the second
 * and unTranslate maps it back. Both compare whole strings with equals, so keys that share leading
 * characters with shorter keys do not collide.
 */
private static String expNames [][] =
									{
										{"\u0010", "*Msg_Action"},
										{"\u0011", "*Msg_RC"},
										{"\u0012", "*Msg_Reason"},
										{"\u0013", "*Msg_Parms"},
										{"\u0014", "*Msg_Errors"},
										{"\u00b0", "*Msg_CorrelID"},
										{"\u00b1", "*Msg_MsgID"},
										{"\u00b2", "*Msg_OriginQMgr"},
										{"\u00b3", "*Msg_Priority"},
										{"\u00b4", "*Msg_Time"},
										{"\u00b5", "*Msg_ReplyToQ"},
										{"\u00b6", "*Msg_ReplyToQMgr"},
										{"\u00b7", "*Msg_Style"},
										{"\u00b8", "*Msg_LockID"},
										{"\u00b9", "*Msg_Resend"},
										{"\u00ba", "*Msg_ExpireTime"},
										{"\u00bb", "*Msg_WrapMsg"},
										{"\u00b0CI", "*Msg_ConfirmID"},
										{"\u00b0CT", "*Msg_ConfirmType"},
										{"\u00b0FN", "*Msg_FileName"},
										{"\u00b0LT", "*Msg_LockType"},
										{"\u00b0TA", "*Msg_TimeAdded"},
										{"\u00b0DQ", "*Msg_DestQ"},
										{"\u00b0DQM", "*Msg_DestQMgr"},
										{"\u00b0OQM", "*Msg_OrigQMgr"},
										{"\u00b0OT", "*Msg_OrigTime"},
										{"\u00b0OUID", "*Msg_OrigUID"},
										{"\u00b0E", "*MQe_Explorer"},
										{"\u00b0E1", "*Async_Load"},
										{"\u00b0E2", "*Original_CID"},
										{"\u00b0E3", "*Original_UID"},
										{"\u00b0E4", "*Copy_Info"},
										{"\u00b0E5", "*Ping_Time"},
										{"\u00b0E6", "*Refresh_Objects"},
										{"\u00b0E7", "*Proxy_Hash"},
										{"\u00b0E8", "*Unique_Id"},
										{"\u00b0E9", "*Mode"},
										{"\u00b0EA", "*Ini_errors"},
										{"\u00b1E0", "*Reg_class"},
										{"\u00b1E1", "*Reg_adapter"},
										{"\u00b1E2", "*Reg_path"},
										{"\u00b1E3", "*Class_aliases"},
										{"\u00b1E4", "*Ini_path"},
										{"\u00b1E5", "*Cert_fd"},
										{"\u00b1E6", "*Keyring_pw"},
										{"\u00b1E7", "*Cert_req_pin"},
										{"\u00b1E8", "*Reg_pin"},
										{"\u00b1E9", "*Q_reg"},
										{"\u00b1EA", "*Preloads"},
										{"\u00b2E0", "*QMgr_certs"},
										{"\u00b2E1", "*QMgr_reg_status"},
										{"\u00b2E2", "*Conn_type"},
										{"\u00b2E3", "*Q_type"},
										{"\u00b2E4", "*Q_certs"}
									};

/**
 * Written into every message built by loadNewMsg, so admin replies are routed to this queue name.
 */
static String replyQueue = "AdminReplyQ";
/**
 * Overwritten on every loadNewMsg call with the calling form's current queue manager name.
 */
static String explQMgrName;
static int tries;

/**
 * Static and shared by all instances, so the form passed to the most recent constructor call
 * serves every static helper that reads it.
 */
static MQeExplInterface callingForm;

  public MQeAdminOps(MQeExplInterface callingForm_in)
    {
      callingForm = callingForm_in;
    }

  /**
   * Left-pads the decimal id with spaces to four characters, taking spaces from pad0. For example,
   * 7 gives "   7" (three spaces) and 1234 stays "1234". Ids of five or more characters, such as
   * 12345, are returned unpadded.
   */
  public static String genMessageId(int id)
	{
		String msgId;
		String pad0 = "      ";
		msgId = new Integer(id).toString();
		if (msgId.length() < 5)
			msgId = pad0.substring(0, 4-msgId.length())+msgId;
		return msgId;
	}

  /**
   * Each type is tested with a separate if rather than else-if, so a control matching several of
   * these types gets every matching reset. Every matched control is enabled and shown; includeEdit
   * also empties its content and selection. Labels and UpDowns are never cleared, and unmatched
   * control types are left untouched.
   */
  public static void resetControl(Control control, boolean includeEdit)
	{
		if (control instanceof Edit)
		{
			Edit tmpEdit = (Edit) control;
			tmpEdit.setEnabled(true);
			tmpEdit.show();
			if (includeEdit)
			{
				tmpEdit.setBackColor(Color.WINDOW);	
				tmpEdit.setText("");
			}
		}
		if (control instanceof ListView)
		{
			ListView tmpLView = (ListView) control;
			tmpLView.setEnabled(true);
			tmpLView.show();
			if (includeEdit)
			{
				tmpLView.setBackColor(Color.WINDOW);
				tmpLView.removeAllItems();
				tmpLView.removeAllColumns();
			}
		}
		if (control instanceof ComboBox)
		{
			ComboBox tmpComb = (ComboBox) control;
			tmpComb.setEnabled(true);
			tmpComb.show();
			if (includeEdit)
			{
				tmpComb.setText("");
				tmpComb.removeAll();
				// Clearing the selection after removeAll keeps a stale index from pointing past
				// the now-empty item list.
				tmpComb.setSelectedIndex(-1);
			}
		}
		if (control instanceof ListBox)
		{
			ListBox tmpLB = (ListBox) control;
			tmpLB.setEnabled(true);
			tmpLB.show();
			if (includeEdit)
			{
				tmpLB.removeAll();
				tmpLB.setSelectedIndex(-1);
			}
		}
		if (control instanceof CheckBox)
		{
			CheckBox tmpChk = (CheckBox) control;
			tmpChk.setEnabled(true);
			tmpChk.show();
			if (includeEdit)
				tmpChk.setChecked(false);
		}
		if (control instanceof Label)
		{
			Label tmpL = (Label) control;
			tmpL.setEnabled(true);
			tmpL.show();
		}
		if (control instanceof UpDown)
		{
			UpDown tmpUD = (UpDown) control;
			tmpUD.setEnabled(true);
			tmpUD.show();
		}
	}
  
  /**
   * Reverses translate for starred names only: a name not starting with '*' comes back unchanged,
   * as does a starred name missing from expNames. For example, "*Msg_RC" returns the key in its
   * row. An empty string throws from charAt(0).
   */
  public static String unTranslate(String propName)
	{
		String retString = propName;
		if (propName.charAt(0)!='*')
			return propName;
		for (int i=0; i<expNames.length; i++)
			if (propName.equals(expNames[i][1]))
				{
					retString = expNames[i][0];
				}
		return retString;
	}
	
	/**
	 * Rebuilds the tab strip so only visible pages stay, in array order. tabIndex holds each
	 * visible page's rank among the visible pages, or -1 if hidden, and controlIndex holds its
	 * current position in the control. Pages before the first slot where exactly one of the two is
	 * -1 stay in place; that page and all later ones are removed, and the visible ones are added
	 * back. Example: with pages A, B, C and B hidden, tabIndex is {0,-1,1} and controlIndex is
	 * {0,1,2}, so from B on pages are removed and C is re-added, leaving A, C.
	 */
	public static void showUnhiddenTabs(TabControl tabControl, TabPage[] tabPages)
	{
		int[] tabIndex = new int[tabPages.length];
		int[] controlIndex = new int[tabPages.length];
		int index = -1;
		for (int i=0; i<tabPages.length; i++)
		{
			tabIndex[i] = -1;
			if (((Control)tabPages[i]).getVisible())
				tabIndex[i] = ++index;
		}
		for (int i=0; i<tabPages.length; i++)
			controlIndex[i] = ((Control) tabPages[i]).getControlIndex();
		index = -1;
		for (int i=0; i<tabPages.length; i++)
			if ((tabIndex[i]!=controlIndex[i]) && (tabIndex[i] == -1 || controlIndex[i] == -1))
			{
				index = i; 
				break;
			}
		if (index == -1)
			return;
		for (int i=index; i<tabPages.length; i++)
			tabControl.remove(tabPages[i]);
		for (int i=index; i<tabPages.length; i++)
			if (tabIndex[i] != -1)
				tabControl.add(tabPages[i]);
	}

  /**
   * Union in first-seen order without duplicates; for example, {"a","b"} plus {"b","c"} gives
   * {"a","b","c"}. When either argument is null, the other array is returned as is, duplicates
   * included. String's class is passed to getAllElements so the result can be cast to String[]; a
   * lookup failure is ignored.
   */
  static String[] add(String[] array1, String[] array2)
    {
      if (array1==null)
        return array2;
      if (array2==null)
        return array1;
      MQeList collector1 = new MQeList();
      for (int i=0; i<array1.length; i++)
        if (!collector1.contains(array1[i]))
          collector1.addElement(array1[i]);
      for (int i=0; i<array2.length; i++)
        if (!collector1.contains(array2[i]))
          collector1.addElement(array2[i]);
      Class cl = null;
      try
      {
        cl = Class.forName("java.lang.String");
      }
      catch (Exception e1)
      {}
      return (String[]) collector1.getAllElements(cl);
    }
    
  /**
   * Same as the full overload with allowReverse true, so a repeated click on a column just
   * reverses the current order.
   */
  public static void listViewSort(Object source, ColumnClickEvent e, Form form, MQeFields prefs)
  {
    listViewSort(source, e, form, prefs, true);
  }

  /**
   * Sorts the clicked column, reading the previous column and order from prefs; missing entries
   * are traced and both stay 0. Clicking the same column again flips the order: 1 becomes 2 and
   * anything else becomes 1. A different column starts at order 2, which sorts descending, while
   * order 1 sorts ascending. An empty list returns before the cursor changes. Every path that
   * sorts saves the new order and column back to prefs.
   */
  public static void listViewSort(Object source, ColumnClickEvent e, Form form, MQeFields prefs, boolean allowReverse)
  {
  int lastCol=0;
  int lastOrder=0;
  try
	{
	lastCol = prefs.getInt("lastSortedColumn");
	lastOrder = prefs.getInt("lastSortOrder");
	}
  catch (Exception ex)
    {
    printStackTrace(ex);
    }
  ListView ctl = (ListView) source;
  Version ver = Version.getVersion();
  if (ctl.getItemCount()==0)
    return;
  form.setCursor(Cursor.WAIT);
  int col = e.column;
  int order;
  if (lastCol==col)
    {
    if (lastOrder==1)
      order = 2;
    else
      order = 1;
    }
  else
    order = 2;
  // When the WFC version's major number is at least 5, column 0 is sorted by the control itself
  // through setSorting with the chosen order.
  if (col==0 && ver.major>=5)
    {
    ctl.beginUpdate();
    if (order==1)
      ctl.setSorting(1);
    else
      ctl.setSorting(2);
    form.setCursor(Cursor.DEFAULT);
    ctl.endUpdate();
    prefs.putInt("lastSortOrder", order);
    prefs.putInt("lastSortedColumn", col);
    return;
    }
  // Built-in sorting is turned off so the item order set below is kept as given.
  ctl.setSorting(0);
  String[] valuesIn = null;
  ListItem [] valuesList = ctl.getItems();
  String temp = null;
  ListItem temp2 = null;
  // The list is assumed to be sorted by this column from the previous click, so reversing it gives
  // the opposite order without comparing. With allowReverse false, the full sort below runs
  // instead.
  if (lastCol==col && allowReverse)
    {
    ctl.beginUpdate();
    ctl.removeAllItems();
    ListItem reversedItems[] = new ListItem[valuesList.length];
    for (int i=0; i<valuesList.length; i++)
      {
      reversedItems[valuesList.length-i-1] = valuesList[i];
      }
    ctl.setItems(reversedItems);
    ctl.endUpdate();
    form.setCursor(Cursor.DEFAULT);
    prefs.putInt("lastSortOrder", order);
    prefs.putInt("lastSortedColumn", col);
    return;
    }
  Collator collator = Collator.getInstance();
  ctl.beginUpdate();
  valuesIn = new String[valuesList.length];
  // Column 0 sorts on the item text; any other column sorts on subitem col-1, because subitems
  // exclude the first column.
  for (int i=0; i<valuesList.length; i++)
    if (col==0)
      valuesIn[i] = valuesList[i].getText();
    else
      valuesIn[i] = valuesList[i].getSubItems()[col-1];
  for (int i=0; i<valuesIn.length; i++)
    {
    // Null and empty keys become a single space so the collator always compares non-null text.
    if (valuesIn[i]==null)
      valuesIn[i] = " ";
    if (valuesIn[i].equals(""))
      valuesIn[i] = " ";
    }
  // The keys are upper-cased and compared with the default-locale Collator, so case does not
  // affect the order. Every swap moves valuesIn and valuesList together, so each item follows its
  // key. s1 records the last swap, which bounds the next pass, because everything after it is
  // already in place. s0 is set one below the last in-order pair found before the first swap, so
  // the next pass starts just ahead of that swap. Sorting ends after a pass with no swaps; a
  // single item ends at once.
  boolean repeat = false;
  int s1 = valuesIn.length-1;
  int s0 = 0;
  // bubble sort; each pass works on the range left by the previous pass
  while (repeat==false)
    {
    repeat = true;
    int end = s1;
    int start = s0;
    if (start<0)
       start = 0;
    for (int i=start; i<end; i++)
      {
      if (order==2)
        {
        if (collator.compare(valuesIn[i].toUpperCase(), valuesIn[i+1].toUpperCase())<0)
          {
          repeat = false;
          temp = valuesIn[i];
          temp2 = valuesList[i];
          valuesIn[i] = valuesIn[i+1];
          valuesList[i] = valuesList[i+1];
          valuesIn[i+1] = temp;
          valuesList[i+1] = temp2;
          s1 = i;
          }
        else
          {
          if (repeat==true)
            s0 = i-1;
          }
        }
      else
        {
        if (collator.compare(valuesIn[i].toUpperCase(), valuesIn[i+1].toUpperCase())>0)
          {
          repeat = false;
          temp = valuesIn[i];
          temp2 = valuesList[i];
          valuesIn[i] = valuesIn[i+1];
          valuesList[i] = valuesList[i+1];
          valuesIn[i+1] = temp;
          valuesList[i+1] = temp2;
          s1 = i;
          }
        else
          {
          if (repeat==true)
            s0 = i-1;
          }
        }
      }
    }
  // The rows are replaced with the sorted array in one update so the control shows the new order.
  ctl.removeAllItems();
  ctl.setItems(valuesList);
  ctl.endUpdate();
  form.setCursor(Cursor.DEFAULT);
  prefs.putInt("lastSortOrder", order);
  prefs.putInt("lastSortedColumn", col);
  }

	/**
	 * Produces "by <program name> <local date and time>", which saveConfigFile writes as the
	 * header line of a config file.
	 */
	public static String getDefaultComment()
	{
	    Date dNow = new Date( System.currentTimeMillis() );
		return "by "+callingForm.getProgName()+" "+dNow.toLocaleString();
	}
   
  /**
   * Replaces the first "Apply" with "Create" in the text of each Button directly on the form and
   * each Label directly on a page of a TabControl on the form. For example, "&Apply now" becomes
   * "&Create now", since index+5 skips the five letters of "Apply". Controls nested inside group
   * boxes are not visited.
   */
  public static void useCreate(Form form)
	{
		int index;
		int index1;
		String text1;
		Control[] ctls1;
		Button button;
		TabPage[] tabs;
		Control[] ctls2;
		Label label;
	
		ctls1 = form.getControls();
		if (ctls1==null)
			return;
		for (int i=0; i<ctls1.length; i++)
		{
			if (ctls1[i] instanceof Button)
			{
				button = (Button) ctls1[i];
				text1 = button.getText();
				if ((index=text1.indexOf("Apply"))!=-1)
				{
					index1 = index+5;
					String tempStr = "";
					if (text1.length()>index1)
						tempStr = text1.substring(index1);
					button.setText(text1.substring(0,index)+"Create"+tempStr);
				}
			}
			if (ctls1[i] instanceof TabControl)
			{
				tabs = ((TabControl) ctls1[i]).getTabs();
				if (tabs == null)
					continue;
				for (int j=0; j<tabs.length; j++)
				{
					ctls2 = tabs[j].getControls();
					if (ctls2 == null)
						continue;
					for (int k=0; k<ctls2.length; k++)
					{
						if (ctls2[k] instanceof Label)
						{
							label = (Label) ctls2[k];
							text1 = label.getText();
							if ((index=text1.indexOf("Apply"))!=-1)
							{
								index1 = index+5;
								String tempStr = "";
								if (text1.length()>index1)
									tempStr = text1.substring(index1);
								label.setText(text1.substring(0,index)+"Create"+tempStr);
							}
						}
					}
				}
			}
		}
	}

  /**
   * Upper-cases only the first character, so "return code" becomes "Return code"; null and empty
   * strings come back unchanged.
   */
  public static String toFirstCap(String aSt)
    {
      if (aSt==null)
        return aSt;
      if (aSt.length()==0)
        return aSt;
      return aSt.substring(0, 1).toUpperCase()+aSt.substring(1);
    }

  /**
   * Adds one rule to checkWindowsPath: a trailing backslash marks a directory, so "C:\dir\" is
   * rejected while "C:\dir\file" can pass.
   */
  public static boolean checkWindowsFileSpec(String fName)
    {
      if (!checkWindowsPath(fName))
        return false;
      if (fName.endsWith("\\"))
        return false;
      return true;
    }

	/**
	 * Only the form's own queue manager is actually checked; any other name returns true without
	 * asking. Any exception, including a null name, is traced and also leaves the result true.
	 */
	public static boolean isQMgrSecure(String qMgrName)
	{
	boolean secure = true;
		try
		{
			if (!qMgrName.equals(callingForm.getQMgrName()))
				return true;
			MQeAdministrator administrator = new MQeAdministrator(callingForm.getQMgr());
			secure = administrator.isRegistrySecure();
		}
		catch (Exception e1)
		{
			printStackTrace(e1);
		}
		return secure;
	}
  
  /**
   * Takes the 5th to 10th decimal digits (indices 4 to 9) of ids with at least 11 characters. For
   * example, 12345678901 gives "567890". Shorter ids, including 0, give "Unknown", and a minus
   * sign counts as a character.
   */
  public static String genAdminId(long id)
	{
		String adminId = "Unknown";
		Long tmp = new Long(id);
		if (tmp.toString().length()>=11)
			adminId = tmp.toString().substring(4,10);
		return adminId;
	}

  /**
   * Applies the same 4-to-10 slice to an id that is already text, such as the one made in
   * applyUpdates.
   */
  public static String genAdminId(String mesId)
    {
      String adminId = "Unknown";
      if (mesId.length()>=11)
        adminId = mesId.substring(4,10);
      return adminId;
    }
  
	/**
	 * Reads a long from the byte array stored under this field key. A missing field or any
	 * conversion error leaves 0, so the result becomes "Unknown".
	 */
	public static String getAdminId(MQeMsgObject message)
	{
		long uniqueId = 0;
		try
		{
			if (message.contains("\u00b0"))
				uniqueId = MQe.byteToLong(message.getArrayOfByte("\u00b0"), 0);
		}
		catch (Exception e1)
		{}
		return genAdminId(uniqueId);
	} 
   
  /**
   * Walks group boxes recursively, so controls inside nested groups are reached. A group box
   * itself is only enabled and made visible, and every other control is passed to resetControl.
   */
  public static void resetGroup(Control group, boolean includeEdit)
	{
    if (group instanceof GroupBox)
			{
				((GroupBox) group).setEnabled(true);
				((GroupBox) group).setVisible(true);
				Control[] ctls4 = ((GroupBox) group).getControls();
				if (ctls4 != null && ctls4.length>0)
					for (int i=0; i<ctls4.length; i++)
						resetGroup(ctls4[i], includeEdit);
			}
		else
			resetControl(group, includeEdit);	
	}

  public static void unhideTabPages(TabPage[] tbpages)
	{
		for (int i = 0; i<tbpages.length; i++)
			tbpages[i].show();
	}

  /**
   * A null list gives null. The array is sized from size() and filled from the enumeration, and a
   * failure such as a non-String element is traced, returning the array as filled so far.
   */
  public static String[] listToStringArray(MQeList list)
    {
      String[] result = null;
      try
        {
        if (list==null)
          return result;
        Enumeration elements = list.elements();
        result = new String[list.size()];
        int i=0;
        while (elements.hasMoreElements())
          {
          result[i++] = (String) elements.nextElement();
          }
        }
      catch (Exception e1)
        {
        printStackTrace(e1);
        }
      return result;
    }

  /**
   * Accepts a trimmed password of at least 6 characters that is not in defaultValues, compared in
   * lower case, and that has at least 4 distinct characters. repeatCount grows only when a
   * character's first occurrence is at its own index, so it counts distinct characters seen so
   * far. For example, "aaaaaa" and "abcabc" fail, while "abcdab" passes once i reaches 3.
   */
  public static boolean checkPassword(String password)
												{
												  int minPasswordLength = 6;
												  int repeatLimit = 4;
												  String defaultValues[] = {"(default)",
																																					        "(null)",
																																						      "(prompt)",
													                                        "null",
																																						      "unset",
																																						      "none",
																																						      "password",
																																						      "secret",
																																						      "it is a secret",
																																						      "my secret",
																																						      "my_secret",
																																						      "a secret"};																																					        																											 		
													if ((password==null) || (password.trim().length()<minPasswordLength))
													  return false;
    											password = password.trim();
    											for (int i=0; i<defaultValues.length; i++)
        										if (password.toLowerCase().equals(defaultValues[i]))
        										{
        										  return false;
          									}
    											char[] passwordValues = password.toCharArray();
    											int repeatCount = 0;
    											for (int i=0; i<passwordValues.length; i++)
    											{
        										for (int j=0; j<passwordValues.length; j++)
											        if (passwordValues[i] == passwordValues[j])
											        {
            										if (i == j)
                                      repeatCount += 1;
            										break;
            								}
								     	  if (repeatCount==repeatLimit) 
								     	    return true;
  									}
  									return false;
												}


  static void loadValue(Object control, String[] itemsList, String item)
    {
      // Delegates with no alternate item and option false, so item is the value shown.
      loadValue(control, itemsList, item, null, false);
    }

  static void loadValue(Object control, String[] itemsList0, String[] itemsList1, String item)
    {
      // Merges both lists through add, which drops duplicates, before loading them.
      loadValue(control, add(itemsList0, itemsList1), item, null, false);
    }

  static void loadValue(Object control, String[] itemsList0, String[] itemsList1, String item, String item2, boolean option)
    {
      loadValue(control, add(itemsList0, itemsList1), item, item2, option);
    }

  /**
   * Appends itemsList to a combo or list box without clearing it first, so callers reset the
   * control beforehand. option picks item2 over item. A combo or list box selects an exact match,
   * appending the value first if it is missing. A null value sets the combo text to "(no
   * information)" and leaves a list box as it is. Edits with text alignment 0 show the value or
   * "(no information)". Other edits and labels show the placeholders "(no information)" and "(no
   * change)" as empty text. Other control types are ignored.
   */
  static void loadValue(Object control, String[] itemsList, String item, String item2, boolean option)
    {
      ComboBox comboBox = null;
      ListBox listBox = null;
      Edit edit = null;
      Label label = null;
      if (control instanceof ComboBox)
        comboBox = (ComboBox) control;
      if (control instanceof ListBox)
        listBox = (ListBox) control;
      if (control instanceof Edit)
        edit = (Edit) control;
      if (control instanceof Label)
        label = (Label) control;
      if (itemsList!=null)
        {
        if (comboBox!=null)
          for (int i=0; i<itemsList.length; i++)
            comboBox.addItem(itemsList[i]);
        if (listBox!=null)
          for (int i=0; i<itemsList.length; i++)
            listBox.addItem(itemsList[i]);
        }
      String tempItem = null;
      if (option)
        tempItem = item2;
      else
        tempItem = item;
      if (comboBox!=null)
        {
        if (tempItem!=null)
          {
          int itemIndex = comboBox.findStringExact(tempItem);
          if (itemIndex==-1)
            {
            comboBox.addItem(tempItem);
            itemIndex = comboBox.findStringExact(tempItem);
            }
          comboBox.setSelectedIndex(itemIndex);
          }
        else
          comboBox.setSelectedText("(no information)");
        }
      if (listBox!=null)
        {
        if (tempItem!=null)
          {
          int itemIndex = listBox.findStringExact(tempItem);
          if (itemIndex==-1)
            {
            listBox.addItem(tempItem);
            itemIndex = listBox.findStringExact(tempItem);
            }
          listBox.setSelectedIndex(itemIndex);
          }
        }
      if (edit!=null)
        if (edit.getTextAlign()==0)
          if (tempItem!=null)
            edit.setText(tempItem);
          else
            edit.setText("(no information)");
        else
          if (tempItem!=null && !tempItem.equals("(no information)") && !tempItem.equals("(no change)"))
            edit.setText(tempItem);
          else
            edit.setText("");
      if (label!=null)
        {
        if (tempItem!=null && !tempItem.equals("(no information)") && !tempItem.equals("(no change)"))
          label.setText(tempItem);
        else
          label.setText("");
        }
    }

	/**
	 * Uses "(default)" as the fill-in text and refreshes field dependencies.
	 */
	public static boolean property_TextChanged(MQeFormInterface frm, Object object)
	{
		return property_TextChanged(frm, object, "(default)", true);
	}
  
  /**
   * Blank combo or edit text is replaced by defaultSt before checking; list boxes are not filled
   * in. The change counts as actioned unless the text is exactly "(no change)", and other object
   * types count as actioned. Apply is only switched on here, never off. When opt is set,
   * dependencies are updated before that.
   */
  public static boolean property_TextChanged(MQeFormInterface frm, Object object, String defaultSt, boolean opt)
    {
      ComboBox combo ;
      ListBox listbox;
      Edit edit;
      boolean actioned = true;
      if (object instanceof ComboBox)
        {
        combo = (ComboBox) object;
        if (combo.getText().trim().equals(""))
          combo.setText(defaultSt);
        if (combo.getText().equals("(no change)"))
          actioned = false;
        else
          actioned = true;
        }
      if (object instanceof ListBox)
        {
        listbox = (ListBox) object;
        if (listbox.getText().equals("(no change)"))
          actioned = false;
        else
          actioned = true;
        }
      if (object instanceof Edit)
        {
        edit = (Edit) object;
        if (edit.getText().trim().equals(""))
          edit.setText(defaultSt);
        if (edit.getText().equals("(no change)"))
          actioned = false;
        else
          actioned = true;
        }
      if (opt)
        frm.setFieldDependencies();
      if (actioned)
        frm.setApplyButton(true);
      return actioned;
    }

  /**
   * Returns the label for a code, such as "return code" for "admrc", or "unknown" when absent. A
   * null argument throws.
   */
  public static String adminName(String adminValue)
    {
      String adminName = "unknown";
      for (int i=0; i<adminValues.length; i++)
        if (adminValue.equals(adminValues[i][0]))
          {
          adminName = adminValues[i][1];
          break;
          }
      return adminName;
    }

	/**
	 * Stamps the message and returns it for chaining. It sets a true flag under the form's unique
	 * id, names the target queue manager, and allows retries+1 attempts, so 2 retries give 3
	 * attempts. Reply routing points at replyQueue on the explorer's own queue manager. The short
	 * keys used here are rows of expNames, so translate can show them under readable names.
	 */
	static MQeAdminMsg loadNewMsg(MQeAdminMsg msg, String qMgrName)
	throws Exception 
  {
		int maxtries = callingForm.getAdminRetries()+1;
		explQMgrName = callingForm.getQMgrName();
		msg.putBoolean(callingForm.getUniqueId(), true);
		msg.putAscii("admqmgr", qMgrName);
		msg.putInt("admmaxtry", maxtries);
		msg.putInt("\u00b7", 1);
		msg.putAscii("\u00b5", replyQueue);
		msg.putAscii("\u00b6", explQMgrName);
		return msg;
	}

  /**
   * Writes each byte as two lowercase hex digits, adding 256 to negative bytes. For example,
   * {0x0A, -1} gives "0aff". stringToByte reverses this, and null or empty input gives "".
   */
  public static String byteToString(byte[] array) throws Exception
    {
      if (array==null)
        return "";
      if (array.length==0)
        return "";
      int sh = 0;
      String tmpVal = null;
      String stringValue = new String();
      for (int i=0; i<array.length; i++)
        {
          sh = array[i];
          if (sh<0)
            sh = sh + 256;
          tmpVal = Integer.toHexString(sh);
          if (tmpVal.length()<2)
            tmpVal = "0"+tmpVal;
          stringValue = stringValue + tmpVal;
        }
      return stringValue;
    }

  /**
   * Reverse of adminName, matching against trimmed labels so trailing spaces in the table do not
   * matter. The argument itself is not trimmed, and the first matching row wins.
   */
  public static String adminCode(String adminName)
    {
      String adminCode = "unknown";
      for (int i=0; i<adminValues.length; i++)
        {
          if (adminName.equals(adminValues[i][1].trim()))
            {
              adminCode = adminValues[i][0];
              break;
            }
        }
      return adminCode;
    }

  /**
   * The starting menu is disabled only if it is a MenuItem; a top-level Menu keeps its state.
   * Every child is disabled, and children that have their own items are processed recursively.
   */
  public static void disableMenus(Menu menuItems)
	{
		if(menuItems == null)
			return;
		if (menuItems instanceof MenuItem)
			((MenuItem)menuItems).setEnabled(false);
		MenuItem[] menuArray = menuItems.getMenuItems();
		for (int kk = 0; kk<menuArray.length; kk++)
		{
			menuArray[kk].setEnabled(false);
			if (((Menu)menuArray[kk]).getMenuItemCount() > 0)
				disableMenus(menuArray[kk]);
		}
	}

  /**
   * Mirror of disableMenus, enabling each MenuItem in the tree instead.
   */
  public static void enableMenus(Menu menuItems)
	{
		if(menuItems == null)
			return;
		if (menuItems instanceof MenuItem)
			((MenuItem)menuItems).setEnabled(true);
		MenuItem[] menuArray = menuItems.getMenuItems();
		for (int kk = 0; kk<menuArray.length; kk++)
		{
			menuArray[kk].setEnabled(true);
			if (((Menu)menuArray[kk]).getMenuItemCount() > 0)
				enableMenus(menuArray[kk]);
		}
	}

	/**
	 * Picks a proxy in this order: the one found by findProxy if its data is ready, then proxyObj2
	 * if its data is ready, then the found one after blocking in waitForData, then proxyObj2 after
	 * blocking. It gives null only when both are null.
	 */
	static MQeAbstractProxy getLatestProxy(String proxyHash, Object proxyObj, MQeAbstractProxy proxyObj2, int refreshLevel)
	{
		MQeAbstractProxy tmpHolder = null;
		tmpHolder = MQeAbstractProxy.findProxy(proxyHash, proxyObj, refreshLevel);
		if (tmpHolder!=null && tmpHolder.dataIsAvailable())
			return tmpHolder;
		if (proxyObj2!=null && proxyObj2.dataIsAvailable())
			return proxyObj2;
		if (tmpHolder!=null)
			{
				tmpHolder.waitForData();
				return tmpHolder;
			}
		if (proxyObj2!=null)
			{
				proxyObj2.waitForData();
				return proxyObj2;
			}
		return null;
	}
  
  /**
   * Enables pages and their controls without clearing any entered values.
   */
  public static void enableTabPages(TabPage[] tbpages)
	{
		resetTabPages(tbpages, false);
	}

  /**
   * A null array is ignored. Each page is enabled, and each control directly on it is passed to
   * resetGroup, which reaches controls inside group boxes.
   */
  public static void resetTabPages(TabPage[] tbpages, boolean includeEdit)
	{
		if (tbpages==null)
			return;
		for (int i = 0; i<tbpages.length; i++)
		{
			Control ctl1 = tbpages[i];
			ctl1.setEnabled(true);
			Control[] ctls4 = ctl1.getControls();
			if (ctls4 != null && ctls4.length>0)
				for (int k=0; k<ctls4.length; k++)
					resetGroup(ctls4[k], includeEdit);
		}
	}

	/**
	 * Same walk as enableTabPages, but it also empties every edit, list, combo and check box.
	 */
	public static void clearTabPages(TabPage[] tbpages)
	{
		resetTabPages(tbpages, true);
	}

  /**
   * Looks the code up in adminActionCodes and returns the verb at the same index, so 53 gives
   * "remove alias". Unlisted codes give "unknown".
   */
  public static String adminAction(int actionCode)
    {
      String action = "unknown";
      for (int i=0; i<adminActionCodes.length; i++)
        {
          if (actionCode==adminActionCodes[i])
            {
              action = adminActionValues[i];
              break;
            }
        }
      return action;
    }

  /**
   * Reads the whole file into a buffer sized by its length and decodes it with the platform
   * default charset. If the text starts with '*' and a '[' follows, everything before the first
   * '[' is dropped. This removes the header line that saveConfigFile writes.
   */
  public static MQeFields loadConfigFile(String configFile) throws Exception
    {
      FileInputStream fil;
      String fileString;
      java.io.File file = new java.io.File(configFile);
      byte[] bufferArray = new byte[(int) file.length()];
      fil = new FileInputStream(file);
      try
        {
        fil.read(bufferArray);
        }
      finally
        {
        fil.close();
        }
      fileString = new String(bufferArray);
      int i = fileString.indexOf("*");
      int j = fileString.indexOf("[");
      if (i==0 && j>0)
        {
        fileString = fileString.substring(j);
        }
      StringBuffer formatedString = new StringBuffer(fileString);
      char char1 = 0;
      // Turns every lone '\n' into "\r\n" so restoreFromString sees one line separator. ii++ steps
      // over the inserted '\r' so the same newline is not handled twice.
      for (int ii=0; ii<formatedString.length(); ii++)
        {
        char tempChar = char1;
        char1 = formatedString.charAt(ii);
        if (char1=='\n')
          if (tempChar!='\r')
            {
            formatedString.insert(ii, '\r');
            ii++;
            }
        }
      // The "[#0]" section and "(#0)#1=#2" entry patterns match those used by saveConfigFile. The
      // appended "\r\n" ends the last line even when the file lacks a final newline.
      return MQeFields.restoreFromString("\r\n", "[#0]", "(#0)#1=#2", formatedString.toString()+"\r\n");
    }

  /**
   * Sends an update (command 2 or 4) or command (5 or 6) through the proxy; any other command
   * returns false without a call. original switches mode to 1500201. Only the default mode waits
   * for the operation to start, refreshes the proxy and waits for its result, so original=true
   * ends in the "delayed" notice. On any reported failure an error box is shown, Apply is switched
   * off, the form cursor is reset and false is returned. True is returned only for a confirmed
   * result, or one that has no error strings.
   */
  public static boolean applyUpdates(Object act, MQeAbstractProxy proxyObject, int command, boolean original)
	{
		Control ctl = null;
		if (act instanceof Form)
			ctl =(Form) act;
		MQeFormInterface mqfi = null;
		if (act instanceof MQeFormInterface)
			mqfi = (MQeFormInterface) act;
		int mode = 1500200;
		boolean origData = false;
		if (original)
			{
				origData = true;
				mode = 1500201;
			}
		String adminId = MQeAbstractProxy.getUniqueId();
		int result = 0;
		switch (command)
		{
		case 2 :
			result = proxyObject.updateObject(adminId, mode, origData, true);
			break;
		case 4 :
			result = proxyObject.updateObject(adminId, mode, origData, false);
			break;
		case 5 :
			result = proxyObject.commandObject(adminId, mode, 1500301);
			break;
		case 6 :
			result = proxyObject.commandObject(adminId, mode, 1500300);
			break;
		default:
			return false;
		}
		// Any return other than 1500001 is turned into text by MQeProperty.errorToString for the
		// error box.
		if (result != 1500001)
		{
			MessageBox.show("Input error - "+MQeProperty.errorToString(result), "MQe_Explorer", MessageBox.ICONEXCLAMATION);
			if (mqfi != null)
				mqfi.setApplyButton(false);
			if(ctl != null)
				ctl.setCursor(Cursor.DEFAULT);
			return false;
		}
		if (mode==1500200)
		{
			switch (command)
			{
				case 2 :						
				case 4 :
					proxyObject.waitForUpdateToStart();
					break;
				case 5 :
				case 6 :
					proxyObject.waitForCommandToStart();
					break;
			}
			proxyObject.refresh(new int[] {1100098});
		}
		// && binds tighter than ||, so this reads as: an update whose result arrived, or a command
		// whose result arrived.
		if (mode == 1500200)	
			if (((command == 2) || (command == 4)) &&
				proxyObject.waitForUpdateResult(adminId) ||
				((command == 6) || (command == 5)) &&
				proxyObject.waitForCommandResult(adminId))
			{
				MQeResult result1 = null;
				switch (command)
				{
					case 2 :						
					case 4 :
						result1 = proxyObject.getUpdateResult(adminId);
						break;
					case 5 :
					case 6 :
						result1 = proxyObject.getCommandResult(adminId);
						break;
				}
				// A null result, or a result code of 1, counts as success. A failure that has no
				// error strings also returns true, because only the first error string is shown.
				if (result1!=null && ((result1.getResult() != 1)))
				{
					Enumeration errStrings = result1.getErrorStrings().elements();
					if (errStrings.hasMoreElements())
					{
						MessageBox.show("Error(s) occurred whilst processing the object '"+proxyObject.toString()+"' - "+(String)errStrings.nextElement(), "MQe_Explorer", MessageBox.ICONERROR);
						if (mqfi != null)
							mqfi.setApplyButton(false);
						if(ctl != null)
							ctl.setCursor(Cursor.DEFAULT);
						return false;
					}
					return true;
				}
				else
					return true;
			}
		// Reached when the wait gives up or in original mode. The short admin id from genAdminId
		// lets the user match the result later.
		MessageBox.show("Response is delayed - available later: Admin id = "+genAdminId(adminId), "MQe_Explorer", MessageBox.ICONINFORMATION);
		if (mqfi != null)
			mqfi.setApplyButton(false);
		if(ctl != null)
			ctl.setCursor(Cursor.DEFAULT);
		return false;
	}

  /**
   * Accepts a prefix of two backslashes, a drive letter followed by ':' and '\' as in "C:\", or
   * this machine's absolute path, starting with '/'.
   * Strings of 2 characters or fewer are rejected before indexing. The path must first pass
   * MQeAbstractProxy.checkDirectoryPath.
   */
  public static boolean checkWindowsPath(String dirPath)
    {
      if (!MQeAbstractProxy.checkDirectoryPath(dirPath))
        return false;
      char[] pathChars = null;
      if (dirPath.length()<=2)
        return false;
      else
        pathChars = dirPath.toCharArray();
      String alphaChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
      // For example, "\\server" and "/tmp" pass on their first characters, and "C:\x" passes every
      // check. "C:x" fails at the third character and "1:\x" fails at the first, which must be an
      // ASCII letter.
      if ((pathChars[0] == '\\' && pathChars[1] == '\\') || pathChars[0] == '/')
        return true;
      else
        if (alphaChars.indexOf((int) pathChars[0])==-1)
          return false;
        else
          if (pathChars[1]!=':')
            return false;
          else
            if (pathChars[2]!='\\')
              return false;
            else
              return true;
    }

  public static String offlineMsg = "Off-line working only permits limited value checking. " +
                                     "The values shown are the defaults available - " +
                                     "not those of the target object. " +
                             				 "Properties will be asynchronously re-set to the given values " +
                             				 "after the Apply button is clicked. " +
                             				 "Certain properties cannot be changed when working off-line. " +
                             				 "Results of the admin operation may be available by returning to on-line working.";
                             				 
  /**
   * Turns a hex digit string into bytes, two digits per byte, with byte count j rounded up. An
   * odd-length string gets a leading "0", so "abc" becomes "0abc" and gives {0x0A, (byte) 0xBC},
   * which is -68. Values above 127 are shifted by 256 into the signed byte range. An empty string
   * gives an empty array, and non-hex characters make Integer.decode throw.
   */
  public static byte[] stringToByte(String digitString) throws Exception
    {
      if (digitString==null)
        return null;
      int j = (digitString.length()+1)/2;
      int m = digitString.length()/2;
      String tempString = new String();
      String newString = null;
      if (j!=m)
        newString = "0"+digitString;
      else
        newString = digitString;
      newString = newString+"0";
      byte[] array;
      array = new byte[j];
      int nn = 0;
      for (int i=0; i<j; i++)
				{
          tempString = "0x"+newString.substring(i*2, i*2+2);
					nn = Integer.decode(tempString).intValue();
					if (nn>127)
						nn = nn-256;
					array[i] = (byte) nn;
				}
      return array;
    }

	/**
	 * Writes a "* Last updated" header line, which loadConfigFile strips, then one "[name]"
	 * section per top-level field with a blank line after it. Each top-level field must hold an
	 * MQeFields, whose entries are dumped one per line with the same pattern loadConfigFile
	 * parses. The file is overwritten in the platform default charset, and the header needs
	 * callingForm set.
	 */
	public static void saveConfigFile(String fileName, MQeFields fields)
	throws Exception
	{
	FileOutputStream fileOutput;
		StringBuffer file = new StringBuffer();
		file.append("* Last updated "+getDefaultComment()+"\r\n\r\n");
			String groupName = null;
			for (Enumeration enumer0 = fields.fields(); enumer0.hasMoreElements();)
				{
					groupName = (String) enumer0.nextElement();
					file.append("[");
					file.append(groupName);
					file.append("]\r\n");
					file.append(fields.getFields(groupName).dumpToString("(#0)#1=#2\r\n"));
					file.append("\r\n");
				}
		fileOutput = new FileOutputStream(new java.io.File(fileName));
		try
		{
			fileOutput.write(file.toString().getBytes());
		}
		finally
		{
			fileOutput.close();
		}
	}

  /**
   * Any entry other than "." and ".." found by the "*.*" enumeration makes the result false. The
   * name is read before getNextFile advances the enumerator. An exception, for example from a
   * missing directory, is traced and leaves the result as found so far, which is true if nothing
   * was seen.
   */
  public static boolean isDirectoryEmpty(String directory)
  {
    boolean result = true;
    FileEnumerator enum1 = null;
    try
 		{
 			enum1 = new FileEnumerator(File.combine(directory, "*.*"));
 			String name;
      while (enum1.hasMoreFiles())
        {
        name = enum1.getName();
        if (!name.equals(".") && !name.equals(".."))
          result = false;
      	enum1.getNextFile();
        }
    }
   	catch (Exception e1)
	 	{
	 		printStackTrace(e1);
	 	}
	 	finally
	 	{
	 		if (enum1 != null)
	 			enum1.close();
	 	}
	 	return result;
  }
  
	/**
	 * First maps a short key to its starred name through expNames, keeping unknown keys unchanged.
	 * With lowerCase, the text before the last ':' is looked up in adminValues. If a label
	 * different from that text is found, the result becomes the quoted, first-capitalised label
	 * with any ':' suffix put back. For example, "admrc" gives "'Return code'" and "cads:0" gives
	 * "'Connection adapters:0'". "description", whose label equals its code, stays unquoted.
	 */
	public static String translate(String key, boolean lowerCase)
    {
      String result = key;
      String converting = key;
      String last = "";
      int idx1 = -1;
      boolean adminValue = false;
      for (int i=0; i<expNames.length; i++)
        {
        if (key.equals(expNames[i][0]))
          {
          result = converting = expNames[i][1];
	        }
        }
      if (lowerCase)
        {
        idx1 = converting.lastIndexOf(":");
        if (idx1!=-1)
          {
	          converting = result.substring(0, idx1);
            last = result.substring(idx1+1);
	        	}
        String mqeAdminName = adminName(converting);
        if (!mqeAdminName.equals(converting))
          if (!mqeAdminName.equals("unknown"))
            {
       		    adminValue = true;
              converting = mqeAdminName.trim();
	        }
        }
      if (adminValue)
        {
        if (idx1!=-1)
          {
          result =  "'"+toFirstCap(converting)+":"+last+"'";
          }
        else
          result =  "'"+toFirstCap(converting)+"'";
        }
      return result;  	
    }
  
  /**
   * Accepts "name=class": the first '=' must be past index 0 and not the last character. The name
   * may only use ASCII letters, digits, '_', '%' and '.', and the text after that '=' must pass
   * checkClassName. For example, "=x" and "a b=x" are rejected.
   */
  public static boolean checkMQeStatement(String spec)
    {
      if ((spec==null) || (spec.length()==0))
        return false;
      int i = spec.indexOf("=");
      if ((i<1) || (i==spec.length()-1))
        return false;
      else
        {
        String name = spec.substring(0, i);
        for (int j=0; j<name.length(); j++)
          {
          char ch = name.charAt(j);
          if ((ch<'a' || ch>'z') &&
              (ch<'A' || ch>'Z') &&
              (ch<'0' || ch>'9') &&
              (ch!='_') &&
              (ch!='%') &&
              (ch!='.'))
            return false;
          }
          if (!MQeAbstractProxy.checkClassName(spec.substring(i+1)))
            return false;
            else
            return true;
        }
      }
  
  /**
   * Only the text before the first ':' is checked as a class name, so "a.b.C:xyz" is judged on
   * "a.b.C". A null spec throws.
   */
  public static boolean checkMQeSpecification(String spec)
    {
      String spec1 = spec;
      int i = spec1.indexOf(":");
      if (i!=-1)
        spec1 = spec1.substring(0, i);
      return MQeAbstractProxy.checkClassName(spec1);
    }

	/**
	 * Builds a queue manager admin message already stamped by loadNewMsg, so the constructor must
	 * have set callingForm first.
	 */
	public static MQeQueueManagerAdminMsg getNewQMgrMsg(String queueMgr)
		throws Exception
  {
		return (MQeQueueManagerAdminMsg) loadNewMsg(new MQeQueueManagerAdminMsg(), queueMgr);
	}

  /**
   * Exceptions are recorded only when an MQeTrace handler is installed; otherwise they are dropped
   * with no output.
   */
  public static void printStackTrace(Throwable e)
	{
    if(MQeTrace.getHandler() != null)
      MQeTrace.trace(null, (short) 2001, 32768L, "MQeAdminOps: ", e);
	}
}
