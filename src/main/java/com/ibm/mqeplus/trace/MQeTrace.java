package com.ibm.mqeplus.trace;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTraceInterface;
import com.ibm.mqeplus.tools.MQeAssistant;

import java.text.DateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.TimeZone;

/** Class: com.ibm.mqeplus.trace.MQeTrace
*
* Description:    This class is the trace object that is used for
*                 MQ Everyplace.
*/

public class MQeTrace implements MQeTraceInterface
{
    public static short version[] = { 1, 0, 0 };

    /**
     * Security, prefix and logging start off; the other message classes start on.
     */
    public boolean MsgInf = true;
    public boolean MsgWarn = true;
    public boolean MsgErr = true;
    public boolean MsgSecurity = false;
    public boolean MsgSys = true;
    public boolean MsgDebug = true;
    public boolean MsgLog = false;
    public boolean MsgTime = true;
    public boolean MsgPrefix = false;
    public boolean MsgThread = true;

    /**
     * Static, so all MQeTrace objects share one table; activate replaces it and close clears it
     * for every instance once no trace handler is left.
     */
    protected static Hashtable msgTable = null;

    protected String title = "";
    protected ResourceBundle resource = null;

    public MQeTrace()
    {
        super();
    }


   public MQeTrace(String title, String language)
   {
        activate(title, language);
    }

    public void activate(String title, String language)
    {
        try
        {
            this.title = title;

            // Messages added earlier through any instance are discarded here.
            msgTable = new Hashtable();

            if(language == null)
                language = "com.ibm.mqeplus.trace.MQeTraceBridgeResource";

            // If the bundle fails to load, the exception skips registration below and is only
            // reported.
            addMessageBundle(language);

            DateFormat actualDate = DateFormat.getDateTimeInstance();

            actualDate.setTimeZone(TimeZone.getDefault());

            MQe.setTraceHandler(this);
        }
        catch(Exception e)
        {
            MQeAssistant._error("Failed to set the trace handler.", e);
            e.printStackTrace();
        }
        catch(Throwable t)
        {
            MQeAssistant._comment("Throwable exception! "+t.toString());
        }
    }

    /**
    * Method addMessage
    *
    * DESCRIPTION:  Add message into message table
    *
    * PARAMETERS:
    *
    * @param number  - Integer. Number of message to be added
    *
    * @param text    - String.  Text of message to be added
    *
    */

    public void addMessage(int number, String text) throws Exception
    {
       // Keys are decimal strings; a second message with the same number is rejected and the first
       // is kept.
       if(msgTable.containsKey(String.valueOf(number)) == true)
          throw new Exception("Duplicate:" + text);

       msgTable.put(String.valueOf(number), text);
    }

    /**
    * Method addMessage
    *
    * DESCRIPTION:  Add message into message table, taking the message
    *               number from between the '[' and ']' in the text
    *
    * PARAMETERS:
    *
    * @param name    - String.  Text of message to be added
    *
    */

    public void addMessage(String name) throws Exception
    {
        if(name != null)
        {
            // The number is read from the first '[' to the first ']', for example "E:[123]:#0
            // text" gives 123. A missing ']' or non-numeric text gives MQeException 3.
            int s = name.indexOf('[') + 1;
            int e = name.indexOf(']');
            Integer num = null;

            try
            {
                num = new Integer(name.substring(s, e));
            }
            catch(Exception nme)
            {
               throw new MQeException(3, "Syntax:" + name);
            }

            addMessage(num.intValue(), name);
        }
    }

    /**
    * Method addMessageBundle
    *
    * DESCRIPTION:  Add every message of a resource bundle into the
    *               message table
    *
    * PARAMETERS:
    *
    * @param name    - String.  Name of the resource bundle whose keys
    *                  are the message numbers
    *
    */

    public void addMessageBundle(String name) throws Exception
    {
      try
      {
         MQeAssistant._comment("d: adding message bundle "+name);
         ResourceBundle resb = ResourceBundle.getBundle(name);

         for(Enumeration e = resb.getKeys(); e.hasMoreElements(); )
         {
            String key = (String )e.nextElement();
            // Every key must be an integer; a non-numeric key stops the loop, but messages already
            // added stay in the table.
            addMessage(((new Integer(key)).intValue()), resb.getString(key));
         }
      }
      catch(Exception e)
      {
         MQeAssistant._error("MQeTrace: addMessageBundle(). Failed!", e);
         throw e;
      }
    }

