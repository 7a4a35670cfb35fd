package com.ralnoro.graphics.components.util.layout;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

public class LayeredLayoutStrategy extends LayoutStrategy implements LayeredLayoutStrategyInterface, PropertyInterface {
    protected int maxLayerWidth;
    protected int maxLayerWidthIndex;
    protected int totalNodes;
    protected int moveLeavesAlgo = 0;
    protected boolean wideTreeAlgo = false;
    protected Vector allinfo;
    Vector diagrams;
    protected Vector ninfo;
    protected boolean reuse = false;
    protected boolean assignNewOnly = false;
    protected int numLayers;
    boolean leavesAssigned = false;
    protected int minrow = 0;

    protected Vector[] pos;
    protected int[] layerWidth;
    boolean newLayout = true;



    /**
     * Lays out every layer in column order, sweeping forward from the first non-empty layer or
     * backward from the last. At least one layer must have a nonzero width, or the scans for start
     * and last run off the array.
     */
    private void doInitialSettings(boolean forward) {
        int start;
        // start becomes the index of the first layer with nodes.
        for(start = 0; this.layerWidth[start] == 0; ++start) {
        }

        int dx = 1;
        int min = 0;
        int max = min + dx * this.layerWidth[0];

        int last;
        // last becomes the index of the last layer with nodes.
        for(last = this.numLayers - 1; this.layerWidth[last] == 0; --last) {
        }

        int k;
        NodeInfo nj;
        NodeInfo ni;
        int j;
        int i;
        if (forward) {
            // When reusing an earlier layout, existing columns are kept: unplaced nodes (col -1)
            // take the next free column, and the layer is reordered by column.
            if (!this.newLayout) {
                this.pos[start] = this.enforceColsByLocs(this.pos[start]);
                k = min;

                for(j = 0; j < this.layerWidth[start]; ++j) {
                    nj = (NodeInfo)this.pos[start].elementAt(j);
                    if (nj.col == -1) {
                        nj.col = k;
                    }

                    for(i = 0; i < j; ++i) {
                        ni = (NodeInfo)this.pos[start].elementAt(i);
                        if (ni.col > nj.col) {
                            this.pos[start].remove(j);
                            this.pos[start].insertElementAt(ni, i);
                            break;
                        }
                    }

                    nj = (NodeInfo)this.pos[start].elementAt(j);
                    k = nj.col + dx;
                }

                // Forces strictly increasing columns from left to right. For example, columns 2,
                // 2, 1 become 2, 3, 4.
                k = ((NodeInfo)this.pos[start].elementAt(0)).col;

                for(j = 1; j < this.layerWidth[start]; ++j) {
                    nj = (NodeInfo)this.pos[start].elementAt(j);
                    if (nj.col <= k) {
                        nj.col = k + dx;
                    }

                    k = nj.col;
                }
            } else {
                // For a new layout, the first layer takes consecutive columns min, min+dx and so
                // on, here 0, 1, 2 and so on.
                k = min;

                for(j = 0; j < this.layerWidth[start]; ++j) {
                    ni = (NodeInfo)this.pos[start].elementAt(j);
                    ni.col = k;
                    k += dx;
                }
            }

            // min and max track the column range used so far, so later layers can be spread
            // uniformly across it.
            min = Math.min(min, ((NodeInfo)this.pos[start].elementAt(0)).col);
            max = Math.max(max, ((NodeInfo)this.pos[start].elementAt(this.layerWidth[start] - 1)).col);
            this.maxLayerWidth = this.pos[start].size();
            this.maxLayerWidthIndex = start;
            // Leaf locations are set only once per layout, after the first layer has its columns,
            // since the leaf ordering below reads them.
            if (!this.leavesAssigned) {
                this.assignLeafLoc();
            }

            // Each later layer is ordered by its incoming links only if it is new or its current
            // order has crossings, then columns are assigned. Empty layers are skipped so that
            // elementAt(0) is never read on them.
            for(i = start + 1; i < this.numLayers; ++i) {
                int size = this.pos[i].size();
                if (size != 0) {
                    if (this.newLayout || this.isCrossingsPresent(this.pos[i], 0)) {
                        this.pos[i] = this.assignByInSplit(this.pos[i], 0);
                        this.moveLeavesOut(this.pos[i]);
                    }

                    this.setUniformLayerCols(i, 0, min, max);
                    // The previous layer is shifted only after this layer has its columns, so the
                    // shift can take this layer's placement into account.
                    this.shiftLayerCols(i - 1, false);
                    min = Math.min(min, ((NodeInfo)this.pos[i].elementAt(0)).col);
                    max = Math.max(max, ((NodeInfo)this.pos[i].elementAt(size - 1)).col);
                    if (size > this.maxLayerWidth) {
                        this.maxLayerWidth = size;
                        this.maxLayerWidthIndex = i;
                    }
                }
            }
        } else {
            // Mirror of the forward branch, anchored on the last non-empty layer.
            if (!this.newLayout) {
                this.pos[last] = this.enforceColsByLocs(this.pos[last]);
                k = min;

                for(j = 0; j < this.layerWidth[last]; ++j) {
                    nj = (NodeInfo)this.pos[last].elementAt(j);
                    if (nj.col == -1) {
                        nj.col = k;
                    }

                    for(i = 0; i < j; ++i) {
                        ni = (NodeInfo)this.pos[last].elementAt(i);
                        if (ni.col > nj.col) {
                            this.pos[last].remove(j);
                            this.pos[last].insertElementAt(ni, i);
                            break;
                        }
                    }

                    nj = (NodeInfo)this.pos[last].elementAt(j);
                    k = nj.col + dx;
                }

                k = ((NodeInfo)this.pos[last].elementAt(0)).col;

                for(j = 1; j < this.layerWidth[last]; ++j) {
                    nj = (NodeInfo)this.pos[last].elementAt(j);
                    if (nj.col <= k) {
                        nj.col = k + dx;
                    }

                    k = nj.col;
                }
            } else {
                k = min;

                for(j = 0; j < this.layerWidth[last]; ++j) {
                    ni = (NodeInfo)this.pos[last].elementAt(j);
                    ni.col = k;
                    k += dx;
                }
            }

            min = Math.min(min, ((NodeInfo)this.pos[last].firstElement()).col);
            max = Math.max(max, ((NodeInfo)this.pos[last].lastElement()).col);
            this.maxLayerWidth = this.pos[last].size();
            this.maxLayerWidthIndex = last;
            if (!this.leavesAssigned) {
                this.assignRevLeafLoc();
            }

            // Walks toward layer 0 and orders each layer by its outgoing links instead.
            for(i = last - 1; i >= 0; --i) {
                int size = this.pos[i].size();
                if (size != 0) {
                    if (this.newLayout || this.isCrossingsPresent(this.pos[i], 1)) {
                        this.pos[i] = this.assignByOutSplit(this.pos[i], 0);
                        this.moveLeavesOut(this.pos[i]);
                    }

                    this.setUniformLayerCols(i, 1, min, max);
                    this.shiftLayerCols(i + 1, true);
                    min = Math.min(min, ((NodeInfo)this.pos[i].firstElement()).col);
                    max = Math.max(max, ((NodeInfo)this.pos[i].lastElement()).col);
                    if (size > this.maxLayerWidth) {
                        this.maxLayerWidth = size;
                        this.maxLayerWidthIndex = i;
                    }
                }
            }
        }

        // minrow is the smallest first-node column over layers start to last-1. Each layer is
        // sorted by column, so its first node holds its minimum.
        this.minrow = ((NodeInfo)this.pos[start].elementAt(0)).col;

        for(i = start + 1; i < last; ++i) {
            if (this.layerWidth[i] != 0) {
                ni = (NodeInfo)this.pos[i].elementAt(0);
                this.minrow = Math.min(ni.col, this.minrow);
            }
        }

        // shift all columns so that none is negative
        int ninfoSize = this.ninfo.size();
        // Moves every node right by the same amount. For example, minrow -2 turns columns -2, 0, 3
        // into 0, 2, 5, keeping the gaps between them.
        if (this.minrow < 0) {
            for(i = 0; i < ninfoSize; ++i) {
                ni = (NodeInfo)this.ninfo.elementAt(i);
                if (ni != null) {
                    ni.col -= this.minrow;
                }
            }
        }

    }

