package com.ralnoro.services.connection;

import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.orb.DelegateRemote;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 *	This class implements a pooling connection factory kernel.
 *
 *	<p>This class synchronizes on the "this" monitor when it accesses or sets 
 *	its internal state.
 *
 */
public final class PoolingKernel extends ConnectionFactoryKernel {


	/**
	 *
     *	Constructs a pooling kernel with the specified call-back manager,
	 *	configuration, a logger, and puddles.
	 *
     *	@param		manager
     *				The connection factory manager.
     *
     *	@param		cxfConfig
     *				A configuration that was used to build the kernel's puddles.
	 *
	 *	@param		puddleLogger
	 *				The logger to be used for puddle management.  If the caller
	 *				wants logging disabled, then this is the null reference. 
	 *
	 *	@param		envs
	 *				The puddle envelopes for this factory.  All elements of this
	 *				array must be non-null.  Each puddle must have a minimum size
	 *				that less than or equal to the sum of the clients over all
	 *				clusters in the puddle.  
	 *
	 *	@param		authServer
	 *				The authorization server for this factory.  This server maps 
	 *				from user names to arrays of puddle numbers.  
	 *
	 *	@exception	IllegalArgumentException
	 *				In at least one of the following error conditions.
     *				<ul>
	 *				<li>		The "envs" parameter is null or empty
	 *				<li>		One of the "envs" elements is null
	 *				<li>		One of the "envs" puddles has a "minSize" 
	 *							that is greater than the sum of "maxClients"
	 *							over all clusters in that puddle 
	 *				<li>		The "authServer" parameter is null
	 *				</ul>
     */
	public PoolingKernel(ConnectionFactoryManager manager, 
						 ConnectionFactoryConfiguration cxfConfig,
						 Logger puddleLogger, 
						 PuddleEnvelope[] envs, 
						 AuthServer authServer)
	{
		this(ConnectionFactoryRequest.wrapWithLogger(manager, 
													 cxfConfig, 
													 puddleLogger),
			 envs, authServer);
	}


	/**
	 *
     *	Constructs a pooling kernel with the specified request, puddles,
	 *	and authorization server.
	 *
     *	@param		cxfReq
     *				The connection factory kernel request.
	 *
	 *	@param		envs
	 *				The puddle envelopes for this factory.  All elements of this
	 *				array must be non-null.  Each puddle must have a minimum size
	 *				that less than or equal to the sum of the clients over all
	 *				clusters in the puddle.  
	 *
	 *	@param		authServer
	 *				The authorization server for this factory.  This server maps 
	 *				from user names to arrays of puddle numbers.  
	 *
	 *	@exception	IllegalArgumentException
	 *				In at least one of the following error conditions.
     *				<ul>
	 *				<li>		The "envs" parameter is null or empty
	 *				<li>		One of the "envs" elements is null
	 *				<li>		One of the "envs" puddles has a "minSize" 
	 *							that is greater than the sum of "maxClients"
	 *							over all clusters in that puddle 
	 *				<li>		The "authServer" parameter is null
	 *				</ul>
     */
	public PoolingKernel(ConnectionFactoryRequest cxfReq, 
						 PuddleEnvelope[] envs, 
						 AuthServer authServer)
	{
		super(cxfReq);

		if ((envs == null) || (envs.length == 0))  {
			String errMsg = "\"envs\" cannot be null or empty.";
			throw new IllegalArgumentException(errMsg);			
		}
		// Each envelope is validated, then bound to this kernel as its lock and given its array
		// index as puddle index.
		for (int j=0; j < envs.length; ++j) {
	    	PuddleEnvelope env = envs[j];
	    	if (env == null) {
				String errMsg = "Element " + j + " of \"envs\" cannot be null.";
				throw new IllegalArgumentException(errMsg);			
	    	}
	    	Puddle puddle = env.getPuddle();
	    	int minSize = puddle.getMinSize();
	    	Cluster[] clusters = puddle.getClusterArray();
	    	int globalMaxClients = 0;
	    	for (int i=0; i < clusters.length; ++i) {
				Cluster cluster = clusters[i];
				int maxClients = cluster.getMaxClients();
				globalMaxClients += maxClients;
	    	}
	    	// For example, clusters with maxClients 2 and 3 allow a minSize of at most 5; 6 is
	    	// rejected.
	    	if (globalMaxClients < minSize) {
				String errMsg = "\"minSize\" of puddle "
		    		+ j 
		    		+ " must be less than the sum of \"maxClients\" over all "
		    		+ "clusters in the puddle.";
				throw new IllegalArgumentException(errMsg);			
	    	}
	    	// This puddle is OK - associate it with me.
	    	env.setLock(this);
	    	env.setPuddleIndex(j);
		}

		if (authServer == null) {
		    String errMsg = "\"authServer\" cannot be null.";
	    	throw new IllegalArgumentException(errMsg);			

		}
		// The domains are captured once at construction; later changes inside the auth server are
		// not seen.
		domains.addAll(authServer.getDomains());

		this.envs = envs;
		this.authServer = authServer;

		// Initialize the puddle envelopes.
		for (int j=0; j < envs.length; ++j) {
	    	envs[j].init();
		}

		// If debugging is on, log the resolved configuration.
		if (cxfReq.isLoggableFINE()) {
			Puddle[] puddleArr = new Puddle[envs.length];
	    	for (int j=0; j < envs.length; ++j) {
				PuddleEnvelope env = envs[j];
				puddleArr[j] = env.getPuddle();
	    	}
	    	String configStr = ConnectionFactoryUtil.puddleArrayToString(puddleArr);
	    	cxfReq.logFINE("resolved configuration: "  + configStr);
		}

		// Since everything worked, return
		return;
	}
	




