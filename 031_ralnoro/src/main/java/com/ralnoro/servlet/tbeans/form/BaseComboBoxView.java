package com.ralnoro.servlet.tbeans.form;

import com.ralnoro.servlet.util.ComponentPropertyManager;

/**
 * Abstract base class for combo box views
 *
 * this class extends the choice box class with combo box properties
 */
public abstract class BaseComboBoxView extends BaseChoiceBox
{

    private boolean editable = false;

    private int maximumRowCount;

    private String imageLocation;

    /* renderImagesOnly property.  Default to false */
    private boolean imagesOnly = false;

    /* renderUsingIFrame property.  Default to false */
    private boolean renderUsingIFrame = false;

    /**
     * Empty constructor
     */
    public BaseComboBoxView()
    {
        super();

        // Eleven rows are shown in the popup list until setMaximumRowCount changes it.
        maximumRowCount = 11;
        return;
    }

    /**
     * sets the editable property indicating whether the text
     * in the combo box is editable
     *
     * @param editable indicates whether this text is editable
     */
    public void setEditable(boolean editable)
    {
        this.editable = editable;
        return;
    }

    /**
     * returns true if the content in this combo box is editable, otherwise false
     *
     * @return a boolean indicating whether the content is editable
     */
    public boolean isEditable()
    {
        return this.editable;
    }

    /**
     * Sets the maximum number of rows displayed in a popup list.
     * Values of 1 or less are replaced by 3.
     *
     * @param maximumRowCount the number of rows displayed
     */

    public void setMaximumRowCount(int maximumRowCount)
    {
        // Values of 1 or less become 3, so 0, 1 or -5 all give 3 while 2 stays 2.
        if (maximumRowCount <= 1)
            this.maximumRowCount = 3;
        else
            this.maximumRowCount = maximumRowCount;

        return;
    }

    /**
     * Returns the maximum number of rows to display in a popup list
     *
     * @return the maximum number of rows displayed
     */

    public int getMaximumRowCount()
    {
        return this.maximumRowCount;
    }

    /**
     * This method defines the image location for IMAGE edit styles.  If this
     * property is set to null the image location is taken from the
     * ComponentPropertyManager for the current request.
     *
     * @param imageLocation the imageLocation to set
     */
    public void setImageLocation(String imageLocation)
    {
        this.imageLocation = imageLocation;
    }

    /**
     * Returns the image location.
     * 
     * @return the image location for this combo box
     * @see #setImageLocation(String imageLocation)
     */
    public String getImageLocation()
    {
        // An explicit location overrides the per-request ComponentPropertyManager default; setting
        // null restores that default.
        if (imageLocation != null)
            return imageLocation;
        return ComponentPropertyManager.getInstance(getRequest()).getImageLocation();
    }

    /**
     * Sets imagesOnly.
     *
     * @param imagesOnly the imagesOnly to set
     */
    public void setImagesOnly(boolean imagesOnly)
    {
        this.imagesOnly = imagesOnly;
    }

    /**
     * Returns imagesOnly.
     *
     * @return imagesOnly
     */
    public boolean isImagesOnly()
    {
        return imagesOnly;
    }

    /**
     * Sets renderUsingIFrame.
     *
     * @param renderUsingIFrame the renderUsingIFrame to set
     */
    public void setRenderUsingIFrame(boolean renderUsingIFrame)
    {
        this.renderUsingIFrame = renderUsingIFrame;
    }

    /**
     * Returns renderUsingIFrame.
     *
     * @return renderUsingIFrame
     */
    public boolean isRenderUsingIFrame()
    {
        return renderUsingIFrame;
    }

}
