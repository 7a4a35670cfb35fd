/*
 * Draws a filled area between a 3D line segment, given by the begin and end coordinate fields, and
 * an axis-parallel fill plane, optionally clipped to fillBoundingBox. drawFillUnder clips the
 * segment against the box and may split it at an inner point. It then sets the makeNewv1/makeNewv2
 * flags and calls projectToPlaneAndDraw, which drops the segment ends onto the plane to form
 * quadrilaterals. drawArea orients each quadrilateral's normal, splits it where the segment
 * crosses the plane, and hands the pieces to the abstract drawTrapezoid. projectToPlaneAndDraw
 * reads minBBox/maxBBox, which drawFillUnder caches first, so it depends on drawFillUnder running
 * before it.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Plane;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;
import java.util.Vector;

/**
 * Base class for line connectors that can fill the area between a line
 * segment and a plane, optionally clipped to a bounding box.
 */
public abstract class FilledLineConnector extends Connector {

    public final ColorProperty fillColor = new ColorProperty(this, true);
    public final NumericProperty lineWidth = new NumericProperty(this, true);
    public final BooleanProperty fillOn = new BooleanProperty(this, true);
    /**
     * Segment end coordinates; drawFillUnder draws nothing when any of the six is NaN.
     */
    protected double beginPointX;
    protected double beginPointY;
    protected double beginPointZ;
    protected double endPointX;
    protected double endPointY;
    protected double endPointZ;
    protected boolean skipMissing;

    /**
     * An empty box disables clipping; otherwise drawArea discards any quadrilateral with a corner
     * outside it.
     */
    protected BoundingBox fillBoundingBox;
    /**
     * Always parallel to XY, YZ or ZX (setFillToPlane rejects others); its distance is used as the
     * coordinate along the plane's normal axis.
     */
    protected Plane fillToPlane;
    /**
     * A non-zero length makes drawArea pass poly 3 instead of 2 to drawTrapezoid.
     */
    protected Vec3d depth;
    protected int stipplePattern;
    protected int stippleFactor;
    /**
     * Cached box corners written at the start of each drawFillUnder and read by
     * projectToPlaneAndDraw and modifyV.
     */
    protected Vec3d minBBox;
    protected Vec3d maxBBox;
    protected boolean makeNewv1;	//flags set by drawFillUnder that tell
    protected boolean makeNewv2;	//projectToPlaneAndDraw to split the fill
					//at newv1 or newv2

    protected boolean reverseAreaNormal = false;

    //Work vectors reused by drawFillUnder
    private Vec3d v1;
    private Vec3d v2;
    private Vec3d v3;
    private Vec3d v4;
    /**
     * The clipping branches of drawFillUnder can rebind point, v1, v2, newv1 and newv2 to Vec3d
     * objects taken from intersection lists, so these fields need not keep their constructor
     * instances.
     */
    private Vec3d point;
    private Vec3d newv1;
    private Vec3d newv2;
    private Vec3d newv3;
    private Vec3d newv4;

    /**
     * Defaults: fill off, empty box (no clipping), ZX fill plane, width 1, blue line and fill,
     * zero depth, stipple pattern -1 with factor 0.
     */
    public FilledLineConnector(ATransform src) {
	super(src);

	fillOn.setValue(false);
	// fill bounding box is empty by default
	fillBoundingBox = new BoundingBox();
	fillToPlane = Plane.ZX; //Default to ZX plane.
	lineWidth.setValue(1.0);
	color.setValue(Color.blue);
	fillColor.setValue(Color.blue);
	depth = new Vec3d(0, 0, 0);
	stippleFactor = 0; //no stipple factor. line is solid.
	stipplePattern = -1;

	point = new Vec3d();
	v1 = new Vec3d();
	v2 = new Vec3d();
	v3 = new Vec3d();
	v4 = new Vec3d();
	newv1 = new Vec3d();
	newv2 = new Vec3d();
	newv3 = new Vec3d();
	newv4 = new Vec3d();
	skipMissing = true;
    }

