package com.ralnoro.graphics.components.pfd;

/**
 * A node drawn with a text label placed at one of a few positions around or inside it.
 */
public interface PFDLabeledNodeInterface {
    public PFDText getLabel();

    /**
     * The position values are integer codes defined by implementations; none are declared here.
     */
    public int getLabelPosition();

    public void setLabelPosition(int position);
}
