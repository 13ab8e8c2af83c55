package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;

/**
 * Implements the MQeRunState interface. See MQeRunState for more information
 * on the run states available. 
 *  <p>
 * <b>Note:</b> you must <i>NOT</i> change an object's state unless you know for
 * sure that you're correct. 
 * <p>
 * Do not change a state to do &quot;tidying up&quot; or you may have disastrous
 * effects on the behaviour of other objects. 
 * <p>
 */
public class MQeRunStateImplementation extends MQeBridgeServices 
  implements MQeRunState {

    public static short[] version = {2, 0, 0, 10};

    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeRunStateImplementation.java, MQemqbridge, la200, la200-L030704.1 1.3";

    //-- these two values are constants.  
    private static final int LOWEST_RUN_STATE  = RUN_STATE_STOPPED;
    /**
     * The range bounds follow the interface constants, so a new state must also be added here and
     * to stateName.
     */
    private static final int HIGHEST_RUN_STATE = RUN_STATE_RUNNING;

    //-- an array of names (strings) for the states. This has to match up
    //-- with the ordering in the interface
    private static String[] stateName = { "Stopped" ,"Running" };

    //-- an integer variable to hold the run state. Since the interface
    //-- defines the values explicitly, we don't really need a variable to 
    //-- hold a bitfield. 
    private int state = RUN_STATE_STOPPED;

    //-------------------------------------------------------------------------
    //-- constructors. We need the ability to specify a specific start state.
    //-- Without a parameter, the state starts as stopped. 
    //-------------------------------------------------------------------------
    
    int getState() {
        return state;
    }
    
    /**
     * The copy takes only the int state; the two objects do not share anything afterwards.
     */
    MQeRunStateImplementation(MQeRunStateImplementation runState) 
        throws MQeException 
    {
        setState(runState.getState());
    }
    

    /**
     * The state starts as Stopped from the field initialiser.
     */
    MQeRunStateImplementation() {}

    MQeRunStateImplementation (int runState) throws MQeException {
        setState(runState);
    }

    MQeRunStateImplementation (String runState) throws MQeException {
        setState(runState);
    }
    
    //-------------------------------------------------------------------------
    /**
     * Compare two states.
     *
     * @param  <code>runState</code> The run state to compare to this one. 
     * @return  <code>boolean  </code> true if the states are the same and false if the states are different  
     */
    boolean equals (int runState) {
        // Only the int values are compared.
        boolean runStatesEqual = false;

        if (state == runState) runStatesEqual = true;

        return runStatesEqual;
    }

    boolean equals(MQeRunStateImplementation runState) {
        boolean runStatesEqual = false;

        if (runState.getState() == state) runStatesEqual = true;

        return runStatesEqual;
    }

    //-------------------------------------------------------------------------
    /**
     * Set the run state. This value is given as an integer, one of the
     * constants defined in the interface. 
     *
     * @param newState the new run state.
     * @see MQeRunState 
     */

    void setState(int newState) throws MQeException {
        MQeTrace.trace (this, (short)-27000, 264L, String.valueOf(state));

        if (newState < LOWEST_RUN_STATE || newState > HIGHEST_RUN_STATE) {
            throw new MQeException(Except_Invalid_Run_State, 
                "An administered object attempted to set an invalid run state",
                "newState=" + newState);
        }
        state = newState;
        MQeTrace.trace (this, (short)-27001, 264L, String.valueOf(state));
    }

    //-------------------------------------------------------------------------
    /**
     * Set the run state. This value is to be set as a string. If the 
     * string does not match the name of a legal state, an exception is 
     * raised. The legal states are those defined in the interface. 
     *
     * @param runState the new run state.
     * @exception MQeException When an error is detected 
     */
    
    void setState(String runState) throws MQeException {
        MQeTrace.trace (this, (short)-27002, 264L, runState);
        int found = 0;
        int done = 0;
        int newState = 0;

        // This is a linear, case-sensitive search over stateName. "Running" gives 1, while
        // "running" ends in 617.
        while (done == 0) {

            // A null runState never equals a name, so it ends in 617.
            if (stateName[newState].equals(runState)) {
                found = 1;
                done = 1;
            } else {
                newState = newState + 1;
            }
            // The loop stops once the index passes HIGHEST_RUN_STATE, so stateName is never read
            // beyond its last entry.
            if (newState > HIGHEST_RUN_STATE) {
                done = 1;
            }
        }
        if (found == 0) {
            throw new MQeException(Except_Invalid_Run_State, 
                "An administered object attempted to set an invalid run state",
                "newState=" + runState);
        }
        
        //-- update the state using the other setter method.  
        setState(newState);
        MQeTrace.trace (this, (short)-27003, 264L, runState);
    }

    //-------------------------------------------------------------------------
    
    /**
     * Returns a string representation of this object. This method simply returns the string
     * state name and not the integer value of the state. 
     *
     * @return  <code>MQeRunStateImplementation</code>   This objects run state as a string
     * @see MQeRunState
     */

    public String toString() {
        // The state is used directly as an index, so it must stay within the range of stateName.
        return stateName[state];
    }

    //-------------------------------------------------------------------------

}
