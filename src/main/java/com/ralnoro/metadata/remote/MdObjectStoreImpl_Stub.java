/*
 * Forwards every MdObjectStore call, including those inherited from MdStore and the two listener
 * interfaces, to the remote store that the RemoteRef held by RemoteStub points at. A static
 * initializer resolves one reflective Method per remote method when the class loads. Each
 * forwarding method packs its arguments into an Object array, boxing primitives, then calls
 * ref.invoke with that Method and a fixed long hash, and casts or unboxes the reply. Unchecked
 * exceptions and RemoteException pass through, MdException passes through where declared, and any
 * other exception is wrapped in UnexpectedException. The stub keeps no state beyond the reference,
 * so every getter crosses the network.
 */
package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link MdObjectStoreImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class MdObjectStoreImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.MdObjectStore, java.rmi.Remote
{
    /**
     * A fixed serialization version: a stub instance sent to another JVM deserializes only against
     * a class carrying the same value, so changing it breaks exchange with peers that still have
     * the old one.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One cached Method per remote method. The numeric suffix only tells overloads apart, as with
     * getObject_47 and getObject_48. Each field is assigned once in the static initializer and
     * only read after that.
     */
    private static Method $method_MdObjectModified_0;
    private static Method $method_MdObjectsAdded_1;
    private static Method $method_MdObjectsModified_2;
    private static Method $method_MdObjectsRemoved_3;
    private static Method $method_addChildStore_4;
    private static Method $method_addElementToChangeList_5;
    private static Method $method_addMdObjectListener_6;
    private static Method $method_addMdStoreIDChangeListener_7;
    private static Method $method_addMdStoreListener_8;
    private static Method $method_addObjToAuthorizationTransContextList_9;
    private static Method $method_addObjectToMap_10;
    private static Method $method_addVetoableChangeListener_11;
    private static Method $method_appendWriteBuffer_12;
    private static Method $method_changeHashKey_13;
    private static Method $method_clearAuthorizationTransContextList_14;
    private static Method $method_clearChangeList_15;
    private static Method $method_clearObjectsFromStore_16;
    private static Method $method_clearWriteBuffer_17;
    private static Method $method_createExternalIdentityObject_18;
    private static Method $method_createRefreshXMLforStore_19;
    private static Method $method_createXMLforStore_20;
    private static Method $method_createXMLforStore_21;
    private static Method $method_deleteComplexMetadataObject_22;
    private static Method $method_deleteDetailMetadataObject_23;
    private static Method $method_deleteObject_24;
    private static Method $method_deleteObjectFromStore_25;
    private static Method $method_dispose_26;
    private static Method $method_dumpDetailHashMap_27;
    private static Method $method_fireMdObjectModified_28;
    private static Method $method_fireMdObjectsAdded_29;
    private static Method $method_fireMdObjectsModified_30;
    private static Method $method_fireMdObjectsRemoved_31;
    private static Method $method_fireMdStoreIDChange_32;
    private static Method $method_flushUpdates_33;
    private static Method $method_flushUpdatesToParentStore_34;
    private static Method $method_getAuthorizationTransContextList_35;
    private static Method $method_getChangeList_36;
    private static Method $method_getChangedObjects_37;
    private static Method $method_getCreatedItemsList_38;
    private static Method $method_getDeletedObjects_39;
    private static Method $method_getDetailObjectMap_40;
    private static Method $method_getFactory_41;
    private static Method $method_getIdentifier_42;
    private static Method $method_getIsGoToServerForMetadata_43;
    private static Method $method_getIsObjectCopiedFromParentOnCreation_44;
    private static Method $method_getNewObjectRepositoryID_45;
    private static Method $method_getNewObjects_46;
    private static Method $method_getObject_47;
    private static Method $method_getObject_48;
    private static Method $method_getOwningStore_49;
    private static Method $method_getProjectRepositoryID_50;
    private static Method $method_getSimpleObjectMap_51;
    private static Method $method_getStoreName_52;
    private static Method $method_getStoreType_53;
    private static Method $method_getWriteBuffer_54;
    private static Method $method_isDeepCopyObjects_55;
    private static Method $method_isDeletedObject_56;
    private static Method $method_isDisposed_57;
    private static Method $method_isGoToServerForMetadata_58;
    private static Method $method_is_write_lock_59;
    private static Method $method_makeID_60;
    private static Method $method_refreshObjectFromServer_61;
    private static Method $method_refreshObjectFromServer_62;
    private static Method $method_refreshObjects_63;
    private static Method $method_refreshStoreFromServer_64;
    private static Method $method_removeChildStore_65;
    private static Method $method_removeElementFromChangeList_66;
    private static Method $method_removeElementFromStore_67;
    private static Method $method_removeElementFromStore_68;
    private static Method $method_removeMdObjectListener_69;
    private static Method $method_removeMdStoreIDChangeListener_70;
    private static Method $method_removeMdStoreListener_71;
    private static Method $method_removeObjFromAuthorizationTransContextList_72;
    private static Method $method_removeObjectFromStore_73;
    private static Method $method_removeObjectsFromStore_74;
    private static Method $method_removeStore_75;
    private static Method $method_removeVetoableChangeListener_76;
    private static Method $method_resetStates_77;
    private static Method $method_restoreObject_78;
    private static Method $method_retrieveFullObject_79;
    private static Method $method_setDeepCopyObjects_80;
    private static Method $method_setGoToServerForMetadata_81;
    private static Method $method_setIsGotToServerForMetadata_82;
    private static Method $method_setIsObjectCopiedFromParentOnCreation_83;
    private static Method $method_setNewObjectRepositoryID_84;
    private static Method $method_setObjectsToStale_85;
    private static Method $method_setOwningStore_86;
    private static Method $method_setProjectRepositoryID_87;
    private static Method $method_set_write_lock_88;
    private static Method $method_updateChangeListObjectIDs_89;
    private static Method $method_updateChangeListObjectIDs_90;
    private static Method $method_updateCreatedItemsList_91;
    private static Method $method_updatedMetadataAll_92;

    static {
        // Each lookup goes to the interface that declares the method (MdObjectListener,
        // MdStoreListener, MdStore or MdObjectStore) and names its exact parameter classes, so the
        // right overload is bound; RemoteRef then uses the Method's parameter and return types to
        // marshal the arguments and unmarshal the reply.
        try {
            // MdObjectModified belongs to MdObjectListener, and the three callbacks below belong
            // to MdStoreListener; the stub must carry them because MdObjectStore extends both
            // listener interfaces.
            $method_MdObjectModified_0 = com.ralnoro.metadata.remote.MdObjectListener.class.getMethod("MdObjectModified", new Class[] {com.ralnoro.metadata.remote.MdEvent.class});
            $method_MdObjectsAdded_1 = com.ralnoro.metadata.remote.MdStoreListener.class.getMethod("MdObjectsAdded", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.util.List.class});
            $method_MdObjectsModified_2 = com.ralnoro.metadata.remote.MdStoreListener.class.getMethod("MdObjectsModified", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.util.List.class});
            $method_MdObjectsRemoved_3 = com.ralnoro.metadata.remote.MdStoreListener.class.getMethod("MdObjectsRemoved", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.util.List.class});
            $method_addChildStore_4 = com.ralnoro.metadata.remote.MdStore.class.getMethod("addChildStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_addElementToChangeList_5 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("addElementToChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_addMdObjectListener_6 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("addMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_addMdStoreIDChangeListener_7 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("addMdStoreIDChangeListener", new Class[] {com.ralnoro.metadata.remote.MdStoreIDChangeListener.class});
            $method_addMdStoreListener_8 = com.ralnoro.metadata.remote.MdStore.class.getMethod("addMdStoreListener", new Class[] {com.ralnoro.metadata.remote.MdStoreListener.class});
            $method_addObjToAuthorizationTransContextList_9 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("addObjToAuthorizationTransContextList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_addObjectToMap_10 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("addObjectToMap", new Class[] {java.lang.String.class, com.ralnoro.metadata.remote.CMetadata.class});
            $method_addVetoableChangeListener_11 = com.ralnoro.metadata.remote.MdStore.class.getMethod("addVetoableChangeListener", new Class[] {java.beans.VetoableChangeListener.class});
            $method_appendWriteBuffer_12 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("appendWriteBuffer", new Class[] {java.lang.String.class});
            $method_changeHashKey_13 = com.ralnoro.metadata.remote.MdStore.class.getMethod("changeHashKey", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_clearAuthorizationTransContextList_14 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("clearAuthorizationTransContextList", new Class[] {});
            $method_clearChangeList_15 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("clearChangeList", new Class[] {});
            $method_clearObjectsFromStore_16 = com.ralnoro.metadata.remote.MdStore.class.getMethod("clearObjectsFromStore", new Class[] {});
            $method_clearWriteBuffer_17 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("clearWriteBuffer", new Class[] {});
            $method_createExternalIdentityObject_18 = com.ralnoro.metadata.remote.MdStore.class.getMethod("createExternalIdentityObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            // Looked up on MdStore even though MdObjectStore redeclares createRefreshXMLforStore
            // with the same signature; either Method names the same remote operation.
            $method_createRefreshXMLforStore_19 = com.ralnoro.metadata.remote.MdStore.class.getMethod("createRefreshXMLforStore", new Class[] {boolean.class, boolean.class});
            $method_createXMLforStore_20 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("createXMLforStore", new Class[] {});
            $method_createXMLforStore_21 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("createXMLforStore", new Class[] {boolean.class});
            $method_deleteComplexMetadataObject_22 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("deleteComplexMetadataObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_deleteDetailMetadataObject_23 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("deleteDetailMetadataObject", new Class[] {java.lang.String.class});
            $method_deleteObject_24 = com.ralnoro.metadata.remote.MdStore.class.getMethod("deleteObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_deleteObjectFromStore_25 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("deleteObjectFromStore", new Class[] {java.lang.String.class});
            $method_dispose_26 = com.ralnoro.metadata.remote.MdStore.class.getMethod("dispose", new Class[] {});
            $method_dumpDetailHashMap_27 = com.ralnoro.metadata.remote.MdStore.class.getMethod("dumpDetailHashMap", new Class[] {});
            $method_fireMdObjectModified_28 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("fireMdObjectModified", new Class[] {com.ralnoro.metadata.remote.MdEvent.class});
            $method_fireMdObjectsAdded_29 = com.ralnoro.metadata.remote.MdStore.class.getMethod("fireMdObjectsAdded", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.util.List.class});
            $method_fireMdObjectsModified_30 = com.ralnoro.metadata.remote.MdStore.class.getMethod("fireMdObjectsModified", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.util.List.class});
            $method_fireMdObjectsRemoved_31 = com.ralnoro.metadata.remote.MdStore.class.getMethod("fireMdObjectsRemoved", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.util.List.class});
            $method_fireMdStoreIDChange_32 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("fireMdStoreIDChange", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.util.List.class, java.util.List.class});
            $method_flushUpdates_33 = com.ralnoro.metadata.remote.MdStore.class.getMethod("flushUpdates", new Class[] {java.util.List.class});
            $method_flushUpdatesToParentStore_34 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("flushUpdatesToParentStore", new Class[] {});
            $method_getAuthorizationTransContextList_35 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getAuthorizationTransContextList", new Class[] {});
            $method_getChangeList_36 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getChangeList", new Class[] {});
            $method_getChangedObjects_37 = com.ralnoro.metadata.remote.MdStore.class.getMethod("getChangedObjects", new Class[] {});
            $method_getCreatedItemsList_38 = com.ralnoro.metadata.remote.MdStore.class.getMethod("getCreatedItemsList", new Class[] {});
            $method_getDeletedObjects_39 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getDeletedObjects", new Class[] {});
            $method_getDetailObjectMap_40 = com.ralnoro.metadata.remote.MdStore.class.getMethod("getDetailObjectMap", new Class[] {});
            $method_getFactory_41 = com.ralnoro.metadata.remote.MdStore.class.getMethod("getFactory", new Class[] {});
            $method_getIdentifier_42 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getIdentifier", new Class[] {});
            $method_getIsGoToServerForMetadata_43 = com.ralnoro.metadata.remote.MdStore.class.getMethod("getIsGoToServerForMetadata", new Class[] {});
            $method_getIsObjectCopiedFromParentOnCreation_44 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getIsObjectCopiedFromParentOnCreation", new Class[] {});
            $method_getNewObjectRepositoryID_45 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getNewObjectRepositoryID", new Class[] {});
            $method_getNewObjects_46 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getNewObjects", new Class[] {});
            // The two getObject overloads come from different interfaces: the String form from
            // MdStore, and the String-and-boolean form from MdObjectStore. A wrong parameter list
            // here throws NoSuchMethodException when the class loads.
            $method_getObject_47 = com.ralnoro.metadata.remote.MdStore.class.getMethod("getObject", new Class[] {java.lang.String.class});
            $method_getObject_48 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getObject", new Class[] {java.lang.String.class, boolean.class});
            $method_getOwningStore_49 = com.ralnoro.metadata.remote.MdStore.class.getMethod("getOwningStore", new Class[] {});
            $method_getProjectRepositoryID_50 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getProjectRepositoryID", new Class[] {});
            $method_getSimpleObjectMap_51 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getSimpleObjectMap", new Class[] {});
            $method_getStoreName_52 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getStoreName", new Class[] {});
            $method_getStoreType_53 = com.ralnoro.metadata.remote.MdStore.class.getMethod("getStoreType", new Class[] {});
            $method_getWriteBuffer_54 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("getWriteBuffer", new Class[] {});
            $method_isDeepCopyObjects_55 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("isDeepCopyObjects", new Class[] {});
            $method_isDeletedObject_56 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("isDeletedObject", new Class[] {java.lang.String.class});
            $method_isDisposed_57 = com.ralnoro.metadata.remote.MdStore.class.getMethod("isDisposed", new Class[] {});
            $method_isGoToServerForMetadata_58 = com.ralnoro.metadata.remote.MdStore.class.getMethod("isGoToServerForMetadata", new Class[] {});
            $method_is_write_lock_59 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("is_write_lock", new Class[] {});
            $method_makeID_60 = com.ralnoro.metadata.remote.MdStore.class.getMethod("makeID", new Class[] {java.lang.String.class});
            $method_refreshObjectFromServer_61 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("refreshObjectFromServer", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class, boolean.class});
            $method_refreshObjectFromServer_62 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("refreshObjectFromServer", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class, boolean.class, boolean.class});
            $method_refreshObjects_63 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("refreshObjects", new Class[] {java.util.List.class});
            $method_refreshStoreFromServer_64 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("refreshStoreFromServer", new Class[] {boolean.class, boolean.class});
            $method_removeChildStore_65 = com.ralnoro.metadata.remote.MdStore.class.getMethod("removeChildStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_removeElementFromChangeList_66 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("removeElementFromChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_removeElementFromStore_67 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("removeElementFromStore", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_removeElementFromStore_68 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("removeElementFromStore", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class});
            $method_removeMdObjectListener_69 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("removeMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_removeMdStoreIDChangeListener_70 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("removeMdStoreIDChangeListener", new Class[] {com.ralnoro.metadata.remote.MdStoreIDChangeListener.class});
            $method_removeMdStoreListener_71 = com.ralnoro.metadata.remote.MdStore.class.getMethod("removeMdStoreListener", new Class[] {com.ralnoro.metadata.remote.MdStoreListener.class});
            $method_removeObjFromAuthorizationTransContextList_72 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("removeObjFromAuthorizationTransContextList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_removeObjectFromStore_73 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("removeObjectFromStore", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class});
            $method_removeObjectsFromStore_74 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("removeObjectsFromStore", new Class[] {java.util.List.class});
            $method_removeStore_75 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("removeStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_removeVetoableChangeListener_76 = com.ralnoro.metadata.remote.MdStore.class.getMethod("removeVetoableChangeListener", new Class[] {java.beans.VetoableChangeListener.class});
            $method_resetStates_77 = com.ralnoro.metadata.remote.MdStore.class.getMethod("resetStates", new Class[] {java.util.List.class});
            $method_restoreObject_78 = com.ralnoro.metadata.remote.MdStore.class.getMethod("restoreObject", new Class[] {java.lang.String.class});
            $method_retrieveFullObject_79 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("retrieveFullObject", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setDeepCopyObjects_80 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("setDeepCopyObjects", new Class[] {boolean.class});
            $method_setGoToServerForMetadata_81 = com.ralnoro.metadata.remote.MdStore.class.getMethod("setGoToServerForMetadata", new Class[] {boolean.class});
            // setIsGotToServerForMetadata is looked up under exactly this spelling, separate from
            // setGoToServerForMetadata above; getMethod matches names literally, so this string
            // must stay identical to the name declared in MdStore.
            $method_setIsGotToServerForMetadata_82 = com.ralnoro.metadata.remote.MdStore.class.getMethod("setIsGotToServerForMetadata", new Class[] {boolean.class});
            $method_setIsObjectCopiedFromParentOnCreation_83 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("setIsObjectCopiedFromParentOnCreation", new Class[] {boolean.class});
            $method_setNewObjectRepositoryID_84 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("setNewObjectRepositoryID", new Class[] {java.lang.String.class});
            $method_setObjectsToStale_85 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("setObjectsToStale", new Class[] {});
            $method_setOwningStore_86 = com.ralnoro.metadata.remote.MdStore.class.getMethod("setOwningStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_setProjectRepositoryID_87 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("setProjectRepositoryID", new Class[] {java.lang.String.class});
            $method_set_write_lock_88 = com.ralnoro.metadata.remote.MdObjectStore.class.getMethod("set_write_lock", new Class[] {boolean.class});
            $method_updateChangeListObjectIDs_89 = com.ralnoro.metadata.remote.MdStore.class.getMethod("updateChangeListObjectIDs", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_updateChangeListObjectIDs_90 = com.ralnoro.metadata.remote.MdStore.class.getMethod("updateChangeListObjectIDs", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_updateCreatedItemsList_91 = com.ralnoro.metadata.remote.MdStore.class.getMethod("updateCreatedItemsList", new Class[] {java.util.List.class});
            $method_updatedMetadataAll_92 = com.ralnoro.metadata.remote.MdStore.class.getMethod("updatedMetadataAll", new Class[] {});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped and the
            // class stays unusable; later attempts to use it raise NoClassDefFoundError instead of
            // failing only on the missing method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Receives the remote reference RMI supplies when it builds a stub for an exported store;
     * RemoteStub keeps it in the inherited ref field, which every method below uses.
     */
    public MdObjectStoreImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the event as the only element of the argument array; the long constant is this
     * method's RMI hash, which the server side uses to pick MdObjectModified. A void call has no
     * reply value to cast.
     */
    public void MdObjectModified(com.ralnoro.metadata.remote.MdEvent $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_MdObjectModified_0, new Object[] {$param_0}, -3819729049757492499L);
        } catch (java.lang.RuntimeException e) {
            // RuntimeExceptions pass through unchanged, including those thrown by the remote
            // method and rethrown from the reply. Catching them first keeps the final Exception
            // branch from wrapping them.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException covers transport failures and is also the superclass of
            // UnexpectedException, so it is rethrown as is.
            throw e;
        } catch (Exception e) {
            // ref.invoke declares Exception, but this method may only throw RemoteException, so
            // any other checked exception is wrapped in UnexpectedException, itself a
            // RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards an MdStoreListener callback to the remote store. The event and the list travel as
     * two array elements, so the list and each object in it must be serializable or remote for
     * marshalling to succeed.
     */
    public void MdObjectsAdded(com.ralnoro.metadata.remote.MdEvent $param_0, java.util.List $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_MdObjectsAdded_1, new Object[] {$param_0, $param_1}, 1227287194658708671L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has the same two-argument shape as MdObjectsAdded but is a separate remote operation with
     * its own Method and hash; swapping the Method fields between these callbacks would deliver
     * the list to the wrong handler.
     */
    public void MdObjectsModified(com.ralnoro.metadata.remote.MdEvent $param_0, java.util.List $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_MdObjectsModified_2, new Object[] {$param_0, $param_1}, -9127388298841240350L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removal notice with the same event-plus-list arguments. A marshalling failure on either
     * argument surfaces as a MarshalException, a RemoteException, before the remote handler runs.
     */
    public void MdObjectsRemoved(com.ralnoro.metadata.remote.MdEvent $param_0, java.util.List $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_MdObjectsRemoved_3, new Object[] {$param_0, $param_1}, 6111239621160251270L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes the child MdStore as an argument. A store that is an exported remote object crosses
     * as its stub, so the server gets a live reference and not a copy.
     */
    public void addChildStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addChildStore_4, new Object[] {$param_0}, 5884411398746785116L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Hands one CMetadata to the remote addElementToChangeList. Whether it arrives by value or as
     * a reference depends on whether that instance is an exported remote object.
     */
    public void addElementToChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addElementToChangeList_5, new Object[] {$param_0}, -1990741574426083040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Registers a listener on the remote store. For calls to reach the caller's listener, it must
     * be exported; otherwise it is marshalled by value, and the server holds a separate copy.
     */
    public void addMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addMdObjectListener_6, new Object[] {$param_0}, -4720786152356348586L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A remote listener arrives as a stub on every call, and stubs of one exported object compare
     * equal through RemoteObject.equals, which is what lets a later removeMdStoreIDChangeListener
     * find the same listener.
     */
    public void addMdStoreIDChangeListener(com.ralnoro.metadata.remote.MdStoreIDChangeListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addMdStoreIDChangeListener_7, new Object[] {$param_0}, -3994153586369580483L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Third listener registration, for MdStoreListener. Like the other two it is void, so a
     * failure shows only as an exception.
     */
    public void addMdStoreListener(com.ralnoro.metadata.remote.MdStoreListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addMdStoreListener_8, new Object[] {$param_0}, -4555665838712637800L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds one object to the remote store's authorization transaction context list, which
     * getAuthorizationTransContextList reads back.
     */
    public void addObjToAuthorizationTransContextList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addObjToAuthorizationTransContextList_9, new Object[] {$param_0}, -3728576897719989116L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Arguments are matched by position, so the array must keep the key string first and the
     * object second, matching the String, CMetadata order resolved for addObjectToMap_10.
     */
    public void addObjectToMap(java.lang.String $param_0, com.ralnoro.metadata.remote.CMetadata $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addObjectToMap_10, new Object[] {$param_0, $param_1}, 6713503205681941847L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * VetoableChangeListener does not extend Remote. An instance crosses only if it is
     * serializable, unless it is also an exported remote object, and in the serializable case the
     * server holds a copy.
     */
    public void addVetoableChangeListener(java.beans.VetoableChangeListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addVetoableChangeListener_11, new Object[] {$param_0}, 4046464775259742374L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each append is one network round trip, so building a long text from many small appends costs
     * one call per piece.
     */
    public void appendWriteBuffer(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_appendWriteBuffer_12, new Object[] {$param_0}, 6244525806718595216L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both strings travel by position in the order given; the stub adds no check that they differ
     * or are non-null.
     */
    public void changeHashKey(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_changeHashKey_13, new Object[] {$param_0, $param_1}, 8938415423354368523L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls with no arguments pass null instead of an empty array, which RemoteRef accepts for
     * parameterless methods.
     */
    public void clearAuthorizationTransContextList()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_clearAuthorizationTransContextList_14, null, -9177638358866531890L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Clears the change list on the server. A Vector obtained earlier from getChangeList was
     * deserialized on arrival and keeps its old contents.
     */
    public void clearChangeList()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_clearChangeList_15, null, -2024542179687915963L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * clearObjectsFromStore is declared on MdStore; which interface declared a method makes no
     * difference to the path the call takes.
     */
    public void clearObjectsFromStore()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_clearObjectsFromStore_16, null, -5386705722753143293L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Works with appendWriteBuffer and getWriteBuffer; all three act on the remote store, never on
     * anything held in the stub.
     */
    public void clearWriteBuffer()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_clearWriteBuffer_17, null, -209827020817100530L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a CMetadata to createExternalIdentityObject. The method is void, so anything the
     * server creates is not returned through this call.
     */
    public void createExternalIdentityObject(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_createExternalIdentityObject_18, new Object[] {$param_0}, 5113937642879238644L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both booleans are boxed with Boolean.valueOf because the argument array holds Objects; for
     * example, (true, false) is sent as {Boolean.TRUE, Boolean.FALSE}. The reply is cast to
     * String.
     */
    public java.lang.String createRefreshXMLforStore(boolean $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createRefreshXMLforStore_19, new Object[] {Boolean.valueOf($param_0), Boolean.valueOf($param_1)}, 8099778626810820546L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a null argument array and casts the reply to String; a null reply casts without error
     * and is returned as null.
     */
    public java.lang.String createXMLforStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createXMLforStore_20, null, -3178776767776708473L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This one-boolean overload is resolved separately as createXMLforStore_21, so
     * createXMLforStore(false) is a different remote operation from createXMLforStore(), not a
     * defaulted call of it.
     */
    public java.lang.String createXMLforStore(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createXMLforStore_21, new Object[] {Boolean.valueOf($param_0)}, 3379452730026210967L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * deleteComplexMetadataObject takes the object itself, while deleteDetailMetadataObject below
     * takes a string; both are void and report failure only by exception.
     */
    public void deleteComplexMetadataObject(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteComplexMetadataObject_22, new Object[] {$param_0}, 8749580762287139759L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single String argument is serializable, so marshalling cannot fail because of its type.
     */
    public void deleteDetailMetadataObject(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteDetailMetadataObject_23, new Object[] {$param_0}, 5412724539585291715L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remote boolean result arrives as a Boolean and is unboxed with booleanValue, so the
     * caller sees a primitive true or false.
     */
    public boolean deleteObject(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteObject_24, new Object[] {$param_0}, 77633955739659870L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes by string instead of by object. As with every call here, ref.invoke waits for the
     * server's reply before returning.
     */
    public void deleteObjectFromStore(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteObjectFromStore_25, new Object[] {$param_0}, 1745070722888943566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Disposes the remote store. The stub holds no resources of its own, and afterwards isDisposed
     * reports what the server says.
     */
    public void dispose()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dispose_26, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * dumpDetailHashMap is resolved on MdStore although MdObjectStore redeclares it. Whatever it
     * does runs in the server's JVM, not the caller's.
     */
    public void dumpDetailHashMap()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dumpDetailHashMap_27, null, -6068533571101855627L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Triggers the remote store's fireMdObjectModified with this event; the event must be
     * serializable or remote to be sent.
     */
    public void fireMdObjectModified(com.ralnoro.metadata.remote.MdEvent $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectModified_28, new Object[] {$param_0}, 1699150001193450371L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * fireMdObjectsAdded takes the event and the affected list, as do the modified and removed
     * variants below; each is a separate remote operation with its own hash.
     */
    public void fireMdObjectsAdded(com.ralnoro.metadata.remote.MdEvent $param_0, java.util.List $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsAdded_29, new Object[] {$param_0, $param_1}, -426494173471103593L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same arguments as fireMdObjectsAdded; only the Method field and the hash select the modified
     * handler.
     */
    public void fireMdObjectsModified(com.ralnoro.metadata.remote.MdEvent $param_0, java.util.List $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsModified_30, new Object[] {$param_0, $param_1}, -317853853272963398L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same arguments again, routed to the remote fireMdObjectsRemoved by its own Method and hash.
     */
    public void fireMdObjectsRemoved(com.ralnoro.metadata.remote.MdEvent $param_0, java.util.List $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsRemoved_31, new Object[] {$param_0, $param_1}, -3352730395003429482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-element argument array holding the event, the old IDs and the new IDs. idsOld must
     * stay before idsNew, because the remote method receives them by position.
     */
    public void fireMdStoreIDChange(com.ralnoro.metadata.remote.MdEvent $param_0, java.util.List $param_1, java.util.List $param_2)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdStoreIDChange_32, new Object[] {$param_0, $param_1, $param_2}, 4792595041233497808L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The caller's list is serialized at the moment of the call, so later changes to it are not
     * seen by the server.
     */
    public void flushUpdates(java.util.List $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_flushUpdates_33, new Object[] {$param_0}, -710648922473343438L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and declares only RemoteException, so a failure on the server can reach
     * the caller only as a RuntimeException or a RemoteException.
     */
    public void flushUpdatesToParentStore()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_flushUpdatesToParentStore_34, null, -8728598443136089838L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw Vector cast from the reply satisfies the interface's Vector<CMetadata> through
     * erasure; element types are not checked until the caller reads the elements.
     */
    public java.util.Vector getAuthorizationTransContextList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationTransContextList_35, null, 917945184265880407L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The returned Vector is a deserialized copy, independent of the list the server keeps.
     */
    public java.util.Vector getChangeList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeList_36, null, -4147826961510871101L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getChangedObjects, declared on MdStore, returns a raw List cast from the reply; a null reply
     * is returned as null.
     */
    public java.util.List getChangedObjects()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangedObjects_37, null, 6405279263802058522L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each call fetches a new copy from the server; updateCreatedItemsList, further down, sends a
     * list the other way.
     */
    public java.util.List getCreatedItemsList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreatedItemsList_38, null, 7167473597258620951L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole deleted-object map is marshalled into the reply; isDeletedObject sends only one
     * string and receives one boolean.
     */
    public java.util.Map getDeletedObjects()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeletedObjects_39, null, 978586772544128096L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getDetailObjectMap is declared on MdStore and, like getSimpleObjectMap, returns a raw Map
     * whose contents are marshalled in full for this one call.
     */
    public java.util.Map getDetailObjectMap()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDetailObjectMap_40, null, -7050683095228662561L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * If the factory is an exported remote object the caller receives its stub; otherwise the
     * caller receives a serialized copy.
     */
    public com.ralnoro.metadata.remote.MdFactory getFactory()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFactory_41, null, -6648748445950285453L);
            return ((com.ralnoro.metadata.remote.MdFactory) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's current String on each call; the stub caches nothing.
     */
    public java.lang.String getIdentifier()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_42, null, -8978735495292764410L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getIsGoToServerForMetadata and isGoToServerForMetadata are two distinct remote operations
     * with separate hashes, both resolved from MdStore; this stub does not relate them.
     */
    public boolean getIsGoToServerForMetadata()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsGoToServerForMetadata_43, null, 3638378053370412131L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The flag arrives boxed and is unboxed; for example, a server value of true comes back as
     * Boolean.TRUE and is returned as primitive true.
     */
    public boolean getIsObjectCopiedFromParentOnCreation()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsObjectCopiedFromParentOnCreation_44, null, 4068277407302143894L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns whatever value the server holds when the call arrives, as set through
     * setNewObjectRepositoryID.
     */
    public java.lang.String getNewObjectRepositoryID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNewObjectRepositoryID_45, null, -8091048958293056225L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; its elements are typed CMetadata only by the interface, and are cast
     * when the caller reads them.
     */
    public java.util.List getNewObjects()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNewObjects_46, null, 4209069727099276222L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument getObject from MdStore, with a hash distinct from the two-argument form below;
     * the reply is cast to CMetadata.
     */
    public com.ralnoro.metadata.remote.CMetadata getObject(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObject_47, new Object[] {$param_0}, -2023237936220149688L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean is boxed as the second element; for example, getObject(id, true) sends {id,
     * Boolean.TRUE} under getObject_48, the MdObjectStore overload.
     */
    public com.ralnoro.metadata.remote.CMetadata getObject(java.lang.String $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObject_48, new Object[] {$param_0, Boolean.valueOf($param_1)}, -7057881707923253650L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast to MdStore succeeds for a stub of a remote store, because a stub implements the
     * remote interfaces of the object it stands for.
     */
    public com.ralnoro.metadata.remote.MdStore getOwningStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getOwningStore_49, null, -4350763644438739678L);
            return ((com.ralnoro.metadata.remote.MdStore) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the project repository ID that setProjectRepositoryID, further down, sets on the
     * server.
     */
    public java.lang.String getProjectRepositoryID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getProjectRepositoryID_50, null, -4995155637731404093L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole simple object map is marshalled into each reply, so the cost of a call grows with
     * the number of entries.
     */
    public java.util.Map getSimpleObjectMap()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSimpleObjectMap_51, null, 5629227850173314084L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast to String runs inside the try, so a reply of another type throws
     * ClassCastException, which the RuntimeException branch passes to the caller unchanged.
     */
    public java.lang.String getStoreName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getStoreName_52, null, 8699348071746982864L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getStoreType is the only int-returning method in the stub, so its reply is cast to Integer
     * and then unboxed.
     */
    public int getStoreType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getStoreType_53, null, -1498612797986312653L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote write buffer as a String; appendWriteBuffer and clearWriteBuffer act on
     * the same remote store.
     */
    public java.lang.String getWriteBuffer()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getWriteBuffer_54, null, 842050190359336721L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isDeepCopyObjects and setDeepCopyObjects both go to the server, so the flag returned here is
     * the server's.
     */
    public boolean isDeepCopyObjects()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDeepCopyObjects_55, null, 4005131212368047581L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The ID string is the only argument; the unboxed Boolean reply is the remote store's answer
     * for that one ID.
     */
    public boolean isDeletedObject(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDeletedObject_56, new Object[] {$param_0}, 3765071346438107435L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply; after dispose, the answer comes from the remote store and not from
     * any state in the stub.
     */
    public boolean isDisposed()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDisposed_57, null, -6411480063232166360L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The second form of the go-to-server query (see getIsGoToServerForMetadata above), forwarded
     * under its own Method and hash.
     */
    public boolean isGoToServerForMetadata()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isGoToServerForMetadata_58, null, 7195428984722798501L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the flag set through set_write_lock; the underscores stay because getMethod matches
     * the names literally.
     */
    public boolean is_write_lock()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_is_write_lock_59, null, -1258758644253742261L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one string and returns the String the server builds from it; nothing in the stub
     * shapes the result.
     */
    public java.lang.String makeID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_makeID_60, new Object[] {$param_0}, 8292992918705331912L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-argument refresh: the object followed by two booleans, boxed in the interface's order,
     * includeLocallyChangedItems then getFullObjectUpdate.
     */
    public void refreshObjectFromServer(com.ralnoro.metadata.remote.CMetadata $param_0, boolean $param_1, boolean $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_refreshObjectFromServer_61, new Object[] {$param_0, Boolean.valueOf($param_1), Boolean.valueOf($param_2)}, 6568734694390666735L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // MdException is declared by this method, so it is rethrown unchanged ahead of the
            // final catch; without this branch it would be wrapped in UnexpectedException.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four-argument overload adding refreshAssocsSetByServerOnly; for example, (obj, true, false,
     * true) is sent as {obj, TRUE, FALSE, TRUE} under refreshObjectFromServer_62.
     */
    public void refreshObjectFromServer(com.ralnoro.metadata.remote.CMetadata $param_0, boolean $param_1, boolean $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_refreshObjectFromServer_62, new Object[] {$param_0, Boolean.valueOf($param_1), Boolean.valueOf($param_2), Boolean.valueOf($param_3)}, 8066973077144488013L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a list of strings and, unlike the server refresh methods, does not declare
     * MdException, so it can fail only with a RuntimeException or a RemoteException.
     */
    public void refreshObjects(java.util.List $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_refreshObjects_63, new Object[] {$param_0}, 4011619595080577537L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes its two flags the same way createRefreshXMLforStore does, and also lets MdException
     * through unchanged.
     */
    public void refreshStoreFromServer(boolean $param_0, boolean $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_refreshStoreFromServer_64, new Object[] {Boolean.valueOf($param_0), Boolean.valueOf($param_1)}, 1867823313021815443L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors addChildStore; an exported store crosses as a stub, which compares equal to the stub
     * sent when the store was added.
     */
    public void removeChildStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeChildStore_65, new Object[] {$param_0}, 4689018893733565257L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The object crosses by value unless it is an exported remote object, so the server receives
     * an instance distinct from the caller's.
     */
    public void removeElementFromChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_66, new Object[] {$param_0}, 3436379114847705039L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-argument removeElementFromStore; the two-argument form below adds removeDependents
     * and is a separate remote operation.
     */
    public void removeElementFromStore(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromStore_67, new Object[] {$param_0}, -1668333572107303526L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * For example, removeElementFromStore(obj, false) sends {obj, Boolean.FALSE} under
     * removeElementFromStore_68.
     */
    public void removeElementFromStore(com.ralnoro.metadata.remote.CMetadata $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromStore_68, new Object[] {$param_0, Boolean.valueOf($param_1)}, -7306477255778883178L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removal counterpart of addMdObjectListener; sending the same exported listener again yields
     * an equal stub on the server.
     */
    public void removeMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_69, new Object[] {$param_0}, -3907450572701915580L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removal counterpart of addMdStoreIDChangeListener, with the same stub-equality rule for
     * finding the registered listener.
     */
    public void removeMdStoreIDChangeListener(com.ralnoro.metadata.remote.MdStoreIDChangeListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdStoreIDChangeListener_70, new Object[] {$param_0}, -1461611058595109548L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removal counterpart of addMdStoreListener; like the add, it is void and reports failure only
     * by exception.
     */
    public void removeMdStoreListener(com.ralnoro.metadata.remote.MdStoreListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdStoreListener_71, new Object[] {$param_0}, 5835357594496505478L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes one object from the remote authorization transaction context list;
     * clearAuthorizationTransContextList empties that list in one call.
     */
    public void removeObjFromAuthorizationTransContextList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjFromAuthorizationTransContextList_72, new Object[] {$param_0}, 3668842861279986327L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the object and a template string in that order, and may throw MdException, which
     * passes through its own catch.
     */
    public void removeObjectFromStore(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectFromStore_73, new Object[] {$param_0, $param_1}, -1681276054885954370L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole list goes in one call, so any number of objects costs one round trip; an empty
     * list is still sent.
     */
    public void removeObjectsFromStore(java.util.List $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectsFromStore_74, new Object[] {$param_0}, 8071126039057869240L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * removeStore, from MdObjectStore, is a separate operation from removeChildStore, although
     * both take an MdStore.
     */
    public void removeStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeStore_75, new Object[] {$param_0}, -1046174817636639831L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addVetoableChangeListener, with the same rules for how a listener that is not
     * remote crosses.
     */
    public void removeVetoableChangeListener(java.beans.VetoableChangeListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeVetoableChangeListener_76, new Object[] {$param_0}, 5138825983637390695L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List, following MdStore's signature; its contents are marshalled at call time.
     */
    public void resetStates(java.util.List $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_77, new Object[] {$param_0}, 7242230161745066531L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a string and returns a CMetadata cast from the reply; a null reply is returned as
     * null.
     */
    public com.ralnoro.metadata.remote.CMetadata restoreObject(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_restoreObject_78, new Object[] {$param_0}, 725882904276600536L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the type first and the ID second, may throw MdException, and casts the reply to
     * CMetadata.
     */
    public com.ralnoro.metadata.remote.CMetadata retrieveFullObject(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_retrieveFullObject_79, new Object[] {$param_0, $param_1}, -3740008221993672971L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * For example, setDeepCopyObjects(true) sends {Boolean.TRUE}, and a later isDeepCopyObjects
     * call reads the value back from the server.
     */
    public void setDeepCopyObjects(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDeepCopyObjects_80, new Object[] {Boolean.valueOf($param_0)}, -9142243612887484656L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setGoToServerForMetadata and setIsGotToServerForMetadata below are separate remote
     * operations with separate hashes.
     */
    public void setGoToServerForMetadata(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGoToServerForMetadata_81, new Object[] {Boolean.valueOf($param_0)}, 4300473641393181363L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwarded under this exact spelling, which must match the name declared in MdStore for the
     * static lookup to succeed.
     */
    public void setIsGotToServerForMetadata(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsGotToServerForMetadata_82, new Object[] {Boolean.valueOf($param_0)}, -5908375528106476406L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the flag as one Boolean element; the matching getter reads it back from the server.
     */
    public void setIsObjectCopiedFromParentOnCreation(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsObjectCopiedFromParentOnCreation_83, new Object[] {Boolean.valueOf($param_0)}, 4230430751281380799L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the ID string as given; the stub does not check it for null or empty.
     */
    public void setNewObjectRepositoryID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNewObjectRepositoryID_84, new Object[] {$param_0}, -4801020311082102693L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, so it sends a null array, like the other parameterless calls.
     */
    public void setObjectsToStale()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectsToStale_85, null, -7968448345677009846L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An exported owning store crosses as its stub, so the remote store keeps a live reference to
     * it.
     */
    public void setOwningStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setOwningStore_86, new Object[] {$param_0}, 8189543413193911485L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the ID string that getProjectRepositoryID returns later from the server.
     */
    public void setProjectRepositoryID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProjectRepositoryID_87, new Object[] {$param_0}, 9030838076617128439L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * For example, set_write_lock(true) sends {Boolean.TRUE}; is_write_lock then reads the
     * server's flag.
     */
    public void set_write_lock(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_set_write_lock_88, new Object[] {Boolean.valueOf($param_0)}, -1648421130995997099L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-string form of updateChangeListObjectIDs; both strings travel by position.
     */
    public void updateChangeListObjectIDs(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateChangeListObjectIDs_89, new Object[] {$param_0, $param_1}, -6929774837984965673L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-string overload, bound to updateChangeListObjectIDs_90 with its own hash, so it never
     * reaches the two-string form.
     */
    public void updateChangeListObjectIDs(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateChangeListObjectIDs_90, new Object[] {$param_0, $param_1, $param_2}, -7249004827631562685L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the raw list as it stands at call time; getCreatedItemsList reads a list back.
     */
    public void updateCreatedItemsList(java.util.List $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateCreatedItemsList_91, new Object[] {$param_0}, -8698102525264238518L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments but declares MdException, so it carries the extra pass-through branch
     * that the other parameterless calls lack.
     */
    public void updatedMetadataAll()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updatedMetadataAll_92, null, 5262507796683354897L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // Without this branch a server-side MdException would reach the caller wrapped in
            // UnexpectedException instead of as itself.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
