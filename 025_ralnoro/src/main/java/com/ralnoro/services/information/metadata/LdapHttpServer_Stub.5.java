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
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class LdapHttpServer_Stub extends RemoteStub
  implements HttpServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
  private static Method $method_moveMembersOnOverflow_172;
  private static Method $method_moveTo_173;
  private static Method $method_newChild_174;
  private static Method $method_newServiceObject_175;
  private static Method $method_refresh_176;
  private static Method $method_removeAccessControl_177;
  private static Method $method_removeChild_178;
  private static Method $method_removeComputeTask_179;
  private static Method $method_removeDataPackage_180;
  private static Method $method_removeDeployedComponent_181;
  private static Method $method_removeDocument_182;
  private static Method $method_removeExtension_183;
  private static Method $method_removeGroup_184;
  private static Method $method_removeImplementor_185;
  private static Method $method_removeItem_186;
  private static Method $method_removeKeyword_187;
  private static Method $method_removeObjectProperty_188;
  private static Method $method_removePermissions_189;
  private static Method $method_removePrompt_190;
  private static Method $method_removeProperty_191;
  private static Method $method_removePropertyGroup_192;
  private static Method $method_removePropertySet_193;
  private static Method $method_removeResponsibleParty_194;
  private static Method $method_removeServed_195;
  private static Method $method_removeServer_196;
  private static Method $method_removeServiceType_197;
  private static Method $method_removeSoftwareGroup_198;
  private static Method $method_removeSoftwareTree_199;
  private static Method $method_removeSourceConnection_200;
  private static Method $method_removeSubfolder_201;
  private static Method $method_removeUsedByPrototype_202;
  private static Method $method_rollback_203;
  private static Method $method_setApplicationProtocol_204;
  private static Method $method_setAttribute_205;
  private static Method $method_setAttributes_206;
  private static Method $method_setAuthenticationType_207;
  private static Method $method_setClassIdentifier_208;
  private static Method $method_setContentCreateDate_209;
  private static Method $method_setContentModifyDate_210;
  private static Method $method_setDeleted_211;
  private static Method $method_setDeployedComponents_212;

  public boolean moveMembersOnOverflow()
    throws ServiceException, RemoteException
  {
    try
    {
            Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_172, null, -3017997695512880933L);
            return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void moveTo(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_moveTo_173, new Object[] { paramFolderInterface }, 7580459055171175779L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public PublicObjectInterface newChild(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
            Object result = this.ref.invoke(this, $method_newChild_174, new Object[] { paramString1, paramString2 }, -8642708394687445570L);
            return ((PublicObjectInterface)result);
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
            Object result = this.ref.invoke(this, $method_newServiceObject_175, null, -1437652691020425890L);
            return result;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_refresh_176, null, -1839555486148286050L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeAccessControl_177, new Object[] { paramAccessControlEntryInterface }, -1862049023385373997L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeChild(PublicObjectInterface paramPublicObjectInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeChild_178, new Object[] { paramPublicObjectInterface }, -8864067691836523255L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeComputeTask(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeComputeTask_179, new Object[] { paramMetadataInterface }, -3357313218001536431L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeDataPackage(DeployedDataPackageInterface paramDeployedDataPackageInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeDataPackage_180, new Object[] { paramDeployedDataPackageInterface }, 9080642553571474608L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeDeployedComponent(ServerInterface paramServerInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeDeployedComponent_181, new Object[] { paramServerInterface }, 8238860805168966259L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeDocument(DocumentInterface paramDocumentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeDocument_182, new Object[] { paramDocumentInterface }, -626157738803042824L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeExtension(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeExtension_183, new Object[] { paramString }, -2243322018182452874L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeGroup_184, new Object[] { paramGroupInterface }, -3683212088916611931L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeImplementor_185, new Object[] { paramSoftwareComponentInterface }, -4242807329324674108L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeItem(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeItem_186, new Object[] { paramMetadataInterface }, 6453807741325920756L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeKeyword(String paramString)
    throws RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeKeyword_187, new Object[] { paramString }, -2945422562335956220L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeObjectProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeObjectProperty_188, new Object[] { paramPropertyInterface }, 8562020026125038827L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removePermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removePermissions_189, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removePrompt_190, new Object[] { paramBaseOMRPromptInterface }, 4878571439251676625L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeProperty_191, new Object[] { paramPropertyInterface }, 1798896172796446961L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removePropertyGroup(PropertyGroupInterface paramPropertyGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removePropertyGroup_192, new Object[] { paramPropertyGroupInterface }, -9052521469194929619L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removePropertySet(PropertySetInterface paramPropertySetInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removePropertySet_193, new Object[] { paramPropertySetInterface }, -1762761268643204279L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeResponsibleParty(Responsibility paramResponsibility)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeResponsibleParty_194, new Object[] { paramResponsibility }, 4830765569045425021L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeServed(ServerInterface paramServerInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeServed_195, new Object[] { paramServerInterface }, 4576496772587105786L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeServer(ServerInterface paramServerInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeServer_196, new Object[] { paramServerInterface }, -8374863169021891001L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeServiceType(ServiceTypeInterface paramServiceTypeInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeServiceType_197, new Object[] { paramServiceTypeInterface }, 2742560970961901646L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeSoftwareGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeSoftwareGroup_198, new Object[] { paramGroupInterface }, 2932659600268000428L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeSoftwareTree(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeSoftwareTree_199, new Object[] { paramFolderInterface }, -9027839707925053533L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeSourceConnection(ConnectionInterface paramConnectionInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeSourceConnection_200, new Object[] { paramConnectionInterface }, -5420193708518806082L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeSubfolder(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeSubfolder_201, new Object[] { paramString }, -740700155480035133L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void removeUsedByPrototype(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeUsedByPrototype_202, new Object[] { paramMetadataInterface }, -4720865520760467769L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_rollback_203, null, -2202008398766919932L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setApplicationProtocol(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setApplicationProtocol_204, new Object[] { paramString }, -3048648692106049794L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setAttribute(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setAttribute_205, new Object[] { paramString1, paramString2 }, -2458388572954640062L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setAttributes(Map paramMap)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setAttributes_206, new Object[] { paramMap }, 8200640145628384533L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setAuthenticationType(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setAuthenticationType_207, new Object[] { paramString }, 3304408105954973377L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setClassIdentifier(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setClassIdentifier_208, new Object[] { paramString }, 3480987751651303767L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setContentCreateDate(Date paramDate)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setContentCreateDate_209, new Object[] { paramDate }, -3026614709938785542L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setContentModifyDate(Date paramDate)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setContentModifyDate_210, new Object[] { paramDate }, -5147168707197780719L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setDeleted()
    throws RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setDeleted_211, null, -5004225688189518098L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setDeployedComponents(List paramList)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setDeployedComponents_212, new Object[] { paramList }, -2617392652768684636L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }
}
