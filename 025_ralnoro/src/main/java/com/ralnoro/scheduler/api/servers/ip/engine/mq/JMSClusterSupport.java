/*
 * Coordinates a cluster of scheduler nodes over JMS. Nodes that may become master share a
 * broadcast topic: they elect the node with the earliest start time, the master pings on a timer,
 * and the other nodes start a new election when the pings stop. While it is master, a node takes
 * requests for its cluster from a request queue, runs each one against the FlowManager on a pool
 * thread, and posts the reply to a response queue tagged with the caller's node ID. Every node
 * runs a response thread that hands each reply to the caller waiting under that request's GUID.
 * User and session data are kept as serialized string maps, which the master re-broadcasts so
 * every node holds the same copy. setManager must come first: it triggers JMS setup, then the
 * election, then the response thread.
 */
package com.ralnoro.scheduler.api.servers.ip.engine.mq;

import com.ralnoro.entities.GUID;
import com.ralnoro.scheduler.api.servers.ip.engine.AbstractUserSession;
import com.ralnoro.scheduler.api.servers.ip.engine.ClientLogger;
import com.ralnoro.scheduler.api.servers.ip.engine.ClusterSupport;
import com.ralnoro.scheduler.api.servers.ip.engine.ExecutionContext;
import com.ralnoro.scheduler.api.servers.ip.engine.ExecutionProviderBase;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowInstance;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowManager;
import com.ralnoro.scheduler.api.servers.ip.engine.HistorySearchOptions;
import com.ralnoro.scheduler.api.servers.ip.engine.IPUtilities;
import com.ralnoro.scheduler.api.servers.ip.engine.JobRendererInfo;
import com.ralnoro.scheduler.api.servers.ip.engine.MasterServer;
import com.ralnoro.scheduler.api.servers.ip.engine.RunningJob;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlow;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlowIDInfo;
import com.ralnoro.scheduler.api.servers.ip.engine.UserInfo;
import com.ralnoro.scheduler.api.servers.ip.engine.jgroups.ResponseHolder;
import com.ralnoro.scheduler.api.servers.ip.engine.threadpool.ThreadPool;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.springframework.jms.JmsException;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessagePostProcessor;
import org.springframework.jms.listener.DefaultMessageListenerContainer;

/**
 * Acts as the ClusterSupport for JMS deployments. Election state and JMS objects are guarded by
 * this object's monitor, the responder map by its own monitor, and finishMasterDetermination by
 * the manager's monitor.
 */
public class JMSClusterSupport extends ClusterSupport {
    /**
     * JNDI names looked up for the broadcast topic and the two point-to-point queues; every node
     * in every cluster shares these destinations, and the cluster ID and node ID properties pick
     * out the relevant messages.
     */
    public static final String Topic_Cluster = "jms/scheduler.pip.clusterTopic";
    public static final String Queue_ClusterRequest = "jms/scheduler.pip.clusterRequestQueue";
    public static final String Queue_ClusterResponse = "jms/scheduler.pip.clusterResponseQueue";

    /**
     * Values carried in the "operation" string property of topic messages and dispatched in
     * processBroadcastMessage; the queue operations use their own literal names instead.
     */
    public static final String Op_StartFindMaster = "Op_StartFindMaster";
    public static final String Op_NodeInfo = "Op_NodeInfo";
    public static final String Op_MasterPing = "Op_MasterPing";
    public static final String Op_MasterSharedData = "Op_MasterSharedData";

    /**
     * System property keys read in the constructor; the setters ignore values under 1000 ms, so
     * those keep the defaults below.
     */
    public static final String Cluster_Master_Wait_Key = "sas.dip.MasterWaitTimeMS";
    public static final String Cluster_Timeout_Key = "sas.dip.ClusterTimeoutMS";

    /**
     * Fixed at construction. When false, no topic objects are created, the node takes no part in
     * elections, and isMasterServer returns false, so the node acts only as a client of the master
     * through the queues.
     */
    protected boolean mIsEligibleMaster;
    protected static final String MasterKey = "MasterKey";

    protected static final String SessionKey = "SessionKey";
    protected static final String UserKey = "UserKey";

    /**
     * Whether this node has already gone through the one-time master setup in updateMasterStatus;
     * initJMS clears it so that a JMS rebuild makes the next mastership count as new.
     * isMasterServer reads the election fields instead, so the two can briefly disagree.
     */
    protected volatile boolean mIsMaster;

    /**
     * Templates for the cluster request queue (read only by the master service thread) and the
     * response queue (written by the master, read by every node's response thread); null between
     * cleanupJMSObjects and a successful initJMS.
     */
    private JmsTemplate mRequestQueue;
    private JmsTemplate mResponseQueue;

    protected JmsTemplate mClusterTopic;
    /**
     * Topic objects exist only on eligible nodes. The publisher and its session are shared by all
     * broadcasting code paths, which is why each send takes place under this object's lock.
     */
    protected TopicConnection mTopicConnection;
    protected TopicSession mTopicSession;
    protected TopicPublisher mClusterTopicProducer;
    protected DefaultMessageListenerContainer mClusterTopicConsumer;
    protected ConnectionFactory mTopicFactory;
    protected ConnectionFactory mQueueFactory;
    /**
     * The master service thread is created at most once, on the first transition to master, and
     * afterwards idles whenever this node is not master; the response thread starts in initialize
     * on every node.
     */
    protected Thread mMasterServiceThread;
    protected Thread mResponseThread;
    protected String mClusterID;
    /**
     * Set by cleanup under the object lock; every timer task and worker loop checks it under the
     * same lock before doing work, so they wind down after shutdown begins.
     */
    protected boolean mShuttingDown = false;
    protected String mNodeID;
    private Properties mConfiguration;
    /**
     * The election key: the node whose start time is lowest among those heard in a round becomes
     * master, so the longest-running node keeps mastership across elections.
     */
    protected long mServerStartTime;

    /**
     * Defaults in milliseconds: 25000 is how long without a ping before a new election (pings go
     * out every 12500), and 8000 is how long an election collects NodeInfo replies before
     * deciding.
     */
    protected long mClusterTimeout = 25000L;
    protected long mMasterWaitTime = 8000L;
    /**
     * At most one task of each kind is pending: every create method cancels the earlier task
     * before making a new one, so rescheduling pushes the deadline back instead of stacking
     * timers.
     */
    protected TimerTask mMasterDelayTask;
    protected TimerTask mMasterAliveTask;
    protected TimerTask mMasterPingTask;
    protected Timer mUtilityTimer;

    /**
     * Maps a request GUID to the holder for the thread awaiting its reply; every access
     * synchronizes on the map itself, not on this object.
     */
    protected Map<String, ResponseHolder> mResponderMap;
    /**
     * Serialized sessions keyed by session ID and serialized users keyed by user ID; they are
     * filled by persistSessionHook and replaced wholesale by master broadcasts, and are null until
     * either happens.
     */
    protected Map<String, String> mSessionMap;
    protected Map<String, String> mUserMap;
    
