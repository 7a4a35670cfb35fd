package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.interfaces.PathDiagramLinkLayoutInterface;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;

/**
 * A link represents a path between two ports. This link implements the
 * <code>PathDiagramLinkLayoutInterface</code> interface, carrying a direction and a priority.
 */
public class PFDPathDiagramLink extends PFDLink implements PathDiagramLinkLayoutInterface {

	private static final long serialVersionUID = 4343700553944733956L;

	/**
	 * Directional link from source to target.
	 */
	public static final int LINK_DIRECTION_TO = 1;

	/**
	 * Directional link from target to source.
	 */
	public static final int LINK_DIRECTION_FROM = 2;

	/**
	 * Non-directional link.
	 */
	public static final int LINK_DIRECTION_BOTH = 3;

	/**
	 * No link.
	 */
	public static final int LINK_DIRECTION_NONE = 4;

	private int linkDirection;

	/**
	 * Normal priority
	 */
	public static final int LINK_PRIORITY_1 = 1;

	/**
	 * Medium priority
	 */
	public static final int LINK_PRIORITY_2 = 2;

	/**
	 * Low priority
	 */
	public static final int LINK_PRIORITY_3 = 3;

	/**
	 * Zero priority
	 */
	public static final int LINK_PRIORITY_0 = -1;

	private int linkPriority = LINK_PRIORITY_1;

	/**
	 * Create a link with the specified from/to ports.
	 * 
	 * @param from the port specifying the origin of the link
	 * @param to the port specifying the destination of the link
	 */
	public PFDPathDiagramLink(PFDPort from, PFDPort to) {
		// The third argument is fixed to false for every path diagram link.
		super(from, to, false);
	}

	public int getLinkDirection() {
		return this.linkDirection;
	}

	public void setLinkDirection(int linkDirection) {
		this.linkDirection = linkDirection;
	}

	/**
	 * Updates link drawables to reflect changes to the bounding box coordinates.
	 */
	public void update() {
		// Line, arrow, label and buttons are refreshed before the bounding box is recalculated so
		// the box takes in all of them.
		this.linkChanged();
		this.arrowChanged();
		this.labelChanged();
		this.buttonsChanged();
		this.calculateBBox();
	}

	/**
	 * Handles property change events. On a "breakPointChanged" event from another path diagram link,
	 * copies that link's custom break point setting and adds its last break point to this link.
	 * 
	 * @param e a PropertyChangeEvent object describing the event source and the property that has
	 *          changed.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		super.propertyChange(e);

		// The source is cast to this class, so only path diagram links may fire this property; the
		// source is expected to hold at least one break point, its last one being copied.
		if ("breakPointChanged".equals(e.getPropertyName())) {
			PFDPathDiagramLink pdl = (PFDPathDiagramLink) e.getSource();
			this.setCustomBreakPointsUsed(pdl.isCustomBreakPointsUsed());
			this.addBreakPoint(pdl.getBreakPoint(pdl.getNumBreakPoints() - 1));
		}
	}

	public int getLinkPriority() {
		return linkPriority;
	}

	public void setLinkPriority(int priority) {
		linkPriority = priority;
	}

	/**
	 * Translate the custom break points, if used, by the specified offset and recalculate the
	 * bounding box.
	 * 
	 * @param dx the x offset by which to translate the link
	 * @param dy the y offset by which to translate the link
	 */
	public void move(int dx, int dy) {
		// A zero offset returns at once without recalculating the bounding box.
		if (dx == 0 && dy == 0) {
			return;
		}

		// Only custom break points are shifted, in place; computed ones are left alone.
		if (this.isCustomBreakPointsUsed()) {
			for (int i = 0; i < breakPoints.size(); i++) {
				Point p = (Point) breakPoints.get(i);
				p.move(p.x + dx, p.y + dy);
			}
		}

		calculateBBox();
	}

	protected synchronized void render(Graphics2D g2d, PFDView v) {

		// A link lacking either port draws nothing.
		if (fromPort == null || toPort == null) {
			return;
		}

		// Unit elbow widths draw directly; thicker elbows are clipped to keep them off both end
		// nodes.
		if (getFromElbowLineWidth() == 1.0F && getToElbowLineWidth() == 1.0F) {
			super.render(g2d, v);
		}
		else {

			Shape clipSave = g2d.getClip();
			Rectangle clipBounds = g2d.getClipBounds();
			if (clipBounds == null) {
				clipBounds = v.getViewRect();
			}

			Area area = new Area(new Rectangle2D.Double(clipBounds.getX(), clipBounds.getY(), clipBounds
					.getWidth(), clipBounds.getHeight()));

			PFDAbstractNode node = fromPort.getParentNode();

			if (node instanceof PFDPathDiagramNode) {
				Shape s = ((PFDPathDiagramNode) node).getDrawableShape();
				if (s != null) {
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
			// The saved clip is restored so later drawing is not masked by these nodes.
			g2d.setClip(clipSave);
		}
	}
}
