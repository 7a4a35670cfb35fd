/*
 * Mutable holder for one connection's state: CORBA root and user objects, owner and user
 * credentials, the server and its index, client count and numbering, puddle envelope and index,
 * connection ID, a bogus flag with its cause, a reactivation count, a shutdown time and the
 * originating request. ClusterEnvelope.getConnection fills the owner credential, server, server
 * index, root object, request and connection ID, or marks the envelope bogus on failure.
 */
package com.ralnoro.services.connection;

public final class ConnectionEnvelope
	{
	private org.omg.CORBA.Object	_rootObject;
	private org.omg.CORBA.Object	_userObject;

	private Credential	_userCredential;
	private Credential	_ownerCredential;

	private Server	_server;
	/**
	 * Position of the reached server in the cluster's array, set by ClusterEnvelope after a
	 * successful attempt; stays 0 unless set.
	 */
	private int		_serverIndex;
	private int		_clientCount;

	private PuddleEnvelope	_puddleEnvelope;
	private int				_puddleIndex;
	private String			_connectionID;
	private int				_clientNumber;
	private int				_clusterIndex;
	private boolean			_bogus;
	private Throwable		_cause;
	private int				_reactivationCount;
	private long			_shutdownTime;
	private ConnectionRequest	_cxReq;


	public ConnectionEnvelope()
		{
		// Starts at Long.MAX_VALUE rather than the default 0, so a shutdown time never set is not
		// less than any other long value.
		_shutdownTime =	Long.MAX_VALUE;
		return;
		}


	protected
	void
	setRootObject( org.omg.CORBA.Object rootObject )
		{
		_rootObject = rootObject;
		return;
		}


	protected
	org.omg.CORBA.Object
	getRootObject()
		{
		return _rootObject;
		}


	protected
	void
	setUserObject( org.omg.CORBA.Object userObject )
		{
		_userObject = userObject;
		return;
		}


	protected
	org.omg.CORBA.Object
	getUserObject()
		{
		// Falls back to the root object when no user object has been set, so an envelope just
		// filled by getConnection returns its root object here.
		return
			(_userObject!=null) ?
				_userObject :
				_rootObject;
		}
	
	
	protected
	void
	setUserCredential( Credential userCredential )
		{
		_userCredential =	userCredential;
		return;
		}
		
		
	protected
	Credential
	getUserCredential()
		{
		return _userCredential;
		}

	
	protected
	void
	setOwnerCredential( Credential ownerCredential )
		{
		_ownerCredential =	ownerCredential;
		}


	protected
	Credential
	getOwnerCredential()
		{
		return _ownerCredential;
		}


	protected
	void
	setServer( Server server )
		{
		_server = server;
		return;
		}


	protected
	Server
	getServer()
		{
		return _server;
		}

	protected
	void
	setServerIndex( int serverIndex )
		{
		_serverIndex =  serverIndex;
		return;
		}

	
	protected
	int
	getServerIndex()
		{
		return _serverIndex;
		}

	
	protected
	void
	incrClientCount()
		{
		++_clientCount;
		return;
		}
	
	
	protected
	void
	decrClientCount()
		{
		--_clientCount;
		return;
		}
	
	
	protected
	int
	getClientCount()
		{
		return _clientCount;
		}

	
	protected
	void
	setPuddleEnvelope( PuddleEnvelope puddleEnvelope )
		{
		_puddleEnvelope =	puddleEnvelope;
		return;
		}
	
	
	protected
	PuddleEnvelope
	getPuddleEnvelope()
		{
		return _puddleEnvelope;
		}
		

	protected
	void
	setPuddleIndex( int puddleIndex )
		{
		_puddleIndex =	puddleIndex;
		return;
		}
	
	
	protected
	int
	getPuddleIndex()
		{
		return _puddleIndex;
		}
	

	protected
	void
	setConnectionID( String connectionID )
		{
		_connectionID =	connectionID;
		return;
		}

	protected
	String
	getConnectionID()
		{
		return _connectionID;
		}
	
	
	protected
	int
	getNextClientNumber()
		{
		// Post-increment: successive calls return 0, 1, 2 and so on from a counter that starts at
		// 0.
		return _clientNumber++;
		}
	
	
	protected
	void
	setClusterIndex( int clusterIndex )
		{
		_clusterIndex =	clusterIndex;
		}


	protected
	int
	getClusterIndex()
		{
		return _clusterIndex;
		}


	protected
	void
	setBogus( boolean broken, Throwable cause )
		{
		// The flag and its cause are always stored together; getConnection passes true with the
		// translated exception.
		_bogus =	broken;
		_cause =	cause;
		}


	protected
	boolean
	isBogus()
		{
		return _bogus;
		}


	protected
	Throwable
	getCause()
		{
		return _cause;
		}


	protected
	void
	incrReactivationCount()
		{
		++_reactivationCount;
		return;
		}
		
		
	protected
	int
	getReactivationCount()
		{
		return _reactivationCount;
		}
	
	
	protected
	void
	setShutdownTime( long shutdownTime )
		{
		_shutdownTime =	shutdownTime;
		return;
		}


	protected
	long
	getShutdownTime()
		{
		return _shutdownTime;
		}
	
	
	protected
	void
	setConnectionRequest( ConnectionRequest cxReq )
		{
		_cxReq =	cxReq;
		return;
		}


	protected
	ConnectionRequest
	getConnectionRequest()
		{
		return _cxReq;
		}
		
	}
