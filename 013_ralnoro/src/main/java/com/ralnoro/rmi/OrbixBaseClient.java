/*
 * Binds a client to a remote object at setup: the connection's host is passed to
 * _RemoteObject_bind, and the result is kept for _RemoteObject_getBaseCORBAObject.
 */
package com.ralnoro.rmi;

import java.io.IOException;

public abstract class OrbixBaseClient extends CORBABaseClient
{
	public void _RemoteObject_setupClient(Connection ctxt) throws IOException 
	{
		final String methodName = "_RemoteObject_setupClient";
		_p(methodName);
		
		String host = ctxt.getHost();
		
		// The bind method here returns null, so the stored object stays null unless a subclass
		// overrides _RemoteObject_bind.
		mCORBAObject = _RemoteObject_bind(host);
	}

	public void _RemoteObject_getInstance() throws Exception 
	{
	}
	
	public void _RemoteObject_newInstance() throws Exception 
	{
	}

	public boolean _RemoteObject_ping() 
	{
		// no real check yet; always reports the remote object as present
		boolean isThere = true;

		_p("_RemoteObject_ping()::Checking remote object:: TODO THIS NEEDS TO BE IMPLEMENTED");
		
		return isThere;
	}	

	public Object _RemoteObject_getBaseCORBAObject() 
	{
		return mCORBAObject;
	}

	public Object _RemoteObject_bind(String host) 
	{
		return null;
	}
	
	/**
	 * Set only during setup, and null before it runs.
	 */
	private Object mCORBAObject;

}
