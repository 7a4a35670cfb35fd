package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AccessControl;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Authorization;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.Permission;
import com.ralnoro.services.security.PermissionInterface;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps one repository object and its repository. Only a _repositoryFlag of 2 reads or changes
 * permissions; flags 1 and 3 return empty results or do nothing.
 */
public class Metadata extends UnicastRemoteObject implements PublicObjectInterface, MetadataInterface, Serializable
{
  
  /**
   * Flag indicating the type of repository that this object represents.
   */
  protected int _repositoryFlag;
  /**
   * The repository object represented by this instance.
   */
  protected Object _repositoryObject;
  /**
   * The repository represented by this instance.
   */
  protected RepositoryInterface _repository; 

  /**
   * adjustOMRACEPermissions
   * This internal method gives the given permission to the given identity
   * through the given ACE. If the ACE has more than one identity, then the
   * identity is removed from it and a new ACE is created for that identity
   * alone, without the old permission, and then the permission is added to it.
   * If the ACE has only one identity then the old permission is removed from
   * it and then the new permission is added.
   * 
   * @param who - The identity that has or could have the permission.
   * @param perm - The permission to remove, can be null if there is no permission.
   * @param permission - The permission to add to the identity. 
   * @param ace - The ACE to manipulate.
   */
  private void adjustOMRACEPermissions(Identity who, com.ralnoro.metadata.remote.Permission perm, PermissionInterface permission, AccessControlEntry ace) throws ServiceException, RemoteException
  {
    try
    {
      // A shared ACE cannot be changed for one identity without affecting the others. Instead, the
      // identity is split out into its own ACE.
      if (ace.getIdentities().size()>1) 
        // if there is more than one identity then modify
      {
        // The identity leaves the shared ACE first. The shared ACE keeps its old permission for
        // the remaining identities.
        removeFromList(ace.getIdentities(),who);
        // The copy starts with the shared ACE's permissions. Its identities are then replaced by
        // this one identity.
        AccessControlEntry newace = copyACE(ace);
        newace.getIdentities().clear();
        addToList(newace.getIdentities(),who);
        if (perm != null)
        {
          // Only the copy loses the old permission. The shared ACE keeps it.
          removeFromList(newace.getPermissions(),perm); 
        }
        AccessControlEntryInterface acei = (AccessControlEntryInterface) _repository.factoryProcess(newace);
        acei.addPermission(permission);
        addAccessControl(acei);
        return;
      }
      // Else there's only one identity, so add it to this ACE
      // perm can be null, if so then no permission was there to remove
      if (perm != null) {removeFromList(ace.getPermissions(),perm);}
      AccessControlEntryInterface acei = (AccessControlEntryInterface) _repository.factoryProcess(ace);
      acei.addPermission(permission);
      addAccessControl(acei);
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,mdex.getMessage());
    }
  }
  
  /**
   * removeIdentityFromAct
   * This method deletes all access to the given identity from the given
   * access control template. It recursively goes through all the ACTs 
   * contained within and removes all identity references.
   */
  private void removeIdentityFromAct(Identity identity, AccessControlTemplate act) throws ServiceException
  {
    try 
    {
      Iterator aciIt = act.getAccessControlItems().iterator();
      while(aciIt.hasNext())
      {
        AccessControl ac = (AccessControl) aciIt.next();
        if(ac instanceof AccessControlEntry)
        {
          AccessControlEntry ace = (AccessControlEntry) ac;
          // The identity is only removed from ACEs that contain it. ACEs that become empty are
          // kept.
          if (ace.getIdentities().contains(identity))
          {
            removeFromList(ace.getIdentities(),identity);
          }
        }
        else if (ac instanceof AccessControlTemplate)
        {
          AccessControlTemplate subact = (AccessControlTemplate) ac;
          // Nested ACTs are searched to any depth.
          removeIdentityFromAct(identity,subact);
        }
      } // end while
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }
  
  /**
   * addPermission
   * This method gives a permission directly to an identity through a new ACE.
   */
  private void addPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException
  {
    try{
      // The ACE is named from the identity name, '_' and the action, so "Admins" with "Read" gives
      // "Admins_Read".
      AccessControlEntryInterface acei = new OMRAccessControlEntry(_repository,(identity.getName() + '_' + permission.getAction()),null);
      acei.addPermission(permission);
      acei.addIdentity(identity);
      addAccessControl(acei);
    } catch (RemoteException rex){
      throw new ServiceException(rex,rex.getMessage());
    }
  }

  /**
   * copyACE
   * Will create a new ACE and copy all the identities, permissions
   * from the given ace. 
   */
  private AccessControlEntry copyACE(AccessControlEntry ace) throws ServiceException
  {
    try 
    {
      AccessControlEntryInterface acei = (AccessControlEntryInterface) 
      ((OMIRepositoryInterface) _repository).newMetadata(null,"ace","AccessControlEntry");
      AccessControlEntry newAce = (AccessControlEntry) acei.getRepositoryEntity(); 
      AssociationList idents = ace.getIdentities();
      Iterator identIt = idents.iterator();
      while (identIt.hasNext()) 
      {       
        addToList(newAce.getIdentities(),identIt.next());
      }
      AssociationList perms = ace.getPermissions();
      Iterator permIt = perms.iterator();
      while (permIt.hasNext()) 
      {
        addToList(newAce.getPermissions(),permIt.next());
      }
      return newAce;
    }
    catch (MdException ex) 
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }
  
  /**
   * copyACT
   * This method creates a new ACT and copies all of the ACIs 
   * from the given act. It recursively calls itself for each ACT held by 
   * this ACT and the copyACE method for each ACE.
   * 
   * @return AccessControlTemplate
   */ 
  private AccessControlTemplate copyACT(AccessControlTemplate act) throws ServiceException
  {
    try
    {
      MetadataInterface mi =
      ((OMIRepositoryInterface) _repository).newMetadata(null,"act","AccessControlTemplate");
      AccessControlTemplate newAct = (AccessControlTemplate) mi.getRepositoryEntity();
      AssociationList aces = act.getAccessControlItems();
      Iterator aciIt = aces.iterator();
      while (aciIt.hasNext())
      {
        // Items that are neither ACE nor ACT are not copied.
        Object o = aciIt.next();
        if (o instanceof  AccessControlEntry)
        {
          // Nested ACEs and ACTs are copied deeply, so changing the copy leaves the source
          // untouched.
          AccessControlEntry newace = copyACE((AccessControlEntry) o);
          addToList(newAct.getAccessControlItems(),newace);
        }
        else if (o instanceof AccessControlTemplate)
        {
          AccessControlTemplate newact = copyACT((AccessControlTemplate) o);
          addToList(newAct.getAccessControlItems(),newact);
        }
      } // end while
      return newAct;
    }
    catch (MdException ex) 
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }

  /**
   * findIdentity
   * This method goes through the access controls of the given object, looking
   * for the given identity. Each ACE or ACT that holds it is added to a
   * results list.
   * 
   * @param identity Identity whose access controls to find.
   * @param associatedObject The object to find the identity on.
   * @return List of the access controls that have the given identity.
   */
  private List findIdentity(Identity identity, Root associatedObject) throws ServiceException
  {
    try
    {
      // Only the object's top-level controls are collected. For a matching ACT the ACT itself is
      // added, not the inner ACE that holds the identity.
      List results = new ArrayList(8);
      AssociationList controls = associatedObject.getAccessControls();
      Iterator accIt = controls.iterator();
      while(accIt.hasNext())
      {
        AccessControl acc = (AccessControl) accIt.next();
        if (acc instanceof AccessControlEntry)
        {
          if (((AccessControlEntry)acc).getIdentities().contains(identity))
          {
            results.add(acc);
          }
        }
        if (acc instanceof AccessControlTemplate)
        {
          if (actHasIdentity(identity,(AccessControlTemplate)acc))
          {
            results.add(acc);
          }
        }
      }
      return results;
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex) 
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }

  /**
   * actHasIdentity
   * This method check the given access control template to see if the given
   * identity is present.
   * 
   * @param identity Identity to find in the given ACT.
   * @param act AccessControlTemplate in which to find the identity
   * @return boolean indicating if the given identity is in the given ACT. 
   */
  private boolean actHasIdentity(Identity identity, AccessControlTemplate act) throws ServiceException
  {
    try 
    {
      AssociationList acis = act.getAccessControlItems();
      Iterator accIt = acis.iterator();
      while(accIt.hasNext())
      {
        AccessControl acc = (AccessControl) accIt.next();
        if (acc instanceof AccessControlEntry)
        {
          if (((AccessControlEntry)acc).getIdentities().contains(identity))
          {
            return true;
          }
        }
        // Depth-first, and returns true at the first ACE that holds the identity.
        if (acc instanceof AccessControlTemplate)
        {
          if (actHasIdentity(identity,(AccessControlTemplate)acc))
          {
            return true;
          }
        }
      }
      return false;
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }
  
  /**
   * setv92OMRPermission
   * 
   * @param identity Identity to give the permission to. 
   * @param permission Permission to add to the identity
   */
  private void setv92OMRPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
  {
    Root cm = (Root) _repositoryObject;
    Identity cid = (Identity) identity.getRepositoryEntity();
    // The identity type comes from the repository entity's metadata type, not from
    // getIdentityType().
    Authorization auth = new Authorization(cid.getCMetadataType(),identity.getName(), permission.getAction(), 0, permission.getType(),"");
    OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
    List authList = new ArrayList();
    authList.add(auth);
    // The resource id is "OMSOBJ:" + metadata type + "/" + FQID. A type "Tree" with FQID "X1"
    // gives "OMSOBJ:Tree/X1".
    String resourceId = "OMSOBJ:" + cm.getCMetadataType() + "/" + cm.getFQID();
    oi.setAuthorizationsOnObj(resourceId,authList,0); 
  }

  //getPermissions
  public java.util.List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException 
    {
    // Inherited permissions are included by default.
    return getPermissions(identity,null,true);
  }

  //getPermissions
  /**
   * @param inheritedPermissions a string array of inherited permission to look for.  If inherited Permissions is null,  all permissions with a source other
   * than metadata source should be listed.
   */
  public java.util.List getPermissions(IdentityInterface identity, String[] inheritedPermissions) throws ServiceException, RemoteException
  {
	return getPermissions(identity,inheritedPermissions,true);
  }

  //getPermissions
  private java.util.List getPermissions(IdentityInterface identity, String[] inheritedPermissions, boolean inherited) throws ServiceException, RemoteException
  {
    checkPulse(true);
    List results;
    switch(_repositoryFlag)
    {
      // Any flag other than 2 gets a new, empty, mutable list.
      default:
        return new ArrayList(8);
      case 2:
        OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
        int version = oi.getOMRVersion(); // V920 - check to see if we can use the V90 or V92 method
        // Servers at version 9200 or later are read through the authorization call. Older ones are
        // read by walking the ACEs and ACTs on the object.
        if (version >= 9200)
        {
            results = getv92OMRPermissions(identity,inheritedPermissions,inherited);
        }
        else
        {
          results = getOMRPermissions(identity,inheritedPermissions,inherited);
        }
        break;
    }
    return results;
  } 
  
  /**
   * getOMRPermissions
   * This method determines which permissions have been granted to the given
   * identity for the given metadata object. The optional array parameter
   * allows one to specify which inherited permissions the calling method is
   * interested in.
   * @param identity Identity to get the permissions for. 
   * @param inheritedPermissions Optional array of inherited permissions to get the status of.
   * @param inherited whether inherited permissions are added to the results.
   * @return List of PermissionInterface objects 
   */ 
  private List getOMRPermissions(IdentityInterface identity, String[] inheritedPermissions, boolean inherited) throws ServiceException, RemoteException
  {
    // Note: no PermissionInterface objects get returned only objects impl from Permission.
    List results = new ArrayList(8);
    List permStrings = new ArrayList(8);
    Root cm = (Root) _repositoryObject;
    try
    {
      AssociationList aci = cm.getAccessControls();
      // Get the permissions for the given identity.
      Iterator it = aci.iterator(); 
      while(it.hasNext())
      {
        Object o = it.next();
        // go through the list of all ACE's and filter out the permissions
        // for the given identity.
        if (o instanceof AccessControlEntry)
        {
          AccessControlEntry ace = (AccessControlEntry) o;
          // permStrings collects the names of the permissions found, in the order they are found.
          getACEPermissions(ace,identity, results, permStrings);
        }
        else if (o instanceof AccessControlTemplate)
        {
          AccessControlTemplate act = (AccessControlTemplate) o;
          getACTPermissions(act, identity, results, permStrings); 
        }
      }
      if(inherited){
        List inheritedPerms = getInheritedPermissions(identity, inheritedPermissions);
        results.addAll(inheritedPerms);
      }
    }
    catch (MdException ex)
    {
      // On a connection error the server is reconnected and the whole read is retried. Any other
      // metadata error is logged, and the permissions collected so far are returned.
      if (isConnectionException(ex)) 
      {
        // Reconnect and try again.
        _repository.getServer().reconnect();
        return getOMRPermissions(identity,inheritedPermissions,inherited);
      }
      logMessage(30000,RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.Metadata",ex);
    }
    return results;
  }
  
  /**
   * getACTPermissions
   * This method iterates through the list of ACE's in the given ACT and adds
   * the permissions of the given identity to the results.
   */
  private void getACTPermissions(AccessControlTemplate act, IdentityInterface identity, List results, List permStrings) throws ServiceException, RemoteException
  {
    try 
    {
      AssociationList aces = act.getAccessControlItems();
      Iterator aceIt = aces.iterator();
      while (aceIt.hasNext())
      {
      // NEED TO CHECK IF ACTs return ACE or ACT objects
        AccessControlEntry ace = (AccessControlEntry) aceIt.next();
        AssociationList ids = ace.getIdentities();
        if (ids.contains(identity.getRepositoryEntity()))
        {
          AssociationList perms = ace.getPermissions();
          Iterator permIt = perms.iterator();
          while (permIt.hasNext())
          {
            com.ralnoro.metadata.remote.Permission cPerm = (com.ralnoro.metadata.remote.Permission)permIt.next();
            // A new wrapper for the ACE is made for every permission, and each Permission keeps
            // its own as its source.
            MetadataInterface mi = _repository.factoryProcess(ace);
            results.add(new Permission(cPerm.getType(),cPerm.getName(),mi));
            // Note the permStrings is a list of the names of the permissions
            // that have been processed.
            permStrings.add(cPerm.getName());
          }               
        }
      }
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,mdex.getMessage());
    }
  }
  
  /**
   * getACEPermissions
   * This method iterates through the permissions in the given ACE, returning
   * only the permissions for the given identity.
   */
  private void getACEPermissions(AccessControlEntry ace, IdentityInterface identity, List results, List permStrings ) throws  ServiceException, RemoteException 
  {
    try 
    {
      AssociationList ids = ace.getIdentities();
      if (ids.contains(identity.getRepositoryEntity()))
      {
        AssociationList perms = ace.getPermissions();
        Iterator permIt = perms.iterator();
        while (permIt.hasNext())
        {
          com.ralnoro.metadata.remote.Permission cPerm = (com.ralnoro.metadata.remote.Permission)permIt.next();
          MetadataInterface mi = _repository.factoryProcess(ace);
          results.add(new Permission(cPerm.getType(),cPerm.getName(),mi));
          permStrings.add(cPerm.getName());
        }               
      }
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,"");
    }
  }

  /** This method will perform a query to the metadata server to find the permissions
   * the given identity inherits on this object.
   */
  private List getInheritedPermissions(IdentityInterface identity,  String[] inheritedPermissions)
      throws ServiceException, RemoteException {
        List results = new ArrayList(8);
        List permStrings = new ArrayList(8);
        OMIRepositoryInterface omirepository =
            (OMIRepositoryInterface) _repository;
        List permList= new ArrayList(8);
        // With no names given, the server is asked about the default five permissions, all as
        // GRANT.
        if (inheritedPermissions==null){ // no permission were specified,  so ask for the default set
          permList.add(new Permission("GRANT","ReadMetadata",null));
          permList.add(new Permission("GRANT","WriteMetadata",null));
          permList.add(new Permission("GRANT","Read",null));
          permList.add(new Permission("GRANT","Write",null));
          permList.add(new Permission("GRANT","Administer",null));

        } else {
          for(int i=0;i<inheritedPermissions.length;i++){
            permList.add(new Permission("GRANT",inheritedPermissions[i],null));
          }
        }
        String[][] inheritedperms = omirepository.getInheritedPermissions(identity, this, permList);
        int size = inheritedperms.length;
        if(size>0){
          for (int i=0;i<size;i++){
            // Each row holds the permission name at index 0 and its type at index 1. This matches
            // Permission(type, name, source).
            if(!permStrings.contains(inheritedperms[i][0])){
        
              results.add(new Permission(inheritedperms[i][1],inheritedperms[i][0],null));
            }
          }
        }
        return results; 
   
  }


  /**
   * getv92OMRPermissions
   * This method determines which permissions have been granted to the given
   * identity for the given metadata object. The optional array parameter
   * allows one to specify which permissions the calling method is
   * interested in.
   * <br>
   * Note: permission strings (i.e. "ReadMetadata", "WriteMetadata", "Read", "Write", etc..) are used in OMR.
   *
   @param identity Identity to get the permissions for. 
   @param inheritedPermissions Optional array of permissions to get the status of.
   @param inherited whether permissions from other sources than the object itself are returned.
   @return List of Permission objects 
  */ 
  private List getv92OMRPermissions(IdentityInterface identity, String[] inheritedPermissions, boolean inherited) throws ServiceException, RemoteException
  {
    // Returns the shared immutable empty list, so callers must not add to the result.
    if (identity == null) // null identity check
    {
      return Collections.EMPTY_LIST;
    }
    List results = new ArrayList(8);
    List identList = new ArrayList(1);
    identList.add(identity);
    List permList = null;
    // The options flag passed to the server.
    int options = 0;
    // A null or empty array leaves permList null, and null is what goes to the server.
    if( inheritedPermissions!=null && inheritedPermissions.length > 0){ // if there are permissions in the request then set them in the permList.
      permList = new ArrayList(inheritedPermissions.length);
      for(int i=0; i<inheritedPermissions.length;i++)
      {
        permList.add(new Permission("Grant",inheritedPermissions[i],null));
      }
    }
    
    Root cm = (Root) _repositoryObject;
    OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
    String resourceId = "OMSOBJ:" + cm.getCMetadataType() + "/" + cm.getFQID();
    List authList = oi.getAuthorizationsOnObj(resourceId,identList,permList,options);
    Iterator it = authList.iterator();
    while(it.hasNext())
    {
      Authorization auth = (Authorization) it.next();
      // When inherited is false, only authorizations whose source is 1 or 2 are kept. All others
      // are skipped.
      if (!inherited && (auth.getAuthSource()!=1 && auth.getAuthSource()!=2)) continue;
      PermissionInterface perm = new Permission(auth.getAuthType(),auth.getAuthAction(),null);
      results.add(perm);
    }
    return results;
  }
  
  // getIdentities
  public java.util.List getIdentities() throws ServiceException, RemoteException
  {
    checkPulse(true);
    List results = null;
    switch (_repositoryFlag)
    {
      case 1: 
        // Flags 1 and 3 give the immutable empty list. Any other flag leaves results null, and
        // null is returned.
        results = Collections.EMPTY_LIST;
        break;
      case 2: 
        Root cm = (Root) _repositoryObject;
        String resource = "OMSOBJ:"+cm.getCMetadataType() +"/" +cm.getFQID();
        int flags = 0;
        List identStringList = ((OMIRepositoryInterface) _repository).getIdentitiesOnObj(resource,flags);
        // With no identities on the object, an empty list is returned and no search is run.
        if(identStringList == null || identStringList.size() == 0){
          return Collections.EMPTY_LIST;
        }
		Iterator it; 
        Filter filter = new Filter();
        FilterComponent fc = new FilterComponent();
        fc.setAggregation(1);
        it = identStringList.iterator();
        while (it.hasNext())
        {
          String nextIdent = (String) it.next();
          // Keeps only the text after the first '/'. "Group/Admins" gives "Admins", and "A/B/C"
          // gives "B/C". With no '/', indexOf returns -1 and the whole string is kept.
          int index = nextIdent.indexOf('/'); 
          nextIdent = nextIdent.substring(index+1);
          fc.addComponent(new FilterComponent("Name", 0, nextIdent));
        }
        filter.setFilterComponent(fc);
        filter.setType("Identity");
        filter.setOMRFlags(16);
        com.ralnoro.services.information.ServerInterface server = _repository.getServer();
        // The identities are searched in the foundation repository, not in this object's
        // repository.
        RepositoryInterface ri = server.getFoundationRepository();
        results = ri.search(filter); 
        break;
      case 3:
        results = Collections.EMPTY_LIST;
        break;
    }
    return results; 
   }

  // addPermissions
  public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException
  {
    checkPulse(true);

    switch(_repositoryFlag)
    {
      case 2:
        {
          OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
          int version = oi.getOMRVersion(); // V920 - check to see if we can use the V90 or V92 method
          if (version >= 9200) // V920 - if v92
          {
              addV92OMRPermissions(identities,permissions);
          }
          else // V920 pre 920 (Classic 90 support)
          {
            // Older servers get one setPermission call per identity and permission pair.
            Iterator identIt = identities.iterator();
            while(identIt.hasNext())
            {
              IdentityInterface ident = (IdentityInterface) identIt.next();
            Iterator permIt = permissions.iterator();
              while(permIt.hasNext())
              {
                PermissionInterface pi = (PermissionInterface) permIt.next();
                setPermission(ident, pi);
              }
            }
          } // V920  - end else for Classic 90 support
        } // v920 - end case 2
      // Case 2 has no break of its own and falls through to here. Anything placed between case 2
      // and this break would also run after every case 2 call.
      case 1: break;
      case 3: break;
    }
  }
  
  /**
   * addV92OMRPermissions add permissions onto the authorizations list of the given metadata object.
   */
  private void addV92OMRPermissions(List identities, List permissions) throws  ServiceException, RemoteException 
  {
    // If either list is null or empty, nothing is sent to the server.
    if (identities == null || identities.size() == 0 || permissions == null || permissions.size() == 0) return; // null/size identity check.
    // One authorization is built per identity and permission pair, so 3 identities and 2
    // permissions give 6.
    List authList = new ArrayList(identities.size()*permissions.size());
    Iterator identIt = identities.iterator();
    while(identIt.hasNext())
    {
      IdentityInterface ident = (IdentityInterface) identIt.next();
      // NOTE:  need the identity's identity type
      String type = ident.getIdentityType();
      String name = ident.getName();
      Iterator permIt = permissions.iterator();
      while(permIt.hasNext())
      {
        PermissionInterface pi = (PermissionInterface) permIt.next();
        Authorization auth = new Authorization(type,name,pi.getAction(),0,pi.getType(),"");
        authList.add(auth);
      }
    }
    Root cm = (Root) _repositoryObject;
    OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
    // call OMR to set the authorizations on the object.
    String resourceId = "OMSOBJ:" + cm.getCMetadataType() + "/" + cm.getFQID();
    oi.setAuthorizationsOnObj(resourceId,authList,0);
  } // END addV92OMRPermissions method
  
  /**
   * removePermission
   * Removes the given permission from the given identity in every ACE and
   * ACT of this object that holds the identity.
   * @param identity identity from which to remove the permission.
   * @param permission permission to remove from the identity.
   */
 private void removePermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
  {
    Identity who = (Identity) identity.getRepositoryEntity();
    Root root = (Root) _repositoryObject;
    List aces = findIdentity(who,root);
    Iterator it = aces.iterator();
    while (it.hasNext())
    {
      AccessControl ac = (AccessControl) it.next();
      if(ac instanceof AccessControlEntry)
      {
        AccessControlEntry ace = (AccessControlEntry) ac;
        removePermissionFromACE(ace,permission,who);
      } else if(ac instanceof AccessControlTemplate) {
        AccessControlTemplate act = (AccessControlTemplate) ac;
        // The ACT path needs the services-layer identity as well, to read its permissions and
        // build a new ACE.
        removePermissionFromACT(act, permission, who,identity);
      }
    }
  }
  
  /**
   * removePermissionFromACT
   * If the identity holds the permission in the ACT, the ACT is replaced on
   * the object by a copy without the identity, and the identity gets a new
   * ACE with its other direct permissions.
   * @param act AccessControlTemplate to remove the permission from.
   * @param permission permission to remove 
   * @param who Identity from which the permission will be removed.
   * @param identity the same identity as seen by the services layer.
   */
  private void removePermissionFromACT(AccessControlTemplate act, PermissionInterface permission, Identity who,IdentityInterface identity) throws ServiceException, RemoteException
  {
    try 
    {
      if(actHasIdentityPermission(who, permission,act))
      {
        // The identity's permissions are read before the ACT is swapped out, so they still include
        // what the identity held through this ACT. They are rebuilt into the new ACE below.
        List permList = getPermissions(identity,null,false);
        AccessControlTemplate newact = copyACT(act);
        // The old ACT is detached from the object before the stripped copy is attached, so the
        // object never holds both.
        removeFromList(((Root)_repositoryObject).getAccessControls(),act);
        // The identity is removed from every ACE in the copy, including ones in nested ACTs. It
        // then keeps its access only through the new ACE built below.
        removeIdentityFromAct(who,newact);
        addToList(((Root) _repositoryObject).getAccessControls(),newact);
        AccessControlEntryInterface acei = new OMRAccessControlEntry(_repository,"ace",null); 
        acei.addIdentity(identity);
        Iterator pIt= permList.iterator();
        while(pIt.hasNext()){
          PermissionInterface pi = (PermissionInterface) pIt.next();
          // Permissions are matched by action and type, ignoring case. Every permission with the
          // same action and type is left out.
          if(pi.getAction().equalsIgnoreCase(permission.getAction())&&pi.getType().equalsIgnoreCase(permission.getType())){
            // skip the permission being removed
          } else {
            acei.addPermission(pi);
          }
        }
        addAccessControl(acei);
      }
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,mdex.getMessage());
    }
  }
  
  /**
   * removePermissionFromACE
   * This method removes the given permission from the given ACE. If the ACE
   * has only one identity, the permission is removed from it and the ACE is
   * deleted when no permissions are left. Otherwise the identity is removed
   * from the ACE and a copy holding only that identity and the other
   * permissions is added back to the object.
   * @param ace AccessControlEntry to find the permission in.
   * @param permission permission to remove 
   * @param who Identity from which the permission will be removed.
   */
