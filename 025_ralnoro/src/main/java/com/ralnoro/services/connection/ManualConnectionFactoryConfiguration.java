package com.ralnoro.services.connection;

import java.util.HashSet;
import java.util.Set;

/**
 *	This class extends {@link ConnectionFactoryConfiguration} to support
 *	configurations where the grouping of servers into clusters and puddles
 *	is performed manually by creating {@link Cluster} and {@link Puddle}
 * 	objects.
 */
public final class ManualConnectionFactoryConfiguration 
    extends ConnectionFactoryConfiguration
{

    /**
     *	Constructs a manual connection factory configuration that will
     *	perform connection redirection.
     *
     *	@param		server
     *				The server that will be accessed.  A failover cluster
     *				containing only this server will be created.  
     *
     *	@exception	IllegalArgumentException
     *				If the "server" parameter is null.
     *
     */
    public ManualConnectionFactoryConfiguration(Server server) {
		this(server, false);
	}


    /**
     *	Constructs a manual connection factory configuration that optionally
     *	will not perform connection redirection.
     *
     *	@param		server
     *				The server that will be accessed.  A failover cluster
     *				containing only this server will be created.  
     *
     *	@param		noRedirect
     *				If true, the factory does not perform connection 
     *				redirection and this server is the only one that will 
     *				be accessed.  If false, the factory performs connection 
     *				failover and this server will be tried first.  
     *
     *	@exception	IllegalArgumentException
     *				If the "server" parameter is null.
     *
     */
    public ManualConnectionFactoryConfiguration(Server server, 
												boolean noRedirect) 
	{
		// The single server is wrapped in a one-element failover cluster array, so a null server
		// reaches the cluster constructor rather than the null-element check below.
		this(new Cluster[]{new FailoverCluster(server)}, noRedirect);
	}
	


    /**
     *	Constructs a manual connection factory configuration that 
	 *	will perform redirection over the cluster's servers in a unique 
 	 *	puddle.
     *
     *	@param		cluster
     *				The cluster of servers to access.  
     *
     *	@exception	IllegalArgumentException
     *				If the "cluster" parameter is null.
     *
     */
    public ManualConnectionFactoryConfiguration(Cluster cluster) {
		this(new Cluster[]{cluster});
	}

	
		
    /**
     *	Constructs a manual cluster-based connection factory configuration that 
	 *	will perform redirection over the clusters in a unique puddle.
     *
     *	@param		clusters
     *				The clusters of servers to access.  
     *
     *	@exception	IllegalArgumentException
     *				If the "clusters" parameter is null or empty.
     *
     */
    public ManualConnectionFactoryConfiguration(Cluster[] clusters) {
		this(clusters, false);
	}


    /**
     *	Constructs a manual cluster-based connection factory configuration.  
     *
     *	@param		clusters
     *				The clusters of servers to access.
	 *
	 *	@param		noRedirect
	 *				If true, the factory does not perform connection
	 *				redirection.  If false, the factory performs redirection
	 *				over the clusters in a unique puddle.  
     *
     *	@exception	IllegalArgumentException
     *				If the "clusters" parameter is null or empty.
     *
     */
    private ManualConnectionFactoryConfiguration(Cluster[] clusters, 
												 boolean noRedirect)
	{
		// The superclass is initialised with the redirect flag before validation, so a bad array
		// still throws only after super has run.
		super(noRedirect);
		if ((clusters == null) || (clusters.length == 0))
		{
			String errMsg = "\"clusters\" cannot be null or empty.";
			throw new IllegalArgumentException(errMsg);			
		}
		// Each element is checked so that equals, hashCode and doGetKernel can dereference array
		// entries without null tests.
		for (int arraySiz = clusters.length, j=0; j < arraySiz; ++j)
		{
			if (clusters[j] == null)
			{
				String errMsg = "Element "
					+ j 
					+ " of \"clusters\" cannot be null.";
				throw new IllegalArgumentException(errMsg);	
			}
		}
		// The caller's array is copied so later changes to it cannot alter this configuration; the
		// puddle array stays null in this mode.
		_clusterArr = ConnectionFactoryUtil.copyClusterArray(clusters);		
	}


	
    /**
     *	Constructs a manual pooling connection factory configuration with a 
	 *	single puddle.
     *
     *	@param		puddle
     *				The puddle of servers from which connections will be
     *				obtained.  
     *
     *	@exception	IllegalArgumentException
     *				If the "puddle" parameter is null.
     *
     */
    public ManualConnectionFactoryConfiguration(Puddle puddle) {
		this(new Puddle[]{puddle});
	}



    /**
     *	Constructs a manual pooling connection factory configuration.  
     *
     *	@param		puddles
     *				The puddles, one of which will be chosen for accessing 
	 *				a server.  
     *
     *	@exception	IllegalArgumentException
     *				If the "puddles" parameter is null or empty.
     *
     */
    public ManualConnectionFactoryConfiguration(Puddle[] puddles) {
		// The puddle form takes no redirect flag and always uses the superclass default.
		super();
		if ((puddles == null) || (puddles.length == 0))
		{
			String errMsg = "\"puddles\" cannot be null or empty.";
			throw new IllegalArgumentException(errMsg);			
		}
		for (int arraySiz = puddles.length, j=0; j < arraySiz; ++j)
		{
			if (puddles[j] == null)
			{
				String errMsg = "Element "
					+ j 
					+ " of \"puddles\" cannot be null.";
				throw new IllegalArgumentException(errMsg);	
			}
		}
		// Copied for the same reason as the cluster array; the cluster array stays null, so
		// exactly one of the two fields is set.
		_puddleArr = ConnectionFactoryUtil.copyPuddleArray(puddles);		
	}

	
	
	/**
	 *	Returns the cluster array for this configuration.
	 *
	 *	@return		The cluster array.  
	 *
	 */
    public Cluster[] getClusterArray() {
		// A copy is returned so callers cannot change the stored array; this returns null for a
		// puddle-based configuration.
		return ConnectionFactoryUtil.copyClusterArray(_clusterArr);
	}



	/**
	 *	Returns the puddle array for this configuration.
	 *
	 *	@return		The puddle array.  
	 *
	 */
    public Puddle[] getPuddleArray() {
		return ConnectionFactoryUtil.copyPuddleArray(_puddleArr);
	}

	

    /**
     *	Compares the specified object with this one for equality.  The "that"
     *	object is considered to be equal to this one if and only if all of 
	 *	the following statements are true.
     *	<ul>
     *	<li>		The "that" object is equal to this one according to
	 *				the superclass comparison.
     *	<li>		The "that" object has the same cluster and puddle arrays 
	 *				as this object.
     *	</ul>
     *	@param		that
     *				The object to be compared to this one.
     *
     *	@return		<tt>true</tt> if the "that" object represents the same 
     *				configuration as this one, otherwise <tt>false</tt>.
     *
     */
    public boolean equals(Object that) {

		// The cast below relies on the superclass equality rejecting null and objects of another
		// class.
		if (!super.equals(that)) {
		    return false;
		}

		ManualConnectionFactoryConfiguration thatConfig = 
			(ManualConnectionFactoryConfiguration)that;

		Cluster[] thoseClusters = thatConfig.getClustersNoCopy();
		// Identical references, including both null, count as equal; otherwise elements are
		// compared in order, so the same clusters in another order are unequal.
		if (_clusterArr != thoseClusters) {
			if ((_clusterArr == null) || (thoseClusters == null)
			    || (_clusterArr.length != thoseClusters.length))
			{
				return false;
			}
			for (int j=0; j < _clusterArr.length; ++j) {
				if (!_clusterArr[j].equals(thoseClusters[j])) {
				    return false;
				}
			}
		}

		Puddle[] thosePuddles = thatConfig.getPuddlesNoCopy();
		if (_puddleArr != thosePuddles) {
			if ((_puddleArr == null) || (thosePuddles == null)
			    || (_puddleArr.length != thosePuddles.length))
			{
				return false;
			}
			for (int j=0; j < _puddleArr.length; ++j) {
				if (!_puddleArr[j].equals(thosePuddles[j])) {
				    return false;
				}
			}
		}
		return true;
	}



	/**
	 *	Returns a hash code for this object.
	 *
	 *	@return		A hash code for this object.
	 *
	 */
    public int hashCode() {
		int hc = super.hashCode();
		// Exactly one array is non-null, so hashing the other when this one is null cannot meet a
		// null array. XOR is order-independent, so equal arrays give equal hashes, and a repeated
		// element cancels itself out.
		if (_clusterArr != null) {
		    for (int j=0; j < _clusterArr.length; ++j) {
				hc ^= _clusterArr[j].hashCode();
		    }
		} else {
		    for (int j=0; j < _puddleArr.length; ++j) {
				hc ^= _puddleArr[j].hashCode();
		    }
		}
		return hc;
	}

	
	/**
	 *	Returns a string representation of this configuration object.
	 *
	 *	@return		A string representation of this configuration
	 *				object.
	 *
	 */
    public String toString() {
		String str = null;
		// The final branch only guards against both arrays being null, which the constructors
		// prevent.
		if (_clusterArr != null) {
		    str = ConnectionFactoryUtil.clusterArrayToString(_clusterArr);
		} else if (_puddleArr != null) {
		    str = ConnectionFactoryUtil.puddleArrayToString(_puddleArr);		    
		} else {
		    // This will never happen in the current implementation.
		    String[][] nvPairArr = new String[1][2];
		    nvPairArr[0][0] = "clusters";
		    nvPairArr[0][1] = "undefined";
		    str = ConnectionFactoryUtil.nvPairsToString(nvPairArr);
		}
		return str;
	}


    /**
     *	Construct a connection factory kernel based on the configuration 
	 *	contained by this configuration object and return it.
     *
	 *	@param		cxfReq
	 *				The logical connection factory kernel request that wraps
	 *				this manual cluster configuration.
     *
     *	@return		A connection factory kernel.
     *
     *	@exception	ConnectionFactoryException
     *				A failure occurred during the construction of the 
     *				returned connection factory kernel.
     */
    protected ConnectionFactoryKernel 
    doGetKernel(ConnectionFactoryRequest cxfReq)
		throws ConnectionFactoryException
	{
		ConnectionFactoryKernel kernel = null;
		if (_clusterArr != null) {
			// Cluster configurations build an aggregation kernel that redirects over the clusters;
			// puddle configurations build a pooling kernel.
			kernel = new AggregationKernel(cxfReq, _clusterArr);
		} else {
			// Each puddle gets its own envelope; the array index later becomes the puddle index
			// used by the pooling kernel.
			PuddleEnvelope envs[] = new PuddleEnvelope[_puddleArr.length];
			for (int j=0; j < _puddleArr.length; ++j) {
				envs[j] = new PuddleEnvelope(_puddleArr[j]);
			}
			// The authorization server is built over the same envelopes the kernel uses.
			AuthServer authServer = new AuthServer(envs, true);
			kernel = new PoolingKernel(cxfReq, envs, authServer);
		}
		return kernel;
	}


	/**
	 *	Returns the entry point of the configured servers if there is only
	 *	one, otherwise a string listing all of the entry points.  This method
	 *	is an implementation detail and does not normally need to be called
	 *	by an application.
	 *
	 */
    protected String doGetLogicalServerName() {
		// A set collapses servers that appear in several clusters or puddles, so one shared entry
		// point yields just that name.
		Set entryPointSet = new HashSet(8);
		if (_clusterArr != null) {
	    	addEntryPointsToSet(entryPointSet, _clusterArr);
		} else {
			for (int j=0; j < _puddleArr.length; ++j) {
		    	Puddle puddle = _puddleArr[j];
		    	Cluster[] clusterArr = puddle.getClusterArray();
		    	addEntryPointsToSet(entryPointSet, clusterArr);
			}
		}
		String serverName = null;
		if (entryPointSet.size() == 1) {
	    	String entryPoint = (String)entryPointSet.iterator().next();
	    	serverName = entryPoint;
		} else {
	    	// Several entry points are reported in the set's own bracketed form, in no fixed
	    	// order; an empty set gives "[]".
	    	serverName = entryPointSet.toString();
		}
		return serverName;
	}
	

	/**
	 *	Returns the cluster array (instance field) without copying.
	 *	This method is provided for performance reasons for other classes
	 *	in this package when they need access to the cluster array.
	 *
	 */
	protected Cluster[] getClustersNoCopy() {
	    // The live array is returned; callers must not modify it.
	    return _clusterArr;
	}

	
	/**
	 *	Returns the puddle array (instance field) without copying.
	 *	This method is provided for performance reasons for other classes
	 *	in this package when they need access to the puddle array.
	 *
	 */
	protected Puddle[] getPuddlesNoCopy() {
	    return _puddleArr;
	}


	/****************************************************************************/
	/*                           PRIVATE METHODS                                */
	/****************************************************************************/


	/**
	 *	A private helper method that adds entry point strings from
	 *	the specified cluster array to the set.
	 */
	private static void addEntryPointsToSet(Set entryPointSet, 
											Cluster[] clusterArr)
	{
		for (int j=0; j < clusterArr.length; ++j) {
			Cluster cluster = clusterArr[j];
			Server[] serverArr = cluster.getServerArray();
			for (int k=0; k < serverArr.length; ++k) {
		    	Server server = serverArr[k];
		    	String serverName = server.getEntryPoint();
		    	entryPointSet.add(serverName);
			}
		}
	}


	/****************************************************************************/
	/*                             INSTANCE FIELDS                              */
	/****************************************************************************/



	/**
	 *	A copy of the cluster array provided by the user.  If this
	 *	configuration is constructed using a puddle array, this field is null.
	 */
	private Cluster[] _clusterArr;
	

	/**
	 *	A copy of the puddle array provided by the user.  If this
	 *	configuration is constructed using a cluster array, this field is null.
	 */
	private Puddle[] _puddleArr;

}	// End class ManualConnectionFactoryConfiguration
