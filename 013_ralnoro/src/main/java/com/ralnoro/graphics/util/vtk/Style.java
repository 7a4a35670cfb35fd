/*
 * Integer codes shared by the style classes for axis direction, label position and justification.
 */
package com.ralnoro.graphics.util.vtk;

public abstract class Style {

	// direction
	public static final int XDIRECTION =1;
	public static final int YDIRECTION =2;
	public static final int ZDIRECTION =3;

	// position
	public static final int POSITION_TOP= 0;
	public static final int POSITION_BOTTOM = 1;
  public static final int POSITION_CENTER = 2;

	// justification
	public static final int JUSTIFICATION_LEFT = 0;
	/**
	 * TOP reuses LEFT's code and BASELINE reuses RIGHT's, so the horizontal range LEFT..BASELINE
	 * is 0..2 and the vertical range TOP..BOTTOM is 0..3.
	 */
	public static final int JUSTIFICATION_TOP = JUSTIFICATION_LEFT;
	public static final int JUSTIFICATION_CENTER = 1;
	public static final int JUSTIFICATION_RIGHT = 2;
	public static final int JUSTIFICATION_BASELINE = JUSTIFICATION_RIGHT;
	public static final int JUSTIFICATION_BOTTOM = 3;

}
