package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  Used by layered layouts to implement LayoutStrategyInterface
 */
public class LayeredLayoutStrategy extends LayoutStrategy implements LayeredLayoutStrategyInterface, PropertyInterface {
	// orientation
	protected int orientation = 3;

	protected int prevOrientation = 3;

	// size of grid squares for assigning coordinates in pixels
	protected int gridWidth = 33;

	protected int gridHeight = 33;

	protected int xGridBorder = 2;

	protected int yGridBorder = 2;

	protected int totalNodes;

	protected Hashtable revlinks = new Hashtable();

	protected Hashtable cycleNodes = new Hashtable();

	protected Vector allinfo;

	protected boolean assignNewOnly = false;

	int columnOffset;

	int layerOffset;

	NodeInfo columnOffsetNode;

	NodeInfo layerOffsetNode;

	protected int numLayers;

	int maxSize = 0;

	/* minimum row value in layers after column assignment */
	protected int minrow = 0;

	protected int crossings;

	boolean newLayout = true;

	/***************************************************************************
	 * The column of the parent node will already have been set.
	 * 
	 * @param list
	 * @param anchor
	 * @return Vector
	 */
	private Vector assignByOutSplit(Vector list, int anchor) {
		int imax = list.size();
		if (imax <= 1)
			return list;
		NodeInfo ni = (NodeInfo) list.elementAt(anchor);// this is our parent
														// co-ordinate
		int newanchor = anchor;
		// Space-holder extensions (non-zero colOffset) cannot act as anchor, so the search moves
		// up the list first and then down from the original anchor; if only space holders remain,
		// the list is returned as it is.
		while (ni instanceof NodeInfoExtension && ((NodeInfoExtension) ni).colOffset != 0) {
			newanchor++;
			if (newanchor < list.size()) {
				ni = (NodeInfo) list.elementAt(newanchor);
			} else
				ni = null;
		}
		if (ni == null) { // didn't find one above anchor
			newanchor = anchor;
			ni = (NodeInfo) list.elementAt(newanchor);
			while (ni instanceof NodeInfoExtension && ((NodeInfoExtension) ni).colOffset != 0) {
				newanchor--;
				if (newanchor < 0)
					return list;

				ni = (NodeInfo) list.elementAt(newanchor);

			}
		}
		@SuppressWarnings("unused")
		boolean isExtension = (ni instanceof NodeInfoExtension);
		anchor = newanchor;
		list.remove(anchor);
		imax--;
		Vector v1 = getOutEdges(ni);
		// Both buffers are sized by maxSize, so no node may have more out edges than maxSize or
		// Sort.insert will run past the array.
		double[] s1 = new double[maxSize];// sort of outs of a node
		double[] s2 = new double[maxSize];// sort of outs
		int size = v1.size();
		// for each out edge to parent co-ordinate
		for (int i = 0; i < size; i++) {
			NodeInfo To = (NodeInfo) v1.elementAt(i);
			// Sort key is the target column plus the port offset of this edge at the target, so
			// two edges into one node are ordered by port, not tied.
			double value = To.col;
			To = getParent(To);
			if (To.inports != null) {
				int niIndex = To.inEdges.indexOf(getParent(ni));
				if (niIndex >= 0 && niIndex < To.inports.length)
					value += To.inports[niIndex];
			}

			// sort of parent outputs
			Sort.insert(s1, i, value);
		}
		Vector left = new Vector();
		Vector right = new Vector();
		Vector inLeft = new Vector();
		Vector inRight = new Vector();
		Vector unResolved = new Vector();
		ArrayList spaceHolderList = new ArrayList();
		int l1 = 0;
		int r1 = 0;

		for (int i = 0; i < imax; i++) {
			NodeInfo From = (NodeInfo) list.elementAt(i);
			boolean isExt = false;
			if (From instanceof NodeInfoExtension) {
				if (((NodeInfoExtension) From).colOffset != 0) {
					spaceHolderList.add(From);
					continue;
				} else
					isExt = true;
			}

			// The Multi counts compare port positions on targets shared with the anchor; they
			// decide the side before the plain crossing counts cin and cni are used.
			int cniMulti = 0;
			int cinMulti = 0;
			int cin = 0;
			int cni = 0;

			// got the count of all distances to parent for OUT edges of the
			// current From
			Vector v2 = getOutEdges(From);
			int size2 = v2.size();
			for (int j = 0; j < size2; j++) {
				NodeInfo To = (NodeInfo) v2.elementAt(j);
				double value = To.col;
				To = getParent(To);
				if (To.inports != null) {
					int fromIndex = To.inEdges.indexOf(getParent(From));
					int niIndex = To.inEdges.indexOf(getParent(ni));
					if (fromIndex >= 0 && fromIndex < To.inports.length) {
						value += To.inports[fromIndex];
						if (niIndex >= 0 && niIndex < To.inports.length) {
							if (To.inports[fromIndex] < To.inports[niIndex])
								cniMulti++;
							else if (To.inports[fromIndex] > To.inports[niIndex])
								cinMulti++;
						}
					}
				}
				// sort of the outputs of From
				Sort.insert(s2, j, value);
			}

			// cin counts, for each anchor out edge, the From edges ending beyond it; cni counts
			// the reverse. The smaller count suggests fewer crossings on that side.
			for (int j = 0; j < size; j++) {
				int index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
				// extra edges to the parent
				if (index < size2) {
					cin += (size2 - index);
				}
			}

			for (int j = 0; j < size2; j++) {
				int index = Sort.getGreaterThanIndex(s1, 0, size, s2[j]);
				// extra edges to the From
				if (index < size) {
					cni += (size - index);
				}
			}

			// Each node placed on a side also records its in edges, which are used later to place
			// the unresolved nodes by majority of shared in edges.
			if (cniMulti < cinMulti) {
				right.addElement(From);
				Vector v3 = getInEdges(From);
				int size3 = v3.size();

				for (int k = 0; k < size3; k++)
					inRight.addElement(v3.elementAt(k));

			} else if (cniMulti > cinMulti) {
				left.addElement(From);
				Vector v3 = getInEdges(From);
				int size3 = v3.size();
				for (int k = 0; k < size3; k++)
					inLeft.addElement(v3.elementAt(k));

			} else {
				if (cin == cni) {
					unResolved.addElement(From);
				} else if (cin > cni) {
					right.addElement(From);
					Vector v3 = getInEdges(From);
					int size3 = v3.size();

					for (int k = 0; k < size3; k++)
						inRight.addElement(v3.elementAt(k));

				} else {
					left.addElement(From);
					Vector v3 = getInEdges(From);
					int size3 = v3.size();
					for (int k = 0; k < size3; k++)
						inLeft.addElement(v3.elementAt(k));

				}
			}
		}

		// place unresolved based on number of in edges to left or right
		size = unResolved.size();
		int placed = 0;
		for (int j = 0; j < size; j++) {
			// Placed nodes are removed from unResolved, so the index is shifted back by the count
			// already removed to reach the next unvisited node.
			NodeInfo From = (NodeInfo) unResolved.elementAt(j - placed);
			Vector v3 = getInEdges(From);
			int size3 = v3.size();
			l1 = 0;
			r1 = 0;
			for (int k = 0; k < size3; k++) {
				if (inRight.contains(v3.elementAt(k)))
					r1++;
				else if (inLeft.contains(v3.elementAt(k)))
					l1++;
			}
			if (r1 < l1) {
				left.addElement(From);
				unResolved.remove(From);
				placed++;
			} else if (r1 > l1) {
				right.addElement(From);
				unResolved.remove(From);
				placed++;
			}
		}
		if (placed != size) {
			size -= placed;
			for (int i = 0; i < size / 2; i++)
				left.addElement(unResolved.elementAt(i));

			// Unresolved nodes still left are split by position: the lower half goes left and the
			// upper half is put at the front of right in reverse order, so their relative order
			// holds. With 5 left over, indices 0 and 1 go left and 2 to 4 go right.
			for (int i = size - 1; i >= size / 2; i--)
				right.insertElementAt(unResolved.elementAt(i), 0);

		}

		int leftSize = left.size();
		int rightSize = right.size();
		// When every node lands on one side and there are more than two, the anchor is put back
		// and the split is retried with the next node as anchor; the recursion stops once the
		// anchor reaches the end of the shrunken list.
		if (anchor < imax
				&& ((leftSize == 0 && rightSize > 2) || (rightSize == 0 && leftSize > 2))) {
			list.insertElementAt(ni, anchor);
			return assignByOutSplit(list, anchor + 1);
		}
		// Each side is split again recursively, then joined as left, anchor, right; space holders
		// are put back in afterwards.
		if (leftSize > 1)
			left = assignByOutSplit(left, 0);
		if (rightSize > 1)
			right = assignByOutSplit(right, 0);

		left.addElement(ni);
		// rightSize was taken before right was split again; the recursive split returns a list of
		// the same length, so all of right is appended.
		for (int j = 0; j < rightSize; j++) {
			left.addElement(right.elementAt(j));

		}
		insertSpaceHolders(left, spaceHolderList);
		return left;
	}

