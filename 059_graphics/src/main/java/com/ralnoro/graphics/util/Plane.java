/*
 * Plane represents a plane as a normal n and a distance d, with points p on it satisfying n·p = d.
 * It can be built from raw coefficients, from three points (through a cross product), or from a
 * normal and a point on the plane. Other methods test which side a point is on, compare
 * orientation, and intersect the plane with a line. Each paired constant, such as XY and YX,
 * describes the same plane.
 */
package com.ralnoro.graphics.util;

public class Plane {

	public Vec3d normal;
	public double distance;

	public static final Plane YZ = new Plane(1, 0, 0, 0);
	public static final Plane ZY = new Plane(1, 0, 0, 0);

	public static final Plane ZX = new Plane(0, 1, 0, 0);
	public static final Plane XZ = new Plane(0, 1, 0, 0);

	public static final Plane XY = new Plane(0, 0, 1, 0);
	public static final Plane YX = new Plane(0, 0, 1, 0);

	public Plane() {
		normal = new Vec3d(0, 0, 1);
		distance = 0;
	}

	/**
	 * The coefficients are stored as given, without the normalisation that makePlane applies.
	 */
	public Plane(double a, double b, double c, double d) {
		normal = new Vec3d(a, b, c);
		distance = d;
	}

	public Plane(Vec3d point1, Vec3d point2, Vec3d point3) {
		// The normal is (p1 - p2) × (p3 - p2), so swapping the point order flips which side counts
		// as positive.
		Vec3d v1 = new Vec3d(point1.x - point2.x, point1.y - point2.y,
							 point1.z - point2.z);
		Vec3d v2 = new Vec3d(point3.x - point2.x, point3.y - point2.y,
							 point3.z - point2.z);
		Vec3d normal = v1.cross(v2);
		makePlane(normal, point2);
	}

	public Plane(double x1, double y1, double z1, double x2, double y2,
	 double z2, double x3, double y3, double z3) {
		Vec3d v1 = new Vec3d(x1 - x2, y1 - y2, z1 - z2);
		Vec3d v2 = new Vec3d(x3 - x2, y3 - y2, z3 - z2);
		Vec3d normal = v1.cross(v2);
		makePlane(normal, new Vec3d(x2, y2, z2));
	}

	public Plane(Vec3d normal, Vec3d point) {
		makePlane(normal, point);
	}

	private Plane makePlane(Vec3d normal, Vec3d point) {
		normal.normalize();
		this.normal = normal;
		// d is the normal dotted with the point, so the point satisfies n·p = d. With normal
		// (0,0,1) and point (5,2,3), d = 3.
		distance = normal.x * point.x + normal.y * point.y + normal.z * point.z;
		return this;
	}

	public Plane(Plane plane) {
		normal = new Vec3d(plane.normal);
		distance = plane.distance;
	}

	public boolean isOnPositiveSide(Vec3d point) {

		boolean isPositive = true;
		// The signed offset n·p - d. Points exactly on the plane count as not positive.
		double sum = normal.x * point.x + normal.y * point.y + normal.z * point.z -
		 distance;
		if (sum > 0) {
			isPositive = true;
		}
		else if (sum <= 0) {
			isPositive = false;
		}

		return isPositive;
	}

	public boolean isParallelTo(Plane plane) {
		boolean planeIsParallel = false;
		double angle = normal.angle(plane.normal);
		// The planes count as parallel only when the angle between normals is exactly 0 (same
		// direction) or π (opposite).
		if (angle == 0 || angle == Math.PI) {
			planeIsParallel = true;
		}
		return planeIsParallel;
	}

	// Returns the point where the line through beginLine and endLine meets
	// the plane, or null if the line is parallel to the plane.
	public Vec3d getPointOfIntersection(Vec3d beginLine, Vec3d endLine) {
		Vec3d point = new Vec3d();
		Vec3d lineDirection = new Vec3d(endLine.x - beginLine.x,
										endLine.y - beginLine.y,
										endLine.z - beginLine.z);
		lineDirection.normalize();

		// A zero denominator means the line runs along the plane. Otherwise t is the distance
		// along the unit direction. For the plane z = 0, from (0,0,2) toward (0,0,0): denom = -1,
		// t = 2 and the point is (0,0,0). t is not limited to the segment.
		double denom = normal.x * lineDirection.x +
		 normal.y * lineDirection.y + normal.z * lineDirection.z;
		if (denom == 0) {
			point = null;
		}
		else {
			double t = -(normal.x * beginLine.x + normal.y * beginLine.y +
			 normal.z * beginLine.z - distance) / denom;
			point.x = beginLine.x + lineDirection.x * t;
			point.y = beginLine.y + lineDirection.y * t;
			point.z = beginLine.z + lineDirection.z * t;
		}
		return point;

	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public double getDistance() {
		return distance;
	}

	public void setNormal(Vec3d normal) {
		this.normal = new Vec3d(normal);
	}

	public Vec3d getNormal() {
		return new Vec3d(normal);
	}

}
