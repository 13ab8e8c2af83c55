package com.ibm.mqe.support;

import com.ibm.mqe.MQe;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Command-line tool that prints, for each class named in a properties file, the values of its
 * version-style static fields and where the class file was found. Warnings are counted so that the
 * run can end with a summary.
 */
public class MQeDiagnostics extends MQe {
   // ===========================================================================
   // Continually set the source posn to be the version string below
   public  static         short[] version = { 2, 0, 0, 10 };
   private final static String sccsid  =
   "mqe_java/source/com/ibm/mqe/support/MQeDiagnostics.java, MQeSupport, la000, la000-L030124 1.7";
   // ===========================================================================

   private PrintStream ps = System.out;         // Default the information print stream to System.out
   /**
    * A field name written as "+name" is mandatory: if the class lacks it, the whole line for that
    * class goes out as a warning instead of info.
    */
   private static final String MANDATORY_FIELD = "+";    // Field qualifier denoting this field is 'mandatory'

   /**
    * Used for this tool's own identification line, and for any properties key that is absent when
    * looked up. A key present with an empty value yields no fields, only the location.
    */
   private static final String DEFAULT_FIELDS = "version,efix";

   // Constants and variables to handle the locating of loader class/methods
   // and the call to them when it is necessary to obtain 'protected' fields
   private static String DIAGNOSTICS_LOADER_CLASS  = "MQeDiagnosticsLoader";
   private static String DIAGNOSTICS_LOADER_METHOD = "getProtectedField";

   // Counter to record how many warning messages got issued from this class
   private int numberOfWarnings = 0;

