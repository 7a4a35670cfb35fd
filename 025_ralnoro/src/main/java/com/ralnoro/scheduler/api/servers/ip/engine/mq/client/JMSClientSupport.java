/*
 * Runs a job-server client that takes job messages off a shared JMS job queue, runs them through a
 * JobRunner, and reports progress on results and output queues. The constructor reads the config,
 * registers itself with the load balancer and a JVM shutdown hook, and then calls initialize.
 * initialize connects to JMS with retries, starts a one-minute heartbeat on a broadcast topic, and
 * starts a receiver thread that picks and claims jobs and hands them to a thread pool. Running
 * jobs are tracked in a shared map used by the heartbeat, the job count and shutdown. Kill
 * requests arrive on the same broadcast topic through a listener container.
 */
package com.ralnoro.scheduler.api.servers.ip.engine.mq.client;

import com.ralnoro.scheduler.api.servers.ip.engine.ClientLogger;
import com.ralnoro.scheduler.api.servers.ip.engine.IPUtilities;
import com.ralnoro.scheduler.api.servers.ip.engine.Job;
import com.ralnoro.scheduler.api.servers.ip.engine.mq.JMSExecutionProvider;
import com.ralnoro.scheduler.api.servers.ip.engine.threadpool.ThreadPool;
import com.ralnoro.scheduler.api.servers.ip.engine.threadpool.WorkerThreadInterface;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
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
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.QueueBrowser;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.springframework.jms.JmsException;
import org.springframework.jms.core.BrowserCallback;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessagePostProcessor;
import org.springframework.jms.listener.DefaultMessageListenerContainer;

/**
 * Each instance serves the application IDs of one JobRunner and exposes its running-job count to
 * the load balancer through the ILoadBalancerRunningJobsInfo interface.
 */
public class JMSClientSupport implements ILoadBalancerRunningJobsInfo {
	
    /**
     * Property keys read by the constructor. When a key is absent, the defaults used are 10000 ms
     * for the poll sleep, 10000 ms for the receive timeout and 50000 for the output limit.
     */
    public static final String Config_PollFrequency			= "PIP.JobPollFrequency";
    public static final String Config_ReceiveTimeout 		= "PIP.JMSReceiveTimeout";
    public static final String Config_OutputLimit 			= "PIP.OutputLimit";
    
	protected int mInstanceIndex;
	protected String[] mConfigFiles;
	protected List<String> mApplicationIDs;
	protected ClientLogger mLogger;
	protected JobRunner mRenderer;
	protected ILoadBalancer mLoadBalancer;
	protected long mDefaultSleep; // Default milliseconds to wait between retrieving message from queue
	protected long mReceiveTimeout;  // Time out used when receiving a message from the queue
	protected long mDefaultOutputLimit; // Default maximum output size
	/**
	 * Set by shutdown and read by the receiver thread and initJMS, always while holding this
	 * object's lock.
	 */
	protected boolean mShuttingdown = false;
	protected Thread mMainQueueThread;
	/**
	 * Maps each running job's rendevousID to the renderer running it. Every access synchronizes on
	 * the map itself, because worker threads, the heartbeat timer, shutdown and the load balancer
	 * all touch it concurrently.
	 */
	protected Map<String,JobRunner> mJobMap = new HashMap<String,JobRunner>();
	protected Timer mHeartbeatTimer;
	protected long mStartTime;
	/**
	 * Counts jobs claimed from the queue since startup and is reported in each heartbeat as
	 * totalJobs.
	 */
	protected int mCumulativeJobCount; 
	protected Properties mConfigProperties;

    /**
     * Spring templates for the three point-to-point queues and the broadcast topic. All are
     * rebuilt by initJMS and nulled by cleanupJMSObjects.
     */
    protected JmsTemplate mJobQueue;
    protected JmsTemplate mResultsQueue;
    protected JmsTemplate mOutputQueue;
    protected JmsTemplate mBroadcastTopic;
    /**
     * Raw topic objects: one session publishes heartbeats, a second session holds a subscriber,
     * and the listener container delivers broadcast messages to processBroadcastMessage.
     */
    protected TopicConnection mTopicConnection;
    protected TopicSession mTopicSession;
    protected MessageConsumer mTopicConsumer;
    protected DefaultMessageListenerContainer mTopicListener;
    protected MessageProducer mTopicProducer;
    protected ConnectionFactory mTopicFactory;
    protected ConnectionFactory mQueueFactory;
    
	
	
