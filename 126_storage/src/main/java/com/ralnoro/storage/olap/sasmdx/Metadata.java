/*
 * Serves MDX metadata lookups (schemas, cubes, dimensions, hierarchies, levels, measures,
 * properties and members) over an IMDXServer, an ISession, or a host, port and credentials from
 * which a server connection is opened lazily. Every query method first calls establishConnection
 * when isConnected is false. It then hands this object, its session and the Filter to static
 * RemoteMetadata methods, which do the remote work. isConnected becomes true as soon as a non-null
 * server or session is supplied, or after a server is obtained through the connection factory.
 * Cache clearing and performance tuning are forwarded to RemoteMetadata statically, with
 * CacheException wrapped in OLAPException.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.CacheException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MeasureInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.MetadataPerformanceTuning;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PropertyInterface;
import com.ralnoro.storage.olap.SchemaInterface;

import java.util.Locale;
import java.util.logging.Logger;

@SASScope("ALL")
public class Metadata implements MetadataInterface {
    @SASScope
    protected IMDXServer _connection;
    @SASScope
    protected boolean isConnected;
    @SASScope
    protected String username;
    @SASScope
    protected String password;
    @SASScope
    protected String host;
    @SASScope
    protected int port;
    @SASScope
    protected ISession _session;
    @SASScope
    protected Locale locale;
    /**
     * Public int codes; clearCache takes its cache type as an int and forwards it unchanged to
     * RemoteMetadata.
     */
    public static final int MEMBER_CACHE = 0;
    public static final int NON_MEMBER_CACHE = 1;
    public static final int ALL_CACHE = 2;

    /**
     * Leaves every field unset, so the first query ends in an OLAPException from
     * establishConnection unless setConnection or a subclass supplies a connection or a host and
     * port first.
     */
    public Metadata() throws OLAPException {
    }

    public Metadata(IMDXServer connection) throws OLAPException {
        this.isConnected = false;
        this.setConnection(connection);
    }

    /**
     * A null session leaves isConnected false and _session null, so later queries go through
     * establishConnection, which needs host and port.
     */
    public Metadata(ISession connection) throws OLAPException {
        if (connection != null) {
            this.isConnected = true;
        }

        this._session = connection;
    }

    public Metadata(IMDXServer connection, Locale loc) throws OLAPException {
        this.isConnected = false;
        this.setConnection(connection);
        this.locale = loc;
    }

    public Metadata(String host, int port, String username, String password, Locale loc) throws OLAPException {
        this.isConnected = false;
        // setConnection ignores null, so isConnected stays false; the server is opened on the
        // first query from the fields set below.
        this.setConnection((Object)null);
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.locale = loc;
    }

    public Metadata(String host, int port, String username, String password) throws OLAPException {
        this.isConnected = false;
        this.setConnection((Object)null);
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    public MetadataPerformanceTuning getPerformanceTuning() throws OLAPException {
        // No instance is passed, so the settings returned do not depend on this Metadata object.
        return RemoteMetadata.getPerformanceTuning();
    }

    public void setPerformanceTuning(MetadataPerformanceTuning settings) throws OLAPException {
        try {
            RemoteMetadata.setPerformanceTuning(settings);
        } catch (CacheException ce) {
            throw new OLAPException(ce);
        }
    }

    public static void clearCache(Object connection, int type) throws OLAPException {
        try {
            // A null filter places no restriction on what RemoteMetadata clears.
            RemoteMetadata.clearCache((Filter)null, connection, type);
        } catch (CacheException ce) {
            throw new OLAPException(ce);
        }
    }

    public static void clearCache(Filter filter, Object connection, int type) throws OLAPException {
        try {
            RemoteMetadata.clearCache(filter, connection, type);
        } catch (CacheException ce) {
            throw new OLAPException(ce);
        }
    }

    public Object getConnection() throws OLAPException {
        // Example: an instance built from an ISession has a null _connection and returns that
        // session; an instance holding a server returns the server even if a session was also set.
        return this._connection == null ? this._session : this._connection;
    }

    public void setConnection(Object connection) throws OLAPException {
        // ISession is checked first, and any other non-null object is cast to IMDXServer, so an
        // object of another type raises ClassCastException here. Null changes nothing.
        if (connection != null && connection instanceof ISession) {
            this._session = (ISession)connection;
            this.isConnected = true;
        } else if (connection != null) {
            this._connection = (IMDXServer)connection;
            this.isConnected = true;
        }

    }

    public void setLocale(Locale loc) throws OLAPException {
        this.locale = loc;
    }

    public Locale getLocale() throws OLAPException {
        return this.locale;
    }

    public SchemaInterface[] getSchemas() throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        Filter filter = new Filter();
        return this.getSchemas(filter);
    }

    public SchemaInterface[] getSchemas(Filter filter) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        StringSeqHolder schemaNames = new StringSeqHolder();
        // A separate session is created for the name lookup and closed straight after; the Schema
        // objects built below hold this._session, not this temporary one.
        ISession session = RemoteMetadata.createSession(this);
        // SchemaMetadata returns a count and fills schemaNames.value. The loop reads only the
        // first nSchemas entries: a count of 3 gives Schema objects for value[0], value[1] and
        // value[2].
        int nSchemas = RemoteMetadata.SchemaMetadata(session, filter.getCatalogName(), filter.getSchemaName(), schemaNames);
        RemoteMetadata.closeSession(session);
        SchemaInterface[] schemas = new SchemaInterface[nSchemas];

        for(int i = 0; i < nSchemas; ++i) {
            schemas[i] = new Schema(this, this._session, schemaNames.value[i]);
        }

        return schemas;
    }

    public SchemaInterface getSchema(Filter filter) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        StringSeqHolder schemaNames = new StringSeqHolder();
        // Unlike getSchemas, this queries through this._session directly and keeps only the first
        // name when several match.
        int nSchemas = RemoteMetadata.SchemaMetadata(this._session, filter.getCatalogName(), filter.getSchemaName(), schemaNames);
        if (nSchemas >= 1) {
            return new Schema(this, this._session, schemaNames.value[0]);
        } else {
            // Reached when the count is zero, so no match produces an exception rather than a null
            // result.
            throw new OLAPException("Schema cannot be found for the specified restriction");
        }
    }

    public CubeInterface[] getCubes(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        // Same pattern for every lookup below: connect if needed, then let RemoteMetadata build
        // the result objects from this Metadata and the current session.
        return RemoteMetadata.CubeMetadata(this, this._session, restrictions);
    }

    public CubeInterface getCube(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.getCube(this, this._session, restrictions);
    }

    public DimensionInterface[] getDimensions(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.DimMetadata(this, this._session, restrictions);
    }

    public DimensionInterface getDimension(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.getDimension(this, this._session, restrictions);
    }

    public HierarchyInterface[] getHierarchies(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.HierMetadata(this, this._session, restrictions);
    }

    public HierarchyInterface getHierarchy(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.getHierarchy(this, this._session, restrictions);
    }

    public LevelInterface[] getLevels(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.LvlMetadata(this, this._session, restrictions);
    }

    public LevelInterface getLevel(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.getLevel(this, this._session, restrictions);
    }

    public MeasureInterface[] getMeasures(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.MeasureMetadata(this, this._session, restrictions);
    }

    public MeasureInterface getMeasure(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.getMeasure(this, this._session, restrictions);
    }

    public PropertyInterface[] getProperties(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.PropMetadata(this, this._session, restrictions);
    }

    public PropertyInterface getProperty(Filter restrictions) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        return RemoteMetadata.getProperty(this, this._session, restrictions);
    }

    public MemberInterface[] getMembers(Filter restrictions, int treeOp, int coordinateCount) throws OLAPException {
        if (!this.isConnected) {
            this.establishConnection();
        }

        // treeOp and coordinateCount are passed through unchanged to RemoteMetadata.MemMetadata.
        return RemoteMetadata.MemMetadata(this, this._session, restrictions, treeOp, coordinateCount);
    }

    @SASScope
    protected void establishConnection() throws OLAPException {
        // Checked again, so a direct call on an already connected object does nothing.
        if (!this.isConnected) {
            try {
                // Only a missing server triggers the factory path; an existing _connection just
                // leads to the object being marked connected.
                if (this._connection == null) {
                    // Port 0 counts as unset. The IllegalStateException thrown here is caught
                    // below and reaches callers as an OLAPException carrying this message.
                    if (this.host == null || this.port == 0) {
                        throw new IllegalStateException("Host and Port are required to create connection");
                    }

                    String classID = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
                    BridgeServer server = new BridgeServer(classID, this.host, this.port);
                    ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
                    // silence the connection factory's logging
                    String loggerName = ConnectionFactoryManager.getConnectionFactoryLoggerName(cxfConfig);
                    // Logger.getLogger returns the shared logger for this name, so switching it
                    // off affects every user of that name in the JVM. It is done before
                    // getConnectionFactory so that output during factory creation is dropped too.
                    Logger logger = Logger.getLogger(loggerName);
                    logger.setLevel(java.util.logging.Level.OFF);
                    ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
                    // Uses the username and password stored by the host/port constructors.
                    ConnectionInterface cx = cxf.getConnection(this.username, this.password);
                    org.omg.CORBA.Object obj = cx.getObject();
                    // narrow converts the generic CORBA object to IMDXServer. A failure here, like
                    // any other exception in the block, becomes an OLAPException that keeps only
                    // the message.
                    this._connection = IMDXServerHelper.narrow(obj);
                }
            } catch (Exception ex) {
                throw new OLAPException(ex.getMessage());
            }

            // Reached only when no exception was thrown, so a failed attempt leaves isConnected
            // false and the next query tries again.
            this.isConnected = true;
        }
    }
}
