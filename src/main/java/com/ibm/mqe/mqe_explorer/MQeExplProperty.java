/*
 * Keeps the explorer's shared settings: integer id blocks for columns, displays, class categories,
 * refresh levels and proxy options, the column list for each display, and per-column default
 * width, order, alignment and visibility. The constructor fills a Hashtable with four entries per
 * column and registers the instance as the static current profile, so getCurrentProfile returns
 * null until an instance of a subclass has been built. The column getters find entries by the
 * column id's decimal text followed by a one-letter suffix. typeToString and stringToType
 * translate between ids and display text through a resource bundle that is loaded on first use.
 * Most instance getters return fixed defaults while the matching setters are abstract, and the
 * error-display flags are static, so they are shared by every instance.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.io.File;

import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 *   Properties of the Application
 *   (Window Co-ordinates, INI file path, selected menu options, column order size and visibility etc)
 *
 */
abstract class MQeExplProperty {
  public final static String copyright
    = "Licensed Materials - Property of Example\n\r"
    + "Product number: 5724-C77\n\r"
    + "Copyright Example Corp. 1999 - 2003 "
    + " All Rights Reserved.\n\r"
    + "US Government Users Restricted Rights - "
    + "use, duplication or\n\rdisclosure restricted by GSA ADP "
    + "Schedule Contract with Example Corp.";

  // object version
  public static short[] version = {
    2, 0, 0, 0
  };

  /**
   * Stays null until loadResource first runs and is then kept for the life of the class; both
   * translation methods read it, so every instance shares it.
   */
  private static ResourceBundle _currentResources = null;
  private      String           _profilePath;
  /**
   * Maps keys such as "101000W" (column id text plus suffix) to an Integer width, order or
   * alignment, or to a Boolean visibility; setDefaultColumns builds it once per instance.
   */
  private      Hashtable        _defaultColumns;
  /**
   * Holds the most recently constructed instance; the constructor sets it and getCurrentProfile
   * returns it.
   */
  private      static MQeExplProperty _currentProfile = null;

  /**
   * These flags all start true and are read and written through the public static get/set pairs
   * below; because they are static, a change applies to every profile instance at once.
   */
  private static boolean _showLinkageError       = true;
  private static boolean _showClassNotFoundError = true;
  private static boolean _showIllegalAccessError = true;
  private static boolean _showInputOutputError   = true;
  private static boolean _showExceptionError     = true;
  private static boolean _showUnexpectedError    = true;

  // keys for Properties
  static final String KEY_WINDOW_COORDS           = "\u00a00";
  static final String KEY_INI_FILE_PATH           = "\u00a01";
  static final String KEY_CLASS_LOAD_PATH         = "\u00a02";
  static final String KEY_HIDE_EMPTY_VIEW_MENU    = "\u00a03";
  static final String KEY_USE_MULTIPLE_VIEW_MENU  = "\u00a04";
  static final String KEY_TRANSLATE_VIEW_MENU     = "\u00a05";
  static final String KEY_SMALL_VIEW_MENU         = "\u00a06";
  static final String KEY_LIST_VIEW_MENU          = "\u00a07";
  static final String KEY_ONLINE_MSG_TIMEOUT      = "\u00a08";
  static final String KEY_OFFLINE_MSG_TIMEOUT     = "\u00a09";
  static final String KEY_ONLINE_ADMIN_QUEUE_NAME = "\u00a0A";
  static final String KEY_OFFLINE_ADMIN_QUEUE_NAME= "\u00a0B";
  static final String KEY_LOADER_LIMIT            = "\u00a0C";
  static final String KEY_OBJECT_REFRESH_LEVEL    = "\u00a0D";
  static final String KEY_HOST_REPLY_QUEUE_NAME   = "\u00a0E";
  static final String KEY_DETAILS_VIEW_MENU       = "\u00a0F";
  static final String KEY_DEFAULT_TIMEOUT         = "\u00a10";
  static final String KEY_VERSION                 = "\u00a11";
  static final String KEY_MSG_RETRIES             = "\u00a12";
  static final String KEY_HTTP_PROXY_OPTION       = "\u00a13";
  static final String KEY_HTTP_PROXY_HOST         = "\u00a14";
  static final String KEY_HTTP_PROXY_PORT         = "\u00a15";
  /**
   * Suffixes appended to a column id's decimal text to build _defaultColumns keys; each column
   * gets one entry per suffix, so 101200 yields "101200O", "101200V", "101200W" and "101200A".
   */
  static final String SUFFIX_COLUMN_ORDER         = "O";
  static final String SUFFIX_COLUMN_VISIBILITY    = "V";
  static final String SUFFIX_COLUMN_WIDTH         = "W";
  static final String SUFFIX_COLUMN_ALIGNMENT     = "A";

  // refresh object constants
  static final int REFRESH_OBJECTS_LEVEL_MIN      = 100000;
  /**
   * NORMAL is the level getRefreshObjectsLevel returns in this class; getRefreshObjects matches no
   * inner case for MIN, so MIN yields an empty list for every type.
   */
  static final int REFRESH_OBJECTS_LEVEL_NORMAL   = 100001;
  static final int REFRESH_OBJECTS_LEVEL_MAX      = 100002;

  // HTTP Proxy option
  static final int OPTION_HTTP_PROXY_NONE   = 130000;
  /**
   * getHttpProxyOption returns this option by default.
   */
  static final int OPTION_HTTP_PROXY_IE     = 130001;
  static final int OPTION_HTTP_PROXY_CUSTOM = 130002;

