package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.List;

/**
 * A hierarchy of a dimension: its levels from the top down. As an expression it is the members of
 * the hierarchy.
 */
public interface Hierarchy extends OlapItem, ExpressionInterface {

    String getHierarchyCaption() throws MetadataException;

    /**
     * The owning dimension by name, where getOwningDimension answers the object itself.
     */
    String getDimensionName() throws MetadataException;

    /**
     * Unlike the other getters here, it declares no MetadataException.
     */
    String getDescription();

    /** @return the {@link Level}s, from the top (or all) level down */
    List getLevels() throws MetadataException;
}
