package com.ralnoro.util;

import com.ralnoro.Component;
import com.ralnoro.PropertyValueQueryInterface;
import com.ralnoro.collection.DictionaryInterface;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;

import java.beans.BeanInfo;

/**
  * A DynamicPropertyBag is a container for an unbounded number of properties 
  * (key-value pairs) which may be accessed by key token 
  * (PropertyBagInterface).
  * This class is a wrapper around a PropertyBag, and it relays notifications to
  * client listeners.
**/
public abstract class DynamicPropertyBag
	extends Component
	implements DynamicBeanInfoInterface, PropertyValueQueryInterface, UserCodeGenClassInterface, PropertyBagInterface
{
	static final long serialVersionUID = -8553587587434835340L;


	/**
	  * Internal delegate.
	**/
	PropertyBag m_bag	= new PropertyBag();


	 // DynamicBeanInfoInterface

	
	/**
	  * Loads the dynamic properties into a list for the DynamicBeanInfo.
	**/
	public BeanInfo getBeanInfo()
	{
		// The BeanInfo is rebuilt on every call, so it always lists the keys present at that
		// moment.
		DynamicBeanInfo beaninfo = new DynamicBeanInfo();
		if (m_bag != null) {
			beaninfo.setProperties(m_bag.listKeys());
		}
		return beaninfo;
	}



	 // PropertyValueQueryInterface.


	public Object getPropertyValue(Object bean, String key) {
		// The bean argument is ignored; values always come from this bag, and a missing key yields
		// null.
		return get(key,null);
	}

	/**
	 * This does nothing, so writes through this interface never reach the bag; use set(String,
	 * Object) instead.
	 */
	public void setPropertyValue(Object bean, String key, Object value) {
	}

	
	/**
	  * Each property is reported as a string in this implementation.
	**/
    public Class getPropertyType(Object bean, String key) {
		// The class is looked up once and cached in a static field; a missing class surfaces as
		// NoClassDefFoundError.
		return (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
	}
	static Class stringClass;
    

	/**
	  * Gets the number of properties in this bag.
	**/
	public int count() {
		return m_bag.count();
	}

	
	/**
	  * Checks whether the given property is in the bag.
	**/
	public boolean containsKey(String key) {
		// Keys are interned before every lookup and store, so equal strings map to the same token
		// in the delegate.
		return m_bag.containsKey(key.intern());
	}


	/**
	  * Gets a value from the bag and returns it (as an object).
	**/
	public Object get(String key) {
		return m_bag.get(key.intern());
	}


	/**
	  * Gets a value from the bag and returns it (as an object), or the specified defaultValue if not found.
	**/
	public Object get(String key, Object defaultValue) {
		return m_bag.get(key.intern(), defaultValue);
	}


	/**
	  * Returns a Dictionary containing the same pairs and values. 
	**/
	public DictionaryInterface toDictionary(DictionaryInterface initialDictionary)
	{
		return m_bag.toDictionary(initialDictionary);
	}


	/**
	  * Returns an array of all the keys in the bag.
	**/
	public String[] listKeys()
	{
		return m_bag.listKeys();
	}


	 // Modifying Items ////////////////////////////



	/**
	  * Clones the bag. The clone shares the same underlying PropertyBag.
	**/
	public Object clone()
	throws CloneNotSupportedException
	{
		// Only the delegate reference is copied, so changes made through either bag show up in
		// both.
		DynamicPropertyBag clone = (DynamicPropertyBag) super.clone();
		clone.m_bag = this.m_bag;
		return clone;
	}


	/**
	  * Adds or replaces a pair in the bag.
	**/
	public void set(String key, Object property) {
		m_bag.set(key.intern(), property);
		// Every change fires a "beanInfo" event so that listeners rebuild the dynamic property
		// list.
		fireBeanInfoChange();
	}
	
	/**
	  * Deletes a pair from the bag.
	**/
	public void remove(String key) {
		m_bag.remove(key.intern());
		fireBeanInfoChange();
	}
	
	/**
	  * Deletes all pairs from the bag.
	**/
	public void removeAll() {
		m_bag.removeAll();
		fireBeanInfoChange();
	}

	/**
	  * Copies the specified bag into this bag. 
	**/
	public void set(StaticPropertyBagInterface bag)
	{
		m_bag.set(bag);
		fireBeanInfoChange();
	}
	
	
	/**
	  * Adds or replaces all the keys and values in the specified bag into this bag. 
	**/
	public void merge(StaticPropertyBagInterface bag)
	{
		m_bag.merge(bag);
		fireBeanInfoChange();
	}
	
	 // PropertyBag events /////////////////////////////


	public void addPropertyBagChangedListener(PropertyBagChangedListener listener) {
		// Listeners are registered on the shared delegate, so they also hear changes made through
		// clones.
		m_bag.addPropertyBagChangedListener(listener);
	}
	
	public void removePropertyBagChangedListener(PropertyBagChangedListener listener) {
		m_bag.removePropertyBagChangedListener(listener);
	}
	
	
	 // Internal methods ///////////////////////////////
	
	private void fireBeanInfoChange() {
		// Old and new values are both null, so the event only signals that the key set may have
		// changed.
		firePropertyChange(
			"beanInfo",
			null,
			null
		);
	}


	static Class classForName(String classname) {
		try {
			return Class.forName(classname);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
