package com.ralnoro.swing.visuals;

import java.awt.event.ActionEvent;

/** NodeActionEvent is the ActionEvent used to notify listeners of actions
 * related to a NodeView. The action command identifies the action; for
 * example, EXPANDING is used before a node expands and EXPANDED after it
 * has expanded.
 */
public class NodeActionEvent extends ActionEvent
{

	/**
	 * Events carry only the NodeView reference, which is transient and is null after
	 * deserialization.
	 */
	static final long serialVersionUID = 6570037391494890103L;

	// Default action event command.
	public static final String DEFAULT_ACTION = "defaultAction";
	
	public static final String EXPANDING = "expanding";
	public static final String EXPANDED = "expanded";
	public static final String EXPAND_ALL_STARTING = "expandAllStarting";
	public static final String EXPAND_ALL_ENDING = "expandAllEnding";
	public static final String COLLAPSING = "collapsing";
	public static final String COLLAPSED = "collapsed";
	public static final String COLLAPSE_ALL_STARTING = "collapseAllStarting";
	public static final String COLLAPSE_ALL_ENDING = "collapseAllEnding";

	/** NodeView this event occurred on. */
	private transient NodeView node;

	/** Sets the NodeActionEvent source, ID, command and Node that
	 * this event is related to.
	 * @param source The NodeActionEvent source.
	 * @param id The NodeActionEvent id code representing the event.
	 * @param command String defining the specific NodeActionEvent command. EXPANDING,
	 *        EXPANDED, EXPAND_ALL_STARTING, EXPAND_ALL_ENDING are some
	 *        of the defined commands.
	 * @param node NodeView that this NodeActionEvent occurred on. This
	 *        may not be the same as the getSource() object.
	 */
	public NodeActionEvent(Object source, int id, String command, NodeView node)
	{
		super(source, id, command);
		this.node  = node;
		// ActionEvent normally cannot be consumed. Setting the inherited AWTEvent flag here, with
		// the consume override, lets listeners mark a node action such as EXPANDING as handled.
		consumed = false;
	}


	/** Sets the NodeActionEvent source, ID, command, modifiers and Node that
	 * this event is related to.
	 * @param source The NodeActionEvent source.
	 * @param id The NodeActionEvent id code representing the event.
	 * @param command String defining the specific NodeActionEvent command. EXPANDING,
	 *        EXPANDED, EXPAND_ALL_STARTING, EXPAND_ALL_ENDING are some
	 *        of the defined commands.
     * @param modifiers The ActionEvent modifiers. Examples are the alt key, control
     *        key, shift button, etc during the event. Look up
     *        SHIFT_MASK, CTRL_MASK, META_MASK, ALT_MASK defined
     *        in InputEvent.
	 * @param node Node that this NodeActionEvent occurred on. This
	 *        may not be the same as the getSource() object.
	 */
	public NodeActionEvent(Object source, int id, String command,
                           int modifiers, NodeView node)
	{
		super(source, id, command, modifiers);
		this.node = node;
		consumed = false;
	}

	/** Returns the node in which this NodeActionEvent is associated to.
	 *  @return Node that this NodeActionEvent is associated to.
	 */
	public NodeView getNode()
	{
		return node;
	}

	/** Returns true if the ActionEvent has been comsumed.
	 *  @return True if the ActionEvent has been consumed or false
	 *          is the ActionEvent has not been consumed.
	 */
	public boolean isConsumed()
	{
		return consumed;
	}

	/** Marks the ActionEvent as consumed.
	 */
	public void consume()
	{
		consumed = true;
	}


}
