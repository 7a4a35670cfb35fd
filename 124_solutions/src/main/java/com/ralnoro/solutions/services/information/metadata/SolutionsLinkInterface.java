package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * Represents a Solutions Link object.
 */
public interface SolutionsLinkInterface
  extends DocumentInterface {

    /**
   * Returns the "Linked" object that this link is representing.<br>
   * Note: For some Metadata the relationship will always be to
   * 1 object. For simplicity a second method is returned that 
   * automatically returns this same object, which may not 
   * be the correct casting for the relationship.
   *
   * @return the object that the link represents.
   */
  public MetadataInterface getLinkedEntity()
    throws RemoteException, ServiceException;
  
  /**
   * Returns the "Real" Object that this link is representing.<br>
   * Note: For some Metadata the relationship may be to
   * multiple objects. For simplicity this method automatically 
   * casts itself as a MetadataInterface, which may not 
   * be the correct casting for the relationship in those instances.
   *
   * @return the object that the link represents.
   */
  public MetadataInterface getRealEntity()
    throws RemoteException, ServiceException;  
    
   /**
   * This method returns the subtype of the linked entity.
   * For example, if the linked entity is a folder, the 
   * type would be "Folder".
   *
   * @return the subtype of the Link.
   */
  public String getLinkedType()
    throws RemoteException, ServiceException;    
    
 /**
  * This method returns the subtype of the entity that this 
  * SolutionsLink represents.  
  *
  * For example, if the real entity is a folder, the 
  * type would be "Folder". 
  * @return the subtype of the Link.
  */
  public String getRealType()
     throws RemoteException, ServiceException;
    
    
}
