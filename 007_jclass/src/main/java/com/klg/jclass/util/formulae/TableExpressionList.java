package com.klg.jclass.util.formulae;

import com.klg.jclass.util.JCTableDataModel;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
* A list of expressions which are attached to a particular table.  In
* addition to keeping references to each value, the table range is kept
* since these values may be variables.
*/
public class TableExpressionList extends ExpressionList {
    protected JCTableDataModel tableData;   // Table data source
    protected Expression startRow;
    protected Expression endRow;
    protected Expression startColumn;
    protected Expression endColumn;
    protected Rectangle range;           // Range must be within table bounds

    /**
    * Construct a new TableExpressionList for the provided table, specifying
    * the region for which this table is valid.  Range width and height must
    * be >= 0, range x and y must be >= 0, and range x + width and y + height
    * must also be within the table's dimensions.
    */
    public TableExpressionList(JCTableDataModel tdm, Rectangle region)
    {
        tableData = tdm;
        checkRange(region);
        range = region;
        // The Rectangle stores x as column and y as row; end bounds are inclusive, so a width of 3
        // from column 2 ends at column 4.
        startRow = new MathScalar(range.y);
        endRow = new MathScalar(range.y + range.height - 1);
        startColumn = new MathScalar(range.x);
        endColumn = new MathScalar(range.x + range.width - 1);
    }

    /**
    * Create a TableExpressionList like the one above, but using expressions
    * that represent the start and end of this list's range.  These are needed
    * if this range will be dependent upon variables.
    */
    public TableExpressionList(JCTableDataModel tdm, Expression sr, Expression er, Expression sc, Expression ec)
    {
        tableData = tdm;
        // The range is null when the bounds can't yet be computed; it is then worked out on demand
        // by updateRange.
        range = computeRange(sr, sc, er, ec);
        startRow = sr;
        endRow = er;
        startColumn = sc;
        endColumn = ec;
    }

    /**
    * Return the effective table range described by this table, in table
    * coordinates (ie. row and column numbers).
    * When this table references a single table cell, the returned Rectangle
    * will have a width and height of one.
    * If the range has variables underlying it, then it may not make sense
    * to describe the range as only a Rectangle.  Null will be returned in
    * this case.
    * Note that in the returned Rectangle, x refers to the starting column
    * number, y to the starting row number - the opposite of what you
    * might expect.
    */
    public Rectangle getRange()
    {
        if (range == null) {
            // A missing range is recomputed on each call and is not stored here, so null can still
            // be returned.
            return computeRange(startRow, startColumn, endRow, endColumn);
        } else {
            // A copy is returned so callers can't alter the stored range.
            return new Rectangle(range);
        }
    }

    /**
    * Assign a new range to this TableExpressionList
    */
    public void setRange(Rectangle newRange)
    {
        checkRange(newRange);
        // The rectangle is copied so later changes by the caller don't affect this list.
        range = new Rectangle(newRange);
        startRow = new MathScalar(range.y);
        endRow = new MathScalar(range.y + range.height - 1);
        startColumn = new MathScalar(range.x);
        endColumn = new MathScalar(range.x + range.width - 1);
    }

    /**
    * Return an Expression representing the first column in the range
    */
    public Expression getStartColumn()
    {
        return startColumn;
    }

    /**
    * Set the range column to be startColumn.  The endColumn stays the same.
    */
    public void setStartColumn(Expression startColumn)
    {
        // The range is computed from the old start column, before the new one is stored.
        range = computeRange(startRow, startColumn, endRow, endColumn);
        this.startColumn = startColumn;
    }

    /**
    * Return an Expression representing the last column in the range
    */
    public Expression getEndColumn()
    {
        return endColumn;
    }

    /**
    * Set the range column to be endColumn.
    */
    public void setEndColumn(Expression endColumn)
    {
        // The range is computed from the old end column, before the new one is stored.
        range = computeRange(startRow, startColumn, endRow, endColumn);
        this.endColumn = endColumn;
    }

    /**
    * Return an Expression representing the first row in the range
    */
    public Expression getStartRow()
    {
        return startRow;
    }

    /**
    * Set the range row to be startRow.
    */
    public void setStartRow(Expression startRow)
    {
        // The range is computed from the old start row, before the new one is stored.
        range = computeRange(startRow, startColumn, endRow, endColumn);
        this.startRow = startRow;
    }

    /**
    * Return an Expression representing the last row in the range
    */
    public Expression getEndRow()
    {
        return endRow;
    }

    /**
    * Set the range row to be endRow.
    */
    public void setEndRow(Expression endRow)
    {
        // The range is computed from the old end row, before the new one is stored.
        range = computeRange(startRow, startColumn, endRow, endColumn);
        this.endRow = endRow;
    }

