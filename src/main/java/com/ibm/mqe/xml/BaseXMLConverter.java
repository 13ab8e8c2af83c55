package com.ibm.mqe.xml;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.uia.xml.Element;
import com.ibm.uia.xml.Parser;
import com.ibm.uia.xml.Unparser;

import java.util.Enumeration;

public class BaseXMLConverter
{
	private int		indent;

	/**
	 * Version of the class
	 */
	public static short version[] = {1, 0, 0};

    /** This is the root node for the Xml document, by default  */
	public String Document_Root = "MQeFields";

    /** This is the Prolog for the Xml document  */
	public String XML_Prolog = "<?XML version \"1.0\" ?>";
	
	///////////
	// ErrorHandler
	protected ErrorHandler errorhandler = null; 
	///////////

	///////////
	// user defined XML exceptions
		public static final int 	Except_Type_NotSupported = 66;
		public static final int 	Except_child_notexpected = 67;
		public static final int 	Except_child_notpresent = 68;
		public static final int 	Except_attribute_notpresent = 69;
		public static final int 	Except_node_wrongtype = 70;
		public static final int 	Except_array_wronglenght = 71;
		public static final int 	Except_wrong_XML = 72;
	///////////
	
	///////////
	// seperator for array of sth
	public static final String Seperator = ";";
	///////////
	
	///////////
	// XML parser
	protected Parser pars = null;
	///////////

    /** Used as fallback class name for the root element if this doesn't exist or cannot be found in the Xml document */
	public String Default_Class = "com.ibm.mqe.MQeFields";

	/**
	 * Type character used for a "null" node
	 */
	public static final char TYPE_NULL = 'n';
	
	/**
	 * Indicates whether the XLMConverter is in DEBUG mode
	 */
	private static final boolean DEBUG		= false;

	public BaseXMLConverter(ErrorHandler handler)
	{
		// define the errorhandler that will be use to log the exceptions
		errorhandler = handler;

		//create the parser
		pars = new Parser();
		
	}
	
	/**
	 * internal routine
	 */
	 protected MQeXMLFieldData _handleAsciiField(String fieldname, MQeFields fields) throws Exception {
		 	MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
		 	xmlfielddata.name = fieldname;
		 	xmlfielddata.type = "ascii";
		 	
		 	/* convert the XML special characters into macros
		 	 */
		 	xmlfielddata.data = convertSpecialXMLCharactersToMacros(fields.getAscii(fieldname));

			return xmlfielddata;
		}

	    /**
	     * internal routine
	     */
    protected MQeXMLFieldData _handleBooleanField(String fieldname, MQeFields fields) throws Exception {
		MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
		xmlfielddata.name = fieldname;
		xmlfielddata.type = "boolean";
		xmlfielddata.data = String.valueOf(fields.getBoolean(fieldname));
        return xmlfielddata;
    }

	    /**
	     * internal routine
	     */
    protected MQeXMLFieldData _handleByteField(String fieldname, MQeFields fields) throws Exception
    {
    		StringBuffer bufferdata = new StringBuffer("");
        byte[] arraybyte = fields.getArrayOfByte(fieldname);
		if (null != arraybyte) 
		{
			if (arraybyte.length != 1)
			{
    				bufferdata.append("[").append(arraybyte.length).append("] {");
    				for (int y = 0; y < ((arraybyte.length) - 1); ++y)
    					bufferdata.append(Byte.toString(arraybyte[y])).append(BaseXMLConverter.Seperator);
    				bufferdata.append(arraybyte.length > 0 ? Byte.toString(arraybyte[arraybyte.length - 1]) : "").append("}");
			}
			else bufferdata.append(Byte.toString(arraybyte[0]));
		}
		else bufferdata.append(Byte.toString(fields.getByte(fieldname)));
		
		MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
		xmlfielddata.name = fieldname;
		xmlfielddata.type = "byte";
		xmlfielddata.data = bufferdata.toString();		
        return xmlfielddata;
    }

	    /**
	     * internal routine
	     */
    protected MQeXMLFieldData _handleDoubleField(String fieldname, MQeFields fields) throws Exception
    {
    	StringBuffer bufferdata = new StringBuffer("");
        long arraydouble[] = fields.getArrayOfDoubleAsLong(fieldname);
		if (null != arraydouble) 
		{
			if (arraydouble.length != 1)
			{
				bufferdata.append("[").append(arraydouble.length).append("] {");
				for (int y = 0; y < ((arraydouble.length) - 1); ++y)
					bufferdata.append(Double.longBitsToDouble(arraydouble[y])).append(BaseXMLConverter.Seperator);
				bufferdata.append(arraydouble.length > 0 ? String.valueOf(Double.longBitsToDouble(arraydouble[arraydouble.length - 1])) : "").append("}");
			}
			else bufferdata.append(Double.longBitsToDouble(arraydouble[0]));
		}
		else bufferdata.append(Double.longBitsToDouble(fields.getDoubleAsLong(fieldname)));

		MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
		xmlfielddata.name = fieldname;
		xmlfielddata.type = "double";
		xmlfielddata.data = bufferdata.toString();		
	  return xmlfielddata;
    }
    
