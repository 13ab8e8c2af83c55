/*
 * Runs Java code from command-line text through reflection: main splits the arguments into
 * switch-keyed areas with areaify, optionally builds an object with construct, then calls each
 * requested method in turn with callMethod. Each text argument becomes a typed value through
 * unpickleObject, which reads the escaped text form that pickleObject writes. That form includes
 * #ref-N tokens pointing at earlier results held in a shared reference list. Class names are
 * resolved by grabClass, which also searches a few fixed packages. Many failures are reported on
 * standard output through _comment and _error and yield null instead of throwing.
 */
package com.ibm.mqeplus.tools;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is capable of constructing objects, and
 * replaying series of method calls on those or any other object.
 */
public class RunClass {
        
	/**
	 * Prints a diagnostic line; a null argument is shown as the word null instead of failing.
	 */
	public final static void _comment(Object thing){
		System.out.println("Comment: "+(thing==null?"null":thing.toString()));
	}
	public final static void _comment(String thing, Exception e){
		System.out.println("Comment: "+thing+"{"+e.getMessage()+"}");
	}
	public final static void _error(String err){ System.out.println("Error: "+err);}
	/**
	 * Besides the message line on standard output, printStackTrace writes the trace to standard
	 * error.
	 */
	public final static void _error(String err, Exception e){
		System.out.println("Error: "+err+" {"+e.getMessage()+"}");
		e.printStackTrace();
	}
	/**
	 * split the variable entry on the commandline into separate keyed areas.
	 */
	public static Hashtable areaify(String args[]){
		// Maps each area key to the tokens that followed its switch. A key is the switch name
		// without its dash, plus "-" and an occurrence number. So "-Method a -Method b x" yields
		// "Method-0" -> {a} and "Method-1" -> {b, x}, and tokens before the first switch go under
		// "_initial-0".
		Hashtable result= new Hashtable();
		Vector area=new Vector();
		String areaSwitch ="_initial";
		for(int n=0; n<args.length; n++){
			// A leading dash marks a switch unless the next character is a digit or a dot, so
			// negative numbers such as -5 or -.5 stay as data; a lone "-" starts an area with an
			// empty name.
			if( args[n].startsWith("-") && !(args[n].length()>1 && (Character.isDigit(args[n].charAt(1)) || args[n].charAt(1)=='.'))){
				// Closes the current area: its tokens are stored under the first free occurrence
				// number for that name before the new switch name takes over.
				String[] list = new String[area.size()];
				area.copyInto(list);
				int offset=0;
                        while(result.containsKey(areaSwitch+"-"+offset)) ++offset;
				result.put(areaSwitch+"-"+offset,list);
				area= new Vector();
				areaSwitch = args[n].substring(1);
			}else
				area.addElement( args[n]);
		}
		// The last area is stored here, after the loop, since no later switch closes it.
		String[] list = new String[area.size()];
		area.copyInto(list);
		int offset=0;
                        while(result.containsKey(areaSwitch+"-"+offset)) ++offset;
		result.put(areaSwitch+"-"+offset,list);
		return result;
	}
        
