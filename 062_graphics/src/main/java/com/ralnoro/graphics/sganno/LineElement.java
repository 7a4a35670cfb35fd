package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.util.SGActionEvent;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;

import org.w3c.dom.Element;

/**
 *  Class that defines a line annotation.<br>
 *  LineElement is derived from AnnotateElement. The line is determined by two
 *  points: the anchor point and the secondary point.<br>
 *  The LineElement is drawn between the anchor point and the secondary point.<br>
 *  <br>
 *  Methods in this class are designed to be called interactively.
 *  When the line element is generated interactively, the set of methods are
 *  intertwined to complete the drawing. When the line element is constructed
 *  with two points, the anchor and the secondary points are passed in either
 *  as screen points or as data values.
 */
public class LineElement extends AnnotateElement {
	int align = 0;
	/**
	 * parent ID of the secondary point
	 */
	String secondaryParent;
	/**
	 * bounding box of the text for offset
	 */
	Rectangle2D innerBounds = new Rectangle2D.Double();
	/**
	 * offset applied to a dragged point while its angle is constrained
	 */
	int dx, dy;
	boolean building = true;

	/**
	 * Constructs a line annotation starting at a screen point.
	 * @param annotate the Annotate object
	 * @param graph the annotatable object
	 * @param anchorPoint the anchor point
	 * @param node the annotation XML node
	 * @param parent the identifier of the parent 
	 */
	LineElement(Annotate annotate, BaseAnnotatable graph, Point anchorPoint, Element node, String parent) {
		super(annotate, graph, anchorPoint, null, parent);
		init(node, parent);
	}

	/**
	 * Constructs a line annotation between two points.   The line can be
	 * interactively changed by moving either the start or end of the line.
	 * @param annotate the Annotate object
	 * @param graph the annotatable object
	 * @param anchorPoint the anchor point
	 * @param secondaryPoint the secondary point
	 * @param node the annotation XML node
	 * @param parent the identifier of the parent 
	 */
	LineElement(Annotate annotate, BaseAnnotatable graph, Point anchorPoint, Point secondaryPoint, Element node, String parent) {
		super(annotate, graph, anchorPoint, null, parent);
		init(node, parent);
		if (graph instanceof Annotatable) {
			// The secondary point is tied to the parent only when the graph supports data
			// conversion. Otherwise it stays in screen space.
			secondary.setPoint((Annotatable)graph, parent, secondaryPoint);
		} else {
			secondary.setPoint(secondaryPoint);
		}
	}

	private void init(Element node, String parent) {
		secondaryParent = parent;
		setInternalVariables();

		if (node != null) {
			// The line gets its own child XML element under the given node.
			elem = node.getOwnerDocument().createElement("LineElement");
			node.appendChild(elem);
			if (parent != null) elem.setAttribute("Parent", parent);
		}
		// A line never fills and always draws its border. The setters for these have no effect.
		style.setFillOn(false);
		style.setLineOn(true);
		rotation = 0;
		textwrapping = false;
	}

	/**
	 * Constructs a line annotation starting at a data point.
	 * @param annotate the Annotate object
	 * @param graph the annotatable object
	 * @param anchorData the anchor point
	 * @param node the annotation XML node
	 * @param parent the identifier of the parent 
	 */
	LineElement(Annotate annotate, Annotatable graph, Object[]anchorData, Element node, String parent) {
		super(annotate, graph, anchorData, null, parent);
		init(node, parent);
	}

	/**
	 * Constructs a line annotation between two points.   The line can be
	 * interactively changed by moving either the start or end of the line.
	 * @param annotate the Annotate object
	 * @param graph the annotatable object
	 * @param anchorData the anchor point
	 * @param secondaryData the secondary point
	 * @param node the annotation XML node
	 * @param parent the identifier of the parent 
	 */
	LineElement(Annotate annotate, Annotatable graph, Object[]anchorData, Object[]secondaryData, Element node, String parent) {
		super(annotate, graph, anchorData, null, parent);
		init(node, parent);
		secondary.setPoint(graph, parent, secondaryData);
	}

	/**
	 * Returns the anchor point of the annotation.
	 * Point type 1 is data space, 0 is screen space.
	 * @return either a Point2D with data values or a Point in screen coordinates
	 */
	public Point2D getAnchorPoint() {
		// Type 1 returns data values. Type 0 returns the screen point rounded to whole pixels.
		if (anchor.type == 1) {
			return new Point2D.Double(((Double)anchor.data[0]).doubleValue(), ((Double)anchor.data[1]).doubleValue());
		} else {
			return new java.awt.Point((int)Math.round(anchor.screen.getX()), (int)Math.round(anchor.screen.getY()));
		}
	}
	/**
	 * Returns the annotation secondary data anchor point when the annotation
	 * uses two anchor points such as the line annotation.
	 * @return either a Point2D or a Point
	 */
	public Point2D getSecondaryPoint() {
		if (secondary.type == 1) {
			return new Point2D.Double(((Double)secondary.data[0]).doubleValue(), ((Double)secondary.data[1]).doubleValue());
		} else {
			return new java.awt.Point((int)Math.round(secondary.screen.getX()), (int)Math.round(secondary.screen.getY()));
		}
	}

