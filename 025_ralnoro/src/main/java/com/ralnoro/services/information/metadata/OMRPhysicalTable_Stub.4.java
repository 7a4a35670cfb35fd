package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

// RMI stub for a physical table: each method forwards the call to the remote object
// and rethrows declared exceptions, wrapping any other checked exception.
public final class OMRPhysicalTable_Stub extends RemoteStub implements PhysicalTableInterface, RelationalTableInterface,
        DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_checkout_32;
    private static Method $method_commit_33;
    private static Method $method_copyTo_34;
    private static Method $method_countAssociatedObjects_35;
    private static Method $method_delete_36;
    private static Method $method_deleteAttribute_37;
    private static Method $method_deleteAttributes_38;
    private static Method $method_destroy_39;
    private static Method $method_getAccessControls_40;
    private static Method $method_getAttribute_41;
    private static Method $method_getAttributes_42;
    private static Method $method_getAuthorizationUtil_43;
    private static Method $method_getColumnHierarchies_44;
    private static Method $method_getColumns_45;
    private static Method $method_getContainer_46;
    private static Method $method_getCreateDate_47;
    private static Method $method_getCreatedBy_48;
    private static Method $method_getDescription_49;
    private static Method $method_getDocuments_50;
    private static Method $method_getEntityKey_51;
    private static Method $method_getEntityURL_52;
    private static Method $method_getExtensions_53;
    private static Method $method_getForeignKeys_54;
    private static Method $method_getGUID_55;
    private static Method $method_getGroups_56;
    private static Method $method_getIdentifier_57;
    private static Method $method_getIdentities_58;
    private static Method $method_getImplementors_59;
    private static Method $method_getIndexes_60;
    private static Method $method_getKeywords_61;
    private static Method $method_getLibrary_62;
    private static Method $method_getLockedBy_63;
    private static Method $method_getModifiedBy_64;
    private static Method $method_getModifyDate_65;
    private static Method $method_getName_66;
    private static Method $method_getNoteTextStore_67;
    private static Method $method_getNoteTextStores_68;
    private static Method $method_getNoteTextStoresByRole_69;

    public void checkout() throws ServiceException, RemoteException {
        try {
            // The long passed to invoke is the hash that identifies the remote method in the
            // RemoteRef.invoke(Remote, Method, Object[], long) protocol. It must match the
            // server's hash for this exact signature, so renaming the method or changing its
            // parameters without regenerating the value breaks the call. A null argument array
            // means the method takes no parameters.
            ref.invoke(this, $method_checkout_32, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // UnexpectedException extends RemoteException, so callers receive any checked
            // exception the interface does not declare as a RemoteException, with the original
            // kept as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_33, null, 8461082169793485964L);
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
     * The folder and name arguments are marshalled in declaration order. The server unmarshals
     * them by position, so the array order must follow the parameter list.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_copyTo_34, new Object[]{ folder, name },
                    -8693026299199155888L);
            // A result of the wrong type raises ClassCastException inside the try. The
            // RuntimeException clause then rethrows it unwrapped. A null result passes through the
            // cast as null.
            return ((MetadataInterface) result);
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

    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            // The association argument travels as a one-element array. A null association is still
            // sent as an element, not as a missing array.
            Object result = ref.invoke(this, $method_countAssociatedObjects_35, new Object[]{ association },
                    -8632884651968850056L);
            // The int comes back boxed as an Integer. If the remote side returns null, the
            // intValue call throws NullPointerException, which reaches the caller through the
            // RuntimeException clause.
            return ((Integer) result).intValue();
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

    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_36, null, 5524676105212060426L);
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

    public void deleteAttribute(String attributeName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_37, new Object[]{ attributeName }, -7430859456983296692L);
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

    public void deleteAttributes(List attributeNames) throws ServiceException, RemoteException {
        try {
            // The whole list is sent as a single argument, so its elements must be serializable
            // for the call to succeed. An empty list is passed on as is.
            ref.invoke(this, $method_deleteAttributes_38, new Object[]{ attributeNames }, 5911159917882062437L);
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
     * destroy declares only RemoteException. If the server throws a ServiceException here, it
     * reaches the final clause and arrives wrapped in UnexpectedException rather than as itself.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_39, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAccessControls_40, null, 2025869076689622458L);
            // The returned List arrives as an unmarshalled copy, so changes made to it by the
            // caller are not sent back to the remote object.
            return ((List) result);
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

    public String getAttribute(String attributeName) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAttribute_41, new Object[]{ attributeName },
                    2963675235010960570L);
            // Attribute values come back as String. A null result, if the server gives one, is
            // returned to the caller unchanged.
            return ((String) result);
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

    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            // The Map is returned raw, without generics, so its key and value types are not
            // checked here. A wrong element type shows up only when the caller reads an entry.
            return ((Map) result);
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

    public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAuthorizationUtil_43, null, -999185121169981046L);
            // The returned AuthorizationUtilInterface is cast directly. If the server exports it
            // remotely, the value may itself be a stub, and calls on it go over the network again.
            return ((AuthorizationUtilInterface) result);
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

    public List getColumnHierarchies() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getColumnHierarchies_44, null,
                    -8986159744964630192L);
            return ((List) result);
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

    public List getColumns() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getColumns_45, null, 1617500752750709948L);
            return ((List) result);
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
            Object result = ref.invoke(this, $method_getContainer_46, null, 3548151657593238510L);
            return ((PublicObjectContainerInterface) result);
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
            Object result = ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            // The Date is deserialized, so the caller holds an independent instance, and mutating
            // it does not affect the server's record.
            return ((Date) result);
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
            Object result = ref.invoke(this, $method_getCreatedBy_48, null, -8861656628287700036L);
            return ((String) result);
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
     * Like destroy, getDescription does not declare ServiceException. A server-side
     * ServiceException therefore surfaces as UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDescription_49, null, 6422245352532609268L);
            return ((String) result);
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
            Object result = ref.invoke(this, $method_getDocuments_50, null, 9220837545405194418L);
            return ((List) result);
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
     * IllegalStateException is unchecked. It travels through the RuntimeException clause and
     * reaches the caller unwrapped, even though it is listed in the throws clause.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEntityKey_51, null, -4451258846044427579L);
            return ((String) result);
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
            Object result = ref.invoke(this, $method_getEntityURL_52, null, -7922427105319074282L);
            return ((String) result);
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
            Object result = ref.invoke(this, $method_getExtensions_53, null, -6484744825045916060L);
            return ((List) result);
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

    public List getForeignKeys() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getForeignKeys_54, null, 8994924502706465677L);
            return ((List) result);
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
     * getGUID declares only RemoteException. Any checked exception other than RemoteException is
     * wrapped before it reaches the caller.
     */
    public String getGUID() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getGUID_55, null, 3260985488095191836L);
            return ((String) result);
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
            Object result = ref.invoke(this, $method_getGroups_56, null, -563451600141922064L);
            return ((List) result);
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
            Object result = ref.invoke(this, $method_getIdentifier_57, null, -8978735495292764410L);
            return ((String) result);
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
            Object result = ref.invoke(this, $method_getIdentities_58, null, 3284329200960785564L);
            return ((List) result);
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
            Object result = ref.invoke(this, $method_getImplementors_59, null, -1342738320897971246L);
            return ((List) result);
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

    public List getIndexes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIndexes_60, null, -7223500805171963325L);
            return ((List) result);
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
     * getKeywords, like getName below, omits ServiceException from its throws clause. Such
     * failures from the server are wrapped rather than rethrown directly.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getKeywords_61, null, -232382517811083357L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SASLibraryInterface getLibrary() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLibrary_62, null, 3514954606498085466L);
            // The library reference is cast to SASLibraryInterface. A mismatched type fails here
            // with ClassCastException, not later when the result is used.
            return ((SASLibraryInterface) result);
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

    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedBy_63, null, 5286113507560349541L);
            return ((String) result);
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
            Object result = ref.invoke(this, $method_getModifiedBy_64, null, 5887764925157528303L);
            return ((String) result);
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
            Object result = ref.invoke(this, $method_getModifyDate_65, null, -6340275859991883193L);
            return ((Date) result);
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
            Object result = ref.invoke(this, $method_getName_66, null, 6317137956467216454L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * name and role are sent in this order as two separate elements. Swapping them in the array
     * would silently ask the server for a different text store.
     */
    public TextStoreInterface getNoteTextStore(String name, String role) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNoteTextStore_67, new Object[]{ name, role },
                    8615468627639058808L);
            return ((TextStoreInterface) result);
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
            Object result = ref.invoke(this, $method_getNoteTextStores_68, null, -6307334318002702637L);
            return ((List) result);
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
            // The single role argument is wrapped in an array, and the remote side receives the
            // same value, including null.
            Object result = ref.invoke(this, $method_getNoteTextStoresByRole_69, new Object[]{ role },
                    -5310082019536688684L);
            return ((List) result);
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
