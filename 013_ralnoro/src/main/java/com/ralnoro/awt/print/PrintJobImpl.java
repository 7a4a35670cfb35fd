package com.ralnoro.awt.print;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
* This class handles the printing interaction between the PageableInterface or PrintableInterface components and the
* low level native print class that was derived from {@link PrintJob}.
*/
class PrintJobImpl extends PrintJob {

  /** Toolkit object for operations such as {@link java.awt.Toolkit#createImage}. */
  Toolkit mToolkit;
  /** The {@link com.ralnoro.awt.print.PrintGraphics} used for this job. */
  PrintGraphics pGraphics;
  /** {@link PrintableInterface} being printed. */
  PrintableInterface mPrintableInterface;
  /** {@link PageFormat}. */
  PageFormat mPageFormat;
  /** {@link PageableInterface} being printed. */
  PageableInterface mPageableInterface;
  /** Keeps track of current page number. */
  int mCurrentPageNumber;
  /** Table of contents. */
  OrderedCollection mTOC;

  /**
   * Holds the graphics every page is drawn into, and whose page resolution drives all
   * point-to-pixel conversion; the job keeps no other output target.
   */
  public PrintJobImpl(PrintGraphics pG) {
    mToolkit = Toolkit.getDefaultToolkit();
    pGraphics = pG;
  }
  //=====
  //Setup API (See PrintJob for implementation specifics)
  //=====

  /**
   * Configures this print request with the printable and a default {@link PageFormat}.
   *
   * @param printable {@link PrintableInterface} to print
   * @exception IllegalStateException if a job has already been used
   */
  public synchronized void setPrintable(PrintableInterface printable) {
    //Call setPrintable with a new PageFormat
    this.setPrintable(printable, new PageFormat());
  }

  /**
   * Configures this print request with the printable and {@link PageFormat}.
   *
   * @param printable {@link PrintableInterface} to print
   * @param pageFormat {@link PageFormat} to print with
   * @exception IllegalStateException if a printable or pageable was already set
   */
  public synchronized void setPrintable(PrintableInterface printable, PageFormat pageFormat) {
    //Check state first
    if ((mPrintableInterface != null) || (mPageableInterface != null)) {
      // Any earlier setPrintable or setPageable locks the job, so one instance carries exactly one
      // source.
      throw (new IllegalStateException("Cannot reuse PrintJob"));
    }
    //Set specified printable and pageFormat
    mPrintableInterface = printable;
    mPageFormat = pageFormat;
  }

  /**
   * Configures this print request with the supplied pageable.
   *
   * @param pageable {@link PageableInterface} to print.
   * @exception IllegalStateException if a printable or pageable was already set.
   * @exception NullPointerException if supplied {@link PageableInterface} is null.
   */
  public void setPageable(PageableInterface pageable) throws NullPointerException {
    //Check state first
    if ((mPrintableInterface != null) || (mPageableInterface != null)) {
      // Checked before the null test, so a used job reports reuse even when handed null.
      throw (new IllegalStateException("Cannot reuse PrintJob"));
    }

    if (pageable == null) {
      throw (new NullPointerException());
    }
    //Set specified pageInterface
    mPageableInterface = pageable;
    //Collect the table of contents entries, one per page
    if (pageable instanceof TOCInterface) {
      // One entry per page index, kept in page order, including null entries, so the list lines up
      // with getPrintable(i); it is passed to endDocument when the pageable runs out.
      mTOC = new OrderedCollection();
      TOCInterface toc = (TOCInterface)pageable;

      int count = toc.getNumberOfPages();
      for (int i = 0; i < count; i++) {
        mTOC.add(toc.getTOCItem(i));
      }
    }
  }

  //=====
  //Printing API (See PrintJob for implementation specifics)
  //=====

