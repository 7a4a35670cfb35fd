package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.execution.OLAPConnectionResource;
import com.ralnoro.iquery.execution.UserSessionConnectionDecorator;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.impl.DataSourceCubeImpl;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.OlapSchema;
import com.ralnoro.iquery.metadata.physical.SASOlapServer;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;

import java.util.Collections;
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
            // No data item is passed, so only the model's own cube sources are searched.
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
        // The first source with a cube wins. Sources without one are passed over rather than
        // failing.
        List sources = model.getObjects(true, DataSourceCube.class);
        for (int i = 0; i < sources.size(); i++) {
            Cube cube = ((DataSourceCube) sources.get(i)).getCube();
            if (cube != null) {
                return cube;
            }
        }
        throw new IQueryServicesException("The model " + model.getIdentityString() + " reads no cube.");
    }

    /**
     * @return the logical server of the OLAP server the model's cube is read from: the server of
     *         the cube source's access path, else among the OLAP servers of the metadata the one
     *         of the source's server label on which its schema is deployed (either may be left
     *         unnamed)
     * @throws IQueryServicesException if the model reads no cube or no such server is in the
     *             metadata
     */
    public static LogicalServerInterface getOLAPServer(BusinessModel model) throws IQueryServicesException {
        String server = null;
        String schema = null;
        List sources = model.getObjects(true, DataSourceCube.class);
        // Only the first cube source is used to find the server.
        if (sources.isEmpty()) {
            throw new IQueryServicesException("The model " + model.getIdentityString() + " reads no cube.");
        }
        DataSourceCube source = (DataSourceCube) sources.get(0);
        // A fully resolved access path wins outright. The labels are read only when it is
        // incomplete.
        if (source.getAccessPath() != null && source.getAccessPath().getOlapServer() != null
            && source.getAccessPath().getOlapServer().getLogicalServerInterface() != null) {
            return source.getAccessPath().getOlapServer().getLogicalServerInterface();
        } else if (source instanceof DataSourceCubeImpl) {
            server = ((DataSourceCubeImpl) source).getServerLabel();
            schema = ((DataSourceCubeImpl) source).getSchemaLabel();
        }
        if (model.getMetadataService() == null) {
            throw new IQueryServicesException("The model " + model.getIdentityString() + " has no metadata service to find its OLAP server with.");
        }
        try {
            List servers = model.getMetadataService().getSoftwareServers(model.getSession(),
                Collections.singletonList(SASOlapServer.class));
            for (int i = 0; i < servers.size(); i++) {
                SASOlapServer candidate = (SASOlapServer) servers.get(i);
                // A null server label accepts every server. Otherwise the label must match
                // exactly.
                if (server != null && !server.equals(candidate.getLabel())) {
                    continue;
                }
                // With no schema label, a server counts as deployed without its schemas being
                // checked. A server whose schema list is null never matches a named schema.
                boolean deployed = schema == null;
                List schemas = candidate.getOlapSchemas();
                for (int j = 0; !deployed && schemas != null && j < schemas.size(); j++) {
                    deployed = schema.equals(((OlapSchema) schemas.get(j)).getLabel());
                }
                if (deployed) {
                    return candidate.getLogicalServerInterface();
                }
            }
        } catch (MetadataException e) {
            throw new IQueryServicesException(e.getMessage(), e);
        }
        // getCubeName may throw here, and its message then replaces this one.
        throw new IQueryServicesException("No OLAP server " + (server == null ? "" : server + " ") + "with the schema "
            + schema + " of the cube " + getCubeName(model) + " is in the metadata.");
    }

    /** @return whether the connection, or the one a decorator wraps, is to an OLAP server */
    public static boolean isOLAP(ConnectionInterface connection) {
        ConnectionInterface real = connection;
        // Only one decorator layer is unwrapped, so a decorator around a decorator counts as not
        // OLAP. A null connection gives false.
        if (real instanceof UserSessionConnectionDecorator) {
            real = ((UserSessionConnectionDecorator) real).getComponent();
        }
        return real instanceof OLAPConnectionResource;
    }
}
