package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;

/**
 * Justify is a collection of the style properties for text justification. 
 *
 */
public class Justify {
    
	/**
	 * This specifies how text is rotated.
	 * The default is 1.
	 *
	 * @see #setRotate
	 * @see #getRotate
	 */
	protected int     rotate = 1;
	
	/**
	 * This, in conjunction with <code>vertical</code>, specifies how much the label should be offset.
	 *
	 * @see #setAbove
	 * @see #isAbove
	 */
	public boolean above = false;
	
	/**
	 * This, in conjunction with <code>above</code>, specifies how much the label should be offset.
	 *
	 * @see #setVertical
	 * @see #isVertical
	 */
	protected boolean vertical = false;

	/**
	 * This indicates whether to flip along the X axis.
	 */
	protected boolean flipX = false;

	/**
	 * This indicates whether to flip along the Y axis.
	 */
	protected boolean flipY = false;

    /**
     * This indicates whether to spin a title.
     */
    protected boolean spinTitle = false;

    /**
     * When this object is used to configure a multi-line label, easeway indicates
     * how far to ease away from the axis regardless of the other justify settings.
     * e.g., if you have a number of labels that are rotated 90, and they get close enough together,
     * JCChart3d will always shift every other one a little farther away from the axis.
     * In this case, easeway indicates how far to shift the label.
     * This value is a percentage of the width of a label.
     */
    protected double easeway = 0.0;
    
    /**
     * Empty constructor.
     */
    public Justify()
    {
        super();
    }
    
    /**
     * Returns the rotation, which is in the range 1 to 4.
     */
    public int getRotate()
    {
    	return rotate;
    }

    /**
     * Sets the rotation; valid values are 1 to 4, inclusive.
     */
    public void setRotate(int rotate)
    {
        // Out-of-range values throw, so rotate always stays between 1 and 4.
        if (rotate < 1 || rotate > 4) {
            throw new IllegalArgumentException(LocaleBundle.string("Invalid value. "));

        }
        this.rotate = rotate;
    }
    
    /**
     * above is public, so it can also be set directly without going through setAbove.
     */
    public boolean isAbove()
    {
    	return above;
    }

    /**
     * Determines which side of the bisecting line A virtual axis placed
     * through the <code>Index</code> along which each <code>Index</code>
     * label is shown.
     *
     * @param offset A <code>boolean</code>, which determines the offset
     * Values include:
     * <UL><LI>true
     * to place the labels above the axis
     * <LI>false to place them below the axis
     * (default).
     * </UL>
     * @see #isAbove
     */
    public void setAbove(boolean offset) {
        above = offset;
    }
    
    /**
     * Returns the vertical anchoring flag; it can only be changed from within the package or by
     * subclasses.
     */
    public boolean isVertical() {
    	return vertical;
    }

    /*
     * Determines which side of the bisecting line is used to anchor the label.
     * A virtual axis placed through the <code>Index</code> along which
     * each <code>Index</code> label is shown.
     *
     * @param offset A <code>boolean</code> which determines the offset: true to place the labels above the axis, or false to place them below the axis (default).
     * @see #isVertical
     */
    protected void setVertical(boolean offset) {
        vertical = offset;
    }
    
    /**
     * Indicates whether the text should be flipped along the x-axis.
     */
    public boolean doFlipX() {
        return flipX;
    }

	/**
	 * Flips this label along the x-axis.
	 * Used for rotating a title along the y-axis and flipping it at the
	 * same time.
	 *
	 * @param flipped true to flip, false to not flip.
	 * @see #doFlipX
	 */
    public void setFlipX(boolean flipped) {
        flipX = flipped;
    }

    /**
     * Determines if this label is flipped along the y-axis.
     *
     * @see #setFlipY
     */
    public boolean doFlipY() {
        return flipY;
    }

	/**
	 * Flips this text along the y-axis.
	 *
	 * @param flipped true to flip, false to not flip.
	 * @see #doFlipY
	 */
    public void setFlipY(boolean flipped) {
        flipY = flipped;
    }

    /**
     * Indicates whether this label should spin in place.
     *
     * @see #setSpinTitle
     */
    public boolean doSpinTitle() {
        return spinTitle;
    }
    
	/**
	 * Spins this label in place.
	 *
	 * @param spin true to spin in place, false to not spin.
	 * @see #doSpinTitle
	 */
    public void setSpinTitle(boolean spin) {
        spinTitle = spin;
    }

	/**
     * Returns the easeway value.
     * The default value is 0.0.
     *
	 * @see #setEaseway	 
	 */
    protected double getEaseway() {
        return easeway;
    }

    /**
     * Sets the easeway value.
     * When this object is used to configure a multi-line label, easeway indicates
     * how far to ease away from the axis regardless of the other justify settings.
     * e.g., if you have a number of labels that are rotated 90, and they get close enough together,
     * JCChart3d will always shift every other one a little farther away from the axis.
     * In this case, easeway indicates how far to shift the label.
     * This value is a percentage of the width of a label.
     * 
     * @param easeway the new easeway value.
     */
    public void setEaseway(double easeway){
        // No range is enforced here, so negative values are stored as given.
        this.easeway = easeway;
    }
    
} // End Justify class
