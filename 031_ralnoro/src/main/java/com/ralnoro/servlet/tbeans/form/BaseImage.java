package com.ralnoro.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.URLInterface;

/**
 * the image abstract class from which all image classes are derived
 *
 * this class extends the form element base class, adding
 *   image specific properties
 */
public abstract class BaseImage extends BaseFormElement implements URLInterface
{
    /** the src attribute for this image */
    private String image;

    /** the alternate Text for this image */
    private String alt;

    /** the alignment for this image */
    private String align;

    /** the URL to send the user to */
    private String url;

    /** the image's width in pixels. */
    private int width;

    /** the image's height in pixels. */
    private int height;

    /** the image's width in percentage of page witdth. */
    private int widthPercentage;

    /** the image's height in percentage of page height. */
    private int heightPercentage;

    /** the image's horizontal space from other texts, etc... in pixels. */
    private int hspace;

    /** the image's vertical space from other texts, etc... in pixels. */
    private int vspace;

    /** the image's border width in pixels */
    private int borderWidth;

    /** indicates that this component is to be treated as an HTML form element */
    private boolean useAsForm;

    /** relevant only when this link is specified as a URL that points to a new page, <a href=>  */
    private String target;

    /**
     * Default constructor
     */
    public BaseImage()
    {
        super();

        // -1 marks each of these as not set; width and height percentages start at 0.
        width = -1;
        height = -1;
        hspace = -1;
        vspace = -1;
        borderWidth = -1;

        // Images are treated as form elements by default, so getURL returns null until this is
        // turned off.
        useAsForm = true;

        // The image source is the bean property that carries this element's data.
        setObjectDataProperty("image");

        return;
    }

    /**
     * set the image source property
     *
     * @param image the source of the image
     */
    public void setImage(String image)
    {
        this.image = image;
        return;
    }

    /**
     * return the image source property
     *
     * @return the source of the image
     */
    public String getImage()
    {
        return image;
    }

    /**
     * set the alternate text for this image.  The content of this string will
     * be displayed instead of the image by non-GUI clients, such as telnet
     * clients.
     *
     * @param alt the alternate text for this image
     */
    public void setAlternateText(String alt)
    {
        this.alt = alt;
        return;
    }

    /**
     * return this image's alternate text property
     *
     * @return the image's alternate text property
     */
    public String getAlternateText()
    {
        return alt;
    }

    /**
     * set the alignment for this image
     *
     * @param align the alignment for this image
     */
    public void setAlignment(String align)
    {
        this.align = align;
        return;
    }

    /**
     * return this image's aligment property
     *
     * @return the image's alignment property
     */
    public String getAlignment()
    {
        return align;
    }

    /**
     * sets the width in pixels of the image
     * 
     * @param width the width of this image
     */
    public void setWidth(int width)
    {
        this.width = width;
    }

    /**
     * returns the width in pixels of this image
     * 
     * @return the width of this image
     */
    public int getWidth()
    {
        return width;
    }

    /**
     * sets the containers width in percentage of the page width
     * 
     * @param widthPercentage the width of the container in percentage of the page width
     */
    public void setWidthPercentage(int widthPercentage)
    {
        this.widthPercentage = widthPercentage;
    }

    /**
     * returns the width of the containers in the page
     * 
     * @return the width of the containers in percentage of the page width
     */
    public int getWidthPercentage()
    {
        return widthPercentage;
    }

    /**
     * sets the height in pixels of the image
     * 
     * @param height the height of this image
     */
    public void setHeight(int height)
    {
        this.height = height;
    }

    /**
     * returns the height in pixels of this image
     * 
     * @return the height of this image
     */
    public int getHeight()
    {
        return height;
    }

    /**
     * sets the containers height in percentage of the page height
     * 
     * @param heightPercentage the height of the container in percentage of the page height
     */
    public void setHeightPercentage(int heightPercentage)
    {
        this.heightPercentage = heightPercentage;
    }

    /**
     * returns the height of the containers in the page
     * 
     * @return the height of the containers in percentage of the page height
     */
    public int getHeightPercentage()
    {
        return heightPercentage;
    }

    /**
     * sets the horizontal space of the image
     *
     * @param hspace the horizontal space of this image
     */
    public void setHorizontalSpace(int hspace)
    {
        this.hspace = hspace;
    }

    /**
     * returns the horizontal space of this image
     *
     * @return the horizontal space of this image
     */
    public int getHorizontalSpace()
    {
        return hspace;
    }

    /**
     * sets the vertical space of the image
     *
     * @param vspace the vertical space of this image
     */
    public void setVerticalSpace(int vspace)
    {
        this.vspace = vspace;
    }

    /**
     * returns the vertical space of this image
     *
     * @return the vertical space of this image
     */
    public int getVerticalSpace()
    {
        return vspace;
    }

    /**
     * specifies whether this image is treated as a form element or as a link to a URL
     *
     * @param useAsForm boolean determining if this component is a form component
     */
    public void setUseAsFormElement(boolean useAsForm)
    {
        this.useAsForm = useAsForm;

        return;
    }

    /**
     * returns whether this image is treated as a form element or as a link to a URL
     *
     * @return a boolean determining if this component is a form component
     */
    public boolean getUseAsFormElement()
    {
        return useAsForm;
    }

    /**
     * Sets the url this image links to.
     *
     * @param url the url
     */
    public void setURL(String url)
    {
        // Stored whatever the form-element setting, but only returned by getURL when the image is
        // not used as a form element.
        this.url = url;
    }

    /**
     * Returns the url string, or null when this image is used as a form element.
     */
    public String getURL()
    {
        /* only set the url attribute when NOT set to be treated as a form element */
        if (!getUseAsFormElement())
            return url;
        else
            return null;
    }

    /**
     * sets the border width in pixels.
     *
     * @param borderWidth the border width of this image in pixels
     */
    public void setBorderWidth(int borderWidth)
    {
        this.borderWidth = borderWidth;
    }

    /**
     * returns the border width in pixels.
     *
     * @return the border width of this image in pixels
     */
    public int getBorderWidth()
    {
        return borderWidth;
    }

    /**
     * returns the target for this link or null
     *
     * @return a String representing the target of this component.
     */
    public String getTarget()
    {
        return target;
    }

    /**
     * sets the target (often a frame name) to which this link will redirect its output.
     * relevant only when this link is specified as a URL that points to a new page, <a href=>
     *
     * @param target the name of a target to load this content into
     */
    public void setTarget(String target)
    {
        this.target = target;
        return;
    }
}
