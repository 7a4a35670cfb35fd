package com.ralnoro.awt.print;

import com.ralnoro.measures.Length;

import java.io.Serializable;

/**
 * A class intended to take generic graphics parameters and make them specific
 * enough to print in precise locations on the physical page by taking into
 * account Page orientation, Paper geometry, the imageable printing area on the
 * Paper Size and the orientation of the printed text.
 *
 * The Java description of this class says:
 *
 * The PageFormat class describes the size and orientation of a page to be
 * printed. It must always describe the physical page size, not the printer's
 * imageable area.
 *
 */
public class PageFormat implements Cloneable, Serializable
{
    /**
     * Fixed serialization ID. Changing it makes previously serialized PageFormat instances
     * unreadable.
     */
    static final long serialVersionUID = -4645951757617940464L;

    // Flags
    public final static int LANDSCAPE   =  0; // The page format is in landscape
    /**
     * Only LANDSCAPE and PORTRAIT are valid. setOrientation rejects every other int, so the switch
     * defaults below cannot be reached.
     */
    public final static int PORTRAIT    =  1; // The page format is in portrait

    //  This is the Paper object that encapsulates the size and imageable area.
    //
    private Paper       mPaper;

    // This is the specific orientation.  LANDSCAPE or PORTRAIT
    //
    private int         mOrientation        = PORTRAIT; //default is portrait

    // This is the next page format.
    //
    private PageFormat mNextPageFormat    = null;
  
    // The header components
    //
    private PrintableInterface mHeader;
  
    // The footer components
    //
    private PrintableInterface mFooter;
    
    // The underlay component
    //
    private PrintableInterface mUnderlay;
  
    // The overlay component
    //
    private PrintableInterface mOverlay;
  
    // The top margin is of dimension Length.  This is the top spacing
    // from the edge of the paper to the beginning of the header band.
    //
    private Length mTopMargin;
  
    // The bottom margin is of dimension Length.  This is the bottom spacing
    // from the beginning of the footer band to the bottom edge of the paper.
    //
    private Length mBottomMargin;
  
    // The Left Margin is of dimension Length.  This is the left spacing
    // from the edge of the paper to the beginning of the left border.
    //
    private Length mLeftMargin;
  
    // The right margin is of dimension Length.  This is the spacing 
    // from the end of the right border to the right edge of the paper.
    //
    private Length mRightMargin;

    /**
     * Constructs a default page format with default portrait orientation.
     * 
     */
    public PageFormat()    
    {
        this(PORTRAIT);
    }

    /**
     * Defaults are a top margin of 1 inch and 0.5 inch on the other three sides. Orientation is
     * checked last, so an invalid value throws IllegalArgumentException after the paper and
     * margins are built.
     */
    public PageFormat(int orientation)
    {
        // The paper takes its size from the default paper type named in the string resources.
        mPaper = new Paper();
    
        mTopMargin      = new Length(1.0, "in");
        mBottomMargin   = new Length(0.5, "in");
        mLeftMargin     = new Length(0.5, "in");
        mRightMargin    = new Length(0.5, "in");

        setOrientation(orientation);
    }

    /**
     *
     * Creates a copy of this PageFormat, also copying its Paper object.
     */
    public Object clone() 
    {
        try 
        {
            // super.clone copies fields shallowly. The header, footer, underlay, overlay, the four
            // margin Length objects and the next page format stay shared with the original; only
            // Paper is copied below.
            PageFormat newPage = (PageFormat)super.clone();

            // also make a deep copy of Paper
            newPage.mPaper = (Paper)mPaper.clone();

            return newPage;
        } 
        catch (CloneNotSupportedException e) 
        {
            e.printStackTrace();
            // Unreachable in practice, since this class implements Cloneable. A failure would hand
            // the caller null.
            return null;
        }
    }

    /**
     * The width of the paper, that has been adjusted for orientation
     * (PORTRAIT or LANDSCAPE).
     *
     * @return	width of paper in points.
     */
    public double getWidth()
    {
        // Landscape swaps the paper's axes. For example, Letter paper (612 x 792 pt) reports a
        // width of 792 in landscape.
        return (getOrientation() == PageFormat.PORTRAIT) ? 
               mPaper.getWidth() : mPaper.getHeight();
    }

