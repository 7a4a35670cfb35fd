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

public final class LdapContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface, PublicObjectInterface, MetadataInterface, Remote 
{
  private static Method $method_isDeleted_104;
  private static Method $method_isDestroyed_105;
  private static Method $method_isLoggingEnabled_106;
  private static Method $method_isObjectAlive_107;
  private static Method $method_isReadCompatible_108;
  private static Method $method_logMessage_109;
  private static Method $method_mapNameToFilesystem_110;
  private static Method $method_mapUrlToFilesystem_111;
  private static Method $method_moveTo_112;
  private static Method $method_nameValueExclusionFilters_113;
  private static Method $method_nameValueInclusionFilters_114;
  private static Method $method_newServiceObject_115;
  private static Method $method_refresh_116;
  private static Method $method_removeAccessControl_117;
  private static Method $method_removeDocument_118;
  private static Method $method_removeEntryExclusionFilter_119;
  private static Method $method_removeEntryInclusionFilter_120;
  private static Method $method_removeExtension_121;
  private static Method $method_removeFileMimeTypeExclusionFilter_122;
  private static Method $method_removeFileMimeTypeInclusionFilter_123;
  private static Method $method_removeFilters_124;
  private static Method $method_removeGroup_125;
  private static Method $method_removeImplementor_126;
  private static Method $method_removeKeyword_127;
  private static Method $method_removeNameValueExclusionFilter_128;
  private static Method $method_removeNameValueInclusionFilter_129;
  private static Method $method_removeObjectProperty_130;
  private static Method $method_removePermissions_131;
  private static Method $method_removePrompt_132;
  private static Method $method_removePropertySet_133;
  private static Method $method_removeResponsibleParty_134;
  private static Method $method_removeUsedByPrototype_135;
  private static Method $method_rollback_136;
  
  public boolean isDeleted() throws RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isDeleted_104, null, 8099807911319441201L);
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
      Object localObject = ref.invoke(this, $method_isDestroyed_105, null, -1148092397092838689L);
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
      Object localObject = ref.invoke(this, $method_isLoggingEnabled_106, new Object[] {new Integer(paramInt), paramString}, 2969419144513885340L);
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
  
  public boolean isObjectAlive() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isObjectAlive_107, null, 8154455009868232890L);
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
      Object localObject = ref.invoke(this, $method_isReadCompatible_108, null, -5239268838906397000L);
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
      ref.invoke(this, $method_logMessage_109, new Object[] {new Integer(paramInt), paramString1, paramString2, paramThrowable}, 906756488655417102L);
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
  
  public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_mapNameToFilesystem_110, new Object[] {new Integer(paramInt), paramString1, paramString2}, -2603739859729675193L);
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
  
  public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_mapUrlToFilesystem_111, new Object[] {new Integer(paramInt), paramString1, paramString2}, 6144668774629123352L);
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
      ref.invoke(this, $method_moveTo_112, new Object[] {paramFolderInterface}, 7580459055171175779L);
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
  
  public List nameValueExclusionFilters()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_nameValueExclusionFilters_113, null, 5589124878063428433L);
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
  
  public List nameValueInclusionFilters()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_nameValueInclusionFilters_114, null, -8927724217894835737L);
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
  
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_newServiceObject_115, null, -1437652691020425890L);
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
  
  public void refresh() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_refresh_116, null, -1839555486148286050L);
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
      ref.invoke(this, $method_removeAccessControl_117, new Object[] {paramAccessControlEntryInterface}, -1862049023385373997L);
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
      ref.invoke(this, $method_removeDocument_118, new Object[] {paramDocumentInterface}, -626157738803042824L);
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
  
  public void removeEntryExclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeEntryExclusionFilter_119, new Object[] {paramString}, -8591864018007606074L);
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
  
  public void removeEntryInclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeEntryInclusionFilter_120, new Object[] {paramString}, -5701129909516507248L);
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
      ref.invoke(this, $method_removeExtension_121, new Object[] {paramString}, -2243322018182452874L);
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
  
  public void removeFileMimeTypeExclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeFileMimeTypeExclusionFilter_122, new Object[] {paramString}, 589928557557147122L);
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
  
  public void removeFileMimeTypeInclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeFileMimeTypeInclusionFilter_123, new Object[] {paramString}, 4333442554531953648L);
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
  
  public void removeFilters() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeFilters_124, null, -1742329535375531419L);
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
      ref.invoke(this, $method_removeGroup_125, new Object[] {paramGroupInterface}, -3683212088916611931L);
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
      ref.invoke(this, $method_removeImplementor_126, new Object[] {paramSoftwareComponentInterface}, -4242807329324674108L);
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
  
  public void removeKeyword(String paramString)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeKeyword_127, new Object[] {paramString}, -2945422562335956220L);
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
  
  public void removeNameValueExclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeNameValueExclusionFilter_128, new Object[] {paramString}, -478932836166159363L);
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
  
  public void removeNameValueInclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeNameValueInclusionFilter_129, new Object[] {paramString}, 4183555821476192502L);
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
  
  public void removeObjectProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeObjectProperty_130, new Object[] {paramPropertyInterface}, 8562020026125038827L);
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
      ref.invoke(this, $method_removePermissions_131, new Object[] {paramList1, paramList2}, -1430451686368349931L);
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
      ref.invoke(this, $method_removePrompt_132, new Object[] {paramBaseOMRPromptInterface}, 4878571439251676625L);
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
      ref.invoke(this, $method_removePropertySet_133, new Object[] {paramPropertySetInterface}, -1762761268643204279L);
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
  
  public void removeResponsibleParty(Responsibility paramResponsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeResponsibleParty_134, new Object[] {paramResponsibility}, 4830765569045425021L);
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
  
  public void removeUsedByPrototype(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeUsedByPrototype_135, new Object[] {paramMetadataInterface}, -4720865520760467769L);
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
  
  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_rollback_136, null, -2202008398766919932L);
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
