package com.ralnoro.iquery.metadata;

/**
 * Thrown when a change is asked of metadata that cannot change: an item of an information map
 * read by a query, or a read-only item.
 */
public class MetadataNotChangeableException extends MetadataException {

    private static final long serialVersionUID = 1L;

    /**
     * This carries no cause and no reasons, so getReasons returns the empty list.
     */
    public MetadataNotChangeableException(String message) {
        super(message);
    }
}
