/*
 * Deletes one or more service deployment groups, given as a list of GroupItem. The constructor
 * builds a tooltip from the list size, and run executes a GroupDeleter over that list through an
 * OpRequestUI. GroupDeleter checks every group tree for dependent services in one call before
 * deleting anything. It then deletes each group, removes its node from the parent deployment node
 * and collects index/node pairs. A single plugin change is fired at the end. getConfirmPrompt
 * picks one of four prompts for a single item, depending on whether the group node has children
 * and whether it has a name.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.DependentServicesException;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * The delete Action associated with the NodeGroup item associated with
 * the {@link com.ralnoro.console.plugins.services.ServicesPlugin ServicesPlugin}
 * 
 * @see com.ralnoro.console.plugins.services.NodeGroup
 */
 public class DeleteGroupAction extends DeleteAction {
	private static final long serialVersionUID = 3257569486117613872L;

	public DeleteGroupAction( List groupItemList ) throws IllegalArgumentException
	{
		super( DeleteGroupAction.getShortDescription( groupItemList ), groupItemList );

		if( groupItemList == null ) throw new IllegalArgumentException();
	}
		
	/**
	 * A null list counts as 0 so that the tooltip can be built before the superclass constructor
	 * rejects the null.
	 */
	private final static String getShortDescription(List groupItemList ) {
		int numItems = ( groupItemList != null ? groupItemList.size() : 0 );
		return Message.format( RB.getResources(), "DeleteGroupAction.actionTooltip.fmt.txt", new Integer( numItems ) );	
	}
	
	public void run() {
		try {
			final List list = getElements();
			final OpRequestUI opRequestUi = new OpRequestUI(Workspace.getWorkspace(), 
			RB.getStringResource("DeleteGroupAction.progressMsg.txt"), RB.getStringResource("DeleteGroupAction.progressTitle.txt"));
			final Runnable deployer = new GroupDeleter( list );
			opRequestUi.execute(deployer, null);
		} catch (ClassCastException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		} 
	}
	/**
	 * @see ConfirmActionInterface#getConfirmPrompt
	 */
	public final String getConfirmPrompt() {
		// Stays empty when the list is empty, or when its single item has no node.
		String prompt = "";
		List elements = getElements();
		int numItems = elements.size();
		if( numItems == 1 ) {
			GroupItem element = (GroupItem)elements.get(0);
			AbstractNode node = (AbstractNode)element.getNode();
			String name = element.getName();
			if( node != null ) {
				String itemToDelete = node.getName();
				// A name of only blanks counts as unnamed. The test uses the node's name, while
				// the formatted prompt shows the GroupItem's name.
				boolean nameSpecified = ( itemToDelete != null && itemToDelete.trim().length() > 0 );
				// If the node has any children, the prompt also warns about the associated
				// elements.
				prompt = ( node.children().hasMoreElements() ? //group has associated elements
								( nameSpecified ? Message.format( RB.getResources(), 
								"DeleteGroupAction.confirmPromptServiceDeploymentGroupAndAssocElements.fmt.txt", name )
								: RB.getStringResource( "DeleteGroupAction.confirmPromptUnnamedServiceDeploymentGroupAndAssocElements.txt" ) ) 
								: ( nameSpecified ? Message.format( RB.getResources(), 
								"DeleteGroupAction.confirmPromptServiceDeploymentGroup.fmt.txt", name )
                                : RB.getStringResource( "DeleteGroupAction.confirmPromptUnnamedServiceDeploymentGroup.txt" ) ) 
				);
			}
		} else if( numItems > 1 ) {
			prompt = RB.getStringResource( "DeleteGroupAction.confirmMultiple.txt" );
		}
		return prompt;
	}
	private static final class GroupDeleter implements Runnable {
		private List _groupItems;

		private GroupDeleter(List groupItems ) {
			// A null or empty list is rejected with IllegalArgumentException. run catches only
			// ClassCastException, so this exception reaches run's caller.
			if( groupItems == null || groupItems.size() == 0 ) throw new IllegalArgumentException();
			_groupItems = groupItems;
			_groupItems = groupItems;
		}

		public void run() {
			GroupItem groupItem = null;
			ServiceException ex = null;
			try {
				final int numItems = _groupItems.size();
				final List childList = new ArrayList( numItems );
				NodeServiceDeployment nodeServiceDeployment = null;
				NodeGroup nodeGroup = null;
				int index = -1;
				List trees = new ArrayList( numItems );
				for( int i = 0; i < numItems; i++ ) {
					trees.add( ( (GroupItem)_groupItems.get( i ) ).getTree() );
				}
				// Every tree is checked before the loop, so if this check throws, no group is
				// deleted and the dependency message is shown.
				ServiceDeployments.verifyNoDependentServices( trees );
				for( int i = 0; i < numItems; i++ ) {
					groupItem = (GroupItem)_groupItems.get( i );
					if( groupItem == null ) continue;
					ServiceDeployments.deleteGroup( groupItem.getTree(), false );
					nodeGroup = (NodeGroup)groupItem.getNode();
					if( nodeGroup == null ) continue;
					nodeServiceDeployment = (NodeServiceDeployment)nodeGroup.getParent();

					// Each index is read after the earlier removals. Two groups at positions 1 and
					// 3 of the same deployment are reported as (1, first) and (2, second).
					index = nodeServiceDeployment.getIndex(nodeGroup);
					nodeServiceDeployment.remove(nodeGroup);
					childList.add(new IntObjPair(index, nodeGroup));
				}
				// Every collected pair is reported against the deployment node of the last group
				// processed.
				if( childList.size() > 0 ) {
					nodeServiceDeployment.getPlugin().firePluginChange( 0, nodeServiceDeployment, childList);
				}
			} catch (IllegalArgumentException e) {
				String msg = e.getLocalizedMessage();
				if (msg == null) {
					msg = "";
				}
				// groupItem is the item being handled when the exception arose. A null message
				// becomes an empty string.
				msg = Message.format(RB.getResources(), 
				"DeleteGroupAction.delete.ex.fmt.txt",
				groupItem.getName(), msg);
				ex = new ServiceException(e, msg);
			} catch (DependentServicesException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(),2);
			} catch (ServiceException e) {
				ex = e;
			} finally {
				// A DependentServicesException is shown in its own handler and leaves ex null, so
				// this only shows the argument and service failures.
				if (ex != null) {
					MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
				}
			}
		}
	}
}
