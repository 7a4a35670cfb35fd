package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import java.awt.Point;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

public class LayeredLayoutStrategy extends LayoutStrategy implements
        LayeredLayoutStrategyInterface,
        PropertyInterface {

    protected int orientation = 3;

    protected Vector allinfo;

    protected Vector ninfo;

    int maxSize = 0;

    protected Vector[] pos; // pos[layer][column]

    protected int[] layerWidth;
    
    //INSERT BY ORDERS OF COLUMNS
    private void insertByCol(Vector sortedList, NodeInfo node) {
        // A node with a negative col goes to the front without comparison.
        if (node.col < 0) {
            // Bad node, nothing to compare, just add it and return
            sortedList.insertElementAt(node, 0);
            return;
        }
        //insert keeping order of cols
        int i = 0;
        // what is the insert place?
        for (i = 0; i < sortedList.size(); ++i) {
            NodeInfo ni = (NodeInfo) sortedList.get(i);
            // The strict less-than puts a node after any nodes with an equal col, so equal cols
            // keep their insertion order.
            if (node.col < ni.col)
                break;
        }
        sortedList.insertElementAt(node, i);
    }
    
    void setUniformLayerCols(int layer, int type, int min, int max) {
        NodeInfo From, To;
        NodeInfo ni = null;
        int samenum;
        int prevcol = -2147483647;
        int ppcol = prevcol;
        samenum = 0;
        int size = pos[layer].size();

        switch (type) {
        case 0:
            for (int j = 0; j < size; j++) {
                To = (NodeInfo) pos[layer].elementAt(j);
                boolean isExtension = (To instanceof NodeInfoExtension);
                if (isExtension) {
                    NodeInfoExtension nie = (NodeInfoExtension) To;
                    To.col = nie.parent.col + nie.colOffset;
                }
                else {
                    Vector v1 = To.inEdges;
                    int k1max = v1.size();
                    if (k1max > 0) {
                        From = (NodeInfo) v1.elementAt(0);
                        if (To.revDummy) {
                            // A reversed dummy goes one col left of its source if that col is
                            // still free past the current run, otherwise one col right, so it does
                            // not sit on top of its source.
                            if (prevcol + samenum < From.col - 1)
                                To.col = From.col - 1;
                            else
                                To.col = From.col + 1;
                        }
                        else
                            To.col = From.col;
                        if (!To.dummy) {
                            // With exactly two in-edges a dummy second source is ignored and the
                            // col stays on the first source; otherwise the plain mean of all
                            // source cols is used.
                            if (k1max == 2) {
                                From = (NodeInfo) v1.elementAt(1);
                                if (!From.dummy) {
                                    To.col += From.col;
                                    To.col /= 2;
                                }
                            }
                            else {
                                for (int k = 1; k < k1max; k++) {
                                    From = (NodeInfo) v1.elementAt(k);
                                    To.col += From.col;
                                }
                                To.col /= k1max;
                            }
                        }
                    }
                }
                // A node whose col equals the previous one, or whose parent sits there, joins the
                // run of equal cols counted by samenum; runs are spread out when they end or at
                // the last node.
                if ((To.col == prevcol)
                        || (isExtension && (((NodeInfoExtension) To).parent.col == prevcol))) {
                    if (j == size - 1) {
                        // For a run ending at the last node, the run is shifted so the node at
                        // getMidIndex keeps the shared col and the others take consecutive cols
                        // around it.
                        int dx = getMidIndex(pos[layer], j - samenum, j);
                        prevcol += j - dx - samenum;
                        for (int k = j - samenum; k < size; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col = prevcol;
                            prevcol++;
                        }
                    }
                    else
                        samenum++;
                }
                else {
                    if (samenum > 1) {
                        int dx = getMidIndex(pos[layer], j - samenum, j - 1);
                        prevcol += j - dx - samenum;
                        for (int k = j - samenum; k < j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col = prevcol;
                            prevcol++;
                        }
                        // ppcol remembers the first col free after the spread run, for later runs
                        // to respect.
                        ppcol = ni.col + 1;
                    }
                    else if (prevcol < 0)
                        ppcol = To.col - 1;
                    else
                        ppcol = prevcol + 1;
                    samenum = 1;
                    // prevcol never moves left, so cols assigned in this pass stay increasing
                    // along the layer.
                    prevcol = Math.max(To.col, prevcol + 1);
                }
            }
            break;
        case 1:
            for (int j = 0; j < size; j++) {
                To = (NodeInfo) pos[layer].elementAt(j);
                Vector v2 = getOutEdges(To);
                boolean isExtension = (To instanceof NodeInfoExtension);
                NodeInfo anchor = null;
                if (isExtension) {
                    NodeInfo parent = ((NodeInfoExtension) To).parent;
                    // For type 1 every part of a multi-cell node follows the cell in its last
                    // layer and first column; only that anchor cell is placed from its out-edges.
                    anchor = parent.getChild(parent.layersize - 1, 0);
                }
                else
                    anchor = To.getChild(To.layersize - 1, 0);
                if (To != anchor) {
                    if (isExtension) {
                        NodeInfoExtension nie = (NodeInfoExtension) To;
                        To.col = anchor.col + nie.colOffset;
                    }
                    else
                        To.col = anchor.col;
                }
                else {
                    int k2max = v2.size();
                    if (k2max > 0) {
                        From = (NodeInfo) v2.elementAt(0);
                        if (To.revDummy) {
                            if (prevcol + samenum < From.col - 1)
                                To.col = From.col - 1;
                            else
                                To.col = From.col + 1;
                        }
                        else
                            To.col = From.col;
                        if (!To.dummy) {
                            if (k2max == 2) {
                                From = (NodeInfo) v2.elementAt(1);
                                if (!From.dummy) {
                                    To.col += From.col;
                                    To.col /= 2;
                                }
                            }
                            else {
                                for (int k = 1; k < k2max; k++) {
                                    From = (NodeInfo) v2.elementAt(k);
                                    To.col += From.col;
                                }
                                To.col /= k2max;
                            }
                        }
                    }
                }
                if ((To.col == prevcol) || (anchor.col == prevcol)) {
                    if (j == size - 1) {
                        // The run is shifted left by at most half its length, and not past ppcol,
                        // then spread one col apart; e.g. samenum=4, To.col=10, ppcol=5 gives
                        // dx=-2, cols 8,9,10,11.
                        int dx = Math.max(ppcol - To.col, -samenum / 2);
                        for (int k = j - samenum; k <= j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col += dx;
                            dx++;
                        }
                    }
                    else
                        samenum++;
                }
                else {
                    if (samenum > 1) {
                        int dx = Math.max(ppcol - To.col, -samenum / 2);
                        for (int k = j - samenum; k < j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col += dx;
                            dx++;
                        }
                        ppcol = ni.col + 1;
                    }
                    else if (prevcol < 0)
                        ppcol = To.col - 1;
                    else
                        ppcol = prevcol + 1;
                    samenum = 1;
                    prevcol = To.col;
                }
            }
            break;
        default:
            for (int j = 0; j < size; j++) {
                To = (NodeInfo) pos[layer].elementAt(j);
                boolean isExtension = (To instanceof NodeInfoExtension);
                if (isExtension) {
                    NodeInfoExtension nie = (NodeInfoExtension) To;
                    To.col = nie.parent.col + nie.colOffset;
                }
                else {
                    Vector v1 = To.inEdges;
                    Vector v2 = To.outEdges;
                    int k1max = v1.size();
                    int k2max = v2.size();
                    int incol = 0;
                    if (k1max > 0) {
                        From = (NodeInfo) v1.elementAt(0);
                        if (To.revDummy) {
                            if (prevcol + samenum < From.col - 1)
                                incol = From.col - 1;
                            else
                                incol = From.col + 1;
                        }
                        else
                            incol = From.col;
                        if (!To.dummy) {
                            if (k1max == 2) {
                                From = (NodeInfo) v1.elementAt(1);
                                if (!From.dummy) {
                                    incol += From.col;
                                    incol /= 2;
                                }
                            }
                            else {
                                for (int k = 1; k < k1max; k++) {
                                    From = (NodeInfo) v1.elementAt(k);
                                    incol += From.col;
                                }
                                incol /= k1max;
                            }
                        }
                    }
                    int outcol = 0;
                    if (k2max > 0) {
                        From = (NodeInfo) v2.elementAt(0);
                        if (To.revDummy) {
                            if (prevcol + samenum < From.col - 1)
                                outcol = From.col - 1;
                            else
                                // to prevent getting the same col with different nodes
                                if (From.col <= prevcol + samenum)
                                    outcol = prevcol + samenum;
                                else
                                    outcol = From.col + 1;
                        }
                        else
                            outcol = From.col;
                        if (!To.dummy) {
                            if (k2max == 2) {
                                From = (NodeInfo) v2.elementAt(1);
                                if (!From.dummy) {
                                    outcol += From.col;
                                    outcol /= 2;
                                }
                            }
                            else {
                                for (int k = 1; k < k2max; k++) {
                                    From = (NodeInfo) v2.elementAt(k);
                                    outcol += From.col;
                                }
                                outcol /= k2max;
                            }
                        }
                    }
                    // With both kinds of edges the node takes the average of the in and out
                    // positions; with one kind it takes that one alone, since the other stays 0.
                    To.col = incol + outcol;
                    if (k1max > 0 && k2max > 0)
                        To.col /= 2;
                }
                if ((To.col == prevcol)
                        || (isExtension && (((NodeInfoExtension) To).parent.col == prevcol))) {
                    if (j == size - 1) {
                        int dx = Math.max(ppcol - To.col, -samenum / 2);
                        for (int k = j - samenum; k <= j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col += dx;
                            dx++;
                        }
                    }
                    else
                        samenum++;
                }
                else {
                    if (samenum > 1) {
                        int dx = Math.max(ppcol - To.col, -samenum / 2);
                        for (int k = j - samenum; k < j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col += dx;
                            dx++;
                        }
                        ppcol = ni.col + 1;
                    }
                    else if (prevcol < 0)
                        ppcol = To.col - 1;
                    else
                        ppcol = prevcol + 1;
                    samenum = 1;
                    prevcol = To.col;
                }
            }
        }

        // sorting col of layer
        NodeInfo nj = (NodeInfo) pos[layer].elementAt(0);
        for (int j = 1; j < size; j++) {
            NodeInfo prev = nj;
            nj = (NodeInfo) pos[layer].elementAt(j);
            // Bubble prev right past nj, then sift nj further left while earlier peers have larger
            // cols and may swap with it; nj is then set back to prev so the next pair compares
            // against the displaced node.
            if (prev.col > nj.col && isSwappable(prev, nj)) {
                pos[layer].remove(prev);
                pos[layer].insertElementAt(prev, j);
                for (int jj = j; jj > 0; jj--) {
                    NodeInfo njj = (NodeInfo) pos[layer].elementAt(jj - 1);
                    if (njj.col > nj.col && isSwappable(njj, nj)) {
                        pos[layer].remove(njj);
                        pos[layer].insertElementAt(njj, jj);
                    }
                    else
                        break;
                }
                nj = prev;
            }
        }


        // move attached nodes next to the node they are attached to
        for (int j = 0; j < size; j++) {
            nj = (NodeInfo) pos[layer].elementAt(j);
            if (nj.attachedTo != null) {
                pos[layer].remove(j);
                // The attached node is taken out first so indexOf gives its target's position in
                // the list without it.
                int index = pos[layer].indexOf(nj.attachedTo);
                // If the target is left of the old slot, the node goes right after the target's
                // last-column cell and takes the col just past the target's width; otherwise it
                // goes before the target and ends its width exactly at the target's col.
                if (index < j) {
                    NodeInfo child = nj.attachedTo.getChild(0,
                            nj.attachedTo.colsize - 1);
                    int childIndex = pos[layer].indexOf(child);
                    pos[layer].insertElementAt(nj, childIndex + 1);
                    nj.setColumn(nj.attachedTo.col + nj.attachedTo.colsize);
                }
                else {
                    pos[layer].insertElementAt(nj, index);
                    nj.setColumn(nj.attachedTo.col - nj.colsize);
                }
            }
        }

        // Past this point the layer is assumed sorted by col, so elementAt(0) and
        // elementAt(size-1) hold the extremes; an empty layer throws here.
        int curmin = ((NodeInfo) pos[layer].elementAt(0)).col;
        int curmax = ((NodeInfo) pos[layer].elementAt(size - 1)).col;
        int currange = curmax - curmin + 1;
        int prevrange = max - min + 1;
        // Number of spare columns in the previous range [min, max] beyond one per node; e.g.
        // min=0, max=9, size=6 gives offset=4.
        int offset = prevrange - size; // vacant space in previous range
        // With spare room, nodes keep their cols where possible but are packed so the total spread
        // never uses more than offset extra columns; each gap taken consumes offset.
        if (offset >= 0) {
            // The first node starts at min, or is pushed right by at most offset; e.g. min=0,
            // offset=4, curmin=7 gives prev=4.
            int prev = (curmin <= min) ? min : Math.min(min + offset, curmin);
            ((NodeInfo) pos[layer].elementAt(0)).col = prev;
            offset -= prev - min;
            for (int i = 1; i < size; i++) {
                ni = (NodeInfo) pos[layer].elementAt(i);
                // A col at or left of its predecessor is bumped to predecessor+1, so cols stay
                // strictly increasing.
                if (ni.col <= prev) {
                    prev++;
                    ni.col = prev;
                }
                else {
                    // Any gap beyond one column is capped by the offset still unspent, then
                    // deducted from it.
                    ni.col = Math.min(ni.col, prev + 1 + offset);
                    offset -= (ni.col - prev - 1);
                    prev = ni.col;
                }
            }
        }
        else { // offset < 0
            // Not enough room: the range shifts left by the shortfall (size - prevrange) but not
            // below curmin, and nodes after the first are laid out consecutively from min+1; the
            // first node keeps its col.
            min = Math.max(curmin, min - (size - prevrange));
            for (int i = 1; i < size; i++) {
                ni = (NodeInfo) pos[layer].elementAt(i);
                ni.col = min + i;
            }

            // The new max is only a local value and does not reach the caller.
            max = min + size;
        }
    }

    void alignLayerCols(int layer, int type) {
        int size = pos[layer].size();
    
        Hashtable hash = new Hashtable();
        Stack curs = new Stack(); // store nodes whose cols are different from
                                    // their desired one
        int curcol, prevcol = Integer.MIN_VALUE;
    
        NodeInfo next = (NodeInfo) pos[layer].elementAt(0);
        Vector v;
        if (type == 0) {
            NodeInfo To = null;
            for (int j = 0; j < size - 1; j++) {
                To = next;
                Vector v1 = To.inEdges;
                int kmax = v1.size();
    
                next = (NodeInfo) pos[layer].elementAt(j + 1);
                int nextcol = next.col;
    
                // Nodes without in-edges and reversed dummies keep their col and only set the
                // lower bound for the next node.
                if (kmax == 0 || To.revDummy) {
                    prevcol = To.col;
                    continue;
                }
    
                curcol = 0;
                for (int i = 0; i < kmax; i++) {
                    NodeInfo From = (NodeInfo) v1.elementAt(i);
                    curcol += From.col;
                }
                curcol /= kmax;
    
                // Each node moves toward the mean col of its in-edge sources but stays strictly
                // between its neighbours; if clamped, the desired col and neighbours are saved for
                // the retry pass.
                To.col = Math.min(nextcol - 1, Math.max(prevcol + 1, curcol));
    
                if (curcol != To.col) {
                    curs.push(To);
                    Vector vv = new Vector();
                    vv.setSize(3);
                    vv.setElementAt(new Integer(curcol), 0); // desired col
                    if (j != 0)
                        vv.setElementAt(pos[layer].elementAt(j - 1), 1); // prev
                                                                            // peer
                    vv.setElementAt(next, 2); // next peers
                    hash.put(To, vv); // key - To
                }
                prevcol = To.col;
            }
    
            Vector v1 = next.inEdges;
            int kmax = v1.size();
    
            if (kmax != 0 && !next.revDummy) {
                curcol = 0;
                for (int i = 0; i < kmax; i++) {
                    NodeInfo From = (NodeInfo) v1.elementAt(i);
                    curcol += From.col;
                }
                curcol /= kmax;
    
                // The last node has no right neighbour, so only the lower bound applies.
                next.col = Math.max(prevcol + 1, curcol);
    
                if (curcol != next.col) {
                    curs.push(next);
                    Vector vv = new Vector();
                    vv.setSize(3);
                    vv.setElementAt(new Integer(curcol), 0);
                    vv.setElementAt(To, 1); // prev peers
                    vv.setElementAt(null, 2); // next peers
                    hash.put(next, vv); // key - To
                }
            }
        } // in-edges
        else { // out-edges
            NodeInfo From = null;
            for (int j = 0; j < size - 1; j++) {
                From = next;
                Vector v1 = From.outEdges;
                int kmax = v1.size();
    
                next = (NodeInfo) pos[layer].elementAt(j + 1);
                int nextcol = next.col;
    
                if (kmax == 0 || From.revDummy) {
                    prevcol = From.col;
                    continue;
                }
    
                curcol = 0;
                for (int i = 0; i < kmax; i++) {
                    NodeInfo To = (NodeInfo) v1.elementAt(i);
                    curcol += To.col;
                }
                curcol /= kmax;
    
                From.col = Math
                        .min(nextcol - 1, Math.max(prevcol + 1, curcol));
    
                if (curcol != From.col) {
                    curs.push(From);
                    Vector vv = new Vector();
                    vv.setSize(3);
                    vv.setElementAt(new Integer(curcol), 0); // desired col
                    if (j != 0)
                        vv.setElementAt(pos[layer].elementAt(j - 1), 1); // prev
                                                                            // peers
                    vv.setElementAt(next, 2); // next peers
                    hash.put(From, vv); // key - From
                }
                prevcol = From.col;
            }
    
            v = next.outEdges;
            int kmax = v.size();
    
            if (kmax != 0 && !next.revDummy) {
                curcol = 0;
                for (int i = 0; i < kmax; i++) {
                    NodeInfo To = (NodeInfo) v.elementAt(i);
                    curcol += To.col;
                }
                curcol /= kmax;
    
                next.col = Math.max(prevcol + 1, curcol);
    
                if (curcol != next.col) {
                    curs.push(next);
                    Vector vv = new Vector();
                    vv.setSize(3);
                    vv.setElementAt(new Integer(curcol), 0);
                    vv.setElementAt(From, 1); // prev peers
                    vv.setElementAt(null, 2); // next peers
                    hash.put(next, vv); // key - From
                }
            }
        } // out-edges
    
        // The retry loop runs while each pass shrinks the set of still-clamped nodes; it stops
        // once a pass makes no progress, so it always ends. 100 only forces the first pass.
        int oldsize = (curs.size() == 0) ? 0 : 100;
        Stack news;
        // remove from stack those nodes which reach their desired col
        // between next and prev ones
        while (curs.size() < oldsize) {
            oldsize = curs.size();
            news = new Stack();
            while (!curs.isEmpty()) {
                NodeInfo To = (NodeInfo) curs.pop();
                v = (Vector) hash.get(To);
                curcol = ((Integer) v.elementAt(0)).intValue();
                NodeInfo prev = (NodeInfo) v.elementAt(1);
                if (prev != null)
                    To.col = Math.max(prev.col + 1, curcol);
                next = (NodeInfo) v.elementAt(2);
                if (next != null)
                    To.col = Math.min(next.col - 1, curcol);
    
                if (curcol != To.col) {
                    news.push(To);
                }
            }
            curs = news;
        }
    
    }

    // if flow is reversed, points to target node flows without reversing it,
    // so we need to make a fixup.
    private void checkReverseLinks() {
        boolean horzflow = ((orientation == 2) || (orientation == 3));

        for (int i = 0; i < numLinks; i++) {
            LinkLayoutInterface arc = (LinkLayoutInterface) links.elementAt(i);

            if (!arc.isVisible())
                continue;
            NodeLayoutInterface n1 = arc.getTopFromNode(), n2 = arc
                    .getTopToNode();

            if (!n1.isVisible() || !n2.isVisible())
                continue;

            // allinfo is indexed in step with nodes, so a node's index in nodes finds its
            // NodeInfo.
            int from = nodes.indexOf(n1); // need to find better way to do this
            int to = nodes.indexOf(n2);
            NodeInfo From = (NodeInfo) allinfo.elementAt(from);
            NodeInfo To = (NodeInfo) allinfo.elementAt(to);

            // Only links that flow against the layer order are touched, and only when they have
            // custom break points.
            if (From.layer > To.layer) {
                Point loc = n1.getCenterLocation();

                // if links has no breakpoints, we don't have
                // anything to work with. Just leave it alone
                if (arc.isCustomBreakPointsUsed() && arc.getNumBreakPoints() > 0) {
                    Point pt1 = arc.getBreakPoint(0);

                    // In horizontal flow the first break point's side above or below the source
                    // center picks north or south ports; otherwise east or west by its x.
                    if (horzflow) {
                        if (pt1.y > loc.y) {
                            arc.setFromNode(n1, "south");
                            arc.setToNode(n2, "south");
                        }
                        else {
                            arc.setFromNode(n1, "north");
                            arc.setToNode(n2, "north");
                        }
                    }
                    else {
                        if (pt1.x > loc.x) {
                            arc.setFromNode(n1, "east");
                            arc.setToNode(n2, "east");
                        }
                        else {
                            arc.setFromNode(n1, "west");
                            arc.setToNode(n2, "west");
                        }
                    }
                }
            }
        }
    }
    // append the children of every true node to the position lists of their layers
    private void assignPosition() {
        int num = ninfo.size();

        for (int i = 0; i < num; i++) {
            NodeInfo ni = (NodeInfo) ninfo.elementAt(i);

            // only find true nodes
            if ((ni == null) || (ni instanceof NodeInfoExtension))
                continue;

            if (ni.layer == -1) {
                System.out.println("_DEBUG_:Column not initialized");
                continue;
            }

            for (int j = 0; j < ni.layersize; j++) {
                for (int k = 0; k < ni.colsize; k++) {
                    NodeInfo njk = ni.getChild(j, k);
                    insertNodeToPos(njk, -1);
                }
            }
        }
    }

    private void assignPositionByLocation() {
        int num = ninfo.size();

        for (int i = 0; i < num; i++) {
            NodeInfo ni = (NodeInfo) ninfo.elementAt(i);

            // only find true nodes
            if ((ni == null) || (ni instanceof NodeInfoExtension))
                continue;

            if (ni.layer == -1) {
                System.out.println("_DEBUG_:Column not initialized");
                continue;
            }

            // The cells of a node start at the column its saved location falls into among those
            // already placed in that layer, and take consecutive columns from there.
            int baseCol = getColByLocation(ni);

            for (int j = 0; j < ni.layersize; j++) {
                for (int k = 0; k < ni.colsize; k++) {
                    NodeInfo njk = ni.getChild(j, k);
                    insertNodeToPos(njk, baseCol + k);
                }
            }
        }
    }

    private int getColByLocation(NodeInfo ni) {
        int index = -1;
        if (ni.layer == -1) {
            return index;
        }

        int x = ni.node.getX();
        int y = ni.node.getY();

        for (int i = 0; i < pos[ni.layer].size(); i++) {
            // get position and location
            NodeInfo nii = (NodeInfo) pos[ni.layer].get(i);
            if (nii instanceof NodeInfoExtension)
                continue;

            // Orientations 0 and 1 order columns by x, 2 and 3 by y; other values leave index at
            // -1, so the node goes first.
            switch (orientation) {
            case 0:
            case 1: {
                if (x < nii.node.getX()) {
                    return index + 1;
                }
                // A node wider than one column covers several list slots, so the candidate index
                // skips past its last cell.
                index = i + nii.colsize - 1;
                break;
            }
            case 2:
            case 3: {
                if (y < nii.node.getY()) {
                    return index + 1;
                }
                index = i + nii.colsize - 1;
                break;
            }
            default:
                break;
            }
        }

        return index + 1;
    }

    private void insertNodeToPos(NodeInfo ni, int index) {
        if (ni.layer == -1) {
            System.out.println("_DEBUG_:Column not initialized");
            return;
        }
        // -1 or an index past the end appends; any other index inserts there and shifts later
        // nodes right.
        if (index == -1 || index > pos[ni.layer].size()) {
            pos[ni.layer].add(ni);
        }
        else {
            // add to the stored order
            pos[ni.layer].add(index, ni);
        }
        layerWidth[ni.layer]++;
        // maxSize tracks the widest layer seen, counting every cell added.
        maxSize = Math.max(maxSize, layerWidth[ni.layer]);
    }

    boolean newLayout = true;

    int minimumX;

    int minimumY;

    boolean forceNewLayout = false;

}
