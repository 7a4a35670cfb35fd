package com.ralnoro.svcs.content.repository.client.filter;

import com.ralnoro.svcs.content.repository.client.RepositoryFilter;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;

/**
 * This is a filter that always returns true, e.g., it accepts all nodes and does not
 * filter anything.  This filter is useful for API methods that require a filter instance
 * to be passed in, but the caller does not want to filter out any values in the collection
 * being worked on.  If you do not wish to restrict content that is processed, you are better
 * off using the {@code Filters} class to obtain the instance of {@code AllRepositoryFilter}
 * 
 */
public class AllRepositoryFilter implements RepositoryFilter
{
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.content.repository.client.RepositoryFilter#accept(com.ralnoro.svcs.content.repository.client.RepositoryNode)
	 */
	@Override
	public boolean accept(RepositoryNode node)
	{
		// This ignores the node entirely, so even a null node is accepted without being
		// dereferenced.
		return true;
	}
}
