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

/**
 * RMI stub that forwards calls on a content subscriber group to its remote object.
 */
public final class OMRContentSubscriberGroup_Stub extends RemoteStub
        implements ContentSubscriberGroupInterface, GroupInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each Method field is the handle passed to ref.invoke for one remote operation, and its
     * numeric suffix only keeps the names apart. Whatever assigns these fields has to run before
     * any call, because ref.invoke receives whatever value the field holds at that moment.
     */
    private static Method $method_removeKeyword_113;
    private static Method $method_removeMember_114;
    private static Method $method_removeNoteTextStore_115;
    private static Method $method_removeObjectProperty_116;
    private static Method $method_removeOwner_117;
    private static Method $method_removePermissions_118;
    private static Method $method_removePrompt_119;
    private static Method $method_removePropertySet_120;
    private static Method $method_removeResponsibleParty_121;
    private static Method $method_removeUsedByPrototype_122;
    private static Method $method_rollback_123;
    private static Method $method_setAttribute_124;
    private static Method $method_setAttributes_125;
    private static Method $method_setDeleted_126;
    private static Method $method_setDescription_127;
    private static Method $method_setDocuments_128;
    private static Method $method_setExtensions_129;
    private static Method $method_setGUID_130;
    private static Method $method_setGroups_131;
    private static Method $method_setKeywords_132;
    private static Method $method_setName_133;
    private static Method $method_setNoteTextStores_134;
    private static Method $method_setObjectProperties_135;
    private static Method $method_setPermission_136;
    private static Method $method_setPrimaryPropertyGroup_137;
    private static Method $method_setPrompt_138;
    private static Method $method_setPrompts_139;
    private static Method $method_setRemarksList_140;
    private static Method $method_setRepository_141;
    private static Method $method_setUsingPrototype_142;
    private static Method $method_startTransaction_143;
    private static Method $method_toByteArray_144;
    private static Method $method_transactionEvent_145;
    private static Method $method_uncheckout_146;
    private static Method $method_update_147;
    private static Method $method_updateFromBag_148;
    private static Method $method_version_149;

    public void removeKeyword(String str) throws RemoteException {
        try {
            // The long literal is the method hash that the remote side uses to pick the operation.
            // It has to match the skeleton or server for this exact signature, so changing a
            // parameter type or name here without regenerating both sides breaks dispatch.
            ref.invoke(this, $method_removeKeyword_113, new Object[]{str}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The server returns the primitive result boxed as a Boolean, and it is unboxed here. A null
     * reply would cause a NullPointerException, which passes through the RuntimeException branch
     * unwrapped.
     */
    public boolean removeMember(MetadataInterface member) throws ServiceException, RemoteException {
        Object object;
        try {
            // The argument array has one slot per declared parameter, in declaration order. The
            // remote side unmarshals by position, so reordering the elements would bind values to
            // the wrong parameters.
            object = ref.invoke(this, $method_removeMember_114, new Object[]{member}, -7711894690201096200L);
            return ((Boolean) object).booleanValue();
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

    public void removeNoteTextStore(TextStoreInterface textStore) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeNoteTextStore_115, new Object[]{textStore}, 7667713811179607676L);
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

    public void removeObjectProperty(PropertyInterface propertyinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_116, new Object[]{propertyinterface}, 8562020026125038827L);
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

    public void removeOwner(PersonInterface personinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeOwner_117, new Object[]{personinterface}, 9090544720853360494L);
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
     * The two lists are sent as separate positional arguments, list first and list2 second. Both
     * are marshalled, so the list contents must be serializable or exportable.
     */
    public void removePermissions(List list, List list2) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_118, new Object[]{list, list2}, -1430451686368349931L);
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

    public void removePrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_119, new Object[]{baseomrpromptinterface}, 4878571439251676625L);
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
            ref.invoke(this, $method_removePropertySet_120, new Object[]{propertysetinterface}, -1762761268643204279L);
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
            ref.invoke(this, $method_removeResponsibleParty_121, new Object[]{responsibility}, 4830765569045425021L);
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

    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_122, new Object[]{prototype}, -4720865520760467769L);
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
     * Calls with no parameters pass null rather than an empty array as the argument list, and the
     * same holds for setDeleted, startTransaction, toByteArray, uncheckout, update and version.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_123, null, -2202008398766919932L);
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
            ref.invoke(this, $method_setAttribute_124, new Object[]{name, value}, -2458388572954640062L);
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
            ref.invoke(this, $method_setAttributes_125, new Object[]{map}, 8200640145628384533L);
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
     * This method declares only RemoteException, so a ServiceException from the server would reach
     * the last catch and be wrapped in UnexpectedException.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_126, null, -5004225688189518098L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_127, new Object[]{description}, 1187524813690193809L);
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
            ref.invoke(this, $method_setDocuments_128, new Object[]{list}, 4887713659993296414L);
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
            ref.invoke(this, $method_setExtensions_129, new Object[]{list}, -8569115626697169622L);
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
     * IllegalStateException is unchecked, so it leaves through the RuntimeException branch. Its
     * presence in the throws clause does not add a separate catch.
     */
    public void setGUID(String str) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_130, new Object[]{str}, -8022097097633271269L);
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
            ref.invoke(this, $method_setGroups_131, new Object[]{list}, -9212897321217132214L);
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
            ref.invoke(this, $method_setKeywords_132, new Object[]{list}, -1309350114524522354L);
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

    public void setName(String str) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_133, new Object[]{str}, 1344297395548290975L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setNoteTextStores(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNoteTextStores_134, new Object[]{list}, 8599850527674908811L);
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

    public void setObjectProperties(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_135, new Object[]{list}, 1537039905971296981L);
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
            ref.invoke(this, $method_setPermission_136, new Object[]{identityinterface, permissioninterface}, 3407969378909405818L);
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
            ref.invoke(this, $method_setPrimaryPropertyGroup_137, new Object[]{propertygroupinterface}, 6416565585152718577L);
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
            ref.invoke(this, $method_setPrompt_138, new Object[]{baseomrpromptinterface}, -3546965409003434592L);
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
            ref.invoke(this, $method_setPrompts_139, new Object[]{list}, -2684518266735598211L);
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
            ref.invoke(this, $method_setRemarksList_140, new Object[]{list}, 3751382643998809091L);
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
     * As with setGUID, the declared IllegalStateException is rethrown as-is by the
     * RuntimeException catch.
     */
    public void setRepository(RepositoryInterface repositoryinterface) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_141, new Object[]{repositoryinterface}, -590793409437549854L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_142, new Object[]{prototype}, -8365965686737243589L);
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
     * The returned MetadataInterface is whatever the transport delivers, either a remote stub or a
     * deserialized copy. If the reply is not a MetadataInterface, the cast fails with
     * ClassCastException, which is not wrapped.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        Object object;
        try {
            object = ref.invoke(this, $method_startTransaction_143, null, -689457942801763159L);
            return (MetadataInterface)object;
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
     * The byte array comes back as a marshalled copy, so changing it on the client has no effect
     * on the remote object.
     */
    public byte[] toByteArray() throws RemoteException {
        Object object;
        try {
            object = ref.invoke(this, $method_toByteArray_144, null, 8118768722891900725L);
            return (byte[])object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The argument is marshalled like every other parameter, so the server receives a stub or a
     * serialized copy of metadata, not the caller's local instance.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_145, new Object[]{metadata}, 8887735454357848532L);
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
            ref.invoke(this, $method_uncheckout_146, null, -5716341387863267811L);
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
            ref.invoke(this, $method_update_147, null, 1280084423979775606L);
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
            ref.invoke(this, $method_updateFromBag_148, new Object[]{propertybaginterface}, 662849026219986492L);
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
     * The method returns nothing, so any value the server sends back is discarded.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_149, null, 8832550225779068552L);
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
}
