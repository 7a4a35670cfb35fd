/*
 * Deletes one or more process nodes that sit under event nodes. run formats a progress message
 * with the node count and executes a ProcessDeleter through an OpRequestUI. The deleter calls the
 * static delete for each node in order. delete removes the TransformationActivity from its parent
 * Event through ServiceDeployments. If no exception was caught, it then detaches the node and
 * fires a plugin change with the node's former index.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The delete Action associated with the NodeProcess item associated with
 * the {@link com.ralnoro.console.plugins.services.ServicesPlugin ServicesPlugin}
 * 
 * @see com.ralnoro.console.plugins.services.NodeProcess
 */
public class DeleteProcessAction extends DeleteAction {
	
	private static final long serialVersionUID = 3978424741206112052L;

	public DeleteProcessAction( NodeProcess node ) {
		super( RB.getStringResource( "DeleteProcessAction.actionTooltip.txt" ), node );
	}

    public DeleteProcessAction(NodeProcess[] nodes) {
		super( RB.getStringResource( "DeleteProcessAction.multiple.actionTooltip.txt" ), nodes );
	}

	public void run() {
		AbstractNode[] nodes = getNodes();
        // The resource string is formatted with java.text.MessageFormat, with the node count as
        // its only argument.
        final String progressMsg = MessageFormat.format(RB.getStringResource("DeleteProcessAction.progressMsg.fmt.txt"), new Integer(nodes.length));		
		OpRequestUI opRequestUI = new OpRequestUI(Workspace.getWorkspace(), progressMsg, RB.getStringResource( "DeleteProcessAction.progressTitle.txt" ) );
		Runnable processDeleter = new ProcessDeleter(nodes);
		opRequestUI.execute(processDeleter, null);
	}
	
	/**
	 * The parent and metadata are resolved and the remote delete runs before the tree is touched.
	 * A caught ServiceException, IllegalArgumentException or ClassCastException leaves the node in
	 * place and is shown as a message.
	 */
	static final void delete(NodeProcess node) {
		NodeEvent parentNode = null;
		Exception ex = null;
		
		try {			
			parentNode = (NodeEvent)node.getParent();
			final Event event = (Event)parentNode.getMetadataObject(false);
			final TransformationActivity process = (TransformationActivity)node.getMetadataObject(false);
			ServiceDeployments.deleteProcess( process, event );
		} catch( ServiceException e ) {
			ex = e;
		} catch( IllegalArgumentException e ) {
			ex = e;
		} catch( ClassCastException e ) {
			ex = e;
		}
		if (ex == null) {

			if (parentNode != null) {
				// The index is read before remove, while the node is still a child. A process at
				// position 0 is reported as the pair (0, node).
				final int indexToRemove = parentNode.getIndex(node);

				parentNode.remove(node);

				final List childList = new ArrayList(1);
				childList.add(new IntObjPair( indexToRemove, node));

				final PluginInterface plugin = parentNode.getPlugin();
				plugin.firePluginChange(0,
				parentNode, childList);
			}
		} else {
			MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
		}

	}

	/**
	 * @see ConfirmActionInterface#getConfirmPrompt
	 */
	public String getConfirmPrompt() {
		// Exactly one node puts its name into the prompt. Any other count uses the generic
		// multiple prompt.
		return (getNodes().length == 1 ? Message.format(RB.getResources(), 
							"DeleteProcessAction.ConfirmPrompt.fmt.txt", 
							getNodes()[0].getName() )
							: RB.getStringResource( "DeleteProcessAction.multiple.ConfirmPrompt.txt" ) );
	}

	/**
	 * Each element is cast to NodeProcess, so an element of another type throws ClassCastException
	 * outside delete's handlers and stops the loop.
	 */
	private static final class ProcessDeleter implements Runnable {
		private final AbstractNode[] _nodes;

		private ProcessDeleter(AbstractNode[] nodes) {
			if( nodes == null ) throw new IllegalArgumentException();

			_nodes = nodes;
		}

		public void run() {
			final int len = _nodes.length;
			for (int i = 0; i < len; i++) {
				DeleteProcessAction.delete( (NodeProcess)_nodes[i] );
			}
		}
	}
}
