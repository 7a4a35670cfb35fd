/*
 * Lays out the inside of one subdiagram node with the inherited layered pipeline and hands the
 * result back through the SubdiagramNodeInfo it was built for. arrange loads the subdiagram's
 * child nodes and internal links as the model and runs the inherited layering steps. It then packs
 * each non-island diagram into its own column range, left to right, and stacks islands into
 * further columns. Visible links crossing the subdiagram boundary become chains of dummy nodes
 * reaching the first or last layer, recorded in the node info's externalDummys table. The finished
 * allinfo, layer count and column count are written into that node info.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.SubdiagramNodeLayoutInterface;

import java.util.Vector;

public class SubdiagramLayeredLayoutStrategy extends LayeredLayoutStrategy {

    /**
     * The field initializer below runs before this body, so the assigned subdiagram is kept.
     */
    public SubdiagramLayeredLayoutStrategy(SubdiagramNodeInfo subdiagram) {
        mySubdiagram = subdiagram;
    }
    protected SubdiagramNodeInfo mySubdiagram = null;

    @Override
    public boolean arrange() {
        // Without a subdiagram or a model there is nothing to lay out, and false tells the caller
        // no layout was made.
        if ((mySubdiagram == null) || (mySubdiagram.subdiagram == null) || (model == null)) {
            return false;
        }
        // if arranging a prev. laid out subdiagram, want prev layout to persist
        if (this.assignNewOnly) {
            // -1 marks an unset previous orientation; the current one is recorded only once, so
            // later calls keep the first.
            if (this.prevOrientation == -1) {
                this.prevOrientation = this.orientation;
            }
        }
        // The loop runs at most twice: redo can only be set while firstTime is true, and firstTime
        // is cleared at the end of each pass.
        boolean redo = true;
        this.firstTime = true;
        while (redo) {
            redo = false;
            // Reassigns nodes and links from the subdiagram at the start of every pass, so a redo
            // lays out from its lists again.
            doSetupSubdiagramModel();
            if (nodes == null || nodes.isEmpty()) {
                return false;
            }
            totalNodes = numNodes;
            this.setData();   // load node information to prepare for layout
            this.layoutSubdiagrams();  // layout any sub-diagrams
            this.breakBigNodes();       // create 'dummy' nodes of placeholders for big nodes
            int tempmax = 0;
            int maxLayer = -1;

            if (!islandsOnly) {
                this.removeCycles(); // trim links to turn a cyclical lattice to a tree
                this.assignLayers(); // split nodes to their respective layer, forming
                // the vertical (or horizontal) organizational tree
                this.optimizeLayers(); // move nodes around to minimize cross-over links
                // and shorten long edges
                this.createDummyNodes();  // create 'dummy' nodes of placeholders to breakup long edges
                this.createSubdiagramDummyNodes();

                // allocate kids left to right
                // layerWidth is the number of 'slots' in each layer
                allPos = new Vector[numDiagrams][numLayers];
                allLayerWidth = new int[numDiagrams][numLayers];
                for (int i = 0; i < numDiagrams; i++) {
                    for (int j = 0; j < numLayers; j++) {
                        allLayerWidth[i][j] = 0;
                        allPos[i][j] = new Vector();
                    }
                }
                int prevmax;
                int offset = 0;
                minrow = 0;
                maxrow = 0;
                prevmax = -1;

                // Islands are taken to occupy the last islands.size() entries of diagrams, so only
                // the earlier ones go through row assignment here.
                int numNonIslandDiagrams = numDiagrams - islands.size();
                for (int i = 0; i < numNonIslandDiagrams; i++) {
                    ninfo = (Vector) diagrams.elementAt(i);
                    roots = (List) droots.elementAt(i);
                    layerWidth = allLayerWidth[i];
                    pos = allPos[i];

                    this.assignUniformRows(); // assign rows to each node based on its parents or children
                    // Crossings left after row assignment trigger a full recursive re-run with
                    // forceNewLayout set, unless only new nodes are being placed or a new layout
                    // is already under way. The result of that re-run becomes this call's result.
                    if (!assignNewOnly && !newLayout && crossings != 0) {
                        forceNewLayout = true;
                        return arrange();
                    }
                    // On the first pass with several diagrams, any diagram spanning maxSize or
                    // more columns requests one more pass.
                    if (firstTime && numDiagrams > 1) {
                        redo |= maxrow - minrow >= maxSize;
                    }
                    // Shifts this diagram so column minrow lands at the running offset. With
                    // minrow -2 and offset 0, offset becomes 2 and columns -2..1 become 0..3, so
                    // the next diagram starts at 4.
                    offset -= minrow;
                    maxrow = 0;

                    // shift this diagram's columns past the previous diagrams
                    for (int j = 0; j < ninfo.size(); j++) {
                        NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
                        if (ni == null) {
                            continue;
                        }
                        ni.col += offset;
                        maxrow = Math.max(maxrow, ni.col);
                        maxLayer = Math.max(maxLayer, ni.layer);
                    }
                    // offset and tempmax now point one past the rightmost column used so far.
                    offset = maxrow + 1;
                    tempmax = Math.max(tempmax, offset);

                    prevmax = tempmax;
                }
            } else {
                // if doing islands only, the layers are different.  simply assign to userlayers
                maxLayer = (this.userLayers == -1) ? 16 : this.userLayers;
                // The layer arrays must cover maxlayersize layers as well as layers 0..maxLayer.
                // When userLayers is -1 that means at least 17 layers.
                int tempNumLayers = Math.max(maxlayersize, maxLayer + 1);
                allPos = new Vector[numDiagrams][tempNumLayers];
                allLayerWidth = new int[numDiagrams][tempNumLayers];
                for (int i = 0; i < numDiagrams; i++) {
                    for (int j = 0; j < tempNumLayers; j++) {
                        allLayerWidth[i][j] = 0;
                        allPos[i][j] = new Vector();
                    }
                }
            }


            int num = islands.size();
            if (num > 0) {
                // find a home for the islands
                int colSize = 1, curLayer = 0, curCol = tempmax;
                for (int i = 0; i < num; i++) {
                    NodeInfo ni = (NodeInfo) islands.elementAt(i);
                    // In assignNewOnly mode, islands already placed keep their layer and column
                    // but still fill the position grid below.
                    if (!assignNewOnly || !ni.node.isNodePlaced()) {
                        // Wraps to layer 0 of a new column when the island's last layer would pass
                        // maxLayer. Example: with maxLayer 3 and islands of layersize 2, 2 and 1,
                        // the first two go to layers 0 and 2, and the third, needing layer 4,
                        // starts the next column.
                        if (curLayer + ni.layersize - 1 > maxLayer) {
                            curLayer = 0;
                            curCol += colSize;
                            colSize = 1;
                        }
                        ni.setColumn(curCol);
                        ni.setLayer(curLayer);
                        curLayer += ni.layersize;
                    }
                    colSize = Math.max(colSize, ni.colsize);
                    // numLayers grows so islands taller than the diagram layers are counted.
                    numLayers = Math.max(numLayers, (ni.layer + ni.layersize));
                    // Each layer row of the island's child grid is appended to that layer's
                    // position list, and the layer width is reset to the list's length.
                    for (int j = 0; j < ni.layersize; j++) {
                        Vector v = allPos[ni.diagramId][ni.layer + j];
                        for (int k = 0; k < ni.colsize; k++) {
                            NodeInfo nk = ni.getChild(j, k);
                            v.addElement(nk);
                        }
                        allLayerWidth[ni.diagramId][ni.layer + j] = v.size();
                    }
                }
                // The column count includes the last, possibly partial, column of islands.
                tempmax = curCol + colSize;
                totalNodes = allinfo.size();
            }
            this.minrow = 0;
            this.maxrow = tempmax;

            // Publishes the result to the node info; colsize comes from maxrow, which now holds
            // the total column count.
            mySubdiagram.childInfo = allinfo;
            mySubdiagram.layersize = numLayers;
            mySubdiagram.colsize = this.maxrow;
            this.firstTime = false;
        }
        layeringDone = true;
        forceNewLayout = false;

        return true;
    }

    private void doSetupSubdiagramModel() {
        // Points the inherited nodes and links at the subdiagram's children and internal links.
        // The counts are read after adjustModel, so they match the lists as it leaves them.
        nodes = mySubdiagram.subdiagram.getChildNodes();
        links = mySubdiagram.subdiagram.getInternalLinks();
        this.adjustModel();
        numNodes = nodes.size();
        numLinks = links.size();
    }

    /**
     * Turns each visible link crossing the subdiagram boundary into a chain of dummy nodes, one
     * per layer, between the inside endpoint and the first or last layer. The chain is stored in
     * externalDummys under that link. A link counts as outgoing when its top from-node is a child
     * of this subdiagram, otherwise as incoming; hidden links get no chain.
     */
    private void createSubdiagramDummyNodes() {
        Vector externalLinks = mySubdiagram.subdiagram.getExternalLinks();
        Vector inLinks = new Vector();
        Vector outLinks = new Vector();
        for (int i = 0; i < externalLinks.size(); i++) {
            LinkLayoutInterface l = (LinkLayoutInterface) externalLinks.elementAt(i);
            if (l.isVisible()) {
                if (mySubdiagram.subdiagram.isChildNode(l.getTopFromNode())) {
                    outLinks.add(l);
                } else {
                    inLinks.add(l);
                }
            }
        }
        // create dummy nodes for all working links
        for (int i = 0; i < inLinks.size(); i++) {
            NodeInfo dni;
            LinkLayoutInterface arc = (LinkLayoutInterface) inLinks.elementAt(i);
            // Links whose inside endpoint has no node info are skipped and get no table entry.
            NodeInfo toInfo = getNodeInfoFromNode(arc.getTopToNode());
            if (toInfo != null) {
                Vector dummy = new Vector();
                mySubdiagram.externalDummys.put((Object) arc, (Object) dummy);

                NodeInfo last = null;
                // if top invert, create dummy nodes downwards to
                // bottom; otherwise create upwards to top
                int startIdx = 0;
                // Without revtree the chain fills layers 0 up to the target's layer, exclusive.
                // For a target on layer 3 that means dummies on layers 0, 1 and 2, linked 0 to 1
                // to 2 to the target. A target on layer 0 gets no dummies, and its chain holds
                // just itself.
                int endIdx = toInfo.layer;
                int inc = 1;
                // With revtree the chain starts at the target and fills the layers after its last
                // one up to numLayers - 1, with edges running outward from the target. Each dummy
                // is inserted at the front, so the target stays last in the list.
                if (revtree) {
                    dummy.add((Object) toInfo);
                    last = toInfo;
                    startIdx = toInfo.layer + toInfo.layersize;
                    endIdx = numLayers;
                    inc = 1;
                }
                for (int j = startIdx; j < endIdx; j += inc) {
                    NodeLayoutInterface dn = this.model.createDummyNode(10, 10);
                    // The id equals the dummy's position in allinfo, because it is taken just
                    // before the append.
                    dni = new NodeInfo(dn, allinfo.size());
                    dni.dummy = true;
                    // A dummy belongs to the same diagram as the endpoint it extends.
                    dni.diagramId = toInfo.diagramId;

                    if (revtree) {
                        dummy.add(0, dni);
                    } else {
                        dummy.addElement(dni);
                    }

                    // Each dummy is registered in nodes, allinfo and its diagram's list, so later
                    // steps treat it like any other node.
                    nodes.addElement(dn);
                    allinfo.addElement(dni);
                    ((Vector) diagrams.elementAt(dni.diagramId)).addElement(dni);

                    dni.setLayer(j);

                    if (last != null) {
                        dni.inEdges.addElement(last);
                        last.outEdges.addElement(dni);
                    }
                    last = dni;
                }
                // Without revtree the list ends with the target, so it reads from layer 0 down to
                // the target.
                if (!revtree) {
                    dummy.addElement(toInfo);
                }
                if (last != null) {
                    if (!revtree) {
                        toInfo.inEdges.addElement(last);
                        last.outEdges.addElement(toInfo);
                    }
                }
            }
        }

        for (int i = 0; i < outLinks.size(); i++) {
            NodeInfo dni;
            LinkLayoutInterface arc = (LinkLayoutInterface) outLinks.elementAt(i);
            NodeInfo fromInfo = getNodeInfoFromNode(arc.getTopFromNode());
            if (fromInfo != null) {
                Vector dummy = new Vector();
                mySubdiagram.externalDummys.put((Object) arc, (Object) dummy);

                NodeInfo last = null;
                // if top invert, create dummy nodes upwards to top; otherwise create
                // downwards to bottom
                int startIdx = fromInfo.layer + fromInfo.layersize;
                int endIdx = numLayers;
                int inc = 1;
                if (revtree) {
                    startIdx = 0;
                    endIdx = fromInfo.layer;
                    inc = 1;
                } else {
                    dummy.addElement(fromInfo);
                    last = fromInfo;
                }
                for (int j = startIdx; j < endIdx; j += inc) {
                    NodeLayoutInterface dn = this.model.createDummyNode(10, 10);
                    dni = new NodeInfo(dn, allinfo.size());
                    dni.dummy = true;
                    dni.diagramId = fromInfo.diagramId;

                    if (revtree) {
                        dummy.add(0, dni);
                    } else {
                        dummy.addElement(dni);
                    }

                    nodes.addElement(dn);
                    allinfo.addElement(dni);
                    ((Vector) diagrams.elementAt(dni.diagramId)).addElement(dni);

                    dni.setLayer(j);

                    if (last != null) {
                        dni.inEdges.addElement(last);
                        last.outEdges.addElement(dni);
                    }
                    last = dni;
                }
                if (revtree) {
                    dummy.add(0, fromInfo);
                }
                if (last != null) {
                    if (revtree) {
                        fromInfo.inEdges.addElement(last);
                        last.outEdges.addElement(fromInfo);
                    }
                }
            }
        }
        // totalNodes now counts the new dummies too.
        totalNodes = allinfo.size();
    }

    /**
     * Lays out an expanded subdiagram on its own. A fresh node info copies parentLayout's
     * settings, arranges the children, anchors itself at layer 0, column 0 and then assigns
     * coordinates, in that order. With a null parentLayout nothing is laid out.
     */
    public static void arrangeExpandedSubdiagram(SubdiagramNodeLayoutInterface subdiagramNode,
            LayeredLayoutStrategy parentLayout) {
        SubdiagramNodeInfo sni = new SubdiagramNodeInfo(subdiagramNode, 0, parentLayout);
        sni.arrange();
        sni.layer = 0;
        sni.col = 0;
        sni.assignCoords();
    }
}
