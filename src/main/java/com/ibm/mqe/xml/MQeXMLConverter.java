package com.ibm.mqe.xml;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.uia.xml.Element;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;

/**
 * This class will provide methods to transform a MQeFields object into an XML string and vice-versa. <br>
 * <br>
 * MQeXMLConverter also replaces the internal codes of known MQe fields by human readable labels,
 * and adds a readable comment for times, lock types and message styles.
 */
public class MQeXMLConverter extends BaseXMLConverter {
  /** version of the class */
  public static short[] version = { 1, 0, 0 };

  /** the only Constructor by default attach an ErrorHandler */
  public MQeXMLConverter(ErrorHandler eh) {
    super(eh);
  }// end of CTOR

  /**
   * The root tag name written for an MQeFields; a different root read from XML is kept under "XML_Document_Root".
   */
  public String Document_Root = "MQeFields";

  // class loaded when the root element has no class attribute
  public String Default_Class = "com.ibm.mqe.MQeFields";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_ORIGIN_QMGR = "OriginQMgr";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_DESTQ = "DestQ";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_DESTQMGR = "DestQMgr";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_ORIGQMGR = "OrigQMgr";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_ORIGTIME = "OrigTime";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_ORIGUID = "OrigUID";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_WRAPMSG = "WrapMsg";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_MSGTIME = "MsgTime";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_MSGSTYLE = "MsgStyle";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_EXPIRETIME = "ExpireTime";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_RESEND = "Resend";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_REPLYTOQMGR = "ReplyToQMgr";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_REPLYTOQ = "ReplyToQ";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_PRIORITY = "Priority";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_MSGLOCKID = "MsgLockID";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_MSGID = "MsgID";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_MSGCORRELID = "MsgCorrelID";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_INDEX_CONFIRMID = "INDEX_CONFIRMID";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_INDEX_PREVIOUS_LOCKTYPE = "INDEX_PREVIOUS_LOCKTYPE";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_INDEX_TIME_ADDED = "INDEX_TIME_ADDED";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_INDEX_LOCKTYPE = "INDEX_LOCKTYPE";

  /** a key to displayal the field label */
  public static final String READABLE_LABEL_JMS_VERSION = "JMS version";

  /** a jms version 1 code to displayal the previous field label */
  public static final String INDEX_PREVIOUS_LOCKTYPE_v1 = "°CT";

  /** a jms version 1 code to displayal the field label */
  public static final String INDEX_TIME_ADDED_v1 = "°TA";

  /** a code to displayal the field label */
  public static final String INDEX_CONFIRMID = "°CI";

  /** a code to displayal the field label */
  public static final String INDEX_LOCKTYPE = "°LT";

  /** a code to displayal the field label */
  private static final String INDEX_QUEUE_SEQUENCE = "°QS";

  /**
   * a list of possible values returned by XML display (locktype field)
   */
  public static final byte LOCK_BROWSE = -16;

  /** a key to displayal the field label */
  public static final byte LOCK_CONFIRMING = -13;

  /** a key to displayal the field label */
  public static final byte LOCK_GET_UNCONFIRMED = -12;

  /** a key to displayal the field label */
  public static final byte LOCK_BROWSE_GET_UNCONFIRMED = -11;

  /** a key to displayal the field label */
  public static final byte LOCK_PUT_UNCONFIRMED = -14;

  /** a key to displayal the field label */
  public static final byte LOCK_TRANSMITTING = -15;

  /** a key to displayal the field label */
  public static final byte LOCK_UNDEFINED = -1;

  /** a key to displayal the field label */
  public static final byte LOCK_UNLOCKED = 0;

  public static final String READABLE_LABEL_INDEX_QUEUE_SEQUENCE = "INDEX_QUEUE_SEQUENCE";

  private static final String INDEX_EFFECTIVE_PRIORITY = "°EP";

  /**
   * Must stay above replacementList. Being non-final, it is set in textual order, so if declared
   * later it would still be null when the table is built, and a column-0 lookup reaching that row
   * would throw NullPointerException.
   */
  private static String READABLE_LABEL_INDEX_EFFECTIVE_PRIORITY = "INDEX_EFFECTIVE_PRIORITY";

