package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote channel object. Each getter forwards to the server through the
 * inherited remote reference "ref" and returns whatever the server marshals back, so any call can
 * block on the network and fail with RemoteException. The only state held here is the shared
 * Method handles.
 */
public final class OMRChannel_Stub
extends RemoteStub
implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * There is one Method handle per remote operation, shared by all instances. Each is passed to
     * ref.invoke together with its hash and must describe the same interface method that its call
     * site implements.
     */
    private static Method $method_getAccessControls_33;
    private static Method $method_getArchivePath_34;
    private static Method $method_getAttribute_35;
    private static Method $method_getAttributes_36;
    private static Method $method_getAuthorizationUtil_37;
    private static Method $method_getContainer_38;
    private static Method $method_getContentDestination_39;
    private static Method $method_getCreateDate_40;
    private static Method $method_getCreatedBy_41;
    private static Method $method_getDavUrlType_42;
    private static Method $method_getDeliveryTransport_43;
    private static Method $method_getDescription_44;
    private static Method $method_getDocuments_45;
    private static Method $method_getEmbeddedObject_46;
    private static Method $method_getEntityKey_47;
    private static Method $method_getEntityURL_48;
    private static Method $method_getExtensions_49;
    private static Method $method_getFrequency_50;
    private static Method $method_getGUID_51;
    private static Method $method_getGroups_52;
    private static Method $method_getIdentifier_53;
    private static Method $method_getIdentities_54;
    private static Method $method_getImplementors_55;
    private static Method $method_getKeywords_56;
    private static Method $method_getLockedBy_57;
    private static Method $method_getModifiedBy_58;
    private static Method $method_getModifyDate_59;
    private static Method $method_getName_60;
    private static Method $method_getNoteTextStore_61;
    private static Method $method_getNoteTextStores_62;
    private static Method $method_getNoteTextStoresByRole_63;
    private static Method $method_getObjectProperties_64;
    private static Method $method_getObjectURI_65;
    private static Method $method_getParent_66;
    private static Method $method_getParentPath_67;
    private static Method $method_getParents_68;
    private static Method $method_getPath_69;

    /**
     * The list comes from the marshalled stream, so changes the caller makes to it do not reach
     * the server object.
     */
    public List getAccessControls()
    throws ServiceException, RemoteException {
        try {
            // The long constant is the method hash the remote side uses to select the operation.
            // It must stay paired with this Method handle and this exact signature, so renaming
            // the method or changing a parameter or return type without updating both breaks
            // dispatch. No-argument calls pass null rather than an empty array.
            Object $result = ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
            // A null result passes the cast and is returned to the caller as null.
            return (List) $result;
        }
        catch (RuntimeException e) {
            // Unchecked exceptions propagate unchanged. This includes a ClassCastException from
            // the cast above, if the server returns another type, and any runtime exception thrown
            // remotely.
            throw e;
        }
        catch (RemoteException e) {
            // A transport or server-side RemoteException is rethrown unchanged.
            // UnexpectedException from ref.invoke also lands here, because it is a RemoteException
            // subclass.
            throw e;
        }
        catch (ServiceException e) {
            // A ServiceException thrown by the server is rethrown as-is, so callers can handle it
            // separately from transport failures.
            throw e;
        }
        catch (Exception e) {
            // ref.invoke is declared to throw any Exception. Checked exceptions this method does
            // not declare are wrapped here, so callers only ever see the declared types;
            // UnexpectedException is itself a RemoteException. This clause must stay last, because
            // Java rejects narrower catch clauses that follow it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ContentDestination getArchivePath()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getArchivePath_34, null, 721803115168698497L);
            return (ContentDestination) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAttribute(String $param_String_1)
    throws ServiceException, RemoteException {
        try {
            // Arguments are packed into the array in parameter order; its length and order must
            // match the remote method's parameter list.
            Object $result = ref.invoke(this, $method_getAttribute_35, new Object[] {$param_String_1}, 2963675235010960570L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The map comes from the marshalled stream, so changes the caller makes to it do not reach the
     * server object.
     */
    public Map getAttributes()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_36, null, 763275660637133954L);
            return (Map) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AuthorizationUtilInterface getAuthorizationUtil()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationUtil_37, null, -999185121169981046L);
            // The interface type is checked only by this cast. A returned object that does not
            // implement AuthorizationUtilInterface fails here with ClassCastException.
            AuthorizationUtilInterface $cast_result = (AuthorizationUtilInterface) $result;        return $cast_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_38, null, 3548151657593238510L);
            // The container is cast to the interface only; the concrete class is whatever the
            // server marshalled.
            PublicObjectContainerInterface $cast_result = (PublicObjectContainerInterface) $result;        return $cast_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ContentDestination getContentDestination()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentDestination_39, null, -5864385381437258471L);
            return (ContentDestination) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Date object comes from the marshalled stream, so changes the caller makes to it do not
     * reach the server.
     */
    public Date getCreateDate()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_40, null, 8951706297049082161L);
            Date $cast_result = (Date) $result;        return $cast_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getCreatedBy()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCreatedBy_41, null, -8861656628287700036L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getDavUrlType()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDavUrlType_42, null, 7626664702032992039L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each call makes a fresh remote round trip, since nothing is cached on this side.
     */
    public int getDeliveryTransport()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDeliveryTransport_43, null, -2016514324864949689L);
            // The int result travels boxed as an Integer. A null result would make intValue throw
            // NullPointerException, which leaves through the RuntimeException clause.
            Integer $cast_result = (Integer) $result;        int $cast_$result = $cast_result.intValue();
            return $cast_$result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getDescription()
    throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            // getDescription declares only RemoteException, so there is no ServiceException
            // clause. A ServiceException raised remotely reaches the caller wrapped in
            // UnexpectedException rather than as itself.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getEmbeddedObject(String $param_String_1)
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEmbeddedObject_46, new Object[] {$param_String_1}, 8455226526903856603L);
            // The embedded object is looked up by the given string on the server side, and the
            // result is cast to MetadataInterface. A null result is returned as null.
            MetadataInterface $cast_result = (MetadataInterface) $result;        return $cast_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked. Listing it documents the contract, and at run time it
     * reaches the caller through the RuntimeException clause, not a clause of its own.
     */
    public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_47, null, -4451258846044427579L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEntityURL()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_48, null, -7922427105319074282L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getExtensions()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_49, null, -6484744825045916060L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getFrequency()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getFrequency_50, null, -290697656885632184L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getGUID()
    throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGUID_51, null, 3260985488095191836L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            // Like getDescription, only RemoteException is declared, so any other checked
            // exception from the server arrives wrapped in UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_52, null, -563451600141922064L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentifier()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_53, null, -8978735495292764410L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getIdentities()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_54, null, 3284329200960785564L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementors()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_55, null, -1342738320897971246L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getKeywords()
    throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_56, null, -232382517811083357L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            // Only RemoteException is declared here as well; a remote ServiceException is wrapped
            // by this clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_57, null, 5286113507560349541L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getModifiedBy()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getModifiedBy_58, null, 5887764925157528303L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Date object comes from the marshalled stream, so changes the caller makes to it do not
     * reach the server.
     */
    public Date getModifyDate()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_59, null, -6340275859991883193L);
            Date $cast_result = (Date) $result;        return $cast_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getName()
    throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getName_60, null, 6317137956467216454L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            // Only RemoteException is declared, so a remote ServiceException is wrapped by this
            // clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes two strings, sent to the server in the order given, and returns the matching note text
     * store. The argument order is fixed by the remote signature.
     */
    public TextStoreInterface getNoteTextStore(String $param_String_1, String $param_String_2)
    throws ServiceException, RemoteException {
        try {
            // Both strings go in declaration order. Swapping them would still marshal, since both
            // are String, but the server would read them in the wrong roles.
            Object $result = ref.invoke(this, $method_getNoteTextStore_61, new Object[] {$param_String_1, $param_String_2}, 8615468627639058808L);
            TextStoreInterface $cast_result = (TextStoreInterface) $result;        return $cast_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getNoteTextStores()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNoteTextStores_62, null, -6307334318002702637L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The role string is sent unchanged; any filtering by role happens on the server side.
     */
    public List getNoteTextStoresByRole(String $param_String_1)
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNoteTextStoresByRole_63, new Object[] {$param_String_1}, -5310082019536688684L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getObjectProperties()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_64, null, 3790727268128200946L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The URI arrives as the server marshalled it; a null result is returned as null.
     */
    public URI getObjectURI()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_65, null, -3389451203774971578L);
            URI $cast_result = (URI) $result;        return $cast_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getParent()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_66, null, -2900055588143422843L);
            FolderInterface $cast_result = (FolderInterface) $result;        return $cast_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The string argument is passed through unchanged, and the path is built by the server from
     * it.
     */
    public String getParentPath(String $param_String_1)
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_67, new Object[] {$param_String_1}, 7561765735949755548L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getParents()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParents_68, null, -571488120429575443L);
            return (List) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The string argument is passed through unchanged, and the path is built by the server from
     * it.
     */
    public String getPath(String $param_String_1)
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPath_69, new Object[] {$param_String_1}, -7796083542636641799L);
            return (String) $result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