  // columns
  static final int COLUMN_Q_MGR_NAME                = 101000;
  /**
   * Column ids come in blocks of 100 per display, starting at 101000, and each block counts up by
   * one from its first column, so COLUMN_Q_MGR_DESCR is 101001 and COLUMN_Q_MGR_VERSION is 101016.
   */
  static final int COLUMN_Q_MGR_DESCR               = (COLUMN_Q_MGR_NAME + 1);
  static final int COLUMN_Q_MGR_OBJECT_CLASS        = (COLUMN_Q_MGR_NAME + 2);
  static final int COLUMN_Q_MGR_NO_QUEUES           = (COLUMN_Q_MGR_NAME + 3);
  static final int COLUMN_Q_MGR_NO_CONNS            = (COLUMN_Q_MGR_NAME + 4);
  static final int COLUMN_Q_MGR_NO_COMMS_LISTENERS  = (COLUMN_Q_MGR_NAME + 5);
  static final int COLUMN_Q_MGR_GATEWAY_CAPABLE     = (COLUMN_Q_MGR_NAME + 6);
  static final int COLUMN_Q_MGR_DEF_MSG_STORE       = (COLUMN_Q_MGR_NAME + 7);
  static final int COLUMN_Q_MGR_DEF_QUEUE_ADAPTER   = (COLUMN_Q_MGR_NAME + 8);
  static final int COLUMN_Q_MGR_DEF_QUEUE_PATH      = (COLUMN_Q_MGR_NAME + 9);
  static final int COLUMN_Q_MGR_RULE                = (COLUMN_Q_MGR_NAME + 10);
  static final int COLUMN_Q_MGR_CHNL_TIMEOUT        = (COLUMN_Q_MGR_NAME + 11);
  static final int COLUMN_Q_MGR_CHNL_ATTR_RULE      = (COLUMN_Q_MGR_NAME + 12);
  static final int COLUMN_Q_MGR_MAX_TRANS_THREADS   = (COLUMN_Q_MGR_NAME + 13);
  static final int COLUMN_Q_MGR_ALIASES             = (COLUMN_Q_MGR_NAME + 14);
  static final int COLUMN_Q_MGR_BASE                = (COLUMN_Q_MGR_NAME + 15);
  static final int COLUMN_Q_MGR_VERSION             = (COLUMN_Q_MGR_NAME + 16);
  /**
   * A new block starts at each hundred; a block must hold fewer than 100 columns or its ids would
   * run into the next block.
   */
  static final int COLUMN_FOLDER_NAME               = 101100;
  static final int COLUMN_FOLDER_NUMBER             = (COLUMN_FOLDER_NAME + 1);
  static final int COLUMN_FOLDER_STATUS             = (COLUMN_FOLDER_NAME + 2);
  /**
   * Queue block holds 33 ids, 101200 to 101232, the largest block.
   */
  static final int COLUMN_QUEUE_NAME                = 101200;
  static final int COLUMN_QUEUE_DESCR               = (COLUMN_QUEUE_NAME + 1);
  static final int COLUMN_QUEUE_DEPTH               = (COLUMN_QUEUE_NAME + 2);
  static final int COLUMN_QUEUE_TYPE                = (COLUMN_QUEUE_NAME + 3);
  static final int COLUMN_QUEUE_PARTNER_QMGR        = (COLUMN_QUEUE_NAME + 4);
  static final int COLUMN_QUEUE_LOCAL_QMGR          = (COLUMN_QUEUE_NAME + 5);
  static final int COLUMN_QUEUE_OBJECT_CLASS        = (COLUMN_QUEUE_NAME + 6);
  static final int COLUMN_QUEUE_MSG_STORE           = (COLUMN_QUEUE_NAME + 7);
  static final int COLUMN_QUEUE_ADAPTER             = (COLUMN_QUEUE_NAME + 8);
  static final int COLUMN_QUEUE_PATH                = (COLUMN_QUEUE_NAME + 9);
  static final int COLUMN_QUEUE_CRYPTOR             = (COLUMN_QUEUE_NAME + 10);
  static final int COLUMN_QUEUE_AUTHENTICATOR       = (COLUMN_QUEUE_NAME + 11);
  static final int COLUMN_QUEUE_COMPRESSOR          = (COLUMN_QUEUE_NAME + 12);
  static final int COLUMN_QUEUE_ATTR_RULE           = (COLUMN_QUEUE_NAME + 13);
  static final int COLUMN_QUEUE_MAX_MSG_SIZE        = (COLUMN_QUEUE_NAME + 14);
  static final int COLUMN_QUEUE_MAX_DEPTH           = (COLUMN_QUEUE_NAME + 15);
  static final int COLUMN_QUEUE_PRIORITY            = (COLUMN_QUEUE_NAME + 16);
  static final int COLUMN_QUEUE_STATUS              = (COLUMN_QUEUE_NAME + 17);
  static final int COLUMN_QUEUE_CREATION_DATE       = (COLUMN_QUEUE_NAME + 18);
  static final int COLUMN_QUEUE_RULE                = (COLUMN_QUEUE_NAME + 19);
  static final int COLUMN_QUEUE_TARGET_REGISTRY     = (COLUMN_QUEUE_NAME + 20);
  static final int COLUMN_QUEUE_EXPIRY              = (COLUMN_QUEUE_NAME + 21);
  static final int COLUMN_QUEUE_TIME_INTVL          = (COLUMN_QUEUE_NAME + 22);
  static final int COLUMN_QUEUE_TRANSPORTER         = (COLUMN_QUEUE_NAME + 23);
  static final int COLUMN_QUEUE_DESTINATIONS        = (COLUMN_QUEUE_NAME + 24);
  static final int COLUMN_QUEUE_BRIDGE              = (COLUMN_QUEUE_NAME + 25);
  static final int COLUMN_QUEUE_MQ_QMGR             = (COLUMN_QUEUE_NAME + 26);
  static final int COLUMN_QUEUE_CLIENT_CONN         = (COLUMN_QUEUE_NAME + 27);
  static final int COLUMN_QUEUE_MQ_QUEUE            = (COLUMN_QUEUE_NAME + 28);
  static final int COLUMN_QUEUE_TRANSFORMER         = (COLUMN_QUEUE_NAME + 29);
  static final int COLUMN_QUEUE_MAX_IDLE            = (COLUMN_QUEUE_NAME + 30);
  static final int COLUMN_QUEUE_ALIASES             = (COLUMN_QUEUE_NAME + 31);
  static final int COLUMN_QUEUE_BASE                = (COLUMN_QUEUE_NAME + 32);
  /**
   * Connection block runs 101300 to 101311.
   */
  static final int COLUMN_CONN_NAME                 = 101300;
  static final int COLUMN_CONN_DESCR                = (COLUMN_CONN_NAME + 1);
  static final int COLUMN_CONN_TYPE                 = (COLUMN_CONN_NAME + 2);
  static final int COLUMN_CONN_LOCAL_QMGR           = (COLUMN_CONN_NAME + 3);
  static final int COLUMN_CONN_CHNL_CLASS           = (COLUMN_CONN_NAME + 4);
  static final int COLUMN_CONN_ADAPTER              = (COLUMN_CONN_NAME + 5);
  static final int COLUMN_CONN_IP_ADDRESS           = (COLUMN_CONN_NAME + 6);
  static final int COLUMN_CONN_IP_PORT              = (COLUMN_CONN_NAME + 7);
  static final int COLUMN_CONN_OPTIONS              = (COLUMN_CONN_NAME + 8);
  static final int COLUMN_CONN_ASCII_PARMS          = (COLUMN_CONN_NAME + 9);
  static final int COLUMN_CONN_ALIASES              = (COLUMN_CONN_NAME + 10);
  static final int COLUMN_CONN_BASE                 = (COLUMN_CONN_NAME + 11);
  /**
   * Comms listener block runs 101400 to 101408.
   */
  static final int COLUMN_COMMS_LISTENER_NAME       = 101400;
  static final int COLUMN_COMMS_LISTENER_DESCR      = (COLUMN_COMMS_LISTENER_NAME + 1);
  static final int COLUMN_COMMS_LISTENER_NO_CHNLS   = (COLUMN_COMMS_LISTENER_NAME + 2);
  static final int COLUMN_COMMS_LISTENER_RUN_STATE  = (COLUMN_COMMS_LISTENER_NAME + 3);
  static final int COLUMN_COMMS_LISTENER_CHNL_TIMEOUT = (COLUMN_COMMS_LISTENER_NAME + 4);
  static final int COLUMN_COMMS_LISTENER_COMMS_ADAPTER= (COLUMN_COMMS_LISTENER_NAME + 5);
  static final int COLUMN_COMMS_LISTENER_COMMS_PORT = (COLUMN_COMMS_LISTENER_NAME + 6);
  static final int COLUMN_COMMS_LISTENER_MAX_CHNLS  = (COLUMN_COMMS_LISTENER_NAME + 7);
  static final int COLUMN_COMMS_LISTENER_OBJECT_CLASS = (COLUMN_COMMS_LISTENER_NAME + 8);
  /**
   * Message block runs 101500 to 101519.
   */
  static final int COLUMN_MSG_MSG                   = 101500;
  static final int COLUMN_MSG_ORIGIN_QMGR           = (COLUMN_MSG_MSG + 1);
  static final int COLUMN_MSG_CREATION_DATE         = (COLUMN_MSG_MSG + 2);
  static final int COLUMN_MSG_CREATION_TIME         = (COLUMN_MSG_MSG + 3);
  static final int COLUMN_MSG_OBJECT_CLASS          = (COLUMN_MSG_MSG + 4);
  static final int COLUMN_MSG_NO_FIELDS             = (COLUMN_MSG_MSG + 5);
  static final int COLUMN_MSG_REPLY_TO_QMGR         = (COLUMN_MSG_MSG + 6);
  static final int COLUMN_MSG_REPLY_TO_Q            = (COLUMN_MSG_MSG + 7);
  static final int COLUMN_MSG_MSG_ID                = (COLUMN_MSG_MSG + 8);
  static final int COLUMN_MSG_CORELL_ID             = (COLUMN_MSG_MSG + 9);
  static final int COLUMN_MSG_PRIORITY              = (COLUMN_MSG_MSG + 10);
  static final int COLUMN_MSG_STYLE                 = (COLUMN_MSG_MSG + 11);
  static final int COLUMN_MSG_RESEND                = (COLUMN_MSG_MSG + 12);
  static final int COLUMN_MSG_EXPIRY_TIME           = (COLUMN_MSG_MSG + 13);
  static final int COLUMN_MSG_LOCK_ID               = (COLUMN_MSG_MSG + 14);
  static final int COLUMN_MSG_ATTRIBUTE             = (COLUMN_MSG_MSG + 15);
  static final int COLUMN_MSG_COMPRESSOR            = (COLUMN_MSG_MSG + 16);
  static final int COLUMN_MSG_CRYPTOR               = (COLUMN_MSG_MSG + 17);
  static final int COLUMN_MSG_AUTHENTICATOR         = (COLUMN_MSG_MSG + 18);
  static final int COLUMN_MSG_ATTR_RULE             = (COLUMN_MSG_MSG + 19);
  /**
   * Field block runs 101600 to 101611.
   */
  static final int COLUMN_FIELDS_NAME               = 101600;
  static final int COLUMN_FIELDS_DATA_TYPE          = (COLUMN_FIELDS_NAME + 1);
  static final int COLUMN_FIELDS_VALUE              = (COLUMN_FIELDS_NAME + 2);
  static final int COLUMN_FIELDS_LENGTH             = (COLUMN_FIELDS_NAME + 3);
  static final int COLUMN_FIELDS_ARRAY_TYPE         = (COLUMN_FIELDS_NAME + 4);
  static final int COLUMN_FIELDS_MODIFIER           = (COLUMN_FIELDS_NAME + 5);
  static final int COLUMN_FIELDS_HIDDEN             = (COLUMN_FIELDS_NAME + 6);
  static final int COLUMN_FIELDS_ATTRIBUTE          = (COLUMN_FIELDS_NAME + 7);
  static final int COLUMN_FIELDS_COMPRESSOR         = (COLUMN_FIELDS_NAME + 8);
  static final int COLUMN_FIELDS_CRYPTOR            = (COLUMN_FIELDS_NAME + 9);
  static final int COLUMN_FIELDS_AUTHENTICATOR      = (COLUMN_FIELDS_NAME + 10);
  static final int COLUMN_FIELDS_ATTR_RULE          = (COLUMN_FIELDS_NAME + 11);
  /**
   * Bridge block runs 101700 to 101707.
   */
  static final int COLUMN_BRIDGE_NAME               = 101700;
  static final int COLUMN_BRIDGE_DESCR              = (COLUMN_BRIDGE_NAME + 1);
  static final int COLUMN_BRIDGE_LOCAL_QMGR         = (COLUMN_BRIDGE_NAME + 2);
  static final int COLUMN_BRIDGE_OBJECT_CLASS       = (COLUMN_BRIDGE_NAME + 3);
  static final int COLUMN_BRIDGE_RUN_STATE          = (COLUMN_BRIDGE_NAME + 4);
  static final int COLUMN_BRIDGE_STARTUP_RULE       = (COLUMN_BRIDGE_NAME + 5);
  static final int COLUMN_BRIDGE_DEF_TRANSFORMER    = (COLUMN_BRIDGE_NAME + 6);
  static final int COLUMN_BRIDGE_HEARTBEAT          = (COLUMN_BRIDGE_NAME + 7);
  /**
   * MQ proxy block runs 101800 to 101806.
   */
  static final int COLUMN_MQ_PROXY_NAME             = 101800;
  static final int COLUMN_MQ_PROXY_DESCR            = (COLUMN_MQ_PROXY_NAME + 1);
  static final int COLUMN_MQ_PROXY_BRIDGE           = (COLUMN_MQ_PROXY_NAME + 2);
  static final int COLUMN_MQ_PROXY_OBJECT_CLASS     = (COLUMN_MQ_PROXY_NAME + 3);
  static final int COLUMN_MQ_PROXY_RUN_STATE        = (COLUMN_MQ_PROXY_NAME + 4);
  static final int COLUMN_MQ_PROXY_STARTUP_RULE     = (COLUMN_MQ_PROXY_NAME + 5);
  static final int COLUMN_MQ_PROXY_HOST             = (COLUMN_MQ_PROXY_NAME + 6);
  /**
   * Client connection block runs 101900 to 101916.
   */
  static final int COLUMN_CLIENT_CONN_NAME          = 101900;
  static final int COLUMN_CLIENT_CONN_DESCR         = (COLUMN_CLIENT_CONN_NAME + 1);
  static final int COLUMN_CLIENT_CONN_MQ_PROXY      = (COLUMN_CLIENT_CONN_NAME + 2);
  static final int COLUMN_CLIENT_CONN_OBJECT_CLASS  = (COLUMN_CLIENT_CONN_NAME + 3);
  static final int COLUMN_CLIENT_CONN_RUN_STATE     = (COLUMN_CLIENT_CONN_NAME + 4);
  static final int COLUMN_CLIENT_CONN_STARTUP_RULE  = (COLUMN_CLIENT_CONN_NAME + 5);
  static final int COLUMN_CLIENT_CONN_PORT          = (COLUMN_CLIENT_CONN_NAME + 6);
  static final int COLUMN_CLIENT_CONN_BRIDGE_ADAPTER= (COLUMN_CLIENT_CONN_NAME + 7);
  static final int COLUMN_CLIENT_CONN_USER_ID       = (COLUMN_CLIENT_CONN_NAME + 8);
  static final int COLUMN_CLIENT_CONN_SEND_EXIT     = (COLUMN_CLIENT_CONN_NAME + 9);
  static final int COLUMN_CLIENT_CONN_RECEIVE_EXIT  = (COLUMN_CLIENT_CONN_NAME + 10);
  static final int COLUMN_CLIENT_CONN_SECURITY_EXIT = (COLUMN_CLIENT_CONN_NAME + 11);
  static final int COLUMN_CLIENT_CONN_CCSID         = (COLUMN_CLIENT_CONN_NAME + 12);
  static final int COLUMN_CLIENT_CONN_SYNC_Q        = (COLUMN_CLIENT_CONN_NAME + 13);
  static final int COLUMN_CLIENT_CONN_PURGER_RULE   = (COLUMN_CLIENT_CONN_NAME + 14);
  static final int COLUMN_CLIENT_CONN_MAX_IDLE      = (COLUMN_CLIENT_CONN_NAME + 15);
  static final int COLUMN_CLIENT_CONN_PURGER_INTVL  = (COLUMN_CLIENT_CONN_NAME + 16);
  /**
   * Listener block runs 102000 to 102010, the highest column ids, still well below DISPLAY_Q_MGRS
   * at 105000.
   */
  static final int COLUMN_LISTENER_NAME             = 102000;
  static final int COLUMN_LISTENER_DESCR            = (COLUMN_LISTENER_NAME + 1);
  static final int COLUMN_LISTENER_CLIENT_CONN      = (COLUMN_LISTENER_NAME + 2);
  static final int COLUMN_LISTENER_OBJECT_CLASS     = (COLUMN_LISTENER_NAME + 3);
  static final int COLUMN_LISTENER_RUN_STATE        = (COLUMN_LISTENER_NAME + 4);
  static final int COLUMN_LISTENER_STARTUP_RULE     = (COLUMN_LISTENER_NAME + 5);
  static final int COLUMN_LISTENER_DLQ              = (COLUMN_LISTENER_NAME + 6);
  static final int COLUMN_LISTENER_STATE_STORE_ADAPTER = (COLUMN_LISTENER_NAME + 7);
  static final int COLUMN_LISTENER_UNDELIVERED_MSG_RULE = (COLUMN_LISTENER_NAME + 8);
  static final int COLUMN_LISTENER_TRANSFORMER      = (COLUMN_LISTENER_NAME + 9);
  static final int COLUMN_LISTENER_FLOWS_PER_COMMIT = (COLUMN_LISTENER_NAME + 10);

