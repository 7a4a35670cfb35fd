package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Tree;

/**
 * An interface to provide the service domains, servers, and clusters
 * below a root Tree.
 *
 */
public interface AddTreeNodeInterface
{
	/**
	 * Returns a NodeGroup.
	 *
	 * @param rootTree Root Tree element.
	 * @return NodeGroup for the specified Tree.
	 *
	 * @throws InitializationException is thrown if there is a problem
	 * initializing the NodeGroup.
	 */
	public NodeGroup addNode(final Tree rootTree) throws InitializationException;
}
