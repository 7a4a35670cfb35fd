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
 * Client-side RMI stub for OMRProperty remote objects.
 */
public final class OMRProperty_Stub extends RemoteStub implements PropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Each Method field identifies one remote operation and is passed to ref.invoke together with
     * that operation's 64-bit hash. The hash and the Method object must describe the same
     * signature, or the call reaches the wrong operation or is rejected on the server.
     */
    private static Method $method_removeResponsibleParty_126;
    private static Method $method_removeUsedByPrototype_127;
    private static Method $method_removeValidator_128;
    private static Method $method_rollback_129;
    private static Method $method_setAssociatedPropertyGroup_130;
    private static Method $method_setAttribute_131;
    private static Method $method_setAttributes_132;
    private static Method $method_setConfigurationText_133;
    private static Method $method_setDeleted_134;
    private static Method $method_setDelimiter_135;
    private static Method $method_setDescription_136;
    private static Method $method_setDocuments_137;
    private static Method $method_setExtensions_138;
    private static Method $method_setGUID_139;
    private static Method $method_setGroups_140;
    private static Method $method_setIsExpert_141;
    private static Method $method_setIsLinked_142;
    private static Method $method_setIsRequired_143;
    private static Method $method_setIsUpdateable_144;
    private static Method $method_setIsVisible_145;
    private static Method $method_setKey_146;
    private static Method $method_setKeywords_147;
    private static Method $method_setName_148;
    private static Method $method_setObjectProperties_149;
    private static Method $method_setPermission_150;
    private static Method $method_setPrimaryPropertyGroup_151;
    private static Method $method_setPrompt_152;
    private static Method $method_setPrompts_153;
    private static Method $method_setRemarksList_154;
    private static Method $method_setRepository_155;
    private static Method $method_setSQLType_156;
    private static Method $method_setStoredConfiguration_157;
    private static Method $method_setUpdateable_158;
    private static Method $method_setUsingPrototype_159;
    private static Method $method_setValue_160;
    private static Method $method_startTransaction_161;
    private static Method $method_toByteArray_162;
    private static Method $method_transactionEvent_163;
    private static Method $method_uncheckout_164;
    private static Method $method_update_165;
    private static Method $method_updateFromBag_166;
    private static Method $method_version_167;

    /**
     * Every stub method has the same shape: pack the arguments, call ref.invoke, then sort the
     * exceptions so callers only ever see types the method declares.
     */
    @Override
    public void removeResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            // The long literal is the RMI method hash for removeResponsibleParty(Responsibility).
            // The server uses it to pick the method, so it must change whenever the name or
            // parameter types change.
            this.ref.invoke(this, OMRProperty_Stub.$method_removeResponsibleParty_126, new Object[] { responsibility }, 4830765569045425021L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            // Any other checked exception is not in the throws clause and cannot escape directly.
            // UnexpectedException is a RemoteException, so the method's contract still holds.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void removeUsedByPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            // The argument travels as a one-element array in declaration order. A null prototype
            // is sent as null; the stub itself does no checking.
            this.ref.invoke(this, OMRProperty_Stub.$method_removeUsedByPrototype_127, new Object[] { prototype }, -4720865520760467769L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeValidator(final SoftwareComponentInterface validator) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_removeValidator_128, new Object[] { validator }, 4989794730937360456L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void rollback() throws ServiceException, RemoteException {
        try {
            // A no-argument operation passes null rather than an empty array as the argument list.
            this.ref.invoke(this, OMRProperty_Stub.$method_rollback_129, null, -2202008398766919932L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAssociatedPropertyGroup(final PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setAssociatedPropertyGroup_130, new Object[] { propertyGroup }, 1678430655765700722L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setAttribute(final String attributeName, final String attributeValue) throws ServiceException, RemoteException {
        try {
            // Arguments must stay in the same order as the remote method's parameters: name first,
            // then value.
            this.ref.invoke(this, OMRProperty_Stub.$method_setAttribute_131, new Object[] { attributeName, attributeValue }, -2458388572954640062L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setAttributes(final Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setAttributes_132, new Object[] { attributes }, 8200640145628384533L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setConfigurationText(final TextStoreInterface configurationText) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setConfigurationText_133, new Object[] { configurationText }, 5170012142837339513L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDeleted declares only RemoteException, so it has no ServiceException clause. Such a
     * clause would not compile here unless ServiceException were unchecked.
     */
    @Override
    public void setDeleted() throws RemoteException {
        try {
            // Like every void operation, the result of invoke is ignored; only the exceptions
            // matter.
            this.ref.invoke(this, OMRProperty_Stub.$method_setDeleted_134, null, -5004225688189518098L);
        } catch (final RuntimeException e) {
            // Without a ServiceException clause, a checked ServiceException from the call would
            // fall through to the catch-all and reach the caller wrapped in UnexpectedException.
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDelimiter(final String delimiter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setDelimiter_135, new Object[] { delimiter }, -8012636827670211137L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDescription, setName, setGUID, setRepository, toByteArray and transactionEvent all
     * declare no ServiceException. Any checked failure of theirs therefore surfaces as
     * UnexpectedException.
     */
    @Override
    public void setDescription(final String description) throws RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setDescription_136, new Object[] { description }, 1187524813690193809L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setDocuments(final List documents) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setDocuments_137, new Object[] { documents }, 4887713659993296414L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setExtensions(final List extensions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setExtensions_138, new Object[] { extensions }, -8569115626697169622L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so listing it in throws needs no catch clause of its
     * own. It is rethrown by the RuntimeException clause.
     */
    @Override
    public void setGUID(final String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setGUID_139, new Object[] { guid }, -8022097097633271269L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setGroups(final List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setGroups_140, new Object[] { groups }, -9212897321217132214L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Several operations take a boolean. Primitives cannot go into an Object[], so each one is
     * boxed before the call.
     */
    public void setIsExpert(final boolean isExpert) throws ServiceException, RemoteException {
        try {
            // Boxing with new Boolean makes a fresh object on every call. The remote side receives
            // it as a serialized Boolean and unboxes it for the boolean parameter.
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsExpert_141, new Object[] { new Boolean(isExpert) }, 2771937056341756792L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsLinked(final boolean isLinked) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsLinked_142, new Object[] { new Boolean(isLinked) }, 6959746346798036335L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsRequired(final boolean isRequired) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsRequired_143, new Object[] { new Boolean(isRequired) }, -6689966064696685404L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsUpdateable(final boolean isUpdateable) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsUpdateable_144, new Object[] { new Boolean(isUpdateable) }, 5104289608099473202L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsVisible(final boolean isVisible) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsVisible_145, new Object[] { new Boolean(isVisible) }, -1486623721489914674L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Of the single-argument operations, only the boolean setters and setSQLType box their
     * argument. All the others forward the reference unchanged.
     */
    public void setKey(final String key) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setKey_146, new Object[] { key }, 8162400368245051549L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setKeywords(final List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setKeywords_147, new Object[] { keywords }, -1309350114524522354L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setName(final String name) throws RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setName_148, new Object[] { name }, 1344297395548290975L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setObjectProperties(final List objectProperties) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setObjectProperties_149, new Object[] { objectProperties }, 1537039905971296981L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The identity and permission are sent in this order as two separate arguments. A null in
     * either position is forwarded without checks.
     */
    @Override
    public void setPermission(final IdentityInterface identity, final PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setPermission_150, new Object[] { identity, permission }, 3407969378909405818L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(final PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setPrimaryPropertyGroup_151, new Object[] { propertyGroup }, 6416565585152718577L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setPrompt_152, new Object[] { prompt }, -3546965409003434592L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(final List prompts) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setPrompts_153, new Object[] { prompts }, -2684518266735598211L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setRemarksList(final List remarksList) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setRemarksList_154, new Object[] { remarksList }, 3751382643998809091L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setRepository(final RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setRepository_155, new Object[] { repository }, -590793409437549854L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameter name sQLType is kept as is. The int is boxed into an Integer so it fits in the
     * Object[] argument list.
     */
    public void setSQLType(final int sQLType) throws ServiceException, RemoteException {
        try {
            // new Integer always creates a fresh box. Only the value is sent, so object identity
            // plays no part in the call.
            this.ref.invoke(this, OMRProperty_Stub.$method_setSQLType_156, new Object[] { new Integer(sQLType) }, 6470482247882081961L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setStoredConfiguration(final TextStoreInterface storedConfiguration) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setStoredConfiguration_157, new Object[] { storedConfiguration }, -2241644164622145123L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUpdateable(final boolean updateable) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setUpdateable_158, new Object[] { new Boolean(updateable) }, 4098691580718250482L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setUsingPrototype_159, new Object[] { prototype }, -8365965686737243589L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setValue(final String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setValue_160, new Object[] { value }, -1056591123218128263L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operations with a result return whatever invoke gives back after a cast. A result of another
     * type fails with ClassCastException, which the RuntimeException clause passes on.
     */
    @Override
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            // The returned MetadataInterface may be a stub for a remote object rather than a local
            // copy; this code does not decide which.
            final Object $result = this.ref.invoke(this, OMRProperty_Stub.$method_startTransaction_161, null, -689457942801763159L);
            // A null result passes through the cast and is returned as null.
            return (MetadataInterface) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * toByteArray declares only RemoteException. Any checked exception other than a
     * RemoteException is wrapped.
     */
    @Override
    public byte[] toByteArray() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, OMRProperty_Stub.$method_toByteArray_162, null, 8118768722891900725L);
            // The array arrives in serialized form, so changes to it on this side do not affect
            // the object on the server.
            return (byte[]) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * transactionEvent sends the transaction object as its only argument and declares no
     * ServiceException. A failure on the server reaches the caller either as a RemoteException or
     * as a runtime exception.
     */
    @Override
    public void transactionEvent(final MetadataInterface transaction) throws RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_transactionEvent_163, new Object[] { transaction }, 8887735454357848532L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_uncheckout_164, null, -5716341387863267811L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * update, rollback, uncheckout, startTransaction and version are no-argument operations. Each
     * is a single remote round trip with no state kept in the stub.
     */
    @Override
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_update_165, null, 1280084423979775606L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The property bag is sent as the single argument. Whether it is copied or referenced remotely
     * depends on its type and is not decided here.
     */
    @Override
    public void updateFromBag(final PropertyBagInterface bag) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_updateFromBag_166, new Object[] { bag }, 662849026219986492L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * version returns nothing. Callers learn about failure only through ServiceException,
     * RemoteException or a runtime exception.
     */
    @Override
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_version_167, null, 8832550225779068552L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
