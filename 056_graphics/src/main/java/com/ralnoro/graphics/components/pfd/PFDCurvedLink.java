package com.ralnoro.graphics.components.pfd;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.QuadCurve2D;

import javax.swing.SwingConstants;

/**************************************************************************************
 * PFDCurvedLink is a class representing a curved link on the PFDViewer.
 * It is used to describe the interactions between nodes.
 **************************************************************************************/
public class PFDCurvedLink extends PFDLink {
	/**
	 * Serialized. 
	 */
	private static final long serialVersionUID = -569469445040383675L;

	/** The control point. */
	protected Point controlPoint;	
	
	/** boolean to track if the link
	 * control point is selected. */
	boolean controlPointSelected = false;
	
	/**************************************************************************************
	 * Constructor with parameters.
	 * @param fromPort - starting PFDPort of link.
	 * @param toPort - target PFDPort of link.
	 * @param controlPoint - control point of the curve.
	 **************************************************************************************/
	public PFDCurvedLink(PFDPort fromPort, PFDPort toPort, Point controlPoint) {
		// The control point is kept by reference, not copied, so later changes to the caller's
		// Point move the curve, and move() changes the caller's Point.
		super(fromPort, toPort);
		this.controlPoint = controlPoint;
		layoutAffected = true;
	}

	/**************************************************************************************
	 * Constructor with parameters.
	 * @param fromPort - starting PFDPort for line to link.
	 * @param toPort - target PFDPort for line to link.
	 * @param isControl - passed on to the PFDLink constructor.
	 * @param controlPoint - control point of the curve.
	 **************************************************************************************/
	public PFDCurvedLink(PFDPort fromPort, PFDPort toPort, boolean isControl,Point controlPoint) {
		super(fromPort, toPort, isControl);
		this.controlPoint = controlPoint;
		layoutAffected = true;
	}

	/**************************************************************************************
	 * Set the bend point of the link.
	 * @param cp the new control point.
	 **************************************************************************************/
	public void setControlPoint(Point cp){
		// The steps run in this order because the arrow and label are placed from the end points
		// that linkChanged() computes, and calculateBBox() reads those end points too.
		this.controlPoint = cp;
		linkChanged();
		arrowChanged();
		labelChanged();
		calculateBBox();
		layoutAffected = true;
	}
	
	/**************************************************************************************
	 * Get the bend point of the link.
	 * @return controlPoint.
	 **************************************************************************************/
	public Point getControlPoint(){
		return controlPoint;
	}

	/**************************************************************************************
	 * Calculate the geometry of the link.
	 **************************************************************************************/
	protected void linkChanged() {
		// With no control point the link falls back to the straight-line geometry of PFDLink.
		if(controlPoint == null){
			super.linkChanged(); // Method declared in PFDLink class.
			return;
		}

		if (fromPort != null && toPort != null) {		
			// Clear existing bend points and segments.
			points.removeAllElements();
			elbowPoints.removeAllElements();
			segments.removeAllElements();

			// The link point is the location on the shape boundary that is closest to the control point.
			Point b = controlPoint;
			// Each end point is taken as the point on its port closest to the control point, so
			// the curve leaves and enters the ports facing the bend.
			toPort.getLinkPointFromPoint(b, toPoint);
			fromPort.getLinkPointFromPoint(b, fromPoint);

			// Add the points to the array of bend points.
			points.addElement(fromPoint);
			// points always holds exactly the two end points, from first; the control point goes
			// only into elbowPoints.
			points.addElement(toPoint);

			// Insert the intermediate bend point.
			elbowPoints.add(controlPoint);

			// Create the segments
			segments.addElement(new QuadCurve2D.Double(fromPoint.x, fromPoint.y, controlPoint.x,controlPoint.y, toPoint.x, toPoint.y));
		}
	}
	
	/**************************************************************************************
	 * The first bend point of the link.
	 * @return first elbowpoint point.
	 **************************************************************************************/
	protected Point firstElbowPoint() {
		return controlPoint == null ? super.firstElbowPoint() : controlPoint;
	}

