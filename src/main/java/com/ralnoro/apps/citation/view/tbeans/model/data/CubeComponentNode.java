package com.ralnoro.apps.citation.view.tbeans.model.data;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Measure;

/**
 * A node of a cube's data source tree standing for a measure or a hierarchy. The node's URL (and
 * expanded text) is the item's unique name, e.g. "[Geography].[City]". The node type of a measure
 * is {@link #MEASURE_NODE_TYPE}; that of a hierarchy is {@link #HIERARCHY_NODE_TYPE_PREFIX}
 * followed by the dimension's name and "]", e.g. "&lt;hierarchy of dim=[Geography]".
 */
public class CubeComponentNode extends DataSourceComponentNode
{
    /**
     * This is the node type of every measure node. Hierarchy node types are built from
     * HIERARCHY_NODE_TYPE_PREFIX instead, so they differ per dimension.
     */
    public static final String MEASURE_NODE_TYPE = "<measure>";

    /** 19 characters, followed by the dimension name and one closing character. */
    public static final String HIERARCHY_NODE_TYPE_PREFIX = "<hierarchy of dim=[";

    /**
     * The identifier becomes the node's URL, which is what findOlapItem matches. Measures and
     * hierarchies are leaves.
     */
    public CubeComponentNode(Measure measure) throws CitationIQException
    {
        super(getResourceIdentifier(measure), getIQNormalizedCubeItemLabel(measure), MEASURE_NODE_TYPE, measure);
        setDescription(measure.getDescription());
        setAllowsChildren(false);
    }

    public CubeComponentNode(Hierarchy hierarchy) throws CitationIQException
    {
        // For dimension "Geography" this gives "<hierarchy of dim=[Geography]". The name can be
        // read back by dropping the first 19 characters and the last one.
        super(getResourceIdentifier(hierarchy), getIQNormalizedCubeItemLabel(hierarchy),
              HIERARCHY_NODE_TYPE_PREFIX + dimensionName(hierarchy) + "]", hierarchy);
        setDescription(hierarchy.getDescription());
        setAllowsChildren(false);
    }

    /**
     * The label a query gives a data item made from the measure: its caption, or its name when it
     * has no caption.
     */
    public static String getIQNormalizedCubeItemLabel(Measure measure)
    {
        String caption = null;
        try
        {
            caption = measure.getMeasureCaption();
        }
        catch (MetadataException e)
        {
            // no caption to be had: the name stands
        }
        return normalized(caption, measure.getLabel());
    }

    /**
     * The label a query gives a data item made from the hierarchy: its caption, or its name when
     * it has no caption.
     */
    public static String getIQNormalizedCubeItemLabel(Hierarchy hierarchy)
    {
        String caption = null;
        try
        {
            caption = hierarchy.getHierarchyCaption();
        }
        catch (MetadataException e)
        {
            // no caption to be had: the name stands
        }
        return normalized(caption, hierarchy.getLabel());
    }

    /**
     * A null, empty or blank caption falls back to the name. A caption that is used is trimmed, so
     * " Sales " gives "Sales". The name is returned as it is, and may be null.
     */
    private static String normalized(String caption, String name)
    {
        if (caption != null && caption.trim().length() > 0)
        {
            return caption.trim();
        }
        return name;
    }

    /**
     * Unlike the caption lookups, a failure here is rethrown, because the node type cannot be
     * built without the dimension name.
     */
    private static String dimensionName(Hierarchy hierarchy) throws CitationIQException
    {
        try
        {
            return hierarchy.getDimensionName();
        }
        catch (MetadataException e)
        {
            throw new CitationIQException(e, e.getMessage());
        }
    }
}
