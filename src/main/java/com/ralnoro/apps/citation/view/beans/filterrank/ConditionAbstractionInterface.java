package com.ralnoro.apps.citation.view.beans.filterrank;

/**
 * One condition as the filter and rank dialog edits it: the label shown for it and the native
 * condition (a filter item or a step mapping) it was read from or converted to.
 */
public interface ConditionAbstractionInterface
{
    /**
     * The label is what the dialog shows for the condition. It is kept apart from the native
     * condition, which may be null.
     */
    String getLabel();

    void setLabel(String label);

    /** @return the native condition, or null when the condition filters nothing */
    Object getModelObject();

    void setModelObject(Object modelObject);
}
