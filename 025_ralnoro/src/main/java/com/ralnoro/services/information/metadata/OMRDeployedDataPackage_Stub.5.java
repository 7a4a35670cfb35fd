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

// Remote stub class for deployed data packages. It holds cached reflective method handles for the
// remote operations, and client-side methods that forward each call to the remote reference and
// translate any failure.
public final class OMRDeployedDataPackage_Stub extends RemoteStub implements DeployedDataPackageInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_removeNoteTextStore_115;
    private static Method $method_removeObjectProperty_116;
    private static Method $method_removePermissions_117;
    private static Method $method_removePrompt_118;
    private static Method $method_removePropertySet_119;
    private static Method $method_removeResponsibleParty_120;
    private static Method $method_removeServer_121;
    private static Method $method_removeUsedByPackage_122;
    private static Method $method_removeUsedByPrototype_123;
    private static Method $method_removeUsingPackage_124;
    private static Method $method_rollback_125;
    private static Method $method_setAliasFor_126;
    private static Method $method_setAttribute_127;
    private static Method $method_setAttributes_128;
    private static Method $method_setDeleted_129;
    private static Method $method_setDescription_130;
    private static Method $method_setDocuments_131;
    private static Method $method_setExtensions_132;
    private static Method $method_setGUID_133;
    private static Method $method_setGroups_134;
    private static Method $method_setKeywords_135;
    private static Method $method_setName_136;
    private static Method $method_setNoteTextStores_137;
    private static Method $method_setObjectProperties_138;
    private static Method $method_setPermission_139;
    private static Method $method_setPrimaryPropertyGroup_140;
    private static Method $method_setPrompt_141;
    private static Method $method_setPrompts_142;
    private static Method $method_setRemarksList_143;
    private static Method $method_setRepository_144;
    private static Method $method_setUsingPrototype_145;
    private static Method $method_startTransaction_146;
    private static Method $method_toByteArray_147;
    private static Method $method_transactionEvent_148;
    private static Method $method_uncheckout_149;
    private static Method $method_update_150;
    private static Method $method_updateFromBag_151;
    private static Method $method_version_152;

    public void removeNoteTextStore(TextStoreInterface textStore) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_removeNoteTextStore_115, new Object[] { textStore },
                    7667713811179607676L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeObjectProperty(PropertyInterface property) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_116, new Object[] { property },
                    8562020026125038827L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removePermissions(List list1, List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_117, new Object[] { list1, list2 },
                    -1430451686368349931L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_118, new Object[] { prompt },
                    4878571439251676625L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_119, new Object[] { propertySet },
                    -1762761268643204279L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeResponsibleParty_120, new Object[] { responsibility },
                    4830765569045425021L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeServer_121, new Object[] { server }, -8374863169021891001L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeUsedByPackage(DeployedDataPackageInterface usedByPackage) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsedByPackage_122, new Object[] { usedByPackage },
                    2249211062755293637L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsedByPrototype_123, new Object[] { prototype },
                    -4720865520760467769L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeUsingPackage(DeployedDataPackageInterface usingPackage) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsingPackage_124, new Object[] { usingPackage },
                    -2457454423433414319L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_125, null, -2202008398766919932L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setAliasFor(DeployedDataPackageInterface aliasFor) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_setAliasFor_126, new Object[] { aliasFor },
                    -2978586620410888734L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setAttribute(String attributeName, String attributeValue) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttribute_127, new Object[] { attributeName, attributeValue },
                    -2458388572954640062L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttributes_128, new Object[] { attributes }, 8200640145628384533L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeleted_129, null, -5004225688189518098L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setDescription(String description) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescription_130, new Object[] { description }, 1187524813690193809L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDocuments_131, new Object[] { documents }, 4887713659993296414L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setExtensions_132, new Object[] { extensions }, -8569115626697169622L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGUID_133, new Object[] { guid }, -8022097097633271269L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_134, new Object[] { groups }, -9212897321217132214L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_135, new Object[] { keywords }, -1309350114524522354L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setName(String name) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setName_136, new Object[] { name }, 1344297395548290975L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setNoteTextStores(List noteTextStores) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setNoteTextStores_137, new Object[] { noteTextStores }, 8599850527674908811L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setObjectProperties_138, new Object[] { objectProperties }, 1537039905971296981L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPermission_139, new Object[] { identity, permission }, 3407969378909405818L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrimaryPropertyGroup_140, new Object[] { propertyGroup }, 6416565585152718577L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrompt_141, new Object[] { prompt }, -3546965409003434592L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrompts_142, new Object[] { prompts }, -2684518266735598211L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRemarksList_143, new Object[] { remarks }, 3751382643998809091L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRepository_144, new Object[] { repository }, -590793409437549854L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setUsingPrototype_145, new Object[] { prototype }, -8365965686737243589L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_startTransaction_146, null, -689457942801763159L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public byte[] toByteArray() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_toByteArray_147, null, 8118768722891900725L);
            return (byte[])result;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void transactionEvent(MetadataInterface transaction) throws RemoteException {
        try {
            this.ref.invoke(this, $method_transactionEvent_148, new Object[] { transaction }, 8887735454357848532L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_uncheckout_149, null, -5716341387863267811L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_update_150, null, 1280084423979775606L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_updateFromBag_151, new Object[] { bag }, 662849026219986492L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_version_152, null, 8832550225779068552L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
}
