package com.ibm.mqe;

/**
 * Defines a handler for trace messages.
 * User written handlers provide a mechanism for trace messages to be processed by a user's 
 * application code.
 */

public interface MQeTraceHandler
{
    /** MQe version mechanism value */
    public static short[] version =
    {
        0x02, 0x00, 0x01, 0x07
    };

    /**
     * Set the filtering capability for the handler
     * @param filter a long with a bit set for each level of trace which should be sent to this handler
     */
     public void setFilter(long filter);

    /**
     * Trace a message
     * @param traceCategory object indicating the component which is generating the trace
     * @param traceLevel short value from MQeTraceLevels which represents the trace level
     * @param traceId long identifying the trace message
     */
     public void traceMessage(Object traceCategory, short traceLevel, long traceId);

    /**
     * Trace formatted text with the specified object
     * @param traceCategory object indicating the component which is generating the trace
     * @param traceLevel short value from MQeTraceLevels which represents the trace level
     * @param traceId long identifying the trace message
     * @param traceInsert inserted into %1 of the formatted string
     */
    public void traceMessage(Object traceCategory, short traceLevel, long traceId, Object traceInsert);

    /**
     * Trace formatted text with the specified objects
     * @param traceCategory object indicating the component which is generating the trace
     * @param traceLevel short value from MQeTraceLevels which represents the trace level
     * @param traceId long identifying the trace message
     * @param traceInsert1 inserted into %1 of the formatted string
     * @param traceInsert2 inserted into %2 of the formatted string
     */
    public void traceMessage(Object traceCategory, short traceLevel, long traceId, Object traceInsert1,Object traceInsert2);

    /**
     * Trace formatted text with the specified objects
     * @param traceCategory object indicating the component which is generating the trace
     * @param traceLevel short value from MQeTraceLevels which represents the trace level
     * @param traceId long identifying the trace message
     * @param traceInsert1 inserted into %1 of the formatted string
     * @param traceInsert2 inserted into %2 of the formatted string
     * @param traceInsert3 inserted into %3 of the formatted string
     */
    public void traceMessage(Object traceCategory, short traceLevel, long traceId, Object traceInsert1, Object traceInsert2, Object traceInsert3);

    /**
     * Trace formatted text with the specified objects
     * @param traceCategory object indicating the component which is generating the trace
     * @param traceLevel short value from MQeTraceLevels which represents the trace level
     * @param traceId long identifying the trace message
     * @param traceInsert1 inserted into %1 of the formatted string
     * @param traceInsert2 inserted into %2 of the formatted string
     * @param traceInsert3 inserted into %3 of the formatted string
     * @param traceInsert4 inserted into %4 of the formatted string
     */
    public void traceMessage(Object traceCategory, short traceLevel, long traceId, Object traceInsert1, Object traceInsert2, Object traceInsert3, Object traceInsert4);
}
