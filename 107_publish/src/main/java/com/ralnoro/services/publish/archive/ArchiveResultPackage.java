/*
 * Models a published result package kept as an archive file, with its entries, its abstract and
 * its creation and expiration times, and optional links to a metadata package object and a WebDAV
 * resource. While the package is writable, entries are added to an ordered list and to a map keyed
 * by entity key; lookups by key also search nested sub-packages recursively. close and delete both
 * go through closeEverything, which closes the entries and the package and drops the package's
 * session attribute. delete then removes the local file, the remote copy and the metadata object;
 * the remote copy is deleted through the IOM file service, a WebDAV DELETE or an FTP command,
 * chosen by the directory protocol. Session destruction events close the package, and most public
 * methods first reject a closed package.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.StringHolder;

class ArchiveResultPackage extends ArchiveEntry
	implements ResultPackageInterface, RemoteSessionContextStateChangedListener {
	
	/**
	 * Free-text abstract; setAbstract changes it only while the package is open and writable.
	 */
	private String _abstract;

	private long _creationDateTime;

	private long _expirationDateTime;

	/**
	 * Directory passed in at construction; this class only stores it and hands it out through
	 * getExtractionDirectory.
	 */
	private String _extractionDirectory;

	/**
	 * Fixed at construction. It is readable through isNested only once the package is read-only,
	 * and a true value blocks stream access, close and delete.
	 */
	private boolean _nested;

	/**
	 * Entries in the order they were added; getEntry(int) and getEntries read this list.
	 */
	private ArrayList _entries;
	
	//entries of this package, keyed by entity key
	private Map _allMyEntries = new HashMap();
	
	/**
	 * Encoding string kept for subclasses and package code; this class only stores it.
	 */
	private String _textEncoding;
	
	/**
	 * A VMID gives a unique id across JVMs. It is used to build the session attribute name
	 * "com.ralnoro.services.publish." + id.
	 */
	private String _uniqueId = new VMID().toString();
	
	/**
	 * Taken from the transport, or from the transport's session context when the transport has
	 * none. It stays null when no transport is given, so every log call is guarded.
	 */
	private LoggerInterface _logger = null;
	
	/**
	 * Session that holds this package under the attribute built from _uniqueId.
	 * contextStateChanged sets it to null once that session is destroyed.
	 */
	private SessionContextInterface _sessionContext = null;
	
	/**
	 * Metadata package object. It is set only by the five-argument constructor, and delete removes
	 * it, and through deleteRemote the published copy, only when it is non-null.
	 */
	private PackageInterface _packageSmartObject = null;
	
	/**
	 * When true, close deletes the local archive file, and a failed local delete is only logged by
	 * delete.
	 */
	private boolean _isReplicated = false;
	
	/**
	 * WebDAV resource backing this package. When present, getURL reports its URL and close and
	 * delete close it; the constructor that sets it also marks the package replicated.
	 */
	private ResourceInterface _davResource = null;

	/**
	 * Every other constructor ends here; the superclass receives this class's Class object, loaded
	 * once and cached in resultPackageClassCache.
	 */
	private ArchiveResultPackage() throws RemoteException {
		super( resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache );
	}

	ArchiveResultPackage(ArchiveTransport transport, String name)
		throws RemoteException, TransportException {
		// Same as the three-argument form with a null extraction directory.
		this( transport, name, (String) null );
	}
	
	ArchiveResultPackage(
		ArchiveTransport transport,
		String name,
		String extractionDirectory,
		PackageInterface pack,
		boolean isReplicated)
		throws RemoteException, TransportException {
		// Runs the common setup first, then records the metadata object and the replication flag,
		// which only delete and close consult.
		this( transport, name, extractionDirectory );
		this._packageSmartObject = pack;
		this._isReplicated = isReplicated;
	}

	ArchiveResultPackage(ArchiveTransport transport, String name, String extractionDirectory)
		throws RemoteException, TransportException {
		// Builds a package that is not nested.
		this( transport, name, extractionDirectory, false);
	}

	ArchiveResultPackage(ArchiveTransport transport, String name, String extractionDirectory, boolean nested)
		throws RemoteException, TransportException {
		// The package name comes from setName, and the entry list always starts empty, so
		// getEntries on a new package returns a zero-length array.
		this();
		this.setName(name);
		this._extractionDirectory = extractionDirectory;
		this._nested = nested;
		this._entries = new ArrayList();
		if(transport != null){
			_sessionContext = transport.getSessionContext();
			_logger = transport.getLogger();
			// Falls back to the session context's logger only when the transport supplies none.
			if(_logger == null && _sessionContext != null){
				_logger = _sessionContext.getLogger();
			}
		}
	}
	
	ArchiveResultPackage( ArchiveTransport transport,
				String name,
				String extractionDirectory,
				ResourceInterface resource )
		throws RemoteException, TransportException 
	{
		// A package built with a WebDAV resource is always treated as replicated, so close will
		// also delete its local file.
		this( transport, name, extractionDirectory );
		this._davResource = resource;
		this._isReplicated = true;
	}

	public InputStream getInputStream() throws IOException {
		// isNested throws unless the package is read-only, so a writable package cannot hand out a
		// stream either.
		throwExceptionIfClosed();
		if (isNested()) {
			throw new IllegalStateException(
				RB.getStringResource(
					"ArchiveResultPackage.nestedStream.ex.txt"));
		} else
			return super.getInputStream();
	}
	
	/**
	 * Skips the nesting check so that code in this package can read a nested package's stream.
	 */
	protected InputStream getNestedInputStream() throws IOException {
		return super.getInputStream();
	}
	
	/**
	 * One shared one-byte stream; it is only used as a non-null marker.
	 */
	static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);
	
	/**
	 * Returns the same shared marker for every open package, whether nested or not.
	 */
	public Object hasInputStream() throws IllegalStateException {
		throwExceptionIfClosed();
		return dummyInputStream;
	}	


	/**
	 * Rejects nested packages like the other stream getters; for a top-level package this variant
	 * always returns null.
	 */
	public InputStream getInputStream(Object context)
		throws ChainedIOException, IllegalStateException {
		throwExceptionIfClosed();
		if (isNested()) {
			throw new IllegalStateException(
				RB.getStringResource(
					"ArchiveResultPackage.nestedStream.ex.txt"));
		} else
			return null;
	}



	/**
	 * Remote counterpart with the same rules: nested packages are rejected and top-level packages
	 * yield null.
	 */
	public RemoteInputStreamInterface getRemoteInputStream(Object context) throws IOException, RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		if (isNested()) {
			throw new IllegalStateException(
				RB.getStringResource("ArchiveResultPackage.nestedStream.ex.txt"));
		}
		else return null;
	}




	/**
	 * Returns null when no WebDAV resource is attached; a DAVException from the resource is
	 * wrapped in a TransportException.
	 */
	public String getURL() throws IllegalStateException, TransportException, RemoteException {
		String url = null;
		throwExceptionIfClosed();
		if (_davResource != null) {
			try {
				url = _davResource.getURL();
			} catch (DAVException e) {
				throw new TransportException(e, e.getMessage());
			}
		}
		
		return url;
	}




	/**
	 * Nesting can only be asked about once the package is read-only; a writable package gets an
	 * IllegalStateException.
	 */
	public boolean isNested() throws IllegalStateException {
		throwExceptionIfClosed();
		if (!isReadOnly()) {
			throw new IllegalStateException(
				RB.getStringResource("ArchiveResultPackage.nestedIllegalStateException.ex.txt"));

		}
		return _nested;
	}

	String getExtractionDirectory()
	{
		return _extractionDirectory;
	}
	
	protected String getTextEncoding(){
		return _textEncoding;
	}
	
	protected void setTextEncoding(String encoding){
		_textEncoding = encoding;
	}
	
	protected String getUniqueId(){
		return _uniqueId;
	}
	
	protected void setUniqueId(String uniqueId){
		_uniqueId = uniqueId;
	}


	/**
	 * The debug line is written before the closed check, so a second close still logs before it
	 * throws IllegalStateException.
	 */
	public void close() throws TransportException,IllegalStateException, RemoteException
	{
		if(_logger != null && _logger.isDebugEnabled((resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName()) ){
			_logger.debug(Message.format(RB.getResources(), "ArchiveResultPackage.closeIt.fmt.txt", getEntityKey()),
				(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName() );
		}
		throwExceptionIfClosed();
		// A nested package is closed through its parent, not directly.
		if (isNested()) {
			throw new IllegalStateException(
				RB.getStringResource(
					"ArchiveResultPackage.closeNestedIllegalStateException.ex.txt"));
		}

		closeEverything();
		
		// For a replicated package the local file is removed; a failed removal propagates as
		// TransportException, and the WebDAV resource below is then left open.
		if( _isReplicated)  {
			deleteLocal();
		}
		
		//if we have a DAVResource setup, close it
		if( _davResource != null )
		{
			// A failure while closing the WebDAV resource is only logged, so close itself still
			// succeeds.
			try {
				_davResource.close();
			}
			catch (Throwable t) {
				if (_logger != null)
				{
					_logger.warn("Error trying to close WebDAV resource " + t.getMessage());
				}
			}
		}
	}

	/**
	 * Deletion order: close everything, remove the local file, then the remote copy and metadata
	 * object, and finally the WebDAV resource. A failure at any stage after the local file stops
	 * the later stages.
	 */
	public void delete() 
		throws IllegalStateException, TransportException, RemoteException
	{
		throwExceptionIfClosed();
		// Unlike close, a nested package is refused here with a TransportException.
		if (isNested()) {
			throw new TransportException(
				RB.getStringResource("ArchiveResultPackage.deleteNestedTransportException.ex.txt"));
		}
		//instead of calling close, do only its close processing
		closeEverything();
		try {
			deleteLocal();
		} catch (TransportException e) {
			// A local file that cannot be deleted is fatal only for a package that is not
			// replicated; for a replica the failure is logged and the remote cleanup still runs.
			if (!_isReplicated) throw e;
			
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(), "ArchiveResultPackage.replicaErr.txt", getName()), 
					(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName());
			}
		}
		
		if (_packageSmartObject != null) {
			try {
				// The published copy is removed before its metadata object, and any failure in
				// either is wrapped in one TransportException.
				if (_isReplicated) deleteRemote();
				_packageSmartObject.delete();
			} catch (Throwable t) {
				throw new TransportException(t, RB.getStringResource("ArchiveResultPackage.remoteErr.txt"));
			}
			
		}
		
		if( _davResource != null )
		{
			try {
				// The resource is deleted and then closed; a failure in either aborts delete with
				// a TransportException.
				_davResource.delete();
				_davResource.close();
			}
			catch( Throwable t )
			{
				throw new TransportException(t, RB.getStringResource("ArchiveResultPackage.davDelErr.ex.txt"));
			}
		}
	}
	
	/**
	 * Shared by close and delete. Child entries are closed with false and the package itself with
	 * true. A failure to remove the session attribute, because the session is gone or unreachable,
	 * is only logged at debug level.
	 */
	private void closeEverything()
	{
		for( Iterator iter = _entries.iterator(); iter.hasNext(); ){
			ArchiveEntry e = (ArchiveEntry) iter.next();
			e.closeEntry(false);
		}
		closeEntry(true);
		if(_sessionContext != null){
			try{
				// Removes the attribute under the same name built from _uniqueId.
				_sessionContext.removeAttribute( "com.ralnoro.services.publish." + _uniqueId );
			} catch(IllegalStateException ilse) {
				if(_logger != null && _logger.isDebugEnabled((resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName())){
					_logger.debug(RB.getStringResource("ArchiveResultPackage.errorRemovingFromSession.txt"),
					  (resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName(), ilse);
				}
			} catch (RemoteException re) {
				if(_logger != null && _logger.isDebugEnabled((resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName())){
					_logger.debug(RB.getStringResource("ArchiveResultPackage.errorRemovingFromSession.txt"),
					  (resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName(), re);
				}
			}
		}
		if(_logger != null && _logger.isDebugEnabled((resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName())){
			String entityKey;
			// The entity key is fetched only for the closing debug message, so a RemoteException
			// here cannot fail the close.
			try{
				entityKey = getEntityKey();
				_logger.debug(Message.format(RB.getResources(), "ArchiveResultPackage.closeDone.fmt.txt", entityKey),
				(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName());
			} catch (RemoteException re) {
				//ignored; the message is informational only
			}
		}
	}
	
	/**
	 * Marks the package open for the duration of the delete and sets it closed again on success
	 * and on every failure path, so the object always ends up closed whether or not the file was
	 * removed.
	 */
	protected void deleteLocal() throws TransportException {
		setClosed(false);

		try {
		
			// getName() is used directly as the local file path.
			File file = new File( getName() );
			
			// File.delete reports failure by returning false, for example when the file is missing
			// or locked, and that is turned into a TransportException.
			if (!file.delete()) {
				setClosed( true );
				throw new TransportException(RB.getStringResource("ArchiveResultPackage.deleteFailedTransportException.ex.txt"));
			}
			
		} catch (TransportException t){
			setClosed( true );
			throw t;
		}
		catch( SecurityException s ){
			setClosed( true );
			throw new TransportException(s, RB.getStringResource("ArchiveResultPackage.deleteFailedTransportException.ex.txt"));
		}
			
			
		setClosed( true );


	}

	public long getCreationDateTime() throws IllegalStateException {
		throwExceptionIfClosed();
		return _creationDateTime;
	}

	/**
	 * Checks only the read-only flag, not whether the package is closed.
	 */
	protected void setCreationDateTime(long creationDateTime)
		throws IllegalStateException {
		if (isReadOnly()) {
			throw new IllegalStateException(
				RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		}
		_creationDateTime = creationDateTime;
	}



	/**
	 * Both views are updated together. With a duplicate entity key, the list keeps both entries
	 * while the map keeps only the last one, so lookup by key finds the newer entry.
	 */
	public void addEntry(EntryInterface entry) throws IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly())
		{
			throw new IllegalStateException(
				RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		} else
		{
			_entries.add(entry);
			_allMyEntries.put(entry.getEntityKey(), entry);
		}
	}

	/**
	 * The index is used as given on the list, so an index outside 0 to size minus 1 raises
	 * IndexOutOfBoundsException.
	 */
	public EntryInterface getEntry(int index) throws IllegalStateException {
		throwExceptionIfClosed();
		return (EntryInterface)_entries.get(index);
	}

	public EntryInterface getEntry(String entityKey)
		throws IllegalStateException, RemoteException, TransportException {
		throwExceptionIfClosed();
		return findEntry(entityKey);
	}
	
	/**
	 * Returns null when no package in the tree holds the key.
	 */
	EntryInterface findEntry(String entityKey)
		throws TransportException, RemoteException {
		ResultPackageInterface rp = null;
		EntryInterface entry = null;
		// first try to see if it's a top level entry
		entry = (EntryInterface)_allMyEntries.get(entityKey);
		if(entry == null)
		{
			// no, so now we have to search our list of top level
			// entries.  maybe one or of the top level entries is
			// a subpackage with the given entry in it?
			EntryInterface[] topLevelEntries = getEntries();
			// Depth-first search in insertion order that stops at the first match. For example,
			// with top-level entries [report, subA, subB] and the key found in subB, subA's whole
			// tree is searched before subB.
			for(int i = 0; i < topLevelEntries.length && entry == null; i++)
			{
				EntryInterface curEntry = (EntryInterface) topLevelEntries[i];
				curEntry.getEntityKey();
				if( curEntry instanceof ResultPackageInterface )
				{
					// ah.  go hunt for it now that we found a subpackage.
					// this will search subpackages recursively.
					rp = (ResultPackageInterface) curEntry;
					// Sub-packages are cast to this class, so the recursion only descends into
					// ArchiveResultPackage instances.
					entry = ((ArchiveResultPackage)rp).findEntry(entityKey);
				}
			}
		}
		return entry;
	}

	/**
	 * Returns a new array on each call, so changing it does not change the package's entry list.
	 */
	public EntryInterface[] getEntries()throws IllegalStateException 
	{
		throwExceptionIfClosed();
		EntryInterface[] entries = new EntryInterface[_entries.size()];
		Iterator i = _entries.iterator();
		int entryCount = 0;
		while (i.hasNext())
		{
			entries[entryCount++] = (EntryInterface) i.next();
		}
		return entries;
	}
	

	public long getExpirationDateTime() throws IllegalStateException {
		throwExceptionIfClosed();
		return _expirationDateTime;
	}

	/**
	 * Both the closed and the read-only checks apply.
	 */
	public void setExpirationDateTime(long expirationDateTime)
		throws IllegalStateException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(
				RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		}

		_expirationDateTime = expirationDateTime;
	}

	public String getAbstract() throws IllegalStateException {
		throwExceptionIfClosed();
		return _abstract;
	}

	public void setAbstract(String abstractText) throws IllegalStateException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(
				RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		}
		_abstract = abstractText;
	}



	/**
	 * Builds a new event on each call from this package, its name and the fixed label "archive".
	 */
	public EventDataInterface getEventData()
		throws TransportException, RemoteException {
		ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
		return builder.buildEvent(this, getName(), null, "archive", null);
	}


	
	/**
	 * Only the destroy case acts; any other state change is just logged at debug level.
	 */
	public void contextStateChanged(SessionContextStateChangedEvent event)
		throws RemoteException {
		SessionContextInterface sessionContext = (SessionContextInterface) event.getSource();
		
		if(event.getStateChange() == 2 ){
			// session context is destroyed, we must close
			if(_logger != null && _logger.isDebugEnabled((resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName())){
				_logger.debug(RB.getStringResource("ArchiveResultPackage.sessionDestroyed.txt"), 
				(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName());
			}
			try{
				// The field is cleared before close so that closeEverything skips removing an
				// attribute from the destroyed session.
				_sessionContext = null;
				// IllegalStateException and TransportException from close are logged and
				// swallowed; a RemoteException still reaches the caller.
				close();
			} catch( IllegalStateException ise ){
				//log it and go on
				if(_logger != null){
					_logger.warn(RB.getStringResource("ArchiveResultPackage.unexpectedDestroyError.txt"),
						(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName(), ise);
				}
			}
			catch( TransportException te ){
				//log it and go on
				if(_logger != null){
					_logger.warn(RB.getStringResource("ArchiveResultPackage.unexpectedDestroyError.txt"),
						(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName(), te);
				}
			}
		} else {
			if(_logger != null && _logger.isDebugEnabled((resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName())){
				_logger.debug(RB.getStringResource("ArchiveResultPackage.removedFromSession.txt"),
					(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName());
			}
		}
	}

	/**
	 * Reads the directory and user context from the metadata object first, wrapping any failure,
	 * and then dispatches on the protocol returned by PackageUtil.getDirectoryURL.
	 */
	public void deleteRemote() throws TransportException { 
		String path = null;

		DirectoryInterface dir = null;
		UserContextInterface userContext = null;
				
		LoggerInterface logger = null;

		try {
			dir = _packageSmartObject.getContentDestination().getDirectory();
			userContext = _packageSmartObject.getRepository().getUserContext();
		}
		catch( Throwable t ){
			throw new TransportException(t, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
		}

		if( userContext != null ) {
			// A failure to get the user's logger leaves logger null, and the delete continues
			// without logging.
			try {
				logger = userContext.getLogger();
			} 
			catch (RemoteException e) {

			}
		}

		try {

			Map m = PackageUtil.getDirectoryURL(_packageSmartObject);
			String protocol = (String) m.get("PROTOCOL");

			// "FILE" goes to the IOM file service with the URL entry read as a path string, "HTTP"
			// goes to WebDAV, and any other protocol is handled as FTP. In the HTTP and FTP
			// branches the URL entry is read as a java.net.URL.
			if (protocol.equals("FILE")) {
				/*
				 * Package in FILE transport. Delete it with the IOM
				 */
				path = (String) m.get("URL");
				if (logger != null)
					logger.info(
						Message.format(
							RB.getResources(),
							"ArchiveTransport.archiveInfo.txt",
							path),
						  (transportClassCache == null ? transportClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveTransport") : transportClassCache).getName());
				
				deleteWithIOM( path, userContext, logger );
			} else {

				/*
				 * Package in HTTP or FTP transport. Delete it with HTTP DELETE
				 * or FTP DELETE
				 */
				if (protocol.equals("HTTP")) {
					//try HTTP DELETE
					deleteWithHttp( 
						(URL) m.get("URL"),
						(String) m.get("DOMAIN"),
						userContext, 
						logger );
				} 
				else {
					//try FTP DELETE
					deleteWithFtp(
					  (URL) m.get("URL"),
					  (String) m.get("DOMAIN"),
					  userContext, 
					  logger );
				}
			}
		} 
		catch( ServiceException sex ) {
			throw new TransportException(sex, RB.getStringResource("ArchiveResultPackage.deleteErr.ex.txt"));
		}


	}

	/**
	 * Finds an IOM server in the content directory, opens a platform connection for the user, and
	 * deletes the file at path through a DISK fileref. The connection is closed on every exit
	 * after it was opened.
	 */
	private void deleteWithIOM( String path, UserContextInterface userContext, LoggerInterface logger )
	  throws TransportException {
		DirectoryInterface dir = null;
		
		LogicalServerInterface los =  null;
		ConnectionInterface connection = null;
		
		IFileService fs = null;
		
		try {
			dir = _packageSmartObject.getContentDestination().getDirectory();
		}
		catch( Throwable t ) {
			throw new TransportException(t, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
		}
		
		if (logger != null)
			logger.info(
				Message.format(
					RB.getResources(),
					"ArchiveResultPackage.deleteRem.fmt.txt",
					  path),
					(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName());

		try {

			boolean found = false;

			// Picks the first logical server that lists the service type "Logical IOM Server". los
			// is reset to null after each server that does not match, so it is null after the loop
			// when no server qualifies. For example, with servers [A: {X}, B: {Logical IOM
			// Server}], los ends as B.
			for (Iterator iter = dir.getServers().iterator();
				iter.hasNext();
				) {
				los = (LogicalServerInterface) iter.next();
				for (Iterator iterServiceTypes = los.getServiceTypes().iterator();
					iterServiceTypes.hasNext();
					) {
					String serviceType = (String) iterServiceTypes.next();
					if (serviceType
						.equals("Logical IOM Server")) {
						found = true;
						break;
					}
				}
				if (found)
					break;
				los = null;
			}
		} catch (Throwable t) {
			throw new TransportException(
				t,
				RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
		}

		if (los == null)
			throw new TransportException(
				RB.getStringResource("ArchiveResultPackage.noDelServer.ex.txt"));		

		try {
			PlatformConnectionFactoryConfiguration factCfg = null;

			String privilegedUserName = null;
			// When the session holds a privileged user name, the connection factory is configured
			// with it; otherwise the name is null.
			if (_sessionContext != null)
			{
				privilegedUserName = (String) _sessionContext.getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");
				if (privilegedUserName != null)
				{
					if (logger != null && logger.isDebugEnabled((resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName()))
						logger.debug(RB.getStringResource("ArchiveCommon.privUser.txt"),
						  (resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName());
				}
			}
			factCfg =
				new PlatformConnectionFactoryConfiguration(los, privilegedUserName);

			connection = PlatformConnectionFactoryManager.getPlatformConnectionFactory(factCfg).getConnection(userContext);

			fs =
				IWorkspaceHelper.narrow(connection.getObject()).FileService();

		}
		catch( Throwable t ) {
			// A connection obtained before the failure, for example when narrowing to the
			// workspace fails, is closed before the error is raised.
			if (connection != null)
				connection.close();
			throw new TransportException(t, RB.getStringResource("ArchiveResultPackage.connectDelErr.ex.txt"));
		}
		
		try {
			
			StringHolder stringHolder = new StringHolder();
			
			// Assigns a DISK fileref for path with an empty name and no options; DeleteFile on
			// that fileref removes the file.
			IFileref ref =
				fs.AssignFileref(
					"",
					"DISK",
					path,
					"",
					stringHolder);
					
			ref.DeleteFile();					
			
		}
		catch( Throwable t ) {
			if (connection != null)
				connection.close();
				
			throw new TransportException( t, RB.getStringResource("ArchiveResultPackage.deleteErr.ex.txt"));	
		}
				
		if (connection != null)
			connection.close();
	}
	
	/**
	 * Deletes <package name>.spk under the directory URL with WebDAV, trying each identity the
	 * user has for the domain until one succeeds.
	 */
	private void deleteWithHttp( URL url, String domain, UserContextInterface userContext, LoggerInterface logger)
		throws TransportException {
		String username = null;
		String password = null;
		/*
		 * Using the HTTP location, know how to delete the Package.spk file.
		 */

		try {

			StringBuffer sb = new StringBuffer();
			sb.append(_packageSmartObject.getName());
			sb.append(".spk");

			// Joins the file name to the directory URL; for a directory URL ending in /dir and a
			// package named P, the result ends in /dir/P.spk.
			String fullPath = URIUtil.addSegment(url.toExternalForm(), sb.toString()); 
			URL rUrl = new URL(fullPath);

			//build the identities iterator to get Domain specific User/PW
			List ids = null;
			Iterator it = null;
			
			// Without a domain, username and password stay null and only one attempt is made.
			if( domain != null )
			{
				PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						return userContext.getIdentitiesByDomain( domain, true, "" );
					}
				};

				try {
					// The identity lookup runs inside doPrivileged; a checked failure comes back
					// wrapped, and its cause is wrapped again as a TransportException.
					ids = (List) AccessController.doPrivileged( action );
				}
				catch( PrivilegedActionException e ) {
					Throwable cause = e.getCause();
					throw new TransportException( cause, RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
				}

				it = ids.iterator();
				
				// The first identity is used for the first attempt; an empty list leaves the
				// credentials null.
				if( it.hasNext() )
				{
					UserIdentityInterface uid = (UserIdentityInterface) it.next();
					username = (String) uid.getPrincipal();
					password = (String) uid.getCredential();
				}
			}

			boolean notDeleted = true;
			DAVResource dresource = null;
			
			// Each failed attempt moves to the next identity. Once the list is used up, or when
			// there was no list, the last DAVException ends the method. For example, with
			// identities [u1, u2] where u1 fails and u2 succeeds, there are two DELETE requests.
			while( notDeleted )
			{
				try {

					dresource = new DAVResource(rUrl.toString(), username, password, logger);
			
					dresource.delete();
					notDeleted = false;
				}
				catch( DAVException de )
				{
					if( it == null || !it.hasNext() ) throw new TransportException( de, RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
					
					if( logger != null ) 
					{
						logger.info( Message.format(RB.getResources(), "ArchiveResultPackage.httpRetry.fmt.txt",
								   						rUrl.toString(), de.getMessage()), (resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName() );
					}
								
					UserIdentityInterface uid = (UserIdentityInterface) it.next();
					username = (String) uid.getPrincipal();
					password = (String) uid.getCredential();														 
				}
			}
		} catch (RemoteException e) {
			throw new TransportException( e, RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
		} catch( MalformedURLException ue ) {
			throw new TransportException( ue, RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
		} catch( ServiceException se ) {
			throw new TransportException( se, RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
		}
	}
	
	/**
	 * Deletes <package name>.spk on the FTP host by assigning an IOM FTP fileref whose remote
	 * command is "dele". When the open fails, a direct GET of the file decides whether it is
	 * already gone or whether the next identity should be tried.
	 */
	private void deleteWithFtp( URL url, String domain, UserContextInterface userContext, LoggerInterface logger)
	  throws TransportException {
		String path = null;

		LogicalServerInterface los =  null;
		ConnectionInterface connection = null;
		
		IFileService fs = null;
		URL rUrl = null;

		List ids = null;
		Iterator it = null;
		String username = null;
		String password = null;
		String sUrl = null;


		DirectoryInterface dir = null;
		
		try {
			
			String uriPath = url.getPath(); // e.g. "" or "/cycle/types/trainer"
			// An empty URL path means the file name alone is sent to the server; otherwise the
			// name is added as the last path segment.
			if (uriPath != null && uriPath.length() > 0) {
				// e.g. "/cycle/types/trainer" + "/" + "BikeClinic DetailedInventory.spk"
				path = URIUtil.addSegment(url.getPath(),_packageSmartObject.getName()+".spk");
			} else {
				path = _packageSmartObject.getName()+".spk";
			}


			dir = _packageSmartObject.getContentDestination().getDirectory();
		}
		catch( Throwable t ) {
			throw new TransportException(t, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
		}
		
		if (logger != null)
			logger.info(
				Message.format(RB.getResources(), "ArchiveResultPackage.deleteRem.fmt.txt", path),
				(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName() );                
                

		try {
			boolean found = false;

			// Stops at the first server that lists "Logical IOM Server". Unlike deleteWithIOM, los
			// is assigned only on a match, so it stays null when nothing matches.
			for (Iterator iter = dir.getServers().iterator();
				iter.hasNext() && !found;
				) {
				ServerInterface server = (ServerInterface) iter.next();
				for (Iterator iterServiceTypes = server.getServiceTypes().iterator();
					iterServiceTypes.hasNext();
					) {
					String serviceType = (String) iterServiceTypes.next();
					if (serviceType
						.equals("Logical IOM Server")) {
						found = true;
						los = (LogicalServerInterface) server;
						break;
					}
				}

			}
		} catch (Throwable t) {
			throw new TransportException(
				t,
				RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
		}

		if (los == null)
			throw new TransportException(
				RB.getStringResource("ArchiveResultPackage.noDelServer.ex.txt"));
                
		try {
		  
			PlatformConnectionFactoryConfiguration factCfg = null;
		
			String privilegedUserName = null;
			if (_sessionContext != null)
			{
				privilegedUserName = (String) _sessionContext.getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");
				if (privilegedUserName != null)
				{
					if (logger != null && logger.isDebugEnabled((resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName()))
						logger.debug(RB.getStringResource("ArchiveCommon.privUser.txt"),
						  (resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName());
				}
			}
			factCfg =
				new PlatformConnectionFactoryConfiguration(los, privilegedUserName);
	
			connection = PlatformConnectionFactoryManager.getPlatformConnectionFactory(factCfg).getConnection(userContext);
			fs =
				IWorkspaceHelper.narrow(connection.getObject()).FileService();
			/*
			 * To delete with an FTP command, we really need a reference to a
			 * file on the server. We need a user/password to do this. So, get
			 * the identities for the logical server's domain.
			 */
			if( domain != null && userContext != null )
			{
				PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
			
					public Object run() throws Exception {
				
						return userContext.getIdentitiesByDomain( domain, true, "" );			
					}
				};
			
				try {
					ids = (List) AccessController.doPrivileged( action );
				}
				catch( PrivilegedActionException pae ) {
					// The cause of the privileged-action failure is rethrown so that the catch
					// below wraps it and closes the connection.
					throw pae.getCause();
				}

				it = ids.iterator();
				
				if(it.hasNext() )
				{
					UserIdentityInterface uid = (UserIdentityInterface) it.next();
					username = (String) uid.getPrincipal();
					password = (String) uid.getCredential();
				}
			}
		}
		catch( Throwable t ) {
				if( connection != null )
				  connection.close();
			
				throw new TransportException(t, RB.getStringResource("ArchiveResultPackage.connectDelErr.ex.txt"));
				
		}
		
		try {

			boolean notDeleted = true;
		
			while( notDeleted )
			{
		
				StringHolder fileRefHolder = new StringHolder();			
						
				String libref = "";
				String sDelete = "FTP";
				String fileName = path;
				String directoryName = "";				
		
				// Builds the FTP options. For host H, user U and path /d/P.spk the string reads
				// host='H' user='U' pass='…' rcmd='dele /d/P.spk'; the user and pass parts are
				// left out when no username is known.
				StringBuffer options = new StringBuffer();
					options.append( "host='" );
					options.append( url.getHost() );
					options.append( "' " );
					
				if( username != null )
				{
					options.append( "user='" );
					options.append( username );
					options.append( "' " );
					options.append( "pass='" );
					options.append( password );
					options.append( "'" );
				}

				options.append( " rcmd='dele " );
				options.append( path );				
				options.append( "'" );
			
				IFileref fRef= fs.AssignFileref(
						libref,
						sDelete,
						fileName,
						options.toString(),
						fileRefHolder);
				
				StreamOpenMode smode = StreamOpenMode.StreamOpenModeForReading;

				try {
				
					// A successful open is taken as a completed delete and ends the loop.
					fRef.OpenBinaryStream( smode );
					notDeleted = false;
				}
				catch( Throwable t )
				{
					//check with a GET whether the file is still there
					try {
						
						StringBuffer sb = new StringBuffer();
						sb.append(_packageSmartObject.getName());
						sb.append(".spk");
			
						String urlString = url.toExternalForm();
						String addSegment = sb.toString(); 
						String fullPath = URIUtil.addSegment(urlString, addSegment);
						// Rebuilds the file URL the same way deleteWithHttp does, so the GET
						// checks the same file name.
						rUrl = new URL(fullPath);
						
						sUrl = rUrl.toString();
						
						/*
						 * Put user/pass info into URL if available.
						 */
						if (username != null) {
							int startIndex = sUrl.indexOf("://");
							if (startIndex > 0) {
								StringBuffer sb2 = new StringBuffer();

								sb2
									.append(sUrl.substring(0, startIndex + 3));
								sb2.append(ArchiveTransport.encodeUserInfo(username));
								sb2.append(":");
								sb2.append(ArchiveTransport.encodeUserInfo(password));
								sb2.append("@");

								sb2.append(sUrl.substring(startIndex + 3));
								rUrl = new URL(sb2.toString());
							}
						}
						
						URLConnection urlConnection = rUrl.openConnection();
						
						urlConnection.connect();
						
						//An exception should be thrown if the file is not found
						urlConnection.getInputStream();

						// Reaching this line means the GET found the file, so the delete is
						// treated as failed and the error is passed to the handler below.
						throw new IOException(RB.getStringResource("ArchiveResultPackage.deleteErr.ex.txt"));
												
					} catch( Throwable ut ) {
						// FileNotFoundException from the GET means the file is gone and ends the
						// loop. Any other outcome tries the next identity, or rethrows the
						// original open failure when no identities remain.
						if( !(ut instanceof FileNotFoundException ))
						{						
							//no more identities to try
							if( it == null || !it.hasNext() ) 
							{
								throw t;
							}
							else 
							{
								if( logger != null )
								{
									logger.info( Message.format(RB.getResources(), "ArchiveResultPackage.ftpRetry.fmt.txt",
							   						sUrl, ut.getMessage()), (resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName() );
								}
					
								UserIdentityInterface uid = (UserIdentityInterface) it.next();
								username = (String) uid.getPrincipal();
								password = (String) uid.getCredential();											
							}
						}
						else notDeleted = false;						
					}
				}
			
				// Reached after each attempt that does not throw, releasing that attempt's fileref
				// before the next attempt or the exit.
				fs.DeassignFileref( fileRefHolder.value );
			}
		}	
		catch( Throwable t ) {
			throw new TransportException(t, RB.getStringResource("ArchiveResultPackage.deleteErr.ex.txt"));			  
		}
		finally{
			// The connection is closed whether the delete succeeded or failed.
			if( connection != null )
				connection.close();
		}
	} 
	
	
		
	
	/**
	 * Closes a top-level package that is still open when it is collected, after logging at debug
	 * level.
	 */
	protected void finalize() throws Throwable
	{
		if (_logger != null && _logger.isDebugEnabled((resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName())){
			String entityKey=null;
			
			entityKey = getEntityKey();
			
			_logger.debug(Message.format(RB.getResources(), "ArchiveResultPackage.finalize.fmt.txt", entityKey),
			(resultPackageClassCache == null ? resultPackageClassCache = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage") : resultPackageClassCache).getName());
		}
		if(!isClosed() && !isNested()){
			close();
		}
		super.finalize();
	}

	/**
	 * Lazily filled holders for the Class objects whose names are used as logger categories and
	 * for the superclass constructor.
	 */
	static Class resultPackageClassCache;
	static Class transportClassCache;
	/**
	 * Turns a missing class into NoClassDefFoundError, so callers have no checked exception to
	 * handle.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