        /**
         * Reads one element; a null vector or an index outside 0..size-1 is reported as a comment
         * and returns null rather than throwing.
         */
        public static Object arrayAccess(Vector vector,int accessIndex){
		if( vector==null) {
			_comment("Null vector");
			return null;
		}
		if( accessIndex<0|| accessIndex>=vector.size()){
			_comment("Vector index "+accessIndex+" out of bounds");
			return null;
		}
		return vector.get(accessIndex);
	}
	/**
	 * Array counterpart of the Vector form above, with the same null and bounds handling.
	 */
	public static Object arrayAccess(Object[] array,int accessIndex){
		if( array==null) {
			_comment("Null array");
			return null;
		}
		if( accessIndex<0|| accessIndex>=array.length){
			_comment("Index "+accessIndex+" out of bounds");
			return null;
		}
		return array[accessIndex];
	}
	public static int arrayLength(Object array[ ]){
		return array.length;
	}
	public static String arrayToString(Object[] array, String separator){
		String ret="";
		for( int i=0; i<array.length;++i){
			// The separator goes before every element except the first, so {a,b,c} with ", " gives
			// "a, b, c".
			ret+=(i==0? "" : separator)+array[i].toString();
		}
		return ret;
	}
	/**
	 * Joins with single spaces, the inverse of stringToArray for tokens that contain no spaces.
	 */
	public static String arrayToString(String[] array){
		return arrayToString(array," ");
	}
	public static String arrayToString(String[] array, String separator){
		String ret="";
		for( int i=0; i<array.length;++i){
			// Elements are appended directly, so a null element becomes the text "null".
			ret+=(i==0? "" : separator)+array[i];
		}
		return ret;
	}
	/**
	 * simple test harness. The idea is that you can use this to test methods without writing java.
	 * You use the commandline to put in the stuff you want and it will call the methods.
	 * to run it, try this, 
	 *<pre>
	 *  java.lang.Object x = new java.lang.Object();
	 *  x.toString(); "java.lang.Object@5bab5b"
	 * java RunClass -Object java.lang.Object -Create -Method toString
	 *</pre>
	 *Another simple example creates a byte from a float value.
	 *<pre>
	 * java RunClass -Object java.lang.Float -Create 127.9 -Method byteValue 
	 *</pre>
	 *
	 */
	public static void main(String[] Args) throws Exception{
		String objectName=null;
		Object mainObject=null;
		Class mainClass=null;
		String[] constArgs=null  ;
		String[][] methodArgs=null;
		boolean doConstructor =false;
		
		
		int z;

		// For "-Object java.lang.Float -Create 127.9 -Method byteValue" this gives Object-0
		// {java.lang.Float}, Create-0 {127.9} and Method-0 {byteValue}. Only the first Object and
		// Create areas are read.
		Hashtable commandLine=areaify(Args);
		if( commandLine.get("Help-0")!=null){
			System.out.println("RunClass - This class allows static methods on classes to be called from\n"+
					"the commandline.  It also allows you to create objects and manipulate them\n"+
					"on the commandline.\n"+
					"The syntax is:\n"+
					"java "+(RunClass.class.getName())+
					" (-Object <class name>) (-Create <creation args>...) (-Method <methodname> <methodargs>...)...\n"); 
				return;
		}
		if( commandLine.get("Object-0")!=null){
			// Only the first token after -Object names the class; it is resolved here for static
			// calls and again by construct when -Create is given.
			objectName = (((String[])commandLine.get("Object-0"))[0]);
			mainClass = RunClass.grabClass(objectName);
		}
		if( commandLine.get("Create-0")!=null){
			doConstructor =true;
			constArgs = (String[])commandLine.get("Create-0");
		}
		int ix = 0;
		// Counts the consecutive Method-0, Method-1, ... areas; with none present ix stays 0 and
		// no methods are run.
		if( commandLine.containsKey("Method-0")) ix=1;
		while(commandLine.containsKey("Method-"+ix)) ++ix;
		if(ix>0) methodArgs = new String[ix][];
		String[] methodL = new String[ix];
		Object[] retL = new Object[ix];
		for(z=0; z<ix;++z){
			// The first token of each method area is the method name; the rest are its string
			// arguments.
			String[] methodArea=(String[])commandLine.get("Method-"+z);
			methodL[z]=methodArea[0];
			methodArgs[z] = new String[methodArea.length-1];
			System.arraycopy(methodArea,1,methodArgs[z],0,methodArea.length-1);
		}
		/*************************************************************
		 * if creation is requested then attempt to construct the object here.
		 * assume that this object support a constructor. 
		 * ************************************************************/
		if( doConstructor)
			mainObject = construct( objectName, constArgs);
		for(z=0; z<ix; ++z){
			// retL doubles as the reference list, so an argument "#ref-N" resolves to the result
			// of method N, and only earlier results are filled in at this point. Without -Create,
			// mainObject is null, so only static methods of mainClass, or dotted Class.method
			// names, can succeed.
			retL[z] = callMethod(mainObject,mainClass,methodL[z],methodArgs[z],retL);
			_comment(" method "+methodL[z]+" result is :"+retL[z]);
		}
	}	
       
