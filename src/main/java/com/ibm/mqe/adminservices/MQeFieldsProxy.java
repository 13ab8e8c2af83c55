/*
 * Presents one MQeFields object, held in the inherited _details, as typed fields and nested child
 * proxies. getFieldType turns each field's data-type character, masked with 0xcf, into an 11003xx
 * type code; toStringValue, toValue, toFields and the per-name attribute getters all dispatch on
 * that code. When details arrive, proxyPutDetails walks getFieldNames and creates one child
 * MQeFieldsProxy for each nested Fields field and for each element of each Fields array. The
 * children are stored in _fieldsProxies, keyed by their String[] name path. The update, delete and
 * command checks and deleteObject all return the fixed code 1500003, and the put hooks here have
 * empty bodies.
 */
package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeAttributeRule;
import com.ibm.mqe.MQeAuthenticator;
import com.ibm.mqe.MQeCompressor;
import com.ibm.mqe.MQeCryptor;
import com.ibm.mqe.MQeFields;

import java.util.Enumeration;

/**
 * The Fields Proxy allows MQeFields objects to be managed over MQe.
 *
 * @see MQeFields
 */
public class MQeFieldsProxy extends MQeAbstractProxy
{
	/**
	* Returns the copyright string, which contains the copyright notice for the code.
	*/
	public static final String copyright =
		"Licensed Materials - Property of IBM" +
		"\n\r" +
		"Product number: 5724-C77" +
		"\n\r" +
		"Copyright IBM Corp. 1999 - 2003  " + "All Rights Reserved." +
		"\n\r" +
		"US Government Users Restricted Rights - use, duplication or" +
		"\n\r" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** The MQe Fields Proxy version 2.0.0.0
	 */
	public static short[] version = { 2, 0, 0, 0 };

	private MQeAbstractProxy _parentProxy;
	/**
	 * Child proxies keyed by their full String[] name path, which is this proxy's path plus one
	 * field name; filled by proxyPutDetails and emptied by proxyClearDetails.
	 */
	private MQeProxyHashtable _fieldsProxies;
	/**
	 * Length budget for the _format helpers: each one appends '...' and stops once its text
	 * exceeds _maxLength-8 characters. The constructor sets 128, giving a threshold of 120.
	 */
	private int _maxLength;

