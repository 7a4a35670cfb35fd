package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

// 这个存根类展示了远程接口方法如何通过RemoteRef被调用，从而在服务器端执行。
// 每个方法声明都与远程接口中的一个声明对应，并且有相同的异常。
public final class OMRDirectory_Stub
   extends RemoteStub
   implements DirectoryInterface, DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote
{
  private static Method $method_removePropertySet_123;
  private static Method $method_removeResponsibleParty_124;
  private static Method $method_removeServer_125;
  private static Method $method_removeServer_126;
  private static Method $method_removeUsedByPackage_127;
  private static Method $method_removeUsedByPrototype_128;
  private static Method $method_removeUsingPackage_129;
  private static Method $method_rollback_130;
  private static Method $method_setAliasFor_131;
  private static Method $method_setAttribute_132;
  private static Method $method_setAttributes_133;
  private static Method $method_setDeleted_134;
  private static Method $method_setDescription_135;
  private static Method $method_setDirectoryRole_136;
  private static Method $method_setDocuments_137;
  private static Method $method_setExtensions_138;
  private static Method $method_setGUID_139;
  private static Method $method_setGroups_140;
  private static Method $method_setIsBasePath_141;
  private static Method $method_setIsDavEnabled_142;
  private static Method $method_setIsRelative_143;
  private static Method $method_setKeywords_144;
  private static Method $method_setName_145;
  private static Method $method_setObjectProperties_146;
  private static Method $method_setParentDirectory_147;
  private static Method $method_setPath_148;
  private static Method $method_setPermission_149;
  private static Method $method_setPrimaryPropertyGroup_150;
  private static Method $method_setPrompt_151;
  private static Method $method_setPrompts_152;
  private static Method $method_setRemarksList_153;
  private static Method $method_setRepository_154;
  private static Method $method_setUsingPrototype_155;
  private static Method $method_startTransaction_156;
  private static Method $method_toByteArray_157;
  private static Method $method_transactionEvent_158;
  private static Method $method_uncheckout_159;
  private static Method $method_update_160;
  private static Method $method_updateFromBag_161;
  private static Method $method_version_162;

  public void removePropertySet(PropertySetInterface omrRemovePropertySet)
    // 请求从目录中移除属性集。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removePropertySet_123, new Object[] {omrRemovePropertySet}, -1762761268643204279L);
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

  public void removeResponsibleParty(Responsibility omrRemoveResponsibleParty)
    // 请求从目录中移除负责方。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeResponsibleParty_124, new Object[] {omrRemoveResponsibleParty}, 4830765569045425021L);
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

  public void removeServer(MetadataInterface omrRemoveServer)
    // 请求移除以元数据对象指定的服务器。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeServer_125, new Object[] {omrRemoveServer}, -728109909285538492L);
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

  public void removeServer(ServerInterface omrRemoveServer)
    // 请求移除指定的服务器。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeServer_126, new Object[] {omrRemoveServer}, -8374863169021891001L);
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

  public void removeUsedByPackage(DeployedDataPackageInterface omrRemoveUsedByPackage)
    // 请求从用途部署数据包中移除部署数据包。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeUsedByPackage_127, new Object[] {omrRemoveUsedByPackage}, 2249211062755293637L);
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

  public void removeUsedByPrototype(MetadataInterface omrRemoveUsedByPrototype)
    // 请求移除使用此对象的原型。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeUsedByPrototype_128, new Object[] {omrRemoveUsedByPrototype}, -4720865520760467769L);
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

  public void removeUsingPackage(DeployedDataPackageInterface omrRemoveUsedByPackage)
    // 请求从目录中移除使用部署数据包。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeUsingPackage_129, new Object[] {omrRemoveUsedByPackage}, -2457454423433414319L);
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

  public void rollback()
    // 请求回滚当前事务。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_rollback_130, (Object[]) null, -2202008398766919932L);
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

  public void setAliasFor(DeployedDataPackageInterface omrSetAliasFor)
    // 请求将部署数据包设置为用于目录的别名。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setAliasFor_131, new Object[] {omrSetAliasFor}, -2978586620410888734L);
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

  public void setAttribute(String omrSetAttributeName, String omrSetAttributeValue)
    // 请求设置对象的属性。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setAttribute_132, new Object[] {omrSetAttributeName, omrSetAttributeValue}, -2458388572954640062L);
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

  public void setAttributes(Map omrSetAttributes)
    // 请求设置多个属性。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setAttributes_133, new Object[] {omrSetAttributes}, 8200640145628384533L);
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

  public void setDeleted()
    // 请求将该目录标记为已删除。
    throws RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setDeleted_134, (Object[]) null, -5004225688189518098L);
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

  public void setDescription(String omrSetDescription)
    // 请求更改目录的描述。
    throws RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setDescription_135, new Object[] {omrSetDescription}, 1187524813690193809L);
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

  public void setDirectoryRole(String omrSetDirectoryRole)
    // 请求设置部署数据包的目录角色。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setDirectoryRole_136, new Object[] {omrSetDirectoryRole}, -5284937467940828704L);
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

  public void setDocuments(List omrSetDocuments)
    // 请求将一组文档与对象关联。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setDocuments_137, new Object[] {omrSetDocuments}, 4887713659993296414L);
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

  public void setExtensions(List omrSetExtensions)
    // 请求将扩展集设置为与部署的数据包关联。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setExtensions_138, new Object[] {omrSetExtensions}, -8569115626697169622L);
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

  public void setGUID(String omrSetGUID)
    // 请求设置公共对象的全局唯一标识符(GUID)。
    throws IllegalStateException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setGUID_139, new Object[] {omrSetGUID}, -8022097097633271269L);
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

  public void setGroups(List omrSetGroups)
    // 请求设置该对象的组的列表。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setGroups_140, new Object[] {omrSetGroups}, -9212897321217132214L);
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

  public void setIsBasePath(boolean omrSetIsBasePath)
    // 请求设置部署数据包是否为基路径。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setIsBasePath_141, new Object[] {new Boolean(omrSetIsBasePath)}, 7700207042909721988L);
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

  public void setIsDavEnabled(boolean omrSetIsDavEnabled)
    // 请求设置部署数据包是否启用 WebDAV。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setIsDavEnabled_142, new Object[] {new Boolean(omrSetIsDavEnabled)}, -6978848381414300978L);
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

  public void setIsRelative(boolean omrSetIsRelative)
    // 请求设置部署数据包是否为相对路径。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setIsRelative_143, new Object[] {new Boolean(omrSetIsRelative)}, -5937555537237331179L);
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

  public void setKeywords(List omrSetKeywords)
    // 请求设置关键字的列表。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setKeywords_144, new Object[] {omrSetKeywords}, -1309350114524522354L);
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

  public void setName(String omrSetName)
    // 更改目录名称。
    throws RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setName_145, new Object[] {omrSetName}, 1344297395548290975L);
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

  public void setObjectProperties(List omrSetObjectProperties)
    // 请求设置对象的某些属性。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setObjectProperties_146, new Object[] {omrSetObjectProperties}, 1537039905971296981L);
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

  public void setParentDirectory(DirectoryInterface omrSetParentDirectory)
    // 将此目录放入不同目录。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setParentDirectory_147, new Object[] {omrSetParentDirectory}, 3639418756899632261L);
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

  public void setPath(String omrSetPath)
    // 请求设置路径。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPath_148, new Object[] {omrSetPath}, -6577286586814013163L);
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

  public void setPermission(IdentityInterface omrSetPermissionIdentity, PermissionInterface omrSetPermission)
    // 请求为指定身份设置权限。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPermission_149, new Object[] {omrSetPermissionIdentity, omrSetPermission}, 3407969378909405818L);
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

  public void setPrimaryPropertyGroup(PropertyGroupInterface omrSetPrimaryPropertyGroup)
    // 将目录的主属性组设置为指定属性组。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPrimaryPropertyGroup_150, new Object[] {omrSetPrimaryPropertyGroup}, 6416565585152718577L);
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

  public void setPrompt(BaseOMRPromptInterface omrSetPrompt)
    // 请求设置部署数据包的单个提示。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPrompt_151, new Object[] {omrSetPrompt}, -3546965409003434592L);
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

  public void setPrompts(List omrSetPrompts)
    // 请求设置部署数据包的多个提示。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPrompts_152, new Object[] {omrSetPrompts}, -2684518266735598211L);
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

  public void setRemarksList(List omrSetRemarks)
    // 对于指定的目录，请求设置注释的列表。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setRemarksList_153, new Object[] {omrSetRemarks}, 3751382643998809091L);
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

  public void setRepository(RepositoryInterface omrRepositoryObject)
    // 请求设置对象所属的存储库。
    throws IllegalStateException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setRepository_154, new Object[] {omrRepositoryObject}, -590793409437549854L);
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

  public void setUsingPrototype(MetadataInterface omrSetUsingPrototype)
    // 请求将一个原型用于一个目录。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setUsingPrototype_155, new Object[] {omrSetUsingPrototype}, -8365965686737243589L);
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

  public MetadataInterface startTransaction()
    // 请求开始事务。
    throws ServiceException, RemoteException
  {
    try
    { 
      Object obj = ref.invoke(this, $method_startTransaction_156, (Object[]) null, -689457942801763159L);
      
      return (MetadataInterface) obj;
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

  public byte[] toByteArray()
    // 请求目录对象的序列化版本。
    throws RemoteException
  {
    try
    { 
      Object obj = ref.invoke(this, $method_toByteArray_157, (Object[]) null, 8118768722891900725L);
      
      return (byte[]) obj;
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

  public void transactionEvent(MetadataInterface omrTransaction)
    // 通知事务事件。
    throws RemoteException
  {
    try
    { 
      ref.invoke(this, $method_transactionEvent_158, new Object[] {omrTransaction}, 8887735454357848532L);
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

  public void uncheckout()
    // 请求撤销对此目录的检出。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_uncheckout_159, (Object[]) null, -5716341387863267811L);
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

  public void update()
    // 请求更新此目录。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_update_160, (Object[]) null, 1280084423979775606L);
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

  public void updateFromBag(PropertyBagInterface omrUpdateFromBagBag)
    // 从属性包中更新此目录的信息。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_updateFromBag_161, new Object[] {omrUpdateFromBagBag}, 662849026219986492L);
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

  public void version()
    // 请求在目录服务器上增加目录版本。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_version_162, (Object[]) null, 8832550225779068552L);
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
