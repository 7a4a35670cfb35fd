package com.ralnoro.graphics.util.ods.visual.jxd;

import com.ralnoro.graphics.util.Plane;
import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.ods.visual.Contours;

import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Stack;
import java.util.Vector;

public class JxdContours extends Contours {

	protected long rootId;				// display list id of list that contains all subordinate display lists.
	protected long ctrId;				// display list id of list that contains Contours object.
	protected long highlightId;			// display list id of list that contains highlight for Contours object (if any).
	protected Channel ch;				// Framework-specific implementation plugin.
	protected int glMode;				// Current drawing mode.
	protected int vertexCount;			// Current vertex count.
	protected Stack pickStack;			// Stack used to hold selection results;

	protected Bbox box;
	protected double [][] segs;

	public JxdContours(Object channel, Object transObjIn) {
		super(transObjIn);
		edgeColorSupport = true; // Enables edge color support.
		if(channel instanceof Channel) {
			this.ch = (Channel)channel;
		} else {
			this.ch = null;
		}
		this.glMode = 0;
		this.vertexCount = 0;
		this.rootId = 0;
		this.ctrId = 0;
		this.highlightId = 0;
		pickStack = new Stack();

		box = new Bbox();
		// Six rows are enough for the 2 pieces from splitLineSegment (4 rows) and the 2 pieces
		// from clipLineSegment (4 rows). The array is shared, so each call overwrites the last.
		segs = new double[6][2]; // holds up to 3 split line segments (6 end points)
		
		averageVertexColors = false; // Don't try to average the node colors
	}

	public JxdContours(Object channel) {
		this(channel, null);
	}

	/**
	 * The root list only calls the contour and highlight lists. Rebuilding either of those lists
	 * changes what the root draws, without rebuilding the root itself. Returns false when no
	 * Channel was supplied.
	 */
	public boolean Create() {
		if (ch == null)
			return false;

		ch.glEdgeFlag(false);

		rootId = ch.glGenLists(1);
		ctrId = ch.glGenLists(1);
		highlightId = ch.glGenLists(1);

		ch.glNewList(rootId);
		ch.glCallList(ctrId);
		ch.glCallList(highlightId);
		ch.glEndList();

		return true;
	}

	/*
	 * Build the Contours.
	 */
	public boolean Build(Object bldPtr) {

		// Display lists are used only when advanced picking is needed, because picking then
		// replays ctrId in select mode.
		if(RequresAdvancedPicking())
			useDisplayList = true;
		else
			useDisplayList = false;

		if (useDisplayList)
			return BuildDisplayList(bldPtr);
		else
			return BuildImmediateMode(bldPtr);
	}

	protected boolean BuildSetup() {
		if (ch == null)
			return false;

		// inBuild is set under the object lock so that readers holding the lock see a consistent
		// flag. BuildCleanup and BuildError clear it.
		synchronized(this) { inBuild = true; }

		if( edgeColorSupport ) {
			// Set the default edge color flag.
			ch.glEdgeColor(GetOutlineColor());
		}
		// Style 3 turns edge flags off, and every other style turns them on.
		switch (style) {
		case 3:
			ch.glEdgeFlag(false);
			break;
		default:
			ch.glEdgeFlag(true);
			break;
		}

		// The list opened here must be closed by BuildCleanup, or by BuildError on failure.
		if (highlightBuild) {
			// Highlight case
			ch.glNewList(highlightId);
		} else {
			// normal case
			ch.glNewList(ctrId);
		}
		ch.glInitNames();
		ch.glPushName(null);

		applyFont(font);
		applyLineStyle(linestyle);
		ch.glLineWidth(lineWidth);
		return true;
	}

	protected boolean BuildCleanup() {
		if (ch == null)
			return false;

		applyLineStyle(0);
		ch.glLineWidth(1.0f);
		ch.glEndList();
		synchronized(this) { inBuild = false; }
		return true;
	}

	// Create an immediate [non-display list] version of BuildSetup.
	protected boolean BuildSetup_immediateMode() {
		if (ch == null)
			return false;

		synchronized(this) { inBuild = true; }

		if( edgeColorSupport ) {
			// Set the default edge color flag.
			ch.glEdgeColor(GetOutlineColor());
		}
		switch (style) {
		case 3:
			ch.glEdgeFlag(false);
			break;
		default:
			ch.glEdgeFlag(true);
			break;
		}

		ch.glInitNames();
		ch.glPushName(null);

		applyFont(font);
		applyLineStyle(linestyle);
		ch.glLineWidth(lineWidth);
		return true;
	}

	// Create an immediate [non-display list] version of BuildCleanup.
	protected boolean BuildCleanup_immediateMode() {
		if (ch == null)
			return false;

		applyLineStyle(0);
		ch.glLineWidth(1.0f);
		synchronized(this) { inBuild = false; }
		return true;

	}

	/**
	 * Styles 0, 1 and 3 need advanced picking only when stacked and picking is on. Style 5 needs
	 * it whenever picking is on. Every other style uses ray-to-plane picking.
	 */
	protected boolean RequresAdvancedPicking() {
		boolean status = false;
		switch (style) {
		case 0:
		case 1:
		case 3:
			status =  stacked && pickEnable;
			break;
		case 5:
			status = pickEnable;
			break;
		default:
		}
		return status;
	}


