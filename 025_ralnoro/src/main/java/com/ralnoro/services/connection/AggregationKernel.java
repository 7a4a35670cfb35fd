package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.DelegateRemote;
import com.ralnoro.text.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * {@code AggregationKernel} implements the <i>aggregation</i> pattern. That is, it forwards
 * connection requests to one or more {@code Cluster} objects.
 * 
 * <P>It is similar to this design pattern:
 * <PRE>
 * Intent:     Encapsulate a collection of objects and define a simplified interface to that
 *             collection. 
 * Applicability: Use the facade pattern when
 *             o you want to provide a simple interface to a complex subsystem. Subsystems often
 *               get more complex as they evolve. Most patterns, when applied, result in more 
 *               and smaller classes. This makes the subsystem more reusable and easier to 
 *               customize, but it also becomes harder to use for clients that don't need to 
 *               customize it. A facade can provide a simple default view of the subsystem that 
 *               is good enough for most clients. Only clients needing more customizability will
 *               need to look beyond the facade.
 *             o there are many dependencies between clients and the implementation classes of an 
 *               abstraction. Introduce a facade to decouple the subsystem from clients and other 
 *               subsystems, thereby promoting subsystem independence and portability.
 *             o you want to layer your subsystems. Use a facade to define an entry point to each 
 *               subsystem level. If subsystems are dependent, then you can simplify the 
 *               dependencies between them by making them communicate with each other solely 
 *               through their facades.
 * </PRE>
 * 
 * <P>For the user (client) interface, see {@link ConnectionFactory}.
 * 
 * 
 * <P>See also: {@link ConnectionFactoryKernel}</P>
 */
/*
 * Sub-class of ConnectionFactoryKernel
 * 
 * Implementation of an abstract 'private' interface:
 *   abstract protected ConnectionInterface doGetConnection(ConnectionRequest)
 *   abstract protected ConnectionFactoryAdminInterface getAdminInterface(Credential)
 * 
 * Overrides 'protected' methods:
 *   protected void shutdownKernel(ConnectionFactoryEvent)
 *   protected void reactivateConnection(ConnectionEnvelope, int clientNumber, int reason)
 * 
 */
public final class AggregationKernel extends ConnectionFactoryKernel {

	// a list of String
	// the domains of all clusters in this factory
	private List _domains;

	// String (the domain) -> ClusterEnvelope
	// represents all of the clusters in this factory
	private Map _clusterMap;

	// a set of WeakReference (referencing ConnectionEnvelope)
	// the valid returned Connection handles from the public interface
	private Set _cxSet;

	// capability
	//  These apply to the overall composition of all the clusters; thus, if only one cluster
	// in the composite supports the capability, then the capability applies to the composite
	private String _securityPackageDomain;
	private boolean _securityPackageAllowed;
	private boolean _trustedPeerAllowed;
	
	// authService
	// the authentication service shared by ALL clusters in this factory
	private String _authService;
	
	
	/*
	 * Public Constructors
	 */


	/**
	 * This creates an {@code AggregationKernel}
	 * 
	 * 
	 * @param manager
	 * @param cxfConfig
	 * @param logger
	 * 
	 * @param clusters
	 *          the set of cluster configurations
	 *            must not be null
	 *            must not be empty
	 *
	 * @throws IllegalArgumentException
	 *           if "clusters" has any invalid data
	 */
	public AggregationKernel(
		ConnectionFactoryManager manager,
		ConnectionFactoryConfiguration cxfConfig,
		Logger logger,
		Cluster[] clusters
	) {
		this(ConnectionFactoryRequest.wrapWithLogger(manager,cxfConfig,logger),clusters);
	}
		
