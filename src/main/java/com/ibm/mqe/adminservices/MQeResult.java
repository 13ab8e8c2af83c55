package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
*
* An MQe Result class.
*
* Includes all known information about an administrative command.
*
* @see MQeResultsInterface
*/

public class MQeResult
{
		// Product Identification
	public final static String copyright =
		"Licensed Materials - Property of Acme Ltd.\n\r"+
      "Product number: 5724-C77\n\r"+
		"Copyright Acme Ltd. 1999 - 2003  All Rights Reserved.\n\r"+
		"US Government Users Restricted Rights - use, duplication or\n\r"+
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";		
		/**
	 @Version 2.00
	*/
	public static short version[] = {2,00,00,00};
	/**
	 Initially, the result value is -1.
	 Errors detected during administration change the value to 0.
	 Valid results change the result value to 1.

	 Result returned successfully.
	 */
	public final static int RESULT_OK=1;
	/**
	Result did not return successfully.
	@see #getResult()
	*/
	public final static int RESULT_ERROR=0;
	/**
	Result is not yet known.
	@see #getResult()
	*/
	public final static int RESULT_UNKNOWN=-1;
	/**
	The value representing the result of the action.  Initially, the result is unknown.
	*/
	private int _result = RESULT_UNKNOWN;
	/**
	The list of MQe numeric reason codes returned by the Host.
  Each reason code corresponds to one entry in the reason code string list.
  Reason codes are not language dependent although they may be associated with language dependent error text.
	@see #getReasonCodes()
	*/
	private MQeList _reasonCodes = new MQeList();

	/**
	 * The reason code strings define the reason a request may have ended with an error.
   There is exactly one reason code string per reason code
   (lined up by index into the list returned from a call to getReasonCodes())
	@see #getReasonCodeStrings()
	*/
	private MQeList _reasonCodeStrings = new MQeList();
	/**
	 The error strings associated with an error or a failed request.
	 @see #getErrorStrings()
	 */
	private MQeList _errorStrings;
	/**
	The proxy messages returned from the Host after sending a request.
	@see #getMessages()
	*/
	private MQeList _messages = new MQeList();
	/**
	This list holds the returned errors details detected during the requested action.
	@see #getErrorDetailStrings()
	*/	
	private MQeList _errorDetailStrings;
	/**
	 A MQeList of Java exceptions received either locally or from the Host.
	 @see #getExceptions()
	 */
	private MQeList _exceptions;
	private transient ResourceBundle _currentResources;
	
	/**
	 * Null is ignored. Otherwise the result becomes RESULT_ERROR even if it was already RESULT_OK,
	 * and the text and the Throwable are added to their lists together. A failure while adding is
	 * printed, not rethrown.
	 */
	void processException(Throwable e)
	{
		if (e == null) return;
		try
		{
			_result = RESULT_ERROR;
			_errorStrings.addElement(e.toString());
			_exceptions.addElement(e);
		}
		catch (Exception ex)
		{
			MQeAbstractProxy.printStackTrace(ex);
		}

	}

	/**
	 * All list fields start empty, so the getters never return null.
	 */
	MQeResult()
	{
		_errorStrings = new MQeList();
		_errorDetailStrings = new MQeList();
		_exceptions = new MQeList();
	}

	/**
	 *	Gets the list of error messages returned by the Host.
	 * These are the detailed error messages associated with individual object errors.
	 *
	 * @return the list of error details returned
	 */
	public MQeList getErrorDetailStrings()
	{
		return _errorDetailStrings;
	}

	/**
	* Gets the list of error strings associated with the request.
	*
	* <p>This list was designed for displaying the accompanying language dependent error text in displays.
	* It is not parsed in order to obtain the administration reason code.</p>
	* <p>The administration reason code can be retrieved by calling {@link #getReasonCodes()} which returns
	* a list of Integers.  The result may be used to determine the outcome of the request.
	*
	* For more detailed information about the error messages returned, see {@link #getErrorDetailStrings()}.</p>
	* <p>This list is empty if no errors occurred during the processing of the request.</p>
	 *
	 * @return the list of error strings returned
	 *
	 */
	public MQeList getErrorStrings()
	{
		return _errorStrings;
	}

	/** <p>Gets the list containing the results of the requested actions.</p>
	*
	* <p>The message list holds the proxy messages returned from the Host after sending a request.</p>
	* <p>This list is empty until the request is completed.</p>
	*
	* @return the list of messages returned
	*
	*/
	public MQeList getMessages()
	{
		return _messages;
	}

