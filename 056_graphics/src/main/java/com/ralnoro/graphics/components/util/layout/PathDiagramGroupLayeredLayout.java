/*
 * Lays out a path diagram in two stages. doSetupModel sorts the model's links into categories. It
 * then folds lightly linked P2 and P3 nodes into a group node built around the P1 node they attach
 * to, orders the secondary nodes inside each group, and gives every secondary link an arc height.
 * Finally it hands the group nodes and the rewired P1 links to a LayeredLayoutStrategy. arrange
 * later runs that layered pass and, once node positions are known, places curved and self links
 * from them. The maps and vectors filled during setup are fields shared with arrange, so setModel
 * must run before arrange, and setGridScaleFactor must run before setModel for the factor to
 * apply.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramCurvedLink;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramGroupNode;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramLink;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramModel;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramNode;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramSelfLink;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramLinkLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramNodeLayoutInterface;

import java.awt.Point;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Path diagram layout strategy that handles P2/P3 group nodes.
 */
public class PathDiagramGroupLayeredLayout extends LayoutStrategy {
    // table of main node <-> group node
    private Hashtable<PathDiagramNodeLayoutInterface, PFDPathDiagramGroupNode> groupNodeMap = new Hashtable<PathDiagramNodeLayoutInterface, PFDPathDiagramGroupNode>();

    // supporting data structures required by the algorithm
    private Vector<NodeLayoutInterface> subsetNodes = null;
    /**
     * Links handed to the layered layout: P1 links whose two ends both stay in subsetNodes, plus
     * new links rebuilt between group nodes. A fresh vector is made on every setup.
     */
    private Vector<PathDiagramLinkLayoutInterface> subsetLinks = null;
    /**
     * Model built from subsetNodes and subsetLinks; the layered strategy lays out this reduced
     * model rather than the full one.
     */
    private PFDPathDiagramModel subsetModel = null;
    /**
     * Created at the end of doSetupModel; while it is still null, arrange skips the layered pass
     * and only places curved and self links.
     */
    private LayeredLayoutStrategy layoutStrategy = null;

    // Set of nodes (key) that touch P2 & P3 node interactions
    private Hashtable<PathDiagramNodeLayoutInterface, Vector<PathDiagramNodeLayoutInterface>> secondaryNodesMap = new Hashtable<PathDiagramNodeLayoutInterface, Vector<PathDiagramNodeLayoutInterface>>();

    // Link height <-> corresponding secondary nodes map
    private Hashtable<PathDiagramNodeLayoutInterface, Vector<Integer>> secondaryNodesHeightMap = new Hashtable<PathDiagramNodeLayoutInterface, Vector<Integer>>();

    // Hashtable that maps P2 and P3 nodes to the node they are linked with
    private Hashtable<PathDiagramNodeLayoutInterface, PathDiagramNodeLayoutInterface> p2Top3LinksMap = new Hashtable<PathDiagramNodeLayoutInterface, PathDiagramNodeLayoutInterface>();

    protected boolean firstTime = true;

    /**
     * Direction flags for incrementLinkHeights: AFTER selects the isAfter test, and any other
     * value, BEFORE included, selects the isBefore test.
     */
    private final static int BEFORE = 1;
    private final static int AFTER = 2;
    /**
     * Collects the links that connect P2 -> P3 and P3 -> P2
     */
    private Vector<PathDiagramLinkLayoutInterface> p2Top3Links = new Vector<PathDiagramLinkLayoutInterface>();
    /**
     * Collects the curved links
     */
    private Vector<PathDiagramLinkLayoutInterface> curvedLinks = new Vector<PathDiagramLinkLayoutInterface>();
    /**
     * Collects the self links
     */
    private Vector<PathDiagramLinkLayoutInterface> selfLinks = new Vector<PathDiagramLinkLayoutInterface>();
    /**
     * Collects the non-bidirectional priority 1 links between two different nodes, at least one of them a P1 node
     */
    private Vector<PathDiagramLinkLayoutInterface> links = new Vector<PathDiagramLinkLayoutInterface>();
    // flag that indicates what priority links are to be handled
    // (for now, assume that there will be either P2 or P3 links.)
    private static int UNDEFINED_SECONDARY_LINKS_TYPE = -1;

    /**
     * Chosen when the first non-self link between two P2 nodes is met; P3_SECONDARY_LINKS is
     * chosen for two P3 nodes instead, and the group ordering then works on P3 nodes mapped
     * through p2Top3LinksMap.
     */
    private static int P2_SECONDARY_LINKS = 1;

    private static int P3_SECONDARY_LINKS = 2;

    /**
     * Indicates the type of links to be handled.
     */
    int secondaryLinksType = UNDEFINED_SECONDARY_LINKS_TYPE;

    /**
     * Multiplies the layered grid size and is handed to every group node and self link created
     * during setup; the default of 1 leaves the grid size unchanged.
     */
    private double gridScaleFactor = 1D;

    /**
     * The factor is only read inside doSetupModel, so a new value takes effect at the next
     * setModel call, not on objects already built.
     */
    public void setGridScaleFactor(double fac) {
        gridScaleFactor = fac;
    }

    /**
     * @see LayoutStrategy.arrange()
     */
    @Override
    public boolean arrange() {
        // Without a model there is nothing to place, and false reports that to the caller.
        if (model == null) {
            return false;
        }

        // handle the nodes and P1 links
        if(layoutStrategy!=null)
            layoutStrategy.arrange();

        // now make a second pass and update coordinates of remaining non-P1 links
        for (int i = 0; i < curvedLinks.size(); i++) {
            // Curved links are handled after the layered pass because their control points are
            // derived from node centres that the pass has just set.
            PathDiagramLinkLayoutInterface link = curvedLinks.elementAt(i);
            PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface) link.getFromNode();
            PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface) link.getToNode();

