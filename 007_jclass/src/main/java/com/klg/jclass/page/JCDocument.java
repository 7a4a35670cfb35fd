package com.klg.jclass.page;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
The JCDocument class is a collection of template and content JCPage objects, which
comprise the document to be filled.
The pages are laid out by a JCFlow and output to a JCPrinter.
 */
public class JCDocument {

  protected String name;
  protected JCPrinter printer;
  protected List templatePages;
  protected List pageList;
  protected int pageCount;
  protected List tableList;
  protected JCFlow flow;
  protected int flushPolicy;
  protected int outputPolicy;

  protected int lastPage;

  /** Keeps pages in memory after they have been output.@see #setFlushPolicy @see #setOutputPolicy*/
  static public final int FLUSH_POLICY_ALWAYS_SAVE = 1;
  /** Deletes pages once they have been output.@see #setFlushPolicy @see #setOutputPolicy*/
  static public final int FLUSH_POLICY_ON_OUTPUT = 2;

  /** Requests that pages be output only when printing is requested.*/
  static public final int OUTPUT_POLICY_ON_REQUEST = 1;
  /** Requests that pages be output as soon as they have been created.*/
  static public final int OUTPUT_POLICY_IMMEDIATE = 2;

  /**
   * One-page template list whose page serves as its own section and page template. It has a single
   * frame inset equally on all sides. For A4, the frame sits at (1.5, 1.5) cm and measures 18.0 by
   * 26.7 cm.
   */
  static private class BlankTemplate extends ArrayList {
    public BlankTemplate(JCUnit unit, double w, double h, double inset) {
      JCUnit.Point at = new JCUnit.Point(unit, 0, 0);
      JCUnit.Dimension size = new JCUnit.Dimension(unit, w, h);
      JCPage page = new JCPage("blank", at, size);
      page.setFlowSectionTemplate(page);
      page.setFlowPageTemplate(page);
      page.setPageType(1);
      JCFrame frame = new JCFrame("blank",
                                  new JCUnit.Point(unit, inset, inset),
                                  new JCUnit.Dimension(unit, w - 2 * inset, h - 2 * inset));
      // The same frame list serves as both the page's frames and its flow frames.
      Vector frameList = new Vector(1);
      frameList.add(frame);
      page.setFrameList(frameList);
      page.setFlowFrameList(frameList);
      add(page);
    }
  }

  /** ISO 216 A3 layout, specified with default size and 1.5cm margins.*/
  public static final List BLANK_A3 = new BlankTemplate(JCUnit.CM, 29.7, 42.0, 1.5);
  /** ISO 216 A4 layout, specified with default size and 1.5cm margins.*/
  public static final List BLANK_A4 = new BlankTemplate(JCUnit.CM, 21.0, 29.7, 1.5);
  /** ISO 216 A5 layout, specified with default size and 1.5cm margins.*/
  public static final List BLANK_A5 = new BlankTemplate(JCUnit.CM, 14.8, 21.0, 1.5);
  /** 8.5x11 layout, specified with default size and 0.75in margins.*/
  public static final List BLANK_8p5X11 = new BlankTemplate(JCUnit.INCHES, 8.5, 11.0, 0.75);
  /** 8.5x14 layout, specified with default size and 0.75in margins.*/
  public static final List BLANK_8p5X14 = new BlankTemplate(JCUnit.INCHES, 8.5, 14.0, 0.75);
  /** 11x8.5 layout, specified with default size and 0.75in margins.*/
  public static final List BLANK_11X8p5 = new BlankTemplate(JCUnit.INCHES, 11, 8.5, 0.75);
  /** 11x17 layout, specified with default size and 0.75in margins.*/
  public static final List BLANK_11X17  = new BlankTemplate(JCUnit.INCHES, 11, 17, 0.75);

  /**
     Creates a new JCDocument with a specified name.

     @param name The name/title for the document
   */
  public JCDocument(String name) {
    this(name, null, null); // create an empty document
  }

