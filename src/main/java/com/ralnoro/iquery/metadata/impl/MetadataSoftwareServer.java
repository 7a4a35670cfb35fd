package com.ralnoro.iquery.metadata.impl;

import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.OlapSchema;
import com.ralnoro.iquery.metadata.physical.SASLibrary;
import com.ralnoro.iquery.metadata.physical.SASOlapServer;
import com.ralnoro.iquery.metadata.physical.SASWorkspaceServer;
import com.ralnoro.iquery.metadata.physical.SoftwareServer;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A server of the metadata, by its logical server. The data packages deployed on it are its
 * schemas (OLAP server) or libraries (workspace server); their cubes and tables are listed by the
 * server itself, through a connection, so none are known here.
 */
public abstract class MetadataSoftwareServer implements SoftwareServer, Serializable {

    private static final long serialVersionUID = 1L;

    /** The class id of the logical servers of OLAP servers. */
    public static final String OLAP_CLASS_ID = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";

    /** The class ids of the logical servers of workspace servers. */
    public static final String[] WORKSPACE_CLASS_IDS = {"440196d4-90f0-11d0-9f41-00a024bb830c",
        "e251b1bf-8e46-4cbe-ad83-6389185ba373", "cf7bc7e6-c7e8-11d5-87e3-00c04f38f9f6",
        "620963ee-32bf-4128-bf5f-4b0df8ff90eb"};

    /**
     * The field is transient, so after deserialization the server is null. The label, read at
     * construction, survives.
     */
    private final transient LogicalServerInterface _server;
    private final String _label;

    protected MetadataSoftwareServer(LogicalServerInterface server) throws RemoteException {
        _server = server;
        // The constructor calls the server, so a server is required here. A RemoteException from
        // this call fails construction.
        _label = server.getName();
    }

    /**
     * @return the server for a logical server: an OLAP or workspace server by its class id, or
     *         null for another kind
     */
    public static SoftwareServer forLogicalServer(LogicalServerInterface server) throws RemoteException, ServiceException {
        // Class ids are compared ignoring case, and the OLAP id is tried before the workspace ids.
        // Any other id gives null, which callers must check.
        String classId = server.getClassIdentifier();
        if (OLAP_CLASS_ID.equalsIgnoreCase(classId)) {
            return new Olap(server);
        }
        for (int i = 0; i < WORKSPACE_CLASS_IDS.length; i++) {
            if (WORKSPACE_CLASS_IDS[i].equalsIgnoreCase(classId)) {
                return new Workspace(server);
            }
        }
        return null;
    }

    public LogicalServerInterface getLogicalServerInterface() {
        return _server;
    }

    public String getLabel() {
        return _label;
    }

    public boolean isUnresolved() {
        // This can be true only after deserialization, since construction requires a server.
        return _server == null;
    }

    /** @return the names of the data packages deployed on the server */
    protected List getPackageNames() {
        List names = new ArrayList();
        if (_server == null) {
            return names;
        }
        try {
            List packages = _server.getDataPackages();
            // A null list of packages is read as no packages.
            for (int i = 0; packages != null && i < packages.size(); i++) {
                // Each entry is cast. A different kind of object throws ClassCastException, which
                // the catch below takes.
                names.add(((PublicObjectInterface) packages.get(i)).getName());
            }
        } catch (Exception e) {
            // the packages cannot be read: the server lists none
        }
        // If reading fails midway, the names read before the failure stay in the list.
        return names;
    }

    public String toString() {
        return _label;
    }

    /** An OLAP server of the metadata. */
    static class Olap extends MetadataSoftwareServer implements SASOlapServer {
        private static final long serialVersionUID = 1L;

        Olap(LogicalServerInterface server) throws RemoteException {
            super(server);
        }

        public List getOlapSchemas() {
            List names = getPackageNames();
            List schemas = new ArrayList(names.size());
            for (int i = 0; i < names.size(); i++) {
                // New schema objects are made on every call, and they hold only the package name.
                schemas.add(new Schema((String) names.get(i)));
            }
            return schemas;
        }
    }

    /** A workspace server of the metadata. */
    static class Workspace extends MetadataSoftwareServer implements SASWorkspaceServer {
        private static final long serialVersionUID = 1L;

        Workspace(LogicalServerInterface server) throws RemoteException {
            super(server);
        }

        public List getSasLibraries() {
            List names = getPackageNames();
            List libraries = new ArrayList(names.size());
            for (int i = 0; i < names.size(); i++) {
                // New library objects are made on every call, and they hold only the package name.
                libraries.add(new Library((String) names.get(i)));
            }
            return libraries;
        }
    }

    /** A schema deployed on an OLAP server. */
    static class Schema implements OlapSchema, Serializable {
        private static final long serialVersionUID = 1L;
        private final String _name;

        Schema(String name) {
            _name = name;
        }

        public String getLabel() {
            return _name;
        }

        public boolean isUnresolved() {
            // A schema holds only its name, so it is always resolved.
            return false;
        }

        public List getCubes() {
            // There are never any cubes, so getCubeWithLabel always returns null.
            return Collections.EMPTY_LIST;
        }

        public Cube getCubeWithLabel(String label) {
            List cubes = getCubes();
            for (int i = 0; i < cubes.size(); i++) {
                // Labels are compared exactly, including case.
                if (((Cube) cubes.get(i)).getLabel().equals(label)) {
                    return (Cube) cubes.get(i);
                }
            }
            return null;
        }
    }

    /** A library deployed on a workspace server. */
    static class Library implements SASLibrary, Serializable {
        private static final long serialVersionUID = 1L;
        private final String _name;

        Library(String name) {
            _name = name;
        }

        public String getLabel() {
            return _name;
        }

        public boolean isUnresolved() {
            return false;
        }

        public List<Table> getAccessibleTables() {
            // The list is always empty and cannot be changed.
            return Collections.<Table>emptyList();
        }
    }
}
