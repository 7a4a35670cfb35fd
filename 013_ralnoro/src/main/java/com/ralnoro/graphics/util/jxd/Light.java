/*
 * Holds one light's parameters, initialised to a white-less default with position (0,0,1,0) and a
 * 180-degree spot cutoff. The two setParam overloads store values by JXD property name, and names
 * that do not match are ignored. applyTransformations moves the position or spot direction into
 * eye space.
 */
package com.ralnoro.graphics.util.jxd;

final class Light {
	public Point4 ambient;
	public Point4 diffuse;
	public Point4 specular;
	public Point4 position;
	public double constantAttenuation;
	public double linearAttenuation;
	public double quadraticAttenuation;

	public Point4 spotDirection;
	public double spotExponent;
	public double spotCutoff;

	boolean isEnabled;

	public Light() {
		ambient = new Point4(0.0, 0.0, 0.0, 1.0);
		diffuse = new Point4(0.0, 0.0, 0.0, 1.0);
		specular = new Point4(0.0, 0.0, 0.0, 1.0);
		position = new Point4(0.0, 0.0, 1.0, 0.0);
		constantAttenuation = 1.0;
		linearAttenuation = 0.0;
		quadraticAttenuation = 0.0;

		spotDirection = new Point4(0.0, 0.0, -1.0, 0.0);
		spotExponent = 0.0;
		spotCutoff = 180.0;

		isEnabled = false;
	}

	// Scalar properties take their value from param.x
	public void setParam(int pname, Point4 param) {
		// Vector properties copy the whole point; scalar ones read only param.x.
		switch (pname) {
			case JXD.AMBIENT:
				ambient.set(param);
				break;
			case JXD.DIFFUSE:
				diffuse.set(param);
				break;
			case JXD.SPECULAR:
				specular.set(param);
				break;
			case JXD.POSITION:
				position.set(param);
				break;
			case JXD.SPOT_DIRECTION:
				spotDirection.set(param);
				break;
			case JXD.SPOT_EXPONENT:
				spotExponent = param.x;
				break;
			case JXD.SPOT_CUTOFF:
				spotCutoff = param.x;
				break;
			case JXD.CONSTANT_ATTENUATION:
				constantAttenuation = param.x;
				break;
			case JXD.LINEAR_ATTENUATION:
				linearAttenuation = param.x;
				break;
			case JXD.QUADRATIC_ATTENUATION:
				quadraticAttenuation = param.x;
				break;
		}
	}

	public void setParam(int pname, double param) {
		// Vector property names fall through without effect here.
		switch (pname) {
			case JXD.SPOT_EXPONENT:
				spotExponent = param;
				break;
			case JXD.SPOT_CUTOFF:
				spotCutoff = param;
				break;
			case JXD.CONSTANT_ATTENUATION:
				constantAttenuation = param;
				break;
			case JXD.LINEAR_ATTENUATION:
				linearAttenuation = param;
				break;
			case JXD.QUADRATIC_ATTENUATION:
				quadraticAttenuation = param;
				break;
		}
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void applyTransformations(TransInfo trans, int target) {
		// Positive w is transformed as a point and zero or negative w as a direction; w is written
		// back afterward so the light keeps its point-or-direction marker.
		if (target == JXD.POSITION) {
			double w = position.t;
			if (w > 0.0) {
				trans.Object2Eye(position);
			} else {
				trans.Object2EyeNormal(position);
			}
			position.t = w;
		}
		if (target == JXD.SPOT_DIRECTION) {
			trans.Object2EyeNormal(spotDirection);
		}
	}

}
