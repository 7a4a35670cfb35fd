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
 * Client-side RMI stub: each method forwards its call through the inherited remote reference and
 * returns the result cast to the declared type. Callers hold this in place of the server object,
 * so every call may throw RemoteException for transport failures as well as the interface's own
 * exceptions.
 */
public final class OMRContentSubscriberGroup_Stub extends RemoteStub
  implements ContentSubscriberGroupInterface, GroupInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Reflective handles for the remote methods, passed to ref.invoke so the call names its target.
   * None is assigned in the code here, so each must be set before its method runs or invoke
   * receives null.
   */
  private static Method $method_getProcessorInterface_74;
  private static Method $method_getPrompt_75;
  private static Method $method_getPrompts_76;
  private static Method $method_getPropertyBag_77;
  private static Method $method_getPropertySets_78;
  private static Method $method_getRemarksList_79;
  private static Method $method_getReposId_80;
  private static Method $method_getReposKey_81;
  private static Method $method_getRepository_82;
  private static Method $method_getRepositoryEntity_83;
  private static Method $method_getRepositoryName_84;
  private static Method $method_getResponsibleParties_85;
  private static Method $method_getState_86;
  private static Method $method_getTrackingId_87;
  private static Method $method_getType_88;
  private static Method $method_getTypeDescriptor_89;
  private static Method $method_getUsageVersion_90;
  private static Method $method_getUsedByPrototypes_91;
  private static Method $method_getUsingPrototype_92;
  private static Method $method_getVersion_93;
  private static Method $method_isAuthorized_94;
  private static Method $method_isCompatible_95;
  private static Method $method_isDeleted_96;
  private static Method $method_isDestroyed_97;
  private static Method $method_isLoggingEnabled_98;
  private static Method $method_isObjectAlive_99;
  private static Method $method_isReadCompatible_100;
  private static Method $method_logMessage_101;
  private static Method $method_mapNameToFilesystem_102;
  private static Method $method_mapUrlToFilesystem_103;
  private static Method $method_members_104;
  private static Method $method_moveTo_105;
  private static Method $method_newServiceObject_106;
  private static Method $method_refresh_107;
  private static Method $method_removeAccessControl_108;
  private static Method $method_removeDocument_109;
  private static Method $method_removeExtension_110;
  private static Method $method_removeGroup_111;
  private static Method $method_removeImplementor_112;

  public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
    try {
      // The long literal is the method hash the server side uses to select the target method. It
      // must match the server's hash for the same signature, so changing this method's name or
      // parameter types without changing the hash breaks the call.
      Object result = this.ref.invoke(this, $method_getProcessorInterface_74, new Object[] { name }, -7455685152787409860L);
      // The cast throws ClassCastException, a RuntimeException that is rethrown unchanged, if the
      // server returns an object of another type. A null result passes through as null.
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

  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
    try {
      // A null argument array means the remote method takes no parameters.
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

  public List getPrompts() throws ServiceException, RemoteException {
    try {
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

  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
    try {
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

  public List getPropertySets() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertySets_78, null, -8924469251878218100L);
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
      Object result = this.ref.invoke(this, $method_getRemarksList_79, null, -2226885436011130726L);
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
   * This method does not declare ServiceException, so a ServiceException from the server would
   * fall to the last catch and arrive wrapped in UnexpectedException.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposId_80, null, -6821354962582609225L);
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
      Object result = this.ref.invoke(this, $method_getReposKey_81, null, -129831054376263649L);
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

  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepository_82, null, -111660984176700213L);
      return (RepositoryInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      // The result is returned without a cast, so any serializable object the server sends reaches
      // the caller as it is.
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_83, null, 7600504658432399519L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryName_84, null, -3871187540895422399L);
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
      Object result = this.ref.invoke(this, $method_getResponsibleParties_85, null, -2103850685834747036L);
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

  public int getState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getState_86, null, 905183520575560769L);
      // The int travels as a boxed Integer. If the result is null or of another type, the unboxing
      // throws NullPointerException or ClassCastException, and the RuntimeException clause
      // rethrows it.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTrackingId_87, null, -525969323502907592L);
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getType()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getType_88, null, 6339767745089472097L);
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
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_89, null, -976193137741915495L);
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

  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsageVersion_90, null, 2479627007455517193L);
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
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_91, null, -871703469105856936L);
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
      Object result = this.ref.invoke(this, $method_getUsingPrototype_92, null, 5007665736335369826L);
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

  public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getVersion_93, new Object[] { version }, -7387317183264214761L);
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

  public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isAuthorized_94, new Object[] { permission }, -7458754144697034750L);
      // The boolean travels as a boxed Boolean. A null or non-Boolean result makes this line throw
      // instead of returning false.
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
      Object result = this.ref.invoke(this, $method_isCompatible_95, null, 4396838762240044315L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeleted_96, null, 8099807911319441201L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDestroyed_97, null, -1148092397092838689L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      // Primitive arguments are boxed because invoke takes an Object array. The element order must
      // match the remote method's parameter order.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_98, new Object[] { new Integer(level), category }, 2969419144513885340L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isObjectAlive() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isObjectAlive_99, null, 8154455009868232890L);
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

  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadCompatible_100, null, -5239268838906397000L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // For a void method the returned value is ignored. Only an exception tells the caller that
      // the call failed.
      this.ref.invoke(this, $method_logMessage_101, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalArgumentException is unchecked, so listing it here only documents it. At run time it
   * goes through the RuntimeException clause.
   */
  public String mapNameToFilesystem(int type, String name, String extension)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_102, new Object[] { new Integer(type), name, extension }, -2603739859729675193L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String mapUrlToFilesystem(int type, String url, String extension)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_103, new Object[] { new Integer(type), url, extension }, 6144668774629123352L);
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

  public List members() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_members_104, null, -6096585765027019821L);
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

  public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
    try {
      // The folder argument is serialized or sent as a remote reference by RMI marshalling, so it
      // must be Serializable or exported for the call to succeed.
      this.ref.invoke(this, $method_moveTo_105, new Object[] { folder }, 7580459055171175779L);
      return;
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

  public Object newServiceObject() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
      return result;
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

  public void refresh() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
      return;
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
   * The entry is marshalled in the same way as other object arguments. If marshalling fails, the
   * RemoteException clause reports it to the caller.
   */
  public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeAccessControl_108, new Object[] { accessControlEntry }, -1862049023385373997L);
      return;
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

  public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeDocument_109, new Object[] { document }, -626157738803042824L);
      return;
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

  public void removeExtension(String extensionName) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeExtension_110, new Object[] { extensionName }, -2243322018182452874L);
      return;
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

  public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeGroup_111, new Object[] { group }, -3683212088916611931L);
      return;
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

  public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeImplementor_112, new Object[] { implementor }, -4242807329324674108L);
      return;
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
