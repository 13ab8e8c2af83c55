package com.ibm.mqe.jms;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeTrace;

/**
* The MQeJMSQueueManager is a utility class for a user application to use where a 
* JMS enabled WebSphere MQe queue manager is required.
*/

public class MQeJMSQueueManager extends MQe
{

  /**
  * Current build level of this file.
  */
  public static short[] version = new short[]
    {2, 0, 0, 10};

  /**
  * Reference to the JMS enabled WebSphere MQe queue manager.
  */
  public static MQeQueueManager queueManager;

  /**
   * Static, so it holds the configuration from the most recent init and is shared by every
   * instance.
   */
  public static MQeFields sections;

  private String logger = null;
  private String loggerURL = null;

  /**
  * Creates an MQeJMSQueueManager
  */
  public MQeJMSQueueManager()
  {
  }

  /**
  * Creates an MQeJMSQueueManager from the supplied configuration fields.
  *
  * @param  sections  Fields containing the configuration information.
  * @exception Exception thrown if errors occur on bootstrap.
  */
  public MQeJMSQueueManager(MQeFields sections)
    throws Exception
  {
    MQeTrace.trace(this, (short) -25001, 2162688L);

    // This path passes silent as false, so the configuration is printed.
    init(sections);
  }

  /**
  * Creates the MQe queue manager based on the information contained in a single
  * file.
  *
  * @exception Exception Errors occurred when creating the queue manager
  */
  public MQeJMSQueueManager(String fileName)
    throws Exception
  {
    // Not silent, so the loaded configuration is printed during init.
    this(fileName, false);
  }

  /**
  * Creates the MQe queue manager based on the information contained in a single
  * file.
  *
  * @exception Exception Errors occurred when creating the queue manager
  */
  public MQeJMSQueueManager(String fileName, boolean silent)
    throws Exception
  {
    MQeTrace.trace(this, (short) -25002, 2162688L, fileName);

    // Read from the input stream and create the fields
    MQeFields fields = MQeJMSQueueManagerUtils.loadConfigFile(fileName);

    init(fields, silent);
  }

  /**
  * Terminates the queue manager.
  *
  * @exception Exception thrown if errors occur.
  */
  public void close()
    throws Exception
  {
    MQeTrace.trace(this, (short) -25003, 1114116L);

    if (MQeQueueManager.getDefaultQueueManager() != null)
    {
      // Closes with a 1000 ms quiesce period. The static reference is cleared below whether or not
      // a close took place.
      queueManager.closeQuiesce(1000L);
    }

    queueManager = null;

    MQeTrace.trace(this, (short) -25004, 1114120L);
  }

  /**
  * Creates the queueManager based on the configuration fields.
  *
  * @param   fields    The configuration fields.
  * @exception Exception Errors occurred when starting the queue manager
  */
  public void init(MQeFields fields)
    throws Exception
  {
    MQeTrace.trace(this, (short) -25005, 1114116L);
    init(fields, false);
    MQeTrace.trace(this, (short) -25006, 1114120L);
  }

  /**
  * Creates the queue manager based on the configuration fields.
  *
  * @param   fields    The configuration fields.
  * @param   silent    True if the configuration should not be written to the screen.
  * @exception Exception Errors occurred when starting the queue manager
  */
  public void init(MQeFields fields, boolean silent)
    throws Exception
  {
    MQeTrace.trace(this, (short) -25007, 1114116L);

    try
    {
      // Only one default queue manager may run at a time. A second init throws before any field is
      // changed.
      if (MQeQueueManager.getDefaultQueueManager() != null)
      {
        // The queue manager is already running so complain
        Exception except = new Exception("MQeJMSQueueManager is already running");
        MQeTrace.trace(this, (short) -25008, 98304L, except);
        throw except;
      }

      sections = fields;

      // Process any alias
      MQeJMSQueueManagerUtils.processAlias(sections);

      /* Process the transaction section to retrieve the logger &
         logger URL if they exist */
      MQeFields txSection = null;
      // The result is used without a null check, so processTransaction must return a fields object
      // even when no transaction section is configured.
      txSection = MQeJMSQueueManagerUtils.processTransaction(sections);

      // logger and loggerURL stay null when the transaction section lacks them.
      if (txSection.contains("LOGGER"))
        logger = txSection.getAscii("LOGGER");
      if (txSection.contains("URL"))
        loggerURL = txSection.getAscii("URL");

      //Dump the config fields
      if (!silent)
        System.out.println("\n" + sections.dumpToString("#1\t=\t#2\r\n"));

      // Process the configuration options.
      MQeTrace.trace(this, (short) -25009, 2162688L);
      // Assigned last, so if an earlier step throws, queueManager keeps its previous value.
      queueManager = MQeJMSQueueManagerUtils.processQueueManager(sections);

    }
    finally
    {
      // The exit trace runs even when init throws.
      MQeTrace.trace(this, (short) -25010, 1114120L);
    }
  }

  protected String getLogger()
  {
    return logger;
  }

  protected String getLoggerURL()
  {
    return loggerURL;
  }
}
