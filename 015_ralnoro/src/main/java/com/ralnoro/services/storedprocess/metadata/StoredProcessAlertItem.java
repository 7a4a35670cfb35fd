package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.DavEvent;
import com.ralnoro.services.information.metadata.dav.DAVStoredprocessalert;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

 /**
  * Implementation for a Stored Process alert item based on the DavEvent metadata interface.
  * 
  * @see StoredProcessAlertItemInterface
  */
 public class StoredProcessAlertItem extends DavEvent implements StoredProcessAlertItemInterface
 {
    public StoredProcessAlertItem() throws RemoteException
    {
        super( StoredProcessAlertItem.class );
    }
    
    public StoredProcessAlertItem( final DAVStoredprocessalert item) throws RemoteException
    {
        super(item, StoredProcessAlertItem.class );
    }
    
    /**
     * Fetches the result package referenced by the alert's package entity key.
     * @return the package, or null if the alert has no package entity key
     */
     public PackageInterface getResults() throws RemoteException
     {
        PackageInterface _pkg;         // Copy of package that we find on the server
        UserContextInterface _uc;      // User context for fetch of object
        InformationServiceInterface _is;
        
        // The package key is read from the alert's own DAV properties; a missing or empty key
        // yields null instead of a fetch.
        String ek = getProperty( "//sas-alerts-sp:PackageEntityKey" );
        if (ek != null && ek.length() > 0)
        {
            try
            {
                _uc = _repository.getUserContext();
                _is = DAVRepository.getInformationService();
                _pkg = (PackageInterface)_is.fetchEntityByKey( _uc, ek );
                return( _pkg );
            }
            catch (ServiceException e)
            {
                // Service failures are wrapped as RemoteException so callers see only the declared
                // exception type.
                throw new java.rmi.RemoteException("Unable to retrieve package", e);
            }
        }
        return( null );  // No package entity key on the alert
    }
   /**
     * Returns the type of item that must be used when adding DAV properties to
     * the item before writing it to the server.
     * 
     * @return type of item
     * @throws java.rmi.RemoteException
     */
    public String getType() throws java.rmi.RemoteException
    {
        return( "storedprocessalert"  );
    }
    /**
     * Stored Process Alert names can not be set using this method; the call is ignored.
     */
    public void setName( final String name) throws java.rmi.RemoteException
    {
    }
    
    /**
     * Returns the value of the property found by the given XPath expression.
     * @return property value
     */
    public String getProperty(String XPathString)
    {
        // Assumes the wrapped repository object is a DAVStoredprocessalert; any other type throws
        // ClassCastException.
        DAVStoredprocessalert item = (DAVStoredprocessalert)_repositoryObject;
        return(item.findPropertyValue(XPathString));
    }
    
}
