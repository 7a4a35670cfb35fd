package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;

/**
 * A cut action for a service registry.
 */
public class CutServiceRegistryAction extends CutAction
{
	private static final long serialVersionUID = 3835159454025855795L;

	/**
	 * Construct an instance.
	 * 
	 * @param deployedComponent
	 *            the deployed component associated with this action
	 * @param tree
	 *            the tree
	 * @exception IllegalArgumentException
	 *                if deployedComponent null or tree null
	 */
	CutServiceRegistryAction(
			final DeployedComponent deployedComponent,
			final com.ralnoro.metadata.remote.Tree tree,
			final NodeDeployedComponent nodeDeployedComponent)
		throws IllegalArgumentException
	{
		// Same as CutAction with a registry specific tooltip; a null component or tree throws
		// IllegalArgumentException.
		super(deployedComponent, tree, RB.getStringResource("Action.cutServiceRegistry.shortDescription.txt"), 
				nodeDeployedComponent);
	}
}
