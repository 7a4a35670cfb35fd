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
 * Client-side proxy that forwards every call of the five implemented interfaces to a remote object
 * through the RemoteRef held by RemoteStub. No method here does work locally: each one packs its
 * arguments, calls ref.invoke with the cached Method and a fixed 64-bit method hash, and casts or
 * unboxes the reply. The hash must match the one the server side computes for the same method
 * signature, so changing a signature here without changing its hash breaks that call at run time,
 * not at compile time.
 */
public final class OMRHttpServer_Stub extends RemoteStub
    implements HttpServerInterface, ServerComponentInterface, ServerInterface, MetadataInterface, Remote
{
    /**
     * Stubs travel by serialization along with their RemoteRef, so this value has to stay in step
     * with the class on the other side of the connection.
     */
    private static final long serialVersionUID = 2L;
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
    private static Method methodGetPathUrlByName;
    private static Method methodGetPaths;
    private static Method methodGetPermission;
    private static Method methodGetPermissions;
    private static Method methodGetPermissionsByNames;
    private static Method methodGetProperties;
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
     * Class handles filled in on first use by the static initializer and shared by every lookup in
     * it. Each field is loaded at most once, because each use checks for null before calling
     * loadClass.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class listClass;
    static Class serverInterfaceClass;
    static Class propertyInterfaceClass;
    static Class remarksInterfaceClass;
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    static Class stringArrayClass;
    static Class httpServerInterfaceClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;

    // Resolves the remote interface methods once, caching the interface classes as they are loaded.
    static
    {
        // All Method objects are resolved once, when the class is initialized. If any named
        // interface lacks one of these signatures, initialization fails and the stub class cannot
        // be used at all. No single call fails on its own.
        try
        {
            // Every lookup goes through the declaring interface rather than this class, so the
            // Method passed to ref.invoke carries the interface's declaring class. This is what
            // the remote dispatch identifies the call by.
            methodAdd = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add");
            methodAddAccessControl = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                    accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
                    : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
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
            methodAddPermissions = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                    listClass != null ? listClass : (listClass = loadClass("java.util.List")),
                    listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            // Property, served and server methods are looked up on ServerInterface. Changing the
            // interface here selects a different declaring class for the Method and no longer
            // matches what the server dispatches on.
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
            methodAddTransactionListener = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                    metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            methodCommit = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit");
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
            methodGetPathUrl = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl");
            // Second getPathUrl overload, taking a String. Its own field keeps it apart from
            // methodGetPathUrl, and its own hash is used in getPathUrl(String).
            methodGetPathUrlByName = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodGetPaths = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodGetPermission = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                    identityInterfaceClass != null ? identityInterfaceClass
                    : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
                    permissionInterfaceClass != null ? permissionInterfaceClass
                    : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")));
            methodGetPermissions = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                    identityInterfaceClass != null ? identityInterfaceClass
                    : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")));
            // Second getPermissions overload, taking an IdentityInterface and a String array. The
            // array class is loaded by its JVM binary name, "[Ljava.lang.String;", because
            // Class.forName does not accept the source form String[].
            methodGetPermissionsByNames = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                    identityInterfaceClass != null ? identityInterfaceClass
                    : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
                    stringArrayClass != null ? stringArrayClass
                    : (stringArrayClass = loadClass("[Ljava.lang.String;")));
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
            // Proxy and URL accessors belong only to HttpServerInterface, so they are resolved
            // there and not on ServerInterface.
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
            methodIsAuthorized = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodIsLoggingEnabled = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled", int.class,
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            methodLogMessage = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage", int.class,
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                    throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")));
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
            methodSetRepository = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                    repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")));
            // Primitive parameters use int.class directly. A primitive type cannot be loaded by
            // name, so these parameters never go through loadClass.
            methodSetTcpPort = (serverInterfaceClass != null ? serverInterfaceClass
                    : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
                    .getMethod("setTcpPort", int.class);
            methodStartTransaction = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction");
            methodTransactionEvent = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                    metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            methodUpdate = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update");
        }
        catch(NoSuchMethodException e)
        {
            // A missing method surfaces as an Error thrown from class initialization. After that,
            // the JVM reports every later use of this class as NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Wraps the remote reference that carries every call. The RemoteRef decides the transport, and
     * this class never touches it except through ref.invoke.
     */
    public OMRHttpServer_Stub(RemoteRef remoteRef)
    {
        super(remoteRef);
    }

    /**
     * Pattern shared by every remote method below. RuntimeException is rethrown first, so
     * unchecked failures from the server, including the IllegalStateException and
     * IllegalArgumentException some signatures declare, reach the caller unchanged.
     * RemoteException and ServiceException, where the method declares it, are rethrown as is. Any
     * other checked exception becomes UnexpectedException. The catch order matters, because
     * catch(Exception) placed earlier would swallow all of them.
     */
    public void add()
        throws ServiceException, RemoteException
    {
        try
        {
            // No-argument calls pass null rather than an empty array as the argument list.
            ref.invoke(this, methodAdd, null, 7442693827464960371L);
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
            // Wraps any checked exception that this method's throws clause does not allow. The
            // wrapper is a RemoteException subclass, so callers still only need to handle
            // RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single argument travels in a one-element array. If it is neither Remote nor
     * Serializable, the failure comes back from ref.invoke, typically as a RemoteException.
     */
    public void addAccessControl(AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddAccessControl, new Object[] {
                accesscontrolentryinterface
            }, -1959013048160515739L);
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
     * The three strings are sent in declaration order, and the server reads them in that order.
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
     * Both lists are marshalled as separate arguments. Passing the same list twice sends it twice.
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

    public void addProperty(PropertyInterface propertyinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddProperty, new Object[] {
                propertyinterface
            }, 6350417195170366838L);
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

    public void addRemark(RemarksInterface remarksinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddRemark, new Object[] {
                remarksinterface
            }, 1300461909816599354L);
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

    public void addServed(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddServed, new Object[] {
                serverinterface
            }, 3061430264168133147L);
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

    public void addServer(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodAddServer, new Object[] {
                serverinterface
            }, 6754777701726515313L);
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
     * The throws clause has no ServiceException, so there is no catch for it. A ServiceException
     * raised on the server reaches the caller wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodAddTransactionListener, new Object[] {
                metadatainterface
            }, -6511777332369908940L);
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
     * Helper used only by the static initializer. It turns a missing class into
     * NoClassDefFoundError, so a missing class fails class initialization the same way a missing
     * method does.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Only the message of the ClassNotFoundException is kept. The original exception is
            // not attached as the cause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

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
     * The reply is cast to MetadataInterface. A reply of another type throws ClassCastException,
     * which passes through the RuntimeException catch unchanged.
     */
    public MetadataInterface copyTo(FolderInterface folderinterface, String s)
        throws ServiceException, RemoteException
    {
        try
        {
            return (MetadataInterface)ref.invoke(this, methodCopyTo, new Object[] {
                folderinterface, s
            }, -8693026299199155888L);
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
     * List replies are cast to the raw List type. The element types are not checked here.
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
     * Like the other methods declared with only RemoteException, this one wraps any checked
     * server-side exception in UnexpectedException.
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
     * IllegalStateException is unchecked. Naming it in the throws clause only documents it, and it
     * is rethrown by the RuntimeException catch.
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
     * The path argument is sent as is. A null is marshalled as null, and any handling of it is
     * left to the server.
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
     * Overload with no argument. It uses methodGetPathUrl, while getPathUrl(String) uses
     * methodGetPathUrlByName. Mixing up the two fields would dispatch to the wrong overload.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            return (PathUrl)ref.invoke(this, methodGetPathUrl, null, -5852690016123371910L);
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
     * Uses methodGetPathUrlByName and the hash that belongs to the String overload.
     */
    public PathUrl getPathUrl(String s)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            return (PathUrl)ref.invoke(this, methodGetPathUrlByName, new Object[] {
                s
            }, 1313704443948581275L);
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

    public PermissionInterface getPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            return (PermissionInterface)ref.invoke(this, methodGetPermission, new Object[] {
                identityinterface, permissioninterface
            }, -3552837499407280324L);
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

    public List getPermissions(IdentityInterface identityinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetPermissions, new Object[] {
                identityinterface
            }, -1111078348527248939L);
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
     * Uses methodGetPermissionsByNames. The String array is sent as one argument and is not spread
     * into separate arguments.
     */
    public List getPermissions(IdentityInterface identityinterface, String as[])
        throws ServiceException, RemoteException
    {
        try
        {
            return (List)ref.invoke(this, methodGetPermissionsByNames, new Object[] {
                identityinterface, as
            }, 2644692351012011472L);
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

    public PropertyInterface getProperty(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            return (PropertyInterface)ref.invoke(this, methodGetProperty, new Object[] {
                s
            }, -8736257700302729955L);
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

    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            return (RepositoryInterface)ref.invoke(this, methodGetRepository, null, -111660984176700213L);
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
     * The reply is returned without a cast, so whatever object the server sends comes back as is.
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
     * The int comes back boxed as an Integer and is unboxed here. A null reply would throw
     * NullPointerException at intValue.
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

    public boolean isAuthorized(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // The boolean comes back boxed as a Boolean and is unboxed with booleanValue.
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

    public boolean isLoggingEnabled(int i, String s)
        throws RemoteException
    {
        try
        {
            // The int argument is boxed before sending, because ref.invoke only takes an Object
            // array. For example, 3 is sent as Integer 3 and unboxed by the receiver.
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
     * IllegalArgumentException is unchecked, so it reaches the caller through the RuntimeException
     * catch. Any checked exception is wrapped in UnexpectedException.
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

    public void moveTo(FolderInterface folderinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodMoveTo, new Object[] {
                folderinterface
            }, 7580459055171175779L);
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
     * Returns the server's reply uncast, as Object.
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

    public void removeAccessControl(AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveAccessControl, new Object[] {
                accesscontrolentryinterface
            }, -1862049023385373997L);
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
     * Unlike addKeyword, this method does not declare ServiceException, so a ServiceException from
     * the server is wrapped in UnexpectedException.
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

    public void removeProperty(PropertyInterface propertyinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveProperty, new Object[] {
                propertyinterface
            }, 1798896172796446961L);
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

    public void removeServed(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveServed, new Object[] {
                serverinterface
            }, 4576496772587105786L);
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

    public void removeServer(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodRemoveServer, new Object[] {
                serverinterface
            }, -8374863169021891001L);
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
     * Only RemoteException and the unchecked IllegalStateException are declared. Any checked
     * failure other than RemoteException is wrapped.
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

    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, methodSetPermission, new Object[] {
                identityinterface, permissioninterface
            }, 3407969378909405818L);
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
     * The repository argument is marshalled like any other argument. Only RemoteException and the
     * unchecked IllegalStateException are declared.
     */
    public void setRepository(RepositoryInterface repositoryinterface)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, methodSetRepository, new Object[] {
                repositoryinterface
            }, -590793409437549854L);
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
     * The port is boxed into an Integer for transport. For example, 8080 is sent as Integer 8080.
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
     * Returns the MetadataInterface the server gives back for the transaction, cast from the
     * reply.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            return (MetadataInterface)ref.invoke(this, methodStartTransaction, null, -689457942801763159L);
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
     * No ServiceException is declared here either, so checked failures other than RemoteException
     * are wrapped in UnexpectedException.
     */
    public void transactionEvent(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, methodTransactionEvent, new Object[] {
                metadatainterface
            }, 8887735454357848532L);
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

}