      public static String pickleObject(Object arg){
		return pickleObject(arg,true);
	}
        /***************************************************************
	 * pickle an object for passing into the system.
	 * ************************************************************/
	public static String pickleObject(Object arg, boolean escape){
		String ret=null;

		Class clazz = arg.getClass();
		String className=clazz.getName();

               
		if( className.equals("java.lang.String")){
			ret=(String)arg;
			if( escape){
				// Order matters: "#" is doubled first so that escapes added afterwards are not
				// themselves escaped, and "_" becomes "#_" before spaces become "_". Example: "a
				// b_c!" becomes "a b#_c!", then "a_b#_c!", then "a_b#_c#exc-".
				ret = replace(replace(replace(replace(replace(replace(replace(replace(
						replace(replace(ret,"#","##"),"_","#_")," ","_"),
						"!", "#exc-"),">","#grt-"),"<","#lss-"),"&","#amp-"),
						"%","#per-"),
						"\n","#n"),"\t","#t");
			}
			
		}
		if( clazz.isArray()){
			String tmp="{";
			// Elements are pickled recursively and joined as {e1,e2}, matching the brace and comma
			// tokenizing in unpickleObject.
			for( int i=0; i<((Object[]) arg).length;++i){
				if( i>0) tmp+=",";
				tmp+=pickleObject(((Object[])arg)[i], escape);
			}
			ret=tmp+"}";
		}
		if( className.equals("java.lang.Boolean"))
			ret=((Boolean)arg).toString();
		if( className.equals("java.lang.Integer"))
			ret=((Integer)arg).toString();
		if( className.equals("java.lang.Long"))
			ret=((Long)arg).toString();
		if(className.equals("java.lang.Float"))
			ret=((Float)arg).toString();
		return ret;
		
	}
      public static String prepDisplay(Object o){
		// Builds a readable form: vectors and enumerations as {a,b}, arrays as [a,b], and other
		// values as "(class name) toString()", for example "(java.lang.Integer) 5".
		if( o==null) return "null";
		String ret="";
                
                if(o instanceof Vector)
                    return prepDisplay(((Vector)o).elements());
		// Reading the elements drains the enumeration, so the caller cannot iterate it again
		// afterward.
		if( o instanceof Enumeration){
                    ret="{";
                    while(((Enumeration)o).hasMoreElements()){
                            // The comma is added only once something follows the opening brace;
                            // this works because every displayed element is non-empty.
                            if( !ret.equals("{") )ret+=",";
                            ret+=prepDisplay(((Enumeration)o).nextElement());
                    }
                    return ret+"}";
                    
               }
                        
		ret="("+o.getClass().getName()+") ";
		if( o.getClass().isArray()){
			ret="[";
			// java.lang.reflect.Array handles primitive arrays too, so an int[] {1,2} shows as
			// "[(java.lang.Integer) 1,(java.lang.Integer) 2]".
			for( int i=0; i<Array.getLength(o);++i){
				if( i>0) ret+=",";
				ret+=prepDisplay(Array.get(o,i));
			}
			return ret+"]";
		}
		return ret+o.toString();
	}
       
