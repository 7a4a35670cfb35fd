package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.dnd.DnDConstants;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * A cut action for deployed components.
 */
class CutAction extends AbstractAction
{
	private static final long serialVersionUID = 3256728359772895280L;
	private final transient DeployedComponent _deployedComponent;
	private final transient com.ralnoro.metadata.remote.Tree _tree;
	private final transient NodeDeployedComponent _nodeDeployedComponent;

	/**
	 * Construct an instance.
	 * 
	 * @param deployedComponent
	 *            the deployed component associated with this action
	 * @param tree
	 *            the tree
	 * @param actionShortDescription
	 *            the tool tip
	 * @param nodeDeployedComponent
	 *            the node of the deployed component
	 * @exception IllegalArgumentException
	 *                if deployedComponent null or tree null
	 */
	CutAction(
			final DeployedComponent deployedComponent,
			final com.ralnoro.metadata.remote.Tree tree,
			final String actionShortDescription, 
			final NodeDeployedComponent nodeDeployedComponent)
		throws IllegalArgumentException
	{
		super();
		
		// Both checks run before any field is set, so a failed construction leaves no partly built
		// action; nodeDeployedComponent may be null.
		if (deployedComponent == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("Service.required.ex.txt"));
		}
		if (tree == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("Group.required.ex.txt"));
		}
		
		_deployedComponent = deployedComponent;
		_tree = tree;
		_nodeDeployedComponent = nodeDeployedComponent;
		
		final String labelWithMnemonic = RB.getStringResource("Action.cut.name.txt");
		putValue(Action.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
		putValue(Action.SMALL_ICON, Resources.getImageIcon(RB
				.getStringResource("Cut.image"), 16));
		// A null description falls back to the generic cut tooltip, which subclasses replace with
		// their own text.
		putValue(Action.SHORT_DESCRIPTION,
				actionShortDescription != null ? actionShortDescription
						: RB.getStringResource("Action.cut.shortDescription.txt"));
		// The mnemonic key is set only when the label marks a mnemonic character; otherwise the
		// action has none.
		if (Util.getDisplayedMnemonicIndex(labelWithMnemonic) > -1)
		{
			putValue(Action.MNEMONIC_KEY, new Integer(Util.getDisplayedMnemonic(labelWithMnemonic)));
		}
	}
	
	
	public void actionPerformed(final ActionEvent actionEvent)
	{
		// Get a reference to the system clipboard
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

		// Create a new selection containing the objects to be placed onto the
		// clipboard
		DeployedComponentTransferable contents = new DeployedComponentTransferable(
				_deployedComponent, 
				DnDConstants.ACTION_MOVE, 
				_tree,
				_nodeDeployedComponent);

		// Place the selection on the clipboard.
		clipboard.setContents(contents, contents);
	}
}
