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
 * Client-side RMI stub: each method sends its call through the inherited remote reference "ref"
 * and hands back what the remote object returned or threw. It holds no state of its own, so every
 * setter and remove call changes only the remote object, and each call is a separate network round
 * trip.
 */
public final class OMRPropertySet_Stub extends RemoteStub implements PropertySetInterface, PublicObjectInterface,
        MetadataInterface, Remote {

    /**
     * Each Method handle is passed to ref.invoke with a fixed 64-bit hash that picks the remote
     * method. If the handle and hash do not both match the server's interface method, the call is
     * rejected or reaches the wrong method, so changing a signature in the interface means
     * changing this stub too.
     */
    private static Method $method_removeObjectProperty_112;
    private static Method $method_removePermissions_113;
    private static Method $method_removePrompt_114;
    private static Method $method_removePropertySet_115;
    private static Method $method_removeResponsibleParty_116;
    private static Method $method_removeSetProperty_117;
    private static Method $method_removeUsedByPrototype_118;
    private static Method $method_rollback_119;
    private static Method $method_setAttribute_120;
    private static Method $method_setAttributes_121;
    private static Method $method_setDeleted_122;
    private static Method $method_setDescription_123;
    private static Method $method_setDocuments_124;
    private static Method $method_setExtensions_125;
    private static Method $method_setGUID_126;
    private static Method $method_setGroups_127;
    private static Method $method_setKeywords_128;
    private static Method $method_setName_129;
    private static Method $method_setNoteTextStores_130;
    private static Method $method_setObjectProperties_131;
    private static Method $method_setOwningObject_132;
    private static Method $method_setPermission_133;
    private static Method $method_setPrimaryPropertyGroup_134;
    private static Method $method_setPrompt_135;
    private static Method $method_setPrompts_136;
    private static Method $method_setRemarksList_137;
    private static Method $method_setRepository_138;
    private static Method $method_setSetProperties_139;
    private static Method $method_setSetRole_140;
    private static Method $method_setUsingPrototype_141;
    private static Method $method_startTransaction_142;
    private static Method $method_toByteArray_143;
    private static Method $method_transactionEvent_144;
    private static Method $method_uncheckout_145;
    private static Method $method_update_146;
    private static Method $method_updateFromBag_147;
    private static Method $method_version_148;

    public void removeObjectProperty(PropertyInterface objectProperty)
            throws ServiceException, RemoteException {
        try {
            // The catch order matters. RuntimeException and RemoteException must come before the
            // general Exception clause so they pass through unchanged. Only checked exceptions
            // this method does not declare are wrapped in UnexpectedException.
            ref.invoke(this, $method_removeObjectProperty_112,
                    new Object[] { objectProperty }, 8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception other than ServiceException or RemoteException lands here.
            // Wrapping it keeps the declared throws clause honest, and the cause stays available
            // through getCause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePermissions(List identities, List permissions)
            throws ServiceException, RemoteException {
        try {
            // Both lists are serialized as one argument array in the order identities, then
            // permissions. The remote method receives them positionally, so swapping them silently
            // mismatches the parameters.
            ref.invoke(this, $method_removePermissions_113, new Object[] { identities,
                    permissions }, -1430451686368349931L);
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

    public void removePrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_114, new Object[] { prompt },
                    4878571439251676625L);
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

    public void removePropertySet(PropertySetInterface propertySet)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_115,
                    new Object[] { propertySet }, -1762761268643204279L);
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

    public void removeResponsibleParty(Responsibility responsibleParty)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_116,
                    new Object[] { responsibleParty }, 4830765569045425021L);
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

    public void removeSetProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSetProperty_117,
                    new Object[] { property }, 7471456523406930938L);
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

    public void removeUsedByPrototype(MetadataInterface usedByPrototype)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_118,
                    new Object[] { usedByPrototype }, -4720865520760467769L);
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
            // No-argument remote methods pass null rather than an empty array as the argument
            // list. The same convention holds for setDeleted, startTransaction, toByteArray,
            // uncheckout, update and version.
            ref.invoke(this, $method_rollback_119, null, -2202008398766919932L);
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

    public void setAttribute(String key, String value)
            throws ServiceException, RemoteException {
        try {
            // The key and value are sent positionally. Their order in the array must follow the
            // remote method's parameter order.
            ref.invoke(this, $method_setAttribute_120, new Object[] { key, value },
                    -2458388572954640062L);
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

    public void setAttributes(Map attr) throws ServiceException, RemoteException {
        try {
            // The map and everything in it are serialized for the call. Every key and value must
            // be serializable, or the call fails before it reaches the remote object.
            ref.invoke(this, $method_setAttributes_121, new Object[] { attr },
                    8200640145628384533L);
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

    /**
     * This method does not declare ServiceException. A ServiceException raised remotely therefore
     * arrives wrapped in UnexpectedException, not as itself. The same applies to setDescription,
     * setGUID, setName, setRepository, toByteArray and transactionEvent.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_122, null, -5004225688189518098L);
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
            ref.invoke(this, $method_setDescription_123,
                    new Object[] { description }, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(List documents) throws ServiceException,
            RemoteException {
        try {
            // The list is serialized as an argument, so the remote object gets its own copy.
            // Changing the caller's list after this call does not affect the remote object. The
            // same applies to every List or Map argument in this stub.
            ref.invoke(this, $method_setDocuments_124, new Object[] { documents },
                    4887713659993296414L);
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

    public void setExtensions(List extensions) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_125, new Object[] { extensions },
                    -8569115626697169622L);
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

    /**
     * IllegalStateException is unchecked, so the RuntimeException clause passes it through
     * unwrapped. Listing it in the throws clause documents it but does not change how it travels.
     */
    public void setGUID(String guid) throws IllegalStateException,
            RemoteException {
        try {
            ref.invoke(this, $method_setGUID_126, new Object[] { guid },
                    -8022097097633271269L);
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
            ref.invoke(this, $method_setGroups_127, new Object[] { groups },
                    -9212897321217132214L);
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

    public void setKeywords(List keywords) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_128, new Object[] { keywords },
                    -1309350114524522354L);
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
            ref.invoke(this, $method_setName_129, new Object[] { name },
                    1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNoteTextStores(List noteTextStores)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNoteTextStores_130,
                    new Object[] { noteTextStores }, 8599850527674908811L);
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

    public void setObjectProperties(List objectProperties)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_131,
                    new Object[] { objectProperties }, 1537039905971296981L);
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

    public void setOwningObject(MetadataInterface owner)
            throws ServiceException, RemoteException {
        try {
            // The owner argument is marshalled like any other parameter. The remote side receives
            // whatever marshalled form RMI produces for that object, not the caller's local
            // instance.
            ref.invoke(this, $method_setOwningObject_132, new Object[] { owner },
                    -8352711254726574020L);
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

    public void setPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException,
            RemoteException {
        try {
            // The identity goes first and the permission second, matching the parameter order of
            // the remote setPermission.
            ref.invoke(this, $method_setPermission_133, new Object[] { identity,
                    permission }, 3407969378909405818L);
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

    public void setPrimaryPropertyGroup(PropertyGroupInterface primaryGroup)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_134,
                    new Object[] { primaryGroup }, 6416565585152718577L);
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

    public void setPrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_135, new Object[] { prompt },
                    -3546965409003434592L);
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

    public void setPrompts(List prompts) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_136, new Object[] { prompts },
                    -2684518266735598211L);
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

    public void setRemarksList(List remarks) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_137, new Object[] { remarks },
                    3751382643998809091L);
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

    /**
     * As with setGUID, an IllegalStateException thrown remotely reaches the caller unchanged
     * through the RuntimeException clause. Other checked failures, apart from RemoteException, are
     * wrapped.
     */
    public void setRepository(RepositoryInterface repository)
            throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_138, new Object[] { repository },
                    -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSetProperties(List setProperties) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setSetProperties_139,
                    new Object[] { setProperties }, 696351716904200216L);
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

    public void setSetRole(String setRole) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setSetRole_140, new Object[] { setRole },
                    -7370821483212146420L);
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

    public void setUsingPrototype(MetadataInterface usingPrototype)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_141,
                    new Object[] { usingPrototype }, -8365965686737243589L);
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

    public MetadataInterface startTransaction() throws ServiceException,
            RemoteException {
        try {
            // The result comes back deserialized. If it is not a MetadataInterface, the cast
            // throws ClassCastException inside the try. That exception is a RuntimeException, so
            // it is rethrown as-is and not wrapped.
            Object $result = ref.invoke(this, $method_startTransaction_142, null,
                    -689457942801763159L);
            return ((MetadataInterface) ($result));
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

    /**
     * Returns whatever array the remote side serialized back. Callers receive their own
     * deserialized copy, so changing its bytes does not affect the remote object.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_143, null,
                    8118768722891900725L);
            // A ClassCastException from this cast passes straight through the RuntimeException
            // clause, as in startTransaction.
            return ((byte[]) ($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared here, so every other checked exception from the remote side
     * reaches the caller as UnexpectedException.
     */
    public void transactionEvent(MetadataInterface txnObject)
            throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_144,
                    new Object[] { txnObject }, 8887735454357848532L);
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
            // A ServiceException from the remote uncheckout is declared, so it reaches the caller
            // unwrapped. Only other checked exceptions are converted.
            ref.invoke(this, $method_uncheckout_145, null, -5716341387863267811L);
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
            // update, like every other call here, does nothing locally. Whether earlier set calls
            // take effect depends only on the remote object's behaviour.
            ref.invoke(this, $method_update_146, null, 1280084423979775606L);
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

    public void updateFromBag(PropertyBagInterface propertyBag)
            throws ServiceException, RemoteException {
        try {
            // The property bag is serialized and sent whole. Changes made to it afterwards are not
            // seen by the remote object.
            ref.invoke(this, $method_updateFromBag_147,
                    new Object[] { propertyBag }, 662849026219986492L);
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
            // There is no return value. Whatever the remote version call produces stays on the
            // remote side, and only its exceptions come back here.
            ref.invoke(this, $method_version_148, null, 8832550225779068552L);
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
