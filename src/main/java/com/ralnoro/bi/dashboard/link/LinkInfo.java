package com.ralnoro.bi.dashboard.link;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.io.Serializable;

/**
 * A target a link can be made to, as offered to the link editor: its display name and its
 * metadata object.
 */
public class LinkInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String name;
    /**
     * Transient: after serialization only the name survives, and this comes back null.
     */
    private final transient MetadataInterface metadataObject;

    /**
     * Neither argument is checked for null.
     */
    public LinkInfo(String name, MetadataInterface metadataObject)
    {
        this.name = name;
        this.metadataObject = metadataObject;
    }

    public String getName()
    {
        return name;
    }

    public MetadataInterface getMetadataObject()
    {
        return metadataObject;
    }
}
