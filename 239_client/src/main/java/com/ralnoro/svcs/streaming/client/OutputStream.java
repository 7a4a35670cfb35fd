/*
 * Adapts a BinaryStreamServiceInterface to java.io.OutputStream, sending each write call as one
 * writeBytes request with no local buffering. Both service exception types are rethrown as
 * IOException. Its message is the exception's own or, failing that, its ExceptionType's. close
 * destroys the remote stream once, after which writes throw.
 */
package com.ralnoro.svcs.streaming.client;

import com.ralnoro.svcs.streaming.client.types.ExceptionType;

import java.io.IOException;

public class OutputStream extends java.io.OutputStream {
	private final BinaryStreamServiceInterface _binaryStream;
	private boolean isClosed;

	public OutputStream(BinaryStreamServiceInterface binaryStream) {
		if(binaryStream == null) {
			throw new IllegalArgumentException("A non-null binary stream must be specified.");
		}
		this._binaryStream = binaryStream;
	}

	public void write(int b) throws IOException {
		if(this.isClosed) {
			throw new IOException("Stream already closed");
		}
		
		// The cast keeps only the low 8 bits, as the java.io contract requires, so 0x1FF is sent
		// as the byte 0xFF.
		byte myByte = (byte)b;
		try {
			this._binaryStream.writeBytes(new byte[] { myByte });
		}
		catch (GeneralServiceExceptionHolder e) {
			// Falls back to the ExceptionType's message when the exception carries none, so the
			// IOException message may still be null.
			String message = e.getMessage();
			if(message == null) {
				ExceptionType et = e.getExceptionType();
				if(et!=null) {
					message = et.getMessage();
				}
			}
			throw new IOException(message);
		}
		catch (UnsupportedOperationExceptionHolder e) {
			String message = e.getMessage();
			if(message == null) {
				ExceptionType et = e.getExceptionType();
				if(et!=null) {
					message = et.getMessage();
				}
			}
			throw new IOException(message);
		}
	}

	public void write(byte[] b, int off, int len) throws IOException {
		if(this.isClosed) {
			throw new IOException("Stream already closed");
		}
		
		if(b == null) {
			throw new NullPointerException("A non-null byte array must be specified.");
		}
		
		if(off < 0) {
			throw new IndexOutOfBoundsException("The offset index must be greater than or equal to zero.");
		}
		
		if(len < 0) {
			throw new IndexOutOfBoundsException("The length must be greater than zero.");
		}
		
		// Catches int overflow: off = Integer.MAX_VALUE and len = 1 sum to a negative number.
		if(off + len < 0) {
			throw new IndexOutOfBoundsException("The offset " + off + " plus length " + len + " must be greater than zero.");			
		}
		
		// Unlike InputStream, an off equal to b.length passes here. With len 0 the call then
		// returns without any remote write.
		if(off > b.length) {
			throw new IndexOutOfBoundsException("Offset index " + off + " should be less than the byte array length " + b.length + '.');
		}

		if(off + len > b.length) {
			throw new IndexOutOfBoundsException("The offset " + off + " plus length " + len + " can not exceed the length of the byte array " + b.length + '.');
		}

		if(len == 0) {
			return;
		}
		
		byte[] bytesToWrite = null;
		// When the whole array is written, the caller's array itself is handed to writeBytes.
		// Otherwise the slice is copied: off 2 and len 3 of a 10-byte array yield a new 3-byte
		// array holding b[2] through b[4].
		if(off == 0 && len == b.length) {
			bytesToWrite = b;
		}
		else {
			bytesToWrite = new byte[len];
			System.arraycopy(b,  off,  bytesToWrite,  0,  len);
		}
		
		try {
			this._binaryStream.writeBytes(bytesToWrite);
		}
		catch (GeneralServiceExceptionHolder e) {
			String message = e.getMessage();
			if(message == null) {
				ExceptionType et = e.getExceptionType();
				if(et!=null) {
					message = et.getMessage();
				}
			}
			throw new IOException(message);
		}
		catch (UnsupportedOperationExceptionHolder e) {
			String message = e.getMessage();
			if(message == null) {
				ExceptionType et = e.getExceptionType();
				if(et!=null) {
					message = et.getMessage();
				}
			}
			throw new IOException(message);
		}
	}

	public void close() throws IOException {
		if(this.isClosed) {
			return;
		}
		try {
			// Set before destroy, so a failed destroy still leaves the stream closed and a
			// repeated close returns quietly.
			this.isClosed = true;
			this._binaryStream.destroy();
		} 
		catch (GeneralServiceExceptionHolder e) {
			String message = e.getMessage();
			if(message == null) {
				ExceptionType et = e.getExceptionType();
				if(et!=null) {
					message = et.getMessage();
				}
			}
			throw new IOException(message);
		}
	}
}
