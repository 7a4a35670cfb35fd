package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.storage.olap.MetadataInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The values a prefilter of a data selection is built from: the MDX sets of the selection's
 * filters, with the result items and the cube metadata they were read with.
 */
public class OLAPValues {

    private MetadataInterface _metadata;
    private List _resultItems;
    private List _filterSets;

    /**
     * @param metadata the cube metadata of the session
     * @param resultItems the data items of the selection
     * @throws IQueryServicesException if a filter keeps members of something that is not part of
     *             a cube
     */
    public OLAPValues(MetadataInterface metadata, List resultItems, DataSelection selection)
            throws IQueryServicesException {
        _metadata = metadata;
        // The items are copied, so later changes to the caller's list do not reach these values. A
        // null list becomes empty.
        _resultItems = new ArrayList(resultItems == null ? Collections.EMPTY_LIST : resultItems);
        // The sets are built once, from the selection as it is now. A null selection fails here.
        _filterSets = MDXGenerationUtil.getFilterSets(selection);
    }

    /** @return the MDX set of each filter, an empty list after release */
    public List getFilterSets() {
        return _filterSets == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(_filterSets);
    }

    /** Drops the values and the metadata they were read with. */
    public void release() {
        _metadata = null;
        _resultItems = null;
        _filterSets = null;
    }

    public String toString() {
        // Null metadata reads as released, even when it was null from construction. This keeps
        // _resultItems.size() from running after release.
        return "OLAPValues" + getFilterSets() + (_metadata == null ? " (released)" : " of "
            + _resultItems.size() + " items");
    }
}
