package com.ralnoro.services.information.metadata.secureddata.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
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
 * RMI client stub: every method forwards to the remote object through the inherited RemoteRef and
 * adds no logic of its own. The interfaces it implements and the method set must match the remote
 * class, because the server dispatches by the long hash that each call sends.
 */
public final class SecuredLibraryImpl_Stub extends RemoteStub implements SecuredLibrary, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * These Method fields are not set in the code here, so ref.invoke receives null for each one
     * unless they are populated elsewhere before the first call. With the long-hash form of
     * invoke, the hash argument identifies the method on the server.
     */
    private static Method $method_getChildCount_35;
    private static Method $method_getChildren_36;
    private static Method $method_getChildren_37;
    private static Method $method_getContainer_38;
    private static Method $method_getCreateDate_39;
    private static Method $method_getCreatedBy_40;
    private static Method $method_getDescription_41;
    private static Method $method_getDocuments_42;
    private static Method $method_getEmbeddedObject_43;
    private static Method $method_getEntityKey_44;
    private static Method $method_getEntityURL_45;
    private static Method $method_getExtensions_46;
    private static Method $method_getGUID_47;
    private static Method $method_getGroups_48;
    private static Method $method_getIdentifier_49;
    private static Method $method_getIdentities_50;
    private static Method $method_getImplementors_51;
    private static Method $method_getKeywords_52;
    private static Method $method_getLockedBy_53;
    private static Method $method_getModifiedBy_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getNoteTextStore_57;
    private static Method $method_getNoteTextStores_58;
    private static Method $method_getNoteTextStoresByRole_59;
    private static Method $method_getObjectProperties_60;
    private static Method $method_getObjectURI_61;
    private static Method $method_getParent_62;
    private static Method $method_getParentPath_63;
    private static Method $method_getParents_64;
    private static Method $method_getPath_65;
    private static Method $method_getPathUrl_66;
    private static Method $method_getPaths_67;
    private static Method $method_getPermission_68;
    private static Method $method_getPermissions_69;
    private static Method $method_getPermissions_70;
    private static Method $method_getPreviousVersionNames_71;
    private static Method $method_getPrimaryPropertyGroup_72;

    public int getChildCount() throws ServiceException, RemoteException {
        try {
            // The last argument is the method hash for getChildCount(). Renaming the method or
            // changing its parameter types on the server changes the hash, and calls then fail
            // remotely instead of at compile time.
            Object result = this.ref.invoke(this, $method_getChildCount_35, null, -4047708983218406137L);
            // The int comes back boxed as an Integer. A null result would throw
            // NullPointerException here, and a result of any other type would throw
            // ClassCastException. Both are runtime exceptions and reach the caller unwrapped.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // UnexpectedException is a RemoteException, so the method signature still holds when
            // the server throws a checked exception this method does not declare.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getChildren() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChildren_36, null, -959599642688700452L);
            // The raw List that is returned is whatever the server deserialized. Its element types
            // are not checked here.
            return (List) result;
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
     * This overload is told apart from getChildren() only by its hash. The filter is sent in a
     * one-element argument array, while the no-argument form passes null instead of an empty
     * array.
     */
    public List getChildren(String filter) throws ServiceException, RemoteException {
        try {
            // A null filter is still sent as one array element and not as a missing argument. Any
            // meaning of null is up to the server.
            Object result = this.ref.invoke(this, $method_getChildren_37, new Object[]{filter}, -7516628806672210400L);
            return (List) result;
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

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_38, null, 3548151657593238510L);
            return (PublicObjectContainerInterface) result;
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
            Object result = this.ref.invoke(this, $method_getCreateDate_39, null, 8951706297049082161L);
            return (Date) result;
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
            Object result = this.ref.invoke(this, $method_getCreatedBy_40, null, -8861656628287700036L);
            return (String) result;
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
     * getDescription, getGUID, getKeywords and getName declare no ServiceException. So their catch
     * lists skip it, and a ServiceException from the server would come back wrapped in
     * UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            // There is no ServiceException catch, which matches the throws clause. Adding
            // ServiceException to the signature needs a matching catch placed before the Exception
            // catch.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
            return (List) result;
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

    public MetadataInterface getEmbeddedObject(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getEmbeddedObject_43, new Object[]{name}, 8455226526903856603L);
            return (MetadataInterface) result;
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
     * IllegalStateException is unchecked, so listing it in the throws clause has no effect on
     * compilation. At runtime it passes through the RuntimeException catch unchanged.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L);
            return (String) result;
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
            Object result = this.ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L);
            return (String) result;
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
            Object result = this.ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L);
            return (List) result;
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

    public String getGUID() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L);
            return (String) result;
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
            Object result = this.ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
            return (List) result;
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
            Object result = this.ref.invoke(this, $method_getIdentifier_49, null, -8978735495292764410L);
            return (String) result;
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
            Object result = this.ref.invoke(this, $method_getIdentities_50, null, 3284329200960785564L);
            return (List) result;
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
            Object result = this.ref.invoke(this, $method_getImplementors_51, null, -1342738320897971246L);
            return (List) result;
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

    public List getKeywords() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getKeywords_52, null, -232382517811083357L);
            return (List) result;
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
            Object result = this.ref.invoke(this, $method_getLockedBy_53, null, 5286113507560349541L);
            return (String) result;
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
            Object result = this.ref.invoke(this, $method_getModifiedBy_54, null, 5887764925157528303L);
            return (String) result;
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
            Object result = this.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
            return (Date) result;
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

    public String getName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TextStoreInterface getNoteTextStore(String name, String role) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getNoteTextStore_57, new Object[]{name, role}, 8615468627639058808L);
            return (TextStoreInterface) result;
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
            Object result = this.ref.invoke(this, $method_getNoteTextStores_58, null, -6307334318002702637L);
            return (List) result;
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
            Object result = this.ref.invoke(this, $method_getNoteTextStoresByRole_59, new Object[]{role}, -5310082019536688684L);
            return (List) result;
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
            Object result = this.ref.invoke(this, $method_getObjectProperties_60, null, 3790727268128200946L);
            return (List) result;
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
            Object result = this.ref.invoke(this, $method_getObjectURI_61, null, -3389451203774971578L);
            return (URI) result;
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
            Object result = this.ref.invoke(this, $method_getParent_62, null, -2900055588143422843L);
            return (FolderInterface) result;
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

    public String getParentPath(String root) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParentPath_63, new Object[]{root}, 7561765735949755548L);
            return (String) result;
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
            Object result = this.ref.invoke(this, $method_getParents_64, null, -571488120429575443L);
            return (List) result;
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

    public String getPath(String root) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_65, new Object[]{root}, -7796083542636641799L);
            return (String) result;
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
     * IllegalStateException is declared here for the same reason as in getEntityKey. It is
     * rethrown by the RuntimeException catch and is never wrapped.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPathUrl_66, null, -5852690016123371910L);
            return (PathUrl) result;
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

    public List getPaths(String root) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPaths_67, new Object[]{root}, 4691299650759510396L);
            return (List) result;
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
     * Both arguments are marshalled to the server. They must therefore be serializable, or be
     * remote objects that are exported, for the call to succeed.
     */
    public PermissionInterface getPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            // The argument order in the array must match the server method's parameter order, with
            // the identity first and the permission second. The hash does not cover the values
            // themselves.
            Object result = this.ref.invoke(this, $method_getPermission_68, new Object[]{identityInterface, permissionInterface}, -3552837499407280324L);
            return (PermissionInterface) result;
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
     * This is the one-argument getPermissions overload. It and the two-argument form below share a
     * name but have different hashes and different Method fields, so swapping the fields or hashes
     * would call the wrong server method.
     */
    public List getPermissions(IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_69, new Object[]{identityInterface}, -1111078348527248939L);
            return (List) result;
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
     * The permissionNames array travels as a single element of the argument array. It is
     * serialized whole, so any changes the server makes to it are not seen by the caller.
     */
    public List getPermissions(IdentityInterface identityInterface, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            // The hash here belongs to the (IdentityInterface, String[]) signature. It must stay
            // paired with the Method field for the same overload.
            Object result = this.ref.invoke(this, $method_getPermissions_70, new Object[]{identityInterface, permissionNames}, 2644692351012011472L);
            return (List) result;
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
            Object result = this.ref.invoke(this, $method_getPreviousVersionNames_71, null, 7204703858847556635L);
            return (List) result;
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
            Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_72, null, 2631389917080472673L);
            return (PropertyGroupInterface) result;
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
