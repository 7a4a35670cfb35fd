package com.ralnoro.graphics.sg.interfaces;

/**
 * Interface for Advanced Axis Area
*/
public interface AdvancedAxisInterface extends AxisInterface {

	/**
	 * Values for getDataRange and setDataRange; the interface itself does not enforce that only
	 * these are passed.
	 */
	int DATA     = 0;
	int UNION    = 1;
	int UNIONALL = 2;

	/**
	 * Get information of data ranges between the axes as to what ranges exist for the graphs.
	 * @return UNION, UNIONALL, DATA
	 */
	public int getDataRange();

	/** 
	 * set information of data ranges between the axes as to what ranges exist for the graphs.
	 * @param dataRange UNION, UNIONALL, DATA
	 */
	public void setDataRange(int dataRange);

}