  // displays
  static final int DISPLAY_Q_MGRS                   = 105000;
  /**
   * Display ids run 105000 to 105010, between the column blocks and the 109999 not-found marker,
   * so no display id equals a column id and each can have its own bundle key in typeToString.
   */
  static final int DISPLAY_FOLDERS                  = (DISPLAY_Q_MGRS + 1);
  static final int DISPLAY_QUEUES                   = (DISPLAY_Q_MGRS + 2);
  static final int DISPLAY_CONNS                    = (DISPLAY_Q_MGRS + 3);
  static final int DISPLAY_COMMS_LISTENERS          = (DISPLAY_Q_MGRS + 4);
  static final int DISPLAY_MSGS                     = (DISPLAY_Q_MGRS + 5);
  static final int DISPLAY_FIELDS                   = (DISPLAY_Q_MGRS + 6);
  static final int DISPLAY_BRIDGES                  = (DISPLAY_Q_MGRS + 7);
  static final int DISPLAY_MQ_PROXIES               = (DISPLAY_Q_MGRS + 8);
  static final int DISPLAY_CLIENT_CONNS             = (DISPLAY_Q_MGRS + 9);
  static final int DISPLAY_LISTENERS                = (DISPLAY_Q_MGRS + 10);

  /**
   * The width, order and alignment getters return this when a column has no entry; it lies outside
   * every column block but is an ordinary int, so callers must compare against it before using a
   * result as a width or position.
   */
  static final int COLUMN_ERROR_COLUMN_NOT_FOUND    = 109999;

  // classes
  static final int CLASS_LOADS                      = 110000;
  /**
   * Category ids count up from 110000 but skip CLASS_LOADS + 4, so they are not one contiguous
   * range; walk them through getClasses() rather than by number.
   */
  static final int CLASS_ATTRIBUTE_RULES            = (CLASS_LOADS + 1);
  static final int CLASS_AUTHENTICATORS             = (CLASS_LOADS + 2);
  static final int CLASS_BRIDGE_ADAPTERS            = (CLASS_LOADS + 3);
  static final int CLASS_COMMS_ADAPTERS             = (CLASS_LOADS + 5);
  static final int CLASS_COMPRESSORS                = (CLASS_LOADS + 6);
  static final int CLASS_CRYPTORS                   = (CLASS_LOADS + 7);
  static final int CLASS_MESSAGE_STORES             = (CLASS_LOADS + 8);
  static final int CLASS_PRELOADS                   = (CLASS_LOADS + 9);
  static final int CLASS_QUEUE_ADAPTERS             = (CLASS_LOADS + 10);
  static final int CLASS_Q_MGR_RULES                = (CLASS_LOADS + 11);
  static final int CLASS_QUEUE_RULES                = (CLASS_LOADS + 12);
  static final int CLASS_REGISTRY_ADAPTERS          = (CLASS_LOADS + 13);
  static final int CLASS_STATE_STORE_ADAPTERS       = (CLASS_LOADS + 14);
  static final int CLASS_SYNC_Q_PURGER_RULES        = (CLASS_LOADS + 15);
  static final int CLASS_TRANSFORMERS               = (CLASS_LOADS + 16);
  static final int CLASS_UNDELIVERED_MSG_RULES      = (CLASS_LOADS + 17);

