/*
 * Manages one client node in a tree of remote objects, beneath a session parent whose enter/exit
 * locking, timer and single-threaded queue it borrows. setup must run first: it reads the session
 * descriptor and, depending on the connection type, starts either a J2Factory or a fresh IOM
 * workspace plus IOMFactory. After that, _RemoteObject_getChildImpl builds server proxy objects by
 * reflection and adds them as children. Removal runs teardown on the session timer, which logs the
 * factory off and, for auto-restart clients, schedules a Restart task that rebuilds a new client
 * 9000 ms later. The ping bookkeeping fields are updated around remote calls and read by
 * needsAPing.
 */
package com.ralnoro.rmi;

import com.ralnoro.iom.SAS.IWorkspace;

import java.util.TimerTask;

/*
RocfORBClient (i.e. "IOMFactory" or "J2Factory")
*/
public class RocfORBClient extends RocfORBTree implements RocfORBClientInterface
{
	/**
	 * Only used when the connection is J2; cleared by failed setup and by teardown.
	 */
	private transient J2Factory localObjectFactory;
	/**
	 * Workspace obtained from the session's global workspace; closed and unregistered during
	 * teardown.
	 */
	private transient IWorkspace localWorkspace;
	private transient IOMFactory iomFactory;

	/**
	 * Taken from the session descriptor in setup and passed to the reference-count check before
	 * any proxy is created.
	 */
	private transient Object callback;

	/**
	 * Also serves as an availability marker: isAvailable compares it with
	 * RocfORBPreloadThread.AVAIL, and setAvailable(false) replaces it.
	 */
	private transient String host = "NewClient";
	private transient boolean autoRestart;
	private transient boolean available;
	private transient boolean retain;
	private transient long pingDelay = 10*1000L; // Fudge value as communication delay between server and client and system.
	private transient long remoteMethodStartTime = 0L;  // start time of the current remote method call
	private transient long lastServerAccessTime = 0L;   // last time the server was accessed through any call
	private transient long lastPingTime = 0L;  // last time a "ping" was issued
	private transient String lastRemoteMethodName = null;

	private transient long  id;
	/**
	 * Stays false until setup finishes, so a client whose setup threw skips both logoff and
	 * restart in x_RemoteObject_removeImpl.
	 */
	private transient boolean setupComplete;

	private transient Connection m_ctxt;
	private transient RocfORBSession session;

	/**
	 * Set on the first call to x_RemoteObject_removeImpl so that later calls return at once.
	 */
	private transient boolean removed;

	public RocfORBClient() throws java.rmi.RemoteException
	{
		super();
	}

	RocfORBSession getSession()
	{
		return (RocfORBSession)_Rocf_getParent();
	}
	RMIBaseServer getObject(int i)
	{
		return (RMIBaseServer)_Rocf_getKid(i);
	}
	int getObjectCount()
	{
		return _Rocf_numKids();
	}