    public void init(AInitAction action) {
	super.init(action);
    }

    public void setReverseAreaNormalOn(boolean onVal) {
	reverseAreaNormal = onVal;
    }

    public boolean getReverseAreaNormalOn() {
	return reverseAreaNormal;
    }

    public void setSkipMissingOn(boolean skipVal) {
	skipMissing = skipVal;
    }

    public boolean getSkipMissingOn() {
	return skipMissing;
    }

    public void setFillBoundingBox(BoundingBox b) {
	fillBoundingBox = b;
    }

    public BoundingBox getFillBoundingBox() {
	return fillBoundingBox;
    }

    /**
     * Planes not parallel to a coordinate plane are ignored and the previous plane stays; an
     * accepted plane is stored as a new Plane built from p.
     */
    public void setFillToPlane(Plane p) {
	if (p.isParallelTo(Plane.XY) || p.isParallelTo(Plane.YZ) || p.isParallelTo(Plane.ZX)) {
	    fillToPlane = new Plane(p);
	}
    }

    public Plane getFillToPlane() {
	return fillToPlane;
    }

    /**
     * Writes into the existing depth object; getDepth returns that same object, so changes made
     * through it affect later drawing.
     */
    public void setDepth(Vec3d d) {
	depth.set(d);
    }

    public Vec3d getDepth() {
	return depth;
    }

    public void setStipple(int pattern, int factor) {
	stipplePattern = pattern;
	stippleFactor = factor;
    }

    public int getStipplePattern() {
	return stipplePattern;
    }

    public int getStippleFactor() {
	return stippleFactor;
    }

