/*
 * Deletes one or more event nodes from the services tree. run takes a copy of the action's nodes
 * and hands an EventDeleter to an OpRequestUI, whose progress message is formatted with the node
 * count. EventDeleter calls the static delete for each node in order. delete removes the event
 * from its parent broker service through ServiceDeployments, then detaches the node and fires a
 * plugin change. A failure that delete catches is shown as a message and does not stop the loop.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * The delete Action associated with the NodeEvent item associated with
 * the {@link com.ralnoro.console.plugins.services.ServicesPlugin ServicesPlugin}
 * 
 * @see com.ralnoro.console.plugins.services.NodeEvent
 */
 public class DeleteEventAction extends DeleteAction {

	private static final long serialVersionUID = 3258129176174276662L;
  
	public DeleteEventAction( NodeEvent node ) {
		super( RB.getStringResource( "DeleteEventAction.actionTooltip.txt" ), node );
	}
	
	
	public DeleteEventAction(NodeEvent[] nodes) {
		super( RB.getStringResource( "DeleteEventAction.multiple.actionTooltip.txt" ), nodes );
	}
	
	
	/**
	 * getNodes returns a new array each call, so the deleter works on a snapshot of the nodes. For
	 * three selected nodes the progress message is formatted with the Integer 3.
	 */
	public void run() {
		AbstractNode[] nodes = getNodes();

		OpRequestUI opRequestUI = new OpRequestUI(Workspace.getWorkspace(), 
				Message.format(RB.getResources(), "DeleteEventAction.progressMsg.fmt.txt" , new Integer(nodes.length)),
				RB.getStringResource( "DeleteEventAction.progressTitle.txt" ) );

		Runnable eventDeleter = new EventDeleter(nodes);
		opRequestUI.execute(eventDeleter, null);

	}
	
	/**
	 * Resolves the parent and both metadata objects before the remote delete. The tree is changed
	 * only when no exception was caught, so a failed delete leaves the node in place.
	 * ClassCastException is caught so that a parent or metadata object of an unexpected type
	 * becomes a message instead of an error.
	 */
	static void delete(NodeEvent node) {
		Exception ex = null;
		NodeEventBrokerService parentNode = null;
		try {
			parentNode = (NodeEventBrokerService)node.getParent();
			final ServiceComponent eventBrokerService = (ServiceComponent)parentNode.getMetadataObject(false);
			final Event event = (Event)node.getMetadataObject(false);		
			ServiceDeployments.deleteEvent( event, eventBrokerService );
		} catch( ServiceException e ) {
			ex = e;
		} catch( IllegalArgumentException e ) {
			ex = e;
		} catch( ClassCastException e ) {
			ex = e;
		}
		if (ex == null) {

			if (parentNode != null) {
				// The index must be read before remove, because afterwards the parent no longer
				// holds the node. A node at position 2 is reported as the pair (2, node).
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
		// Exactly one node gives a prompt formatted with that node's name. Any other count, zero
		// included, gives the generic multiple-node prompt.
		return (getNodes().length == 1 ? Message.format(RB.getResources(), 
							"DeleteEventAction.ConfirmPrompt.fmt.txt", 
							getNodes()[0].getName() )
							: RB.getStringResource("DeleteEventAction.multiple.ConfirmPrompt.txt"));
	}

	/**
	 * Keeps the array it is given as is. run casts each element to NodeEvent, so a node of any
	 * other type throws ClassCastException before delete is reached.
	 */
	private static final class EventDeleter implements Runnable {
		private final AbstractNode[] _nodes;

		private EventDeleter(AbstractNode[] nodes) {
			if (nodes == null) {
				throw new IllegalArgumentException();
			}
			_nodes = nodes;
		}

		public void run() {
			final int len = _nodes.length;
			for (int i = 0; i < len; i++) {
				NodeEvent node = (NodeEvent)_nodes[i];
				delete( node );
			}
		}
	}
}