	/**
	 *	Destroys the factory, preventing any further connections from being
	 *	made.
	 */
    public synchronized void destroy() {
		// Destroying twice is a no-op.
		if (isDestroyed()) {
			return;
    	}
		Logger logger = getKernelLogger();
		logger.fine("commencing factory destruction");

		for (int j=0; j < envs.length; ++j) {
	    	envs[j].destroy();
		}
		destroyKernel();
		return;
    }




	
//  ----------------------  OVERRIDDEN ABSTRACTION-INTERFACE METHODS  ----------------------


	// Option names set on a new workspace when the credential's locale
	// differs from the server's.
	private static final String[] _optionNameArr =
		{
	    	"LOCALE",
		};
	

	/**
	 *	The puddle envelopes for this factory.
	 */
	private PuddleEnvelope[] envs = null;

	
	/**
	 *	This object determines the puddles to which the user is allowed
	 *	to connect.
	 */
	private AuthServer authServer = null;

	
	/**
	 *	The domains to which this factory will allow access.
	 */
	private List domains = new ArrayList();

	

    /**
     *	Creates a new connection based on the specified request.  
	 *
	 *	<p>The algorithm is implemented as follows.
     *	<ul>
	 *	<li>		Authorize the user and look up the puddles available to
	 *				that user.
	 *	<li>		Pick one of these puddles, obtain a connection from it and
	 *				reserve a client number on that connection.
	 *	<li>		If the connection has no user object yet, create a new
	 *				workspace from the root workspace and, if the credential's
	 *				locale differs from the server's, set the locale on it.
	 *	<li>		If this fails, the connection is reactivated and the
	 *				request is retried, except for a locale that cannot be set,
	 *				which is reported to the caller.
	 *	<li>		Return a client connection for the connection.
	 *	</ul>
     *
     *	@param		cxReq
     *				The connection request.
     *
     *	@return		The connection.
     *
	 *	@exception	IllegalStateException
	 *				If the factory has been shut down or destroyed, then this 
	 *				exception is thrown.
	 *
     *	@exception	ConnectionFactoryException
     *				No connection could be established.
     */
	protected ConnectionInterface doGetConnection(ConnectionRequest cxReq)
		throws ConnectionFactoryException 
	{
		// If the user is not authorized, then this call throws an exception.
		Credential userCred = cxReq.getCredential();
		// Authorization happens outside the lock, so a slow check does not block other requests.
		int[] authPuddles = authServer.authorizeUser(userCred);

		int clientNumber = 0;
		ConnectionEnvelope cxEnv = null;

		// Pick a puddle and get a connection from it while holding the lock.
		synchronized(this) {

	    	// If "shutdown()" or "destroy()" has already been called, do
	    	// not advance to create new connections.  
            if (isShutdown() || isDestroyed()) {
	    		// Checked under the same lock that shutdown and destroy hold, so no connection
	    		// starts after either has begun.
	    		String errMsg = 
		    		"\"getConnection()\" cannot be called on a factory "
		    		+ "after \"shutdown()\" or \"destroy()\" has been called.";
				throw new IllegalStateException(errMsg);	    		
	    	}

	    	// Pick the best of the authorized puddles.
	    	int puddleIndex = authServer.findBestPuddle(authPuddles);
			if (cxReq.isLoggableFINE()) {
		    	String msg = "connection request routed to puddle " + puddleIndex;
		    	cxReq.logFINE(msg);
			}
	    	PuddleEnvelope pdEnv = envs[puddleIndex];
	    	try {
				cxEnv = pdEnv.getConnection(cxReq);
				cxEnv.setPuddleIndex(puddleIndex);
	    	} catch (FatalConnectionFactoryException e) {
				ConnectionFactoryEvent event = null;
				// A fatal error from a puddle shuts the whole factory down before being rethrown.
				event = new ConnectionFactoryEvent(2, e);
				shutdownKernel(event);
				throw e;
	    	}
	    	// The client number is reserved under the lock so concurrent requests get distinct
	    	// numbers.
	    	clientNumber = cxEnv.getNextClientNumber();
		}

		ObjectImpl obj = (ObjectImpl)cxEnv.getUserObject();
		org.omg.CORBA.Object rootObject = cxEnv.getRootObject();
		// A new workspace is made when none exists or the user object is still the root itself.
		if ((obj == null) || (obj == rootObject)) {		
	    	try {
				IWorkspace rootWorkspace = IWorkspaceHelper.narrow(rootObject);
				if (rootWorkspace != rootObject) {
		    		cxEnv.setRootObject(rootWorkspace);
				}
				IWorkspace userWorkspace = rootWorkspace.GetNewWorkspace();
				cxEnv.setUserObject(userWorkspace);
				obj = (ObjectImpl)userWorkspace;

				// Check for an on-the-fly locale change request.
				Locale rootLocale = getRootLocale(cxEnv);
				
				Locale credLocale = userCred.getLocale();
				if ((credLocale != null) && !credLocale.equals(rootLocale)) {
		    		String credLocaleS = credLocale.toString();
					if (cxReq.isLoggableFINE()) {
			    		cxReq.logFINE("setting locale for workspace to " 
								  + credLocaleS);
					}

		    		// Get some worker variables for this request.
		    		LongSeqHolder errIndexArrHolder = new LongSeqHolder();
		    		SetErrorSeqHolder setErrArrHolder = new SetErrorSeqHolder();
		    		StringSeqHolder errMsgArrHolder = new StringSeqHolder();
	
		    		IUtilities iUtil = userWorkspace.Utilities();
		    		IOptionService iOpts = iUtil.OptionService();
		    		String[] optionValArr = { credLocaleS };
		    		iOpts.SetOptions(_optionNameArr, 
						     		 optionValArr, 
						     		 errIndexArrHolder,
						     		 setErrArrHolder, 
						     		 errMsgArrHolder);
		    		// Only the first reported error is used; its value indexes the message array.
		    		if ((errIndexArrHolder.value != null) 
				    	&& (errIndexArrHolder.value.length > 0))
		    		{
						int errIndex = errIndexArrHolder.value[0];
						String msg = errMsgArrHolder.value[errIndex];
						if (cxReq.isLoggableFINE()) {
							cxReq.logFINE("unable to set locale: " + msg);
						}
						// Retry with the display language of the locale.
						String lang = credLocale.getDisplayLanguage();
						if (lang != null) {
			    			if (cxReq.isLoggableFINE()) {
								cxReq.logFINE("setting locale for workspace to: "
												+ lang);
			    			}
			    			LongSeqHolder errIndexArrHolder2 = new LongSeqHolder();
			    			SetErrorSeqHolder setErrArrHolder2 = new SetErrorSeqHolder();
			    			StringSeqHolder errMsgArrHolder2 = new StringSeqHolder();
			    			String[] optionValArr2 = { lang };
			    			iOpts.SetOptions(_optionNameArr, 
									     	 optionValArr2, 
									     	 errIndexArrHolder2,
									     	 setErrArrHolder2,
									     	 errMsgArrHolder2);
			    			if ((errIndexArrHolder2.value != null) 
							    && (errIndexArrHolder2.value.length > 0))
			    			{							
								if (cxReq.isLoggableFINE()) {
									int errIndex2 = errIndexArrHolder2.value[0];
									String msg2 = 
							    		errMsgArrHolder2.value[errIndex2];
									cxReq.logFINE("unable to set locale: " + msg2);
								}
								throw new BadLocaleException(msg);
			    			}
						}
		    		}
				}
	    	} catch (NO_PERMISSION np) {
				// A permission failure marks the connection and retries; each retry recurses, with
				// no limit on depth.
				cxEnv.setBogus(false, np);
				reactivateConnection(cxEnv, clientNumber, 3);
				ConnectionInterface cx = doGetConnection(cxReq);
				return cx;
	    	} catch (BadLocaleException le) {
				// A locale that cannot be set is not retried; the connection is returned and the
				// error goes to the caller.
				reactivateConnection(cxEnv, clientNumber, 4);
				throw le;
	    	} catch (Exception e) {
				// Any other failure returns the connection and retries with a fresh one.
				reactivateConnection(cxEnv, clientNumber, 2);
				ConnectionInterface cx = doGetConnection(cxReq);
				return cx;
	    	}
		}

		// Make sure each reference to this connection is traced
		// by the delegate if the object is an RMI object.
		ConnectionInterface cx = null;
		Delegate delegate = obj._get_delegate();
		DelegateRemote delegateRemote = null;
		try {
			// Only RMI delegates supply normalized user and domain; otherwise the plain connection
			// type is used.
			delegateRemote = (DelegateRemote)delegate;
			String normUserName = delegateRemote.getNormUserName();
			String normDomain = delegateRemote.getNormDomain();
	    	cx = new ConnectionImpl2(cxEnv, this, clientNumber,
									 normUserName, normDomain);
		} catch (ClassCastException cce)  {
		} catch (NO_IMPLEMENT ni) {
		}
		if (cx == null) {
			cx = new ConnectionImpl(cxEnv, this, clientNumber);
		}
		if (delegateRemote != null) {
			delegateRemote.addReference(cx);
			LoggerFactory loggerFactory = cxReq.getLoggerFactory();
			delegateRemote.setLoggerFactory(loggerFactory);
		}
		return cx;
	}



	
	/**
	 *	Returns the admin interface for this factory.  This method performs
	 *	an authorization check on the caller.
	 *
	 *	@param		adminLogin
	 *				The login to be verified.  If this login is authorized,
	 *				then this connection factory is returned.  Otherwise, an
	 *				exception is thrown.
	 */
    protected ConnectionFactoryAdminInterface getAdminInterface(Credential adminLogin) 
		throws ConnectionFactoryException
	{
		authServer.authorizeAdmin(adminLogin);
		return this;
	}

	

