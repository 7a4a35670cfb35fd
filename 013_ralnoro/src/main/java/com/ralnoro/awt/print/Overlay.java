package com.ralnoro.awt.print;

import com.ralnoro.visuals.IconInterface;

import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;

/**
 * 
 * <p>
 * This class contains information that should be printed as an overlay on
 * the pages. It only defines what is to be printed
 * as an overlay on the body of the page. It does not specify where on the body
 * the overlay should be printed, nor does it specify where in the layer
 * (behind, with, or over the main body) the overlay should be printed.
 */
public class Overlay implements PrintableInterface
{
    /**
     * Null until setImage is called. print never draws it; it is only handed back through
     * getImage.
     */
    protected IconInterface mImage;

    /**
     * Sets the background image to be printed. This method must be called
     * before <br>
     * the instance is passed to the print job.
     */
    public void setImage(IconInterface image)
    {
        mImage = image;
    }

    /**
     * <p>
     * This method returns the watermark image that is to be printed in the
     * <br>
     * background.
     */
    public IconInterface getImage()
    {
        return mImage;
    }

    /**
     * <p>
     * This method is called by the print job to initialize the Overlay. This
     * implementation does nothing.
     */
    public void printInitialize(Graphics graphics)
    {
    }

    /**
     * <p>
     * This method is called by the print job after all printing is complete.
     * This implementation does nothing.
     */
    public void printFinalize()
    {
    }

    /**
     * <p>
     * Returns the panel holding the print options for this Overlay. No panel
     * is provided, so this returns null.
     */
    public Panel getPrintOptionsPanel()
    {
        return null;
    }

    /**
     * Draws nothing, so the image held in mImage never reaches the page through this method.
     */
    public void print(
        Graphics graphics,
        int pageIndex,
        int imageableWidth,
        int imageableHeight)
    {
    }

    /**
     * Reports every index as existing, including negative ones, so the overlay applies to any page
     * the job asks about.
     */
    public boolean pageExists(int pageIndex)
    {
        return true;
    }

    public Rectangle getPageBounds(
        Graphics graphics,
        int pageIndex,
        int imageableWidth,
        int imageableHeight)
    {
        // The overlay covers the whole page
        return new Rectangle(0, 0, imageableWidth, imageableHeight);
    }
} // end public class Overlay