	/**************************************************************************************
	 * The last bend point of the link.
	 * @return last elbowpoint point.
	 **************************************************************************************/
	protected Point lastElbowPoint() {
	    return controlPoint == null ? super.lastElbowPoint() : controlPoint;
	}
	
	
	/**************************************************************************************
	 * Position and display the middle label. 
	 **************************************************************************************/
	protected void labelChanged() {
		super.labelChanged();
		// Nothing is placed here when there is no curve or no middle label; a straight link is
		// handled by PFDLink.
		if(controlPoint == null || middleLabel == null) return;
		PFDModel m = getModel();

		if(m == null) return;
		
		// Change updates are held off so the two alignment calls raise one update instead of two.
		middleLabel.disableChangeUpdate();
		middleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		middleLabel.setVerticalAlignment(SwingConstants.CENTER);
		middleLabel.enableChangeUpdate();

		// The label is placed at the middle of the curve, measured along the axis
		// with the larger displacement between the end points.
		if ( Math.abs(toPoint.x - fromPoint.x) > Math.abs( toPoint.y - fromPoint.y ) ) {
			// Horizontal Displacement
			Point labelPos = getMidpointOfQuadCurveDefinedBy(fromPoint.x, fromPoint.y, controlPoint.x, controlPoint.y, toPoint.x, toPoint.y);
			// Adjust the position
			if(middleLabelPosition != SwingConstants.CENTER){
				Rectangle label_bbox = middleLabel.getBBox();
				if(fromPoint.x == toPoint.x){
					// When the end points share an x the label is pushed right by half its width
					// plus a two pixel gap.
					labelPos.x += label_bbox.width / 2 + 2;
				} else if(fromPoint.y < toPoint.y){
					labelPos.x += label_bbox.width / 2;
				} else if(fromPoint.y > toPoint.y){
					labelPos.x -= label_bbox.width / 2;
				}
				if(middleLabelPosition == SwingConstants.BOTTOM){ // position label below
					labelPos.y += label_bbox.height / 2;
				} else { // position label on top
					labelPos.y -= label_bbox.height / 2;
				}
			}
			// The label box has zero size and is anchored at the computed point; with center
			// alignment it is centred there.
			middleLabel.setBBox(labelPos.x, labelPos.y, 0, 0);
		} else {  
			// flip flopping x,y and bbox.width and bbox.height
			// for vertical displacement the horizontal displacement algorithm (mathematically speaking) works 
			// for the x and y axis swapped (kinda like the line y = x)
			Point labelPos = getMidpointOfQuadCurveDefinedBy(fromPoint.y, fromPoint.x, controlPoint.y, controlPoint.x, toPoint.y, toPoint.x);
			// A null result means no curve parameter in [0, 1] reaches the middle of the axis, and
			// the label is left where it was.
			if (labelPos != null) {
				// Adjust the position
				if(middleLabelPosition != SwingConstants.CENTER){
					Rectangle label_bbox = middleLabel.getBBox();
					if(fromPoint.x == toPoint.x){
						labelPos.y += label_bbox.width / 2 + 2; // bbox.width - note the swap
					} else if(fromPoint.y < toPoint.y){
						labelPos.y += label_bbox.width / 2; // bbox.width - note the swap
					} else if(fromPoint.y > toPoint.y){
						labelPos.y -= label_bbox.width / 2; // bbox.width - note the swap
					}
					if(middleLabelPosition == SwingConstants.BOTTOM){ // position label below
						labelPos.x += label_bbox.height / 2; // bbox.height - note the swap
					} else { // position label on top
						labelPos.x -= label_bbox.height / 2; // bbox.height - note the swap
					}
				}
				// as above, the x and y need to be flipped for the bbox.
				middleLabel.setBBox(labelPos.y, labelPos.x, 0, 0);
			}
		}
		// The label is added to the model once; later calls only move it.
		if(!m.containsPrimitive(middleLabel))
			m.addPrimitive(middleLabel);
	}
	
	
	
