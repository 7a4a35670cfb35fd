package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * This interface represents a trash can folder in SAS Metadata.
 */
public interface TrashCanInterface extends SolutionsFolderInterface {

  /**
   * Information type string identifying a trash can folder.
   */
  public static final String INFORMATION_TYPE = "TrashCan";

  /**
   * This method will delete all the items in the <code>TrashCan</code>.<br>
   * It is recommended that this functionality is only performed by a system user.
   *
   */
  public void empty()
    throws RemoteException, ServiceException;


  /**
   * By issuing a <code>addItem()</code> a user can send an object 
   * to the <code>TrashCan</code>.  This method will delete the
   * item specified.<br>
   * It is recommended that this functionality is only performed by a system user,
   * and that in a UI the concept of saving a <code>TrashCan</code> link is 
   * used to fight against permanently destroying the associated object.
   *
   * @param itm the metadata item
   */
  public void addItem(MetadataInterface itm)
    throws RemoteException, ServiceException;
    
    

}
