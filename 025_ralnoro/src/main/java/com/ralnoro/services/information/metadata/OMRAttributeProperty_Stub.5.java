package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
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
 * Client-side RMI stub. Every method has the same shape: forward the call through the inherited
 * remote reference with a reflected Method, the argument array and a long method hash, then cast
 * or unbox the reply. The remote object is what implements the interfaces; this class only moves
 * calls and results.
 */
public final class OMRAttributeProperty_Stub
  extends RemoteStub
  implements AttributePropertyInterface, PrototypePropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each field holds the reflected Method passed to ref.invoke for the call of the same name. The
   * numeric suffix keeps the names unique, and each field is used by exactly one method below.
   */
  private static Method $method_getReposId_82;
  private static Method $method_getReposKey_83;
  private static Method $method_getRepository_84;
  private static Method $method_getRepositoryEntity_85;
  private static Method $method_getRepositoryName_86;
  private static Method $method_getResponsibleParties_87;
  private static Method $method_getSQLType_88;
  private static Method $method_getState_89;
  private static Method $method_getStoredConfiguration_90;
  private static Method $method_getTrackingId_91;
  private static Method $method_getType_92;
  private static Method $method_getTypeDescriptor_93;
  private static Method $method_getUsageVersion_94;
  private static Method $method_getUsedByPrototypes_95;
  private static Method $method_getUsingPrototype_96;
  private static Method $method_getValidators_97;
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
  private static Method $method_removeCustomizer_113;
  private static Method $method_removeDocument_114;
  private static Method $method_removeEditor_115;
  private static Method $method_removeExtension_116;
  private static Method $method_removeGroup_117;
  private static Method $method_removeImplementor_118;
  private static Method $method_removeKeyword_119;
  private static Method $method_removeObjectProperty_120;
  private static Method $method_removePermissions_121;
  private static Method $method_removePrompt_122;
  private static Method $method_removePropertySet_123;
  
  /**
   * This method declares only RemoteException. Any other checked exception that comes back,
   * ServiceException included, is wrapped in UnexpectedException by the last catch.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      // A method with no parameters passes null rather than an empty array. The long is the method
      // hash the remote reference sends with the call, so it must match the server's hash for this
      // exact signature. If the signature in the interface changes, this value and the Method
      // field must change with it.
      Object localObject = this.ref.invoke(this, $method_getReposId_82, null, -6821354962582609225L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      // Runtime exceptions are rethrown unchanged, whether they come from the transport, from the
      // remote implementation or from the cast on the line above. Callers therefore see the
      // original type.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      // This catch must stay ahead of the final catch (Exception). Otherwise RemoteException and
      // its subclasses would be wrapped a second time, and the compiler rejects a catch placed
      // after a broader one.
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      // UnexpectedException is itself a RemoteException, so wrapping here keeps the method within
      // its throws clause. The original exception is kept as the cause.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * This method also declares ServiceException, so it gets its own catch ahead of the general one.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getReposKey_83, null, -129831054376263649L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      // The declared ServiceException passes through unchanged. Without this catch it would reach
      // the last block and come out as UnexpectedException.
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepository_84, null, -111660984176700213L);
      return (RepositoryInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepositoryEntity_85, null, 7600504658432399519L);
      return localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepositoryName_86, null, -3871187540895422399L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public List getResponsibleParties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getResponsibleParties_87, null, -2103850685834747036L);
      // The reply is cast to a raw List. Nothing checks the element types here, so a wrong element
      // type only fails later, where the caller casts it.
      return (List)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public int getSQLType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSQLType_88, null, 2972271306800357065L);
      // An int result arrives boxed as an Integer and is unboxed here. If the reply were null, the
      // unboxing would throw NullPointerException, which then leaves through the RuntimeException
      // catch.
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public int getState()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getState_89, null, 905183520575560769L);
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public TextStoreInterface getStoredConfiguration()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getStoredConfiguration_90, null, -8577599646904184747L);
      return (TextStoreInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTrackingId_91, null, -525969323502907592L);
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public String getType()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getType_92, null, 6339767745089472097L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTypeDescriptor_93, null, -976193137741915495L);
      return (TypeDescriptorInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsageVersion_94, null, 2479627007455517193L);
      return (UsageVersion)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsedByPrototypes_95, null, -871703469105856936L);
      return (List)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsingPrototype_96, null, 5007665736335369826L);
      // A ClassCastException from this cast is thrown inside the try, so it is rethrown as a
      // RuntimeException and not wrapped.
      return (MetadataInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public List getValidators()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getValidators_97, null, -7591115837586787105L);
      return (List)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public MetadataInterface getVersion(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // Single-argument calls wrap the argument in a one-element array. A null String still takes
      // its slot in the array.
      Object localObject = this.ref.invoke(this, $method_getVersion_98, new Object[] { paramString }, -7387317183264214761L);
      return (MetadataInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public boolean isAuthorized(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isAuthorized_99, new Object[] { paramString }, -7458754144697034750L);
      // A boolean result comes back as a Boolean and is unboxed, with the same null rule as the
      // int getters.
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public boolean isLoggingEnabled(int paramInt, String paramString)
    throws RemoteException
  {
    try
    {
      // Primitive arguments must be boxed because the argument array is Object[]. The array order
      // must match the parameter order of the remote method: the int first, then the String.
      Object localObject = this.ref.invoke(this, $method_isLoggingEnabled_103, new Object[] { new Integer(paramInt), paramString }, 2969419144513885340L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable)
    throws RemoteException
  {
    try
    {
      // The void call ignores the value invoke returns. The Throwable is marshalled like any other
      // argument; a failure to marshal it surfaces as a RemoteException subclass and is rethrown
      // by the second catch.
      this.ref.invoke(this, $method_logMessage_106, new Object[] { new Integer(paramInt), paramString1, paramString2, paramThrowable }, 906756488655417102L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * IllegalArgumentException is unchecked, so it has no catch of its own. It leaves through the
   * RuntimeException catch unchanged.
   */
  public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // Three arguments are sent in declared order: boxed int, then the two Strings. Swapping the
      // two Strings would still compile and still be sent, so the order has to be kept by hand.
      Object localObject = this.ref.invoke(this, $method_mapNameToFilesystem_107, new Object[] { new Integer(paramInt), paramString1, paramString2 }, -2603739859729675193L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * This method declares both ServiceException and IllegalArgumentException. Only the checked one
   * needs a dedicated catch; the unchecked one is covered by the RuntimeException catch.
   */
  public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_mapUrlToFilesystem_108, new Object[] { new Integer(paramInt), paramString1, paramString2 }, 6144668774629123352L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void moveTo(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      // Void calls still go through invoke so that any remote failure is raised here. The return
      // statement after it only ends the try.
      this.ref.invoke(this, $method_moveTo_109, new Object[] { paramFolderInterface }, 7580459055171175779L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is returned without a cast, so this method never throws ClassCastException.
      // Whatever type the server sends reaches the caller as is.
      Object localObject = this.ref.invoke(this, $method_newServiceObject_110, null, -1437652691020425890L);
      return localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      // No arguments and no result; failures are the only outcome the caller can observe.
      this.ref.invoke(this, $method_refresh_111, null, -1839555486148286050L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_112, new Object[] { paramAccessControlEntryInterface }, -1862049023385373997L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removeCustomizer(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeCustomizer_113, new Object[] { paramSoftwareComponentInterface }, 4271238099545113742L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removeDocument(DocumentInterface paramDocumentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_114, new Object[] { paramDocumentInterface }, -626157738803042824L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removeEditor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeEditor_115, new Object[] { paramSoftwareComponentInterface }, 2038915891072943066L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removeExtension(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_116, new Object[] { paramString }, -2243322018182452874L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removeGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_117, new Object[] { paramGroupInterface }, -3683212088916611931L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removeImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_118, new Object[] { paramSoftwareComponentInterface }, -4242807329324674108L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Unlike the other remove methods, this one declares only RemoteException. A ServiceException
   * thrown remotely here reaches the caller wrapped in UnexpectedException.
   */
  public void removeKeyword(String paramString)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_119, new Object[] { paramString }, -2945422562335956220L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removeObjectProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_120, new Object[] { paramPropertyInterface }, 8562020026125038827L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removePermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both lists are sent in parameter order and have the same static type. Swapping them would
      // compile without complaint and change which list the remote side treats as first.
      this.ref.invoke(this, $method_removePermissions_121, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      // The prompt argument type comes from the prompt package, as imported above. It is
      // marshalled like the other object arguments.
      this.ref.invoke(this, $method_removePrompt_122, new Object[] { paramBaseOMRPromptInterface }, 4878571439251676625L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void removePropertySet(PropertySetInterface paramPropertySetInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_123, new Object[] { paramPropertySetInterface }, -1762761268643204279L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