	/**
	 *	Returns the domains allowed by this factory.
	 *
	 */
    protected List getDomains() {
		// A copy is returned so callers cannot change the allowed domains.
		return ConnectionFactoryUtil.copyList(domains);
	}
	



//  ----------------------  ABSTRACTION IMPLEMENTATION METHODS  ----------------------


    /**
     *	This method closes the user object (logical connection) on the
	 *	connection envelope if one exists and differs from the root object.
	 *	The envelope is then reactivated in its puddle.  If the factory has
	 *	been shut down and no clients remain, the factory is destroyed.
     *
     *	@param		cxEnv
     *				The connection envelope to be reactivated.
     *
     *	@param		clientNumber
     *				The client number for the connection.
     *
     *	@param		cause
     *				The disconnect cause.
     */
    protected void reactivateConnection(ConnectionEnvelope cxEnv, 
										int clientNumber,
										int cause) 
	{
		org.omg.CORBA.Object userObject = cxEnv.getUserObject();
		if ((userObject != null) 
	    	&& (userObject != cxEnv.getRootObject())) 
		{
	    	// The user object is cleared before closing so the envelope never keeps a closed
	    	// workspace.
	    	cxEnv.setUserObject(null);
	    	IWorkspace userWorkspace 
				= IWorkspaceHelper.narrow(userObject);
	    	try {
				// Close failures are ignored; the connection is still reactivated.
				userWorkspace.Close();
	    	} catch (Exception e) {
	    	}
		}
		synchronized(this) {
			// Once destroyed, the puddles are gone and there is nothing to return to.
			if (isDestroyed()) {
				return;
	    	}
		    // What puddle did this envelope belong to?
		    PuddleEnvelope env = cxEnv.getPuddleEnvelope();
		    env.reactivateConnection(cxEnv, cause);

	    	// Clear the traced references of an RMI connection.
	    	ObjectImpl root = (ObjectImpl)cxEnv.getRootObject();
	    	Delegate del = root._get_delegate();
	    	if (del instanceof DelegateRemote) {
				DelegateRemote delegate = (DelegateRemote)del;
				delegate.removeAllReferences();
				LoggerFactory loggerFactory = getLoggerFactory();
				delegate.setLoggerFactory(loggerFactory);
	    	}

			// This could have been the last client.  If this factory has
			// been shutdown, then destroy it now.
	    	if (isShutdown() && !isDestroyed()) {
				int totalClients = 0;
				for (int j=0; j < envs.length; ++j) {
		    		totalClients += envs[j].getClients();
				}
				if (totalClients == 0) {
		    		// The last client returning after shutdown triggers destruction; destroy
		    		// reuses this lock.
		    		destroy();
				}
	    	}
		}
		return;
    }
 

