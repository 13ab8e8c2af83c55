/*
 * Declares security operations for channel commands, aliases, map file descriptors and adapters,
 * plus allow and disAllow by type and value, and lock. Its four constants hold names that echo the
 * first four operations.
 */
package com.ibm.mqe;

public interface MQeSecurityInterface
{
    public static final String Command = "ChannelCommand";
    public static final String Alias = "Alias";
    public static final String MapFile = "MapFile";
    public static final String Adapter = "NewAdapter";
    public void channelCommand(String command) throws Exception;
    public void alias(String name, String className) throws Exception;
    public void mapFileDescriptor(String descriptor, Object reserved) throws Exception;
    public void newAdapter(String s, Object obj, Object obj1) throws Exception;
    public void allow(String type, String value) throws Exception;
    public void disAllow(String type, String value) throws Exception;
    public void lock();
}
