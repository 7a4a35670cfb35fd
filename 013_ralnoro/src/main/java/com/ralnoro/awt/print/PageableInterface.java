package com.ralnoro.awt.print;

/**
 * Provides a representation of a set of pages to be printed.
 * Clients will implement this interface to provide 
 * the number of pages to be printed, the formatting of each page to be printed,
 * and the Printable instance to render each page.
 * 
 */

public interface PageableInterface 
{

    /**
     * Return the number of pages in the PageableInterface.
     *
     */
    public int getNumberOfPages();
    
    /**
     * Return the PageFormat of the page specified by pageIndex.
     * @param pageIndex The zero based index of the page whose 
     *                  PageFormat is being requested.
     * @exception IndexOutOfBoundsException    The Pageable does not
     *	contain the requested page.
     * @return PageFormat describing the page.
     */
    public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException;
    
    /**
     * Return the Printable that can render the page specified by pageIndex.
     *
     * @param pageIndex The zero based index of the page.
     * @exception IndexOutOfBoundsException    The Pageable does not
     *	contain the requested page.
     * @return Printable that renders the page.
     */
    public PrintableInterface getPrintable(int pageIndex) throws IndexOutOfBoundsException;

    /**
     * A return value for the method <code>getNumberOfPages</code> that
     * indicates that the number of pages is unknown.
     */
    public static final int UNKNOWN_NUMBER_OF_PAGES = -1;

} // end of public interface PageableInterface
