/*
 * Listens on a JMS queue hosted by an IBM MQ queue manager and feeds each message into the event
 * broker as an EventRequest. init reads the connection settings from the property map, builds the
 * MQ factory and queue by reflection, and opens the connection, session and receiver. run must
 * follow init on a MonitorThread: it registers this object as the receiver's listener, idles until
 * interrupted and then closes the JMS objects. onMessage takes the text of a text or bytes
 * message, wraps it in a request with an MQJMSResponseAgent and adds it to the shared
 * EventContainer under its mutex, then wakes a worker. The responseProperties map is shared by
 * init and every onMessage call.
 */
package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.ApplicationMonitorResources;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.logging.util.LoggerMonitor2;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import jakarta.jms.BytesMessage;
import jakarta.jms.ConnectionMetaData;
import jakarta.jms.Destination;
import jakarta.jms.JMSException;
import jakarta.jms.Message;
import jakarta.jms.MessageListener;
import jakarta.jms.Queue;
import jakarta.jms.QueueConnection;
import jakarta.jms.QueueConnectionFactory;
import jakarta.jms.QueueReceiver;
import jakarta.jms.QueueSession;
import jakarta.jms.Session;
import jakarta.jms.TextMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implementation of a Monitor that receives messages from an IBM MQ queue
 * through JMS. The text of each message is passed on as an event request.
 */
