/*
 * Checks a bridge name once when it is built and then holds it, with toString giving back the
 * accepted text. A name is accepted only if it has at most 40 characters, each a letter, digit,
 * '_', '/', '%' or '.', and is not empty. Any breach throws an MQeException with code
 * Except_InvalidName, so no instance ever holds an invalid name.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;

/**
* The name of an MQBridge.
*/
class MQeBridgeName extends MQe {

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
     * Version of this class.
     */
    public static short[] version = { 2, 0, 0, 10 };

    /**
     * The class SCCS identifier (string).
     */
    private static final String sccsid =
        "mqe_java/source/com/ibm/mqe/mqbridge/MQeBridgeName.java, MQemqbridge, la200, la200-L030324.1 1.5";
    /**
     * Set only as the last step of the constructor, after every check has passed.
     */
    private String validName = null;

    /**
     * Maximum bridge name length.
     */
    public static final int MAX_BRIDGE_NAME_LENGTH = 40;

    /**
     * Default MQBridge name.
     */
    public static final String DEFAULT_MQBRIDGE_NAME = "MQBridgeV100";
    /**
     * The default name has 12 letters and digits, so it passes every check.
     */
    MQeBridgeName() throws Exception {
        this(DEFAULT_MQBRIDGE_NAME);
    }

    public MQeBridgeName(String name) throws MQeException {
        // Length is checked first, so a 41-character name fails here before its characters are
        // read; a null name throws NullPointerException.
        if (name.length() > MAX_BRIDGE_NAME_LENGTH) {
            throw new MQeException(MQeBridgeServices.Except_InvalidName,
                             "Cannot create a bridge with a name greater than " +
                             MAX_BRIDGE_NAME_LENGTH +
                             " characters !", "MQeBridgeName");
        }
        // Every character is checked, so the first disallowed one, including a space, rejects the
        // whole name.
        for (int i = 0 ; i < name.length() ; i ++) {
            char    ch = name.charAt(i);
            boolean valid;

            //The allowed characters are "[A-Z][a-z][0-9]_/%."
            valid = (ch >= 'a' && ch <= 'z') ||
                    (ch >= 'A' && ch <= 'Z') ||
                    (ch >= '0' && ch <= '9') ||
                     ch == '_' ||
                     ch == '/' ||
                     ch == '%' ||
                     ch == '.';

            if (valid == false) {
                throw new MQeException(MQeBridgeServices.Except_InvalidName,
                                 "Bridge Name '" + name + "' contains one or more invalid characters!",
                                 "MQeBridgeName");
            }
        }
        // Spaces already fail the character loop, so this check only rejects the empty string,
        // which skips the loop.
        if (name.trim().equals("")) {
            throw new MQeException(MQeBridgeServices.Except_InvalidName,
                                   "Bridge name is blank!") ;
        }
        validName = name;
    }

    public String toString() {
        return validName;
    }
}