	/** 
	 * Find the midpoint of a quad curve.
	 *		x = (1-t)^2 start + 2(1-t)t control + t^2 end
	 *      y = (1-t)^2 start + 2(1-t)t control + t^2 end
	 *      where 0 <= t <= 1 
	 *  so..
	 *      a*t^2 + b*t + c = 0
	 *      where a = start - 2*control + end;
	 *            b = 2*control - 2*start;     
	 *            c = start - middle
	 * @return the point of the curve at the middle of the first axis, or null if none was found.
	 */
	protected Point getMidpointOfQuadCurveDefinedBy(double x1, double y1, double x2, double y2, double x3, double y3 ){
		// Get the middle of the curve.
		double midpoint = (x1 + x3)/2;
		// Coefficients run from the constant term up, as QuadCurve2D.solveQuadratic expects, which
		// writes the roots back into the same array.
		double [] t = new double[3];
		t[2] = x1 - 2*x2 + x3;
		t[1] = 2*x2 - 2*x1;     
		t[0] = x1 - midpoint;      
		
		int roots = QuadCurve2D.solveQuadratic(t);
		double value;
		// solveQuadratic returns -1 when every coefficient is zero, so any t would do and no
		// single point is picked.
		if(roots == -1) return null;
		// t[0] is the first root only when at least one root was found; with zero roots it still
		// holds the constant coefficient, which is then tested as if it were a root.
		if(t[0] >= 0 && t[0] <= 1){
			value = evaluateQuadraticCurve(y1, y2, y3, t[0]);

		} else if(roots == 2){ // There are 2 solutions.
			value = evaluateQuadraticCurve(y1, y2, y3, t[1]);
		} else {
			return null;
		}
		// Example: from x=0, control x=0, to x=100 gives midpoint 50; solving t^2*100 = 50 gives t
		// of about 0.707.
		return new Point((int) midpoint, (int) value);
	}
	
