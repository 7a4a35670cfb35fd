package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.interfaces.PathDiagramLinkLayoutInterface;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

/**
 * CurvedLink implementation of the <code>PathDiagramLinkLayoutInterface</code> interface.
 */
public class PFDPathDiagramCurvedLink extends PFDCurvedLink implements PathDiagramLinkLayoutInterface {

	private static final long serialVersionUID = -1564384386886012023L;

	private int linkDirection = PFDPathDiagramLink.LINK_DIRECTION_BOTH;
	private int linkPriority = PFDPathDiagramLink.LINK_PRIORITY_1;
	private boolean reciprocalLink = false;

	/**
	 * Creates a curved link with the specified "from" port whose end point attaches to the specified
	 * "to" port, bent through the given control point.
	 * 
	 * @param from the port specifying the origin of the link
	 * @param to the port specifying the destination of the link
	 * @param controlPoint the control point of the curve
	 */
	public PFDPathDiagramCurvedLink(PFDPort from, PFDPort to, Point controlPoint) {
		super(from, to, controlPoint);
	}

	public int getLinkDirection() {
		return linkDirection;
	}

	public void setLinkDirection(int linkDirection) {
		this.linkDirection = linkDirection;
	}

	public int getLinkPriority() {
		return linkPriority;
	}

	public void setLinkPriority(int priority) {
		linkPriority = priority;
	}

	public void setReciprocalLink(boolean b) {
		reciprocalLink = b;
	}

	public boolean isReciprocalLink() {
		return reciprocalLink;
	}

	/**
	 * A link is the reciprocal of this one only if it is flagged reciprocal and joins the same two
	 * ports in the opposite direction; this link's own flag is not checked.
	 */
	public boolean isReciprocalOfLink(PFDPathDiagramCurvedLink link) {
		if (link.isReciprocalLink()
				&& (link.getFromPort() == this.getToPort()) && (link.getToPort() == this.getFromPort())) {

			return true;
		}

		return false;
	}

	protected synchronized void render(Graphics2D g2d, PFDView v) {

		if (fromPort == null || toPort == null) {
			return;
		}

		// Links with unit elbow widths draw directly; thicker elbows would spill over the end
		// nodes, so their shapes are clipped out first.
		if (getFromElbowLineWidth() == 1.0F && getToElbowLineWidth() == 1.0F) {
			super.render(g2d, v);
		}
		else {

			Shape clipSave = g2d.getClip();
			Rectangle clipBounds = g2d.getClipBounds();
			// With no clip set on the graphics, the view rectangle is the region the node shapes
			// are cut from.
			if (clipBounds == null) {
				clipBounds = v.getViewRect();
			}

			Area area = new Area(new Rectangle2D.Double(clipBounds.getX(), clipBounds.getY(), clipBounds
					.getWidth(), clipBounds.getHeight()));

			PFDAbstractNode node = fromPort.getParentNode();

			if (node instanceof PFDPathDiagramNode) {
				Shape s = ((PFDPathDiagramNode) node).getDrawableShape();
				if (s != null) {
					// A node without a drawable shape leaves the clip unchanged on its end.
					area.subtract(new Area(s));
				}
			}

			node = toPort.getParentNode();

			if (node instanceof PFDPathDiagramNode) {
				Shape s = ((PFDPathDiagramNode) node).getDrawableShape();
				if (s != null) {
					area.subtract(new Area(s));
				}
			}

			g2d.setClip(area);
			super.render(g2d, v);
			// The old clip is put back so later drawing on the same graphics is not masked by
			// these nodes.
			g2d.setClip(clipSave);
		}
	}
}
