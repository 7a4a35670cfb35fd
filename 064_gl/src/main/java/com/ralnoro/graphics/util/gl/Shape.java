package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.image.BlendFilter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Stack;

/**
 * Base class for renderable shapes that take part in depth sorting,
 * picking and feedback.
 */
abstract class Shape extends Primitive implements Cloneable {

	/**
	 * Results of test(): the current shape is drawn in front of q, behind q, or their order does
	 * not matter.
	 */
	public static final int SORT_FRONT = 0;
	public static final int SORT_BEHIND = 1;
	public static final int SORT_DONT_CARE = 2;
	/**
	 * Tolerance for treating depths and determinants as equal, so rounding noise does not flip the
	 * sort order.
	 */
	protected static final double FZERO = 1.0e-10;

	protected Object nameStack[];
	protected NameTree name;           // Name of shape
	protected Color color;           // Color of shape
	protected float alpha;          // Transparency

	protected boolean clip;           // True if entirely clipped
	protected Rectangle clipRect = null;
	protected double zmin;           // Zmin of bounding box
	protected double zmax;           // Zmax of bounding box
	protected Point4[] dscr;           // device coordinate vertex array
	protected Rectangle bbox = new Rectangle();
	protected Point4 normal;

	//---- Shadow parameters ----
	protected boolean shadowEnabled;
	protected int shadowOffsetX;
	protected int shadowOffsetY;
	protected float shadowTransparency;
	protected float shadowSoftness;
	protected Color shadowColor;
	//---------------------------

	public double getZmin() {
		return zmin;
	}

	public double getZmax() {
		return zmax;
	}

	public boolean isClipped() {
		return clip;
	}

	public List getPolygonList() {
		return null;
	}

	/**
	 * If not completely clipped, add this Shape to the sortList
	 */
	public void insertToSortlist( State state ) {
		if(!clip) {
			// A fully clipped shape never reaches the sort list, so it is never sorted, picked or
			// rendered from there.
			state.sortList.addElement(this);
		}
	}

	
	/**
	 * Perform initial copying process
	 */
	void copyInit( Shape s ) {
		// clone() is shallow, so the copy gets its own bounding rectangle; without this both
		// shapes would share and change one bbox.
		s.bbox = new Rectangle(bbox);
	}

	/**
	 * Create a mutable copy of this shape.
	 * Don't forget to replace the nameStack!
	 */
	Shape copy() {
		Shape p = null;
		try {
			p = (Shape)clone();
		} 
		catch(CloneNotSupportedException e) {
			e.printStackTrace();
		}
		// If cloning fails, p stays null and copyInit throws a NullPointerException here.
		copyInit(p);
		return p;
	}


	/**
	 * Replace this shape's pick nameStack with a copy of the current
	 */
	void copyInNameStack( State state ) {
		// Entry 0 of the state's name stack is skipped; the copy takes the size entries that
		// follow it.
		int size = state.getNameStackTop();
		nameStack = new Object[size];
		System.arraycopy(state.getNameStack(), 1, nameStack, 0, size);
	}


	/**
	 * Return the number of vertecies in this shape.
	 */
	public abstract int getVertexCount( State state );


	/**
	 * Return the center point in screen coordinates
	 */
	public Point4 getScreenCenter() {
		return null;
	}


