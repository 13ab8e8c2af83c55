package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;

/**
 * <code>MQeBridgeServices</code> contains commonly used methods from the MQeBridge
 */
public class MQeBridgeServices
  extends MQe
  implements MQeBridgeExceptionCodes
{

    /**
     * The copyright notice.
     */
    public static final String copyright =
        "Licensed Materials - Property of Acme Software\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Acme Software 1999  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Acme Software.";

    /**
     * The class SCCS identifier (string).
     */
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeBridgeServices.java, MQemqbridge, la000, la000-L010313 1.5";

  /** Version of this class. */
  public static short[] version = { 2, 0, 0, 10 };


/**
 * Wraps the arguments in an array. A null config or trace stays null.
 */
static public MQeAdapter newAdapter(String adapterName, Object config, Object trace) throws Exception {
    Object[] _params = {adapterName, config, trace};
    return newAdapterX(_params);
  }
static private MQeAdapter newAdapterX( Object[] _params) throws Exception {

    String adapterName = (String) _params[0];
    Object config = null, trace = null;
    if (_params.length > 1 && _params[1] != null) config = _params[1];
    if (_params.length > 2 && _params[2] != null) trace = _params[2];

    // the adapter name is "class:parameters"
    int split = adapterName.indexOf(':');

    if (split < 0) {
       throw new MQeException(3, adapterName);
    }

    String adapterClass = adapterName.substring(0, split);
    MQeAdapter adapter = (MQeAdapter) MQe.loadObject(adapterClass);
    adapter.activate(adapterName, config, trace, 0, 0);

    return adapter;
  }



  public static final boolean TEST_POINTS_ON = false;

  /**
   * A String in obj is used as the class name, so static code can pass its own name. Any '#' in
   * desc becomes '?'. A null desc throws NullPointerException.
   */
  protected static void enter(Object obj, String functionName, String desc) {
    String cls;
    if (obj instanceof String) cls = (String)obj;
    else cls = obj.getClass().getName();
    MQeTrace.trace(obj, (short) -10100,
      2097152L, obj, cls, functionName, desc.replace('#', '?'));
  }

  protected static void enter(Object obj, String functionName) {
    enter(obj, functionName, "");
  }

  protected static void exit(Object obj, String functionName, String desc) {
    String cls;
    if (obj instanceof String) cls = (String)obj;
    else cls = obj.getClass().getName();
    MQeTrace.trace(obj, (short) -10101,
      2097152L, obj, cls, functionName, desc.replace('#', '?')  );
  }

  protected static void exit(Object obj, String functionName) {
    exit(obj, functionName, "");
  }

  /**
   * A null or empty name returns null without loading anything. A load failure is reported as
   * Except_Resource_Not_Found.
   */
  final static Object objectFromString(String name) throws MQeException{
    Object resp = null ;
    if (name == null || name.equals("") == true) {
    }
    else {
      try {
        resp = MQe.loadObject(name) ;
      }
      catch (Exception e) {
        throw new MQeException(MQeBridgeServices.Except_Resource_Not_Found,
                               "Couldn't load object of type " + name,
                               "MQeBridgeServices") ;
      }
    }
    return resp ;
  }


  /**
   * Compares two arrays of byte
   *
   * @param b1 first byte array to compare, can be null
   * @param b2 second byte array to compare, can be null
   *
   * @return false if the arrays differ and true if they don't.
   * <p>For example: <code>
   * __________________________________________________
   * |                       b2                       |
   * |                 null        non-null array     |
   * |  b1   null     true             false           |
   * |       nnarray  false        compared by content |
   * |__________________________________________________|
   * </code>
   *
  */
  public static boolean equals(byte[] b1 , byte[] b2) {
    // Special check if they are the same reference
    if (b1 == b2)
      return true;

     // This is reached only when the references differ, so exactly one null means not equal.
     if (b1 == null || b2 == null)
       return false;

     if (b1.length != b2.length)
       return false;

     for (int i= 0 ; i < b1.length ; i++)
       if (b1[i] != b2[i])
         return false;

     return true;

    } // end of equals

    /**
     * <code>setArrayToLength</code> Sets the array to the required
     * length, truncating the array or padding it out with 0's
     *
     *
     * @param fromarray The array to resize
     * @param length How big it is to be
     */
    static public final byte[] setArrayToLength(byte[] fromarray,int length) throws MQeException {
        // For example, {1,2,3} resized to length 5 gives {1,2,3,0,0}, and to length 2 gives {1,2}.
        // A new array is always returned, even when the length already matches. A negative length
        // fails and is reported as Except_Bridge_Internal_Error.
        try {
            byte[] newarray = new byte[length];
            if (fromarray == null || fromarray.length == 0) {
                for (int i=0;i<length;i++) {
                    newarray[i] = (byte) 0;
                }
            } else if (fromarray.length < length) {
                System.arraycopy(fromarray,0,newarray,0,fromarray.length);

                //
                // Clear out remainder
                //
                for (int i=fromarray.length;i<length;i++) {
                    newarray[i] = (byte) 0;
                }
            } else {
                System.arraycopy(fromarray,0,newarray,0,length);
            }

            return newarray;
        } catch(Exception e) {
            throw new MQeException(Except_Bridge_Internal_Error,"setArrayToLength failed","MQeBridgeServices");
        }
    }

}
