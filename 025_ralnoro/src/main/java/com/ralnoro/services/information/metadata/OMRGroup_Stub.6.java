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
 * Remote stub for group metadata. It holds the cached reflective Method handles and the
 * remote calls that remove, set, roll back, update and version group objects. Each call
 * forwards through the inherited remote reference.
 */
public final class OMRGroup_Stub extends RemoteStub implements GroupInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Each cached Method names one remote operation and is passed to ref.invoke together with its
     * hash. If a field is left null, every call through that method fails, so the field and the
     * method it is used in must stay paired.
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

    public void removeKeyword(String keyword) throws RemoteException {
        try {
            // The long argument is the hash RMI uses to pick the remote method under the stub
            // protocol. It must match the hash computed for this exact signature on the server
            // side, so renaming the method or changing its parameter types without updating it
            // makes the call fail at dispatch.
            ref.invoke(this, $method_removeKeyword_113, new Object[] {keyword}, -2945422562335956220L);
        }
        catch (RuntimeException|RemoteException e) {
            // RuntimeException and RemoteException pass through unchanged, so callers see the
            // server's own unchecked failures and transport errors as they were thrown.
            throw e;
        }
        catch (Exception e) {
            // Any other checked exception is not declared by removeKeyword. RMI's
            // UnexpectedException wraps it so the throws clause stays valid and the cause is still
            // available through getCause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean removeMember(MetadataInterface member) throws ServiceException, RemoteException {
        try {
            Object result =
                ref.invoke(this,
                           $method_removeMember_114,
                           new Object[] {member},
                           -7711894690201096200L);
            // The remote side returns the boolean boxed as a Boolean. Unboxing here assumes a
            // non-null reply; a null result would surface as a NullPointerException rather than a
            // RemoteException.
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            // ServiceException is declared by this method, so it is rethrown as is alongside the
            // runtime and transport exceptions instead of being wrapped.
            throw e;
        }
        catch (Exception e) {
            // Only checked exceptions outside the declared set reach this point, for example one
            // added to the server method but not to this signature.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeNoteTextStore(TextStoreInterface noteTextStore) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removeNoteTextStore_115,
                       new Object[] {noteTextStore},
                       7667713811179607676L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface objectProperty) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removeObjectProperty_116,
                       new Object[] {objectProperty},
                       8562020026125038827L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeOwner(PersonInterface owner) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removeOwner_117,
                       new Object[] {owner},
                       9090544720853360494L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both lists travel as a single argument array in declaration order. Swapping identities and
     * permissions here would send them to the wrong remote parameters, because the server
     * unmarshals them by position.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removePermissions_118,
                       new Object[] {identities,
                                     permissions},
                       -1430451686368349931L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removePrompt_119,
                       new Object[] {prompt},
                       4878571439251676625L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removePropertySet_120,
                       new Object[] {propertySet},
                       -1762761268643204279L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeResponsibleParty(Responsibility responsibleParty) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removeResponsibleParty_121,
                       new Object[] {responsibleParty},
                       4830765569045425021L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeUsedByPrototype(MetadataInterface usedByPrototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removeUsedByPrototype_122,
                       new Object[] {usedByPrototype},
                       -4720865520760467769L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void rollback() throws ServiceException, RemoteException {
        try {
            // Methods with no parameters pass null rather than an empty array as the argument
            // list.
            ref.invoke(this,
                       $method_rollback_123,
                       null,
                       -2202008398766919932L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setAttribute_124,
                       new Object[] {name,
                                     value},
                       -2458388572954640062L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The map is serialized by value when it is sent. Changes the caller makes to it after the
     * call returns are not seen remotely, and its contents must be serializable or the call fails
     * with a marshalling RemoteException.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setAttributes_125,
                       new Object[] {attributes},
                       8200640145628384533L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like transactionEvent, this declares only RemoteException, so any checked failure from the
     * remote side is wrapped by the last branch.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this,
                       $method_setDeleted_126,
                       null,
                       -5004225688189518098L);
        }
        catch (RuntimeException|RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_setDescription_127,
                       new Object[] {description},
                       1187524813690193809L);
        }
        catch (RuntimeException|RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list argument is marshalled by value, so all of its elements must be serializable or
     * remote. An element that is neither makes the whole call fail before the server method runs.
     */
    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setDocuments_128,
                       new Object[] {documents},
                       4887713659993296414L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setExtensions_129,
                       new Object[] {extensions},
                       -8569115626697169622L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so it is already covered by the RuntimeException branch
     * below; listing it in the throws clause changes nothing about how it propagates.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setGUID_130,
                       new Object[] {guid},
                       -8022097097633271269L);
        }
        catch (RuntimeException|RemoteException e) {
            // An IllegalStateException raised remotely, for example when a GUID can no longer be
            // assigned, arrives here as a RuntimeException and is rethrown unchanged.
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setGroups_131,
                       new Object[] {groups},
                       -9212897321217132214L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setKeywords_132,
                       new Object[] {keywords},
                       -1309350114524522354L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_setName_133,
                       new Object[] {name},
                       1344297395548290975L);
        }
        catch (RuntimeException|RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNoteTextStores(List noteTextStores) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setNoteTextStores_134,
                       new Object[] {noteTextStores},
                       8599850527674908811L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setObjectProperties_135,
                       new Object[] {objectProperties},
                       1537039905971296981L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The identity and the permission are sent together as one two-element argument array; the
     * remote side applies the permission to that identity.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setPermission_136,
                       new Object[] {identity,
                                     permission},
                       3407969378909405818L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setPrimaryPropertyGroup_137,
                       new Object[] {primaryPropertyGroup},
                       6416565585152718577L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setPrompt_138,
                       new Object[] {prompt},
                       -3546965409003434592L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setPrompts_139,
                       new Object[] {prompts},
                       -2684518266735598211L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setRemarksList_140,
                       new Object[] {remarksList},
                       3751382643998809091L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * As with setGUID, the declared IllegalStateException is a RuntimeException and is rethrown by
     * the first catch branch.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setRepository_141,
                       new Object[] {repository},
                       -590793409437549854L);
        }
        catch (RuntimeException|RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_setUsingPrototype_142,
                       new Object[] {usingPrototype},
                       -8365965686737243589L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object result =
                ref.invoke(this,
                           $method_startTransaction_143,
                           null,
                           -689457942801763159L);
            // The result is cast without a null check. A null reply is returned to the caller as
            // null, while a reply of any other type raises ClassCastException on the client.
            return ((MetadataInterface)result);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] toByteArray() throws RemoteException {
        try {
            Object result =
                ref.invoke(this, $method_toByteArray_144, null, 8118768722891900725L);
            // The byte array is unmarshalled into a fresh client-side array, so changes the caller
            // makes to it do not reach the remote object.
            return ((byte[])result);
        }
        catch (RuntimeException|RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared, so a ServiceException thrown by the remote implementation
     * would be wrapped in UnexpectedException by the last branch instead of reaching the caller as
     * a ServiceException.
     */
    public void transactionEvent(MetadataInterface currentMetadata) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_transactionEvent_145,
                       new Object[] {currentMetadata},
                       8887735454357848532L);
        }
        catch (RuntimeException|RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_uncheckout_146,
                       null,
                       -5716341387863267811L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void update() throws ServiceException, RemoteException {
        try {
            // Every call is a synchronous round trip. A method such as update returns only after
            // the remote side has finished or thrown, and the rethrow branches keep that outcome
            // visible to the caller.
            ref.invoke(this, $method_update_147, null, 1280084423979775606L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The property bag goes over as a single argument. Whatever the server reads from it is the
     * copy taken at call time.
     */
    public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_updateFromBag_148,
                       new Object[] {propertyBag},
                       662849026219986492L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_149, null, 8832550225779068552L);
        }
        catch (RuntimeException|RemoteException|ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
