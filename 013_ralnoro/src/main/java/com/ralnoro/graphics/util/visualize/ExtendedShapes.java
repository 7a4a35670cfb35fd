package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

import java.util.Vector;

public class ExtendedShapes extends Shapes {

    /** Conversion constant: degree to radian */
    final static double DEG2RAD = Math.PI / 180.0;

    //--------------------------------------------------
    // Coordinate Pair List
    //--------------------------------------------------
	private static Vector starList;
	
	//--------------------------------------------------
	// New Shapes Drawing Methods
	//--------------------------------------------------
	
    /**		
     * Add a triangle object, horizontal or vertical, to the mesh, with the point (<b>x</b>, <b>y</b>, <b>z</b>)
     * at the center of the triangle. If <b>vertical</b> is set to <b>true</b> then the triangle is defined
     * with apex at top and width of <b>base</b> and height of <b>height</b>.
     * <p> If <b>vertical</b> is set to <b>false</b> then the triangle is defined with apex at 
     * right and width of <b>height</b> and height of <b>base</b>.
     * <p> If <b>base</b> or <b>height</b> is zero a single line is drawn instead.
     */
    protected static void addTriangle(Channel ch, boolean vertical, double x, double y, double z, double base, double height) {
    	// Vertical puts the apex up along y; otherwise the apex points to +x, with the base
    	// measured along y.
    	if (vertical) {
    		// A zero base or height falls back to a line segment, begun with mode 1, instead of a
    		// triangle in mode 2.
    		if (base == 0) {
    			ch.glBegin(1);
       			ch.glVertex(x,y+height/2,z);
       			ch.glVertex(x,y-height/2,z);
       			ch.glEnd();
    		} else {
    			if (height == 0) {
        			ch.glBegin(1);
           			ch.glVertex(x+base/2,y,z);
           			ch.glVertex(x-base/2,y,z);
           			ch.glEnd();
    			} else {
    		  		ch.glBegin(2);
    		  		ch.glVertex(x-base/2,y-height/2,z);
    				ch.glVertex(x+base/2,y-height/2,z);
    		  		ch.glVertex(x,y+height/2,z);
    		  		ch.glEnd();
    			}
    		}
       	} else {
    		if (base == 0) {
    			ch.glBegin(1);
       			ch.glVertex(x+height/2,y,z);
       			ch.glVertex(x-height/2,y,z);
       			ch.glEnd();
    		} else {
    			if (height == 0) {
        			ch.glBegin(1);
           			ch.glVertex(x,y+base/2,z);
           			ch.glVertex(x,y-base/2,z);
           			ch.glEnd();
    			} else {	
    				ch.glBegin(2);
    		  		ch.glVertex(x-height/2,y+base/2,z);
    		  		ch.glVertex(x-height/2,y-base/2,z);
    		  		ch.glVertex(x+height/2,y,z);
    		  		ch.glEnd();
    			}    			
    		}    		
    	} 	
    }

    /**
     * Add a Star to the shapes mesh centered at <b>p</b> with outer radius <b>R</b> and depth of <b>depth</b>
     *
     * @param ch  the {@link Channel} to write into
     * @param p  the {@link Vec3f} location of the center of the star
     * @param R  the outer radius of the star
     * @param depth  the depth of the star
     *
     */	
    protected static void addStar(Channel ch, Vec3f p, double R, double depth) {
    	addStar(ch,p.x,p.y,p.z,R,depth);
    }
    
