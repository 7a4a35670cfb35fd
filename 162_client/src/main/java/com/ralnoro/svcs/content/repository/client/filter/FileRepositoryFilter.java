package com.ralnoro.svcs.content.repository.client.filter;

import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryFilter;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;

/**
 * This is a filter that allows only files to be processed.  This is useful to prevent
 * processing folders/containers and only allow actual file objects (RepositoryFile type).
 * 
 */
public class FileRepositoryFilter implements RepositoryFilter
{
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.content.repository.client.RepositoryFilter#accept(com.ralnoro.svcs.content.repository.client.RepositoryNode)
	 */
	@Override
	public boolean accept(RepositoryNode node)
	{
		// Containers and null are both rejected here, since only RepositoryFile instances pass the
		// instanceof test.
		return node instanceof RepositoryFile;
	}
}
