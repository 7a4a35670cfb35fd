package com.ralnoro.iquery.metadata;

/**
 * An object of the query metadata with a label shown to users.
 */
public interface NamedObjectInterface {

    /**
     * This is the text shown to users, not the id that items are looked up by.
     */
    String getLabel();
}
