package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Document;

public final class DavEvent_Stub
  extends RemoteStub
  implements EventInterface, ContentInterface, PublicObjectInterface, MetadataInterface, Remote
{
  private static Method $method_getContentAsStream_36;
  private static Method $method_getContentAsString_37;
  private static Method $method_getContentType_38;
  private static Method $method_getCreateDate_39;
  private static Method $method_getCreatedBy_40;
  private static Method $method_getDescription_41;
  private static Method $method_getDocuments_42;
  private static Method $method_getEntityKey_43;
  private static Method $method_getEntityURL_44;
  private static Method $method_getEventDocument_45;
  private static Method $method_getEventDocumentAsString_46;
  private static Method $method_getExtensions_47;
  private static Method $method_getGUID_48;
  private static Method $method_getGroups_49;
  private static Method $method_getIdentifier_50;
  private static Method $method_getIdentities_51;
  private static Method $method_getImplementors_52;
  private static Method $method_getKeywords_53;
  private static Method $method_getLockedBy_54;
  private static Method $method_getModifiedBy_55;
  private static Method $method_getModifyDate_56;
  private static Method $method_getName_57;
  private static Method $method_getNoteTextStore_58;
  private static Method $method_getNoteTextStores_59;
  private static Method $method_getNoteTextStoresByRole_60;
  private static Method $method_getObjectProperties_61;
  private static Method $method_getObjectURI_62;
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
  
  public InputStream getContentAsStream()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentAsStream_36, null, 4214229074834317814L);
      return (InputStream)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getContentAsString()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentAsString_37, null, 7704550107002857725L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getContentType()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentType_38, null, -4278757478371230217L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getCreateDate_39, null, 8951706297049082161L);
      return (Date)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getCreatedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getCreatedBy_40, null, -8861656628287700036L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEntityKey_43, null, -4451258846044427579L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEntityURL_44, null, -7922427105319074282L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Document getEventDocument()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEventDocument_45, null, -3102146726295096648L);
      return (Document)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getEventDocumentAsString()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEventDocumentAsString_46, null, 4334671670020329664L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getExtensions_47, null, -6484744825045916060L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getGUID_48, null, 3260985488095191836L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getGroups_49, null, -563451600141922064L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getIdentifier_50, null, -8978735495292764410L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getIdentities_51, null, 3284329200960785564L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getImplementors_52, null, -1342738320897971246L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getKeywords_53, null, -232382517811083357L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getLockedBy_54, null, 5286113507560349541L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getModifiedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getModifiedBy_55, null, 5887764925157528303L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getModifyDate_56, null, -6340275859991883193L);
      return (Date)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getName_57, null, 6317137956467216454L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public TextStoreInterface getNoteTextStore(String name, String role)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getNoteTextStore_58, new Object[] { name, role }, 8615468627639058808L);
      return (TextStoreInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getNoteTextStores()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getNoteTextStores_59, null, -6307334318002702637L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getNoteTextStoresByRole(String role)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getNoteTextStoresByRole_60, new Object[] { role }, -5310082019536688684L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getObjectProperties_61, null, 3790727268128200946L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getObjectURI_62, null, -3389451203774971578L);
      return (URI)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getParent_63, null, -2900055588143422843L);
      return (FolderInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getParentPath(String pathType)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getParentPath_64, new Object[] { pathType }, 7561765735949755548L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getPath(String pathType)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPath_66, new Object[] { pathType }, -7796083542636641799L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPathUrl_67, null, -5852690016123371910L);
      return (PathUrl)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getPaths(String pathType)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPaths_68, new Object[] { pathType }, 4691299650759510396L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPermission_69, new Object[] { identity, permission }, -3552837499407280324L);
      return (PermissionInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPermissions_70, new Object[] { identity }, -1111078348527248939L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPermissions_71, new Object[] { identity, permissionNames }, 2644692351012011472L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, 2631389917080472673L);
      return (PropertyGroupInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public ProcessorInterface getProcessorInterface(String processorType)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getProcessorInterface_74, new Object[] { processorType }, -7455685152787409860L);
      return (ProcessorInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPrompt_75, null, -8198014781657294358L);
      return (BaseOMRPromptInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
