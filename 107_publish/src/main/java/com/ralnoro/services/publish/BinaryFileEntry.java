package com.ralnoro.services.publish;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * An entry that holds binary data taken from a file or from an input stream.
 */
public class BinaryFileEntry extends AbstractEntry implements
    BinaryFileEntryInterface {

	/**
	 * Exactly one source is set: _file by the file constructor, or _inputStream and _name by the
	 * stream constructor.
	 */
	private File _file;
	private InputStream _inputStream = null;
	private String _mimeType;
	private String _name = null;
	/**
	 * Copy of _inputStream, made on the first stream request. Later requests reread it, because
	 * the source stream is consumed and closed by that first copy.
	 */
	private File _tempFile = null;
	/**
	 * True while the copy into _tempFile is running, and left true if that copy did not finish.
	 */
	private boolean _copyIncomplete = false;

	/**
	 * Shared by all entries. hasInputStream only needs a non-null value, so this single byte is
	 * never read.
	 */
	private static ByteArrayInputStream dummyInputStream = 
		new ByteArrayInputStream(new byte[1]);

	/**
	 * Creates a BinaryFileEntry object.
	 * 
	 * @param theFile
	 *          a File object that contains the stored information
	 * @throws java.lang.IllegalArgumentException
	 *           {@code theFile} is {@code null}
	 * @throws RemoteException the entry could not be exported
	 */
	public BinaryFileEntry(File theFile) 
		throws IllegalArgumentException, RemoteException {
		// The RMI socket factories are chosen for BinaryFileEntry, not AbstractEntry.
		super(BinaryFileEntry.class);
		if (theFile == null) {
			throw new IllegalArgumentException(
			    RB.getStringResource("PublishCommon.nullFile.ex.txt"));
		}
		_file = theFile;
	}

	/**
	 * Creates a BinaryFileEntry object using an InputStream object.
	 * <p>
	 * Note: The stream's data is copied to a temporary file, which is
   * removed when the entry is closed.
	 * @param theStream
	 *          an InputStream object that specifies the source of the binary data
	 * @param name
	 *          name of the binary data
	 *
	 * @throws java.lang.IllegalArgumentException
	 *           {@code theStream} or {@code name} is {@code null}
	 * @throws RemoteException the entry could not be exported
	 */
	public BinaryFileEntry(InputStream theStream, String name) 
		throws IllegalArgumentException, RemoteException {
		super(BinaryFileEntry.class);
		if (theStream == null) {
			throw new IllegalArgumentException(
			    RB.getStringResource("PublishCommon.nullStream.ex.txt"));
		} else if (name == null) {
			throw new IllegalArgumentException(RB
			    .getStringResource("PublishCommon.nullName.ex.txt"));
		}
		_inputStream = theStream;
		_name = name;
	}
	
	/**
	 * Retrieves the name of the binary file entry. If the BinaryFileEntry is associated with a
	 * File object, the file name is returned. If the BinaryFileEntry is associated with a
	 * java.io.InputStream, the name specified via the constructor is returned.
	 * 
	 * @return file name
	 * @throws TransportException
	 *           a transport error occurred; check the accompanying error message
	 *           for details
	 * @throws RemoteException
	 *           a communications error occurred
	 * @throws IllegalStateException the entry is closed
	 */
	public String getName() throws RemoteException, TransportException,
	    IllegalStateException {
		throwExceptionIfClosed();
		if (_file != null) {
			// Returns only the last path element, not the full path.
			return _file.getName();
		} else {
			return _name;
		}
	}	

	/**
	 * Retrieves the MIME type of the data in this entry.
	 * 
	 * @return MIME type
	 * @throws TransportException
	 *           a transport error occurred; check the accompanying error message
	 *           for details
	 * @throws RemoteException
	 *           a communications error occurred
	 * @throws IllegalStateException the entry is closed
	 * @see #setMIMEType
	 */
	public String getMIMEType() throws RemoteException, TransportException,
	    IllegalStateException {
		throwExceptionIfClosed();
		return _mimeType;
	}

	/**
	 * Sets the MIME type of the data in this entry (for example, image/gif).
	 * 
	 * @param contentType
	 *          MIME type of the data
	 * @throws IllegalStateException
	 *           the entry is closed or read only
	 * @throws RemoteException
	 *           a communications error occurred
	 * @see #getMIMEType
	 */
	public void setMIMEType(String contentType) 
		throws IllegalStateException, RemoteException  {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(
			    RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		}
		_mimeType = contentType;
	}

	/**
	 * Gets an InputStream that contains the binary data. The caller must close
   * the input stream after the input stream has been read entirely.
	 * 
	 * @return input stream from which the data can be read
	 * @throws IOException an I/O error occurred
	 * @throws IllegalStateException the entry is closed
   * @see #closeEntry
	 */
	public InputStream getInputStream() throws IOException, RemoteException,
	    IllegalStateException {
		FileInputStream fIn = null;
		FileOutputStream fOut = null;

		throwExceptionIfClosed();

		// A file-backed entry opens a fresh stream on every call and is never copied.
		if (_file != null) {

			try {
				fIn = new FileInputStream(_file);
			} catch (FileNotFoundException fe) {
				throw new ChainedIOException(fe, RB
				    .getStringResource("PublishCommon.streamIOError.ex.txt"));
			}

		} else {
			// input stream was provided
			try {
				// Only the first call copies the stream. Every later call, including calls to the
				// other stream methods, reads the same temp file.
				if (_copyIncomplete) {
					throw new IOException();
				}
				if (_tempFile == null) {
					_copyIncomplete = true;
					// write out the input stream to a temp file and read from it
					_tempFile = File.createTempFile("PubBin", ".bin");
					// Fallback removal at JVM exit in case closeEntry never runs.
					_tempFile.deleteOnExit();
					fOut = new FileOutputStream(_tempFile);
					// Each read returns at most 2048 bytes. For example, a 5000-byte stream may
					// arrive as 2048, 2048 and 904 bytes.
					byte[] buf = new byte[2048];
					int n;
					while ((n = _inputStream.read(buf)) != -1) {
						fOut.write(buf, 0, n);
					}
					fOut.close();
					// The caller's stream is closed here and cannot be read again; from now on the
					// temp file is the only copy.
					_inputStream.close();
					_copyIncomplete = false;
				}

				fIn = new FileInputStream(_tempFile);
			} catch (IOException ie) {
				throw new ChainedIOException(ie, RB
				    .getStringResource("PublishCommon.streamIOError.ex.txt"));
			} finally {
				// This also runs after a successful copy, where a second close of a
				// FileOutputStream has no effect. Close errors are dropped so that the copy
				// failure is the one reported.
				if (fOut != null) {
					try {
						fOut.close();
					} catch (Exception e) {
						// ignore
					}
					fOut = null;
				}
			}
		}

		// The caller owns the returned stream and must close it to release the file.
		return new InputStreamAdapter(fIn);
	}

	/**
	 * Gets an InputStream that contains the binary data. The dummy
   * parameter is ignored.
	 * 
	 * @return input stream from which the data can be read
	 * @throws IOException an I/O error occurred
	 * @throws UnmarshalException an error occurred in unmarshalling
	 * @throws RemoteException a communications error occurred
	 * @throws IllegalStateException the entry is closed
   * @see #closeEntry
	 */
	public java.io.InputStream getInputStream(Object dummy)
		throws java.io.IOException, UnmarshalException, RemoteException, IllegalStateException {
		FileInputStream fIn = null;
		FileOutputStream fOut = null;

		throwExceptionIfClosed();

		if (_file != null) {

			try {
				fIn = new FileInputStream(_file);
			} catch (FileNotFoundException fe) {
				throw new ChainedIOException(fe, RB
				    .getStringResource("PublishCommon.streamIOError.ex.txt"));
			}

		} else {
			// input stream was provided
			try {
				if (_copyIncomplete) {
					throw new IOException();
				}
				if (_tempFile == null) {
					_copyIncomplete = true;
					// write out the input stream to a temp file and read from it
					_tempFile = File.createTempFile("PubBin", ".bin");
					_tempFile.deleteOnExit();
					fOut = new FileOutputStream(_tempFile);
					byte[] buf = new byte[2048];
					int n;
					while ((n = _inputStream.read(buf)) != -1) {
						fOut.write(buf, 0, n);
					}
					fOut.close();
					_inputStream.close();
					_copyIncomplete = false;
				}

				fIn = new FileInputStream(_tempFile);
			} catch (IOException ie) {
				throw new ChainedIOException(ie, RB
				    .getStringResource("PublishCommon.streamIOError.ex.txt"));
			} finally {
				if (fOut != null) {
					try {
						fOut.close();
					} catch (Exception e) {
						// ignore.
					}
					fOut = null;
				}
			}

		}

		// Unlike the no-argument variant, this returns the FileInputStream without a wrapper.
		return fIn;
   }

   /**
    * Gets a remote input stream that contains the binary data. The dummy
    * parameter is ignored.
    * <p>
    * The user of this method must close the {@link RemoteInputStream} after the
    * entire stream has been read.
   * @return remote input stream from which the data can be read
   * @throws ChainedIOException an I/O error occurred
   * @throws RemoteException a communications error occurred
   * @throws IllegalStateException the entry is closed
 * @see #closeEntry
    */
	public RemoteInputStreamInterface getRemoteInputStream(Object dummy)
		throws ChainedIOException, RemoteException, IllegalStateException {
		FileInputStream fIn = null;
		FileOutputStream fOut = null;

		throwExceptionIfClosed();

		if (_file != null) {

			try {
				fIn = new FileInputStream(_file);
			} catch (FileNotFoundException fe) {
				throw new ChainedIOException(fe, RB
				    .getStringResource("PublishCommon.remoteStreamIOError.ex.txt"));
			}

		} else {
			// input stream was provided
			try {
				if (_copyIncomplete) {
					throw new IOException();
				}
				if (_tempFile == null) {
					_copyIncomplete = true;
					// write out the input stream to a temp file and read from it
					_tempFile = File.createTempFile("PubBin", ".bin");
					_tempFile.deleteOnExit();
					fOut = new FileOutputStream(_tempFile);
					byte[] buf = new byte[2048];
					int n;
					while ((n = _inputStream.read(buf)) != -1) {
						fOut.write(buf, 0, n);
					}
					fOut.close();
					_inputStream.close();
					_copyIncomplete = false;
				}
				fIn = new FileInputStream(_tempFile);
			} catch (IOException ie) {
				throw new ChainedIOException(ie, RB
				    .getStringResource("PublishCommon.streamIOError.ex.txt"));
			} finally {
				if (fOut != null) {
					try {
						fOut.close();
					} catch (Exception e) {
						// ignore
					}
					fOut = null;
				}
			}
		}

		// Wrapped for reading over RMI. The caller must close it so the file handle is released.
		return new RemoteInputStream(fIn);
	}

   /**
    * Always returns a non-{@code null} object that is not valid.
    * This is done to simulate when this object can be used to
    * retrieve the publisher-specified {@code InputStream}.
   * @return a non-{@code null} result to emulate if a
   *         {@code getInputStream} call would succeed.
   * @throws UnmarshalException an error occurred in unmarshalling
   * @throws RemoteException a communications error occurred
   * @throws IllegalStateException the entry is closed
 * @see #closeEntry
    */
	public Object hasInputStream() throws UnmarshalException, RemoteException,
	    IllegalStateException {
		throwExceptionIfClosed();
		// Never reports whether the data can still be read. Any open entry returns the same shared
		// object.
		return dummyInputStream;
	}

	/**
	 * Closes the entry and deletes its temporary file, if any.
	 *
	 */
	protected void closeEntry() {
	  // Makes repeated closes a no-op, including the call from finalize.
	  if (isClosed()) {
	  	return;
	  }
	  
		if (_tempFile != null) {
			String fargs = _tempFile.getPath();
			// A failed delete is only reported. The entry is still marked closed, and deleteOnExit
			// remains as the fallback.
			if (!_tempFile.delete()) {
				// _name is null for file-backed entries, but those never have a temp file.
				System.out.println(Message.format(RB.getResources(),
				    "BinaryFileEntry.delErr.fmt.txt", fargs, _name));
			}
			_tempFile = null;
		}
		
		setClosed(true);
	}

	/**
	 * Finalizes this entry instance.
	 * 
	 * @see Object#finalize
	 * @throws Throwable
	 *           finalization failed
	 */
	protected void finalize() throws Throwable {
		// Ensures the temp file is deleted when an unclosed entry is garbage-collected.
		if (!isClosed()) {
			closeEntry();
		}
		super.finalize();
	}
}