	/**
	<br>
	Starts the client side.
	<br>
	**/
	public Object _RemoteObject_getChild(Object desc) throws java.rmi.RemoteException, ServerBusyTimeoutException
	{
		// The parent returns the child, which must be an RMIBaseServer, and the descriptor must be
		// a RocfORBObjectDescriptor, or the casts throw ClassCastException.
		Object ret = super._RemoteObject_getChild(desc);

		RMIBaseServer bobj = (RMIBaseServer)ret;
		RocfORBObjectDescriptor odesc = (RocfORBObjectDescriptor)desc;

		Object _o = null;
		final String methodName = "StartClient";
		try
		{
			// The child's setup runs under the session lock named "Client#<index>.StartClient";
			// exit sits in finally so the lock is released even when setup throws.
			_o = _RemoteObject_enter(methodName);
			bobj.setup(odesc);
		}
		catch(java.rmi.RemoteException e)
		{
			System.out.println("Caught");
			e.printStackTrace();
			throw e;
		}
		finally
		{
			_RemoteObject_exit(methodName,_o);
		}

		return bobj;
	}
	/**
	<br>
	Creates the server proxy object and adds it as a child.
	<br>
	**/
	public Object _RemoteObject_getChildImpl(Object parms) throws java.rmi.RemoteException
	{
		RMIBaseServer bobj = null;
		// session is set in setup, so this method needs setup to have run; the reference count is
		// validated before any proxy is built.
		RocfORBRefCnt refcnt = session.getORB().getrefcnt();
		refcnt.validate(this,callback);
		try
		{
			// The proxy class name is built from the RMI access method and the descriptor's server
			// object name, then loaded and instantiated without arguments.
			ProxyName pn = new ProxyName();
			RocfORBObjectDescriptor odesc = (RocfORBObjectDescriptor)parms;
			pn.setAccessMethod(Connection.ACCESS_METHOD_RMI);
			pn.setClassName(odesc.serverObjectName);
			String fullName = pn.getFullServerProxyName();
			try
			{
				Class c = RocfClass.forName(fullName);
				Object o = c.newInstance();
				bobj = (RMIBaseServer)o;
			}
			catch(ClassNotFoundException cfne)
			{
				// Each reflection failure is turned into a RemoteException carrying the cause's
				// text.
				throw new java.rmi.RemoteException(cfne.toString());
			}
			catch(IllegalAccessException iae)
			{
				throw new java.rmi.RemoteException(iae.toString());
			}
			catch(InstantiationException ie)
			{
				throw new java.rmi.RemoteException(ie.toString());
			}

			// Adding the proxy as a child makes it visible through getObject and getObjectCount.
			_Rocf_addChild(bobj);
			return bobj;
		}
		catch (Throwable e) { throw e; }
	}

	void setHost(String s)
	{
		this.host = s;
	}

	void setup(RocfORBSessionDescriptor sdesc) throws java.rmi.RemoteException
	{
		// session comes from the tree parent, so this client must already be attached to a
		// session.
		this.session = getSession();
		RocfORBMachine machine = session.getMachine();
		RocfORB orb = machine.getORB();
		Rocf rocf = session.getRocf();

		host = sdesc.host;

        m_ctxt = sdesc.ctxt;
  
		// Cleared before any factory work so that a throw below leaves it false.
		setupComplete = false;

        callback = sdesc.callback;

		try
		{

			try
			{
				// Only one factory kind is started per client; an existing factory is kept and not
				// logged on again.
				if(m_ctxt.isJ2())
				{
					if(localObjectFactory==null)
					{
						try
						{
							// Start the J2Factory...
							localObjectFactory = new J2Factory(rocf,m_ctxt, true);
							// The factory is registered on the connection before logon is
							// attempted.
							m_ctxt.setJ2Factory(localObjectFactory);
							localObjectFactory.logon();
						}
						catch(Exception e1)
						{
							// On failure the field is reset to null and clientStartException
							// rethrows as RemoteException, so setupComplete is not reached.
							localObjectFactory = null;
							clientStartException(e1);
						}
					}
					else
					{
						String userName = m_ctxt.getApplicationUsername();
						String passWord = m_ctxt.getApplicationPassword();
					}
				}
				else if(m_ctxt.isIOM() || m_ctxt.isGMS() || m_ctxt.isOLAP())
				{
					if(iomFactory==null)
					{
						try
						{
							// Get the IOM workspace, we need it.
							String key = IOMBaseClient.WORKSPACEKEY;
							// A new workspace is taken from the session connection's global
							// workspace and stored under the same key in this client's own
							// connection before iominit runs.
							IWorkspace globalWorkspace = (IWorkspace)session.getConnection().getObject(key);
							localWorkspace = globalWorkspace.GetNewWorkspace();
							m_ctxt.setObject(key, localWorkspace);
							IOMBaseClient.iominit(m_ctxt);

							// Start the local IOMFactory...
							iomFactory = new IOMFactory(rocf, m_ctxt, true);

							// now we stick it in the record.
							m_ctxt.setObject("::iomfactory",iomFactory);
							// Logon happens only after the factory is stored in the connection
							// under "::iomfactory".
							iomFactory.logon();
						}
						catch(Exception e1)
						{
							iomFactory = null;
							clientStartException(e1);
						}
					}
					else
					{
						String userName = m_ctxt.getApplicationUsername();
						String passWord = m_ctxt.getApplicationPassword();
					}
				}

			}
			catch(java.rmi.RemoteException rex)
			{
				throw rex;
			}
		}
		catch (Throwable e) { throw e; }
		
		setupComplete = true;
	}

