package examples.mqbridge.administration.programming;

import com.ibm.mqe.MQeException;

/**
 * AdminHelperReporter
 *
 * A Reporter that prints the failures on standard out, an MQe
 * exception with its code.
 */
public class AdminHelperReporter implements Reporter
{
	public static short[] version= {
		2,0,0,10
	};

	public void error(String text)
	{
		System.out.println("Error: " + text);
	}

	public void error(Exception exception)
	{
		if (exception instanceof MQeException)
		{
			error("MQe exception " + ((MQeException) exception).code()
				+ ": " + exception.getMessage());
		}
		else
		{
			error(exception.toString());
		}
	}
}