	/**************************************************************************************
	 * Get the bounding box of the link.
	 *@return bounding rectangle of link.
	 **************************************************************************************/
	protected Rectangle getBounds() {
		// The selection/diagnostic box around a link
		// is the one that encloses fromPoints link point, toPoints link point and the bend points.
		int[] x = new int[2];
		int[] y = new int[2];

		x[0] = Math.min(fromPoint.x, Math.min(controlPoint.x, toPoint.x));
		x[1] = Math.max(fromPoint.x, Math.max(controlPoint.x, toPoint.x));
		y[0] = Math.min(fromPoint.y, Math.min(controlPoint.y, toPoint.y));
		y[1] = Math.max(fromPoint.y, Math.max(controlPoint.y, toPoint.y));

		Rectangle bounds = new Rectangle(x[0], y[0], x[1] - x[0], y[1]- y[0]);

		// Width and height are at least one, so a straight horizontal or vertical link still has a
		// box that can be hit.
		bounds.width = Math.max(bounds.width,1);
		bounds.height = Math.max(bounds.height,1);
		// Here comes the hard part
		// The extremes of the bent curve are not necessarily on the end points,
		// so we search for points where the derivative is zero

		// Since the derivate is a line precalculate constants
		if( fromPoint.x - (2 * controlPoint.x) + toPoint.x == 0  ) return bounds; // avoid divide by zero.
		// The derivative of the Bezier term is zero at t = (p0 - p1) / (p0 - 2*p1 + p2). Example:
		// p0=0, p1=100, p2=0 gives t=0.5, where the curve reaches 50.
		double t = (((double) fromPoint.x) - controlPoint.x) / ( fromPoint.x - (2 * controlPoint.x) + toPoint.x );
		if (0.0 <= t && t <= 1.0) {
			// Find the position withing the bounds by evaluating the curve in the t coordinate that sets its derivative to zero
			int extreme=(int) evaluateQuadraticCurve(fromPoint.x, controlPoint.x, toPoint.x, t);
			int w=Math.max(Math.abs(extreme-fromPoint.x), Math.abs(extreme-toPoint.x));
			// x is moved to the smallest of the end points and the extreme, and the width spans them.
			bounds.x = Math.min(extreme, Math.min(fromPoint.x, toPoint.x));
			bounds.width = Math.max(w, Math.abs( fromPoint.x-toPoint.x ) );
		} // so the same for y coordinate
		if( fromPoint.y - (2 * controlPoint.y) + toPoint.y == 0  ) return bounds; // avoid divide by zero.
		t = (((double) fromPoint.y) - controlPoint.y) / ( fromPoint.y - (2 * controlPoint.y) + toPoint.y );
		if (0.0 <= t && t <= 1.0) {
			// Find the position withing the bounds by evaluating the curve in the t coordinate that sets its derivative to zero
			int extreme=(int) evaluateQuadraticCurve(fromPoint.y, controlPoint.y, toPoint.y, t);
			int h=Math.max(Math.abs(extreme-fromPoint.y), Math.abs(extreme-toPoint.y));
			bounds.y = Math.min(extreme, Math.min(fromPoint.y, toPoint.y));
			bounds.height = Math.max(h, Math.abs( fromPoint.y-toPoint.y ) );
		}

		bounds.width = Math.max(bounds.width,1);
		bounds.height = Math.max(bounds.height,1);
		return bounds;
	}
	
	
	/**************************************************************************************
	 * Evaluate the quadratic curve.
	 *******
	 * The curve has the form:
	 *      x = (1-t)^2 start + 2(1-t)t control + t^2 end
	 * Where valueAtWhichToEvaluate represents t.
	 *@param start value.
	 *@param control value.
	 *@param end value.
	 *@param valueAtWhichToEvaluate.
     **************************************************************************************/
	private double evaluateQuadraticCurve(double start, double control, double end, double valueAtWhichToEvaluate){
		double u = 1.0 - valueAtWhichToEvaluate;
		return start * u * u + 2.0 * control * valueAtWhichToEvaluate * u + end * valueAtWhichToEvaluate * valueAtWhichToEvaluate;
	 
	}
	
	
	/**************************************************************************************
	 * Calculate the bounding box of the selection handles of the link.
	 * The link is the size of the rectangle that surrounds the endpoint,endpoint and the bendpoints.
	 **************************************************************************************/
	protected void calculateBBox() {
		if (fromPort != null && toPort != null) {			
			Rectangle bounds = getBounds();

			// Set the bounding box of the link.
			setBBox(bounds);
			oldVisualBBox.setBounds(visualBBox);
			// The previous visual box is saved before it is replaced, so the old area can still be
			// repainted after the move.
			visualBBox.setBounds(bbox);
		}
	}
	
	/**
	 * Move the link by a displacement.
	 * @param dx - delta x-axis movement.
	 * @param dy - delta y-axis movement.
	 */
	public void move(int dx, int dy) {
		super.move(dx, dy);
		// The control point is shifted with the link so that the curve keeps its shape.
		controlPoint.x += dx;
		controlPoint.y += dy;
	}

	
	/**
	 * Check to see if the coordinate that is passed in is "inside" the link.
	 *    The point must be inside the link and the curve must cross a 2x2 square around the point,
	 *    or the point must be within a distance of 5 from the link control point. 
	 * @param x - coordinate to test.
	 * @param y - coordinate to test.
	 * @return isContained- true if the coordinate is inside the link, false if not.
	 **************************************************************************************/
	public boolean contains(int x, int y) {
		// The PFDLink box test comes first and is cheaper; the curve test then needs the curve to
		// pass through a 2x2 square around the point.
		if (super.contains(x, y) && curveIntersects(new QuadCurve2D.Double(fromPoint.x, fromPoint.y,controlPoint.x,controlPoint.y, toPoint.x, toPoint.y),x-1,y-1,2,2))			
			return true;
		
		// Check to see if the point hits on the control point
		double dist = (x - controlPoint.x)*(x - controlPoint.x) + (y - controlPoint.y)*(y - controlPoint.y);
		dist = Math.sqrt(dist);						
		// A point within five pixels of the control point also hits, even when it lies outside the
		// curve, since the control point is off the curve.
		if(dist < 5){			
			return true;
		}		
		
		return false;
	}
	
