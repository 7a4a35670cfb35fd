package com.ralnoro.graphics.sg.interfaces;

/** Defines an interface for this Box.
 * 
 */
public interface BoxInterface extends OverlayInterface, FillInterface, LineInterface, MarkerInterface {

	/**
	 * One numbering for box parts (0 to 6), kept apart from the DISPLAY_ set below. The two sets
	 * overlap in value, so a BOX_ code passed where a DISPLAY_ code is expected compiles without
	 * error.
	 */
	int NONE = 0;
	int BOX = 1;
	int CONNECT = 2;
	int MEAN = 3;
	int MEDIAN = 4;
	int WHISKER = 5;
	int OUTLIER = 6;
	
	/**
	 * Codes for isOn and setOn, 0 to 5.
	 */
	int DISPLAY_CAPS    = 0;
	int DISPLAY_CONNECT = 1;
	int DISPLAY_FILL    = 2;
	int DISPLAY_MEAN    = 3;
	int DISPLAY_MEDIAN  = 4;
	int DISPLAY_OUTLIER = 5;

    /**
     * Takes the part codes NONE to OUTLIER above, judging by their names; the interface does not
     * restrict the value.
     */
    public int getEditingState();

    public void setEditingState(int editingState);

    /** This describes which lines are on in a box plot.
    * @return the list of which lines are on.
    */
    public String getDisplay();

    /** This describes which lines are on in a box plot.
    * @param displayInput
    */
    public void setDisplay(String displayInput);

    /**
     * returns whether a box style is on. (Mean / box line / connect line) 
     * @param display_type e.g. DISPLAY_CAPS, DISPLAY_CONNECT, DISPLAY_FILL, DISPLAY_MEAN, DISPLAY_MEDIAN or DISPLAY_OUTLIER.
     * @return whether or not the given box style is on
     */
    public boolean isOn(int display_type);

    /**
     * true / false to turn a box style on / off. (Mean / box line / connect line) 
     * @param display_type e.g. DISPLAY_CAPS, DISPLAY_CONNECT, DISPLAY_FILL, DISPLAY_MEAN, DISPLAY_MEDIAN or DISPLAY_OUTLIER.
     * @param input
     */
    public void setOn(int display_type, boolean input);

    /**
     * Gets the cap setting of the box.
     * @return the cap setting
     */
    public String getCap();

    /**
     * Sets the cap setting of the box.
     * @param capString
     */
    public void setCap(String capString);

}
