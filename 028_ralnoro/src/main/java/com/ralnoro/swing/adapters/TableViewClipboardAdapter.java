/*
 * Checks and performs copy, cut and paste between a TableView selection and the system clipboard,
 * using tab-separated fields and newline-separated lines. The static canCopy accepts only three
 * selection shapes: one contiguous block of cells, a set of whole columns, or a set of whole rows.
 * canCut adds that every cell the selection covers is editable, and canPaste adds that the
 * clipboard holds text and that the target rectangle is editable. copyCellsToClipboard and
 * pasteSelectedCells first pass the matching static check, then work out the same shape again and
 * walk the cells, using inherited helpers for clipboard access, value-to-text conversion and
 * parsing.
 */
package com.ralnoro.swing.adapters;

import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.swing.ListSelectionModel;

public class TableViewClipboardAdapter extends JTableClipboardAdapter {
    /**
     * Typed as TableView so that getSelectedCells, getSelectedCellCount, getCurrentRow and
     * getCurrentColumn can be called on it directly; it is the same object handed to the
     * superclass.
     */
    protected TableView table;

    public TableViewClipboardAdapter(TableView table) {
        super(table);
        this.table = table;
    }

    /**
     * The three shape tests run independently, so any one passing returns true. However, a cell
     * selection that fails the contiguity test returns false at once, before the column and row
     * tests are tried. Each shape also requires the other two selection counts to be either zero
     * or full.
     */
    public static boolean canCopy(TableView table) {
        boolean ok = false;
        int nRows = table.getRowCount();
        int nCols = table.getColumnCount();
        int nSelectCol = table.getSelectedColumnCount();
        int nSelectRow = table.getSelectedRowCount();
        int nSelectCell = table.getSelectedCellCount();

        int[][] selected = table.getSelectedCells();
        int[] rowIndices = table.getSelectedRows();
        int[] colIndices = table.getSelectedColumns();

        if (table.getCellSelectionEnabled() && nSelectCell > 0 &&
                (nSelectCol == 0 || nSelectCol == nCols) &&
                (nSelectRow == 0 || nSelectRow == nRows)) {
            // We have a selection range that doesn't involve individual column selection
            // determine if the selection is contiguous

            int startRow = selected[0][0];
            // The first and last entries of getSelectedCells are treated as opposite corners of
            // the block.
            int startCell = selected[0][1];
            int endRow = selected[selected.length - 1][0];
            int endCell = selected[selected.length - 1][1];
            ListSelectionModel lsm = table.getSelectionModel();

            // These are the row selection model's extremes; an empty model reports -1, which
            // isSelectedIndex rejects, so the selection counts as disjoint.
            int minIndex = lsm.getMinSelectionIndex();
            int maxIndex = lsm.getMaxSelectionIndex();

            // This is the area of the bounding rectangle. For corners (2,1) and (4,3) it is 3*3=9,
            // so only exactly 9 selected cells count as contiguous; 8 would mean a hole.
            int nCells = (Math.abs(endRow - startRow) + 1) *
                    (Math.abs(endCell - startCell) + 1);

            if (nCells != nSelectCell ||
                    !lsm.isSelectedIndex(minIndex) ||
                    !lsm.isSelectedIndex(maxIndex)) {
                // Selection is disjoint
                return false;
            }

            ok = true;
        }

        // A column selection is accepted when no individual cells are selected or every cell of
        // the table is, with the same rule for rows.
        if (table.getColumnSelectionAllowed() && nSelectCol > 0 &&
                (nSelectCell == 0 || nSelectCell == nCols * nRows) &&
                (nSelectRow == 0 || nSelectRow == nRows)) {
            // We have a column selection
            ok = true;
        }

        // This mirrors the column case for whole-row selections.
        if (table.getRowSelectionAllowed() && nSelectRow > 0 &&
                (nSelectCell == 0 || nSelectCell == nCols * nRows) &&
                (nSelectCol == 0 || nSelectCol == nCols)) {
            // We have a row selection
            ok = true;
        }
        return ok;
    }