    /**
     * Reorders layer start by walking the graph from its first node. Nodes of that layer are
     * appended in the order the walk reaches them. dir 1 treats in-edges as the closer side.
     */
    private void arrangeInitialNodes(int start, int dir) {
        Vector firstLayer = this.pos[start];
        this.pos[start] = new Vector();
        // considered makes each node visited at most once, so cycles cannot loop forever.
        HashSet considered = new HashSet();
        new Vector();
        int nodeToPlace = firstLayer.size();
        Vector furtherAway = new Vector();
        Vector closerTo = new Vector();
        NodeInfo ni = (NodeInfo)firstLayer.remove(0);
        this.pos[start].add(ni);
        --nodeToPlace;
        Vector v = dir == 1 ? ni.inEdges : ni.outEdges;
        if (v.size() > 0) {
            closerTo.add(v);
        }

        v = dir == 1 ? ni.outEdges : ni.inEdges;
        if (v.size() > 0) {
            furtherAway.add(v);
        }

        // The walk ends when every node of the layer is placed or there is nothing left to
        // explore. Nodes it never reaches stay out of pos[start].
        while((!closerTo.isEmpty() || !furtherAway.isEmpty()) && nodeToPlace != 0) {
            // All closer lists are drained before a single farther list is opened. New lists go to
            // the front, so the walk goes deep before it goes wide.
            while(!closerTo.isEmpty()) {
                Vector v1 = (Vector)closerTo.remove(0);

                for(int j = 0; j < v1.size(); ++j) {
                    NodeInfo nj = (NodeInfo)v1.elementAt(j);
                    if (!considered.contains(nj)) {
                        considered.add(nj);
                        if (nj.layer == start) {
                            if (!this.pos[start].contains(nj)) {
                                this.pos[start].add(nj);
                                firstLayer.remove(nj);
                                --nodeToPlace;
                                if (nodeToPlace == 0) {
                                    break;
                                }
                            }
                        } else {
                            v = dir == 1 ? nj.inEdges : nj.outEdges;
                            if (v.size() > 0) {
                                closerTo.insertElementAt(v, 0);
                            }

                            v = dir == 1 ? nj.outEdges : nj.inEdges;
                            if (v.size() > 0) {
                                furtherAway.insertElementAt(v, 0);
                            }
                        }
                    }
                }
            }

            if (!furtherAway.isEmpty()) {
                Vector v1 = (Vector)furtherAway.remove(0);

                for(int j = 0; j < v1.size(); ++j) {
                    NodeInfo nj = (NodeInfo)v1.elementAt(j);
                    if (!considered.contains(nj)) {
                        considered.add(nj);
                        if (nj.layer == start) {
                            this.pos[start].add(nj);
                            firstLayer.remove(nj);
                            --nodeToPlace;
                            if (nodeToPlace == 0) {
                                break;
                            }
                        } else {
                            v = dir == 1 ? nj.inEdges : nj.outEdges;
                            if (v.size() > 0) {
                                closerTo.insertElementAt(v, 0);
                            }

                            v = dir == 1 ? nj.outEdges : nj.inEdges;
                            if (v.size() > 0) {
                                furtherAway.insertElementAt(v, 0);
                            }
                        }
                    }
                }
            }
        }

    }

