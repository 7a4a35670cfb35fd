package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.ApplicationMonitorResources;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.logging.util.LoggerMonitor2;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.sun.messaging.Queue;
import com.sun.messaging.QueueConnectionFactory;

import javax.jms.BytesMessage;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Listens on one queue and turns each text or bytes message into an EventRequest. Replies go out
 * through a JMQResponseAgent.
 */
@SASScope
public class JMQMonitor implements Monitor, MessageListener {

    /**
     * Upper bound, in milliseconds, on how long run takes to see an interrupt.
     */
    private static final int SLEEP_TIME_MSEC = 1000;
    
    // Local reference for Thread.currentThread.
    private MonitorThread self;

    // Name of this monitor (perhaps qualified by the name of the service).
    private String name;

    // Container object for storing the incoming and outgoing events.
    private EventContainer eventContainer;

    // Logger for this class.
    private Logger logger;
    
    // Application monitor logger
    private LoggerMonitor2 _applicationMonitorLogger;
    
    // Specifies the default event to be used if the provided event is not found. -- can be null.
    private String defaultEvent;

    private String strHost;
    private String strPort;
    private String strUser;
    private String strPassword;
    private String strQueue;
    private String strSelector;
    /**
     * One map is shared by every message this monitor receives; the correlation id and reply
     * destination in it are overwritten per message.
     */
    private final Map responseProperties = new HashMap(4); // MapSize=4

    // JMS objects used to bind to our queue
    private Queue queue;
    private QueueSession session;
    private QueueConnection connection;
    private QueueConnectionFactory factory;
    private QueueReceiver receiver;

    // resource bundle used for this class
    private static final String RB_KEY = "JMQMonitor.";
    private static ResourceBundle rb = RB.getResources();