	/**
	 * Select the control point of the curved link.
	 * @param x - coordinate of the mouse click.
	 * @param y - coordinate of the mouse click.
	 * @param toggle - if true the selection state of the control point is toggled.
	 **************************************************************************************/
	public void selectBreakPoint(int x, int y, boolean toggle){
		double dist = (x - controlPoint.x)*(x - controlPoint.x) + (y - controlPoint.y)*(y - controlPoint.y);
		dist = Math.sqrt(dist);
		
		// The click must be within a distance of 5 from the control point.
		if(dist < 5){
			if(toggle)
				controlPointSelected = !controlPointSelected;
			else
				controlPointSelected = true;
		}		
	}
	
	
	/**
	 * Unselect all of the break points.
	 **************************************************************************************/
	public void clearSelectedBreaks(){
		controlPointSelected = false;
	}
	
	/**************************************************************************************
	 * If break points are used or not.
	 *@return boolean - 1 - break points available, 0 - else.
	 **************************************************************************************/
	public boolean isCustomBreakPointsUsed() {
		return true;
	}

	/**************************************************************************************
	 * If break points can be dragged or not.
	 *@return boolean - 1 - break points dragable, 0 - else.
	 **************************************************************************************/
	public boolean isCustomBreakPointsDragable() {
		return true;
	}
	
	
	/**
	 * Use the control point selected.
	 * @param elbowPointIndex - this is not used.
	 */
	@Override
	protected boolean isSelectedBreak(int elbowPointIndex) {
		// A curved link has one break point, so every index maps to the same flag.
		return controlPointSelected;
	}
		
	/**
	 * Test if the specified quad curve intersects the interior of a specified rectangle. 
	 * If either end point of the curve is inside the rectangle, the curve intersects it.
	 * Otherwise, for each side of the rectangle we solve the quadratic equation of the
	 * curve along the fixed axis and check whether a solution with 0 <= t <= 1 lies
	 * within the side.
	 * 
	 * Quadratic Bezier curve formula:
	 *    x = BQ(x0,x1,x2, t) = BL( BL(x0, x1, t), BL(x1, x2, t), t) 
	 *    y = BQ(y0,y1,y2, t) = BL( BL(y0, y1, t), BL(y1, y2, t), t) 
	 *    where t is a parameter going between 0 and 1
	 *    0 <= t <= 1
	 * A quadratic function has the generic form:
	 *    x = a t^2 + b t + c 
	 *   
	 * @param curve - The curve to test.
	 * @param rx - The X coordinate of the specified rectangle.
	 * @param ry - The Y coordinate of the specified rectangle.
	 * @param rw - The width of the specified rectangle.
	 * @param rh - The height of the specified rectangle's.
	 * @return <code>true</code> if the specified <code>QuadCurve</code> intersects the interior of the specified <code>Rectangle</code>; <code>false</code> otherwise.
	 *********************************************************************************************************************************************
	 */
	public boolean curveIntersects(QuadCurve2D curve, double rx, double ry, double rw, double rh) {
		// Check the easy cases's
		double y1 = curve.getY1();
		double y2 = curve.getY2();
		double x1 = curve.getX1();
		double x2 = curve.getX2();       
		// Only the two end points are tested here; getX2 and getY2 return the end point, not the
		// control point.
		if(rectangleContains(x1,y1,rx,ry,rw,rh) || rectangleContains(x2,y2,rx,ry,rw, rh)) return true; // if the endpoints are in the box then we have an intersect.

		double t[] = new double[3];

		double ctrlY = curve.getCtrlY();
		double ctrlX = curve.getCtrlX();

		// Each rectangle side is tested by solving the curve on its fixed axis: the top and bottom
		// at constant y, the left and right at constant x.
		return intersectsLine(t, y1, ctrlY, y2, ry, x1, ctrlX, x2, rx, rx+rw) || intersectsLine(t, y1, ctrlY, y2, ry+rh, x1, ctrlX, x2, rx, rx+rw) ||
		intersectsLine(t, x1, ctrlX, x2, rx, y1, ctrlY, y2, ry, ry+rh) || intersectsLine(t, x1, ctrlX, x2, rx+rw, y1, ctrlY, y2, ry, ry+rh);
	}
	
