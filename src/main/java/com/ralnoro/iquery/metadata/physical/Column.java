package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/**
 * A column of a table. As an expression it is the column's values; its type is the column's.
 */
public interface Column extends PhysicalResource, ExpressionInterface {

    String getDbmsName() throws MetadataException;

    String getSasName() throws MetadataException;

    String getDescription();

    /** @return the name of the format of the column's values, such as DATE9., or null */
    String getSasFormat() throws MetadataException;

    boolean isUniqueKey() throws MetadataException;

    boolean isForeignKey() throws MetadataException;
}
