package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;

/**
 * A part of a cube with a unique name (in brackets, such as [Time].[Year]).
 */
public interface OlapItem extends PhysicalResource {

    /**
     * In the bracketed form, such as [Time].[Year]; unlike a label it names the item uniquely.
     */
    String getUniqueName() throws MetadataException;

    /** @return the dimension the item belongs to */
    Dimension getOwningDimension() throws MetadataException;

    /** @return whether the item belongs to the measure dimension */
    boolean isInMeasureDimension() throws MetadataException;
}
