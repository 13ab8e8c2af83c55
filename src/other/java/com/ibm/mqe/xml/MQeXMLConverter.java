package com.ibm.mqe.xml;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;

/**
 * <CODE>MQeXMLConverter</CODE> is a class that will offer the functionality to generate a XML document of an <CODE>MQeFields</CODE>
 * object or to interpret a XML document and creating an <CODE>MQefields</CODE>.
 * <P>
 * By default when the XML document has as a root: <CODE><MQeFields class="com.ibm.mqe.MQeFields"></CODE>. When no class attribute 
 * is mentioned in the root the resulting class will be <CODE>com.ibm.mqe.MQeFields</CODE>.
 * The document structure will start calling the <CODE>_putNode</CODE> method to every sub node of the document, known exceptions from the usual
 * case are defined as fields in this class.
 * <P>
 * The format at file level is:
 * <PRE><CODE>   
 *        AsciiField.setString("Oscar Wilde");
    	  AsciiFieldList.addElement("Frank Sinatra");
	  
	  Hashtable h = new Hashtable();
	  h.put("Helmud","Lang");
	  HashtableField.setTable(h);
	  ArrayField.setArray(byteArray);
	  
	  mqeFields.putObject("AsciiField",AsciiField);
	  mqeFields.putObject("AsciiFieldList",AsciiFieldList);
	  mqeFields.putObject("HashtableField",HashtableField);
	  mqeFields.putObject("ArrayField",ArrayField);
	  
	  XML_String = xmlConverter.toString(fields2);
       </CODE></PRE>
 *  the results will look like:
 * <PRE><CODE>&lt;MQeFields <B>class</B>="com.ibm.mqe.MQeFields"&gt;
	&lt;AsciiField <B>type</B>="ascii"&gt;Oscar Wilde&lt;/AsciiField&gt;
	&lt;AsciiFieldList <B>type</B>=<B>"object"</B> <B>class</B>=<B>"java.util.Vector"</B>&gt;
	        &lt;ITEM <B>type</B>="String"&gt;Frank Sinatra&lt;/ITEM&gt;
	&lt;/AsciiFieldList&gt;
	&lt;HashtableField <B>type</B>="object" <B>class</B>="java.util.Hashtable"&gt;
		&lt;ITEM <B>type</B>="String" <B>key</B>="Helmud"&gt;Lang&lt;/ITEM&gt;
		&lt;/HashtableField&gt;
	 &lt;ArrayField <B>type</B>="byte" count="7"&gt;AAEDAsIA&lt;/ArrayField&gt;
&lt;/MQeFields&gt;
	</CODE></PRE>
 * The part <CODE><B>class</B>="com.ibm.mqe.MQeFields"</CODE>, can be omitted.
 * <P>
 * The default XML document root is <CODE>MQeFields</CODE>, that can be override whittin each file 
 * with a root tag other than MQeFields. This element name become a Unicode string field for key 
 * <CODE>XML_Document_Root</CODE> in the created MQeFields object.
 * <P> 
 * This class has its own internal parser that is a <CODE>DOM</CODE> parser, and by default
 * a <CODE>Default_Errorhandler</CODE> that outputs the errors to the MQe trace facility.
 * <P>
 * Version <CODE>1.0.0</CODE>.
 */