	/**
	 * Sets the second point of the line annotation in the coordinates of its space.<br>
	 * @param p Point2D: the x, y coordinates of a single data anchor point
	 */
	public void setSecondaryPoint(java.awt.geom.Point2D p) {
		if (secondary.type == 1) {
			double oldx = ((Double)secondary.data[0]).doubleValue();
			double oldy = ((Double)secondary.data[1]).doubleValue();
			// Nothing changes when the point is unchanged, so no undo record or event is produced
			// for it.
			if (oldx == p.getX() && oldy == p.getY()) return;
			if (listener != null) {
				// The undo record is built before the change, so it holds the old position.
				Element e = elem.getOwnerDocument().createElement("Position");
				e.setAttribute("SecondaryX", secondary.data[0].toString()); 
				e.setAttribute("SecondaryY", secondary.data[1].toString()); 
				listener.actionPerformed(new SGActionEvent(this, e));
			}
			secondary.data[0] = new Double(p.getX());
			secondary.data[1] = new Double(p.getY());
			secondary.update(graph, secondaryParent);
		} else {
			int oldx = (int)Math.round(secondary.screen.getX());
			int oldy = (int)Math.round(secondary.screen.getY());
			// The new point is compared truncated but stored rounded.
			if (oldx == (int)p.getX() && oldy == (int)p.getY()) return;
			if (listener != null) {
				Element e = elem.getOwnerDocument().createElement("Position");
				e.setAttribute("SSecondaryX", Integer.toString((int)Math.round(secondary.screen.getX()))); 
				e.setAttribute("SSecondaryY", Integer.toString((int)Math.round(secondary.screen.getY()))); 
				listener.actionPerformed(new SGActionEvent(this, e));
			}
			secondary.screen.setLocation(Math.round(p.getX()), Math.round(p.getY()));
			secondary.finish(graph, secondaryParent);
		}

		setInternalVariables();

		if (elem != null) {
			elem.setAttribute("SSecondaryX", Integer.toString((int)Math.round(secondary.screen.getX()))); 
			elem.setAttribute("SSecondaryY", Integer.toString((int)Math.round(secondary.screen.getY()))); 
			elem.setAttribute("SecondaryX", secondary.data[0].toString()); 
			elem.setAttribute("SecondaryY", secondary.data[1].toString()); 
		}

		int lsize = listeners.size();
		if (lsize > 0) {
			java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "setSecondaryPoint", null, p);
			for (int i=0; i<lsize; i++) {
				((java.beans.PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
		// Remembers the final screen position, whatever space the point is in.
		savedSecondary = new Point((int)Math.round(secondary.screen.getX()), (int)Math.round(secondary.screen.getY()));
	}

	/**
	 * Return the primary anchor point bounds.  This is the rectangle 
	 * of the whole annotation area.  The bounds are in the screen
	 * coordinate system.
	 * @return Rectangle the bounds of the anchor point
	 */
	public java.awt.Rectangle getAnchorBounds() {
		Dimension d = graph.getAnnotationSize();
		Rectangle r = new Rectangle(0, 0, d.width, d.height);
		return r;
	}

	/**
	 * Return the secondary anchor point bounds.  This is the rectangle 
	 * of the whole annotation area. The bounds are in the screen
	 * coordinate system.
	 * @return Rectangle the bounds of the anchor point
	 */
	public java.awt.Rectangle getSecondaryBounds() {	
		return getAnchorBounds();
	}

	/**
	 * Returns the range of data for the anchor point.   When the 
	 * anchor point is attached to data, the range is the
	 * range of the data associated with the drawing area.<br>
	 * When the anchor point is not attached to data, the range
	 * is based on the screen size of the annotation area.
	 * @return double[4] the x and y ranges. index 0=min x, 1=max x, 2=miny, 3=maxy
	 */
	public double []getAnchorRange() {
		double []range = new double[4];
		if (anchorAttachedToData && parentID != null && graph instanceof Annotatable) {
			return _getRangeInDataSpace(parentID);
		} else {
			return _getRangeInScreenSpace();
		}
	}

	/**
	 * Returns the range of data for the secondary anchor point.   When the 
	 * secondary anchor point is attached to data, the range is the
	 * range of the data associated with the drawing area.<br>
	 * When the secondary anchor point is not attached to data, the range
	 * is based on the screen size of the annotation area.
	 * @return double[4] the x and y ranges. index 0=min x, 1=max x, 2=miny, 3=maxy
	 */
	public double []getSecondaryRange() {
		double []range = new double[4];
		if (secondaryAttachedToData && secondaryParent != null && graph instanceof Annotatable) {
			return _getRangeInDataSpace(secondaryParent);
		} else {
			return _getRangeInScreenSpace();
		}
	}

	/**
	 * Converts the two corners of the annotation area into the parent's data space. Min and max
	 * are taken because the y axis usually grows upward in data but downward on screen.
	 */
	private double []_getRangeInDataSpace(String parent) {
		double []range = new double[4];
		Dimension d = graph.getAnnotationSize();
		java.awt.geom.Point2D p1 = new java.awt.Point(0, 0);
		java.awt.geom.Point2D p2 = new java.awt.Point(d.width, d.height);
		Object []data1 = new Double[2];
		Object []data2 = new Double[2];
		((Annotatable)graph).convertScreenToData(parent, p1, data1);
		((Annotatable)graph).convertScreenToData(parent, p2, data2);
		double x1,x2,y1,y2;
		x1 = ((Double)data1[0]).doubleValue();
		x2 = ((Double)data2[0]).doubleValue();
		y1 = ((Double)data1[1]).doubleValue();
		y2 = ((Double)data2[1]).doubleValue();
		range[0] = Math.min(x1, x2);
		range[1] = Math.max(x1, x2);
		range[2] = Math.min(y1, y2);
		range[3] = Math.max(y1, y2);

		double factor;
		// Rounds the x range to a precision matched to the data units per pixel. For example, 0..1
		// over 500 pixels gives 0.002 per pixel; log10 is about -2.7, so factor is 10^3 and the
		// ends round to three decimals. 0..100000 over 500 pixels gives 200 per pixel; log10 is
		// about 2.3, so the ends round to multiples of 1000. When log10 is between 0 and 1, the
		// range is left unrounded.
		double rr = Math.log10((range[1]-range[0])/(double)d.width);
		if (rr < 0) {
			rr = (double)Math.ceil(-rr);
			factor = Math.pow(10d, rr);
			range[0] = Math.round(factor*range[0])/factor;
			range[1] = Math.round(factor*range[1])/factor;
		} else if (rr > 1) {
			rr = (double)Math.ceil(rr);
			factor = Math.pow(10d, rr);
			range[0] = factor*(double)Math.round(range[0]/factor);
			range[1] = factor*(double)Math.round(range[1]/factor);
		}

		// Same rounding as above, for the y range against the annotation height.
		rr = Math.log10((range[3]-range[2])/(double)d.height);
		if (rr < 0) {
			rr = Math.ceil(-rr);
			factor = Math.pow(10d, rr);
			range[2] = Math.round(factor*range[2])/factor;
			range[3] = Math.round(factor*range[3])/factor;
		} else if (rr > 1) {
			rr = Math.ceil(rr);
			factor = Math.pow(10d, rr);
			range[2] = factor*(double)Math.round(range[2]/factor);
			range[3] = factor*(double)Math.round(range[3]/factor);
		}
		return range;
	}

	private double []_getRangeInScreenSpace() {
		double []range = new double[4];
		Dimension d = graph.getAnnotationSize();
		range[2] = 0;
		range[0] = 0;
		range[1] = d.width;
		range[3] = d.height;
		return range;
	}

	/**
	 * Executes undo operations on the annotate element.
	 * When an element is moved or resized, the state of the element prior
	 * to the move/resize is stored.  Calling the undo method for the element
	 * reverts the element to the previous state only if the state was a
	 * position/size (not text).  
	 * @param savedElem the object containing the saved state
	 * @return Object a reference to the state of the element prior to the undo (ie redo)
	 */
	public Object undo(Object savedElem) {
		if (savedElem instanceof Element) {
			Element se = (Element)savedElem;
			String elemtag = se.getTagName();
			if ("Position".equals(elemtag)) {
				if ((se.hasAttribute("AnchorX") || se.hasAttribute("AnchorY")) && anchor.type == 1) {
					double curx = ((Double)anchor.data[0]).doubleValue();
					double cury = ((Double)anchor.data[1]).doubleValue();
					double savex = (se.hasAttribute("AnchorX") ? Double.parseDouble(se.getAttribute("AnchorX")) : curx);
					double savey = (se.hasAttribute("AnchorY") ? Double.parseDouble(se.getAttribute("AnchorY")) : cury);
					if (curx == savex && cury == savey) return savedElem;
					// Undo swaps values: the record receives the current position and so serves as
					// the redo record that is returned.
					se.setAttribute("AnchorX", ((Double)anchor.data[0]).toString()); 
					se.setAttribute("AnchorY", ((Double)anchor.data[1]).toString()); 
					anchor.data[0] = new Double(savex);
					anchor.data[1] = new Double(savey);
					elem.setAttribute("AnchorX", ((Double)anchor.data[0]).toString()); 
					elem.setAttribute("AnchorY", ((Double)anchor.data[1]).toString()); 
					anchor.update(graph, parentID);
				}
				if ((se.hasAttribute("SecondaryX") || se.hasAttribute("SecondaryY")) && secondary.type == 1) {
					double curx = ((Double)secondary.data[0]).doubleValue();
					double cury = ((Double)secondary.data[1]).doubleValue();
					double savex = (se.hasAttribute("SecondaryX") ? Double.parseDouble(se.getAttribute("SecondaryX")) : curx);
					double savey = (se.hasAttribute("SecondaryY") ? Double.parseDouble(se.getAttribute("SecondaryY")) : cury);
					if (curx == savex && cury == savey) return savedElem;
					se.setAttribute("SecondaryX", ((Double)secondary.data[0]).toString()); 
					se.setAttribute("SecondaryY", ((Double)secondary.data[1]).toString()); 
					secondary.data[0] = new Double(savex);
					secondary.data[1] = new Double(savey);
					elem.setAttribute("SecondaryX", ((Double)secondary.data[0]).toString()); 
					elem.setAttribute("SecondaryY", ((Double)secondary.data[1]).toString()); 
					secondary.update(graph, secondaryParent);
				}

				if ((se.hasAttribute("SAnchorX") || se.hasAttribute("SAnchorY")) && anchor.type == 0) {
					int curx = (int)Math.round(anchor.screen.getX());
					int cury = (int)Math.round(anchor.screen.getY());
					int savex = (se.hasAttribute("SAnchorX") ? (int)Math.round(Double.parseDouble(se.getAttribute("SAnchorX"))) : curx);
					int savey = (se.hasAttribute("SAnchorY") ? (int)Math.round(Double.parseDouble(se.getAttribute("SAnchorY"))) : cury);
					if (curx == savex && cury == savey) return savedElem;
					se.setAttribute("SAnchorX", Integer.toString(curx)); 
					se.setAttribute("SAnchorY", Integer.toString(cury)); 
					anchor.screen.setLocation(savex, savey);
					elem.setAttribute("SAnchorX", Integer.toString(savex)); 
					elem.setAttribute("SAnchorY", Integer.toString(savey)); 
					anchor.finish(graph, parentID);
				}
				// The screen-space variant of the swap above, for a secondary point kept in screen
				// space.
				if ((se.hasAttribute("SSecondaryX") || se.hasAttribute("SSecondaryY")) && secondary.type == 0) {
					int curx = (int)Math.round(secondary.screen.getX());
					int cury = (int)Math.round(secondary.screen.getY());
					int savex = (se.hasAttribute("SSecondaryX") ? (int)Math.round(Double.parseDouble(se.getAttribute("SSecondaryX"))) : curx);
					int savey = (se.hasAttribute("SSecondaryY") ? (int)Math.round(Double.parseDouble(se.getAttribute("SSecondaryY"))) : cury);
					if (curx == savex && cury == savey) return savedElem;
					se.setAttribute("SSecondaryX", Integer.toString(curx)); 
					se.setAttribute("SSecondaryY", Integer.toString(cury)); 
					secondary.screen.setLocation(savex, savey);
					elem.setAttribute("SSecondaryX", Integer.toString(savex)); 
					elem.setAttribute("SSecondaryY", Integer.toString(savey)); 
					secondary.finish(graph, secondaryParent);
				}

				setInternalVariables();
				fireUndoPropertyEvent(null, null);
				return savedElem;
			}
		}
		return super.undo(savedElem);
	}

	/**
	 * Set the primary anchor point of the annotation, in data coordinates
	 * when the anchor is in data space, otherwise in screen coordinates.
	 * @param p Point2D the primary anchor point
	 */
	public void setAnchorPoint(java.awt.geom.Point2D p) {
		if (anchor.type == 1) {
			double oldx = ((Double)anchor.data[0]).doubleValue();
			double oldy = ((Double)anchor.data[1]).doubleValue();
			if (oldx == p.getX() && oldy == p.getY()) return;

			if (listener != null) {
				Element e = elem.getOwnerDocument().createElement("Position");
				e.setAttribute("AnchorX", anchor.data[0].toString()); 
				e.setAttribute("AnchorY", anchor.data[1].toString()); 
				listener.actionPerformed(new SGActionEvent(this, e));
			}
			anchor.data[0] = new Double(p.getX());
			anchor.data[1] = new Double(p.getY());
			anchor.update(graph, parentID);
		} else {
			int oldx = (int)Math.round(anchor.screen.getX());
			int oldy = (int)Math.round(anchor.screen.getY());
			if (oldx == (int)p.getX() && oldy == (int)p.getY()) return;
			if (listener != null) {
				Element e = elem.getOwnerDocument().createElement("Position");
				e.setAttribute("SAnchorX", Integer.toString((int)Math.round(anchor.screen.getX()))); 
				e.setAttribute("SAnchorY", Integer.toString((int)Math.round(anchor.screen.getY()))); 
				listener.actionPerformed(new SGActionEvent(this, e));
			}
			anchor.screen.setLocation((int)Math.round(p.getX()), (int)Math.round(p.getY()));
			anchor.finish(graph, parentID);
		}

		setInternalVariables();

		if (elem != null) {
			elem.setAttribute("SAnchorX", Integer.toString((int)Math.round(anchor.screen.getX()))); 
			elem.setAttribute("SAnchorY", Integer.toString((int)Math.round(anchor.screen.getY()))); 
			elem.setAttribute("AnchorX", anchor.data[0].toString()); 
			elem.setAttribute("AnchorY", anchor.data[1].toString()); 
		}

		int lsize = listeners.size();
		if (lsize > 0) {
			java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "setAnchorPoint", null, p);
			for (int i=0; i<lsize; i++) {
				((java.beans.PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
		savedAnchor = new Point((int)Math.round(anchor.screen.getX()), (int)Math.round(anchor.screen.getY()));
	}

	/**
	 * Returns a record of the positions that were replaced, or null when both were already at the
	 * saved values.
	 */
	protected Element _undo(Element savedElem) {
		String elemtag = savedElem.getTagName();
		boolean update = false;
		if (elemtag.equals("Position")) {
			Element e = elem.getOwnerDocument().createElement("Position");
			if (savedElem.hasAttribute("SAnchorX")) {
				int oldx = (int)Math.round(anchor.screen.getX());
				int oldy = (int)Math.round(anchor.screen.getY());
				int newx = Integer.parseInt(savedElem.getAttribute("SAnchorX"));
				int newy = Integer.parseInt(savedElem.getAttribute("SAnchorY"));
				if (oldx != newx || oldy != newy) {
					update = true;
					e.setAttribute("SAnchorX", Integer.toString(oldx)); 
					e.setAttribute("SAnchorY", Integer.toString(oldy)); 
				}
				anchor.setPoint(new Point(newx, newy));
				anchor.finish(graph, parentID);
			}
			if (savedElem.hasAttribute("SSecondaryX")) {
				int oldx = (int)Math.round(secondary.screen.getX());
				int oldy = (int)Math.round(secondary.screen.getY());
				int newx = Integer.parseInt(savedElem.getAttribute("SSecondaryX"));
				int newy = Integer.parseInt(savedElem.getAttribute("SSecondaryY"));
				if (oldx != newx || oldy != newy) {
					update = true;
					e.setAttribute("SSecondaryX", Integer.toString(oldx)); 
					e.setAttribute("SSecondaryY", Integer.toString(oldy)); 
				}
				secondary.setPoint(new Point(newx, newy));
				secondary.finish(graph, secondaryParent);
			}
			if (update) {
				if (elem != null) {
					elem.setAttribute("SAnchorX", Integer.toString((int)Math.round(anchor.screen.getX()))); 
					elem.setAttribute("SAnchorY", Integer.toString((int)Math.round(anchor.screen.getY()))); 
					elem.setAttribute("AnchorX", anchor.data[0].toString()); 
					elem.setAttribute("AnchorY", anchor.data[1].toString()); 
					elem.setAttribute("SSecondaryX", Integer.toString((int)Math.round(secondary.screen.getX()))); 
					elem.setAttribute("SSecondaryY", Integer.toString((int)Math.round(secondary.screen.getY()))); 
					elem.setAttribute("SecondaryX", secondary.data[0].toString()); 
					elem.setAttribute("SecondaryY", secondary.data[1].toString()); 
				}
				return e;
			} else {
				return null;
			}
		} else {
			return super._undo(savedElem);
		}
	}

	/**
	 * Returns true if the annotation is filled.
	 * This is the interior fill color of the annotation object.
	 * @return false always
	 */
	public boolean isFillOn() {
		return false;
	}

	/**
	 * Returns true if the annotation has a border.
	 * This is the border line color of the annotation object.
	 * @return true always
	 */
	public boolean isLineOn() {
		return true;
	}

	Line2D getLine() {
		return (Line2D)shape;
	}

	void finish() {
		// Space types are decided once, at the end of the first interactive build. Later calls
		// leave them unchanged.
		if (building) {
			if (anchorAttachedToData && parentID != null) {
				anchor.setSpaceType(1);
			} else {
				anchor.setSpaceType(0);
			}
			if (secondaryAttachedToData && secondaryParent != null) {
				secondary.setSpaceType(1);
			} else {
				secondary.setSpaceType(0);
			}
			building = false;
		}
		anchor.finish(graph, parentID);
		secondary.finish(graph, secondaryParent);
		setInternalVariables();
		updateXMLNode();
		controlOn = false;
		shiftOn = false;
		int lsize = listeners.size();
		if (lsize > 0) {
			java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "finish", null, null);
			for (int i=0; i<lsize; i++) {
				((java.beans.PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
		// Clipping to the data area applies only when both ends are in data space.
		if (clipOutside && anchor.type == 1 && secondary.type == 1) {
			clip = anGraph.getDataBoundingBox(parentID);
		} else {
			clip = null;
		}
	}

	/**
	 * Updates the XML Element corresponding to this object.
	 * This method may be called when there is no XML associated with this element.
	 */
	protected void updateXMLNode() {
		if (elem != null) {
			elem.setAttribute("SAnchorX",Integer.toString((int)Math.round(anchor.screen.getX()))); 
			elem.setAttribute("SAnchorY",Integer.toString((int)Math.round(anchor.screen.getY()))); 
			elem.setAttribute("SSecondaryX",Integer.toString((int)Math.round(secondary.screen.getX()))); 
			elem.setAttribute("SSecondaryY",Integer.toString((int)Math.round(secondary.screen.getY()))); 
			elem.setAttribute("AnchorX", anchor.data[0].toString());
			elem.setAttribute("AnchorY", anchor.data[1].toString());
			elem.setAttribute("SecondaryX", secondary.data[0].toString());
			elem.setAttribute("SecondaryY", secondary.data[1].toString());
			if (parentID != null) elem.setAttribute("Parent",parentID);
			if (secondaryParent != null) elem.setAttribute("SecondaryParent",secondaryParent);
			// Text position codes: 1 top, 3 bottom, 11 end, 10 start, anything else center.
			if (textPosition == 1) {
				elem.setAttribute("textPosition", "top");
			} else if (textPosition == 3) {
				elem.setAttribute("textPosition", "bottom");
			} else if (textPosition == 11) {
				elem.setAttribute("textPosition", "end");
			} else if (textPosition == 10) {
				elem.setAttribute("textPosition", "start");
			} else {
				elem.setAttribute("textPosition", "center");
			}
		}
	}

	void update() {
		anchor.update(graph, parentID);
		secondary.update(graph, secondaryParent);
		setInternalVariables();
		updateXMLNode();
		if (anchor.type == 1 && secondary.type == 1 && clipOutside) {
			clip = anGraph.getDataBoundingBox(parentID);
		} else {
			clip = null;
		}
	}

	protected Shape _drawBorderAndCaret(Graphics2D gc) {
		gc.setColor(java.awt.Color.lightGray);
		gc.draw(handles[0]);
		java.awt.Shape s = null;
		if (caretOn) s = _drawCaret(gc);
		return s;
	}

	void setInternalVariables() {
		// Clamping to the screen happens first, so the text layout and shape below use the clamped
		// positions.
		if (graph != null && annotate.isClipToScreenEnabled()) {	
			double x1 = anchor.screen.getX();
			double x2 = secondary.screen.getX();
			double y1 = anchor.screen.getY();
			double y2 = secondary.screen.getY();
			Dimension d = graph.getAnnotationSize();
			if (x1 < 0 || x1 > d.width || y1 < 0 || y1 > d.height) {
				double xo = Math.max(0, Math.min(d.width, x1));
				double yo = Math.max(0, Math.min(d.height, y1));
				anchor.screen.setLocation(xo, yo);
				// move type 10: the whole line is being moved
				if (moveType == 10) {
					x2 += ((double)xo-x1);
					y2 += ((double)yo-y1);
					secondary.screen.setLocation(x2, y2);
				}
				x1 = xo;
				y1 = yo;
			}
			// Clamps the secondary point into the annotation area. When moving the whole line, the
			// anchor is shifted by the same amount.
			if (x2 < 0 || x2 > d.width || y2 < 0 || y2 > d.height) {
				double xo = Math.max(0, Math.min(d.width, x2));
				double yo = Math.max(0, Math.min(d.height, y2));
				secondary.screen.setLocation(xo, yo);
				if (moveType == 10) {
					x1 += ((double)xo-x2);
					y1 += ((double)yo-y2);
					anchor.screen.setLocation(x1, y1);
				}
				x2 = xo;
				y2 = yo;
			}
		}

		if (annotate.isDataValuesDirty()) {
			if (isAnchorAttachedToData()) anchor.finish(graph, parentID);
			if (isSecondaryAttachedToData()) secondary.finish(graph, secondaryParent);
		}

		at.setToIdentity();

		// text positions 11 (end) and 10 (start) keep the text horizontal
		boolean horzText = (textPosition == 11 || textPosition == 10);

		if (text == null && !caretOn) {
			if (caretOn || (text != null && text.length() > 0)) {
			} else {
				bounds = null;
				innerBounds.setRect(0,0,0,0);
				outside.setRect(0,0,0,0);
			}
		} else {
			checkTextLayout();
			if (textwrapping) {
				// Wrapped text fits the length of the line less 6 pixels, but is never narrower
				// than minTextWidth.
				wrappingWidth = (float)Math.max(minTextWidth, anchor.screen.distance(secondary.screen)-6);
			} else {
				wrappingWidth = Integer.MAX_VALUE;
			}
			lbm.setPosition(0);
			TextLayout tl = lbm.nextLayout(wrappingWidth);
			bounds = tl.getBounds();

			// Adds 4 pixels, 2 on each side, of padding around the measured text. The +2 offsets
			// below place the baseline inside that padding.
			double twidth = 4+tl.getAdvance();
			double theight = 4+tl.getAscent()+tl.getDescent()+tl.getLeading();
			int lineCount = 1;
			// Goes through the remaining wrapped lines to total the height and take the widest
			// line. The measurer is then rewound, so the first line is used to place the text.
			while ((tl=lbm.nextLayout(wrappingWidth)) != null) {
				theight += (tl.getAscent()+tl.getDescent()+tl.getLeading());
				twidth = Math.max(twidth, tl.getBounds().getWidth());
				lineCount++;
			}
			lbm.setPosition(0);
			tl=lbm.nextLayout(wrappingWidth);
			if (horzText) {
				double x0,y0;
				double x1,y1;
				//secondary anchor point is on the right 
				if (textPosition == 11) {
					x0 = anchor.screen.getX();
					y0 = anchor.screen.getY();
					x1 = secondary.screen.getX();
					y1 = secondary.screen.getY();
				} else {
					x1 = anchor.screen.getX();
					y1 = anchor.screen.getY();
					x0 = secondary.screen.getX();
					y0 = secondary.screen.getY();
				}
				// The angle of the line, folded into 0..90 degrees. A vertical line divides by
				// zero and gives 90, so it counts as vertical. Coincident points give NaN, which
				// matches neither the horizontal nor the vertical case.
				double angle = Math.atan((y1-y0)/(x1-x0));
				angle = Math.abs(Math.toDegrees(angle));
				// Lines within 10 degrees of horizontal center the text vertically on the end
				// point. Lines within 10 degrees of vertical center it horizontally.
				boolean centerHorz = (angle < 10);
				boolean centerVert = (angle > 80);

				double ty,oy;
				if (centerHorz) {
					ty = y1-(theight/2)+tl.getAscent()+2;
					oy = y1-(theight/2);
				} else if (y0 > y1) {
					ty = y1-theight+tl.getAscent()+2;
					oy = y1-theight;
				} else {
					ty = y1+tl.getAscent()+2;
					oy = y1;
				}
				if (centerVert) {
					align = 0;
					if (text == null) {
						double tx = bounds.getX()+x1;
						double ox = tx-minTextWidth/2;
						outside.setRect(ox,oy,minTextWidth+6, theight);
						textAnchor.setLocation(tx, ty);
					} else {
						if (minTextWidth > twidth) {
							double tx = bounds.getX()+x1-(twidth/2d);
							double ox = bounds.getX()+x1-minTextWidth/2-2;
							outside.setRect(ox,oy,minTextWidth+2, theight);
							textAnchor.setLocation(tx, ty);
						} else {
							double tx = bounds.getX()+x1-(twidth/2d);
							double ox = bounds.getX()+x1-(twidth/2d)-2;
							outside.setRect(ox,oy,twidth, theight);
							textAnchor.setLocation(tx, ty);
						}
					}
				} else if (x0 > x1) {
					align = 4;
					if (text == null) {
						double tx = bounds.getX()+x1-2;
						double ox = tx-minTextWidth;
						outside.setRect(ox,oy,minTextWidth+6, theight);
						textAnchor.setLocation(tx, ty);
					} else {
						if (minTextWidth > twidth) {
							double tx = bounds.getX()+x1-twidth;
							double ox = bounds.getX()+x1-minTextWidth-2;
							outside.setRect(ox,oy,minTextWidth+2, theight);
							textAnchor.setLocation(tx, ty);
						} else {
							double tx = bounds.getX()+x1-twidth;
							double ox = bounds.getX()+x1-twidth-2;
							outside.setRect(ox,oy,twidth, theight);
							textAnchor.setLocation(tx, ty);
						}
					}
				} else {
					align = 2;
					double tx = bounds.getX()+x1+2;
					textAnchor.setLocation(tx, ty);
					double ox = tx-2;
					if (text == null || minTextWidth > twidth) {
						outside.setRect(ox,oy,minTextWidth+2, theight);
					} else {
						outside.setRect(ox,oy,twidth, theight);
					}
				}
			} else {
				double x1 = anchor.screen.getX();
				double x2 = secondary.screen.getX();
				double y1 = anchor.screen.getY();
				double y2 = secondary.screen.getY();

				double midx = (x1+x2)/2;
				double midy = (y1+y2)/2;

				// if the text is empty and caretOn is true, then draw a small outside
				// that is not drawn
				if (text == null || (twidth < minTextWidth && caretOn)) {
					double tx = midx-minTextWidth/2-2+bounds.getX();
					double ty = midy-theight/2;
					// text position 1 is above the line, 3 below
					if (textPosition == 1) {
						ty -= theight;
					} else if (textPosition == 3) {
						ty += theight;
					}
					outside.setRect(tx,ty,minTextWidth+2, theight);
					if (text == null) {
						textAnchor.setLocation(midx-2, ty+tl.getAscent()+2);
						innerBounds.setRect(midx-2,ty+2, 2,theight-4);
					} else {
						textAnchor.setLocation(midx-twidth/2+2, ty+tl.getAscent()+2);
						innerBounds.setRect(midx+minTextWidth/2-twidth/2-2,ty+2, twidth-4,theight-4);
					}
				} else {
					double tx = midx-twidth/2-2+bounds.getX();
					double ty = midy-theight/2;
					if (textPosition == 1) {
						ty -= theight;
					} else if (textPosition == 3) {
						ty += theight;
					}
					outside.setRect(tx,ty,twidth, theight);
					textAnchor.setLocation(tx-bounds.getX()+2, ty+tl.getAscent()+2);
					// For wrapped text the inner area spans the full wrapping width, centered on
					// the midpoint.
					if (lineCount > 1) {
						innerBounds.setRect(midx-(wrappingWidth/2),ty+2, wrappingWidth,theight-4);
					} else {
						innerBounds.setRect(tx+2,ty+2, twidth-4,theight-4);
					}
				}

				double rot;
				// The rotation is always measured from the left end to the right end. This keeps
				// it within -90..90 degrees, so the text along the line is never drawn upside
				// down.
				if (x2 > x1) {
					rot = Math.atan2(y2-y1, x2-x1);
				} else {
					rot = Math.atan2(y1-y2, x1-x2);
				}
				// Rotates the text frame about the midpoint of the line. paint applies this
				// transform only for text placed along the line.
				at.rotate(rot, midx, midy);
			}
		}

		createHandles();
		shape = new Line2D.Double(anchor.screen.getX(), anchor.screen.getY(), secondary.screen.getX(), secondary.screen.getY());
	}

	void createHandles() {
		double ax = anchor.screen.getX();
		double ay = anchor.screen.getY();
		double sx = secondary.screen.getX();
		double sy = secondary.screen.getY();
		// handles[0] is the text box itself, shared by reference, so later changes to outside show
		// in the handle.
		if (handles == null) {
			handles = new Shape[3];

			// Adds an extra over reference to outside so that this 
			// element is clearly distinguishable from other elements
			// that have text
			handles[0] = outside;
			handles[1] = new Ellipse2D.Double();
			handles[2] = new Ellipse2D.Double();
		}
		((Ellipse2D)handles[1]).setFrameFromCenter(ax,ay, ax-4,ay-4);
		((Ellipse2D)handles[2]).setFrameFromCenter(sx,sy, sx+4,sy+4);
	}

	// returns 0 for the anchor, 4 for the secondary point, 9 for the text,
	// 10 for the line itself and -1 for none
	int getHandleAt(int x, int y) {
		if (handles == null) {
			createHandles();
		}
		// The endpoint handles are tested before the text box and the line, so a handle wins where
		// they overlap.
		if (handles[1].contains(x,y)) {
			return 0;
		} else if (handles[2].contains(x,y)) {
			return 4;
		} else if (handles[0].contains(x,y)) {
			return 9;
		} else if (((java.awt.geom.Line2D)shape).ptLineDist(x, y) < 2) {
			return 10;
		}
		return -1;
	}

	void move(int moveType, int x, int y) {
		this.moveType = moveType;
		double xo,yo;
		switch (moveType) {
			case 0:
				anchor.move(x+dx, y+dy);
				if (controlOn) {
					// With control held, the other end moves by the negated delta. The line then
					// grows or shrinks about its midpoint, which also becomes the snapping pivot.
					secondary.move(-x-dx, -y-dy);
					xo = (anchor.screen.getX()+secondary.screen.getX())/2;
					yo = (anchor.screen.getY()+secondary.screen.getY())/2;
				} else {
					xo = secondary.screen.getX();
					yo = secondary.screen.getY();
				}

				if (shiftOn) {
					double actx = anchor.screen.getX();
					double acty = anchor.screen.getY();
					double dist = anchor.screen.distance(xo, yo);
					double angle = Math.toDegrees(Math.atan2(anchor.screen.getY()-yo, anchor.screen.getX()-xo));
					// Shift snaps the line direction to the nearest multiple of 15 degrees around
					// the pivot while keeping its length. For example, 37 degrees gives
					// round(2.47) = 2, so the line snaps to 30 degrees.
					double modangle = Math.round(angle/15)*15;
					double x1 = dist*Math.cos(Math.toRadians(modangle));
					double y1 = dist*Math.sin(Math.toRadians(modangle));
					anchor.screen.setLocation(xo+x1, yo+y1);
					// Keeps the gap between the pointer and the snapped point. The next drag step
					// adds it back, so snapping does not build up drift. finishMove resets it to
					// zero.
					dx = (int)Math.round(actx-anchor.screen.getX());
					dy = (int)Math.round(acty-anchor.screen.getY());
					if (controlOn) secondary.screen.setLocation(xo-x1, yo-y1);
				}
				break;
			case 4:
				secondary.move(x+dx, y+dy);
				if (controlOn) {
					anchor.move(-x-dx, -y-dy);
					xo = (anchor.screen.getX()+secondary.screen.getX())/2;
					yo = (anchor.screen.getY()+secondary.screen.getY())/2;
				} else {
					xo = anchor.screen.getX();
					yo = anchor.screen.getY();
				}
				if (shiftOn) {
					double actx = secondary.screen.getX();
					double acty = secondary.screen.getY();
					double dist = secondary.screen.distance(xo, yo);
					double angle = Math.toDegrees(Math.atan2(secondary.screen.getY()-yo, secondary.screen.getX()-xo));
					double modangle = Math.round(angle/15)*15;
					double x1 = dist*Math.cos(Math.toRadians(modangle));
					double y1 = dist*Math.sin(Math.toRadians(modangle));
					secondary.screen.setLocation(xo+x1, yo+y1);
					// Same pointer-to-snap offset as for the anchor, here for the dragged
					// secondary point.
					dx = (int)Math.round(actx-secondary.screen.getX());
					dy = (int)Math.round(acty-secondary.screen.getY());
					if (controlOn) anchor.screen.setLocation(xo-x1, yo-y1);
				}
				break;
			case 9:
				super.move(moveType, x, y);
				return;
			case 10:
				anchor.move(x, y);
				secondary.move(x, y);
				break;
			default:
				break;
		}
		// Text moves shift the caret instead of the line.
		if (moveType == 9) {
			prevx += x;
			prevy += y;
			setCaretPosition(prevx, prevy);
		} else if (!finishingMove) {
			setInternalVariables();
		}
		int lsize = listeners.size();
		if (lsize > 0) {
			java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "move", null, null);
			for (int i=0; i<lsize; i++) {
				((java.beans.PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
	}

	void finishMove(int moveType, int x, int y) {
		// Suppresses the layout step inside move, since finish below recomputes it.
		finishingMove = true;
		move(moveType, x, y);
		if (moveType != 9) {
			finish();
			// Handles are rebuilt after finish, so they follow the final positions.
			createHandles();
		}
		finishingMove = false;
		dy = dx = 0;
		int lsize = listeners.size();
		if (lsize > 0) {
			java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "finishMove", null, null);
			for (int i=0; i<lsize; i++) {
				((java.beans.PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
	}

	/**
	 * Return true if the point is on this element.
	 * @param x the x coordinate
	 * @param y the y coordinate
	 */
	public boolean isSelected(int x, int y) {
		createHandles();
		java.awt.Rectangle bounds = ((java.awt.geom.Line2D)shape).getBounds();
		// A vertical or horizontal line has an empty bounding box that contains no point. Widening
		// it to 2 pixels lets such lines be hit.
		if (bounds.width == 0) {
			bounds.x--;
			bounds.width = 2;
		}
		if (bounds.height == 0) {
			bounds.y--;
			bounds.height = 2;
		}
		if (bounds.contains(x, y)) {
			double distance = ((java.awt.geom.Line2D)shape).ptLineDist(x, y);
			if (distance > -2 && distance <= 2) return true;
		}
		for (int i=0; i<handles.length; i++) {
			if (handles[i].contains(x,y)) return true;
		}
		return false;
	}

	/**
	 * Sets the second anchor point for the annotation.
	 * This method is called when the user interactively draws the annotation.<br>
	 * This method should not be called outside of interactively drawing an annotation.
	 * @param p the secondary anchor point
	 */
	void resetPoint(java.awt.Point p) {
		double xo,yo;
		if (controlOn) {
			double ax = anchor.screen.getX();
			double ay = anchor.screen.getY();
			double sx = secondary.screen.getX();
			double sy = secondary.screen.getY();
			xo = (ax+sx)/2;
			yo = (ay+sy)/2;
			// With control held, the anchor moves opposite to the secondary point's displacement,
			// keeping the midpoint fixed.
			anchor.screen.setLocation(ax-((double)p.getX()-sx), ay-((double)p.getY()-sy));
		} else {
			xo = anchor.screen.getX();
			yo = anchor.screen.getY();
		}

		secondary.setPoint(p);
		if (shiftOn) {
			double dist = secondary.screen.distance(xo, yo);
			double angle = Math.toDegrees(Math.atan2(secondary.screen.getY()-yo, secondary.screen.getX()-xo));
			double modangle = Math.round(angle/15)*15;
			double x1 = dist*Math.cos(Math.toRadians(modangle));
			double y1 = dist*Math.sin(Math.toRadians(modangle));
			secondary.screen.setLocation(xo+x1, yo+y1);
			if (controlOn) anchor.screen.setLocation(xo-x1, yo-y1);
		}
		if (anGraph != null) {
			int sx = (int)Math.round(secondary.screen.getX());
			int sy = (int)Math.round(secondary.screen.getY());
			// The secondary point's parent is whichever graph lies under the released point, so
			// the two ends can belong to different parents.
			secondaryParent = anGraph.getGraphIDAt(sx, sy);
		}
		setInternalVariables();
		int lsize = listeners.size();
		if (lsize > 0) {
			java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "move", null, null);
			for (int i=0; i<lsize; i++) {
				((java.beans.PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
	}

	/**
	 * Loads an LineElement from the XML document fragment.
	 * @param loadOnly if true, the XML element is not kept after loading
	 */
	void load(Element aElem, boolean loadOnly) {
		// The XML element is always kept while loading, because the attributes are read below.
		// With loadOnly it is dropped at the end.
		super.load(aElem, false);
		if (anGraph == null) {
			// Without an annotatable graph the secondary point cannot be tied to data, so any
			// saved attachment is removed.
			if (elem.hasAttribute("SecondaryParent")) elem.removeAttribute("SecondaryParent");
			if (elem.hasAttribute("SecondaryAttachedToData")) elem.removeAttribute("SecondaryAttachedToData");
			secondaryAttachedToData = false;
		} else {
			if (elem.hasAttribute("SecondaryParent")) {
				secondaryParent = elem.getAttribute("SecondaryParent");
				// An empty SecondaryParent attribute counts as no parent.
				if (secondaryParent != null && secondaryParent.length() == 0) secondaryParent = null;
			}
			// When the attribute is absent, the point is attached to data exactly when it has a
			// parent.
			secondaryAttachedToData = (elem.hasAttribute("SecondaryAttachedToData") ? 
				"true".equalsIgnoreCase(elem.getAttribute("SecondaryAttachedToData")) :
				secondaryParent != null);

			// The secondary point is rebuilt from the stored attributes when its space, or its
			// parent, differs from the anchor's. super.load built it in the anchor's terms.
			if (anchorAttachedToData != secondaryAttachedToData || (secondaryAttachedToData && secondaryParent != null && !secondaryParent.equals(parentID))) {
				if (secondaryAttachedToData && secondaryParent != null) {
					double x = Double.parseDouble(elem.getAttribute("SecondaryX"));
					double y = Double.parseDouble(elem.getAttribute("SecondaryY"));
					Double []pt = new Double[]{new Double(x), new Double(y)};
					secondary = new AnnotatePoint((Annotatable)graph, secondaryParent, pt);	
				} else {
					double x = Double.parseDouble(elem.getAttribute("SSecondaryX"));
					double y = Double.parseDouble(elem.getAttribute("SSecondaryY"));
					secondary = new AnnotatePoint(new java.awt.geom.Point2D.Double(x,y));	
					secondary.setSpaceType(0);
				}
			}
		}
		style.setFillOn(false);
		style.setLineOn(true);
		rotation = 0;

		if (loadOnly) elem = null;
	}

	void paint(Graphics2D gc) {
		java.awt.Shape prevClip = gc.getClip();
		// Clips to the data area when that is enabled. The caller's clip is restored at the end.
		if (clip != null && clipOutside) {
			if (prevClip == null) {
				gc.setClip(clip);
			} else {
				// Only the bounding rectangles of the two clips are intersected.
				gc.setClip(clip.getBounds2D().createIntersection(prevClip.getBounds2D()));
			}
		}

		gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		gc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		boolean horzText = (textPosition == 11 || textPosition == 10);

		java.awt.geom.AffineTransform save = gc.getTransform();
		java.awt.Stroke saveStroke = gc.getStroke();
		gc.setStroke(this.stroke);

		java.awt.Font f2 = scaledFont(textStyle.getFont());
		gc.setFont(f2);

		// The font render context is taken from the first Graphics2D painted on. The measurer is
		// cleared so it is rebuilt with that context.
		if (frc == null) {
			frc  = gc.getFontRenderContext();
			lbm = null;
		}

		gc.setColor(style.getLineColor());

		if (!horzText) {
			if ((text != null && text.length() > 0) || caretOn) {
				if (outside != null && outside.getWidth() > 0) {
					Rectangle cp = gc.getClipBounds();
					// The even-odd path is made of the clip area with the rotated text box cut out
					// of it. The line is therefore not drawn under its text.
					GeneralPath gp = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
					// Without a clip, the line's own bounding box stands in for the outer area of
					// the path.
					if (cp == null) {
						double x1 = Math.min(anchor.screen.getX(), secondary.screen.getX());
						double x2 = Math.max(anchor.screen.getX(), secondary.screen.getX());
						double y1 = Math.min(anchor.screen.getY(), secondary.screen.getY());
						double y2 = Math.max(anchor.screen.getY(), secondary.screen.getY());
						double ww = x2-x1;
						java.awt.geom.Rectangle2D rr = new java.awt.geom.Rectangle2D.Double(x1,y1,ww,y2-y1);
						gp.append(rr, false);
					} else {
						gp.append(cp, false);
					}
					// Create a rectangle that represents the text area
					java.awt.Shape ncp = at.createTransformedShape(outside);
					gp.append(ncp, false);
					gc.setClip(gp);
					if (clip != null && clipOutside) gc.clip(clip);
					drawShape(gc);
					gc.setClip(cp);
				} else {
					drawShape(gc);
				}
				gc.transform(at);
			} else {
				drawShape(gc);
			}
		} else {
			drawShape(gc);
		}
	
		java.awt.Color cc = textStyle.getFontColor();
		if (text != null && !text.equals("")) {
			as = new AttributedString(text);
			as.addAttribute(TextAttribute.FONT, f2);
			as.addAttribute(TextAttribute.FOREGROUND, cc);
			boolean extsel = (caretPosition != selectAnchor && selectAnchor != -1);
			if (extsel) {
				as.addAttribute(TextAttribute.FOREGROUND, selectedTextColor);
			}
			// The measurer is rebuilt from the current text on each paint, so setInternalVariables
			// measures what was last drawn.
			lbm = new LineBreakMeasurer(as.getIterator(), frc);

			if (caretOn) _drawCaret(gc);

			gc.setColor(cc);
			float tx = (float)textAnchor.getX();
			float ty = (float)textAnchor.getY();
			lbm.setPosition(0);
			TextLayout tl = lbm.nextLayout(wrappingWidth);
			tl.draw(gc, tx, ty);

			// After drawing a selection, the normal color is restored and the measurer dropped, so
			// the selection color does not carry over into the next layout.
			if (extsel) {
				as.addAttribute(TextAttribute.FOREGROUND, textStyle.getFontColor());
				lbm=null;
			}
		} else if (caretOn) {
			_drawBorderAndCaret(gc);
		}
		// The rotation was only applied for text along the line, so the transform is restored only
		// in that case.
		if (!horzText) gc.setTransform(save);
		gc.setStroke(saveStroke);

		gc.setClip(prevClip);
	}

	/**
	 * Sets the primary anchor point to store the 
	 * coordinates in data coordinates (true) or screen coordinates (false).
	 * <br>
	 * Listener support is provided through the addPropertyChangeListener
	 * method.  This event issues a PropertyChange event named
	 * "setAnchorAttachedToData" with the old and new states.
	 * @param flag true if the anchor point is in data coordinates or false in screen coordinates
	 */
	public void setAnchorAttachedToData(boolean flag) {
		Boolean oldValue = (anchorAttachedToData ? Boolean.TRUE : Boolean.FALSE);

		if (listener != null) {
			Element e = elem.getOwnerDocument().createElement("AttachedToData");
			e.setAttribute("anchor", oldValue.toString()); 
			listener.actionPerformed(new SGActionEvent(this, e));
		}
		anchorAttachedToData = flag; 
		// The point is re-finished in its new space, so its data and screen values stay
		// consistent.
		anchor.setSpaceType(anchorAttachedToData ? 1 : 0);
		anchor.finish(graph, parentID);
		if (elem != null) {
			elem.setAttribute("AnchorAttachedToData",Boolean.toString(flag));
		}

		// Clipping needs both points in data space, so the clip is recomputed after the change.
		if (anchor.type == 1 && secondary.type == 1 && clipOutside) {
			clip = anGraph.getDataBoundingBox(parentID);
		} else {
			clip = null;
		}

		int lsize = listeners.size();
		if (lsize > 0) {
			java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "setAnchorAttachedToData", oldValue, new Boolean(flag));
			for (int i=0; i<lsize; i++) {
				((java.beans.PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
	}

	/**
	 * Returns whether the secondary anchor point can be attached to data.
	 * @return true if the secondary point has a parent
	 */
	public boolean canSecondaryAttachedToData() {
		return secondaryParent != null;
	}

	/**
	 * Returns whether the secondary anchor point of the annotation is in data coordinates (true) or screen coordinates (false)
	 * @return true if the secondary point is attached to data and has a parent
	 */
	public boolean isSecondaryAttachedToData() {
		return secondaryAttachedToData && secondaryParent != null;
	}

	/**
	 * Sets the secondary anchor point to store the 
	 * coordinates in data coordinates (true) or screen coordinates (false).
	 * <br>
	 * Listener support is provided through the addPropertyChangeListener
	 * method.  This event issues a PropertyChange event named
	 * "setSecondaryAttachedToData" with the old and new states.
	 * @param flag true if the secondary point is in data coordinates or false in screen coordinates
	 */
	public void setSecondaryAttachedToData(boolean flag) {
		Boolean oldValue = (secondaryAttachedToData ? Boolean.TRUE : Boolean.FALSE);

		if (listener != null) {
			Element e = elem.getOwnerDocument().createElement("AttachedToData");
			e.setAttribute("secondary", oldValue.toString()); 
			listener.actionPerformed(new SGActionEvent(this, e));
		}
		secondaryAttachedToData = flag; 
		secondary.setSpaceType(secondaryAttachedToData ? 1 : 0);
		secondary.finish(graph, secondaryParent);
		if (elem != null) {
			elem.setAttribute("SecondaryAttachedToData",Boolean.toString(flag));
		}

		if (anchor.type == 1 && secondary.type == 1 && clipOutside) {
			clip = anGraph.getDataBoundingBox(parentID);
		} else {
			clip = null;
		}

		int lsize = listeners.size();
		if (lsize > 0) {
			java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "setSecondaryAttachedToData", oldValue, new Boolean(flag));
			for (int i=0; i<lsize; i++) {
				((java.beans.PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
	}

	/** 
	 * Returns the parent ID for the secondary point.
	 * This parent ID is used to map the Point to a specific data series.
	 * @return the parent ID of the secondary point
	 */
	public String getSecondaryParent() {
		return secondaryParent;
	}

	/** 
	 * Returns the parent ID for this annotation element.
	 * This parent ID is used to map the annotation to a specific data series.
	 * @return the parent ID that allows this point to be mapped to a specific component
	 */
	public String getParent() {
		return parentID;
	}

	/** 
	 * Set the parent ID of the secondary anchor point.
	 * Unless the element stores the SecondaryAttachedToData attribute,
	 * the secondary point is attached to data when the new parent is not null.
	 * @param newParent the parent ID that allows this point to be mapped to a specific component
	 */
	public void setSecondaryParent(String newParent) {
		boolean satd = secondaryAttachedToData;
		// A stored SecondaryAttachedToData attribute takes precedence. Otherwise the point
		// attaches to data whenever the new parent is non-null.
		secondaryAttachedToData = (elem != null && elem.hasAttribute("SecondaryAttachedToData") ?
				"true".equalsIgnoreCase(elem.getAttribute("SecondaryAttachedToData")) :
				newParent != null);
		secondaryParent = newParent;
		if (secondaryParent != null && secondaryAttachedToData) {
			secondary.setSpaceType(1);
			if (clipOutside && parentID != null) {
				// The clip is set only when both ends are attached to data of the same parent.
				if (anchorAttachedToData && parentID.equals(secondaryParent)) {
					clip = anGraph.getDataBoundingBox(parentID);
				}
			}
			// While the line is still being built, no point is converted or written to XML. finish
			// does that once the build ends.
			if (building) return;
			secondary.update(graph, secondaryParent);
			if (elem == null) return;
			elem.setAttribute("SecondaryX", secondary.data[0].toString()); 
			elem.setAttribute("SecondaryY", secondary.data[1].toString()); 
		} else {
			secondary.setSpaceType(0);
			clip = null;
			if (building || elem == null) return;
			elem.setAttribute("SSecondaryX", Integer.toString((int)Math.round(secondary.screen.getX()))); 
			elem.setAttribute("SSecondaryY", Integer.toString((int)Math.round(secondary.screen.getY()))); 
		}
		if (elem != null) elem.setAttribute("SecondaryParent", secondaryParent);
	}

	/** 
	 * Set the parent ID for the primary anchor point.
	 * Unless the element stores the AnchorAttachedToData attribute,
	 * the anchor point is attached to data when the new parent is not null.
	 * @param newParent the parent ID that allows this point to be mapped to a specific component
	 */
	public void setParent(String newParent) {
		boolean atd = anchorAttachedToData;
		// A stored AnchorAttachedToData attribute takes precedence. Otherwise the anchor attaches
		// to data whenever the new parent is non-null.
		anchorAttachedToData = (elem != null && elem.hasAttribute("AnchorAttachedToData") ?
				"true".equalsIgnoreCase(elem.getAttribute("AnchorAttachedToData")) :
				newParent != null);
		parentID = newParent;
		if (parentID != null && anchorAttachedToData) {
			anchor.setSpaceType(1);
			if (clipOutside && secondaryParent != null && secondaryAttachedToData) {
				clip = anGraph.getDataBoundingBox(parentID);
			}
			if (building) return;
			anchor.update(graph, parentID);
			if (elem == null) return;
			elem.setAttribute("AnchorX", anchor.data[0].toString()); 
			elem.setAttribute("AnchorY", anchor.data[1].toString()); 
		} else {
			anchor.setSpaceType(0);
			clip = null;
			if (building || elem == null) return;
			elem.setAttribute("SAnchorX", Integer.toString((int)Math.round(anchor.screen.getX()))); 
			elem.setAttribute("SAnchorY", Integer.toString((int)Math.round(anchor.screen.getY()))); 
		}
		if (elem != null) elem.setAttribute("Parent", parentID);
	}
	/**
	 * Returns true if any part of this element intersects the given element.
	 * @param ae the annotation element to check intersection with
	 * @return true if the annotate element intersects this element
	 */
	public boolean intersects(AnnotateElement ae) {
		java.awt.geom.Rectangle2D r1 = ae.outside;
		if (shape.intersects(r1) || outside.intersects(r1) || ae.shape.intersects(outside)) return true;
		if (ae instanceof EllipseElement) {
			return (ae.shape.intersects(shape.getBounds2D()) && shape.intersects(ae.shape.getBounds2D()));
		} else if (ae instanceof RectangleElement) {
			java.awt.geom.Rectangle2D r2 = ae.shape.getBounds2D();
			return shape.intersects(r2);	
		} else if (ae instanceof EllipseElement) {
			java.awt.geom.Ellipse2D ellipse = ((EllipseElement)ae).getEllipse();
			double width = ellipse.getWidth();
			double scale = width/ellipse.getHeight();
			double ptX = ellipse.getCenterX();
			double ptY = scale*ellipse.getCenterY();
			double x1 = anchor.screen.getX();
			double y1 = scale*anchor.screen.getY();
			double x2 = secondary.screen.getX();
			double y2 = scale*secondary.screen.getY();	
			double distance = java.awt.geom.Line2D.ptLineDist(x1, y1, x2, y2, ptX, ptY);
			return distance < width/2;
		} else {
			return false;
		}
	}

	void drawHandles(Graphics2D gc, java.awt.Color color) {
		gc.setColor(java.awt.Color.white);
		for (int i=0; i<handles.length; i++) {
			// outside is the text box, not a grip, so it is skipped when drawing handles.
			if (handles[i] != outside) gc.fill(handles[i]);
		}
		gc.setColor(color);
		for (int i=0; i<handles.length; i++) {
			if (handles[i] != outside) gc.draw(handles[i]);
		}
	}

	void drawHandles(Graphics2D gc) {
		Stroke stroke = gc.getStroke();

		gc.setColor(java.awt.Color.white);
		gc.setStroke(elemBorder);
		for (int i=0; i<handles.length; i++) {
			if (handles[i] != outside) gc.fill(handles[i]);
		}
		gc.setColor(java.awt.Color.lightGray);
		for (int i=0; i<handles.length; i++) {
			if (handles[i] != outside) gc.draw(handles[i]);
		}
		gc.setStroke(stroke);
	}

	/**
	 * Draws the line
	 * @param gc the Graphics2D to draw on
	 */
	protected void drawShape(Graphics2D gc) {
		gc.draw(shape);
	}

	/**
	 * No effect
	 * @param c the fill color
	 */
	public final void setFillColor(java.awt.Color c)
	{}

	/**
	 * No effect
	 * @param c the fill color
	 * @param alpha the degree of transparency
	 */
	public final void setFillColor(java.awt.Color c, int alpha)
	{}

	/**
	 * Sets whether any portion of the annotation is clipped to the data 
	 * bounding box of the exact annotate.  The annotation is clipped only
	 * if both the primary and secondary anchor points are in data coordinates.
	 * @param flag true if any part of the annotation is clipped to the bounds of the drawn data
	 */
	public final void setClipOutsideDataOn(boolean flag) {
		Boolean oldValue = (clipOutside ? Boolean.TRUE : Boolean.FALSE);

		if (listener != null) {
			Element e = elem.getOwnerDocument().createElement("ClipOutside");
			e.setAttribute("clip", oldValue.toString()); 
			listener.actionPerformed(new SGActionEvent(this, e));
		}
		clipOutside = flag;
		if (!flag) {
			clip = null;
		} else if (anchor.type == 1 && secondary.type == 1) {
			clip = anGraph.getDataBoundingBox(parentID);
		} 
		if (elem != null) {
			elem.setAttribute("ClipOutside",Boolean.toString(flag));
		}

		int lsize = listeners.size();
		if (lsize > 0) {
			java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "clipOutsideDataOn", oldValue, new Boolean(flag));
			for (int i=0; i<lsize; i++) {
				((java.beans.PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
	}

	/**
	 * Empty method
	 * @param flag
	 */
	public final void setFillOn(boolean flag)
	{}

	/**
	 * Empty method
	 * @param flag
	 */
	public final void setLineOn(boolean flag)
	{}

	/**
	 * Empty method
	 * @param angleInDegrees
	 */
	public final void setRotationAngle(double angleInDegrees)
	{}

	/**
	 * Returns the bounds of the annotation.  The bounds are defined
	 * by a rectangle encompassing the line annotation.
	 * @return Rectangle in screen coordinates
	 */
	public java.awt.Rectangle getScreenBounds() {
		Rectangle r = shape != null ? shape.getBounds() : new Rectangle();
		// Text extends the bounds by its box. Without text only the line counts.
		if (text != null && text.length() > 0) r = r.union(handles[0].getBounds());
		return r;
	}

	/**
	 * Returns the bounds of the annotation.  The bounds are defined
	 * by a rectangle encompassing the line annotation.
	 * @return Rectangle2D
	 */
	public java.awt.geom.Rectangle2D getBounds() {
		java.awt.Rectangle r = shape != null ? shape.getBounds() : new java.awt.Rectangle();
		if (text != null && text.length() > 0) r = r.union(handles[0].getBounds());
		// With a data-bound anchor, the screen bounds are converted into the parent's data space,
		// normalized so the width and height are positive.
		if (anchorAttachedToData) {
			java.awt.Point p1 = new java.awt.Point(r.x, r.y);
			java.awt.Point p2 = new java.awt.Point(r.x+r.width, r.y+r.height);
			Object []d1 = new Double[2];
			Object []d2 = new Double[2];
			d1 = ((Annotatable)graph).convertScreenToData(parentID, p1, d1);
			d2 = ((Annotatable)graph).convertScreenToData(parentID, p2, d2);
			double x1 = ((Double)d1[0]).doubleValue();
			double x2 = ((Double)d2[0]).doubleValue();
			double y1 = ((Double)d1[1]).doubleValue();
			double y2 = ((Double)d2[1]).doubleValue();
			double xo = Math.min(x1, x2);
			double yo = Math.min(y1, y2);
			double ww = Math.abs(x2-x1);
			double hh = Math.abs(y2-y1);
			return new java.awt.geom.Rectangle2D.Double(xo,yo, ww, hh);
		}
		return r;
	}
}
