/*
 * Wizard action that, when run, asks the Win32 registry service for the RegisteredOwner string
 * under the Windows NT CurrentVersion key.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

import java.io.IOException;

public class GetWin32Reg extends WizardAction {

	public GetWin32Reg() {
		super();
	}
	public void execute(WizardBeanEvent evt) {
		
		Win32RegistryService regService = null;

		try {
			regService = (Win32RegistryService) getService("win32RegistryService");
			// A ServiceException from the lookup or the read is caught without logging, so it does
			// not stop the wizard.
			regService.getStringValue(4,"SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion","RegisteredOwner",false);
		}
		catch(ServiceException e) {
		}
	}


	public void build(WizardBuilderSupport support) { 
		try {
			// Bundles a class named CheckRegistry with the build; an IOException here is ignored.
			support.putClass("CheckRegistry");
			support.putRequiredService("win32RegistryService");
		}	
		catch(IOException e) {}  
	}
}
