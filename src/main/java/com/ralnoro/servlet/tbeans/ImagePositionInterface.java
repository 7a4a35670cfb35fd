package com.ralnoro.servlet.tbeans;


/**
 * A component whose image stands on one side of its text (BaseButton.LEFT or BaseButton.RIGHT).
 */
public interface ImagePositionInterface {

    /**
     * BaseButton.LEFT puts the image left of the text, RIGHT right.
     */
    void setImagePosition(int imagePosition);
}
