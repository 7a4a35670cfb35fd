package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import java.util.Vector;

public class LayeredLayoutStrategy extends LayoutStrategy implements LayeredLayoutStrategyInterface, PropertyInterface {

    /**
     * The information for the nodes.
     */
    protected Vector ninfo;

    /**
     * The number of levels in the tree.
     */
    protected int numLayers;

    /**
     * The minimum row of the tree.
     */
    protected int minrow = 0;

    /**
     * The maximum row of the tree.
     */
    protected int maxrow = 0;

    /**
     * The number of edge crossings.
     */
    protected int crossings;

    /**
     * The number of edge crossings of the previous iteration.
     */
    protected int prevcross;

    /**
     * Holds the column placement of the nodes per layer. Among the nodes in the same layers, the ones with a lower index is placed in a lower column. Thus,
     * <p>
     * pos[1].elementAt(0); // is in column 0 -- left most pos[1].elementAt(1); // is in column 1 pos[2].elementAt(4); // is in column 4
     * <p>
     * and so on
     */
    protected Vector[] pos;

    /**
     * The width at each layer.
     */
    protected int[] layerWidth;

    /**
     * The width of the widest layer.
     */
    protected int maxLayerWidth;

    /**
     * The layer that has the widest amount of nodes
     */
    protected int maxLayerWidthIndex;

    protected int moveLeavesAlgo = 0;

    protected boolean wideTreeAlgo = false;

    boolean leavesAssigned = false;

    /**
     * If there are multiports, then this should be true
     */
    protected boolean hasMultiPorts = false;

    boolean newLayout = true;

    /**
     * The root nodes.
     */
    protected List roots;

    /**
     * Is this tree a reverse tree.
     */
    protected boolean revtree;

