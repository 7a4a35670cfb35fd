package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.physical.AccessPathToOlapData;
import com.ralnoro.iquery.metadata.physical.Cube;

import java.util.ArrayList;
import java.util.List;

/**
 * A cube data source. It may name its cube by labels only (server, schema, cube) until the cube
 * (and the server and schema, its access path) is found and {@link #resolve resolved}; until then
 * it is not usable in queries.
 */
public class DataSourceCubeImpl extends AbstractModelItem implements DataSourceCube {

    /**
     * Stored with the business model; every field must be serializable.
     */
    private static final long serialVersionUID = 1L;

    private AccessPathToOlapData _accessPath;
    private Cube _cube;
    private final String _serverLabel;
    private final String _schemaLabel;
    private final String _cubeLabel;

    public DataSourceCubeImpl(BusinessModel model, AccessPathToOlapData accessPath, Cube cube) {
        super(model);
        _accessPath = accessPath;
        _cube = cube;
        // Labels are taken from the found objects, so a source built from them is written out by
        // label like one read back. A null access path, server or schema gives a null label.
        _serverLabel = accessPath == null || accessPath.getOlapServer() == null ? null : accessPath.getOlapServer().getLabel();
        _schemaLabel = accessPath == null || accessPath.getOlapSchema() == null ? null : accessPath.getOlapSchema().getLabel();
        _cubeLabel = cube == null ? null : cube.getLabel();
        setLabel(_cubeLabel);
    }

    /** A source naming its cube by labels, not yet found. */
    public DataSourceCubeImpl(BusinessModel model, String serverLabel, String schemaLabel, String cubeLabel) {
        super(model);
        _accessPath = null;
        _cube = null;
        _serverLabel = serverLabel;
        _schemaLabel = schemaLabel;
        _cubeLabel = cubeLabel;
        setLabel(cubeLabel);
    }

    public StructureOfData getStructure() {
        return StructureOfData.OLAP;
    }

    /** Sets the cube found for the labels. */
    void resolve(Cube cube) {
        _cube = cube;
    }

    /** Sets the server and schema found for the labels. */
    void resolve(AccessPathToOlapData accessPath) {
        _accessPath = accessPath;
    }

    /** @return the cube, or null while it is named by labels only */
    public Cube getCube() {
        return _cube;
    }

    public AccessPathToOlapData getAccessPath() {
        return _accessPath;
    }

    public String getServerLabel() {
        return _serverLabel;
    }

    public String getSchemaLabel() {
        return _schemaLabel;
    }

    public String getCubeLabel() {
        return _cubeLabel;
    }

    public boolean isUsableInQuery() {
        // A set cube is not enough: the cube itself must also be resolved.
        return _cube != null && !_cube.isUnresolved();
    }

    /**
     * Only the cube is referenced, never the access path. The list is empty while the cube is not
     * found.
     */
    protected List getReferences() {
        List refs = new ArrayList(1);
        if (_cube != null) {
            refs.add(_cube);
        }
        return refs;
    }
}
