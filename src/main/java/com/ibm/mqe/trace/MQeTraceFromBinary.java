package com.ibm.mqe.trace;

import com.ibm.mqe.MQe;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.PrintStream;

/**
 * Utility class to decode and display trace records from a binary
 * trace stream or file.
 * <p><b>BASIC OPERATION</b>
 * <ol>
 *
 *   <li>
 *   To decode a binary trace stream, the
 *   {@link #decodeBinary(ByteArrayInputStream,PrintStream,MQeTraceRenderer)}
 *   method is invoked.
 *   </p>
 *
 *   <li>
 *   The results of the binary decoding process are written to a
 *   <code>PrintStream</code> passed on to the decode method, using the
 *   supplied {@link com.ibm.mqe.trace.MQeTraceRenderer MQeTraceRenderer}.
 *   </p>
 * </ol>
 *
 *
 * @see         com.ibm.mqe.trace.MQeTraceFromBinaryFile
 * @see         com.ibm.mqe.trace.MQeTraceRenderer
*/

public class MQeTraceFromBinary {

   // ================================================================
   private static final int FORMAT_VERSION_SUPPORTED = 1;

   private static final int BYTES_IN_A_SHORT = 2;
   private static final int BYTES_IN_A_INT   = 4;
   private static final int BYTES_IN_A_LONG  = 8;

   // Continually set the source posn to be the version string below
   public  static         short[] version = { 2, 0, 0, 10 };

   public static final String LABEL_ERROR_HEADER_INVALID_MAGIC_NUMBER     = "ERROR_HEADER_INVALID_MAGIC_NUMBER";
   public static final String LABEL_ERROR_HEADER_UNSUPPORTED_FORMAT_VERSION  = "ERROR_HEADER_UNSUPPORTED_FORMAT_VERSION";
   public static final String LABEL_NULL                               = "NULL";
   public static final String LABEL_EXPECTED_MAGIC_NUMBER              = "EXPECTED_MAGIC_NUMBER";
   public static final String LABEL_WRONG_MAGIC_NUMBER_FOUND           = "WRONG_MAGIC_NUMBER_FOUND";
   public static final String LABEL_FORMAT_VERSION_EXPECTED            = "FORMAT_VERSION_EXPECTED";
   public static final String LABEL_WRONG_FORMAT_VERSION_FOUND         = "WRONG_FORMAT_VERSION_FOUND";
   public static final String LABEL_UNEXPECTED_EXCEPTION               = "UNEXPECTED_EXCEPTION";

   private static final boolean DEBUG = false;
   private static final String ERROR_INDENT_STRING = "    ";

   /**
    * labels[0] names the message and the rest are label/value pairs. Any failure while printing is
    * ignored.
    */
   protected static void logError(String [] labels) {
      try {
         System.err.println(getErrorMessage(labels));
      } catch (Exception e) {}
   }

   private static String getErrorMessage(String [] labels) {
      String msg = lookupNLSMessage(labels[0]);
      try {
         String substitute = "";
         String label;
         // Entries are taken in pairs. An unpaired last label throws, is caught below, and the
         // message built so far is still returned.
         for (int labelIdx = 1; labelIdx < labels.length; labelIdx+=2){
            label = labels[labelIdx];
            substitute = labels[labelIdx+1];
            // A null value prints as the NULL label.
            if (substitute == null) {
               substitute = lookupNLSMessage(LABEL_NULL);
            }
            label = lookupNLSMessage(label);
            msg = msg + ERROR_INDENT_STRING + label + " : " + substitute + "\n";
         }
      } catch (Exception exp) {
         System.out.println("Exception" +exp.toString());
      }
      return msg;
   }

   /**
    * Performs a NLS lookup. This method simply returns what has been
    * passed in.
    *
    * @param label
    *           String containing the label to be looked up
    *
    * @return String containing the label passed in
    */
   private static String lookupNLSMessage(String label) {
      // Default to returning what was passed into the method
      return label;
   }

   /**
    * Decodes a binary trace stream.
    *
    * @param   stream    ByteArrayInputStream containing the trace records.
    * @param   out       PrintStream to which the formatted trace records will be
    *                    written.
    * @param   renderer  MQeTraceRenderer used to format the trace records.
    *
    * @return  true if successful, false if an error occurred
    *
    */
   public static boolean decodeBinary (ByteArrayInputStream stream,
                                       PrintStream out,
                                       MQeTraceRenderer renderer) {
      // A bad magic number or format version is logged and the body is not read: false.
      // Running out of data anywhere gives the end-of-stream record and false.
      try {
         if (!processHeader(stream, out, renderer)) {
            return false;
         }
         processBody(stream, out, renderer);
         return true;
      } catch (EOFException e) {
         unexpectedEndOfStreamReached(out,renderer);
         return false;
      } catch (Exception e) {
         logError(new String [] {LABEL_UNEXPECTED_EXCEPTION});
         return false;
      }
   }

