/*
 * Lays out a TrellisPlot container as a grid of cells. Each cell holds optional stacked cell
 * headers and an item, and the grid is surrounded by row and column headers, row and column axes,
 * per-row and per-column scroll bars with an optional corner button, border annotations on four
 * sides, titles above, footnotes below and whole-grid scroll bars. layoutContainer drives
 * layoutTrellisContainer, which first measures margins, then picks the visible window and scroll
 * bars, computes a base cell size and finally places components. The measured Insets fields,
 * cellSize and the visible window are shared state: later layout methods and scrollGrid read what
 * that pass wrote. Row and column meta objects gather margins by max and are reset by
 * invalidateLayout, and side codes 1 to 4 mean top, left, bottom, right.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JScrollBar;

/**
 * <p>
 * TrellisLayout lays out a container in a trellis grid. When constructed, the
 * user can specify the specific number of rows and columns, or that
 * no of rows and columns should be zero, then rows and columns can be added later.
 * </p>
 */
public class TrellisLayout implements TrellisConstants, LayoutManager2
{
// instance fields
    protected int gridHGap;
    /**
     * Pixel gap between adjacent rows; every height formula subtracts it (visibleRows - 1) times,
     * and getShifts adds it per trailing empty row.
     */
    protected int gridVGap;
    /**
     * Components stacked top-down by layoutTitle; getTotalTitleHeight reserves their band before
     * any cell is sized.
     */
    protected ArrayList titles = new ArrayList();
    /**
     * Components laid out bottom-up by layoutFootnote, so the last entry sits lowest and list
     * order still reads top to bottom.
     */
    protected ArrayList footnotes = new ArrayList();
    /**
     * Row-major list of rows, each an ArrayList of TrellisGridCell; addRow, removeRow, addColumn
     * and removeColumn keep its shape equal to rowMetaData.size() by columnMetaData.size().
     */
    protected ArrayList cells;             // 2D grid
    /**
     * One entry per grid row, indexed like cells; holds that row's headers, axes, scroll bar and
     * accumulated margins.
     */
    protected ArrayList rowMetaData;       // list of TrellisGridRowMeta
    /**
     * One entry per grid column, indexed like the inner lists of cells.
     */
    protected ArrayList columnMetaData;    // list of TrellisGridColumnMeta
    /**
     * Raised by each addRowAxis/addColumnAxis call and lowered by each remove call; it is only
     * compared with zero, choosing grid-level axes (above zero) or per-cell axes (zero).
     */
    protected int gridAxisCount;   // number of row/column axis

    /**
     * Top border annotations; null until the first add at position 1, and
     * removeGridBorderAnnotation(1) drops the whole list by nulling it. The first entry is placed
     * nearest the grid.
     */
    protected ArrayList tAnnotation;
    /**
     * When true the top annotations stretch over the whole visible grid width; when false each
     * uses its preferred width, capped and centered.
     */
    protected boolean tSpaceFilled = true;
    /**
     * Bottom border annotations, handled like tAnnotation for position 3.
     */
    protected ArrayList bAnnotation;
    protected boolean bSpaceFilled = true;
    /**
     * Left border annotations, handled like tAnnotation for position 2; they stack outward to the
     * left.
     */
    protected ArrayList lAnnotation;
    protected boolean lSpaceFilled = true;
    /**
     * Right border annotations, handled like tAnnotation for position 4; they stack outward to the
     * right.
     */
    protected ArrayList rAnnotation;
    protected boolean rSpaceFilled = true;
    /**
     * Whole-grid vertical scroll bar; addRowScrollBar accepts only a VERTICAL bar, and
     * initScrollBars sets its model to the row window.
     */
    protected JScrollBar vsbar;
    /**
     * Whole-grid horizontal scroll bar; accepts only a HORIZONTAL bar and tracks the column
     * window.
     */
    protected JScrollBar hsbar;

    /**
     * Captured at the start of each layout pass; every position below is measured from it.
     */
    protected Dimension trellisSize;       // size of this container
    /**
     * Read at the start of each pass; calcCellSize may widen its sides to center the grid when an
     * aspect ratio is set, so later placement uses the widened values.
     */
    protected Insets trellisInsets;        // excluding titles and footnotes
    /**
     * Copy made before calcCellSize can widen trellisInsets; titles and footnotes start from these
     * values so they stay at the container edges.
     */
    protected Insets initialTrellisInsets; // insets defined by Swing Toolkit
    /**
     * Total title band height, including spacing, reserved above everything else.
     */
    protected int titleHeight;
    protected int footnoteHeight;
    /**
     * Only right (vertical bar width) and bottom (horizontal bar height) are ever set, and both
     * stay zero for a non-uniform grid.
     */
    protected Insets sbMargin;             // margin reserved for scroll bars
    /**
     * Widest row headers (left/right) and tallest column headers (top/bottom) over all rows and
     * columns.
     */
    protected Insets rcaMargin;            // margin reserved for row/column headers
    /**
     * Sum of border annotation sizes per side, since annotations stack outward rather than
     * overlap.
     */
    protected Insets oaMargin;             // margin reserved for grid border annotations
    /**
     * Bands for per-row/per-column scroll bars, enlarged to a square for a visible corner button.
     */
    protected Insets rcSbarMargin;         // margin reserved for row/column scroll bars
    /**
     * Space outside the grid for row/column axes, or for per-cell axes on the grid's outer edge.
     */
    protected Insets axisMargin;
    /**
     * Sum over header levels of each level's tallest header; every cell reserves this band at its
     * top and the item sits below it.
     */
    protected int maxCellHeaderHeight;
    /**
     * Entry k is the tallest visible header at level k over all cells; layoutCell and
     * layoutCellHeader step down by these heights.
     */
    protected int[] cellHeaderHeights;     // cell header heights (per header level)
    /**
     * Base cell size including the header band; a row's real height is rowWeight * visibleRows *
     * cellSize.height, which equals cellSize.height for uniform weights.
     */
    protected Dimension cellSize;          // width & height of a cell (including cell headers)
    /**
     * First grid row of the visible window; clamped by calcVisibleGrid so startRow + visibleRows
     * does not exceed the row count.
     */
    protected int startRow;                // start displaying from this row
    protected int startColumn;             // start displaying from this column
    /**
     * Number of rows in the window; also the divisor for cell height, so it must be at least 1
     * when there are rows.
     */
    protected int visibleRows;             // number of rows visible when scrolling
    protected int visibleColumns;          // number of columns visible when scrolling
    /**
     * Weights given by setRowWeights; verifyWeights requires them to sum to 1 within 1e-6.
     */
    protected double[] userRowWeight;      // user specified row weights
    protected double[] userColumnWeight;   // user specified column weights
    /**
     * Weights used in layout, indexed by (row - startRow); with 3 rows weighted 0.5, 0.25, 0.25
     * and cellSize.height 100, the rows get 150, 75 and 75 pixels.
     */
    protected double[] rowWeight;          // actual row weights
    protected double[] columnWeight;       // actual column weights

    /**
     * Only verifyWeights assigns it, and only to false, so once any user weight differs from 1/n
     * the layout stays non-uniform; that disables the visible window, whole-grid scroll bars and
     * hiding outside the window.
     */
    protected boolean uniformGrid = true; // rows and columns have uniform width and height
    protected boolean cellHeadersAligned = false;
    /**
     * Zero makes grid axes overlap the edge cells' outer margins in layoutGridAxis; any other
     * value places them against the cell bounds.
     */
    protected int externalAxesAlignment = 0;
    /**
     * When true, headers and axes snap to the first/last non-empty row or column, and border
     * annotations shrink to the non-empty span via getShifts.
     */
    protected boolean skipEmptyCells = false;

    /**
     * Single corner button tied to the row/column scroll bar bands; buttonPosition is one of 0, 1,
     * 3 or 4.
     */
    protected Component cornerButton;
    protected int buttonPosition;

    /**
     * Set by invalidateLayout and cleared by initAxisBounds, so provisional axis sizing runs at
     * most once per invalidation.
     */
    private boolean initAxisBounds = true;

    /**
     * When non-null, a uniform layout whose cell comes out narrower or shorter than this hides all
     * children instead of laying them out.
     */
    protected Dimension minCellSize = null;

    /**
     * Static and public, so a change affects every TrellisLayout; added once when at least one
     * title (or footnote) exists.
     */
    public static int titleFootnoteSpacing = 5; // extra spacing added when titles or footnotes exist
    /**
     * Static and public; added between consecutive titles or footnotes, both when reserving height
     * and when placing them.
     */
    public static int interTitleFootnoteGap = 5; // extra spacing between titles (or footnotes)

// other instance fields
    double cellAspectRatio = -1.0;
    /**
     * Children hidden by hideComponents when cells were too small; showHiddenComponents restores
     * them at the start of the next pass.
     */
    private ArrayList hiddenComponents = new ArrayList();

// constructors
    /**
    * Creates a trellis layout manager with rows and columns both equal to 1.
    */
    public TrellisLayout()
    {
        // Delegates to the full constructor: a 1 by 1 grid with no gaps.
        this(1, 1, 0, 0);
    }

    /**
    * Creates a trellis layout manager with the specified number of rows
    * and columns.
    *
    * @param rows the rows
    * @param cols the columns
    */
    public TrellisLayout(int rows, int cols)
    {
        // Delegates with zero gaps; negative counts are rejected by the full constructor.
        this(rows, cols, 0, 0);
    }

    /**
    * Creates a trellis layout manager with the specified rows, columns,
    * horizontal gap and vertical gap.
    *
    * @param rows the rows
    * @param cols the columns
    * @param hgap the horizontal gap
    * @param vgap the vertical gap
    */
    public TrellisLayout(int rows, int cols, int hgap, int vgap)
    {
        // All four arguments are checked before any field is written, so a failed construction
        // leaves nothing half-built.
        if (rows < 0) {
            throw new IllegalArgumentException("invalid rows " + rows);
        }
        if (cols < 0) {
            throw new IllegalArgumentException("invalid columns " + cols);
        }
        if (hgap < 0) {
            throw new IllegalArgumentException("invalid hgap " + hgap);
        }
        if (vgap < 0) {
            throw new IllegalArgumentException("invalid vgap " + vgap);
        }
        gridHGap = hgap;
        gridVGap = vgap;
        rowMetaData = new ArrayList();
        columnMetaData = new ArrayList();
        cells = new ArrayList();
        // The meta and cell lists start empty, so setSize only appends here and builds the full
        // grid.
        setSize(rows, cols);
        gridAxisCount = 0;
    }

// public methods
    /**
    * Returns the number of grid rows.
    *
    * @return the grid rows
    */
    public int getGridRows() { return rowMetaData.size(); }

    /**
    * Sets the number of grid rows.
    *
    * @param rows the grid rows
    */
    public void setGridRows(int rows)
    {
        // Rejects negatives before setSize, which would otherwise run its add loops zero times and
        // leave a negative visibleRows.
        if (rows < 0) {
            throw new IllegalArgumentException("invalid rows " + rows);
        }
        setSize(rows, getGridColumns());
    }

    /**
    * Returns the number of grid columns.
    *
    * @return the grid columns
    */
    public int getGridColumns() { return columnMetaData.size(); }

    /**
    * Sets the number of grid columns.
    *
    * @param cols the grid columns
    */
    public void setGridColumns(int cols)
    {
        // Same check as setGridRows, for the column count.
        if (cols < 0) {
            throw new IllegalArgumentException("invalid columns " + cols);
        }
        setSize(getGridRows(), cols);
    }

    /**
    * Sets the number of rows and columns in this layout.
    *
    * @param rows the grid rows
    * @param cols the grid columns
    */
    public void setSize(int rows, int cols)
    {
        // Changes the grid shape while keeping existing cells at their indices, then resets the
        // visible window to show everything.
        int oldRows = getGridRows();
        int oldCols = getGridColumns();

        // Same shape: returns without touching the visible window or the start position.
        if (rows == oldRows && cols == oldCols) {
            return;
        }

        // Columns are removed from the highest index down so earlier indices stay valid, and they
        // are adjusted before rows; addColumn then only touches existing rows, and addRow gives
        // each new row the new width. For 2x3 to 4x1, columns 2 and 1 are removed from both rows,
        // then rows 2 and 3 are added with one cell each.
        for (int c = oldCols - 1; c >= cols; c--) removeColumn(c);
        for (int c = oldCols; c < cols; c++) addColumn(c);
        for (int r = oldRows - 1; r >= rows; r--) removeRow(r);
        for (int r = oldRows; r < rows; r++) addRow(r);

        // A new shape invalidates any scroll position, so the window restarts at the top-left and
        // covers the whole grid.
        startRow = 0;
        startColumn = 0;
        visibleRows = rows;
        visibleColumns = cols;
    }

    /**
    * Returns the vertical gap between cells.
    *
    * @return the vertical gap between cells
    */
    public int getGridVGap() { return gridVGap; }

    /**
    * Sets the vertical gap between cells to the value specified.
    *
    * @param vgap the vertical gap between cells
    */
    public void setGridVGap(int vgap) { gridVGap = vgap; }

    /**
    * Returns the horizontal gap between cells.
    *
    * @return the horizontal gap between cells
    */
    public int getGridHGap() { return gridHGap; }

    /**
    * Sets the horizontal gap between cells to the value specified.
    *
    * @param hgap the horizontal gap between cells
    */
    public void setGridHGap(int hgap) { gridHGap = hgap; }

    /**
    * Returns rows weight.
    *
    * @return the rows weight
    */
    public double[] getRowWeights() { return userRowWeight; }

    /**
    * Sets the rows weight.
    *
    * @param weight the rows weight
    */
    public void setRowWeights(double[] weight)
    {
        // The array is kept as given and checked only at layout time; verifyWeights reads entries
        // 0 to getGridRows()-1, so it must be at least that long and sum to 1. Null restores
        // uniform rows.
        userRowWeight = weight;
    }

    /**
    * Returns columns weight.
    *
    * @return the columns weight
    */
    public double[] getColumnWeights() { return userColumnWeight; }

    /**
    * Sets the columns weight.
    *
    * @param weight the columns weight
    */
    public void setColumnWeights(double[] weight)
    {
        // Same contract as setRowWeights, for columns; null restores uniform columns.
        userColumnWeight = weight;
    }

    /**
    * Returns whether cell headers are aligned or not. Defaulted to false.
    * If true, cell headers are aligned with the outer margins of the cell items.
    *
    * @return true if cell headers are aligned, otherwise false
    */
    public boolean isCellHeadersAligned()
    {
        // Read by layoutTrellisContainer, which then runs layoutCellHeader, and by layoutCell,
        // which otherwise places the headers itself.
        return cellHeadersAligned;
    }

    /**
    * Sets whether cell headers are aligned or not. Defaulted to false.
    *
    * @param b a boolean
    */
    public void setCellHeadersAligned(boolean b)
    {
        cellHeadersAligned = b;
    }

    /**
    * Returns the external axes alignment. Defaulted to zero.
    * If zero, external axes are aligned to cell axes, otherwise
    * external axes are per trellis.
    *
    * @return external axes alignment
    */
    public int getExternalAxesAlignment()
    {
        // Only compared with zero, in layoutGridAxis.
        return externalAxesAlignment;
    }

    /**
    * Sets the external axes alignment. Defaulted to zero.
    *
    * @param alignment axes alignment
    */
    public void setExternalAxesAlignment(int alignment)
    {
        // Takes effect on the next layout pass.
        externalAxesAlignment = alignment;
    }

    /**
    * Returns whether empty cells are skipped or not. Defaulted to false.
    *
    * @return true if empty cells are skipped, otherwise false.
    */
    public boolean isEmptyCellsSkipped()
    {
        // Read by layoutRowColHeader, layoutGridAxis and getShifts.
        return skipEmptyCells;
    }

    /**
    * Sets whether empty cells are skipped or not. Defaulted to false.
    *
    * @param b a boolean
    */
    public void setEmptyCellsSkipped(boolean b)
    {
        // Takes effect on the next layout pass.
        skipEmptyCells = b;
    }

    /**
    * Returns the cell aspect ratio.
    *
    * @return the cell aspect ratio
    */
    public double getCellAspectRatio()
    {
        // Returns -1 when no ratio has been set.
        return cellAspectRatio;
    }

    /**
    * Sets the cell aspect ratio. Only positive values take effect.
    *
    * @param aspect a double
    */
    public void setCellAspectRatio(double aspect)
    {
        // Any value is stored; calcCellSize ignores zero and negatives.
        cellAspectRatio = aspect;
    }

    /**
    * Returns true if annotation preferred size is used, otherwise false.
    *
    * @return true if annotation preferred size is used, otherwise false
    */
    public boolean isAnnotationPreferredSizeUsed()
    {
        // True only when all four sides use preferred size; a mix set through
        // setGridAnnotationFilled reports false.
        return !tSpaceFilled && !bSpaceFilled && !lSpaceFilled && !rSpaceFilled;
    }

    /**
    * Sets whether the annotation preferred size is used.
    *
    * @param b a boolean
    */
    public void setAnnotationPreferredSizeUsed(boolean b)
    {
        // Sets all four sides at once, overriding per-side values from setGridAnnotationFilled.
        tSpaceFilled = !b;
        bSpaceFilled = !b;
        lSpaceFilled = !b;
        rSpaceFilled = !b;
    }

