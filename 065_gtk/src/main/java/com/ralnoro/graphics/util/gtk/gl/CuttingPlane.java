package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Plane;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ATransform;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Render an infinite plane as a cutting plane in a volume.
 * 
 */
public class CuttingPlane extends Element {

    /**
     * A reference to the BoundingBox of the volume the cutting plane will be 
     * applied to.
     * 
     * @return Bounding box of the volume the cutting plane should be applied to.
     */     
    public BoundingBox getBoundingBox() {
        return boundingBox;
    }
    
    /**
     * The bounding box of the volume the cutting plane will be applied to.
     * 
     * @param boundingBox
     */
    public void setBoundingBox(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
        setModified();
    }

    /**
     * The plane used to "cut" the volume.
     *   
     * @return the cutting plane.
     */
    public Plane getPlane() {
        return plane;
    }
    
    /**
     * A new plane to "cut" the volume with.
     * 
     * @param plane
     */
    public void setPlane(Plane plane) {
    	 this.plane = plane;
         setModified();
    }      

    // Properties
    final public ColorProperty color = new ColorProperty(this, false);
    final public ColorProperty edgeColor = new ColorProperty(this, false);
    final public BooleanProperty edgeOn = new BooleanProperty(this, true);
    final public BooleanProperty fillOn = new BooleanProperty(this, true);
        
    /**
     * Create a cutting plane element with the default transform.
     *    
     */    
    public CuttingPlane() {
        this(new Transform());
    }
    
    /**
     * Create a cutting plane element with the given transform.
     *      
     * @param aTransform The transform.
     */
    private CuttingPlane(ATransform aTransform) {
        super(aTransform);
        this.edgeOn.setValue(false);
        this.fillOn.setValue(true);
    }

    /**
     * Render the cutting plane polygon using OpenGL.
     *
     * @param buildAction The build action.
     *
     * @throws MissingValueException If a MuliValue<?> of a render element does not contain a value.
     */
    protected void render(ABuildAction buildAction) throws MissingValueException {
        Channel ch = (Channel)buildAction.getGraphicsContext();
        int index = buildAction.getValueIndex();
            
        // Without a valid polygon from computeVerticies, nothing is drawn.
        if (planePoints == null || normal == null) {
            return;
        }
        // The push and pop keep the color and polygon mode changes local to this plane.
        ch.glPushAttrib(0);
            
        ch.glColor(color.getValue(index));
        ch.glEdgeColor(edgeColor.getValue(index));
            
        ch.glPolygonMode(BuildAction.getGLFillStyle(fillOn.getValue(index), edgeOn.getValue(index)));
            
        ch.glNormal(normal.x, normal.y, normal.z);
            
        ch.glBegin(2);
        for (int i = 0; i < planePoints.length; i++) {
            ch.glVertex(planePoints[i].x, planePoints[i].y, planePoints[i].z);
        }
        ch.glEnd();    
        ch.glPopAttrib();

    }