    public void setNodePositionHonored(boolean honored) {
    }

    public void setNodePositionForced(boolean enforce) {
    }

    public boolean isNodePositionHonored() {
        return this.reuse;
    }

    /**
     * Compares crossing counts of the links to and from ni and nj. ciin and coin count crossings
     * in the current order, and cini and coni count them with the two nodes exchanged. Returns
     * true when the exchange gives at most as many crossings. Pieces of broken nodes never swap.
     */
    private boolean isSwappable(NodeInfo ni, NodeInfo nj) {
        if (!(ni instanceof NodeInfoExtension) && !(nj instanceof NodeInfoExtension)) {
            Vector v1 = ni.inEdges;
            int size1 = v1.size();
            int[] s1 = new int[size1];
            Vector v2 = nj.inEdges;
            int size2 = v2.size();
            int[] s2 = new int[size2];
            int cini = 0;
            int ciin = 0;
            int index;
            int j;
            int i;
            // Neighbours with no column yet (-1) are left out of the count. Writing them at i -
            // notassigned keeps the sorted values packed at the front of the array, and size1 and
            // size2 are then cut down to the number actually filled.
            if (size1 != 0 && size2 != 0) {
                int notassigned = 0;

                for(i = 0; i < size1; ++i) {
                    NodeInfo From = (NodeInfo)v1.elementAt(i);
                    if (From.col == -1) {
                        ++notassigned;
                    } else {
                        Sort.insert(s1, i - notassigned, From.col);
                    }
                }

                size1 -= notassigned;
                notassigned = 0;

                for(i = 0; i < size2; ++i) {
                    NodeInfo From = (NodeInfo)v2.elementAt(i);
                    if (From.col == -1) {
                        ++notassigned;
                    } else {
                        Sort.insert(s2, i - notassigned, From.col);
                    }
                }

                size2 -= notassigned;

                for(j = 0; j < size1; ++j) {
                    index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
                    if (index < size2) {
                        ciin += size2 - index;
                    }
                }

                for(j = 0; j < size2; ++j) {
                    index = Sort.getGreaterThanIndex(s1, 0, size1, s2[j]);
                    if (index < size1) {
                        cini += size1 - index;
                    }
                }
            }

            v1 = ni.outEdges;
            size1 = v1.size();
            s1 = new int[size1];
            v2 = nj.outEdges;
            size2 = v2.size();
            s2 = new int[size2];
            int coni = 0;
            int coin = 0;
            if (size1 != 0 && size2 != 0) {
                int notassigned = 0;

                for(i = 0; i < size1; ++i) {
                    NodeInfo To = (NodeInfo)v1.elementAt(i);
                    if (To.col == -1) {
                        ++notassigned;
                    } else {
                        Sort.insert(s1, i - notassigned, To.col);
                    }
                }

                size1 -= notassigned;
                notassigned = 0;

                for(i = 0; i < size2; ++i) {
                    NodeInfo To = (NodeInfo)v2.elementAt(i);
                    if (To.col == -1) {
                        ++notassigned;
                    } else {
                        Sort.insert(s2, i - notassigned, To.col);
                    }
                }

                size2 -= notassigned;

                for(j = 0; j < size1; ++j) {
                    index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
                    if (index < size2) {
                        coin += size2 - index;
                    }
                }

                for(j = 0; j < size2; ++j) {
                    index = Sort.getGreaterThanIndex(s1, 0, size1, s2[j]);
                    if (index < size1) {
                        coni += size1 - index;
                    }
                }
            }

            return ciin + coin <= cini + coni;
        } else {
            return false;
        }
    }

