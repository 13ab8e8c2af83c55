package com.ibm.mqe.mqbridge;

/**
 * Interface used for run states associated with admin objects. For most 
 * administered objects, run state can change as these objects are created, 
 * started and stopped. Run states are maintained locally in a variable encapsulated 
 * by a <code>MQeRunState</code> implementation. 
 * <p>
 * Run states available are:
 * <UL>
 * <LI>Stopped</LI> 
 * <LI>Running</LI>
 * </UL> 
 * Implementations may normally be expected to perform different actions for these
 * states.
 */
public interface MQeRunState {

    public static short[] version = {2, 0, 0, 10};
    
    /**
     * These values index the state name array in MQeRunStateImplementation, so they must stay 0
     * and 1 in this order.
     */
    public static final int RUN_STATE_STOPPED = 0;
    public static final int RUN_STATE_RUNNING = 1;

}
