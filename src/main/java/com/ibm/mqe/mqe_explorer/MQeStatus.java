/*
 * Lists the names of queue managers whose proxies report that not all of their data is available,
 * read from the network proxy. activate() fills the list through the refresh handler and then
 * focuses Close, and Refresh rebuilds the list on demand. The form registers with MQe_Explorer
 * when built, and dispose() unregisters it.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.ListBox;
import com.ms.wfc.ui.Point;

import java.util.Enumeration;

public class MQeStatus extends Form
{
    public static final String copyright =
        "Licensed Materials - Property of IBM" + "\n\r"

        + "Product number: 5724-C77" + "\n\r"

        + "Copyright IBM Corp. 1999 - 2003  All Rights Reserved." + "\n\r"

        + "US Government Users Restricted Rights - use, duplication or" + "\n\r"
                + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = { 2, 0, 0, 0 };

    private MQe_Explorer mqe_explorer;

    Container components = new Container();

    ListBox outQMgrs = new ListBox();

    Button closeBtn = new Button();

    Button refreshBtn = new Button();

    Label label2 = new Label();

    /**
     * Closing goes through dispose(), which also unregisters the form from the explorer.
     */
    private void closeBtn_click(Object sender, Event e)
    {
        this.dispose();
    }

    public MQeStatus()
    {
        initForm();
        mqe_explorer = MQe_Explorer.getInstance();
        mqe_explorer.addForm(this);
    }

    private void initForm()
    {
        IResourceManager resources = new ResourceManager(this, "MQeStatus");
        outQMgrs.setLocation(new Point(8, 40));
        outQMgrs.setSize(new Point(208, 108));
        outQMgrs.setTabIndex(0);
        outQMgrs.setText("listBox1");
        outQMgrs.setSorted(true);
        outQMgrs.setUseTabStops(true);
        closeBtn.setLocation(new Point(152, 176));
        closeBtn.setSize(new Point(56, 24));
        closeBtn.setTabIndex(1);
        closeBtn.setText("Close");
        closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
        this.setText("Loading status");
        this.setAutoScaleBaseSize(new Point(5, 13));
        this.setBorderStyle(1);
        // Makes the Escape key act as a click on Close.
        this.setCancelButton(closeBtn);
        this.setClientSize(new Point(225, 210));
        this.setIcon((Icon) resources.getObject("this_icon"));
        this.setMaximizeBox(false);
        this.setStartPosition(1);
        refreshBtn.setLocation(new Point(80, 176));
        refreshBtn.setSize(new Point(56, 24));
        refreshBtn.setTabIndex(2);
        refreshBtn.setText("Refresh");
        refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));
        label2.setLocation(new Point(8, 16));
        label2.setSize(new Point(208, 16));
        label2.setTabIndex(3);
        label2.setTabStop(false);
        label2.setText("Queue managers with requests outstanding");
        label2.setTextAlign(2);
        this.setNewControls(new Control[]
        { outQMgrs, label2, refreshBtn, closeBtn });
    }

    /**
     * Must be called to populate and show the form, because the constructor leaves the list empty.
     */
    public void activate()
    {
        this.refreshBtn_click(this, new Event());
        this.setActiveControl(closeBtn);
    }

    /**
     * Clears the list first so repeated refreshes do not duplicate names. With no network proxy
     * the list stays empty but the form is still shown.
     */
    private void refreshBtn_click(Object sender, Event e)
    {
        outQMgrs.removeAll();

        MQeNetworkProxy np = MQeNetworkProxy.getNetworkProxy();

        if (np != null)
        {
            Enumeration e1 = np.getQMgrProxies();

            while (e1.hasMoreElements())
            {
                MQeQMgrProxy qm = (MQeQMgrProxy) e1.nextElement();

                // Only managers whose data is incomplete are added, and the sorted list box orders
                // their names.
                if (qm.dataIsAllAvailable() == false)
                {
                    outQMgrs.addItem((String) qm.getName());
                }
            }
        }

        this.show();
    }

    /**
     * Unregisters from the explorer before disposing the form and its components.
     */
    public void dispose()
    {
        mqe_explorer.removeForm(this);
        super.dispose();
        components.dispose();
    }
}