  /**
   * Creates a new, empty JCDocument using the given printer.
   */
  public JCDocument(JCPrinter printer) {
    this(null, printer, null);
  }

  /**
   * Creates a document using the given printer and page templates.
   */
  public JCDocument(JCPrinter printer, List templates) {
    this(null, printer, templates);
  }

  /**
   * Creates a document using the given page templates.
   */
  public JCDocument(List templates) {
    this(null, null, templates);
  }

  private JCDocument(String name, JCPrinter printer, List templates) {
    this.name = null;
    this.printer = null;
    this.pageCount = 0;

    if (name != null) {
      this.name = new String(name);
    }

    this.pageList = new Vector();
    this.pageCount = 0;
    this.flushPolicy = FLUSH_POLICY_ALWAYS_SAVE;
    this.outputPolicy = OUTPUT_POLICY_ON_REQUEST;

    // With no templates, an empty list is set directly, because setTemplates rejects an empty
    // list.
    if (templates != null)
      setTemplates(templates);
    else
      this.templatePages = new ArrayList();

    this.tableList = new Vector();
    this.flow = null;
    this.printer = printer;
  }

  public String getName() {
    return this.name;
  }

  public JCPrinter getPrinter() {
    return this.printer;
  }

  public void setPrinter(JCPrinter printer) {
    this.printer = printer;
  }

  public Graphics getPrinterGraphics() {
    return this.printer.getGraphics();
  }

  public List getTemplates() {
    return this.templatePages;
  }

  /**
   * Specifies the list of pages to be used as page templates for page layout.
   */
  public void setTemplates(List templatePages) {
    // Rejects an empty list as well as null. Each template is then bound to this document.
    if (templatePages == null || templatePages.size() == 0) {
      throw new IllegalArgumentException("templates list may not be null");
    }
    this.templatePages = templatePages;
    if (templatePages != null) {
      int len = templatePages.size();
      for (int i = 0; i < len; i++) {
        JCPage page = (JCPage)templatePages.get(i);
        page.setDocument(this);
      }
    }
  }

  /**
   * Unbinds the templates from this document. The template list is left null afterwards.
   */
  public void dispose() {
    if (templatePages != null) {
      int len = templatePages.size();
      for (int i = 0; i < len; i++) {
        JCPage page = (JCPage)templatePages.get(i);
        page.setDocument(null);
      }
    }
    templatePages = null;
  }

  /**
     Finds the template marked as the first template.

     @return the template marked as first, or else the first template in the list
   */
  public JCPage findFirstTemplate() {
    JCPage ret = null;

    for (int i = 0; i < templatePages.size(); i++) {
      ret = (JCPage)templatePages.get(i);
      if (ret.isFirstTemplate())
        return ret;
    }
    // With no template marked first, the first in the list is used. An empty list makes get(0)
    // throw.
    ret = (JCPage)templatePages.get(0);

    return ret;
  }

  /**
     Adds a completed page to the document.
    <P>
     Page counting in the flow is deferred, and the document to which the page belongs is set.

     @param page the fully laid out display page to be added
   **/
  public void addPage(JCPage page) {
    addPage(page, true, false);
  }

  /**
     INTERNAL:  Adds a completed page to the document.
    <P>
     Once added to the document, the flow's page counting is updated,
     and the document to which the page belongs is set.

     @param page the fully laid out display page to be added
     @param countPage whether the flow should count the page
     @param doNotInsert whether page numbers are updated at once instead of deferring the count
   **/
  public void addPage(JCPage page, boolean countPage, boolean doNotInsert) {
    // pageCount counts every added page, even when countPage is false and the flow does not count
    // it.
    pageList.add(page);

    if (flow != null && countPage) {
      // doNotInsert updates page numbers at once. Otherwise counting is deferred to the flow.
      if (doNotInsert) {
        flow.updatePageNumbers(page);
      } else {
        flow.deferCountingNewPage(page);
      }
    }
    pageCount++;
    page.setDocument(this);
  }