  //predefined queue names
  static final int QUEUE_DEFAULT_SYSTEM_QUEUE       = 120000;
  /**
   * Predefined queue ids 120000 and 120001 form their own range apart from the other id groups.
   */
  static final int QUEUE_DEAD_LETTER_QUEUE          = (QUEUE_DEFAULT_SYSTEM_QUEUE+1);

  /**
   * Lists every display id in alphabetical order of constant name, not numeric order; getDisplays
   * returns this array itself.
   */
  private static final int [] _displays =
    {
      DISPLAY_BRIDGES,
      DISPLAY_CLIENT_CONNS,
      DISPLAY_COMMS_LISTENERS,
      DISPLAY_CONNS,
      DISPLAY_FIELDS,
      DISPLAY_FOLDERS,
      DISPLAY_LISTENERS,
      DISPLAY_MQ_PROXIES,
      DISPLAY_MSGS,
      DISPLAY_Q_MGRS,
      DISPLAY_QUEUES,
    };

  /**
   * getDisplayColumns picks one of these per-display column lists; the order of columns on screen
   * comes from the order defaults in setDefaultColumns, not from the order in these arrays.
   */
  private static final int [] _qMgrDetails =
    {
      COLUMN_Q_MGR_NAME,
      COLUMN_Q_MGR_DESCR,
      COLUMN_Q_MGR_OBJECT_CLASS,
      COLUMN_Q_MGR_NO_QUEUES,
      COLUMN_Q_MGR_NO_CONNS,
      COLUMN_Q_MGR_NO_COMMS_LISTENERS,
      COLUMN_Q_MGR_GATEWAY_CAPABLE,
      COLUMN_Q_MGR_DEF_MSG_STORE,
      COLUMN_Q_MGR_DEF_QUEUE_ADAPTER,
      COLUMN_Q_MGR_DEF_QUEUE_PATH,
      COLUMN_Q_MGR_RULE,
      COLUMN_Q_MGR_CHNL_TIMEOUT,
      COLUMN_Q_MGR_CHNL_ATTR_RULE,
      COLUMN_Q_MGR_MAX_TRANS_THREADS,
      COLUMN_Q_MGR_ALIASES,
      COLUMN_Q_MGR_BASE,
      COLUMN_Q_MGR_VERSION,
    };

  private static final int [] _folderDetails =
    {
      COLUMN_FOLDER_NAME,
      COLUMN_FOLDER_NUMBER,
      COLUMN_FOLDER_STATUS,
    };

  /**
   * 33 entries in id order; every id listed here also needs defaults in setDefaultColumns, or the
   * getters return the not-found value for it.
   */
  private static final int [] _queueDetails =
    {
      COLUMN_QUEUE_NAME,
      COLUMN_QUEUE_DESCR,
      COLUMN_QUEUE_DEPTH,
      COLUMN_QUEUE_TYPE,
      COLUMN_QUEUE_PARTNER_QMGR,
      COLUMN_QUEUE_LOCAL_QMGR,
      COLUMN_QUEUE_OBJECT_CLASS,
      COLUMN_QUEUE_MSG_STORE,
      COLUMN_QUEUE_ADAPTER,
      COLUMN_QUEUE_PATH,
      COLUMN_QUEUE_CRYPTOR,
      COLUMN_QUEUE_AUTHENTICATOR,
      COLUMN_QUEUE_COMPRESSOR,
      COLUMN_QUEUE_ATTR_RULE,
      COLUMN_QUEUE_MAX_MSG_SIZE,
      COLUMN_QUEUE_MAX_DEPTH,
      COLUMN_QUEUE_PRIORITY,
      COLUMN_QUEUE_STATUS,
      COLUMN_QUEUE_CREATION_DATE,
      COLUMN_QUEUE_RULE,
      COLUMN_QUEUE_TARGET_REGISTRY,
      COLUMN_QUEUE_EXPIRY,
      COLUMN_QUEUE_TIME_INTVL,
      COLUMN_QUEUE_TRANSPORTER,
      COLUMN_QUEUE_DESTINATIONS,
      COLUMN_QUEUE_BRIDGE,
      COLUMN_QUEUE_MQ_QMGR,
      COLUMN_QUEUE_CLIENT_CONN,
      COLUMN_QUEUE_MQ_QUEUE,
      COLUMN_QUEUE_TRANSFORMER,
      COLUMN_QUEUE_MAX_IDLE,
      COLUMN_QUEUE_ALIASES,
      COLUMN_QUEUE_BASE,
    };

  private static final int [] _connDetails =
    {
      COLUMN_CONN_NAME,
      COLUMN_CONN_DESCR,
      COLUMN_CONN_TYPE,
      COLUMN_CONN_LOCAL_QMGR,
      COLUMN_CONN_CHNL_CLASS,
      COLUMN_CONN_ADAPTER,
      COLUMN_CONN_IP_ADDRESS,
      COLUMN_CONN_IP_PORT,
      COLUMN_CONN_OPTIONS,
      COLUMN_CONN_ASCII_PARMS,
      COLUMN_CONN_ALIASES,
      COLUMN_CONN_BASE,
    };

  /**
   * Unlike the other detail lists, this one is in alphabetical order of constant name rather than
   * id order.
   */
  private static final int [] _commsListenerDetails =
    {
      COLUMN_COMMS_LISTENER_CHNL_TIMEOUT,
      COLUMN_COMMS_LISTENER_COMMS_ADAPTER,
      COLUMN_COMMS_LISTENER_COMMS_PORT,
      COLUMN_COMMS_LISTENER_DESCR,
      COLUMN_COMMS_LISTENER_MAX_CHNLS,
      COLUMN_COMMS_LISTENER_NAME,
      COLUMN_COMMS_LISTENER_NO_CHNLS,
      COLUMN_COMMS_LISTENER_OBJECT_CLASS,
      COLUMN_COMMS_LISTENER_RUN_STATE,
    };

  private static final int [] _msgDetails =
    {
      COLUMN_MSG_MSG,
      COLUMN_MSG_ORIGIN_QMGR,
      COLUMN_MSG_CREATION_DATE,
      COLUMN_MSG_CREATION_TIME,
      COLUMN_MSG_OBJECT_CLASS,
      COLUMN_MSG_NO_FIELDS,
      COLUMN_MSG_REPLY_TO_QMGR,
      COLUMN_MSG_REPLY_TO_Q,
      COLUMN_MSG_MSG_ID,
      COLUMN_MSG_CORELL_ID,
      COLUMN_MSG_PRIORITY,
      COLUMN_MSG_STYLE,
      COLUMN_MSG_RESEND,
      COLUMN_MSG_EXPIRY_TIME,
      COLUMN_MSG_LOCK_ID,
      COLUMN_MSG_ATTRIBUTE,
      COLUMN_MSG_COMPRESSOR,
      COLUMN_MSG_CRYPTOR,
      COLUMN_MSG_AUTHENTICATOR,
      COLUMN_MSG_ATTR_RULE,
    };

  private static final int [] _fieldDetails =
    {
      COLUMN_FIELDS_NAME,
      COLUMN_FIELDS_DATA_TYPE,
      COLUMN_FIELDS_VALUE,
      COLUMN_FIELDS_LENGTH,
      COLUMN_FIELDS_ARRAY_TYPE,
      COLUMN_FIELDS_MODIFIER,
      COLUMN_FIELDS_HIDDEN,
      COLUMN_FIELDS_ATTRIBUTE,
      COLUMN_FIELDS_COMPRESSOR,
      COLUMN_FIELDS_CRYPTOR,
      COLUMN_FIELDS_AUTHENTICATOR,
      COLUMN_FIELDS_ATTR_RULE,
    };

  private static final int [] _bridgeDetails =
    {
      COLUMN_BRIDGE_NAME,
      COLUMN_BRIDGE_DESCR,
      COLUMN_BRIDGE_LOCAL_QMGR,
      COLUMN_BRIDGE_OBJECT_CLASS,
      COLUMN_BRIDGE_RUN_STATE,
      COLUMN_BRIDGE_STARTUP_RULE,
      COLUMN_BRIDGE_DEF_TRANSFORMER,
      COLUMN_BRIDGE_HEARTBEAT,
    };

  private static final int [] _mqProxyDetails =
    {
      COLUMN_MQ_PROXY_NAME,
      COLUMN_MQ_PROXY_DESCR,
      COLUMN_MQ_PROXY_BRIDGE,
      COLUMN_MQ_PROXY_OBJECT_CLASS,
      COLUMN_MQ_PROXY_RUN_STATE,
      COLUMN_MQ_PROXY_STARTUP_RULE,
      COLUMN_MQ_PROXY_HOST,
    };

