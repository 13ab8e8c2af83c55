package com.ibm.mqe.trace;

import java.util.Hashtable;

class MQeTraceResource {

    /**
     * Starts as null. init19 calls put without a null check, so the table must be assigned before
     * init19 runs, or the first put throws NullPointerException.
     */
    private static Hashtable tracePointsTable = null;

    /*
     * Registers a group of trace points for the bridge admin message and bridge
     * classes into the shared trace point table.
     */
    private void init19() {
        // Each key is the decimal text of the entry's own short id, so (short) -9900 is stored
        // under "-9900". Lookups must use that same string form. Hashtable.put replaces any
        // earlier entry with an equal key, so ids must stay unique across every group that fills
        // this shared static table.
        tracePointsTable
                .put("-9900", new MQeTracePoint((short) -9900, "exiting normally", "MQeBridgeResourceAdminMsg", "void performAction()", (short) 688, 0x200108L));
        // The last argument is a long bit set. The exception entries carry 0x8000 on top of an
        // otherwise matching value, for example 0x208108 here against 0x200108 for the normal
        // exit.
        tracePointsTable
                .put("-9901", new MQeTracePoint((short) -9901, "exiting with exception. Exception=#", "MQeBridgeResourceAdminMsg", "void performAction()", (short) 677, 0x208108L));
        tracePointsTable
                .put("-9902", new MQeTracePoint((short) -9902, "entered", "MQeBridgeResourceAdminMsg", "void performAction()", (short) 615, 0x200104L));
        tracePointsTable
                .put("-9905", new MQeTracePoint((short) -9905, "Unknown action. Delegating to super.", "MQeBridgeResourceAdminMsg", "void performAction()", (short) 664, 0x200100L));
        tracePointsTable
                .put("-9906", new MQeTracePoint((short) -9906, "exception failure found.", "MQeBridgeResourceAdminMsg", "void oldGetCharacteristics()", (short) 588, 0x208001L));
        tracePointsTable
                .put("-9907", new MQeTracePoint((short) -9907, "entered. Field=# Index=# error=#", "MQeBridgeResourceAdminMsg", "void setFieldInError(String,int,Object)", (short) 448, 0x200104L));
        tracePointsTable
                .put("-9908", new MQeTracePoint((short) -9908, "exited", "MQeBridgeResourceAdminMsg", "void setFieldInError(String,int,Object)", (short) 460, 0x200108L));
        tracePointsTable
                .put("-9910", new MQeTracePoint((short) -9910, "entered. Field=# error=#", "MQeBridgeResourceAdminMsg", "void setFieldInError(String,Object)", (short) 471, 0x200104L));
        tracePointsTable
                .put("-9911", new MQeTracePoint((short) -9911, "exiting", "MQeBridgeResourceAdminMsg", "void setFieldInError(String,Object)", (short) 483, 0x200108L));
        tracePointsTable
                .put("-9912", new MQeTracePoint((short) -9912, "entered", "MQeBridgeResourceAdminMsg", "void performStop()", (short) 289, 0x200104L));
        tracePointsTable
                .put("-9913", new MQeTracePoint((short) -9913, "exiting", "MQeBridgeResourceAdminMsg", "void performStop()", (short) 302, 0x200108L));
        tracePointsTable
                .put("-9914", new MQeTracePoint((short) -9914, "entered", "MQeBridgeResourceAdminMsg", "void performStart()", (short) 382, 0x200108L));
        tracePointsTable
                .put("-9927", new MQeTracePoint((short) -9927, "entered", "MQeBridgeResourceAdminMsg", "void performStart()", (short) 362, 0x200104L));
        // Ids down to -10101 still fit in a short, whose range ends at -32768, so these casts keep
        // their values.
        tracePointsTable
                .put("-10000", new MQeTracePoint((short) -10000, "event occurred. Event=#", "MQeBridges", "void eventOccurred(MQeEvent)", (short) 366, 0x200100L));
        tracePointsTable
                .put("-10001", new MQeTracePoint((short) -10001, "constructor called. sccs id=#", "MQeBridges", "<init>()", (short) 137, 0x200100L));
        tracePointsTable
                .put("-10002", new MQeTracePoint((short) -10002, "entered.", "MQeBridges", "MQeChildList createChildList(MQeAdministeredObject)", (short) 250, 0x200104L));
        tracePointsTable
                .put("-10003", new MQeTracePoint((short) -10003, "exiting.", "MQeBridges", "MQeChildList createChildList(MQeAdministeredObject)", (short) 268, 0x200108L));
        tracePointsTable
                .put("-10004", new MQeTracePoint((short) -10004, "entered", "MQeBridges", "MQeRegistryEntry readRegistryEntry(String,MQeRegistryEntryName)", (short) 309, 0x200104L));
        tracePointsTable
                .put("-10005", new MQeTracePoint((short) -10005, "entered", "MQeBridges", "MQeRegistryEntry readRegistryEntry(String,MQeRegistryEntryName)", (short) 318, 0x200108L));
        tracePointsTable
                .put("-10006", new MQeTracePoint((short) -10006, "#", "MQeBridges", "-", (short) 388, 0x800000L));
        tracePointsTable
                .put("-10100", new MQeTracePoint((short) -10100, "mqbridge --> #.# # #", "MQeBridgeServices", "void enter(Object, String, String )", (short) 124, 0x200000L));
        tracePointsTable
                .put("-10101", new MQeTracePoint((short) -10101, "mqbridge <-- #.# # #", "MQeBridgeServices", "static void exit(Object, String, String )", (short) 166, 0x200000L));
    }
}
