package com.ralnoro.swing.visuals.tableview;

import java.util.BitSet;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CellSelectionModel extends DefaultListSelectionModel {


    protected BitSet value;
    protected BitSet extendedValue;
    protected TableView table;
    protected int firstAdjustedOrdinal;
    protected int lastAdjustedOrdinal;
    protected int firstChangedOrdinal;
    protected int lastChangedOrdinal;
    protected int anchorOrdinal;
    protected int leadOrdinal;
    protected static final int MIN = -1;
    protected static final int MAX = Integer.MAX_VALUE;
    protected int minOrdinal;
    protected int maxOrdinal;

    public CellSelectionModel() {
        this(null);
    }

    public CellSelectionModel(TableView table) {
        setTable(table);
        value = new BitSet(32);
        extendedValue = new BitSet(32);
        setSelectionMode(MULTIPLE_INTERVAL_SELECTION);
        // since we are using selection as the extent of the smallest and largest unit selected
        // they have to be the exact oposite inorder for the selection to be empty.
        minOrdinal = MAX;
        maxOrdinal = MIN;
        firstAdjustedOrdinal = MAX;
        lastAdjustedOrdinal = MIN;
        lastChangedOrdinal = MIN;
        firstChangedOrdinal = MAX;
        anchorOrdinal = MIN;
        leadOrdinal = MIN;
    }

    public void setTable(TableView table) {
        if (table != this.table) {
            this.table = table;
        }
    }

    public TableView getTable() {
        return table;
    }


    // type: interface implementation
    public int getMinSelectionOrdinal() {
        return isSelectionEmpty() ? MIN : minOrdinal;
    }

    public int getMaxSelectionOrdinal() {
        return maxOrdinal;
    }

    public boolean isSelectionEmpty() {
        return minOrdinal > maxOrdinal;
    }

    // type: interface implementation
    public void setSelectionInterval(int index0, int index1) {
        // MIN stands for no cell, for example from createOrdinal with row -1, so such a request is
        // ignored.
        if (index0 == MIN || index1 == MIN) {
            return;
        }

        if (getSelectionMode() == SINGLE_SELECTION) {
            index0 = index1;
        }

        updateSelectedValues();
        updateLeadAnchorOrdinals(index0, index1);
        // Replacing the selection removes the whole current extent and adds the new range; cells
        // in both ranges end up selected because allowOverrideMin defaults to true.
        changeSelection(minOrdinal, maxOrdinal, Math.min(index0, index1), Math.max(index0, index1));
    }

    // type: interface implementation
    public void addSelectionInterval(int index0, int index1) {
        if (index0 == MIN || index1 == MIN) {
            return;
        }
        if (getSelectionMode() != MULTIPLE_INTERVAL_SELECTION) {
            setSelectionInterval(index0, index1);
            return;
        }
        updateSelectedValues();
        updateLeadAnchorOrdinals(index0, index1);
        // MAX..MIN is an empty removal range, so this only adds cells to the existing selection.
        changeSelection(MAX, MIN, Math.min(index0, index1), Math.max(index0, index1));
    }

    // type: interface implementation
    public void removeSelectionInterval(int index0, int index1) {
        if (index0 == MIN || index1 == MIN) {
            return;
        }
        updateSelectedValues();
        updateLeadAnchorOrdinals(index0, index1);

        int min = Math.min(index0, index1);
        int max = Math.max(index0, index1);
        int noMin = Integer.MAX_VALUE;
        int noMax = -1;
        if (getSelectionMode() != MULTIPLE_INTERVAL_SELECTION && min > minOrdinal && max < maxOrdinal) {
            // outside multiple interval mode, removing from the middle drags the range to the end
            // so that the remaining selection stays a single interval.
            max = maxOrdinal;
        }
        changeSelection(min, max, noMin, noMax);
    }

    // type: interface implementation
    public int getMinSelectionIndex() {
        return getMinSelectionOrdinal();
    }

    // type: interface implementation
    public int getMaxSelectionIndex() {
        return getMaxSelectionOrdinal();
    }

    // type: interface implementation
    public boolean isSelectedIndex(int index) {
        return (index < minOrdinal || index > maxOrdinal) ? false : value.get(index) || extendedValue.get(index);
    }

    // type: interface implementation
    public int getAnchorSelectionIndex() {
        return anchorOrdinal;
    }

    // type: interface implementation
    public int getLeadSelectionIndex() {
        return leadOrdinal;
    }

    // type: interface implementation
    public void setAnchorSelectionIndex(int anchor) {
        updateSelectedValues();
        updateLeadAnchorOrdinals(anchor, leadOrdinal);
        anchorOrdinal = anchor;
        fireValueChanged();
    }

    // type: interface implementation
    public void setLeadSelectionIndex(int lead) {
        int newAnchor = anchorOrdinal;
        if (newAnchor == MIN || lead == MIN) {
            return;
        }
        if (leadOrdinal == MIN) {
            leadOrdinal = lead;
        }
        // Reads the anchor before it moves; in single selection mode the committed set is edited
        // and the anchor follows the lead, so only one cell stays selected.
        boolean oldAnchorSelected = value.get(anchorOrdinal) || extendedValue.get(anchorOrdinal);
        BitSet tempValue = extendedValue;
        if (getSelectionMode() == SINGLE_SELECTION) {
            tempValue = value;
            newAnchor = lead;
            oldAnchorSelected = true;
        }

        // The old anchor to lead span is removed and the new one is added; overlapping cells are
        // kept or dropped according to whether the old anchor was selected.
        int old0 = Math.min(anchorOrdinal, leadOrdinal);
        int old1 = Math.max(anchorOrdinal, leadOrdinal);
        int min = Math.min(newAnchor, lead);
        int max = Math.max(newAnchor, lead);

        updateLeadAnchorOrdinals(newAnchor, lead);
        changeSelection(tempValue, old0, old1, min, max, oldAnchorSelected);
    }

    // type: interface implementation
    public void insertIndexInterval(int index, int length, boolean before) {
        int start = before ? index : index + 1;
        int end = start + length - 1;
        // Shifts cells from the top down so no bit is overwritten before it is copied; the
        // inserted cells then copy the state at index, as in DefaultListSelectionModel.
        for (int i = maxOrdinal; i >= start; i--) {
            setState(i + length, value.get(i) || extendedValue.get(i));
        }
        boolean state = value.get(index) || extendedValue.get(index);
        for (int i = start; i <= end; i++) {
            setState(i, state);
        }
        fireValueChanged();
    }

    // type: interface implementation
    public void removeIndexInterval(int index0, int index1) {
        int min = Math.min(index0, index1);
        int max = Math.max(index0, index1);
        // index is the count of removed ordinals; every later cell moves down by that amount.
        int index = max - min + 1;
        for (int i = min; i <= maxOrdinal; i++) {
            setState(i, value.get(i + index) || extendedValue.get(i + index));
        }
        fireValueChanged();
    }

    private void setState(int ordinal, boolean state) {
        if (state) {
            set(value, ordinal);
            set(extendedValue, ordinal);
        } else {
            clear(value, ordinal);
            clear(extendedValue, ordinal);
        }
    }

    //-----------------------
    // additional selection code to support additional parameters for the cell selection model
    //-----------------------

    public void addSelection(int row, int col) {
        addSelectionInterval(row, col, row, col);
    }

    public void setSelection(int row, int col) {
        setSelectionInterval(row, col, row, col);
    }

    public void setSelectionInterval(int anchorRow, int anchorColumn, int leadRow, int leadColumn) {
        setSelectionInterval(createOrdinal(anchorRow, anchorColumn), createOrdinal(leadRow, leadColumn));
    }

    public void addSelectionInterval(int anchorRow, int anchorColumn, int leadRow, int leadColumn) {
        addSelectionInterval(createOrdinal(anchorRow, anchorColumn), createOrdinal(leadRow, leadColumn));
    }

    public void removeSelection(int row, int col) {
        removeSelectionInterval(row, col, row, col);
    }

    public void removeSelectionInterval(int anchorRow, int anchorColumn, int leadRow, int leadColumn) {
        removeSelectionInterval(createOrdinal(anchorRow, anchorColumn), createOrdinal(leadRow, leadColumn));
    }

    public void setAnchorSelectionCell(int row, int col) {
        setAnchorSelectionIndex(createOrdinal(row, col));
    }

    public void setLeadSelectionCell(int row, int col) {
        setLeadSelectionIndex(createOrdinal(row, col));
    }

    public void clearSelection() {
        int numberOfColumns = 1;
        if (getTable() != null) {
            numberOfColumns = getTable().getColumnCount();
        }
        if (numberOfColumns > 0) {
            // The extent's corner ordinals are turned back into row and column pairs, so the whole
            // selection rectangle is removed.
            removeSelectionInterval(minOrdinal / numberOfColumns, minOrdinal % numberOfColumns, maxOrdinal / numberOfColumns, maxOrdinal % numberOfColumns);
        }
    }

    /**
     * Moves the temporary extended selection into the committed set before a new operation, so the
     * extended bits only ever hold the gesture in progress.
     */
    protected void updateSelectedValues() {
        value.or(extendedValue);
        for (int i = 0, n = extendedValue.length(); i < n; i++) {
            extendedValue.clear(i);
        }
    }

    public boolean isSelected(int row, int col) {
        return isSelectedIndex(createOrdinal(row, col));
    }

    //-----------------------
    // helper methods for the rest of the selection code
    //-----------------------

    /**
     * makes sure that the given bitset contains this cell ordinal and widens
     * the known selection extent to include it.
     */
    protected void set(BitSet set, int ordinal) {
        if (set.get(ordinal)) {
            return;
        }
        set.set(ordinal);
        markAsDirty(ordinal);
        minOrdinal = Math.min(minOrdinal, ordinal);
        maxOrdinal = Math.max(maxOrdinal, ordinal);
    }

    /**
     * makes sure the given bitset no longer contains this cell ordinal and
     * resets the selection extent when nothing is selected anymore.
     */
    protected void clear(BitSet set, int ordinal) {
        if (!set.get(ordinal)) {
            return;
        }
        set.clear(ordinal);
        markAsDirty(ordinal);

        // When both bitsets are empty the extent is reset to MAX..MIN, which isSelectionEmpty()
        // reads as no selection.
        if (value.length() == 0 && extendedValue.length() == 0) {
            // object is empty; reset min and max values accordingly.
            minOrdinal = MAX;
            maxOrdinal = MIN;
        } else if (isSelectionEmpty()) {
            minOrdinal = MAX;
            maxOrdinal = MIN;
        }
    }

    /**
     * Accumulates the span of changed ordinals for the next event; MAX..MIN means nothing has
     * changed.
     */
    protected void markAsDirty(int ordinal) {
        firstAdjustedOrdinal = Math.min(firstAdjustedOrdinal, ordinal);
        lastAdjustedOrdinal = Math.max(lastAdjustedOrdinal, ordinal);
    }

    protected boolean contains(int first, int last, int ordinal) {
        return ordinal >= first && ordinal <= last;
    }

    /**
     * When lead and anchor notification is enabled, old and new lead and anchor cells are marked
     * changed so listeners repaint them even if their selected state did not change.
     */
    protected void updateLeadAnchorOrdinals(int anchor, int lead) {
        if (leadAnchorNotificationEnabled) {
            if (anchorOrdinal != anchor) {
                if (anchorOrdinal != MIN) {
                    markAsDirty(anchorOrdinal);
                }
                markAsDirty(anchor);
            }
            if (leadOrdinal != lead) {
                if (leadOrdinal != MIN) {
                    markAsDirty(leadOrdinal);
                }
                markAsDirty(lead);
            }
        }
        anchorOrdinal = anchor;
        leadOrdinal = lead;
    }

    /**
     * recomputes minOrdinal and maxOrdinal as the ordinals of the top left and
     * bottom right corners of the rectangle spanning all selected cells.
     */
    protected void validateMinAndMaxOrdinal() {
        // Without a table the extent is left as it is, because row and column cannot be derived.
        if (getTable() != null) {
            int numOfColumns = Math.max(1, getTable().getColumnCount());
            int top = MAX;
            int bottom = MIN;
            int left = MAX;
            int right = MIN;
            // With left at MAX and right at MIN this test is always true on entry; the loops below
            // stop early once both column 0 and the last column have been seen and the top row is
            // known, since no wider span is possible.
            if (left > 0 || right < numOfColumns - 1) {
                // run min and max search unless we know we won't improve it...
                boolean initialized = false;
                int maxValue = value.length();
                if (maxValue > 0) {
                    // The highest set bit gives the bottom row directly; with 4 columns and length
                    // 10, the last set ordinal is 9, so the bottom row is 2.
                    int row = (maxValue - 1) / numOfColumns;
                    if (row > bottom) {
                        bottom = row;
                    }
                }
                for (int i = 0; i < maxValue && (left > 0 || right < numOfColumns - 1); i++) {
                    if (value.get(i)) {
                        int col = i % numOfColumns;
                        if (col < left) {
                            left = col;
                        }
                        if (col > right) {
                            right = col;
                        }
                        // Bits are scanned in ascending order, so the first set bit found lies in
                        // the top row.
                        if (!initialized) {
                            initialized = true;
                            int row = i / numOfColumns;
                            if (row < top) {
                                top = row;
                            }
                        }
                    }
                }

                boolean extendedInitialized = false;
                int maxExtended = extendedValue.length();
                if (maxExtended > 0) {
                    int row = (maxExtended - 1) / numOfColumns;
                    if (row > bottom) {
                        bottom = row;
                    }
                }
                for (int i = 0; i < maxExtended && (!extendedInitialized || left > 0 || right < numOfColumns - 1); i++) {
                    if (extendedValue.get(i)) {
                        int col = i % numOfColumns;
                        if (col < left) {
                            left = col;
                        }
                        if (col > right) {
                            right = col;
                        }
                        if (!extendedInitialized) {
                            extendedInitialized = true;
                            int row = i / numOfColumns;
                            if (row < top) {
                                top = row;
                            }
                        }
                    }
                }
            }
            // Min and max become the top left and bottom right corners, so they can cover
            // unselected cells; isSelectedIndex still checks the bits.
            minOrdinal = createOrdinal(top, left);
            maxOrdinal = createOrdinal(bottom, right);
        }
    }

    /**
     * changes the selection such that all the ordinals between the specified min and max are removed from the
     * selection set and all the ordinal between the specified min1 and max1 are added to the selection set.
     */
    protected void changeSelection(BitSet set, int min, int max, int min1, int max1, boolean allowOverrideMin) {
        // Ordinals are split into row and column with the table's column count, floored at 1 so a
        // missing table or one with no columns cannot divide by zero. With 4 columns, ordinal 9 is
        // row 2, column 1.
        int numOfColumns = 0;
        // ordinals are mapped to rows and columns using the current column count of the table.
        if (getTable() != null) {
            numOfColumns = getTable().getColumnCount();
        }
        numOfColumns = Math.max(1, numOfColumns);


        // recalculate min and max.

        int maxCol = MAX;
        // MAX as min and MIN as max mean "no range to remove"; those sentinels are kept apart from
        // real rows so the removal rectangle stays empty. The names maxCol/minCol hold row numbers
        // here.
        if (min != MAX) {
            maxCol = min / numOfColumns;
        }
        int minCol = MIN;
        if (max != MIN) {
            minCol = max / numOfColumns;
        }
        int bottom = Math.max(maxCol, minCol);
        int top = Math.min(maxCol, minCol);
        if (max == MIN) {
            bottom = MIN;
        }
        if (bottom == MAX) {
            bottom = MIN;
        }
        if (min == MAX) {
            top = MAX;
        }
        if (top == MIN) {
            top = MAX;
        }

        int maxRow = MAX;
        if (min != MAX) {
            maxRow = min % numOfColumns;
        }
        int minRow = MIN;
        if (max != MIN) {
            minRow = max % numOfColumns;
        }

        // The column pair is ordered so right is the smaller column and left the larger; each cell
        // range below runs from createOrdinal(j, right) to createOrdinal(j, left).
        int right = Math.min(maxRow, minRow);
        int left = Math.max(maxRow, minRow);
        if (right == MIN) {
            right = maxRow;
        }
        if (left == MAX) {
            left = minRow;
        }

        maxCol = min1 / numOfColumns;
        minCol = max1 / numOfColumns;
        int bottom1 = Math.max(maxCol, minCol);
        int top1 = Math.min(maxCol, minCol);
        if (max1 == MIN) {
            bottom1 = MIN;
        }
        if (bottom1 == MAX) {
            bottom1 = MAX;
        }
        if (min1 == MAX) {
            top1 = MAX;
        }
        if (top1 == MIN) {
            top1 = MAX;
        }

        maxRow = MAX;
        if (min1 != MAX) {
            maxRow = min1 % numOfColumns;
        }
        minRow = MIN;
        if (max1 != MIN) {
            minRow = max1 % numOfColumns;
        }
        int right1 = Math.min(maxRow, minRow);
        int left1 = Math.max(maxRow, minRow);
        if (right1 == MIN) {
            right1 = maxRow;
        }
        if (left1 == MAX) {
            left1 = minRow;
        }

        int rightAdjusted = MAX;
        int leftAdjusted = MIN;
        int start1Adjusted = MAX;
        int end1Adjusted = MIN;

        // Walks every row touched by either rectangle; a row outside a rectangle gets the empty
        // range MAX..MIN, which contains() never matches.
        for (int j = Math.min(top, top1), n = Math.max(bottom, bottom1); j <= n; j++) {
            int start, end, start1, end1;
            if (j > bottom) {
                start = MAX;
                end = MIN;
            } else if (j < top) { // also ensures that j <= bottom
                start = MAX;
                end = MIN;
            } else { // implies j >= top and j <= bottom...
                start = createOrdinal(j, right);
                end = createOrdinal(j, left);
            }
            if (j > bottom1) {
                start1 = MAX;
                end1 = MIN;
            } else if (j < top1) { // also ensures that j <= bottom
                start1 = MAX;
                end1 = MIN;
            } else { // implies j >= top and j <= bottom...
                start1 = createOrdinal(j, right1);
                end1 = createOrdinal(j, left1);
            }
            // Within one row, cells in the add range are set and cells in the remove range are
            // cleared, so one pass turns the old rectangle into the new one.
            for (int i = Math.min(start1, start), n1 = Math.max(end1, end); i <= n1; i++) {
                boolean inclusive = contains(start, end, i);
                boolean exclusive = contains(start1, end1, i);
                if (exclusive && inclusive) {
                    // the cell is in both ranges; the flag decides whether it is added or removed.
                    if (allowOverrideMin) {
                        inclusive = false;
                    } else {
                        exclusive = false;
                    }
                }
                if (exclusive) {
                    set(set, i);
                }
                if (inclusive) {
                    clear(set, i);
                }
            }
        }
        // The extent is rebuilt from the bitsets after the edit, since clearing cells can shrink
        // it and set() only ever widens it.
        validateMinAndMaxOrdinal();
        fireValueChanged();
    }

    protected void changeSelection(int min, int max, int min1, int max1, boolean allowOverrideMin) {
        changeSelection(this.value, min, max, min1, max1, allowOverrideMin);
    }

    protected void changeSelection(int min, int max, int min1, int max1) {
        changeSelection(min, max, min1, max1, true);
    }

    protected void changeTempSelection(int min, int max, int min1, int max1, boolean allowOverrideMin) {
        changeSelection(this.extendedValue, min, max, min1, max1, allowOverrideMin);
    }

    protected void changeTempSelection(int min, int max, int min1, int max1) {
        changeTempSelection(min, max, min1, max1, true);
    }

    /**
     * Ordinal is row * columnCount + col. Sentinels pass through unchanged so empty bounds stay
     * empty. Without a table the column count is 0 and the ordinal is just the column.
     */
    protected int createOrdinal(int row, int col) {
        if (row == MIN || col == MIN) {
            return MIN;
        }
        if (row == MAX || col == MAX) {
            return MAX;
        }
        int result = MIN;
        int maxColumn = 0;
        if (getTable() != null) {
            maxColumn = getTable().getColumnCount();
        }
        result = col + (row * maxColumn);
        return result;
    }

    /**
     * Notifies <code>ListSelectionListener</code>s added to this component with a
     * <code>ListSelectionEvent</code> that spans the deferred changed range,
     * using <code>isAdjusting</code> as the event's adjusting state.
     */
    protected void fireValueChanged(boolean isAdjusting) {
        // lastChangedOrdinal stays MIN until an adjusting change is recorded, so nothing is fired.
        if (lastChangedOrdinal == MIN) {
            return;
        }
        int firstIndex = firstChangedOrdinal;
        int lastIndex = lastChangedOrdinal;
        firstChangedOrdinal = MAX;
        lastChangedOrdinal = MIN;
        fireValueChanged(firstIndex, lastIndex, isAdjusting);
    }

    /**
     * Notifies <code>ListSelectionListener</code>s added to this component with a
     * <code>ListSelectionEvent</code> that spans from <code>firstIndex</code> to
     * <code>lastIndex</code>. <code>value</code> is set to
     * <code>getValueIsAdjusting</code>. <code>firstIndex</code> specifies the
     * end point of the interval that changes; it can be greater than,
     * less than or equal to <code>lastIndex</code>.
     *
     * @param firstIndex the index of one end of the inclusive range of indices that
     *                   changed.
     * @param lastIndex  the index of the other end of the inclusive range of indices
     *                   that changed.
     */
    protected void fireValueChanged(int firstIndex, int lastIndex) {
        fireValueChanged(firstIndex, lastIndex, getValueIsAdjusting());
    }

    protected void fireValueChanged(int firstIndex, int lastIndex, boolean isAdjusting) {
        Object[] listeners = listenerList.getListenerList();
        ListSelectionEvent e = null;

        // The listener list stores class and listener in pairs and is walked from the end; one
        // event is shared by all listeners.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ListSelectionListener.class) {
                if (e == null || !(e instanceof ListSelectionEvent)) {
                    e = new ListSelectionEvent(this, firstIndex, lastIndex, isAdjusting);
                }
                ((ListSelectionListener) listeners[i + 1]).valueChanged(e);
            }
        }
    }

    /**
     * fires an event for the adjusted range; while the value is adjusting the range
     * is also accumulated into the deferred changed range.
     */
    protected void fireValueChanged() {
        // Returns without firing when nothing has been marked since the last event. While
        // adjusting, the span is also added to the deferred changed range, which
        // fireValueChanged(boolean) reports later.
        if (lastAdjustedOrdinal == MIN) {
            return;
        }
        if (getValueIsAdjusting()) {
            firstChangedOrdinal = Math.min(firstChangedOrdinal, firstAdjustedOrdinal);
            lastChangedOrdinal = Math.max(lastChangedOrdinal, lastAdjustedOrdinal);
        }
        int firstIndex = firstAdjustedOrdinal;
        int lastIndex = lastAdjustedOrdinal;
        // The span is reset before listeners run, so changes made inside a listener start a new
        // span.
        firstAdjustedOrdinal = MAX;
        lastAdjustedOrdinal = MIN;
        fireValueChanged(firstIndex, lastIndex);
    }

    public String toString() {
        String valueStr = value.toString();
        String extendedStr = extendedValue.toString();
        String separater = "";
        // Merges the two BitSet strings into a single brace list; "~" marks a selection that is
        // still adjusting.
        if (extendedStr.length() > 2 && valueStr.length() > 2) {
            separater = ", ";
        }
        String state = ((getValueIsAdjusting()) ? "~" : "=")
                + valueStr.substring(0, valueStr.length() - 1)
                + separater
                + extendedStr.substring(1);
        return getClass().getName() + " " + Integer.toString(hashCode()) + " " + state;
    }


    public Object clone() throws CloneNotSupportedException {
        CellSelectionModel m = (CellSelectionModel) super.clone();
        // The bitsets are duplicated so a clone and its source never share selection state.
        m.value = (BitSet) value.clone();
        m.extendedValue = (BitSet) extendedValue.clone();
        return m;
    }
}
