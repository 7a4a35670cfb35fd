package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDPrimitive;

import java.util.EventObject;

/**
 * A change of the selection of a {@link WsPFDSelectionModel}: the primitives selected or
 * deselected together.
 */
public class WsPFDSelectionEvent extends EventObject {

	/**
	 * EventObject is Serializable. A fixed id keeps the serialized form readable across compatible
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private final int m_eAction;
	/**
	 * Kept as given, not copied, and returned as is by getPrimitives.
	 */
	private final PFDPrimitive[] m_aPrimitives;

	/**
	 * @param source the selection model
	 * @param eAction 1 when the primitives were selected, 2 when deselected (as
	 *          {@link java.awt.event.ItemEvent#SELECTED} and {@link java.awt.event.ItemEvent#DESELECTED})
	 * @param aPrimitives the primitives affected
	 */
	public WsPFDSelectionEvent(Object source, int eAction, PFDPrimitive[] aPrimitives) {
		super(source);
		// Any int is accepted; no check against 1 and 2.
		m_eAction = eAction;
		m_aPrimitives = aPrimitives;
	}

	public int getAction() {
		return m_eAction;
	}

	public PFDPrimitive[] getPrimitives() {
		return m_aPrimitives;
	}
}
