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
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * PersonalRepository Stub Class
 */
public final class PersonalRepository_Stub
    extends RemoteStub
    implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote

{

    public void rollback() throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_rollback_145, null, -2202008398766919932L);
            return;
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

    public void removePermissions(List list1, List list2) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePermissions_139, new Object[]
            {
                list1, list2
            }, -1430451686368349931L);
            return;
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

    public void removePropertySet(PropertySetInterface propertysetinterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePropertySet_141, new Object[]
            {
                propertysetinterface
            }, -1762761268643204279L);
            return;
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

    public void setPrompts(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompts_163, new Object[]
            {
                list
            }, -2684518266735598211L);
            return;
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

    public void removeUsedByPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeUsedByPrototype_144, new Object[]
            {
                metadatainterface
            }, -4720865520760467769L);
            return;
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

    public void uncheckout() throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_uncheckout_170, null, -5716341387863267811L);
            return;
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

    public void setObjectProperties(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setObjectProperties_159, new Object[]
            {
                list
            }, 1537039905971296981L);
            return;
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

    public void setDocuments(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDocuments_152, new Object[]
            {
                list
            }, 4887713659993296414L);
            return;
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

    public void setRepository(RepositoryInterface repositoryinterface) throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRepository_165, new Object[]
            {
                repositoryinterface
            }, -590793409437549854L);
            return;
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

    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPermission_160, new Object[]
            {
                identityinterface, permissioninterface
            }, 3407969378909405818L);
            return;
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

    public void setUsingPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setUsingPrototype_166, new Object[]
            {
                metadatainterface
            }, -8365965686737243589L);
            return;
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

    public void setExtensions(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setExtensions_153, new Object[]
            {
                list
            }, -8569115626697169622L);
            return;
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

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertygroupinterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroup_161, new Object[]
            {
                propertygroupinterface
            }, 6416565585152718577L);
            return;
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

    public void setContentCreateDate(Date date) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentCreateDate_148, new Object[]
            {
                date
            }, -3026614709938785542L);
            return;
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

    public void removePrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePrompt_140, new Object[]
            {
                baseomrpromptinterface
            }, 4878571439251676625L);
            return;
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

    public void setGUID(String s) throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGUID_155, new Object[]
            {
                s
            }, -8022097097633271269L);
            return;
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

    public void setDescription(String s) throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDescription_151, new Object[]
            {
                s
            }, 1187524813690193809L);
            return;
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

    public void setAttributes(Map map1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttributes_147, new Object[]
            {
                map1
            }, 8200640145628384533L);
            return;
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

    public void setKeywords(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setKeywords_157, new Object[]
            {
                list
            }, -1309350114524522354L);
            return;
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

    public void setGroups(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGroups_156, new Object[]
            {
                list
            }, -9212897321217132214L);
            return;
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

    public void version() throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_version_173, null, 8832550225779068552L);
            return;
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

    public MetadataInterface startTransaction() throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_startTransaction_167, null, -689457942801763159L);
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

    public void setFolderType(String s) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setFolderType_154, new Object[]
            {
                s
            }, -7787676360753664499L);
            return;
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

    public void setContentModifyDate(Date date) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentModifyDate_149, new Object[]
            {
                date
            }, -5147168707197780719L);
            return;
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

    public void setPrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompt_162, new Object[]
            {
                baseomrpromptinterface
            }, -3546965409003434592L);
            return;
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

    public void updateFromBag(PropertyBagInterface propertybaginterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_updateFromBag_172, new Object[]
            {
                propertybaginterface
            }, 662849026219986492L);
            return;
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

    public void removeSubfolder(String s) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSubfolder_143, new Object[]
            {
                s
            }, -740700155480035133L);
            return;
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

    public void setDeleted() throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeleted_150, null, -5004225688189518098L);
            return;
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

    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeResponsibleParty_142, new Object[]
            {
                responsibility
            }, 4830765569045425021L);
            return;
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

    public void setRemarksList(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRemarksList_164, new Object[]
            {
                list
            }, 3751382643998809091L);
            return;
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

    public void setName(String s) throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setName_158, new Object[]
            {
                s
            }, 1344297395548290975L);
            return;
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

    public void update() throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_update_171, null, 1280084423979775606L);
            return;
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

    public void setAttribute(String s, String s1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttribute_146, new Object[]
            {
                s, s1
            }, -2458388572954640062L);
            return;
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

    public byte[] toByteArray() throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_toByteArray_168, null, 8118768722891900725L);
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

    public void transactionEvent(MetadataInterface metadatainterface) throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_transactionEvent_169, new Object[]
            {
                metadatainterface
            }, 8887735454357848532L);
            return;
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

    // Methods
    private static Method $method_rollback_145;
    private static Method $method_removePermissions_139;
    private static Method $method_setPrompt_162;
    private static Method $method_removePropertySet_141;
    private static Method $method_setPrompts_163;
    private static Method $method_removeUsedByPrototype_144;
    private static Method $method_uncheckout_170;
    private static Method $method_setObjectProperties_159;
    private static Method $method_setDocuments_152;
    private static Method $method_setRepository_165;
    private static Method $method_setPermission_160;
    private static Method $method_setUsingPrototype_166;
    private static Method $method_setExtensions_153;
    private static Method $method_setPrimaryPropertyGroup_161;
    private static Method $method_setContentCreateDate_148;
    private static Method $method_removePrompt_140;
    private static Method $method_setGUID_155;
    private static Method $method_setDescription_151;
    private static Method $method_setAttributes_147;
    private static Method $method_setKeywords_157;
    private static Method $method_setGroups_156;
    private static Method $method_version_173;
    private static Method $method_startTransaction_167;
    private static Method $method_setFolderType_154;
    private static Method $method_setContentModifyDate_149;
    private static Method $method_updateFromBag_172;
    private static Method $method_removeSubfolder_143;
    private static Method $method_setDeleted_150;
    private static Method $method_removeResponsibleParty_142;
    private static Method $method_setRemarksList_164;
    private static Method $method_setName_158;
    private static Method $method_update_171;
    private static Method $method_setAttribute_146;
    private static Method $method_toByteArray_168;
    private static Method $method_transactionEvent_169;

}