	/**
	 * Render this primitive
	 */
	public abstract void render( State state, Graphics bgc );
	
	
	/**
	 * Pick this shape if the render mode is the pick mode.
	 * @return false if the current render mode is not the pick mode.
	 */
	public boolean doPick( State state, Graphics bgc ) {
		if( state.render_mode != 1 ) {
			return false;      // Has no effect in this mode...
		}
		
		// A null aperture means the shape's clip rectangle does not overlap the pick region, so
		// nothing is selected.
		Rectangle aperture = intersectPickAperture(state.aperture, state);
		
		if(aperture != null) {
			if( pick(state, bgc, aperture) ) {
				state.selectPrimitive(this);
			}
		}
		
		// True means the call belonged to pick mode, even when nothing was selected.
		return true;
	}
	
	
	/**
	 * Write SVG selection data (mode 3) or feedback data (mode 2).
	 * @return false for any other render mode.
	 */
	public boolean doFeedback( State state, Graphics bgc ) {
		
		if(state.render_mode == 3) { // Render SVG Feedback
			
			if(state.SVGSelectionText != null) {
				addSVGSelectionText(state, bgc);        // Draw SVGSelection text 
				addSVGSelectionShape(state, bgc);       // Draw SVGSelection shape
				
				if(state.clearSVGSelectionText == true) {
					state.SVGSelectionText = null;
				}
				
				// An empty string at the extreme corner coordinates tells the receiving Graphics
				// that this selection entry has ended.
				bgc.drawString("",-2147483647,-2147483647);
			}
			
		} else if( state.render_mode != 2 ) {      
			return false;      
			
		} else {
			int feedbackType = state.feedbackType;
			// Mask 3 is true when either of the two low bits is set, so the name stack is written
			// for both feedback types; the polygon is written only when bit 1 is set.
			if((feedbackType & 3) != 0 ) {
				addNamestackToFeedbackBuffer(state);
			}
			if((feedbackType & 1) != 0) {
				addShapeToFeedbackBuffer(state);
			}
		}
		return true;
	}
	
   
	/**
	 * Add the SVGSelection Text to the feedback buffer. This is used for SVG output
	 * only. You can use this function to pass tooltips or server referances to 
	 * your shapes. 
	 */
	protected void addSVGSelectionText(State state, Graphics bgc) {
		if(state.SVGSelectionText == null) return;
		
		String href = state.SVGSelectionText[0];
		String tooltip = state.SVGSelectionText[1];

		if(href == null && tooltip == null) return;
	   
		// Marker coordinates tell the href apart from the tooltip
		if(href != null) {
			// An x of -2147483647 marks an href and a y of -2147483647 marks a tooltip, so the
			// receiver can tell the two strings apart.
			bgc.drawString(href,-2147483647,0);
		}
		if(tooltip != null) {
			bgc.drawString(tooltip,0,-2147483647);
		} 
	}
	
	
	/**
	 * Add the SVGSelection Shapes to the feedback buffer. This is used for SVG output
	 * only. The shape is filled in the same order as the selection text so
	 * that both can be matched up by the receiver.
	 */
	protected void addSVGSelectionShape(State state, Graphics bgc) {
		Point4[] coords = getScreenCoords(state);
		Polygon polygon = new Polygon();
		int n = getVertexCount(state);
		Point first = new Point();
		Point last = new Point();
		int x, y;
		// Build a closed polygon from the screen vertices
		for( int i = 0; i < n; i++ ) {
			x = (int)coords[i].x;
			y = (int)coords[i].y;
			if( i == 0 ) {
				first.x = x;
				first.y = y;
			}
			if( i == n-1 ) {
				last.x = x;
				last.y = y;
			}
			polygon.addPoint(x, y);
		}
		// The polygon is closed by repeating the first vertex unless the last vertex already
		// equals it.
		if( first.x != last.x || first.y != last.y ) {
			polygon.addPoint(first.x, first.y);
		}
	
		bgc.fillPolygon(polygon);
	}
	
	/**
	 * Add the namestack to the feedback buffer. 
	 */
	protected void addNamestackToFeedbackBuffer(State state) {
		// During depth sorting, shapes are drawn after the name stack has changed, so the name
		// captured in computeScreen is used instead of the live stack.
		if(state.isDepthSortingOn()) {
			// Use the name tree captured in computeScreen.
			state.feedbackBuffer.addElement(nameTreeToStack(name));
		} else {
			// Without depth sorting the shape is emitted right away, so the current stack is still
			// correct.
			state.feedbackBuffer.addElement(state.copyNameStack());
		}
	}
	
	/**
	 * Adds the current shape to the feedback buffer.
	 */
	protected void addShapeToFeedbackBuffer(State state) {
		Point4[] coords = getScreenCoords(state);
		Polygon polygon = new Polygon();
		int n = getVertexCount(state);
		Point first = new Point();
		Point last = new Point();
		int x, y;
		// Build a closed polygon from the screen vertices
		for( int i = 0; i < n; i++ ) {
			x = (int)coords[i].x;
			y = (int)coords[i].y;
			if( i == 0 ) {
				first.x = x;
				first.y = y;
			}
			if( i == n-1 ) {
				last.x = x;
				last.y = y;
			}
			polygon.addPoint(x, y);
		}
		if( first.x != last.x || first.y != last.y ) {
			polygon.addPoint(first.x, first.y);
		}
		state.feedbackBuffer.addElement(polygon);
	}
	
