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

public final class OMRSASLibrary_Stub extends RemoteStub
        implements SASLibraryInterface, RelationalSchemaInterface, DeployedDataPackageInterface, PublicObjectInterface,
        MetadataInterface, Remote {
    private static Method $method_removePrompt_122;

    private static Method $method_removePropertySet_123;

    private static Method $method_removeResponsibleParty_124;

    private static Method $method_removeServer_125;

    private static Method $method_removeTable_126;

    private static Method $method_removeUsedByPackage_127;

    private static Method $method_removeUsedByPrototype_128;

    private static Method $method_removeUsingPackage_129;

    private static Method $method_rollback_130;

    private static Method $method_setAliasFor_131;

    private static Method $method_setAttribute_132;

    private static Method $method_setAttributes_133;

    private static Method $method_setDatabaseCatalog_134;

    private static Method $method_setDeleted_135;

    private static Method $method_setDescription_136;

    private static Method $method_setDocuments_137;

    private static Method $method_setEngine_138;

    private static Method $method_setExtensions_139;

    private static Method $method_setGUID_140;

    private static Method $method_setGroups_141;

    private static Method $method_setIsDBMSLibname_142;

    private static Method $method_setIsPreassigned_143;

    private static Method $method_setKeywords_144;

    private static Method $method_setLibref_145;

    private static Method $method_setName_146;

    private static Method $method_setObjectProperties_147;

    private static Method $method_setPermission_148;

    private static Method $method_setPrimaryPropertyGroup_149;

    private static Method $method_setPrompt_150;

    private static Method $method_setPrompts_151;

    private static Method $method_setRemarksList_152;

    private static Method $method_setRepository_153;

    private static Method $method_setUsingPrototype_154;

    private static Method $method_startTransaction_155;

    private static Method $method_toByteArray_156;

    private static Method $method_transactionEvent_157;

    private static Method $method_uncheckout_158;

    private static Method $method_update_159;

    private static Method $method_updateFromBag_160;

    private static Method $method_version_161;

    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_122, new Object[]{prompt}, 4878571439251676625L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removePropertySet(PropertySetInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_123, new Object[]{property}, -1762761268643204279L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_124, new Object[]{responsibility}, 4830765569045425021L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServer_125, new Object[]{server}, -8374863169021891001L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeTable(DataTableInterface table) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeTable_126, new Object[]{table}, -6623372045428005889L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeUsedByPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPackage_127, new Object[]{dataPackage}, 2249211062755293637L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_128, new Object[]{prototype}, -4720865520760467769L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void removeUsingPackage(DeployedDataPackageInterface dataPackage1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsingPackage_129, new Object[]{dataPackage1},
                    -2457454423433414319L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_130, null, -2202008398766919932L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setAliasFor(DeployedDataPackageInterface dataPackage2) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAliasFor_131, new Object[]{dataPackage2}, -2978586620410888734L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setAttribute(String id, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_132, new Object[]{id, value}, -2458388572954640062L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setAttributes(Map attribs) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_133, new Object[]{attribs}, 8200640145628384533L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setDatabaseCatalog(DatabaseCatalogInterface databaseCatalog) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDatabaseCatalog_134, new Object[]{databaseCatalog}, -7385936604054877003L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_135, null, -5004225688189518098L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_136, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setDocuments(List docs) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_137, new Object[]{docs}, 4887713659993296414L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setEngine(String engine) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setEngine_138, new Object[]{engine}, 764764943024726665L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setExtensions(List ext) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_139, new Object[]{ext}, -8569115626697169622L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_140, new Object[]{guid}, -8022097097633271269L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_141, new Object[]{groups}, -9212897321217132214L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setIsDBMSLibname(boolean isDBMSLibname) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIsDBMSLibname_142, new Object[]{new Boolean(isDBMSLibname)},
                    -5453230066613466554L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setIsPreassigned(boolean isPreassigned) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIsPreassigned_143, new Object[]{new Boolean(isPreassigned)},
                    -8188728344168218767L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_144, new Object[]{keywords}, -1309350114524522354L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setLibref(String libref) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setLibref_145, new Object[]{libref}, -1617590029487834348L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_146, new Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_147, new Object[]{objectProperties},
                    1537039905971296981L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_148, new Object[]{identity, permission},
                    3407969378909405818L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertygroup) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_149, new Object[]{propertygroup},
                    6416565585152718577L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setPrompt(BaseOMRPromptInterface cachedPrompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_150, new Object[]{cachedPrompt}, -3546965409003434592L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setPrompts(List cachedPrompts) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_151, new Object[]{cachedPrompts}, -2684518266735598211L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_152, new Object[]{remarks}, 3751382643998809091L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_153, new Object[]{repository}, -590793409437549854L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_154, new Object[]{prototype}, -8365965686737243589L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object localObject = ref.invoke(this, $method_startTransaction_155, null, -689457942801763159L);
            MetadataInterface localMetadataInterface = (MetadataInterface) localObject;
            return localMetadataInterface;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public byte[] toByteArray() throws RemoteException {
        try {
            Object localObject = ref.invoke(this, $method_toByteArray_156, null, 8118768722891900725L);
            byte[] arrayOfByte = (byte[]) localObject;
            return arrayOfByte;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void transactionEvent(MetadataInterface obj) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_157, new Object[]{obj}, 8887735454357848532L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_158, null, -5716341387863267811L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_159, null, 1280084423979775606L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void updateFromBag(PropertyBagInterface properties) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_160, new Object[]{properties}, 662849026219986492L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_161, null, 8832550225779068552L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
}