    /**
     * Chooses among five clipping cases: no box, only begin inside, only end inside, both outside
     * with an inner crossing pair, and both outside without one. Each case sets the split flags
     * before calling projectToPlaneAndDraw.
     */
    protected void drawFillUnder(Action action) {
        if(!Double.isNaN(beginPointX) && !Double.isNaN(beginPointY) && !Double.isNaN(beginPointZ) &&
             !Double.isNaN(endPointX) && !Double.isNaN(endPointY) && !Double.isNaN(endPointZ)){

	minBBox = fillBoundingBox.getMinimum();
	maxBBox = fillBoundingBox.getMaximum();

	v1.set(beginPointX,beginPointY,beginPointZ);
	v2.set(endPointX,endPointY,endPointZ);
	// Clears all work vectors so values from an earlier segment cannot leak in;
	// projectToPlaneAndDraw fills v3/v4 always and newv3/newv4 only when a split flag is set.
	v3.set(0,0,0);
	v4.set(0,0,0);
	newv1.set(0,0,0);
	newv2.set(0,0,0);
	newv3.set(0,0,0);
	newv4.set(0,0,0);
	if (fillBoundingBox.isEmpty()) {
	    makeNewv1 = false;
	    makeNewv2 = false;
	    //Use the entire segment
	    projectToPlaneAndDraw(action, v1,v2,v3,v4,newv1,newv2,newv3,newv4);	//Entire segment
	}
	else {
	    Vector points;

	    makeNewv1 = false;
	    makeNewv2 = false;

	    if(fillBoundingBox.isPointContained(v1)){
		if(!fillBoundingBox.isPointContained(v2)){							//One inter point
		    //finding the intersection point where the line segment
		    //leaves the bounding box
		    points = getPointsOfIntersection(fillBoundingBox, v1, v2);
		    // Crossings on the segment that lie in the box become the split point newv2; crossings
		    // that lie on an extended box face outside the box replace v2.
		    for(int i=0; i< points.size(); i++){
			point = (Vec3d) points.elementAt(i);
			if(isPointContainedInLine(v1,v2,point)){
			    if( fillBoundingBox.isPointContained(point)) newv2=point;
			    else v2 = point;
			}
	    	    }
		    // Makes projectToPlaneAndDraw draw two quadrilaterals, v1 to newv2 and newv2 to v2.
		    makeNewv2 = true;
		    projectToPlaneAndDraw(action, v1,v2,v3,v4,newv1,newv2,newv3,newv4);	//SP-> Intersection Pt
		}
		else{									//No intersection point; both points inside 
		    projectToPlaneAndDraw(action, v1,v2,v3,v4,newv1,newv2,newv3,newv4);	//Entire segment is w/n box
		}
	    }
	    else if(fillBoundingBox.isPointContained(v2)){					//One inter point
		// Mirror of the case above: an in-box crossing becomes newv1 and an outside crossing
		// replaces v1.
		points = getPointsOfIntersection(fillBoundingBox, v1, v2);
		for(int i=0; i< points.size(); i++){
		    point = (Vec3d) points.elementAt(i);
		    if(isPointContainedInLine(v1,v2,point)){
            		if(fillBoundingBox.isPointContained(point)) newv1=point;
			else v1 = point;
            	    }
		}
		makeNewv1 = true;
		projectToPlaneAndDraw(action, v1,v2,v3,v4,newv1,newv2,newv3,newv4);	//Intersection Pt-> EP
	    }
	    else{
		// The midpoint of the first two in-box crossings, or null when fewer than two exist; the
		// segment is then drawn as two halves meeting there.
		Vec3d intersectionPoint = getInternalPoint(fillBoundingBox, v1, v2);
		if(intersectionPoint != null){
		    //Save SP, EP to restore after the first part is drawn
            	    Vec3d keep1 = new Vec3d(v1);
    	    	    Vec3d keep2 = new Vec3d(v2);

		    //check newv1
		    points = getPointsOfIntersection(fillBoundingBox, v1, intersectionPoint);
		    Vec3d[] pts = modifyIntersectingValues(points, v1, newv1);
		    newv1.set( pts[0] );
		    v1.set( pts[1] );
		    v2.set( intersectionPoint );	    //EP becomes the internal point
		    makeNewv1 = true;
		    projectToPlaneAndDraw(action, v1,v2,v3,v4,newv1,newv2,newv3,newv4);

		    //Restore for second call of getPointsOfIntersection
            	    v1.set(keep1); 
    	    	    v2.set(keep2); 

		    //check newv2
		    points = getPointsOfIntersection(fillBoundingBox, intersectionPoint, v2);
		    pts = modifyIntersectingValues(points, v2, newv2);				
		    newv2.set( pts[0] );
		    v2.set(pts[1]);
		    v1.set( intersectionPoint );//SP becomes the internal point
		    // newv1 still holds the first half's value, but clearing the flag makes
		    // projectToPlaneAndDraw ignore it.
		    makeNewv1 = false;
		    makeNewv2 = true;
		    //Draw the remaining part
		    projectToPlaneAndDraw(action, v1,v2,v3,v4,newv1,newv2,newv3,newv4);
		}
		else{
		    // Without an inner midpoint, tests only box faces not parallel to the fill plane and
		    // keeps hits that lie on the segment and inside the box's span in the plane's two
		    // axes.
		    Vector boundingPlanes = new Vector(2,2);
		    Vector  pointsOfIntersect = new Vector(2,2);
		    Vec3d minBound = fillBoundingBox.getMinimum();
		    Vec3d maxBound = fillBoundingBox.getMaximum();
		    
		    Plane[] boundingPlanesArray = getPlanesOfBoundingBox(fillBoundingBox);

		    for(int i=0;i<boundingPlanesArray.length;i++){
			if(!boundingPlanesArray[i].isParallelTo(fillToPlane))
			    boundingPlanes.addElement(boundingPlanesArray[i]);
		    }
		    for(int i=0;i<boundingPlanes.size();i++){
			point = ((Plane)boundingPlanes.elementAt(i)).getPointOfIntersection(v1,v2);
			if(point != null){
			    if(isPointContainedInLine(v1,v2,point))
				if(isPointContainedWithinPlanes(minBound,maxBound,point))
				    pointsOfIntersect.addElement(new Vec3d(point.x,point.y,point.z));
			}
		    }
		    // Hits replace whichever endpoints lie outside that span; if both endpoints lie inside
		    // it, neither is replaced and the whole segment is drawn.
		    if(!pointsOfIntersect.isEmpty()){
			if(isPointContainedWithinPlanes(minBound,maxBound,v1)){
			    if(!isPointContainedWithinPlanes(minBound,maxBound,v2)){
				//One intersection point
				v2 = (Vec3d)pointsOfIntersect.elementAt(0);
			    }
			}
			else
			    if(isPointContainedWithinPlanes(minBound,maxBound,v2)){
				//One intersection point
				v1 = (Vec3d)pointsOfIntersect.elementAt(0);
				
			    }
		    	    else{
				//Two intersection point
				v1 = (Vec3d)pointsOfIntersect.elementAt(0);
				v2 = (Vec3d)pointsOfIntersect.elementAt(1);
			    }
		        projectToPlaneAndDraw(action, v1,v2,v3,v4,newv1,newv2,newv3,newv4);
		    }
                    else{
                        // With no hits, draws the segment only when both endpoints lie within the
                        // box's span in the plane's axes.
                        if(isPointContainedWithinPlanes(minBound,maxBound,v1) && isPointContainedWithinPlanes(minBound,maxBound,v2))
                            projectToPlaneAndDraw(action, v1,v2,v3,v4,newv1,newv2,newv3,newv4);
                    }
		}
	    }
	}
	}
    }

