package com.ralnoro.entities;

import com.ralnoro.codepolicy.SASScope;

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
 * 
 * The BaseEntity acts as a base object for entities implemented within the Foundation Classes.
 * <p>
 * It <b>is</b> a RemoteEntity implementation.  It <b>is not</b> an <code>EntityGateway</code> to a backend service
 * although it <b>may have</b> a <code>Service</code> associated with it.
 * <p>
 * The BaseEntity is intended to be easily extended to provide domain specific application functionality via Java bean 
 * properties.  Attributes within the Entity are a union of all the properties defined within the Java implementation class
 * as well as arbitrary attributes defined via the service interface.
 * <p>
 * @see com.ralnoro.entities.RemoteEntity
 * @see com.ralnoro.services.RemoteService
 * @see com.ralnoro.entities.EntityGateway
 * @see com.ralnoro.entities.EntitySPIInterface
 */
@SASScope(value="ALL")
public class BaseEntity implements BaseEntityInterface, BaseEntityValueInterface, EntityKeyInterface, Cloneable {
    
    /**
     * Map holding the attributes that are not bean properties of this class.
     */
	private HashMap delegate;

	/**The map of attributes */
	private TreeMap attributes;
	
	/**
	 * The GUID uniquely identifying the entity.
	 */
	private String guid;
	
	/**
	 * Constructor BaseEntity.
	 * 
	 */
	public BaseEntity() 
	{
		super();		
		initialize();
	}
	
    private void initialize()
    {
		// The null check makes repeated calls harmless; a capacity of 1 keeps entities without
		// extra attributes small.
		if (delegate == null) 
			this.delegate = new HashMap(1);
    }

    /**
     * Shared across all instances and keyed by Class, so each class is introspected once. The
     * map is synchronized, since callers reach it both with and without the entity lock.
     */
    static Map propertyDescriptors = Collections.synchronizedMap(new HashMap());
    
    /**
     * Empty argument array shared by every getter invocation.
     */
    static final Object[] empty = new Object[0];
    
    /**
     * Returns The GUID uniquely identifying this entity.
     * 
     * @return String
     */
	public synchronized String getEntityKey()
	{
		// The key is created on first request and then kept, so one entity reports the same GUID
		// every time unless setEntityKey replaces it.
		if (guid == null)
		{
			setEntityKey( GUID.newGUID() );
		}
		return this.guid;
	}
	

    /**
     * Sets The GUID uniquely identifying this entity.
     * 
     * @param guid the GUID of this entity
     */
	public void setEntityKey(String guid)
	{
		this.guid=guid;
	}

    /**
     * Indicates if the input EntityKey is the same as this entity
     * 
     * @return boolean, true if guid is the same as this one.
     */
	public boolean sameEntity(EntityKeyInterface entity)
	{
		try
		{
			// A remote failure while reading the other key counts as "not the same", never as an
			// error.
			return entity != null && getEntityKey().equals(entity.getEntityKey());
		} catch(RemoteException re)
		{
			return false;
		}
	}
    
    /**
     * Removes the named attribute.
     * 
     * @param attributeName attribute to remove
     */
    public synchronized void removeAttribute( String attributeName ) {
        delegate.remove( attributeName );
        getAttributesMap().remove( attributeName );
    }
    
    /**
     * Removes all the instantiated attributes.
     * 
     * This will not remove properties not yet instantiated.
     */
    public synchronized void removeAllAttributes() {
        // Only the delegate is cleared; bean property values and the attributes map are left as
        // they are.
        delegate.clear();
    }
    
    public void reset()
    {
        if (delegate != null) {
            delegate.clear();
        }
        if (attributes != null) {
            attributes.clear();
        }
        // Clears the reused setter argument so the last value set is not kept reachable.
        _objectArray[0]=null;
    }

	/**
	 * Concrete implementation of <code>RemoteEntity</code>.
	 * 
	 * @see com.ralnoro.entities.RemoteEntity#getAttribute(java.lang.String)
	 */
    public Object getAttribute( String attributeName ) throws NoSuchElementException
    {
		// The NO_SUCH_OBJECT sentinel lets a stored null be told apart from a missing name; a bean
		// property without a getter also yields the sentinel and so throws.
		Object val = getAttribute(attributeName, RemoteEntity.NO_SUCH_OBJECT, getPropertyDescriptors(getClass()));
        if ( val == RemoteEntity.NO_SUCH_OBJECT )
            throw new NoSuchElementException( attributeName );

		return val;
    }

