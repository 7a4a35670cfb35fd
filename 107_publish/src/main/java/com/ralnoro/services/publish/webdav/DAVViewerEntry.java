package com.ralnoro.services.publish.webdav;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.webdav.DAVException;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.rmi.RemoteException;

class DAVViewerEntry
   extends DAVEntry
   implements ViewerEntryInterface
{
   /**
    *      Create a DAV Viewer entry to represent a resource
    *
    *      @param data The transport for the repository access
    *
    *      @param resourceURI The name of the resource
    *
    *      @param access The type of access for the entry
    *
    *      @param filename The name of this resource
    *
    *      @param type The viewer type of this entry
    *
    */
   DAVViewerEntry(DAVTransport data, String resourceURI, int access, String filename, int type)
      throws java.rmi.RemoteException
   {
      // The first call looks up this class by name and caches it in a static field; later calls
      // reuse it. Concurrent first calls may each do the lookup, but all of them get the same
      // Class object.
      this(data, resourceURI, access, filename, type,
           (classDAVViewerEntry == null) ? (classDAVViewerEntry = classForName("com.ralnoro.services.publish.webdav.DAVViewerEntry")) : classDAVViewerEntry);
   }

   private DAVViewerEntry(DAVTransport data, String resourceURI, int access, String filename, int type, Class clazz)
      throws java.rmi.RemoteException
   {
      // The superclass receives this class object, so it is looked up before any field of this
      // entry is set.
      super(data, resourceURI, access, clazz);

      _filename = filename;
      _viewerType = type;
   }

   /**
    * This is an overridden method, this is ignored for viewer entries
    */
   protected void setMaximumLineLength(int length)
   {
   }

   /**
    * This method returns the encoding usd by this entry.
    */
   public String getEncoding()
      throws IllegalStateException
   {
      // Like every accessor here, this throws IllegalStateException once the entry is closed. It
      // returns null until an encoding has been set.
      throwExceptionIfClosed();

      return _encoding;
   }

   public void setEncoding(String encoding)
      throws IllegalStateException
   {
      throwExceptionIfClosed();

      // The closed check runs first, so a closed read-only entry reports that it is closed rather
      // than that it is read-only. A null encoding is accepted and means the default charset.
      if (isReadOnly())
         throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));

      _encoding = encoding;
   }

   public int getViewerType()
      throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _viewerType;
   }

   public java.lang.String getName()
      throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _filename;
   }

   public java.lang.String getMIMEType()
      throws IllegalStateException
   {
      throwExceptionIfClosed();
      // This returns null until setMIMEType stores a value. Nothing in this class fills it from
      // the resource.
      return _mimeType;
   }

   public void setMIMEType(String mimeType)
      throws IllegalStateException
   {
      throwExceptionIfClosed();

      // The closed check runs first, so a closed entry reports that before the read-only rule. A
      // null MIME type is stored as given.
      if (isReadOnly())
         throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));

      _mimeType = mimeType;
   }

   /** Method getReader
    *
    * Note: This method throws an exception if this is a
    * V3.1 or later server
    *
    * @exception java.io.IOException
    *
    * @return a Reader for reading the contents of this entry
    *
    */
   public Reader getReader()
      throws IOException, IllegalStateException
   {
      throwExceptionIfClosed();

      // Versions above 30 are refused before any content is fetched, so no stream is opened.
      // hasReader() and hasInputStream() skip this check.
      if (getVersion() > 30)
         throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));

      InputStreamReader reader = null;

      try
      {
         // A null encoding falls back to the platform default charset of InputStreamReader. A
         // non-null but unknown name fails here with UnsupportedEncodingException.
         if (_encoding == null)
            reader = new InputStreamReader(getResource().getContents());
         else
            reader = new InputStreamReader(getResource().getContents(), _encoding);
      }
      catch (DAVException ex)
      {
         // Every fetch or decode failure becomes an IOException with the same reader message, and
         // the original exception is kept as the cause.
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
      }
      catch (java.io.UnsupportedEncodingException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
      }
      catch (com.ralnoro.services.TransportException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
      }
      catch (RemoteException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
      }

      // This overload hands back the reader wrapped in a ReaderAdapter, while getReader(Object)
      // returns the bare InputStreamReader.
      return new ReaderAdapter(reader);
   }

   /** Method getInputStream
    *
    * Note: This method throws an exception if this is a
    * V3.1 or later server
    *
    * @exception java.io.IOException
    *
    * @return The InputStream for reading the contents of this entry
    *
    */
   public InputStream getInputStream()
      throws IOException, IllegalStateException
   {
      throwExceptionIfClosed();

      if (getVersion() > 30)
         throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));

      InputStream stream = null;

      try
      {
         stream = getResource().getContents();
      }
      catch (DAVException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
      }
      catch (com.ralnoro.services.TransportException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
      }
      catch (RemoteException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
      }

      // This is wrapped in an InputStreamAdapter, while getInputStream(Object) returns the stream
      // exactly as the resource supplied it.
      return new InputStreamAdapter(stream);
   }

   /** Method getReader
    *
    * This method returns a Reader over the contents of this entry, using the
    * entry's encoding if one is set.
    *
    * @exception java.io.IOException
    *
    * @return a Reader for reading the contents of this entry
    *
    */
   public Reader getReader(Object options)
      throws ChainedIOException, IllegalStateException
   {
      throwExceptionIfClosed();

      if (getVersion() > 30)
         throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));

      Reader reader = null;

      try
      {
         if (_encoding == null)
            reader = new InputStreamReader(getResource().getContents());
         else
            reader = new InputStreamReader(getResource().getContents(), _encoding);
      }
      catch (DAVException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
      }
      catch (java.io.UnsupportedEncodingException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
      }
      catch (com.ralnoro.services.TransportException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
      }
      catch (RemoteException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
      }

      return reader;
   }

   /** Method getRemoteReader
    *
    * This method returns a remote Reader over the contents of this entry. As this
    * Reader is streamed remotely, it is recommended that users use a local cache
    * for longer streams.
    *
    * @exception java.io.IOException
    *
    * @return a Reader for reading the contents of this entry
    *
    */
   public RemoteReaderInterface getRemoteReader(Object options)
      throws ChainedIOException, RemoteException, IllegalStateException
   {
      throwExceptionIfClosed();

      if (getVersion() > 30)
         throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));

      InputStreamReader reader = null;

      try
      {
         if (_encoding == null)
            reader = new InputStreamReader(getResource().getContents());
         else
            reader = new InputStreamReader(getResource().getContents(), _encoding);
      }
      catch (DAVException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt"));
      }
      catch (java.io.UnsupportedEncodingException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt"));
      }
      catch (com.ralnoro.services.TransportException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt"));
      }
      catch (RemoteException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt"));
      }

      // The local reader is wrapped in a RemoteReader, so every read goes over the remote call
      // path. Large contents are better copied to a local cache.
      return new RemoteReader(reader);
   }

   /** Method getInputStream
    *
    * This method returns the raw InputStream over the contents of this entry.
    *
    * @exception java.io.IOException
    *
    * @return The InputStream for reading the contents of this entry
    *
    */
   public InputStream getInputStream(Object options)
      throws ChainedIOException, IllegalStateException
   {
      throwExceptionIfClosed();

      if (getVersion() > 30)
         throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));

      InputStream stream = null;

      try
      {
         stream = getResource().getContents();
      }
      catch (DAVException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
      }
      catch (com.ralnoro.services.TransportException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
      }
      catch (RemoteException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
      }

      return stream;
   }

   /** Method getRemoteInputStream
    *
    * This method returns a remote InputStream over the contents of this entry.
    *
    * @exception java.io.IOException
    *
    * @return The InputStream for reading the contents of this entry
    *
    */
   public RemoteInputStreamInterface getRemoteInputStream(Object options)
      throws ChainedIOException, RemoteException, IllegalStateException
   {
      throwExceptionIfClosed();

      if (getVersion() > 30)
         throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));

      InputStream stream = null;

      try
      {
         // Only DAV and transport failures are caught here. A RemoteException from the fetch
         // passes straight out, as the throws clause allows.
         stream = getResource().getContents();
      }
      catch (DAVException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
      }
      catch (com.ralnoro.services.TransportException ex)
      {
         throw new ChainedIOException(ex, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
      }

      // The raw content stream is wrapped for remote reading. No encoding applies, because bytes
      // are passed through unchanged.
      return (new RemoteInputStream(stream));
   }

   /** hasReader
    *
    * Returns an Object, 'dummyReader', to signal that a Reader is available for
    * reading the contents of this entry. Unlike getReader(), this method does not
    * throw an exception for the server version and so can be used for testing.
    *
    * @return Object A dummy reader, thrown away and NOT usable to actually read data from
    *
    */
   public Object hasReader()
      throws IllegalStateException
   {
      throwExceptionIfClosed();
      // The returned object only signals that a reader is available. It is shared by all entries
      // and must not be read from or closed.
      return dummyReader;
   }


   /** hasInputStream
    *
    * Returns an Object, 'dummyInputStream', to signal that an InputStream is available
    * for reading the contents of this entry. Unlike getInputStream(), this method does
    * not throw an exception for the server version and so can be used for testing.
    *
    * @return Object A dummy inputStream, thrown away and NOT usable to actually read data from
    *
    */
   public Object hasInputStream()
      throws IllegalStateException
   {
      throwExceptionIfClosed();
      // The returned object only signals that a stream is available. It is shared by all entries
      // and must not be read from or closed.
      return dummyInputStream;
   }

   /**
    * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
    */
   static Class classForName(String name)
   {
      try
      {
         return Class.forName(name);
      }
      catch (ClassNotFoundException ex)
      {
         // The checked ClassNotFoundException becomes an Error, so the lookup can sit inside a
         // constructor argument without a throws clause.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   private String _encoding = null;
   /**
    * This holds -1 only until the constructor stores the caller's type.
    */
   private int _viewerType = -1;
   private String _filename = null;
   private String _mimeType = null;
   /**
    * The one-element backing array is never meant to be read. The object exists only as a non-null
    * marker returned by hasReader().
    */
   private static CharArrayReader dummyReader = new CharArrayReader(new char[1]);  // placeholder not usable to read from
   /**
    * The one-element backing array is never meant to be read. The object exists only as a non-null
    * marker returned by hasInputStream().
    */
   private static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);  // placeholder not usable to read from

   //
   // Class instance of this class, looked up lazily and cached here
   //
   static Class classDAVViewerEntry;
}
