package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.NamedObjectInterface;
import com.ralnoro.iquery.metadata.StructureOfData;

import java.util.Date;

/**
 * What is known of an information map without reading it whole: where it is, its label, the
 * kind of data it reads and when it last changed.
 */
public interface BriefInformationMap extends NamedObjectInterface {

    /** @return the key (path or id) the map is read from */
    String getEntityKey();

    StructureOfData getStructure();

    Date getModifyDate();
}
