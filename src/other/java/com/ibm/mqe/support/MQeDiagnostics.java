/*
 * A command-line diagnostic that prints lines to a stream: a header about itself, every JVM system
 * property, then one line per class named as a key in a properties file, showing the requested
 * public static field values and where the class was loaded from. Output lines start with "i: "
 * for info or "w: " for warnings. Each warning increments a counter, which main reads to print a
 * closing summary. Class names are sorted by a binary insertion sort before checking. Fields that
 * refuse direct access are fetched through a static method on a loader class in the target class's
 * package.
 */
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

public class MQeDiagnostics extends MQe {
   

    public static short[] version = {
        2,0,0,10};

    private static final String sccsid =
    "mqe_java/source/com/ibm/mqe/support/MQeDiagnostics.java, MQeSupport, la000, la000-L030124 1.7";

    /**
     * Destination for every info and warn line; it starts as System.out and is replaced by
     * setinfo.
     */
    private java.io.PrintStream ps;

    /**
     * A field name that starts with this prefix is mandatory: if it is missing, the whole class
     * line is emitted as a warning instead of info.
     */
    private static final String MANDATORY_FIELD = "+";
    private static final String DEFAULT_FIELDS = "version,efix";

    /**
     * Simple class name and static method name that getProtectedObject looks up in the package of
     * the class being queried.
     */
    private static String DIAGNOSTICS_LOADER_CLASS = "MQeDiagnosticsLoader";
    private static String DIAGNOSTICS_LOADER_METHOD = "getProtectedField";
    
    /**
     * Incremented only by warn and read by main for the summary.
     */
    private int numberOfWarnings;

    /**
     * Create a new MQeDiagnostics object
     */
    public MQeDiagnostics() {
        super();
        ps = System.out;
        numberOfWarnings = 0;
    }


    /**
     * Reports this class's own fields and then echoes the file name; the file itself is read later
     * by filesInfo.
     */
    public void diagInfo(String fileName) {
        MQeDiagnostics diagTest = new MQeDiagnostics();
        classInfo(diagTest.getClass(), DEFAULT_FIELDS);
        info("Using textfile: " + fileName);
    }
    
    public int getNumberOfWarnings() {
        return numberOfWarnings;
    }


