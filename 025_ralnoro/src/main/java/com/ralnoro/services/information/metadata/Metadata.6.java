package com.ralnoro.services.information.metadata;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Authorization;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.EntityHasChangedException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * A metadata entity backed either by a SAS Metadata Server object or by a
 * DAV repository object.
 *
 * @see MetadataInterface
 */

public class Metadata extends UnicastRemoteObject implements PublicObjectInterface, MetadataInterface, Serializable {
  /**
   * Selects the backing store for every operation. 2 means a SAS Metadata Server and 3 means DAV.
   * Any other value turns most methods into no-ops, or makes them return an empty list, false, 0
   * or null.
   */
  protected int _repositoryFlag;
  /**
   * Must match _repositoryFlag: a Root when the flag is 2 and a DAVEntityInterface when it is 3.
   * Methods cast it without checking.
   */
  protected Object _repositoryObject;
  /**
   * An OMIRepositoryInterface or a DAVRepository, according to the flag. On an instance returned
   * by startTransaction it is a ChildRepositoryInterface, which commit and rollback require.
   */
  protected RepositoryInterface _repository;
  /**
   * Weak references to the parents that get notified when this object commits or rolls back.
   */
  private ArrayList _transactionListeners = new ArrayList(8);
  /**
   * Holds transaction children from startTransaction that have not yet committed or rolled back.
   * While it is non-empty, commit refuses to run.
   */
  protected ArrayList _children = new ArrayList(8);      // local cache of any children

  /**
  * Removes one or more permissions from each of the given identities on the
  * current object.
  * <p> The operation is performed synchronously.
  * <p> For a SAS Metadata Server of version 9200 or later, only the permissions
  * that an identity currently holds are removed, in a single authorization update.
  * For earlier versions each permission is removed individually.
  * Other repositories are not affected.
  * @param identities the list of <code>IdentityInterface</code> objects from which to
  * remove the permissions.
  * @param permissions the list of <code>PermissionInterface</code> objects to remove.
  * @exception ServiceException   If an error occurs during the process.
  * @exception RemoteException    If a communication error occurs.
  * @see IdentityInterface
  * @see PermissionInterface
  */
  public void removePermissions(final java.util.List identities, final java.util.List permissions) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server

