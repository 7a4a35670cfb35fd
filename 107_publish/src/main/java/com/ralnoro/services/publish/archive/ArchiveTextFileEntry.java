/*
 * Exposes one text entry of an archive as a character Reader in three forms: wrapped in
 * ReaderAdapter, as a plain InputStreamReader, or wrapped in RemoteReader. Each reader method
 * checks that the entry is open, rejects versions above 15, opens the entry's bytes from the zip
 * table by name and decodes them with the stored encoding, or with the platform default when none
 * is set. MIME type and encoding are held in fields whose setters refuse changes on closed or
 * read-only entries.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * This class supports the {@link com.ralnoro.services.publish.TextFileEntryInterface} class for an older implementation of Common Publish Services.<p>
 * 
 * This class is not intended for direct use. Only the Common Publish Services framework should instantiate this class.
 * 
 */

class ArchiveTextFileEntry extends ArchiveEntry
  implements TextFileEntryInterface
{

	/**
	 * Constructs an ArchiveTextFileEntry
	 */
	private ArchiveTextFileEntry() throws RemoteException
	{
		// Passes its own class to ArchiveEntry. The no-argument constructor is private, so each
		// instance is created through the encoding constructor.
		super(ArchiveTextFileEntry.class);
	}

	/**
	 * Constructs an ArchiveTextFileEntry
	 */
	ArchiveTextFileEntry(String encoding) throws RemoteException
	{
		this();
		// A null encoding is accepted and makes the reader methods fall back to the platform
		// default charset.
		_encoding = encoding;
	}

	protected void setMaximumLineLength(int maximumLineLength)
	{
		_maximumLineLength = maximumLineLength; //TODO maximum line length not used
	}

	public String getMIMEType() throws RemoteException, IllegalStateException
	{
		throwExceptionIfClosed();
		return _mimeType;
	}

	public void setMIMEType(String mimeType) throws IllegalStateException,
			RemoteException
	{
		throwExceptionIfClosed();
		// The closed check runs before the read-only check, so a closed read-only entry reports
		// that it is closed.
		if (isReadOnly())
		{
			throw new IllegalStateException(
					RB
							.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		}
		_mimeType = mimeType;
	}

	public void setEncoding(String encoding) throws RemoteException,
			IllegalStateException
	{
		throwExceptionIfClosed();
		if (isReadOnly())
		{
			throw new IllegalStateException(
					RB
							.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		}
		// Takes effect for the next reader obtained; readers already returned keep the charset
		// they were built with.
		_encoding = encoding;
	}

	public Reader getReader() throws IOException, RemoteException,
			IllegalStateException
	{
		// open the entry's stream and return it as a text reader
		throwExceptionIfClosed();
		// Entries with a version above 15 are rejected before any stream is opened.
		if (getVersion() > 15)
		{
			throw new ChainedIOException(
					RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}

		InputStream stream;
		try
		{
			// The entry's bytes are found in the zip table by the entry's name; an I/O failure is
			// wrapped with the reader error message.
			stream = getZipTable().getInputStream(getName());
		}
		catch (IOException e)
		{
			throw new ChainedIOException(
					e,
					RB
							.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
		}
		InputStreamReader r = null;
		if (_encoding == null)
		{
			r = new InputStreamReader(stream);
		}
		else
		{
			try
			{
				r = new InputStreamReader(stream, _encoding);
			}
			catch (UnsupportedEncodingException e)
			{
				// An unknown encoding name is only detected here, when a reader is requested, and
				// not when setEncoding stores it.
				throw new ChainedIOException(
						e,
						RB
								.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
			}
		}
		return new ReaderAdapter(r);
	}

	public Reader getReader(Object options) throws ChainedIOException,
			RemoteException, IllegalStateException
	{
		throwExceptionIfClosed();
		if (getVersion() > 15)
		{
			throw new ChainedIOException(
					RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}

		InputStream stream;
		try
		{
			stream = getZipTable().getInputStream(getName());
		}
		catch (IOException e)
		{
			throw new ChainedIOException(
					e,
					RB
							.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
		}
		InputStreamReader r = null;
		if (_encoding == null)
		{
			r = new InputStreamReader(stream);
		}
		else
		{
			try
			{
				r = new InputStreamReader(stream, _encoding);
			}
			catch (UnsupportedEncodingException e)
			{
				throw new ChainedIOException(
						e,
						RB
								.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
			}
		}

		// NOT REMOTE - the plain reader is returned

		return r;
	}

	public RemoteReaderInterface getRemoteReader(Object options)
			throws ChainedIOException, RemoteException, IllegalStateException
	{
		throwExceptionIfClosed();
		if (getVersion() > 15)
		{
			throw new ChainedIOException(
					RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}

		InputStream stream;
		try
		{
			// Failures here use the remote-reader message key, unlike the two local reader
			// methods.
			stream = getZipTable().getInputStream(getName());
		}
		catch (IOException e)
		{
			throw new ChainedIOException(
					e,
					RB
							.getStringResource("ArchiveCommon.remoteReaderIOError.ex.txt"));
		}
		InputStreamReader r = null;
		if (_encoding == null)
		{
			r = new InputStreamReader(stream);
		}
		else
		{
			try
			{
				r = new InputStreamReader(stream, _encoding);
			}
			catch (UnsupportedEncodingException e)
			{
				throw new ChainedIOException(
						e,
						RB
								.getStringResource("ArchiveCommon.remoteReaderIOError.ex.txt"));
			}
		}
		return new RemoteReader(r);
	}

	public Object hasReader() throws UnmarshalException, RemoteException,
			IllegalStateException
	{
		throwExceptionIfClosed();
		// Returns the same shared, non-null CharArrayReader for every open entry; this class never
		// reads from it.
		return dummyReader;
	}

	private String _mimeType = null;
	private String _encoding = null;
	private int _maximumLineLength;
	/**
	 * Static, so every entry shares this one-character reader.
	 */
	private static CharArrayReader dummyReader = new CharArrayReader(new char[1]);
}
