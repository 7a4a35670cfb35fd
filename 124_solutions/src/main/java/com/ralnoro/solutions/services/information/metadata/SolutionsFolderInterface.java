package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface represents a Folder in SAS Metadata.
 */
public interface SolutionsFolderInterface extends FolderInterface {

  /**
   * Used to retrieve a subset of items that this folder 
   * contains.
   *
   * @param startIndex
   * @param quantity
   * @return list of items under parent
   */
  public List getItemSublist(int startIndex, int quantity)
  	throws RemoteException, ServiceException;

  /**
   * Returns an list of items accepting a subset of this folders
   * child contents and keeping them within the specified
   * association 
   *
   * @param startIndex
   * @param quantity
   * @param association       
   * @return list of items under parent
   */
  public List getItemSublist(int startIndex, int quantity, String association)
    throws RemoteException, ServiceException;    
    

  /**
   * Used to get the total count of items that may or may not
   * be returned by the <code>getItemSublist()</code> method.
   *
   * @return int
   */
  public int getTotalNumberOfItems()
  	throws RemoteException, ServiceException;	 
      
      

}
