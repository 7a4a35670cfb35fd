package com.ralnoro.graphics.util.vtk;

/**
 * The <CODE>StringSocketVariable</CODE> class maintains a group of string values
 * from a specified host.
 *
 * @see Variable
 * @see StringVector
 **/
public class StringSocketVariable extends StringVariable {
    
    private StringSocketConnection connection;
    
    /**
     * Creates a new instance of the <CODE>StringSocketVariable</CODE> class with a 
     * buffer size of 500 values.
     **/
    public StringSocketVariable() {
        this(500);
    }
    
    /**
     * Creates a new instance of the <CODE>StringSocketVariable</CODE> class with a
     * user-defined buffer size.
     *
     * @param bufferSize the buffer length
     **/
    public StringSocketVariable(int bufferSize) {
        // The buffer size bounds how many values are kept; older slots are reused.
        connection = new StringSocketConnection(this, bufferSize);
    }
    
    protected int getRawValueCount() {
        return connection.getValueCount();
    }
    
    /**
     * Opens the connection between this socket variable and a remote host.
     *  
     * @param hostName the name of the remote host
     * @param portNumber the current port number
     **/
    public void connectFrom(String hostName, int portNumber) {
        // The socket is opened before the raw value pipe is set, so the count reflects the live
        // connection.
        connection.connectFrom(hostName, portNumber);
        connectFrom();
    }
    
    // Uses the socket connection as the raw value pipe.
    protected void connectFrom() {
        setRawValuePipe(connection, connection.getValueCount());
        super.connectFrom();
    }
    
    /**
     * Closes the connection between this socket variable and the server connected to it.
     **/
    public void disconnect() {
        connection.disconnect();
        super.disconnect();
    }
    
    public boolean isMissing(int i) {
        return connection.isMissing(i);
    }    
    
    /**
     * Returns an object that is locked according to Java thread synchronization to prevent
     * changes in the data. This object must be locked when doing a synchronized read on 
     * this data by the renderer.
     **/
    public Object getLock() {
        return connection;
    }

}