      /**
       * Literal, non-regex replacement of every occurrence. Scanning resumes after the inserted
       * text, so a replacement that contains the pattern is not rescanned.
       * replace("a#b#","#","##") gives "a##b#" with p=3, then "a##b##" with p=6, then stops.
       */
      public static String replace(String original,String pattern, String replacement){
                String ret= original;
                int p=0;
                int pl=pattern.length();
                int index=0;
                
                while(ret.indexOf(pattern,p) !=-1){
                    index=ret.indexOf(pattern,p);
                    ret=(index>0? ret.substring(0,index) : "")+replacement+
                            ( (index+pl<ret.length()? ret.substring(index+pl,ret.length()) : ""));
                    p=index+replacement.length();
                }
                return ret;
        }
		/**
		 * Replaces each token made of pattern, index and "-" with the String element at that
		 * index. With pattern "#ref-" and replacements {"A","B"}, "x#ref-1-y" finds start 1 and
		 * the closing dash at 7, parses "1" and gives "xBy".
		 */
		public static String replace(String value, String pattern, Vector replacements){
                // With no references there is nothing to replace.
                if( replacements == null || replacements.size()==0) return value;
		String ret = value;
		int p=0;
		int pl=pattern.length();
		int rl=0;
		int start=0,ending=0;
		String sub="null";
		while(ret.indexOf(pattern,p) !=-1){
			start=ret.indexOf(pattern,p);
			ending=ret.indexOf("-",start+pl);
			// A pattern with no closing dash after it ends the scan, leaving it and any later
			// tokens unchanged.
			if( ending<0) break;
			if( ending>0)
				rl=Integer.parseInt(ret.substring(start+pl,ending));
			sub=	ret.substring(ending+1);
			// Elements are cast to String, so only string references can be embedded inside larger
			// text.
			sub=(String)arrayAccess(replacements,rl);
			ret=(start>0? ret.substring(0,start) : "")+sub+
					(ending+1<ret.length()? ret.substring(ending+1) : "");
			// Scanning continues after the substituted text, so a replacement containing the
			// pattern is not expanded again.
			p=start+sub.length();
		}
		return ret;
	}
	/**
	 * Same token substitution as the Vector form, indexing into an array instead.
	 */
	public static String replace(String value, String pattern, Object[] replacements){
                if( replacements == null || replacements.length==0) return value;
		String ret = value;
		int p=0;
		int pl=pattern.length();
		int rl=0;
		int start=0,ending=0;
		String sub="null";
		while(ret.indexOf(pattern,p) !=-1){
			start=ret.indexOf(pattern,p);
			ending=ret.indexOf("-",start+pl);
			if( ending<0) break;
			if( ending>0)
				rl=Integer.parseInt(ret.substring(start+pl,ending));
			sub=	ret.substring(ending+1);
			sub=(String)arrayAccess(replacements,rl);
			ret=(start>0? ret.substring(0,start) : "")+sub+
					(ending+1<ret.length()? ret.substring(ending+1) : "");
			p=start+sub.length();
		}
		return ret;
	}
       public static String[ ] stringToArray(String instring){
     	  // Space is the only delimiter and runs of spaces produce no empty tokens, so "a  b"
     	  // gives {a, b} and an empty string gives an empty array.
     	  StringTokenizer tokenizer = new StringTokenizer(instring," ");
     	  String[]ret = new String[tokenizer.countTokens()];
     	  for( int z=0; z<ret.length;++z) ret[z]=(String)tokenizer.nextElement();
     	  return ret;
       }   
      /**
       * Defaults chain through the next forms: unescaping is on and the reference list is a null
       * Vector, so no #ref- lookup is done.
       */
      public static Object unpickleObject(Class targetType, String argument) throws Exception{
    	  return unpickleObject(targetType, argument, true);
    	  }
      public static Object unpickleObject(Class targetType, String argument, Vector objects) throws Exception{
      	  return unpickleObject(targetType,argument,true,objects);
    	  }
        public static Object unpickleObject(Class targetType, String argument, boolean unescape) throws Exception{
      	  return unpickleObject(targetType,argument,unescape,(Vector)null);
    	  }    
     /**
      * Converts one text argument into a value of targetType, reversing pickleObject. The word
      * null always gives null. With a reference list, a whole argument "#ref-N" returns element N
      * as is, whatever the target type.
      */
     public static Object unpickleObject(Class targetType, String argument, boolean unescape, Vector objects) throws Exception{
       	  Object ret=null;
       	  
       	  if( argument.equals("null")) return null;
       	  int arrayLength = -1;
       	  
       	  String type=targetType.getName();
       	  if( objects !=null && argument.startsWith("#ref-")){
       		  // A suffix that is not a number falls through, and the text is converted like any
       		  // other argument.
       		  try { return objects.get(Integer.parseInt(argument.substring(5)));}
       		  catch(NumberFormatException e){}
       	  }
       	  
           	if(targetType.isArray()){
           		// Arrays must be written as {a,b,c}. Splitting on braces and commas drops empty
           		// items and flattens nesting, so "{1,,2}" gives two elements and "{}" an empty
           		// array. Each item is converted for the component type without references.
           		if(!argument.startsWith("{") || !argument.endsWith("}"))
           			throw new Exception("This is not an array");
           		Class innerClazz = targetType.getComponentType();
           		StringTokenizer tokenizer=new StringTokenizer(argument,"{},");
           		_comment("length "+tokenizer.countTokens());
           		int i=0;
           		arrayLength=tokenizer.countTokens();
           		// Array.set unwraps the converted wrapper values, so an int[] target filled from
           		// "{1,2}" holds primitive ints.
           		Object array=Array.newInstance(innerClazz,arrayLength);
           		while(i< arrayLength){
           			Array.set(array,i,unpickleObject(innerClazz,tokenizer.nextToken(), unescape));
           			++i;
           		}
           		ret=array;
           	}
       	  if( type.equals("java.lang.String")|| type.equals("java.lang.Object")){
       		  ret=argument;
       		  if( unescape){
       			  // The marker is lengthened until it does not occur in the input, so it can stand
       			  // in for escaped characters without clashing with real text.
       			  String esc="-esc-char-";
       			  while(((String)ret).indexOf(esc) != -1)esc+="x-";
       			  // Escaped "##" and "#_" are swapped for markers first, so a literal "#" or "_"
       			  // from the original cannot later be read as part of #t, #n, #ref- or a space.
       			  // The markers turn back into "#" and "_" only at the end. Example: "a_b#_c"
       			  // becomes "a b_c".
       			  ret=replace(replace(replace(replace(replace(replace(replace(
       				  (String)ret,"##",esc+"1-")				  ,"#_",esc+"2-"),
       				  "#exc-", "!"),"#grt-",">" ),"#lss-","<" ),"#amp-","&" ),"#per-","%");
       			  // References embedded in longer text use the form #ref-N- with a closing dash.
       			  // Substituted text passes through the remaining steps, so its own "_", #t and #n
       			  // are converted too.
       			  if( objects !=null) ret = replace((String)ret,"#ref-",objects);
       			  ret =  replace(replace(replace(replace(replace((String)ret,"#t","\t"),"#n","\n"),"_"," "),esc+"1-","#"),esc+"2-","_");
         		} 
       	  }
       	   // Primitive and wrapper targets use the raw argument, not the unescaped text. Boolean
       	   // gives true only for "true" in any case, and char takes the first character. The
       	   // numeric forms throw NumberFormatException on bad text, which callMethod and construct
       	   // use to reject a candidate. Types not listed, such as byte or short, leave ret null.
       	   if(type.equals("boolean") || type.equals("java.lang.Boolean"))
       		   ret=new Boolean(argument);
       	   if( type.equals("char") || type.equals("java.lang.Character"))
       		   ret = new Character(argument.toCharArray()[0]);
       	   if( type.equals( "int") || type.equals("java.lang.Integer"))
       		   ret = new Integer(argument);
       	   if( type.equals( "long") || type.equals("java.lang.Long"))
       		   ret = new Long(argument);	   
       	   if( type.equals("double")|| type.equals("java.lang.Double") )
       		   ret = new Double(argument);
       	   if( type.equals( "float")|| type.equals("java.lang.Float"))
       		   ret = new Float(argument);
       	   
       	   return ret;
     }
     /**
      * Copy of the Vector form above for an Object[] reference list; the whole-argument "#ref-N"
      * lookup indexes the array directly.
      */
     public static Object unpickleObject(Class targetType, String argument, boolean unescape, Object[ ] objects) throws Exception{
       	  Object ret=null;
       	  
       	  if( argument.equals("null")) return null;
       	  int arrayLength = -1;
       	  
       	  String type=targetType.getName();
       	  if( objects !=null && argument.startsWith("#ref-")){
       		  try { return objects[Integer.parseInt(argument.substring(5))];}
       		  catch(NumberFormatException e){}
       	  }
           	if(targetType.isArray()){
           		if(!argument.startsWith("{") || !argument.endsWith("}"))
           			throw new Exception("This is not an array");
           		Class innerClazz = targetType.getComponentType();
           		StringTokenizer tokenizer=new StringTokenizer(argument,"{},");
           		_comment("length "+tokenizer.countTokens());
           		int i=0;
           		arrayLength=tokenizer.countTokens();
           		Object array=Array.newInstance(innerClazz,arrayLength);
           		while(i< arrayLength){
           			Array.set(array,i,unpickleObject(innerClazz,tokenizer.nextToken(), unescape));
           			++i;
           		}
           		ret=array;
           	}
       	  if( type.equals("java.lang.String")|| type.equals("java.lang.Object")){
       		  ret=argument;
       		  if( unescape){
       			  String esc="-esc-char-";
       			  while(((String)ret).indexOf(esc) != -1)esc+="x-";
       			  ret=replace(replace(replace(replace(replace(replace(replace(
       				  (String)ret,"##",esc+"1-")				  ,"#_",esc+"2-"),
       				  "#exc-", "!"),"#grt-",">" ),"#lss-","<" ),"#amp-","&" ),"#per-","%");
       			  if( objects !=null) ret = replace((String)ret,"#ref-",objects);
       			  ret =  replace(replace(replace(replace(replace((String)ret,"#t","\t"),"#n","\n"),"_"," "),esc+"1-","#"),esc+"2-","_");
         		} 
       	  }
       	   if(type.equals("boolean") || type.equals("java.lang.Boolean"))
       		   ret=new Boolean(argument);
       	   if( type.equals("char") || type.equals("java.lang.Character"))
       		   ret = new Character(argument.toCharArray()[0]);
       	   if( type.equals( "int") || type.equals("java.lang.Integer"))
       		   ret = new Integer(argument);
       	   if( type.equals( "long") || type.equals("java.lang.Long"))
       		   ret = new Long(argument);	   
       	   if( type.equals("double")|| type.equals("java.lang.Double") )
       		   ret = new Double(argument);
       	   if( type.equals( "float")|| type.equals("java.lang.Float"))
       		   ret = new Float(argument);
       	   
       	   return ret;
     }
     /**
      * Unescaping form with an array reference list, used by the array-based callMethod.
      */
     public static Object unpickleObject(Class type, String arg,Object[] references) throws Exception{
    	 return unpickleObject(type, arg,true, references);
     }    
        /********************************************************************
	 * CallMethod lets you call a method in an object or class.  If there
	 * are multiple methods with the same name but different parameters,
	 * it will call the one with the right number of arguments.  It will
	 * NOT check the types of the arguments - it's up to you to use the right
	 * object types or it doesn't work.
	 * @param args are the string arguments to be passed to the method.
	 ********************************************************************/
      public static Object callMethod(Object me, Class clazz, String methodName, String[] args){
         	  // Passes no reference list, so #ref- tokens stay ordinary text.
         	  return  callMethod(me,clazz,methodName,args,(Object[] )null);
        }   

