/*
 * Lays out and paints a grid from column widths and row heights that are computed on demand from
 * fonts and contents; nothing is cached, so every getPreferredSize and paint measures again.
 * Counts, labels and items come through dataView. Styles come from a map keyed by "row,column",
 * with the two default styles as fallbacks. paintComponent builds running x and y offsets, paints
 * the labels and then the cells, and draws a spanned block once, from its top left cell. The
 * setters only store and repaint; setDataSource also revalidates.
 */
package com.klg.jclass.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * A grid component showing a TableDataModel: column labels along the top, row labels
 * down the left (each shown or not), and the cells, each drawn in its cell style. Rows
 * and columns can be hidden, blocks of cells spanned into one, and each column given a
 * width in pixels or VARIABLE, which sizes it to its widest contents. Rows are as high
 * as the tallest font in them. Row and column -1 stand for the labels.
 */
public class JCTable extends JComponent {

    /** A column width taken from the column's contents. */
    public static final int VARIABLE = 33000;

    /** Pixels between a cell's border and its text. */
    protected static final int MARGIN = 3;

    protected TableDataModel dataSource;
    /**
     * The view is built with this table, and every count and item the table shows is read through
     * it.
     */
    protected TableDataView dataView = new TableDataView(this);

    protected boolean rowLabelDisplay = false;
    protected boolean columnLabelDisplay = true;

    /** Width settings by column (Integer to Integer); the others are VARIABLE. */
    protected Map pixelWidths = new HashMap();
    /**
     * Indices are stored as Integer, and Integer equality goes by value, so a new Integer built
     * for a lookup finds the stored one.
     */
    protected Set hiddenRows = new HashSet();
    protected Set hiddenColumns = new HashSet();
    /**
     * Kept free of overlaps by addSpannedRange.
     */
    protected List spannedRanges = new ArrayList();

    /** Styles by cell ("row,column"); the cells without one use the default styles. */
    protected Map cellStyles = new HashMap();
    protected JCCellStyle defaultCellStyle = new JCCellStyle();
    protected JCCellStyle defaultLabelStyle;

    public JCTable() {
        this(null);
    }

    public JCTable(TableDataModel dataSource) {
        this.dataSource = dataSource;
        defaultLabelStyle = new JCCellStyle();
        defaultLabelStyle.setBackground(Color.lightGray);
        defaultLabelStyle.setHorizontalAlignment(SwingConstants.CENTER);
    }

    public TableDataModel getDataSource() {
        return dataSource;
    }

    public void setDataSource(TableDataModel dataSource) {
        this.dataSource = dataSource;
        revalidate();
        repaint();
    }

    public TableDataView getDataView() {
        return dataView;
    }

    public int getNumRows() {
        return dataView.getNumRows();
    }

    public int getNumColumns() {
        return dataView.getNumColumns();
    }

    public boolean isRowLabelDisplay() {
        return rowLabelDisplay;
    }

    public void setRowLabelDisplay(boolean display) {
        rowLabelDisplay = display;
        repaint();
    }

    public boolean isColumnLabelDisplay() {
        return columnLabelDisplay;
    }

    public void setColumnLabelDisplay(boolean display) {
        columnLabelDisplay = display;
        repaint();
    }

    // --- sizes --- //

    /** The width set for a column (-1: the row labels): pixels, or VARIABLE. */
    public int getPixelWidth(int column) {
        // A column with no entry is VARIABLE.
        Integer w = (Integer) pixelWidths.get(new Integer(column));
        return w == null ? VARIABLE : w.intValue();
    }

    /** Sets a column's width in pixels (not below 0), or VARIABLE. */
    public void setPixelWidth(int column, int width) {
        // VARIABLE passes this check because it is positive; a width set to exactly 33000 is read
        // back as VARIABLE.
        if (width < 0) throw new IllegalArgumentException("width must be >= 0 or VARIABLE");
        pixelWidths.put(new Integer(column), new Integer(width));
        repaint();
    }

    /**
     * The width a column is drawn with: its set width, or for VARIABLE the widest of its
     * label and cells with their margins; 0 for a hidden column.
     */
    public int getColumnPixelWidth(int column) {
        // Only data columns are tested, so the row label column (-1) is never treated as hidden
        // here.
        if (column >= 0 && isColumnHidden(column)) return 0;
        int set = getPixelWidth(column);
        if (set != VARIABLE) return set;
        int widest = 0;
        // The label is measured with the style of cell (-1, column), which is the label style
        // unless one is set.
        if (column >= 0 && columnLabelDisplay) widest = textWidth(dataView.getTableColumnLabel(column), -1, column);
        for (int row = 0; row < getNumRows(); row++) {
            if (isRowHidden(row)) continue;
            // For column -1 the row labels are measured instead of data items.
            Object item = column < 0 ? dataView.getTableRowLabel(row) : dataView.getTableDataItem(row, column);
            widest = Math.max(widest, textWidth(item, row, column));
        }
        // For example, a widest text of 40 pixels gives 40 + 2 * 3 = 46.
        return widest + 2 * MARGIN;
    }

