package com.ralnoro.iquery.metadata.impl;

import com.ralnoro.iquery.metadata.business.BriefInformationMap;

/**
 * An information map as a metadata object stored in a folder: the metadata layer's object for an
 * item of type InformationMap. The map's XML is its InformationMapXML attribute.
 */
public interface OMRBriefInformationMap extends BriefInformationMap {
}
