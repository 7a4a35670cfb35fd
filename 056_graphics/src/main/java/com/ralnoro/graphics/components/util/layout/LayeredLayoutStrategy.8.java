package com.ralnoro.graphics.components.util.layout;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;

import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

public class LayeredLayoutStrategy extends LayoutStrategy implements
		LayeredLayoutStrategyInterface, PropertyInterface {

	protected boolean hasMultiPorts = false;
	int maxSize = 0;

	/**
	 * @return a list ordering by in edge columns
	 */
	private Vector assignByInSplit(Vector list, int anchor) {
		int imax = list.size();
		if (imax <= 1)
			return list;
		else {
			// The anchor may be a space holder (nonzero colOffset); scan right, then left, for the
			// nearest real node or first-column extension to split around.
			NodeInfo ni = (NodeInfo) list.elementAt(anchor);
			int newanchor = anchor;
			while (ni instanceof NodeInfoExtension
					&& ((NodeInfoExtension) ni).colOffset != 0) {
				newanchor++;
				if (newanchor < list.size()) {
					ni = (NodeInfo) list.elementAt(newanchor);
				} else {
					ni = null;
				}

			}

			if (ni == null) {
				newanchor = anchor;
				ni = (NodeInfo) list.elementAt(newanchor);
				while (ni instanceof NodeInfoExtension
						&& ((NodeInfoExtension) ni).colOffset != 0) {
					newanchor--;
					if (newanchor < 0) {
						// Every node at or left of the anchor is a space holder, so there is
						// nothing to split on and the list is returned unchanged.
						return list;
					}
					ni = (NodeInfo) list.elementAt(newanchor);
				}
			}
			boolean isExtension = ni instanceof NodeInfoExtension;
			anchor = newanchor;
			// The anchor leaves the list so it is not compared with itself; it is re-added between
			// the left and right groups, or reinserted at the same index when re-anchoring.
			list.remove(anchor);
			imax--;
			int i, j;
			ArrayList spaceHolderList = new ArrayList();
			Vector inEdges = getInEdges(ni);
			// Both buffers hold up to maxSize in-edge columns; a node with more in-edges than
			// maxSize would overflow them.
			double[] inCols = new double[maxSize];
			double[] toInCols = new double[maxSize];
			int size = inEdges.size();
			Stack leafStack = new Stack();
			Vector niOutEdges = getOutEdges(ni);
			// A node with at most one in-edge and no out-edges is a leaf; leaves are later moved
			// next to their siblings.
			if (size < 2 && (niOutEdges == null || niOutEdges.isEmpty()))
				leafStack.push(ni);
			double value;
			NodeInfo From;
			for (i = 0; i < size; i++) {
				From = (NodeInfo) inEdges.elementAt(i);
				value = From.col;
				From = getParent(From);

				if (From.outports != null) {

					int niIndex = From.outEdges.indexOf(getParent(ni));
					if (niIndex >= 0 && niIndex < From.outports.length) {
						// With ports, the source's port offset for this target is added to its
						// column, so edges leaving different ports of one node sort apart.
						value += From.outports[niIndex];
					}
				}
				Sort.insert(inCols, i, value);
			}

			Vector left = new Vector();
			Vector right = new Vector();
			Vector outLeft = new Vector();
			Vector outRight = new Vector();
			NodeInfo To;
			Vector toInEdges, toOutEdges;
			Vector edges;
			int toInSize, edgeCount;
			Vector unResolvedNodes = new Vector();
			Vector unResolvedDummies = new Vector();
			int leftHits = 0;
			int rightHits = 0;
			int k;

			for (i = 0; i < imax; i++) {
				To = (NodeInfo) list.elementAt(i);
				boolean isExt = false;
				if (To instanceof NodeInfoExtension) {
					if (((NodeInfoExtension) To).colOffset != 0) {
						// Space holders are not ordered here; insertSpaceHolders puts them back
						// after their parent once the order is fixed.
						spaceHolderList.add(To);
						continue;
					}
					isExt = true;
				}
				toInEdges = getInEdges(To);
				toInSize = toInEdges.size();
				int cniMulti = 0;
				int cinMulti = 0;
				for (j = 0; j < toInSize; j++) {
					From = (NodeInfo) toInEdges.elementAt(j);
					value = From.col;
					From = getParent(From);
					if (From.outports != null) {
						int toIndex = From.outEdges.indexOf(getParent(To));
						int niIndex = From.outEdges.indexOf(getParent(ni));
						if (toIndex >= 0 && toIndex < From.outports.length) {
							value += From.outports[toIndex];
							if (niIndex >= 0 && niIndex < From.outports.length) {
								// Port order on a shared source decides the side outright: a lower
								// port than the anchor's goes left, a higher one right, before
								// crossing counts are consulted.
								if (From.outports[toIndex] < From.outports[niIndex]) {
									cniMulti++;
								} else if (From.outports[toIndex] > From.outports[niIndex]) {
									cinMulti++;
								}
							}
						}
					}
					Sort.insert(toInCols, j, value);

				}
				toOutEdges = getOutEdges(To);
				if (toInSize < 2 && (toOutEdges == null || toOutEdges.isEmpty()))
					leafStack.push(To);
				int cin = 0;
				int cni = 0;

				// cin counts crossings if To sits right of the anchor (anchor in-columns above
				// To's); cni counts crossings if To sits left. The side with fewer crossings wins.
				for (j = 0; j < size; j++) {
					int index = Sort.getGreaterThanIndex(toInCols, 0,
							toInSize, inCols[j]);
					if (index < toInSize) {
						cin += (toInSize - index);
					}
				}
				for (j = 0; j < toInSize; j++) {
					int index = Sort.getGreaterThanIndex(inCols, 0, size,
							toInCols[j]);
					if (index < size) {
						cni += (size - index);
					}
				}

				// More edges where To's port is above the anchor's port (cinMulti) puts To on the
				// right.
				if (cniMulti < cinMulti) {
					right.addElement(To);
					edges = toOutEdges;
					edgeCount = edges.size();
					for (k = 0; k < edgeCount; k++) {
						outRight.addElement(edges.elementAt(k));
					}
				} else if (cniMulti > cinMulti) {
					left.addElement(To);
					edges = toOutEdges;
					edgeCount = edges.size();
					for (k = 0; k < edgeCount; k++) {
						outLeft.addElement(edges.elementAt(k));
					}

				} else if (cin == cni) {
					if (To.dummy) {
						unResolvedDummies.addElement(To);
						continue;
					}
					unResolvedNodes.addElement(To);
				} else if (cin > cni) {
					right.addElement(To);
					edges = toOutEdges;
					edgeCount = edges.size();
					for (k = 0; k < edgeCount; k++) {
						outRight.addElement(edges.elementAt(k));
					}
				} else {
					left.addElement(To);
					edges = toOutEdges;
					edgeCount = edges.size();
					for (k = 0; k < edgeCount; k++) {
						outLeft.addElement(edges.elementAt(k));
					}
				}
			}
			boolean leaf = niOutEdges == null || niOutEdges.isEmpty();
			size = unResolvedNodes.size();
			edges = niOutEdges;
			edgeCount = edges.size();
			int rightOut = 0;
			int leftOut = 0;
			for (k = 0; k < edgeCount; k++) {
				if (outRight.contains(edges.elementAt(k))) {
					rightOut++;
				} else if (outLeft.contains(edges.elementAt(k))) {
					leftOut++;
				}
			}
			// If more of the anchor's out-edges go to right-side targets, rs makes tied nodes fall
			// left of the anchor.
			boolean rs = rightOut > leftOut;
			int placed = 0;
			for (j = 0; j < size; j++) {
				// placed compensates for elements removed from unResolvedNodes during this loop,
				// so j - placed stays on the next unvisited entry.
				To = (NodeInfo) unResolvedNodes.elementAt(j - placed);
				edges = getOutEdges(To);
				edgeCount = edges.size();
				leftHits = 0;
				rightHits = 0;
				for (k = 0; k < edgeCount; k++) {
					if (outRight.contains(edges.elementAt(k))) {
						rightHits++;
					} else if (outLeft.contains(edges.elementAt(k))) {
						leftHits++;
					}
				}
				// A dummy anchor or rs sends every unresolved node left, whatever its hit counts.
				if ((rightHits < leftHits || ni.dummy || rs)) {

					left.addElement(To);
					unResolvedNodes.remove(To);
					placed++;
				} else if (rightHits > leftHits) {
					right.insertElementAt(To, 0);
					unResolvedNodes.remove(To);
					placed++;
				}
			}
			if (placed != size) {
				size = size - placed;
				// Nodes still tied are split in half: the first half goes left, the rest are
				// prepended right in reverse, keeping their order. With 5 left, indices 0-1 go
				// left and 2-4 right.
				for (i = 0; i < size / 2; i++) {
					left.addElement(unResolvedNodes.elementAt(i));
				}
				for (i = size - 1; i >= size / 2; i--) {
					right.insertElementAt(unResolvedNodes.elementAt(i), 0);
				}
			}

			size = unResolvedDummies.size();
			placed = 0;
			for (j = 0; j < size; j++) {
				To = (NodeInfo) unResolvedDummies.elementAt(j - placed);
				edges = getOutEdges(To);
				edgeCount = edges.size();
				leftHits = 0;
				rightHits = 0;
				for (k = 0; k < edgeCount; k++) {
					if (outRight.contains(edges.elementAt(k))) {
						rightHits++;
					} else if (outLeft.contains(edges.elementAt(k))) {
						leftHits++;
					}
				}
				// Here a leaf anchor, instead of a dummy one, forces tied dummies to the left.
				if ((rightHits < leftHits || leaf || rs)) {

					left.addElement(To);
					unResolvedDummies.remove(To);
					placed++;
				} else if (rightHits > leftHits) {
					right.insertElementAt(To, 0);
					unResolvedDummies.remove(To);
					placed++;
				}
			}
			if (placed != size) {
				size = size - placed;
				for (i = 0; i < size / 2; i++) {
					left.addElement(unResolvedDummies.elementAt(i));
				}
				for (i = size - 1; i >= size / 2; i--) {
					right.insertElementAt(unResolvedDummies.elementAt(i), 0);
				}
			}

			int leftSize = left.size();
			int rightSize = right.size();
			// if all other nodes fell on one side, anchor on the next node instead
			if (anchor < imax
					&& ((leftSize == 0 && rightSize > 2) || (rightSize == 0 && leftSize > 2))) {
				// re-anchor
				list.insertElementAt(ni, anchor);
				return assignByInSplit(list, anchor + 1);
			}
			// Each side is ordered recursively with its first element as anchor; the recursion
			// ends at lists of size 1 or less.
			if (leftSize > 1) {
				left = assignByInSplit(left, 0);
			}
			if (rightSize > 1) {
				right = assignByInSplit(right, 0);
			}
			left.addElement(ni);
			for (j = 0; j < rightSize; j++) {
				left.addElement(right.elementAt(j));
			}
			// Each leaf is moved to the nearest end of the span its non-leaf siblings (same first
			// in-edge source) occupy, so it does not sit between them. If it already is at an end
			// it stays.
			while (!leafStack.isEmpty()) {
				ni = (NodeInfo) leafStack.pop();
				Vector niInEdges = getInEdges(ni);
				// A leaf has at most one in-edge, so element 0 is its only source; a leaf with no
				// in-edges would fail here.
				From = (NodeInfo) niInEdges.elementAt(0);
				inEdges = getOutEdges(From);
				int ii, max, min, ij;
				ii = max = min = left.indexOf(ni);
				for (j = 0; j < inEdges.size(); j++) {
					To = (NodeInfo) inEdges.elementAt(j);
					toOutEdges = getOutEdges(To);
					if (ni == To || toOutEdges.size() == 0) {
						continue;
					}
					ij = left.indexOf(To);
					if (ij != -1) {
						if (ij < min) {
							min = ij;
						} else if (ij > max) {
							max = ij;
						}
					}
				}
				if (ii == min || ii == max) {
					continue;
				} else {
					int distmin = ii - min;
					int distmax = max - ii;
					// Removing at ii shifts later indices down by one, so inserting at max lands
					// just before the sibling at max, after the others.
					left.removeElementAt(ii);
					if (distmax > distmin) {
						left.insertElementAt(ni, max);
					} else {
						left.insertElementAt(ni, min);
					}
				}
			}

			insertSpaceHolders(left, spaceHolderList);
			return left;

		}
	}
	/**
	 * Each space holder goes right after the first entry sharing its parent, then past that
	 * parent's holders with smaller colOffset, so holders keep ascending offset order. A holder
	 * whose parent is not in the list is dropped.
	 */
	private void insertSpaceHolders(Vector list, ArrayList spaceHolderList) {
		for (int i = 0; i < spaceHolderList.size(); i++) {
			NodeInfoExtension nie = (NodeInfoExtension) spaceHolderList.get(i);
			int insertIndex = -1;
			//
			// find first node for this parent
			//
			for (int j = 0; j < list.size() && (insertIndex == -1); j++) {
				NodeInfo ni = (NodeInfo) list.get(j);
				if (nie.parent == ni || (ni instanceof NodeInfoExtension && nie.parent == ((NodeInfoExtension) ni).parent)) {
					insertIndex = j + 1;
				}
			}
			if (insertIndex != -1) {
				// get to the proper spot
				boolean found = false;
				while (insertIndex < list.size() && !found) {
					NodeInfo next = (NodeInfo) list.get(insertIndex);
					if (next instanceof NodeInfoExtension && ((NodeInfoExtension) next).parent == nie.parent
					 && ((NodeInfoExtension)next).colOffset < nie.colOffset) {
						insertIndex++;
					} else {
						found = true;
					}
				}
				// insert
				list.insertElementAt(nie,insertIndex);
			}
		}
	}

	private boolean isCrossingsPresent(Vector list) {
		return isCrossingsPresent(list, 2);
	}
	/**
	 * Given a linear ordering of nodes, checks if edges cross each other.
	 * A direction of 0 checks only incoming edges, 1 only outgoing edges,
	 * anything else both.
	 */
	private boolean isCrossingsPresent(Vector list, int checkDirection) {
		int i, j, k;
		int imax = list.size();
		if (imax <= 1)
			return false;
		// The maxima carry over across i, so any later node with an edge column below the greatest
		// column seen so far counts as a crossing.
		int maxInCol = Integer.MIN_VALUE;
		int maxOutCol = Integer.MIN_VALUE;
		for (i = 0; i < imax; i++) {
			NodeInfo ni = (NodeInfo) list.elementAt(i);
			boolean isExtension = false;
			if (ni instanceof NodeInfoExtension) {
				if (((NodeInfoExtension) ni).colOffset != 0)
					continue;
				isExtension = true;
			}
			if (checkDirection != 1) { // look at incoming edges
				Vector niInEdges = getInEdges(ni);
				int inSize = niInEdges.size();
				if (inSize > 0) {
					for (j = 0; j < inSize; j++) {
						maxInCol = Math.max(maxInCol,
								((NodeInfo) niInEdges.elementAt(j)).col);
					}
				}
				for (j = i + 1; j < imax; j++) {
					NodeInfo nj = (NodeInfo) list.elementAt(j);
					if ((nj instanceof NodeInfoExtension && ((NodeInfoExtension) nj).colOffset != 0))
						continue;
					Vector njInEdges = getInEdges(nj);
					int ins = njInEdges.size();
					for (k = 0; k < ins; k++) {
						NodeInfo nk = (NodeInfo) njInEdges.elementAt(k);
						if (nk.col < maxInCol) {
							return true;
						}
					}
				}
				// With ports, two edges from one source cross when their port order and their
				// target column order disagree.
				if (hasMultiPorts && inSize > 0) {
					for (j = 0; j < inSize; j++) {

						NodeInfo nj = (NodeInfo) niInEdges.get(j);

						if (nj.outports != null) {
							int outs = nj.outEdges.size();
							if (outs < 2)
								continue;
							int niindex = nj.outEdges.indexOf(getParent(ni));
							if (niindex < 0)
								continue;
							int nicol = ni.col;
							for (k = 0; k < outs; k++) {
								if (k < nj.outports.length
										&& niindex < nj.outports.length
										&& nj.outports[k] != nj.outports[niindex]) {
									int nkcol = ((NodeInfo) nj.outEdges.get(k)).col;
									if (((nj.outports[k] > nj.outports[niindex]) && nkcol < nicol)
											|| (nj.outports[k] < nj.outports[niindex])
											&& nkcol > nicol) {
										return true;
									}
								}
							}
						}
					}
				}
			}
			if (checkDirection != 0) { // look at outgoing edges
				Vector niOutEdges = getOutEdges(ni);
				int outSize = niOutEdges.size();
				if (outSize > 0) {
					for (j = 0; j < outSize; j++) {
						maxOutCol = Math.max(maxOutCol,
								((NodeInfo) niOutEdges.elementAt(j)).col);
					}
				}
				for (j = i + 1; j < imax; j++) {
					NodeInfo nj = (NodeInfo) list.elementAt(j); 
					if ((nj instanceof NodeInfoExtension && ((NodeInfoExtension) nj).colOffset != 0))
						continue;
					Vector njOutEdges = getOutEdges(nj);
					int ins = njOutEdges.size();
					for (k = 0; k < ins; k++) {
						NodeInfo nk = (NodeInfo) njOutEdges.elementAt(k);
						if (nk.col < maxOutCol) {
							return true;
						}
					}
				}
				if (hasMultiPorts && outSize > 0) {
					for (j = 0; j < outSize; j++) {
						NodeInfo nj = (NodeInfo) niOutEdges.get(j);
						if (nj.inports != null) {
							int ins = nj.inEdges.size();
							if (ins < 2)
								continue;
							int niIndex = nj.inEdges.indexOf(getParent(ni));
							if (niIndex < 0)
								continue;
							int niCol = ni.col;
							for (k = 0; k < ins; k++) {
								if (k < nj.inports.length
										&& niIndex < nj.inports.length
										&& nj.inports[k] != nj.inports[niIndex]) {
									int nkcol = ((NodeInfo) nj.inEdges.get(k)).col;
									if (((nj.inports[k] > nj.inports[niIndex]) && nkcol < niCol)
											|| (nj.inports[k] < nj.inports[niIndex])
											&& nkcol > niCol) {
										return true;
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * @return if ni is a dummy return the node it was created for. If not, then
	 *         return ni
	 */
	private NodeInfo getParent(NodeInfo ni) {
		if (ni instanceof NodeInfoExtension)
			return ((NodeInfoExtension) ni).parent;
		else
			return ni;
	}

	/**
	 * @return a vector of in edges for the given node
	 */
	private Vector getInEdges(NodeInfo ni) {
		// An extension's only in-edge is its parent's child one layer up; space holders return
		// null, so callers must skip them first.
		if (ni instanceof NodeInfoExtension) {
			NodeInfoExtension nie = (NodeInfoExtension) ni;
			if (nie.colOffset != 0) {
				return null;
			}
			Vector inEdges = new Vector(1);
			inEdges.add(nie.parent.getChild(nie.layerOffset - 1, 0));
			return inEdges;
		} else {
			Vector niInEdges = new Vector(ni.inEdges.size());
			for (int i = 0; i < ni.inEdges.size(); i++) {
				NodeInfo node = (NodeInfo) ni.inEdges.get(i);
				// An in-edge from a multi-layer node comes from that node's last-layer child.
				niInEdges.add(node.getChild(node.layersize - 1, 0));
			}
			return niInEdges;
		}
	}

	/**
	 * @return a vector of out edges for the given node
	 */
	private Vector getOutEdges(NodeInfo ni) {
		NodeInfo parent;
		int nextLayer;
		if (ni instanceof NodeInfoExtension) {
			NodeInfoExtension nie = (NodeInfoExtension) ni;
			if (nie.colOffset != 0) {
				return null;
			}
			parent = nie.parent;
			nextLayer = nie.layerOffset + 1;
		} else {
			parent = ni;
			nextLayer = 1;
		}

		// A node spanning several layers continues to its own next-layer child; only the last
		// layer uses the real out-edges.
		NodeInfo nextNode = parent.getChild(nextLayer, 0);
		if (nextNode != null) {
			Vector outEdges = new Vector(1);
			outEdges.add(nextNode);
			return outEdges;
		} else {
			return parent.outEdges;
		}

	}

	private Vector enforceColsByLocs(Vector list) {
		int i, j;
		int size = list.size();
		if (size <= 1)
			return list;
		Vector result = new Vector();
		Stack rstack = new Stack();
		int rsize = 0, index = 0;
		for (i = 0; i < size; i++) {
			NodeInfo ni = (NodeInfo) list.elementAt(i);
			// Unplaced (col -1) and dummy nodes keep their relative position; every other node is
			// inserted before the first earlier non-dummy with a larger column.
			if (ni.col == -1 || ni.dummy)
				result.addElement(ni);
			else {
				index = i;
				NodeInfo nj;
				for (j = 0; j < i; j++) {
					nj = (NodeInfo) result.elementAt(j);
					if (nj.col > ni.col && !nj.dummy) {
						index = j;
						break;
					}
				}
				if (index == i)
					result.addElement(ni);
				else
					result.insertElementAt(ni, index);
			}
		}
		return result;
	}

}
