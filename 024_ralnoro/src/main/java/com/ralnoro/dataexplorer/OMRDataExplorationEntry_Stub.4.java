package com.ralnoro.dataexplorer;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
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
 * Client-side RMI proxy for a data exploration entry. Every getter is a remote round trip through
 * the inherited RemoteRef, so results are never cached here and repeated calls each go to the
 * server. Both DataExplorationEntryInterface types are implemented, so one is written fully
 * qualified to tell apart the two types with the same simple name.
 */
public final class OMRDataExplorationEntry_Stub extends RemoteStub implements DataExplorationEntryInterface, com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * One reflective handle per remote operation, passed to RemoteRef.invoke along with that
   * operation's hash. The suffix numbers only keep the field names unique, including across
   * overloads such as getPathUrl and getPermissions.
   */
  private static Method $method_getCreateDate_35;
  private static Method $method_getDescription_36;
  private static Method $method_getDocuments_37;
  private static Method $method_getEntityKey_38;
  private static Method $method_getEntityURL_39;
  private static Method $method_getExtensions_40;
  private static Method $method_getGUID_41;
  private static Method $method_getGroups_42;
  private static Method $method_getIdentifier_43;
  private static Method $method_getIdentities_44;
  private static Method $method_getImplementors_45;
  private static Method $method_getInformationMapId_46;
  private static Method $method_getInformationMapName_47;
  private static Method $method_getInformationMapPath_48;
  private static Method $method_getKeywords_49;
  private static Method $method_getLocation_50;
  private static Method $method_getLockedBy_51;
  private static Method $method_getModifyDate_52;
  private static Method $method_getName_53;
  private static Method $method_getObjectProperties_54;
  private static Method $method_getObjectURI_55;
  private static Method $method_getParent_56;
  private static Method $method_getParentPath_57;
  private static Method $method_getParents_58;
  private static Method $method_getPath_59;
  private static Method $method_getPathUrl_60;
  private static Method $method_getPathUrl_61;
  private static Method $method_getPaths_62;
  private static Method $method_getPermission_63;
  private static Method $method_getPermissions_64;
  private static Method $method_getPermissions_65;
  private static Method $method_getPreviousVersionNames_66;
  private static Method $method_getPrimaryPropertyGroup_67;
  private static Method $method_getProcessorInterface_68;
  private static Method $method_getPrompt_69;
  private static Method $method_getPrompts_70;
  private static Method $method_getPropertyBag_71;

  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long literal is the method hash that RemoteRef.invoke uses to select the operation on
      // the server side. It must stay paired with this exact Method field. Moving a hash to
      // another method would dispatch the wrong operation. A null argument array means the
      // operation takes no parameters.
      Object result = this.ref.invoke(this, $method_getCreateDate_35, null, 8951706297049082161L);
      // The server's reply comes back as Object. A reply of another type raises
      // ClassCastException, which the RuntimeException clause below rethrows as is. A null reply
      // is returned as null.
      return (Date)result;
    } catch (RuntimeException e) {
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
   * Only RemoteException is declared here, so every other checked exception from the server ends
   * up wrapped as UnexpectedException.
   */
  public String getDescription() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getDescription_36, null, 6422245352532609268L);
      return (String)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * IllegalStateException is unchecked. Listing it in the throws clause changes nothing at run
   * time, because the RuntimeException clause already passes it through.
   */
  public String getEntityKey()
    throws IllegalStateException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_38, null, -4451258846044427579L);
      return (String)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getEntityURL_39, null, -7922427105319074282L);
      return (String)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getExtensions_40, null, -6484744825045916060L);
      return (List)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getGUID() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getGUID_41, null, 3260985488095191836L);
      return (String)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getGroups_42, null, -563451600141922064L);
      return (List)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getIdentifier_43, null, -8978735495292764410L);
      return (String)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getIdentities_44, null, 3284329200960785564L);
      return (List)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getImplementors_45, null, -1342738320897971246L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * MdException is declared here in addition to ServiceException, so both reach the caller
   * unwrapped. Removing either catch clause would make that type arrive wrapped inside
   * UnexpectedException instead.
   */
  public String getInformationMapId()
    throws RemoteException, MdException, ServiceException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInformationMapId_46, null, -5336802267416381109L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getInformationMapName()
    throws RemoteException, ServiceException, MdException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInformationMapName_47, null, -962487652325829189L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getInformationMapPath()
    throws RemoteException, ServiceException, MdException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInformationMapPath_48, null, -2280516273715780227L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getKeywords() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getKeywords_49, null, -232382517811083357L);
      return (List)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLocation()
    throws RemoteException, MdException, ServiceException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocation_50, null, 2587264140709372528L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (ServiceException e) {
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
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getModifyDate_52, null, -6340275859991883193L);
      return (Date)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getName_53, null, 6317137956467216454L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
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
      Object result = this.ref.invoke(this, $method_getObjectProperties_54, null, 3790727268128200946L);
      return (List)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getObjectURI_55, null, -3389451203774971578L);
      return (URI)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getParent_56, null, -2900055588143422843L);
      return (FolderInterface)result;
    } catch (RuntimeException e) {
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
   * The argument travels as a one-element array. A null argument is still sent, as a null element,
   * and the server decides what it means.
   */
  public String getParentPath(String argument)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentPath_57, new Object[] { argument }, 7561765735949755548L);
      return (String)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getParents_58, null, -571488120429575443L);
      return (List)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getPath_59, new Object[] { argument }, -7796083542636641799L);
      return (String)result;
    } catch (RuntimeException e) {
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
   * The no-argument overload has its own Method field and hash, separate from getPathUrl(String).
   * The hash distinguishes overloads that share a name, so these two pairings must not be swapped.
   */
  public PathUrl getPathUrl()
    throws IllegalStateException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_60, null, -5852690016123371910L);
      return (PathUrl)result;
    } catch (RuntimeException e) {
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
   * Same exception handling as the no-argument overload, but a separate remote operation, selected
   * by its own hash.
   */
  public PathUrl getPathUrl(String argument)
    throws IllegalStateException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_61, new Object[] { argument }, 1313704443948581275L);
      return (PathUrl)result;
    } catch (RuntimeException e) {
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
      Object result = this.ref.invoke(this, $method_getPaths_62, new Object[] { argument }, 4691299650759510396L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * The array order must follow the parameter order, identity then permission, because the server
   * unpacks the arguments by position.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermission_63, new Object[] { identity, permission }, -3552837499407280324L);
      return (PermissionInterface)result;
    } catch (RuntimeException e) {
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
   * Overload of getPermissions with one parameter. It is a separate operation from the
   * two-parameter form below, with its own Method field and hash.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_64, new Object[] { identity }, -1111078348527248939L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * The String[] is sent as a single array element, not spread into separate arguments. The names
   * array is therefore marshalled whole, and a null array is sent as a null element.
   */
  public List getPermissions(IdentityInterface identity, String[] names)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_65, new Object[] { identity, names }, 2644692351012011472L);
      return (List)result;
    } catch (RuntimeException e) {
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
    try {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_66, null, 7204703858847556635L);
      return (List)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_67, null, 2631389917080472673L);
      return (PropertyGroupInterface)result;
    } catch (RuntimeException e) {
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
   * The argument is forwarded unchanged. Which processor, if any, comes back is decided entirely
   * by the server's implementation.
   */
  public ProcessorInterface getProcessorInterface(String argument)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_68, new Object[] { argument }, -7455685152787409860L);
      return (ProcessorInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompt_69, null, -8198014781657294358L);
      return (BaseOMRPromptInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompts_70, null, -1197915598759181214L);
      return (List)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyBag_71, null, -8497447935041176273L);
      return (PropertyBagInterface)result;
    } catch (RuntimeException e) {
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
