package com.ralnoro.sasserver.mdtable;

/**
 * The TotalInterface contains methods to access the total objects in an axis. 
 */

public interface TotalInterface {

	/**
	 * Get the name of the total member at this level, parent, or axis.
	 * 
	 * @return the total name
	 */
	public String getName();
	
	/**
	 * Determine if a total member exists at this level.
	 * 
	 * @return <code>true</code> if a total member exists, otherwise 
	 * <code>false</code>
	 */
	public boolean isTotalEnabled();
	
    /**
     * Determine if a total member is currently being displayed at this level,
     * parent or axis.
     * 
     * @return <code>true</code> if total is displayed,
     * <code>false</code> otherwise
     */
    public boolean getTotalState();

    /**
     * Set a total member to be displayed at this level, parent or axis.
     * 
     * @param visible the boolean state to display
     */
    public void setTotalState(boolean visible);

    /**
     * Get the label of the total member at this level, parent or axis
     * 
     * @return the total label
     */
    public String getTotalLabel();

    /**
     * Set the label of a total member at this level, parent or axis
     * 
     * @param theLabel the label for the total member
     */
    public void setTotalLabel(String theLabel);
}
