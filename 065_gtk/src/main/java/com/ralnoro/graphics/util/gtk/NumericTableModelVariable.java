package com.ralnoro.graphics.util.gtk;

import javax.swing.table.TableModel;

/**
 * This class gets numeric data from a TableModel. The column entries may be
 * one of the standard Number classes, a Date object, or a String that can be
 * parsed as a number. Other entries are treated as missing values.
 * <p>
 * <b><i>This class is intended for internal use only</i></b>
 */
public class NumericTableModelVariable extends NumericVariable {

    /**
     * The connection is created during field initialization, before the constructor body runs;
     * connection.getValue depends on this object as a NumericVariable.
     */
    private NumericTableModelConnection connection = 
	new NumericTableModelConnection(this);

    protected int getRawValueCount() {
	return connection.getValueCount();
    }
    
    public Class getColumnClass() {
        return connection.getColumnClass();
    }

    /**
     * Examine the variable name and locate the column with that name.
     */
    public static String getColumnName(TableModel data, String resultSetId) {
	return TableModelConnection.findColumnName(data, resultSetId);
    }

    /**
     * Return the label used to connect to the specified column.
     */
    public String getResultSetId() {
	return connection.getResultSetId();
    }

    public void connectFrom(TableModel data, int variableIndex) {
	connection.connectFrom(data, variableIndex);
	connectFrom();
    }

    public void connectFrom(TableModel data, String variableLabel) {
	connection.connectFrom(data, variableLabel);
	connectFrom();
    }

    /**
     * The raw pipe and column name are set before super.connectFrom(), and a format carried by the
     * table column is applied afterwards, so it replaces any format set by the superclass.
     */
    protected void connectFrom() {
	setRawValuePipe(connection, connection.getValueCount());
	setColumnName(connection.getVariableName());
        // If a name has not been set, default to variable name
        if (getName().startsWith(defaultName)) {
            setName(connection.getVariableName());
            setLabel(connection.getVariableName());
        }
	super.connectFrom();

        if (connection.getFormat() != null) {
            setFormat(connection.getFormat());
        }
    }

    public void disconnect() {
	connection.disconnect();
	super.disconnect();
    }

    public boolean isRawValueMissing(int index) {
	return connection.isMissing(index);
    }

    public void setModified(boolean b) {
	super.setModified(b);
	// The connection is notified only when the flag becomes true; the null check covers calls that
	// can arrive before field initialization has assigned the connection.
	if (b && (connection != null)) {
	    connection.setModified();
	}
    }
    /**
     * Indicating whether to ignore the last value when it is the total of
     * a crosstab.
     */
    public void setRemoveTotalValue(boolean trueOrFalse) {
	connection.setRemoveTotalValue(trueOrFalse);
    }
    public boolean isRemoveTotalValue() {
	return connection.isRemoveTotalValue();
    }

    /**
     * Convert the object into a numeric value. The object should be
     * one of the standard Number classes, Date classes, or a String
     * value than can be interpreted as a number. Throws a
     * MissingValueException if there is no such value.
     * @param value is the table value to be coerced into the number
     */
    public double getValue(Object value) throws MissingValueException {
	return connection.getValue(value);
    }

    /** 
     * Return the formatted value of the object. The value is coerced
     * into a number. If the value is not a number, then the missing
     * value is formatted.
     * @param value is the table value to be coerced into the number
     */
    public String getFormattedValue(Object value) {
	String result;
	try {
	    // A missing value is formatted as its MissingValues constant instead of as a number.
	    double doubleValue = getValue(value);
	    result = getFormatter().format(new Double(doubleValue));
	} catch (MissingValueException mve) {
	    result = getFormatter().format(mve.getMissingValue());
        }
	return result;
    }
}