    /**
     * Tests whether p falls within the segment's parameter range, with a 1e-06 tolerance on each
     * axis. An axis whose end minus begin is zero keeps t = 0 and always passes. For
     * example, begin (0,0,0), end (2,0,0) and p (1,5,0) give t.x = 0.5 and count as contained.
     */
    protected boolean isPointContainedInLine(Vec3d begin, Vec3d end, Vec3d p){
	double SMALL_VALUE = 1e-06;
	boolean isContained = false;
	Vec3d t = new Vec3d();

	if((end.x - begin.x)!=0) t.x = (p.x - begin.x)/(end.x-begin.x);
	if((end.y - begin.y)!=0) t.y = (p.y - begin.y)/(end.y-begin.y);
	if((end.z - begin.z)!=0) t.z = (p.z - begin.z)/(end.z-begin.z);

	// Each axis is tested separately, so collinearity is never checked; only the per-axis
	// parameter ranges matter.
	if(t.x >= 0.0-SMALL_VALUE && t.x <= 1.0+SMALL_VALUE)
	    if(t.y >= 0.0-SMALL_VALUE && t.y <= 1.0+SMALL_VALUE)
	        if(t.z >= 0.0-SMALL_VALUE && t.z <= 1.0+SMALL_VALUE)
			isContained = true;

	return isContained;
    }

    /**
     * Checks only the two coordinates spanning the fill plane, with a 1e-06 margin, and ignores
     * the normal axis. For a ZX plane and a box with x in [0,2] and z in [0,1], the point (1, 99,
     * 0.5) counts as contained.
     */
    protected boolean isPointContainedWithinPlanes(Vec3d minBound, Vec3d maxBound, Vec3d point){
	boolean isContained = false;
	double SMALL_VALUE = 1e-06;

	if(fillToPlane.isParallelTo(Plane.XY)){
	    if((point.x >= (minBound.x-SMALL_VALUE)) && (point.x <= (maxBound.x+SMALL_VALUE)))
		if((point.y >= (minBound.y-SMALL_VALUE)) && (point.y <= (maxBound.y+SMALL_VALUE)))
	    	    isContained = true;
	}
	else if(fillToPlane.isParallelTo(Plane.YZ)){
	    if((point.y >= (minBound.y-SMALL_VALUE)) && (point.y <= (maxBound.y+SMALL_VALUE)))
		if((point.z >= (minBound.z-SMALL_VALUE)) && (point.z <= (maxBound.z+SMALL_VALUE)))
		    isContained = true;
	}
	else if(fillToPlane.isParallelTo(Plane.ZX)){
	    if((point.x >= (minBound.x-SMALL_VALUE)) && (point.x <= (maxBound.x+SMALL_VALUE)))
		if((point.z >= (minBound.z-SMALL_VALUE)) && (point.z <= (maxBound.z+SMALL_VALUE)))
		    isContained = true;
	}
	return isContained;
    }

