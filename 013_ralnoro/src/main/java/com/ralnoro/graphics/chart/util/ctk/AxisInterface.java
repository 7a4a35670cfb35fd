package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.Calculator;

/**
 * An axis transform with an orientation and adjustable tick placement.
 */

public interface AxisInterface extends TransformInterface {
	
	/** Orient with respect to the horizontal axis. */
	public static final int X = 1;
	/** Orient with respect to the vertical axis. */
	public static final int Y = 2;
	/** Orient along the diagonal between the horizontal and vertical axes. */
	public static final int Z = 3;
		
	public boolean setOrientation(int orientation);
	
	public int getOrientation();
	
	/**
	 * AxisTickSpaceAdjuster changes this by mouse-drag distance in pixels and keeps it at zero or
	 * above.
	 */
	public void setExtraTickSpace(double extraTickSpace);

	public double getExtraTickSpace();		

	/**
	 * AxisTickAdjuster changes this by mouse-drag distance in pixels, and the result may be
	 * negative.
	 */
	public void setTickOriginAdjust(double tickOriginAdjust);
	
	public double getTickOriginAdjust();
	
	com.ralnoro.graphics.util.vtk.Calculator newVisibleValueFilter(Calculator dataToDevice, double maxDevicePos);
	void destroyVisibleValueFilter(Calculator filter);
	
}
