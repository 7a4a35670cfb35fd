package com.ralnoro.workspace.visuals.pfd;

import java.awt.Point;
import java.util.List;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/**
 * A node or link of a workspace process flow diagram: it can be made the panel's active
 * primitive, made read-only, carry the actions run on a double click and on delete, and take
 * objects dropped on it (points relative to its own location).
 */
public interface WsPFDPrimitive {

	/**
	 * @return the primitive's location in the panel
	 */
	Point getLocation();

	/**
	 * Adds the primitive's own items to its pop-up menu.
	 */
	void addPopupMenuItems(JPopupMenu menuPopup);

	/**
	 * Makes the primitive the panel's active one, or no longer active.
	 */
	void setActive(boolean bActive);

	boolean isActive();

	/**
	 * False makes the primitive read-only.
	 */
	void setEditable(boolean bEditable);

	boolean isEditable();

	/**
	 * The action run when the primitive is double-clicked.
	 */
	void setDefaultAction(Action actDefault);

	Action getDefaultAction();

	/**
	 * The action run when the primitive is deleted.
	 */
	void setDeleteAction(Action actDelete);

	Action getDeleteAction();

	/**
	 * @param ptEvent the drop point relative to the primitive's location
	 * @param lObjects the objects dragged over the primitive
	 * @return true when the primitive accepts those objects there
	 */
	boolean isDropValid(Point ptEvent, List lObjects);

	/**
	 * Takes the dropped objects.
	 *
	 * @return true when the drop was accepted
	 */
	boolean drop(Point ptEvent, List lObjects);
}
