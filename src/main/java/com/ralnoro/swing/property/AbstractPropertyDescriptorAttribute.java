package com.ralnoro.swing.property;

import java.beans.PropertyDescriptor;

/**
 * Base class of the attributes that a property table shows for each property
 * descriptor. An attribute is read-only unless a subclass says otherwise.
 *
 * @see com.ralnoro.swing.property.PropertyDescriptorAttribute
 */
public abstract class AbstractPropertyDescriptorAttribute implements PropertyDescriptorAttribute {

	/**
	 * Returns false: the attribute cannot be edited.
	 */
	public boolean isEditable(Object[] objs, PropertyDescriptor propDesc) {
		// The arguments are ignored, so every object and descriptor gives false; an editable
		// attribute overrides this method.
		return false;
	}
}