	/**
	*
	* <p>Gets the administration reason code returned by the Host.
	* There may be multiple reason codes.</p>
	*
	* <p>More detailed information about errors may be derived from the corresponding error strings.</p>
	*
	*/
	public MQeList getReasonCodes()
	{
		return _reasonCodes;
	}

	
	/**
	 * The message is added to the messages list before any parsing, so it is kept even if reading
	 * its fields fails. An admrc of 0 sets RESULT_OK only while the result is still unknown, so a
	 * later success never hides an earlier error. Values 1 and 2 both mean error, and any other
	 * value leaves the result unchanged.
	 */
	void processMessage(MQeAdminMsg msg)
	{
		if (msg == null) return;
		_messages.addElement(msg);
		try
		{
			if (msg.contains("admrc"))
			{
				switch(msg.getByte("admrc"))
				{
					case 0:
						if (_result == RESULT_UNKNOWN) _result = RESULT_OK;
						break;
					case 1:
						_result = RESULT_ERROR;
						break;
					case 2:
						_result = RESULT_ERROR;
						break;
				}
			}
			// Reason text is only collected while the result is not OK, meaning after an error or
			// when admrc was absent or unrecognised.
			if ((_result != RESULT_OK) && msg.contains("admreason"))
			{
				String reason = msg.getUnicode("admreason");
				String keep = reason;
				if (! reason.equals("Good"))  // has it really failed ?
				{
					// reason may be of the form "Code=<number>;<text>"
					if ((reason.length() >= 8) && reason.substring(0, 5).equals("Code="))
					{
						// For example, "Code=42;Queue busy" gives pos 7, rc "42" and keep "Queue
						// busy". If rc is not numeric, the Integer constructor throws into the
						// outer catch, so this reason and any admerrs of the message are not
						// recorded.
						int pos = reason.indexOf(";");
						if (pos != -1)
						{
							String rc = reason.substring(5, pos);
							keep = reason.substring(pos+1);
							Integer i = new Integer(rc);
							// Codes and their texts are appended in pairs so that their indexes
							// stay aligned.
							_reasonCodes.addElement(i);
							_reasonCodeStrings.addElement(getText(i));
						}
					}
					// Without a "Code=" prefix or a ';', the whole reason string is kept as the
					// error text.
					_errorStrings.addElement(keep);
				}
			}
			if ((_result != RESULT_OK)   && msg.contains("admerrs"))
			{
				// A field with the name tested below goes to the error strings as text. Every
				// other field becomes a two-element {name, value} array in the detail list.
				MQeFields errors = msg.getFields("admerrs");
				Enumeration en = errors.fields();
				while (en.hasMoreElements())
				{
					String[] s = new String[2];
					s[0] = (String) en.nextElement();
					s[1] = errors.getAscii(s[0]);		
					if (s[0].equals("\u00b0EA"))
					{
						_errorStrings.addElement(s[1]);
					}
					else
					{
						_errorDetailStrings.addElement(s);
					}
				}
			}
		}
		catch (Exception ex)
		{
			MQeAbstractProxy.printStackTrace(ex);
		}
	}


	/**
	 * This always forces an error. The same looked-up text goes to both the reason code strings
	 * and the error strings.
	 */
	void processErrorCode(int errorCode)
	{
		_result = RESULT_ERROR;
		_reasonCodes.addElement(new Integer(errorCode));
		String text = getText(errorCode);
		_reasonCodeStrings.addElement(text);
		_errorStrings.addElement(text);
	}

	/**
	*	Gets the result code returned by the Host.
	* Allows the caller to determine if the request was successful.
	* The return codes are defined by the following integers:
	@see #RESULT_OK
	@see #RESULT_ERROR
	@see #RESULT_UNKNOWN
	*/
	public int getResult()
	{
		return _result;
	}
	
	/**
	 * The value is overwritten with no range check against the RESULT_ constants.
	 */
	void setResult(int result)
	{
		_result = result;
	}

	/**
	* Gets the list of exceptions generated during the requested action.
	* The list may contain both proxy and Host exceptions.
	*
	* @return the list containing Java exceptions
	*
	*/

	public MQeList getExceptions()
	{
		return _exceptions;
	}

	/**
	* Gets the list of reason code strings returned by the Host.
	* There may be multiple reason code strings.
	*
	* For more detailed error information, and more detailed textual information,
	* see {@link #getErrorStrings()} and {@link #getErrorDetailStrings()}.</p>
	*
	*/
	public MQeList getReasonCodeStrings()
	{
		return _reasonCodeStrings;
	}

	/**
	 * If the key is not in the bundle, the fallback "Type = 42" is returned for code 42. A found
	 * text is returned with its first letter upper-cased, so "queue busy" becomes "Queue busy". A
	 * missing bundle throws from loadResource, outside this try.
	 */
	private String getText(int code)
	{
		loadResource();
		String result = "Type = "+Integer.toString(code);
		try
		{
			result = _currentResources.getString(Integer.toString(code));
			result = result.substring(0,1).toUpperCase()+result.substring(1);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
		return result;
	}
	
	/**
	 * The bundle is loaded once per instance, using the default locale.
	 */
	private void loadResource()
	{
		if (_currentResources == null)
		{
			_currentResources = ResourceBundle.getBundle("com.ibm.mqe.adminservices.MQePropertyResources");
		}
	}
}
