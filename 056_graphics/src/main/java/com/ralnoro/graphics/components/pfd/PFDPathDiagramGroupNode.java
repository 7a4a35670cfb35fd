package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.util.layout.CustomLinkedList;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramNodeLayoutInterface;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class provides a visual representation of set of pathdiagramnodes.
 */

public class PFDPathDiagramGroupNode extends PFDAbstractNode implements NodeLayoutInterface {

	private static final int hPad = 20;
	private static final int vPad = 20;
	public static final int baseNodeHeight = 50;
	public static final int baseNodeWidth = 100;
	private static final int vGap = 100;
	private static final int p3Gap = vGap / 3;
	public static final int arcHeight = baseNodeHeight;

	private PathDiagramNodeLayoutInterface mainNode;
	private Vector<PathDiagramNodeLayoutInterface> priority2Nodes = new Vector<PathDiagramNodeLayoutInterface>();
	private Vector<PathDiagramNodeLayoutInterface> priority3Nodes = new Vector<PathDiagramNodeLayoutInterface>();
	private CustomLinkedList<PathDiagramNodeLayoutInterface> p2NodesOrderedList = new CustomLinkedList<PathDiagramNodeLayoutInterface>();
	private Hashtable<PathDiagramNodeLayoutInterface, Integer> linksUnderRightCountMap = new Hashtable<PathDiagramNodeLayoutInterface, Integer>();
	private Hashtable<PathDiagramNodeLayoutInterface, PathDiagramNodeLayoutInterface> p2p3NodesMap = null;

	public final static String RB_KEY = "PFDPrimitive.";

	private int maxLinkDepth = 0;

	private int x = 0;
	private int y = 0;
	private int width = 0;
	private int height = 0;

	private PFDPort port = null;

	private PFDPathDiagramNode pfd_pdn = null;
	private Vector<PathDiagramNodeLayoutInterface> directErrorNodes = null;
	private double gridScaleFactor = 1.0;

	public void setGridScaleFactor(double fac) {
		gridScaleFactor = fac;
	}

	/**
	 * Create a new PFDPathDiagramGroupNode with a port.
	 */
	public PFDPathDiagramGroupNode() {
		// A single port covering the whole node serves as both input and output.
		this.port = new PFDPort();
		port.setName("port");
		// The port covers the whole group, so links leave from spot 3 and arrive at spot 1 of the
		// same port.
		port.setFromLinkSpot(3);
		port.setToLinkSpot(1);
		port.setValidFromPort(true);
		port.setValidToPort(true);
		port.setType(0);

		port.setParent(this);
		port.setGroup(this);
	}

	/**
	 * Return the center location of the node.
	 */
	@Override
	public Point getCenterLocation() {
		return getSpotLocation(0, null);
	}

	@Override
	public void setCenterLocation(Point p) {
		setSpotLocation(0, p);
	}

	@Override
	public int getX() {
		return this.x;
	}

	@Override
	public int getY() {
		return this.y;
	}

