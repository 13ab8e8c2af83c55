package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

//-------------------------------------------------------------------------------------------------
/**
A collection of re-usable connections to specified queue managers
**/
//-------------------------------------------------------------------------------------------------
class MQeConnectionPool 
extends MQeBridgeServices
{
	/*************************************************/
    /* MQe Version declaration                       */
    /*  by=@(#) 1.12                          */
    /*************************************************/
    public static final String copyright =
        "Licensed Materials - Property of Example Corp\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Corp. 1999  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Corp.";
        
   public static short version[] = {2, 0, 0, 10};
 	
	private static final String sccsid = 
		"mqe_java/source/com/ibm/mqe/mqbridge/MQeConnectionPool.java, MQemqbridge, la200, la200-L030324.1 1.12";

/**
The client connection to which this pool of connections belongs
**/
	private MQeClientConnection owner;

/**
A Vector of available connections
**/
	private Vector availableConnections = new Vector();

/**
The number of connections from this pool that are in use
**/
	private int inUse = 0;

	/**
	 * getMaxConnectionIdleTime() is multiplied by this before reaping, so a configured idle time
	 * of 5 gives a limit of 300.
	 */
	private static final int SECONDS_IN_A_MINUTE = 60;
	
//-------------------------------------------------------------------------------------------------
/**
The constructor for the MQeConnectionPool class

@param owner The MQeClientConnection to which this pool belongs
**/
//-------------------------------------------------------------------------------------------------
	protected MQeConnectionPool(MQeClientConnection owner)
	{
		this.owner = owner;
	}

//-------------------------------------------------------------------------------------------------
/**
Returns an available connection from the pool.  If no available connections are found, a new one is
returned.

@return The available MQeMQConnection.
**/
//-------------------------------------------------------------------------------------------------
	protected synchronized MQeMQConnection getConnection()
		throws MQeException
	{
		MQeTrace.trace(this, (short) 0xd432, 0x200104);

		MQeMQConnection connection = null;
		// Expired connections are reaped first so that one idle past the limit is never handed
		// out. reapOldConnections(long) is also synchronized, but Java monitors are reentrant, so
		// calling it while holding this lock does not block.
		reapOldConnections();

		try
		{
			// On an empty Vector, firstElement() throws NoSuchElementException. Both catches then
			// open a new connection from the owner's registry entry and its parent's registry
			// entry.
			connection = (MQeMQConnection) availableConnections.firstElement();
			availableConnections.removeElementAt(0);
			MQeTrace.trace(this, (short) 0xd440, 0x200100);
		}
		catch (NoSuchElementException noAvailableConnection)
		{
			connection = new MQeMQConnection((MQeClientConnectionRegistryEntry) owner.getRegistryEntry(),
											 (MQeMQQMgrProxyRegistryEntry) owner.getParent().getRegistryEntry());
			MQeTrace.trace(this, (short) 0xd43f, 0x200100, noAvailableConnection);
		}
		catch (ArrayIndexOutOfBoundsException noAvailableConnection)
		{
			connection = new MQeMQConnection((MQeClientConnectionRegistryEntry) owner.getRegistryEntry(),
											 (MQeMQQMgrProxyRegistryEntry) owner.getParent().getRegistryEntry());
			MQeTrace.trace(this, (short) 0xd43e, 0x200100);
		}

		// Counted for both reused and new connections. A new connection joins availableConnections
		// only when it comes back through returnConnection.
		inUse += 1;

		MQeTrace.trace(this, (short) 0xd433, 0x200108,
			new Integer(inUse),
			new Integer(availableConnections.size()),
			connection);

		return connection;
	}


//-------------------------------------------------------------------------------------------------
/**
Returns a connection to the list of available connections for future use.  If the connection is dead
then it is closed and removed from the pool.

@param connection The MQeMQConnection to return
**/
//-------------------------------------------------------------------------------------------------
	protected synchronized void returnConnection(MQeMQConnection connection)
	{

	// Ask the MQeMQConnection what its state is
		int connectionState = connection.getState();
		MQeTrace.trace(this, (short) 0xd43d, 0x200104,
			MQeMQConnection.getStringFromState(connectionState));

		// State 4 is settled into 0 or 1 by probing isAlive(). The new state is stored on the
		// connection and is also used below.
		if (connectionState == MQeMQConnection.CONNECTION_UNKNOWN)
		{
			if (connection.isAlive())
			{
				connectionState = MQeMQConnection.CONNECTION_GOOD;
				connection.setState(connectionState);
			}
			else
			{
				connectionState = MQeMQConnection.CONNECTION_BAD;
				connection.setState(connectionState);
			}
		}

		// Only state 0 goes back to the pool, and every other state is disconnected. inUse drops
		// by one on both paths, even when disconnect fails.
		if (connectionState == MQeMQConnection.CONNECTION_GOOD)
		{
		// If we don't want to die then return this connection to the available list.
			connection.prepareForReuse();
			availableConnections.addElement(connection);
			connection = null;
			inUse -= 1;

			// Reaping after the add lets a returned connection that is already past the idle limit
			// be closed at once.
			reapOldConnections();
			MQeTrace.trace(this, (short) 0xd43c, 0x200100,
				String.valueOf(inUse),
				String.valueOf(availableConnections.size()));
		}
		else
		{
		// otherwise switch it off and let the GC deal with it
			if (connection != null)
			{
				try
				{
					// A failed disconnect is only traced, and the connection is dropped either
					// way.
					connection.disconnect();
				}
				catch(Exception disconnectException)
				{
					MQeTrace.trace(this, (short) 0xd43b, 0x8101, disconnectException);
				}
			}
			inUse -= 1;
			connection = null;
			MQeTrace.trace(this, (short) 0xd43a, 0x200100);
		}

		if (connectionState == MQeMQConnection.CONNECTION_ALL_BAD)
		{
			// State 2 also closes every pooled connection, because an expiry of 0 matches any last
			// used time of zero or more.
			reapOldConnections(0);
		}

		MQeTrace.trace(this, (short) 0xd435, 0x200104);
	}

//-------------------------------------------------------------------------------------------------
/**
Retrieves the number of in use connections

@return The number of connections in use
**/
//-------------------------------------------------------------------------------------------------
	protected int getConnectionsInUse()
	{
		return inUse;
	}
	

//-------------------------------------------------------------------------------------------------
/**
Disconnect all available connections that have been idle for longer than the maximum connection
idle time of the owning client connection.
**/
//-------------------------------------------------------------------------------------------------
	protected void reapOldConnections()
	{
	// Get MaxConnectionIdleTime and reap the old ones
		reapOldConnections(SECONDS_IN_A_MINUTE *
			((MQeClientConnectionRegistryEntry) owner.getRegistryEntry()).getMaxConnectionIdleTime());
	}

//-------------------------------------------------------------------------------------------------
/**
Disconnect all available connections whose last used time is at least the specified value.

@param expiryTime All connections whose last used time is at least this value will be closed
**/
//-------------------------------------------------------------------------------------------------
	protected synchronized void reapOldConnections(long expiryTime)
	{

		if (expiryTime > 0)
		{
			MQeTrace.trace(this, (short) 0xd439, 0x200104, String.valueOf(expiryTime));
		}
		else
		{
			MQeTrace.trace(this, (short) 0xd438, 0x200104);
		}

		int connectionsReaped = 0;
	// Enumerate a copy so that removing connections does not skip any
		Enumeration enumAvailableConnections = ((Vector) availableConnections.clone()).elements();
		MQeMQConnection connection;
		while (enumAvailableConnections.hasMoreElements())
		{
			connection = (MQeMQConnection) enumAvailableConnections.nextElement();
			// The test is inclusive, so a last used time equal to expiryTime is reaped. If
			// removeElement finds the connection no longer in the live Vector, it is only traced,
			// not counted or disconnected.
			if (connection.getLastUsedTime() >= expiryTime)
			{
			// This one is dead
				if (availableConnections.removeElement(connection))
				{
					connectionsReaped++;
					try
					{
						// A disconnect failure is ignored. The connection has already left the
						// pool and still counts as reaped.
						connection.disconnect();
					}
					catch(MQeException disconnectException)
					{
					}
					connection = null;
				}
				else
				{
					MQeTrace.trace(this, (short) 0xd437, 0x102);
				}
			}

		}

		MQeTrace.trace(this, (short) 0xd436, 0x200108, new Integer(connectionsReaped));

	}
}
