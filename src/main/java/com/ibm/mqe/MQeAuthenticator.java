package com.ibm.mqe;

import com.ibm.mqe.communications.MQeChannel;

/**
 * Base of the authenticators of an attribute. When a channel opens, the initiator's
 * activateMaster gives the data sent to the responder, the responder's activateSlave checks it
 * and gives the data sent back, and the initiator's slaveResponse checks that. With no channel
 * the calls only test the local identity.
 */
public abstract class MQeAuthenticator extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    public MQeAuthenticator() throws Exception
    {
    }

    public abstract byte[] activateMaster( MQeChannel channel, MQeAttribute attribute ) throws Exception;

    public abstract byte[] activateSlave( MQeChannel channel, MQeAttribute attribute, byte[] data ) throws Exception;

    public abstract void slaveResponse( MQeChannel channel, MQeAttribute attribute, byte[] data ) throws Exception;

/**
 * authenticatedID - the identity that the last check confirmed, null when none
 */
    public abstract String authenticatedID();

/**
 * isRegistryRequired - true when the authenticator needs the registry of the attribute
 */
    public boolean isRegistryRequired() throws MQeException
    {
        return false;
    }
}
