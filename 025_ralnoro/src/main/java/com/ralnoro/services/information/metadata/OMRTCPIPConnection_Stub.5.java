package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdException;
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

/**
 * RMI stub for the TCP/IP connection metadata object. The remote method stubs for the
 * removal, setter, transaction handling and version operations forward each call
 * through the inherited remote reference.
 */
public final class OMRTCPIPConnection_Stub extends RemoteStub implements TCPIPConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {

    private static Method $method_removePropertySet_122;

    private static Method $method_removeProvider_123;

    private static Method $method_removeResponsibleParty_124;

    private static Method $method_removeUsedByPrototype_125;

    private static Method $method_rollback_126;

    private static Method $method_setApplicationProtocol_127;

    private static Method $method_setAttribute_128;

    private static Method $method_setAttributes_129;

    private static Method $method_setAuthenticationType_130;

    private static Method $method_setCommunicationProtocol_131;

    private static Method $method_setDeleted_132;

    private static Method $method_setDescription_133;

    private static Method $method_setDocuments_134;

    private static Method $method_setDomain_135;

    private static Method $method_setExtensions_136;

    private static Method $method_setGUID_137;

    private static Method $method_setGroups_138;

    private static Method $method_setHost_139;

    private static Method $method_setKeywords_140;

    private static Method $method_setName_141;

    private static Method $method_setNoteTextStores_142;

    private static Method $method_setObjectProperties_143;

    private static Method $method_setPermission_144;

    private static Method $method_setPort_145;

    private static Method $method_setPrimaryPropertyGroup_146;

    private static Method $method_setPrompt_147;

    private static Method $method_setPrompts_148;

    private static Method $method_setProperty_149;

    private static Method $method_setProviders_150;

    private static Method $method_setRemarksList_151;

    private static Method $method_setRepository_152;

    private static Method $method_setService_153;

    private static Method $method_setSource_154;

    private static Method $method_setUsingPrototype_155;

    private static Method $method_startTransaction_156;

    private static Method $method_toByteArray_157;

    private static Method $method_transactionEvent_158;

    private static Method $method_uncheckout_159;

    private static Method $method_update_160;

    private static Method $method_updateFromBag_161;

    private static Method $method_version_162;

    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_122, new Object[] { propertySet }, -1762761268643204279L);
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

    public void removeProvider(ServerInterface provider) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeProvider_123, new Object[] { provider }, -5523855435669773434L);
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
            ref.invoke(this, $method_removeResponsibleParty_124, new Object[] { responsibility }, 4830765569045425021L);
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

    public void removeUsedByPrototype(MetadataInterface iMetadata) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_125, new Object[] { iMetadata }, -4720865520760467769L);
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
            ref.invoke(this, $method_rollback_126, null, -2202008398766919932L);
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

    public void setApplicationProtocol(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setApplicationProtocol_127, new Object[] { str }, -3048648692106049794L);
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
            ref.invoke(this, $method_setAttribute_128, new Object[] { name, value }, -2458388572954640062L);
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

    public void setAttributes(Map abstracts) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_129, new Object[] { abstracts }, 8200640145628384533L);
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

    public void setAuthenticationType(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAuthenticationType_130, new Object[] { str }, 3304408105954973377L);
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

    public void setCommunicationProtocol(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationProtocol_131, new Object[] { str }, 7374547576375868688L);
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
            ref.invoke(this, $method_setDeleted_132, null, -5004225688189518098L);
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
            ref.invoke(this, $method_setDescription_133, new Object[] { description }, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_134, new Object[] { list }, 4887713659993296414L);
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

    public void setDomain(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDomain_135, new Object[] { str }, 7787740405591979847L);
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

    public void setExtensions(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_136, new Object[] { list }, -8569115626697169622L);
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

    public void setGUID(String gUID) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_137, new Object[] { gUID }, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_138, new Object[] { list }, -9212897321217132214L);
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

    public void setHost(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setHost_139, new Object[] { str }, 1781876760433506767L);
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

    public void setKeywords(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_140, new Object[] { list }, -1309350114524522354L);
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

    public void setName(String str) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_141, new Object[] { str }, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNoteTextStores(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNoteTextStores_142, new Object[] { list }, 8599850527674908811L);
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

    public void setObjectProperties(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_143, new Object[] { list }, 1537039905971296981L);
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

    public void setPermission(IdentityInterface iIdentity, PermissionInterface iPermission) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_144, new Object[] { iIdentity, iPermission }, 3407969378909405818L);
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

    public void setPort(int i) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPort_145, new Object[] { new Integer(i) }, 8549541433352870358L);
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

    public void setPrimaryPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_146, new Object[] { group }, 6416565585152718577L);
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

    public void setPrompt(BaseOMRPromptInterface iBaseOMRPrompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_147, new Object[] { iBaseOMRPrompt }, -3546965409003434592L);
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

    public void setPrompts(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_148, new Object[] { list }, -2684518266735598211L);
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

    public void setProperty(ConnectionInterface iConnection, String str, String str2) throws RemoteException, MdException {
        try {
            ref.invoke(this, $method_setProperty_149, new Object[] { iConnection, str, str2 }, 520390858764446649L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProviders(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setProviders_150, new Object[] { list }, 694630690180049691L);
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

    public void setRemarksList(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_151, new Object[] { list }, 3751382643998809091L);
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

    public void setRepository(RepositoryInterface iRepository) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_152, new Object[] { iRepository }, -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setService(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setService_153, new Object[] { str }, 3194636788627621163L);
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

    public void setSource(ServerInterface source) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSource_154, new Object[] { source }, 1648217546463694397L);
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

    public void setUsingPrototype(MetadataInterface iMetadata) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_155, new Object[] { iMetadata }, -8365965686737243589L);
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
            Object object = ref.invoke(this, $method_startTransaction_156, null, -689457942801763159L);
            return (MetadataInterface) object;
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
            Object object = ref.invoke(this, $method_toByteArray_157, null, 8118768722891900725L);
            return (byte[]) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void transactionEvent(MetadataInterface iMetadata) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_158, new Object[] { iMetadata }, 8887735454357848532L);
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
            ref.invoke(this, $method_uncheckout_159, null, -5716341387863267811L);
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
            ref.invoke(this, $method_update_160, null, 1280084423979775606L);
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

    public void updateFromBag(PropertyBagInterface iPropertyBag) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_161, new Object[] { iPropertyBag }, 662849026219986492L);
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
            ref.invoke(this, $method_version_162, null, 8832550225779068552L);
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
