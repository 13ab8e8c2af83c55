/*
 * Wizard action that, when run, removes one fixed entry from the Windows uninstall registry key
 * through the wizard's Win32 registry service; build declares that service as required.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

public class DeleteRegistryKeys extends WizardAction {
	
	public DeleteRegistryKeys() {
		super();
	}
	
	public void execute(WizardBeanEvent evt) {
		deleteGetStartedKey();
	}
	
	private void deleteGetStartedKey() {
		// delete the Getstarted uninstall registry key
		Win32RegistryService regService = null;
		try {
			regService = (Win32RegistryService) getService("win32RegistryService");
			// The subkey path and entry name are fixed, so only that one uninstall entry is
			// touched.
			regService.deleteKey(4,"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall","IBM MQSeries Everyplace Getstarted 1.2.6",false);
		} catch(ServiceException e) {

			// A failure is only logged, so the wizard goes on with the key left in place.
			logEvent(this,"Getstarted registry key could not be deleted",e);
		} 	
	}
	
	public void build(WizardBuilderSupport support) {
		support.putRequiredService("win32RegistryService");
	}
}
