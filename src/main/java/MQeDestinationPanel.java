import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.awt.ColumnConstraints;
import com.installshield.wizard.awt.ColumnLayout;
import com.installshield.wizard.awt.MessageDialog;
import com.installshield.wizard.awt.Spacing;
import com.installshield.wizard.console.ConsoleWizardUI;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizardx.panels.ExtendedWizardPanel;
import com.installshield.wizardx.ui.DirectoryInputComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Stack;
import java.util.Vector;

/**
    The MQeDestinationPanel is a panel that lets the user choose
    the destination directory. The initial value is read from the
    product tree and the chosen directory is written back to it.
*/
public class MQeDestinationPanel extends ExtendedWizardPanel implements ActionListener {
    // the product URL when referencing the product.xml file within
    // a product tree
    private String productURL = "/product.xml";
    private DirectoryInputComponent destinationField;
    private FileService fileService;
    private WizardUI ui;
    private static final String YES = "$L(com.installshield.wizard.i18n.WizardResources, yes)"; 
    private static final String NO = "$L(com.installshield.wizard.i18n.WizardResources, no)"; 
    private static final String CREATE_DIR = "createDirectoryResponse";
    private static final String YES_RESPONSE = "yes";
    private static final String NO_RESPONSE = "no";
    private String destinationToCreate = "";
    private boolean createDirDeclined = false;
    
    /**
        Constructor for MQeDestinationPanel.
        
    */
    public MQeDestinationPanel() {
	super();
	setDescription("$L(com.installshield.product.i18n.ProductResources, DestinationPanel.description, $P(displayName))");
    }
    
    /**
        Initialization code for this panel class.
    */
    protected void initialize() {
	super.initialize();
	String destination = "";
	// get the distribution product node's location
	try {
	    destination = (String) ((ProductService)this.getService("productService")).getProductBeanProperty(productURL, null, "absoluteInstallLocation");
	} catch (ServiceException e) {this.logEvent(this, "err", e);}
	// get the file service
	try {
	    fileService = (FileService) this.getService("fileService");
	} catch (ServiceException e) {this.logEvent(this, "err", e);}
	
	// check the resolved destination
	if (destination == null) destination = "";
	else destination = resolveString(destination);

	// perform layout
	Container content = new Panel(new ColumnLayout());
	this.getContentPane().add(content, "Center");
	content.add(Spacing.createVerticalSpacing(10));
        destinationField = new DirectoryInputComponent(destination, getParentFrame(getContentPane()), fileService);
	// make directory input component
	content.add(destinationField, ColumnConstraints.createHorizontalFill());
    }

    /**
        Create the UI used with this panel.
        
    */
    protected void createUI(WizardBeanEvent evt) {
	super.createUI(evt);
	this.ui = evt.getUserInterface();
	// make sure we create our ui once everything else is built
	destinationField.createComponentUI();
    }

    /**
        Queries the panel when the user attempts to leave the panel,
        where this can be prevented.
        
    */
    public boolean queryExit(WizardBeanEvent evt) {
	boolean validEntry = true, validChars = true;
	if (destinationField != null) {
	    validEntry = validateDestination(evt);
	    validChars = checkCharacters();
	    if (!validChars) {
		showMessage();
	    }
	    if(validEntry && validChars) {
		// now set values to uplevel storage service and product bean
		updateProductTree(destinationField.getDirectoryName());
	    }
	}
	if (validEntry && validChars)  {
	    return true;
	}
	else return false;
    }
    
    public void actionPerformed (ActionEvent evt) {
	
    }
    
    private void showMessage() {
	String okString = resolveString("$L(com.installshield.wizard.i18n.WizardResources, ok)");
	String[] choices = { "*"+okString };
	Frame owner = new Frame();
	MessageDialog dialog = new MessageDialog(owner,"The chosen destination path must not end with a colon ':' and must not include the following characters '%' '$' ';'", "Error", choices);
	dialog.setVisible(true);
	dialog.getResult();
	dialog.dispose();
	owner.dispose();
    }

