package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A <code>RootFolderInterface</code> extends the functionality of a
 * <code>FolderInterface</code> to include the ability to distinguish
 * accessible <code>FolderInterface</code>s.
 */
public interface RootFolderInterface extends FolderInterface
{
   /** 
    * Returns all accessible <code>SASFolderInterface</code>s.
    * @return A <code>List</code> of <code>SASFolderInterface</code>s.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public List getSASFolders() throws ServiceException, RemoteException;

   /**
    * Returns all the accessible <code>SASFolderInterface</code>s in a selected <code>RepositoryInterface</code>. 
    * @param reposIfc The repository to search.
    * @return A <code>List</code> of <code>SASFolderInterface</code>s.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public List getSASFolders(RepositoryInterface reposIfc) throws ServiceException, RemoteException;
    
    
} // interface RootFolderInterface
