package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SASURI;

import java.io.Serializable;

/**
 * A <code>Cluster</code> represents a group of servers that can be treated
 * as a unit when a server is selected for a connection.
 * <p>
 * The servers in a <code>Cluster</code> cannot be heterogeneous. They must
 * all have the same value for the <code>classID</code> property, the same
 * value for the <code>domain</code> property, and the same value for the
 * <code>authService</code> property. In addition, if any of the servers
 * has not been authorized for use with <code>securityPackage</code>, then
 * the <code>Cluster</code> also as a whole is considered "not authorized" 
 * for use with <code>securityPackage</code>.
 * <p>
 * Note that a <code>Cluster</code> can be used as the value of the
 * <code>servers</code> property of a <code>ProtocolBridgeConnectionFactory</code>.
 * 
 * @see ProtocolBridgeConnectionFactory
 */
public abstract class Cluster implements Cloneable, Serializable {
	/**
	 * Specifies that a <code>Cluster</code> object should use a
	 * load-balancing strategy.
	 * <p>
	 * In load-balancing mode, servers are assumed to be interchangeable and
	 * are selected based on their current load. If a server that is used for
	 * a connection in load-balancing mode becomes unavailable, the connection
	 * may be redirected to a different server.
	 */
	public static final int TYPE_LOAD_BALANCING = 0;

	/**
	 * Specifies that a <code>Cluster</code> object should use a failover
	 * strategy.
	 * <p>
	 * In this mode, the servers are ordered, and the first server is the
	 * primary server to be used. If the primary server becomes unavailable,
	 * one of the other servers in the cluster is used. The order of the other
	 * servers is not specified.
	 */
	public static final int TYPE_FAILOVER = 1;
	
	/**
	 * Returns either a <code>FailoverCluster</code> object or a
	 * <code>LoadBalancingCluster</code> object, depending on the value 
	 * of the <code>clusterType</code> parameter.
	 * <p>
	 * This method is an alternative to calling the 
	 * <code>LoadBalancingCluster</code> and <code>FailoverCluster</code>
	 * constructors.
	 * 
	 * @param serverArray the servers in the cluster
	 * 
	 * @param clusterType either <code>TYPE_FAILOVER</code> or
	 *     <code>TYPE_LOAD_BALANCING</code>
	 *     
	 * @return a <code>Cluster</code> object
	 */
	public static Cluster getInstance(Server[] serverArray, int clusterType){
		// Any clusterType other than the two constants is rejected.
		Cluster result;
		
		if (clusterType == TYPE_FAILOVER) {
			result = new FailoverCluster(serverArray);
		} else if (clusterType == TYPE_LOAD_BALANCING){
			result = new LoadBalancingCluster(serverArray);
		} else {
			String msg = "\"clusterType\" must be either TYPE_FAILOVER"
				+ " or TYPE_LOAD_BALANCING.";
			throw new IllegalArgumentException(msg);		
		}
		
		return result;
	}

	private static final long serialVersionUID = -8799220558539020978L;

	/**
	 * Constructs a new cluster with the specified servers. The <code>serverArray</code>
	 * parameter cannot be <code>null</code> and cannot be empty.
	 * 
	 * @param serverArray the servers in the cluster
	 */
	protected Cluster(Server[] serverArray) {
		// Through setServerArray, init calls the abstract computeMaxClients while the subclass
		// constructor has not yet run, so subclass fields are still unset at that point.
		setServerArray(serverArray);
	}

	/**
	 * Sets this cluster's servers. The <code>serverArray</code> parameter can
	 * not be <code>null</code> or zero-length, and its contents must be
	 * homogeneous.
	 * 
	 * @param serverArray the servers in the cluster
	 */
	public void setServerArray(Server[] serverArray) {
		if(serverArray == null || serverArray.length == 0) {
			throw new IllegalArgumentException(
				"\"serverArray\" cannot be null or empty."
			);
		}
		
		for (int i = 0; i < serverArray.length; ++i) {
			if (serverArray[i] == null) {
				String msg = new StringBuffer()
						.append("Element ")
						.append(i)
						.append(" of \"serverArray\" cannot be null.")
						.toString();
				throw new IllegalArgumentException(msg);
			}
		}
		
		// The caller's array is kept by reference, not copied. The derived fields below are
		// computed once, here, and are not updated if elements change later.
		_serverArr = serverArray;
		
		// init runs after the assignment because it reads _serverArr. If init throws, _serverArr
		// already holds the new array while the derived fields keep their earlier values.
		init();
	}