    protected int textWidth(Object item, int row, int column) {
        if (item == null) return 0;
        // Each text is measured with its own cell's font, so one cell with a larger font widens
        // the whole column.
        FontMetrics fm = getFontMetrics(getCellStyle(row, column).getFont());
        return fm.stringWidth(item.toString());
    }

    /** The height of a row (-1: the column labels): its tallest font with the margins. */
    public int getRowPixelHeight(int row) {
        // Row -1 is never treated as hidden here.
        if (row >= 0 && isRowHidden(row)) return 0;
        int tallest = 0;
        // The loop starts at -1, so the row label style's font counts even when row labels are
        // hidden; height depends on fonts only, never on contents. For example, a tallest font of
        // height 15 gives 21.
        for (int column = -1; column < getNumColumns(); column++) {
            Font f = getCellStyle(row, column).getFont();
            tallest = Math.max(tallest, getFontMetrics(f).getHeight());
        }
        return tallest + 2 * MARGIN;
    }

    // --- hidden rows and columns, spans --- //

    public boolean isRowHidden(int row) {
        return hiddenRows.contains(new Integer(row));
    }

    public void setRowHidden(int row, boolean hidden) {
        if (hidden) hiddenRows.add(new Integer(row));
        else hiddenRows.remove(new Integer(row));
        repaint();
    }

    public boolean isColumnHidden(int column) {
        return hiddenColumns.contains(new Integer(column));
    }

    public void setColumnHidden(int column, boolean hidden) {
        if (hidden) hiddenColumns.add(new Integer(column));
        else hiddenColumns.remove(new Integer(column));
        repaint();
    }

    /** The blocks of cells shown as one cell each; null when there are none. */
    public Collection getSpannedRanges() {
        // Returns null rather than an empty collection.
        return spannedRanges.isEmpty() ? null : spannedRanges;
    }

    /** Spans a block of cells into one, which shows the block's top left cell. */
    public void addSpannedRange(JCCellRange range) {
        // A range equal to one already present also overlaps it, so it is rejected.
        for (Iterator it = spannedRanges.iterator(); it.hasNext();) {
            JCCellRange r = (JCCellRange) it.next();
            if (overlap(r, range)) throw new IllegalArgumentException("span " + range + " overlaps " + r);
        }
        spannedRanges.add(range);
        repaint();
    }

    public void removeSpannedRange(JCCellRange range) {
        spannedRanges.remove(range);
        repaint();
    }

    protected static boolean overlap(JCCellRange a, JCCellRange b) {
        // Two ranges overlap when both their row intervals and their column intervals intersect;
        // for example, rows 1 to 3 and rows 3 to 5 share row 3.
        return a.start_row <= b.end_row && b.start_row <= a.end_row
            && a.start_column <= b.end_column && b.start_column <= a.end_column;
    }

    protected JCCellRange spanAt(int row, int column) {
        for (int i = 0; i < spannedRanges.size(); i++) {
            // The first matching range in the list wins; this is a linear scan for each cell
            // painted.
            JCCellRange r = (JCCellRange) spannedRanges.get(i);
            if (r.inside(row, column)) return r;
        }
        return null;
    }

    // --- styles --- //

    /**
     * The style of a cell: the one set on it, or the default label style for a label
     * (row or column -1), or the default cell style.
     */
    public CellStyleModel getCellStyle(int row, int column) {
        CellStyleModel style = (CellStyleModel) cellStyles.get(row + "," + column);
        if (style != null) return style;
        // The corner cell (-1, -1) also gets the label style.
        return row < 0 || column < 0 ? defaultLabelStyle : defaultCellStyle;
    }

    public void setCellStyle(int row, int column, CellStyleModel style) {
        if (style == null) cellStyles.remove(row + "," + column);
        else cellStyles.put(row + "," + column, style);
        repaint();
    }

    public JCCellStyle getDefaultCellStyle() {
        return defaultCellStyle;
    }

    public JCCellStyle getDefaultLabelStyle() {
        return defaultLabelStyle;
    }

