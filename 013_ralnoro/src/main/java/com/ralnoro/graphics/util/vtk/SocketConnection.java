/*
 * Reads values from a TCP socket on a daemon thread into a circular buffer of bufferSize slots,
 * where the subclass's readIntoBuffer stores one value at the slot index it is given. valueCount
 * and origin describe what the buffer holds: logical value k sits in slot (origin + k) %
 * bufferSize, and both fields change together under the instance lock. Each stored value flags the
 * owning Variable as modified. connectFrom opens the socket and starts the reader; disconnect sets
 * the done flag so the loop ends after its current read, sends "eot" and closes the socket.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Debug;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;

public abstract class SocketConnection implements Pipe {

    /**
     * Number of buffered values, from 0 up to bufferSize; getValueCount and the reader thread
     * access it under the instance lock.
     */
    private int valueCount = 0;
    private String variableLabel = new String();
    private VTKFormat format;

    public void init(AInitAction initAction) {
        initAction.setValueCount(valueCount);
    }

    public void reset(AResetAction resetAction) {
    }

    public Formatter getFormatter() {
        return null;
    }


    public String getVariableLabel() {
        return this.variableLabel;
    }

    public VTKFormat getFormat() {
        return this.format;
    }


    private boolean done = false;
    protected int bufferSize;
    protected int origin = 0;
    protected DataInputStream inputStream;
    private Socket dataSocket;
    private Thread socketThread = null;
    private Variable container;

    /**
     * bufferSize must be positive, because the reader computes slot indexes modulo it.
     */
    public SocketConnection(Variable v, int aBufferSize) {
        container = v;
        bufferSize = aBufferSize;
    }

    public int getValueCount() {
        synchronized(this) {
            return valueCount;
        }
    }

    /**
     * A previous reader is disconnected first. Connection failures are only logged, so the method
     * returns normally and starts no reader.
     */
    public void connectFrom(String host, int port) {
        if (socketThread != null)
            disconnect();
        try {
            dataSocket = new Socket(host, port);
            startReader();
        }
        catch (UnknownHostException uhe) {      // server does not exist
            Debug.println("Server connection failure: " + uhe.toString());
        }
        catch (IOException ioe) {               // anything else such as port already in use
            Debug.println("Server connection failure: " + ioe.toString());
        }
    }

    public void disconnect() {
        this.done = true;
        // The reader checks done only between reads, so a read already blocked on the socket keeps
        // the thread alive until data arrives or the socket fails.
        this.socketThread = null; // the reader loop stops once it sees done
        synchronized(this) {
            this.valueCount = 0;
        }
    }

    /**
     * Must read one value from inputStream and store it in buffer slot index, which is in
     * 0..bufferSize-1; an IOException ends the reader thread.
     */
    protected abstract void readIntoBuffer(int index) throws IOException;

    private void startReader() {
        if (socketThread == null) {
            done = false;
            socketThread = new Thread(
                new Runnable() {
                    public void run() {
                        try {
                            // The stream is created on the reader thread, so inputStream is null
                            // until the thread has started.
                            inputStream = new DataInputStream(dataSocket.getInputStream());
                            PrintWriter out = new PrintWriter(dataSocket.getOutputStream(), true); // just so we can send the "eot" command

                            // The count and origin are updated together under the instance lock, so
                            // getValueCount never sees a count that disagrees with origin.
                            while (done == false) {
                                int index;
                                synchronized(SocketConnection.this) {
                                    // circular buffer: append, or overwrite the oldest value once full
                                    index = (origin + valueCount) % bufferSize;
                                }
                                // The read happens outside the lock so getValueCount is not
                                // blocked during I/O; while the buffer is not full, the slot being
                                // filled lies past valueCount and is not yet counted.
                                readIntoBuffer(index);
                                synchronized(SocketConnection.this) {
                                    container.setModified(true);
                                    // Example with bufferSize 3: the first three values go to
                                    // slots 0, 1 and 2 and the count reaches 3; the fourth goes to
                                    // (0 + 3) % 3 = 0, overwriting the oldest value, and origin
                                    // becomes 1; after the sixth, origin wraps back to 0.
                                    if (valueCount < bufferSize)
                                        ++valueCount;
                                    else if (++origin == bufferSize)
                                        origin = 0;
                                }
                            }
                            out.println("eot");    // notifies the Server that we're done with this execution
                            dataSocket.close();
                            dataSocket = null;
                        }
                        catch (IOException ioe) {
                            // Any I/O failure, including while connecting streams or closing, is
                            // logged and ends the thread; the socket reference is dropped without
                            // sending "eot".
                            Debug.println(ioe.toString());
                            dataSocket = null;
                        }
                    }   //  end of run()
                }       // end of Runnable(...)
            );          // end of Thread(....)
            // As a daemon thread, the reader does not keep the JVM alive on its own.
            socketThread.setDaemon(true);
            socketThread.start();
        }
    }
}