	/***************************************************************************
	 * The column of the parent node will already have been set.
	 * 
	 * @param list
	 * @param anchor
	 * @return Vector
	 */
	private Vector assignByAllSplit(Vector list, int anchor) {

		int jmax = list.size();
		if (jmax <= 1)
			return list;
		NodeInfo ni = (NodeInfo) list.elementAt(anchor);// this is our parent
														// co-ordinate
		int newanchor = anchor;
		while (ni instanceof NodeInfoExtension && ((NodeInfoExtension) ni).colOffset != 0) {
			newanchor++;
			if (newanchor < list.size()) {
				ni = (NodeInfo) list.elementAt(newanchor);
			} else
				ni = null;
		}
		if (ni == null) { // didn't find one above anchor
			newanchor = anchor;
			ni = (NodeInfo) list.elementAt(newanchor);
			while (ni instanceof NodeInfoExtension && ((NodeInfoExtension) ni).colOffset != 0) {
				newanchor--;
				if (newanchor < 0)
					return list;

				ni = (NodeInfo) list.elementAt(newanchor);

			}
		}
		@SuppressWarnings("unused")
		boolean isExtension = (ni instanceof NodeInfoExtension);
		anchor = newanchor;
		list.remove(anchor);
		jmax--;

		// All four sort buffers are sized by maxSize, which must be at least the largest in or out
		// degree of any node.
		double[] s1in = new double[maxSize];
		double[] s1out = new double[maxSize];
		double[] s2in = new double[maxSize];
		double[] s2out = new double[maxSize];
		Vector v1 = getInEdges(ni);
		int insize1 = v1.size();
		// for each in edge to parent co-ordinate
		for (int i = 0; i < insize1; i++) {
			NodeInfo From = (NodeInfo) v1.elementAt(i);
			double value = From.col;
			From = getParent(From);
			if (From.outports != null) {
				int niIndex = From.outEdges.indexOf(getParent(ni));
				if (niIndex >= 0 && niIndex < From.outports.length)
					value += From.outports[niIndex];
			}
			Sort.insert(s1in, i, value);

		}

		v1 = getOutEdges(ni);
		int outsize1 = v1.size();
		// for each out edge to parent co-ordinate
		for (int i = 0; i < outsize1; i++) {
			NodeInfo To = (NodeInfo) v1.elementAt(i);
			double value = To.col;
			To = getParent(To);
			if (To.inports != null) {
				int niIndex = To.inEdges.indexOf(getParent(ni));
				if (niIndex >= 0 && niIndex < To.inports.length)
					value += To.inports[niIndex];
			}

			// sort of the parents outputs
			Sort.insert(s1out, i, value);
		}

		Vector left = new Vector();
		Vector right = new Vector();
		ArrayList spaceHolderList = new ArrayList();
		// compare our co-ordinate to all in the list
		// find which side we belong to
		for (int j = 0; j < jmax; j++) {
			NodeInfo nj = (NodeInfo) list.elementAt(j);
			boolean isExt = false;
			int cnjMulti = 0;
			int cjnMulti = 0;
			if (nj instanceof NodeInfoExtension) {
				if (((NodeInfoExtension) nj).colOffset != 0) {
					spaceHolderList.add(nj);
					continue;
				} else
					isExt = true;
			}

			v1 = getInEdges(nj);
			int insize2 = v1.size();
			for (int i = 0; i < insize2; i++) {
				NodeInfo From = (NodeInfo) v1.elementAt(i);
				double value = From.col;
				From = getParent(From);
				if (From.outports != null) {
					int njIndex = From.outEdges.indexOf(getParent(nj));
					int niIndex = From.outEdges.indexOf(getParent(ni));
					if (njIndex >= 0 && njIndex < From.outports.length) {
						value += From.outports[njIndex];
						if (niIndex >= 0 && niIndex < From.outports.length) {
							if (From.outports[njIndex] < From.outports[niIndex])
								cnjMulti++;
							else if (From.outports[njIndex] > From.outports[niIndex])
								cjnMulti++;
						}
					}
				}
				// sort of the inputs of nj
				Sort.insert(s2in, i, value);
			}

			int cjnOut = 0;
			int cjnIn = 0;
			int cjn = 0;
			int cnjOut = 0;
			int cnjIn = 0;
			int cnj = 0;

			// count the number of edges this node has that need to be
			// traversed to get to any other nodes
			for (int i = 0; i < insize2; i++) {
				// In and out crossings are counted the same way as in assignByOutSplit, with in
				// edges keyed by source column plus source port offset.
				int index = Sort.getGreaterThanIndex(s1in, 0, insize1, s2in[i]);
				// cn to j crossings
				// extra edges to ni
				if (index < insize1) {
					cnjIn += (insize1 - index);
				}
			}

			// count the number of edges j has that may cross our edges
			for (int i = 0; i < insize1; i++) {
				int index = Sort.getGreaterThanIndex(s2in, 0, insize2, s1in[i]);

				// j to cn crossings
				// extra edges to j
				if (index < insize2) {
					cjnIn += (insize2 - index);
				}
			}

			v1 = getOutEdges(nj);
			int outsize2 = v1.size();
			for (int i = 0; i < outsize2; i++) {
				NodeInfo To = (NodeInfo) v1.elementAt(i);
				double value = To.col;
				To = getParent(To);
				if (To.inports != null) {
					int njIndex = To.inEdges.indexOf(getParent(nj));
					int niIndex = To.inEdges.indexOf(getParent(ni));
					if (njIndex >= 0 && njIndex < To.inports.length) {
						value += To.inports[njIndex];
						if (niIndex >= 0 && niIndex < To.inports.length) {
							if (To.inports[njIndex] < To.inports[niIndex])
								cnjMulti++;
							else if (To.inports[njIndex] > To.inports[niIndex])
								cjnMulti++;
						}
					}
				}
				// sort of the outputs of nj
				Sort.insert(s2out, i, value);
			}

			// count the number of edges this node has that need to be
			// traversed to get to any other nodes
			// if our out edges are on the left of the other nodes' out edges,
			// we would assume we are on the left hand side
			for (int i = 0; i < outsize2; i++) {
				int index = Sort.getGreaterThanIndex(s1out, 0, outsize1, s2out[i]);
				if (index < outsize1) {
					cnjOut += (outsize1 - index);
				}
			}

			// count the number of edges j has that may cross our edges
			// if our out edges are on the right of the From edges,
			// we would assume we are on the right hand side
			for (int i = 0; i < outsize1; i++) {
				int index = Sort.getGreaterThanIndex(s2out, 0, outsize2, s1out[i]);
				if (index < outsize2) {
					cjnOut += (outsize2 - index);
				}
			}

			cnj = cnjIn + cnjOut;
			cjn = cjnIn + cjnOut;
			// Nodes without out edges go to the outer end of their side and nodes with out edges
			// are kept next to the anchor.
			if (cnjMulti < cjnMulti) {
				if (outsize2 == 0)
					right.addElement(nj);
				else
					right.insertElementAt(nj, 0);

				// The estimated crossings for the chosen side are added to the running total only
				// when both nodes have countCrossings set.
				if (ni.countCrossings && nj.countCrossings)
					crossings += cnj;
			} else if (cnjMulti > cjnMulti) {
				if (outsize2 == 0)
					left.insertElementAt(nj, 0);
				else
					left.addElement(nj);

				if (ni.countCrossings && nj.countCrossings)
					crossings += cjn;
			} else
			// cnjMulti and cjnMulti equal
			{
				// On a tie, the node goes to the right side.
				if (cjn >= cnj) {
					if (outsize2 == 0)
						right.addElement(nj);
					else
						right.insertElementAt(nj, 0);

					if (ni.countCrossings && nj.countCrossings)
						crossings += cnj;
				} else {
					if (outsize2 == 0)
						left.insertElementAt(nj, 0);
					else
						left.addElement(nj);

					if (ni.countCrossings && nj.countCrossings)
						crossings += cjn;
				}
			}
		}

		int leftSize = left.size();
		int rightSize = right.size();
		if (leftSize > 1)
			left = assignByAllSplit(left, 0);
		if (rightSize > 1)
			right = assignByAllSplit(right, 0);

		left.addElement(ni);

		for (int j = 0; j < rightSize; j++) {
			left.addElement(right.elementAt(j));
		}
		insertSpaceHolders(left, spaceHolderList);

		return left;
	}

