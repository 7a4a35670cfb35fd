package com.ralnoro.services.connection;

/**
 *
 * LoadBalancingCluster provides a convenience way of specifying an
 * arbitrary number of IOM servers that collectively provide
 * a common and consistent service in such a way that the load is
 * balanced across the IOM servers in the list.
 *
 * 
 */

public final class LoadBalancingCluster extends Cluster {
	private static final long serialVersionUID = -6540622077802844816L;
	/**
	 * Creates a new load-balancing cluster that identifies one IOM server.
	 *
	 * @param server the edge to be managed by this load-balancing cluster.
	 */
	public LoadBalancingCluster(Server server) {
		this(new Server[] {server});
	}

	/**
	 * Creates a new load-balancing cluster that identifies one or more IOM servers.
	 *
	 * @param servers the IOM servers of this cluster.
	 */
	public LoadBalancingCluster(Server[] servers) {
		super(servers);
	}

	/**
	 * Returns the type of this cluster.
	 */
	public int getClusterType() {
		return 0;
	}


	/**
	 * Allows the {@link Cluster} class to compute the maxClients
	 * of this cluster, by asking each contained IOM server
	 * for its maxClients and summing the values, capped at
	 * Integer.MAX_VALUE.
	 */
	protected int computeMaxClients() {
		Server[] servers = getServerArray();
		// The sum is kept in a long so that adding many int limits cannot overflow before the cap
		// is applied.
		long maxClients = 0;
		
		for (int i = 0;  i < servers.length;  i++) {
			maxClients += servers[i].getMaxClients();
		}
		
		// For example, two servers at Integer.MAX_VALUE sum past the int range and are capped at
		// Integer.MAX_VALUE.
		return ((maxClients <= Integer.MAX_VALUE) ? (int) maxClients : Integer.MAX_VALUE);
	}

}
