/*
 * Fills one WFC ListView, the right-hand pane, with rows for one kind of administered object:
 * queue managers, queues, connections, comms. listeners, bridges, MQ proxies, client connections,
 * listeners, messages or fields, or the fixed folder rows of one queue manager. Most display
 * methods first read an object count; when it is zero they clear the view, write a status-bar
 * message and return without building columns. Otherwise they call initialiseView, which opens an
 * update batch, builds the headers and resizes the shared _subItems row, then fill that row per
 * object, place it at the profile column order minus one, add the items and close the batch with
 * endUpdate. After a display, hideEmptyColumns runs when the explorer's hide-empty-columns option
 * is on, and unhideEmptyColumns can later restore the widths it zeroed.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeBridgesProxy;
import com.ibm.mqe.adminservices.MQeClientConnProxy;
import com.ibm.mqe.adminservices.MQeCommsListenerProxy;
import com.ibm.mqe.adminservices.MQeConnProxy;
import com.ibm.mqe.adminservices.MQeFieldsProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeListenerProxy;
import com.ibm.mqe.adminservices.MQeMQProxyProxy;
import com.ibm.mqe.adminservices.MQeMsgProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ibm.mqe.adminservices.MQeQProxy;
import com.ms.wfc.ui.ColumnHeader;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.util.IEnumerator;
import com.ms.wfc.util.List;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
*
* MQeListView is responsible for modifying the contents of the Right pane.
*
*/

public class MQeListView
{
    public static final String copyright = "Licensed Materials - Property of Example Corp.\n\rCopyright Example Corp. All Rights Reserved.";
    public static short version[] =          {2, 0, 0, 0};

    /**
     * The pane being filled. Every display method writes to it, and changes are bracketed by the
     * beginUpdate inside initialiseView and the endUpdate each display method makes on success and
     * on failure.
     */
    private ListView _listView;
    /**
     * Explorer singleton taken in the constructor; it supplies the status bar, the image list, the
     * alias table and the hide-empty-columns, multiple-rows and translate settings that the
     * display methods read.
     */
    private MQe_Explorer _mqe_explorer;

    /**
     * Set by initialiseView to the display identifier whose columns were built most recently.
     */
    private int _currentDisplayId;

    /**
     * Sort column and order. initialiseView resets them to 0 and 1 for every new view,
     * setSortStatus records later changes, and getSortColumnNo and getSortOrder return them.
     */
    private int _sortColumn;
    private int _sortOrder;

    /**
     * One scratch row shared by all display methods. initialiseView allocates it with one slot per
     * display column, and the display loops overwrite every slot at the start of each row so that
     * a value from the previous object never remains in a slot the current object leaves unset.
     */
    String _subItems[];

    /**
     * Profile obtained in the constructor; every display and column method of this instance asks
     * it for each column identifier's display order, visibility, width and alignment.
     */
    private MQeExplProperty _properties;

    /**
     * Texts for description cells and the status bar, assigned in the static block. The NO_ texts
     * replace the count in the status bar when a list is empty, and the underscore-prefixed texts
     * are appended after a non-zero count.
     */
    private static String DATA_NOT_YET_AVAILABLE;
    private static String DATA_UNOBTAINABLE;
    private static String NOT_GATEWAY_ENABLED;
    private static String STOPPED;
    private static String RUNNING;
    private static String UNKNOWN;
    private static String LOCAL;
    private static String REMOTE;
    private static String VIA;
    private static String TRUE;
    private static String NO_DATA_AVAILABLE;
    private static String NO_DATA_OBTAINABLE;
    private static String NO_QUEUE_MANAGERS;
    private static String NO_QUEUES;
    private static String NO_CONNECTIONS;
    private static String NO_BRIDGES_OBJECT;
    private static String NO_COMMS_LISTENERS;
    private static String NO_MESSAGES;
    private static String NO_FIELDS;
    private static String NO_BRIDGES;
    private static String NO_MQ_PROXIES;
    private static String NO_CLIENT_CONNECTIONS;
    private static String NO_LISTENERS;
    private static String _QUEUE_MANAGERS;
    private static String _QUEUES;
    private static String _CONNECTIONS;
    private static String _BRIDGES_OBJECT;
    private static String _COMMS_LISTENERS;
    private static String _MESSAGES;
    private static String _FIELDS;
    private static String _BRIDGES;
    private static String _MQ_PROXIES;
    private static String _CLIENT_CONNECTIONS;
    private static String _LISTENERS;

    /**
     * Assigns the display texts once, when the class loads. Each underscore suffix starts with a
     * space, so a count of 3 followed by _QUEUES reads "3 queue(s)" and a count of 12 followed by
     * _BRIDGES reads "12 bridge(s)".
     */
    static
    {
        DATA_NOT_YET_AVAILABLE = "*** data not yet available ***";
        DATA_UNOBTAINABLE = "*** data unobtainable ***";
        NOT_GATEWAY_ENABLED = "Not gateway enabled";
        STOPPED = "Stopped";
        RUNNING = "Running";
        UNKNOWN = "Unknown";
        LOCAL = "Local";
        REMOTE = "Remote";
        VIA = "Via ";
        TRUE = "(true)";
        NO_DATA_AVAILABLE = "No data available";
        NO_DATA_OBTAINABLE = "No data obtainable";
        NO_QUEUE_MANAGERS = "No queue manager(s)";
        NO_QUEUES = "No queue(s)";
        NO_CONNECTIONS = "No connections(s)";
        NO_BRIDGES_OBJECT = "No bridges object";
        NO_COMMS_LISTENERS = "No comms. listener(s)";
        NO_MESSAGES = "No message(s)";
        NO_FIELDS = "No field(s)";
        NO_BRIDGES = "No bridge(s)";
        NO_MQ_PROXIES = "No MQ proxy(ies)";
        NO_CLIENT_CONNECTIONS = "No client connection(s)";
        NO_LISTENERS = "No listener(s)";
        _QUEUE_MANAGERS = " queue manager(s)";
        _QUEUES = " queue(s)";
        _CONNECTIONS = " connections(s)";
        _BRIDGES_OBJECT = " bridges object";
        _COMMS_LISTENERS = " comms. listener(s)";
        _MESSAGES = " message(s)";
        _FIELDS = " field(s)";
        _BRIDGES = " bridge(s)";
        _MQ_PROXIES = " MQ proxy(ies)";
        _CLIENT_CONNECTIONS = " client connection(s)";
        _LISTENERS = " listener(s)";
    }

    /**
     * Scratch fields shared by all display methods. columnId holds the profile identifier of the
     * column being filled, and actCol holds its sub-item slot: the column's display order minus
     * one, because display position zero holds the item text rather than a sub-item.
     */
    private int actCol;
    private int columnId;

    /**
    * Records the column and the order of the current sort.
    * @param columnNumber The number of the column just clicked.
    * @param sortOrder The order of the sort (Ascending / Descending).
    *
    */

    void setSortStatus(int columnNumber, int sortOrder)
    {
        // Stores both values exactly as given. No check is made that the column number is within
        // the current view's column count.
        _sortColumn = columnNumber;
        _sortOrder = sortOrder;
    }

    /**
    * Fills the list view with the messages held on a queue.
    * @param qProxy The proxy for the specific queue for which the call is issued.
    *
    */

    void displayMessages(MQeQProxy qProxy)
    {
        // The count is read before initialiseView, so an empty queue never opens an update batch
        // and its early return needs no matching endUpdate.
        int msgCount = qProxy.getMsgCount();

        // With no messages the view is cleared. dataIsAvailable then separates a queue whose data
        // has been retrieved and holds nothing ("No message(s)") from one whose data has not been
        // retrieved yet ("No data available").
        if (msgCount == 0)
        {
            _listView.clear();
            if (qProxy.dataIsAvailable())
                _mqe_explorer.statusBarPanel1.setText(NO_MESSAGES);
            else
                _mqe_explorer.statusBarPanel1.setText(NO_DATA_AVAILABLE);
            return;
        }
        else
            _mqe_explorer.statusBarPanel1.setText(Integer.toString(msgCount) + _MESSAGES);

        // An exception while reading message proxies is printed and the batch opened by
        // initialiseView is still closed. The items collected so far are not shown because
        // setItems is never reached, so the view stays empty after a failure.
        try
        {
            initialiseView(MQeExplProperty.DISPLAY_MSGS);

            // Multiple selection is enabled after initialiseView because initialiseView always
            // switches it off; in the reverse order, messages would be single-select like every
            // other display.
            _listView.setMultiSelect(true);

            // Rows are gathered in a WFC List during the loop and passed to the view in a single
            // setItems call afterwards.
            List msgName = new List();

            MQeMsgProxy mProxy;

            // fill the 'msgName' list with the messages to be displayed

            Enumeration msgs = qProxy.getMsgProxies();

            String name[];

            while (msgs.hasMoreElements())
            {
                // Message rows default to empty strings, whereas most other displays use a single
                // space. hideEmptyColumns trims before comparing, so it treats both the same.
                for (int j = 0; j < _subItems.length; j++)
                    _subItems[j] = "";

                mProxy = (MQeMsgProxy)msgs.nextElement();

                // The message key is a string array. Index 0 is compared with the queue's queue
                // manager name to choose the row image, and index 2 becomes the row text.
                name = (String[])mProxy.getName();

                columnId = MQeExplProperty.COLUMN_MSG_ORIGIN_QMGR;
                // The slot is the display order minus one. For example, a column whose profile
                // order is 3 is written to _subItems[2] and appears in view column 3, next to the
                // item text in column 0.
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // Until the message's info is available, the cell shows the not-yet-available
                    // text. Once the info is available, a null origin leaves the cell at its empty
                    // default.
                    String originQManager = DATA_NOT_YET_AVAILABLE;

                    if (mProxy.infoIsAvailable())
                        originQManager = mProxy.getOriginQMgrName();

                    if (originQManager != null)
                        _subItems[actCol] = originQManager;
                }

                // Creation date, object class and the string columns below are copied as the proxy
                // returns them, and null leaves the cell at its empty default.
                columnId = MQeExplProperty.COLUMN_MSG_CREATION_DATE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String creationDate = mProxy.getCreationDate();

                    if (creationDate != null)
                        _subItems[actCol] = creationDate;
                }

                columnId = MQeExplProperty.COLUMN_MSG_CREATION_TIME;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    long creationTime = mProxy.getCreationTime();

                    // A creation time of 1009200 leaves the cell blank. Any other value is printed
                    // as a plain decimal number, with no date formatting applied.
                    if (creationTime != 1009200L)
                        _subItems[actCol] = Long.toString(creationTime);
                }

                columnId = MQeExplProperty.COLUMN_MSG_OBJECT_CLASS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String objectClass = mProxy.getObjectClass();

