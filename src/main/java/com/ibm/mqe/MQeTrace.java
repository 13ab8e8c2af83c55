package com.ibm.mqe;

/*

 Class: MQeTrace

 Description:
 Static trace of the 2.0 classes. Each trace point is a short id (a key of the trace
 resource in com.ibm.mqe.trace), the filter bits of its group and up to four inserts.
 A point reaches the one installed MQeTraceHandler when its bits meet the current filter.

 */
public class MQeTrace
{
    public static short version[] = { 2, 0, 0, 10 };

    /* the handler every passing trace point goes to; none at first */
    private static MQeTraceHandler handler = null;

    /* every group but 0x800000 (the output of the MQ client classes), the Explorer's "default" */
    private static long filter = -8388609L;

/**
 * setHandler - install the handler of all trace. The handler replaced, if any, has its filter
 *              set to 0 (for a file handler, that closes the file); the new one gets the current filter.
 */
    public static synchronized void setHandler(MQeTraceHandler newHandler)
    {
        MQeTraceHandler old = handler;
        handler = newHandler;
        if (old != null && old != newHandler)
            old.setFilter(0L);
        if (newHandler != null)
            newHandler.setFilter(filter);
    }

    public static MQeTraceHandler getHandler()
    {
        return handler;
    }

/**
 * setFilter - select the groups of trace points that are traced, and pass the filter on to the handler
 */
    public static synchronized void setFilter(long newFilter)
    {
        filter = newFilter;
        if (handler != null)
            handler.setFilter(newFilter);
    }

/**
 * passesFilter - true when a trace point of these groups would reach a handler
 */
    public static boolean passesFilter(long groups)
    {
        return handler != null && (filter & groups) != 0;
    }

    public static void trace(Object source, short id, long groups)
    {
        MQeTraceHandler h = handler;
        if (h != null && (filter & groups) != 0)
            h.traceMessage(source, id, groups);
    }

    public static void trace(Object source, short id, long groups, Object insert1)
    {
        MQeTraceHandler h = handler;
        if (h != null && (filter & groups) != 0)
            h.traceMessage(source, id, groups, insert1);
    }

    public static void trace(Object source, short id, long groups, Object insert1, Object insert2)
    {
        MQeTraceHandler h = handler;
        if (h != null && (filter & groups) != 0)
            h.traceMessage(source, id, groups, insert1, insert2);
    }

    public static void trace(Object source, short id, long groups, Object insert1, Object insert2,
                             Object insert3)
    {
        MQeTraceHandler h = handler;
        if (h != null && (filter & groups) != 0)
            h.traceMessage(source, id, groups, insert1, insert2, insert3);
    }

    public static void trace(Object source, short id, long groups, Object insert1, Object insert2,
                             Object insert3, Object insert4)
    {
        MQeTraceHandler h = handler;
        if (h != null && (filter & groups) != 0)
            h.traceMessage(source, id, groups, insert1, insert2, insert3, insert4);
    }
}
