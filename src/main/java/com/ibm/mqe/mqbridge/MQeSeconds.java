package com.ibm.mqe.mqbridge;

/**
 * A class used to express intervals in time
 */
 
class MQeSeconds { 

    public static short[] version = {2, 0, 0, 10};

    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeSeconds.java, MQemqbridge, la200, la200-L030324.1 1.5";

    //-- interval to associate
    private int value;

    //-- -----------------------------------------------------------------

    /**
     * create a new MQeSeconds object with the specified interval value. This
     * is generally used for fixed values.
     * @param newValue the new interval used for this object
     */
    public MQeSeconds(int newValue) {
        // The value is stored as given, with no range check; zero and negative values are
        // accepted.
        value = newValue;
    }
    
    //-- -----------------------------------------------------------------

    /**
     * create a new MQeSeconds object with the current interval value from some 
     * other MQeSeconds object
     * @param newValue the new interval used for this object
     */
    public MQeSeconds(MQeSeconds newValue) {
        // There is no setter, so an instance never changes after construction. A null argument
        // throws NullPointerException.
        value = newValue.getValue();
    }
    
    //-- -----------------------------------------------------------------
    
    /**
     * get the value of the interval currently associated with this object
     * @return the interval
     */
    public int getValue() {
        return(value);
    }
}
