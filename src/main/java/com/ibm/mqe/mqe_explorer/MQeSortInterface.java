/*
 * Declares one operation, sortReset, taking no arguments and returning nothing, for implementing
 * classes to provide.
 */
package com.ibm.mqe.mqe_explorer;

public interface MQeSortInterface
{
    public static final String copyright =
        "Licensed Materials - Property of IBM" + "\n\r"

        + "Product number: 5724-C77" + "\n\r"

        + "Copyright IBM Corp. 1999 - 2003  All Rights Reserved." + "\n\r"

        + "US Government Users Restricted Rights - use, duplication or" + "\n\r"
                + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = { 2, 0, 0, 0 };

    public abstract void sortReset();
}
