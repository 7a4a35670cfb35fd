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

public final class OMRDatabaseSchema_Stub extends RemoteStub implements DatabaseSchemaInterface, RelationalSchemaInterface, DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_removeObjectProperty_120;
    private static Method $method_removePermissions_121;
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
    private static Method $method_setExtensions_138;
    private static Method $method_setGUID_139;
    private static Method $method_setGroups_140;
    private static Method $method_setKeywords_141;
    private static Method $method_setName_142;
    private static Method $method_setNoteTextStores_143;
    private static Method $method_setObjectProperties_144;
    private static Method $method_setPermission_145;
    private static Method $method_setPrimaryPropertyGroup_146;
    private static Method $method_setPrompt_147;
    private static Method $method_setPrompts_148;
    private static Method $method_setRemarksList_149;
    private static Method $method_setRepository_150;
    private static Method $method_setUsingPrototype_151;
    private static Method $method_startTransaction_152;
    private static Method $method_toByteArray_153;
    private static Method $method_transactionEvent_154;
    private static Method $method_uncheckout_155;
    private static Method $method_update_156;
    private static Method $method_updateFromBag_157;
    private static Method $method_version_158;

    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removeObjectProperty_120, new Object[]{property}, 8562020026125038827L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removePermissions_121, new Object[]{identities, permissions}, -1430451686368349931L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removePrompt_122, new Object[]{prompt}, 4878571439251676625L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removePropertySet_123, new Object[]{propertySet}, -1762761268643204279L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removeResponsibleParty_124, new Object[]{responsibility}, 4830765569045425021L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removeServer_125, new Object[]{server}, -8374863169021891001L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void removeTable(DataTableInterface table) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removeTable_126, new Object[]{table}, -6623372045428005889L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void removeUsedByPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removeUsedByPackage_127, new Object[]{dataPackage}, 2249211062755293637L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removeUsedByPrototype_128, new Object[]{prototype}, -4720865520760467769L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void removeUsingPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_removeUsingPackage_129, new Object[]{dataPackage}, -2457454423433414319L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void rollback() throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_rollback_130, null, -2202008398766919932L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setAliasFor(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setAliasFor_131, new Object[]{dataPackage}, -2978586620410888734L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setAttribute_132, new Object[]{name, value}, -2458388572954640062L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setAttributes_133, new Object[]{attributes}, 8200640145628384533L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setDatabaseCatalog(DatabaseCatalogInterface catalog) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setDatabaseCatalog_134, new Object[]{catalog}, -7385936604054877003L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setDeleted() throws RemoteException {
       try {
          this.ref.invoke(this, $method_setDeleted_135, null, -5004225688189518098L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setDescription(String description) throws RemoteException {
       try {
          this.ref.invoke(this, $method_setDescription_136, new Object[]{description}, 1187524813690193809L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setDocuments(List documents) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setDocuments_137, new Object[]{documents}, 4887713659993296414L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setExtensions(List extensions) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setExtensions_138, new Object[]{extensions}, -8569115626697169622L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setGUID(String guid) throws IllegalStateException, RemoteException {
       try {
          this.ref.invoke(this, $method_setGUID_139, new Object[]{guid}, -8022097097633271269L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setGroups(List groups) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setGroups_140, new Object[]{groups}, -9212897321217132214L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setKeywords(List keywords) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setKeywords_141, new Object[]{keywords}, -1309350114524522354L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setName(String name) throws RemoteException {
       try {
          this.ref.invoke(this, $method_setName_142, new Object[]{name}, 1344297395548290975L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setNoteTextStores(List textStores) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setNoteTextStores_143, new Object[]{textStores}, 8599850527674908811L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setObjectProperties(List properties) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setObjectProperties_144, new Object[]{properties}, 1537039905971296981L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setPermission_145, new Object[]{identity, permission}, 3407969378909405818L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setPrimaryPropertyGroup_146, new Object[]{propertyGroup}, 6416565585152718577L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setPrompt_147, new Object[]{prompt}, -3546965409003434592L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setPrompts(List prompts) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setPrompts_148, new Object[]{prompts}, -2684518266735598211L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setRemarksList_149, new Object[]{remarks}, 3751382643998809091L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
       try {
          this.ref.invoke(this, $method_setRepository_150, new Object[]{repository}, -590793409437549854L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_setUsingPrototype_151, new Object[]{prototype}, -8365965686737243589L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
       try {
          Object result = this.ref.invoke(this, $method_startTransaction_152, null, -689457942801763159L);
          return (MetadataInterface)result;
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public byte[] toByteArray() throws RemoteException {
       try {
          Object result = this.ref.invoke(this, $method_toByteArray_153, null, 8118768722891900725L);
          return (byte[])result;
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void transactionEvent(MetadataInterface source) throws RemoteException {
       try {
          this.ref.invoke(this, $method_transactionEvent_154, new Object[]{source}, 8887735454357848532L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void uncheckout() throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_uncheckout_155, null, -5716341387863267811L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void update() throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_update_156, null, 1280084423979775606L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_updateFromBag_157, new Object[]{propertyBag}, 662849026219986492L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void version() throws ServiceException, RemoteException {
       try {
          this.ref.invoke(this, $method_version_158, null, 8832550225779068552L);
       } catch (RuntimeException e) {
          throw e;
       } catch (RemoteException e) {
          throw e;
       } catch (ServiceException e) {
          throw e;
       } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
       }
    }
}
