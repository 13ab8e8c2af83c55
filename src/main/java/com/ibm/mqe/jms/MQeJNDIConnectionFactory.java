/*
 * Lets a connection factory be stored in a JNDI directory as a Reference of string entries and
 * rebuilt from one. getReference names the runtime class and MQeJNDIConnectionFactoryFactory as
 * the object factory. It fills the reference through getReferences and then the
 * getSubclassReferences hook. When the object factory rebuilds an instance, setReferences reads
 * the same keys back, followed by the setSubclassReferences hook. Default values are left out of
 * the reference: the simple authenticator, a DUPS_OK count of 10 and a shutdown delay of 500. Both
 * sides must therefore agree on the keys and on those defaults.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQeTrace;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;

public class MQeJNDIConnectionFactory
       extends MQeConnectionFactory
       implements Serializable, Referenceable
{
    public static short[] version = {2 , 0 , 1 , 4 };

    static final long serialVersionUID = 1L;

    //reference address types
    static final String INI_FILENAME_STR = "IFN";
    static final String INI_FILEURL_STR = "IFU";
    static final String CLIENT_ID_STR = "CID";
    static final String DESCRIPTION_STR = "DESC";
    static final String DUPSOK_STR = "DUPS";
    static final String SHUTDOWN_STR = "SHUT";
    static final String AUTH_CLASS_STR = "AUTH";
    /**
     * VERBOSE_STR and JMSX_STR mark flags: only their presence matters, and their content is
     * written as an empty string and never read.
     */
    static final String VERBOSE_STR = "VERB";
    static final String JMSX_STR = "JMSX";


    //
    // Constructors
    //

    public MQeJNDIConnectionFactory()
    {
        super();
    }

    public MQeJNDIConnectionFactory(String fileName)
    {
        super(fileName);
    }

    public MQeJNDIConnectionFactory(URL fileURL)
    {
        super(fileURL);
    }
    
    /**
     * This only delegates, but being final it fixes the no-argument path for every subclass; the
     * two-argument form below can still be overridden.
     */
    public final Connection createConnection() throws JMSException
    {
      return super.createConnection();
    }

    public Connection createConnection(String userName, String password) throws JMSException
    {
        return super.createConnection(userName, password);
    }

    //
    // ObjectFactory support
    //

    public Reference getReference()
    {
        MQeTrace.trace(this, (short)-8321, 65540L);

        // Create the Reference to our ObjectFactory
        //
        // Each ConnectionFactory has its own corresponding ObjectFactory.
        //
        Reference ref = new Reference(this.getClass().getName(),
            MQeJNDIConnectionFactoryFactory.class.getName(), null);

        // Base entries go in before the subclass hook adds its own. Reference.get returns the
        // first address of a type, so a subclass entry that reuses a base key would be shadowed on
        // reading.
        getReferences(ref);

        getSubclassReferences(ref);

        MQeTrace.trace(this, (short)-8322, 65544L);

        return ref;
    }

    public void getReferences(Reference ref)
    {
        MQeTrace.trace(this, (short)-8323, 65540L);

        // Only store the authenticator class if it is not the default MQeJMSSimpleAuthenticator
        if (!getAuthenticatorClass().equalsIgnoreCase("com.ibm.mqe.jms.MQeJMSSimpleAuthenticator"))
            ref.add(new StringRefAddr(AUTH_CLASS_STR, getAuthenticatorClass()));

        if (getClientID() != null)
            ref.add(new StringRefAddr(CLIENT_ID_STR, getClientID()));

        if (getDescription() != null)
            ref.add(new StringRefAddr(DESCRIPTION_STR, getDescription()));

        // Only store DUPS_OK value if it is not the default of 10
        if (getDUPSOKCount() != 10)
            ref.add(new StringRefAddr(DUPSOK_STR, Integer.toString(getDUPSOKCount())));

        if (iniFileName != null)
            ref.add(new StringRefAddr(INI_FILENAME_STR, iniFileName));

        // The URL is stored in its external form so that setReferences can rebuild it with new URL
        // on the reading side.
        if (getIniFileURL() != null)
            ref.add(new StringRefAddr(INI_FILEURL_STR, getIniFileURL().toExternalForm()));

        // Only store shutdown delay if it is not the default of 500
        if (getShutdownDelay() != 500)
            ref.add(new StringRefAddr(SHUTDOWN_STR, Integer.toString(getShutdownDelay())));

        if (getVerboseStartup() == true)
            ref.add(new StringRefAddr(VERBOSE_STR, new String()));

        // Store JMSX option
        if (getJMSXEnabled() == true)
            ref.add(new StringRefAddr(JMSX_STR, new String()));

        MQeTrace.trace(this, (short)-8324, 65544L);
    }

    // override
    void getSubclassReferences(Reference ref)
    {
    }

    /**
     * Rebuilds this factory's settings from the entries written by getReferences. Client ID,
     * description and ini file name are set to null when their entry is absent. Authenticator
     * class, DUPS_OK count, ini URL, shutdown delay, verbose and JMSX are changed only when their
     * entry is present, so on a freshly constructed instance they keep their constructor defaults.
     */
    public void setReferences(Reference ref)
    {
        MQeTrace.trace(this, (short)-8325, 65540L);

        // Get the authenticator class from the Reference
        RefAddr addr = ref.get(AUTH_CLASS_STR);
        if (addr != null)
        {
            // The cast holds for references built by getReferences, which stores only
            // StringRefAddr entries with String content.
            setAuthenticatorClass((String)addr.getContent());
        }

        addr = ref.get(CLIENT_ID_STR);
        setClientID(addr != null ? (String)addr.getContent() : null);

        addr = ref.get(DESCRIPTION_STR);
        setDescription(addr != null ? (String)addr.getContent() : null);

        addr = ref.get(DUPSOK_STR);
        if (addr != null)
        {
            try
            {
                // setDUPSOKCount can reject the value with a JMSException; it is traced and the
                // current count is kept.
                setDUPSOKCount(Integer.parseInt((String)addr.getContent()));
            }
            catch (JMSException jmse)
            {
                MQeTrace.trace(this, (short)-8326, 65538L, jmse);
            }
        }

        addr = ref.get(INI_FILENAME_STR);
        iniFileName = addr != null ? (String)addr.getContent() : null;

        addr = ref.get(INI_FILEURL_STR);
        if (addr != null)
        {
            try
            {
                // The text is parsed back from toExternalForm; for example "file:/conf/qm.ini"
                // parses, while a bare "qm.ini" has no scheme and lands in the catch.
                setIniFileURL(new URL((String)addr.getContent()));
            }
            catch (MalformedURLException murle)
            {
                MQeTrace.trace(this, (short)-8327, 65538L, murle);
                // A malformed stored URL clears any URL already set instead of keeping it.
                setIniFileURL(null);
            }
        }

        addr = ref.get(SHUTDOWN_STR);
        if (addr != null)
        {
            try
            {
                // Non-numeric text such as "abc" is traced and the current shutdown delay stays
                // unchanged.
                setShutdownDelay(Integer.parseInt((String)addr.getContent()));
            }
            catch (NumberFormatException nfe)
            {
                MQeTrace.trace(this, (short)-8328, 65538L, nfe);
            }
        }

        addr = ref.get(VERBOSE_STR);
        if (addr != null)
        {
            setVerboseStartup(true);
        }

        addr = ref.get(JMSX_STR);
        if (addr != null)
        {
            setJMSXEnabled(true);
        }

        // call subclass method to set extra references
        setSubclassReferences(ref);

        MQeTrace.trace(this, (short)-8329, 65544L);
    }

    // override
    void setSubclassReferences(Reference ref)
    {
    }

}
