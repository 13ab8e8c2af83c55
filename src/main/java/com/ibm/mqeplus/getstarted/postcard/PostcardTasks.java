package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mqe.MQeFields;
import com.ibm.mqeplus.mqbridge.GetHost;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*  PostcardTasks generalizes various data-checking and processing
	chores used by various parts of the Postcard program. */
public class PostcardTasks
{

	/**
	 * Resolved once, when the class loads; every lookup without its own directory argument uses
	 * this path.
	 */
	private static String queuemanagers_dir = PostcardAssistant.resolveDir() + File.separator + "queuemanagers";
	private static String SECTION_LISTENER = "Listener";

// Display exception message and stack trace
	private static void _error(String msg, Exception ex)
	{
		System.out.println(msg);
		ex.printStackTrace();
	}

	/*  addQMsbyType method pipe-separates the list of QMs corresponding
		to a given <qmtype> and tacks them onto a given list. */
	protected static String addQMsbyType(String qmlist, String qmtype)
	{
		Hashtable qmTypes = PostcardTasks.getTypes(queuemanagers_dir);
		Vector qmsofthistype = (Vector)qmTypes.get(qmtype);
		return addStringVectorTo(qmlist, qmsofthistype);
	}

	private static String addStringVectorTo(String stringlist, Vector v)
	{
		// A type with no queue managers yields a null vector, and the list comes back unchanged.
		if (v == null)
			return stringlist;

		Enumeration qms = v.elements();
		// A null or blank list is replaced by the first name rather than prefixed, so no leading
		// pipe appears: "" plus [A, B] gives "A|B", and "X" plus [A] gives "X|A".
		while (qms.hasMoreElements())
			if (stringlist == null || stringlist.trim().equals(""))
				stringlist = (String)qms.nextElement();
			else
				stringlist += "|" + qms.nextElement();
		return stringlist;
	}

	/*  canQMbeRun first checks to see that the QM
		indicated as an argument is actually there, and then that
		the port it's going to listen on is free. */
	public static String canQMbeRun(String qmname)
	{
		if (qmname == null)
			return "nullqm";
		else if (!iniFileExists(queuemanagers_dir, qmname))
			return "noinifile";
		else
		{
			String port = getQMPort(qmname);
			// A queue manager whose INI file has no Listen entry counts as runnable. A port that
			// is not a number falls through to "portinuse".
			try { if (port == null || isPortFree(Integer.parseInt(port)))
					return "canrun";
			} catch (NumberFormatException nfe) { }
			return "portinuse";
		}
	}

	/*  Boolean method checkPort checks whether a port number is
		available, in various-argument contexts */

	public static boolean checkPort(int pn)
	{ return checkPort(new int[] {pn}); }

	public static boolean checkPort(int pn1, int pn2, int pn3)
	{ return checkPort(new int[] {pn1, pn2, pn3}); }

	/*  checkPort(int, Hashtable) checks to see if the given list of used ports
		already contains the port given as an argument. If not, it checks to see if
		anything else is using it, and returns the truth value thereof. */

	protected static boolean checkPort(int pn, Hashtable portlist)
	{
		// A port already in the table fails without probing the socket; only unlisted ports are
		// bound to test them.
		if (portlist.get(Integer.toString(pn)) == null)
		{   if (isPortFree(pn))
		return true;
		}
		return false;
	}

	/*  checkPort method checks whether an <int>-array of port numbers
		is "good"-- that is, assigned to no queue manager and not
		in use by another. Ports already checked are marked as used,
		so a repeated port in the array fails. */
	public static boolean checkPort(int[] ports)
	{
		Hashtable portlist = getUsedPorts(queuemanagers_dir);
		for (int i = 0; i < ports.length; i++) {
			// A port fails if a queue manager already owns it, if it appeared earlier in this
			// array, or if something else holds it.
			if (portlist.get(Integer.toString(ports[i])) != null ||
					!checkPort(ports[i], portlist))
					return false;
			portlist.put(Integer.toString(ports[i]), "Testing");
		}
		return true;
	}

	/*  checkQMname method: a name is available if no INI file
		exists for it under the QMs directory */
	public static boolean checkQMname(String name)
	{
		if (iniFileExists(queuemanagers_dir, name))
			return false;
		return true;
	}

