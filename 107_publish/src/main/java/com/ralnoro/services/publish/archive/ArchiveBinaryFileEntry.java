package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.services.publish.BinaryFileEntryInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implementation of the BinaryFileEntryInterface for Archive objects. In Archive speak, this is an
 * Archive entry object corresponding to a binary file object.
 *
 * @see BinaryFileEntryInterface
 */
class ArchiveBinaryFileEntry extends ArchiveEntry implements BinaryFileEntryInterface
{
   /**
    * Name of the MIME type for this file.
    */
   private String _mimeType = null;

   /**
    * Dummy InputStream required by hasInputStream.
    */
   private static java.io.ByteArrayInputStream dummyInputStream
      = new java.io.ByteArrayInputStream( new byte[1] );

   ArchiveBinaryFileEntry() throws java.rmi.RemoteException
   {
      // The class object is looked up once and cached in a static field. The lookup sits inside
      // the argument because no statement may come before super().
      super( archiveBinaryFileEntryClass == null
         ? archiveBinaryFileEntryClass = classForName( "com.ralnoro.services.publish.archive.ArchiveBinaryFileEntry" )
         : archiveBinaryFileEntryClass );
   }

   /**
    * Obtains the MIME type for this binary file entry.
    *
    * @return the MIME type for this binary file entry.
    */
   public String getMIMEType() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _mimeType;
   }

   /**
    * Sets the MIME type for this binary file entry.
    *
    * @param mimeType the new MIME type for this binary file entry.
    */
   public void setMIMEType( String mimeType ) throws IllegalStateException
   {
      throwExceptionIfClosed();

      // Read-only entries reject the change and keep their current MIME type. Otherwise the value
      // is stored as given, including null.
      if ( isReadOnly() )
      {
         throw new IllegalStateException(
            RB.getStringResource( "ArchiveCommon.entryReadOnly.ex.txt" ) );
      }

      _mimeType = mimeType;
   }

   /**
    * Returns a RemoteInputStreamInterface for previous version archives. Use hasInputStream and
    * getInputStream.
    */
   public com.ralnoro.io.RemoteInputStreamInterface getRemoteInputStream( Object sourceObject )
      throws java.io.IOException, java.rmi.RemoteException, IllegalStateException
   {
      throwExceptionIfClosed();

      // Remote streams are only supported for older archive versions
      if ( getVersion() > 15 )
      {
         throw new ChainedIOException(
            RB.getStringResource( "ArchiveCommon.compat.ex.txt" ) );
      }

      InputStream inputStream;
      try
      {
         // The entry is found in the ZIP table by its name.
         inputStream = getZipTable().getInputStream( getName() );
      }
      catch ( IOException e )
      {
         // The original IOException is kept as the cause beneath the localized message.
         throw new ChainedIOException( e,
            RB.getStringResource( "ArchiveCommon.remoteStreamIOError.ex.txt" ) );
      }

      return new com.ralnoro.io.RemoteInputStream( inputStream );
   }

   /**
    * Causes an UnmarshalException to be thrown when a client calls hasInputStream. This forces the
    * clients to call getInputStream in order to obtain an InputStream corresponding to a binary
    * file.
    *
    * @return a dummy InputStream.
    */
   public Object hasInputStream() throws java.rmi.UnmarshalException, IllegalStateException
   {
      throwExceptionIfClosed();
      // Every entry returns this one shared stream. ByteArrayInputStream is not Serializable, so
      // the value cannot be returned over RMI, and a remote caller gets an exception instead of a
      // stream.
      return dummyInputStream;
   }

   /*****************************************************************************************
    * Statics used during initialization
    ****************************************************************************************/
   static Class archiveBinaryFileEntryClass;

   static Class classForName( String className )
   {
      try
      {
         return Class.forName( className );
      }
      catch ( ClassNotFoundException e )
      {
         // A missing class is turned into an Error, so callers inside constructor arguments need
         // no checked exception handling.
         throw new NoClassDefFoundError( e.getMessage() );
      }
   }

}