    /**
     * Compute normalized mesh for star
     */
    static void createStarMesh() {
    	double startAngle = -Math.PI/2;
    	// Each step is 72 degrees, one fifth of a turn, so five steps place the five outer points;
    	// inner points sit halfway between, 36 degrees on.
    	double stepAngle = Math.PI*4/10;
    	double interAngle = startAngle + stepAngle/2;
    	// size of inner radius; the divisor is the sine of 7*PI/10
    	double R = Math.sin(stepAngle/4)/Math.sin(2.199114857512855);
    	double [] px = new double[10];
    	double [] py = new double[10];
    	// Every coordinate is negated, which turns the star through 180 degrees; with startAngle
    	// at -PI/2 the first outer point lands at (0, 1), so the star points up.
    	px[0] = -Math.cos(startAngle);
    	py[0] = -Math.sin(startAngle);
    	
    	px[1] = -R*Math.cos(interAngle);
    	py[1] = -R*Math.sin(interAngle);

    	px[2] = -Math.cos(startAngle+stepAngle);
    	py[2] = -Math.sin(startAngle+stepAngle);
    	
    	px[3] = -R*Math.cos(interAngle+stepAngle);
    	py[3] = -R*Math.sin(interAngle+stepAngle);
    	
    	px[4] = -Math.cos(startAngle+stepAngle*2);
    	py[4] = -Math.sin(startAngle+stepAngle*2);
    	
    	px[5] = -R*Math.cos(interAngle+stepAngle*2);
    	py[5] = -R*Math.sin(interAngle+stepAngle*2);

    	px[6] = -Math.cos(startAngle+stepAngle*3);
    	py[6] = -Math.sin(startAngle+stepAngle*3);
    	
    	px[7] = -R*Math.cos(interAngle+stepAngle*3);
    	py[7] = -R*Math.sin(interAngle+stepAngle*3);

    	px[8] = -Math.cos(startAngle+stepAngle*4);
    	py[8] = -Math.sin(startAngle+stepAngle*4);
    	
    	px[9] = -R*Math.cos(interAngle+stepAngle*4);
    	py[9] = -R*Math.sin(interAngle+stepAngle*4);
    	
    	// The mesh is stored as two arrays, x in element 0 and y in element 1; addStar reads them
    	// back by those positions, so the order of the two addElement calls matters.
    	starList = new Vector();
    	starList.addElement(px);
    	starList.addElement(py);
    }
    
    /**
     * Create a star centered on the point (<b>x</b>, <b>y</b>, <b>z</b>), with outer radius of <b>R</b>, and depth of <b>depth</b>
     */
    protected static void addStar(Channel ch, double x, double y, double z, double R, double depth) {
    	double nx, ny, nz;
    	// The unit mesh is built once, on first use, and then only scaled, never rebuilt.
    	if (starList == null) createStarMesh();
    	double [] starX = (double [])starList.elementAt(0);
    	double [] starY = (double [])starList.elementAt(1);
        double [] px = new double[10];
    	double [] py = new double[10];
     	//	scale to size
    	for (int i=0; i<10;i++) {
    		px[i] = R*starX[i];
    		py[i] = R*starY[i];
    	}
    	
    	//	front
    	nx = 0.0;
    	ny = 0.0;
    	nz = -1.0;
     	// A single begin/end pair wraps the whole star; each glBound marks off one face, so the
     	// front, ten sides and back go out as twelve faces.
     	ch.glBegin(2);
    	ch.glNormal(nx,ny,nz);
    	// The front face lists the outline in reverse, 9 down to 0, and the back face lists it 0
    	// up to 9, so the two caps wind in opposite directions to match their opposite normals.
    	ch.glVertex(x+px[9],y+py[9],z-depth/2);
    	ch.glVertex(x+px[8],y+py[8],z-depth/2);
    	ch.glVertex(x+px[7],y+py[7],z-depth/2);
    	ch.glVertex(x+px[6],y+py[6],z-depth/2);
    	ch.glVertex(x+px[5],y+py[5],z-depth/2);
    	ch.glVertex(x+px[4],y+py[4],z-depth/2);
    	ch.glVertex(x+px[3],y+py[3],z-depth/2);
    	ch.glVertex(x+px[2],y+py[2],z-depth/2);
    	ch.glVertex(x+px[1],y+py[1],z-depth/2);
    	ch.glVertex(x+px[0],y+py[0],z-depth/2);
    	ch.glBound();
  	
		// The side normal is the outline edge from point 1 to point 0 turned 90 degrees in the xy
		// plane; it is not normalized, so its length follows R.
		nx = -(py[0]-py[1]);
		ny = px[0]-px[1];
		nz = 0.0;
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[0],y+py[0],z+depth/2);
		ch.glVertex(x+px[0],y+py[0],z-depth/2);
		ch.glVertex(x+px[1],y+py[1],z-depth/2);
		ch.glVertex(x+px[1],y+py[1],z+depth/2);
    	ch.glBound();
   	