    /**
    * Check that a given range Rectangle is valid
    */
    private void checkRange(Rectangle newRange)
    {
        // Width and height may be zero; x + width may equal the column count since the bounds are
        // exclusive there.
        if (newRange.x < 0 || newRange.width < 0 ||
            (newRange.x + newRange.width) > tableData.getNumColumns()) {
            throw new IllegalArgumentException("Column selection is out of range");
        } else if (newRange.y < 0 || newRange.height < 0 ||
            (newRange.y + newRange.height) > tableData.getNumRows()) {
            throw new IllegalArgumentException("Row selection is out of range");
        }
    }

    /**
    * Compute and check the range Rectangle described by the given row and
    * column expressions.  Returns null if the expressions can't be
    * evaluated arithmetically.
    */
    private Rectangle computeRange(Expression sr, Expression sc, Expression er, Expression ec)
    {
        try {
            Rectangle newRange;
            // Each bound must evaluate to a MathValue; other results throw ClassCastException,
            // which is not caught here.
            int startColumn = ((MathValue)sc.evaluate()).numberValue().intValue();
            int endColumn = ((MathValue)ec.evaluate()).numberValue().intValue();
            int startRow = ((MathValue)sr.evaluate()).numberValue().intValue();
            int endRow = ((MathValue)er.evaluate()).numberValue().intValue();

            // Inclusive ends give width end-start+1; e.g. columns 1 to 3 give width 3.
            newRange = new Rectangle(startColumn,
                                     startRow,
                                     (endColumn - startColumn) + 1,
                                     (endRow - startRow) + 1);
            checkRange(newRange);
            return newRange;
        } catch (ArithmeticException ae) {
            // Range can't be computed yet
            return null;
        }
    }

    /**
    * Compute the range based upon variables, if it hasn't been computed
    * already.
    */
    private void updateRange()
    {
        // A range once computed is kept, so later changes in the bound values are not picked up
        // here.
        if (range != null) {
            // Constant range has already been computed
            return;
        }

        range = computeRange(startRow, startColumn, endRow, endColumn);

        // Range still unknown: evaluate the bounds themselves
        if (range == null) {
            // The bounds are evaluated on their own so any error from them comes out of this call.
            startRow.evaluate();
            startColumn.evaluate();
            endRow.evaluate();
            endColumn.evaluate();
        }
    }

    /** Clone */
    public Object clone()
    {
        TableExpressionList result;
        try {
            result = (TableExpressionList)super.clone();
        } catch (CloneNotSupportedException cnse) {
            return null;
        }

        // Clone all Expressions
        if (startRow != null) {
            try {
                // Bounds are cloned as their evaluated values, so a clone keeps fixed numbers
                // rather than the underlying variables.
                result.startRow = (Expression)startRow.evaluate().clone();
            } catch (CloneNotSupportedException cnse) {
                // A value that can't be cloned falls back to zero.
                result.startRow = new MathScalar(0);
            }
        }
        if (startColumn != null) {
            try {
                result.startColumn = (Expression)startColumn.evaluate().clone();
            } catch (CloneNotSupportedException cnse) {
                result.startColumn = new MathScalar(0);
            }
        }
        if (endRow != null) {
            try {
                result.endRow = (Expression)endRow.evaluate().clone();
            } catch (CloneNotSupportedException cnse) {
                result.endRow = new MathScalar(0);
            }
        }
        if (endColumn != null) {
            try {
                result.endColumn = (Expression)endColumn.evaluate().clone();
            } catch (CloneNotSupportedException cnse) {
                result.endColumn = new MathScalar(0);
            }
        }

        // Clone Rectangle
        if (range != null) {
            result.range = new Rectangle(range);
        }

        // tableData will point to the same place as it originally did.
        return result;
    }

