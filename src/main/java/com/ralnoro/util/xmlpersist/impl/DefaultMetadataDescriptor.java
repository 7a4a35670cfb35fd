package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;

import java.util.Map;

/**
 * The metadata descriptor the writing contexts collect: the type of a metadata object a written
 * model refers to (for instance "PHYSICAL_TABLE") and further information on it (for instance its
 * URL under "SBIP_URL").
 */
class DefaultMetadataDescriptor implements MetadataDescriptor
{
    /**
     * Name, type and information stay null until their setters are called.
     */
    private String name;
    private String type;
    /**
     * The map is stored as passed, not copied, so later changes the caller makes to it show
     * through.
     */
    private Map<String,?> additionalInfo;

    /** @param factory the logger factory of the writing; the descriptor itself logs nothing */
    DefaultMetadataDescriptor(LoggerFactoryInterface factory)
    {
    }

    /**
     * The name set by setName, or null.
     */
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /** The descriptors of a writing carry only name, type and information, no object. */
    public Object getMetadataObject()
    {
        return null;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * The map set by setAdditionalInfo, the same instance, or null.
     */
    public Map<String,?> getAdditionalInfo()
    {
        return additionalInfo;
    }

    public void setAdditionalInfo(Map<String,?> additionalInfo)
    {
        this.additionalInfo = additionalInfo;
    }
}
