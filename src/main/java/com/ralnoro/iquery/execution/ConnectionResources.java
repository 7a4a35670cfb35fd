package com.ralnoro.iquery.execution;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQMetadata;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQMetadataInterface;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQOLAPDataSet;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQOLAPDataSetInterface;
import com.ralnoro.iquery.util.Logger;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.sasmdx.Metadata;

import java.util.Locale;

/**
 * Opens and closes what query execution works with: server connections, sessions of an OLAP
 * server, and the metadata and data sets made on a session.
 */
final class ConnectionResources {

    private ConnectionResources() {
    }

    /**
     * @return a connection, for the user, to a server of the logical server, from the platform's
     *         connection factory for it
     */
    static ConnectionInterface getConnection(LogicalServerInterface logicalServer, UserContextInterface userContext)
            throws ConnectionFactoryException {
        // The factory is looked up anew on each call, from a configuration built on the logical
        // server.
        return PlatformConnectionFactoryManager.getPlatformConnectionFactory(
            new PlatformConnectionFactoryConfiguration(logicalServer)).getConnection(userContext);
    }

    /** Closes the connection; a failure to close is only logged. */
    static void close(ConnectionInterface connection) {
        // Null does nothing, so callers can close in a finally block without checking first.
        if (connection == null) {
            return;
        }
        try {
            connection.close();
        } catch (RuntimeException e) {
            Logger.warn("Problem closing connection " + connection, ConnectionResources.class, e);
        }
    }

    /** @return a new session of the OLAP server, in the locale (the default one if null) */
    static ISession newISession(IMDXServer server, Locale locale) throws GenericError {
        // The locale is passed as Locale.toString(), for example "en_US"; null uses the JVM
        // default.
        return server.CreateSession((locale == null ? Locale.getDefault() : locale).toString());
    }

    static IQMetadataInterface newIQMetadata(ISession session) throws OLAPException {
        // Each call makes a new object on the session passed.
        return new IQMetadata(session);
    }

    static MetadataInterface newOLAPMetadataInterface(ISession session) throws OLAPException {
        // The storage layer's OLAP metadata, a different type from the query layer's IQMetadata
        // above.
        return new Metadata(session);
    }

    static IQOLAPDataSetInterface newOLAPDataSet(ISession session) throws OLAPException {
        return new IQOLAPDataSet(session);
    }
}
