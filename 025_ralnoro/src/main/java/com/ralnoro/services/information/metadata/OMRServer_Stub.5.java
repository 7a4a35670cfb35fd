package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/*
 * RMI stub for the OMR server: each method forwards its call and arguments to the remote
 * reference inherited from RemoteStub, rethrowing declared exceptions and wrapping any other
 * checked exception in an UnexpectedException.
 */
public final class OMRServer_Stub extends RemoteStub implements ServerInterface, SoftwareComponentInterface,
        PublicObjectInterface, MetadataInterface, Remote
{
  private static Method $method_isAuthorized_129; private static Method $method_isCompatible_130; private static Method $method_isDeleted_131; private static Method $method_isDestroyed_132; private static Method $method_isObjectAlive_134; private static Method $method_logMessage_136; private static Method $method_mapNameToFilesystem_137; private static Method $method_mapUrlToFilesystem_138; private static Method $method_moveTo_139; private static Method $method_newServiceObject_140; private static Method $method_refresh_141; private static Method $method_removeAccessControl_142; private static Method $method_removeComputeTask_143; private static Method $method_removeDataPackage_144; private static Method $method_removeDeployedComponent_145; private static Method $method_removeDocument_146; private static Method $method_removeExtension_147; private static Method $method_removeGroup_148; private static Method $method_removeImplementor_149; private static Method $method_removeKeyword_150; private static Method $method_removeObjectProperty_151; private static Method $method_removePermissions_152; private static Method $method_removePrompt_153; private static Method $method_removeProperty_154; private static Method $method_removePropertyGroup_155; private static Method $method_removePropertySet_156; private static Method $method_removeResponsibleParty_157; private static Method $method_removeServed_158; private static Method $method_removeServer_159; private static Method $method_removeServiceType_160; private static Method $method_removeSoftwareGroup_161; private static Method $method_removeSoftwareTree_162; private static Method $method_removeSourceConnection_163; private static Method $method_removeUsedByPrototype_164; private static Method $method_rollback_165; private static Method $method_setApplicationProtocol_166; private static Method $method_setAttribute_167; private static Method $method_setAttributes_168; private static Method $method_setClassIdentifier_169; private static Method $method_isLoggingEnabled_133; private static Method $method_isReadCompatible_135; 

  public boolean isAuthorized(String permission) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_129, new Object[] { permission }, -7458754144697034750L);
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

  public boolean isCompatible() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCompatible_130, null, 4396838762240044315L);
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

  public boolean isDeleted() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeleted_131, null, 8099807911319441201L);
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

  public boolean isDestroyed() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDestroyed_132, null, -1148092397092838689L);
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

  public boolean isLoggingEnabled(int level, String loggerName) throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_133, new Object[] { new Integer(level), loggerName }, 2969419144513885340L);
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

  public boolean isObjectAlive() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isObjectAlive_134, null, 8154455009868232890L);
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

  public boolean isReadCompatible() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadCompatible_135, null, -5239268838906397000L);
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

  public void logMessage(int level, String loggerName, String message, Throwable throwable) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_logMessage_136, new Object[] { new Integer(level), loggerName, message, throwable }, 906756488655417102L);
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

  public String mapNameToFilesystem(int type, String name, String base) throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_137, new Object[] { new Integer(type), name, base }, -2603739859729675193L);
      return ((String)result);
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

  public String mapUrlToFilesystem(int type, String url, String base) throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_138, new Object[] { new Integer(type), url, base }, 6144668774629123352L);
      return ((String)result);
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

  public void moveTo(FolderInterface folder) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_139, new Object[] { folder }, 7580459055171175779L);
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

  public Object newServiceObject() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_newServiceObject_140, null, -1437652691020425890L);
      return result;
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

  public void refresh() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_141, null, -1839555486148286050L);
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

  public void removeAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_142, new Object[] { accessControl }, -1862049023385373997L);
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

  public void removeComputeTask(MetadataInterface computeTask) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeComputeTask_143, new Object[] { computeTask }, -3357313218001536431L);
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

  public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDataPackage_144, new Object[] { dataPackage }, 9080642553571474608L);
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

  public void removeDeployedComponent(ServerInterface component) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDeployedComponent_145, new Object[] { component }, 8238860805168966259L);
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

  public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_146, new Object[] { document }, -626157738803042824L);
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

  public void removeExtension(String extensionName) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_147, new Object[] { extensionName }, -2243322018182452874L);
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

  public void removeGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_148, new Object[] { group }, -3683212088916611931L);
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

  public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_149, new Object[] { implementor }, -4242807329324674108L);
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

  public void removeKeyword(String keyword) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_150, new Object[] { keyword }, -2945422562335956220L);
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

  public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_151, new Object[] { property }, 8562020026125038827L);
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

  public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_152, new Object[] { identities, permissions }, -1430451686368349931L);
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

  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_153, new Object[] { prompt }, 4878571439251676625L);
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

  public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeProperty_154, new Object[] { property }, 1798896172796446961L);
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

  public void removePropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertyGroup_155, new Object[] { propertyGroup }, -9052521469194929619L);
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

  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_156, new Object[] { propertySet }, -1762761268643204279L);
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

  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_157, new Object[] { responsibility }, 4830765569045425021L);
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

  public void removeServed(ServerInterface served) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServed_158, new Object[] { served }, 4576496772587105786L);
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

  public void removeServer(ServerInterface server) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServer_159, new Object[] { server }, -8374863169021891001L);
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

  public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServiceType_160, new Object[] { serviceType }, 2742560970961901646L);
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

  public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSoftwareGroup_161, new Object[] { group }, 2932659600268000428L);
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

  public void removeSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSoftwareTree_162, new Object[] { folder }, -9027839707925053533L);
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

  public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSourceConnection_163, new Object[] { connection }, -5420193708518806082L);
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

  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_164, new Object[] { prototype }, -4720865520760467769L);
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

  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_165, null, -2202008398766919932L);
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

  public void setApplicationProtocol(String protocol) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setApplicationProtocol_166, new Object[] { protocol }, -3048648692106049794L);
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

  public void setAttribute(String name, String value) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttribute_167, new Object[] { name, value }, -2458388572954640062L);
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

  public void setAttributes(Map attributes) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttributes_168, new Object[] { attributes }, 8200640145628384533L);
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

  public void setClassIdentifier(String classIdentifier) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setClassIdentifier_169, new Object[] { classIdentifier }, 3480987751651303767L);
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
