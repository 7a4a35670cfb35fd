package com.ralnoro.swing.property;

import com.ralnoro.beans.Introspector;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;

import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * The ValueAttribute class is a concrete implementation of the 
 * PropertyDescriptorAttributeModifier which provides 
 * access for getting and setting property values.
 *
 * @see  com.ralnoro.swing.property.PropertyDescriptorAttributeModifier
 * @see  com.ralnoro.swing.property.AbstractPropertyDescriptorAttribute
 */
public class ValueAttribute extends AbstractPropertyDescriptorAttribute implements PropertyDescriptorAttributeModifier {

	/**
	 * The resource key prefix for this class.
	 */
	final public static String RB_KEY = "ValueAttribute.";
	/**
	 * Property descriptors whose read failed; they are not read again.
	 */
	protected Set exceptionDescSet = new HashSet();
	/**
	 * The shared default instance.
	 */
	final public static ValueAttribute defaultInstance = new ValueAttribute();
	/**
	 * Names of properties modified in the editor.
	 */
	protected static Set modifiedPropertySet = new HashSet();

	/**
	 * Returns whether the property has a write method or an indexed write method.
	 * 
	 * @return The editable value
	 */
	public boolean isEditable(Object[] bean, PropertyDescriptor propDesc) {
		try {
			// Any exception while reading the descriptor's methods is treated as not editable.
			if ((propDesc.getWriteMethod() != null) || ((propDesc instanceof IndexedPropertyDescriptor) && (((IndexedPropertyDescriptor) propDesc).getIndexedWriteMethod() != null))) {
				return true;
			}
		}
		catch (Exception e) {
			// treated as not editable
		}
		return false;
	}

	/**
	 * Returns the PropertyDescriptor class.
	 * 
	 * @return The attributeClass value
	 */
	public Class getAttributeClass() {
		// The Class is looked up once and cached in a static field.
		return ((propertyDescriptorClass == null) ? (propertyDescriptorClass = classForName("java.beans.PropertyDescriptor")) : propertyDescriptorClass);
	}

	/**
	 * Gets the property value of the first bean, or null if there is none.
	 * 
	 * @return The attribute value
	 */
	public Object getAttribute(Object[] bean, PropertyDescriptor propDesc) {
		return (((bean != null) && (bean.length > 0)) ? getAttribute(bean[0], propDesc) : null);
	}

	/**
	 * Clears the record of properties whose read failed.
	 */
	public void resetExceptions() {
		exceptionDescSet.clear();
	}

	/**
	 * Prints the message and the stack trace of the exception.
	 * 
	 * @param e
	 *            the exception
	 * @param msgText
	 *            the message to print
	 */
	public void handleException(Exception e, String msgText) {
		System.out.println(msgText);
		e.printStackTrace();
	}

	/**
	 * Reads the property value from the bean. A property whose read fails
	 * once is not read again and yields null.
	 * 
	 * @return The attribute value
	 */
	public Object getAttribute(Object bean, PropertyDescriptor propDesc) {
		Method readMethod = propDesc.getReadMethod();
		if (readMethod == null) {
			return null;
		}
		Object value = null;
		// A descriptor whose read failed once is skipped until resetExceptions, and null is
		// returned, so a failing getter is not invoked again on every repaint.
		if (!exceptionDescSet.contains(propDesc)) {
			try {
				Class beanClass = bean.getClass();
				Class declaringClass = readMethod.getDeclaringClass();
				// When the read method belongs to an unrelated class, the same-named property is
				// looked up on the bean's own class so invoking it does not fail.
				if (!declaringClass.isAssignableFrom(beanClass)) {
					BeanInfo sourceBeanInfo = Introspector.getBeanInfo(beanClass);
					PropertyDescriptor propertyDescriptor = Introspector.getPropertyDescriptor(propDesc.getName(), sourceBeanInfo);
					readMethod = propertyDescriptor.getReadMethod();
				}
				value = SecuritySupport.securitySupport.invokeMethod(readMethod, bean, null);
			}
			catch (Exception e) {
				// The underlying exception of the getter is reported rather than the reflection
				// wrapper.
				Throwable exception = ((e instanceof InvocationTargetException) ? ((InvocationTargetException) e).getTargetException() : e);
				String msgText = Message.format(RB.getStringResource(RB_KEY, "errorGettingProperty.txt"), new Object[] {exception, propDesc.getName(), bean});
				handleException(e, msgText);
				exceptionDescSet.add(propDesc);
			}
		}
		return value;
	}

	/**
	 * Sets the property value on each bean where it differs.
	 * 
	 * @param beans
	 *            the beans to update
	 * @param propDesc
	 *            the property to set
	 * @param value
	 *            the new value
	 * @return whether any bean was modified
	 */
	public boolean setAttribute(Object[] beans, PropertyDescriptor propDesc, Object value) {
		// Indexed properties are never written; false reports no change.
		if (propDesc instanceof IndexedPropertyDescriptor) {
			return false;
		}
		try {
			boolean primitiveType = false;
			Class propertyType = propDesc.getPropertyType();
			if (propertyType != null) {
				primitiveType = propertyType.isPrimitive();
			}
			boolean modified = false;
			String propName = propDesc.getName();
			for (int i = 0; i < beans.length; i++) {
				Object originalValue = getAttribute(beans[i], propDesc);
				if (primitiveType) {
					// Primitive values are boxed and compared by equality, since a new wrapper
					// object is usually not the same reference.
					if (Util.unequal(originalValue, value)) {
						modified = true;
						com.ralnoro.beans.Util.setPropertyValue(beans[i], propName, value);
					}
				}
				else {
					// Objects are compared by reference, so an edited object modified in place is
					// not seen as changed unless the property was marked modified.
					if ((originalValue != value) || isModifiedProperty(propName)) {
						modified = true;
						// The mark is cleared on the first bean written, so later beans in the
						// loop are written only if their value is a different reference.
						removeModifiedProperty(propName);
						com.ralnoro.beans.Util.setPropertyValue(beans[i], propName, value);
					}
				}
			}
			return modified;
		}
		catch (Exception e) {
			System.out.println(Message.format(RB.getStringResource(RB_KEY, "errorSettingAttribute.txt"), new Object[] {propDesc.getName(), value}));
			System.out.println(Message.format(RB.getStringResource(RB_KEY, "exceptionThrown.txt"), e));
			return false;
		}
	}

	/**
	 * Gets the modifiedProperty attribute of the ValueAttribute class
	 * 
	 * @param propName
	 *            the property name
	 * @return The modifiedProperty value
	 */
	public static boolean isModifiedProperty(String propName) {
		return modifiedPropertySet.contains(propName);
	}

	/**
	 * Marks the property as modified.
	 * 
	 * @param propName
	 *            the property name
	 */
	public static void addModifiedProperty(String propName) {
		modifiedPropertySet.add(propName);
	}

	/**
	 * Clears the modified mark of the property.
	 * 
	 * @param propName
	 *            the property name
	 */
	public static void removeModifiedProperty(String propName) {
		modifiedPropertySet.remove(propName);
	}

	/**
	 * Clears all modified marks.
	 */
	public static void resetModifiedPropertySet() {
		modifiedPropertySet.clear();
	}

	static Class propertyDescriptorClass;

	static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			// A missing core class is turned into an error, keeping the original exception as the
			// cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