	/***************************************************************************
	 * Converts the layer/column assignments of the nodes into coordinate
	 * assignments so that they can be set as display nodes. Also converts the
	 * link anchor assignments into coordinates for specifying the line
	 * breakpoints.
	 */
	protected void assignCoords() {
		// Order matters: layers and node info must be rebuilt and positions reassigned before link
		// breakpoints and coordinates are computed from them.
		this.reassignLayers(0, 0);
		this.extractSubdiagramExternalDummyLinks(null);
		this.extractNodeInfo();
		this.reassignPos();
		// Breakpoints are kept only on an incremental update of an existing layout that places new
		// nodes only.
		if (!assignNewOnly || newLayout)
			this.resetLinkBreakpoints();

		swapSubdiagramDummyLinks();

		// Values 2 and 3 give a horizontal flow, with 3 running toward increasing x; 0 and 1 give
		// a vertical flow, with 0 running up.
		if (orientation > 1) {
			boolean dummyFlow = orientation == 3;
			assignHorzFlowCoords(dummyFlow);
			assignHorzDummyPoints(dummyFlow);
			assignSelfLinks();

		} else {
			boolean dummyFlow = orientation == 0;

			assignVertFlowCoords(dummyFlow);

			assignVertDummyPoints(dummyFlow);
			assignSelfLinks();

		}
		// Saved so the next incremental layout keeps the previous sub-grid offsets only when the
		// orientation has not changed.
		prevOrientation = orientation;
	}