    /**
     * Returns [newv, v]. With one crossing, that crossing becomes newv and v is returned as
     * passed. With two, the farther becomes newv and the nearer becomes v; ties pick the second.
     * With three, the farthest becomes newv, the second farthest becomes v and the nearest is
     * dropped. With zero or more than three, both arguments come back as passed.
     */
    protected Vec3d[] modifyIntersectingValues(Vector points, Vec3d v, Vec3d newv){
	Vec3d intersectionPt1 = null;
	Vec3d intersectionPt2 = null;
	double distance1 = 0.0;
	double distance2 = 0.0;
	double distance3 = 0.0;
	Vec3d[] pt = new Vec3d[2];
	int count = points.size();

	if(count == 1){
	    //The only intersection point is assigned to the new value
	    newv = (Vec3d)points.elementAt(0);
	}
	else if(count == 2){
	    intersectionPt1 = (Vec3d)points.elementAt(0);
	    intersectionPt2 = (Vec3d)points.elementAt(1);

	    //Calculate the distance between the value to be modified
	    //and the two intersection points
	    distance1 = v.getDistance(intersectionPt1);
	    distance2 = v.getDistance(intersectionPt2);
	    
	    //The intersection point that is farthest from the value to be modified
	    //is assigned to newv. The other intersection point
	    //is assigned to the point to be modified.
	    if(distance2 >= distance1){
    		newv = (Vec3d)points.elementAt(1);
    		v = (Vec3d)points.elementAt(0);
	    }
	    else{
		newv = (Vec3d)points.elementAt(0);
		v = (Vec3d)points.elementAt(1);
	    }
	}
	else if ( count == 3 ) {
	    intersectionPt1 = (Vec3d)points.elementAt(0);
	    intersectionPt2 = (Vec3d)points.elementAt(1);
	    Vec3d intersectionPt3 = (Vec3d)points.elementAt(2);

	    //Calculate the distance between the value to be modified
	    //and the three intersection points
	    distance1 = v.getDistance( intersectionPt1 );
	    distance2 = v.getDistance( intersectionPt2 );
	    distance3 = v.getDistance( intersectionPt3 );
	    
	    // Ties resolve toward the lower index in both the greatest and second-greatest checks.
	    if  (distance1 >= distance2 && distance1 >= distance3) { // 1 is the greatest
	    	if (distance2 >= distance3) { // 2 is second greatest
		    newv = intersectionPt1;
	    	    v = intersectionPt2;
		}
	    	else { // 3 is second greatest
		    newv = intersectionPt1;
	    	    v = intersectionPt3;
		}
	    }
	    else if (distance2 >= distance1 && distance2 >= distance3) { // 2 is the greatest
	    	if (distance1 >= distance3) { // 1 is second greatest
		    newv = intersectionPt2;
	    	    v = intersectionPt1;
		}
	    	else { // 3 is second greatest
		    newv = intersectionPt2;
	    	    v = intersectionPt3;
		}
	    }
	    else { // 3 is the greatest
	    	if (distance1 >= distance2) { // 1 is second greatest
		    newv = intersectionPt3;
	    	    v = intersectionPt1;
		}
	    	else { // 2 is second greatest
		    newv = intersectionPt3;
	    	    v = intersectionPt2;
		}
	    }
	}
		    pt[0] = newv;
		    pt[1] = v;
	return pt;	    
    }

