package com.ralnoro.swing.property;

import java.beans.PropertyDescriptor;

/**
 * An interface used between the PropertySheet and the PropertyTable.
 */

public interface PropertyDescriptorAttribute
{
    /**
     * Get the attribute from the PropertyDescriptor.
     *
     * @param objs the current objects associated with the PropertyDescriptor.
     * @param propDesc the PropertyDescriptor from which the attribute is derived.
     * @return Object, the value of the attribute.
     */
    
    public Object getAttribute(Object objs[], PropertyDescriptor propDesc);
    
    /**
     * Check if the PropertyDescriptor is editable.
     *
     * @param objs the current objects associated with the PropertyDescriptor.
     * @param propDesc the PropertyDescriptor to check for editing.
     * @return true if the attribute is editable.
     */
    
    public boolean isEditable(Object objs[], PropertyDescriptor propDesc);
    
    /**
     * Get the Class of the Attribute
     *
     * @return The Class of this attribute.
     */

    public Class getAttributeClass();

    
}