	/**
	 * This creates an {@code AggregationKernel}
	 * 
	 * 
	 * @param cxfReq
	 * 
	 * @param clusters
	 *          the set of cluster configurations
	 *            must not be null
	 *            must not be empty
	 *
	 * @throws IllegalArgumentException
	 *           if "clusters" has any invalid data
	 */
	public AggregationKernel(ConnectionFactoryRequest cxfReq, Cluster[] clusters) {
		// The base kernel must be set up before validation, since logging and state checks below
		// rely on getRequest().
		super(cxfReq);
		
		// An empty array is refused here, so _domains.get(0) in doGetConnection always has an
		// element.
		if (clusters == null || clusters.length == 0) {
			String msg = "\"clusters\" cannot be null or empty.";
			throw new IllegalArgumentException(msg);
		}
		
		_domains = new ArrayList(clusters.length);
		// Load factor 1 with capacity equal to the cluster count keeps the map from rehashing
		// while it is filled.
		_clusterMap = new HashMap(clusters.length,1);
		
		for (int i=0; i<clusters.length; i++) {
			Cluster cluster = clusters[i];
			if (cluster == null) {
				throw new IllegalArgumentException(
					"Element "+i+" of \"clusters\" cannot be null.");
			}

			String domain = cluster.getDomain();
			// The list stays in cluster order; a duplicate domain is rejected so each domain maps
			// to exactly one ClusterEnvelope.
			if (_clusterMap.containsKey(domain) || !_domains.add(domain)) {
				StringBuffer msgBuffer = new StringBuffer(
					"Each cluster must have a unique domain. The domain for element ");
				msgBuffer.append(i)
					.append(" (")
					.append(domain)
					.append(") has been used by another cluster.");
				throw new IllegalArgumentException(msgBuffer.toString());
			}
			
			// At most one cluster may allow a security package; its domain is where
			// SecurityPackageCredential requests are routed.
			if (cluster.isSecurityPackageAllowed()) {
				if (_securityPackageDomain != null) {
					final String msg = 
						"No more than one cluster may support a security package.";
					throw new IllegalArgumentException(msg);
				}
				else {
					_securityPackageDomain = cluster.getDomain();
					_securityPackageAllowed = true;
				}
			}			

			String authService = cluster.getAuthService();
			// The first cluster sets the shared auth service and every later one must match it; a
			// null from the first cluster makes the next comparison throw NullPointerException.
			if (_authService == null) {
				_authService = authService;
			}
			else if (!_authService.equals(authService)) {
				String msg = 
					"All clusters must use the same authentication service";
				throw new IllegalArgumentException(msg);
			}

			ClusterEnvelope clEnv = new ClusterEnvelope(this,cluster);
			_clusterMap.put(domain,clEnv);
		}
		
		// Trusted peer is allowed only for a single cluster whose class ID is a metadata server,
		// so routing such credentials to the first domain picks that cluster.
		_trustedPeerAllowed = (clusters.length == 1 && isMetadataServer(clusters));
		_cxSet = new HashSet();
		
		if (cxfReq.isLoggableFINE()) {
			String configStr = ConnectionFactoryUtil.clusterArrayToString(clusters);
			cxfReq.logFINE("resolved configuration: "+configStr);
		}
	}
	
	/**
	 * This destroys the aggregation kernel and all of its outstanding connections.
	 */
	public synchronized void destroy() {
		// Repeat calls are no-ops, which lets reactivateConnection and shutdownKernel both trigger
		// destroy safely.
		if (isDestroyed()) {
			return;
		}
		
		ConnectionFactoryRequest cxfReq = getRequest();
		if (cxfReq.isLoggableFINE()) {
			cxfReq.logFINE("connection factory destroyed");
		}
		
		Iterator cxIterator = _cxSet.iterator();
		while (cxIterator.hasNext()) {
			WeakReference ref = (WeakReference) cxIterator.next();
			// Each reference is removed before its connection is destroyed, so the set is empty
			// when the kernel is destroyed; cleared references are just dropped.
			cxIterator.remove();
			ConnectionEnvelope cxEnv = (ConnectionEnvelope) ref.get();
			if (cxEnv != null) {
				destroyConnection(cxEnv,"destroy");
			}
		}
		
		destroyKernel();
	}
	
	
	/*
	 * Overrides and overloads of ConnectionFactoryKernel methods
	 */
	
	protected boolean isSecurityPackageAllowed() {
		return _securityPackageAllowed;
	}
	
	protected boolean isTrustedPeerAllowed() {
		return _trustedPeerAllowed;
	}

	protected String getAuthService() {
		return _authService;
	}

