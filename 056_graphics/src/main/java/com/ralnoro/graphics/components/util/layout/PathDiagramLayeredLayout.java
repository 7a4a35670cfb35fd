/*
 * Lays out a path diagram by running a layered layout on a subset of its nodes and links, then
 * placing the rest by hand. setModel sorts every link by priority, direction and node priority:
 * links with a priority other than 1 or 2 are removed from the model, and the rest become self
 * links, curved links, links from a priority-3 node, or members of the subset. The subset goes to
 * a LayeredLayoutStrategy whose grid is scaled by gridScaleFactor, so the factor must be set
 * before setModel. arrange then places the priority-3 nodes next to their targets, anchors the
 * self links and sets control points for the curved links.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.components.pfd.PFDPathDiagramCurvedLink;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramModel;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramNode;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramSelfLink;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramLinkLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramNodeLayoutInterface;

import java.awt.Point;
import java.util.Vector;

public class PathDiagramLayeredLayout extends LayoutStrategy {

	/**
	 * Priority-1 links not from a priority-3 node and not running in direction 3; together with
	 * subsetNodes they form the model given to the layered layout.
	 */
	private Vector <PathDiagramLinkLayoutInterface> subsetLinks = null;
	private Vector <NodeLayoutInterface> subsetNodes = null;
	private PFDPathDiagramModel subsetModel = null;
	private LayeredLayoutStrategy layoutStrategy = null;
	
	private Vector <PathDiagramLinkLayoutInterface> curvedLinks = null;
	private Vector <PathDiagramLinkLayoutInterface> selfLinks = null;
	/**
	 * Links from a priority-3 node to a priority-1 node; their source nodes are also kept in
	 * p3DirectNodes.
	 */
	private Vector <PathDiagramLinkLayoutInterface> p1p3Links = null;
	/**
	 * Links from a priority-3 node to a node of any other priority; their source nodes are also
	 * kept in p3Nodes.
	 */
	private Vector <PathDiagramLinkLayoutInterface> p2p3Links = null;
	private Vector <PathDiagramLinkLayoutInterface> nonP1Links = null;
	private Vector <PathDiagramNodeLayoutInterface> p3DirectNodes = null;
	private Vector <PathDiagramNodeLayoutInterface> p3Nodes = null;
	/**
	 * Gap between a placed priority-3 node and its target spot, before gridScaleFactor is applied.
	 */
	private final static int ERROR_LINK_LENGTH = 30;
	private double gridScaleFactor = 1.0;

	public void setGridScaleFactor(double fac){
		gridScaleFactor = fac;
	}
	
	@Override
	public boolean arrange() {

		if (model == null) return false;

		// The subset is laid out first so that the target nodes have final positions when the
		// priority-3 nodes are placed against them.
		if (layoutStrategy != null){
			layoutStrategy.arrange();
		}

		for (int i = 0, n = p2p3Links.size(); i < n; i++){
			PathDiagramLinkLayoutInterface link = p2p3Links.elementAt(i);
			PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)link.getFromNode();
			PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)link.getToNode();

			// place the priority 3 node to the right of its target node
			PFDPathDiagramNode tn = (PFDPathDiagramNode)toNode;
			Point toRight = tn.getDrawable().getSpotLocation(4, null);
			// The node's center is offset by the scaled gap plus half its width, so its edge sits
			// one gap from the spot; e.g. a factor of 1.5 and a width of 40 put the center 45 + 20
			// = 65 to the right.
			Point fromCenter = new Point(toRight.x + (int)(ERROR_LINK_LENGTH * gridScaleFactor) + fromNode.getWidth()/2, toRight.y);
			fromNode.setCenterLocation(fromCenter);
		}

		for (int i = 0, n = p1p3Links.size(); i < n; i++){
			PathDiagramLinkLayoutInterface link = p1p3Links.elementAt(i);
			PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)link.getFromNode();
			PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)link.getToNode();
			
			PFDPathDiagramNode tn = (PFDPathDiagramNode)toNode;
			Point toCenter = tn.getDrawable().getSpotLocation(6, null);
			// Same rule along y, using half the height, so the node is pushed down from spot 6 of
			// its target.
			Point fromCenter = new Point(toCenter.x, toCenter.y + (int)(ERROR_LINK_LENGTH * gridScaleFactor) + fromNode.getHeight()/2);
			fromNode.setCenterLocation(fromCenter);
		}
		
		for (int i = 0, n = selfLinks .size(); i < n; i++){
			PFDPathDiagramSelfLink pdsl = (PFDPathDiagramSelfLink)selfLinks.elementAt(i);
			PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)pdsl.getFromNode();
			
			int loc = 2;
			
			// Self links on nodes attached to a priority-1 node use spot 6 instead of spot 2.
			if (p3DirectNodes.contains(fromNode)){
				loc = 6;
			}
			
			pdsl.setRelativeLocation(loc, true);
		}

		// minX is taken after the placements above, so a priority-3 node placed further left would
		// change which column counts as leftmost.
		Vector allNodes = model.getAllNodes();
		double minX = Double.MAX_VALUE;
		
		for (int i = 0; i < allNodes.size(); i++){
			PFDPathDiagramNode node = (PFDPathDiagramNode)allNodes.elementAt(i);
			minX = Math.min(minX, node.getCenterLocation().getX());
		}
		
		for (int i = 0, n = curvedLinks.size(); i < n; i++){
			PathDiagramLinkLayoutInterface link = curvedLinks.elementAt(i);
			PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)link.getFromNode();
			PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)link.getToNode();

			PFDPathDiagramCurvedLink pdcl = null;
			
			if (link instanceof PFDPathDiagramCurvedLink){
				pdcl = (PFDPathDiagramCurvedLink)link;
			}
			
			if (pdcl != null){
				
				Point fp = fromNode.getCenterLocation();
				Point tp = toNode.getCenterLocation();
				
				// A vertical link in the leftmost column bends left; the offset works out to about
				// half the vertical distance, e.g. a gap of 200 with width 50 gives a multiplier
				// of 2 and an offset of 100.
				if ((fp.x == tp.x)&&(fp.x == minX)){
					// now compute control point, bending to the left of the leftmost column
					
					double multiplier = (double)Math.abs(fp.y - tp.y)/(2 * fromNode.getWidth());
					int offset = (int) (fromNode.getWidth() * multiplier);
					pdcl.setControlPoint(new Point(fp.x - offset, (fp.y + tp.y)/2));					
				}
				else{
					computeLinkControlPoint(pdcl, fromNode, toNode);					
				}
			}
		}
		
		return true;
	}

	@Override
	public void setModel(NodeLinkDiagramLayoutInterface m){
		super.setModel(m);
		doSetupModel();
	}

	@Override
	void doSetupModel() {
		super.doSetupModel();

		subsetLinks = new Vector <PathDiagramLinkLayoutInterface>();
		subsetNodes = new Vector <NodeLayoutInterface>();

		p3DirectNodes = new Vector <PathDiagramNodeLayoutInterface>();
		p3Nodes = new Vector <PathDiagramNodeLayoutInterface>();
		curvedLinks = new Vector <PathDiagramLinkLayoutInterface>();
		selfLinks = new Vector <PathDiagramLinkLayoutInterface>();
		p1p3Links = new Vector <PathDiagramLinkLayoutInterface>();
		p2p3Links = new Vector <PathDiagramLinkLayoutInterface>();
		nonP1Links = new Vector <PathDiagramLinkLayoutInterface>();
		
		Vector allLinks = model.getAllLinks();

		for (int i = 0; i < allLinks.size(); i++){
			PathDiagramLinkLayoutInterface pdli = (PathDiagramLinkLayoutInterface)allLinks.get(i);
			
			PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)pdli.getToNode();
			PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)pdli.getFromNode();

			// Links of any priority other than 1 or 2 are dropped from the model and never laid
			// out.
			if ((pdli.getLinkPriority() != 1)&&(pdli.getLinkPriority() != 2)){
				
				// do not display dropped links
				model.removeLink(pdli);
			}
			
			else if (fromNode == toNode){
				selfLinks.add(pdli);
				
				// scale up itself

				((PFDPathDiagramSelfLink)pdli).setGridScaleFactor(gridScaleFactor);
				
			}

			else if ((pdli.getLinkDirection() != 3) && (pdli.getLinkPriority() == 1))
			{
				if (fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3){
					if (toNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1){
						p3DirectNodes.add(fromNode);
						p1p3Links.add(pdli);							
					}
					// target node is not priority 1
					else {
						p3Nodes.add(fromNode);							
						p2p3Links.add(pdli);
					}
				}
				else{
					subsetLinks.add(pdli);
				}
			}
			else{
				curvedLinks.add(pdli);
			}
		}

		Vector allNodes = model.getAllNodes();
		for (int i = 0; i < allNodes.size(); i++){
			PFDPathDiagramNode node = (PFDPathDiagramNode)allNodes.elementAt(i);
			
			// Priority-3 nodes are left out of the subset because arrange places them next to
			// their targets.
			if (!p3Nodes.contains(node) && !p3DirectNodes.contains(node)){
				subsetNodes.add(node);
			}
		}

		subsetModel = new PFDPathDiagramModel(subsetNodes, subsetLinks);
		layoutStrategy = new LayeredLayoutStrategy();
		layoutStrategy.setModel(subsetModel);

		// The scale is applied to the strategy's own grid size and rounded up, so it only affects
		// layouts made after this call.
		layoutStrategy.setGridHeight((int)Math.ceil(layoutStrategy.getGridHeight() * gridScaleFactor));
		layoutStrategy.setGridWidth((int)Math.ceil(layoutStrategy.getGridWidth() * gridScaleFactor));
			
	}

	/**
	 * Picks a control point from the relative position of the two node centers and stores it on
	 * the link; it does not read or change any layout state.
	 */
	public static void computeLinkControlPoint(PFDPathDiagramCurvedLink pdcl,
			PathDiagramNodeLayoutInterface fromNode,
			PathDiagramNodeLayoutInterface toNode) {

		Point fp = fromNode.getCenterLocation();
		Point tp = toNode.getCenterLocation();
		
		Point cp = new Point();
		
		// use fp.y and tp.y to compute an arc
		if (fp.y == tp.y){
			// horizontal at top
			cp.setLocation((fp.x + tp.x)/2, fp.y - 1.5 * fromNode.getWidth());
		}
		else if (fp.x == tp.x){
			// vertical straight line
			double multiplier = (double)Math.abs(fp.y - tp.y)/(2 * fromNode.getWidth());
			int offset = (int) (fromNode.getWidth() * multiplier);
			// Same x: the point moves toward larger x by about half the vertical distance, the
			// mirror of the leftmost-column case in arrange.
			cp.setLocation(fp.x + offset, (fp.y + tp.y)/2);
		}
		else {
			// Diagonal: the midpoint is moved 0.7 node heights toward smaller x and, in y, toward
			// the source's side; e.g. (100,100) to (300,200) with height 40 gives (172,122).
			cp.x = (int)((fp.x + tp.x)/2 -  0.7 * fromNode.getHeight());
			
			if (fp.y < tp.y){
				cp.y = (int)((fp.y + tp.y)/2 -  0.7 * fromNode.getHeight());				
			}
			else{
				cp.y = (int)((fp.y + tp.y)/2 +  0.7 * fromNode.getHeight());								
			}
		}
		
		pdcl.setControlPoint(cp);
	}
}
