package com.ralnoro.iquery.metadata.physical;

/**
 * A level of a hierarchy.
 */
public interface Level extends OlapItem {

    String getLevelName();

    String getLevelUniqueName();
}
