package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.StructureOfData;

/**
 * Where an information map's data comes from: a table or a cube.
 */
public interface DataSource extends BusinessItem {

    /**
     * Whether the source holds relational or OLAP data.
     */
    StructureOfData getStructure();
}
