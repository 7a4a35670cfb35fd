/*
 * Prints a JTree through WsComponentPrinter. Unless asked to print it as is, the tree is shown
 * black on white while printing: if the tree uses a DefaultTreeCellRenderer, its colours and the
 * tree background are saved and overwritten in the constructor. dispose puts them back, so it must
 * be called once printing is done. A tree that has never been laid out gets its preferred size
 * before its dimensions are reported.
 */
package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.print.PageFormat;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class WsTreePrinter extends WsComponentPrinter {

	private JTree m_tree;
	private boolean m_bReset;
	private Color m_clrBackground;
	private Color m_clrBackgroundSelection;
	private Color m_clrBackgroundNonSelection;
	private Color m_clrTextSelection;
	private Color m_clrTextNonSelection;
	private Color m_clrBorderSelection;

	public WsTreePrinter(JTree tree, PageFormat page) {
		this(tree, page, false);
	}

	public WsTreePrinter(JTree tree, PageFormat page, boolean bAsIs) {
		super(tree, page);
		m_tree = tree;

		if (!bAsIs) {
			TreeCellRenderer rdr = tree.getCellRenderer();

			// Colours are changed only on a DefaultTreeCellRenderer, since other renderers don't
			// offer these setters.
			if (rdr instanceof DefaultTreeCellRenderer) {
				DefaultTreeCellRenderer rdrDefault = (DefaultTreeCellRenderer) rdr;

				m_clrBackground = tree.getBackground();

				m_clrBackgroundSelection = rdrDefault.getBackgroundSelectionColor();
				m_clrBackgroundNonSelection = rdrDefault.getBackgroundNonSelectionColor();
				m_clrTextSelection = rdrDefault.getTextSelectionColor();
				m_clrTextNonSelection = rdrDefault.getTextNonSelectionColor();
				m_clrBorderSelection = rdrDefault.getBorderSelectionColor();

				// dispose restores colours only when this flag is set, which happens only after
				// they have been saved.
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

	public void dispose() {
		if (m_bReset) {
			m_tree.setBackground(m_clrBackground);
			DefaultTreeCellRenderer rdr = (DefaultTreeCellRenderer) m_tree.getCellRenderer();
			rdr.setBackgroundSelectionColor(m_clrBackgroundSelection);
			rdr.setBackgroundNonSelectionColor(m_clrBackgroundNonSelection);
			rdr.setTextSelectionColor(m_clrTextSelection);
			rdr.setTextNonSelectionColor(m_clrTextNonSelection);
			rdr.setBorderSelectionColor(m_clrBorderSelection);
		}
	}

	protected Dimension getPrintableDimensions() {
		Dimension dimPrint = m_tree.getSize();

		// A 0x0 size means the tree was never laid out, so it is given its preferred size to
		// produce something printable.
		if (dimPrint.width == 0 && dimPrint.height == 0) {
			dimPrint = m_tree.getPreferredSize();
			m_tree.setSize(dimPrint);
		}

		return dimPrint;
	}

}
