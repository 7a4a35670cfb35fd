package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/**
 * A measure of a cube. As an expression it is the measure's (numeric) values.
 */
public interface Measure extends OlapItem, ExpressionInterface {

    String getMeasureCaption() throws MetadataException;

    String getDimensionName() throws MetadataException;

    String getDescription();

    /** @return the name of the format of the measure's values, or null */
    String getSasFormat() throws MetadataException;
}
