package com.ralnoro.graphics.util.vtk;

import javax.swing.table.TableModel;

/**
 * A string variable backed by a Swing TableModel column.
 */
public class StringTableModelVariable extends StringVariable {
    private StringTableModelConnection connection;


    public StringTableModelVariable() {
        connection = new StringTableModelConnection(this);
    }

    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    public void connectFrom(TableModel data, int variableIndex) {
        connection.connectFrom(data, variableIndex);
        connectFrom();
    }
    
    public void connectFrom(TableModel data, String variableLabel) {
        connection.connectFrom(data, variableLabel);
        connectFrom();
    }


    protected void connectFrom(){
        setRawValuePipe(connection, connection.getValueCount());
        // A default name is replaced by the column name; a caller's name is kept.
        if(getName().startsWith(defaultName)) {
            setName(connection.getVariableName());
        }

        super.connectFrom();
        super.connectFrom();

        if(connection.getFormat() != null) {
            setFormat(connection.getFormat());
        }
    }

    public void disconnect() {
        connection.disconnect();
        super.disconnect();
    }

    public boolean isMissing(int valueIndex) {
        return connection.isMissing(valueIndex);
    }


    /**
     * Specify whether there have been changes in the data since the last
     * call to <I>setModified</I>.
     *
     * @param flag a boolean flag indicating whether there have been changes in
     * the data since the last call to <I>setModified</I>.
     **/
    public void setModified(boolean flag) {
        super.setModified(flag);

        // The connection can still be null if this is called while the superclass is being
        // constructed.
        if(flag != false) {
            if(connection != null)
                connection.setModified();
        }
    }
    
}
