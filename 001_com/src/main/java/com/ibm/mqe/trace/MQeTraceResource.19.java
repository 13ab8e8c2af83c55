package com.ibm.mqe.trace;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Lookup table of MQeTracePoint entries, keyed by the decimal text of each point's short id; for
 * example, (short) -25600 is stored under "-25600". Keys are Strings, so a lookup must use exactly
 * that text: an Integer key, or text with padding or a leading zero, matches nothing. The one
 * entry whose key is not the text of its id is in init421.
 */
class MQeTraceResource
{

   /**
    * Shared by all instances. It is null only until the first constructor has run. Every instance
    * method runs after a constructor has assigned it, so they never see it null.
    */
   private static Hashtable tracePointsTable = null;

   /**
    * A constructor that instantiates and adds MQeTracePoints to a Hashtable
    */
   public MQeTraceResource()
   {
      // The field is static, so every construction replaces the table that all instances read. A
      // Hashtable obtained earlier through getContents keeps the old entries. The table must be
      // created before any init call, because the init methods put into the field directly and a
      // null table would throw NullPointerException.
      tracePointsTable = new Hashtable();

      // Call order matters only where two init methods use the same key. A later put replaces the
      // earlier value, so the entry from the method called last is the one kept.
      init0();
      init1();
      init2();
      init3();
      init4();
      init6();
      init7();
      init8();
      init9();
      init10();
      init11();
      init12();
      init13();
      init14();
      init15();
      init16();
      init17();
      init18();
      init19();
      init20();
      init21();
      init22();
      init23();
      init24();
      init25();
      init26();
      init27();
      init28();
      init29();
      init30();
      init31();
      init32();
      init33();
      init34();
      init35();
      init36();
      init37();
      init38();
      init39();
      init40();
      init41();
      init42();
      init43();
      init45();
      init46();
      init47();
      init48();
      init49();
      init50();
      init52();
      init421();

      // This put runs after every init call. Hashtable.put replaces the value for an existing key,
      // so this entry wins over any "-32767" entry an earlier init method may have added. It is
      // the only entry here built with a null class name.
      tracePointsTable.put("-32767", new MQeTracePoint((short) -32767,
                                                            "Maximum possible value of Message number",
                                                            null,
                                                            "Information",
                                                            (short) 0,
                                                            0L));
   }

