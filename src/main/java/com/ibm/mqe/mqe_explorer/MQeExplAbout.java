/*
 * Shows the about box with a logo and fixed product text, and also acts as a switch for the
 * application's supervisor state. The constructor builds the form from resources, fetches the
 * shared MQe_Explorer instance and calls showDialog itself. Constructing the object is therefore
 * enough to display it, and the constructor returns only after the form closes. If the
 * modifier-key test then matches, it flips the supervisor state between on and off. The System
 * Info button constructs an MQeSystemInfo each time it is clicked.
 */
package com.ibm.mqe.mqe_explorer;

import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Bitmap;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.PictureBox;
import com.ms.wfc.ui.Point;

/**
 * <h1>MQeExplAbout</h1><br>
 * <p>
 * <h2><a name="Description">Description</a></h2><p>
 *	The MQe_Explorer about dialog
 *	<br>
*/

public class MQeExplAbout extends Form {

    public final static String copyright =
    "Licensed Materials - Property of Acme\n\r" +
    "Product number: 5724-C77\n\r" +
    "Copyright Acme Corp. 1999 - 2003  All Rights Reserved.\n\r" +
    "US Government Users Restricted Rights - use, duplication or\n\r" +
    "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    public static short[] version = {2, 0, 0, 0};
    
    /**
     * Taken from MQe_Explorer.getInstance in the constructor and used only to read and set the
     * supervisor state.
     */
    private MQe_Explorer mqe_explorer;

    Container components = new Container();
    PictureBox logo = new PictureBox();
    Button systemInfoBtn = new Button();
    Label label1 = new Label();
    Label label2 = new Label();
    Label label4 = new Label();
    Label label5 = new Label();

    public MQeExplAbout() {
	super();
	initForm();

	// Fetched before showDialog so it is ready for the state check that runs once the dialog
	// returns.
	mqe_explorer = MQe_Explorer.getInstance();

	// Callers just construct this class; there is no activate method and no result value.
	this.showDialog();
	
	// Ctrl held when the dialog closes: toggle supervisor/standard mode
	if (Control.getModifierKeys() == 131072) {
	    
	    // Any state other than SUPERVISOR_STATE_OFF is switched to OFF, so repeated toggles
	    // alternate between the two states.
	    if (mqe_explorer.getSupervisorState() == MQe_Explorer.SUPERVISOR_STATE_OFF) {
		mqe_explorer.setSupervisorState(MQe_Explorer.SUPERVISOR_STATE_ON);
	    } else {
		mqe_explorer.setSupervisorState(MQe_Explorer.SUPERVISOR_STATE_OFF);
	    }
	}
    }
    private void initForm() {
	// Resources are looked up under "MQeExplAbout", and the icon and logo are cast from the
	// objects returned for "this_icon" and "logo_image".
	IResourceManager resources = new ResourceManager(this, "MQeExplAbout");
	this.setText("About MQe_Explorer");
	this.setAutoScaleBaseSize(new Point(5, 13));
	this.setBorderStyle(1);
	this.setClientSize(new Point(634, 391));
	this.setIcon((Icon)resources.getObject("this_icon"));
	this.setMaximizeBox(false);
	this.setMinimizeBox(false);
	this.setShowInTaskbar(false);
	this.setStartPosition(1);
	// No location is set, so the logo keeps its default position. Its width of 512 leaves the
	// strip from 516 to the 634-wide client edge for the labels and the button.
	this.logo.setSize(new Point(512, 392));
	this.logo.setTabIndex(1);
	this.logo.setTabStop(false);
	this.logo.setText("pictureBox1");
	this.logo.setBorderStyle(2);
	this.logo.setImage((Bitmap)resources.getObject("logo_image"));
	this.systemInfoBtn.setLocation(new Point(524, 344));
	this.systemInfoBtn.setSize(new Point(96, 24));
	this.systemInfoBtn.setTabIndex(0);
	this.systemInfoBtn.setText("System Info...");
	this.systemInfoBtn.addOnClick(new EventHandler(this, "systemInfoBtn_click"));
	// Each label builds its own Font with the same arguments, so changing one label's font does
	// not affect the others.
	this.label1.setFont(new Font("MS Shell Dlg", 11.0F, 2, 700, false, false, false, 1, 0));
	this.label1.setLocation(new Point(520, 136));
	this.label1.setSize(new Point(104, 40));
	this.label1.setTabIndex(2);
	this.label1.setTabStop(false);
	this.label1.setText("Websphere MQ Everyplace for Multiplatforms");
	this.label1.setTextAlign(2);
	this.label2.setFont(new Font("MS Shell Dlg", 11.0F, 2, 700, false, false, false, 1, 0));
	this.label2.setLocation(new Point(516, 248));
	this.label2.setSize(new Point(112, 16));
	this.label2.setTabIndex(3);
	this.label2.setTabStop(false);
	this.label2.setText("Version 2.00");
	this.label2.setTextAlign(2);
	this.label4.setFont(new Font("MS Shell Dlg", 11.0F, 2, 700, false, false, false, 1, 0));
	this.label4.setLocation(new Point(516, 184));
	this.label4.setSize(new Point(112, 16));
	this.label4.setTabIndex(4);
	this.label4.setTabStop(false);
	this.label4.setText("5724-C77");
	this.label4.setTextAlign(2);
	this.label5.setFont(new Font("MS Shell Dlg", 11.0F, 2, 700, false, false, false, 1, 0));
	this.label5.setLocation(new Point(516, 224));
	this.label5.setSize(new Point(112, 16));
	this.label5.setTabIndex(5);
	this.label5.setTabStop(false);
	this.label5.setText("MQe_Explorer");
	this.label5.setTextAlign(2);
	this.setNewControls(new com.ms.wfc.ui.Control[] {
	    this.label5,
	    this.label4,
	    this.label2,
	    this.label1,
	    this.systemInfoBtn,
	    this.logo});
    }
    /**
     * The new MQeSystemInfo is not kept, so nothing here tracks or closes it, and each click
     * creates another.
     */
    private void systemInfoBtn_click(Object sender, Event e) {
	new MQeSystemInfo();
    }
    public void dispose() {
	super.dispose();
	components.dispose();
    }
}
