package com.ibm.mqe.jms;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

/**
 *	MQe version of JMS Simple Selector functionality.<p>
 * 	This class parses a String containing a JMS selector and
 * 	returns a MQeFields containing the filter for an MQQueueManager
 * 	to use.<p>
 */
public class MQeJMSSimpleSelector implements MQeJMSMsgFieldNames
{
	private static MQeFields theFilter = null;

	// Literal types passed to addField and addEntry.
	private static final int STRING_LITERAL		= 1;
	private static final int BOOLEAN_LITERAL	= 2;
	private static final int LONG_LITERAL		= 3;
	private static final int DOUBLE_LITERAL		= 4;
	private static final int NULL_LITERAL		= 5;

	// Characters allowed in a selector besides identifier characters and whitespace.
	private static final char SINGLE_QUOTE	= '\'';
	private static final char EQUALS		= '=';
	private static final char DECIMAL_POINT	= '.';
	private static final char PLUS_SIGN		= '+';
	private static final char MINUS_SIGN	= '-';
	private static final char BACKSLASH		= '\\';
	private static final char COLON			= ':';

	public static short[] version = {2,0,0,10};

	/**
	 * 	This method is called to initialise fields in order to
	 *	filter an incoming message based on the properties and
	 *	header attributes (collectively known as selectors) of
	 *	the message.
	 *	@param selector the message selector.
	 */
	public static synchronized MQeFields generateFilter(String selector) throws InvalidSelectorException, JMSException
	{
		MQeTrace.trace(null,(short) -7301,65540L);
		MQeFields filter = null;

		try
		{
			if(selector == null || selector.length() == 0)
			{
				MQeTrace.trace(null,(short) -7302,2162688L);
				return filter;
			}

		    // Create an MQeFields which will be returned by this method.
            theFilter = new MQeFields();

            // Trimming happens after the empty check, so an all-whitespace selector yields an
            // empty filter rather than null.
            selector = selector.trim();

			// Check that the selctor only contains the following valid characters: 
			//  a-z, A-Z, _, $, the digits 0-9, ., =, +, -, \, :, ', <white space> 
			if(!isValid(selector))
			{
			    InvalidSelectorException preThrw = new InvalidSelectorException("invalid selector");
				MQeTrace.trace(null,(short) -7317,98304L,preThrw);
				throw preThrw;
			}

			MQeTrace.trace(null,(short) -7303,2162688L);

			// Break the selector into an array of tokens.
			Vector tokens = processSelector(selector);

			// The accepted grammar is ident = value or ident IS NULL, joined only by AND. Each
			// pass consumes three tokens plus an optional AND. For example, "JMSType = 'x' AND
			// Color = 'red'" gives seven tokens and takes two passes.
			while(tokens.size() > 0)
			{
				// Process in groups of 3 at a time (<comparison expression> <logical operator>).
				if(tokens.size() < 3)
				{
                    InvalidSelectorException preThrw = new InvalidSelectorException("invalid selector");
					MQeTrace.trace(null,(short) -7304,98304L,preThrw);
					throw preThrw;
				}

				// <comparison expression>
				String ident = (String)tokens.firstElement();
				tokens.removeElementAt(0);
				String op = (String)tokens.firstElement();
				tokens.removeElementAt(0);
				String value = (String)tokens.firstElement();
				tokens.removeElementAt(0);

				// Check if the value is a <string literal> with spaces in it.
				while(value.charAt(0) == '\'' && !isClosedLiteral(value))
				{
					if(tokens.size() == 0)
					{
                        InvalidSelectorException preThrw = new InvalidSelectorException("selector contains an invalid String literal");
						MQeTrace.trace(null,(short) -7307,98304L,preThrw);
						throw preThrw;
					}
					value += " " + (String)tokens.firstElement();
					tokens.removeElementAt(0);
				}

				MQeTrace.trace(null,(short) -7305,2162688L,ident,op,value);

				if(!isValidComparisonOperator(op,value) || !isValidIdentifier(ident))
				{
                    InvalidSelectorException preThrw = new InvalidSelectorException("invalid selector");
					MQeTrace.trace(null,(short) -7314,98304L,preThrw);
					throw preThrw;
				}

				MQeTrace.trace(null,(short) -7306,2162688L);

				// The order of these checks decides the stored type. 'TRUE' in quotes is a string,
				// "5" passes the long check first, and only values such as "5.0" or "1e3" become
				// doubles.
				if(isStringLiteral(value))
				{
					// The outer quotes are stripped. An inner quote must be doubled, and that pair
					// is collapsed to one quote. For example, 'it''s' becomes it's.
					value = value.substring(1,value.length() - 1);
					int qu = value.indexOf('\'');
					while(qu != -1)
					{
						// Invalid <string literal>
						if(value.charAt(qu + 1) != '\'')
						{
                            InvalidSelectorException preThrw = new InvalidSelectorException("selector contains an invalid String literal");
							MQeTrace.trace(null,(short) -7307,98304L,preThrw);
							throw preThrw;
						}
						value = value.substring(0,qu + 1) + value.substring(qu + 2);
						qu = value.indexOf('\'', qu + 1);
					}

					MQeTrace.trace(null,(short) -7308,2162688L);
					addField(STRING_LITERAL,ident,value);
				}
				else if(isNullLiteral(value))
				{
					MQeTrace.trace(null,(short) -7309,2162688L);
					addField(NULL_LITERAL,ident,value);
				}
				else if(isBooleanLiteral(value))
				{
					MQeTrace.trace(null,(short) -7310,2162688L);
					addField(BOOLEAN_LITERAL,ident,value);
				}
				else if(isExactNumericLiteral(value))
				{
					MQeTrace.trace(null,(short) -7311,2162688L);
					addField(LONG_LITERAL,ident,value);	// Exact Numeric Literals are stored as long's.
				}
				else if(isApproximateNumericLiteral(value))
				{
					MQeTrace.trace(null,(short) -7312,2162688L);
					addField(DOUBLE_LITERAL,ident,value);	// Approximate Numeric Literals are stored as double's.
				}
				else
				{
                    InvalidSelectorException preThrw = new InvalidSelectorException("selector contains an invalid literal");
					MQeTrace.trace(null,(short) -7313,98304L,preThrw);
					throw preThrw;
				}

				if(tokens.size() > 0)
				{
					MQeTrace.trace(null,(short) -7315,2162688L);

					if(!isValidLogicalOperator((String)tokens.firstElement()))
					{
                        InvalidSelectorException preThrw = new InvalidSelectorException("invalid selector");
						MQeTrace.trace(null,(short) -7316,98304L,preThrw);
						throw preThrw;
					}

					tokens.removeElementAt(0);

					if(tokens.size() == 0)
					{
                        InvalidSelectorException preThrw = new InvalidSelectorException("invalid selector");
						MQeTrace.trace(null,(short) -7316,98304L,preThrw);
						throw preThrw;
					}
				}
			}
		}
		finally
		{
			MQeTrace.trace(null,(short) -7334,2162688L,theFilter);
			MQeTrace.trace(null,(short) -7318,65544L);
		}

		return theFilter;
	}

