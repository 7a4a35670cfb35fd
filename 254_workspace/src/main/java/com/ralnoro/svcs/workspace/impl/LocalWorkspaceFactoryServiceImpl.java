/*
 * Creates workspace services for a scaled-down local deployment. Each new workspace connects to a
 * zero-configuration workspace server through a connection factory and narrows the connection's
 * CORBA object to an IWorkspace. It then initializes a WorkspaceServiceImpl with a session and the
 * log persistence object. createWorkspaceSession is overridden so that each session it returns has
 * a result set viewing service, with a local one installed when the base class leaves none.
 * Logical-name creation and reconnect always throw, and a logical name in workspace options is
 * ignored with a warning.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.framework.annotation.services.LocalEnvironment;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionFactoryUtil;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.ZeroConfigWorkspaceServer;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.resultsetviewing.impl.LocalResultSetViewingServiceImpl;
import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.workspace.client.ConnectionExceptionHolder;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ODSEventsProfile;
import com.ralnoro.svcs.workspace.client.types.WorkspaceOptions;
import com.ralnoro.svcs.workspace.impl.dao.WorkspaceSASLogFileDAO;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Workspace factory service for a local (scaled-down) deployment.
 */
@LocalEnvironment
@Qualifier("sas.svcs.workspace")
@Service
public class LocalWorkspaceFactoryServiceImpl extends WorkspaceFactoryBase implements WorkspaceFactoryServiceInterface {
    private final static Logger LOGGER = Logger.getLogger(LocalWorkspaceFactoryServiceImpl.class);

    /**
     * Persists SAS logs and listings for the workspaces created here. The constructor sets a
     * WorkspaceSASLogFileDAO, which a wired bean can replace.
     */
    private SASLogPersistenceInterface _persistence;

    public LocalWorkspaceFactoryServiceImpl() {
        _persistence = new WorkspaceSASLogFileDAO();
    }

    /**
     * The caller of this bean may configure a different class that implements SASLogPersistenceInterface to override the
     * default WorkspaceSASLogFileDAO.
     *
     * @param persistence the persistence implementation to use
     */
    @Autowired(required = false)
    public synchronized void setPersistenceBean(@Qualifier("sas.svcs.workspace") SASLogPersistenceInterface persistence) {
        // This only logs. The assignment below happens even when persistence is null, and that
        // null is then handed to later workspaces.
        if ( LOGGER.isDebugEnabled() ) {
            if ( persistence != null ) {
                LOGGER.debug("SAS logs and output listings will be persisted using: " + persistence.getClass().getName());
            }
        }
        _persistence = persistence;
    }

    protected SASLogPersistenceInterface getPersistenceBean() {
        return _persistence;
    }

    /**
     * WorkspaceFactoryService methods
     */
    public WorkspaceServiceInterface newWorkspace() throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder {
        // Delegates with an empty ODSEventsProfile built by its default constructor.
        return newWorkspace(new ODSEventsProfile());
    }

    public WorkspaceServiceInterface newWorkspace(ODSEventsProfile eventsProfile) throws ConnectionExceptionHolder, MissingIdentityForDomainException {
        IWorkspace iWorkspace;
        ConnectionInterface cx;
        ConnectionFactoryInterface cxf;
        SecurityPackageCredential cred;
        // The connection configuration is built from a default-constructed
        // ZeroConfigWorkspaceServer, and no caller input shapes it.
        ZeroConfigWorkspaceServer server = new ZeroConfigWorkspaceServer();
        ManualConnectionFactoryConfiguration config = new ManualConnectionFactoryConfiguration(server);
        ConnectionFactoryManager manager = new ConnectionFactoryManager();

        try {
            cxf = manager.getFactory(config);
            cred = new SecurityPackageCredential();
            cx = cxf.getConnection(cred);
            // The session is created from the connection before its CORBA object is narrowed, so
            // its result set viewing service is in place when the workspace service is
            // initialized.
            WorkspaceSession session = createWorkspaceSession(cx);
            final org.omg.CORBA.Object obj = cx.getObject();
            iWorkspace = IWorkspaceHelper.narrow(obj);
            WorkspaceServiceImpl workspaceService = new WorkspaceServiceImpl();
            workspaceService.init(session, iWorkspace, _persistence, eventsProfile);
            return workspaceService;
        } catch (ConnectionFactoryException e) {
            // null is returned only if handleConnectionFactoryException returns without throwing.
            handleConnectionFactoryException(e);
            return null;
        }

    }

    /**
     * Wraps an existing IWorkspace in a WorkspaceService.
     *
     * @param workspace is the workspace to wrap
     * @return The WorkspaceService
     */
    public WorkspaceServiceInterface newWorkspaceFromIWorkspace(IWorkspace workspace) {
        // The session reuses the connection handle extracted from the existing workspace instead
        // of opening a new connection, and init is called without an events profile.
        WorkspaceSession session = createWorkspaceSession(ConnectionFactoryUtil.extractConnectionHandle(workspace));
        WorkspaceServiceImpl workspaceService = new WorkspaceServiceImpl();
        workspaceService.init(session, workspace, _persistence);

        return workspaceService;
    }

    /**
     * Not supported in a scaled-down deployment.
     */
    @Override
    public WorkspaceServiceInterface newWorkspaceByLogicalName(
            String newWorkspaceByLogicalName)
            throws GeneralServiceExceptionHolder,
            IllegalArgumentExceptionHolder {
        throw Utilities.exceptionToGSEH(
                new Exception(
                        "This operation (newWorkspaceByLogicalName) is not supported in a scaled-down deployment."),
                null);
    }

    /**
     * Reconnect is not available on local connections.
     */
    public WorkspaceServiceInterface reconnect(String reconnectURI) throws ConnectionExceptionHolder {
        throw Utilities.exceptionToCEH(new Exception("Reconnect is not available for local connections"), null);
    }

    public WorkspaceServiceInterface newWorkspaceWithOptions(WorkspaceOptions options) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder {
        // A logical name only triggers a warning. The workspace is still created locally with the
        // options' ODS events profile.
        if (options.getLogicalName() != null) {
            LOGGER.warn("Logical name is not supported in a scaled-down deployment");
        }
        return newWorkspace(options.getODSEventsProfile());
    }


    /**
     * {@inheritDoc}
     * <p/>
     * In a local environment we use LocalResultSetViewingServiceImpl.
     *
     * @see com.ralnoro.svcs.workspace.impl.WorkspaceFactoryBase#createWorkspaceSession(ConnectionInterface)
     */
    @Override
    protected WorkspaceSession createWorkspaceSession(ConnectionInterface connection) {
        // LibrefServiceImpl.createDatasetService imports connections into the session's result set
        // viewing service, so a session without one is given a LocalResultSetViewingServiceImpl. A
        // service already set by the base class is kept.
        WorkspaceSession session = super.createWorkspaceSession(connection);
        if ( ( null == session.getResultSetViewingService() ) ) {
            session.setResultSetViewingService(new LocalResultSetViewingServiceImpl());
        }
        return session;
    }
}
