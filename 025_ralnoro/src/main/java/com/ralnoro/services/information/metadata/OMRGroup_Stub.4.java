package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Client-side RMI stub for a remote group object. Every method forwards to this.ref, a
 * java.rmi.server.RemoteRef, and does no work of its own. Each call crosses the network, so none
 * of these getters is cheap even though they look like plain accessors. The stub keeps no state
 * besides the reference, so a failed call leaves nothing to roll back here.
 */
public final class OMRGroup_Stub extends RemoteStub
  implements GroupInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each Method field names the remote interface method that ref.invoke dispatches. None of them
   * is assigned in this class body, so they stay null unless something sets them before the first
   * call. The numeric suffixes are part of the field names and do not affect dispatch.
   */
  private static Method $method_getAuthorizationUtil_36;
  private static Method $method_getContainer_37;
  private static Method $method_getCreateDate_38;
  private static Method $method_getCreatedBy_39;
  private static Method $method_getDescription_40;
  private static Method $method_getDocuments_41;
  private static Method $method_getEntityKey_42;
  private static Method $method_getEntityURL_43;
  private static Method $method_getExtensions_44;
  private static Method $method_getGUID_45;
  private static Method $method_getGroups_46;
  private static Method $method_getIdentifier_47;
  private static Method $method_getIdentities_48;
  private static Method $method_getImplementors_49;
  private static Method $method_getKeywords_50;
  private static Method $method_getLockedBy_51;
  private static Method $method_getMembers_52;
  private static Method $method_getMembersAllRepositories_53;
  private static Method $method_getModifiedBy_54;
  private static Method $method_getModifyDate_55;
  private static Method $method_getName_56;
  private static Method $method_getNoteTextStore_57;
  private static Method $method_getNoteTextStores_58;
  private static Method $method_getNoteTextStoresByRole_59;
  private static Method $method_getObjectProperties_60;
  private static Method $method_getObjectURI_61;
  private static Method $method_getOwners_62;
  private static Method $method_getParent_63;
  private static Method $method_getParentPath_64;
  private static Method $method_getParents_65;
  private static Method $method_getPath_66;
  private static Method $method_getPathUrl_67;
  private static Method $method_getPaths_68;
  private static Method $method_getPermission_69;
  private static Method $method_getPermissions_70;
  /**
   * This field and the one above share a base name because getPermissions is overloaded. The two
   * overloads are told apart only by which field and which hash are passed to invoke, so they must
   * not be swapped.
   */
  private static Method $method_getPermissions_71;
  private static Method $method_getPreviousVersionNames_72;
  private static Method $method_getPrimaryPropertyGroup_73;

  public AuthorizationUtilInterface getAuthorizationUtil()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long literal is the method hash that RMI's stub protocol sends with the call. The
      // server uses it to pick the target method, so it has to match the remote method's signature
      // exactly. If a signature in the interface changes without a matching hash, the call is
      // rejected or reaches the wrong method. Passing null as the argument array means the method
      // takes no parameters.
      Object result = this.ref.invoke(this, $method_getAuthorizationUtil_36, null, -999185121169981046L);
      // The cast trusts the server to return the declared type. A mismatch surfaces here as a
      // ClassCastException, which the RuntimeException clause below passes through unchanged.
      return (AuthorizationUtilInterface)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      // ServiceException is rethrown as it is because getAuthorizationUtil declares it. Methods
      // whose throws clause lacks it, such as getDescription, omit this clause, so a
      // ServiceException raised by the server is wrapped instead.
      throw e;
    } catch (Exception e) {
      // Any checked exception that the method's throws clause does not cover is wrapped in
      // UnexpectedException, a RemoteException subtype. This keeps callers within the declared
      // contract, and the original stays reachable as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContainer_37, null, 3548151657593238510L);
      return (PublicObjectContainerInterface)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
      return (Date)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getCreatedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreatedBy_39, null, -8861656628287700036L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This method declares only RemoteException, so its catch chain has no ServiceException clause.
   * Any other checked failure from the server reaches the caller as UnexpectedException. getGUID,
   * getKeywords and getName follow the same pattern.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDescription_40, null, 6422245352532609268L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDocuments_41, null, 9220837545405194418L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is declared for documentation only. It is unchecked and passes through
   * the RuntimeException clause like any other runtime failure.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_42, null, -4451258846044427579L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityURL_43, null, -7922427105319074282L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_44, null, -6484744825045916060L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGUID_45, null, 3260985488095191836L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_46, null, -563451600141922064L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentifier_47, null, -8978735495292764410L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentities_48, null, 3284329200960785564L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_49, null, -1342738320897971246L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_50, null, -232382517811083357L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_51, null, 5286113507560349541L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getMembers()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMembers_52, null, -820926197556251556L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getMembersAllRepositories()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMembersAllRepositories_53, null, 9005560587523963194L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getModifiedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifiedBy_54, null, 5887764925157528303L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
      return (Date)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The arguments are packed into the Object array in declaration order, name then role. The
   * server unmarshals them by position, so reordering this array silently swaps the values.
   */
  public TextStoreInterface getNoteTextStore(String name, String role)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both strings must be serializable for marshalling. Null elements are passed through in the
      // array as they are; this stub does not check them.
      Object result = this.ref.invoke(this, $method_getNoteTextStore_57, new Object[] { name, role }, 8615468627639058808L);
      return (TextStoreInterface)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getNoteTextStores()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNoteTextStores_58, null, -6307334318002702637L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getNoteTextStoresByRole(String role)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNoteTextStoresByRole_59, new Object[] { role }, -5310082019536688684L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectProperties_60, null, 3790727268128200946L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectURI_61, null, -3389451203774971578L);
      return (URI)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getOwners()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getOwners_62, null, -6472351208959828478L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParent_63, null, -2900055588143422843L);
      return (FolderInterface)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The single parameter is sent as a one-element array. Whatever the server does with a null
   * value is decided remotely.
   */
  public String getParentPath(String argument)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentPath_64, new Object[] { argument }, 7561765735949755548L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getPath(String argument)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPath_66, new Object[] { argument }, -7796083542636641799L);
      return (String)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * As with getEntityKey, IllegalStateException here is unchecked and passes through the
   * RuntimeException clause unwrapped.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_67, null, -5852690016123371910L);
      return (PathUrl)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPaths(String argument)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPaths_68, new Object[] { argument }, 4691299650759510396L);
      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * identity and permission are marshalled by RMI. If their runtime classes are not serializable
   * or remote, marshalling fails, and that failure reaches the caller as a RemoteException
   * subtype.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermission_69, new Object[] { identity, permission }, -3552837499407280324L);

      return (PermissionInterface)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This overload sends one argument and uses the hash for the single-parameter signature.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_70, new Object[] { identity }, -1111078348527248939L);

      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This overload sends the identity and the names array as two elements. The array is marshalled
   * as a whole, so changes the caller makes to it after the call do not reach the server. It has
   * its own Method field and hash, distinct from the one-argument overload.
   */
  public List getPermissions(IdentityInterface identity, String[] names)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_71, new Object[] { identity, names }, 2644692351012011472L);

      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);

      return (List)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same forwarding pattern as the other getters. The returned PropertyGroupInterface is whatever
   * the server sends back, either a serialized copy or another stub, depending on how that type is
   * exported.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, 2631389917080472673L);
      return (PropertyGroupInterface)result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
