/*
 * Reads one file holding a dumped MQeFields object and prints it as XML inside a DecodedFile
 * element. main builds a View and calls activate, which parses the file name and an optional
 * -unwrapcompressor flag, then reads the object through a disk fields adapter opened on the file's
 * parent directory. If asked, it tries to unwrap a message object before conversion. The class is
 * also the converter's error handler.
 */
package examples.xml.viewer;

import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.adapters.MQeDiskFieldsAdapter;
import com.ibm.mqe.attributes.MQeLZWCompressor;
import com.ibm.mqe.xml.Errorhandler;
import com.ibm.mqe.xml.MQeXMLConverter;

import java.io.File;

public class View implements Errorhandler
{

	public static void main(String[] argv)
	{

		try
		{
			// Any exception from activate, including bad arguments, is caught here and only
			// printed to standard error.
			View theView = new View();
			theView.activate(argv);
		}
		catch (Exception e)
		{
			System.err.println("Failure!." + " " + e.toString());
		}
	}


	private  static String syntax = "Syntax:\n"
		                            + "java examples.xml.viewer.View <file_name>\n"
		+"\n"
		+"Parameters:\n"
		+"    file_name                           The name of the message file within that directory.\n"
		+"    [ -unwrapcompressor (lzw|null) ]    Optional name of compressor to unwrap parts of msg with.\n"
		+"\n"
		+"Tip:\n"
		+"You can enumerate through a complete MQe registry directory, rendering files using:\n"
		+"Windows syntax:\n"
		+"FOR /R <my_qmgr_directory> %i DO (*) java examples.xml.viewer.View %i"
		;


	public void activate(String[] argv) throws Exception
	{

		MQeLZWCompressor theCompressor = null;
		MQeAttribute unwrapAtt = null;
		int unwrap = 0;

		// Expect some parameters
		if (argv.length < 1)
			throw new Exception(
				"Too few parameters!\n" + syntax);
		String fileName = argv[0];

		String myArg;

		// Arguments after the file name are scanned, and any flag other than -unwrapcompressor is
		// ignored; both accepted values turn unwrapping on.
		for (int i = 1; i < argv.length; i++)
		{
			myArg = argv[i];

			if (myArg.equals("-unwrapcompressor"))
			{
				i++;
				if (i >= argv.length)
					throw new Exception(
						"Flag "
							+ "-unwrapcompressor"
							+ " must be followed by option string.\n"
							+ syntax);
				myArg = argv[i];
				if (myArg.equals("null"))
				{
					theCompressor = null;
					unwrap = 1;
				}
				else if (myArg.equals("lzw"))
				{
					theCompressor = new MQeLZWCompressor();
					unwrap = 1;
				}
				else
					throw new Exception(
						"Flag "
							+ "-unwrapcompressor"
							+ " followed by unrecognised value ("
							+ myArg
							+ ")\n"
							+ syntax);
			}

		}

		// With the null option, or with no flag, unwrapAtt stays null and is passed as null to
		// unwrapMsgObject.
		if (theCompressor != null)
			unwrapAtt = new MQeAttribute(null, null, theCompressor);

		// The canonical form makes getParent return a directory even for a bare name like msg.dat,
		// whose plain File would have no parent.
		File theFile = new File(fileName).getCanonicalFile();

		System.out.println(
			"<DecodedFile name=\"" + argv[0] + "\">");

		String directory = theFile.getParent();
		String rootName = theFile.getName();

		MQeAdapter theAdapter = new MQeDiskFieldsAdapter();
		theAdapter.activate(directory, null, "<UPDATE>", 0, 0);

		MQeFields msg = null;
		try
		{
			theAdapter.open(rootName);
			// On a read failure the closing DecodedFile tag is printed before throwing, so the
			// output stays balanced.
			msg = (MQeFields) theAdapter.readObject(null);
		}
		catch (Exception e)
		{
			System.out.println(
				"<FieldsReadError comment=\"file is not a dumped MQeFields object\">"
					+ fileName
					+ "</FieldsReadError>");
			System.out.println("</DecodedFile>");
			throw new Exception(
				"File "
					+ fileName
					+ " is not a valid dumped MQeFields object.");
		}

		// If unwrap is true, see if we're able to unwrap
		if ((msg instanceof MQeMsgObject)
			&& (unwrap != 0)
			&& (msg.contains("\u00BB")))
		{
			// Reached only for a message object that holds the wrapped field; an unwrap failure is
			// swallowed and leaves msg unchanged.
			MQeMsgObject theMsgObject = (MQeMsgObject) msg;
			MQeMsgObject theUnwrappedMsgObject = null;
			try
			{
				theUnwrappedMsgObject =
					theMsgObject.unwrapMsgObject(unwrapAtt);				
			}
			catch (Exception e)
			{
			}
			if (null != theUnwrappedMsgObject)
			{
				// The copy lets a failure partway through delete and putFields restore the message
				// exactly as read.
				MQeFields bkupOfMsg = (MQeFields)msg.clone();
				try
				{
					theMsgObject.delete("\u00BB");
					theMsgObject.putFields(
						"UnwrappedMsg",
						theUnwrappedMsgObject);
				}
				catch (Exception e)
				{
					// We failed to unwrap, revert back to
					// what was originally read from disk.
					msg = bkupOfMsg;					
				}
			}
		}

		// Convert what was read into XML.
		MQeXMLConverter theConverter = new MQeXMLConverter(this);
		String theMessage = theConverter.toString(msg);

		System.out.println(theMessage);
  
		System.out.println("</DecodedFile>");

  
	}



	/**
	 * The converter calls this when it reports an error, so messages and stack traces go to
	 * standard error and the XML on standard output stays separate.
	 */
	public void error(String errorMessage, Exception ex)
	{
		System.err.println(errorMessage + "  " + ex.toString());
		ex.printStackTrace();
	}

}
