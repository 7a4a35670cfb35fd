/*
 * Acts as a client-side proxy: each call on the repository, metadata-listener and timer-client
 * operations becomes one remote invocation through the RemoteRef held by the RemoteStub base
 * class. When the class is first initialized, a static initializer resolves one
 * java.lang.reflect.Method per remote operation. Each forwarding method then hands ref.invoke that
 * Method, its arguments boxed into an Object array, and a fixed long hash, and casts or unboxes
 * the Object that comes back. The Method fields are static and written only during class
 * initialization, so a failed lookup disables the whole class rather than one call. Each
 * forwarding method rethrows RuntimeException, RemoteException and any declared ServiceException
 * unchanged, and wraps other exceptions in java.rmi.UnexpectedException.
 */
package com.ralnoro.services.information;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Holds no per-instance state beyond the RemoteRef passed to the constructor. No method here
 * checks arguments, caches results or keeps connection or transaction state; each public method
 * sends exactly one remote call and returns what comes back. The class is final, so this
 * forwarding cannot be changed by subclassing.
 */
public final class LdapChildRepository_Stub
    extends RemoteStub
    implements ChildRepositoryInterface, LdapRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient, Remote
{
    /**
     * Fixed serialization version for the stub itself, which is serialized whenever a remote
     * reference to this object is passed between JVMs; both sides must hold a class with the same
     * value, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflective Method per remote operation, filled in by the static initializer and read
     * only by the matching forwarding method. The numeric suffix runs from 0 to 70 and gives
     * overloads with the same name separate fields. Each Method is looked up on one of the named
     * remote types, never on this class, so the Method sent with a call names that declaring type.
     */
    private static java.lang.reflect.Method $method_addEntity_0;
    private static java.lang.reflect.Method $method_addListener_1;
    private static java.lang.reflect.Method $method_addRootFolder_2;
    private static java.lang.reflect.Method $method_browseFetch_3;
    private static java.lang.reflect.Method $method_browseFolder_4;
    private static java.lang.reflect.Method $method_browseFolderRecursive_5;
    private static java.lang.reflect.Method $method_browseObjectByPath_6;
    private static java.lang.reflect.Method $method_browseSearch_7;
    private static java.lang.reflect.Method $method_close_8;
    private static java.lang.reflect.Method $method_commit_9;
    private static java.lang.reflect.Method $method_connect_10;
    /**
     * Second connect overload, bound to (String, String, RepositoryDef), while field 10 holds the
     * five-argument form; mixing the two fields up would send the wrong signature for a call.
     */
    private static java.lang.reflect.Method $method_connect_11;
    private static java.lang.reflect.Method $method_connectWithProxy_12;
    private static java.lang.reflect.Method $method_deleteEntity_13;
    private static java.lang.reflect.Method $method_deleteRecursive_14;
    private static java.lang.reflect.Method $method_factoryProcess_15;
    private static java.lang.reflect.Method $method_factoryTest_16;
    private static java.lang.reflect.Method $method_fetch_17;
    /**
     * fetch(String, boolean), kept apart from the single-argument fetch in field 17.
     */
    private static java.lang.reflect.Method $method_fetch_18;
    private static java.lang.reflect.Method $method_fetchByUrl_19;
    private static java.lang.reflect.Method $method_fetchRepositoryData_20;
    private static java.lang.reflect.Method $method_fromByteArry_21;
    private static java.lang.reflect.Method $method_getBase_22;
    private static java.lang.reflect.Method $method_getCacheStatistics_23;
    private static java.lang.reflect.Method $method_getDomain_24;
    private static java.lang.reflect.Method $method_getEvaluator_25;
    private static java.lang.reflect.Method $method_getFactoryKey_26;
    private static java.lang.reflect.Method $method_getHost_27;
    private static java.lang.reflect.Method $method_getISName_28;
    private static java.lang.reflect.Method $method_getIdentity_29;
    private static java.lang.reflect.Method $method_getObjectByPath_30;
    /**
     * Fields 30 to 32 hold three getObjectByPath overloads: one PathUrl; String, String, Class;
     * and three Strings.
     */
    private static java.lang.reflect.Method $method_getObjectByPath_31;
    private static java.lang.reflect.Method $method_getObjectByPath_32;
    private static java.lang.reflect.Method $method_getObjectByPathString_33;
    private static java.lang.reflect.Method $method_getPort_34;
    private static java.lang.reflect.Method $method_getPrincipal_35;
    private static java.lang.reflect.Method $method_getRootFolder_36;
    private static java.lang.reflect.Method $method_getRootFolders_37;
    private static java.lang.reflect.Method $method_getServer_38;
    private static java.lang.reflect.Method $method_getTrackedObject_39;
    private static java.lang.reflect.Method $method_getUniqueId_40;
    private static java.lang.reflect.Method $method_getUrl_41;
    private static java.lang.reflect.Method $method_getUser_42;
    private static java.lang.reflect.Method $method_getUserContext_43;
    private static java.lang.reflect.Method $method_isDestroyed_44;
    private static java.lang.reflect.Method $method_isEqual_45;
    private static java.lang.reflect.Method $method_isProfileRepository_46;
    private static java.lang.reflect.Method $method_makeRootFolder_47;
    private static java.lang.reflect.Method $method_metadataChange_48;
    private static java.lang.reflect.Method $method_narrow_49;
    private static java.lang.reflect.Method $method_newChild_50;
    private static java.lang.reflect.Method $method_newMetadata_51;
    /**
     * newMetadata(String, String, String); field 51 holds the (MetadataInterface, String) form of
     * the same name.
     */
    private static java.lang.reflect.Method $method_newMetadata_52;
    private static java.lang.reflect.Method $method_newMetadataByModel_53;
    private static java.lang.reflect.Method $method_produceDefaultMetadata_54;
    private static java.lang.reflect.Method $method_refreshAllData_55;
    private static java.lang.reflect.Method $method_refreshEntity_56;
    private static java.lang.reflect.Method $method_removeListener_57;
    private static java.lang.reflect.Method $method_removeRootFolder_58;
    private static java.lang.reflect.Method $method_rollback_59;
    private static java.lang.reflect.Method $method_runInformationServiceTimer_60;
    private static java.lang.reflect.Method $method_search_61;
    private static java.lang.reflect.Method $method_searchTree_62;
    /**
     * searchTree(String, FilterInterface); field 62 takes a FolderInterface as its first parameter
     * instead.
     */
    private static java.lang.reflect.Method $method_searchTree_63;
    private static java.lang.reflect.Method $method_searchTreeFromBase_64;
    private static java.lang.reflect.Method $method_searchTreeFromBaseWithScope_65;
    private static java.lang.reflect.Method $method_setDomain_66;
    private static java.lang.reflect.Method $method_setISName_67;
    private static java.lang.reflect.Method $method_setUser_68;
    private static java.lang.reflect.Method $method_setUserContext_69;
    private static java.lang.reflect.Method $method_toByteArray_70;
    
    /**
     * Creates an initialized instance of
     * <code>LdapChildRepository_Stub</code>.
     * @param ref a <code>RemoteRef</code> instance
     */
    public LdapChildRepository_Stub(java.rmi.server.RemoteRef ref) {
        // Stores the reference in the inherited protected ref field, on which every forwarding
        // method calls invoke. Nothing else is set up per instance, because the Method fields are
        // static and already resolved.
        super(ref);
    }

    /**
     * Static initializer to set up method variables,
     * which will be used to invoke all the remote methods.
     */
    static {
        // Runs once, when the class is initialized and before any instance can call out. The order
        // of the lookups does not matter. If any single one fails, the error leaves the
        // initializer, and no operation of this class can be used, not even those whose lookup
        // succeeded.
        try {
            // Each lookup names the declaring type as a string, resolves it through loadClass, and
            // then picks the method by name and exact parameter types. addEntity is taken from
            // RepositoryInterface with one MetadataInterface parameter.
            $method_addEntity_0 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("addEntity", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface")
                    });
            $method_addListener_1 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("addListener", new Class[]{
                        loadClass("com.ralnoro.services.information.RepositoryListenerInterface")
                    });
            $method_addRootFolder_2 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("addRootFolder", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.FolderInterface")
                    });
            // A parameter array of String then FilterInterface is matched in order; getMethod
            // would not find the method if the two entries were swapped.
            $method_browseFetch_3 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("browseFetch", new Class[]{
                        loadClass("java.lang.String"),
                        loadClass("com.ralnoro.services.information.FilterInterface")
                    });
            $method_browseFolder_4 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("browseFolder", new Class[]{
                        loadClass("java.lang.String"),
                        loadClass("com.ralnoro.services.information.FilterInterface")
                    });
            $method_browseFolderRecursive_5 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("browseFolderRecursive", new Class[]{
                        loadClass("java.lang.String"),
                        loadClass("com.ralnoro.services.information.FilterInterface")
                    });
            $method_browseObjectByPath_6 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("browseObjectByPath", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.PathUrl"),
                        loadClass("com.ralnoro.services.information.FilterInterface")
                    });
            $method_browseSearch_7 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("browseSearch", new Class[]{
                        loadClass("com.ralnoro.services.information.FilterInterface")
                    });
            // A zero-length Class array selects the no-argument close(); every parameterless
            // operation below is resolved the same way.
            $method_close_8 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("close", new Class[]{});
            // commit is resolved on ChildRepositoryInterface rather than RepositoryInterface;
            // rollback, further down, is the only other operation taken from that type.
            $method_commit_9 =
                loadClass("com.ralnoro.services.information.ChildRepositoryInterface")
                    .getMethod("commit", new Class[]{});
            // Integer.TYPE is the Class for primitive int, so this matches connect(String, int,
            // String, String, String). Writing Integer.class would look for a different signature
            // and end in NoSuchMethodException.
            $method_connect_10 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("connect", new Class[]{
                        loadClass("java.lang.String"),
                        Integer.TYPE,
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String")
                    });
            // Same method name with (String, String, RepositoryDef); getMethod tells the overloads
            // apart by the parameter array alone.
            $method_connect_11 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("connect", new Class[]{
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String"),
                        loadClass("com.ralnoro.services.information.RepositoryDef")
                    });
            // Boolean.TYPE stands for primitive boolean in the seven-parameter connectWithProxy
            // signature, just as Integer.TYPE does for its int.
            $method_connectWithProxy_12 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("connectWithProxy", new Class[]{
                        loadClass("java.lang.String"),
                        Integer.TYPE,
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String"),
                        Boolean.TYPE
                    });
            $method_deleteEntity_13 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("deleteEntity", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface")
                    });
            // deleteRecursive is resolved on LdapRepositoryInterface; fetchRepositoryData is the
            // only other operation taken from that type.
            $method_deleteRecursive_14 =
                loadClass("com.ralnoro.services.information.LdapRepositoryInterface")
                    .getMethod("deleteRecursive", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface")
                    });
            $method_factoryProcess_15 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("factoryProcess", new Class[]{
                        loadClass("java.lang.Object")
                    });
            $method_factoryTest_16 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("factoryTest", new Class[]{
                        loadClass("java.lang.Object"),
                        loadClass("java.lang.String")
                    });
            // fetch has two overloads. This one takes only a String; the next field binds
            // fetch(String, boolean).
            $method_fetch_17 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("fetch", new Class[]{
                        loadClass("java.lang.String")
                    });
            $method_fetch_18 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("fetch", new Class[]{
                        loadClass("java.lang.String"),
                        Boolean.TYPE
                    });
            $method_fetchByUrl_19 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("fetchByUrl", new Class[]{
                        loadClass("java.lang.String"),
                        Boolean.TYPE
                    });
            $method_fetchRepositoryData_20 =
                loadClass("com.ralnoro.services.information.LdapRepositoryInterface")
                    .getMethod("fetchRepositoryData", new Class[]{
                        loadClass("java.lang.String")
                    });
            // "[B" is the binary name Class.forName accepts for byte[], matching the array
            // parameter. The method name must match the remote type exactly, spelling included, or
            // initialization fails.
            $method_fromByteArry_21 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("fromByteArry", new Class[]{
                        loadClass("com.ralnoro.services.user.UserContextInterface"),
                        loadClass("[B")
                    });
            $method_getBase_22 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getBase", new Class[]{});
            $method_getCacheStatistics_23 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getCacheStatistics", new Class[]{});
            $method_getDomain_24 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getDomain", new Class[]{});
            $method_getEvaluator_25 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getEvaluator", new Class[]{
                        loadClass("java.lang.Object")
                    });
            $method_getFactoryKey_26 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getFactoryKey", new Class[]{
                        loadClass("java.lang.Object")
                    });
            $method_getHost_27 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getHost", new Class[]{});
            $method_getISName_28 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getISName", new Class[]{});
            $method_getIdentity_29 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getIdentity", new Class[]{});
            // First of the three getObjectByPath overloads, keyed by a single PathUrl.
            $method_getObjectByPath_30 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getObjectByPath", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.PathUrl")
                    });
            // java.lang.Class is itself a parameter type here, so calls through this overload
            // carry a Class object as an argument.
            $method_getObjectByPath_31 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getObjectByPath", new Class[]{
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String"),
                        loadClass("java.lang.Class")
                    });
            // Three Strings set this overload apart from the previous one, whose third parameter
            // is a Class; getObjectByPathString, next, has the same parameter list under a
            // different name.
            $method_getObjectByPath_32 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getObjectByPath", new Class[]{
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String")
                    });
            $method_getObjectByPathString_33 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getObjectByPathString", new Class[]{
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String")
                    });
            $method_getPort_34 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getPort", new Class[]{});
            $method_getPrincipal_35 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getPrincipal", new Class[]{});
            $method_getRootFolder_36 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getRootFolder", new Class[]{
                        loadClass("java.lang.String")
                    });
            $method_getRootFolders_37 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getRootFolders", new Class[]{});
            $method_getServer_38 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getServer", new Class[]{});
            // getTrackedObject takes a primitive int, hence Integer.TYPE rather than
            // Integer.class.
            $method_getTrackedObject_39 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getTrackedObject", new Class[]{
                        Integer.TYPE
                    });
            $method_getUniqueId_40 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getUniqueId", new Class[]{});
            $method_getUrl_41 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getUrl", new Class[]{});
            $method_getUser_42 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getUser", new Class[]{});
            $method_getUserContext_43 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("getUserContext", new Class[]{});
            $method_isDestroyed_44 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("isDestroyed", new Class[]{});
            $method_isEqual_45 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("isEqual", new Class[]{
                        loadClass("java.lang.Object")
                    });
            $method_isProfileRepository_46 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("isProfileRepository", new Class[]{
                        loadClass("java.lang.String")
                    });
            $method_makeRootFolder_47 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("makeRootFolder", new Class[]{
                        loadClass("java.lang.String")
                    });
            // metadataChange is the only operation resolved on MetadataChangeListener.
            $method_metadataChange_48 =
                loadClass("com.ralnoro.services.information.MetadataChangeListener")
                    .getMethod("metadataChange", new Class[]{
                        loadClass("com.ralnoro.services.information.MetadataChangeEvent")
                    });
            // narrow takes a RepositoryData and, as its forwarding method shows, returns a plain
            // Object.
            $method_narrow_49 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("narrow", new Class[]{
                        loadClass("com.ralnoro.services.information.RepositoryData")
                    });
            $method_newChild_50 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("newChild", new Class[]{});
            $method_newMetadata_51 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("newMetadata", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface"),
                        loadClass("java.lang.String")
                    });
            $method_newMetadata_52 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("newMetadata", new Class[]{
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String"),
                        loadClass("java.lang.String")
                    });
            $method_newMetadataByModel_53 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("newMetadataByModel", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface"),
                        loadClass("java.lang.String")
                    });
            $method_produceDefaultMetadata_54 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("produceDefaultMetadata", new Class[]{
                        loadClass("java.lang.Object")
                    });
            $method_refreshAllData_55 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("refreshAllData", new Class[]{});
            $method_refreshEntity_56 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("refreshEntity", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface")
                    });
            $method_removeListener_57 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("removeListener", new Class[]{
                        loadClass("com.ralnoro.services.information.RepositoryListenerInterface")
                    });
            $method_removeRootFolder_58 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("removeRootFolder", new Class[]{
                        loadClass("java.lang.String")
                    });
            $method_rollback_59 =
                loadClass("com.ralnoro.services.information.ChildRepositoryInterface")
                    .getMethod("rollback", new Class[]{});
            // runInformationServiceTimer is the only operation taken from
            // InformationServiceTimerClient.
            $method_runInformationServiceTimer_60 =
                loadClass("com.ralnoro.services.information.InformationServiceTimerClient")
                    .getMethod("runInformationServiceTimer", new Class[]{});
            $method_search_61 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("search", new Class[]{
                        loadClass("com.ralnoro.services.information.FilterInterface")
                    });
            $method_searchTree_62 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("searchTree", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.FolderInterface"),
                        loadClass("com.ralnoro.services.information.FilterInterface")
                    });
            $method_searchTree_63 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("searchTree", new Class[]{
                        loadClass("java.lang.String"),
                        loadClass("com.ralnoro.services.information.FilterInterface")
                    });
            $method_searchTreeFromBase_64 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("searchTreeFromBase", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.FolderInterface"),
                        loadClass("com.ralnoro.services.information.FilterInterface")
                    });
            // searchTreeFromBaseWithScope adds a primitive int third parameter, matched with
            // Integer.TYPE.
            $method_searchTreeFromBaseWithScope_65 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("searchTreeFromBaseWithScope", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.FolderInterface"),
                        loadClass("com.ralnoro.services.information.FilterInterface"),
                        Integer.TYPE
                    });
            $method_setDomain_66 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("setDomain", new Class[]{
                        loadClass("java.lang.String")
                    });
            $method_setISName_67 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("setISName", new Class[]{
                        loadClass("java.lang.String")
                    });
            $method_setUser_68 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("setUser", new Class[]{
                        loadClass("com.ralnoro.services.information.metadata.PersonInterface")
                    });
            $method_setUserContext_69 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("setUserContext", new Class[]{
                        loadClass("com.ralnoro.services.user.UserContextInterface")
                    });
            // Last lookup: toByteArray, with no parameters.
            $method_toByteArray_70 =
                loadClass("com.ralnoro.services.information.RepositoryInterface")
                    .getMethod("toByteArray", new Class[]{});
        } catch (java.lang.NoSuchMethodException e) {
            // This Error is raised inside the static initializer. Under the language's
            // class-initialization rules, the first use of the class sees this NoSuchMethodError
            // directly and later uses get NoClassDefFoundError, so the stub stays unusable for the
            // life of its class loader.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    // methods from remote interfaces

    // Implementation of addEntity(MetadataInterface)
    public void addEntity(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        // Forwards to the remote addEntity. The single argument is packed into an Object array,
        // and the value returned by invoke is ignored because the method is void.
        try {
            // The long is the method hash that the receiving side uses to choose which method to
            // run. It stays paired with this exact signature, so it must not be reused for another
            // operation or kept if the parameter types change.
            ref.invoke(this, $method_addEntity_0, new java.lang.Object[] {$param_MetadataInterface_1}, -7875158381981630051L);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including any raised locally around the call, pass through
            // unchanged rather than being wrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Transport and remote failures keep their RemoteException type, so callers can tell
            // them apart from application errors.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            // addEntity declares ServiceException, so it is rethrown as is. The language would
            // reject this clause as unreachable if ServiceException were a subtype of either
            // earlier catch type.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot leave a method that does not declare it. It is
            // wrapped in UnexpectedException, which is itself a RemoteException, with the original
            // kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of addListener(RepositoryListenerInterface)
    public void addListener(com.ralnoro.services.information.RepositoryListenerInterface $param_RepositoryListenerInterface_1)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Sends the listener as the sole argument. Whether it travels as a copy or as a remote
            // reference depends on the listener's own type, not on anything in this stub.
            ref.invoke(this, $method_addListener_1, new java.lang.Object[] {$param_RepositoryListenerInterface_1}, 1980981641074793575L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of addRootFolder(FolderInterface)
    public void addRootFolder(com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Sends the FolderInterface in a one-element array and returns nothing, since the
            // remote method is void.
            ref.invoke(this, $method_addRootFolder_2, new java.lang.Object[] {$param_FolderInterface_1}, -7373033666787530652L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of browseFetch(String, FilterInterface)
    public com.ralnoro.services.information.browse.BrowseMetadataInterface browseFetch(java.lang.String $param_String_1, com.ralnoro.services.information.FilterInterface $param_FilterInterface_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // The two arguments are packed in declaration order, String then FilterInterface,
            // because the receiving side reads them by position against the Method's parameter
            // list.
            java.lang.Object $result = ref.invoke(this, $method_browseFetch_3, new java.lang.Object[] {$param_String_1, $param_FilterInterface_2}, -7174418172884395672L);
            // Casts the Object from invoke to BrowseMetadataInterface. A reply of any other type
            // fails here with ClassCastException, which the RuntimeException catch rethrows
            // unchanged.
            return ((com.ralnoro.services.information.browse.BrowseMetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of browseFolder(String, FilterInterface)
    public java.util.List browseFolder(java.lang.String $param_String_1, com.ralnoro.services.information.FilterInterface $param_FilterInterface_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Same argument shape as browseFetch, bound to the browseFolder Method and its own
            // hash.
            java.lang.Object $result = ref.invoke(this, $method_browseFolder_4, new java.lang.Object[] {$param_String_1, $param_FilterInterface_2}, 655588428745992131L);
            // The reply is cast to the raw java.util.List type. Element types are not checked
            // here, so a mismatch shows up only when callers read the elements.
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of browseFolderRecursive(String, FilterInterface)
    public java.util.List browseFolderRecursive(java.lang.String $param_String_1, com.ralnoro.services.information.FilterInterface $param_FilterInterface_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Differs from browseFolder only in the Method field and hash it sends; the stub walks
            // no folders itself.
            java.lang.Object $result = ref.invoke(this, $method_browseFolderRecursive_5, new java.lang.Object[] {$param_String_1, $param_FilterInterface_2}, 7482974992554537089L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of browseObjectByPath(PathUrl, FilterInterface)
    public com.ralnoro.services.information.browse.BrowseMetadataInterface browseObjectByPath(com.ralnoro.services.information.metadata.PathUrl $param_PathUrl_1, com.ralnoro.services.information.FilterInterface $param_FilterInterface_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // The PathUrl travels first and the filter second, matching the parameter order given
            // to getMethod in the static initializer.
            java.lang.Object $result = ref.invoke(this, $method_browseObjectByPath_6, new java.lang.Object[] {$param_PathUrl_1, $param_FilterInterface_2}, -743355737418188245L);
            return ((com.ralnoro.services.information.browse.BrowseMetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of browseSearch(FilterInterface)
    public java.util.List browseSearch(com.ralnoro.services.information.FilterInterface $param_FilterInterface_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Only the filter is sent, and the reply is handed back as a raw List.
            java.lang.Object $result = ref.invoke(this, $method_browseSearch_7, new java.lang.Object[] {$param_FilterInterface_1}, -4367700995431757348L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Helper method to convert a class name to the corresponding
    // Class object.
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            // Class.forName resolves names through the loader that defined this class, so every
            // type named in the static initializer must be visible to that loader.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Turning ClassNotFoundException into an Error lets the static initializer call this
            // without a catch of its own. Like the NoSuchMethodError path, it aborts class
            // initialization. Only the message is carried over; the original exception is not
            // attached as a cause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // Implementation of close()
    public void close()
        throws java.rmi.RemoteException
    {
        try {
            // Passes null as the argument array, the form used by each parameterless method in
            // this class.
            ref.invoke(this, $method_close_8, null, -4742752445160157748L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            // close declares only RemoteException, so any other checked exception from the call
            // reaches the caller only as an UnexpectedException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of commit()
    public void commit()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The stub keeps no transaction state; each commit is a single argument-less remote
            // call.
            ref.invoke(this, $method_commit_9, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of connect(String, int, String, String, String)
    public boolean connect(java.lang.String $param_String_1, int $param_int_2, java.lang.String $param_String_3, java.lang.String $param_String_4, java.lang.String $param_String_5)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // The int argument is boxed into an Integer because the argument array holds only
            // objects. The Method's Integer.TYPE parameter records that it is a primitive on the
            // remote signature.
            java.lang.Object $result = ref.invoke(this, $method_connect_10, new java.lang.Object[] {$param_String_1, new java.lang.Integer($param_int_2), $param_String_3, $param_String_4, $param_String_5}, -1982521219500206846L);
            // The boolean reply arrives boxed, and the cast plus booleanValue unwrap it. A null
            // reply would surface as NullPointerException through the RuntimeException catch.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of connect(String, String, RepositoryDef)
    public boolean connect(java.lang.String $param_String_1, java.lang.String $param_String_2, com.ralnoro.services.information.RepositoryDef $param_RepositoryDef_3)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Overload taking a RepositoryDef. It shares its name with the five-argument connect,
            // so only the Method field and hash tell the two calls apart on the wire.
            java.lang.Object $result = ref.invoke(this, $method_connect_11, new java.lang.Object[] {$param_String_1, $param_String_2, $param_RepositoryDef_3}, 559575783070277204L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of connectWithProxy(String, int, String, String, String, String, boolean)
    public boolean connectWithProxy(java.lang.String $param_String_1, int $param_int_2, java.lang.String $param_String_3, java.lang.String $param_String_4, java.lang.String $param_String_5, java.lang.String $param_String_6, boolean $param_boolean_7)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Boxes both primitives, the int second argument and the boolean seventh; the five
            // Strings are passed as they are.
            java.lang.Object $result = ref.invoke(this, $method_connectWithProxy_12, new java.lang.Object[] {$param_String_1, new java.lang.Integer($param_int_2), $param_String_3, $param_String_4, $param_String_5, $param_String_6, new java.lang.Boolean($param_boolean_7)}, 4139921963130801396L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of deleteEntity(MetadataInterface)
    public void deleteEntity(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Forwards deleteEntity with the MetadataInterface as its one argument; the void reply
            // is discarded.
            ref.invoke(this, $method_deleteEntity_13, new java.lang.Object[] {$param_MetadataInterface_1}, 6930454457394072717L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of deleteRecursive(MetadataInterface)
    public void deleteRecursive(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Bound to the LdapRepositoryInterface Method. The stub visits no children itself and
            // sends a single call.
            ref.invoke(this, $method_deleteRecursive_14, new java.lang.Object[] {$param_MetadataInterface_1}, 6963417798953867546L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of factoryProcess(Object)
    public com.ralnoro.services.information.metadata.MetadataInterface factoryProcess(java.lang.Object $param_Object_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // The Object argument must be serializable or remote for marshalling to succeed. A
            // marshalling failure comes back as a RemoteException subtype, not a ServiceException.
            java.lang.Object $result = ref.invoke(this, $method_factoryProcess_15, new java.lang.Object[] {$param_Object_1}, 4032181748784620741L);
            // Narrows the reply to MetadataInterface; a reply of another type raises
            // ClassCastException here.
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of factoryTest(Object, String)
    public boolean factoryTest(java.lang.Object $param_Object_1, java.lang.String $param_String_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Sends the Object and the String in that order, matching the (Object, String) lookup
            // for factoryTest.
            java.lang.Object $result = ref.invoke(this, $method_factoryTest_16, new java.lang.Object[] {$param_Object_1, $param_String_2}, -2049269442559153765L);
            // Unboxes the Boolean reply into the primitive return type.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of fetch(String)
    public com.ralnoro.services.information.metadata.MetadataInterface fetch(java.lang.String $param_String_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards the single String to fetch(String), using field 17 and its own hash.
            java.lang.Object $result = ref.invoke(this, $method_fetch_17, new java.lang.Object[] {$param_String_1}, 3287185917829458395L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of fetch(String, boolean)
    public com.ralnoro.services.information.metadata.MetadataInterface fetch(java.lang.String $param_String_1, boolean $param_boolean_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // The boolean flag is boxed into a Boolean. This overload is tied to field 18 and a
            // different hash, so the receiving side runs fetch(String, boolean), not
            // fetch(String).
            java.lang.Object $result = ref.invoke(this, $method_fetch_18, new java.lang.Object[] {$param_String_1, new java.lang.Boolean($param_boolean_2)}, 2249218661945679265L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of fetchByUrl(String, boolean)
    public com.ralnoro.services.information.metadata.MetadataInterface fetchByUrl(java.lang.String $param_String_1, boolean $param_boolean_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Same argument shape as fetch(String, boolean), but it sends the fetchByUrl Method.
            java.lang.Object $result = ref.invoke(this, $method_fetchByUrl_19, new java.lang.Object[] {$param_String_1, new java.lang.Boolean($param_boolean_2)}, 4712816488176876423L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of fetchRepositoryData(String)
    public com.ralnoro.services.information.RepositoryData fetchRepositoryData(java.lang.String $param_String_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // One of the two calls made through the LdapRepositoryInterface Method set; the reply
            // is cast to RepositoryData on the next line.
            java.lang.Object $result = ref.invoke(this, $method_fetchRepositoryData_20, new java.lang.Object[] {$param_String_1}, 8991099473389992200L);
            return ((com.ralnoro.services.information.RepositoryData) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of fromByteArry(UserContextInterface, byte[])
    public void fromByteArry(com.ralnoro.services.user.UserContextInterface $param_UserContextInterface_1, byte[] $param_arrayOf_byte_2)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // A byte array is already an Object, so it goes into the argument array without
            // boxing, after the user context.
            ref.invoke(this, $method_fromByteArry_21, new java.lang.Object[] {$param_UserContextInterface_1, $param_arrayOf_byte_2}, 3591742316902552306L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getBase()
    public java.lang.String getBase()
        throws java.rmi.RemoteException
    {
        try {
            // Asks the remote object each time; the String reply is not cached by the stub.
            java.lang.Object $result = ref.invoke(this, $method_getBase_22, null, -3654433281773854099L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            // Only RemoteException is declared here, so the catches skip ServiceException and any
            // other checked exception is wrapped below.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getCacheStatistics()
    public com.ralnoro.services.cache.CacheStatistics getCacheStatistics()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Returns the remote object's CacheStatistics. Because the value is unmarshalled, the
            // caller gets whatever form the reply took on the wire, not a live view.
            java.lang.Object $result = ref.invoke(this, $method_getCacheStatistics_23, null, 8515230110544729599L);
            return ((com.ralnoro.services.cache.CacheStatistics) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getDomain()
    public java.lang.String getDomain()
        throws java.rmi.RemoteException
    {
        try {
            // Argument-less getter, answered remotely on each call.
            java.lang.Object $result = ref.invoke(this, $method_getDomain_24, null, 5469232271833949244L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getEvaluator(Object)
    public com.ralnoro.services.information.rules.EvaluatorInterface getEvaluator(java.lang.Object $param_Object_1)
        throws java.rmi.RemoteException
    {
        try {
            // The Object argument is marshalled as is. getEvaluator declares only RemoteException,
            // so other checked exceptions are wrapped.
            java.lang.Object $result = ref.invoke(this, $method_getEvaluator_25, new java.lang.Object[] {$param_Object_1}, 5742247452674026121L);
            // Casts the reply to EvaluatorInterface; a reply of another type raises
            // ClassCastException.
            return ((com.ralnoro.services.information.rules.EvaluatorInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getFactoryKey(Object)
    public java.lang.String getFactoryKey(java.lang.Object $param_Object_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Sends the Object argument and casts the reply to String on the next line.
            java.lang.Object $result = ref.invoke(this, $method_getFactoryKey_26, new java.lang.Object[] {$param_Object_1}, 8658409432283348506L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getHost()
    public java.lang.String getHost()
        throws java.rmi.RemoteException
    {
        try {
            // Argument-less getter with a String reply. Like the other methods that declare only
            // RemoteException, it wraps any other checked exception.
            java.lang.Object $result = ref.invoke(this, $method_getHost_27, null, 6303500972804249791L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getISName()
    public java.lang.String getISName()
        throws java.rmi.RemoteException
    {
        try {
            // Forwards getISName with no arguments and returns the String reply.
            java.lang.Object $result = ref.invoke(this, $method_getISName_28, null, 188115016533441682L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getIdentity()
    public com.ralnoro.services.information.metadata.IdentityInterface getIdentity()
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Unlike the plain String getters, getIdentity declares ServiceException, so that
            // exception reaches the caller unwrapped.
            java.lang.Object $result = ref.invoke(this, $method_getIdentity_29, null, 3815294564297470222L);
            return ((com.ralnoro.services.information.metadata.IdentityInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getObjectByPath(PathUrl)
    public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPath(com.ralnoro.services.information.metadata.PathUrl $param_PathUrl_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards the PathUrl overload of getObjectByPath (field 30).
            java.lang.Object $result = ref.invoke(this, $method_getObjectByPath_30, new java.lang.Object[] {$param_PathUrl_1}, 4323325354718394778L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getObjectByPath(String, String, Class)
    public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPath(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.Class $param_Class_3)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards the (String, String, Class) overload (field 31). The Class argument is
            // marshalled along with the two Strings.
            java.lang.Object $result = ref.invoke(this, $method_getObjectByPath_31, new java.lang.Object[] {$param_String_1, $param_String_2, $param_Class_3}, 6836769978685484447L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getObjectByPath(String, String, String)
    public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPath(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards the three-String overload (field 32). It has the same argument shape as
            // getObjectByPathString, so only the Method and hash differ between them.
            java.lang.Object $result = ref.invoke(this, $method_getObjectByPath_32, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, -2948842777285917632L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getObjectByPathString(String, String, String)
    public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPathString(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Sends getObjectByPathString with three Strings; the reply is cast to
            // MetadataInterface.
            java.lang.Object $result = ref.invoke(this, $method_getObjectByPathString_33, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, 8587418750898406047L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getPort()
    public int getPort()
        throws java.rmi.RemoteException
    {
        try {
            // Argument-less call whose reply is an Integer.
            java.lang.Object $result = ref.invoke(this, $method_getPort_34, null, -3104689063901708417L);
            // Unboxes to int. A null reply would throw NullPointerException, which passes through
            // the RuntimeException catch.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getPrincipal()
    public java.lang.String getPrincipal()
        throws java.rmi.RemoteException
    {
        try {
            // Forwards getPrincipal with no arguments and returns the String reply.
            java.lang.Object $result = ref.invoke(this, $method_getPrincipal_35, null, -7833999426937553667L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getRootFolder(String)
    public com.ralnoro.services.information.metadata.FolderInterface getRootFolder(java.lang.String $param_String_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Sends the single String to getRootFolder; the reply is cast to FolderInterface.
            java.lang.Object $result = ref.invoke(this, $method_getRootFolder_36, new java.lang.Object[] {$param_String_1}, -6268225135982146448L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getRootFolders()
    public java.util.List getRootFolders()
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // The reply is a raw List, cast without checking its elements.
            java.lang.Object $result = ref.invoke(this, $method_getRootFolders_37, null, -9093396937414931284L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getServer()
    public com.ralnoro.services.information.ServerInterface getServer()
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Casts the reply to ServerInterface. ServiceException is declared, so it is rethrown
            // unchanged.
            java.lang.Object $result = ref.invoke(this, $method_getServer_38, null, 6762339908078710087L);
            return ((com.ralnoro.services.information.ServerInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getTrackedObject(int)
    public com.ralnoro.services.information.metadata.MetadataInterface getTrackedObject(int $param_int_1)
        throws java.rmi.RemoteException
    {
        try {
            // The int index is boxed into an Integer before the call.
            java.lang.Object $result = ref.invoke(this, $method_getTrackedObject_39, new java.lang.Object[] {new java.lang.Integer($param_int_1)}, 4188119034018587826L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getUniqueId()
    public java.lang.String getUniqueId()
        throws java.rmi.RemoteException
    {
        try {
            // Forwards getUniqueId; each call fetches the value remotely again.
            java.lang.Object $result = ref.invoke(this, $method_getUniqueId_40, null, -5415610404947447783L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getUrl()
    public java.lang.String getUrl()
        throws java.rmi.RemoteException
    {
        try {
            // Forwards getUrl with no arguments and returns the String reply.
            java.lang.Object $result = ref.invoke(this, $method_getUrl_41, null, -3916922505016776705L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getUser()
    public com.ralnoro.services.information.metadata.PersonInterface getUser()
        throws java.rmi.RemoteException
    {
        try {
            // Casts the reply to PersonInterface; setUser, further down, sends the same type the
            // other way.
            java.lang.Object $result = ref.invoke(this, $method_getUser_42, null, 660329608572707259L);
            return ((com.ralnoro.services.information.metadata.PersonInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of getUserContext()
    public com.ralnoro.services.user.UserContextInterface getUserContext()
        throws java.rmi.RemoteException
    {
        try {
            // Casts the reply to UserContextInterface.
            java.lang.Object $result = ref.invoke(this, $method_getUserContext_43, null, -4198893674748472338L);
            return ((com.ralnoro.services.user.UserContextInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of isDestroyed()
    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            // Each call asks the remote object and nothing is cached, so two calls can return
            // different answers if the remote state changes in between.
            java.lang.Object $result = ref.invoke(this, $method_isDestroyed_44, null, -1148092397092838689L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of isEqual(Object)
    public boolean isEqual(java.lang.Object $param_Object_1)
        throws java.rmi.RemoteException
    {
        try {
            // Runs the remote isEqual with the argument. This is separate from equals on the stub,
            // which RemoteObject bases on the remote reference.
            java.lang.Object $result = ref.invoke(this, $method_isEqual_45, new java.lang.Object[] {$param_Object_1}, -422544411797728983L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of isProfileRepository(String)
    public int isProfileRepository(java.lang.String $param_String_1)
        throws java.rmi.RemoteException
    {
        try {
            // Sends the String and expects an Integer reply.
            java.lang.Object $result = ref.invoke(this, $method_isProfileRepository_46, new java.lang.Object[] {$param_String_1}, -2033423702476514437L);
            // The reply is unboxed to an int, not a boolean, despite the method name; callers get
            // whatever number the remote side returns.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of makeRootFolder(String)
    public com.ralnoro.services.information.metadata.FolderInterface makeRootFolder(java.lang.String $param_String_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards makeRootFolder with one String and casts the reply to FolderInterface.
            java.lang.Object $result = ref.invoke(this, $method_makeRootFolder_47, new java.lang.Object[] {$param_String_1}, 6438693171323438773L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of metadataChange(MetadataChangeEvent)
    public void metadataChange(com.ralnoro.services.information.MetadataChangeEvent $param_MetadataChangeEvent_1)
        throws java.rmi.RemoteException
    {
        try {
            // Delivers the event as the single argument. RMI invocation is synchronous, so this
            // blocks until the remote listener returns or the call fails.
            ref.invoke(this, $method_metadataChange_48, new java.lang.Object[] {$param_MetadataChangeEvent_1}, -2128083430288094591L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of narrow(RepositoryData)
    public java.lang.Object narrow(com.ralnoro.services.information.RepositoryData $param_RepositoryData_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // The return type is Object.
            java.lang.Object $result = ref.invoke(this, $method_narrow_49, new java.lang.Object[] {$param_RepositoryData_1}, 4792553836910270685L);
            // The reply is returned without a cast, so no ClassCastException can arise here;
            // callers must cast it themselves.
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of newChild()
    public com.ralnoro.services.information.ChildRepositoryInterface newChild()
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Argument-less call that produces a child repository.
            java.lang.Object $result = ref.invoke(this, $method_newChild_50, null, -5640001444259320491L);
            // Casts the reply to ChildRepositoryInterface, the type that also carries the commit
            // and rollback operations.
            return ((com.ralnoro.services.information.ChildRepositoryInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of newMetadata(MetadataInterface, String)
    public com.ralnoro.services.information.metadata.MetadataInterface newMetadata(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1, java.lang.String $param_String_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards the (MetadataInterface, String) overload of newMetadata bound in field 51.
            java.lang.Object $result = ref.invoke(this, $method_newMetadata_51, new java.lang.Object[] {$param_MetadataInterface_1, $param_String_2}, 4009305303062344804L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of newMetadata(String, String, String)
    public com.ralnoro.services.information.metadata.MetadataInterface newMetadata(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards the three-String overload bound in field 52. The two overloads differ only
            // in the Method and hash sent.
            java.lang.Object $result = ref.invoke(this, $method_newMetadata_52, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, 1023123503189453625L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of newMetadataByModel(MetadataInterface, String)
    public com.ralnoro.services.information.metadata.MetadataInterface newMetadataByModel(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1, java.lang.String $param_String_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Same argument shape as newMetadata(MetadataInterface, String), but it sends the
            // newMetadataByModel Method.
            java.lang.Object $result = ref.invoke(this, $method_newMetadataByModel_53, new java.lang.Object[] {$param_MetadataInterface_1, $param_String_2}, 3636616921300107755L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of produceDefaultMetadata(Object)
    public com.ralnoro.services.information.metadata.MetadataInterface produceDefaultMetadata(java.lang.Object $param_Object_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Sends the Object argument to produceDefaultMetadata; it must be marshallable, like
            // the argument of factoryProcess.
            java.lang.Object $result = ref.invoke(this, $method_produceDefaultMetadata_54, new java.lang.Object[] {$param_Object_1}, 2513830288516927502L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of refreshAllData()
    public void refreshAllData()
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Argument-less void call; any work happens on the remote side, and the stub waits for
            // it to finish.
            ref.invoke(this, $method_refreshAllData_55, null, 174242375110565355L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of refreshEntity(MetadataInterface)
    public void refreshEntity(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Forwards the MetadataInterface to refreshEntity. The stub does not update the local
            // argument, so the caller's copy is unchanged unless the argument is itself remote.
            ref.invoke(this, $method_refreshEntity_56, new java.lang.Object[] {$param_MetadataInterface_1}, 9094186017683146544L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of removeListener(RepositoryListenerInterface)
    public void removeListener(com.ralnoro.services.information.RepositoryListenerInterface $param_RepositoryListenerInterface_1)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Sends the listener to removeListener, the counterpart of addListener, with its own
            // Method and hash.
            ref.invoke(this, $method_removeListener_57, new java.lang.Object[] {$param_RepositoryListenerInterface_1}, -3582488555797162925L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of removeRootFolder(String)
    public com.ralnoro.services.information.metadata.FolderInterface removeRootFolder(java.lang.String $param_String_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards the String argument and returns the FolderInterface reply, cast on the next
            // line.
            java.lang.Object $result = ref.invoke(this, $method_removeRootFolder_58, new java.lang.Object[] {$param_String_1}, -4406500672375990855L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of rollback()
    public void rollback()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Argument-less rollback, resolved on ChildRepositoryInterface like commit.
            ref.invoke(this, $method_rollback_59, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of runInformationServiceTimer()
    public void runInformationServiceTimer()
        throws java.rmi.RemoteException
    {
        try {
            // Triggers the remote timer method with no arguments. Only RemoteException is
            // declared, so other checked exceptions are wrapped.
            ref.invoke(this, $method_runInformationServiceTimer_60, null, 7183016448362729347L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of search(FilterInterface)
    public java.util.List search(com.ralnoro.services.information.FilterInterface $param_FilterInterface_1)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Sends only the filter and returns the reply as a raw List.
            java.lang.Object $result = ref.invoke(this, $method_search_61, new java.lang.Object[] {$param_FilterInterface_1}, 6833813722334288310L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of searchTree(FolderInterface, FilterInterface)
    public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTree(com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1, com.ralnoro.services.information.FilterInterface $param_FilterInterface_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards the FolderInterface overload of searchTree (field 62); the reply is cast to
            // FilteredFolderInterface.
            java.lang.Object $result = ref.invoke(this, $method_searchTree_62, new java.lang.Object[] {$param_FolderInterface_1, $param_FilterInterface_2}, 5337597172399242573L);
            return ((com.ralnoro.services.information.metadata.FilteredFolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of searchTree(String, FilterInterface)
    public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTree(java.lang.String $param_String_1, com.ralnoro.services.information.FilterInterface $param_FilterInterface_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Forwards the String overload of searchTree (field 63). Same return type, different
            // Method and hash.
            java.lang.Object $result = ref.invoke(this, $method_searchTree_63, new java.lang.Object[] {$param_String_1, $param_FilterInterface_2}, 1799874783534270735L);
            return ((com.ralnoro.services.information.metadata.FilteredFolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of searchTreeFromBase(FolderInterface, FilterInterface)
    public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTreeFromBase(com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1, com.ralnoro.services.information.FilterInterface $param_FilterInterface_2)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Same argument shape as searchTree(FolderInterface, FilterInterface), but it sends
            // the searchTreeFromBase Method.
            java.lang.Object $result = ref.invoke(this, $method_searchTreeFromBase_64, new java.lang.Object[] {$param_FolderInterface_1, $param_FilterInterface_2}, 3117914340694386507L);
            return ((com.ralnoro.services.information.metadata.FilteredFolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of searchTreeFromBaseWithScope(FolderInterface, FilterInterface, int)
    public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTreeFromBaseWithScope(com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1, com.ralnoro.services.information.FilterInterface $param_FilterInterface_2, int $param_int_3)
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // The int third argument is boxed into an Integer; the folder and filter are passed
            // first, in declaration order.
            java.lang.Object $result = ref.invoke(this, $method_searchTreeFromBaseWithScope_65, new java.lang.Object[] {$param_FolderInterface_1, $param_FilterInterface_2, new java.lang.Integer($param_int_3)}, -5848178979156415401L);
            return ((com.ralnoro.services.information.metadata.FilteredFolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of setDomain(String)
    public void setDomain(java.lang.String $param_String_1)
        throws java.rmi.RemoteException
    {
        try {
            // Void setter forwarded with its String argument. The value is held remotely, so
            // getDomain reads it back only through another call.
            ref.invoke(this, $method_setDomain_66, new java.lang.Object[] {$param_String_1}, 7787740405591979847L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of setISName(String)
    public void setISName(java.lang.String $param_String_1)
        throws java.rmi.RemoteException
    {
        try {
            // Forwards setISName with its String argument; the stub keeps no copy.
            ref.invoke(this, $method_setISName_67, new java.lang.Object[] {$param_String_1}, -2089933688649065327L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of setUser(PersonInterface)
    public void setUser(com.ralnoro.services.information.metadata.PersonInterface $param_PersonInterface_1)
        throws java.rmi.RemoteException
    {
        try {
            // Sends the PersonInterface to setUser. Only RemoteException is declared, so other
            // checked exceptions are wrapped.
            ref.invoke(this, $method_setUser_68, new java.lang.Object[] {$param_PersonInterface_1}, -452751235837887124L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of setUserContext(UserContextInterface)
    public void setUserContext(com.ralnoro.services.user.UserContextInterface $param_UserContextInterface_1)
        throws java.rmi.RemoteException
    {
        try {
            // Forwards setUserContext; the same type is sent as the first argument of
            // fromByteArry.
            ref.invoke(this, $method_setUserContext_69, new java.lang.Object[] {$param_UserContextInterface_1}, 6894830261596923746L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Implementation of toByteArray()
    public byte[] toByteArray()
        throws com.ralnoro.services.ServiceException,
               java.rmi.RemoteException
    {
        try {
            // Argument-less call whose reply is a byte array.
            java.lang.Object $result = ref.invoke(this, $method_toByteArray_70, null, 8118768722891900725L);
            // A cast straight to byte[] is enough, because arrays need no unboxing.
            return ((byte[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
