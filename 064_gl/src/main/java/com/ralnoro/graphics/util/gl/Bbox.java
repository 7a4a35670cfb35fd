package com.ralnoro.graphics.util.gl;

/** 
* Class Bbox represents 3-D boxes. 
**/
public class Bbox {

	/**
	 * This flag starts false in every constructor, so only makeEmpty() lets the next union() reset
	 * the corners to the first point.
	 */
	private boolean empty;							// true if no point is in the set
	public double xmin, ymin, zmin;		// min corner
	public double xmax, ymax, zmax;		// max corner

	/**
	 * Constructs the bounding box (-.5,-.5,-.5,.5,.5,.5).
	 */
	public Bbox()
	{
		// The float constructor is used, so the default corners are -0.5 and 0.5 on every axis.
		this(-0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f);
	}

	/**
	 * Constructs a Bbox from another Bbox.
	 * @param box Bbox to copy.
	 */
	public Bbox(Bbox box)
	{
		// The copy takes only the corners; the empty flag of the source is not carried over.
		setBoxMinCorner(box.getBoxMinCorner());
		setBoxMaxCorner(box.getBoxMaxCorner());
	}

	/**
	 * Constructs a bounding box from the specified values.
	 * @param xmin Minimum value on X axis.
	 * @param ymin Minimum value on Y axis.
	 * @param zmin Minimum value on Z axis.
	 * @param xmax Maximum value on X axis.
	 * @param ymax Maximum value on Y axis.
	 * @param zmax Maximum value on Z axis.
	 */
	public Bbox(float xmin,
			float ymin,
			float zmin,
			float xmax,
			float ymax,
			float zmax)
	{
		this.xmin = xmin;
		this.ymin = ymin;
		this.zmin = zmin;
		this.xmax = xmax;
		this.ymax = ymax;
		this.zmax = zmax;
	}


	public String toString()
	{
		// The six values are concatenated with no separators between them.
		return "[BBox: "+xmin+ymin+zmin+xmax+ymax+zmax+" ]";
	}


	public void setBoxMinCorner(com.ralnoro.graphics.util.gl.Point4 boxMin)
	{
		xmin = boxMin.x;
		ymin = boxMin.y;
		zmin = boxMin.z;
	}

	public void setBoxMaxCorner(com.ralnoro.graphics.util.gl.Point4 boxMax)
	{
		xmax = boxMax.x;
		ymax = boxMax.y;
		zmax = boxMax.z;
	}

	public com.ralnoro.graphics.util.gl.Point4 getBoxMinCorner()
	{
		// Returns a new point with w set to 1.0; changing it does not alter this box.
		com.ralnoro.graphics.util.gl.Point4 p = new com.ralnoro.graphics.util.gl.Point4(xmin, ymin, zmin, 1.0);
		return p;
	}

	public com.ralnoro.graphics.util.gl.Point4 getBoxMaxCorner()
	{
		com.ralnoro.graphics.util.gl.Point4 p = new com.ralnoro.graphics.util.gl.Point4(xmax, ymax, zmax, 1.0);
		return p;
	}

	/**
	 * Fills a point the caller supplies, which avoids allocating a new Point4.
	 */
	public void getBoxMinCorner(com.ralnoro.graphics.util.gl.Point4 p)
	{
		p.set(xmin, ymin, zmin, 1.0);
	}

	public void getBoxMaxCorner(com.ralnoro.graphics.util.gl.Point4 p)
	{
		p.set(xmax, ymax, zmax, 1.0);
	}



	/**
	 * Sets this Bbox to the null set (contains nothing).
	 */
	public void makeEmpty()
	{
		// Zeroing the corners does not matter for union(), which overwrites them from the first
		// point; size reads 0 until then.
		empty  = true;
		zmin = 0.0;
		ymin = 0.0;
		xmin = 0.0;
		zmax = 0.0;
		ymax = 0.0;
		xmax = 0.0;
	}



	/**
	 * Change this Bbox to include a point.
	 * @param p Point to be unioned with the bounding box.
	 */
	public void union(com.ralnoro.graphics.util.gl.Point4 p)
	{
		// The first point after makeEmpty() sets both corners; later points only widen them.
		if (empty) {          /* initialize */
			empty = false;
			xmin = xmax = p.x;
			ymin = ymax = p.y;
			zmin = zmax = p.z;
		}
		else {               /* expand if necessary */
			if (p.x < xmin) xmin = p.x;
			if (p.y < ymin) ymin = p.y;
			if (p.z < zmin) zmin = p.z;
			if (p.x > xmax) xmax = p.x;
			if (p.y > ymax) ymax = p.y;
			if (p.z > zmax) zmax = p.z;
		}
	}

	/**
	 * @return The size along the x axis.
	 **/
	public double getSizeX() {
		return xmax - xmin;
	}

	/**
	 * @return The size along the y axis.
	 **/
	public double getSizeY() {
		return ymax - ymin;
	}

	/**
	 * @return The size along the z axis.
	 **/
	public double getSizeZ() {
		return zmax - zmin;
	}

	/**
	 * @return The size of the bounding box
	 **/
	public com.ralnoro.graphics.util.Vec3d getSize() {
		return new com.ralnoro.graphics.util.Vec3d(getSizeX(), getSizeY(), getSizeZ());
	}

	/**
	 * @return The center point of the bounding box
	 **/
	public com.ralnoro.graphics.util.Vec3d getCenter() {
		com.ralnoro.graphics.util.Vec3d result = new com.ralnoro.graphics.util.Vec3d();
		// Midpoint as min plus half the extent, e.g. xmin -2 and xmax 6 give 2.
		double x = xmin + (xmax - xmin) / 2.0;
		double y = ymin + (ymax - ymin) / 2.0;
		double z = zmin + (zmax - zmin) / 2.0;

		result.set(x, y, z);

		return result;
	}

	public com.ralnoro.graphics.util.BoundingBox getBoundingBox() {
		com.ralnoro.graphics.util.BoundingBox result = new com.ralnoro.graphics.util.BoundingBox();

		result.setSize(getSize());
		result.setCenter(getCenter());

		return result;
	}
}