  public int getPageCount() {
    return pageCount;
  }

  public List getPages() {
    return pageList;
  }

  public JCFlow getFlow() {
    return flow;
  }

  public void setFlow(JCFlow flow) {
    this.flow = flow;
  }

  public int getFlushPolicy() {
    return this.flushPolicy;
  }

  public void setFlushPolicy(int policy) {
    // Only FLUSH_POLICY_ALWAYS_SAVE (1) and FLUSH_POLICY_ON_OUTPUT (2) are accepted.
    if (policy > 0 && policy <= FLUSH_POLICY_ON_OUTPUT) {
      this.flushPolicy = policy;
    } else {
      throw new IllegalArgumentException("Unrecognised document flush policy");
    }
  }

  public int getOutputPolicy() {
    return this.outputPolicy;
  }

  public void setOutputPolicy(int policy) {
    if (policy > 0 && policy <= OUTPUT_POLICY_IMMEDIATE) {
      this.outputPolicy = policy;
    } else {
      throw new IllegalArgumentException("Unrecognised document output policy");
    }
  }

  /**
   * Returns the first template whose name matches, or throws NoSuchElementException.
   */
  public JCPage stringToTemplate(String templateName) {
    JCPage ret = null;

    for (Iterator iter = templatePages.iterator(); iter.hasNext();) {
      ret = (JCPage)iter.next();
      if (((JCPage)ret).getName().equals(templateName)) {
        return ret;
      }
    }
    throw new NoSuchElementException("Page Template not Found: " + templateName);
  }

  public List getTables() {
    return this.tableList;
  }

  public void addTable(JCPageTable ptbl) {
    this.tableList.add(ptbl);
  }

   public void print() {
     print(printer);
   }

   /**
    * Prints all pages in the document using the specified printer.
    * @param printer the page printer
    * @see #print(int, int)
    */
  public void print(JCPrinter printer) {
    // A negative start becomes 0. An end of -1 or one past the last page becomes the last page, so
    // with 5 pages and end -1 pages 0 to 4 print. An empty range prints nothing.
    int startPage = printer.getOutputPageStart();
    if (startPage < 0)
      startPage = 0;
    int pages = pageList.size();
    int endPage = printer.getOutputPageEnd();
    if (endPage == -1 || endPage >= pages)
      endPage = pages - 1;
    if (startPage > endPage)
      return;
    print(printer, startPage, endPage);
  }

  public void print(int startPage, int endPage) {
    print(printer, startPage, endPage);
  }