  private static final int [] _clientConnDetails =
    {
      COLUMN_CLIENT_CONN_NAME,
      COLUMN_CLIENT_CONN_DESCR,
      COLUMN_CLIENT_CONN_MQ_PROXY,
      COLUMN_CLIENT_CONN_OBJECT_CLASS,
      COLUMN_CLIENT_CONN_RUN_STATE,
      COLUMN_CLIENT_CONN_STARTUP_RULE,
      COLUMN_CLIENT_CONN_PORT,
      COLUMN_CLIENT_CONN_BRIDGE_ADAPTER,
      COLUMN_CLIENT_CONN_USER_ID,
      COLUMN_CLIENT_CONN_SEND_EXIT,
      COLUMN_CLIENT_CONN_RECEIVE_EXIT,
      COLUMN_CLIENT_CONN_SECURITY_EXIT,
      COLUMN_CLIENT_CONN_CCSID,
      COLUMN_CLIENT_CONN_SYNC_Q,
      COLUMN_CLIENT_CONN_PURGER_RULE,
      COLUMN_CLIENT_CONN_MAX_IDLE,
      COLUMN_CLIENT_CONN_PURGER_INTVL,
    };

  private static final int [] _listenerDetails =
    {
      COLUMN_LISTENER_NAME,
      COLUMN_LISTENER_DESCR,
      COLUMN_LISTENER_CLIENT_CONN,
      COLUMN_LISTENER_OBJECT_CLASS,
      COLUMN_LISTENER_RUN_STATE,
      COLUMN_LISTENER_STARTUP_RULE,
      COLUMN_LISTENER_DLQ,
      COLUMN_LISTENER_STATE_STORE_ADAPTER,
      COLUMN_LISTENER_UNDELIVERED_MSG_RULE,
      COLUMN_LISTENER_TRANSFORMER,
      COLUMN_LISTENER_FLOWS_PER_COMMIT,
    };

  /**
   * Every class category id, returned by getClasses(); getClasses(int) maps each one to a list
   * from MQeProperty.
   */
  private static final int [] _classes =
    {
      CLASS_ATTRIBUTE_RULES,
      CLASS_AUTHENTICATORS,
      CLASS_BRIDGE_ADAPTERS,
      CLASS_COMMS_ADAPTERS,
      CLASS_COMPRESSORS,
      CLASS_CRYPTORS,
      CLASS_LOADS,
      CLASS_MESSAGE_STORES,
      CLASS_PRELOADS,
      CLASS_Q_MGR_RULES,
      CLASS_QUEUE_ADAPTERS,
      CLASS_QUEUE_RULES,
      CLASS_REGISTRY_ADAPTERS,
      CLASS_STATE_STORE_ADAPTERS,
      CLASS_SYNC_Q_PURGER_RULES,
      CLASS_TRANSFORMERS,
      CLASS_UNDELIVERED_MSG_RULES,
    };

  // properties
  private static final int _defaultAdminMsgRetries = 1;

  // default queue
  private static final boolean _defaultCreateQueue = true;

  /**
   * Fixed defaults returned by the getters below; no code here writes them, since the matching
   * setters are abstract.
   */
  private static final boolean _defaultDetailsViewMenu      = true;
  private static final boolean _defaultHideEmptyViewMenu    = false;
  private static final String  _defaultHostReplyQueueName   = "AdminReplyQ";
  private static final int     _defaultHttpProxyOption      = OPTION_HTTP_PROXY_IE;
  private static final boolean _defaultListViewMenu         = false;
  private static final int     _defaultLoaderLimit          = 10;
  /**
   * 5*60*1000 evaluates to 300000; getAdminMsgTimeout(true) returns it.
   */
  private static final int     _defaultOnlineMsgTimeout     = 5*60*1000;
  private static final String  _defaultOnlineQueueName      = "AdminQ";
  /**
   * 2*24*60*60*1000 evaluates to 172800000, below Integer.MAX_VALUE (2147483647), so the int
   * product does not overflow; multiplying by a further factor above 12 would.
   */
  private static final int     _defaultOfflineMsgTimeout    = 2*24*60*60*1000;
  private static final String  _defaultOfflineQueueName     = "OfflineAdminQ";
  private static final int     _defaultRefreshObjectsLevel  = REFRESH_OBJECTS_LEVEL_NORMAL;
  private static final boolean _defaultSmallViewMenu        = false;
  /**
   * 10000, returned by getDefaultTimeout.
   */
  private static final int     _defaultTimeout              = 10000;
  private static final boolean _defaultTranslateViewMenu    = false;
  private static final boolean _defaultUseMultipleViewMenu  = false;

  /**
   * Two-letter substrings that stringToType turns back to upper case after lowercasing its input;
   * its replacement step skips exactly two characters, so every entry must be two characters long.
   */
  private static final String [] _upperCaseStrings =
    {
      "MQ",
      "QM"
    };
  public static final short TRACE_PUT_MESSAGE = 2000;
  public static final short TRACE_EXCEPTION   = 2001;

  /**
   * Returns the instance constructed most recently, or null if no instance has been constructed.
   */
  static MQeExplProperty getCurrentProfile() {
    return _currentProfile;
  }

  /**
   * Writes the four defaults for one column under keys made from the column id and each suffix; a
   * second call for the same id overwrites the earlier values.
   */
  private void setDefaultColumn ( int column,
                                  int width,
                                  int order,
                                  int alignment,
                                  boolean visible ) {
    String name;

    name = Integer.toString(column) + SUFFIX_COLUMN_WIDTH;
    _defaultColumns.put(name, new Integer(width));

    name = Integer.toString( column) + SUFFIX_COLUMN_ORDER;
    _defaultColumns.put(name, new Integer(order));

    name = Integer.toString( column) + SUFFIX_COLUMN_ALIGNMENT;
    _defaultColumns.put(name, new Integer(alignment));

    name = Integer.toString( column) + SUFFIX_COLUMN_VISIBILITY;
    // Visibility is stored as Boolean while the other three are Integer; getColumnVisible casts to
    // Boolean and the others cast to Integer, so the stored types must match those casts or a
    // ClassCastException follows.
    _defaultColumns.put(name, new Boolean(visible));
  }

  public static void setShowIllegalAccessError( boolean value ) {
    _showIllegalAccessError = value;
  }

  /**
   * Returns the fixed default of 1.
   */
  int getAdminMsgRetries () {
    return( _defaultAdminMsgRetries);
  }

  /**
   * Returns the fixed default; a subclass that stores a value through setSmallViewMenu must also
   * override this getter for the stored value to be seen.
   */
  boolean getSmallViewMenu () {
    return( _defaultSmallViewMenu);
  }

  boolean getUseMultipleViewMenu() {
    return( _defaultUseMultipleViewMenu);
  }

  /**
   * Setters here are abstract, so each subclass decides where values are kept.
   */
  abstract void setSmallViewMenu( boolean enabled);

  abstract void setUseMultipleViewMenu( boolean enabled);

  /**
   * Window coordinates have no default here; the subclass supplies both getter and setter.
   */
  abstract int[] getWindowCoords();

  abstract void setWindowCoords ( int [] value);

  /**
   *  @param value enum of type constant to string
   */
  static String typeToString ( int value ) {
    // Starts as "Type = " plus the number, so callers still get readable text, such as "Type =
    // 101200", when the bundle has no entry.
    String description;
    int type;

    // Runs before the try, so if getBundle cannot find the bundle, its MissingResourceException
    // propagates to the caller instead of being logged.
    loadResource();
    description = "Type = " + Integer.toString(value);

    try {
      type = value;
      // The bundle key is the id's decimal text, so 101200 looks up "101200"; a missing key throws
      // and leaves the fallback text, and a found value "queue" is returned as "Queue".
      description = _currentResources.getString(Integer.toString(type));
      // capitalize first letter
      description = description.substring(0, 1).toUpperCase()
                  + description.substring(1);
    }
    catch ( Exception e ) {
      // Failures are logged and swallowed; if the lookup worked but capitalizing threw, the
      // looked-up text is returned unchanged.
      MQeAdminOps.printStackTrace(e);
    }

    return description;
  }

  /**
   * Returns the shared _classes array itself, so a caller that writes into it changes it for every
   * later caller.
   */
  static final int[] getClasses()
  {
    return _classes;
  }