	// Use the selection buffer (render mode) to pick the polygon under the given pixel.
	protected Vec3d DoAdvancedPicking(int x, int y, double[] nearCoords, double[] farCoords ) {
		Vec3d intersection = null;
		Plane plane = null;
		double [][] polygon = (double [][])null;

		if (pickStack == null || ch == null || nearCoords == null || farCoords == null )
			return null;

		// Clear the selection stack.
		pickStack.removeAllElements();

		// Setup selection buffer.
		ch.glSelectBuffer(pickStack);

		// Enter select (picking) mode.
		ch.glRenderMode(1);

		// This limits selection to the single pixel under the cursor.
		ch.gluPickMatrix(x, y, 1, 1);

		if (useDisplayList)
			ch.glCallList(ctrId); // No need to call highlight, plus there may be no highlight.
		else
			drawImmediateMode();

		// Exit select (picking) mode.
		if (ch.glRenderMode(0)) {

			if( pickStack.size() < 2 )
				return null;

			// Use the last selected polygon.
			polygon = (double [][])pickStack.elementAt(pickStack.size() - 1);
			if( polygon == null )
				return null;

			// Construct plane based on polygon triangle.
			plane = new Plane(polygon[0][0], polygon[0][1], polygon[0][2],
					polygon[1][0], polygon[1][1], polygon[1][2],
					polygon[2][0], polygon[2][1], polygon[2][2]);
			if( plane == null )
				return null;
				
			// Intersect the pick ray with the plane.
			intersection = plane.getPointOfIntersection(new Vec3d(nearCoords[0], nearCoords[1], nearCoords[2]),
					                                    new Vec3d(farCoords[0], farCoords[1], farCoords[2]));
		}

		return intersection;
	}

	/*
	 * Set the location of the highlight. This is the displayed form where no
	 * doubles are specified. We do the work to cook the incoming X,Y location
	 * into 3D data space here.
	 */
	public boolean SetHighlightLocation( int x, int y ) {
		double [] nearCoords = UnProject(x, y, 0.0);
		double [] farCoords = UnProject(x, y, 1.0);
		Vec3d intersection = null;

		if( RequresAdvancedPicking() ) {
			if( (intersection = DoAdvancedPicking(x, y, nearCoords, farCoords)) == null )
				return false; // No selection. We're not picking here.

			// Successful hit; highlight the point of intersection.
			return SetHighLightLocation(intersection.x, intersection.y, intersection.z);
		}
		//else, use standard 3D picking (line to plane intersection, for rotated drawing)
		return SetHighlightLocation(nearCoords, farCoords);
	}

	/*
	 * Set the area of the highlight. This is the displayed form where no
	 * doubles are specified. We do the work to cook the incoming X,Y locations
	 * into 3D data space here.
	 */
	public boolean SetHighlightArea( int startX, int startY, int endX, int endY ) {

		double [] startCoords = UnProject( startX, startY, 0.0);
		double [] endCoords = UnProject(endX, endY, 0.0);

		return SetHighlightArea(startCoords[0], startCoords[1], 0.0,
				                endCoords[0], endCoords[1], 0.0);
	}

	/*
	 * Find the 3D data-space location given 2d screen pixel coordinates
	 * Returns a double[] consisting of x,y,z in data values.
	 */
	public double [] FindLocation(int x, int y, boolean clampToData) {
		Vec3d intersection = null;
		double [] nearCoords = UnProject(x, y, 0.0);
		double [] farCoords = UnProject(x, y, 1.0);
		double [] out = null;

		if ( RequresAdvancedPicking() ) {
			if ((intersection = DoAdvancedPicking(x, y, nearCoords, farCoords)) == null) {
				return null; // No selection. We're not picking here.
			}

			// Return the selected point.
			if( (out = new double[3]) == null )
				return null;
			out[0] = intersection.x;
			out[1] = intersection.y;
			out[2] = intersection.z;
			return out;
		}
		// else, standard 3d picking (line to plane intersection, for rotated drawing)
		return FindLocation(nearCoords, farCoords , clampToData);
	}

	/*
	 * Find the location of the drawn value in 3D data-space given 2d screen pixel coordinates.
	 * Returns a Double version of the value at that location.
	 */
	public Double GetValueAtLocation(int x, int y) {
		Vec3d intersection = null;
		double[] nearCoords = UnProject(x, y, 0.0);
		double[] farCoords = UnProject(x, y, 1.0);

		if (RequresAdvancedPicking()) {
			if ((intersection = DoAdvancedPicking(x, y, nearCoords, farCoords)) == null) {
				return null; // No selection. We're not picking here.
			}

			// Return the value for the selected point.
			return GetValueAtLocation(intersection.x, intersection.y, intersection.z);
		}
		// else, standard 3d picking (line to plane intersection, for rotated drawing)
		return GetValueAtLocation(nearCoords, farCoords);
	}

	/*
	 * Find the x and y indices of the location in 3D data-space given 2D screen pixel coordinates
	 * Returns an int [] consisting of the x and y indices.
	 */
    public int[] GetNearestLocation(int x, int y) {

        double [] nearCoords = null;
        double [] farCoords = null;

        nearCoords = UnProject(x, y, 0.0);
        farCoords = UnProject(x, y, 1.0);

       return GetNearestLocation( nearCoords, farCoords );
    }


	/**
	 * Closes the list that was left open by the failed build. It then replaces that list with an
	 * empty one, so the root list draws nothing stale.
	 */
	protected void BuildError() {
		long list;
		if (ch == null)
			return;
		ch.glEndList();

		// Handle both highlight and non-highlight cases.
		if (highlightBuild)
			list = highlightId;
		else
			list = ctrId;
		// Build an empty list, and indicate that we're done building.
		ch.glNewList(list);
		ch.glEndList();
		synchronized(this) { inBuild = false; }
	}

	// Create an immediate [non-display list] version of BuildError.
	protected void BuildError_immediateMode() {
		synchronized(this) { inBuild = false; }
	}