            PFDPathDiagramCurvedLink pdcl = null;
            // Only PFDPathDiagramCurvedLink instances receive a control point; any other link type
            // in curvedLinks is left as it is.
            if (link instanceof PFDPathDiagramCurvedLink) {
                pdcl = (PFDPathDiagramCurvedLink) link;
            }
            if (pdcl != null) {
                // P1-to-P1 links and every link whose priority is not 1 get the standard control
                // point, so the stacked-arc rule below applies only to priority-1 links joining
                // two P2 nodes or two P3 nodes.
                if ((fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1 && toNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1)
                    || pdcl.getLinkPriority() != 1) {
                    PathDiagramLayeredLayout.computeLinkControlPoint(pdcl, fromNode, toNode);
                } else if ((fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2 && toNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2)
                    || (fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3 && toNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3)) {
                    // P2->P2 && P3->P3
                    Vector<PathDiagramNodeLayoutInterface> linkedNodes = secondaryNodesMap.get(fromNode);
                    // heights runs parallel to linkedNodes, so the same index refers to the same
                    // link. Setup registered both vectors for each end of every non-self P2-P2 or
                    // P3-P3 link outside the P1 branch.
                    Vector<Integer> heights = secondaryNodesHeightMap.get(fromNode);

                    // indexOf returns the first occurrence, so two parallel links between the same
                    // pair both read the first stored height.
                    int linkArcHeight = heights.elementAt(linkedNodes.indexOf(toNode)).intValue();

                    Point fp = fromNode.getCenterLocation();
                    Point tp = toNode.getCenterLocation();

                    Point cp = new Point();
                    // The arc is centred horizontally halfway between the two node centres.
                    cp.x = (fp.x + tp.x) / 2;
                    // The arithmetic is integer before it becomes a double. Arc height 0 gives 1 +
                    // (1-3)/2 = 0, height 1 gives 1 + 0 = 1, height 2 gives 1 + (6-3)/2 = 2, and
                    // height 3 gives 1 + (10-3)/2 = 4. Deeper levels therefore spread further
                    // apart.
                    double multiplier = 1 + (((((linkArcHeight + 2) * (linkArcHeight + 1)) / 2) - 3) / 2);
                    // The control point sits below the from node's bottom edge. For example, a
                    // centre y of 200, a height of 40 and an arc height of 2 give 220 + 2 * 50 =
                    // 320.
                    cp.y = (int) ((double) (fp.y + fromNode.getHeight() / 2) + (multiplier * 50));
                    pdcl.setControlPoint(cp);
                } else {
                    // Remaining cases, such as a direction-3 priority-1 link between a P1 node and
                    // a P2 node, fall back to the standard control point.
                    PathDiagramLayeredLayout.computeLinkControlPoint(pdcl, fromNode, toNode);
                }
            }
        }

        // Setup put an entry here only after it passed the fromNode == toNode test and was already
        // cast to PFDPathDiagramSelfLink, so the cast below matches that assumption.
        for (int i = 0; i < selfLinks.size(); i++) {
            PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface) selfLinks.elementAt(i)
                .getFromNode();

            PFDPathDiagramSelfLink pdsl = (PFDPathDiagramSelfLink) selfLinks.elementAt(i);
            // Non-P1 nodes not flagged as direct error nodes get relative location 6; P1 nodes and
            // direct error nodes get 2.
            if (fromNode.getNodePriority() != PFDPathDiagramNode.NODE_PRIORITY_1 && !fromNode.isDirectErrorNode()) {
                pdsl.setRelativeLocation(6, true);
            } else {
                pdsl.setRelativeLocation(2, true);
            }
        }

        // true is returned whether or not the layered pass ran.
        return true;
    }

    /**
     * @see LayoutStrategy.setModel()
     */
    @Override
    public void setModel(NodeLinkDiagramLayoutInterface m) {
        // super.setModel stores the model field that doSetupModel reads, so it has to come first.
        super.setModel(m);
        doSetupModel();
    }

    /**
     * @see LayoutStrategy.doSetupModel()
     */
    @Override
    void doSetupModel() {
        // The category vectors and maps are fields, so they are cleared before each setup
        // collects them again.
        super.doSetupModel();

        groupNodeMap.clear();
        secondaryNodesMap.clear();
        secondaryNodesHeightMap.clear();
        p2Top3LinksMap.clear();
        p2Top3Links.clear();
        curvedLinks.clear();
        selfLinks.clear();
        links.clear();
        // Resetting the type lets the first qualifying link of the new model decide it again,
        // instead of keeping the previous model's choice.
        secondaryLinksType = UNDEFINED_SECONDARY_LINKS_TYPE;

        // A new vector is made rather than cleared, so a previously built subsetModel keeps its
        // own list.
        subsetLinks = new Vector<PathDiagramLinkLayoutInterface>();

        Vector allLinks = model.getAllLinks();
        // Counts, per node, the non-self priority-1 links that touch a P1 node. A non-P1 node with
        // at most one such link is folded into a group node later.
        Hashtable<PathDiagramNodeLayoutInterface, Integer> nodeConnectivityCount = new Hashtable<PathDiagramNodeLayoutInterface, Integer>();

        // construct group node lookup tables

        // lookup table to find P2 node for a P1 node specified as the key
        Hashtable<PathDiagramNodeLayoutInterface, PathDiagramNodeLayoutInterface> groupNodeTable = new Hashtable<PathDiagramNodeLayoutInterface, PathDiagramNodeLayoutInterface>();

        // reverse lookup table to find P1 node for a P2 node specified as the key
        Hashtable<PathDiagramNodeLayoutInterface, PathDiagramNodeLayoutInterface> reverseGroupNodeTable = new Hashtable<PathDiagramNodeLayoutInterface, PathDiagramNodeLayoutInterface>();

        // remove the links that do not need to be handled here
        // and collect the different categories of links

        // collect P2->P3 and P3->P2 .. 
        // if there a links among nodes of same priority then assume that they
        // all are of same priority. either all pr2 links or pr3  

        for (int i = 0; i < allLinks.size(); i++) {
            // The first matching category wins: P1-touching links, then P2<->P3 links, then self
            // links, and everything else becomes a curved link.
            PathDiagramLinkLayoutInterface pdli = (PathDiagramLinkLayoutInterface) allLinks.get(i);

            PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface) pdli.getToNode();
            PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface) pdli.getFromNode();

            if (pdli.getLinkPriority() != 1
                && pdli.getLinkPriority() != 2) {
                // links of other priorities are removed from the model
                model.removeLink(pdli);
            } else {
                // Example: a priority-1 link from P1 node A to P2 node B with direction 1 lands in
                // links and is later rewired to group nodes. The same link with direction 3 falls
                // through to curvedLinks.
                if (pdli.getLinkPriority() == 1
                    && pdli.getLinkDirection() != 3
                    && pdli.getToNode() != pdli.getFromNode()
                    && (toNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1 || fromNode
                        .getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1)) {
                    links.add(pdli);
                } else if ((fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2 && toNode
                    .getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3)
                    || (fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3 && toNode
                        .getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2)) {
                    // Collect the links that connect P2 -> P3 and P3 ->P2
                    p2Top3Links.add(pdli);

                    // Both directions are stored so either end can find its partner. If a node has
                    // several P2<->P3 links, the last one processed overwrites the earlier
                    // partners.
                    p2Top3LinksMap.put(fromNode, toNode);
                    p2Top3LinksMap.put(toNode, fromNode);
                }  else if (fromNode == toNode) {
                    // The cast on the next line expects every self link of priority 1 or 2 to be a
                    // PFDPathDiagramSelfLink.
                    selfLinks.add(pdli);
                    ((PFDPathDiagramSelfLink) pdli).setGridScaleFactor(gridScaleFactor);
                } else {
                    // Non-self links of priority 1 or 2 that fit no other category, including
                    // direction-3 P1 links and P2-P2 or P3-P3 links.
                    curvedLinks.add(pdli);
                }

                // gather secondary links only if a type hasn't been determined,
                // ignoring self links
                if ((secondaryLinksType == UNDEFINED_SECONDARY_LINKS_TYPE) && (fromNode != toNode)) {
                    // record the way we will be handling the links
                    if (fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2
                        && toNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2) {
                        // Once set, the type is never changed by later links, so when both kinds
                        // appear, whichever comes first in getAllLinks order decides how the
                        // groups are ordered.
                        secondaryLinksType = P2_SECONDARY_LINKS;
                    } else if (fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3
                        && toNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3) {
                        secondaryLinksType = P3_SECONDARY_LINKS;
                    }
                }

                // and now map P1 links that go to P2 nodes 
                if (fromNode != toNode) {
                    // This also catches direction-3 priority-1 links, which were put in
                    // curvedLinks above, so they still count toward connectivity and group
                    // membership.
                    if (((fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1 || toNode
                        .getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1)
                        && (pdli.getLinkPriority() == 1))) {

                        // count the priority 1 links of each node that touch a P1 node
                        if (nodeConnectivityCount.containsKey(fromNode)) {
                            // The count is kept per node regardless of its priority, so a P1 node
                            // with many links simply reaches a high count.
                            int cnt = ((Integer) nodeConnectivityCount.get(fromNode)).intValue();
                            cnt++;
                            nodeConnectivityCount.put(fromNode, cnt);
                        } else {
                            nodeConnectivityCount.put(fromNode, 1);
                        }

                        if (nodeConnectivityCount.containsKey(toNode)) {
                            int cnt = ((Integer) nodeConnectivityCount.get(toNode)).intValue();
                            cnt++;
                            nodeConnectivityCount.put(toNode, cnt);
                        } else {
                            nodeConnectivityCount.put(toNode, 1);
                        }

                        // Later links overwrite earlier entries. A P1 node with several links
                        // keeps only its last partner here, while a P2 node with one such link
                        // keeps its only partner. Example: for A(P1) to B(P2),
                        // groupNodeTable.get(B) is null and reverseGroupNodeTable.get(B) gives A.
                        groupNodeTable.put(fromNode, toNode);
                        reverseGroupNodeTable.put(toNode, fromNode);
                    } else if ((fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3 && toNode
                        .getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3)
                        || (fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2 && toNode
                            .getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2)) {

                        // collect the interconnections among the secondary nodes

                        Vector<PathDiagramNodeLayoutInterface> linkedNodes = null;
                        Vector<Integer> linkedNodeHeights = null;

                        // Adjacency is kept symmetric: each link appends the other end to both
                        // nodes' lists, each time paired with a height at the same index, so
                        // linkedNodes and heights stay aligned.
                        if (!secondaryNodesMap.containsKey(fromNode)) {
                            linkedNodes = new Vector<PathDiagramNodeLayoutInterface>();
                            secondaryNodesMap.put(fromNode, linkedNodes);

                            linkedNodeHeights = new Vector<Integer>();
                            secondaryNodesHeightMap.put(fromNode, linkedNodeHeights);
                        }
                        linkedNodes = (Vector<PathDiagramNodeLayoutInterface>) secondaryNodesMap.get(fromNode);
                        linkedNodes.add(toNode);

                        linkedNodeHeights = (Vector<Integer>) secondaryNodesHeightMap.get(fromNode);
                        // Heights start at 0 and receive their real level in the ordering loop
                        // below.
                        linkedNodeHeights.add(0);

                        if (!secondaryNodesMap.containsKey(toNode)) {
                            linkedNodes = new Vector<PathDiagramNodeLayoutInterface>();
                            secondaryNodesMap.put(toNode, linkedNodes);

                            linkedNodeHeights = new Vector<Integer>();
                            secondaryNodesHeightMap.put(toNode, linkedNodeHeights);
                        }
                        linkedNodes = (Vector<PathDiagramNodeLayoutInterface>) secondaryNodesMap.get(toNode);
                        linkedNodes.add(fromNode);

                        linkedNodeHeights = (Vector<Integer>) secondaryNodesHeightMap.get(toNode);
                        linkedNodeHeights.add(0);

                        ((PFDLink) pdli).setMiddleLabelPosition(3);
                    }
                }
            }
        }

        // collect the nodes that take part in the layered layout
        subsetNodes = new Vector<NodeLayoutInterface>();

        // Decides, node by node, whether the node enters the layered layout on its own, as a group
        // node, or folded inside a group node.
        Vector allNodes = model.getAllNodes();
        // put the nodes other than the P1 nodes that will participate in the layout process
        for (int i = 0; i < allNodes.size(); i++) {

            PathDiagramNodeLayoutInterface node = (PathDiagramNodeLayoutInterface) allNodes.get(i);

            // Nodes with no counted links get 0 so the lookup below never unboxes a null.
            if (!nodeConnectivityCount.containsKey(node))
                nodeConnectivityCount.put(node, 0);

            // A non-P1 node with at most one P1 link is a candidate for grouping under the P1 node
            // it attaches to.
            if ((node.getNodePriority() != PFDPathDiagramNode.NODE_PRIORITY_1 && (((Integer) nodeConnectivityCount
                .get(node)).intValue() <= 1))) {
                PathDiagramNodeLayoutInterface pdni = null;
                PathDiagramNodeLayoutInterface p2n = null;

                // A P3 node is resolved to its P2 partner first, so it joins the group of that P2
                // node's P1 node; a P2 node is used directly.
                if (node.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3) {
                    p2n = (PathDiagramNodeLayoutInterface) p2Top3LinksMap.get(node);
                } else
                    p2n = node;

                // A P3 node without a P2 partner looks up its own P1 partner in either direction.
                if (p2n == null) {
                    // find the reverse mapping
                    pdni = (PathDiagramNodeLayoutInterface) groupNodeTable.get(node);
                    if (pdni == null)
                        pdni = (PathDiagramNodeLayoutInterface) reverseGroupNodeTable.get(node);
                } else if (groupNodeTable.containsKey(p2n)) {
                    // find the mapping
                    pdni = (PathDiagramNodeLayoutInterface) groupNodeTable.get(p2n);
                } else if (reverseGroupNodeTable.containsKey(p2n)) {
                    pdni = (PathDiagramNodeLayoutInterface) reverseGroupNodeTable.get(p2n);
                }

                // Grouping happens only when the partner is a P1 node; otherwise this node is
                // neither grouped nor added to subsetNodes by this loop.
                if (pdni != null && pdni.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1) {
                    // group em
                    if (!groupNodeMap.containsKey(pdni)) {
                        // The group node may be created here before the P1 node's own turn in the
                        // loop; the P1 branch below then finds and reuses it.
                        PFDPathDiagramGroupNode gn = new PFDPathDiagramGroupNode();
                        gn.setGridScaleFactor(gridScaleFactor);

                        gn.setMainNode(pdni);
                        // Every group node receives the same p2Top3LinksMap instance held by this
                        // layout.
                        gn.setP2P3NodesMap(p2Top3LinksMap);
                        subsetNodes.add(gn);

                        groupNodeMap.put(pdni, gn);
                    }

                    PFDPathDiagramGroupNode gn = (PFDPathDiagramGroupNode) groupNodeMap.get(pdni);

                    // P2 and P3 members are kept in separate collections of the group node.
                    if (node.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2) {
                        gn.addPriority2Node(node);
                    } else if (node.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3) {
                        gn.addPriority3Node(node);
                    }
                }
            } else if (node.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1) {
                // Each P1 node gets exactly one group node, even with no members, and only the
                // group node enters subsetNodes, never the P1 node itself.
                if (!groupNodeMap.containsKey(node)) {
                    PFDPathDiagramGroupNode gn = new PFDPathDiagramGroupNode();
                    gn.setGridScaleFactor(gridScaleFactor);
                    gn.setMainNode(node);
                    gn.setP2P3NodesMap(p2Top3LinksMap);

                    subsetNodes.add(gn);

                    groupNodeMap.put(node, gn);
                }
            } else {
                // Non-P1 nodes with two or more P1 links stay as individual nodes in the layered
                // layout.
                subsetNodes.add(node);
            }
        }

        // DO THE LAYOUT for group node link distribution

        Hashtable<PathDiagramNodeLayoutInterface, Hashtable<PathDiagramNodeLayoutInterface, Boolean>> linkProcessedMap = new Hashtable<PathDiagramNodeLayoutInterface, Hashtable<PathDiagramNodeLayoutInterface, Boolean>>();

        // linkProcessedMap is shared across all groups, so a secondary link between two groups
        // receives its height only once.
        Enumeration<PathDiagramNodeLayoutInterface> e = groupNodeMap.keys();
        while (e.hasMoreElements()) {
            PathDiagramNodeLayoutInterface node = e.nextElement();
            PFDPathDiagramGroupNode gn = (PFDPathDiagramGroupNode) groupNodeMap.get(node);

            // process secondary nodes for this group node

            Vector<PathDiagramNodeLayoutInterface> secondaryNodes = null;
            // An undefined type is treated like P2, so P2 members are ordered.
            if (secondaryLinksType == PathDiagramGroupLayeredLayout.P3_SECONDARY_LINKS)
                secondaryNodes = gn.getPriority3Nodes();
            else
                secondaryNodes = gn.getPriority2Nodes();

            // completeList is the group's final left-to-right order, built up across the
            // breadth-first runs below.
            CustomLinkedList<PathDiagramNodeLayoutInterface> completeList = gn.getPriority2NodesOrderedList();

            // queue of nodes whose links are still to be processed
            LinkedList<PathDiagramNodeLayoutInterface> queue = new LinkedList<PathDiagramNodeLayoutInterface>();

            // Most-connected nodes come first, so each breadth-first run starts from a hub.
            Vector<PathDiagramNodeLayoutInterface> sortedSecondaryNodes = sortNodesByConnectivity(secondaryNodes);

            // Number of links under reference node i
            Hashtable<PathDiagramNodeLayoutInterface, Integer> linksUnderRightCounts = gn.getLinksUnderCountMap();

            // collect the maximum depth of all links belonging to this group node
            gn.setMaxLinkDepth(0);

            // Each node not yet in completeList seeds a breadth-first run that builds one
            // orderedList of linked secondary nodes.
            for (int i = 0; i < sortedSecondaryNodes.size(); i++) {
                PathDiagramNodeLayoutInterface n = (PathDiagramNodeLayoutInterface) sortedSecondaryNodes.elementAt(i);

                // nodes already placed in the complete list are not processed again
                if (!completeList.contains(n))
                {
                    queue.add(n);

                    CustomLinkedList<PathDiagramNodeLayoutInterface> orderedList = new CustomLinkedList<PathDiagramNodeLayoutInterface>();
                    orderedList.linkLast(n);
                    // Breadth-first walk over secondary links: each dequeued node n assigns
                    // heights to its still unprocessed links n-r and places r relative to n.
                    while (!queue.isEmpty()) {
                        n = queue.remove();

                        Vector<PathDiagramNodeLayoutInterface> linkedNodes = secondaryNodesMap.get(n);
                        Vector<Integer> heights = secondaryNodesHeightMap.get(n);

                        // Each node gets a table of partners whose link with it already has a
                        // height.
                        if (!linkProcessedMap.containsKey(n))
                            linkProcessedMap.put(n, new Hashtable<PathDiagramNodeLayoutInterface, Boolean>());

                        Hashtable<PathDiagramNodeLayoutInterface, Boolean> linkedNodesMap = linkProcessedMap.get(n);

                        // linkedNodes is null for a node with no secondary links, which simply
                        // ends this inner loop.
                        for (int j = 0; (linkedNodes != null) && (j < linkedNodes.size()); j++) {
                            PathDiagramNodeLayoutInterface r = (PathDiagramNodeLayoutInterface) linkedNodes.elementAt(j);
                            if (!linkedNodesMap.containsKey(r)) {
                                // check whether the two nodes belong to the same parent group node

                                PathDiagramNodeLayoutInterface p2nn = null;
                                PathDiagramNodeLayoutInterface p2nr = null;

                                if (secondaryLinksType == PathDiagramGroupLayeredLayout.P3_SECONDARY_LINKS) {
                                    // In P3 mode, parents are compared through the P2 partners,
                                    // since the group tables were built for P2 nodes.
                                    p2nn = p2Top3LinksMap.containsKey(n) ? (PathDiagramNodeLayoutInterface) p2Top3LinksMap
                                        .get(n) : n;
                                    p2nr = p2Top3LinksMap.containsKey(r) ? (PathDiagramNodeLayoutInterface) p2Top3LinksMap
                                        .get(r) : r;
                                } else {
                                    p2nn = n;
                                    p2nr = r;
                                }
                                // Different P1 parents get a fixed height of 2. Two nodes with no
                                // parent entry both read null and count as the same parent.
                                if (reverseGroupNodeTable.get(p2nr) != reverseGroupNodeTable.get(p2nn)) {
                                    // nodes of different parents: give it a higher delta
                                    heights.set(j, Integer.valueOf(2));
                                } else {
                                    // r is already placed, so the link spans an existing stretch
                                    // of the order. Example: in [A,B,C], link A-C gives the range
                                    // A..C with intermediates [B]; if B has no outside links the
                                    // range stays, the under counts of A and B rise, and the
                                    // height becomes the highest contained height plus 1.
                                    if (orderedList.contains(r)) {
                                        NodeRange nr = null;
                                        int indexN = orderedList.indexOf(n);
                                        int indexR = orderedList.indexOf(r);
                                        if (indexN < indexR) {
                                            nr = new NodeRange(n, r);
                                        } else {
                                            nr = new NodeRange(r, n);
                                        }

                                        // This copy keeps the original end, because
                                        // computeNonIntersectingNodeRange may move nr's bounds.
                                        NodeRange nr2 = new NodeRange(nr.getStart(), nr.getEnd());

                                        // get all nodes between these two nodes (exclusive)
                                        Vector<PathDiagramNodeLayoutInterface> intermediateNodes = getIntermediateNodes(
                                            nr, orderedList);

                                        // compute range that does not intersect with other node ranges
                                        computeNonIntersectingNodeRange(nr, intermediateNodes, orderedList);

                                        // increase link under counts from the range start up to (excluding) the end
                                        incrementLinkUnderCounts(nr, linksUnderRightCounts, orderedList);

                                        // get the maximum height of node links between the range boundaries
                                        int maxHeight = 0;
                                        // When shrinking left a real range, the height sits just
                                        // above the tallest link fully inside it.
                                        if (nr.getStart() != nr.getEnd()) {
                                            maxHeight = getMaximumContainedHeight(nr, orderedList);
                                        } else {
                                            // The range collapsed to one node; the gap counts
                                            // beside it are used instead, read at the start node
                                            // and at the node just before the original end.
                                            PathDiagramNodeLayoutInterface pv = (PathDiagramNodeLayoutInterface) orderedList
                                                .getPrevious(nr2.getEnd());

                                            // get the max link under count
                                            int linkUnderCount0 = ((Integer) linksUnderRightCounts.get(nr.getStart()))
                                                .intValue();
                                            int linkUnderCount1 = ((Integer) linksUnderRightCounts.get(pv))
                                                .intValue();

                                            // Example: gap counts of 2 and 3 give max 3 - 1 = 2,
                                            // so the link height becomes 3.
                                            maxHeight = Math.max(linkUnderCount0, linkUnderCount1) - 1;
                                        }

                                        heights.set(j, Integer.valueOf(maxHeight + 1));
                                    } else {
                                        // n is at one of the extremes of the ordering 
                                        if (!orderedList.hasPrevious(n)) {
                                            orderedList.linkBefore(r, n);

                                            // The gap to the right of r is now crossed by exactly
                                            // this one link.
                                            linksUnderRightCounts.put(r, Integer.valueOf(1));
                                            heights.set(j, Integer.valueOf(1));
                                        } else if (!orderedList.hasNext(n)) {
                                            // n is at the right end; r goes directly after it, and
                                            // n's right-hand gap is crossed by this one link.
                                            orderedList.linkAfter(r, n);
                                            linksUnderRightCounts.put(n, Integer.valueOf(1));
                                            heights.set(j, Integer.valueOf(1));
                                        } else {
                                            // n lies inside the list: walk outwards from n while the
                                            // neighbours on both sides are connected to n and have no more
                                            // connections than r, to find where r is inserted.

                                            NodeRange nr = new NodeRange(null, null);
                                            PathDiagramNodeLayoutInterface insertionNode = null;
                                            PathDiagramNodeLayoutInterface cn = n;
                                            PathDiagramNodeLayoutInterface cp = n;
                                            boolean insertBefore = true;
                                            // The walk stops at the first side whose next
                                            // neighbour is missing, not linked to n, or has more
                                            // connections than r. Because the list is finite, a
                                            // missing neighbour always ends it. Example: in
                                            // [X,n,Y], where X and Y are linked to n with 1
                                            // connection each and r has 2, both sides pass, the
                                            // walk widens to X and Y, and on the next step prev is
                                            // null, so r is placed before X.
                                            while (insertionNode == null) {

                                                PathDiagramNodeLayoutInterface prev = (PathDiagramNodeLayoutInterface) orderedList
                                                    .getPrevious(cp);
                                                PathDiagramNodeLayoutInterface next = (PathDiagramNodeLayoutInterface) orderedList
                                                    .getNext(cn);

                                                // get the number of connections for node r, prev and next
                                                int rnc = getNumberOfConnections(r);
                                                int pnc = (prev == null) ? 0 : getNumberOfConnections(prev);
                                                int nnc = (next == null) ? 0 : getNumberOfConnections(next);

                                                // The left side is tested first, so when both sides
                                                // qualify r goes on the left.
                                                if ((prev == null || !isConnected(n, prev) || rnc < pnc)) {
                                                    nr.setStart(r);
                                                    nr.setEnd(n);
                                                    insertionNode = cp;
                                                    insertBefore = true;
                                                } else if (next == null || !isConnected(n, next) || rnc < nnc) {
                                                    insertionNode = cn;
                                                    nr.setStart(n);
                                                    nr.setEnd(r);
                                                    insertBefore = false;
                                                } else {
                                                    cp = prev;
                                                    cn = next;
                                                }
                                            }

                                            // The walk stopped at its first step, so r ends up
                                            // immediately beside n.
                                            if (insertionNode == n) {
                                                if (insertBefore) {
                                                    // get previous to n;
                                                    PathDiagramNodeLayoutInterface prev = (PathDiagramNodeLayoutInterface) orderedList
                                                        .getPrevious(n);
                                                    // n is not the first node (checked at the start of
                                                    // this branch), so prev exists, and its gap count
                                                    // must already be in the map.
                                                    int prevCount = ((Integer) linksUnderRightCounts.get(prev))
                                                        .intValue();

                                                    orderedList.linkBefore(r, n);
                                                    // r inherits the gap count to its left plus one for
                                                    // the new link to n.
                                                    linksUnderRightCounts.put(r, Integer.valueOf(prevCount + 1));

                                                    // every node connected to r and after r gets 
                                                    // incremented by 1
                                                    incrementLinkHeights(PathDiagramGroupLayeredLayout.BEFORE,
                                                        orderedList, linkedNodes, heights, r, gn);

                                                } else {
                                                    // r takes n's former right-hand gap count, and n's
                                                    // gap gains the new link.
                                                    int prevCount = ((Integer) linksUnderRightCounts.get(n)).intValue();

                                                    // r goes right after n
                                                    orderedList.linkAfter(r, n);

                                                    linksUnderRightCounts.put(r, Integer.valueOf(prevCount));
                                                    linksUnderRightCounts.put(n, Integer.valueOf(prevCount + 1));

                                                    // every node connected to r and before r gets 
                                                    // incremented by 1
                                                    incrementLinkHeights(PathDiagramGroupLayeredLayout.AFTER,
                                                        orderedList, linkedNodes, heights, r, gn);
                                                }

                                                // Adjacent to n, so the link is on the lowest level.
                                                heights.set(j, Integer.valueOf(1));
                                            } else {
                                                // we need to reinsert r at the insertion point
                                                if (insertBefore) {
                                                    // The insertion node lies further out, so the new
                                                    // link passes over the nodes between r and n.
                                                    orderedList.linkBefore(r, insertionNode);
                                                    // r takes the links under count of the insertion node
                                                    linksUnderRightCounts.put(r,
                                                        linksUnderRightCounts.get(insertionNode));

                                                    // get the insertion node's link height and set the height of r to one more
                                                    PathDiagramNodeLayoutInterface pv = (PathDiagramNodeLayoutInterface) insertionNode;
                                                    // The walk only steps onto neighbours linked to n,
                                                    // so insertionNode is in linkedNodes. The new link
                                                    // is one level above n's link to it.
                                                    int pvLinkHeight = heights.get(linkedNodes.indexOf(pv)).intValue();
                                                    heights.set(j, pvLinkHeight + 1);

                                                    incrementLinkHeights(PathDiagramGroupLayeredLayout.BEFORE,
                                                        orderedList, linkedNodes, heights, r, gn);

                                                    // increment the link under counts from the insertion node to the range end
                                                    NodeRange nr2 = new NodeRange(insertionNode, nr.getEnd());
                                                    // The gaps from the insertion node up to n are now
                                                    // crossed by one more link.
                                                    incrementLinkUnderCounts(nr2, linksUnderRightCounts, orderedList);
                                                } else {
                                                    orderedList.linkAfter(r, insertionNode);

                                                    // the insertion node takes the links under count of its previous node
                                                    PathDiagramNodeLayoutInterface pv = (PathDiagramNodeLayoutInterface) orderedList
                                                        .getPrevious(insertionNode);
                                                    // The insertion node's right-hand gap now lies
                                                    // between it and r, so it takes the count of its
                                                    // predecessor's gap.
                                                    linksUnderRightCounts.put(insertionNode,
                                                        linksUnderRightCounts.get(pv));

                                                    int nxtLinkHeight = heights.get(
                                                        linkedNodes.indexOf(insertionNode)).intValue();
                                                    // One level above n's link to the insertion node,
                                                    // found the same way as on the left side.
                                                    heights.set(j, nxtLinkHeight + 1);

                                                    incrementLinkHeights(PathDiagramGroupLayeredLayout.AFTER,
                                                        orderedList, linkedNodes, heights, r, gn);

                                                    NodeRange nr2 = new NodeRange(nr.getStart(), insertionNode);
                                                    incrementLinkUnderCounts(nr, linksUnderRightCounts, orderedList);
                                                }

                                                // check for intersection 
                                                // get all nodes between these two nodes (exclusive)
                                                Vector<PathDiagramNodeLayoutInterface> intermediateNodes = getIntermediateNodes(
                                                    nr, orderedList);

                                                // compute range that does not intersect with other node ranges
                                                computeNonIntersectingNodeRange(nr, intermediateNodes, orderedList);

                                            }
                                        }

                                    }

                                    // The group's deepest level is kept up to date for
                                    // computeSize.
                                    gn.setMaxLinkDepth(Math.max(gn.getMaxLinkDepth(), heights.get(j).intValue()));
                                    // Marking both directions means the link is skipped when r is
                                    // dequeued later, so each link is handled once.
                                    linkedNodesMap.put(r, true);

                                    if (!linkProcessedMap.containsKey(r))
                                        linkProcessedMap.put(r, new Hashtable<PathDiagramNodeLayoutInterface, Boolean>());

                                    linkProcessedMap.get(r).put(n, true);

                                    // Nodes can be queued more than once, but each visit only
                                    // touches links not yet marked, so the walk ends.
                                    queue.add(r);
                                }
                            }
                        }
                    }

                    // In P3 mode completeList receives each ordered P3 node's P2 partner in the
                    // same order; P3 nodes without a partner are left out of it.
                    if (secondaryLinksType == PathDiagramGroupLayeredLayout.P3_SECONDARY_LINKS) {
                        PathDiagramNodeLayoutInterface listNode = orderedList.getFirst();
                        while (listNode != null) {
                            PathDiagramNodeLayoutInterface p2n = (PathDiagramNodeLayoutInterface) p2Top3LinksMap
                                .get(listNode);
                            if (p2n != null) {
                                completeList.linkLast(p2n);
                            }

                            listNode = (PathDiagramNodeLayoutInterface) orderedList.getNext(listNode);
                        }
                    } else {
                        // In P2 mode the whole run is appended as one block.
                        completeList.linkLast(orderedList);
                    }
                }
            }
            // The size can only be computed after all members are ordered and the maximum link
            // depth is known.
            gn.computeSize();
        }

        // Rewires P1 links onto the nodes that actually take part in the layered layout.
        for (int i = 0; i < links.size(); i++) {
            PathDiagramLinkLayoutInterface pdli = (PathDiagramLinkLayoutInterface) links.get(i);

            PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface) pdli.getToNode();
            PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface) pdli.getFromNode();

            // Both ends are in the layout, so the original link is used unchanged.
            if (subsetNodes.contains(fromNode) && subsetNodes.contains(toNode))
                subsetLinks.add(links.elementAt(i));
            else {
                PFDAbstractNode fn = null;
                PFDAbstractNode tn = null;

                PathDiagramLinkLayoutInterface link = null;
                PFDLink pl = null;

                if (!subsetNodes.contains(fromNode)) {
                    // A P1 end is replaced by its group node. A node folded into a group is not a
                    // key of groupNodeMap, so the lookup gives null and the link is skipped below.
                    PFDPathDiagramGroupNode gn = (PFDPathDiagramGroupNode) groupNodeMap.get(fromNode);
                    fn = gn;
                } else
                    fn = (PFDAbstractNode) fromNode;

                if (!subsetNodes.contains(toNode)) {
                    PFDPathDiagramGroupNode gn = (PFDPathDiagramGroupNode) groupNodeMap.get(toNode);
                    tn = gn;
                } else
                    tn = (PFDAbstractNode) toNode;

                if (fn != null && tn != null) {
                    if (pdli instanceof PFDPathDiagramLink) {
                        // The new link joins the group nodes' ports, while the original link stays
                        // attached to the original nodes.
                        PFDPathDiagramLink pdl = new PFDPathDiagramLink(fn.getOutputPort(), tn.getInputPort());

                        // need to use the existing link model information
                        PFDPathDiagramLink pl2 = (PFDPathDiagramLink) pdli;

                        // The original link is registered as a property change listener on the new
                        // link.
                        pdl.addPropertyChangeListener(pl2);
                        subsetLinks.add(pdl);
                        link = pdl;

                    } else if (pdli instanceof PFDPathDiagramCurvedLink) {
                        PFDPathDiagramCurvedLink pdcl = new PFDPathDiagramCurvedLink(fn.getOutputPort(),
                            tn.getInputPort(), new Point(0, 0));
                        subsetLinks.add(pdcl);
                        link = pdcl;
                        pl = pdcl;
                    } else if (pdli instanceof PFDPathDiagramSelfLink) {
                        PFDPathDiagramSelfLink pdsl = new PFDPathDiagramSelfLink(fn.getOutputPort(), 2);
                        subsetLinks.add(pdsl);
                        link = pdsl;
                        pl = pdsl;
                    }

                    // The new link takes over the original's direction.
                    link.setLinkDirection(pdli.getLinkDirection());

                    if(link!=null){
                        PFDLink ol = (PFDLink) pdli;
                        PFDLink nl = (PFDLink) link;

                        // Arrow visibility and the middle label are copied so the new link draws
                        // like the original.
                        nl.setFromArrowVisible(ol.isFromArrowVisible());
                        nl.setToArrowVisible(ol.isToArrowVisible());
                        // copy the middle label of the original link
                        nl.setMiddleLabel(ol.getMiddleLabel());
                        nl.setMiddleLabelVisible(ol.isMiddleLabelVisible());
                    }
                }
            }

        }

        // now setup the model for the layered layout
        subsetModel = new PFDPathDiagramModel(subsetNodes, subsetLinks);

        // setup the layout algorithm and layers & links in the grid
        layoutStrategy = new LayeredLayoutStrategy();
        // setModel runs first, and the grid sizes are then read back from the strategy and scaled.
        layoutStrategy.setModel(subsetModel);
        // The value is rounded up; for example, a grid height of 45 with factor 1.5 gives
        // ceil(67.5) = 68.
        layoutStrategy.setGridHeight((int)Math.ceil((double)layoutStrategy.getGridHeight() * gridScaleFactor));
        layoutStrategy.setGridWidth((int)Math.ceil((double)layoutStrategy.getGridWidth() * gridScaleFactor));
    }

    /**
     * Get the maximum link height contained between these two nodes 
     */
    private int getMaximumContainedHeight(NodeRange nr, CustomLinkedList<PathDiagramNodeLayoutInterface> orderedList) {
        // Starting at 0 means a range with no inner links yields 0, and the caller then sets the
        // height to 1.
        int maxHeight = 0;
        PathDiagramNodeLayoutInterface node = nr.getStart();
        while (node != nr.getEnd()) {
            // Every node walked must have entries in both secondary maps, because its lists are
            // read without a null check.
            Vector<Integer> linkHeights = secondaryNodesHeightMap.get(node);
            Vector<PathDiagramNodeLayoutInterface> linkedNodes = secondaryNodesMap.get(node);
            for (int i = 0; i < linkedNodes.size(); i++) {
                PathDiagramNodeLayoutInterface node2 = linkedNodes.elementAt(i);
                // Only links whose other end CustomLinkedList.isBetween places inside the range
                // count; links leaving the range are ignored.
                if (orderedList.contains(node2) && orderedList.isBetween(nr.getStart(), nr.getEnd(), node2))
                    maxHeight = Math.max(maxHeight, linkHeights.elementAt(i).intValue());
            }
            // The walk stops when it reaches the end node, so the end node's own links are not
            // examined.
            node = (PathDiagramNodeLayoutInterface) orderedList.getNext(node);
        }
        return maxHeight;
    }

    /**
     * Returns a vector of nodes between the range boundaries exclusive
     */
    private Vector<PathDiagramNodeLayoutInterface> getIntermediateNodes(NodeRange nr, CustomLinkedList<PathDiagramNodeLayoutInterface> orderedList) {
        // Example: for the order [A,B,C,D] and the range A..D the result is [B,C]; for the
        // adjacent range A..B it is empty.
        Vector<PathDiagramNodeLayoutInterface> intermediateNodes = new Vector<PathDiagramNodeLayoutInterface>();

        PathDiagramNodeLayoutInterface t = (PathDiagramNodeLayoutInterface)orderedList.getNext(nr.getStart());
        while (t != nr.getEnd()) {
            intermediateNodes.add(t);
            t = (PathDiagramNodeLayoutInterface)orderedList.getNext(t);
        }
        return intermediateNodes;

    }
    
    /**
     * Shrinks the range to the intermediate nodes that are linked to nodes outside of it
     */
    private void computeNonIntersectingNodeRange(NodeRange nr, Vector<PathDiagramNodeLayoutInterface> intermediateNodes , CustomLinkedList<PathDiagramNodeLayoutInterface> orderedList) {
        // The bounds' indexes are taken once, so moving start or end inside the loop does not
        // change the comparisons for later nodes.
        int startIndex = orderedList.indexOf(nr.getStart());
        int endIndex = orderedList.indexOf(nr.getEnd());
        for (int c = 0; c < intermediateNodes.size(); c++) {
            PathDiagramNodeLayoutInterface t = (PathDiagramNodeLayoutInterface) intermediateNodes.elementAt(c);
            Vector<PathDiagramNodeLayoutInterface>ln = secondaryNodesMap.get(t);
            int nCount = ln == null ? 0 : ln.size();
            for (int cnt = 0; cnt < nCount; cnt++) {
                PathDiagramNodeLayoutInterface q = (PathDiagramNodeLayoutInterface)ln.elementAt(cnt);
                int idx = orderedList.indexOf(q);
                // Partners not in the list give -1 and are ignored. Example: in [A,B,C,D,E] with
                // range A..D, C linked to E (index 4 > 3) moves the end to C.
                if (idx >= 0 && (idx < startIndex || idx > endIndex))
                    if (idx < startIndex) {
                        // A link leaving on the left means the range must begin at this inner
                        // node.
                        nr.setStart(t);
                    }else {
                        nr.setEnd(t);
                    }
            }
        }
       
    }

    /**
     * Are nodes n1 and n2 connected?
     */
    private boolean isConnected(PathDiagramNodeLayoutInterface n1, PathDiagramNodeLayoutInterface n2) {
        Vector<PathDiagramNodeLayoutInterface> ln1 = secondaryNodesMap.get(n1);
        Vector<PathDiagramNodeLayoutInterface> ln2 = secondaryNodesMap.get(n2);
        // Both lists are checked even though setup fills them symmetrically.
        return (ln1 != null && ln1.contains(n2)) || (ln2 != null && ln2.contains(n1));
    }

    /**
     * Sorts the nodes based on the number of links from highest to lowest
     */
    private Vector<PathDiagramNodeLayoutInterface> sortNodesByConnectivity(Vector<PathDiagramNodeLayoutInterface> inputVector) {

        // sort the input vector based on the number of links for each node
        Vector<PathDiagramNodeLayoutInterface> sortedVector = new Vector<PathDiagramNodeLayoutInterface>();

        // Insertion sort by descending connection count. A node is placed before the first entry
        // with strictly fewer connections, so equal counts keep their input order.
        for (int i = 0; i < inputVector.size(); i++) {
            PathDiagramNodeLayoutInterface node = (PathDiagramNodeLayoutInterface) inputVector.elementAt(i);

            int numConnections = getNumberOfConnections(node);

            int index = 0;
            // Example: counts a=2, b=3, c=2, d=5 give [a], then [b,a], then [b,a,c], and finally
            // [d,b,a,c].
            for (index = 0; index < sortedVector.size(); index++) {
                PathDiagramNodeLayoutInterface n = (PathDiagramNodeLayoutInterface) sortedVector.elementAt(index);
                int nc = getNumberOfConnections(n);

                if (numConnections > nc) {
                    break;
                }
            }

            // Finding no entry with fewer connections means this node is placed last.
            if (index == sortedVector.size()) {
                sortedVector.add(node);
            } else {
                sortedVector.insertElementAt(node, index);
            }
        }

        return sortedVector;

    }

    /**
     * Returns the number of connections for the node
     */
    private int getNumberOfConnections(PathDiagramNodeLayoutInterface node) {

        Vector<PathDiagramNodeLayoutInterface> linkedNodes = secondaryNodesMap.get(node);
        // Nodes without secondary links count 0; parallel links count once per link, because each
        // appends the partner again.
        int numConnections = (linkedNodes == null ? 0 : linkedNodes.size());

        return numConnections;
    }

    /**
     * Increment the hight of the links between node and linked nodes that have been determined to lie either to the left or right of this node
     */
    private void incrementLinkHeights(int direction, CustomLinkedList<PathDiagramNodeLayoutInterface> list, Vector<PathDiagramNodeLayoutInterface> linkedNodes,   Vector<Integer> linkHeights, PathDiagramNodeLayoutInterface node, PFDPathDiagramGroupNode gn)
    {
        // linkHeights runs parallel to linkedNodes, so index i updates the height of the link to
        // that partner.
        for (int i = 0; i < linkedNodes.size(); i++) {
            PathDiagramNodeLayoutInterface n = (PathDiagramNodeLayoutInterface)linkedNodes.elementAt(i);
            switch (direction) {
                case AFTER:
                    // For AFTER, each link to a partner for which list.isAfter(node, partner)
                    // holds moves up one level, and the group's maximum depth follows.
                    if (list.isAfter(node, n)) {
                        linkHeights.set(i, linkHeights.get(i) + 1);
                        gn.setMaxLinkDepth(Math.max(gn.getMaxLinkDepth(), linkHeights.get(i)));
                    }
                    break;
                default:
                    // BEFORE, or any value other than AFTER, raises the links to partners for
                    // which list.isBefore(node, partner) holds.
                    if (list.isBefore(node, n)) {
                        linkHeights.set(i, linkHeights.get(i) + 1);
                        gn.setMaxLinkDepth(Math.max(gn.getMaxLinkDepth(), linkHeights.get(i)));
                    }
                    break;
            }
        }
    }

    /**
     * Increment the link under count from the range start up to (excluding) the range end
     */
    private void incrementLinkUnderCounts(NodeRange nr, Hashtable<PathDiagramNodeLayoutInterface, Integer> linksUnderRightCounts, CustomLinkedList<PathDiagramNodeLayoutInterface> orderedList)
    {
        // The end is exclusive: start == end changes nothing, and for [A,B,C] with range A..C only
        // A and B are incremented. Each visited node must already have a count in the map.
        for (PathDiagramNodeLayoutInterface t = nr.getStart(); t != nr.getEnd(); t = (PathDiagramNodeLayoutInterface)orderedList.getNext(t)) {
            int prevCount = ((Integer)linksUnderRightCounts.get(t)).intValue();
            linksUnderRightCounts.put(t, Integer.valueOf(prevCount + 1));
        }
    }
    
    /**
     * Class that represents a node range
     */
    private class NodeRange {

        /**
         * start and end are mutable because computeNonIntersectingNodeRange narrows a range in
         * place and callers read the updated bounds afterwards.
         */
        PathDiagramNodeLayoutInterface start;
        PathDiagramNodeLayoutInterface end;

        /**
         * Either bound may be null at creation; the insertion walk creates an empty range and sets
         * both bounds once it finds its stopping side.
         */
        public NodeRange(PathDiagramNodeLayoutInterface start, PathDiagramNodeLayoutInterface end) {
            this.start = start;
            this.end = end;
        }

        public void setStart(PathDiagramNodeLayoutInterface start) {
            this.start = start;
        }

        public PathDiagramNodeLayoutInterface getStart() {
            return start;
        }

        public void setEnd(PathDiagramNodeLayoutInterface end) {
            this.end = end;
        }

        public PathDiagramNodeLayoutInterface getEnd() {
            return end;
        }
    }
}