    //
    // Monitor methods
    //
    @SuppressWarnings("unchecked")
	public void init( String           name
                    , Map              properties
                    , EventContainer   eventContainer
                    ) throws MonitorException
    {
        this.name = name;
        this.eventContainer = eventContainer;
        this.logger = LogManager.getLogger(this.getClass().getName());
        this._applicationMonitorLogger = new LoggerMonitor2(LogManager.getLogger("ApplicationMonitor.EventBrokerService"));

        //
        // Extract the names and properties from the properties map
        // qcf properties
        //
        // Get the host url.  This is optional.
        if (properties.containsKey("host")) {
            strHost = (String)properties.get("host");
        }

        // Get the host port.  This is optional.
        if (properties.containsKey("port")) {
            strPort = (String)properties.get("port");
        }
        
        // Get the user id.  This is optional.
        if (properties.containsKey("user")) {
            // An empty user counts as absent, so the connection falls back to the anonymous form.
            String tmpUser = (String)properties.get("user");
            if (tmpUser.length() > 0) {
                strUser = tmpUser;
            }
        }
        
        //-------------------------------------------------------------------------
        // Get the password.  This is optional.
        //
        // Note:  We assume that the password may have been obfuscated so decode it
        // if this is the case.
        //-------------------------------------------------------------------------
        if (properties.containsKey("password")) {
            String tmpPassword = (String)properties.get("password");
            if (tmpPassword.length() > 0) {
                // The raw value is kept if decoding fails, so plain and encoded passwords are both
                // accepted.
                strPassword = tmpPassword;
                
                // Decode the password value if necessary
                try {
                    strPassword = SasPasswordString.decode(strPassword);
                } catch (SasPasswordEncodingException e) {
                    // assume it was not encoded
                }
            }
        }

        //
        // queue properties
        //
        // Get the queue's name.  This is a required arguement.
        if (properties.containsKey("queue")) {
            // The selector is read only when a queue is given; without a queue, init fails before
            // the selector matters.
            strQueue = (String)properties.get("queue");
            if (properties.containsKey("selector")) {
                strSelector = (String)properties.get("selector");
            }
        }
        else {
            throw new MonitorException(rb.getString(RB_KEY + "noQueue.ex.txt"));
        }

        //
        // Other properties
        //
        // Get the default event, if any
        if (properties.containsKey("default_event")) {
            defaultEvent = (String)properties.get("default_event");
        }

        //
        // Construct a map for the ResponseAgent
        //
        if (strUser != null) {
            // These entries pass the monitor's credentials and reply queue name on to each
            // response agent.
            responseProperties.put("user", strUser);
        }
        if (strPassword != null) {
            responseProperties.put("password", strPassword);
        }
        if (properties.containsKey("reply_to_queue")) {
            responseProperties.put("reply_to_queue", properties.get("reply_to_queue"));
        }

        // Allocate our internal JMS objects.
        //
        try {
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "createQCF.fmt.txt")
                                          , new Object[] {name, (strHost != null) ? 1 : 0, strHost, (strPort != null) ? 1 : 0, strPort}));
            }
            
            // Host and port are set only when configured; otherwise the factory keeps its own
            // defaults.
            factory = new com.sun.messaging.QueueConnectionFactory();

            if (strHost != null) factory.setProperty("imqBrokerHostName", strHost);
            if (strPort != null) factory.setProperty("imqBrokerHostPort", strPort);
            
            // Save the factory in the map used to create each response agent.
            // The map can be reused for this monitor for all incoming messages
            responseProperties.put("qcf", factory);

            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "createQueueConnection.fmt.txt"), new Object[] {name}));
            }
            // Credentials are used only when both user and password are present; with just one of
            // them the connection is anonymous.
            if ((strUser != null) && (strPassword != null)) {
                connection = factory.createQueueConnection(strUser, strPassword);
            } else {
                connection = factory.createQueueConnection();
            }
            // Starting the connection here means messages can be delivered once a listener is
            // attached in run.
            connection.start();

            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "createQueueSession.fmt.txt"), new Object[] {name}));
            }
            // Non-transacted, and a message is acknowledged automatically once onMessage returns.
            session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);

            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "createQueue.fmt.txt"), new Object[] {name, strQueue}));
            }
            queue = new com.sun.messaging.Queue(strQueue);

            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "createReceiver.fmt.txt")
                                          , new Object[] {name, (strSelector != null ? 1 : 0), strSelector}));
            }
            if (strSelector != null) {
                // With a selector, only messages that match it are delivered to this monitor.
                receiver = session.createReceiver(queue, strSelector);
            } else {
                receiver = session.createReceiver(queue);
            }

        } catch (JMSException je) {
            if (logger != null) {
                logger.error(MessageFormat.format(rb.getString(RB_KEY + "initJMSException.fmt.txt")
                                          , new Object[] {name}), je);
            }

            // The cause is logged but not chained into the exception. Objects created before the
            // failure are not closed here.
            throw new MonitorException(rb.getString(RB_KEY + "initJMSException.ex.txt"));
        }

        // Empty defaults keep the startup log usable if the metadata lookup fails.
        String queueName = "";
        String providerName = "";
        String providerVersion = "";
        try {
            queueName        = queue.getQueueName();
            ConnectionMetaData connectionMetadata = connection.getMetaData();
            providerName     = connectionMetadata.getJMSProviderName();
            providerVersion  = connectionMetadata.getProviderVersion();
        } catch (JMSException je) {
        	// A metadata failure is only logged; init still succeeds.
        	logger.error(je.getMessage(), je);
        }
        
        // Write a message to the application monitor log.
        if ((_applicationMonitorLogger != null) && (_applicationMonitorLogger.isLoggingEnabled())) {
            _applicationMonitorLogger.log(
                    ApplicationMonitorResources.COLUMN_ACTION, MessageFormat.format(rb.getString(RB_KEY + "started.AppMonitor.fmt.txt"), new Object[] {name}), 
                    ApplicationMonitorResources.COLUMN_EVENT_NAME, "", 
                    ApplicationMonitorResources.COLUMN_HANDLER_NAME, "",
                    ApplicationMonitorResources.COLUMN_INFORMATION, MessageFormat.format(rb.getString(RB_KEY + "listening.AppMonitor.fmt.txt")
                                                                                       , new Object[] {queueName, providerName, providerVersion, (strSelector != null && strSelector.length() > 0 ? 1 : 0), '\'' + strSelector + '\''})
                    );            	
        }
                
        // Write a message to the main log.
        if (logger != null && logger.isInfoEnabled()) {
            logger.info(MessageFormat.format (rb.getString(RB_KEY + "listening.fmt.txt")
                                     , new Object[] {name, queueName, providerName, providerVersion, (strSelector != null && strSelector.length() > 0 ? 1 : 0), strSelector}));
        }
    }

    /**
     * Registering the listener here means messages arrive on JMS threads, while this thread only
     * waits for an interrupt.
     */
    public void run() {

        // Request a reference to the monitor thread interface
        self = (MonitorThread) Thread.currentThread();

        // register this monitor to listen for incoming messages
        try {
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "setMessageListener.fmt.txt")
                                         , new Object[] {name}));
            }
            // From now on onMessage may run, and it uses self, which was set just above.
            receiver.setMessageListener(this);

            // Loop doing nothing except checking for interrupts.
            while (!Thread.interrupted()) {
                Thread.yield();

                // Check for interrupts before sleeping
                if (Thread.interrupted()) {
                    break;
                }
                try {
                    Thread.sleep(SLEEP_TIME_MSEC); // This is for critical regions
                } catch (InterruptedException e) {
                    break;
                }
            }
        } catch (JMSException je) {
            if (logger != null) {
                logger.error(MessageFormat.format(rb.getString(RB_KEY + "runJMSException.fmt.txt")
                                          , new Object[] {name}), je);
            }
        } finally {
            try {
                // The three close calls share one try, so if the receiver or session fails to
                // close, the later resources stay open.
                receiver.close();
                session.close();
                connection.close();
            } catch (JMSException je2) {
            }
        }
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug(MessageFormat.format (rb.getString(RB_KEY + "exit.fmt.txt")
                                      , new Object[] {name, Thread.currentThread().getName()}));
        }

        // Drop the logger reference now that the monitor has stopped.
        logger = null;
    }

    /**
     * JMS calls this on its own thread; interrupts on the monitor thread are disabled around the
     * work so shutdown cannot split a queue insertion.
     */
    public void onMessage(Message msg) {

        String strEvent = null;
        EventRequest eventRequest = null;

        if (logger != null && logger.isDebugEnabled()) {
            logger.debug (MessageFormat.format (rb.getString(RB_KEY + "receivedMessage.fmt.txt")
                                      , new Object[] {name}));
        }

        // Disable interrupts during this method to protect
        // the potential interaction with the EventContainer.
        self.disableInterrupts();

        // Other message types are logged and dropped, with no reply sent.
        if (!(msg instanceof TextMessage) && !(msg instanceof BytesMessage)) {
            if (logger != null) {
                logger.error(MessageFormat.format(rb.getString(RB_KEY + "invalidMessage.fmt.txt")
                                          , new Object[] {name}));
            }
        }
        else {
            //--------------------------------------------
            // Get the event data from the JMS message
            //--------------------------------------------
            if (msg instanceof TextMessage) {
                try {
                    strEvent = ((TextMessage)msg).getText();
                } catch (JMSException je) {
                    if (logger != null) {
                        logger.error(MessageFormat.format(rb.getString(RB_KEY + "failedGetText.fmt.txt")
                                                  , new Object[] {name}), je);
                    }
                    // Early returns must re-enable interrupts, or the monitor thread could never
                    // be stopped.
                    self.enableInterrupts();
                    return;
                }
            } else {
                try {
                    byte[] data = null;
                    int length = 0;
                    // The first pass reads the body in 80-byte chunks only to count its length.
                    // For example, 200 bytes are read as 80, 80, 40, then -1.
                    byte[] packet = new byte[80];
                    int packetLength;

                    while (true) {
                        packetLength = ((BytesMessage)msg).readBytes(packet);
                        if (packetLength == -1) {
                            break;
                        }
                        length += packetLength;
                    }

                    // After reset, a second read fills a buffer of exactly the counted size.
                    data = new byte[length];
                    ((BytesMessage)msg).reset();
                    length = ((BytesMessage)msg).readBytes(data);
                    // Bytes are decoded with the platform default charset.
                    strEvent = new String(data);
                } catch (JMSException je) {
                    if (logger != null) {
                        logger.error(MessageFormat.format(rb.getString(RB_KEY + "failedGetBytes.fmt.txt")
                                                  , new Object[] {name}), je);
                    }
                    self.enableInterrupts();
                    return;
                }
            }

            // Insert this event into the incoming messages queue
            // Create a ResponseAgent to hold the ResponseInfo

            // Save replyTo ID and replyTo destination in responseProperties
            try {
                // The incoming message id is stored so the reply can use it as its correlation id.
                responseProperties.put("replyCorrelId", msg.getJMSMessageID());
            } catch (JMSException je) {
                if (logger != null) {
                    logger.error(MessageFormat.format(rb.getString(RB_KEY + "failedGetMessageID.fmt.txt")
                                              , new Object[] {name}), je);
                }
            }
            try {
                Destination replyToDest = msg.getJMSReplyTo();
                if (replyToDest != null) {
                    responseProperties.put("reply_to_dest", replyToDest);
                } else {
                    // The entry is removed so a reply destination left over from an earlier
                    // message is not reused.
                    responseProperties.remove("reply_to_dest");
                }
            } catch (JMSException je) {
                if (logger != null) {
                    logger.error(MessageFormat.format(rb.getString(RB_KEY + "failedGetReplyDest.fmt.txt")
                                              , new Object[] {name}), je);
                }
            }
            // The agent copies values out of the shared map now, so later changes to the map do
            // not affect it.
            ResponseAgent responseAgent = new JMQResponseAgent(name, responseProperties, logger);

            // Construct a local event request to handle communication between the EventBroker and the JMQMonitor
            eventRequest = new EventRequest( strEvent
                                           , responseAgent
                                           );
            
            // Set the default event.  The EventRequest checks both the event and default values before throwing an exception.
            if (defaultEvent != null) {
                eventRequest.setDefaultEvent(defaultEvent);
            }

            //-------------------------------------------------------------------------
            // Place the event in the recivedEvents queue and signal the worker thread
            // that an event is available
            //-------------------------------------------------------------------------
            try {
                // As in the IOM path, an interrupted lock is logged and the insertion goes on
                // regardless.
                eventContainer._mutex.lock();
            } catch (InterruptedException ie) {
                if (logger != null) {
                    logger.error(MessageFormat.format(rb.getString(RB_KEY + "mutexInterrupt.fmt.txt")
                                              , new Object[] {name}));
                }
            }

            // A full container blocks the JMS delivery thread here until the worker frees a slot.
            while (eventContainer.isFull()) {
                try {
                    eventContainer._monitorCV.condWait(eventContainer._mutex);
                } catch (InterruptedException ie) {
                    if (logger != null) {
                        logger.error(MessageFormat.format(rb.getString(RB_KEY + "condWaitInterrupt.fmt.txt")
                                                  , new Object[] {name}));
                    }
                }
            }

            eventContainer.add(eventRequest);

            try {
                eventContainer._mutex.unlock();
            } catch (MutexStateException e) {
            }
            // The signal comes after the unlock so the worker can take the mutex at once. Unlike
            // the IOM path, no reply is awaited here.
            eventContainer._workerCV.condSignal();
        }
        // Enable interrupts for this thread
        self.enableInterrupts();

    }

}