	/**
	 * Convert the current NameTree object to a Stack, root first.
	 * Then add the name stack depth to the front of the Stack.
	 */
	private Stack nameTreeToStack(NameTree leaf) {
		Stack stack = new Stack();
		if (leaf != null) {
			// The stack is built root first by inserting each ancestor at index 0, and the walk
			// stops at an ancestor with a null name. Example: leaf C under B under A becomes [A,
			// B, C].
			stack.add(0, leaf.getName());
			for (NameTree nt = leaf.getParent();
					nt != null && nt.getName() != null;
					nt = nt.getParent()) {
				stack.add(0, nt.getName());
			}
		}
		// The depth stored is the element count plus one; for [A, B, C] it is 4.
		stack.add(0, new Integer(stack.size()+1)); // prepend the stack depth
		return stack;
	}

	/**
	 * Copy the attributes from the state into this object
	 * necessary prior to performing hidden surface elimination...
	 */
	public void computeScreen( Channel ch ) {
		State state = ch.state;
		name = state.getCurrentName();          // Current name stack
		clipRect = state.clipRect;
		color = state.color;
		alpha = state.alpha;
	
		//---- Shadow values ----
		shadowEnabled = state.capabilities[11];
		shadowOffsetX = state.shadowOffsetX;
		shadowOffsetY = state.shadowOffsetY;
		shadowTransparency = state.shadowTransparency;
		shadowSoftness = state.shadowSoftness;
		shadowColor = state.shadowColor;
	}

	/**
	 * Check to see if any part of this object falls within
	 * the given rectangular region.  If so, return true.
	 * Otherwise returns false.
	 */
	public boolean pick( State state, Graphics gc, Rectangle aperture ) {
		return false;
	}

	/**
	 * Return the array of objects that represent this shape's unique name.
	 * Note: callers are expected to treat the return value as a read-only thing...
	 */
	public Object[] getNameStack() { 
		return nameStack; 
	}

	public NameTree getName() { 
		return name; 
	}

	/**
	 * Check to see if any portion of the current instance intersects
	 * with the given aperture.
	 * @return the rectangular region that represents the portion of the current instance
	 * that falls within the given aperture.  <code>null</code> if there is no overlap.
	 */
	public Rectangle intersectPickAperture( Rectangle aperture, State state ) {
		Rectangle result = state.rt1;
		
		// check for clipping rect
		result = state.ApplyClip(clipRect, aperture);
		return result;
	}


