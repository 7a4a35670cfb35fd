package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Stub class that forwards remote calls for a content subscriber group. Its accessor methods
 * return authorization, container, date, name, path, permission and property information
 * from the server.
 */
public final class OMRContentSubscriberGroup_Stub extends RemoteStub implements ContentSubscriberGroupInterface, GroupInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each field holds the reflected interface method passed to ref.invoke for one remote call;
     * all are static and shared by every stub instance. If one is null when its method runs, the
     * remote reference gets no method to describe the call.
     */
    private static Method $method_getAuthorizationUtil_36;
    private static Method $method_getContainer_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getCreatedBy_39;
    private static Method $method_getDescription_40;
    private static Method $method_getDocuments_41;
    private static Method $method_getEntityKey_42;
    private static Method $method_getEntityURL_43;
    private static Method $method_getExtensions_44;
    private static Method $method_getGUID_45;
    private static Method $method_getGroups_46;
    private static Method $method_getIdentifier_47;
    private static Method $method_getIdentities_48;
    private static Method $method_getImplementors_49;
    private static Method $method_getKeywords_50;
    private static Method $method_getLockedBy_51;
    private static Method $method_getMembers_52;
    private static Method $method_getMembersAllRepositories_53;
    private static Method $method_getModifiedBy_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getNoteTextStore_57;
    private static Method $method_getNoteTextStores_58;
    private static Method $method_getNoteTextStoresByRole_59;
    private static Method $method_getObjectProperties_60;
    private static Method $method_getObjectURI_61;
    private static Method $method_getOwners_62;
    private static Method $method_getParent_63;
    private static Method $method_getParentPath_64;
    private static Method $method_getParents_65;
    private static Method $method_getPath_66;
    private static Method $method_getPathUrl_67;
    private static Method $method_getPaths_68;
    private static Method $method_getPermission_69;
    /**
     * Two fields share the name getPermissions because the interface overloads it; the suffix
     * number keeps them apart, and each must stay paired with the method hash of its own overload.
     */
    private static Method $method_getPermissions_70;
    private static Method $method_getPermissions_71;
    private static Method $method_getPreviousVersionNames_72;
    private static Method $method_getPrimaryPropertyGroup_73;

    public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
        try {
            // The long literal is the RMI method hash the server uses to pick which remote method
            // to run; it must match the server-side signature of getAuthorizationUtil, so changing
            // the method's parameters or return type without regenerating this stub makes the call
            // fail on dispatch. A null argument array means the method takes no parameters.
            Object $result = ref.invoke(this, $method_getAuthorizationUtil_36, null, -999185121169981046L);
            return ((AuthorizationUtilInterface) (($result)));
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged so a caller sees the same unchecked
            // failure the server raised, rather than a wrapped one.
            throw e;
        } catch (RemoteException e) {
            // Remote exceptions are rethrown as is because every method here declares
            // RemoteException; wrapping them would hide transport failures from callers that
            // already handle them.
            throw e;
        } catch (ServiceException e) {
            // ServiceException is declared on this method, so it is rethrown unchanged; this catch
            // must stay ahead of the general Exception catch, or the service error would be turned
            // into an UnexpectedException.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not in the method's throws clause, so it can only
            // reach the caller wrapped; UnexpectedException is a RemoteException, which keeps the
            // declared signature valid.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_37, null, 3548151657593238510L);
            return ((PublicObjectContainerInterface) (($result)));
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

    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
            // The cast assumes the server returned a Date or null; any other type throws
            // ClassCastException here, on the client side, after the remote call has already
            // completed.
            return ((Date) (($result)));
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

    public String getCreatedBy() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCreatedBy_39, null, -8861656628287700036L);
            return ((String) (($result)));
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
     * Only RemoteException is declared here, so unlike most methods there is no ServiceException
     * catch; a ServiceException from the server would fall to the general catch and arrive wrapped
     * in UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescription_40, null, 6422245352532609268L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_41, null, 9220837545405194418L);
            // The result is cast to a raw List, so the element types are not checked here; a wrong
            // element type only fails when a caller reads and casts an entry.
            return ((List) (($result)));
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
     * IllegalStateException is unchecked, so listing it in the throws clause changes nothing at
     * compile time; it reaches the caller through the RuntimeException catch.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_42, null, -4451258846044427579L);
            return ((String) (($result)));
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

    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_43, null, -7922427105319074282L);
            return ((String) (($result)));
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

    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_44, null, -6484744825045916060L);
            return ((List) (($result)));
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
     * Declares only RemoteException, so any checked exception other than a remote one reaches the
     * caller wrapped in UnexpectedException.
     */
    public String getGUID() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGUID_45, null, 3260985488095191836L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_46, null, -563451600141922064L);
            return ((List) (($result)));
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

    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_47, null, -8978735495292764410L);
            return ((String) (($result)));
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

    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_48, null, 3284329200960785564L);
            return ((List) (($result)));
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

    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_49, null, -1342738320897971246L);
            return ((List) (($result)));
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
     * Declares only RemoteException, so service errors come back wrapped in UnexpectedException
     * rather than as ServiceException.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_50, null, -232382517811083357L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_51, null, 5286113507560349541L);
            return ((String) (($result)));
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

    public List getMembers() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMembers_52, null, -820926197556251556L);
            return ((List) (($result)));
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

    public List getMembersAllRepositories() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMembersAllRepositories_53, null, 9005560587523963194L);
            return ((List) (($result)));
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

    public String getModifiedBy() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getModifiedBy_54, null, 5887764925157528303L);
            return ((String) (($result)));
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

    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
            return ((Date) (($result)));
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
     * Declares only RemoteException; any other checked failure from the server is wrapped in
     * UnexpectedException.
     */
    public String getName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TextStoreInterface getNoteTextStore(String field, String role) throws ServiceException, RemoteException {
        try {
            // Arguments go into the array in the order of the remote signature, field before role;
            // swapping them would still compile and dispatch but would hand the server the values
            // in the wrong parameters.
            Object $result = ref.invoke(this, $method_getNoteTextStore_57, new java.lang.Object[] { field, role }, 8615468627639058808L);
            return ((TextStoreInterface) (($result)));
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

    public List getNoteTextStores() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNoteTextStores_58, null, -6307334318002702637L);
            return ((List) (($result)));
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

    public List getNoteTextStoresByRole(String role) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNoteTextStoresByRole_59, new java.lang.Object[] { role }, -5310082019536688684L);
            return ((List) (($result)));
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

    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_60, null, 3790727268128200946L);
            return ((List) (($result)));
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

    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_61, null, -3389451203774971578L);
            return ((URI) (($result)));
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

    public List getOwners() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getOwners_62, null, -6472351208959828478L);
            return ((List) (($result)));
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

    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_63, null, -2900055588143422843L);
            return ((FolderInterface) (($result)));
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

    public String getParentPath(String path) throws ServiceException, RemoteException {
        try {
            // The path string is sent as the single argument; whether null is accepted is decided
            // on the server, and any runtime error it raises comes back through the
            // RuntimeException catch.
            Object $result = ref.invoke(this, $method_getParentPath_64, new java.lang.Object[] { path }, 7561765735949755548L);
            return ((String) (($result)));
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

    public List getParents() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
            return ((List) (($result)));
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

    public String getPath(String path) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPath_66, new java.lang.Object[] { path }, -7796083542636641799L);
            return ((String) (($result)));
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
     * As with getEntityKey, the declared IllegalStateException is unchecked and passes through the
     * RuntimeException catch unchanged.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_67, null, -5852690016123371910L);
            return ((PathUrl) (($result)));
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

    public List getPaths(String path) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPaths_68, new java.lang.Object[] { path }, 4691299650759510396L);
            return ((List) (($result)));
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

    public PermissionInterface getPermission(IdentityInterface id, PermissionInterface p) throws ServiceException, RemoteException {
        try {
            // The identity and permission are serialized and sent to the server, so both must be
            // serializable or remote-stub objects, or the call fails with a marshalling
            // RemoteException before the server is reached.
            Object $result = ref.invoke(this, $method_getPermission_69, new java.lang.Object[] { id, p }, -3552837499407280324L);
            return ((PermissionInterface) (($result)));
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

    public List getPermissions(IdentityInterface id) throws ServiceException, RemoteException {
        try {
            // This overload takes only an identity and uses its own method hash; it must not be
            // confused with the two-argument overload below.
            Object $result = ref.invoke(this, $method_getPermissions_70, new java.lang.Object[] { id }, -1111078348527248939L);
            return ((List) (($result)));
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

    public List getPermissions(IdentityInterface id, String[] permissions) throws ServiceException, RemoteException {
        try {
            // The String array is sent whole as one argument, so the array itself is passed as a
            // single element of the argument array, not spread into separate arguments.
            Object $result = ref.invoke(this, $method_getPermissions_71, new java.lang.Object[] { id, permissions }, 2644692351012011472L);
            return ((List) (($result)));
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

    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
            return ((List) (($result)));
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

    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, 2631389917080472673L);
            // A null result from the server passes through the cast and is returned as null, so
            // callers must handle a missing property group.
            return ((PropertyGroupInterface) (($result)));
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