  /**
   * Maps a category id from _classes to the String array MQeProperty supplies for it; any other
   * id, including the skipped CLASS_LOADS + 4, returns null, so callers must check for null.
   */
  static final String[] getClasses(int type)
  {
    String[] classes;

    switch(type)
    {
      case (CLASS_ATTRIBUTE_RULES):
        classes = MQeProperty.getAttributeRules();
        break;

      case (CLASS_COMMS_ADAPTERS):
        classes = MQeProperty.getCommsAdapters();
        break;

      case (CLASS_COMPRESSORS):
        classes = MQeProperty.getCompressors();
        break;

      case (CLASS_CRYPTORS):
        classes = MQeProperty.getCryptors();
        break;

      case (CLASS_AUTHENTICATORS):
        classes = MQeProperty.getAuthenticators();
        break;

      case (CLASS_BRIDGE_ADAPTERS):
        classes = MQeProperty.getBridgeAdapters();
        break;

      case (CLASS_LOADS):
        classes = MQeProperty.getLoads();
        break;

      case (CLASS_MESSAGE_STORES):
        classes = MQeProperty.getMsgStores();
        break;

      case (CLASS_PRELOADS):
        classes = MQeProperty.getPreloads();
        break;

      case (CLASS_QUEUE_ADAPTERS):
        classes = MQeProperty.getQueueAdapters();
        break;

      case (CLASS_QUEUE_RULES):
        classes = MQeProperty.getQueueRules();
        break;

      case (CLASS_Q_MGR_RULES):
        classes = MQeProperty.getQMgrRules();
        break;

      case (CLASS_REGISTRY_ADAPTERS):
        classes = MQeProperty.getRegistryAdapters();
        break;

      case (CLASS_STATE_STORE_ADAPTERS):
        classes = MQeProperty.getStateStoreAdapters();
        break;

      case (CLASS_SYNC_Q_PURGER_RULES):
        classes = MQeProperty.getSyncQPurgerRules();
        break;

      case (CLASS_TRANSFORMERS):
        classes = MQeProperty.getTransformers();
        break;

      case (CLASS_UNDELIVERED_MSG_RULES):
        classes = MQeProperty.getUndeliveredMsgRules();
        break;
      default:
        classes = null;
    }

    return classes;
  }

  /**
   * Reverse of typeToString: lowercases the text, restores the upper-case substrings, then looks
   * the result up as a bundle key whose value must parse as an int.
   */
  static int stringToType ( String value ) {
    String str;
    // Returned unchanged when the key is missing or its value does not parse, so callers cannot
    // tell a failed lookup from a match on this value by the result alone.
    int type = 1500004;
    int i, int1 = -1;
    int len = _upperCaseStrings.length;

    // Same lazy bundle load as in typeToString, and likewise outside the try.
    loadResource();

    // translate to lowercase
    str = value.toLowerCase();

    // search for uppercase strings
    for ( i = 0; i < len; i++ ) {
      // find first position of uppercase string
      while ( ( int1 = str.indexOf(_upperCaseStrings[i].toLowerCase())) != -1 ) {
        // Each lowercase match is replaced by the upper-case form, and the loop ends because the
        // replaced text no longer matches the lowercase pattern. Example: "MyQMgr" becomes
        // "myqmgr", has no "mq", then "qm" is found at index 2, giving "myQMgr". The + 2 skips
        // exactly the two replaced characters.
        str = str.substring(0, int1)
            + _upperCaseStrings[i]
            + str.substring(int1 + 2);
      }
    }

    // Bundle keys are case sensitive, so only text whose normalized form equals a key resolves;
    // any failure is logged and the initial value is returned.
    try {
      // find case sensitive property names
      type = Integer.parseInt(_currentResources.getString(str));
    }
    catch ( Exception e ) {
      MQeAdminOps.printStackTrace(e);
    }

    return type;
  }

  /**
   * Online gives 300000, otherwise 172800000; both values are fixed in this class.
   */
  int getAdminMsgTimeout (boolean online) {
    if ( online) {
      return ( _defaultOnlineMsgTimeout);
    }
    return ( _defaultOfflineMsgTimeout);
  }

  public static boolean getShowLinkageError() {
    return _showLinkageError;
  }

  public static boolean getShowUnexpectedError() {
    return _showUnexpectedError;
  }

  public static void setShowLinkageError( boolean value ) {
    _showLinkageError = value;
  }

  public static void setShowUnexpectedError( boolean value ) {
    _showUnexpectedError = value;
  }

  /**
   * Both the class load path and the INI path default to the current directory, read again on
   * every call through File.getCurrentDirectory.
   */
  String getClassLoadPath () {
    return( File.getCurrentDirectory());
  }

  abstract void setClassLoadPath ( String value);

  boolean getDetailsViewMenu () {
    return( _defaultDetailsViewMenu);
  }

  abstract void setDetailsViewMenu( boolean enabled);

  /**
   * Returns "AdminQ" when online and "OfflineAdminQ" otherwise.
   */
  String getAdminQName ( boolean online) {
    if ( online) {
      return( _defaultOnlineQueueName);
    }
    return ( _defaultOfflineQueueName);
  }

  /**
   * Maps a display id to its column list and returns null for unknown ids; the returned array is
   * the shared static one, so callers must not write into it.
   */
  static final int[] getDisplayColumns( int display)
  {
    int[] columns;

    switch (display) {
      case (DISPLAY_Q_MGRS):
        columns = _qMgrDetails;
        break;

      case (DISPLAY_FOLDERS):
        columns = _folderDetails;
        break;

      case (DISPLAY_QUEUES):
        columns = _queueDetails;
        break;

      case (DISPLAY_CONNS):
        columns = _connDetails;
        break;

      case (DISPLAY_COMMS_LISTENERS):
        columns = _commsListenerDetails;
        break;

      case (DISPLAY_MSGS):
        columns = _msgDetails;
        break;

      case (DISPLAY_FIELDS):
        columns = _fieldDetails;
        break;

      case (DISPLAY_BRIDGES):
        columns = _bridgeDetails;
        break;

      case (DISPLAY_MQ_PROXIES):
        columns = _mqProxyDetails;
        break;

      case (DISPLAY_CLIENT_CONNS):
        columns = _clientConnDetails;
        break;

      case (DISPLAY_LISTENERS):
        columns = _listenerDetails;
        break;

      default:
        columns = null;
        break;
    }

    return columns;
  }

  /**
   * Retrieves a list of objects to refresh for specified object type.
   *
   * @param objectType Object type to find objects to refresh for
   * @return List of objects to refresh
   */
  int[] getRefreshObjects (int objectType) {
    // Starts empty and is returned as is for any type or level without a case, so the result is
    // never null.
    int[] objects = new int[0];

    // Outer switch picks the object type, inner switch the level from getRefreshObjectsLevel.
    // Every id returned is larger than the type requested, so expanding results again and again
    // always ends; for example 1100000 at MAX gives 1100001, 1100004 and 1100006.
    switch (objectType) {
      case (1100000):
        // The level comes from getRefreshObjectsLevel, which a subclass may override; in this
        // class it is always NORMAL.
        switch ( getRefreshObjectsLevel()) {
          case (REFRESH_OBJECTS_LEVEL_NORMAL):
            objects = new int[] { 1100001 };
            break;

          case (REFRESH_OBJECTS_LEVEL_MAX):
            objects = new int[] { 1100001,
                                  1100004,
                                  1100006 };
            break;

          default:
            break;
        }
        break;

      // At MAX the list repeats the five NORMAL ids in the same order and appends three more.
      case (1100001):
        switch ( getRefreshObjectsLevel()) {
          case (REFRESH_OBJECTS_LEVEL_NORMAL):
            objects = new int[] { 1100002,
                                  1100003,
                                  1100005,
                                  1100004,
                                  1100006 };
            break;

          case (REFRESH_OBJECTS_LEVEL_MAX):
            objects = new int[] { 1100002,
                                  1100003,
                                  1100005,
                                  1100004,
                                  1100006,
                                  1100007,
                                  1100008,
                                  1100009 };
            break;

          default:
            break;
        }
        break;

      // For this type only MAX adds anything; at NORMAL the list stays empty.
      case (1100002):
        switch ( getRefreshObjectsLevel()) {
          case (REFRESH_OBJECTS_LEVEL_MAX):
            objects = new int[] { 1100010 };
            break;

          default:
            break;
        }
        break;

      case (1100004):
        switch (getRefreshObjectsLevel()) {
          case (REFRESH_OBJECTS_LEVEL_NORMAL):
            objects = new int[] { 1100006 };
            break;

          case (REFRESH_OBJECTS_LEVEL_MAX):
            objects = new int[] { 1100006,
                                  1100007,
                                  1100008,
                                  1100009 };
            break;

          default:
            break;
        }
        break;

      case (1100006):
        switch ( getRefreshObjectsLevel()) {
          case (REFRESH_OBJECTS_LEVEL_NORMAL):
            objects = new int[] { 1100007 };
            break;

          case (REFRESH_OBJECTS_LEVEL_MAX):
            objects = new int[] { 1100007,
                                  1100008,
                                  1100009 };
            break;

          default:
            break;
        }
        break;

      case (1100007):
        switch ( getRefreshObjectsLevel()) {
          case (REFRESH_OBJECTS_LEVEL_NORMAL):
            objects = new int[] { 1100008 };
            break;

          case (REFRESH_OBJECTS_LEVEL_MAX):
            objects = new int[] { 1100008,
                                  1100009 };
            break;

          default:
            break;
        }
        break;

      // NORMAL and MAX fall through to the same one-id list.
      case (1100008):
        switch (getRefreshObjectsLevel()) {
          case (REFRESH_OBJECTS_LEVEL_NORMAL):
          case (REFRESH_OBJECTS_LEVEL_MAX):
            objects = new int[] { 1100009 };
            break;

          default:
            break;
        }
        break;

      default:
        break;
    }

    return objects;
  }

