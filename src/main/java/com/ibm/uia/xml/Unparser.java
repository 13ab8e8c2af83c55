package com.ibm.uia.xml;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * This class serves as a convenience for Element and Document.
 * <p>
 * Usecase: You can use Unparser if you're sick of declaring:
 * <pre><tt>           Element.generateXML(writer, formatted);</tt></pre>
 * If you define a common Unparser object:
 * <pre><tt>          Unparser.Unparse(myElement, writer, formatted);</tt></pre>
 * is still not as succint as:
 * <pre><tt>          myElement.generateXML(writer, formatted);</tt></pre>
 * but not bad if you create many similar Unparsing actions where methods can be "curried"
 *
 */
 
public final class Unparser { 
/**
 * Convert a Document to a String
 */
public static final String ToString(Document document) {
	
    ByteArrayOutputStream outByteStream = new ByteArrayOutputStream();
    // generateXML flushes the writer, so the bytes reach the stream before toString. Both steps
    // use the platform default charset.
    PrintWriter out = new PrintWriter(outByteStream);
    // A new Document has no root until appendChild is called, and root is dereferenced here.
    Element   root     = document.getDocumentElement();
    root.generateXML(out, true);

    return outByteStream.toString();
}
/**
 * write an Element to a Writer
 */
public static final void Unparse(Element element, Writer out, boolean formatted) {

    element.generateXML(out,formatted);
}
/**
 * writes an Element to a file, returns false if the file could not be written
 */
public static final boolean UnparseToFile(Element element, String filepath, boolean formatted){

	// An existing file at this path is overwritten.
	try(FileWriter fw = new FileWriter(filepath)){
		Unparser.Unparse(element, fw, formatted);
		fw.flush();
		// generateXML swallows its own write errors, so false comes only from opening, flushing or
		// closing the file.
		fw.close();
		return true;
		
	}
	catch(IOException e){return false;}
}
/**
 * toString for Element
 */
public static final String UnparseToString(Element element,boolean formatted) {

	StringWriter str = new StringWriter();

	Unparse(element, str, formatted);
		
	return str.toString();
}
}