      /**
       * A dotted name such as "java.lang.Integer.parseInt" is split at the last dot into a class
       * and a method, then called statically on a null instance; any failure there gives null.
       */
      public static Object callMethod(Object me, Class clazz, String methodName, String[] args, Vector references ){
          if(methodName.indexOf(".")!=-1) {
                  String className = methodName.substring(0,methodName.lastIndexOf("."));
                  String simpleMethodName = methodName.substring(methodName.lastIndexOf(".")+1);
                  try{ return callMethod(null,RunClass.grabClass(className),simpleMethodName,args,references);}
                  catch(Exception e){}
                  return null;
          }

        // Without a class, the target object's own class is used; with neither, there is nothing
        // to search and null is returned.
        if( clazz==null && me!= null) clazz = me.getClass();
        if( clazz==null) return null;
        // getDeclaredMethods lists only methods declared in that class itself, so inherited
        // methods are not found, and their order is not specified.
        Method[] methods = clazz.getDeclaredMethods();
        Object retObj=null;
        boolean go=false;
        int m=0;
        Object[] argObjs=null;
        Class[] argTypes;
                for( m=0; m<methods.length; ++m){
                        // Names match ignoring case, so "TOSTRING" finds toString.
                        if(!methods[m].getName().equalsIgnoreCase(methodName))
                                continue;
                        if(methods[m].getParameterTypes().length != args.length)
                                continue;
                        argTypes = methods[m].getParameterTypes();
                        argObjs=new Object[argTypes.length];
                        try{ 
                                int z=0;
                                // A candidate whose arguments all convert is chosen and the search
                                // stops; a conversion exception moves on to the next candidate
                                // with the same name and count.
                                while(z< argTypes.length){
                                        argObjs[z]=unpickleObject(argTypes[z], args[z], references);
                                        ++z;
                                }
                                go=true;
                         break;
                        }catch(Exception e){}
                }
                try{
                        // go stays false when no candidate converted, in which case m may equal
                        // methods.length. Exceptions thrown by the called method are printed and
                        // null is returned.
                        if(go)
                                retObj= methods[m].invoke(me,argObjs);
                }catch(IllegalAccessException ae){ _error("illegal access",ae);}
                        catch(InvocationTargetException t){ _error("invocation target error ",t.getTargetException() instanceof Exception ? (Exception)t.getTargetException() : t);}
                                return retObj;
        }
     /**
      * Same lookup as the Vector form, with an array as the reference list; main uses this form
      * with its results array.
      */
     public static Object callMethod(Object me, Class clazz, String methodName, String[] args,Object[]references ){
        if(methodName.indexOf(".")!=-1) {
                String className = methodName.substring(0,methodName.lastIndexOf("."));
                String simpleMethodName = methodName.substring(methodName.lastIndexOf(".")+1);
                try{ return callMethod(null,RunClass.grabClass(className),simpleMethodName,args,references);}
                catch(Exception e){}
                return null;
        }

        if( clazz==null && me!= null) clazz = me.getClass();
        if( clazz==null) return null;
        Method[] methods = clazz.getDeclaredMethods();
        Object retObj=null;
        boolean go=false;
        int m=0;
        Object[] argObjs=null;
        Class[] argTypes;
                for( m=0; m<methods.length; ++m){
                        if(!methods[m].getName().equalsIgnoreCase(methodName))
                                continue;
                        if(methods[m].getParameterTypes().length != args.length)
                                continue;
                        argTypes = methods[m].getParameterTypes();
                        argObjs=new Object[argTypes.length];
                        try{ 
                                int z=0;
                                while(z< argTypes.length){
                                        argObjs[z]=unpickleObject(argTypes[z], args[z], references);
                                        ++z;
                                }
                                go=true;
                         break;
                        }catch(Exception e){}
                }
                try{
                        if(go)
                                retObj= methods[m].invoke(me,argObjs);
                }catch(IllegalAccessException ae){ _error("illegal access",ae);}
                        catch(InvocationTargetException t){ _error("invocation target error ",t.getTargetException() instanceof Exception ? (Exception)t.getTargetException() : t);}
                                return retObj;
        }
	/*************************************************
	 * Convenience forms; a single argument string is split on spaces
	 * into separate arguments.
	 ************************************************/
     public static Object callMethod(Object me, String methodName, String args){
    	 return callMethod(me, (Class) null, methodName, stringToArray(args), (Object[] )null);
    }    
   public static Object callMethod(Object me,  String methodName, String[] args){
 	  return callMethod(me, (Class) null, methodName,  args, (Object[] )null);
 }   
     /**
      * With neither an object nor a class, only a dotted Class.method name can be resolved.
      */
     public static Object callMethod(String methodName, String args){
    	 return callMethod((Object) null, (Class)null, methodName, stringToArray(args), (Object[] )null);
    }    
   public static Object callMethod(String  methodName, String[] args){
 	  return callMethod((Object) null,(Class)null, methodName,  args, (Object[] )null);
 }   
      /**
       * Builds an instance from string arguments; an unresolvable class gives null. args must not
       * be null, and an empty array selects a no-argument constructor.
       */
      public static Object construct(String className, String args[]){
    	  Class clazz = null;
    	  try { clazz = grabClass(className);}
    	  catch(Exception e){ _comment("unable to construct class");}
    	  if( clazz == null) return null;
          // Non-public constructors are listed as well; if one is not accessible from here,
          // newInstance fails and is reported as illegal access.
          Constructor[] constructors = clazz.getDeclaredConstructors();
	  Object result=null;
	  // every constructor with a matching argument count is tried; the last one that works wins
	  for(int c=0; c<constructors.length; ++c){
		if( constructors[c].getParameterTypes().length== args.length){
			Class[]argTypes= constructors[c].getParameterTypes();
			Object[]argObjs = new Object[argTypes.length];
			try{
				for( int z=0; z<argTypes.length; ++z){
					// A conversion failure skips this constructor through the outer catch. "127.9"
					// converts for a float, double or String parameter alike, so which constructor
					// builds the object depends on declaration order.
					argObjs[z]=unpickleObject(argTypes[z], args[z]);
				}
				try {
					// A failed constructor call leaves the result of any earlier success
					// unchanged.
					result = constructors[c].newInstance(argObjs);
				}catch(IllegalAccessException ae){ _error("illegal access",ae);}
                       catch(InstantiationException ie){ _error("instantiation  error",ie);}
                          catch(InvocationTargetException t){ _error("invocation error",t);}
			}catch(Exception e){}
		}
	 }
	  return result;
	  
      }
      public static void display(String head , Object body, String tail){
    	  // body must be non-null; it is printed between head and tail, separated by single
    	  // spaces.
    	  System.out.println(head+" "+body.toString()+" "+tail);
      }
      /**
       * Drains the enumeration into an array in iteration order; a null enumeration gives null and
       * an empty one a zero-length array.
       */
      public static Object[] enumerationToArray(Enumeration enumeration){
    	  if( enumeration==null) return null;
    	  Vector elements = new Vector();
    	  while(enumeration.hasMoreElements()){ elements.addElement( enumeration.nextElement());}
    	  Object[] ret = new Object[elements.size()];
    	  elements.copyInto(ret);
    	  return ret;
      }
      /**
       * Reads a field declared directly in the class, not an inherited one, and me may be null for
       * a static field. A field not accessible from this class causes an IllegalAccessException,
       * which is reported before null is returned.
       */
      public static Object getField(Object me, Class clazz, String fieldName){
    	  if( clazz == null && me!=null) clazz = me.getClass();
    	  try{
    		  Field field = clazz.getDeclaredField(fieldName);
    		  return field.get(me);
    	  }
    	  catch(NoSuchFieldException e){ _error( "no such field",e);}
    	  catch(IllegalAccessException ia){ _error( "illegal access",ia);}
    	  return null;
      }
      public static Object getField(String fieldName){
    	  // Expects a dotted name: "java.lang.Integer.MAX_VALUE" splits into class
    	  // "java.lang.Integer" and static field "MAX_VALUE".
    	  String className = fieldName.substring(0,fieldName.lastIndexOf("."));
    	  String trueName = fieldName.substring(fieldName.lastIndexOf(".")+1);
    	  Class found = grabClass(className);
    	  if( found==null) return null;
    	  return getField(null,found, trueName);
      }
      /*************************************************************
       * look up a class name and get a class object.
       * try the name as given, then inside the getstarted, tools and
       * java.lang packages.  If we can't find it, then we complain. 
       ************************************************************/
      public static Class grabClass(String className) {
            // Each failed lookup falls through to the next prefix, so "Float" resolves to
            // java.lang.Float only after the first three attempts fail. When all four fail, a
            // comment is printed and null is returned instead of an exception.
            Class clazz = null;
            try{clazz = Class.forName(className); }
            catch(Exception notFound){
                    try {
                        clazz = Class.forName("com.ibm.mqeplus.getstarted."+className);
                    }
                    catch(Exception notInGetstarted){
                        try{
                                clazz = Class.forName("com.ibm.mqeplus.tools."+className);
                        }catch(Exception notInTools){
                                try{
                                        clazz = Class.forName("java.lang."+className);
                                }catch(Exception notInJavaLang){
                                        _comment("unable to resolve the object");
                                }
                        }
                    }
            }
          return clazz;   
    }
}
