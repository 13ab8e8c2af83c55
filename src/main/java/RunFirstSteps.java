/*
 * Wizard action that starts a separate Java process to run a first-steps script from the install
 * directory, without waiting for that process to finish.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

public class RunFirstSteps extends WizardAction{
	
	
	
	public RunFirstSteps() {
		super();
	}
	
	public void execute(com.installshield.wizard.WizardBeanEvent evt) {
		String installLocation = resolveString("$P(MQeGetStarted.absoluteInstallLocation)");
		
		// The child JVM reuses this process's java.home and class path; the install location goes
		// in as a system property and into the script path, e.g. D:\app gives
		// D:\app/scripts/firstSteps.sgs.
		String [] command = {System.getProperty("java.home")+"/bin/java","-Dcom.ibm.mqeplus.getstarted.dir="+installLocation,"-cp",System.getProperty("java.class.path"),"com.ibm.mqeplus.tools.TaskguideTaskguide","-File",installLocation+"/scripts/firstSteps.sgs"};
		
		
		
		
		runCommand(command);
		
		
	
	}
	private void runCommand(String[] args) {
		try {
		 // The array form of exec passes each element as one argument, so spaces in the install
		 // path are not split; a failure is printed, not rethrown.
		 Runtime.getRuntime().exec(args);
		
		} catch (Exception e) {System.out.println("the exec has failed with : "+e);} 
		
		}		
			
	public void build(com.installshield.wizard.WizardBuilderSupport support) {
	super.build(support);
 
	support.putRequiredService("fileService");

	support.putRequiredService("productService");

	}
}
