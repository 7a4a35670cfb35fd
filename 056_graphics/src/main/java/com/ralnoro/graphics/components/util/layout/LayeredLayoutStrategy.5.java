package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.components.pfd.PFDPathDiagramGroupNode;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class LayeredLayoutStrategy extends LayoutStrategy 
		implements LayeredLayoutStrategyInterface, PropertyInterface {

	protected int maxLayerWidthIndex;

	/** The list of cycle nodes in the current graph. */
	protected Hashtable cycleNodes = new Hashtable();

	/** The list of root nodes in the current graph. */
	protected List roots;

	/** Flag that reverses the order in which the layers are processed. */
	protected boolean revtree;

	/** Vector of NodeInfo objects that are in the current diagram. */
	protected Vector allinfo;

	/** Vector of NodeInfo objects temporarily used during layout. */
	protected Vector ninfo;

	/** When set, nodes that have already been placed keep their columns. */
	protected boolean assignNewOnly = false;

	protected int numLayers;

	/** The minimum rows being used during the current layout procedure. */
	protected int minrow = 0;

	/** The maximum rows being used during the current layout procedure. */
	protected int maxrow = 0;

	/** Layer vectors.  Each vector contains the NodeInfo objects and/or placeholders for that layer, sorted by column number. */
	protected Vector[] pos;

	/** Array to keep track of the size of each layer during the layout procedure. */
	protected int[] layerWidth;
										   

	// shift layers... layers that contain only dummy nodes are marked as ignored and
	// dropped; the remaining layers are moved over to close the gap.
	private void shiftLayers() {
		NodeInfo nj;

		if (revtree) {
			int offset = 0;
			// Walk from the last layer down so an all-dummy layer pushes every earlier non-empty
			// layer toward higher indices by the running offset; processing in this order means a
			// layer is copied into a slot that has already been visited.
			for (int i = numLayers - 1; i >= 0; i--) {
				int actsize = pos[i].size();
				int psize = actsize;
				for (int j = 0; j < actsize; j++) {
					nj = (NodeInfo) pos[i].elementAt(j);
					// Counts only the leading dummy entries, so psize reaches 0 only when every
					// entry in the layer is a dummy.
					if (nj.dummy) 
						psize--;
					else
						break;
				}
				// = 0 true...means all dummy nodes in this layer
				if (psize == 0) {
					offset++;
					for (int j = 0; j < actsize; j++) {
						nj = (NodeInfo) pos[i].elementAt(j);
						nj.ignore = true;
					}
				} else if (offset > 0) {
					// Width must be copied before the loop below, which reads layerWidth[i] to
					// know how many entries to renumber.
					layerWidth[i + offset] = layerWidth[i];
					for (int j = 0; j < layerWidth[i]; j++) {
						nj = (NodeInfo) pos[i].elementAt(j);
						nj.layer += offset;
					}
					pos[i + offset] = pos[i];
				}
			}
			// The low slots vacated by the shift are reset to empty layers so no layer vector is
			// referenced from two slots.
			for (; offset > 0; offset--) {
				pos[offset-1] = new Vector();
				layerWidth[offset - 1] = 0;
			}
		}
		else {
			int offset = 0;
			// Forward order mirrors the reversed branch: non-empty layers slide toward index 0 by
			// the number of all-dummy layers seen so far.
			for (int i = 0; i < numLayers; i++) {
				// is it all dummy nodes?
				int actsize = pos[i].size();
				int psize = actsize;
				for (int j = 0; j < actsize; j++) {
					nj = (NodeInfo) pos[i].elementAt(j);
					if (nj.dummy) 
						psize--;
					else
						break;
				}
				// = 0 true...means all dummy nodes in this layer
				if (psize == 0) {
					offset++;
					for (int j = 0; j < actsize; j++) {
						nj = (NodeInfo) pos[i].elementAt(j);
						nj.ignore = true;
					}
				} else if (offset > 0) {
					layerWidth[i - offset] = layerWidth[i];
					for (int j = 0; j < layerWidth[i]; j++) {
						nj = (NodeInfo) pos[i].elementAt(j);
						nj.layer -= offset;
					}
					pos[i - offset] = pos[i];
				}
			}
			// The top slots freed by the shift are cleared; e.g. with 5 layers and offset 2, slots
			// 3 and 4 become empty.
			for (; offset > 0; offset--) {
				pos[numLayers - offset] = new Vector();
				layerWidth[numLayers - offset] = 0;
			}
		}
	}

	/* update root nodes coords to make edges better ajusted.  */
	private void setRootCols(int layer) {
		NodeInfo ni, to;
		Vector edges;
		int kmax, k;
		// Only roots at or below the given layer are moved; each gets the integer mean of its
		// out-neighbours' columns, e.g. neighbours at 2, 5 and 6 give 13 / 3 = 4.
		for (Node n = roots.first; n != null; n = n.next) {
			ni = (NodeInfo) allinfo.elementAt(n.val);
			// A missing entry stops the whole pass rather than skipping that root.
			if (ni == null) return;
			if (ni.layer < layer) continue;
			edges = ni.outEdges;
			kmax = edges.size();
			if (kmax > 0) {
				ni.col = 0;
				for (k = 0; k < kmax; k++) {
					to = (NodeInfo) edges.elementAt(k);
					ni.col += to.col;
				}
				ni.col = ni.col / kmax;
			}
		}
	}
	/* align root nodes that are in the same layer as may be possible 
	 * since the predecessor nodes are same layer is also needed being
	 * considered.  ??? this will not guarantee the best solution
	 */
	private void alignRootCols() {
		NodeInfo ni, nj, nl, to;
		Vector v;
		int i, j, k, l, kmax, max, col, index, saveCol;
		Vector[] arRoots = new Vector[numLayers];
		// Bucket the roots by layer, keeping each bucket sorted by column so they can be processed
		// left to right.
		for (Node n = roots.first; n != null; n = n.next) {
			ni = (NodeInfo) allinfo.elementAt(n.val);
			if (ni == null) return;
			if (arRoots[ni.layer] == null) {
				arRoots[ni.layer] = new Vector();
				arRoots[ni.layer].addElement(ni);
			} else {
				// Fast path: a root right of the current last one is appended; otherwise the scan
				// finds the first entry whose col is not smaller.
				if (((NodeInfo) arRoots[ni.layer].lastElement()).col < ni.col) {
					arRoots[ni.layer].addElement(ni);
				} else {
					for (i = 0; ((NodeInfo) arRoots[ni.layer].elementAt(i)).col < ni.col; i++);
					arRoots[ni.layer].insertElementAt(ni, i);
				}
			}
		}

		for (i = 0; i < numLayers; i++) {
			if (arRoots[i] != null) {
				max = arRoots[i].size();
				/* evenly disperse */
				for (j = 0; j < max; j++) {
					nj = (NodeInfo) arRoots[i].elementAt(j);
					index = pos[nj.layer].indexOf(nj);
					int oldCol = nj.col;
					double colAvg;
					v = nj.outEdges;
					kmax = v.size();
					if (kmax > 0) {
						colAvg = 0.0;
						for (k = 0; k < kmax; k++) {
							to = (NodeInfo) v.elementAt(k);
							// Averages the centre columns of the targets, so a target of colsize 3
							// at col 4 counts as 5.
							colAvg += (to.col + (to.colsize - 1) / 2.0);
						}
						colAvg /= (double) kmax;
						// Subtracting half the node's own width makes the node's centre, not its
						// left edge, land on the average.
						col = (int) (colAvg - (nj.colsize - 1) / 2.0);
						// The move is clamped by the neighbours' columns so a node never overlaps
						// the entry to its left or right.
						if (nj.col > col) {
							nj.setColumn(Math.max(col, getMinColPlacement(nj)));
						} else if (nj.col < col) {
							nj.setColumn(Math.min(col, getMaxColPlacement(nj)));
						}
					}
					// When a root moved right, earlier roots in the same layer may now have room
					// to follow toward their own targets.
					if (nj.col > oldCol) {
						/* move to left if parenting node on the left
						*/
						for (l = j - 1; l >= 0; l--) {
							nl = (NodeInfo) arRoots[i].elementAt(l);
							index = pos[nl.layer].indexOf(nl);
							v = nl.outEdges;
							kmax = v.size();
							if (kmax > 0) {
								colAvg = 0.0;
								for (k = 0; k < kmax; k++) {
									to = (NodeInfo) v.elementAt(k);
									colAvg += (to.col + (to.colsize - 1) / 2.0);
								}
								colAvg /= (double) kmax;
								col = (int) (colAvg - (nl.colsize - 1) / 2.0);
								// Stops at the first root that is already at or right of its
								// target, or that could not move right, since the ones before it
								// are further left.
								if (nl.col >= col) break;
								saveCol = nl.col;
								/* min needed if multiple edges to the same col */
								nl.setColumn(Math.min(col, getMaxColPlacement(nl)));
								if (nl.col <= saveCol) break;
							} else {
								break;
							}
						}
					}
				}
			}
		}
	}

	// This method will return the col that is at least one greater than the col of the left neighbor of the given node
	private int getMinColPlacement(NodeInfo n) {
		NodeInfo ni;
		int index, maxneighborindex = Integer.MIN_VALUE;

		index = pos[n.layer].indexOf(n);
		// Checks every layer the node spans, taking the left neighbour of its first-column child
		// in each; the result is one past the rightmost such neighbour.
		for (int i = 0; i < n.layersize; i++) {
			ni = n.getChild(i, 0);
			index = pos[n.layer + i].indexOf(ni);
			if (index > 0) {
				NodeInfo neighbor;

				neighbor = (NodeInfo) pos[n.layer + i].elementAt(index - 1);
				maxneighborindex = Math.max(maxneighborindex, neighbor.col);
			}
		}
		// With no left neighbour in any spanned layer this is Integer.MIN_VALUE + 1, i.e. no lower
		// bound.
		return maxneighborindex + 1;
	}

	// This method will return the col that is at most one less than the col of the right neighbor of the given node
	private int getMaxColPlacement(NodeInfo n) {
		NodeInfo ni;
		int index, minneighborindex = Integer.MAX_VALUE;

		index = pos[n.layer].indexOf(n);

		for (int i = 0; i < n.layersize; i++) {
			// Uses the child in the node's last column, so the right neighbour is compared against
			// the node's right edge.
			ni = n.getChild(i, n.colsize - 1);
			index = pos[n.layer + i].indexOf(ni);
			if (index < pos[n.layer + i].size() - 1) {
				NodeInfo neighbor;
	
				neighbor = (NodeInfo) pos[n.layer + i].elementAt(index + 1);
				minneighborindex = Math.min(minneighborindex, neighbor.col);
			}
		}
		// Subtracting colsize leaves room for the whole node; with no right neighbour this is
		// Integer.MAX_VALUE minus colsize, i.e. no upper bound.
		return minneighborindex - n.colsize;
	}

	/* going each node in each layer and making sure nodes are nicely aligned. if not, reassign cols for those nodes making them nicely aligned.
	 * lock on nodes in max layer and align the layers on either side of it.
     */
	private void alignFromMaxWidthLayer() {
		int i;
		NodeInfo ni;
		// Edge lists are sorted by column first because getPreferredCol uses each node's position
		// in its neighbour's edge list to spread siblings.
		for (i = 0; i < ninfo.size(); i++) {
			ni = (NodeInfo) ninfo.elementAt(i);
			if (ni.inEdges.size() > 1) {
				sortNodesBasedOnCol(ni.inEdges);
			}
			if (ni.outEdges.size() > 1) {
				sortNodesBasedOnCol(ni.outEdges);
			}
		}

		/* layers after the widest one, aligned on their in-edges */
		int start = 0, end = numLayers;

		// The widest layer stays fixed; later layers are placed from their in-edges moving
		// outward.
		for (i = maxLayerWidthIndex + 1; i < end; i++) {
			if (layerWidth[i] != 0) {
				alignALayer(0, i);
			}
		}

		/* layers before the widest one, aligned on their out-edges */
		for (i = maxLayerWidthIndex-1; i >= start; i--) {
			if (layerWidth[i] != 0) {
				alignALayer(1, i);
			}
		}
	}
	/* sorts the given nodes in place by column (insertion sort)
	 */
	private Vector sortNodesBasedOnCol(Vector nodeList) {
		NodeInfo nj;
		int max = nodeList.size();
		int k, j, insertAt;
		for (j = 1; j < max; j++) {
			insertAt = j;
			nj = (NodeInfo) nodeList.elementAt(j);
			// Strict comparison keeps equal columns in their original order, so the sort is
			// stable.
			for (k = j - 1; k >= 0 && ((NodeInfo) nodeList.elementAt(k)).col > nj.col; k--) {
				insertAt = k;
			}
			if (insertAt != j) {
				nodeList.remove(nj);
				nodeList.insertElementAt(nj, insertAt);
			}
		}
		return nodeList;
	}
	private int getTotalColSize(Vector nodeList, int numNodes) {
		if (nodeList == null) return 0;
		int total = 0;
		// A negative or too large count means the whole list; indexOf returning -1 therefore sums
		// every entry.
		if (numNodes < 0 || numNodes > nodeList.size()) {
			numNodes = nodeList.size();
		}
		for (int i = 0; i < numNodes; i++) {
			total += ((NodeInfo) nodeList.get(i)).colsize;
		}
		return total;
	}

	/* find preferred place for the node, based on the nodes it is connected to
	 */
	private int getPreferredCol(int type, NodeInfo nj, int moveLeaves) {
		// Nodes that were already placed keep their column when only new nodes are assigned.
		if (this.assignNewOnly && nj.node.isNodePlaced()) {
			return nj.col;
		}
		Vector vj = (type == 0) ? nj.inEdges : nj.outEdges;
		int vjsize = vj.size();
		int max;

		Vector vi = (type == 0) ? nj.outEdges : nj.inEdges;
		int visize = vi.size();

		int k, cur = nj.col;
		int val = 0;
		NodeInfo nk;
		Vector vnk;
		NodeInfo n0, n1;
		Vector v0;
		Vector v1;
		int n0col, n1col, vecColSize, prevNJSize, n0os, n1os;

		switch (vjsize) {
			case 0 :
				// A node with no neighbour on the reference side stays put if it has exactly one
				// edge on the other side; otherwise it follows the shift applied to the previous
				// node.
				val = visize == 1 ? cur : moveLeaves + cur;
				break;
			case 1:
				// center the node's share of the neighbour's edges under the neighbour
				nk = (NodeInfo) vj.elementAt(0);
				vnk = (type == 0) ? nk.outEdges : nk.inEdges;
				vecColSize = getTotalColSize(vnk, vnk.size());
				prevNJSize = getTotalColSize(vnk, vnk.indexOf(nj));
				// Places the node within the block of siblings centred under the neighbour; e.g.
				// neighbour col 4, colsize 1, three siblings of width 1, node second: 4 + 0 - 1 +
				// 1 = 4.
				val = (int) (nk.col + (nk.colsize - 1) / 2.0 - (vecColSize - 1) / 2.0 + prevNJSize);
				break;
			case 2 :
				n0 = (NodeInfo) vj.elementAt(0);
				n1 = (NodeInfo) vj.elementAt(1);

				v0 = (type == 0) ? n0.outEdges : n0.inEdges;
				vecColSize = getTotalColSize(v0, v0.size());
				prevNJSize = getTotalColSize(v0, v0.indexOf(nj));
				n0col = (int) (n0.col + (n0.colsize - 1) / 2.0 - (vecColSize - 1) / 2.0 + prevNJSize);
				v1 = (type == 0) ? n1.outEdges : n1.inEdges;
				vecColSize = getTotalColSize(v1, v1.size());
				prevNJSize = getTotalColSize(v1, v1.indexOf(nj));
				n1col = (int) (n1.col + (n1.colsize - 1) / 2.0 - (vecColSize - 1) / 2.0 + prevNJSize);
				
				// When exactly one of the two neighbours is a dummy and they have few edges, the
				// node lines up with the neighbour of its own dummy kind.
				if (n0.dummy != n1.dummy && (v0.size() + v1.size() <= 3)) {
					val = nj.dummy == n0.dummy ? n0.col : n1.col;
				} else {
					/* if same leaf then..
					 * if distance more than 1 then pick middle point
					 * otherwise favour the one with more in/out edges
					 */
					if (n0.leafAt == n1.leafAt) {
						if (Math.abs(n0col - n1col) > 1)
							val = (n0col + n1col) / 2;
						else {
							/* picking the one with more in/out */
							n0os = (type == 0) ? n0.inEdges.size() : n0.outEdges.size();
							n1os = (type == 0) ? n1.inEdges.size() : n1.outEdges.size();
							if (n0os > n1os)
								val = (n0col + n1col) / 2;
							else if (n0os < n1os)
								val = (n0col + n1col + 1) / 2;
							else
								val = (n0col + n1col + (n0col <= ((minrow +maxrow) / 2)? 0 : 1)) / 2;
						}
					} else if (n0.leafAt > n1.leafAt)
						val = n0col;
					else
						val = n1col;
				}
				break;
			default :
				max = vj.size();
				int tmp = 0;
				int invisibleDummyNodes = 0;
				for (k = 0; k < max; k++) {
					nk = (NodeInfo) vj.elementAt(k);
					// Neighbours with attachedTo set are left out of the average and out of the
					// divisor.
					if( nk.attachedTo!=null){
						invisibleDummyNodes++;
					}else{
						vnk = (type == 0) ? nk.outEdges : nk.inEdges;
						vecColSize = getTotalColSize(vnk, vnk.size());
						prevNJSize = getTotalColSize(vnk, vnk.indexOf(nj));
						int nkcol = (int) (nk.col + (nk.colsize - 1) / 2.0 - (vecColSize - 1) / 2.0 + prevNJSize);

						tmp += nkcol;
					}
				}
				if(max==invisibleDummyNodes) System.out.println("BUG");
				max = max - invisibleDummyNodes;
				// rounded average of the visible neighbours' columns
				tmp += max/2;
				// If every neighbour was excluded, max is 0 here and the division throws
				// ArithmeticException.
				tmp /= max;
				val = tmp;
				break;
		}
		return val;
	}

	/* align each layer node by calling getPreferredCol for each node in the layer. 
	 * Col values are reassigned if needed. 
	 */
	private void alignALayer(int type, int layerID) {
		NodeInfo nk, nj;
		int j, k, cur;

		int moveLeaves = 0;
		for (j = 0; j < layerWidth[layerID]; j++) {
			nj = (NodeInfo) pos[layerID].elementAt(j);
			// Extension entries are positioned through their parent node, not on their own.
			if (nj instanceof NodeInfoExtension)
				continue;

			// cur is the first entry's column before this node moves, used to measure how far the
			// layer shifted.
			cur = ((NodeInfo) pos[layerID].elementAt(0)).col;
			if (this.assignNewOnly && nj.node.isNodePlaced()) {
				moveLeaves = 0;
				continue;
			}

			int val = getPreferredCol(type, nj, moveLeaves);
			if (val > nj.col) {
				val = Math.min(val, getMaxColPlacement(nj));
			} else if (val < nj.col) {
				// A left move is also clamped so the column never drops below minrow.
				val = Math.max(minrow, Math.max(val, getMinColPlacement(nj)));
			}
			nj.setColumn(val);
			// column moved right: pull the preceding nodes along
			if (nj.col > cur && moveLeaves > 0) {
				// go the leaves backward
				for (k = j - 1; k >= 0; k--) {
					nk = (NodeInfo) pos[layerID].elementAt(k);
					if (nk instanceof NodeInfoExtension)
						continue;
					if (this.assignNewOnly && nk.node.isNodePlaced()) {
						moveLeaves = 0;
						break;
					}
					int kval =
						getPreferredCol(type, nk, Math.min(moveLeaves, nj.col - cur));
					if (kval > nk.col) {
						kval = Math.min(kval, getMaxColPlacement(nk));
						moveLeaves = kval - nk.col;
						nk.setColumn(kval);
						val = kval;
					} else {
						break;
					}
				}
			}
			// The shift carried into the next node's getPreferredCol call when it has no
			// reference-side neighbours.
			moveLeaves = (nj.col - cur);
		}
	}


	// layout root nodes for cycles and un-assigned nodes; returns true if a root node was moved
	private boolean shuffleRoot() {
		int nn = ninfo.size();
		NodeInfo no, ni;

		// Cycle entries hold the candidate nodes from index 3 on, either single NodeInfo objects
		// or arrays; the one in the lowest layer is shuffled.
		if( cycleNodes.size()>0){
			Enumeration e = cycleNodes.elements();
			while(e.hasMoreElements()){
				Vector v = (Vector)e.nextElement();
				no = (NodeInfo)v.elementAt(0);
				int num = v.size();
				for(int i=3; i<num; i++){
					Object o = v.get(i);
					if(o instanceof NodeInfo){
						ni = (NodeInfo)v.elementAt(i);
						if(ni.layer<no.layer) no = ni;
					}else if(o instanceof NodeInfo[]){
						NodeInfo[] nodes = (NodeInfo[])(NodeInfo[])v.get(i);
						for(int j=0; j<nodes.length; j++){
							ni = nodes[j];
							if(ni.layer<no.layer) no = ni;
						}
					}
				}
				int size = layerWidth[no.layer];
				if (!no.shuffled && size > 1) {
					int index = pos[no.layer].indexOf(no);
					if (index == 0) {
						NodeInfo last =
							(NodeInfo) pos[no.layer].elementAt(size - 1);
						pos[no.layer].removeElementAt(0);
						pos[no.layer].addElement(no);
						// The node moves from the front to the end of its layer, one column past
						// the last entry, or past the node a PlaceHolder stands for.
						no.col = last instanceof PlaceHolder ? ((PlaceHolder) last).ni.col + 1 : last.col + 1;
						no.shuffled = true;
					} else {
						NodeInfo prev =
							(NodeInfo) pos[no.layer].elementAt(index - 1);
						pos[no.layer].removeElementAt(index);
						pos[no.layer].insertElementAt(no, index - 1);

						no.col = prev instanceof PlaceHolder ? ((PlaceHolder) prev).ni.col - 1 : prev.col - 1;
						no.shuffled = true;
					}
					// All later layers are cleared to col -1 and reassigned from scratch, since
					// their placement depended on the old order.
					for (int i = 0; i < nn; i++) {
						ni = (NodeInfo) ninfo.elementAt(i);
						if (ni != null && ni.layer > no.layer)
							ni.col = -1;
					}

					setRootCols(no.layer + 1);
					int min =
						((NodeInfo) pos[no.layer].firstElement()).col;
					int max = ((NodeInfo) pos[no.layer].lastElement()).col;
					for (int i = no.layer + 1; i < numLayers; i++) {
						int lsize = pos[i].size();
						if (lsize != 0) {
							pos[i] = assignByInSplit(pos[i], 0);
							setUniformLayerCols(i, 0, min, max);
							min =
								Math.min(min, ((NodeInfo) pos[i].firstElement()).col);
							max =
								Math.max(max, ((NodeInfo) pos[i].lastElement()).col);
						}
					}
					// Only one node is shuffled per call, so callers repeat until false is
					// returned.
					return true;
				}
			}
		}
		for (Node n = roots.first; n != null; n = n.next) {
			no = (NodeInfo) allinfo.elementAt(n.val);
			int size = layerWidth[no.layer];
			if (!no.shuffled && size > 1) {
				int index = pos[no.layer].indexOf(no);
				int midpoint = (int) (size / 2);
				NodeInfo mid = (NodeInfo) pos[no.layer].elementAt(midpoint);
				if (mid instanceof PlaceHolder) {
					mid = ((PlaceHolder) mid).ni;
					midpoint = (int) pos[mid.layer].indexOf(mid);
				}
				// A root away from the middle swaps position and column with the middle entry; a
				// PlaceHolder in the middle is replaced by the node it stands for.
				if (index != midpoint) {
					int col = mid.col;
					mid.col = no.col;
					no.col = col;
					pos[no.layer].removeElementAt(index);
					pos[no.layer].add(index, mid);
					pos[no.layer].removeElementAt(midpoint);
					pos[no.layer].add(midpoint, no);
					no.shuffled = true;
					mid.shuffled = true;
				} else if (index == 0) {
					NodeInfo last =
						(NodeInfo) pos[no.layer].lastElement();
					pos[no.layer].removeElementAt(0);
					pos[no.layer].addElement(no);
					no.col = last instanceof PlaceHolder ? ((PlaceHolder) last).ni.col + 1 : last.col + 1;
					no.shuffled = true;
					last.shuffled = true;
				} else {
					NodeInfo prev =
						(NodeInfo) pos[no.layer].elementAt(index - 1);
					pos[no.layer].removeElementAt(index);
					pos[no.layer].insertElementAt(no, index - 1);

					no.col = prev instanceof PlaceHolder ? ((PlaceHolder) prev).ni.col - 1 : prev.col - 1;
					no.shuffled = true;
					prev.shuffled = true;
				}
				for (int i = 0; i < nn; i++) {
					ni = (NodeInfo) ninfo.elementAt(i);
					if (ni != null && ni.layer > no.layer)
						ni.col = -1;
				}

				setRootCols(no.layer + 1);

				for (int i = no.layer + 1; i < numLayers; i++) {
					size = pos[i].size();
					if (size != 0) {
						pos[i] = assignByInSplit(pos[i], 0);
					}
				}
				return true;
			}
		}
		return false;
	}


	// shifts layers recursively
	// Column placement for nodes and extensions -- each entry takes the col of the node
	// in the neighbouring layer that it is linked to (for a NodeInfoExtension, relative to its
	// parent); which neighbouring layer is used depends on shiftRight
	private void shiftLayerCols(int layer, boolean shiftRight) {
		if (layer < 0 || layer >= numLayers)
			return;

		int size = pos[layer].size();
		// shiftRight takes columns from the previous layer, otherwise from the next one, and the
		// recursion walks in the opposite direction.
		int layerOffset = shiftRight ? -1 : 1;
		NodeInfo ni;
		boolean didadjust = false;

		for (int i = 0; i < size; i++) {
			ni = (NodeInfo) pos[layer].elementAt(i);

			int colOffset = 0, layerOAdjust = 0;
			NodeInfo parentNode = null;

			if (ni instanceof NodeInfoExtension) {
				NodeInfoExtension e = (NodeInfoExtension) ni;
				parentNode = e.parent;
				colOffset = e.colOffset;
				layerOAdjust = e.layerOffset;
			} else {
				parentNode = ni;
				colOffset = 0;
				layerOAdjust = 0;
			}

			// A NodeInfoExtension looks up its parent's child at its own layer and column offsets,
			// so multi-cell nodes copy each cell's column.
			NodeInfo refNode = parentNode.getChild(layerOAdjust + layerOffset, colOffset);
			if (refNode != null) {
				ni.col = refNode.col;
				didadjust = true;
			}
		}

		if (didadjust) {
			reAlignLayer(layer);
			// continue with the next layer in the same direction
			if (numNodes > 0
				&& !(((NodeInfo) allinfo.elementAt(0)).node instanceof PFDPathDiagramGroupNode)) {
				shiftLayerCols(layer - layerOffset, shiftRight);
			}
		}
	}

//	 in some cases, we need to fix our col positions in the layer
	private void reAlignLayer(int layer) {
		Vector layerVec = pos[layer];

		Vector sortedLayer = new Vector();
		
		// pull out any node infos with non-zero colOffsets and store them, so we can place them last
		ArrayList spaceHolderList = new ArrayList();

		// sort the remaining elements into the new layer
		for (int i = 0; i < layerVec.size(); i++) {
			NodeInfo ni = (NodeInfo)layerVec.get(i);

			// Extensions with a non-zero column offset are held back and inserted after the sorted
			// entries, so they stay beside their parent.
			if (ni instanceof NodeInfoExtension && ((NodeInfoExtension)ni).colOffset != 0) {
				spaceHolderList.add(ni);
			}
			else {
				insertByCol(sortedLayer, ni); // insert this NodeInfo into a sorted list based on col
			}			
		}

		insertSpaceHolders(sortedLayer, spaceHolderList);
		pos[layer] = sortedLayer;
	}
}
