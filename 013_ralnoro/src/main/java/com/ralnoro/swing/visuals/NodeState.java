package com.ralnoro.swing.visuals;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagInterface;

/** NodeState represents saved node state values such as:
 * expanded, selected, defaultNodeStyle, nodeStyle and
 * collection of NodeStates relative to the level of the 
 * children from this node.
 */

public class NodeState
{
	
	// The selected status of the node.
	public boolean selected;
	
	// The expanded status of the node.
	public boolean expanded;

	/**
	 * Saved states of the child nodes. Neither constructor fills this in; callers must populate
	 * it.
	 */
	public OrderedCollection children;
	
	// The defaultNodeStyle for the node at time of saving.
	public PropertyBagInterface defaultNodeStyle;
	
	// The custom nodeStyle for the node at time of saving.
	public PropertyBagInterface nodeStyle;
	
	public NodeState()
	{
		
	}
	
	/** Creates a NodeState which holds the node state
	 * information for this node.
	 * @param node This node for which the NodeState values
	 *        will be used from.
	 */
	public NodeState(NodeView node)
	{
		this();
		expanded = node.isExpanded();
		selected = node.isSelected();
		// These style references are stored without copying, so later changes to the node's styles
		// can show up in this saved state.
		defaultNodeStyle = node.getDefaultNodeStyle();
		nodeStyle = node.getNodeStyle();
	}
}