   /*
    * Retrieve and decode the header field.
    */
   private static boolean processHeader(ByteArrayInputStream stream,
                                     PrintStream out,
                                     MQeTraceRenderer renderer) throws Exception {

      int magic = 0;          // Magic number from records
      short formatVersion = 0; // Version of this binary format
      short[] mqeVersion = {0,0,0,0}; // Version of MQe
      String header = null;    // Header string field
      long datetime = 0;       // Timestamp field

      byte[] magicBytes = new byte[BYTES_IN_A_INT];
      byte[] formatVersionBytes = new byte[BYTES_IN_A_SHORT];
      byte[] mqeVersionBytes = new byte[BYTES_IN_A_SHORT];
      byte[] datetimeBytes = new byte[BYTES_IN_A_LONG];

      // Read the magic number, format version, MQe version and date
      // converting to/from bytes, shorts as required
      magicBytes = read(stream, BYTES_IN_A_INT);
      magic = MQe.byteToInt(magicBytes, 0);

      // Check the magic number
      if (-17978438 != magic) {
         // After a mismatch no more header fields are read. The header record is still written,
         // with zeros and a null header string.
         logError(new String [] {LABEL_ERROR_HEADER_INVALID_MAGIC_NUMBER,
                                 LABEL_EXPECTED_MAGIC_NUMBER,Integer.toString(-17978438),
                                 LABEL_WRONG_MAGIC_NUMBER_FOUND,Integer.toString(magic)});

      } else {   // Magic number okay carry on
         formatVersionBytes = read(stream, BYTES_IN_A_SHORT);
         formatVersion = MQe.byteToShort(formatVersionBytes, 0);

         // Check the format version
         if (FORMAT_VERSION_SUPPORTED != formatVersion) {
            logError(new String [] {LABEL_ERROR_HEADER_UNSUPPORTED_FORMAT_VERSION,
                                    LABEL_FORMAT_VERSION_EXPECTED,Integer.toString(FORMAT_VERSION_SUPPORTED),
                                    LABEL_WRONG_FORMAT_VERSION_FOUND,Integer.toString(formatVersion)});
         } else {   // Format version supported carry on

            // Four shorts, matching the four-element version arrays such as {2,0,0,10}.
            for (int i = 0; i < 4; i++) {
               mqeVersionBytes = read(stream, BYTES_IN_A_SHORT);
               mqeVersion[i] = MQe.byteToShort(mqeVersionBytes, 0);
            }

            // Read the header string
            header = decodeAsciiString(stream);

            datetimeBytes = read(stream, BYTES_IN_A_LONG);
            datetime = MQe.byteToLong(datetimeBytes, 0);
         }
      }

      // The header record is always written, whether or not validation passed.
      MQeTraceToReadable.outputRecord(out,
                                      renderer,
                                      datetime,
                                      (short) -23400,
                                      "unknown",
                                      0,
                                      "com.ibm.mqe.trace.MQeTraceFromBinary",
                                      0,
                                      0L,
                                      new String [] {Integer.toString(magic),
                                                     Integer.toString(formatVersion),
                                                     Integer.toString(mqeVersion[0]),
                                                     Integer.toString(mqeVersion[1]),
                                                     Integer.toString(mqeVersion[2]),
                                                     Integer.toString(mqeVersion[3]),
                                                     header});
      // The header string is read only when the magic number and the format version are right.
      return header != null;
   }

   /**
    * Reads 'count' bytes from stream.
    *
    * @param   stream    ByteArrayInputStream from which bytes will be read.
    * @param   count     Number of bytes to be read.
    *
    * @return  byte[] containing 'count' bytes read from 'stream'.
    */
   private static byte[] read(ByteArrayInputStream stream, int count)
      throws EOFException {

      // ByteArrayInputStream returns fewer bytes, or -1, only when its data runs out, so any
      // shortfall means the stream is truncated.
      byte[] bite = new byte[count];

      // Make the read
      if (count > 0 && stream.read(bite, 0, count) != count) {
         // Unexpected end of binary input
         throw new EOFException("Unexpected end of data reached");
      }

      return bite;
   }

   private static void unexpectedEndOfStreamReached(PrintStream out, MQeTraceRenderer renderer) {
      // Caught end of file exception
      MQeTraceToReadable.outputRecord(out,
                                      renderer,
                                      Long.MAX_VALUE,
                                      (short) -23401,
                                      null,
                                      0,
                                      null,
                                      0,
                                      2097154L,
                                      new String [] {});
   }

   /*
    * Retrieve and decode the body of the binary stream.
    */
   private static void processBody(ByteArrayInputStream stream, PrintStream out, MQeTraceRenderer renderer)
      throws EOFException {

      // Stops only on a terminating label or an exception. No record count is kept.
      while (!processBodyRecord(stream, out, renderer)){
         // Last record has not been read, so keep reading
      }
   }



