package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.servers.DatabaseInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class OMRDatabaseCatalog_Stub
  extends RemoteStub
  implements DatabaseCatalogInterface, DatabaseInterface, DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote
{
  private static Method $method_getPropertySets_78;
  private static Method $method_getRemarksList_79;
  private static Method $method_getReposId_80;
  private static Method $method_getReposKey_81;
  private static Method $method_getRepository_82;
  private static Method $method_getRepositoryEntity_83;
  private static Method $method_getRepositoryName_84;
  private static Method $method_getResponsibleParties_85;
  private static Method $method_getSchemas_86;
  private static Method $method_getServers_87;
  private static Method $method_getState_88;
  private static Method $method_getTableCollections_89;
  private static Method $method_getTrackingId_90;
  private static Method $method_getType_91;
  private static Method $method_getTypeDescriptor_92;
  private static Method $method_getUsageVersion_93;
  private static Method $method_getUsedByPackages_94;
  private static Method $method_getUsedByPrototypes_95;
  private static Method $method_getUsingPackages_96;
  private static Method $method_getUsingPrototype_97;
  private static Method $method_getVersion_98;
  private static Method $method_isAuthorized_99;
  private static Method $method_isCompatible_100;
  private static Method $method_isDeleted_101;
  private static Method $method_isDestroyed_102;
  private static Method $method_isLoggingEnabled_103;
  private static Method $method_isObjectAlive_104;
  private static Method $method_isReadCompatible_105;
  private static Method $method_logMessage_106;
  private static Method $method_mapNameToFilesystem_107;
  private static Method $method_mapUrlToFilesystem_108;
  private static Method $method_moveTo_109;
  private static Method $method_newServiceObject_110;
  private static Method $method_refresh_111;
  private static Method $method_removeAccessControl_112;
  private static Method $method_removeDocument_113;
  private static Method $method_removeExtension_114;
  private static Method $method_removeGroup_115;
  private static Method $method_removeImplementor_116;
  private static Method $method_removeKeyword_117;
  private static Method $method_removeNoteTextStore_118;

  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getPropertySets_78, null, -8924469251878218100L);
      return (List)object;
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
  

  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getRemarksList_79, null, -2226885436011130726L);
      return (List)object;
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
  

  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getReposId_80, null, -6821354962582609225L);
      return (String)object;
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
  

  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getReposKey_81, null, -129831054376263649L);
      return (String)object;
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
  

  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getRepository_82, null, -111660984176700213L);
      return (RepositoryInterface)object;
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
  

  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getRepositoryEntity_83, null, 7600504658432399519L);
      return object;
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
  

  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getRepositoryName_84, null, -3871187540895422399L);
      return (String)object;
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
  

  public List getResponsibleParties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getResponsibleParties_85, null, -2103850685834747036L);
      return (List)object;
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
  

  public List getSchemas()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getSchemas_86, null, 4038676456273217847L);
      return (List)object;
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
  

  public List getServers()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getServers_87, null, -6785247519345950146L);
      return (List)object;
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
  

  public int getState()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getState_88, null, 905183520575560769L);
      return ((Integer)object).intValue();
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
  

  public List getTableCollections()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getTableCollections_89, null, 6138468917335352014L);
      return (List)object;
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
  

  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getTrackingId_90, null, -525969323502907592L);
      return ((Integer)object).intValue();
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
  

  public String getType()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getType_91, null, 6339767745089472097L);
      return (String)object;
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
  

  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getTypeDescriptor_92, null, -976193137741915495L);
      return (TypeDescriptorInterface)object;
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
  

  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsageVersion_93, null, 2479627007455517193L);
      return (UsageVersion)object;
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
  

  public List getUsedByPackages()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsedByPackages_94, null, 4065726162126069530L);
      return (List)object;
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
  

  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsedByPrototypes_95, null, -871703469105856936L);
      return (List)object;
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
  

  public List getUsingPackages()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsingPackages_96, null, -5495692800591086433L);
      return (List)object;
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
  

  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsingPrototype_97, null, 5007665736335369826L);
      return (MetadataInterface)object;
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
  

  public MetadataInterface getVersion(String usage)
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getVersion_98, new Object[] { usage }, -7387317183264214761L);
      return (MetadataInterface)object;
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
  

  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isAuthorized_99, new Object[] { permission }, -7458754144697034750L);
      return ((Boolean)object).booleanValue();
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
  

  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
      return ((Boolean)object).booleanValue();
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
  

  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
      return ((Boolean)object).booleanValue();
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
  

  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
      return ((Boolean)object).booleanValue();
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
  

  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isLoggingEnabled_103, new Object[] { new Integer(level), category }, 2969419144513885340L);
      
      return ((Boolean)object).booleanValue();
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
  

  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
      return ((Boolean)object).booleanValue();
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
  

  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
      return ((Boolean)object).booleanValue();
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
  

  public void logMessage(int level, String msg, String category, Throwable throwable)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_logMessage_106, new Object[] { new Integer(level), msg, category, throwable }, 906756488655417102L);
      return;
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
  

  public String mapNameToFilesystem(int whichPath, String path, String filename)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_mapNameToFilesystem_107, new Object[] { new Integer(whichPath), path, filename }, -2603739859729675193L);
      
      return (String)object;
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
  

  public String mapUrlToFilesystem(int whichPath, String url, String filename)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_mapUrlToFilesystem_108, new Object[] { new Integer(whichPath), url, filename }, 6144668774629123352L);
      
      return (String)object;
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
  

  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_moveTo_109, new Object[] { folder }, 7580459055171175779L);
      return;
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
  

  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_newServiceObject_110, null, -1437652691020425890L);
      return object;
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
  

  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_refresh_111, null, -1839555486148286050L);
      return;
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
  

  public void removeAccessControl(AccessControlEntryInterface ace)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeAccessControl_112, new Object[] { ace }, -1862049023385373997L);
      return;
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
  

  public void removeDocument(DocumentInterface doc)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeDocument_113, new Object[] { doc }, -626157738803042824L);
      return;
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
  

  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeExtension_114, new Object[] { name }, -2243322018182452874L);
      return;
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
  

  public void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeGroup_115, new Object[] { group }, -3683212088916611931L);
      return;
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
  

  public void removeImplementor(SoftwareComponentInterface implementor)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeImplementor_116, new Object[] { implementor }, -4242807329324674108L);
      return;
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
  

  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeKeyword_117, new Object[] { keyword }, -2945422562335956220L);
      return;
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
  

  public void removeNoteTextStore(TextStoreInterface store)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeNoteTextStore_118, new Object[] { store }, 7667713811179607676L);
      return;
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