  /**
   *  @return default timeout for waiting for a response data
   */
  int getDefaultTimeout () {
    return( _defaultTimeout);
  }

  /**
   * Default sizes, order and visibiltity of columns
   */
  private void setDefaultColumns() {
    // The counter restarts at 0 for each display block, so an order value is a position within one
    // display, not across all of them.
    int startOrder = 0;

    // Four entries for each of 149 columns make 596 entries, more than the initial capacity of
    // 200, so the table rehashes as it fills.
    _defaultColumns = new Hashtable(200);

    // Arguments are id, width, order, alignment and visibility; alignment is 0 or 1 throughout,
    // with 1 used for columns such as the counts, ports, priorities and intervals.
    setDefaultColumn(COLUMN_Q_MGR_NAME,             100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_Q_MGR_DESCR,            250, startOrder++, 0, true);
    setDefaultColumn(COLUMN_Q_MGR_NO_QUEUES,         70, startOrder++, 1, true);
    setDefaultColumn(COLUMN_Q_MGR_NO_CONNS,          70, startOrder++, 1, true);
    setDefaultColumn(COLUMN_Q_MGR_NO_COMMS_LISTENERS,70, startOrder++, 1, true);
    setDefaultColumn(COLUMN_Q_MGR_GATEWAY_CAPABLE,   70, startOrder++, 0, true);
    setDefaultColumn(COLUMN_Q_MGR_DEF_MSG_STORE,    100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_Q_MGR_DEF_QUEUE_ADAPTER,120, startOrder++, 0, true);
    setDefaultColumn(COLUMN_Q_MGR_DEF_QUEUE_PATH,   150, startOrder++, 0, true);
    setDefaultColumn(COLUMN_Q_MGR_RULE,             100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_Q_MGR_CHNL_TIMEOUT,      70, startOrder++, 1, true);
    setDefaultColumn(COLUMN_Q_MGR_CHNL_ATTR_RULE,   100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_Q_MGR_MAX_TRANS_THREADS,105, startOrder++, 1, true);
    setDefaultColumn(COLUMN_Q_MGR_ALIASES,          150, startOrder++, 0, true);
    setDefaultColumn(COLUMN_Q_MGR_BASE,             100, startOrder++, 0, true);

    // Hidden columns are registered after the visible ones so they take the highest order values:
    // the 15 visible queue manager columns take 0 to 14, then OBJECT_CLASS gets 15 and VERSION 16.
    setDefaultColumn(COLUMN_Q_MGR_OBJECT_CLASS,     100, startOrder++, 0, false);
    setDefaultColumn(COLUMN_Q_MGR_VERSION,           60, startOrder++, 0, false);

    startOrder = 0;
    // All three folder columns are visible, with orders 0 to 2.
    setDefaultColumn(COLUMN_FOLDER_NAME,            120, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FOLDER_NUMBER,          150, startOrder++, 1, true);
    setDefaultColumn(COLUMN_FOLDER_STATUS,           80, startOrder++, 0, true);

    startOrder = 0;
    // Screen order differs from id order here: OBJECT_CLASS (id offset 6) gets order 5 because
    // LOCAL_QMGR (offset 5) is moved to the end.
    setDefaultColumn(COLUMN_QUEUE_NAME,             100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_DESCR,            250, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_DEPTH,             80, startOrder++, 1, true);
    setDefaultColumn(COLUMN_QUEUE_TYPE,              80, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_PARTNER_QMGR,     100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_OBJECT_CLASS,     100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_MSG_STORE,        100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_ADAPTER,          100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_PATH,             150, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_CRYPTOR,          100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_AUTHENTICATOR,    100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_COMPRESSOR,       100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_ATTR_RULE,        100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_MAX_MSG_SIZE,      90, startOrder++, 1, true);
    setDefaultColumn(COLUMN_QUEUE_MAX_DEPTH,        100, startOrder++, 1, true);
    setDefaultColumn(COLUMN_QUEUE_PRIORITY,          50, startOrder++, 1, true);
    setDefaultColumn(COLUMN_QUEUE_STATUS,            50, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_CREATION_DATE,    100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_RULE,             100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_TARGET_REGISTRY,  100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_EXPIRY,            50, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_TIME_INTVL,        90, startOrder++, 1, true);
    setDefaultColumn(COLUMN_QUEUE_TRANSPORTER,      100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_DESTINATIONS,     150, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_BRIDGE,           100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_MQ_QMGR,          100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_CLIENT_CONN,      100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_MQ_QUEUE,         100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_TRANSFORMER,      100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_MAX_IDLE,          90, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_ALIASES,          150, startOrder++, 0, true);
    setDefaultColumn(COLUMN_QUEUE_BASE,             100, startOrder++, 0, true);

    // The 32 visible queue columns took orders 0 to 31, so LOCAL_QMGR, the only hidden one, gets
    // 32.
    setDefaultColumn(COLUMN_QUEUE_LOCAL_QMGR,       100, startOrder++, 0, false);

    startOrder = 0;
    // All twelve connection columns are visible and ordered 0 to 11 in id order.
    setDefaultColumn(COLUMN_CONN_NAME,              100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_DESCR,             250, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_TYPE,               80, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_LOCAL_QMGR,        100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_CHNL_CLASS,        100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_ADAPTER,           100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_IP_ADDRESS,        100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_IP_PORT,            70, startOrder++, 1, true);
    setDefaultColumn(COLUMN_CONN_OPTIONS,           130, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_ASCII_PARMS,       110, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_ALIASES,           150, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CONN_BASE,              100, startOrder++, 0, true);

    startOrder = 0;
    // Screen order follows these calls, not the alphabetical _commsListenerDetails list; eight
    // visible columns take 0 to 7.
    setDefaultColumn(COLUMN_COMMS_LISTENER_NAME,            100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_COMMS_LISTENER_DESCR,           250, startOrder++, 0, true);
    setDefaultColumn(COLUMN_COMMS_LISTENER_RUN_STATE,       100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_COMMS_LISTENER_CHNL_TIMEOUT,     92, startOrder++, 1, true);
    setDefaultColumn(COLUMN_COMMS_LISTENER_COMMS_ADAPTER,   100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_COMMS_LISTENER_COMMS_PORT,       70, startOrder++, 1, true);
    setDefaultColumn(COLUMN_COMMS_LISTENER_NO_CHNLS,        100, startOrder++, 1, true);
    setDefaultColumn(COLUMN_COMMS_LISTENER_MAX_CHNLS,       105, startOrder++, 1, true);

    // The single hidden comms listener column gets order 8.
    setDefaultColumn(COLUMN_COMMS_LISTENER_OBJECT_CLASS,    115, startOrder++, 0, false);

    startOrder = 0;
    // All twenty message columns are visible and ordered 0 to 19 in id order.
    setDefaultColumn(COLUMN_MSG_MSG,                 70, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_ORIGIN_QMGR,        100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_CREATION_DATE,      110, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_CREATION_TIME,      100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_OBJECT_CLASS,       100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_NO_FIELDS,           80, startOrder++, 1, true);
    setDefaultColumn(COLUMN_MSG_REPLY_TO_QMGR,      100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_REPLY_TO_Q,         100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_MSG_ID,             100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_CORELL_ID,           70, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_PRIORITY,            70, startOrder++, 1, true);
    setDefaultColumn(COLUMN_MSG_STYLE,               70, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_RESEND,              70, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_EXPIRY_TIME,         90, startOrder++, 1, true);
    setDefaultColumn(COLUMN_MSG_LOCK_ID,            700, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_ATTRIBUTE,          100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_COMPRESSOR,         100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_CRYPTOR,            100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_AUTHENTICATOR,      100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MSG_ATTR_RULE,          100, startOrder++, 0, true);

    startOrder = 0;
    // All twelve field columns are visible and ordered 0 to 11 in id order.
    setDefaultColumn(COLUMN_FIELDS_NAME,            130, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_DATA_TYPE,        70, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_VALUE,           100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_LENGTH,           50, startOrder++, 1, true);
    setDefaultColumn(COLUMN_FIELDS_ARRAY_TYPE,       70, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_MODIFIER,         50, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_HIDDEN,           50, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_ATTRIBUTE,       100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_COMPRESSOR,      100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_CRYPTOR,         100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_AUTHENTICATOR,   100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_FIELDS_ATTR_RULE,       100, startOrder++, 0, true);

    startOrder = 0;
    setDefaultColumn(COLUMN_BRIDGE_NAME,            100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_BRIDGE_DESCR,           250, startOrder++, 0, true);
    setDefaultColumn(COLUMN_BRIDGE_RUN_STATE,        90, startOrder++, 0, true);
    setDefaultColumn(COLUMN_BRIDGE_STARTUP_RULE,    100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_BRIDGE_DEF_TRANSFORMER, 110, startOrder++, 0, true);
    setDefaultColumn(COLUMN_BRIDGE_HEARTBEAT,        80, startOrder++, 1, true);

    // The six visible bridge columns took 0 to 5, so these two hidden ones get 6 and 7.
    setDefaultColumn(COLUMN_BRIDGE_LOCAL_QMGR,      100, startOrder++, 0, false);
    setDefaultColumn(COLUMN_BRIDGE_OBJECT_CLASS,    100, startOrder++, 0, false);

    startOrder = 0;
    setDefaultColumn(COLUMN_MQ_PROXY_NAME,          100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MQ_PROXY_DESCR,         250, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MQ_PROXY_RUN_STATE,      90, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MQ_PROXY_STARTUP_RULE,  100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_MQ_PROXY_HOST,          100, startOrder++, 0, true);

    // After five visible proxy columns, the hidden BRIDGE and OBJECT_CLASS get orders 5 and 6.
    setDefaultColumn(COLUMN_MQ_PROXY_BRIDGE,        100, startOrder++, 0, false);
    setDefaultColumn(COLUMN_MQ_PROXY_OBJECT_CLASS,  100, startOrder++, 0, false);

    startOrder = 0;
    setDefaultColumn(COLUMN_CLIENT_CONN_NAME,       100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_DESCR,      250, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_RUN_STATE,      120, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_STARTUP_RULE,   100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_PORT,            90, startOrder++, 1, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_BRIDGE_ADAPTER,120, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_USER_ID,       100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_SEND_EXIT,     100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_RECEIVE_EXIT,  100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_SECURITY_EXIT, 100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_CCSID,          50, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_SYNC_Q,        100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_PURGER_RULE,   100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_MAX_IDLE,      120, startOrder++, 1, true);
    setDefaultColumn(COLUMN_CLIENT_CONN_PURGER_INTVL,   70, startOrder++, 1, true);

    // Fifteen visible client connection columns took 0 to 14, so these hidden ones get 15 and 16.
    setDefaultColumn(COLUMN_CLIENT_CONN_MQ_PROXY,      100, startOrder++, 0, false);
    setDefaultColumn(COLUMN_CLIENT_CONN_OBJECT_CLASS,  100, startOrder++, 0, false);

    startOrder = 0;
    setDefaultColumn(COLUMN_LISTENER_NAME,          100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_LISTENER_DESCR,         250, startOrder++, 0, true);
    setDefaultColumn(COLUMN_LISTENER_RUN_STATE,     100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_LISTENER_STARTUP_RULE,  110, startOrder++, 0, true);
    setDefaultColumn(COLUMN_LISTENER_DLQ,           100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_LISTENER_STATE_STORE_ADAPTER,100, startOrder++, 0, true);
    setDefaultColumn(COLUMN_LISTENER_UNDELIVERED_MSG_RULE, 120, startOrder++, 0, true);
    setDefaultColumn(COLUMN_LISTENER_TRANSFORMER,   110, startOrder++, 0, true);
    setDefaultColumn(COLUMN_LISTENER_FLOWS_PER_COMMIT, 80, startOrder++, 1, true);

    // Nine visible listener columns took 0 to 8, so these hidden ones get 9 and 10.
    setDefaultColumn(COLUMN_LISTENER_CLIENT_CONN,   120, startOrder++, 0, false);
    setDefaultColumn(COLUMN_LISTENER_OBJECT_CLASS,  100, startOrder++, 0, false);
  }