	/**
	 * Concrete implementation of <code>RemoteEntity</code>.
	 * 
	 * @see com.ralnoro.entities.RemoteEntity#getAttribute(java.lang.String, java.lang.Object)
	 */
    public synchronized Object getAttribute( String attributeName, Object defaultValue ) {
        return getAttribute(attributeName, defaultValue, getPropertyDescriptors(getClass()));
    }

	/**
     * Default public access to a delegated attribute. This will query the delegates for the value
     * and return it. Always look for this first so that the delegated classes have a chance to store
     * the value itself.
     * 
     * @param attributeName the name of attribute to retrieve
     * @param defaultValue the default value to use if there hasn't been one set
     * @return the value of attributeName
     */
    @SASScope
    protected Object getAttribute(String attributeName, Object defaultValue, Map propertyDescriptors) {
        Object value = defaultValue;
        PropertyDescriptor pd =(PropertyDescriptor)propertyDescriptors.get( attributeName ); 

        // Bean properties take priority over delegate entries of the same name. A name that is
        // missing from the delegate gives the caller's defaultValue; for the NO_SUCH_OBJECT
        // lookups of getAttribute(String) and getAttributes it gives null, which callers test for.
        if ( pd == null ) {
            value = delegate.get( attributeName );
            if(value != null)
			    value = RemoteEntity.unmap(value);
            else if ( defaultValue != RemoteEntity.NO_SUCH_OBJECT )
                value = defaultValue;
        } else {
            Method getter = pd.getReadMethod();
            if ( getter != null ) {
                try {
                    value = getter.invoke( this, empty );
                } catch ( InvocationTargetException ite ) {
                     // Getter failures become IllegalArgumentException carrying only the attribute
                     // name; the underlying cause is not attached.
                     throw new IllegalArgumentException(
						MessageFormat.format( EntityRB.getStringResource("getAttribute.ex.txt"), 
							new Object[] { attributeName } ) );           
                } catch ( IllegalAccessException ite ) {
					throw new IllegalArgumentException(
						MessageFormat.format( EntityRB.getStringResource("getAttribute.ex.txt"), 
							new Object[] { attributeName } ) );           
                }
            }
        }
        return value;
    }

	//Convenience call, delegates to the local getAttributes that accepts a Set.
	/**
	 * @see com.ralnoro.entities.RemoteEntity#getAttributes(java.util.Map)
	 */
    public java.util.Map getAttributes( java.util.Map query ) {
		Set propertyNames = query.keySet();
		return getAttributes(query, propertyNames);		
    }

	/**
	 * Public implementation of getAttributes(Map).  This will find all
	 * the properties by the name provided in propertyNames and populate the
	 * input map with the values of these properties.
	 */
	@SASScope
	protected Map getAttributes(java.util.Map query, Set propertyNames) {
		Map propertyDescriptors = getPropertyDescriptors(getClass());
		// populate all the attributes that were found
		for ( Iterator i = propertyNames.iterator(); i.hasNext(); ) {
			String attributeName = ( String ) i.next();
			Object value = getAttribute( attributeName, RemoteEntity.NO_SUCH_OBJECT, propertyDescriptors );

			// Only names that were found are written back into the query map, so names that were
			// not found keep whatever value the caller put there.
			if ( value != RemoteEntity.NO_SUCH_OBJECT )
				query.put( attributeName, value );
		}
	  return query;
	}

	/**
	 * Concrete implementation of <code>RemoteEntity</code>.
	 * 
	 * @see com.ralnoro.entities.RemoteEntity#getStringAttribute(java.lang.String, java.lang.String)
	 */
	public String getStringAttribute(String attributeName, String defaultValue) {
        Object val = defaultValue;
        // The null default value is replaced by the result of the lookup; a null result gives ""
        // rather than null.
        val = getAttribute(attributeName, defaultValue);
        if (val != null) 
        	return val.toString();
        return "";
	}

	/**
	 *  Argument array reused when invoking a property setter.
	 * 
	 */
    private Object _objectArray[] = new Object[1];


    /**
	 * Concrete implementation of <code>RemoteEntity</code>.
	 * 
	 * @see com.ralnoro.entities.RemoteEntity#setAttribute(java.lang.String, java.lang.Object)
	 */
	public synchronized void setAttribute(String attributeName, Object value)
		throws AttributeSetException {
        // The shared array is reused under the entity lock to avoid allocating on every call; it
        // is cleared afterwards so the value is not held.
        _objectArray[0] = value;
        Map classDescriptors = getPropertyDescriptors(getClass());
        setAttribute(attributeName, classDescriptors, _objectArray);
        _objectArray[0]=null;
	}
	