	/**
	 * Each reversed DummyLink standing for a subdiagram is replaced in cycleNodes and revlinks by
	 * its original links, keyed by their hash codes, and all of them share the same cycle node
	 * list.
	 */
	private void swapSubdiagramDummyLinks() {
		Enumeration rl = revlinks.elements();
		while (rl.hasMoreElements()) {
			LinkLayoutInterface link = (LinkLayoutInterface) rl.nextElement();
			if (link instanceof DummyLink) {
				// Links without a cycle entry are skipped; the entry is removed under the dummy
				// key before being re-added under the original keys.
				Vector rr = (Vector) cycleNodes.remove(String.valueOf(link.hashCode()));
				if (rr == null)
					continue;
				Vector originalLinks = getOriginalSubdiagramLinks((DummyLink) link);
				if (originalLinks != null) {
					for (int j = 0; j < originalLinks.size(); j++) {
						LinkLayoutInterface curLink = (LinkLayoutInterface) originalLinks.elementAt(j);
						cycleNodes.put(String.valueOf(curLink.hashCode()), rr);
						revlinks.put(String.valueOf(curLink.hashCode()), curLink);
					}
				}
			}
		}
	}

	/***************************************************************************
	 * Converts the layer/column assignments of the nodes into coordinate
	 * assignments so that they can be set as display nodes.
	 */
	protected void assignHorzFlowCoords(boolean right) {
		int hspace = gridWidth;
		int vspace = gridHeight;

		int offset;
		if (right) {
			offset = 0;
		} else {
			// With a reversed flow, layers are mirrored: a node whose span ends at layer +
			// layersize - 1 is placed from the far end. With numLayers 5, layer 1 and layersize 2
			// give column 5 - 1 - 2 = 2.
			offset = numLayers - 1;
		}
		// x,y Origin
		int xo = hspace * xGridBorder;
		// Subtracting minrow keeps the lowest column at the border; for minrow -2, gridHeight 33
		// and yGridBorder 2, yo = 66 + 66 = 132.
		int yo = vspace * yGridBorder - minrow * vspace;
		if (!newLayout) {
			// Two ints per node, x at 2*i and y at 2*i+1, indexed the same as allinfo.
			int[] nl = new int[2 * totalNodes];// will contain our new x,y
			// coordinates
			int xoffset = 0;
			int yoffset = 0;
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null)
					continue;
				if (right) {
					nl[2 * i] = xo + (hspace * ni.layer);
					nl[2 * i + 1] = yo + (vspace * ni.col);
				} else {
					nl[2 * i] = xo + (hspace * (offset - (ni.layer + ni.layersize - 1)));
					nl[2 * i + 1] = yo + (vspace * ni.col);
				}
			}
			// The remainder of the stored offset modulo the grid size keeps a previously placed
			// node at the same position within its grid cell, and negative remainders are clamped
			// to 0.
			if (prevOrientation == orientation) {
				if (columnOffsetNode != null) {
					yoffset = Math.max(0, columnOffset % vspace);
				}
				if (layerOffsetNode != null) {
					xoffset = Math.max(0, layerOffset % hspace);
				}
			}
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				// Extensions and subdiagram node info are not placed as display nodes; with
				// assignNewOnly, nodes already placed keep their location.
				if (ni == null || ni instanceof NodeInfoExtension || ni instanceof SubdiagramNodeInfo
						|| (assignNewOnly && ni.node.isNodePlaced()))
					continue;

