/*
 * Stores text read from a socket stream in a ring buffer, one read per slot. Reads map a row index
 * onto a slot through origin modulo bufferSize and lock on this object.
 */
package com.ralnoro.graphics.util.gtk;

import java.io.EOFException;
import java.io.IOException;

class StringSocketConnection extends SocketConnection implements StringPipe {
	/**
	 * A null slot means no data has arrived there.
	 */
	private String[] ringBuffer;
	private byte[] byteArray;
	
	public StringSocketConnection(Variable aVariable, int aBufferSize) {
		super(aVariable, aBufferSize);
		ringBuffer = new String[aBufferSize];
		// Is 1000 a good value?
		byteArray = new byte[1000];
	}
	
	/**
	 * Each read fills one slot with whatever bytes arrived, up to 1000, decoded with the platform
	 * default charset; end of stream throws EOFException.
	 */
	protected void readIntoBuffer(int ringIndex) throws IOException {
		int count = inputStream.read(byteArray);
		if (count < 0)
			throw new EOFException();
		ringBuffer[ringIndex] = new String(byteArray, 0, count);
	}
	
	// - - - - - - - - - - - - - - - - - - - - - - - -
	
	public String getValue(int index) throws MissingValueException {
		synchronized(this) {
			// With origin 498 and bufferSize 500, index 5 maps to slot 3.
			int ringIndex = (origin + index) % bufferSize;
			if (ringBuffer[ringIndex] == null)
				throw MissingValueException.getDefaultMissingValueExeption();
			else
				return ringBuffer[ringIndex];
		}
	}
	
	/**
	 * Same slot mapping and lock as getValue, without the exception.
	 */
	public boolean isMissing(int index) {
		synchronized(this) {
			return ringBuffer[(origin + index) % bufferSize] == null;
		}
	}
}