    void reduceUniformCrossings() {
        prevcross = Integer.MAX_VALUE;
        int dx = 1;
        int min = 0;
        int max = min + dx * layerWidth[0];
        moveLeavesAlgo = 0;
        leavesAssigned = false;
        wideTreeAlgo = false;

        int start;
        // The scans for start and last assume at least one non-empty layer; with all layers empty
        // they run past the array bounds.
        for (start = 0; layerWidth[start] == 0; start++) {
            // empty
        }

        // For a reverse tree on a new layout, the chain reached from the first node of the last
        // non-empty layer by following first in-edges is moved to position 0 of each layer and
        // given column 0.
        if (revtree && newLayout) {
            int index = numLayers - 1;
            for ( ; pos[index].size() == 0; index--) {
                // empty
            }
            NodeInfo ni = (NodeInfo) pos[index].elementAt(0);
            ni.col = 0;
            while (ni.inEdges.size() != 0) {
                ni = (NodeInfo) ni.inEdges.elementAt(0);
                pos[ni.layer].remove(ni);
                pos[ni.layer].insertElementAt(ni, 0);
                ni.col = 0;
            }
        }
        int last;
        for (last = numLayers - 1; layerWidth[last] == 0; last--) {
            // empty
        }
        int incr = 1;

        int ninfoSize = ninfo.size();

        int currentState;

        currentState = 0;
        int minState = currentState;

        doInitialSettings(true);

        int z;
        z = numIterations - 1;

        boolean ascending = true;
        int minCrossings = Integer.MAX_VALUE;
        int minBends = Integer.MAX_VALUE;
        // bestNodeCols is indexed like ninfo; the loops that use it read every ninfo entry without
        // a null check.
        int[] bestNodeCols = new int[ninfo.size()];

        while (z > 0) {
            int i;
            crossings = 0;
            min = 0;
            // In the first half of the iterations the column range is narrower (maxLayerWidth -
            // 1); later it is widened to maxLayerWidth + 1. For example, with maxLayerWidth 5 and
            // numIterations 10, z values 6 to 9 use 4 and lower values use 6.
            max = (z > (numIterations / 2)) ? maxLayerWidth - 1 : maxLayerWidth + 1;

            alignRootCols();

            if (currentState <= 1) {
                // The loop walks from start to last using incr, so it runs in either direction;
                // the condition is != rather than < for that reason.
                for (i = start; i != last + incr; i += incr) {
                    int size = pos[i].size();
                    if (size != 0) {
                        if ((this.isCrossingsPresent(pos[i]))) {
                            this.pos[i] = this.assignByAllSplit(pos[i], 0);
                            if (moveLeavesAlgo < 2) {
                                this.moveLeavesOut(this.pos[i]);
                            } else {
                                this.moveLeavesTogether(this.pos[i]);
                            }
                        }
                        setUniformLayerCols(i, 0, min, max);
                        // Shifts the layer already placed just before this one in the sweep
                        // direction, so that it fits around the layer that was just laid out.
                        shiftLayerCols(i - incr, incr < 0);
                        min = Math.min(min, ((NodeInfo) pos[i].firstElement()).col);
                        max = Math.max(max, ((NodeInfo) pos[i].lastElement()).col);
                    }
                }
            } else {
                for (i = start; i != last + incr; i += incr) {
                    int size = pos[i].size();
                    if (size != 0) {
                        if ((this.isCrossingsPresent(pos[i]))) {
                            this.pos[i] = this.assignByAllSplit(pos[i], 0);
                            if (moveLeavesAlgo < 2) {
                                this.moveLeavesOut(this.pos[i]);
                            } else {
                                this.moveLeavesTogether(this.pos[i]);
                            }
                        }
                        setUniformLayerCols(i, 1, min, max);
                        shiftLayerCols(i - incr, incr < 0);
                        min = Math.min(min, ((NodeInfo) pos[i].firstElement()).col);
                        max = Math.max(max, ((NodeInfo) pos[i].lastElement()).col);
                    }
                }
            }

            // Finds the smallest column over all non-empty layers; if it is negative, every node
            // is shifted right so the leftmost column becomes 0.
            minrow = ((NodeInfo) pos[start].elementAt(0)).col;
            for (i = start + incr; i != last + incr; i += incr) {
                if (layerWidth[i] == 0) {
                    continue;
                }
                NodeInfo To = (NodeInfo) pos[i].elementAt(0);
                minrow = Math.min(To.col, minrow);
            }

            if (minrow < 0) {
                for (i = 0; i < ninfoSize; i++) {
                    NodeInfo n = (NodeInfo) ninfo.elementAt(i);
                    if (n != null) {
                        n.col -= minrow;
                    }
                }
            }

            // optimize bend points
            if (crossings != 0) {
                if (crossings < minCrossings) {
                    minCrossings = crossings;
                    minBends = 0;
                    minState = currentState;
                    optimizeBends(start, last + incr);
                    for (int j = 0; j < bestNodeCols.length; j++) {
                        NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
                        bestNodeCols[j] = ni.col;
                        for (int k = 0; k < ni.outEdges.size(); k++) {
                            NodeInfo nk = (NodeInfo) ni.outEdges.elementAt(k);
                            if (ni.col != nk.col) {
                                minBends++;
                            }
                        }
                    }
                } else if (crossings == minCrossings) {
                    int numBends = 0;
                    optimizeBends(start, last + incr);
                    for (int j = 0; j < bestNodeCols.length; j++) {
                        NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
                        for (int k = 0; k < ni.outEdges.size(); k++) {
                            NodeInfo nk = (NodeInfo) ni.outEdges.elementAt(k);
                            if (ni.col != nk.col) {
                                numBends++;
                            }
                        }
                    }
                    if (numBends < minBends) {
                        for (int j = 0; j < bestNodeCols.length; j++) {
                            bestNodeCols[j] = ((NodeInfo) ninfo.elementAt(j)).col;
                        }
                        minBends = numBends;
                        minState = currentState;
                    }
                }

                // Restart or finish the search when crossings stop changing between two passes
                // (the previous count equals this one) or on the last iteration (z is 1).
                if ((z == 1) || (prevcross == crossings)) {
                    min = 0;
                    max = maxLayerWidth + 1;
                    if (!newLayout) {
                        return;
                    }
                    boolean shuffled = false;

                    // States 0 to 3 each cycle moveLeavesAlgo from 0 up to 3; only once it reaches
                    // 3 does the state change, so every state tries every leaf-moving variant.
                    if (shuffled == false && moveLeavesAlgo == 3) {
                        // After state 3 has run on the normal layout, one extra full cycle is run
                        // with wideTreeAlgo on, which resets every column to -1 before the next
                        // pass.
                        boolean oneMoreTry = (wideTreeAlgo == false) && (currentState == 3);
                        if (oneMoreTry) {
                            wideTreeAlgo = true;
                            currentState = 0;
                            moveLeavesAlgo = 0;
                            i = start;
                            start = last;
                            last = i;
                            incr = 1;
                        } else {
                            // restore the best layout if the current one has more crossings,
                            // or the same crossings but fewer bends
                            if (currentState == 3) {
                                int numBends = 0;
                                if (crossings == minCrossings) {
                                    for (int j = 0; j < bestNodeCols.length; j++) {
                                        NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
                                        for (int k = 0; k < ni.outEdges.size(); k++) {
                                            NodeInfo nk = (NodeInfo) ni.outEdges.elementAt(k);
                                            if (ni.col != nk.col) {
                                                numBends++;
                                            }
                                        }
                                    }
                                }
                                // The saved best layout replaces the current one when the current
                                // one has more crossings, or the same crossings and fewer bends
                                // than the saved minimum, exactly as the code compares them.
                                if ((crossings > minCrossings) || ((crossings == minCrossings) && (numBends < minBends))) {
                                    // remove all nodes from layers
                                    for (int j = 0; j < numLayers; j++) {
                                        pos[j].removeAllElements();
                                    }
                                    // assign all node to the right layer with the correct column
                                    for (int j = 0; j < bestNodeCols.length; j++) {
                                        NodeInfo nj = (NodeInfo) ninfo.elementAt(j);
                                        nj.col = bestNodeCols[j];
                                        int k = 0;
                                        int jsize = pos[nj.layer].size();
                                        for (k = 0; k < jsize; k++) {
                                            NodeInfo nk = (NodeInfo) pos[nj.layer].elementAt(k);
                                            if (nk.col > nj.col) {
                                                break;
                                            }
                                        }

                                        // check if node should be further down the list
                                        if (k < jsize) {
                                            pos[nj.layer].insertElementAt(nj, k);
                                        } else {
                                            pos[nj.layer].add(nj);
                                        }
                                    }
                                    // The stored best came from a state with the original sweep
                                    // direction while the current state reversed it, so the
                                    // direction is flipped back to match the restored layout.
                                    if (currentState >= 2 && minState < 2) {
                                        i = start;
                                        start = last;
                                        last = i;
                                        incr *= -1;
                                    }
                                }
                                alignRootCols();
                                // Leaves the iteration loop; the final alignment and bend pass
                                // after the loop still run.
                                break;
                            }
                            currentState++;
                            // Set to -1 because the shared reset below does not increment it; the
                            // next cycle therefore starts it at -1 rather than 0.
                            moveLeavesAlgo = -1;
                            // States 2 and 3 sweep the layers in reverse, from the last non-empty
                            // layer back to the first.
                            if (currentState == 2) {
                                i = start;
                                start = last;
                                last = i;
                                incr = -1;
                            }
                        }
                    } else if (shuffled == false) {
                        moveLeavesAlgo++;
                    }
                    if (wideTreeAlgo) {
                        for (i = 0; i < ninfoSize; i++) {
                            NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
                            ni.col = -1;
                        }
                    }
                    // Seeding is redone before each new state; states 0 and 2 pass true and states
                    // 1 and 3 pass false.
                    doInitialSettings(currentState == 0 || currentState == 2);
                    // Setting crossings to MAX_VALUE here stores MAX_VALUE as prevcross, so the
                    // first pass of the new state never matches it and the search cannot stop at
                    // once.
                    crossings = Integer.MAX_VALUE;
                    // Resets the iteration budget; the z-- below makes the new state start at
                    // numIterations - 1, like the first one.
                    z = numIterations;
                }
                prevcross = crossings;
                z--;
            } else {
                optimizeBends(start, last + incr);
                this.alignRootCols();
                minBends = 0;
                for (int j = 0; j < bestNodeCols.length; j++) {
                    NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
                    bestNodeCols[j] = ni.col;
                    for (int k = 0; k < ni.outEdges.size(); k++) {
                        NodeInfo nk = (NodeInfo) ni.outEdges.elementAt(k);
                        if (ni.col != nk.col) {
                            minBends++;
                        }
                    }
                }
                break;
            }
        }
        alignFromMaxWidthLayer();
        optimizeBends(start, last + incr);
        int numBends = 0;
        for (int i = 0; i < bestNodeCols.length; i++) {
            NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
            for (int j = 0; j < ni.outEdges.size(); j++) {
                NodeInfo nj = (NodeInfo) ni.outEdges.elementAt(j);
                if (ni.col != nj.col) {
                    numBends++;
                }
            }
        }
        // If the final alignment produced more bends than the best saved layout, the layers are
        // rebuilt from bestNodeCols.
        if (minBends < numBends) {
            for (int i = start; i != last + incr; i += incr) {
                pos[i].removeAllElements();
            }
            // assign all node to the right layer with the correct column
            for (int i = 0; i < bestNodeCols.length; i++) {
                NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
                ni.col = bestNodeCols[i];
                int insertAt = 0;
                int lsize = pos[ni.layer].size();
                // A node is placed before the first node whose column is not smaller, so a node
                // with an equal column goes ahead of it.
                for (insertAt = 0; insertAt < lsize; insertAt++) {
                    if (((NodeInfo) pos[ni.layer].elementAt(insertAt)).col < ni.col) {
                        continue;
                    }
                    break;
                }

                // check if node should be further down the list
                if (insertAt < lsize) {
                    pos[ni.layer].add(insertAt, ni);
                } else {
                    pos[ni.layer].add(ni);
                }
            }
        } else {
            for (int i = 0; i < bestNodeCols.length; i++) {
                NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
                bestNodeCols[i] = ni.col;
            }
            minBends = numBends;
        }
        // Recomputes the column span and the widest layer over all non-empty layers; compressRows
        // runs only when there are several roots or the span does not start at 0.
        maxrow = ((NodeInfo) pos[start].lastElement()).col;
        minrow = ((NodeInfo) pos[start].elementAt(0)).col;
        maxLayerWidth = layerWidth[0];
        maxLayerWidthIndex = 0;
        for (int i = start + incr; i != last + incr; i += incr) {
            if (layerWidth[i] == 0) {
                continue;
            }
            // get max layer width and which layer has it
            if (maxLayerWidth < layerWidth[i]) {
                maxLayerWidth = layerWidth[i];
                maxLayerWidthIndex = i;
            }
            maxrow = Math.max(maxrow, ((NodeInfo) pos[i].lastElement()).col);
            minrow = Math.min(minrow, ((NodeInfo) pos[i].elementAt(0)).col);
        }

        if ((roots.size > 1) || (minrow != 0)) {
            compressRows();
        }

        // The tree is flipped only when there are no multiports.
        if (!hasMultiPorts) {
            flipTree();
        }

    }