    /**
     * Sets only in-memory state; no JMS work happens until setManager. The Timer created here runs
     * a non-daemon thread, which only cleanup cancels.
     */
    public JMSClusterSupport(final Properties configuration, String clusterName, boolean canBeMaster) {
        super();
        mIsEligibleMaster = canBeMaster;
        mConfiguration = configuration;
        // A fresh GUID per instance, so a restarted node joins as a new member with a later start
        // time and will not reclaim mastership from a node that started earlier.
        mNodeID = GUID.newGUID();
        mServerStartTime = System.currentTimeMillis();
        mIsMaster = false;
        mClusterID = clusterName;
        mResponderMap = new HashMap<String, ResponseHolder>();
        mUtilityTimer = new Timer();
        // Timeouts come from JVM system properties, not the passed configuration; the logger here
        // is the default one because no manager is set yet.
        setMasterWaitTimeout(IPUtilities.getLongValue(System.getProperties(), Cluster_Master_Wait_Key, mMasterWaitTime, getLogger()));
        setClusterTimeout(IPUtilities.getLongValue(System.getProperties(), Cluster_Timeout_Key, mClusterTimeout, getLogger()));
    }

    public String getNodeID() {
        return mNodeID;
    }

    public String getClusterID() {
        return mClusterID;
    }

    /**
     * Stores the manager first so that getLogger and initialize use it, then runs the whole JMS
     * and election startup on the calling thread, which can block for a long time while JMS is
     * unreachable.
     */
    @Override
    protected void setManager(FlowManager manager) {
        super.setManager(manager);
        getLogger().logMessage(Level.FINE,
                "DIP: JMS Cluster node initializing id: " + getNodeID() + " in cluster: " + getClusterID());
        initialize();
    }

    /**
     * Builds all JMS objects from scratch, retrying on lookup or JMS failures. A failure is
     * retried while the failure count stays at or below attempts, with a 30 s sleep before each
     * retry; with attempts = 60 the call makes up to 61 tries and sleeps 60 times (30 minutes)
     * before throwing. Any runtime exception other than IllegalStateException escapes on the first
     * try.
     */
    protected void initJMS(int attempts) {
        // Zero or a negative count is raised to 1, giving two tries in total.
        if (attempts <= 0) {
            attempts = 1;
        }
        final int SLEEP_TIME = 30;
        final int LOG_MESSAGE_PER_TRIES = 4;
        int retryCount = 0;
        while (true) {
            try {
                // Clears any partial state from an earlier try, so each try starts with null
                // queues, factories and topic objects.
                cleanupJMSObjects();
                // Forces the next updateMasterStatus call to treat this node as newly master, so
                // the ping task and shared-data load run again over the new connections.
                mIsMaster = false;
                InitialContext jmsContext = initJMSContext();

                // both queues are created regardless of whether the node is eligible to be master
                mRequestQueue = new JmsTemplate(mQueueFactory);
                JMSExecutionProvider.configureQueue(jmsContext, mRequestQueue, Queue_ClusterRequest, getLogger());
                // The receive timeout makes receiveSelected return null every 5 s when no message
                // arrives, which lets the worker loops check mShuttingDown between receives.
                mRequestQueue.setReceiveTimeout(5000); // allow for regular breaks
                
                mResponseQueue = new JmsTemplate(mQueueFactory);
                JMSExecutionProvider.configureQueue(jmsContext, mResponseQueue, Queue_ClusterResponse, getLogger());
                mResponseQueue.setReceiveTimeout(5000); // allow for regular breaks
                
                initJMSTopic(jmsContext);

                break;
            } catch (javax.naming.NamingException e) {
                retryCount++;
                if (retryCount > attempts) {
                    throw new IllegalStateException("Failed to lookup required JMS objects in JNDI.", e);
                }
            } catch (JMSException e) {
                retryCount++;
                if (retryCount > attempts) {
                    throw new IllegalStateException("Failed to initialize required JMS objects.", e);
                }
            } catch (IllegalStateException e) {
                retryCount++;
                if (retryCount > attempts) {
                    throw e;
                }
            }
            // An interrupt only cuts the sleep short; the loop carries on with the next try.
            try {
                Thread.sleep(SLEEP_TIME * 1000);
            } catch (InterruptedException ie) {
                // do nothing
            }
            // Logs every fourth failure (4, 8, 12, ...) to limit noise during long outages.
            if ((retryCount % LOG_MESSAGE_PER_TRIES) == 0) {
                getLogger().logMessage(
                        Level.INFO,
                        "Have received " + retryCount
                                + " failures attempting to initialize required JMS objects for Distributed-IP scheduler.");
            }
        }
        getLogger().logMessage(Level.INFO,
                "Successfully initialized required JMS objects for Distributed-IP scheduler (cluster support).");
    }

    /**
     * Looks up both connection factories from the JMS context built from the configuration; when
     * credentials are configured, both factories are replaced with the secured versions that
     * JMSExecutionProvider returns.
     */
    private InitialContext initJMSContext() throws NamingException {
        InitialContext jmsContext = JMSExecutionProvider.initializeJMSContext(mConfiguration);
        mQueueFactory = JMSExecutionProvider.getFactory(jmsContext, "jms/QueueConnectionFactory",
                JMSExecutionProvider.Queue_Factory_Simple);
        mTopicFactory = JMSExecutionProvider.getFactory(jmsContext, "jms/TopicConnectionFactory",
                JMSExecutionProvider.Topic_Factory_Simple);

        if (JMSExecutionProvider.areCredentialsProvided(mConfiguration)) {
            mQueueFactory = JMSExecutionProvider.configureSecurity(mQueueFactory, mConfiguration);
            mTopicFactory = JMSExecutionProvider.configureSecurity(mTopicFactory, mConfiguration);
        }

        return jmsContext;
    }

