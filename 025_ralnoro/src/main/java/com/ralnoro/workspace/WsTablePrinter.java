package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.OriginComponent;
import com.ralnoro.swing.visuals.tableview.RowHeader;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

// Concrete WsComponentPrinter for tables.
public class WsTablePrinter
  extends WsComponentPrinter
{
  // Associated table.
  private JTable m_tbl;
  
  // Associated column header.
  private JTableHeader m_hdrColumn;
  
  // Associated row header.
  private RowHeader m_hdrRow;
  
  // Associated column/row header origin.
  private OriginComponent m_hdrOrigin;
  
  // Page specification rectangles for tiling.
  private List m_lPageRects;
  
  // The row header's width.
  private int m_cxRowHeader;
  
  // The columns header's height.
  private int m_cyColumnHeader;
  
  // Flag for reverting color attributes.
  private boolean m_bRestore;
  
  // Saved color attributes.
  private Color m_clrForeground;
  private Color m_clrBackground;
  private Color m_clrForegroundSelection;
  private Color m_clrBackgroundSelection;
  private Color m_clrBackgroundParent;
  
  // Constructor.
  public WsTablePrinter(JTable tbl, PageFormat page)
  {
    this(tbl, page, true);
  }
  
  // Extended constructor.
  public WsTablePrinter(JTable tbl, PageFormat page, boolean bAsIs)
  {
    super(tbl, page);
    m_tbl = tbl;
    m_hdrColumn = tbl.getTableHeader();
    // Only a TableView has a row header and origin corner; for a plain JTable these stay null and
    // take no space.
    if (tbl instanceof TableView) 
    {
      m_hdrRow = ((TableView)tbl).getRowHeader();
      m_hdrOrigin = (OriginComponent)((TableView)tbl).getOriginComponent();
    }
    // When not printing as-is, colors are forced to black on white; dispose must be called to put
    // back the saved ones.
    if (!bAsIs)
    {
      m_clrForeground = tbl.getForeground();
      m_clrBackground = tbl.getBackground();
      m_clrForegroundSelection = tbl.getSelectionForeground();
      m_clrBackgroundSelection = tbl.getSelectionBackground();
      m_clrBackgroundParent = tbl.getParent().getBackground();
      m_bRestore = true;
      tbl.setForeground(Color.black);
      tbl.setBackground(Color.white);
      tbl.setSelectionForeground(Color.black);
      tbl.setSelectionBackground(Color.white);
      tbl.getParent().setBackground(Color.white);
    }
  }
  
  // Restore table attributes.
  public void dispose()
  {
    if (m_bRestore)
    {
      m_tbl.setForeground(m_clrForeground);
      m_tbl.setBackground(m_clrBackground);
      m_tbl.setSelectionForeground(m_clrForegroundSelection);
      m_tbl.setSelectionBackground(m_clrBackgroundSelection);
      m_tbl.getParent().setBackground(m_clrBackgroundParent);
    }
  }
  
  // Tile printing.
  public int print(Graphics g, PageFormat page, int iPage)
    throws PrinterException
  {
    if (iPage >= getNumberOfPages())
      return Printable.NO_SUCH_PAGE;

    // Let the page format print first if it is printable itself.
    if (page instanceof Printable)
    {
      // The page format is given the chance to draw first, for example a header or footer, before
      // the table tiles are drawn on top.
      Printable printable = (Printable)page;
      printable.print(g, page, iPage);
    }
    
    // Work in a copy.
    Graphics2D g2d = (Graphics2D)g.create();
    try 
    {
      // Take into account non-printable area.
      int xPage = (int)page.getImageableX();
      int yPage = (int)page.getImageableY();
      g2d.translate(xPage, yPage);
      // m_lPageRects must have been built by calculateNumberOfPages before printing, and iPage
      // must be within its range.
      Rectangle rPage = (Rectangle)m_lPageRects.get(iPage); 
      
      // Print the corner.
      if (m_hdrOrigin != null)
      {
        m_hdrOrigin.printAll(g2d);
      }
      
      // Translate the row header.
      if (m_hdrRow != null)
      {
        // The row header is shifted up so that the rows of this tile line up below the column
        // header band.
        g2d.setClip(0, m_cyColumnHeader, m_cxRowHeader, rPage.height);
        g2d.translate(0, -(rPage.y - m_cyColumnHeader));
        m_hdrRow.printAll(g2d);
        g2d.translate(0, rPage.y - m_cyColumnHeader);
      }
      
      // Translate the column header.
      if (m_hdrColumn != null)
      {
        g2d.setClip(m_cxRowHeader, 0, rPage.width, m_cyColumnHeader);
        g2d.translate(-(rPage.x - m_cxRowHeader), 0);
        m_hdrColumn.printAll(g2d);
        g2d.translate(rPage.x - m_cxRowHeader, 0);
      }

      // Translate the table.
      g2d.setClip(m_cxRowHeader, m_cyColumnHeader, rPage.width, rPage.height);
      // The tile's top left corner is moved to just past the headers, e.g. tile x=500 with a 40
      // wide row header gives a shift of -460.
      g2d.translate(-(rPage.x - m_cxRowHeader), -(rPage.y - m_cyColumnHeader));
      m_tbl.printAll(g2d);
      g2d.translate(rPage.x - m_cxRowHeader, rPage.y - m_cyColumnHeader);
    } 
    finally 
    {
      // Release resources used by the copy.
      g2d.dispose();
    }
    
    // Return success.
    return Printable.PAGE_EXISTS;
  }
  
  // Override base version.
  // Calculate the number of pages.
  protected void calculateNumberOfPages()
  {
    // Check if bounds are set: we need this even with the Printable interface.
    int cxTable = m_tbl.getWidth();
    int cyTable = m_tbl.getHeight();
    // An unsized table would otherwise tile as zero pages of content.
    if (cxTable == 0 && cyTable == 0)
    {
      // Quick fix: If sizes are zero then get the table to do the other work first.
      m_tbl.setSize(m_tbl.getPreferredSize());
      cxTable = m_tbl.getWidth();
      cyTable = m_tbl.getHeight();
    }
    
    // Tile the table with uniform pages.
    int cxPage = (int)m_page.getImageableWidth();
    int cyPage = (int)m_page.getImageableHeight();
    m_cxRowHeader = m_hdrRow == null ? 0 : m_hdrRow.getWidth();
    m_cyColumnHeader = m_hdrColumn == null ? 0 : m_hdrColumn.getHeight();
    // The headers repeat on every page, so they reduce the room left for table content.
    cxPage -= m_cxRowHeader;
    cyPage -= m_cyColumnHeader;
    TableColumnModel mdlColumns = m_tbl.getColumnModel();
    List lPageWidths = new ArrayList();
    int cxPageCurrent = 0;
    for (int iColumn = 0; iColumn < m_tbl.getColumnCount(); iColumn++)
    {
      int cxColumn = mdlColumns.getColumn(iColumn).getWidth();
      // Columns are never split across pages. A column wider than a page gets a page of its own,
      // and can produce an empty width entry before it.
      if (cxPageCurrent + cxColumn > cxPage)
      {
        lPageWidths.add(new Integer(cxPageCurrent));
        cxPageCurrent = 0;
      }
      cxPageCurrent += cxColumn;
    }
    lPageWidths.add(new Integer(cxPageCurrent));
    List lPageHeights = new ArrayList();
    int cyPageCurrent = 0;
    for (int iRow = 0; iRow < m_tbl.getRowCount(); iRow++)
    {
      int cyRow = m_tbl.getRowHeight(iRow);
      if (cyPageCurrent + cyRow > cyPage)
      {
        lPageHeights.add(new Integer(cyPageCurrent));
        cyPageCurrent = 0;
      }
      cyPageCurrent += cyRow;
    }
    lPageHeights.add(new Integer(cyPageCurrent));
    int nPagesX = lPageWidths.size();
    int nPagesY = lPageHeights.size();
    // Pages run across first, then down; e.g. 3 column strips by 2 row strips give 6 pages, where
    // page 4 is the second strip across in the second row.
    m_nPages = nPagesX * nPagesY;    
    
    // Calculate other values relative to this, for concrete versions.
    m_lPageRects = new ArrayList(m_nPages);
    int yPage = 0;
    for (int iPageY = 0; iPageY < nPagesY; iPageY++)
    {
      cyPageCurrent = ((Integer)lPageHeights.get(iPageY)).intValue();
      int xPage = 0;
      for (int iPageX = 0; iPageX < nPagesX; iPageX++)
      {
        cxPageCurrent = ((Integer)lPageWidths.get(iPageX)).intValue();
        m_lPageRects.add(new Rectangle(xPage, yPage, cxPageCurrent, cyPageCurrent));
        xPage += cxPageCurrent;
      }
      yPage += cyPageCurrent;
    }
  }
}
