package com.ibm.mqe.trace;
import java.util.Hashtable;

// This file shows only a part of the MQeTraceResource class. This part registers trace points
// for the MQeDiskTransactionLogger and MQeTransaction classes in a shared table.
class MQeTraceResource {
    /**
     * Static, so every instance and every call of init47 write into this one shared table. It
     * starts as null, so it must be assigned a Hashtable before init47 runs. Otherwise the first
     * put throws NullPointerException and no entry after it is registered.
     */
    private static Hashtable tracePointsTable = null;

    /**
     * Registers 152 trace points: 71 for MQeDiskTransactionLogger (ids -24201 to -24272), 80 for
     * MQeTransaction (ids -24301 to -24381) and one for MQeQueueManager. Hashtable.put replaces
     * the value for an equal key. A repeated key therefore keeps only its last put, and running
     * this method twice still leaves these 152 keys, each mapped to a new MQeTracePoint. A
     * Hashtable keeps no order, so the order of the put calls matters only when a key repeats.
     * Hashtable also rejects a null key or value with NullPointerException.
     */
    private void init47() {

        // Each key is the decimal text of the short id passed as the first constructor argument,
        // so "-24124" goes with (short) -24124. Keep the two in step when editing, or the entry is
        // stored under a key that does not match its own id. This id also lies outside the -242xx
        // and -243xx ranges used by every other entry here, and it is the only one naming
        // MQeQueueManager.
        tracePointsTable.put("-24124",
                new MQeTracePoint((short) -24124, "Exit closeImmediate", "MQeQueueManager", "MQeQueueManager.closeImmediate()", (short) 2150,
                        0x00300008L));

        // The id and the fifth argument are both cast to short, so they must stay within -32768 to
        // 32767. The lowest id here, -24381, fits. Because the cast is explicit, a larger value
        // compiles and wraps silently: (short) 40000 becomes -25536.
        tracePointsTable.put("-24201", new MQeTracePoint((short) -24201, "constructor entry", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 88,
                        0x00180004L));

        tracePointsTable.put("-24202", new MQeTracePoint((short) -24202, "path=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 112,
                        0x00280000L));

        tracePointsTable.put("-24203", new MQeTracePoint((short) -24203, "transactionID=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 138,
                        0x00280000L));

        // This shares its text and method with -24272. The two are set apart only by id and fifth
        // argument.
        tracePointsTable.put("-24204", new MQeTracePoint((short) -24204, "exception=# linked exception=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()",
                        (short) 152, 0x00088000L));

        tracePointsTable.put("-24205", new MQeTracePoint((short) -24205, "constructor exit", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 161,
                        0x00180008L));

        // Entry and exit points for setDefaultPath use 0x00080004L and 0x00080008L, as do erase,
        // lock and checkLock. Most other methods here use 0x00180004L and 0x00180008L.
        tracePointsTable.put("-24206", new MQeTracePoint((short) -24206, "method entry", "MQeDiskTransactionLogger", "void setDefaultPath()", (short) 233,
                        0x00080004L));

        // Id -24207 is not put by this method, so the logger's ids jump from -24206 to -24208. A
        // get("-24207") on a table filled only by this method returns null.
        tracePointsTable.put("-24208", new MQeTracePoint((short) -24208, "method exit", "MQeDiskTransactionLogger", "void setDefaultPath()", (short) 241,
                        0x00080008L));

        tracePointsTable.put("-24209", new MQeTracePoint((short) -24209, "method entry", "MQeDiskTransactionLogger", "void start()", (short) 255, 0x00180004L));

        tracePointsTable.put("-24210", new MQeTracePoint((short) -24210, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void start()", (short) 275,
                        0x00088000L));

        tracePointsTable.put("-24211", new MQeTracePoint((short) -24211, "exception=#", "MQeDiskTransactionLogger", "void start()", (short) 286, 0x00088000L));

        tracePointsTable.put("-24212", new MQeTracePoint((short) -24212, "method exit", "MQeDiskTransactionLogger", "void start()", (short) 294, 0x00180008L));

        tracePointsTable.put("-24213", new MQeTracePoint((short) -24213, "method entry", "MQeDiskTransactionLogger", "void newUnitOfWork()", (short) 309,
                        0x00180004L));

        tracePointsTable.put("-24214", new MQeTracePoint((short) -24214, "transactionID=#", "MQeDiskTransactionLogger", "void newUnitOfWork()", (short) 324,
                        0x00280000L));

        tracePointsTable.put("-24215", new MQeTracePoint((short) -24215, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void newUnitOfWork()",
                        (short) 339, 0x00088000L));

        tracePointsTable.put("-24216", new MQeTracePoint((short) -24216, "method exit", "MQeDiskTransactionLogger", "void newUnitOfWork()", (short) 347,
                        0x00180008L));

        tracePointsTable.put("-24217", new MQeTracePoint((short) -24217, "method entry", "MQeDiskTransactionLogger", "void stop()", (short) 362, 0x00180004L));

        tracePointsTable.put("-24218", new MQeTracePoint((short) -24218, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void stop()", (short) 377,
                        0x00088000L));

        tracePointsTable.put("-24219", new MQeTracePoint((short) -24219, "method exit", "MQeDiskTransactionLogger", "void stop()", (short) 385, 0x00180008L));

        tracePointsTable.put("-24220", new MQeTracePoint((short) -24220, "method entry", "MQeDiskTransactionLogger", "void prepare()", (short) 401, 0x00180004L));

        tracePointsTable.put("-24221", new MQeTracePoint((short) -24221, "method exit", "MQeDiskTransactionLogger", "void prepare()", (short) 410, 0x00180008L));

        tracePointsTable.put("-24222", new MQeTracePoint((short) -24222, "method entry", "MQeDiskTransactionLogger", "void erase()", (short) 424, 0x00080004L));

        tracePointsTable.put("-24223", new MQeTracePoint((short) -24223, "exception=#", "MQeDiskTransactionLogger", "void erase()", (short) 443, 0x00088000L));

        tracePointsTable.put("-24224", new MQeTracePoint((short) -24224, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void erase()", (short) 455,
                        0x00088000L));

        tracePointsTable.put("-24225", new MQeTracePoint((short) -24225, "method exit", "MQeDiskTransactionLogger", "void erase()", (short) 463, 0x00080008L));

        tracePointsTable.put("-24226", new MQeTracePoint((short) -24226, "method entry", "MQeDiskTransactionLogger", "void addEntry()", (short) 489, 0x00180004L));

        tracePointsTable.put("-24227", new MQeTracePoint((short) -24227, "exception=#", "MQeDiskTransactionLogger", "void addEntry()", (short) 501, 0x00088000L));

        tracePointsTable.put("-24228", new MQeTracePoint((short) -24228, "exception=#", "MQeDiskTransactionLogger", "void addEntry()", (short) 513, 0x00088000L));

        tracePointsTable.put("-24229", new MQeTracePoint((short) -24229, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void addEntry()", (short) 544,
                        0x00088000L));

        tracePointsTable.put("-24230", new MQeTracePoint((short) -24230, "exception=#", "MQeDiskTransactionLogger", "void addEntry()", (short) 555, 0x00088000L));

        tracePointsTable.put("-24231", new MQeTracePoint((short) -24231, "method exit", "MQeDiskTransactionLogger", "void addEntry()", (short) 565, 0x00180008L));

        tracePointsTable.put("-24232", new MQeTracePoint((short) -24232, "method entry", "MQeDiskTransactionLogger", "void deleteEntry()", (short) 585,
                        0x00180004L));

        tracePointsTable.put("-24233", new MQeTracePoint((short) -24233, "exception=#", "MQeDiskTransactionLogger", "void deleteEntry()", (short) 596, 0x00088000L));

        tracePointsTable.put("-24234", new MQeTracePoint((short) -24234, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void deleteEntry()", (short) 628,
                        0x00088000L));

        tracePointsTable.put("-24235", new MQeTracePoint((short) -24235, "method exit", "MQeDiskTransactionLogger", "void deleteEntry()", (short) 639,
                        0x00180008L));

        tracePointsTable.put("-24236", new MQeTracePoint((short) -24236, "method entry", "MQeDiskTransactionLogger", "MQeFields getEntry()", (short) 669,
                        0x00180004L));

        tracePointsTable.put("-24237", new MQeTracePoint((short) -24237, "exception=#", "MQeDiskTransactionLogger", "MQeFields getEntry()", (short) 680,
                        0x00088000L));

        tracePointsTable.put("-24238", new MQeTracePoint((short) -24238, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void getEntry()", (short) 699,
                        0x00088000L));

        tracePointsTable.put("-24239", new MQeTracePoint((short) -24239, "method exit", "MQeDiskTransactionLogger", "MQeFields getEntry()", (short) 709,
                        0x00180008L));

        tracePointsTable.put("-24240", new MQeTracePoint((short) -24240, "method entry", "MQeDiskTransactionLogger", "String findNext()", (short) 729,
                        0x00180004L));

        tracePointsTable.put("-24241", new MQeTracePoint((short) -24241, "exception=#", "MQeDiskTransactionLogger", "String findNext()", (short) 742,
                        0x00088000L));

        tracePointsTable.put("-24242", new MQeTracePoint((short) -24242, "method exit", "MQeDiskTransactionLogger", "String findNext()", (short) 773,
                        0x00180008L));

        tracePointsTable.put("-24243", new MQeTracePoint((short) -24243, "method entry", "MQeDiskTransactionLogger", "int getTransactionCount()", (short) 792,
                        0x00180004L));

        tracePointsTable.put("-24244", new MQeTracePoint((short) -24244, "exception=# linked exception=#", "MQeDiskTransactionLogger", "int getTransactionCount()",
                        (short) 805, 0x00088000L));

        tracePointsTable.put("-24245", new MQeTracePoint((short) -24245, "method exit", "MQeDiskTransactionLogger", "int getTransactionCount()", (short) 814,
                        0x00180008L));

        tracePointsTable.put("-24246", new MQeTracePoint((short) -24246, "isWriteable=#", "MQeDiskTransactionLogger", "boolean isWriteable()", (short) 829,
                        0x00380000L));

        tracePointsTable.put("-24247",
                new MQeTracePoint((short) -24247, "isLocked=#", "MQeDiskTransactionLogger", "boolean isLocked()", (short) 846, 0x00380000L));

        tracePointsTable.put("-24248", new MQeTracePoint((short) -24248, "method entry", "MQeDiskTransactionLogger", "void lock()", (short) 863, 0x00080004L));

        tracePointsTable.put("-24249",
                new MQeTracePoint((short) -24249, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void lock()", (short) 892, 0x00088000L));

        tracePointsTable.put("-24250",
                new MQeTracePoint((short) -24250, "method exit", "MQeDiskTransactionLogger", "void lock()", (short) 900, 0x00080008L));

        tracePointsTable.put("-24251", new MQeTracePoint((short) -24251, "method entry", "MQeDiskTransactionLogger", "boolean checkLock()", (short) 916,
                        0x00080004L));

        tracePointsTable.put("-24252", new MQeTracePoint((short) -24252, "exception=# linked exception=#", "MQeDiskTransactionLogger", "boolean checkLock()", (short) 932,
                        0x00088000L));

        tracePointsTable.put("-24253", new MQeTracePoint((short) -24253, "method exit", "MQeDiskTransactionLogger", "boolean checkLock()", (short) 940,
                        0x00080008L));

        tracePointsTable.put("-24254", new MQeTracePoint((short) -24254, "method entry", "MQeDiskTransactionLogger", "boolean oldLogsExist()", (short) 959,
                        0x00180004L));

        tracePointsTable.put("-24255", new MQeTracePoint((short) -24255, "exception=# linked exception=#", "MQeDiskTransactionLogger", "boolean oldLogsExist()",
                        (short) 989, 0x00088000L));

        tracePointsTable.put("-24256",
                new MQeTracePoint((short) -24256, "method exit", "MQeDiskTransactionLogger", "boolean oldLogsExist()", (short) 998, 0x00180008L));

        tracePointsTable.put("-24257", new MQeTracePoint((short) -24257, "method entry", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()", (short) 1019,
                        0x00180004L));

        // recoverLog has two exit ids, -24258 and -24260, with different fifth arguments. Both are
        // kept because their keys differ.
        tracePointsTable.put("-24258", new MQeTracePoint((short) -24258, "method exit", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()", (short) 1089,
                        0x00180008L));

        tracePointsTable.put("-24259", new MQeTracePoint((short) -24259, "exception=# linked exception=#", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()",
                        (short) 1103, 0x00088000L));

        tracePointsTable.put("-24260", new MQeTracePoint((short) -24260, "method exit", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()", (short) 1111,
                        0x00180008L));

        // The fifth arguments do not follow id order. The setURL points (171 to 220) come after
        // recoverLog values above 1000, and -24266 and -24272 (104 and 125) come later still.
        // Lookups go by key only, so this ordering has no effect on them.
        tracePointsTable.put("-24261",
                new MQeTracePoint((short) -24261, "method entry", "MQeDiskTransactionLogger", "void setURL()", (short) 171, 0x00080004L));

        tracePointsTable.put("-24262",
                new MQeTracePoint((short) -24262, "exception=#", "MQeDiskTransactionLogger", "void setURL()", (short) 182, 0x00088000L));

        tracePointsTable.put("-24263", new MQeTracePoint((short) -24263, "invalid filesystem URL - using defaults. URL should start with file:, but actually=# ",
                        "MQeDiskTransactionLogger", "void setURL()", (short) 198, 0x00280000L));

        tracePointsTable.put("-24264", new MQeTracePoint((short) -24264, "set path=#", "MQeDiskTransactionLogger", "void setURL()", (short) 212, 0x00280000L));

        tracePointsTable.put("-24265", new MQeTracePoint((short) -24265, "method exit", "MQeDiskTransactionLogger", "void setURL()", (short) 220, 0x00080008L));

        // This constructor point is placed among the setURL and recoverLog points but is keyed by
        // its own id like every other entry.
        tracePointsTable.put("-24266", new MQeTracePoint((short) -24266, "adapterClass=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 104,
                        0x00280000L));

        tracePointsTable.put("-24267", new MQeTracePoint((short) -24267, "looking for log filenames starting with=#", "MQeDiskTransactionLogger",
                        "MQeTransactionLogger recoverLog()", (short) 1031, 0x00280000L));

        tracePointsTable.put("-24268", new MQeTracePoint((short) -24268, "found logfile=#", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()",
                        (short) 1044, 0x00280000L));

        tracePointsTable.put("-24269", new MQeTracePoint((short) -24269, "exception=#", "MQeDiskTransactionLogger",
                        "MQeTransactionLogger recoverLog()", (short) 1063, 0x00088000L));

        tracePointsTable.put("-24270", new MQeTracePoint((short) -24270, "findNext=#", "MQeDiskTransactionLogger", "String findNext()", (short) 756, 0x00280000L));

        tracePointsTable.put("-24271", new MQeTracePoint((short) -24271, "returning null, exception thrown somehow=#", "MQeDiskTransactionLogger",
                "String findNext()", (short) 765, 0x00280000L));

        tracePointsTable.put("-24272", new MQeTracePoint((short) -24272, "exception=# linked exception=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()",
                        (short) 125, 0x00088000L));

        // MQeTransaction ids start again at -24301, and -24302 is not put by this method. A
        // get("-24302") on a table filled only by this method returns null.
        tracePointsTable.put("-24301", new MQeTracePoint((short) -24301, "constructor entry", "MQeTransaction", "MQeTransaction()", (short) 143, 0x00180004L));

        tracePointsTable.put("-24303", new MQeTracePoint((short) -24303, "Exception=#", "MQeTransaction", "MQeTransaction()", (short) 194, 0x00088000L));

        tracePointsTable.put("-24304", new MQeTracePoint((short) -24304, "constructor exit", "MQeTransaction", "MQeTransaction()", (short) 202, 0x00180008L));

        tracePointsTable.put("-24305", new MQeTracePoint((short) -24305, "method entry", "MQeTransaction", "void begin()", (short) 220, 0x00180004L));

        tracePointsTable.put("-24306", new MQeTracePoint((short) -24306, "Exception=#", "MQeTransaction", "void begin()", (short) 229, 0x00088000L));

        // The same text is registered again as -24371 for recover(). The method field and the id
        // tell the two apart.
        tracePointsTable.put("-24307",
                new MQeTracePoint((short) -24307, "changing transaction status to ACTIVE", "MQeTransaction", "void begin()", (short) 242, 0x00280000L));

        tracePointsTable.put("-24308", new MQeTracePoint((short) -24308, "Exception=#", "MQeTransaction", "void begin()", (short) 253, 0x00088000L));

        tracePointsTable.put("-24309", new MQeTracePoint((short) -24309, "method exit", "MQeTransaction", "void begin()", (short) 261, 0x00180008L));

        tracePointsTable.put("-24310", new MQeTracePoint((short) -24310, "status=#", "MQeTransaction", "int getStatus()", (short) 275, 0x00380000L));

        tracePointsTable.put("-24311", new MQeTracePoint((short) -24311, "method entry", "MQeTransaction", "void setTransactionTimeout()", (short) 294, 0x00180004L));

        tracePointsTable.put("-24312", new MQeTracePoint((short) -24312, "method exit", "MQeTransaction", "void setTransactionTimeout()", (short) 310, 0x00180008L));

        tracePointsTable.put("-24313", new MQeTracePoint((short) -24313, "transaction timeout=#", "MQeTransaction", "int getTransactionTimeout()", (short) 324,
                        0x00380000L));

        tracePointsTable.put("-24314", new MQeTracePoint((short) -24314, "method entry", "MQeTransaction", "void putMessage()", (short) 352, 0x00180004L));

        tracePointsTable.put("-24315", new MQeTracePoint((short) -24315, "Exception=#", "MQeTransaction", "void putMessage()", (short) 362, 0x00088000L));

        tracePointsTable.put("-24316", new MQeTracePoint((short) -24316, "Exception=#", "MQeTransaction", "void putMessage()", (short) 372, 0x00088000L));

        tracePointsTable.put("-24317", new MQeTracePoint((short) -24317, "Exception=#", "MQeTransaction", "void putMessage()", (short) 396, 0x00088000L));

        tracePointsTable.put("-24318", new MQeTracePoint((short) -24318, "Exception=#", "MQeTransaction", "void putMessage()", (short) 409, 0x00088000L));

        tracePointsTable.put("-24319", new MQeTracePoint((short) -24319, "Exception=#", "MQeTransaction", "void putMessage()", (short) 419, 0x00088000L));

        tracePointsTable.put("-24320", new MQeTracePoint((short) -24320, "Exception=# linked Exception=#", "MQeTransaction", "void putMessage()", (short) 429,
                        0x00088000L));

        tracePointsTable.put("-24321", new MQeTracePoint((short) -24321, "Exception=# linked Exception=#", "MQeTransaction", "void putMessage()", (short) 440,
                        0x00088000L));

        tracePointsTable.put("-24322", new MQeTracePoint((short) -24322, "Exception=#", "MQeTransaction", "void putMessage()", (short) 451, 0x00088000L));

        tracePointsTable.put("-24323", new MQeTracePoint((short) -24323, "method exit", "MQeTransaction", "void putMessage()", (short) 459, 0x00180008L));

        tracePointsTable.put("-24324", new MQeTracePoint((short) -24324, "method entry", "MQeTransaction", "MQeMsgObject getMessage()", (short) 486,
                        0x00180004L));

        tracePointsTable.put("-24325", new MQeTracePoint((short) -24325, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 496, 0x00088000L));

        tracePointsTable.put("-24326", new MQeTracePoint((short) -24326, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 521, 0x00088000L));

        tracePointsTable.put("-24327", new MQeTracePoint((short) -24327, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 538, 0x00088000L));

        tracePointsTable.put("-24328", new MQeTracePoint((short) -24328, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 548, 0x00088000L));

        tracePointsTable.put("-24329", new MQeTracePoint((short) -24329, "Exception=# linked Exception=#", "MQeTransaction", "MQeMsgObject getMessage()",
                        (short) 558, 0x00088000L));

        tracePointsTable.put("-24330", new MQeTracePoint((short) -24330, "Exception=# linked Exception=#", "MQeTransaction", "MQeMsgObject getMessage()",
                        (short) 569, 0x00088000L));

        tracePointsTable.put("-24331", new MQeTracePoint((short) -24331, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 580, 0x00088000L));

        tracePointsTable.put("-24332", new MQeTracePoint((short) -24332, "method exit", "MQeTransaction", "MQeMsgObject getMessage()", (short) 588, 0x00180008L));

        tracePointsTable.put("-24333", new MQeTracePoint((short) -24333, "method entry", "MQeTransaction", "void prepare()", (short) 609, 0x00180004L));

        tracePointsTable.put("-24334",
                new MQeTracePoint((short) -24334, "changing transaction status to PREPARING", "MQeTransaction", "void prepare()", (short) 617, 0x00280000L));

        tracePointsTable.put("-24335",
                new MQeTracePoint((short) -24335, "changing transaction status to PREPARED", "MQeTransaction", "void prepare()", (short) 626, 0x00280000L));

        tracePointsTable.put("-24336", new MQeTracePoint((short) -24336, "Exception=#", "MQeTransaction", "void prepare()", (short) 637, 0x00088000L));

        tracePointsTable.put("-24337", new MQeTracePoint((short) -24337, "Exception=#", "MQeTransaction", "void prepare()", (short) 647, 0x00088000L));

        tracePointsTable.put("-24338", new MQeTracePoint((short) -24338, "method exit", "MQeTransaction", "void prepare()", (short) 655, 0x00180008L));

        tracePointsTable.put("-24339", new MQeTracePoint((short) -24339, "method entry", "MQeTransaction", "void commit()", (short) 675, 0x00180004L));

        tracePointsTable.put("-24340",
                new MQeTracePoint((short) -24340, "changing transaction status to COMMITTING", "MQeTransaction", "void commit()", (short) 692, 0x00280000L));

        // -24341 and -24342 have the same text and method and differ only in id and fifth
        // argument. Their last argument, 0x00080009L, is used by no other point in this method.
        tracePointsTable.put("-24341", new MQeTracePoint((short) -24341, "Fatal error - corrupt log", "MQeTransaction", "void commit()", (short) 724,
                        0x00080009L));

        tracePointsTable.put("-24342", new MQeTracePoint((short) -24342, "Fatal error - corrupt log", "MQeTransaction", "void commit()", (short) 757,
                        0x00080009L));

        tracePointsTable.put("-24343", new MQeTracePoint((short) -24343, "locked message not found, presumed expired", "MQeTransaction", "void commit()",
                        (short) 777, 0x00280000L));

        // The last arguments of -24344, -24345 and -24346 (0x00080002L, 0x00080002L, 0x00088002L)
        // are used by no other points in this method.
        tracePointsTable.put("-24344",
                new MQeTracePoint((short) -24344, "failed to commit - will retry", "MQeTransaction", "void commit()", (short) 789, 0x00080002L));

        tracePointsTable.put("-24345",
                new MQeTracePoint((short) -24345, "commit sleep interrupted", "MQeTransaction", "void commit()", (short) 801, 0x00080002L));

        tracePointsTable
                .put("-24346", new MQeTracePoint((short) -24346, "Exception=#", "MQeTransaction", "void commit()", (short) 811, 0x00088002L));

        tracePointsTable.put("-24347", new MQeTracePoint((short) -24347, "message committed", "MQeTransaction", "void commit()", (short) 822, 0x00280000L));

        tracePointsTable.put("-24348", new MQeTracePoint((short) -24348, "changing transaction status to NO_TRANSACTION", "MQeTransaction", "void commit()",
                        (short) 834, 0x00280000L));

        tracePointsTable.put("-24349", new MQeTracePoint((short) -24349, "Exception=#", "MQeTransaction", "void commit()", (short) 845, 0x00088000L));

        tracePointsTable.put("-24350", new MQeTracePoint((short) -24350, "method exit", "MQeTransaction", "void commit()", (short) 853, 0x00180008L));

        tracePointsTable.put("-24351", new MQeTracePoint((short) -24351, "method entry", "MQeTransaction", "void rollback()", (short) 870, 0x00180004L));

        // rollback() registers status texts that are identical to those of -24334 and -24335 for
        // prepare(). Only the id and method field separate them.
        tracePointsTable
                .put("-24352", new MQeTracePoint((short) -24352, "changing transaction status to PREPARING", "MQeTransaction", "void rollback()", (short) 879,
                        0x00280000L));

        tracePointsTable
                .put("-24353", new MQeTracePoint((short) -24353, "changing transaction status to PREPARED", "MQeTransaction", "void rollback()", (short) 888,
                        0x00280000L));

        tracePointsTable.put("-24354", new MQeTracePoint((short) -24354, "Exception=#", "MQeTransaction", "void rollback()", (short) 919, 0x00088000L));

        tracePointsTable.put("-24355", new MQeTracePoint((short) -24355, "Exception=#", "MQeTransaction", "void rollback()", (short) 929, 0x00088000L));

        tracePointsTable.put("-24356", new MQeTracePoint((short) -24356, "message rolled back", "MQeTransaction", "void rollback()", (short) 938, 0x00280000L));

        tracePointsTable.put("-24357",
                new MQeTracePoint((short) -24357, "changing transaction status to NO_TRANSACTION", "MQeTransaction", "void rollback()", (short) 952, 0x00280000L));

        tracePointsTable.put("-24358", new MQeTracePoint((short) -24358, "Exception=#", "MQeTransaction", "void rollback()", (short) 963, 0x00088000L));

        tracePointsTable.put("-24359", new MQeTracePoint((short) -24359, "Exception=#", "MQeTransaction", "void rollback()", (short) 974, 0x00088000L));

        tracePointsTable.put("-24360", new MQeTracePoint((short) -24360, "Exception=#", "MQeTransaction", "void rollback()", (short) 984, 0x00088000L));

        tracePointsTable.put("-24361", new MQeTracePoint((short) -24361, "method exit", "MQeTransaction", "void rollback()", (short) 992, 0x00180008L));

        tracePointsTable.put("-24362", new MQeTracePoint((short) -24362, "method entry", "MQeTransaction", "void close()", (short) 1009, 0x00180004L));

        tracePointsTable.put("-24363",
                new MQeTracePoint((short) -24363, "Exception=# linked Exception=#", "MQeTransaction", "void close()", (short) 1026, 0x00088000L));

        tracePointsTable.put("-24364", new MQeTracePoint((short) -24364, "Exception=#", "MQeTransaction", "void close()", (short) 1037, 0x00088000L));

        tracePointsTable.put("-24365", new MQeTracePoint((short) -24365, "method exit", "MQeTransaction", "void close()", (short) 1045, 0x00180008L));

        tracePointsTable.put("-24366", new MQeTracePoint((short) -24366, "method entry", "MQeTransaction", "void checkForOldLogs()", (short) 1062, 0x00080004L));

        tracePointsTable.put("-24367", new MQeTracePoint((short) -24367, "Exception=#", "MQeTransaction", "void checkForOldLogs()", (short) 1087, 0x00088000L));

        // Its fifth argument, 1075, is lower than the 1087 of -24367 just above it. Nothing in
        // this method depends on the two being in order.
        tracePointsTable.put("-24368", new MQeTracePoint((short) -24368, "old log found, recovering", "MQeTransaction", "void checkForOldLogs()", (short) 1075,
                        0x00280000L));

        tracePointsTable.put("-24369", new MQeTracePoint((short) -24369, "method exit", "MQeTransaction", "void checkForOldLogs()", (short) 1096, 0x00080008L));

        tracePointsTable.put("-24370", new MQeTracePoint((short) -24370, "method entry", "MQeTransaction", "void recover()", (short) 1109, 0x00080004L));

        tracePointsTable
                .put("-24371", new MQeTracePoint((short) -24371, "changing transaction status to ACTIVE", "MQeTransaction", "void recover()", (short) 1117,
                        0x00280000L));

        tracePointsTable.put("-24372", new MQeTracePoint((short) -24372, "locked, will commit", "MQeTransaction", "void recover()", (short) 1126, 0x00280000L));

        tracePointsTable.put("-24373", new MQeTracePoint((short) -24373, "unlocked, will roll back", "MQeTransaction", "void recover()", (short) 1136, 0x00280000L));

        tracePointsTable.put("-24374", new MQeTracePoint((short) -24374, "method exit", "MQeTransaction", "void recover()", (short) 1144, 0x00080008L));

        tracePointsTable.put("-24375", new MQeTracePoint((short) -24375, "method entry", "MQeTransaction", "boolean isValidQueue()", (short) 1154, 0x00080004L));

        tracePointsTable.put("-24376", new MQeTracePoint((short) -24376, "Queue Information=#, isValid=#", "MQeTransaction", "boolean isValidQueue()", (short) 1168,
                        0x00280000L));

        tracePointsTable.put("-24377", new MQeTracePoint((short) -24377, "Exception=#, linked Exception=#", "MQeTransaction", "boolean isValidQueue()", (short) 1179,
                        0x00088000L));

        // This id belongs to the MQeTransaction constructor even though it is put among the
        // isValidQueue points. Only its key decides where a lookup finds it.
        tracePointsTable.put("-24378", new MQeTracePoint((short) -24378, "Exception=#", "MQeTransaction", "MQeTransaction()", (short) 178, 0x00088000L));

        tracePointsTable.put("-24379", new MQeTracePoint((short) -24379, "method exit", "MQeTransaction", "boolean isValidQueue()", (short) 1188, 0x00080008L));

        // -24380 and -24381 are the constructor's two logger-choice points. Like -24378, they are
        // keyed by id, not by where they sit in this list.
        tracePointsTable.put("-24380", new MQeTracePoint((short) -24380, "using user-specified transaction logger=#", "MQeTransaction", "MQeTransaction()",
                        (short) 154, 0x00280000L));

        tracePointsTable.put("-24381", new MQeTracePoint(
                        (short) -24381, "using default transaction logger", "MQeTransaction", "MQeTransaction()", (short) 165, 0x00280000L));


    }

}
