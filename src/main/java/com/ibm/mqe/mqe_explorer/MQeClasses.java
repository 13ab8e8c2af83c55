/*
 * Static helpers that check and split the text strings entered for MQe objects, such as names,
 * class names, paths, ports, IP addresses, option lists and passwords. Queue and comms
 * specifications are colon-separated strings. getQueuePath and getQueueAdapter first call
 * getMessageStore to learn whether the leading segment names a message store, and getMessageStore
 * reads the shared msgStores array, so that array must be assigned before any of these calls.
 * byteToString and stringToByte convert between byte arrays and hex text. The public static arrays
 * and display strings are the only shared state.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.messagestore.MQeMessageStore;

import java.util.StringTokenizer;

public class MQeClasses
{
	public static final String copyright = "Licensed Materials - Property of Example Corp\n\rProduct number: 5765-E63\n\rCopyright Example Corp. 1999, 2000, 2001  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Corp.";
	public static short []version = 
	{
		1,
		2,
		6
	};

	
	// Used for checking the name of a Queue Manager.
	public static boolean checkMQeName(String name)
	{
		
		// Accepts a non-empty name made only of ASCII letters, digits, '_', '%' and '.', that
		// neither starts nor ends with a dot; inner runs of dots are not rejected, so "QM..A"
		// passes while ".QM" and "QM." fail.
		boolean allok = true;
		
		char cc;
		
		// Null and empty names fail here, before charAt could be reached.
		if (name == null) allok = false;
		else if (name.length() == 0) allok = false;
		else
		{
			for (int i = 0; i < name.length(); i++)
			{
				cc = name.charAt(i);
				
				// Each nested test rules out one allowed group, so only a character outside every
				// group reaches the failure.
				if ( (cc < 'a') || (cc > 'z') )
				{
					if ( (cc < 'A') || (cc > 'Z') )
					{
						if ((cc < '0') || (cc > '9'))
						{
							if (cc != '_')
							{
								if (cc != '%')
								{
									if (cc != '.')
									{
										allok = false;
										break;
									}
								}
							}
						}
					}
				}
				
			}
			
			// The empty branch keeps an earlier character failure; the dot tests run only on names
			// whose characters all passed.
			if (!allok) {}
			
			else if (name.charAt(0) == '.') allok = false;
			else if (name.charAt(name.length()-1) == '.') allok = false;
			
		}
			
		return allok;
		
	}
	
	
	public static boolean checkMQeQueueStore(String s)
	{
		
		// Requires "ClassName:rest", where the text before the first colon passes checkClassName
		// and at least one character follows that colon; "a.B:x" passes, while "a.B:" and "a.B"
		// fail.
		boolean allok = true;
		
		if (s == null) allok = false;
		else if (s.length() == 0) allok = false;
		else
		{
			int cix = s.indexOf((int)':');
			
			if (cix == -1) allok = false;
			else
			{
				String cn = s.substring(0, cix);
				
				if (!checkClassName(cn)) allok = false;
				else if (cn.length()+1 == s.length()) allok = false;
				
			}
			
		}
		
		return allok;
	
	}
	 
	 
	// Used for checking the specification of a component (queue,
	// bridge, channel, etc). 
	// Used for queues also.			
	public static boolean checkMQeSpecification(String s)
	{
		// s must not be null, because indexOf on null throws NullPointerException; text after the
		// first colon is ignored, so "a.B:anything" is judged as "a.B", and a string with no colon
		// is judged whole.
		String ss = s;
		
		int cix = ss.indexOf(":");
		if (cix != -1) ss = ss.substring(0, cix);
		return checkClassName(ss);
	}
	

	// Used for checking the IP port number. 
	public static boolean checkIPPort(String portString)
	{
		int p;
		boolean allok = true;
		
		try
		{
			// Any parse failure, including null or non-numeric text, lands in the catch and gives
			// false; the accepted range is 10 through 65535, so "8" fails and "1881" passes.
			p = new Integer(portString).intValue();
			
			if (p < 10 || p > 65535)
				allok = false;
				
		}
		catch (Exception e)
		{
			allok = false;
		}
		return allok;
		
	}
	
	
	// Used for checking the path name of a log or storage file. 
	public static boolean checkPath (String path)
	{
		
		// Rejects null and whitespace-only paths; otherwise every character must be an ASCII
		// letter or digit, '_', '/', '\', '.', ':' or a space, so both Unix and Windows separators
		// pass.
		boolean allok = true;
		char []charArray;
		
		if (path == null) allok = false;
		else if (path.trim().equals("")) allok = false;
		else
		{
			charArray = path.toCharArray();
			int lix;
			
			for (int i = 0; i < charArray.length; i++)
			{
				// indexOf returns -1 for any character outside the allowed set.
				lix = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_/\\.: ".indexOf((int)charArray[i]);
				
				if (lix == -1)
				{
					allok = false;
					break;
				}
				
			}
			
		}
		
		return allok;
	}

	
	// Used for checking the Windows path name. 
	public static boolean checkWindowsPath(String s)
	{
		
		// After checkPath passes, the first three characters must be a drive letter, a colon and a
		// backslash; "C:\" is the shortest accepted value, and "C:" fails the length test.
		boolean allok = true;
		char []charArray;
		
		// Check for valid Path characters (allow Unix and
		// Windows style chars)
		if (!checkPath(s)) allok = false;
		
		// Windows paths must have a length > 2.
		else if (s.length() <= 2) allok = false;
		
		else
		{
			charArray = s.toCharArray();
			
			int lix;
			
			// Check that the first character is a
			// valid MS-DOS device letter.
			lix = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf((int)(charArray[0]));
			
			// -1 means the first character is not an ASCII letter.
			if (lix == -1)
				allok = false;
			
			else
			{
				// Second character must be a colon
				if (charArray[1] != ':') allok = false;
				
				// Third character must be a back slash
				else if (charArray[2] != '\\') allok = false;
				
			}
			
		}
		
		return allok;
	}

		
	// Used for checking the IP Address. 
	public static boolean checkIPAddress(String s)
	{
			
		boolean allok = true;
		String token;
		
		StringTokenizer tokenizer;
		
		tokenizer = new StringTokenizer(s, ".");
		int tokenCount, tokenVal;
		
		tokenCount = tokenizer.countTokens();
		
		// A string made only of dots, or an empty string, yields no tokens and fails.
		if (tokenCount == 0) allok = false;
		else
		{
			// Cleared once a non-numeric (host name) token has been seen
			boolean dig = true;
			while (tokenizer.hasMoreTokens())
			{
				token = tokenizer.nextToken();
				
				try
				{
					// A token that does not parse goes to the catch and is treated as part of a
					// host name; "-5" parses and is then rejected by the range test.
					tokenVal = new Integer(token).intValue();
					
					if (dig && tokenCount != 4) 
					{
						allok = false;
						break;
					}
					
					if (!dig)
					{
						allok = false;
						break;
					}
					
					if (tokenVal > 255 || tokenVal < 0)
					{
						allok = false;
						break;
					}
					
					// Zero must be written as a single "0", so "00" fails.
					if (tokenVal == 0)
						if (token.length() != 1)
						{
							allok = false;
							break;
						}
					
				}
				catch (Exception e)
				{
					
					// Once this is false, every later numeric token fails at the !dig test.
					dig = false;
						
					for (int i = 0; i < token.length(); i++)
					{
						char cc;
						cc = token.charAt(i);
						
						if ( (cc < 'a') || (cc > 'z') )
						{
							if ( (cc < 'A') || (cc > 'Z') )
							{
								if ((cc < '0') || (cc > '9'))
								{
									if (cc != '_')
									{
										allok = false;
										break;
									}
								}
							}
						}
				
					}
					
				}
				
				// The break inside the character loop only leaves that loop, so this break is
				// needed to stop the token loop as well.
				if (!allok)
					break;
					
			}
			
		}
		return allok;
	}


	// Used for checking the options. 
	public static boolean checkMQeOptions(String s)
	{
		
		// The trimmed text must be one or more "<...>" groups written back to back; "<a><b>"
		// passes, while "<a>b>", "<a> <b>" and "<>" fail, and any trimmed text of two characters
		// or fewer fails.
		boolean allok = true;
				
		if (s == null) allok = false;
		else if (s.length() == 0) allok = false;
		else
		{
			char cc;
			String ns;
			ns = s.trim();
			
			if (ns.length() <= 2) allok = false;
			else
			{
				cc = ns.charAt(0);
				if (cc != '<') allok = false;
				else
				{
					cc = ns.charAt(ns.length()-1);
					if (cc != '>') allok = false;
					else
					{
						// The loop visits only interior positions, so i-1 and i+1 always stay
						// inside ns; each inner '>' must be followed by '<', each inner '<' must
						// follow '>', and neither may close or open an empty group.
						for (int i = 1; i < ns.length()-1; i++)
						{
							cc = ns.charAt(i);
							
							if (cc == '>')
							{
								cc = ns.charAt(i+1);
								if (cc != '<')
								{
									allok = false;
									break;
								}
								else
								{
									cc = ns.charAt(i-1);
									if (cc == '<')
									{
										allok = false;
										break;
									}
								}
							}
							
							if (cc == '<')
							{
								cc = ns.charAt(i-1);
								if (cc != '>')
								{
									allok = false;
									break;
								}
								else
								{
									cc = ns.charAt(i+1);
									if (cc == '>')
									{
										allok = false;
										break;
									}
								}
							}
							
						}
						
					}
					
				}
				
			}
				
		}
		
		return allok;
	}


	// Used for checking component MQe statements. 
	public static boolean checkMQeStatement(String ss)
	{
		
		// Expects "name=ClassName": lix below 1 rejects a missing '=' or an empty name, and '=' as
		// the last character is rejected; the name allows the same characters as checkMQeName, and
		// the text after the first '=' must pass checkClassName, so "Q_1=a.B" passes and "=a.B"
		// fails.
		boolean allok = true;
		
		if (ss == null) allok = false;
		else if (ss.length() == 0) allok = false;
		else
		{
			char cc;
			String name;
			
			int lix = ss.indexOf("=");
			
			if (lix < 1 || lix == ss.length()-1)  allok = false;
			else
			{
				
				name = ss.substring(0, lix);
				
				for (int i = 0; i < name.length(); i++)
				{
					cc = name.charAt(i);
					
					if ( (cc < 'a') || (cc > 'z') )
					{
						if ( (cc < 'A') || (cc > 'Z') )
						{
							if ((cc < '0') || (cc > '9'))
							{
								if (cc != '_')
								{
									if (cc != '%')
									{
										if (cc != '.')
										{
											allok = false;
											break;
										}
									}
								}
							}
						}
					}
			
				}
				
				if (!allok) {}
				
				else if (!checkClassName(ss.substring(lix+1))) allok = false;
				
			}
		
		}
		
		return allok;
	}
	
	
	// Used for checking Java class names. 
	public static boolean checkClassName(String name)
	{
		
		char cc;
		
		// Accepts a dotted Java name with no leading, trailing or doubled dots, whose first
		// character can start a Java identifier and whose other characters are identifier parts or
		// dots; trim is used only for the emptiness test, so " a.B" fails on its leading space.
		boolean allok = true;
		
		if (name == null) allok = false;
		else if (name.trim().length() == 0) allok = false;
		else
		{
			if ( (name.charAt(0) == '.') ||
			(name.charAt(name.length()-1) == '.') ||
			(name.indexOf("..") != -1) )
				allok = false;
			else
			{
	
				if (!Character.isJavaIdentifierStart(name.charAt(0))) allok = false;
				else
				{
					for (int i = 1; i < name.length(); i++)
					{
						cc = name.charAt(i);
						
						if ( (cc != '.') && (!Character.isJavaIdentifierPart(cc)) )
						{
							allok = false;
							break;
						}
				
					}
			
				}	
				
			}
			
		}
		
		return allok;
		
	}
	
	
	// Used for getting the path to a queue. 
	public static String getQueuePath(String s)
	{
		
		// Returns the text after the adapter: the input is "store:adapter:path" when the first
		// segment is a message store, otherwise "adapter:path"; with S a store, "S:A:C:\q" gives
		// "C:\q", because only the first two colons split. The result is "" when there is no
		// colon, when the colon is at index 0, or when a store has no second colon.
		String path = "";
		int x;
		
		if ( (s == null) || (s.equals("")) ) path = "";
		else
		{
			x = s.indexOf(":");
			if (x > 0)
			{
				
				if (getMessageStore(s).equals(""))
				{
					
					path = s.substring(x+1);
					
				}
				else
				{
					
					if (s.length() > x+1)
					{
						
						int y = s.indexOf(":", x+1);
						
						if (y > x)
						{
							
							path = s.substring(y+1);
							
						}
						
					}
					
				}
				
			}
			
		}
		
		return path;
		
	}
	

	// Used for getting the message store of a queue. 
	public static String getMessageStore(String s)
	{
		
		// Returns the text before the first colon only when it names a store, either by matching
		// an entry of msgStores or by MQe.loader loading it as an MQeMessageStore instance;
		// otherwise returns "". msgStores must be assigned first, since reading length on a null
		// array throws NullPointerException.
		String store = "";
		int x;
		
		if ( (s == null) || (s.equals("")) ) store = "";
		else
		{
			x = s.indexOf(":");
			if (x > 0)
			{
				store = s.substring(0, x);
				
				for (int i = 0; i < msgStores.length; i++)
					if (store.equals(msgStores[i])) return store;
				
				// Try loading the specified class.
				try
				{
					// Any Throwable from loading is swallowed, and the segment is then treated as
					// not being a store.
					if(MQe.loader.loadObject(store) instanceof MQeMessageStore)
						return store;
				} catch(Throwable t) { }
					
				store = "";
				
			}
			
		}
		
		return store;
		
	}
	
	
	// Used for getting the queue adapter of a queue. 
	public static String getQueueAdapter(String s)
	{
		
		// Mirrors getQueuePath: "store:adapter:path" gives the text between the first and second
		// colon, and "adapter:path" gives the text before the first colon; "S:A:C:\q" gives "A".
		String adapter = "";
		int x;
		
		if ( (s == null) || (s.equals("")) ) adapter = "";
		else
		{
			x = s.indexOf(":");
			if (x > 0)
			{
				
				if (getMessageStore(s).equals(""))
				{
					
					adapter = s.substring(0, x);
					
				}
				else
				{
					
					if (s.length() > x+1)
					{
						
						int y = s.indexOf(":", x+1);
						
						if (y > x)
						{
							
							adapter = s.substring(x+1, y);
							
						}
						
					}
					
				}
				
			}
			
		}
		
		return adapter;
		
	}
	
	
	// Gets the bridge comms address
	public static String getCommsAddress(String s)
	{
		
		// Splits "adapter:address:port" on the first and last colon; with no colon the whole
		// string is the address, "a:b" and "a::p" give "", and "a:host:1881" gives "host".
		String address = "";
		int x, y;
		
		if ( (s == null) || (s.equals("")) ) address = "";
		else
		{
			
			x = s.indexOf(":");
			y = s.lastIndexOf(":");
			
			if (x == -1)
			{
				
				address = s;
				
			}
			else if (x+1 >= y)
			{
				
				address = "";
				
			}
			else
			{
				
				address = s.substring(x+1, y);
				
			}
			
		}
		
		return address;
		
	}


	// Gets the comms address port
	public static String getCommsPort(String s)
	{
		
		// Takes the text after the last colon; "a:host:1881" gives "1881", and the result is ""
		// when there is no colon or the colon is last.
		String port = "";
		int x;
		
		if ( (s == null) || (s.equals("")) ) port = "";
		else
		{
			x = s.lastIndexOf(":");
			
			if (x == -1)
			{
				
				port = "";
				
			}
			else
			{
				
				if (x+1 < s.length())
				{
					
					port = s.substring(x+1);
					
				}
				
			}
			
		}
		
		return port;
		
	}

		
	// Gets the comms adapter
	public static String getCommsAdapter(String s)
	{
		
		// Takes the text before the first colon, so ":x" gives "" and a string with no colon also
		// gives "".
		String adapter = "";
		int x;
		
		if ( (s == null) || (s.equals("")) ) adapter = "";
		else
		{
			
			x = s.indexOf(":");
			
			if (x == -1)
			{
				
				adapter = "";
				
			}
			else
			{
				
				adapter = s.substring(0, x);
				
			}
			
		}
		
		return adapter;
		
	}

		
	// Expands an abbreviated class name
	public static String classExpand(String className)
	{
		String className2;
		
		// Null and blank names give ""; any other name is trimmed and passed to MQe.abbreviate
		// with 0 as its second argument.
		if (className == null) return "";
		
		className2 = className.trim();
		if (className2.equals("")) return "";
		
		className2 = MQe.abbreviate(className2,0);

		return className2;
		
	}
	
	
	// Converts a Byte array to a String
	public static String  byteToString (byte byteArray[])
	throws Exception
	{
		// **** Will return null ****
		if (byteArray == null)
			return null;
		
		// An empty array gives null, the same as a null array.
		if (byteArray.length == 0)
			return null;
		
		// **** Do no more ****
		
		String s;
		s = new String(); 
		String x;
				
		for (int i = 0; i < byteArray.length; i++)
		{	
			// convert to a positive number			
			int z = byteArray[i] < 0 ? byteArray[i] + 256 : byteArray[i];
			
			x = Integer.toHexString(z);
			
			// Pads a single digit to two, e.g. 10 gives "a" and then "0a", so {10, -1} becomes
			// "0aff".
			if (x.length() < 2)
				x = "0" + x;
				
			s += x;
		}
		
		return s;
	}


	// Converts a String to a Byte array
	public static byte[] stringToByte(String s)
	throws Exception
	{
		// **** Will return null ****
		if (s == null)
			return null;
		
		// **** Do no more ****

		String ss;

		ss = new String();
		
		byte []pw;
		int pw_cnt;
		
		// pw_cnt is half the length rounded up, and odd input gets a leading '0'; "abc" becomes
		// "0abc" and yields the bytes 0x0a and 0xbc.
		pw_cnt = (s.length()+1)/2;
		
		if ( pw_cnt != (s.length()/2) )
			s = "0"+s;
		
		s = s + '0';
		pw = new byte[pw_cnt];
		
		int w;
		byte ww;
	
		for (int i = 0; i < pw_cnt; i++)
		{
			// Integer.decode throws NumberFormatException on a non-hex pair, and that exception
			// leaves the method; empty input gives a zero-length array.
			w = (Integer.decode("0x"+s.substring(2*i, (2*i)+2))).intValue();
			// Moves 128..255 into byte range, e.g. 0xbc is 188 and becomes -68.
			if (w > 127) w = w - 256;
			ww = (byte)w;
			pw[i] = ww;
			
		}
		
		return pw;
	}

	// Used for checking passwords
	public static boolean checkPassword(String pwString)
	{
		// These words are compared with the trimmed, lowercased password; the list includes the
		// display strings defString, nullString and promptString.
		String []otherExplorers = {defString, nullString, promptString, "null", "unset", "none", "password", "secret"};
		int maxRepeat = 4;
		int minLength = 6;
		boolean allOK = true;
		
		if (pwString == null) allOK = false;
		else if (pwString.trim().length() < minLength) allOK = false;
		else
		{
			// At least minLength characters must remain after trimming, and the trimmed value is
			// used for every later check.
			pwString = pwString.trim();
			for (int i = 0; i < otherExplorers.length; i++)
				if (pwString.toLowerCase().equals(otherExplorers[i]))
					return false;
				
			// Counts the distinct characters of the password
			int rCount = 0;
			char []cArray = pwString.toCharArray();
			
			// The inner loop finds the first occurrence of cArray[i], and rCount rises only when i
			// is that first occurrence, so it counts distinct characters; the method returns true
			// once maxRepeat distinct characters are seen, so "abcdef" passes at 'd' and "aabbcc",
			// with 3, fails.
			for (int i = 0; i < cArray.length; i++)
			{
				for (int j = 0; j < cArray.length; j++)
				{
					if (cArray[i] == cArray[j])
					{
						if (i == j) rCount++;
						break;
					}
					
				}
				
				if (rCount == maxRepeat)
					return true;
			}
			
			allOK = false;
				
		}
		
		return allOK;
		
	}
	
	
	/**
	 * Display strings; defString, nullString and promptString are also refused as passwords by
	 * checkPassword.
	 */
	public static String defQMgr = "(local)";
	public static String defString = "(default)";
	
	public static String noChangeString = "(no change)";
	public static String noneString = "(none)";
	public static String nullString = "(null)";
	public static String promptString = "(prompt)";
	public static String noInfoString = "(no information)";
	
	/**
	 * Six groups, following the section comments: persistent, non-persistent, local, remote,
	 * queues and admin queues. Each group holds 38 two-element boolean pairs, indexed by group,
	 * then property position, then flag.
	 */
	public static boolean [][][]validQProps =
	{
			
	//	Persistent Queues
	{
		{true, true}, {true, true}, {true, true}, {true, true}, {false, false}, {false, false},
		{true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, true}, {false, false}, {false, false}, {false, false},
		{false, false}, {false, false}, {false, false}, {false, false}, {false, false}, {false, false},
		{false, false}, {false, false}, {false, false}, {true, true}, {true, true}, {true, true}
	},

	//	Non-Persistent Queues
	{
		{true, true}, {true, true}, {true, false}, {true, true}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, false}, {true, false}, {true, false}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, false}, {true, false}, {true, false}, {true, true}, {true, true},
		{true, false}, {true, true}, {true, false}, {false, false}, {true, true}, {false, false},
		{false, false}, {true, true}, {true, false}, {false, false}, {false, false}, {false, false},
		{false, false}, {false, false}, {false, false}, {true, true}, {true, true}, {true, true}
	},
			
	//	Local Queues
	{
		{true, true}, {true, true}, {true, true}, {true, true}, {false, false}, {false, false},
		{true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true},
		{true, true}, {true, true}, {false, false}, {false, false}, {false, false}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, true}, {true, true}, {false, false}, {false, false}, {false, false},
		{false, false}, {false, false}, {false, false}, {false, false}, {false, false}, {false, false},
		{false, false}, {false, false}, {true, true}, {true, true}, {true, true}
	},


	// Remote Queues
	{
		{true, true}, {true, true}, {true, true}, {true, true}, {false, false}, {false, false},
		{true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, true}, {false, false}, {true, true}, {true, true}, {true, true},
		{true, true}, {true, true}, {false, false}, {false, false}, {false, false}, {false, false},
		{false, false}, {false, false}, {true, true}, {false, false}, {false, false}
	},
	
	
	// Queues
	{
		{true, true}, {true, true}, {false, false}, {true, true}, {false, false}, {true, true},
		{true, true}, {true, true}, {false, false}, {false, false}, {false, false}, {true, true}, {true, true},
		{true, true}, {true, true}, {false, false}, {false, false}, {false, false}, {true, true}, {true, true},
		{false, false}, {true, true}, {false, false}, {true, true}, {true, true}, {false, false},
		{false, false}, {true, true}, {true, true}, {false, false}, {false, false}, {false, false},
		{false, false}, {false, false}, {false, false}, {true, true}, {false, false}, {false, false}
	},
	
	// Admin Queues
	{
		{true, true}, {true, true}, {false, false}, {true, true}, {false, false}, {true, true},
		{true, true}, {true, true}, {false, false}, {false, false}, {false, false}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, true}, {false, false}, {false, false}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, true}, {false, false}, {false, false}, {false, false},
		{false, false}, {false, false}, {false, false}, {true, true}, {true, true}, {true, true}, {true, true},
		{true, true}, {true, true}, {true, true}, {false, false}, {false, false}
	}
	
	}; // End of valid editable queue property flags



	////////////////////////////////////////////////////////////////
	//                                                            //
	//                  MQe Explorer Object Lists                 //
	//                                                            //
	////////////////////////////////////////////////////////////////
	
	public static String []queueManagerRules;
	
	
	/**
	 * These arrays have no initializer, so each stays null until assigned.
	 */
	public static String []bridgeQueueRules;

	
	public static String []connectionManagerRules;


	public static String []connectionManagers;


	public static String []adminQueueRules;


	public static String []localQueueRules;


	public static String []localQueues;


	public static String []remoteQueueRules;


	public static String []remoteQueues;


	public static String []storeAndForwardQueueRules;


	public static String []storeAndForwardQueues;


	public static String []undeliveredMsgRules;


	public static String []syncQPurgeRules;

	
	public static String []attributeRules;


	public static String []startUpRules;
	

	public static String []homeServerQueues;

	
	public static String []targetRegistry;


	public static String []queueAdapters;


	/**
	 * getMessageStore reads this array, so it must be non-null before that method is called.
	 */
	public static String []msgStores;
		
	
	public static String []bridgeQueues;
	
	
	////////////////////////////////////////////////////////////////
	//                                                            //
	//             Java Explorer Object Lists                 //
	//                                                            //
	////////////////////////////////////////////////////////////////
	
	
	//	ALL the bridges are here.
	public static String []bridges;
	 
	public static String []compressors;
	
	public static String []mQAdapters;

	
	public static String []mQProxies;
	

	public static String []mQClientConns;
	

	public static String []authenticators;

	
	public static String []authenticatorsWithRegistry;
	public static String []cryptors;
	
	public static String []symmetricCryptors;

	
	public static String []mQListeners;
	

	public static String []mQBridges;
	

	public static String []options;
			

	public static String []parameters;
	public static String []encParameters;
	public static String []preLoads;
	public static String []listenerStates;

	
	public static String []channels;


	public static String []peerChannels;

	
	public static String []loadClasses;
	

	public static String []aliasNames;

	
	public static String []adminQueues;
	
	
	////////////////////////////////////////////////////////////////
	//                                                            //
	//                    Rules/Attributes                        //
	//                                                            //
	////////////////////////////////////////////////////////////////
	
	public static String []rulesData;
		
	
	public static String []permissions;
		
	
	public static String []transformers;

	
	public static String []transporters;
		

	public static String []commsAdapters;

}