	/*
	 *	This method is used to break the selector into its
	 *	component tokens.
	 */
	private static final String SELECTOR_TOKENS = " \t=" + System.getProperty("line.separator");

	private static Vector processSelector(String selector)
	{
		MQeTrace.trace(null,(short) -7319,65540L);

		Vector result = new Vector();
		// Delimiters are returned as tokens. '=' is kept as the operator, and whitespace
		// delimiters are dropped below. For example, "a=1" and "a = 1" both give the tokens a, =,
		// 1.
		StringTokenizer st = new StringTokenizer(selector,SELECTOR_TOKENS,true);

		while(st.hasMoreTokens())
		{
			String nextToken = st.nextToken();

			// A quoted string literal is kept whole, with its whitespace and '=' as written.
			if(nextToken.charAt(0) == '\'')
			{
				while(!isClosedLiteral(nextToken) && st.hasMoreTokens())
					nextToken += st.nextToken();
			}

			if(nextToken.trim().length() != 0)
				result.addElement(nextToken);
		}

		MQeTrace.trace(null,(short) -7320,65544L);

		return (result);
	}

	/*
	 *	This method is used to add fields to theFilter.
	 */
	private static void addField(int type, String ident, String value)
		throws InvalidSelectorException, JMSException
	{
		// Add a new entry into theFilter.
		MQeTrace.trace(null,(short) -7321,65540L);

		try
		{
			// IS NULL is accepted only for JMSMessageID, JMSCorrelationID and JMSType, and is
			// rejected before any routing.
			if(type == NULL_LITERAL)
			{
				// We have a <null> literal.

				if(!ident.equalsIgnoreCase("JMSMESSAGEID") &&
					!ident.equalsIgnoreCase("JMSCORRELATIONID") &&
					!ident.equalsIgnoreCase("JMSTYPE"))
				{
                    InvalidSelectorException preThrw = new InvalidSelectorException("unsupported null in selector"); 
					MQeTrace.trace(null,(short) -7322,98304L,preThrw);
					throw preThrw;
				}
			}

			// Check if we have a JMS property.
			if(ident.startsWith("JMS"))
			{
				// Properties starting with "JMSX" are JMSX properties.
				if(ident.startsWith("JMSX"))
				{
					MQeTrace.trace(null,(short) -7323,2162688L,ident);
					addEntry("MQeJMSXPropertyFields",type,ident,value);

				}
				// Properties starting with JMS_"<vendor name>_" are provider properties.
				else if(ident.startsWith("JMS_"))
				{
					MQeTrace.trace(null,(short) -7324,2162688L,ident);
					addEntry("MQeJMSProviderPropertyFields",type,ident,value);
				}
				else // property starting with JMS is a JMS Header.
				{

					// Retrieve the JMS header information.
					MQeTrace.trace(null,(short) -7325,2162688L,ident);

					if(ident.equalsIgnoreCase("JMSDELIVERYMODE"))
					{
						// Delivery mode accepts either the name or the number and is normalised to
						// 1 (non-persistent) or 2 (persistent). It is always stored as a long
						// literal whatever the parsed type was. Quotes have already been stripped,
						// so 'PERSISTENT' is also accepted.
						if(value.equalsIgnoreCase("NON_PERSISTENT") ||
							value.equalsIgnoreCase("DeliveryMode.NON_PERSISTENT") ||
							value.equalsIgnoreCase(Integer.toString(1)))
						{
							value = Integer.toString(1);		// JMSxyz values requires translations.
						}
						else if(value.equalsIgnoreCase("PERSISTENT") ||
							value.equalsIgnoreCase("DeliveryMode.PERSISTENT") ||
							value.equalsIgnoreCase(Integer.toString(2)))
						{
							value = Integer.toString(2);		// JMSxyz values requires translations.
						}
						else
						{
                            InvalidSelectorException preThrw = new InvalidSelectorException("invalid selector: unknown Delivery Mode");
							MQeTrace.trace(null,(short) -7333,98304L,preThrw);
							throw preThrw;
						}
						addEntry("MQeJMSHeaderFields",LONG_LITERAL,"MQeJMSDeliveryMode",value);
					}
					else if(ident.equalsIgnoreCase("JMSPRIORITY"))
					{
						// Priority, timestamp and correlation ID are written to the filter root
						// under short keys, not into the header subsection.
						addEntry(null,type,"MQeJMSPriority",value);      
					}
					else if(ident.equalsIgnoreCase("JMSMESSAGEID"))
					{
						addEntry("MQeJMSHeaderFields",type,"MQeJMSMessageID",value);
					}
					else if(ident.equalsIgnoreCase("JMSTIMESTAMP"))
					{
						addEntry(null,type,"MQeJMSTimestamp",value);
					}
					else if(ident.equalsIgnoreCase("JMSCORRELATIONID"))
					{
						addEntry(null,type,"MQeJMSCorrelationID",value);
					}
					else if(ident.equalsIgnoreCase("JMSTYPE"))
					{
						addEntry("MQeJMSHeaderFields",type,"MQeJMSType",value);
					}
					else
					{
                        InvalidSelectorException preThrw = new InvalidSelectorException("invalid identifier");
						MQeTrace.trace(null,(short) -7326,98304L,preThrw);
						throw preThrw;
					}
				}
			}
			else // property not starting with JMS is an application property.
			{

				MQeTrace.trace(null,(short) -7327,2162688L,ident);
				addEntry("MQeJMSPropertyFields",type,ident,value);
			}
		}
		finally
		{
			MQeTrace.trace(null,(short) -7328,65544L);
		}
	}

