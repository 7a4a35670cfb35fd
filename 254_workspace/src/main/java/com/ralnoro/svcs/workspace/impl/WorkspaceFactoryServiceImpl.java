/*
 * Builds workspace service objects for the calling user by finding a logical server through the
 * information service, connecting to it, and wrapping the narrowed IWorkspace CORBA object. There
 * are three search routes: an exact logical server name, the server contexts named in the
 * workspace configuration, or a ServerSpecifier that gives a context name and an ordered list of
 * server types; newWorkspaceWithOptions picks one of them, and reconnect skips the search and
 * dials a SAS URI directly. Every route first creates a SecurityContextHelper and uses its local
 * user context for searching and connecting. On success the helper passes to the new
 * WorkspaceSession; on failure a finally block destroys it. The injected beans are set through
 * synchronized setters and read by the creation methods.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.framework.annotation.services.ServerEnvironment;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServer;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerHelper;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryUtil;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.LogicalServerFilter;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.authentication.helper.UserSessionFactory;
import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.workspace.client.ConnectionExceptionHolder;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ODSEventsProfile;
import com.ralnoro.svcs.workspace.client.types.ServerSpecifier;
import com.ralnoro.svcs.workspace.client.types.ServerTypeEnum;
import com.ralnoro.svcs.workspace.client.types.WorkspaceOptions;
import com.ralnoro.svcs.workspace.impl.dao.ConfigurationException;
import com.ralnoro.svcs.workspace.impl.dao.IWorkspaceConfigDAO;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * This is an implementation of {@link com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface}.
 * It provides the service methods for creating and reconnecting sas workspaces.
 *
 */
