/*
 * A hierarchy level reporting its name and unique name; either read may throw MetadataException.
 */
package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;

/**
 * A level of a hierarchy.
 */
public interface Level extends OlapItem {

    String getLevelName() throws MetadataException;

    String getLevelUniqueName() throws MetadataException;
}
