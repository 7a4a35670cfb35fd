package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;

import java.util.List;

/**
 * A schema of an OLAP server: a set of cubes.
 */
public interface OlapSchema extends PhysicalResource {

    /** @return the {@link Cube}s of the schema */
    List getCubes() throws MetadataException;

    /** @return the cube with this label, or null */
    Cube getCubeWithLabel(String label) throws MetadataException;
}
