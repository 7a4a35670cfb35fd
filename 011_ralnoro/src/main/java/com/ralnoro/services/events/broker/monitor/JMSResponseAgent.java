/*
 * Sends a single text reply for one received JMS message. The constructor copies the reply
 * settings, factory, reply destination and correlation ID out of the monitor's map; init resolves
 * the target queue and opens a connection, session and sender; sendResponse sends one text
 * message; term closes what init opened. init must succeed before sendResponse, which otherwise
 * throws.
 */
package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

import jakarta.jms.JMSException;
import jakarta.jms.Queue;
import jakarta.jms.QueueConnection;
import jakarta.jms.QueueConnectionFactory;
import jakarta.jms.QueueSender;
import jakarta.jms.QueueSession;
import jakarta.jms.Session;
import jakarta.jms.TextMessage;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.logging.log4j.Logger;

@SASScope
public class JMSResponseAgent implements ResponseAgent
{
	static final long serialVersionUID = 8425519854837678721L;  // version number
	
	// Instance data members
	private String name;							// name of Monitor used for logging
	private Logger logger;

	private String strJNDIQName;					// name of JMS Queue
	private String strJNDIICF;						// name of JNDI Initial Context Factory
	private String strJNDIURL;						// JNDI Provider URL
	private String strJNDIAuth;						// JNDI Security Authentication type
	private String strJNDIPrincipal;				// JNDI Security Principal
	private String strJNDICredentials;				// JNDI Security Credentials

	/**
	 * Becomes the reply's JMSCorrelationID so the requester can match the reply to its request.
	 */
	private String strCorrelId;						// the JMSMessageID of the incoming message
	
	/**
	 * The message's JMSReplyTo, when present; it is cast to Queue, so a non-queue reply
	 * destination cannot be handled here.
	 */
	private Queue destQueue;
	
	private InitialContext ctx;
	private Queue queue = null;
	private QueueSession session = null;
	private QueueConnection connection = null;
	private QueueConnectionFactory factory = null;
	private QueueSender sender = null;

	private String loggingContext;
	
	
	private static final String RB_KEY = "JMSResponseAgent.";

	static private ResourceBundle rb = RB.getResources();

	public JMSResponseAgent( String name, Map properties, Logger logger )
	{
		this.name = name;
		this.logger = logger;

		loggingContext = getClass().getName();
		
		// Read once here, so later changes to the monitor's shared map do not affect this agent.
		strJNDIQName 			= (String)properties.get( "replyToJNDIQName" );
		factory					= (QueueConnectionFactory)properties.get( "JNDIQueueFactory" );
		strJNDIICF				= (String)properties.get( "replyToJNDIICF" );
		strJNDIURL				= (String)properties.get( "replyToJNDIURL" );
		strJNDIAuth				= (String)properties.get( "replyToJNDIAuth" );
		strJNDIPrincipal		= (String)properties.get( "replyToJNDIPrincipal" );
		strJNDICredentials		= (String)properties.get( "replyToJNDICredentials" );

		destQueue				= (Queue)properties.get( "replyToDest" );
		
		strCorrelId				= (String)properties.get( "replyCorrelId" );
		
	}

