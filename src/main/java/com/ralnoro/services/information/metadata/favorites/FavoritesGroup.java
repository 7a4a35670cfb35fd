package com.ralnoro.services.information.metadata.favorites;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A named group of favorites inside a favorites folder or another group.
 * @see com.ralnoro.services.information.metadata.favorites.impl.FavoritesGroupImpl
 */
public interface FavoritesGroup extends FavoritesContainer {

   /**
    * Returns the container (folder or group) holding this group.
    * @return the container, or null if the group is not in one
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public FavoritesContainer getFavoritesContainer() throws ServiceException, RemoteException;

   /**
    * Sets the container (folder or group) holding this group.
    * @param cont the container
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void setFavoritesContainer(FavoritesContainer cont) throws ServiceException, RemoteException;
}
