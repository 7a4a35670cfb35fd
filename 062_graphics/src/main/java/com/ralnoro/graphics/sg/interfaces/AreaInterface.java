package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines the area of a graph.
 * 
 */
public interface AreaInterface extends FillInterface, LineInterface {

	/** Set whether line is on or off
	* @param on
	*/
	public void setLineOn(boolean on);

    /** Whether line is on.
    * @return whether the line is on
    */
    public boolean isLineOn();

    /** Set whether fill is on or off 
    * @param on
    */
    public void setFillOn(boolean on);

    /** Whether fill is on
    * @return whether Fill is on
    */
    public boolean isFillOn();
}
