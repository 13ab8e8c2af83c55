/*
 * Wizard panel that lets the user name a Start Menu program folder, optionally picked from the
 * folders already there, and choose whether to add a desktop First Steps icon. initialize builds
 * the text field, the folder list and the choice; picking a list item copies it into the text
 * field, and the choice keeps displayicon in step. On exit the typed name and the icon choice are
 * written to product beans, and execute writes the name as the description of the StoreFolderName
 * bean.
 */
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizardx.panels.ExtendedWizardPanel;
import com.installshield.wizardx.ui.ChoiceComponent;
import com.installshield.wizardx.ui.ChoiceComponentEvent;
import com.installshield.wizardx.ui.ChoiceComponentListener;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

public class SelectIconFolder extends ExtendedWizardPanel implements ItemListener, ChoiceComponentListener {
    private AWTWizardUI ui = null;
    private List choiceComp = null;
    private TextField folder = null;
    /**
     * Cleared by initialize when the Start Menu directory is missing, which leaves out the
     * existing-folder list.
     */
    boolean createList = true;
    private ChoiceComponent icon;
    private boolean displayicon = true;
    /**
     * Start Menu programs path with a trailing separator, set by initialize for three Windows
     * versions and left empty otherwise.
     */
    private String folderDir = "";
    /**
     * Default name shown in the text field, replaced by the typed text when the panel is exited.
     */
    private String folderName = "IBM MQSeries Everyplace Getstarted 1.2.6";

public SelectIconFolder() {
	super();
}

public void build(com.installshield.wizard.WizardBuilderSupport support) {
	super.build(support);
 
	support.putRequiredService("fileService");

	support.putRequiredService("productService");

}

			public void choiceComponentStateChanged(ChoiceComponentEvent event) {
				// There is only one option, so index 0 means the icon is wanted and any other
				// index turns it off.
				int index = icon.getSelectedIndex();
				if (index == 0) displayicon = true; 
				else displayicon = false; 
			}			

			public void createUI(WizardBeanEvent evt){
			    super.createUI(evt);

			}

    /**
	Method to initialize the UI with the wizard's AWT UI
    */
    public boolean entered(WizardBeanEvent evt) {
	// The AWT UI is kept only for the graphical front end; with other UIs the field keeps its
	// previous value.
	if(evt.getUserInterface() instanceof AWTWizardUI) {
	    ui = (AWTWizardUI)evt.getUserInterface();
	}
	return true;
    }
    public void execute(WizardBeanEvent evt) {
	// Uses folderName as it stands, so the typed name is written only if exited ran before
	// execute.
	try {
	    ((ProductService)
	    this.getService("productService")).setProductBeanProperty("/product.xml", "StoreFolderName", "description", folderName);
	} catch (ServiceException e) {this.logEvent(this, "Error setting installLocation for icons", e);}
    }

public void exited(WizardBeanEvent evt) {
	super.exited(evt);
	// Reads the text before writing properties so every icon bean gets the final name; the desktop
	// flag is written in its own try block, so a failure in the icon loop does not stop it.
	folderName = folder.getText();
	Boolean active = new Boolean(displayicon);
		
	
	//Set the products tree properties
	try {
	    ProductService service = (ProductService) getService("productService");	
	   
	   String[] iconArray = {"firstStepsIcon","uninstallIcon", "explorerUserGuideIcon", "GetStartedIcon"};
	   
	    for (int i = 0; i < iconArray.length; i++) {
	    	service.setProductBeanProperty("/product.xml", iconArray[i],"folder", folderName);
	    }
	    
	    
	} catch (ServiceException e) {this.logEvent(this, "Error setting installLocation for icons", e);}
	//Set the products tree properties
	
try {
	    ((ProductService) getService("productService")).setProductBeanProperty("/product.xml", "firststepsdesktop", "active", active);
	} catch (ServiceException e) {this.logEvent(this, "Error setting installLocation for icons", e);}

}