	protected double getTextWidth( String text ) {
		double w = 0.0;
		if( text != null && ch != null )
			w = ch.glGetTextWidth(text);
		return w;
	}

	/**
	 * Returns the on-screen angle, in degrees, of the line through the two points. The points are
	 * ordered left to right first, so the text never reads upside down. Negation turns the result
	 * into a top-left-origin angle. For example, projected points (0,0) and (10,10) give atan(1) =
	 * 45, so -45 is returned. A vertical line gives -90 when dy > 0 and 90 otherwise.
	 */
	protected double getLabelAngle( double x1In, double y1In, double x2In, double y2In) {
		double angle = 0.0;
		double [] obj = new double[3];
		double [] win = new double[3];

		// convert line coordinates to pixels to see if we need to flip end points
		// such that angle runs left to right.

		obj[0] = x1In;
		obj[1] = y1In;

		ch.gluProject(obj, win);

		double winX1 = win[0];
		double winY1 = win[1];

		obj[0] = x2In;
		obj[1] = y2In;

		ch.gluProject(obj, win);		

		double winX2 = win[0];
		double winY2 = win[1];

		double x1, y1, x2, y2, dx, dy;

		// make sure we're left to right
		if( winX2 < winX1 ) {
			x1 = winX2;
			y1 = winY2;
			x2 = winX1;
			y2 = winY1;
		} else {
			x1 = winX1;
			y1 = winY1;
			x2 = winX2;
			y2 = winY2;
		}

		// get angle from horizontal
		dx = x2 - x1;
		dy = y2 - y1;
		if( dx == 0.0 ) {
			if( dy > 0.0 )
				angle = 90.0;
			else
				angle = -90.0;
		} else {
			angle = Math.atan(dy/dx) * (180.0 /Math.PI);
		}

		// Adjust for upper left corner origin
		angle = -angle;
		return angle;
	}

	/**
	 * Fills out with 4 corners (ll, ul, ur, lr) as 8 x,y values. For angle 0 these come straight
	 * from the unrotated bbox. Otherwise the box is projected to pixels, its limits are ordered,
	 * it is rotated by -angle about its centre, and the corners are unprojected at window depth 0.
	 */
	protected void getTextBBoxPts(String text, double x, double y, double z,
			                      int justLR, int justTB, double angle, double [] out ) {
		if (ch == null || box == null || text == null)
			return;

		int alignLR, alignTB;
		// Justification maps as follows. For justLR, 0 gives align 1, 1 gives 2, and anything else
		// gives 0. For justTB, 0 gives 1, 1 gives 0, and anything else gives 3. This mapping is
		// repeated in getTextBoundingBox and OnText and must stay the same in all three.
		switch( justLR ) {
		case 0:
			alignLR = 1;
			break;

		case 1:
			alignLR = 2;
			break;

		case -1: // no-break;
		default:
			alignLR = 0;
		}

		switch( justTB ) {
		case 0:
			alignTB = 1;
			break;

		case 1:
			alignTB = 0;
			break;

		case -1: // no-break;
		default:
			alignTB = 3;
		}

		ch.glTextAlign(alignLR, alignTB);
		ch.glGetText2DBbox(text, x, y, z, 0, box);
		
		if( angle == 0.0 ) {
			out[0] = box.xmin;
			out[1] = box.ymin; // ll
			out[2] = box.xmin;
			out[3] = box.ymax; // ul
			out[4] = box.xmax; 
			out[5] = box.ymax; // ur
			out[6] = box.xmax;
			out[7] = box.ymin; // lr
		} else {
			double [] obj = new double[3];
			double [] win = new double[3];

			// convert bbox to pixels
			obj[0] = box.xmin;
			obj[1] = box.ymin;
			obj[2] = box.zmin;
			ch.gluProject(obj, win);
			out[0] = win[0];
			out[1] = win[1];
			out[2] = win[2];
			obj[0] = box.xmax;
			obj[1] = box.ymax;
			obj[2] = box.zmax;
			ch.gluProject(obj, win);
			out[3] = win[0];
			out[4] = win[1];
			out[5] = win[2];

			// correct for reversed x and/or y limits
			if( out[0] > out[3] ) {
				double temp = out[0];
				out[0] = out[3];
				out[3] = temp;
			}
			if( out[1] > out[4] ) {
				double temp = out[1];
				out[1] = out[4];
				out[4] = temp;
			}
			Rectangle2D.Double rect = new Rectangle2D.Double(out[0], out[1], out[3] - out[0], out[4] - out[1]);

			// perform reverse rotation about center to get back to axis aligned
			AffineTransform transform = AffineTransform.getRotateInstance(-angle/(180.0/Math.PI),
					rect.x + rect.width/2.0, rect.y + rect.height/2.0);
			Shape rotatedRect = transform.createTransformedShape(rect);

			// put actual corner points back into out array

			double [] rectPts = getShapePoints(rotatedRect);

			// ll
			win[0] = rectPts[0];
			win[1] = rectPts[1];
			win[2] = 0.0;
			ch.gluUnProject(win, obj);
			out[0] = obj[0];
			out[1] = obj[1];
			
			// ul
			win[0] = rectPts[2];
			win[1] = rectPts[3];
			ch.gluUnProject(win, obj);
			out[2] = obj[0];
			out[3] = obj[1];
			
			// ur
			win[0] = rectPts[4];
			win[1] = rectPts[5];
			ch.gluUnProject(win, obj);
			out[4] = obj[0];
			out[5] = obj[1];
			
			// lr
			win[0] = rectPts[6];
			win[1] = rectPts[7];
			ch.gluUnProject(win, obj);
			out[6] = obj[0];
			out[7] = obj[1];
		}

	}
	
