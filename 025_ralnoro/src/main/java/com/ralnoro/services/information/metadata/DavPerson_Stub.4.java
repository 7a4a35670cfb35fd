package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InternalLoginUserInfo;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

public final class DavPerson_Stub
    extends RemoteStub
    implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
  private static java.lang.reflect.Method $method_getIdentities_70;
  private static java.lang.reflect.Method $method_getIdentityGroups_71;
  private static java.lang.reflect.Method $method_getIdentityMembershipLevels_72;
  private static java.lang.reflect.Method $method_getIdentityType_73;
  private static java.lang.reflect.Method $method_getImplementors_74;
  private static java.lang.reflect.Method $method_getInternalAccountOptions_75;
  private static java.lang.reflect.Method $method_getItem_76;
  private static java.lang.reflect.Method $method_getItemByClass_77;
  private static java.lang.reflect.Method $method_getItemByType_78;
  private static java.lang.reflect.Method $method_getItemSublist_79;
  private static java.lang.reflect.Method $method_getItemSublist_80;
  private static java.lang.reflect.Method $method_getItems_81;
  private static java.lang.reflect.Method $method_getItemsByClass_82;
  private static java.lang.reflect.Method $method_getItemsByType_83;
  private static java.lang.reflect.Method $method_getKeywords_84;
  private static java.lang.reflect.Method $method_getLocations_85;
  private static java.lang.reflect.Method $method_getLockedBy_86;
  private static java.lang.reflect.Method $method_getLogins_87;
  private static java.lang.reflect.Method $method_getModifiedBy_88;
  private static java.lang.reflect.Method $method_getModifyDate_89;
  private static java.lang.reflect.Method $method_getName_90;
  private static java.lang.reflect.Method $method_getNoteTextStore_91;
  private static java.lang.reflect.Method $method_getNoteTextStores_92;
  private static java.lang.reflect.Method $method_getNoteTextStoresByRole_93;
  private static java.lang.reflect.Method $method_getObjectProperties_94;
  private static java.lang.reflect.Method $method_getObjectURI_95;
  private static java.lang.reflect.Method $method_getParent_96;
  private static java.lang.reflect.Method $method_getParentPath_97;
  private static java.lang.reflect.Method $method_getParents_98;
  private static java.lang.reflect.Method $method_getPath_99;
  private static java.lang.reflect.Method $method_getPath_100;
  private static java.lang.reflect.Method $method_getPathUrl_101;
  private static java.lang.reflect.Method $method_getPaths_102;
  private static java.lang.reflect.Method $method_getPermission_103;
  private static java.lang.reflect.Method $method_getPermissions_104;
  private static java.lang.reflect.Method $method_getPermissions_105;
  
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentities_70, null, 3284329200960785564L);
      return (List)$result;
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
  
  public List getIdentityGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityGroups_71, null, -5652932512611227270L);
      return (List)$result;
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
  
  public List getIdentityMembershipLevels()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityMembershipLevels_72, null, -2464033206391898760L);
      return (List)$result;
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
  
  public String getIdentityType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityType_73, null, 9148826446325809391L);
      return (String)$result;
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
      Object $result = ref.invoke(this, $method_getImplementors_74, null, -1342738320897971246L);
      return (List)$result;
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
  
  public InternalLoginUserInfo getInternalAccountOptions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getInternalAccountOptions_75, null, 7380900417177346644L);
      return (InternalLoginUserInfo)$result;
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
  
  public MetadataInterface getItem(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItem_76, new java.lang.Object[] {value}, 4163538316302492373L);
      return (MetadataInterface)$result;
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
  
  public MetadataInterface getItemByClass(String path, Class c)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemByClass_77, new java.lang.Object[] {path, c}, 1826641818706392452L);
      return (MetadataInterface)$result;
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
  
  public MetadataInterface getItemByType(String path, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemByType_78, new java.lang.Object[] {path, type}, -3051022734743352874L);
      return (MetadataInterface)$result;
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
  
  public List getItemSublist(int firstIndex, int lastIndex)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemSublist_79, new java.lang.Object[] {new Integer(firstIndex), new Integer(lastIndex)}, -7077934152128504106L);
      
      return (List)$result;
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
  
  public List getItemSublist(int firstIndex, int lastIndex, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemSublist_80, new java.lang.Object[] {new Integer(firstIndex), new Integer(lastIndex), type}, 2883209696978963991L);
      
      return (List)$result;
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
  
  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItems_81, null, -5479756850677035350L);
      return (List)$result;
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
  
  public List getItemsByClass(Class c)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemsByClass_82, new java.lang.Object[] {c}, -8715157264329806954L);
      return (List)$result;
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
  
  public List getItemsByType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemsByType_83, new java.lang.Object[] {type}, 6864106479745156699L);
      return (List)$result;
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
      Object $result = ref.invoke(this, $method_getKeywords_84, null, -232382517811083357L);
      return (List)$result;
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
  
  public List getLocations()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getLocations_85, null, -5299290667060869684L);
      return (List)$result;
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
  
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getLockedBy_86, null, 5286113507560349541L);
      return (String)$result;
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
  
  public List getLogins()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getLogins_87, null, -202405894805366909L);
      return (List)$result;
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
      Object $result = ref.invoke(this, $method_getModifiedBy_88, null, 5887764925157528303L);
      return (String)$result;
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
      Object $result = ref.invoke(this, $method_getModifyDate_89, null, -6340275859991883193L);
      return (Date)$result;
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
      Object $result = ref.invoke(this, $method_getName_90, null, 6317137956467216454L);
      return (String)$result;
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
  
  public TextStoreInterface getNoteTextStore(String name, String application)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getNoteTextStore_91, new java.lang.Object[] {name, application}, 8615468627639058808L);
      return (TextStoreInterface)$result;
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
      Object $result = ref.invoke(this, $method_getNoteTextStores_92, null, -6307334318002702637L);
      return (List)$result;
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
      Object $result = ref.invoke(this, $method_getNoteTextStoresByRole_93, new java.lang.Object[] {role}, -5310082019536688684L);
      return (List)$result;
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
      Object $result = ref.invoke(this, $method_getObjectProperties_94, null, 3790727268128200946L);
      return (List)$result;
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
      Object $result = ref.invoke(this, $method_getObjectURI_95, null, -3389451203774971578L);
      return (URI)$result;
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
      Object $result = ref.invoke(this, $method_getParent_96, null, -2900055588143422843L);
      return (FolderInterface)$result;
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
  
  public String getParentPath(String path)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getParentPath_97, new java.lang.Object[] {path}, 7561765735949755548L);
      return (String)$result;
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
      Object $result = ref.invoke(this, $method_getParents_98, null, -571488120429575443L);
      return (List)$result;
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
  
  public String getPath()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPath_99, null, -5251162632552855607L);
      return (String)$result;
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
  
  public String getPath(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPath_100, new java.lang.Object[] {name}, -7796083542636641799L);
      
      return (String)$result;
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
    throws ServiceException, java.lang.IllegalStateException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPathUrl_101, null, -5852690016123371910L);
      return (PathUrl)$result;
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
  
  public List getPaths(String facetName)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPaths_102, new java.lang.Object[] {facetName}, 4691299650759510396L);
      return (List)$result;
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
      Object $result = ref.invoke(this, $method_getPermission_103, new java.lang.Object[] {identity, permission}, -3552837499407280324L);
      return (PermissionInterface)$result;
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
      Object $result = ref.invoke(this, $method_getPermissions_104, new java.lang.Object[] {identity}, -1111078348527248939L);
      return (List)$result;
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
      Object $result = ref.invoke(this, $method_getPermissions_105, new java.lang.Object[] {identity, permissionNames}, 2644692351012011472L);
      return (List)$result;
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