	/**
	 * Everything needed, including JMS connectivity, is set up before the constructor returns.
	 * initialize can block for a long time while it retries the JMS connection.
	 */
	public JMSClientSupport(
		final Properties configProperties,						// Configuration for the server
		ClientLogger logger,									// Renderer logger
		final JobRunner renderer,								// Renderer to process the job
		final ILoadBalancer loadBalancer)						// Load balancer to see if we can run another job
	{
		mConfigProperties = configProperties;
		mLogger = logger;
		mStartTime = System.currentTimeMillis();
		mCumulativeJobCount = 0;
		mRenderer = renderer;
		// Put a pointer to this class into the load balancer
		loadBalancer.setClientSupport(this);
		
		// An empty ID list is only logged as SEVERE; construction still continues.
		List<String> appIDs = renderer.getApplicationIDs();
		if (appIDs.size() == 0) {
			logger.logMessage(Level.SEVERE,"There are no application ids specified for \"" + renderer.getName() + "\" renderer");
		}
		// Copies the IDs into a list owned by this object, which is then used to build the job
		// selector and the heartbeat ApplicationIDList.
		mApplicationIDs = new ArrayList<String>();
		for (String id : appIDs) mApplicationIDs.add(id);
		mLoadBalancer = loadBalancer;
		
		// Values are read before initialize because initJMS applies mReceiveTimeout to the
		// job-queue template.
		mDefaultSleep = IPUtilities.getLongValue(configProperties, Config_PollFrequency, 10 * 1000, logger);  
		mReceiveTimeout = IPUtilities.getLongValue(configProperties, Config_ReceiveTimeout, 10 * 1000, logger);
		mDefaultOutputLimit = IPUtilities.getLongValue(configProperties, Config_OutputLimit, 50000L, logger);
		
		mShuttingdown = false;
		
		mLogger.logMessage(Level.INFO,"JMS Factory: " + configProperties.getProperty(Context.INITIAL_CONTEXT_FACTORY, "Not configured"));
		mLogger.logMessage(Level.INFO,"JMS URL: " + configProperties.getProperty(Context.PROVIDER_URL, "Not configured"));
		mLogger.logMessage(Level.INFO,"JMS UserID: " + configProperties.getProperty("JMSSecurityUserid", "No user"));
		// Only whether a password is configured is logged, never its value.
		mLogger.logMessage(Level.INFO,"JMS Password: " + (configProperties.getProperty("JMSSecurityPasswd") != null ? "********" : "No password"));
		mLogger.logMessage(Level.INFO,"JobRunner-Default sleep: " + mDefaultSleep);
		mLogger.logMessage(Level.INFO,"JobRunner-Receive timeout: " + mReceiveTimeout);
		mLogger.logMessage(Level.INFO,"JobRunner-stdout/stderr output limit: " + mDefaultOutputLimit);
		mLogger.logMessage(Level.INFO,"JobRunner-Load balancer info: " + mLoadBalancer.toString());
		mLogger.logMessage(Level.INFO,"Job runner properties: " + mRenderer.toString());
	
		// Add a shutdown hook so the job server shuts down gracefully when the JVM exits
		Runtime.getRuntime().addShutdownHook(new Thread("DIP-Auto Shutdown") {
			public void run() {
				// A timeout of 0 makes shutdown join the receiver thread with join(0), which waits
				// until that thread ends, meaning until all running jobs have left mJobMap.
				shutdown(0);
				mLogger.logMessage(Level.INFO,"Scheduling jobserver " + mRenderer.getID() + " gracefully shut down");
			}
		});

		// Must run last, since the heartbeat and receiver thread it starts read every field set
		// above.
		initialize();
		mLogger.logMessage(Level.INFO,"Job renderer ready");
	}

    /**
     * Keeps trying to build the JMS objects until it succeeds, shutdown begins, or failures exceed
     * the allowed count. A value of 0 or below counts as 1 try. The loop allows tries + 1
     * attempts: with startTries = 1, the first failure sets retryCount to 1, which is not more
     * than 1, so it sleeps 30 s and tries again, and the second failure throws.
     */
    protected void initJMS(int startTries) {
        int tries = startTries > 0 ? startTries : 1;
        final int SLEEP_TIME = 30;
        final int LOG_MESSAGE_PER_TRIES = 4;
        int retryCount = 0;
        while (true) {
        	// Each attempt starts from nothing, so half-built objects from a failed attempt are
        	// not reused. This also nulls mTopicSession, so initJMSTopic always builds a fresh
        	// topic when called from here.
        	cleanupJMSObjects();
        	// Checked after cleanup so that a shutdown stops the retries, and no new connections
        	// are opened.
        	synchronized (this) { if (mShuttingdown) break; }
            try {
	            InitialContext context = initJMSContext();
		       // Initialize the template that is used to post jobs to the renderers
		        mJobQueue = new JmsTemplate(mQueueFactory);
		        JMSExecutionProvider.configureQueue(context, mJobQueue, "jms/scheduler.pip.jobQueue", mLogger);
		        mJobQueue.setReceiveTimeout(mReceiveTimeout);
	
		        // Initialize the template that is used to send results to the management server
		        mResultsQueue = new JmsTemplate(mQueueFactory);
		        JMSExecutionProvider.configureQueue(context, mResultsQueue, "jms/scheduler.pip.resultsQueue", mLogger);
	
		        // Initialize the template that is used to send output to the management server
		        mOutputQueue = new JmsTemplate(mQueueFactory);
		        JMSExecutionProvider.configureQueue(context, mOutputQueue, "jms/scheduler.pip.outputQueue", mLogger);
		        
		        // Initialize the template that is used to broadcast messages between server
		        initJMSTopic(context);
		        
		        break;
            }
	        catch (NamingException e) {
	            // Naming, JMS and java.lang.IllegalStateException failures are counted alike. The
	            // IllegalStateException comes from the null checks in initJMSTopic.
	            retryCount++;
	            if (retryCount > tries) {
	                throw new IllegalStateException("Failed to lookup required JMS objects in JNDI.",e);
	            }
	        }
	        catch (JMSException e) {
	            retryCount++;
	            if (retryCount > tries) {
	                throw new IllegalStateException("Failed to initialize required JMS objects.",e);
	            }
	        }
	        catch (IllegalStateException e) {
	            // Rethrown as is once the attempt budget runs out, keeping the original message.
	            retryCount++;
	            if (retryCount > tries) {
	                throw e;
	            }
	        }
	        
	        // Fixed 30-second pause between failed attempts. An interrupt only cuts the pause
	        // short.
	        try { Thread.sleep(SLEEP_TIME * 1000); } catch (InterruptedException ie) {}
	        
	        // Logs every fourth failure, for example at retryCount 4, 8 and 12, to keep a long
	        // outage from flooding the log.
	        if ((retryCount % LOG_MESSAGE_PER_TRIES) == 0) {
	            mLogger.logMessage(Level.INFO,"Have received " + retryCount
                        + " failures attempting to initialize required JMS objects for Distributed-IP scheduler job runner: " + mRenderer.getName());
	        }
        }
        mLogger.logMessage(Level.INFO,"Successfully initialized required JMS objects for Distributed-IP scheduler job runner: " + mRenderer.getID());
    }