@SASScope
public class MQJMSMonitor implements Monitor,
MessageListener
{
    /** Number of bytes read per packet from a bytes message */  
    private static final int NUM_BYTES_IN_PACKET = 80;

    /** Time to sleep when waiting for a message in msecs */
    private static final int SLEEP_TIME_MSEC = 1000;

    /** Default port number for the server */
    private static final int DEFAULT_PORT = 1414;

    /** The thread running this Monitor, used to block interrupts */
    private MonitorThread self;

    /** The name of this Monitor object */
    private String name;

    /** The container for all messages from all Monitors */
    private EventContainer eventContainer;

    /** The Logger for this class */
    private Logger logger;

    /** The ApplicationMonitor for sending messages to the App. Monitor */
    private LoggerMonitor2 _applicationMonitorLogger;
    
    /** The default event name */
    private String defaultEvent;

    /** The name of the host the queue manager is on */
    private String strHost;

    /** The port number MQ is listening to */
    private int port;

    /** An optional user name for authentication with the queue */
    private String strUser;

    /** An optional password for authentication with the queue */
    private String strPassword;

    /** The name of the channel used to communicate with the queue */
    private String strChannel;

    /** The name of the queue */
    private String strQueue;

    /** An optional selector for use with the queue to listen for */
    private String strSelector;

    /** The properties used by the response agent to send the response */
    private final Map responseProperties = new HashMap(5);

    /** The queue from which the messages will be read */
    private Queue queue;

    /** The JMS session used to communicate to the IBM MQ JMS server */
    private QueueSession session;

    /** The JMS connection used to communicate to the IBM MQ JMS server */
    private QueueConnection connection;

    /** The factory for creating a connection to the IBM MQ JMS server */
    private QueueConnectionFactory factory;

    /** Used to receive messages from the queue */
    private QueueReceiver receiver;

    /** The base for the resource bundle keys */
    private static final String RB_KEY = "MQJMSMonitor."; //$NON-NLS-1$

    /** The resource bundle for this class */
    private static ResourceBundle rb = RB.getResources();

    /**
     * @see com.ralnoro.services.events.broker.monitor.Monitor#init(java.lang.String,
     *      java.util.Map, com.ralnoro.services.events.broker.util.EventContainer)
     */
    @Override
    public void init(final String name, final Map properties,
        final EventContainer eventContainer) throws MonitorException
    {
        // init fills all settings and JMS objects in sequence. Any failure to build the factory,
        // connection, session, queue or receiver is logged and rethrown as a MonitorException,
        // leaving the later fields unset.
        this.name = name;
        this.eventContainer = eventContainer;
        this.logger = LogManager.getLogger(this.getClass().getName());
        
        // A second logger feeds the application monitor columns, which are written once the
        // receiver is ready.
        this._applicationMonitorLogger =
            new LoggerMonitor2(
                LogManager.getLogger("ApplicationMonitor.EventBrokerService")); 
        
        // The host defaults to localhost only when the key is absent; a present key is taken as
        // given, even if it is empty.
        if (properties.containsKey("host")) //$NON-NLS-1$
        {
            this.strHost = (String) properties.get("host"); //$NON-NLS-1$
        }
        else
        {
            this.strHost = "localhost"; //$NON-NLS-1$
        }

        // The port arrives as a String. An unparsable value such as "abc" is logged as a warning
        // and replaced by DEFAULT_PORT 1414, so a bad port never stops init.
        if (properties.containsKey("port")) //$NON-NLS-1$
        {
            try
            {

                this.port =
                    Integer.parseInt((String) properties.get("port")); //$NON-NLS-1$
            }
            catch (NumberFormatException e)
            {
                if (this.logger != null && this.logger.isWarnEnabled())
                {
                    this.logger.warn(MessageFormat.format(rb
                        .getString(RB_KEY + "invalidPort.fmt.txt"), //$NON-NLS-1$
                        properties.get("port"), name)); //$NON-NLS-1$
                }
                this.port = DEFAULT_PORT;
            }
        }
        else
        {
            this.port = DEFAULT_PORT;
        }

        // A user is kept only when it is non-empty, so a blank "user" entry leaves strUser null
        // and the connection is later opened without credentials.
        if (properties.containsKey("user")) //$NON-NLS-1$
        {
            String tmpUser = (String) properties.get("user"); //$NON-NLS-1$
            if (tmpUser.length() > 0)
            {
                this.strUser = tmpUser;
            }
        }

        // A non-empty password is first stored as given and then replaced by its decoded form. If
        // SasPasswordString cannot decode it, the raw value stays, so both encoded and plain
        // passwords are accepted.
        if (properties.containsKey("password")) //$NON-NLS-1$
        {
            String tmpPassword = (String) properties.get("password"); //$NON-NLS-1$
            if (tmpPassword.length() > 0)
            {
                this.strPassword = tmpPassword;
                try
                {
                    this.strPassword = SasPasswordString.decode(this.strPassword);
                }
                catch (SasPasswordEncodingException e)
                {
                    // keep the password as given
                }
            }
        }

        // The channel falls back to a fixed default name when none is configured.
        if (properties.containsKey("channel")) //$NON-NLS-1$
        {
            this.strChannel = (String) properties.get("channel"); //$NON-NLS-1$
        }
        else
        {
            this.strChannel = "JAVA.CHANNEL"; //$NON-NLS-1$
        }

        // The queue is the only required property; without it, init throws before any JMS object
        // is created.
        if (properties.containsKey("queue")) //$NON-NLS-1$
        {
            this.strQueue = (String) properties.get("queue"); //$NON-NLS-1$
        }
        else
        {
            throw new MonitorException(rb.getString(RB_KEY + "noQueue.ex.txt")); //$NON-NLS-1$
        }

        // The selector and the default event stay null when absent. A null selector later means
        // the receiver gets every message on the queue.
        if (properties.containsKey("selector")) //$NON-NLS-1$
        {
            this.strSelector = (String) properties.get("selector"); //$NON-NLS-1$
        }

        if (properties.containsKey("default_event")) //$NON-NLS-1$
        {
            this.defaultEvent = (String) properties.get("default_event"); //$NON-NLS-1$
        }

        // The credentials and the reply queue are copied into responseProperties, so the response
        // agent built for each message sees the same settings.
        if (this.strUser != null)
        {
            this.responseProperties.put("user", this.strUser); //$NON-NLS-1$
        }

        if (this.strPassword != null)
        {
            this.responseProperties.put("password", this.strPassword); //$NON-NLS-1$
        }

        if (properties.containsKey("reply_to_queue")) //$NON-NLS-1$
        {
            this.responseProperties.put("reply_to_queue", //$NON-NLS-1$
                properties.get("reply_to_queue")); //$NON-NLS-1$
        }

        try
        {
            if (this.logger != null && this.logger.isDebugEnabled())
            {
                this.logger.debug(MessageFormat.format(rb
                    .getString(RB_KEY + "createQCF.fmt.txt"), //$NON-NLS-1$
                    name, this.strHost, Integer.valueOf(this.port),
                    this.strChannel));
            }

            // create QueueConnectionFactory using reflection
            this.factory = null;
            try
            {
                // The MQ factory class is loaded by name through this class's loader, so this
                // class refers to it only through the JMS API. Each reflective failure below is
                // logged and turned into the same MonitorException.
                Class qClass = this.getClass().getClassLoader().loadClass(
                    "com.ibm.mq.jms.MQQueueConnectionFactory");
                Constructor ctor = qClass.getConstructor((Class[]) null);
                ctor.setAccessible(true);

                this.factory = (QueueConnectionFactory) ctor
                    .newInstance((Object[]) null);

                // The setters are looked up with getDeclaredMethod on the concrete factory class,
                // which finds only methods declared by that class itself. The transport type is
                // set first, with the value 1, and then the host, port and channel.
                Class[] params = { int.class };
                Object[] args = { Integer.valueOf(1) };
                Method method = this.factory.getClass()
                    .getDeclaredMethod("setTransportType", params);
                method.setAccessible(true);
                method.invoke(this.factory, args);

                params = new Class[] { String.class };
                args = new Object[] { this.strHost };
                method = this.factory.getClass().getDeclaredMethod(
                    "setHostName", params);
                method.setAccessible(true);
                method.invoke(this.factory, args);

                params = new Class[] { int.class };
                // The int port is autoboxed here and unboxed again by invoke to match the
                // int.class parameter.
                args = new Object[] { this.port };
                method = this.factory.getClass().getDeclaredMethod(
                    "setPort", params);
                method.setAccessible(true);
                method.invoke(this.factory, args);

                params = new Class[] { String.class };
                args = new Object[] { this.strChannel };
                method = this.factory.getClass().getDeclaredMethod(
                    "setChannel", params);
                method.setAccessible(true);
                method.invoke(this.factory, args);
            }
            catch (ClassNotFoundException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }
            catch (InvocationTargetException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }
            catch (InstantiationException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }
            catch (IllegalAccessException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }
            catch (NoSuchMethodException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }

            // The factory is shared with the response agent through responseProperties, under the
            // key "qcf".
            this.responseProperties.put("qcf", this.factory); //$NON-NLS-1$

            if (this.logger != null && this.logger.isDebugEnabled())
            {
                this.logger
                    .debug(MessageFormat.format(rb
                        .getString(RB_KEY
                            + "createQueueConnection.fmt.txt"), name)); //$NON-NLS-1$
            }

            // Credentials are used only when both user and password are set; a user without a
            // password opens the connection without credentials.
            if (this.strUser != null && this.strPassword != null)
            { // user/password are not null
                this.connection = this.factory.createQueueConnection(
                    this.strUser, this.strPassword);
            }
            else
            { // do not have user/password
                this.connection = this.factory.createQueueConnection();
            }
            // Starting the connection enables delivery, but messages reach this object only after
            // run sets the listener.
            this.connection.start();

            if (this.logger != null && this.logger.isDebugEnabled())
            {
                this.logger
                    .debug(MessageFormat.format(rb
                        .getString(RB_KEY
                            + "createQueueSession.fmt.txt"), name)); //$NON-NLS-1$
            }
            // A non-transacted AUTO_ACKNOWLEDGE session lets JMS acknowledge each message once
            // onMessage returns normally.
            this.session = this.connection.createQueueSession(false,
                Session.AUTO_ACKNOWLEDGE);

            if (this.logger != null && this.logger.isDebugEnabled())
            {
                this.logger.debug(MessageFormat.format(rb
                    .getString(RB_KEY + "createQueue.fmt.txt"), name, //$NON-NLS-1$
                    this.strQueue));
            }

            // create queue using reflection
            this.queue = null;
            try
            {
                // The MQ queue class is also loaded by name and built through its String
                // constructor, with the same logging and MonitorException on each reflective
                // failure.
                Class qClass = this.getClass().getClassLoader().loadClass(
                    "com.ibm.mq.jms.MQQueue");
                Class[] params = { String.class };
                Object[] args = { "queue:///" + this.strQueue };
                Constructor ctor = qClass.getConstructor(params);
                ctor.setAccessible(true);

                this.queue = (Queue) ctor.newInstance(args);
            }
            catch (ClassNotFoundException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }
            catch (NoSuchMethodException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }
            catch (InvocationTargetException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }
            catch (IllegalAccessException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }
            catch (InstantiationException ex)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), ex);
                }
                throw new MonitorException(rb
                    .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
            }

            // The debug flag is 1 whenever strSelector is non-null, so an empty selector gives 1
            // here but 0 in the log lines written at the end of init.
            if (this.logger != null && this.logger.isDebugEnabled())
            {
                this.logger.debug(MessageFormat.format(rb
                    .getString(RB_KEY + "createReceiver.fmt.txt"), name, //$NON-NLS-1$
                    Integer.valueOf((this.strSelector != null) ? 1 : 0),
                    this.strSelector));
            }
            // With a selector, the receiver delivers only the messages that match it; without one,
            // every message on the queue reaches onMessage.
            if (this.strSelector != null)
            {
                this.receiver = this.session.createReceiver(this.queue,
                    this.strSelector);
            }
            else
            {
                this.receiver = this.session.createReceiver(this.queue);
            }
        }
        catch (JMSException je)
        {
            // A JMSException from any step between connection creation and receiver creation is
            // logged with the monitor name and rethrown as the generic init MonitorException.
            if (this.logger != null)
            {
                this.logger
                    .error(MessageFormat.format(rb
                        .getString(RB_KEY + "initJMSException.fmt.txt"), //$NON-NLS-1$
                        name), je);
            }
            throw new MonitorException(rb
                .getString(RB_KEY + "initJMSException.ex.txt")); //$NON-NLS-1$
        }

        // These start empty so the log lines below still format if the metadata lookup fails. A
        // failure there is only logged, and init still completes.
        String queueName = "";
        String providerName = "";
        String providerVersion = "";
        
        try {
            queueName = this.queue.getQueueName();
            ConnectionMetaData connectionMetadata = 
                this.connection.getMetaData();
            providerName = connectionMetadata.getJMSProviderName();
            providerVersion = connectionMetadata.getProviderVersion();
        } catch (JMSException je) {
            this.logger.error(je.getMessage(), je);
        }    
        
        // The application monitor row reports the start with empty event and handler columns. It
        // puts the queue, provider, selector flag and quoted selector in the information column,
        // and a null selector appears as 'null'.
        if ((this._applicationMonitorLogger != null) && 
                this._applicationMonitorLogger.isLoggingEnabled()) 
        {
            this._applicationMonitorLogger.log(
                ApplicationMonitorResources.COLUMN_ACTION,
                MessageFormat.format(rb
                    .getString(RB_KEY + "started.AppMonitor.fmt.txt"), name), //$NON-NLS-1$
                ApplicationMonitorResources.COLUMN_EVENT_NAME, "",
                ApplicationMonitorResources.COLUMN_HANDLER_NAME, "",
                ApplicationMonitorResources.COLUMN_INFORMATION,
                    MessageFormat.format(rb
                        .getString(RB_KEY + "listening.AppMonitor.fmt.txt"), //$NON-NLS-1$
                        queueName,
                        providerName,
                        providerVersion,
                        Integer.valueOf(((this.strSelector != null) && 
                            (this.strSelector.length() >0))? 1 : 0),
                        '\'' + this.strSelector + '\''));            
        } 

        // The selector flag passed to the message is 1 only for a non-null, non-empty selector;
        // for example, "" gives 0.
        if (this.logger != null && this.logger.isInfoEnabled()) {
            this.logger
                .info(MessageFormat.format(rb
                    .getString(RB_KEY + "listening.fmt.txt"), //$NON-NLS-1$
                    name,
                    queueName,
                    providerName,
                    providerVersion,
                    Integer.valueOf(((this.strSelector != null) && 
                        (this.strSelector.length() > 0)) ? 1 : 0),
                    this.strSelector));
        }
    }

    /**
     * @see com.ralnoro.services.events.broker.monitor.Monitor#run()
     */
    @Override
    public void run()
    {
        // run stores its own thread so that onMessage can disable and re-enable its interrupts.
        // The cast means run must execute on a MonitorThread, and onMessage relies on this field,
        // so run must start before any message is handled.
        this.self = (MonitorThread) Thread.currentThread();

        try
        {
            if (this.logger != null && this.logger.isDebugEnabled())
            {
                this.logger.debug(MessageFormat.format(rb
                    .getString(RB_KEY + "setMessageListener.fmt.txt"), name)); //$NON-NLS-1$
            }

            // From here the JMS provider calls onMessage for each received message. A JMSException
            // here skips the wait loop and goes straight to cleanup.
            this.receiver.setMessageListener(this);

            // Messages arrive through onMessage; this loop only waits
            // until the thread is interrupted
            while (!Thread.interrupted())
            {
                // Thread.interrupted clears the flag it reads, so each check consumes an
                // interrupt. The loop test, the check after yield and the catch around sleep can
                // each end the loop, so an interrupt stops it within one pass.
                Thread.yield();

                if (Thread.interrupted())
                {
                    break;
                }
                try
                {
                    // Sleeping one second per pass keeps the idle loop from spinning; an interrupt
                    // ends the sleep at once with an InterruptedException.
                    Thread.sleep(SLEEP_TIME_MSEC);
                }
                catch (InterruptedException e)
                {
                    break;
                }
            }
        }
        catch (JMSException je)
        {
            if (this.logger != null)
            {
                this.logger.error(MessageFormat.format(rb
                    .getString(RB_KEY + "runJMSException.fmt.txt"), name), je); //$NON-NLS-1$
            }
        }
        finally
        {
            try
            {
                // The resources close from receiver to connection, the reverse of their creation
                // order in init. Close errors are dropped because the monitor is exiting.
                this.receiver.close();
                this.session.close();
                this.connection.close();
            }
            catch (JMSException je)
            {
                // ignore
            }
        }

        if (this.logger != null && this.logger.isDebugEnabled())
        {
            this.logger.debug(MessageFormat.format(rb
                .getString(RB_KEY + "exit.fmt.txt"), name, Thread //$NON-NLS-1$
                .currentThread().getName()));
        }
        // Clearing the logger turns off every later log call guarded by a null check, including
        // those in onMessage calls that arrive after run ends.
        this.logger = null;
    }

    /**
     * @see jakarta.jms.MessageListener#onMessage(jakarta.jms.Message)
     */
    public void onMessage(Message msg)
    {
        // onMessage disables interrupts of the monitor thread at the start and calls
        // enableInterrupts on each of its three exit paths. Any new early return must keep that
        // pairing.
        String strEvent = null;
        EventRequest eventRequest = null;
        if (this.logger != null && this.logger.isDebugEnabled())
        {
            this.logger.debug(MessageFormat.format(rb
                .getString(RB_KEY + "receivedMessage.fmt.txt"), name)); //$NON-NLS-1$
        }

        // Ask for a block of interrupts
        this.self.disableInterrupts();

        // Only text and bytes messages carry an event; any other type is logged and dropped, and
        // nothing is added to the container.
        if ((!(msg instanceof TextMessage))
            && (!(msg instanceof BytesMessage)))
        {
            if (this.logger != null)
            {
                this.logger.error(MessageFormat.format(rb
                    .getString(RB_KEY + "invalidMessage.fmt.txt"), name)); //$NON-NLS-1$
            }
        }
        else
        {
            // Bytes messages take the first branch and text messages the second; both leave the
            // event text in strEvent for the request-building code below.
            if (!(msg instanceof TextMessage))
            { // get the bytes
                try
                {
                    int packetLength;
                    byte[] data = null;
                    int length = 0;
                    // A bytes message is read in two passes. The first reads 80-byte packets only
                    // to count the length; for example, 200 bytes come back as 80, 80 and 40
                    // before readBytes returns -1. reset then rewinds the body so that a single
                    // read fills an array of exactly that size.
                    byte[] packet = new byte[NUM_BYTES_IN_PACKET];

                    // count the bytes, then rewind and read them all at once
                    while ((packetLength = ((BytesMessage) msg).readBytes(packet)) != -1)
                    {
                        length += packetLength;
                    }

                    data = new byte[length];
                    ((BytesMessage) msg).reset();
                    length = ((BytesMessage) msg).readBytes(data);
                    // The bytes become the event text in the platform default charset, since no
                    // charset is given.
                    strEvent = new String(data);
                }
                catch (JMSException je)
                {
                    if (this.logger != null)
                    {
                        this.logger.error(MessageFormat.format(rb
                            .getString(RB_KEY + "failedGetBytes.fmt.txt"), //$NON-NLS-1$
                            name), je);
                    }

                    // Grant all outstanding interrupts and re-enable interrupts
                    this.self.enableInterrupts();
                    // On a read failure the message is dropped without adding a request, after
                    // interrupts are enabled again.
                    return;
                }
            }
            else
            { // get the text
                try
                {
                    // A text message's body is used directly; getText returns null for a message
                    // whose body was never set, and that null becomes the event text.
                    strEvent = ((TextMessage) msg).getText();
                }
                catch (JMSException je)
                {
                    if (this.logger != null)
                    {
                        this.logger.error(MessageFormat.format(rb
                            .getString(RB_KEY + "failedGetText.fmt.txt"), name), //$NON-NLS-1$
                            je);
                    }

                    // Grant all outstanding interrupts and re-enable interrupts
                    this.self.enableInterrupts();
                    return;
                }
            }

            try
            {
                // The JMS message ID is stored as the correlation ID for the reply. Because the
                // map is shared, each message overwrites the previous value, and if the lookup
                // fails the earlier ID stays in place.
                this.responseProperties.put("replyCorrelId", msg //$NON-NLS-1$
                    .getJMSMessageID());
            }
            catch (JMSException je)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "failedGetMessageID.fmt.txt"), //$NON-NLS-1$
                        name), je);
                }
            }

            try
            {
                // The reply-to destination set by the sender, if there is one, is passed to the
                // response agent through the shared map.
                Destination replyToDest = msg.getJMSReplyTo();
                if (replyToDest != null)
                {
                    this.responseProperties.put("reply_to_dest", replyToDest); //$NON-NLS-1$
                }
                else
                {
                    // Removing the key when the message has no reply destination keeps a
                    // destination from an earlier message from being used for this one.
                    this.responseProperties.remove("reply_to_dest"); //$NON-NLS-1$
                }
            }
            catch (JMSException je)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat.format(rb
                        .getString(RB_KEY + "failedGetReplyDest.fmt.txt"), //$NON-NLS-1$
                        name), je);
                }
            }

            // The response agent receives the shared responseProperties together with the current
            // logger, which is null once run has ended.
            ResponseAgent responseAgent = new MQJMSResponseAgent(name,
                this.responseProperties, this.logger);

            eventRequest = new EventRequest(strEvent, responseAgent);
            // The default event is set on each request only when one was configured in init.
            if (this.defaultEvent != null)
            {
                eventRequest.setDefaultEvent(this.defaultEvent);
            }

            // Add eventRequest to the eventContainer
            try
            {
                // The container's mutex guards its contents. If locking is interrupted, this is
                // logged and execution continues to the full check.
                this.eventContainer._mutex.lock();
            }
            catch (InterruptedException ie)
            {
                if (this.logger != null)
                {
                    this.logger.error(MessageFormat
                        .format(
                            rb
                                .getString(RB_KEY
                                    + "mutexInterrupt.fmt.txt"), name)); //$NON-NLS-1$
                }
            }
            // While the container is full, the thread waits on the monitor condition with the
            // mutex. The loop re-checks fullness after each wake-up, including after an
            // interrupted wait.
            while (this.eventContainer.isFull())
            {
                try
                {
                    this.eventContainer._monitorCV
                        .condWait(this.eventContainer._mutex);
                }
                catch (InterruptedException ie)
                {
                    if (this.logger != null)
                    {
                        this.logger.error(MessageFormat
                            .format(
                                rb
                                    .getString(RB_KEY
                                        + "condWaitInterrupt.fmt.txt"), //$NON-NLS-1$
                                name));
                    }
                }
            }

            this.eventContainer.add(eventRequest);

            try
            {
                // A MutexStateException on unlock is ignored, so the worker signal below is still
                // sent.
                this.eventContainer._mutex.unlock();
            }
            catch (MutexStateException e)
            {
                // ignore
            }
            // Signalling the worker condition after unlocking wakes a worker to take the new
            // request from the container.
            this.eventContainer._workerCV.condSignal();
        }

        // Grant all outstanding interrupts and re-enable interrupts
        this.self.enableInterrupts();
    }
}