    /**
     * The height of the paper, that has been adjusted for orientation
     * (PORTRAIT or LANDSCAPE).
     *
     * @return	height of paper in points.
     */
    public double getHeight()
    {
        return (getOrientation() == PageFormat.PORTRAIT) ? 
               mPaper.getHeight() : mPaper.getWidth();
    }
  
    /**
     * The left edge of the imageable area of the paper, that have been adjusted
     * for orientation (PORTRAIT or LANDSCAPE), plus the left margin. This
     * value is equal to the left bounds of the body band.
     *
     * @return	x coordinate in points
     */
    public double getImageableX() 
    {
        double x;

        switch(getOrientation()) 
        {
            case LANDSCAPE:
                // In landscape, the left edge maps to the space below the portrait imageable area.
                // For default Letter paper: 792 - (18 + 756) = 18, plus a 0.5 inch margin (36 pt)
                // gives 54.
                x = mPaper.getHeight() - 
                    (mPaper.getImageableY() + mPaper.getImageableHeight());
                break;
            case PORTRAIT:
                x = mPaper.getImageableX();
                break;
            default:
                throw new InternalError("unrecognized orientation");
        }

        // Left Margin
        //
        x += getLeftMargin().getMagnitude("pt");
    	
        return x;
    }
  
    /**
     * The upper edge of the imageable area of the paper, that has been adjusted
     * for orientation (PORTRAIT or LANDSCAPE), plus the top margin.
     *
     * @return	y coordinate in points
     */
    
    public double getImageableY() 
    {
        double y;

        switch(getOrientation()) 
        {
            case LANDSCAPE:
                // In landscape, the top edge comes from the portrait imageable X. For default
                // Letter paper in portrait: 18 + 72 (1 inch top margin) = 90.
                y = mPaper.getImageableX();
                break;
            case PORTRAIT:
                y = mPaper.getImageableY();
                break;
            default:
                throw new InternalError("unrecognized orientation");
        }

        // Top Margin
        //
        y += getTopMargin().getMagnitude("pt");
    	
        return y;
    }
  
    /**
     * The width of the imageable area of the paper, that has been adjusted
     * for orientation (PORTRAIT or LANDSCAPE). This value is equal to the 
     * width of the body band.
     *
     * @return	width in points
     */
    
    public double getImageableWidth() 
    {
        // Nothing is clamped, so margins wider than the imageable area give a negative width. For
        // default portrait Letter paper: 576 - 36 - 36 = 504.
        double width = mPaper.getImageableWidth();
        if(getOrientation() == LANDSCAPE) 
        {
            width = mPaper.getImageableHeight();
        }
    	
        // Subtract out the right and left margins.
        //
        width -= getLeftMargin().getMagnitude("pt");
        width -= getRightMargin().getMagnitude("pt");

        return width;
    }
  
    /**
     * The height of the imageable area of the paper, that has been adjusted
     * for orientation (PORTRAIT or LANDSCAPE). This value is equal to the 
     * the height of the body band.
     *
     * @return	height in points
     */
    public double getImageableHeight() 
    {
        // Nothing is clamped, so the result can be negative. For default portrait Letter paper:
        // 756 - 72 - 36 = 648.
        double height = mPaper.getImageableHeight();
        if(getOrientation() == LANDSCAPE) 
        {
            height = mPaper.getImageableWidth();
        }
    	
        // Subtract out the top and bottom margins.
        //
        height -= getTopMargin().getMagnitude("pt");
        height -= getBottomMargin().getMagnitude("pt");

        return height;
    }
  
    /**
     * Make a copy of this instances Paper object and return it.
     */
    public Paper getPaper()
    {
        // Returns a copy, so changing it has no effect on this format until it is passed back
        // through setPaper.
        return (Paper)mPaper.clone();
    }