	protected void getTextBoundingBox(String text, double x, double y, double z,
            int justLR, int justTB, double angle, double [] out ) {
        if (ch == null || box == null || out == null || text == null)
            return;

        int alignLR, alignTB;
        switch( justLR ) {
        case 0:
            alignLR = 1;
            break;
   
        case 1:
            alignLR = 2;
            break;

        case -1: // no-break;
        default:
            alignLR = 0;
        }
        
        switch( justTB ) {
        case 0: alignTB = 1;
        break;

        case 1: 
            alignTB = 0;
            break;

        case -1: // no-break;
        default:
            alignTB = 3;
        }

        ch.glTextAlign(alignLR, alignTB); 
		// out receives xmin, ymin, zmin, xmax, ymax, zmax. This is the labelBox layout that
		// drawLineSegment and splitLineSegment read.
		ch.glGetText2DBbox(text, x, y, z, (int)angle, box);
        out[0] = box.xmin;
        out[1] = box.ymin;
        out[2] = box.zmin;
        out[3] = box.xmax;
        out[4] = box.ymax;
        out[5] = box.zmax;
    }

	/**
	 * Index form: looks up the two stored intersection points isect1 and isect2 of contour cell i
	 * and draws the segment between them at height z.
	 */
	protected void drawLineSegment(int i, int isect1, int isect2,
			                       double z, String label, double [] labelBox, double labelAngle ) {

		drawLineSegment(intersections [i] [isect1] [0], intersections [i] [isect1] [1],
				        intersections [i] [isect2] [0], intersections [i] [isect2] [1], z,
				        label, labelBox, labelAngle);		
	}

	/**
	 * Draws a plain line when there is no label. With a label but no labelBox, it draws the full
	 * line and the text centred at the midpoint. With a labelBox, the line is broken around the
	 * box so the text stays readable.
	 */
	protected void drawLineSegment(double x1, double y1,
			                       double x2, double y2, double z, String label, double [] labelBox, double labelAngle ) {
		// We may need to handle line breaks because of the label.
		boolean splitLineSeg = (labelBox != null);
		int nSegs = 0;
		double lx, ly;

		// See if we even need to process label
		if( label == null && labelBox == null ) {
			OnBeginPrimitive(1);
			DRAW(x1, y1, z);
			DRAW(x2, y2, z);
			OnEndPrimitive(1);
			return;
		} 
		// Set label center point to line midpoint 
		lx = (x1 + x2) / 2.0;
		ly = (y1 + y2) / 2.0; 

		if( !splitLineSeg ) {
			OnBeginPrimitive(1);
			DRAW(x1, y1, z);
			DRAW(x2, y2, z);
			OnEndPrimitive(1);  
			if( labelColor != null ) {
				ch.glPushAttrib(0);
				OnColor(labelColor);
			}
			OnText(label, lx, ly , z,
					0, 0,
					labelAngle, null);
			if( labelColor != null )
				ch.glPopAttrib();
			return;
		}

		// draw actual label
		if( label != null ) {
			if( labelColor != null ) {
				ch.glPushAttrib(0);
				OnColor(labelColor);
			}
			OnText(label, lx, ly, z,
					0, 0,
					labelAngle, null);
			if( labelColor != null )
				ch.glPopAttrib();
		}

		// Split the line segment around the label 

		// Transform line segment points into new coordinate system such 
		// that label angle is not needed to split the line segment.

		double [] linePts = new double[] { x1, y1, x2, y2 };
		// The line is rotated by labelAngle about the label centre so that the label box becomes
		// axis-aligned and the outcode split can be used. Each piece is then rotated back before
		// it is drawn.
		AffineTransform rotate = AffineTransform.getRotateInstance(labelAngle/(180.0/Math.PI),
				labelBox[0] + (labelBox[3] - labelBox[0])/2.0,
				labelBox[1] + (labelBox[4] - labelBox[1])/2.0);

		// transform line segment points to axis aligned bbox
		rotate.transform(linePts, 0, linePts, 0, 2);

		// we need reverse transform when drawing the segments below
		AffineTransform reverseRotate;
		try {
			reverseRotate = rotate.createInverse();
		}
		catch (NoninvertibleTransformException e) {
			// A rotation always has an inverse, so this catch only bails out. In that case the
			// label text is drawn without any line.
			return;
		}

		// split the line segment around this label		
		nSegs = splitLineSegment(linePts[0], linePts[1], linePts[2], linePts[3], labelBox, segs);

		for( int iSeg = 0; iSeg < nSegs; iSeg++ ) {

			// transform points back to original rotation angle
			linePts[0] = segs[2*iSeg][0];
			linePts[1] = segs[2*iSeg][1];
			linePts[2] = segs[2*iSeg+1][0];
			linePts[3] = segs[2*iSeg+1][1];
			reverseRotate.transform(linePts, 0, linePts, 0, 2);

			OnBeginPrimitive(1);
			DRAW(linePts[0], linePts[1], z);
			DRAW(linePts[2], linePts[3], z);
			OnEndPrimitive(1);
		}
	}

	protected void drawLineLabel( String label, double x, double y, double z, double angle ) {

		if( label != null ) {
			if( labelColor != null ) {
				ch.glPushAttrib(0);
				OnColor(labelColor);
			}
			OnText(label, x, y, z,
					0, 0,
					angle, null);
			if( labelColor != null )
				ch.glPopAttrib();
		}
	}

