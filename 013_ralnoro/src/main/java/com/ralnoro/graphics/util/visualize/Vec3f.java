package com.ralnoro.graphics.util.visualize;

import java.io.Serializable;

/**
 * Simple vector utility class that keeps vector components as public values
 * and performs simple vector math on those values.
 */
public class Vec3f implements Serializable {
	static final long serialVersionUID = -6494000240181181686L;

	/** Unique axis vectors. */
	public static final Vec3f xAxis = new Vec3f(1,0,0);
	/**
	 * These are shared mutable instances, and calling add, scale or normalize on them changes them
	 * for every user.
	 */
	public static final Vec3f yAxis = new Vec3f(0,1,0);
	public static final Vec3f zAxis = new Vec3f(0,0,1);

	/** Iternal vector component values. */
	public float x,y,z;

	/**
	 * Default constructor.
	 */
	public Vec3f() { }

	/**
	 * Explicit value constructor.
	 */
	public Vec3f(float anx, float ay, float az) {
		x = anx;
		y = ay;
		z = az;
	}

	/**
	 * Copy constructor.
	 */
	public Vec3f(Vec3f aVec3f) {
		this.x = aVec3f.x;
		this.y = aVec3f.y;
		this.z = aVec3f.z;
	}

	/**
	 * Returns a string representation of the contents of the vector.
	 * @return java.lang.String	The string representation of this vector.
	 */
	public String toString() {
		return  this.x + " " + this.y + " " + this.z;
	}

	/**
	 * Computes the length of this vector.
	 * The length of the vector is computed as the square root of the sum of its
	 * squared components.
	 * @return The desired length.
	 */
	public float length() {
		return (float)Math.sqrt( x*x + y*y + z*z );
	}

	/**
	 * Increments this vector by another vector and stores the result.
	 * @param increment amount to increment.
	 */
	public void add(Vec3f increment) {
		x += increment.x;
		y += increment.y;
		z += increment.z;
	}

	/**
	 * Scales this vector by the value given.
	 * @param m	Multiplier.
	 */
	public void scale(float m) {
		x *= m;
		y *= m;
		z *= m;
	}

	/**
	 * Calculates the normalized (length 1) vector.
	 */
	public void normalize() {
		float length = length();
		// A zero vector is left unchanged instead of being divided by zero.
		if( length != 0 ) {
			x /= length;
			y /= length;
			z /= length;
		}
	}

	/**
	 * Takes the dot product of two vectors.
	 * @param otherVector	Other vector operand to the dot product.
	 * @return  The result of the operator.
	 */
	public float dot(Vec3f otherVector) {

		float result = x*otherVector.x + y*otherVector.y + z*otherVector.z;
		return result;
	}

	/**
	 * Returns the angle in radians between the two vectors.
	 * @param otherVector	Other vector operand to the angle calculation.
	 * @return  The result of the operator.
	 */
	public float angle(Vec3f otherVector) {
		float angle, thisLength = length(), otherLength = otherVector.length();

		// Dot product of two vectors normalized returns the cosine.
		if(thisLength != 0 && otherLength != 0)
			angle = (float)Math.acos(dot(otherVector) / (thisLength * otherLength));
		else angle = 0.0f;

		return angle;
	}

	/**
	 * Takes the cross product of two vectors.
	 * @param otherVector	Other vector operand to the cross product.
	 * @return  The cross product of this vector and the other vector.
	 */
	public Vec3f cross(Vec3f otherVector) {
		// The result follows the right-hand rule: xAxis cross yAxis gives zAxis.
		Vec3f result = new Vec3f( y*otherVector.z - z*otherVector.y,
															z*otherVector.x - x*otherVector.z,
															x*otherVector.y - y*otherVector.x );
		return result;
	}

}
