package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TransportInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *  This object represents one result package. The name of this object is 
 *  the fully qualified URL of the object itself. 
 *
 *  Objects, such as this one, are for internal use only by the DAVTransport class.
 *
 *  This class extends DAVEntry in order to pick up common entry code.
 *  
 */
class DAVResultPackage extends DAVEntry implements com.ralnoro.services.publish.ResultPackageInterface, com.ralnoro.services.session.RemoteSessionContextStateChangedListener 
{
   /** Holds the abstract for this object. */
   private String                 _abstract = null;

   /** Holds the creation datetime for this object. */
   private long                   _creationDateTime;
   
   /** Holds the expiration datetime for this object. */
   private long                   _expirationDateTime;

   /** Holds the list of entries associated to this result package. */
   private java.util.ArrayList    _entries = new java.util.ArrayList();
   
   /** Holds the encoding for this entry. */
   private String                 _encoding = null;
   
   /** Holds whether this result package has been nested by another result package above it. */
   private boolean                _isNested = false;
   
   /** Holds to transport which should be used to publish this object. */
   TransportInterface             _transport = null;
   
   /** Holds the unique ID string for this result package. */
   private String                 _uniqueId = new java.rmi.dgc.VMID().toString();
   
   /** Logger in use for this object. */
   private LoggerInterface        _logger = null;
   
   /** Holds the session context. */
   private SessionContextInterface _sessionContext = null;
    
   /** Holds entry-specific information. */
   private Map _loose = null;
    
   /** Holds the entries found in this package, plus all embedded entries in its nested packages. */
   private Map _allMyEntries = new HashMap();
   
   /** Holds the dummy input stream/reader we provide for quick checking if hasInput is called. */
   static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream( new byte[1] );

   /** Constructor. */
   DAVResultPackage( DAVTransport transport, String resourceName, int version ) throws RemoteException
   {
      this( transport, resourceName, version, null );
   }

   /** Constructor. */
   DAVResultPackage( DAVTransport transport, String resourceName, int version, ResourceInterface theResource ) throws RemoteException
   {
      // The entry class is loaded once and cached in a static field; a missing class surfaces as
      // NoClassDefFoundError from classForName rather than a checked exception.
      this( transport, resourceName, version, theResource, resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass );
   }
   static Class resultPackageClass;

   private DAVResultPackage(DAVTransport transport, String entityKey, int version, ResourceInterface resource, Class entryClass ) throws RemoteException
   {
     super(transport, entityKey, version, resource, entryClass);

     // Versions 0 and 1 use ISO-8859-1 text; every later version uses UTF-8, and getTextEncoding
     // reports this choice.
     if (version <= 1)
         _encoding = "ISO-8859-1";
     else
         _encoding = "UTF-8";
     
     // make some properties easy
     _transport = transport;    
     _sessionContext = transport.getSessionContext();
     _logger = transport.getLogger();
     // The transport's logger wins; the session's logger is only a fallback, so _logger stays null
     // when both are absent and every log call below checks for that.
     if ( _logger == null && _sessionContext != null ) 
        _logger = _sessionContext.getLogger();
   }


   /**
    * Return an InputStream associated with this object. A result package has none.
    */
   public InputStream getInputStream() throws IOException
   {
      throwExceptionIfClosed();
      // Only a top-level package may be asked for a stream; even then it has none and null is
      // returned.
      if ( isNested() ) throw new IllegalStateException( RB.getStringResource("DAVResultPackage.streamNested.ex.txt") );
      return null;
   }


   /**
    * Always hands back the same shared one-byte stream, so callers only learn that a stream key
    * exists; the stream itself is never read here.
    */
   public Object hasInputStream() throws UnmarshalException, IllegalStateException
   {
      throwExceptionIfClosed();
      return dummyInputStream;
   }


   /**
    * Return a LocalInputStream associated with this object. A result package has none.
    */
   public InputStream getInputStream(Object randomKey) throws com.ralnoro.io.ChainedIOException
   {
      throwExceptionIfClosed();
      if ( isNested() ) throw new IllegalStateException( RB.getStringResource("DAVResultPackage.streamNested.ex.txt") );
      return null;
   }


   /**
    * Return a RemoteInputStream associated with this object.
    */
   public com.ralnoro.io.RemoteInputStreamInterface getRemoteInputStream(Object randomKey) throws java.io.IOException, java.rmi.RemoteException
   {
      throwExceptionIfClosed();
      if ( isNested() ) throw new IllegalStateException( RB.getStringResource("DAVResultPackage.streamNested.ex.txt") );
      return null;
   }