   public static boolean checkQMname(String qm1, String qm2, String qm3)
	 {
       // A null second name means only the first is checked, and a null third name means two are
       // checked. Names are compared ignoring case, so "QM1" and "qm1" clash.
       if (qm2 == null)
           return checkQMname(qm1);
       else if (qm3 == null)
           return (checkQMname(qm1) && checkQMname(qm2) &&
             !qm1.equalsIgnoreCase(qm2));
       else
           return (checkQMname(qm1) && checkQMname(qm2) &&
         checkQMname(qm3) && !qm1.equalsIgnoreCase(qm2) &&
             !qm2.equalsIgnoreCase(qm3) &&  !qm1.equalsIgnoreCase(qm3));
   }

	/*  firstOfList method returns the first (or only) member of an
		arbitrarily long pipe-delimited list of values */

	protected static String firstOfList(String list)
	{
		// Splits at the first pipe only: "A|B|C" gives "A".
		if (list == null)
			return null;
		else if (list.indexOf("|") >= 0)
			return list.substring(0, list.indexOf("|"));
		else
			return list;
	}

	/*  firstQMbyType method returns the first value in a queue members list
		generated by listQMsbyType method */
	public static String firstQMbyType(String qmtype)
  {	return firstOfList(listQMsbyType(qmtype));	}


	/*  getQMPort method returns the listening port of a QM as given in the
		Listener section of its INI file */
	public static String getQMPort(String qm)
	{   return getQMPort(queuemanagers_dir, qm);          }

	protected static String getQMPort(String dir, String qm)
	{
		String port = null;
		if (iniFileExists(dir, qm))
		{
			try
			{
				// A load failure returns null, so the contains call below throws, the catch
				// reports it, and the port stays null.
				MQeFields qmfields = loadIniFields(dir, qm);
			 	// Load fields from inifile into local variable

				if (qmfields.contains(SECTION_LISTENER))
				{
					MQeFields listenfields = qmfields.getFields(SECTION_LISTENER);
					if (listenfields.contains("Listen"))
					{
						String listenstring = listenfields.getAscii("Listen");
						// Takes the text after the last colon: "host:8081" gives "8081". With no
						// colon, lastIndexOf is -1 and the whole string is returned.
						port = listenstring.substring(listenstring.lastIndexOf(":")+1);
					}
				}
			}
		catch(Exception ex) { _error("Exception while getting portnumber from inifile " + qm + ".ini", ex); }
		}
		return port;
	}

	public static String getQMsDir()            {   return queuemanagers_dir;       }

  /*  getQMtype method returns type of QM as given in GetStarted section
    of INI file */
	public static String getQMtype(String qm)
	{   return getQMtype(queuemanagers_dir, qm);          }

	protected static String getQMtype(String dir, String qm)
	{
		String qmtype = null;
		if (iniFileExists(dir, qm))
		{
			try
        	{
	            MQeFields qmfields = loadIniFields(dir, qm);  // Load fields from inifile into local variable

	            if (qmfields.contains("GetStarted"))
             {
	                MQeFields getstartedfields = qmfields.getFields("GetStarted");
	              if (getstartedfields.contains("QMType"))
	                qmtype = getstartedfields.getAscii("QMType");
	            }
	        }
	        catch(Exception ex) { _error("Exception while getting type from inifile " + qm + ".ini", ex); }
		}
		return qmtype;
	}

   /**
    * A null directory falls back to the queue managers directory. The result is null if the file,
    * the GetStarted section or the RegisteredHub key is absent.
    */
   public static String getRegisteredHub(String dir, String qm)
	 {
       String hubname = null;

       if (dir == null)
           dir = queuemanagers_dir;

      if (iniFileExists(dir, qm)) {
          try {
              MQeFields mf = loadIniFields(dir, qm);

          if (mf.contains("GetStarted")) {
              MQeFields msf = mf.getFields("GetStarted");

         if (msf.contains("RegisteredHub"))
           hubname = msf.getAscii("RegisteredHub");
         }
     } catch(Exception ex) { _error("Exception while getting type from inifile " + qm + ".ini", ex); }
      }
      return hubname;
  }

	public static String getThisIP()
	{
		String ip = null;
		try							{ ip = InetAddress.getLocalHost().getHostAddress();	}
		catch(UnknownHostException ex){ _error("Unknown host", ex); }
     	// Null when the local host name cannot be resolved.
     	return (ip);
	}