	@Override
	public int getHeight() {
		return this.height;
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	@Override
	public int getLayoutHeight() {
		return height;
	}

	@Override
	public int getLayoutWidth() {
		return width;
	}

	@Override
	public Rectangle getBBox() {
		return (new Rectangle(x, y, width, height));
	}

	@Override
	public Point getLayoutLocation(int spot, Point p) {
		return getSpotLocation(spot, p);
	}

	@Override
	public void setLayoutLocation(int spot, Point p) {
		setSpotLocation(spot, p);
	}

	/**
	 * Get the absolute location of a particular part of the node identified by the <code>spot</code>
	 * argument, putting and returning the result in <code>p</code>. If <code>p</code> is
	 * <code>null</code> a new Point will be created, otherwise the point will be modified and
	 * returned.
	 * 
	 * @param spot the part of the node to find the location of
	 * @param p the Point to set to the location, or null to create a new Point for this
	 * @return the absolute location of spot in the node
	 */
	public Point getSpotLocation(int spot, Point p) {
		// Spots 0 to 10 are accepted; anything else throws before any location is computed.
		PFDPathDiagramGroupNode.checkSpot(spot);

		if (p == null) {
			p = new Point();
		}

		switch (spot) {
		// Spot 10 shares the top-left position; spots 0 and 9 fall to the default center.
		case 1: // top left
		case 10:
			p.x = x;
			p.y = y;
			break;
		case 2: // top center
			p.x = x + (width / 2);
			p.y = y;
			break;
		case 3: // top right
			// Right and bottom edges use width - 1 and height - 1, so a node 100 wide at x = 0 has
			// its right spot at x = 99.
			p.x = x + width - 1;
			p.y = y;
			break;
		case 4: // middle right
			p.x = x + width - 1;
			p.y = y + (height / 2);
			break;
		case 5: // bottom right
			p.x = x + width - 1;
			p.y = y + height - 1;
			break;
		case 6: // bottom center
			p.x = x + (width / 2);
			p.y = y + height - 1;
			break;
		case 7: // bottom left
			p.x = x;
			p.y = y + height - 1;
			break;
		case 8: // middle left
			p.x = x;
			p.y = y + (height / 2);
			break;
		default: // center
			p.x = x + (width / 2);
			p.y = y + (height / 2);
			break;
		}

		// A zero or negative size collapses the spot onto the origin on that axis instead of
		// stepping back from it.
		if (width <= 0) {
			p.x = x;
		}
		if (height <= 0) {
			p.y = y;
		}

		return p;
	}

	/**
	 * Set the absolute location of a particular part of the node identified by the <code>spot</code>
	 * argument to the <code>Point</code> <code>p</code>.
	 * 
	 * @param spot specifies the part of the node to set the location of
	 * @param p the new location of the spot
	 */
	public void setSpotLocation(int spot, Point p) {
		PFDPathDiagramGroupNode.checkSpot(spot);

		if (p == null) {
			return;
		}

		// Moving works from the spot's current offset: placing spot 4 of a 100 by 50 node at (300,
		// 200) puts its origin at (201, 175).
		Point loc = getSpotLocation(spot, null);
		moveTo(x + p.x - loc.x, y + p.y - loc.y);
	}

	public int getInputEndSegmentLength() {
		return 0;
	}

	public int getOutputEndSegmentLength() {
		return 0;
	}

	public void setNodePlaced(boolean place) {
	}

	public boolean isNodePlaced() {
		// Always false, so layout never treats the group itself as already placed.
		return false;
	}

	public boolean isVisible() {
		return true;
	}

	public double getInputLinkDirection() {
		return 0;
	}

	public double getOutputLinkDirection() {
		return 0;
	}

	public void layoutSelfLinks() {
	}

	public Vector<PathDiagramNodeLayoutInterface> getPriority2Nodes() {
		return priority2Nodes;
	}

	public void addPriority2Node(PathDiagramNodeLayoutInterface node) {
		// Only nodes not yet listed and with the matching node priority are added; others are
		// ignored silently.
		if (!priority2Nodes.contains(node)
				&& node.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_2) {

			priority2Nodes.add(node);
		}
	}

	public Vector<PathDiagramNodeLayoutInterface> getPriority3Nodes() {
		return priority3Nodes;
	}

	public void addPriority3Node(PathDiagramNodeLayoutInterface node) {
		if (!priority3Nodes.contains(node)
				&& node.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3) {

			priority3Nodes.add(node);
		}
	}

	public CustomLinkedList<PathDiagramNodeLayoutInterface> getPriority2NodesOrderedList() {
		return p2NodesOrderedList;
	}

	public Hashtable<PathDiagramNodeLayoutInterface, Integer> getLinksUnderCountMap() {
		return linksUnderRightCountMap;
	}

	public int getMaxLinkDepth() {
		return maxLinkDepth;
	}

	public void setMaxLinkDepth(int maxLinkDepth) {
		this.maxLinkDepth = maxLinkDepth;
	}

	public PathDiagramNodeLayoutInterface getMainNode() {
		return mainNode;
	}

	public void setMainNode(PathDiagramNodeLayoutInterface mainNode) {
		this.mainNode = mainNode;
	}

	protected static void checkSpot(int spot) {
		switch (spot) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
			break;
		default:
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "spot.ex.txt"));
		}
	}

	/**
	 * The wrapped path diagram node, the port and this node's own box are all moved to the same
	 * bounds before the contained nodes are repositioned from the new origin.
	 */
	private void moveTo(int x, int y) {
		this.x = x;
		this.y = y;

		if (pfd_pdn != null) {
			pfd_pdn.setLocation(x, y);
			pfd_pdn.setBBox(x, y, width, height);
		}

		port.setBBox(x, y, width, height);

		setBBox(x, y, width, height);

		moveContainedNodes();
	}

	private void moveContainedNodes() {

		// apply the grid scale factor to the spacing values
		int hPad = (int) (PFDPathDiagramGroupNode.hPad * gridScaleFactor);
		int vPad = (int) (PFDPathDiagramGroupNode.vPad * gridScaleFactor);
		int baseNodeHeight = (int) (PFDPathDiagramGroupNode.baseNodeHeight * gridScaleFactor);
		int baseNodeWidth = (int) (PFDPathDiagramGroupNode.baseNodeWidth * gridScaleFactor);
		int vGap = (int) (PFDPathDiagramGroupNode.vGap * gridScaleFactor);
		int p3Gap = vGap / 3;
		int arcHeight = (int) (PFDPathDiagramGroupNode.arcHeight * gridScaleFactor);

		PFDPathDiagramNode mNode = (PFDPathDiagramNode) mainNode;
		// Move the main node to the top center of the group.
		Point p = new Point(x + width / 2, y + vPad + mainNode.getWidth() / 2);
		mainNode.setCenterLocation(p);

		if (p2NodesOrderedList.getSize() > 0) {

			// Priority 2 nodes sit one row below the main node, separated by vGap; each slot
			// advances by hPad plus that node's own width.
			int posY = y + vPad + mainNode.getHeight() + vGap + mainNode.getHeight() / 2;
			int posX = 0;
			boolean directErrorNodesPlaced = false;

			for (int i = 0; i < p2NodesOrderedList.getSize(); i++) {

				PathDiagramNodeLayoutInterface pdn = p2NodesOrderedList.get(i);
				posX = x + (hPad + pdn.getWidth()) * i + hPad + pdn.getWidth() / 2;

				// place direct error nodes after one-half of our p2 nodes have been
				// placed.
				if (directErrorNodes != null && directErrorNodes.size() > 0) {
					if (directErrorNodesPlaced) {
						posX += directErrorNodes.elementAt(0).getWidth() * directErrorNodes.size() + hPad;
					}
					else {
						// With 4 ordered nodes this becomes true at i = 2, the third node.
						if (i + 1 > p2NodesOrderedList.getSize() / 2) {
							for (int d = 0; d < directErrorNodes.size(); d++) {
								PathDiagramNodeLayoutInterface den = (PathDiagramNodeLayoutInterface) directErrorNodes.elementAt(d);
								// position them at the top edge of the group, above the main node.
								int px = ((PFDPathDiagramNode) mainNode).getX()
										+ ((PFDPathDiagramNode) mainNode).getDrawable().getWidth() / 2;
								int py = y;
								den.setCenterLocation(new Point(px, py));
							}
							directErrorNodesPlaced = true;
						}
					}
				}

				p = new Point(posX, posY);
				pdn.setCenterLocation(p);
			}
		}
		else if (directErrorNodes != null && directErrorNodes.size() > 0) {
			for (int d = 0; d < directErrorNodes.size(); d++) {
				PathDiagramNodeLayoutInterface den = (PathDiagramNodeLayoutInterface) directErrorNodes.elementAt(d);
				// stack them below the main node along the left edge of the group.
				int px = x + den.getWidth() / 2;
				int py = (int) (y + vPad + mainNode.getHeight() * 1.5 + p3Gap + den.getHeight() / 2 + d
						* den.getHeight());

				den.setCenterLocation(new Point(px, py));
			}
		}

		for (int i = 0; i < priority3Nodes.size(); i++) {
			PathDiagramNodeLayoutInterface pdn = (PathDiagramNodeLayoutInterface) priority3Nodes.elementAt(i);
			// Direct error nodes have already been placed.
			if (directErrorNodes == null || !directErrorNodes.contains(pdn)) {
				PathDiagramNodeLayoutInterface ln = p2p3NodesMap.get(pdn);
				Point lc = new Point(x + width / 2, y + height / 2);
				int ny;
				if (ln != null) {
					lc = ln.getCenterLocation();
					ny = lc.y + ln.getHeight() / 2 + p3Gap + ln.getHeight() / 2;
				}
				else {
					ny = lc.y;
				}

				PFDPathDiagramNode pdn_ln = (PFDPathDiagramNode) ln;
				lc = pdn_ln.getDrawable().getSpotLocation(0, null);

				int p3PosX = lc.x;
				p = new Point(p3PosX, ny);
				pdn.setCenterLocation(p);
			}
		}
	}

	/**
	 * Compute the size required to contain all the group's sub-nodes, assuming they fit into one line
	 */

	public void computeSize() {

		// apply the grid scale factor to the spacing values
		int hPad = (int) (PFDPathDiagramGroupNode.hPad * gridScaleFactor);
		int vPad = (int) (PFDPathDiagramGroupNode.vPad * gridScaleFactor);
		int baseNodeHeight = (int) (PFDPathDiagramGroupNode.baseNodeHeight * gridScaleFactor);
		int baseNodeWidth = (int) (PFDPathDiagramGroupNode.baseNodeWidth * gridScaleFactor);
		int vGap = (int) (PFDPathDiagramGroupNode.vGap * gridScaleFactor);
		int p3Gap = vGap / 3;
		int arcHeight = (int) (PFDPathDiagramGroupNode.arcHeight * gridScaleFactor);

		// Starts from the main node plus padding on every side, then adds a row for each priority
		// that has nodes.
		width = hPad * 2 + mainNode.getWidth();
		height = vPad * 2 + mainNode.getHeight();

		int p2NodesWidth = 0;
		int maxP2NodeHeight = 0;
		for (int i = 0; i < priority2Nodes.size(); i++) {
			PathDiagramNodeLayoutInterface node = (PathDiagramNodeLayoutInterface) priority2Nodes.elementAt(i);
			p2NodesWidth += node.getWidth();
			maxP2NodeHeight = Math.max(maxP2NodeHeight, node.getHeight());
		}

		// n nodes need n + 1 pads, one on each side and one between each pair.
		p2NodesWidth += (priority2Nodes.size() + 1) * hPad;
		if (maxP2NodeHeight > 0) {
			height += maxP2NodeHeight + vGap;
		}

		int p3NodesWidth = 0;
		int maxP3NodeHeight = 0;
		if (directErrorNodes != null) {
			directErrorNodes.clear();
		}
		for (int i = 0; i < priority3Nodes.size(); i++) {
			PathDiagramNodeLayoutInterface node = (PathDiagramNodeLayoutInterface) priority3Nodes.elementAt(i);
			PathDiagramNodeLayoutInterface ln = (PathDiagramNodeLayoutInterface) p2p3NodesMap.get(node);
			// A priority 3 node with no priority 2 partner is recorded and flagged as a direct
			// error node and takes no width in the priority 3 row.
			if (ln == null) {
				if (directErrorNodes == null) {
					directErrorNodes = new Vector<PathDiagramNodeLayoutInterface>();
				}
				directErrorNodes.add(node);
				node.setDirectErrorNode(true);
			}
			else {
				p3NodesWidth += node.getWidth();
				maxP3NodeHeight = Math.max(maxP3NodeHeight, node.getHeight());
			}
		}

		// Error nodes are rebuilt on every call, so the count reflects the current pairing.
		int numDirectErrorNodes = directErrorNodes != null ? directErrorNodes.size() : 0;

		p3NodesWidth += (priority3Nodes.size() - numDirectErrorNodes + 1) * hPad;
		if (maxP3NodeHeight > 0) {
			height += maxP3NodeHeight + p3Gap;
		}

		// Integer arithmetic: depth 0 gives 1 + (1 - 3) / 2 = 0, depth 2 gives 1 + (6 - 3) / 2 = 2
		// arc heights of extra room for link arcs.
		double multiplier = 1 + (((maxLinkDepth + 2) * (maxLinkDepth + 1) / 2) - 3) / 2;
		height += multiplier * arcHeight;

		// The widest of the main row, priority 2 row and priority 3 row sets the group width.
		width = Math.max(width, p2NodesWidth);
		width = Math.max(width, p3NodesWidth);

		port.setBBox(x, y, width, height);

		setBBox(x, y, width, height);
	}

	/**
	 * Return the input port. This node has a single port, which is always returned.
	 * 
	 * @return the input port
	 */
	public PFDPort getInputPort() {
		return port;
	}

	/**
	 * Return the output port. This node has a single port, which is always returned.
	 * 
	 * @return the output port
	 */
	public PFDPort getOutputPort() {
		return port;
	}

	/**
	 * Return true if ports are always visible.
	 */
	public boolean isForceShowPorts() {
		return false;
	}

	/**
	 * Ignored; this node does not force its ports to be shown.
	 */
	public void setForceShowPorts(boolean visible) {
	}

	/**
	 * Return the node's single port, regardless of the name.
	 * 
	 * @param name of the port.
	 */
	public PFDPort getPort(String name) {
		return port;
	}

	public void addPort(String name, int position) {
	}

	public void removePort(String name) {
	}

	protected Vector getChildren() {
		return null;
	}

	protected Vector getParents() {
		return null;
	}

	public Hashtable<PathDiagramNodeLayoutInterface, PathDiagramNodeLayoutInterface> getP2P3NodesMap() {
		return p2p3NodesMap;
	}

	public void setP2P3NodesMap(Hashtable<PathDiagramNodeLayoutInterface, PathDiagramNodeLayoutInterface> nodesMap) {
		p2p3NodesMap = nodesMap;
	}
}