   /**
    * Exits with 1 when no argument is given or the properties file cannot be read. Otherwise it
    * exits with 0, even when warnings were issued.
    */
   public static void main(String args[] ) {
      MQeDiagnostics mqed = new MQeDiagnostics();
      mqed.setinfo( System.out );

      // Check that a minimum number of args were passed to the function
      if (args.length < 1) {
         mqed.warn("Usage: java MQeDiagnostics <propsfile>");
         mqed.warn("where <textfile> is the MQe file list supplied by the MQe service team");
         System.exit(1);
      }else{
         mqed.sectionBar();
         mqed.diagInfo(args[0]);   // Display information relating to this class (for ident)
         mqed.sectionBar();
         mqed.systemInfo();        // Display the system properties information
         mqed.sectionBar();
         mqed.filesInfo(args[0]);  // Load classes etc
         mqed.sectionBar();


         int iWarningCount = mqed.getNumberOfWarnings();
         if (iWarningCount == 1) {
            mqed.info("Finished with one warning.");
         }else{
            if (iWarningCount > 1) {
               mqed.info("Finished with " + iWarningCount + " warnings.");
            }else{
               mqed.info("Finished.");
            }
         }
   }

   // a successful exit!
   System.exit(0);

   }


/**
 * Shows the version & efixes for this class
 * @param String textFile
 */
   public void diagInfo( String textFile ) {
      // Neither default field is mandatory, so a missing one is simply left off the line.
      classInfo( new MQeDiagnostics().getClass(), DEFAULT_FIELDS );
      info("Using textfile: "+textFile);
   }
/**
 * Returns a count of the number of times that the warning method has been invoked since the
 * instance of the class was constructed
 * @return int
 */
   public int getNumberOfWarnings() {
      return numberOfWarnings;     // return the warnings count
   }
/**
 * Dump the names and values of all available System properties
 */
   public void systemInfo() {
      Properties sysProps = System.getProperties();
      Enumeration propsList = sysProps.propertyNames();
      String sysProp = "";
      while (propsList.hasMoreElements()) {  // Loop through every system property in turn
         sysProp = (String)propsList.nextElement();
         info(sysProp+"="+sysProps.getProperty(sysProp));
      }
   }
/**
 * Send an information message to the information output source
 * @param  String message
 */
   public void info( String theMessage ) {
      ps.println("i: " + theMessage);
   }
/**
 * Send a warning message to the information output source
 * @param  String message
 */
   public void warn( String theMessage ) {
      ps.println("w: " + theMessage);
      numberOfWarnings++;      // Record that a warning has been issued
   }
/**
 * Reads a properties file whose keys are class names and whose values are the
 * field names to report for each class (defaulting to version and efix), then
 * checks each class in sorted order.  Exits if the file cannot be read.
 * @param    :  java.lang.String file to open and read class references from
 */
   public void filesInfo( String aFile ) {
      try {
         FileInputStream fis = new FileInputStream( aFile );
         Properties props = new Properties();
         try {
            props.load( fis );
         } finally {
            fis.close();
         }
         // Properties gives its keys in no defined order, so they are sorted to make the report
         // order repeatable.
         Enumeration pnames = sortEnumeration( props.propertyNames() );
         String klassName;
         while (pnames.hasMoreElements()) {
            klassName = (String)pnames.nextElement();
            checkClass( klassName, props.getProperty(klassName, DEFAULT_FIELDS) );
         }
      } catch( FileNotFoundException fex ) {
         warn(aFile+" could not be found");
         // Exiting here also skips the final warning summary in main.
         System.exit(1);
      } catch( IOException ioex ) {
         warn("IOException when reading from "+aFile);
         System.exit(1);
      }
   }
/**
 * Attempts to load the called class name and if successful then invoke
 * the classInfo method for this class
 * @param  java.lang.String   Qualified class name
 * @param  java.lang.String   Version & Efix field name(s) (comma-sep)
 */
   public void checkClass( String className, String fieldNames ) {
      try {
         // Class.forName also initialises the class, so static initialiser failures surface here.
         classInfo( Class.forName(className), fieldNames );
      } catch( ClassNotFoundException cnfex ) {
         warn(className+": class not found");
      } catch( Throwable thro ) {
         // Linkage and initialisation errors are caught here so that one bad entry does not stop
         // the remaining classes being checked.
         warn(className+": No class def found : "+thro);
      }
   }
/**
 * Utility method to output a dividing line on the info stream
 */
   public void sectionBar() {
      info("--------------------------------------------------------------------");
   }
/**
 * Retrieve from the getResource call the URL for the class file, then return as a string
 * denoting the location that the class was loaded from
 * @param   java.lang.String   qualified class name
 */
   private String getClassLocation( String inPath ) {
      String locn= null;
      String filepath = inPath;
      // The path must start with "/" so getResource resolves it from the classpath root rather
      // than from this class's package. For example, "com.ibm.mqe.MQe" becomes
      // "/com/ibm/mqe/MQe.class".
      if (!filepath.startsWith("/")) {
         filepath = "/" + filepath;
      }
      filepath = filepath.replace('.','/');      // Turn the package separators into path separators
      filepath = filepath + ".class";
      URL url = getClass().getResource( filepath );
      if (url != null) {
         locn = url.getFile();
      }

      // Always returns a sentence, never null.
      return( locn == null ? (inPath+" not found in CLASSPATH.") : (inPath+" loaded from "+locn) );
   }
/**
 * Place in the info output stream the result of looking up the passed property names for this class
 * This method takes a String for the field names.  Tokenizes this string & locates each field in turn
 * within this class
 * @param  java.lang.Class    The class instance
 * @param  java.lang.String   Version & Efix field name(s) (comma-sep)
 */
   public void classInfo( Class klass, String fieldsStr ) {
      boolean unknownField = false;
      String value = "";
      String theLine = klass.getName() + ":";   // Stash off the name of the class
      // Commas and spaces both separate fields and empty tokens are skipped, so "version, +efix"
      // gives exactly two names.
      StringTokenizer stk = new StringTokenizer( fieldsStr, ", " );
      String fieldName;
      boolean mandatory;

      while (stk.hasMoreTokens()) {
         fieldName = stk.nextToken();
         mandatory = false;
         // Only consider the '+' symbol AT THE START of the token - otherwise we leave the
         // token alone
         if (fieldName.indexOf(MANDATORY_FIELD) == 0) {
            mandatory = true;
            fieldName = fieldName.substring((MANDATORY_FIELD.length()));
         }
         value = fieldInfo( klass, fieldName );

         // An empty value stands for a field that is absent or could not be read.
         if (value.equals("")) {
            if (mandatory) { // Missing mandatory field
               value = " Unknown "+fieldName+"!";
               unknownField = true;
            }else{ // Leave field off the message
               value = "";
            }
         }else{
            // Construct the information string depending on whether the field was mandatory or not
            if (mandatory) {
               value = " "+fieldName+" "+value;
            }else{
               value = " ("+fieldName+" "+value+")";
            }
         }
         theLine = theLine.concat(value);
      } // :while

      // Get the location of the class file, and send the complete string for output
      theLine = theLine.concat("("+getClassLocation(klass.getName())+")");
      // A single missing mandatory field turns the whole line into a warning.
      if (unknownField) { // Send to warning
         warn(theLine);
      }else{ // Send to info
         info(theLine);
      }
   }
/**
 * Places a call to the loader container to actually grab a 'protected' field that cannot
 * be obtained otherwise
 * @param  java.lang.Class    The class instance
 * @param  java.lang.String   Field name
 */
   private Object getProtectedObject( Class aClass, String fieldName ) throws Exception  {

      Object theFieldObject = null;

      try {
         // Load the special loader class, which is expected in the same package
         // as the queried class.
         String className = aClass.getName();
         // The loader class is looked up in the queried class's package. For a.b.C that is
         // a.b.MQeDiagnosticsLoader.
         String loaderclassName = className.substring(0,className.lastIndexOf("."))+"."+this.DIAGNOSTICS_LOADER_CLASS;
         Class thisClass = Class.forName(loaderclassName);

         // Locate the cheat method in the loader class
         Class[] parms = new Class[2];
         // This is java.lang.Class, so the loader method must take (Class, String).
         parms[0] = aClass.getClass();
         parms[1] = fieldName.getClass();
         Method loaderMethod = thisClass.getMethod( this.DIAGNOSTICS_LOADER_METHOD,parms );

         // Invoke the static method and retrieve the returned object
         Object[] parmValues = new Object[2];
         parmValues[0] = aClass;
         parmValues[1] = fieldName;
         // A null receiver means the loader method must be static.
         theFieldObject = loaderMethod.invoke(null,parmValues);
      } catch (Exception e) { // of no use sending these to Trace - just dump stack
         // Any failure leaves the result null, which the caller then meets as a null field value.
         e.printStackTrace();
      }

      return theFieldObject;
   }

/**
 * Returns the String representation of the passed field of the given class, or an empty
 * string if the field does not exist
 * @param  java.lang.Class    The class instance
 * @param  java.lang.String   Field name
 */
   public String fieldInfo( Class klass, String fieldName ) {
      Field field;
      String theFieldValue = "";  // Default the value

      // Next operations are in a try/catch to handle the possibility that the user
      // supplies a field name that does not exist in the class
      try {

         // getField finds public fields, inherited ones included; otherwise the class's own
         // declared field is used. An unknown name throws NoSuchFieldException, which gives the
         // empty result.
         try {
            field = klass.getField( fieldName );
         } catch (NoSuchFieldException nsfe) {
            field = klass.getDeclaredField( fieldName );
         }
         Object fval = null;
         try {
            // A null receiver reads a static field. An instance field fails here and is reported
            // through the general warning below.
            fval = field.get( null );
         } catch (IllegalAccessException ae) {
            // this means that the requested field is protected or private and so
            // we have to resort to devious methods!  To avoid having to explicilty
            // reference the loader class in this class (thus enforcing packaging of
            // this class with the cheating loader!), need to use a full reflect approach
            fval = getProtectedObject( klass, fieldName );
         }
         // Deal with arrays/singular objects.
         // Check that the object is an array and then check that it is a 'short'.
         if (fval.getClass().isArray()) {
            if (fval.getClass().getComponentType() == Short.TYPE) {
               // The field was an array of shorts
               int size = Array.getLength(fval);

               // => dump out as a 'dotted' string

               for (int i = 0; i<size; i++) {
                  if (i==size-1) { // Last one in the sequence, so no terminating dot
                     theFieldValue = theFieldValue.concat(new Short( Array.getShort(fval,i) ).toString());
                  }else{ // otherwise tack a dot on the end of it
                     theFieldValue = theFieldValue.concat(Array.getShort(fval,i)+".");
                  }
               }
            }
         }else{ // field value is a singular value
            theFieldValue = theFieldValue.concat(fval.toString());
         }

      } catch (NoSuchFieldException except) {
         // Catch this and simply return an empty string - field does not exist
      } catch (Exception ex) {
         // A null field value also ends up here, as a NullPointerException warning.
         warn(klass.getName()+" queried "+fieldName+" but caught "+ex.getClass().getName());
      }

      return theFieldValue;
   }
/**
 * Allows the user of this class to set the PrintStream that all info() & warn() methods
 * will be using
 * @param  java.io.PrintStream the stream to be used
 */
   public void setinfo( PrintStream theStream ) {
      ps = theStream;
   }
/**
 * Returns the Enumeration passed in but sorted in ascending collating sequence
 * @param Enumeration enumeration of field objects
 * @return Enumeration sorted enumeration of field objects
 */
   private Enumeration sortEnumeration( Enumeration enumeration ) {
      // Binary insertion sort by String.compareTo, which is case-sensitive, so "Z" sorts before
      // "a". Every element must be a String. A duplicate is inserted just after its equal.
      Vector sortedVector = new Vector();   // Construct the size-adjusting vector to hold items
      String enumText = "";                 // Holder for the enumeration items as String
      int position = 0;                    // Test position for stuffing names into vector
      boolean placed = false;               // Finished?
      int loprob = 0, hiprob = 0,          // low position, high position, current position while seeeking
          curprob = 0, compval = 0;         // compare
      while (enumeration.hasMoreElements()) {      // OUTER so long as items to read in and sort
         enumText = (String)enumeration.nextElement();
         position = 0;                      // Always assume bottom position
         if (sortedVector.size() != 0) {    // There are items in the vector - locate the position to place new name
            placed = false;
            loprob = 0; hiprob = sortedVector.size()-1;
            curprob = 0;
            while (!placed) {     // INNER while not yet placed the item in the vector
               // The window is never allowed to become empty. Once it narrows to one element, the
               // item goes just before or just after that element.
               curprob = (loprob+hiprob)/2;
               compval = enumText.compareTo( (String)sortedVector.elementAt(curprob) );
               // Possible compare values given visible 'lo' & 'hi' values
               if (compval == 0) {            // Item to be put already exists, put it next to use
                  position = curprob+1;
                  placed = true;
               }else if (compval < 0) {    // curprob can't be where to place item, but just in case set
                  if (hiprob == loprob) {  // that to be the curprob, then go t'other side if possible
                     position = curprob;
                     placed = true;
                  }else{
                     // Clamped so the window keeps at least one element when curprob was already
                     // at the low end.
                     hiprob = curprob-1;
                     if (hiprob<loprob) {
                        hiprob = loprob;
                     }
                  } // :else
               }else{                      // curprob is < so need to go more 'up'
                  if (hiprob == loprob) {
                     position = curprob+1;
                     placed = true;
                  }else{
                     loprob = curprob+1;
                     if (loprob>hiprob) {
                        loprob = hiprob;
                     }
                  } // :else
               }
            } // :while INNER
         } // :if
         sortedVector.insertElementAt( enumText, position );
      } // :while OUTER

      return sortedVector.elements();

   }

}
