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
 * Client-side RMI stub: each method packs its arguments into an Object array and forwards them
 * through the inherited ref to the remote folder, so every call can fail with RemoteException even
 * where the server-side method cannot. The class is final and holds no state of its own beyond the
 * shared static Method handles.
 */
public final class FilteredFolder_Stub extends RemoteStub implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {

    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            // The long literal is the per-method hash the RMI runtime uses to pick the server
            // method; it must match the hash the server computes for the same signature, so
            // renaming the method or changing its parameter types without changing this number
            // makes the call fail on the server.
            ref.invoke(this, $method_removePermissions_137, new Object[]{identities, permissions}, -1430451686368349931L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            // Any checked exception the remote side throws that is not in this method's throws
            // clause is wrapped in UnexpectedException, a RemoteException, so callers only ever
            // see declared types.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removePrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_138, new Object[]{baseomrpromptinterface}, 4878571439251676625L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removePropertySet(PropertySetInterface propertysetinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_139, new Object[]{propertysetinterface}, -1762761268643204279L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_140, new Object[]{responsibility}, 4830765569045425021L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeSubfolder(String subfolderName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSubfolder_141, new Object[]{subfolderName}, -740700155480035133L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeUsedByPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_142, new Object[]{metadatainterface}, -4720865520760467769L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void rollback() throws ServiceException, RemoteException {
        try {
            // A null argument array is passed for methods with no parameters rather than an empty
            // array; this pattern is used the same way for every no-argument call in this stub.
            ref.invoke(this, $method_rollback_143, null, -2202008398766919932L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_144, new Object[]{name, value}, -2458388572954640062L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setAttributes(Map map) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_145, new Object[]{map}, 8200640145628384533L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentCreateDate_146, new Object[]{date}, -3026614709938785542L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentModifyDate_147, new Object[]{date}, -5147168707197780719L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This method declares only RemoteException, so it has no ServiceException clause; any checked
     * exception from the server, ServiceException included, arrives wrapped in
     * UnexpectedException.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_148, null, -5004225688189518098L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Like setDeleted, only RemoteException is declared here, so a ServiceException raised
     * remotely reaches the caller wrapped in UnexpectedException rather than as itself.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_149, new Object[]{description}, 1187524813690193809L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setDocuments(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_150, new Object[]{list}, 4887713659993296414L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setExtensions(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_151, new Object[]{list}, -8569115626697169622L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setFolderType(String folderType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setFolderType_152, new Object[]{folderType}, -7787676360753664499L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalStateException is unchecked, so it is rethrown unchanged by the RuntimeException
     * clause; the throws clause only documents it and needs no catch of its own.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_153, new Object[]{guid}, -8022097097633271269L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setGroups(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_154, new Object[]{list}, -9212897321217132214L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setKeywords(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_155, new Object[]{list}, -1309350114524522354L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Only RemoteException is declared, so any checked failure from the server reaches the caller
     * as UnexpectedException.
     */
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_156, new Object[]{name}, 1344297395548290975L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setObjectProperties(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_157, new Object[]{list}, 1537039905971296981L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_158, new Object[]{identityinterface, permissioninterface}, 3407969378909405818L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertygroupinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_159, new Object[]{propertygroupinterface}, 6416565585152718577L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_160, new Object[]{baseomrpromptinterface}, -3546965409003434592L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPrompts(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_161, new Object[]{list}, -2684518266735598211L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setRemarksList(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_162, new Object[]{list}, 3751382643998809091L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * As with setGUID, the declared IllegalStateException passes through the RuntimeException
     * clause untouched.
     */
    public void setRepository(RepositoryInterface repositoryinterface) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_163, new Object[]{repositoryinterface}, -590793409437549854L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setUsingPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_164, new Object[]{metadatainterface}, -8365965686737243589L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The result is cast from Object; if the server returns something that is not a
     * MetadataInterface, the cast throws ClassCastException, which is a RuntimeException and so
     * reaches the caller unwrapped.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this, $method_startTransaction_165, null, -689457942801763159L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The byte array is unmarshalled from the remote reply, so the caller gets its own array and
     * changing it does not affect the server object.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_toByteArray_166, null, 8118768722891900725L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unlike its neighbours this body has no explicit return after the invoke; since the method is
     * void, execution simply falls off the end, so the behaviour is the same.
     */
    public void transactionEvent(MetadataInterface metadatainterface) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_167, new Object[]{metadatainterface}, 8887735454357848532L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_168, null, -5716341387863267811L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_169, null, 1280084423979775606L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void updateFromBag(PropertyBagInterface propertybaginterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_170, new Object[]{propertybaginterface}, 662849026219986492L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_171, null, 8832550225779068552L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The Method handles are passed to ref.invoke to name the remote method; nothing shown here
     * assigns them, so they must be set before any stub method runs, or invoke receives null.
     */
    private static Method $method_removePermissions_137;

    private static Method $method_removePrompt_138;

    private static Method $method_removePropertySet_139;

    private static Method $method_removeResponsibleParty_140;

    private static Method $method_removeSubfolder_141;

    private static Method $method_removeUsedByPrototype_142;

    private static Method $method_rollback_143;

    private static Method $method_setAttribute_144;

    private static Method $method_setAttributes_145;

    private static Method $method_setContentCreateDate_146;

    private static Method $method_setContentModifyDate_147;

    private static Method $method_setDeleted_148;

    private static Method $method_setDescription_149;

    private static Method $method_setDocuments_150;

    private static Method $method_setExtensions_151;

    private static Method $method_setFolderType_152;

    private static Method $method_setGUID_153;

    private static Method $method_setGroups_154;

    private static Method $method_setKeywords_155;

    private static Method $method_setName_156;

    private static Method $method_setObjectProperties_157;

    private static Method $method_setPermission_158;

    private static Method $method_setPrimaryPropertyGroup_159;

    private static Method $method_setPrompt_160;

    private static Method $method_setPrompts_161;

    private static Method $method_setRemarksList_162;

    private static Method $method_setRepository_163;

    private static Method $method_setUsingPrototype_164;

    private static Method $method_startTransaction_165;

    private static Method $method_toByteArray_166;

    private static Method $method_transactionEvent_167;

    private static Method $method_uncheckout_168;

    private static Method $method_update_169;

    private static Method $method_updateFromBag_170;

    private static Method $method_version_171;

}
