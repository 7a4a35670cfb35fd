package com.ralnoro.services.connection;

/**
 * FailoverCluster provides a convenient way of specifying an
 * arbitrary number of IOM servers that collectively provide
 * a common and consistent service in such a way that an IOM server is
 * failed over to the first available IOM server in the list.
 *
 * 
 */

public final class FailoverCluster extends Cluster {
	private static final long serialVersionUID = 1010344660318392014L;
	/**
	 * Creates a new failover cluster that identified one IOM server.
	 *
	 * @param server the edge to be managed by this failover cluster.
	 */
	public FailoverCluster(Server server) {
		this(new Server[] {server});
	}

	/**
	 * Creates a new failover cluster that identifies one or more IOM servers.
	 *
	 * @param servers the IOM servers of this cluster.
	 */
	public FailoverCluster(Server[] servers) {
		super(servers);
	}

	/**
	 * Returns the type of this cluster.
	 */
	public int getClusterType() {
		// Type 1 marks failover; LoadBalancingCluster uses 0.
		return 1;
	}

	/**
	 * Allows the {@link Cluster} class to compute the maxClients
	 * of this cluster, by asking each contained IOM server
	 * for its maxClients and returning the smallest value.
	 */
	protected int computeMaxClients() {
		Server[] servers = getServerArray();
		// Falls back to Integer.MAX_VALUE when the cluster holds no servers.
		int min = Integer.MAX_VALUE;
		
		for (int i = 0;  i < servers.length;  i++) {
			// A failover cluster takes the smallest server limit, since any single server may end
			// up carrying all the clients.
			min = Math.min(min, servers[i].getMaxClients());
		}
		
		return (min);
	}

}
