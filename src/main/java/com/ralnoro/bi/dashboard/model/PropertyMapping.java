package com.ralnoro.bi.dashboard.model;

import java.io.Serializable;

/**
 * How one property (column) of a model query's result is shown: the columns holding its display
 * name, its formatted label and its hyperlink, and its meta name.
 */
public class PropertyMapping implements Serializable
{
    /**
     * Any of the fields may be null. Nothing here checks that the mapped columns exist in the
     * query result.
     */
    private static final long serialVersionUID = 1L;

    private String propertyId;
    /**
     * The nameMapping, labelMapping and linkMapping name other columns of the same result row, not
     * values.
     */
    private String nameMapping;
    private String labelMapping;
    private String linkMapping;
    private String metaName;

    public String getPropertyId()
    {
        return propertyId;
    }

    public void setPropertyId(String propertyId)
    {
        this.propertyId = propertyId;
    }

    public String getNameMapping()
    {
        return nameMapping;
    }

    public void setNameMapping(String nameMapping)
    {
        this.nameMapping = nameMapping;
    }

    public String getLabelMapping()
    {
        return labelMapping;
    }

    public void setLabelMapping(String labelMapping)
    {
        this.labelMapping = labelMapping;
    }

    public String getLinkMapping()
    {
        return linkMapping;
    }

    public void setLinkMapping(String linkMapping)
    {
        this.linkMapping = linkMapping;
    }

    public String getMetaName()
    {
        return metaName;
    }

    public void setMetaName(String metaName)
    {
        this.metaName = metaName;
    }
}
