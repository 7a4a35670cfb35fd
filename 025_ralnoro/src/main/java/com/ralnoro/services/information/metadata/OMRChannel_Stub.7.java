package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Client-side RMI proxy for a remote channel object. Every method forwards its call through the
 * inherited remote reference, so each call is a network round trip and no state is kept locally.
 */
public final class OMRChannel_Stub extends RemoteStub implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each remote method has its own reflective Method handle, passed to the remote reference
     * together with that method's hash. The numeric suffixes are part of the field names and are
     * not interpreted.
     */
    private static Method $method_setAttribute_139;
    private static Method $method_setAttributes_140;
    private static Method $method_setContentDestination_141;
    private static Method $method_setDavUrlType_142;
    private static Method $method_setDeleted_143;
    private static Method $method_setDeliveryTransport_144;
    private static Method $method_setDescription_145;
    private static Method $method_setDocuments_146;
    private static Method $method_setExtensions_147;
    private static Method $method_setFrequency_148;
    private static Method $method_setGUID_149;
    private static Method $method_setGroups_150;
    private static Method $method_setKeywords_151;
    private static Method $method_setName_152;
    private static Method $method_setNoteTextStores_153;
    private static Method $method_setObjectProperties_154;
    private static Method $method_setPermission_155;
    private static Method $method_setPresentationLanguage_156;
    private static Method $method_setPrimaryPropertyGroup_157;
    private static Method $method_setPrompt_158;
    private static Method $method_setPrompts_159;
    private static Method $method_setRemarksList_160;
    private static Method $method_setRepository_161;
    private static Method $method_setSubject_162;
    private static Method $method_setUsingPrototype_163;
    private static Method $method_startTransaction_164;
    private static Method $method_subscriberGroupsList_165;
    /**
     * Two overloads of subscriberList need two separate handles and hashes. The server cannot tell
     * them apart by name alone.
     */
    private static Method $method_subscriberList_166;
    private static Method $method_subscriberList_167;
    private static Method $method_subscriberNameList_168;
    private static Method $method_toByteArray_169;
    private static Method $method_transactionEvent_170;
    private static Method $method_uncheckout_171;
    private static Method $method_update_172;
    private static Method $method_updateFromBag_173;
    private static Method $method_version_174;

    /**
     * All methods below follow one pattern: pack the arguments, invoke remotely, then sort the
     * failure into a declared exception or an UnexpectedException.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            // The long literal is the method hash that the server uses to pick which method to
            // run. If it no longer matches the server-side signature, the call fails remotely
            // instead of reaching this method.
            ref.invoke(this, $method_setAttribute_139, new Object[]{name, value}, -2458388572954640062L);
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
            ref.invoke(this, $method_setAttributes_140, new Object[]{attributes}, 8200640145628384533L);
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

    public void setContentDestination(DirectoryInterface directory, String path) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentDestination_141, new Object[]{directory, path}, 3898071550328355892L);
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

    public void setDavUrlType(String davUrlType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDavUrlType_142, new Object[]{davUrlType}, -4278728929741898200L);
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
     * This method does not declare ServiceException, so it has no catch for it. Any such exception
     * from the server reaches the caller wrapped in an UnexpectedException.
     */
    public void setDeleted() throws RemoteException {
        try {
            // No arguments are sent, so a null array is passed instead of an empty one.
            ref.invoke(this, $method_setDeleted_143, (Object[])null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is unchecked. If the server throws it, it reaches the caller
     * through the RuntimeException catch without being wrapped.
     */
    public void setDeliveryTransport(int transport) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            // The int is boxed because the argument list is an Object array. The remote side
            // receives it as an Integer.
            ref.invoke(this, $method_setDeliveryTransport_144, new Object[]{new Integer(transport)}, -8904366424706289308L);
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

    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_145, new Object[]{description}, 1187524813690193809L);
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
            ref.invoke(this, $method_setDocuments_146, new Object[]{documents}, 4887713659993296414L);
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
            ref.invoke(this, $method_setExtensions_147, new Object[]{extensions}, -8569115626697169622L);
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

    public void setFrequency(String frequency) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setFrequency_148, new Object[]{frequency}, 5625757110213692044L);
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
     * IllegalStateException is unchecked and passes through the first catch unchanged. This method
     * does not declare ServiceException, so one would arrive wrapped.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_149, new Object[]{guid}, -8022097097633271269L);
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
            ref.invoke(this, $method_setGroups_150, new Object[]{groups}, -9212897321217132214L);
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
            ref.invoke(this, $method_setKeywords_151, new Object[]{keywords}, -1309350114524522354L);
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
            ref.invoke(this, $method_setName_152, new Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNoteTextStores(List noteTextStores) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNoteTextStores_153, new Object[]{noteTextStores}, 8599850527674908811L);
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

    public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_154, new Object[]{objectProperties}, 1537039905971296981L);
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
            ref.invoke(this, $method_setPermission_155, new Object[]{identity, permission}, 3407969378909405818L);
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

    public void setPresentationLanguage(String language) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPresentationLanguage_156, new Object[]{language}, -6170700804146834349L);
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
            ref.invoke(this, $method_setPrimaryPropertyGroup_157, new Object[]{propertyGroup}, 6416565585152718577L);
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
            ref.invoke(this, $method_setPrompt_158, new Object[]{prompt}, -3546965409003434592L);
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
            ref.invoke(this, $method_setPrompts_159, new Object[]{prompts}, -2684518266735598211L);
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
            ref.invoke(this, $method_setRemarksList_160, new Object[]{remarks}, 3751382643998809091L);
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
     * As with setGUID, only the unchecked IllegalStateException and RemoteException reach the
     * caller unwrapped.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_161, new Object[]{repository}, -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSubject(String subject) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSubject_162, new Object[]{subject}, -4702976693579006785L);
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

    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_163, new Object[]{prototype}, -8365965686737243589L);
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
     * Returns whatever object the server sends back. Whether it is a separate remote reference or
     * a copy depends on how the server exports it.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_startTransaction_164, (Object[])null, -689457942801763159L);
            // The untyped result is cast to the declared return type. A mismatch raises
            // ClassCastException, which the RuntimeException catch rethrows unchanged.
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

    /**
     * The mode is sent to the server as given. No range check is made on this side.
     */
    public List subscriberGroupsList(int mode) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_subscriberGroupsList_165, new Object[]{new Integer(mode)}, -6640127119742787333L);
            return (List)result;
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

    public List subscriberList(int mode) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_subscriberList_166, new Object[]{new Integer(mode)}, 249815445523784347L);
            return (List)result;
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
     * The comparator is sent as a call argument, so it must be serializable or itself remote for
     * the call to succeed.
     */
    public List subscriberList(int mode, Comparator comparator) throws ServiceException, RemoteException {
        try {
            // The mode is boxed first, then the comparator, in the same order as the parameters of
            // the remote method.
            Object result = ref.invoke(this, $method_subscriberList_167, new Object[]{new Integer(mode), comparator}, 431052753265129836L);
            return (List)result;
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

    public List subscriberNameList(int mode) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_subscriberNameList_168, new Object[]{new Integer(mode)}, -9158409464146520286L);
            return (List)result;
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
     * The byte array is returned as the server sent it. A null result gives null here.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_toByteArray_169, (Object[])null, 8118768722891900725L);
            return (byte[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared, so any checked exception from the server other than that
     * arrives wrapped in UnexpectedException.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_170, new Object[]{metadata}, 8887735454357848532L);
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
            ref.invoke(this, $method_uncheckout_171, (Object[])null, -5716341387863267811L);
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
            ref.invoke(this, $method_update_172, (Object[])null, 1280084423979775606L);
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

    public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_173, new Object[]{bag}, 662849026219986492L);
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
            ref.invoke(this, $method_version_174, (Object[])null, 8832550225779068552L);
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