    /**
     * Sets the Paper object used by this page format.
     */
    public void setPaper(Paper paper)
    {
        // Stores the reference as given, so later changes to that Paper show up here. A null paper
        // makes every geometry getter throw NullPointerException.
        mPaper = paper;
    }

    /**
     * Set the orientation of the document.
     * Orientation is LANDSCAPE or PORTRAIT.
     *
     * @param orientation
     *	The value must be PORTRAIT or LANDSCAPE.
     * @exception IllegalArgumentException
     *	The orientation was not one of recognized values.
     */
  
    public void setOrientation(int orientation)
        throws IllegalArgumentException 
    {
        // An invalid value throws and leaves the current orientation unchanged.
        if (orientation != PORTRAIT && orientation != LANDSCAPE) 
        {
            throw new IllegalArgumentException();
        } 
        else 
        {
            mOrientation = orientation;
        }
    }
  
    /**
     * The orientation of the document. The two types are:
     * PORTRAIT or LANDSCAPE.
     *
     */
    public int getOrientation()
    {
        return mOrientation;
    }

    /**
     * This method is called to set the Printable object that will print
     * the header content for the Page.
     *
     * @param header   The class instance that contains the header content.
     */
    public void setHeader(PrintableInterface header)
    {
        mHeader = header;
    }
  
    /**
     * This method is called to get the Printable object that will 
     * print the header content for the Page. The Print Job calls this
     * method on the Page object when it needs to print the header.
     */
    public PrintableInterface getHeader()
    {
        return mHeader;
    }
  
    /**
     * This method is called to set the Printable object that will print
     * the footer content for the Page.
     *
     * @param footer   The class instance that contains the footer content.
     */
    public void setFooter(PrintableInterface footer)
    {
        mFooter = footer;
    }
  
    /**
     * This method is called to get the Printable object that will 
     * print the footer content for the Page. The Print Job calls this
     * method on the Page object when it needs to print the footer.
     */
    public PrintableInterface getFooter()
    {
        return mFooter;
    }

    /**
     * This method is called to set the Printable object that will print
     * the contents underneath the body band for the Page.  This is
     * called the <b>Underlay</b> content.  In most cases this will
     * be a Watermark, but it is not limited as such.
     *
     * @param underlay   The image to be printed.
     */
    public void setUnderlay(PrintableInterface underlay)
    {
        mUnderlay = underlay;
    }
  
    /**
     * This method is called to get the Printable object that will 
     * print the underlay for the Page. The Print Job calls this
     * method on the Page object when it needs to print the underlay.
     */
    public PrintableInterface getUnderlay()
    {
        return mUnderlay;
    }

    /**
     * This method is called to set the Printable object that will print
     * the contents on top of the body band for the Page.  This is
     * called the <b>Overlay</b> content.  In most cases this will
     * be a Watermark, but it is not limited as such.
     *
     * @param overlay   The image to be printed.
     */
    public void setOverlay(PrintableInterface overlay)
    {
        mOverlay = overlay;
    }

    /**
     * This method is called to get the Printable object that will 
     * print the overlay for the Page. The Print Job calls this
     * method on the Page object when it needs to print the overlay.
     */
    public PrintableInterface getOverlay()
    {
        return mOverlay;
    }

    /**
     * This method is called to set the 
     * top margin spacing from the edge of the paper to the beginning
     * of the header band.
     *
     */
    public void setTopMargin(Length margin)
    {
        // Margins are stored by reference. A null margin makes the imageable and band getters
        // throw NullPointerException.
        mTopMargin = margin;
    }
  
    /**
     * Get the Top margin.  This is the spacing from the edge of the paper
     * to the beginning of the header band.
     *
     */
    public Length getTopMargin()
    {
        return mTopMargin;

    }
  
    /**
     * Set the bottom margin spacing 
     * from the beginning of the footer band to the bottom edge of the paper.
     *
     */
    public void setBottomMargin(Length margin)
    {
        mBottomMargin = margin;
    }

    /**
     * Get the Bottom Margin.  This is the spacing from the beginning of the 
     * footer band to the bottom edge of the paper.
     *
     */
    public Length getBottomMargin()
    {  
        return mBottomMargin;
    }

