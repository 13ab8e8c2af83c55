package com.ibm.mqe.adminservices;

import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <P>An <code>MQeList</code> implements a vector of objects. 
 * </br>
 * <p>This class allows storing of any Java object in a list.
 * To maximize flexibility, this class deliberately exposes methods to directly
manipulate its contents. When you change the contents, you have to ensure
the integrity of the list.
*/

public class MQeList extends Vector{

    public static final String copyright =
        "Licensed Materials - Property of IBM\n\r" +
        "Product number: 5724-C77\n\r" +
        "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r" +
        "US Government Users Restricted Rights - use, duplication or\n\r" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short[] version = {2, 0, 0, 0};

    private byte[] _byteArray;

    private int _maxLength = 128;


    /**
    * Call to return all elements of a list.
    * <p>
    *@return    <code>Object[]</code> containing all elements of the list
     */
public Object[] getAllElements() {
        Object[] result = null;
        try {
            // Any exception is swallowed and leaves result null, so callers must allow for a null
            // return.
            result = getAllElements( Class.forName( "java.lang.Object" ) );
        } catch ( Exception cnf ) { }
        return result;
    }


/**
* Returns all elements of a list.
*<ul>
*<li>
* <code>storeClass</code> specifies the <code>Class</code>
* of the elements of the list.
*</ul>
*<p> The Object type returned is of the storeClass.
*@return    <code>Object[]</code>  containing all elements of the list.
     */
public Object [] getAllElements(Class storeClass) {
        // The array is typed by storeClass, so every element must be an instance of it or the
        // store throws ArrayStoreException. An empty list gives a zero-length array.
        Object message[]  = (Object[])Array.newInstance(storeClass , size () );
        Enumeration en = elements();
        int index;
        for (index = 0; en.hasMoreElements (); index++) {

            message[index] = en.nextElement();
        }
        return (message);
    }


    /**
     * Pops the top of the list.
     *@return    <code>Object</code>.
     */
public Object popElement() {
        // Removes from the end; on an empty list lastElement throws NoSuchElementException before
        // anything is removed.
        Object vElement = lastElement();
        removeElementAt (size() - 1);
        return vElement;
    }



    /**
     * Outputs the elements of this <code>String</code>
     * of elements separated by commas
     * up to the default <code>MQeList</code> maximum  length of 128.
     *<p>
     * NB toStringValue of an element that is an <code>objectArray</code>
     * will give a full output. When calling toShortStringValue this
     * will only output the last element of the array.
     *@see    com.ibm.mqe.adminservices.MQeList#toShortStringValue()
    *@see    com.ibm.mqe.adminservices.MQeList#setMaxlength(int myMaxLength)
     */
    public String toStringValue(){
        return toStringValue(false);
    }

/**
 * Shared by both public forms; shortForm keeps only the last entry of Object[] elements. Example:
 * "a" and new Object[]{"x","y"} give "a, x\y" in full form and "a, y" in short form.
 */
private String toStringValue(boolean shortForm) {
         Enumeration en = elements();
         String result = "";
         if  (size() == 0)
         {
            return (result);
         }
         while (en.hasMoreElements() ) {
            String out = "";
            Object opt = en.nextElement();
            if (opt instanceof Object[])
            {
                Object[] objs = (Object[])opt;
                if (shortForm == false)
                {
                    for (int i = 0; i < objs.length; i++) {
                        // Array entries are joined with a single backslash. A null entry, like a
                        // null list element, throws NullPointerException.
                        out += objs[i].toString() + "\\";
                    }
                    if (out.endsWith("\\")){
                        out=out.substring(0, out.length() - 1);
                    }
                }
                else
                {
                    if (objs.length>0)
                    {
                        out = objs[objs.length-1].toString();
                    }
                }
            }
            else
            {
                out = opt.toString();
            }
            result += out + ", ";
            // The length is tested after an element is appended, so output can run past _maxLength
            // by that element plus the marker. Example: maxLength 10, elements "abc" and "def":
            // "abc, " reaches 5 and gives "abc, , ...".
            if (result.length()>=_maxLength -5){
                result += ", "+"..." + ", ";
                break;
            }
        }

        // Drops the trailing ", " that every pass leaves behind.
        return result.substring(0, result.length() - 2);
}

    /**
      * Dequeues the bottom of the list.
     *@return    <code>Object</code>.
     */
public Object dequeueElement() {
        // Removes from index 0; an empty list throws NoSuchElementException.
        Object vElement = firstElement();
        removeElementAt(0);
        return vElement;
    }






    /**
       * Returns <code>true</code> if searchName is in a list. <code>false</code> otherwise.
       *<ul>
       *<li>
       * <code>searchName</code> specifies the object name.
       * Names of the <code>String[]</code> type are compared element by element.
       *</ul>
       *<p>
       *@return    Returns <code>true</code> if searchName is in a list, <code>false</code> otherwise.
     */
public boolean containsName(Object searchName ) {
      // String[] names match only with equal length and equal entries in order; a null entry in a
      // stored name throws NullPointerException. Any other argument falls back to Vector.contains,
      // so arrays of other types match only by equals.
      if ( searchName instanceof String [ ] )
      {
         String [ ] myName = (String [ ]) searchName;
         Enumeration en = elements (  );
         while ( en.hasMoreElements (  ) ) {
            Object obj = en.nextElement();

            if ( obj instanceof String[] )
            {
                  String [ ] parentName = (String [ ]) obj;
                  if ( parentName.length == myName.length )
                  {
                     int i = 0;
                     while ( i < parentName.length )
                     {
                           if ( !parentName[i] .equals ( myName[i] ) )
                           {
                              break;
                           }
                           i++;
                     }
                     if ( i == parentName.length )
                     {
                         return ( true );
                     }
                  }
            }
         }
      } else {
         return ( super.contains ( searchName ) );
      }
      return ( false );
   }




    /**
     * Outputs the elements of this <code>String</code>
     * of elements separated by commas
    * up to the default <code>MQeList</code>maximum length of 128.
    *<p>
    * NB toShortStringValue of an element that is an <code>objectArray</code>
    * will only output the last element.
    * To get a full output from each element
    * call the toStringValue.
     *@see    com.ibm.mqe.adminservices.MQeList#toStringValue()
    *@see    com.ibm.mqe.adminservices.MQeList#setMaxlength(int myMaxLength)
     */
    public String toShortStringValue(){
        return toStringValue(true);
    }


    /**
     *<code>Maxlength</code> allows setting the maximum view length of string output for an element.
     *<code>Maxlength</code> is implemented by the toStringValue and toShortStringValue methods.
    *The default value is  set to 128.<P>
     *
   * @see    com.ibm.mqe.adminservices.MQeList#toStringValue()
    * @see    com.ibm.mqe.adminservices.MQeList#toShortStringValue()
      */
    public void setMaxlength(int myMaxLength){
        // No range check; any value of 5 or less stops output after the first element.
        _maxLength = myMaxLength;
    }


    /**
    * Adds all elements of an <code>Object array</code> to a list.
    *<ul>
    *<li>
    * <code>array</code> specifies the <code>Object array</code> to be added to the list.
    *</ul>
     */
public void addElements(Object[] array) {
         // A null array is ignored; null entries inside it are added as they are.
         if (array ==null ){
            return;
         }
         for (int index = 0; index <  array.length; index++) {
             addElement(array[index]);
         }
    }


}
