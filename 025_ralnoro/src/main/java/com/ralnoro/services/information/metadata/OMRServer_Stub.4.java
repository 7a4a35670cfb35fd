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

public final class OMRServer_Stub extends RemoteStub implements ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
  private static Method $method_getPermissions_85;
  private static Method $method_getPlatform_86;
  private static Method $method_getPreviousVersionNames_87;
  private static Method $method_getPrimaryPropertyGroup_88;
  private static Method $method_getProcessorInterface_89;
  private static Method $method_getProductIdentifier_90;
  private static Method $method_getProductName_91;
  private static Method $method_getPrompt_92;
  private static Method $method_getPrompts_93;
  private static Method $method_getProperties_94;
  private static Method $method_getProperties_95;
  private static Method $method_getProperty_96;
  private static Method $method_getPropertyBag_97;
  private static Method $method_getPropertyGroups_98;
  private static Method $method_getPropertySets_99;
  private static Method $method_getRemarksList_100;
  private static Method $method_getReposId_101;
  private static Method $method_getReposKey_102;
  private static Method $method_getRepository_103;
  private static Method $method_getRepositoryEntity_104;
  private static Method $method_getRepositoryName_105;
  private static Method $method_getResponsibleParties_106;
  private static Method $method_getServed_107;
  private static Method $method_getServers_108;
  private static Method $method_getServiceTypeObjects_109;
  private static Method $method_getServiceTypes_110;
  private static Method $method_getSoftwareComponentAttributes_111;
  private static Method $method_getSoftwareGroups_112;
  private static Method $method_getSoftwareTrees_113;
  private static Method $method_getSoftwareVersion_114;
  private static Method $method_getSourceConnections_115;
  private static Method $method_getSpecVendor_116;
  private static Method $method_getSpecVersion_117;
  private static Method $method_getState_118;
  private static Method $method_getTcpPort_119;
  private static Method $method_getTrackingId_120;
  private static Method $method_getType_121;
  private static Method $method_getTypeDescriptor_122;
  private static Method $method_getUsageVersion_123;
  private static Method $method_getUsedByPrototypes_124;
  private static Method $method_getUsingPrototype_125;
  private static Method $method_getVendor_126;
  private static Method $method_getVendorIdentifier_127;
  private static Method $method_getVersion_128;

  public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPermissions_85, new Object[]{identity, names}, 2644692351012011472L);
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

  public String getPlatform() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPlatform_86, null, 3450916216261410965L);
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

  public List getPreviousVersionNames() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_87, null, 7204703858847556635L);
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

  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_88, null, 2631389917080472673L);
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

  public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_89, new Object[]{name}, -7455685152787409860L);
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

  public String getProductIdentifier() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProductIdentifier_90, null, -1655088405974265158L);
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

  public String getProductName() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProductName_91, null, -9043466181679416747L);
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

  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrompt_92, null, -8198014781657294358L);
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

  public List getPrompts() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrompts_93, null, -1197915598759181214L);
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

  public List getProperties() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProperties_94, null, 5989949758965917628L);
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

  public List getProperties(String name) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProperties_95, new Object[]{name}, 149520881598568722L);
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

  public PropertyInterface getProperty(String name) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProperty_96, new Object[]{name}, -8736257700302729955L);
      return (PropertyInterface)result;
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

  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertyBag_97, null, -8497447935041176273L);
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

  public List getPropertyGroups() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertyGroups_98, null, 1465415836212588516L);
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

  public List getPropertySets() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertySets_99, null, -8924469251878218100L);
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

  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRemarksList_100, null, -2226885436011130726L);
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

  public String getReposId() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getReposId_101, null, -6821354962582609225L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getReposKey_102, null, -129831054376263649L);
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

  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepository_103, null, -111660984176700213L);
      return (RepositoryInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Object getRepositoryEntity() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_104, null, 7600504658432399519L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getRepositoryName() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepositoryName_105, null, -3871187540895422399L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getResponsibleParties() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_106, null, -2103850685834747036L);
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

  public List getServed() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getServed_107, null, -6100787057031018463L);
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

  public List getServers() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getServers_108, null, -6785247519345950146L);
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

  public List getServiceTypeObjects() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getServiceTypeObjects_109, null, 2338461463221292911L);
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

  public List getServiceTypes() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getServiceTypes_110, null, 83538205287763037L);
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

  public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSoftwareComponentAttributes_111, null, -8431148455912038206L);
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

  public List getSoftwareGroups() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSoftwareGroups_112, null, 4022484909451056703L);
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

  public List getSoftwareTrees() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSoftwareTrees_113, null, 8072251482892463458L);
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

  public String getSoftwareVersion() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSoftwareVersion_114, null, 1848225382581923327L);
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

  public List getSourceConnections() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSourceConnections_115, null, 5891358329469034702L);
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

  public String getSpecVendor() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSpecVendor_116, null, 6682697005254161190L);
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

  public String getSpecVersion() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSpecVersion_117, null, 6813626066657527771L);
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

  public int getState() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getState_118, null, 905183520575560769L);
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getTcpPort() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTcpPort_119, null, 2051635364590544168L);
      return ((Integer) result).intValue();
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

  public int getTrackingId() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTrackingId_120, null, -525969323502907592L);
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getType() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getType_121, null, 6339767745089472097L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_122, null, -976193137741915495L);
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

  public UsageVersion getUsageVersion() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsageVersion_123, null, 2479627007455517193L);
      return (UsageVersion)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getUsedByPrototypes() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_124, null, -871703469105856936L);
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

  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_125, null, 5007665736335369826L);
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

  public String getVendor() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getVendor_126, null, 177711091525857702L);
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

  public String getVendorIdentifier() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getVendorIdentifier_127, null, -2706685519252445353L);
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

  public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getVersion_128, new Object[]{name}, -7387317183264214761L);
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
}