@Qualifier("sas.svcs.workspace")@Service@ServerEnvironment
public class WorkspaceFactoryServiceImpl extends WorkspaceFactoryBase implements
                                                                            WorkspaceFactoryServiceInterface {

    /**
     * Source of the SecurityContextHelper that each creation method builds first;
     * newSecurityContextHelper passes it straight to the helper's constructor.
     */
    private UserSessionFactory _userSessionFactory;
    /**
     * Metadata search service used to find logical servers and server contexts; all three search
     * routes call its search method with the local user context.
     */
    private InformationServiceInterface _informationService;
    /**
     * Supplies the map of server context names read by newWorkspace, and by
     * newWorkspaceBySpecifier when the specifier has no context name; injection is optional, so
     * those paths rely on it having been set.
     */
    private IWorkspaceConfigDAO _workspaceConfig;
    /**
     * Optional log persistence bean; it is handed to the base class through getPersistenceBean and
     * to every WorkspaceServiceImpl in newWorkspaceService, and it may be null when no such bean
     * is wired.
     */
    private SASLogPersistenceInterface _persistence;

    private static final Logger LOGGER =
        Logger.getLogger(WorkspaceFactoryServiceImpl.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public WorkspaceServiceInterface newWorkspaceByLogicalName(String logicalServerName) throws GeneralServiceExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder {
        // Delegates with an empty events profile and a null locale, so the user context keeps
        // whatever locale it already has.
        return newWorkspaceByLogicalName(logicalServerName, new ODSEventsProfile(), null);
    }

    /** 
     * {@inheritDoc}
     */
    public WorkspaceServiceInterface newWorkspaceByLogicalName(String logicalServerName, ODSEventsProfile eventsProfile, Locale locale) throws GeneralServiceExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder {
        // Both variables start null so the finally block can tell whether a helper was created and
        // whether a service took ownership of it.
        SecurityContextHelper securityContextHelper = null;
        WorkspaceServiceInterface wsrv = null;

        try {
            if (LOGGER.isDebugEnabled()) LOGGER.debug("Creating newWorkspaceByLogicalName");

            // The helper is created before any search because its local user context is the
            // identity used for both the metadata search and the server connection.
            securityContextHelper = newSecurityContextHelper();
            UserContextInterface userContext = securityContextHelper.getLocalUserContext();

            // A null locale leaves the user context unchanged; otherwise the locale is set on the
            // same user context that is later passed to the connection factory.
            if (null != locale) {
                if (LOGGER.isDebugEnabled()) LOGGER.debug("Setting locale of server to " + locale.toString());
                userContext.setLocale(locale);
            }

            if (LOGGER.isDebugEnabled()) LOGGER.debug("Looking for logical server named " + logicalServerName);

            // 0 selects an equality comparison on the name
            LogicalServerFilter logicalServerByNameFilter = new LogicalServerFilter("Name", 0, logicalServerName);
            // Restricts the search to the "omi" protocol; the other two search routes add the same
            // protocol to their filters.
            logicalServerByNameFilter.addProtocol("omi");

            List<LogicalServerInterface> logicalServers = _informationService.search(userContext, logicalServerByNameFilter);

            if (LOGGER.isDebugEnabled()) LOGGER.debug("Found " + logicalServers.size() + " logical servers");

            // An empty result becomes a GeneralServiceExceptionHolder naming the requested server,
            // and the finally block then destroys the helper because wsrv is still null.
            if (logicalServers.size() == 0) {
                throw Utilities.exceptionToGSEH(new IllegalStateException("No logical servers found with the name '" + logicalServerName + "'"), null);
            }

            // Only the first match is used when several logical servers share the name. Its class
            // identifier chooses the connection path: for example, a stored process identifier
            // makes newIWorkspace narrow an IStoredProcessServer first. An unrecognised identifier
            // yields null, which newIWorkspace handles like any type other than STORED_PROCESS.
            ServerTypeEnum serverType = clsidToServerType(logicalServers.get(0).getClassIdentifier());
            // Assigning wsrv before returning is what stops the finally block from destroying the
            // helper, which now belongs to the WorkspaceSession.
            wsrv = newWorkspaceService(newIWorkspace(userContext, logicalServers.get(0), serverType), eventsProfile, securityContextHelper);
            return wsrv;
        } catch(ServiceException e) {
            // Service and remote failures are both rewrapped as a GeneralServiceExceptionHolder
            // with no second argument.
            throw Utilities.exceptionToGSEH(e, null);
        } catch(RemoteException e) {
            throw Utilities.exceptionToGSEH(e, null);
        } finally {
            // The helper is destroyed only when no service was built, which covers every thrown
            // exception; on success the session keeps it alive.
            if (null == wsrv && null != securityContextHelper) {
                // Clean up
                securityContextHelper.destroy();
            }
        }
    }


    /**
     * Sets the information service bean that will be used
     * @param service The information service bean
     */
    @Autowired
    public synchronized void setInformationServiceBean(InformationServiceInterface service) {
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Setting information service bean");
        _informationService = service;
    }

    /**
     * This will be autowired by Spring, so no need for anyone else to call it
     * @param userSessionFactory The <code>UserSessionFactory</code> to be used
     */
    @Autowired
    public synchronized void setUserSessionFactory(
        UserSessionFactory userSessionFactory){
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Setting information service bean");
        _userSessionFactory = userSessionFactory;
    }

    /**
     * This will be autowired by Spring
     * @param persistence The persistence bean
     */
    @Autowired(required = false)
    public synchronized void setPersistenceBean(@Qualifier("wssSASLogPersistenceService") SASLogPersistenceInterface persistence) {
    	// The class name is logged only for a non-null bean, because the optional injection can
    	// leave persistence null.
    	if(LOGGER.isDebugEnabled() && persistence!=null){
    		LOGGER.debug("SAS logs and output listings will be persisted using: "+persistence.getClass().getName());
    	}
        // A null value is stored as given, and newWorkspaceService then passes null persistence to
        // each new service.
        _persistence = persistence;
    }

    /**
     * Exposes the optional persistence bean to WorkspaceFactoryBase; the result may be null.
     */
    @Override
    protected SASLogPersistenceInterface getPersistenceBean() {
        return _persistence;
    }

    /**
     * Returns the injected workspace configuration.
     * @return An instance of IWorkspaceConfigDAO
     */
    public synchronized IWorkspaceConfigDAO getWorkspaceConfigBean() {
        // Synchronized like its setter, so a reader on another thread sees the injected
        // configuration.
        return _workspaceConfig;
    }

    /**
     * This injects an instance of IWorkspaceConfigDAO.
     * @param config Instance of IWorkspaceConfigDAO to use.
     */
    @Autowired(required = false)
    public synchronized void setWorkspaceConfigBean(
        IWorkspaceConfigDAO config){
        _workspaceConfig = config;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface#newWorkspace()
     */
    @Override
    public WorkspaceServiceInterface newWorkspace() throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder {
        // Uses the same defaults as the one-argument logical name overload: an empty events
        // profile and a null locale.
        return newWorkspace(new ODSEventsProfile(), null);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface#newWorkspace(ODSEventsProfile, Locale)
     */
    public WorkspaceServiceInterface newWorkspace(ODSEventsProfile eventsProfile, Locale locale) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder {
        // Same ownership pattern as newWorkspaceByLogicalName: wsrv stays null until a service
        // exists, and the finally block relies on that.
        SecurityContextHelper securityContextHelper = null;
        WorkspaceServiceInterface wsrv = null;

        try {
            if (LOGGER.isDebugEnabled()) LOGGER.debug("Creating newWorkspace");

            // Try to figure out the server to use

            securityContextHelper = newSecurityContextHelper();
            UserContextInterface userContext = securityContextHelper.getLocalUserContext();

            if (null != locale) {
                if (LOGGER.isDebugEnabled()) LOGGER.debug("Setting locale of server to " + locale.toString());
                userContext.setLocale(locale);
            }

            // First lets look to see if we can find a server matching our server context names from the cfg
            Map<String, Properties> workspaceConfiguration = _workspaceConfig.getAvailableServerContexts();

            Filter serverContextNameFilter = new Filter();
            serverContextNameFilter.setType("ServerContext");
            serverContextNameFilter.addProtocol("omi");

            // Aggregation 1 combines the name components; 0 selects an equality comparison
            FilterComponent serverNameFilter = new FilterComponent();
            serverNameFilter.setAggregation(1);

            // Each configured name adds one equality component, so two configured names give two
            // NAME components under aggregation 1; an empty map adds none.
            for (String serverName : workspaceConfiguration.keySet()) {
                serverNameFilter.addComponent(new FilterComponent("NAME", 0, serverName));
            }

            serverContextNameFilter.setFilterComponent(serverNameFilter);

            List<ServerContextInterface> serverContexts = _informationService.search(userContext, serverContextNameFilter);

            if (LOGGER.isDebugEnabled()) LOGGER.debug("Found " + serverContexts.size() + " server contexts");

            LogicalServerInterface logicalServer = null;

            // Look in the first server context for a Workspace server logical server
            if (serverContexts.size() >= 1) {
                ServerContextInterface serverContext = serverContexts.get(0);
                if (LOGGER.isDebugEnabled()) LOGGER.debug("Found server context " + serverContext.getName());

                List<MetadataInterface> servers = serverContext.getServers();

                for (MetadataInterface server : servers) {

                    // The identifier is compared case-insensitively and is one of those that
                    // clsidToServerType maps to WORKSPACE, so this route never selects a pooled or
                    // stored process server.
                    if (server instanceof LogicalServerInterface
                        && ((LogicalServerInterface)server).getClassIdentifier().equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c")) {
                        // Take the first workspace logical server in the list.
                        if (LOGGER.isDebugEnabled()) LOGGER.debug("Found WORKSPACE logical server: " + server.getName());
                        logicalServer = (LogicalServerInterface)server;
                        break;
                    }
                }
            }

            // Reached both when no context was found and when the first context holds no matching
            // logical server.
            if (null == logicalServer) {
                throw Utilities.exceptionToGSEH(new IllegalStateException("No logical servers found."), null);
            }

            // Uses the two-argument newIWorkspace, which fixes the type to WORKSPACE.
            wsrv = newWorkspaceService(newIWorkspace(userContext, logicalServer), eventsProfile, securityContextHelper);
            return wsrv;
        } catch(ServiceException e) {
            throw Utilities.exceptionToGSEH(e, null);
        } catch(RemoteException e) {
            throw Utilities.exceptionToGSEH(e, null);
        } catch(ConfigurationException e) {
            // A failure to read the workspace configuration is wrapped the same way as service and
            // remote failures.
            throw Utilities.exceptionToGSEH(e, null);
        } finally {
            if (null == wsrv && null != securityContextHelper) {
                // Clean up
                securityContextHelper.destroy();
            }
        }
    }

    /**
     * Obtains a connection to the given logical server and, from that, obtains
     * the IWorkspace CORBA object.
     *
     * @param userContext
     *            The {@link UserContextInterface} with which to connect to the
     *            metadata server
     * @param logicalServer
     *            The {@link LogicalServerInterface} to which to connect
     * @return The {@link IWorkspace} CORBA object returned by the logical server
     * @throws GeneralServiceExceptionHolder
     * @throws MissingIdentityForDomainException
     * @throws ConnectionExceptionHolder
     */
    private static IWorkspace newIWorkspace(
        UserContextInterface userContext,
        LogicalServerInterface logicalServer)
        throws GeneralServiceExceptionHolder,
               MissingIdentityForDomainException, ConnectionExceptionHolder {

        // Defaulting to WORKSPACE means the stored process narrowing step in the three-argument
        // overload is skipped.
        return newIWorkspace(userContext, logicalServer, ServerTypeEnum.WORKSPACE);
    }

    private static IWorkspace newIWorkspace(
        UserContextInterface userContext,
        LogicalServerInterface logicalServer,
        ServerTypeEnum serverType)
        throws GeneralServiceExceptionHolder, MissingIdentityForDomainException,
               ConnectionExceptionHolder {
        // A null server is reported as a general service exception instead of being passed to the
        // connection factory.
        if (logicalServer == null) {
            throw Utilities.exceptionToGSEH(new Exception("Could not find suitable logical server to create workspace."), null);
        } else {
            try {
                // Having found a reasonable Logical Server, attempt to connect to it and
                // and extract an IWorkspace CORBA object

                PlatformConnectionFactoryConfiguration connectionFactoryConfiguration = new PlatformConnectionFactoryConfiguration(logicalServer);
                // The factory comes from a configuration built around the logical server, and the
                // connection is opened as the local user; the connection's CORBA object is the
                // reference narrowed below.
                PlatformConnectionFactoryInterface connectionFactory = PlatformConnectionFactoryManager.getPlatformConnectionFactory(connectionFactoryConfiguration);
                ConnectionInterface connection = connectionFactory.getConnection(userContext);

                if (LOGGER.isDebugEnabled()) LOGGER.debug("Got connection to logical server");

                org.omg.CORBA.Object connectionCorbaObj = connection.getObject();
                IWorkspace iWorkspace = null;

                // Narrowing a workspace out of a stored process requires this step
                if (ServerTypeEnum.STORED_PROCESS.equals(serverType)) {
                    // For a stored process server, the connection object is an
                    // IStoredProcessServer, and its ServerWorkSpace call supplies the workspace
                    // reference that the next step narrows.
                    IStoredProcessServer stpServer = IStoredProcessServerHelper.narrow(connectionCorbaObj);
                    connectionCorbaObj = stpServer.ServerWorkSpace();
                }

                // Now we should have the workspace back to us, convert the connection
                // to a IWorkspace object

                iWorkspace = IWorkspaceHelper.narrow(connectionCorbaObj);

                // A null narrow result is logged at error level and turned into a general service
                // exception, which the caller's finally block answers by destroying the helper.
                if(iWorkspace == null) {
                    LOGGER.error("IWorkspace was null");

                    throw Utilities.exceptionToGSEH(new Exception("Could not get an IWorkspace from the logical server."), null);
                } else {
                    if (LOGGER.isDebugEnabled()) LOGGER.debug("Got workspace interface");
                }

                return iWorkspace;
            } catch (ConnectionFactoryException e) {
                // Connection failures go to handleConnectionFactoryException in the base class;
                // the null return is reached only if that method returns normally instead of
                // throwing.
                handleConnectionFactoryException(e);

                return null;
            }
        }
    }

    /**
     * Creates an instance of WorkspaceServiceImpl which wraps the given
     * {@link IWorkspace} CORBA object.
     * @param iWorkspace The IWorkspace
     * @param eventsProfile The ODS events profile for the service
     * @param securityContextHelper The SecurityContextHelper used to create the IWorkspace
     * @return The WorkspaceServiceImpl
     */
    private WorkspaceServiceInterface newWorkspaceService(IWorkspace iWorkspace, ODSEventsProfile eventsProfile, SecurityContextHelper securityContextHelper) {

        // Having now obtained the workspace, we can establish our service
        ConnectionInterface cx = ConnectionFactoryUtil.extractConnectionHandle(iWorkspace);

        // The session holds the helper so that it outlives this call; once this method returns a
        // service, the callers' finally blocks skip destroying it.
        WorkspaceSession session = createWorkspaceSession(cx);
        session.setSecurityContextHelper(securityContextHelper);

        // The service is initialised with the session, the CORBA workspace, the optional
        // persistence bean and the events profile before it is returned.
        WorkspaceServiceImpl workspaceService = new WorkspaceServiceImpl();

        // Immediately initialize the service before returning it
        workspaceService.init(session, iWorkspace, _persistence, eventsProfile);

        return workspaceService;
    }

    /**
     * Each call builds a new helper, so every workspace service gets its own helper and its own
     * local user context.
     */
    private SecurityContextHelper newSecurityContextHelper() throws GeneralServiceExceptionHolder {
        return new SecurityContextHelper(_userSessionFactory);
    }

    @Override
    public WorkspaceServiceInterface reconnect(String reconnectURI)
        throws ConnectionExceptionHolder, MissingIdentityForDomainException
    {
        // Parsing and server construction happen before the try block, so failures here bypass the
        // catch clauses, and no helper exists yet that would need destroying.
        SASURI uri = SASURI.create(reconnectURI);
        Server server = Server.fromURI(uri);
        // A manual configuration built from the URI's server replaces the metadata lookup used by
        // the other routes.
        ConnectionFactoryConfiguration config = new ManualConnectionFactoryConfiguration(
                                                                                        server);
        SecurityContextHelper securityContextHelper = null;
        WorkspaceServiceInterface wsrv = null;

        try {
            securityContextHelper = newSecurityContextHelper();

            UserContextInterface userContext = securityContextHelper.getLocalUserContext();

            PlatformConnectionFactoryInterface factory =
                PlatformConnectionFactoryManager
                    .getPlatformConnectionFactory(config);
            ConnectionInterface connection = factory.getConnection(userContext);

            org.omg.CORBA.Object connectionCorbaObj = connection.getObject();

            IWorkspace iWorkspace = IWorkspaceHelper
                .narrow(connectionCorbaObj);

            // Unlike the search routes, a null narrow result here is logged as a warning and
            // reported as a ConnectionExceptionHolder.
            if (iWorkspace == null) {
                LOGGER.warn("IWorkspace was null");
                throw Utilities.exceptionToCEH(new Exception(
                    "Could not get an IWorkspace from the logical server."), null);
            } else {
                if (LOGGER.isDebugEnabled())
                    LOGGER.debug("Got workspace interface");
            }

            // Reconnected services always get a new empty events profile, because no profile
            // parameter is taken.
            wsrv = newWorkspaceService(iWorkspace, new ODSEventsProfile(), securityContextHelper);
            return wsrv;
        } catch (ConnectionFactoryException e) {
            handleConnectionFactoryException(e);

            return null;
        } catch (GeneralServiceExceptionHolder e) {
            // A GeneralServiceExceptionHolder, such as one from creating the helper, is rewrapped
            // as a ConnectionExceptionHolder because this method declares only connection and
            // identity exceptions.
            throw Utilities.exceptionToCEH(e, null);
        } finally {
            if (null == wsrv && null != securityContextHelper) {
                securityContextHelper.destroy();
            }
        }
    }

    /**
     * Pairs a chosen logical server with the type derived from its class identifier, so
     * newWorkspaceBySpecifier can pass both to newIWorkspace.
     */
    private static class ServerAndTypeHolder {
        LogicalServerInterface server;
        ServerTypeEnum type;
        public ServerAndTypeHolder(LogicalServerInterface server, ServerTypeEnum type) {
            this.server = server;
            this.type = type;
        }
    }

    /**
     * Maps a class identifier, compared case-insensitively, to WORKSPACE, POOLED_WORKSPACE or
     * STORED_PROCESS; any other value, including null, leaves the result null.
     */
    private static ServerTypeEnum clsidToServerType(String logicalServerClsid) {
        ServerTypeEnum serverType = null;

        if      ("e251b1bf-8e46-4cbe-ad83-6389185ba373".equalsIgnoreCase(logicalServerClsid)) serverType = ServerTypeEnum.WORKSPACE;
        else if ("cf7bc7e6-c7e8-11d5-87e3-00c04f38f9f6".equalsIgnoreCase(logicalServerClsid)) serverType = ServerTypeEnum.WORKSPACE;
        else if ("440196d4-90f0-11d0-9f41-00a024bb830c".equalsIgnoreCase(logicalServerClsid)) serverType = ServerTypeEnum.WORKSPACE;
        else if ("620963ee-32bf-4128-bf5f-4b0df8ff90eb".equalsIgnoreCase(logicalServerClsid)) serverType = ServerTypeEnum.POOLED_WORKSPACE;
        else if ("620963ee-32bf-4128-bf5f-4b0df8ff90eb".equalsIgnoreCase(logicalServerClsid)) serverType = ServerTypeEnum.POOLED_WORKSPACE;
        else if ("15931e31-667f-11d5-8804-00c04f35ac8c".equalsIgnoreCase(logicalServerClsid)) serverType = ServerTypeEnum.STORED_PROCESS;
        else if ("15931e31-667f-11d5-8804-00c04f35ac8c".equalsIgnoreCase(logicalServerClsid)) serverType = ServerTypeEnum.STORED_PROCESS;

        return serverType;
    }

    /**
     * Narrows the server contexts either by the specifier's context name or by the configured
     * names, then picks the logical server whose type appears earliest in the specifier's
     * preference list.
     */
    public WorkspaceServiceInterface newWorkspaceBySpecifier(ServerSpecifier specifier,
                                                             ODSEventsProfile eventsProfile,
                                                             Locale locale)
        throws GeneralServiceExceptionHolder, MissingIdentityForDomainException,
               ConnectionExceptionHolder
    {
        if (LOGGER.isDebugEnabled() ) LOGGER.debug("Creating newWorkspaceByLogicalName");
        SecurityContextHelper securityContextHelper = null;
        WorkspaceServiceInterface wsrv = null;

        try {
            securityContextHelper = newSecurityContextHelper();
            UserContextInterface userContext = securityContextHelper.getLocalUserContext();

            if (null != locale) {
                if (LOGGER.isDebugEnabled()) LOGGER.debug("Setting locale of server to " + locale.toString());
                userContext.setLocale(locale);
            }

            Filter serverFilter = new Filter();
            serverFilter.setType("ServerContext");
            serverFilter.addProtocol("omi");

            // A context name in the specifier takes precedence, so the workspace configuration is
            // not read on that path.
            if(specifier.getContextName() != null) {
                if (LOGGER.isDebugEnabled()) LOGGER.debug("Looking for a server context named "
                                                          + specifier.getContextName());

                serverFilter.setName(specifier.getContextName());
            } else {
                // Aggregation 1 combines the name components; 0 selects an equality comparison
                FilterComponent serverNameFilter = new FilterComponent();
                serverNameFilter.setAggregation(1);

                Map<String, Properties> workspaceConfiguration =
                    _workspaceConfig.getAvailableServerContexts();
                for (String serverName : workspaceConfiguration.keySet()) {
                    serverNameFilter.addComponent(new FilterComponent("NAME",
                                                                      0,
                                                                      serverName));
                }
                serverFilter.setFilterComponent(serverNameFilter);
            }

            List<ServerContextInterface> serverContexts =
                _informationService.search(userContext, serverFilter);

            if (LOGGER.isDebugEnabled()) LOGGER.debug("Found " + serverContexts.size()
                                                      + " server contexts");

            // A null or empty preference list is replaced in the caller's own specifier with an
            // immutable single WORKSPACE entry, so the caller sees that change after the call.
            if(specifier.getServerTypePreferences() == null
               || specifier.getServerTypePreferences().size() == 0) {

                LOGGER.debug("No server specifier was provided."
                             + " Defaulting to a workspace server");

                specifier.setServerTypePreferences(Collections
                                                   .singletonList(ServerTypeEnum.WORKSPACE));
            }

            // There is one slot per preference position; for example, preferences [STORED_PROCESS,
            // WORKSPACE] give two slots, with stored process servers landing in slot 0.
            ServerAndTypeHolder[] logicalServers =
                new ServerAndTypeHolder[specifier.getServerTypePreferences().size()];

            // Every returned context is scanned, unlike newWorkspace, which looks only at the
            // first.
            for (ServerContextInterface serverContext : serverContexts) {
                if (LOGGER.isDebugEnabled()) LOGGER.debug("Found server context "
                                                          + serverContext.getName());

                List<MetadataInterface> servers = serverContext.getServers();

                for (MetadataInterface server: servers) {
                    if (server instanceof LogicalServerInterface) {

                        if (LOGGER.isDebugEnabled()) LOGGER.debug("Found logical server: " + server.getName());

                        LogicalServerInterface logicalServer = (LogicalServerInterface) server;
                        ServerTypeEnum serverType = clsidToServerType(logicalServer.getClassIdentifier());


                        if(null == serverType && LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Classid '" + logicalServer.getClassIdentifier()
                                         + "' of logical server '" + logicalServer.getName()
                                         + "' not supported by the Workspace Service");
                        }

                        // indexOf gives the type's first position in the preferences; a type that
                        // is not listed gives -1 and the server is skipped. A null type also gives
                        // -1 unless the list itself holds null.
                        Integer weight = specifier.getServerTypePreferences().indexOf(serverType);

                        // The null check keeps the first server found for each type, in context
                        // order and then server order, so later servers of the same type never
                        // replace it.
                        if ( weight != -1 && logicalServers[weight] == null) {
                            logicalServers[weight] =
                                new ServerAndTypeHolder(logicalServer, serverType);
                        }

                    }
                }
            }

            // logicalServers is indexed by the position of the server type in the
            // preference list. Each slot contains either null or a ServerAndTypeHolder.
            // The server in slot 0 (zero) is the most preferred.

            ServerAndTypeHolder server = null;

            // Walks the slots in preference order and stops at the first filled one; with
            // preferences [POOLED_WORKSPACE, WORKSPACE] and only a workspace server found, slot 0
            // is empty and slot 1 is used.
            for(ServerAndTypeHolder logicalServer : logicalServers) {
                if(logicalServer == null) continue;

                server = logicalServer;

                if (LOGGER.isDebugEnabled()) LOGGER.debug(
                "Trying to obtain workspace from logical server '"
                + server.server.getName() + "' of type " + server.type);

                break;
            }

            // Reached when no server of any listed type was found in any context, including when
            // the search returned no contexts.
            if (null == server) {
                throw Utilities.exceptionToGSEH(new IllegalStateException(
                    "No logical servers found."), null);
            }

            // Unlike newWorkspace, the chosen server's own type is passed, so a stored process
            // server is narrowed through ServerWorkSpace.
            wsrv = newWorkspaceService(newIWorkspace(userContext, server.server, server.type), eventsProfile, securityContextHelper);
            return wsrv;
        } catch( RemoteException e ) {
            throw Utilities.exceptionToGSEH(e, null);
        } catch(ServiceException e) {
            throw Utilities.exceptionToGSEH(e, null);
        } catch(ConfigurationException e) {
            throw Utilities.exceptionToGSEH(e, null);
        } finally {
            // Same cleanup rule as the other routes: the helper survives only when a service was
            // built.
            if(null == wsrv && null != securityContextHelper) {
                securityContextHelper.destroy();
            }
        }
    }

    @Override
    public WorkspaceServiceInterface newWorkspaceWithOptions(WorkspaceOptions options)
        throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder,
               MissingIdentityForDomainException, ConnectionExceptionHolder {

        // Fetch the options from the WorkspaceOptions bean
        String logicalName = options.getLogicalName();
        ODSEventsProfile eventsProfile = options.getODSEventsProfile();
        // The locale comes from localeFromOptions in the base class and is passed on unchanged;
        // each callee ignores a null locale.
        Locale locale = localeFromOptions(options);
        ServerSpecifier serverSpecifier = options.getServerSpecifier();

        // Create the service based on the options provided
        if(eventsProfile == null) eventsProfile = new ODSEventsProfile();

        // By this point a missing events profile has been replaced with an empty one, matching
        // what the no-argument overloads pass.
        WorkspaceServiceInterface wss;

        // A logical name takes precedence over a server specifier, and the configured-context
        // search is the fallback when neither is set; for example, options with both a name and a
        // specifier ignore the specifier.
        if(logicalName != null) {
            wss = newWorkspaceByLogicalName(logicalName, eventsProfile, locale);
        } else if(serverSpecifier != null) {
            wss = newWorkspaceBySpecifier(serverSpecifier, eventsProfile, locale);
        } else {
            wss = newWorkspace(eventsProfile, locale);
        }

        return wss;
    }
}
