package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;

import java.util.List;

/**
 * A cube of an OLAP schema: its dimensions and measures.
 */
public interface Cube extends PhysicalResource {

    /**
     * The cube's own name; the schema finds cubes by label through getCubeWithLabel.
     */
    String getCubeName() throws MetadataException;

    /** @return the kind of cube as its server names it (such as MOLAP or ROLAP) */
    String getCubeType() throws MetadataException;

    /** @return the {@link Dimension}s, the measure dimension among them */
    List getDimensions() throws MetadataException;

    /** @return the {@link Measure}s */
    List getMeasures() throws MetadataException;

    /** @return the schema the cube is in */
    OlapSchema getOwningOlapSchema();
}