	    /**
	     * internal routine
	     */
	 protected MQeXMLFieldData _handleDynamicArray(String fieldname, MQeFields fields) throws Exception {
		 	StringBuffer bufferdata = new StringBuffer("");
		 	indent();
		 	int arrayidx = fields.getArrayLength(fieldname);
			for(int z = 0; z < arrayidx; ++z)
			{
				MQeXMLFieldData dataToAppend = _handleField(fieldname + ':' + z, fields);
				bufferdata.append(formatFieldData(dataToAppend));
			}	
			outdent();
			bufferdata.append(newLine());
			MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
			xmlfielddata.name = fieldname;
			xmlfielddata.type = "dynamicArray";
			xmlfielddata.data = bufferdata.toString();		
	      	return xmlfielddata;
		}

	    /**
	     * internal routine
	     */
	 protected MQeXMLFieldData _handleEmbeddedFields(String fieldname, MQeFields fields) throws Exception {
		 StringBuffer bufferdata = new StringBuffer("");
		 indent();
		 bufferdata.append(toTags(fields.getFields(fieldname)));		 
		 outdent();
		 bufferdata.append(newLine());	 
		 MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
		 xmlfielddata.name = fieldname;
		 xmlfielddata.type = "fields";
		 xmlfielddata.data = bufferdata.toString();		
		 return xmlfielddata;
	}

	    /**
	     * internal routine
	     */
	 protected MQeXMLFieldData _handleField(String fieldname, MQeFields fields) throws Exception {
			char Type = fields.dataType(fieldname);
			MQeXMLFieldData fielddata;
			
			switch (Type)
			{
				case '\u00c1' :
					fielddata = _handleAsciiField(fieldname, fields);
					break;
				case '\u00c3' :
					fielddata = _handleBooleanField(fieldname, fields);
					break;
				case '\u00c4' :
					fielddata = _handleByteField(fieldname, fields);
					break;
				case '\u00c9' :
					fielddata = _handleDoubleField(fieldname, fields);
					break;
				case '\u00ca' :
					fielddata = _handleDynamicArray(fieldname, fields);
					break;
				case '\u00cb' :
					fielddata = _handleEmbeddedFields(fieldname, fields);
					break;
				case '\u00c8' :
					fielddata = _handleFloatField(fieldname, fields);
					break;
				case '\u00c6' :
		        		fielddata = _handleIntegerField(fieldname, fields);
		        		break; 
				case '\u00c7' :
		        		fielddata = _handleLongField(fieldname, fields);
		        		break;
				case '\u00c5' :
		        		fielddata = _handleShortField(fieldname, fields);
		        		break;
				case '\u00c2' :
		        		fielddata = _handleUnicodeField(fieldname, fields);
		        		break; 
				default :
					// throw xml exceptions user defined
					MQeException mqe_ex = new MQeException(Except_Type_NotSupported, "unknown type for an MQeFields");
					errorhandler.error("Unhandled field type? (" + (int) Type + ") " + fieldname ,mqe_ex);
					throw mqe_ex;
			}
			return fielddata;
	}
	    
	    /**
	     * internal routine
	     */
    protected MQeXMLFieldData _handleFloatField(String fieldname, MQeFields fields) throws Exception
	{

		StringBuffer bufferdata = new StringBuffer("");
        int arrayfloat[] = fields.getArrayOfFloatAsInt(fieldname);
		if (null != arrayfloat)
		{
			if (arrayfloat.length != 1)
			{
				bufferdata.append("[").append(arrayfloat.length).append("] {");
				for (int y = 0; y < ((arrayfloat.length) - 1); ++y)
					bufferdata.append(Float.intBitsToFloat(arrayfloat[y])).append(BaseXMLConverter.Seperator);
				bufferdata.append(arrayfloat.length > 0 ? String.valueOf(Float.intBitsToFloat(arrayfloat[arrayfloat.length - 1])) : "").append("}");
			}
			else bufferdata.append(Float.intBitsToFloat(arrayfloat[0]));
		}
		else bufferdata.append(Float.intBitsToFloat(fields.getFloatAsInt(fieldname)));

		MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
		xmlfielddata.name = fieldname;
		xmlfielddata.type = "float";
		xmlfielddata.data = bufferdata.toString();		
	    return xmlfielddata;
	}
 
   	/**
   	 * internal routine
   	 */
   protected MQeXMLFieldData _handleIntegerField(String fieldname, MQeFields fields) throws Exception
   {
   	StringBuffer bufferdata = new StringBuffer("");
       	int arrayintegers[] = fields.getArrayOfInt(fieldname);
	   	if (null != arrayintegers)
	   	{
			if (arrayintegers.length != 1)
			{
	    			bufferdata.append("[").append(arrayintegers.length).append("] {");
	    			for (int y = 0; y < ((arrayintegers.length) - 1); ++y)
	    				bufferdata.append(arrayintegers[y]).append(BaseXMLConverter.Seperator);
	    			bufferdata.append(arrayintegers.length > 0 ? String.valueOf(arrayintegers[arrayintegers.length - 1]) : "").append("}");
			}
			else bufferdata.append(arrayintegers[0]);
		}
		else bufferdata.append(fields.getInt(fieldname));	
	
		MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
		xmlfielddata.name = fieldname;
		xmlfielddata.type = "int";
		xmlfielddata.data = bufferdata.toString();		
		return xmlfielddata;
	}    
	    
