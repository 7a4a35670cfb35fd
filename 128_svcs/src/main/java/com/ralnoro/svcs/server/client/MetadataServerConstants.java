package com.ralnoro.svcs.server.client;

/**
 * Contains constants related to Metadata Servers
 *
 */
public class MetadataServerConstants
{
    /**
     *
     * @see java.lang.Enum Specifies the type of pause to be used for metadata
     *      servers
     */
    public static enum PauseOption
    {
        /**
         * Callers choose one of these constants when pausing a metadata server; reordering them
         * changes their ordinal values.
         */
        ADMIN,
        READONLY, OFFLINE
    }

}