    /**
     * Set the left margin.  This is the spacing from the edge of the paper
     * to the beginning of the left border.
     *
     */
    public void setLeftMargin(Length margin)
    {
        mLeftMargin = margin;
    }
  
    /**
     * Get the Left margin.  This is the spacing from the edge of the paper
     * to the beginning of the left border.
     *
     */
    public Length getLeftMargin()
    {
        return mLeftMargin;
    }

    /**
     * Set the right margin.  This is the spacing from the end of the right 
     * border to the right edge of the paper.
     *
     */
    public void setRightMargin(Length margin)
    {
        mRightMargin = margin;
    }
  
    /**
     * Get the Right margin.  This is the spacing from the end of the right 
     * border to the right edge of the paper.
     *
     */
    public Length getRightMargin()
    {
        return mRightMargin;
    }

    /**
     * Set the next page format to what is supplied as an argument to
     * this method.
     *
     */
    public void setNextPageFormat(PageFormat pageFormat)
    {
        // Links formats into a chain; null ends it.
        mNextPageFormat = pageFormat;
    }
  
    /**
     * Get the next page format.
     *
     */
    public PageFormat getNextPageFormat()
    {
        return mNextPageFormat;
    }
    
  
    /**
     * The x coordinate for the Header Band in the imageable area of the paper.
     *
     * @return	x coordinate in points
     */
    protected double getHeaderImageableX() 
    {
        // Uses the raw paper value, without orientation adjustment or the left margin, unlike
        // getImageableX.
        return mPaper.getImageableX();
    }
  
    /**
     * The y coordinate for the Header Band in the imageable area of the paper.
     *
     * @return	y coordinate in points
     */
    protected double getHeaderImageableY() 
    {
        // Excludes the top margin. In portrait the body band starts at this Y plus the header
        // height, so the header sits directly above the body.
        return mPaper.getImageableY();
    }
  
    /**
     * The width of the imageable area of the Header Band on the paper,
     * that have been adjusted for orientation (PORTRAIT or LANDSCAPE).
     *
     * @return	width in points
     */
  
    protected double getHeaderImageableWidth() 
    {
        // width after factoring for page orientation.
        //
        double width = getOrientation() == PageFormat.PORTRAIT ? 
                mPaper.getImageableWidth() : mPaper.getImageableHeight();
    	
        // Not reduced by the left and right margins, so the header spans the full imageable width.
        return width;
    }
  
    /**
     * The height of the imageable area of the Header Band on the paper.
     *
     * @return	height in points
     */
    protected double getHeaderImageableHeight() 
    {
        // The Header Imageable Height is actually defined by the top margin.
        //
        return Math.max(0, getTopMargin().getMagnitude("pt"));
    }

    /**
     * The x coordinate for the Footer Band in the imageable area of the paper.
     *
     * @return	x coordinate in points
     */
    protected double getFooterImageableX() 
    {
        return mPaper.getImageableX();
    }
  
    /**
     * The y coordinate for the Footer Band in the imageable area of the paper,
     * that have been adjusted for orientation (PORTRAIT or LANDSCAPE). 
     *
     * @return	y coordinate in points
     */
    protected double getFooterImageableY() 
    {
        // The footer starts where the body band ends. For default portrait Letter paper: 90 + 648
        // = 738, and adding the 36 pt footer height gives 774, the bottom of the imageable area
        // (18 + 756).
        return getImageableY() + getImageableHeight();
    }
  
    /**
     * The width of the imageable area of the Footer Band on the paper,
     * that have been adjusted for orientation (PORTRAIT or LANDSCAPE).
     *
     * @return	width in points
     */
  
    protected double getFooterImageableWidth() 
    {
        // Always the same width as the header band.
        return getHeaderImageableWidth();
    }
  
    /**
     * The height of the imageable area of the Footer Band on the paper.
     *
     * @return	height in points
     */
    protected double getFooterImageableHeight() 
    {
        // The Footer Imageable Height is actually defined by the bottom margin.
        //
        return Math.max(0, getBottomMargin().getMagnitude("pt"));
    }

} // end public class PageFormat
