/*
 * Opens a connection for one request against a cluster of servers and returns a ConnectionEnvelope
 * holding the owner credential, the server reached and its index, the root CORBA object, the
 * request and the connection ID. getConnection walks the cluster's server array and calls
 * createObject for each attempt. createObject reads the server back from the envelope, turns it
 * into a URI and resolves it through a new BrgOrb. Failures handled here are not thrown but stored
 * on the envelope with setBogus, so callers must check isBogus and getCause.
 */
package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.brg.UnexpectedUserException;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.text.Message;

import java.util.Locale;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;

 public 
final
class ClusterEnvelope
	{
	/**
	 * Source of the manager whose connection resources supply the selection hub in createObject.
	 */
	private ConnectionFactoryKernel	_kernel;
	/**
	 * Provides the server array walked by getConnection and the entry point named when a
	 * multi-server cluster runs out of servers.
	 */
	private Cluster								_cluster;
	
	
	protected
	ClusterEnvelope( ConnectionFactoryKernel kernel, Cluster cluster )
		{
		_kernel =  kernel;
		_cluster = cluster;
		return;
		}
	
	
	/*
	 * Tries the servers of the cluster in order.  Only a system exception 
	 * without a recognized minor code moves on to the next server; any other 
	 * failure marks the returned envelope as bogus.
	 */
	protected
	ConnectionEnvelope
	getConnection( ConnectionRequest cxReq )
		{
		// One envelope is reused for every attempt, so the server set by a failed attempt is
		// overwritten by the next one.
		ConnectionEnvelope	cxEnv =	new ConnectionEnvelope();
		Credential	cred;
		
		cred =	cxReq.getCredential();
		// Set before the loop because every failure branch reads the locale for its message from
		// the owner credential.
		cxEnv.setOwnerCredential( cred );
		
		
			{
			Server  [] serverArray;
			int			index;
			Server							server;

			serverArray =	_cluster.getServerArray();
			// Element 0 is read before any bounds check, so the cluster must hold at least one
			// server.
			index	    =	0;
			
			for (;;)
				{
				server =	serverArray[index];
				try
					{
					// Must come before createObject, which takes the server from the envelope
					// rather than as an argument.
					cxEnv.setServer( server );
					createObject( cxReq, cxEnv );
					// Reached only when createObject returns normally; for example, if servers 0
					// and 1 fail with an unmatched system exception and server 2 succeeds, the
					// index stored is 2.
					cxEnv.setServerIndex( index );
					}
					
				catch (NO_PERMISSION np)
					{
					// NO_PERMISSION is a SystemException, so this catch has to stay ahead of the
					// general one; otherwise login failures would fall into the retry path and
					// move on to the next server instead of stopping.
					Locale	locale;
					String	logMessage;
					LoginException	le;
					
					logMessage =	null;
					le				=	null;
					
					cred =	cxEnv.getOwnerCredential();
					locale =	cred.getLocale();
					
					// Only the low 12 bits of the minor code are compared, so a minor whose low
					// bits are 0x003 takes this branch whatever its upper bits hold.
					if ( (np.minor & 0xFFF) == 3 )
						{
						String	msg;
						String	msgIndex;
						String	msgPattern;
						String	serverEntryPoint;
						String	userName;
						
						serverEntryPoint =	server.getEntryPoint();
						// This branch and the next expect the owner credential to be a
						// PasswordCredential, since the user name goes into the message.
						userName =	((PasswordCredential) cred).getUserName();
						msgIndex =	"cxf.401.ex.fmt";
						msgPattern =	RB.getStringResource( msgIndex, locale );
						msg =				Message.format( msgPattern, serverEntryPoint, userName );
						
						le =	new ExpiredCredentialsException( msg, np, cred );
						logMessage =	"The password has expired: ";
						}
					
					else if ( (np.minor & 0xFFF) == 4 )
						{
						String	msg;
						String	msgIndex;
						String	msgPattern;
						String	serverEntryPoint;
						String	userName;
						
						userName =	((PasswordCredential) cred).getUserName();
						serverEntryPoint =	server.getEntryPoint();
						msgIndex =	"cxf.402.ex.fmt";
						msgPattern =	RB.getStringResource( msgIndex, locale );
						msg =				Message.format( msgPattern, serverEntryPoint, userName );
						
						le =	new InvalidCredentialsException( msg, np, cred );
						logMessage =	"The user ID or password is incorrect: ";
						}
					
					else if ( (np.minor & 0xFFF) == 5 )
						{
						String	msg;
						String	msgIndex;
						String	msgPattern;
						String	serverEntryPoint;
						
						serverEntryPoint =	server.getEntryPoint();
						
						msgIndex =	"cxf.406.ex.fmt";
						msgPattern =	RB.getStringResource( msgIndex, locale );
						msg =				Message.format( msgPattern, serverEntryPoint );
						
						le =	new LoginException( msg, np );
						logMessage =	"IWA failed: ";
						}
					
					else
						{
						String	msg;
						String	msgIndex;
						String	msgPattern;
						String	serverEntryPoint;
						
						serverEntryPoint =	server.getEntryPoint();
						
						msgIndex =	"cxf.403.ex.fmt";
						msgPattern =	RB.getStringResource( msgIndex, locale );
						msg =				Message.format( msgPattern, serverEntryPoint );
						
						le =	new LoginException( msg, np );
						logMessage =	"Login failed: ";
						}
					
					if ( cxReq.isLoggableFINE() )
						{
						String	msg;
						
						msg =	new StringBuffer()
							.append( logMessage )
							.append( cred.toString() )
							.toString();
						
						cxReq.logFINE( msg, le );
						}
					
					// A login failure ends the loop at the break below without trying further
					// servers.
					cxEnv.setBogus( true, le );
					}
					
				catch (SystemException se)
					{
					// A COMM_FAILURE whose low minor bits equal 7 is reported as a
					// ConnectionTimeoutException and, like the next two cases, is not retried on
					// another server.
					if  	( (se instanceof COMM_FAILURE)
							&&
								((se.minor & 0xFFF) == 7)
							)
						{
						ConnectionTimeoutException	cte;
						
						{
						String	msg;
						String	msgIndex;
						String	msgPattern;
						String	serverEntryPoint;
						Locale	locale;
						
						serverEntryPoint =	server.getEntryPoint();
						cred =	cxEnv.getOwnerCredential();
						locale =	cred.getLocale();
						
						msgIndex =	"cxf.404.ex.fmt";
						msgPattern =	RB.getStringResource( msgIndex, locale );
						msg =				Message.format( msgPattern, serverEntryPoint );
						
						cte =	new ConnectionTimeoutException( msg, se );
						}
						
						cxEnv.setBogus( true, cte );
						
						if ( cxReq.isLoggableFINE() )
							{
							String	msg;
							
							msg =	  "The load balancing object spawner timed out.";
							cxReq.logFINE( msg, se );
							}
						}
						
					else if ( (se instanceof BAD_PARAM) && ((se.minor & 0xFFF) == 2) )
						{
						Credential	tmpCred;
						Locale	tmpLocale;
						String	msg;
						BadLocaleException	ble;
						
						// BadLocaleException is built from the message alone, so the CORBA
						// exception is chained afterwards with initCause.
						msg =	se.getMessage();
						ble =	new BadLocaleException( msg );
						ble.initCause( se );
						
						cxEnv.setBogus( true, ble );
						
						if ( cxReq.isLoggableFINE() )
							{
							tmpCred =	cxEnv.getOwnerCredential();
							tmpLocale =	tmpCred.getLocale();
							cxReq.logFINE( "Bad locale: " + tmpLocale, ble );
							}
						}
						
					else if	( (se instanceof UNKNOWN) 
							&&
								((se.minor & 0xFFF) == 2)
							)
						{
						// An UNKNOWN with low minor bits 2 becomes a
						// FatalConnectionFactoryException formatted from the cxf.405.ex.fmt
						// pattern.
						FatalConnectionFactoryException	fcfe;
						
						{
						String	msg;
						String	msgIndex;
						String	msgPattern;
						String	serverEntryPoint;
						Locale	locale;
						
						serverEntryPoint =	server.getEntryPoint();
						cred =	cxEnv.getOwnerCredential();
						locale =	cred.getLocale();
						
						msgIndex =	"cxf.405.ex.fmt";
						msgPattern =	RB.getStringResource( msgIndex, locale );
						msg =				Message.format( msgPattern, serverEntryPoint );
						
						fcfe =	new FatalConnectionFactoryException( msg, se );
						}
						
						cxEnv.setBogus( true, fcfe );
						
						if ( cxReq.isLoggableFINE() )
							{
							String	msg;
							
							msg =	  "The object spawner discovered an invalid server configuration.";
							cxReq.logFINE( msg, se );
							}
						}
					
					else
						{
						if ( se instanceof UnexpectedUserException )
							{
							String	msg;
							UNKNOWN	unknown;
							Throwable	cause;
							
							msg =	se.getMessage();
							unknown =	new UNKNOWN( msg );
							
							cause =	se.getCause();
							if ( cause != null )
								{
								unknown.initCause( cause );
								}
							
							if ( cxReq.isLoggableFINE() )
								{
								String	msg2;
								
								msg2 =	  "Converting UnexpectedUserException to CORBA.UNKNOWN";
								cxReq.logFINE( msg2 );
								}
							}
						
						// Every SystemException not matched above reaches this branch, is logged
						// and leads on to the next server.
						if ( cxReq.isLoggableFINE() )
							{
							String	msg;
							
							msg =	  "new connection failed";
							cxReq.logFINE( msg, se );
							}
						
						// Example with three servers: failures at index 0 and 1 advance to 1 and 2
						// and continue; a failure at index 2 makes index 3, which is not less than
						// 3, so the cluster is exhausted.
						++index;
						if ( index < serverArray.length )
							{
							if ( cxReq.isLoggableFINE() )
								{
								cxReq.logFINE( "trying next server in cluster" );
								}
							
							// Try the next server in the cluster.
							continue;
							}
						
						if ( cxReq.isLoggableFINE() )
							{
							cxReq.logFINE( "no more servers in cluster" );
							}
						
						// With a single server only its own failure exists, so the fatal exception
						// reuses that exception's message.
						if ( serverArray.length == 1 )
							{
							String	message;
							FatalConnectionFactoryException	fcfe;
							
							message =	se.getMessage();
							
							fcfe =	new FatalConnectionFactoryException( message, se );
							cxEnv.setBogus( true, fcfe );
							}
							
						/*
						With several servers, the message names the cluster's entry point.
						*/
						else
							{
							String		clusterEntryPoint;
							String		message;
							String		messageIndex;
							String		messagePattern;
							FatalConnectionFactoryException	fcfe;
							
							clusterEntryPoint =	_cluster.getEntryPoint();
							
							messageIndex =	"cxf.400.ex.fmt";
							messagePattern =	RB.getStringResource( messageIndex );
							
							message =	Message.format( messagePattern, clusterEntryPoint );
							
							fcfe =	new FatalConnectionFactoryException( message, se );
							cxEnv.setBogus( true, fcfe );
							}
						}
						
					}
				
				break;
				}
			}
		
		// SystemException failures show up only on the envelope; any other exception thrown by
		// createObject propagates to the caller.
		return cxEnv;
		}
		
	
	private
	void
	createObject( ConnectionRequest cxReq, ConnectionEnvelope cxEnv )
		{
		Server	server;
		SASURI	uri;
		
		String				connectionID;

		ConnectionFactoryManager	cxfManager;
		ConnectionResources	cxResources;
		SelectionHub	hub;
		
		server = cxEnv.getServer();
		// The URI is derived from the server and the request, and the connection ID is taken from
		// that URI.
		uri =	server.toURI( cxReq );
		connectionID =	uri.getConnectionID();
		
		if ( cxReq.isLoggableFINE() )
			{
			String	blottedURI;
			String	msg;
			
			// The blotted form of the URI is logged so the password stays hidden.
			blottedURI =	uri.toBlottedString();
			msg =	  new StringBuffer()
					.append( "new connection attempt: " )
					.append( connectionID )
					.append( blottedURI )
					.toString();
			
			cxReq.logFINE( msg );
			}
		
		cxfManager =	_kernel.getManager();
		cxResources =	cxfManager.getConnectionResources();
		// The hub stays null when the manager has no connection resources, and BrgOrb is then
		// built with null.
		hub =	null;
		if ( cxResources != null )
			{
			hub =	cxResources.getSelectionHub();
			}
		
		BrgOrb	orb;

		orb =	new BrgOrb( hub );

		LoggerFactory	loggerFactory;

		loggerFactory =	cxReq.getLoggerFactory();
		org.omg.CORBA.Object	obj;

		// A SystemException thrown here reaches getConnection's catch blocks before the envelope's
		// root object, request or connection ID are set for this attempt.
		obj =	orb.uri_to_object( uri, loggerFactory );
		cxEnv.setRootObject( obj );
		
		cxEnv.setConnectionRequest( cxReq );
		cxEnv.setConnectionID( connectionID );
		
		return;
		}
		
		
	protected
	Cluster
	getCluster()
		{
		return _cluster;
		}
		
	}