	/**
	 * Public implementation of setAttribute(String,Object).
	 * Subclasses can directly invoke this method to set a
	 * property.
	 * 
	 * @as.attributes inherit=true
	 * @as.defaults value=null
	 * 
	 * @param attributeName
	 * @param propertyDescriptors
	 * @param args
	 * @return true if a property exists by name
	 * @throws AttributeSetException
	 */
    @SASScope
	protected boolean setAttribute( String attributeName, Map propertyDescriptors, Object[] args ) throws AttributeSetException {
		PropertyDescriptor pd = (PropertyDescriptor)propertyDescriptors.get(attributeName);
		// Any name without a bean property goes to the delegate, so setting a misspelt property
		// silently creates a new attribute.
		if ( pd == null ) {
			delegate.put( attributeName, RemoteEntity.map( args[0] ) );
			return false;
		}
		Method setter = pd.getWriteMethod();
		// A property without a setter is ignored, yet true is still returned.
		if ( setter != null ) {
			try {
				setter.invoke( this, args );
			} catch ( InvocationTargetException ite ) {
				throw new IllegalArgumentException(
					MessageFormat.format( EntityRB.getStringResource("setAttribute.ex.txt"), 
						new Object[] { attributeName } ) ); 			
			} catch ( IllegalAccessException ite ) {
				// the setter is not accessible, store the value in the delegate instead
				delegate.put( attributeName, RemoteEntity.map( args[0] ) );
			}
		}
		return true;
	}


	// Convenience call, delegates to the local setAttributes that accepts a Set and args.
	// This is not synchronized
	/**
	 * @see com.ralnoro.entities.RemoteEntity#setAttributes(java.util.Map)
	 */
	public void setAttributes(java.util.Map update)
		throws AttributeSetException {
		Set entries = update.entrySet();
        // A private argument array is used because this path is not synchronized and cannot share
        // _objectArray.
        Object[] args = new Object[1];
        setAttributes(update, entries, getPropertyDescriptors(getClass()), args);
	}

	/**
	 * Public implementation of setAttributes(Map).
	 * Subclasses can directly invoke this method to set a
	 * property.
	 * 
	 * @as.attributes inherit=true
	 * @as.defaults value=null
	 * 
	 * @param query
	 * @param propertyDescriptors
	 * @param args
	 * @throws AttributeSetException
	 */
    @SASScope
	protected void setAttributes( java.util.Map query, Set entries,
                                  Map propertyDescriptors, Object[] args ) throws AttributeSetException
	{
		for ( Iterator i = entries.iterator(); i.hasNext(); )
		{
			Map.Entry entry = (Map.Entry)i.next();
			String attributeName = (String)entry.getKey();
			args[0] = entry.getValue();
			setAttribute(attributeName, propertyDescriptors, args);
		}
	}
	
	/**
	 * Public implementation of getPropertyDescriptors(Class).
	 * Subclasses can directly invoke this method to get a
	 * Map of PropertyDescriptors.
	 * 
	 * @as.attributes inherit=true
	 * @as.defaults value=null
	 * 
	 * @return Map of descriptors
	 */
	public Map getPropertyDescriptors()
	{
		return getPropertyDescriptors(this.getClass());
	}

	/**
	 * Public implementation of getPropertyDescriptors(Class).
	 * Subclasses can directly invoke this method to get a
	 * Map of PropertyDescriptors.
	 * 
	 * @param aClass
	 * @return Map of descriptors
	 */
    @SASScope
	protected Map getPropertyDescriptors( Class aClass ) {
		// Descriptors are looked up in the cache first; on a miss the class's descriptors are
		// built on top of a copy of the superclass map, so inherited properties carry over and
		// subclass ones override them.
		Map classDescriptors = ( Map )propertyDescriptors.get(aClass);

		if ( classDescriptors != null ) 
			return classDescriptors;

		try {
			Class superClass = aClass.getSuperclass();
            if (superClass!=null)
                classDescriptors = getPropertyDescriptors(superClass);
			if (classDescriptors != null) classDescriptors = new HashMap(classDescriptors);
			else classDescriptors = new HashMap();

			// Non-public classes add no properties of their own but still inherit their
			// superclass's properties.
			if ( Modifier.isPublic( aClass.getModifiers() ) ) {

				//Only grab property descriptors of public classes.
				BeanInfo info = Introspector.getBeanInfo( aClass, superClass );

				PropertyDescriptor[] attributes = info.getPropertyDescriptors();
				for ( int i = 0; i < attributes.length; i++ ) {
					PropertyDescriptor prop = attributes[i];
					if ( validEntityProperty( prop ) ) 
						classDescriptors.put( prop.getName(), prop );				
				}
			}

			propertyDescriptors.put( aClass, classDescriptors );
		} catch ( IntrospectionException ie ) {
		}
		return classDescriptors;
    }

    
	static boolean validEntityProperty( PropertyDescriptor prop ) {
		// The masks with 0 are always 0, so only the presence and arity of the read and write
		// methods count.
		return ( prop.getReadMethod() != null && prop.getWriteMethod() != null &&
			( prop.getReadMethod().getModifiers() & 0 ) == 0 &&
			( prop.getWriteMethod().getModifiers() & 0 ) == 0 &&
			prop.getReadMethod().getParameterTypes().length == 0 &&
			prop.getWriteMethod().getParameterTypes().length == 1 );
	}