  /**
   * This is the 2d array switching between the displayable label and the internal code of known fields.<br>
   * 
   * It also gives the expected type of each field, which is used to detect errors as well.<br>
   */
  public static final String[][] replacementList = { /* { 0=displayable label , 1=internal code , 2=type } */
  { "OriginQMgr", "²", "ascii" },
      { "MsgTime", "´", "long" }, // The message time is of the form "number of milliseconds since january first 1970".
      { "MsgID", "±", "byte" },
      { "MsgCorrelID", "°", "byte" }, { "MsgLockID", "¸", "long" }, { "Priority", "³", "byte" }, { "ReplyToQ", "µ", "ascii" }, { "ReplyToQMgr", "¶", "ascii" },
      { "Resend", "¹", "boolean" }, { "MsgStyle", "·", "int" }, { "ExpireTime", "º", "long" }, { "WrapMsg", "»", "byte" }, { "DestQ", "°DQ", "ascii" },
      { "DestQMgr", "°DQM", "ascii" }, { "OrigQMgr", "°OQM", "ascii" }, { "OrigTime", "°OT", "long" }, { "OrigUID", "°OUID", "ascii" },
      { "INDEX_CONFIRMID", "°CI", "long" }, { "INDEX_TIME_ADDED", "°TA", "long" }, { "INDEX_LOCKTYPE", "°LT", "byte" },
      { "INDEX_PREVIOUS_LOCKTYPE", "°CT", "byte" }, { "INDEX_QUEUE_SEQUENCE", "°QS", "long" },
      { READABLE_LABEL_INDEX_EFFECTIVE_PRIORITY, "°EP", "byte" },
      { "JMS version", "¼", "short" }
      };

  /**
   * @return a <String> that reprensent a date,time
   * @param <long> time a date/time coded in long
   */
  public String longtoDateTimeString(long time) {
    // Uses the default time zone, and fields are not zero-padded. In UTC, 1000 gives "1 JANUARY
    // 1970 0:0:1:0".
    Date d = new Date(time);
    Calendar cal = new GregorianCalendar();
    cal.setTime(d);
    StringBuffer sb = new StringBuffer("");
    sb.append(cal.get(Calendar.DAY_OF_MONTH)).append(" ");
    // Calendar.MONTH is zero-based, so 0 is January. A GregorianCalendar gives only 0 to 11, so
    // the default case appends nothing.
    switch (cal.get(Calendar.MONTH)) {
    case 0:
      sb.append("JANUARY");
      break;
    case 1:
      sb.append("FEBRUARY");
      break;
    case 2:
      sb.append("MARCH");
      break;
    case 3:
      sb.append("APRIL");
      break;
    case 4:
      sb.append("MAY");
      break;
    case 5:
      sb.append("JUNE");
      break;
    case 6:
      sb.append("JULY");
      break;
    case 7:
      sb.append("AUGUST");
      break;
    case 8:
      sb.append("SEPTEMBER");
      break;
    case 9:
      sb.append("OCTOBER");
      break;
    case 10:
      sb.append("NOVEMBER");
      break;
    case 11:
      sb.append("DECEMBER");
      break;
    default:
      break;
    }
    int year = cal.get(Calendar.YEAR);
    sb.append(" ").append(year).append(" ");
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    int minute = cal.get(Calendar.MINUTE);
    int second = cal.get(Calendar.SECOND);
    int milli = cal.get(Calendar.MILLISECOND);
    sb.append(hour).append(":").append(minute).append(":").append(second).append(":").append(milli);
    return (sb.toString());

  }

  /**
   * Convert an array of bytes into an MQeFields object. This array of bytes must represent an XML document. In fact this method call toMQeFields(String
   * at);
   * 
   * @throws Exception
   *           if there is a problem on the conversion between the bytes array and the MQeFields object
   * @return an MQeFields object, the result of the conversion.
   * @param <byte[]> at It is a byte array that contains all the information on the MQeFields object to be convert.
   */
  public MQeFields toMQeFields(byte[] at) throws Exception {

    String tempString;

    /*
     * first create a String that contains the doc
     */
    try {
      // Decoded with the platform default charset, the same one toXMLbyteArray encodes with, so
      // bytes round-trip only between JVMs that share it. A null array fails here; the failure is
      // reported, then rethrown.
      tempString = new String(at);
    } catch (Exception e) {
      errorhandler.error("The byte array could not be transformed to an MQeFields", e);
      throw e;
    }

    return (toMQeFields(tempString));

  }