    /**
     * Clamps v to the box edge only when the plane lies on the inner side of that edge. For min 0,
     * max 10 and plane distance 2, v 15 gives 10 and v -3 gives 0; with plane distance 12, v 15
     * stays 15. An empty box returns v unchanged.
     */
    protected double modifyV(double v, double min, double max){
	if( !fillBoundingBox.isEmpty() ) {
	    if( v > max ) {
		if( fillToPlane.distance < max )
		    return max;
	    }
	    if( v < min ) {
		if( fillToPlane.distance > min )
		    return min;
	    }
	}
	return v;
    }

    // split the area between pts and plane into polygons
    protected void projectToPlaneAndDraw(Action action, Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4, Vec3d newv1, Vec3d newv2, Vec3d newv3, Vec3d newv4) {
        // For an XY plane, z is the normal axis. The segment ends' z values are clamped, and v3/v4
        // are v2/v1 dropped to the plane's z, held inside the box. Example: box z in [0,5], plane
        // distance -2, v1 (0,0,3), v2 (1,0,7) give v2.z 5, v3 (1,0,0) and v4 (0,0,0).
        if(fillToPlane.isParallelTo(Plane.XY)){
	    v1.z = modifyV(v1.z, minBBox.z, maxBBox.z); 
	    v2.z = modifyV(v2.z, minBBox.z, maxBBox.z); 
            v3.x = v2.x; v3.y = v2.y;
	    if( !fillBoundingBox.isEmpty() ) {
		v3.z = Math.max(Math.min(fillToPlane.distance, maxBBox.z), minBBox.z);
	    }
	    else {
		v3.z = fillToPlane.distance;
	    }
            v4.x = v1.x; v4.y = v1.y; v4.z = v3.z;	    

	    // The split point's drop shares v3's plane coordinate, so both quadrilaterals sit on the
	    // same base.
	    if (makeNewv2) {
	    	newv2.z = modifyV(newv2.z, minBBox.z, maxBBox.z);
            	newv3.x = newv2.x; newv3.y = newv2.y; newv3.z = v3.z;
	    }

	    if (makeNewv1) {
	    	newv1.z = modifyV(newv1.z, minBBox.z, maxBBox.z);
	    	newv4.x = newv1.x; newv4.y = newv1.y; newv4.z = v4.z;
	    }
	}
	else if(fillToPlane.isParallelTo(Plane.YZ)){
            // Same construction with x as the normal axis.
            v1.x = modifyV(v1.x, minBBox.x, maxBBox.x);
	    v2.x = modifyV(v2.x, minBBox.x, maxBBox.x); 
	    if( !fillBoundingBox.isEmpty() ) {
		v3.x = Math.max(Math.min(fillToPlane.distance, maxBBox.x), minBBox.x);
	    }
	    else {
		v3.x = fillToPlane.distance;
	    }
	    v3.y = v2.y;
            v3.z = v2.z;	    
            v4.x = v3.x; v4.y = v1.y; v4.z = v1.z;	    

	    if (makeNewv2) {
	    	newv2.x = modifyV(newv2.x, minBBox.x, maxBBox.x);
                newv3.x = v3.x; newv3.y = newv2.y; newv3.z = newv2.z;
	    }

	    if (makeNewv1) {
	    	newv1.x = modifyV(newv1.x, minBBox.x, maxBBox.x);
	    	newv4.x = v4.x; newv4.y = newv1.y; newv4.z = newv1.z;
	    }	    
	}
	else if(fillToPlane.isParallelTo(Plane.ZX)){
	    // Same construction with y as the normal axis.
	    v1.y = modifyV(v1.y, minBBox.y, maxBBox.y);
	    v2.y = modifyV(v2.y, minBBox.y, maxBBox.y);	    
            v3.x = v2.x;
	    if( !fillBoundingBox.isEmpty() ) {
		v3.y = Math.max(Math.min(fillToPlane.distance, maxBBox.y), minBBox.y);
	    }
	    else {
		v3.y = fillToPlane.distance;
	    }
            v3.z = v2.z;	    
            v4.x = v1.x; v4.y = v3.y; v4.z = v1.z;	    

	    if (makeNewv2) {
	    	newv2.y = modifyV(newv2.y, minBBox.y, maxBBox.y);
                newv3.x = newv2.x; newv3.y = v3.y; newv3.z = newv2.z;
	    }

	    if (makeNewv1) {
	    	newv1.y = modifyV(newv1.y, minBBox.y, maxBBox.y);
	    	newv4.x = newv1.x; newv4.y = v4.y; newv4.z = newv1.z;
	    }	    
	}	

	// makeNewv1 is checked before makeNewv2; each split draws two quadrilaterals sharing the edge
	// from the split point to its drop.
	if(!makeNewv1 && !makeNewv2)
	    drawArea(action, v1,v2,v3,v4);						//1 polygon
	else if(makeNewv1){
	    drawArea(action, v1,newv1,newv4,v4);
	    drawArea(action, newv1,v2,v3,newv4);						//2 polygons
	}
	else if(makeNewv2){
	    drawArea(action, v1,newv2,newv3,v4);
	    drawArea(action, newv2,v2,v3,newv3);						//2 polygons
	}
    }

