package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDDirectionalNodeInterface;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDModel;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PFDModel extension that supports WsPFDPrimitive implementations.
 */
public class WsPFDModel extends PFDModel {

	private static final long serialVersionUID = 1;

	public static final int MODEL_CHANGED = 1000;

	private Map m_mapNodes;

	private boolean m_bEditable;

	/**
	 * Default constructor. Model is editable by default.
	 */
	public WsPFDModel() {
		// initialize the model
		m_mapNodes = createNodeMap();

		// set editable (notifies primitives of change)
		setEditable(true);
	}

	public Dimension getReferenceNodeSize() {
		return new Dimension(105, 105);
	}

	/**
	 * Sets a value indicating whether the model is editable.
	 * 
	 * @param bEditable
	 *          editable value
	 */
	public void setEditable(boolean bEditable) {
		// The field starts false, so the constructor's setEditable(true) passes this check and
		// reaches the loop.
		if (m_bEditable == bEditable) {
			return;
		}

		m_bEditable = bEditable;

		// Only WsPFDPrimitive instances are told of the change; other primitive types keep their
		// own editable state.
		for (int iPrimitive = 0; iPrimitive < getNumPrimitives(); iPrimitive++) {
			PFDPrimitive primitive = getPrimitive(iPrimitive);
			if (primitive instanceof WsPFDPrimitive) {
				((WsPFDPrimitive) primitive).setEditable(bEditable);
			}
		}
	}

	/**
	 * Gets a value indicating whether the model is editable.
	 * 
	 * @return editable value
	 */
	public boolean isEditable() {
		return m_bEditable;
	}

	/**
	 * Removes all primitives (nodes and links).
	 */
	public void removeAllPrimitives() {
		// Removing from index 0 repeatedly copes with the list shrinking on each removal.
		while (getNumPrimitives() > 0) {
			removePrimitive(0);
		}
		// The key map is cleared after the primitives go, so keyed lookups return null afterward.
		m_mapNodes.clear();
	}

	/**
	 * Adds the given primitive. Directional nodes get the model's flow
	 * direction before they are added.
	 * 
	 * @param prim
	 *          primitive to add
	 * @return success of add operation
	 */
	public boolean addPrimitive(PFDPrimitive prim) {
		// Flow direction is set before the superclass add, so the node already has the model's
		// direction when it becomes part of the model.
		if (prim instanceof PFDDirectionalNodeInterface) {
			((PFDDirectionalNodeInterface) prim).setFlowDirection(getFlowDirection());
		}
		if (prim instanceof WsPFDPrimitive) {
			((WsPFDPrimitive) prim).setEditable(m_bEditable);
		}

		return super.addPrimitive(prim);
	}

	/**
	 * Adds a node to the list of primitives, associating it with the given key.
	 * 
	 * @param key
	 *          key to associate with the given node
	 * @param node
	 *          node to add
	 */
	public void addKeyedNode(Object key, PFDAbstractNode node) {
		// A duplicate key replaces the map entry, but the earlier node stays in the model and can
		// no longer be reached by key.
		addNode(node);

		// notify map
		m_mapNodes.put(key, node);
	}

	/**
	 * Retrieves a node given an object key.
	 * 
	 * @param key
	 *          key associated with the desired node
	 * @return associated node
	 * @see #addKeyedNode(Object, PFDAbstractNode)
	 */
	public PFDAbstractNode getKeyedNode(Object key) {
		return (PFDAbstractNode) m_mapNodes.get(key);
	}

	/**
	 * Deletes the node associated with a given object key.
	 */
	public void removeKeyedNode(Object key) {
		PFDAbstractNode node = getKeyedNode(key);
		if (node != null) {
			// A missing key does nothing to the model; the map entry is removed either way.
			removePrimitive(node);
		}
		// remove from map to free reference
		m_mapNodes.remove(key);
	}

	/**
	 * Adds a node to the model.
	 * 
	 * @param node
	 *          node to add
	 */
	public void addNode(PFDAbstractNode node) {
		addPrimitive(node);
	}

	/**
	 * Removes the specified node.
	 * 
	 * @param node
	 *          node to delete
	 */
	public void removeNode(PFDAbstractNode node) {
		removePrimitive(node);
	}

	/**
	 * Adds a link from the output port of the source node to the input port of
	 * the target node.
	 * 
	 * @param nodeSource
	 *          source node
	 * @param link
	 *          link to add
	 * @param nodeTarget
	 *          target node
	 */
	public void addLink(PFDAbstractNode nodeSource, PFDLink link,
			PFDAbstractNode nodeTarget) {
		// A null source or target leaves that end of the link without a port.
		PFDPort portSource = (nodeSource != null ? nodeSource.getOutputPort()
				: null);
		PFDPort portTarget = (nodeTarget != null ? nodeTarget.getInputPort()
				: null);
		link.setFromPort(portSource);
		link.setToPort(portTarget);

		addPrimitive(link);
	}

	/**
	 * Adds a link to the model.
	 * 
	 * @param link
	 *          link to add
	 */
	public void addLink(PFDLink link) {
		addPrimitive(link);
	}

	/**
	 * Deletes the specified link.
	 * 
	 * @param link
	 *          link to remove
	 */
	public void removeLink(PFDLink link) {
		removePrimitive(link);
	}

	/**
	 * Clears all nodes and links from the model.
	 */
	public void clear() {
		removeAllPrimitives();
	}

	/**
	 * Determines whether a drop at the given point is valid for this model.
	 * 
	 * @return always false
	 */
	public boolean isDropValid(Point ptEvent, List lObjects) {
		return false;
	}

	/**
	 * Processes drop events on this model.
	 * 
	 * @return always false; drops are not handled at this level
	 */
	public boolean drop(Point ptEvent, List lObjects) {
		// no drop
		return false;
	}

	/**
	 * Creates and returns a map to associate nodes with their respective keys.
	 * Subclasses may override this method to maintain specialized ordering in
	 * node keys.
	 * 
	 * @see #addKeyedNode(Object, PFDAbstractNode)
	 * @see #getKeyedNode(Object)
	 */
	protected Map createNodeMap() {
		return new HashMap();
	}
}