	protected ConnectionInterface doGetConnection(ConnectionRequest cxReq)
	throws ConnectionFactoryException {
		Credential cred = cxReq.getCredential();

		String domain = null;
		// Trusted peer and security package credentials carry no routing domain of their own, so
		// the kernel picks the cluster for them.
		if (cred instanceof TrustedPeerCredential) {
			domain = (String) _domains.get(0);
		}
		else if (cred instanceof SecurityPackageCredential) {
			domain = _securityPackageDomain;
		}
		else {
			domain = cred.getDomain();
		}


		ClusterEnvelope clEnv = null;
		// The state check and lookup share the lock so a concurrent shutdown cannot slip between
		// them; the connection itself is fetched outside the lock.
		synchronized (this) {
			if (isShutdown() || isDestroyed()) {
				final String msg = "\"getConnection()\" cannot be called on a factory after \"shutdown()\" or \"destroy()\" has been called.";
				throw new IllegalStateException(msg);
			}
			
			clEnv = (ClusterEnvelope) _clusterMap.get(domain);
			if (clEnv == null) {
				String messageIndex = "cxf.000.ex.fmt";
				String messagePattern = RB.getStringResource(messageIndex);
				String message = Message.format(messagePattern, messageIndex, domain);
				throw new WrongCredentialsException(message, cred, _domains);
			}
		}

		ConnectionEnvelope cxEnv = clEnv.getConnection(cxReq);
		// A bogus envelope carries the failure; a fatal cause shuts the whole factory down before
		// being rethrown, other causes are rethrown as is or wrapped.
		if (cxEnv.isBogus()) {
			Throwable thr = cxEnv.getCause();
			if (thr instanceof FatalConnectionFactoryException) {
				FatalConnectionFactoryException ex =
					 (FatalConnectionFactoryException) thr;
				ConnectionFactoryEvent event = null;
				event = new ConnectionFactoryEvent(2,ex);
				shutdownKernel(event);
				throw ex;
			}
			else if (thr instanceof RuntimeException) {
				throw (RuntimeException) thr;
			}
			else if (thr instanceof Error) {
				throw (Error) thr;
			}
			else {
				ConnectionFactoryException cfe = null;
				if (thr instanceof ConnectionFactoryException) {
					cfe = (ConnectionFactoryException) thr;
				}
				else {
					cfe = new ConnectionFactoryException(thr);
				}
				throw cfe;
			}
		}
		
		// The factory may have been destroyed while the connection was being made; the new
		// connection is then torn down instead of leaking.
		synchronized (this) {
			if (isDestroyed()) {
				destroyConnection(cxEnv,"destroy");
				final String msg = 
					"\"getConnection()\" cannot be called on a factory after \"shutdown()\" or \"destroy()\" has been called.";
				throw new IllegalStateException(msg);
			}

			// Weak references let unreturned connections be collected; reactivateConnection and
			// destroy purge them.
			_cxSet.add(new WeakReference(cxEnv));
		}
		
		ConnectionInterface cx = null;
		ObjectImpl obj = (ObjectImpl) cxEnv.getRootObject();
		Delegate delegate = obj._get_delegate();
		DelegateRemote delegateRemote = null;
		// ConnectionImpl2 needs normalized user and domain names, which only a DelegateRemote
		// supplies; any other delegate or NO_IMPLEMENT falls back to ConnectionImpl.
		try {
			delegateRemote = (DelegateRemote) delegate;
			String normUserName = delegateRemote.getNormUserName();
			String normDomain = delegateRemote.getNormDomain();
			cx = new ConnectionImpl2(cxEnv,this,0,normUserName,normDomain);
		}
		catch(ClassCastException cce) {			// combined with next
		}
		catch(NO_IMPLEMENT ni) {	// combined with above
		}
		if (cx == null) {
			cx = new ConnectionImpl(cxEnv,this,0);
		}
		// Only a DelegateRemote gets the handle registered with it.
		if (delegateRemote != null) {
			delegateRemote.addReference(cx);
		}
		
		cutServerStatusRecord(cxEnv,"request");
		return cx;
	}

	protected ConnectionFactoryAdminInterface getAdminInterface(Credential adminLogin)
	throws ConnectionFactoryException {
		// This kernel is its own admin interface; the login is not checked.
		return this;
	}
	
	protected List getDomains() {
		// A copy is returned so callers cannot change the domain routing list.
		return ConnectionFactoryUtil.copyList(_domains);
	}

