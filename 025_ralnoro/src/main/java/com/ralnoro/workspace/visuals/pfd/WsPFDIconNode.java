/*
 * Icon node for the workspace flow diagram. It adds an active flag, an editable flag and two
 * externally supplied actions (default and delete) to the base icon node. The delete action's
 * enabled state follows editability whenever either of them changes. The node refuses all drops
 * and adds no popup menu items.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDIconNode;
import com.ralnoro.graphics.components.pfd.PFDText;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;

public class WsPFDIconNode extends PFDIconNode implements WsPFDPrimitive {

	private static final long serialVersionUID = 1;

	public static final int RECTANGLE = 2;

	public static final int ROUND_RECTANGLE = 3;

	public static final int ELLIPSE = 5;

	public static final int DIAMOND = 6;

	public static final int HEXAGON = 7;

	public static final int OCTAGON = 10;

	protected final static Point DEFAULT_LOCATION = new Point(0, 0);

	protected final static Dimension DEFAULT_SIZE = new Dimension(36, 36);

	protected final static int DEFAULT_BORDER_WIDTH = 3;

	private boolean m_bActive;
	private boolean m_bEditable;

	// predetermined actions (events are processed outside of the primitive)
	private Action m_actDefault;
	private Action m_actDelete;

	/**
	 * Places the node at the origin with a 36 by 36 size, no icon and no label.
	 */
	public WsPFDIconNode() {
		this(DEFAULT_LOCATION, DEFAULT_SIZE, null, null);
	}

	/**
	 * Uses the RECTANGLE shape when no shape is given.
	 */
	public WsPFDIconNode(Point ptLocation, Dimension dimSize, Icon icon,
			String sLabel) {
		this(ptLocation, dimSize, RECTANGLE, icon, sLabel);
	}

	/**
	 * The icon is cast to ImageIcon, so any other Icon type throws ClassCastException; null passes
	 * through.
	 */
	public WsPFDIconNode(Point ptLocation, Dimension dimSize, int eShape,
			Icon icon, String sLabel) {
		super(ptLocation, dimSize, eShape, (ImageIcon) icon, sLabel);
	}

	/**
	 * Sets the label to multiline with an unbounded clip height, so the text wraps instead of
	 * being cut off. The four side ports are looked up by name and made unselectable, so each of
	 * them must exist or a NullPointerException follows. The node starts out editable.
	 */
	protected void initialize() {
		super.initialize();

		PFDText label = this.getLabel();
		if (label != null) {
			label.setMultiline(true);

			// always show a wrapped label
			label.setClipHeight(Integer.MAX_VALUE);
		}

		// the side ports can't be selected
		this.getPort("east").setSelectable(false);
		this.getPort("west").setSelectable(false);
		this.getPort("north").setSelectable(false);
		this.getPort("south").setSelectable(false);

		m_bEditable = true;
	}

	public void addPopupMenuItems(JPopupMenu menuPopup) {
	}

	public void setActive(boolean bActive) {
		m_bActive = bActive;
	}

	public boolean isActive() {
		return m_bActive;
	}

	/**
	 * Returns early when the value is unchanged, so the delete action is updated only on a real
	 * change. For example, setEditable(false) disables a delete action that is already attached.
	 */
	public void setEditable(boolean bEditable) {
		if (m_bEditable == bEditable) {
			return;
		}

		m_bEditable = bEditable;

		if (m_actDelete != null) {
			m_actDelete.setEnabled(bEditable);
		}
	}

	public boolean isEditable() {
		return m_bEditable;
	}

	public void setDefaultAction(Action actDefault) {
		m_actDefault = actDefault;
	}

	public Action getDefaultAction() {
		return m_actDefault;
	}

	/**
	 * Aligns a newly attached action with the current editability, so it does not matter whether
	 * this runs before or after setEditable.
	 */
	public void setDeleteAction(Action actDelete) {
		m_actDelete = actDelete;
		if (actDelete != null) {
			actDelete.setEnabled(m_bEditable);
		}
	}

	public Action getDeleteAction() {
		return m_actDelete;
	}

	/**
	 * Always refuses drops; drop below does the same and reports nothing handled.
	 */
	public boolean isDropValid(Point ptEvent, List lObjects) {
		return false;
	}

	public boolean drop(Point ptEvent, List lObjects) {
		return false;
	}
}