	public static Hashtable getTypes(String dir)        // Return qm types list
	{
		Hashtable types = new Hashtable();
		if (dir == null)
	        dir = queuemanagers_dir;

	   	String[] qmlist = new File((dir == null) ? "." : dir).list();
	    // list() returns null when the directory is missing or is not a directory, giving an empty
	    // table.
	    if (qmlist == null)
	    	return types;

	    for (int i = 0; i < qmlist.length; i++)
	        if (iniFileExists(dir, qmlist[i])) {
	            String qmtype = getQMtype(dir, qmlist[i]);
	            // Queue managers without a QMType are grouped under "unspecified".
	            if (qmtype == null)
	        	    	qmtype = "unspecified";

	            Vector v = (Vector)types.get(qmtype); // get vector of QMs with same type as this one
	            if (v == null)
	            {   v = new Vector();
								// create new Vector obj if there isn't one already
	  						types.put(qmtype, v);
	            }
	            v.addElement( qmlist[i] );
	        }
	    return types;
	}

	/**
	 * Maps each port, as a plain number ("08091" gives "8091"), to the queue manager that listens on
	 * it. If two share a port, the one listed later replaces the earlier.
	 */
	protected static Hashtable getUsedPorts(String dir)
	{
		if (dir == null)
		    dir = PostcardAssistant.resolveDir() + File.separator + "queuemanagers";

		Hashtable porttypes = new Hashtable();
   		String[] qmlist = new File((dir == null) ? "." : dir).list();
		if (qmlist == null)
			return porttypes;
		for (int i = 0; i < qmlist.length; i++)
			if (iniFileExists(dir, qmlist[i]))
			{   String portnum = getQMPort(dir, qmlist[i]);
				try { if (portnum != null)
					porttypes.put(Integer.toString(Integer.parseInt(portnum)), qmlist[i]);
				} catch (NumberFormatException nfe) { }
			}
		return porttypes;
	}

	/*  iniFileExists method tests to see whether the INI file for the
		given QM name exists under the QMs directory */
	public static boolean iniFileExists(String dir, String qm)
	{   return (new File(dir + File.separator + qm + File.separator + qm + ".ini")).isFile();  }

	/*  Port is free if ServerSocket can take it. Socket is immediately closed. */

	public static boolean isPortFree(int port)
	{
		// Binding succeeds only if nothing holds the port. Any exception, including a number
		// outside 0 to 65535, counts as not free.
		try								{ ( new ServerSocket(port)).close(); return true;	}
		catch (Exception ex)	{	return false; }
	}

	/*	isQMnameValid boolean method checks that the name of a queue manager
		is valid according to MQe's rules of nomenclature,
		i.e.	1) valid MQ name rules? (length <= 48 (DefaultSize))
				2) doesn't contain spaces? */
	public static boolean isQMnameValid(String name)
	{	int ok_length;
		char letter;
		try	{ ok_length = 48; }
		catch(Exception e) { ok_length = 48; }		// DefaultSize constant
		// A null name throws here rather than returning false.
		if (name.length() > ok_length) return false;	// check for queue name length

		for (int i = 0; i < name.length(); i++)	// make sure the name
		{						// chars used are valid according to MQe's rules
		        letter = name.charAt(i);
			if ((letter < 'a' || letter > 'z') && (letter < 'A' || letter> 'Z') &&
						(letter < '0' || letter > '9') && letter != '_' && letter != '/' &&
							letter != '%' && letter != '.')  // allowed characters
			{	        return false;    }
		}

		// Spaces already fail the character test above, so this check only rejects the empty name.
		if (name.trim().equals("")) return false;	// check for blank string
		return true;
	}

	/*  listQMs method produces an arbitrarily long pipe-separated list of
		values of all QM names found in queuemanagers dir. QMs will be
		slotted in type-order. */
	public static String listQMs()
	{
		// Hashtable key order is unspecified, so names are grouped by type but the groups come in
		// no fixed order.
		Hashtable qmTypes = PostcardTasks.getTypes(queuemanagers_dir);
		Enumeration qmenum = qmTypes.keys();
		String qmlist = "";
		while (qmenum.hasMoreElements())
			qmlist = addQMsbyType(qmlist, (String)qmenum.nextElement());
		return qmlist;
	}

	/*  listQMsBy2Types method, like listQMsbyType, produces an
		arbitrarily long pipe-separated list of values of QM names
		belonging to queue manager types given as arguments. */
	protected static String listQMsBy2Types(String qmtype1, String qmtype2)
	{
		return addQMsbyType(listQMsbyType(qmtype1), qmtype2);
	}

	/*  listQMsbyType method produces an arbitrarily long pipe-separated list of values of
		QM names belonging to queue manager type given as argument. */
	public static String listQMsbyType(String qmtype)
	{
		// Any type starting with "Sat" lists both AsyncSat and SyncSat queue managers. A null type
		// throws.
		if(qmtype.startsWith("Sat"))
			return listQMsBy2Types("AsyncSat", "SyncSat");
		else
			return addStringVectorTo(null, (Vector)(PostcardTasks.getTypes(queuemanagers_dir).get(qmtype)));
	}

