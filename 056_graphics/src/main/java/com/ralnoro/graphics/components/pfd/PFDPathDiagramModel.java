package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramLinkLayoutInterface;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * This class holds the nodes and links of a path diagram and gives access to them as layout
 * interface objects.
 */

public class PFDPathDiagramModel implements NodeLinkDiagramLayoutInterface {

	private Vector<NodeLayoutInterface> nodes = null;
	private Vector<PathDiagramLinkLayoutInterface> links = null;
	private String flowDirection = "Right";

	public PFDPathDiagramModel(Vector<NodeLayoutInterface> nodes,
			Vector<PathDiagramLinkLayoutInterface> links) {

		// The vectors are kept by reference, so changes made by the caller show through this
		// model.
		this.nodes = nodes;
		this.links = links;
	}

	/**
	 * Returns the links given to this model.
	 */
	public Vector getAllLinks() {
		return this.links;
	}

	/**
	 * Returns the nodes given to this model.
	 */
	public Vector getAllNodes() {
		return this.nodes;
	}

	/**
	 * Returns the nodes given to this model.
	 */
	public Vector getAllLayoutNodes() {
		return this.nodes;
	}

	/**
	 * Create an invisible dummy node of the given size.
	 */
	public NodeLayoutInterface createDummyNode(int width, int height) {

		// The dummy's port has zero free spot offsets and the node is hidden, so it only takes up
		// space in the layout.
		PFDSimpleNode sn = new PFDSimpleNode(new Point(0, 0), new Dimension(width, height), null);
		sn.getPort().setFreeSpotOffsetX(0);
		sn.getPort().setFreeSpotOffsetY(0);
		sn.setVisible(false);

		return sn;
	}

	public String getFlowDirection() {
		return flowDirection;
	}

	/**
	 * Call this function to change the flow direction. This only changes the setting; no layout is
	 * performed.
	 * 
	 * @param x the new flow direction
	 */
	public void setFlowDirection(String x) {
		flowDirection = x;
	}

	public void removeLink(LinkLayoutInterface link) {
	}

	public void setForceNodePosition(boolean force) {
	}

	public boolean getForceNodePosition() {
		return false;
	}

	/**
	 * Restores each rectangle and ellipse child to the node's original size, keeping its
	 * horizontal center: a 60 wide child at x = 20 with an original width of 100 moves to x = 0.
	 */
	public static void resetNodeSize(Vector allNodes) {

		if (allNodes == null) {
			return;
		}

		for (int i = 0; i < allNodes.size(); i++) {
			if (allNodes.get(i) instanceof PFDPathDiagramNode) {
				PFDPathDiagramNode node = (PFDPathDiagramNode) allNodes.get(i);
				for (int j = 0; j < node.children.size(); j++) {
					PFDPrimitive p = (PFDPrimitive) node.children.elementAt(j);
					if (p instanceof PFDRectangle || p instanceof PFDEllipse) {
						Rectangle r = p.getBBox();
						int x = r.x;
						int w = r.width;
						// The offset is computed from the old width before width and height are
						// overwritten.
						r.x = x - (int) ((node.getOriginalSize().width - w) * .5);
						r.width = node.getOriginalSize().width;
						r.height = node.getOriginalSize().height;

						p.setBBox(r);
					}
				}
				node.layoutChildren();
			}

		}
	}

	/**
	 * Scales rectangle and ellipse children around their horizontal center; the left edge stays
	 * fixed vertically. Width 100 at scale 0.8 moves x right by 10 and gives width 80.
	 */
	public static void scaleNodeSize(Vector allNodes, double scale) {

		if (allNodes == null) {
			return;
		}

		for (int i = 0; i < allNodes.size(); i++) {
			if (allNodes.get(i) instanceof PFDPathDiagramNode) {
				PFDPathDiagramNode node = (PFDPathDiagramNode) allNodes.get(i);
				for (int j = 0; j < node.children.size(); j++) {
					PFDPrimitive p = (PFDPrimitive) node.children.elementAt(j);
					if (p instanceof PFDRectangle || p instanceof PFDEllipse) {
						Rectangle r = p.getBBox();
						int x = r.x;
						int w = r.width;
						// The shift uses the unscaled width w, read before r.width is changed
						// below.
						r.x = x + (int) ((w - w * scale) * .5);
						r.width = (int) (r.width * scale);
						r.height = (int) (r.height * scale);
						p.setBBox(r);
					}
				}
				node.layoutChildren();
			}
		}
	}
}
