/*
 * Adapts a BinaryStreamServiceInterface to java.io.InputStream. Each read makes one readBytes call
 * asking for the wanted count. An empty binaryData array in the reply means end of stream, while a
 * null reply or null data becomes an IOException. Service failures are rethrown as IOExceptions,
 * and close destroys the remote stream, after which every read throws.
 */
package com.ralnoro.svcs.streaming.client;

import com.ralnoro.svcs.streaming.client.types.ExceptionType;
import com.ralnoro.svcs.streaming.client.types.ReadBytes;
import com.ralnoro.svcs.streaming.client.types.ReadBytesResponse;

import java.io.IOException;

public class InputStream extends java.io.InputStream {
	/**
	 * Shared by all instances and reused for every single-byte read, because the request carries
	 * only the length of 1.
	 */
	private static final ReadBytes readOneByte;
	private boolean isClosed;
	private final BinaryStreamServiceInterface _binaryStream;
	
	static {
		readOneByte = new ReadBytes();
		readOneByte.setRequestedLength(1);
	}
	
	public InputStream(BinaryStreamServiceInterface binaryStream) {
		if(binaryStream == null) {
			throw new IllegalArgumentException("A non-null binary stream must be specified.");
		}
		this._binaryStream = binaryStream;
	}

	public int read() throws IOException {
		if(this.isClosed) {
			throw new IOException("Stream already closed");
		}

		try {
			ReadBytesResponse response = this._binaryStream.readBytes(this.readOneByte);
			if(response == null) {
				throw new IOException("Server response was null");
			}
			
			byte[] bytes = response.getBinaryData();
			if(bytes == null) {
				throw new IOException("Server response contained no binary data");
			}

			if(bytes.length==0) {
				return -1;
			}
			else {
				// Masking maps the signed byte into 0..255, so a data byte of 0xFF is returned as
				// 255 rather than -1, which callers would take as end of stream.
				return response.getBinaryData()[0] & 0xFF;
			}
		}
		catch (GeneralServiceExceptionHolder e) {
			String message = e.getMessage();
			if(message == null) {
				ExceptionType et = e.getExceptionType();
				if(et!=null ) {
					message = et.getMessage();
				}
			}
			throw new IOException(message);
		}
	}

	public int read(byte[] b, int off, int len) throws IOException {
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
		
		// Catches int overflow: off = Integer.MAX_VALUE with len = 1 wraps to a negative sum,
		// which would otherwise slip past the bound check below.
		if(off + len < 0) {
			throw new IndexOutOfBoundsException("The offset " + off + " plus length " + len + " must be greater than zero.");			
		}
		
		if(off >= b.length) {
			throw new IndexOutOfBoundsException("The offset index " + off + " should be less than the byte array length " + b.length + '.');
		}

		if(off + len > b.length) {
			throw new IndexOutOfBoundsException("The offset " + off + " plus length " + len + " can not exceed the length of the byte array " + b.length + '.');
		}

		if(len == 0) {
			return 0;
		}
		
		try {
			ReadBytes readBytes = new ReadBytes();
			readBytes.setRequestedLength(len);
			ReadBytesResponse response = this._binaryStream.readBytes(readBytes);
			if(response == null) {
				throw new IOException("Server response was null");
			}
			
			byte[] bytes = response.getBinaryData();
			if(bytes == null) {
				throw new IOException("Server response contained no binary data");
			}
			
			if(bytes.length == 0) {
				return -1;
			}
			else {
				// The reply may hold fewer bytes than asked, and this also caps the copy if it
				// holds more. For len 10 and a 4-byte reply, 4 bytes land at b[off] through
				// b[off+3] and 4 is returned.
				int numBytes = Math.min(len,  bytes.length);
				System.arraycopy(bytes, 0,  b,  off,  numBytes);
				return numBytes;
			}
		}
		catch (GeneralServiceExceptionHolder e) {
			String message = e.getMessage();
			if(message == null) {
				ExceptionType et = e.getExceptionType();
				if(et != null) {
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
			// The flag is set before destroy, so if destroy fails the stream still counts as
			// closed and a later close returns without calling destroy again.
			this.isClosed = true;
			this._binaryStream.destroy();
		}
		catch (GeneralServiceExceptionHolder e) {
			String message = e.getMessage();
			if(message == null) {
				ExceptionType et = e.getExceptionType();
				if(et != null) {
					message = et.getMessage();
				}
			}
			throw new IOException(message);
		}
	}
}