  /**
   * Convert a string into an MQeFields object. This String must represent an XML document.<br>
   * <br>
   * Child elements whose name is a displayable label of replacementList are stored under the internal code.
   * Child elements whose name contains ':' are skipped.
   * 
   * @throws Exception
   *           if something went wrong
   * @return an MQeFields object translated from the XML string
   * @param <String>
   *          tempString a <String> containing the XML description of the object to process
   * @see #convertToReadable(MQeXMLFieldData)
   */
  public MQeFields toMQeFields(String tempString) throws Exception {

    Element elementRoot = null;
    MQeFields res = null;

    try {
      // Parse failures are reported to the error handler, then rethrown unchanged.
      elementRoot = pars.parse(tempString).getDocumentElement();
    } // ens of try catch block
    catch (Exception pe) {
      errorhandler.error("The XML parser throw the following Exception", pe);
      throw pe;
    }

    boolean zeExceptionCaught = false;

    // A missing class attribute is only reported as a warning (code 69), and conversion goes on
    // with Default_Class.
    String className = elementRoot.getAttributeValue("class");
    if (className == null) {
      Exception ne = new MQeException(Except_attribute_notpresent, "the root has no class attribute, by default the object return will be " + Default_Class);
      errorhandler.error("Warning", ne);
      className = Default_Class;
    }
    // The class is loaded without initialization and its type is checked before anything is
    // instantiated. A class attribute that names something other than an MQeFields is rejected
    // with code 72 before any of its static code runs.
    Class fieldsClass = Class.forName(className, false, MQeXMLConverter.class.getClassLoader());
    if (!MQeFields.class.isAssignableFrom(fieldsClass)) {
      throw new MQeException(Except_wrong_XML, "the XML document doesn't represent an MQeFields");
    }
    res = (MQeFields) MQe.loadObject(className);

    // if an other root element was used, save it in the mqefields
    if (!elementRoot.getNodeName().equals(Document_Root)) {
      // A non-default root name is kept so toString writes the same tag back. toString removes
      // this entry from its copy before writing the fields.
      res.putUnicode("XML_Document_Root", elementRoot.getNodeName());
    }

    // A root with no children yields the freshly loaded object, holding only XML_Document_Root if
    // the root name differed.
    if (elementRoot.getNumberOfChildren() != 0) { // an empty mqefields can be valid.

      for (Enumeration e = elementRoot.getChildren(); e.hasMoreElements();) {

        Element elt = null;
        String name = null;

        elt = (Element) e.nextElement();
        name = elt.getNodeName();

        int positionInTable = getRepListPosFromName(convertSpecialXMLMacrosToCharactersForFieldName(name), 0); // look up the displayable label in replacementList

        if (positionInTable >= 0) {
          // Only the element is renamed. name keeps the original label, and the ':' test below
          // checks that label.
          elt.setNodeName(replacementList[positionInTable][1]);
        }

        // Elements whose original name contains ':' are ignored entirely, even when their label
        // matched the table.
        if (name.indexOf(':') < 0) {

          try {

            // _putNode may return a different MQeFields, and later children must be added to the
            // returned one.
            res = _putNode(elt, res); // the returned MQeFields will be the one to go on with.

          } // end of try
          catch (Exception ex) {
            // A failing child does not stop the loop, so the remaining children are still added.
            // The flag then makes the whole call fail with code 72, and the partly filled result
            // is dropped. The caught exception is not passed to the error handler.
            zeExceptionCaught = true;
          } // end of catch block

        }// end of if

      }// end of for loop

    }// end of if

    if (zeExceptionCaught) {
      throw new MQeException(Except_wrong_XML, "the XML document doesn't represent an MQeFields");
    }
    return (res); // success

  }