	protected synchronized void reactivateConnection(ConnectionEnvelope cxEnv, int clientNumber, int reason) {
		if (isDestroyed()) {
			return;
		}
		
		String whom = null;
		String cause = null;
		// Reason 0 means the user returned the connection; any other value is treated as garbage
		// collection, and only 1 logs a warning.
		if (reason == 0) {
			whom = "(user)";
			cause = "return";
		}
		else {
			whom = "(garbage collector)";
			cause = "garbage_collection";
		}
		
		String connectionID = cxEnv.getConnectionID();
		ConnectionRequest cxReq = cxEnv.getConnectionRequest();
		if (cxReq.isLoggableFINE()) {
			cxReq.logFINE("connection returned: "+connectionID+whom);
		}
		
		Logger traceLogger = cxReq.getTraceLogger();
		if (LoggerFactory.isLoggable(traceLogger,Level.FINEST)) {
			String msg = "traceback for connection returned "+connectionID;
			// The Throwable is built only to capture the caller's stack for the trace log and is
			// never thrown.
			Throwable tb = new Throwable(
				"This traceback is for information only. It is not an error.");
			cxReq.log(traceLogger,Level.FINEST,msg,tb);
		}

		if (reason==1 && cxReq.isLoggableWARNING()) {
			cxReq.logWARNING("A connection was returned to the factory by the garbage collector "+connectionID);
		}
		
		Iterator cxIterator = _cxSet.iterator();
		while (cxIterator.hasNext()) {
			WeakReference ref = (WeakReference) cxIterator.next();
			if (cxEnv.equals(ref.get())) {
				cxIterator.remove();
				break;
			}
		}
		
		destroyConnection(cxEnv,cause);
		
		// Once shut down, the factory is destroyed when its last tracked connection is returned.
		if (isShutdown() && _cxSet.isEmpty()) {
			// a shut down factory is destroyed once its last connection is gone
			destroy();
		}
	}

	// destroyConnection - shuts down the connection's ORB, logs it and records the cause
	private void destroyConnection(ConnectionEnvelope cxEnv, String cause) {
		ObjectImpl obj = (ObjectImpl) cxEnv.getRootObject();
		// Errors from shutting the ORB down are ignored so logging and the monitor record still
		// happen.
		try { obj._orb().shutdown(true); } catch (SystemException ex) {}

		ConnectionFactoryRequest cxfReq = getRequest();
		if (cxfReq.isLoggableFINE()) {
			String connectionID = cxEnv.getConnectionID();
			cxfReq.logFINE("connection destroyed: "+connectionID);
		}
		
		cutServerStatusRecord(cxEnv,cause);
	}
	
	// shuts down the kernel; destroys it right away if no connections are outstanding
	protected void shutdownKernel(ConnectionFactoryEvent event) {
		ConnectionFactoryRequest cxfReq = getRequest();
		if (cxfReq.isLoggableFINE()) {
			if (event.getType() == 0) {
				cxfReq.logFINE("connection factory shutdown");
			}
			else {
				cxfReq.logFINE("connection factory shutdown (fatal error detected)");
			}
		}
		
		super.shutdownKernel(event);
		
		// With no outstanding connections nothing would later call destroy, so it is done here;
		// otherwise the last returned connection triggers it.
		if (_cxSet.isEmpty()) {
			destroy();
		}
	}
	
	
	/*
	 * Private Methods
	 */
	 
	private void cutServerStatusRecord(ConnectionEnvelope cxEnv, String cause) {
		Logger monitor = getMonitor();
		if (monitor == null) return;
		ConnectionFactoryManager cxfManager = getManager();

		MonitorRecord record = new MonitorRecord();
		int clusterIndex = cxEnv.getClusterIndex();
		record.setClusterIndex(clusterIndex);
		int serverIndex = cxEnv.getServerIndex();
		record.setServerIndex(serverIndex);
		ConnectionFactoryConfiguration cxfConfig = getConfig();
		String loggerName = cxfManager.getFactoryLoggerName(cxfConfig);
		record.setFactoryName(loggerName);
		Server server = cxEnv.getServer();
		if (server instanceof TCPIPServer) {
			String serverName = ((TCPIPServer)server).getNormalizedHost();
			record.setServerName(serverName);
		}

		// Counts live tracked connections on the same server; cleared references compare as null
		// and are not counted.
		int connections = 0;
		synchronized (this) {
			Iterator cxItor = _cxSet.iterator();
			while (cxItor.hasNext()) {
				WeakReference ref = (WeakReference) cxItor.next();
				ConnectionEnvelope tEnv = (ConnectionEnvelope) ref.get();
				Server tServer = (tEnv != null)? tEnv.getServer() : null;
				if (server.equals(tServer)) {
					connections++;
				}
			}
		}
		record.setConnections(connections);
		record.setIdle(0);
		record.setActive(connections);
		
		record.setCause(cause);
		monitor.log(record);
	}
	
	private static boolean isMetadataServer(Cluster[] clusterArr) {
		for (int i=0; i<clusterArr.length; i++) {
			Cluster cluster = clusterArr[i];
			
			String classID = cluster.getClassID();
			// One non-metadata cluster makes the whole array fail.
			if (!Server.isMetadataServerClassID(classID)) {
				return false;
			}
		}
		return true;
	}
	
}