    /**
     * Skips the quadrilateral unless the box is empty or all four corners are in it. The normal
     * comes from the cross product of edges v1-v2 and v1-v4, in an order chosen by the side of the
     * plane and reverseAreaNormal. Reversed normals also reverse the vertex order.
     */
    protected void drawArea(Action action, Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4){
	int poly;

	if(fillBoundingBox.isEmpty() || (fillBoundingBox.isPointContained(v1) && fillBoundingBox.isPointContained(v2) && fillBoundingBox.isPointContained(v3) &&  fillBoundingBox.isPointContained(v4))){	
	    Vec3d d1 = new Vec3d(v2.x-v1.x,v2.y-v1.y,v2.z-v1.z); //first edge of polygon
	    Vec3d d2 = new Vec3d(v4.x-v1.x,v4.y-v1.y,v4.z-v1.z); //second edge of polygon
	    boolean begin = fillToPlane.isOnPositiveSide(v1);
	    boolean end = fillToPlane.isOnPositiveSide(v2);

	    // poly is 3 when depth is non-zero and 2 otherwise; drawTrapezoid receives it unchanged.
	    poly = 2;
	    if(depth.length() > 0){
		poly = 3;
	    }

	    if(begin && end){
		if(!reverseAreaNormal){
		    d2.cross(d1);				//1 polygon.
		    drawTrapezoid(action, poly, d2, v1,v2,v3,v4);
		}
		else{
		    d1.cross(d2);				//1 polygon. Reverse Area nrm
		    drawTrapezoid(action, poly, d1, v4,v3,v2,v1);
		}		
	    }
	    else if(!begin && !end){
		if(!reverseAreaNormal){
		    d1.cross(d2);
		    drawTrapezoid(action, poly, d1, v1,v2,v3,v4);		//1 polygon. Filling area under plane
		}
		else{
		    d2.cross(d1);
		    drawTrapezoid(action, poly, d2, v4,v3,v2,v1);		//1 polygon. Reverse Area nrm	    
		}		
	    }
	    else{	// segment crosses the fill plane
		// Where the segment crosses the plane, each half is drawn as a triangle by repeating the
		// crossing point as two corners. Both halves share the normal computed from the full
		// quadrilateral.
		Vec3d point = new Vec3d(0,0,0);
		point = fillToPlane.getPointOfIntersection(v1, v2);	//2 polygons.
		if(!reverseAreaNormal){
		    if(begin){
			d2.cross(d1);
			drawTrapezoid(action, poly, d2, v1,point,point,v4);
			drawTrapezoid(action, poly, d2, point,v2,v3,point);
		    }
		    else{
			d1.cross(d2);
			drawTrapezoid(action, poly, d1, v4,point,point,v1);
			drawTrapezoid(action, poly, d1, point,v3,v2,point);
		    }
		}
		else{
		    if(begin){
			d1.cross(d2);
			drawTrapezoid(action, poly, d1, v4,point,point,v1);
			drawTrapezoid(action, poly, d1, point,v3,v2,point);
		    }
		    else{
			d2.cross(d1);
			drawTrapezoid(action, poly, d2, v1,point,point,v4);
			drawTrapezoid(action, poly, d2, point,v2,v3,point);
		    }

		}
	    }
	}
    }

