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
 * Client-side proxy for a remote logical server object. Each method forwards its call through the
 * inherited remote reference and returns the server's result cast to the declared type, so callers
 * use it through the same interfaces as a local object. The Method fields and hash constants below
 * must match the remote interface as the server sees it. If a signature changes here, the matching
 * call on the server side no longer lines up.
 */
public final class OMRLogicalServer_Stub extends RemoteStub implements
    LogicalServerInterface, ServerInterface,
    SoftwareComponentInterface,
    PublicObjectInterface,
    MetadataInterface,
    Remote {

  /**
   * Passed to ref.invoke to name the remote method being called. Each method has its own static
   * field, so adding a method means adding a field and a matching hash.
   */
  private static Method $method_getPermissions_85;

  /**
   * Sends the identity and the permission names to the server in one call and returns its list as
   * is. No checking or filtering is done on this side.
   */
  @Override
  public List getPermissions(IdentityInterface id0, String[] permissions) throws ServiceException, RemoteException {
    try {
      // The long is the method hash that RemoteRef.invoke uses to identify the operation on the
      // server. It belongs to this exact name and parameter list, so copying it to another method
      // would route the call to the wrong target.
      Object $result = ref.invoke(this, $method_getPermissions_85, new java.lang.Object[] {id0, permissions}, 2644692351012011472L);
      // The cast is inside the try. If the server returns some other type, the ClassCastException
      // is caught by the RuntimeException clause and rethrown unchanged.
      return ((List)$result);
    } catch (RuntimeException e) {
      // Unchecked exceptions, whether raised by the server or by the cast, pass through untouched.
      // Putting this clause after the generic Exception clause would wrap them instead.
      throw e;
    } catch (RemoteException e) {
      // Transport and remote failures reach the caller as the RemoteException every method
      // declares. This clause must stay ahead of the Exception clause.
      throw e;
    } catch (ServiceException e) {
      // The only checked exception this method declares besides RemoteException, so it is rethrown
      // as is.
      throw e;
    } catch (Exception e) {
      // Any other checked exception cannot be declared by this signature. It is wrapped so that
      // the caller still gets a RemoteException subtype, with the original exception as its cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getPlatform_86;

  @Override
  public String getPlatform() throws ServiceException, RemoteException {
    try {
      // A no-argument remote method takes null instead of an empty argument array.
      Object $result = ref.invoke(this, $method_getPlatform_86, null, 3450916216261410965L);
      return ((String)$result);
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

  private static Method $method_getPreviousVersionNames_87;

  @Override
  public List getPreviousVersionNames() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_87, null, 7204703858847556635L);
      return ((List)$result);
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

  private static Method $method_getPrimaryPropertyGroup_88;

  @Override
  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_88, null, 2631389917080472673L);
      return ((PropertyGroupInterface)$result);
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

  private static Method $method_getProcessorInterface_89;

  @Override
  public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
    try {
      // The name goes over as the single element of the argument array. Its position must match
      // the parameter order the hash was computed for.
      Object $result = ref.invoke(this, $method_getProcessorInterface_89, new java.lang.Object[] {name}, -7455685152787409860L);
      return ((ProcessorInterface)$result);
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

  private static Method $method_getProductIdentifier_90;

  @Override
  public String getProductIdentifier() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProductIdentifier_90, null, -1655088405974265158L);
      return ((String)$result);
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

  private static Method $method_getProductName_91;

  @Override
  public String getProductName() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProductName_91, null, -9043466181679416747L);
      return ((String)$result);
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

  private static Method $method_getPrompt_92;

  @Override
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_92, null, -8198014781657294358L);
      return ((BaseOMRPromptInterface)$result);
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

  private static Method $method_getPrompts_93;

  @Override
  public List getPrompts() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_93, null, -1197915598759181214L);
      return ((List)$result);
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
   * Overload without a name. It has its own Method field and hash, separate from the one-argument
   * getProperties below.
   */
  private static Method $method_getProperties_94;

  @Override
  public List getProperties() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProperties_94, null, 5989949758965917628L);
      return ((List)$result);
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
   * The second getProperties overload gets its own field. Both overloads share a name, so only the
   * field and the hash tell them apart.
   */
  private static Method $method_getProperties_95;

  @Override
  public List getProperties(String name) throws ServiceException, RemoteException {
    try {
      // This hash differs from the no-argument overload's hash. Swapping the two would call the
      // wrong overload on the server.
      Object $result = ref.invoke(this, $method_getProperties_95, new java.lang.Object[] {name}, 149520881598568722L);
      return ((List)$result);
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

  private static Method $method_getProperty_96;

  @Override
  public PropertyInterface getProperty(String name) throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProperty_96, new java.lang.Object[] {name}, -8736257700302729955L);
      return ((PropertyInterface)$result);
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

  private static Method $method_getPropertyBag_97;

  @Override
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertyBag_97, null, -8497447935041176273L);
      return ((PropertyBagInterface)$result);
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

  private static Method $method_getPropertyGroups_98;

  @Override
  public List getPropertyGroups() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertyGroups_98, null, 1465415836212588516L);
      return ((List)$result);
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

  private static Method $method_getPropertySets_99;

  @Override
  public List getPropertySets() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertySets_99, null, -8924469251878218100L);
      return ((List)$result);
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

  private static Method $method_getRemarksList_100;

  @Override
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRemarksList_100, null, -2226885436011130726L);
      return ((List)$result);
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

  private static Method $method_getReposId_101;

  /**
   * Declares only RemoteException. For that reason the catch chain below has no ServiceException
   * clause.
   */
  @Override
  public String getReposId() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getReposId_101, null, -6821354962582609225L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // With no ServiceException clause, any checked exception other than RemoteException,
      // ServiceException included, comes back wrapped here.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getReposKey_102;

  @Override
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getReposKey_102, null, -129831054376263649L);
      return ((String)$result);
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

  private static Method $method_getRepository_103;

  /**
   * Another method that declares only RemoteException. Checked failures other than remote ones
   * reach the caller as UnexpectedException.
   */
  @Override
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRepository_103, null, -111660984176700213L);
      return ((RepositoryInterface)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getRepositoryEntity_104;

  @Override
  public Object getRepositoryEntity() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRepositoryEntity_104, null, 7600504658432399519L);
      // The cast to Object changes nothing. The server's result is returned exactly as received.
      return ((Object)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getRepositoryName_105;

  @Override
  public String getRepositoryName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRepositoryName_105, null, -3871187540895422399L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getResponsibleParties_106;

  @Override
  public List getResponsibleParties() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getResponsibleParties_106, null, -2103850685834747036L);
      return ((List)$result);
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

  private static Method $method_getServed_107;

  @Override
  public List getServed() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getServed_107, null, -6100787057031018463L);
      return ((List)$result);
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

  private static Method $method_getServers_108;

  @Override
  public List getServers() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getServers_108, null, -6785247519345950146L);
      return ((List)$result);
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

  private static Method $method_getServiceTypeObjects_109;

  @Override
  public List getServiceTypeObjects() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getServiceTypeObjects_109, null, 2338461463221292911L);
      return ((List)$result);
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

  private static Method $method_getServiceTypes_110;

  @Override
  public List getServiceTypes() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getServiceTypes_110, null, 83538205287763037L);
      return ((List)$result);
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

  private static Method $method_getSoftwareComponentAttributes_111;

  @Override
  public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_111, null, -8431148455912038206L);
      return ((SoftwareComponentAttributes)$result);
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

  private static Method $method_getSoftwareGroups_112;

  @Override
  public List getSoftwareGroups() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSoftwareGroups_112, null, 4022484909451056703L);
      return ((List)$result);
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

  private static Method $method_getSoftwareTrees_113;

  @Override
  public List getSoftwareTrees() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSoftwareTrees_113, null, 8072251482892463458L);
      return ((List)$result);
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

  private static Method $method_getSoftwareVersion_114;

  @Override
  public String getSoftwareVersion() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSoftwareVersion_114, null, 1848225382581923327L);
      return ((String)$result);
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

  private static Method $method_getSourceConnections_115;

  @Override
  public List getSourceConnections() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSourceConnections_115, null, 5891358329469034702L);
      return ((List)$result);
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

  private static Method $method_getSpecVendor_116;

  @Override
  public String getSpecVendor() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSpecVendor_116, null, 6682697005254161190L);
      return ((String)$result);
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

  private static Method $method_getSpecVersion_117;

  @Override
  public String getSpecVersion() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSpecVersion_117, null, 6813626066657527771L);
      return ((String)$result);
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

  private static Method $method_getState_118;

  /**
   * Declares only RemoteException, like the other repository-level accessors without
   * ServiceException.
   */
  @Override
  public int getState() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getState_118, null, 905183520575560769L);
      // The int result comes back boxed as an Integer and is unboxed here. A null result would
      // throw NullPointerException, which is caught and rethrown by the RuntimeException clause.
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getTcpPort_119;

  @Override
  public int getTcpPort() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTcpPort_119, null, 2051635364590544168L);
      // The port arrives boxed like any other primitive return value. Unboxing a null would raise
      // NullPointerException, which is passed on unchanged.
      return ((java.lang.Integer)$result).intValue();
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

  private static Method $method_getTrackingId_120;

  @Override
  public int getTrackingId() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTrackingId_120, null, -525969323502907592L);
      // Same unboxing as getState. The catch chain has no ServiceException clause because the
      // method declares only RemoteException.
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getType_121;

  @Override
  public String getType() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getType_121, null, 6339767745089472097L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getTypeDescriptor_122;

  @Override
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTypeDescriptor_122, null, -976193137741915495L);
      return ((TypeDescriptorInterface)$result);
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

  private static Method $method_getUsageVersion_123;

  @Override
  public UsageVersion getUsageVersion() throws RemoteException {
    // UsageVersion is returned as whatever object the server sends. The cast is the only type
    // check made on this side.
    try {
      Object $result = ref.invoke(this, $method_getUsageVersion_123, null, 2479627007455517193L);
      return ((UsageVersion)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getUsedByPrototypes_124;

  @Override
  public List getUsedByPrototypes() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsedByPrototypes_124, null, -871703469105856936L);
      return ((List)$result);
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

  private static Method $method_getUsingPrototype_125;

  @Override
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsingPrototype_125, null, 5007665736335369826L);
      return ((MetadataInterface)$result);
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

  private static Method $method_getVendor_126;

  @Override
  public String getVendor() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVendor_126, null, 177711091525857702L);
      return ((String)$result);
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

  private static Method $method_getVendorIdentifier_127;

  @Override
  public String getVendorIdentifier() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVendorIdentifier_127, null, -2706685519252445353L);
      return ((String)$result);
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

  private static Method $method_getVersion_128;

  /**
   * Looks up one version by name on the server. The result is cast to MetadataInterface, so a
   * result of another type fails with ClassCastException rather than being wrapped.
   */
  @Override
  public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
    try {
      // The argument array always has exactly one element, and the hash is tied to the single
      // String parameter.
      Object $result = ref.invoke(this, $method_getVersion_128, new java.lang.Object[] {name}, -7387317183264214761L);
      return ((MetadataInterface)$result);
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
