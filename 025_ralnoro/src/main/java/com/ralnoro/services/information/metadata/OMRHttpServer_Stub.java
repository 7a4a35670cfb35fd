/*
 * Forwards calls on the HTTP server metadata interfaces to a remote object through the RemoteRef
 * inherited from RemoteStub. The static initializer resolves one reflective Method per remote
 * operation when the class loads. Each public method packs its arguments into an Object array,
 * boxing primitives, and calls ref.invoke with that Method and a fixed long operation hash. It
 * then casts or unboxes the returned Object. RuntimeException, RemoteException and, where
 * declared, ServiceException reach the caller unchanged; any other Exception is wrapped in
 * UnexpectedException. The only state is the remote reference given to the constructor plus the
 * static Method and Class fields filled while the class initializes.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Every public method below follows one shape: pick the cached Method, build the argument array,
 * call ref.invoke with the matching operation hash, then convert the result. Adding a remote
 * operation means adding a Method field, a lookup in the static block and a forwarding method that
 * uses the hash for that exact signature.
 */
public final class OMRHttpServer_Stub extends RemoteStub
    implements HttpServerInterface, ServerComponentInterface, ServerInterface, MetadataInterface, Remote
{
    /**
     * The stub is itself serialized when a reference to the remote object is handed around. Java
     * serialization compares this value between the writing and reading copies of the class, so
     * both sides must carry the same number or deserialization fails.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles for the remote operations, one per signature, assigned only in the static
     * initializer. ref.invoke receives the handle together with the long hash, so the field a
     * method passes must belong to the same operation as its hash.
     */
    private static Method methodAdd;
    private static Method methodAddAccessControl;
    private static Method methodAddExtension;
    private static Method methodAddKeyword;
    private static Method methodAddPermissions;
    private static Method methodAddProperty;
    private static Method methodAddRemark;
    private static Method methodAddServed;
    private static Method methodAddServer;
    private static Method methodAddTransactionListener;
    private static Method methodCommit;
    private static Method methodCopyTo;
    private static Method methodDelete;
    private static Method methodGetAccessControls;
    private static Method methodGetApplicationProtocol;
    private static Method methodGetClassIdentifier;
    private static Method methodGetConnectionProperties;
    private static Method methodGetCreateDate;
    private static Method methodGetDataPackages;
    private static Method methodGetDescription;
    private static Method methodGetDomains;
    private static Method methodGetEntityKey;
    private static Method methodGetEntityURL;
    private static Method methodGetExtensions;
    private static Method methodGetGUID;
    private static Method methodGetHost;
    private static Method methodGetIdentities;
    private static Method methodGetKeywords;
    private static Method methodGetModifyDate;
    private static Method methodGetName;
    private static Method methodGetParentPath;
    private static Method methodGetParents;
    private static Method methodGetPath;
    private static Method methodGetPathUrl;
    /**
     * Second handle for getPathUrl: the field above holds the no-argument overload and this one
     * the overload that takes a String. They share a method name, so the suffix is what keeps them
     * apart.
     */
    private static Method methodGetPathUrlByName;
    private static Method methodGetPaths;
    private static Method methodGetPermission;
    private static Method methodGetPermissions;
    /**
     * Handle for the getPermissions overload that takes a String array after the identity. It sits
     * next to methodGetPermissions, which takes only the identity.
     */
    private static Method methodGetPermissionsByNames;
    private static Method methodGetProperties;
    /**
     * Handle for the getProperties overload with a String parameter, as opposed to
     * methodGetProperties, which has no parameter.
     */
    private static Method methodGetPropertiesByName;
    private static Method methodGetProperty;
    private static Method methodGetProxyUrl;
    private static Method methodGetRemarksList;
    private static Method methodGetReposId;
    private static Method methodGetReposKey;
    private static Method methodGetRepository;
    private static Method methodGetRepositoryEntity;
    private static Method methodGetServed;
    private static Method methodGetServers;
    private static Method methodGetServiceTypes;
    private static Method methodGetTcpPort;
    private static Method methodGetTrackingId;
    private static Method methodGetType;
    private static Method methodGetUrl;
    private static Method methodIsAuthorized;
    private static Method methodIsLoggingEnabled;
    private static Method methodLogMessage;
    private static Method methodMapNameToFilesystem;
    private static Method methodMapUrlToFilesystem;
    private static Method methodMoveTo;
    private static Method methodNewServiceObject;
    private static Method methodRefresh;
    private static Method methodRemoveAccessControl;
    private static Method methodRemoveExtension;
    private static Method methodRemoveKeyword;
    private static Method methodRemovePermissions;
    private static Method methodRemoveProperty;
    private static Method methodRemoveServed;
    private static Method methodRemoveServer;
    private static Method methodRollback;
    private static Method methodSetApplicationProtocol;
    private static Method methodSetDescription;
    private static Method methodSetGUID;
    private static Method methodSetHost;
    private static Method methodSetKeywords;
    private static Method methodSetName;
    private static Method methodSetPermission;
    private static Method methodSetProxyUrl;
    private static Method methodSetRemarksList;
    private static Method methodSetRepository;
    private static Method methodSetTcpPort;
    private static Method methodStartTransaction;
    private static Method methodTransactionEvent;
    private static Method methodUpdate;
    /**
     * Class cache for MetadataInterface, used only while the static block builds lookups. The
     * first ternary that finds it null loads it through loadClass, and every later ternary reuses
     * the stored value, so the class is looked up by name once. It is also the declaring type for
     * most of the lookups in the first group.
     */
    static Class metadataInterfaceClass;
    /**
     * Loaded the first time addAccessControl is resolved and reused for removeAccessControl.
     */
    static Class accessControlEntryInterfaceClass;
    /**
     * Shared by every lookup with a String parameter. In addExtension, for instance, the first of
     * the three ternaries loads String and the next two find the field already set.
     */
    static Class stringClass;
    /**
     * Parameter type for addPermissions, removePermissions, setKeywords and setRemarksList.
     * getMethod matches erased types, so element types play no part in the lookup.
     */
    static Class listClass;
    /**
     * Holds ServerInterface, which serves both as the type searched for server operations such as
     * getHost and as the parameter type of addServed, addServer, removeServed and removeServer.
     */
    static Class serverInterfaceClass;
    /**
     * Used for the parameter of addProperty and removeProperty.
     */
    static Class propertyInterfaceClass;
    /**
     * Used only for the parameter of addRemark.
     */
    static Class remarksInterfaceClass;
    /**
     * Parameter type of copyTo and moveTo.
     */
    static Class folderInterfaceClass;
    /**
     * Filled on first use by getPermission and reused by both getPermissions overloads and
     * setPermission.
     */
    static Class identityInterfaceClass;
    /**
     * Loaded from the security package rather than the metadata package. Used by getPermission and
     * setPermission.
     */
    static Class permissionInterfaceClass;
    /**
     * Filled by name with the JVM's array descriptor, the form Class.forName expects for array
     * types. The only user is the getPermissions overload that takes names.
     */
    static Class stringArrayClass;
    /**
     * Declaring type searched for getProxyUrl, getUrl and setProxyUrl.
     */
    static Class httpServerInterfaceClass;
    /**
     * Only logMessage has a Throwable parameter, so this field is written once and not read again
     * afterwards.
     */
    static Class throwableClass;
    /**
     * Loaded from the information package for setRepository's single parameter.
     */
    static Class repositoryInterfaceClass;
    /**
     * The dollar-prefixed handles play the same role as the method fields above, but the static
     * block resolves them with class literals and explicit Class arrays instead of the loadClass
     * cache. The numeric suffix numbers them in order and separates overloads such as the two
     * addObjectProperty entries.
     */
    private static java.lang.reflect.Method $method_addAttribute_0;
    private static java.lang.reflect.Method $method_addAttributes_1;
    private static java.lang.reflect.Method $method_addComputeTask_2;
    private static java.lang.reflect.Method $method_addDataPackage_3;
    private static java.lang.reflect.Method $method_addDeployedComponent_4;
    private static java.lang.reflect.Method $method_addDocument_5;
    private static java.lang.reflect.Method $method_addGroup_6;
    private static java.lang.reflect.Method $method_addImplementor_7;
    /**
     * First addObjectProperty overload, taking a PropertyInterface; the next field holds the
     * overload that takes four Strings.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_8;
    /**
     * Four-String overload of addObjectProperty; its hash differs from that of the
     * PropertyInterface overload.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_9;
    private static java.lang.reflect.Method $method_addProcessorInterface_10;
    private static java.lang.reflect.Method $method_addPrompt_11;
    private static java.lang.reflect.Method $method_addPropertyGroup_12;
    private static java.lang.reflect.Method $method_addPropertySet_13;
    private static java.lang.reflect.Method $method_addResponsibleParty_14;
    private static java.lang.reflect.Method $method_addServiceType_15;
    private static java.lang.reflect.Method $method_addSoftwareGroup_16;
    private static java.lang.reflect.Method $method_addSoftwareTree_17;
    private static java.lang.reflect.Method $method_addSourceConnection_18;
    private static java.lang.reflect.Method $method_addUsedByPrototype_19;
    private static java.lang.reflect.Method $method_checkin_20;
    private static java.lang.reflect.Method $method_checkout_21;
    private static java.lang.reflect.Method $method_countAssociatedObjects_22;
    private static java.lang.reflect.Method $method_deleteAttribute_23;
    private static java.lang.reflect.Method $method_deleteAttributes_24;
    private static java.lang.reflect.Method $method_destroy_25;
    private static java.lang.reflect.Method $method_getAttribute_26;
    private static java.lang.reflect.Method $method_getAttributes_27;
    private static java.lang.reflect.Method $method_getAuthenticationType_28;
    private static java.lang.reflect.Method $method_getComputeTasks_29;
    private static java.lang.reflect.Method $method_getContainer_30;
    private static java.lang.reflect.Method $method_getDependentComponents_31;
    private static java.lang.reflect.Method $method_getDependsOnComponents_32;
    private static java.lang.reflect.Method $method_getDeployedComponents_33;
    private static java.lang.reflect.Method $method_getDescriptiveComponent_34;
    private static java.lang.reflect.Method $method_getDocuments_35;
    private static java.lang.reflect.Method $method_getGroups_36;
    private static java.lang.reflect.Method $method_getIdentifier_37;
    private static java.lang.reflect.Method $method_getImplementors_38;
    private static java.lang.reflect.Method $method_getInstallationLocation_39;
    private static java.lang.reflect.Method $method_getIsLicensed_40;
    private static java.lang.reflect.Method $method_getLockedBy_41;
    private static java.lang.reflect.Method $method_getMachine_42;
    private static java.lang.reflect.Method $method_getMajor_43;
    private static java.lang.reflect.Method $method_getMinor_44;
    private static java.lang.reflect.Method $method_getObjectProperties_45;
    private static java.lang.reflect.Method $method_getObjectURI_46;
    private static java.lang.reflect.Method $method_getParent_47;
    private static java.lang.reflect.Method $method_getPlatform_48;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_49;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_50;
    private static java.lang.reflect.Method $method_getProcessorInterface_51;
    private static java.lang.reflect.Method $method_getProductIdentifier_52;
    private static java.lang.reflect.Method $method_getProductName_53;
    private static java.lang.reflect.Method $method_getPrompt_54;
    private static java.lang.reflect.Method $method_getPrompts_55;
    private static java.lang.reflect.Method $method_getPropertyBag_56;
    private static java.lang.reflect.Method $method_getPropertyGroups_57;
    private static java.lang.reflect.Method $method_getPropertySets_58;
    private static java.lang.reflect.Method $method_getRepositoryName_59;
    private static java.lang.reflect.Method $method_getResponsibleParties_60;
    private static java.lang.reflect.Method $method_getServiceTypeObjects_61;
    private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_62;
    private static java.lang.reflect.Method $method_getSoftwareGroups_63;
    private static java.lang.reflect.Method $method_getSoftwareTrees_64;
    private static java.lang.reflect.Method $method_getSoftwareVersion_65;
    private static java.lang.reflect.Method $method_getSourceConnections_66;
    private static java.lang.reflect.Method $method_getSpecVendor_67;
    private static java.lang.reflect.Method $method_getSpecVersion_68;
    private static java.lang.reflect.Method $method_getState_69;
    private static java.lang.reflect.Method $method_getTypeDescriptor_70;
    private static java.lang.reflect.Method $method_getUsageVersion_71;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_72;
    private static java.lang.reflect.Method $method_getUsingPrototype_73;
    private static java.lang.reflect.Method $method_getVendor_74;
    private static java.lang.reflect.Method $method_getVendorIdentifier_75;
    private static java.lang.reflect.Method $method_getVersion_76;
    private static java.lang.reflect.Method $method_isCompatible_77;
    private static java.lang.reflect.Method $method_isDeleted_78;
    private static java.lang.reflect.Method $method_isDestroyed_79;
    private static java.lang.reflect.Method $method_isObjectAlive_80;
    private static java.lang.reflect.Method $method_isReadCompatible_81;
    private static java.lang.reflect.Method $method_removeComputeTask_82;
    private static java.lang.reflect.Method $method_removeDataPackage_83;
    private static java.lang.reflect.Method $method_removeDeployedComponent_84;
    private static java.lang.reflect.Method $method_removeDocument_85;
    private static java.lang.reflect.Method $method_removeGroup_86;
    private static java.lang.reflect.Method $method_removeImplementor_87;
    private static java.lang.reflect.Method $method_removeObjectProperty_88;
    private static java.lang.reflect.Method $method_removePrompt_89;
    private static java.lang.reflect.Method $method_removePropertyGroup_90;
    private static java.lang.reflect.Method $method_removePropertySet_91;
    private static java.lang.reflect.Method $method_removeResponsibleParty_92;
    private static java.lang.reflect.Method $method_removeServiceType_93;
    private static java.lang.reflect.Method $method_removeSoftwareGroup_94;
    private static java.lang.reflect.Method $method_removeSoftwareTree_95;
    private static java.lang.reflect.Method $method_removeSourceConnection_96;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_97;
    private static java.lang.reflect.Method $method_setAttribute_98;
    private static java.lang.reflect.Method $method_setAttributes_99;
    private static java.lang.reflect.Method $method_setAuthenticationType_100;
    private static java.lang.reflect.Method $method_setClassIdentifier_101;
    private static java.lang.reflect.Method $method_setDeleted_102;
    private static java.lang.reflect.Method $method_setDeployedComponents_103;
    private static java.lang.reflect.Method $method_setDocuments_104;
    private static java.lang.reflect.Method $method_setExtensions_105;
    private static java.lang.reflect.Method $method_setGroups_106;
    private static java.lang.reflect.Method $method_setInstallationLocation_107;
    private static java.lang.reflect.Method $method_setIsLicensed_108;
    private static java.lang.reflect.Method $method_setMachine_109;
    private static java.lang.reflect.Method $method_setMajor_110;
    private static java.lang.reflect.Method $method_setMinor_111;
    private static java.lang.reflect.Method $method_setObjectProperties_112;
    private static java.lang.reflect.Method $method_setPlatform_113;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_114;
    private static java.lang.reflect.Method $method_setProductIdentifier_115;
    private static java.lang.reflect.Method $method_setProductName_116;
    private static java.lang.reflect.Method $method_setPrompt_117;
    private static java.lang.reflect.Method $method_setPrompts_118;
    private static java.lang.reflect.Method $method_setPropertyGroups_119;
    private static java.lang.reflect.Method $method_setSoftwareComponentAttributes_120;
    private static java.lang.reflect.Method $method_setSoftwareGroups_121;
    private static java.lang.reflect.Method $method_setSoftwareTrees_122;
    private static java.lang.reflect.Method $method_setSoftwareVersion_123;
    private static java.lang.reflect.Method $method_setSpecVendor_124;
    private static java.lang.reflect.Method $method_setSpecVersion_125;
    private static java.lang.reflect.Method $method_setUsingPrototype_126;
    private static java.lang.reflect.Method $method_setVendor_127;
    private static java.lang.reflect.Method $method_setVendorIdentifier_128;
    private static java.lang.reflect.Method $method_toByteArray_129;
    private static java.lang.reflect.Method $method_uncheckout_130;
    private static java.lang.reflect.Method $method_updateFromBag_131;
    private static java.lang.reflect.Method $method_version_132;

    // Resolves the remote interface methods once, caching the interface classes as they are loaded.
    static
    {
        // Only NoSuchMethodException is caught here. A class that cannot be found surfaces from
        // loadClass as NoClassDefFoundError; being an Error, it leaves the initializer unchanged
        // and the stub class stays unusable. Later uses of the class then fail with
        // NoClassDefFoundError.
        try
        {
            // The first lookup finds metadataInterfaceClass still null, so the ternary loads it by
            // name and stores it. Every following lookup on MetadataInterface takes the cached
            // branch.
            methodAdd = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add");
            // AccessControlEntryInterface is loaded lazily inside the argument list, so it is
            // fetched only when the first lookup that needs it runs.
            methodAddAccessControl = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                    accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
                    : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            // Three String parameters in a row: the first ternary loads String, and the remaining
            // two reuse the field set a moment earlier within the same call expression.
            methodAddExtension = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodAddKeyword = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // Both parameters are List and both resolve through the same cache field. getMethod
            // needs the exact count and order of parameter types, so two entries are listed even
            // though they are identical.
            methodAddPermissions = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                    listClass != null ? listClass : (listClass = loadClass("java.util.List")),
                    listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            // Resolved on ServerInterface, not MetadataInterface. getMethod only finds methods the
            // named type declares or inherits, so naming the wrong interface here would throw
            // NoSuchMethodException and abort class loading.
            methodAddProperty = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("addProperty",
                    propertyInterfaceClass != null ? propertyInterfaceClass
                    : (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface")));
            methodAddRemark = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                    remarksInterfaceClass != null ? remarksInterfaceClass
                    : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")));
            // Both the searched type and the parameter type are ServerInterface, and the same
            // holds for addServer next. They differ only by name, so each needs its own handle and
            // hash.
            methodAddServed = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("addServed",
                    serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")));
            methodAddServer = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("addServer",
                    serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")));
            // The listener parameter has the same type as the interface being searched, so
            // metadataInterfaceClass is read twice in one expression; by then it is already set.
            methodAddTransactionListener = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                    metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            // A no-argument lookup passes no parameter types to getMethod's varargs, which matches
            // only the parameterless commit.
            methodCommit = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit");
            // copyTo takes a folder and a String in that order. getMethod is order-sensitive, so
            // the same types reversed would not match.
            methodCopyTo = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo",
                    folderInterfaceClass != null ? folderInterfaceClass
                    : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")),
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodDelete = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete");
            methodGetAccessControls = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls");
            methodGetApplicationProtocol = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getApplicationProtocol");
            methodGetClassIdentifier = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getClassIdentifier");
            methodGetConnectionProperties = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getConnectionProperties");
            methodGetCreateDate = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate");
            methodGetDataPackages = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getDataPackages");
            methodGetDescription = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription");
            methodGetDomains = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getDomains");
            methodGetEntityKey = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey");
            methodGetEntityURL = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL");
            methodGetExtensions = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions");
            methodGetGUID = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID");
            methodGetHost = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getHost");
            methodGetIdentities = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities");
            methodGetKeywords = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords");
            methodGetModifyDate = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate");
            methodGetName = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getName");
            // getParentPath, getPath, getPaths and the String getPathUrl overload all take one
            // String and share the cached String class.
            methodGetParentPath = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodGetParents = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents");
            methodGetPath = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // Resolves the no-argument getPathUrl. The next lookup repeats the name with a String
            // parameter, and getMethod distinguishes the two overloads purely by parameter list.
            methodGetPathUrl = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl");
            methodGetPathUrlByName = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodGetPaths = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // getPermission needs an identity followed by a permission. PermissionInterface is
            // first loaded here, from its own package.
            methodGetPermission = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                    identityInterfaceClass != null ? identityInterfaceClass
                    : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
                    permissionInterfaceClass != null ? permissionInterfaceClass
                    : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")));
            // One-argument getPermissions. The following lookup resolves the same name with a
            // String array added, giving the second overload its own handle.
            methodGetPermissions = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                    identityInterfaceClass != null ? identityInterfaceClass
                    : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")));
            // The String array class comes from its descriptor name through loadClass, because the
            // cache pattern needs a string to load. A class literal would also work, but this
            // group consistently goes through the cache.
            methodGetPermissionsByNames = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                    identityInterfaceClass != null ? identityInterfaceClass
                    : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
                    stringArrayClass != null ? stringArrayClass
                    : (stringArrayClass = loadClass("[Ljava.lang.String;")));
            // getProperties exists with no parameter and, on the next lookup, with one String.
            // Both are searched on ServerInterface.
            methodGetProperties = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getProperties");
            methodGetPropertiesByName = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getProperties",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodGetProperty = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getProperty",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // Resolved on HttpServerInterface, which declares or inherits the URL operations;
            // getUrl and setProxyUrl use the same cache field.
            methodGetProxyUrl = (httpServerInterfaceClass != null ? httpServerInterfaceClass
                    : (httpServerInterfaceClass = loadClass("com.ralnoro.services.information.metadata.HttpServerInterface")))
                    .getMethod("getProxyUrl");
            methodGetRemarksList = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList");
            methodGetReposId = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId");
            methodGetReposKey = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey");
            methodGetRepository = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository");
            methodGetRepositoryEntity = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity");
            methodGetServed = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getServed");
            methodGetServers = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getServers");
            methodGetServiceTypes = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getServiceTypes");
            methodGetTcpPort = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("getTcpPort");
            methodGetTrackingId = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId");
            methodGetType = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType");
            methodGetUrl = (httpServerInterfaceClass != null ? httpServerInterfaceClass
                    : (httpServerInterfaceClass = loadClass("com.ralnoro.services.information.metadata.HttpServerInterface")))
                    .getMethod("getUrl");
            // isAuthorized takes one String; its boolean result is unboxed by the forwarding
            // method, not here.
            methodIsAuthorized = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // int.class is a primitive class literal, so it needs no cache field or loadClass
            // call, and it mixes directly with the cached String class in the parameter list.
            methodIsLoggingEnabled = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled", int.class,
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // logMessage is the only lookup with four parameter types of three kinds. Throwable is
            // loaded here for the first and only time.
            methodLogMessage = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage", int.class,
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                    throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")));
            // mapNameToFilesystem and mapUrlToFilesystem have the same signature, an int followed
            // by two Strings, and differ only by name.
            methodMapNameToFilesystem = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem", int.class,
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodMapUrlToFilesystem = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem", int.class,
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodMoveTo = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo",
                    folderInterfaceClass != null ? folderInterfaceClass
                    : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")));
            methodNewServiceObject = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject");
            methodRefresh = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh");
            methodRemoveAccessControl = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                    accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
                    : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            methodRemoveExtension = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodRemoveKeyword = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodRemovePermissions = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions",
                    listClass != null ? listClass : (listClass = loadClass("java.util.List")),
                    listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            methodRemoveProperty = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("removeProperty",
                    propertyInterfaceClass != null ? propertyInterfaceClass
                    : (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface")));
            methodRemoveServed = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("removeServed",
                    serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")));
            methodRemoveServer = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("removeServer",
                    serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")));
            methodRollback = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback");
            methodSetApplicationProtocol = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("setApplicationProtocol",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodSetDescription = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodSetGUID = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodSetHost = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("setHost",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodSetKeywords = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords",
                    listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            methodSetName = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodSetPermission = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission",
                    identityInterfaceClass != null ? identityInterfaceClass
                    : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
                    permissionInterfaceClass != null ? permissionInterfaceClass
                    : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")));
            methodSetProxyUrl = (httpServerInterfaceClass != null ? httpServerInterfaceClass
                    : (httpServerInterfaceClass = loadClass("com.ralnoro.services.information.metadata.HttpServerInterface")))
                    .getMethod("setProxyUrl",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodSetRemarksList = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList",
                    listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            // RepositoryInterface lives one package up from the metadata types, so its full name
            // differs from the other cached names.
            methodSetRepository = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                    repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")));
            // The only first-group lookup whose sole parameter is primitive.
            methodSetTcpPort = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("setTcpPort", int.class);
            methodStartTransaction = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction");
            // Like addTransactionListener, transactionEvent takes a MetadataInterface, read from
            // the cache that is already filled.
            methodTransactionEvent = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                    metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            // Last lookup that uses the cache. The class fields keep their loaded values after
            // initialization, but no code outside this block reads them.
            methodUpdate = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update");
            // From here on, lookups use class literals and explicit Class arrays. The Class
            // objects come from direct references rather than by-name loading through loadClass.
            $method_addAttribute_0 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            // addComputeTask is searched on ServerInterface but takes a MetadataInterface. The
            // parameter type, not the searched interface, decides which overload matches.
            $method_addComputeTask_2 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_addDataPackage_3 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addDataPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            // These lookups name SoftwareComponentInterface, which the stub's implements clause
            // does not list. getMethod only needs that interface to declare or inherit the method.
            $method_addDeployedComponent_4 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addDocument_5 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_6 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_7 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            // First of two addObjectProperty lookups. This one expects a PropertyInterface, the
            // next four Strings, and each overload is bound to its own handle.
            $method_addObjectProperty_8 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_addObjectProperty_9 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // Resolved on PublicObjectInterface from the publicobject package, with a String key
            // followed by a ProcessorInterface.
            $method_addProcessorInterface_10 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_11 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertyGroup_12 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_addPropertySet_13 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_14 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addServiceType_15 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
            $method_addSoftwareGroup_16 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addSoftwareGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addSoftwareTree_17 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addSoftwareTree", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
            $method_addSourceConnection_18 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addSourceConnection", new Class[] {com.ralnoro.services.information.metadata.ConnectionInterface.class});
            $method_addUsedByPrototype_19 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // An empty Class array selects the parameterless overload, just as omitting the
            // varargs does in the first group.
            $method_checkin_20 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_21 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
            $method_countAssociatedObjects_22 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_deleteAttribute_23 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_24 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_destroy_25 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getAttribute_26 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_27 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getAuthenticationType_28 = com.ralnoro.services.information.metadata.HttpServerInterface.class.getMethod("getAuthenticationType", new Class[] {});
            // boolean.class is passed as the parameter type. Asking for Boolean.class instead
            // would not match a method that takes a primitive boolean.
            $method_getComputeTasks_29 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getComputeTasks", new Class[] {boolean.class});
            $method_getContainer_30 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            $method_getDependentComponents_31 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDependentComponents", new Class[] {});
            $method_getDependsOnComponents_32 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDependsOnComponents", new Class[] {});
            $method_getDeployedComponents_33 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDeployedComponents", new Class[] {});
            $method_getDescriptiveComponent_34 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getDescriptiveComponent", new Class[] {});
            $method_getDocuments_35 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getGroups_36 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
            $method_getIdentifier_37 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getImplementors_38 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getInstallationLocation_39 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getInstallationLocation", new Class[] {});
            $method_getIsLicensed_40 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getIsLicensed", new Class[] {});
            $method_getLockedBy_41 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getMachine_42 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getMachine", new Class[] {});
            $method_getMajor_43 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getMajor", new Class[] {});
            $method_getMinor_44 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getMinor", new Class[] {});
            $method_getObjectProperties_45 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_46 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_47 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
            $method_getPlatform_48 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getPlatform", new Class[] {});
            $method_getPreviousVersionNames_49 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_50 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_51 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getProductIdentifier_52 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getProductIdentifier", new Class[] {});
            $method_getProductName_53 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getProductName", new Class[] {});
            $method_getPrompt_54 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_55 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_56 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertyGroups_57 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getPropertyGroups", new Class[] {});
            $method_getPropertySets_58 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_59 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_60 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getServiceTypeObjects_61 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getServiceTypeObjects", new Class[] {});
            $method_getSoftwareComponentAttributes_62 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareComponentAttributes", new Class[] {});
            $method_getSoftwareGroups_63 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareGroups", new Class[] {});
            $method_getSoftwareTrees_64 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareTrees", new Class[] {});
            $method_getSoftwareVersion_65 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareVersion", new Class[] {});
            $method_getSourceConnections_66 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getSourceConnections", new Class[] {});
            $method_getSpecVendor_67 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSpecVendor", new Class[] {});
            $method_getSpecVersion_68 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSpecVersion", new Class[] {});
            $method_getState_69 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getTypeDescriptor_70 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_71 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_72 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_73 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVendor_74 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getVendor", new Class[] {});
            $method_getVendorIdentifier_75 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getVendorIdentifier", new Class[] {});
            // getVersion takes a String and is resolved on MetadataInterface; the plain version
            // operation further down is a separate no-argument lookup.
            $method_getVersion_76 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
            $method_isCompatible_77 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_78 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_79 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isObjectAlive_80 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_81 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            $method_removeComputeTask_82 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_removeDataPackage_83 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeDataPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_removeDeployedComponent_84 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_removeDocument_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_88 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_89 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertyGroup_90 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removePropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_removePropertySet_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_92 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeServiceType_93 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
            $method_removeSoftwareGroup_94 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeSoftwareGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeSoftwareTree_95 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeSoftwareTree", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
            $method_removeSourceConnection_96 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeSourceConnection", new Class[] {com.ralnoro.services.information.metadata.ConnectionInterface.class});
            $method_removeUsedByPrototype_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_99 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            $method_setAuthenticationType_100 = com.ralnoro.services.information.metadata.HttpServerInterface.class.getMethod("setAuthenticationType", new Class[] {java.lang.String.class});
            $method_setClassIdentifier_101 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setClassIdentifier", new Class[] {java.lang.String.class});
            $method_setDeleted_102 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDeployedComponents_103 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setDeployedComponents", new Class[] {java.util.List.class});
            $method_setDocuments_104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_105 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_106 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            $method_setInstallationLocation_107 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setInstallationLocation", new Class[] {java.lang.String.class});
            // Another primitive parameter: setIsLicensed declares boolean, and the forwarding
            // method boxes its argument to match.
            $method_setIsLicensed_108 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setIsLicensed", new Class[] {boolean.class});
            $method_setMachine_109 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setMachine", new Class[] {java.lang.String.class});
            // setMajor and setMinor both declare int, so int.class, not Integer.class, is required
            // for the lookup to succeed.
            $method_setMajor_110 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setMajor", new Class[] {int.class});
            $method_setMinor_111 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setMinor", new Class[] {int.class});
            $method_setObjectProperties_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPlatform_113 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setPlatform", new Class[] {java.lang.String.class});
            $method_setPrimaryPropertyGroup_114 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setProductIdentifier_115 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setProductIdentifier", new Class[] {java.lang.String.class});
            $method_setProductName_116 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setProductName", new Class[] {java.lang.String.class});
            $method_setPrompt_117 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_118 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setPropertyGroups_119 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setPropertyGroups", new Class[] {java.util.List.class});
            // The parameter type is the SoftwareComponentAttributes class itself rather than an
            // interface.
            $method_setSoftwareComponentAttributes_120 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareComponentAttributes", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentAttributes.class});
            $method_setSoftwareGroups_121 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareGroups", new Class[] {java.util.List.class});
            $method_setSoftwareTrees_122 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareTrees", new Class[] {java.util.List.class});
            $method_setSoftwareVersion_123 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareVersion", new Class[] {java.lang.String.class});
            $method_setSpecVendor_124 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSpecVendor", new Class[] {java.lang.String.class});
            $method_setSpecVersion_125 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSpecVersion", new Class[] {java.lang.String.class});
            $method_setUsingPrototype_126 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setVendor_127 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setVendor", new Class[] {java.lang.String.class});
            $method_setVendorIdentifier_128 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setVendorIdentifier", new Class[] {java.lang.String.class});
            $method_toByteArray_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_uncheckout_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
            // updateFromBag takes a PropertyBagInterface from the propertybag subpackage;
            // getPropertyBag, resolved earlier, hands back the same type.
            $method_updateFromBag_131 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_132 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
        }
        catch(NoSuchMethodException e)
        {
            // Static initializers cannot throw checked exceptions, so the missing method is
            // rethrown as the NoSuchMethodError linkage error. Only this fixed message survives;
            // the name of the method that failed to resolve is not kept.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Builds a stub around a live remote reference. RemoteStub keeps it in the inherited ref
     * field, which every forwarding method uses as the only route to the server object.
     */
    public OMRHttpServer_Stub(RemoteRef remoteRef)
    {
        super(remoteRef);
    }

    /**
     * Invokes add remotely with no arguments. A null argument array stands for an empty parameter
     * list, and the invoke result is ignored because the operation returns nothing.
     */
    public void add()
        throws ServiceException, RemoteException
    {
        try
        {
            // The long literal is the opnum argument of RemoteRef.invoke, the hash that names this
            // operation to the server. Each method pairs its own Method field with its own hash,
            // and the two must describe the same signature.
            ref.invoke(this, methodAdd, null, 7442693827464960371L);
            return;
        }
        catch(RuntimeException e)
        {
            // RuntimeException is caught first so unchecked failures, whether from the remote
            // object or from local checks, reach the caller unchanged instead of being wrapped by
            // the last clause.
            throw e;
        }
        catch(RemoteException e)
        {
            // RemoteException is checked and declared, so it is rethrown as is. It must come
            // before the Exception clause, which would otherwise wrap it.
            throw e;
        }
        catch(ServiceException e)
        {
            // ServiceException is declared by add, so the remote side's own failure is handed to
            // the caller in its original type.
            throw e;
        }
        catch(Exception e)
        {
            // Whatever else ref.invoke throws is an Exception that add does not declare.
            // UnexpectedException is itself a RemoteException, so wrapping keeps the throws clause
            // accurate while the original stays reachable as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the entry as the sole element of the argument array. An exported remote object travels
     * as its stub, anything else must be serializable, and a marshalling failure arrives as a
     * RemoteException subclass.
     */
    public void addAccessControl(AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddAccessControl, new Object[] {
                accesscontrolentryinterface
            }, -8847387435231327470L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The three strings are placed in the array in declaration order, and the server binds them by
     * position, so reordering them here would silently move values between parameters.
     */
    public void addExtension(String s, String s1, String s2)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddExtension, new Object[] {
                s, s1, s2
            }, -8576251689251054743L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A single String goes in a one-element array; a null keyword is sent as a null element rather
     * than replacing the array.
     */
    public void addKeyword(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddKeyword, new Object[] {
                s
            }, 4441610229541387665L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both lists travel in one call in the order given; their contents are marshalled together
     * with the request.
     */
    public void addPermissions(List list, List list1)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddPermissions, new Object[] {
                list, list1
            }, 4266949707165814556L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One of the operations resolved on ServerInterface. The PropertyInterface argument is
     * marshalled in the same way as any other object parameter, and void means the invoke result
     * is discarded.
     */
    public void addProperty(PropertyInterface propertyinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddProperty, new Object[] {
                propertyinterface
            }, -8832540209329515795L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one remark object; rethrows ServiceException and RemoteException unchanged and
     * wraps any other checked exception.
     */
    public void addRemark(RemarksInterface remarksinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddRemark, new Object[] {
                remarksinterface
            }, -2623873714300352524L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes the ServerInterface argument through; its counterpart removeServed uses a different
     * hash with the same parameter shape.
     */
    public void addServed(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddServed, new Object[] {
                serverinterface
            }, 7895869496564286881L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same parameter type as addServed; only the Method field and hash differ, which is what
     * selects the server-side operation.
     */
    public void addServer(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddServer, new Object[] {
                serverinterface
            }, 6213863142919658227L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remote operation declares only RemoteException, so there is no ServiceException clause.
     * Apart from RuntimeException and RemoteException, every Exception thrown by ref.invoke is
     * wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodAddTransactionListener, new Object[] {
                metadatainterface
            }, 886476503012509840L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by binary name through Class.forName with the loader of this stub class. The
     * checked ClassNotFoundException becomes NoClassDefFoundError, so the helper can sit inside
     * the static initializer's field expressions; only the message carries over, not the cause.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Remote commit with a null argument array. Any ServiceException thrown by the server is
     * rethrown unchanged for the caller to handle.
     */
    public void commit()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodCommit, null, 8461082169793485964L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the target folder and the String in that order and casts the reply to
     * MetadataInterface. The returned object may be a stub or a deserialized instance depending on
     * what the server sends; a reply of another type fails the cast with ClassCastException, which
     * passes through the first clause.
     */
    public MetadataInterface copyTo(FolderInterface folderinterface, String s)
        throws ServiceException, RemoteException
    {
        try
        {
            return (MetadataInterface)ref.invoke(this, methodCopyTo, new Object[] {
                folderinterface, s
            }, 6772617554510660057L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless and void; only the hash and Method field separate it from commit and refresh.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodDelete, null, 5524676105212060426L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to a raw List. The cast checks only the outer type; element types are not
     * verified, so a wrong element type appears later at the caller's own cast.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetAccessControls, null, 2025869076689622458L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so the catch list has no ServiceException clause. A null
     * reply passes through the String cast as null.
     */
    public String getApplicationProtocol()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetApplicationProtocol, null, 8372902118535073942L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter forwarded with no arguments; any undeclared checked exception is wrapped in
     * UnexpectedException.
     */
    public String getClassIdentifier()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetClassIdentifier, null, 2381119033144444742L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ServerInterface getter returning a raw List; declares ServiceException, so it has the
     * four-clause catch list.
     */
    public List getConnectionProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetConnectionProperties, null, -6510651601379910345L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to java.util.Date. A null reply stays null, since casting null never
     * fails.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            return (Date)ref.invoke(this, methodGetCreateDate, null, 8951706297049082161L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List getter resolved on ServerInterface that also declares ServiceException.
     */
    public List getDataPackages()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetDataPackages, null, -292246285989016981L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike getCreateDate, this getter declares no ServiceException, so only runtime and remote
     * exceptions pass through unchanged.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetDescription, null, 6422245352532609268L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result with only RemoteException declared.
     */
    public List getDomains()
        throws RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetDomains, null, -3793055898269698344L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException appears in the throws clause, but it is unchecked, so it reaches the
     * caller through the RuntimeException clause; no dedicated catch is needed.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetEntityKey, null, -4451258846044427579L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String and declares ServiceException; the reply goes through the same cast and
     * exception sorting as the other String getters.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetEntityURL, null, -7922427105319074282L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List getter on MetadataInterface that also declares ServiceException.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetExtensions, null, -6484744825045916060L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. The reply is a String cast, with null passing through.
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetGUID, null, 3260985488095191836L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Host getter from ServerInterface with only RemoteException declared; setHost further down is
     * its write counterpart, with its own hash.
     */
    public String getHost()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetHost, null, 6303500972804249791L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of identities, unchecked beyond the outer List type.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetIdentities, null, 3284329200960785564L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, while the write operations setKeywords and addKeyword declare
     * ServiceException as well.
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetKeywords, null, -232382517811083357L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same pattern as getCreateDate: a Date cast, with a null reply allowed.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            return (Date)ref.invoke(this, methodGetModifyDate, null, -6340275859991883193L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter with no ServiceException in its contract.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetName, null, 6317137956467216454L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single String is wrapped in a one-element array; a null argument is sent as a null
     * element.
     */
    public String getParentPath(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetParentPath, new Object[] {
                s
            }, 7561765735949755548L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List the server sends back; ServiceException passes through unchanged.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetParents, null, -571488120429575443L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same parameter shape as getParentPath, but bound to the getPath handle and its own hash.
     */
    public String getPath(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetPath, new Object[] {
                s
            }, -7796083542636641799L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getPathUrl. It uses methodGetPathUrl, the handle for the parameterless overload,
     * so the server dispatches to the variant without a name; the IllegalStateException in the
     * throws clause is unchecked.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            return (PathUrl)ref.invoke(this, methodGetPathUrl, null, -8990921028060625775L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String overload of getPathUrl. It passes methodGetPathUrlByName and a different hash; mixing
     * these two pairs up would invoke the wrong overload remotely.
     */
    public PathUrl getPathUrl(String s)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            return (PathUrl)ref.invoke(this, methodGetPathUrlByName, new Object[] {
                s
            }, 8182582069456259985L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to a raw List.
     */
    public List getPaths(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetPaths, new Object[] {
                s
            }, 4691299650759510396L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Packs the identity and permission in that order and casts the reply to PermissionInterface;
     * a reply of another type raises ClassCastException, which the first clause rethrows.
     */
    public PermissionInterface getPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            return (PermissionInterface)ref.invoke(this, methodGetPermission, new Object[] {
                identityinterface, permissioninterface
            }, -8612590569786759687L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument getPermissions, using methodGetPermissions and its hash.
     */
    public List getPermissions(IdentityInterface identityinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetPermissions, new Object[] {
                identityinterface
            }, 9174372858524116805L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String array is nested as the second element of a new Object array instead of being
     * passed as the argument array itself. A String array is an Object array, so passing it
     * directly would have its elements read as separate arguments.
     */
    public List getPermissions(IdentityInterface identityinterface, String as[])
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetPermissionsByNames, new Object[] {
                identityinterface, as
            }, 1467122482621036163L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless getProperties, distinct from the String overload below by Method field and
     * hash.
     */
    public List getProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetProperties, null, 5989949758965917628L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String overload of getProperties, bound to methodGetPropertiesByName.
     */
    public List getProperties(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetPropertiesByName, new Object[] {
                s
            }, 149520881598568722L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the name and casts the reply to PropertyInterface; null passes through the cast
     * unchanged.
     */
    public PropertyInterface getProperty(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            return (PropertyInterface)ref.invoke(this, methodGetProperty, new Object[] {
                s
            }, -6898680782228369312L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * HttpServerInterface getter with only RemoteException declared; it returns whatever String
     * the server sends, null included.
     */
    public String getProxyUrl()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetProxyUrl, null, -7324546414311354615L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List of remarks; setRemarksList is the matching write operation.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetRemarksList, null, -2226885436011130726L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, while getReposKey just below also declares ServiceException.
     */
    public String getReposId()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetReposId, null, -6821354962582609225L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter with the full catch list including ServiceException.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetReposKey, null, -129831054376263649L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to RepositoryInterface from the information package; only RemoteException is
     * declared.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            return (RepositoryInterface)ref.invoke(this, methodGetRepository, null, -7853536929140648424L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the invoke result uncast as Object, so no ClassCastException can arise in the stub;
     * the caller must narrow the type itself.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            return ref.invoke(this, methodGetRepositoryEntity, null, 7600504658432399519L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result; ServiceException is rethrown as declared.
     */
    public List getServed()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetServed, null, -6100787057031018463L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getServed, bound to its own handle and hash.
     */
    public List getServers()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetServers, null, -6785247519345950146L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of service types, checked only as List.
     */
    public List getServiceTypes()
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetServiceTypes, null, 83538205287763037L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Integer and unboxed. A null reply makes intValue throw
     * NullPointerException, and a non-Integer reply makes the cast throw ClassCastException; both
     * are runtime exceptions, so both reach the caller unchanged.
     */
    public int getTcpPort()
        throws RemoteException
    {
        try
        {
            return ((Integer)ref.invoke(this, methodGetTcpPort, null, 2051635364590544168L)).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int result via an Integer cast and intValue, with the same null and type behavior as
     * getTcpPort.
     */
    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            return ((Integer)ref.invoke(this, methodGetTrackingId, null, -525969323502907592L)).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter with RemoteException as its only checked exception.
     */
    public String getType()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetType, null, 6339767745089472097L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * HttpServerInterface getter returning a String; setProxyUrl and getProxyUrl cover the proxy
     * setting separately.
     */
    public String getUrl()
        throws RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodGetUrl, null, -3916922505016776705L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Boolean and unboxed, so a null reply surfaces as NullPointerException
     * through the RuntimeException clause.
     */
    public boolean isAuthorized(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            return ((Boolean)ref.invoke(this, methodIsAuthorized, new Object[] {
                s
            }, -7458754144697034750L)).booleanValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int level is boxed into an Integer so it fits in the Object array; the server side
     * unboxes it to match the int parameter of the resolved method. The Boolean reply is unboxed
     * the same way as in isAuthorized.
     */
    public boolean isLoggingEnabled(int i, String s)
        throws RemoteException
    {
        try
        {
            return ((Boolean)ref.invoke(this, methodIsLoggingEnabled, new Object[] {
                new Integer(i), s
            }, 2969419144513885340L)).booleanValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Throwable argument is marshalled along with the level and both strings; only
     * RemoteException is declared for this void call.
     */
    public void logMessage(int i, String s, String s1, Throwable throwable)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodLogMessage, new Object[] {
                new Integer(i), s, s1, throwable
            }, 906756488655417102L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int, then sends both Strings in order. IllegalArgumentException is unchecked and
     * passes through the RuntimeException clause; there is no ServiceException clause.
     */
    public String mapNameToFilesystem(int i, String s, String s1)
        throws IllegalArgumentException, RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodMapNameToFilesystem, new Object[] {
                new Integer(i), s, s1
            }, -2603739859729675193L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument packing as mapNameToFilesystem, but this one also declares ServiceException
     * and adds a clause for it.
     */
    public String mapUrlToFilesystem(int i, String s, String s1)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try
        {
            return (String)ref.invoke(this, methodMapUrlToFilesystem, new Object[] {
                new Integer(i), s, s1
            }, 6144668774629123352L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the destination folder; unlike copyTo it returns nothing, so the invoke result is
     * dropped.
     */
    public void moveTo(FolderInterface folderinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodMoveTo, new Object[] {
                folderinterface
            }, -2034902831626191285L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply uncast, just like getRepositoryEntity; ServiceException is declared and
     * forwarded.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            return ref.invoke(this, methodNewServiceObject, null, -1437652691020425890L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void operation with the full catch list.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRefresh, null, -1839555486148286050L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addAccessControl with its own handle and hash; the argument packing is
     * identical.
     */
    public void removeAccessControl(AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveAccessControl, new Object[] {
                accesscontrolentryinterface
            }, -1527077961722529729L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String; ServiceException and RemoteException are rethrown unchanged.
     */
    public void removeExtension(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveExtension, new Object[] {
                s
            }, -2243322018182452874L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, although addKeyword also declares ServiceException; the catch
     * list follows this method's own throws clause.
     */
    public void removeKeyword(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveKeyword, new Object[] {
                s
            }, -2945422562335956220L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two Lists in the same order as addPermissions, bound to the removePermissions handle.
     */
    public void removePermissions(List list, List list1)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemovePermissions, new Object[] {
                list, list1
            }, -1430451686368349931L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ServerInterface operation taking a PropertyInterface; the result is ignored.
     */
    public void removeProperty(PropertyInterface propertyinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveProperty, new Object[] {
                propertyinterface
            }, -8966024457466234538L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Undoes addServed on the server side through its own hash; the argument is packed the same
     * way.
     */
    public void removeServed(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveServed, new Object[] {
                serverinterface
            }, 7075815512517284729L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addServer, with a different Method field and hash.
     */
    public void removeServer(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveServer, new Object[] {
                serverinterface
            }, -1395408128369655625L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call; a ServiceException from the server is forwarded as is.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRollback, null, -2202008398766919932L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument with only RemoteException declared, so any checked exception other than
     * RemoteException is wrapped.
     */
    public void setApplicationProtocol(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodSetApplicationProtocol, new Object[] {
                s
            }, -3048648692106049794L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void setter; the declared exception set and catch list match setName and setHost.
     */
    public void setDescription(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodSetDescription, new Object[] {
                s
            }, 1187524813690193809L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is declared but unchecked, so the RuntimeException clause already
     * forwards it.
     */
    public void setGUID(String s)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, methodSetGUID, new Object[] {
                s
            }, -8022097097633271269L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String setter on ServerInterface with only RemoteException declared.
     */
    public void setHost(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodSetHost, new Object[] {
                s
            }, 1781876760433506767L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List in one element; ServiceException is declared and caught.
     */
    public void setKeywords(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodSetKeywords, new Object[] {
                list
            }, -1309350114524522354L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void String setter; only RemoteException is declared.
     */
    public void setName(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodSetName, new Object[] {
                s
            }, 1344297395548290975L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Packs the identity and then the permission, the same order and types as getPermission, but
     * bound to the setPermission handle.
     */
    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodSetPermission, new Object[] {
                identityinterface, permissioninterface
            }, -2638986286967711250L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * HttpServerInterface setter with only RemoteException declared.
     */
    public void setProxyUrl(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodSetProxyUrl, new Object[] {
                s
            }, 2975504279492962450L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List as one argument; ServiceException is forwarded.
     */
    public void setRemarksList(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodSetRemarksList, new Object[] {
                list
            }, 3751382643998809091L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The repository argument travels as its stub if exported, otherwise by serialization;
     * IllegalStateException reaches the caller through the RuntimeException clause.
     */
    public void setRepository(RepositoryInterface repositoryinterface)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, methodSetRepository, new Object[] {
                repositoryinterface
            }, 120275404863820594L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the port into an Integer for the argument array. This stub checks no range, so
     * whatever int is given, 0 or negative included, is sent as is.
     */
    public void setTcpPort(int i)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodSetTcpPort, new Object[] {
                new Integer(i)
            }, 5098080845297973960L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MetadataInterface. Whether that object is a stub or a local copy depends
     * on the server, and callers use it for the rest of the transaction.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            return (MetadataInterface)ref.invoke(this, methodStartTransaction, null, 5812944659680767189L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the MetadataInterface argument; only RemoteException is declared, so there is no
     * ServiceException clause.
     */
    public void transactionEvent(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodTransactionEvent, new Object[] {
                metadatainterface
            }, -76357989635253374L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last of the parameterless void operations in the first group; same catch structure as
     * commit.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodUpdate, null, 1280084423979775606L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The second group of methods uses fully qualified names and omits the explicit return after a
     * void invoke, but behaves the same: two Strings are packed in order and the result is
     * ignored.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Arguments are key then value by position; the server binds them in that order to the
            // resolved addAttribute signature.
            ref.invoke(this, $method_addAttribute_0, new Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Map is sent whole as one argument, so every key and value must be marshallable or the
     * call fails with a RemoteException subclass.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_1, new Object[] {$param_0}, 7593328259419364732L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ServerInterface with a MetadataInterface parameter; the argument travels as a
     * stub if exported.
     */
    public void addComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addComputeTask_2, new Object[] {$param_0}, 912892178111104845L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DeployedDataPackageInterface; removeDataPackage uses the same shape with a
     * different hash.
     */
    public void addDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDataPackage_3, new Object[] {$param_0}, -7862639322210404060L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Handle taken from SoftwareComponentInterface; the parameter is a ServerInterface.
     */
    public void addDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDeployedComponent_4, new Object[] {$param_0}, -1395290933373894239L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single DocumentInterface argument; the void result is ignored.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_5, new Object[] {$param_0}, 4822487155378549369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface. addSoftwareGroup has the same parameter type but a different
     * handle and hash.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_6, new Object[] {$param_0}, 3774210227220219229L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameter is a SoftwareComponentInterface; the call is forwarded with the full
     * four-clause catch list.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_7, new Object[] {$param_0}, 1741872414616178972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PropertyInterface overload of addObjectProperty, bound to the handle with suffix 8 and its
     * own hash.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_8, new Object[] {$param_0}, 3147741962029631144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four-String overload of addObjectProperty. The strings are placed in parameter order, and
     * its separate handle and hash keep it from being confused with the one-argument overload.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_9, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String key comes first and the ProcessorInterface second, matching the order in the
     * lookup on PublicObjectInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_10, new Object[] {$param_0, $param_1}, -8419658830691266743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a BaseOMRPromptInterface; setPrompt and removePrompt take the same type with different
     * hashes.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_11, new Object[] {$param_0}, -5621238586262955824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * SoftwareComponentInterface operation with a PropertyGroupInterface argument.
     */
    public void addPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertyGroup_12, new Object[] {$param_0}, 5960178162318001850L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface; the result is ignored.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_13, new Object[] {$param_0}, 5613244649059673661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument is a Responsibility object from the publicobject package, marshalled like any
     * other parameter.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_14, new Object[] {$param_0}, -2543694365363642190L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ServerInterface operation taking a ServiceTypeInterface.
     */
    public void addServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addServiceType_15, new Object[] {$param_0}, -5238038941156306191L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same GroupInterface parameter as addGroup, but bound to the SoftwareComponentInterface
     * handle.
     */
    public void addSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareGroup_16, new Object[] {$param_0}, -8095297253093402903L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a FolderInterface for the software tree operation.
     */
    public void addSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareTree_17, new Object[] {$param_0}, -2751758834650069255L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a ConnectionInterface; removeSourceConnection is its counterpart.
     */
    public void addSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addSourceConnection_18, new Object[] {$param_0}, 5474683682965670009L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a MetadataInterface argument; removeUsedByPrototype mirrors it.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_19, new Object[] {$param_0}, -7334246136105475606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless call with a null argument array; ServiceException is declared and forwarded.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_20, null, -8833240841754761330L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless like checkin but with its own handle and hash; uncheckout further down is a
     * third, separate operation.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_21, null, 6153307880765361497L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Integer and unboxed; a null reply would throw NullPointerException,
     * which reaches the caller through the RuntimeException clause.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_22, new Object[] {$param_0}, -8632884651968850056L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single String naming the attribute to delete.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_23, new Object[] {$param_0}, -7430859456983296692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument; its element types are not checked here.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_24, new Object[] {$param_0}, 5911159917882062437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException clause and any other checked
     * exception is wrapped.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_25, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to String; null passes through the cast unchanged.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_26, new Object[] {$param_0}, 2963675235010960570L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to a raw Map; only the outer type is checked.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_27, null, 763275660637133954L);
            return (java.util.Map) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * HttpServerInterface getter with ServiceException declared, unlike getUrl.
     */
    public java.lang.String getAuthenticationType() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAuthenticationType_28, null, -1200760081355251509L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean flag is boxed with Boolean.valueOf before being placed in the argument array;
     * the raw List reply is then cast.
     */
    public java.util.List getComputeTasks(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getComputeTasks_29, new Object[] {Boolean.valueOf($param_0)}, 510499314758410585L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PublicObjectContainerInterface; a reply of any other type fails with
     * ClassCastException through the first clause.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_30, null, -8081904522636727050L);
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List getter from SoftwareComponentInterface.
     */
    public java.util.List getDependentComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDependentComponents_31, null, 7391413370171725106L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getDependentComponents, bound to its own handle.
     */
    public java.util.List getDependsOnComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDependsOnComponents_32, null, -1770242910670577985L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List getter; setDeployedComponents is the write counterpart.
     */
    public java.util.List getDeployedComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDeployedComponents_33, null, 6904141106751051626L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to SoftwareComponentInterface; a null reply is returned as null.
     */
    public com.ralnoro.services.information.metadata.SoftwareComponentInterface getDescriptiveComponent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescriptiveComponent_34, null, -7093975024679574640L);
            return (com.ralnoro.services.information.metadata.SoftwareComponentInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List getter with the full catch list.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_35, null, 9220837545405194418L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List sent by the server.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_36, null, -563451600141922064L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter resolved on PublicObjectInterface.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_37, null, -8978735495292764410L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of implementors; addImplementor and removeImplementor change it.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_38, null, -1342738320897971246L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter from ServerInterface with ServiceException declared.
     */
    public java.lang.String getInstallationLocation() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInstallationLocation_39, null, -8781752607000207982L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to Boolean and unboxes it, so a null reply surfaces as NullPointerException.
     */
    public boolean getIsLicensed() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIsLicensed_40, null, 1626756035594292770L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String the server sends, or null.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_41, null, 5286113507560349541L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter; setMachine is its write counterpart.
     */
    public java.lang.String getMachine() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMachine_42, null, 5722526886200555575L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Integer cast followed by intValue; a null reply becomes NullPointerException.
     */
    public int getMajor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMajor_43, null, 8553219498523394870L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same unboxing path as getMajor, with its own hash.
     */
    public int getMinor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMinor_44, null, 4501617262235881727L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List getter; setObjectProperties writes the whole list.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_45, null, 3790727268128200946L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to java.net.URI from PublicObjectInterface.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_46, null, -3389451203774971578L);
            return (java.net.URI) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to FolderInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_47, null, -5999348778138833175L);
            return (com.ralnoro.services.information.metadata.FolderInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter; setPlatform is its write counterpart.
     */
    public java.lang.String getPlatform() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPlatform_48, null, 3450916216261410965L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List getter on MetadataInterface.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_49, null, 7204703858847556635L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyGroupInterface.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_50, null, -8221239679697376077L);
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the String key and casts the reply to ProcessorInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_51, new Object[] {$param_0}, 803625468217054639L);
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter from SoftwareComponentInterface.
     */
    public java.lang.String getProductIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProductIdentifier_52, null, -1655088405974265158L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter; setProductName is its write counterpart.
     */
    public java.lang.String getProductName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProductName_53, null, -9043466181679416747L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to BaseOMRPromptInterface.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_54, null, -254650822067647184L);
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of prompts; setPrompts replaces the list.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_55, null, -1197915598759181214L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface; updateFromBag accepts the same type.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_56, null, -8895282352666817743L);
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List from SoftwareComponentInterface.
     */
    public java.util.List getPropertyGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyGroups_57, null, 1465415836212588516L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of property sets.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_58, null, -8924469251878218100L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so the catch list has three clauses.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_59, null, -3871187540895422399L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of responsibility entries.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_60, null, -2103850685834747036L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List from ServerInterface, distinct from getServiceTypes by its own handle and hash.
     */
    public java.util.List getServiceTypeObjects() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServiceTypeObjects_61, null, 2338461463221292911L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to the SoftwareComponentAttributes class.
     */
    public com.ralnoro.services.information.metadata.SoftwareComponentAttributes getSoftwareComponentAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_62, null, -4723722464577446035L);
            return (com.ralnoro.services.information.metadata.SoftwareComponentAttributes) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List getter.
     */
    public java.util.List getSoftwareGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareGroups_63, null, 4022484909451056703L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of software tree folders.
     */
    public java.util.List getSoftwareTrees() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareTrees_64, null, 8072251482892463458L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter from SoftwareComponentInterface.
     */
    public java.lang.String getSoftwareVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareVersion_65, null, 1848225382581923327L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of connections.
     */
    public java.util.List getSourceConnections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSourceConnections_66, null, 5891358329469034702L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter; setSpecVendor writes it.
     */
    public java.lang.String getSpecVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSpecVendor_67, null, 6682697005254161190L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter; setSpecVersion writes it.
     */
    public java.lang.String getSpecVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSpecVersion_68, null, 6813626066657527771L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Integer cast and unbox with only RemoteException declared.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_69, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_70, null, 5399179324629519242L);
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to UsageVersion from the util package; only RemoteException is declared.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_71, null, -3157196169784891574L);
            return (com.ralnoro.util.UsageVersion) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of prototypes.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_72, null, -871703469105856936L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MetadataInterface; setUsingPrototype is its write counterpart.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_73, null, 386345585017377701L);
            return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter from SoftwareComponentInterface.
     */
    public java.lang.String getVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVendor_74, null, 177711091525857702L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter; setVendorIdentifier writes it.
     */
    public java.lang.String getVendorIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVendorIdentifier_75, null, -2706685519252445353L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_76, new Object[] {$param_0}, -3946630260179826853L);
            return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unbox with only RemoteException declared.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_77, null, 4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unbox; setDeleted is the matching write.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_78, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unbox on the parameterless isDestroyed operation.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_79, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unbox, with ServiceException declared, unlike the other flag getters.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_80, null, 8154455009868232890L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unbox with only RemoteException declared.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_81, null, -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes a compute task by sending a MetadataInterface argument.
     */
    public void removeComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeComputeTask_82, new Object[] {$param_0}, 142671852304382771L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addDataPackage.
     */
    public void removeDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDataPackage_83, new Object[] {$param_0}, 3497434960245098997L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addDeployedComponent.
     */
    public void removeDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDeployedComponent_84, new Object[] {$param_0}, -2449906784578000738L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addDocument.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_85, new Object[] {$param_0}, -8852048399202075089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_86, new Object[] {$param_0}, -3912787000550096482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_87, new Object[] {$param_0}, -1666983456099424359L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes only the PropertyInterface form; there is no four-String remove.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_88, new Object[] {$param_0}, -2621398246677781241L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_89, new Object[] {$param_0}, 531244550902390795L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPropertyGroup.
     */
    public void removePropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertyGroup_90, new Object[] {$param_0}, -3074583882813036369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_91, new Object[] {$param_0}, 6915855289119908557L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_92, new Object[] {$param_0}, -1354786829323652222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addServiceType.
     */
    public void removeServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeServiceType_93, new Object[] {$param_0}, 3490856673604466716L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addSoftwareGroup.
     */
    public void removeSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeSoftwareGroup_94, new Object[] {$param_0}, -2122044617385084529L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addSoftwareTree.
     */
    public void removeSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeSoftwareTree_95, new Object[] {$param_0}, -6906969212366656503L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addSourceConnection.
     */
    public void removeSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeSourceConnection_96, new Object[] {$param_0}, 1925129729705345439L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_97, new Object[] {$param_0}, 2762497933218791917L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings in order; same shape as addAttribute but with its own handle and hash.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_98, new Object[] {$param_0, $param_1}, -2458388572954640062L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map whole; same shape as addAttributes.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_99, new Object[] {$param_0}, 8200640145628384533L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String; getAuthenticationType reads it back.
     */
    public void setAuthenticationType(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAuthenticationType_100, new Object[] {$param_0}, 3304408105954973377L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String; getClassIdentifier reads it back.
     */
    public void setClassIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setClassIdentifier_101, new Object[] {$param_0}, 3480987751651303767L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call with only RemoteException declared.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_102, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setDeployedComponents(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeployedComponents_103, new Object[] {$param_0}, -2617392652768684636L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_104, new Object[] {$param_0}, 4887713659993296414L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_105, new Object[] {$param_0}, -8569115626697169622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_106, new Object[] {$param_0}, -9212897321217132214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setInstallationLocation(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setInstallationLocation_107, new Object[] {$param_0}, -1901562840629854559L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the boolean with Boolean.valueOf.
     */
    public void setIsLicensed(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setIsLicensed_108, new Object[] {Boolean.valueOf($param_0)}, -1501071406357699610L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setMachine(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMachine_109, new Object[] {$param_0}, -4921422223324776489L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int with Integer.valueOf.
     */
    public void setMajor(int $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMajor_110, new Object[] {Integer.valueOf($param_0)}, 4816833316495380879L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int with Integer.valueOf.
     */
    public void setMinor(int $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMinor_111, new Object[] {Integer.valueOf($param_0)}, -3386170880881113365L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_112, new Object[] {$param_0}, 1537039905971296981L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setPlatform(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPlatform_113, new Object[] {$param_0}, -3952458278750586447L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_114, new Object[] {$param_0}, 5357499094413990366L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setProductIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setProductIdentifier_115, new Object[] {$param_0}, 3047783868450726596L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setProductName(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setProductName_116, new Object[] {$param_0}, 4088912834509118011L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_117, new Object[] {$param_0}, -7486118938728724040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_118, new Object[] {$param_0}, -2684518266735598211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setPropertyGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPropertyGroups_119, new Object[] {$param_0}, -8503351223730023617L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one SoftwareComponentAttributes.
     */
    public void setSoftwareComponentAttributes(com.ralnoro.services.information.metadata.SoftwareComponentAttributes $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setSoftwareComponentAttributes_120, new Object[] {$param_0}, 8477289364102778254L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setSoftwareGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setSoftwareGroups_121, new Object[] {$param_0}, 8580603311949959556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setSoftwareTrees(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setSoftwareTrees_122, new Object[] {$param_0}, 5419735940334321692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setSoftwareVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setSoftwareVersion_123, new Object[] {$param_0}, -2724920034447344507L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setSpecVendor(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setSpecVendor_124, new Object[] {$param_0}, 4598953579820331515L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setSpecVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setSpecVersion_125, new Object[] {$param_0}, 2527072118540657337L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_126, new Object[] {$param_0}, 8836526354904243383L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setVendor(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setVendor_127, new Object[] {$param_0}, -4488352857792215201L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String.
     */
    public void setVendorIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setVendorIdentifier_128, new Object[] {$param_0}, -4670410304580908188L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to a byte array; only RemoteException is declared.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_129, null, 8118768722891900725L);
            return (byte[]) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call, separate from checkin and checkout.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_130, null, -5716341387863267811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyBagInterface.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_131, new Object[] {$param_0}, 7833742152936447566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call, separate from getVersion.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_132, null, 8832550225779068552L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
