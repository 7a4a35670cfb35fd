package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iquery.execution.OLAPConnectionResource;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.sasmdx.OLAPDataSet;

/**
 * An OLAP data set on one session of an OLAP connection resource. While it is open the session
 * counts as used; close releases it from the session.
 */
public class IQOLAPDataSet extends OLAPDataSet implements IQOLAPDataSetInterface {

    private OLAPConnectionResource _relatedConnection;

    public IQOLAPDataSet(ISession session) throws OLAPException {
        super(session);
    }

    public void setRelatedConnection(OLAPConnectionResource connection) {
        _relatedConnection = connection;
    }

    /**
     * The release runs in finally, so the session is freed even when closing the data set fails.
     * With no related connection there is nothing to release.
     */
    public void close() throws OLAPException {
        try {
            super.close();
        } finally {
            if (_relatedConnection != null) {
                _relatedConnection.releaseOLAPDataSetFromISession(this);
            }
        }
    }
}
