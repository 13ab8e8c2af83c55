package com.ibm.mqe.administration;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.event.MQeAdminEventDispatch;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The part admin messages share whose resource is a definition kept in the
 * queue manager's registry: the definition holds the characteristics, under
 * their own names, and the resource name under Admin_Name.
 */
abstract class MQeDefinitionAdminMsg extends MQeAdminMsg
{
    public static short[] version = { 2, 0, 0, 10 };

    protected MQeDefinitionAdminMsg() throws Exception
    {
        super();
    }

    /**
     * The admin event posted after each action, as {action, event type} pairs.
     */
    protected abstract int[][] events();

    /**
     * The name list add and remove alias act on; null when there is none.
     */
    protected abstract String getAliasField();

    /**
     * @exception MQeException 6 when there is no such definition
     */
    protected MQe getResource() throws Exception
    {
        MQeFields definition = getRegistry().readFields(getRegistryType(), getRegistryKey());
        if (definition == null)
            throw new MQeException(6, getRegistryType() + " " + getRegistryKey() + " does not exist");
        return definition;
    }

    protected void releaseResource() throws Exception
    {
    }

    /**
     * The definition made from the characteristics given.
     * @exception MQeException 105 when it exists already
     */
    protected void performCreate() throws Exception
    {
        if (!checkName(getName()))
            throw new MQeException(104, "Invalid name: " + getName());
        if (getRegistry().readFields(getRegistryType(), getRegistryKey()) != null)
            throw new MQeException(105, getRegistryType() + " " + getRegistryKey() + " already exists");
        MQeFields definition = new MQeFields();
        MQeFields input = getInputFields();
        for (Enumeration e = characteristics().fields(); e.hasMoreElements();) {
            String field = (String) e.nextElement();
            if (input.contains(field) && settable(field))
                copyField(definition, input, field);
        }
        definition.putAscii(Admin_Name, getName());
        manageResource = definition;
    }

    protected void performDelete() throws Exception
    {
    }

    /**
     * The characteristics of the managed resource, as fields.
     */
    protected MQeFields current() throws Exception
    {
        MQeFields current = ((MQeFields) manageResource).deepCopy();
        current.putAscii(Admin_Class, manageResourceType);
        return withDefaults(current);
    }

    /**
     * Adds the characteristics' defaults for the fields current lacks.
     */
    protected MQeFields withDefaults(MQeFields current) throws Exception
    {
        MQeFields defaults = characteristics();
        for (Enumeration e = defaults.fields(); e.hasMoreElements();) {
            String field = (String) e.nextElement();
            if (!current.contains(field))
                copyField(current, defaults, field);
        }
        return current;
    }

    /**
     * Sets one characteristic of the managed resource from the fields.
     */
    protected void change(String field, MQeFields from) throws Exception
    {
        copyField((MQeFields) manageResource, from, field);
    }

    protected boolean settable(String field)
    {
        return !field.equals(Admin_Name) && !field.equals(Admin_Class);
    }

    protected void performGetCharacteristic(String field) throws Exception
    {
        if (field.indexOf(':') >= 0)
            return;
        try {
            MQeFields current = current();
            if (!characteristics().contains(field) || !current.contains(field))
                throw new MQeException(402, "invalid field: " + field);
            copyField(parms, current, field);
        } catch (Exception e) {
            setFieldInError(field, e);
        }
    }

    protected void performSetCharacteristic(String field) throws Exception
    {
        if (field.indexOf(':') >= 0 || !settable(field))
            return;
        try {
            if (!characteristics().contains(field))
                throw new MQeException(402, "invalid field: " + field);
            change(field, parms);
        } catch (Exception e) {
            setFieldInError(field, e);
        }
    }

    /**
     * Adds or removes the names listed in the alias field; a name that cannot
     * be added or removed is reported in that field's errors.
     */
    protected void performAlias(boolean add) throws Exception
    {
        String field = getAliasField();
        if (field == null)
            throw new MQeException(401, "aliases not supported");
        String[] requested = getInputFields().getAsciiArray(field);
        MQeFields current = current();
        Vector names = new Vector();
        if (current.contains(field)) {
            String[] existing = current.getAsciiArray(field);
            for (int i = 0; i < existing.length; i++)
                names.addElement(existing[i]);
        }
        for (int i = 0; i < requested.length; i++) {
            if (add && (names.contains(requested[i]) || !checkName(requested[i])))
                setFieldInError(field, i, new MQeException(105, requested[i] + " already exists"));
            else if (add)
                names.addElement(requested[i]);
            else if (!names.removeElement(requested[i]))
                setFieldInError(field, i, new MQeException(6, requested[i] + " not found"));
        }
        String[] result = new String[names.size()];
        names.copyInto(result);
        MQeFields fields = new MQeFields();
        fields.putAsciiArray(field, result);
        change(field, fields);
    }

    /**
     * The definition to keep in the registry.
     */
    protected MQeFields definition() throws Exception
    {
        return (MQeFields) manageResource;
    }

    protected void performRegistrySave() throws Exception
    {
        getRegistry().update(getRegistryType(), getRegistryKey(), definition(), true);
    }

    protected MQe performRegistryLoad() throws Exception
    {
        return getRegistry().readFields(getRegistryType(), getRegistryKey());
    }

    protected void postEvent() throws Exception
    {
        MQeFields data = new MQeFields();
        data.putAscii(Admin_Name, getName());
        int[][] events = events();
        for (int i = 0; i < events.length; i++) {
            if (getAction() == events[i][0])
                MQeAdminEventDispatch.FireEvent(getAdministeredQueueManager(), events[i][1], data);
        }
    }

    /**
     * Copies one field; of an array, its elements too.
     */
    static void copyField(MQeFields to, MQeFields from, String field) throws Exception
    {
        to.copy(from, true, field);
        if (from.dataType(field) == '\u00ca') {
            int count = from.getArrayLength(field);
            for (int i = 0; i < count; i++)
                to.copy(from, true, field + ":" + i);
        }
    }
}
