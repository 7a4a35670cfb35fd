package com.ralnoro.dataselectors.filterandrank;

import com.ralnoro.storage.olap.OLAPException;

import java.beans.PropertyChangeListener;
import java.util.Locale;

/**
 * The model of the filter and rank selector: the header (tuple element) the filter or rank is
 * based on, the axis it filters, and the filter or rank step each axis has. A change of the tuple
 * element is announced as the property "tupleElement".
 */
public interface FilterAndRankModelInterface {

    /** @return the axis a new filter or rank keeps members of, or null without a tuple element */
    FilterAxisEnum getFilterAxis() throws OLAPException;

    /** @return the label of the header the filter or rank is based on, or null */
    String getTupleElementLabel();

    /** @return the filter or rank step of the axis, or null */
    Object getStep(FilterAxisEnum axis);

    /** @return a description of the axis' filter or rank step, or null when it has none */
    String getStepText(FilterAxisEnum axis, Locale locale);

    /**
     * Listeners receive each change of the header as property "tupleElement", with the old and new
     * header.
     */
    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
