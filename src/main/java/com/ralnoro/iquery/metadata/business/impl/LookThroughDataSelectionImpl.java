package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;

/**
 * A data selection reading the results of another: the other selection is both its model and its
 * parent query.
 */
public class LookThroughDataSelectionImpl extends DataSelectionImpl implements LookThroughDataSelection {

    private static final long serialVersionUID = 1L;

    public LookThroughDataSelectionImpl(DataSelection parent) {
        super(parent, true);
        // Copies the parent's label once, when this selection is built.
        setLabel(parent.getLabel());
    }
}
