package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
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
 * Client-side RMI proxy: each method forwards to the remote object through the inherited ref and
 * rethrows its failures. The class is final, and each method body is a fixed pattern that must
 * stay matched to the remote interface.
 */
public final class Remarks_Stub extends RemoteStub
  implements RemarksInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * One reflective Method per remote operation. Each one is passed to ref.invoke with its long
   * hash so the server can pick the operation to run.
   */
  private static Method $method_getComment_37;
  private static Method $method_getComments_38;
  private static Method $method_getContainer_39;
  private static Method $method_getCreateDate_40;
  private static Method $method_getCreatedBy_41;
  private static Method $method_getDescription_42;
  private static Method $method_getDocuments_43;
  private static Method $method_getEntityKey_44;
  private static Method $method_getEntityURL_45;
  private static Method $method_getExtensions_46;
  private static Method $method_getGUID_47;
  private static Method $method_getGroups_48;
  private static Method $method_getIdentifier_49;
  private static Method $method_getIdentities_50;
  private static Method $method_getImplementors_51;
  private static Method $method_getKeywords_52;
  private static Method $method_getLockedBy_53;
  private static Method $method_getModifiedBy_54;
  private static Method $method_getModifyDate_55;
  private static Method $method_getName_56;
  private static Method $method_getNoteTextStore_57;
  private static Method $method_getNoteTextStores_58;
  private static Method $method_getNoteTextStoresByRole_59;
  private static Method $method_getObjectProperties_60;
  private static Method $method_getObjectURI_61;
  private static Method $method_getOwner_62;
  private static Method $method_getParent_63;
  private static Method $method_getParentPath_64;
  private static Method $method_getParents_65;
  private static Method $method_getPath_66;
  private static Method $method_getPathUrl_67;
  private static Method $method_getPaths_68;
  private static Method $method_getPermission_69;
  private static Method $method_getPermissions_70;
  private static Method $method_getPermissions_71;
  private static Method $method_getPreviousVersionNames_72;
  private static Method $method_getPrimaryPropertyGroup_73;
  private static Method $method_getProcessorInterface_74;
  private static Method $method_getPrompt_75;

  public CommentInterface getComment(CommentFilterInterface filter)
    throws RemoteException
  {
    try
    {
      // Arguments travel in an Object array in declared parameter order. A null filter is sent as
      // a null element, not left out. The long is the method hash for this signature and must
      // match what the server expects, or the call fails.
      return (CommentInterface)this.ref.invoke(this, $method_getComment_37, new Object[] { filter }, 6892276985398471864L);
    } catch (RuntimeException e) {
      // RuntimeException must be caught first so unchecked server failures pass through as they
      // are. Otherwise the final Exception clause would wrap them.
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      // Any checked exception not declared by this method is wrapped, because the interface lets
      // only RemoteException escape here. The cause stays reachable through getCause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getComments(CommentFilterInterface filter)
    throws RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getComments_38, new Object[] { filter }, -900789772257527684L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      // No-argument methods pass null rather than an empty array for the argument list.
      return (PublicObjectContainerInterface)this.ref.invoke(this, $method_getContainer_39, null, 3548151657593238510L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        // ServiceException is declared by this method, so it is rethrown as is. It must come
        // before the Exception clause, or it would be wrapped in UnexpectedException.
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      // Only checked exceptions outside the throws clause reach this point.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      // The cast assumes the remote side returns a Date or null. Any other type fails here with
      // ClassCastException, which the RuntimeException clause rethrows.
      return (Date)this.ref.invoke(this, $method_getCreateDate_40, null, 8951706297049082161L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getCreatedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getCreatedBy_41, null, -8861656628287700036L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getDescription()
    throws RemoteException
  {
    try
    {
      // This method declares only RemoteException, so a ServiceException from the server is
      // wrapped in UnexpectedException, not rethrown.
      return (String)this.ref.invoke(this, $method_getDescription_42, null, 6422245352532609268L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getDocuments_43, null, 9220837545405194418L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // IllegalStateException is unchecked, so it needs no clause of its own and leaves through
      // the RuntimeException clause.
      return (String)this.ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getGUID()
    throws RemoteException
  {
    try
    {
      // As with getDescription, a server-side ServiceException is wrapped here because it is not
      // declared.
      return (String)this.ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getIdentifier_49, null, -8978735495292764410L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getIdentities_50, null, 3284329200960785564L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getImplementors_51, null, -1342738320897971246L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getKeywords()
    throws RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getKeywords_52, null, -232382517811083357L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getLockedBy_53, null, 5286113507560349541L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getModifiedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getModifiedBy_54, null, 5887764925157528303L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      return (Date)this.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public TextStoreInterface getNoteTextStore(String role, String name)
    throws ServiceException, RemoteException
  {
    try
    {
      // role and name are sent in this order and must match the remote signature's parameter
      // order.
      return (TextStoreInterface)this.ref.invoke(this, $method_getNoteTextStore_57, new Object[] { role, name }, 8615468627639058808L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getNoteTextStores()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getNoteTextStores_58, null, -6307334318002702637L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getNoteTextStoresByRole(String role)
    throws ServiceException, RemoteException
  {
    try
    {
      // A null role is forwarded as a null element, and the server decides what it means.
      return (List)this.ref.invoke(this, $method_getNoteTextStoresByRole_59, new Object[] { role }, -5310082019536688684L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getObjectProperties_60, null, 3790727268128200946L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      return (URI)this.ref.invoke(this, $method_getObjectURI_61, null, -3389451203774971578L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getOwner()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getOwner_62, null, 6336215406482676905L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      return (FolderInterface)this.ref.invoke(this, $method_getParent_63, null, -2900055588143422843L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getParentPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      // context is the only argument. getPath and getPaths also take a String, but each has its
      // own hash, so the three calls are never confused.
      return (String)this.ref.invoke(this, $method_getParentPath_64, new Object[] { context }, 7561765735949755548L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getPath_66, new Object[] { context }, -7796083542636641799L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // IllegalStateException from the server reaches the caller unchanged through the
      // RuntimeException clause.
      return (PathUrl)this.ref.invoke(this, $method_getPathUrl_67, null, -5852690016123371910L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPaths(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPaths_68, new Object[] { context }, 4691299650759510396L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      // identity and permission are serialized in this order. Any Remote argument crosses the wire
      // under RMI's own rules, not by the caller's local reference.
      return (PermissionInterface)this.ref.invoke(this, $method_getPermission_69, new Object[] { identity, permission }, -3552837499407280324L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      // This overload and the one below share a name. Their separate Method fields and hashes keep
      // the server from confusing them.
      return (List)this.ref.invoke(this, $method_getPermissions_70, new Object[] { identity }, -1111078348527248939L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      // The permissionNames array is serialized as one argument. Changes made to it on the server
      // are not seen in the caller's array.
      return (List)this.ref.invoke(this, $method_getPermissions_71, new Object[] { identity, permissionNames }, 2644692351012011472L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      return (PropertyGroupInterface)this.ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, 2631389917080472673L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public ProcessorInterface getProcessorInterface(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      // type picks the processor on the remote side. The result is cast to ProcessorInterface, so
      // a null return passes through as null.
      return (ProcessorInterface)this.ref.invoke(this, $method_getProcessorInterface_74, new Object[] { type }, -7455685152787409860L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      // The returned prompt is whatever the server serializes or exports. A null result is
      // returned to the caller unchanged.
      return (BaseOMRPromptInterface)this.ref.invoke(this, $method_getPrompt_75, null, -8198014781657294358L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