    /**
     * internal routine
     */
	protected MQeXMLFieldData _handleLongField(String fieldname, MQeFields fields) throws Exception
	{
		StringBuffer bufferdata = new StringBuffer("");
        long arraylongs[] = fields.getArrayOfLong(fieldname);
		if (null != arraylongs) 
		{
			if (arraylongs.length != 1)
			{
				bufferdata.append("[").append(arraylongs.length).append("] {");
				for (int y = 0; y < ((arraylongs.length) - 1); ++y)
					bufferdata.append(arraylongs[y]).append(BaseXMLConverter.Seperator);
				bufferdata.append(arraylongs.length > 0 ? String.valueOf(arraylongs[arraylongs.length - 1]) : "").append("}");
			}
			else bufferdata.append(arraylongs[0]);
		}
		else bufferdata.append(fields.getLong(fieldname));
	
		MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
		xmlfielddata.name = fieldname;
		xmlfielddata.type = "long";
		xmlfielddata.data =	bufferdata.toString();
		return xmlfielddata;
	}
    
    /**
     * internal routine
     */
    protected MQeXMLFieldData _handleShortField(String fieldname, MQeFields fields) throws Exception
    {
		StringBuffer bufferdata = new StringBuffer("");
        short arrayshort[] = fields.getArrayOfShort(fieldname);
		if (null != arrayshort) 
		{
			if (arrayshort.length != 1)
			{	
				bufferdata.append("[").append(arrayshort.length).append("] {");
				for (int y = 0; y < ((arrayshort.length) - 1); ++y)
					bufferdata.append(Short.toString(arrayshort[y])).append(BaseXMLConverter.Seperator);
				bufferdata.append(arrayshort.length > 0 ? Short.toString(arrayshort[arrayshort.length - 1]) : "").append("}");
			}
			else bufferdata.append(arrayshort[0]);
	   }
	   else bufferdata.append(Short.toString(fields.getShort(fieldname)));
  
	   MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
	   xmlfielddata.name = fieldname;
	   xmlfielddata.type = "short";
	   xmlfielddata.data = bufferdata.toString();		   		 
	   return xmlfielddata;
	}
    
    /**
     * internal routine
     */
    protected MQeXMLFieldData _handleUnicodeField(String fieldname, MQeFields fields) throws Exception
    {
		MQeXMLFieldData xmlfielddata = new MQeXMLFieldData();
		xmlfielddata.name =  fieldname;
		xmlfielddata.type = "unicode";
		/* convert the XML special characters into macros
		 */
		xmlfielddata.data = convertSpecialXMLCharactersToMacros(fields.getUnicode(fieldname));
		return xmlfielddata;
	}
    
    
    protected MQeFields _putasciiNode(Element n, MQeFields fields) throws Exception{
		
		String doc = n.getValue();
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		
		try{
			if (checkForNullChildNode(n)) {
				fields.putAscii(ElName, null);
			} 
			else if (n.getNumberOfChildren() == 0) {
				fields.putAscii(ElName, convertSpecialXMLMacrosToCharacters(doc));
			}
			else { 
				// throw xml exceptions user defined 
				throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
			}
			
			return fields;
		}
		catch(Exception e){
		    // log the exceptions
			errorhandler.error("error accessing the tag :" + ElName ,e);
			throw e;
		}
	}
    
    boolean checkForNullChildNode(Element node) {
		boolean ret = false;
		if (node.getNumberOfChildren() == 1 && ((Element) node.getChildren().nextElement()).getName().equals("null"))
		{
			ret = true;
		}
		return ret;
	}
    
	protected MQeFields _putbooleanNode(Element n, MQeFields fields) throws Exception{
		
		String doc = n.getValue();
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		
		try{
			if (n.getNumberOfChildren() == 0) {
				fields.putBoolean(ElName, Boolean.valueOf(doc).booleanValue());
			}
			else {
				// throw xml exceptions user defined 
				throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
			}
			return fields;
		}
		catch(Exception e){
		    // log the exceptions
			errorhandler.error("error accessing the tag :" + ElName ,e);
			throw e;
		}
	}
	
	protected MQeFields _putbyteNode(Element n, MQeFields fields) throws Exception {
		
		String doc = n.getValue();
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		try{
			if (n.getNumberOfChildren() == 0)  
			{
				if (doc.indexOf('{') > 0) // it's an array of byte
				{
					
					String lenght = doc.substring(doc.indexOf('[') + 1, doc.indexOf(']'));
					int len = Integer.parseInt(lenght);
					byte[] arraybyte = new byte[len];
					int i = doc.indexOf('{') + 1, j = 0, k = 0, count = 0;
					if (len > 0) do 
					{
						j = doc.substring(i + 1).indexOf(BaseXMLConverter.Seperator) + i + 1;
						k = doc.substring(i + 1).indexOf('}') + i + 1;
						j = (j < i + 1 ? -1 : j);
						// the last element ends at the closing brace
						int endindex = (j < 0 ? k : j);
						arraybyte[count] = Byte.valueOf(doc.substring(i, endindex)).byteValue();
						i = j + 1;
						count++;
	
					} while (i > 0);
					if (count != len)
					{
						// throw xml exceptions user defined 
						throw new MQeException(Except_array_wronglenght, "the array of byte " + ElName + "is not of the good lenght");
					}
					fields.putArrayOfByte(ElName, arraybyte);
				}
				else 
				{
					fields.putByte(ElName, Byte.parseByte(doc));
				}				
			}
			else { 
				// throw xml exceptions user defined 
				throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
			}
			return fields;
		}
		catch(Exception e){
		    // log the exceptions
			errorhandler.error("error accessing the tag :" + ElName ,e);
			throw e;
		}
	}
		    
