package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Level;

/**
 * This class implements all the methods to manage favorites as well as methods inherited
 * from parent classes within the metadata hierarchy. Subclasses implement the repository
 * object differently, but everything else is the same.
 *
 */
public abstract class AbstractFavoritesContainer extends Metadata implements FavoritesContainer

{
   private static final String CAPACITY_PROPERTY_NAME = "MaxCapacity";

   /**
    * Oldest version that this class will tolerate using, as [major, minor].
    */
   public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 00);

   /**
    * Current version of Usage API that we support.
    */
   public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 00);

   public AbstractFavoritesContainer() throws RemoteException
   {
      super();
   }

   public AbstractFavoritesContainer(Class theClass) throws RemoteException
   {
      super(theClass);

   } // End of constructor

   public AbstractFavoritesContainer(Object obj, Class theClass) throws RemoteException
   {
      super(obj, theClass);
   }

   public AbstractFavoritesContainer(Object obj) throws RemoteException
   {
      super(obj);
   }

   
   /**
    * Add this metadata object to this container object
    * 
    * @param favorite - a MetadataInterface object
    * 
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   public void addFavorite(MetadataInterface favorite) throws ServiceException, RemoteException
   {
      addFavorite(favorite, -1);
   }
   
   /**
    * Inserts this metadata object (favorite) at the given index position.
    * 
    * @param favorite - a MetadataInterface object to to added to the container
    * @param index - the index into the favorites collection
    * 
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   public void insertFavorite(MetadataInterface favorite, int index) throws ServiceException, RemoteException
   {
      addFavorite(favorite, index);
   }

   /**
    * Adds or inserts this metadata object (favorite) at the given index position.
    * 
    * @param favorite - a MetadataInterface object
    * @param index - a number less than 0 is appended, else it is inserted at that index
    * 
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   private void addFavorite(MetadataInterface favorite, int index) throws ServiceException, RemoteException
   {
      checkWriteAllowed();
      if (null != this._repositoryObject)
      {
         // Only the remote FavoritesContainer form of the repository object is handled here; the
         // cast fails if a subclass stores some other type.
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         Root favoriteItem = (Root) favorite.getRepositoryEntity();
         // Only PrimaryType entities go in the favorites list. Any other entity is silently
         // ignored, with no exception and no touch.
         if (favoriteItem instanceof PrimaryType)
         {
            try
            {
               List<Root> favoritesList = container.getFavorites();
               // Duplicates are skipped without any error. Adding an object that is already
               // present leaves the list unchanged and does not touch the container.
               if (!favoritesList.contains(favoriteItem))
               {
                  if (index < 0)
                  {
                     favoritesList.add(favoriteItem);
                  }
                  else
                  {
                     // The index must be between 0 and the list size; a larger index makes the
                     // list throw an index error rather than append.
                     favoritesList.add(index, favoriteItem);
                  }
                  // The capacity is enforced after the add, so a full container first grows by one
                  // and then loses its oldest entries. For example, with capacity 3 and 3 items,
                  // adding a fourth removes the item at position 0.
                  int maxCapacity = getMaxCapacity();
                  if (maxCapacity > -1) { ensureProperSize(maxCapacity); }
                  // The container is only touched once the list has actually changed, so that the
                  // change is written to the repository.
                  container.touch();
               }
            }
            catch (MdException e)
            {
               throw new ServiceException(e,e.getMessage());
            }
         }
      }
   
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#containsFavorite(com.ralnoro.services.information.metadata.MetadataInterface)
    */
   public boolean containsFavorite(MetadataInterface favorite) throws ServiceException, RemoteException
   {
      checkReadAllowed();
      if (null != this._repositoryObject)
      {
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         // Membership is tested with the repository list's own contains, not by id. Compare
         // getFavoriteIndex, which matches ids ignoring case.
         Root favoriteItem = (Root) favorite.getRepositoryEntity();
         try
         {
            List<Root> members = container.getFavorites();
            return members.contains(favoriteItem);
         }
         catch (MdException e)
         {
            throw new ServiceException(e,e.getMessage());
         }
      }
      return false;
   }

   /**
    * Is this container free of favorites and favorites groups?
    * 
    * @return true if  favorite count is less than one and there are no favorites groups
    * 
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   public boolean isEmpty() throws ServiceException, RemoteException
   {
      // Both counts go through checkReadAllowed on their own, so a version mismatch throws here
      // rather than reporting the container as empty.
      return ((getFavoriteCount() == 0) && (getFavoritesGroups().size() == 0));
   }

   /**
    * How many favorites are present? This should only incldue "top-level" favorites.
    * 
    * @return number of immediate children in this list of favorites for the current user. 
    * If there are no favorites, 0 is returned.
    * 
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   public int getFavoriteCount() throws ServiceException, RemoteException
   {
      checkReadAllowed();
      if (null != this._repositoryObject)
      {
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         try
         {
            return container.getFavorites().size();
         }
         catch (MdException e)
         {
            throw new ServiceException(e,e.getMessage());
         }
      }
      return 0;
   }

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
   public int getTotalFavoriteCount() throws ServiceException, RemoteException
   {
      checkReadAllowed();
      int count = 0;
      if (null != this._repositoryObject)
      {
         // Top-level favorites are counted first, then each group adds its own recursive total.
         // Groups themselves are not counted, so a group holding 2 favorites plus 1 top-level
         // favorite gives 3.
         count += getFavoriteCount();
         List<FavoritesGroup> groups = getFavoritesGroups();
         for (FavoritesGroup group : groups)
         {
            count += group.getTotalFavoriteCount(); 
         }
      }
      return count;
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#getFavoriteIndex(com.ralnoro.services.information.metadata.MetadataInterface)
    */
   public int getFavoriteIndex(MetadataInterface favorite) throws ServiceException, RemoteException
   {
      checkReadAllowed();
      if (null != this._repositoryObject)
      {
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         Root favoriteItem = (Root) favorite.getRepositoryEntity();
         String id = favoriteItem.getId();
         try
         {
            List<Root> members = container.getFavorites();
            int index = 0;
            for (Root member : members)
            {
               // Ids are compared ignoring case. The position returned is the index in the raw
               // repository list, which includes non-PrimaryType members that getFavorites()
               // leaves out.
               if (id.equalsIgnoreCase(member.getId()))
               {
                  return index;
               }
               index++;
            }

            return -1;
         }
         catch (MdException e)
         {
            throw new ServiceException(e,e.getMessage());
         }
      }
      return -1;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#removeAllFavorites()
    */
   public void removeAllFavorites() throws ServiceException, RemoteException
   {
      checkWriteAllowed();
      if (null != this._repositoryObject)
      {
         try
         {
            com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
            // Only plain favorites are cleared; sub-containers stay. Use removeAll to clear both.
            container.getFavorites().clear();
            container.touch();
         }
         catch (MdException e)
         {
            throw new ServiceException(e,e.getMessage());
         }
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#removeFavorite(com.ralnoro.services.information.metadata.MetadataInterface)
    */
   public void removeFavorite(MetadataInterface favorite) throws ServiceException, RemoteException
   {
      checkWriteAllowed();
      // A group passed as a favorite is routed to group removal, so callers can remove either kind
      // through this one method.
      if (favorite instanceof FavoritesGroup)
      {
         this.removeFavoritesGroup((FavoritesGroup)favorite);
      }
      else if (null != this._repositoryObject)
      {
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         Object favoriteItem = favorite.getRepositoryEntity();
         if (favoriteItem instanceof PrimaryType)
         {
            try
            {
               // The cast to PrimaryType is needed because the list is typed as Root. A false
               // result means the item was absent, which is not an error.
               if (!container.getFavorites().remove((PrimaryType) favoriteItem))
               {

                  // Logging failures are swallowed so that a missing favorite never turns into an
                  // exception for the caller.
                  try
                  {
                     String msg = "The favorite \"" + favorite.getName() + "\" did not exist in the container prior to removing it.";    
                     logMessage(Level.DEBUG, msg,
                           "com.ralnoro.services.information.metadata.favorites", null);
                  }
                  catch (Exception e)
                  {
                     // ignore
                  }
               }
               else
               {
                  container.touch();
               }
            }
            catch (MdException e)
            {
               throw new ServiceException(e,e.getMessage());
            }
         }
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#getFavorites()
    */
   public List<MetadataInterface> getFavorites() throws ServiceException, RemoteException
   {
      checkReadAllowed();
      if (null != this._repositoryObject)
      {
         List<MetadataInterface> results = new ArrayList<MetadataInterface>();
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         try
         {
            List<Root> members = container.getFavorites();
            if (!members.isEmpty())
            {
               for (Root member : members)
               {
                  if (member instanceof PrimaryType)
                  {
                     // Members that the factory cannot turn into an object (it returns null) are
                     // dropped. The result can therefore be shorter than getFavoriteCount().
                     MetadataInterface mi = this._repository.factoryProcess(member);
                     if (null != mi)
                     {
                        results.add(mi);
                     }
                  } // If valid member
               }
            }
            return results;
         }
         catch (MdException e)
         {
            throw new ServiceException(e,e.getMessage());
         }
      }
      // This empty list is immutable, unlike the ArrayList returned on the normal path.
      return Collections.emptyList();
   }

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
   public List<MetadataInterface> getFavorites(SortOrder[] order)
   throws ServiceException, RemoteException
   {
      checkReadAllowed();
      List<MetadataInterface> favorites = this.getFavorites();
      if (!favorites.isEmpty())
      {
         // A null order is replaced by the default, so callers never pass null to getComparator.
         if(order == null) { order = SortOrder.getDefaultOrder(); }
         // Sorting in place is fine here because getFavorites() returns a fresh list. The empty
         // case is skipped, which also avoids sorting the immutable empty list.
         Collections.sort(favorites, SortOrder.getComparator(order));
      }
      return favorites;
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#getFavoritesGroups()
    */
   public List<FavoritesGroup> getFavoritesGroups() throws ServiceException, RemoteException
   {
      checkReadAllowed();
      if (null != this._repositoryObject)
      {
         List<FavoritesGroup> results = new ArrayList<FavoritesGroup>();
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         try
         {
            List<Root> subgroups = container.getSubContainers();
            if (!subgroups.isEmpty())
            {
               for (Root subgroup : subgroups)
               {
                  // Sub-containers that are not FavoritesContainer are skipped. The factory result
                  // is cast to FavoritesGroup, so any other wrapper type would throw here.
                  if (subgroup instanceof com.ralnoro.metadata.remote.FavoritesContainer)
                  {
                     FavoritesGroup group = (FavoritesGroup) this._repository.factoryProcess(subgroup);
                     if (null != group)
                     {
                        results.add(group);
                     }
                  } // If valid member
               }
            }
            return results;
         }
         catch (MdException e)
         {
            throw new ServiceException(e,e.getMessage());
         }
      }
      return Collections.emptyList();
   }
   
   
   /**
    * Gets the numeric index of the favorites group or -1 if not found.
    */
   public int getFavoritesGroupIndex(FavoritesGroup subGroup) throws ServiceException, RemoteException
   {
      checkReadAllowed();
      if (null != this._repositoryObject)
      {
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         Root subGroupItem = (Root) subGroup.getRepositoryEntity();
         String id = subGroupItem.getId();
         try
         {
            // This searches getFavoritesContainers(), whereas additions and removals use
            // getSubContainers(). Indexes from the two lists are not interchangeable.
            List<Root> groups = container.getFavoritesContainers();
            int index = 0;
            for (Root group : groups)
            {
               if (id.equalsIgnoreCase(group.getId()))
               {
                  return index;
               }
               index++;
            }
            return -1;
         }
         catch (MdException e)
         {
            throw new ServiceException(e, e.getMessage());
         }
      }
      return -1;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#addFavoritesGroup(com.ralnoro.services.information.metadata.favorites.FavoritesGroup)
    */
   public void addFavoritesGroup(FavoritesGroup subGroup) throws ServiceException, RemoteException
   {
      addFavoritesGroup(subGroup, -1);
   }
   
   
   /**
    * Inserts this favorites group at the given index position.
    * 
    * @param subGroup - a FavoritesGroup object to be added to the container
    * @param index - the index into the favorites container
    * 
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   public void insertFavoritesGroup(FavoritesGroup subGroup, int index) throws ServiceException, RemoteException
   {
      addFavoritesGroup(subGroup, index);
   }
   
   
   
   /**
    * Adds or inserts a favorites group at the given index.
    * 
    * @param subGroup - the FavoritesGroup object to add
    * @param index if less than 0, it is just added at the end. Else it is inserted at that index of the container
    * 
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   private void addFavoritesGroup(FavoritesGroup subGroup, int index) throws ServiceException, RemoteException
   {
      checkWriteAllowed();
      if (null != this._repositoryObject)
      {
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         Root subGroupItem = (Root) subGroup.getRepositoryEntity();
         if (subGroupItem instanceof com.ralnoro.metadata.remote.FavoritesContainer)
         {
            try
            {
               // The group being added is excluded from the server query, so re-adding a group is
               // not reported as a clash with itself. The local loop still compares names and is
               // not excluded.
               if (hasDuplicateFavoritesGroup(subGroupItem.getName(), subGroup))
               {
                  String msg = Message.format(RB.getResources(), "AbstractFavoritesContainer.Duplicate.fmt.txt", subGroupItem.getName());      
                  throw new ServiceException(msg);
               }
               if (index < 0)
               {
                  container.getSubContainers().add(subGroupItem);
               }
               else
               {
                  // The index is into the sub-container list; a value beyond its size throws from
                  // the list.
                  container.getSubContainers().add(index, subGroupItem);
               }
               container.touch();
            }
            catch (MdException e)
            {
               throw new ServiceException(e,e.getMessage());
            }
         } // If it's a FavoritesContainer
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#removeFavoritesGroup(com.ralnoro.services.information.metadata.favorites.FavoritesGroup)
    */
   public void removeFavoritesGroup(FavoritesGroup subGroup) throws ServiceException, RemoteException
   {
      checkWriteAllowed();
      if (null != this._repositoryObject)
      {
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         Object groupItem = subGroup.getRepositoryEntity();
         if (groupItem instanceof com.ralnoro.metadata.remote.FavoritesContainer)
         {
            try
            {
               if (!container.getSubContainers().remove(groupItem))
               {
                  try
                  {
                     String msg = "The favorites group \"" + subGroup.getName() + "\" did not exist in the container prior to removing it.";
                     logMessage(Level.DEBUG, msg, "com.ralnoro.services.information.metadata.favorites", null);
                  }
                  catch (Exception e)
                  {
                     // ignore
                  }
               }
               else
               {
                  container.touch();
               }
            }
            catch (MdException e)
            {
               throw new ServiceException(e,e.getMessage());
            }
         } // If it's a FavoritesContainer
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#removeAllFavoritesGroups()
    */
   public void removeAllFavoritesGroups() throws ServiceException, RemoteException
   {
      checkWriteAllowed();
      // The loop iterates over a fresh list of wrappers, so removing from the repository list
      // inside it does not disturb the iteration.
      List<FavoritesGroup> subGroups = getFavoritesGroups();
      for (FavoritesGroup group : subGroups)
      {
         removeFavoritesGroup(group);
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#removeAll()
    */
   public void removeAll() throws ServiceException, RemoteException
   {
      checkWriteAllowed();
      // Groups are removed before favorites, so each step runs its own write check and touch.
      removeAllFavoritesGroups();
      removeAllFavorites();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.metadata.favorites.FavoritesContainer#hasDuplicateFavoritesGroup(java.lang.String)
    */
   public boolean hasDuplicateFavoritesGroup(String name) throws ServiceException, RemoteException
   {
      
      return hasDuplicateFavoritesGroup(name,null);
   }

   
   /**
    * Searches through all folders in this collection, for an existing FavoritesGroup with the given name.
    * The loaded groups are compared case-insensitively; if not all sub containers were tested,
    * the metadata server is searched as well.
    * Returns true if the name is found.
    * Primarily used when creating a new FavoritesGroup object. Testing before creating it allows for cleaner error handling.
    * 
    * @param name -   returns true if a favorites group exists with this name 
    * 
    * @param groupToExclude - if non-null, excludes the FavoritesGroup with this id in the server search
    * 
    * @return true if duplicate
    * 
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   private boolean hasDuplicateFavoritesGroup(String name, FavoritesGroup groupToExclude) throws ServiceException, RemoteException
   {
      checkReadAllowed();
      // A null name can never clash, so no lookup is done.
      if (name == null) { return false; }
      boolean result = false;
      int testedObjects = 0;
      List<FavoritesGroup> groups = getFavoritesGroups();
      for (FavoritesGroup group : groups)
      {
         if (name.equalsIgnoreCase(group.getName()))
         {
            result = true;
            if (result) break;
         }
         // This counts only the groups checked before a match. It is compared below against the
         // server's count to tell whether some sub-containers were not loaded as groups.
         testedObjects++;
      }

      if (!result)
      {
         // If the repository is a real one, check it via server support
         if (2 == this._repositoryFlag)
         {
            int cnt = this.countAssociatedObjects("SubContainers");
            // The server is asked only when some sub-containers were not checked locally. For
            // example, 3 loaded groups against 5 associated SubContainers triggers the query.
            if (testedObjects < cnt)
            {
               // The name is normalized for XML before being placed inside quotes in the XMLSelect
               // search string.
               String selectName = XMLUtil.normalize(name);
               StringBuilder sb = new StringBuilder();
               sb.append("<XMLSelect search=\"*[@Name='" + selectName + "' and @PublicType='");
               sb.append("FavoritesGroup");
               if (null != groupToExclude)
               {
                  sb.append("' and @Id NE '");
                  // getIdentifier is used for the Id comparison so that only the raw id goes into
                  // the query.
                  sb.append(groupToExclude.getIdentifier());  // only want the Id
               }
               sb.append("'][ParentContainer/FavoritesContainer[@Id='");
               sb.append(getReposId());
               sb.append("']]\" />");
               Filter filter = new Filter();
               filter.setExplicitSearchString("omi", sb.toString());
               filter.setType("FavoritesContainer");
               // The count ignores security, so groups the user cannot read still count as
               // duplicates.
               int count = ((OMIRepositoryInterface) this._repository).getCountNoSecurity(filter, null);
               if (count > 0)
               {
                  result = true;
               }
            }
         } // If the real repository
      }
      return result;
   }

   
   /**
    * Move an existing favorite to a new slot. This should be a zero-based index position 
    * between and including 0 and getFavoriteCount() inclusive.
    * @param favorite - an existing favorite
    * @param newPosition - the 0-based position for the favorite
    * 
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   public void moveFavorite(MetadataInterface favorite, int newPosition) throws ServiceException, RemoteException
   {
      checkWriteAllowed();
      if (null != this._repositoryObject)
      {
         com.ralnoro.metadata.remote.FavoritesContainer container = (com.ralnoro.metadata.remote.FavoritesContainer) this._repositoryObject;
         try
         {
            // The position comes from the id-based lookup over the raw list, which is the same
            // list modified below.
            int currentPosition = getFavoriteIndex(favorite);
            // Moving an object that is not in the container is a caller error, not a
            // ServiceException.
            if (currentPosition == -1) { throw new IllegalArgumentException("Object not found in list"); }
            Root favoriteItem = (Root) favorite.getRepositoryEntity();
            List<Root> members = container.getFavorites();
            int count = members.size();
            members.remove(currentPosition);
            // newPosition is applied after removal; a value equal to count places the favorite at
            // the end. The container is touched so the change is written to the repository.
            members.add(newPosition == count ? members.size() : newPosition, favoriteItem);
            container.touch();
         }
         catch (MdException e)
         {
            throw new ServiceException(e,e.getMessage());
         }
      }
   }
   
   
   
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
   public int getMaxCapacity() throws ServiceException, RemoteException
   {
      checkReadAllowed();
      List<PropertyInterface> props = getObjectProperties();
      for (PropertyInterface prop : props)
      {
         // The property name matches ignoring case. A value that is not numeric makes parseInt
         // throw NumberFormatException.
         if (CAPACITY_PROPERTY_NAME.equalsIgnoreCase(prop.getName()))
         {
            return Integer.parseInt(prop.getValue()); 
         }
      }
      // -1 means no capacity property, which is treated as unlimited.
      return -1;
   }
   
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
   public void setMaxCapacity(int capacity) throws ServiceException, RemoteException
   {
      checkWriteAllowed();
      List<PropertyInterface> props = this.getObjectProperties();
      for (PropertyInterface prop : props)
      {
         if (CAPACITY_PROPERTY_NAME.equalsIgnoreCase(prop.getName()))
         {
            // found it, check old value 
            String existingValue = prop.getValue();
            // Nothing is trimmed or rewritten unless the value actually changes. Lowering it trims
            // immediately.
            if (capacity != Integer.parseInt(existingValue))
            {
               prop.setValue(String.valueOf(capacity));
               ensureProperSize(capacity);
            }
            return;
         }
      }
      // Not found, so add it.
      OMIRepositoryInterface repository = (OMIRepositoryInterface) this.getRepository(); 
      // No property exists yet, so one is created through the repository and attached to this
      // object.
      PropertyInterface capacityProperty = (PropertyInterface)repository.newMetadata(null, CAPACITY_PROPERTY_NAME, "Property"); 
      capacityProperty.setValue(String.valueOf(capacity));
      this.addObjectProperty(capacityProperty);
      ensureProperSize(capacity);
   }
   
   
   /*
    * Remove favorites down to maxCapacity. Depending on how the items were
    * added to this collection, this will just remove items from the top of the list
    * until we get down to maxCapacity items. No assumptions are made about which
    * items are most or least important.
    */
   private void ensureProperSize(int capacity) throws ServiceException, RemoteException
   {
      // -1 means unlimited. Other negative values are not handled here and would trim everything.
      if (capacity == -1) { return; }
      int currentSize = getFavoriteCount();
      if (currentSize > capacity)
      {
         this.logMessage(Level.DEBUG, "Removing older favorites due to change in maximum capacity.");
         List<MetadataInterface> favorites = getFavorites();
         // A snapshot is taken because removeFavorite changes the repository list while the loop
         // runs.
         MetadataInterface[] objects = (MetadataInterface[]) favorites.toArray(new MetadataInterface[favorites.size()]);
         int currentIndex = 0;
         // The oldest entries, at the front, are removed first. With 5 items and capacity 2,
         // indexes 0 to 2 are removed.
         while ((currentSize > 0) && ((currentSize > capacity) && (currentIndex <= currentSize)))
         {
            MetadataInterface item = objects[currentIndex++];
            removeFavorite(item);
            this.logMessage(Level.DEBUG,"Removed favorite: " + item.toString());
            currentSize--;
         }
      }
   }
   
   
    /**
    * Get the child (favorite) at index. Good for using with getChildCount from 
    * a FavoritesContainer (but not a FavoritesGroup).
    * 
    * @param index the zero-based index of the requested favorite (aka child). 
    * 
    * @return the favorite at index
    * 
    * @throws ArrayIndexOutOfBoundsException if 
    * (index < 0 || index >= getChildCount())
    * @throws ServiceException if an error occurs
    * @throws RemoteException if an error occurs
    */
   public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException
   {
      List<PublicObjectInterface> favorites = getChildren();
      // An empty child list is reported as an index error, matching the documented exception for
      // any index on an empty container.
      if (null == favorites || (favorites.size() == 0) )
      {
         throw new ArrayIndexOutOfBoundsException("The favorites container is empty.");
      }
      // Groups come first in the child list, so index 0 is the first group when any groups exist.
      return favorites.get(index);
   } // end getChildAt
   
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.publicobject.PublicObjectInterface#getChildCount()
    */
   public int getChildCount() throws ServiceException, RemoteException
   {
      // Get children and count them (groups + container objects)
      List<PublicObjectInterface> favorites = getChildren();
      return favorites.size();
   } // end getChildCount()
   
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.publicobject.PublicObjectInterface#getChildren()
    */
   @SuppressWarnings("unchecked")
   public List getChildren() throws ServiceException, RemoteException
   {
      List<MetadataInterface> results = new ArrayList<MetadataInterface>();
      // Groups come before favorites; getChildAt depends on this ordering.
      results.addAll(getFavoritesGroups());
      results.addAll(getFavorites());
      return results;
   }
   
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.publicobject.PublicObjectInterface#getChildren(java.lang.String)
    */
   @SuppressWarnings("unchecked")
   public List getChildren(String type) throws ServiceException, RemoteException
   {
      throw new UnsupportedOperationException();
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.services.information.publicobject.PublicObjectInterface#newChild(java.lang.String, java.lang.String)
    */
   
   public PublicObjectInterface newChild(String type, String name) throws ServiceException, RemoteException
   {
      throw new UnsupportedOperationException();
   }
   
   /**
    * Checks state prior to read operations
    * 
    * @throws VersionIncompatibleException if read version is not compatible
    * @throws RemoteException if error occurs
    */
   protected void checkReadAllowed() throws VersionIncompatibleException, RemoteException
   {
      // Reads need only read compatibility, which is a weaker test than the full check used for
      // writes.
      if (!isReadCompatible())
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      // The pulse check runs after the version check, so an incompatible object fails before it is
      // contacted.
      checkPulse(true);
   }

   /**
    * Checks state prior to write operations
    * 
    * @throws VersionIncompatibleException if version is not compatible
    * @throws RemoteException if error occurs
    */
   protected void checkWriteAllowed() throws VersionIncompatibleException, RemoteException
   {
      // Writes require full compatibility with this version range.
      if (!isCompatible())
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      checkPulse(true);
   }

} 
// End of class