    /**
     * Looks up the queue and topic connection factories from a JNDI context built from the config.
     * When credentials are present it replaces both factories with the ones returned by
     * configureSecurity. Callers must use the factories set here before using mQueueFactory or
     * mTopicFactory.
     */
    private InitialContext initJMSContext() throws NamingException {
        InitialContext context = JMSExecutionProvider.initializeJMSContext(mConfigProperties);
	    mQueueFactory = JMSExecutionProvider.getFactory(context, "jms/QueueConnectionFactory", JMSExecutionProvider.Queue_Factory_Simple);
	    mTopicFactory = JMSExecutionProvider.getFactory(context, "jms/TopicConnectionFactory", JMSExecutionProvider.Topic_Factory_Simple);
        if (JMSExecutionProvider.areCredentialsProvided(mConfigProperties)) {
            mQueueFactory = JMSExecutionProvider.configureSecurity(mQueueFactory, mConfigProperties);
            mTopicFactory = JMSExecutionProvider.configureSecurity(mTopicFactory, mConfigProperties);
        }
        return context;
    }

    /**
     * Synchronized on this, like the other topic methods, so the heartbeat cannot publish while
     * the topic objects are being replaced.
     */
    private synchronized void initJMSTopic(InitialContext context) throws JMSException {
        // Creating a throwaway MapMessage checks whether the current session still works. If it
        // does, the existing topic objects are kept unchanged.
        if (mTopicSession != null) {
        	try {
        		// See if the JMS session is still valid.
        		@SuppressWarnings("unused")
				MapMessage msg = mTopicSession.createMapMessage();
        		return;
        	} catch (Exception e) {
        		// We will end up here if the topic is closed or invalid
        		// and the connection is re-established below
        	}
        }
    	// Closes whatever is left of a broken topic setup before opening a new connection.
    	cleanupJMSTopic();
        
    	// The cast needs a factory that creates TopicConnection instances. Otherwise it throws
    	// ClassCastException, which callers do not catch as a retryable error.
    	mTopicConnection = (TopicConnection) mTopicFactory.createConnection();
        if (mTopicConnection == null) {
            throw new IllegalStateException("Failed to create JMS topic connection.");
        }

        // Configure a templated publisher of broadcast messages
        mBroadcastTopic = new JmsTemplate(mTopicFactory);
        // A non-transacted, auto-acknowledge session owns the publisher used for heartbeats in the
        // timer task.
        mTopicSession = (TopicSession) mTopicConnection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        if (mTopicSession == null) {
            throw new IllegalStateException("Failed to create JMS topic session.");
        }
        Topic topic = JMSExecutionProvider.configureTopic(context, mBroadcastTopic, mTopicSession, "jms/scheduler.pip.broadcastTopic", mLogger);
        mTopicProducer = mTopicSession.createPublisher(topic);
        if (mTopicProducer == null) {
            throw new IllegalStateException("Failed to create broadcast JMS topic publisher.");
        }
        
    	// The subscriber gets its own session, separate from the publishing session, on the same
    	// broadcast topic.
    	TopicSession session = (TopicSession) mTopicConnection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        if (session == null) {
            throw new IllegalStateException("Failed to create JMS topic session.");
        }
        Topic consumerTopic = JMSExecutionProvider.configureTopic(context, mBroadcastTopic, session, "jms/scheduler.pip.broadcastTopic", mLogger);
        mTopicConsumer = session.createSubscriber(consumerTopic);
        if (mTopicConsumer == null) {
            throw new IllegalStateException("Failed to create broadcast JMS topic subscriber.");
        }
        // The listener container opens its own connection from mTopicFactory. Every broadcast
        // message it receives goes to processBroadcastMessage, where kill requests are handled.
        mTopicListener = new DefaultMessageListenerContainer();
        mTopicListener.setConnectionFactory(mTopicFactory);
        mTopicListener.setDestination(consumerTopic);
        mTopicListener.setMessageListener(new MessageListener() {
            public void onMessage(Message msg) {
                processBroadcastMessage(msg);
            }
        });
        mTopicListener.afterPropertiesSet();;
        mTopicListener.start();
        // The connection is started last, after the publisher and subscriber exist, because a JMS
        // connection delivers nothing to its consumers until started.
        mTopicConnection.start();
    }

