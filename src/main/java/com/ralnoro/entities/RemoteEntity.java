package com.ralnoro.entities;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * An entity exported for remote use. It keeps attribute values by name, a root group of the
 * descriptors of its attributes, validators that may veto new values, customizers per user
 * interface context, and an optional prototype that supplies the values and descriptors it does
 * not have itself.
 * <p>
 * An attribute that has a descriptor but no value assigned reads as the descriptor's default.
 */
public class RemoteEntity extends UnicastRemoteObject implements EntityInterface
{
    private static final long serialVersionUID = 1L;

    /**
     * Returned by lookups, in place of a value, for a name that is not there; compared by
     * identity.
     */
    public static final Object NO_SUCH_OBJECT = new Marker("NO_SUCH_OBJECT");

    /**
     * Stands for a stored null, so that a map can tell a null value from a missing one.
     */
    private static final Object NULL_VALUE = new Marker("NULL_VALUE");

    /**
     * Insertion order is kept, and getAttributes lists names without descriptors in this order.
     * Every value goes in through map() and comes out through unmap().
     */
    private final Map values = new LinkedHashMap();
    /**
     * Attribute name to a List of listeners; removeAttributeValidator drops a list once it is
     * empty.
     */
    private final Map validators = new HashMap();
    /**
     * Keeps contexts in the order first set, which getCustomizerContexts returns.
     */
    private final Map customizers = new LinkedHashMap();
    private final AttributeGroupInterface attributeGroup = new AttributeGroup();
    private RemoteEntityInterface prototype;
    private String entityKey;

    /**
     * Exports the entity on an anonymous port.
     */
    public RemoteEntity() throws RemoteException
    {
        super();
    }

    /**
     * Exports the entity on the given port with the given socket factories.
     */
    public RemoteEntity(int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf) throws RemoteException
    {
        super(port, csf, ssf);
    }

    /**
     * @return the form a value is stored in: null becomes a marker, other values stay as they are
     */
    public static Object map(Object value)
    {
        // Storing null as a marker lets containsKey tell an assigned null from an attribute never
        // set.
        return value == null ? NULL_VALUE : value;
    }

    /**
     * @return the value a stored form stands for: the reverse of {@link #map(Object)}
     */
    public static Object unmap(Object stored)
    {
        return stored == NULL_VALUE ? null : stored;
    }

    // ---------------------------------------------------------------- attribute values

    public Object getAttribute(String attributeName) throws RemoteException, NoSuchElementException
    {
        Object value = lookup(attributeName);
        // Only a name found nowhere throws; an assigned or default null returns null.
        if (value == NO_SUCH_OBJECT)
            throw new NoSuchElementException(attributeName);
        return value;
    }

    public Object getAttribute(String attributeName, Object defaultValue) throws RemoteException
    {
        Object value = lookup(attributeName);
        // defaultValue replaces only a name found nowhere; an assigned null or a null default is
        // returned as null.
        return value == NO_SUCH_OBJECT ? defaultValue : value;
    }

    private Object lookup(String attributeName) throws RemoteException
    {
        synchronized (this)
        {
            // Order: assigned value, then this entity's descriptor default, then the prototype. A
            // local descriptor hides the prototype's value, even when its default is null.
            if (values.containsKey(attributeName))
                return unmap(values.get(attributeName));
            AttributeDescriptorInterface ad = attributeGroup.getAttributeDescriptor(attributeName, true);
            if (ad != null)
                return ad.getDefault();
        }
        // Prototype calls run outside the synchronized block, so no remote call is made while this
        // entity's monitor is held.
        if (prototype != null && prototype.containsAttributeNamed(attributeName))
            return prototype.getAttribute(attributeName);
        return NO_SUCH_OBJECT;
    }

    public String getStringAttribute(String attributeName, String defaultValue) throws RemoteException
    {
        Object value = getAttribute(attributeName, defaultValue);
        // A null from any source, an assigned null included, gives defaultValue.
        return value == null ? defaultValue : value.toString();
    }

    public Map getAttributes(Map query) throws RemoteException
    {
        // Keys are copied first so the puts below do not run while iterating the map's own key
        // set. Names found nowhere keep the value the caller put in.
        for (Iterator i = new ArrayList(query.keySet()).iterator(); i.hasNext();)
        {
            String name = (String) i.next();
            Object value = lookup(name);
            if (value != NO_SUCH_OBJECT)
                query.put(name, value);
        }
        // The caller's map is filled in place and returned, not copied.
        return query;
    }