	/*
	 *	This method is used to add one MQeFields entry into theFilter.
	 */
	private static void addEntry(String section, int type, String key, String value)
		throws JMSException
	{
		MQeTrace.trace(null,(short) -7329,65540L);
		MQeFields fields = null;

		try
		{
			// If the field belongs to the root section in theFilter, the section is ignored.
			if(section == null)
			{

				if(key.equalsIgnoreCase("MQeJMSCorrelationID"))
				{
					// The correlation ID is stored as its UTF-8 bytes.
					theFilter.putArrayOfByte("\u00b0", type == NULL_LITERAL ? null : value.getBytes("UTF8"));
				}
				else if (key.equalsIgnoreCase("MQeJMSPriority"))
				{
					// Byte.parseByte fails outside -128..127. Like any failure here, that surfaces
					// as the JMSException built in the catch below.
					theFilter.putByte("\u00b3", Byte.parseByte(value));
				}
				else if (key.equalsIgnoreCase("MQeJMSTimestamp"))
				{
					theFilter.putLong("\u00b4",Long.parseLong(value));      
				}
			}      
			else // If the field belongs to another sub-section in theFilter.
			{

				// An existing subsection is reused so several conditions on the same section
				// accumulate. putFields writes it back, which is needed when it was newly created.
				if(theFilter.contains(section))
					fields = theFilter.getFields(section);
				else
					fields = new MQeFields();

				if(type == STRING_LITERAL)
				{					
					// JMSType is stored as ASCII; every other string is stored as Unicode.
					if (key.equalsIgnoreCase("MQeJMSType"))
						fields.putAscii(key, value);
					else
						fields.putUnicode(key, value);
				}
				else if(type == BOOLEAN_LITERAL)
					fields.putBoolean(key, new Boolean(value));
				else if(type == LONG_LITERAL)
				{
					if (key == "MQeJMSPriority" || key == "MQeJMSDeliveryMode")
						fields.putInt(key, new Integer(value));
					else
						fields.putLong(key, new Long(value));
				}
				else if(type == DOUBLE_LITERAL)
					fields.putDoubleAsLong(key, Double.doubleToLongBits( new Double(value).doubleValue()) );
				else if(type == NULL_LITERAL)
				{
					if (key == "MQeJMSMessageID")
						fields.putArrayOfByte(key,null);
					else
						fields.putAscii(key,null);
				}
				else
				{
					JMSException preThrw = new JMSException("invalid type");
					MQeTrace.trace(null,(short) -7330,98304L,preThrw);
					throw preThrw;
				}

				theFilter.putFields(section, fields);
			}
		}
		catch(Exception e)
		{
			JMSException preThrw = new JMSException ("failed to create MQe message filter");
			MQeTrace.trace(null,(short) -7331,98304L,preThrw,e);			
			preThrw.setLinkedException(e);
			throw preThrw;
		}
		finally
		{
			MQeTrace.trace(null,(short) -7332,65544L);
		}
	}