	protected MQeFields _putdoubleNode(Element n, MQeFields fields) throws Exception{
		
		String doc = n.getValue();
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		
		try{
			if (n.getNumberOfChildren() == 0)  
			{
				if (doc.indexOf('{') > 0) // it's an array of double
				{
					String lenght = doc.substring(doc.indexOf('[') + 1, doc.indexOf(']'));
					int len = Integer.parseInt(lenght);
					long[] arraydouble = new long[len];
					int i = doc.indexOf('{') + 1, j = 0, k = 0, count = 0;
					if (len > 0) do
					{
						j = doc.substring(i + 1).indexOf(BaseXMLConverter.Seperator) + i + 1;
						k = doc.substring(i + 1).indexOf('}') + i + 1;
						j = (j < i + 1 ? -1 : j);
						// the last element ends at the closing brace
						int endindex = (j < 0 ? k : j);
						arraydouble[count] = Double.doubleToLongBits(Double.parseDouble(doc.substring(i, endindex)));
						i = j + 1;
						count++;
	
					} while (i > 0);
					if (count != len)
					{
						// throw xml exceptions user defined 
						throw new MQeException(Except_array_wronglenght, "the array of double " + ElName + "is not of the good lenght");
					}
					fields.putArrayOfDoubleAsLong(ElName, arraydouble);
				}
				else
				{
					fields.putDoubleAsLong(ElName, Double.doubleToLongBits(Double.parseDouble(doc)));
										
				}				
			}
			else { 
				// throw xml exceptions user defined 
				throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
			}
			return fields;
		}
		catch(Exception e){
		    // log the exceptions
			errorhandler.error("error accessing the tag :" + ElName ,e);
			throw e;
		}
	}
	
	protected MQeFields _putdynamicArrayNode(Element n, MQeFields fields) throws Exception{
		
		String node_type_name;
		Element node_element;
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		Enumeration en;
		String prev_node_type_name = null;
		
		try{
			if (n.getNumberOfChildren() != 0) { // if there is child(s) on this node
				
				//Get the list of node children
				en = n.getChildren();
				fields.putArrayLength(ElName, n.getNumberOfChildren());
				
				//Put all the "children" of this dynamic array
				for (int i = 0; i < n.getNumberOfChildren(); i++){
					node_element = (Element) en.nextElement();
					
					if (i == 0) {
						try {
						prev_node_type_name = node_element.getAttribute("type");
						if (prev_node_type_name == null) prev_node_type_name = "unicode";
						
						} catch (Exception ea) {
							MQeException ex = new MQeException(Except_attribute_notpresent, "the node " + node_element.getName() + " don't specify any type, by default it will be put as a unicode field");
							// not forced to throw an exception. If a problem occurs we put the element as string
							errorhandler.error("Warning : ",ea);
							prev_node_type_name = "unicode";
						}
						fields = _putNode(node_element, fields);
					}
					if ( i != 0){
						try {
							node_type_name = node_element.getAttribute("type");
							if (node_type_name == null) node_type_name = "unicode";
	
						} catch (Exception ea) {
							MQeException ex = new MQeException(Except_attribute_notpresent, "the node " + node_element.getName() + " don't specify any type, by default it will be put as a unicode field");
							// not forced to throw an exception. If a problem occurs we put the element as string
							errorhandler.error("Warning : ",ea);
							node_type_name = "unicode";
						}
						if (!node_type_name.equals(prev_node_type_name)){
							throw new MQeException(Except_node_wrongtype, "the element of the dynamic are not of the same type");
						}
						fields = _putNode(node_element, fields);
					}
				}				
			}
			else { // if(no child)-->(means there is nothing in the dynamic array)
						
				fields.putArrayLength(ElName, 0);
				
			}
			return fields;
		}
		
		catch(Exception e){
		    // log the exceptions
			errorhandler.error("error accessing the dynamic array tag : " + ElName ,e);
			throw e;
		}
	}
	
	protected MQeFields _putembeddedfieldNode(Element n, MQeFields fields)
			throws Exception
	{		
			MQeFields embeddedfields = new MQeFields();
			
			String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
			
			embeddedfields = _putMQeFieldsNode(n, embeddedfields);
			try {
				fields.putFields(ElName, embeddedfields);		
			}
			catch(Exception e){
				// log and re-throw the exception
				errorhandler.error("error accessing the embeddedfields tag :" + ElName ,e);
				throw (e);
			}
			return fields;
	}
	
	protected MQeFields _putfloatNode(Element n, MQeFields fields) throws Exception {
		
		String doc = n.getValue();
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		
		try{
			if (n.getNumberOfChildren() == 0)  
			{
				if (doc.indexOf('{') > 0) // it's an array of float
				{
					String lenght = doc.substring(doc.indexOf('[') + 1, doc.indexOf(']'));
					int len = Integer.parseInt(lenght);
					int[] arrayfloat = new int[len];
					int i = doc.indexOf('{') + 1, j = 0, k = 0, count = 0;
					if (len > 0) do {
						j = doc.substring(i + 1).indexOf(BaseXMLConverter.Seperator) + i + 1;
						k = doc.substring(i + 1).indexOf('}') + i + 1;
						j = (j < i + 1 ? -1 : j);
						// the last element ends at the closing brace
						int endindex = (j < 0 ? k : j);
						arrayfloat[count] = Float.floatToIntBits(Float.parseFloat(doc.substring(i, endindex)));
						i = j + 1;
						count++;
	
					} while (i > 0);
					if (count != len) {
						// throw xml exceptions user defined 
						throw new MQeException(Except_array_wronglenght, "the array of float " + ElName + "is not of the good lenght");
					}
					fields.putArrayOfFloatAsInt(ElName, arrayfloat);
				}
				else {
					fields.putFloatAsInt(ElName, Float.floatToIntBits(Float.parseFloat(doc)));					
				}	
			} 
			else { 
				// throw xml exceptions user defined 
				throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
			}
			
			return fields;
		}
		catch(Exception e){
		    // log the exceptions
			errorhandler.error("error accessing the tag :" + ElName ,e);
			throw e;
		}
	}