    /**
     * Any single read-only cell vetoes the cut. The check covers the explicitly selected cells,
     * then every column of each selected row, then every row of each selected column, which costs
     * up to rows times columns isCellEditable calls.
     */
    public static boolean canCut(TableView table) {
        boolean ok = canCopy(table);
        if (ok) {
            int[][] selected = table.getSelectedCells();

            for (int i = 0; i < selected.length; i++) {
                if (!table.isCellEditable(selected[i][0], selected[i][1])) {
                    return false;
                }
            }

            int[] rows = table.getSelectedRows();
            int nCols = table.getColumnCount();

            for (int i = 0; i < rows.length; i++) {
                for (int j = 0; j < nCols; j++) {
                    if (!table.isCellEditable(rows[i], j)) {
                        return false;
                    }
                }
            }

            int[] cols = table.getSelectedColumns();
            int nRows = table.getRowCount();

            for (int i = 0; i < cols.length; i++) {
                for (int j = 0; j < nRows; j++) {
                    if (!table.isCellEditable(j, cols[i])) {
                        return false;
                    }
                }
            }
        }

        return ok;
    }

    /**
     * The pasted block is as tall as the number of parsed lines and as wide as the longest line.
     * It is anchored at the same point pasteSelectedCells will use, clipped to the table edges,
     * and every cell inside it must be editable. Exceptions raised while reading the transfer data
     * are printed and leave the result false.
     */
    public static boolean canPaste(TableView table) {

        boolean ok = false;

        if (canCopy(table)) {
            try {
                Transferable clipboard = getClipboard().getContents(null);
                if (clipboard != null && clipboard.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                    // An empty parse means there is nothing to paste, so the paste is refused.
                    List lines = parseContents((String) clipboard.getTransferData(DataFlavor.stringFlavor));
                    if (lines.isEmpty()) {
                        return false;
                    }
                    int nRows = lines.size();
                    int nCols = 1;   // well, at least an empty string on each line

                    for (int i = 0; i < nRows; i++) {
                        if (((List) lines.get(i)).size() > nCols) {
                            nCols = ((List) lines.get(i)).size();
                        }
                    }

                    int startRow = 0;
                    int startCol = 0;
                    int nSelectCell = table.getSelectedCellCount();
                    int nSelectCol = table.getSelectedColumnCount();
                    int nSelectRow = table.getSelectedRowCount();

                    int[][] selected = table.getSelectedCells();

                    // These are the default anchors from the first selected row and column; the
                    // branches below override them per selection shape.
                    if (nSelectRow > 0) {
                        startRow = table.getSelectedRows()[0];
                    }
                    if (nSelectCol > 0) {
                        startCol = table.getSelectedColumns()[0];
                    }

                    // For example, with columns 3 and 5 selected and no cells or rows, startCol is
                    // 3 and startRow is the current row, or 0 when that is negative.
                    if (table.getCellSelectionEnabled() && nSelectCol == 0 && nSelectRow == 0) {
                        if (nSelectCell > 0) {
                            startRow = selected[0][0];
                            startCol = selected[0][1];
                        }
                    } else if (table.getColumnSelectionAllowed() && nSelectCell == 0 && nSelectRow == 0) {
                        startRow = Math.max(0, table.getCurrentRow());
                    } else if (table.getRowSelectionAllowed() && nSelectCell == 0 && nSelectCol == 0) {
                        startCol = Math.max(0, table.getCurrentColumn());
                    }
                    // Overflow is clipped rather than refused. Three lines pasted at row 8 of a
                    // 10-row table give endRow = min(11,10) = 10, so only rows 8 and 9 must be
                    // editable.
                    int endRow = Math.min(startRow + nRows, table.getRowCount());
                    int endCol = Math.min(startCol + nCols, table.getColumnCount());
                    for (int i = startRow; i < endRow; i++) {
                        for (int j = startCol; j < endCol; j++) {
                            if (!table.isCellEditable(i, j)) {
                                return false;
                            }
                        }
                    }
                    ok = true;
                }

            } catch (UnsupportedFlavorException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return ok;
    }

    /**
     * Copies selected values to the Clipboard.
     *
     * @param andClearSource If true, clears each source cell as its value is copied.
     * @param withReplacementValue If andClearSource is true, use this value to replace
     *     the original cell value (typically an empty String).
     */
    protected void copyCellsToClipboard(boolean andClearSource, String withReplacementValue) {
        // A cut (andClearSource true) needs the stricter canCut, because it also writes to the
        // source cells.
        boolean isKosher = andClearSource ? canCut(table) : canCopy(table);
        if (isKosher) {
            StringBuffer clipString = new StringBuffer();
            int nRows = table.getRowCount();
            int nCols = table.getColumnCount();
            int nSelectCol = table.getSelectedColumnCount();
            int nSelectRow = table.getSelectedRowCount();
            int nSelectCell = table.getSelectedCellCount();

            int[][] selected = table.getSelectedCells();
            int[] rowIndices = table.getSelectedRows();
            int[] colIndices = table.getSelectedColumns();

            Class[] selectedCols = new Class[nCols];
            for (int i = 0; i < nCols; i++) {
                selectedCols[i] = table.getModel().getColumnClass(i);
            }

            // The cell case is tested first, so when cell selection is enabled and cells are
            // selected, any column or row selection is ignored here.
            if (table.getCellSelectionEnabled() && nSelectCell > 0) {
                int startRow = selected[0][0];
                int startCell = selected[0][1];
                int endRow = selected[selected.length - 1][0];
                int endCell = selected[selected.length - 1][1];
                ListSelectionModel lsm = table.getSelectionModel();

                int minIndex = lsm.getMinSelectionIndex();
                int maxIndex = lsm.getMaxSelectionIndex();

                int nCells = (Math.abs(endRow - startRow) + 1) *
                        (Math.abs(endCell - startCell) + 1);

                // A disjoint selection copies nothing
                if (nCells == nSelectCell &&
                        lsm.isSelectedIndex(minIndex) &&
                        lsm.isSelectedIndex(maxIndex)) {
                    // Cells are written in getSelectedCells order, with a tab before a cell on the
                    // same row and a newline when the next cell starts another row, and no
                    // trailing newline. A 2x2 block yields "a\tb\nc\td".
                    for (int i = 0; i < nSelectCell; i++) {
                        int row = selected[i][0], col = selected[i][1];
                        // Cells outside the table are skipped, and so is their separator.
                        if (row < nRows && col < nCols) {
                            clipString.append(replaceNull(transform(table.getValueAt(row, col))));

                            // If we are deleting, also clear the value.
                            if (andClearSource) {
                                // The cell is cleared only after its value has been appended, so
                                // the clipboard text keeps the original value.
                                table.setValueAt(withReplacementValue, row, col);
                            }

                            if (i < nSelectCell - 1) {
                                if (row == selected[i + 1][0]) {
                                    clipString.append("\t");
                                } else {
                                    clipString.append("\n");
                                }
                            }
                        }
                    }
                }
            } else if (table.getColumnSelectionAllowed() && nSelectCol > 0) {
                // Every table row is emitted, holding the values of the selected columns in
                // selection order. Each line ends with a newline, the last one included; columns 0
                // and 2 of a 3-row table give three lines like "x\tz\n".
                int nCell = nRows;
                for (int i = 0; i < nCell; i++) {
                    for (int j = 0; j < nSelectCol; j++) {
                        if (colIndices[j] < nCols) {
                            clipString.append(replaceNull(transform(table.getValueAt(i, colIndices[j]))));

                            // If we are deleting, also clear the value.
                            if (andClearSource) {
                                table.setValueAt(withReplacementValue, i, colIndices[j]);
                            }

                            if (j < nSelectCol - 1) {
                                clipString.append("\t");
                            }
                        }
                    }
                    clipString.append("\n");
                }
            } else if (table.getRowSelectionAllowed() && nSelectRow > 0) {
                // Each selected row is emitted across the table's full width, again ending every
                // line with a newline.
                int nCell = nCols;

                for (int i = 0; i < nSelectRow; i++) {
                    for (int j = 0; j < nCell; j++) {
                        if (rowIndices[i] < nRows) {
                            clipString.append(replaceNull(transform(table.getValueAt(rowIndices[i], j))));

                            // If we are deleting, also clear the value.
                            if (andClearSource) {
                                table.setValueAt(withReplacementValue, rowIndices[i], j);
                            }

                            if (j < nCell - 1) {
                                clipString.append("\t");
                            }
                        }
                    }
                    clipString.append("\n");
                }
            } else {
                // When no shape matches, the method returns without touching the clipboard.
                return;
            }
            // The selection is stored in the inherited field and is passed both as the contents
            // and as the clipboard owner.
            stringSelection = new StringSelection(clipString.toString());
            getClipboard().setContents(stringSelection, stringSelection);
        }
    }

    /**
     * Pastes the text from the clipboard into the table at the currently
     * selected cell.
     */
    public void pasteSelectedCells() {
        if (canPaste(table)) {
            int startRow = 0, startCol = 0;
            // nRows and nCols start as the table size and are then narrowed into paste limits.
            // oldRows and oldCols keep the real size for bounds checks and column-class lookup.
            int oldRows, nRows = table.getRowCount();
            int oldCols, nCols = table.getColumnCount();

            oldRows = nRows;
            oldCols = nCols;

            int nSelectCell = table.getSelectedCellCount();
            int nSelectCol = table.getSelectedColumnCount();
            int nSelectRow = table.getSelectedRowCount();
            int[][] selected = table.getSelectedCells();
            int[] rowIndices = table.getSelectedRows();
            int[] colIndices = table.getSelectedColumns();

            if (table.getSelectedRowCount() > 0) {
                startRow = table.getSelectedRows()[0];
            }
            if (table.getSelectedColumnCount() > 0) {
                startCol = table.getSelectedColumns()[0];
            }

            // A single selected cell keeps the table-size limits, so the whole clipboard block
            // pastes down and right from it. A contiguous multi-cell block instead caps the paste
            // to its own height and width; a disjoint one cancels the paste.
            if (table.getCellSelectionEnabled() && nSelectCol == 0 && nSelectRow == 0) {
                if (nSelectCell > 0) {
                    startRow = selected[0][0];
                    startCol = selected[0][1];
                    if (nSelectCell > 1) {
                        int endRow = selected[selected.length - 1][0];
                        int endCell = selected[selected.length - 1][1];
                        ListSelectionModel lsm = table.getSelectionModel();
                        int minIndex = lsm.getMinSelectionIndex();
                        int maxIndex = lsm.getMaxSelectionIndex();
                        int nCells = (Math.abs(endRow - startRow) + 1) *
                                (Math.abs(endCell - startCol) + 1);
                        if (nCells != nSelectCell ||
                                !lsm.isSelectedIndex(minIndex) ||
                                !lsm.isSelectedIndex(maxIndex)) {
                            // Selection is disjoint
                            return;
                        }
                        // For a block from (2,1) to (3,4), r=2 and c=4, so at most 2 lines of 4
                        // fields each are pasted. A dimension of 1 leaves that limit at table
                        // size.
                        int r = selected[selected.length - 1][0] - selected[0][0] + 1;
                        int c = selected[selected.length - 1][1] - selected[0][1] + 1;
                        if (r > 1) {
                            nRows = r;
                        }
                        if (c > 1) {
                            nCols = c;
                        }
                    }
                }
            } else if (table.getColumnSelectionAllowed() && nSelectCell == 0 && nSelectRow == 0) {
                // The paste width is capped at the number of selected columns. Rows begin at the
                // current row, or row 0 when none is set.
                if (nSelectCol > 1) {
                    nCols = Math.min(nSelectCol, oldCols);
                }
                startRow = Math.max(0, table.getCurrentRow());
            } else if (table.getRowSelectionAllowed() && nSelectCell == 0 && nSelectCol == 0) {
                // The paste height is capped at the number of selected rows. Columns begin at the
                // current column, or column 0 when none is set.
                if (nSelectRow > 1) {
                    nRows = Math.min(nSelectRow, oldRows);
                }
                startCol = Math.max(0, table.getCurrentColumn());
            }

            try {
                Transferable clipboard = getClipboard().getContents(this);
                if (clipboard != null && clipboard.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                    String pasteString = (String) clipboard.getTransferData(DataFlavor.stringFlavor);
                    List lines = parseContents(pasteString);
                    if (lines.isEmpty()) {
                        return;
                    }
                    int nPaste = lines.size();
                    // nFill is the widest line, so lines shorter than that are padded below with
                    // empty strings.
                    int nFill = 1;   // well, at least an empty string on each line

                    for (int i = 0; i < nPaste; i++) {
                        if (((List) lines.get(i)).size() > nFill) {
                            nFill = ((List) lines.get(i)).size();
                        }
                    }

                    int startRowOffset = 0;
                    int startColOffset = 0;
                    // Classes are read per view column through the table, matching the view
                    // indices used with setValueAt.
                    Class[] selectedCols = new Class[oldCols];
                    for (int i = 0; i < oldCols; i++) {
                        selectedCols[i] = table.getColumnClass(i);
                    }

                    // Lines beyond the row limit and fields beyond the column limit are dropped.
                    for (int i = 0; i < nPaste; i++) {
                        if (i >= nRows) {
                            break;
                        }
                        List items = (List) lines.get(i);
                        for (int j = 0; j < nFill; j++) {
                            Object value = null;
                            if (j >= nCols) {
                                break;
                            }
                            if (j < items.size()) {
                                value = items.get(j);
                            } else {
                                value = "";
                            }

                            if (table.getCellSelectionEnabled() && nSelectCol == 0 && nSelectRow == 0) {
                                // Cell selection pastes without offsets
                            } else if (table.getRowSelectionAllowed() && nSelectCell == 0 && nSelectCol == 0) {
                                if (i < rowIndices.length) {
                                    startRowOffset = rowIndices[i] - i - startRow;
                                }
                            } else if (table.getColumnSelectionAllowed() && nSelectRow == 0 && nSelectCell == 0
                                    && j < colIndices.length) {
                                startColOffset = colIndices[j] - j - startCol;
                            }

                            // Targets outside the original table, and read-only cells, are skipped
                            // silently instead of aborting the paste.
                            if (startRow + i + startRowOffset < oldRows &&
                                    startCol + j + startColOffset < oldCols) {
                                int col = startCol + j + startColOffset;
                                int row = startRow + i + startRowOffset;
                                if (table.isCellEditable(row, col)) {

                                    // A value equal to the transform's dot string is turned back
                                    // into an empty string before conversion.
                                    if (getTransform() instanceof ObjectToStringTransform && value != null) {
                                        if (value.equals(((ObjectToStringTransform) getTransform()).getDotString())) {
                                            value = "";
                                        }
                                    }

                                    // Conversion order: a String-to-class transform when
                                    // BaseTransforms offers one, then Date parsing with the
                                    // inherited df, then the raw text. A failed date parse is
                                    // printed and leaves that cell unchanged.
                                    if (BaseTransforms.defaultInstance.isTransformable(String.class, selectedCols[col])) {
                                        value = BaseTransforms.defaultInstance.transform(value, selectedCols[col]);
                                        table.setValueAt(value, row, col);
                                    } else if (selectedCols[col] == Date.class) {
                                        try {
                                            table.setValueAt(df.parse((String) value), row, col);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        table.setValueAt(value, row, col);
                                    }
                                }
                            }
                        }
                    }
                    // One repaint follows all the writes.
                    table.repaint();
                }
            } catch (Exception e) {
                // Any failure is printed, and cells already written keep their new values.
                e.printStackTrace();
            }
        }
    }
}