   /**
    * Registers ids -25600 to -26109, grouped by the class named in each entry. The String key and
    * the short id passed to MQeTracePoint are the same number here, and both must change together
    * when a point is added or renumbered. Every value lies within short range (-32768 to 32767),
    * so the casts in this method leave the numbers unchanged.
    */
   private void init50()
   {
      // In the MQeMQAdapter group, the first point of a method such as accessAdapterQueues carries
      // 260 (256 + 4) and its later closing point 264 (256 + 8). This is the same +4 / +8 split as
      // the 2097156 / 2097160 pair used further down.
      tracePointsTable.put("-25600",
                               new MQeTracePoint((short)-25600,
                                                     "MQeMQAdapter is attempting to replace invalid connection...",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection()",
                                                     (short)2774,
                                                     2097152L));
      tracePointsTable.put("-25601",
                               new MQeTracePoint((short)-25601,
                                                     "MQeMQAdapter couldn\'t get MQ queue handle (MQeException #)",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection()",
                                                     (short)2790,
                                                     2L));
      tracePointsTable.put("-25602",
                               new MQeTracePoint((short)-25602,
                                                     "MQeMQAdapter ensureValidMQConnection...after MQeException)",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection() ",
                                                     (short)2804,
                                                     264L));
      tracePointsTable.put("-25603",
                               new MQeTracePoint((short)-25603,
                                                     "MQeMQAdapter\'s connection is alive (according to the Java Client).",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection()",
                                                     (short)2830,
                                                     2097152L));
      tracePointsTable.put("-25604",
                               new MQeTracePoint((short)-25604,
                                                     "MQeMQAdapter ensureValidMQConnection",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection() ",
                                                     (short)2841,
                                                     264L));
      tracePointsTable.put("-25605",
                               new MQeTracePoint((short)-25605,
                                                     "MQeMQAdapter accessAdapterQueues",
                                                     "MQeMQAdapter",
                                                     "void accessAdapterQueues()",
                                                     (short)2860,
                                                     260L));
      tracePointsTable.put("-25606",
                               new MQeTracePoint((short)-25606,
                                                     "MQeMQAdapter couldn\'t access destination queue # on the MQ server.",
                                                     "MQeMQAdapter",
                                                     "void accessAdapterQueues()",
                                                     (short)2877,
                                                     2L));
      tracePointsTable.put("-25607",
                               new MQeTracePoint((short)-25607,
                                                     "MQeMQAdapter couldn\'t access sync queue # on the MQ server.",
                                                     "MQeMQAdapter",
                                                     "void accessAdapterQueues()",
                                                     (short)2906,
                                                     2L));
      tracePointsTable.put("-25608",
                               new MQeTracePoint((short)-25608,
                                                     "MQeMQAdapter accessAdapterQueues",
                                                     "MQeMQAdapter",
                                                     "void accessAdapterQueues() ",
                                                     (short)2932,
                                                     264L));
      tracePointsTable.put("-25609",
                               new MQeTracePoint((short)-25609,
                                                     "MQeMQAdapter relinquishConnection()",
                                                     "MQeMQAdapter",
                                                     "void relinquishConnection()",
                                                     (short)2967,
                                                     260L));
      tracePointsTable.put("-25610",
                               new MQeTracePoint((short)-25610,
                                                     "MQeMQAdapter relinquishConnection()",
                                                     "MQeMQAdapter",
                                                     "void relinquishConnection() ",
                                                     (short)2980,
                                                     264L));
      tracePointsTable.put("-25611",
                               new MQeTracePoint((short)-25611,
                                                     "MQeMQAdapter invokeBridgeQueueAuthenticator",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3005,
                                                     260L));
      tracePointsTable.put("-25612",
                               new MQeTracePoint((short)-25612,
                                                     "MQeMQAdapter invokeBridgeQueueAuthenticator ...after MQeException (no queue)",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3014,
                                                     264L));
      tracePointsTable.put("-25613",
                               new MQeTracePoint((short)-25613,
                                                     "d: MQeMQAdapter is about to invoke authenticator for bridge queue...",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3042,
                                                     2L));
      tracePointsTable.put("-25614",
                               new MQeTracePoint((short)-25614,
                                                     "MQeMQAdapter invokeBridgeQueueAuthenticator ...after #",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3070,
                                                     264L));
      tracePointsTable.put("-25615",
                               new MQeTracePoint((short)-25615,
                                                     "MQeMQAdapter invokeBridgeQueueAuthenticator",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3089,
                                                     264L));
      tracePointsTable.put("-25616",
                               new MQeTracePoint((short)-25616,
                                                     "MQeMQAdapter relinquishConnection(int)",
                                                     "MQeMQAdapter",
                                                     "void relinquishConnection(int)",
                                                     (short)3111,
                                                     260L));
      tracePointsTable.put("-25617",
                               new MQeTracePoint((short)-25617,
                                                     "MQeMQAdapter relinquishConnection(int)",
                                                     "MQeMQAdapter",
                                                     "void relinquishConnection(int)",
                                                     (short)3161,
                                                     264L));
      // In the groups from here on, the "entered" points all carry 2097156 (2097152 + 4) and the
      // "exiting" points 2097160 (2097152 + 8). The points whose text reports an error or
      // exception carry 32769. A new point of one of these kinds should take the same value as its
      // neighbours.
      tracePointsTable.put("-25700",
                               new MQeTracePoint((short)-25700,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "postDeregister",
                                                     (short)136,
                                                     2097156L));
      tracePointsTable.put("-25701",
                               new MQeTracePoint((short)-25701,
                                                     "error deleting MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "postDeregister",
                                                     (short)154,
                                                     32769L));
      tracePointsTable.put("-25702",
                               new MQeTracePoint((short)-25702,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "postDeregister",
                                                     (short)162,
                                                     2097160L));
      tracePointsTable.put("-25703",
                               new MQeTracePoint((short)-25703,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "refresh",
                                                     (short)177,
                                                     2097156L));
      tracePointsTable.put("-25704",
                               new MQeTracePoint((short)-25704,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "refresh",
                                                     (short)244,
                                                     2097160L));
      tracePointsTable.put("-25705",
                               new MQeTracePoint((short)-25705,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateQueues",
                                                     (short)256,
                                                     2097156L));
      tracePointsTable.put("-25706",
                               new MQeTracePoint((short)-25706,
                                                     "error updating queue MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateQueues",
                                                     (short)302,
                                                     32769L));
      // -25707 is not registered, and neither are -25717 and -25718 below. handleGetObject returns
      // null for those keys.
      tracePointsTable.put("-25708",
                               new MQeTracePoint((short)-25708,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateQueues",
                                                     (short)311,
                                                     2097160L));
      tracePointsTable.put("-25709",
                               new MQeTracePoint((short)-25709,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateCommsListeners",
                                                     (short)323,
                                                     2097156L));
      tracePointsTable.put("-25710",
                               new MQeTracePoint((short)-25710,
                                                     "error deregistering alias MBean: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateCommsListeners",
                                                     (short)346,
                                                     32769L));
      tracePointsTable.put("-25711",
                               new MQeTracePoint((short)-25711,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateCommsListeners",
                                                     (short)354,
                                                     2097160L));
      tracePointsTable.put("-25712",
                               new MQeTracePoint((short)-25712,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)366,
                                                     2097156L));
      tracePointsTable.put("-25713",
                               new MQeTracePoint((short)-25713,
                                                     "error updating listener MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)450,
                                                     32769L));
      tracePointsTable.put("-25714",
                               new MQeTracePoint((short)-25714,
                                                     "error updating client connection MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)461,
                                                     32769L));
      tracePointsTable.put("-25715",
                               new MQeTracePoint((short)-25715,
                                                     "error updating mq queuemanager proxy MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)472,
                                                     32769L));
      tracePointsTable.put("-25716",
                               new MQeTracePoint((short)-25716,
                                                     "error updating bridge MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)482,
                                                     32769L));
      tracePointsTable.put("-25719",
                               new MQeTracePoint((short)-25719,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)490,
                                                     2097160L));
      tracePointsTable.put("-25720",
                               new MQeTracePoint((short)-25720,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)502,
                                                     2097156L));
      tracePointsTable.put("-25721",
                               new MQeTracePoint((short)-25721,
                                                     "error deregistering alias MBean: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)528,
                                                     32769L));
      tracePointsTable.put("-25722",
                               new MQeTracePoint((short)-25722,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)537,
                                                     2097160L));
      // Same class, method and text as -25720. Only the id tells these two entries apart, so ids
      // must stay unique even when everything else repeats.
      tracePointsTable.put("-25723",
                               new MQeTracePoint((short)-25723,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)550,
                                                     2097156L));
      tracePointsTable.put("-25724",
                               new MQeTracePoint((short)-25724,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)580,
                                                     2097160L));
      // Each class starts at its own base: -25700, -25800, -25825, -25850, -25875, -25900, -26000
      // and -26100. A new point for a class takes the next free id after that class's last one and
      // must stay short of the next base. For example, MQeClientConnectionJmx ends at -25807, and
      // -25808 to -25824 are free before MQeMQListenerJmx starts.
      tracePointsTable.put("-25800",
                               new MQeTracePoint((short)-25800,
                                                     "entered",
                                                     "MQeClientConnectionJmx",
                                                     "preRegister",
                                                     (short)427,
                                                     2097156L));
      tracePointsTable.put("-25801",
                               new MQeTracePoint((short)-25801,
                                                     "exiting",
                                                     "MQeClientConnectionJmx",
                                                     "preRegister",
                                                     (short)444,
                                                     2097160L));
      tracePointsTable.put("-25802",
                               new MQeTracePoint((short)-25802,
                                                     "entered",
                                                     "MQeClientConnectionJmx",
                                                     "createChildBeans",
                                                     (short)479,
                                                     2097156L));
      tracePointsTable.put("-25803",
                               new MQeTracePoint((short)-25803,
                                                     "exiting",
                                                     "MQeClientConnectionJmx",
                                                     "createChildBeans",
                                                     (short)491,
                                                     2097160L));
      tracePointsTable.put("-25804",
                               new MQeTracePoint((short)-25804,
                                                     "entered",
                                                     "MQeClientConnectionJmx",
                                                     "deregisterChildBeans",
                                                     (short)504,
                                                     2097156L));
      tracePointsTable.put("-25805",
                               new MQeTracePoint((short)-25805,
                                                     "exiting",
                                                     "MQeClientConnectionJmx",
                                                     "deregisterChildBeans",
                                                     (short)522,
                                                     2097160L));
      tracePointsTable.put("-25806",
                               new MQeTracePoint((short)-25806,
                                                     "entered",
                                                     "MQeClientConnectionJmx",
                                                     "createListener",
                                                     (short)538,
                                                     2097156L));
      tracePointsTable.put("-25807",
                               new MQeTracePoint((short)-25807,
                                                     "exiting",
                                                     "MQeClientConnectionJmx",
                                                     "createListener",
                                                     (short)549,
                                                     2097160L));
      tracePointsTable.put("-25825",
                               new MQeTracePoint((short)-25825,
                                                     "entered",
                                                     "MQeMQListenerJmx",
                                                     "preRegister",
                                                     (short)285,
                                                     2097156L));
      tracePointsTable.put("-25826",
                               new MQeTracePoint((short)-25826,
                                                     "exiting",
                                                     "MQeMQListenerJmx",
                                                     "preRegister",
                                                     (short)303,
                                                     2097160L));
      tracePointsTable.put("-25850",
                               new MQeTracePoint((short)-25850,
                                                     "entered",
                                                     "MQeMQQMgrProxyJmx",
                                                     "deregisterChildBeans",
                                                     (short)175,
                                                     2097156L));
      tracePointsTable.put("-25851",
                               new MQeTracePoint((short)-25851,
                                                     "error deleting MBeans: exception #",
                                                     "MQeMQQMgrProxyJmx",
                                                     "deregisterChildBeans",
                                                     (short)194,
                                                     32769L));
      tracePointsTable.put("-25852",
                               new MQeTracePoint((short)-25852,
                                                     "exiting",
                                                     "MQeMQQMgrProxyJmx",
                                                     "deregisterChildBeans",
                                                     (short)203,
                                                     2097160L));
      tracePointsTable.put("-25853",
                               new MQeTracePoint((short)-25853,
                                                     "entered",
                                                     "MQeMQQMgrProxyJmx",
                                                     "createChildBeans",
                                                     (short)215,
                                                     2097156L));
      tracePointsTable.put("-25854",
                               new MQeTracePoint((short)-25854,
                                                     "exiting",
                                                     "MQeMQQMgrProxyJmx",
                                                     "createChildBeans",
                                                     (short)228,
                                                     2097160L));
      tracePointsTable.put("-25855",
                               new MQeTracePoint((short)-25855,
                                                     "entered",
                                                     "MQeMQQMgrProxyJmx",
                                                     "preRegister",
                                                     (short)239,
                                                     2097156L));
      tracePointsTable.put("-25856",
                               new MQeTracePoint((short)-25856,
                                                     "exiting",
                                                     "MQeMQQMgrProxyJmx",
                                                     "preRegister",
                                                     (short)255,
                                                     2097160L));
      tracePointsTable.put("-25857",
                               new MQeTracePoint((short)-25857,
                                                     "entered",
                                                     "MQeMQQMgrProxyJmx",
                                                     "createClientConnection",
                                                     (short)272,
                                                     2097156L));
      tracePointsTable.put("-25858",
                               new MQeTracePoint((short)-25858,
                                                     "exiting",
                                                     "MQeMQQMgrProxyJmx",
                                                     "createClientConnection",
                                                     (short)283,
                                                     2097160L));
      tracePointsTable.put("-25875",
                               new MQeTracePoint((short)-25875,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "createMQQMgrProxy",
                                                     (short)306,
                                                     2097156L));
      tracePointsTable.put("-25876",
                               new MQeTracePoint((short)-25876,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "createMQQMgrProxy",
                                                     (short)317,
                                                     2097160L));
      tracePointsTable.put("-25877",
                               new MQeTracePoint((short)-25877,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "start",
                                                     (short)345,
                                                     2097156L));
      tracePointsTable.put("-25878",
                               new MQeTracePoint((short)-25878,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "start",
                                                     (short)356,
                                                     2097160L));
      tracePointsTable.put("-25879",
                               new MQeTracePoint((short)-25879,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "stop",
                                                     (short)371,
                                                     2097156L));
      tracePointsTable.put("-25880",
                               new MQeTracePoint((short)-25880,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "stop",
                                                     (short)382,
                                                     2097160L));
      tracePointsTable.put("-25881",
                               new MQeTracePoint((short)-25881,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "delete",
                                                     (short)397,
                                                     2097156L));
      tracePointsTable.put("-25882",
                               new MQeTracePoint((short)-25882,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "delete",
                                                     (short)413,
                                                     2097160L));
      tracePointsTable.put("-25883",
                               new MQeTracePoint((short)-25883,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "createChildBeans",
                                                     (short)468,
                                                     2097156L));
      tracePointsTable.put("-25884",
                               new MQeTracePoint((short)-25884,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "createChildBeans",
                                                     (short)481,
                                                     2097160L));
      tracePointsTable.put("-25885",
                               new MQeTracePoint((short)-25885,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "deregisterChildBeans",
                                                     (short)494,
                                                     2097156L));
      tracePointsTable.put("-25886",
                               new MQeTracePoint((short)-25886,
                                                     "error deregistering MBeans: exception #",
                                                     "MQeMQBridgeJmx",
                                                     "deregisterChildBeans",
                                                     (short)513,
                                                     32769L));
      tracePointsTable.put("-25887",
                               new MQeTracePoint((short)-25887,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "deregisterChildBeans",
                                                     (short)522,
                                                     2097160L));
      tracePointsTable.put("-25900",
                               new MQeTracePoint((short)-25900,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "addAlias",
                                                     (short)558,
                                                     2097156L));
      tracePointsTable.put("-25901",
                               new MQeTracePoint((short)-25901,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "addAlias",
                                                     (short)572,
                                                     2097160L));
      tracePointsTable.put("-25902",
                               new MQeTracePoint((short)-25902,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "removeAlias",
                                                     (short)587,
                                                     2097156L));
      tracePointsTable.put("-25903",
                               new MQeTracePoint((short)-25903,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "removeAlias",
                                                     (short)599,
                                                     2097160L));
      // A second "entered" point for addAlias, distinct from -25900 only by its id and the number
      // in the fifth argument. Renumbering either id would make it collide with, and replace, the
      // other entry.
      tracePointsTable.put("-25904",
                               new MQeTracePoint((short)-25904,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "addAlias",
                                                     (short)614,
                                                     2097156L));
      tracePointsTable.put("-25905",
                               new MQeTracePoint((short)-25905,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "addAlias",
                                                     (short)632,
                                                     2097160L));
      tracePointsTable.put("-25906",
                               new MQeTracePoint((short)-25906,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "removeAlias",
                                                     (short)647,
                                                     2097156L));
      tracePointsTable.put("-25907",
                               new MQeTracePoint((short)-25907,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "removeAlias",
                                                     (short)662,
                                                     2097160L));
      tracePointsTable.put("-25908",
                               new MQeTracePoint((short)-25908,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "delete",
                                                     (short)677,
                                                     2097156L));
      tracePointsTable.put("-25909",
                               new MQeTracePoint((short)-25909,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "delete",
                                                     (short)692,
                                                     2097160L));
      tracePointsTable.put("-25910",
                               new MQeTracePoint((short)-25910,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "putMessage",
                                                     (short)707,
                                                     2097156L));
      tracePointsTable.put("-25911",
                               new MQeTracePoint((short)-25911,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "deleteMessage",
                                                     (short)733,
                                                     2097156L));
      tracePointsTable.put("-25912",
                               new MQeTracePoint((short)-25912,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "deleteMessage",
                                                     (short)751,
                                                     2097160L));
      tracePointsTable.put("-25913",
                               new MQeTracePoint((short)-25913,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "getMessages",
                                                     (short)773,
                                                     2097156L));
      tracePointsTable.put("-25914",
                               new MQeTracePoint((short)-25914,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "getMessages",
                                                     (short)791,
                                                     2097160L));
      tracePointsTable.put("-25915",
                               new MQeTracePoint((short)-25915,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "getQStore",
                                                     (short)995,
                                                     2097156L));
      tracePointsTable.put("-25916",
                               new MQeTracePoint((short)-25916,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "setQStore",
                                                     (short)1053,
                                                     2097156L));
      tracePointsTable.put("-25917",
                               new MQeTracePoint((short)-25917,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "setQStore",
                                                     (short)1120,
                                                     2097160L));
      tracePointsTable.put("-25918",
                               new MQeTracePoint((short)-25918,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "create",
                                                     (short)1147,
                                                     2097156L));
      tracePointsTable.put("-25919",
                               new MQeTracePoint((short)-25919,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "create",
                                                     (short)1159,
                                                     2097160L));
      tracePointsTable.put("-25920",
                               new MQeTracePoint((short)-25920,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "registerAliasBean",
                                                     (short)1172,
                                                     2097156L));
      tracePointsTable.put("-25921",
                               new MQeTracePoint((short)-25921,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "checkValidAlias",
                                                     (short)1201,
                                                     2097156L));
      tracePointsTable.put("-25922",
                               new MQeTracePoint((short)-25922,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "checkValidAlias",
                                                     (short)1223,
                                                     2097160L));
      tracePointsTable.put("-25923",
                               new MQeTracePoint((short)-25923,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "createAliasBeans",
                                                     (short)1237,
                                                     2097156L));
      tracePointsTable.put("-25924",
                               new MQeTracePoint((short)-25924,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "deleteAliasBeans",
                                                     (short)1261,
                                                     2097156L));
      tracePointsTable.put("-25925",
                               new MQeTracePoint((short)-25925,
                                                     "error deleting alias MBeans: exception #",
                                                     "MQeQueueJmx",
                                                     "deleteAliasBeans",
                                                     (short)1282,
                                                     32769L));
      tracePointsTable.put("-25926",
                               new MQeTracePoint((short)-25926,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "deleteAliasBeans",
                                                     (short)1291,
                                                     2097160L));
      tracePointsTable.put("-25927",
                               new MQeTracePoint((short)-25927,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "deregisterAliasBean",
                                                     (short)1305,
                                                     2097156L));
      tracePointsTable.put("-25928",
                               new MQeTracePoint((short)-25928,
                                                     "error deregistering alias MBean: exception #",
                                                     "MQeQueueJmx",
                                                     "deregisterAliasBean",
                                                     (short)1316,
                                                     32769L));
      tracePointsTable.put("-25929",
                               new MQeTracePoint((short)-25929,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "deregisterAliasBean",
                                                     (short)1324,
                                                     2097160L));
      // Ids within a class are not in call order. This "exiting" point for putMessage has id
      // -25930, while its "entered" point is -25910. Pair entry and exit points by class and
      // method, not by adjacent ids.
      tracePointsTable.put("-25930",
                               new MQeTracePoint((short)-25930,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "putMessage",
                                                     (short)719,
                                                     2097160L));
      tracePointsTable.put("-25931",
                               new MQeTracePoint((short)-25931,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "getQStore",
                                                     (short)1036,
                                                     2097160L));
      tracePointsTable.put("-25932",
                               new MQeTracePoint((short)-25932,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "registerAliasBean",
                                                     (short)1184,
                                                     2097160L));
      tracePointsTable.put("-25933",
                               new MQeTracePoint((short)-25933,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "createAliasBeans",
                                                     (short)1249,
                                                     2097160L));
      tracePointsTable.put("-26000",
                               new MQeTracePoint((short)-26000,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "addAlias",
                                                     (short)203,
                                                     2097156L));
      tracePointsTable.put("-26001",
                               new MQeTracePoint((short)-26001,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "addAlias",
                                                     (short)216,
                                                     2097160L));
      tracePointsTable.put("-26002",
                               new MQeTracePoint((short)-26002,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "removeAlias",
                                                     (short)231,
                                                     2097156L));
      tracePointsTable.put("-26003",
                               new MQeTracePoint((short)-26003,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "removeAlias",
                                                     (short)243,
                                                     2097160L));
      tracePointsTable.put("-26004",
                               new MQeTracePoint((short)-26004,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "addAlias",
                                                     (short)258,
                                                     2097156L));
      tracePointsTable.put("-26005",
                               new MQeTracePoint((short)-26005,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "addAlias",
                                                     (short)274,
                                                     2097160L));
      tracePointsTable.put("-26006",
                               new MQeTracePoint((short)-26006,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "removeAlias",
                                                     (short)289,
                                                     2097156L));
      tracePointsTable.put("-26007",
                               new MQeTracePoint((short)-26007,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "removeAlias",
                                                     (short)304,
                                                     2097160L));
      tracePointsTable.put("-26008",
                               new MQeTracePoint((short)-26008,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "delete",
                                                     (short)318,
                                                     2097156L));
      tracePointsTable.put("-26009",
                               new MQeTracePoint((short)-26009,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "delete",
                                                     (short)332,
                                                     2097160L));
      tracePointsTable.put("-26010",
                               new MQeTracePoint((short)-26010,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "createAliasBeans",
                                                     (short)368,
                                                     2097156L));
      tracePointsTable.put("-26011",
                               new MQeTracePoint((short)-26011,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "createAliasBeans",
                                                     (short)380,
                                                     2097160L));
      tracePointsTable.put("-26012",
                               new MQeTracePoint((short)-26012,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "checkValidAlias",
                                                     (short)395,
                                                     2097156L));
      tracePointsTable.put("-26013",
                               new MQeTracePoint((short)-26013,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "checkValidAlias",
                                                     (short)409,
                                                     2097160L));
      tracePointsTable.put("-26100",
                               new MQeTracePoint((short)-26100,
                                                     "entered",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)350,
                                                     2097156L));
      // The error points in MQeAdminJmx sit between the "entered" -26100 and "exiting" -26103
      // points of setAttribute, and also after them (-26104, -26105). Each is its own key and
      // carries 32769 like the other error points.
      tracePointsTable.put("-26101",
                               new MQeTracePoint((short)-26101,
                                                     "attribute is null",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)359,
                                                     32769L));
      tracePointsTable.put("-26102",
                               new MQeTracePoint((short)-26102,
                                                     "attribute is not writable",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)375,
                                                     32769L));
      tracePointsTable.put("-26103",
                               new MQeTracePoint((short)-26103,
                                                     "exiting",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)400,
                                                     2097160L));
      tracePointsTable.put("-26104",
                               new MQeTracePoint((short)-26104,
                                                     "Exception thrown trying to call set method: exception #",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)408,
                                                     32769L));
      tracePointsTable.put("-26105",
                               new MQeTracePoint((short)-26105,
                                                     "attribute not found",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)429,
                                                     32769L));
      tracePointsTable.put("-26106",
                               new MQeTracePoint((short)-26106,
                                                     "entered",
                                                     "MQeAdminJmx",
                                                     "setAttributes",
                                                     (short)445,
                                                     2097156L));
      tracePointsTable.put("-26107",
                               new MQeTracePoint((short)-26107,
                                                     "attributes is null",
                                                     "MQeAdminJmx",
                                                     "setAttributes",
                                                     (short)470,
                                                     32769L));
      tracePointsTable.put("-26108",
                               new MQeTracePoint((short)-26108,
                                                     "could not set attribute: exception #",
                                                     "MQeAdminJmx",
                                                     "setAttributes",
                                                     (short)494,
                                                     32769L));
      tracePointsTable.put("-26109",
                               new MQeTracePoint((short)-26109,
                                                     "exiting",
                                                     "MQeAdminJmx",
                                                     "setAttributes",
                                                     (short)504,
                                                     2097160L));
   }

   /**
    * Registers ids -27000 to -27003. The text and method strings are stored verbatim, including
    * the spaces inside "setState( int )". Anything that compares against them must use the same
    * spacing.
    */
   private void init52()
   {
      tracePointsTable.put("-27000",
                               new MQeTracePoint((short)-27000,
                                                     "MQeRunState setState(int) oldState=#",
                                                     "MQeRunStateImplementation",
                                                     "void setState( String )",
                                                     (short)142,
                                                     264L));
      tracePointsTable.put("-27001",
                               new MQeTracePoint((short)-27001,
                                                     "MQeRunState setState(int) newState=#",
                                                     "MQeRunStateImplementation",
                                                     "void setState( int )",
                                                     (short)160,
                                                     264L));
      tracePointsTable.put("-27002",
                               new MQeTracePoint((short)-27002,
                                                     "MQeRunState setState(String) newState=#",
                                                     "MQeRunStateImplementation",
                                                     "void setState( String )",
                                                     (short)179,
                                                     264L));
      // Same text and method string as -27002. The id and the number in the fifth argument are the
      // only differences between the two entries.
      tracePointsTable.put("-27003",
                               new MQeTracePoint((short)-27003,
                                                     "MQeRunState setState(String) newState=#",
                                                     "MQeRunStateImplementation",
                                                     "void setState( String )",
                                                     (short)210,
                                                     264L));
   }

   /**
    * Holds a single point whose String key differs from the number passed as its id. Because it is
    * put before the -32767 entry in the constructor, a key clash with that entry would be resolved
    * in favour of -32767.
    */
   private void init421()
   {
      // The key is the int text before narrowing, but the id is narrowed to 16 bits. -216029 =
      // -19421 - 3 * 65536, so (short) -216029 is -19421. This point is stored under "-216029",
      // not under the text of its own id, so a lookup must use "-216029".
      tracePointsTable.put("-216029",
                               new MQeTracePoint((short)-19421,
                                                     "# Message Request for Queue \'#\'",
                                                     "MQeTransporter",
                                                     "void executeRequest(short function)",
                                                     (short)876,
                                                     2097152L));
   }


    /**
     * Returns the shared table itself, not a copy. A put or remove by the caller changes what
     * getKeys and handleGetObject return on every instance, until the next construction replaces
     * the table.
     */
    public Hashtable getContents() {
        return tracePointsTable;
    }

   /**
    * Enumerates the keys of the table current at the time of the call, in no defined order. Each
    * key is an id string such as "-25600". An enumeration taken before a later construction still
    * walks the old table.
    */
   public Enumeration getKeys()
   {
      return tracePointsTable.keys();
   }

   /**
    * Returns the MQeTracePoint stored under the key, or null when nothing is stored under it,
    * including unused ids such as -25707. A null key throws NullPointerException, because
    * Hashtable does not accept null keys.
    */
   public Object handleGetObject(String key)
   {
      return tracePointsTable.get(key);
   }
}