  /**
   * Starts the actual printing process, sending data to supplied object.
   *
   * @exception IllegalStateException if a job has already been used.
   * @exception PrintException if neither a {@link PrintableInterface} nor a {@link PageableInterface} was set.
   */
  public void print() throws PrintException {

    //Check state first
    if (mCurrentPageNumber >= 1) {
      // mCurrentPageNumber starts at 0, so only the first call gets past this; a second print()
      // fails even if the first one threw.
      throw (new IllegalStateException("Cannot reuse PrintJob"));
    } else {
      mCurrentPageNumber = 1;
    }

    //If we have a pageable object, print that, otherwise check for a printable object
    if (mPageableInterface != null) {
      if (mPageableInterface instanceof TOCInterface) {
        //See if there are any bookmarks
        OrderedCollectionInterface tocs = ((TOCInterface)mPageableInterface).getTOCItems();

        // A single non-null root item is enough to open the document with bookmarks; an empty or
        // all-null collection falls back to the plain beginDocument.
        boolean foundOne = false;
        for (int i = 0; i < tocs.count(); i++) {
          TOCItem t = (TOCItem)tocs.get(i);
          if (t != null) {
            foundOne = true;
            pGraphics.beginDocument(true); //document has bookmarks
            break;
          }
        }

        //If no bookmarks, just continue
        if (!foundOne) {
          pGraphics.beginDocument();
        }

      } else {
        //Mark the beginning of document
        pGraphics.beginDocument();
      }
      //Go through pageable by pages

      PrintableInterface p = null;
      // No page count is consulted: the loop stops only when getPrintable throws
      // IndexOutOfBoundsException, so a pageable that never throws would loop forever.
      for (int i = 0; ; i++) {
        //Get pageable
        try {
          p = mPageableInterface.getPrintable(i);
        } catch (IndexOutOfBoundsException oobe) {
          //Tell them we're done
          pGraphics.endDocument(mTOC);
          // This is the only normal exit for a pageable, so endDocument with the TOC runs only
          // after every printable has been printed.
          return;
        }

        if (mPageableInterface instanceof TOCInterface) {
          TOCItem item = ((TOCInterface)mPageableInterface).getTOCItem(i);
          if (item != null) {
            // Records the physical page where this printable starts, before printImpl advances
            // mCurrentPageNumber over its pages.
            item.setPageNumber(mCurrentPageNumber);
          }
        }

        //Print this pageable
        printImpl(p, mPageableInterface.getPageFormat(i));
      }
    } else if (mPrintableInterface != null) {
      //Mark the beginning of document
      pGraphics.beginDocument();
      //Print this printableInterface
      printImpl(mPrintableInterface, mPageFormat);

      pGraphics.endDocument(null);
    } else {
      throw new PrintException("Nothing to print");
    }
  }

  public PageFormat defaultPage(PageFormat pF) {
    PageFormat defPage = new PageFormat();
    // Keeps everything else from the caller's format but resets paper, orientation and the four
    // margins to a fresh PageFormat's values; pF itself is left unchanged.
    PageFormat newPage = (PageFormat)pF.clone();
    newPage.setPaper(new Paper());
    newPage.setOrientation(defPage.getOrientation());
    newPage.setTopMargin(defPage.getTopMargin());
    newPage.setBottomMargin(defPage.getBottomMargin());
    newPage.setLeftMargin(defPage.getLeftMargin());
    newPage.setRightMargin(defPage.getRightMargin());
    return newPage;
  }
  //=====
  // Protected implementation methods
  //=====

