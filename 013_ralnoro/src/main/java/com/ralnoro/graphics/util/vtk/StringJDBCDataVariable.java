/*
 * String variable whose raw values, value count and missing flags all come from a
 * StringJDBCDataConnection that it creates in its constructor.
 */
package com.ralnoro.graphics.util.vtk;

public class StringJDBCDataVariable extends StringVariable {
    StringJDBCDataConnection connection;
    
    /**
     * Creates a new instance of the <CODE>StringJDBCDataVariable</CODE> class.
     **/
    public StringJDBCDataVariable() {
        connection = new StringJDBCDataConnection();
    }
    
    protected int getRawValueCount() {
        return connection.getValueCount();
    }
    
    protected void connectFrom() {
        // Registers the connection and its current count as the raw pipe before the superclass
        // connect step runs.
        setRawValuePipe(connection, connection.getValueCount());
        super.connectFrom();
    }
    
    public void disconnect() {
        // The connection is closed before the superclass disconnect runs.
        connection.disconnect();
        super.disconnect();
    }
    
    public boolean isMissing(int valueIndex) {
        return connection.isMissing(valueIndex);
    }
    
}
