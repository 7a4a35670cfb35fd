package com.ralnoro.svcs.content.repository.client.filter;

import com.ralnoro.svcs.content.repository.client.RepositoryFilter;

/**
 * A collection of default filter instances
 * 
 */
public abstract class Filters
{
	/**
	 * A filter to use to return all nodes in result sets or hierarchies
	 */
	public static final RepositoryFilter ALL = new AllRepositoryFilter();
	
	/**
	 * A filter to use return only files in result sets or hierarchies
	 */
	public static final RepositoryFilter FILES_ONLY = new FileRepositoryFilter();
	
	/**
	 * A filter to use return only folders/containers
	 */
	public static final RepositoryFilter CONTAINER_ONLY = new ContainerRepositoryFilter();
}
