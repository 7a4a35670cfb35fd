package com.ralnoro.rmi;

import java.io.IOException;

/**
 * CORBA client base whose ORB and bind hooks return null here. Subclasses override them to obtain
 * a real object.
 */
public abstract class VisiBaseClient
	extends CORBABaseClient
{
	public void _RemoteObject_setupClient(Connection ctxt)
		throws IOException
	{
	  String methodName = "_RemoteObject_setupClient";
	  _p(methodName);
	
	  Object orb = _RemoteObject_initORB();
	  String host = ctxt.getHost();
	  	// the default host is bound as no host
	  	if ((host != null) && host.equalsIgnoreCase(Connection.HOST_DEFAULT)) {
			host = null;
		}
		// mCORBAObject stays null unless _RemoteObject_bind is overridden.
		mCORBAObject = _RemoteObject_bind(orb, host);
	}

	public void _RemoteObject_getInstance() throws Exception
    {
    }

    public void _RemoteObject_newInstance() throws Exception
    {
    }
    
	/**
	 * Always reports true; the remote object is not contacted.
	 */
	public boolean _RemoteObject_ping()
	{
		boolean	isThere = true; //default: talking to the object
		_p("_RemoteObject_ping()::Checking remote object:: TODO THIS NEEDS TO BE IMPLEMENTED");
		return isThere;
	}
	
    /**
    	Returns the underlying CORBA object.

    	@return the object bound in _RemoteObject_setupClient
    */    	
    public Object _RemoteObject_getBaseCORBAObject() {
    	return mCORBAObject;
    }
	
    public Object _RemoteObject_initORB()
    {
        return null;
    }
	
	public Object _RemoteObject_bind(Object orb, String host){
		return null;
	}
    
    private Object mCORBAObject;
}
