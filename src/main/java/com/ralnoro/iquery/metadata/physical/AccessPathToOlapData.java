package com.ralnoro.iquery.metadata.physical;

import java.io.Serializable;

/**
 * Where a cube is read from: an OLAP server and the schema holding the cube.
 */
public class AccessPathToOlapData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Either may be null; toString shows a missing one as a question mark.
     */
    private final SASOlapServer _olapServer;
    private final OlapSchema _olapSchema;

    public AccessPathToOlapData(SASOlapServer olapServer, OlapSchema olapSchema) {
        _olapServer = olapServer;
        _olapSchema = olapSchema;
    }

    public SASOlapServer getOlapServer() {
        return _olapServer;
    }

    /** @return the server, as a server of any kind */
    public Server getServer() {
        // The same object getOlapServer answers, typed as any server.
        return _olapServer;
    }

    public OlapSchema getOlapSchema() {
        return _olapSchema;
    }

    public String toString() {
        // For example, "ServerLabel/SchemaLabel", or "?/SchemaLabel" when there is no server.
        return (_olapServer == null ? "?" : _olapServer.getLabel()) + "/"
                + (_olapSchema == null ? "?" : _olapSchema.getLabel());
    }
}
