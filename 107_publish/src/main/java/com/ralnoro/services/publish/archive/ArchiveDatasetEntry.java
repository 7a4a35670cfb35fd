package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.DatasetRetriever;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ServiceResultSet;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.sql.ResultSet;

/**
 * Implementation of a DatasetEntryInterface for Archive objects. In Archive speak, this is an
 * Archive entry object corresponding to a SAS dataset.
 *
 * @see DatasetEntryInterface
 */
class ArchiveDatasetEntry extends ArchiveEntry implements DatasetEntryInterface
{
   /**
    * The member name of this dataset entry.
    */
   private String _memberName = null;

   /**
    * A dummy result set required by hasResultSet. All the call does is to throw an
    * UnmarshalException, thus forcing the client to get the actual result set by means of
    * getRemoteResultSet.
    */
   private static ResultSet _dummyResultSet = new ServiceResultSet( null );

   /**
    * Number of observations in this dataset.
    */
   private int _nobs = -1;

   /**
    * Default constructor. Leaves the member name unset.
    */
   private ArchiveDatasetEntry() throws RemoteException
   {
      // Leaves _memberName null, so getMemberName returns null for entries built this way.
      super( archiveDatasetEntryClass == null
         ? archiveDatasetEntryClass = classForName( "com.ralnoro.services.publish.archive.ArchiveDatasetEntry" )
         : archiveDatasetEntryClass );
   }

   ArchiveDatasetEntry( String memberName ) throws RemoteException
   {
      super( archiveDatasetEntryClass == null
         ? archiveDatasetEntryClass = classForName( "com.ralnoro.services.publish.archive.ArchiveDatasetEntry" )
         : archiveDatasetEntryClass );
      _memberName = memberName;
   }

   /**
    * Obtains the name of the dataset member represented by this dataset entry.
    *
    * @return the name of the dataset member represented by this dataset entry.
    */
   public String getMemberName() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _memberName;
   }

   /**
    * There is no closed or read-only check here. Until this is called, _nobs stays -1, and
    * getResultSet passes whatever value it holds straight to DatasetRetriever.
    */
   void setNobs( int nobs )
   {
      _nobs = nobs;
   }

   /**
    * Obtains name of this library that contains this member. Archive entries represent datasets
    * with no library.
    *
    * @return null, indicating no library.
    */
   public String getLibraryName() throws com.ralnoro.services.TransportException, IllegalStateException
   {
      throwExceptionIfClosed();
      return null;
   }

   /**
    * Retrieves the dataset member type.
    *
    * @return 1, the member type of this dataset entry.
    */
   public int getLibraryMemberType() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return 1;
   }

   /**
    * Obtains a ResultSet constructed from the dataset stored in the ZIP archive.
    *
    * @return a ResultSet backed by a DatasetRetriever.
    */
   public java.sql.ResultSet getResultSet() throws IllegalStateException,
      com.ralnoro.services.TransportException
   {
      ServiceResultSet resultSet = null;
      DatasetRetriever retriever;
      DataInputStream dataStream;

      throwExceptionIfClosed();

      // Entries from archive versions above 33 cannot be read as datasets.
      if ( getVersion() > 33 )
      {
         throw new com.ralnoro.services.TransportException(
            RB.getStringResource( "ArchiveCommon.compat.ex.txt" ) );
      }

      try
      {
         // getPackage must return an ArchiveResultPackage. Any other type throws
         // ClassCastException, which is not caught below.
         String textEncoding = ( (ArchiveResultPackage) getPackage() ).getTextEncoding();

         // Obtain a stream for the entry
         dataStream = new DataInputStream( new BufferedInputStream( getInputStream() ) );

         // Set up a retriever for the entry stream.
         retriever = new DatasetRetriever( dataStream, textEncoding, getVersion(), _nobs );

         // The result set wraps the retriever before the header is read. On any failure below, it
         // is discarded along with the exception.
         resultSet = new ServiceResultSet( retriever );

         // Read the dataset header and variable definitions
         retriever.initialize();
         // This must follow initialize. Column count and columns are taken only after both reads
         // succeed.
         retriever.readVariableDefinitions();

         // Now give the results to ServiceResultSet, and return it to the client.
         resultSet.setNumColumns( retriever.getColumnCount() );
         resultSet.setColumns( retriever.getColumns() );
      }
      catch ( IOException ioe )
      {
         // IO and transport failures are both rewrapped under one message, with the original as
         // the cause.
         throw new TransportException( ioe,
            RB.getStringResource( "ArchiveDatasetEntry.ioTransportException.ex.txt" ) );
      }
      catch ( TransportException te )
      {
         throw new TransportException( te,
            RB.getStringResource( "ArchiveDatasetEntry.ioTransportException.ex.txt" ) );
      }

      // Only the header and variable definitions have been read. dataStream is not closed here and
      // stays with the retriever.
      return resultSet;
   }

   /**
    * Obtains a remote result set interface that can be used to access the dataset entry.
    */
   public RemoteResultSetInterface getRemoteResultSet() throws RemoteException,
      IllegalStateException, TransportException
   {
      throwExceptionIfClosed();

      if ( getVersion() > 33 )
      {
         // Same version limit as getResultSet, checked before getResultSet is called.
         throw new com.ralnoro.services.TransportException(
            RB.getStringResource( "ArchiveCommon.compat.ex.txt" ) );
      }

      return new RemoteResultSet( getResultSet() );
   }

   /**
    * Throws an UnmarshalException if a client calls hasResultSet. This is done to force clients to
    * go through getRemoteResultSet.
    */
   public Object hasResultSet() throws UnmarshalException, RemoteException, IllegalStateException
   {
      throwExceptionIfClosed();
      // One shared instance for all entries, built with no retriever.
      return _dummyResultSet;
   }

   /*****************************************************************************************
    * Statics used during initialization
    ****************************************************************************************/
   static Class archiveDatasetEntryClass;

   static Class classForName( String className )
   {
      try
      {
         return Class.forName( className );
      }
      catch ( ClassNotFoundException e )
      {
         throw new NoClassDefFoundError( e.getMessage() );
      }
   }

}
