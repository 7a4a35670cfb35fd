package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side remote stub whose proxy methods forward calls for software component
 * metadata (platform, product, prompts, property groups, repository details and versions)
 * to the remote server through the stub's reference.
 */
public final class OMRSoftwareComponent_Stub extends RemoteStub
  implements SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
  private static Method $method_getPlatform_69;
  private static Method $method_getPreviousVersionNames_70;
  private static Method $method_getPrimaryPropertyGroup_71;
  private static Method $method_getProcessorInterface_72;
  private static Method $method_getProductIdentifier_73;
  private static Method $method_getProductName_74;
  private static Method $method_getPrompt_75;
  private static Method $method_getPrompts_76;
  private static Method $method_getPropertyBag_77;
  private static Method $method_getPropertyGroups_78;
  private static Method $method_getPropertySets_79;
  private static Method $method_getRemarksList_80;
  private static Method $method_getReposId_81;
  private static Method $method_getReposKey_82;
  private static Method $method_getRepository_83;
  private static Method $method_getRepositoryEntity_84;
  private static Method $method_getRepositoryName_85;
  private static Method $method_getResponsibleParties_86;
  private static Method $method_getSoftwareComponentAttributes_87;
  private static Method $method_getSoftwareGroups_88;
  private static Method $method_getSoftwareTrees_89;
  private static Method $method_getSoftwareVersion_90;
  private static Method $method_getSpecVendor_91;
  private static Method $method_getSpecVersion_92;
  private static Method $method_getState_93;
  private static Method $method_getTrackingId_94;
  private static Method $method_getType_95;
  private static Method $method_getTypeDescriptor_96;
  private static Method $method_getUsageVersion_97;
  private static Method $method_getUsedByPrototypes_98;
  private static Method $method_getUsingPrototype_99;
  private static Method $method_getVendor_100;
  private static Method $method_getVendorIdentifier_101;
  private static Method $method_getVersion_102;
  private static Method $method_isAuthorized_103;
  private static Method $method_isCompatible_104;

  public String getPlatform()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPlatform_69, null, 3450916216261410965L);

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

  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_70, null, 7204703858847556635L);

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
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_71, null, 2631389917080472673L);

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

  public ProcessorInterface getProcessorInterface(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_72, new Object[] { name }, -7455685152787409860L);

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

  public String getProductIdentifier() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProductIdentifier_73, null, -1655088405974265158L);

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

  public String getProductName() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProductName_74, null, -9043466181679416747L);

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

  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompt_75, null, -8198014781657294358L);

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

  public List getPrompts() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);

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

  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyBag_77, null, -8497447935041176273L);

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

  public List getPropertyGroups() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyGroups_78, null, 1465415836212588516L);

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

  public List getPropertySets() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);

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

  public List getRemarksList() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemarksList_80, null, -2226885436011130726L);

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

  public String getReposId() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposId_81, null, -6821354962582609225L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getReposKey() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposKey_82, null, -129831054376263649L);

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

  public RepositoryInterface getRepository() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepository_83, null, -111660984176700213L);

      return (RepositoryInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Object getRepositoryEntity() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_84, null, 7600504658432399519L);

      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getRepositoryName() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryName_85, null, -3871187540895422399L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getResponsibleParties() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_86, null, -2103850685834747036L);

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

  public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareComponentAttributes_87, null, -8431148455912038206L);

      return (SoftwareComponentAttributes)result;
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

  public List getSoftwareGroups() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareGroups_88, null, 4022484909451056703L);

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

  public List getSoftwareTrees() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareTrees_89, null, 8072251482892463458L);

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

  public String getSoftwareVersion() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareVersion_90, null, 1848225382581923327L);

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

  public String getSpecVendor() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSpecVendor_91, null, 6682697005254161190L);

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

  public String getSpecVersion() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSpecVersion_92, null, 6813626066657527771L);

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

  public int getState() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getState_93, null, 905183520575560769L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getTrackingId() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTrackingId_94, null, -525969323502907592L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getType() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getType_95, null, 6339767745089472097L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_96, null, -976193137741915495L);

      return (TypeDescriptorInterface)result;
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

  public UsageVersion getUsageVersion() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsageVersion_97, null, 2479627007455517193L);

      return (UsageVersion)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getUsedByPrototypes() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_98, null, -871703469105856936L);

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

  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_99, null, 5007665736335369826L);

      return (MetadataInterface)result;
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

  public String getVendor() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVendor_100, null, 177711091525857702L);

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

  public String getVendorIdentifier() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVendorIdentifier_101, null, -2706685519252445353L);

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

  public MetadataInterface getVersion(String version)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVersion_102, new Object[] { version }, -7387317183264214761L);

      return (MetadataInterface)result;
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

  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_103, new Object[] { permission }, -7458754144697034750L);

      return ((Boolean)result).booleanValue();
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

  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCompatible_104, null, 4396838762240044315L);

      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
