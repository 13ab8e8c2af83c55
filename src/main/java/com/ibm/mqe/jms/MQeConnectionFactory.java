package com.ibm.mqe.jms;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.IllegalStateException;
import javax.jms.JMSException;

/**
 * Makes connections to the queue manager running in this JVM. When none runs,
 * the first connection starts one from the factory's ini file (a file name or
 * a URL, read as MQeJMSQueueManager reads it); that queue manager is closed
 * again shutdownDelay milliseconds after the last connection closes.
 */
public abstract class MQeConnectionFactory implements ConnectionFactory
{
  public static short[] version =
  { 2, 0, 1, 4 };

  static final String DEFAULT_AUTHENTICATOR = "com.ibm.mqe.jms.MQeJMSSimpleAuthenticator";

  // the queue manager a factory of this JVM started, and the connections open
  private static MQeJMSQueueManager startedQueueManager = null;
  private static int connections = 0;

  protected String iniFileName = null;
  private URL iniFileURL = null;
  private String clientID = null;
  private String description = null;
  private int dupsOkCount = 10;
  private int shutdownDelay = 500;
  private String authenticatorClass = DEFAULT_AUTHENTICATOR;
  private boolean verboseStartup = false;
  private boolean jmsxEnabled = false;

  public MQeConnectionFactory()
  {
  }

  public MQeConnectionFactory(String iniFileName)
  {
    this.iniFileName = iniFileName;
  }

  public MQeConnectionFactory(URL iniFileURL)
  {
    this.iniFileURL = iniFileURL;
  }

  public Connection createConnection() throws JMSException
  {
    return createConnection("default", "default");
  }

  public Connection createConnection(String userName, String password) throws JMSException
  {
    authenticateConnection(userName, password);
    return new MQeQueueConnection(this, startConnection(), userName);
  }

  /**
   * Asks the authenticator class whether the user may connect.
   */
  void authenticateConnection(String userName, String password) throws JMSException
  {
    MQeJMSSimpleAuthenticator authenticator = null;
    try
    {
      authenticator = (MQeJMSSimpleAuthenticator) MQe.loadObject(authenticatorClass);
    }
    catch (Exception e)
    {
      throw MQeJMSUtilityMethods.failed("cannot load the authenticator " + authenticatorClass, e);
    }
    authenticator.authenticate(userName, password);
  }

  /**
   * The queue manager a new connection uses, started when none runs.
   */
  MQeQueueManager startConnection() throws JMSException
  {
    synchronized (MQeConnectionFactory.class)
    {
      MQeQueueManager queueManager = getQueueManager();
      if (queueManager == null)
        queueManager = startQueueManager();
      connections++;
      return queueManager;
    }
  }

  /**
   * The queue manager running in this JVM, null when there is none.
   */
  public MQeQueueManager getQueueManager()
  {
    return MQeQueueManager.getDefaultQueueManager();
  }

  /**
   * Starts the queue manager of the ini file.
   */
  MQeQueueManager startQueueManager() throws JMSException
  {
    if (iniFileName == null && iniFileURL == null)
      throw new IllegalStateException("no queue manager runs and no ini file is set");
    try
    {
      MQeJMSQueueManager queueManager = new MQeJMSQueueManager();
      queueManager.init(iniFileName != null ? MQeJMSQueueManagerUtils.loadConfigFile(iniFileName)
                                            : loadConfigURL(iniFileURL), !verboseStartup);
      if (MQeJMSQueueManager.queueManager == null)
        throw new JMSException("the ini file has no QueueManager section");
      startedQueueManager = queueManager;
      return MQeJMSQueueManager.queueManager;
    }
    catch (Exception e)
    {
      throw MQeJMSUtilityMethods.failed("cannot start the queue manager of "
                                        + (iniFileName != null ? iniFileName : iniFileURL.toExternalForm()), e);
    }
  }

  // the sections of the ini file at url
  private static MQeFields loadConfigURL(URL url) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    InputStream in = url.openStream();
    try
    {
      byte[] buffer = new byte[4096];
      for (int n = in.read(buffer); n > 0; n = in.read(buffer))
        bytes.write(buffer, 0, n);
    }
    finally
    {
      in.close();
    }
    String text = MQe.byteToAscii(bytes.toByteArray()).replace("\r\n", "\n").replace("\n", "\r\n");
    return MQeFields.restoreFromString("\r\n", "[#0]", "(#0)#1=#2", text + "\r\n");
  }

  /**
   * Called as a connection closes: after the last one the queue manager this
   * factory started is released.
   */
  void connectionClosed()
  {
    synchronized (MQeConnectionFactory.class)
    {
      connections--;
      if (connections == 0 && startedQueueManager != null)
        releaseQueueManager();
    }
  }

  /**
   * Closes the started queue manager once shutdownDelay milliseconds pass
   * with no connection open (at once for a delay of 0).
   */
  void releaseQueueManager()
  {
    if (shutdownDelay <= 0)
    {
      stopQueueManager();
      return;
    }
    final long delay = shutdownDelay;
    Thread release = new Thread("MQeJMS release queue manager")
    {
      public void run()
      {
        try
        {
          sleep(delay);
        }
        catch (InterruptedException e)
        {
        }
        synchronized (MQeConnectionFactory.class)
        {
          if (connections == 0)
            stopQueueManager();
        }
      }
    };
    release.start();
  }

  static void stopQueueManager()
  {
    synchronized (MQeConnectionFactory.class)
    {
      try
      {
        if (startedQueueManager != null)
          startedQueueManager.close();
      }
      catch (Exception e)
      {
        if (MQe.debugExcept)
          e.printStackTrace(System.err);
      }
      startedQueueManager = null;
    }
  }

  //
  // Settings
  //

  public String getIniFileName()
  {
    return iniFileName;
  }

  public void setIniFileName(String fileName)
  {
    iniFileName = fileName;
  }

  public URL getIniFileURL()
  {
    return iniFileURL;
  }

  public void setIniFileURL(URL fileURL)
  {
    iniFileURL = fileURL;
  }

  public String getClientID()
  {
    return clientID;
  }

  /**
   * The client id each connection gets.
   */
  public void setClientID(String clientID)
  {
    this.clientID = clientID;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public int getDUPSOKCount()
  {
    return dupsOkCount;
  }

  /**
   * The number of messages a DUPS_OK_ACKNOWLEDGE session receives before it
   * acknowledges them together.
   */
  public void setDUPSOKCount(int count) throws JMSException
  {
    if (count < 1)
      throw new JMSException("DUPS_OK count must be at least 1: " + count);
    dupsOkCount = count;
  }

  public int getShutdownDelay()
  {
    return shutdownDelay;
  }

  public void setShutdownDelay(int milliseconds)
  {
    shutdownDelay = milliseconds;
  }

  public String getAuthenticatorClass()
  {
    return authenticatorClass;
  }

  public void setAuthenticatorClass(String className)
  {
    authenticatorClass = className;
  }

  public boolean getVerboseStartup()
  {
    return verboseStartup;
  }

  /**
   * Whether starting the queue manager prints its configuration.
   */
  public void setVerboseStartup(boolean verbose)
  {
    verboseStartup = verbose;
  }

  public boolean getJMSXEnabled()
  {
    return jmsxEnabled;
  }

  /**
   * Whether sent messages get the JMSXUserID and JMSXAppID properties.
   */
  public void setJMSXEnabled(boolean enabled)
  {
    jmsxEnabled = enabled;
  }
}
