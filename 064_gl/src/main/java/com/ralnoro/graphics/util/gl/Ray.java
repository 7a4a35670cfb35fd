package com.ralnoro.graphics.util.gl;

// Define an implementation of a ray that can be intersected with polygons

final class Ray {
	// Define the ray with an origin and direction
	Point4 origin;
	Point4 direction;

	// Create a default ray at 0,0,0 and the direction -Z
	Ray() {
		this(new Point4(0, 0, 0, 1), new Point4(0, 0, -1, 0));
	}

	// The given points are used directly: their w components are set and
	// the direction is normalized
	Ray(Point4 org, Point4 dir) {
		// The passed points are kept and changed, not copied.
		origin = org;
		origin.t = 1;
		direction = dir;
		direction.t = 0;
		direction.normalize();
	}

	// Return the distance along the ray from its origin to where
	// it intersects the plane of a polygon. The given temporary variable
	// is used for arithmetic. NaN is returned if the ray is parallel
	// to the polygon's plane.
	double distance(J3Polygon p, Point4 temp) {
		Point4 intersect = temp;
		Point4 normal = p.getNormal();
		double cangle = direction.dot(normal);

		// Test for parallel or on-plane conditions.
		double dist;
		// Cosines below Float.MIN_VALUE count as parallel, giving NaN rather than a division by
		// near zero.
		if (Math.abs(cangle) < Float.MIN_VALUE)
			dist = Double.NaN;
		else {
			// Find the intersection of the ray and the plane. We move
			// along the ray the given distance to hit the plane. The
			// computation was derived by placing the intersection in
			// the planes equation (N dot X) = Distance
			intersect.set(p.center);
			intersect.sub(origin);
			// Distance is (center - origin) dot N over direction dot N; it can be negative when
			// the plane lies behind the origin.
			dist = intersect.dot(normal) / cangle;
		}
		return dist;
	}

	// Return the point of intersection between the ray and the given polygon.
	// If the ray does not intersect the polygon, the returned x component of
	// the vector is set to NaN
	void intersectPoint(J3Polygon p, Point4 point, Point4 temp) {
		double dist = distance(p, temp);

		if (Double.isNaN(dist))
			point.x = Double.NaN;
		else {
			point.x = direction.x;
			point.y = direction.y;
			point.z = direction.z;
			// With a unit direction, dist is also the Euclidean length from the origin.
			point.scale(dist);
			point.add(origin);
		}
	}

	/*
	 * Computes the distance from the ray origin to a given plane, which is
	 * represented as [A, B, C, D] the distance is given in terms plane
	 * normalized to unit length
	 */
	double distanceToPlane(Point4 normal, double distanceToOrigin) {
		// No parallel check here; a zero cosine gives infinity or NaN.
		double cosTheta = normal.dot(direction);
		double numerator = normal.dot(origin) + distanceToOrigin;
		double distance = -numerator / cosTheta;
		return distance;
	}

	/**
	 * Only x, y and z change, so the origin keeps w 1.
	 */
	void setOrigin(Point4 org) {
		origin.x = org.x;
		origin.y = org.y;
		origin.z = org.z;
	}

	void setOrigin(double x, double y, double z) {
		origin.x = x;
		origin.y = y;
		origin.z = z;
	}

	/**
	 * Only x, y and z change; w stays 0, and a zero vector is left unnormalized.
	 */
	void setDirection(Point4 dir) {
		direction.x = dir.x;
		direction.y = dir.y;
		direction.z = dir.z;
		direction.normalize();
	}

	void setDirection(double x, double y, double z) {
		direction.x = x;
		direction.y = y;
		direction.z = z;
		direction.normalize();
	}
}
