package com.ralnoro.graphics.components.util.layout;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.SubdiagramNodeLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.util.PropertyEvent;
import com.ralnoro.graphics.util.PropertyList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class LayeredLayoutStrategy extends LayoutStrategy implements 
			LayeredLayoutStrategyInterface, PropertyInterface {
	
	protected int orientation = 3;
	protected int gridWidth = 33;
	protected int gridHeight = 33;
	protected double colGridSpace = 1;
	protected double layerGridSpace = 2;
	protected int totalNodes;
	protected Vector dummyLinks = new Vector();
	protected Vector subdiagrams = new Vector();
	protected Vector subdiagramInfo = new Vector();
	protected Hashtable subdiagramDummyLinkMap;
	protected PropertyList pending = null;
	protected boolean revtree;
	protected Vector allinfo;  // all nodeinfo

	// to process multiple diagrams
	Vector diagrams;
	protected Vector ninfo; // nodeinfos (this is restricted to this diagram)

	int maxcolsize, maxlayersize, numDiagrams;

	/**
	 * The number of layers in the current
	 * layout
	 */
	protected int numLayers;

	// arrangement of nodeinfo on the diagram plane.
	protected Vector[/* layer size */] pos;

	// the width of each layer.
	protected int[/* layer size */] layerWidth;

	protected Vector[][] allPos;
	protected int[][] allLayerWidth;

	// return true if outgoing Edges of ni cross no more than those of nj in the current order
	private boolean isOutSwappable(NodeInfo ni, NodeInfo nj) {
		// Targets whose col is still -1 have no column yet and are left out of the count, so only
		// placed neighbours affect the decision.
		Vector v1 = ni.outEdges;
		int size1 = v1.size();
		int[] s1 = new int[size1];
		Vector v2 = nj.outEdges;
		int size2 = v2.size();
		int[] s2 = new int[size2];
		int coni = 0;
		int coin = 0;
		if (size1 != 0 && size2 != 0) {
			// ni, nj have at least 1 outEdges
			// sort all existing outgoing link
			int notassigned = 0;
			for (int i = 0; i < size1; i++) {
				NodeInfo To = (NodeInfo) v1.elementAt(i);
				if (To.col == -1)
					notassigned++;
				else {
					// Insert position is i minus the skipped count, so the placed columns stay
					// packed and sorted at the front of s1.
					Sort.insert(s1, i - notassigned, To.col);
				}
			}
			// From here on size1 counts only sorted entries; the unused tail of s1 must not be
			// read.
			size1 -= notassigned;
			notassigned = 0;
			for (int i = 0; i < size2; i++) {
				NodeInfo To = (NodeInfo) v2.elementAt(i);
				if (To.col == -1)
					notassigned++;
				else {
					Sort.insert(s2, i - notassigned, To.col);
				}
			}
			size2 -= notassigned;
			// compute cross of ni and nj
			for (int j = 0; j < size1; j++) {
				// Counts pairs where an edge of nj ends left of an edge of ni, i.e. crossings if
				// ni stays left of nj. With s1 = {2} and s2 = {1}, index 0 of s2 is not greater
				// than 2, so coin stays 0 and coni becomes 1.
				int index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
				if (index < size2)
					coin += size2 - index;
			}
			// compute cross of nj and ni
			for (int j = 0; j < size2; j++) {
				int index = Sort.getGreaterThanIndex(s1, 0, size1, s2[j]);
				if (index < size1)
					coni += size1 - index;
			}

		}
		// Ties return true, and a node with no out-edges on either side also returns true, since
		// both counts stay 0.
		return (coin <= coni);
	}

	// return true if incoming Edges of nj can be sorted above ni's
	private boolean isInSwappable(NodeInfo ni, NodeInfo nj) {
		// Same count as isOutSwappable but over the columns of the source nodes of incoming edges.
		Vector v1 = ni.inEdges;
		int size1 = v1.size();
		int[] s1 = new int[size1];
		Vector v2 = nj.inEdges;
		int size2 = v2.size();
		int[] s2 = new int[size2];
		int cini = 0;
		int ciin = 0;
		if (size1 != 0 && size2 != 0) {
			// ni, nj have at least 1 inEdges
			// sort all existing incoming link
			int notassigned = 0;
			for (int i = 0; i < size1; i++) {
				NodeInfo From = (NodeInfo) v1.elementAt(i);
				if (From.col == -1)
					notassigned++;
				else {
					Sort.insert(s1, i - notassigned, From.col);
				}
			}
			size1 -= notassigned;
			notassigned = 0;
			for (int i = 0; i < size2; i++) {
				NodeInfo From = (NodeInfo) v2.elementAt(i);
				if (From.col == -1)
					notassigned++;
				else {
					Sort.insert(s2, i - notassigned, From.col);
				}
			}
			size2 -= notassigned;
			// compute cross of ni and nj
			for (int j = 0; j < size1; j++) {
				int index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
				if (index < size2)
					ciin += size2 - index;
			}
			// compute cross of nj and ni
			for (int j = 0; j < size2; j++) {
				int index = Sort.getGreaterThanIndex(s1, 0, size1, s2[j]);
				if (index < size1)
					cini += size1 - index;
			}
		}
		// Ties and empty edge lists return true, as in isOutSwappable.
		return (ciin <= cini);
	}

	@Override
	void doSetupModel() {
    	
		// Links are trimmed before adjustModel, so only layout-affected links can be turned into
		// subdiagram dummy links.
		links = trimLinkList(model.getAllLinks());
		nodes = model.getAllLayoutNodes();
		// adjustModel removes nodes and replaces links, so the counts must be taken after it.
		adjustModel();

		numNodes = nodes.size();
		numLinks = links.size();
	}

	protected Vector trimLinkList(Vector linkList) {
		if ((linkList == null) || linkList.isEmpty())
			return linkList;
		
		Vector trimmedList = new Vector();
		Iterator i = linkList.listIterator();
		while (i.hasNext()) {
			LinkLayoutInterface link = (LinkLayoutInterface) i.next();
			
			if (link.isLayoutAffected()) {
				trimmedList.add(link);
			}
		}
		return trimmedList;
	}

	
	/*
	 * adjust the model in order to handle subdiagram and invisible nodes.
	 * 1. we will remove non-visible nodes. 2. we will replace links pointing
	 * to/from nodes hidden inside a subdiagram by dummy links between the
	 * outermost nodes.
	 */
	protected void adjustModel() {
		subdiagrams.clear();
		for (int i = 0; i < nodes.size(); i++) {
			NodeLayoutInterface node = (NodeLayoutInterface) nodes.elementAt(i);
			if (!node.isVisible()) {// remove invisible nodes
				// Step back one so the element shifted into slot i is not skipped.
				nodes.remove(i);
				i--;
			} else if (node instanceof SubdiagramNodeLayoutInterface) {
				subdiagrams.add(node);
			}
		}

		subdiagramDummyLinkMap = new Hashtable();
		createSubdiagramDummyLinks();
	}

	private void createSubdiagramDummyLinks() {
		Vector linksToAdd = new Vector();
		Vector linksToRemove = new Vector();
		Hashtable existingDummys = new Hashtable();
		
		for (int i = 0; i < links.size(); i++) {
			LinkLayoutInterface link = (LinkLayoutInterface) links.elementAt(i);
			if (!link.isVisible()) {
				linksToRemove.add(link);
			} else {
				NodeLayoutInterface fromNode = link.getTopFromNode();
				boolean containsFrom = nodes.contains(fromNode);
				NodeLayoutInterface toNode = link.getTopToNode();
				boolean containsTo = nodes.contains(toNode);
				// A link whose end is not a top-level visible node is hidden inside a collapsed
				// subdiagram and is redirected to the enclosing subdiagram node.
				if (!containsFrom || !containsTo) {
					// get the subdiagram node of the collapsed link
					if (!containsFrom)
						fromNode = getParentSubdiagram(fromNode);
					if (!containsTo)
						toNode = getParentSubdiagram(toNode);
					// Links with no visible subdiagram to stand for an end, or that start and end
					// in the same subdiagram, are dropped with no replacement.
					if (fromNode == null || toNode == null || fromNode == toNode) {
						linksToRemove.add(link);
					} else {
						linksToRemove.add(link);
						// Several hidden links between the same two top-level nodes share one
						// dummy link, keyed by both hash codes in from,to order.
						String hashString = String.valueOf(fromNode.hashCode()) + "," + String.valueOf(toNode.hashCode());
						DummyLink dl = (DummyLink) existingDummys.get(hashString);
						if (dl == null) {
							dl = new DummyLink(fromNode, toNode);
							linksToAdd.add(dl);
							existingDummys.put(hashString, dl);
						}
						// mapping the original collapsed link to the dummy link
						subdiagramDummyLinkMap.put(link, dl);
					}
				}
			}
		}
		// Removal runs before addition, so new dummy links are never removed by the same pass.
		links.removeAll(linksToRemove);
		links.addAll(linksToAdd);
	}

	private SubdiagramNodeLayoutInterface getParentSubdiagram(NodeLayoutInterface node) {
		for (int i = 0; i < subdiagrams.size(); i++) {
			SubdiagramNodeLayoutInterface subNode = (SubdiagramNodeLayoutInterface) subdiagrams.elementAt(i);
			if (subNode.isChildNode(node)) {
				return subNode;
			}
		}
		return null;
	}

	/**
	 * Dummy link chains from this strategy are rebuilt so each chain through a subdiagram starts
	 * with the original link and carries the subdiagram's internal points. Each chain is a Vector
	 * whose first element is the link and whose other elements are path points.
	 */
	public Vector extractSubdiagramExternalDummyLinks(SubdiagramNodeInfo thisSubdiagram) {
		Hashtable tempDummyLinks = new Hashtable();
		for (int i = 0; i < dummyLinks.size(); i++) {
			Vector v = (Vector) dummyLinks.elementAt(i);
			LinkLayoutInterface link = (LinkLayoutInterface) v.elementAt(0);
			if (link instanceof DummyLink) {
				// Chains made for collapsed DummyLinks are set aside here and may be merged with
				// subdiagram chains below; step back after removal.
				dummyLinks.remove(i);
				tempDummyLinks.put(link, v);
				i--;
			}
		}

		Hashtable newDummyLinks = new Hashtable();
		for (int i = 0; i < subdiagramInfo.size(); i++) {
			SubdiagramNodeInfo sni = (SubdiagramNodeInfo) subdiagramInfo.elementAt(i);
			Vector internalDummys = sni.extractDummyLinks();
			if (internalDummys != null) {
				dummyLinks.addAll(internalDummys);
			}
			
			Vector externalLinks = sni.subdiagram.getExternalLinks();
			for (int j = 0; j < externalLinks.size(); j++) {
				LinkLayoutInterface originalLink = (LinkLayoutInterface) externalLinks.elementAt(j);
				DummyLink collapsedLink = (DummyLink) subdiagramDummyLinkMap.get(originalLink);
				if (!originalLink.isVisible() || collapsedLink == null) {
					continue;
				}
				NodeLayoutInterface fromNode = collapsedLink.getTopFromNode();
				NodeLayoutInterface toNode = collapsedLink.getTopToNode();
				Vector subdiagramDummy = (Vector) sni.externalDummys.get(originalLink);
				if (subdiagramDummy == null || subdiagramDummy.isEmpty())
					continue;
				// Link enters this subdiagram: the outside source info goes at index 1, then the
				// internal points.
				if (toNode == sni.subdiagram) {
					if (nodes.contains(fromNode)) {
						NodeInfo fromInfo = getNodeInfoFromNode(fromNode);
						Vector oldDummy = (Vector) newDummyLinks.get(originalLink);
						if (oldDummy == null)
							oldDummy = (Vector) tempDummyLinks.get(collapsedLink);
						Vector newDummy = new Vector();
						if (oldDummy == null) {
							newDummy.addAll(subdiagramDummy);
							newDummy.insertElementAt(originalLink, 0);
							newDummy.insertElementAt(fromInfo, 1);
						} else {
							newDummy.addAll(oldDummy);
							// Drops the last element of the old chain, which the subdiagram's
							// points then take the place of.
							newDummy.remove(newDummy.size() - 1);
							newDummy.addAll(subdiagramDummy);
							newDummy.setElementAt(originalLink, 0);
						}
						newDummyLinks.put(originalLink, newDummy);
					} else if (thisSubdiagram != null) {
						Vector mySubdiagramDummy = (Vector) thisSubdiagram.externalDummys.get(originalLink);
						if (mySubdiagramDummy == null) {
							thisSubdiagram.externalDummys.put(originalLink, subdiagramDummy);
						} else {
							// Last element of the parent's chain is swapped for this subdiagram's
							// points at the same spot.
							int lastIdx = mySubdiagramDummy.size() - 1;
							mySubdiagramDummy.remove(lastIdx);
							mySubdiagramDummy.addAll(lastIdx, subdiagramDummy);
						}
					}
				} else if (nodes.contains(toNode)) {
					NodeInfo toInfo = getNodeInfoFromNode(toNode);
					Vector oldDummy = (Vector) newDummyLinks.get(originalLink);
					if (oldDummy == null)
						oldDummy = (Vector) tempDummyLinks.get(collapsedLink);
					Vector newDummy = new Vector();
					if (oldDummy == null) {
						newDummy.addAll(subdiagramDummy);
						newDummy.insertElementAt(originalLink, 0);
						newDummy.addElement(toInfo);
					} else {
						newDummy.addAll(oldDummy);
						// Link leaves this subdiagram: element 1 of the old chain is swapped for
						// the internal points, and the link stays at index 0.
						newDummy.remove(1);
						newDummy.addAll(1, subdiagramDummy);
						newDummy.setElementAt(originalLink, 0);
					}
					newDummyLinks.put(originalLink, newDummy);
				} else if (thisSubdiagram != null) {
					Vector mySubdiagramDummy = (Vector) thisSubdiagram.externalDummys.get(originalLink);
					if (mySubdiagramDummy == null) {
						thisSubdiagram.externalDummys.put(originalLink, subdiagramDummy);
					} else {
						mySubdiagramDummy.remove(0);
						mySubdiagramDummy.addAll(0, subdiagramDummy);
					}
				}
			}
		}

		Enumeration e = newDummyLinks.elements();
		while (e.hasMoreElements()) {
			Vector v = (Vector) e.nextElement();
			// Only chains longer than three elements are kept.
			if (v.size() > 3) {
				dummyLinks.add(v);
			}
		}
		return dummyLinks;
	}

	public Vector extractNodeInfo() {
		for (int i = 0; i < subdiagramInfo.size(); i++) {
			SubdiagramNodeInfo sni = (SubdiagramNodeInfo) subdiagramInfo.elementAt(i);
			Vector children = sni.extractChildInfo();
			// Each subdiagram's expanded children take the place of the subdiagram and its old
			// children in both its diagram list and allinfo; totalNodes follows the new size.
			Vector dinfo = (Vector) diagrams.elementAt(sni.diagramId);
			dinfo.remove(sni);
			dinfo.removeAll(sni.children);
			if (children != null)
				dinfo.addAll(children);
			allinfo.remove(sni);
			allinfo.removeAll(sni.children);
			if (children != null)
				allinfo.addAll(children);
			totalNodes = allinfo.size();
		}
		return allinfo;
	}

	protected NodeInfo getNodeInfoFromNode(NodeLayoutInterface node) {
		if (allinfo == null)
			return null;
		for (int i = 0; i < allinfo.size(); i++) {
			NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
			if (node == ni.node) {
				return ni;
			} else if (ni instanceof SubdiagramNodeInfo) {
				if (((SubdiagramNodeInfo) ni).subdiagram.isChildNode(node))
					return ni;
			}
		}
		return null;
	}

	protected void layoutSubdiagrams() {
		if (subdiagramInfo.isEmpty())
			return;
		for (Enumeration e = subdiagramInfo.elements(); e.hasMoreElements();) {
			SubdiagramNodeInfo sni = (SubdiagramNodeInfo) e.nextElement();
			sni.arrange();
			// Largest subdiagram extent is tracked so layout can reserve enough rows and columns.
			maxcolsize = Math.max(sni.colsize, maxcolsize);
			maxlayersize = Math.max(sni.layersize, maxlayersize);
		}
	}

	@Override
	public void arrangeExpandedSubdiagram(SubdiagramNodeLayoutInterface subdiagramNode) {
		SubdiagramNodeInfo sni = new SubdiagramNodeInfo(subdiagramNode, 0, this);
		sni.arrange();
		// Placed at origin so assignCoords works in the subdiagram's own frame.
		sni.layer = 0;
		sni.col = 0;
		sni.assignCoords();
	}
	
	private Vector getOriginalSubdiagramLinks(DummyLink dummy) {
		// Reverse lookup over the map values; more than one original link can map to the same
		// dummy.
		if (subdiagramDummyLinkMap == null || !subdiagramDummyLinkMap.containsValue(dummy))
			return null;
		Vector keys = new Vector();
		for (Enumeration en = subdiagramDummyLinkMap.keys(); en.hasMoreElements();) {
			Object k = en.nextElement();
			Object v = subdiagramDummyLinkMap.get(k);
			if (v != null && v == dummy)
				keys.add(k);
		}
		if (keys.size() > 0)
			return keys;
		else
			return null;
	}
	
	/************************************************************************
	 * Gets the BetweenLayerSpace.
	 * <p>
	 * Subclasses can override this method to specify extra between layer
	 * spacing. The default implementation returns 0 indicating
	 * that no extra spacing is needed.
	 */
	public int getComputedBetweenLayerSpace() {
		return 0;
	}

	/**
	 * After performing algorithm Layering, assign real layer and column,
	 * shifted by the given offsets; layers are reversed for a reversed tree.
	 */

	public void reassignLayers(int lOffset, int cOffset) {
		// Only the first totalNodes entries of allinfo are placed; NodeInfoExtension entries are
		// skipped.
		for (int i = 0; i < totalNodes; i++) {
			NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
			if (! (ni instanceof NodeInfoExtension) ) {
				if (revtree)
					ni.setLayer(numLayers - ni.layer - ni.layersize + lOffset); // reverse
				else
					ni.setLayer(ni.layer + lOffset);

				ni.setColumn(ni.col + cOffset);

				// layout nodes of the subdiagram
				if (ni instanceof SubdiagramNodeInfo)
					((SubdiagramNodeInfo) ni).reassignLayers();
			}
		}

	}

	/*
	 * rebuild the per-layer position lists of each diagram, ordered by column.
	 */
	private void reassignPos() {
		// Arrays are rebuilt at the current diagram and layer counts, so callers must update
		// numDiagrams and numLayers first.
		allPos = new Vector[numDiagrams][numLayers];
		allLayerWidth = new int[numDiagrams][numLayers];
		for (int i = 0; i < numDiagrams; i++)
			for (int j = 0; j < numLayers; j++) {
				allLayerWidth[i][j] = 0;
				allPos[i][j] = new Vector();
			}

		for (int i = 0; i < numDiagrams; i++) {
			// pos and layerWidth are pointed at this diagram's rows, so insertNodeToPos writes
			// into allPos[i].
			this.ninfo = (Vector) diagrams.elementAt(i);
			layerWidth = allLayerWidth[i];
			pos = allPos[i];

			for (int j = 0; j < ninfo.size(); j++) {
				NodeInfo nj = (NodeInfo) ninfo.elementAt(j);
				if (nj != null) {
					int lsize = pos[nj.layer].size();
					int p;
					// Inserts before the first node with a larger column, keeping each layer
					// sorted by column. Equal columns keep their arrival order.
					for (p = 0; p < lsize; p++)
						if (nj.col < ((NodeInfo) pos[nj.layer].elementAt(p)).col)
							break;
					insertNodeToPos(nj, p);
				}
			}
		}

	}

	public void resetLinkBreakpoints() {
		for (int i = 0; i < numLinks; i++) {
			LinkLayoutInterface link = (LinkLayoutInterface) links.elementAt(i);
			link.resetBreakPoints();
		}
		
		// Original links hidden in subdiagrams are not in links but still carry breakpoints that
		// must be cleared.
		if (subdiagramDummyLinkMap != null) {
			Enumeration e = subdiagramDummyLinkMap.keys();
			while (e.hasMoreElements()) {
				LinkLayoutInterface link = (LinkLayoutInterface) e.nextElement();
				link.resetBreakPoints();
			}
		}
		
		for (int i = 0; i < subdiagramInfo.size(); i++) {
			((SubdiagramNodeInfo) subdiagramInfo.elementAt(i)).resetLinkBreakpoins();
		}
	}

	@Override
	public void setGridWidth(int width) {
		gridWidth = width;
	}

	@Override
	public int getGridWidth() {
		return gridWidth;
	}

	@Override
	public void setGridHeight(int height) {
		gridHeight = height;
	}

	@Override
	public int getGridHeight() {
		return gridHeight;
	}
	
	/**
	 * Sets the gridspace between layers.
	 * 
	 * @param gridSpace
	 *            - the scaling for the grid space.
	 */
	@Override
	public void setLayerGridSpace(double gridSpace) {
		// Negative spacing is clamped to 0.
		layerGridSpace = Math.max(0, gridSpace);
	}

	/**
	 * Gets the gridspace between layers.
	 * 
	 * @return the scaling for the grid space.
	 */
	@Override
	public double getLayerGridSpace() {
		return layerGridSpace;
	}

	/**
	 * Sets the gridspace between columns within a layer.
	 * 
	 * @param gridSpace
	 *            - the scaling for the grid space.
	 */
	@Override
	public void setColumnGridSpace(double gridSpace) {
		colGridSpace = Math.max(0, gridSpace);
	}

	/**
	 * Gets the gridspace between columns within a layer.
	 * 
	 * @return the scaling for the grid space.
	 */
	@Override
	public double getColumnGridSpace() {
		return colGridSpace;
	}
	
	private boolean hasOverlap() {
	    Vector layers = new Vector();
	    for (int i = 0; i < allinfo.size(); i++) {
	        NodeInfo ni = (NodeInfo) allinfo.get(i);
	        // A negative layer or column counts as overlap, since nothing was placed there.
	        if (ni.layer < 0 || ni.col < 0)
	            return true;
	        if (isOccupied(layers, ni.layer, ni.col, ni))
	            return true;
	    }
	    return false;
	}
	
	private boolean isOccupied(Vector layers, int l, int c, NodeInfo ni) {
		// Grows the sparse layer and column grid on demand; the first node to claim a cell takes
		// it.
		if (layers.size() <= l) {
			layers.setSize(l+1);
		}
		
		Vector columns = (Vector)layers.get(l);
		if (columns == null) {
			columns = new Vector();
			layers.set(l, columns);
		}
		
		if (columns.size() <= c) {
			columns.setSize(c+1);
		}
		
		if (columns.get(c) != null)
			return true;
		else {
			columns.set(c, ni);
			return false;
		}
	}
	
	private boolean isPosInOrder() {
		for (int i = 0; i < pos.length; i++) {
			Vector layer = pos[i];
			int lastCol = Integer.MIN_VALUE;

			for (int j = 0; j < layer.size(); j++) {
				NodeInfo ni = (NodeInfo) layer.get(j);
				// Columns within each layer must strictly increase; equal columns count as out of
				// order.
				if (ni.col <= lastCol) {
					return false;
				}
				lastCol = ni.col;
			}
		}
		return true;
	}

	@Override
	public boolean applyPropertyChanges() {
		return applyPropertyChanges(null);
	}

	public boolean applyPropertyChanges(Object source) {
		boolean rc = true;

		// Changes are applied in stored order and then dropped, so a change made again for the
		// same source is applied only once.
		Vector changes = pending.getChangesBySource(source);
		if (changes.size() > 0) {
			rc = true;
		}
		for (int i = 0; i < changes.size(); i++) {
			PropertyEvent event = (PropertyEvent) changes.elementAt(i);
			int key = event.id;
			Object value = event.value;
			applyChange(key, value);
		}

		// Remove all properties relating to this source
		// since they have just been applied.
		pending.removeChangesBySource(source);

		return rc;
	}

	public void cancelPropertyChanges() {
		cancelPropertyChanges(null);
	}

	public void cancelPropertyChanges(Object source) {
		pending.removeChangesBySource(source);
	}

	public int getNumberPendingProperties() {
		return pending.getNumberPending(null);
	}

	public int[] getPendingChanges() {
		return getPendingChanges(null);
	}

	public int[] getPendingChanges(Object source) {
		return pending.getPending(source);
	}
	
   @Override
   public Object getPropertyValue(int id) {
        // A pending value takes precedence over the current one until it is applied or cancelled.
        if (pending.isPending(id)) {
            return pending.getValueById(id);
        }
        switch (id) {
        case 102: return getGridWidth();
        case 103:return getGridHeight();
        case 104:return getColumnGridSpace();
        case 105:return getLayerGridSpace();
        case 101: return getFlowDirection();
        }
        return null;
    }

   @Override
   public boolean hasUserSetValue(int propid) {
	   switch (propid) {
	   // Each case compares with its field's starting value, so setting a property back to its
	   // default reads as not user-set.
	   case 101:
		   if (orientation == 3)
			   return false;
		   break;
	   case 102:
		   if (gridWidth == 33)
			   return false;
		   break;
	   case 103:
		   if (gridHeight == 33)
			   return false;
		   break;
	   case 104:
		   if (colGridSpace == 1.0)
			   return false;
		   break;
	   case 105:
		   if (layerGridSpace == 2.0)
			   return false;
		   break;
	   }
	   return true;
   }
   
   public boolean isPropertyPending(int propertyId) {
		return pending.isPending(propertyId);
	}
   
   public boolean isPropertySupported(int propertyId) {
       switch(propertyId) {
       case 102:
       case 103:
       case 104:
       case 105:
       case 101:
           return true;
       default:
           return false;
       }
   }

   @Override
   public boolean setPropertyValue(int id, Object value) {
       if (isPropertySupported(id)) {
           // Values are only queued here; they take effect in applyPropertyChanges.
           return pending.store(id, value);
       }
	   return false;
   }
	
	protected void applyChange(int key, Object value) {
		switch (key) {
		case 102:
			// Values of the wrong type are ignored with no error.
			if (value instanceof Integer )
				setGridWidth(((Integer) value).intValue());
			break;
		case 103:
			if (value instanceof Integer )
				setGridHeight(((Integer) value).intValue());
			break;
		case 104:
			if (value instanceof Double )
				setColumnGridSpace(((Double) value).doubleValue());
			break;
		case 105:
			if (value instanceof Double )
				setLayerGridSpace(((Double) value).doubleValue());
			break;
		case 101:
			if (value instanceof String )
				setFlowDirection((String) value);
			break;
		}
	}

}