    /**
     * Works layer by layer between start (inclusive) and end (exclusive) in either direction. Each
     * real node is moved one column at a time toward the position with the smallest total
     * horizontal distance to its in- and out-neighbours, within the range from getMinColPlacement
     * to getMaxColPlacement. Nodes of type NodeInfoExtension are skipped and never count as
     * neighbours.
     */
    private void optimizeBends(int start, int end) {
        /**
         * Moves nodes within their allowed column range to straighten edges out.
         */
        int incr = start > end ? -1 : 1;
        for (int i = start; i != end; i += incr) {
            int min = Integer.MIN_VALUE;
            for (int j = 0; j < layerWidth[i]; j++) {
                NodeInfo nj = (NodeInfo) pos[i].elementAt(j);
                if (nj instanceof NodeInfoExtension) {
                    continue;
                }
                min = getMinColPlacement(nj);
                int max = getMaxColPlacement(nj);

                if (min == max) {
                    continue;
                }
                int savedCol = nj.col;
                int savedBend = Integer.MAX_VALUE;
                int newBend = 0;
                decrement: while (true) {
                    // Stops when the range has collapsed onto the current column, which guards
                    // against looping without end.
                    if (nj.col <= min && nj.col >= max) {
                        break decrement;
                    }
                    int vinsize = nj.inEdges.size();
                    int voutsize = nj.outEdges.size();
                    Vector inEdges = new Vector();
                    for (int k = 0; k < vinsize; k++) {
                        if (nj.inEdges.elementAt(k) instanceof NodeInfoExtension) {
                            continue;
                        }
                        inEdges.add(nj.inEdges.elementAt(k));
                    }
                    vinsize = inEdges.size();
                    Vector outEdges = new Vector();
                    for (int k = 0; k < voutsize; k++) {
                        if (nj.outEdges.elementAt(k) instanceof NodeInfoExtension) {
                            continue;
                        }
                        outEdges.add(nj.outEdges.elementAt(k));
                    }
                    voutsize = outEdges.size();

                    // A node with exactly one parent and one child that is already in line with
                    // either of them stays put. Otherwise it jumps straight toward that neighbour,
                    // clamped to the range, and the parent is tried first.
                    if (1 == voutsize && vinsize == 1) {
                        NodeInfo nk = (NodeInfo) inEdges.elementAt(0);
                        if (nk.col == nj.col) {
                            break decrement;
                        }
                        NodeInfo nl = (NodeInfo) outEdges.elementAt(0);
                        if (nl.col == nj.col) {
                            break decrement;
                        }
                        int dif1 = nl.col - nj.col;
                        int dif2 = nk.col - nj.col;

                        if (max > nj.col) {
                            if (dif2 > 0) {
                                nj.setColumn(Math.min(nj.col + dif2, max));
                                break decrement;
                            }
                            if (dif1 > 0) {
                                nj.setColumn(Math.min(nj.col + dif1, max));
                                break decrement;
                            }
                        }
                        if (min < nj.col) {
                            if (dif2 < 0) {
                                nj.setColumn(Math.max(nj.col + dif2, min));
                                break decrement;
                            }
                            if (dif1 < 0) {
                                nj.setColumn(Math.max(nj.col + dif1, min));
                                break decrement;
                            }
                        }
                        break decrement;
                    }
                    if (vinsize == 2) {
                        NodeInfo nk = (NodeInfo) inEdges.elementAt(0);
                        NodeInfo nl = (NodeInfo) inEdges.elementAt(1);
                        // A node already at the integer midpoint of its two parents or two
                        // children is treated as centred and left alone. For example, parents in
                        // columns 2 and 5 give a midpoint of 3.
                        if (nj.col == (nk.col + nl.col) / 2) {
                            break decrement;
                        }
                    }
                    if (voutsize == 2) {
                        NodeInfo nk = (NodeInfo) outEdges.elementAt(0);
                        NodeInfo nl = (NodeInfo) outEdges.elementAt(1);
                        if (nj.col == (nk.col + nl.col) / 2) {
                            break decrement;
                        }
                    }
                    int bend0 = 0;
                    int bend1 = 0;
                    int bend2 = 0;

                    // A dummy node counts only its first dummy parent and its first dummy child,
                    // so long edges are pulled straight without being pulled by real endpoints.
                    if (nj.dummy) {
                        int k = 0;
                        for (k = 0; k < vinsize; k++) {
                            NodeInfo nk = (NodeInfo) inEdges.elementAt(k);
                            if (nk.dummy) {
                                bend0 += Math.abs(nj.col - nk.col);
                                bend1 += Math.abs(nj.col - 1 - nk.col);
                                bend2 += Math.abs(nj.col + 1 - nk.col);
                                break;
                            }
                        }

                        for (k = 0; k < voutsize; k++) {
                            NodeInfo nk = (NodeInfo) outEdges.elementAt(k);
                            if (nk.dummy) {
                                bend0 += Math.abs(nj.col - nk.col);
                                bend1 += Math.abs(nj.col - 1 - nk.col);
                                bend2 += Math.abs(nj.col + 1 - nk.col);
                                break;
                            }
                        }

                    } else {
                        for (int k = 0; k < vinsize; k++) {
                            NodeInfo nk = (NodeInfo) inEdges.elementAt(k);
                            bend0 += Math.abs(nj.col - nk.col);
                            bend1 += Math.abs(nj.col - 1 - nk.col);
                            bend2 += Math.abs(nj.col + 1 - nk.col);
                        }

                        for (int k = 0; k < voutsize; k++) {
                            NodeInfo nk = (NodeInfo) outEdges.elementAt(k);
                            bend0 += Math.abs(nj.col - nk.col);
                            bend1 += Math.abs(nj.col - 1 - nk.col);
                            bend2 += Math.abs(nj.col + 1 - nk.col);
                        }
                    }

                    if (nj.col == savedCol) {
                        savedBend = bend0;
                    } else {
                        newBend = bend0;
                    }

                    // bend0, bend1 and bend2 are the costs at the current column, one column left
                    // and one column right. A left move wins ties with a right move.
                    if (bend0 > bend1 || bend0 > bend2) {
                        if (bend1 <= bend2 && nj.col > min) {
                            nj.setColumn(nj.col - 1);
                            continue;
                        }
                        if (bend2 < bend0 && nj.col < max) {
                            nj.setColumn(nj.col + 1);
                            continue;
                        }
                        if (bend1 < bend0 && nj.col > min) {
                            nj.setColumn(nj.col - 1);
                            continue;
                        }
                    }
                    break decrement;
                }
                // If the node moved right and its cost changed, the loop steps back to the
                // previous node and bounds it by the node before that, so the left neighbour gets
                // another chance with the new space. Otherwise a move that did not change the cost
                // is undone, and the next node must stay right of this one.
                if (savedBend != newBend && nj.col > savedCol && j != 0) {
                    j -= 2;
                    min = j == -1 ? Integer.MIN_VALUE : ((NodeInfo) pos[i].elementAt(j)).col + 1;
                } else {
                    if (savedBend == newBend) {
                        nj.setColumn(savedCol);
                    }
                    min = nj.col + 1;
                }
            }

        }
    }

