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
 * Client-side proxy for a remote group object. Each method forwards through the inherited remote
 * reference and returns what the server sent back, so every call is a network round trip and can
 * fail with RemoteException.
 */
public final class OMRGroup_Stub
  extends RemoteStub
  implements GroupInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Reflective handles that tell the remote reference which interface method is being called. A
   * call made while its handle is still null has no method to name.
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
  

  /**
   * Forwards the processor lookup for the given name. The name is placed in a one-element argument
   * array; a null name travels as null.
   */
  public final ProcessorInterface getProcessorInterface(String name)
    throws ServiceException, RemoteException
  {
    // The catch order below is the contract for every method in this stub. Unchecked exceptions
    // pass through untouched, declared checked exceptions are rethrown as they are, and any other
    // checked exception is wrapped.
    try
    {
      // The long constant is the method hash the server uses to pick the target method. It must
      // match the exact remote signature; if the signature changes without a new hash, the call is
      // dispatched wrongly or rejected.
      Object result = this.ref.invoke(this, $method_getProcessorInterface_74, new Object[] { name }, -7455685152787409860L);
      return (ProcessorInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      // ServiceException is caught after RuntimeException without a compile error, so it must be a
      // checked exception. Only methods that declare it may rethrow it here.
      throw e;
    }
    catch (Exception e)
    {
      // Wraps checked exceptions the interface does not declare, so callers only handle
      // RemoteException, ServiceException and unchecked types.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  

  public final BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array is how no-argument remote methods are invoked.
      Object result = this.ref.invoke(this, $method_getPrompt_75, null, -8198014781657294358L);
      
      return (BaseOMRPromptInterface)result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * The returned list is whatever object was deserialized from the server, cast without element
   * checks; the raw List type gives no guarantee of what it holds.
   */
  public final List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
      
      return (List)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyBag_77, null, -8497447935041176273L);
      
      return (PropertyBagInterface)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_78, null, -8924469251878218100L);
      
      return (List)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemarksList_79, null, -2226885436011130726L);
      
      return (List)result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * This method declares no ServiceException, so a ServiceException raised remotely reaches the
   * caller wrapped in UnexpectedException, not as itself.
   */
  public final String getReposId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposId_80, null, -6821354962582609225L);
      
      return (String)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposKey_81, null, -129831054376263649L);
      
      return (String)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepository_82, null, -111660984176700213L);
      
      return (RepositoryInterface)result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * No cast is applied; the caller gets the deserialized object as it is.
   */
  public final Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_83, null, 7600504658432399519L);
      
      return result;
    }
    catch (RuntimeException e)
    {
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
  

  public final String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryName_84, null, -3871187540895422399L);
      
      return (String)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final List getResponsibleParties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_85, null, -2103850685834747036L);
      
      return (List)result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * The int comes back boxed as an Integer and is unboxed here. A null reply would throw
   * NullPointerException, and a reply of another type would throw ClassCastException; both pass
   * through as runtime exceptions.
   */
  public final int getState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getState_86, null, 905183520575560769L);
      
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * Same boxing rule as getState: the server's Integer is unwrapped to an int.
   */
  public final int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTrackingId_87, null, -525969323502907592L);
      
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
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
  

  public final String getType()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getType_88, null, 6339767745089472097L);
      
      return (String)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_89, null, -976193137741915495L);
      
      return (TypeDescriptorInterface)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsageVersion_90, null, 2479627007455517193L);
      
      return (UsageVersion)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_91, null, -871703469105856936L);
      
      return (List)result;
    }
    catch (RuntimeException e)
    {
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
  

  public final MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_92, null, 5007665736335369826L);
      
      return (MetadataInterface)result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * The version string is sent as the only argument; the result is cast to MetadataInterface, so a
   * reply of another type fails with ClassCastException.
   */
  public final MetadataInterface getVersion(String version)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVersion_93, new Object[] { version }, -7387317183264214761L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * The permission string is forwarded and the reply is unwrapped from Boolean; a null reply would
   * raise NullPointerException during unboxing.
   */
  public final boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_94, new Object[] { permission }, -7458754144697034750L);
      
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * A Boolean reply is unwrapped to a primitive here, as in every is- method below.
   */
  public final boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCompatible_95, null, 4396838762240044315L);
      
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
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
  

  public final boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeleted_96, null, 8099807911319441201L);
      
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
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
  

  public final boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDestroyed_97, null, -1148092397092838689L);
      
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * The int level is boxed into an Integer because the argument array can hold only objects. For
   * example, level 3 with category "x" is sent as {Integer(3), "x"}.
   */
  public final boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      // Argument order in the array must match the remote parameter order: level first, then
      // category.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_98, new Object[] { new Integer(level), category }, 2969419144513885340L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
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
  

  public final boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isObjectAlive_99, null, 8154455009868232890L);
      
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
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
  

  public final boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadCompatible_100, null, -5239268838906397000L);
      
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * The Throwable is sent as an argument, so it must be serializable for the call to succeed;
   * otherwise the invocation fails.
   */
  public final void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // The reply of a void remote method is ignored.
      this.ref.invoke(this, $method_logMessage_101, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
      
      return;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * IllegalArgumentException is unchecked, so it is caught by the RuntimeException clause and
   * reaches the caller unchanged, not wrapped.
   */
  public final String mapNameToFilesystem(int option, String name, String extension)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // The option is boxed as an Integer and sent with name and extension in that order, giving a
      // three-element argument array.
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_102, new Object[] { new Integer(option), name, extension }, -2603739859729675193L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * Like mapNameToFilesystem, but this method also declares ServiceException, so that one is
   * rethrown as is.
   */
  public final String mapUrlToFilesystem(int option, String url, String extension)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_103, new Object[] { new Integer(option), url, extension }, 6144668774629123352L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * Returns the group's members as the list the server sent back; the caller gets a deserialized
   * copy, and changes to it are not sent back to the server by this stub.
   */
  public final List members()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_members_104, null, -6096585765027019821L);
      
      return (List)result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * The folder argument is passed by the RMI rules: a remote object travels as its stub, any other
   * object must be serializable.
   */
  public final void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_105, new Object[] { folder }, 7580459055171175779L);
      
      return;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * Returns the server's reply without a cast, so the caller must know its type.
   */
  public final Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
      
      return result;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * Sends no arguments and expects no value; any effect of this call happens on the server side.
   */
  public final void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
      
      return;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * The entry is passed as the only argument; the same serialization rule as moveTo applies.
   */
  public final void removeAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_108, new Object[] { entry }, -1862049023385373997L);
      
      return;
    }
    catch (RuntimeException e)
    {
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
  

  public final void removeDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_109, new Object[] { document }, -626157738803042824L);
      
      return;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * The extension is identified only by its name string, sent as the sole argument.
   */
  public final void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_110, new Object[] { name }, -2243322018182452874L);
      
      return;
    }
    catch (RuntimeException e)
    {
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
  

  /**
   * A group stub such as this one can be passed here, in which case the server receives a
   * reference to the remote group.
   */
  public final void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_111, new Object[] { group }, -3683212088916611931L);
      
      return;
    }
    catch (RuntimeException e)
    {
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
  

  public final void removeImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_112, new Object[] { component }, -4242807329324674108L);
      
      return;
    }
    catch (RuntimeException e)
    {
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
