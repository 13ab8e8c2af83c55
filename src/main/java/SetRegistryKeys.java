/*
 * Records the GetStarted install in the Windows uninstall registry during a wizard run. execute
 * makes sure the uninstall subkey exists, then writes three string values under it: the product
 * install location, a java command path built from java.home, and a logs folder under the install
 * location. Each step gets the registry service itself and logs its own ServiceException, so one
 * failed write does not stop the later ones. build declares the registry and product services the
 * wizard must supply for execute to work.
 */
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

public class SetRegistryKeys extends WizardAction {
	/**
	 * Writes the GetStarted uninstall registry key and its values.
	 * 
	 * @param evt com.installshield.wizard.WizardBeanEvent
	 */
	public void execute(WizardBeanEvent evt) {
		//set the registry key
		if (!isKeyCreated()) { //if key hasn't been created yet
			// The subkey is created under the existing Uninstall key, and all three value writes
			// that follow target this subkey.
			createGetStartedKey();
		}
		setGetStartedKey();
		setJVMCommandKey();
		setDebugDir();

	}
	private boolean isKeyCreated() {

		try {
			Win32RegistryService regService =
				(Win32RegistryService) getService("win32RegistryService");
			// 4 selects HKEY_LOCAL_MACHINE
			return regService.keyExists(
				4,
				"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\IBM MQSeries Everyplace GetStarted 1.2.6");
		} catch (ServiceException e) {
			// A failed lookup counts as absent, so creation is still attempted, and
			// createGetStartedKey logs if that also fails.
			return false;
		}
	}

	private void createGetStartedKey() {
		try {
			Win32RegistryService regService =
				(Win32RegistryService) getService("win32RegistryService");
			regService.createKey(
				4,
				"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall",
				"IBM MQSeries Everyplace GetStarted 1.2.6");
		} catch (ServiceException e) {
			logEvent(this, "Getstarted registry key could not be created", e);
		}
	}

	private void setGetStartedKey() {
		try {
			String getStartedDir = getGetStartedDir();
			Win32RegistryService regService =
				(Win32RegistryService) getService("win32RegistryService");

			regService.setStringValue(
				4,
				"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\IBM MQSeries Everyplace GetStarted 1.2.6",
				"InstallDir",
				false,
				getStartedDir);
		} catch (ServiceException e) {
			logEvent(this, "Getstarted registry key could not be set", e);
		}
	}
	
	private void setJVMCommandKey() {
		try {
			String jvmDir = resolveString("$J(java.home)");
			// For a java.home of C:\jre this gives C:\jre\bin\java, with no .exe suffix.
			String jvmCommand = jvmDir + "\\bin\\java";

			Win32RegistryService regService =
				(Win32RegistryService) getService("win32RegistryService");

			regService.setStringValue(
				4,
				"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\IBM MQSeries Everyplace GetStarted 1.2.6",
				"JVMCommand",
				false,
				jvmCommand);
			
		} catch (ServiceException e) {
			logEvent(this, "JVM command registry key could not be set", e);
		}
		
	}
	
	private void setDebugDir() {
		try {
			// The install location is looked up again rather than shared with setGetStartedKey,
			// and the value stored is that location plus \logs.
			String getStartedDir = getGetStartedDir();
			
			Win32RegistryService regService =
				(Win32RegistryService) getService("win32RegistryService");

			regService.setStringValue(
				4,
				"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\IBM MQSeries Everyplace GetStarted 1.2.6",
				"debugdir",
				false,
				getStartedDir + "\\logs");
			
		} catch (ServiceException e) {
			logEvent(this, "Getstarted registry key could not be set", e);
		}
		
	}
	
	private String getGetStartedDir() {
		try {
			ProductService service = (ProductService) getService("productService");
			// Reads the installLocation property of the MQeGetStarted bean in /product.xml, and
			// the cast assumes it is a String.
			return (String) service.getProductBeanProperty(
				"/product.xml",
				"MQeGetStarted",
				"installLocation");
		} catch (ServiceException e) {
			logEvent(this, "Getstarted directory could not be found", e);
		}
		// Reached only when getting or querying the product service threw a ServiceException.
		return null;
	}

	/**
	 * Declares the services this action needs.
	 * 
	 * @param support com.installshield.wizard.WizardBuilderSupport
	 */
	public void build(WizardBuilderSupport support) {
		//add registry service
		support.putRequiredService("win32RegistryService");
			
		//add product service
		support.putRequiredService("productService");
	}
}