    /**
     *	This method implements the shutdown tasks for this object.
     *
     *	@param		event
     *				Information about why this shutdown request was made.
     */
    protected synchronized void shutdownKernel(ConnectionFactoryEvent event) {
		Logger logger = getKernelLogger();
		// Type 0 is an ordinary shutdown; any other type, such as 2 from doGetConnection, is
		// logged as fatal.
		if (event.getType() == 0) {
		    logger.fine("factory shutdown commencing");
		} else {
	    	logger.fine("fatal error detected; factory shutting down");
		}
		for (int j=0; j < envs.length; ++j) {
	    	envs[j].shutdown();
		}
		super.shutdownKernel(event);
		if (!isDestroyed()) {
			int totalClients = 0;
	    	for (int j=0; j < envs.length; ++j) {
				totalClients += envs[j].getClients();
	    	}
	    	// With no clients out, the factory is destroyed at once rather than waiting for a
	    	// return.
	    	if (totalClients == 0) {
				destroy();
	    	}
		}
		return;
    }

	
	/**
	 *	This method deletes the puddle entries belonging to the
	 *	specified user from the user cache of the authorization server.
	 *
	 *	@param		user
	 *				The user to be removed.
	 *
	 */
    protected void removeUserFromCache(Credential user) {
		authServer.removeUserFromCache(user);
		return;
	}



	/**
	 *	Returns the locale expected on the root workspace of the given
	 *	connection.
	 */
	private Locale getRootLocale(ConnectionEnvelope cxEnv) {

		// Use the locale of the puddle's server credential, if any.
		PuddleEnvelope pdEnv = cxEnv.getPuddleEnvelope();
		Puddle pd = pdEnv.getPuddle();
		Credential pdCred = pd.getServerCredential();
		// Assumes every puddle has a server credential; falls back to the VM default when it has
		// no locale.
		Locale pdLocale = pdCred.getLocale();
		if (pdLocale != null) {
			return pdLocale;
		}

		// Get the locale that is the default for this VM
		Locale loc = Locale.getDefault();
		return loc;
	}

	
}   // End class PoolingKernel
