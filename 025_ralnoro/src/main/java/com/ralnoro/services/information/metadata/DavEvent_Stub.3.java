package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class DavEvent_Stub extends RemoteStub
  implements EventInterface, ContentInterface, PublicObjectInterface, MetadataInterface, Remote
{
  private static Method $method_getPrompts_76;
  private static Method $method_getProperty_77;
  private static Method $method_getPropertyBag_78;
  private static Method $method_getPropertySets_79;
  private static Method $method_getRemarksList_80;
  private static Method $method_getReposId_81;
  private static Method $method_getReposKey_82;
  private static Method $method_getRepository_83;
  private static Method $method_getRepositoryEntity_84;
  private static Method $method_getRepositoryName_85;
  private static Method $method_getResponsibleParties_86;
  private static Method $method_getState_87;
  private static Method $method_getTrackingId_88;
  private static Method $method_getType_89;
  private static Method $method_getTypeDescriptor_90;
  private static Method $method_getUsageVersion_91;
  private static Method $method_getUsedByPrototypes_92;
  private static Method $method_getUsingPrototype_93;
  private static Method $method_getVersion_94;
  private static Method $method_isAuthorized_95;
  private static Method $method_isCompatible_96;
  private static Method $method_isDeleted_97;
  private static Method $method_isDestroyed_98;
  private static Method $method_isLoggingEnabled_99;
  private static Method $method_isObjectAlive_100;
  private static Method $method_isReadCompatible_101;
  private static Method $method_logMessage_102;
  private static Method $method_mapNameToFilesystem_103;
  private static Method $method_mapUrlToFilesystem_104;
  private static Method $method_moveTo_105;
  private static Method $method_newServiceObject_106;
  private static Method $method_refresh_107;
  private static Method $method_removeAccessControl_108;
  private static Method $method_removeDocument_109;
  private static Method $method_removeExtension_110;
  private static Method $method_removeGroup_111;
  private static Method $method_removeImplementor_112;
  private static Method $method_removeKeyword_113;
  private static Method $method_removeNoteTextStore_114;
  private static Method $method_removeObjectProperty_115;

  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getProperty(String key)
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getProperty_77, new Object[] { key }, 77249282285080913L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      return (PropertyBagInterface)this.ref.invoke(this, $method_getPropertyBag_78, null, -8497447935041176273L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return (List)this.ref.invoke(this, $method_getRemarksList_80, null, -2226885436011130726L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return (String)this.ref.invoke(this, $method_getReposId_81, null, -6821354962582609225L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return (String)this.ref.invoke(this, $method_getReposKey_82, null, -129831054376263649L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return (RepositoryInterface)this.ref.invoke(this, $method_getRepository_83, null, -111660984176700213L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return this.ref.invoke(this, $method_getRepositoryEntity_84, null, 7600504658432399519L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return (String)this.ref.invoke(this, $method_getRepositoryName_85, null, -3871187540895422399L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return (List)this.ref.invoke(this, $method_getResponsibleParties_86, null, -2103850685834747036L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return ((Integer)this.ref.invoke(this, $method_getState_87, null, 905183520575560769L)).intValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return ((Integer)this.ref.invoke(this, $method_getTrackingId_88, null, -525969323502907592L)).intValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return (String)this.ref.invoke(this, $method_getType_89, null, 6339767745089472097L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return (TypeDescriptorInterface)this.ref.invoke(this, $method_getTypeDescriptor_90, null, -976193137741915495L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return (UsageVersion)this.ref.invoke(this, $method_getUsageVersion_91, null, 2479627007455517193L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return (List)this.ref.invoke(this, $method_getUsedByPrototypes_92, null, -871703469105856936L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return (MetadataInterface)this.ref.invoke(this, $method_getUsingPrototype_93, null, 5007665736335369826L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface getVersion(String version)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_getVersion_94, new Object[] { version }, -7387317183264214761L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return ((Boolean)this.ref.invoke(this, $method_isAuthorized_95, new Object[] { permission }, -7458754144697034750L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return ((Boolean)this.ref.invoke(this, $method_isCompatible_96, null, 4396838762240044315L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return ((Boolean)this.ref.invoke(this, $method_isDeleted_97, null, 8099807911319441201L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return ((Boolean)this.ref.invoke(this, $method_isDestroyed_98, null, -1148092397092838689L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return ((Boolean)this.ref.invoke(this, $method_isLoggingEnabled_99, new Object[] { new Integer(level), category }, 2969419144513885340L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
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
      return ((Boolean)this.ref.invoke(this, $method_isObjectAlive_100, null, 8154455009868232890L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return ((Boolean)this.ref.invoke(this, $method_isReadCompatible_101, null, -5239268838906397000L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_logMessage_102, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String mapNameToFilesystem(int type, String first, String second)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_mapNameToFilesystem_103, new Object[] { new Integer(type), first, second }, -2603739859729675193L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String mapUrlToFilesystem(int type, String first, String second)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_mapUrlToFilesystem_104, new Object[] { new Integer(type), first, second }, 6144668774629123352L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      this.ref.invoke(this, $method_moveTo_105, new Object[] { folder }, 7580459055171175779L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      return this.ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      this.ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_108, new Object[] { entry }, -1862049023385373997L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_109, new Object[] { document }, -626157738803042824L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      this.ref.invoke(this, $method_removeExtension_110, new Object[] { name }, -2243322018182452874L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      this.ref.invoke(this, $method_removeGroup_111, new Object[] { group }, -3683212088916611931L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_112, new Object[] { component }, -4242807329324674108L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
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
      this.ref.invoke(this, $method_removeKeyword_113, new Object[] { keyword }, -2945422562335956220L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeNoteTextStore(TextStoreInterface textStore)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeNoteTextStore_114, new Object[] { textStore }, 7667713811179607676L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_115, new Object[] { property }, 8562020026125038827L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (ServiceException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
