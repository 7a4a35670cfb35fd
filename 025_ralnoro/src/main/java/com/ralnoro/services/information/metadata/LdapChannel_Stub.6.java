package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

/**
 * RMI client stub for LdapChannel; each call is forwarded through the remote reference.
 */
public final class LdapChannel_Stub extends java.rmi.server.RemoteStub
    implements ChannelInterface, FolderInterface , PublicObjectInterface, MetadataInterface, Remote {

    private static java.lang.reflect.Method $method_setArchivePath_162;
    private static java.lang.reflect.Method $method_setArchivePath_163;
    private static java.lang.reflect.Method $method_setArchivePath_164;
    private static java.lang.reflect.Method $method_setAttribute_165;
    private static java.lang.reflect.Method $method_setAttributes_166;
    private static java.lang.reflect.Method $method_setContentCreateDate_167;
    private static java.lang.reflect.Method $method_setContentDestination_168;
    private static java.lang.reflect.Method $method_setContentModifyDate_169;
    private static java.lang.reflect.Method $method_setDavUrlType_170;
    private static java.lang.reflect.Method $method_setDeleted_171;
    private static java.lang.reflect.Method $method_setDeliveryTransport_172;
    private static java.lang.reflect.Method $method_setDescription_173;
    private static java.lang.reflect.Method $method_setDocuments_174;
    private static java.lang.reflect.Method $method_setExtensions_175;
    private static java.lang.reflect.Method $method_setFolderType_176;
    private static java.lang.reflect.Method $method_setFrequency_177;
    private static java.lang.reflect.Method $method_setGUID_178;
    private static java.lang.reflect.Method $method_setGroups_179;
    private static java.lang.reflect.Method $method_setKeywords_180;
    private static java.lang.reflect.Method $method_setName_181;
    private static java.lang.reflect.Method $method_setObjectProperties_182;
    private static java.lang.reflect.Method $method_setPermission_183;
    private static java.lang.reflect.Method $method_setPresentationLanguage_184;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_185;
    private static java.lang.reflect.Method $method_setPrompt_186;
    private static java.lang.reflect.Method $method_setPrompts_187;
    private static java.lang.reflect.Method $method_setRemarksList_188;
    private static java.lang.reflect.Method $method_setRepository_189;
    private static java.lang.reflect.Method $method_setSubject_190;
    private static java.lang.reflect.Method $method_setUsingPrototype_191;
    private static java.lang.reflect.Method $method_startTransaction_192;
    private static java.lang.reflect.Method $method_subscriberGroupsList_193;
    private static java.lang.reflect.Method $method_subscriberList_194;
    private static java.lang.reflect.Method $method_subscriberList_195;
    private static java.lang.reflect.Method $method_subscriberNameList_196;
    private static java.lang.reflect.Method $method_toByteArray_197;
    private static java.lang.reflect.Method $method_transactionEvent_198;
    private static java.lang.reflect.Method $method_uncheckout_199;
    private static java.lang.reflect.Method $method_update_200;
    private static java.lang.reflect.Method $method_updateFromBag_201;
    private static java.lang.reflect.Method $method_version_202;

    

    public void setArchivePath(DirectoryInterface paramDirectoryInterface0, java.lang.String paramString1) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setArchivePath_162, new Object[]{paramDirectoryInterface0, paramString1}, 5950584462457809675L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setArchivePath(ServerInterface paramServerInterface0, java.lang.String paramString1) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setArchivePath_163, new Object[]{paramServerInterface0, paramString1}, 6149075562321811454L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setArchivePath(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setArchivePath_164, new Object[]{paramString0}, -8513929407542367383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAttribute(java.lang.String paramString0, java.lang.String paramString1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_165, new Object[]{paramString0, paramString1}, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        } 
    }

    public void setAttributes(java.util.Map paramMap0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_166, new Object[]{paramMap0}, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setContentCreateDate(java.util.Date paramDate0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentCreateDate_167, new Object[]{paramDate0}, -3026614709938785542L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setContentDestination(DirectoryInterface paramDirectoryInterface0, java.lang.String paramString1) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentDestination_168, new Object[]{paramDirectoryInterface0, paramString1}, 3898071550328355892L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setContentModifyDate(java.util.Date paramDate0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentModifyDate_169, new Object[]{paramDate0}, -5147168707197780719L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDavUrlType(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDavUrlType_170, new Object[]{paramString0}, -4278728929741898200L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_171, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDeliveryTransport(int paramInt0) throws com.ralnoro.services.ServiceException, IllegalArgumentException, RemoteException {
        try {
            ref.invoke(this, $method_setDeliveryTransport_172, new Object[]{new java.lang.Integer(paramInt0)}, -8904366424706289308L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDescription(java.lang.String paramString0) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_173, new Object[]{paramString0}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(java.util.List paramList0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_174, new Object[]{paramList0}, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(java.util.List paramList0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_175, new Object[]{paramList0}, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setFolderType(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setFolderType_176, new Object[]{paramString0}, -7787676360753664499L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setFrequency(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setFrequency_177, new Object[]{paramString0}, 5625757110213692044L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGUID(java.lang.String paramString0) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_178, new Object[]{paramString0}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(java.util.List paramList0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_179, new Object[]{paramList0}, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeywords(java.util.List paramList0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_180, new Object[]{paramList0}, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setName(java.lang.String paramString0) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_181, new Object[]{paramString0}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(java.util.List paramList0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_182, new Object[]{paramList0}, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPermission(IdentityInterface paramIdentityInterface0, PermissionInterface paramPermissionInterface1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_183, new Object[]{paramIdentityInterface0, paramPermissionInterface1}, 3407969378909405818L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPresentationLanguage(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPresentationLanguage_184, new Object[]{paramString0}, -6170700804146834349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface paramPropertyGroupInterface0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_185, new Object[]{paramPropertyGroupInterface0}, 6416565585152718577L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_186, new Object[]{paramBaseOMRPromptInterface0}, -3546965409003434592L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(java.util.List paramList0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_187, new Object[]{paramList0}, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemarksList(java.util.List paramList0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_188, new Object[]{paramList0}, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRepository(RepositoryInterface paramRepositoryInterface0) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_189, new Object[]{paramRepositoryInterface0}, -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSubject(java.lang.String paramString0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSubject_190, new Object[]{paramString0}, -4702976693579006785L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototype(MetadataInterface paramMetadataInterface0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_191, new Object[]{paramMetadataInterface0}, -8365965686737243589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_startTransaction_192, null, -689457942801763159L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List subscriberGroupsList(int paramInt0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_subscriberGroupsList_193, new Object[]{new java.lang.Integer(paramInt0)}, -6640127119742787333L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List subscriberList(int paramInt0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_subscriberList_194, new Object[]{new java.lang.Integer(paramInt0)}, 249815445523784347L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List subscriberList(int paramInt0, java.util.Comparator paramComparator1) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_subscriberList_195, new Object[]{new java.lang.Integer(paramInt0), paramComparator1}, 431052753265129836L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List subscriberNameList(int paramInt0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_subscriberNameList_196, new Object[]{new java.lang.Integer(paramInt0)}, -9158409464146520286L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] toByteArray() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_197, null, 8118768722891900725L);
            return ((byte[])$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void transactionEvent(MetadataInterface paramMetadataInterface0) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_198, new Object[]{paramMetadataInterface0}, 8887735454357848532L);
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
            ref.invoke(this, $method_uncheckout_199, null, -5716341387863267811L);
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
            ref.invoke(this, $method_update_200, null, 1280084423979775606L);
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

    public void updateFromBag(PropertyBagInterface propertyBag) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_201, new Object[]{propertyBag}, 662849026219986492L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_202, null, 8832550225779068552L);
       } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
