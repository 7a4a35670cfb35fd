/*
 * Serves BinaryStreamServiceInterface over plain Java streams. Either stream may be null, which
 * makes the instance write-only or read-only. Reads and writes check for their stream first, and
 * IOExceptions become GeneralServiceExceptionHolder.
 */
package com.ralnoro.svcs.streaming.impl;

import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ReadBytes;
import com.ralnoro.svcs.streaming.client.types.ReadBytesResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

public class IOBinaryStreamService extends StreamBase implements BinaryStreamServiceInterface {

	private InputStream _inputStream;
	private OutputStream _outputStream;
	/**
	 * A shared zero-length result, used when a read yields no bytes.
	 */
	private static final byte[] EMPTY_BYTES = new byte[0];

	/**
	 * Either argument may be null, which turns off that direction.
	 */
	public synchronized void init(InputStream is, OutputStream os) {
		_inputStream = is;
		_outputStream = os;
	}

	private void checkCanRead() throws GeneralServiceExceptionHolder {

		if (_inputStream == null)
			throw Utilities.exceptionToGSEH(new IllegalStateException(
					"This instance of a stream is not available for reading"),
					null);
	}

	private void checkCanWrite() throws GeneralServiceExceptionHolder {

		if (_outputStream == null)
			throw Utilities.exceptionToGSEH(new IllegalStateException(
					"This instance of a stream is not available for writing"),
					null);

	}

	public BigInteger getLength() throws UnsupportedOperationExceptionHolder {
		throw Utilities.exceptionToUOE(new Exception(
				"getLength is not supported for this service"), null);
	}

	/**
	 * Makes a single read call, so the result may be shorter than requested. For example, asking
	 * for 10 bytes when read returns 4 gives a 4-byte copy. A return of -1 at end of stream, or 0,
	 * gives the shared empty array.
	 */
	public ReadBytesResponse readBytes(ReadBytes readBytes)
			throws GeneralServiceExceptionHolder {
		checkCanRead();
		if (readBytes.getRequestedLength() < 0) {
			throw Utilities.exceptionToGSEH(new IllegalArgumentException(
					"Requested byte length should not be negative"), null);
		}
		ReadBytesResponse response = new ReadBytesResponse();
		// The full requested length is allocated before reading, whatever the amount actually
		// read.
		byte[] bytes = new byte[readBytes.getRequestedLength()];

		try {
			int numRead = _inputStream.read(bytes);
			// A request for 0 bytes reads 0, matches here, and returns the empty buffer.
			if (numRead == readBytes.getRequestedLength()) {
				response.setBinaryData(bytes);
			} else if (numRead != 0
					&& numRead != -1) {
				byte[] smallerArray = new byte[numRead];
				System.arraycopy(bytes, 0, smallerArray, 0, numRead);
				response.setBinaryData(smallerArray);
			} else {
				response.setBinaryData(EMPTY_BYTES);
			}
		} catch (IOException e) {
			throw Utilities.exceptionToGSEH(e, null);
		}

		return response;
	}

	/**
	 * Depends on the input stream supporting reset. Otherwise the IOException from reset is
	 * reported as GeneralServiceExceptionHolder.
	 */
	public void resetPosition() throws GeneralServiceExceptionHolder,
			UnsupportedOperationExceptionHolder {
		checkCanRead();
		try {
			_inputStream.reset();
		} catch (IOException e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public void writeBytes(byte[] writeBytes)
			throws GeneralServiceExceptionHolder,
			UnsupportedOperationExceptionHolder {
		checkCanWrite();
		try {

			_outputStream.write(writeBytes);
		} catch (IOException e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * Closes the input stream first, then the output stream. An IOException from the input close
	 * ends the method before the output stream is closed.
	 */
	public void destroy() throws GeneralServiceExceptionHolder {
		try {
			if (_inputStream != null) {
				_inputStream.close();
			}
			if (_outputStream != null) {
				_outputStream.close();
			}
		} catch (IOException e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}
}