	/**
	 * Check to see if a point is inside this shape.
	 */
	boolean inside(int x, int y, State state) {
		// Generic shapes (those that don't inherit from J3Polygon, for instance) are never added
		// to the pick aperture's namestack...
		return false;
	}

	
	/**
	 * Compute the drawing priority of this shape relative to q.
	 * @return SORT_FRONT, SORT_BEHIND or SORT_DONT_CARE
	 */
	public int test(Shape q, State state) {
		// Solids perform their own test:
		if (q instanceof Solid) {
			// Solid's test compares this shape against the Solid from the Solid's side, so its
			// answer is inverted to read from this shape's side.
			int result = ((Solid) (Solid) q).test(this, state);
			return this.invertResult(result);
		}

		// If the screen boxes do not overlap, the shapes cannot hide each other.
		if(!bbox.intersects(q.bbox)) {
			return SORT_DONT_CARE;
		}
		
		// Test 1 - q.zmin > p.zmax
		if(q.getZmin() > getZmax())	{
			return SORT_BEHIND;
		}
		
		// Test 2 - q is entirely in front of p on the z axis
		if(q.getZmax() < getZmin()) {
			return SORT_FRONT;
		}
		
		// Dispatch on vertex count: 0 means nothing to compare, 1 is a point, 2 is a line, and
		// more is a polygon.
		int np = getVertexCount(state);
		int nq = q.getVertexCount(state);

		switch (np) {

		case 0: // p has no vertices
			return SORT_DONT_CARE;
		
		case 1:
			switch (nq) {
			
			case 0: // p and q overlap
			case 1: // p is the same point as q 
			case 2: // p lies somewhere along line q
				if (q.zmin > zmin)
					return SORT_BEHIND;
				else
					return SORT_FRONT;
				
			default: // some other shape
				return testPointToPolygon(this, q, state);
			}
			
		case 2: // p is a line
			switch (nq) {
			
			case 0: // p and q overlap
				return SORT_DONT_CARE;
			
			case 1: // q is a point
				if (q.zmin > zmin)
					return SORT_BEHIND;
				else
					return SORT_FRONT;
			
			case 2: // both p and q are lines
				return testEdges(this, q, state);
			
			default: // some other shape
				return testLineToPolygon(this, q, state);
			}
		
		default: // p is some polygon
			int result;
			switch (nq) {
		
			case 0: // p and q overlap
				return SORT_DONT_CARE;
			
			case 1: // q is a point
				// The point/line helpers take the smaller shape first, so their result describes q
				// and is inverted for this shape.
				result = testPointToPolygon(q, this, state);
				return invertResult(result);

			case 2: // q is a line
				result = testLineToPolygon(q, this, state);
				return invertResult(result);
				
			default: // both p and q are polygons
				return testPolygonToPolygon(this, q, state);
			}
		}
	}
	

	private final int testEdges(Shape p, Shape q, State state) {
		double[] slope = state.scratchDouble2;
		
		Point4[] pscreen = p.getScreenCoords(state);
		Point4[] qscreen = q.getScreenCoords(state);
		int np = pscreen.length;
		int nq = qscreen.length;
		
		// Starting from the last vertex makes the edges wrap around, so the closing edge is tested
		// too. For a two-point line, the same segment is tested twice.
		Point4 pi = pscreen[np - 1];
		for (int i = 0; i < np; i++) {
			Point4 po = pi;
			pi = pscreen[i];
			
			Point4 qj = qscreen[nq - 1];
			for (int j = 0; j < nq; j++){
				Point4 qo = qj;
				qj = qscreen[j];
				if (edgesIntersect(po.x, po.y, pi.x, pi.y, qo.x, qo.y, qj.x, qj.y, slope)) {
					// Interpolate the depth of each edge at the crossing point; s and t are the
					// crossing parameters in [0,1] along each edge.
					double z1 = po.z + slope[0] * (pi.z - po.z);
					double z2 = qo.z + slope[1] * (qj.z - qo.z);
					double d = z1 - z2;
					
					// Near-equal depths are skipped so that the next crossing can decide the
					// order.
					if (d < FZERO && d > -FZERO) {
						// same depth at the intersection
					} else if (z1 > z2) {
						return SORT_FRONT;
					} else {
						return SORT_BEHIND;
					}
				}
			}
		}
		
		return SORT_DONT_CARE;
	}
	

	/** 
	 * Compute the intersection of two edges.
	 * @param slopes Array to return the linear scalars of the two edges based on intersection point.
	 * @return true if the intersection exists.
	 */
	protected static boolean edgesIntersect(
			double poX, double poY, double piX, double piY, 
			double qoX, double qoY, double qjX, double qjY,
			double[] slopes)
	{
		double s = 0, t = 0;
	
		// Compute slope
		double denom = (qoX - qjX)*(poY - piY)
			- (poX - piX)*(qoY - qjY);
		
		// A near-zero determinant means the edges are parallel or collinear, which counts as no
		// intersection.
		if (denom < FZERO && denom > -FZERO) {
			return false;
		} else {
			s = ((qoX - qjX)*(poY - qoY) 
				- (poX - qoX)*(qoY - qjY))/denom;
		}
		
		// The crossing must lie inside both segments, with the endpoints included; slopes is
		// written only when the test succeeds.
		if (s < 0 || s > 1) {
			return false;
		}
		
		t = ((poX - piX)*(poY - qoY) 
			- (poX - qoX)*(poY - piY))/denom;
			
		if (t < 0 || t > 1) {
			return false;
		}
	
		slopes[0] = s;
		slopes[1] = t;
	
		return true;
	}
	

