package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.metadata.remote.FavoritesContainer;
import com.ralnoro.metadata.remote.impl.FavoritesContainerImpl;
import com.ralnoro.metadata.remote.impl.FavoritesContainerImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.log4j.Level;

/**
 * This is the repository implementation of a folder that appears in the My Favorites hierarchy. A folder is one place 
 * in the My Favorites hierarchy where an item can be placed.
 */
@SuppressWarnings({"serial","unchecked"})
public class FavoritesFolderImpl extends AbstractFavoritesContainer implements FavoritesFolder, EmbeddedObjectInterface
{

   private static final long serialVersionUID = 415982565425926362L;

   
   /**
    * Constructs an empty repository object with state set to uninitialized.
    *
    * @throws RemoteException if error occurs
    */
   public FavoritesFolderImpl() throws RemoteException
   {
      super(FavoritesFolderImpl.class);
      
   } // End of constructor


   /**
    * Constructor that gives us access to the metadata object
    *
    * @param obj the repository metadata object representing the favorites folder
    *
    * @throws RemoteException if error occurs
    */
   public FavoritesFolderImpl(Object obj, Class theClass) throws RemoteException
   {
      super(obj, theClass);
      // The compatibility range is set after super so that it applies to the wrapped object.
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }


   
   /**
    * Constructor that gives us access to the metadata object
    *
    * @param obj the repository metadata object representing the favorites folder
    *
    * @throws RemoteException if error occurs
    */
   public FavoritesFolderImpl(Object obj) throws RemoteException
   {
      super(obj);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }


   /**
    * Constructor that wraps itself around an existing metadata object
    *
    * @param metadataObj repository object that we want to extend into a more Java friendly one
    *
    * @throws RemoteException if error occurs
    */
   public FavoritesFolderImpl(FavoritesContainer metadataObj) throws RemoteException
   {
      super(metadataObj, FavoritesFolderImpl.class);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

   /**
    * Constructor that wraps itself around an existing metadata object
    *
    * @param metadataObj repository object that we want to extend into a more Java friendly one
    *
    * @throws RemoteException if error occurs
    */
   public FavoritesFolderImpl(FavoritesContainerImpl metadataObj) throws RemoteException
   {
      super(metadataObj, FavoritesFolderImpl.class);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

   /**
    * Constructor that wraps itself around an existing metadata object
    *
    * @param metadataObj repository object that we want to extend into a more Java friendly one
    *
    * @throws RemoteException if error occurs
    */
   public FavoritesFolderImpl(FavoritesContainerImpl_Stub metadataObj) throws RemoteException
   {
      super(metadataObj, FavoritesFolderImpl.class);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

   
   /**
    * Constructor used for creating a metadata based FavoritesFolder.
    * Method repository.createMetadata(...) is called, the new metadata object
    * is added to the parent, if one is given.
    *
    * @param repos repository that we want to create this object in
    * @param name name of the Java object coming into this Metadata object
    * @param parent the parent folder
    * @throws RemoteException if error occurs
    * @throws IllegalArgumentException - if repos or name is null
    */
   public FavoritesFolderImpl(RepositoryInterface repos, String name, FolderInterface parent)
          throws RemoteException
   {
      super(FavoritesFolderImpl.class);
      // The argument check comes after super because Java requires the superclass constructor to
      // run first.
      if (repos == null || name == null)
      {
         throw new IllegalArgumentException();
      }
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
      try
      {
         FavoritesContainer favoritesFolder = (FavoritesContainer) omirepository.createMetadata(name, "FavoritesContainer");
         favoritesFolder.setPublicType("FavoritesFolder");
         // Set compatibility since we're creating a brand new folder with latest capabilities
         favoritesFolder.setUsageVersion(CURRENT_VERSION.encode());
         this._isCompatible = true;
         this._isReadCompatible = true;
         this._repositoryObject = favoritesFolder;
         // Flag 2 is the real-repository case that hasDuplicateFavoritesGroup checks before
         // querying the server.
         this._repositoryFlag = 2;
         this.setRepository(repos);
         if (parent != null)
         {
              try
              {
                 // The parent is added only after the object's fields are set, because addItem
                 // receives this fully wired object.
                 parent.addItem(this);
              }
              catch (ServiceException ex)
              {
                 // If linking to the parent fails, the newly created metadata is deleted so that
                 // no orphan is left, and the failure is rethrown unchecked.
                 favoritesFolder.delete();
                 throw new RuntimeException(ex.getLocalizedMessage(), ex);
              }
         }
      }
      catch (ServiceException ex)
      {
         // Creation failures are logged and rethrown unchecked, so no half-initialized object is
         // returned.
         this.logThrowable(Level.WARN, ex.getMessage(),
               "com.ralnoro.services.information.metadata.favorites.impl.FavoritesFolderImpl", ex);
         throw new RuntimeException(ex.getLocalizedMessage(), ex);
      }
   }

   /* 
    * @see com.ralnoro.services.information.metadata.MetadataInterface#getType()
    */
   public String getType() throws RemoteException
   {
      return "FavoritesFolder";
   }


   /**
    * {@inheritDoc}
    */
   public MetadataInterface getEmbeddedObject(String subpath) throws ServiceException, RemoteException
   {
      // The subpath is made of sections separated by '#'. Each section walks one group level down
      // from the previous one.
      String[] sections = subpath.split(String.valueOf('#'));
      FavoritesGroup result = null;
      com.ralnoro.services.information.metadata.favorites.FavoritesContainer container = this;
      for (int i = 0; i < sections.length; i++)
      {
         String name = null;
         String type = null;
         String objectPath = sections[i];
         int index = objectPath.lastIndexOf('(');
         // A trailing "(type)" suffix is only recognized when the section ends with ')'. Otherwise
         // the whole section is treated as the name.
         if (!objectPath.endsWith(")")) { index = -1; }

         // Using index > 0 means a name is required before the '('. A section that starts with '('
         // is decoded whole as the name.
         if (index > 0)
         {
            name = PathUrl.decodeString(objectPath.substring(0, index));
            type = objectPath.substring(index + 1, objectPath.length() - 1);
            if (!"FavoritesGroup".equals(type)) throw new ServiceException("Only a type of Favorites group can be embedded in a Favorites folder.");
         }
         else
         {
            name = PathUrl.decodeString(objectPath);
         }
         boolean found = false;
         List<FavoritesGroup> groups = container.getFavoritesGroups();
         for (FavoritesGroup group : groups)
         {
            // Unlike the duplicate check, the name comparison here is case-sensitive.
            if (group.getName().equals(name))
            {
               result = group;
               container = result;
               found = true;
               break;
            }
         }
         // A missing level ends the walk with null. An empty subpath gives one empty section that
         // matches no group, unless a group's name is empty.
         if (!found) return null;
      }
      return result;
   }


}  // end of class.
