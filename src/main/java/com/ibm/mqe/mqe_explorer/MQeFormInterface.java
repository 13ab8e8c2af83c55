/*
 * Declares the two callbacks a form implements, one to re-check how its fields depend on each
 * other and one to turn its apply button on or off, plus a shared version array.
 */
package com.ibm.mqe.mqe_explorer;

public interface MQeFormInterface
{

final public static String copyright =
   "Licensed Materials - Property of Examplesoft\n\r" +
   "Product number: 5724-C77\n\r" +
   "Copyright Examplesoft Inc. 1999 - 2003  All Rights Reserved.\n\r" +
   "US Government Users Restricted Rights - use, duplication or\n\r" +
   "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

   final public static short[] version = createVersion();
   /**
    * Builds a four-element array whose first element is 2; the other three stay 0.
    */
   static short[] createVersion()
   {
     short[] version = new short[4];
     version[0] = 2;
     return version;
   }
   public abstract void setFieldDependencies();
   public abstract void setApplyButton(boolean b);
}
