/*
 * Shows the details of one off-line admin message in a sortable list view. The message is picked
 * by the text of the item selected in another list view and looked up in a table supplied by the
 * caller. activate() sets the window title and icon from the original command and a numeric
 * parameter, then picks a two- or three-column layout. It lists the parameter fields, flattening
 * one level of nested fields and arrays of nested fields, and then lists the error fields. The
 * form registers with the shared MQe_Explorer when it is built and unregisters in dispose().
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeFieldsProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.ColumnClickEvent;
import com.ms.wfc.ui.ColumnClickEventHandler;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.Point;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class MQeRepDetail extends Form
{
    public static final String copyright =
        "Licensed Materials - Property of IBM" + "\n\r"

    + "Product number: 5724-C77" + "\n\r"

    + "Copyright IBM Corp. 1999 - 2003  All Rights Reserved." + "\n\r"

    + "US Government Users Restricted Rights - use, duplication or"
            + "\n\r" + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] =
    {
        2, 0, 0, 0
    };

    private String thisQMgr;

    private Icon adminRequestMessage;

    private Icon adminReplyMessage;

    private Icon adminUnknownMessage;

    private String[] adminCode;

    private String[] adminText;

    private MQe_Explorer mqe_explorer;

    /**
     * Container of components released by dispose() after the form itself.
     */
    Container components = new Container();

    ListView msgDetail = new ListView();

    /**
     * initForm() runs first so the list view exists, and the explorer instance is fetched before
     * its image list supplies the three message icons.
     */
    public MQeRepDetail()
    {
      initForm();
      mqe_explorer = MQe_Explorer.getInstance();
      mqe_explorer.addForm(this);

      thisQMgr = MQeCreator.getQMgrName();
      adminRequestMessage = mqe_explorer.imageList.getIcon(MQeTreeView.TREE_NODE_OFFLINE_ADMIN_REQUEST);
      adminReplyMessage = mqe_explorer.imageList.getIcon(MQeTreeView.TREE_NODE_OFFLINE_ADMIN_REPLY);
      adminUnknownMessage = mqe_explorer.imageList.getIcon(MQeTreeView.TREE_NODE_OFFLINE_ADMIN_UNKNOWN);
    }

    private void initForm()
    {
      IResourceManager resources = new ResourceManager(this, "MQeRepDetail");
      this.setText("Off-line reply detail");
      this.setAutoScaleBaseSize(new Point(5, 13));
      this.setAutoScroll(true);
      this.setClientSize(new Point(462, 178));
      this.setIcon((Icon) resources.getObject("this_icon"));
      this.setMaximizeBox(false);
      this.setStartPosition(1);
      msgDetail.setDock(5);
      msgDetail.setSize(new Point(462, 178));
      msgDetail.setTabIndex(0);
      msgDetail.setText("listView1");
      msgDetail.setAllowColumnReorder(true);
      msgDetail.setMultiSelect(false);
      msgDetail.setSorting(1);
      // The handler is bound to the method by its name, so the string must match the name of
      // msgDetail_columnClick.
      msgDetail.addOnColumnClick(new ColumnClickEventHandler(this, "msgDetail_columnClick"));
      this.setNewControls(new Control[] {msgDetail});
    }

    /**
     * Flips sorting between 1 and 2 whichever column is clicked; any value other than 1 becomes 2
     * and 1 becomes 2 again on the next click.
     */
    private void msgDetail_columnClick(Object sender, ColumnClickEvent e)
    {
      if (msgDetail.getSorting() == 1)
        msgDetail.setSorting(2);
      else
        msgDetail.setSorting(1);
    }

    /**
     * The caller must have at least one item selected in msgList, because getSelectedItems()[0] is
     * read with no check.
     */
    public void activate(final ListView msgList, Hashtable qtabs)
    {
      msgDetail.setSmallImageList(mqe_explorer.imageList);
      msgDetail.setAllowColumnReorder(true);
      msgDetail.setSorting(1);
      msgDetail.setView(1);
      msgDetail.setHeaderStyle(2);
      msgDetail.setScrollable(true);
      msgDetail.setFullRowSelect(false);
      msgDetail.setMultiSelect(false);
      // beginUpdate() is matched by endUpdate() on every exit path, including the three early
      // returns below.
      msgDetail.beginUpdate();

      // Stays -999 when the message has no parameter field, so it matches neither 1 nor 2 and both
      // the parameter and error sections run.
      int param = -999;
      String msgIndex = msgList.getSelectedItems()[0].getText();
      MQeFieldsProxy msg = (MQeFieldsProxy) qtabs.get(new String[] { MQeCreator.getQMgrName() ,
              "AdminReplyQ", msgIndex });

      String origCommand = "Unknown";

      // origCommand keeps "Unknown" unless the field is present, and that value alone selects the
      // unknown-message icon and title.
      if (msg.contains("\u00b0E8"))
        origCommand = MQeAdminOps.genAdminId(msg
                .toStringValue("\u00b0E8"));

      // The stored value is cast to Integer and unboxed into param.
      if (msg.contains("\u00b7"))
        param = (Integer) msg.toValue("\u00b7");

      if (!origCommand.equals("Unknown"))
      {
        // When the command is known, param 1 gives the request icon and title, and every other
        // value, -999 included, gives the reply ones.
        if (param == 1)
        {
          this.setIcon(adminRequestMessage);
          this.setText(origCommand + " off-line request");
        }
        else
        {
          this.setIcon(adminReplyMessage);
          this.setText(origCommand + " off-line reply");
        }
      }
      else
      {
        this.setIcon(adminUnknownMessage);
        this.setText("Admin message - id unknown");
      }

      ListItem theItem = null;
      String[] pars = null;

      msgDetail.insertColumn(0, "Property", 120, 0);

      // pars is sized to the subitem count of the chosen layout. Params 1, 999 and 8 get three
      // columns (Property, Sub property, Value), and any other value, such as 2, gets two.
      if (param == 1 || param == 999 || param == 8)
      {
        msgDetail.insertColumn(1, "Sub property", 120, 0);
        msgDetail.insertColumn(2, "Value", 300, 0);
        pars = new String[3];
      }
      else
      {
        msgDetail.insertColumn(1, "Value", 300, 0);
        pars = new String[2];
      }

      // param 2 skips the parameter section and goes straight to the errors.
      if (param != 2)
      {
        MQeFieldsProxy params = null;

        if (msg.contains("admparms"))
          params = msg.getFieldsProxy("admparms");
        
        // A missing or empty admparms field adds one placeholder row and returns, so no error rows
        // are shown for this message.
        if (params == null || !params.dataIsAvailable() || params.getFieldCount() == 0)
        {
            msgDetail.addItem("No parameter information", 78);
            msgDetail.endUpdate();
            return;
        }
        
        // The single pars array is reused for every row. pars[0] carries the sub property and
        // pars[1] the value.
        Vector fields = params.getFieldNames();
        Enumeration enu = fields.elements();

        while (enu.hasMoreElements())
        {
          String qname = (String) enu.nextElement();
          String qname_label = MQeAdminOps.toFirstCap(MQeAdminOps.translate(qname, true));
          int qty = params.getFieldType(qname);

          // 1100301: nested fields, 1100312: array of nested fields
          if (qty != 1100301 && qty != 1100312)
          {
            // Scalar top-level fields leave the sub property blank.
            pars[0] = "";
            pars[1] = params.toStringValue(qname);
            theItem = new ListItem(qname_label, MQeTreeView.TREE_NODE_OFFLINE_ADMIN_FIELD_DETAIL);
            theItem.setSubItems(pars);
            msgDetail.addItem(theItem);
          }

          // For a nested field, each scalar child becomes a row labelled with the parent's name
          // and showing the child's name as sub property. Children that are themselves nested are
          // skipped.
          if (qty == 1100301)
          {
            MQeFieldsProxy qdef = params.getFieldsProxy(qname);
            Vector qfields = qdef.getFieldNames();
            Enumeration enu1 = qfields.elements();

            while (enu1.hasMoreElements())
            {
              String qdname = (String) enu1.nextElement();
              // Child labels come from adminName, while top-level labels use translate(name,
              // true).
              String qdname_label = MQeAdminOps.toFirstCap(MQeAdminOps.adminName(qdname));
              int qdty = qdef.getFieldType(qdname);

              if (qdty != 1100301 && qdty != 1100312)
              {
                pars[0] = qdname_label;
                pars[1] = qdef.toStringValue(qdname);
                theItem = new ListItem(qname_label, MQeTreeView.TREE_NODE_OFFLINE_ADMIN_FIELD_DETAIL);
                theItem.setSubItems(pars);
                msgDetail.addItem(theItem);
              }
            }
          }

          if (qty == 1100312)
          {
            // Element i of an array field named "x" is read as "x:0", "x:1" and so on, and its
            // rows are labelled "x[0]", "x[1]". A length of 0 or 1010206 adds no rows.
            int aty = params.getFieldArrayLength(qname);

            if (aty != 1010206 && aty > 0)
            {
              for (int index = 0; index < aty; index++)
              {
                MQeFieldsProxy qdef = params.getFieldsProxy(qname + ":" + Integer.toString(index));
                Vector qfields = qdef.getFieldNames();
                Enumeration enu1 = qfields.elements();

                while (enu1.hasMoreElements())
                {
                  String qdname = (String) enu1.nextElement();
                  String qdname_label = MQeAdminOps.toFirstCap(MQeAdminOps.adminName(qdname));
                  int qdty = qdef.getFieldType(qdname);

                  if (qdty != 1100301 && qdty != 1100312)
                  {
                    pars[0] = qdname_label;
                    pars[1] = qdef.toStringValue(qdname);
                    theItem = new ListItem(qname_label + "[" + Integer.toString(index) + "]", MQeTreeView.TREE_NODE_OFFLINE_ADMIN_FIELD_DETAIL);
                    theItem.setSubItems(pars);
                    msgDetail.addItem(theItem);
                  }
                }
              }
            }
          }
        }
      }

      // The error section runs for every param except 1. paramidx puts the value in pars[0] for
      // param 2 and in pars[1] otherwise. For example, param 8 uses three columns and its error
      // text lands under Value.
      if (param != 1)
      {
        int paramidx = 0;

        if (param != 2)
        {
          paramidx = 1;
        }

        MQeFieldsProxy errors = null;

        if (msg.contains("admerrs"))
          errors = msg.getFieldsProxy("admerrs");
        
        // A missing or empty admerrs field adds a single placeholder error row before finishing.
        if (errors == null || !errors.dataIsAvailable() || errors.getFieldCount() == 0)
        {
            theItem = new ListItem("No detailed error information", MQeTreeView.TREE_NODE_OFFLINE_ADMIN_ERROR_DETAIL);
            msgDetail.addItem(theItem);
            msgDetail.endUpdate();
            return;
        }
        
        Vector fields = errors.getFieldNames();
        Enumeration enu = fields.elements();

        if (enu.hasMoreElements())
        {
          while (enu.hasMoreElements())
          {
            String qname = (String) enu.nextElement();
            String qname_label = MQeAdminOps.toFirstCap(MQeAdminOps.adminName(qname));
            String value = errors.toStringValue(qname);

            // A value such as "Code=12;..." has the digits between "Code=" and the first ";"
            // parsed and replaced by MQeProperty.errorToString(12).
            if (value.substring(0, 5).equals("Code="))
              value = MQeProperty.errorToString(Integer.parseInt(value.substring(5, value
                      .indexOf(";"))));

            pars[paramidx] = value;
            theItem = new ListItem(qname_label, MQeTreeView.TREE_NODE_OFFLINE_ADMIN_ERROR_DETAIL);
            theItem.setSubItems(pars);
            msgDetail.addItem(theItem);
          }
        }
        else
        {
            theItem = new ListItem("No detailed error information", MQeTreeView.TREE_NODE_OFFLINE_ADMIN_ERROR_DETAIL);
            msgDetail.addItem(theItem);
            msgDetail.endUpdate();
            return;
        }
      }

      msgDetail.endUpdate();
    }

    /**
     * Unregisters from the explorer before disposing the form and then its components.
     */
    public void dispose()
    {
        mqe_explorer.removeForm(this);
        super.dispose();
        components.dispose();
    }
}