    /**
     * segments packs 4 doubles per segment (x1, y1, x2, y2), and numSegs segments are read from
     * it. Consecutive segments are chained into polylines of Point2D.Double. A polyline is closed
     * out when clipping cuts it, and a new one starts where the line re-enters. The result is a
     * Vector of such Vectors.
     */
    protected Vector createLineSegments(double[] segments, int numSegs, double[] bbox) {
        int i, numSplit;
        double x1, y1, x2, y2;
        Vector allSegments = new Vector();
        Vector curSegment = null;
        
        for( i = 0; i < numSegs; i++ ) {
            x1 = segments[i*4];
            y1 = segments[i*4+1];
            x2 = segments[i*4+2];
            y2 = segments[i*4+3];

            if( bbox != null ) {
                // Clip line segment array into lines that intersect or are completely inside
                // the plot area.

                numSplit = clipLineSegment(x1, y1, x2, y2, bbox, segs); 
                if( numSplit == 0 ) { // no intersection
                    // close out current line and save it to vector
                    if( curSegment != null ) {
                        allSegments.add(curSegment);
                        curSegment = null;
                    }
                }
                else if( numSplit == 1 ) { // one intersection split
                    // If the first clipped point equals the input start, the start was kept, so
                    // the line either stays inside or exits at segs row 1. Otherwise it is an
                    // entry piece that starts at a boundary point.
                    if( segs[0][0] == x1 && segs[0][1] == y1 ) { // current segment
                        // both points inside plot area; just add to current segment and continue
                        if( segs[1][0] == x2 && segs[1][1] == y2 ) {
                            
                            if( curSegment == null ) {
                                curSegment = new Vector();
                                curSegment.add(new Point2D.Double(x1, y1));
                            }
                            curSegment.add(new Point2D.Double(x2, y2));
                        }
                        else { // exit side, so close out current segment
                            if( curSegment == null ) {
                                curSegment = new Vector();
                                curSegment.add(new Point2D.Double(segs[0][0], segs[0][1]));
                            }
                            curSegment.add(new Point2D.Double(segs[1][0], segs[1][1]));
                            allSegments.add(curSegment);
                            curSegment = null;
                        }
                    }
                    else { // Entry side, so save current segment and create new one.
                        
                        if( curSegment != null ) {
                            allSegments.add(curSegment);
                            curSegment = null;
                        }
                        curSegment = new Vector();
                        curSegment.add(new Point2D.Double(segs[0][0], segs[0][1]));
                        curSegment.add(new Point2D.Double(segs[1][0], segs[1][1]));
                    }
                }                
                else { // 2 intersections; could be a chord 
                    if( curSegment == null ) {
                        curSegment = new Vector();
                        curSegment.add(new Point2D.Double(segs[0][0], segs[0][1]));
                    }
                    curSegment.add(new Point2D.Double(segs[1][0], segs[1][1]));
                    allSegments.add(curSegment);
                    curSegment = new Vector();
                    curSegment.add(new Point2D.Double(segs[2][0], segs[2][1]));
                    curSegment.add(new Point2D.Double(segs[3][0], segs[3][1]));
                }     
                
            } else { // No plot area clipping
                if( curSegment == null ) {
                    curSegment = new Vector();
                    curSegment.add(new Point2D.Double(x1, y1));
                }
                curSegment.add(new Point2D.Double(x2, y2));
            }
        }
        
        if( curSegment != null )
            allSegments.add(curSegment);
        
        // join first and last segments if they are connected via vector end points
        if( allSegments.size() > 1 ) {
            Vector firstVec = (Vector)allSegments.firstElement();
            Vector lastVec = (Vector)allSegments.lastElement();
            Point2D.Double firstPt = (Point2D.Double)firstVec.firstElement();
            Point2D.Double lastPt = (Point2D.Double)lastVec.lastElement();

            if( firstPt != null && lastPt != null ) {
                if( firstPt.equals(lastPt) ) {
                    lastVec.remove(lastVec.size() - 1);
                    lastVec.addAll(firstVec);
                    allSegments.remove(0);
                }
            }
        }
        
        return allSegments;
    }
    
    /**
     * Outcode bits: 1 is left, 2 is top, 4 is right and 8 is bottom. 0 means inside or on the
     * edge. Left and right are never set together, and neither are top and bottom.
     */
    protected int getOutCode( double xmin, double ymin, double xmax, double ymax,
                                 double x, double y ) {
        int outCode = 0;

        if( y > ymax )
            outCode |= 2; // top
        else if( y < ymin )
            outCode |= 8; // bottom

        if( x > xmax )
            outCode |= 4; // right
        else if( x < xmin )
            outCode |= 1; // left

        return outCode;
    }
   
