package com.ralnoro.graphics.util.vtk;

import java.io.EOFException;
import java.io.IOException;

/**
 * Holds received strings in a ring buffer indexed relative to origin.
 */
class StringSocketConnection extends SocketConnection  implements StringPipe {
    private String[] ringBuffer;
    private byte[] byteArray;
    
    /**
     * Creates a new instance of the <CODE>StringSocketConnection</CODE> class.
     *
     * @param aVariable the variable whose settings are used for connection
     * @param aBufferSize the buffer size
     **/
    public StringSocketConnection(Variable aVariable, int aBufferSize) {
        super(aVariable, aBufferSize);
        ringBuffer = new String[aBufferSize];
        byteArray = new byte[1000];
    }
    
    protected void readIntoBuffer(int aRingIndex) throws IOException {
        // Each read call fills one slot with whatever bytes that read returned, at most 1000
        // bytes, decoded with the platform default charset.
        int count = inputStream.read(byteArray);
        if (count < 0)
            throw new EOFException();
        ringBuffer[aRingIndex] = new String(byteArray, 0, count);
    }

    public String getValue(int anIndex) throws MissingValueException {
        String retval;
        synchronized(this) {
            // Value indexes wrap around the buffer; with bufferSize 500 and origin 490, index 20
            // reads slot 10.
            int ringIndex = (origin + anIndex) % bufferSize;
            // An empty slot means nothing has been received for that position yet.
            if(ringBuffer[ringIndex] == null) {
                throw MissingValueException.getDefaultMissingValueExeption(); 
            }
            retval = ringBuffer[ringIndex];
        }
        return retval;
    }
    
    
    /**
     * Returns <CODE>true</CODE> if the value at position <I>valueIndex</I> in the
     * <CODE>Variable</CODE> is a missing value.
     *
     * @param aValueIndex the index of the value to check for a missing value
     *
     * @return <CODE>true</CODE> if position <I>valueIndex</I> in the
     * <CODE>Variable</CODE> is a missing value; <CODE>false</CODE> otherwise
     **/
    public boolean isMissing(int aValueIndex) {
        boolean b;
        synchronized(this) {
            b = ringBuffer[(origin + aValueIndex) % bufferSize] == null;
        }
        return b;
    }
    
    
}
