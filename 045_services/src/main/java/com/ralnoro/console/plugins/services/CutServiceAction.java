package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;

/**
 * A cut action for services.
 */
class CutServiceAction extends CutAction
{
	private static final long serialVersionUID = 3257567291490186293L;

	/**
	 * Construct an instance.
	 * 
	 * @param deployedComponent
	 *            the deployed component associated with this action
	 * @param tree
	 *            the tree
	 * @param nodeDeployedComponent
	 *            the node of the deployed component
	 * @exception IllegalArgumentException
	 *                if deployedComponent null or tree null
	 */
	CutServiceAction(
			final DeployedComponent deployedComponent,
			final com.ralnoro.metadata.remote.Tree tree, 
			final NodeDeployedComponent nodeDeployedComponent)
		throws IllegalArgumentException
	{
		// Only the tooltip differs from CutAction; the same null checks on the component and tree
		// apply.
		super(deployedComponent, tree, RB.getStringResource("Action.cutService.shortDescription.txt"), 
			nodeDeployedComponent);
	}
	
	
}