        OMIRepositoryInterface oi = (OMIRepositoryInterface)_repository;
        int version = oi.getOMRVersion();
        // From 9200 on, only held permissions are removed, in one authorization update. Earlier
        // servers get one removePermission call per identity and permission pair, held or not, so
        // 3 identities and 2 permissions make 6 calls.
        if (version >= 9200)
          removeV92OMRPermissions(identities,permissions);
         else {
          Iterator idIt = identities.iterator();
          while (idIt.hasNext())
          {
            IdentityInterface ident = (IdentityInterface) idIt.next();
            Iterator permIt = permissions.iterator();
            while (permIt.hasNext())
            {
              PermissionInterface pi = (PermissionInterface) permIt.next();
              removePermission(ident, pi);
            }
          }
        }
        break;
      case 3: // DAV
        break;
      default:
        break;
    }
  }

  private void removeV92OMRPermissions(java.util.List identities, java.util.List permissions) throws ServiceException, RemoteException {
    //
    // Get the current permissions of each identity whose permissions are to be removed.
    //
    Map identPermMap = new HashMap(identities.size() * 4);
    Iterator it = identities.iterator();
    while (it.hasNext())
    {
      IdentityInterface nextIdent = (IdentityInterface) it.next();
      List permList = getPermissions(nextIdent);
      if (permList == null)
        permList = Collections.EMPTY_LIST;
      identPermMap.put(nextIdent, permList);
    }
    //
    // Then use the above to build a list of remove authorizations
    //
    List authList = new ArrayList(identities.size() * permissions.size());
    Iterator idIt = identities.iterator();
    while (idIt.hasNext())
    {
      IdentityInterface ident = (IdentityInterface) idIt.next();
      List permList = (List)identPermMap.get(ident);
      String type = ident.getIdentityType();
      String name = ident.getName();
      Iterator permIt = permissions.iterator();
      while (permIt.hasNext())
      {
        PermissionInterface pi = (PermissionInterface) permIt.next();
        // The match uses equals between a requested permission and the held permission objects.
        if (permList.contains(pi))
        {
          Authorization auth = new Authorization(type, name, pi.getAction(), 0, "Remove", "");
          authList.add(auth);
        }
      }
    }
    Root cm = (Root)_repositoryObject;
    OMIRepositoryInterface oi = (OMIRepositoryInterface)_repository;
    // Builds "OMSOBJ:" plus the metadata type, a slash and the FQID. For example, type "Tree" and
    // id "A1B2C3D4.B0000001" give "OMSOBJ:Tree/A1B2C3D4.B0000001".
    String resourceId = new StringBuffer().append("OMSOBJ:").append(cm.getCMetadataType()).append("/").append(cm.getFQID()).toString();
    // When no identity holds any of the permissions, the server is not called at all.
    if (authList.size() > 0)
      oi.setAuthorizationsOnObj(resourceId, authList, 0);
    }

  /**
   * Retrieves the list of <code>AccessControlEntryInterface</code> objects
   * on this object. Entries of access control templates are included.
   * <p>
   * The operation is performed synchronously.
  * @exception ServiceException   If an error occurs while trying to retrieve
     * the <code>AccessControlEntryInterface</code> elements.
     * @exception RemoteException    If a communication error occurs.
  * @return a <code>java.util.List</code> of <code>AccessControlEntryInterface</code>
  * objects. It is not guaranteed to be writable.
   * @see AccessControlEntryInterface
   * @see #addAccessControl(AccessControlEntryInterface)
   * @see #removeAccessControl(AccessControlEntryInterface)
   */
  public List getAccessControls() throws ServiceException, RemoteException {
    checkPulse(true);

    List results = new ArrayList(8);

    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList aci = cm.getAccessControls();
          Iterator it = aci.iterator();
          while (it.hasNext())
          {
            java.lang.Object o = it.next();
            // Entries are wrapped directly, and templates are expanded into their items, so the
            // result holds entries only. Any other associated type is skipped. Template items are
            // cast to AccessControlEntry.
            if (o instanceof com.ralnoro.metadata.remote.AccessControlEntry) {
              MetadataInterface mi = _repository.factoryProcess(o);
              results.add( mi );
            } else if (o instanceof com.ralnoro.metadata.remote.AccessControlTemplate) {
              com.ralnoro.metadata.remote.AccessControlTemplate act = (com.ralnoro.metadata.remote.AccessControlTemplate) o;
              com.ralnoro.metadata.remote.AssociationList aces = act.getAccessControlItems();
              Iterator aceIt = aces.iterator();
              while (aceIt.hasNext()) {
                com.ralnoro.metadata.remote.AccessControlEntry ace = (com.ralnoro.metadata.remote.AccessControlEntry) aceIt.next();
                MetadataInterface mi = _repository.factoryProcess(ace);
                results.add( mi );
              }
            }
          }
        } catch (MdException ex) {
          // A server error is logged at level 30000, and whatever was collected so far is
          // returned.
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3: // DAV
        com.ralnoro.services.information.metadata.dav.DAVEntityInterface d = (com.ralnoro.services.information.metadata.dav.DAVEntityInterface)_repositoryObject;
        // For DAV the entity's own list is returned instead of results.
        return d.getAccessControlList();
      default:
        break;
    }
    return results;
  }
  /**
  * Adds the specified <code>AccessControlEntryInterface</code> to the
  * current object.
  * <p>
  * The operation is performed synchronously.
  * @param ace the <code>AccessControlEntryInterface</code> to add to the
  * current object.
  * @exception ServiceException   If an error occurs while adding the
     * <code>AccessControlEntryInterface</code>.
     * @exception RemoteException    If a communication error occurs.
   * @see AccessControlEntryInterface
   * @see #getAccessControls()
   * @see #removeAccessControl(AccessControlEntryInterface)
   */
  public void addAccessControl(AccessControlEntryInterface ace)  throws ServiceException, RemoteException {
    checkPulse(true);

    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList aci = cm.getAccessControls();
          // Server errors are logged, not thrown. Flags other than 2 and 3 fall through with no
          // effect.
          addToList( aci, ace.getRepositoryEntity() );
        } catch (MdException ex) {
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3: // DAV
        com.ralnoro.services.information.metadata.dav.DAVEntityInterface d = (com.ralnoro.services.information.metadata.dav.DAVEntityInterface)_repositoryObject;
        d.addAccessControlEntry(ace);
        break;
    }
  }

  /**
  * Removes the specified <code>AccessControlEntryInterface</code> from
  * this object.
  * <p>
  * The operation is performed synchronously.
  * @param ace the <code>AccessControlEntryInterface</code> to remove from
  * the current object.
  * @exception ServiceException   If an error occurs while removing the
  * <code>AccessControlEntryInterface</code>.
  * @exception RemoteException    If a communication error occurs.
  * @see AccessControlEntryInterface
  * @see #getAccessControls()
  * @see #addAccessControl(AccessControlEntryInterface)
  */
  public void removeAccessControl(AccessControlEntryInterface ace) throws ServiceException, RemoteException {
    checkPulse(true);

    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList aci = cm.getAccessControls();
          removeFromList( aci, ace.getRepositoryEntity() );
        } catch (MdException ex) {
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3: // DAV
        com.ralnoro.services.information.metadata.dav.DAVEntityInterface d = (com.ralnoro.services.information.metadata.dav.DAVEntityInterface)_repositoryObject;
        d.removeAccessControlEntry(ace);
        break;
    }
  }


  /**
  * Moves the current object to the target folder.
  * <p>
  * The operation is performed synchronously.
  * <p><strong>Important:</strong> For the SAS Metadata Repository, this method
  * replaces any folders for which the current object is a member. If a
  * <code>FolderInterface</code> parent is provided, then the moved item will be
  * in only that folder.
  *
  * @param folder The target folder to hold the current object. Specification of
  * <code>null</code> removes the current object from all folders for a SAS
  * Metadata Repository, and has no effect for a DAV repository.
  * @exception ServiceException   If an internal error occurs, or if the target
  * folder already holds an item of the same name and type.
  * @exception RemoteException    If a communication error occurs.
  * @see FolderInterface#addItem(MetadataInterface)
  * @see MetadataInterface#copyTo(FolderInterface,String)
  */
  public void moveTo( FolderInterface folder ) throws ServiceException, RemoteException
  {
      checkPulse(true);

      FolderInterface currentParent = getParent();
      // Moving into the current parent does nothing and returns before the duplicate check, which
      // would otherwise meet the item itself. The test compares references, so a different
      // FolderInterface instance for the same folder does not count.
      if (currentParent != null && currentParent == folder)
        return;
      // Remove duplicate check with item being moved
      if ( folder != null && folder.hasDuplicate( getName(), getType() ))
        throw new ServiceException( Message.format(RB.getResources(), "Folder.dupitem.ex.fmt.txt", getName(), getType()));
      switch ( _repositoryFlag ) {
          case 2: // SAS Metadata Server
              Root cm = (Root)_repositoryObject;
              try {
                  AssociationList parents = cm.getTrees();
                // Clearing and then adding replaces every folder membership. Afterwards the object
                // is in only the target folder, or in none when folder is null.
                parents.clear();
                if( folder != null)
                    addToList(parents, folder.getRepositoryEntity());
              } catch (MdException ex) {
                // A connection failure reconnects and repeats the whole move. Other errors are
                // only logged, so the caller gets no exception.
                if (isConnectionException(ex)) {
                  _repository.getServer().reconnect();
                  moveTo( folder );
                } else {
                  logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata.Metadata", ex);
                }
              }
              break;
          case 3: // DAV
            DAVRepository DAVrepository = (DAVRepository)_repository;
            DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
            MetadataInterface _m = folder;
            // For DAV a null folder leaves the object where it is.
            if ( _m == null )
              return;
            DAVFolderInterface f = (DAVFolderInterface)_m.getRepositoryEntity();
            DAVrepository.moveTo( d, f, null);        // assign to target Folder

            break;
      }
  }

  /**
   * Adds a copy of the current <code>MetadataInterface</code>, under the given name, to the specified <code>FolderInterface</code>.
* <p>
  * The operation is performed synchronously.
   * For the SAS Metadata Repository, the attributes, keywords and prompts are copied.
   * If no folder is given, the copy is placed in the single folder of the current object, if it has exactly one.
   * <br><br>
   * @param folder the folder that holds the copied entity.
   * @param name the name of the item to be copied.
   * @return <code>MetadataInterface</code> object for the copied item, or <code>null</code>
   * for an unsupported repository.
   * @exception ServiceException If an internal error occurs, or if a duplicate
   * entity exists in this folder.
   * @exception RemoteException  If a communication error occurs.
   * @see FolderInterface#addItem(MetadataInterface)
   * @see #moveTo(FolderInterface)
   */
  public MetadataInterface copyTo( FolderInterface folder, String name ) throws ServiceException, RemoteException {
    checkPulse( true );
    // Duplicate Checking (Copy only to Target Folder)
    if ((folder != null) && folder.hasDuplicate( name, getType() ))
      throw new ServiceException(Message.format( RB.getResources(), "Folder.dupitem.ex.fmt.txt", name, getType()));
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        OMIRepositoryInterface omirepository = (OMIRepositoryInterface)_repository;
        //
        // Assumption: cast the repository object to our implementation
        //
        Root cm = (Root)_repositoryObject;
        //
        // Create the destination object
        //
        Root dest = omirepository.createMetadata(name, cm.getCMetadataType());
        MetadataInterface mi = null;
        Map attrs = cm.getAttrs();
        try {
          //
          // keep the Id of the destination object
          //
          attrs.put("Id", dest.getFQID());
          //
          // do not copy Name since we are renaming
          //
          attrs.remove("Name");
          MdStoreUtil.setMetaObjectAttributes(cm, dest, attrs, 1);
          //
          // Create new keywords with the same names.
          //
          AssociationList keywords = cm.getKeywords();
          Iterator it = keywords.iterator();
          // Each keyword gets a new Keyword object with the same name rather than sharing the
          // source's, so the copy owns its keywords.
          while (it.hasNext()) {
            Keyword nextKeyword = (Keyword)it.next();
            Keyword newKeyword = (Keyword)omirepository.createMetadata(nextKeyword.getName(), "Keyword");
            addToList(dest.getKeywords(), newKeyword);
          }
          //
          // Wrap the destination object
          //
          mi = _repository.factoryProcess(dest);
          //
          // Copy any associated prompts
          //
          List promptList = getPrompts();
          // Each prompt is copied with no folder and attached to the wrapped copy, so mi must be
          // set before this loop.
          it = promptList.iterator();
          while (it.hasNext()) {
            BaseOMRPromptInterface nextPrompt = (BaseOMRPromptInterface)it.next();
            BaseOMRPromptInterface nextNewPrompt = (BaseOMRPromptInterface)nextPrompt.copyTo(null, nextPrompt.getName());
            mi.addPrompt(nextNewPrompt);
          }
          //
          // Now make the copy a member of the specified folder.
          // If the target folder is null and the original is in exactly one folder, make the copy a member of it also.
          //
          if (folder != null) {
            folder.addItem(mi);
          }
          else {
            // With no target folder, the copy joins the source's folder only when the source is in
            // exactly one. With none or several, the copy is left in no folder.
            AssociationList trees = cm.getTrees();
            if (trees.size() == 1) {
              Tree tree = (Tree)trees.get(0);
              addToList(dest.getTrees(), tree);
            }
          }
          return mi;
        } catch (MdException ex) {
          // After a reconnect the whole copy is repeated from the start, including the duplicate
          // check.
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            return copyTo(folder, name);
          } else
            throw new ServiceException( ex, ex.getMessage() );
        }
        finally {
          // attrs came from getAttrs and is returned to MapPool on every exit, including the retry
          // and exception paths, so it must not be used after this point.
          if (attrs != null) {
            MapPool.returnMap(attrs);
          }
        }
      case 3: // DAV
        DAVRepository DAVrepository = (DAVRepository)_repository;
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        MetadataInterface _m = folder;
        if ( _m != null )
        {
          DAVFolderInterface f = (DAVFolderInterface)_m.getRepositoryEntity();
          return DAVrepository.copyTo( d, f, name );
        }
        else
          return DAVrepository.copyTo( d, null, name );
    }

    return null;
  }

  /**
   * Returns a list of <code>ExtensionInterface</code> objects for the current entity.
* <p>
  * The operation is performed synchronously.
   * Only the SAS Metadata Repository holds extensions.
   * <br><br>
   *
   * @return java.util.List of <code>ExtensionInterface</code> objects for the
   * current object. If no extensions are found, then the list is empty. The list is
   * not guaranteed to be writable.
   * @exception ServiceException If an internal error occurs.
   * @exception RemoteException If a communication error occurs.
   * @see ExtensionInterface
   * @see #setExtensions( java.util.List )
   * @see #removeExtension(String)
   * @see #addExtension(String, String, String)
   */
  public List getExtensions() throws ServiceException, RemoteException {
    checkPulse(true);

    List results = new ArrayList(4);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList extensionList = cm.getExtensions();
          Iterator extIt = extensionList.iterator();
          while( extIt.hasNext() )
          {
            java.lang.Object o = extIt.next();
            MetadataInterface mi = _repository.factoryProcess(o);
              results.add( mi );
            }
        } catch (MdException ex) {
          // A connection failure reconnects and retries. Other errors become a ServiceException
          // here, while addExtension and setExtensions only log them.
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            return getExtensions();
          } else
            throw new ServiceException( ex, ex.getMessage() );
        }
        break;
      case 3: // DAV
        break;
    }
    return results;
  }

  /**
   * Adds an extension with the specified attribute values to the current object.
* <p>
  * The operation is performed synchronously.
   * Only the SAS Metadata Repository holds extensions.
   * No validation is performed on type, name, or values.
   * <br><br>
   *
   * @param name the name of the new extension.
   * @param value the value of the new extension.
   * @param type the type of the new extension.
   * @throws ServiceException If an internal error occurs.
   * @throws RemoteException If a communication error occurs.
   * @see ExtensionInterface
   * @see #getExtensions()
   * @see #setExtensions( java.util.List )
   * @see #removeExtension(String)
   */
  public void addExtension( String name, String value, String type ) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList extensionList = cm.getExtensions();
          OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
          com.ralnoro.metadata.remote.Extension ext = (com.ralnoro.metadata.remote.Extension)omirepos.createMetadata(name, "Extension");
          ext.setValue( value );
          ext.setExtensionType( type );
          addToList( extensionList, ext );
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            addExtension(name, value, type);
          } else {
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                "com.ralnoro.services.information.metadata.Metadata", ex);
          }
        }
        break;
      case 3: // DAV
        break;
    }
  }
  /**
   * Removes the extensions with the specified name from the current object.
* <p>
  * The operation is performed synchronously.
   * Only the SAS Metadata Repository holds extensions.
   * <br><br>
   *
   * @param name the name of the extension that is to be removed.
* If the extension is not found the method has no effect.
   * @exception ServiceException If an internal error occurs.
   * @exception RemoteException If a communication error occurs.
   * @see ExtensionInterface
   * @see #getExtensions()
   * @see #setExtensions( java.util.List )
   * @see #addExtension(String, String, String)
   */
  public void removeExtension( String name ) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList extensionList = cm.getExtensions();
          Iterator it = extensionList.iterator();
          while (it.hasNext())
          {
            Extension ext = (Extension) it.next();
            // Names are compared case-sensitively. Every extension with the name is removed, and
            // no match leaves the list unchanged.
            if ( ext.getName().equals( name )) {
              removeFromList( extensionList, ext );
            }
          }
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            removeExtension(name);
          } else
            throw new ServiceException( ex, ex.getMessage() );
        }
        break;
      case 3: // DAV
        break;
    }
  }
  /**
   * Sets the collection of extensions for the current item.
   * <p>
   * The operation is performed synchronously.
   * The existing extensions are deleted first.
   * Only the SAS Metadata Repository holds extensions.
   * <br><br>
   *
   * @param extensionList a <code>java.util.List</code> of
   * <code>ExtensionInterface</code> objects that represents the extensions
   * to add.
   * <p>
   * @exception ServiceException   If an internal error occurs.
   * @exception RemoteException    If a communication error occurs.
   * @see #getExtensions()
   * @see #addExtension(String, String, String)
   * @see #removeExtension(String)
   * @see ExtensionInterface
   */
   public void setExtensions( List extensionList ) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
          try {
            // The associations are copied into a new list first, so deleting each extension does
            // not disturb the list being iterated.
            List extensions = new ArrayList( cm.getExtensions() );
            Iterator extIt = extensions.iterator();
            while (extIt.hasNext())
              {
              Extension ext = (Extension) extIt.next();
              ext.delete();
            }
            extIt = extensionList.iterator();
            while (extIt.hasNext())
              {
              ExtensionInterface ex = (ExtensionInterface) extIt.next();
              Extension ext = (Extension) ex.getRepositoryEntity();
              addToList( extensions, ext );
            }
          } catch (MdException ex) {
            if (isConnectionException(ex)) {
              _repository.getServer().reconnect();
              setExtensions(extensionList);
            } else {
              logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                  "com.ralnoro.services.information.metadata.Metadata", ex);
            }
          }
        break;
      case 3: // DAV
        break;
    }
  }

  /**
   * Determines whether the current user is authorized to use this object with the specified permission.
* <p>
  * The operation is performed synchronously.
   * For the SAS Metadata Repository the check is made by the repository;
   * for a DAV repository <code>true</code> is always returned, and for other
   * repositories <code>false</code>.
   *
   * @param privilege  The permission to check.
   * @return <code>true</code> if user is authorized.
   * @exception ServiceException If an internal error occurs.
   * @exception RemoteException  If a communication error occurs.
   */
   public boolean isAuthorized( String privilege ) throws ServiceException, RemoteException {
   checkPulse(true);
   switch (_repositoryFlag) {
   case 2: // SAS Metadata Server
     OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
     // The repository decides. DAV always grants, and other repositories always deny.
     return omirepos.isAuthorized( this, privilege );
   case 3: // DAV
     return true;
   }
   return false;
   }
  /**
   * Returns the number of associated objects that match the specified association name.
* <p>
  * The operation is performed synchronously.
   * For example, to get the count of objects in a DataSource's "Columns" association, pass "Columns".
   * For repositories other than the SAS Metadata Repository, 0 is returned.
   * <br>
   *
   * @param associationName  the name of an association whose content count you want.
   * @return <code>int</code> the number of associated objects that match the specified association name.
   * @exception ServiceException If an internal error occurs.
   * @exception RemoteException  if a communication error occurs.
   */
   public int countAssociatedObjects( String associationName ) throws ServiceException, RemoteException {
   checkPulse(true);
   switch (_repositoryFlag) {
   case 2: // SAS Metadata Server
     OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
     // filter based on Id only
     Filter    filter = new IdFilter( this.getReposId() );
     String type = ((Root)_repositoryObject).getCMetadataType();
     filter.setType(type);   // limit the results to objects of the same type
     // For example, type "PhysicalTable" and association "Columns" give
     // "<Templates><PhysicalTable><Columns/></PhysicalTable></Templates>". The filter selects this
     // object by Id and type, and the template asks only for the named association, whose members
     // are counted.
     String template = new StringBuffer().append("<Templates><").append(type).append("><").append(associationName).append("/></").append(type).append("></Templates>").toString();
     filter.setOMRTemplate(template);
     int count = omirepos.getCountNoSecurity(filter, associationName);

     return count;
   case 3: // DAV
     break;
   }
   return 0;
   }

  /**
   * Starts a repository transaction for the current object and returns a cloned
   * instance of the current object. The returned instance is to be used for all
   * subsequent entity accesses and updates. You must invoke the
   * <code>commit</code> or <code>rollback</code> methods to complete the
   * transaction. These methods are invoked on the instance of
   * <code>MetadataInterface</code> that you received from this method.
   * Synchronous operation.
   *
   * @return a cloned instance of the original object.
   * @exception ServiceException   If no transaction can be started, or if an internal
   * error occurs, such as a failure to access the repository.
   * @exception RemoteException    If a communication error occurs.
   * @see #transactionEvent(MetadataInterface)
   * @see #commit()
   * @see #rollback()
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    checkPulse( true );

    // The child repository carries the transaction; null means none can be started. The child copy
    // is fetched by the same key and registered as outstanding. It is asked to notify this object
    // on commit or rollback, and transactionEvent then removes it again.
    ChildRepositoryInterface ri = _repository.newChild();
    if (ri == null) {
      throw new ServiceException( RB.getStringResource("Metadata.notransaction.ex.txt") );
    }
    MetadataInterface mi = ri.fetch( this.getReposKey() );
    _children.add( mi );
    mi.addTransactionListener( this );
    return mi;
  }

  /**
   * Commits the current transaction, which commits all changes that are made
   * against an entity.
* <p>
  * The operation is performed synchronously.
   *
   * @exception ServiceException   If this is not a child object, if child
   * transactions are still outstanding, or if ChildRepositoryInterface.commit() fails.
   * @exception RemoteException    If a communication error occurs.
   * @see #startTransaction()
   * @see #rollback()
   * @see #addTransactionListener(MetadataInterface)
   */
  public void commit() throws ServiceException, RemoteException {
    checkPulse( false );      // do not fail on a deleted entity

    if (_repository instanceof ChildRepositoryInterface) {
      // A parent cannot commit while any transaction started from it is still open. A child leaves
      // _children only through its own commit or rollback.
      if (_children.size() > 0) {
        throw new ServiceException( RB.getStringResource("Metadata.outstchild.ex.txt") );
      }
      ((ChildRepositoryInterface)_repository).commit();
      // Listeners are told only after the child repository commit returns. If that throws, no
      // parent is notified and this object stays outstanding in its parent.
      notifyTransactionListeners();
    } else {
      throw new ServiceException( RB.getStringResource("Metadata.mustchild.ex.txt") );
    }
  }

  /**
   * Rolls the current transaction back, which rolls back any changes to the current
   * object.
* <p>
  * The operation is performed synchronously.
   *
   * @exception ServiceException  If this is not a child object, or if
   * ChildRepositoryInterface.rollback() fails.
   * @throws RemoteException     If a communication error occurs.
   * @see #startTransaction()
   * @see #commit()
   * @see #addTransactionListener(MetadataInterface)
   */
  public void rollback() throws ServiceException, RemoteException {
    checkPulse( true );

    // Unlike commit, rollback neither checks for outstanding children nor accepts a deleted
    // entity.
    if (_repository instanceof ChildRepositoryInterface) {
      ((ChildRepositoryInterface)_repository).rollback();
      notifyTransactionListeners();
    } else {
      throw new ServiceException( RB.getStringResource("Metadata.mustchild.ex.txt") );
    }
  }

  /**
   * Called by a child on commit or rollback, to drop it from the outstanding children.
   */
  public void transactionEvent(MetadataInterface mi) throws RemoteException {
    // listener for the child completion of a commit or rollback event
    removeFromList( _children, mi );
  }

  public void addTransactionListener(MetadataInterface mi) throws RemoteException {
    // add child transaction listener
    _transactionListeners.add( new WeakReference( mi ));
  }

  protected void notifyTransactionListeners() throws RemoteException {
    Iterator it = _transactionListeners.iterator();
    while (it.hasNext()) {
      WeakReference wr = (WeakReference)it.next();
      MetadataInterface mi = (MetadataInterface)wr.get();
      // Parents that have been collected are skipped but stay in the list.
      if (mi != null)
        mi.transactionEvent( this );
    }
  }

  /**
   * Records the specified message, log level, and category in the log of the current user context.
   * Without a repository, the logger of a discovered logging service is used.
   *<br><br>
   *
   * @param logLevel            logging level for which this message is recorded.
   * @param message           String Message object.
   * @param messageCategory  The message category for the Message.
   * If <code>null</code> or empty, the category of this class is used.
   * <br><br>
   * @param throwable          exception containing text to log
   * @exception RemoteException       If a communication error occurs.
   * @see #logThrowable(int,String,String,Throwable)
   * @see #logFormat(int, String, ResourceBundle, String, Object)
   */
  public void logMessage( int logLevel, String message, String messageCategory, Throwable throwable ) throws RemoteException
  {
    checkPulse( true );

    LoggerInterface logger = null;
    if (_repository != null) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        logger = uc.getLogger();
      }
    } else {
      // no repository - try local service access
      // non-local services might exist, so could get exception
      LoggingServiceInterface logService = null;
      try {
        logService = (LoggingServiceInterface)DiscoveryService.defaultInstance().findService(
           new ServiceTemplate( new Class[] { LoggingServiceInterface.class }, null ));
      } catch (ServiceException t) {
        logService = null;
      }
      if (logService != null) {
        logger =  logService.getLogger(messageCategory);
      }
    }

    // With no logger the message is dropped silently. Both null and empty categories are replaced.
    if (logger != null) {
      if (messageCategory == null || messageCategory.length() == 0) {
        messageCategory = "com.ralnoro.services.information.metadata.Metadata";
      }
      if (!logger.isLevelEnabled( logLevel, messageCategory )) {
        return;
      }
      if (throwable != null) {
        logger.log( logLevel, message, messageCategory, throwable);
      } else {
        logger.log( logLevel, message, messageCategory);
      }
    }
  }

  /**
   * Records the specified exception and its root causes for the log level and category in the log of the current user context.
   *<br><br>
   * @param logLevel          logging level for which this message is recorded.
   * @param prefix          text logged with each exception.
   * @param messageCategory     The message category for the Message.
   * If <code>null</code> or empty, the category of this class is used.
   * <br><br>
   * @param throwable                    exception containing text to log
   * @exception RemoteException  If a communication error occurs.
   * @see #logMessage(int, String, String, Throwable)
   */
  public void logThrowable( int logLevel, String prefix, String messageCategory, Throwable throwable ) throws RemoteException
  {
    checkPulse( true );

    if (throwable == null)
      return;

    // There is no discovery fallback here as in logMessage, so _repository must not be null.
    UserContextInterface uc = _repository.getUserContext();
    if (uc != null) {
      LoggerInterface logger = uc.getLogger();
      if (logger != null) {
        if (messageCategory == null || messageCategory.length() == 0) {
          messageCategory = "com.ralnoro.services.information.metadata.Metadata";
        }
        if (!logger.isLevelEnabled( logLevel, messageCategory )) {
          return;
        }
        // log the throwable and then its root cause
        while (throwable != null) {
            logger.log( logLevel, prefix, messageCategory, throwable);
            Throwable rootCause = ChainedException.getRootException(throwable);
            if ((rootCause != null) && (!rootCause.equals(throwable))) {
              throwable = rootCause;
              logger.info("<<<<------------------------------->>>>", "com.ralnoro.services.information.metadata.Metadata");
            } else {
              throwable = null;
            }
        }
        logger.log( logLevel, prefix, messageCategory, throwable);
      }
    }
  }

  /**
   * Formats a message from a resource bundle and logs it for the user context,
   * if logging is enabled for the level and category.
   * <br><br>
   *
   * @param filterLevel  The level for which this message is recorded.
   * @param category     The message category for the Message.
   * @param bundle       The resource bundle that holds the format string.
   * @param formatString  The key of the format string in the Resource Bundle.
   * @param object0       The object argument to format with.
   * @exception RemoteException  If a communication error occurs.
   * @see #logMessage(int, String, String, Throwable)
   * @see #logThrowable(int, String, String, Throwable)
   * @see #isLoggingEnabled(int, String)
   */
  public void logFormat(int filterLevel, String category, ResourceBundle bundle, String formatString, Object object0) throws RemoteException
  {
    // check before doing an intensive operation
    if (this.isLoggingEnabled(filterLevel, category)) {
      // Formatting happens only when the level is enabled. logMessage then checks the level again.
      String message = Message.format(bundle, formatString, object0);
      logMessage(filterLevel, message, category, null);
    }
  }

  /**
   * Formats a message from a resource bundle and logs it for the user context,
   * if logging is enabled for the level and category.
   * <br><br>
   *
   * @param filterLevel  The level for which this message is recorded.
   * @param category     The message category for the Message.
   * @param bundle       The resource bundle that holds the format string.
   * @param formatString  The key of the format string in the Resource Bundle.
   * @param object0       The object argument to format with.
   * @param object1       The object argument to format with.
   * @exception RemoteException  If a communication error occurs.
   * @see #logMessage(int, String, String, Throwable)
   * @see #logThrowable(int, String, String, Throwable)
   * @see #isLoggingEnabled(int, String)
   */
  public void logFormat(int filterLevel, String category, ResourceBundle bundle, String formatString, Object object0, Object object1) throws RemoteException
  {
    // check before doing an intensive operation
    if (this.isLoggingEnabled(filterLevel, category)) {
      String message = Message.format(bundle, formatString, object0, object1);
      logMessage(filterLevel, message, category, null);
    }
  }

  /**
  * Formats a message from a resource bundle and logs it for the user context,
  * if logging is enabled for the level and category.
  * <br><br>
  *
  * @param filterLevel  The level for which this message is recorded.
  * @param category     The message category for the Message.
  * @param bundle       The resource bundle that holds the format string.
  * @param formatString  The key of the format string in the Resource Bundle.
  * @param object0       The object argument to format with.
  * @param object1       The object argument to format with.
  * @param object2       The object argument to format with.
  * @exception RemoteException  If a communication error occurs.
  * @see #logMessage(int, String, String, Throwable)
  * @see #logThrowable(int, String, String, Throwable)
  * @see #isLoggingEnabled(int, String)
  */
  public void logFormat(int filterLevel, String category, ResourceBundle bundle, String formatString, Object object0, Object object1, Object object2) throws RemoteException
  {
    // check before doing an intensive operation
    if (this.isLoggingEnabled(filterLevel, category)) {
      String message = Message.format(bundle, formatString, object0, object1, object2);
      logMessage(filterLevel, message, category, null);
    }
  }

  /**
  * Formats a message from a resource bundle and logs it for the user context,
  * if logging is enabled for the level and category.
  * <br><br>
  *
  * @param filterLevel  The level for which this message is recorded.
  * @param category     The message category for the Message.
  * @param bundle       The resource bundle that holds the format string.
  * @param formatString  The key of the format string in the Resource Bundle.
  * @param object0       The object argument to format with.
  * @param object1       The object argument to format with.
  * @param object2       The object argument to format with.
  * @param object3       The object argument to format with.
  * @exception RemoteException  If a communication error occurs.
  * @see #logMessage(int, String, String, Throwable)
  * @see #logThrowable(int, String, String, Throwable)
  * @see #isLoggingEnabled(int, String)
  */
  public void logFormat(int filterLevel, String category, ResourceBundle bundle, String formatString, Object object0, Object object1, Object object2, Object object3) throws RemoteException
  {
    // check before doing an intensive operation
    if (this.isLoggingEnabled(filterLevel, category)) {
      String message = Message.format(bundle, formatString, object0, object1, object2, object3);
      logMessage(filterLevel, message, category, null);
    }
  }

  /**
  * Logs a message at the given level under the category of this class, and
  * corresponds to the following:
  * <blockquote>
  * <code> logMessage( logLevel, message, "com.ralnoro.services.information.metadata.Metadata", null )</code>
  * </blockquote>
  *
  * @param logLevel logging level for which this message is recorded.
  * @param message  String Message object.
  * @exception RemoteException  If a communication error occurs.
  * @see #logMessage(int, String, String, Throwable)
  * @see #logThrowable(int, String, String, Throwable)
  */
   public void logMessage( int logLevel, String message ) throws RemoteException
  {
    logMessage( logLevel, message, "com.ralnoro.services.information.metadata.Metadata", null );
  }

  /**
  * Adds a remark to the current object and saves the object.
  * If the entity has changed in the meantime, the object is refreshed and the
  * addition is retried a few times.
  *
  * @param remark the remark to be added.
  * @exception ServiceException An unrecoverable exception occurred while storing the object
  * or a concurrency restriction could not be resolved after several attempts.
  * <br><br>
  * This indicates that the <code>com.ralnoro.services.information.EntityHasChangedException</code> continued to occur.
  * @exception RemoteException      If a communication error occurs.
  * @see com.ralnoro.services.information.EntityHasChangedException
  */
  public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException {
    boolean result = false;
    int attempt = 0;
    // Each pass re-reads the remarks, appends one, and saves. On EntityHasChangedException it
    // waits 500 ms, refreshes and tries again. The condition attempt <= 4 allows five attempts, so
    // a persistent conflict costs five waits (about 2.5 seconds) before the ServiceException
    // below.
    do {
      attempt++;
      try {
        List list = getRemarksList();
        list.add(remark);
        setRemarksList(list);
        remark.addReferral(getEntityKey());
        update();
        result = true;
      } catch (EntityHasChangedException ie) {
        result = false;
        // An interrupt only shortens the wait; the refresh and the next attempt still happen.
        try { // wait before retrying
          Thread.sleep(500);
        }catch (InterruptedException ei) {

        }
        //refresh the entity
        refresh();
      }
    } while (!result && attempt <=4 );

    if (!result)
      throw new ServiceException( RB.getStringResource("Metadata.update.ex.txt") );
  }

  /**
   * Determines whether logging is enabled for a particular level on a category
   * in the logger of the current user context.
   *
   * @param filterLevel The level that is to be checked.
   * @param category The category to be checked. If <code>null</code>, the
   * category of this class is used.
   * @return <code>true</code> if a logger exists and the level is enabled.
   * @throws RemoteException If a communication error occurs.
   */
  public boolean isLoggingEnabled(int filterLevel, String category)
    throws RemoteException {
    checkPulse(true);

    // Only null is replaced; an empty category is checked as given, unlike in logMessage.
    if (category == null) {
      category = "com.ralnoro.services.information.metadata.Metadata";
    }
    // Needs a non-null _repository. Every logFormat overload checks this first, so they need a
    // repository even though logMessage alone could fall back to discovery.
    UserContextInterface uc = _repository.getUserContext();
    if (uc != null) {
      LoggerInterface logger = uc.getLogger();
      if (logger != null) {
        return logger.isLevelEnabled(filterLevel, category);
      }
    }
    return false;
  }
}
