package com.ralnoro.apps.citation.model.rom2.editor;

import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.LayoutElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Places the visual elements of a section on the grid layout of the section's body (or of its
 * linked container when the section is synchronized): gives new elements a cell, closes the gaps
 * left by removed elements and keeps the grid's row and column counts in line with its elements.
 */
public class SectionLayoutManager {

    /**
     * Set to null by close; after that every method works on no grid and no elements.
     */
    private CitationSection _section;

    public SectionLayoutManager(CitationSection section) {
        _section = section;
    }

    /** Gives a new section an empty grid of one column. */
    public void initLayoutForNewSection() {
        cleanLayout();
    }

    /** Empties the grid: no rows, one column. */
    public void cleanLayout() {
        // Makes a one-column grid first when the holder has none, so a new section always ends
        // with a grid.
        GriddedLayout layout = getLayout(true);
        if (layout != null) {
            layout.setRows(0);
            layout.setColumns(1);
            // The per-row entries are dropped too, so no row settings outlive the rows they
            // belonged to.
            layout.getGriddedRowList().clear();
        }
    }

    /**
     * @param alignment the horizontal alignment of the new cell
     * @param extendLayout true to add a row at the bottom; false to take the first empty cell of
     *        the grid, adding a row only when there is none
     * @return the cell for a new element
     */
    public GriddedConstraint getNewLayoutPosition(String alignment, boolean extendLayout) {
        GriddedLayout layout = getLayout(true);
        // Without a grid the new cell is row 1, column 1, and no row count is recorded anywhere.
        int rows = layout == null ? 0 : layout.getRows();
        int columns = layout == null ? 1 : Math.max(1, layout.getColumns());
        int row = -1, column = 1;
        if (!extendLayout) {
            // The grid is scanned row by row, left to right, so the first free cell in reading
            // order wins. For example, with row 1 full and row 2 holding only column 1, the result
            // is row 2, column 2.
            boolean[][] used = occupancy(rows, columns);
            search:
            for (int r = 1; r <= rows; r++)
                for (int c = 1; c <= columns; c++)
                    if (!used[r][c]) {
                        row = r;
                        column = c;
                        break search;
                    }
        }
        // Reached when extendLayout is true or every cell is taken: the new row goes below the
        // last one, at column 1. For example, 3 rows give row 4, and the grid's row count becomes
        // 4.
        if (row < 0) {
            row = rows + 1;
            if (layout != null)
                layout.setRows(row);
        }
        GriddedConstraint constraint = new GriddedConstraint();
        // The new element always covers one row and one column.
        constraint.setAttributes(row, column, 1, 1);
        constraint.setHalign(alignment);
        return constraint;
    }

    /**
     * Removes the rows no element occupies, moving the elements below up, and sets the grid to the
     * rows and columns its elements use.
     */
    public void compact() {
        List constraints = constraints();
        List usedRows = new ArrayList();
        int columns = 1;
        for (int i = 0; i < constraints.size(); i++) {
            GriddedConstraint gc = (GriddedConstraint) constraints.get(i);
            // A span below 1 counts as 1. Every row an element spans counts as used, so a row
            // covered only by a taller element above it is kept.
            for (int r = gc.getRow(); r < gc.getRow() + Math.max(1, gc.getRowSpan()); r++)
                if (!usedRows.contains(new Integer(r)))
                    usedRows.add(new Integer(r));
            // The column count becomes the rightmost column any element covers. For example,
            // column 2 with a span of 3 reaches column 4.
            columns = Math.max(columns, gc.getColumn() + Math.max(1, gc.getColumnSpan()) - 1);
        }
        // After sorting, a row's new number is its position in this list plus 1. For example, used
        // rows {2, 5, 6} become 1, 2, 3, and an element at row 5 moves to row 2.
        Collections.sort(usedRows);
        for (int i = 0; i < constraints.size(); i++) {
            GriddedConstraint gc = (GriddedConstraint) constraints.get(i);
            // Only start rows are renumbered and spans are left unchanged. Rows covered by a span
            // are all in the list, so a spanning element stays contiguous.
            gc.setRow(usedRows.indexOf(new Integer(gc.getRow())) + 1);
        }
        GriddedLayout layout = getLayout(true);
        if (layout != null) {
            // With no elements the grid ends with 0 rows and 1 column.
            layout.setRows(usedRows.size());
            layout.setColumns(columns);
        }
    }

    public void close() {
        _section = null;
    }

    /** @return used[row][column] for the cells of the grid the section's elements occupy */
    boolean[][] occupancy(int rows, int columns) {
        // One larger in each direction so that the 1-based rows and columns index it directly.
        boolean[][] used = new boolean[rows + 1][columns + 1];
        List constraints = constraints();
        for (int i = 0; i < constraints.size(); i++) {
            GriddedConstraint gc = (GriddedConstraint) constraints.get(i);
            for (int r = gc.getRow(); r < gc.getRow() + Math.max(1, gc.getRowSpan()); r++)
                for (int c = gc.getColumn(); c < gc.getColumn() + Math.max(1, gc.getColumnSpan()); c++)
                    if (r >= 1 && r <= rows && c >= 1 && c <= columns)
                        used[r][c] = true;
        }
        return used;
    }

    private List constraints() {
        List constraints = new ArrayList();
        if (_section == null)
            return constraints;
        for (int i = 0; i < _section.getVisualElementCount(); i++) {
            GriddedConstraint gc = _section.getVisualElement(i).getGriddedConstraint();
            // Elements without a gridded constraint take no cell and are left out of all
            // placement.
            if (gc != null)
                constraints.add(gc);
        }
        return constraints;
    }

    /** @return the grid of the element holding the section's visual elements, made when asked */
    GriddedLayout getLayout(boolean create) {
        if (_section == null)
            return null;
        LayoutElement layout;
        // A synchronized section uses its linked container's layout. When it has no linked
        // container, the body is used instead.
        LinkedContainer container = _section.isSynchronized() ? _section.getLinkedContainer() : null;
        Body body = container == null ? _section.getBody() : null;
        if (container != null)
            layout = container.getLayout();
        else if (body != null)
            layout = body.getLayout();
        else
            return null;
        // With create set, a layout that is not a grid (or no layout at all) is replaced by a new
        // one-column grid; without create, the result is null.
        if (!(layout instanceof GriddedLayout) && create) {
            GriddedLayout grid = new GriddedLayout();
            grid.setColumns(1);
            if (container != null)
                container.setLayout(grid);
            else
                body.setLayout(grid);
            return grid;
        }
        return layout instanceof GriddedLayout ? (GriddedLayout) layout : null;
    }
}
