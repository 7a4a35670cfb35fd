package com.ralnoro.rmi.gmsstub;

import java.io.IOException;

/**
 * The _rprxIOMGMSStub class is a custom stub that provides a gateway to GMS
 * service running on the server.
 * 
 */
public class _rprxIOMGMSStub extends com.ralnoro.rmi.IOMBaseClient implements
		GMSStubInterface, com.ralnoro.rmi.DelegationModelInterface
{
	protected com.ralnoro.rmi.gmsstub.corba.gmsstub.GMSStubInterface mObject;

	/**
	 * Terminates the local stub instance.
	 */
	public void stop()
	{
		// Clear the CORBA reference before the base class stops, so no later call reaches a
		// torn-down object.
		mObject = null;
		super.stop();
	}

	public Class _getDelegateInterfaceClass()
	{
		// The class is resolved lazily on first use and cached in a static field; a missing class
		// surfaces as NoClassDefFoundError.
		return ( gmsStubInterfaceClass == null ) ? ( gmsStubInterfaceClass = classForName( "com.ralnoro.rmi.gmsstub.corba.gmsstub.GMSStubInterface" ) )
				: gmsStubInterfaceClass;
	}

	/**
	 * Left empty on purpose: mObject is set only by _RemoteObject_getInstance and
	 * _RemoteObject_newInstance.
	 */
	public void _setRemoteHandle( Object r )
	{
	}

	/**
	 * Constructs a new Remote Proxy for the GMSStub entry.
	 */
	public _rprxIOMGMSStub()
	{
		_RemoteObject_setCatalog( "" );
		_RemoteObject_setName( "GMSStub" );
		// Each stub gets its own delegate instead of sharing one.
		_RemoteObject_setReuseSingleDelegate( false );
		_RemoteObject_setLocalName( "com.ralnoro.rmi.gmsstub.GMSStub" );
	}

	/**
	 * Gets the remote object referenced.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception
	{
		super._RemoteObject_getInstance();
		// mObject stays null until the base class has obtained the remote object; _Remote_getGMS
		// depends on this order.
		mObject = (com.ralnoro.rmi.gmsstub.corba.gmsstub.GMSStubInterface) _RemoteObject_getObject();
	}

	/**
	 * Creates a new instance of the remote object.
	 */
	public synchronized void _RemoteObject_newInstance() throws Exception
	{
		super._RemoteObject_newInstance();
		mObject = (com.ralnoro.rmi.gmsstub.corba.gmsstub.GMSStubInterface) _RemoteObject_getObject();
	}

	/**
	 * Gets the version of this class.
	 */
	public int _RemoteObject_version()
	{
		// Version number reported by this proxy class.
		return 12;
	}

	public Class _getDelegateClass()
	{
		return ( gmsStubDelegateClass == null ) ? ( gmsStubDelegateClass = classForName( "com.ralnoro.rmi.gmsstub.GMSStubDelegate" ) )
				: gmsStubDelegateClass;
	}

	/**
	 * Calls the Local Model's getGMS().
	 */
	public Object getGMS()
	{
		// Goes through the local delegate, which takes GMS from the connection rather than making
		// a remote call.
		GMSStubDelegate gmsstubdelegate = (GMSStubDelegate) _getDelegate();
		Object object = gmsstubdelegate.getGMS();
		return object;
	}

	/**
	 * Invokes the remote instance of getGMS().
	 */
	public Object _Remote_getGMS()
	{
		Object _getPropRetVal = null;
		Object __trans = null;
		try
		{
			__trans = _RemoteObject_enter( "_Remote_getGMS" );
			_getPropRetVal = mObject.getGMS();
			return _getPropRetVal;
		} catch ( IOException ex )
		{
			// The failure is broadcast instead of thrown, and the method then returns null.
			_RemoteObject_broadcast( new IOException( ex.toString() ) );
		} finally
		{
			// The exit always runs, even on an exception, to pair with the enter call above.
			_RemoteObject_exit( "getGMS", __trans );
		}
		return _getPropRetVal;
	}

	static Class classForName( String label )
	{
		try
		{
			return Class.forName( label );
		} catch ( ClassNotFoundException ex )
		{
			// A ClassNotFoundException becomes an Error, so callers need not handle a checked
			// exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError()
					.initCause( ex );
		}
	}

	static Class gmsStubInterfaceClass;
	static Class gmsStubDelegateClass;
}
