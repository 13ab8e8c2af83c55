/*
 * Runs a registry validation of a queue manager's disk image from the command line and prints the
 * outcome. main builds an MQeDiskImageValidator and registers a Migrator as its reporter, so the
 * validator's error, information and warning callbacks print tagged lines. It then calls
 * validateRegistry with the queue manager name, the base directory and a fixed original version.
 */
package examples.migration;

import com.ibm.mqe.MQe;
import com.ibm.mqe.validation.MQeDiskImageValidationReporter;
import com.ibm.mqe.validation.MQeDiskImageValidator;

public class Migrator implements MQeDiskImageValidationReporter
{
	/**
	* Callbacks of the disk image validation reporter
	*/
	public void validationError(String aErrorMessage)
	{
		System.out.println("ERROR:\t\t"+aErrorMessage);
	}
	public void validationInformation(String aInformationMessage)
	{
		System.out.println("INFORM:\t\t"+aInformationMessage);
	}
	public void validationWarning(String aWarningMessage)
	{
		System.out.println("WARNING:\t\t"+aWarningMessage);
	}

	public static short[] version = { 2 , 0 , 0 , 10 };
	public static void main(String[] args)
	{
		// With fewer than two arguments it prints a message and returns before any validation.
		// Arguments after the second are ignored.
		if (2 > args.length)
		{
			System.out.println("insufficient parameters. Please supply queue manager name and base directory");
			return;
		}
		
		MQeDiskImageValidator theValidator = new MQeDiskImageValidator();
		theValidator.setReporter( new Migrator() );
		
		// shortsToLong packs the four components into the single long that validateRegistry takes
		// as its version argument.
		long theOriginalVersion = MQe.shortsToLong( (short)2, (short)0 , (short)0 , (short)0 );
						
		System.out.println("**** Migration Starting ****");
		
		if (theValidator.validateRegistry(args[0],args[1],theOriginalVersion))
		{
			System.out.println("**** Migration Successful ****");
		}
		else 
		{
			System.out.println("**** Migration did not complete successfully ****");
		}
		
	}
}
