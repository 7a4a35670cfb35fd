package com.ralnoro.iquery.metadata.physical;

import java.util.List;

/**
 * A schema of an OLAP server: a set of cubes.
 */
public interface OlapSchema extends PhysicalResource {

    /** @return the {@link Cube}s of the schema */
    List getCubes();

    /** @return the cube with this label, or null */
    Cube getCubeWithLabel(String label);
}