  /**
   * Internal helper method to process each printableInterface (or each printableInterface returned by a PageableInterface). This
   * method calls initialize and finalize on supplied PrintableInterface.
   *
   * @param printableInterface {@link PrintableInterface} to print.
   * @param pageFormat {@link PageFormat} to print with.
   * @exception PrintException if an exception occurs while printing.
   */
  protected void printImpl(PrintableInterface printableInterface, PageFormat pageFormat) throws PrintException {
    //Create objects for passing information in pixel dimensions
    Point translatePt = new Point(0, 0);

    Dimension paperDim = new Dimension(0, 0);
    Dimension pageDim = new Dimension(0, 0);

    Graphics g = pGraphics;

    //Set up print object
    printableInterface.printInitialize(g);

    // Logical page 1 is always laid out (beginPage, header, footer, endPage) even when
    // pageExists(1) is false, so every printable yields at least one physical page.
    int logicalPageNumber = 1;
    while ((logicalPageNumber == 1) || printableInterface.pageExists(logicalPageNumber)) {
      Paper p = pageFormat.getPaper();
      int orientation = pageFormat.getOrientation();
      PageFormat pageFormat1 = pageFormat;
      // Orientation 0 is treated as landscape; the paper and imageable sizes are then swapped to
      // width-for-height before use.
      boolean landscapeMode = (orientation == 0); //0 is landscape

      // Get paper size. and adjusts rectangle if it is landscape
      Dimension paperSize = new Dimension();
      paperSize.width = (int)p.getWidth();
      paperSize.height = (int)p.getHeight();
      swapIfLandscape(paperSize, landscapeMode);

      //Start new page
      pGraphics.beginPage(paperSize.width, paperSize.height);

      //Get the user space imageable area
      paperDim.width = (int)p.getImageableWidth();
      paperDim.height = (int)p.getImageableHeight();
      swapIfLandscape(paperDim, landscapeMode);

      //Get MARGIN pageDims
      pageDim.width = (int)pageFormat.getImageableWidth();
      pageDim.height = (int)pageFormat.getImageableHeight();

      //Determine the amount for header and footer print areas
      int headerHeight = 0;
      int footerHeight = 0;

      //Use the more of the bounds provided by getPageBounds and what was originally set as the imageable height

      Rectangle aBounds;
      PrintableInterface p2 = pageFormat.getHeader();
      if (p2 != null) {
        aBounds = p2.getPageBounds(g, 1, paperDim.width, paperDim.height);
      } else {
        aBounds = new Rectangle(0, 0, (int)pageFormat.getHeaderImageableWidth(), (int)pageFormat.getHeaderImageableHeight());
      }
      // The header band is the larger of what the header printable asks for and the configured
      // header height, so a configured band is never shrunk.
      headerHeight = Math.max(aBounds.height, (int)pageFormat.getHeaderImageableHeight());

      p2 = pageFormat.getFooter();
      if (p2 != null) {
        aBounds = p2.getPageBounds(g, 1, paperDim.width, paperDim.height);
      } else {
        aBounds = new Rectangle(0, 0, (int)pageFormat.getFooterImageableWidth(), (int)pageFormat.getFooterImageableHeight());
      }
      footerHeight = Math.max(aBounds.height, (int)pageFormat.getFooterImageableHeight());

      //Shrink the pageDims by the Header & Footer regions
      pageDim.height = Math.max(0, paperDim.height - headerHeight - footerHeight);

      //Call Printer object if page exists
      Point pt = null;
      Dimension dim = null;
      // Page 1 may reach here without content; then only the header and footer are drawn on this
      // page.
      if (printableInterface.pageExists(logicalPageNumber)) {
        //Compute the translation for this component
        translatePt.x = (int)pageFormat.getImageableX(); //Get page translation
        // Imageable Y comes from the Paper but X from the PageFormat, and the body starts below
        // the header band.
        translatePt.y = ((int)p.getImageableY()) + headerHeight; //Get page translation
        pt = convertToPixels(translatePt);
        dim = convertToPixels(pageDim);

        // Every body, underlay and overlay drawing is clipped to this pixel rectangle placed below
        // the header.
        Graphics g2 = g.create(pt.x, pt.y, dim.width, dim.height);

        //Print the underlay for this logical page
        if ((p2 = pageFormat.getUnderlay()) != null) {
          p2.print(g2, mCurrentPageNumber, dim.width, dim.height);
        }

        // The body gets the printable's own logical page number, while underlay, overlay, header
        // and footer get the job-wide page number.
        printableInterface.print(g2, logicalPageNumber, dim.width, dim.height);

        //Print the overlay for this logical page
        if ((p2 = pageFormat.getOverlay()) != null) {
          p2.printInitialize(g2);
          p2.print(g2, mCurrentPageNumber, dim.width, dim.height);
          p2.printFinalize();
        }

        g2.dispose();
      }

      //If header exists, go print it
      if ((p2 = pageFormat.getHeader()) != null) {

        // Narrowed to the body width and centred in the header area; e.g. header width 500 with
        // body 400 gives width 400 and an extra x of 50.
        int headerWidth = Math.min((int)pageFormat.getHeaderImageableWidth(), pageDim.width);

        //Graphics setup
        translatePt.x = ((int)pageFormat.getHeaderImageableX()) + (((int)pageFormat.getHeaderImageableWidth()) -
            headerWidth) / 2; //Get page translation
        translatePt.y = (int)pageFormat.getHeaderImageableY(); //Get page translation
        pt = convertToPixels(translatePt);
        headerWidth = convertToPixels(headerWidth);

        Graphics hG = g.create(pt.x, pt.y, headerWidth, convertToPixels(headerHeight));
        p2.printInitialize(hG);
        p2.print(hG, mCurrentPageNumber, headerWidth, convertToPixels(headerHeight));
        p2.printFinalize();
        hG.dispose();
      }

      //If footer exists, go print it
      if ((p2 = pageFormat.getFooter()) != null) {
        int footerWidth = Math.min((int)pageFormat.getFooterImageableWidth(), pageDim.width);

        //Graphics setup
        translatePt.x = ((int)pageFormat.getFooterImageableX()) + (((int)pageFormat.getFooterImageableWidth()) -
            footerWidth) / 2; //Get page translation
        // The footer sits directly under the body: imageable top plus header band plus the shrunk
        // body height.
        translatePt.y = headerHeight + pageDim.height + ((int)p.getImageableY()); //Get page translation
        pt = convertToPixels(translatePt);
        // Widening pageDim to the footer width here changes the empty-page test below.
        pageDim.width = (int)pageFormat.getFooterImageableWidth();
        footerWidth = convertToPixels(footerWidth);

        Graphics fG = g.create(pt.x, pt.y, footerWidth, convertToPixels(footerHeight));
        p2.printInitialize(fG);
        p2.print(fG, mCurrentPageNumber, footerWidth, convertToPixels(footerHeight));
        p2.printFinalize();
        fG.dispose();
      }

      //Mark the end of this logical page
      pGraphics.endPage();

      //If no more page, return
      if ((pageDim.width <= 0) || (pageDim.height <= 0)) {
        // A body that has shrunk to zero height or width ends this printable, even if pageExists
        // would go on.
        break;
      }

      //Increment page count
      logicalPageNumber++;

      mCurrentPageNumber++;
      // A chained next format is used for later logical pages; the last format in the chain is
      // reused from then on.
      if (pageFormat.getNextPageFormat() != null) {
        pageFormat = pageFormat.getNextPageFormat();
      }
    }

    //Clean up printableInterface object
    printableInterface.printFinalize();
  }

