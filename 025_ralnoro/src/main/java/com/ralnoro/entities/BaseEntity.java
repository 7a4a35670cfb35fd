package com.ralnoro.entities;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.rmi.RemoteException;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

/**
 * An base class which implements <code>BaseEntityInterface</code>.
 * <p>
 * A base-entity contains zero or more attributes.
 * Attributes backed by bean properties are read and written through their accessors;
 * all other attribute values are stored in a HashMap.
 * <p>
 * This implementation performs no consistency checking.
 * <p>
 */
public class BaseEntity implements BaseEntityInterface, EntityKeyInterface,Cloneable
{
    /**
     * storage for EntityKeyInterface.getEntityKey and EntityKeyInterface.setEntityKey.
     */
    private String guid;

    private HashMap delegate;

	private TreeMap attributes;

    /**
     * Reused argument buffer for the reflective setter call; it is only safe under the
     * synchronized setAttribute.
     */
    private Object[] _objectArray = new Object[1];

    /**
     * Creates a new <code>BaseEntity</code> with no attributes.
     */
    public BaseEntity()
    {
        initialize();
    }

    /**
     * Also reached after deserialisation paths that skip the constructor only if called again;
     * here it runs once from the constructor.
     */
    private void initialize()
    {
        if(delegate == null)
        {
            delegate = new HashMap(1);
        }
    }

    /**
     * Per-class cache of bean properties shared by all entities; it is a synchronized map, though
     * concurrent first lookups may both compute and store.
     */
    static Map propertyDescriptors = Collections.synchronizedMap(new HashMap());
    static final Object[] empty = new Object[0];

    /**
     * the default implementation for EntityKeyInterface.getEntityKey which obtains a
     * globally unique identifier.
     * @return the entity's key.
     */
    public synchronized String getEntityKey()
    {
        // The key is assigned lazily, so an entity that is never asked keeps no identifier, and a
        // clone made before the first call gets its own.
        if (guid == null)
        {
            setEntityKey(GUID.newGUID());
        }
        return guid;
    }

    /**
     * the default implementation for EntityKeyInterface.setEntityKey which set the globally unique identifier for the entity.
     * @param guid an entity's key.
     */
    public void setEntityKey(String guid)
    {
        this.guid = guid;
    }

    /**
 * when EntityKeyInterface.sameEntity is called, it compares the guid values of this entity and the 'entity' to see if they match.
 * @param entity the entity to compare with.
 * @return true if the entity is the same as this one, else false.
 */
    public boolean sameEntity(EntityKeyInterface entity)
    {
      try
      {
          if (entity != null)
          {
             return (getEntityKey().equals(entity.getEntityKey()));
         }
       return false;
      }
      catch (RemoteException re)
      {
          return false;
      }
    }

    public synchronized void removeAttribute(String attributeName)
    {
        delegate.remove(attributeName);
        getAttributesMap().remove(attributeName);
    }

    public synchronized void removeAllAttributes()
    {
        // Only stored values are cleared; bean properties and the separate attributes map stay.
        delegate.clear();
    }

    /**
     * Resets the entity, clearing its stored attributes.
     */
    public void reset()
    {
    	if (delegate != null)
    		delegate.clear();
    	if (attributes != null)
    		attributes.clear();
    	// Drops the reference kept in the argument buffer so it can be collected.
    	_objectArray[0] = null;
    }

    public Object getAttribute(String attributeName)  throws NoSuchElementException
    {
        Object val = getAttribute(attributeName,
                                  RemoteEntity.NO_SUCH_OBJECT,
                                  getPropertyDescriptors(this.getClass()));
        // The sentinel distinguishes a missing attribute from one whose stored value is null.
        if (val == RemoteEntity.NO_SUCH_OBJECT)
        {
            throw new NoSuchElementException(attributeName);
        }
        return val;
    }
    /**
     * Retrieves the value of the indicated attribute. If the indicated attribute is a property without a
     * read method then it returns defaultValue instead.
     * @param attributeName the name of the attribute that is to be retrieved.
     * @param defaultValue returned if the indicated attribute cannot be read.
     * @return the value of the indicated attribute, or defaultValue if it cannot be read.
     */
    public synchronized Object getAttribute(String attributeName,Object defaultValue)
    {
        return getAttribute(attributeName,defaultValue,getPropertyDescriptors(this.getClass()));
    }