    /**
    * DESCRIPTION: Close the trace and release the message table.
    *
    * PARAMETERS:  None
    */

    public void close()
    {
        if(MQe.getTraceHandler() == this)
            MQe.setTraceHandler(null);

        // getMessage cannot be used after this until activate runs again.
        if(MQe.getTraceHandler() == null)
            msgTable = null;
    }

    /**
    * DESCRIPTION: Checks to determine if the message should be displayed.
    *
    * PARAMETERS:_
    * @param topic      - Integer. Message number.
    *
    * @param message   - String. Message string.
    */
    public boolean display(int topic, String message)
    {
        boolean show = true;

        // Needs at least two characters; the first selects the message class and the second a
        // modifier.
        if(message == null || message.length() < 2) return false;

        switch(message.charAt(0))
        {
            case 'I': show = MsgInf; break;
            case 'W': show = MsgWarn; break;
            case 'E': show = MsgErr; break;
            // Lowercase codes are system variants that also need MsgSys; 's' needs both security
            // and error output.
            case 's': show = MsgSecurity & MsgErr; break;
            case 'S': show = MsgSecurity; break;
            case '_': show = MsgSys; break;
            case 'i': show = MsgSys & MsgInf; break;
            case 'w': show = MsgSys & MsgWarn; break;
            case 'e': show = MsgSys & MsgErr; break;
            case 'd': show = MsgSys & MsgDebug; break;
            case 'D': show = MsgDebug; break;
            default: break;
        }

        switch(message.charAt(1))
        {
            case ' ':  break;
            case ';':
                if(MsgPrefix == false) show = false;

                break;

            // This second character always suppresses the message.
            case '\u00ac':
                show = false;
                break;
        }

        return show;
    }

    /**
    * Method err
    *
    * DESCRIPTION: Defines how to handle standard err messages
    *
    * PARAMETERS: None
    */
    public void err(String s)
    {
        System.err.println(s);
    }

    public String getMessage(int number)
    {
        String key = String.valueOf(number);
        String message = (String)msgTable.get(key);

        // Unknown numbers get an 'e' class text so they still show as system errors, for example
        // 42 gives "e:[42]:#0 -- Unknown msg".
        if(message == null)
            message = "e:[" + key + "]:#0 -- Unknown msg";

        return message;
    }

    /**
    * Method out
    *
    * DESCRIPTION: Defines how to handle standard out messages
    *
    * PARAMETERS: None
    */
    public void out(String s)
    {
        System.out.println(s);
    }

    /** Return the message pattern to the calling thread */

    public String traceMessage(String title, int number, Object o) {
        String message = null;

        // Number 0 means o is the text itself and no substitution values are used; a non-String o
        // gives a null message, which is not shown.
        if(number == 0)
        {
            if(o instanceof String)
            {
                message = (String )o;
                o = null;
            }
        }
        else message = getMessage(number);

        if(display(number, message))
        {
            message = MQe.pattern(message, '#', o);

            // Read before the thread and time prefixes are added, since those would change the
            // first characters.
            char msgClass  = message.charAt(0);
            char msgDetail = message.charAt(1);

            if(MsgThread)
                message = Thread.currentThread().getName() + "@" + Thread.currentThread().hashCode() + " " + message;

            if(MsgTime)
            {
                DateFormat actualDate = DateFormat.getDateTimeInstance();

                actualDate.setTimeZone(TimeZone.getDefault());

                message = actualDate.format(new java.util.Date()) + " " + message;
            }

            switch(msgClass)
            {
                // Every class except '_' and ' ' goes to standard error, with the title in front
                // when prefixes are on.
                default:
                    if(MsgPrefix) message = title + "\t" + message;
                    err(message);
                    break;

                case '_':
                case ' ':
                    out(message);
                    break;
            }

            // '+' as the second character forces logging even when MsgLog is off.
            if(msgDetail =='+' || MsgLog == true)
            {
                // 1 for errors, 2 for warnings, 4 for security and information, 0 for anything
                // else.
                int type = 0;

                switch(msgClass)
                {
                    case 'E':
                    case 'e': type = 1; break;

                    case 'W':
                    case 'w': type = 2; break;

                    case 's':
                    case 'S':
                    case 'i':
                    case 'I':
                        type = 4; break;

               }
               MQe.log((byte)type, number, message);
            }
        }

        return message;
    }
}
