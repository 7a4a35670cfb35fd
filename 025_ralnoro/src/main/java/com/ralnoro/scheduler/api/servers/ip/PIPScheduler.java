package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.ip.engine.AbstractUserSession;
import com.ralnoro.scheduler.api.servers.ip.engine.ClientLogger;
import com.ralnoro.scheduler.api.servers.ip.engine.ClusterSupport;
import com.ralnoro.scheduler.api.servers.ip.engine.ExecutionProvider;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowManager;
import com.ralnoro.scheduler.api.servers.ip.engine.mq.JMSClusterSupport;
import com.ralnoro.scheduler.api.servers.ip.engine.mq.PIPNonMasterExecutionProvider;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

/**
 * The IP (Platform) Scheduler enables management and execution of flows specified by the design server
 */
public class PIPScheduler extends IPScheduler {
    ///// Constants
    public static final String PropAddress = "PIP.JGroupsMulticastAddress";
    public static final String PropIPTTL = "PIP.JGroupsMulticastTTL";
    public static final String PropMainPort = "PIP.JGroupsPort_MainChannelPort";
    public static final String PropHashPort = "PIP.JGroupsPort_HashChannelPort";
    public static final String PropClusterName = "PIP.JGroupsClusterName";
    public static final String PropJMSNamingProviderURL = "java.naming.provider.url";
    public static final String PropJMSFactory = "java.naming.factory.initial";
    public static final String PropMaxRunFlows = "PIP.MaxFlowsRunningInSystem";
    public static final String PropMaxRunJobs = "PIP.MaxJobsRunningInSystem";
    public static final String PropMaxHistory = "PIP.MaxHistoriesPerFlow";
    public static final String PropPersistenceName = "PIP.PersistenceName";
    public static final String PropFileTrigger = "PIP.FileTriggerCheckFrequencyMS";
    public static final String PropOutputLimit = "PIP.OutputLimit";
    public static final String PropJobPollFrequency = "PIP.JobPollFrequency";
    public static final String PropMaxJobs = "MaxJobs";
    public static final String PropJobCountBeforeWait = "JobCountBeforeWait";
    public static final String PropMaxWait = "MaxWaitTimeMS";
    public static final String PropBaseWait = "BaseWaitTimeMS";
    private ClientLogger mLogger;
    // Strings for creating a connection to the local IPScheduler
    public static final String User = "Anonymous";
    public static final String Password = "Anonymous";
    // The connection map
    protected static Map<String, AbstractUserSession> mConnectionMap = new HashMap<String, AbstractUserSession>();
    // Instance variables
    protected Properties mConfiguration;

