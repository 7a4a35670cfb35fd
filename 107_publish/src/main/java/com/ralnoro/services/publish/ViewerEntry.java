/*
 * Wraps one piece of viewer content, taken either from a file or from an input stream with a
 * caller-given name, and hands it out as byte streams (viewer type 1) or character readers (viewer
 * type 2), locally or through remote wrappers. A stream source can be read only once, so the first
 * accessor call copies it into a temporary file held in _tempFile, and each later call opens a
 * fresh FileInputStream on that file. Every public getter, setter and stream method first calls
 * throwExceptionIfClosed, so closeEntry, which deletes the temporary file, ends all use of the
 * entry.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

public class ViewerEntry extends AbstractEntry implements
		ViewerEntryInterface {
	/**
	 * Passes the class object to AbstractEntry; every public constructor funnels through here.
	 */
	protected ViewerEntry(Class entryClass) throws RemoteException {
		super(entryClass);
	}

	public ViewerEntry() throws RemoteException {
		// Looks this class up by name only on first use and caches it in the static field. An
		// entry built this way has no source and _viewerType stays 0, so every stream and reader
		// method on it throws IllegalStateException.
		this(class$com$sas$services$publish$ViewerEntry == null
		   ? (class$com$sas$services$publish$ViewerEntry = class$("com.ralnoro.services.publish.ViewerEntry"))
		   : class$com$sas$services$publish$ViewerEntry);
	}

	public ViewerEntry(File file, int viewerType)
			throws IllegalArgumentException, RemoteException {
		this(class$com$sas$services$publish$ViewerEntry == null
		   ? (class$com$sas$services$publish$ViewerEntry = class$("com.ralnoro.services.publish.ViewerEntry"))
		   : class$com$sas$services$publish$ViewerEntry);
		// Only 1 and 2 are accepted: 1 enables the byte-stream methods and 2 the reader methods.
		// The type is checked before the file, so a bad type with a null file reports the type
		// error.
		if ((viewerType != 1) && (viewerType != 2)) {
			throw new IllegalArgumentException(
					RB.getStringResource("ViewerEntry.invalidTypeIllegalArgumentException.ex.txt"));
		}

		if (file == null) {
			throw new IllegalArgumentException(
					RB.getStringResource("PublishCommon.nullFile.ex.txt"));
		}

		// With _file set, _inputStream and _name stay null; getName and every accessor branch on
		// _file alone.
		this._file = file;
		this._viewerType = viewerType;
	}

	public ViewerEntry(InputStream inputStream, String name,
			int viewerType) throws IllegalArgumentException, RemoteException {
		this(class$com$sas$services$publish$ViewerEntry == null
		   ? (class$com$sas$services$publish$ViewerEntry = class$("com.ralnoro.services.publish.ViewerEntry"))
		   : class$com$sas$services$publish$ViewerEntry);
		if ((viewerType != 1) && (viewerType != 2)) {
			throw new IllegalArgumentException(
					RB.getStringResource("ViewerEntry.invalidTypeIllegalArgumentException.ex.txt"));
		}

		if (inputStream == null) {
			throw new IllegalArgumentException(
					RB.getStringResource("PublishCommon.nullStream.ex.txt"));
		}

		if (name == null) {
			throw new IllegalArgumentException(
					RB.getStringResource("PublishCommon.nullName.ex.txt"));
		}

		// The stream is kept open and unread until the first accessor call spools it to a
		// temporary file.
		this._name = name;
		this._inputStream = inputStream;
		this._viewerType = viewerType;
	}

	public String getName() throws RemoteException, TransportException,
			IllegalStateException {
		throwExceptionIfClosed();
		// A file entry takes its name from the last path element, e.g. /data/report.html gives
		// report.html; otherwise the name given to the constructor is returned.
		if (this._file != null) {
			return this._file.getName();
		}
		return this._name;
	}

	public String getMIMEType() throws RemoteException, TransportException,
			IllegalStateException {
		throwExceptionIfClosed();
		return this._mimeType;
	}

	public void setMIMEType(String mimeType)
			throws IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(
					RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		}
		this._mimeType = mimeType;
	}

	public int getViewerType() throws RemoteException, TransportException,
			IllegalStateException {
		throwExceptionIfClosed();
		return this._viewerType;
	}

	public String getEncoding() throws RemoteException,
			IllegalStateException {
		throwExceptionIfClosed();
		return this._encoding;
	}

	public void setEncoding(String encoding)
			throws IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(
					RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		}

		// Null is allowed and makes the reader methods decode with the platform default charset.
		this._encoding = encoding;
	}

	public InputStream getInputStream() throws RemoteException, IOException,
			IllegalStateException {
		FileInputStream stream = null;

		FileOutputStream outputStream = null;
		throwExceptionIfClosed();
		// Byte streams need viewer type 1; a type-2 entry must use the reader methods instead.
		if (this._viewerType != 1) {
			throw new IllegalStateException(
					RB.getStringResource("ViewerEntry.textStreamIllegalStateException.ex.txt"));
		}

		// Stream-backed entries are spooled to a temp file once so they can be read repeatedly
		if (this._file == null)
			try {
				// A copy that failed earlier leaves this flag true and _tempFile pointing at a
				// partial file; throwing here, wrapped as ChainedIOException, keeps later calls
				// from reading that truncated copy.
				if (this._copyIncomplete) {
					throw new IOException();
				}
				if (this._tempFile == null) {
					// Raised before the file is created, so an exception from createTempFile
					// onward still leaves the entry marked as failed.
					this._copyIncomplete = true;
					this._tempFile = File.createTempFile("PubViewer", ".bin");

					// The JVM removes the file at exit if closeEntry never deletes it.
					this._tempFile.deleteOnExit();

					outputStream = new FileOutputStream(this._tempFile);
					byte[] buffer = new byte[2048];
					int count;
					// Copies in chunks of at most 2048 bytes; a 5000-byte source might arrive as
					// 2048, 2048 and 904 bytes before read returns -1.
					while ((count = this._inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, count);
					}

					outputStream.close();
					// The source is consumed and closed here, so the temporary file is the only
					// copy from now on; _tempFile is shared by every accessor, so whichever runs
					// first creates it and the rest reopen it.
					this._inputStream.close();
					this._copyIncomplete = false;
				}

				// Each call gets its own FileInputStream, so several callers can read the content
				// independently.
				stream = new FileInputStream(this._tempFile);
			} catch (IOException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
			} finally {
				// Reached with outputStream non-null whether the copy finished or failed; after a
				// failure it releases the partly written file, after success it repeats a close
				// that already ran.
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Exception ignored) {
					}
					outputStream = null;
				}
			}
		else {
			try {
				// File-backed entries reopen the file on each call with no temporary copy; a
				// missing file surfaces as ChainedIOException.
				stream = new FileInputStream(this._file);
			} catch (FileNotFoundException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
			}
		}

		// Wrapped in InputStreamAdapter here, whereas getInputStream(Object) returns the bare
		// FileInputStream.
		return new InputStreamAdapter(stream);
	}

	public Reader getReader() throws IllegalStateException, RemoteException,
			IOException {
		FileInputStream stream = null;
		FileOutputStream outputStream = null;
		throwExceptionIfClosed();
		// Readers need viewer type 2; the temporary copy for these methods gets a .txt suffix
		// instead of .bin.
		if (this._viewerType != 2) {
			throw new IllegalStateException(
					RB.getStringResource("ViewerEntry.htmlReaderIllegalStateException.ex.txt"));
		}

		if (this._file == null)
			try {
				if (this._copyIncomplete) {
					throw new IOException();
				}
				if (this._tempFile == null) {
					this._copyIncomplete = true;
					this._tempFile = File.createTempFile("PubViewer", ".txt");

					this._tempFile.deleteOnExit();

					outputStream = new FileOutputStream(this._tempFile);
					byte[] buffer = new byte[2048];
					int count;
					while ((count = this._inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, count);
					}

					outputStream.close();
					this._inputStream.close();
					this._copyIncomplete = false;
				}

				stream = new FileInputStream(this._tempFile);
			} catch (IOException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Exception ignored) {
					}
					outputStream = null;
				}
			}
		else {
			try {
				stream = new FileInputStream(this._file);
			} catch (IOException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
			}
		}

		InputStreamReader reader;
		// Bytes are decoded only here and the temporary file keeps the raw bytes, so an encoding
		// changed with setEncoding applies to readers opened afterwards.
		if (this._encoding == null) {
			reader = new InputStreamReader(stream);
		} else {
			try {
				// An unknown charset name raises UnsupportedEncodingException, reported as a
				// reader error.
				reader = new InputStreamReader(stream, this._encoding);
			} catch (UnsupportedEncodingException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
			}
		}

		// Wrapped in ReaderAdapter here; getReader(Object) returns the InputStreamReader itself
		// and getRemoteReader wraps it in RemoteReader.
		return new ReaderAdapter(reader);
	}

	/**
	 * Same checks and spooling as getInputStream(), but the FileInputStream is returned without an
	 * adapter.
	 */
	public InputStream getInputStream(Object hint)
			throws RemoteException, IOException, IllegalStateException,
			UnmarshalException {
		FileInputStream stream = null;
		FileOutputStream outputStream = null;

		throwExceptionIfClosed();

		if (this._viewerType != 1) {
			throw new IllegalStateException(
					RB.getStringResource("ViewerEntry.textStreamIllegalStateException.ex.txt"));
		}

		if (this._file == null)
			try {
				if (this._copyIncomplete) {
					throw new IOException();
				}
				if (this._tempFile == null) {
					this._copyIncomplete = true;
					this._tempFile = File.createTempFile("PubViewer", ".bin");

					this._tempFile.deleteOnExit();

					outputStream = new FileOutputStream(this._tempFile);
					byte[] buffer = new byte[2048];
					int count;
					while ((count = this._inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, count);
					}

					outputStream.close();
					this._inputStream.close();
					this._copyIncomplete = false;
				}

				stream = new FileInputStream(this._tempFile);
			} catch (IOException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Exception ignored) {
					}
					outputStream = null;
				}
			}
		else {
			try {
				stream = new FileInputStream(this._file);
			} catch (FileNotFoundException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
			}
		}

		return stream;
	}

	/**
	 * Same source handling as getInputStream(); the result is wrapped in RemoteInputStream, and a
	 * missing source file is reported with the remote-stream message instead of the plain stream
	 * one.
	 */
	public RemoteInputStreamInterface getRemoteInputStream(Object hint)
			throws IllegalStateException,
			ChainedIOException, RemoteException {
		FileInputStream stream = null;
		FileOutputStream outputStream = null;
		throwExceptionIfClosed();
		if (this._viewerType != 1) {
			throw new IllegalStateException(
					RB.getStringResource("ViewerEntry.textStreamIllegalStateException.ex.txt"));
		}

		if (this._file == null)
			try {
				if (this._copyIncomplete) {
					throw new IOException();
				}
				if (this._tempFile == null) {
					this._copyIncomplete = true;
					this._tempFile = File.createTempFile("PubViewer", ".bin");

					this._tempFile.deleteOnExit();

					outputStream = new FileOutputStream(this._tempFile);
					byte[] buffer = new byte[2048];
					int count;
					while ((count = this._inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, count);
					}

					outputStream.close();
					this._inputStream.close();
					this._copyIncomplete = false;
				}

				stream = new FileInputStream(this._tempFile);
			} catch (IOException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Exception ignored) {
					}
					outputStream = null;
				}
			}
		else {
			try {
				stream = new FileInputStream(this._file);
			} catch (FileNotFoundException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.remoteStreamIOError.ex.txt"));
			}
		}

		return new RemoteInputStream(stream);
	}

	/**
	 * Same as getReader() except that the InputStreamReader is returned without ReaderAdapter.
	 */
	public Reader getReader(Object hint) throws IllegalStateException,
			RemoteException, IOException {
		FileInputStream stream = null;
		FileOutputStream outputStream = null;
		throwExceptionIfClosed();
		if (this._viewerType != 2) {
			throw new IllegalStateException(
					RB.getStringResource("ViewerEntry.htmlReaderIllegalStateException.ex.txt"));
		}

		if (this._file == null)
			try {
				if (this._copyIncomplete) {
					throw new IOException();
				}
				if (this._tempFile == null) {
					this._copyIncomplete = true;
					this._tempFile = File.createTempFile("PubViewer", ".txt");

					this._tempFile.deleteOnExit();

					outputStream = new FileOutputStream(this._tempFile);
					byte[] buffer = new byte[2048];
					int count;
					while ((count = this._inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, count);
					}

					outputStream.close();
					this._inputStream.close();
					this._copyIncomplete = false;
				}

				stream = new FileInputStream(this._tempFile);
			} catch (IOException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Exception ignored) {
					}
					outputStream = null;
				}
			}
		else {
			try {
				stream = new FileInputStream(this._file);
			} catch (IOException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
			}
		}

		InputStreamReader reader;
		if (this._encoding == null) {
			reader = new InputStreamReader(stream);
		} else {
			try {
				reader = new InputStreamReader(stream, this._encoding);
			} catch (UnsupportedEncodingException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
			}
		}

		return reader;
	}

	/**
	 * Same as getReader() but wraps the InputStreamReader in RemoteReader; errors opening a source
	 * file or applying the encoding use the remote-reader message, while errors in the temporary
	 * copy use the plain reader message.
	 */
	public RemoteReaderInterface getRemoteReader(Object hint)
			throws IllegalStateException,
			ChainedIOException, RemoteException {
		FileInputStream stream = null;
		FileOutputStream outputStream = null;
		throwExceptionIfClosed();
		if (this._viewerType != 2) {
			throw new IllegalStateException(
					RB.getStringResource("ViewerEntry.htmlReaderIllegalStateException.ex.txt"));
		}

		if (this._file == null)
			try {
				if (this._copyIncomplete) {
					throw new IOException();
				}
				if (this._tempFile == null) {
					this._copyIncomplete = true;
					this._tempFile = File.createTempFile("PubViewer", ".txt");

					this._tempFile.deleteOnExit();

					outputStream = new FileOutputStream(this._tempFile);
					byte[] buffer = new byte[2048];
					int count;
					while ((count = this._inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, count);
					}

					outputStream.close();
					this._inputStream.close();
					this._copyIncomplete = false;
				}

				stream = new FileInputStream(this._tempFile);
			} catch (IOException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Exception ignored) {
					}
					outputStream = null;
				}
			}
		else {
			try {
				stream = new FileInputStream(this._file);
			} catch (IOException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt"));
			}
		}

		InputStreamReader reader;
		if (this._encoding == null) {
			reader = new InputStreamReader(stream);
		} else {
			try {
				reader = new InputStreamReader(stream, this._encoding);
			} catch (UnsupportedEncodingException e) {
				throw new ChainedIOException(e,
						RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt"));
			}
		}

		return new RemoteReader(reader);
	}

	/**
	 * Returns the shared one-byte ByteArrayInputStream for any viewer type, so a non-null result
	 * does not mean getInputStream will succeed on this entry.
	 */
	public Object hasInputStream() throws UnmarshalException,
			RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		return dummyInputStream;
	}

	/**
	 * Returns the shared one-char CharArrayReader for any viewer type, after the closed check.
	 */
	public Object hasReader() throws UnmarshalException,
			RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		return dummyReader;
	}

	/**
	 * A second call returns at once, so closing is idempotent.
	 */
	protected void closeEntry() {
		if (isClosed()) {
			return;
		}
		if (this._tempFile != null) {
			File tempFile = this._tempFile;
			// A failed delete is reported on standard output with the path and entry name rather
			// than thrown; deleteOnExit still applies to that file.
			if (!tempFile.delete()) {
				String path = this._tempFile.getPath();
				System.out.println(Message.format(RB.getResources(),
						"ViewerEntry.delErr.fmt.txt",
						path, this._name));
			}
			// Cleared even when deletion failed, so the entry no longer refers to the file once it
			// is marked closed.
			this._tempFile = null;
		}
		setClosed(true);
	}

	/**
	 * Gives an entry that was never closed a chance to delete its temporary file when it is
	 * garbage collected.
	 */
	protected void finalize() throws Throwable {
		if (!isClosed()) {
			closeEntry();
		}
		super.finalize();
	}

	/**
	 * Resolves a class by name for the cached static field; a missing class becomes
	 * NoClassDefFoundError carrying the original message.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(
					e.getMessage());
		}
	}

	/**
	 * _file and _inputStream are the two possible sources; each constructor sets at most one and
	 * leaves the other null.
	 */
	private File _file;
	private String _mimeType;
	private String _encoding;
	/**
	 * 0 after the no-argument constructor, otherwise 1 or 2.
	 */
	private int _viewerType;
	private InputStream _inputStream = null;
	private String _name = null;
	/**
	 * Null until the first accessor call on a stream-backed entry, and null again after
	 * closeEntry.
	 */
	private File _tempFile;
	/**
	 * True while the copy into _tempFile is running, and left true if that copy did not finish.
	 */
	private boolean _copyIncomplete = false;
	/**
	 * Static markers shared by every instance and returned by hasReader and hasInputStream.
	 */
	private static CharArrayReader dummyReader = new CharArrayReader(
			new char[1]);
	private static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(
			new byte[1]);
	/**
	 * Null until the first constructor call stores the Class found by class$.
	 */
	static Class class$com$sas$services$publish$ViewerEntry;
}
