package com.ralnoro.graphics.components.pfd;

import java.util.EventObject;

/**
 * Event for <code>PFDView</code>
 */
public class PFDViewEvent extends EventObject {

	/** Event when the transform is changed. */
	public final static int TRANSFORM_CHANGED = 0;
	/** Event when the drag has started. */
	public final static int DRAG_STARTED = 1;
	/** Event when the drag has ended. */
	public final static int DRAG_ENDED = 2;
	/** Event when layout(s) of nodes has occurred. */
	public final static int LAYOUT_ACTION = 3;
	/** Event when a cut action (move data to clipboard) has occurred. */
	public final static int CUT_ACTION = 4;
	/** Event when a copy action (copy data to clipboard) has occurred. */
	public final static int COPY_ACTION = 5;
	/** Event when a paste action (paste data from clipboard) has occurred. */
	public final static int PASTE_ACTION = 6;
	/** Event when a duplicate action has occurred. */
	public final static int DUPLICATE_ACTION = 7;
	/** Event when a clear action has occurred. */
	public final static int CLEAR_ACTION = 8;
	/** Event when a link has been added. */
	public final static int LINK_ADDED = 9;
	/** Event when a link end has been redirected. */
	public final static int LINK_REDIRECTED = 10;
	/** Event when an autoscroll has occurred. */
	public final static int AUTOSCROLL = 11;
	
	/** Event when a layout action is pending. */
	public final static int PENDING_LAYOUT_ACTION = 12;
	
	/** Event when a link add fails. */
	public final static int LINK_ADD_FAILED = 13;
	
	/**
	 * type holds one of the constants above. Which of the following fields are set depends on the
	 * constructor used, and any field that constructor does not set stays null.
	 */
	private int type;
	private String property;
	/**
	 * value is set only by the four-argument constructor and is null otherwise.
	 */
	private Object value;
	
	/**
	 * The node fields are filled only by the link constructors. The other two constructors leave
	 * them null.
	 */
	private PFDAbstractNode oldFrom;
	private PFDAbstractNode newFrom;
	
	private PFDAbstractNode oldTo;
	private PFDAbstractNode newTo;
	
	private PFDLink theLink;
	
	/**
	 * Only the port-aware constructor sets these fields. Events created with the node-only link
	 * constructor report null ports.
	 */
	private PFDPort oldFromPort;
	private PFDPort newFromPort;
	private PFDPort oldToPort;
	private PFDPort newToPort;

	/**
	 * Create an event of the given type and property.
	 */
	public PFDViewEvent(PFDView source, int type, String property) {
		super(source);
		this.type = type;
		this.property = property;
	}

	/**
	 * Create a link event with the old and new end nodes of the link.
	 */
	public PFDViewEvent(PFDView source, int type, String property,
			PFDAbstractNode oldFrom, PFDAbstractNode newFrom,
			PFDAbstractNode oldTo, PFDAbstractNode newTo,
			PFDLink theLink) {
		super(source);
		this.type = type;
		this.property = property;
		this.oldFrom = oldFrom;
		this.newFrom = newFrom;
		this.oldTo = oldTo;
		this.newTo = newTo;
		this.theLink = theLink;
	}	
	
	/**
	 * Create a link event with the old and new end nodes and ports of the link.
	 */
	public PFDViewEvent(PFDView source, int type, String property,
			PFDAbstractNode oldFrom, PFDPort oldFromPort, PFDAbstractNode newFrom, PFDPort newFromPort,
			PFDAbstractNode oldTo, PFDPort oldToPort, PFDAbstractNode newTo, PFDPort newToPort,
			PFDLink theLink) {
		super(source);
		this.type = type;
		this.property = property;
		this.oldFrom = oldFrom;
		this.newFrom = newFrom;
		this.oldTo = oldTo;
		this.newTo = newTo;
		this.oldFromPort = oldFromPort;
		this.newFromPort = newFromPort;
		this.oldToPort = oldToPort;
		this.newToPort = newToPort;
		this.theLink = theLink;
	}

	/**
	 * Create an event of the given type and property carrying a value.
	 */
	public PFDViewEvent(PFDView source, int type, String property, Object value) {
		super(source);
		this.type = type;
		this.property = property;
		this.value = value;
	}
	
	public int getType() {
		return type;
	}
	
	public String getProperty() {
		return property;
	}
	
	public Object getValue() {
		return value;
	}
	
	public PFDAbstractNode getOldFromNode() {
		return oldFrom;
	}
	
	public PFDAbstractNode getNewFromNode() {
		return newFrom;
	}
	
	public PFDAbstractNode getOldToNode() {
		return oldTo;
	}
	
	public PFDAbstractNode getNewToNode() {
		return newTo;
	}
	
	public PFDPort getOldFromPort() {
		return oldFromPort;
	}
	
	public PFDPort getNewFromPort() {
		return newFromPort;
	}
	
	public PFDPort getOldToPort() {
		return oldToPort;
	}
	
	public PFDPort getNewToPort() {
		return newToPort;
	}
	
	public PFDLink getLink() {
		return theLink;
	}
}