	/*
	 *	This method is used to check whether a selector contains only
	 *	valid characters. A valid character is a-z, A-Z, _, $, the
	 *	digits 0-9, ., =, +, -, \, :, ', and whitespace.
	 */
	private static boolean isValid(String selector)
	{
		char[] selectorChars = selector.toCharArray();

		for(int a = 0; a < selectorChars.length; a++)
        {
			// Only the character set is checked here; the structure is checked token by token
			// later.
			if(!MQeJMSUtilityMethods.isJavaIdentifierPart(selectorChars[a]) &&
			!Character.isWhitespace(selectorChars[a]) && selectorChars[a] != EQUALS &&
			selectorChars[a] != SINGLE_QUOTE && selectorChars[a] != DECIMAL_POINT && selectorChars[a] != PLUS_SIGN &&
			selectorChars[a] != MINUS_SIGN && selectorChars[a] != BACKSLASH && selectorChars[a] != COLON)
				return false;
        }

		return true;
	}

	/*
	 *	This method is used to check whether an identifier is valid.
	 *	An identifier is a series of characters that begin with a-z,
	 *	A-Z, _, or $ and contain only letters, _, $, and digits 0-9.
	 *	However, an identifier cannot contain selector keywords, such
	 *	as NULL, TRUE, or FALSE; or relational operators, such as NOT,
	 *	AND, OR, BETWEEN, LIKE, IN, IS, or ESCAPE.
	 */
	private static boolean isValidIdentifier(String value)
	{
		if( value.equalsIgnoreCase("NULL") || value.equalsIgnoreCase("TRUE") ||
			value.equalsIgnoreCase("FALSE") || value.equalsIgnoreCase("NOT") ||		 
			value.equalsIgnoreCase("AND") || value.equalsIgnoreCase("OR") || 
			value.equalsIgnoreCase("BETWEEN") || value.equalsIgnoreCase("LIKE") ||
			value.equalsIgnoreCase("IN") || value.equalsIgnoreCase("IS"))
			return false;

		else if(value.equalsIgnoreCase("ESCAPE"))
			return false;

		else
		{
			char[] c = value.toCharArray();
			// Blank tokens are dropped in processSelector, so an identifier always has at least
			// one character.
			if(!MQeJMSUtilityMethods.isJavaIdentifierStart(c[0]))
				return false;
			for(int i = 1; i < c.length; i++)
			{
				if(!MQeJMSUtilityMethods.isJavaIdentifierPart(c[i]))
					return false;
			}
			return true;
		}
	}