	@Override
    public void init() throws ResponseException
	{
		// A reply target is needed: either the message's reply-to destination or a configured
		// reply queue name.
		if( destQueue == null && strJNDIQName == null )
			throw( new ResponseException( rb.getString( RB_KEY + "noReplyQueue.ex.txt" ) ) );

		try
		{
			// The message's reply-to takes priority; JNDI is contacted only when it is absent.
			if( destQueue == null )
			{
				Hashtable<String, String> env = new Hashtable<String, String>();
				env.put( "java.naming.factory.initial", 		strJNDIICF );
				env.put( "java.naming.provider.url", 			strJNDIURL );
				env.put( "java.naming.security.authentication", strJNDIAuth  );
				// As in the monitor, principal and credentials are added only when authentication
				// is not none.
				if( !strJNDIAuth.equalsIgnoreCase( "none" ) )
				{
					if( strJNDIPrincipal != null ) env.put( "java.naming.security.principal", strJNDIPrincipal );
					if( strJNDICredentials != null ) env.put( "java.naming.security.credentials", strJNDICredentials );
				}
				ctx = new InitialContext( env );
				
				if( (logger != null) && logger.isDebugEnabled() )
					logger.debug(MessageFormat.format(rb.getString( RB_KEY + "createQueue.fmt.txt") , name , strJNDIQName ), loggingContext );
				
				queue = (Queue)ctx.lookup( strJNDIQName );
			}
			else
			{
				queue = destQueue;
			}

			if( (logger != null) && logger.isDebugEnabled() )
				logger.debug(MessageFormat.format(rb.getString( RB_KEY + "createQueueConnection.fmt.txt") , name ), loggingContext );
			
			// Uses the factory looked up by the monitor, so each agent opens its own connection.
			connection = factory.createQueueConnection();
			connection.start();

			if( (logger != null) && logger.isDebugEnabled() )
				logger.debug(MessageFormat.format(rb.getString( RB_KEY + "createQueueSession.fmt.txt") , name ), loggingContext );
			
			session = connection.createQueueSession( false, Session.AUTO_ACKNOWLEDGE );

			if( (logger != null) && logger.isDebugEnabled() )
				logger.debug(MessageFormat.format(rb.getString( RB_KEY + "createSender.fmt.txt") , name ), loggingContext );
			
			sender = session.createSender( queue );
		}
		catch( JMSException je )
		{
			if( logger != null )
				logger.error(MessageFormat.format(rb.getString( RB_KEY + "initJMSException.fmt.txt") , name ), loggingContext, je );

			throw( new ResponseException( rb.getString( RB_KEY + "initJMSException.ex.txt" ) ) );
		}
		catch( NamingException ne )
		{
			if( logger != null )
				logger.error(MessageFormat.format(rb.getString( RB_KEY + "initNamingException.fmt.txt") , name ), loggingContext, ne );

			throw( new ResponseException( rb.getString( RB_KEY + "initNamingException.ex.txt" ) ) );
		}
		finally
		{
			// Closed whether or not the lookup succeeded; ctx stays null when the reply-to path
			// was taken.
			if( ctx != null )
			{
				try { ctx.close(); }
				catch( Exception e ) {}
			}
		}
	}

	@Override
    public void sendResponse( String response ) throws ResponseException
	{
		// sender stays null until init completes, so this check rejects sends before a successful
		// init.
		if( sender != null )
		{
			try
			{
				TextMessage message = session.createTextMessage( response );
			
				try
				{
					// A failure to set the correlation ID is only logged; the message is still
					// sent without it.
					if( strCorrelId != null )
						message.setJMSCorrelationID( strCorrelId );
				}
				catch( JMSException je )
				{
					if( logger != null )
						logger.error(MessageFormat.format(rb.getString( RB_KEY + "failedSetMessageID.fmt.txt") , name ), loggingContext, je );
				}
				
				sender.send( message );
			}
			catch( JMSException je )
			{
				if( logger != null )
					logger.error(MessageFormat.format(rb.getString( RB_KEY + "sendResponseJMSException.fmt.txt") , name ), loggingContext, je );

				throw( new ResponseException( rb.getString( RB_KEY + "sendResponseJMSException.ex.txt" ) ) );
			}
		}
		else
		{
			throw( new ResponseException( rb.getString( RB_KEY + "notInitialized.ex.txt" ) ) );
		}
	}

	@Override
    public void term()
	{
		try
		{
			// Each object is checked for null, so term can run after a partial init and closes
			// only what was created.
			if( sender != null )
				sender.close();
			if( session != null )
				session.close();
			if( connection != null )
				connection.close();
		}
		catch( JMSException je ) {}
	}
} // JMSResponseAgent