	/**
	 * Always throws: prints a banner and stack trace, then wraps the cause's text in a
	 * RemoteException.
	 */
	void clientStartException(Exception e1) throws java.rmi.RemoteException
	{
		final String CLIENTSTARTEXCEPTION = "Handling following CLIENT start exception:";
		System.out.println(CLIENTSTARTEXCEPTION);
		e1.printStackTrace();
		throw new java.rmi.RemoteException(e1.toString());
	}
	J2Factory getFactory()
	{
		return localObjectFactory;
	}


	/**
	<br>
	Nothing to do when the last child is removed.
	<br>
	**/
	public void _Rocf_lastChildRemoved() throws java.rmi.RemoteException
	{
	}

	/**
	<br>
	schedule internal remove
	<br>
	**/
	public void _RemoteObject_remove() throws java.rmi.RemoteException
	{
		// The teardown is queued on the session timer with zero delay, so it runs on the timer's
		// thread rather than inside this remote call.
		getSession().getTimer().schedule(new ClientKiller(), 0);
		super._RemoteObject_remove();
	}

	class ClientKiller extends TimerTask
	{
		public void run()
		{
			internalKill();
		}
	}

	/**
	 * Runs the same teardown as ClientKiller, but on a new thread.
	 */
	void spawnKill()
	{
		Thread t = new Thread(new Runnable()
		{
			public void run()
			{
				internalKill();
			}
		});
		t.start();
	}

	/**
	 * Teardown runs under the session lock named "Client#<index>.StopClient"; RemoteExceptions are
	 * printed and not passed on.
	 */
	void internalKill()
	{
		Object _o = null;
		final String methodName = "StopClient";
		try
		{
			_o = _RemoteObject_enter(methodName);
			x_RemoteObject_removeImpl();
		}
		catch(java.rmi.RemoteException e)
		{
			System.out.println("Caught");
			e.printStackTrace();
		}
		finally
		{
			_RemoteObject_exit(methodName,_o);
		}

	}

	/**
	<br>
	Shutdown the child, etc
	<br>
	**/
	public void x_RemoteObject_removeImpl() throws java.rmi.RemoteException
	{
		// Makes teardown run at most once per client, whichever path triggered it.
		if(removed)
		{
			return;
		}
		removed = true;

		RocfORBSessionDescriptor sdesc = new RocfORBSessionDescriptor();
		java.rmi.RemoteException rex = null;
		if(setupComplete)
		{
			Object _o = null;
			final String methodName = "Stop";
			try
			{
				try
				{
					// A dead session or a queue failing all work means no logoff is sent.
					if(session.qisdead() || session._r_getSTQ().isFailAll())
					{
						// Don't log off the session if the server is gone.
						// Dead or dying.
					}
					else if(m_ctxt.isJ2() && localObjectFactory!=null)
					{
						localObjectFactory.logoff();
					}
					else if((m_ctxt.isIOM() || m_ctxt.isGMS() || m_ctxt.isOLAP()) && iomFactory!=null)
					{
						iomFactory.logoff();
						// The per-client workspace is closed and its key cleared from the
						// connection, so the connection no longer points at a closed workspace.
						if (localWorkspace!=null)
						{
							localWorkspace.Close();
							m_ctxt.setObject(IOMBaseClient.WORKSPACEKEY, null);
						}
					}
				}
				catch(java.rmi.RemoteException e)
				{
					// Errors are printed and kept in rex; teardown then continues to the restart
					// step.
					System.out.println("Warning: problem taking down client:");
					rex = e; rex.printStackTrace();
				}
				catch(Exception e)
				{
					System.out.println("Warning: problem taking down client:");
					rex = new java.rmi.RemoteException(""+e); e.printStackTrace();
				}
			}
			catch (Throwable e) { throw e; }
		}

		if(setupComplete)
		{
			// Teardown clears the J2 factory reference.
			localObjectFactory = null;

			sdesc.ctxt = m_ctxt;
			sdesc.callback = new Object();
			sdesc.host = RocfORBPreloadThread.AVAIL;

			// An auto-restart client gets a fresh connection from the machine's resource pool, and
			// its host is marked AVAIL.
			if(autoRestart)
			{
				sdesc.ctxt = session.getMachine().getResPool().getConnection();
				sdesc.callback = new Object();
				sdesc.host = RocfORBPreloadThread.AVAIL;

				// Recreate the client later on a timer.
				Restart r = new Restart(session.getORB(), sdesc, retain);
				// The delay is 5000+4000 = 9000 ms on the ORB timer, not the session timer.
				session.getORB().getTimer().schedule(r, 5000+4000);
			}
		}
	}