   /**
    * Get the holdover abstract.
    */
   public String getAbstract () throws IllegalStateException
   {
      if ( isClosed() )
         throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );
      return _abstract;
   }
   
   /**
    * Return the text encoding associated with this object.
    */
   protected String getTextEncoding () 
   {
     return _encoding;
   }
   
   /**
    * Sets whether this result package has been nested as an embedded package inside another package.
    */
   protected void setIsNested (boolean trueOrFalse) 
   {
      _isNested = trueOrFalse;
   }
   
   /**
    * Return a unique id number associated with this result package.
    */
   protected String getUniqueId ()
   {
      return _uniqueId;
   }
   
   /**
    * Set the unique id associated to this entry.
    */
   protected void setUniqueId ( String theId )
   {
      _uniqueId = theId;
   }
   
   

   /**
    * Get the name of this object.
    * For nested packages, this should be the relative URL of the object. 
    * For independent packages, this should be the fully qualified URL of the object. 
    *
    * @return If the package is nested, this will return the relative URL of this entry in the parent package (actually, just the url). If the package itself is a top-level package, this will return the fully qualified URL of the entry.
    * @throws IllegalStateException If the entry has been closed.
    * @throws TransportException For a generic SAS publishing exception.
    */
   public String getName () throws IllegalStateException, com.ralnoro.services.TransportException
   {
      throwExceptionIfClosed();
      String myName = null;
      
      // A nested package reports the resource's own name, while a top-level package reports its
      // full URL.
      if ( isNested() )
      {
         try { myName = this.getResource().getName();
         } catch (RemoteException e) {throw new com.ralnoro.services.TransportException( e, RB.getStringResource( "DAVCommon.error.ex.txt" ) );
         } catch (DAVException e) {throw new com.ralnoro.services.TransportException( e, RB.getStringResource( "DAVCommon.error.ex.txt" ) ); }         
      }
      else // get full url of this object for independent packages
         myName = getURL();
      
      return myName;
   }
   

   /**
    * The name of a result package cannot be changed; this only checks the state of the package.
    */
   public void setName (String newName)
   {
      // The new name is ignored; this only raises IllegalStateException when the package is closed
      // or read-only.
      throwExceptionIfClosed();
      
      if ( isReadOnly() )
         throw new IllegalStateException( RB.getStringResource( "DAVResultPackage.readOnlyIllegalStateException.ex.txt" ) );
   }
   
   
   /**
    * Set the holdover abstract.
    */
   public void setAbstract (String newAbstract) throws IllegalStateException
   {
      if ( isClosed() )
         throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );
      
      if ( isReadOnly() )
         throw new IllegalStateException( RB.getStringResource( "DAVResultPackage.readOnlyIllegalStateException.ex.txt" ) );
      
      _abstract = newAbstract;
   }
   
   
   /**
    * Return the datetime that this result package will expire.
    */
   public long getExpirationDateTime () throws IllegalStateException
   {
      if ( isClosed() )
         throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );

      return _expirationDateTime;
   }
   
   
   public void setExpirationDateTime ( long newExpirationDateTime ) throws IllegalStateException
   {
      if ( isClosed() )
         throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );

      if ( isReadOnly() )
         throw new IllegalStateException( RB.getStringResource( "DAVResultPackage.readOnlyIllegalStateException.ex.txt" ) );
   
      _expirationDateTime = newExpirationDateTime;
   }
   
   
   /**
    * Return the creation date/time of this result package.
    * This only applies to results that have already been published, not during a create operation.
    */
   public long getCreationDateTime () throws IllegalStateException
   {
      if ( isClosed() )
         throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );
       
      // The creation time exists only for packages read back from the server, which are read-only;
      // asking a package still being built throws.
      if ( ! isReadOnly() )
         throw new IllegalStateException( RB.getStringResource( "DAVResultPackage.noCreationIllegalStateException.ex.txt" ) );
        
      return _creationDateTime;
   }
   
   /**
    * Set the creation date/time of this result package.
    * This only applies to results that have already been published, not during a create operation.
    */
   protected void setCreationDateTime ( long newCreationDateTime ) throws IllegalStateException
   {
      // Only settable while the package is writable, so the loader must set this before marking
      // the package read-only.
      if ( isReadOnly() )
         throw new IllegalStateException( RB.getStringResource( "DAVResultPackage.readOnlyIllegalStateException.ex.txt" ) );
        
      _creationDateTime = newCreationDateTime;
   }
    
   /**
    * Retrieve the indexed entry requested.
    */
   public EntryInterface getEntry (int index) throws IllegalStateException
   {
      if ( isClosed() )
        throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );

      // Index follows insertion order of addEntry; an index outside 0..size-1 throws
      // IndexOutOfBoundsException from the list.
      return (EntryInterface) _entries.get(index);
   }

   
   /**
    * Retrieve an entry by its entity key, searching this package and all of its nested packages.
    */
   public EntryInterface getEntry (String thisKey) throws IllegalStateException, java.rmi.RemoteException, com.ralnoro.services.TransportException
   {
      if ( isClosed() )
        throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );

      return findEntry( thisKey );
   }

  
   // This is for internal use only. It isn't part of the interface...
   EntryInterface findEntry ( String entityKey ) throws com.ralnoro.services.TransportException, java.rmi.RemoteException
   {
      EntryInterface thisEntry = null;
      EntryInterface currentEntry = null;
      
      // quick look via map
      thisEntry = (EntryInterface) _allMyEntries.get( entityKey );
   
      // slow look via recursion
      if ( thisEntry == null )
      {
         EntryInterface[] list = getEntries();
         // The loop stops at the first match; with duplicate keys, the earlier nested package in
         // list order wins.
         for ( int i=0; i < list.length && thisEntry == null; ++i ) 
         {
            currentEntry = list[i];
            // The result is discarded; the call is kept for whatever effect getEntityKey has on
            // the entry.
            currentEntry.getEntityKey();
            // Anything implementing ResultPackageInterface is cast to DAVResultPackage, so every
            // nested package must be of this class.
            if ( currentEntry instanceof ResultPackageInterface ) 
                thisEntry = ((DAVResultPackage)currentEntry).findEntry( entityKey );
         }
      }
      
      return thisEntry;
   }


   /**
    * Get the entries for this result package.
    */
   public EntryInterface[] getEntries () throws IllegalStateException
   {
      if ( isClosed() )
         throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );
      
      EntryInterface[] entries = new EntryInterface[ _entries.size() ];
      
      int i = 0;
      Iterator entryIter = _entries.iterator();
      
      while ( entryIter.hasNext() ) 
         entries[i++] = (EntryInterface) entryIter.next();
      
      return entries;
   }
    

   /**
    * Add the provided entry to this result package.
    */
   public void addEntry (EntryInterface newEntry) throws IllegalStateException, RemoteException
   {
      if ( isClosed() )
         throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );
      
      if ( isReadOnly() )
         throw new IllegalStateException( RB.getStringResource( "DAVResultPackage.readOnlyIllegalStateException.ex.txt" ) );
      
      // Add to primary list
      _entries.add( newEntry );
            
      // Add to cross-thru list
      _allMyEntries.put( newEntry.getEntityKey(), newEntry );
   }

   /**
    * Get the isNested for this result package. 
    * Whether this package is nested changes its behavior.
    * A nested package has no associated input streams/readers. 
    */
   public boolean isNested () throws IllegalStateException
   {
      if ( isClosed() )
        throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );
      
      return _isNested;
   }

   
   /**
    * Class is closing this object. Clean up and release important stuff..
    */
   public void close() throws IllegalStateException, com.ralnoro.services.TransportException, RemoteException
   {
      // Logged before the closed check, so a second close still writes this debug line before it
      // throws.
      if ( _logger != null && _logger.isDebugEnabled((resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName()) )
         _logger.debug( Message.format( RB.getResources(), "DAVResultPackage.closeIt.fmt.txt", getEntityKey() ), (resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName() );
      
      /* This container also has to free all of the embedded/nested entries the user ever added,
       * so it closes them itself before closing its own entry. */
      
      if ( isClosed() ) 
         throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );

      // Nested packages are closed by their parent; closing one directly is refused with a
      // TransportException.
      if ( isNested() ) 
         throw new com.ralnoro.services.TransportException( RB.getStringResource("DAVResultPackage.closeNestedTransportException.ex.txt") );
           
      /*
       * Remind our nested objects they're supposed to close too-- the recursive way.
       */
      Iterator theIterator = _entries.iterator();
      while ( theIterator.hasNext() ) ((DAVEntry) theIterator.next()).closeEntry( false );
      
      closeEntry( true );

      /*
       * Remove from the session context.
       */
      if ( _sessionContext != null ) 
         try { _sessionContext.removeAttribute( "com.ralnoro.services.publish."+_uniqueId );
         } catch ( IllegalStateException e) {if ( _logger != null ) _logger.warn( RB.getStringResource( "DAVResultPackage.errorRemovingFromSession.txt" ), (resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName(), e );
         } catch ( RemoteException e) {if ( _logger != null ) _logger.warn( RB.getStringResource( "DAVResultPackage.errorRemovingFromSession.txt" ), (resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName(), e );
         }
            
      if ( _logger != null && _logger.isDebugEnabled((resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName()) )
         _logger.debug( Message.format( RB.getResources(), "DAVResultPackage.closeDone.fmt.txt", getEntityKey() ),(resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName() );
   }
  
   /**
    * Delete the result, and close this result package.
    */
   public void delete() throws IllegalStateException, com.ralnoro.services.TransportException, IllegalStateException, RemoteException
   {
      if ( isClosed() )
         throw new IllegalStateException( RB.getStringResource("DAVCommon.alreadyClosed.ex.txt") );
      
      // Reads the field directly rather than isNested(), which would repeat the closed check just
      // done.
      if ( _isNested ) 
         throw new IllegalStateException( RB.getStringResource("DAVResultPackage.deleteIllegalStateException.ex.txt") );
       
      try {  this.getResource().delete();
      } catch (DAVException e) { throw new com.ralnoro.services.TransportException(e, RB.getStringResource("DAVResultPackage.deleteTransportException.ex.txt") );
      } finally { 
                  // Close runs even when the server delete fails, so the package is always closed
                  // after delete; a RemoteException from close is only logged, while other close
                  // failures replace the delete exception.
                  try { this.close();
                  } catch (RemoteException e) {if ( _logger != null ) _logger.warn( Message.format( RB.getResources(), "DAVResultPackage.closeErr.fmt.txt", getEntityKey()), (resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName() ); } }
   }


   public com.ralnoro.services.publish.EventDataInterface getEventData() throws com.ralnoro.services.TransportException, java.rmi.RemoteException
   {
      String resultKey = getName();
      ResultPackageEventBuilder resultPackageEB = new ResultPackageEventBuilder();
      // No metadata is passed to the event builder; the publisher is fixed as "webdav".
      String metadata = null;
      String publisher = "webdav";
      Map nativeNamespaces = getTransport().getNamespaces();
      return resultPackageEB.buildEvent( this, resultKey, metadata, publisher, nativeNamespaces );
   }


   /**
    * Implement RemoteSessionContextListener.
    * Notification that the state of the session has changed.
    */
   public void contextStateChanged (com.ralnoro.services.session.SessionContextStateChangedEvent event) throws RemoteException
   {
      SessionContextInterface source = (SessionContextInterface) event.getSource();

      // 2: the session is being destroyed
      if ( event.getStateChange() == 2 )
      {
         if ( _logger != null && _logger.isDebugEnabled((resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName()) )
            _logger.debug( RB.getStringResource( "DAVResultPackage.sessionDestroyed.txt" ), (resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName() );
   
         // close this object
         try { 
            // Cleared before close so close does not try to remove this package from the session
            // that is being torn down.
            _sessionContext = null;
            this.close();
         }
         catch ( IllegalStateException e ) { if ( _logger != null ) _logger.warn( RB.getStringResource( "DAVResultPackage.unexpectedDestroyError.txt" ), (resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName(), e ); }
         catch ( TransportException e )     { if ( _logger != null ) _logger.warn( RB.getStringResource( "DAVResultPackage.unexpectedDestroyError.txt" ), (resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName(), e ); }
      }
      else
      {
         if ( _logger != null && _logger.isDebugEnabled((resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName()) )
            _logger.debug( RB.getStringResource( "DAVResultPackage.removedFromSession.txt" ), (resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName() );
      }
   }
   
   
   /**
    * Get the loose entry info.
    */
   Map getLooseMap()
   {
      return _loose;
   }
   
   
   /**
    * Set the loose entry info.
    */
   void setLooseMap( Map theLooseMap )
   {
      _loose = theLooseMap;
   }
   
   /**
    * Destructor.
    */
   protected void finalize () throws Throwable {
     if ( _logger != null && _logger.isDebugEnabled((resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName()) )
        _logger.debug( Message.format( RB.getResources(), "DAVResultPackage.finalize.fmt.txt", getEntityKey() ), (resultPackageClass==null? (resultPackageClass=classForName("com.ralnoro.services.publish.webdav.DAVResultPackage" )) : resultPackageClass).getName() );
     // Closes a forgotten top-level package at collection time; nested ones are left for their
     // parent.
     if ( ! isClosed() )
        if ( ! isNested() ) 
           close();
     super.finalize();
   }
   /**
 * Load a class by name, turning a missing class into a NoClassDefFoundError.
 */
static Class classForName(String className) {
  try {
    return Class.forName(className);
  }
  catch (ClassNotFoundException e) {
    // Turns the checked ClassNotFoundException into an Error so static initialisers and
    // constructors need not declare it.
    throw new NoClassDefFoundError(e.getMessage());
  }
}
}