				Point p = new Point(nl[2 * i] + xoffset, nl[2 * i + 1] + yoffset);
				ni.node.setLayoutLocation(1, p);
				ni.node.setNodePlaced(true);
			}
		} else {
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null || ni instanceof NodeInfoExtension || ni instanceof SubdiagramNodeInfo
						|| (assignNewOnly && ni.node.isNodePlaced()))
					continue;
				Point p;
				if (right) {
					p = new Point(xo + (hspace * ni.layer), yo + (vspace * ni.col));
				} else {
					p = new Point(xo + (hspace * (offset - (ni.layer + ni.layersize - 1))), yo
							+ (vspace * ni.col));
				}

				ni.node.setLayoutLocation(1, p);
				ni.node.setNodePlaced(true);
			}
		}
	}

	/**
	 * Converts the layer/column assignments of the nodes into coordinates for
	 * a vertical flow.
	 */
	private void assignVertFlowCoords(boolean up) {
		int hspace = gridWidth;
		int vspace = gridHeight;

		int offset;
		if (up) {
			offset = numLayers - 1;
		} else {
			offset = 0;
		}
		// x,y Origin
		int xo = hspace * xGridBorder - minrow * hspace;
		int yo = vspace * yGridBorder;
		if (!newLayout) {
			int[] nl = new int[2 * totalNodes];// will contain our new x,y
			// coordinates
			int xoffset;
			int yoffset;
			// This value is overwritten right away, so the starting x offset is always 0.
			xoffset = Math.min(bbox.y + vspace / 2 + 1, 10);
			xoffset = 0;
			yoffset = 0;
			boolean xset = false;
			boolean yset = false;
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null)
					continue;
				if (up) {
					nl[2 * i] = xo + (hspace * ni.col);
					nl[2 * i + 1] = yo + (vspace * (offset - (ni.layer + ni.layersize - 1)));
				} else {
					nl[2 * i] = xo + (hspace * ni.col);
					nl[2 * i + 1] = yo + (vspace * ni.layer);
				}
			}
			if (prevOrientation == orientation) {
				if (columnOffsetNode != null) {
					xoffset = Math.max(0, columnOffset % hspace);
				}
				if (layerOffsetNode != null) {
					yoffset = Math.max(0, layerOffset % vspace);
				}
			}
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null || ni instanceof NodeInfoExtension || ni instanceof SubdiagramNodeInfo
						|| (assignNewOnly && ni.node.isNodePlaced()))
					continue;

				Point p = new Point(nl[2 * i] + xoffset, nl[2 * i + 1] + yoffset);

				ni.node.setLayoutLocation(1, p);
				ni.node.setNodePlaced(true);
			}
		} else {
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null || ni instanceof NodeInfoExtension || ni instanceof SubdiagramNodeInfo
						|| (assignNewOnly && ni.node.isNodePlaced()))
					continue;
				Point p;
				if (up) {
					p = new Point(xo + (hspace * ni.col), yo
							+ (vspace * (offset - (ni.layer + ni.layersize - 1))));
				} else {
					p = new Point(xo + (hspace * ni.col), yo + (vspace * ni.layer));
				}
				ni.node.setLayoutLocation(1, p);
				ni.node.setNodePlaced(true);
			}
		}
	}

}
