/*
 * Holds a queue manager name checked on construction, where null, empty, blank or colon-containing
 * names raise MQeException code 101; the copy constructor sends the other object's text through
 * the same checks, and both equals overloads compare stored strings.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;

class MQeQMgrName extends MQeBridgeServices {

    public static short[] version = {2, 0, 0, 10};
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeQMgrName.java, MQemqbridge, la200, la200-L030324.1 1.7";

    private String storedName;

    public MQeQMgrName( String qMgrName )
        throws MQeException {
        MQeTrace.trace (this, (short)-14900, 260L, qMgrName, sccsid);
        if (qMgrName == null || qMgrName.length() == 0) {
            MQeTrace.trace (this, (short)-14901, 2097152L);
            throw new MQeException(101, "Invalid QMgr Name");
        }
        if (qMgrName.indexOf(":") != -1) {
            MQeTrace.trace (this, (short)-14902, 2097152L);
            throw new MQeException(101, "':' in Queue Manager name");
        }
        // The length check above lets whitespace-only names through, so "  " reaches here and is
        // rejected because it trims to "".
        if (qMgrName.trim().equals("")) {
	    throw new MQeException(101, "MQe QMgr name is blank!");
	}
	storedName = qMgrName;
        MQeTrace.trace (this, (short)-14903, 264L, storedName);
    }

    public MQeQMgrName( MQeQMgrName qMgrName )
        throws MQeException {

        // Runs the String constructor's validation on the copied name before the tracing below.
        this(qMgrName.toString());
        MQeTrace.trace (this, (short)-14904, 260L, qMgrName, sccsid);
        MQeTrace.trace (this, (short)-14905, 264L, qMgrName);
    }

    public String toString() {
        return storedName;
    }

    public boolean equals( String name ) {
        return name.equals(storedName);
    }

    /**
     * Dispatches to the argument's equals(String), so it compares that object's stored name with
     * this one's.
     */
    public boolean equals( MQeQMgrName name ) {
        return name.equals(storedName);
    }
}
