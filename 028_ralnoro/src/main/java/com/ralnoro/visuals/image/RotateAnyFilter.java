/*
 * Rotates points by an arbitrary angle in radians for BufferedFilter: transform turns an integer
 * source point by the angle, and invTransform turns a double point back by the same amount. Both
 * read cosFactor and sinFactor, which setRotateAngle recomputes along with the property value, and
 * every constructor ends in that call.
 */
package com.ralnoro.visuals.image;

public class RotateAnyFilter extends BufferedFilter {
    static final long serialVersionUID = 6156102326953660155L;
	protected double rotateAngle;
	protected double cosFactor;
	protected double sinFactor;
	static double degreesPerRadian = 57.29578;

	public RotateAnyFilter() {
		this(0);
	}

	public RotateAnyFilter(double rotateAngle, int Hints) {
		super(Hints);
		propKey = "rotate";
		setRotateAngle(rotateAngle);
	}
	public RotateAnyFilter(double rotateAngle) {
		this(rotateAngle, 0);
	}
	public RotateAnyFilter(int rotateAngleInDegrees, int Hints) {
		// Degrees become radians here, e.g. 90 / 57.29578 ≈ 1.5708; an int angle cannot carry
		// fractional degrees.
		this(rotateAngleInDegrees / degreesPerRadian, Hints);
	}
	public RotateAnyFilter(int rotateAngleInDegrees) {
		this(rotateAngleInDegrees, 0);
	}
	public void setRotateAngle(double rotateAngle) {
		this.rotateAngle = rotateAngle;
		cosFactor = Math.cos(rotateAngle);
		sinFactor = Math.sin(rotateAngle);
		propVal = "" + this.rotateAngle;
	}
	public double getRotateAngle() {
		return rotateAngle;
	}
	public void setRotateAngleInDegrees(int rotateAngleInDegrees) {
		setRotateAngle(rotateAngleInDegrees / degreesPerRadian);
	}
	public final void transform(int[] xyin, double[] xyout) {
		// At a quarter turn cos is about 0 and sin about 1, so (1, 0) maps to (0, 1), and
		// invTransform maps (0, 1) back to (1, 0).
		xyout[0] = xyin[0] * cosFactor - xyin[1] * sinFactor;
		xyout[1] = xyin[0] * sinFactor + xyin[1] * cosFactor;
	}
	public final void invTransform(double[] xyin, double[] xyout) {
		xyout[0] = xyin[0] * cosFactor + xyin[1] * sinFactor;
		xyout[1] = xyin[1] * cosFactor - xyin[0] * sinFactor;
	}
}
