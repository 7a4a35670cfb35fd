/*
 * Tracks selected cells of an OLAP row header as bits indexed by a column-major ordinal, column
 * times row count plus row, where the column is a header level position. Integer.MAX_VALUE and -1
 * are the empty bounds for a minimum and maximum ordinal, and they pass unchanged through every
 * conversion. changeSelection turns the requested clear and set ranges into a deepest column and a
 * row range. That row range is widened to the rows that the row header's tuple elements span. It
 * then clears or sets each column from 0 up to that depth, recomputes minOrdinal and maxOrdinal
 * from the bit sets, and fires a value change.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.tableview.CellSelectionModel;

import java.util.BitSet;

@SASScope("ALL")
public class OLAPRowHeaderSelectionModel extends CellSelectionModel {
    /**
     * Without a table there is no row count, so ordinals are plain row numbers and no row-header
     * widening happens.
     */
    public OLAPRowHeaderSelectionModel() {
        this(null);
    }

    public OLAPRowHeaderSelectionModel(OLAPTableView table) {
        super(table);
    }

    /**
     * Returns the first row covered by the tuple element under this ordinal's cell, so a selection
     * that starts inside a spanning header cell reaches back to that cell's top. Example: rowCount
     * 10, maxLevelCount 3, ordinal 23 gives row 3 and column 2, read at level 3 - 1 - 2 = 0. A
     * missing element, a failed lookup or a table without an OLAPRowHeader returns the ordinal
     * itself.
     */
    protected int getMinRow(int ordinal) {
        if (ordinal == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (ordinal == -1) {
            return -1;
        }
        if (getTable() != null) {
            int rowCount = 0;
            int row = 0;

            rowCount = getTable().getRowCount();

            row = ordinal % rowCount;
            if (getTable() instanceof OLAPTableView) {
                Object rh = ((OLAPTableView) getTable()).getRowHeader();
                if (rh instanceof OLAPRowHeader) {
                    TupleElementInterface tupleElement;
                    int level = 0;
                    int maxLevelCount = 1;
                    OLAPRowHeader olapRH = (OLAPRowHeader) rh;
                    try {
                        maxLevelCount = olapRH.getMaxLevelCount();
                        // Result unused; called before getTupleElementAt
                        olapRH.getTupleElementsForCoordinate(row);
                        // Level is "upside down" in Row Header's.  Translate this.
                        level = maxLevelCount - 1 - (ordinal / rowCount);
                        tupleElement = olapRH.getTupleElementAt(row, level);
                        if (tupleElement == null) {
                            return ordinal;
                        } else {
                            return tupleElement.getMinimumCoordinate();
                        }
                    } catch (OLAPException olapEx) {}
                }
            }
        }
        return ordinal;
    }

    /**
     * Counterpart of getMinRow that returns the last row the element spans; changeSelection takes
     * the larger result of both ends so the range reaches the bottom of a spanning cell.
     */
    protected int getMaxRow(int ordinal) {
        if (ordinal == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (ordinal == -1) {
            return -1;
        }
        if (getTable() != null) {
            int rowCount = 0;
            int row = 0;

            rowCount = getTable().getRowCount();

            row = ordinal % rowCount;
            if (getTable() instanceof OLAPTableView) {
                Object rh = ((OLAPTableView) getTable()).getRowHeader();
                if (rh instanceof OLAPRowHeader) {
                    TupleElementInterface tupleElement;
                    int level = 0;
                    int maxLevelCount = 1;
                    OLAPRowHeader olapRH = (OLAPRowHeader) rh;
                    try {
                        maxLevelCount = olapRH.getMaxLevelCount();
                        // Result unused; called before getTupleElementAt
                        olapRH.getTupleElementsForCoordinate(row);
                        // Level is "upside down" in Row Header's.  Translate this.
                        level = maxLevelCount - 1 - (ordinal / rowCount);
                        tupleElement = olapRH.getTupleElementAt(row, level);
                        if (tupleElement == null) {
                            return ordinal;
                        } else {
                            return tupleElement.getMaximumCoordinate();
                        }
                    } catch (OLAPException olapEx) {}
                }
            }
        }
        return ordinal;
    }

    /**
     * Every column range starts at header column 0; only the sentinel bounds are kept.
     */
    protected int getMinLevel(int ordinal) {
        if (ordinal == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (ordinal == -1) {
            return -1;
        }
        return 0;
    }

    /**
     * Returns the rightmost header column that a selection at this ordinal must reach. When the
     * row's level count differs from the widest row's, the tuple elements are walked from the last
     * one, summing spans until the sum passes the ordinal's column; that sum minus one is
     * returned. Example: spans read from the end are 1 then 2 and the column is 1, so 1 does not
     * pass it, 3 does, and 2 is returned. Otherwise the column itself is returned, and 0 is
     * returned without an OLAPRowHeader.
     */
    protected int getMaxLevel(int ordinal) {
        if (ordinal == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (ordinal == -1) {
            return -1;
        }
        if (getTable() != null) {
            int row = 0;
            int column = 0;
            int rowCount = 0;
            rowCount = getTable().getRowCount();
            row = ordinal % rowCount;
            if (getTable() instanceof OLAPTableView) {
                Object rh = ((OLAPTableView) getTable()).getRowHeader();
                if (rh instanceof OLAPRowHeader) {
                    OLAPRowHeader olapRH = (OLAPRowHeader) rh;
                    int maxLevelCount = olapRH.getMaxLevelCount();
                    column = ordinal / rowCount;
                    row = ordinal % rowCount;
                    int levelCount = olapRH.getLevelCount(row);
                    if (maxLevelCount != levelCount) {
                        // Maybe there are spans.
                        TupleElementInterface[] tupleElements = olapRH.getTupleElementsForCoordinate(row);

                        int spanningAt = 0;
                        for (int e = tupleElements.length - 1; e >= 0; e--) {
                            try {
                                spanningAt += tupleElements[e].getSpan();
                                if (spanningAt > column) {
                                    return spanningAt - 1;
                                }
                            } catch (OLAPException olapEx) {}
                        }
                    }
                    return column;
                }
            }
        }
        return 0;
    }

    /**
     * Example: rowCount 10, row 3, column 2 gives 23; with no table the row count is 0 and the
     * ordinal equals the row. A -1 in either argument wins over MAX_VALUE.
     */
    @Override
    protected int createOrdinal(int row, int column) {
        if (row == -1 || column == -1) {
            return -1;
        }
        if (row == Integer.MAX_VALUE || column == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        int rowCount = 0;
        if (getTable() != null) {
            rowCount = getTable().getRowCount();
        }
        return column * rowCount + row;
    }

    /**
     * Splits both bounds back into row and column and removes that rectangle. Without a table the
     * row count stays 1, so each bound becomes row 0 with its ordinal as the column; a table with
     * no rows skips removal.
     */
    @Override
    public void clearSelection() {
        int rowCount = 1;
        if (getTable() != null) {
            rowCount = getTable().getRowCount();
        }
        if (rowCount > 0) {
            int minRow = minOrdinal % rowCount;
            int minColumn = minOrdinal / rowCount;
            int maxRow = maxOrdinal % rowCount;
            int maxColumn = maxOrdinal / rowCount;
            removeSelectionInterval(minRow, minColumn, maxRow, maxColumn);
        }
    }

    /**
     * Each range arrives as a min and max ordinal, with MAX_VALUE and -1 meaning an empty end. A
     * cell in both ranges is set when clearFirst is true and cleared otherwise.
     */
    protected void changeSelection(BitSet bits, int clearMin, int clearMax, int setMin, int setMax, boolean clearFirst) {
        int maxLevelCount = 1;
        int rowCount = 0;
        if (getTable() != null) {
            rowCount = getTable().getRowCount();
            if (getTable() instanceof OLAPTableView) {
                Object rh = ((OLAPTableView) getTable()).getRowHeader();
                if (rh instanceof OLAPRowHeader) {
                    OLAPRowHeader olapRH = (OLAPRowHeader) rh;
                    // Without an OLAPRowHeader this stays 1, which limits every range to column 0.
                    maxLevelCount = olapRH.getMaxLevelCount();
                }
            }
        }

        // This is the deepest column either end of the clear range needs, including columns pulled
        // in by spanning elements.
        int clearMinLevel = Math.min(getMinLevel(clearMin), getMinLevel(clearMax));
        int clearMaxLevel = Math.max(getMaxLevel(clearMin), getMaxLevel(clearMax));
        int clearMaxLevelCount = Math.max(clearMinLevel, clearMaxLevel);
        if (clearMax == -1) {
            clearMaxLevelCount = -1;
        }
        // An open low end makes getMinLevel and getMaxLevel return MAX_VALUE, which here means
        // every header column.
        if (clearMaxLevelCount == Integer.MAX_VALUE) {
            clearMaxLevelCount = maxLevelCount - 1;
        }
        // If one of clearMin or clearMax is -1, the selection should be -1 to -1.
        int clearMinRow = Integer.MAX_VALUE;
        int clearMaxRow = -1;
        int level;
        if (clearMin != Integer.MAX_VALUE) {
            // A rowCount of 0 (no table, or an empty one) leaves the ordinal as the row, as createOrdinal does.
            clearMinRow = rowCount > 0 ? clearMin % rowCount : clearMin;
        }
        if (clearMax != -1) {
            clearMaxRow = rowCount > 0 ? clearMax % rowCount : clearMax;
        }
        // Clamps to the last real column; -1 stays -1, and createOrdinal then yields -1 below.
        clearMaxLevelCount = Math.min(maxLevelCount - 1, clearMaxLevelCount);
        // Both ends are re-encoded at the deepest column, so getMinRow and getMaxRow widen the
        // rows using the tuple elements found there.
        clearMin = createOrdinal(clearMinRow, clearMaxLevelCount);
        clearMax = createOrdinal(clearMaxRow, clearMaxLevelCount);
        int firstClearRow = clearMinRow;
        int lastClearRow = clearMaxRow;
        clearMinRow = Math.min(getMinRow(clearMin), getMinRow(clearMax));
        clearMaxRow = Math.max(getMaxRow(clearMin), getMaxRow(clearMax));
        // Sentinel results from the widening fall back to the unwidened rows computed above.
        if (clearMinRow == -1) {
            clearMinRow = firstClearRow;
        }
        if (clearMaxRow == Integer.MAX_VALUE) {
            clearMaxRow = lastClearRow;
        }

        // if one of setMin or setMax is -1, the selection should be -1 to -1.
        int setMinLevel = Math.min(getMinLevel(setMin), getMinLevel(setMax));
        // The set range follows the same steps as the clear range: deepest column, clamp,
        // re-encode, then widen rows.
        int setMaxLevel = Math.max(getMaxLevel(setMin), getMaxLevel(setMax));
        int setMaxLevelCount = Math.max(setMinLevel, setMaxLevel);
        if (setMax == -1) {
            setMaxLevelCount = -1;
        }
        if (setMaxLevelCount == Integer.MAX_VALUE) {
            setMaxLevelCount = maxLevelCount - 1;
        }
        
        int setMinRow = Integer.MAX_VALUE;
        int setMaxRow = -1;
        if (setMin != Integer.MAX_VALUE) {
            setMinRow = rowCount > 0 ? setMin % rowCount : setMin;
        }
        if (setMax != -1) {
            setMaxRow = rowCount > 0 ? setMax % rowCount : setMax;
        }

        setMaxLevelCount = Math.min(maxLevelCount - 1, setMaxLevelCount);
        setMin = createOrdinal(setMinRow, setMaxLevelCount);
        setMax = createOrdinal(setMaxRow, setMaxLevelCount);
        int firstSetRow = setMinRow;
        int lastSetRow = setMaxRow;
        setMinRow = Math.min(getMinRow(setMin), getMinRow(setMax));
        setMaxRow = Math.max(getMaxRow(setMin), getMaxRow(setMax));
        if (setMinRow == -1) {
            setMinRow = firstSetRow;
        }
        if (setMaxRow == Integer.MAX_VALUE) {
            setMaxRow = lastSetRow;
        }

        // Now we have the minLevel, maxLevel and row range for both clear selection and set selection
        // now we actually clear and then set.
        int currentOrdinal;
        // The ordinals are rebuilt per column below; a range whose row bound is a sentinel keeps
        // the empty bound set here.
        clearMin = Integer.MAX_VALUE;
        clearMax = -1;
        setMin = Integer.MAX_VALUE;
        setMax = -1;
        // Columns from 0 up to the deeper range are visited, and a range becomes empty once the
        // column passes its own depth.
        int endLevel = Math.max(clearMaxLevelCount, setMaxLevelCount);
        for (level = 0; level <= endLevel; level++) {
            if (level > clearMaxLevelCount) {
                clearMinRow = Integer.MAX_VALUE;
                clearMaxRow = -1;
                clearMin = Integer.MAX_VALUE;
                clearMax = -1;
            }
            if (level > setMaxLevelCount) {
                setMinRow = Integer.MAX_VALUE;
                setMaxRow = -1;
                setMin = Integer.MAX_VALUE;
                setMax = -1;
            }
            if (clearMinRow != Integer.MAX_VALUE) {
                clearMin = createOrdinal(clearMinRow, level);
            }
            if (clearMaxRow != -1) {
                clearMax = createOrdinal(clearMaxRow, level);
            }
            if (setMinRow != Integer.MAX_VALUE) {
                setMin = createOrdinal(setMinRow, level);
            }
            if (setMaxRow != -1) {
                setMax = createOrdinal(setMaxRow, level);
            }
            // Because ordinals are column-major, the rows of one column are consecutive, so one
            // pass covers both ranges in this column. Example: rowCount 10, column 1, clear rows 2
            // to 4 and set rows 3 to 6 walk ordinals 12 to 16. Two empty ranges give MAX_VALUE to
            // -1 and skip the pass.
            int min = Math.min(setMin, clearMin);
            int max = Math.max(setMax, clearMax);
            for (currentOrdinal = min; currentOrdinal <= max; currentOrdinal++) {
                boolean shouldClear = contains(clearMin, clearMax, currentOrdinal);
                boolean shouldSet = contains(setMin, setMax, currentOrdinal);
                if (shouldSet && shouldClear) {
                    // Both the setRange and clearRange want to control this value.
                    if (clearFirst) {
                        shouldClear = false;
                    } else {
                        shouldSet = false;
                    }
                }
                if (shouldSet) {
                    set(bits, currentOrdinal);
                }
                if (shouldClear) {
                    clear(bits, currentOrdinal);
                }
            }
        }
        // Bounds are recomputed before listeners are notified, so listeners read the current
        // minOrdinal and maxOrdinal.
        validateMinAndMaxOrdinal();
        fireValueChanged();
    }

    /**
     * Builds the bounds from value and extendedValue using four parts: the smallest and largest
     * selected row, the column of the first set bit, and the column of the highest set bit.
     * minOrdinal pairs the smallest row with the smallest column, so it need not be a set bit.
     * Example: rowCount 10 with bits 13 and 27 gives rows 3 and 7 and columns 1 and 2, so the
     * bounds are 13 and 27. With no bits set, both bounds stay at the empty sentinels.
     */
    protected void validateMinAndMaxOrdinal() {
        if (getTable() != null) {
            int minCell = Integer.MAX_VALUE;
            int maxCell = -1;
            int minColumn = Integer.MAX_VALUE;
            int maxColumn = -1;
            int rowCount = getTable().getRowCount();
            if (minCell > 0 || maxCell < rowCount - 1) {
                boolean gotMinColumn = false;
                int size = value.length();
                int column;
                int row;
                if (size > 0) {
                    // BitSet.length() is one past the highest set bit, so this is that bit's
                    // column.
                    column = (size - 1) / rowCount;
                    if (column > maxColumn) {
                        maxColumn = column;
                    }
                }
                for (int i = 0; i < size; i++) {
                    // Once rows 0 through rowCount - 1 are covered, further bits cannot change the
                    // row bounds.
                    if (minCell == 0 && maxCell == rowCount - 1) {
                        break;
                    }
                    if (value.get(i)) {
                        row = (i % rowCount);
                        if (row < minCell) {
                            minCell = row;
                        }
                        if (row > maxCell) {
                            maxCell = row;
                        }
                        // Bits are scanned upward, so the first set bit carries the lowest column
                        // in this set.
                        if (!gotMinColumn) {
                            gotMinColumn = true;
                            column = i / rowCount;
                            if (column < minColumn) {
                                minColumn = column;
                            }
                        }
                    }
                }
                // extendedValue feeds the same bounds; the flag is reset so its first set bit can
                // also lower minColumn.
                gotMinColumn = false;
                size = extendedValue.length();
                if (size > 0) {
                    column = (size - 1) / rowCount;
                    if (column > maxColumn) {
                        maxColumn = column;
                    }
                }
                for (int i = 0; i < size; i++) {
                    if (minCell == 0 && maxCell == rowCount - 1) {
                        break;
                    }
                    if (extendedValue.get(i)) {
                        row = (i % rowCount);
                        if (row < minCell) {
                            minCell = row;
                        }
                        if (row > maxCell) {
                            maxCell = row;
                        }
                        if (!gotMinColumn) {
                            gotMinColumn = true;
                            column = i / rowCount;
                            if (column < minColumn) {
                                minColumn = column;
                            }
                        }
                    }
                }
            }
            minOrdinal = createOrdinal(minCell, minColumn);
            maxOrdinal = createOrdinal(maxCell, maxColumn);
        }
    }
}
