package com.ralnoro.beans;

/**
 * A property editor that needs to know the bean whose property it edits
 * (to offer only the components of the same frame, for example); the host
 * of the editor gives it the bean before showing it.
 */
public interface PropertyEditorBeanRequestor
{
    /**
     * @param bean the bean whose property the editor edits
     */
    public void setBeanContainingProperty(Object bean);
}