    /**
     * Returns the first index in start..end where the running link weight reaches half of the
     * total. A dummy counts as 2, and any other node counts its in- plus out-degree. For example,
     * weights 1, 3, 2 give running totals 1, 4, 6; half is 3, so the result is start+1.
     */
    private int getMidIndex(Vector list, int start, int end) {
        double index = 0.0;
        int[] links = new int[list.size()];

        for(int k = start; k <= end; ++k) {
            NodeInfo nk = (NodeInfo)list.elementAt(k);
            if (nk.dummy) {
                index += 2.0;
            } else {
                index += (double)nk.inEdges.size();
                index += (double)nk.outEdges.size();
            }

            links[k] = (int)index;
        }

        index /= 2.0;

        int rv;
        for(rv = start; index > links[rv]; ++rv) {
        }

        return rv;
    }

    /**
     * Pushes nodes with smaller leafAt toward the outer edges of the layer, and only through
     * exchanges isSwappable allows. Lists of size 0 or 1 are left as they are.
     */
    private void moveLeavesOut(Vector list) {
        int size = list.size();
        if (size < 2) {
        }
        else if (size < 4) {
            NodeInfo n0 = (NodeInfo)list.elementAt(0);
            NodeInfo n1 = (NodeInfo)list.elementAt(1);
            if (n1.leafAt < n0.leafAt && this.isSwappable(n0, n1)) {
                list.setElementAt(n1, 0);
                list.setElementAt(n0, 1);
            } else if (size == 3) {
                NodeInfo n2 = (NodeInfo)list.elementAt(2);
                if (n1.leafAt < n2.leafAt && this.isSwappable(n1, n2)) {
                    list.setElementAt(n1, 2);
                    list.setElementAt(n2, 1);
                }
            }

        } else {
            int i;
            // The left half moves nodes toward index 0. A move stops at the first neighbour that
            // cannot be swapped. moveLeavesAlgo 0 moves past larger leafAt values, 1 moves past
            // smaller ones, and any other value moves nothing.
            for(i = 1; i < size / 2; ++i) {
                NodeInfo ni = (NodeInfo)list.elementAt(i);
                int swapWith = i;

                for(int j = i - 1; j >= 0; --j) {
                    NodeInfo nj = (NodeInfo)list.elementAt(j);
                    boolean swappable = this.wideTreeAlgo ? this.isSwappable(ni, nj) : this.isSwappable(nj, ni);
                    if (!swappable) {
                        break;
                    }

                    if (ni.leafAt < nj.leafAt && this.moveLeavesAlgo == 0) {
                        swapWith = j;
                    } else {
                        if (ni.leafAt <= nj.leafAt || this.moveLeavesAlgo != 1) {
                            break;
                        }

                        swapWith = j;
                    }
                }

                if (swapWith != i) {
                    Object swapNode = list.elementAt(swapWith);
                    list.setElementAt(ni, swapWith);
                    list.setElementAt(swapNode, i);
                }
            }

            // The right half mirrors this, moving nodes toward the end of the list.
            for(i = size - 2; i >= size / 2; --i) {
                NodeInfo ni = (NodeInfo)list.elementAt(i);
                int swapWith = i;

                for(int j = i + 1; j < size; ++j) {
                    NodeInfo nj = (NodeInfo)list.elementAt(j);
                    if (!this.isSwappable(nj, ni)) {
                        break;
                    }

                    if (ni.leafAt < nj.leafAt && this.moveLeavesAlgo == 0) {
                        swapWith = j;
                    } else {
                        if (ni.leafAt <= nj.leafAt || this.moveLeavesAlgo != 1) {
                            break;
                        }

                        swapWith = j;
                    }
                }

                if (swapWith != i) {
                    Object swapNode = list.elementAt(swapWith);
                    list.setElementAt(ni, swapWith);
                    list.setElementAt(swapNode, i);
                }
            }

            // Runs only for lists of 4 or more nodes.
            this.moveLeavesTogether(list);
        }
    }

