/*
 * Listens on a JMS queue and turns each text or bytes message into an EventRequest placed in a
 * shared EventContainer. init reads the connection settings from the properties map, builds the
 * JNDI provider URL, looks up the connection factory and queue, and opens a started connection,
 * session and receiver. run must then execute on a MonitorThread: it registers this object as the
 * asynchronous listener and idles until the thread is interrupted, then closes the JMS objects.
 * Each onMessage call decodes the payload, builds a JMSResponseAgent from the reply settings, and
 * waits while the container is full before adding the request and signalling the worker.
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

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SASScope
public class JMSMonitor implements Monitor, MessageListener
{
	// Constants
	private static final int SLEEP_TIME_MSEC      = 1000;
	/**
	 * Chunk size used only to measure a bytes message's total length before it is read in one
	 * piece.
	 */
	private static final int NUM_BYTES_IN_PACKET  =   80;
	
	// Thread-specific data members
	private MonitorThread self;  // handle to its own thread

	// Instance data members
	private String name;							// name of Monitor used for logging
	
	private EventContainer eventContainer;			// reference to container to add events to

	private Logger	logger;
	private LoggerMonitor2 _applicationMonitorLogger;

    private String defaultEvent;					// default event to be sent to container

    private String strJNDIQName;					// name of JMS Queue
	private String strJNDIQCFName;					// name of JMS QueueConnectionFactory
	private String strJNDIICF;						// name of JNDI Initial Context Factory
	private String strJNDIURL;						// JNDI Provider URL
	private String strJNDIAuth = "none";			// JNDI Security Authentication type
	private String strJNDIPrincipal;				// JNDI Security Principal
	private String strJNDICredentials;				// JNDI Security Credentials
	private String strSelector;						// selects a subset of the messages on the queue

	/**
	 * Shared template handed to every JMSResponseAgent: the reply JNDI settings and factory are
	 * set once in init, while replyCorrelId and replyToDest are overwritten for each message.
	 */
	private final Map responseProperties = new HashMap( 10 );	// a list of response properties
	
	private InitialContext ctx;
	private Queue queue;
	private QueueSession session;
	private QueueConnection connection;
	private QueueConnectionFactory factory;
	private QueueReceiver receiver;
	

	
	/**
	 * Prefix for every resource-bundle key, for example JMSMonitor.noQueue.ex.txt.
	 */
	private static final String RB_KEY = "JMSMonitor.";

	static private ResourceBundle rb = RB.getResources();

	@Override
    public void init(String name, Map properties, EventContainer eventContainer) throws MonitorException
	{
		this.name = name;
		this.eventContainer = eventContainer;

	    logger = LogManager.getLogger( this.getClass().getName() );
	    
	    // Separate logger for application-monitor records, under a fixed category name.
	    _applicationMonitorLogger = 
				new LoggerMonitor2( LogManager.getLogger( "ApplicationMonitor.EventBrokerService" ) );		

	    // ============================================================
	    // Retrieve JNDI properties
	    // ============================================================

	    // get the name of the JMS queue
		if( properties.containsKey( "queue" ) )
		{
			strJNDIQName = (String)properties.get( "queue" );
		}
		else
		{
			throw new MonitorException( rb.getString( RB_KEY + "noQueue.ex.txt" ) );
		}

		// get the name of the JMS connection factory
		if( properties.containsKey( "qcf" ) )
		{
			strJNDIQCFName = (String)properties.get( "qcf" );
		}
		else
		{
			throw new MonitorException( rb.getString( RB_KEY + "noQCF.ex.txt" ) );
		}

		// get the JNDI initial context factory (directory service type)
		if( properties.containsKey( "icf" ) )
		{
			strJNDIICF = (String)properties.get( "icf" );
		}
		else
		{
			throw new MonitorException( rb.getString( RB_KEY + "noICF.ex.txt" ) );
		}

		// construct the URL based on directory service type
		StringBuffer sb = new StringBuffer();
		if( properties.containsKey( "dir" ) )
		{
			String dir = (String)properties.get( "dir" );
			int index = dir.indexOf("://");
			if (index == -1)
				sb.append("file:///");
			sb.append(dir);
		}
		else
		{
			// default is LDAP
			String protocol   = "ldap";
			String dn         = "";
			
			// the dn property may instead override the protocol via "$jndi-protocol$=<protocol>"
			if ( properties.containsKey( "dn" ) )
			{
				String dnProp = (String)properties.get( "dn" );

				final String JNDI_PROTOCOL = "$jndi-protocol$";
				int ndx = dnProp.indexOf( JNDI_PROTOCOL );
				if ( ndx == -1 )
				{
					protocol = "ldap";
					dn = "/" + dnProp;
				}
				else
				{
					int ndxEqual = dnProp.indexOf( '=', ndx );
					if ( ndxEqual != -1 )
					{
						protocol = dnProp.substring( ndxEqual + 1 ).trim();
					}

					// note -- the dn property does not go on the URL
				}
			}
			
			
			sb.append(protocol + "://");

			// get the host name
			if( properties.containsKey( "host" ) )
			{
				sb.append( properties.get( "host" ) );
				sb.append( ":" );
			}
			else
			{
				sb.append( "localhost:" );
			}

			// get the port number
			if( properties.containsKey( "port" ) )
			{
				sb.append( properties.get( "port" ) );
			}
			else
			{
				sb.append( "389" );
			}

			// get the DN
			sb.append( dn );
		}
		strJNDIURL = sb.toString();
		
		// Get the Security Authentication type
		if( properties.containsKey( "auth_type" ) )
		{
			strJNDIAuth = (String)properties.get( "auth_type" );
			if ( strJNDIAuth.equals("0") )
				strJNDIAuth = "none";
			else if ( strJNDIAuth.equals("1") )
				strJNDIAuth = "simple";
		}

		// get the Security Principal (user name)
		if( properties.containsKey( "user" ) )
		{
			String tmpJNDIPrincipal = (String)properties.get( "user" );
			// An empty user or password is ignored, leaving the field null so it is left out of
			// the JNDI environment.
			if( tmpJNDIPrincipal.length() > 0 )
			{
				strJNDIPrincipal = tmpJNDIPrincipal;
			}
		}

		// get the Security Credentials (password)
		if( properties.containsKey( "password" ) )
		{
			String tmpJNDICredentials = (String)properties.get( "password" );
			if( tmpJNDICredentials.length() > 0 )
			{
				strJNDICredentials = tmpJNDICredentials;
				try
				{
					// Tries to decode an encoded password; if decoding fails the value is used as
					// written.
					strJNDICredentials = SasPasswordString.decode( strJNDICredentials );
				}
				catch ( SasPasswordEncodingException ex )
				{
					// assume password is not encoded
				}
			}
		}

		// get the message selector (this selects a subset of the messages on the queue)
		if( properties.containsKey( "selector" ) )
			strSelector = (String)properties.get( "selector" );
		
		// get the default_event
		if( properties.containsKey( "default_event" ) )
			defaultEvent = (String)properties.get( "default_event" );

		// Save off the properties for the reply queue
		responseProperties.put( "replyToJNDIICF", 			strJNDIICF );
		responseProperties.put( "replyToJNDIURL",  			strJNDIURL );
		responseProperties.put( "replyToJNDIAuth", 			strJNDIAuth );
		responseProperties.put( "replyToJNDIPrincipal",		strJNDIPrincipal );
		responseProperties.put( "replyToJNDICredentials",	strJNDICredentials );
		// Note: the QueueConnectionFactory will be added below
		
		// get name of reply queue
	    if( properties.containsKey( "reply_to_queue" ) )
			responseProperties.put( "replyToJNDIQName", properties.get( "reply_to_queue" ) );
	    
		// =================================================
		// Initialize JMS and JNDI (LDAP) objects
		// =================================================
		try
		{
			Hashtable<String, String> env = new Hashtable<String, String>();
			env.put( "java.naming.factory.initial", 		strJNDIICF );
			env.put( "java.naming.provider.url", 			strJNDIURL );
			env.put( "java.naming.security.authentication", strJNDIAuth  );
			// Principal and credentials are sent only when authentication is not none, compared
			// without regard to case.
			if( !strJNDIAuth.equalsIgnoreCase( "none" ) )
			{
				if( strJNDIPrincipal != null ) env.put( "java.naming.security.principal", strJNDIPrincipal );
				if( strJNDICredentials != null ) env.put( "java.naming.security.credentials", strJNDICredentials );
			}
			ctx = new InitialContext( env );
			
			if( (logger != null) && logger.isDebugEnabled() )
				logger.debug(MessageFormat.format(rb.getString( RB_KEY + "createQCF.fmt.txt") , name , strJNDIQCFName ) );
			
			factory = (QueueConnectionFactory)ctx.lookup( strJNDIQCFName );
			// Reply agents open their connections from this same factory rather than looking one
			// up again.
			responseProperties.put( "JNDIQueueFactory" , factory );

			if( (logger != null) && logger.isDebugEnabled() )
				logger.debug(MessageFormat.format(rb.getString( RB_KEY + "createQueueConnection.fmt.txt") , name ) );
			
			connection = factory.createQueueConnection();
			// The connection is started here; messages are delivered once run registers the
			// listener.
			connection.start();

			if( (logger != null) && logger.isDebugEnabled() )
				logger.debug(MessageFormat.format(rb.getString( RB_KEY + "createQueueSession.fmt.txt") , name ) );
			
			// Non-transacted with automatic acknowledgement, so a message is acknowledged by the
			// session and is not redelivered even when onMessage drops it.
			session = connection.createQueueSession( false, Session.AUTO_ACKNOWLEDGE );

			if( (logger != null) && logger.isDebugEnabled() )
				logger.debug(MessageFormat.format(rb.getString( RB_KEY + "createQueue.fmt.txt") , name , strJNDIQName ) );
			
			queue = (Queue)ctx.lookup( strJNDIQName );
			
			if( (logger != null) && logger.isDebugEnabled() )
				logger.debug(MessageFormat.format(rb.getString( RB_KEY + "createReceiver.fmt.txt") , name , Integer.valueOf(strSelector!=null?1:0) , strSelector ) );

			// With a selector only matching messages are received; otherwise every message on the
			// queue is.
			if( strSelector != null )
				receiver = session.createReceiver( queue, strSelector );
			else
				receiver = session.createReceiver( queue );
		}
		catch( JMSException je )
		{
			if( logger != null )
				logger.error(MessageFormat.format(rb.getString( RB_KEY + "initJMSException.fmt.txt") , name ), je );
			
			throw( new MonitorException( rb.getString( RB_KEY + "initJMSException.ex.txt" ) ) );
		}
		catch( NamingException ne )
		{
			if( logger != null )
				logger.error(MessageFormat.format(rb.getString( RB_KEY + "initNamingException.fmt.txt") , name ), ne );
				
			throw( new MonitorException( rb.getString( RB_KEY + "initNamingException.ex.txt" ) ) );
		}
		finally
		{
			// The context is needed only for the two lookups and is closed on success and failure
			// alike; close errors are ignored.
			if( ctx != null )
			{
				try { ctx.close(); }
				catch( Exception e ) {}
			}
		}

		// =================================================
		// Display a message indicating this Monitor started listening
		// =================================================
		String queueName = "";
		String providerName = "";
		String providerVersion = "";
		try
		{
			queueName = queue.getQueueName();

			ConnectionMetaData connectionMetadata = connection.getMetaData();
			providerName = connectionMetadata.getJMSProviderName();
			providerVersion = connectionMetadata.getProviderVersion();
		}
		catch ( JMSException je )
		{
            logger.error( je.getMessage(), je );
		}
		
		if( _applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled() )
			_applicationMonitorLogger.log( ApplicationMonitorResources.COLUMN_ACTION,MessageFormat.format(rb.getString( RB_KEY + "started.AppMonitor.fmt.txt" ), name ), 
					ApplicationMonitorResources.COLUMN_EVENT_NAME,"", 
					ApplicationMonitorResources.COLUMN_HANDLER_NAME,"", 
					ApplicationMonitorResources.COLUMN_INFORMATION, MessageFormat.format( rb.getString( RB_KEY + "listening.AppMonitor.fmt.txt" ), 
							queueName, providerName, providerVersion,	Integer.valueOf( strSelector != null && strSelector.length() >0 ? 1 : 0 ) , "\'" + strSelector + "\'" ) );
		
		if( (logger != null) && logger.isInfoEnabled() )
			logger.info(MessageFormat.format(rb.getString( RB_KEY + "listening.fmt.txt") , name, queueName, providerName, providerVersion, Integer.valueOf( strSelector != null && strSelector.length() >0 ? 1 : 0 ) , strSelector ) );
	}

	@Override
    public void run()
	{
	    // The cast requires run to execute on a MonitorThread, and self is set before the listener
	    // is registered, so onMessage always finds it.
	    self = (MonitorThread)Thread.currentThread();

		try
		{
			if( (logger != null) && logger.isDebugEnabled() )
				logger.debug(MessageFormat.format(rb.getString( RB_KEY + "setMessageListener.fmt.txt") , name ) );

			// register message listener for asynchronous messages
			receiver.setMessageListener( this );

			// do work until thread is interrupted - note that message listener continues to receive messages
	    	while( true )
	    	{
				// Interrupt status is checked before and after yielding, and sleep itself throws
				// when interrupted, so any interrupt ends the loop.
				if( Thread.interrupted() ) break;  // this call also clears interrupt status

				Thread.yield();
				
				if( Thread.interrupted() ) break;

				try { Thread.sleep( SLEEP_TIME_MSEC ); }
				catch( InterruptedException ie ) { break; }
	    	} // while
		}
		catch( JMSException je )
		{
			if( logger != null )
				logger.error(MessageFormat.format(rb.getString( RB_KEY + "runJMSException.fmt.txt") , name ), je );
		}
		finally
		{
			try
			{
				// Closing the receiver, session and connection stops further onMessage calls.
				receiver.close();
				session.close();
				connection.close();
			}
			catch( JMSException je ) {}
		} // finally

		if( (logger != null) && logger.isDebugEnabled() )
			logger.debug(MessageFormat.format(rb.getString( RB_KEY + "exit.fmt.txt") , name , Thread.currentThread().getName() ) );

		// The null checks elsewhere then skip logging for this monitor from here on.
		logger = null;
	}

	@Override
    public void onMessage( Message msg )
	{
		String strEvent = null;
		EventRequest eventRequest = null;
		
		if( (logger != null) && logger.isDebugEnabled() )
			logger.debug(MessageFormat.format(rb.getString( RB_KEY + "receivedMessage.fmt.txt") , name ) );

		// Enter a non-cancelable critical region.
	    self.disableInterrupts();

	    // Any other message type is logged as invalid and dropped.
	    if( (msg instanceof TextMessage) || (msg instanceof BytesMessage) )
	    {
	    	if( msg instanceof TextMessage )
	    	{
				try
				{
					strEvent = ((TextMessage)msg).getText();
				}
				catch( JMSException je )
				{
					if( logger != null )
						logger.error(MessageFormat.format(rb.getString( RB_KEY + "failedGetText.fmt.txt") , name ), je );

					self.enableInterrupts();
					return;
				}
	    	}
			else // ==> (msg instanceof BytesMessage)
			{
	    		try
	    		{
	    			int packetLength;
	    			int length = 0;
	    			byte[] data = null;
	    			byte[] packet = new byte[NUM_BYTES_IN_PACKET];

	    			// Reads 80-byte chunks until -1 only to count the length, then resets and
	    			// reads everything at once; a 200-byte message reads 80, 80, 40, then -1,
	    			// giving a 200-byte array.
	    			for( ;; )
	    			{
	    				packetLength = ((BytesMessage)msg).readBytes( packet );
	    				if( packetLength == -1 )
	    				{
							data = new byte[length];
							((BytesMessage)msg).reset();
							length = ((BytesMessage)msg).readBytes( data );
							// Decoded with the platform default character set.
							strEvent = new String(data);
							break;
	    				}
	    				length += packetLength;
	    			}
	    		}
	    		catch( JMSException je )
	    		{
					if( logger != null )
						logger.error(MessageFormat.format(rb.getString( RB_KEY + "failedGetBytes.fmt.txt") , name ), je );

					self.enableInterrupts();
					return;
	    		}
			}

	    	// get JMSMessageId
			try
			{
				// The message ID becomes the correlation ID of the reply.
				responseProperties.put( "replyCorrelId", msg.getJMSMessageID() );
			}
			catch( JMSException je )
			{
				if( logger != null )
					logger.error(MessageFormat.format(rb.getString( RB_KEY + "failedGetMessageID.fmt.txt") , name ), je );
			}

			// get the JMSReplyTo destination
			try
			{
				Destination replyToDest = msg.getJMSReplyTo();
				if( replyToDest != null )
					responseProperties.put( "replyToDest", replyToDest );
				else
					responseProperties.remove( "replyToDest" );
			}
			catch( JMSException je )
			{
				if( logger != null )
					logger.error(MessageFormat.format(rb.getString( RB_KEY + "failedGetReplyDest.fmt.txt") , name ), je );
			}

			// The agent copies what it needs from the map while being built, so the next message's
			// overwrites do not change it.
			ResponseAgent responseAgent = new JMSResponseAgent( name, responseProperties, logger );
			eventRequest = new EventRequest( strEvent, responseAgent );
			
			// pass the configured default event
			if( defaultEvent != null )
				eventRequest.setDefaultEvent( defaultEvent );
			
			try
			{
		 		eventContainer._mutex.lock();
			}
			catch( InterruptedException ie )
			{
				if( logger != null )
					logger.error(MessageFormat.format(rb.getString( RB_KEY + "mutexInterrupt.fmt.txt") , name ));
			}

			// Blocks this listener thread until the container has room, which throttles intake
			// from the queue.
			while( eventContainer.isFull() )
			{
				try
				{
					eventContainer._monitorCV.condWait( eventContainer._mutex );
				}
				catch( InterruptedException ie )
				{
					if( logger != null )
						logger.error(MessageFormat.format(rb.getString( RB_KEY + "condWaitInterrupt.fmt.txt") , name ));
				}
			}

			eventContainer.add( eventRequest );

			// signal the worker thread if suspended
		 	try { eventContainer._mutex.unlock(); } catch( MutexStateException mse ) {}
		 	// Wakes the worker thread that takes requests out of the container.
		 	eventContainer._workerCV.condSignal();
		}
		else
		{
			if( logger != null )
				logger.error(MessageFormat.format(rb.getString( RB_KEY + "invalidMessage.fmt.txt") , name ));
		}

		// Exit the non-cancelable critical region.
	    self.enableInterrupts(); 
	}  
} // JMSMonitor
