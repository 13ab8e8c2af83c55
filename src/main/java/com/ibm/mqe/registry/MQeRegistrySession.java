package com.ibm.mqe.registry;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;

/**
 * The storage behind an MQeRegistry. Entries are fields stored by type and
 * name. read_sp gives null and update_sp false for an entry that does not exist.
 */
public interface MQeRegistrySession
{
    public void open_sp(MQeRegistry registry) throws MQeException;

    public void close_sp();

    public void createEntry_sp(String type, String name, MQeFields fields) throws Exception;

    public void deleteEntry_sp(String type, String name) throws Exception;

    public MQeFields read_sp(String type, String name) throws Exception;

    public boolean update_sp(String type, String name, MQeFields fields) throws Exception;

    public String[] list_sp(String type) throws Exception;

    /**
     * @return the entries of the type, each under its name
     */
    public MQeFields search_sp(String type) throws Exception;

    public void rename_sp(String type, String fromName, String toName) throws Exception;

    public void cleanUp_sp(String type) throws MQeException;

    public boolean hasPIN_sp();

    public boolean isSecure_sp();

    public void resetPIN_sp(String currentPIN, String newPIN) throws MQeException;

    public byte[] crtKeyDec_sp(byte[] data) throws MQeException;

    public byte[] crtKeySign_sp(byte[] data) throws MQeException;
}