    /**
     * Closes each topic object on its own and ignores errors, so one broken object does not stop
     * the others from closing. Every reference is then nulled, which initJMSTopic and
     * safeCreateMapMessage read as "needs reconnect".
     */
    private synchronized void cleanupJMSTopic() {
		try { if (mTopicConnection != null) mTopicConnection.close(); } catch (Exception ignore) {}
		try { if (mTopicListener != null) { mTopicListener.stop(); mTopicListener.shutdown(); } } catch (Exception ignore) {}
		try { if (mTopicProducer != null) mTopicProducer.close(); } catch (Exception ignore) {}
		try { if (mTopicConsumer != null) mTopicConsumer.close(); } catch (Exception ignore) {}
		try { if (mTopicSession != null) mTopicSession.close(); } catch (Exception ignore) {}
		mTopicConsumer = null;
		mTopicConnection = null;
		mTopicProducer = null;
		mTopicListener = null;
		mTopicSession = null;
		mBroadcastTopic = null;
	}
    
    /**
     * Drops all queue templates and both factories as well as the topic objects. After this, any
     * use of mJobQueue before initJMS succeeds fails, and the receiver loop treats a null
     * mJobQueue as a reason to reconnect.
     */
    private synchronized void cleanupJMSObjects() {
		cleanupJMSTopic();
		mJobQueue = null;
		mResultsQueue = null;
		mOutputQueue = null;
		mQueueFactory = null;
		mTopicFactory = null;
	}