  /**
   * try to display in a more human way: a known internal field code is replaced by its readable label,
   * and times, lock types and message styles get a readable comment.
   * 
   * @exception Exception
   *              any problem occurs during the parsing that is considerated as errors.
   * @param <BaseXMLConverter>
   *          MQeXMLFieldData xdata the field to convert
   */
  public void convertToReadable(MQeXMLFieldData xdata) throws Exception {

    // Column 1 holds internal codes. A field whose name is not among them is left exactly as it
    // was.
    int position = getRepListPosFromName(xdata.name, 1); // look up the internal code in replacementList

    if (position >= 0) {

      // then the name is a know name, else do nothing.

      if ((xdata.name).equals("º")) { // ExpireTime

        // A long ExpireTime is an absolute time in milliseconds since 1 January 1970 and is
        // converted directly.
        if (xdata.type.equals("long")) {

          try {
            long valueToParse = Long.parseLong(xdata.data);
            String expt = longtoDateTimeString(valueToParse);
            xdata.comment = " comment=" + '"' + expt + '"';
          } catch (Exception e) {
            // Exceptions in the ExpireTime branch go only into the comment; unlike the branch
            // below, they are not passed to errorhandler.
            xdata.comment = " comment=" + '"' + "ERROR EXCEPTION FOUND (e=" + e + ")" + '"';
          }

        } // case long field name is ExpireTime
        else {
          if (xdata.type.equals("int")) {
            try {
              // An int ExpireTime is an offset from MsgTime, which is read from mqefieldcopy, so
              // this works only on a copy made by toString. For example, 60000 plus a MsgTime of
              // 1000 gives 61000. With no copy or no MsgTime, the exception becomes the comment.
              final long expiry = Integer.parseInt(xdata.data) + mqefieldcopy.getLong("´"); // field '´' is 'MsgTime'
              String expt = longtoDateTimeString(expiry);
              xdata.comment = " comment=" + '"' + expt + '"';
            } catch (Exception e) {
              xdata.comment = " comment=" + '"' + "ERROR EXCEPTION FOUND (e=" + e + ")" + '"';
            }
          } // case int field name is ExpireTime
          else {
            // Any type other than long or int gets only this warning, and the data is not parsed.
            xdata.comment = " comment=" + '"' + "ERROR WRONG TYPE (Expecting type=long or int)" + '"';
          }
        }

      } else { // the field name is NOT "ExpireTime"

        // Any readable comment written below replaces this type warning. The warning survives only
        // for codes that get no such comment.
        if (!xdata.type.equals(replacementList[position][2])) {
          xdata.comment = " comment=" + '"' + "ERROR WRONG TYPE (Expecting type=" + replacementList[position][2] + ")" + '"';
        }

        try {
          // Lock types are parsed as byte, so a value outside -128..127 throws and ends up in the
          // error comment. In-range values without a constant read "unknown".
          if ((xdata.name).equals("°CT") || (xdata.name).equals("°LT")) { // INDEX_PREVIOUS_LOCKTYPE or INDEX_LOCKTYPE
            byte lockTypeValue = Byte.parseByte(xdata.data);
            String readableLockType = lockTypeToString(lockTypeValue);
            xdata.comment = " comment=" + '"' + readableLockType + '"';

          } else if ((xdata.name).equals("´")) { // MsgTime

            long valueToParse = Long.parseLong(xdata.data);
            String expt = longtoDateTimeString(valueToParse);
            xdata.comment = " comment=" + '"' + expt + '"';

          } else if ((xdata.name).equals("·")) { // MsgStyle

            int msgTypeValue = Integer.parseInt(xdata.data);
            String msgTypeString = msgTypeToString(msgTypeValue);
            xdata.comment = " comment=" + '"' + msgTypeString + '"';
          } else if ((xdata.name).equals("°TA")) { // INDEX_TIME_ADDED

            long valueToParse = Long.parseLong(xdata.data);
            String expt = longtoDateTimeString(valueToParse);
            xdata.comment = " comment=" + '"' + expt + '"';
          }
        }

        catch (Exception e) {
          xdata.comment = " comment=" + '"' + "ERROR EXCEPTION FOUND (e=" + e + ")" + '"';
          errorhandler.error("Generic exception caught.", e);
        }

      }

      // Renamed last because every check above compares xdata.name with internal codes; renaming
      // earlier would produce no comments.
      xdata.name = replacementList[position][0]; // switch to the displayable label

    }// end of readable

  }

  /**
   * converts the field to its readable form, then formats it.
   * 
   * @return a <String> a description of xdata
   * @param <BaseXMLConverter>
   *          xdata The field in question to format
   * @exception Exception
   *              any exception met during processing is considerated to be an error
   * @see #convertToReadable(MQeXMLFieldData)
   */
  public String formatFieldData(MQeXMLFieldData xdata) throws Exception {

    // Converted first so the base formatter receives the readable label and comment rather than
    // the internal code.
    this.convertToReadable(xdata);
    return super.formatFieldData(xdata);

  }

