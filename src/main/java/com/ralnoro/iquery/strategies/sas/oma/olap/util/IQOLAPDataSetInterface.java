package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iquery.execution.OLAPConnectionResource;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

/**
 * An OLAP data set run on a session of an OLAP connection resource; closing it releases it from
 * that session, which is then free again.
 */
public interface IQOLAPDataSetInterface extends OLAPDataSetInterface {

    /**
     * In IQOLAPDataSet, leaving this unset makes close release nothing from any session.
     */
    void setRelatedConnection(OLAPConnectionResource connection);
}
