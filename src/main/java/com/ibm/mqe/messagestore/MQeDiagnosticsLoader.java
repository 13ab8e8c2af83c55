package com.ibm.mqe.messagestore;

import com.ibm.mqe.MQe;
import java.lang.reflect.Field;

/**
 * Helper for reading static field values by reflection.
 */

public class MQeDiagnosticsLoader extends MQe
{

  public  static short version[]              = {0x0002, 0x0000, 0x0000, 0x000a };

  private static final String sccsid = "mqe_java/source/com/ibm/mqe/registry/MQeDiagnosticsLoader.java, MQeSupport, la000 1.1";


  /**
   * Get the value of the specified public static field of the specified class.
   * Returns null if there is a problem.
   *
   * @param clazz the class to query
   * @param fieldName the name of the field to get
   * @return Object, the value of the field
   */
  public static Object getProtectedField(Class clazz, String fieldName)
  {
    Object value = null;

    try
    {
      // getField finds only public fields, inherited ones included. A protected or private field
      // fails here and yields null.
      Field field = clazz.getField(fieldName);
      // A non-static field throws here and comes back as null, so null does not distinguish
      // failure from a stored null.
      value = field.get( null ); // null to indicate static
    } catch(Exception e)
    {
      // any failure results in null
    }

    return value;
  }

}
