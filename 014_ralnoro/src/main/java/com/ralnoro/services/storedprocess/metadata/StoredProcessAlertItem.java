/*
 * Wraps a WebDAV stored-process alert record as an event item. It reads the alert's properties by
 * XPath and resolves the package that holds the stored-process results through the entity key
 * stored on the alert.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.DavEvent;
import com.ralnoro.services.information.metadata.dav.DAVStoredprocessalert;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * Represents a stored process alert item.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class StoredProcessAlertItem extends DavEvent implements StoredProcessAlertItemInterface
{

   public StoredProcessAlertItem(DAVStoredprocessalert alertRO)
   throws RemoteException {
      super(alertRO, StoredProcessAlertItem.class);
   }

   public StoredProcessAlertItem() throws RemoteException {
      super(StoredProcessAlertItem.class);
   }
/**
 * Get the <code>PackageInterface</code> that contains the stored
 * process results.
 * 
 * @return <code>PackageInterface</code> that contains the stored
 * process results.
 */
public PackageInterface getResults() throws RemoteException {
   // A missing or empty key means the alert has no results, and null is returned.
   String ek = getProperty("//sas-alerts-sp:PackageEntityKey");
   if ( ek != null && ek.length() > 0 ) {
      PackageInterface _pkg = null;
      try {
        UserContextInterface _uc = _repository.getUserContext();
        
         InformationServiceInterface _is =
             DAVRepository.getInformationService();
         // The package is fetched through the information service, passing the repository's user
         // context.
         _pkg = (PackageInterface)_is.fetchEntityByKey(_uc, ek);
   
         return _pkg;
      }
      catch ( ServiceException e ) {
         // ServiceException is wrapped because this method declares only RemoteException.
         throw new RemoteException("Unable to retrieve package", e);
      }
   }
   else
      return null;
}   



    /**
     * The name cannot be set; the call is ignored.
     */
    public void setName(String s) throws RemoteException {
    }

    /**
     * Gets the event type for the data source
     */
    public String getType() throws RemoteException {
        // A fixed string, the same for every alert item.
        return "storedprocessalert";
    }
    
    public String getProperty(String XPathString)
    {
        // The cast throws ClassCastException if the wrapped object is not a DAVStoredprocessalert.
        // The first constructor supplies one.
        DAVStoredprocessalert item = (DAVStoredprocessalert)_repositoryObject;
        return item.findPropertyValue(XPathString);
    }
    
    
}
