package com.ralnoro.awt.print;

import com.ralnoro.collection.OrderedCollectionInterface;

import java.awt.Graphics2D;

/**
 * 
 * <p>
 * PrintGraphics provides all the functions necessary to "print" text and
 * graphics to a target. <br>
 * The PrintJob classes employ this PrintGraphics class as the
 * fundamental target mechanism that <br>
 * will receive the print data (text and graphics), and conform it to the
 * format of the printing <br>
 * target,
 * 
 */

public abstract class PrintGraphics extends Graphics2D
{
    /**
     * Subclasses must implement these document and page calls as well as every abstract Graphics2D
     * drawing method.
     */
    public abstract void beginDocument();

    public abstract void beginDocument(boolean pAlternateContent);

    public abstract void endDocument();

    public abstract void endDocument(OrderedCollectionInterface ann);

    /**
     * The page size is given in whole units as ints.
     */
    public abstract void beginPage(int pWidth, int pHeight);

    public abstract void endPage();

    public abstract int getPageResolutionHorizontal();

    public abstract int getPageResolutionVertical();

} // end of public abstract class PrintGraphics
