package com.ralnoro.graphics.util.gtk;

import javax.swing.table.TableModel;

/**
 * StringTableModelVariable binds a java.lang.String to javax.swing.table.TableModel.
 * 
 * @exclude
 */
public class StringTableModelVariable extends StringVariable {

    private StringTableModelConnection connection = new StringTableModelConnection(this);

    public StringTableModelVariable() {
        super();
    }

    /**
     * Counts the rows of the connected column before any mapping or missing filtering is applied.
     */
    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    /**
     * Finds the column name for the result set id.
     * 
     * @param data
     *            the table model associated with this StringTableModelVariable
     * @param resultSetId
     *            the id of the column for which the column name is desired.
     * @return the column name associated with the result set id.
     */

    public static String getColumnName(TableModel data, String resultSetId) {
        return TableModelConnection.findColumnName(data, resultSetId);
    }

    public String getResultSetId() {
        return connection.getResultSetId();
    }

    /**
     * The connection must be bound before connectFrom() runs, because that method reads the value
     * count, name and format from it.
     */
    public void connectFrom(TableModel data, int column) {
        connection.connectFrom(data, column);
        connectFrom();
    }

    public void connectFrom(TableModel data, String variableName) {
        connection.connectFrom(data, variableName);
        connectFrom();
    }

    protected void connectFrom() {
        setRawValuePipe(connection, connection.getValueCount());
        setColumnName(connection.getVariableName());
        // A name still starting with defaultName has never been set by the caller, so the column
        // name replaces it. Names set explicitly are kept.
        if (getName().startsWith(defaultName)) {
            setName(connection.getVariableName());
            setLabel(connection.getVariableName());
        }
        super.connectFrom();
        // The column format is applied after super.connectFrom(), so it replaces whatever format
        // the superclass set.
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

    public void setModified(boolean value) {
        super.setModified(value);
        if (value) {
            // setModified can run during superclass construction, before this field is
            // initialized, so null is checked first.
            if (connection != null)
                connection.setModified();
        }
    }

    /**
     * Sets whether to remove the value of the TOTAL category from the variable
     * values.
     * 
     * @param trueOrFalse
     *            true to remove the total value.
     */

    public void setRemoveTotalValue(boolean trueOrFalse) {
        connection.setRemoveTotalValue(trueOrFalse);
    }

    /**
     * Returns whether the value of the TOTAL category is removed from the
     * variable values.
     * 
     * @return true if the total value is removed
     */

    public boolean isRemoveTotalValue() {
        return connection.isRemoveTotalValue();
    }

    public String getValue(Object o) throws MissingValueException {
        return connection.getValue(o);
    }

    /**
     * Missing values are formatted as their MissingValues marker, so they produce a label rather
     * than an exception.
     */
    public String getFormattedValue(Object o) {
        try {
            o = getValue(o);
        } catch (MissingValueException e) {
            o = e.getMissingValue();
        }
        return getFormatter().format(o);
    }

}
