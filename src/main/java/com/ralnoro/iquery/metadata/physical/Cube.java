package com.ralnoro.iquery.metadata.physical;

import java.util.List;

/**
 * A cube of an OLAP schema: its dimensions and measures.
 */
public interface Cube extends PhysicalResource {

    String getCubeName();

    /** @return the kind of cube as its server names it (such as MOLAP or ROLAP) */
    String getCubeType();

    /** @return the {@link Dimension}s, the measure dimension among them */
    List getDimensions();

    /** @return the {@link Measure}s */
    List getMeasures();
}