    private boolean checkCharacters() {
	boolean valid = true;
	String destination = destinationField.getDirectoryName();
	
	if (destination.indexOf('%') != -1) valid = false;
	
	if (destination.indexOf('$') != -1) valid = false; 
	
	if (destination.indexOf(';') != -1) valid = false;


	if (valid) {
	    if (destination.endsWith(":")) valid = false;
	    else valid = true;
	}
	else valid = false;
	
	return valid;
    }

    
    private boolean validateDestination(WizardBeanEvent evt) {
	if (destinationField == null) throw new Error();
	String destination = destinationField.getDirectoryName();
	    if ((destination.trim().length() <= 0) || destination.equals("")) return false;
	    try {
		if (isDirectoryWritable(destination, fileService)) {
		    if (destination.equals(destinationToCreate)) return true;
		    else destinationToCreate = destination;
		    
		    if (fileService.fileExists(destination)) return true;
		    else {
			 if (checkCharacters()) { 
			    String createDir = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "DestinationPanel.directoryNotExist");
			    String response = null;
			    if (!createDirDeclined && getWizard().getServices().getValue(CREATE_DIR) != null) {
				// we've already been here, use the value
				response = (String) getWizard().getServices().getValue(CREATE_DIR);
			    } else {
				response = mapResponse((String)getWizard().getServices().getUserInput(
				LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "DestinationPanel.createTheDirectory"),
				createDir, new Object[] {
				    resolveString(YES),
				    resolveString(NO) }, resolveString(YES)));
				getWizard().getServices().setValue(CREATE_DIR, response);
			    }
			    
			    if (response.equals(YES_RESPONSE)) {
				return true;
			    }
			    else {
				destinationToCreate = "";
				createDirDeclined = true;
				if (evt.getUserInterface() instanceof ConsoleWizardUI) {
				    destinationField.consoleInteraction();
				}
			    }
			}
			else return true;
		    }
		}
		else {
		    String userDest = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "notWritable", new String[] { destination } );
		    String ok = "$L(com.installshield.wizard.i18n.WizardResources, ok)";
		    try {
			getWizard().getServices().getUserInput(LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "DestinationPanel.createTheDirectory"),
			userDest, new Object[] { resolveString(ok) }, resolveString(ok));
		    } catch (ServiceException e) {this.logEvent(this, "err", e);}
		}
	    } catch (ServiceException e) {this.logEvent(this, "err", e);}
	return false;
    }
    
    private void updateProductTree(String destination) {
	try {
	    ((ProductService)this.getService("productService")).setProductBeanProperty(productURL, null, "installLocation", resolveString(destination));
	} catch (ServiceException e) {this.logEvent(this, "err", e);}
    }

    /**
        Returns the Frame object of which the specified component is
        a descendent.  The <B>component</B> parameter must be in
        the <TT>(contentPane --> panel --> frame)</TT> hierarchy, or a null value
        will be returned.
        
        @param component the component to start at
        @return the frame object
    */
    public Frame getParentFrame (Component component) {
	if (component == null) return null;
	Container parent = component.getParent();
	if (parent == null) return null;
	else if (parent instanceof Frame) return (Frame)parent;
	else return getParentFrame(parent);
    }	
    
    	/**
	    Creates the destination directory if it does not exist and
	    the stored create-directory response is "yes".
	*/
	public void execute(WizardBeanEvent evt) {
	    try {
		String destination = "";
		destination = (String) ((ProductService)this.getService("productService")).getProductBeanProperty(productURL,null,"absoluteInstallLocation");
		// get the file service
		fileService = (FileService) this.getService("fileService");
		// check the resolved destination
		if (destination == null) destination = "";
		else destination = resolveString(destination);
		if ((destination.trim().length() > 0) && !destination.equals("")) { 
		    if (!fileService.fileExists(destination)) {
			if (getWizard().getServices().getValue(CREATE_DIR) != null) {
			    if (((String)getWizard().getServices().getValue(CREATE_DIR)).equals(YES_RESPONSE)) {
				fileService.createDirectory(destination);
			    }
			}
		    }
		}
	    } catch (ServiceException e) {this.logEvent(this,"err",e);}
	}
	
	/**
	    Services required by this panel class and beans placed on it.
	    
	    @param support a builder support instance which can be used to obtain
	    services
	*/
	public void build(WizardBuilderSupport support) {
	    support.putRequiredService("productService");
	    support.putRequiredService("fileService");
	}
    

    /**
       Check to see if a directory is writable.
    */
    private boolean isDirectoryWritable(String dir, FileService service) {
	
	// attempt to create the directory to make sure it exists and is writable
        try {
            createDirs (dir, service);
            return true;
        } catch (Exception e) {
	    logEvent(this, "wrn", e);
        }
            
        return false;
    }
    

    private void createDirs (String directory, FileService fileService) 
	throws IOException, ServiceException 
    {
	Stack stack = new Stack ();
	String dir = directory;
	while (dir != null && !fileService.fileExists (dir)) {
	    stack.push (dir);
	    dir = fileService.getParent (dir);
	}
	
	if (stack.isEmpty() && directory != null) {
	    // directory exists, check if its writable.
	    if (!fileService.isDirectoryWritable(directory)) {
		throw new IOException ("Directory exists and its read-only");
	    } else {
		return;
	    }
	}
	
	Vector created = new Vector ();
	while (!stack.isEmpty()) {
	    dir = (String)stack.pop();
	    if (!fileService.fileExists(dir)) {
		fileService.createDirectory (dir);
		created.addElement (dir);
	    } else if (!fileService.isDirectoryWritable(dir)) {
		throw new IOException 
		    ("Directory is read-only");
	    }
	}
	
	// remove the directories created for the test
	for (int i = created.size() - 1; i >= 0; i--) {
	    if (fileService.fileExists((String)created.elementAt(i))) {
		fileService.deleteDirectory((String)created.elementAt(i));
	    }
	}
    }

    private String mapResponse(String response) {
	String mappedResponse = NO_RESPONSE;
	if (response.equals(resolveString(YES))) {
	    mappedResponse = YES_RESPONSE;
	} else if (response.equals(resolveString(NO))) {
	    mappedResponse = NO_RESPONSE;
	}
	return mappedResponse;
    }
}
