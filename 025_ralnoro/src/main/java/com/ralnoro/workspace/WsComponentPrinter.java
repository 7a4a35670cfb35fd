/*
 * Splits a Swing component into printer pages and serves as both the page list and the renderer
 * for a print job. The page count is computed on first request from the component's size, tiled by
 * the page's imageable area, and then cached. Each page draws the whole component through a clip
 * shifted onto that page's tile. For trees, the factory returns a subclass that can switch the
 * tree to black on white while printing and restores the saved colours in dispose.
 */
package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class WsComponentPrinter
	implements Pageable, Printable
{
// Construction/initialization:
	public static WsComponentPrinter createPrinter(JComponent cmp, PageFormat page)
	{
		return createPrinter(cmp, page, true);
	}

	public static WsComponentPrinter createPrinter(JComponent cmp, PageFormat page, boolean bAsIs)
	{
		// The bAsIs flag only matters for trees; any other component gets the plain tiling
		// printer.
		if (cmp instanceof JTree)
			return new cTreePrinter((JTree)cmp, page, bAsIs);
		else
			return new WsComponentPrinter(cmp, page);
	}

	public WsComponentPrinter(JComponent cmp, PageFormat page)
	{
		m_cmp = cmp;
		m_page = page;
	}

// Operations:
	public void dispose()
	{
	}

// Accessing:
	@Override
    public int getNumberOfPages()
	{
		// Zero means the count has not been computed yet. The calculation also sets m_nPagesX,
		// which initializeGCForPage needs, so print reaches it through this call first.
		if (m_nPages == 0)
			calculateNumberOfPages();
		return m_nPages;
	}

	@Override
    public PageFormat getPageFormat(int iPage) throws IndexOutOfBoundsException
	{
		validatePageIndex(iPage);
		return m_page;
	}

	@Override
    public Printable getPrintable(int iPage) throws IndexOutOfBoundsException
	{
		validatePageIndex(iPage);
		return this;
	}

	protected void validatePageIndex(int iPage) throws IndexOutOfBoundsException
	{
		if (iPage < 0 || iPage >= getNumberOfPages())
			throw new IndexOutOfBoundsException();
	}

// Printable implementation:
	@Override
    public int print(Graphics g, PageFormat page, int iPage) throws PrinterException
	{
		if (iPage >= getNumberOfPages())
			return Printable.NO_SUCH_PAGE;

		// A page format that can print itself gets to draw first.
		if (page instanceof Printable)
			((Printable)page).print(g, page, iPage);

		// Works on a copy of the graphics so that the translation and clip below do not leak to
		// the caller; the finally block releases the copy.
		Graphics2D g2d = (Graphics2D)g.create();
		try
		{
			int xPage = (int)page.getImageableX();
			int yPage = (int)page.getImageableY();
			g2d.translate(xPage, yPage);

			// After moving to the imageable origin, this page's tile is clipped and shifted into
			// view, so printAll can draw the full component while only this tile reaches the
			// paper.
			initializeGCForPage(g2d, iPage);

			m_cmp.printAll(g2d);
		}
		finally
		{
			g2d.dispose();
		}

		// Indexes past the last page were reported as missing above.
		return Printable.PAGE_EXISTS;
	}

// Helpers:
	protected void calculateNumberOfPages()
	{
		Dimension dimPrint = getPrintableDimensions();
		int cxPrint = dimPrint.width;
		int cyPrint = dimPrint.height;
		int cxPage = getPageWidth();
		int cyPage = getPageHeight();
		// Ceiling division, so a partial tile still counts as a page. A 1000x700 component on a
		// 468x648 area gives (1000+467)/468 = 3 columns and (700+647)/648 = 2 rows, so 6 pages.
		m_nPagesX = (cxPrint + cxPage - 1) / cxPage;
		m_nPagesY = (cyPrint + cyPage - 1) / cyPage;
		m_nPages = m_nPagesX * m_nPagesY;
	}

	protected Dimension getPrintableDimensions()
	{
		// A component that has not been sized yet gets its preferred size forced
		// into its current size.
		Dimension dimPrint = m_cmp.getSize();
		if ((dimPrint.width == 0) && (dimPrint.height == 0))
		{
			dimPrint = m_cmp.getPreferredSize();
			m_cmp.setSize(dimPrint);
		}
		return dimPrint;
	}

	protected void initializeGCForPage(Graphics2D gc, int iPage)
	{
		int cxPage = getPageWidth();
		int cyPage = getPageHeight();
		// Pages run row by row. With 3 columns and 468x648 tiles, page 4 is column 1, row 1, so
		// the drawing shifts by (-468, -648).
		int xOrigin = (iPage % m_nPagesX) * cxPage;
		int yOrigin = (iPage / m_nPagesX) * cyPage;
		gc.setClip(0, 0, cxPage, cyPage);
		gc.translate(-xOrigin, -yOrigin);
	}

	protected int getPageWidth()
	{
		return (int)m_page.getImageableWidth();
	}

	protected int getPageHeight()
	{
		return (int)m_page.getImageableHeight();
	}

	protected static class cTreePrinter extends WsComponentPrinter
	{
		public cTreePrinter(JTree tree, PageFormat page, boolean bAsIs)
		{
			super(tree, page);
			m_tree = tree;
			// This only happens with bAsIs false and a default renderer: the current colours are
			// saved and m_bReset records that dispose must put them back.
			if (!bAsIs)
			{
				TreeCellRenderer rdr = tree.getCellRenderer();
				if (rdr instanceof DefaultTreeCellRenderer)
				{
					DefaultTreeCellRenderer rdrDefault = (DefaultTreeCellRenderer)rdr;
					m_clrBackground = tree.getBackground();
					m_clrBackgroundSelection = rdrDefault.getBackgroundSelectionColor();
					m_clrBackgroundNonSelection = rdrDefault.getBackgroundNonSelectionColor();
					m_clrTextSelection = rdrDefault.getTextSelectionColor();
					m_clrTextNonSelection = rdrDefault.getTextNonSelectionColor();
					m_clrBorderSelection = rdrDefault.getBorderSelectionColor();
					m_bReset = true;
					tree.setBackground(Color.white);
					rdrDefault.setBackgroundSelectionColor(Color.white);
					rdrDefault.setBackgroundNonSelectionColor(Color.white);
					rdrDefault.setTextSelectionColor(Color.black);
					rdrDefault.setTextNonSelectionColor(Color.black);
					rdrDefault.setBorderSelectionColor(Color.white);
				}
			}
		}

		@Override
        public void dispose()
		{
			// Until this runs, the tree also shows the white and black print colours on screen.
			if (m_bReset)
			{
				m_tree.setBackground(m_clrBackground);
				DefaultTreeCellRenderer rdr = (DefaultTreeCellRenderer)m_tree.getCellRenderer();
				rdr.setBackgroundSelectionColor(m_clrBackgroundSelection);
				rdr.setBackgroundNonSelectionColor(m_clrBackgroundNonSelection);
				rdr.setTextSelectionColor(m_clrTextSelection);
				rdr.setTextNonSelectionColor(m_clrTextNonSelection);
				rdr.setBorderSelectionColor(m_clrBorderSelection);
			}
		}

		private JTree m_tree;
		private boolean m_bReset;
		private Color m_clrBackground;
		private Color m_clrBackgroundSelection;
		private Color m_clrBackgroundNonSelection;
		private Color m_clrTextSelection;
		private Color m_clrTextNonSelection;
		private Color m_clrBorderSelection;
	}

	private JComponent m_cmp;
	protected PageFormat m_page;
	protected int m_nPages;
	/**
	 * Number of tile columns, used to turn a page index into a tile position.
	 */
	protected int m_nPagesX;
	protected int m_nPagesY;
}