public class MQeXMLConverter extends BaseXMLConverter
{
/**
 * Version <CODE>1.0.0</CODE>.
 */
public static short[] version = { 1,0,0 };

/**
 * Defined Document root. By default => MQeFields
 */
public String Document_Root = "MQeFields";

/**
 * Maps the readable element names of a XML document to the internal field names
 * used in the created <CODE>MQeFields</CODE> object.
 */
private java.util.Hashtable field_names = null;

/**
 * Default class used to create the MQeFields objects from a XML document format. Can be
 * overriden and extended.
 */
public String Default_Class = "com.ibm.mqe.MQeFields";

/**
           *  Constants
           */
  public static final String READABLE_LABEL_ORIGIN_QMGR        ="OriginQMgr";
  /**
   * These readable names match the keys of field_names and the tags written by toParameters.
   */
  public static final String READABLE_LABEL_DESTQ              ="DestQ";
  public static final String READABLE_LABEL_DESTQMGR           ="DestQMgr";
  public static final String READABLE_LABEL_ORIGQMGR           ="OrigQMgr";
  public static final String READABLE_LABEL_ORIGTIME           ="OrigTime";
  public static final String READABLE_LABEL_ORIGUID            ="OrigUID";
  public static final String READABLE_LABEL_WRAPMSG            ="WrapMsg";
  public static final String READABLE_LABEL_MSGTIME            ="MsgTime";
  public static final String READABLE_LABEL_MSGSTYLE           ="MsgStyle";
  public static final String READABLE_LABEL_EXPIRETIME         ="ExpireTime";
  public static final String READABLE_LABEL_RESEND             ="Resend";
  public static final String READABLE_LABEL_REPLYTOQMGR        ="ReplyToQMgr";
  public static final String READABLE_LABEL_REPLYTOQ           ="ReplyToQ";
  public static final String READABLE_LABEL_PRIORITY           ="Priority";
  public static final String READABLE_LABEL_MSGLOCKID          ="MsgLockID";
  public static final String READABLE_LABEL_MSGID              ="MsgID";
  public static final String READABLE_LABEL_MSGCORRELID        ="MsgCorrelID";
  public static final String READABLE_LABEL_INDEX_CONFIRMID    ="INDEX_CONFIRMID";
  public static final String READABLE_LABEL_INDEX_PREVIOUS_LOCKTYPE ="INDEX_PREVIOUS_LOCKTYPE";
  public static final String READABLE_LABEL_INDEX_TIME_ADDED   ="INDEX_TIME_ADDED";
  public static final String READABLE_LABEL_INDEX_LOCKTYPE     ="INDEX_LOCKTYPE";

/**
 * Constructor for <CODE>MQeXMLConverter</CODE>.
 * @param errorhandler  An <CODE>Errorhandler</CODE> to handle the errors that happens in the process. If the
 * parameter is specified as <CODE>null</CODE> a <CODE>Default_Errorhandler</CODE> is created and used.
 */
public MQeXMLConverter(Errorhandler errorhandler)
  {
    super(errorhandler);
    createField_names();
  }
/**
 * Creates the default field names, mapping readable names to the internal field names.
 * The translation from readable to internal names is only carried out when one 
 * of this names can be found in the XML document!
 */
private void createField_names()
  {
    // Keys are the readable tag names, values the internal keys that toParameters reads. A pair
    // must match the tag toParameters writes, or a round trip changes the key.
    field_names = new java.util.Hashtable();
    field_names.put("OriginQMgr","\u00B2");
    field_names.put("MsgID","\u00B1");
    field_names.put("MsgCorrelID","\u00B0");
    field_names.put("MsgLockID","\u00B8");
    field_names.put("Priority","\u00B3");
    field_names.put("ReplyToQ","\u00B5");
    field_names.put("ReplyToQMgr","\u00B6");
    field_names.put("Resend","\u00B9");
    field_names.put("ExpireTime","\u00BA");
    field_names.put("MsgStyle","\u00B7");
    field_names.put("MsgTime","\u00B4");
    field_names.put("WrapMsg","\u00BB");
	// first class fields
      field_names.put("DestQ","\u00B0DQ");
      field_names.put("DestQMgr","\u00B0DQM");
      field_names.put("OrigQMgr","\u00B0OQM");
      field_names.put("OrigTime","\u00B0OT");
      field_names.put("OrigUID","\u00B0OUID");
	// The logs
      field_names.put("INDEX_CONFIRMID","\u00B0CI");
      field_names.put("INDEX_PREVIOUS_LOCKTYPE","\u00B0CT");
      field_names.put("INDEX_TIME_ADDED","\u00B0TA");
      field_names.put("INDEX_LOCKTYPE","\u00B0LT");
  }


/**
  * Takes a long which represent a time in the format returned by System.currentTimeMillis()
  * and returns a <CODE>String</CODE> which has day/month/year /hour/min/sec as real times.
  */
public String longtoDateTimeString (long d)
  {
    java.util.Date date = new java.util.Date(d);
    java.util.Calendar cal = new java.util.GregorianCalendar();
    cal.setTime(date);
    StringBuffer sb = new StringBuffer("");
    sb.append(cal.get(java.util.Calendar.DATE)).append(" ");
    switch (cal.get(java.util.Calendar.MONTH))
      {
      case (0): sb.append("JANUARY"); break;
      case (1): sb.append("FEBRUARY"); break;
      case (2): sb.append("MARCH"); break;
      case (3): sb.append("APRIL"); break;
      case (4): sb.append("MAY"); break;
      case (5): sb.append("JUNE"); break;
      case (6): sb.append("JULY"); break;
      case (7): sb.append("AUGUST"); break;
      case (8): sb.append("SEPTEMBER"); break;
      case (9): sb.append("OCTOBER"); break;
      case (10): sb.append("NOVEMBER"); break;
      case (11): sb.append("DECEMBER"); break;
      }
    int yearSrc_int = cal.get(java.util.Calendar.YEAR);
    sb.append(" ").append(yearSrc_int).append(" ");
    int hour = cal.get(java.util.Calendar.HOUR_OF_DAY);
    int min = cal.get(java.util.Calendar.MINUTE);
    int sec = cal.get(java.util.Calendar.SECOND);
    int ms = cal.get(java.util.Calendar.MILLISECOND);
    sb.append(hour).append(":").append(min).append(":").append(sec).append(":").append(ms);
    return sb.toString();
  }



public MQeFields toMQeFields(byte[] xmlBArray) throws java.lang.Exception
  {
    java.lang.Object o = null;
    String xmlS = null;
try
  {
    // Uses the platform default charset, as toXMLbyteArray does. A byte round trip only matches
    // when both sides share that default.
    xmlS = new String(xmlBArray);
  }
catch (java.lang.Exception e)
  {
    errorhandler.error("The byte array could not be transformed to an MQeFields",e);
    throw (e);
  }
   return (toMQeFields(xmlS));
   }

public MQeFields toMQeFields(String xmlString) throws java.lang.Exception
  {
	java.lang.Object o = null;
    MQeFields result =  null;
	com.ibm.uia.xml.Element element = null;
try
  {
	// Parse failures are reported to the error handler and then rethrown unchanged.
	element = pars.parse(xmlString).getDocumentElement();
  }
catch (java.lang.Exception e)
  {
    errorhandler.error("The XML parser throw the following Exception",e);
    throw (e);
  }

    java.lang.String Object_class  = null;
    Object_class = (java.lang.String) element.getAttributeValue("class");
	// A missing class attribute is only a warning; the document is read as Default_Class.
	if (Object_class == null )
      {
        MQeException exc = new MQeException(69,"the root has no class attribute, by default the object return will be "+Default_Class);
		errorhandler.error("Warning",exc);
        Object_class = Default_Class;
      }
	// at this point we instantiate an object
    if (!isFieldsClass(Object_class))
      {
        // The class is checked before loadObject, so a root naming a class outside the MQeFields
        // hierarchy is rejected without being instantiated.
        MQeException exc = new MQeException(72,"the XML document doesn't represent an MQeFields: "+Object_class);
        errorhandler.error("The root class attribute does not name an MQeFields class",exc);
        throw exc;
      }
    o = MQe.loader.loadObject(Object_class);
    result = (MQeFields)o;
    // A root tag other than Document_Root is kept under XML_Document_Root, so toString writes the
    // same root tag back.
    if (!element.getNodeName().equals(Document_Root))
      {
       result.putUnicode("XML_Document_Root",element.getNodeName());
      }
    // now let's add the other nodes from the XML file
	boolean wrong_doc = false;
    // A root without children yields a fields object holding at most XML_Document_Root.
    int nbchildren = element.getNumberOfChildren();
	if (nbchildren != 0)
      {
java.util.Enumeration en = element.getChildren();
while (en.hasMoreElements())
  {
    com.ibm.uia.xml.Element child = (com.ibm.uia.xml.Element)en.nextElement();
	String name = child.getNodeName();
    // map readable names to the internal field names
      if (field_names.containsKey(name))
         {
           // Renaming the node makes _putNode store the child under the internal key, not the
           // readable one.
           child.setNodeName( (String)field_names.get(name) );
         }
	// name still holds the readable name here, because the node was renamed, not this variable.
	// Children whose names contain ArraySeperator are skipped entirely.
	if (name.indexOf(MQeFields.ArraySeperator) <0)
	  {
        try
	      {
            // A failing child does not stop the loop. The remaining children are still added, and
            // one exception is thrown after the loop. The error handler is not called for these
            // failures.
            result = _putNode(child,result);
          }
        catch (java.lang.Exception e)
	      {
		    // we might not really throw an exception here, but deal later on with it
            wrong_doc = true;
          }
      }
  }
}
    // Raised only after every child has been tried, so one bad node fails the whole document.
    if (wrong_doc == true)
      {
        // we throw an exception when a node could not be put into the fields
        throw new MQeException(72,"the XML document doesn't represent an MQeFields");
      }
	return(result);
}

/**
 * Checks, without initializing it, that the named class is <CODE>MQeFields</CODE> or a subclass of it.
 */
private static boolean isFieldsClass(String className)
  {
    // The converter's own loader is tried first, then the thread's context loader. Class.forName
    // with false does not run static initialisers. A class found by neither loader gives false.
    ClassLoader[] loaders = { MQeXMLConverter.class.getClassLoader(), Thread.currentThread().getContextClassLoader() };
    for (int i = 0; i < loaders.length; i++)
      {
        try
          {
            Class c = Class.forName(className, false, loaders[i]);
            return MQeFields.class.isAssignableFrom(c);
          }
        catch (java.lang.ClassNotFoundException e)
          {
            // try the next class loader
          }
      }
    return false;
  }

public String toTags(MQeFields mqefields) throws java.lang.Exception
  {
    StringBuffer sb = new StringBuffer("");
    sb.append(toParameters(mqefields));
    sb.append(super.toTags(mqefields));
  return(sb.toString());
  }

/**
 * Writes each well-known internal key under its readable tag and deletes it from mqefields, so the
 * argument is changed. Callers that need it intact pass a copy, as toString does.
 */
public String toParameters(MQeFields mqefields) throws java.lang.Exception
  {
    StringBuffer sb = new StringBuffer("");
    java.lang.Long msgTime = null;
 // first class fields
    if (mqefields.contains("\u00B2"))
      {
        sb.append(newLine());
        String a = mqefields.getAscii("\u00B2");
        mqefields.delete("\u00B2");
		sb.append("<").append("OriginQMgr").append(" type=\"ascii\">").append(a);
        sb.append("</").append("OriginQMgr").append(">");
      }
    if (mqefields.contains("\u00B1"))
      {
        sb.append(newLine());
        sb.append("<MsgID type=\"byte\">");
		byte[] b = mqefields.getArrayOfByte("\u00B1");
		if (null != b)
          {
          // An array is written as its length and then its values, so {1,2,3} becomes "[3]
          // {1;2;3}". When no array is returned, a single byte is written instead.
          sb.append("[").append(b.length).append("] {");
	 	  for (int cpt = 0;cpt < b.length -1; cpt ++)
		    {
		      sb.append(java.lang.Byte.toString(b[cpt])).append(";");
            }
          if (b.length > 0) sb.append(java.lang.Byte.toString(b[b.length-1]));
          sb.append("}");
          }
        else
          {
            byte b2 = mqefields.getByte("\u00B1");
			sb.append(java.lang.Byte.toString(b2));
          }
        sb.append("</MsgID>");
        mqefields.delete("\u00B1");
      }
    if (mqefields.contains("\u00B0"))
      {
        sb.append(newLine());
        sb.append("<MsgCorrelID type=\"byte\">");
		byte[] b = mqefields.getArrayOfByte("\u00B0");
		if (null != b)
          {
          sb.append("[").append(b.length).append("] {");
	 	  for (int cpt = 0;cpt < b.length -1; cpt ++)
		    {
		      sb.append(java.lang.Byte.toString(b[cpt])).append(";");
            }
          if (b.length > 0) sb.append(java.lang.Byte.toString(b[b.length-1]));
          sb.append("}");
          }
        else
          {
            byte b2 = mqefields.getByte("\u00B0");
			sb.append(java.lang.Byte.toString(b2));
          }
        sb.append("</MsgCorrelID>");
        mqefields.delete("\u00B0");
      }
    if (mqefields.contains("\u00B8"))
      {
        sb.append(newLine());
        sb.append("<MsgLockID type=\"long\">");
        long b = mqefields.getLong("\u00B8");
        sb.append(b).append("</MsgLockID>");
        mqefields.delete("\u00B8");
      }
    if (mqefields.contains("\u00B3"))
      {
        sb.append(newLine());
		byte b = mqefields.getByte("\u00B3");
        mqefields.delete("\u00B3");
        sb.append("<Priority type=\"byte\">").append(java.lang.Byte.toString(b));
        sb.append("</Priority>");
      }
    if (mqefields.contains("\u00B5"))
      {
        sb.append(newLine());
        String a = mqefields.getAscii("\u00B5");
        mqefields.delete("\u00B5");
		sb.append("<ReplyToQ type=\"ascii\">").append(a);
        sb.append("</ReplyToQ>");
      }
    if (mqefields.contains("\u00B6"))
      {
        sb.append(newLine());
        String a = mqefields.getAscii("\u00B6");
        mqefields.delete("\u00B6");
		sb.append("<ReplyToQMgr type=\"ascii\">").append(a);
        sb.append("</ReplyToQMgr>");
      }
    if (mqefields.contains("\u00B9"))
      {
        sb.append(newLine());
        boolean a = mqefields.getBoolean("\u00B9");
        mqefields.delete("\u00B9");
		sb.append("<Resend type =\"boolean\">").append(a);
        sb.append("</Resend>").append(newLine());
      }
    if (mqefields.contains("\u00B7"))
      {
        sb.append(newLine());
        int a = mqefields.getInt("\u00B7");
        mqefields.delete("\u00B7");
        String comment = "unknown";
        // Only 8, 2 and 1 get a name in the comment attribute; any other value is labelled
        // "unknown", but the number itself is always written.
        if (a == 8) comment = "Datagram";
        if (a == 2) comment = "Reply";
        if (a == 1) comment = "Request";
		sb.append("<MsgStyle type=\"int\" comment=\"").append(comment).append("\">");
        sb.append(a);
        sb.append("</MsgStyle>");
      }
/**
           *  Ammendmends for first class MQMsgs  i.e. DestQ, DestQMgr, OrigQMgr
           */
    if (mqefields.contains("\u00B0DQ"))
      {
        sb.append(newLine());
        String a = mqefields.getAscii("\u00B0DQ");
        mqefields.delete("\u00B0DQ");
		sb.append("<DestQ type=\"ascii\">").append(a);
        sb.append("</DestQ>");
      }
    if (mqefields.contains("\u00B0DQM"))
      {
        sb.append(newLine());
        String a = mqefields.getAscii("\u00B0DQM");
        mqefields.delete("\u00B0DQM");
		sb.append("<DestQMgr type=\"ascii\">").append(a);
        sb.append("</DestQMgr>");
      }
    if (mqefields.contains("\u00B0OQM"))
      {
        sb.append(newLine());
        String a = mqefields.getAscii("\u00B0OQM");
        mqefields.delete("\u00B0OQM");
		sb.append("<OrigQMgr type=\"ascii\">").append(a);
        sb.append("</OrigQMgr>");
      }
    if (mqefields.contains("\u00B4"))
      {
        sb.append(newLine());
        long src = mqefields.getLong("\u00B4");
        msgTime = new java.lang.Long(src);
        mqefields.delete("\u00B4");
		// The comment attribute only aids reading; the element text keeps the raw long value.
		String comment = longtoDateTimeString(src);
		sb.append("<MsgTime type=\"long\" comment=\"").append(comment).append("\">");
        sb.append(src);
        sb.append("</MsgTime>");
      }
    if (mqefields.contains("\u00BB"))
      {
        sb.append(newLine());
        sb.append("<WrapMsg type=\"byte\">");
		byte[] b = mqefields.getArrayOfByte("\u00BB");
		if (null != b)
          {
          sb.append("[").append(b.length).append("] {");
	 	  for (int cpt = 0;cpt < b.length -1; cpt ++)
		    {
		      sb.append(java.lang.Byte.toString(b[cpt])).append(";");
            }
          if (b.length > 0) sb.append(java.lang.Byte.toString(b[b.length-1]));
          sb.append("}");
          }
        else
          {
            byte b2 = mqefields.getByte("\u00BB");
			sb.append(java.lang.Byte.toString(b2));
          }
        sb.append("</WrapMsg>");
        mqefields.delete("\u00BB");
      }
    if (mqefields.contains("\u00BA"))
      {
        sb.append(newLine());
		String comment = null;
        long src = System.currentTimeMillis();
		long expiretime = 0;

		// Only the long and int forms are accepted. Any other type throws before the key is
		// deleted, so the whole conversion fails.
		switch (mqefields.dataType("\u00BA"))
		  {
// in this case our treatment of the data is easy, the long value repesent a java time computation
			case '\u00C7' :
              {
				// The long form is an absolute time, written as is with a readable comment.
				expiretime = mqefields.getLong("\u00BA");
                comment = longtoDateTimeString(expiretime);
				sb.append("<ExpireTime type=\"long\" comment=\"").append(comment).append("\">");
				sb.append(expiretime);
                sb.append("</ExpireTime>");
              }
			break;
// in this case we expect an integer value to add to the value of key MsgTime
		    case '\u00C6' :
			  {
                // The int form is written as is; only the comment attribute uses the sum of it and
                // the long under the MsgTime key, or the current time when there is none.
                int expireint = mqefields.getInt("\u00BA");
                long src2 = (msgTime != null) ? msgTime.longValue() : src;
                expiretime = expireint + src2;
                comment = longtoDateTimeString(expiretime);
				sb.append("<ExpireTime type=\"int\" comment=\"").append(comment).append("\">");
				sb.append(expireint);
				sb.append("</ExpireTime>");
			  }
			break;
		    default :
              {
             java.lang.Exception exc = new java.lang.Exception("ExpireTime neither int nor long!");
			 throw (exc);
              }
	      }
        mqefields.delete("\u00BA");
      }

/**
           *  lines for the recover log index
           */

     if (mqefields.contains("\u00B0CI"))
      {
        sb.append(newLine());
        long a = mqefields.getLong("\u00B0CI");
        mqefields.delete("\u00B0CI");
		sb.append("<INDEX_CONFIRMID type=\"long\">").append(a);
        sb.append("</INDEX_CONFIRMID>");
      }

     if (mqefields.contains("\u00B0CT"))
      {
        sb.append(newLine());
        byte b = mqefields.getByte("\u00B0CT");
        mqefields.delete("\u00B0CT");
        // The comment gives the lock state name and the element text keeps the raw byte.
        String s = lockTypeToString(b);
		sb.append("<INDEX_PREVIOUS_LOCKTYPE type=\"byte\" comment=\"").append(s);
		sb.append("\">").append(java.lang.Byte.toString(b));
        sb.append("</INDEX_PREVIOUS_LOCKTYPE>");
      }

     if (mqefields.contains("\u00B0TA"))
      {
        sb.append(newLine());
        long src = mqefields.getLong("\u00B0TA");
        mqefields.delete("\u00B0TA");
		String comment = longtoDateTimeString(src);
		sb.append("<INDEX_TIME_ADDED type=\"long\" comment=\"").append(comment);
		sb.append("\">").append(src);
        sb.append("</INDEX_TIME_ADDED>");
      }

     if (mqefields.contains("\u00B0LT"))
      {
        sb.append(newLine());
        byte b = mqefields.getByte("\u00B0LT");
        mqefields.delete("\u00B0LT");
        String s = lockTypeToString(b);
		sb.append("<INDEX_LOCKTYPE type=\"byte\" comment=\"").append(s);
		sb.append("\">").append(java.lang.Byte.toString(b));
        sb.append("</INDEX_LOCKTYPE>");
      }

  return(sb.toString());
  }

/**
 * Maps the known lock-state bytes to names; any other value gives "unknown" and never null.
 */
public String lockTypeToString(byte b)
  {
    String s = null;
    switch ((byte)b)
      {
                     case -16            : s="locked for browse"; break;
                     case -13            : s="confirming"; break;
                     case -14            : s="put unconfirmed"; break;
                     case -15            : s="get unconfirmed or transmitting"; break;
                     case 0              : s="unlocked"; break;
                     case -1             : s="undefined"; break;
                     default           : s="unknown"; break;
                     }
    return (s);
  }

public String toString(MQeFields mqefields) throws java.lang.Exception
  {
    java.lang.String Object_class = mqefields.getClass().getName();
	// Work on a copy, because toParameters deletes every key it writes; the top-level keys of the
	// caller's object are left in place.
	MQeFields mqe = new MQeFields();
    mqe.copy(mqefields,true);
    // Nests the field lines one level under the root; the outdent before the closing tag restores
    // the level.
    indent();
    String rootname = null;
	if (mqe.contains("XML_Document_Root"))
      {
	   try
	     {
	       // The root name is removed from the copy so it is not also written as an ordinary
	       // field.
	       rootname = mqe.getUnicode("XML_Document_Root");
           mqe.delete("XML_Document_Root");
	     }
       catch (java.lang.Exception e)
	     {
	       // should never happen
	     }
      }
    else
      {
	    rootname = Document_Root;
      }
    StringBuffer sb = new StringBuffer("<");
	// The class attribute comes from the argument's runtime class, not from the plain MQeFields
	// copy, so toMQeFields can recreate the same subclass.
	sb.append(rootname).append(" class=\"").append(Object_class).append("\">");
		// we do parameters at first and then tags
	sb.append(toParameters(mqe));
    // toParameters has already deleted the well-known keys from mqe, so this toTags call, which
    // runs toParameters again, adds nothing for them, and super.toTags writes only the remaining
    // fields. No field is written twice.
    sb.append(toTags(mqe));
		// done with base conversion
    outdent();
    sb.append(newLine()).append("</").append(rootname).append(">");
	return (sb.toString());
  }


public byte[] toXMLbyteArray(MQeFields mqefields) throws java.lang.Exception
{
  // Encodes with the platform default charset; see toMQeFields(byte[]).
  return (toString(mqefields).getBytes());
}

}