		nx = -(py[1]-py[2]);
		ny = px[1]-px[2];
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[1],y+py[1],z+depth/2);
		ch.glVertex(x+px[1],y+py[1],z-depth/2);
		ch.glVertex(x+px[2],y+py[2],z-depth/2);
		ch.glVertex(x+px[2],y+py[2],z+depth/2);
    	ch.glBound();
    	
		nx = -(py[2]-py[3]);
		ny = px[2]-px[3];
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[2],y+py[2],z+depth/2);
		ch.glVertex(x+px[2],y+py[2],z-depth/2);
		ch.glVertex(x+px[3],y+py[3],z-depth/2);
		ch.glVertex(x+px[3],y+py[3],z+depth/2);
    	ch.glBound();
    	
		nx = -(py[3]-py[4]);
		ny = px[3]-px[4];
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[3],y+py[3],z+depth/2);
		ch.glVertex(x+px[3],y+py[3],z-depth/2);
		ch.glVertex(x+px[4],y+py[4],z-depth/2);
		ch.glVertex(x+px[4],y+py[4],z+depth/2);
    	ch.glBound();
   	
		nx = -(py[4]-py[5]);
		ny = px[4]-px[5];
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[4],y+py[4],z+depth/2);
		ch.glVertex(x+px[4],y+py[4],z-depth/2);
		ch.glVertex(x+px[5],y+py[5],z-depth/2);
		ch.glVertex(x+px[5],y+py[5],z+depth/2);
    	ch.glBound();
   	
		nx = -(py[5]-py[6]);
		ny = px[5]-px[6];
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[5],y+py[5],z+depth/2);
		ch.glVertex(x+px[5],y+py[5],z-depth/2);
		ch.glVertex(x+px[6],y+py[6],z-depth/2);
		ch.glVertex(x+px[6],y+py[6],z+depth/2);
    	ch.glBound();
   	
		nx = -(py[6]-py[7]);
		ny = px[6]-px[7];
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[6],y+py[6],z+depth/2);
		ch.glVertex(x+px[6],y+py[6],z-depth/2);
		ch.glVertex(x+px[7],y+py[7],z-depth/2);
		ch.glVertex(x+px[7],y+py[7],z+depth/2);
    	ch.glBound();
   	
		nx = -(py[7]-py[8]);
		ny = px[7]-px[8];
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[7],y+py[7],z+depth/2);
		ch.glVertex(x+px[7],y+py[7],z-depth/2);
		ch.glVertex(x+px[8],y+py[8],z-depth/2);
		ch.glVertex(x+px[8],y+py[8],z+depth/2);
    	ch.glBound();
  	
		nx = -(py[8]-py[9]);
		ny = px[8]-px[9];
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[8],y+py[8],z+depth/2);
		ch.glVertex(x+px[8],y+py[8],z-depth/2);
		ch.glVertex(x+px[9],y+py[9],z-depth/2);
		ch.glVertex(x+px[9],y+py[9],z+depth/2);
    	ch.glBound();
   	
		// The last side joins point 9 back to point 0 to close the outline.
		nx = -(py[9]-py[0]);
		ny = px[9]-px[0];
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[9],y+py[9],z+depth/2);
		ch.glVertex(x+px[9],y+py[9],z-depth/2);
		ch.glVertex(x+px[0],y+py[0],z-depth/2);
		ch.glVertex(x+px[0],y+py[0],z+depth/2);
    	ch.glBound();
   	
		//	back
    	nx = 0.0;
    	ny = 0.0;
    	nz = 1.0;
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x+px[0],y+py[0],z+depth/2);
		ch.glVertex(x+px[1],y+py[1],z+depth/2);
		ch.glVertex(x+px[2],y+py[2],z+depth/2);
		ch.glVertex(x+px[3],y+py[3],z+depth/2);
		ch.glVertex(x+px[4],y+py[4],z+depth/2);
		ch.glVertex(x+px[5],y+py[5],z+depth/2);
		ch.glVertex(x+px[6],y+py[6],z+depth/2);
		ch.glVertex(x+px[7],y+py[7],z+depth/2);
		ch.glVertex(x+px[8],y+py[8],z+depth/2);
		ch.glVertex(x+px[9],y+py[9],z+depth/2);
    	ch.glEnd();
  	}
    
    /**
     * Add a Sphere to the shapes mesh at <b>p</b> with radius <b>R</b>
     *
     * @param ch  the {@link Channel} to write into
     * @param p  the {@link Vec3f} location of the center of the Sphere
     * @param R  the radius of the Sphere
     *
     */	
    protected static void addSphere(Channel ch, Vec3f p, double R) {
    	addSphere(ch,p.x,p.y,p.z,R);
    }
    
    static Vector sphereList = null;
    
    /**
     * Compute normalized mesh for sphere
     *
     */
    protected static void createSphereMesh() {
    	sphereList = new Vector();
    	// With precision 20 there are 20 longitude steps and 10 latitude steps, giving 11 rows of
    	// 21 vertices; the extra column repeats theta 0 at 2*PI so the seam closes without
    	// wrapping indices.
    	int nLongitude = precision;
    	int nLatitude  = nLongitude/2;
    	// x = cos(phi)*cos(theta)
    	// y = cos(phi)*sin(theta)
    	// z = sin(phi)
    	for (int latitude = 0; latitude <= nLatitude; latitude++) {
    		double phi = -Math.PI/2 + Math.PI*latitude/nLatitude;
            double cosPhi = Math.cos(phi);
            double sinPhi = Math.sin(phi);
    		for (int longitude = 0; longitude <= nLongitude; longitude++) {
        		double theta = 2*Math.PI*longitude/nLongitude;
        		double [] v = new double[3];
        		v[0] = cosPhi*Math.cos(theta);
        		v[1] = cosPhi*Math.sin(theta);
        		v[2] = sinPhi;
        		sphereList.addElement(v);
    		}
    	}
    	// The precision used is appended as the last element, so addSphere can tell when the
    	// cached mesh no longer matches the current precision and rebuild it.
    	sphereList.addElement(new Integer(precision));
    }
    
    /**
     * Add a Sphere to the shapes mesh at (<b>x</b>, <b>y</b>, <b>z</b>) with radius <b>r</b>
     *
     * @param ch  the {@link Channel} to write into
     *
     */
	protected static void addSphere(Channel ch, double x, double y, double z, double r) {
		if (sphereList == null) 
			createSphereMesh();		// have yet to create array of vertices
		else {
			Integer pInt = (Integer)sphereList.lastElement();
			if (pInt.intValue() != precision)
				createSphereMesh();		// need different number of polygons
		}
		double [] v = null;
		double nx,ny,nz;
		nx = 0.0;
		ny = 0.0;
		nz = 0.0;
    	int nLongitude = precision;
    	int nLatitude  = nLongitude/2;
    	ch.glBegin(2);
    	for (int latitude = 0; latitude < nLatitude; latitude++) {
    		for (int longitude = 0; longitude < nLongitude; longitude++) {
       			// Rows are nLongitude+1 long, so this index picks vertex (latitude, longitude);
       			// the four reads walk one grid cell corner by corner.
       			v = (double [])sphereList.elementAt(latitude*(nLongitude+1) + longitude);
       			ch.glVertex(v[0]*r+x,v[1]*r+y,v[2]*r+z);
      			nx = v[0];
    			ny = v[1];
    			nz = v[2];
       			v = (double [])sphereList.elementAt(latitude*(nLongitude+1) + longitude+1);
       			ch.glVertex(v[0]*r+x,v[1]*r+y,v[2]*r+z);
      			nx += v[0];
    			ny += v[1];
    			nz += v[2];
       			v = (double [])sphereList.elementAt((latitude+1)*(nLongitude+1) + longitude + 1);
       			ch.glVertex(v[0]*r+x,v[1]*r+y,v[2]*r+z);
      			nx += v[0];
    			ny += v[1];
    			nz += v[2];
       			v = (double [])sphereList.elementAt((latitude+1)*(nLongitude+1) + longitude);
       			ch.glVertex(v[0]*r+x,v[1]*r+y,v[2]*r+z);
      			nx += v[0];
    			ny += v[1];
    			nz += v[2];
    			// The face normal is the sum of the four unit corner vectors, pointing outward
    			// from the center but not normalized.
    			ch.glNormal(nx,ny,nz);
    	    	ch.glBound();
    		}
    	}
    	ch.glEnd();
	}

	/**
	 * Add a diamond to the shapes mesh at <b>p</b> with base and height as in the following diagram
	 *<pre>
	 *             *
	 *           *   *
	 *         depth  *
	 *       *         *
	 *     *    width    * 
	 *   * * * * * * * * * *
	 *
	 * </pre>
	 *
	 * @param ch  the {@link Channel} to write into
	 * @param p  the {@link Vec3f} location of the center of the diamond
	 * @param width  the width of the diamond
	 * @param depth  the depth of the diamond
	 *
	 */	
	protected static void addDiamond(Channel ch, Vec3f p, double width, double depth) {
		addDiamond(ch,p.x,p.y,p.z,width,depth);
	}
	
	/**
     * Add a diamond centered at the point (<b>x</b>, <b>y</b>, <b>z</b>), with width of <b>width</b>, and depth of <b>depth</b>.
     */
    protected static void addDiamond(Channel ch, double x, double y, double z, double width, double depth) {
    	double w2, r;
    	
    	w2 = width /2;
    	// The slope term of each face normal is width/depth, so a depth of zero gives an infinite
    	// or NaN normal.
    	r = width/depth;
       	ch.glBegin(2);
       	// The diamond is a double pyramid with apexes at y+depth and y-depth around a six-point
       	// ring in the plane y; its twelve faces each have three vertices.
       	ch.glVertex(x,y+depth,z);
       	ch.glVertex(x+width,y,z);
       	ch.glVertex(x+w2,y,z-width);
       	ch.glNormal(1.0,r,-0.5);
    	ch.glBound();

       	ch.glVertex(x,y-depth,z);
       	ch.glVertex(x+w2,y,z-width);
       	ch.glVertex(x+width,y,z);
       	ch.glNormal(1.0,-r,-0.5);
       	ch.glBound();

    	ch.glVertex(x+w2,y,z-width);
    	ch.glVertex(x-w2,y,z-width);
       	ch.glVertex(x,y+depth,z);
      	ch.glNormal(0.0,r,-1.0);
       	ch.glBound();

      	ch.glVertex(x,y-depth,z);
    	ch.glVertex(x-w2,y,z-width);
    	ch.glVertex(x+w2,y,z-width);
      	ch.glNormal(0.0,-r,-1.0);
       	ch.glBound();

	  	ch.glVertex(x,y+depth,z);
      	ch.glVertex(x-w2,y,z-width);
       	ch.glVertex(x-width,y,z);
      	ch.glNormal(-1.0,r,-0.5);
    	ch.glBound();

      	ch.glVertex(x,y-depth,z);
    	ch.glVertex(x-width,y,z);
      	ch.glVertex(x-w2,y,z-width);
     	ch.glNormal(-1.0,-r,-0.5);
    	ch.glBound();

    	ch.glVertex(x,y+depth,z);
    	ch.glVertex(x-width,y,z);
       	ch.glVertex(x-w2,y,z+width);
      	ch.glNormal(-1.0,r,0.5);
    	ch.glBound();

    	ch.glVertex(x,y-depth,z);
    	ch.glVertex(x-w2,y,z+width);
    	ch.glVertex(x-width,y,z);
      	ch.glNormal(-1.0,-r,0.5);
    	ch.glBound();

      	ch.glVertex(x,y+depth,z);
      	ch.glVertex(x-w2,y,z+width);
       	ch.glVertex(x+w2,y,z+width);
    	ch.glNormal(0.0,r,1.0);
    	ch.glBound();

    	ch.glVertex(x,y-depth,z);
    	ch.glVertex(x+w2,y,z+width);
       	ch.glVertex(x-w2,y,z+width);
    	ch.glNormal(0.0,-r,1.0);
    	ch.glBound();

     	ch.glVertex(x,y+depth,z);
    	ch.glVertex(x+w2,y,z+width);
    	ch.glVertex(x+width,y,z);
      	ch.glNormal(1.0,r,0.5);
    	ch.glBound();

    	ch.glVertex(x,y-depth,z);
    	ch.glVertex(x+width,y,z);
    	ch.glVertex(x+w2,y,z+width);
      	ch.glNormal(1.0,-r,0.5);
    	// The last face ends with glEnd instead of glBound, which closes the block opened by
    	// glBegin.
    	ch.glEnd();
    }

    /**
	 * Add a Pyramid to the shapes mesh at <b>p</b> with base and height as in the following diagram
	 *<pre>
	 *            *
	 *           *  *
	 *          *    *
	 *         *      *
	 *        * *       *
	 *       *    *       *
	 *      *       *       *
	 *     *          *        *
	 *    * * * * * * *   *   * *
	 * </pre>
	 *
	 * @param ch  the {@link Channel} to write into
	 * @param p  the {@link Vec3f} location of the center of the pyramid
	 * @param base  the size of the base of the pyramid
	 * @param height  the height of the pyramid
	 *
	 */	
	protected static void addPyramid(Channel ch, Vec3f p, double base, double height) {
		addPyramid(ch,p.x,p.y,p.z,base,height);
	}

 
	/*
	 * Add a Pyramid to the shapes mesh centered at (x, y, z) with base and height as in the following diagram
	 *<pre>
	 *            *
	 *           *  *
	 *          *    *
	 *         *      *
	 *        * *       *
	 *       *    *       *
	 *      *       *       *
	 *     *          *        *
	 *    * * * * * * *   *   * *
	 * </pre>
	 *
	 * @param ch  the {@link Channel} to write into
	 * @param x, y, z  the location of the center of the pyramid
	 * @param base  the size of the base of the pyramid
	 * @param height  the height of the pyramid
	 *
	 */	
	
	protected static void addPyramid(Channel ch, double x, double y, double z, double base, double height) {
    	// The base is a square of side base in the plane y-h, and the apex is at y+h above the
    	// center, so the point given is the middle of the height.
    	double l = base/2;		// half the length of the side of the base of the pyramid
    	double h = height/2;
		double nx, ny, nz;

     	ch.glBegin(2);
    	// bottom
		nx = 0.0;
		ny = -1.0;
		nz = 0.0;
		ch.glNormal(nx,ny,nz);
       	ch.glVertex(x-l,y-h,z-l);
		ch.glVertex(x+l,y-h,z-l);
		ch.glVertex(x+l,y-h,z+l);
		ch.glVertex(x-l,y-h,z+l);
     	ch.glBound();

		// 1st side
		nx = 0.0;
		// The side normals are not normalized; their slope follows l/2 against h.
		ny = l / 2;
		nz = -h;
		ch.glNormal(nx,ny,nz);
      	ch.glVertex(x,y+h,z);
       	ch.glVertex(x+l,y-h,z-l);
		ch.glVertex(x-l,y-h,z-l);
       	ch.glBound();
   	
		// 2nd side
		nx = h;
		ny = l / 2;
		nz = 0.0;
		ch.glNormal(nx,ny,nz);
		ch.glVertex(x,y+h,z);
      	ch.glVertex(x+l,y-h,z+l);
       	ch.glVertex(x+l,y-h,z-l);
      	ch.glBound();
    	
		// 3rd side
		nx = -h;
		ny = l / 2;
		nz = 0.0;
		ch.glNormal(nx,ny,nz);
       	ch.glVertex(x,y+h,z);
       	ch.glVertex(x-l,y-h,z-l);
      	ch.glVertex(x-l,y-h,z+l);
      	ch.glBound();
    	
		// 4th side
		nx = 0.0;
		ny = l / 2;
		nz = h;
		ch.glNormal(nx,ny,nz);
       	ch.glVertex(x,y+h,z);
       	ch.glVertex(x-l,y-h,z+l);
        ch.glVertex(x+l,y-h,z+l);
      	// The fourth side ends the block with glEnd, so all five faces go out in one begin/end
      	// pair.
      	ch.glEnd();
	}
	
    /**
     * Compute the normal vector given 3 points located on a surface
     * @param p1  the first point
     * @param p2  the second point
     * @param p3  the third point
     * @return the (unnormalized) normal vector
     */
    protected final static Vec3f computeNormal(Vec3f p1, Vec3f p2, Vec3f p3) {
    	// The normal is (p2-p1) cross (p3-p2), so its direction follows the order of the points,
    	// and it is zero when the points lie on one line.
    	Vec3f v1 = new Vec3f(p2.x-p1.x,p2.y-p1.y,p2.z-p1.z);
    	Vec3f v2 = new Vec3f(p3.x-p2.x,p3.y-p2.y,p3.z-p2.z);
    	return v1.cross(v2);
    }

}