	/**
	 * Timer task that rebuilds a replacement client by walking the tree from the ORB down.
	 */
	class Restart extends TimerTask
	{
		RocfORBSessionDescriptor sdesc;
		boolean retain;
		RocfORB orb;
		Restart(RocfORB orb, RocfORBSessionDescriptor sdesc, boolean retain)
		{
			this.orb = orb;
			this.sdesc = sdesc;
			this.retain = retain;
		}
		public void run()
		{
			RocfORBClient xclnt = null;

			int maxretries=3;

			// At most 3 attempts; each walks orb, resource pool, machine, session, client with the
			// same descriptor, and the first success ends the loop.
			for(int i=1; xclnt==null && i<=maxretries; i++)
			{
				try
				{
					RocfORBTreeInterface respool = (RocfORBTreeInterface)orb._RemoteObject_getChild(sdesc);
					RocfORBTreeInterface machine = (RocfORBTreeInterface)respool._RemoteObject_getChild(sdesc);
					RocfORBTreeInterface tsession = (RocfORBTreeInterface)machine._RemoteObject_getChild(sdesc);
					RocfORBTreeInterface tclient = (RocfORBTreeInterface)tsession._RemoteObject_getChild(sdesc);
					RocfORBClient clnt = (RocfORBClient)tclient;
					// The new client is always marked auto-restart, and it inherits this client's
					// retain flag.
					clnt.setAutoRestart(true);
					clnt.setRetain(retain);
					xclnt = clnt;
				}
				catch(java.rmi.RemoteException e)
				{
					System.out.println("ERROR recreating client workspace");
					e.printStackTrace();
					// The retry notice is printed after failures 1 and 2 only; after the third
					// failure the task ends without a client.
					if(i<maxretries)
					{
						System.out.println("Attempting again ("+i+"/"+maxretries+")");
					}
				}
			}

		}
	}

	public String getHost()
	{
		return host;
	}
	public Object getCallback()
	{
		return callback;
	}

	/**
	 * Yields "F=0" without a J2 factory, otherwise "F=" followed by its factory id.
	 */
	String fid()
	{
		String ret = "F=0";
		if(localObjectFactory!=null)
		{
			ret = "F="+localObjectFactory.factoryId();
		}
		return ret;
	}

	public Object _RemoteObject_enter(String methodName) throws ServerBusyTimeoutException
	{
		return getSession()._RemoteObject_enter(munge(methodName));
	}
	public Object _RemoteObject_enter(String methodName, long timeout) throws ServerBusyTimeoutException
	{
		return getSession()._RemoteObject_enter(munge(methodName), timeout);
	}
	public void _RemoteObject_exit(String methodName, Object o)
	{
		getSession()._RemoteObject_exit(munge(methodName),o);
	}
	/**
	 * Prefixes the name with this client's index, e.g. index 2 and "Stop" give "Client#2.Stop", so
	 * the session can tell its clients' calls apart.
	 */
	private String munge(String methodName)
	{
		String mName = "Client#"+_Rocf_childIndex()+"."+methodName;
		return mName;
	}

	public SingleThreadedQueue _r_getSTQ()
	{
		return getSession()._r_getSTQ();
	}

