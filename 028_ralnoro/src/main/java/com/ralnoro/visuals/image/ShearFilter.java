/*
 * Maps points through a shear for BufferedFilter: transform adds xShear times y to x and yShear
 * times x to y, and invTransform solves that pair exactly by dividing by invFactor, which is 1 -
 * xShear*yShear. Each setter recomputes invFactor and the property text, so the two shears can be
 * changed in any order as long as their product never reaches 1.
 */
package com.ralnoro.visuals.image;

public class ShearFilter extends BufferedFilter {
    static final long serialVersionUID = -1921217808319845962L;
	protected double xShear;
	protected double yShear;
	protected double invFactor;
	public ShearFilter() {
		propKey = "shear";
		calcInvFactor();
	}

	public ShearFilter(double xShear, double yShear, int Hints) throws IllegalArgumentException {
		super(Hints);
		setXshear(xShear);
		setYshear(yShear);
		calcInvFactor();
		propVal = "x=" + xShear + " y=" + yShear;
	}

	public ShearFilter(double xShear, double yShear) throws IllegalArgumentException {
		this(xShear, yShear, 0);
	}

	// setters recalculate the factor used by the inverse transform
	public void setXshear(double xShear) throws IllegalArgumentException {
		this.xShear = xShear;
		calcInvFactor();
		propVal = "x=" + this.xShear + " y=" + yShear;
	}
	public double getXshear() {
		return(xShear);
	}
	public void setYshear(double yShear) throws IllegalArgumentException {
		this.yShear = yShear;
		calcInvFactor();
		propVal = "x=" + xShear + " y=" + this.yShear;
	}
	public double getYshear() {
		return(yShear);
	}
	private void calcInvFactor() throws IllegalArgumentException {
		// The shear has no inverse when the product is 1, e.g. xShear 2 with yShear 0.5, so this
		// throws instead of leaving a zero divisor.
		if ((invFactor = 1.0 - xShear * yShear) == 0)
			throw new IllegalArgumentException("Xshear*Yshear can not be 1.0");
	}
	public final void transform(int[] xyin, double[] xyout) {
		xyout[0] = xyin[0] + xShear * xyin[1];
		xyout[1] = xyin[1] + yShear * xyin[0];
	}
	public final void invTransform(double[] xyin, double[] xyout) {
		// With xShear 0.5 and yShear 0, transform sends (2, 4) to (4, 4), and this sends it back
		// to ((4 - 2) / 1, 4) = (2, 4).
		xyout[0] = (xyin[0] - xShear * xyin[1]) / invFactor;
		xyout[1] = (xyin[1] - yShear * xyin[0]) / invFactor;
	}
}
