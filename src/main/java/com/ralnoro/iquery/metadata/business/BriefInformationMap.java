package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.NamedObjectInterface;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * An information map as the metadata knows it without reading it whole: the metadata object it
 * is stored in (its path, id, modify date), its label and the kind of data it reads.
 */
public interface BriefInformationMap extends MetadataInterface, NamedObjectInterface {

    StructureOfData getStructure();
}