	protected MQeFields _putintNode(Element n, MQeFields fields) throws Exception {
		
		String doc = n.getValue();
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		try {
			if (n.getNumberOfChildren() == 0) {
				if (doc.indexOf('{') > 0) // it's an array of int
				{
					String lenght = doc.substring(doc.indexOf('[') + 1, doc.indexOf(']'));
					int len = Integer.parseInt(lenght);
					int[] arrayinteger = new int[len];
					int i = doc.indexOf('{') + 1, j = 0, k = 0, count = 0;
					if (len > 0) do {
						j = doc.substring(i + 1).indexOf(BaseXMLConverter.Seperator) + i + 1;
						k = doc.substring(i + 1).indexOf('}') + i + 1;
						j = (j < i + 1 ? -1 : j);
						// the last element ends at the closing brace
						int endindex = (j < 0 ? k : j);
						arrayinteger[count] = Integer.parseInt(doc.substring(i, endindex));
						i = j + 1;
						count++;
	
					} while (i > 0);
					if (count != len) {
						// throw xml exceptions user defined 
						throw new MQeException(Except_array_wronglenght, "the array of long " + ElName + "is not of the good lenght");
					}
					fields.putArrayOfInt(ElName, arrayinteger);
				} else {
					fields.putInt(ElName, Integer.parseInt(doc));
				}
				
			} else { 
				// throw xml exceptions user defined 
				throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
			}
			
			return fields;
		} catch (Exception e) {
		    // log the exceptions
			errorhandler.error("error accessing the tag :" + ElName ,e);
			throw e;
		}
	}

	protected MQeFields _putlongNode(Element n, MQeFields fields) throws Exception{
		
		String doc = n.getValue();
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		
		try{
			if (n.getNumberOfChildren() == 0)  
			{
				if (doc.indexOf('{') > 0) // it's an array of long
				{
					String lenght = doc.substring(doc.indexOf('[') + 1, doc.indexOf(']'));
					int len = Integer.parseInt(lenght);
					long[] arraylongs = new long[len];
					int i = doc.indexOf('{') + 1, j = 0, k = 0, count = 0;
					if (len > 0) do
					{
						j = doc.substring(i + 1).indexOf(BaseXMLConverter.Seperator) + i + 1;
						k = doc.substring(i + 1).indexOf('}') + i + 1;
						j = (j < i + 1 ? -1 : j);
						// the last element ends at the closing brace
						int endindex = (j < 0 ? k : j);
						arraylongs[count] = Long.parseLong(doc.substring(i, endindex));
						i = j + 1;
						count++;
	
					} while (i > 0);
					if (count != len)
					{
						// throw xml exceptions user defined 
						throw new MQeException(Except_array_wronglenght, "the array of long " + ElName + "is not of the good lenght");
					}
					fields.putArrayOfLong(ElName, arraylongs);
				}
				else {
					fields.putLong(ElName, Long.parseLong(doc));
				}				
			}
			else { 
				// throw xml exceptions user defined 
				throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
			}
			return fields;
		}
		catch(Exception e){
		    // log the exceptions
			errorhandler.error("error accessing the tag :" + ElName ,e);
			throw e;
		}
	}
	protected MQeFields _putMQeFieldsNode(Element n, MQeFields fields)
			throws Exception {
		Enumeration en;
		Element node;
		boolean exceptionraised = false;
		// get all the tags of this node
			if (n.getNumberOfChildren() != 0) {
				//Get the list of node children
				en = n.getChildren();
				
				while (en.hasMoreElements()) {
					node = (Element) en.nextElement();
					if (!(node.getNodeName().indexOf(':') >=0)){ // ignore the nodes with ":" in them
						//Put this tag with all its attribute
						try{
							fields = _putNode(node, fields);	
						}
						catch(Exception e){
							// Record the fact that an exception happened
							exceptionraised = true;
						}
					}
				}					
			}
			
			if (exceptionraised){
				// throw xml exceptions user defined
				throw new MQeException(Except_wrong_XML, "the XML document doesn't represent an MQeFields");
			}
			return fields;
	}

