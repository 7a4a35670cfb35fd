package com.ralnoro.swing.property;

import java.beans.PropertyDescriptor;

/**
 * An interface used between the PropertySheet and the PropertyTable.
 */

public interface PropertyDescriptorAttributeModifier extends PropertyDescriptorAttribute
{
    /**
     * Set the attribute of the PropertyDescriptor.
     *
     * @param objs the current objects associated with the PropertyDescriptor.
     * @param propDesc the PropertyDescriptor from which the attribute is derived.
     * @param value the new attribute value.
     * @return boolean, returns true if operation could be completed, false if the operation failed.
     */
    
    public boolean setAttribute(Object objs[], PropertyDescriptor propDesc, Object value);
    
}
