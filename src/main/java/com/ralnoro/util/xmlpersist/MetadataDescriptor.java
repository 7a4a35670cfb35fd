package com.ralnoro.util.xmlpersist;

import java.util.Map;

/**
 * Describes a piece of metadata (for instance a shared prompt definition) that a written document
 * refers to: its type and further information keyed by name.
 */
public interface MetadataDescriptor
{
    String getType();

    void setType(String type);

    Map<String,?> getAdditionalInfo();

    void setAdditionalInfo(Map<String,?> additionalInfo);
}