    public void systemInfo() {
        Properties props = System.getProperties();
        Enumeration keys = props.propertyNames();
        // Printed in whatever order the Properties enumeration yields, unsorted.
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            String value = props.getProperty(key);
            info(key + "=" + value);
        }
    }

    public void info(String msg) {
        ps.println("i: " + msg);
    }

    public void warn(String msg) {
        ps.println("w: " + msg);
        numberOfWarnings++;
    }


    /**
     * Report the details about each different Class
     */
    public void filesInfo(String classfiles) {
        // Each key in the file is a class name, and its value is a list of field names separated
        // by commas or spaces; an empty value checks no fields and still prints the class
        // location.
        try {
            FileInputStream classStream = new FileInputStream(classfiles);
            Properties props = new Properties();
            try {
                props.load(classStream);
            }
            finally {
                // Closes the stream even when load throws, before the outer catches report the
                // error.
                classStream.close();
            }
            Enumeration cfiles = props.propertyNames();
            Enumeration sortedEnum = sortEnumeration(cfiles);
            while (sortedEnum.hasMoreElements()) {
                String key = (String) sortedEnum.nextElement();
                String value = props.getProperty(key, DEFAULT_FIELDS);
                checkClass(key, value);
            } 
        }
        catch (FileNotFoundException e) {
            warn(classfiles + " could not be found");
            // Exits with status 1, so main never reaches the later sections when the file cannot
            // be read.
            System.exit(1);
        }
        catch (IOException e) {
            warn("IOException when reading from " + classfiles);
            System.exit(1);
        }
    }


    public void checkClass(String classname, String fields) {
        try {
            // Class.forName also initializes the class, so initializer failures and linkage errors
            // land in the Throwable catch; one bad entry is reported as a warning and the loop
            // goes on.
            classInfo(Class.forName(classname), fields);
        }
        catch (ClassNotFoundException cnfe) {
            warn(classname + ": class not found");
        }
        catch (Throwable t) {
            warn(classname + ": No class def found : " + t);
        }
    
    }


    public void sectionBar() {
        info("--------------------------------------------------------------------");
    }

    private String getClassLocation(String className) {
        String classLoc = null;
        String packageName = className;
        if (!packageName.startsWith("/")) {
            packageName = "/" + packageName;
        }
        // A leading slash makes Class.getResource resolve from the classpath root rather than this
        // class's package, e.g. "a.b.C" becomes "/a/b/C.class".
        String packagePath = packageName.replace('.', '/');
        String classLocation = packagePath + ".class";
        URL thisUrl = getClass().getResource(classLocation);
        if (thisUrl != null) {
            classLoc = thisUrl.getFile();
        }
      
        if (classLoc == null) {
            classLoc = className + " not found in CLASSPATH.";
        }
        else {
            classLoc = className + " loaded from " + classLoc;
        }
        return classLoc;
    }

    /**
     * Report detailed information about a specific Class
     */


    public void classInfo(Class theClass, String fields) {
        // Builds a single line: a found mandatory field adds " name value", a found optional field
        // adds " (name value)", a missing optional field adds nothing, and a missing mandatory
        // field adds " Unknown name!" and turns the line into a warning.
        boolean unknownField = false;

        String message = theClass.getName() + ":";
        String substring = "";
        StringTokenizer st = new StringTokenizer(fields, ", ");
        while (st.hasMoreTokens()) {
            String value;
            String fieldname = st.nextToken();
            boolean mandatoryField = false;
            if (fieldname.indexOf(MANDATORY_FIELD) == 0) {
                mandatoryField = true;
                fieldname = fieldname.substring(MANDATORY_FIELD.length());
            }
            value = fieldInfo(theClass, fieldname);
            // fieldInfo returns an empty string for an absent field, a read error, or an array
            // that is not of shorts, so all of these count as unknown here.
            if (value.equals("")) {
                substring = " Unknown " + fieldname + "!";
                if (mandatoryField) {
                    unknownField = true;
                }
                else {
                    substring = "";
                }
            }
            else {
                if (mandatoryField) {
                    substring = " " + fieldname + " " + value;
                    
                }
                else {
                    substring = " (" + fieldname + " " + value + ")"; 
                }
            } 
            message = message.concat(substring);
        }
        // The location is appended directly after the last field text, with no separating space.
        message = message.concat("(" + getClassLocation(theClass.getName()) + ")");
        if (unknownField) {
           warn(message);
        }
        else {
           info(message);
        }
    }


    private Object getProtectedObject(Class theClass, String fieldname) throws Exception {
        Object fieldValue = null;
        try {
            String theClassName = theClass.getName();
            // A class in the default package has no dot, so substring throws here; the catch below
            // turns that into a printed stack trace and a null result.
            String theClassPackage = theClassName.substring(0, theClassName.lastIndexOf("."));
            Class loaderClass = Class.forName(theClassPackage.concat("." + DIAGNOSTICS_LOADER_CLASS));
              
            // These evaluate to Class.class and String.class, so the loader must declare
            // getProtectedField(Class, String); invoking it with a null receiver means it must be
            // static.
            Class[] args = {
                 theClass.getClass(), fieldname.getClass()};
            Method loader = loaderClass.getMethod(DIAGNOSTICS_LOADER_METHOD, args);
      
            Object[] loneVal = new Object[2];
            loneVal[0] = theClass;
            loneVal[1] = fieldname;

            fieldValue = loader.invoke(null, loneVal);
        } 
        catch (Exception e) {
            e.printStackTrace();
        } 
        return fieldValue;
    }

    public String fieldInfo(Class theClass, String fieldname) {
        String message = "";
        try {
            // getField finds only public fields, including inherited ones, and get(null) only
            // succeeds for static fields; an instance field fails and is reported by the general
            // catch.
            Field theField = theClass.getField(fieldname);
            Object fieldValue = null;

            try {
                fieldValue = theField.get(null);
            }
            catch (IllegalAccessException e) {
                // Must have been protected field
                fieldValue = getProtectedObject(theClass, fieldname);
            } 
            // A null value, such as the one getProtectedObject returns on failure, throws here and
            // is reported as a warning.
            if (fieldValue.getClass().isArray()) {
                if (fieldValue.getClass().getComponentType() == Short.TYPE) {
                    int arrayLength = Array.getLength(fieldValue);
                    for (int element=0;element<arrayLength;element++) {
                        // Don't append the trailing '.'
                        if ( element == (arrayLength-1) ) {
                            message = message.concat((new Short(Array.getShort(fieldValue, element))).toString());
                        }
                        else {
                            message = message.concat(Array.getShort(fieldValue, element) + "."); 
                        }
                    }
                }
            }
            else {
                message=message.concat(fieldValue.toString());
            }
        } 
        catch (NoSuchFieldException nsfe) {
        
        }
        catch (Exception re) {
            // Fields we don't have the Object for ...
            warn(theClass.getName() + " queried " + fieldname + " but caught " + re.getClass().getName());
        }
        return message;
    } 

    public void setinfo(java.io.PrintStream newPs) {
        ps = newPs;
    }

    /**
     * Inserts each string into a Vector at the position found by binary search, giving ascending
     * String.compareTo order; a duplicate goes after its existing match.
     */
    private Enumeration sortEnumeration(Enumeration unSortedEnum) {
        Vector sortedVector = new Vector();
        while (unSortedEnum.hasMoreElements()) {
            String thisString = (String) unSortedEnum.nextElement();
            int insertAt = 0;
            if (sortedVector.size() != 0) {
                int low = 0;
                int high = sortedVector.size() - 1;
                int searchAt = 0;
                boolean inserted = false;

                // The range narrows until it holds one element or an equal match is hit; the
                // clamps keep low no greater than high. Trace: inserting "b" into [a, c] compares
                // with "a" and sets low to 1, then compares with "c" with low equal to high, so
                // insertAt is 1.
                while (!inserted) {
                    searchAt = (low + high) / 2;
                    int differential = thisString.compareTo((String) sortedVector.elementAt(searchAt));
                    if (differential == 0) {
                        insertAt = searchAt + 1;
                        inserted = true;
                    }
                    else {
                        if (differential < 0) {
                            if (high == low) {
                                insertAt = searchAt;
                                inserted = true;
                            }
                            else
                            {
                                high = searchAt - 1;
                                if (high < low)
                                   high = low;
                            }
                        }
                        else {
                            if (high == low) {
                                insertAt = searchAt + 1;
                                inserted = true;
                            }
                            else
                            {
                                low = searchAt + 1;
                                if (low > high)
                                    low = high;
                            }
                        }
                    }
                }
            }
            sortedVector.insertElementAt(thisString, insertAt);
        }
        return sortedVector.elements();
    } //End sortEnumeration()

    /**
     * Expects one argument, the properties file path; it is used both as the echoed name and as
     * the file that filesInfo reads.
     */
    public static void main(String[] args) {
        MQeDiagnostics di = new MQeDiagnostics();
        di.setinfo(System.out);

        if (args.length < 1) {
            di.warn("Usage: java MQeDiagnostics <propsfile>");
            di.warn("where <textfile> is the MQe file list supplied by the MQe service team");
            System.exit(1);
        }
        else {
            di.sectionBar();
            di.diagInfo(args[0]);
       
            di.sectionBar();
            di.systemInfo();
       
            di.sectionBar(); 
            di.filesInfo(args[0]);   
       
            di.sectionBar();
            
            // Chooses singular, plural or no-warning wording; the exit status below is 0 whatever
            // the count.
            int numberOfWarnings = di.getNumberOfWarnings();
            if (numberOfWarnings == 1)
              di.info("Finished with one warning.");
            else {
               if (numberOfWarnings > 1)
               di.info("Finished with " + numberOfWarnings + " warnings.");
            else
               di.info("Finished.");
            }
        }
        System.exit(0);
    } //End main()

} // End
