package com.ralnoro.services.information.metadata;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 *  Remote object host stub. This stub object was automatically
 *  generated.
 */

public final class OMRPerson_Stub extends RemoteStub implements PersonInterface, MetadataInterface, Remote {
    /**
     * Stub instances are serialized when passed between JVMs, so this value must match on every
     * peer that exchanges them; changing it makes previously written or remote copies fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2;
    /**
     * One reflected Method per remote operation, resolved once when the class loads and shared by
     * all stub instances. Each is passed to RemoteRef.invoke together with its matching long hash,
     * so a field and its hash must stay paired.
     */
    static private Method addMethod, addAccessControlMethod,
    addEmailAddressMethod, addExtensionMethod, addKeywordMethod,
    addPermissionsMethod, addRemarkMethod, addTransactionListenerMethod,
    commitMethod, copyToMethod, deleteMethod, getAccessControlsMethod,
    getCreateDateMethod, getDescriptionMethod, getEmailAddressesMethod,
    getEntityKeyMethod, getEntityURLMethod, getExtensionsMethod,
    getGUIDMethod, getGroupsMethod, getIdentitiesMethod,
    getIdentityGroupsMethod, getKeywordsMethod, getLoginsMethod,
    getModifyDateMethod, getNameMethod, getParentPathMethod, getParentsMethod,
    getPathMethod, getPathUrlMethod, getPathUrlForPathMethod,
    getPathsMethod, getPermissionMethod, getPermissionsMethod,
    getPermissionsForNamesMethod, getRemarksListMethod,
    getReposIdMethod, getReposKeyMethod, getRepositoryMethod,
    getRepositoryEntityMethod, getSubscribersMethod, getTrackingIdMethod,
    getTypeMethod, isAuthorizedMethod, isLoggingEnabledMethod,
    logMessageMethod, mapNameToFilesystemMethod, mapUrlToFilesystemMethod,
    moveToMethod, newServiceObjectMethod, refreshMethod,
    removeAccessControlMethod, removeEmailAddressMethod,
    removeExtensionMethod, removeKeywordMethod, removePermissionsMethod,
    rollbackMethod, setDescriptionMethod, setGUIDMethod, setKeywordsMethod,
    setNameMethod, setPermissionMethod, setRemarksListMethod,
    setRepositoryMethod, startTransactionMethod, transactionEventMethod,
    updateMethod;

    /**
     * Class objects are looked up lazily through classForName and cached here. Each expression in
     * the static block reuses a cached value when it is non-null, so a given name is resolved at
     * most once per load.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class personInterfaceClass;
    static Class stringClass;
    static Class listClass;
    static Class remarksInterfaceClass;
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the String[] array class. It is looked up by its JVM binary name "[Ljava.lang.String;"
     * because Class.forName does not accept the source form "String[]".
     */
    static Class stringArrayClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;