    // splits a line segment around a rectangle, returns the number of split line segments
    // and their x/y coordinates in segOut.
    protected int splitLineSegment( double x1, double y1, double x2, double y2,
            double [] rectBox, double [][] segOut ) {
        int count = 0;
        double xmin = rectBox[0];
        double ymin = rectBox[1];
        double xmax = rectBox[3];
        double ymax = rectBox[4];
        
        int out1 = getOutCode(xmin, ymin, xmax, ymax, x1, y1);
        int out2 = getOutCode(xmin, ymin, xmax, ymax, x2, y2);
        if( out1 == 0 && out2 == 0 )
            return 0;
        
        // Both ends lie beyond the same edge, so the line cannot cross the box. Keep it whole.
        if( (out1 & out2) != 0 ) {
            segOut[0][0] = x1;
            segOut[0][1] = y1;
            segOut[1][0] = x2;
            segOut[1][1] = y2;
            return 1;
        }

        if( out1 != 0 ) { // 1st end point is outside
            int out = out1;
            
            double x = x1;
            double y = y1;

            // Walks the end toward the box one edge at a time, checking left, then right, then
            // top, then bottom, and recomputes the outcode until the point lies on the box. For
            // example, from (-2, 0) to (2, 0) against box [-1, 1] the left step gives x = -1, y =
            // 0, and the outcode becomes 0.
            while( out > 0 ) {
                if( (out & 1) != 0 ) {
                    y = y1 + (y2-y1) * (xmin-x1)/(x2-x1);
                    x = xmin;
                }
                else if( (out & 4) != 0 ) {
                    y = y1 + (y2-y1) * (xmax-x1)/(x2-x1);
                    x = xmax;
                }
                else if( (out & 2) != 0 ) {
                    x = x1 + (x2-x1) * (ymax-y1)/(y2-y1);
                    y = ymax;
                }
                else if( (out & 8) != 0 ) {
                    x = x1 + (x2 - x1) * (ymin-y1)/(y2-y1);
                    y = ymin;
                }
                else
                    return 0;
                out = getOutCode(xmin, ymin, xmax, ymax, x, y);

                // if this shares the outcode of the other side, just return
                // as 1 segment, since these end points don't cross the box.
                if( (out & out2) != 0 ) {
                    segOut[0][0] = x1;
                    segOut[0][1] = y1;
                    segOut[1][0] = x2;
                    segOut[1][1] = y2;
                    return 1;
                }
            }

            // keep track of first segment
            segOut[2*count][0] = x1;
            segOut[2*count][1] = y1;
            segOut[2*count+1][0] = x;
            segOut[2*count+1][1] = y;
            count++;
        }

        if( out2 != 0 ) { // 2nd end point is outside
            int out = out2;

            double x = x2;
            double y = y2;

            while( out > 0 ) {
                if( (out & 1) != 0 ) {
                    y = y1 + (y2-y1) * (xmin-x1)/(x2-x1);
                    x = xmin;
                }
                else if( (out & 4) != 0 ) {
                    y = y1 + (y2-y1) * (xmax-x1)/(x2-x1);
                    x = xmax;
                }
                else if( (out & 2) != 0 ) {
                    x = x1 + (x2-x1) * (ymax-y1)/(y2-y1);
                    y = ymax;
                }
                else if( (out & 8) != 0 ) {
                    x = x1 + (x2 - x1) * (ymin-y1)/(y2-y1);
                    y = ymin;
                }
                else
                    return 0;
                out = getOutCode(xmin, ymin, xmax, ymax, x, y);

                // if this shares the outcode of the other side, just return
                // as 1 segment, since these end points don't cross the box.
                if( (out & out1) != 0 ) {
                    segOut[0][0] = x1;
                    segOut[0][1] = y1;
                    segOut[1][0] = x2;
                    segOut[1][1] = y2;
                    return 1;
                }
            }

            // save 2nd segment
            segOut[2*count][0] = x2; 
            segOut[2*count][1] = y2;
            segOut[2*count+1][0] = x;
            segOut[2*count+1][1] = y;
            count++;   
        }

        return count;
    }
    
    // returns the number of lines in the array after the intersection
    protected int clipLineSegment( double x1, double y1, double x2, double y2,
                                double [] boxPts, double [][] segOut ) {
        
        if( boxPts == null || boxPts.length != 8 )
            return 0;
        
        double xMin = Math.min(boxPts[0], Math.min(boxPts[2], Math.min(boxPts[4], boxPts[6])));
        double xMax = Math.max(boxPts[0], Math.max(boxPts[2], Math.max(boxPts[4], boxPts[6])));
        double yMin = Math.min(boxPts[1], Math.min(boxPts[3], Math.min(boxPts[5], boxPts[7])));
        double yMax = Math.max(boxPts[1], Math.max(boxPts[3], Math.max(boxPts[5], boxPts[7])));
        
        double lineX1 = x1;
        double lineY1 = y1;
        double lineX2 = x2;
        double lineY2 = y2;
        
        Line2D lineSegment = new Line2D.Double(lineX1, lineY1, lineX2, lineY2);
        
        // This is a quick reject against the axis-aligned extent of the corners. The exact corner
        // path is only built when that test passes.
        if( !lineSegment.intersects(xMin, yMin, xMax - xMin, yMax - yMin) ) {
            segOut[0][0] = lineX1;
            segOut[0][1] = lineY1;
            segOut[1][0] = lineX2;
            segOut[1][1] = lineY2;
            return 1;
        } 
        
        GeneralPath path = new GeneralPath();
        path.moveTo((float)boxPts[0], (float)boxPts[1]);
        path.lineTo((float)boxPts[2], (float)boxPts[3]);
        path.lineTo((float)boxPts[4], (float)boxPts[5]);
        path.lineTo((float)boxPts[6], (float)boxPts[7]);
        path.closePath();
        
        // check if lines are inside plot rectangle
        boolean pt1Inside = path.contains(lineX1, lineY1);
        boolean pt2Inside = path.contains(lineX2, lineY2);
        
        if( pt1Inside && pt2Inside )
            return 0;

        int count;
        Line2D [] lines = new Line2D[4];
        // make four edge line segments out of the four corner points

        lines[0] = new Line2D.Double(boxPts[0], boxPts[1], boxPts[2], boxPts[3]);
        lines[1] = new Line2D.Double(boxPts[2], boxPts[3], boxPts[4], boxPts[5]);
        lines[2] = new Line2D.Double(boxPts[4], boxPts[5], boxPts[6], boxPts[7]);
        lines[3] = new Line2D.Double(boxPts[6], boxPts[7], boxPts[0], boxPts[1]);
        
        if( pt1Inside ) {
            Point2D intersection = null;
            for( int i = 0; i < 4; i++ ) {
                if( lineSegment.intersectsLine(lines[i]) ) {
                    intersection = getIntersection(lineSegment, lines[i]);
                    break;
                }
            }
            if( intersection != null ) {
                segOut[0][0] = intersection.getX();
                segOut[0][1] = intersection.getY();
                segOut[1][0] = lineX2;
                segOut[1][1] = lineY2;
                return 1;                
            } else {
                return 0;
            }
        } else if( pt2Inside ) {
            Point2D intersection = null;
            
            for( int i = 0; i < 4; i++ ) {
                if( lineSegment.intersectsLine(lines[i]) ) {
                    intersection = getIntersection(lineSegment, lines[i]);
                    break;
                }
            }
            if( intersection != null ) {
                segOut[0][0] = lineX1;
                segOut[0][1] = lineY1;
                segOut[1][0] = intersection.getX();
                segOut[1][1] = intersection.getY();
                return 1;                
            } else {
                return 0;
            }
        } else {
            Point2D intersection1 = null;
            Point2D intersection2 = null;
            
            int i;
            // The first loop leaves i one past the first crossed edge, so the second loop looks
            // for a different edge. A line through a corner can therefore still find two hits.
            for( i = 0; i < 4; i++ ) {
                if( lineSegment.intersectsLine(lines[i]) ) {
                    intersection1 = getIntersection(lineSegment, lines[i]);
                    i++;
                    break;
                }   
            }
            for( ; i < 4; i++ ) {
                if( lineSegment.intersectsLine(lines[i]) ) {
                    intersection2 = getIntersection(lineSegment, lines[i]);
                    break;
                }                     
            }          
            
            if( intersection1 == null || intersection2 == null ) {
                // Could not find both intersection points; keep the whole line segment.
                segOut[0][0] = x1;
                segOut[0][1] = y1;
                segOut[1][0] = x2;
                segOut[1][1] = y2;
                return 1;
            }
            
            // The hits are sorted by distance from point 1, so row 1 is the nearer hit and row 2
            // the farther one. For example, a line from x=0 to x=10 that crosses edges at x=7 and
            // x=3 is reordered to 3, then 7.
            double dist1 = lineSegment.getP1().distanceSq(intersection1);
            double dist2 = lineSegment.getP1().distanceSq(intersection2);
            
            // put intersection points in order of distance from pt 1
            if( dist1 > dist2 ) {
                Point2D temp = intersection1;
                intersection1 = intersection2;
                intersection2 = temp;
            }            
            
            segOut[0][0] = lineX1;
            segOut[0][1] = lineY1;
            segOut[1][0] = intersection1.getX();
            segOut[1][1] = intersection1.getY();
            segOut[2][0] = intersection2.getX();
            segOut[2][1] = intersection2.getY();
            segOut[3][0] = lineX2;
            segOut[3][1] = lineY2;
            count = 2;
        }
        
        return count;
    }
    