    /**
     * Returns a MapMessage from the publishing session and rebuilds the topic first if the session
     * is missing. If the session exists but reports closed (javax.jms.IllegalStateException, not
     * the java.lang one), it reconnects once and retries. A second failure propagates to the
     * caller.
     */
    private synchronized MapMessage safeCreateMapMessage() throws JMSException, NamingException {
    	if (mTopicSession == null) {
    		mLogger.logMessage(Level.FINE,getClass().getName() + ": TopicSession is null.  Reconnecting to JMS.");
    		initJMSTopic(initJMSContext());
    	}
    	MapMessage message = null;
    	try {
    		message = mTopicSession.createMapMessage();
    	}
    	catch (javax.jms.IllegalStateException e) {
    		// initJMSTopic's own validity probe fails on the closed session here, so it rebuilds
    		// the connection rather than returning early.
    		mLogger.logMessage(Level.FINE,getClass().getName() + ": TopicSession is closed.  Reconnecting to JMS.");
    		// The session is closed - we will have to reconnect
    		initJMSTopic(initJMSContext());
    		message = mTopicSession.createMapMessage();
    	}
    	return message;
    }

    
    /**
     * Method to configure, initialize, and activate the instance of the Executor object
     */
    protected void initialize() {
    	// Passes 60000 as startTries, so with the 30-second pause between failures, startup can
    	// keep retrying for a very long time before giving up with an exception.
    	initJMS(60 * 1000);
    	
		// Heartbeat starts right away (delay 0) and then repeats every 60 s on its own timer
		// thread. Any failure is logged, and the next tick tries again.
		mHeartbeatTimer = new Timer("PIP-Heartbeat");
		mHeartbeatTimer.schedule(new TimerTask() {
			public void run() {
				try {
					StringBuffer tempRendevousIDs = new StringBuffer();
					// Snapshots the running rendevousIDs under the map lock, then releases it
					// before taking this object's lock. Each list, like "a,b,", ends with a
					// trailing comma.
					synchronized (mJobMap) {
						for (String id : mJobMap.keySet()) {
							tempRendevousIDs.append(id);
							tempRendevousIDs.append(",");
						}
					}
					final String currentRendevousIDs = tempRendevousIDs.toString();
					// Held while creating and sending so that a reconnect by safeCreateMapMessage
					// or the receiver thread cannot swap mTopicProducer mid-send.
					synchronized (JMSClientSupport.this) {
						MapMessage message = safeCreateMapMessage();
						message.setStringProperty("resultType", "Heartbeat");
						StringBuffer appIDs = new StringBuffer();
						for (String id : mApplicationIDs) {
							appIDs.append(id);
							appIDs.append(",");
						}
						message.setStringProperty("ApplicationIDList", appIDs.toString());
						message.setStringProperty("rendererID", mRenderer.getID());
						message.setLongProperty("timeStamp", System.currentTimeMillis());
						message.setStringProperty("rendevousIDList", currentRendevousIDs);
						message.setLongProperty("upTime", System.currentTimeMillis() - mStartTime);
						message.setLongProperty("totalJobs", mCumulativeJobCount);
						message.setStringProperty("resultType", "Heartbeat");
						mTopicProducer.send(message);
					}
					mLogger.logMessage(Level.FINE,"Heartbeat sent: JobIDs=" + currentRendevousIDs.toString() + " AppIDs=" + mApplicationIDs.toString());
				}
				catch (Exception e) {
					mLogger.logMessage(Level.WARNING,e);
				}
			}
		},0,60*1000);


		// Start the main monitor thread - which will perform:
		// 1 - Check if there is a message ready on the queue to render that targets this renderer
		// 2 - Fire off a thread that actually performs the requested action (render, etc.)
		mMainQueueThread = new Thread(
			new Runnable() {
				// Builds the selector once. For application IDs A and B it is "(applicationID='A'
				// OR applicationID='B')", and every browse and receive below is restricted to it.
				public void run() {
	            	// Tracks whether the last loop pass failed, so that only the first error in a
	            	// run of errors is logged as WARNING.
	            	boolean exceptionOccurred = false;
					StringBuffer buffer = new StringBuffer();
					boolean first = true;
					buffer.append("(");
					for (String appID : mApplicationIDs) {
						if (!first) buffer.append(" OR ");
						buffer.append("applicationID" + "='" + appID + "'");
						first = false;
					}
					buffer.append(")");
					final String messageSelector = buffer.toString();
					
					// True at startup and after each claimed job. In that state, the load
					// balancer's wait time for the next candidate is slept before claiming it. Any
					// idle sleep clears it, so a job seen after idling is claimed at once.
					boolean inWaitState = true;
					
	            	while (true) {
	            		try {
		            		boolean shuttingDown = false;
		            		// During shutdown, no new jobs are taken. The thread polls every 2 s
		            		// and ends only once mJobMap is empty.
		            		synchronized (JMSClientSupport.this) { shuttingDown = mShuttingdown; }
		            		if (shuttingDown) {
	     	   	        		synchronized (mJobMap) {
	     	   	        			if (mJobMap.size() == 0) return;
	     	   	        		}
	     	   	        		Thread.sleep(2 * 1000);  // Wake up every 2 seconds to check for all jobs to be done
		     	   	        	continue;
		            		}
		            		
		           	        // See if we have a limit for how many jobs we are allowed to run
		            		if (!mLoadBalancer.canTakeOnWork()) {
		            			// The load balancer refuses more work, so the queue is not even
		            			// browsed until the next poll.
		            			Thread.sleep(mDefaultSleep);
		            			inWaitState = false;
		     	   	        	continue;
		            		}
		
		            		// Look at all the messages in the queue, finding the highest priority
		            		// message that we will run
		            		Message msg = (Message) mJobQueue.browseSelected(messageSelector, new BrowserCallback<Message>() {
								// Scans without removing anything and picks the message with the
								// highest effective priority. Effective priority is the priority
								// property plus whole minutes spent waiting on the queue. Messages
								// without a rendevousID or with unreadable properties are skipped.
								// When scores tie, the first one scanned wins.
								public Message doInJms(Session session, QueueBrowser browser) throws JMSException {
									Enumeration<?> items = browser.getEnumeration();
    	   	 	
									int maxPriority = -1;
									Message bestMessage = null;
										
									long currentTime = System.currentTimeMillis();
									while (items.hasMoreElements()) {
										Object o = items.nextElement();
										if (!(o instanceof Message)) continue;
										try {
											// Get current priority, and then factor in the amount of time that this job has been waiting
											// to add more weight to the job the longer that it has been waiting to run...
											if (((Message)o).getStringProperty("rendevousID") == null) continue;
											int messagePriority = ((Message)o).getIntProperty("priority") ;
											long messagePosted = ((Message)o).getJMSTimestamp();
											// For example, priority 5 posted 12 minutes ago scores
											// 17, which beats priority 10 posted 2 minutes ago,
											// which scores 12. The minutes come from integer
											// division, so 119 s counts as 1 minute.
											messagePriority = (int)(messagePriority + ((currentTime - messagePosted) / 1000 / 60));
    	   	   	        
											if (messagePriority > maxPriority) {
												bestMessage = (Message)o;
												maxPriority = messagePriority;
											}
										}
										catch (JMSException e) {
											// Skip messages whose properties cannot be read
										}
									}
									return bestMessage;
								}
		            		});
		            		
		     	   	        // Null means no eligible message matched the selector.
		     	   	        if (msg == null) {
		     	   	        	// No message, sleep for default amount of time and continue
		     	   	        	Thread.sleep(mDefaultSleep);
		     	   	        	inWaitState = false;
		     	   	        	continue;
		     	   	        }
		
		     	   	        final String rendevousID = msg.getStringProperty("rendevousID");
		     	   	        if (rendevousID == null) {
		     	   	        	// Skip job messages without a rendevousID
		     	   	        	continue;
		     	   	        }
		     	   	        
		     	   	        final String callbackServerID = msg.getStringProperty("CallbackServer");
     	   	 					     	   	        
		     	   	        // The jobXML property must be present here. It is parsed only to ask
		     	   	        // the load balancer how long to wait, and a negative answer means
		     	   	        // retry after the default sleep without claiming.
		     	   	        if (inWaitState) {
		         	   	        // See if we can start up this job yet (i.e. see how long we should wait)
		         	   	        final String tempJobXML = msg.getStringProperty("jobXML");
		         	   	        Job tempJob = Job.createFromXML(new BufferedReader(new StringReader(tempJobXML)), mLogger);
		         	   	        long sleepTime = mLoadBalancer.getWaitTime(tempJob);
		         	   	        if (sleepTime < 0) {
		         	   	        	// Failed getting wait time, sleep for default amount  
		         	   	        	Thread.sleep(mDefaultSleep);
		         	   	        	continue;
		         	   	        }
		         	   	        else {
		         	   	        	Thread.sleep(sleepTime);
		         	   	        	inWaitState = false;
		         	   	        }
		     	   	        }
		     	   	        
		     	   	        // At this point, we believe that there may be work for us to do.
		     	   	        // Read the same message again, using the rendevousID, that we read the first time
		     	   	        // If another server has already picked it up, we get a null message here
		     	   	        msg =  mJobQueue.receiveSelected(messageSelector + " AND " + "rendevousID" + "='" + rendevousID.replace("'", "''") + "'");
		     	   	        // Only the server whose receiveSelected removes the message runs it.
		     	   	        // The rendevousID in the selector has each single quote doubled to
		     	   	        // escape it inside the selector string literal. Null after the receive
		     	   	        // timeout means another server already claimed the job, or it was
		     	   	        // gone, and the loop simply starts over.
		     	   	        if (msg != null) {
		     	   	        	// At this point, we know for a fact that we will
		     	   	        	// be firing up a thread, so the next time through the loop just start waiting...
		     	   	        	inWaitState = true;
		     	   	        	
		     	   	        	// Send off a thread to actually process the job
		     	   	        	++mCumulativeJobCount;
		     	   	        	// The job is rebuilt from the claimed message, not the browsed
		     	   	        	// one, so the data used for running is what was actually removed
		     	   	        	// from the queue.
		     	   	        	final String jobXML = msg.getStringProperty("jobXML");
		     	   	        	final String outputAreaName = msg.getStringProperty("outputSavePath");
		     	   	        	final Job j = Job.createFromXML(new BufferedReader(new StringReader(jobXML)), mLogger);
		     	   	        		
		     	   	        	mLogger.logMessage(Level.FINE,"Grabbed job off job queue: " + j.getCommand() + " (" + rendevousID + ")");
		     	   	        	 
		     	   	        	// The job runs on a pool thread, so the receiver loop returns at
		     	   	        	// once to look for more work. The pool thread registers the job,
		     	   	        	// sends START, runs it, deregisters it, and sends FINISH, in that
		     	   	        	// order.
		     	   	        	WorkerThreadInterface workThread = ThreadPool.instance().executeAsynchronously(new Runnable() {
		            	    	   	public void run() {
		            	    	   		// The job is registered before START is sent, so
		            	    	   		// heartbeats and load-balancer counts include it for its
		            	    	   		// whole run.
		            	    	   		synchronized (mJobMap) {
		            	    	   			mJobMap.put(rendevousID, mRenderer);
		            	    	   		}
		            	    	   		// Notify the server that the job has started
		            	    	   		try {
		            	    	   		// An empty Object array is sent as the body. All the
		            	    	   		// meaningful data goes in message properties, including
		            	    	   		// CallbackServer copied from the job message. A failed
		            	    	   		// START send is only logged, and the job still runs.
		            	    	   		mResultsQueue.convertAndSend(new Object[0], new MessagePostProcessor() {
		            	    	       	    public Message postProcessMessage(Message message) throws JMSException {
		            	    	       	    	message.setStringProperty("resultType", "START");
		            	    	       	    	message.setStringProperty("rendevousID", rendevousID);
		            	    	       	    	message.setStringProperty("rendererID", mRenderer.getID());
	       	    							 message.setLongProperty("timeStamp", System.currentTimeMillis());
	       	    							 message.setStringProperty("CallbackServer", callbackServerID);
		            	    	       	    	return message;
		            	    	       	    }
		            	    	       	});
		            	    	   		} catch (Exception e) { mLogger.logMessage(Level.WARNING,e); }
		            	    	   		// endStatus records how the run ended: 4 when runJob
		            	    	   		// returns, 1 when it is interrupted, and 128 for any other
		            	    	   		// Throwable. exitCode stays 0 unless runJob returns a
		            	    	   		// value.
		            	    	   		int exitCode = 0;
		            	    	   		int endStatus = 8;
		            	    	   		PrintStream outputStream = null;
		            	    	   		PrintStream errorStream = null;
		            	    	   		// Now actually run the process
		            	    	   		try {
		            	    	   			// Captured streams are sent in chunks to the output
		            	    	   			// queue, tagged STDOUT or STDERR with the rendevousID
		            	    	   			// and output path, and capped by the current default
		            	    	   			// output limit. Streams that are not captured are
		            	    	   			// discarded.
		            	    	   			if (j.isCaptureOutputStream()) {
		            	    	   				outputStream = new PrintStream(new JobPrintStream2(new QueueOutputStream(new QueueWriter(mOutputQueue,callbackServerID),
		            	    	   					"STDOUT",rendevousID,outputAreaName,8192,getDefaultOutputLimit())));
		            	    	   			}
		            	    	   			else {
		            	    	   				outputStream = new PrintStream(new NullOutputStream());
		            	    	   			}
		            			    	    if (j.isCaptureErrorStream()) {
		            			    	    	errorStream = new PrintStream(new JobPrintStream2(new QueueOutputStream(new QueueWriter(mOutputQueue,callbackServerID),
		            			    	    		"STDERR",rendevousID,outputAreaName,8192,getDefaultOutputLimit())));
		            			    	    }
		            			    	    else {
		            			    	    	errorStream = new PrintStream(new NullOutputStream());
		            			    	    }
	 	            	    	   			mLogger.logMessage(Level.FINE,"Rendering job: " + j.getCommand() + " (" + rendevousID + ")");
		            	    	   			// Blocks this pool thread until the process ends. A
		            	    	   			// kill request handled by processBroadcastMessage is
		            	    	   			// expected to end it through the renderer.
		            	    	   			exitCode = mRenderer.runJob(j, rendevousID, outputStream, errorStream);
	 	            	    	   			mLogger.logMessage(Level.FINE,"Rendering job complete: " + j.getCommand() + " (" + rendevousID + ") exitCode=" + exitCode);
		            	    	   			// Reached only when runJob returns normally.
		            	    	   			endStatus = 4;
		            	    	   		}
		            	    	   		catch (InterruptedException e) {
		            	    	   			// Interruption is reported as a killed job rather than
		            	    	   			// a failure.
		            	    	   			endStatus = 1;
	 	            	    	   			mLogger.logMessage(Level.FINE,"Rendering job killed: " + j.getCommand() + " (" + rendevousID + ")");
		            	    	   		}
		            	    	   		catch (Throwable e) {
		            	    	   			// Catching Throwable ensures the job is still
		            	    	   			// deregistered and FINISH is still sent after any
		            	    	   			// error.
		            	    	   			endStatus = 128;
	 	            	    	   			mLogger.logMessage(Level.FINE,"Rendering job failed: " + j.getCommand() + " (" + rendevousID + ")");
		            	    	   		}
		            	    	   		finally {
		            	    	   			if (outputStream != null) outputStream.close();
		            	    	   			if (errorStream != null) errorStream.close();
		            	    	   		}
		            	    	   		// The job is removed from the map before FINISH is sent,
		            	    	   		// so the shutdown wait and heartbeats stop counting it as
		            	    	   		// soon as it ends.
		            	    	   		synchronized (mJobMap) {
		            	    	   			mJobMap.remove(rendevousID);
		            	    	   		}
		            	    	   		
		            	    	   		// Notify the server that the job has finished
		            	    	   		final int status = endStatus;
		            	    	   		final int rc = exitCode;
		            	    	   		// Copies the results into final locals, because the
		            	    	   		// anonymous post-processor can only capture effectively
		            	    	   		// final values.
		            	    	   		mResultsQueue.convertAndSend(new Object[0], new MessagePostProcessor() {
		            	    	       	    public Message postProcessMessage(Message message) throws JMSException {
      	    	       	    	 				message.setStringProperty("resultType", "FINISH");
	       	    							 message.setLongProperty("timeStamp", System.currentTimeMillis());
	       	    							 message.setStringProperty("rendevousID", rendevousID);
	       	    							 message.setIntProperty("status", status);
	       	    							 message.setIntProperty("exitCode", rc);
	       	    							 message.setStringProperty("CallbackServer", callbackServerID);
		            	    	       	    	return message;
		            	    	       	    }
		            	    	       	});
		            	    	   	}			
		     	   	        	});
		     	   	        	// A job priority of 100 or more gives its pool thread
		     	   	        	// NORM_PRIORITY + 5, which is 10 (Thread.MAX_PRIORITY). All other
		     	   	        	// jobs run at 5.
		     	   	        	int priority = Thread.NORM_PRIORITY;
		     	   	        	if (j.getPriority() >= 100) {
		     	   	        		// Execute this thread with a higher priority that regular jobs
		     	   	        		priority = Thread.NORM_PRIORITY + 5;
		     	   	        	}
		     	   	        	workThread.setPriority(priority);
		     	   	        }
		            		// A pass without an exception resets the flag, so the next error is
		            		// again logged as WARNING.
		            		exceptionOccurred = false;
	     	   	        }
		     	   		catch (Exception e) {
		     	   			// Repeated consecutive errors drop to FINE so that a long outage does
		     	   			// not flood the log.
		     	   			if (exceptionOccurred)
		     	   			{
		     	   				mLogger.logMessage(Level.FINE,"JMS error occurred while trying to retrieve a potential job to run from the Job queue.  Is the JMS queue server running on the port specified in the configuration?");
		     	   				mLogger.logMessage(Level.FINE,e);
		     	   			}
		     	   			else
		     	   			{
		     	   				mLogger.logMessage(Level.WARNING,"JMS error occurred while trying to retrieve a potential job to run from the Job queue.  Is the JMS queue server running on the port specified in the configuration?");
		     	   				mLogger.logMessage(Level.WARNING,e);
		     	   				exceptionOccurred = true;
		     	   			}
		     	   			// A fixed 30-second backoff after any error, before trying to
		     	   			// reconnect.
		     	   			try { Thread.sleep(30000); } catch (InterruptedException e1) {} // Sleep for a little bit if the JMS server fails 
		     	   			// Reconnects only for JMS failures, either the checked javax.jms
		     	   			// exception or Spring's runtime JmsException, or when the templates
		     	   			// were cleared by an earlier failed reconnect. Other errors, such as
		     	   			// bad job XML, just loop again.
		     	   			if (e instanceof JMSException || e instanceof JmsException || mJobQueue == null) {
		     	   				try {
		     	   					// The connection appears to have failed, so reconnect
			    	   	        	synchronized (JMSClientSupport.this) {
			    	   	        		// Runs under this object's lock, so heartbeats and
			    	   	        		// safeCreateMapMessage wait until the rebuild finishes.
			    	   	        		// With 1 as startTries, it makes up to two attempts 30 s
			    	   	        		// apart.
			    	   	        		initJMS(1);
			    	   	        	}
		     	   				}
		     	   				catch (Exception e1) {
		     	   					// Leaves every JMS reference null, so the next pass fails fast
		     	   					// and, because mJobQueue is null, triggers another reconnect.
		     	   					cleanupJMSObjects();
		     	   					// Ignore; the next failure in the loop will retry
		     	   				}
		     	   			}
		     	   		}
	            	}	// End of while true	
				}	// End of run method
		}, "DIP-Job receiver");
		mMainQueueThread.start();
    }

