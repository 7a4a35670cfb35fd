package com.ralnoro.awt.print;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;

/**
 * Book is a class for collecting PageFormat and Printable instances.
 */

public class Book implements TOCInterface {

    // Pages and page formats grow as pages are set
    private OrderedCollection mFormats = new OrderedCollection();
    private OrderedCollection mPrintables = new OrderedCollection();
    private OrderedCollection mTOCItems = new OrderedCollection();
  
/**
 * Construct Book, initially set to no pages.
 */

    public Book() {
    }

    /**
     * Return the number of pages in this Book.
     */

    public int getNumberOfPages() {
        // The page count is taken from the formats list. All three lists are kept the same length
        // by setPage and append.
        return mFormats.count();
    }

    /**
     * Return the <code>PageFormat</code> of the page specified by
     * <code>pageIndex</code>.
     * @param pageIndex the 0 based index of the page whose
     * <code>PageFormat</code> is being requested
     * @exception IndexOutOfBoundsException the <code>pageIndex</code> specifies a
     * page that does not exist.
     */
    public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException {
        // The page index is 0-based. An index out of range throws IndexOutOfBoundsException.
        return (PageFormat)mFormats.get(pageIndex);
    }

    /**
     * Return the <code>Printable</code> instance responsible for rendering
     * the page specified by <code>pageIndex</code>.
     * @param pageIndex the 0 based index of the page whose
     * <code>Printable</code> is being requested
     * @exception IndexOutOfBoundsException the <code>pageIndex</code> specifies a
     * page that does not exist.
     */
    public PrintableInterface getPrintable(int pageIndex) throws IndexOutOfBoundsException {
        return (PrintableInterface)mPrintables.get(pageIndex);
    }

    /**
     * Return the <code>TOCItem</code> associated with the page specified by
     * <code>pageIndex</code>.
     * @param pageIndex the 0 based index of the page whose
     * <code>TOCItem</code> is being requested
     * @exception IndexOutOfBoundsException the <code>pageIndex</code> specifies a
     * page that does not exist.
     */
    public TOCItem getTOCItem(int pageIndex) throws IndexOutOfBoundsException {
        return (TOCItem)mTOCItems.get(pageIndex);
    }
    
    public OrderedCollectionInterface getTOCItems() {
        // This returns a new collection holding the same items, so adding to it or removing from
        // it does not change this book. Null entries for pages without a TOC item are kept.
        OrderedCollection items = new OrderedCollection();
        for (int i=0;i<mTOCItems.count();i++)
            items.add(mTOCItems.get(i));
        return items;
    }
    
    /**
     * Set a <code>PageFormat</code> and <code>Printable</code> for the
     * specified pageIndex. No TOC information is provided.
     * @param pageIndex 0 based page number
     * @param painter a <code>Printable</code> instance for rendering the page
     * @param page the <code>PageFormat</code> of the specified page
     * @exception NullPointerException the <code>painter</code> or <code>page</code>
     * argument is <code>null</code>
     * @exception IndexOutOfBoundsException the <code>pageIndex</code> specifies a
     * page that does not exist.
     */

    public void setPage(int pageIndex, PrintableInterface painter, PageFormat page)
        throws IndexOutOfBoundsException {
        setPage(pageIndex, painter, page, null);
    }                        
                           
    /**
     * Set a <code>PageFormat</code> and <code>Printable</code> for the
     * specified pageIndex.
     * @param pageIndex 0 based page number
     * @param painter a <code>Printable</code> instance for rendering the page
     * @param page the <code>PageFormat</code> of the specified page
     * @param item the <code>TOCItem</code> associated with the page
     * @exception NullPointerException the <code>painter</code> or <code>page</code>
     * argument is <code>null</code>
     * @exception IndexOutOfBoundsException the <code>pageIndex</code> specifies a
     * page that does not exist.
     */
     
    public void setPage(int pageIndex, PrintableInterface painter, PageFormat page, TOCItem item)
        throws IndexOutOfBoundsException {
        // Painter and page must both be non-null. The item may be null, meaning the page has no
        // TOC entry.
        if (painter == null) {
            throw new NullPointerException("printable is null");
        }
        if (page == null) {
            throw new NullPointerException("page is null");
        }
        // All three lists are written at the same index to keep format, printable and TOC item
        // aligned. The index must already exist.
        mFormats.set(pageIndex, page);
        mPrintables.set(pageIndex, painter);
        mTOCItems.set(pageIndex, item);
    }

    /**
     * Append the specified page to the end of the document.
     * @param painter a <code>Printable</code> instance for
     * rendering the page
     * @param page the <code>PageFormat</code> of the specified page
     */

    public void append(PrintableInterface painter, PageFormat page){
        append(painter, page, null);
    } 
    
    /**
     * Append the specified page to the end of the document.
     * @param painter a <code>Printable</code> instance for
     * rendering the page
     * @param page the <code>PageFormat</code> of the specified page
     * @param item the <code>TOCItem</code> associated with the page
     */

    public void append(PrintableInterface painter, PageFormat page, TOCItem item){
        // Append does not check for null, unlike setPage, so null painters or formats can be
        // stored this way.
        mFormats.add(page);
        mPrintables.add(painter);
        mTOCItems.add(item);
    }

    /**
     * Append the specified <code>Printable</code> as
     * a page at the end of the document.
     * @param painter a <code>Printable</code> instance for rendering
     * the page
     * @param page the <code>PageFormat</code> of the specified page
     * @param numPages adds the indicated number of pages to the
     * document, all with the same <code>Printable</code> and
     * <code>PageFormat</code>
     */

    public void append(PrintableInterface painter, PageFormat page, int numPages){
        int oldSize = mFormats.count();
        int numSize = oldSize + numPages;
        // All three lists grow together so their lengths stay equal. The new TOC slots are left
        // empty.
        mFormats.setSize(numSize);
        mPrintables.setSize(numSize);
        mTOCItems.setSize(numSize);
        // Every added page shares the same painter and format instance. A numPages of 0 adds
        // nothing.
        for(int i=oldSize; i<numSize; i++){
            mFormats.set(i, page);
            mPrintables.set(i, painter);
        }
    }
}
