package com.ralnoro.iquery.strategies.combined;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.iquery.metadata.business.impl.LookThroughDataSelectionImpl;

/**
 * Makes data selections reading the results of other selections.
 */
public final class CombinedDataSelectionFactory {

    /**
     * This class is never instantiated; it only holds the static factory method.
     */
    private CombinedDataSelectionFactory() {
    }

    /**
     * @param parent the selection whose results are read
     * @return a new, empty selection reading them
     * @throws MetadataException if no selection is given
     */
    public static LookThroughDataSelection newLookThroughDataSelection(DataSelection parent) throws MetadataException {
        // A null parent is refused here with the MetadataException callers already handle, rather
        // than going into a new selection.
        if (parent == null) {
            throw new MetadataException("No data selection to read the results of.");
        }
        return new LookThroughDataSelectionImpl(parent);
    }
}