	/**
	 * Returns the servers in this cluster.
	 * 
	 * @return the servers in this cluster
	 */
	public Server[] getServerArray() {
		// Returns the internal array itself, so changes made through it bypass setServerArray's
		// checks.
		return _serverArr;
	}

	/**
	 * Returns the type of this cluster. Valid values are <code>TYPE_LOAD_BALANCING</code>
	 * and <code>TYPE_FAILOVER</code>.
	 * 
	 * @return the type of this cluster
	 */
	public abstract int getClusterType();

    public String getClassID() {
        return _classID;
    }

	public String getDomain() {
		return _domain;
	}

	public int getMaxClients() {
		return _maxClients;
	}

	/**
	 * Indicates whether some other object is "equal to" this object. The 
	 * <code>equals</code> method is reflexive (<code>x.equals(x)</code> always 
	 * returns <code>true</code>), symmetric (<code>x.equals(y)))</code> 
	 * iff <code>y.equals(x)</code>), and transitive
	 * (if <code>x.equals(y)</code> and <code>y.equals(z)</code>, 
	 * then <code>x.equals(z)</code>). Also, if <code>x.equals(y)</code> 
	 * returns <code>true</code>, then <code>x.hashCode()</code> and
	 * <code>y.hashCode()</code> return the same integer value.
	 *
	 * @param that the object to compare this object with
	 * @return <code>true</code> if this object is equal to <code>that</code>
	 *     object; <code>false</code>, otherwise
	 */
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}

		// Only clusters of the same concrete class name can be equal. Servers are compared
		// position by position, so the same servers in a different order are not equal.
		if (that == null 
				|| !getClass().getName().equals(that.getClass().getName())) {
			return false;
		}

		Cluster thatCluster = (Cluster)that;
		
		Server[] thoseServers = thatCluster.getServerArray();
		if (_serverArr.length != thoseServers.length) {
			return false;
		}

		for (int i = 0; i < _serverArr.length; ++i) {
			if (!_serverArr[i].equals(thoseServers[i])) {
				return false;
			}
		}		

		return true;    
	}

	/**
	 * Returns the hash code value for this class. The general contract of
	 * <code>hashCode</code> is supported.
	 *
	 * @return a hash code value for this class
	 */
	public int hashCode() {
		// XOR makes the hash independent of server order. Equal clusters still hash alike, even
		// though equals is order-sensitive. Duplicates cancel in pairs: servers [a, a] hash to
		// just the class name's hash.
		int hc = getClass().getName().hashCode();

		for (int i = 0; i < _serverArr.length; ++i) {
			hc ^= _serverArr[i].hashCode();
		}
		return hc;
	}

	/**
	 * Creates a copy of this object.
	 * 
	 * @return a clone of this object
	 */
	public Object clone() {
		Cluster cluster = null;
		try {
			 // super.clone shares the array with this object. It is replaced with the
			 // copyServerArray result and passed through setServerArray, so init recomputes the
			 // derived fields for the clone.
			 cluster = (Cluster)super.clone();
		} catch (CloneNotSupportedException cnse) {
			// Cluster implements Cloneable, so this point is reached only if that guarantee is
			// broken.
			String msg = "A Cloneable object threw CloneNotSupportedException.";
			InternalError error = new InternalError(msg);
			throw error;
		}
		
		Server[] serverArray = cluster.getServerArray();
		serverArray = ConnectionFactoryUtil.copyServerArray(serverArray);
		cluster.setServerArray(serverArray);

		return cluster;
	}

	/**
	 * Returns a string representation of the object. For a cluster, the 
	 * string is a representation of this object's "servers" property. 
	 * The prefix of each element of "servers" is "s" and the suffix 
	 * is a unique integer.
	 * 
	 * @return a string representation of the object
	 */
	public String toString(){
		String[][] snvPairArr = new String[_serverArr.length][2];
		
		for (int i = 0; i < _serverArr.length; ++i) {
			Server server = _serverArr[i];

			// Element names are "s0", "s1", and so on, by array index.
			snvPairArr[i][0] = new StringBuffer().append("s").append(i).toString();
			snvPairArr[i][1] = server.toString();			
		}
		
		String[][] nvPairArr = new String[2][2];
		
		nvPairArr[0][0] = "servers";
		nvPairArr[0][1] = ConnectionFactoryUtil.nvPairsToString(snvPairArr);

		nvPairArr[1][0] = "type";
		// Any type other than TYPE_FAILOVER is shown as LOAD_BALANCING.
		nvPairArr[1][1] = ((getClusterType() == TYPE_FAILOVER) ? "FAILOVER" : "LOAD_BALANCING");
		
		String text = ConnectionFactoryUtil.nvPairsToString(nvPairArr);
		
		return text;
	}

	protected abstract int computeMaxClients();
	
	protected boolean isSecurityPackageAllowed(){
		return _securityPackageAllowed;
	}

	protected String getAuthService() {
		return _authService;
	}

	/**
	 * Produces "(e1,e2,...)" from each server's entry point, in array order. Each entry point must
	 * not be null.
	 */
	protected String getEntryPoint()
	{
		// The capacity is only a sizing hint; StringBuffer grows if it is too small.
		int bufL = SASURI.lParenL + SASURI.rParenL;
		for (int i = 0; i < _serverArr.length; ++i) {
			Server server = _serverArr[i];
			
			String serverEntryPoint = server.getEntryPoint();
			int serverEntryPointL = serverEntryPoint.length();
			bufL += serverEntryPointL;
			bufL += SASURI.commaL;		
		}
		StringBuffer buf = new StringBuffer(bufL);
		buf.append("(");
		for (int i = 0; i < _serverArr.length; ++i) {
			Server server = _serverArr[i];
			
			String serverEntryPoint = server.getEntryPoint();
			buf.append(serverEntryPoint);
			buf.append(",");
		}
		// chop trailing comma
		int curBufL = buf.length();
		int newBufL = curBufL - 1;
		buf.setLength(newBufL);
		buf.append(")");
		
		String clusterEntryPoint = buf.toString();
		
		return clusterEntryPoint;
	}

	private void init() {
		// This runs before the homogeneity checks, so it is also computed for an array that is
		// then rejected.
		_maxClients = computeMaxClients();
		
		// Server 0 is the reference, and every other server must match it. Server 0's domain must
		// not be null, or equals throws NullPointerException.
		_domain = _serverArr[0].getDomain();
		for (int i = 1; i < _serverArr.length; ++i) {
			if (!_domain.equals(_serverArr[i].getDomain())) {
				StringBuffer msgBuffer = new StringBuffer(
						"All servers in a cluster must have the same domain. ");
				msgBuffer.append("Server 0 has domain \"")
						.append(_domain)
						.append("\", but server ");
				msgBuffer.append(i)
						.append(" has domain \"")
						.append(_serverArr[i].getDomain())
						.append("\".");
				throw new IllegalArgumentException(msgBuffer.toString());
			}
		}

		// Class IDs are compared in normalized form, so different spellings of one ID are
		// accepted. The message shows server 0's normalized ID but server i's ID as given.
		_classID = _serverArr[0].getNormalizedClassID();
		for (int i = 1; i < _serverArr.length; ++i) {
		    if (!_classID.equals(_serverArr[i].getNormalizedClassID())) {
				StringBuffer msgBuffer = new StringBuffer(
					"All servers in a cluster must have the same class ID. ");
				msgBuffer.append("Server 0 has class ID \"")
					.append(_classID)
					.append("\", but server ");
				msgBuffer.append(i)
					.append(" has classID \"")
					.append(_serverArr[i].getClassID())
					.append("\".");
				throw new IllegalArgumentException(msgBuffer.toString());
			}
		}

		// The flags are ANDed, so a single server without permission makes the whole cluster
		// disallowed. Such a server causes no rejection.
		boolean securityPackageAllowed = _serverArr[0].isSecurityPackageAllowed();
		for (int i = 1; i < _serverArr.length; ++i) {
			securityPackageAllowed &= _serverArr[i].isSecurityPackageAllowed();
		}
		_securityPackageAllowed = securityPackageAllowed;
		
		_authService = _serverArr[0].getAuthService();
		for (int i = 1; i < _serverArr.length; ++i)
		{
			if (! _authService.equals(_serverArr[i].getAuthService()))
			{
				StringBuffer msgBuffer = new StringBuffer(
						"All servers in a cluster must have the same authentication service. ");
				msgBuffer.append("Server 0 has authentication service \"")
						.append(_authService)
						.append("\", but server ");

				msgBuffer.append(i)
						.append(" has authentication service \"")
						.append(_serverArr[i].getAuthService())
						.append("\".");
				throw new IllegalArgumentException(msgBuffer.toString());
			}
		}
	}	

	private Server[] _serverArr;

	private String _classID;

	private String _domain;

	private int _maxClients;

	private boolean _securityPackageAllowed;

	private String _authService;
}