    protected Object getAttribute(String attributeName,Object defaultValue,Map propertyDescriptors)
    {
        Object value = defaultValue;
        PropertyDescriptor pd = (PropertyDescriptor)propertyDescriptors.get(attributeName);

        // Names without a bean property are looked up in the stored map; a name absent there
        // returns the caller's default, or null for the NO_SUCH_OBJECT lookups of
        // getAttribute(String) and getAttributes, which callers test for.
        if (pd == null)
        {
            value = delegate.get(attributeName);
            if (value != null)
            {
                value = RemoteEntity.unmap(value);
            }
            else if (defaultValue != RemoteEntity.NO_SUCH_OBJECT)
            {
                value = defaultValue;
            }
        }
        else
        {
            Method getter = pd.getReadMethod();

            // A property with no getter returns the default value unchanged.
            if (getter != null)
            {
                try
                {
                    value = getter.invoke(this,empty);
                }
                catch (InvocationTargetException ite)
                {
                    throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource("getAttribute.ex.txt"),
                    attributeName));
                }
                catch (IllegalAccessException ite)
                {
                    throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource("getAttribute.ex.txt"),
                    attributeName));
                }
            }
        }
        return value;
    }


    public Map getAttributes(Map query)
    {
        Set propertyNames = query.keySet();
        return getAttributes(query,propertyNames);
    }

    protected Map getAttributes(Map query,Set propertyNames)
    {
        Map propertyDescriptors = getPropertyDescriptors(this.getClass());
        Iterator i = propertyNames.iterator();
        while(i.hasNext())
        {
            String attributeName = (String) i.next();
            // Only attributes that resolve are written back into the caller's map, which is also
            // the returned map.
            Object value = getAttribute(attributeName,RemoteEntity.NO_SUCH_OBJECT,propertyDescriptors);
            if (value != RemoteEntity.NO_SUCH_OBJECT)
            {
                query.put(attributeName,value);
            }
        }
        return query;
    }


    /**
     * Retrieves the value of the indicated attribute, converted into a String. If the value is null,
     * an empty String is returned.
     * @param attributeName the name of the attribute that is to be retrieved.
     * @param defaultValue returned if the indicated attribute cannot be read.
     * @return the value of the indicated attribute as a String, or an empty String if it is null.
     */
    public String getStringAttribute(String attributeName,String defaultValue)
    {
        Object val = defaultValue;

            val = getAttribute(attributeName,defaultValue);
            if (val != null)
            {
                return val.toString();
            }

        return "";
    }

    /**
     * Stores the value as an attribute of this Entity. It is stored under the indicated name, using passed-in Object.
     * @param attributeName the name for the attribute being stored.
     * @param value the value of the attribute being stored. Of course it could be null.
     */
    public synchronized void setAttribute(String attributeName,Object value) throws AttributeSetException
    {
        // The single-element array is the argument list for Method.invoke, filled and then cleared
        // to avoid holding the value.
        _objectArray[0] = value;

        Map classDescriptors = getPropertyDescriptors(this.getClass());

        setAttribute(attributeName,classDescriptors,_objectArray);

        _objectArray[0] = null;
    }

    protected boolean setAttribute(String attributeName,Map propertyDescriptors,Object[] args) throws AttributeSetException
    {
        PropertyDescriptor pd = (PropertyDescriptor)propertyDescriptors.get(attributeName);
        if (pd == null)
        {
            // Stored values are wrapped by RemoteEntity.map and unwrapped by unmap on read.
            delegate.put(attributeName,RemoteEntity.map(args[0]));
            return false;
        }
        else
        {
            Method setter = pd.getWriteMethod();
            if (setter != null)
            {
                try
                {
                    setter.invoke(this,args);
                }
                catch (InvocationTargetException ite)
                {
                    throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource("setAttribute.ex.txt"),
                    attributeName));
                }
                catch (IllegalAccessException ite)
                {
                    delegate.put(attributeName,RemoteEntity.map(args[0]));
                }
            }
        }
        return true;
    }

    public void setAttributes(Map update) throws AttributeSetException
    {
        Set entries = update.entrySet();
        // One argument array is reused for every entry of the update.
        Object[] args = new Object[1];
        setAttributes(update,entries,getPropertyDescriptors(this.getClass()),args);
    }

    protected void setAttributes(Map query,Set entries,Map propertyDescriptors,Object[] args) throws AttributeSetException
    {
            Iterator i = entries.iterator();
            while(i.hasNext())
            {
                Map.Entry entry = (Map.Entry)i.next();
                String attributeName = (String) entry.getKey();
                args[0] = entry.getValue();
                setAttribute(attributeName,propertyDescriptors,args);
            }
    }

    public Map getPropertyDescriptors()
    {
    	return getPropertyDescriptors(this.getClass());
    }


    protected Map getPropertyDescriptors(Class aClass)
    {
        Map classDescriptors = (Map)propertyDescriptors.get(aClass);

        if (classDescriptors != null)
        {
            return classDescriptors;
        }

        try
        {
            // Superclass descriptors are computed first and copied, so a subclass map adds to and
            // may override its parent's without altering the cached parent map.
            Class superClass = aClass.getSuperclass();
            if (superClass != null)
            {
                classDescriptors = getPropertyDescriptors(superClass);
            }
            if (classDescriptors != null)
            {
                classDescriptors = new HashMap(classDescriptors);
            }
            else
            {
                classDescriptors = new HashMap();
            }
            // Non-public classes are not introspected and only inherit the superclass properties.
            if (Modifier.isPublic(aClass.getModifiers()))
            {
                // Passing the superclass as stop class limits introspection to properties declared
                // in this class.
                BeanInfo info = Introspector.getBeanInfo(
                aClass,superClass);
                PropertyDescriptor[] attributes = info.getPropertyDescriptors();
                    for (int i=0; i<attributes.length; i++)
                    {
                        PropertyDescriptor prop = attributes[i];
                        if (validEntityProperty(prop))
                        {
                            classDescriptors.put(prop.getName(),prop);
                        }
                    }
            }
            // On IntrospectionException nothing is cached, so the partial map is returned and
            // introspection is retried next time.
            propertyDescriptors.put(aClass,classDescriptors);
        }
        catch (IntrospectionException ie)
        {
        }

        return classDescriptors;
    }

    static boolean validEntityProperty(PropertyDescriptor prop)
    {
        // A property counts only if it has a no-argument getter and a one-argument setter;
        // read-only properties are excluded.
        return ((prop.getReadMethod() != null) &&
        (prop.getWriteMethod() != null) &&
        (prop.getReadMethod().getModifiers() & 0) == 0 &&
        (prop.getWriteMethod().getModifiers() & 0) == 0 &&
        prop.getReadMethod().getParameterTypes().length == 0 &&
        prop.getWriteMethod().getParameterTypes().length == 1);
    }

    /**
     * Indicates whether the Entity contains an attribute of the indicated name.
     * @param attributeName the name of the attribute to look for.
     * @return true if the indicated attribute has been stored by this Entity, else false.
     */
    public boolean containsAttributeNamed(String attributeName)
    {
        Map propertyDescriptors = getPropertyDescriptors(this.getClass());
        PropertyDescriptor pd = (PropertyDescriptor)propertyDescriptors.get(attributeName);
        if (pd != null)
        {
            return true;
        }
        return delegate.containsKey(attributeName);
    }

    /**
     * Retrieves the count of attributes currently associated with this Entity.
     * @return the number of attributes currently associated with this Entity.
     */
    public int getAttributeCount()
    {
        int count = delegate.size();
        // Counts stored values plus bean properties; a name in both is counted twice.
        return count + getPropertyDescriptors(this.getClass()).size();
    }

    /**
     * Retrieves the names of the attributes currently associated with this Entity: first the stored
     * attributes, then the bean properties.
     * @return an array of String holding the names of the attributes associated with this Entity.
     */
    public synchronized String[] listAttributeNames()
    {
        Set propNames = delegate.keySet();
        Map propertyDescriptors = getPropertyDescriptors(this.getClass());
        // Stored names come first, then property names; duplicates appear twice, matching
        // getAttributeCount.
        String[] attributeNames = new String[delegate.size() + propertyDescriptors.size()];
        int i = 0;
        for (Iterator names = propNames.iterator(); names.hasNext(); attributeNames[i++] = (String) names.next());
        propNames = propertyDescriptors.keySet();
        for (Iterator names = propNames.iterator(); names.hasNext(); attributeNames[i++] = (String) names.next());
        return attributeNames;
    }


    /**
     * Creates a copy of this Entity.
     */
    public Object clone() throws CloneNotSupportedException
    {
        BaseEntity clone = (BaseEntity)super.clone();
        // The stored map is copied shallowly; the values themselves are shared with the original.
        clone.delegate = (HashMap)delegate.clone();
		
		if(attributes != null)
			clone.attributes = (TreeMap)getAttributesMap().clone();

		if(_objectArray != null)
			clone._objectArray = (Object[])_objectArray.clone();

        return clone;
    }

    /**
     * Compares this Entity to a provided entity, to see if they are identical (see equals).
     * It just compares the delegates (maps) for the entities.
     * @param p the Entity to be compared with this one.
     * @return true if the provided entity is identical to this one.
     */
    public synchronized boolean equals(BaseEntity p) {
        // Bean property values are not compared, only the counts and the stored values.
        return getAttributeCount() == p.getAttributeCount() && delegate.equals(p.getDelegate());
    }

    /**
     * Compares two different object instances of this class for equality. Two Entities are 
     * considered equal if they have the same attribute count and their stored attributes are equal.
     */
    public synchronized boolean equals(Object o)
    {
        return (o instanceof BaseEntity && equals((BaseEntity) o));
    }

    /**
     * The toString for an Entity is essentially an engineer-formatted dump
     * of the Entity.
     * @return formatted dump of the Entity.
     */
    public synchronized String toString() {
        return getClass().getName() + "#" + System.identityHashCode(this) + ":" + delegate.toString();
    }

    /**
     * <code>getDelegate</code> returns the delegate for this Entity.
     * @return an <code>Object</code> holding the delegate.
     */
    public Object getDelegate() { return delegate; }


	/**
	 * Returns a map of attributes 
	 */
	protected TreeMap getAttributesMap()
	{
		if(attributes == null)
		{
			//---- this map is not synchronized
			attributes = new TreeMap(Collator.getInstance());
		}
		return attributes;
	}
}