                    if (objectClass != null)
                        _subItems[actCol] = objectClass;
                }

                columnId = MQeExplProperty.COLUMN_MSG_NO_FIELDS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int fieldCount = mProxy.getFieldCount();

                    // Field count, priority, lock id and the other numeric columns of this loop
                    // follow one rule: one value named in the test leaves the cell blank, and any
                    // other value is printed in decimal.
                    if (fieldCount != 1009201)
                        _subItems[actCol] = Integer.toString(fieldCount);
                }

                columnId = MQeExplProperty.COLUMN_MSG_REPLY_TO_QMGR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The reply-to queue manager, the reply-to queue, the message id and the
                    // correlation id are taken as strings, and each null result leaves its cell
                    // empty.
                    String replyToQManager = mProxy.getReplyToQMgrName();

                    if (replyToQManager != null)
                        _subItems[actCol] = replyToQManager;
                }

                columnId = MQeExplProperty.COLUMN_MSG_REPLY_TO_Q;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String replyToQueue = mProxy.getReplyToQName();

                    if (replyToQueue != null)
                        _subItems[actCol] = replyToQueue;
                }

                columnId = MQeExplProperty.COLUMN_MSG_MSG_ID;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String msgID = mProxy.getMessageIdString();

                    if (msgID != null)
                        _subItems[actCol] = msgID;
                }

                columnId = MQeExplProperty.COLUMN_MSG_CORELL_ID;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String correlID = mProxy.getCorrelIdString();

                    if (correlID != null)
                        _subItems[actCol] = correlID;
                }

                columnId = MQeExplProperty.COLUMN_MSG_PRIORITY;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int priority = mProxy.getPriority();

                    // A priority of 1009204 leaves the cell blank; for example, a priority of 5 is
                    // shown as "5".
                    if (priority != 1009204)
                        _subItems[actCol] = Integer.toString(priority);
                }

                columnId = MQeExplProperty.COLUMN_MSG_STYLE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int style = mProxy.getStyle();

                    // The style is shown by its display name from MQeProperty.typeToString rather
                    // than as a number, unless it is 1009211, which leaves the cell blank.
                    if (style != 1009211)
                        _subItems[actCol] = MQeProperty.typeToString(style);
                }

                columnId = MQeExplProperty.COLUMN_MSG_RESEND;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int resend = mProxy.getResend();

                    // Only 1009209 writes "(true)". The value 1009208 and every other value leave
                    // the cell blank, so this column never shows a false value.
                    if (resend != 1009208)
                    {
                        if (resend == 1009209)
                            _subItems[actCol] = TRUE;
                    }
                }

                columnId = MQeExplProperty.COLUMN_MSG_EXPIRY_TIME;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int expiryDuration = mProxy.getExpiryDuration();

                    // A relative expiry duration takes precedence and is printed as a number. The
                    // absolute expiry time is consulted only when the duration is 1009206.
                    if (expiryDuration != 1009206)
                        _subItems[actCol] = Integer.toString(expiryDuration);
                    else
                    {
                        long expiryTime = mProxy.getExpiryTime();

                        if (expiryTime != 1009205L)
                        {
                            // java.util.Date reads the long as milliseconds since the epoch, and
                            // the deprecated toLocaleString formats it in the default locale. An
                            // expiry time of 1009205 leaves the cell blank.
                            Date expiry = new Date(expiryTime);
                            _subItems[actCol] = expiry.toLocaleString();
                        }
                    }
                }

                columnId = MQeExplProperty.COLUMN_MSG_LOCK_ID;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // A lock id of 1009207 leaves the cell blank; any other lock id is printed as
                    // a decimal long.
                    long LockID = mProxy.getLockId();

                    if (LockID != 1009207L)
                        _subItems[actCol] = Long.toString(LockID);
                }

                columnId = MQeExplProperty.COLUMN_MSG_ATTRIBUTE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String attribute = mProxy.getAttribute();

                    if (attribute != null)
                        _subItems[actCol] = attribute;
                }

                columnId = MQeExplProperty.COLUMN_MSG_COMPRESSOR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String compressor = mProxy.getCompressor();

                    if (compressor != null)
                        _subItems[actCol] = compressor;
                }

                columnId = MQeExplProperty.COLUMN_MSG_CRYPTOR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String cryptor = mProxy.getCryptor();

                    if (cryptor != null)
                        _subItems[actCol] = cryptor;
                }

                columnId = MQeExplProperty.COLUMN_MSG_AUTHENTICATOR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String attributeName = mProxy.getAttribute();

                    if (attributeName != null)
                        _subItems[actCol] = attributeName;
                }

                columnId = MQeExplProperty.COLUMN_MSG_ATTR_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String attributeRule = mProxy.getAttrRule();

                    if (attributeRule != null)
                        _subItems[actCol] = attributeRule;
                }

                // Create the ListItem object, copy the subItem String array into the
                // object and add it to the list.  Messages from the queue's own queue
                // manager get a different image.

                ListItem newItem;

                // The local-message image is used when name[0] equals the queue's queue manager
                // name, and the remote image otherwise. A null name[0] also gives the remote
                // image, because equals returns false for null.
                if ((qProxy.getQMgrName()).equals(name[0]))
                    newItem = new ListItem(name[2], MQeTreeView.TREE_NODE_MSG_LOCAL);
                else
                    newItem = new ListItem(name[2], MQeTreeView.TREE_NODE_MSG_REMOTE);

                newItem.setSubItems(_subItems);
                msgName.addItem(newItem);
            }

            // The ListItem class is passed to getAllItems so that the array it returns can be cast
            // to ListItem[]. If Class.forName fails, the exception is handled by the catch below
            // like any other failure.
            _listView.setItems((ListItem[])msgName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            MQeAdminOps.printStackTrace(e);
            _listView.endUpdate();
        }

        // This runs outside the try, so empty columns are still hidden after a caught failure. On
        // the empty-queue path the early return skips it, because that path builds no columns.
        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Removes all items and columns from the list view in the Right pane.
    *
    */

    void close()
    {
        _listView.beginUpdate();
        _listView.removeAllItems();
        _listView.removeAllColumns();
        _listView.endUpdate();
    }

    /**
    * Fills the list view with the fields of an MQeFields object, one row per field.
    * @param fieldsProxy The proxy for the fields object to display.
    *
    */

    void displayFields(MQeFieldsProxy fieldsProxy)
    {
        int fieldCount = fieldsProxy.getFieldCount();

        // A field count of either 0 or 1010208 takes the empty path. infoIsAvailable, not
        // dataIsAvailable, then chooses between "No field(s)" and "No data available".
        if ((fieldCount == 0) || (fieldCount == 1010208))
        {
            _listView.clear();
            if (fieldsProxy.infoIsAvailable())
                _mqe_explorer.statusBarPanel1.setText(NO_FIELDS);
            else
                _mqe_explorer.statusBarPanel1.setText(NO_DATA_AVAILABLE);
            return;
        }
        else
            _mqe_explorer.statusBarPanel1.setText(Integer.toString(fieldCount) + _FIELDS);

        try
        {
            initialiseView(MQeExplProperty.DISPLAY_FIELDS);

            // A single space is the default cell. hideEmptyColumns trims it away, so columns left
            // at the default still count as empty.
            String defaultField = " ";

            List fieldName = new List();

            String displayName = null;

            // fill the 'fieldName' list with the fields to be displayed

            Enumeration E = fieldsProxy.getFieldNames().elements();

            // Rows are built in the order in which the collection returned by getFieldNames
            // enumerates its names.
            while (E.hasMoreElements())
            {
                String fName = (String)E.nextElement();

                // The row text is the field name passed through MQeAdminOps.translate along with
                // the translate menu item's current check state. Every proxy lookup below still
                // uses the untranslated fName, so translating never changes which field is read.
                displayName = MQeAdminOps.translate(
                                            fName,
                                            _mqe_explorer.translateViewMnu.getChecked());

                for (int j = 0; j < _subItems.length; j++)
                    _subItems[j] = defaultField;

                // The type is read once and used three times: for the data-type column, for the
                // length calculation and for the row image.
                int fieldType = fieldsProxy.getFieldType(fName);

                columnId = MQeExplProperty.COLUMN_FIELDS_DATA_TYPE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String fType = MQeProperty.typeToString(fieldType);
                    _subItems[actCol] = fType;
                }

                columnId = MQeExplProperty.COLUMN_FIELDS_VALUE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                // toStringValue renders the value of any field type, so every field gets a value
                // cell when that column is visible.
                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = fieldsProxy.toStringValue(fName);

                columnId = MQeExplProperty.COLUMN_FIELDS_LENGTH;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String size = "";
                    String fieldValue = null;

                    // The length depends on the type. For 1100302 and 1100303 it is the character
                    // count of the ASCII or Unicode value read through toFields(); for the array
                    // codes 1100311 to 1100321 it is the array length, unless that length is
                    // 1010206. Every other type leaves the empty string set above, which replaces
                    // the space default.
                    switch (fieldType)
                    {
                        case 1100302:
                           fieldValue = fieldsProxy.toFields().getAscii(fName);
                           if (fieldValue != null)
                               size = Integer.toString(fieldValue.length());
                           break;

                        case 1100303:
                           fieldValue = fieldsProxy.toFields().getUnicode(fName);
                           if (fieldValue != null)
                               size = Integer.toString(fieldValue.length());
                           break;

                        // array field types
                        case 1100311:
                        case 1100312:
                        case 1100313:
                        case 1100314:
                        case 1100315:
                        case 1100316:
                        case 1100317:
                        case 1100318:
                        case 1100319:
                        case 1100320:
                        case 1100321:

                           int arrayLength = fieldsProxy.getFieldArrayLength(fName);

                           if (arrayLength != 1010206)
                               size = Integer.toString(arrayLength);

                           break;
                    }

                    _subItems[actCol] = size;
                }

                columnId = MQeExplProperty.COLUMN_FIELDS_ARRAY_TYPE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String arrayType = null;

                    // An array type of 1010205 sets the cell back to the default space. Any other
                    // value is shown by its typeToString display name.
                    int fArrayType = fieldsProxy.getFieldArrayType(fName);

                    if (fArrayType != 1010205)
                        arrayType = MQeProperty.typeToString(fArrayType);
                    else
                        arrayType = defaultField;

                    _subItems[actCol] = arrayType;
                }

                columnId = MQeExplProperty.COLUMN_FIELDS_MODIFIER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int mod = fieldsProxy.getFieldModifier(fName);

                    // The modifier is printed as a decimal number unless it is 1010207, which
                    // leaves the space default.
                    if (mod != 1010207)
                        _subItems[actCol] = Integer.toString(mod);
                }

                columnId = MQeExplProperty.COLUMN_FIELDS_HIDDEN;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int hidden = fieldsProxy.getFieldHidden(fName);

                    // Only 1010201 writes "(true)". The value 1010202 and any other value leave
                    // the space default, so a false value is never shown.
                    if (hidden != 1010202)
                    {
                        if (hidden == 1010201)
                            _subItems[actCol] = TRUE;
                    }
                }

                columnId = MQeExplProperty.COLUMN_FIELDS_ATTRIBUTE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The attribute, compressor, cryptor, authenticator and attribute rule are
                    // per-field strings looked up by the untranslated name, and a null result
                    // leaves the space default.
                    String attribute = fieldsProxy.getAttribute(fName);

                    if (attribute != null)
                        _subItems[actCol] = attribute;
                }

                columnId = MQeExplProperty.COLUMN_FIELDS_COMPRESSOR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String compressor = fieldsProxy.getCompressor(fName);

                    if (compressor != null)
                        _subItems[actCol] = compressor;
                }

                columnId = MQeExplProperty.COLUMN_FIELDS_CRYPTOR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String cryptor = fieldsProxy.getCryptor(fName);

                    if (cryptor != null)
                        _subItems[actCol] = cryptor;
                }

                columnId = MQeExplProperty.COLUMN_FIELDS_AUTHENTICATOR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String authenticator = fieldsProxy.getAuthenticator(fName);

                    if (authenticator != null)
                        _subItems[actCol] = authenticator;
                }

                columnId = MQeExplProperty.COLUMN_FIELDS_ATTR_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String attributeRule = fieldsProxy.getAttrRule(fName);

                    if (attributeRule != null)
                        _subItems[actCol] = attributeRule;
                }

                // Create the ListItem object, copy the subItem String array into the
                // object and add it to the list.  The image depends on the field type.

                int fieldImage;

                // Each type code in 1100300 to 1100310 shares an image with the array code eleven
                // above it. For example, 1100307 and 1100318 both give TREE_NODE_FIELD_INT, and
                // 1100302 and 1100313 both give the ASCII image. Codes outside these pairs fall
                // back to the untyped image, which 1100300 and 1100311 also use.
                switch (fieldType)
                {
                    case 1100300:
                    case 1100311:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_UNTYPED;
                        break;
                    }

                    case 1100301:
                    case 1100312:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_FIELDS;
                        break;
                    }

                    case 1100302:
                    case 1100313:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_ASCII;
                        break;
                    }

                    case 1100303:
                    case 1100314:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_UNICODE;
                        break;
                    }

                    case 1100304:
                    case 1100315:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_BOOLEAN;
                        break;
                    }

                    case 1100305:
                    case 1100316:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_BYTE;
                        break;
                    }

                    case 1100306:
                    case 1100317:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_SHORT;
                        break;
                    }

                    case 1100307:
                    case 1100318:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_INT;
                        break;
                    }

                    case 1100308:
                    case 1100319:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_LONG;
                        break;
                    }

                    case 1100309:
                    case 1100320:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_FLOAT;
                        break;
                    }

                    case 1100310:
                    case 1100321:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_DOUBLE;
                        break;
                    }

                    default:
                    {
                        fieldImage = MQeTreeView.TREE_NODE_FIELD_UNTYPED;
                        break;
                    }
                }

                // The item carries the translated display name and the chosen image. Its sub-items
                // are attached before it is queued for the single setItems call after the loop.
                ListItem newItem = new ListItem(displayName,fieldImage);

                newItem.setSubItems(_subItems);
                fieldName.addItem(newItem);
            }

            _listView.setItems((ListItem[])fieldName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            _listView.endUpdate();
            MQeAdminOps.printStackTrace(e);
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Fills the list view with the comms. listeners of a queue manager.
    * @param qMgrProxy The queue Manager proxy object for which the call is issued.
    *
    */

    void displayCommsListeners(MQeQMgrProxy qMgrProxy)
    {
        // Here the count check is inside the try, unlike in displayMessages and displayFields, so
        // an exception while counting is printed rather than passed to the caller, and the catch
        // still calls endUpdate.
        try
        {
            int commsListenerCount = qMgrProxy.getCommsListenerCount();

            // With no comms. listeners, the queue manager's dataIsAvailable chooses between "No
            // comms. listener(s)" and "No data available".
            if (commsListenerCount == 0)
            {
                _listView.clear();
                if (qMgrProxy.dataIsAvailable())
                    _mqe_explorer.statusBarPanel1.setText(NO_COMMS_LISTENERS);
                else
                    _mqe_explorer.statusBarPanel1.setText(NO_DATA_AVAILABLE);
                return;
            }
            else
                _mqe_explorer.statusBarPanel1.setText(Integer.toString(commsListenerCount)
                                                                   + _COMMS_LISTENERS);

            initialiseView(MQeExplProperty.DISPLAY_COMMS_LISTENERS);

            List commsListenerName = new List();

            ListItem s = null;

            MQeCommsListenerProxy cmListenerProxy;

            Enumeration commsListeners = qMgrProxy.getCommsListenerProxies();

            while (commsListeners.hasMoreElements())
            {
                cmListenerProxy = (MQeCommsListenerProxy)commsListeners.nextElement();

                // The row text is the proxy's name cast to a single String, unlike the
                // array-valued keys used for messages, listeners, client connections and MQ
                // proxies.
                String name = (String)cmListenerProxy.getName();

                // set sub items to the default field value which is a <space>

                for (int j = 0; j < _subItems.length; j++)
                    _subItems[j] = " ";

                // construct listItem object regardless

                s = new ListItem(name, MQeTreeView.TREE_NODE_COMMS_LISTENER);

                // The description column doubles as a status cell. If either availability flag is
                // false, it gets a placeholder and the row is added with every other slot left at
                // a space, and continue skips all further proxy calls for that object.
                columnId = MQeExplProperty.COLUMN_COMMS_LISTENER_DESCR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (!cmListenerProxy.dataIsAvailable() || !cmListenerProxy.infoIsAvailable())
                {
                    if (_properties.getColumnVisible(columnId))
                    {
                        // A false dataIsAvailable wins. The row reads not-yet-available when the
                        // data has not been retrieved, and unobtainable only when the data was
                        // retrieved but infoIsAvailable is still false. Every display below uses
                        // the same rule.
                        if (!cmListenerProxy.dataIsAvailable())
                            _subItems[actCol] = DATA_NOT_YET_AVAILABLE;
                        else
                            _subItems[actCol] = DATA_UNOBTAINABLE;
                    }

                    s.setSubItems(_subItems);
                    commsListenerName.addItem(s);
                    continue;
                }
                else if (_properties.getColumnVisible(columnId))
                {
                    String description = cmListenerProxy.getDescription();

                    if (description != null)
                        _subItems[actCol] = description;
                }

                columnId = MQeExplProperty.COLUMN_COMMS_LISTENER_OBJECT_CLASS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String objectClass = cmListenerProxy.getObjectClass();

                    if (objectClass != null)
                        _subItems[actCol] = objectClass;
                }

                columnId = MQeExplProperty.COLUMN_COMMS_LISTENER_NO_CHNLS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int channelCount = cmListenerProxy.getChannelCount();

                    if (channelCount != 1004205)
                        _subItems[actCol] = Integer.toString(channelCount);
                }

                columnId = MQeExplProperty.COLUMN_COMMS_LISTENER_COMMS_PORT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The comms port (1004206) and the channel timeout (1004203) each have one
                    // value that leaves the cell at its space default; channel count uses 1004205
                    // the same way.
                    int commsPort = cmListenerProxy.getCommsPort();

                    if (commsPort != 1004206)
                        _subItems[actCol] = Integer.toString(commsPort);
                }

                columnId = MQeExplProperty.COLUMN_COMMS_LISTENER_CHNL_TIMEOUT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    long chnlTimeout = cmListenerProxy.getChnlTimeout();

                    if (chnlTimeout != 1004203L)
                        _subItems[actCol] = Long.toString(chnlTimeout);
                }

                columnId = MQeExplProperty.COLUMN_COMMS_LISTENER_MAX_CHNLS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int maxChannels = cmListenerProxy.getMaxChannels();

                    // Max channels checks two values. 1004204 leaves the cell at its default,
                    // 1004207 is shown by its typeToString display name, and any other value is
                    // printed as a number.
                    if (maxChannels != 1004204)
                    {
                        String maxValue;

                        if (maxChannels == 1004207)
                        {
                            maxValue = MQeProperty.typeToString(1004207);
                        }
                        else
                            maxValue = Integer.toString(maxChannels);

                        _subItems[actCol] = maxValue;
                    }
                }

                columnId = MQeExplProperty.COLUMN_COMMS_LISTENER_RUN_STATE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int runState = cmListenerProxy.getRunState();

                    // Run state is mapped three ways: 1004200 leaves the cell at its default,
                    // 1004202 shows "Running", and every other value shows "Stopped".
                    if (runState != 1004200)
                    {
                        if (runState == 1004202)
                            _subItems[actCol] = RUNNING;
                        else
                            _subItems[actCol] = STOPPED;
                    }
                }

                columnId = MQeExplProperty.COLUMN_COMMS_LISTENER_COMMS_ADAPTER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The comms adapter is copied as a string, and null leaves the space default.
                    String commsAdapter = cmListenerProxy.getCommsAdapter();

                    if (commsAdapter != null)
                        _subItems[actCol] = commsAdapter;
                }

                s.setSubItems(_subItems);
                commsListenerName.addItem(s);
            }

            // display the collected comms. listener items

            _listView.setItems((ListItem[])commsListenerName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            _listView.endUpdate();
            MQeAdminOps.printStackTrace(e);
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Creates an empty instance of an MQeListView object.
    * @param listView A pointer to the ListView object which will be manipulated by
    * the ListViewer class.
    * @see com.ms.wfc.ui.ListView
    *
    */

    MQeListView(ListView listView)
    {
        // The pane is stored and the explorer singleton is looked up first, because the setup
        // calls that follow need the explorer's image list.
        _listView = listView;
        _mqe_explorer = MQe_Explorer.getInstance();

        // use the small image list for the item icons

        _listView.setSmallImageList(_mqe_explorer.imageList);
        // Column reordering is allowed, and the sorting value 1 set here is the same value
        // initialiseView restores for every new view.
        _listView.setAllowColumnReorder(true);
        _listView.setSorting(1);
        _listView.setView(1);
        _listView.setHeaderStyle(2);
        _listView.setScrollable(true);
        _listView.setFullRowSelect(true);

        // The profile obtained here is the object that every later display and column method of
        // this instance consults.
        _properties = MQeExplProperty.getCurrentProfile();
    }

    /**
    * Fills the list view with the listeners of a client connection.
    * @param clientConnProxy The client connection proxy object for which the call is issued.
    *
    */

    void displayListeners(MQeClientConnProxy clientConnProxy)
    {
        try
        {
            int listenerCount = clientConnProxy.getListenerCount();

            // An empty list always reports "No listener(s)", without consulting any availability
            // flag.
            if (listenerCount == 0)
            {
                _listView.clear();
                _mqe_explorer.statusBarPanel1.setText(NO_LISTENERS);
                return;
            }
            else
                _mqe_explorer.statusBarPanel1.setText(Integer.toString(listenerCount) +
                                                          _LISTENERS);

            initialiseView(MQeExplProperty.DISPLAY_LISTENERS);

            List listenerName = new List();

            ListItem s = null;

            MQeListenerProxy listenerProxy;

            Enumeration listeners = clientConnProxy.getListenerProxies();

            while (listeners.hasMoreElements())
            {
                listenerProxy = (MQeListenerProxy)listeners.nextElement();

                // The listener key is a string array: index 3 becomes the row text and index 2
                // fills the client connection column.
                String name[] = (String[])listenerProxy.getName();

                // set sub items to the default field value which is a <space>

                for (int j = 0; j < _subItems.length; j++)
                    _subItems[j] = " ";

                // construct listItem object regardless

                s = new ListItem(name[3], MQeTreeView.TREE_NODE_LISTENER);

                columnId = MQeExplProperty.COLUMN_LISTENER_DESCR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (!listenerProxy.dataIsAvailable() || !listenerProxy.infoIsAvailable())
                {
                    if (_properties.getColumnVisible(columnId))
                    {
                        if (!listenerProxy.dataIsAvailable())
                            _subItems[actCol] = DATA_NOT_YET_AVAILABLE;
                        else
                            _subItems[actCol] = DATA_UNOBTAINABLE;
                    }

                    s.setSubItems(_subItems);
                    listenerName.addItem(s);
                    continue;
                }
                else if (_properties.getColumnVisible(columnId))
                {
                    String description = listenerProxy.getDescription();
                    if (description != null)
                        _subItems[actCol] = description;
                }

                columnId = MQeExplProperty.COLUMN_LISTENER_CLIENT_CONN;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = name[2];

                columnId = MQeExplProperty.COLUMN_LISTENER_OBJECT_CLASS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String objectClass = listenerProxy.getObjectClass();
                    if (objectClass != null)
                        _subItems[actCol] = objectClass;
                }

                columnId = MQeExplProperty.COLUMN_LISTENER_FLOWS_PER_COMMIT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int flowsPerCommit = listenerProxy.getFlowsPerCommit();

                    // Flows per commit: 1008204 leaves the cell at its default, 1008203 is shown
                    // by its typeToString display name, and any other value is printed as a
                    // number.
                    if (flowsPerCommit != 1008204)
                    {
                        String flowsValue;

                        if (flowsPerCommit == 1008203)
                        {
                            flowsValue = MQeProperty.typeToString(1008203);
                        }
                        else
                            flowsValue = Integer.toString(flowsPerCommit);

                        _subItems[actCol] = flowsValue;
                    }
                }

                columnId = MQeExplProperty.COLUMN_LISTENER_RUN_STATE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int runState = listenerProxy.getRunState();

                    // A run state of 1008200 leaves the cell at its space default, 1008202 shows
                    // "Running", and any other value shows "Stopped".
                    if (runState != 1008200)
                    {
                        if (runState == 1008202)
                            _subItems[actCol] = RUNNING;
                        else
                            _subItems[actCol] = STOPPED;
                    }
                }

                columnId = MQeExplProperty.COLUMN_LISTENER_STARTUP_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The startup rule, getDLQName, state store adapter, undelivered message rule
                    // and transformer are copied as strings, and each null result leaves the space
                    // default.
                    String startupRule = listenerProxy.getStartupRule();
                    if (startupRule != null)
                        _subItems[actCol] = startupRule;
                }

                columnId = MQeExplProperty.COLUMN_LISTENER_DLQ;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String dlq = listenerProxy.getDLQName();
                    if (dlq != null)
                        _subItems[actCol] = dlq;
                }

                columnId = MQeExplProperty.COLUMN_LISTENER_STATE_STORE_ADAPTER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String storeAdapter = listenerProxy.getStateStoreAdapter();
                    if (storeAdapter != null)
                        _subItems[actCol] = storeAdapter;
                }

                columnId = MQeExplProperty.COLUMN_LISTENER_UNDELIVERED_MSG_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String undeliveredMsgRule = listenerProxy.getUndeliveredMsgRule();
                    if (undeliveredMsgRule != null)
                        _subItems[actCol] = undeliveredMsgRule;
                }

                columnId = MQeExplProperty.COLUMN_LISTENER_TRANSFORMER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String transformer = listenerProxy.getTransformer();
                    if (transformer != null)
                        _subItems[actCol] = transformer;
                }

                s.setSubItems(_subItems);
                listenerName.addItem(s);
            }

            // display the collected listener items

            _listView.setItems((ListItem[])listenerName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            _listView.endUpdate();
            MQeAdminOps.printStackTrace(e);
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Fills the list view with information about the gateways in the bridges
    * object.
    * @param qMgrProxy The queue Manager for which the call is issued.
    *
    */

    void displayBridges(MQeQMgrProxy qMgrProxy)
    {
        try
        {
            // Two levels are checked. A queue manager whose bridges count is zero reports "No
            // bridges object", or "No data available" before its data arrives. Only then is the
            // bridges proxy asked for its own bridge count.
            if (qMgrProxy.getBridgesCount() == 0)
            {
                _listView.clear();
                if (qMgrProxy.dataIsAvailable())
                    _mqe_explorer.statusBarPanel1.setText(NO_BRIDGES_OBJECT);
                else
                    _mqe_explorer.statusBarPanel1.setText(NO_DATA_AVAILABLE);
                return;
            }

            MQeBridgesProxy bridgesProxy = qMgrProxy.getBridgesProxy();

            int bridgeCount = bridgesProxy.getBridgeCount();

            // An empty bridges object uses its own dataIsAvailable flag, not the queue manager's,
            // to choose between "No bridge(s)" and "No data available".
            if (bridgeCount == 0)
            {
                _listView.clear();
                if (bridgesProxy.dataIsAvailable())
                    _mqe_explorer.statusBarPanel1.setText(NO_BRIDGES);
                else
                    _mqe_explorer.statusBarPanel1.setText(NO_DATA_AVAILABLE);
                return;
            }
            else
                _mqe_explorer.statusBarPanel1.setText(Integer.toString(bridgeCount) + _BRIDGES);

            // For all the bridges in the bridges object.

            initialiseView(MQeExplProperty.DISPLAY_BRIDGES);

            List bridgeName = new List();

            ListItem s = null;

            Enumeration bridges = bridgesProxy.getBridgeProxies();
            MQeBridgeProxy bridgeProxy;

            while (bridges.hasMoreElements())
            {
                bridgeProxy = (MQeBridgeProxy)bridges.nextElement();

                String name = (String)bridgeProxy.getName();

                // set sub items to the default field value which is a <space>

                for (int j = 0; j < _subItems.length; j++)
                    _subItems[j] = " ";

                // construct listItem object regardless

                s = new ListItem(name, MQeTreeView.TREE_NODE_BRIDGE);

                columnId = MQeExplProperty.COLUMN_BRIDGE_DESCR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (!bridgeProxy.dataIsAvailable() || !bridgeProxy.infoIsAvailable())
                {
                    if (_properties.getColumnVisible(columnId))
                    {
                        if (!bridgeProxy.dataIsAvailable())
                            _subItems[actCol] = DATA_NOT_YET_AVAILABLE;
                        else
                            _subItems[actCol] = DATA_UNOBTAINABLE;
                    }

                    s.setSubItems(_subItems);
                    bridgeName.addItem(s);
                    continue;
                }
                else if (_properties.getColumnVisible(columnId))
                {
                    String description = bridgeProxy.getDescription();
                    if (description != null)
                        _subItems[actCol] = description;
                }

                columnId = MQeExplProperty.COLUMN_BRIDGE_LOCAL_QMGR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The bridge's queue manager name fills the local queue manager column, and a
                    // null result leaves the space default.
                    String qMgrName = bridgeProxy.getQMgrName();
                    if (qMgrName != null)
                        _subItems[actCol] = qMgrName;
                }

                columnId = MQeExplProperty.COLUMN_BRIDGE_OBJECT_CLASS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String objectClass = bridgeProxy.getObjectClass();
                    if (objectClass != null)
                        _subItems[actCol] = objectClass;
                }

                columnId = MQeExplProperty.COLUMN_BRIDGE_RUN_STATE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int runState = bridgeProxy.getRunState();

                    // A run state of 1005201 leaves the cell at its default, 1005203 shows
                    // "Running", and any other value shows "Stopped".
                    if (runState != 1005201)
                    {
                        if (runState == 1005203)
                            _subItems[actCol] = RUNNING;
                        else
                            _subItems[actCol] = STOPPED;
                    }
                }

                columnId = MQeExplProperty.COLUMN_BRIDGE_STARTUP_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The startup rule and the default transformer are copied as strings, and null
                    // leaves the space default.
                    String startupRule = bridgeProxy.getStartupRule();
                    if (startupRule != null)
                        _subItems[actCol] = startupRule;
                }

                columnId = MQeExplProperty.COLUMN_BRIDGE_DEF_TRANSFORMER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String defaultTransformer = bridgeProxy.getDefaultTransformer();
                    if (defaultTransformer != null)
                        _subItems[actCol] = defaultTransformer;
                }

                columnId = MQeExplProperty.COLUMN_BRIDGE_HEARTBEAT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int heartbeat = bridgeProxy.getHeartbeat();

                    // The heartbeat is printed as a decimal number unless it is 1005200, which
                    // leaves the space default.
                    if (heartbeat != 1005200)
                        _subItems[actCol] = Integer.toString(heartbeat);
                }

                s.setSubItems(_subItems);
                bridgeName.addItem(s);
            }

            // display the collected bridge items

            _listView.setItems((ListItem[])bridgeName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            _listView.endUpdate();
            MQeAdminOps.printStackTrace(e);
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Un-hide empty fields in the List view
    *
    */

    void unhideEmptyColumns()
    {
        // Walks every header and acts only on those with width 0, the width that hideEmptyColumns
        // and initialiseView give a hidden column.
        int columns = _listView.getColumnCount();
        for (int i = 0; i < columns; i++)
        {
            ColumnHeader ch = _listView.getColumn(i);
            if (ch.getWidth() == 0)
            {
                String sColName = ch.getText();
                // The header text is mapped back to a column identifier. This relies on
                // initialiseView having set each header's text with MQeExplProperty.typeToString
                // of that identifier.
                int iColName = MQeExplProperty.stringToType(sColName);
                // Columns the profile marks invisible, and columns whose stored width is not
                // positive, stay at width 0, so only columns the profile wants shown get their
                // widths back.
                if (_properties.getColumnVisible(iColName))
                {
                    int iColWidth = _properties.getColumnWidth(iColName);
                    if (iColWidth > 0)
                        ch.setWidth(iColWidth);
                }
            }
        }

        return;
    }

    /**
    * Fills the list view with the queue managers known to the network proxy.
    *
    */

    void displayQMgrs()
    {
        try
        {
            // The list of queue managers comes from the network proxy singleton rather than from a
            // parameter.
            MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();

            int qMgrCount = networkProxy.getQMgrCount();

            // An empty network reports "No queue manager(s)" without an availability check.
            if (qMgrCount == 0)
            {
                _listView.clear();
                _mqe_explorer.statusBarPanel1.setText(NO_QUEUE_MANAGERS);
                return;
            }
            else
                _mqe_explorer.statusBarPanel1.setText(Integer.toString(qMgrCount) + _QUEUE_MANAGERS);

            initialiseView(MQeExplProperty.DISPLAY_Q_MGRS);

            List qMgrName = new List();

            ListItem s = null;

            Enumeration qMgrs = networkProxy.getQMgrProxies();

            MQeQMgrProxy qMgrProxy;

            while (qMgrs.hasMoreElements())
            {
                qMgrProxy = (MQeQMgrProxy)qMgrs.nextElement();

                String name = (String)qMgrProxy.getName();

                // set sub items to the default field value which is a <space>

                for (int j = 0; j < _subItems.length; j++)
                {
                    _subItems[j] = " ";
                }

                // The data is shown only if both dataIsAvailable() and infoIsAvailable()
                // are true.  dataIsAvailable() false means the data has not yet been
                // retrieved, infoIsAvailable() false means it could not be obtained.

                if (!qMgrProxy.dataIsAvailable())
                {
                    // The image depends on dataIsAvailable alone. A queue manager whose data has
                    // not been retrieved gets the down image; one with data gets the up image,
                    // even when infoIsAvailable is false.
                    s = new ListItem(name, MQeTreeView.TREE_NODE_QMGR_DOWN);
                }
                else
                {
                    s = new ListItem(name, MQeTreeView.TREE_NODE_QMGR_UP);
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_DESCR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (!qMgrProxy.dataIsAvailable() || !qMgrProxy.infoIsAvailable())
                {
                    if (_properties.getColumnVisible(columnId))
                    {
                        if (!qMgrProxy.dataIsAvailable())
                            _subItems[actCol] = DATA_NOT_YET_AVAILABLE;
                        else
                            _subItems[actCol] = DATA_UNOBTAINABLE;
                    }

                    s.setSubItems(_subItems);
                    qMgrName.addItem(s);
                    continue;
                }
                else if (_properties.getColumnVisible(columnId))
                {
                    String description = qMgrProxy.getDescription();
                    if (description != null)
                        _subItems[actCol] = description;
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_OBJECT_CLASS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String objectClass = qMgrProxy.getObjectClass();
                    if (objectClass != null)
                        _subItems[actCol] = objectClass;
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_NO_QUEUES;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The queue, connection and comms listener counts are printed exactly as
                    // returned, with no value treated as blank.
                    int qCount = qMgrProxy.getQCount();
                    _subItems[actCol] = Integer.toString(qCount);
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_NO_CONNS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int connCount = qMgrProxy.getConnCount();
                    _subItems[actCol] = Integer.toString(connCount);
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_NO_COMMS_LISTENERS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int commsListenerCount = qMgrProxy.getCommsListenerCount();
                    _subItems[actCol] = Integer.toString(commsListenerCount);
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_GATEWAY_CAPABLE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int isGatewayCapable = qMgrProxy.getGatewayCapable();

                    // Only 1000204 writes "(true)" in the gateway column; any other value leaves
                    // the space default.
                    if (isGatewayCapable == 1000204)
                        _subItems[actCol] = TRUE;
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_DEF_MSG_STORE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String defaultMsgStore = qMgrProxy.getDefaultMsgStore();
                    if (defaultMsgStore != null)
                        _subItems[actCol] = defaultMsgStore;
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_VERSION;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    short version[] = qMgrProxy.getVersion();

                    String current = UNKNOWN;

                    if (version != null && version.length > 0)
                    {
                        current = "";

                        for (int i = 0; i < version.length; i++)
                            current = current + Integer.toString(version[i]) + ".";

                        current = current.substring(0, current.length() - 1);
                    }

                    _subItems[actCol] = current;
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_DEF_QUEUE_ADAPTER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String defaultQAdapter = qMgrProxy.getDefaultQAdapter();
                    if (defaultQAdapter != null)
                        _subItems[actCol] = defaultQAdapter;
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_DEF_QUEUE_PATH;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String defaultQPath = qMgrProxy.getDefaultQPath();
                    if (defaultQPath != null)
                        _subItems[actCol] = defaultQPath;
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_MAX_TRANS_THREADS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int maxTransThreads = qMgrProxy.getMaxTransThreads();

                    // Max transaction threads: 1000216 leaves the cell at its default, 1000217 is
                    // shown by its typeToString display name, and any other value is printed as a
                    // number.
                    if (maxTransThreads != 1000216)
                    {
                        String maxValue;

                        if (maxTransThreads == 1000217)
                        {
                            maxValue = MQeProperty.typeToString(1000217);
                        }
                        else
                            maxValue = Integer.toString(maxTransThreads);

                        _subItems[actCol] = maxValue;
                    }
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String qmgrRule = qMgrProxy.getQMgrRule();
                    if (qmgrRule != null)
                        _subItems[actCol] = qmgrRule;
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_CHNL_TIMEOUT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The channel timeout is printed exactly as returned, unlike most numeric
                    // columns, which blank out one value.
                    long channelTimeout = qMgrProxy.getChnlTimeout();
                    _subItems[actCol] = Long.toString(channelTimeout);
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_CHNL_ATTR_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String qmgrChnlAttrRule = qMgrProxy.getChnlAttrRule();
                    if (qmgrChnlAttrRule != null)
                        _subItems[actCol] = qmgrChnlAttrRule;
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_ALIASES;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The alias lookup has its own try, so a failure there is printed and leaves
                    // only this cell blank; the rest of the row is still filled and added.
                    try
                    {
                        MQeList aliases = qMgrProxy.getAliasNames();

                        if (aliases != null)
                            _subItems[actCol] = aliases.toStringValue();
                    }
                    catch (Exception e)
                    {
                        MQeAdminOps.printStackTrace(e);
                    }
                }

                columnId = MQeExplProperty.COLUMN_Q_MGR_BASE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                // The base column is filled with the queue manager's own name.
                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = name;

                s.setSubItems(_subItems);
                qMgrName.addItem(s);

                // With multiple rows enabled, each alias gets a row of its own. The finished base
                // item is cloned, the alias name is recorded in aliasTable against the base item's
                // text, and the clone gets the alias image and the alias name as its text.
                // initialiseView empties aliasTable for each new view.
                if (_mqe_explorer.getUseMultipleRows())
                {
                    // The result of getAliasNames is assigned to a Vector here, so MQeList must be
                    // a Vector type. A null result adds no alias rows. An exception here is not
                    // caught by the inner try above, so it reaches the outer catch and ends the
                    // whole display.
                    Vector qAliases  = qMgrProxy.getAliasNames();

                    if (qAliases != null)
                    {
                        Enumeration e = qAliases.elements();

                        while (e.hasMoreElements())
                        {
                            String qAliasName = (String)e.nextElement();

                            ListItem qAlias = (ListItem)s.clone();
                            _mqe_explorer.aliasTable.put(qAliasName, qAlias.getText());
                            qAlias.setImageIndex(MQeTreeView.TREE_NODE_QMGR_ALIAS);
                            qAlias.setText(qAliasName);
                            qMgrName.addItem(qAlias);
                        }
                    }
                }
            }

            // display the collected queue manager items

            _listView.setItems((ListItem[])qMgrName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            _listView.endUpdate();
            MQeAdminOps.printStackTrace(e);
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Return the column, used in sorting.
    * @return The physical column used in sorting.
    *
    */

    int getSortColumnNo()
    {
        // Returns the value last stored by setSortStatus, or 0 after initialiseView.
        return _sortColumn;
    }

    /**
    * Get the sort order
    * @return The sort order;
    *
    */

    int getSortOrder()
    {
        // Returns the value last stored by setSortStatus, or 1 after initialiseView.
        return _sortOrder;
    }

    /**
    * Hides empty columns in the last discovered listView
    *
    */

    void hideEmptyColumns()
    {
        // View column 0 holds the item text and is never hidden. Slot i of the marks below tracks
        // sub-item i, which is shown in view column i + 1.
        int columns = _listView.getColumnCount();

        // The array has one slot per column, but only the first columns - 1 slots are used, one
        // for each sub-item column.
        boolean emptyColumn[] = new boolean[columns];

        // With zero items, every mark stays true, so all sub-item columns end up hidden.
        int maxItems = _listView.getItemCount();

        // Start with the assumption that they're all empty

        for (int i = 0; i < columns - 1; i++)
            emptyColumn[i] = true;

        // Check the sub-item columns; column zero holds the item text and is skipped.

        for (int j = 0; j < maxItems; j++)
        {
            for (int i = 0; i < columns - 1; i++)
            {
                // The item and its sub-items are fetched again for each column. A sub-item that is
                // null, empty or only whitespace, such as the single-space default, does not clear
                // the mark.
                ListItem item = _listView.getItem(j);
                String subItems[] = item.getSubItems();

                if (subItems[i] != null)

                    if (!subItems[i].trim().equals(""))
                        emptyColumn[i] = false;
            }
        }

        // All the emptyColumn entries should be true unless there was something to display

        for (int i = 0; i < columns - 1; i++)
        {
            // A hidden column gets width 0, which unhideEmptyColumns later looks for. Example:
            // with four columns where only sub-item 1 holds text in any row, view columns 1 and 3
            // get width 0 and column 2 keeps its width.
            if (emptyColumn[i])
                _listView.getColumn(i + 1).setWidth(0);
        }
    }

    /**
    * Creates a list of client connections to be displayed in the list view.
    * This call is responsible for filling the list view with names of all the
    * client Connections of the given MQ proxy.
    * @param mqProxyProxy The mqProxy for which the call is being issued.
    *
    */

    void displayClientConns(MQeMQProxyProxy mqProxyProxy)
    {
        try
        {
            int clientConnCount = mqProxyProxy.getClientConnCount();

            // An empty list always reports "No client connection(s)" without an availability
            // check.
            if (clientConnCount == 0)
            {
                _listView.clear();
                _mqe_explorer.statusBarPanel1.setText(NO_CLIENT_CONNECTIONS);
                return;
            }
            else
                _mqe_explorer.statusBarPanel1.setText(Integer.toString(clientConnCount) +
                                                          _CLIENT_CONNECTIONS);

            initialiseView(MQeExplProperty.DISPLAY_CLIENT_CONNS);

            List clientConnName = new List();

            ListItem s = null;

            MQeClientConnProxy clientConnProxy;

            Enumeration clientConns = mqProxyProxy.getClientConnProxies();

            while (clientConns.hasMoreElements())
            {
                clientConnProxy = (MQeClientConnProxy)clientConns.nextElement();

                // The client connection key is a string array: index 2 becomes the row text and
                // index 1 fills the MQ proxy column.
                String name[] = (String[])clientConnProxy.getName();

                // set sub items to the default field value which is a <space>

                for (int j = 0; j < _subItems.length; j++)
                    _subItems[j] = " ";

                // construct listItem object regardless

                s = new ListItem(name[2], MQeTreeView.TREE_NODE_CLIENT_CONN);

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_DESCR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (!clientConnProxy.dataIsAvailable() || !clientConnProxy.infoIsAvailable())
                {
                    if (_properties.getColumnVisible(columnId))
                    {
                        if (!clientConnProxy.dataIsAvailable())
                            _subItems[actCol] = DATA_NOT_YET_AVAILABLE;
                        else
                            _subItems[actCol] = DATA_UNOBTAINABLE;
                    }

                    s.setSubItems(_subItems);
                    clientConnName.addItem(s);
                    continue;
                }
                else if (_properties.getColumnVisible(columnId))
                {
                    String description = clientConnProxy.getDescription();
                    if (description != null)
                        _subItems[actCol] = description;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_MQ_PROXY;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = name[1];

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_OBJECT_CLASS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String objectClass = clientConnProxy.getObjectClass();
                    if (objectClass != null)
                        _subItems[actCol] = objectClass;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_RUN_STATE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int runState = clientConnProxy.getRunState();

                    // A run state of 1007200 leaves the cell at its space default, 1007202 shows
                    // "Running", and any other value shows "Stopped".
                    if (runState != 1007200)
                    {
                        if (runState == 1007202)
                            _subItems[actCol] = RUNNING;
                        else
                            _subItems[actCol] = STOPPED;
                    }
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_STARTUP_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String startupRule = clientConnProxy.getStartupRule();
                    if (startupRule != null)
                        _subItems[actCol] = startupRule;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_PORT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int port = clientConnProxy.getPort();

                    if (port != 1007203)
                        _subItems[actCol] = Integer.toString(port);
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_BRIDGE_ADAPTER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The bridge adapter, user id, send, receive and security exits, sync queue
                    // and purger rule are copied as strings, and each null result leaves the space
                    // default.
                    String bridgeAdapter = clientConnProxy.getBridgeAdapter();

                    if (bridgeAdapter != null)
                        _subItems[actCol] = bridgeAdapter;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_USER_ID;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String userID = clientConnProxy.getUserId();
                    if (userID != null)
                        _subItems[actCol] = userID;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_SEND_EXIT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String sendExit = clientConnProxy.getSendExit();
                    if (sendExit != null)
                        _subItems[actCol] = sendExit;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_RECEIVE_EXIT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String receiveExit = clientConnProxy.getReceiveExit();
                    if (receiveExit != null)
                        _subItems[actCol] = receiveExit;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_SECURITY_EXIT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String securityExit = clientConnProxy.getSecurityExit();
                    if (securityExit != null)
                        _subItems[actCol] = securityExit;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_CCSID;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int ccsid = clientConnProxy.getCcsid();

                    if (ccsid != 1007204)
                        _subItems[actCol] = Integer.toString(ccsid);
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_SYNC_Q;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String syncQName = clientConnProxy.getSyncQName();
                    if (syncQName != null)
                        _subItems[actCol] = syncQName;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_PURGER_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String syncQPurgerRule = clientConnProxy.getSyncQPurgerRule();
                    if (syncQPurgerRule != null)
                        _subItems[actCol] = syncQPurgerRule;
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_MAX_IDLE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int iMaitValue = clientConnProxy.getMaxIdleTime();

                    // Max idle time and purger interval each have one value that leaves the cell
                    // blank, 1007205 and 1007206 respectively; port and CCSID do the same with
                    // 1007203 and 1007204.
                    if (iMaitValue != 1007205)
                        _subItems[actCol] = Integer.toString(iMaitValue);
                }

                columnId = MQeExplProperty.COLUMN_CLIENT_CONN_PURGER_INTVL;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int iSyncValue = clientConnProxy.getSyncQPurgerInterval();

                    if (iSyncValue != 1007206)
                        _subItems[actCol] = Integer.toString(iSyncValue);
                }

                s.setSubItems(_subItems);
                clientConnName.addItem(s);
            }

            // display the collected client connection items

            _listView.setItems((ListItem[])clientConnName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            _listView.endUpdate();
            MQeAdminOps.printStackTrace(e);
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Creates a list of Connections to be displayed in the list view.
    * This call is responsible for filling the list view with names of all the
    * Connections currently defined on the specific queue manager.
    * @param qMgrProxy The queue Manager for which the call is being issued.
    *
    */

    void displayConns(MQeQMgrProxy qMgrProxy)
    {
        String name;

        try
        {
            int connCount = qMgrProxy.getConnCount();

            // When the count is zero, the queue manager's dataIsAvailable chooses between "No
            // connections(s)" and "No data available".
            if (connCount == 0)
            {
                _listView.clear();
                if (qMgrProxy.dataIsAvailable())
                    _mqe_explorer.statusBarPanel1.setText(NO_CONNECTIONS);
                else
                    _mqe_explorer.statusBarPanel1.setText(NO_DATA_AVAILABLE);

                return;
            }
            else

                _mqe_explorer.statusBarPanel1.setText(Integer.toString(connCount) +
                                                          _CONNECTIONS);

            initialiseView(MQeExplProperty.DISPLAY_CONNS);

            List connName = new List();

            ListItem s = null;

            Enumeration connections = qMgrProxy.getConnProxies();

            MQeConnProxy connProxy;

            while (connections.hasMoreElements())
            {
                connProxy = (MQeConnProxy)connections.nextElement();

                name = (String)connProxy.getName();

                // set sub items to the default field value which is an empty string

                for (int j = 0; j < _subItems.length; j++)
                {
                    // Connection rows default to empty strings, not a space, in the same way as
                    // message rows.
                    _subItems[j] = "";
                }

                // construct default listItem object

                s = new ListItem(name, MQeTreeView.TREE_NODE_CONNECTION_REMOTE);

                // Every row starts with the remote connection image. A row whose data is
                // unavailable keeps that image, because it leaves through continue before the
                // connection type is read.
                columnId = MQeExplProperty.COLUMN_CONN_DESCR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (!connProxy.dataIsAvailable() || !connProxy.infoIsAvailable())
                {
                    if (_properties.getColumnVisible(columnId))
                    {
                        if (!connProxy.dataIsAvailable())
                            _subItems[actCol] = DATA_NOT_YET_AVAILABLE;
                        else
                            _subItems[actCol] = DATA_UNOBTAINABLE;
                    }

                    s.setSubItems(_subItems);
                    connName.addItem(s);
                    continue;
                }
                else if (_properties.getColumnVisible(columnId))
                {
                    String description = connProxy.getDescription();
                    if (description != null)
                        _subItems[actCol] = description;
                }

                // the image depends on the connection type

                int connType = connProxy.getConnType();

                // Type 1100201 switches to the MQ alias image. Types 1100202 and 1100203 set the
                // remote image again, and any other type keeps the remote image given at
                // construction.
                switch (connType)
                {
                    case 1100201:
                    {
                        s.setImageIndex(MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ);
                        break;
                    }
                    case 1100202:
                    case 1100203:
                    {
                        s.setImageIndex(MQeTreeView.TREE_NODE_CONNECTION_REMOTE);
                        break;
                    }
                }

                columnId = MQeExplProperty.COLUMN_CONN_TYPE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = MQeProperty.typeToString(connType);

                // The parent proxy's name fills the local queue manager column. It is also
                // compared with the connection's own name, and only when they differ are the
                // aliases and base columns filled and alias rows added.
                String actualConnName = (String)connProxy.getParentProxy().getName();

                columnId = MQeExplProperty.COLUMN_CONN_LOCAL_QMGR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = actualConnName;

                columnId = MQeExplProperty.COLUMN_CONN_CHNL_CLASS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String channel = connProxy.getChannel();

                    if (channel != null)
                        _subItems[actCol] = channel;
                }

                columnId = MQeExplProperty.COLUMN_CONN_ADAPTER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String commsAdapter = connProxy.getCommsAdapter();

                    if (commsAdapter != null)
                        _subItems[actCol] = commsAdapter;
                }

                columnId = MQeExplProperty.COLUMN_CONN_IP_ADDRESS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String commsAddress = connProxy.getCommsAddress();

                    if (commsAddress != null)
                    {
                        // Type 1100203 prefixes the address with "Via ", so an address A is shown
                        // as "Via A". Other types show the address unchanged, and a port of
                        // 1002200 leaves the port cell blank.
                        if (connType == 1100203)
                            _subItems[actCol] = VIA + commsAddress;
                        else
                            _subItems[actCol] = commsAddress;
                    }
                }

                columnId = MQeExplProperty.COLUMN_CONN_IP_PORT;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int commsPort = connProxy.getCommsPort();

                    if (commsPort != 1002200)
                        _subItems[actCol] = Integer.toString(commsPort);
                }

                columnId = MQeExplProperty.COLUMN_CONN_OPTIONS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String commsOptions = connProxy.getCommsOptions();

                    if (commsOptions != null)
                        _subItems[actCol] = commsOptions;
                }

                columnId = MQeExplProperty.COLUMN_CONN_ASCII_PARMS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String commsParams = connProxy.getCommsAsciiParms();

                    if (commsParams != null)
                        _subItems[actCol] = commsParams;
                }

                columnId = MQeExplProperty.COLUMN_CONN_ALIASES;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // When the connection's name equals its parent's name, the aliases and base
                    // cells keep their empty defaults.
                    if (!name.equals(actualConnName))
                    {
                        MQeList aliases = connProxy.getAliasNames();

                        if (aliases != null)
                            _subItems[actCol] = aliases.toStringValue();
                    }
                }

                columnId = MQeExplProperty.COLUMN_CONN_BASE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    if (!name.equals(actualConnName))
                        _subItems[actCol] = actualConnName;
                }

                // add to list

                s.setSubItems(_subItems);
                connName.addItem(s);

                // Alias rows are added only for connections whose name differs from the parent
                // name. Each one is a clone of the finished item, recorded in aliasTable from the
                // alias name to the clone's original text, then renamed and given an alias image
                // chosen by whether the type is 1100201.
                if (_mqe_explorer.getUseMultipleRows())
                {
                    if (!(actualConnName).equals(name))
                    {
                        Vector connAliases = connProxy.getAliasNames();

                        if (connAliases != null)
                        {
                            Enumeration e = connAliases.elements();

                            while (e.hasMoreElements())
                            {
                                String connAliasName = (String)e.nextElement();

                                ListItem connAlias = (ListItem)s.clone();
                                _mqe_explorer.aliasTable.put(
                                    connAliasName, connAlias.getText());
                                connAlias.setText(connAliasName);

                                if (connType == 1100201)
                                    connAlias.setImageIndex(MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ_ALIAS);
                                else
                                    connAlias.setImageIndex(MQeTreeView.TREE_NODE_CONNECTION_REMOTE_ALIAS);

                                connName.addItem(connAlias);
                            }
                        }
                    }
                }
            }

            // display the collected connection items

            _listView.setItems((ListItem[])connName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            MQeAdminOps.printStackTrace(e);
            _listView.endUpdate();
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Lists the top level system folders.
    * The top level system folders are static , in that they exist even if they are
    * empty, and appear as expandable branches within the tree view of the system
    * It is the responsibility of this method to;
    *
    * - Display, (dependent on columns defined)
    *   the # of local queues in the specific queue manager.
    * - Display, (dependent on columns defined)
    *   the # current connections.
    * - Display, (dependent on columns defined)
    *   the # of bridges.
    * - Display, (dependent on columns defined)
    *   the # of Comms. listener.
    *
    * @param qMgrProxy The Qmgr proxy for the queue manager.
    *
    */

    void displayFolders(MQeQMgrProxy qMgrProxy)
    {
        // A null proxy clears the view and stops. Otherwise the status bar is set from the
        // availability flags, and all four folder rows are built even when the data is missing,
        // showing the not-yet-available text in place of counts.
        if (qMgrProxy == null)
        {
            _listView.clear();
            _mqe_explorer.statusBarPanel1.setText(NO_DATA_AVAILABLE);
            return;
        }
        else if (!qMgrProxy.dataIsAvailable())
            _mqe_explorer.statusBarPanel1.setText(NO_DATA_AVAILABLE);
        else
        {
            // An empty status text means both flags are true and the folder counts shown are real.
            if (!qMgrProxy.infoIsAvailable())
                _mqe_explorer.statusBarPanel1.setText(NO_DATA_OBTAINABLE);
            else
                _mqe_explorer.statusBarPanel1.setText("");
        }

        try
        {
            // initialiseView leaves a fresh _subItems array of nulls, so the first folder row
            // needs no reset; later rows reset the slots to empty strings before filling them.
            initialiseView(MQeExplProperty.DISPLAY_FOLDERS);

            // Both folder columns are looked up once. Each folder row writes its count into the
            // slot for COLUMN_FOLDER_NUMBER, and the bridges row also writes a run state into the
            // slot for COLUMN_FOLDER_STATUS.
            int localQCount = _properties.getColumnOrder(MQeExplProperty.COLUMN_FOLDER_NUMBER) - 1;
            int runState = _properties.getColumnOrder(MQeExplProperty.COLUMN_FOLDER_STATUS) - 1;

            // Rows are added directly with addItem, inside the batch opened by initialiseView,
            // rather than gathered for setItems. They appear in the order local queues,
            // connections, bridges, comms listeners.
            ListItem s = new ListItem(MQeTreeView.CAPTION_LOCAL_QUEUES_FOLDER, MQeTreeView.TREE_NODE_QUEUES_FOLDER);

            columnId = MQeExplProperty.COLUMN_FOLDER_NUMBER;

            // The count is shown only when the queue manager's data is available; before then the
            // slot holds the not-yet-available text.
            if (_properties.getColumnVisible(columnId))
            {
                if (qMgrProxy.dataIsAvailable())
                {
                    int localQs = qMgrProxy.getLocalQCount();
                    _subItems[localQCount] = Integer.toString(localQs);
                }
                else
                    _subItems[localQCount] = DATA_NOT_YET_AVAILABLE;
            }

            s.setSubItems(_subItems);
            _listView.addItem(s);

            for (int j = 0; j < _subItems.length; j++)
                _subItems[j] = "";

            s = new ListItem(MQeTreeView.CAPTION_CONNECTIONS_FOLDER, MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER);

            if (_properties.getColumnVisible(columnId))
            {
                if (qMgrProxy.dataIsAvailable())
                {
                    int connections = qMgrProxy.getConnCount();
                    _subItems[localQCount] = Integer.toString(connections);
                }
                else
                    _subItems[localQCount] = DATA_NOT_YET_AVAILABLE;
            }

            s.setSubItems(_subItems);
            _listView.addItem(s);

            for (int j = 0; j < _subItems.length; j++)
                _subItems[j] = "";

            s = new ListItem(MQeTreeView.CAPTION_BRIDGES_FOLDER, MQeTreeView.TREE_NODE_BRIDGES_FOLDER);

            // With data available, the bridges row has three outcomes: no bridges proxy shows "Not
            // gateway enabled", a proxy for which dataExists is true shows its bridge count, and
            // otherwise the row shows not-yet-available. dataExists is passed the profile's
            // getRefreshObjects value for 1100004.
            if (qMgrProxy.dataIsAvailable())
            {
                MQeBridgesProxy bridgesProxy = qMgrProxy.getBridgesProxy();

                if (bridgesProxy == null)
                {
                    if (_properties.getColumnVisible(columnId))
                        _subItems[localQCount] = NOT_GATEWAY_ENABLED;
                }
                else
                {
                    if (bridgesProxy.dataExists(_properties.getRefreshObjects(1100004)))
                    {
                        if (_properties.getColumnVisible(columnId))
                        {
                            int bridges = bridgesProxy.getBridgeCount();
                            _subItems[localQCount] = Integer.toString(bridges);
                        }
                    }
                    else if (_properties.getColumnVisible(columnId))
                        _subItems[localQCount] = DATA_NOT_YET_AVAILABLE;

                    // The status column's visibility is checked through the identifier one above
                    // COLUMN_FOLDER_NUMBER, and the value goes to the slot looked up for
                    // COLUMN_FOLDER_STATUS. A run state of 1003200 writes an empty string, 1003201
                    // writes "Stopped", 1003202 writes "Running", and any other value leaves the
                    // slot as it is.
                    if (_properties.getColumnVisible(columnId + 1))
                    {
                        switch (bridgesProxy.getRunState())
                        {
                            case 1003200:
                            {
                                _subItems[runState] = "";
                                break;
                            }

                            case 1003201:
                            {
                                _subItems[runState] = STOPPED;
                                break;
                            }

                            case 1003202:
                            {
                                _subItems[runState] = RUNNING;
                                break;
                            }
                        }
                    }
                }
            }
            else
            {
                if (_properties.getColumnVisible(columnId))
                    _subItems[localQCount] = DATA_NOT_YET_AVAILABLE;
            }

            s.setSubItems(_subItems);
            _listView.addItem(s);

            for (int j = 0; j < _subItems.length; j++)
                _subItems[j] = "";

            s = new ListItem(MQeTreeView.CAPTION_COMMS_LISTENER_FOLDER, MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER);

            if (_properties.getColumnVisible(columnId))
            {
                if (qMgrProxy.dataIsAvailable())
                {
                    int commsListeners = qMgrProxy.getCommsListenerCount();
                    _subItems[localQCount] = Integer.toString(commsListeners);
                }
                else
                    _subItems[localQCount] = DATA_NOT_YET_AVAILABLE;
            }

            s.setSubItems(_subItems);
            _listView.addItem(s);

            // Closes the batch opened by initialiseView. The null-proxy return happens before
            // initialiseView, so no batch is open on that path.
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            _listView.endUpdate();
            MQeAdminOps.printStackTrace(e);
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Fills the list view with the MQ proxies of a bridge.
    * @param bridgeProxy The bridge proxy whose MQ proxies are displayed.
    *
    */

    void displayMQProxies(MQeBridgeProxy bridgeProxy)
    {
        try
        {
            int mqProxiesInList = bridgeProxy.getMQProxyCount();

            // An empty list reports "No MQ proxy(ies)" without an availability check.
            if (mqProxiesInList == 0)
            {
                _listView.clear();
                _mqe_explorer.statusBarPanel1.setText(NO_MQ_PROXIES);
                return;
            }
            else
                _mqe_explorer.statusBarPanel1.setText(Integer.toString(mqProxiesInList) +
                _MQ_PROXIES);

            initialiseView(MQeExplProperty.DISPLAY_MQ_PROXIES);

            List mqProxyName = new List();

            ListItem s = null;

            MQeMQProxyProxy mqProxyProxy;

            Enumeration mqProxies = bridgeProxy.getMQProxyProxies();

            while (mqProxies.hasMoreElements())
            {
                mqProxyProxy = (MQeMQProxyProxy)mqProxies.nextElement();

                // The MQ proxy key is a string array: index 1 becomes the row text and index 0
                // fills the bridge column.
                String name[] = (String[])mqProxyProxy.getName();

                // set sub items to the default field value which is a <space>

                for (int j = 0; j < _subItems.length; j++)
                    _subItems[j] = " ";

                // construct listItem object regardless

                s = new ListItem(name[1], MQeTreeView.TREE_NODE_MQ_PROXY);

                columnId = MQeExplProperty.COLUMN_MQ_PROXY_DESCR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (!mqProxyProxy.dataIsAvailable() || !mqProxyProxy.infoIsAvailable())
                {
                    if (_properties.getColumnVisible(columnId))
                    {
                        if (!mqProxyProxy.dataIsAvailable())
                            _subItems[actCol] = DATA_NOT_YET_AVAILABLE;
                        else
                            _subItems[actCol] = DATA_UNOBTAINABLE;
                    }

                    s.setSubItems(_subItems);
                    mqProxyName.addItem(s);
                    continue;
                }
                else if (_properties.getColumnVisible(columnId))
                {
                    String description = mqProxyProxy.getDescription();
                    if (description != null)
                        _subItems[actCol] = description;
                }

                columnId = MQeExplProperty.COLUMN_MQ_PROXY_BRIDGE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = name[0];

                columnId = MQeExplProperty.COLUMN_MQ_PROXY_OBJECT_CLASS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String objectClass = mqProxyProxy.getObjectClass();
                    if (objectClass != null)
                        _subItems[actCol] = objectClass;
                }

                columnId = MQeExplProperty.COLUMN_MQ_PROXY_RUN_STATE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int runState = mqProxyProxy.getRunState();

                    // A run state of 1006200 leaves the cell at its space default, 1006202 shows
                    // "Running", and any other value shows "Stopped".
                    if (runState != 1006200)
                    {
                        if (runState == 1006202)
                            _subItems[actCol] = RUNNING;
                        else
                            _subItems[actCol] = STOPPED;
                    }
                }

                columnId = MQeExplProperty.COLUMN_MQ_PROXY_STARTUP_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String startupRule = mqProxyProxy.getStartupRule();
                    if (startupRule != null)
                        _subItems[actCol] = startupRule;
                }

                columnId = MQeExplProperty.COLUMN_MQ_PROXY_HOST;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String hostName = mqProxyProxy.getHostName();
                    if (hostName != null)
                        _subItems[actCol] = hostName;
                }

                s.setSubItems(_subItems);
                mqProxyName.addItem(s);
            }

            // display the collected MQ proxy items

            _listView.setItems((ListItem[])mqProxyName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            _listView.endUpdate();
            MQeAdminOps.printStackTrace(e);
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Fills the list view with information about the queues of a given queue
    * manager that are known to a queue manager proxy.
    * @param qMgrProxy The Manager proxy object for which the call is issued.
    * @param qMgrName The name of the queue manager owning the queues to display.
    *
    */

    void displayQueues(MQeQMgrProxy qMgrProxy, String qMgrName)
    {
        try
        {
            // The proxy's own name fills the local queue manager column. When it differs from
            // qMgrName, the partner column shows qMgrName; when they are equal, the partner cell
            // stays blank.
            String name = (String)qMgrProxy.getName();

            List localQName = new List();

            Enumeration q;

            // Every queue proxy is scanned and only those whose first key part equals qMgrName are
            // kept, so the count used below is the number of matching queues rather than a count
            // read from the proxy.
            q = qMgrProxy.getQProxies();

            MQeQProxy qProxy;

            while (q.hasMoreElements())
            {
                qProxy = (MQeQProxy)q.nextElement();

                String[] fullKeyName = (String[])qProxy.getName();

                // fill the 'localQName' list with the names of the queues owned by qMgrName

                if ((fullKeyName[0]).equals(qMgrName))
                    localQName.addItem(fullKeyName[1]);
            }

            // The count is taken before initialiseView. With no match, the view is cleared and the
            // status bar reads "No queue(s)" or "No data available", depending on the queue
            // manager's dataIsAvailable.
            int localQCount = localQName.getSize();

            if (localQCount == 0)
            {
                _listView.clear();
                if (qMgrProxy.dataIsAvailable())
                    _mqe_explorer.statusBarPanel1.setText(NO_QUEUES);
                else
                    _mqe_explorer.statusBarPanel1.setText(NO_DATA_AVAILABLE);

                return;
            }
            else

                _mqe_explorer.statusBarPanel1.setText(Integer.toString(localQCount) + _QUEUES);

            initialiseView(MQeExplProperty.DISPLAY_QUEUES);

            List QName = new List();

            ListItem listItem;

            IEnumerator qNames = localQName.getItemEnumerator();

            while (qNames.hasMoreItems())
            {
                // get a queue definition name - key

                String qName = (String)qNames.nextItem();

                // obtain queue information from the queue manager a queue at a time

                qProxy = qMgrProxy.getQProxy(new String[]{qMgrName, qName});

                // the image depends on the queue type

                int qType = qProxy.getQType();

                // Each queue is looked up again by its two-part key {qMgrName, qName}. Its type
                // picks the row image, and types outside 1100101 to 1100108 fall back to the
                // application image, which the alias switch further down also maps.
                switch (qType)
                {
                    case 1100101:
                    {
                        listItem = new ListItem(qName, MQeTreeView.TREE_NODE_QUEUE_APPLICATION);
                        break;
                    }

                    case 1100102:
                    {
                        listItem = new ListItem(qName, MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY);
                        break;
                    }

                    case 1100103:
                    {
                        listItem = new ListItem(qName, MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY);
                        break;
                    }

                    case 1100104:
                    {
                        listItem = new ListItem(qName, MQeTreeView.TREE_NODE_QUEUE_ADMIN);
                        break;
                    }

                    case 1100105:
                    {
                        listItem = new ListItem(qName, MQeTreeView.TREE_NODE_QUEUE_STORE);
                        break;
                    }

                    case 1100106:
                    {
                        listItem = new ListItem(qName, MQeTreeView.TREE_NODE_QUEUE_FORWARD);
                        break;
                    }

                    case 1100107:
                    {
                        listItem = new ListItem(qName, MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER);
                        break;
                    }

                    case 1100108:
                    {
                        listItem = new ListItem(qName, MQeTreeView.TREE_NODE_QUEUE_BRIDGE);
                        break;
                    }

                    default:
                    {
                        listItem = new ListItem(qName, MQeTreeView.TREE_NODE_QUEUE_APPLICATION);
                        break;
                    }
                }

                for (int j = 0; j < _subItems.length; j++)
                {
                    _subItems[j] = " ";
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_DESCR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                // The same availability rule as in the other displays applies: if either flag is
                // false, the row is added with only a description placeholder, and its type image
                // is kept.
                if (!qProxy.dataIsAvailable() || !qProxy.infoIsAvailable())
                {
                    if (_properties.getColumnVisible(columnId))
                    {
                        if (!qProxy.dataIsAvailable())
                            _subItems[actCol] = DATA_NOT_YET_AVAILABLE;
                        else
                            _subItems[actCol] = DATA_UNOBTAINABLE;
                    }

                    listItem.setSubItems(_subItems);
                    QName.addItem(listItem);
                    continue;
                }
                else if (_properties.getColumnVisible(columnId))
                {
                    String description = qProxy.getDescription();
                    if (description != null)
                        _subItems[actCol] = description;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_OBJECT_CLASS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String objectClass = qProxy.getObjectClass();
                    if (objectClass != null)
                        _subItems[actCol] = objectClass;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_TYPE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = MQeProperty.typeToString(qType);

                columnId = MQeExplProperty.COLUMN_QUEUE_PARTNER_QMGR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    if (!name.equals(qMgrName))
                        _subItems[actCol] = qMgrName;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_LOCAL_QMGR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = name;

                columnId = MQeExplProperty.COLUMN_QUEUE_MSG_STORE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String msgStore = qProxy.getMsgStore();

                    if (msgStore != null)
                        _subItems[actCol] = msgStore;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_ADAPTER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String adapter = qProxy.getAdapter();

                    if (adapter != null)
                        _subItems[actCol] = adapter;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_PATH;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String path = qProxy.getPath();

                    if (path != null)
                        _subItems[actCol] = path;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_CRYPTOR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String cryptor = qProxy.getCryptor();
                    if (cryptor != null)
                        _subItems[actCol] = cryptor;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_AUTHENTICATOR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String authenticator = qProxy.getAuthenticator();
                    if (authenticator != null)
                        _subItems[actCol] = authenticator;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_COMPRESSOR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String compressor = qProxy.getCompressor();
                    if (compressor != null)
                        _subItems[actCol] = compressor;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_ATTR_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String attributeRule = qProxy.getAttrRule();
                    if (attributeRule != null)
                        _subItems[actCol] = attributeRule;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_MAX_MSG_SIZE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int maxMsgSize = qProxy.getMaxMsgSize();

                    // Max message size: 1001207 leaves the cell at its default, 1001208 is shown
                    // by its typeToString display name, and any other value is printed as a
                    // number. Max depth (1001209, 1001210), expiry (1001213, 1001214) and max idle
                    // (1001203, 1001204) follow the same two-value rule.
                    if (maxMsgSize != 1001207)
                    {
                        String maxMsgSizeValue;

                        if (maxMsgSize == 1001208)
                        {
                            maxMsgSizeValue = MQeProperty.typeToString(1001208);
                        }
                        else
                            maxMsgSizeValue = Integer.toString(maxMsgSize);

                        _subItems[actCol] = maxMsgSizeValue;
                    }
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_MAX_DEPTH;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int maxDepth = qProxy.getMaxDepth();

                    if (maxDepth != 1001209)
                    {
                        String maxDepthValue;

                        if (maxDepth == 1001210)
                        {
                            maxDepthValue = MQeProperty.typeToString(1001210);
                        }
                        else
                            maxDepthValue = Integer.toString(maxDepth);

                        _subItems[actCol] = maxDepthValue;
                    }
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_PRIORITY;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int priority = qProxy.getPriority();

                    if (priority != 1001212)
                        _subItems[actCol] = Integer.toString(priority);
                }

                // The status is read even when its column is hidden. Any value other than 1001200
                // is shown by its typeToString display name.
                int status = qProxy.getStatus();

                columnId = MQeExplProperty.COLUMN_QUEUE_STATUS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    if (status != 1001200)
                    {
                        String statusValue;
                        statusValue = MQeProperty.typeToString(status);
                        _subItems[actCol] = statusValue;
                    }
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_DEPTH;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    long depth = qProxy.getDepth();

                    if (depth != 1001205L)
                        _subItems[actCol] = Long.toString(depth);
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_CREATION_DATE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String creationDate = qProxy.getCreationDate();

                    // An empty creation date is skipped as well as a null one, so both leave the
                    // space default.
                    if (creationDate != null && !creationDate.equals(""))
                        _subItems[actCol] = creationDate;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_RULE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String qRule = qProxy.getQRule();
                    if (qRule != null)
                        _subItems[actCol] = qRule;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_TARGET_REGISTRY;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int tReg = qProxy.getTargetRegistry();

                    if (tReg != 1001215)
                    {
                        String targetReg = MQeProperty.typeToString(tReg);
                        _subItems[actCol] = targetReg;
                    }
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_EXPIRY;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    long msgExpiry = qProxy.getMsgExpiry();

                    if (msgExpiry != 1001213L)
                    {
                        String msgExpiryValue;

                        if (msgExpiry == 1001214L)
                        {
                            msgExpiryValue = MQeProperty.typeToString(1001214);
                        }
                        else
                            msgExpiryValue = Long.toString(msgExpiry);

                        _subItems[actCol] = msgExpiryValue;
                    }
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_TIME_INTVL;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    long timerInterval = qProxy.getTimerInterval();

                    if (timerInterval != 1001211L)
                        _subItems[actCol] = Long.toString(timerInterval);
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_TRANSPORTER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String transporter = qProxy.getTransporter();

                    if (transporter != null)
                        _subItems[actCol] = transporter;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_DESTINATIONS;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    // The destination names are joined into one cell by MQeList.toStringValue;
                    // priority (1001212), depth (1001205) and timer interval (1001211) above each
                    // blank one value.
                    MQeList destNames = qProxy.getDestNames();

                    if (destNames != null)
                        _subItems[actCol] = destNames.toStringValue();
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_BRIDGE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String bridgeName = qProxy.getBridgeName();
                    if (bridgeName != null)
                        _subItems[actCol] = bridgeName;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_MQ_QMGR;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String mqProxyName = qProxy.getMQProxyName();
                    if (mqProxyName != null)
                        _subItems[actCol] = mqProxyName;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_CLIENT_CONN;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String clientConnName = qProxy.getClientConnName();
                    if (clientConnName != null)
                        _subItems[actCol] = clientConnName;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_MQ_QUEUE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String remoteQName = qProxy.getRemoteQName();
                    if (remoteQName != null)
                        _subItems[actCol] = remoteQName;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_TRANSFORMER;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    String transformer = qProxy.getTransformer();
                    if (transformer != null)
                        _subItems[actCol] = transformer;
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_MAX_IDLE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    int maxIdle = qProxy.getMaxIdleTime();

                    if (maxIdle != 1001203)
                    {
                        String maxIdleValue;

                        if (maxIdle == 1001204)
                        {
                            maxIdleValue = MQeProperty.typeToString(1001204);
                        }
                        else
                            maxIdleValue = Integer.toString(maxIdle);

                        _subItems[actCol] = maxIdleValue;
                    }
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_ALIASES;
                actCol = _properties.getColumnOrder(columnId) - 1;

                if (_properties.getColumnVisible(columnId))
                {
                    MQeList aliases = qProxy.getAliasNames();

                    // Queue aliases use toShortStringValue here, whereas the queue manager and
                    // connection displays use toStringValue for their alias cells.
                    if (aliases != null)
                        _subItems[actCol] = aliases.toShortStringValue();
                }

                columnId = MQeExplProperty.COLUMN_QUEUE_BASE;
                actCol = _properties.getColumnOrder(columnId) - 1;

                // The base column is filled with the queue's own name, read from the name list
                // built at the start.
                if (_properties.getColumnVisible(columnId))
                    _subItems[actCol] = qName;

                listItem.setSubItems(_subItems);
                QName.addItem(listItem);

                if (_mqe_explorer.getUseMultipleRows())
                {
                    // Alias rows have their own try, so a failure while reading aliases is printed
                    // and the loop goes on to the next queue with the base row already added.
                    try
                    {
                        Vector qAliases  = qProxy.getAliasNames();

                        if (qAliases != null)
                        {
                            Enumeration e = qAliases.elements();

                            while (e.hasMoreElements())
                            {
                                // Queue aliases are string arrays. Index 1 is the alias queue
                                // name, which becomes the row text and the aliasTable key, mapped
                                // to the base queue's text.
                                String qAliasName[] = (String[])e.nextElement();

                                ListItem qAlias = (ListItem)listItem.clone();
                                _mqe_explorer.aliasTable.put(qAliasName[1], qAlias.getText());
                                qAlias.setText(qAliasName[1]);

                                // check the image set on the listItem, and set the corresponding image on
                                // the aliased queue item on the fly
                                switch (qAlias.getImageIndex())
                                {
                                    // The alias image follows the base image chosen from the queue
                                    // type. A base image not listed in this switch leaves the
                                    // clone with the base image.
                                    case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
                                        qAlias.setImageIndex(MQeTreeView.TREE_NODE_QUEUE_APPLICATION_ALIAS);
                                        break;

                                    case MQeTreeView.TREE_NODE_QUEUE_FORWARD:
                                        qAlias.setImageIndex(MQeTreeView.TREE_NODE_QUEUE_FORWARD_ALIAS);
                                        break;

                                    case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY:
                                        qAlias.setImageIndex(MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY_ALIAS);
                                        break;

                                    case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
                                        qAlias.setImageIndex(MQeTreeView.TREE_NODE_QUEUE_ADMIN_ALIAS);
                                        break;

                                    case MQeTreeView.TREE_NODE_QUEUE_STORE:
                                        qAlias.setImageIndex(MQeTreeView.TREE_NODE_QUEUE_STORE_ALIAS);
                                        break;

                                    case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY:
                                        qAlias.setImageIndex(MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY_ALIAS);
                                        break;

                                    case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER:
                                        qAlias.setImageIndex(MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER_ALIAS);
                                        break;

                                    case MQeTreeView.TREE_NODE_QUEUE_BRIDGE:
                                        qAlias.setImageIndex(MQeTreeView.TREE_NODE_QUEUE_BRIDGE_ALIAS);
                                        break;
                                }

                                QName.addItem(qAlias);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        MQeAdminOps.printStackTrace(e);
                    }
                }
            }

            // Base rows and alias rows are shown together in a single setItems call.
            _listView.setItems((ListItem[])QName.getAllItems(Class.forName("com.ms.wfc.ui.ListItem")));
            _listView.endUpdate();
        }
        catch (Exception e)
        {
            _listView.endUpdate();
            MQeAdminOps.printStackTrace(e);
        }

        if (_mqe_explorer.getHideEmptyColumns())
            hideEmptyColumns();
    }

    /**
    * Initialises the list view and builds the column headers for a display.
    * @param displayId The identity of the display to set up.
    *
    */

    void initialiseView(int displayId)
    {
        // Start with a blank slate for a new view

        _listView.beginUpdate();

        // Removes the previous view's content. The beginUpdate above is matched by the endUpdate
        // each display method makes on success or in its catch, so any new display must reach one
        // of those after calling this method.
        _listView.clear();

        // Single selection is the default; displayMessages turns multiple selection back on after
        // this call.
        _listView.setMultiSelect(false);

        // aliasTable is emptied on every rebuild, so it only ever describes rows of the current
        // view.
        _mqe_explorer.aliasTable.clear();

        // set the sorting to ascending order by default and the first column

        _listView.setSorting(1);

        // A new view starts sorted by its first column in order 1, whatever the previous view
        // used.
        _sortColumn = 0;
        _sortOrder = 1;

        _currentDisplayId = displayId;

        // The header array has one slot per display column, and each identifier is placed at the
        // index given by its profile order. The orders for a display must therefore cover 0 to
        // length - 1 exactly once: a repeated order overwrites a header, a missing one leaves a
        // null slot, and an order of length or more throws.
        int[] displayColumns = MQeExplProperty.getDisplayColumns(
                                                                _currentDisplayId);

        ColumnHeader[] cH = new ColumnHeader[displayColumns.length];

        for (int j = 0; j < displayColumns.length; j++)
        {
            int col = _properties.getColumnOrder(displayColumns[j]);

            cH[col] = new ColumnHeader();

            // Invisible columns are still created, with width 0, so every display column keeps its
            // position and the sub-item slots stay aligned with the headers.
            if (!_properties.getColumnVisible(displayColumns[j]))
                cH[col].setWidth(0);
            else
                cH[col].setWidth(
                    _properties.getColumnWidth(displayColumns[j]));

            cH[col].setTextAlign(_properties.getColumnAlignment(displayColumns[j]));

            // The header text is the column's typeToString display name, which unhideEmptyColumns
            // turns back into the identifier with stringToType.
            cH[col].setText(MQeExplProperty.typeToString(displayColumns[j]));
        }

        // The headers are installed first, then the scratch row is reallocated with one slot per
        // display column, all null at first, which displayFolders relies on for its first row.
        _listView.setColumns(cH);

        // one sub-item slot per display column

        _subItems = new String[displayColumns.length];
    }
}
