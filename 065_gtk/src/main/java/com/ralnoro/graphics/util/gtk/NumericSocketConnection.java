/*
 * Keeps streamed doubles in a ring buffer, reading each with readDouble into the slot it is given.
 * getValue and isMissing read slot (origin + index) modulo the buffer size while holding this
 * object's lock, and NaN counts as missing.
 */
package com.ralnoro.graphics.util.gtk;

import java.io.IOException;

class NumericSocketConnection extends SocketConnection implements NumericPipe 
{
  private double[] ringBuffer;

  public NumericSocketConnection (Variable aVariable, int aBufferSize)
  {
    super (aVariable, aBufferSize);
    ringBuffer = new double[aBufferSize];  
  }

  protected void readIntoBuffer (int ringIndex)
    throws IOException
  {
    ringBuffer[ringIndex] = inputStream.readDouble ();
  }
  
  public double getValue(int index) throws MissingValueException 
  {
    double data;

    synchronized (this)
    {
      // With bufferSize 500 and origin 498, index 3 reads slot 1.
      data = ringBuffer[(origin + index) % bufferSize];
    }

    if (Double.isNaN (data))
      throw MissingValueException.getDefaultMissingValueExeption();  
    else
      return data;
  }

  public boolean isMissing(int index) 
  {
    synchronized (this)
    {
      return Double.isNaN (ringBuffer[(origin + index) % bufferSize]);
    }
  }
}