    /**
     * Reuses the topic objects when the current session can still create a message, and otherwise
     * tears them down and rebuilds them. Only eligible nodes build anything, so on other nodes the
     * session and publisher stay null. Callers catch the thrown IllegalStateException,
     * JMSException and NamingException for retry or logging.
     */
    private synchronized void initJMSTopic(InitialContext jmsContext) throws JMSException, NamingException {
        if (mTopicSession != null) {
            try {
                mTopicSession.createMapMessage();
                return;
            } catch (Exception e) {
                // fall through to recreate session
            }
        }
        cleanupJMSTopic();

        if (mIsEligibleMaster) {
            // The cast requires the topic factory to produce TopicConnection instances; any other
            // connection type fails here with ClassCastException.
            mTopicConnection = (TopicConnection)mTopicFactory.createConnection();
            if (mTopicConnection == null) {
                throw new IllegalStateException("Failed to create JMS topic connection.");
            }
            mClusterTopic = new JmsTemplate(mTopicFactory);
            mTopicSession = mTopicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            if (mTopicSession == null) {
                throw new IllegalStateException("Failed to create JMS topic session.");
            }
            Topic broadcastTopic = JMSExecutionProvider.configureTopic(jmsContext, mClusterTopic, mTopicSession,
                    Topic_Cluster, getLogger());
            mClusterTopicProducer = mTopicSession.createPublisher(broadcastTopic);
            if (mClusterTopicProducer == null) {
                throw new IllegalStateException("Failed to create broadcast JMS topic publisher.");
            }
            // Broadcasts expire after 600000 ms (10 minutes) if no subscriber has taken them, so a
            // node that joins late does not act on old election or ping messages.
            mClusterTopicProducer.setTimeToLive(10 * 60 * 1000);

            // A second session is used only to resolve the topic for the listener container, which
            // opens its own connections from the factory.
            TopicSession consumerSession = mTopicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            if (consumerSession == null) {
                throw new IllegalStateException("Failed to create JMS topic session.");
            }
            Topic broadcastTopic1 = JMSExecutionProvider.configureTopic(jmsContext, mClusterTopic, consumerSession,
                    Topic_Cluster, getLogger());
            mClusterTopicConsumer = new DefaultMessageListenerContainer();
            mClusterTopicConsumer.setConnectionFactory(mTopicFactory);
            mClusterTopicConsumer.setDestination(broadcastTopic1);
            // Every broadcast on the topic goes to processBroadcastMessage on a container thread;
            // that handler filters by cluster ID, and it also drives this node's own part in each
            // election.
            mClusterTopicConsumer.setMessageListener(new MessageListener() {
                public void onMessage(Message msg) {
                    processBroadcastMessage(msg);
                }
            });
            // afterPropertiesSet validates and initializes the container; it has to run before
            // start or the container will not receive anything.
            mClusterTopicConsumer.afterPropertiesSet();
            mClusterTopicConsumer.start();

            // Starting the connection enables delivery on this connection; the one-second pause
            // gives the consumer time to subscribe before the first broadcast is published, since
            // a topic only delivers to active subscribers.
            mTopicConnection.start();
            /* brief pause after starting the topic connection and consumer */
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each close sits in its own try so that one failure does not skip the rest. Closing the
     * connection first also closes its sessions and publisher under JMS rules, so later closes may
     * throw and are ignored. The fields are nulled regardless, which makes the next initJMSTopic
     * rebuild.
     */
    private synchronized void cleanupJMSTopic() {
        try {
            if (mTopicConnection != null) {
                mTopicConnection.close();
            }
        } catch (Exception e) {
        }
        try {
            if (mTopicSession != null) {
                mTopicSession.close();
            }
        } catch (Exception e) {
        }
        try {
            if (mClusterTopicProducer != null) {
                mClusterTopicProducer.close();
            }
        } catch (Exception e) {
        }
        try {
            if (mClusterTopicConsumer != null) {
                mClusterTopicConsumer.stop();
                mClusterTopicConsumer.shutdown();
            }
        } catch (Exception e) {
        }
        mClusterTopicConsumer = null;
        mTopicConnection = null;
        mClusterTopicProducer = null;
        mClusterTopic = null;
        mTopicSession = null;
    }

    /**
     * Also drops the queues and factories, so getRequestQueue and getResponseQueue return null
     * until initJMS succeeds again; the response thread checks for this to trigger a rebuild.
     */
    private synchronized void cleanupJMSObjects() {
        cleanupJMSTopic();
        mRequestQueue = null;
        mResponseQueue = null;
        mTopicFactory = null;
        mQueueFactory = null;
    }

    /**
     * Blocks in initJMS for up to 61 tries, then starts an election on eligible nodes; an election
     * failure is only logged, so the response thread still starts.
     */
    protected void initialize() {
        initJMS(60);
        if (mIsEligibleMaster) {
            try {
                startMasterDetermination();
            } catch (Exception e) {
                getLogger().logMessage(Level.WARNING, e);
            }
        }
        createResponseThread();
    }

    /**
     * Starts a new election round unless one is already running on this node. The candidate is
     * cleared first, which makes isMasterServer false on this node from this point on. The
     * StartFindMaster broadcast carries the send time and cluster ID, and the fallback timer is
     * armed in the finally block so that if the publish fails, another attempt follows after
     * mClusterTimeout.
     */
    protected void startMasterDetermination() throws JMSException, NamingException {
        synchronized (this) {
            if (mDeterminingMaster) {
                getLogger().logMessage(Level.FINE,
                    "Canceling start master determination; already in progress: " + mClusterID + ":" + mNodeID);
                return;
            }
            // Reset under the lock so that a NodeInfo from the previous round cannot carry over as
            // the winner.
            mEarliestMasterName = null;
            mEarliestMasterTime = Long.MAX_VALUE;
        }
        try {
            getLogger().logMessage(Level.FINE, "Starting to determine master: " + mClusterID + ":" + mNodeID);
            synchronized (this) {
               MapMessage startMessage = safeCreateMapMessage();
                startMessage.setStringProperty("operation", Op_StartFindMaster);
                startMessage.setStringProperty("CallbackServer", mClusterID);
                startMessage.setLongProperty("mainData", System.currentTimeMillis());
                mClusterTopicProducer.publish(startMessage);
            }
        } finally {
            // If no ping resets this task before the timeout (25 s by default), the round is
            // restarted; each ping from a master replaces it.
            getUtilityTimer().schedule(createMasterDeadTask(), mClusterTimeout);
        }
    }

    protected Timer getUtilityTimer() {
        return mUtilityTimer;
    }

    /**
     * Runs when the collection window closes. It ends the round and asks becomeMaster to compare
     * the winning candidate with this node; the winner goes through assumeMastership and everyone
     * else releases mastership. It holds the manager's monitor, not this object's, so it is
     * serialized against other code that locks the manager.
     */
    protected void finishMasterDetermination() {
        synchronized (getManager()) {
            mDeterminingMaster = false;
            becomeMaster(true);
            if (!isMasterServer()) {
                getLogger().logMessage(Level.FINE,
                    "This node is not the master (Master Determination): " + mClusterID + ":" + mNodeID);
            }
        }
    }

    /**
     * Election state, guarded by this object's monitor. The candidate is the lowest start time
     * seen so far, and the determining flag is true from receiving StartFindMaster until the
     * realization deadline.
     */
    protected String mEarliestMasterName = null;
    protected long mEarliestMasterTime = Long.MAX_VALUE;
    protected boolean mDeterminingMaster = false;

    /**
     * Handles every topic message, on listener threads. Messages for other clusters are dropped.
     * Any exception, including a missing operation property, is logged as a warning and the
     * message is lost.
     */
    protected void processBroadcastMessage(Message msg) {
        synchronized (this) {
            if (mShuttingDown) {
                return;
            }
        }
        try {
            String pipServer = msg.getStringProperty("CallbackServer");
            if (!mClusterID.equals(pipServer)) {
                return; // only interested in our cluster-group.
            }
            String opName = msg.getStringProperty("operation");
            // Joins a round once: it seeds itself as candidate, broadcasts its own start time, and
            // sets the decision for mMasterWaitTime later. Example: A started at t=1000 and B at
            // t=2000. Each seeds itself and sends NodeInfo; A keeps itself, since 2000 is not less
            // than 1000, while B switches to A, since 1000 < 2000. After 8 s both decide, and only
            // A finds its own ID as winner.
            if (opName.equals(Op_StartFindMaster)) {
                synchronized (this) {
                    // A second StartFindMaster during a round, for example from several nodes
                    // timing out together, is ignored so that the candidate gathered so far is
                    // kept.
                    if (mDeterminingMaster) {
                       getLogger().logMessage(Level.FINE,
                        "Canceling master determination; already in progress: " + mClusterID + ":" + mNodeID);
                        return;
                    }
                }
                getLogger().logMessage(Level.FINE,
                        "Sending out self info (Master Determination): " + mClusterID + ":" + mNodeID);
                synchronized (this) {
                    mDeterminingMaster = true;
                    mEarliestMasterName = mNodeID;
                    mEarliestMasterTime = mServerStartTime;
                }
                synchronized (this) {
                    MapMessage startMessage = safeCreateMapMessage();
                    startMessage.setStringProperty("operation", Op_NodeInfo);
                    startMessage.setLongProperty("mainData", mServerStartTime);
                    startMessage.setStringProperty("clusterNodeID", mNodeID);
                    startMessage.setStringProperty("CallbackServer", mClusterID);
                    mClusterTopicProducer.publish(startMessage);
                }
                getUtilityTimer().schedule(createMasterRealizationTask(), mMasterWaitTime);
            } else if (opName.equals(Op_NodeInfo)) {
                getLogger().logMessage(Level.FINE,
                        "Receiving node info (Master Determination): " + mClusterID + ":" + mNodeID);
                long nodeStartTime = msg.getLongProperty("mainData");
                synchronized (this) {
	                if (mEarliestMasterName == null || nodeStartTime < mEarliestMasterTime) {
	                    mEarliestMasterName = msg.getStringProperty("clusterNodeID");
	                    mEarliestMasterTime = nodeStartTime;
	                    getLogger().logMessage(Level.FINE,
	                            "Updating proposed master (Master Determination): " + mClusterID + ":"
	                                    + mNodeID + "  Earliest: " + mEarliestMasterName);
	                }
                }
            } else if (opName.equals(Op_MasterPing)) {
                getLogger().logMessage(Level.FINEST,
                        "Receiving master ping: " + mClusterID + ":" + mNodeID);
                synchronized (this) {
                    getUtilityTimer().schedule(createMasterDeadTask(), mClusterTimeout);
                    String currentMaster = msg.getStringProperty("clusterNodeID");
                    if (mEarliestMasterName == null || !mEarliestMasterName.equals(currentMaster)) {
                        startMasterDetermination();
                    }
                }
            } else if (opName.equals(Op_MasterSharedData)) {
                getLogger().logMessage(Level.FINE,
                        "Receiving shared data from master: " + mClusterID + ":" + mNodeID);
                synchronized (this) {
                    mUserMap = Utilities.getMapFromEncodedString(msg.getStringProperty("mainData"));
                    mSessionMap = Utilities.getMapFromEncodedString(msg.getStringProperty("auxData1"));
                }
            }
        } catch (Exception e) {
            getLogger().logMessage(Level.WARNING, e);
        }
    }

    /**
     * Cancels any pending dead-master task and returns a new one that starts an election when it
     * fires. Callers schedule it right away, so the latest schedule call sets the deadline. It is
     * synchronized because pings and determinations call it from different threads.
     */
    protected synchronized TimerTask createMasterDeadTask() {
        if (mMasterAliveTask != null) {
            mMasterAliveTask.cancel();
        }
        mMasterAliveTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (JMSClusterSupport.this) {
                    if (mShuttingDown) {
                        return;
                    }
                }
                getLogger().logMessage(Level.FINE,
                        "Master not heard from--find a master: " + mClusterID);
                try {
                    startMasterDetermination();
                } catch (Exception e) {
                    getLogger().logMessage(Level.WARNING, e);
                }
            }
        };
        return mMasterAliveTask;
    }