	protected MQeFields _putNode(Element n, MQeFields fields) throws Exception {
				
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		String ElType = null;
		
			ElType = n.getAttribute("type");
			if (ElType == null){ // this tag don't describe any type!!
				if (n.getNumberOfChildren() == 0){ // no children
					// the "type" attribute can be omit on one of the nodes
					// in this case the type that will be used is a UNICODE (in order not to throw ClassCastException)
					MQeException ex = new MQeException(Except_attribute_notpresent, "the node " + ElName + " don't specify any type, by default it will be put as a unicode field");
					// not forced to throw an exception. If a problem occurs we put the element as string
					errorhandler.error("Warning : ",ex);
					ElType = "unicode";
				}
				else {
					// the "type" attribute can be omit on one of the nodes
					// in this case the node is treated as an embedded field
					MQeException ex = new MQeException(Except_attribute_notpresent, "the node " + ElName + " don't specify any type, by default it will be put as a embedded field");
					// not forced to throw an exception
					errorhandler.error("Warning : ",ex);
					ElType = "fields";	
				}
			}
	     				
			char Type = type2char(ElType);
				
			switch (Type) 
			{
				case '\u00c1' :
					fields = _putasciiNode(n, fields);
					break;
				case '\u00c3' :
					fields = _putbooleanNode(n, fields);
					break; 
				case '\u00c4' :
					fields = _putbyteNode(n, fields);
					break; 
				case '\u00c9' :
					fields = _putdoubleNode(n, fields);
					break;
				case '\u00ca' :
					fields = _putdynamicArrayNode(n, fields);
					break;
				case '\u00cb' :
					fields = _putembeddedfieldNode(n, fields);
					break;
				case '\u00c8' :
					fields = _putfloatNode(n, fields);
					break;
				case '\u00c6' :
					fields = _putintNode(n, fields);
					break;
				case '\u00c7' :
					fields = _putlongNode(n, fields);
					break;
				case '\u00c5' :
					fields = _putshortNode(n, fields);   
					break; 
				case '\u00c2' :
					fields = _putunicodeNode(n, fields);
					break;
				case 'n' :
					break;
				default :
					// throw xml exceptions user defined
					MQeException xmlex = new MQeException(Except_Type_NotSupported, "unknown type");
					errorhandler.error("Unhandled node type? (" + ElType + ") " + ElName ,xmlex);
					throw xmlex;
			}
			return fields;
	}
	
	protected MQeFields _putshortNode(Element n, MQeFields fields) throws Exception {
		
		String doc = n.getValue();
		String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
		
		try{
			if (n.getNumberOfChildren() == 0)  
			{
				if (doc.indexOf('{') > 0) // it's an array of short
				{
					String lenght = doc.substring(doc.indexOf('[') + 1, doc.indexOf(']'));
					int len = Integer.parseInt(lenght);
					short[] arrayshort = new short[len];
					int i = doc.indexOf('{') + 1, j = 0, k = 0, count = 0;
					if (len > 0) do 
					{
						j = doc.substring(i + 1).indexOf(BaseXMLConverter.Seperator) + i + 1;
						k = doc.substring(i + 1).indexOf('}') + i + 1;
						j = (j < i + 1 ? -1 : j);
						// the last element ends at the closing brace
						int endindex = (j < 0 ? k : j);
						arrayshort[count] = Short.parseShort(doc.substring(i, endindex));
						i = j + 1;
						count++;
	
					} while (i > 0);
					if (count != len)
					{
						// throw xml exceptions user defined 
						throw new MQeException(Except_array_wronglenght, "the array of short " + ElName + "is not of the good lenght");
					}
					fields.putArrayOfShort(ElName, arrayshort);
				}
				else {
					fields.putShort(ElName, Short.parseShort(doc));
				}				
			}
			else { 
				// throw xml exceptions user defined 
				throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
			}
			return fields;
		}
		catch(Exception e){
		    // log the exceptions
			errorhandler.error("error accessing the tag :" + ElName ,e);
			throw e;
		}
	}
	
	 protected MQeFields _putunicodeNode(Element n, MQeFields fields) throws Exception {
        // if this tag has still a child then the content between the tags
        // is treated as an XML document and unparsed back to text

    	String doc = n.getValue();	
        String ElName = convertSpecialXMLMacrosToCharactersForFieldName(n.getNodeName());
        String childXMLDocument = "";        
        try {
            if (checkForNullChildNode(n)) {
                fields.putUnicode(ElName, null);
            }
            else if (n.getNumberOfChildren() != 0) {
                Enumeration en = n.getChildren();
                Element child;
                int numberofchildren = n.getNumberOfChildren();
                int i = 0;
                
                while (en.hasMoreElements()) {
                	//Convert all childs to xml text
                    child = (Element) en.nextElement();
                    
                    // If something in the XML document is not 
                    // supported then an exception will be raised
                    childXMLDocument += Unparser.UnparseToString(child, true);
                    i++;
                    childXMLDocument += (i < numberofchildren ? System.getProperty("line.separator") : "");
                }
                
                // Add the converted string to the unicode field
                // by converting the XML macro characters into 
                // html characters.
                childXMLDocument = convertSpecialXMLMacrosToCharacters(childXMLDocument);
                fields.putUnicode(ElName, childXMLDocument);
            }
            else {

                /* convert the XML characters macros into html character
                 */
            	doc = convertSpecialXMLMacrosToCharacters(doc);
                fields.putUnicode(ElName, doc);
            }
            return fields;
        }
        catch (Exception e) {
		    // log the exceptions
            errorhandler.error("error accessing the tag :" + ElName, e);
            throw e;
        }
    }
	    
	/**
	 * Returns the class name used when the root element has no class attribute
	 * @return java.lang.String
	 */
	public String getDefault_Class() {
		return Default_Class;
	}
	
	protected void indent()
	{
		indent++;
	}
	
	protected String newLine()
	{
		StringBuffer ret = new StringBuffer("\n");
		
		for (int i = 0; i < indent; ++i)
		{
			ret.append("    ");
		}
		return ret.toString();
	}
	
	protected void outdent()
	{
		indent--;
	}
	
	/**
	 * Sets the class name used when the root element has no class attribute
	 */
	public void setDefault_Class(String newDefault_Class)
	{
		Default_Class = newDefault_Class;
	}
	
