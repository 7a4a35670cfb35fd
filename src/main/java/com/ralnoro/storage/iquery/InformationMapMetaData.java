package com.ralnoro.storage.iquery;

import com.ralnoro.iquery.metadata.StructureOfData;

/**
 * What the metadata server tells of one information map without the map being read whole: the
 * kind of data it reads (OLAP or relational), as of the map's modify date. Given by
 * {@link IQUeryUtil#getInfoMapMetaData(String, long, com.ralnoro.services.information.ServerInterface)}.
 */
public class InformationMapMetaData {

    private final long modifyDate;
    private final StructureOfData structure;

    /**
     * @param modifyDate when the map was last changed (milliseconds); a map changed later is read again
     * @param structure the kind of data the map reads; null when the metadata does not say
     */
    public InformationMapMetaData(long modifyDate, StructureOfData structure) {
        this.modifyDate = modifyDate;
        this.structure = structure;
    }

    /**
     * Package-private: only the cache in IQUeryUtil compares the date, to tell whether an entry is
     * still current.
     */
    long getModifyDate() {
        return modifyDate;
    }

    /** Whether the map reads a cube. */
    public boolean isOLAP() {
        // A null structure makes both isOLAP and isRelational give false.
        return structure != null && structure.isOLAP();
    }

    /** Whether the map reads tables. */
    public boolean isRelational() {
        return structure != null && structure.isRelational();
    }
}