	private static MQeFields loadIniFields(String inifile)
	{
	    try
	    {
            /*  Loads arbitrary INI file, modifies the returned string
                to contain CRLF pairs, and constructs a MQeFields obj
                from that as input. */

            MQeFields qmfields = null;
		    	File f0 = new File(inifile);
          // The buffer is sized from the file length, and the bytes are decoded with the platform
          // default charset.
          byte[] buffer = new byte[(int) f0.length()];
          FileInputStream fistream = new FileInputStream(f0);
          fistream.read(buffer);  fistream.close();
          String qmini = new String(buffer);

          StringBuffer iniSB = new StringBuffer(qmini);
		  	  char nowis = 0;
 			  	// Inserts '\r' before every bare '\n' so lines end in CRLF, the separator passed
 			  	// to restoreFromString: "a\nb" becomes "a\r\nb". The extra i++ steps past the
 			  	// inserted character.
 			  	for (int i = 0; i < iniSB.length(); i++)
 		  		{
		  			char prior = nowis;
 		  			nowis = iniSB.charAt(i);
 		  			if (nowis == '\n' && prior != '\r')
		  		  iniSB.insert(i++, '\r');
		  		}
   	  	qmini = iniSB.toString();
          // The trailing CRLF makes sure the last line is terminated like the others.
          qmfields = MQeFields.restoreFromString("\r\n", "[#0]", "(#0)#1=#2", qmini + "\r\n");
          // Any failure is printed and yields null, which the callers must handle.
          return qmfields;    // if we get this far
        } catch (FileNotFoundException fnfe) { _error("File not found", fnfe); return null; }
          catch    (IOException     ioex) { _error("IO Exception", ioex); return null; }
          catch    (Exception         e) { _error("MQeFields exception", e); return null; }
	}
    /*  loadIniFields method loads within a MQeFields object
        an INI-file residing in a local caller-defined directory */
	private static MQeFields loadIniFields(String dir, String qm)
	{
		String inifile = dir + File.separator + qm + File.separator + qm + ".ini";
		return loadIniFields(inifile);
	}

	/*  suggestName method suggests an unused name for the queue manager
		within its type-group */
	public static String suggestName(String qmtype)
	{
		String suggest[] = PostcardTasks.suggestNames(qmtype,1);
		return suggest[0];
	}

	/**
	 * AsyncSat and SyncSat both map to "Sat", so they draw names from one sequence. Candidates are
	 * QM_<host>_<type>, then the same name with 2, 3 and so on appended. For host "box", type Hub
	 * and count 2, the result is "QM_box_Hub" and "QM_box_Hub2" if both are free. Slots are filled
	 * from index 0, and a count of 0 gives an empty array.
	 */
	public static String[] suggestNames(String qmtype, int count)
	{
		String adjusted_qmtype = qmtype;
		if(adjusted_qmtype.equalsIgnoreCase("AsyncSat") ||
		   adjusted_qmtype.equalsIgnoreCase("SyncSat")
		  )
			adjusted_qmtype = "Sat";

      String[] theNames = new String[count];
		int i;

      GetHost gethost = new GetHost();
		String hostname = gethost.doWork();

		// Only the absence of an INI file is checked, not isQMnameValid.
		if (checkQMname("QM_"+hostname+"_"+adjusted_qmtype))
			theNames[theNames.length - count--] = "QM_"+hostname+"_"+adjusted_qmtype;
		i = 2;
		while (count > 0 && i < Integer.MAX_VALUE)
			if (checkQMname("QM_"+hostname+"_"+adjusted_qmtype+i))
			   theNames[theNames.length - count--] = "QM_"+hostname+"_"+adjusted_qmtype+i++;
         else i++;
      return theNames;
	}

	public static String suggestPort()
	{
      String retList[] = PostcardTasks.suggestPorts(1);
       return retList[0];
	}

	public static String[] suggestPorts(int number)
	{
	  String retList[] = new String[number];
		// The search starts at 3001, and the used-port table is read once. Ports above 65535
		// always fail to bind, so the search never finds one. The method returns null when fewer
		// than the requested number are free.
		int i = 3001;
	  Hashtable used_ports = PostcardTasks.getUsedPorts(PostcardTasks.getQMsDir());
		while (number > 0 && i < 100000)
			if (checkPort(i,used_ports))
			{
				retList[retList.length - number--] = Integer.toString(i++);
        }
      else i++;
		if (number < 1) return retList;  // all found, return 'em
		else return null;
	}


}
