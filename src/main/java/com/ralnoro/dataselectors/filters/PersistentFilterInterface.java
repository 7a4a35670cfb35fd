package com.ralnoro.dataselectors.filters;

/** A saved filter that a filter model offers for reuse: the filter object with its label and description. */
public interface PersistentFilterInterface
{
    /** @return the saved filter itself */
    Object getFilterObject();

    /**
     * Shown with the description when the saved filter is offered.
     */
    String getLabel();

    String getDescription();
}
