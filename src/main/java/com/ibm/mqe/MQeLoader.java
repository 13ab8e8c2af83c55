package com.ibm.mqe;

import java.util.Hashtable;

/**
 * Loads classes and creates objects by name for MQe (MQe.loader). A name may be an alias set with
 * MQe.alias (for example "QueueManager" or "MsgLog"), an abbreviated class name as type() gives
 * it, or a full class name.
 */
public class MQeLoader
{
    public static short[] version = { 2, 0, 0, 10 };

    // alias name -> name it stands for (a class name or another alias)
    protected Hashtable aliases = new Hashtable();

    public MQeLoader()
    {
        // the channel and transporter that connections and remote queues name when no other is set
        aliases.put("DefaultChannel", "com.ibm.mqe.MQeChannel");
        aliases.put("DefaultTransporter", "com.ibm.mqe.MQeTransporter");
    }

/**
 * addAlias - name stands for className from now on; a null className removes the alias
 */
    public void addAlias( String name, String className )
    {
        if (className == null)
            aliases.remove(name);
        else
            aliases.put(name, className);
    }

/**
 * resolveAlias - follow the aliases from name; a name that is no alias is returned unchanged
 */
    public String resolveAlias( String name )
    {
        String result = name;
        // an alias may name another alias; a loop ends after as many steps as there are aliases
        for (int i = 0; i <= aliases.size() && result != null; i++) {
            String next = (String)aliases.get(result);
            if (next == null || next.equals(result))
                break;
            result = next;
        }
        return result;
    }

/**
 * loadClass - the class that name (alias, abbreviated or full class name) stands for
 * @param reserved not used
 */
    public Class loadClass( String className, boolean reserved ) throws Exception
    {
        if (className == null)
            throw new MQeException(3, "null class name");
        MQeTrace.trace(this, (short)-19100, 0x200000L, className);
        String name = MQe.abbreviate(resolveAlias(className.trim()), 0);
        MQeTrace.trace(this, (short)-19101, 0x200000L, name);
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // classes of an application that started MQe from another class loader
            ClassLoader context = Thread.currentThread().getContextClassLoader();
            if (context == null)
                throw e;
            return Class.forName(name, true, context);
        }
    }

/**
 * loadObject - a new instance, made with the public no-argument constructor, of the class that
 * name stands for
 */
    public Object loadObject( String className ) throws Exception
    {
        return loadObject(className, Object.class);
    }

/**
 * loadObject - as loadObject(className), but only when the class is of the given type; null, with
 * nothing made, when it is not
 */
    public Object loadObject( String className, Class type ) throws Exception
    {
        Class loaded = loadClass(className, true);
        if (!type.isAssignableFrom(loaded))
            return null;
        try {
            return loaded.getDeclaredConstructor().newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            // the constructor failed: pass on what it threw
            Throwable cause = e.getTargetException();
            if (cause instanceof Exception)
                throw (Exception)cause;
            throw (Error)cause;
        }
    }
}