  /**
   * Converts a lock type code to its String counterpart.
   * 
   * @return <String> a description representing the lock
   * @param <byte>
   *          lockTypeValue : the code representating this locktype, it can be among this list LOCK_BROWSE=-16;<br>
   *          LOCK_CONFIRMING=-13;<br>
   *          LOCK_GET_UNCONFIRMED=-12;<br>
   *          LOCK_BROWSE_GET_UNCONFIRMED=-11;<br>
   *          LOCK_PUT_UNCONFIRMED=-14;<br>
   *          LOCK_TRANSMITTING=-15;<br>
   *          LOCK_UNDEFINED=-1;<br>
   *          LOCK_UNLOCKED=0;<br>
   */
  public String lockTypeToString(byte lockTypeValue) {
    String readableLockType = null;

    switch (lockTypeValue) {

    case LOCK_BROWSE:
      readableLockType = "locked for browse";
      break;
    case LOCK_CONFIRMING:
      readableLockType = "confirming";
      break;
    case LOCK_GET_UNCONFIRMED:
      readableLockType = "get unconfirmed or transmitting";
      break;
    case LOCK_BROWSE_GET_UNCONFIRMED:
      readableLockType = "browse get unconfirmed";
      break;
    case LOCK_PUT_UNCONFIRMED:
      readableLockType = "put unconfirmed";
      break;
    case LOCK_TRANSMITTING:
      readableLockType = "transmitting";
      break;
    case LOCK_UNDEFINED:
      readableLockType = "undefined";
      break;
    case LOCK_UNLOCKED:
      readableLockType = "unlocked";
      break;
    default:
      readableLockType = "unknown";
    }

    return readableLockType;
  }// end of lockTypeToString

  /**
   * Convert a message style number to a String.
   * 
   * @return <String>
   * @param <int>
   *          msgTypeValue : it contains the number code to be converted to readbility
   */
  public String msgTypeToString(int msgTypeValue) {
    // Only 1, 2 and 8 are named; every other style reads "unknown".
    switch (msgTypeValue) {
    case 1:
      return "Request";
    case 2:
      return "Reply";
    case 8:
      return "Datagram";
    default:
      return "unknown";
    } // end of case

  }

  /**
   * this copy is used to process the MQeFields being converted. It is made in toString(MQeFields).
   */
  public MQeFields mqefieldcopy = null;

  /**
   * Convert an MQeFields object into an XML String.
   * 
   * @throws Exception
   *           if the converssion from the MQeFields object throws and exception
   * @return a <String>
   * @param <MQeFields>
   *          mFields to conver to xml
   */
  public String toString(MQeFields mFields) throws Exception {

    // The runtime class, not the declared type, goes into the class attribute, so toMQeFields
    // reloads the same subclass.
    String startAt = mFields.getClass().getName();

    String tagName = null;

    if (mqefieldcopy != null) {
      mqefieldcopy = null;
    }
    // The deep copy lets XML_Document_Root be removed without altering the caller's object. It
    // stays in mqefieldcopy for the ExpireTime lookup in convertToReadable while toTags runs.
    mqefieldcopy = mFields.deepCopy();

    // indent() and outdent() are paired around toTags.
    indent();
    if (mqefieldcopy.contains("XML_Document_Root")) {
      try {
        tagName = mqefieldcopy.getUnicode("XML_Document_Root");
        mqefieldcopy.delete("XML_Document_Root");
      } catch (Exception lse) {
      }
    } else {
      tagName = Document_Root;
    }

    // prepare the message to return
    StringBuffer sb = new StringBuffer("<");
    sb.append(tagName).append(" class=\"").append(startAt).append("\">");
    sb.append(toTags(mqefieldcopy));
    outdent();
    sb.append(newLine()).append("</").append(tagName).append(">");

    return sb.toString();

  }

  /**
   * Convert an MQeFields object to an XML byte array.
   * 
   * @throws Exception
   *           if the converssion from the MQeFields object throws an exception
   * @return an array of bytes encoding the MQeFields passed.
   * @param <MQeFields>
   *          mf the MQefields object to convert to xml
   */
  public byte[] toXMLbyteArray(MQeFields mf) throws Exception {
    String tmpString = this.toString(mf);
    // Encoded with the platform default charset; toMQeFields(byte[]) decodes with the same
    // default.
    return tmpString.getBytes();
  }

  /**
   * Looks up inside the replacementList for a name and return its position.
   * 
   * @param <String>
   *          name field to look for
   * @param <int>
   *          n column to look in: 0 for displayable labels and 1 for internal codes
   * @return a int with the position the 2d array of the name or -1 if not found.
   */
  int getRepListPosFromName(String name, int n) {

    // Linear scan that returns the first match. A null name matches nothing and gives -1, and n
    // must be a column index from 0 to 2.
    for (int i = 0; i < replacementList.length; i++) {
      if (replacementList[i][n].equals(name)) {
        return i;
      }
    }
    return -1;
  }

}// end of class MQeXMLConverter