    /**
     * Membership is never searched, so this always reports false.
     */
    public boolean contains(Object o)
    {
        // Membership isn't searched for table-backed lists
        return false;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof TableExpressionList)) {
            return false;
        }
        TableExpressionList oo = (TableExpressionList)o;

        // Lists on different tables are never equal; tables are compared by identity.
        if (oo.tableData != tableData) {
            return false;
        } else if (range != null) {
            return range.equals(oo.range);
        } else {
            // Without a range the bound expressions are compared by identity, not by value.
            return (startColumn == oo.startColumn &&
                    endColumn == oo.endColumn &&
                    startRow == oo.startRow &&
                    endRow == oo.endRow);
        }
    }

    public Object get(int index)
    {
        // The range must be computable here; a null range makes the checks below throw
        // NullPointerException.
        updateRange();
        // A list one row high is indexed by column and a list one column wide by row; for wider
        // blocks only negative indexes are rejected here.
        if (index < 0 ||
            (range.height == 1 && index >= range.width) ||
            (range.width == 1 && index >= range.height)) {
            throw new ArrayIndexOutOfBoundsException("Index is outside the table Expression's range");
        }

        // A single cell counts as one row, so index 0 reads that cell.
        if (range.height == 1) {
            return encapsulateValue(tableData.getTableDataItem(range.y, range.x + index));
        } else if (range.width == 1) {
            return encapsulateValue(tableData.getTableDataItem(range.y + index, range.x));
        } else {
            // List of lists, ie. Matrix or Matrix subset: return one row
            return new TableExpressionList(tableData, new Rectangle(range.x, range.y + index, range.width, 1));
        }
    }

    public int hashCode()
    {
        // The hash comes from ExpressionList, not from the range or bounds used by equals.
        return super.hashCode();
    }

    public int indexOf(Object o)
    {
        // Searching is never done, so every object is reported as absent.
        return -1;
    }

    public Iterator iterator()
    {
        return listIterator(0);
    }

    public int lastIndexOf(Object o)
    {
        return -1;
    }

    public ListIterator listIterator(int index)
    {
        updateRange();
        return new TableExpressionListIterator(this, index);
    }

    public int size()
    {
        updateRange();
        // A block taller than one row counts its rows, each row being one element; otherwise the
        // cells across the row are counted.
        if (range.height > 1) {
            return range.height;
        } else {
            return range.width;
        }
    }

    public List subList(int from, int toIndex)
    {
        // toIndex is exclusive, as in List.subList, so from == toIndex gives an empty range.
        if (from < 0 || toIndex < from) {
            throw new ArrayIndexOutOfBoundsException("start must be non-negative and range must be increasing");
        }
        updateRange();
        if (range.height > 1) {
            if (toIndex > range.height) {
                throw new ArrayIndexOutOfBoundsException("end index past the end of the List");
            }
            // The sublist is a new range on the same table, not a copy of the cell values.
            return new TableExpressionList(tableData, new Rectangle(range.x, range.y + from, range.width, toIndex - from));
        } else {
            if (toIndex > range.width) {
                throw new ArrayIndexOutOfBoundsException("end index past the end of the List");
            }
            return new TableExpressionList(tableData, new Rectangle(range.x + from, range.y, toIndex - from, range.height));
        }
    }

    /**
     * The array is filled in place and is not grown, so it must already hold at least size()
     * entries.
     */
    public Object[] toArray(Object[] array)
    {
        updateRange();
        if (range.width == 1) {
            for (int i = 0; i < range.height; i++) {
                // Raw table items are stored here, unlike get, which converts them to math values.
                array[i] = tableData.getTableDataItem(range.y + i, range.x);
            }
        } else if (range.height == 1) {
            for (int i = 0; i < range.width; i++) {
                array[i] = tableData.getTableDataItem(range.y, range.x + i);
            }
        } else {
            for (int i = 0; i < range.height; i++) {
                array[i] = new TableExpressionList(tableData, new Rectangle(range.x, range.y + i, range.width, 1));
            }
        }
        return array;
    }

    /**
    * Return a copy of ourselves, used in an operation evaluation.  If the
    * value is to be probed, we want to make sure that we have the latest
    * values from the table.  If it's not, we want to use a copy of the
    * stored expressions (we wouldn't want to bind the x and y of a chart,
    * based on this expression, to a constantly changing table size).
    */
    protected Expression copy(boolean probe)
    {
        if (probe) {
            // Probing recomputes the range, replacing any stored one with the current value of the
            // bounds.
            range = computeRange(startRow, startColumn, endRow, endColumn);
        }

        // If a probe is happening and we have a constant range, there's no
        // more to be had.
        if (probe && range != null) {
            // A fixed range needs no bound expressions, so a range-only copy is returned.
            return new TableExpressionList(tableData, range);
        }

        // The bounds are passed in row, row, column, column order to match the five-argument
        // constructor.
        return new TableExpressionList(tableData, startRow, endRow, startColumn, endColumn);
    }

    // Because TableExpressionLists pull their contents out of the table, and
    // the number format is unknown, perform a best guess.
    private Object encapsulateValue(Object t)
    {
        if (t instanceof Expression) {
            return t;
        } else if (t instanceof Number) {
            return new MathScalar((Number)t);
        } else if (t instanceof Number[]) {
            return new MathVector((Number[])t);
        } else if (t instanceof Number[][]) {
            return new MathMatrix((Number[][])t);
        } else if (t instanceof String) {
            String s = (String)t;
            // indexOf never returns less than -1, so this test always holds and every string is
            // parsed as a Double.
            if (s.indexOf('.') >= -1) {
                return new MathScalar(Double.valueOf(s));
            } else {
                return new MathScalar(Integer.valueOf(s));
            }
        } else {
            throw new ClassCastException("Cannot return \"" + t + "\" as a MathValue");
        }
    }
}