    /**
     * Implemented by subclasses; receives poly (2 or 3), the chosen normal and four corners in
     * drawing order, two of which may coincide.
     */
    protected abstract void drawTrapezoid(Action action, int poly, Vec3d normal, Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4);

    /**
     * Builds the six face planes as x min, z max, x max, z min, y max, y min.
     * getPointsOfIntersection reports crossings in this order, which decides which ones are
     * "first" for getInternalPoint and elementAt(0)/(1) in drawFillUnder.
     */
    public static Plane[] getPlanesOfBoundingBox(BoundingBox boundingBox) {
	Plane[] plane = new Plane[6];
	Vec3d minBound = boundingBox.getMinimum();
	Vec3d maxBound = boundingBox.getMaximum();
	plane[0] = new Plane(1,0,0,minBound.x);
	plane[1] = new Plane(0,0,1,maxBound.z);
	plane[2] = new Plane(1,0,0,maxBound.x);
	plane[3] = new Plane(0,0,1,minBound.z);
	plane[4] = new Plane(0,1,0,maxBound.y);
	plane[5] = new Plane(0,1,0,minBound.y);
	return plane;
    }

    /**
     * A face counts as crossed when the endpoints lie on opposite sides of its plane. The point
     * found may lie on the face's extended plane outside the box. Each hit is added as a new
     * Vec3d, and the result is empty when nothing is crossed.
     */
    public static Vector getPointsOfIntersection(BoundingBox boundingBox, Vec3d beginLine, Vec3d endLine) {
	Vector pointsOfIntersect = new Vector(2,2);
	Vec3d point = new Vec3d();

	Plane[] plane = getPlanesOfBoundingBox(boundingBox);
	boolean begin, end;

	for(int i=0; i< plane.length; i++){
	    begin = plane[i].isOnPositiveSide(beginLine);
	    end = plane[i].isOnPositiveSide(endLine);
	    if( (begin && !end) || (!begin && end) ){
		point = plane[i].getPointOfIntersection(beginLine, endLine);
		pointsOfIntersect.addElement(new Vec3d(point.x,point.y,point.z));
	    }
	}
	return pointsOfIntersect;
    }

    public static Vec3d getInternalPoint(BoundingBox boundingBox, Vec3d beginLine, Vec3d endLine) {
	int count = 0;
	Vec3d point = new Vec3d();
	Vector allPoints = new Vector(2,2);
	Vec3d [] twoPoints = new Vec3d[2];

	allPoints = getPointsOfIntersection(boundingBox, beginLine, endLine);
	for(int i=0; i< allPoints.size(); i++){
	    point = (Vec3d) allPoints.elementAt(i);
	    if(count < 2 && boundingBox.isPointContained(point)){
		// Only the first two contained crossings are kept in the two-element array.
		twoPoints[count] = point;
		count++;
	    }	
	}

	// Fewer than two in-box crossings yields null. For example, crossings (0,1,1) and (2,1,1) give
	// the midpoint (1,1,1).
	if(twoPoints[0] != null && twoPoints[1] != null){
	    point.x = (twoPoints[0].x + twoPoints[1].x)/2;
	    point.y = (twoPoints[0].y + twoPoints[1].y)/2;
	    point.z = (twoPoints[0].z + twoPoints[1].z)/2;
	    return point;
	}
	else return null;
    }
} // end class FilledLineConnector