	/**
	 * A non-null method name is what inRemoteMethod reports as being inside a remote call.
	 */
	public void setRemoteMethodStartStats(String methodName, long methodStartTime)
	{
		lastRemoteMethodName = methodName;
		remoteMethodStartTime = methodStartTime;
		lastServerAccessTime = methodStartTime;
	}
	/**
	 * Leaves the in-call state and stamps the server access time with the end of the call.
	 */
	public void setRemoteMethodStopStats()
	{
		lastRemoteMethodName = null;
		remoteMethodStartTime = 0L;
		lastServerAccessTime = System.currentTimeMillis();
	}
	/**
	 * Example with pingInterval 30000 and pingDelay 10000: last ping 20 s ago gives false. Last
	 * ping 40 s ago while in a call started 35 s ago gives false (35000 <= 40000), but a call
	 * started 45 s ago gives true. Outside a call, a server access 25 s ago gives false. The loop
	 * returns on its first pass.
	 */
	public boolean needsAPing(long pingInterval)
	{
		long currentTime = System.currentTimeMillis();

		for(;;)
		{
			boolean firePing = true;
			if((currentTime-lastPingTime) <= pingInterval)
			{   // We have already pinged within the "ping interval".
				firePing = false;
			}
			// Ok, we haven't pinged. Now see if something has happened to the server in this time.
			else if(inRemoteMethod())
			{
				// We are in a remote method; only ping if we've been in there too long.
				if((currentTime-remoteMethodStartTime)<=(pingInterval+pingDelay))
				{
					// We haven't been in this method for more than "ping interval" plus a few seconds.
					firePing = false;
				}
			}
			else // we're not in a remote method.
			{
				if((currentTime-lastServerAccessTime)<=pingInterval)
				{
					// The server was accessed recently.
					firePing = false;
				}
			}
			return firePing;
		}
	}

	public void setLastPingTime()
	{
		lastPingTime = System.currentTimeMillis();
	}

	protected boolean inRemoteMethod()
	{
		if(lastRemoteMethodName!=null)
		{
			return true;
		}
		return false;
	}

	public String toString()
	{
		// Example result: "Client#0 Hash=123 <time> Host=<i>AVAIL-value</i> auto-restart retain";
		// only the AVAIL host is wrapped in <i> tags.
		String ar = (isAutoRestart()?"auto-restart":"single-use");
		String arr = (isRetain()? "retain":"release");
		String host = getHost();
		if(host.equals(RocfORBPreloadThread.AVAIL))
		{
			host = "<i>"+host+"</i>";
		}
		String s =  "Client#"+_Rocf_childIndex()+" Hash="+this.hashCode()+" "+_Rocf_getCreationTime()+" Host="+host+" "+ar+" "+arr;
		return s;
	}

	/**
	 * Passing true only prints "snh" with a stack dump and changes nothing; false sets a host
	 * value that makes isAvailable return false.
	 */
	void setAvailable(boolean b)
	{
		if(b)
		{ // should not happen
			System.out.println("snh");
			Thread.dumpStack();
		}
		else
		{
			host = "PendingRemoteConsumption";
		}
	}
	boolean isAvailable()
	{
		return host.equals(RocfORBPreloadThread.AVAIL);
	}

	/**
	 * Delegates to the session field, which is only set by setup.
	 */
	boolean _Rocf_isBusy()
	{
		return session._Rocf_isBusy();
	}
	void setAutoRestart(boolean b)
	{
		autoRestart = b;
	}
	boolean isAutoRestart()
	{
		return autoRestart;
	}
	void setRetain(boolean b)
	{
		retain = b;
	}
	boolean isRetain()
	{
		return retain;
	}

	public void setId(long orbId) throws java.rmi.RemoteException
	{
		this.id = orbId;
	}
	public long getId() throws java.rmi.RemoteException
	{
		return id;
	}

	Connection getConnection()
	{
		return m_ctxt;
	}

	void _r_waitUntilIdle()
	{
		session._r_waitUntilIdle();
	}
	/**
	 * Null names count as empty. An empty incoming name matches any current user; otherwise the
	 * names must be equal, e.g. "u1" against "u2" gives false.
	 */
	boolean sameUser(Connection c)
	{
		boolean isSameUser = false;
		String currentUser = getConnection().getApplicationUsername();
		if(currentUser==null)
		{
			currentUser = "";
		}
		String incomingUser = c.getApplicationUsername();
		if(incomingUser==null)
		{
			incomingUser ="";
		}
		if (incomingUser.length()==0)
		{
			isSameUser = true;
		}
		else
		{
			isSameUser = incomingUser.equals(currentUser);
		}

		return isSameUser;
	}
}
