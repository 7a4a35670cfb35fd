package com.ralnoro.services.util;

import javax.management.ObjectName;

/**
 * The record of one MBean registration made through the {@link JMXAgent}: the name the caller
 * asked for and the <code>ObjectName</code> the MBean was actually registered under (after
 * aliasing, or chosen by the MBean itself when no name was given). Hand it back to
 * {@link JMXAgent#unregisterMBeanUsingRegistration(JMXRegistration)} to remove exactly that MBean.
 */
public class JMXRegistration {

	private final String _mBeanName;

	private final ObjectName _objectName;

	/**
	 * Package-private, so only classes in this package create registrations.
	 */
	JMXRegistration(String mBeanName, ObjectName objectName) {
		_mBeanName = mBeanName;
		_objectName = objectName;
	}

	/**
	 * @return The name the MBean was registered with (aliased), used in messages; may be null
	 */
	public String getMBeanName() {
		return _mBeanName;
	}

	/**
	 * @return The <code>ObjectName</code> the MBean was registered under
	 */
	public ObjectName getObjectName() {
		return _objectName;
	}

	public String toString() {
		// Gives "null" when no ObjectName was recorded.
		return String.valueOf(_objectName);
	}
}