	public MQeFields toMQeFields(byte[] xmlbytearray) throws Exception
	{
		return toMQeFields(new String(xmlbytearray));
	}
	
	
	public MQeFields toMQeFields(String Doc)
			throws Exception {
		Element docRoot;
		MQeFields ret;
		String ClassName = null;
		
		// parse the document
		// caution : only one root element to the whole xml document
		docRoot = pars.parse(Doc).getDocumentElement();
		
		// Create the MQeFields to returned
		// use the default class is the tag class is not specified
	    try{
	    	ClassName = docRoot.getAttributeValue("class");	
	    	if (ClassName == null)
	    		throw new MQeException(Except_attribute_notpresent);
		}
		
		catch(Exception e2){
			// if the root tag don't  specify any class then log a warning
			// and return the default MQeFields class
			MQeException xmlex = new MQeException(Except_attribute_notpresent, "the root has no class attribute, by default the object return will be " + Default_Class);
			errorhandler.error("Warning",xmlex);
			ClassName = Default_Class;
		}
		// only an MQeFields class is instantiated
		ret = (MQeFields)MQe.loader.loadObject(ClassName, MQeFields.class);
		if (ret == null)
			throw new MQeException(Except_wrong_XML, "the XML document doesn't represent an MQeFields");
		//DEBUG
		if (DEBUG)
			System.out.println(ClassName + "-->" + ret.toString());
		
		//Store the root node of the XML document
		if (!docRoot.getNodeName().equals(Document_Root)) {
			ret.putUnicode("XML_Document_Root", docRoot.getNodeName());
		}
		//Get all the tags
		ret = _putMQeFieldsNode(docRoot, ret);
		
		return ret;

}
    
    /**
	 * Converts a MQeFields into a String XML document.
	 * @return java.lang.String
	 */
	public String toString(MQeFields tobetransformed) throws Exception {
		
		String ret = tobetransformed.getClass().getName();// Set the class attribute of the root node
		MQeFields cloneFields = tobetransformed.deepCopy();
		String rootname = null;
		
		indent();
		//Check if the root node was encapsulate in the fields
		if (cloneFields.contains("XML_Document_Root"))
		{
			try
			{
				rootname = cloneFields.getUnicode("XML_Document_Root");
				cloneFields.delete("XML_Document_Root");
			}
			catch (Exception e)
			{
			}
		}
		else
			rootname = Document_Root; // Set the name of the tag same as document root
		
		StringBuffer RetStr = new StringBuffer("<");
		RetStr.append(rootname);
		RetStr.append(" class=\"");
		RetStr.append(ret);
		RetStr.append("\">");
		RetStr.append(toTags(cloneFields));
		
		// Add the closing tag of the document root
		outdent();
		RetStr.append(newLine());
		RetStr.append("</");
		RetStr.append(rootname);
		RetStr.append(">");
		return RetStr.toString();
	}

	public String toTags(MQeFields tobetrensformed) throws Exception {
		
		StringBuffer bufdata = new StringBuffer("");
		Enumeration fields = tobetrensformed.fields();
		String ElName = null;
		boolean exceptionraised = false;
		
		while (fields.hasMoreElements()) {
			ElName = fields.nextElement().toString();
			if (!(ElName.indexOf(':') >=0)) { // ignore the fields with ":" in them
				try {
					String dataToAppend = formatFieldData(_handleField(ElName, tobetrensformed));
					bufdata.append(dataToAppend);			
				}
				catch(Exception e){
					exceptionraised = true;
				}
			}
		}
		if (exceptionraised){
			// throw xml exceptions user defined
			throw new MQeException("An error occured while processing the MQeFields");
		}		
		return bufdata.toString();
	}
	
    /**
     * Creates the XML code for an MQeFields element
     * @return String
     */
    public String formatFieldData(MQeXMLFieldData fielddata) throws Exception {
        StringBuffer ret = new StringBuffer(newLine());
        ret.append("<");
        // replace the special characters of the field name with macros
        ret.append(convertSpecialXMLCharactersToMacrosForFieldName(fielddata.name));
	    ret.append(" type=\"");
		ret.append(fielddata.type);
		ret.append("\"");
		if (fielddata.comment != null)
				ret.append(fielddata.comment);
		ret.append(">");
		if (fielddata.data != null)
			ret.append(fielddata.data);
		else
			ret.append("<null></null>");
        ret.append("</");
        ret.append(convertSpecialXMLCharactersToMacrosForFieldName(fielddata.name));
        ret.append(">");
        return ret.toString();
    }
    
    
    public byte[] toXMLbyteArray(MQeFields mqe) throws Exception
	{
		return toString(mqe).getBytes();
	}
    
    public char type2char(String str)
	{
		if (str.equals("ascii"))
			return '\u00c1';
		else if (str.equals("boolean"))
			return '\u00c3';
		else if (str.equals("byte"))
			return '\u00c4';
		else if (str.equals("double"))
			return '\u00c9';
		else if (str.equals("dynamicArray"))
			return '\u00ca';
		else if (str.equals("fields"))
			return '\u00cb';
		else if (str.equals("float"))
			return '\u00c8';
		else if (str.equals("int"))
			return '\u00c6';
		else if (str.equals("long"))
			return '\u00c7';
		else if (str.equals("short"))
			return '\u00c5';
		else if (str.equals("unicode"))
			return '\u00c2';
		else if (str.equals("null"))
			return 'n';
		return 0;
	}
    