    /**
     * Constraint-based adding does nothing; components join the layout only through the typed add
     * methods such as addTitle or addRowAxis.
     */
    public void addLayoutComponent(Component comp, Object obj)
    {
    }

    public float getLayoutAlignmentX(Container parent)
    {
        // Fixed at the left, independent of content.
        return 0.0f;
    }

    public float getLayoutAlignmentY(Container parent)
    {
        // Fixed at the top, independent of content.
        return 0.0f;
    }

    public void invalidateLayout(Container parent)
    {
        // Clears every row and column meta's accumulated margins, because calcItemIOMargin and
        // calcAxisIMargin only ever raise them by max and would otherwise keep old, larger values.
        // It also re-arms initAxisBounds for the next pass.
        int i;

        for (i = 0; i < getGridRows(); i++) {
            getRowMeta(i).resetMargins();
        }
        for (i = 0; i < getGridColumns(); i++) {
            getColumnMeta(i).resetMargins();
        }
        initAxisBounds = true;
    }

    public Dimension maximumLayoutSize(Container parent)
    {
        // No upper bound on the container size.
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Name-based adding does nothing, as with the constraint version.
     */
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void layoutContainer(Container parent)
    {
        // The parent must be a TrellisPlot; any other container fails this cast with
        // ClassCastException.
        TrellisPlot trellis = (TrellisPlot)parent;

        if (trellis.isLayoutDisabled()) {
            return; // do nothing
        }
        // Margins are reset before each full layout so they reflect only current preferred sizes.
        invalidateLayout(parent);

        // marginChanged is cleared before the pass and checked after it; inLayout stays true
        // across all passes.
        trellis.inLayout = true;
        trellis.marginChanged = false;
        layoutTrellisContainer(parent);

        // layout trellis if any of the inner-margins are changed
        if (trellis.marginChanged) {
            trellis.marginChanged = false;
            invalidateLayout(parent);
            layoutTrellisContainer(parent);

            if (trellis.marginChanged) {
                invalidateLayout(parent);
                layoutTrellisContainer(parent);
            }
        }
        trellis.inLayout = false;
    }

    /**
     * One complete layout pass in a fixed order: margin measurement, visible window, cell size,
     * then placement; each step reads fields written by earlier ones.
     */
    public void layoutTrellisContainer(Container parent)
    {
        TrellisPlot trellis = (TrellisPlot)parent;

        if (trellis.isLayoutDisabled()) {
            return; // do nothing
        }

        // Anything hidden by a previous too-small pass is shown again first, so the size test
        // below decides afresh.
        showHiddenComponents();

        synchronized (parent.getTreeLock()) {
            trellisInsets = trellis.getInsets(); // insets to be used for layout
            // Kept before calcCellSize can widen trellisInsets for aspect-ratio centering.
            initialTrellisInsets = new Insets(trellisInsets.top, trellisInsets.left,
                                              trellisInsets.bottom, trellisInsets.right);
            trellisSize = trellis.getSize();
            // Must run before anything reads rowWeight or columnWeight; it can also switch
            // uniformGrid off and throw for bad user weights.
            verifyWeights();

            // Weighted grids are never scrolled, so the window always covers the whole grid.
            if (!uniformGrid) {
                startRow = 0;
                startColumn = 0;
                visibleRows = getGridRows();
                visibleColumns = getGridColumns();
            }

            // Title and footnote bands come first because every cell height is computed after
            // them.
            titleHeight = getTotalTitleHeight();
            footnoteHeight = getTotalFootnoteHeight();

            // systematically determine preferred margins
            // the order for calculating margins is important
            // and there can be circular dependency
            // rough margins first
            rcaMargin = calcRowColHeaderMargin(false);
            // Preferred (not minimum) sizes are used for the real layout; these three margins feed
            // initAxisBounds and calcCellSize.
            oaMargin = calcGridBorderAnnotationMargin(false);
            rcSbarMargin = calcRowColScrollBarMargin(false);

            // calculate cell header height
            maxCellHeaderHeight = calcCellHeaderHeight(false);

            // calculate axis margin
            if (initAxisBounds) {
                // Needs rcaMargin, oaMargin, rcSbarMargin, maxCellHeaderHeight and the weights,
                // all set above.
                initAxisBounds(trellis);
            }
            // Queries axes for preferred outer margins after they have received provisional
            // bounds.
            axisMargin = calcAxisMargin(trellis);

            // re-calculate if displayed cells are changed due to scrolling

            calcVisibleGrid(trellis); // recalculate visible rows and columns
            // Scroll bar visibility set here is what calcScrollBarMargin checks just below.
            initScrollBars(trellis); // always to do this after calculating visible rows and columns

            // calculate scroll bar width and height
            sbMargin = calcScrollBarMargin(false);

            // calculate cell size
            cellSize = calcCellSize();

            // if cell size is less than minimum,
            // hide all components of the container
            if (uniformGrid && minCellSize != null) {
                // Width is checked before height; in either case all visible children are hidden
                // and recorded, and the pass stops with nothing else laid out.
                if (cellSize.width < minCellSize.width) {
                    System.out.println("Cell width " + cellSize.width +
                        " is smaller than the minimum cell width " + minCellSize.width +
                        ". All contents are removed from the layout.");
                    hideComponents(parent);
                    return;
                } else if (cellSize.height < minCellSize.height) {
                    System.out.println("Cell height " + cellSize.height +
                        " is smaller than the minimum cell height " + minCellSize.height +
                        ". All contents are removed from the layout.");
                    hideComponents(parent);
                    return;
                }
            }

            // screening invisible axes (skip over empty cells)
            // and every other invisible components
            hideInvisibleComponents(trellis);

            // re-layout everything: grid, axis, headers, titles, footnotes etc
            layoutCell(trellis);

            // calculate item inner/outer margin and row/column axis inner margin
            calcItemIOMargin();
            calcAxisIMargin();

            layoutItemIOMargin();

            updateItemIOMargin();

            // Row and column headers use the row/column outer margins just computed, and must be
            // placed before grid axes.
            layoutRowColHeader(); // do before grid axis is layout

            if (cellHeadersAligned) { // cell header may change outer margin only when aligned
                // Aligned headers need each item's final outer margin, so this runs after margins
                // are settled.
                layoutCellHeader();
            }

            // Subclasses may move cells here; axes and scroll bars below then follow the adjusted
            // bounds.
            adjustCellLayout(); // hook for subclasses

            // Reads the bounds of edge cells to place axes beside them.
            layoutGridAxis(trellis);

            // Uses cell bounds and row/column outer margins, so it must follow cell and header
            // layout.
            layoutRowColScrollBar(); // must do this after cell and header layout

            layoutGridBorderAnnotation(); // annotation might overlap with the
                                          // corner scroll bars

            adjustItemIOMargin();

            // Titles and footnotes come last and use initialTrellisInsets, so the aspect-ratio
            // widening of trellisInsets does not move their vertical start.
            layoutTitle();

            layoutFootnote();

            layoutScrollBar();
        }
    }

    // calculate minimum layout size
    public Dimension minimumLayoutSize(Container parent)
    {
        // Sums every margin band, then adds columns times the largest item minimum width plus
        // gaps, and rows times (largest item minimum height plus header band) plus gaps. For 3
        // columns with widest minimum 80 and hgap 5, the grid part is 3*80 + 2*5 = 250.
        synchronized (parent.getTreeLock()) {
            TrellisPlot trellis = (TrellisPlot)parent;
            Insets pi = trellis.getInsets();
            // titleHeight and footnoteHeight come from the last layout pass and are zero before
            // the first one.
            pi.top += titleHeight;
            pi.bottom += footnoteHeight;

            Insets i1 = calcRowColHeaderMargin(true);
            Insets i2 = calcGridBorderAnnotationMargin(true);
            Insets i3 = calcAxisMargin(trellis);
            Insets i4 = calcRowColScrollBarMargin(true);
            // This call also rewrites cellHeaderHeights with minimum heights; the next layout pass
            // recomputes them from preferred sizes.
            int sh = calcCellHeaderHeight(true);

            int w = 0;
            int h = 0;

            for (int i = 0; i < getGridRows(); i++) {
                for (int j = 0; j < getGridColumns(); j++) {
                    Component comp = getCell(i, j).getItem();
                    if (comp != null) {
                        Dimension d = comp.getMinimumSize();
                        if (w < d.width)
                            w = d.width;
                        if (h < d.height)
                            h = d.height;
                    }
                }
            }

            return new Dimension(pi.left + pi.right +
                                 i1.left + i1.right +
                                 i2.left + i2.right +
                                 i3.left + i3.right +
                                 i4.left + i4.right +
                                 getGridColumns() * w + (getGridColumns() - 1) * gridHGap,
                                 pi.top + pi.bottom +
                                 i1.top + i1.bottom +
                                 i2.top + i2.bottom +
                                 i3.top + i3.bottom +
                                 i4.top + i4.bottom +
                                 getGridRows() * (h + sh) + (getGridRows() - 1) * gridVGap);
        }
    }

    // calculate preferred layout size
    public Dimension preferredLayoutSize(Container parent)
    {
        // Same formula as minimumLayoutSize, using preferred sizes of headers, annotations, scroll
        // bars and items.
        synchronized (parent.getTreeLock()) {
            TrellisPlot trellis = (TrellisPlot)parent;
            Insets pi = trellis.getInsets();
            pi.top += titleHeight;
            pi.bottom += footnoteHeight;

            Insets i1 = calcRowColHeaderMargin(false);
            Insets i2 = calcGridBorderAnnotationMargin(false);
            Insets i3 = calcAxisMargin(trellis);
            Insets i4 = calcRowColScrollBarMargin(false);
            // Rewrites cellHeaderHeights as a side effect, as in minimumLayoutSize.
            int sh = calcCellHeaderHeight(false);

            int w = 0;
            int h = 0;

            for (int i = 0; i < getGridRows(); i++) {
                for (int j = 0; j < getGridColumns(); j++) {
                    Component comp = getCell(i, j).getItem();
                    if (comp != null) {
                        Dimension d = comp.getPreferredSize();
                        if (w < d.width)
                            w = d.width;
                        if (h < d.height)
                            h = d.height;
                    }
                }
            }

            return new Dimension(pi.left + pi.right +
                                 i1.left + i1.right +
                                 i2.left + i2.right +
                                 i3.left + i3.right +
                                 i4.left + i4.right +
                                 getGridColumns() * w + (getGridColumns() - 1) * gridHGap,
                                 pi.top + pi.bottom +
                                 i1.top + i1.bottom +
                                 i2.top + i2.bottom +
                                 i3.top + i3.bottom +
                                 i4.top + i4.bottom +
                                 getGridRows() * (h + sh) + (getGridRows() - 1) * gridVGap);
        }
    }

    /**
     * Removal does nothing here; components leave the layout through the typed remove methods.
     */
    public void removeLayoutComponent(Component comp)
    {
    }

// protected methods
    /**
    * Resets the visible rows to the number of rows, regardless what
    * startRow is.
    */
    protected void resetVisibleRows()
    {
        // Shows every row from the top, ignoring any scroll position.
        startRow = 0;
        visibleRows = getGridRows();
    }

    /**
    * Resets the visible columns to the number of columns, regardless what
    * startColumn is.
    */
    protected void resetVisibleColumns()
    {
        // Shows every column from the left, ignoring any scroll position.
        startColumn = 0;
        visibleColumns = getGridColumns();
    }

    /**
    * Adds the specified row at the specified grid row.
    *
    * @param row the newly added row
    */
    protected void addRow(int row)
    {
        // Inserts meta and cell row at the same index so both lists stay aligned; the new row gets
        // one empty cell per existing column, shifting later rows down.
        rowMetaData.add(row, new TrellisGridRowMeta());
        ArrayList rowVector = new ArrayList();
        cells.add(row, rowVector);
        for (int c = 0; c < getGridColumns(); c++) {
            rowVector.add(new TrellisGridCell());
        }
    }

    /**
    * Removes the specified row at the specified grid row.
    *
    * @param row the newly removed row
    */
    protected void removeRow(int row)
    {
        // Removes meta and cell row together; an out-of-range index throws from ArrayList before
        // either list changes.
        rowMetaData.remove(row);
        cells.remove(row);
    }

    /**
    * Adds the specified column at the specified grid column.
    *
    * @param col the newly added column
    */
    protected void addColumn(int col)
    {
        // The meta is inserted first, then every existing row gets a new cell at that index,
        // shifting later cells right.
        columnMetaData.add(col, new TrellisGridColumnMeta());
        for (int r = 0; r < getGridRows(); r++) {
            ArrayList rowVector = (ArrayList)cells.get(r);
            rowVector.add(col, new TrellisGridCell());
        }
    }

    /**
    * Removes the specified column at the specified grid column.
    *
    * @param col the newly removed column
    */
    protected void removeColumn(int col)
    {
        // Drops the column's meta and its cell from every row, so indices of later columns drop by
        // one.
        columnMetaData.remove(col);
        for (int r = 0; r < getGridRows(); r++) {
            ArrayList rowVector = (ArrayList)cells.get(r);
            rowVector.remove(col);
        }
    }

    protected TrellisGridRowMeta getRowMeta(int row)
    {
        // Throws IndexOutOfBoundsException for a row outside 0 to getGridRows()-1.
        return (TrellisGridRowMeta)rowMetaData.get(row);
    }

    protected TrellisGridColumnMeta getColumnMeta(int col)
    {
        return (TrellisGridColumnMeta)columnMetaData.get(col);
    }

    /**
     * Returns the row meta's outer margin; calcItemIOMargin, calcAxisIMargin and
     * updateItemIOMargin raise its top and bottom fields.
     */
    protected Insets getRowOM(int row) { return getRowMeta(row).getOuterMargin(); }

    protected Insets getRowIM(int row) { return getRowMeta(row).getInnerMargin(); }

    /**
     * The second inner margin, raised by items implementing MarginInterface2 and by secondary row
     * axes implementing GridAxisInterface2.
     */
    protected Insets getRowIM2(int row) { return getRowMeta(row).getInnerMargin2(); }

    /**
     * Column counterpart; only its left and right fields are raised.
     */
    protected Insets getColOM(int col) { return getColumnMeta(col).getOuterMargin(); }

    protected Insets getColIM(int col) { return getColumnMeta(col).getInnerMargin(); }

    protected Insets getColIM2(int col) { return getColumnMeta(col).getInnerMargin2(); }

    /**
    * Returns grid cell at specified row and column.
    *
    * @param row the row
    * @param col the column
    */
    public TrellisGridCell getCell(int row, int col)
    {
        // Row-major lookup; both indices must be inside the grid or ArrayList throws.
        ArrayList rowVector = (ArrayList)cells.get(row);
        return (TrellisGridCell)rowVector.get(col);
    }

    /**
    * Returns row header at the specified grid row.
    *
    * @param row the specified row
    */
    protected Component getRowHeader(int row) { return getRowMeta(row).getHeader(); }

    /**
    * Adds the row header at the specified grid row.
    *
    * @param row the specified row
    * @param comp the row header
    */
    protected void addRowHeader(int row, Component comp) { getRowMeta(row).addHeader(comp); }

    /**
    * Removes the row header at the specified grid row.
    *
    * @param row the specified row
    */
    protected void removeRowHeader(int row) { getRowMeta(row).removeHeader(); }

    /**
    * Returns the second row header at the specified grid row.
    *
    * @param row the specified row
    */
    protected Component getRowHeader2(int row) { return getRowMeta(row).getHeader2(); }

    /**
    * Adds the second row header at the specified grid row.
    *
    * @param row the specified row
    * @param comp the row header
    */
    protected void addRowHeader2(int row, Component comp) { getRowMeta(row).addHeader2(comp); }

    /**
    * Removes the second row header at the specified grid row.
    *
    * @param row the specified row
    */
    protected void removeRowHeader2(int row) { getRowMeta(row).removeHeader2(); }

    /**
    * Returns the column header at the specified grid column.
    *
    * @param col the specified column
    */
    protected Component getColumnHeader(int col) { return getColumnMeta(col).getHeader(); }

    /**
    * Adds the column header at the specified grid column.
    *
    * @param col the specified column
    * @param comp the column header
    */
    protected void addColumnHeader(int col, Component comp) { getColumnMeta(col).addHeader(comp); }

    /**
    * Removes the column header at the specified grid column.
    *
    * @param col the specified column
    */
    protected void removeColumnHeader(int col) { getColumnMeta(col).removeHeader(); }

    /**
    * Returns the second column header at the specified grid column.
    *
    * @param col the specified column
    */
    protected Component getColumnHeader2(int col) { return getColumnMeta(col).getHeader2(); }

    /**
    * Adds the second column header at the specified grid column.
    *
    * @param col the specified column
    * @param comp the column header
    */
    protected void addColumnHeader2(int col, Component comp) { getColumnMeta(col).addHeader2(comp); }

    /**
    * Removes the second column header at the specified grid column.
    *
    * @param col the specified column
    */
    protected void removeColumnHeader2(int col) { getColumnMeta(col).removeHeader2(); }

    /**
    * Returns the row axis at the specified grid row.
    *
    * @param row the specified row
    * @param primary true if it is primary axis, otherwise second axis
    */
    protected Component getRowAxis(int row, boolean primary)
    {
        // Primary row axes live in the meta's slot 2 and secondary ones in slot 4.
        if (primary) {
            return getRowMeta(row).getAxis(2); // left
        } else {
            return getRowMeta(row).getAxis(4); // right
        }
    }

    /**
    * Adds the row axis at the specified grid row.
    * If gridAxisCount changes from 0 to 1, the inner-margin will change.
    * such change is handled by layoutContainer method in this class.
    *
    * @param row the specified row
    * @param comp the row axis
    * @param primary true if it is primary axis, otherwise second axis
    */
    protected void addRowAxis(int row, Component comp, boolean primary)
    {
        // The counter rises on every call, so layout switches to grid-level axes as soon as one is
        // added.
        if (primary) {
            getRowMeta(row).addAxis(2, comp);
        } else {
            getRowMeta(row).addAxis(4, comp);
        }
        gridAxisCount++;
    }

    /**
    * Removes the row axis at the specified grid row.
    * If gridAxisCount changes from 1 to 0, the inner-margin will change.
    * such change is handled by layoutContainer method in this class
    *
    * @param row the specified row
    * @param primary true if it is primary axis, otherwise second axis
    */
    protected void removeRowAxis(int row, boolean primary)
    {
        // Lowers the counter on every call; once it reaches zero, layout falls back to per-cell
        // axes.
        if (primary) {
            getRowMeta(row).removeAxis(2);
        } else {
            getRowMeta(row).removeAxis(4);
        }
        gridAxisCount--;
    }

    /**
    * Returns the column axis at the specified grid column.
    *
    * @param col the specified column
    * @param primary true if it is primary axis, otherwise second axis
    */
    protected Component getColumnAxis(int col, boolean primary)
    {
        // Primary column axes live in the meta's slot 3 and secondary ones in slot 1.
        if (primary) {
            return getColumnMeta(col).getAxis(3); // bottom
        } else {
            return getColumnMeta(col).getAxis(1); // top
        }
    }

    /**
    * Adds the column axis at the specified grid column.
    *
    * @param col the specified column
    * @param comp the column axis
    * @param primary true if it is primary axis, otherwise second axis
    */
    protected void addColumnAxis(int col, Component comp, boolean primary)
    {
        // Same counter as the row axes; both kinds together decide grid-level versus per-cell
        // axes.
        if (primary) {
            getColumnMeta(col).addAxis(3, comp);
        } else {
            getColumnMeta(col).addAxis(1, comp);
        }
        gridAxisCount++;
    }

    /**
    * Removes the column axis at the specified grid column.
    *
    * @param col the specified column
    * @param primary true if it is primary axis, otherwise second axis
    */
    protected void removeColumnAxis(int col, boolean primary)
    {
        // Lowers the shared counter on every call.
        if (primary) {
            getColumnMeta(col).removeAxis(3);
        } else {
            getColumnMeta(col).removeAxis(1);
        }
        gridAxisCount--;
    }

    /**
    * Returns grid border annotation at the specified border.
    *
    * @param position the border
    */
    protected ArrayList getGridBorderAnnotation(int position)
    {
        // Returns the live list, or null when nothing was added at that side, after removal, or
        // for a code outside 1 to 4.
        switch (position)
        {
        case 1: // top
            return tAnnotation;
        case 2: // left
            return lAnnotation;
        case 3: // bottom
            return bAnnotation;
        case 4: // right
            return rAnnotation;
        default:
            return null;
        }
    }

    /**
    * Adds the grid border annotation to the specified position
    *
    * @param comp the grid border annotation
    * @param position the border of the grid
    */
    protected void addGridBorderAnnotation(Component comp, int position)
    {
        // The list for a side is created on first use; codes outside 1 to 4 are silently ignored.
        switch (position)
        {
        case 1:
            if (tAnnotation == null) {
                tAnnotation = new ArrayList();
            }
            tAnnotation.add(comp);
            break;
        case 2:
            if (lAnnotation == null) {
                lAnnotation = new ArrayList();
            }
            lAnnotation.add(comp);
            break;
        case 3:
            if (bAnnotation == null) {
                bAnnotation = new ArrayList();
            }
            bAnnotation.add(comp);
            break;
        case 4:
            if (rAnnotation == null) {
                rAnnotation = new ArrayList();
            }
            rAnnotation.add(comp);
            break;
        }
    }

    /**
    * Removes the grid border annotation at the specified border.
    *
    * @param position the border of the grid
    */
    protected void removeGridBorderAnnotation(int position)
    {
        // Drops every annotation on that side at once; unknown codes do nothing.
        switch (position)
        {
        case 1:
            tAnnotation = null;
            break;
        case 2:
            lAnnotation = null;
            break;
        case 3:
            bAnnotation = null;
            break;
        case 4:
            rAnnotation = null;
            break;
        }
    }

    /**
    * Returns true if the specified grid annotation has its space filled.
    *
    * @param position position of the grid annotation
    */
    protected boolean isGridAnnotationFilled(int position)
    {
        // Unknown positions report true, the same as the default for each side.
        boolean filled = true;
        switch (position)
        {
        case 1:
            filled = tSpaceFilled;
            break;
        case 2:
            filled = lSpaceFilled;
            break;
        case 3:
            filled = bSpaceFilled;
            break;
        case 4:
            filled = rSpaceFilled;
            break;
        }
        return filled;
    }

    /**
    * Sets whether the specified grid annotation has its space filled.
    *
    * @param filled true if the grid annotation has its space filled, otherwise false
    * @param position position of the grid annotation
    */
    protected void setGridAnnotationFilled(boolean filled, int position)
    {
        // Unknown positions are ignored.
        switch (position)
        {
        case 1:
            tSpaceFilled = filled;
            break;
        case 2:
            lSpaceFilled = filled;
            break;
        case 3:
            bSpaceFilled = filled;
            break;
        case 4:
            rSpaceFilled = filled;
            break;
        }
    }

    /**
    * Adds a title. Similar to add method in BorderLayout, specific position
    * maybe supplied.
    */
    protected void addTitle(Component comp)
    {
        // Appends, so the title is placed below all existing ones.
        titles.add(comp);
    }

    /**
    * Adds a title at the specified position.
    *
    * @param comp title component
    * @param position index in the title list, or -1 to append
    */
    protected void addTitle(Component comp, int position)
    {
        // -1 or any index past the end appends; other negative values reach ArrayList.add and
        // throw IndexOutOfBoundsException.
        if ((position == -1) || (position >= titles.size())) {
            titles.add(comp);
        } else {
            titles.add(position, comp);
        }
    }

    protected void removeTitle(Component comp)
    {
        // ArrayList.remove(Object) removes the first equal entry; an absent component is ignored.
        if (titles.contains(comp)) {
            titles.remove(comp);
        }
    }

    /**
     * Appends, so the footnote is placed below all existing ones.
     */
    protected void addFootnote(Component comp)
    {
        footnotes.add(comp);
    }

    protected void addFootnote(Component comp, int position)
    {
        // Same index rule as addTitle.
        if (position == -1 || (position >= footnotes.size())) {
            footnotes.add(comp);
        } else {
            footnotes.add(position, comp);
        }
    }

    protected void removeFootnote(Component comp)
    {
        // Removes the first equal entry, if any.
        if (footnotes.contains(comp)) {
            footnotes.remove(comp);
        }
    }

    protected JScrollBar getRowScrollBar() { return vsbar; }

    protected void addRowScrollBar(JScrollBar sbar)
    {
        // A null or horizontal bar is ignored and any previously set bar stays.
        if (sbar == null || sbar.getOrientation() != JScrollBar.VERTICAL) {
            return;
        }
        vsbar = sbar;
    }

    protected void removeRowScrollBar() { vsbar = null; }

    protected JScrollBar getColumnScrollBar() { return hsbar; }

    protected void addColumnScrollBar(JScrollBar sbar)
    {
        // A null or vertical bar is ignored and any previously set bar stays.
        if (sbar == null || sbar.getOrientation() != JScrollBar.HORIZONTAL) {
            return;
        }
        hsbar = sbar;
    }

    protected void removeColumnScrollBar() { hsbar = null; }

    protected boolean isScrollable()
    {
        // True when the window hides at least one row or column, which is when initScrollBars
        // shows a whole-grid bar.
        return (visibleRows < getGridRows()) ||
               (visibleColumns < getGridColumns());
    }

    /**
     * Not clamped here; a full layout clamps it in calcVisibleGrid, but scrollGrid uses it as
     * given, so startRow + visibleRows must not exceed the row count.
     */
    protected void setStartRow(int row) { startRow = row; }

    protected void setStartColumn(int col) { startColumn = col; }

    /**
     * Light relayout after a scroll: reuses cellSize and all margins from the last full pass,
     * redoing only visibility, cell bounds, item margins and grid axes. Before any full layout,
     * cellSize is null and nothing happens.
     */
    protected void scrollGrid(TrellisPlot trellis)
    {
        if (cellSize == null) {
            return;
        }
        hideInvisibleComponents(trellis);
        layoutCell(trellis);
        calcItemIOMargin();
        layoutItemIOMargin();
        layoutGridAxis(trellis);
    }

    /**
    * Returns true if there is any row/column axis, otherwise false.
    *
    * @return false if all row/column axis is null, otherwise true
    */
    public boolean isUseRowColAxes() { return gridAxisCount > 0; }

    protected int getTotalTitleHeight()
    {
        // Heights of visible titles only, but spacing counts every title: two visible titles of 20
        // and 14 give 34 + 5 + (2 - 1) * 5 = 44 with the default spacings.
        int ht = 0;

        for (int i = 0; i < titles.size(); i++) {
            Component c = (Component)titles.get(i);
            if (c.isVisible()) {
                ht += c.getPreferredSize().height;
            }
        }
        // Extra space separating the title band from the grid, added once when any title exists.
        if (titles.size() > 0)
            ht += titleFootnoteSpacing;
        if (titles.size() > 1)
            ht += (titles.size() - 1) * interTitleFootnoteGap;
        return ht;
    }

    protected int getTotalFootnoteHeight()
    {
        // Same sum as getTotalTitleHeight for footnotes.
        int ht = 0;

        for (int i = 0; i < footnotes.size(); i++) {
            Component c = (Component)footnotes.get(i);
            if (c.isVisible()) {
                ht += c.getPreferredSize().height;
            }
        }
        if (footnotes.size() > 0)
            ht += titleFootnoteSpacing;
        if (footnotes.size() > 1)
            ht += (footnotes.size() - 1) * interTitleFootnoteGap;
        return ht;
    }

    /**
     * Only right and bottom are set, from visible whole-grid bars; a weighted grid reserves
     * nothing because it is never scrolled.
     */
    protected Insets calcScrollBarMargin(boolean isMinSize)
    {
        Insets i = new Insets(0, 0, 0, 0);

        if (!uniformGrid)
            return i;

        if (hsbar != null && hsbar.isVisible()) {
            if (isMinSize) {
                i.bottom = hsbar.getMinimumSize().height;
            } else {
                i.bottom = hsbar.getPreferredSize().height;
            }
        }
        if (vsbar != null && vsbar.isVisible()) {
            if (isMinSize) {
                i.right = vsbar.getMinimumSize().width;
            } else {
                i.right = vsbar.getPreferredSize().width;
            }
        }
        return i;
    }

    /**
     * Left is the widest visible primary row header and right the widest secondary one; top and
     * bottom are the tallest primary and secondary column headers. All rows and columns are
     * scanned, not only the visible window, so the margin stays steady while scrolling.
     */
    protected Insets calcRowColHeaderMargin(boolean isMinSize)
    {
        Insets i = new Insets(0, 0, 0, 0);

        int left = 0;
        int right = 0;
        for (int r = 0; r < getGridRows(); r++) {
            if (getRowHeader(r) != null && getRowHeader(r).isVisible()) {
                if (isMinSize) {
                    left = getRowHeader(r).getMinimumSize().width;
                } else {
                    left = getRowHeader(r).getPreferredSize().width;
                }
                if (left > i.left) {
                    i.left = left;
                }
            }
            if (getRowHeader2(r) != null && getRowHeader2(r).isVisible()) {
                if (isMinSize) {
                    right = getRowHeader2(r).getMinimumSize().width;
                } else {
                    right = getRowHeader2(r).getPreferredSize().width;
                }
                if (right > i.right) {
                    i.right = right;
                }
            }
        }

        int top = 0;
        int bottom = 0;
        for (int c = 0; c < getGridColumns(); c++) {
            if (getColumnHeader(c) != null && getColumnHeader(c).isVisible()) {
                if (isMinSize) {
                    top = getColumnHeader(c).getMinimumSize().height;
                } else {
                    top = getColumnHeader(c).getPreferredSize().height;
                }
                if (top > i.top) {
                    i.top = top;
                }
            }
            if (getColumnHeader2(c) != null && getColumnHeader2(c).isVisible()) {
                if (isMinSize) {
                    bottom = getColumnHeader2(c).getMinimumSize().height;
                } else {
                    bottom = getColumnHeader2(c).getPreferredSize().height;
                }
                if (bottom > i.bottom) {
                    i.bottom = bottom;
                }
            }
        }

        return i;
    }

    // Note: even annotation margin does not change, the bounds of annotation
    // may change dynamically depending on the space-filled flags
    protected Insets calcGridBorderAnnotationMargin(boolean isMinSize)
    {
        // Per side, sizes of visible annotations are summed because they stack outward: two top
        // annotations of 18 and 12 give top 30. A null list leaves that side at zero.
        Insets i = new Insets(0, 0, 0, 0);

        if (tAnnotation != null) {
            i.top = 0; // take the summation
            for (int n = 0; n < tAnnotation.size(); n++) {
                Component comp = (Component)tAnnotation.get(n);
                if (comp.isVisible()) {
                    if (isMinSize) {
                        i.top += comp.getMinimumSize().height;
                    } else {
                        i.top += comp.getPreferredSize().height;
                    }
                }
            }
        }

        if (bAnnotation != null) {
            i.bottom = 0; // take the summation
            for (int n = 0; n < bAnnotation.size(); n++) {
                Component comp = (Component)bAnnotation.get(n);
                if (comp.isVisible()) {
                    if (isMinSize) {
                        i.bottom += comp.getMinimumSize().height;
                    } else {
                        i.bottom += comp.getPreferredSize().height;
                    }
                }
            }
        }

        if (lAnnotation != null) {
            i.left = 0; // take the summation
            for (int n = 0; n < lAnnotation.size(); n++) {
                Component comp = (Component)lAnnotation.get(n);
                if (comp.isVisible()) {
                    if (isMinSize) {
                        i.left += comp.getMinimumSize().width;
                    } else {
                        i.left += comp.getPreferredSize().width;
                    }
                }
            }
        }

        if (rAnnotation != null) {
            i.right = 0; // take the summation
            for (int n = 0; n < rAnnotation.size(); n++) {
                Component comp = (Component)rAnnotation.get(n);
                if (comp.isVisible()) {
                    if (isMinSize) {
                        i.right += comp.getMinimumSize().width;
                    } else {
                        i.right += comp.getPreferredSize().width;
                    }
                }
            }
        }

        return i;
    }

    private void initAxisBounds(TrellisPlot trellis)
    {
        // Gives axes provisional bounds before calcAxisMargin asks for their preferred outer
        // margins. Height left for the visible rows excludes every vertical band known so far plus
        // the header band per row and the gaps; axisMargin is not known yet.
        int height = trellisSize.height -
                     trellisInsets.top - trellisInsets.bottom -
                     titleHeight - footnoteHeight -
                     rcaMargin.top - rcaMargin.bottom -
                     oaMargin.top - oaMargin.bottom -
                     rcSbarMargin.top - rcSbarMargin.bottom -
                     visibleRows * maxCellHeaderHeight -
                     (visibleRows - 1) * gridVGap;
        int left = 0;
        int right = 0;
        // Only visible rows are sized; with height 600, three visible rows and uniform weights,
        // each row axis gets h = 200.
        for (int i = startRow; i < startRow + visibleRows; i++) {
            int h = (int)(rowWeight[i - startRow] * height + 0.5);
            GridAxisInterface axis = (GridAxisInterface)getRowAxis(i, true);
            if (axis != null) {
                // Row axes with no area yet get 200 by h; axes that already have bounds keep them.
                if (axis.getBounds().width == 0 || axis.getBounds().height == 0) {
                    axis.setBounds(0, 0, 200, h);
                }
                // The widest preferred left margin of primary axes and right margin of secondary
                // axes is taken out of the width before sizing column axes.
                Insets pam = axis.getPreferredOuterMargin();
                if (left < pam.left)
                    left = pam.left;
            }
            axis = (GridAxisInterface)getRowAxis(i, false);
            if (axis != null) {
                if (axis.getBounds().width == 0 || axis.getBounds().height == 0) {
                    axis.setBounds(0, 0, 200, h);
                }
                Insets pam = axis.getPreferredOuterMargin();
                if (right < pam.right)
                    right = pam.right;
            }
        }
        int width = trellisSize.width -
                    trellisInsets.left - trellisInsets.right -
                    rcaMargin.left - rcaMargin.right -
                    oaMargin.left - oaMargin.right -
                    rcSbarMargin.left - rcSbarMargin.right -
                    left - right -
                    (visibleColumns - 1) * gridHGap;
        // Column axes always get w by 200, where w is the column's share of the remaining width.
        for (int i = startColumn; i < startColumn + visibleColumns; i++) {
            int w = (int)(columnWeight[i - startColumn] * width + 0.5);
            GridAxisInterface axis = (GridAxisInterface)getColumnAxis(i, true);
            if (axis != null) {
                axis.setBounds(0, 0, w, 200);
            }
            axis = (GridAxisInterface)getColumnAxis(i, false);
            if (axis != null) {
                axis.setBounds(0, 0, w, 200);
            }
        }

        // Cleared so later calls in the same pass skip the provisional sizing; invalidateLayout
        // sets it again.
        initAxisBounds = false;
    }

    /**
     * Computes the space outside the grid for axes, taking maxima. With grid axes, side margins
     * come from row axes and then column-axis overhang; without them, from per-cell axes of edge
     * cells.
     */
    protected Insets calcAxisMargin(TrellisPlot trellis)
    {
        Insets ins = new Insets(0, 0, 0, 0); // take the max

        // Left and right come from row axes first because the column-axis checks below depend on
        // whether they are already non-zero.
        if (gridAxisCount > 0) {
            // left/right margin is calculated first
            for (int r = 0; r < getGridRows(); r++) {
                GridAxisInterface axis = (GridAxisInterface)getRowAxis(r, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.left < pam.left)
                        ins.left = pam.left;
                }
                axis = (GridAxisInterface)getRowAxis(r, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.right < pam.right)
                        ins.right = pam.right;
                }
            }
            // need to know left/right margin first
            if (ins.left > 0) {
                GridAxisInterface axis = (GridAxisInterface)getColumnAxis(0, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.left < pam.left)
                        ins.left = pam.left;
                }
                axis = (GridAxisInterface)getColumnAxis(0, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.left < pam.left)
                        ins.left = pam.left;
                }
            } else {
                // need to know if items are using margin aligned
                int omLeft = 0;
                for (int i = startRow; i < startRow + visibleRows; i++) {
                    if (getCell(i, 0).isCellItem()) {
                        CellItemInterface item = (CellItemInterface)getCell(i, 0).getItem();
                        if (item.getMarginsAligned()) {
                            Insets pom = item.getPreferredOuterMargin();
                            omLeft = Math.max(omLeft, pom.left);
                        }
                    }
                }
                int left = 0;
                GridAxisInterface axis = (GridAxisInterface)getColumnAxis(0, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (pam.left > omLeft) {
                        left = Math.max(pam.left - omLeft, left);
                    }
                }
                axis = (GridAxisInterface)getColumnAxis(0, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (pam.left > omLeft) {
                        left = Math.max(pam.left - omLeft, left);
                    }
                }
                if (left > 0) {
                    ins.left = left;
                }
            }
            // Mirror of the left case for the last column's axes against the right margin.
            if (ins.right > 0) {
                GridAxisInterface axis = (GridAxisInterface)getColumnAxis(getGridColumns() - 1, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.right < pam.right)
                        ins.right = pam.right;
                }
                axis = (GridAxisInterface)getColumnAxis(getGridColumns() - 1, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.right < pam.right)
                        ins.right = pam.right;
                }
            } else {
                // need to know if items are using margin aligned
                int omRight = 0;
                for (int i = startRow; i < startRow + visibleRows; i++) {
                    if (getCell(i, getGridColumns() - 1).isCellItem()) {
                        CellItemInterface item = (CellItemInterface)getCell(i, getGridColumns() - 1).getItem();
                        if (item.getMarginsAligned()) {
                            Insets pom = item.getPreferredOuterMargin();
                            omRight = Math.max(omRight, pom.right);
                        }
                    }
                }
                int right = 0;
                GridAxisInterface axis = (GridAxisInterface)getColumnAxis(getGridColumns() - 1, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (pam.right > omRight) {
                        right = Math.max(pam.right - omRight, right);
                    }
                }
                axis = (GridAxisInterface)getColumnAxis(getGridColumns() - 1, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (pam.right > omRight) {
                        right = Math.max(pam.right - omRight, right);
                    }
                }
                if (right > 0) {
                    ins.right = right;
                }
            }
            // Bottom comes from primary (bottom) column axes and top from secondary (top) ones,
            // over all columns.
            for (int c = 0; c < getGridColumns(); c++) {
                GridAxisInterface axis = (GridAxisInterface)getColumnAxis(c, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.bottom < pam.bottom)
                        ins.bottom = pam.bottom;
                }
                axis = (GridAxisInterface)getColumnAxis(c, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.top < pam.top)
                        ins.top = pam.top;
                }
            }
            // Top column axes exist; row 0 axes may add top overhang, but the cell header band
            // already sits above the item, so it is subtracted first.
            if (ins.top > 0) {
                GridAxisInterface axis = (GridAxisInterface)getRowAxis(0, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    pam.top -= maxCellHeaderHeight;
                    if (ins.top < pam.top)
                        ins.top = pam.top;
                }
                axis = (GridAxisInterface)getRowAxis(0, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    pam.top -= maxCellHeaderHeight;
                    if (ins.top < pam.top)
                        ins.top = pam.top;
                }
            } else {
                // need to know if items are using margin aligned
                int omTop = 0;
                for (int i = startColumn; i < startColumn + visibleColumns; i++) {
                    if (getCell(0, i).isCellItem()) {
                        CellItemInterface item = (CellItemInterface)getCell(0, i).getItem();
                        if (item.getMarginsAligned()) {
                            Insets pom = item.getPreferredOuterMargin();
                            omTop = Math.max(omTop, pom.top);
                        }
                    }
                }
                omTop += maxCellHeaderHeight;
                int top = 0;
                GridAxisInterface axis = (GridAxisInterface)getRowAxis(0, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (pam.top > omTop) {
                        top = Math.max(pam.top - omTop, top);
                    }
                }
                axis = (GridAxisInterface)getRowAxis(0, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (pam.top > omTop) {
                        top = Math.max(pam.top - omTop, top);
                    }
                }
                if (top > 0) {
                    ins.top = top;
                }
            }
            // Bottom column axes exist; the last row's axes may still enlarge the bottom margin.
            if (ins.bottom > 0) {
                GridAxisInterface axis = (GridAxisInterface)getRowAxis(getGridRows() - 1, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.bottom < pam.bottom)
                        ins.bottom = pam.bottom;
                }
                axis = (GridAxisInterface)getRowAxis(getGridRows() - 1, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (ins.bottom < pam.bottom)
                        ins.bottom = pam.bottom;
                }
            } else {
                // need to know if items are using margin aligned
                int omBottom = 0;
                for (int i = startColumn; i < startColumn + visibleColumns; i++) {
                    if (getCell(getGridRows() - 1, i).isCellItem()) {
                        CellItemInterface item = (CellItemInterface)getCell(getGridRows() - 1, i).getItem();
                        if (item.getMarginsAligned()) {
                            Insets pom = item.getPreferredOuterMargin();
                            omBottom = Math.max(omBottom, pom.bottom);
                        }
                    }
                }
                int bottom = 0;
                GridAxisInterface axis = (GridAxisInterface)getRowAxis(getGridRows() - 1, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (pam.bottom > omBottom) {
                        bottom = Math.max(pam.bottom - omBottom, bottom);
                    }
                }
                axis = (GridAxisInterface)getRowAxis(getGridRows() - 1, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    if (pam.bottom > omBottom) {
                        bottom = Math.max(pam.bottom - omBottom, bottom);
                    }
                }
                if (bottom > 0) {
                    ins.bottom = bottom;
                }
            }
        } else {
            // deal with the axis in cell
            for (int i = 0; i < getGridRows(); i++) {
                for (int j = 0; j < getGridColumns(); j++) {
                    if (i == 0) { // top of the grid
                        GridAxisInterface axis = (GridAxisInterface)getCell(i, j).getAxis(1);
                        if (axis != null) {
                            Insets pam = axis.getPreferredOuterMargin();
                            if (ins.top < pam.top)
                                ins.top = pam.top;
                        }
                    }
                    if (j == 0) { // left of the grid
                        GridAxisInterface axis = (GridAxisInterface)getCell(i, j).getAxis(2);
                        if (axis != null) {
                            Insets pam = axis.getPreferredOuterMargin();
                            if (ins.left < pam.left)
                                ins.left = pam.left;
                        }
                    }
                    if (i == getGridRows() - 1) { // bottom of the grid
                        GridAxisInterface axis = (GridAxisInterface)getCell(i, j).getAxis(3);
                        if (axis != null) {
                            Insets pam = axis.getPreferredOuterMargin();
                            if (ins.bottom < pam.bottom)
                                ins.bottom = pam.bottom;
                        }
                    }
                    if (j == getGridColumns() - 1) { // right of the grid
                        GridAxisInterface axis = (GridAxisInterface)getCell(i, j).getAxis(4);
                        if (axis != null) {
                            Insets pam = axis.getPreferredOuterMargin();
                            if (ins.right < pam.right)
                                ins.right = pam.right;
                        }
                    }
                }
            }
        }
        return ins;
    }

    // This is a very important method to calculate layout since all dimensions
    // of the trellis layout is dependent on the cell header height.
    protected int calcCellHeaderHeight(boolean isMinSize)
    {
        // find the maximum number of cell headers over all cells
        int maxNumCellHeaders = 0;
        // First pass finds the deepest header stack, which sizes cellHeaderHeights.
        for (int i = 0; i < getGridRows(); i++) {
            for (int j = 0; j < getGridColumns(); j++) {
                if (getCell(i, j).getNumHeaders() > maxNumCellHeaders) {
                    maxNumCellHeaders = getCell(i, j).getNumHeaders();
                }
            }
        }
        cellHeaderHeights = new int[maxNumCellHeaders];
        // Second pass takes, per level, the tallest visible header; hidden headers add nothing but
        // still count as levels.
        for (int i = 0; i < getGridRows(); i++) {
            for (int j = 0; j < getGridColumns(); j++) {
                for (int k = 0; k < getCell(i, j).getNumHeaders(); k++) {
                    if (getCell(i, j).getHeader(k).isVisible()) {
                        int ch = (isMinSize) ?
                                  getCell(i, j).getHeader(k).getMinimumSize().height :
                                  getCell(i, j).getHeader(k).getPreferredSize().height;
                        if (ch > cellHeaderHeights[k]) {
                            cellHeaderHeights[k] = ch;
                        }
                    }
                }
            }
        }
        // Cell A with headers 16 and 14 and cell B with one header of 20 give levels [20, 14] and
        // a band of 34.
        int sh = 0; // summation of all cell header height
        for (int i = 0; i < maxNumCellHeaders; i++) {
            sh += cellHeaderHeights[i];
        }
        return sh;
    }

    protected Dimension calcCellSize()
    {
        // Divides the space left after every margin band among the visible cells; integer division
        // drops the remainder, so zero visible rows or columns throw ArithmeticException.
        Dimension d = new Dimension();

        d.width = (trellisSize.width -
                   trellisInsets.left - trellisInsets.right - sbMargin.right -
                   rcaMargin.left - rcaMargin.right -
                   oaMargin.left - oaMargin.right -
                   rcSbarMargin.left - rcSbarMargin.right -
                   axisMargin.left - axisMargin.right -
                   (visibleColumns - 1) * gridHGap)
                   / visibleColumns;
        // The header band is removed per row before dividing and added back, so only item areas
        // share the space. Available 530, two rows, header 20, vgap 10: (530 - 40 - 10) / 2 + 20 =
        // 260.
        d.height = (trellisSize.height -
                    trellisInsets.top - trellisInsets.bottom - titleHeight - footnoteHeight - sbMargin.bottom -
                    rcaMargin.top - rcaMargin.bottom -
                    oaMargin.top - oaMargin.bottom -
                    rcSbarMargin.top - rcSbarMargin.bottom -
                    axisMargin.top - axisMargin.bottom -
                    visibleRows * maxCellHeaderHeight -
                    (visibleRows - 1) * gridVGap)
                    / visibleRows + maxCellHeaderHeight;

        // change cell rectangle based on aspect ratio
        if (cellAspectRatio > 0) {
            int h = (int)Math.ceil(d.width * cellAspectRatio);
            h += maxCellHeaderHeight; // add cell header height so we can preserve cell aspect ratio
            if (h > d.height) { // make cell width smaller instead
                int w = (int)Math.ceil((d.height - maxCellHeaderHeight) / cellAspectRatio);
                int dw = (int)Math.ceil((d.width - w) * 0.5) * visibleColumns;
                d.width = w;
                trellisInsets.left += dw; // adjust insets to make the grid in the center of trellis container
                trellisInsets.right += dw;
            } else {
                // Height shrinks instead, and half the freed height per row moves into the top and
                // bottom insets so the grid stays vertically centered.
                int dh = (int)Math.ceil((d.height - h) * 0.5) * visibleRows;
                d.height = h;
                trellisInsets.top += dh; // adjust insets to make the grid in the center of trellis container
                trellisInsets.bottom += dh;
            }
        }

        return d;
    }

    protected void layoutCell(TrellisPlot trellis)
    {
        // Grid origin: insets, then titles and the header, annotation, scroll bar and axis bands;
        // the same origin is rebuilt in layoutRowColHeader, layoutCellHeader and
        // layoutRowColScrollBar.
        int xo = trellisInsets.left + rcaMargin.left + oaMargin.left + rcSbarMargin.left + axisMargin.left;
        int yo = trellisInsets.top + titleHeight + rcaMargin.top + oaMargin.top + rcSbarMargin.top + axisMargin.top;
        int y = yo;

        for (int i = startRow; i < startRow + visibleRows; i++) {
            // Weighted row height; for uniform weights 1/n times n cancels, giving
            // cellSize.height.
            int ch = (int)(rowWeight[i - startRow] * visibleRows * cellSize.height + 0.5);
            int x = xo;
            for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                int cw = (int)(columnWeight[j - startColumn] * visibleColumns * cellSize.width + 0.5);
                // Cell bounds cover header band plus item, and later code reads them to place axes
                // and scroll bars.
                getCell(i, j).setBounds(x, y, cw, ch);
                if (!cellHeadersAligned) { // put cell headers and cell items in their places
                    int chy = y;
                    // Each level steps down by that level's shared height even for a hidden
                    // header, so levels line up across cells.
                    for (int k = 0; k < getCell(i, j).getNumHeaders(); k++) {
                        if (getCell(i, j).getHeader(k).isVisible()) {
                            getCell(i, j).getHeader(k).setBounds(x, chy, cw, cellHeaderHeights[k]);
                        }
                        chy += cellHeaderHeights[k];
                    }
                }
                // The item goes below the full header band regardless of how many headers this
                // cell has, so items in a row share a top edge.
                if (getCell(i, j).isMarginsAlignedCellItem()) {
                    // detach the margin listener while the bounds are set
                    CellItemInterface item = (CellItemInterface)getCell(i, j).getItem();
                    item.removeMarginListener(trellis);
                    item.setBounds(x, y + maxCellHeaderHeight, cw, ch - maxCellHeaderHeight);
                    // Re-attached right away so margin changes after layout still reach the
                    // trellis.
                    item.addMarginListener(trellis);
                } else if (getCell(i, j).getItem() != null) {
                    getCell(i, j).getItem().setBounds(x, y + maxCellHeaderHeight, cw, ch - maxCellHeaderHeight);
                }
                x += cw + gridHGap;
            }
            y += ch + gridVGap;
        }
    }

    protected void layoutGridBorderAnnotation()
    {
        // take care of the case that some rows/columns are hidden
        int[] shifts = getShifts();
        int topShift = shifts[0];
        int leftShift = shifts[1];
        int bottomShift = shifts[2];
        int rightShift = shifts[3];

        if (tAnnotation != null) {
            int h = 0;
            // Width of the visible grid, including gaps, minus the empty spans on either side.
            int maxWidth = cellSize.width * visibleColumns +
                           gridHGap * (visibleColumns - 1) -
                           leftShift - rightShift;
            int xo = trellisInsets.left + rcaMargin.left + oaMargin.left + rcSbarMargin.left + axisMargin.left + leftShift;
            for (int n = 0; n < tAnnotation.size(); n++) {
                Component comp = (Component)tAnnotation.get(n);
                if (comp.isVisible()) {
                    int width;
                    int x;
                    if (!tSpaceFilled) {
                        // Preferred width, capped at the grid width and centered: maxWidth 600 and
                        // preferred 200 give x = xo + 200. The max keeps it from starting left of
                        // the grid.
                        width = Math.min(maxWidth, comp.getPreferredSize().width);
                        x = Math.max(xo, (int)(xo + maxWidth * 0.5 - width * 0.5 + 0.5));
                    } else {
                        width = maxWidth;
                        x = xo;
                    }
                    // The base y is the bottom of the annotation band, below the header band; each
                    // later annotation sits above the previous one, so the first stays nearest the
                    // grid.
                    comp.setBounds(x, trellisInsets.top + titleHeight +
                                   rcaMargin.top + oaMargin.top + topShift - h - comp.getPreferredSize().height,
                                   width, comp.getPreferredSize().height);
                    h += comp.getPreferredSize().height;
                }
            }
        }
        if (bAnnotation != null) {
            int h = 0;
            int maxWidth = cellSize.width * visibleColumns +
                           gridHGap * (visibleColumns - 1) -
                           leftShift - rightShift;
            int xo = trellisInsets.left + rcaMargin.left + oaMargin.left + rcSbarMargin.left + axisMargin.left + leftShift;
            for (int n = 0; n < bAnnotation.size(); n++) {
                Component comp = (Component)bAnnotation.get(n);
                if (comp.isVisible()) {
                    int width;
                    int x;
                    if (!bSpaceFilled) {
                        width = Math.min(maxWidth, comp.getPreferredSize().width);
                        x = Math.max(xo, (int)(xo + maxWidth * 0.5 - width * 0.5 + 0.5));
                    } else {
                        width = maxWidth;
                        x = xo;
                    }
                    // The base y is the top of the bottom annotation band; each later one is
                    // placed below the previous.
                    comp.setBounds(x, trellisSize.height -
                                   trellisInsets.bottom - footnoteHeight - sbMargin.bottom -
                                   rcaMargin.bottom - oaMargin.bottom - bottomShift + h,
                                   width, comp.getPreferredSize().height);
                    h += comp.getPreferredSize().height;
                }
            }
        }
        if (lAnnotation != null) {
            int w = 0;
            // Height of the visible grid minus the empty spans above and below.
            int maxHeight = cellSize.height * visibleRows +
                            gridVGap * (visibleRows - 1) -
                            topShift - bottomShift;
            int yo = trellisInsets.top + titleHeight + rcaMargin.top + oaMargin.top + rcSbarMargin.top + axisMargin.top + topShift;
            for (int n = 0; n < lAnnotation.size(); n++) {
                Component comp = (Component)lAnnotation.get(n);
                if (comp.isVisible()) {
                    int height;
                    int y;
                    if (!lSpaceFilled) {
                        height = Math.min(maxHeight, comp.getPreferredSize().height);
                        y = Math.max(yo, (int)(yo + maxHeight * 0.5 - height * 0.5 + 0.5));
                    } else {
                        height = maxHeight;
                        y = yo;
                    }
                    // Stacks leftward from the grid side of the left header band; annotations keep
                    // their preferred width.
                    comp.setBounds(trellisInsets.left + rcaMargin.left + oaMargin.left + leftShift - w - comp.getPreferredSize().width,
                                   y,
                                   comp.getPreferredSize().width, height);
                    w += comp.getPreferredSize().width;
                }
            }
        }
        if (rAnnotation != null) {
            int w = 0;
            int maxHeight = cellSize.height * visibleRows +
                            gridVGap * (visibleRows - 1) -
                            topShift - bottomShift;
            int yo = trellisInsets.top + titleHeight + rcaMargin.top + oaMargin.top + rcSbarMargin.top + axisMargin.top + topShift;
            for (int n = 0; n < rAnnotation.size(); n++) {
                Component comp = (Component)rAnnotation.get(n);
                if (comp.isVisible()) {
                    int height;
                    int y;
                    if (!rSpaceFilled) {
                        height = Math.min(maxHeight, comp.getPreferredSize().height);
                        y = Math.max(yo, (int)(yo + maxHeight * 0.5 - height * 0.5 + 0.5));
                    } else {
                        height = maxHeight;
                        y = yo;
                    }
                    // Stacks rightward from just outside the right header band.
                    comp.setBounds(trellisSize.width - trellisInsets.right - sbMargin.right - rcaMargin.right - oaMargin.right -
                                   rightShift + w,
                                   y,
                                   comp.getPreferredSize().width, height);
                    w += comp.getPreferredSize().width;
                }
            }
        }
    }

    protected void layoutScrollBar()
    {
        // Weighted grids have no whole-grid bars, matching calcScrollBarMargin.
        if (!uniformGrid)
            return;

        if (vsbar != null && vsbar.isVisible()) {
            // The vertical bar sits in the right band reserved by sbMargin.right and spans the
            // grid height from the grid's top edge.
            vsbar.setBounds(trellisSize.width - trellisInsets.right - sbMargin.right,
                            trellisInsets.top + titleHeight +
                            rcaMargin.top + oaMargin.top + rcSbarMargin.top + axisMargin.top,
                            sbMargin.right,
                            trellisSize.height - trellisInsets.top - trellisInsets.bottom -
                            titleHeight - footnoteHeight - sbMargin.bottom -
                            rcaMargin.top - rcaMargin.bottom -
                            oaMargin.top - oaMargin.bottom -
                            rcSbarMargin.top - rcSbarMargin.bottom -
                            axisMargin.top - axisMargin.bottom);
        }
        if (hsbar != null && hsbar.isVisible()) {
            // The horizontal bar sits in the bottom band above the footnotes and spans the grid
            // width.
            hsbar.setBounds(trellisInsets.left +
                            rcaMargin.left + oaMargin.left + rcSbarMargin.left + axisMargin.left,
                            trellisSize.height - trellisInsets.bottom - footnoteHeight - sbMargin.bottom,
                            trellisSize.width - trellisInsets.left - trellisInsets.right - sbMargin.right -
                            rcaMargin.left - rcaMargin.right -
                            oaMargin.left - oaMargin.right -
                            rcSbarMargin.left - rcSbarMargin.right -
                            axisMargin.left - axisMargin.right,
                            sbMargin.bottom);
        }
    }

    /**
     * Raises row and column margins from preferred margins of margin-aligned items in the visible
     * window. Row meta takes top and bottom, column meta takes left and right, so all aligned
     * items in a row share vertical margins: preferred tops of 10 and 25 give the row a top of 25.
     */
    protected void calcItemIOMargin()
    {
        for (int i = startRow; i < startRow + visibleRows; i++) {
            for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                if (getCell(i, j).isCellItem()) {
                    CellItemInterface item = (CellItemInterface)getCell(i, j).getItem();
                    if (item.getMarginsAligned()) {
                        Insets pom = item.getPreferredOuterMargin();
                        Insets pim = item.getPreferredInnerMargin();
                        getRowOM(i).top = Math.max(getRowOM(i).top, pom.top);
                        getRowOM(i).bottom = Math.max(getRowOM(i).bottom, pom.bottom);
                        getColOM(j).left = Math.max(getColOM(j).left, pom.left);
                        getColOM(j).right = Math.max(getColOM(j).right, pom.right);
                        getRowIM(i).top = Math.max(getRowIM(i).top, pim.top);
                        getRowIM(i).bottom = Math.max(getRowIM(i).bottom, pim.bottom);
                        getColIM(j).left = Math.max(getColIM(j).left, pim.left);
                        getColIM(j).right = Math.max(getColIM(j).right, pim.right);

                        // The second inner margin is merged the same way, only for items
                        // implementing MarginInterface2.
                        if (item instanceof MarginInterface2) { // items with a second inner margin
                            MarginInterface2 im2 = (MarginInterface2)item;
                            Insets pim2 = im2.getPreferredInnerMargin2();
                            getRowIM2(i).top = Math.max(getRowIM2(i).top, pim2.top);
                            getRowIM2(i).bottom = Math.max(getRowIM2(i).bottom, pim2.bottom);
                            getColIM2(j).left = Math.max(getColIM2(j).left, pim2.left);
                            getColIM2(j).right = Math.max(getColIM2(j).right, pim2.right);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like calcItemIOMargin, but reads the margins items hold now, after layoutItemIOMargin, and
     * includes every cell item, not only margin-aligned ones.
     */
    protected void updateItemIOMargin()
    {
        for (int i = startRow; i < startRow + visibleRows; i++) {
            for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                if (getCell(i, j).isCellItem())
                  {
                    CellItemInterface item = (CellItemInterface)getCell(i, j).getItem();
                    Insets pom = item.getOuterMargin();
                    Insets pim = item.getInnerMargin();
                    getRowOM(i).top = Math.max(getRowOM(i).top, pom.top);
                    getRowOM(i).bottom = Math.max(getRowOM(i).bottom, pom.bottom);
                    getColOM(j).left = Math.max(getColOM(j).left, pom.left);
                    getColOM(j).right = Math.max(getColOM(j).right, pom.right);
                    getRowIM(i).top = Math.max(getRowIM(i).top, pim.top);
                    getRowIM(i).bottom = Math.max(getRowIM(i).bottom, pim.bottom);
                    getColIM(j).left = Math.max(getColIM(j).left, pim.left);
                    getColIM(j).right = Math.max(getColIM(j).right, pim.right);

                    if (item instanceof MarginInterface2) { // items with a second inner margin
                        MarginInterface2 im2 = (MarginInterface2)item;
                        Insets pim2 = im2.getInnerMargin2();
                        getRowIM2(i).top = Math.max(getRowIM2(i).top, pim2.top);
                        getRowIM2(i).bottom = Math.max(getRowIM2(i).bottom, pim2.bottom);
                        getColIM2(j).left = Math.max(getColIM2(j).left, pim2.left);
                        getColIM2(j).right = Math.max(getColIM2(j).right, pim2.right);
                    }
                }
            }
        }
    }

    /**
     * Folds grid axes' preferred inner margins into the row/column inner margins; with no grid
     * axes it does nothing.
     */
    protected void calcAxisIMargin()
    {
        if (gridAxisCount == 0)
            return;

        for (int r = 0; r < getGridRows(); r++) {
            GridAxisInterface axis = (GridAxisInterface)getRowAxis(r, true);
            if (axis != null) {
                Insets pim = axis.getPreferredInnerMargin();

                // When the secondary axis is a mirror, the primary takes the larger of both
                // preferred inner margins on every side.
                if (axis instanceof GridAxisInterface2) {
                    GridAxisInterface2 axis2 = (GridAxisInterface2)getRowAxis(r, false);
                    if (axis2 != null && axis2.isMirror()) {
                        Insets pim2 = axis2.getPreferredInnerMargin();
                        pim.top = Math.max(pim.top, pim2.top);
                        pim.left = Math.max(pim.left, pim2.left);
                        pim.bottom = Math.max(pim.bottom, pim2.bottom);
                        pim.right = Math.max(pim.right, pim2.right);
                    }
                }

                // only top/bottom inner margins matter for row axes
                if (getRowIM(r).top < pim.top) {
                    getRowIM(r).top = pim.top;
                }
                if (getRowIM(r).bottom < pim.bottom) {
                    getRowIM(r).bottom = pim.bottom;
                }
            }
            axis = (GridAxisInterface)getRowAxis(r, false);
            if (axis != null) {
                Insets pim = axis.getPreferredInnerMargin();

                // A secondary axis implementing GridAxisInterface2 stores into the second inner
                // margin; any other secondary axis shares the first.
                if (axis instanceof GridAxisInterface2) {
                    GridAxisInterface2 axis2 = (GridAxisInterface2)getRowAxis(r, true);
                    if (axis2 != null && axis2.isMirror()) {
                        Insets pim2 = axis2.getPreferredInnerMargin();
                        pim.top = Math.max(pim.top, pim2.top);
                        pim.left = Math.max(pim.left, pim2.left);
                        pim.bottom = Math.max(pim.bottom, pim2.bottom);
                        pim.right = Math.max(pim.right, pim2.right);
                    }

                    if (getRowIM2(r).top < pim.top) {
                        getRowIM2(r).top = pim.top;
                    }
                    if (getRowIM2(r).bottom < pim.bottom) {
                        getRowIM2(r).bottom = pim.bottom;
                    }
                } else {
                    if (getRowIM(r).top < pim.top) {
                        getRowIM(r).top = pim.top;
                    }
                    if (getRowIM(r).bottom < pim.bottom) {
                        getRowIM(r).bottom = pim.bottom;
                    }
                }
            }
        }
        for (int c = 0; c < getGridColumns(); c++) {
            GridAxisInterface axis = (GridAxisInterface)getColumnAxis(c, true);
            if (axis != null) {
                Insets pim = axis.getPreferredInnerMargin();

                // Same mirror merge for the primary column axis.
                if (axis instanceof GridAxisInterface2) {
                    GridAxisInterface2 axis2 = (GridAxisInterface2)getColumnAxis(c, false);
                    if (axis2 != null && axis2.isMirror()) {
                        Insets pim2 = axis2.getPreferredInnerMargin();
                        pim.top = Math.max(pim.top, pim2.top);
                        pim.left = Math.max(pim.left, pim2.left);
                        pim.bottom = Math.max(pim.bottom, pim2.bottom);
                        pim.right = Math.max(pim.right, pim2.right);
                    }
                }

                // Column axes run horizontally, so only left and right are merged into the column.
                if (getColIM(c).left < pim.left) {
                    getColIM(c).left = pim.left;
                }
                if (getColIM(c).right < pim.right) {
                    getColIM(c).right = pim.right;
                }
            }
            axis = (GridAxisInterface)getColumnAxis(c, false);
            if (axis != null) {
                Insets pim = axis.getPreferredInnerMargin();

                // Same split as for rows: GridAxisInterface2 secondary axes use the second inner
                // margin.
                if (axis instanceof GridAxisInterface2) {
                    GridAxisInterface2 axis2 = (GridAxisInterface2)getColumnAxis(c, true);
                    if (axis2 != null && axis2.isMirror()) {
                        Insets pim2 = axis2.getPreferredInnerMargin();
                        pim.top = Math.max(pim.top, pim2.top);
                        pim.left = Math.max(pim.left, pim2.left);
                        pim.bottom = Math.max(pim.bottom, pim2.bottom);
                        pim.right = Math.max(pim.right, pim2.right);
                    }

                    if (getColIM2(c).left < pim.left) {
                        getColIM2(c).left = pim.left;
                    }
                    if (getColIM2(c).right < pim.right) {
                        getColIM2(c).right = pim.right;
                    }
                } else {
                    if (getColIM(c).left < pim.left) {
                        getColIM(c).left = pim.left;
                    }
                    if (getColIM(c).right < pim.right) {
                        getColIM(c).right = pim.right;
                    }
                }
            }
        }
    }

    /**
     * Pushes merged margins back to each margin-aligned item in the window; its outer margin is
     * (row top, column left, row bottom, column right), so plot areas line up across rows and
     * columns.
     */
    protected void layoutItemIOMargin()
    {
        for (int i = startRow; i < startRow + visibleRows; i++) {
            for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                if (getCell(i, j).isCellItem()) {
                    CellItemInterface item = (CellItemInterface)getCell(i, j).getItem();
                    if (item.getMarginsAligned()) {
                        Insets om = new Insets(getRowOM(i).top, getColOM(j).left,
                                               getRowOM(i).bottom, getColOM(j).right);
                        item.setOuterMargin(om);
                        Insets im = new Insets(getRowIM(i).top, getColIM(j).left,
                                               getRowIM(i).bottom, getColIM(j).right);
                        item.setInnerMargin(im);

                        // Items implementing MarginInterface2 also get the merged second inner
                        // margin.
                        if (item instanceof MarginInterface2) { // items with a second inner margin
                            MarginInterface2 im2 = (MarginInterface2)item;
                            im = new Insets(getRowIM2(i).top, getColIM2(j).left,
                                            getRowIM2(i).bottom, getColIM2(j).right);
                            im2.setInnerMargin2(im);
                        }
                    }
                }
            }
        }
    }

    protected void layoutRowColHeader()
    {
        // take care of the case that some rows/columns are hidden
        int[] shifts = getShifts();
        int topShift = shifts[0];
        int leftShift = shifts[1];
        int bottomShift = shifts[2];
        int rightShift = shifts[3];

        int xo = trellisInsets.left + rcaMargin.left + oaMargin.left + rcSbarMargin.left + axisMargin.left;
        int yo = trellisInsets.top + titleHeight + rcaMargin.top + oaMargin.top + rcSbarMargin.top + axisMargin.top;
        int x = xo;
        int y = yo;

        int firstRow = getFirstNonEmptyRow();
        int lastRow = getLastNonEmptyRow();
        for (int i = startRow; i < startRow + visibleRows; i++) {
            // A row counts as aligned when every cell item in it is margin-aligned; with a single
            // visible column the check is skipped and the row is aligned.
            boolean align = true;
            if (visibleColumns > 1) {
                for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                    if (getCell(i, j).isCellItem()) {
                        if (!((CellItemInterface)getCell(i, j).getItem()).getMarginsAligned()) {
                            align = false;
                            break;
                        }
                    }
                }
            }
            // Same weighted height as layoutCell, so headers match their row.
            int ch = (int)(rowWeight[i - startRow] * visibleRows * cellSize.height + 0.5);
            if (getRowHeader(i) != null && getRowHeader(i).isVisible()) {
                // Rows outside the non-empty span hide their header; the isVisible test then skips
                // it on later passes until hideInvisibleComponents shows it again.
                if (skipEmptyCells && (i < firstRow || i > lastRow)) {
                    getRowHeader(i).setVisible(false);
                } else if (align) {
                    // Aligned: the header covers only the item area minus the row's outer margins.
                    // Row 200, header band 20, margins 10 and 30 give height 140 starting at y +
                    // 30.
                    getRowHeader(i).setBounds(trellisInsets.left + leftShift, y + maxCellHeaderHeight + getRowOM(i).top,
                                              getRowHeader(i).getPreferredSize().width,
                                              ch - maxCellHeaderHeight - getRowOM(i).top - getRowOM(i).bottom);
                } else {
                    // Unaligned: the header covers the whole item area below the cell header band.
                    getRowHeader(i).setBounds(trellisInsets.left + leftShift, y + maxCellHeaderHeight,
                                              getRowHeader(i).getPreferredSize().width,
                                              ch - maxCellHeaderHeight);
                }
            }
            if (getRowHeader2(i) != null && getRowHeader2(i).isVisible()) {
                if (skipEmptyCells && (i < firstRow || i > lastRow)) {
                    getRowHeader2(i).setVisible(false);
                } else if (align) {
                    // The secondary row header sits right of the grid, just inside the whole-grid
                    // scroll bar band.
                    getRowHeader2(i).setBounds(trellisSize.width - trellisInsets.right - sbMargin.right -
                                               rcaMargin.right - rightShift, y + maxCellHeaderHeight + getRowOM(i).top,
                                               getRowHeader2(i).getPreferredSize().width,
                                               ch - maxCellHeaderHeight - getRowOM(i).top - getRowOM(i).bottom);
                } else {
                    getRowHeader2(i).setBounds(trellisSize.width - trellisInsets.right - sbMargin.right -
                                               rcaMargin.right - rightShift, y + maxCellHeaderHeight,
                                               getRowHeader2(i).getPreferredSize().width,
                                               ch - maxCellHeaderHeight);
                }
            }
            y += ch + gridVGap;
        }
        int firstCol = getFirstNonEmptyColumn();
        int lastCol = getLastNonEmptyColumn();
        for (int j = startColumn; j < startColumn + visibleColumns; j++) {
            // Same alignment test over the rows of this column; a single visible row counts as
            // aligned.
            boolean align = true;
            if (visibleRows > 1) {
                for (int i = startRow; i < startRow + visibleRows; i++) {
                    if (getCell(i, j).isCellItem()) {
                        if (!((CellItemInterface)getCell(i, j).getItem()).getMarginsAligned()) {
                            align = false;
                            break;
                        }
                    }
                }
            }
            int cw = (int)(columnWeight[j - startColumn] * visibleColumns * cellSize.width + 0.5);
            if (getColumnHeader(j) != null && getColumnHeader(j).isVisible()) {
                if (skipEmptyCells && (j < firstCol || j > lastCol)) {
                    getColumnHeader(j).setVisible(false);
                } else if (align) {
                    // Aligned column headers are inset by the column's outer margins, sitting at
                    // the top just below the titles.
                    getColumnHeader(j).setBounds(x + getColOM(j).left, trellisInsets.top + titleHeight + topShift,
                                                 cw - getColOM(j).left - getColOM(j).right,
                                                 getColumnHeader(j).getPreferredSize().height);
                } else {
                    getColumnHeader(j).setBounds(x, trellisInsets.top + titleHeight + topShift,
                                                 cw,
                                                 getColumnHeader(j).getPreferredSize().height);
                }
            }
            if (getColumnHeader2(j) != null && getColumnHeader2(j).isVisible()) {
                if (skipEmptyCells && (j < firstCol || j > lastCol)) {
                    getColumnHeader2(j).setVisible(false);
                } else if (align) {
                    // The secondary column header sits below the grid, above the footnote and
                    // whole-grid scroll bar bands.
                    getColumnHeader2(j).setBounds(x + getColOM(j).left,
                                                  trellisSize.height -
                                                  trellisInsets.bottom - footnoteHeight - sbMargin.bottom -
                                                  rcaMargin.bottom - bottomShift,
                                                  cw - getColOM(j).left - getColOM(j).right,
                                                  getColumnHeader2(j).getPreferredSize().height);
                } else {
                    getColumnHeader2(j).setBounds(x,
                                                  trellisSize.height -
                                                  trellisInsets.bottom - footnoteHeight - sbMargin.bottom -
                                                  rcaMargin.bottom - bottomShift,
                                                  cw,
                                                  getColumnHeader2(j).getPreferredSize().height);
                }
            }
            x += cw + gridHGap;
        }
    }

    protected void layoutCellHeader()
    {
        // Runs only when headers are aligned; each header spans the cell minus its item's current
        // outer margin, so it matches the plot width.
        int xo = trellisInsets.left + rcaMargin.left + oaMargin.left + rcSbarMargin.left + axisMargin.left;
        int yo = trellisInsets.top + titleHeight + rcaMargin.top + oaMargin.top + rcSbarMargin.top + axisMargin.top;
        int y = yo;

        for (int i = startRow; i < startRow + visibleRows; i++) {
            int ch = (int)(rowWeight[i - startRow] * visibleRows * cellSize.height + 0.5);
            int x = xo;
            for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                int cw = (int)(columnWeight[j - startColumn] * visibleColumns * cellSize.width + 0.5);
                int chy = y;
                // Levels step by the shared level heights, as in layoutCell, so headers stay
                // aligned across cells.
                for (int k = 0; k < getCell(i, j).getNumHeaders(); k++) {
                    if (getCell(i, j).getHeader(k).isVisible()) {
                        if (getCell(i, j).isCellItem()) { // cell headers are aligned within margins
                            CellItemInterface item = (CellItemInterface)getCell(i, j).getItem();
                            Insets om = item.getOuterMargin();
                            getCell(i, j).getHeader(k).setBounds(x + om.left, chy,
                                                                 cw - om.left - om.right, cellHeaderHeights[k]);
                        } else {
                            // Cells without a cell item keep full-width headers.
                            getCell(i, j).getHeader(k).setBounds(x, chy, cw, cellHeaderHeights[k]);
                        }
                    }
                    chy += cellHeaderHeights[k];
                }
                x += cw + gridHGap;
            }
            y += ch + gridVGap;
        }
    }

    protected void layoutGridAxis(TrellisPlot trellis)
    {
        // Grid axes: all left axes share the widest preferred left, and all right axes the widest
        // preferred right, so they form flush columns.
        if (gridAxisCount > 0) {
            int maxWidthLeft = 0;
            int maxWidthRight = 0;

            for (int i = startRow; i < startRow + visibleRows; i++) {
                GridAxisInterface axis = (GridAxisInterface)getRowAxis(i, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    maxWidthLeft = Math.max(maxWidthLeft, pam.left);
                }
                axis = (GridAxisInterface)getRowAxis(i, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    maxWidthRight = Math.max(maxWidthRight, pam.right);
                }
            }
            for (int i = startRow; i < startRow + visibleRows; i++) {
                Rectangle r;
                // With skipEmptyCells the axis sits beside the row's first non-empty visible cell
                // instead of the first visible cell.
                if (skipEmptyCells) {
                    int firstCol = getFirstNonEmptyColumn(startColumn, visibleColumns, i);
                    r = getCell(i, firstCol).getBounds();
                } else {
                    r = getCell(i, startColumn).getBounds();
                }
                GridAxisInterface axis = (GridAxisInterface)getRowAxis(i, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    // The axis covers the item area, grown so its outer margin is at least the
                    // row's: row top 10 and axis top 15 start it 5 pixels above the item area.
                    int top = Math.max(getRowOM(i).top, pam.top);
                    int bottom = Math.max(getRowOM(i).bottom, pam.bottom);

                    // if aligned to cell axes, do not use trellis margin
                    int xShift = 0;
                    // With alignment 0 the axis moves right by the column's left outer margin and
                    // so overlaps it.
                    if (externalAxesAlignment == 0) {
                        xShift = getColOM(startColumn).left;
                    }
                    ((Component)axis).setBounds(r.x - maxWidthLeft + xShift,
                                                r.y + maxCellHeaderHeight + getRowOM(i).top - top, maxWidthLeft,
                                                r.height - maxCellHeaderHeight +
                                                top + bottom - getRowOM(i).top - getRowOM(i).bottom);
                    axis.setOuterMargin(new Insets(top, 0, bottom, 0)); // adjust outer margin
                    // A mirrored primary axis takes the second inner margin and a plain one the
                    // first.
                    if (axis instanceof GridAxisInterface2) {
                        if (((GridAxisInterface2)axis).isMirror()) {
                            axis.setInnerMargin(new Insets(getRowIM2(i).top, 0, getRowIM2(i).bottom, 0));
                        } else {
                            axis.setInnerMargin(new Insets(getRowIM(i).top, 0, getRowIM(i).bottom, 0)); // utilize the row margins
                        }
                    } else {
                        axis.setInnerMargin(new Insets(getRowIM(i).top, 0, getRowIM(i).bottom, 0)); // utilize the row margins
                    }
                }
                // The secondary axis goes beside the last non-empty or last visible cell of the
                // row.
                if (skipEmptyCells) {
                    int lastCol = getLastNonEmptyColumn(startColumn, visibleColumns, i);
                    r = getCell(i, lastCol).getBounds();
                } else {
                    r = getCell(i, startColumn + visibleColumns - 1).getBounds();
                }
                axis = (GridAxisInterface)getRowAxis(i, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    int top = Math.max(getRowOM(i).top, pam.top);
                    int bottom = Math.max(getRowOM(i).bottom, pam.bottom);

                    // if aligned to cell axes, do not use trellis margin
                    int xShift = 0;
                    // With alignment 0 it moves left by the last visible column's right outer
                    // margin.
                    if (externalAxesAlignment == 0) {
                        xShift = getColOM(startColumn + visibleColumns - 1).right;
                    }
                    ((Component)axis).setBounds(r.x + r.width - xShift,
                                                r.y + maxCellHeaderHeight + getRowOM(i).top - top, maxWidthRight,
                                                r.height - maxCellHeaderHeight +
                                                top + bottom - getRowOM(i).top - getRowOM(i).bottom);
                    axis.setOuterMargin(new Insets(top, 0, bottom, 0)); // adjust outer margin
                    // The inner-margin choice is reversed from the primary axis: mirrored takes
                    // the first set, plain takes the second.
                    if (axis instanceof GridAxisInterface2) {
                        if (((GridAxisInterface2)axis).isMirror()) {
                            axis.setInnerMargin(new Insets(getRowIM(i).top, 0, getRowIM(i).bottom, 0));
                        } else {
                            axis.setInnerMargin(new Insets(getRowIM2(i).top, 0, getRowIM2(i).bottom, 0)); // utilize the row margins
                        }
                    } else {
                        axis.setInnerMargin(new Insets(getRowIM(i).top, 0, getRowIM(i).bottom, 0)); // utilize the row margins
                    }
                }
            }
            // All top axes share the tallest preferred top and all bottom axes the tallest
            // preferred bottom.
            int maxHeightTop = 0;
            int maxHeightBottom = 0;

            for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                GridAxisInterface axis = (GridAxisInterface)getColumnAxis(j, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    maxHeightTop = Math.max(maxHeightTop, pam.top);
                }
                axis = (GridAxisInterface)getColumnAxis(j, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    maxHeightBottom = Math.max(maxHeightBottom, pam.bottom);
                }
            }
            for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                Rectangle r;
                if (skipEmptyCells) {
                    int firstRow = getFirstNonEmptyRow(startRow, visibleRows, j);
                    r = getCell(firstRow, j).getBounds();
                } else {
                    r = getCell(startRow, j).getBounds();
                }
                GridAxisInterface axis = (GridAxisInterface)getColumnAxis(j, false);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    // Horizontal extent grows to the larger of the column's outer margins and the
                    // axis's preference, as for row axes.
                    int left = Math.max(getColOM(j).left, pam.left);
                    int right = Math.max(getColOM(j).right, pam.right);
                    // if aligned to cell axes, do not use trellis margin
                    int yShift = 0;
                    // The top axis moves down into the first row's top outer margin only when
                    // alignment is 0 and cells have no headers.
                    if (externalAxesAlignment == 0 && maxCellHeaderHeight == 0) { // no headers
                        yShift = getRowOM(startRow).top;
                    }
                    ((Component)axis).setBounds(r.x + getColOM(j).left - left, r.y - maxHeightTop + yShift,
                                                r.width + left + right - getColOM(j).left - getColOM(j).right,
                                                maxHeightTop);
                    axis.setOuterMargin(new Insets(0, left , 0, right)); // top and bottom margins are zero
                    // The same reversed choice as the secondary row axis.
                    if (axis instanceof GridAxisInterface2) {
                        if (((GridAxisInterface2)axis).isMirror()) {
                            axis.setInnerMargin(new Insets(0, getColIM(j).left, 0, getColIM(j).right));
                        } else {
                            axis.setInnerMargin(new Insets(0, getColIM2(j).left, 0, getColIM2(j).right)); // utilize the col margins
                        }
                    } else {
                        axis.setInnerMargin(new Insets(0, getColIM(j).left, 0, getColIM(j).right)); // utilize the col margins
                    }
                }
                if (skipEmptyCells) {
                    int lastRow = getLastNonEmptyRow(startRow, visibleRows, j);
                    r = getCell(lastRow, j).getBounds();
                } else {
                    r = getCell(startRow + visibleRows - 1, j).getBounds();
                }
                axis = (GridAxisInterface)getColumnAxis(j, true);
                if (axis != null) {
                    Insets pam = axis.getPreferredOuterMargin();
                    int left = Math.max(getColOM(j).left, pam.left);
                    int right = Math.max(getColOM(j).right, pam.right);

                    // if aligned to cell axes, do not use trellis margin
                    int yShift = 0;
                    // With alignment 0 the bottom axis moves up by the last visible row's bottom
                    // outer margin.
                    if (externalAxesAlignment == 0) {
                        yShift = getRowOM(startRow + visibleRows - 1).bottom;
                    }
                    ((Component)axis).setBounds(r.x + getColOM(j).left - left, r.y + r.height - yShift,
                                                r.width + left + right - getColOM(j).left - getColOM(j).right, maxHeightBottom);
                    axis.setOuterMargin(new Insets(0, left , 0, right)); // top and bottom margins are zero
                    // A mirrored bottom axis takes the second inner margin, a plain one the first.
                    if (axis instanceof GridAxisInterface2) {
                        if (((GridAxisInterface2)axis).isMirror()) {
                            axis.setInnerMargin(new Insets(0, getColIM2(j).left, 0, getColIM2(j).right));
                        } else {
                            axis.setInnerMargin(new Insets(0, getColIM(j).left, 0, getColIM(j).right)); // utilize the col margins
                        }
                    } else {
                        axis.setInnerMargin(new Insets(0, getColIM(j).left, 0, getColIM(j).right)); // utilize the col margins
                    }
                }
            }
        } else { // no row/column axis
            // Per-cell axes: every cell in the grid, not only the window, gets its axes placed
            // just outside its bounds, sized by their preferred outer margin.
            for (int i = 0; i < getGridRows(); i++) {
                for (int j = 0; j < getGridColumns(); j++) {
                    Rectangle r = getCell(i, j).getBounds();
                    // Top axis: height from its preferred top, spanning the cell widened to the
                    // larger outer margins.
                    GridAxisInterface axis = (GridAxisInterface)getCell(i, j).getAxis(1); // top
                    if (axis != null) {
                        Insets pam = axis.getPreferredOuterMargin();
                        int left = Math.max(getColOM(j).left, pam.left);
                        int right = Math.max(getColOM(j).right, pam.right);
                        ((Component)axis).setBounds(r.x + getColOM(j).left - left, r.y - pam.top,
                                                    r.width + left + right - getColOM(j).left - getColOM(j).right, pam.top);
                        axis.setOuterMargin(new Insets(0, left , 0, right)); // top and bottom margins are zero
                        axis.setInnerMargin(new Insets(0, getColIM(j).left, 0, getColIM(j).right)); // utilize the col margins
                    }
                    // Left axis: width from its preferred left, spanning the item area widened as
                    // for grid row axes.
                    axis = (GridAxisInterface)getCell(i, j).getAxis(2); // left
                    if (axis != null) {
                        Insets pam = axis.getPreferredOuterMargin();
                        int top = Math.max(getRowOM(i).top, pam.top);
                        int bottom = Math.max(getRowOM(i).bottom, pam.bottom);
                        ((Component)axis).setBounds(r.x - pam.left,
                                                    r.y + maxCellHeaderHeight + getRowOM(i).top - top, pam.left,
                                                    r.height - maxCellHeaderHeight +
                                                    top + bottom - getRowOM(i).top - getRowOM(i).bottom);
                        axis.setOuterMargin(new Insets(top, 0, bottom, 0)); // left and right margins are zero
                        axis.setInnerMargin(new Insets(getRowIM(i).top, 0, getRowIM(i).bottom, 0)); // utilize the row margins
                    }
                    // Bottom axis starts at the cell's bottom edge.
                    axis = (GridAxisInterface)getCell(i, j).getAxis(3); // bottom
                    if (axis != null) {
                        Insets pam = axis.getPreferredOuterMargin();
                        int left = Math.max(getColOM(j).left, pam.left);
                        int right = Math.max(getColOM(j).right, pam.right);
                        ((Component)axis).setBounds(r.x + getColOM(j).left - left, r.y + r.height,
                                                    r.width + left + right - getColOM(j).left - getColOM(j).right, pam.bottom);
                        axis.setOuterMargin(new Insets(0, left , 0, right)); // top and bottom margins are zero
                        axis.setInnerMargin(new Insets(0, getColIM(j).left, 0, getColIM(j).right)); // utilize the col margins
                    }
                    // Right axis starts at the cell's right edge.
                    axis = (GridAxisInterface)getCell(i, j).getAxis(4); // right
                    if (axis != null) {
                        Insets pam = axis.getPreferredOuterMargin();
                        int top = Math.max(getRowOM(i).top, pam.top);
                        int bottom = Math.max(getRowOM(i).bottom, pam.bottom);
                        ((Component)axis).setBounds(r.x + r.width,
                                                    r.y + maxCellHeaderHeight + getRowOM(i).top - top, pam.right,
                                                    r.height - maxCellHeaderHeight +
                                                    top + bottom - getRowOM(i).top - getRowOM(i).bottom);
                        axis.setOuterMargin(new Insets(top, 0, bottom, 0)); // left and right margins are zero
                        axis.setInnerMargin(new Insets(getRowIM(i).top, 0, getRowIM(i).bottom, 0)); // utilize the row margins
                    }
                }
            }
        }
    }

    protected void layoutTitle()
    {
        // Starts at the original top inset, since the title band was reserved before any
        // aspect-ratio centering.
        int yo = initialTrellisInsets.top;
        for (int i = 0; i < titles.size(); i++) {
            Component c = (Component)titles.get(i);
            if (c.isVisible()) {
                Dimension d = c.getPreferredSize();
                // With one visible column, a ComplexEntryInterface title centers its center
                // component over the item area of cell (0, 0).
                if (visibleColumns == 1) { // if more than 1 column, let titles be centered
                    if (c instanceof ComplexEntryInterface) {
                        JComponent center = ((ComplexEntryInterface)c).getCenterComponent();
                        if (center != null) {
                            // Centering applies only when every cell item in column 0 is
                            // margin-aligned, so its outer margin reflects the real plot area.
                            boolean align = true;
                            if (visibleRows > 1) {
                                for (int j = startRow; j < startRow + visibleRows; j++) {
                                    if (getCell(j, 0).isCellItem()) {
                                        if (!((CellItemInterface)getCell(j, 0).getItem()).getMarginsAligned()) {
                                            align = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (align) {
                                Dimension ps = center.getPreferredSize();
                                Rectangle r = getCell(0, 0).getBounds();
                                int dw = (r.width - getColOM(0).left - getColOM(0).right);
                                // Alignment is the component's left edge as a fraction of free
                                // width. Width 800, cell at 100 wide 400 with margins 50 and 10:
                                // center 320, component 100 wide, so (320 - 50) / 700 is about
                                // 0.386.
                                float cx = (float)(r.x + getColOM(0).left + dw / 2 - ps.width / 2) / (trellisSize.width - ps.width);
                                // Values outside 0 to 1 mean the component cannot sit there, so it
                                // falls back to centering.
                                if (cx < 0.0f || cx > 1.0f) {
                                    cx = 0.5f;
                                }
                                center.setAlignmentX(cx);
                            }
                        }
                    }
                }
                // Titles span the width between the current side insets.
                c.setBounds(trellisInsets.left, yo,
                            trellisSize.width - trellisInsets.left - trellisInsets.right, d.height);
                yo += c.getHeight() + interTitleFootnoteGap;
            }
        }
    }

    protected void layoutFootnote()
    {
        // Footnotes are placed from the bottom inset upward, last entry first.
        int yo = trellisSize.height - initialTrellisInsets.bottom;
        for (int i = footnotes.size() - 1; i >= 0; i--) {
            Component c = (Component)footnotes.get(i);
            if (c.isVisible()) {
                Dimension d = c.getPreferredSize();
                yo -= d.height;
                // Same centering as layoutTitle, but without the margin-aligned check on column 0.
                if (visibleColumns == 1) { // if more than 1 column, let footnotes be centered
                    if (c instanceof ComplexEntryInterface) {
                        JComponent center = ((ComplexEntryInterface)c).getCenterComponent();
                        if (center != null) {
                            Dimension ps = center.getPreferredSize();
                            Rectangle r = getCell(0, 0).getBounds();
                            int dw = (r.width - getColOM(0).left - getColOM(0).right);
                            float cx = (float)(r.x + getColOM(0).left + dw / 2 - ps.width / 2) / (trellisSize.width - ps.width);
                            if (cx < 0.0f || cx > 1.0f) {
                                cx = 0.5f;
                            }
                            center.setAlignmentX(cx);
                        }
                    }
                }
                c.setBounds(trellisInsets.left, yo,
                            trellisSize.width - trellisInsets.left - trellisInsets.right, d.height);
                yo -= interTitleFootnoteGap;
            }
        }
    }

    /**
     * First row with an item in the given column within the window; an empty column returns the
     * window's first row.
     */
    protected int getFirstNonEmptyRow(int startRow, int visibleRows, int col)
    {
        int row = startRow;
        for (int i = startRow; i < startRow + visibleRows; i++) {
            Object item = getCell(i, col).getItem();
            if (item != null) {
                row = i;
                break;
            }
        }
        return row;
    }

    /**
     * First row of the visible window with any item in its visible columns; an empty window
     * returns startRow.
     */
    protected int getFirstNonEmptyRow()
    {
        for (int i = startRow; i < startRow + visibleRows; i++) {
            for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                Object item = getCell(i, j).getItem();
                if (item != null) {
                    return i;
                }
            }
        }
        return startRow;
    }

    /**
     * The scan runs from the window's last row down to row 0 rather than stopping at startRow;
     * when nothing is found it returns the window's last row.
     */
    protected int getLastNonEmptyRow(int startRow, int visibleRows, int col)
    {
        int row = startRow + visibleRows - 1;
        for (int i = startRow + visibleRows - 1; i >= 0; i--) {
            Object item = getCell(i, col).getItem();
            if (item != null) {
                row = i;
                break;
            }
        }
        return row;
    }

    /**
     * Last row of the window with any item in its visible columns; an empty window returns the
     * window's last row.
     */
    protected int getLastNonEmptyRow()
    {
        for (int i = startRow + visibleRows - 1; i >= startRow; i--) {
            for (int j = startColumn; j < startColumn + visibleColumns; j++) {
                Object item = getCell(i, j).getItem();
                if (item != null) {
                    return i;
                }
            }
        }
        return startRow + visibleRows - 1;
    }

    /**
     * First column with an item in the given row within the window; an empty row returns the
     * window's first column.
     */
    protected int getFirstNonEmptyColumn(int startCol, int visibleCols, int row)
    {
        int col = startCol;
        for (int j = startCol; j < startCol + visibleCols; j++) {
            Object item = getCell(row, j).getItem();
            if (item != null) {
                col = j;
                break;
            }
        }
        return col;
    }

    /**
     * First visible column holding any item in the visible rows; an empty window returns
     * startColumn.
     */
    protected int getFirstNonEmptyColumn()
    {
        for (int j = startColumn; j < startColumn + visibleColumns; j++) {
            for (int i = startRow; i < startRow + visibleRows; i++) {
                Object item = getCell(i, j).getItem();
                if (item != null) {
                    return j;
                }
            }
        }
        return startColumn;
    }

    /**
     * The scan runs from the window's last column down to column 0; when nothing is found it
     * returns the window's last column.
     */
    protected int getLastNonEmptyColumn(int startCol, int visibleCols, int row)
    {
        int col = startCol + visibleCols - 1;
        for (int j = startCol + visibleCols - 1; j >= 0; j--) {
            Object item = getCell(row, j).getItem();
            if (item != null) {
                col = j;
                break;
            }
        }
        return col;
    }

    /**
     * Last visible column holding any item; an empty window returns the window's last column.
     */
    protected int getLastNonEmptyColumn()
    {
        for (int j = startColumn + visibleColumns - 1; j >= startColumn; j--) {
            for (int i = startRow; i < startRow + visibleRows; i++) {
                Object item = getCell(i, j).getItem();
                if (item != null) {
                    return j;
                }
            }
        }
        return startColumn + visibleColumns - 1;
    }

    /**
     * Chooses how many rows and columns fit. A policy of 0 fits as many as the largest item
     * minimum size allows; any other policy shows all rows or columns.
     */
    protected void calcVisibleGrid(TrellisPlot trellis)
    {
        if (!uniformGrid) {
            return;
        }
        // scroll bars are not used: show all rows and columns
        if (trellis.getRowScrollBarPolicy() == 1 &&
            trellis.getColumnScrollBarPolicy() == 1) {
            visibleRows = getGridRows();
            visibleColumns = getGridColumns();
            return;
        }

        int w = 0;
        int h = 0;

        // Largest minimum item size over the whole grid, so the window size does not change as the
        // user scrolls.
        for (int i = 0; i < getGridRows(); i++) {
            for (int j = 0; j < getGridColumns(); j++) {
                Component comp = getCell(i, j).getItem();
                if (comp != null) {
                    Dimension d = comp.getMinimumSize();
                    if (w < d.width)
                        w = d.width;
                    if (h < d.height)
                        h = d.height;
                }
            }
        }

        Dimension d = new Dimension();

        // Available space excludes every known margin; the whole-grid scroll bar band is not known
        // yet and is left in.
        d.width = trellisSize.width -
                  trellisInsets.left - trellisInsets.right -
                  rcaMargin.left - rcaMargin.right -
                  oaMargin.left - oaMargin.right -
                  rcSbarMargin.left - rcSbarMargin.right -
                  axisMargin.left - axisMargin.right;
        d.height = trellisSize.height -
                   trellisInsets.top - trellisInsets.bottom - titleHeight - footnoteHeight - // exclude sbMargin.bottom
                   rcaMargin.top - rcaMargin.bottom -
                   oaMargin.top - oaMargin.bottom -
                   rcSbarMargin.top - rcSbarMargin.bottom -
                   axisMargin.top - axisMargin.bottom;

        // fit as many rows as the minimum cell size allows
        if (trellis.getRowScrollBarPolicy() == 0) {
            // Available 500, item minimum 100, header band 20 give 4 rows; a zero divisor shows
            // every row.
            visibleRows = (h + maxCellHeaderHeight > 0) ? d.height / (h + maxCellHeaderHeight) : getGridRows();
            if (visibleRows < 1) { // no row fits completely
                visibleRows = 1;   // so just show one cell
            }
            if (visibleRows > getGridRows()) {
                visibleRows = getGridRows();
            }
        } else { // show all rows
            visibleRows = getGridRows();
        }
        // fit as many columns as the minimum cell size allows
        if (trellis.getColumnScrollBarPolicy() == 0) {
            visibleColumns = (w > 0) ? d.width / w : getGridColumns();
            if (visibleColumns < 1) { // no column fits completely
                visibleColumns = 1;   // so just show one cell
            }
            if (visibleColumns > getGridColumns()) {
                visibleColumns = getGridColumns();
            }
        } else { // show all columns
            visibleColumns = getGridColumns();
        }

        // keep the starting cell position within the grid
        if (visibleRows == getGridRows()) {
            startRow = 0;
        }
        if (startRow + visibleRows >= getGridRows()) {
            startRow = getGridRows() - visibleRows;
        }
        if (visibleColumns == getGridColumns()) {
            startColumn = 0;
        }
        if (startColumn + visibleColumns >= getGridColumns()) {
            startColumn = getGridColumns() - visibleColumns;
        }

        // Weights must cover the possibly smaller window, since they are indexed by (row -
        // startRow).
        resetWeights(); // reset weights if visible columns and/or rows are changed
    }

    protected void initScrollBars(TrellisPlot trellis)
    {
        if (!uniformGrid) {
            return;
        }
        // Bar range 0 to the row count with extent visibleRows, so the value runs from 0 to rows
        // minus visibleRows: 10 rows, 4 visible gives 0 to 6.
        if (vsbar != null) {
            if (visibleRows < getGridRows()) {
                vsbar.setVisible(true);
                vsbar.setMinimum(0);
                vsbar.setMaximum(getGridRows());
                vsbar.setValue(startRow);
                vsbar.setVisibleAmount(visibleRows);
            } else {
                vsbar.setVisible(false);
            }
        }
        // Same model for columns; the bar hides when every column fits.
        if (hsbar != null) {
            if (visibleColumns < getGridColumns()) {
                hsbar.setVisible(true);
                hsbar.setMinimum(0);
                hsbar.setMaximum(getGridColumns());
                hsbar.setValue(startColumn);
                hsbar.setVisibleAmount(visibleColumns);
            } else {
                hsbar.setVisible(false);
            }
        }
    }

    /**
     * Shows components inside the visible window and hides those outside it; weighted grids and
     * layouts where both policies are 1 are left alone.
     */
    protected void hideInvisibleComponents(TrellisPlot trellis)
    {
        if (!uniformGrid)
            return;

        // no need to hide if scroll bars are not used.
        if (trellis.getRowScrollBarPolicy() == 1 &&
            trellis.getColumnScrollBarPolicy() == 1) {
            return;
        }
        // screen invisible row axis
        for (int i = 0; i < getGridRows(); i++) {
            if (i >= startRow && i < startRow + visibleRows) {
                if (getRowAxis(i, true) != null)
                    getRowAxis(i, true).setVisible(true);
                if (getRowAxis(i, false) != null)
                    getRowAxis(i, false).setVisible(true);
            } else {
                if (getRowAxis(i, true) != null)
                    getRowAxis(i, true).setVisible(false);
                if (getRowAxis(i, false) != null)
                    getRowAxis(i, false).setVisible(false);
            }
        }
        // screen invisible column axis
        for (int j = 0; j < getGridColumns(); j++) {
            if (j >= startColumn && j < startColumn + visibleColumns) {
                if (getColumnAxis(j, true) != null)
                    getColumnAxis(j, true).setVisible(true);
                if (getColumnAxis(j, false) != null)
                    getColumnAxis(j, false).setVisible(true);
            } else {
                if (getColumnAxis(j, true) != null)
                    getColumnAxis(j, true).setVisible(false);
                if (getColumnAxis(j, false) != null)
                    getColumnAxis(j, false).setVisible(false);
            }
        }
        // screen invisible row/column headers and cells
        for (int i = 0; i < getGridRows(); i++) {
            if (getRowHeader(i) != null) {
                if (i >= startRow && i < startRow + visibleRows) {
                    getRowHeader(i).setVisible(true);
                } else {
                    getRowHeader(i).setVisible(false);
                }
            }
            for (int j = 0; j < getGridColumns(); j++) {
                // Column headers are handled once, on the first row's iteration.
                if (i == 0) {
                    if (getColumnHeader(j) != null) {
                        if (j >= startColumn && j < startColumn + visibleColumns) {
                            getColumnHeader(j).setVisible(true);
                        } else {
                            getColumnHeader(j).setVisible(false);
                        }
                    }
                }
                if (i >= startRow && i < startRow + visibleRows &&
                    j >= startColumn && j < startColumn + visibleColumns) {
                    getCell(i, j).setVisible(true);
                } else {
                    getCell(i, j).setVisible(false);
                }
            }
        }
    }

    // hook for subclasses
    protected void adjustCellLayout()
    {
    }

    // hook for subclasses
    protected void adjustItemIOMargin()
    {
    }

    // reset rowWeight, columnWeight and uniformGrid
    private void verifyWeights()
    {
        // User row weights are used as given; any entry not exactly 1/n makes the grid
        // non-uniform, so 0.333 for three rows counts as non-uniform. A sum more than 1e-6 from 1
        // throws IllegalArgumentException.
        if (userRowWeight != null) {
            rowWeight = userRowWeight;
            double totalWeight = 0;
            for (int i = 0; i < getGridRows(); i++) {
                if (rowWeight[i] != 1.0 / getGridRows()) {
                    uniformGrid = false;
                }
                totalWeight += rowWeight[i];
            }

            if (Math.abs(totalWeight - 1) > 0.000001) {
                throw new IllegalArgumentException("invalid total row weights " + totalWeight);
            }
        } else if (rowWeight == null || rowWeight.length != getGridRows()) {
            // always reset rowWeight to uniform if user specified weights are null
            // or length of the array does not match
            rowWeight = new double[getGridRows()];
            for (int i = 0; i < getGridRows(); i++) {
                rowWeight[i] = 1.0 / getGridRows();
            }
        }
        // Same rules for column weights.
        if (userColumnWeight != null) {
            columnWeight = userColumnWeight;
            double totalWeight = 0;
            for (int i = 0; i < getGridColumns(); i++) {
                if (columnWeight[i] != 1.0 / getGridColumns()) {
                    uniformGrid = false;
                }
                totalWeight += columnWeight[i];
            }

            if (Math.abs(totalWeight - 1) > 0.000001) {
                throw new IllegalArgumentException("invalid total column weights " + totalWeight);
            }
        } else if (columnWeight == null || columnWeight.length != getGridColumns()) {
            // always reset columnWeight to uniform if user specified weights are null
            // or length of the array does not match
            columnWeight = new double[getGridColumns()];
            for (int i = 0; i < getGridColumns(); i++) {
                columnWeight[i] = 1.0 / getGridColumns();
            }
        }
    }

    private void resetWeights()
    {
        // When the window shows fewer rows than there are weights, they are replaced by uniform
        // weights over the window; 4 of 10 rows gives four entries of 0.25.
        if (rowWeight.length > visibleRows) {
            rowWeight = new double[visibleRows];
            for (int i = 0; i < visibleRows; i++) {
                rowWeight[i] = 1.0 / visibleRows;
            }
        }
        if (columnWeight.length > visibleColumns) {
            columnWeight = new double[visibleColumns];
            for (int i = 0; i < visibleColumns; i++) {
                columnWeight[i] = 1.0 / visibleColumns;
            }
        }
    }

    protected void addColumnScrollBar(int col, Component comp, int position, boolean ignoreCellMargin)
    {
        // The meta keeps the bar's side code: 1 or 3 for column bars, and whether it should sit
        // over the cell margin.
        getColumnMeta(col).addScrollBar(position, comp, ignoreCellMargin);
    }

    protected void addRowScrollBar(int row, Component comp, int position, boolean ignoreCellMargin)
    {
        // The meta keeps the side code, 2 or 4 for row bars, and the cell-margin flag.
        getRowMeta(row).addScrollBar(position, comp, ignoreCellMargin);
    }

    protected Component getColumnScrollBar(int col)
    {
        return getColumnMeta(col).getScrollBar();
    }

    protected Component getRowScrollBar(int row)
    {
        return getRowMeta(row).getScrollBar();
    }

    protected void removeColumnScrollBar(int col)
    {
        getColumnMeta(col).removeScrollBar();
    }

    protected void removeRowScrollBar(int row)
    {
        getRowMeta(row).removeScrollBar();
    }

    protected void addCornerButton(Component button, int position)
    {
        // Accepts codes 0, 1, 3 and 4 only; any other code is ignored and the previous button
        // stays.
        switch (position)
        {
        case 0: // top left
        case 1: // top right
        case 3: // bottom left
        case 4: // bottom right
            buttonPosition = position;
            cornerButton = button;
            return;
        default:
            break;
        }
    }

    /**
     * Null when no button was added or after removal.
     */
    protected Component getCornerButton() { return cornerButton; }

    protected void removeCornerButton()
    {
        cornerButton = null;
    }

    // same as calcScrollBarMargin but with respect to each row/column
    protected Insets calcRowColScrollBarMargin(boolean isMinSize)
    {
        // Row bars at position 2 set the left band and at 4 the right band, taking the widest;
        // bars at any other position add nothing here.
        Insets i = new Insets(0, 0, 0, 0);
        int wt = 0;
        for (int r = 0; r < getGridRows(); r++) {
            if (getRowScrollBar(r) != null && getRowScrollBar(r).isVisible()) {
                if (isMinSize) {
                    wt = getRowScrollBar(r).getMinimumSize().width;
                } else {
                    wt = getRowScrollBar(r).getPreferredSize().width;
                }
                if (getRowMeta(r).getScrollBarPosition() == 2 && wt > i.left) { // left; scroll bar must be vertical!
                    i.left = wt;
                } else if (getRowMeta(r).getScrollBarPosition() == 4 && wt > i.right) { // right
                    i.right = wt;
                }
            }
        }

        // Column bars at position 1 set the top band and at 3 the bottom band, taking the tallest.
        int ht = 0;
        for (int c = 0; c < getGridColumns(); c++) {
            if (getColumnScrollBar(c) != null && getColumnScrollBar(c).isVisible()) {
                if (isMinSize) {
                    ht = getColumnScrollBar(c).getMinimumSize().height;
                } else {
                    ht = getColumnScrollBar(c).getPreferredSize().height;
                }
                if (getColumnMeta(c).getScrollBarPosition() == 1 && ht > i.top) { // top; scroll bar must be horizontal!
                    i.top = ht;
                } else if (getColumnMeta(c).getScrollBarPosition() == 3 && ht > i.bottom) { // bottom
                    i.bottom = ht;
                }
            }
        }

        // A visible corner button is square, sized by the largest of all four bands, and both
        // bands meeting at its corner grow to that size: left 15 and top 12 give 15 for both at
        // top-left.
        if (cornerButton != null && cornerButton.isVisible()) {
            int w = Math.max(i.left, i.right);
            int h = Math.max(i.top, i.bottom);
            int size = Math.max(w, h);
            switch (buttonPosition)
            {
            case 0: // top left
                i.top = Math.max(i.top, size);
                i.left = Math.max(i.left, size);
                break;
            case 1: // top right
                i.top = Math.max(i.top, size);
                i.right = Math.max(i.right, size);
                break;
            case 3: // bottom left
                i.bottom = Math.max(i.bottom, size);
                i.left = Math.max(i.left, size);
                break;
            case 4: // bottom right
                i.bottom = Math.max(i.bottom, size);
                i.right = Math.max(i.right, size);
                break;
            default:
                break;
            }
        }
        return i;
    }

    protected void layoutRowColScrollBar()
    {
        // Per-row and per-column scroll bars start from the same grid origin as layoutCell; the
        // button coordinates record where cell-margin bars end, -1 meaning none.
        int xo = trellisInsets.left + rcaMargin.left + oaMargin.left + rcSbarMargin.left + axisMargin.left;
        int yo = trellisInsets.top + titleHeight + rcaMargin.top + oaMargin.top + rcSbarMargin.top + axisMargin.top;
        int buttonX1 = -1;
        int buttonY1 = -1;
        int buttonX2 = -1;
        int buttonY2 = -1;
        boolean vbarL = false;
        boolean vbarR = false;

        int x = xo;
        int y = yo;
        for (int i = startRow; i < startRow + visibleRows; i++) {
            // Used only to step y; row bars themselves are as tall as cellSize.height minus the
            // row's outer margins.
            int ch = (int)(rowWeight[i - startRow] * visibleRows * cellSize.height + 0.5);
            if (getRowScrollBar(i) != null && getRowScrollBar(i).isVisible()) {
                if (getRowMeta(i).getScrollBarPosition() == 2) { // left
                    // scroll bar must be vertical
                    vbarL = true;
                    // A bar that ignores the cell margin, with no left axis margin, sits inside
                    // the first visible cell's left outer margin, ending at the item's left edge.
                    if (getRowMeta(i).isCellMarginIgnored() &&
                        axisMargin.left == 0) { // show on top of cell margin
                        Rectangle bounds = getCell(i, startColumn).getBounds();
                        int left = bounds.x + getColOM(startColumn).left - getRowScrollBar(i).getPreferredSize().width;
                        getRowScrollBar(i).setBounds(left,
                                                     y + getRowOM(i).top,
                                                     getRowScrollBar(i).getPreferredSize().width,
                                                     cellSize.height -
                                                     getRowOM(i).top - getRowOM(i).bottom);
                        buttonX1 = Math.max(buttonX1, left);
                    } else { // show in margin between the grid and the left border
                        // Otherwise the bar sits in the left scroll bar band between the
                        // annotations and the grid.
                        getRowScrollBar(i).setBounds(trellisInsets.left + rcaMargin.left + oaMargin.left,
                                                     y + getRowOM(i).top,
                                                     getRowScrollBar(i).getPreferredSize().width,
                                                     cellSize.height -
                                                     getRowOM(i).top - getRowOM(i).bottom);
                    }
                } else {
                    // scroll bar must be vertical
                    vbarR = true;
                    if (getRowMeta(i).isCellMarginIgnored() &&
                        axisMargin.right == 0) { // show on top of cell margin
                        // Ends flush with the item's right edge, inside the last visible cell's
                        // right outer margin.
                        Rectangle bounds = getCell(i, startColumn + visibleColumns - 1).getBounds();
                        int right = bounds.x + bounds.width - getColOM(startColumn + visibleColumns - 1).right;
                        getRowScrollBar(i).setBounds(right,
                                                     y + getRowOM(i).top,
                                                     getRowScrollBar(i).getPreferredSize().width,
                                                     cellSize.height -
                                                     getRowOM(i).top - getRowOM(i).bottom);
                        buttonX2 = Math.max(buttonX2, right);
                    } else { // show in margin between the grid and the right border
                        getRowScrollBar(i).setBounds(trellisSize.width -
                                                     trellisInsets.right - sbMargin.right -
                                                     rcaMargin.right - oaMargin.right - rcSbarMargin.right,
                                                     y + getRowOM(i).top,
                                                     getRowScrollBar(i).getPreferredSize().width,
                                                     cellSize.height -
                                                     getRowOM(i).top - getRowOM(i).bottom);
                    }
                }
            }
            y += ch + gridVGap;
        }

        for (int j = startColumn; j < startColumn + visibleColumns; j++) {
            int cw = (int)(columnWeight[j - startColumn] * visibleColumns * cellSize.width + 0.5);
            if (getColumnScrollBar(j) != null && getColumnScrollBar(j).isVisible()) {
                // Column bars are inset by the column's outer margins so they match the item
                // width.
                if (getColumnMeta(j).getScrollBarPosition() == 1) { // top
                    // scroll bar must be horizontal
                    if (getColumnMeta(j).isCellMarginIgnored() &&
                        axisMargin.top == 0) { // show on top of cell margin
                        Rectangle bounds = getCell(startRow, j).getBounds();
                        // Bottom edge sits on the item's top edge in the first visible row.
                        int top = bounds.y + getRowOM(startRow).top - getColumnScrollBar(j).getPreferredSize().height;
                        getColumnScrollBar(j).setBounds(x + getColOM(j).left,
                                                        top,
                                                        cw - getColOM(j).left - getColOM(j).right,
                                                        getColumnScrollBar(j).getPreferredSize().height);
                        buttonY1 = Math.max(buttonY1, top);
                    } else { // show in margin between the grid and the top border
                        getColumnScrollBar(j).setBounds(x + getColOM(j).left,
                                                        trellisInsets.top + titleHeight +
                                                        rcaMargin.top + oaMargin.top,
                                                        cw - getColOM(j).left - getColOM(j).right,
                                                        getColumnScrollBar(j).getPreferredSize().height);
                    }
                } else {
                    // scroll bar must be horizontal
                    if (getColumnMeta(j).isCellMarginIgnored() &&
                        axisMargin.bottom == 0) { // show on top of cell margin
                        Rectangle bounds = getCell(startRow + visibleRows - 1, j).getBounds();
                        int bottom = bounds.y + bounds.height - getRowOM(startRow).bottom;
                        getColumnScrollBar(j).setBounds(x + getColOM(j).left,
                                                        bottom,
                                                        cw - getColOM(j).left - getColOM(j).right,
                                                        getColumnScrollBar(j).getPreferredSize().height);
                        buttonY2 = Math.max(buttonY2, bottom);
                    } else { // show in margin between the grid and the bottom border
                        getColumnScrollBar(j).setBounds(x + getColOM(j).left,
                                                        trellisSize.height -
                                                        trellisInsets.bottom - footnoteHeight -
                                                        sbMargin.bottom - rcaMargin.bottom -
                                                        oaMargin.bottom - rcSbarMargin.bottom,
                                                        cw - getColOM(j).left - getColOM(j).right,
                                                        getColumnScrollBar(j).getPreferredSize().height);
                    }
                }
            }
            x += cw + gridHGap;
        }

        // place corner button
        if (cornerButton != null && cornerButton.isVisible()) {
            switch (buttonPosition)
            {
            case 0: // top left
                if (vbarL) {
                    // No cell-margin bar recorded, so the button starts at the left band edge.
                    x = (buttonX1 == -1) ? trellisInsets.left + rcaMargin.left + oaMargin.left : buttonX1;
                } else {
                    x = getColumnScrollBar(startColumn).getBounds().x - rcSbarMargin.left;
                }
                // Without a cell-margin top bar the button sits at the top band edge.
                y = (buttonY1 == -1) ? trellisInsets.top + titleHeight + rcaMargin.top + oaMargin.top : buttonY1;
                cornerButton.setBounds(x, y, rcSbarMargin.left, rcSbarMargin.top);
                break;
            case 1: // top right
                if (vbarR) {
                    // The button sits right of the recorded right bar edge or at the right band
                    // edge.
                    x = (buttonX2 == -1) ?
                        trellisSize.width - trellisInsets.right - sbMargin.right - rcaMargin.right - oaMargin.right - rcSbarMargin.right :
                        buttonX2;
                } else {
                    x = getColumnScrollBar(startColumn + visibleColumns - 1).getBounds().x +
                        getColumnScrollBar(startColumn + visibleColumns - 1).getBounds().width;
                }
                y = (buttonY1 == -1) ? trellisInsets.top + titleHeight + rcaMargin.top + oaMargin.top : buttonY1;
                cornerButton.setBounds(x, y, rcSbarMargin.right, rcSbarMargin.top);
                break;
            case 3: // bottom left
                if (vbarL) {
                    x = (buttonX1 == -1) ? trellisInsets.left + rcaMargin.left + oaMargin.left : buttonX1;
                } else {
                    x = getColumnScrollBar(startColumn).getBounds().x - rcSbarMargin.left;
                }
                // Bottom corners use the recorded bottom bar edge or the bottom band edge.
                y = (buttonY2 == -1) ?
                    trellisSize.height - trellisInsets.bottom - footnoteHeight -
                    sbMargin.bottom - rcaMargin.bottom - oaMargin.bottom - rcSbarMargin.bottom : buttonY2;
                cornerButton.setBounds(x, y, rcSbarMargin.left, rcSbarMargin.bottom);
                break;
            case 4: // bottom right
                if (vbarR) {
                    x = buttonX2 == -1 ?
                        trellisSize.width - trellisInsets.right - sbMargin.right - rcaMargin.right - oaMargin.right - rcSbarMargin.right :
                        buttonX2;
                } else {
                    x = getColumnScrollBar(startColumn + visibleColumns - 1).getBounds().x +
                        getColumnScrollBar(startColumn + visibleColumns - 1).getBounds().width;
                }
                y = buttonY2 == -1 ?
                    trellisSize.height - trellisInsets.bottom - footnoteHeight -
                    sbMargin.bottom - rcaMargin.bottom - oaMargin.bottom - rcSbarMargin.bottom : buttonY2;
                cornerButton.setBounds(x, y, rcSbarMargin.right, rcSbarMargin.bottom);
                break;
            default:
                break;
            }
        }
    }

    public Dimension getMinCellSize() { return minCellSize; }

    /**
     * Null turns off the too-small check in layoutTrellisContainer.
     */
    public void setMinCellSize(Dimension minCellSize) { this.minCellSize = minCellSize; }

    // shift margins to take care of hidden metas
    private int[] getShifts()
    {
        // Returns top, left, bottom and right pixel spans of empty rows and columns at the
        // window's edges; without skipEmptyCells all four are zero.
        int[] shifts = new int[4];
        for (int i = 0; i < 4; i++) {
            shifts[i] = 0;
        }

        if (!skipEmptyCells) {
            return shifts;
        }

        int firstRow = getFirstNonEmptyRow();
        int firstCol = getFirstNonEmptyColumn();
        int lastRow = getLastNonEmptyRow();
        int lastCol = getLastNonEmptyColumn();

        // Top and left spans sum cell sizes without gaps, while bottom and right add a gap per row
        // or column. Five rows of 100, vgap 10, content in rows 1 to 3: top 100, bottom 110.
        for (int i = startRow; i < firstRow; i++) {
            int ch = (int)(rowWeight[i - startRow] * visibleRows * cellSize.height + 0.5);
            shifts[0] += ch;
        }
        for (int i = startColumn; i < firstCol; i++) {
            int cw = (int)(columnWeight[i - startColumn] * visibleColumns * cellSize.width + 0.5);
            shifts[1] += cw;
        }
        for (int i = lastRow + 1; i < startRow + visibleRows; i++) {
            int ch = (int)(rowWeight[i - startRow] * visibleRows * cellSize.height + 0.5) + gridVGap;
            shifts[2] += ch;
        }
        for (int i = lastCol + 1; i < startColumn + visibleColumns; i++) {
            int cw = (int)(columnWeight[i - startColumn] * visibleColumns * cellSize.width + 0.5) + gridHGap;
            shifts[3] += cw;
        }

        return shifts;
    }

    /**
     * Only children visible now are recorded, so restoring later does not show ones that were
     * hidden for other reasons.
     */
    private void hideComponents(Container parent) {
        int n = parent.getComponentCount();
        for (int i = 0; i < n; i++) {
            Component comp = parent.getComponent(i);
            if (comp.isVisible()) {
                 hiddenComponents.add(comp);
                 comp.setVisible(false);
            }
        }
    }

    /**
     * Restores every recorded component and empties the record, so it is done once per too-small
     * episode.
     */
    private void showHiddenComponents() {
        int n = hiddenComponents.size();
        if (n == 0) {
            return;
        }
        for (int i = 0; i < n; i ++) {
            Component comp = (Component) hiddenComponents.get(i);
            comp.setVisible(true);
        }
        hiddenComponents.clear();
    }

    /**
     * True from a pass that found cells too small until the next pass restores them.
     */
    public boolean hasHiddenComponents() {
        return hiddenComponents.size() > 0;
    }
}
