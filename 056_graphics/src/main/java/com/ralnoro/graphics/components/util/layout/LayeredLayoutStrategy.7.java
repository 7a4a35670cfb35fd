package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import java.util.Vector;

public class LayeredLayoutStrategy extends LayoutStrategy implements LayeredLayoutStrategyInterface,PropertyInterface {
	protected int maxLayerWidth;
	protected int totalNodes;
	protected boolean revtree;
	protected Vector ninfo;
	int layerOffset;
	protected int numLayers;
	protected int minrow = 0;
	protected int maxrow = 0;
	protected Vector[] pos;
	protected int[] layerWidth;

	private void assignPosByColumns() {
		int num = ninfo.size();
		Vector unassigned = new Vector();
		java.awt.Point[] points = new java.awt.Point[num];
		for (int i = 0; i < num; i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni == null)
				continue;
			if (ni instanceof NodeInfoExtension) {
				NodeInfoExtension nie = (NodeInfoExtension) ni;
				// Extensions follow their parent, offset by colOffset; an unplaced parent keeps
				// the extension unplaced too.
				if (nie.parent.col == -1)
					nie.col = -1;
				else
					nie.col = nie.parent.col + nie.colOffset;
			}
			if (ni.col == -1) // not assigned to a column yet.
				unassigned.add(ni);
			else {
				int lsize = pos[ni.layer].size();
				int pp = 0;
				while ((pp < lsize) && (ni.col >= ((NodeInfo) pos[ni.layer].elementAt(pp)).col))
					pp++;
				insertNodeToPos(ni, pp);
			}
		}
		// When no node has a column yet, there is nothing to anchor against, so the plain layer
		// ordering is used.
		if (unassigned.size() == num) {
			assignPosition();
			return;
		}
		java.util.Stack almostReady = new java.util.Stack();
		int unasSize;
		// Each pass only places nodes whose parent or a neighbour already has a column; if a pass
		// places nothing, this loop does not end.
		while ((unasSize = unassigned.size()) > 0) {
			// Runs backwards so removing entry i does not shift the entries still to be visited.
			for (int i = unasSize - 1; i >= 0; i--) {
				NodeInfo ni = (NodeInfo) unassigned.elementAt(i);
				if (ni instanceof NodeInfoExtension) {
					NodeInfoExtension nie = (NodeInfoExtension) ni;
					if (nie.parent.col != -1) {
						nie.col = nie.parent.col
								+ nie.colOffset;
						almostReady.push(nie);
						unassigned.remove(i);
					}
				} else {
					boolean found = false;
					if (ni.inEdges.size() > 0) {
						for (int j = 0; j < ni.inEdges.size(); j++) {
							// The assignment inherits the first neighbour column that is not -1;
							// when none qualifies, ni.col is left at the last neighbour's value,
							// which is -1.
							if ((ni.col = ((NodeInfo) ni.inEdges
									.elementAt(j)).col) != -1) {
								almostReady.push(ni);
								unassigned.remove(i);
								found = true;
								break; // taking the first one
							}
						}
					}
					// Successors are tried only when no predecessor gave a column.
					if (!found && ni.outEdges.size() > 0) {
						for (int j = 0; j < ni.outEdges.size(); j++) {
							if ((ni.col = ((NodeInfo) ni.outEdges
									.elementAt(j)).col) != -1) {
								almostReady.push(ni);
								unassigned.remove(i);
								break; // taking the first one
							}
						}
					}
				}
			}
			while (!almostReady.isEmpty()) {
				NodeInfo ni = (NodeInfo) almostReady.pop();
				int lsize = pos[ni.layer].size();
				int pp = 0;
				while (pp < lsize) {
					NodeInfo nj = (NodeInfo) pos[ni.layer]
							.elementAt(pp);
					if (ni.col < nj.col)
						break;
					if (ni.col == nj.col) {
						int pcol = (pp > 0) ? ((NodeInfo) pos[ni.layer]
								.elementAt(pp - 1)).col : Math.max(-1,
								nj.col - 2);
						if (!(ni instanceof NodeInfoExtension)
								&& (pcol + 1 < nj.col)) { // pcol + 1 is a
																				// free position.
							ni.col = nj.col - 1;
							break;
						}
						// conflict resolution.
						while (pp < lsize
								&& ni.col == (nj = (NodeInfo) pos[ni.layer]
										.elementAt(pp))
										.col) {
							// Walks the run of entries sharing ni's column: a swappable one lets
							// ni move past it, the first non-swappable one is pushed right one
							// column instead.
							if (isSwappable(ni, nj)) // ni's placing can be swapped with nj's.
								ni.col = nj.col + 1;
							else { // not swappable, move nj to the next column.
								nj.col++;
								break;
							}
							pp++;
						}
						break;
					}
					pp++;
				}
				insertNodeToPos(ni, pp);
			}
		}
	}

	private void assignPosByColumns2() {
		int num = ninfo.size();
		Vector newnodes = new Vector();
		for (int i = 0; i < num; i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni == null)
				continue;
			if (ni.col == -1) // not assigned to a column yet.
				newnodes.add(ni);
			else {
				int lsize = pos[ni.layer].size();
				int pp = 0;
				while ((pp < lsize)
						&& (ni.col >= ((NodeInfo) pos[ni.layer]
								.elementAt(pp)).col))
					pp++;
				insertNodeToPos(ni, pp);
			}
		}
		int numnn = newnodes.size();
		if (numnn == num) {
			assignPosition();
			return;
		}
		if (numnn == 0)
			return;
		Object[] array = newnodes.toArray();
		Vector[] possoln = new Vector[numnn];
		int singlechoices = 0;
		for (int i = 0; i < numnn; i++) {
			possoln[i] = new Vector();
			NodeInfo ni = (NodeInfo) array[i];
			int prevcol = -1;
			for (int j = 0; j < pos[ni.layer].size(); j++) {
				int curcol = ((NodeInfo) pos[ni.layer].elementAt(j)).col;
				// Every column in a gap between occupied columns of the layer is a candidate; for
				// columns 0, 3 the candidates are 1 and 2, plus the end slot 4 added below.
				while ((curcol - prevcol) > 1) {
					prevcol++;
					possoln[i].add(new Integer(prevcol));
				}
				prevcol = curcol;
			}
			// A layer with no gaps leaves only the end slot, so the node is placed there directly
			// and skips the search.
			if (possoln[i].isEmpty()) { // ni is a single choice....
				ni.col = prevcol + 1;
				int lsize = pos[ni.layer].size();
				int pp = 0;
				while ((pp < lsize) && (ni.col >= ((NodeInfo) pos[ni.layer].elementAt(pp)).col))
					pp++;
				insertNodeToPos(ni, pp); singlechoices++;
			} else // add the end slot.
				possoln[i].add(new Integer(prevcol + 1));
		}
		NodeInfo[] narray = new NodeInfo[numnn - singlechoices];
		Vector[] choices = new Vector[numnn- singlechoices];
		int index = 0;
		for (int i = 0; i < numnn; i++) {
			NodeInfo ni = (NodeInfo) array[i];
			// Only nodes with more than one candidate go into the exhaustive search.
			if (possoln[i].size() > 1) {
				narray[index] = ni;
				choices[index] = possoln[i];
				index++;
			}
		}
		if (numnn - singlechoices == 0)
			return;
		int partialcross = java.lang.Integer.MAX_VALUE;
		NodeInfo n0 = (NodeInfo) narray[0];
		// Tries every candidate for the first node; the rest are tried recursively by getBestSoln,
		// which returns the smallest crossing count found.
		while (!choices[0].isEmpty()) {
			int curcol = ((Integer) choices[0].firstElement()).intValue();
			int lsize = pos[n0.layer].size();
			int pp = 0;
			while ((pp < lsize) && (curcol >= ((NodeInfo) pos[n0.layer].elementAt(pp)).col))
				pp++;
			int savecol = n0.col;
			n0.col = curcol;
			insertNodeToPos(n0, pp);
			int newcross = getBestSoln(narray, choices, 1, partialcross);
			// The column is kept only when it beats the best count so far; otherwise the saved
			// column is restored.
			if (newcross < partialcross)
				partialcross = newcross;
			else
				n0.col = savecol;
			// Removal undoes insertNodeToPos for this trial, including its layerWidth increment,
			// so every trial starts from the same layer state.
			pos[n0.layer].remove(n0);
			layerWidth[n0.layer]--;
			choices[0].remove(0);
		}
		// Final insertion uses the kept columns.
		for (int i = 0; i < narray.length; i++) {
			NodeInfo ni = narray[i];
			int lsize = pos[ni.layer].size();
			int pp = 0;
			while ((pp < lsize)
					&& (ni.col >= ((NodeInfo) pos[ni.layer]
							.elementAt(pp)).col))
				pp++;
			insertNodeToPos(ni, pp);
		}
	}

	/**
	 * Recursive search: index is the node being placed, partialcross the best count so far.
	 * Runtime is the product of candidate counts, so it grows fast with many open nodes.
	 */
	private int getBestSoln(NodeInfo[] array, Vector[] possoln, int index, int partialcross) {
		int alen = array.length;
		// All nodes placed: counts crossings for the edges of the searched nodes only. A crossing
		// may be counted from both ends, so counts compare trials rather than give an exact total.
		if (index == alen) { // Find crossings...
			int newcross = 0;
			for (int j = 0; j < alen; j++) {
				NodeInfo nj = array[j];
				for (int k = 0; k < nj.inEdges.size(); k++) {
					NodeInfo nk = (NodeInfo) nj.inEdges.get(k);
					int ink = pos[nk.layer].indexOf(nk);
					// crossing with other predecessors to the left of nj
					for (int l = ink - 1; l >= 0; l--) {
						NodeInfo nl = (NodeInfo) pos[nk.layer].get(l);
						for (int m = 0; m < nl.outEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.outEdges.get(m);
							if (nm.col > nj.col)
								newcross++;
						}
					}
					// crossing with other predecessors to the right of nj
					for (int l = ink + 1; l < pos[nk.layer].size(); l++) {
						NodeInfo nl = (NodeInfo) pos[nk.layer].get(l);
						for (int m = 0; m < nl.outEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.outEdges.get(m);
							if (nm.col < nj.col)
								newcross++;
						}
					}
					// other non-parents of j can freely go to
					// nj's column, just don't cross.
					int kosize = nk.outEdges.size();
					int josize = nj.outEdges.size();
					// A single-child predecessor has no siblings, and a node without successors
					// has no edges below to cross.
					if ((kosize == 1) || (josize == 0))
						continue;
					for (int l = 0; l < kosize; l++) {
						NodeInfo nl = (NodeInfo) nk.outEdges.get(l);
						if (nl == nj)
							continue;
						for (int m = 0; m < nl.outEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.outEdges.get(m);
							for (int n = 0; n < josize; n++) {
								NodeInfo nn = (NodeInfo) nj.outEdges.get(n);
								// nn is a successor of nj
								if ((((nl.col < nj.col) && (nm.col > nn.col))
										|| ((nl.col > nj.col) && (nm.col < nn.col))))
									newcross++;
							}
						}
					}
				}
				for (int k = 0; k < nj.outEdges.size(); k++) {
					NodeInfo nk = (NodeInfo) nj.outEdges.get(k);
					int ink = pos[nk.layer].indexOf(nk);
					// crossing with other successors to the left of nj
					for (int l = ink - 1; l >= 0; l--) {
						NodeInfo nl = (NodeInfo) pos[nk.layer].get(l);
						for (int m = 0; m < nl.inEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.inEdges.get(m);
							if (nm.col > nj.col)
								newcross++;
						}
					}
					// crossing with other successors to the right of nj
					for (int l = ink + 1; l < pos[nk.layer].size(); l++) {
						NodeInfo nl = (NodeInfo) pos[nk.layer].get(l);
						for (int m = 0; m < nl.inEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.inEdges.get(m);
							if (nm.col < nj.col)
								newcross++;
						}
					}
					// other non-children of j can freely go to
					// nj's column, just don't cross.
					int kisize = nk.inEdges.size();
					int jisize = nj.inEdges.size();
					if ((kisize == 1) || (jisize == 0))
						continue;
					for (int l = 0; l < kisize; l++) {
						NodeInfo nl = (NodeInfo) nk.inEdges.get(l);
						if (nl == nj)
							continue;
						for (int m = 0; m < nl.inEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.inEdges.get(m);
							for (int n = 0; n < jisize; n++) {
								NodeInfo nn = (NodeInfo) nj.inEdges.get(n);
								// nn is a predecessor of nj
								if ((((nl.col < nj.col) && (nm.col > nn.col))
										|| ((nl.col > nj.col) && (nm.col < nn.col))))
									newcross++;
							}
						}
					}
				}
			}
			return newcross;
		}
		NodeInfo ni = array[index];
		// Cloned so consuming candidates does not empty possoln for later visits at this depth.
		Vector soln = (Vector) possoln[index].clone();
		while (!soln.isEmpty()) {
			int curcol = ((Integer) soln.firstElement()).intValue();
			int savedcol = ni.col;
			ni.col = curcol;
			int lsize = pos[ni.layer].size();
			int pp = 0;
			while ((pp < lsize)
					&& (curcol >= ((NodeInfo) pos[ni.layer]
							.elementAt(pp)).col))
				pp++;
			insertNodeToPos(ni, pp);
			int newcross = getBestSoln(array, possoln, index + 1,
					partialcross);
			if (newcross < partialcross)
				partialcross = newcross;
			else
				ni.col = savedcol;
			pos[ni.layer].remove(ni);
			layerWidth[ni.layer]--;
			soln.remove(0);
		}
		return partialcross;
	}

	private void flipTree() {
		// Small graphs are never mirrored.
		if (totalNodes < 20) // threshold to flip trees.  At least 20 nodes.
			return;
		int num = 0, totrow = 0;
		if (revtree) { // last six layers, look at the central position.
			// For reversed trees the average column of up to the last six layers, none in the
			// first half, decides the flip.
			int min = java.lang.Math.max(numLayers - 6, numLayers / 2);
			for (int i = numLayers - 1; i > min; i--) {
				for (int j = 0; j < layerWidth[i]; j++) {
					NodeInfo To = (NodeInfo) pos[i].elementAt(j);
					totrow += To.col;
				}
				num += layerWidth[i];
			}
			if (num > 1)
				totrow /= num;
			// Mirrors when the nodes lean toward the high end; newCol = maxrow - (col + colsize -
			// 1) keeps multi-column nodes inside their span, e.g. maxrow 9, col 2, colsize 3 gives
			// 5.
			if (totrow > 0.5*(minrow+maxrow)) {
				int rsize = maxrow - minrow;
				Vector v2 = new Vector();
				for (int i = 0; i < numLayers; i++) {
					Vector v1 = pos[i];
					for (int j = 0; j < layerWidth[i]; j++) {
						NodeInfo nj = (NodeInfo) v1.elementAt(j);
						int layerOffset = 0;
						if (nj instanceof NodeInfoExtension) {
							// Only the extension at colOffset 0 stands for its parent, so each
							// multi-column node is rebuilt once.
							if (((NodeInfoExtension) nj).colOffset != 0)
								continue;
							layerOffset = ((NodeInfoExtension) nj).layerOffset;
							nj = ((NodeInfoExtension) nj).parent;
						} else {
							int newCol = maxrow
									- (nj.col + nj.colsize - 1);
							nj.setColumn(newCol);
						}
						for (int k = nj.colsize - 1; k >= 0; k--) {
							// Inserting at the front from the last child reverses order, giving
							// the mirrored left-to-right order.
							NodeInfo njk = nj.getChild(layerOffset, k);
							v2.insertElementAt(njk, 0);
						}
					}
					pos[i] = v2;
					// The old vector is cleared and reused as the next layer's buffer.
					v2 = v1;
					v2.removeAllElements();
				}
				maxrow -= minrow;
				minrow = 0;
			}
		} else { // first of the layers
			// Non-reversed trees judge by the first layers, at most five and no more than half.
			int max = java.lang.Math.min(5, numLayers / 2);
			for (int i = 0; i < max; i++) {
				for (int j = 0; j < layerWidth[i]; j++) {
					NodeInfo To = (NodeInfo) pos[i].elementAt(j);
					totrow += To.col;
				}
				num += layerWidth[i];
			}
			if (num > 1)
				totrow /= num;
			if (totrow > 0.5*(minrow+maxrow)) {
				int rsize = maxrow - minrow;
				Vector v2 = new Vector();
				for (int i = 0; i < numLayers; i++) {
					Vector v1 = pos[i];
					for (int j = 0; j < layerWidth[i]; j++) {
						NodeInfo nj = (NodeInfo) v1.elementAt(j);
						int layerOffset = 0;
						if (nj instanceof NodeInfoExtension) {
							if (((NodeInfoExtension) nj).colOffset != 0)
								continue;
							layerOffset = ((NodeInfoExtension) nj).layerOffset;
							nj = ((NodeInfoExtension) nj).parent;
						} else {
							int newCol = maxrow
									- (nj.col + nj.colsize - 1);
							nj.setColumn(newCol);
						}
						for (int k = nj.colsize - 1; k >= 0; k--) {
							NodeInfo njk = nj.getChild(layerOffset, k);
							v2.insertElementAt(njk, 0);
						}
					}
					pos[i] = v2;
					v2 = v1;
					v2.removeAllElements();
				}
				maxrow -= minrow;
				minrow = 0;
			}
		}
	}

	private void compressRows() {
		// Negative columns are shifted up by -minrow so they can index the arrays.
		if (minrow < 0)
			maxrow -= minrow;
		boolean[] used = new boolean[maxrow + 1]; // inclusive 0
		int[] delta = new int[maxrow + 1];
		for (int i = 0; i <= maxrow; i++) {
			used[i] = false;
			delta[i] = minrow;
		}
		int num = ninfo.size();
		for (int i = 0; i < num; i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni != null) {
				if (minrow < 0) // shift so we don't have negative row #s
					ni.col -= minrow;
				used[ni.col] = true;
			}
		}
		if (minrow < 0)
			minrow = 0;
		int dx = minrow;
		// delta[i] counts unused columns up to i on top of minrow, so subtracting it packs columns
		// together; with columns 0, 2, 5 in use, 2 becomes 1 and 5 becomes 2.
		for (int i = minrow; i <= maxrow; i++) {
			if (!used[i])
				dx++;
			delta[i] = dx;
		}
		for (int i = 0; i < num; i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni != null) {
				dx = ni.col;
				ni.col = dx - delta[ni.col];
			}
		}
		minrow = 0;
		maxrow -= delta[maxrow];
		// A layout at most two wide that still spans three or more columns is forced into columns
		// minrow and minrow+1.
		if ((maxLayerWidth == 2) && (maxrow - minrow >= maxLayerWidth)) {
			for (int i = 0; i < numLayers; i++) {
				if (layerWidth[i] > 1) {
					NodeInfo ni = (NodeInfo) pos[i].elementAt(0);
					ni.col = minrow;
					ni = (NodeInfo) pos[i].elementAt(1);
					ni.col = minrow + 1;
				} else if (layerWidth[i] > 0) {
					NodeInfo ni = (NodeInfo) pos[i].elementAt(0);
					if (ni.col > minrow + 1)
						ni.col = minrow + 1;
				}
			}
			maxrow = minrow + 1;
		}
	}

	private void removeEmptyRows() {
		boolean[] used = new boolean[maxrow + 1]; // inclusive 0
		int[] delta = new int[maxrow + 1];
		for (int i = minrow; i <= maxrow; i++) {
			used[i] = false;
			delta[i] = 0;
		}
		for (int i = 0; i < ninfo.size(); i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni != null) {
				// A node covers colsize columns starting at col, and all of them count as used.
				for (int j = 0; j < ni.colsize; j++)
					used[ni.col + j] = true;
			}
		}
		int dx = 0;
		for (int i = minrow; i <= maxrow; i++) {
			if (!used[i])
				dx++;
			delta[i] = dx;
		}
		// No gaps means there is nothing to shift.
		if (dx == 0)
			return;
		for (int i = 0; i < ninfo.size(); i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni != null) {
				dx = ni.col;
				ni.col = dx - delta[ni.col];
			}
		}
		maxrow -= delta[maxrow];
	}

}
