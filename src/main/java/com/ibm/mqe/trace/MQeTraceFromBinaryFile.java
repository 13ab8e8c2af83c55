package com.ibm.mqe.trace;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;

/**
 * Utility class to decode trace records from a binary trace file.
 * <p><b>BASIC OPERATION</b>
 * <ol>
 * <li>
 * {@link #decodeBinaryFile decodeBinaryFile} reads the whole file and passes
 * it to the underlying
 * {@link com.ibm.mqe.trace.MQeTraceFromBinary MQeTraceFromBinary.decodeBinary}
 * method.
 * </p>
 *
 * <li>
 * To decode a binary Trace file, invoke the class with the binary trace file
 * as the single parameter, or invoke the method
 * {@link #decodeBinaryFile decodeBinaryFile}. Hence you only need to make a
 * call to the <code>MQeTraceFromBinary.decodeBinary</code> method if you
 * already have a <code>ByteArrayInputStream</code>.
 * </p>
 * </ol>
 *
 * @see         com.ibm.mqe.trace.MQeTraceFromBinary
 * @see         com.ibm.mqe.trace.MQeTraceRenderer
 *
 */

public class MQeTraceFromBinaryFile extends MQeTraceFromBinary {

   //              -----------------------------------------------------
   // Continually set the source posn to be the version string below
   public  static         short[] version = { 2, 0, 0, 10 };
   //              -----------------------------------------------------

   // Exit statuses
   public static final int EXIT_CODE_WORKED = 0;
   public static final int EXIT_CODE_FAILED = -1;

   FileInputStream in = null;
   private MQeTraceRenderer renderer = null;

   private static final int MIN_COMMAND_LINE_PARAMETERS_ALLOWED = 1;


   //              -----------------------------------------------------
   public static final String LABEL_ERROR_TOO_FEW_PARAMETERS             = "ERROR_TOO_FEW_PARAMETERS";
   public static final String LABEL_ERROR_FILE_DOES_NOT_EXIST            = "ERROR_FILE_DOES_NOT_EXIST";
   public static final String LABEL_ERROR_UNHANDLED_EXCEPTION            = "ERROR_UNHANDLED_EXCEPTION";
   public static final String LABEL_PARAMETERS_PASSED                    = "PARAMETERS_PASSED";
   public static final String LABEL_MIN_PARAMETERS_ALLOWED               = "MIN_PARAMETERS_ALLOWED";
   public static final String LABEL_EXCEPTION_NAME                       = "EXCEPTION_NAME";
   public static final String LABEL_FILE_NAME                            = "FILE_NAME";
   public static final String LABEL_ERROR_INVALID_FILE_FORMAT            = "ERROR_INVALID_FILE_FORMAT";
   //              -----------------------------------------------------

   private PrintStream outStream;

   // If during decode at any point we set isOk to false, the program is
   // guaranteed to exit with status EXIT_CODE_FAILED
   private boolean isOk = true;

   /**
    * Main entry point for MQeTrace from the command line.
    */
   public static void main(String[] argv) {

      MQeTraceRenderer renderer = new MQeTraceRenderer();
      MQeTraceFromBinaryFile trace = new MQeTraceFromBinaryFile(System.out, renderer);

      // The back end of a command line invocation
      trace.invokedFromCommandLine(argv);
   }

   public MQeTraceFromBinaryFile (PrintStream outStream, MQeTraceRenderer renderer){
      setOutputStream(outStream);
      setRenderer(renderer);
   }

   /**
    * Sets the output stream for the trace.
    * @param outStream
    *           PrintStream to be set as output stream for the trace.
    */
   public void setOutputStream(PrintStream outStream) {
      this.outStream = outStream;
   }

   /**
    * Decodes the binary trace file named by the first command line argument
    * to standard output, then exits.
    */
   private void invokedFromCommandLine (String [] argv) {

      // Too few arguments is logged and gives the failure exit status.
      if (argv.length < MIN_COMMAND_LINE_PARAMETERS_ALLOWED) {
         logError(new String [] {LABEL_ERROR_TOO_FEW_PARAMETERS,
                                 LABEL_MIN_PARAMETERS_ALLOWED,Integer.toString(MIN_COMMAND_LINE_PARAMETERS_ALLOWED),
                                 LABEL_PARAMETERS_PASSED,Integer.toString(argv.length)});
         isOk = false;
      } else {
         decodeBinaryFile(argv[0]);
      }

      // Exit code of zero indicates all okay   - let's assume if we get to here then all is well
      // Exit code of -1 indicates PROBLEM
      int exitStatus = isOk ? EXIT_CODE_WORKED : EXIT_CODE_FAILED;
      // Ends the JVM, so this method never returns to main.
      System.exit(exitStatus);
   }

   /**
    * Decodes the named binary trace file to standard output.
    */
   public boolean decodeBinaryFile(String filename) {

      File inFile = new File(filename);

      try {
         // Opening can still fail after this check, for example on a directory, and that is caught
         // just below.
         if (!inFile.exists()) {
            logError(new String [] {LABEL_ERROR_FILE_DOES_NOT_EXIST,
                                    LABEL_FILE_NAME,filename});
            isOk = false;
         } else {
            try {
               in = new FileInputStream(inFile);
               // The whole file is loaded into memory because decodeBinary works on a
               // ByteArrayInputStream.
               byte[] buffer = new byte[in.available()];
               in.read(buffer, 0, in.available());
               isOk = decodeBinary (new ByteArrayInputStream(buffer), outStream, renderer);

            } catch (FileNotFoundException e) {
               logError(new String [] {LABEL_ERROR_FILE_DOES_NOT_EXIST,
                                       LABEL_FILE_NAME,filename});
               isOk = false;
            } finally {
               if (in != null) {
                  in.close();
                  in = null;
               }
            }
         }
      } catch (Exception e) {
         // Any other failure is logged with its stack trace instead of propagating.
         logError(new String [] {LABEL_ERROR_UNHANDLED_EXCEPTION,
                                 LABEL_EXCEPTION_NAME,e.toString()});
         e.printStackTrace();
         isOk = false;
      }

      return isOk;
   }

   /**
    * Sets up rendering of trace for pretty formatting.
    *
    * @param   renderer    MQeTraceRenderer object.
    *
    */
   public void setRenderer(MQeTraceRenderer renderer) {
      this.renderer = renderer;
   }

}
