package com.ralnoro.iquery.metadata.physical.oma;

import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * A cube described by an object of the metadata server.
 */
public interface OMACube extends Cube {

    /** @return the metadata object describing the cube */
    MetadataInterface getJFSObject();
}