  /**
   * These fields carry state between print(Graphics, PageFormat, int) callbacks: which Book entry
   * and which of its logical pages comes next.
   */
  private int logicalPageNumber = 1;
  private int printableIndex = 0;
  private PrintableInterface currentPrintableObj;
  private PageFormat currentPageFormatObj;
  private boolean hasMoreToPrint = false;
  /**
   * -1 never equals a real page index, so the first call for any index takes the reporting branch.
   */
  private int prevIndex = -1;

  /**
   * When passed a page format and a page number, print causes the contents of the Book to be rendered into the
   * context specified by graphics.
   *
   * A NO_SUCH_PAGE value indicates that no more pages can be rendered.
   *
   * @param g
   * @param pageFormat
   * @param pageIndex should be zero based
   *
   * @return <code>Printable.PAGE_EXISTS</code> if the page exists, otherwise,
   *         returns <code>Printable.NO_SUCH_PAGE</code>.
   */
  public int print(Graphics g, java.awt.print.PageFormat pageFormat, int pageIndex) throws PrinterException {
    PrintableInterface p2 = null;
    PageFormat pF = null;

    // The cast requires the pageable to be a Book; any other PageableInterface fails here with
    // ClassCastException.
    int numberOfPages = ((Book)mPageableInterface).getNumberOfPages();

    //The first call for a page index only reports the page; the repeated call renders it
    if (prevIndex != pageIndex) {
      // Past the last Book entry the state is reset so the same job can be driven again.
      if (printableIndex >= numberOfPages) { //if all the objects in the Book are printed
        printableIndex = 0; //reset the indices, so that printing can be done again
        prevIndex = -1;
        return Printable.NO_SUCH_PAGE; //no more pages to print
      }
      prevIndex = pageIndex; //remember the pageIndex
      // Nothing is drawn on the first call for an index; the page is rendered only when the same
      // index is asked for again.
      return Printable.PAGE_EXISTS;
    }

    try {
      if (hasMoreToPrint) { //hasMoreToPrint only if the printable object has more pages in it
        //use the same printable
        p2 = currentPrintableObj;

        //get the corresponding pageformat for this page
        pF = currentPageFormatObj.getNextPageFormat();
        if (pF == null) {
          pF = currentPageFormatObj;
        }

      } else {
        //go get the printable
        logicalPageNumber = 1;
        p2 = mPageableInterface.getPrintable(printableIndex);

        //get the pageformat for this printable
        pF = mPageableInterface.getPageFormat(printableIndex);
      }
      // Job-wide page numbers are 1-based, following the 0-based pageIndex.
      mCurrentPageNumber = pageIndex + 1;

      //Create objects for passing information in pixel dimensions
      Point translatePt = new Point(0, 0);
      Dimension paperDim = new Dimension(0, 0);
      Dimension pageDim = new Dimension(0, 0);

      Paper p = pF.getPaper();
      boolean landscapeMode = (pF.getOrientation() == 0); //0 is landscape

      //Get the user space imageable area
      paperDim.width = (int)p.getImageableWidth();
      paperDim.height = (int)p.getImageableHeight();
      swapIfLandscape(paperDim, landscapeMode);

      //Get MARGIN pageDims
      pageDim.width = (int)pF.getImageableWidth();
      pageDim.height = (int)pF.getImageableHeight();

      //Translate the graphics context, since pF includes the margins
      if (landscapeMode) {
        // In landscape the imageable X and Y offsets are swapped, to match the swapped imageable
        // size.
        g.translate((int)p.getImageableY(), (int)p.getImageableX());
      } else {
        g.translate((int)p.getImageableX(), (int)p.getImageableY());
      }
      g.setClip(0, 0, paperDim.width, paperDim.height);

      //Determine the amount for header and footer print areas
      int headerHeight = 0;
      int footerHeight = 0;

      //Use the more of the bounds provided by getPageBounds and what was originally set as the margin

      Rectangle aBounds = new Rectangle();
      PrintableInterface p3 = pF.getHeader();
      if (p3 != null) {
        aBounds = p3.getPageBounds(g, 1, paperDim.width, paperDim.height);
      }
      // Here the header band is at least the top margin in points, not the header imageable height
      // that printImpl uses.
      headerHeight = Math.max(aBounds.height, (int)pF.getTopMargin().getMagnitude("pt"));

      p3 = pF.getFooter();
      // Without this reset a missing footer would reuse the header's bounds height.
      aBounds.setBounds(0, 0, 0, 0);
      if (p3 != null) {
        aBounds = p3.getPageBounds(g, 1, paperDim.width, paperDim.height);
      }

      footerHeight = Math.max(aBounds.height, (int)pF.getBottomMargin().getMagnitude("pt"));

      //Shrink the pageDims by the Header & Footer regions
      pageDim.height = Math.max(0, paperDim.height - headerHeight - footerHeight);

      translatePt.x = (int)pF.getLeftMargin().getMagnitude("pt");
      translatePt.y = headerHeight;

      Graphics g2 = g.create(translatePt.x, translatePt.y, pageDim.width, pageDim.height);

      //Set up print object
      if (!hasMoreToPrint) {
        // A printable is initialised only for its first logical page; later pages reuse the same
        // initialised object.
        p2.printInitialize(g2);
      }

      if ((p3 = pF.getUnderlay()) != null) {
        p3.print(g2, mCurrentPageNumber, pageDim.width, pageDim.height);
      }

      p2.print(g2, logicalPageNumber, pageDim.width, pageDim.height);

      if ((p3 = pF.getOverlay()) != null) {
        p3.printInitialize(g2);
        p3.print(g2, mCurrentPageNumber, pageDim.width, pageDim.height);
        p3.printFinalize();
      }
      g2.dispose();

      //If header exists, go print it
      if ((p3 = pF.getHeader()) != null) {

        int headerWidth = Math.min((int)pF.getHeaderImageableWidth(), pageDim.width);

        //Graphics setup
        translatePt.x = ((int)pF.getHeaderImageableWidth() - headerWidth) / 2; //Get page translation

        Graphics hG = g.create(translatePt.x, 0, headerWidth, headerHeight);

        p3.printInitialize(hG);
        p3.print(hG, mCurrentPageNumber, headerWidth, headerHeight);
        p3.printFinalize();
        hG.dispose();
      }

      //If footer exists, go print it
      if ((p3 = pF.getFooter()) != null) {
        int footerWidth = Math.min((int)pF.getFooterImageableWidth(), pageDim.width);

        //Graphics setup
        translatePt.x = ((int)pF.getFooterImageableWidth() - footerWidth) / 2; //Get page translation
        translatePt.y = headerHeight + pageDim.height; //Get page translation

        Graphics fG = g.create(translatePt.x, translatePt.y, footerWidth, footerHeight);

        p3.printInitialize(fG);
        p3.print(fG, mCurrentPageNumber, footerWidth, footerHeight);
        p3.printFinalize();
        fG.dispose();
      }

      //next page exists in printable object
      if (p2.pageExists(logicalPageNumber + 1)) {
        hasMoreToPrint = true;
        currentPrintableObj = p2;
        currentPageFormatObj = pF;
        logicalPageNumber++;

      } else {
        //next page does not exist in printable. must go get a new printable
        printableIndex++;
        p2.printFinalize();
        hasMoreToPrint = false;
      }

    } catch (PrintException e) {
      // Wrapped because the java.awt.print callback may only throw PrinterException.
      throw new PrinterException(e.toString());
    }
    return Printable.PAGE_EXISTS;
  }

