package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iquery.execution.OLAPConnectionResource;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.storage.olap.MetadataInterface;

/**
 * Cube metadata read through a session of an OLAP connection resource, knowing the connection,
 * the session cache key and the model it was made for.
 */
public interface IQMetadataInterface extends MetadataInterface {

    /**
     * These setters are called after the metadata is read. IQMetadata accepts null for each and
     * then leaves that part out of its text.
     */
    void setRelatedConnection(OLAPConnectionResource connection);

    void setCacheKey(String key);

    void setRelatedBusinessModel(BusinessModel model);
}
