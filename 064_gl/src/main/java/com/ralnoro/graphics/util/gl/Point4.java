package com.ralnoro.graphics.util.gl;

// A simple class for a homogeneous 4D vector
final class Point4 implements Cloneable {
	double x, y, z, t;

	public Point4(double x, double y, double z, double t) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.t = t;
	}

	public Point4() {
		this(0, 0, 0, 0);
	}

	public Point4(Point4 p) {
		this(p.x, p.y, p.z, p.t);
	}

	public void set(double x, double y, double z, double t) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.t = t;
	}

	public void set(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.t = 0;
	}

	public void set(Point4 p) {
		x = p.x;
		y = p.y;
		z = p.z;
		t = p.t;
	}

	public Point4 copy() {
		Point4 p = null;
		try {
			p = (Point4) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return p;
	}

	void normalize() {
		double length = length();
		if (length != 0.0) {
			x /= length;
			y /= length;
			z /= length;
		}
	}

	double dot(Point4 p) {
		double rc = p.x * x + p.y * y + p.z * z;
		return rc;
	}

	double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	void add(Point4 p) {
		x += p.x;
		y += p.y;
		z += p.z;
		// Adding two w components would be meaningless for the directions used here, so w is
		// cleared instead.
		t = 0; // Don't bother to add the w component - we are going to
		// reset this
	}

	// Subtract the x,y,z components of the given point from
	// this point. The result w component is always set to 0;
	void sub(Point4 p) {
		x -= p.x;
		y -= p.y;
		z -= p.z;
		t = 0; // Don't bother to subtract the w component - we are going to
		// reset this
	}

	// Multiply the x,y,z,w components of this vector by the given scalar
	void scale(double s) {
		x *= s;
		y *= s;
		z *= s;
		// Unlike add and sub, w is scaled as well.
		t *= s;
	}

	// Compute the cross product of this vector and p and return the result in
	// this vector
	void cross(Point4 p) {
		// Old components are saved first because each new one reads two of the originals.
		double tx = x, ty = y, tz = z;
		x = ty * p.z - tz * p.y;
		y = tz * p.x - tx * p.z;
		z = tx * p.y - ty * p.x;
	}

	// Multiply this vector by the given matrix and store the result back in this
	// vector.
	void postMultiply(Matrix4 m) {
		double tx = x, ty = y, tz = z, tt = t;
		// Treats this as a row vector times m, so translation sits in row 3 and applies only when
		// t is nonzero.
		x = tx * m.e[0][0] + ty * m.e[1][0] + tz * m.e[2][0] + tt * m.e[3][0];
		y = tx * m.e[0][1] + ty * m.e[1][1] + tz * m.e[2][1] + tt * m.e[3][1];
		z = tx * m.e[0][2] + ty * m.e[1][2] + tz * m.e[2][2] + tt * m.e[3][2];
		t = tx * m.e[0][3] + ty * m.e[1][3] + tz * m.e[2][3] + tt * m.e[3][3];
	}

	static double gradient(Point4 v1, Point4 v2) {
		// Sum of absolute coordinate differences; w is ignored.
		return Math.abs(v1.x - v2.x) + Math.abs(v1.y - v2.y)
				+ Math.abs(v1.z - v2.z);
	}

	public String toString() {
		return "[" + x + "\t" + y + "\t" + z + "\t" + t + "]";
	}
}
