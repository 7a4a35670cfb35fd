package com.ralnoro.beans;

import java.beans.PropertyDescriptor;

/**
 * A property editor that needs the descriptor of the property it edits (its name, type and
 * attributes); the host of the editor gives it the descriptor before showing it.
 */
public interface PropertyEditorDescriptorRequestor
{
    /**
     * @param descriptor the descriptor of the edited property
     */
    public void setPropertyDescriptor(PropertyDescriptor descriptor);
}