    // --- drawing --- //

    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) return super.getPreferredSize();
        // Hidden columns and rows add 0, since their sizes are 0.
        int w = rowLabelDisplay ? getColumnPixelWidth(-1) : 0;
        for (int c = 0; c < getNumColumns(); c++) w += getColumnPixelWidth(c);
        int h = columnLabelDisplay ? getRowPixelHeight(-1) : 0;
        for (int r = 0; r < getNumRows(); r++) h += getRowPixelHeight(r);
        return new Dimension(w, h);
    }

    protected void paintComponent(Graphics g) {
        int columns = getNumColumns(), rows = getNumRows();
        // Each array has two more entries than there are columns: x[0] is the left edge of the row
        // labels, x[c + 1] the left edge of column c and x[c + 2] its right edge. For example, a
        // label width of 30 with columns of 50, 0 (hidden) and 40 gives {0, 30, 80, 80, 120}.
        int[] x = new int[columns + 2];
        int[] y = new int[rows + 2];
        x[0] = 0;
        x[1] = rowLabelDisplay ? getColumnPixelWidth(-1) : 0;
        for (int c = 0; c < columns; c++) x[c + 2] = x[c + 1] + getColumnPixelWidth(c);
        y[0] = 0;
        y[1] = columnLabelDisplay ? getRowPixelHeight(-1) : 0;
        for (int r = 0; r < rows; r++) y[r + 2] = y[r + 1] + getRowPixelHeight(r);

        // The top left corner is painted only when both label bands show, and it has no item.
        if (columnLabelDisplay && rowLabelDisplay) paintCell(g, -1, -1, null, x[0], y[0], x[1], y[1]);
        if (columnLabelDisplay) {
            for (int c = 0; c < columns; c++) {
                paintCell(g, -1, c, dataView.getTableColumnLabel(c), x[c + 1], y[0], x[c + 2] - x[c + 1], y[1]);
            }
        }
        for (int r = 0; r < rows; r++) {
            if (rowLabelDisplay) {
                paintCell(g, r, -1, dataView.getTableRowLabel(r), x[0], y[r + 1], x[1], y[r + 2] - y[r + 1]);
            }
            for (int c = 0; c < columns; c++) {
                JCCellRange span = spanAt(r, c);
                // min makes a range that lists its end before its start still find its top left
                // cell.
                int top = span == null ? r : Math.min(span.start_row, span.end_row);
                int left = span == null ? c : Math.min(span.start_column, span.end_column);
                // The other cells of a span are skipped, because painting the top left cell covers
                // the whole block.
                if (span != null && (r != top || c != left)) continue;
                // The span's end is clamped to the last row or column, which keeps the reads of
                // x[endC + 2] and y[endR + 2] inside the arrays.
                int endR = span == null ? r : Math.min(Math.max(span.start_row, span.end_row), rows - 1);
                int endC = span == null ? c : Math.min(Math.max(span.start_column, span.end_column), columns - 1);
                paintCell(g, r, c, dataView.getTableDataItem(r, c), x[c + 1], y[r + 1],
                          x[endC + 2] - x[c + 1], y[endR + 2] - y[r + 1]);
            }
        }
    }

    /** Draws one cell: background, text aligned as its style says, border. */
    protected void paintCell(Graphics g, int row, int column, Object item, int x, int y, int w, int h) {
        // Hidden rows and columns produce zero sizes, which this check skips.
        if (w <= 0 || h <= 0) return;
        CellStyleModel style = getCellStyle(row, column);
        if (style.getBackground() != null) {
            g.setColor(style.getBackground());
            g.fillRect(x, y, w, h);
        }
        if (item != null) {
            String text = item.toString();
            g.setFont(style.getFont());
            FontMetrics fm = g.getFontMetrics();
            int tw = fm.stringWidth(text);
            int tx;
            switch (style.getHorizontalAlignment()) {
            case SwingConstants.RIGHT: tx = x + w - MARGIN - tw; break;
            // Centring ignores MARGIN, so text wider than the cell spills equally on both sides.
            case SwingConstants.CENTER: tx = x + (w - tw) / 2; break;
            default: tx = x + MARGIN;
            }
            g.setColor(style.getForeground() == null ? Color.black : style.getForeground());
            // The text block is centred vertically; for example, h 21, a font height of 15 and an
            // ascent of 12 put the baseline at y + 15.
            g.drawString(text, tx, y + (h - fm.getHeight()) / 2 + fm.getAscent());
        }
        if (style.getCellBorder() != null) {
            // The border is drawn last, over the background and the text.
            style.getCellBorder().drawBorder(g, x, y, w, h, Color.gray);
        }
    }
}
