/*
 * Holds a 3D camera: base rotation, tilt, twist, distance, field of view, aspect and centre, plus
 * matching d-prefixed offsets. The constructor sets the defaults, resetView zeroes only the
 * offsets, and toString prints every value over several lines.
 */
package com.ralnoro.graphics.util.visualize;

import java.io.Serializable;

class View implements Serializable {

	static final long serialVersionUID = 4763932749205573972L;

	static transient double DEFAULT_ROTATION = 3.0f;

	static transient double DEFAULT_TILT = -10.0f;

	static transient double DEFAULT_ASPECT = 1.0f;

	static transient double DEFAULT_FOV = 10.0f;

	static transient double DEFAULT_DISTANCE = 100.0f;

	/**
	 * The distance bounds span from the smallest positive float to the largest float.
	 */
	static transient double MIN_DISTANCE = (double) Float.MIN_VALUE;

	static transient double MAX_DISTANCE = (double) Float.MAX_VALUE;

	double rotation, tilt, twist, distance, fov, aspect;

	double xCenter, yCenter, zCenter;

	/**
	 * Offsets are kept apart from the base values so that resetView can clear them without losing
	 * the base view.
	 */
	double dXCent, dYCent, dZCent, dDist, dTwist, dRot, dTilt;

	View() {
		rotation = DEFAULT_ROTATION;
		tilt = DEFAULT_TILT;
		twist = 0.0f;
		distance = DEFAULT_DISTANCE;
		fov = DEFAULT_FOV;
		aspect = DEFAULT_ASPECT;
		// dTilt is not assigned here and keeps its field default of zero.
		dXCent = dYCent = dZCent = dDist = dTwist = dRot = 0.0f;
	}

	/**
	 * Clears the offsets but leaves the base view unchanged.
	 */
	protected void resetView() {
		dDist = 0.0D;
		dTilt = 0.0D;
		dTwist = 0.0D;
		dRot = 0.0D;
		dZCent = 0.0D;
		dYCent = 0.0D;
		dXCent = 0.0D;
	}

	public String toString() {
		String label = "Rotation:" + rotation + ", " + "Tilt:" + tilt + ", "
				+ "Twist:" + twist + ", " + "\n" + "XCenter:" + xCenter + ", "
				+ "YCenter:" + yCenter + ", " + "ZCenter:" + zCenter + ", "
				+ "\n" + "Distance:" + distance + ", " + "FOV:" + fov + ", "
				+ "\n" + "DRotation:" + dRot + ", " + "DTilt:" + dTilt + ", "
				+ "DTwist:" + dTwist + ", " + "\n" + "DXCent:" + dXCent + ", "
				+ "DYCent:" + dYCent + ", " + "DZCent:" + dZCent + ", "
				+ "DDist:" + dDist + ", " + "\n";
		return label;
	}
}