    /**
     * Compute the bounding box for the incorporated mass of this element.
     *
     * @param bBoxAction The compute bounding box action.
     *
     * @throws MissingValueException If a MuliValue<?> of a render element does not containing a value.
     */
    protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
    	return;
    }
    
    /**
     * Initialize the MulipleArity elements and compute the polygon vertices.
     *
     * @param initAction
     */
    public void init(AInitAction initAction) {
        // Child initialization runs with its own value count, and this element is then pinned to a
        // single value.
        initAction.pushValueCount();
        super.init(initAction);
        initAction.popValueCount();
        
        setValueCount(1);
        initAction.setValueCount(1);
        
        // The vertices are computed only on first initialization. A later change to the plane or
        // box is not picked up here.
        if (!initAction.beenInitialized(this)) {
            computeVerticies();
        }
    }
     
    private Vec3d[] boxPoints;
    private Vec3d normal;
    private Vec3d[] planePoints;
    private void computeVerticies() {
    	// Without both a plane and a box, the earlier planePoints and normal are left unchanged.
    	if (plane == null || boundingBox == null)
    		return; 
    	Vec3d min = boundingBox.getMinimum();
    	Vec3d max = boundingBox.getMaximum();
    	boxPoints = new Vec3d[8];
    	boxPoints[0] = new Vec3d(min.x, min.y, min.z);
    	boxPoints[1] = new Vec3d(max.x, min.y, min.z);
    	boxPoints[2] = new Vec3d(max.x, max.y, min.z);
    	boxPoints[3] = new Vec3d(min.x, max.y, min.z);
    	boxPoints[4] = new Vec3d(min.x, min.y, max.z);
    	boxPoints[5] = new Vec3d(max.x, min.y, max.z);
    	boxPoints[6] = new Vec3d(max.x, max.y, max.z);
    	boxPoints[7] = new Vec3d(min.x, max.y, max.z);

    	// Collect the segments where the plane cuts the box faces, chain them
    	// into an ordered polygon, then compute the normal of that polygon.
    	int mcCase = getMCCase();
    	Vector segments = new Vector(6);
    	// Each call covers one box face, given as four corners in loop order. The six calls cover
    	// all faces.
    	storeLineSegments(0, 1, 2, 3, segments, mcCase);
    	storeLineSegments(4, 5, 6, 7, segments, mcCase);
    	storeLineSegments(0, 1, 5, 4, segments, mcCase);
    	storeLineSegments(1, 2, 6, 5, segments, mcCase);
    	storeLineSegments(2, 3, 7, 6, segments, mcCase);
    	storeLineSegments(3, 0, 4, 7, segments, mcCase);

    	
    	// At least three segments are needed to form a polygon.
    	if (segments.size() < 3)
    		return;
    	
    	planePoints = new Vec3d[segments.size()];
    	Vec3d[] nextSeg = (Vec3d[])segments.get(0);
    	planePoints[0] = nextSeg[0];
    	int i = 1;
    	// The segments are chained end to end. Each step takes the far endpoint of the current
    	// segment, then looks for another segment that touches it.
    	while (i < planePoints.length &&
    	       nextSeg != null) {
    		if (planePoints[i-1].equals(nextSeg[0]))
    			planePoints[i] = nextSeg[1];
    		else
    			planePoints[i] = nextSeg[0];
    		segments.remove(nextSeg);
    		nextSeg = findSegment(segments, planePoints[i]);
    		i++;
    	}

    	// If the chain breaks before every segment is used, the polygon is dropped. The plane is
    	// then not drawn.
    	if (i < planePoints.length) {
    		planePoints = null;
    		normal = null;
    		return;
    	}
    	
    	// The normal comes from the first three polygon points, so its direction follows the
    	// chaining order.
    	Vec3d vec1 = Vec3d.subtract(planePoints[0], planePoints[1]);  	
    	Vec3d vec2 = Vec3d.subtract(planePoints[1], planePoints[2]);   	
    	normal = vec1.cross(vec2);
    	normal.normalize();
    }
    
    private int getMCCase() {
    	// Set a bit for each corner of the box that is on the positive side of the plane.
    	int caseVal = 0;
    	for(int i=0; i<8; i++) {
    		if (plane.isOnPositiveSide(boxPoints[i]))
    			caseVal = caseVal | caseMask[i];
    	}    
    	return caseVal;
    }
    
    private static final int[] caseMask = {0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80};
    
    private void storeLineSegments(int idx0, int idx1, int idx2, int idx3, Vector lineSegments, int mcCase) {
    	if (lineSegments == null)
    		return;
    	// Each corner's bit is shifted down to 0 or 1, so the XORs below work out to exactly 1
    	// when an edge crosses the plane.
    	int pt0Bit = (mcCase & caseMask[idx0]) >> idx0;
    	int pt1Bit = (mcCase & caseMask[idx1]) >> idx1;
    	int pt2Bit = (mcCase & caseMask[idx2]) >> idx2;
    	int pt3Bit = (mcCase & caseMask[idx3]) >> idx3;
    	
    	Vec3d intersection = null;
    	Vec3d[] segment = null;
    	
    	if ((pt0Bit ^ pt1Bit) == 1) { // check if point 0 and point 1 are on different sides of the plane
    		intersection = getPlaneIntersection(idx0, idx1);
    		segment = new Vec3d[2];
    		segment[0] = intersection;
    	}
    	if ((pt1Bit ^ pt2Bit) == 1) { // check if point 1 and point 2 are on different sides of the plane
    		intersection = getPlaneIntersection(idx1, idx2);
    		// A face cut by the plane has two crossing edges. The first one found fills segment[0]
    		// and any later one fills segment[1].
    		if (segment == null) {
    			segment = new Vec3d[2];
    			segment[0] = intersection;
    		}
    		else 
    			segment[1] = intersection;
    	}
    	if ((pt2Bit ^ pt3Bit) == 1) { // check if point 2 and point 3 are on different sides of the plane
    		intersection = getPlaneIntersection(idx2, idx3);
    		if (segment == null) {
    			segment = new Vec3d[2];
    			segment[0] = intersection;
    		}
    		else 
    			segment[1] = intersection;
    	}
    	if ((pt3Bit ^ pt0Bit) == 1) { // check if point 3 and point 0 are on different sides of the plane
    		intersection = getPlaneIntersection(idx3, idx0);
    		if (segment == null) {
    			segment = new Vec3d[2];
    			segment[0] = intersection;
    		}
    		else 
    			segment[1] = intersection;
    	}
    	
    	// A face where only one endpoint was found, or where both endpoints coincide, adds no
    	// segment.
    	if (segment == null || segment[0] == null || segment[1] == null ||
    			segment[0].equals(segment[1]))
    		return;
    	else
    		lineSegments.add(segment);
    }
    
    private Vec3d[] findSegment(Vector segments, Vec3d point) {
    	Enumeration e = segments.elements();
    	while (e.hasMoreElements()) {
    		Vec3d[] seg = (Vec3d[])e.nextElement();
    		// Matching uses Vec3d.equals on computed points, so a chain only links up when the
    		// shared edge gives equal results.
    		if (seg[0].equals(point) || seg[1].equals(point))
    			return seg;
    	}
    	return null;
    }
    
    private Vec3d getPlaneIntersection(int idx1, int idx2) {
    	// Corners are always passed in ascending index order, so two faces sharing an edge compute
    	// the same intersection point and the chain can match it.
    	if (idx1 < idx2)
	    	return plane.getPointOfIntersection(boxPoints[idx1], boxPoints[idx2]);
	    else
	    	return plane.getPointOfIntersection(boxPoints[idx2], boxPoints[idx1]);
    }
    
    // Bounding box of the volume that the plane should cut through
    private BoundingBox boundingBox;
    
    // The plane that cuts through the volume
    private Plane plane;
    
}
