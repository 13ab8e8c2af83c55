package com.ibm.mqeplus.awttoolkit;

import java.awt.TextArea;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;

/**
 * The <code>AwtOutputStream</code> routine is a helper utility to direct messages into a TextArea.
 * <p>Typical usage is as follows:
 * <pre><code>
 *          AwtOutputStream aos = null;
 *          DataOutputStream out = null;
 *          textArea = new TextArea();
 *          textArea.setFont(new Font("Dialog", Font.ITALIC, 12));
 *          try {
 *             aos = new AwtOutputStream(textArea);
 *             out = new DataOutputStream(aos);
 *             // default out to be directed to write here never goes there.
 *             System.setOut(out);
 *             System.setErr(out);
 *          } catch (Exception e) {
 *          }
 *
 *          // and then write messages using regular println methods.
 *          System.out.println("message");
 * </code></pre>
 */

public class AwtOutputStream extends FilterOutputStream  {


   public static short[] version =  {  1, 0, 0};

   /**
    * Both limits count characters: the whole text area history, and a single output line.
    */
   protected final int    MaxHistory = 16384;
   protected final int    MaxRecord = 255;
   protected String       filter = null;
   protected DataOutputStream
                          logFile = null;
   private   TextArea     textArea = null;




/**
 * Constructor
 *
 * @param         textArea      textArea component
 */
public AwtOutputStream(TextArea textArea)  {

   // There is no underlying stream; write and flush are overridden to feed the text area instead.
   super(null);

   this.textArea = textArea;

}


/**
 * Private data output
 *
 * @param   s        String
 */
protected void dataOutput(String s)  {

   // trim first part of history if history gets too large
   String text = textArea.getText();

   // Trims before appending, keeping roughly the last third. Example: at 18000 characters the
   // search starts at 12000, and everything up to and including the next "\r\n" becomes
   // "......\r\n"; if no line break follows, nothing is trimmed. A line over 255 characters then
   // keeps its first 255 plus the truncation marker.
   if ( text.length() > MaxHistory )  {
      int off = text.length() - text.length() / 3;
      off = text.indexOf("\r\n", off);
      if ( off > -1 )
         textArea.replaceRange("......\r\n" , 0, off + 2);
   }

   // chop off if line too long
   if ( s.length() > MaxRecord )
      s = s.substring(0, MaxRecord) + " <<< truncated >>>";

   // keep appending
   textArea.append(s + "\r\n");

}


/**
 * Method to set filter
 *
 * @param         filter        Filter to set for output to textarea
 * @return        previous value
 */
public String filter(String filter)  {

   // Null turns filtering off; the previous value is returned so a caller can restore it.
   String prev = this.filter;

   this.filter = filter;

   return(prev);

}


/**
 * Finalize
 *
 */
protected void finalize()  {

   // Any exception while closing is swallowed.
   try {

      if ( logFile != null )
         logFile.close();

      logFile = null;

      textArea = null;

      filter = null;

   } catch ( Exception e ) {
   }

}


/**
 * Method to flush
 */
public void flush()  {

}


/**
 * Private method to format result
 *
 * @param   s           String with control characters
 * @param   tabSpace    Tab
 */
protected void format(String s, int tabSpace)  {

   // Carriage returns are dropped, and lines are split on '\n'.
   char[] c = new char[s.length()];

   s.getChars(0, s.length(), c, 0);

   StringBuffer sb = new StringBuffer(MaxRecord);

   int blanks, pos= 0;

   for (int i =0; i<c.length; i++)  {
      switch ( c[i] )  {

         case '\r' :
            break;

         case '\t' :
            // pos counts characters since the last tab stop. A tab adds tabSpace + 1 - pos blanks,
            // for example 6 after three characters with tabSpace 8, and restarts the count.
            for ( blanks = pos; blanks < tabSpace + 1; blanks++)
               sb.append(' ');
            pos = 0;
            break;

         case '\n' :
            // end of statement
            pos = 0;
            // Empty lines are dropped, so "a\n\nb" yields two lines.
            if ( sb.length() > 0 )  {
               output(sb.toString());
               sb = new StringBuffer(MaxRecord);
            }
            break;

         default :
            sb.append(c[i]);
            pos = (pos + 1) % tabSpace;
            break;
      }
   }

   // Trailing text without '\n' is emitted as its own line, so one line split across two write
   // calls shows as two lines.
   if ( sb.length() > 0 )
      output(sb.toString());


}


/**
 * Private method to output a line to filesystem and afterwards
 * to the gui using the dataoutput method do the output
 *
 * @param   s        String with control characters
 */
protected void output(String s)  {

   // file logging
   if ( logFile != null )  {
      // Every line is logged here, whatever the filter.
      try {
         logFile.writeBytes(s + "\r\n");
      } catch ( Exception e ) {
         // A failed write stops file logging. The error line goes straight to the text area,
         // bypassing the filter.
         logFile = null;
         dataOutput("LogFile Exception:" + e);
      }
   }


   // only lines containing the filter go to the textarea
   if ( filter != null  )  {
      // Plain substring match, case-sensitive.
      if ( s.indexOf(filter) < 0 )
         return;
   }

   dataOutput(s);

}


/**
 * Method to replace one string with another
 *
 * @param         where      Where
 * @param         from       From
 * @param         to         To
 */
public static String replace(String where, String from, String to)  {

   // Example: replace("a\nb", "\n", "\r\n") gives "a\r\nb".
   StringBuffer sb = new StringBuffer(where.length());

   int offset=0;
   int ind = where.indexOf(from, offset);

   while ( ind > -1 )  {
      sb.append(where.substring(offset, ind));
      sb.append(to);
      offset = ind + from.length();
      ind = where.indexOf(from, offset);
   }

   if ( offset < where.length() )
       sb.append(where.substring(offset));

   return( sb.toString() );

}


/**
 * Utility to save the textarea to the filesystem
 * @param   filename     Filename
 */
public void saveAs(String filename) throws Exception  {

   File file = new File(filename);

   DataOutputStream dos = new DataOutputStream(new FileOutputStream(file));

   try {
      // writeBytes keeps only the low byte of each char.
      dos.writeBytes(replace(replace(textArea.getText(),"\r\n","\n"),"\n","\r\n"));
   } finally {
      dos.close();
   }

}


/**
 * Method to set the file that output lines are logged to
 *
 * @param        filename      Filename of a new log file,
 *                             or null to just close
 */
public void setLogFile(String filename) throws Exception  {

   // exception may be thrown, but that is application specific
   // fall through close if already opened

   if ( logFile != null )  {
      // The old file is closed before the new one opens. If opening fails, logging stays off.
      logFile.close();
      logFile = null;
   }


   // An existing file of that name is overwritten.
   if ( filename != null )  {

      // just create file
      logFile = new DataOutputStream(new FileOutputStream(new File(filename)));

   }

}


/**
 * Method to write a character and does nothing for this subclass
 *
 * @param   b     a character
 */
public void write(int b)  {

}


/**
 * Method to write an array of bytes
 *
 * @param   data        Array
 */
public void write(byte[] data)  {

   // Funnels whole arrays into the offset version, which does the line handling.
   write(data, 0, data.length);

}


/**
 * Method to write an array of bytes to the texarea
 *
 * @param   data        Array
 * @param   mark        Offset start in array
 * @param   length      Length of records to be output
 */
public synchronized void write(byte[] data, int mark, int length)  {

   // write appropriately
   String s = new String(data, mark, length);

   // check if something is written
   if ( s.equals("\r\n") )
      return;

   // format to nearest default tab stop (8)
   this.format(s, 8);


}



}