  /**
   * Fixed at NORMAL in this class; getRefreshObjects calls it, so an override changes which lists
   * are returned.
   */
  int getRefreshObjectsLevel () {
    return( _defaultRefreshObjectsLevel);
  }

  boolean getListViewMenu () {
    return( _defaultListViewMenu);
  }

  /**
   * Loads the bundle on the first call and reuses it afterwards; both translation methods call it
   * before reading _currentResources, which is null until then.
   */
  private static void loadResource()
  {
    if ( _currentResources == null)
    {
      _currentResources = ResourceBundle.getBundle("com.ibm.mqe.mqe_explorer.MQeExplPropertyResources");
    }
  }

  abstract void setListViewMenu( boolean enabled);

  /**
   * Returns the shared _displays array itself, not a copy.
   */
  static final int[] getDisplays()
  {
    return _displays;
  }

  /**
   * Returns true whatever argument is passed; the argument does not affect the result in this
   * class.
   */
  boolean getCreateQueue ( int exception) {
    return( _defaultCreateQueue);
  }

  /**
   * Default properties
   */
  MQeExplProperty() {
    // Column defaults are filled first, so the instance registered as current profile already has
    // its table; each new instance replaces the one registered before.
    setDefaultColumns();
    _currentProfile = this;
  }

  /**
   * Column alignment
   * @param columnID Unique ID of column
   * @return Default alignment of column
   */
  int getColumnAlignment ( int columnID) {
    Object result = null;
    String name;
    Integer intValue;
    int value;

    // Key is the id text plus "A": 101200 gives "101200A", which holds 0; an id with no entry
    // yields 109999, not an alignment.
    name = Integer.toString(columnID) + SUFFIX_COLUMN_ALIGNMENT;
    intValue = (Integer)_defaultColumns.get(name);

    value = (intValue == null)? COLUMN_ERROR_COLUMN_NOT_FOUND : intValue.intValue();

    return( value);
  }

  /**
   *  Number of refresh nodes get
   */
  int getLoaderLimit () {
    // Fixed at 10 in this class.
    return( _defaultLoaderLimit);
  }

  public static boolean getShowInputOutputError() {
    return _showInputOutputError;
  }

  public static void setShowInputOutputError( boolean value ) {
    _showInputOutputError = value;
  }

  boolean getHideEmptyViewMenu () {
    return( _defaultHideEmptyViewMenu);
  }

  boolean getTranslateViewMenu () {
    return( _defaultTranslateViewMenu);
  }

  abstract void setHideEmptyViewMenu ( boolean value);

  abstract void setTranslateViewMenu ( boolean value);

  /**
   * Column width
   * @param columnID Unique ID of column
   * @return Default width of column
   */
  int getColumnWidth ( int columnID) {
    Object result = null;
    String name;
    Integer intValue;
    int value;

    // Example: COLUMN_Q_MGR_DESCR is 101001, so the key is "101001W" and the result 250; an
    // unknown id returns 109999, which a caller could mistake for a width.
    name = Integer.toString(columnID) + SUFFIX_COLUMN_WIDTH;
    intValue = (Integer)_defaultColumns.get(name);

    value = (intValue == null)? COLUMN_ERROR_COLUMN_NOT_FOUND : intValue.intValue();

    return( value);
  }

  public static boolean getShowClassNotFoundError() {
    return _showClassNotFoundError;
  }

  public static void setShowClassNotFoundError( boolean value ) {
    _showClassNotFoundError = value;
  }

  /**
   * Returns OPTION_HTTP_PROXY_IE, 130001, in this class.
   */
  int getHttpProxyOption () {
    return( _defaultHttpProxyOption);
  }

  /**
   * Column order
   * @param columnID Unique ID of column
   * @return Default order of column
   */
  int getColumnOrder ( int columnID) {
    Object result = null;
    String name;
    Integer intValue;
    int value;

    // Example: COLUMN_QUEUE_LOCAL_QMGR is 101205, so the key "101205O" gives 32; unknown ids give
    // 109999.
    name = Integer.toString(columnID) + SUFFIX_COLUMN_ORDER;
    intValue = (Integer)_defaultColumns.get(name);

    value = (intValue == null)? COLUMN_ERROR_COLUMN_NOT_FOUND : intValue.intValue();

    return( value);
  }

  /**
   * Returns the current directory on every call, like getClassLoadPath.
   */
  String getIniPath () {
    return File.getCurrentDirectory();
  }

  abstract void setIniPath ( String value);

  public static boolean getShowExceptionError() {
    return _showExceptionError;
  }

  public static boolean getShowIllegalAccessError() {
    return _showIllegalAccessError;
  }

  public static void setShowExceptionError( boolean value ) {
    _showExceptionError = value;
  }

  /**
   * Column visibility
   * @param columnID Unique ID of column
   * @return Default visibility of column
   */
  boolean getColumnVisible ( int columnID) {
    Object result = null;
    String name;
    Boolean booleanValue;
    boolean value;

    // Example: COLUMN_Q_MGR_VERSION is 101016, so "101016V" gives false; unlike the other getters,
    // a missing column also reads as false, so an absent column and a hidden one look the same.
    name = Integer.toString(columnID) + SUFFIX_COLUMN_VISIBILITY;
    booleanValue = (Boolean)_defaultColumns.get(name);

    value = (booleanValue == null)? false : booleanValue.booleanValue();

    return( value);
  }

  /**
   * Returns "AdminReplyQ"; this class has no setter for it.
   */
  String getHostReplyQueueName () {
    return( _defaultHostReplyQueueName);
  }
}
