package com.ralnoro.svcs.security.audit.server.changes;

import com.ralnoro.svcs.security.audit.server.Change;

/**
 * A change of a property of an object: its display name and its value before (null when it was set) and after (null when it was removed).
 */
public class PropertyUpdated implements Change {
	private static final long serialVersionUID = 1L;

	private final String propertyName;
	/**
	 * Kept as Object so any value type fits; a null stands for an absent value, as described
	 * above.
	 */
	private final Object oldValue;
	private final Object newValue;

	public PropertyUpdated(String propertyName, Object oldValue, Object newValue) {
		this.propertyName = propertyName;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public Object getNewValue() {
		return newValue;
	}

	@Override
	public String toString() {
		// Prints the values with their own toString, with a null shown as "null".
		return "PropertyUpdated[" + "propertyName=" + propertyName + ", " + "oldValue=" + oldValue + ", " + "newValue=" + newValue + "]";
	}
}
