package com.ralnoro.util;

import com.ralnoro.security.BaseSecuritySupport;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A class that can be used to store all the serializable properties of a component
 * to be edited.
 */
public class PropertySerializer implements Serializable {

	/**
	 * Property is an inner class, so serializing a Property also writes its enclosing
	 * PropertySerializer.
	 */
	static final long serialVersionUID = -3928067674396745845L;
	
	class Property implements Serializable {
		String propertyWriteMethod;
		String propertyName;
		Object propertyValue;
		
		public String toString() {
			if (propertyValue != null)
				return propertyWriteMethod+";"+propertyName+";"+propertyValue.toString();
			else
				return propertyWriteMethod+";"+propertyName+"; null";
		}
	}

	private Vector properties;
	private String objectClass;
	
	public PropertySerializer() {}

	/**
	 * Update the passed Object with previously serialized property values
	 */
	public void updateObject(Object comp)
		throws ClassNotFoundException, IntrospectionException, ClassCastException, 
			   IllegalAccessException, InvocationTargetException {
		
		PropertyDescriptor pd[];
		
		// This throws NullPointerException if setObject was never called, because objectClass is
		// still null.
		Class oClass = Class.forName(objectClass);
		
		// Make sure the class we're trying to update is of correct type
		if (comp.getClass().equals(oClass)) {
			// Get class information
			BeanInfo bi = Introspector.getBeanInfo(comp.getClass());
			pd = bi.getPropertyDescriptors();
			Enumeration e = properties.elements();
			while (e.hasMoreElements()) {
				Property p = (Property)e.nextElement();
				// Get argument list to property write method
				Object[] args = new Object[1];
				args[0] = p.propertyValue;
				
				Method wm = null;
				// Find correct write method for the property
				for (int i=0; i<pd.length; i++) {
					// A name match alone is not enough: the stored write method name must also
					// match, or the property is skipped.
					if (p.propertyName.compareTo(pd[i].getName()) == 0) {
						wm = pd[i].getWriteMethod();
						// This throws NullPointerException if a property with the same name is now
						// read-only.
						if (p.propertyWriteMethod.compareTo(wm.getName()) != 0) {
							wm = null;
						}
					}
					if (wm != null) break;
				}
				if (wm != null) {
					// Values go in the order they were recorded. Setters that depend on one
					// another, such as minimum and maximum, may throw if that order does not suit
					// them.
					wm.invoke(comp, args);
				} else {
					// We did not find any write method
					System.out.println("No write method for "+p.propertyName);
				}
			}
		} else {
			// Invalid class
			throw new ClassCastException("Class does not match serialized class");
		}
	}

	/**
	 * Update the passed Object with previously serialized property values
	 * but make sure we only are able to set the properties of the same types
	 * as the originally saved objects. This can be used to prevent users
	 * from replacing, for instance, a scrollable value model with one that is not.
	 */
	public void updateSafeObject(Object comp)
		throws IntrospectionException, ClassCastException, 
			   IllegalAccessException, InvocationTargetException {
		
		PropertyDescriptor pd[];
		
		// Get class information
		BeanInfo bi = Introspector.getBeanInfo(comp.getClass());
		pd = bi.getPropertyDescriptors();
		Enumeration e = properties.elements();
		while (e.hasMoreElements()) {
			Property p = (Property)e.nextElement();
			
			Method wm = null;
			
			// Find correct write method for the property
			for (int i=0; i<pd.length; i++) {
				if (p.propertyName.compareTo(pd[i].getName()) == 0) {
					wm = pd[i].getWriteMethod();
					// This throws NullPointerException here as well if the property now has no
					// write method.
					if (p.propertyWriteMethod.compareTo(wm.getName()) != 0) {
						wm = null;
					} else {
						// If write method found check that the parameter to write method is assignable
						Class pt[] = wm.getParameterTypes();
					
						if (pt != null && pt.length == 1) {
							// A null value passes this check. For a primitive parameter, invoke
							// then throws.
							if (p.propertyValue != null) {
								// For a primitive parameter the check is left to invoke, which
								// unboxes a wrapper or throws IllegalArgumentException.
								if (!pt[0].isPrimitive()) {
									// Parameter expected was class
									if (!pt[0].isAssignableFrom(p.propertyValue.getClass())) {
										wm = null;
									}
								}
							}
						} else {
							wm = null;
						}
					}
				}
				if (wm != null) break;
			}

			// Unlike updateObject, unmatched properties are skipped with no message, and the
			// object's class is not checked.
			if (wm != null) {
				Object[] arg = new Object[1];
				arg[0] = p.propertyValue;
				wm.invoke(comp, arg);
			}
		}
	}

	/**
	 * Assumption is made that component is not composite in this case. If it were not
	 * for additional layout information could also be extracted here.
	 */
	public void setObject(Object comp)
		throws IntrospectionException, IllegalAccessException, InvocationTargetException {
		PropertyDescriptor pd[];

		properties = new Vector();
		objectClass = comp.getClass().getName();
		Property p;
		Object value;
		// Get class information
		BeanInfo bi = Introspector.getBeanInfo(comp.getClass());
		pd = bi.getPropertyDescriptors();
		for (int i=0; i<pd.length; i++) {
			// The menu bar is not saved
			if (pd[i].getName().compareTo("menuBar") != 0) {
				Method rm = pd[i].getReadMethod();
				if (rm != null) {
					Method wm = pd[i].getWriteMethod();
					Class pt[] = BaseSecuritySupport.securitySupport.getMethodParameterTypes(rm);
					// Only plain getters with no arguments and a matching setter are captured;
					// indexed and read-only properties are skipped.
					if (pt.length == 0) {
						if (wm != null) {
							// Get the array of arguments to the read method
							Object[] args = null;
							value = BaseSecuritySupport.securitySupport.invokeMethod(rm, comp, args);

							// Only keep serializable arguments
							if (value == null || value instanceof Serializable) {
								p = new Property();
								// Store the argument
								p.propertyWriteMethod = BaseSecuritySupport.securitySupport.getMethodName(wm);
								p.propertyValue = value;
								p.propertyName = pd[i].getName();
								properties.addElement(p);
							} else {
								System.out.println(pd[i].getName()+" not serializable");
							}
						}
					}
				}
			}
		}
	}
}
