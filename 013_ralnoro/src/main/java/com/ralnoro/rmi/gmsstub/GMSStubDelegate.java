package com.ralnoro.rmi.gmsstub;

/**
 * The GMSStubDelegate class is the default implementation for GMS stubs.
 * 
 */
public class GMSStubDelegate implements com.ralnoro.rmi.LocalModelInterface
{
	private transient Object m_remoteObject;

	/**
	 * Returns a internal reference to the remote object.
	 */
	public Object remoteObject()
	{
		return m_remoteObject;
	}

	public void _setRemoteHandle( Object o )
	{
		// The handle is kept but never used by this delegate; getGMS reads it as a
		// RemoteBaseClient, so that cast fails unless the handle set here is one.
		m_remoteObject = o;
	}

	/**
	 * Returns a GMS object.
	 */
	public Object getGMS()
	{
		// Get the model
		com.ralnoro.rmi.RemoteBaseClient model = (com.ralnoro.rmi.RemoteBaseClient) m_remoteObject;
		// The GMS object comes from the connection context under GMSKEY, not from the remote
		// object itself.
		com.ralnoro.rmi.Connection con = model._RemoteObject_getContext();
		// Get GMS from the connection
		com.ralnoro.iom.SASGMS.IGMSAppl gms = (com.ralnoro.iom.SASGMS.IGMSAppl) con
				.getObject( com.ralnoro.rmi.IOMBaseClient.GMSKEY );
		return gms;
	}
}
