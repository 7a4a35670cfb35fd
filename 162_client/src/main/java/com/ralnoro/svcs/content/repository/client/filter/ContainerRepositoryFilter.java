package com.ralnoro.svcs.content.repository.client.filter;

import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFilter;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;

/**
 * This is a filter that allows only folders/containers to be processed
 * 
 */
public class ContainerRepositoryFilter implements RepositoryFilter
{
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.content.repository.client.RepositoryFilter#accept(com.ralnoro.svcs.content.repository.client.RepositoryNode)
	 */
	@Override
	public boolean accept(RepositoryNode node)
	{
		// For a null node, instanceof yields false, so null is rejected rather than throwing.
		return node instanceof RepositoryContainer;
	}
}
