package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines an item that has an Alignment. Right, Center, Left
 * 
 */
public interface AlignInterface {

	/** Sets the Alignment
	* @param state specifies the Alignment to use
	*/
	public void setAlignment(int state);

	/** Gets the Alignment to use for this entity.
	* @return specifies which alignment 
	*/
	public int getAlignment();
	
       /** To indicate if need to notify controller of alignment change.
        * @return whether or not the controller needs to be notified of alignment change.
        */
        public boolean canAlignment(int alignStatus);

}