private void removePermissionFromACE(AccessControlEntry ace, PermissionInterface permission, Identity who) throws ServiceException, RemoteException 
{
  try 
  {
    List permList = new ArrayList(ace.getPermissions()); // need to copy the permissions over to  avoid iterating through them and trying to delete them.
    Iterator permIt = permList.iterator();
    while (permIt.hasNext())
    {
      com.ralnoro.metadata.remote.Permission perm = (com.ralnoro.metadata.remote.Permission) permIt.next();
      if (perm.getName().equalsIgnoreCase(permission.getAction())&&perm.getType().equalsIgnoreCase(permission.getType()))
      {
        AssociationList idents = ace.getIdentities();
        // With a single identity, the permission is removed from the ACE itself.
        if (idents.size() == 1)
        {
          // Then there is only one identity, we can now delete the permission from the ACE
          removeFromList(ace.getPermissions(),perm);
          // An ACE left with no permissions is deleted, not kept empty.
          if(ace.getPermissions().size()==0){
            // There are no more permissions left, we should delete the ACE
            deleteRootObject(ace); 
          }
        } // end if size == 1
      else // there is more than one identity so we will need to create a new ACE
          // for the given identity.
      {
        // The copy is taken before the identity leaves the original, so it starts with all
        // identities. They are then replaced by this one.
        AccessControlEntry newace = copyACE(ace);
        removeFromList(ace.getIdentities(),who);
        newace.getIdentities().clear();
        addToList(newace.getIdentities(),who);
        // Every permission matching the action and type, ignoring case, is removed from the copy.
        Iterator pIt = newace.getPermissions().iterator();
        while (pIt.hasNext())
        {
          com.ralnoro.metadata.remote.Permission cperm = (com.ralnoro.metadata.remote.Permission) pIt.next();
          if (cperm.getName().equalsIgnoreCase(permission.getAction())&&cperm.getType().equalsIgnoreCase(permission.getType()))
          {
            removeFromList(newace.getPermissions(),cperm);
          }
        }
        // finished with the copy to be added back on.
        if (newace.getPermissions().size()>0) // there are still other permissions
        {
          addToList(((Root)_repositoryObject).getAccessControls(),newace);
        }
          } // end else  // there are multiple identities
        }
      }
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,"");
    }
  }
  
  /**
   * actHasIdentityPermission
   * This method checks to see if the given ACT has an identity permission 
   * combination specified.
   */
  private boolean actHasIdentityPermission(Identity identity, PermissionInterface permission,AccessControlTemplate act) throws ServiceException, RemoteException
  {
    try 
    {
      Iterator it = act.getAccessControlItems().iterator();
      while(it.hasNext())
      {
        AccessControl ac = (AccessControl) it.next();
        if (ac instanceof AccessControlEntry)
        {
          AccessControlEntry ace = (AccessControlEntry) ac;
          if(ace.getIdentities().contains(identity))
          {
            Iterator permIt = ace.getPermissions().iterator();
            while(permIt.hasNext())
            {
              com.ralnoro.metadata.remote.Permission cperm = (com.ralnoro.metadata.remote.Permission) permIt.next();
              if (cperm.getName().equalsIgnoreCase(permission.getAction())&&cperm.getType().equalsIgnoreCase(permission.getType()))
              {
                return true;
              }
            }
          }
        }
        else if (ac instanceof AccessControlTemplate)
        {
          AccessControlTemplate subact = (AccessControlTemplate)ac;
          // Recurses into nested ACTs and stops at the first match.
          if (actHasIdentityPermission(identity,permission,subact)) 
          {
            return true;
          }
        }
      }
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    return false;
  }
  
}
