package com.ralnoro.util.xmlpersist;

import java.util.Map;

/**
 * Describes a piece of metadata (for instance a shared prompt definition) that a written document
 * refers to: its type and further information keyed by name.
 */
public interface MetadataDescriptor
{
    /** @return the name of the described object (for instance a table name) */
    String getName();

    /**
     * Sets the name getName returns.
     */
    void setName(String name);

    /** @return the metadata object itself when the descriptor carries one, else null */
    Object getMetadataObject();

    /**
     * The kind of metadata described, for instance "PHYSICAL_TABLE".
     */
    String getType();

    void setType(String type);

    /**
     * Further information on the described object, keyed by name.
     */
    Map<String,?> getAdditionalInfo();

    void setAdditionalInfo(Map<String,?> additionalInfo);
}