    static {
        // Any failure here aborts class initialization, so the stub class cannot be used at all.
        // Later attempts to touch it fail with NoClassDefFoundError instead of failing per call.
        try {
            // add() takes no parameters, so getMethod is called with the name only. Passing an
            // empty or wrong parameter list would pick a different overload or throw
            // NoSuchMethodException.
            addMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // The parameter types listed here must match the declared signature exactly. getMethod
            // does not widen types, so AccessControlEntryInterface cannot be replaced by a
            // supertype.
            addAccessControlMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", (accessControlEntryInterfaceClass!=null?accessControlEntryInterfaceClass:(accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            // Looked up on PersonInterface, not MetadataInterface, because addEmailAddress is
            // declared only on the person side of this stub's interfaces.
            addEmailAddressMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addEmailAddress", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // Three String parameters in declaration order. The same cached stringClass is reused
            // for each slot after the first lookup.
            addExtensionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")),stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")),stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")));
            addKeywordMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            addPermissionsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", listClass!=null?listClass:(listClass = classForName("java.util.List")),listClass!=null?listClass:(listClass = classForName("java.util.List")));
            addRemarkMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", (remarksInterfaceClass!=null?remarksInterfaceClass:(remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface"))));
            // The listener parameter is MetadataInterface itself, so the cached class serves as
            // both the receiver type and the parameter type.
            addTransactionListenerMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))));
            commitMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            copyToMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", (folderInterfaceClass!=null?folderInterfaceClass:(folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))),stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")));
            deleteMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            getAccessControlsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            getCreateDateMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            getDescriptionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            getEmailAddressesMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getEmailAddresses");
            getEntityKeyMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            getEntityURLMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            getExtensionsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            getGUIDMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            getGroupsMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getGroups");
            getIdentitiesMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            getIdentityGroupsMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getIdentityGroups");
            getKeywordsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            // getLogins is resolved on IdentityInterface. The stub declares only PersonInterface
            // and MetadataInterface, so this lookup relies on one of those types inheriting
            // getLogins from IdentityInterface.
            getLoginsMethod = (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getLogins");
            getModifyDateMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            getNameMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName");
            getParentPathMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            getParentsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            getPathMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            getPathUrlMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
            // This is the one-argument overload of getPathUrl. It is held in its own field so that
            // the no-argument and String variants keep separate Method objects and separate
            // hashes.
            getPathUrlForPathMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            getPathsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // PermissionInterface lives in the security package, not the metadata package. The
            // fully qualified name must follow that class if it ever moves.
            getPermissionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))),(permissionInterfaceClass!=null?permissionInterfaceClass:(permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface"))));
            getPermissionsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))));
            // This is the two-argument overload of getPermissions, taking an identity and a
            // String[]. It is kept in its own field for the same reason as
            // getPathUrlForPathMethod.
            getPermissionsForNamesMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))),stringArrayClass!=null?stringArrayClass:(stringArrayClass = classForName("[Ljava.lang.String;")));
            getRemarksListMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            getReposIdMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            getReposKeyMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            getRepositoryMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            getRepositoryEntityMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            getSubscribersMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getSubscribers");
            getTrackingIdMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            getTypeMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            isAuthorizedMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // int.class is the primitive type, so no lookup is needed. At call time the int
            // argument is boxed into an Integer for the argument array.
            isLoggingEnabledMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled",  int.class,(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // The parameter order is int, String, String, Throwable. A reordered list would either
            // fail the lookup or bind the wrong overload.
            logMessageMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage",  int.class,(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))),(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))),(throwableClass!=null?throwableClass:(throwableClass = classForName("java.lang.Throwable"))));
            mapNameToFilesystemMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem",  int.class,(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))),(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            mapUrlToFilesystemMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem",  int.class,(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))),(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            moveToMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", (folderInterfaceClass!=null?folderInterfaceClass:(folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))));
            newServiceObjectMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            refreshMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            removeAccessControlMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", (accessControlEntryInterfaceClass!=null?accessControlEntryInterfaceClass:(accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            removeEmailAddressMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removeEmailAddress", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            removeExtensionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            removeKeywordMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            removePermissionsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", listClass!=null?listClass:(listClass = classForName("java.util.List")),listClass!=null?listClass:(listClass = classForName("java.util.List")));
            rollbackMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            setDescriptionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            setGUIDMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            setKeywordsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", listClass!=null?listClass:(listClass = classForName("java.util.List")));
            setNameMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            setPermissionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))),(permissionInterfaceClass!=null?permissionInterfaceClass:(permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface"))));
            setRemarksListMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", listClass!=null?listClass:(listClass = classForName("java.util.List")));
            // RepositoryInterface is in com.ralnoro.services.information, one package above the other
            // metadata interfaces.
            setRepositoryMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", (repositoryInterfaceClass!=null?repositoryInterfaceClass:(repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface"))));
            startTransactionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            transactionEventMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))));
            updateMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
        } catch (NoSuchMethodException ex) {
            // Turns the checked reflection failure into an Error so it can escape the static
            // initializer. This means the local interfaces no longer declare one of the methods
            // listed above. A ClassNotFoundException is already converted to NoClassDefFoundError
            // inside classForName.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }


// constructors

    public OMRPerson_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in the protected field ref, which every method below uses
        // to send the call. A null ref would make each call fail with NullPointerException.
        super(ref);
    }

