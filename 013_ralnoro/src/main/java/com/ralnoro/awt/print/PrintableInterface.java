package com.ralnoro.awt.print;

import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;

/**
 * A <code>PrintableInterface</code> is an object that may be printed. Method is invoked by a {@link PrintJobImpl}
 * object to render the contents of the printable.
 *
 */

public interface PrintableInterface {

  /**
   * Prints the specified page (logicalPage) of a {@link PrintableInterface} in a way not matching the
   * actual page number, for layout reasons. The physical page receives all these logical pages in one call, shifted to
   * it's imageable area. This is called after a pageExists is called, and returns true. This is called once for each
   * time the {@link PrintJobImpl} determines that we need a new page.
   *
   * @param g graphics to print into.
   * @param logicalPageNumber 1-based number specifying this page among all logical pages. Note: This ignores whether a
   *            page has any content or not. For a {@link PrintableInterface} returning two logical pages, no matter
   *            what the returned {@link PageFormat}s are, this number must be the same just referencing this single
   *            {@link PrintableInterface} instance. (i.e. TextAlignmentPrinter differentiates by this number to get the
   *            Header and Footer Message(s) for even and odd pages)
   * @param w imageable width in pixels of the page to print.
   * @param h imageable height in pixels of the page to print.
   *
   * @exception PrintException if supply exception to report internal error.
   */
  public void print(Graphics g, int logicalPageNumber, int w, int h) throws PrintException;

  /**
   * Prepares this Printable for printing. This method is called by the {@link PrintJobImpl} after it has created the
   * native graphics context and before any calls to pageExists.
   *
   * @param g {@link Graphics} context.
   *
   * @exception PrintException if supplied exception reports internal error.
   */
  public void printInitialize(Graphics g) throws PrintException;

  /**
   * Notifies this Printable that the current print job has ended and that all data has been submitted to
   * the print job.
   *
   * This is called once for each time the printInitialize method is called.
   */
  public void printFinalize();

  /**
   * Returns true if we want to to print the specified logical page number.
   *
   * @param currentLogicalPageNum the 1-based logical page number relative to the Printable object.
   *
   * @return true if we are to print the specified logical page number; false if no more logical pages have any content.
   *
   */
  public boolean pageExists(int currentLogicalPageNum);

  /**
   * Get the Bounds of the page that is necessary to print the designated page number.
   *
   * @param g
   * @param currentLogicalPageNum the 1-based logical page number relative to the Printable object.
   *
   * @return the bounds required to print the logical page must be no bigger than the imageableSize supplied.
   *
   */
  public Rectangle getPageBounds(Graphics g, int currentLogicalPageNum, int pageWidth, int pageHeight);

  /**
   * Simple function that no-ops during a print operation, Otherwise, it will return either a Panel with print options,
   * or null, which implies there are no print options to be set.
   *
   * @return Component with print option.
   */
  public Panel getPrintOptionsPanel();
}
