package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The axis selections a measure condition is evaluated at: the qualifying expressions (measures,
 * or the names of measures no longer known) in their order.
 */
public class FilterAxisInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List _qualifiers;

    public FilterAxisInfo(List qualifiers)
    {
        // The list is copied, so the caller's later changes do not show here. Null gives no
        // selections.
        _qualifiers = (qualifiers == null) ? new ArrayList() : new ArrayList(qualifiers);
    }

    /** @return the qualifying expressions (ExpressionInterface), unmodifiable */
    public List getQualifiers()
    {
        // The view cannot change the copy, so the selections stay as they were when this was
        // built.
        return Collections.unmodifiableList(_qualifiers);
    }
}
