/*
 * Carries MdFactory calls from a client JVM to the server object through the RemoteRef inherited
 * from RemoteStub. The static initializer resolves one java.lang.reflect.Method per interface
 * method when the class loads. Each forwarding method packs its arguments, boxing primitives, into
 * an Object array in declared order, passes that array with the matching Method and long to
 * ref.invoke, and casts or unboxes the returned Object. The only state is those static Method
 * fields, written once, and the ref set by the constructor, so calls keep nothing between them.
 * Every method sorts exceptions the same way: unchecked and RemoteException pass through,
 * MdException passes where declared, any other checked exception is wrapped.
 */
package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link MdFactoryImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class MdFactoryImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.MdFactory, java.rmi.Remote
{
    /**
     * Versions the serialized form; a stub is itself serialized when the remote reference is
     * passed or returned, and the reading side checks this value against its own copy of the
     * class.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Each of the 78 Method fields is written once in the static block and only read afterwards;
     * the numeric suffix keeps overloads apart, so _0 is the one-argument addMdFactoryListener and
     * _1 the one that also takes a String array.
     */
    private static Method $method_addMdFactoryListener_0;
    private static Method $method_addMdFactoryListener_1;
    private static Method $method_addMdObjectFactoryListener_2;
    private static Method $method_addMdObjectListener_3;
    private static Method $method_changeHashKey_4;
    private static Method $method_changeImplementationExtension_5;
    private static Method $method_changeImplementationPackage_6;
    private static Method $method_closeConnection_7;
    private static Method $method_closeOMRConnection_8;
    /**
     * Fields _9 to _14 are the six createComplexMetadataObject overloads; each forwarding method
     * must use its own field, since the Method and hash together pick the server overload that
     * receives the arguments.
     */
    private static Method $method_createComplexMetadataObject_9;
    private static Method $method_createComplexMetadataObject_10;
    private static Method $method_createComplexMetadataObject_11;
    private static Method $method_createComplexMetadataObject_12;
    private static Method $method_createComplexMetadataObject_13;
    private static Method $method_createComplexMetadataObject_14;
    private static Method $method_createComplexMetadataObjectServerStoreOnly_15;
    private static Method $method_createComplexMetadataObjectStoreOnly_16;
    private static Method $method_createObjectStore_17;
    private static Method $method_createObjectStore_18;
    private static Method $method_createObjectStore_19;
    private static Method $method_createSimpleMetadataObject_20;
    private static Method $method_createSimpleMetadataObject_21;
    private static Method $method_createSimpleMetadataObject_22;
    private static Method $method_createSimpleMetadataObject_23;
    private static Method $method_deleteDetailMetadataObject_24;
    private static Method $method_deleteMetadataObject_25;
    private static Method $method_deleteMetadataObjects_26;
    private static Method $method_deleteMetadataObjects_27;
    private static Method $method_deleteMetadataObjects_28;
    /**
     * _29 is the List overload of deleteObjectsFromStores and _30 the Map overload.
     */
    private static Method $method_deleteObjectsFromStores_29;
    private static Method $method_deleteObjectsFromStores_30;
    private static Method $method_deletePublicObject_31;
    private static Method $method_deletePublicObject_32;
    private static Method $method_dispose_33;
    private static Method $method_dumpDetailHashMap_34;
    private static Method $method_fireMdObjectCreated_35;
    private static Method $method_fireMdObjectDeleted_36;
    /**
     * _37 and _38 are the two fireMdObjectsCreated overloads, MdEvent plus List and MdFactoryEvent
     * alone.
     */
    private static Method $method_fireMdObjectsCreated_37;
    private static Method $method_fireMdObjectsCreated_38;
    private static Method $method_fireMdObjectsDeleted_39;
    private static Method $method_fireMdObjectsModified_40;
    private static Method $method_getBundle_41;
    private static Method $method_getChangeManagementEnabled_42;
    private static Method $method_getConnection_43;
    private static Method $method_getDebug_44;
    private static Method $method_getDetailObjectMap_45;
    private static Method $method_getInstance_46;
    private static Method $method_getLoggingEnabled_47;
    private static Method $method_getMdFactoryType_48;
    private static Method $method_getOMIUtil_49;
    private static Method $method_getObject_50;
    private static Method $method_getParsingType_51;
    private static Method $method_getPerf_52;
    private static Method $method_getRemoveDependentObjects_53;
    private static Method $method_getRepositoryUtil_54;
    private static Method $method_getSecurityUtil_55;
    private static Method $method_getSimpleObjectMap_56;
    private static Method $method_getStore_57;
    private static Method $method_getUseServerFormattedDates_58;
    private static Method $method_getUtil_59;
    private static Method $method_isRemoteEnvironment_60;
    /**
     * makeConnection and makeConnection2 are different names, so they have separate fields even
     * though the second just drops the protocol argument.
     */
    private static Method $method_makeConnection_61;
    private static Method $method_makeConnection2_62;
    private static Method $method_makeID_63;
    private static Method $method_makeOMRConnection_64;
    private static Method $method_removeMdFactoryListener_65;
    private static Method $method_removeMdObjectFactoryListener_66;
    private static Method $method_removeMdObjectListener_67;
    private static Method $method_removeStore_68;
    private static Method $method_setChangeManagementEnabled_69;
    private static Method $method_setDebug_70;
    private static Method $method_setLoggingEnabled_71;
    private static Method $method_setParsingType_72;
    private static Method $method_setPerf_73;
    private static Method $method_setRemoveDependentObjects_74;
    private static Method $method_setUseServerFormattedDates_75;
    private static Method $method_unlockMetadataObjects_76;
    private static Method $method_unlockMetadataObjects_77;

    static {
        // Runs once when the class initializes; getMethod looks each method up on the MdFactory
        // interface by name and exact parameter classes, so these lookups must track every
        // signature change there.
        try {
            $method_addMdFactoryListener_0 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("addMdFactoryListener", new Class[] {com.ralnoro.metadata.remote.MdFactoryListener.class});
            // The overload is chosen purely by the Class array: one listener class gives _0,
            // listener plus String[] gives _1.
            $method_addMdFactoryListener_1 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("addMdFactoryListener", new Class[] {com.ralnoro.metadata.remote.MdFactoryListener.class, java.lang.String[].class});
            $method_addMdObjectFactoryListener_2 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("addMdObjectFactoryListener", new Class[] {com.ralnoro.metadata.remote.MdObjectFactoryListener.class});
            $method_addMdObjectListener_3 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("addMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_changeHashKey_4 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("changeHashKey", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_changeImplementationExtension_5 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("changeImplementationExtension", new Class[] {java.lang.String.class});
            $method_changeImplementationPackage_6 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("changeImplementationPackage", new Class[] {java.lang.String.class});
            // An empty Class array finds the no-argument method.
            $method_closeConnection_7 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("closeConnection", new Class[] {});
            $method_closeOMRConnection_8 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("closeOMRConnection", new Class[] {});
            $method_createComplexMetadataObject_9 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createComplexMetadataObject", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, com.ralnoro.metadata.remote.CMetadata.class});
            $method_createComplexMetadataObject_10 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createComplexMetadataObject", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, com.ralnoro.metadata.remote.MdStore.class, com.ralnoro.metadata.remote.CMetadata.class});
            $method_createComplexMetadataObject_11 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createComplexMetadataObject", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_createComplexMetadataObject_12 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createComplexMetadataObject", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_createComplexMetadataObject_13 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createComplexMetadataObject", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_createComplexMetadataObject_14 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createComplexMetadataObject", new Class[] {com.ralnoro.metadata.remote.MdStore.class, com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_createComplexMetadataObjectServerStoreOnly_15 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createComplexMetadataObjectServerStoreOnly", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_createComplexMetadataObjectStoreOnly_16 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createComplexMetadataObjectStoreOnly", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_createObjectStore_17 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createObjectStore", new Class[] {});
            $method_createObjectStore_18 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createObjectStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_createObjectStore_19 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createObjectStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class});
            $method_createSimpleMetadataObject_20 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createSimpleMetadataObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_createSimpleMetadataObject_21 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createSimpleMetadataObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class});
            $method_createSimpleMetadataObject_22 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createSimpleMetadataObject", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_createSimpleMetadataObject_23 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("createSimpleMetadataObject", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_deleteDetailMetadataObject_24 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("deleteDetailMetadataObject", new Class[] {java.lang.String.class});
            $method_deleteMetadataObject_25 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("deleteMetadataObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_deleteMetadataObjects_26 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("deleteMetadataObjects", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class});
            $method_deleteMetadataObjects_27 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("deleteMetadataObjects", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // Generic parameters are looked up by their erased types, so List<? extends CMetadata>
            // is found as java.util.List.
            $method_deleteMetadataObjects_28 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("deleteMetadataObjects", new Class[] {java.util.List.class});
            $method_deleteObjectsFromStores_29 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("deleteObjectsFromStores", new Class[] {java.util.List.class});
            // deleteObjectsFromStores(Map<String,String>) is found as java.util.Map; the List
            // overload on the line above differs only in this class.
            $method_deleteObjectsFromStores_30 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("deleteObjectsFromStores", new Class[] {java.util.Map.class});
            $method_deletePublicObject_31 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("deletePublicObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_deletePublicObject_32 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("deletePublicObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class});
            $method_dispose_33 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("dispose", new Class[] {});
            $method_dumpDetailHashMap_34 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("dumpDetailHashMap", new Class[] {});
            $method_fireMdObjectCreated_35 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("fireMdObjectCreated", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.lang.String.class});
            $method_fireMdObjectDeleted_36 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("fireMdObjectDeleted", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.lang.String.class});
            $method_fireMdObjectsCreated_37 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("fireMdObjectsCreated", new Class[] {com.ralnoro.metadata.remote.MdEvent.class, java.util.List.class});
            $method_fireMdObjectsCreated_38 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("fireMdObjectsCreated", new Class[] {com.ralnoro.metadata.remote.MdFactoryEvent.class});
            $method_fireMdObjectsDeleted_39 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("fireMdObjectsDeleted", new Class[] {com.ralnoro.metadata.remote.MdFactoryEvent.class});
            $method_fireMdObjectsModified_40 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("fireMdObjectsModified", new Class[] {com.ralnoro.metadata.remote.MdFactoryEvent.class});
            $method_getBundle_41 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getBundle", new Class[] {});
            $method_getChangeManagementEnabled_42 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getChangeManagementEnabled", new Class[] {});
            $method_getConnection_43 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getConnection", new Class[] {});
            $method_getDebug_44 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getDebug", new Class[] {});
            $method_getDetailObjectMap_45 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getDetailObjectMap", new Class[] {});
            $method_getInstance_46 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getInstance", new Class[] {});
            $method_getLoggingEnabled_47 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getLoggingEnabled", new Class[] {});
            $method_getMdFactoryType_48 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getMdFactoryType", new Class[] {});
            $method_getOMIUtil_49 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getOMIUtil", new Class[] {});
            $method_getObject_50 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getObject", new Class[] {java.lang.String.class});
            $method_getParsingType_51 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getParsingType", new Class[] {});
            $method_getPerf_52 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getPerf", new Class[] {});
            $method_getRemoveDependentObjects_53 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getRemoveDependentObjects", new Class[] {});
            $method_getRepositoryUtil_54 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getRepositoryUtil", new Class[] {});
            $method_getSecurityUtil_55 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getSecurityUtil", new Class[] {});
            $method_getSimpleObjectMap_56 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getSimpleObjectMap", new Class[] {});
            $method_getStore_57 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getStore", new Class[] {});
            $method_getUseServerFormattedDates_58 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getUseServerFormattedDates", new Class[] {});
            $method_getUtil_59 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("getUtil", new Class[] {});
            $method_isRemoteEnvironment_60 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("isRemoteEnvironment", new Class[] {});
            $method_makeConnection_61 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("makeConnection", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_makeConnection2_62 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("makeConnection2", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_makeID_63 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("makeID", new Class[] {java.lang.String.class});
            $method_makeOMRConnection_64 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("makeOMRConnection", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_removeMdFactoryListener_65 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("removeMdFactoryListener", new Class[] {com.ralnoro.metadata.remote.MdFactoryListener.class});
            $method_removeMdObjectFactoryListener_66 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("removeMdObjectFactoryListener", new Class[] {com.ralnoro.metadata.remote.MdObjectFactoryListener.class});
            $method_removeMdObjectListener_67 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("removeMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_removeStore_68 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("removeStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            // Primitive parameters need the primitive class objects, boolean.class here;
            // Boolean.class would not match and the lookup would fail.
            $method_setChangeManagementEnabled_69 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("setChangeManagementEnabled", new Class[] {boolean.class});
            $method_setDebug_70 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("setDebug", new Class[] {boolean.class});
            $method_setLoggingEnabled_71 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("setLoggingEnabled", new Class[] {boolean.class});
            // setParsingType takes an int, so the lookup uses int.class, not Integer.class.
            $method_setParsingType_72 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("setParsingType", new Class[] {int.class});
            $method_setPerf_73 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("setPerf", new Class[] {boolean.class});
            $method_setRemoveDependentObjects_74 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("setRemoveDependentObjects", new Class[] {boolean.class});
            $method_setUseServerFormattedDates_75 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("setUseServerFormattedDates", new Class[] {boolean.class});
            $method_unlockMetadataObjects_76 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("unlockMetadataObjects", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class});
            $method_unlockMetadataObjects_77 = com.ralnoro.metadata.remote.MdFactory.class.getMethod("unlockMetadataObjects", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer as is; the class
            // then fails to initialize and later uses of it fail too, rather than a single call
            // failing with a missing Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RMI runtime supplies the RemoteRef; RemoteStub keeps it in the protected field ref that
     * every forwarding method calls through.
     */
    public MdFactoryImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Registers a factory listener without a type filter; the listener is the only slot of the
     * argument array, and the call uses _0, not the filtered overload's _1.
     */
    public void addMdFactoryListener(com.ralnoro.metadata.remote.MdFactoryListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // RemoteRef.invoke is declared to throw Exception, which is why the catch ladder below
            // is needed; the long is the method hash that names this operation to the server.
            ref.invoke(this, $method_addMdFactoryListener_0, new Object[] {$param_0}, 8513736446559993390L);
        } catch (java.lang.RuntimeException e) {
            // RuntimeException comes first so an unchecked failure, local or from the server,
            // reaches the caller unchanged rather than being wrapped by the last catch.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is in every throws clause of the interface, so communication
            // failures pass through as is.
            throw e;
        } catch (Exception e) {
            // Anything left is a checked exception this method does not declare;
            // UnexpectedException is a RemoteException, so the signature holds and the original
            // stays reachable as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String array is one slot of the Object array, not spread into it, so the argument array
     * has exactly two elements, one per declared parameter; a null array is sent as a null slot.
     */
    public void addMdFactoryListener(com.ralnoro.metadata.remote.MdFactoryListener $param_0, java.lang.String[] $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addMdFactoryListener_1, new Object[] {$param_0, $param_1}, -5641744021845655812L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * MdObjectFactoryListener and MdObjectListener each have their own add and remove operations,
     * with separate Method fields and hashes.
     */
    public void addMdObjectFactoryListener(com.ralnoro.metadata.remote.MdObjectFactoryListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addMdObjectFactoryListener_2, new Object[] {$param_0}, -8002393158414926338L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as the other add calls: the listener is the single argument, and it is removed
     * again through removeMdObjectListener with the same listener.
     */
    public void addMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addMdObjectListener_3, new Object[] {$param_0}, -4720786152356348586L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Arguments keep declared order, old id then new id; swapping the two slots would send them to
     * the server reversed.
     */
    public void changeHashKey(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_changeHashKey_4, new Object[] {$param_0, $param_1}, 8938415423354368523L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * changeImplementationExtension and changeImplementationPackage both take one String, so only
     * the Method field and hash tell the server which one to run.
     */
    public void changeImplementationExtension(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_changeImplementationExtension_5, new Object[] {$param_0}, -6634835373742066434L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses _6 and its own hash; passing _5 here would change the extension instead of the package.
     */
    public void changeImplementationPackage(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_changeImplementationPackage_6, new Object[] {$param_0}, 8700479019467509756L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes null instead of an argument array because the method takes no parameters; the other
     * no-argument calls in this stub do the same.
     */
    public void closeConnection()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_closeConnection_7, null, 1828702529415421776L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A separate remote operation from closeConnection, with its own Method field and hash; the
     * stub does not link the two.
     */
    public void closeOMRConnection()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_closeOMRConnection_8, null, -4252316955584686215L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result arrives as Object and is cast to CMetadata; a null result passes the cast and is
     * returned as null.
     */
    public com.ralnoro.metadata.remote.CMetadata createComplexMetadataObject(com.ralnoro.metadata.remote.MdObjectStore $param_0, com.ralnoro.metadata.remote.CMetadata $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createComplexMetadataObject_9, new Object[] {$param_0, $param_1}, -1646599476454477122L);
            // The cast runs inside the try, so a ClassCastException from a result of another type
            // is caught as a RuntimeException and rethrown unchanged.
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
     * Adds a parent store between the object store and the CMetadata; uses _10, the lookup made
     * with exactly these three classes.
     */
    public com.ralnoro.metadata.remote.CMetadata createComplexMetadataObject(com.ralnoro.metadata.remote.MdObjectStore $param_0, com.ralnoro.metadata.remote.MdStore $param_1, com.ralnoro.metadata.remote.CMetadata $param_2)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createComplexMetadataObject_10, new Object[] {$param_0, $param_1, $param_2}, 1412233274890849340L);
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
     * Object store, parent store, then name, type and FQID, packed in that order; _11 was looked
     * up with exactly these five classes.
     */
    public com.ralnoro.metadata.remote.CMetadata createComplexMetadataObject(com.ralnoro.metadata.remote.MdObjectStore $param_0, com.ralnoro.metadata.remote.MdStore $param_1, java.lang.String $param_2, java.lang.String $param_3, java.lang.String $param_4)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createComplexMetadataObject_11, new Object[] {$param_0, $param_1, $param_2, $param_3, $param_4}, 5456758118045180694L);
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
     * Adds a sixth String after the FQID, matching the interface overload that takes an external
     * identity string; uses _12.
     */
    public com.ralnoro.metadata.remote.CMetadata createComplexMetadataObject(com.ralnoro.metadata.remote.MdObjectStore $param_0, com.ralnoro.metadata.remote.MdStore $param_1, java.lang.String $param_2, java.lang.String $param_3, java.lang.String $param_4, java.lang.String $param_5)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createComplexMetadataObject_12, new Object[] {$param_0, $param_1, $param_2, $param_3, $param_4, $param_5}, 1558674798779261474L);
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
     * No parent store: the object store is followed directly by name, type and FQID and forwarded
     * through _13.
     */
    public com.ralnoro.metadata.remote.CMetadata createComplexMetadataObject(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createComplexMetadataObject_13, new Object[] {$param_0, $param_1, $param_2, $param_3}, 795643692866926630L);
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
     * Differs from the _12 overload only in its first parameter type, MdStore instead of
     * MdObjectStore, so it has its own lookup _14 and its own hash; the caller's static argument
     * type decides which one runs.
     */
    public com.ralnoro.metadata.remote.CMetadata createComplexMetadataObject(com.ralnoro.metadata.remote.MdStore $param_0, com.ralnoro.metadata.remote.MdStore $param_1, java.lang.String $param_2, java.lang.String $param_3, java.lang.String $param_4, java.lang.String $param_5)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createComplexMetadataObject_14, new Object[] {$param_0, $param_1, $param_2, $param_3, $param_4, $param_5}, -9048794279827631245L);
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
     * Only name, type and FQID, with no store argument; three String slots through _15.
     */
    public com.ralnoro.metadata.remote.CMetadata createComplexMetadataObjectServerStoreOnly(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createComplexMetadataObjectServerStoreOnly_15, new Object[] {$param_0, $param_1, $param_2}, 6602917484403745985L);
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
     * Store first, then name, type and FQID; uses _16, which was looked up with MdStore, not
     * MdObjectStore.
     */
    public com.ralnoro.metadata.remote.CMetadata createComplexMetadataObjectStoreOnly(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createComplexMetadataObjectStoreOnly_16, new Object[] {$param_0, $param_1, $param_2, $param_3}, 6676248446155832978L);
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
     * No-argument overload, so the argument array is null; the result is cast to MdObjectStore.
     */
    public com.ralnoro.metadata.remote.MdObjectStore createObjectStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createObjectStore_17, null, -5608053798099466190L);
            // A null result passes the cast and comes back as a null store.
            return ((com.ralnoro.metadata.remote.MdObjectStore) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parent store is the one argument; a null parent is still sent, as a null slot.
     */
    public com.ralnoro.metadata.remote.MdObjectStore createObjectStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createObjectStore_18, new Object[] {$param_0}, -7996070047803796575L);
            return ((com.ralnoro.metadata.remote.MdObjectStore) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parent store then store name, in that order, through _19.
     */
    public com.ralnoro.metadata.remote.MdObjectStore createObjectStore(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createObjectStore_19, new Object[] {$param_0, $param_1}, 4350275832758905795L);
            return ((com.ralnoro.metadata.remote.MdObjectStore) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Builds from an existing CMetadata; _20 and _21 differ only by the trailing lockedBy String.
     */
    public com.ralnoro.metadata.remote.CMetadata createSimpleMetadataObject(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createSimpleMetadataObject_20, new Object[] {$param_0}, 4224605764858553587L);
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
     * Same as the one-argument form, plus lockedBy in the second slot.
     */
    public com.ralnoro.metadata.remote.CMetadata createSimpleMetadataObject(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createSimpleMetadataObject_21, new Object[] {$param_0, $param_1}, -8932656340381049854L);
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
     * Name, type and FQID as three Strings; _22 is the three-String lookup and _23 the four-String
     * one, so the number of slots must match the Method used.
     */
    public com.ralnoro.metadata.remote.CMetadata createSimpleMetadataObject(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createSimpleMetadataObject_22, new Object[] {$param_0, $param_1, $param_2}, 1149725929050955962L);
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
     * The fourth String is lockedBy, after name, type and FQID, following the interface's
     * parameter order.
     */
    public com.ralnoro.metadata.remote.CMetadata createSimpleMetadataObject(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createSimpleMetadataObject_23, new Object[] {$param_0, $param_1, $param_2, $param_3}, 3581337348098648609L);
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
     * Declares only RemoteException, so there is no third catch; any other checked exception
     * coming back is wrapped in UnexpectedException.
     */
    public void deleteDetailMetadataObject(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteDetailMetadataObject_24, new Object[] {$param_0}, 5412724539585291715L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares MdException, so the ladder gets a third catch that lets it through unchanged.
     */
    public void deleteMetadataObject(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteMetadataObject_25, new Object[] {$param_0}, -4314642354475680415L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // This catch must stay above the Exception catch: Java rejects a catch for a subclass
            // after one for its superclass, and without it MdException would be wrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * CMetadata plus template String, through _26; each of the three deleteMetadataObjects
     * overloads has its own field.
     */
    public void deleteMetadataObjects(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteMetadataObjects_26, new Object[] {$param_0, $param_1}, 5322798604114727665L);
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
     * Name, type, FQID and template as four Strings through _27.
     */
    public void deleteMetadataObjects(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteMetadataObjects_27, new Object[] {$param_0, $param_1, $param_2, $param_3}, -4638720906283836953L);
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
     * The raw List stands for the interface's List<? extends CMetadata> after erasure; its element
     * type isn't checked here, and the whole list goes as one slot.
     */
    public void deleteMetadataObjects(java.util.List $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteMetadataObjects_28, new Object[] {$param_0}, 3194682306175667821L);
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
     * List overload of deleteObjectsFromStores; like the Map overload it declares no MdException.
     */
    public void deleteObjectsFromStores(java.util.List $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteObjectsFromStores_29, new Object[] {$param_0}, -8644025682145705492L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw Map stands for the interface's Map<String,String>, and it goes through _30, the
     * lookup made with java.util.Map.
     */
    public void deleteObjectsFromStores(java.util.Map $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteObjectsFromStores_30, new Object[] {$param_0}, -7119063745428344371L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The public object alone, through _31; the overload with a template String uses _32.
     */
    public void deletePublicObject(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deletePublicObject_31, new Object[] {$param_0}, 4009191191765594580L);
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
     * Object, then template String, in declared order.
     */
    public void deletePublicObject(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deletePublicObject_32, new Object[] {$param_0, $param_1}, 6147711485365242738L);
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
     * Forwards dispose to the server; nothing in this stub changes, so ref stays set and later
     * calls are still sent.
     */
    public void dispose()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dispose_33, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result; the call is made only for its effect on the server.
     */
    public void dumpDetailHashMap()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dumpDetailHashMap_34, null, -6068533571101855627L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * MdEvent is not a Remote type, so RMI sends it by serialization; EventObject keeps its source
     * transient, so the source object does not reach the server with the event.
     */
    public void fireMdObjectCreated(com.ralnoro.metadata.remote.MdEvent $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectCreated_35, new Object[] {$param_0, $param_1}, -341606263940557965L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument shape as fireMdObjectCreated, event then id, but a different Method field and
     * hash.
     */
    public void fireMdObjectDeleted(com.ralnoro.metadata.remote.MdEvent $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectDeleted_36, new Object[] {$param_0, $param_1}, -190083810836480375L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * MdEvent plus a raw List of ids, the erased form of List<String>; uses _37, not the
     * MdFactoryEvent overload _38.
     */
    public void fireMdObjectsCreated(com.ralnoro.metadata.remote.MdEvent $param_0, java.util.List $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsCreated_37, new Object[] {$param_0, $param_1}, -316932628527739882L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument fireMdObjectsCreated; a call with an MdFactoryEvent argument binds here at
     * compile time.
     */
    public void fireMdObjectsCreated(com.ralnoro.metadata.remote.MdFactoryEvent $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsCreated_38, new Object[] {$param_0}, 6713858667544414263L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Event alone, through _39.
     */
    public void fireMdObjectsDeleted(com.ralnoro.metadata.remote.MdFactoryEvent $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsDeleted_39, new Object[] {$param_0}, 2452071283911205747L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Event alone, through _40; created, modified and deleted are three separate remote
     * operations.
     */
    public void fireMdObjectsModified(com.ralnoro.metadata.remote.MdFactoryEvent $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsModified_40, new Object[] {$param_0}, 3407744259396615878L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Result cast to MetadataResource; a result of another type raises ClassCastException, which
     * the first catch rethrows.
     */
    public com.ralnoro.metadata.remote.MetadataResource getBundle()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getBundle_41, null, 947808237398464709L);
            return ((com.ralnoro.metadata.remote.MetadataResource) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * invoke returns a primitive boolean result boxed as a Boolean, so it is cast and unboxed;
     * every boolean getter in this stub follows the same path.
     */
    public boolean getChangeManagementEnabled()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementEnabled_42, null, -7132262760445037271L);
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
     * Result cast to MdOMRConnection; a null result is returned as null.
     */
    public com.ralnoro.metadata.remote.MdOMRConnection getConnection()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnection_43, null, -2961183509229415976L);
            return ((com.ralnoro.metadata.remote.MdOMRConnection) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean result as getChangeManagementEnabled does.
     */
    public boolean getDebug()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDebug_44, null, 3617638570196925746L);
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
     * Returns a raw Map, which still implements the interface's Map<String,CMetadata> because both
     * erase to the same type; the cast checks only that the result is a Map, not its keys or
     * values.
     */
    public java.util.Map getDetailObjectMap()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDetailObjectMap_45, null, -7050683095228662561L);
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
     * Result cast to MdFactory, the interface this stub itself implements.
     */
    public com.ralnoro.metadata.remote.MdFactory getInstance()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getInstance_46, null, -1566359930698326800L);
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
     * Boolean result unboxed like the other flag getters.
     */
    public boolean getLoggingEnabled()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLoggingEnabled_47, null, -5451606767412987756L);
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
     * invoke returns the int result boxed as an Integer, which is unboxed here; compare it with
     * the MDFACTORYTYPE_ constants.
     */
    public int getMdFactoryType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMdFactoryType_48, null, 254114093686895677L);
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
     * Result cast to MdOMIUtil.
     */
    public com.ralnoro.metadata.remote.MdOMIUtil getOMIUtil()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getOMIUtil_49, null, 3256838004226794221L);
            return ((com.ralnoro.metadata.remote.MdOMIUtil) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single String id argument; the result is cast to CMetadata, with null passing through.
     */
    public com.ralnoro.metadata.remote.CMetadata getObject(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObject_50, new Object[] {$param_0}, -2023237936220149688L);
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
     * Integer unboxed; the PARSING_TYPE_ constants give the values to compare against.
     */
    public int getParsingType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParsingType_51, null, -2719768273874453907L);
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
     * Boolean unboxed like the other flag getters.
     */
    public boolean getPerf()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPerf_52, null, -3980538090467717858L);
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
     * Boolean unboxed like the other flag getters.
     */
    public boolean getRemoveDependentObjects()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRemoveDependentObjects_53, null, 6289454187661481807L);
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
     * Result cast to MdRepositoryUtil.
     */
    public com.ralnoro.metadata.remote.MdRepositoryUtil getRepositoryUtil()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryUtil_54, null, 7829705612870739904L);
            return ((com.ralnoro.metadata.remote.MdRepositoryUtil) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Result cast to MdSecurityUtil.
     */
    public com.ralnoro.metadata.remote.MdSecurityUtil getSecurityUtil()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSecurityUtil_55, null, 5716406981422762928L);
            return ((com.ralnoro.metadata.remote.MdSecurityUtil) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Map like getDetailObjectMap, with a different Method field and hash.
     */
    public java.util.Map getSimpleObjectMap()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSimpleObjectMap_56, null, 5629227850173314084L);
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
     * Result cast to MdServerStore, the type the interface declares for getStore.
     */
    public com.ralnoro.metadata.remote.MdServerStore getStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getStore_57, null, -2253970239073823446L);
            return ((com.ralnoro.metadata.remote.MdServerStore) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unboxed like the other flag getters.
     */
    public boolean getUseServerFormattedDates()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUseServerFormattedDates_58, null, 1865093325537123358L);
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
     * Result cast to MdUtil.
     */
    public com.ralnoro.metadata.remote.MdUtil getUtil()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUtil_59, null, 4025408091098980261L);
            return ((com.ralnoro.metadata.remote.MdUtil) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unboxed like the other flag getters.
     */
    public boolean isRemoteEnvironment()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isRemoteEnvironment_60, null, -7315758160780023817L);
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
     * Protocol, host, port, username and password go as five String slots in that order; the
     * password is an ordinary element of the array handed to invoke.
     */
    public void makeConnection(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3, java.lang.String $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_makeConnection_61, new Object[] {$param_0, $param_1, $param_2, $param_3, $param_4}, -481177841609965261L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // A connect failure reported as MdException reaches the caller unchanged, apart from
            // RemoteException failures of the call itself.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * makeConnection without the protocol: four Strings, host first, through _62.
     */
    public void makeConnection2(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_makeConnection2_62, new Object[] {$param_0, $param_1, $param_2, $param_3}, 1532333933316188664L);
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
     * One String in; the result is cast to String.
     */
    public java.lang.String makeID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_makeID_63, new Object[] {$param_0}, 8292992918705331912L);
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
     * Host, port, username and password, as in makeConnection2, but a separate operation with its
     * own field _64 and hash.
     */
    public void makeOMRConnection(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_makeOMRConnection_64, new Object[] {$param_0, $param_1, $param_2, $param_3}, 3822970475013279516L);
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
     * Takes only the listener, so it is the removal for both addMdFactoryListener overloads.
     */
    public void removeMdFactoryListener(com.ralnoro.metadata.remote.MdFactoryListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdFactoryListener_65, new Object[] {$param_0}, -1736307411741451664L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addMdObjectFactoryListener, with the listener as the single argument.
     */
    public void removeMdObjectFactoryListener(com.ralnoro.metadata.remote.MdObjectFactoryListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectFactoryListener_66, new Object[] {$param_0}, -2859808668616553036L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addMdObjectListener, with the listener as the single argument.
     */
    public void removeMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_67, new Object[] {$param_0}, -3907450572701915580L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The child store is the single argument.
     */
    public void removeStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeStore_68, new Object[] {$param_0}, -1046174817636639831L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An Object array can't hold a boolean, so the flag is boxed with Boolean.valueOf; the boolean
     * setters below box the same way.
     */
    public void setChangeManagementEnabled(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeManagementEnabled_69, new Object[] {Boolean.valueOf($param_0)}, 8520615746312102709L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDebug(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDebug_70, new Object[] {Boolean.valueOf($param_0)}, -3195502464907809318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setLoggingEnabled(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLoggingEnabled_71, new Object[] {Boolean.valueOf($param_0)}, 1613901538985892792L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setParsingType(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The int is boxed with Integer.valueOf and sent as is; any value, not just
            // PARSING_TYPE_SAX or PARSING_TYPE_DOM, reaches the server.
            ref.invoke(this, $method_setParsingType_72, new Object[] {Integer.valueOf($param_0)}, -9179274113252102053L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPerf(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPerf_73, new Object[] {Boolean.valueOf($param_0)}, 2456128290500759137L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemoveDependentObjects(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRemoveDependentObjects_74, new Object[] {Boolean.valueOf($param_0)}, -2101826292924158519L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUseServerFormattedDates(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUseServerFormattedDates_75, new Object[] {Boolean.valueOf($param_0)}, -7571248706084552319L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * CMetadata and template String through _76, the same arguments as the matching
     * deleteMetadataObjects overload.
     */
    public void unlockMetadataObjects(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_unlockMetadataObjects_76, new Object[] {$param_0, $param_1}, 1856224325019126578L);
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
     * Four Strings, name, type, FQID and template, through _77.
     */
    public void unlockMetadataObjects(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_unlockMetadataObjects_77, new Object[] {$param_0, $param_1, $param_2, $param_3}, -365254602846899845L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // MdException from the unlock passes through unchanged, as in the other methods that
            // declare it.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