    /**
     * Asks the attribute's validators, then stores the value.
     *
     * @throws AttributeSetException if a validator vetoes the value
     */
    public void setAttribute(String attributeName, Object value) throws RemoteException, AttributeSetException
    {
        List listeners;
        Object oldValue;
        synchronized (this)
        {
            // Listeners are copied and the old value read under the lock; the validators are then
            // called without it, so one can call back into this entity.
            List registered = (List) validators.get(attributeName);
            listeners = registered == null ? null : new ArrayList(registered);
            // Only an assigned value counts as old; a descriptor default or prototype value shows
            // as null.
            oldValue = values.containsKey(attributeName) ? unmap(values.get(attributeName)) : null;
        }
        if (listeners != null && !listeners.isEmpty())
        {
            // One event goes to every validator in registration order; the first veto stops the
            // rest and nothing is stored.
            PropertyChangeEvent event = new PropertyChangeEvent(this, attributeName, oldValue, value);
            for (int i = 0; i < listeners.size(); i++)
            {
                try
                {
                    ((VetoableChangeListener) listeners.get(i)).vetoableChange(event);
                }
                catch (PropertyVetoException pve)
                {
                    throw new AttributeSetException(pve.getMessage(), pve);
                }
            }
        }
        synchronized (this)
        {
            // A null is stored as NULL_VALUE, so the name then counts as assigned.
            values.put(attributeName, map(value));
        }
    }

    public void setAttributes(Map update) throws RemoteException, AttributeSetException
    {
        // Entries are set one by one; a veto stops the loop with the earlier entries already
        // stored.
        for (Iterator i = update.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry entry = (Map.Entry) i.next();
            setAttribute((String) entry.getKey(), entry.getValue());
        }
    }

    public boolean containsAttributeNamed(String attributeName) throws RemoteException
    {
        synchronized (this)
        {
            // A descriptor alone is enough, matching lookup, which reads such a name as its
            // default.
            if (values.containsKey(attributeName) || attributeGroup.getAttributeDescriptor(attributeName, true) != null)
                return true;
        }
        return prototype != null && prototype.containsAttributeNamed(attributeName);
    }

    public String[] listAttributeNames() throws RemoteException
    {
        List names = getAttributes();
        return (String[]) names.toArray(new String[names.size()]);
    }

    /**
     * @return the names of the attributes: those with a descriptor, in the order added, then the
     *         others with a value, then those only the prototype has
     */
    public List getAttributes() throws RemoteException
    {
        List names;
        synchronized (this)
        {
            // Descriptor names first, then assigned names not yet listed; duplicates are skipped
            // by a linear contains.
            names = new ArrayList(Arrays.asList(attributeGroup.getAttributeDescriptorNames(true)));
            for (Iterator i = values.keySet().iterator(); i.hasNext();)
            {
                Object name = i.next();
                if (!names.contains(name))
                    names.add(name);
            }
        }
        if (prototype != null)
        {
            String[] inherited = prototype.listAttributeNames();
            // A null array from the prototype is treated as empty.
            for (int i = 0; inherited != null && i < inherited.length; i++)
                if (!names.contains(inherited[i]))
                    names.add(inherited[i]);
        }
        return names;
    }

    public synchronized void removeAttribute(String attributeName) throws RemoteException
    {
        // The validators go too, but any descriptor stays, so the name still reads as its default.
        values.remove(attributeName);
        validators.remove(attributeName);
    }

    /**
     * Removes every value; the descriptors stay, so those attributes read as their defaults.
     */
    public synchronized void removeAllAttributes() throws RemoteException
    {
        // Validators stay registered.
        values.clear();
    }

    public synchronized void clear() throws RemoteException
    {
        values.clear();
    }

    public synchronized void clearAttribute(String attributeName) throws RemoteException
    {
        // Unlike removeAttribute, the validators stay.
        values.remove(attributeName);
    }

    public synchronized boolean isAttributeAssigned(String attributeName) throws RemoteException
    {
        // A descriptor default or prototype value does not count as assigned.
        return values.containsKey(attributeName);
    }

    /**
     * @return true if every attribute whose descriptor says it is required has a value that is
     *         not null, assigned or by default
     */
    public boolean isAllRequiredAttributesAssigned() throws RemoteException
    {
        AttributeDescriptorInterface[] adi = getAttributeDescriptors();
        for (int i = 0; i < adi.length; i++)
            if (adi[i].isRequired() && getAttribute(adi[i].getName(), null) == null)
                return false;
        return true;
    }

    // ---------------------------------------------------------------- descriptors

    public AttributeDescriptorInterface[] getAttributeDescriptors() throws RemoteException
    {
        synchronized (this)
        {
            // Own descriptors win outright: once this entity has any, the prototype's are not
            // merged in.
            if (attributeGroup.count(true) > 0 || prototype == null)
                return attributeGroup.getAttributeDescriptors(true);
        }
        return prototype.getAttributeDescriptors();
    }

    /**
     * @throws NoSuchElementException if neither this entity nor its prototype describes the
     *         attribute
     */
    public AttributeDescriptorInterface getAttributeDescriptor(String attributeName) throws RemoteException
    {
        AttributeDescriptorInterface ad;
        synchronized (this)
        {
            ad = attributeGroup.getAttributeDescriptor(attributeName, true);
        }
        if (ad == null && prototype != null)
            ad = prototype.getAttributeDescriptor(attributeName);
        if (ad == null)
            throw new NoSuchElementException(attributeName);
        return ad;
    }