    /**
     * Convert special XML character into reserved character.
     * @return String 
     */
    String convertSpecialXMLCharactersToMacros(String unicodestring) {
        
        String convertedUnicodeString = unicodestring;
        
        /*
         * Convert in each string the "&", ">", "<", """ and "'"
         */
        convertedUnicodeString = replaceAll(convertedUnicodeString, "&", "&amp;");
        convertedUnicodeString = replaceAll(convertedUnicodeString, ">", "&gt;");
        convertedUnicodeString = replaceAll(convertedUnicodeString, "<", "&lt;");
        convertedUnicodeString = replaceAll(convertedUnicodeString, "\"", "&quot;");
        convertedUnicodeString = replaceAll(convertedUnicodeString, "'", "&apos;");
                 
        return convertedUnicodeString;
    	
    }      
    
    /**
     * Convert special XML reserved macros into characters.
     * @return String 
     */
    String convertSpecialXMLMacrosToCharacters(String unicodestring) {
        
        String convertedUnicodeString = unicodestring;
        
        /*
         * Convert in each string the "&apos;", "&quot;", "&amp;", "&gt;" and "&lt;" macros
         */

        convertedUnicodeString =  replaceAll(convertedUnicodeString, "&apos;","'");
        convertedUnicodeString =  replaceAll(convertedUnicodeString, "&quot;","\"");
        convertedUnicodeString =  replaceAll(convertedUnicodeString, "&gt;",">");
        convertedUnicodeString =  replaceAll(convertedUnicodeString, "&lt;","<");
        convertedUnicodeString =  replaceAll(convertedUnicodeString, "&amp;","&");
        
        return convertedUnicodeString;
    	
    }      
    
    /**
     * Convert the special characters of a field name into macros usable in an XML tag name
     * @return String 
     */
    String convertSpecialXMLCharactersToMacrosForFieldName(String fieldnamestring) {
        
        String convertedString = fieldnamestring;
        
        /*
         * Convert in each string the occurrence of the character "_", "&", ">", "<", "\s"
         * note that "_" has to be done FIRST as it's used to insert new special character 
         * for XML attribute recognition. 
         */
        /*
         * Replace special character with a macro representing this character,
         * for example:
         * - _rbl_ for reserved_blank
         * - _fsl_ for forward slash
         * - _minus_ for hyphen
         * - _plus_ for plus symbol
         * - __ for _ char.
         */
        convertedString = replaceAll(convertedString,"_","__"); //&#95;
        convertedString = replaceAll(convertedString,"&","_amp_");
        convertedString = replaceAll(convertedString,">","_gt_");
        convertedString = replaceAll(convertedString,"<","_lt_");
        convertedString = replaceAll(convertedString," ","_rbl_"); //&#32;
        convertedString = replaceAll(convertedString,"/","_fsl_"); //&#47;
        convertedString = replaceAll(convertedString,",","_comma_");
        convertedString = replaceAll(convertedString,"-", "_minus_");
        convertedString = replaceAll(convertedString,"+", "_plus_");

        return convertedString;
        
        
    }
    
    /**
     * Convert the macros of an XML tag name back into the special characters of the field name
     * @return String 
     */
    String convertSpecialXMLMacrosToCharactersForFieldName(String fieldnamestring) {
        
        String convertedString = fieldnamestring;
        
        /*
         * Convert in each string the macros into the special characters.
         * note that the order here is important. The main character "_" is
         * converted last.
         */
        /*
         * Replace a macro that represents a special character with
         * the special character itself, for example:
         * - _rbl_ for reserved_blank
         * - _fsl_ for forward slash
		 * - _minus_ for hyphen
		 * - _plus_ for plus symbol
		 * - __ for _ char.
         */
        convertedString = replaceAll(convertedString,"_plus_","+");
        convertedString = replaceAll(convertedString,"_minus_","-");
        convertedString = replaceAll(convertedString,"_comma_",",");
        convertedString = replaceAll(convertedString,"_fsl_","/"); //&#47;
        convertedString = replaceAll(convertedString,"_rbl_"," ");
        convertedString = replaceAll(convertedString,"_lt_","<");
        convertedString = replaceAll(convertedString,"_gt_",">");
        convertedString = replaceAll(convertedString,"_amp_","&");
        convertedString = replaceAll(convertedString,"__","_"); //&#95;
        
        return convertedString;
        
        
    } 
    
    /**
     * Replace a substring of a string with another substring anywhere the substring is found
     * @param orig the original string
     * @param needle the pattern for what is to be replaced
     * @param str the string to be inserted
     * @return String the modified string
     */
    private static String replaceAll(String orig,String needle,String str){
        StringBuffer buff = null;
        int[] starts = null;
        int start = 0;
        int last = 0;
        int matches = 0;
        int needlelen = 0;
        
        if(orig == null)return null;
        if(needle == null || "".equals(needle))return orig;
        if(str == null)str = "";
        
        needlelen = needle.length();
        starts=new int[orig.length()];
        start = 0;
        
        while((last = orig.indexOf(needle,start)) >= 0){
            matches++;
            start = last + needlelen;
            starts[matches-1]=last;
        }
        
        buff = new StringBuffer(orig);
        while(matches > 0){
            start=starts[matches-1];
            buff.replace(start,start+needlelen,str);
            matches--;
        }
        
        return buff.toString();
    }

	
	
	protected class MQeXMLFieldData
	{
		public String name;
		public String type;
		public String data;
		public String comment;

		public MQeXMLFieldData()
		{
		}
	} // end of class MQeXMLFieldData
}
