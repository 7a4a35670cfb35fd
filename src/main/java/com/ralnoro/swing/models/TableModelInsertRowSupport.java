package com.ralnoro.swing.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.swing.table.TableModel;

/**
 * Holds the one uncommitted row of a table model that supports inserting rows:
 * a row the user is filling in that is shown in the table but is not yet
 * written to the model. The model adapter that owns this helper asks it for
 * the values of that row, and maps the rows it shows past the uncommitted row
 * back to the rows of its model with getAdjustedRowNumber. The owner fires
 * the table events; this helper only keeps the row.
 */
public class TableModelInsertRowSupport implements Serializable
{
    static final long serialVersionUID = 1L;

    /** The values of the uncommitted row, or null when there is none. */
    private Object[] rowValues;

    /** The zero-based position of the uncommitted row, or -1 when there is none. */
    private int rowNumber = -1;

    public TableModelInsertRowSupport()
    {
    }

    /**
     * Returns a row of default values for the columns of a model: false for a
     * Boolean column, zero for a numeric column, an empty string for a String
     * or Object column and null for any other column.
     *
     * @param model the table model
     * @return the default values, one per column
     */
    public static Object[] getDefaultRowValues(TableModel model)
    {
        int n = model.getColumnCount();
        Object[] values = new Object[n];
        for (int i = 0; i < n; i++)
        {
            values[i] = getDefaultValue(model.getColumnClass(i));
        }
        return values;
    }

    private static Object getDefaultValue(Class c)
    {
        // A null column class is handled like Object and gets an empty string.
        if (c == null || c == Object.class || c == String.class)
            return "";
        if (c == Boolean.class)
            return Boolean.FALSE;
        if (c == Integer.class)
            return new Integer(0);
        // Number is abstract, so a Number column gets a Double zero.
        if (c == Double.class || c == Number.class)
            return new Double(0);
        if (c == Long.class)
            return new Long(0);
        if (c == Float.class)
            return new Float(0);
        if (c == Short.class)
            return new Short((short) 0);
        if (c == Byte.class)
            return new Byte((byte) 0);
        if (c == BigDecimal.class)
            return BigDecimal.valueOf(0);
        if (c == BigInteger.class)
            return BigInteger.valueOf(0);
        if (c == Character.class)
            return new Character(' ');
        // No zero value is known for other classes, so they start out null.
        return null;
    }

    /**
     * Starts an uncommitted row at the given position, filled with the
     * default values of the model's columns.
     *
     * @param model the model the row will be added to
     * @param index the zero-based position of the new row; -1, or a position
     *              past the last row, puts the row after the last row
     * @throws IllegalStateException if an uncommitted row is already present
     */
    public void insertUncommittedRow(TableModel model, int index)
    {
        // Only one uncommitted row is kept, since getAdjustedRowNumber shifts rows past a single
        // position.
        if (isUncommittedRowPresent())
            throw new IllegalStateException("An uncommitted row is already present at row " + rowNumber);
        int rowCount = model.getRowCount();
        // Equal to rowCount is valid and appends. With 5 rows, -1 and 9 both become 5.
        if (index < 0 || index > rowCount)
            index = rowCount;
        // The row gets one value per column the model has at this call; a column index past that
        // throws ArrayIndexOutOfBoundsException.
        rowValues = getDefaultRowValues(model);
        rowNumber = index;
    }

    /**
     * Ends the uncommitted row and gives its values, to be written to the
     * model by the caller.
     *
     * @param model the model the row is added to
     * @return the values of the row, or null if there is no uncommitted row
     */
    public Object[] commitUncommittedRow(TableModel model)
    {
        // The values are read before clear() drops them, so the caller still gets the filled-in
        // row.
        Object[] values = rowValues;
        clear();
        return values;
    }

    /**
     * Drops the uncommitted row and its values.
     *
     * @param model the model the row would have been added to
     */
    public void cancelUncommittedRow(TableModel model)
    {
        clear();
    }

    private void clear()
    {
        rowValues = null;
        rowNumber = -1;
    }

    /**
     * @return true if there is an uncommitted row
     */
    public boolean isUncommittedRowPresent()
    {
        // Presence follows rowValues; clear() resets rowNumber along with it, so the two always
        // agree.
        return rowValues != null;
    }

    /**
     * @return the zero-based position of the uncommitted row, or -1 if there is none
     */
    public int getUncommittedRowNumber()
    {
        return rowNumber;
    }

    /**
     * Maps a row of the view, which shows the uncommitted row among the rows
     * of the model, to the row of the model: rows after the uncommitted row
     * move up by one.
     *
     * @param row a row of the view other than the uncommitted row
     * @return the row of the model
     */
    public int getAdjustedRowNumber(int row)
    {
        // With the uncommitted row at 2, view row 3 maps to model row 2, and rows 0 and 1 are
        // unchanged. Row 2 itself is returned as is, so read it through getValueAt.
        if (isUncommittedRowPresent() && row > rowNumber)
            return row - 1;
        return row;
    }

    /**
     * @param column the zero-based column
     * @return the value of the uncommitted row in the column
     */
    public Object getValueAt(int column)
    {
        if (!isUncommittedRowPresent())
            throw new IllegalStateException("No uncommitted row is present");
        // The column is not range checked here; an index outside the row throws
        // ArrayIndexOutOfBoundsException.
        return rowValues[column];
    }

    /**
     * Sets the value of the uncommitted row in a column.
     *
     * @param value the new value
     * @param column the zero-based column
     */
    public void setValueAt(Object value, int column)
    {
        if (!isUncommittedRowPresent())
            throw new IllegalStateException("No uncommitted row is present");
        rowValues[column] = value;
    }
}