    public boolean containsAttributeNamed(String attributeName)
    {
		Map propertyDescriptors = getPropertyDescriptors(getClass());

		PropertyDescriptor pd =(PropertyDescriptor)propertyDescriptors.get( attributeName ); 
		if (pd != null)
			return true;
		else
			return delegate.containsKey(attributeName);
	}

    
    /**
	 * Returns the total number of attributes currently in the entity (includes, all attributes
     * in delegate and all attributes instrospected from java bean (as defined in this class)
	 * 
	 * @return the total number of unique attribute names -- set union of property names 
                   from class and attribute names in delegate
     */
	public int getAttributeCount()
	{
		// This sum double-counts a name that is both a delegate entry and a bean property;
		// listAttributeNames would then list it twice as well.
		int count = delegate.size();
		return count + getPropertyDescriptors(this.getClass()).size();
	}

    /**
     * Returns all the attribute names currently in the entity (includes, all attributes
     * in delegate and all attributes instrospected from java bean (as defined in this class)
     * @return array name of all atributes currently in the entity
     */
	public synchronized String[] listAttributeNames()
	{
		Set propNames = delegate.keySet(); 
		Map propertyDescriptors = getPropertyDescriptors(this.getClass());
		// The array is sized from the delegate plus descriptor counts and filled in that order:
		// delegate names first, then property names.
		String[] attributeNames = new String[delegate.size() + propertyDescriptors.size()];
		int i = 0;
		
		Iterator names = propNames.iterator();
		while (names.hasNext()) {
			attributeNames[i++] = (String) names.next();
		}
		
		propNames = propertyDescriptors.keySet(); 
		Iterator descriptorNames = propNames.iterator();
		while (descriptorNames.hasNext()) {
			attributeNames[i++] = (String) descriptorNames.next();
		}
		
		return attributeNames;
	}
	
	/**
	 * Performs a lightweight copy of an entity. 
	  * Only attributes are copied, all other behaviors are non-functional.
	 * 
	 * @return A copy of this object.
	 */
	public Object clone() throws java.lang.CloneNotSupportedException {

		BaseEntity clone = (BaseEntity) super.clone();
		// The delegate map is copied shallowly, so the clone and the original share the attribute
		// value objects.
		clone.delegate = (HashMap) delegate.clone();
		if (attributes != null) {
		    clone.attributes = (TreeMap) getAttributesMap().clone();
		}
		if (_objectArray!=null)
			clone._objectArray = ((Object[])_objectArray.clone());
		return clone;
	}

	/**
	 * Tests this <code>BaseEntity</code> and an other instance of <code>BaseEntity</code>
	 * instance for equality.
	 * 
	 * @param other <code>BaseEntity</code> to check for equality.
	 * @return whether or not the other object is equal.
	 */
	public synchronized boolean equals(BaseEntity other)
	{
		// Only the attribute counts and the delegates are compared; bean property values do not
		// affect equality.
		return this.getAttributeCount()==other.getAttributeCount() && delegate.equals(other.getDelegate());
	}

	/**
	 * Tests this <code>BaseEntity</code> and an other <code>Object</code>
	 * instance for equality.
	 * 
	 * @param o <code>Object</code> to check for equality.
	 * @return whether or not the other object is equal.
	 */
	public synchronized boolean equals(Object o) {
        return (o instanceof BaseEntity) && this.equals((BaseEntity) o);
    }

	/**
	 *
	 *
	 * @return String String representation of this entity
	 */
	public synchronized String toString()
	{
		return this.getClass().getName()+"#"+System.identityHashCode(this)+":"+delegate.toString();
	}

	////////////////////////////////////////////////////////////////////////////

	@SASScope
	public Object getDelegate() {return delegate;}

	/**
	 * Get the attributes map, creating a new one if necessary
	 */
    @SASScope
	protected TreeMap getAttributesMap()
	{
	    if (attributes == null)
	    	attributes = new TreeMap(Collator.getInstance()); 
		return attributes;
	}
}