  /**
   * Prints the pages in the document using the specified printer.
   * If pages are output immediately and the printer's document is open,
   * prints the pages not yet output and closes the document. Else prints
   * the given range of pages as a whole document.
   * @param printer the page printer
   * @param startPage start page to print out (based on the 0-relative page ordering)
   * @param endPage end page to print out (based on the 0-relative page ordering)
   */
  public void print(JCPrinter printer, int startPage, int endPage) {
    // An active flow is ended first, so every page it produces is in pageList before output.
    if (flow != null && flow.isFlowActive()) {
      flow.endFlow();
    }
    JCPage page;
    Rectangle2D pageSize;
    if (this.outputPolicy == OUTPUT_POLICY_IMMEDIATE && printer.isDocumentOpen()) {
      // pageSize is first taken from the last page already output. This gives closeDocument a size
      // even when no pages remain.
      page = (JCPage)pageList.get((lastPage < 0) ? 0 : lastPage);
      pageSize = page.getPageSize();
      // Outputs only the pages added since lastPage, then closes the document the immediate policy
      // opened.
      while (++lastPage < pageCount) {
        page = (JCPage)pageList.get(lastPage);
        pageSize = page.getPageSize();
        for (int i = printer.getNumCopies(); i > 0; i--) {
          printer.beginPage(pageSize, page.getPageNumber());
          page.draw((Graphics2D)(printer.getGraphics()));
          printer.endPage(pageSize);
        }
        checkFlushPage(page);
      }
      printer.closeDocument(pageSize);
    }
    else {
      int len = pageList.size();
      if (startPage < 0)
        startPage = 0;
      if (endPage >= len)
        endPage = len - 1;
      // A reversed range returns only when pages exist. With no pages, get(startPage) below
      // throws.
      if (endPage < startPage && len > 0)
        return;
      boolean collate = printer.getCollate();
      boolean reverse = printer.getReverseOrder();
      int numCopies = printer.getNumCopies();
      int incr = 1;
      // Reverse order swaps the bounds and walks down, so pages 2 to 4 print as 4, 3, 2.
      if (reverse) {
        int tmpPage = startPage;
        startPage = endPage;
        endPage = tmpPage;
        incr = -1;
      }
      if (printer instanceof com.klg.jclass.page.awt.JCAWTPrinter) {
        ((com.klg.jclass.page.awt.JCAWTPrinter)printer).registerDocument(this);
        ((com.klg.jclass.page.awt.JCAWTPrinter)printer).registerFirstLast(startPage, endPage);
      }
      page = (JCPage)pageList.get(startPage);
      pageSize = page.getPageSize();
      printer.setOrientation(page.getOrientation());
      printer.openDocument(pageSize);
      // With numCopies at -1, the loops below draw no pages for this printer. It has instead been
      // given the document and the range.
      if (printer instanceof com.klg.jclass.page.awt.JCAWTPrinter)
        numCopies = -1;
      // collated: the page range is repeated per copy; otherwise each page is repeated per copy
      for (int j = 0; (collate || j == 0) && j < numCopies; j++) {
        for (int i = startPage; (incr > 0) ? (i <= endPage) : (i >= endPage); i += incr) {
          page = (JCPage)pageList.get(i);

          pageSize = page.getPageSize();
          printer.setOrientation(page.getOrientation());

          for (int k = 0; (k == 0 || !collate) && k < numCopies; k++) {
            printer.beginPage(pageSize, page.getPageNumber());
            page.draw((Graphics2D)(printer.getGraphics()));
            printer.endPage(pageSize);
          }
          // A page is flushed only after its last copy is drawn, because collated printing
          // revisits every page on each pass.
          if (!collate || j + 1 == numCopies)
            checkFlushPage(page);
        }
      }
      printer.closeDocument(pageSize);
    }
  }

  /**
     INTERNAL: Prints the given page at once when the output policy is
     OUTPUT_POLICY_IMMEDIATE and the page is the next one to be output.
   */
  public void checkOutputPage(JCPage page) {
    // Prints a page only under the immediate output policy. The page must also directly follow the
    // last output page; others wait for print.
    if (this.outputPolicy != OUTPUT_POLICY_IMMEDIATE)
      return;
    int pageIndex, numCopies;
    Rectangle2D pageSize = page.getPageSize();
    if (!printer.isDocumentOpen()) {
      printer.openDocument(pageSize);
      // A newly opened document restarts the sequence, so the first page must be at index 0.
      lastPage = -1;
    }
    pageIndex = pageList.indexOf(page);
    if (pageIndex != lastPage + 1)
      return;

    // start a page
    numCopies = printer.getNumCopies();
    // Copies of the same page are drawn consecutively, with no collation in this path.
    while (numCopies > 0) {
      printer.beginPage(pageSize, page.getPageNumber());
      page.draw((Graphics2D)(printer.getGraphics()));
      printer.endPage(pageSize);
      numCopies--;
    }
    checkFlushPage(page);
    lastPage = pageIndex;
  }

  /**
    Deletes the page when the flush policy is FLUSH_POLICY_ON_OUTPUT.
   **/
  private void checkFlushPage(JCPage page) {
    if (flushPolicy == FLUSH_POLICY_ON_OUTPUT) {
      page.delete();
    }
  }

}
