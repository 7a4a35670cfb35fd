package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Context for a single import or export run: session, handlers, items, a per-operation cache and
 * metadata access.
 */
@Deprecated
@SASScope
public interface TransportOperationInterface {

    /**
     * This method returns the SessionContextInterface instance which provides access to all connectivity and
     * other information about the user who initiated the operation.
     * 
     * @return The SessionContextInterface instance for the user who initiated the operation.
     */
    public SessionContextInterface getSessionContext();

    /**
     * This method returns the specified TransportHandlerInterface implementation.
     * 
     * @param handlerName The name of the TransportHandler which will act as the key for the lookup in the TransportHandler table.
     * @return The TransportHandlerInterface implementation which matches the specified name, or null if the specified name 
     * does not match any loaded promotion handler.
     */
    public TransportHandlerInterface getTransportHandler( String handlerName );

    /**
     * This method returns a map containing all identified and loaded TransportHandlerInterface implementations.
     * 
     * @return The map which contains all current promotion handlers.
     */
    public Map getTransportHandlers();
    
    /**
     * Reports whether any loaded handler can transport the given object. Checking it may need a
     * remote call.
     */
    public boolean isTransportSupported( PublicObjectInterface publicObject ) throws ServiceException, RemoteException;

	
    /**
     * Returns all transport items for the operation.
     */
    public Map getTransportItems();
    
    /**
     * Returns only the items that belong to the named handler.
     */
    public List getTransportItems( String handlerName );

    /**
     * This method returns the ContentHandlerInterface instance which can be used to access/store
     * non-SAS content in the transport package document.
     * 
     * @return The ContentHandlerInterface implementation which is used to retrieve and insert non-SAS content into the transport
     * package document.
     */
    public ContentHandlerInterface getContentHandler();
    
    /**
     * Use this method to associate an object to the current transport job operation, using the supplied key.
     * 
     * @param objectKey The key which will be stored.
     * @param object The object which is to be associated with the current promotion operation.
     */
    public void addObjectToCache( Object objectKey, Object object );
    
    /**
     * Use this method to retrieve an object which has been associated to the current transport job operation via the
     * <strong>addObjectToCache(...)</strong> method.
     * 
     * @param objectKey The key which was used to store the object.
     * @return The object which is associated with the current promotion operation.
     */
    public Object getObjectFromCache( Object objectKey );
        
    /**
     * Removes the entry stored under this key by addObjectToCache.
     */
    public void removeObjectFromCache( Object objectKey );

    /**
     * Use this method to retrieve the internal MdObjectStore instance associated with a the current
     * import or export operation.
     * 
     * @return MdObjectStore The current MdObjectStore object associated with the current import or export operation.
     */
    public MdObjectStore getStore();
    
    /**
     * Use this method to retrieve the internal IOMI instance associated with a the current
     * import or export operation.
     * 
     * @return IOMI The current IOMI object associated with the current import or export operation.
     */
    public IOMI getConnectionHandle();
    
    public String getRepositoryID();
    public String getRepositoryName();
    public boolean isProjectRepository();
    
    /**
     * Returns the shared Log, which may be null.
     */
    public Log getLogger ();
    
    public TransportPropertiesFile getPropertiesFile();
    
    public boolean isSupportedServerVersion();
    
    /**
     * The server version value that isSupportedServerVersion checks against.
     */
    public int getServerVersion();

}
