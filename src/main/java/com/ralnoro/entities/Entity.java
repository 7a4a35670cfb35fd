package com.ralnoro.entities;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A local entity: a {@link BaseEntity} (bean properties and stored attributes) that also
 * describes its attributes through a root attribute group, asks validators before a value is
 * set, keeps customizers per user interface context, and may have a prototype that supplies the
 * attributes it does not have itself.
 * <p>
 * An attribute with a descriptor but no value assigned reads as the descriptor's default.
 */
public class Entity extends BaseEntity implements EntityInterface
{
    private AttributeGroupInterface attributeGroup = new AttributeGroup();
    private Map validators = new HashMap();
    private Map customizers = new LinkedHashMap();
    private Set assigned = new HashSet();
    private RemoteEntityInterface prototype;
    private Map supplementalPropertiesDefaultMap;
    private Map dynamicSupplementalPropertiesDefaultMap;
    private AttributeTypeFactoryInterface attributeTypeFactory;

    public Entity()
    {
        super();
    }

    /**
     * Makes an entity that describes the attributes set on it that have no descriptor yet (its
     * dynamic attributes): each gets a descriptor, with a type made by the factory from the
     * value's class, and the supplemental properties of the default map, overridden by those of
     * the dynamic default map when one is set.
     *
     * @param supplementalPropertiesDefaultMap the supplemental properties, with their default
     *        values, of the descriptors this entity makes; may be null
     * @param attributeTypeFactory the factory of the types of those descriptors
     */
    public Entity(Map supplementalPropertiesDefaultMap, AttributeTypeFactoryInterface attributeTypeFactory)
    {
        this();
        this.supplementalPropertiesDefaultMap = supplementalPropertiesDefaultMap;
        this.attributeTypeFactory = attributeTypeFactory;
    }

    /**
     * Sets the supplemental properties that override the defaults in the descriptors made for
     * dynamic attributes from now on.
     */
    public void setDynamicSupplementalPropertiesDefaultMap(Map dynamicSupplementalPropertiesDefaultMap)
    {
        this.dynamicSupplementalPropertiesDefaultMap = dynamicSupplementalPropertiesDefaultMap;
    }

    /**
     * Adds a descriptor for a dynamic attribute: one set on this entity that is neither a bean
     * property nor described yet. Only an entity made with an attribute type factory does this.
     */
    private void describeDynamicAttribute(String attributeName, Map propertyDescriptors, Object value)
    {
        // The true flag searches nested groups too. An attribute described anywhere in the tree,
        // or backed by a bean property, gets no second descriptor.
        if (attributeTypeFactory == null || attributeName == null || propertyDescriptors.containsKey(attributeName)
            || attributeGroup.getAttributeDescriptor(attributeName, true) != null)
            return;
        // The dynamic map goes in last, so its entries override the default map's for the same
        // key.
        Map defaults = new HashMap();
        if (supplementalPropertiesDefaultMap != null)
            defaults.putAll(supplementalPropertiesDefaultMap);
        if (dynamicSupplementalPropertiesDefaultMap != null)
            defaults.putAll(dynamicSupplementalPropertiesDefaultMap);
        AttributeDescriptor ad = newAttributeDescriptor(attributeName, defaults);
        // The type comes from the first value set. A null value gives a type of Object.
        ad.setType(attributeTypeFactory.createAttributeType(null, java.sql.Types.JAVA_OBJECT,
            value == null ? Object.class.getName() : value.getClass().getName()));
        attributeGroup.addAttributeDescriptor(ad, -1);
    }

    /**
     * Makes the descriptor of a dynamic attribute; subclasses whose attributes carry more than the
     * supplemental properties return their own kind.
     */
    protected AttributeDescriptor newAttributeDescriptor(String attributeName, Map supplementalProperties)
    {
        return new AttributeDescriptor(attributeName, supplementalProperties);
    }