	private final int testPointToPolygon(Shape p, Shape q, State state) {
		int result = SORT_DONT_CARE;
		
		Point4 pCenter = p.getScreenCenter();
		// Only the rounded center is tested; a point that overlaps q without its center falling
		// inside q counts as unordered here. q must be a J3Polygon for the cast below.
		if (q.inside((int)pCenter.x, (int)pCenter.y, state)) {
			Point4 u = state.pt1;

			Ray ray = state.tempRay;
			// The ray is cast straight along -z from the center to find q's depth under that
			// pixel.
			ray.setDirection(0, 0, -1);
			ray.setOrigin(pCenter);
			ray.intersectPoint((J3Polygon)q, u, state.pt2);
			
			double distance = u.z - pCenter.z;
			if (distance > FZERO || distance < -FZERO) {
				// A larger z on q means q is behind the point; depths within FZERO stay
				// SORT_DONT_CARE.
				result = (u.z > pCenter.z) ? SORT_BEHIND : SORT_FRONT;
			}	
		}
	
		return result;
	}
	

	private final int testLineToPolygon(Shape p, Shape q, State state) {
		int result = testPointToPolygon(p, q, state);
		if (result == SORT_DONT_CARE) {
			result = testEdges(p, q, state);
		}
		return result;
	}
	

	private final int testPolygonToPolygon(Shape p, Shape q, State state) {
		// Tests are tried from cheapest to most expensive: p's center inside q, then q's center
		// inside p (inverted), then edge crossings.
		int result = testPointToPolygon(p, q, state);
		if (result == SORT_DONT_CARE) {
			result = testPointToPolygon(q, p, state);
			result = invertResult(result);
			if (result == SORT_DONT_CARE) {
				result = testEdges(p, q, state);
			}
		}
		
		return result;
	}
	

	private int invertResult(int result) {
		switch (result)
		{
		case SORT_FRONT:
			return SORT_BEHIND;
			
		case SORT_BEHIND:
			return SORT_FRONT;
		
		case SORT_DONT_CARE:
			return SORT_DONT_CARE;
		
		default:
			// Only the three SORT_ constants are valid here.
			throw new RuntimeException("Invalid sort result");
		}
	}

	protected Point4[] getScreenCoords(State state) {
		return dscr;
	}


	/**
	 * Converts the shadow distance and blur size into a corresponding
	 * margin. This margin is used to figure out how much larger the
	 * captures bounding box should become in order for the shadow to
	 * appear when blurred.
	 *
	 * @param dist the shadow distance
	 * @param blur the size of the blur
	 * @param quality the number of blur passes
	 *
	 * @return the margin used for shadows
	 */
	public static int getBlurringMargin(float dist, float blur, int quality) {
		double newBlur = 0.0;
		for (int i = 0; i < quality; i++) {
			// Sums one blur squared per pass and takes the square root, rounded up. Example: blur
			// 3 with quality 4 gives sqrt(36) = 6, so dist 2 gives a margin of 8.
			newBlur += blur * blur;
		}
		newBlur = Math.ceil(Math.sqrt(newBlur));
		return (int)(dist + newBlur);
	}
	
	public BufferedImage blendImages(BufferedImage src, BufferedImage[] blendingImages, int category, int type, int offsetX, int offsetY) {
		BufferedImage dst = src;
		switch (type) {
			// Type 4 applies a multiply blend and then a color dodge; it needs at least two blend
			// images, otherwise src is returned unchanged. category is not used.
			case 4 :
				if (blendingImages != null && blendingImages.length >= 2) {
					BlendFilter filter = new BlendFilter();
					filter.setOffsets(offsetX, offsetY);

					filter.setMode(BlendFilter.Mode.MULTIPLY);
					filter.setImage(blendingImages[0]);
					dst = filter.filter(src, null);

					filter.setMode(BlendFilter.Mode.COLOR_DODGE);
					filter.setImage(blendingImages[1]);
					dst = filter.filter(dst, null);
				}
				break;
			default :
				break;
		}

		return dst;
	}
}