    /**
     * @return the root group of the descriptors; descriptors and groups added to it describe
     *         this entity's attributes
     */
    public synchronized AttributeGroupInterface getAttributeGroup() throws RemoteException
    {
        return attributeGroup;
    }

    public AttributeTypeInterface getAttributeType(String attributeName) throws RemoteException
    {
        return getAttributeDescriptor(attributeName).getType();
    }

    /**
     * @return the descriptors having, for each key of the map, a supplemental property of that
     *         name equal to the map's value
     */
    public AttributeDescriptorInterface[] getBooleanSpecifiedAttributeDescriptors(Map map) throws RemoteException, NoSuchMethodException
    {
        AttributeDescriptorInterface[] adi = getAttributeDescriptors();
        List matching = new ArrayList();
        for (int i = 0; i < adi.length; i++)
        {
            boolean matches = true;
            // An empty map matches every descriptor.
            for (Iterator e = map.entrySet().iterator(); matches && e.hasNext();)
            {
                Map.Entry entry = (Map.Entry) e.next();
                try
                {
                    Object property = adi[i].getSupplementalProperty((String) entry.getKey());
                    // A null property matches only a null map value; otherwise equals decides, so
                    // Boolean.TRUE does not match the string "true".
                    matches = property == null ? entry.getValue() == null : property.equals(entry.getValue());
                }
                catch (IllegalArgumentException notKnown)
                {
                    // A property the descriptor does not know excludes it instead of failing the
                    // whole call.
                    matches = false;
                }
            }
            if (matches)
                matching.add(adi[i]);
        }
        return (AttributeDescriptorInterface[]) matching.toArray(new AttributeDescriptorInterface[matching.size()]);
    }

    // ---------------------------------------------------------------- validators

    public synchronized Map getAttributeValidators() throws RemoteException
    {
        Map copy = new HashMap();
        for (Iterator i = validators.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry entry = (Map.Entry) i.next();
            // Each list is copied, so changing the result does not change the registered
            // validators.
            copy.put(entry.getKey(), new ArrayList((List) entry.getValue()));
        }
        return copy;
    }

    public synchronized void addAttributeValidator(String attributeName, VetoableChangeListener listener)
        throws RemoteException
    {
        List list = (List) validators.get(attributeName);
        if (list == null)
        {
            list = new ArrayList();
            validators.put(attributeName, list);
        }
        // Adding a listener already registered for the name, by equals, has no effect.
        if (!list.contains(listener))
            list.add(listener);
    }

    public synchronized void removeAttributeValidator(String attributeName, VetoableChangeListener listener)
        throws RemoteException
    {
        List list = (List) validators.get(attributeName);
        if (list != null)
        {
            list.remove(listener);
            if (list.isEmpty())
                validators.remove(attributeName);
        }
    }

    // ---------------------------------------------------------------- customizers and prototype

    public synchronized String getCustomizer(String context) throws RemoteException
    {
        return (String) customizers.get(context);
    }

    public synchronized void setCustomizer(String context, String customizer) throws RemoteException
    {
        // A null customizer keeps the context in getCustomizerContexts, mapped to null.
        customizers.put(context, customizer);
    }

    public synchronized List getCustomizerContexts() throws RemoteException
    {
        return new ArrayList(customizers.keySet());
    }

    public RemoteEntityInterface getPrototype() throws RemoteException
    {
        return prototype;
    }

    public void setPrototype(RemoteEntityInterface prototype) throws RemoteException
    {
        this.prototype = prototype;
    }

    // ---------------------------------------------------------------- key

    /**
     * @return the key; a new GUID is made on first request
     */
    public synchronized String getEntityKey() throws RemoteException
    {
        // Made on first request and then kept; setting null makes the next request make a new one.
        if (entityKey == null)
            entityKey = GUID.newGUID();
        return entityKey;
    }

    public synchronized void setEntityKey(String key) throws RemoteException
    {
        entityKey = key;
    }

    public boolean sameEntity(EntityKeyInterface entity) throws RemoteException
    {
        // Either side may make its key here, by calling getEntityKey; a null entity never matches.
        return entity != null && getEntityKey().equals(entity.getEntityKey());
    }

    /**
     * A named marker object: equal only to itself, and the same object again after
     * deserialization in this virtual machine.
     */
    private static final class Marker implements Serializable
    {
        private static final long serialVersionUID = 1L;
        private final String name;

        Marker(String name)
        {
            this.name = name;
        }

        private Object readResolve()
        {
            // Hands back the shared instance so identity checks hold after deserialization; any
            // name but NULL_VALUE resolves to NO_SUCH_OBJECT.
            return "NULL_VALUE".equals(name) ? NULL_VALUE : NO_SUCH_OBJECT;
        }

        public String toString()
        {
            return name;
        }
    }
}