    /**
     * Where a child's inports rank another parent before ni but that parent sits in a column right
     * of ni, the other parent's group is moved to ni's position. At most one swap happens per
     * node.
     */
    private void sortMultiportLayer(int layer) {
        // check for swaps
        for (int i = 0; i < pos[layer].size(); i++) {
            NodeInfo ni = (NodeInfo) pos[layer].get(i);
            if (ni instanceof NodeInfoExtension) {
                continue;
            }
            int nicol = ni.col;
            int outSize = ni.outEdges.size();
            for (int j = 0; j < outSize; j++) {
                NodeInfo nj = (NodeInfo) ni.outEdges.elementAt(j);
                // if a swap cannot happen, then continue;
                if (nj.inports == null) {
                    continue;
                }
                int niindex = nj.inEdges.indexOf(ni);
                int inSize = nj.inEdges.size();
                boolean swap = false;
                for (int k = 0; k < inSize; k++) {
                    // Only inports entries with indices below inports.length are compared, so a
                    // child with fewer port entries than in-edges never indexes past the array.
                    if (!(k < nj.inports.length && niindex < nj.inports.length && nj.inports[k] != nj.inports[niindex] && nj.inports[k] < nj.inports[niindex])) {
                        continue;
                    }
                    if (((NodeInfo) nj.inEdges.get(k)).col > nicol) {
                        swap = true;
                        NodeInfo nk = (NodeInfo) nj.inEdges.get(k);
                        moveNodeIntoPos(nk, i);
                        break;
                    }
                }
                if (swap) {
                    break;
                }
            }
        }
    }