    public JobRunner getRenderer()
    {
    	return mRenderer;
    }
    
    /**
     * Called by the load balancer through ILoadBalancerRunningJobsInfo. The count includes only
     * jobs whose pool thread has already registered them.
     */
    public int getCurrentJobCount() {
    	synchronized (mJobMap) {
    		return mJobMap.size();
    	}
    }

	public long getDefaultOutputLimit() {
		return mDefaultOutputLimit;
	}

	public void setDefaultOutputLimit(long defaultOutputLimit) {
		mDefaultOutputLimit = defaultOutputLimit;
	}
	
    /**
     * Sets the shutdown flag first, so that the receiver stops claiming jobs and initJMS stops
     * retrying. It then waits up to half the timeout for the receiver to finish its running jobs,
     * shuts the thread pool down, and drops the JMS objects. Errors are printed to standard error
     * instead of being thrown, so this is also usable from the shutdown hook.
     */
    public void shutdown(long timeout) {
		synchronized (this) { mShuttingdown = true; }
		try {
			if (mHeartbeatTimer != null) mHeartbeatTimer.cancel();
			// With a timeout of 0 or 1, timeout / 2 is 0, and join(0) waits with no time limit.
			if (mMainQueueThread != null) mMainQueueThread.join(timeout / 2);
			ThreadPool.instance().completeShutdown();
			cleanupJMSObjects();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Handles broadcast-topic messages delivered by the listener container. Messages without a
     * rendevousID or resultType are ignored, and KillRequest is the only type acted on.
     */
    public void processBroadcastMessage(final Message message) {
		try {
			final String rendevousID = message.getStringProperty("rendevousID");
			if (rendevousID == null) return;
			String messageType = message.getStringProperty("resultType");
			if (messageType == null) return;
			
			if (messageType.equals("KillRequest")) {
				mLogger.logMessage(Level.FINE,"kill job request received for: " + rendevousID);
				boolean force = false;
				String forceFlag = message.getStringProperty("forceKill");
				// A missing forceKill means a normal kill. Boolean.parseBoolean treats only
				// "true", ignoring case, as true, and any other value as false.
				if (forceFlag != null) force = Boolean.parseBoolean(forceFlag); 
				getRenderer().killJob(rendevousID, force);
			}
		}
		catch (Exception e) {
			mLogger.logMessage(Level.WARNING,e);
		}
    }
    
}