	/**
	 * Copies every child proxy held in _fieldsProxies into a new list; if that fails the trace is
	 * printed and the list is returned as built so far.
	 */
	MQeList getChildProxies()
	{
		MQeList list = new MQeList();
		try
		{
			list.addElements(_fieldsProxies.proxies());
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return list;
	}

	/**
	 * Returns the same fixed code as proxyDeleteCheck, proxyCommandCheck and deleteObject,
	 * whatever the argument.
	 */
	int proxyUpdateCheck(boolean isParentUpdating)
	{
		return 1500003;
	}

	/**
	* Returns the value of the 'Hidden' attribute associated with the specified Field.
	*/
	public int getFieldHidden(String name)
	{
		// Stays 1010202 for a null name, an absent field or a failure. Otherwise bit 0x20 of the
		// raw data type picks 1010200 when clear or 1010201 when set. getFieldType masks this bit
		// away, so it never changes the type code.
		int result = 1010202;
		try
		{
			if (name == null) return result;
			
			if (_details != null &&
					_details.contains(name))
			{
				if ((_details.dataType(name) & 0x20) == 0)
				{
					result = 1010200;
				}
				else
				{
					result = 1010201;
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	void proxyPutUpdate(MQeResultsInterface results)
	{
	}

	/**
	* Converts this proxy to MQeFields object.
	*/
	public MQeFields toFields()
	{
		// Returns the held _details reference itself, not a copy, or null when none is held.
		return _details;
	}

	/**
	* Converts the specified Field to MQeFields object.
	*/
	public MQeFields toFields(String name)
	{
		// Yields the nested MQeFields only when the field's type code is 1100301; any other type,
		// a missing field or a failure leaves null.
		MQeFields result = null;
		try
		{
			if (name == null) return result;
			
			if (_details != null &&
					_details.contains(name) &&
					getFieldType(name) == 1100301)
			{
				try
				{
					result = _details.getFields(name);
				}
				catch(Exception e)
				{
					printStackTrace(e);
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Sets the maximum 'formatted' character length of the results returned by the 'toStringValue' method.
	*/
	public void setMaxLength(int length)
	{
		// There is no range check: a length of 8 or less makes the threshold zero or negative, so
		// each formatter truncates right after its first element.
		_maxLength = length;
	}

	/**
	* Returns the number of elements in the specified Field that's an array.
	*/
	public int getFieldArrayLength(String name)
	{
		// 1010206 marks 'not an array'. It is returned for a null name, an absent field, a scalar
		// (whose getArrayOf call returns null) and a byte array of 0 or 1 elements, since
		// getFieldType treats a one-byte value as a scalar byte. Example: a short array {4, 5, 6}
		// gives 3.
		int result = 1010206;
		
		if (name == null) return result;
		
		if (_details != null &&
				_details.contains(name))
		{
			try
			{
				// Masking with 0xcf clears bits 0x10 and 0x20, which getFieldModifier and
				// getFieldHidden read separately, so the type character is the same whatever those
				// bits hold.
				switch((char)(_details.dataType(name) & 0xcf))
				{
					case '\u00c4':
						byte[] valbyte = _details.getArrayOfByte(name);
						if (valbyte != null)
						{
							if (valbyte.length > 1) result = valbyte.length;
						}
						break;
					case '\u00c5':
						short[] valshort = _details.getArrayOfShort(name);
						if (valshort != null)
							result = valshort.length;
						break;
					case '\u00c6':
						int[] valint = _details.getArrayOfInt(name);
						if (valint != null)
							result = valint.length;
						break;
					case '\u00c7':
						long[] vallong = _details.getArrayOfLong(name);
						if (vallong != null)
							result = vallong.length;
						break;
					case '\u00c8':
						int[] valfloat = _details.getArrayOfFloatAsInt(name);
						if (valfloat != null)
							result = valfloat.length;
						break;
					case '\u00c9':
						long[] valdouble = _details.getArrayOfDoubleAsLong(name);
						if (valdouble != null)
							result = valdouble.length;
						break;
					case '\u00ca':
						// Object-array elements are reached as 'name:index' entries (see
						// getFieldType), so the count comes from getArrayLength instead of a typed
						// array getter.
						result = _details.getArrayLength(name);
						break;
				}
			}
			catch(Exception e)
			{
				printStackTrace(e);
			}
		}
		return result;
	}

	/**
	* Returns the name of the cryptor object that is associated with this Fields object.
	*/
	public String getCryptor()
	{
		// Walks _details, then its attribute, then the cryptor, and returns the cryptor's
		// toString; a null at any link gives null.
		String result = null;
		try
		{
			if (_details != null)
			{
				MQeCryptor oCryptor = null;
				MQeAttribute oAtr = _details.getAttribute();
				if (oAtr != null)
				{
					oCryptor = oAtr.getCryptor();
				}
				if (oCryptor != null)
				{
					result = oCryptor.toString();
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the name of the cryptor object that is associated with the specified 'Fields' object.
	*/
	public String getCryptor(String name)
	{
		// Same chain as getCryptor(), but applied to the nested Fields stored under name, which
		// must have type code 1100301.
		String result = null;
		
		if (name == null) return result;
		
		try
		{
			if (_details != null &&
					_details.contains(name) &&
					getFieldType(name) == 1100301)
			{
				MQeFields oFields = _details.getFields(name);
				if (oFields != null)
				{
					MQeAttribute oAtr = oFields.getAttribute();
					if (oAtr != null)
					{
						MQeCryptor cryptor = oAtr.getCryptor();
						if (cryptor != null)
						{
							result = cryptor.toString();
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the name of the attribute rule object that is associated with this Fields object.
	*/
	public String getAttrRule()
	{
		// Same chain as getCryptor(), ending at the attribute rule instead of the cryptor.
		String result = null;
		try
		{
			if (_details != null)
			{
				MQeAttributeRule oAR = null;
				MQeAttribute oAtr = _details.getAttribute();
				if (oAtr != null)
				{
					oAR = oAtr.getRule();
				}
				if (oAR != null)
				{
					result = oAR.toString();
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the name of the attribute rule object that is associated with the specified 'Fields' object.
	*/
	public String getAttrRule(String name)
	{
		// Same chain as getAttrRule(), applied to the nested Fields under name, which must have
		// type code 1100301.
		String result = null;
		
		if (name == null) return result;
		
		try
		{
			if (_details != null &&
					_details.contains(name) &&
					getFieldType(name) == 1100301)
			{
				MQeFields oFields = _details.getFields(name);
				if (oFields != null)
				{
					MQeAttribute oAtr = oFields.getAttribute();
					if (oAtr != null)
					{
						MQeAttributeRule oAR = oAtr.getRule();
						if (oAR != null)
						{
							result = oAR.toString();
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the names of all Fields within this Fields Object.
	* <p>
	* Names containing ':' (array elements) are skipped.
	*/
	public MQeList getFieldNames()
	{
		// Returns an empty list when no details are held; names appear in the order
		// _details.fields() enumerates them.
		MQeList result = new MQeList();
		
		if (_details == null) return result;
		
		
		try
		{
			Enumeration e = _details.fields();
			while (e.hasMoreElements())
			{
				String name = (String)e.nextElement();
				
				if (name.indexOf(":") < 0)
				{
					result.addElement(name);
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	int proxyDeleteCheck()
	{
		return 1500003;
	}

	/**
	 * Assumes the hex text has two characters per byte and emits them as a comma-separated list.
	 * For hex '0AFF' the first pass adds '0A', the second adds ', FF' and stops because only two
	 * characters remain, giving '{0A, FF}'. Empty hex text skips the loop and gives '{}'.
	 */
	private String _formatByteArray(byte[] value)
	{
		if (value == null) return("(null)");

		String val = MQe.byteToHex(value);
		String out = "";
		
		while(!val.equals(""))
		{
			if (!out.equals(""))
			{
				out += ", ";
			}
			out += val.substring(0,2);
			
			// The last byte exits before the length check, so '...' is added only while bytes
			// remain.
			if (val.length() == 2)
			{
				break;
			}
			
			if (out.length() > _maxLength-8)
			{
				out += "...";
				break;
			}
			val = val.substring(2);
		}
		return("{" + out + "}");
	}

	private String _formatFloatArray(int[] value)
	{
		if (value == null) return("(null)");
		String out = "";
		for (int i=0; i<value.length; i++)
		{
			if (i != 0)
			{
				out += ", ";
			}
			Float val = new Float(new Integer(value[i]).floatValue());
			out += val.toString();
			
			if (out.length() > _maxLength-8)
			{
				out += "...";
				break;
			}
		}
		return("{" + out + "}");
	}

	private String _formatLongArray(long[] value)
	{
		if (value == null) return("(null)");
		String out = "";
		for (int i=0; i<value.length; i++)
		{
			if (i != 0)
			{
				out += ", ";
			}
			Long val = new Long(value[i]);
			out += val.toString();
			
			if (out.length() > _maxLength-8)
			{
				out += "...";
				break;
			}
		}
		return("{" + out + "}");
	}

	/**
	* For each child Fields Proxy refresh the specified '<i>ProxyDetails</i>' flags.
	*/
	public void refreshFields(int[] refreshOptions)
	{
		// Refreshes every child proxy in _fieldsProxies, whether or not its data was already
		// requested; requestFields is the selective form.
		try
		{
			Enumeration e = getFieldsProxies();
			while(e.hasMoreElements())
			{
				MQeFieldsProxy proxy = (MQeFieldsProxy)e.nextElement();
				proxy.refresh(refreshOptions);
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
	}

	/**
	* For each child Fields Proxy request the specified '<i>ProxyDetails</i>' flags.
	*/
	public void requestFields(int[] refreshOptions)
	{
		// Refreshes only the children whose dataWasRequested() is false, leaving those already
		// asked for untouched.
		try
		{
			Enumeration e = getFieldsProxies();
			while(e.hasMoreElements())
			{
				MQeAbstractProxy proxy = (MQeFieldsProxy)e.nextElement();
				if (proxy.dataWasRequested() == false)
				{
					proxy.refresh(refreshOptions);
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
	}

	/**
	 * Flattens all sub-arrays into one comma-separated hex list with no marker between them. So
	 * {{01},{02,03}} prints as '{01, 02, 03}', just as a single array would.
	 */
	private String _formatByteArrayArray(byte[][] value)
	{
		if (value == null) return("(null)");
		String out = "";
		String val;
		for (int i=0; i<value.length; i++)
		{
			val = MQe.byteToHex(value[i]);
			while(!val.equals(""))
			{
				if (!out.equals(""))
				{
					out += ", ";
				}
				out += val.substring(0,2);
				
				if (val.length() == 2)
				{
					break;
				}
				
				if (out.length() > _maxLength-8)
				{
					out += "...";
					// Setting i to value.length also ends the outer loop, so truncation stops
					// output across all remaining sub-arrays.
					i = value.length;
					break;
				}
				val = val.substring(2);
			}
		}
		return("{" + out + "}");
	}

	/**
	* Returns this Attribute Object as a string.
	*/
	public String getAttribute()
	{
		// Returns the toString of _details' attribute, or null when either is absent.
		String result = null;
		if (_details != null)
		{
			MQeAttribute attribute = _details.getAttribute();
			if (attribute != null)
			{
				result = attribute.toString();
			}
		}
		return result;
	}

	/**
	* Returns the Attribute Object of the specified 'Fields' object as a string.
	*/
	public String getAttribute(String name)
	{
		// Same null chain as getCryptor(name), but returns the whole attribute's toString.
		String result = null;
		
		try
		{
			if (name == null) return result;
			
			if (_details != null &&
					_details.contains(name) &&
					getFieldType(name) == 1100301)
			{
				MQeFields out = _details.getFields(name);
				if (out != null)
				{
					MQeAttribute attribute = out.getAttribute();
					if (attribute != null)
					{
						result = attribute.toString();
					}
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the number of Fields within this Fields object
	*/
	public int getFieldCount()
	{
		// 1010208 is returned only when no details are held or the walk fails. Otherwise the count
		// skips ':' element entries and so matches the size of getFieldNames.
		int result = 1010208;
		
		try
		{
			if (_details != null)
			{
				int count = 0;
				
				Enumeration e = _details.fields();
				while (e.hasMoreElements())
				{
					String name = (String)e.nextElement();
					
					if (name.indexOf(":") == -1)
					{
						count++;
					}
				}
				
				return count;
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the specified Field as a string.
	*/
	public String toStringValue(String name)
	{
		// Returns '' for a null name, an absent field and any type code whose case leaves result
		// unset. These are nested Fields (1100301), boolean arrays (1100315), Fields arrays
		// (1100312) and unknown fields (1100324). Object arrays whose first element is an Object
		// (1100323) print as '{}'.
		String result = "";
		try
		{
			Object v;
			
			if (name == null) return result;
			
			if (_details == null ||
					!_details.contains(name))
			{
				return result;
			}
			
			switch(getFieldType(name))
			{
				case 1100300:
					v = _details.getObject(name);
					if (v != null)
					{
						result = v.toString();
					}
					else
					{
						result = "(null)";
					}
					break;
					
				case 1100302:
					v = _details.getAscii(name);
					if (v != null)
					{
						result = (String)v;
					}
					else
					{
						result = "(null)";
					}
					break;
					
				case 1100303:
					v = _details.getUnicode(name);
					if (v != null)
					{
						result = (String)v;
					}
					else
					{
						result = "(null)";
					}
					break;
					
				case 1100304:
					boolean valboolean = _details.getBoolean(name);
					if (valboolean)
					{
						result = "(true)";
					}
					else
					{
						result = "(false)";
					}
					break;
					
				case 1100305:
					byte valbyte = _details.getByte(name);
					result = Byte.toString(valbyte);
					break;
					
				case 1100306:
					short valshort = _details.getShort(name);
					result = Short.toString(valshort);
					break;
					
				case 1100307:
					int valint = _details.getInt(name);
					result = Integer.toString(valint);
					break;
					
				case 1100308:
					long vallong = _details.getLong(name);
					result = Long.toString(vallong);
					break;
					
				case 1100309:
					int valfloat = _details.getFloatAsInt(name);
					Float valFloat = new Float(new Integer(valfloat).floatValue());
					result = Float.toString(valFloat.floatValue());
					break;
					
				case 1100310:
					long valdouble = _details.getDoubleAsLong(name);
					Double valDouble = new Double(new Long(valdouble).doubleValue());
					result = Double.toString(valDouble.doubleValue());
					break;
					
				case 1100301:
					break;
					
				case 1100313:
					result = _formatStringArray(_details.getAsciiArray(name));
					break;
					
				case 1100314:
					result = _formatStringArray(_details.getUnicodeArray(name));
					break;
					
				case 1100315:
					break;
					
				// 1100316 covers both a plain byte array and an object array of bytes.
				// getFieldArrayType tells them apart: 1010204 means the object-array form, read
				// through getByteArray as byte[][].
				case 1100316:
					int fieldArrayType = getFieldArrayType(name);
					if (fieldArrayType == 1010204)
					{
						result = _formatByteArrayArray(_details.getByteArray(name));
					}
					else
					{
						result = _formatByteArray(_details.getArrayOfByte(name));
					}
					break;
					
				// Short, int and long arrays branch the same way: 1010204 reads the object-array
				// form, and any other value reads the primitive array.
				case 1100317:
					short[] valshortArray = null;
					fieldArrayType = getFieldArrayType(name);
					if (fieldArrayType == 1010204)
					{
						valshortArray = _details.getShortArray(name);
					}
					else
					{
						valshortArray = _details.getArrayOfShort(name);
					}
					result = _formatShortArray(valshortArray);
					break;
					
				case 1100318:
					int[] valintArray = null;
					fieldArrayType = getFieldArrayType(name);
					if (fieldArrayType == 1010204)
					{
						valintArray = _details.getIntArray(name);
					}
					else
					{
						valintArray = _details.getArrayOfInt(name);
					}
					result = _formatIntArray(valintArray);
					break;
					
				case 1100319:
					long[] vallongArray = null;
					fieldArrayType = getFieldArrayType(name);
					if (fieldArrayType == 1010204)
					{
						vallongArray = _details.getLongArray(name);
					}
					else
					{
						vallongArray = _details.getArrayOfLong(name);
					}
					result = _formatLongArray(vallongArray);
					break;
					
				case 1100320:
					result = _formatFloatArray(_details.getArrayOfFloatAsInt(name));
					break;
					
				case 1100321:
					result = _formatDoubleArray(_details.getArrayOfDoubleAsLong(name));
					break;
					
				case 1100323:
					result = "{}";
					break;
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	 * Takes the parent's getQMgrName() value. refreshOnCreate runs last, after _fieldsProxies and
	 * _maxLength are set, so any refresh work it triggers finds them initialised.
	 */
	MQeFieldsProxy(MQeAbstractProxy parentProxy, String[] name, int[] refreshOptions)
	{
		super(parentProxy, parentProxy.getQMgrName(), name, refreshOptions);
		_parentProxy = parentProxy;
		_fieldsProxies = new MQeProxyHashtable();
		_maxLength = 128;
		_type = 1100011;
		refreshOnCreate(refreshOptions);
	}

	void proxyPutCommand(MQeResultsInterface results)
	{
	}

	/**
	* Returns the name of the 'Authenticator' object that is associated with this Fields object.
	*/
	public String getAuthenticator()
	{
		// Same null chain as getCryptor(), ending at the authenticator.
		String result = null;
		try
		{
			if (_details!= null)
			{
				MQeAuthenticator oAuthenticator = null;
				MQeAttribute oAtr = _details.getAttribute();
				if (oAtr != null)
				{
					oAuthenticator = oAtr.getAuthenticator();
				}
				if (oAuthenticator != null)
				{
					result = oAuthenticator.toString();
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Return the name of the 'authenticator' object that is associated with the specified 'Fields' object.
	*/
	public String getAuthenticator(String name)
	{
		// Same chain as getAuthenticator(), applied to the nested Fields under name, which must
		// have type code 1100301.
		String result = null;
		
		if (name == null) return result;
		
		try
		{
			if (_details!= null &&
					_details.contains(name) &&
					getFieldType(name) == 1100301)
			{
				MQeFields oFields = _details.getFields(name);
				if (oFields!= null)
				{
					MQeAttribute oAtr = oFields.getAttribute();
					if (oAtr!= null)
					{
						MQeAuthenticator oAuthenticator = oAtr.getAuthenticator();
						if (oAuthenticator!= null)
						{
							result = oAuthenticator.toString();
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the type of array the specified Field refers to:
	* 1010204 for an object array Field, 1010203 for any other array Field
	* and 1010205 if the Field is not a valid array.
	*/
	public int getFieldArrayType(String name)
	{
		// Validity comes from getFieldArrayLength, so scalars and byte arrays of 0 or 1 elements
		// report 1010205 even though the field exists.
		int result = 1010205;
		
		if (name == null) return result;
		
		try
		{
			if (_details != null &&
					_details.contains(name) &&
					getFieldArrayLength(name) != 1010206)
			{
				switch((char)(_details.dataType(name) & 0xcf))
				{
					case '\u00ca':
						result = 1010204;
						break;
					default :
						result = 1010203;
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the modifiers associated with the specified Field.
	*/
	public int getFieldModifier(String name)
	{
		// Returns only bit 0x10 of the raw data type, so a found field gives 0 or 16; 1010207
		// marks a null name, an absent field or a failure.
		int result = 1010207;
		
		if (name == null) return result;
		
		try
		{
			if (_details != null &&
					_details.contains(name))
			{
				result = _details.dataType(name) & 0x10;
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Does the Fields object contain the specified field?
	*/
	public boolean contains(String name)
	{
		// Names holding ':' are refused even when present, so an element entry such as 'list:0'
		// reports false, consistent with getFieldNames.
		boolean result = false;
		try
		{
			if (_details != null)
			{
				if ((name.indexOf(":") < 0) && _details.contains(name) == true)
				{
					result = true;
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the Fields Proxies.
	*/
	public Enumeration getFieldsProxies()
	{
		// Enumerates the child proxies; null is returned only if that enumeration throws.
		try
		{
			return(_fieldsProxies.elements());
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return null;
	}

	void proxyClearUpdates()
	{
	}

	/**
	 * Discards all child proxies whatever refreshOptions holds; proxyPutDetails builds them again.
	 */
	void proxyClearDetails(int[] refreshOptions)
	{
		clearProxies(_fieldsProxies);
	}

	/**
	* Returns the specified Sub-Fields Proxy.
	*/
	public MQeFieldsProxy getFieldsProxy(String name)
	{
		// Converts the single name into the String[] key form with genChildProxyName before the
		// lookup.
		return getFieldsProxy(genChildProxyName(name));
	}

	/**
	* Returns the specified Sub-Fields Proxy.
	*/
	public MQeFieldsProxy getFieldsProxy(String[] name)
	{
		MQeFieldsProxy result;
		try
		{
			if (name == null) return null;
			
			// The key is the full name path built by proxyPutDetails; a missing entry yields null.
			result = (MQeFieldsProxy)_fieldsProxies.get(name);
			return result;
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return null;
	}

	/**
	* Returns the name of the compressor object that is associated with this Fields object.
	*/
	public String getCompressor()
	{
		// Same null chain as getCryptor(), ending at the compressor.
		String result = null;
		try
		{
			if (_details!= null)
			{
				MQeCompressor compressor = null;
				MQeAttribute oAtr = _details.getAttribute();
				if (oAtr!= null)
				{
					compressor = oAtr.getCompressor();
				}
				if (compressor != null)
				{
					result = compressor.toString();
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the name of the compressor object that is associated with the specified 'Fields' object.
	*/
	public String getCompressor(String name)
	{
		// Same chain as getCompressor(), applied to the nested Fields under name, which must have
		// type code 1100301.
		String result = null;
		
		if (name == null) return result;
		
		try
		{
			if (_details!= null &&
					_details.contains(name) &&
					getFieldType(name) == 1100301)
			{
				MQeFields oFields = _details.getFields(name);
				if (oFields!= null)
				{
					MQeAttribute oAtr = oFields.getAttribute();
					if (oAtr!= null)
					{
						MQeCompressor compressor = oAtr.getCompressor();
						if (compressor != null)
						{
							result = compressor.toString();
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	void proxyPutDetails(MQeReturnInterface aReturn)
	{
		try
		{
			int[] refreshOptions = aReturn.getRefreshObjects();
			
			// Children are built only when refreshOptions(...) yields LEAVE_NOTHING; for any other
			// result the method returns without touching _fieldsProxies.
			if (refreshOptions(refreshOptions) != LEAVE_NOTHING)
			{
				return;
			}
			
			// childName copies this proxy's name path and leaves one extra slot at the end for
			// each child's field name. For example, path {'root'} becomes {'root', null} before a
			// name is filled in.
			String[] childName = new String[((String[])_name).length+1];
			for (int i=0; i<childName.length-1; i++)
			{
				childName[i] = ((String[])_name)[i];
			}
			
			Enumeration e = getFieldNames().elements();
			while (e.hasMoreElements())
			{
				String name = null;
				name = (String)e.nextElement();
				
				int nFieldType = getFieldType(name);
				
				if (nFieldType == 1100301)
				{
					// Each child gets its own clone, so filling the last slot never alters keys
					// already stored in _fieldsProxies.
					String[] nameClone = childName.clone();
					nameClone[nameClone.length-1] = name;

					MQeFieldsProxy proxy = new MQeFieldsProxy(this, nameClone, refreshOptions);
					_fieldsProxies.put(nameClone, proxy);
				}
				
				// Each element of an array of Fields gets its own child proxy named "name:index"
				if (nFieldType == 1100312)
				{
					// Example: a Fields array 'parts' with 3 elements yields children whose last
					// path entries are 'parts:0', 'parts:1' and 'parts:2'.
					int length = getFieldArrayLength(name);
					for (int i=0; i<length; i++)
					{
						String[] nameClone = childName.clone();
						nameClone[nameClone.length-1] = name + ":" + Integer.toString(i);

						MQeFieldsProxy proxy = new MQeFieldsProxy(this, nameClone, refreshOptions);
						_fieldsProxies.put(nameClone, proxy);
					}
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
	}

	/**
	* Returns all the names of the available Sub-Field Proxies
	*/
	public MQeList getFieldsNames()
	{
		// Unlike getFieldNames, this lists the String[] keys of the child proxies rather than
		// field names; the list is empty when there are no children.
		MQeList result = new MQeList();
		
		try
		{
			if (_fieldsProxies.size() == 0) return result;
			
			Enumeration e = _fieldsProxies.keys();
			while (e.hasMoreElements())
			{
				String[] name = (String[])e.nextElement();
				result.addElement(name);
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	public int deleteObject(long qmgrPriority, int notify, boolean now)
	{
		// Returns 1500003 without acting on any argument, like the proxy check methods.
		return 1500003;
	}

	private String _formatDoubleArray(long[] value)
	{
		if (value == null) return("(null)");
		String out = "";
		for (int i=0; i<value.length; i++)
		{
			if (i != 0)
			{
				out += ", ";
			}
			Double val = new Double(new Long(value[i]).doubleValue());
			out += val.toString();
			
			if (out.length() > _maxLength-8)
			{
				out += "...";
				break;
			}
		}
		return("{" + out + "}");
	}

	private String _formatIntArray(int[] value)
	{
		if (value == null) return("(null)");
		String out = "";
		for (int i=0; i<value.length; i++)
		{
			if (i != 0)
			{
				out += ", ";
			}
			Integer val = new Integer(value[i]);
			out += val.toString();
			
			// Example with _maxLength 20 (threshold 12) and {1000, 2000, 3000, 4000}: the text
			// grows to lengths 4, 10 and 16. At 16, '...' is appended and the result is '{1000,
			// 2000, 3000...}'. The same rule governs every _format helper.
			if (out.length() > _maxLength-8)
			{
				out += "...";
				break;
			}
		}
		return("{" + out + "}");
	}

	private String _formatShortArray(short[] value)
	{
		if (value == null) return("(null)");
		String out = "";
		for (int i=0; i<value.length; i++)
		{
			if (i != 0)
			{
				out += ", ";
			}
			Short val = new Short(value[i]);
			out += val.toString();
			
			if (out.length() > _maxLength-8)
			{
				out += "...";
				break;
			}
		}
		return("{" + out + "}");
	}

	private String _formatStringArray(String[] value)
	{
		if (value == null) return("(null)");
		String out = "";
		for (int i=0; i<value.length; i++)
		{
			if (i != 0)
			{
				out += ", ";
			}
			
			// Null elements appear as '(null)' inside the braces, while a null array gives a bare
			// '(null)'.
			if (value[i] != null)
			{
				out += value[i];
			}
			else
			{
				out += "(null)";
			}
			
			if (out.length() > _maxLength-8)
			{
				out += "...";
				break;
			}
		}
		return("{" + out + "}");
	}

	int proxyCommandCheck(int type, int command)
	{
		return 1500003;
	}

	/**
	* Returns the number of full Sub-Fields Proxy
	*/
	public int getFieldsCount()
	{
		// Counts the child proxies created by proxyPutDetails: one per nested Fields field plus
		// one per element of each Fields array. Gives 0 if size() fails.
		int result = 0;
		
		try
		{
			result = _fieldsProxies.size();
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	void proxyPutDelete(MQeResultsInterface results)
	{
	}

	/**
	* Returns the specified Field as an object.
	*/
	public Object toValue(String name)
	{
		Object result = null;
		try
		{
			// contains is not checked first: an absent field gets type 1100324 and falls to the
			// default, giving null.
			if (name == null || _details == null)
			{
				return null;
			}
			
			switch(getFieldType(name))
			{
				case 1100300:
					result = _details.getObject(name);
					break;
					
				case 1100301:
					result = _details.getFields(name);
					break;
					
				case 1100302:
					result = _details.getAscii(name);
					break;
					
				case 1100303:
					result = _details.getUnicode(name);
					break;
					
				case 1100304:
					boolean valboolean = _details.getBoolean(name);
					result = new Boolean(valboolean);
					break;
					
				case 1100305:
					byte valbyte = _details.getByte(name);
					result = new Byte(valbyte);
					break;
					
				case 1100306:
					short valshort = _details.getShort(name);
					result = new Short(valshort);
					break;
					
				case 1100307:
					int valint = _details.getInt(name);
					result = new Integer(valint);
					break;
					
				case 1100308:
					long vallong = _details.getLong(name);
					result = new Long(vallong);
					break;
					
				case 1100309:
					int valfloat = _details.getFloatAsInt(name);
					Float valFloat = new Float(new Integer(valfloat).floatValue());
					result = new Float(valFloat.floatValue());
					break;
					
				case 1100310:
					long valdouble = _details.getDoubleAsLong(name);
					Double valDouble = new Double(new Long(valdouble).doubleValue());
					result = new Double(valDouble.doubleValue());
					break;
					
				case 1100312:
					// The whole array from getFieldsArray is returned, whereas toStringValue gives
					// '' for this type.
					result = _details.getFieldsArray(name);
					break;
					
				case 1100313:
					result = _details.getAsciiArray(name);
					break;
					
				case 1100314:
					result = _details.getUnicodeArray(name);
					break;
					
				case 1100316:
					result = _details.getByteArray(name);
					break;
					
				case 1100317:
					result = _details.getShortArray(name);
					break;
					
				case 1100318:
					result = _details.getIntArray(name);
					break;
					
				case 1100319:
					result = _details.getLongArray(name);
					break;
					
				case 1100320:
					int[] valfloatarray = _details.getArrayOfFloatAsInt(name);
					// Copies element by element into a new float[], so the caller gets a primitive
					// float array.
					float[] valFloatArray = new float[valfloatarray.length];
					for (int i=0; i<valFloatArray.length; i++)
					{
						valFloatArray[i] = new Integer(valfloatarray[i]).floatValue();
					}
					result = valFloatArray;
					break;
					
				case 1100321:
					long[] valdoublearray = _details.getArrayOfDoubleAsLong(name);
					double[] valDoubleArray = new double[valdoublearray.length];
					for (int i=0; i<valDoubleArray.length; i++)
					{
						valDoubleArray[i] = new Long(valdoublearray[i]).doubleValue();
					}
					result = valDoubleArray;
					break;
					
				// Boolean arrays, 1100311, object arrays of Objects (1100323) and unknown fields
				// all return null.
				case 1100311:
				case 1100315:
				default:
					result = null;
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}

	/**
	* Returns the type code of the specified Field, or 1100324 if the Field
	* is unknown. Object arrays (1100323) are refined by the type of their
	* first element ("name:0").
	*/
	public int getFieldType(String name)
	{
		int result = 1100324;
		try
		{
			if (name == null) return result;
			
			if (_details != null &&
					_details.contains(name))
			{
				switch((char)(_details.dataType(name) & 0xcf))
				{
					case '\u00c0':
						result = 1100300;
						break;
						
					case '\u00c1':
						result = 1100302;
						break;
						
					case '\u00c2':
						result = 1100303;
						break;
						
					case '\u00c3':
						result = 1100304;
						break;
						
					// For the numeric type characters, a non-null getArrayOf result marks a
					// primitive array and null marks a scalar of that type.
					case '\u00c5':
						if (_details.getArrayOfShort(name) == null)
						{
							result = 1100306;
						}
						else
						{
							result = 1100317;
						}
						break;
						
					case '\u00c6':
						if (_details.getArrayOfInt(name) == null)
						{
							result = 1100307;
						}
						else
						{
							result = 1100318;
						}
						break;
						
					case '\u00c7':
						if (_details.getArrayOfLong(name) == null)
						{
							result = 1100308;
						}
						else
						{
							result = 1100319;
						}
						break;
						
					case '\u00c8':
						if (_details.getArrayOfFloatAsInt(name) == null)
						{
							result = 1100309;
						}
						else
						{
							result = 1100320;
						}
						break;
						
					case '\u00c9':
						if (_details.getArrayOfDoubleAsLong(name) == null)
						{
							result = 1100310;
						}
						else
						{
							result = 1100321;
						}
						break;
						
					case '\u00cb':
						result = 1100301;
						break;
						
					case '\u00c4':
						// A byte value counts as an array only when its length is not 1; a
						// one-element array, or null, is reported as a scalar byte (1100305).
						byte[] valbyte = _details.getArrayOfByte(name);
						if (valbyte != null && valbyte.length != 1)
						{
							result = 1100316;
						}
						else
						{
							result = 1100305;
						}
						break;
						
					case '\u00ca':
						result = 1100323;
						break;
				}
				
				// Object arrays are refined by recursing on the element 'name:0'. If 'tags:0' is
				// an Ascii field (1100302), 'tags' becomes 1100313. If 'name:0' is absent, the
				// recursion returns 1100324, no case matches and 1100323 stays.
				if (result == 1100323)
				{
					int t = getFieldType(name + ":" + "0");
					switch (t)
					{
						case 1100300:
							result = 1100323;
							break;
						case 1100302:
							result = 1100313;
							break;
						case 1100303:
							result = 1100314;
							break;
						case 1100304:
							result = 1100315;
							break;
						case 1100305:
							result = 1100316;
							break;
						case 1100306:
							result = 1100317;
							break;
						case 1100307:
							result = 1100318;
							break;
						case 1100308:
							result = 1100319;
							break;
						case 1100309:
							result = 1100320;
							break;
						case 1100310:
							result = 1100321;
							break;
						case 1100301:
							// An element that is itself a nested Fields makes the whole field a
							// Fields array (1100312), which proxyPutDetails expands into one child
							// proxy per element.
							result = 1100312;
							break;
						case 1100311:
							result = 1100313;
							break;
					}
				}
			}
		}
		catch(Exception e)
		{
			printStackTrace(e);
		}
		return result;
	}
}
