package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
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
 * Client-side RMI stub. Every method forwards its call through the inherited remote reference to
 * the exported root folder and returns whatever the server sends back. No state is kept here
 * except the shared method descriptors.
 */
public final class OMRServerRootFolder_Stub
  extends RemoteStub
  implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each descriptor names the remote interface method that ref.invoke is asked to run. Overloads
   * such as the two getSASFolders and the two makeSubfolder methods need their own descriptor and
   * their own hash, so the numeric suffixes keep them apart.
   */
  private static Method $method_getSASFolders_108;
  private static Method $method_getSASFolders_109;
  private static Method $method_getSoftwareComponentAttributes_110;
  private static Method $method_getSoftwareGroups_111;
  private static Method $method_getSoftwareTrees_112;
  private static Method $method_getSoftwareVersion_113;
  private static Method $method_getSpecVendor_114;
  private static Method $method_getSpecVersion_115;
  private static Method $method_getState_116;
  private static Method $method_getSubfolder_117;
  private static Method $method_getSubfolders_118;
  private static Method $method_getTotalNumberOfItems_119;
  private static Method $method_getTrackingId_120;
  private static Method $method_getType_121;
  private static Method $method_getTypeDescriptor_122;
  private static Method $method_getUsageVersion_123;
  private static Method $method_getUsedByPrototypes_124;
  private static Method $method_getUsingPrototype_125;
  private static Method $method_getVendor_126;
  private static Method $method_getVendorIdentifier_127;
  private static Method $method_getVersion_128;
  private static Method $method_hasDuplicate_129;
  private static Method $method_hasDuplicateSubfolder_130;
  private static Method $method_isAuthorized_131;
  private static Method $method_isCompatible_132;
  private static Method $method_isDeleted_133;
  private static Method $method_isDestroyed_134;
  private static Method $method_isEmpty_135;
  private static Method $method_isItemNameUnique_136;
  private static Method $method_isLoggingEnabled_137;
  private static Method $method_isObjectAlive_138;
  private static Method $method_isReadCompatible_139;
  private static Method $method_logMessage_140;
  private static Method $method_makeSubfolder_141;
  private static Method $method_makeSubfolder_142;
  private static Method $method_mapNameToFilesystem_143;

  public List getSASFolders()
    throws ServiceException, RemoteException
  {
    // The catch order matters. RuntimeException comes before Exception so unchecked failures pass
    // through unwrapped. The declared checked types are rethrown as they are. Only checked
    // exceptions that the interface method does not declare reach the last clause.
    try
    {
      // The long argument is the method hash the server uses to choose which method to dispatch.
      // It must stay paired with its descriptor: if the hash does not match the server's copy of
      // the interface, the call fails rather than reaching some other method. Methods that take no
      // parameters pass a null argument array.
      Object result = this.ref.invoke(this, $method_getSASFolders_108, null, -4533368669054738518L);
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
      // UnexpectedException is a RemoteException, so callers see an undeclared checked exception
      // as a remote failure. The original exception is kept as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This overload is kept apart from the no-argument getSASFolders by its own descriptor and hash.
   * Both must change together if the signature changes.
   */
  public List getSASFolders(RepositoryInterface repository)
    throws ServiceException, RemoteException
  {
    try
    {
      // The repository argument is marshalled to the server, so it must be Serializable or an
      // exported remote object. The same holds for every object argument in this class.
      Object result = this.ref.invoke(this, $method_getSASFolders_109, new Object[] { repository }, 5676526612538966310L);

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

  public SoftwareComponentAttributes getSoftwareComponentAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareComponentAttributes_110, null, -8431148455912038206L);

      return (SoftwareComponentAttributes)result;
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

  public List getSoftwareGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareGroups_111, null, 4022484909451056703L);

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

  public List getSoftwareTrees()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareTrees_112, null, 8072251482892463458L);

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

  public String getSoftwareVersion()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareVersion_113, null, 1848225382581923327L);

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

  public String getSpecVendor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSpecVendor_114, null, 6682697005254161190L);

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

  public String getSpecVersion()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSpecVersion_115, null, 6813626066657527771L);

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

  /**
   * The throws list here leaves out ServiceException, so there is no catch clause for it. Only
   * runtime and remote exceptions pass through unchanged.
   */
  public int getState()
    throws RemoteException
  {
    try
    {
      // The server sends the int back boxed as an Integer, and the cast with intValue() unboxes
      // it. A result of any other type surfaces as a ClassCastException, which is a
      // RuntimeException and so reaches the caller unwrapped.
      Object result = this.ref.invoke(this, $method_getState_116, null, 905183520575560769L);

      return ((Integer)result).intValue();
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

  public FolderInterface getSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSubfolder_117, new Object[] { name }, 311806701885225692L);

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

  public List getSubfolders()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSubfolders_118, null, -137746283044323391L);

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

  public int getTotalNumberOfItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTotalNumberOfItems_119, null, -7302201203350212350L);

      return ((Integer)result).intValue();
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
      Object result = this.ref.invoke(this, $method_getTrackingId_120, null, -525969323502907592L);

      return ((Integer)result).intValue();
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
      Object result = this.ref.invoke(this, $method_getType_121, null, 6339767745089472097L);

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

  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_122, null, -976193137741915495L);

      return (TypeDescriptorInterface)result;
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
      Object result = this.ref.invoke(this, $method_getUsageVersion_123, null, 2479627007455517193L);

      return (UsageVersion)result;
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

  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_124, null, -871703469105856936L);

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

  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_125, null, 5007665736335369826L);

      return (MetadataInterface)result;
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

  public String getVendor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVendor_126, null, 177711091525857702L);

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

  public String getVendorIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVendorIdentifier_127, null, -2706685519252445353L);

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

  public MetadataInterface getVersion(String version)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVersion_128, new Object[] { version }, -7387317183264214761L);

      return (MetadataInterface)result;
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

  public boolean hasDuplicate(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_hasDuplicate_129, new Object[] { name, type }, -2389882877093995115L);

      // Boolean results also come back boxed and are unboxed here. The same pattern applies to
      // every boolean method below.
      return ((Boolean)result).booleanValue();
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

  public boolean hasDuplicateSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_hasDuplicateSubfolder_130, new Object[] { name }, -5634004295841982079L);

      return ((Boolean)result).booleanValue();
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
      Object result = this.ref.invoke(this, $method_isAuthorized_131, new Object[] { permission }, -7458754144697034750L);

      return ((Boolean)result).booleanValue();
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
      Object result = this.ref.invoke(this, $method_isCompatible_132, null, 4396838762240044315L);

      return ((Boolean)result).booleanValue();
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
      Object result = this.ref.invoke(this, $method_isDeleted_133, null, 8099807911319441201L);

      return ((Boolean)result).booleanValue();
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
      Object result = this.ref.invoke(this, $method_isDestroyed_134, null, -1148092397092838689L);

      return ((Boolean)result).booleanValue();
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

  public boolean isEmpty()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isEmpty_135, null, 9136275027625107786L);

      return ((Boolean)result).booleanValue();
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

  /**
   * The item is sent as an argument, so it must be Serializable or a remote object, like the
   * repository in getSASFolders.
   */
  public boolean isItemNameUnique(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isItemNameUnique_136, new Object[] { item }, -3120174108419834345L);

      return ((Boolean)result).booleanValue();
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

  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      // invoke takes an Object array, so the int level is boxed before marshalling. On the server
      // side it is matched to the int parameter again.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_137, new Object[] { new Integer(level), category }, 2969419144513885340L);

      return ((Boolean)result).booleanValue();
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
      Object result = this.ref.invoke(this, $method_isObjectAlive_138, null, 8154455009868232890L);

      return ((Boolean)result).booleanValue();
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
      Object result = this.ref.invoke(this, $method_isReadCompatible_139, null, -5239268838906397000L);

      return ((Boolean)result).booleanValue();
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

  public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // No result is expected. The call is synchronous: it returns once the server has finished,
      // or it throws. The throwable is serialized along with the other arguments.
      this.ref.invoke(this, $method_logMessage_140, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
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

  public FolderInterface makeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_makeSubfolder_141, new Object[] { name }, -1592719522784438389L);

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

  /**
   * This overload pairs with the one-argument makeSubfolder through its own descriptor and hash.
   * Renaming or retyping a parameter on the server side changes that hash.
   */
  public FolderInterface makeSubfolder(String name, String description)
    throws ServiceException, RemoteException
  {
    try
    {
      // Name and description travel in parameter order. Swapping them would still compile but
      // would send the wrong values, because both are Strings.
      Object result = this.ref.invoke(this, $method_makeSubfolder_142, new Object[] { name, description }, 9205646082851431090L);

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

  /**
   * IllegalArgumentException is unchecked, so listing it only documents it. If the server throws
   * it, it arrives through the RuntimeException clause like any other unchecked failure.
   */
  public String mapNameToFilesystem(int type, String name, String extension)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // The int type is boxed into an Integer, the same way as level in the logging methods.
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_143, new Object[] { new Integer(type), name, extension }, -2603739859729675193L);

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
}
