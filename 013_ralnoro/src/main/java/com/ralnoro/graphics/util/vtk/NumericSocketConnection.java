package com.ralnoro.graphics.util.vtk;

import java.io.IOException;

class NumericSocketConnection extends SocketConnection implements NumericPipe
{
	// a buffer to store the data we get from the SocketListener
	//
	private double[] ringBuffer;


	public NumericSocketConnection( Variable aVariable, int aBufferSize)
	{
		super( aVariable, aBufferSize);
		ringBuffer = new double[ aBufferSize];
	}


	/**
	 * Called with the slot to fill; the stream must deliver one double per slot.
	 */
	protected void readIntoBuffer( int ringIndex) throws IOException
	{
		ringBuffer[ ringIndex] = inputStream.readDouble();
	}


	/**
	 * return the value associated with input index
	 *
	 * @param	inputIndex		index of input value
	 *
	 */
	public double getValue( int inputIndex) throws MissingValueException
	{
		double data;
		synchronized( this)
		{
			// Indexes are relative to origin and wrap around the ring, e.g. origin 498, index 5,
			// size 500 gives slot 3.
			data = ringBuffer[ (origin + inputIndex) % bufferSize];
		}
		// NaN in the buffer marks a missing value.
		if( Double.isNaN( data))
			throw(MissingValueException.getDefaultMissingValueExeption());
		return data;
	}


	/**
	 * return true if the value associated with input index is missing
	 *
	 * @param	inputIndex		index of input value
	 *
	 */
	public boolean isMissing( int inputIndex)
	{
		boolean isMissing;
		synchronized( this)
		{
			isMissing = Double.isNaN( ringBuffer[ (origin + inputIndex) % bufferSize]);
		}
		return isMissing;
	}
}