    /**
     * Gathers nodes with equal leafAt next to each other. A match further right is pulled next to
     * ni if it can pass every node in between; otherwise ni is moved toward the match if ni can
     * pass them.
     */
    private void moveLeavesTogether(Vector list) {
        int size = list.size();

        for(int i = 0; i < size - 2; ++i) {
            NodeInfo ni = (NodeInfo)list.elementAt(i);
            boolean swapping = false;
            int differentLeave = i + 2;
            NodeInfo next = (NodeInfo)list.elementAt(i + 1);

            // Skips past the run of nodes that already share ni's leafAt, so differentLeave points
            // just beyond that run.
            for(; ni.leafAt == next.leafAt && differentLeave < size; next = (NodeInfo)list.elementAt(differentLeave++)) {
            }

            for(int j = differentLeave; j < size; ++j) {
                NodeInfo nj = (NodeInfo)list.elementAt(j);
                if (ni.leafAt == nj.leafAt) {
                    swapping = true;

                    for(int k = j - 1; k > i; --k) {
                        NodeInfo nk = (NodeInfo)list.elementAt(k);
                        if (!this.isSwappable(nk, nj)) {
                            swapping = false;
                            break;
                        }
                    }

                    if (swapping) {
                        list.remove(nj);
                        list.insertElementAt(nj, i + 1);
                    } else {
                        for(int k = i + 1; k < j; ++k) {
                            NodeInfo nk = (NodeInfo)list.elementAt(k);
                            if (!this.isSwappable(nk, ni)) {
                                swapping = false;
                                break;
                            }
                        }

                        if (swapping) {
                            list.remove(ni);
                            list.insertElementAt(ni, j - 2);
                        }
                    }
                }
            }
        }

    }

    public boolean isNodePositionForced() {
        return this.assignNewOnly;
    }



    /**
     * Splits each node that spans more than one column or layer into colsize*layersize cells. The
     * original node is cell (0,0), and each extra cell becomes a NodeInfoExtension listed in
     * allinfo, in its diagram, and in children. A 2x3 node gets 5 extensions. Only the first
     * numNodes entries are visited, so the new extensions are never split again.
     */
    protected void breakBigNodes() {
        for(int i = 0; i < this.numNodes; ++i) {
            NodeInfo ni = (NodeInfo)this.allinfo.get(i);
            if (ni.colsize != 1 || ni.layersize != 1) {
                ni.children = new ArrayList();

                int j;
                // First the rest of column 0, at layer offsets 1 to layersize-1.
                for(j = 1; j < ni.layersize; ++j) {
                    NodeInfoExtension nj = new NodeInfoExtension(ni, this.allinfo.size());
                    // Layer and column are copied only if the parent already has them; -1 means
                    // not yet assigned.
                    if (ni.layer != -1) {
                        nj.setLayer(ni.layer + j);
                    }

                    if (ni.col != -1) {
                        nj.col = ni.col;
                    }

                    nj.diagramId = ni.diagramId;
                    nj.colOffset = 0;
                    nj.layerOffset = j;
                    ni.children.add(nj);
                    ((Vector)this.diagrams.elementAt(nj.diagramId)).addElement(nj);
                    this.allinfo.add(nj);
                }

                // Then each further column, at every layer offset starting from 0.
                for(int k = 1; k < ni.colsize; ++k) {
                    for(j = 0; j < ni.layersize; ++j) {
                        NodeInfoExtension nj = new NodeInfoExtension(ni, this.allinfo.size());
                        if (ni.layer != -1) {
                            nj.setLayer(ni.layer + j);
                        }

                        if (ni.col != -1) {
                            nj.col = ni.col + k;
                        }

                        nj.diagramId = ni.diagramId;
                        nj.colOffset = k;
                        nj.layerOffset = j;
                        ni.children.add(nj);
                        ((Vector)this.diagrams.elementAt(nj.diagramId)).addElement(nj);
                        this.allinfo.add(nj);
                    }
                }
            }
        }

    }

