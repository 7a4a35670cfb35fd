/*
 * Cube metadata read through one OLAP session, tagged after construction with the connection
 * resource, cache key and business model it belongs to. Within this class, only toString reads
 * those tags.
 */
package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iquery.execution.OLAPConnectionResource;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.sasmdx.Metadata;

/**
 * Cube metadata of one session of an OLAP connection resource.
 */
public class IQMetadata extends Metadata implements IQMetadataInterface {

    /**
     * Each of these three stays null until its setter is called.
     */
    private OLAPConnectionResource _relatedConnection;
    private String _cacheKey;
    private BusinessModel _relatedBusinessModel;

    public IQMetadata(ISession session) throws OLAPException {
        super(session);
    }

    public void setRelatedConnection(OLAPConnectionResource connection) {
        _relatedConnection = connection;
    }

    public void setCacheKey(String key) {
        _cacheKey = key;
    }

    public void setRelatedBusinessModel(BusinessModel model) {
        _relatedBusinessModel = model;
    }

    /**
     * Parts for a null model or connection are left out, so key "k" alone gives "IQMetadata[k]". A
     * null key prints as "null".
     */
    public String toString() {
        return "IQMetadata[" + _cacheKey + (_relatedBusinessModel == null ? "" : ", "
            + _relatedBusinessModel.getIdentityString()) + (_relatedConnection == null ? "" : ", "
            + _relatedConnection) + "]";
    }
}