    /**
     * Cancels any pending decision and returns a task that closes the current round at its
     * deadline, unless shutdown has begun.
     */
    protected TimerTask createMasterRealizationTask() {
        if (mMasterDelayTask != null) {
            mMasterDelayTask.cancel();
        }
        mMasterDelayTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (JMSClusterSupport.this) {
                    if (mShuttingDown) {
                        return;
                    }
                }
                getLogger().logMessage(Level.FINE,
                        "Deadline reached for determining master: " + mClusterID + ":" + mNodeID);
                finishMasterDetermination();
            }
        };
        return mMasterDelayTask;
    }

    /**
     * Returns a task that sends a MasterPing with this node's ID, but only while isMasterServer is
     * true. It is scheduled at intervals of half the cluster timeout, so with the 25000 default a
     * ping leaves every 12500 ms and about two pings fit in each window before other nodes give
     * up.
     */
    protected TimerTask createMasterPingTask() {
        if (mMasterPingTask != null) {
            mMasterPingTask.cancel();
        }
        mMasterPingTask = new TimerTask() {
            @Override
            public void run() {
                if (isMasterServer()) {
                    synchronized (JMSClusterSupport.this) {
                        if (mShuttingDown) {
                            return;
                        }
                    }
                    try {
                        getLogger().logMessage(Level.FINE,
                                "Master sending ping: " + mClusterID + ":" + mNodeID);
                        synchronized (this) {
                            MapMessage startMessage = safeCreateMapMessage();
                            startMessage.setStringProperty("operation", Op_MasterPing);
                            startMessage.setStringProperty("CallbackServer", mClusterID);
                            startMessage.setStringProperty("clusterNodeID", mNodeID);
                            startMessage.setLongProperty("mainData", System.currentTimeMillis());
                            // send on a TopicPublisher publishes to the publisher's own topic, the
                            // same as publish.
                            mClusterTopicProducer.send(startMessage);
                        }
                    } catch (Exception e) {
                        getLogger().logMessage(Level.WARNING, e);
                    }
                }
            }
        };
        return mMasterPingTask;
    }

    /**
     * Delegates the choice of where a job runs to the manager's execution provider; the cluster
     * layer adds nothing.
     */
    @Override
    public ExecutionContext assignExecutionContext(RunningJob rj) {
        // delegate the assignment to the execution provider
        return getManager().getExecutionProvider().assignExecutionContext(rj);
    }

    @Override
    public void killJob(RunningJob rj, boolean force) {
        // no-op
    }

    /**
     * Computed from election state instead of mIsMaster: it returns false on ineligible nodes,
     * during a round (so no node serves requests between StartFindMaster and the deadline), during
     * shutdown, and whenever the candidate is another node or null.
     */
    @Override
    public boolean isMasterServer() {
        if (!mIsEligibleMaster) {
            return false;
        }
        synchronized (this) {
            if (mDeterminingMaster) {
                return false;
            }
            if (mShuttingDown) {
                return false;
            }
            if (mNodeID.equals(mEarliestMasterName)) {
                return true;
            }
            return false;
        }
    }

    /**
     * A new JMSMasterServer wrapping this object is created on every call.
     */
    @Override
    public MasterServer getMasterServer() {
        return new JMSMasterServer(this);
    }

    /**
     * Applies an election result. If currentMaster is this node, it claims mastership in the
     * execution provider, does the one-time master setup on a transition (when allowed),
     * re-broadcasts the shared data and arms the dead-master timer. Otherwise it stops pinging,
     * clears mIsMaster and releases mastership in the provider. cleanup passes null here, which
     * takes the release path.
     */
    protected void updateMasterStatus(String currentMaster, boolean allowInit) {
        if (currentMaster != null && mNodeID.equals(currentMaster)) {
            // Up to 6 tries with 5 s sleeps, about 30 s in total. Only exceptions use up a try,
            // and a success breaks out. If all 6 fail, the method goes on as master anyway, with
            // the failures logged only at FINE.
            int attempts = 6; // 30sec
            while (attempts > 0) {
            	try {
                    getManager().getExecutionProvider().assumeMastership();
            	} catch (Exception e) {
                    getLogger().logMessage(Level.FINE, e);
                    attempts--;
                    try {
                    	Thread.sleep(5000);
                    } catch (InterruptedException e2) {
                    	e2.printStackTrace();
                    }
                    continue;
            	}
            	break;
            }
            // Runs only on the transition into mastership, and only when allowInit is set. It
            // loads the replicated users and sessions into the provider, makes sure the
            // request-serving thread exists, and starts pinging after 1 ms and then every half
            // timeout.
            if (!mIsMaster && allowInit) {
                updateWithMasterServerData();

                // if no listener, create one
                if (mMasterServiceThread == null) {
                    createMasterServiceThread();
                }

                getLogger().logMessage(Level.INFO,
                        "This node is now the master: " + mClusterID + ":" + mNodeID);
                getUtilityTimer().schedule(createMasterPingTask(), 1, mClusterTimeout / 2);
            } else if (mIsMaster) {
                getLogger().logMessage(Level.INFO,
                    "This node continues as the master: " + mClusterID + ":" + mNodeID);                
            }
            // The shared maps are encoded under the lock and sent outside it, so the broadcast
            // does not hold the lock while the JMS work runs. Other nodes replace their maps with
            // this copy.
            mIsMaster = true;
            String userData = "";
            String sessionData = "";
            synchronized (this) {
                userData = Utilities.createStringFromMap(mUserMap);
                sessionData = Utilities.createStringFromMap(mSessionMap);
            }
            sendSharedData(userData, sessionData);
            // The master also arms its own dead-master timer; its pings, which it receives through
            // the topic, keep pushing that deadline back while it stays healthy.
            getUtilityTimer().schedule(createMasterDeadTask(), mClusterTimeout);
        } else {
            getLogger().logMessage(Level.FINE,
                    "Node not master, cleaning up: " + mClusterID + ":" + mNodeID);
            if (mMasterPingTask != null) {
                mMasterPingTask.cancel();
            }
            mIsMaster = false;
            // The manager may be unset when this is reached during shutdown, so releasing provider
            // mastership is skipped then.
            if (mManager != null) {
                mManager.getExecutionProvider().loseMastership();
            }
        }
    }

    /**
     * Falls back to the default logger before setManager runs, which the constructor relies on.
     */
    protected ClientLogger getLogger() {
        FlowManager manager = getManager();
        if (manager != null) {
            return manager.getLogger();
        }
        return FlowManager.getDefaultLogger();
    }

    /**
     * Starts the thread that takes replies addressed to this node from the shared response queue.
     * The selector matches clusterNodeID, which the master copies from each request, so nodes
     * never take each other's replies. The loop ends only when mShuttingDown is seen.
     */
    private void createResponseThread() {
        final String messageSelector = "clusterNodeID='" + mNodeID + "'";
        mResponseThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Logs the first exception of a failure run as WARNING and the repeats as FINE; a
                // successful pass resets this flag.
                boolean exceptionOccurred = false;
                while (true) {
                    try {
                        synchronized (JMSClusterSupport.this) {
                            if (mShuttingDown) {
                                return;
                            }
                        }
                        // Blocks for up to the 5 s receive timeout and returns null when nothing
                        // arrives; a null template here throws, which the handler below treats as
                        // a reason to rebuild.
                        Message removedMessage = getResponseQueue().receiveSelected(messageSelector);
                        if (removedMessage != null) {
                            Object o = removedMessage.getObjectProperty("mainData");
                            final String opName = removedMessage.getStringProperty("operation");
                            Object object = o;
                            getLogger().logMessage(Level.FINER,
                                    "Retrieving cluster response from queue: " + mClusterID + " for operation: " + opName);
                            // Output and error stream replies carry text in mainData and the
                            // character count in auxData1, so both are wrapped in an OutputHolder
                            // for the caller; all other payloads are passed on as they are.
                            if ((opName != null) && (o instanceof String) && (opName.equals("GetErrorData") || opName.equals("GetOutputData"))) {
                                String data = (String)o;
                                int charsRead = removedMessage.getIntProperty("auxData1");
                                object = new OutputHolder(charsRead, data);
                            }
                            final String guid = removedMessage.getStringProperty("requestID");
                            // setResponse drops replies whose GUID has no registered waiter.
                            setResponse(guid, object);
                        }
                        exceptionOccurred = false;
                    } catch (Exception e) {
                        if (!exceptionOccurred) {
                            getManager().getLogger().logMessage(Level.WARNING, e);
                        } else {
                            getManager().getLogger().logMessage(Level.FINE, e);
                        }
                        exceptionOccurred = true;
                        // Waits 30 s between failures so an unreachable broker is not polled in a
                        // tight loop.
                        try {
                            Thread.sleep(30000);
                        } catch (InterruptedException ie) {
                            // ignore
                        }
                        // JMS errors, or queues left unset by an earlier failed reinit, trigger a
                        // one-try reinit of the JMS objects; the setup steps take the object lock
                        // themselves, so the lock is not held through the retry sleep.
                        if (e instanceof JMSException || e instanceof JmsException || getResponseQueue() == null) {
                            try {
                                initJMS(1);
                            } catch (Exception ex) {
                                // ignore
                            }
                        }
                    }
                }
            }
        }, "ResponseThread-" + mNodeID);
        mResponseThread.start();
    }

    /**
     * Starts the thread that serves cluster requests while this node is master. It sleeps for 10 s
     * while not master. Otherwise it takes one request for this cluster at a time, reads the
     * operation, requestID, sessionID and caller ID, and hands the work to the shared ThreadPool.
     * Each reply goes to the response queue with the caller's node ID and the echoed requestID and
     * operation, so the caller's response thread can match it. The message body is an empty array;
     * all result data travels in properties.
     */
    private void createMasterServiceThread() {
        final String messageSelector = "CallbackServer='" + mClusterID + "'";
        mMasterServiceThread = new Thread(new Runnable() {
            @Override
            public void run() {
                getLogger().logMessage(Level.FINE, "JMS Master service request thread created");
                while (true) {
                    try {
                        synchronized (JMSClusterSupport.this) {
                            if (mShuttingDown) {
                                return;
                            }
                        }
                        // Rechecked on every pass because mastership can move while the thread
                        // keeps running.
                        if (!isMasterServer()) {
                            getLogger().logMessage(Level.FINEST,
                                "JMS Master service request thread -- sleeping, not master");
                            Thread.sleep(10000);
                            continue;
                        }
                        getLogger().logMessage(Level.FINEST,
                                "JMS Master service request thread -- checking messages");
                        Message removedMessage = getRequestQueue().receiveSelected(messageSelector);
                        if (removedMessage != null) {
                            getLogger().logMessage(Level.FINE,
                                    "Removed message from cluster request queue: " + mClusterID);
                            final String opName = removedMessage.getStringProperty("operation");
                            final String operationGUID = removedMessage.getStringProperty("requestID");
                            final String sessionID = removedMessage.getStringProperty("sessionID");
                            final String callerID = removedMessage.getStringProperty("clusterNodeID");
                            // Returns the manager's server configuration, or an empty set when
                            // there is none, written in the Properties.store text form.
                            if (opName.equals("GetMasterServerConfig")) {
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        Properties props = getManager().getServerConfig();
                                        if (props == null) {
                                            props = new Properties();
                                        }
                                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                                        try {
                                            // Properties.store writes ISO 8859-1 with escapes, so
                                            // toString with the default charset rebuilds the same
                                            // text for the reply.
                                            props.store(out, "");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        final String propString = out.toString();
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", propString);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetFlowHistories")) {
                                final String[] flowIDs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                final int countPerFlow = removedMessage.getIntProperty("auxData1");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        // Each history is serialized and the list is encoded as a
                                        // single string in mainData; if the pool task throws
                                        // before convertAndSend, the caller gets no reply for that
                                        // request.
                                        FlowHistory[] histories = getManager().getFlowHistories(sessionID, flowIDs, countPerFlow);
                                        final List<String> resultList = new ArrayList<String>();
                                        for (int i = 0; i < histories.length; i++) {
                                            FlowHistory history = histories[i];
                                            resultList.add(history.toSerializedForm());
                                        }
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities.createStringFromArray(resultList
                                                        .toArray(new String[0])));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("SearchHistory")) {
                                final String searchOptionsString = removedMessage.getStringProperty("mainData");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        HistorySearchOptions options = HistorySearchOptions
                                                .createFromSerializedForm(searchOptionsString);
                                        final List<String> resultList = new ArrayList<String>();
                                        if (options != null) {
                                            FlowHistory[] histories = getManager().getFlowHistory(sessionID, options);
                                            for (int i = 0; i < histories.length; i++) {
                                                FlowHistory history = histories[i];
                                                resultList.add(history.toSerializedForm());
                                            }
                                        }
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities.createStringFromArray(resultList
                                                        .toArray(new String[0])));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetFlowDefinitions")) {
                                final String[] flowIDs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        TopLevelFlow[] flows = getManager().getFlowDefinitions(sessionID, flowIDs);
                                        final List<String> resultList = new ArrayList<String>();
                                        for (int i = 0; i < flows.length; i++) {
                                            TopLevelFlow flow = flows[i];
                                            resultList.add(flow.toSerializedForm());
                                        }
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities.createStringFromArray(resultList
                                                        .toArray(new String[0])));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetInstanceDefinitions")) {
                                final String[] instanceIDs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        FlowInstance[] flows = getManager().getInstanceDefinitions(sessionID, instanceIDs);
                                        final List<String> resultList = new ArrayList<String>();
                                        for (int i = 0; i < flows.length; i++) {
                                            FlowInstance flowInstance = flows[i];
                                            resultList.add(flowInstance.toSerializedForm());
                                        }
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities.createStringFromArray(resultList
                                                        .toArray(new String[0])));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetFlowByName")) {
                                final String flowName = removedMessage.getStringProperty("mainData");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final String flowID = getManager().getFlowID(sessionID, flowName);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", flowID);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetOutputData")) {
                                final String flowID = removedMessage.getStringProperty("mainData");
                                final String instanceID = removedMessage.getStringProperty("auxData1");
                                final String jobID = removedMessage.getStringProperty("auxData2");
                                final Long startPos = removedMessage.getLongProperty("auxData3");
                                final int maxChars = removedMessage.getIntProperty("auxData4");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        StringBuffer buffer = new StringBuffer();
                                        final int charsRead = getManager().getOutputStreamData(sessionID, flowID, instanceID,
                                                jobID, startPos.longValue(), maxChars, buffer);
                                        final String bufferData = buffer.toString();
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", bufferData);
                                                message.setIntProperty("auxData1", charsRead);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetRendererSnapshots")) {
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        Collection<JobRendererInfo> infos = getManager().getJobRendererSnapshots();
                                        final List<String> serInfos = new ArrayList<String>();
                                        for (JobRendererInfo info : infos) {
                                            serInfos.add(info.serialize());
                                        }
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities.createStringFromArray(serInfos
                                                        .toArray(new String[0])));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetErrorData")) {
                                final String flowID = removedMessage.getStringProperty("mainData");
                                final String instanceID = removedMessage.getStringProperty("auxData1");
                                final String jobID = removedMessage.getStringProperty("auxData2");
                                final Long startPos = removedMessage.getLongProperty("auxData3");
                                final int maxChars = removedMessage.getIntProperty("auxData4");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        StringBuffer buffer = new StringBuffer();
                                        final int charsRead = getManager().getErrorStreamData(sessionID, flowID, instanceID, jobID,
                                                startPos.longValue(), maxChars, buffer);
                                        final String bufferData = buffer.toString();
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", bufferData);
                                                message.setIntProperty("auxData1", charsRead);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("CreateSession")) {
                                final String userID = removedMessage.getStringProperty("userID");
                                final String password = removedMessage.getStringProperty("password");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final AbstractUserSession session = getManager().createSession(userID, password);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("CallbackServer", getClusterID());
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", session.toSerializedForm());
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("TerminateSession")) {
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final boolean success = getManager().terminateSession(sessionID);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setBooleanProperty("mainData", success);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("AddFlows")) {
                                final String[] flowDefs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        List<TopLevelFlow> newFlows = new ArrayList<TopLevelFlow>();
                                        for (int i = 0; i < flowDefs.length; i++) {
                                            String flowString = flowDefs[i];
                                            try {
                                                TopLevelFlow flow = TopLevelFlow.createFromXML(
                                                        new BufferedReader(new StringReader(flowString)), getLogger());
                                                newFlows.add(flow);
                                            } catch (Exception e) {
                                                getLogger().logMessage(Level.WARNING, e);
                                            }
                                        }
                                        final String[] flowIDs = getManager().addFlows(sessionID,
                                                newFlows.toArray(new TopLevelFlow[0]));
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities.createStringFromArray(flowIDs));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("UpdateFlow")) {
                                final String flowDef = removedMessage.getStringProperty("mainData");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        boolean success = false;
                                        try {
                                            TopLevelFlow flow = TopLevelFlow.createFromXML(new BufferedReader(new StringReader(
                                                    flowDef)), getLogger());
                                            success = getManager().updateFlow(sessionID, flow);
                                        } catch (Exception e) {
                                            getLogger().logMessage(Level.WARNING, e);
                                        }
                                        final boolean finalSuccess = success;
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setBooleanProperty("mainData", finalSuccess);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("KillFlows")) {
                                final String[] flowInstanceIDs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                final boolean force = removedMessage.getBooleanProperty("auxData1");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final String[] failedIDs = getManager().killFlowInstances(sessionID, flowInstanceIDs, force);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities
                                                        .createStringFromArray(failedIDs));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("HoldFlows")) {
                                final String[] flowIDs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final String[] successfulIDs = getManager().holdFlows(sessionID, flowIDs);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities
                                                        .createStringFromArray(successfulIDs));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("ReleaseFlows")) {
                                final String[] flowIDs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final String[] successfulIDs = getManager().releaseFlows(sessionID, flowIDs);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities
                                                        .createStringFromArray(successfulIDs));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("KillExecutionItem")) {
                                final String flowInstanceID = removedMessage.getStringProperty("mainData");
                                final String subItemID = removedMessage.getStringProperty("auxData1");
                                final Boolean force = removedMessage.getBooleanProperty("auxData2");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final boolean success = getManager().killExecutionItem(sessionID, flowInstanceID,
                                                subItemID, force.booleanValue());
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setBooleanProperty("mainData", success);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("TriggerExecutionItem")) {
                                final String flowInstanceID = removedMessage.getStringProperty("mainData");
                                final String subItemID = removedMessage.getStringProperty("auxData1");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final boolean success = getManager().triggerExecutionItem(sessionID, flowInstanceID,
                                                subItemID);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setBooleanProperty("mainData", success);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("DeleteFlows")) {
                                final String[] flowIDs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final String[] failedIDs = getManager().deleteFlows(sessionID, flowIDs);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities
                                                        .createStringFromArray(failedIDs));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("RunFlows")) {
                                final String[] flowIDs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final String[] newInstanceIDs = getManager().runFlows(sessionID, flowIDs);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities
                                                        .createStringFromArray(newInstanceIDs));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("IsAdministrator")) {
                                final Boolean result = getManager().isAdministrator(sessionID);
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setBooleanProperty("mainData", result);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetAllFlowIDs")) {
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        TopLevelFlowIDInfo[] idInfos = getManager().getAllFlowIDs(sessionID);
                                        final List<String> results = new ArrayList<String>();
                                        for (int i = 0; i < idInfos.length; i++) {
                                            TopLevelFlowIDInfo info = idInfos[i];
                                            results.add(info.toSerializedForm());
                                        }
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", Utilities.createStringFromArray(results
                                                        .toArray(new String[0])));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetNextTriggerTimes")) {
                                final String[] flowIDs = Utilities.getArrayFromEncodedString(removedMessage
                                        .getStringProperty("mainData"));
                                long startTime = removedMessage.getLongProperty("auxData1");
                                final Calendar startCal = Calendar.getInstance();
                                startCal.setTimeInMillis(startTime);
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        List<String> inputs = new ArrayList<String>();
                                        inputs.addAll(Arrays.asList(flowIDs));
                                        List<Long> results = getManager().getNextTriggerTimes(inputs, startCal);
                                        final Long[] numbers = results.toArray(new Long[0]);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData",
                                                        Utilities.createStringFromArray(numbers));
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("GetJobRoutingRules")) {
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        final String routingXML = getManager().getJobRoutingRulesXML(sessionID);
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setStringProperty("mainData", routingXML);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else if (opName.equals("SetJobRoutingRules")) {
                                final String xmlData = removedMessage.getStringProperty("mainData");
                                ThreadPool.instance().executeAsynchronously(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLogger().logMessage(Level.FINEST,
                                            "Using thread to perform MQ cluster operation: " + opName);
                                        boolean success = getManager().setJobRoutingRulesXML(sessionID, xmlData);
                                        final boolean finalSuccess = success;
                                        getResponseQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
                                            public Message postProcessMessage(Message message) throws JMSException {
                                                message.setStringProperty("clusterNodeID", callerID);
                                                message.setBooleanProperty("mainData", finalSuccess);
                                                message.setStringProperty("requestID", operationGUID);
                                                message.setStringProperty("operation", opName);
                                                return message;
                                            }
                                        });
                                    }
                                });
                            } else {
                                getLogger().logMessage(Level.WARNING, "Unknown operation attempted: " + opName);
                            }
                        }
                    } catch (Exception e) {
                        getManager().getLogger().logMessage(Level.WARNING, e);
                    }
                }
            }
        }, "MasterServiceThread-" + mNodeID);
        mMasterServiceThread.start();
    }

    /**
     * Turns the replicated string maps into live objects for a node taking over as master. Users
     * are rebuilt with UserInfo.createFromData and sessions through the provider, with entries
     * that decode to null dropped. The maps are built under the lock, then installed in the
     * provider outside it before the manager is reinitialized. An IllegalArgumentException from
     * that step is logged, not thrown.
     */
    protected void updateWithMasterServerData() {
        final Map<String, AbstractUserSession> realSessionMap = new HashMap<String, AbstractUserSession>();
        final Map<String, UserInfo> realUserMap = new HashMap<String, UserInfo>();
        synchronized (this) {
            if (mUserMap != null) {
                for (Iterator<String> iter = mUserMap.values().iterator(); iter.hasNext();) {
                    String userData = iter.next();
                    UserInfo info = UserInfo.createFromData(userData);
                    if (info != null) {
                        realUserMap.put(info.getUserID(), info);
                    }
                }
            }
            if (mSessionMap != null) {
                for (Iterator<String> iter = mSessionMap.values().iterator(); iter.hasNext();) {
                    String sessionData = iter.next();
                    AbstractUserSession session = mManager.getExecutionProvider().constructSession(sessionData);
                    if (session != null) {
                        session.setFlowManager(getManager());
                        realSessionMap.put(session.getSessionID(), session);
                    }
                }
            }
        }
        try {
            ((ExecutionProviderBase)mManager.getExecutionProvider()).resetUserAndSessionMaps(realUserMap, realSessionMap);
            mManager.initialize();
        } catch (IllegalArgumentException e) {
            mManager.getLogger().logMessage(Level.WARNING, e);
        }
    }

    /**
     * Records a newly persisted session and its user in the shared maps, creating them on first
     * use, with the same ID replacing the earlier entry. It then broadcasts a snapshot of both
     * maps taken under the lock, so every node, and a future master, holds the update.
     */
    @Override
    public void persistSessionHook(UserInfo user, AbstractUserSession session) {
        String userData;
        String sessionData;
        synchronized (this) {
            if (mSessionMap == null) {
                mSessionMap = new HashMap<String, String>();
            }
            if (mUserMap == null) {
                mUserMap = new HashMap<String, String>();
            }
            mSessionMap.put(session.getSessionID(), session.toSerializedForm());
            mUserMap.put(user.getUserID(), user.toSerializedForm());
            userData = Utilities.createStringFromMap(mUserMap);
            sessionData = Utilities.createStringFromMap(mSessionMap);
        }
        sendSharedData(userData, sessionData);
    }

    /**
     * Returns a new MapMessage from the shared topic session and rebuilds the topic objects when
     * needed. A null session triggers a rebuild first. If the session turns out to be closed, the
     * objects are rebuilt and the creation is tried once more, and a second failure goes to the
     * caller.
     */
    private synchronized MapMessage safeCreateMapMessage() throws JMSException, NamingException {
        if (mTopicSession == null) {
            getLogger().logMessage(Level.FINE,
                    getClass().getName() + ": TopicSession is null.  Reconnecting to JMS.");
            initJMSTopic(initJMSContext());
        }
        MapMessage message = null;
        try {
            message = mTopicSession.createMapMessage();
        } catch (javax.jms.IllegalStateException e) {
            getLogger().logMessage(Level.FINE,
                    getClass().getName() + ": TopicSession is closed.  Reconnecting to JMS.");
            initJMSTopic(initJMSContext());
            message = mTopicSession.createMapMessage();
        }
        return message;
    }

    /**
     * Broadcasts the encoded user and session maps under this node's ID. The lock covers message
     * creation and sending so this send does not overlap others on the shared session, which JMS
     * allows only one thread to use at a time. Failures are logged and not thrown.
     */
    private void sendSharedData(String userData, String sessionData) {
        try {
            synchronized (this) {
                MapMessage startMessage = safeCreateMapMessage();
                startMessage.setStringProperty("operation", Op_MasterSharedData);
                startMessage.setStringProperty("mainData", userData);
                startMessage.setStringProperty("auxData1", sessionData);
                startMessage.setStringProperty("clusterNodeID", mNodeID);
                startMessage.setStringProperty("CallbackServer", mClusterID);
                mClusterTopicProducer.send(startMessage);
            }
        } catch (Exception e) {
            getLogger().logMessage(Level.WARNING, e);
        }
    }

    /**
     * Applies the current election candidate to this node on eligible nodes with a manager;
     * failures are logged only at FINE, so a node that fails here stays out of service without a
     * warning.
     */
    public void becomeMaster(boolean reinit) {
        if (mIsEligibleMaster && getManager() != null) {
            try {
                updateMasterStatus(mEarliestMasterName, reinit);
            } catch (Exception e) {
                getLogger().logMessage(Level.FINE, e);
                getLogger().logMessage(Level.FINE, "Node failed to become master: " + mNodeID);
            }
        }
    }

    /**
     * Returns null while the JMS objects are being rebuilt or after cleanup.
     */
    public JmsTemplate getRequestQueue() {
        return mRequestQueue;
    }

    public JmsTemplate getResponseQueue() {
        return mResponseQueue;
    }

    /**
     * Must be called before the request is sent: setResponse drops replies with no registered
     * GUID, so a fast reply would otherwise be lost.
     */
    public void addResponder(Thread waitingThread, String guid) {
        synchronized (mResponderMap) {
            mResponderMap.put(guid, new ResponseHolder(waitingThread));
        }
    }

    /**
     * Stores the result in the waiting holder and clears its thread; unknown GUIDs are ignored.
     */
    public void setResponse(String guid, Object result) {
        synchronized (mResponderMap) {
            ResponseHolder holder = mResponderMap.get(guid);
            if (holder != null) {
                holder.setResult(result);
                holder.clearThread();
            }
        }
    }

    /**
     * Removes the entry, so each reply can be collected once; it returns null both for an unknown
     * GUID and for a stored null result.
     */
    public Object getResponse(String guid) {
        synchronized (mResponderMap) {
            ResponseHolder holder = mResponderMap.remove(guid);
            if (holder != null) {
                return holder.getResult();
            }
            return null;
        }
    }

    /**
     * Lets a waiting caller poll for arrival without removing the entry; false for unknown GUIDs.
     */
    public boolean hasResponse(String guid) {
        synchronized (mResponderMap) {
            ResponseHolder holder = mResponderMap.get(guid);
            if (holder != null) {
                return holder.isValueSet();
            }
            return false;
        }
    }

    public boolean isShuttingDown() {
        synchronized (this) {
            return mShuttingDown;
        }
    }

    /**
     * Setting the flag first makes timer tasks and worker threads exit at their next check.
     * Cancelling the timer stops all pending tasks, and any later schedule call on it throws.
     * Clearing the candidate makes becomeMaster take the release path and drop provider
     * mastership. JMS objects are closed only after the lock is released.
     */
    @Override
    public void cleanup() {
        synchronized (this) {
            mShuttingDown = true;
            mUtilityTimer.cancel();
            mEarliestMasterName = null;
            becomeMaster(false);
        }
        getLogger().logMessage(Level.INFO, "Shutting down scheduling server cluster module (JMS)");
        cleanupJMSObjects();
        super.cleanup();
    }

    /**
     * Values under 1000 ms are ignored and the current value is kept; for example, 500 leaves the
     * 8000 default. It only affects elections started after the change.
     */
    public void setMasterWaitTimeout(long timeMS) {
        if (timeMS >= 1000L) {
            mMasterWaitTime = timeMS;
        }
    }

    /**
     * Values under 1000 ms are ignored, just as for the wait time. The new value applies to timers
     * scheduled afterwards, and to the ping interval only after the next transition to master.
     */
    public void setClusterTimeout(long timeMS) {
        if (timeMS >= 1000L) {
            mClusterTimeout = timeMS;
        }
    }
}
