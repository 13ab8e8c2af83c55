package examples.xml.viewer;

import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.adapters.MQeDiskFieldsAdapter;
import com.ibm.mqe.attributes.MQeLZWCompressor;
import com.ibm.mqe.xml.ErrorHandler;
import com.ibm.mqe.xml.MQeXMLConverter;

import java.io.File;

/**
 * <b> MQe Xml Viewer Example </b>
 *
 * <i>Description </i>
 *
 * <p> The Xml Viewer Example shows how a utility could interpret binary MQe
 * message files and render the content into readable XML. This might be
 * useful for tasks including: </p>
 *
 * <ul>
 *  <li> Browsing of incoming (or outgoing) MQ messages. </li>
 *  <li> Browsing the contents of dumped complex MQe
 *  <code>MQeFields</code>.</li>
 *  <li> Browsing uninterpretable message files to discover what they contain.
 *
 * </ul>
 *
 * <i>Notes </i>
 *
 * <p> <code>View</code> is a simple command-line example. It takes as a
 * parameter the path to a file containing a complex object (an
 * <code>MQeFields</code> or <code>MQeMsgObject</code>) dumped using an
 * <code>MQeDiskFieldsAdapter</code>. It may optionally be passed an option
 * which allows for an attempt to unwrap a message that was compressed using
 * the LZW compressor. Finally, it converts the object contained within that
 * file to XML and sends it to the standard output stream. </p>
 *
 * @see com.ibm.mqe.xml.MQeXMLConverter
 * @see com.ibm.mqe.attributes.MQeLZWCompressor
 */

public class View implements ErrorHandler
{
    private static final boolean DEBUG=false;

    public static void main( String[] args )
    {
        try {
            new View().activate(args);
        }
        catch(Exception e) {
            // Every failure, including the usage message, ends up here and is printed to standard
            // error.
            System.err.println("Failure!. " + e.toString());
        }
    }


    private static String syntax = 
        "Syntax:\n"+ 
        "java examples.xml.viewer.View <file_name>\n"+
        "\n"+
        "Parameters:\n"+
        "    file_name                           The name of the message file within that "+
        "directory.\n"+
        "    [ -unwrapcompressor (lzw|null) ]    Optional name of compressor to unwrap parts "+ "of msg with.\n"+
        "\n"+
        "Tip:\n"+
        "You can enumerate through a complete MQe registry directory, "+
        "rendering files using:\n"+
        "Windows syntax:\n"+
        "FOR /R <my_qmgr_directory> %i DO (*) java examples.xml.viewer.View %i"
        ;

    public void activate(String[] args) throws Exception {
        String fileName;
        MQeFields contentFields;
        MQeLZWCompressor comp = null;
        
        MQeAttribute att = null;
        boolean unwrapMsg = false;
        
        if (args.length < 1) {
            throw new Exception( "Too few parameters!\n" + syntax );
        }
        
        fileName = args[ 0 ];        
        
        /*
         * Establish any selected options / flags
         */
        for ( int index = 1; index < args.length; index++ ) {            
            // Arguments other than this flag and its value are skipped without error.
            if ( args[ index ].equals( "-unwrapcompressor" ) ) {
                // Consumes the option value so the loop does not test it as a flag.
                index++;
                
                if ( index >= args.length ) {
                    throw new Exception( "Flag -unwrapcompressor must be followed by option string.\n" + syntax );
                }
                
                if (args[index].equals("null")) {
                    comp = null;
                    unwrapMsg = true;
                }
                else if (args[index].equals("lzw")) {
                    comp = new MQeLZWCompressor();
                    unwrapMsg = true;
                }
                else {
                    throw new Exception( "Flag -unwrapcompressor followed by unrecognised value (" + args[ index ] + ")\n"+syntax);
                }
            }
        }
        
        // An attribute is built only for lzw; the "null" option leaves att null, and that null is
        // what unwrapMsgObject receives.
        if (null != comp) {
            att = new MQeAttribute(null, null,comp);
        }
                
        /*
         * Open a simple directory based file supporting the MQeFields adaptor interface...
         */
        File file = new File(fileName).getCanonicalFile();
        
        // The name is echoed exactly as typed, not the canonical path.
        System.out.println("<DecodedFile name=\""+args[0]+"\">");
        
        String dirName  = file.getParent();
        String entityName  = file.getName();
        
        MQeAdapter diskAdapter = new MQeDiskFieldsAdapter();
        // The adapter is rooted at the file's parent directory, so the bare entity name can be
        // opened at line 138.
        diskAdapter.activate( "." + ":" + dirName, null, "<UPDATE>", 0, 0);
        
        // ..open and read the MQeFields object... or assume it's a dump 
        // of a MsgObject with "»" payload

        MQeFields fields = null;
        try {
            diskAdapter.open(entityName);
            fields = (MQeFields)diskAdapter.readObject(null);
        }
        catch (Exception e) {
            // The opening DecodedFile tag is already printed, so it is closed here before failing
            // to keep the output well-formed.
            System.out.println( "<FieldsReadError comment=\"file is not a dumped MQeFields object\">"+fileName+"</FieldsReadError>" );
            System.out.println("</DecodedFile>");
            throw new Exception("File "+fileName+" is not a valid dumped MQeFields object.");
        }
        
        if (fields instanceof MQeMsgObject) {
            // Unwrapping runs only when a -unwrapcompressor option was given and the message still
            // holds its "»" payload field; otherwise the object is rendered as read.
            if (unwrapMsg && fields.contains("»")) {
                MQeMsgObject msg = (MQeMsgObject)fields;
                MQeMsgObject unwrapped = null;
                // Now we could have the wrong compressor label, so trap this...
                try {
                    // A wrong compressor choice makes unwrapping throw; the exception is dropped,
                    // unwrapped stays null and the message is rendered still wrapped.
                    unwrapped = msg.unwrapMsgObject(att);
                }
                catch (Exception e) {}
                if (null != unwrapped) {
                    // now recompose onto fields...
                    MQeFields backup = fields.deepCopy();
                    try {
                        msg.delete("»");
                        msg.putFields("UnwrappedMsg",unwrapped);                
                    }
                    catch (Exception e) {
                        fields = backup;
                    }
                }
            }
        }
        contentFields = fields;
        
        MQeXMLConverter converter = new MQeXMLConverter(this);
        String xml  = converter.toString(contentFields);
        
        System.out.println(xml);        
        System.out.println("</DecodedFile>");
        return;
    }
    
    /**
     * Called by the converter when it reports an error; the error is printed and nothing is
     * rethrown from here.
     */
    public void error(String msg, Exception exc) {
        System.err.println(msg+"  "+exc.toString());
        exc.printStackTrace();
    }
}
