package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.webdav.DAVException;

import java.io.CharArrayReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;

/**
 * This object represents an entry within a DAVResultPackage object.
 *
 * Objects, such as this entry, are for internal use only by the DAVTransport class.
 *
 */
class DAVTextFileEntry extends DAVEntry implements TextFileEntryInterface 
{
   /** Holds file type information. */
   private String _mimeType;
   
   /** Holds the filename for this object. */
   private String _filename;   
   
   /** Holds the preference for encoding for this entry. */
   private String _encoding = null;
   
   /** Constructor. */
   DAVTextFileEntry( DAVTransport transport, String resourceName, int version, String filename ) throws RemoteException
   {
      this( transport, resourceName, version, filename, textFileEntryClass==null? (textFileEntryClass=classForName("com.ralnoro.services.publish.webdav.DAVTextFileEntry" )) : textFileEntryClass );
   }
   static Class textFileEntryClass;
   /**
    * Constructor.
    */
   private DAVTextFileEntry(DAVTransport transport, String entityKey, int version, String filename, Class entryClass ) throws RemoteException
   {
     super(transport, entityKey, version, entryClass);
     
     _filename = filename;
   }

   /**
    * Accepts a preferred length of chars to wrap text at; this entry ignores it.
    */
   protected void setMaximumLineLength (int theLength)
   {
      // Text here is not wrapped, so the requested length is deliberately dropped.
      return;
   }
  
   /**
    * {@inheritDoc}
    */
   public void setEncoding(String encoding) throws IllegalStateException {
     throwExceptionIfClosed();

     if (isReadOnly())
       throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));

     _encoding = encoding;
   }

   /**
    * Set the Multi-Purpose Mail Extension (MIME) or distribution type of the object. 
    * Must not be set when the entry is read-only.
    */
   public void setMIMEType (String newType) throws IllegalStateException
   {
      throwExceptionIfClosed();

      if (isReadOnly())
         throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
         
      _mimeType = newType;
   }


   /**
    * Get the Multi-Purpose Mail Extension (MIME) or distribution type of the object. 
    */
   public String getMIMEType () throws IllegalStateException
   {
      throwExceptionIfClosed();

      return _mimeType;
   }

   
   /**
    * Get the name associated with this object.
    */
   public String getName () throws IllegalStateException
   {
      throwExceptionIfClosed();

      return _filename;
   }

   
   /**
    * Return a Reader associated with this object.
    */
   public Reader getReader () throws java.io.IOException, IllegalStateException
   {
      throwExceptionIfClosed();
      
      // Versions above 15 cannot be read as text by this entry and fail with a ChainedIOException.
      if (this.getVersion() > 15 )
         throw new com.ralnoro.io.ChainedIOException( RB.getStringResource( "DAVCommon.compat.ex.txt" ) );
   
      InputStreamReader theReader = null;
      // With no encoding set, the reader uses the platform default charset, so the same file may
      // decode differently on different machines.
      try {  if ( _encoding == null )
               theReader = new InputStreamReader( this.getResource().getContents() );
             else
                theReader = new InputStreamReader( this.getResource().getContents(), _encoding );
      } catch ( DAVException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.readerIOError.ex.txt") );
      } catch ( UnsupportedEncodingException e ) {
            // An unknown encoding name only shows up here, at read time, since setEncoding does
            // not check it.
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.readerIOError.ex.txt") );
      } catch ( TransportException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.readerIOError.ex.txt") );
      } catch ( RemoteException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.readerIOError.ex.txt") );
      }
      
      // The local reader is wrapped in ReaderAdapter, unlike getReader(Object), which returns the
      // raw InputStreamReader.
      return new com.ralnoro.io.ReaderAdapter( theReader );
   }


   /**
    * Return a Reader associated with this object.
    */
   public Reader getReader (Object randomKey) throws com.ralnoro.io.ChainedIOException, IllegalStateException
   {
      throwExceptionIfClosed();

      if (this.getVersion() > 15 )
         throw new com.ralnoro.io.ChainedIOException( RB.getStringResource( "DAVCommon.compat.ex.txt" ) );
      
      InputStreamReader theReader = null;
      try {  if ( _encoding == null )
               theReader = new InputStreamReader( this.getResource().getContents() );
             else
                theReader = new InputStreamReader( this.getResource().getContents(), _encoding );
      } catch ( DAVException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.readerIOError.ex.txt") );
      } catch ( UnsupportedEncodingException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.readerIOError.ex.txt") );
      } catch ( TransportException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.readerIOError.ex.txt") );
      } catch ( RemoteException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.readerIOError.ex.txt") );
      }
      
      return theReader;
   }


   /**
    * Create a com.ralnoro.io.RemoteReader object associated with this object.
    */
   public com.ralnoro.io.RemoteReaderInterface getRemoteReader (Object randomKey) throws com.ralnoro.io.ChainedIOException, java.rmi.RemoteException, IllegalStateException
   {
      throwExceptionIfClosed();

      if (this.getVersion() > 15 )
         throw new com.ralnoro.io.ChainedIOException( RB.getStringResource( "DAVCommon.compat.ex.txt" ) );
      
      InputStreamReader theReader = null;
      try {  if ( _encoding == null )
               theReader = new InputStreamReader( this.getResource().getContents() );
             else
                theReader = new InputStreamReader( this.getResource().getContents(), _encoding );
      } catch ( DAVException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt") );
      } catch ( UnsupportedEncodingException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt") );
      } catch ( TransportException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt") );
      } catch ( RemoteException e ) {
            throw new com.ralnoro.io.ChainedIOException( e, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt") );
      }
      
      // Wraps the reader for remote callers; encoding and version rules match the other reader
      // methods.
      return new com.ralnoro.io.RemoteReader( theReader );
   }

   /**
    * Shared one-character reader used only as a non-null key; it is never read.
    */
   private static CharArrayReader dummyReader = new CharArrayReader( new char[1] );
   /**
    * Return the key for use in getReader().
    * This method always returns an Object, as it has a simple default.
    * @return The key for use in getReader(). Always returned.
    */
   public Object hasReader() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return dummyReader;
   }
   /**
 * Load a class by name, turning a missing class into a NoClassDefFoundError.
 */
static Class classForName(String className) {
  try {
    return Class.forName(className);
  }
  catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

}