    public String getFolderName() {
	
	return folderName;
   }
    public void initialize() {
	super.initialize();
	choiceComp = new List();
	String osName = System.getProperty("os.name");
	String userhome = System.getProperty("user.home");
	String osVersion = System.getProperty("os.version");
	String drive;
	try {
	    // Takes the drive root from the home path, e.g. D:\Users\al gives D:\; a home path shorter
	    // than three characters falls back to C:\.
	    drive = userhome.substring(0,3);
	}
	catch (Exception e) { drive = "C:\\"; }
	// Windows NT 5.0, Windows NT 4.0 and Windows 95 each get their own all-users Start Menu path.
	if (osName.equals("Windows NT") && osVersion.equals("5.0")) folderDir = drive + "Documents and Settings\\All Users\\Start Menu\\Programs\\";
	if (osName.equals("Windows NT") && osVersion.equals("4.0")) folderDir = drive + "Winnt\\Profiles\\All Users\\Start Menu\\Programs\\";
	if (osName.equals("Windows 95")) folderDir = drive + "Windows\\Start Menu\\Programs\\";
	//Check to see if the folder exist
	File testDir = new File(folderDir);
	// A missing Start Menu path turns off the folder list.
	if (!testDir.exists()) createList = false;
	// Phase 1 - Folder name text edit + program folders list
	
	Container stuff = new Panel(new BorderLayout());
	
	// Heading
	Label headingOne = new Label("Program Folder");
	//Textedit
	folder = new TextField(getFolderName());
	BorderLayout phaseOneLayout = new BorderLayout();
	Container phaseOne = new Panel(phaseOneLayout);
	phaseOneLayout.setVgap(5);
	
	phaseOne.add(headingOne,"North");

	phaseOne.add(folder,"South");
	stuff.add(phaseOne,"North");
	
	// Folder list
	if (!folderDir.equals("")) {
	    if (createList) {
		String[] folderList = null;
		File dir = new File(folderDir);
		folderList = dir.list();
		// Every entry of the Start Menu directory, files included, becomes a list item.
		for (int j=0;j<folderList.length;j++) choiceComp.addItem(folderList[j]);
		
		BorderLayout listLayout = new BorderLayout();
		listLayout.setHgap(10);
		listLayout.setVgap(10);
		Container folderArea = new Panel(listLayout);
		
		// Heading
		Label headingList = new Label("Existing Program Folders");

		
		folderArea.add(headingList,"North");
		folderArea.add(choiceComp, "Center");
   		// Selecting an item calls itemStateChanged, which copies the name into the text field.
   		choiceComp.addItemListener(this);
		stuff.add(folderArea,"Center");
	    }
	}
	
	// Phase 3 - Choice for First steps icon
	
	BorderLayout iconLayout = new BorderLayout();
	Container typePanel = new Panel(iconLayout);
	// heading
	
	Label iconHeading = new Label("Add a First Steps Icon to the desktop:");

	// now construct choice component	    	
        icon = new ChoiceComponent();
	icon.setOptions(new String[] {"Yes, I want a First Steps icon added to the desktop"});
	icon.setMultipleSelection(false);
	icon.setComponentType(2);
	icon.addChoiceComponentListener(this);
	// Selecting the only option up front matches the initial displayicon value of true.
	icon.setSelectedIndex(0);

	
	typePanel.add(iconHeading,"North");
	typePanel.add(icon,"South");
	
	// Phase 4 - add the phases to the content pane
	stuff.add(typePanel,"South");
	icon.createComponentUI();
	getContentPane().add(stuff,BorderLayout.CENTER);
	
	}
    


public void itemStateChanged(ItemEvent e) {
	// A null selection is skipped so the typed name is not cleared.
	if (choiceComp.getSelectedItem() != null) {
		folder.setText(choiceComp.getSelectedItem()); 
	}
}

public boolean queryExit(WizardBeanEvent evt) {
	boolean val = true;
	File checkDir = new File(folderDir + folder.getText());
	// Both branches give true, so this panel never blocks leaving.
	if ((!checkDir.exists()) && (!getWizard().getInterfaceName().equalsIgnoreCase("awt"))) val = true;
		else val = true;
    	return val;
}

    public void setFolderName(String name) {
	folderName = name;
    }
}