  /**
   * Rotates supplied dimension if landscapeMode is true.
   *
   * @param dim {@link Dimension} to rotate.
   * @param landscapeMode if true rotate dim.
   */
  protected void swapIfLandscape(Dimension dim, boolean landscapeMode) {
    if (landscapeMode) {
      int swap = dim.width;
      dim.width = dim.height;
      dim.height = swap;
    }
  }

  /**
   * Converts a java.awt.Dimension given in points to pixels
   *
   * @param dim Dimension given in points to convert
   */
  protected final Dimension convertToPixels(Dimension dim) {
    // Points are 1/72 inch; e.g. 144 pt at 300 dpi gives 600 pixels. The result is truncated, not
    // rounded.
    return new Dimension((int)((double)dim.width * pGraphics.getPageResolutionHorizontal() / 72.0),
                         (int)((double)dim.height * pGraphics.getPageResolutionVertical() / 72.0));
  }

  /**
   * Converts a point given in points to pixels
   *
   * @param pt Point given in points to convert
   */
  protected final Point convertToPixels(Point pt) {
    return new Point((int)((double)pt.x * pGraphics.getPageResolutionHorizontal() / 72.0),
                     (int)((double)pt.y * pGraphics.getPageResolutionVertical() / 72.0));
  }

  /**
   * Converts a value given in points to pixels
   *
   * @param pt value given in points to convert
   */
  protected final int convertToPixels(int pt) {
    // Uses only the vertical resolution, so horizontal values converted here are right only when
    // both resolutions match.
    return (int)((double)pt * pGraphics.getPageResolutionVertical() / 72.0);
  }
}