    /**
     * Constructor; starts initialization of the service provider on a separate thread if no session is cached
     *
     * @param schedulingServerInfo the scheduling server info
     * @param logger               the logger to use
     * @param configInfo           the configuration properties
     */
    public PIPScheduler(SchedulerServerInfo schedulingServerInfo, ClientLogger logger, Properties configInfo) {
        // The session cache is static and keyed by scheduling server id, so every PIPScheduler for
        // the same server shares one session and only the first one starts initialization.
        super(schedulingServerInfo);
        mLogger = logger;
        mConfiguration = configInfo;
        if (MetaUtilities.isDebug())
            FlowManager.setDefaultLogLevel(Level.FINEST);
        // Construction returns before initialization finishes; until the side thread swaps in a
        // session, getCachedSession returns null and getServerProperties returns empty
        // properties.
        if (getCachedSession(m_schedulingServer) == null) {
            // Initialize on a side thread
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Create service provider
                    ExecutionProvider newServiceProvider = createServiceProvider();
                    // Swap
                    swapInServiceProvider(newServiceProvider);
                }
            });
            t.start();
        }
    }

    public Properties getServerProperties() {
        AbstractUserSession session = getCachedSession(m_schedulingServer);
        if (session == null)
            return new Properties();
        Properties props = session.getFlowManager().getServerConfig();
        // A copy is returned so that callers changing the result cannot alter the flow manager's
        // own server configuration.
        Properties copy = new Properties();
        copy.putAll(props);
        return copy;
    }

    /**
     * Initializes the scheduler unless a session is already cached
     *
     * @param serviceProvider the service provider to use, or null to create one
     * @param logger          the logger to use
     * @param initCallback    the initialization callback
     */
    @Override
    public void initializeScheduler(ExecutionProvider serviceProvider,
                                    ClientLogger logger,
                                    SchedulerInitializationCallback initCallback) throws SecurityException {
        // A cached session means some earlier call or the constructor's thread already completed
        // the swap, so a second provider is never built here.
        if (getCachedSession(m_schedulingServer) != null) {
            // Simply return.  Assumes that initialize is already under way
            return;
        }
        if (isDebug())
            FlowManager.setDefaultLogLevel(Level.FINEST);
        // A caller may pass a prepared provider; otherwise a new JMS-backed one is built, which
        // may be discarded if another thread wins the swap.
        ExecutionProvider newServiceProvider = serviceProvider;
        if (newServiceProvider == null)
            newServiceProvider = createServiceProvider();
        // Swap
        swapInServiceProvider(newServiceProvider);
    }

    public static AbstractUserSession getCachedSession(SchedulerServerInfo ssi) {
        if (ssi == null)
            return null;
        // The map is a plain HashMap shared across all instances and threads, so every read and
        // write goes through its monitor.
        synchronized (mConnectionMap) {
            AbstractUserSession session = mConnectionMap.get(ssi.getId());
            return session;
        }
    }

    /**
     * Method to get the current service provider for this scheduling server
     *
     * @return the service provider, or null if there is no session
     */
    private ExecutionProvider getServiceProvider() {
        // Locks on this instance, so it can nest inside swapInServiceProvider on the same thread
        // without blocking.
        synchronized (this) {
            // Get the session
            AbstractUserSession session = getCachedSession(m_schedulingServer);
            if (session != null)
                return session.getFlowManager().getExecutionProvider();
            return null;
        }
    }

    /**
     * Method to swap in a new service provider for this scheduling server
     *
     * @param newServiceProvider the new service provider to use
     */
    private void swapInServiceProvider(ExecutionProvider newServiceProvider) {
        // Check and insert happen under one lock so two initializing threads for the same server
        // cannot both register a session; the loser's provider has its clustering server cleaned
        // up instead of being leaked.
        synchronized (mConnectionMap) {
            if (getCachedSession(m_schedulingServer) != null) {
                // Already inited, so cleanup the passed in provider
                newServiceProvider.getClusteringServer().cleanup();
            } else {
                // Create the flow manager
                FlowManager manager = FlowManager.createFlowManager(newServiceProvider, mLogger);
                // Every swapped-in session is created under the fixed Anonymous credentials, not
                // the ones stored on the scheduling server info.
                AbstractUserSession session = manager.createSession(User, Password);
                // Now swap
                mConnectionMap.put(m_schedulingServer.getId(), session);
            }
        }
    }

    protected ExecutionProvider createServiceProvider() {
        ClusterSupport cluster = null;
        // Without a configured cluster name the default "D-IPScheduler" is used, so schedulers
        // lacking the property all join the same cluster.
        String clusterName = mConfiguration.getProperty(PropClusterName, "D-IPScheduler");
        cluster = new JMSClusterSupport(mConfiguration, clusterName, false);
        // Create the service provider
        ExecutionProvider serviceProvider = new PIPNonMasterExecutionProvider(FlowManager.getDefaultLogger(), cluster);
        return serviceProvider;
    }

    @Override
    public AbstractUserSession getUserSession() {
        AbstractUserSession session = getCachedSession(m_schedulingServer);
        if (session != null)
            return session;
        else {
            // Make the connection
            maketheConnection(m_schedulingServer.getUsername(), m_schedulingServer.getPassword());
            // Return the session
            return getCachedSession(m_schedulingServer);
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.scheduler.api.servers.ip.IPScheduler#maketheConnection(java.lang.String, java.lang.String)
     */
    @Override
    protected boolean maketheConnection(String user, String pass) {
        // If it is null, then just forget the connection
        if (user == null)
            return false;
        // A null user means no connection is attempted, but a null password falls back to the
        // Anonymous default.
        if (pass == null)
            pass = Password;
        // Credentials are stored on the shared server info even when a session already exists and
        // nothing else is done with them.
        m_schedulingServer.setUsername(user);
        m_schedulingServer.setPassword(pass);
        // If already present, just return
        if (getCachedSession(m_schedulingServer) != null)
            return true;
        // getServiceProvider is null whenever no session is cached, so in practice
        // initializeScheduler is told to create a fresh provider.
        initializeScheduler(getServiceProvider(), mLogger, null);
        // Return the logged in status
        if (getCachedSession(m_schedulingServer) != null)
            return true;
        else
            return false;
    }

    /**
     * Method to get the flow manager for the given scheduling server
     *
     * @param ssi - the scheduling server info
     * @return the flow manager, or null if there is no session
     */
    public static FlowManager getFlowManager(SchedulerServerInfo ssi) {
        AbstractUserSession session = getCachedSession(ssi);
        if (session != null) {
            return session.getFlowManager();
        } else
            return null;
    }

    @Override
    public int getMaxFlowHistoryCount() throws SchedulerException {
        AbstractUserSession session = getCachedSession(m_schedulingServer);
        // Without a session the default is 10 history records per flow.
        if (session != null)
            return session.getFlowManager().getMaxHistoryRecordsPerFlow();
        else
            return 10;
    }

    /**
     * Redeploys all flows
     *
     * @param initCallback the completion callback object; if null nothing is done
     */
    @Override
    public void redeployAllFlows(SchedulerInitializationCallback initCallback) {
        // If the callback is null, there is nothing to do so just return
        if (initCallback == null)
            return;
        // A failed connection ends the redeploy silently and the callback is never invoked.
        try {
            // First, make the connection
            maketheConnection();
        } catch (SchedulerException e) {
            return;
        }
        // Is the user session present?
        AbstractUserSession session = getCachedSession(m_schedulingServer);
        // The callback's completion is only reached through the superclass; with no session it is
        // never called.
        if (session != null)
            super.redeployAllFlows(initCallback);
    }

    /**
     * Static method to redeploy all flows of the scheduling server from the metadata server
     *
     * @param ssi    the scheduling server info
     * @param logger the logger to use
     * @param store  the metadata store
     */
    public static void redeployAllFlowsFromMetadata(final SchedulerServerInfo ssi, final ClientLogger logger, final MdObjectStore store) {
        final long startTime = System.currentTimeMillis();
        try {
            // Get the scheduler
            final PIPScheduler scheduler = (PIPScheduler) MetaUtilities.getSchedulingServer(ssi, store);
            scheduler.redeployAllFlows(
                    new SchedulerInitializationCallback() {
                        @Override
                        public void schedulerInitializationCompleted() {
                            final long endTime = System.currentTimeMillis();
                            // Elapsed time is integer-divided, so durations under one second log
                            // as 0.
                            logger.logMessage(Level.INFO, "Flows redeployed from metadata server (seconds): " + (endTime - startTime) / 1000);
                        }

                        @Override
                        public String[] getSchedulerCredentials(FlowInfo flow) {
                            // Every flow is redeployed under the fixed Anonymous credentials
                            // regardless of the flow.
                            return new String[]{User, Password};
                        }

                        @Override
                        public MdObjectStore getJomaStore() {
                            return store;
                        }
                    }
            );
        } catch (SchedulerException e) {
            logger.logMessage(Level.WARNING, e);
        }
    }

    /**
     * Method to get the current user ID
     *
     * @return the current user identification
     */
    @Override
    public String getCurrentUserID() {
        return m_schedulingServer.getUsername();
    }

    /**
     * @return This class's id
     */
    @Override
    public String getClassId() {
        // Fixed identifier for this scheduler class; changing it changes the class's identity
        // wherever the id is compared.
        return "c8b4baf0-5f9f-488e-ba76-1201e1e81aef";
    }

}