	private boolean rectangleContains(double x, double y, double rx, double ry, double rw, double rh){
		// The right and bottom edges are not included, matching java.awt.Rectangle.
		return (x >= rx && y >= ry && x < rx+rw && y < ry+rh);
	}
	
	//-------------------------------------------------------------------------------------------------------------
	/**
	 * @param t
	 *   1 x 3 calculation storage
	 * @param a
	 *   First component of the x or y vector of the start point of the curve
	 * @param b
	 *   First component of the x or y vector of the control point of the curve
	 * @param c
	 *   First component of the x or y vector of the end point of the curve
	 * @param value
	 *   Value of x or y that intersect the line
	 * @param a1
	 *   start component of the other axis of the curve
	 * @param b1
	 *   control component of the other axis of the curve
	 * @param c1
	 *   end component of the other axis of the curve
	 * @param limit1
	 *   The first limit of the rectanble top or left edge
	 * @param limit2
	 *   The second limit of the rectangle the bottom or right 
	 * @return
	 *   <code>true</code> if the specified <code>QuadCurve</code> intersects the boundary of the specified <code>Rectangle</code>; <code>false</code> otherwise.
	 */
	private static boolean intersectsLine(double[] t, double a, double b, double c, double value, double a1, double b1, double c1, double limit1, double limit2) {
		boolean retval; // return value
		t[2] = a - (2 * b) + c;
		t[1] = 2 * (b - a);                                                                                                   
		t[0] = a - value;
		// solveQuadratic overwrites t with the roots; -1 (all coefficients zero) falls to the
		// default case and counts as no intersection.
		int Roots = QuadCurve2D.solveQuadratic(t); // set the polynomial equation.
		double intersection;
		switch (Roots) { // check the roots 
			case 2:  // two solutions.    
				// Each root counts only if it lies on the curve (0 to 1) and its other coordinate
				// falls between the side's ends, both ends included.
				retval = (t[0] >= 0) && (t[0] <= 1);// check the first root
				if (retval) {
					intersection = evalQuadraticCurve(a1,b1,c1,t[0]);
					retval = (intersection >= limit1 && intersection <= limit2);
				}  
				if (!retval) {
					retval = (t[1] >= 0) && (t[1] <= 1);  
					if (retval) {
							intersection = evalQuadraticCurve(a1,b1,c1,t[1]);
							retval = (intersection >= limit1 && intersection <= limit2);
						}
				}
				break;
			case 1:
				retval = (t[0] >= 0) && (t[0] <= 1);// check the first 
				if (retval) {
					intersection = evalQuadraticCurve(a1,b1,c1,t[0]);
					retval =  (intersection >= limit1 && intersection <= limit2);
				} 
				break;
			default:
				retval = false;    
		}
		return retval;
	}
	//-------------------------------------------------------------------------------------------------------------
	/*
	 * <code>c1</code> and <code>c2</code> are the vector components of the
	 *               end points of the quadradic curve
	 * <code>ctrl</code> is the control point of the quadratic curve
	 * <code>t</code> is the parameter value of the quadratic curve
	 * @return
	 *   the y or x value of the function evaluated at the point (t, ?)
	 */
	public static double evalQuadraticCurve(double c1, double ctrl, double c2,double t) {
		// The formula for the quadratic curve is
		// x = BQ(x0,x1,x2, t) = BL( BL(x0, x1, t), BL(x1, x2, t), t)                                                           
		/*                      0 <= t <= 1                                                                                      */
		double u = 1 - t;
		double res = c1 * u * u + 2 * ctrl * t * u + c2 * t * t; 
		return res;
	}
}