// methods from remote interfaces

    public void add() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        // The same pattern repeats in every method below. The order of the catch clauses matters.
        // RuntimeException comes first so unchecked failures, including casts that fail on the
        // result, reach the caller unchanged. RemoteException comes next for transport errors.
        // Then come the checked exceptions the method declares. Anything else cannot legally be
        // thrown from this signature, so it is wrapped in UnexpectedException, itself a
        // RemoteException.
        try {
            // A null argument array is passed for operations without parameters. The long value is
            // the method hash the server uses to pick the operation, so it must match the server
            // side's hash for the same signature.
            ref.invoke(this, addMethod, null, 7442693827464960371l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Forwards the entry to the remote object. The argument must be serializable or itself a
     * remote object, otherwise marshalling fails with a RemoteException.
     */
    public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControlEntry) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addAccessControlMethod, new java.lang.Object[] {  accessControlEntry }, -1959013048160515739l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * This method declares no ServiceException, so if the server throws one it reaches the caller
     * wrapped in UnexpectedException.
     */
    public void addEmailAddress(java.lang.String email) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, addEmailAddressMethod, new java.lang.Object[] {  email }, 2452223466499779496l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Arguments travel in the order xmlns, name, value, matching the reflected signature. Swapping
     * them compiles but sends values to the wrong parameters.
     */
    public void addExtension(java.lang.String xmlns, java.lang.String name, java.lang.String value) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addExtensionMethod, new java.lang.Object[] {  xmlns, name, value }, -8576251689251054743l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void addKeyword(java.lang.String keyword) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addKeywordMethod, new java.lang.Object[] {  keyword }, 4441610229541387665l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The two lists are marshalled as-is. The server receives copies, so later changes to these
     * lists on the caller's side do not reach it.
     */
    public void addPermissions(java.util.List identities, java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addPermissionsMethod, new java.lang.Object[] {  identities, permissions }, 4266949707165814556l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface remark) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addRemarkMethod, new java.lang.Object[] {  remark }, 1300461909816599354l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Declares only RemoteException, so any checked exception from the server other than a
     * RemoteException becomes UnexpectedException.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface metadata) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, addTransactionListenerMethod, new java.lang.Object[] {  metadata }, -6511777332369908940l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. This is an Error, so it can
     * propagate out of the static initializer, which cannot throw checked exceptions.
     */
    static Class classForName(String className) {
        try {
            // Uses the class loader of this stub class, so the named interfaces must be visible to
            // that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public void commit() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, commitMethod, null, 8461082169793485964l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The result is cast to MetadataInterface. If the server returns another type, the
     * ClassCastException passes through the RuntimeException clause unchanged.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface folder, java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, copyToMethod, new java.lang.Object[] {  folder, name }, -8693026299199155888l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void delete() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, deleteMethod, null, 5524676105212060426l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Returns whatever List the server sends back. It is a deserialized copy, so changes made to
     * it locally are not reflected remotely.
     */
    public java.util.List getAccessControls() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getAccessControlsMethod, null, 2025869076689622458l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.Date getCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.Date) ref.invoke(this, getCreateDateMethod, null, 8951706297049082161l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Declares only RemoteException. A server-side ServiceException would arrive wrapped in
     * UnexpectedException.
     */
    public java.lang.String getDescription() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getDescriptionMethod, null, 6422245352532609268l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getEmailAddresses() throws java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getEmailAddressesMethod, null, -5671759765804742973l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalStateException is unchecked, so listing it in throws has no effect on the catch
     * order. It is rethrown by the RuntimeException clause.
     */
    public java.lang.String getEntityKey() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.lang.String getEntityURL() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getEntityURLMethod, null, -7922427105319074282l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getExtensions() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getExtensionsMethod, null, -6484744825045916060l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Returns the GUID as sent by the server. A null result is passed through without being
     * checked.
     */
    public java.lang.String getGUID() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getGUIDMethod, null, 3260985488095191836l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getGroups() throws java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getGroupsMethod, null, -563451600141922064l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getIdentities() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getIdentitiesMethod, null, 3284329200960785564l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getIdentityGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getIdentityGroupsMethod, null, -5652932512611227270l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getKeywords() throws java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getKeywordsMethod, null, -232382517811083357l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sent with the hash and Method resolved from IdentityInterface in the static block.
     */
    public java.util.List getLogins() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getLoginsMethod, null, -202405894805366909l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.Date getModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.Date) ref.invoke(this, getModifyDateMethod, null, -6340275859991883193l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.lang.String getName() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getNameMethod, null, 6317137956467216454l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.lang.String getParentPath(java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getParentPathMethod, new java.lang.Object[] {  name }, 7561765735949755548l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getParentsMethod, null, -571488120429575443l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.lang.String getPath(java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getPathMethod, new java.lang.Object[] {  name }, -7796083542636641799l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * This is the no-argument overload. The hash differs from the String overload below, so the
     * two cannot share a Method field.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.metadata.PathUrl) ref.invoke(this, getPathUrlMethod, null, -5852690016123371910l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Uses getPathUrlForPathMethod and its own hash. Calling this with the other overload's Method
     * would run the wrong remote operation.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String name) throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.metadata.PathUrl) ref.invoke(this, getPathUrlForPathMethod, new java.lang.Object[] {  name }, 1313704443948581275l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getPaths(java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getPathsMethod, new java.lang.Object[] {  name }, 4691299650759510396l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Both arguments are sent in the order identity, then permission. The result is cast to
     * PermissionInterface.
     */
    public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.security.PermissionInterface) ref.invoke(this, getPermissionMethod, new java.lang.Object[] {  identity, permission }, -3552837499407280324l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getPermissionsMethod, new java.lang.Object[] {  identity }, -1111078348527248939l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * A null names array is marshalled as null and not replaced with an empty array. How null or
     * empty is handled is up to the server.
     */
    public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity, java.lang.String[] names) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getPermissionsForNamesMethod, new java.lang.Object[] {  identity, names }, 2644692351012011472l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getRemarksListMethod, null, -2226885436011130726l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.lang.String getReposId() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getReposIdMethod, null, -6821354962582609225l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.lang.String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getReposKeyMethod, null, -129831054376263649l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public com.ralnoro.services.information.RepositoryInterface getRepository() throws java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.RepositoryInterface) ref.invoke(this, getRepositoryMethod, null, -111660984176700213l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The result is returned uncast as Object, so there is no ClassCastException from this stub.
     * Callers must check the type themselves.
     */
    public java.lang.Object getRepositoryEntity() throws java.rmi.RemoteException {

        try {
            return ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.util.List getSubscribers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getSubscribersMethod, null, 3482493201581561468l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The remote int result arrives boxed as an Integer and is unboxed here. A null result would
     * throw NullPointerException, which the RuntimeException clause passes through.
     */
    public int getTrackingId() throws java.rmi.RemoteException {

        try {
            return ((Integer) ref.invoke(this, getTrackingIdMethod, null, -525969323502907592l)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public java.lang.String getType() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getTypeMethod, null, 6339767745089472097l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The Boolean result is unboxed. A null reply throws NullPointerException instead of returning
     * false.
     */
    public boolean isAuthorized(java.lang.String path) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return ((Boolean) ref.invoke(this, isAuthorizedMethod, new java.lang.Object[] {  path }, -7458754144697034750l)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * level is boxed into an Integer because the argument array holds only objects. The result is
     * unboxed from a Boolean.
     */
    public boolean isLoggingEnabled(int level, java.lang.String messageSource) throws java.rmi.RemoteException {

        try {
            return ((Boolean) ref.invoke(this, isLoggingEnabledMethod, new java.lang.Object[] {   new Integer(level), messageSource }, 2969419144513885340l)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * throwableParam is marshalled with the other arguments, so it must be serializable. Null is
     * passed as null.
     */
    public void logMessage(int level, java.lang.String messageSource, java.lang.String message, java.lang.Throwable throwableParam) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, logMessageMethod, new java.lang.Object[] {   new Integer(level), messageSource, message, throwableParam }, 906756488655417102l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalArgumentException is unchecked and reaches the caller through the RuntimeException
     * clause. The int type is boxed before sending.
     */
    public java.lang.String mapNameToFilesystem(int type, java.lang.String name, java.lang.String path) throws java.lang.IllegalArgumentException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, mapNameToFilesystemMethod, new java.lang.Object[] {   new Integer(type), name, path }, -2603739859729675193l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Declares ServiceException as well, so unlike mapNameToFilesystem a server-side
     * ServiceException reaches the caller unwrapped.
     */
    public java.lang.String mapUrlToFilesystem(int type, java.lang.String url, java.lang.String repositoryName) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, mapUrlToFilesystemMethod, new java.lang.Object[] {   new Integer(type), url, repositoryName }, 6144668774629123352l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void moveTo(com.ralnoro.services.information.metadata.FolderInterface folder) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, moveToMethod, new java.lang.Object[] {  folder }, 7580459055171175779l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The result is returned as a plain Object with no cast.
     */
    public java.lang.Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return ref.invoke(this, newServiceObjectMethod, null, -1437652691020425890l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, refreshMethod, null, -1839555486148286050l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControlEntry) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, removeAccessControlMethod, new java.lang.Object[] {  accessControlEntry }, -1862049023385373997l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Declares no ServiceException, so such a failure on the server arrives wrapped in
     * UnexpectedException.
     */
    public void removeEmailAddress(java.lang.String email) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, removeEmailAddressMethod, new java.lang.Object[] {  email }, 7460171602834983761l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void removeExtension(java.lang.String key) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, removeExtensionMethod, new java.lang.Object[] {  key }, -2243322018182452874l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Unlike addKeyword, this declares no ServiceException, so the same server exception surfaces
     * differently from the two calls.
     */
    public void removeKeyword(java.lang.String keyword) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, removeKeywordMethod, new java.lang.Object[] {  keyword }, -2945422562335956220l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void removePermissions(java.util.List identities, java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, removePermissionsMethod, new java.lang.Object[] {  identities, permissions }, -1430451686368349931l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void rollback() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, rollbackMethod, null, -2202008398766919932l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setDescription(java.lang.String description) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, setDescriptionMethod, new java.lang.Object[] {  description }, 1187524813690193809l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalStateException from the server passes through unchanged. It is listed only as
     * documentation.
     */
    public void setGUID(java.lang.String guid) throws java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setGUIDMethod, new java.lang.Object[] {  guid }, -8022097097633271269l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setKeywords(java.util.List keywordsList) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setKeywordsMethod, new java.lang.Object[] {  keywordsList }, -1309350114524522354l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setName(java.lang.String name) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, setNameMethod, new java.lang.Object[] {  name }, 1344297395548290975l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setPermissionMethod, new java.lang.Object[] {  identity, permission }, 3407969378909405818l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setRemarksList(java.util.List notes) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setRemarksListMethod, new java.lang.Object[] {  notes }, 3751382643998809091l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Same as setGUID: only RemoteException and the unchecked IllegalStateException are declared.
     */
    public void setRepository(com.ralnoro.services.information.RepositoryInterface repository) throws java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setRepositoryMethod, new java.lang.Object[] {  repository }, -590793409437549854l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The returned MetadataInterface is whatever the server sends, either a copy or another remote
     * stub. This stub remains bound to its own ref.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, startTransactionMethod, null, -689457942801763159l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Declares only RemoteException. Any other checked exception from the server is wrapped in
     * UnexpectedException.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface metadata) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, transactionEventMethod, new java.lang.Object[] {  metadata }, 8887735454357848532l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void update() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, updateMethod, null, 1280084423979775606l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }
}
