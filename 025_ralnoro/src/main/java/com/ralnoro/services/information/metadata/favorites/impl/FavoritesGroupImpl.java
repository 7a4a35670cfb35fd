package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.metadata.remote.FavoritesContainer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.FavoritesContainerImpl;
import com.ralnoro.metadata.remote.impl.FavoritesContainerImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.log4j.Level;

public class FavoritesGroupImpl
    extends AbstractFavoritesContainer
    implements FavoritesGroup
{
  private static final long serialVersionUID = 5024127592732394671L;

  /*----------------Constructors----------------*/

  public FavoritesGroupImpl()
      throws RemoteException
  {
    super(FavoritesGroupImpl.class);
  }

  public FavoritesGroupImpl(Object object, Class theClass)
      throws RemoteException
  {
    super(object, theClass);
    this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  public FavoritesGroupImpl(Object object)
      throws RemoteException
  {
    super(object);
    this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  public FavoritesGroupImpl(FavoritesContainer container)
      throws RemoteException
  {
    super(container, FavoritesGroupImpl.class);
    this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  public FavoritesGroupImpl(FavoritesContainerImpl containerImpl)
      throws RemoteException
  {
    super(containerImpl, FavoritesGroupImpl.class);
    this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  public FavoritesGroupImpl(FavoritesContainerImpl_Stub containerStub)
      throws RemoteException
  {
    super(containerStub, FavoritesGroupImpl.class);
    this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  public FavoritesGroupImpl(RepositoryInterface repository,
                            String name,
                            FolderInterface parent)
      throws RemoteException
  {
    super(FavoritesGroupImpl.class);
    // The parent argument is never read, and repository must be an OMIRepositoryInterface or the
    // cast below throws ClassCastException.
    if (repository == null || name == null)
    {
      throw new IllegalArgumentException();
    }

    OMIRepositoryInterface omiRepository =
      (OMIRepositoryInterface) repository;
    try
    {
      FavoritesContainer favoritesGroup =
          (FavoritesContainer) omiRepository.createMetadata(name,
                                                         "FavoritesContainer");
      favoritesGroup.setPublicType("FavoritesGroup");
      favoritesGroup.setUsageVersion(CURRENT_VERSION.encode());
      // A newly created group is stamped with CURRENT_VERSION just above, so it is marked both
      // compatible and read-compatible without a version check.
      _isCompatible = true;
      _isReadCompatible = true;
      _repositoryObject = favoritesGroup;
      // The object built here takes the new FavoritesContainer as its repository object, and
      // _repositoryFlag is set to 2 for that case.
      _repositoryFlag = 2;
      this.setRepository(repository);

    } catch (ServiceException serviceEx)
    {
      logThrowable(Level.WARN,
                   serviceEx.getMessage(),
                   "com.ralnoro.services.information.metadata.favorites.impl.FavoritesGroupImpl",
                   serviceEx);
      throw new RuntimeException(serviceEx.getMessage(), serviceEx);
    }

  }

  /**
   * Gets the type of this object, which is "FavoritesGroup".
   *
   * @return the type of this object, which is "FavoritesGroup".
   * @throws java.rmi.RemoteException if the call fails.
   */
  public String getType()
      throws RemoteException
  {
    return "FavoritesGroup";
  }

  /**
   * @see com.ralnoro.services.information.metadata.favorites.FavoritesGroup#getFavoritesContainer()
   */
  public com.ralnoro.services.information.metadata.favorites.FavoritesContainer getFavoritesContainer()
      throws ServiceException,
             RemoteException
  {
    this.checkReadAllowed();
    FavoritesContainer favoritesGroup = (FavoritesContainer) this.getRepositoryEntity();

    try
    {
      FavoritesContainer parent = favoritesGroup.getParentContainer();
      if (parent == null)
      {
        return null;
      } else
      {
        // The parent is turned into a service-layer object by the repository factory, and any
        // result that is not a favorites container is reported as having no container.
        MetadataInterface mi = _repository.factoryProcess(parent);
        if (mi instanceof com.ralnoro.services.information.metadata.favorites.FavoritesContainer)
        {
          return (com.ralnoro.services.information.metadata.favorites.FavoritesContainer) mi;
        } else
        {
          return null;
        }
      }

    } catch (com.ralnoro.metadata.remote.MdException mdex)
    {
      throw new ServiceException(mdex,
                                 mdex.getMessage());
    }
  }

  /**
   * @see com.ralnoro.services.information.metadata.favorites.FavoritesGroup#setFavoritesContainer(com.ralnoro.services.information.metadata.favorites.FavoritesContainer)
   */
  public void setFavoritesContainer(com.ralnoro.services.information.metadata.favorites.FavoritesContainer cont)
      throws ServiceException,
             RemoteException
  {
    this.checkWriteAllowed();
    FavoritesContainer favoritesGroup = (FavoritesContainer) this.getRepositoryEntity();

    try
    {
      // A null cont causes a NullPointerException here.
      FavoritesContainer containerEntity = (FavoritesContainer) cont.getRepositoryEntity();
      // A group keeps at most one parent: existing parent links are cleared before the new
      // container is added, so this moves the group instead of adding a second parent.
      List containers = (List) favoritesGroup.getParentContainers();
      if (!containers.isEmpty())
      {
        containers.clear();
      }
      containers.add(containerEntity);
      // The new container is touched so that it is recorded as changed along with its new child.
      containerEntity.touch();

    } catch (MdException e)
    {
      throw new ServiceException(e,
                                 e.getMessage());
    }

  }

  /**
   * Sets the name of this <code>FavoritesGroup</code>
   * to a new name.
   *
   * @param newName the new name of this object
   * @throws IllegalArgumentException if the name is not valid or if the
   *                                  parent container already holds a
   *                                  group with that name.
   * @throws java.rmi.RemoteException if the call fails.
   */
  public void setName(String newName)
      throws RemoteException
  {
    this.checkPulse(true);
    String actualName = this.getName();
    // Renaming to the exact current name does nothing, and no validation or duplicate check is
    // done.
    if (actualName != null && actualName.equals(newName))
    {
      return;
    }

    // Validate the name
    Names.validateOMRObjectName(newName, true);

    // A change only in letter case skips the duplicate check, so renaming "Reports" to "reports"
    // does not collide with the group itself.
    if (!newName.equalsIgnoreCase(actualName))
    {
      // Get the parent container of this object; if not
      // null then check it for a duplicate name
      try
      {
        com.ralnoro.services.information.metadata.favorites.FavoritesContainer parentContainer =
            this.getFavoritesContainer();
        if (parentContainer != null)
        {
          boolean hasDuplicate = parentContainer.hasDuplicateFavoritesGroup(newName);
          if (hasDuplicate)
          {
            // Duplicate name
            String msg =
              Message.format(RB.getResources(),
                             "AbstractFavoritesContainer.Duplicate.fmt.txt",
                             newName);
            throw new IllegalArgumentException(msg);
          }
        }
      } catch (ServiceException ex)
      {
        // getFavoritesContainer throws ServiceException, but setName declares only
        // RemoteException, so the failure is wrapped unchecked.
        throw new RuntimeException(ex.getMessage(), ex);
      }
    }

    // The name is written straight to the repository object; the duplicate check above is the only
    // guard against a name clash.
    FavoritesContainer fc = (FavoritesContainer) _repositoryObject;
    fc.setName(newName);
  }

  /**
   * Gets the favorites container that contains this <code>FavoritesGroup</code>.
   *
   * @return the parent container, may be <code>null</code>
   * @throws com.ralnoro.services.ServiceException
   *          if there is a problem in the
   *          factory process method.
   * @throws java.rmi.RemoteException if the call fails.
   */
  public PublicObjectContainerInterface getContainer()
      throws ServiceException,
             RemoteException
  {
    return this.getFavoritesContainer();
  }

  /**
   * Gets a Path/URL to this object.
   *
   * @return the Path/URL of this object, or <code>null</code> if it has
   *         no container
   * @throws java.rmi.RemoteException if the call fails
   */
  public PathUrl getPathUrl()
      throws IllegalStateException,
             ServiceException,
             RemoteException
  {
    PublicObjectContainerInterface myContainer = this.getContainer();
    if (myContainer == null)
      return null;

    // The container's PathUrl is cloned so that extending the path does not change the container's
    // own PathUrl.
    PathUrl containerPath = (PathUrl) myContainer.getPathUrl().clone();
    String extendedPath = containerPath.getExtendedPath();
    // With a container path "A(FavoritesContainer)" and name "B", the result is
    // "A#B(FavoritesGroup)"; with no container path it is just "B(FavoritesGroup)".
    if (extendedPath != null && extendedPath.length() != 0)
    {
      extendedPath =
          extendedPath + '#'
              + PathUrl.encodeString(getName())
              + "(" + getType() + ")";
      containerPath.setExtendedPath(extendedPath);
    } else
      containerPath.setExtendedPath(PathUrl.encodeString(getName())
                                        + "("
                                        + getType()
                                        + ")");

    return containerPath;
  }

  /*---------------Inherited Methods---------------*/

  /***
   * Deletes this object from the repository and touches the
   * parent container afterwards.
   */
  public void delete()
      throws ServiceException,
             RemoteException
  {

    // Get parent container before deleting this object
    com.ralnoro.services.information.metadata.favorites.FavoritesContainer favoritesContainer =
        this.getFavoritesContainer();

    super.delete();

    // Touch the parent container after deleting this object
    if (this.isDeleted())
    {
      if (favoritesContainer != null)
      {
        Object fc = favoritesContainer.getRepositoryEntity();
        if (fc instanceof FavoritesContainer)
        {
          ((FavoritesContainer) fc).touch();
          // Update the parent container 
          favoritesContainer.update();
        }
      }
    }
  }

}
