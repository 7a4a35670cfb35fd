package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.physical.AccessPathToOlapData;
import com.ralnoro.iquery.metadata.physical.Cube;

/**
 * A cube an information map reads, with the server and schema it is read from.
 */
public interface DataSourceCube extends DataSource {

    /**
     * The cube the map reads.
     */
    Cube getCube();

    /**
     * The server and schema the cube is read through.
     */
    AccessPathToOlapData getAccessPath();
}
