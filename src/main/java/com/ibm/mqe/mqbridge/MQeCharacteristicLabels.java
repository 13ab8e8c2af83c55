/*
 * Holds only the string keys that name administration data in MQeFields and registry entries.
 * MQeCharacteristics uses the keys for children, child, run state and affect-children. The other
 * groups name the settings of bridges, queue manager proxies, bridge adapters, connections, sync
 * queue purgers, listeners and transformers. A value must be written and read under the same exact
 * string, because lookups compare the keys by equality.
 */
package com.ibm.mqe.mqbridge;

public class MQeCharacteristicLabels 
{
  public final static String copyright = 
  "Licensed Materials - Property of Example Vendor\n\rProduct number: 5765-E63\n\rCopyright Example Vendor 1999,2002  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Vendor.";
  
  public static short[] version = {2, 0, 0, 10};
  
  private final static String sccsid =  "mqe_java/source/com/ibm/mqe/mqbridge/MQeCharacteristicLabels.java, MQemqbridge, la000 1.17";
  
  /**
   * Key for an object's name.
   */
  public static final String MQE_FIELD_LABEL_NAME = "name";
  /**
   * Key of the fields array that putChildrenField fills, one element per child; it is empty when
   * there are no children.
   */
  public static final String MQE_FIELD_LABEL_CHILDREN = "children";
  /**
   * Key inside each element of the children array, holding that child's name as a Unicode string.
   */
  public static final String MQE_FIELD_LABEL_CHILD = "child";
  /**
   * Key for the integer run state; it is reported on get, and setting it throws a read-only
   * violation.
   */
  public static final String MQE_FIELD_LABEL_RUN_STATE = "run-state";
  /**
   * Key that is accepted on get and set but stores nothing; toMQeFields always writes it as false.
   */
  public static final String MQE_FIELD_LABEL_AFFECT_CHILDREN = "affect-children";
  /**
   * Key naming the class used for an administered object.
   */
  public static final String MQE_FIELD_LABEL_ADMINISTERED_OBJECT_CLASS = "administered-object-class";
    
  // MQeStartupRule objects
  public static final String MQE_FIELD_LABEL_STARTUP_RULE_CLASS = "startup-rule";

  // MQeBridges objects
  public static final String MQE_FIELD_LABEL_DESCRIPTION = "description";

  
  // MQeBridge objects
  public static final String MQE_FIELD_LABEL_BRIDGE_NAME = "bridge-name";
  /**
   * Key for the transformer a bridge uses by default.
   */
  public static final String MQE_FIELD_LABEL_DEFAULT_TRANSFORMER = "default-transformer";
  /**
   * Key for a bridge's heartbeat interval.
   */
  public static final String MQE_FIELD_LABEL_HEARTBEAT_INTERVAL = "heartbeat-interval";

  // MQ queue manager proxy objects
  public static final String MQE_FIELD_LABEL_MQ_Q_MGR_PROXY_NAME = "mq-q-mgr-proxy-name";
  /**
   * Host name, client connection name and port make up the connection settings of a queue manager
   * proxy.
   */
  public static final String MQE_FIELD_LABEL_HOST_NAME = "host-name";
  public static final String MQE_FIELD_LABEL_CLIENT_CONNECTION_NAME = "client-connection-name";
  public static final String MQE_FIELD_LABEL_PORT = "port";
  public static final String MQE_FIELD_LABEL_USER_ID = "user-id";
  /**
   * This is only the label under which a proxy's password setting is stored; it holds no value.
   */
  public static final String MQE_FIELD_LABEL_PASSWORD = "password";
  public static final String MQE_FIELD_LABEL_SECURITY_EXIT = "security-exit";
  public static final String MQE_FIELD_LABEL_RECEIVE_EXIT = "receive-exit";
  public static final String MQE_FIELD_LABEL_SEND_EXIT = "send-exit";
  /**
   * Key for a proxy's coded character set id.
   */
  public static final String MQE_FIELD_LABEL_CCSID = "ccsid";

  
  // MQBridgeAdapter objects
  public static final String MQE_FIELD_LABEL_MQ_BRIDGE_ADAPTER_CLASS = "mq-bridge-adapter-class";
  /**
   * Key for the class that supplies sync queue purger rules.
   */
  public static final String MQE_FIELD_LABEL_SYNC_Q_PURGER_RULES_CLASS = "sync-q-purger-rules-class";

  // MQBridgeConnection objects
  public static final String MQE_FIELD_LABEL_MAX_CONNECTION_IDLE_TIME = "max-connection-idle-time";

  // MQBridgeSyncQPurger objects
  public static final String MQE_FIELD_LABEL_SYNC_Q_NAME = "sync-q-name";
  /**
   * Key for how often the sync queue is purged.
   */
  public static final String MQE_FIELD_LABEL_SYNC_Q_PURGE_INTERVAL = "sync-q-purge-interval";

  // MQBridgeListener objects
  public static final String MQE_FIELD_LABEL_LISTENER_NAME = "listener-name";
  /**
   * Key for the queue that a listener treats as its dead-letter queue.
   */
  public static final String MQE_FIELD_LABEL_DEAD_LETTER_Q_NAME = "dead-letter-q";
  /**
   * Key for how long a listener waits for an MQ message; the label names the unit as seconds.
   */
  public static final String MQE_FIELD_LABEL_SECONDS_WAIT_FOR_MSG = "seconds-wait-for-mq-message";
  public static final String MQE_FIELD_LABEL_UNDELIVERED_MESSAGE_RULE_CLASS = "undelivered-message-rule-class";
  public static final String MQE_FIELD_LABEL_LISTENER_STATE_STORE_ADAPTER = "listener-state-store-adapter";
  /**
   * Key for how many message flows a listener handles per commit.
   */
  public static final String MQE_FIELD_LABEL_FLOWS_PER_COMMIT = "flows-per-commit";

  // MQeTransformer objects
  public static final String MQE_FIELD_LABEL_TRANSFORMER = "transformer";
  
}
