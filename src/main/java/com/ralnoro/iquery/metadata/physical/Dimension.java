package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;

import java.util.List;

/**
 * A dimension of a cube; its type is one of the TYPE_ constants.
 */
public interface Dimension extends OlapItem {

    /**
     * The values getDimensionType answers; TYPE_MEASURES marks the measure dimension.
     */
    int TYPE_TIME = 0;
    int TYPE_MEASURES = 1;
    int TYPE_REGULAR = 2;

    int getDimensionType() throws MetadataException;

    /** @return the {@link Hierarchy}s of the dimension */
    List getHierarchies() throws MetadataException;
}