/*! \mainpage com.ibm.mqeplus.awttoolkit Java package Documentation
 **************************************************************************/

/*! \file AwtOutputStream.java
 * \brief Contains the <code>AwtOutputStream</code> Java class
 **************************************************************************/

/*! \class AwtOutputStream
 * \brief The <code>AwtOutputStream</code> routine is a helper utility to direct
 * messages into a TextArea.
 * <p>Typical usage is as follows:
 * <pre><code>
 *          AwtOutputStream aos = null;
 *          DataOutputStream out = null;
 *          textArea = new TextArea();
 *          textArea.setFont(new Font("Dialog", Font.ITALIC, 12));
 *          try {
 *             aos = new AwtOutputStream(textArea);
 *             out = new DataOutputStream(aos);
 *             // default out to be directed to write here never goes there.
 *             System.setOut(out);
 *             System.setErr(out);
 *          } catch (Exception e) {
 *          }
 *
 *          // and then write messages using regular println methods.
 *          System.out.println("message");
 * </code></pre>
 **************************************************************************/

/*! \var AwtOutputStream::version
 *  \brief for recording version changes
 */
/*! \var AwtOutputStream::protected MaxHistory
 *  \brief MaxHistory
 */
/*! \var AwtOutputStream::protected MaxRecord
 *  \brief MaxRecord
 */
/*! \var AwtOutputStream::protected filter
 *  \brief filter
 */
/*! \var AwtOutputStream::protected logFile
 *  \brief optional logFile
 */
/*! \var AwtOutputStream::private textArea
 *  \brief private textarea
 */

/*! \fn AwtOutputStream::AwtOutputStream(TextArea textArea)
 *  \brief Constructor
 *  \param         textArea      textArea component
 */
/*! \fn AwtOutputStream::public String filter(String filter)
 *  \brief Method to set filter
 *  \param         filter        Filter to set for output to textarea
 *  \return        previous value
 */
/*! \fn AwtOutputStream::protected void finalize()
 *  \brief Finalize
 */
/*! \fn AwtOutputStream::public void flush()
 *  \brief Method to flush
 */
/*! \fn AwtOutputStream::protected void format(String s, int tabSpace)
 *  \brief Private method to format result
 *  \param   s           String with control characters
 *  \param   tabSpace    Tab
 */
/*! \fn AwtOutputStream::protected void output(String s)
 *  \brief Private method to output a line to filesystem and afterwards
 * to the gui using the dataoutput method do the output
 *  \param   s        String with control characters
 */
/*! \fn AwtOutputStream::public static String replace(String where, String from, String to)
 *  \brief Method to replace one string with another
 *  \param         where      Where
 *  \param         from       From
 *  \param         to         To
 */
/*! \fn AwtOutputStream::public void saveAs(String filename)
 *  \brief Utility to save the textarea to the filesystem
 *  \param   filename     Filename
 */
/*! \fn AwtOutputStream::public void setLogFile(String filename)
 *  \brief Method to set the file that output lines are logged to
 *  \param        filename      Filename of a new log file,
 * or null to just close
 */
/*! \fn AwtOutputStream::public void write(int b)
 *  \brief Method to write a character and does nothing for this subclass
 *  \param   b     a character
 */
/*! \fn AwtOutputStream::public void write(byte[] data)
 *  \brief Method to write an array of bytes
 *  \param   data        Array
 */
/*! \fn AwtOutputStream::public synchronized void write(byte[] data, int mark, int length)
 *  \brief Method to write an array of bytes to the texarea
 *  \param   data        Array
 *  \param   mark        Offset start in array
 *  \param   length      Length of records to be output
 */
