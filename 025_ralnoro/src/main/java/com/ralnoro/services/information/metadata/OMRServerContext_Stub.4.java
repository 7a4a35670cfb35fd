package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

public final class OMRServerContext_Stub extends RemoteStub implements ServerContextInterface,
    ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {

  private static Method $method_isAuthorized_129;

  private static Method $method_isCompatible_130;

  private static Method $method_isDeleted_131;

  private static Method $method_isDestroyed_132;

  private static Method $method_isLoggingEnabled_133;

  private static Method $method_isObjectAlive_134;

  private static Method $method_isReadCompatible_135;

  private static Method $method_logMessage_136;

  private static Method $method_mapNameToFilesystem_137;

  private static Method $method_mapUrlToFilesystem_138;

  private static Method $method_moveTo_139;

  private static Method $method_newServiceObject_140;

  private static Method $method_refresh_141;

  private static Method $method_removeAccessControl_142;

  private static Method $method_removeComputeTask_143;

  private static Method $method_removeDataPackage_144;

  private static Method $method_removeDeployedComponent_145;

  private static Method $method_removeDocument_146;

  private static Method $method_removeExtension_147;

  private static Method $method_removeGroup_148;

  private static Method $method_removeImplementor_149;

  private static Method $method_removeKeyword_150;

  private static Method $method_removeObjectProperty_151;

  private static Method $method_removePermissions_152;

  private static Method $method_removePrompt_153;

  private static Method $method_removeProperty_154;

  private static Method $method_removePropertyGroup_155;

  private static Method $method_removePropertySet_156;

  private static Method $method_removeResponsibleParty_157;

  private static Method $method_removeServed_158;

  private static Method $method_removeServer_159;

  private static Method $method_removeServiceType_160;

  private static Method $method_removeSoftwareGroup_161;

  private static Method $method_removeSoftwareTree_162;

  private static Method $method_removeSourceConnection_163;

  private static Method $method_removeUsedByPrototype_164;

  private static Method $method_rollback_165;

  private static Method $method_setApplicationProtocol_166;

  private static Method $method_setAttribute_167;

  private static Method $method_setAttributes_168;

  private static Method $method_setClassIdentifier_169;

  /* --- Methods --- */
  public boolean isAuthorized(java.lang.String principal)
      throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isAuthorized_129, new java.lang.Object[] { principal }, -7458754144697034750L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isCompatible_130, null, 4396838762240044315L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDeleted() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDeleted_131, null, 8099807911319441201L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDestroyed() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDestroyed_132, null, -1148092397092838689L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isLoggingEnabled(int level, java.lang.String category)
      throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isLoggingEnabled_133, new java.lang.Object[] { new java.lang.Integer(level), category }, 2969419144513885340L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isObjectAlive() throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isObjectAlive_134, null, 8154455009868232890L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isReadCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isReadCompatible_135, null, -5239268838906397000L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void logMessage(int level, java.lang.String category, java.lang.String message,
      java.lang.Throwable throwable) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_logMessage_136, new java.lang.Object[] { new java.lang.Integer(level), category, message, throwable }, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.lang.String mapNameToFilesystem(int type, java.lang.String name,
      java.lang.String directory) throws java.lang.IllegalArgumentException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_mapNameToFilesystem_137, new java.lang.Object[] { new java.lang.Integer(type), name, directory }, -2603739859729675193L);
      return ((java.lang.String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.lang.String mapUrlToFilesystem(int type, java.lang.String url,
      java.lang.String directory) throws ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_mapUrlToFilesystem_138, new java.lang.Object[] { new java.lang.Integer(type), url, directory }, 6144668774629123352L);
      return ((java.lang.String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void moveTo(FolderInterface folder)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_moveTo_139, new java.lang.Object[] { folder }, 7580459055171175779L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.lang.Object newServiceObject() throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_newServiceObject_140, null, -1437652691020425890L);
      return ((java.lang.Object) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void refresh() throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_refresh_141, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeAccessControl_142, new java.lang.Object[] { entry }, -1862049023385373997L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeComputeTask(MetadataInterface task) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeComputeTask_143, new java.lang.Object[] { task }, -3357313218001536431L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDataPackage_144, new java.lang.Object[] { dataPackage }, 9080642553571474608L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeDeployedComponent(ServerInterface component)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDeployedComponent_145, new java.lang.Object[] { component }, 8238860805168966259L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeDocument(DocumentInterface document) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDocument_146, new java.lang.Object[] { document }, -626157738803042824L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeExtension(java.lang.String extensionName) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeExtension_147, new java.lang.Object[] { extensionName }, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeGroup(GroupInterface group)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeGroup_148, new java.lang.Object[] { group }, -3683212088916611931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_149, new java.lang.Object[] { implementor }, -4242807329324674108L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeKeyword(java.lang.String keyword) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeKeyword_150, new java.lang.Object[] { keyword }, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeObjectProperty(PropertyInterface property) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeObjectProperty_151, new java.lang.Object[] { property }, 8562020026125038827L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePermissions(java.util.List identities, java.util.List permissions) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePermissions_152, new java.lang.Object[] { identities, permissions }, -1430451686368349931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePrompt_153, new java.lang.Object[] { prompt }, 4878571439251676625L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeProperty(PropertyInterface property) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeProperty_154, new java.lang.Object[] { property }, 1798896172796446961L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertyGroup_155, new java.lang.Object[] { propertyGroup }, -9052521469194929619L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertySet_156, new java.lang.Object[] { propertySet }, -1762761268643204279L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility responsibility)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeResponsibleParty_157, new java.lang.Object[] { responsibility }, 4830765569045425021L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeServed(ServerInterface server)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeServed_158, new java.lang.Object[] { server }, 4576496772587105786L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeServer(ServerInterface server)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeServer_159, new java.lang.Object[] { server }, -8374863169021891001L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeServiceType(ServiceTypeInterface serviceType)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeServiceType_160, new java.lang.Object[] { serviceType }, 2742560970961901646L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeSoftwareGroup(GroupInterface group)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeSoftwareGroup_161, new java.lang.Object[] { group }, 2932659600268000428L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeSoftwareTree(FolderInterface folder)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeSoftwareTree_162, new java.lang.Object[] { folder }, -9027839707925053533L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeSourceConnection(ConnectionInterface connection) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeSourceConnection_163, new java.lang.Object[] { connection }, -5420193708518806082L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeUsedByPrototype_164, new java.lang.Object[] { prototype }, -4720865520760467769L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void rollback() throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_rollback_165, null, -2202008398766919932L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setApplicationProtocol(java.lang.String protocol) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setApplicationProtocol_166, new java.lang.Object[] { protocol }, -3048648692106049794L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setAttribute(java.lang.String name, java.lang.String value) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttribute_167, new java.lang.Object[] { name, value }, -2458388572954640062L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setAttributes(java.util.Map attributes) throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttributes_168, new java.lang.Object[] { attributes }, 8200640145628384533L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setClassIdentifier(java.lang.String classIdentifier) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setClassIdentifier_169, new java.lang.Object[] { classIdentifier }, 3480987751651303767L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

}
