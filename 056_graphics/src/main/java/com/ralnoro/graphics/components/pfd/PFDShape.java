package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Class <code>PFDShape</code> provides the functionality to draw 
 * simple shape.
 * <p>
 * The shape is usually outlined or filled, controlled by the pen and brush. 
 * The drawing boundary is defined by the bounding box.  The shape is given
 * in a unit rectangle centered at the origin and scaled to the bounding box.
 * </p>
 * @see PFDDrawablePrimitive
  */
public class PFDShape extends PFDDrawablePrimitive {
	private static final long serialVersionUID = 7833560184774640592L;

	protected transient Shape shape;

	/**
	 * Constructor.
	 */
	public PFDShape() {
	}
	/**
	 * Constructor.
	 * 
	 * @param p the position
	 * @param size the size
	 */
	public PFDShape(Point p, Dimension size) {
		super(p, size);
	}

	/**
	 * Constructor.
	 * 
	 * @param r the bounding rectangle.
	 */
	public PFDShape(Rectangle r){
		super(r);
	}

	/**
	 * Sets the shape to draw
	 * 
	 * @param s the shape
	 */
	public void setShape(Shape s) {
		this.shape = s;
	}

	/**
	 * Gets the shape to draw
	 * @return the shape
	 */
	public Shape getShape() {
		return shape;
	}

	/** Implements drawer */
	protected void render(Graphics2D g, PFDView v) {
		// Without a shape nothing is drawn, not even the shadow.
		if (shape==null)
			return;

		if (shadowOn)
			drawShadow(g, v);

		// Translate is applied last to points, so each shape point is scaled first and then moved
		// to the box center.
		AffineTransform trans = new AffineTransform();
		// Shape coordinates span -0.5..0.5, so scaling by width-1 and height-1 keeps the outline
		// inside the bounding box; a 101x51 box maps the unit square to 100x50 around the center.
		trans.translate(bbox.getCenterX(), bbox.getCenterY());
		trans.scale(bbox.width-1, bbox.height-1);
		// The shape is copied into an Area before transforming, so the stored unit shape is never
		// changed and can be reused on every render.
		Area area = new Area(shape);
		area.transform(trans);

		// style 0 means no fill / no outline
		if (brush.getStyle() != 0) {
			brush.apply(g);
			g.fill(area);
		}
		if (pen.getStyle() != 0) {
			pen.apply(g);
			g.draw(area);
		}
	}

	/**
	 * Utility method to get a triangle shape in a unit rectangle
	 * centered at the origin
	 * 
	 * @return triangle shape
	 */
	public static Shape getTriangleShape() {
		GeneralPath shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3);
		shape.moveTo(0, - 0.5f);
		shape.lineTo(0.5f, + 0.5f);
		shape.lineTo(-0.5f, + 0.5f);
		shape.closePath();
		return shape;
	}

	/**
	 * Utility method to get a diamond shape in a unit rectangle
	 * centered at the origin
	 * 
	 * @return diamond shape object
	 */
	public static Shape getDiamondShape() {
		GeneralPath diamond = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 4);
		diamond.moveTo(0, -0.5f);
		diamond.lineTo(0.5f, 0);
		diamond.lineTo(0, 0.5f);
		diamond.lineTo(-0.5f, 0);
		diamond.closePath();
		return diamond;
	}

	/**
	 * Utility method to get a (start) loop shape in a unit rectangle 
	 * centered at the origin
	 * 
	 * @return loop shape
	 */
	public static Shape getLoop() {
		Ellipse2D.Float e1 = new Ellipse2D.Float(-0.4f, -0.4f, 0.8f, 0.8f);
		Ellipse2D.Float e2 = new Ellipse2D.Float(-0.2f, -0.2f, 0.4f, 0.4f);

		GeneralPath arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3);
		arrow.moveTo(0.1f, 0);
		arrow.lineTo(0.5f, 0);
		arrow.lineTo(0.3f, 0.2f);
		arrow.closePath();

		GeneralPath p = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3);
		p.moveTo(0, 0);
		p.lineTo(0.5f, 0);
		p.lineTo(0.5f, 0.5f);
		p.lineTo(-0.5f, 0.5f);
		p.closePath();

		// The ring is cut by the lower half (y from 0 to 0.5, after a wedge from the center) and
		// the arrowhead is added at its open end on the right.
		Area area = new Area(e1);
		area.subtract(new Area(e2));
		area.subtract(new Area(p));
		area.add(new Area(arrow));

		return area;
	}


	/**
	 * Utility method to get an AND gate shape (flat left side, round right
	 * side) in a unit rectangle centered at the origin
	 * 
	 * @return and shape
	 */
	public static Shape getAnd(){
		// The left half-square plus the full circle gives a flat left edge and a round right edge.
		Rectangle2D.Float r1 = new Rectangle2D.Float(-0.5f, -0.5f, 0.5f, 1);
		Ellipse2D.Float e1 = new Ellipse2D.Float(-0.5f, -0.5f, 1, 1);
		Area area = new Area(r1);
		area.add(new Area(e1));
		return area;
	}
	
	/**
	 * Utility method to get an OR gate shape in a unit rectangle
	 * centered at the origin
	 * 
	 * @return or shape
	 */
	public static Shape getOr(){
			GeneralPath gp = new GeneralPath();
			gp.moveTo(-0.5f, -0.5f);
			gp.quadTo(0.25f, -0.5f, 0.5f, 0.0f);
			gp.quadTo(0.25f, 0.5f, -0.5f, 0.5f);
			// This control point bends the back edge inward toward the center.
			gp.quadTo(0.0f, 0.0f, -0.5f, -0.5f);
			return gp;
	}

}