   private static boolean processBodyRecord(ByteArrayInputStream stream, PrintStream out, MQeTraceRenderer renderer) throws EOFException {

      boolean lastRecord = false;

      byte[] bite_8 = new byte[BYTES_IN_A_LONG];

      long datetime = 0;       // Timestamp field
      short traceLabel = 0;    // Trace label field
      String sourceName = null; // Source name (file) field

      int sourceLine = 0;       // Source line field
      String className = null; // Class name field

      int order = 0;           // Order field
      long thetime = 0;        // Timestamp long field

      short idx = 0;
      int nParameters = 0;

      String classLabel = null;

      // Read the timestamp, label, file, line number, classname, order, nParameters
      bite_8 = read(stream, BYTES_IN_A_LONG);
      datetime = MQe.byteToLong(bite_8, 0);

      // read returns a new array of the requested size, so reusing an 8-byte variable for 2 bytes
      // is harmless.
      bite_8 = read(stream, BYTES_IN_A_SHORT);
      traceLabel = MQe.byteToShort(bite_8, 0);

      // These trace labels mark the final record of the stream
      if (-24000 == traceLabel ||
          -24001 == traceLabel ||
          -24002 == traceLabel) {
         // The terminating record is still read in full and output before the loop stops.
         lastRecord = true;
      }

      sourceName = decodeAsciiString(stream);

      bite_8 = read(stream, BYTES_IN_A_INT);
      sourceLine = MQe.byteToInt(bite_8, 0);

      classLabel = decodeAsciiString(stream);

      // An empty class label is passed through without prefix expansion.
      if (classLabel.equals("")) {  // SPACE entry
         className = classLabel;
      }else{  // Full class reference
         className = expandClassName(classLabel);
      }

      bite_8 = read(stream, BYTES_IN_A_INT);
      order = MQe.byteToInt(bite_8, 0);

      bite_8 = read(stream, BYTES_IN_A_SHORT);
      // The count is a signed short, so a negative value makes the array allocation throw. That is
      // reported as an unexpected exception, not as end of stream.
      nParameters = MQe.byteToShort(bite_8, 0);

      String[] parms = null;
      parms = new String [nParameters];

      // Read all the parameters
      for (idx = 0; idx < nParameters; idx++) {
         parms[idx] = decodeUnicodeString(stream);
      }

      MQeTraceToReadable.outputRecord(out,
                                      renderer,
                                      datetime,
                                      traceLabel,
                                      sourceName,
                                      sourceLine,
                                      className,
                                      order,
                                      thetime,
                                      parms);

      return lastRecord;
   }

   /*
    * Read a short of string length and then read that number of bytes.
    * Decode to an ASCII string.
    */
   private static String decodeAsciiString(ByteArrayInputStream stream)
      throws EOFException {

      byte[] bite_2 = new byte[BYTES_IN_A_SHORT];

      short strlen = 0;        // String length
      String fieldStr = null;  // String fields  (temporary)

      // Read and decode ASCII string
      bite_2 = read(stream, BYTES_IN_A_SHORT);
      // The length is a signed short, so 32767 is the most it can give. A negative length makes
      // allocation throw, and that is reported as an unexpected exception.
      strlen = MQe.byteToShort(bite_2, 0);

      byte[] bite_x = null;
      bite_x = new byte[strlen];

      bite_x = read(stream, strlen);
      fieldStr = MQe.byteToAscii(bite_x);

      return fieldStr;
   }

   /*
    * Read a short of string length and then read double that number of bytes.
    * Decode to a Unicode string.
    */
   private static String decodeUnicodeString(ByteArrayInputStream stream)
      throws EOFException {

      byte[] bite_2 = new byte[BYTES_IN_A_SHORT];

      short strlen = 0;        // String length
      String fieldStr = null;  // String fields (temporary)

      // Read and decode Unicode string
      bite_2 = read(stream, BYTES_IN_A_SHORT);
      strlen = MQe.byteToShort(bite_2, 0);

      byte[] bite_x = null;
      // The length counts characters at two bytes each, so 5 means 10 bytes.
      bite_x = new byte[strlen*2];

      bite_x = read(stream, strlen*2);
      fieldStr = MQe.byteToUnicode(bite_x);

      return fieldStr;
   }

   // MQe method to allow compression/expansion of class names according to packages
   private static String expandClassName( String qname ) {
      // Expands a "short:rest" reference using the prefixes table, read as pairs of full form then
      // short form, where the short form includes the colon. If the table paired "X" with "a:",
      // then "a:Foo" would become "XFoo". Only the first colon counts, and an unmatched prefix is
      // returned unchanged.
      int prefixPosn;
      String prefix;
      boolean found;
      String pathName = qname;  // Default to incoming reference

      if ( null != qname ) {
         prefixPosn = qname.indexOf((int)':');
         if (prefixPosn != -1) {
            prefix = qname.substring(0,prefixPosn+1);

            found = false;
            // Steps by two across the pairs, so the table must have an even length.
            for ( int pp=0; !found && (pp<com.ibm.mqe.trace.MQeTraceToBinary.prefixes.length) ; pp=pp+2 ) {
               if ( prefix.equals(com.ibm.mqe.trace.MQeTraceToBinary.prefixes[pp+1]) ) {
                  found = true;
                  pathName = com.ibm.mqe.trace.MQeTraceToBinary.prefixes[pp] + qname.substring(prefixPosn+1);
               }
            }
         } // :if
      }
      return pathName;
   }

}