    // Moves the nodes returned by getChild for each column of the given node
    // to position newPos in its layer and renumbers the columns from there.
    private void moveNodeIntoPos(NodeInfo ni, int newPos) {
        // Returns without change for a null node or a layer index outside the pos array.
        if (ni == null) {
            return;
        }
        int layer = ni.layer;

        if (layer < 0 || layer >= pos.length || pos[layer] == null) {
            return;
        }

        Vector nodeList = new Vector();

        // The whole group is removed before reinsertion, so newPos counts positions in the layer
        // without the group; a value past the end appends the group.
        for (int i = 0; i < ni.colsize; i++) {
            NodeInfo child = ni.getChild(0, i);
            pos[layer].remove(child);
            nodeList.add(child);
        }

        if (newPos < 0) {
            newPos = 0;
        }
        if (newPos >= pos[layer].size()) {
            pos[layer].addAll(nodeList);
        } else {
            pos[layer].addAll(newPos, nodeList);
        }

        // Columns are renumbered one after another starting from the column before newPos, or 0 at
        // the front, so gaps to the right of the insertion point are closed.
        for (int i = newPos; i < pos[layer].size(); i++) {
            int newColValue = (i > 0) ? ((NodeInfo) pos[layer].get(i - 1)).col + 1 : 0;
            NodeInfo curNode = (NodeInfo) pos[layer].get(i);
            curNode.col = newColValue;
        }
    }

}
