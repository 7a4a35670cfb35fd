package com.ralnoro.iquery.metadata.physical;

/**
 * A part of a cube with a unique name (in brackets, such as [Time].[Year]).
 */
public interface OlapItem extends PhysicalResource {

    String getUniqueName();

    /** @return the dimension the item belongs to */
    Dimension getOwningDimension();

    /** @return whether the item belongs to the measure dimension */
    boolean isInMeasureDimension();
}