	/*
	 *	This method is used to check whether an logical operator is valid.
	 */
	private static boolean isValidLogicalOperator(String logicalOp)
	{
		if(logicalOp.equalsIgnoreCase("AND"))
			return true;
		else
			return false;
	}

	/*
	 *	This method is used to check whether a comparsion operator is valid.
	 */
	private static boolean isValidComparisonOperator(String comparisonOp, String value)
	{
		// IS is valid only when the value is NULL; every other comparison must be exactly "=".
		if(comparisonOp.equalsIgnoreCase("IS") && value.equalsIgnoreCase("NULL"))
			return true;
		else if(comparisonOp.length() == 1 && comparisonOp.charAt(0) == '=')
			return true;
		else
			return false;
	}

	/*
	 *	This method is used to check whether a <boolean literal> is valid.
	 */
	private static boolean isBooleanLiteral(String value)
	{
		if(value.equalsIgnoreCase("TRUE") || value.equalsIgnoreCase("FALSE"))
			return true;
		else
			return false;
	}

	/*
	 *	This method is used to check whether a <string literal> is valid.
	 */
	private static boolean isStringLiteral(String value)
	{
		if(value.charAt(0) == '\'' && value.charAt(value.length() - 1) == '\'')
			return true;
		else
			return false;
	}

	/*
	 *	This method is used to check whether a quoted token holds a whole
	 *	<string literal>, that is an even number of quotes.
	 */
	private static boolean isClosedLiteral(String value)
	{
		int quotes = 0;
		for(int i = 0; i < value.length(); i++)
		{
			if(value.charAt(i) == SINGLE_QUOTE)
				quotes++;
		}
		return (quotes % 2 == 0);
	}

	/*
	 *	This method is used to check whether a <null literal> is valid.
	 */
	private static boolean isNullLiteral(String value)
	{
		if(value.equalsIgnoreCase("NULL"))
			return true;
		else
			return false;
	}

	/*
	 *	This method is used to check whether a <exact numeric literal> is valid.
	 */
	private static boolean isExactNumericLiteral(String value)
	{
		try
		{
			// Whole numbers outside the long range fail here and fall through to the double check.
			Long i = new Long(value);
			return true;
		}
		catch(NumberFormatException e)
		{
			return false;
		}
	}

	/*
	 *	This method is used to check whether a <approximate numeric literal>
	 *	is valid.
	 */
	private static boolean isApproximateNumericLiteral(String value)
	{
		try
		{
			Double i = new Double(value);
			return true;
		}
		catch(NumberFormatException e)
		{
			return false;
		}
	}
}
