package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.execution.OLAPConnectionResource;
import com.ralnoro.iquery.execution.UserSessionConnectionDecorator;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.services.connection.ConnectionInterface;

import java.util.List;

/**
 * What an OLAP connection needs to know of a model and of a connection: the cube the model reads,
 * and whether a connection is to an OLAP server.
 */
public final class OLAPConnectionInfoUtil {

    private OLAPConnectionInfoUtil() {
    }

    /**
     * @return the name of the cube the model reads
     * @throws IQueryServicesException if the model reads no cube
     */
    public static String getCubeName(BusinessModel model) throws IQueryServicesException {
        try {
            return BusinessQueryOLAPUtil.getCubeName(model, null);
        } catch (MetadataException e) {
            throw new IQueryServicesException(e.getMessage(), e);
        }
    }

    /**
     * @return the cube the model reads
     * @throws IQueryServicesException if the model reads no cube of a schema
     */
    public static Cube getCube(BusinessModel model) throws IQueryServicesException {
        List sources = model.getObjects(true, DataSourceCube.class);
        for (int i = 0; i < sources.size(); i++) {
            Cube cube = ((DataSourceCube) sources.get(i)).getCube();
            if (cube != null) {
                return cube;
            }
        }
        throw new IQueryServicesException("The model " + model.getIdentityString() + " reads no cube.");
    }

    /** @return whether the connection, or the one a decorator wraps, is to an OLAP server */
    public static boolean isOLAP(ConnectionInterface connection) {
        ConnectionInterface real = connection;
        if (real instanceof UserSessionConnectionDecorator) {
            real = ((UserSessionConnectionDecorator) real).getComponent();
        }
        return real instanceof OLAPConnectionResource;
    }
}
