package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * Contextual information about a mapping prompt operation.
 */
public class MappingContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Both flags default to false, so neither the mapping file nor the default mappings are
     * applied unless a caller sets them.
     */
    private boolean applyMappingFile;
    private boolean applyDefaultMappings;

    /**
     * @return true if the mapping file should be read and applied if it exists.
     */
    public boolean isApplyMappingFile()
    {
        return applyMappingFile;
    }

    /**
     * Set to true if the mapping file should be read and applied if it exists.
     */
    public void setApplyMappingFile(boolean applyMappingFile)
    {
        this.applyMappingFile = applyMappingFile;
    }

    /**
     * @return true if the default mapping information should be applied if it
     *         exists.
     */
    public boolean isApplyDefaultMappings()
    {
        return applyDefaultMappings;
    }

    /**
     * Set to true if the default mapping information should be applied if it
     * exists.
     */
    public void setApplyDefaultMappings(boolean applyDefaultMappings)
    {
        this.applyDefaultMappings = applyDefaultMappings;
    }
}