    /**
     * Reads a bean property or a stored attribute; for a name with neither, the descriptor's
     * default, then the prototype's value, then defaultValue.
     */
    protected Object getAttribute(String attributeName, Object defaultValue, Map propertyDescriptors)
    {
        // A stored value, even null, wins over the descriptor default. Only a removed or never-set
        // attribute falls back.
        if (propertyDescriptors.containsKey(attributeName) || ((Map) getDelegate()).containsKey(attributeName))
            return super.getAttribute(attributeName, defaultValue, propertyDescriptors);
        AttributeDescriptorInterface ad = attributeGroup.getAttributeDescriptor(attributeName, true);
        // A described attribute never reaches the prototype, so the prototype supplies values only
        // for names this entity does not describe.
        if (ad != null)
            return ad.getDefault();
        if (prototype != null)
        {
            try
            {
                if (prototype.containsAttributeNamed(attributeName))
                    return prototype.getAttribute(attributeName);
            }
            catch (RemoteException e)
            {
                // This method declares no RemoteException, so a prototype failure surfaces
                // unchecked.
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        return defaultValue;
    }

    /**
     * Asks the attribute's validators, then sets the value and marks it assigned.
     *
     * @throws AttributeSetException if a validator vetoes the value
     */
    protected boolean setAttribute(String attributeName, Map propertyDescriptors, Object[] args)
        throws AttributeSetException
    {
        List listeners;
        // The list is copied under the lock and the listeners are called outside it. A validator
        // may then add or remove validators without breaking the loop or blocking other threads.
        synchronized (validators)
        {
            List registered = (List) validators.get(attributeName);
            listeners = registered == null ? null : new ArrayList(registered);
        }
        if (listeners != null && !listeners.isEmpty())
        {
            // Reading the old value may call the prototype remotely. It happens only when some
            // validator is registered.
            Object oldValue = getAttribute(attributeName, null, propertyDescriptors);
            PropertyChangeEvent event = new PropertyChangeEvent(this, attributeName, oldValue, args[0]);
            // The first veto ends the loop: later validators are not asked, and the value,
            // descriptor and assigned mark stay unchanged.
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
        // The descriptor and the assigned mark follow the store, so a set that throws leaves
        // neither behind.
        boolean property = super.setAttribute(attributeName, propertyDescriptors, args);
        describeDynamicAttribute(attributeName, propertyDescriptors, args[0]);
        synchronized (assigned)
        {
            // Any successful set marks the attribute, even one setting it to its default.
            assigned.add(attributeName);
        }
        return property;
    }

    public boolean containsAttributeNamed(String attributeName)
    {
        if (super.containsAttributeNamed(attributeName)
            || attributeGroup.getAttributeDescriptor(attributeName, true) != null)
            return true;
        try
        {
            return prototype != null && prototype.containsAttributeNamed(attributeName);
        }
        catch (RemoteException e)
        {
            // Unlike reads, a failed prototype check is reported as absent rather than thrown.
            return false;
        }
    }

    /**
     * @return the names of the described attributes, in group order, then the other attributes
     */
    public List getAttributes()
    {
        // Names from the group come first. A stored name already described is not listed twice.
        List names = new ArrayList(Arrays.asList(attributeGroup.getAttributeDescriptorNames(true)));
        String[] others = listAttributeNames();
        for (int i = 0; i < others.length; i++)
            if (!names.contains(others[i]))
                names.add(others[i]);
        return names;
    }

    public synchronized void clear()
    {
        // Descriptors, validators and customizers survive; only values and assigned marks go.
        removeAllAttributes();
        synchronized (assigned)
        {
            assigned.clear();
        }
    }

    /**
     * Clears the attributes as BaseEntity does, and their descriptors and assigned marks: a reset
     * entity (a pooled action before its reuse, maybe a clone, which shares its original's
     * descriptors) describes nothing of the one it stood for.
     */
    public void reset()
    {
        super.reset();
        // The group is replaced rather than emptied, because a clone shares this group object and
        // emptying it would strip the original's descriptors.
        attributeGroup = new AttributeGroup();
        synchronized (assigned)
        {
            assigned.clear();
        }
    }

    public void clearAttribute(String attributeName)
    {
        // Afterwards reads return the descriptor default, or the prototype's value, again.
        removeAttribute(attributeName);
        synchronized (assigned)
        {
            assigned.remove(attributeName);
        }
    }

    public boolean isAttributeAssigned(String attributeName)
    {
        synchronized (assigned)
        {
            return assigned.contains(attributeName);
        }
    }

    /**
     * @return true if every attribute whose descriptor says it is required has a value that is
     *         not null, assigned or by default
     */
    public boolean isAllRequiredAttributesAssigned()
    {
        AttributeDescriptorInterface[] adi = getAttributeDescriptors();
        for (int i = 0; i < adi.length; i++)
            if (adi[i].isRequired() && getAttribute(adi[i].getName(), null) == null)
                return false;
        return true;
    }

    /**
     * Copies the attributes as BaseEntity does; the copy has its own validator lists, customizers
     * and assigned marks, and shares the descriptors and the prototype.
     */
    public Object clone() throws CloneNotSupportedException
    {
        Entity clone = (Entity) super.clone();
        clone.validators = new HashMap();
        // getAttributeValidators returns fresh lists, so adding or removing on the clone leaves
        // this entity's lists alone. The listener objects themselves are shared.
        for (Iterator i = getAttributeValidators().entrySet().iterator(); i.hasNext();)
        {
            Map.Entry entry = (Map.Entry) i.next();
            clone.validators.put(entry.getKey(), entry.getValue());
        }
        synchronized (customizers)
        {
            clone.customizers = new LinkedHashMap(customizers);
        }
        synchronized (assigned)
        {
            clone.assigned = new HashSet(assigned);
        }
        return clone;
    }

    // ---------------------------------------------------------------- descriptors

    /**
     * @return the descriptors of the root group and its nested groups, or the prototype's when
     *         this entity has none
     */
    public AttributeDescriptorInterface[] getAttributeDescriptors()
    {
        // Any descriptor of its own, nested or not, hides all of the prototype's descriptors.
        if (attributeGroup.count(true) > 0 || prototype == null)
            return attributeGroup.getAttributeDescriptors(true);
        try
        {
            return prototype.getAttributeDescriptors();
        }
        catch (RemoteException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * @throws NoSuchElementException if neither this entity nor its prototype describes the
     *         attribute
     */
    public AttributeDescriptorInterface getAttributeDescriptor(String attributeName)
    {
        AttributeDescriptorInterface ad = attributeGroup.getAttributeDescriptor(attributeName, true);
        if (ad == null && prototype != null)
        {
            try
            {
                ad = prototype.getAttributeDescriptor(attributeName);
            }
            catch (RemoteException e)
            {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        if (ad == null)
            throw new NoSuchElementException(attributeName);
        return ad;
    }

    /**
     * @return the root group of the descriptors; descriptors and groups added to it describe
     *         this entity's attributes
     */
    public AttributeGroupInterface getAttributeGroup()
    {
        return attributeGroup;
    }

    public AttributeTypeInterface getAttributeType(String attributeName)
    {
        return getAttributeDescriptor(attributeName).getType();
    }

    /**
     * @return the descriptors having, for each key of the map, a supplemental property of that
     *         name equal to the map's value
     */
    public AttributeDescriptorInterface[] getBooleanSpecifiedAttributeDescriptors(Map map)
    {
        AttributeDescriptorInterface[] adi = getAttributeDescriptors();
        List matching = new ArrayList();
        for (int i = 0; i < adi.length; i++)
        {
            boolean matches = true;
            // An empty map leaves matches true, so every descriptor is returned.
            for (Iterator e = map.entrySet().iterator(); matches && e.hasNext();)
            {
                Map.Entry entry = (Map.Entry) e.next();
                try
                {
                    Object property = adi[i].getSupplementalProperty((String) entry.getKey());
                    // A null property matches only a null value in the map. A property name the
                    // descriptor does not know excludes it.
                    matches = property == null ? entry.getValue() == null : property.equals(entry.getValue());
                }
                catch (IllegalArgumentException notKnown)
                {
                    matches = false;
                }
            }
            if (matches)
                matching.add(adi[i]);
        }
        return (AttributeDescriptorInterface[]) matching.toArray(new AttributeDescriptorInterface[matching.size()]);
    }

    // ---------------------------------------------------------------- validators

    public Map getAttributeValidators()
    {
        Map copy = new HashMap();
        synchronized (validators)
        {
            for (Iterator i = validators.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry entry = (Map.Entry) i.next();
                copy.put(entry.getKey(), new ArrayList((List) entry.getValue()));
            }
        }
        return copy;
    }

    public void addAttributeValidator(String attributeName, VetoableChangeListener listener)
    {
        synchronized (validators)
        {
            List list = (List) validators.get(attributeName);
            if (list == null)
            {
                list = new ArrayList();
                validators.put(attributeName, list);
            }
            // Adding the same listener twice registers it once, so it is asked once per set.
            if (!list.contains(listener))
                list.add(listener);
        }
    }

    public void removeAttributeValidator(String attributeName, VetoableChangeListener listener)
    {
        synchronized (validators)
        {
            List list = (List) validators.get(attributeName);
            if (list != null)
            {
                list.remove(listener);
                // Dropping the empty list lets setAttribute skip the old-value read for that
                // attribute.
                if (list.isEmpty())
                    validators.remove(attributeName);
            }
        }
    }

    // ---------------------------------------------------------------- customizers and prototype

    public String getCustomizer(String context)
    {
        synchronized (customizers)
        {
            return (String) customizers.get(context);
        }
    }

    public void setCustomizer(String context, String customizer)
    {
        synchronized (customizers)
        {
            customizers.put(context, customizer);
        }
    }

    public List getCustomizerContexts()
    {
        synchronized (customizers)
        {
            return new ArrayList(customizers.keySet());
        }
    }

    public RemoteEntityInterface getPrototype()
    {
        return prototype;
    }

    public void setPrototype(RemoteEntityInterface prototype)
    {
        this.prototype = prototype;
    }
}
