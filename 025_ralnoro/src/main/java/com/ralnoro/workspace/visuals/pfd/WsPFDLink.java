/*
 * Link for the workspace flow diagram. The constructor styles it with an arrow, a black pen and an
 * elbow line width, and makes it selectable but not draggable. It carries the same active,
 * editable and default/delete action state as the icon node. Editability governs the delete
 * action's enabled state.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPort;

import java.awt.Color;
import java.awt.Point;
import java.util.List;

import javax.swing.Action;
import javax.swing.JPopupMenu;

public class WsPFDLink extends PFDLink implements WsPFDPrimitive {
	private static final long serialVersionUID = 1;

	private boolean m_bActive;

	private boolean m_bEditable;

	private Action m_actDefault;

	private Action m_actDelete;

	public WsPFDLink() {
		this(null, null);
	}

	/**
	 * The no-argument form passes null for both ports. Turning dragging off while leaving
	 * selection on lets the link be selected but not dragged.
	 */
	public WsPFDLink(PFDPort portFrom, PFDPort portTo) {
		super(portFrom, portTo);

		this.setArrowShape(1);
		this.setArrowBase(8);
		this.getPen().setColor(Color.black);
		this.setFromElbowLineWidth(5);

		this.setDraggable(false);
		this.setSelectable(true);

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
	 * Skips the update when the value is unchanged; otherwise enables or disables the attached
	 * delete action to match.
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

	/**
	 * Always refuses drops.
	 */
	public boolean isDropValid(Point ptEvent, List lObjects) {
		return false;
	}

	public boolean drop(Point ptEvent, List lObjects) {
		return false;
	}

	public void setDefaultAction(Action actDefault) {
		m_actDefault = actDefault;
	}

	public Action getDefaultAction() {
		return m_actDefault;
	}

	/**
	 * Aligns the new action's enabled state with the current editability at the moment it is
	 * attached.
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
}