    /**
     * Intersects the infinite lines through both segments. n/d is the position along line1. For
     * example, line1 from (0,0) to (2,0) and line2 from (1,-1) to (1,1) give n = 2 and d = 4, so t
     * = 0.5 and the point is (1,0). If d is 0 the lines are parallel and null is returned.
     */
    private Point2D getIntersection(Line2D line1, Line2D line2) {
        if (line1 == null || line2 == null) // ensure lines are not null
            return null;

        Point2D pt1 = line1.getP1();
        Point2D pt2 = line1.getP2();
        Point2D pt3 = line2.getP1();
        Point2D pt4 = line2.getP2();
        
        if( pt1 == null || pt2 == null || pt3 == null || pt4 == null )
            return null;
        
        double n = (pt4.getX() - pt3.getX()) * (pt1.getY() - pt3.getY())
                - (pt4.getY() - pt3.getY()) * (pt1.getX() - pt3.getX());
        double d = (pt4.getY() - pt3.getY()) * (pt2.getX() - pt1.getX())
                - (pt4.getX() - pt3.getX()) * (pt2.getY() - pt1.getY());
        if (d == 0) { // no intersection
            return null;
        }
        Point2D intersection = new Point2D.Double(pt1.getX() + (pt2.getX() - pt1.getX()) * n / d,
                pt1.getY() + (pt2.getY() - pt1.getY()) * n / d);

        return intersection;
    }
    
	// Draw methods specific to JXD Framework.
	protected void OnColor(double r, double g, double b) {
		Color c = new Color((float)r, (float)g, (float)b);
		OnColor(c);
	}

	protected void OnColor(double r, double g, double b, double o) {
		OnColor(r, g, b);
	}

	protected void OnColor(Color color) {
		if (color == null || ch == null)
			return;
		ch.glColor(color);
	}

	protected void OnNameSegment(int name) {
		OnNameSegment(new Integer(name));
	}

	protected void OnNameSegment(Object name) {
		if (ch == null)
			return;
		ch.glLoadName(name);
	}

	/**
	 * Type 1 gives mode 1, and types 2 and 4 give mode 2. Any other type reuses the previous
	 * glMode. This method does not check ch for null.
	 */
	protected void OnBeginPrimitive(int type) {
		switch (type) {
		case 1:
			this.glMode = 1;
			break;
		case 2: // no-break;
		case 4:
			this.glMode  = 2;
			break;
		default:
			break;
		}
		ch.glBegin(glMode);
	}
	
	protected void OnEndPrimitive(int type) {
		if (ch != null)
			ch.glEnd();
	}

	protected void OnEdge(boolean edgeOn) {
		if (ch == null)
			return;
		ch.glEdgeFlag(edgeOn);
	}

	protected void OnVertex(double x, double y, double z) {
		if (ch == null)
			return;
		ch.glVertex(x, y, z);
	}

	protected void OnNormal(double u, double v, double w) {
		if (ch == null)
			return;
		ch.glNormal(u, v, w);
	}

