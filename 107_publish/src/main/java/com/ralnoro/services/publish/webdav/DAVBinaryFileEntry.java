package com.ralnoro.services.publish.webdav;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.publish.BinaryFileEntryInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

/**
 *  <P>
 *  Represents binary files and other file types. These files are used for embedding
 *  additional data in a result package such as movie clips, licenses or XML.
 *  </P>
 *
 */
@SASScope
class DAVBinaryFileEntry
	extends DAVEntry
	implements BinaryFileEntryInterface
	{
    // Default stream's content.
	private static final ByteArrayInputStream DUMMY_INPUTSTREAM = new ByteArrayInputStream( new byte[1] );
	// The file's type as specified in setMIMEType.
	private String _mimeType = null;
	// The file's name.
	private String _filename;

	/**
     *  <P>
	 *  Constructor.
     *  </P>
	 */
	DAVBinaryFileEntry( DAVTransport transport, String url, int version, String filename )
		throws RemoteException
		{
		this( transport, url, version, filename, DAVBinaryFileEntry.class );
		}

	/**
     *  <P>
	 *  Constructor.
	 *  Always call this constructor with the instance this class.
     *  </P>
	 */
	private DAVBinaryFileEntry( 
		DAVTransport transport, 
		String url, 
		int version,
		String filename,
		Class theClass )
		throws RemoteException
		{
		// The class token is passed up so the base entry is built with the concrete class rather
		// than DAVEntry.
		super( transport, url, version, theClass );
		_filename = filename;
		}

	/**
     *  <P>
	 *  Gets the file's MIME type or null if the MIME type has not been set.
     *  </P>
	 */
	public String getMIMEType()
		throws IllegalStateException
		{
		throwExceptionIfClosed();
		return _mimeType;
		}

	/**
     *  <P>
	 *  Sets the file's MIME type.
	 *  @param mimeType Specifies just the MIME type and not any attributes. For example, "text/html".
     *  </P>
	 */
	public void setMIMEType( String mimeType )
		throws IllegalStateException
		{
		throwExceptionIfClosed();
		if( isReadOnly() )
			{
			throw new IllegalStateException( RB.getStringResource( "DAVCommon.entryReadOnly.ex.txt" ) );
			}
		_mimeType = mimeType;
		}

	/**
     *  <P>
	 *  Gets the file's name or null if the name has not been set.
     *  </P>
	 */
	public String getName()
		throws IllegalStateException
		{
		throwExceptionIfClosed();
		return _filename;
		}

	/**
     *  <P>
	 *  Gets the file's contents as an InputStream.
     *  </P>
	 */
	public InputStream getInputStream()
		throws IOException,
		IllegalStateException
		{
		InputStream stream = null;

		// Do not allow if the entry is closed.
		throwExceptionIfClosed();

		// Entries created by a caller of version 16 or above are refused here; only versions up to
		// 15 may read the contents as a stream.
		if( getVersion() > 15 )
			{
			throw new ChainedIOException( RB.getStringResource( "DAVCommon.compat.ex.txt" ) );
			}

		try
			{
			// The resource is bound to the server on first use, so this call can fail with a
			// transport error even though nothing was read yet.
			stream = getResource().getContents();
			}
		catch( com.ralnoro.services.webdav.DAVException e )
			{
			// DAV, transport and RMI failures are all rethrown as IOException so callers only
			// handle the declared stream exception.
			throw new ChainedIOException( e, RB.getStringResource( "DAVCommon.streamIOError.ex.txt" ) );
			}
		catch( com.ralnoro.services.TransportException e )
			{
			throw new ChainedIOException( e, RB.getStringResource( "DAVCommon.streamIOError.ex.txt" ) );
			}
		catch(java.rmi.RemoteException e) 
		    {
		    throw new ChainedIOException( e, RB.getStringResource( "DAVCommon.streamIOError.ex.txt" ) );
		    }
		// Unlike getInputStream(Object), this wraps the server stream in an adapter before handing
		// it out.
		return new InputStreamAdapter( stream );
		}

	/**
     *  <P>
	 *  Gets the file's contents as an InputStream. The streamId is not used.
     *  </P>
	 */
	public InputStream getInputStream( Object streamId )
		throws java.rmi.UnmarshalException,
		IOException,
		RemoteException,
		IllegalStateException
		{
		InputStream stream = null;

		throwExceptionIfClosed();		

		// Same version limit as the no-argument form; streamId plays no part in the check or the
		// result.
		if( getVersion() > 15 )
			{
			throw new ChainedIOException( RB.getStringResource( "DAVCommon.compat.ex.txt" ) );
			}

		try
			{
			stream = getResource().getContents();
			}
		catch( com.ralnoro.services.webdav.DAVException e )
			{
			throw new ChainedIOException( e, RB.getStringResource( "DAVCommon.streamIOError.ex.txt" ) );
			}
		catch( com.ralnoro.services.TransportException e )
			{
			throw new ChainedIOException( e, RB.getStringResource( "DAVCommon.streamIOError.ex.txt" ) );
			}
		catch(java.rmi.RemoteException e) 
		    {
		    throw new ChainedIOException( e, RB.getStringResource( "DAVCommon.streamIOError.ex.txt" ) );
		    }
		// The raw resource stream is returned here, without the adapter used by the no-argument
		// form.
		return stream;
		}

	/**
     *  <P>
	 *  Gets the file's contents as a RemoteInputStreamInterface.
	 *  @param streamId is an opaque ID that is not being used.
     *  </P>
	 */
	public RemoteInputStreamInterface getRemoteInputStream( Object streamId )
		throws IOException,
		RemoteException,
		IllegalStateException
		{
		InputStream stream = null;
		RemoteInputStreamInterface remoteInputStream = null;

		throwExceptionIfClosed();		

		if( getVersion() > 15 )
			{
			throw new ChainedIOException( RB.getStringResource( "DAVCommon.compat.ex.txt" ) );
			}

		try
			{
			stream = getResource().getContents();
			// Built inside the try so a failure while wrapping is reported with the remote-stream
			// message, not the plain stream one.
			remoteInputStream = new RemoteInputStream( stream );
			}
		catch( com.ralnoro.services.webdav.DAVException e )
			{
			throw new ChainedIOException( e, RB.getStringResource( "DAVCommon.remoteStreamIOError.ex.txt" ) );
			}
		catch( com.ralnoro.services.TransportException e )
			{
			throw new ChainedIOException( e, RB.getStringResource( "DAVCommon.remoteStreamIOError.ex.txt" ) );
			}
		catch(java.rmi.RemoteException e) 
		    {
		    throw new ChainedIOException( e, RB.getStringResource( "DAVCommon.remoteStreamIOError.ex.txt" ) );
		    }
		return remoteInputStream;
		}

	/**
     *  <P>
	 *  Returns a placeholder stream object.
     *  </P>
	 */
	public Object hasInputStream()
		throws java.rmi.UnmarshalException,
		RemoteException,
		IllegalStateException
		{
		throwExceptionIfClosed();
		// One shared one-byte stream stands for every entry; callers should only test it for null,
		// never read it, since its position is shared.
		return DUMMY_INPUTSTREAM;
		}
	}