    /**
     * Same split for one node, which also refreshes totalNodes. A 1x1 node is left unchanged.
     */
    private void breakNode(NodeInfo ni) {
        if (ni.colsize == 1 && ni.layersize == 1) {
        } else {
            ni.children = new ArrayList();

            int j;
            for(j = 1; j < ni.layersize; ++j) {
                NodeInfoExtension nj = new NodeInfoExtension(ni, this.allinfo.size());
                if (ni.layer != -1) {
                    nj.setLayer(ni.layer + j);
                }

                if (ni.col != -1) {
                    nj.col = ni.col;
                }

                nj.diagramId = ni.diagramId;
                nj.colOffset = 0;
                nj.layerOffset = j;
                ni.children.add(nj);
                ((Vector)this.diagrams.elementAt(nj.diagramId)).addElement(nj);
                this.allinfo.add(nj);
            }

            for(int k = 1; k < ni.colsize; ++k) {
                for(j = 0; j < ni.layersize; ++j) {
                    NodeInfoExtension nj = new NodeInfoExtension(ni, this.allinfo.size());
                    if (ni.layer != -1) {
                        nj.setLayer(ni.layer + j);
                    }

                    if (ni.col != -1) {
                        nj.col = ni.col + k;
                    }

                    nj.diagramId = ni.diagramId;
                    nj.colOffset = k;
                    nj.layerOffset = j;
                    ni.children.add(nj);
                    ((Vector)this.diagrams.elementAt(nj.diagramId)).addElement(nj);
                    this.allinfo.add(nj);
                }
            }

            this.totalNodes = this.allinfo.size();
        }
    }

    /**
     * Moves node to its place in a list sorted by column. If its column is taken, the neighbours
     * with consecutive columns are pushed one step right (moveForward) or left. For example,
     * columns 1, 2, 3 with node at 2 moving forward become 1, 2(node), 3, 4. A single-element list
     * is left as it is.
     */
    private void resetPosition(Vector list, NodeInfo node, boolean moveForward) {
        int size = list.size();
        if (size == 1) {
        } else {
            list.remove(node);
            int i = 0;
            --size;
            NodeInfo nj = (NodeInfo)list.elementAt(0);

            // Finds the first remaining node whose column is not less than node's. nj is null if
            // there is none, and then node goes to the end.
            while(nj != null && nj.col < node.col) {
                ++i;
                if (i < size) {
                    nj = (NodeInfo)list.elementAt(i);
                } else {
                    nj = null;
                }
            }

            if (nj == null) {
                list.add(node);
            } else if (nj.col == node.col) {
                // column already taken: push the following (or preceding) neighbours aside
                int col;
                if (moveForward) {
                    list.insertElementAt(node, i);
                    col = node.col;
                    ++nj.col;
                    ++col;

                    // Only a run of consecutive columns is pushed. The first gap stops the shift.
                    for(i += 2; i < size && ((NodeInfo)list.elementAt(i)).col == col; ++i) {
                        ++col;
                        ++((NodeInfo)list.elementAt(i)).col;
                    }
                } else {
                    list.insertElementAt(node, i + 1);
                    col = node.col;
                    --nj.col;
                    --col;

                    for(i += -1; i >= 0 && ((NodeInfo)list.elementAt(i)).col == col; --i) {
                        --col;
                        --((NodeInfo)list.elementAt(i)).col;
                    }
                }
            } else {
                list.insertElementAt(node, i);
            }

        }
    }
}
