package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryAdminInterface;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.ZeroConfigWorkspaceServer;
import com.ralnoro.svcs.common.query.model.SasZeroConfigCommunicationDto;

/**
 * A connection provider to provide zero-configuration IOM connections.
 */
public class SasZeroConfigConnectionProvider extends AbstractSasConnectionProvider {
    /*
     * This provider is a connection factory wrapper for
     * com.ralnoro.services.connection.ZeroConfigWorkspaceServer,
     * using a manual connection factory configuration.
     */

    /**
     * The connection factory used to provide connections.
     */
    private ConnectionFactoryInterface cxf = null;

    /**
     * The connection factory "administration" used to shutdown the connection
     * factory.
     */
    private ConnectionFactoryAdminInterface cxfAdmin = null;

    /**
     * The server used to provide connections.
     */
    private ZeroConfigWorkspaceServer zeroConfigServer = null;

    private final SasZeroConfigCommunicationDto communicationDto;

    /**
     * Instantiates a new sas zero config connection provider.
     *
     * @param communicationDto the communication dto
     */
    public SasZeroConfigConnectionProvider(SasZeroConfigCommunicationDto communicationDto) {
        this.communicationDto = communicationDto;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.execution.SASIOM.SasConnectionProviderInterface#newConnection(long)
     */
    @Override
    public ConnectionInterface newConnection(long waitMilliseconds) throws ServiceException {
        // isDead is also set by the base class when the provider is shut down; checking it first
        // keeps a destroyed provider from rebuilding its factory.
        if (isDead) {
            throw new ServiceException("Connection factory was shutdown/destroyed before new " + "connection requested.");
        }
        // The factory is built lazily on the first request and reused afterwards; a failure here
        // marks the provider dead, so later calls fail fast instead of retrying.
        if (cxf == null) {
            try {
                // Start by preparing the server object.
                if (zeroConfigServer == null) {
                    zeroConfigServer = new ZeroConfigWorkspaceServer();

                    // Set the server name, if desired, unless we would
                    // be setting it to an empty/null name.
                    String serverName = communicationDto.getAssignServerName();
                    // A blank or whitespace-only name is skipped so the server keeps its own
                    // default name.
                    if ((serverName != null) && (serverName.trim().length() > 0)) {
                        zeroConfigServer.setServerName(serverName);
                    }
                }

                // Use that built server object in a connection
                // factory configuration, and then create and
                // capture the connection factory for later use.
                ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(zeroConfigServer);
                ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
                cxf = cxfManager.getFactory(cxfConfig);
                // A null factory leaves cxfAdmin null, and the getConnection call below then
                // throws a NullPointerException rather than a ServiceException.
                if (cxf != null) {
                    cxfAdmin = cxf.getAdminInterface();
                }
            } catch (Exception e) {
                // Setting isDead before the finally block runs is what makes that block tear down
                // any partly built factory.
                isDead = true;
                throw new ServiceException(e);
            } finally {
                // Force cleanup if setting up the factory failed.
                if (isDead)
                    cleanup(false);
            }
        }

        // An empty SecurityPackageCredential is used for the
        // zero-config connection.
        SecurityPackageCredential cred = new SecurityPackageCredential();

        // Get and register the connection.
        ConnectionInterface cx;
        try {
            cx = cxf.getConnection(cred);
        } catch (ConnectionFactoryException e) {
            throw new ServiceException(e);
        }
        // The provider may be shut down while getConnection blocks; such a late connection is
        // closed rather than registered, so that no connection outlives cleanup.
        if (cx != null) {
            if (isDead) {
                close(cx);
                throw new ServiceException("Connection factory was shutdown/destroyed while new " + "connection being established.");
            }
            register(cx);
        }
        return cx;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.execution.SASIOM.AbstractSasConnectionProvider#cleanup(boolean)
     */
    @Override
    protected void cleanup(boolean graceful) {
        // First terminate the connections we've loaned out.
        cleanupConnections();

        // Then shutdown the connection factory manager.
        cleanupConnnectionFactoryManager(cxfAdmin, graceful);
        // The admin handle is dropped after shutdown so that a second cleanup call does not shut
        // down the same manager again.
        cxfAdmin = null;

        // And clear out the other now-dead resources we were managing.
        zeroConfigServer = null;
    }
}
