package com.ralnoro.services.information.metadata.favorites;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.search.SortOrder;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A container of favorites: an ordered list of metadata objects marked as favorites, and of favorites groups, up to a maximum capacity.
 * @see com.ralnoro.services.information.metadata.favorites.impl.AbstractFavoritesContainer
 */
public interface FavoritesContainer extends MetadataInterface, PublicObjectContainerInterface {

   /**
   * Add this metadata object to this container object
   * 
   * @param favorite - a MetadataInterface object
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public void addFavorite(MetadataInterface favorite) throws ServiceException, RemoteException;

   /**
   * Inserts this metadata object (favorite) at the given index position.
   * 
   * @param favorite - a MetadataInterface object to to added to the container
   * @param index - the index into the favorites collection
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public void insertFavorite(MetadataInterface favorite, int index) throws ServiceException, RemoteException;

   /**
    * Tells whether the object is among the favorites of this container.
    */
   public boolean containsFavorite(MetadataInterface favorite) throws ServiceException, RemoteException;

   /**
   * Is this container free of favorites and favorites groups?
   * 
   * @return true if  favorite count is less than one and there are no favorites groups
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public boolean isEmpty() throws ServiceException, RemoteException;

   /**
   * How many favorites are present? This should only incldue "top-level" favorites.
   * 
   * @return number of immediate children in this list of favorites for the current user. 
   * If there are no favorites, 0 is returned.
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public int getFavoriteCount() throws ServiceException, RemoteException;

   /**
   * Get the total number favorites present? This includes all favorites in top-level
   * and all subgroups recursively.
   * 
   * @return total number of all immediate children and children of subgroups in this list 
   * of favorites for the current user. If there are no favorites, 0 is returned.
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public int getTotalFavoriteCount() throws ServiceException, RemoteException;

   /**
    * The position is zero-based, the same as the index that insertFavorite and moveFavorite take.
    */
   public int getFavoriteIndex(MetadataInterface favorite) throws ServiceException, RemoteException;

   /**
    * Removes favorites only, so favorites groups stay; removeAll clears both.
    */
   public void removeAllFavorites() throws ServiceException, RemoteException;

   /**
    * Removes the favorite from this container, and the later favorites move up one position.
    */
   public void removeFavorite(MetadataInterface favorite) throws ServiceException, RemoteException;

   /**
    * Returns the favorites in their stored order. getFavorites(SortOrder[]) sorts them instead,
    * with null giving the default order.
    */
   public List<MetadataInterface> getFavorites() throws ServiceException, RemoteException;

   /**
   * This is an overloaded method.
   * <p>
   * Sorts the favorites using the specified sort order.
   * </p>
   * 
   * @param order the array of SortOrder elements to apply. If the null is specified, 
   * the default sort order is used.
   * 
   * @return a sorted list
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public List<MetadataInterface> getFavorites(SortOrder[] order) throws ServiceException, RemoteException;

   /**
    * Returns the favorites groups only; getFavorites does not include them.
    */
   public List<FavoritesGroup> getFavoritesGroups() throws ServiceException, RemoteException;

   /**
   * Gets the numeric index of the favorites group or -1 if not found.
   */
   public int getFavoritesGroupIndex(FavoritesGroup subGroup) throws ServiceException, RemoteException;

   /**
    * Adds a group to this container. hasDuplicateFavoritesGroup tells whether another group
    * already uses the name.
    */
   public void addFavoritesGroup(FavoritesGroup subGroup) throws ServiceException, RemoteException;

   /**
   * Inserts this favorites group at the given index position.
   * 
   * @param subGroup - a FavoritesGroup object to be added to the container
   * @param index - the index into the favorites container
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public void insertFavoritesGroup(FavoritesGroup subGroup, int index) throws ServiceException, RemoteException;

   /**
    * Removes the group from this container, with the favorites it holds.
    */
   public void removeFavoritesGroup(FavoritesGroup subGroup) throws ServiceException, RemoteException;

   /**
    * Removes groups only, so top-level favorites stay.
    */
   public void removeAllFavoritesGroups() throws ServiceException, RemoteException;

   /**
    * Removes both favorites and favorites groups, which leaves the container empty as isEmpty
    * defines it.
    */
   public void removeAll() throws ServiceException, RemoteException;

   /**
    * Tells whether this container already holds a favorites group with the given name.
    */
   public boolean hasDuplicateFavoritesGroup(String name) throws ServiceException, RemoteException;

   /**
   * Move an existing favorite to a new slot. This should be a zero-based index position 
   * between and including 0 and getFavoriteCount() inclusive.
   * @param favorite - an existing favorite
   * @param newPosition - the 0-based position for the favorite
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public void moveFavorite(MetadataInterface favorite, int newPosition) throws ServiceException, RemoteException;

   /**
   * Returns the maximum count (size) of all the favorites contained in this object 
   * for this user. If there are no practical limits (other than physical memory) 
   * it returns -1.
   * 
   * @return the maximum number of favorites in this container (folder) for the current user   
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public int getMaxCapacity() throws ServiceException, RemoteException;

   /**
   * Sets the maximum count (size) of all the favorites contained in this object 
   * for this user. 
   * 
   * @param capacity - any positive value to indicate specific limit, or a value of -1, 
   * if there are no practical limits (other than physical memory).
   * 
   * @throws ServiceException if an error occurs
   * @throws RemoteException if an error occurs
   */
   public void setMaxCapacity(int capacity) throws ServiceException, RemoteException;
}