	protected void OnMarker(int type, double size, double x, double y, double z) {

	}

	protected void applyFont(Font font) {
		if (ch == null)
			return;

		ch.glSelect2DFont(font);
	}

	protected void applyLineStyle(int style) {
		int factor, pattern;

		if (ch == null)
			return;

		// The stipple factor is scaled by lineStippleFactor and rounded. For example, a factor of
		// 1.5 times a pattern factor of 3 gives 4.5, which rounds to 5. Style 0 disables
		// stippling.
		factor = (int)Math.round( lineStippleFactor * SASLinePatterns.getStippleFactor( style ) );
		pattern = SASLinePatterns.getStipplePattern(style);
		if( style == 0 ) {
			ch.glDisable(6);
		} else {
			ch.glEnable(6);
		}
		ch.glLineStipple(factor, pattern);
	}

	/*
	 * Maps the left/right and top/bottom justification values to the
	 * channel's text alignment before drawing the text.
	 */
	protected void OnText(String text, double x, double y, double z, int justLR, int justTB, double angle, Object obj) {
		if (text == null)
			return;
		
		int alignLR, alignTB;
		switch( justLR ) {
		case 0:
			alignLR = 1;
			break;
		case 1:
			alignLR = 2;
			break;
		case -1: // no-break;
		default:
			alignLR = 0;	
		}

		switch( justTB ) {
		case 0:	alignTB = 1;
		break;
		case 1: 
			alignTB = 0;
			break;
		case -1: // no-break;
		default:
			alignTB = 3;
		}
		
		ch.glTextAlign(alignLR, alignTB); 

		ch.gl2DText(text, x, y, z, (int)angle);
		// A double[] passed as obj receives the text's bounding box in the getTextBoundingBox
		// layout.
		if( obj != null  && obj instanceof double [] ) {
			getTextBoundingBox(text, x, y, z, justLR, justTB, angle, (double[])obj);
		}
	}

	/*
	 * Draw the Contours.
	 */
	public synchronized void Draw(Object p, boolean callHighlightDraw) {
		if ( !visible || ch == null)
			return;
		boolean isFillEdgesOn, isLightingOn;
		int oldPolygonFillMode;
		oldPolygonFillMode = ch.getPolygonMode();
		isFillEdgesOn = ch.glIsEnabled(9);
        if (IsSubdivideOn()) {
                ch.glEnable(9);
            }

		switch (this.renderMode) {
		case 0:
			ch.glPolygonMode(1);
			break;
		case 2:
			ch.glPolygonMode(2);
			break;
		default:
			// In the default render mode, mode 3 is used when outlines are off and the style is
			// not 3. Otherwise mode 4 is used.
			if(!GetOutlinesOn() && style != 3)
				ch.glPolygonMode(3);
			else
				ch.glPolygonMode(4);
			
		}
		
		// Setup lighting
		isLightingOn = ch.glIsEnabled(3);
		if( isLighted )
			ch.glEnable(3);
		else
			ch.glDisable(3);

		// Display list version
		if (useDisplayList) {
			ch.glCallList(ctrId);
		} else {
			drawImmediateMode();
		}

		if (callHighlightDraw)
			DrawHighlight(p);
		
		// Restore previous lighting state
		if( isLightingOn )
			ch.glEnable(3);
		else
			ch.glDisable(3);
		
        if (!isFillEdgesOn) {
            ch.glDisable(9);
        }
        ch.glPolygonMode(oldPolygonFillMode);
	}

	/*
	 * Draw the highlight and, for the text styles, the highlight string.
	 */
	public void DrawHighlight(Object p) {
		if (ch == null)
			return;

		if (!highlightOn)
			return;

		// Highlight style 2 draws only the text and no geometry.
		if( highlightStyle != 2 ) {
			// Draw the highlight geometry.
			if (useDisplayList) {
				ch.glCallList(highlightId);
			} else {
				// Immediate mode reuses the same draw path, with the highlight flag set only for
				// this call.
				highlightBuild = true;
				drawImmediateMode();
				highlightBuild = false;
			}
		}

		switch( highlightStyle ) {
		case 1 :  // No-break;
		case 2 :
			if (highlightString == null)
				break;
			OnColor(highlightColor);
			OnText(highlightString.trim(), this.highlightX, this.highlightY, this.highlightZ, -1, -1, 0.0, null);
			break;
		default:
			break;
		}
	}

	/*
	 * OpenGL-specific UnProject routine.
	 */
	protected double[] UnProject(int pixelX, int pixelY, double pixelZ) {
		double [] win = new double[3];
		double [] out = new double[3];

		if (out == null || win == null || ch == null)
			return null;
		
		win[0] = (double)pixelX;
		win[1] = (double)pixelY;
		win[2] = pixelZ;
		
		ch.gluUnProject(win, out);
		return out;
	}


	/**
	 * Centres msg in the current viewport at object depth 0. Index 0 of glGetDoublev is read as x,
	 * y, width and height. Attributes are pushed and popped so the colour change does not leak.
	 */
	protected void drawErrorMessage( String msg ) {
		ch.glPushAttrib(0); 
		if( labelColor != null ) {
			OnColor(labelColor);
		} else {
			OnColor(Color.BLACK);
		}
		double [] viewport = ch.glGetDoublev(0);
		double [] win = new double[] { viewport[0] + viewport[2]/2.0, 
				                       viewport[1] + viewport[3]/2.0, 0.0 };
		double [] obj = new double[3];
		ch.gluUnProject(win, obj);

		ch.glTextAlign(1, 1);
		ch.gl2DText(msg, obj[0], obj[1], 0.0);
		ch.glPopAttrib(); // restore previously pushed attributes
	
	}

}
