/*
 * Forwards calls on a repository-style remote object to a server through Java RMI, and is the
 * client-side proxy a caller holds in place of the real object. When the class initializes, its
 * static block resolves one reflective Method for each remote operation, loading each interface
 * and parameter class once and caching it in static Class fields. Each public method boxes
 * primitive arguments into an Object array, passes that array with its Method and a fixed long to
 * the inherited RemoteRef's invoke, and casts or unboxes the reply. Runtime, remote and declared
 * ServiceException failures pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

// a remote object reference class which implements LdapRepositoryInterface.
public final class LdapRepository_Stub
    extends RemoteStub
    implements LdapRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient, Remote
{
    /**
     * Java serialization compares this value when a stub instance is read back from a stream. A
     * stream written with a different value fails with InvalidClassException, so changing it makes
     * stubs serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 2;

    /**
     * One reflective handle per remote operation, each assigned once in the static block before
     * any instance can exist. Overloaded remote names such as connect, fetch, getObjectByPath,
     * newMetadata and searchTree get separate fields. The field passed to invoke, not the method
     * name, decides which overload the server runs, so each stub method must keep using the field
     * that matches its own parameter list.
     */
    private static Method addEntityMethod, addListenerMethod, addRootFolderMethod, browseFetchMethod,
        browseFolderMethod, browseFolderRecursiveMethod, browseObjectByPathMethod, browseSearchMethod, closeMethod,
        connectMethod, connectWithRepositoryDefMethod, connectWithProxyMethod, deleteEntityMethod,
        deleteRecursiveMethod, factoryProcessMethod, factoryTestMethod, fetchMethod, fetchWithFlagMethod,
        fetchByUrlMethod, fetchRepositoryDataMethod, fromByteArryMethod, getBaseMethod, getCacheStatisticsMethod,
        getDomainMethod, getEvaluatorMethod, getFactoryKeyMethod, getHostMethod, getISNameMethod, getIdentityMethod,
        getObjectByPathUrlMethod, getObjectByPathWithClassMethod, getObjectByPathWithStringTypeMethod,
        getObjectByPathStringMethod, getPortMethod, getPrincipalMethod, getRootFolderMethod, getRootFoldersMethod,
        getServerMethod, getTrackedObjectMethod, getUniqueIdMethod, getUrlMethod, getUserMethod, getUserContextMethod,
        isDestroyedMethod, isEqualMethod, isProfileRepositoryMethod, makeRootFolderMethod, metadataChangeMethod,
        narrowMethod, newChildMethod, newMetadataWithParentMethod, newMetadataMethod, newMetadataByModelMethod,
        produceDefaultMetadataMethod, refreshAllDataMethod, refreshEntityMethod, removeListenerMethod,
        removeRootFolderMethod, runInformationServiceTimerMethod, searchMethod, searchTreeWithFolderMethod,
        searchTreeMethod, searchTreeFromBaseMethod, searchTreeFromBaseWithScopeMethod, setDomainMethod,
        setISNameMethod, setUserMethod, setUserContextMethod, toByteArrayMethod;

    // class references, loaded on first use by loadClass
    static Class repositoryInterfaceClass;
    /**
     * Parameter type for the addEntity, deleteEntity, deleteRecursive, refreshEntity,
     * newMetadataByModel and two-argument newMetadata lookups. The addEntity lookup runs first and
     * loads it, and the other five reuse the cached value.
     */
    static Class metadataInterfaceClass;
    /**
     * Shared by the addListener and removeListener lookups, so both operations are resolved
     * against the same Class object.
     */
    static Class repositoryListenerInterfaceClass;
    /**
     * Parameter type for addRootFolder and for the three folder-based searches: searchTree with a
     * folder, searchTreeFromBase and searchTreeFromBaseWithScope. In each search lookup it is the
     * first parameter.
     */
    static Class folderInterfaceClass;
    /**
     * Reused for every String parameter. The connectWithProxy lookup alone names it five times,
     * and each mention after the first reads the cached value instead of calling loadClass again.
     */
    static Class stringClass;
    /**
     * Filter parameter class for the browse and search lookups. It is the only parameter of
     * browseSearch and search, and the second parameter in every other lookup that uses it.
     */
    static Class filterInterfaceClass;
    /**
     * Loaded for browseObjectByPath and for the PathUrl overload of getObjectByPath, the two
     * operations that take a PathUrl.
     */
    static Class pathUrlClass;
    /**
     * Used only by the connect overload whose third parameter is a RepositoryDef. The
     * five-argument connect lookup never touches it.
     */
    static Class repositoryDefClass;
    /**
     * Only deleteRecursive and fetchRepositoryData are looked up on this interface. Every other
     * repository operation is resolved on RepositoryInterface, except metadataChange and
     * runInformationServiceTimer.
     */
    static Class ldapRepositoryInterfaceClass;
    /**
     * Object-typed parameter class for factoryProcess, factoryTest, getEvaluator, getFactoryKey,
     * isEqual and produceDefaultMetadata. getMethod needs the declared type exactly, Object here,
     * and not the runtime type of whatever argument is later passed.
     */
    static Class objectClass;
    /**
     * Shared by the fromByteArry and setUserContext lookups, the two operations that take a user
     * context.
     */
    static Class userContextInterfaceClass;
    /**
     * Holds the byte array class. Every parameter class is loaded by name through loadClass, so
     * this one is fetched with the JVM binary name "[B", which Class.forName accepts for array
     * types.
     */
    static Class byteArrayClass;
    /**
     * Third parameter type of one getObjectByPath overload. It is what separates that overload
     * from the one taking three Strings.
     */
    static Class classClass;
    /**
     * Interface on which metadataChange is resolved. No other lookup uses it.
     */
    static Class metadataChangeListenerClass;
    /**
     * Parameter type of metadataChange, loaded in the same expression as its interface.
     */
    static Class metadataChangeEventClass;
    /**
     * Parameter type of narrow, the only lookup that uses it.
     */
    static Class repositoryDataClass;
    /**
     * Interface on which runInformationServiceTimer, a no-argument operation, is resolved. No
     * other lookup uses it.
     */
    static Class informationServiceTimerClientClass;
    /**
     * Parameter type of setUser, the only lookup that uses it.
     */
    static Class personInterfaceClass;

    // resolves the remote interface methods once, at class initialization
    static
    {
        // All lookups share one try, so the first missing method skips the rest. Class
        // initialization then fails, and no instance can be made with some Method fields still
        // null.
        try
        {
            // The conditional returns the cached interface class if it is set, and otherwise loads
            // it and stores it in the same expression. repositoryInterfaceClass is still null
            // here, so this lookup loads it and all later lookups reuse it. getMethod finds public
            // methods, inherited ones included, and throws NoSuchMethodException unless both the
            // name and the exact parameter list match.
            addEntityMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "addEntity",
                    new Class[] {((metadataInterfaceClass != null)
                        ? metadataInterfaceClass
                        : (metadataInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // The listener class is loaded here for the first time. removeListenerMethod reuses it
            // further down.
            addListenerMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addListener",
                    new Class[] {((repositoryListenerInterfaceClass != null)
                        ? repositoryListenerInterfaceClass
                        : (repositoryListenerInterfaceClass =
                            loadClass("com.ralnoro.services.information.RepositoryListenerInterface")))});
            addRootFolderMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addRootFolder",
                    new Class[] {((folderInterfaceClass != null)
                        ? folderInterfaceClass
                        : (folderInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.FolderInterface")))});
            // The Class array must follow the declared parameter order, String then filter.
            // Reversing it makes getMethod throw NoSuchMethodException even though both types are
            // present.
            browseFetchMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFetch",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((filterInterfaceClass != null)
                        ? filterInterfaceClass
                        : (filterInterfaceClass =
                            loadClass("com.ralnoro.services.information.FilterInterface")))});
            browseFolderMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolder",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((filterInterfaceClass != null)
                        ? filterInterfaceClass
                        : (filterInterfaceClass =
                            loadClass("com.ralnoro.services.information.FilterInterface")))});
            browseFolderRecursiveMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "browseFolderRecursive",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((filterInterfaceClass != null)
                        ? filterInterfaceClass
                        : (filterInterfaceClass =
                            loadClass("com.ralnoro.services.information.FilterInterface")))});
            // PathUrl is loaded here first, and the filter class is reused from the browse lookups
            // above it.
            browseObjectByPathMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "browseObjectByPath",
                    new Class[] {((pathUrlClass != null)
                        ? pathUrlClass
                        : (pathUrlClass =
                            loadClass("com.ralnoro.services.information.metadata.PathUrl"))),
                        ((filterInterfaceClass != null)
                            ? filterInterfaceClass
                            : (filterInterfaceClass =
                                loadClass("com.ralnoro.services.information.FilterInterface")))});
            browseSearchMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseSearch",
                    new Class[] {((filterInterfaceClass != null)
                        ? filterInterfaceClass
                        : (filterInterfaceClass =
                            loadClass("com.ralnoro.services.information.FilterInterface")))});
            // An empty Class array selects the no-argument close. Every no-argument operation
            // below is looked up the same way.
            closeMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("close",
                    new Class[] {});
            // Integer.TYPE is the primitive int class. Integer.class would not match a parameter
            // declared int, so the second parameter is named this way.
            connectMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), Integer.TYPE, ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            // Same remote name as connectMethod but with the parameter list (String, String,
            // RepositoryDef), so getMethod returns the other overload. Only the field name tells
            // the two apart in the stub methods.
            connectWithRepositoryDefMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((repositoryDefClass != null)
                        ? repositoryDefClass
                        : (repositoryDefClass =
                            loadClass("com.ralnoro.services.information.RepositoryDef")))});
            // Seven parameters: a String, a primitive int, four Strings, then a primitive boolean
            // matched by Boolean.TYPE. Any change to this order in the interface breaks the lookup
            // and fails class initialization.
            connectWithProxyMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connectWithProxy",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), Integer.TYPE, ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), Boolean.TYPE});
            deleteEntityMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "deleteEntity",
                    new Class[] {((metadataInterfaceClass != null)
                        ? metadataInterfaceClass
                        : (metadataInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // Resolved on LdapRepositoryInterface rather than RepositoryInterface. This is where
            // ldapRepositoryInterfaceClass is loaded for the first time.
            deleteRecursiveMethod =
                (ldapRepositoryInterfaceClass != null
                    ? ldapRepositoryInterfaceClass
                    : (ldapRepositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.LdapRepositoryInterface"))).getMethod(
                    "deleteRecursive",
                    new Class[] {((metadataInterfaceClass != null)
                        ? metadataInterfaceClass
                        : (metadataInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // The first lookup that needs objectClass, so java.lang.Object is loaded here and
            // cached for the five later Object-typed lookups.
            factoryProcessMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "factoryProcess",
                    new Class[] {((objectClass != null)
                        ? objectClass
                        : (objectClass =
                            loadClass("java.lang.Object")))});
            factoryTestMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "factoryTest",
                    new Class[] {((objectClass != null)
                        ? objectClass
                        : (objectClass =
                            loadClass("java.lang.Object"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            fetchMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            // The (String, boolean) overload of fetch. It is kept apart from fetchMethod, which
            // takes only a String.
            fetchWithFlagMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), Boolean.TYPE});
            fetchByUrlMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetchByUrl",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), Boolean.TYPE});
            // Second and last lookup on LdapRepositoryInterface. It reuses the class cached by the
            // deleteRecursive lookup.
            fetchRepositoryDataMethod =
                (ldapRepositoryInterfaceClass != null
                    ? ldapRepositoryInterfaceClass
                    : (ldapRepositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.LdapRepositoryInterface"))).getMethod(
                    "fetchRepositoryData",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            // The name string is matched character for character against the interface, so it
            // keeps the spelling fromByteArry. The second parameter loads the byte array class
            // through its binary name.
            fromByteArryMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "fromByteArry",
                    new Class[] {((userContextInterfaceClass != null)
                        ? userContextInterfaceClass
                        : (userContextInterfaceClass =
                            loadClass("com.ralnoro.services.user.UserContextInterface"))),
                        ((byteArrayClass != null)
                            ? byteArrayClass
                            : (byteArrayClass =
                                loadClass("[B")))});
            getBaseMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getBase",
                    new Class[] {});
            getCacheStatisticsMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "getCacheStatistics",
                    new Class[] {});
            getDomainMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getDomain",
                    new Class[] {});
            getEvaluatorMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "getEvaluator",
                    new Class[] {((objectClass != null)
                        ? objectClass
                        : (objectClass =
                            loadClass("java.lang.Object")))});
            getFactoryKeyMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "getFactoryKey",
                    new Class[] {((objectClass != null)
                        ? objectClass
                        : (objectClass =
                            loadClass("java.lang.Object")))});
            getHostMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getHost",
                    new Class[] {});
            getISNameMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getISName",
                    new Class[] {});
            getIdentityMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getIdentity",
                    new Class[] {});
            // First of three getObjectByPath overloads, the one taking a single PathUrl.
            getObjectByPathUrlMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "getObjectByPath",
                    new Class[] {((pathUrlClass != null)
                        ? pathUrlClass
                        : (pathUrlClass =
                            loadClass("com.ralnoro.services.information.metadata.PathUrl")))});
            // Overload taking two Strings and a Class. classClass is loaded here for the first and
            // only time.
            getObjectByPathWithClassMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "getObjectByPath",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((classClass != null)
                        ? classClass
                        : (classClass =
                            loadClass("java.lang.Class")))});
            // Overload taking three Strings. Its parameter list equals that of
            // getObjectByPathString, so only the method name separates the two lookups.
            getObjectByPathWithStringTypeMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "getObjectByPath",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            // Distinct remote name with the same three-String parameter list as the previous
            // lookup.
            getObjectByPathStringMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "getObjectByPathString",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            getPortMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPort",
                    new Class[] {});
            getPrincipalMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "getPrincipal",
                    new Class[] {});
            getRootFolderMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolder",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            getRootFoldersMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolders",
                    new Class[] {});
            getServerMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getServer",
                    new Class[] {});
            // The single parameter is a primitive int, matched by Integer.TYPE.
            getTrackedObjectMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getTrackedObject",
                    new Class[] {Integer.TYPE});
            getUniqueIdMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUniqueId",
                    new Class[] {});
            getUrlMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUrl",
                    new Class[] {});
            getUserMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUser",
                    new Class[] {});
            getUserContextMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUserContext",
                    new Class[] {});
            isDestroyedMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isDestroyed",
                    new Class[] {});
            isEqualMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isEqual",
                    new Class[] {((objectClass != null)
                        ? objectClass
                        : (objectClass =
                            loadClass("java.lang.Object")))});
            isProfileRepositoryMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "isProfileRepository",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            makeRootFolderMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("makeRootFolder",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            // Resolved on MetadataChangeListener, one of the extra interfaces the class
            // implements, so both the listener interface and the event class are loaded in this
            // one statement.
            metadataChangeMethod =
                (metadataChangeListenerClass != null
                    ? metadataChangeListenerClass
                    : (metadataChangeListenerClass =
                        loadClass("com.ralnoro.services.information.MetadataChangeListener"))).getMethod(
                    "metadataChange",
                    new Class[] {((metadataChangeEventClass != null)
                        ? metadataChangeEventClass
                        : (metadataChangeEventClass =
                            loadClass("com.ralnoro.services.information.MetadataChangeEvent")))});
            // Looks up narrow with a RepositoryData parameter. The matching stub method returns
            // the remote reply without a cast.
            narrowMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("narrow",
                    new Class[] {((repositoryDataClass != null)
                        ? repositoryDataClass
                        : (repositoryDataClass =
                            loadClass("com.ralnoro.services.information.RepositoryData")))});
            newChildMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newChild",
                    new Class[] {});
            // Two-parameter newMetadata, (MetadataInterface, String). The three-String overload
            // follows as newMetadataMethod.
            newMetadataWithParentMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "newMetadata",
                    new Class[] {((metadataInterfaceClass != null)
                        ? metadataInterfaceClass
                        : (metadataInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))),
                        ((stringClass != null)
                            ? stringClass
                            : (stringClass =
                                loadClass("java.lang.String")))});
            newMetadataMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            // Same parameter list as the two-argument newMetadata, but under a separate remote
            // name.
            newMetadataByModelMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "newMetadataByModel",
                    new Class[] {((metadataInterfaceClass != null)
                        ? metadataInterfaceClass
                        : (metadataInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))),
                        ((stringClass != null)
                            ? stringClass
                            : (stringClass =
                                loadClass("java.lang.String")))});
            produceDefaultMetadataMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "produceDefaultMetadata",
                    new Class[] {((objectClass != null)
                        ? objectClass
                        : (objectClass =
                            loadClass("java.lang.Object")))});
            refreshAllDataMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshAllData",
                    new Class[] {});
            refreshEntityMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "refreshEntity",
                    new Class[] {((metadataInterfaceClass != null)
                        ? metadataInterfaceClass
                        : (metadataInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))});
            removeListenerMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "removeListener",
                    new Class[] {((repositoryListenerInterfaceClass != null)
                        ? repositoryListenerInterfaceClass
                        : (repositoryListenerInterfaceClass =
                            loadClass("com.ralnoro.services.information.RepositoryListenerInterface")))});
            removeRootFolderMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "removeRootFolder",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            // Resolved on InformationServiceTimerClient, the third interface the stub answers for.
            runInformationServiceTimerMethod =
                (informationServiceTimerClientClass != null
                    ? informationServiceTimerClientClass
                    : (informationServiceTimerClientClass =
                        loadClass("com.ralnoro.services.information.InformationServiceTimerClient"))).getMethod(
                    "runInformationServiceTimer",
                    new Class[] {});
            searchMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("search",
                    new Class[] {((filterInterfaceClass != null)
                        ? filterInterfaceClass
                        : (filterInterfaceClass =
                            loadClass("com.ralnoro.services.information.FilterInterface")))});
            // searchTree overload with a folder first. The next lookup resolves the String-first
            // overload under the same name.
            searchTreeWithFolderMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "searchTree",
                    new Class[] {((folderInterfaceClass != null)
                        ? folderInterfaceClass
                        : (folderInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.FolderInterface"))),
                        ((filterInterfaceClass != null)
                            ? filterInterfaceClass
                            : (filterInterfaceClass =
                                loadClass("com.ralnoro.services.information.FilterInterface")))});
            searchTreeMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String"))), ((filterInterfaceClass != null)
                        ? filterInterfaceClass
                        : (filterInterfaceClass =
                            loadClass("com.ralnoro.services.information.FilterInterface")))});
            searchTreeFromBaseMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "searchTreeFromBase",
                    new Class[] {((folderInterfaceClass != null)
                        ? folderInterfaceClass
                        : (folderInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.FolderInterface"))),
                        ((filterInterfaceClass != null)
                            ? filterInterfaceClass
                            : (filterInterfaceClass =
                                loadClass("com.ralnoro.services.information.FilterInterface")))});
            // Three parameters ending in a primitive int matched by Integer.TYPE.
            searchTreeFromBaseWithScopeMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod(
                    "searchTreeFromBaseWithScope",
                    new Class[] {((folderInterfaceClass != null)
                        ? folderInterfaceClass
                        : (folderInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.FolderInterface"))),
                        ((filterInterfaceClass != null)
                            ? filterInterfaceClass
                            : (filterInterfaceClass =
                                loadClass("com.ralnoro.services.information.FilterInterface"))), Integer.TYPE});
            setDomainMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setDomain",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            setISNameMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setISName",
                    new Class[] {((stringClass != null)
                        ? stringClass
                        : (stringClass =
                            loadClass("java.lang.String")))});
            setUserMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUser",
                    new Class[] {((personInterfaceClass != null)
                        ? personInterfaceClass
                        : (personInterfaceClass =
                            loadClass("com.ralnoro.services.information.metadata.PersonInterface")))});
            setUserContextMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUserContext",
                    new Class[] {((userContextInterfaceClass != null)
                        ? userContextInterfaceClass
                        : (userContextInterfaceClass =
                            loadClass("com.ralnoro.services.user.UserContextInterface")))});
            // Last lookup. Once it completes, every Method field is set and instances can be made.
            toByteArrayMethod =
                (repositoryInterfaceClass != null
                    ? repositoryInterfaceClass
                    : (repositoryInterfaceClass =
                        loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("toByteArray",
                    new Class[] {});
        }
        catch (NoSuchMethodException ex)
        {
            // NoSuchMethodError is an Error, so the JVM lets it leave class initialization
            // unchanged. The class is then marked as failed, and later attempts to use it raise
            // NoClassDefFoundError. The fixed message does not say which lookup failed.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public LdapRepository_Stub(RemoteRef ref)
    {
        // Hands the reference to RemoteStub, which keeps it in the inherited protected ref field
        // that every method below calls invoke on. The stub holds no other instance state.
        super(ref);
    }

    // methods from remote interfaces
    public void addEntity(MetadataInterface param1) throws ServiceException, RemoteException
    {
        // Sends the metadata argument in a one-element array and ignores invoke's return value,
        // because the operation is void. The four catch clauses below are the shape repeated by
        // every method that declares ServiceException.
        try
        {
            // The trailing long is passed to RemoteRef.invoke as its operation number. Each long
            // belongs with one Method field, so editing a method means keeping that pair together.
            ref.invoke(this, addEntityMethod, new Object[] {param1}, -7875158381981630051L);
        }
        catch (RuntimeException e)
        {
            // Caught first so unchecked failures are rethrown as they are instead of being
            // wrapped. In other methods this includes a ClassCastException or NullPointerException
            // from handling the reply.
            throw e;
        }
        catch (RemoteException e)
        {
            // RemoteException and its subclasses, such as connection or marshalling failures,
            // reach the caller unchanged.
            throw e;
        }
        catch (ServiceException e)
        {
            // The application-level checked exception the operation declares passes through
            // untouched.
            throw e;
        }
        catch (Exception ex)
        {
            // What is left here is a checked exception the signature does not declare.
            // UnexpectedException extends RemoteException, so callers see it as a remote failure,
            // with the original attached as the cause.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * If param1 is an exported remote object, RMI sends its stub and the server calls back to it.
     * Otherwise the object is serialized and the server gets a copy, so later local changes to it
     * are not seen remotely.
     */
    public void addListener(RepositoryListenerInterface param1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, addListenerMethod, new Object[] {param1}, 1980981641074793575L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a folder to addRootFolder. The call is void, so only an exception signals failure.
     */
    public void addRootFolder(FolderInterface param1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, addRootFolderMethod, new Object[] {param1}, -7373033666787530652L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The path string and the filter go in that order, matching browseFetchMethod's parameter
     * list.
     */
    public BrowseMetadataInterface browseFetch(String param1, FilterInterface param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, browseFetchMethod, new Object[] {param1, param2}, -7174418172884395672L);
            // The cast sits inside the try, so a reply of another type surfaces as
            // ClassCastException through the RuntimeException clause. A null reply is returned as
            // null.
            return (BrowseMetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply as a raw List. Element types are not checked here, so a wrong element type
     * only fails when the caller casts an element.
     */
    public List browseFolder(String param1, FilterInterface param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, browseFolderMethod, new Object[] {param1, param2}, 655588428745992131L);
            return (List) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same arguments as browseFolder, but bound to browseFolderRecursiveMethod. The two differ
     * only in which remote operation the Method and long select.
     */
    public List browseFolderRecursive(String param1, FilterInterface param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, browseFolderRecursiveMethod, new Object[] {param1, param2}, 7482974992554537089L);
            return (List) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Takes a PathUrl instead of a String path. The PathUrl is marshalled together with the
     * filter, and the reply is cast to BrowseMetadataInterface as in browseFetch.
     */
    public BrowseMetadataInterface browseObjectByPath(PathUrl param1, FilterInterface param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, browseObjectByPathMethod, new Object[] {param1, param2}, -743355737418188245L);
            return (BrowseMetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Filter-only browse. The reply is returned as a raw List, as in browseFolder.
     */
    public List browseSearch(FilterInterface param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, browseSearchMethod, new Object[] {param1}, -4367700995431757348L);
            return (List) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Loads a class by binary name for the static lookups. The one-argument Class.forName uses the
     * class loader that defined this stub, so each named class must be visible to that loader.
     */
    static java.lang.Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // ClassNotFoundException becomes NoClassDefFoundError, which keeps the original
            // message. It is an Error that the static block's NoSuchMethodException clause does
            // not catch, so a missing class fails initialization directly.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No ServiceException is declared, so there are only three catch clauses. A null argument
     * array is passed because close takes no parameters.
     */
    public void close() throws RemoteException
    {
        try
        {
            ref.invoke(this, closeMethod, (java.lang.Object[]) null, -4742752445160157748L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            // With no ServiceException clause, every checked exception other than RemoteException
            // is wrapped here.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * invoke only takes objects, so the int is boxed. For connect("h", 10, "a", "b", "c") the
     * array sent is {"h", Integer 10, "a", "b", "c"}, in declared order.
     */
    public boolean connect(String param1, int param2, String param3, String param4, String param5) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, connectMethod, new Object[] {param1, new Integer(param2), param3, param4, param5}, -1982521219500206846L);
            // The reply is expected to be a Boolean. Unboxing a null reply throws
            // NullPointerException, which the RuntimeException clause rethrows unchanged.
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Goes through connectWithRepositoryDefMethod, so the server runs this three-argument overload
     * and not the five-argument one, although both are named connect.
     */
    public boolean connect(String param1, String param2, RepositoryDef param3) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, connectWithRepositoryDefMethod, new Object[] {param1, param2, param3}, 559575783070277204L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Two values are boxed: the int at index 1 becomes an Integer and the boolean at index 6 a
     * Boolean. So connectWithProxy("h", 10, "a", "b", "c", "d", true) sends {"h", Integer 10, "a",
     * "b", "c", "d", Boolean TRUE}.
     */
    public boolean connectWithProxy(String param1, int param2, String param3, String param4, String param5, String param6, boolean param7) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, connectWithProxyMethod, new Object[] {param1, new Integer(param2), param3, param4, param5, param6, new Boolean(param7)}, 4139921963130801396L);
            // Unboxed the same way as connect. A reply that is not a Boolean raises
            // ClassCastException through the RuntimeException clause.
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Void call carrying one metadata object to deleteEntity.
     */
    public void deleteEntity(MetadataInterface param1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, deleteEntityMethod, new Object[] {param1}, 6930454457394072717L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same argument shape as deleteEntity, but the Method comes from LdapRepositoryInterface, so
     * the call selects the recursive delete operation.
     */
    public void deleteRecursive(MetadataInterface param1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, deleteRecursiveMethod, new Object[] {param1}, 6963417798953867546L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Passes an arbitrary Object. It must be serializable or an exported remote object for RMI to
     * marshal it, otherwise the call fails before reaching the server. The reply is cast to
     * MetadataInterface.
     */
    public MetadataInterface factoryProcess(Object param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, factoryProcessMethod, new Object[] {param1}, 4032181748784620741L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends an Object and a String and unboxes a Boolean reply. A null reply ends in
     * NullPointerException.
     */
    public boolean factoryTest(Object param1, String param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, factoryTestMethod, new Object[] {param1, param2}, -2049269442559153765L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Single-String fetch, bound to fetchMethod. The flagged overload below uses a different
     * Method and long.
     */
    public MetadataInterface fetch(String param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, fetchMethod, new Object[] {param1}, 3287185917829458395L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boxes the flag into a Boolean at index 1. fetch("x", false) sends {"x", Boolean FALSE} and
     * targets fetchWithFlagMethod, the (String, boolean) overload.
     */
    public MetadataInterface fetch(String param1, boolean param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, fetchWithFlagMethod, new Object[] {param1, new Boolean(param2)}, 2249218661945679265L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same argument shape as the flagged fetch, but bound to fetchByUrlMethod, a separately named
     * operation.
     */
    public MetadataInterface fetchByUrl(String param1, boolean param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, fetchByUrlMethod, new Object[] {param1, new Boolean(param2)}, 4712816488176876423L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * One of the two calls resolved on LdapRepositoryInterface. The reply is cast to
     * RepositoryData.
     */
    public RepositoryData fetchRepositoryData(String param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, fetchRepositoryDataMethod, new Object[] {param1}, 8991099473389992200L);
            return (RepositoryData) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a user context and a byte array. The array is serialized in full, so its length sets
     * the size of the request.
     */
    public void fromByteArry(UserContextInterface param1, byte[] param2) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, fromByteArryMethod, new Object[] {param1, param2}, 3591742316902552306L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException, so it has three catch clauses and passes a null argument
     * array. The reply is cast to String.
     */
    public java.lang.String getBase() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getBaseMethod, (java.lang.Object[]) null, -3654433281773854099L);
            return (java.lang.String) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * A no-argument call that declares ServiceException, so unlike getBase it keeps the
     * ServiceException clause.
     */
    public CacheStatistics getCacheStatistics() throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getCacheStatisticsMethod, (java.lang.Object[]) null, 8515230110544729599L);
            return (CacheStatistics) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument String getter like getBase, bound to getDomainMethod.
     */
    public java.lang.String getDomain() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getDomainMethod, (java.lang.Object[]) null, 5469232271833949244L);
            return (java.lang.String) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Only RemoteException is declared. The reply is cast to EvaluatorInterface inside the try, so
     * a mismatched type is rethrown as ClassCastException.
     */
    public EvaluatorInterface getEvaluator(Object param1) throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getEvaluatorMethod, new Object[] {param1}, 5742247452674026121L);
            return (EvaluatorInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Object argument with a String reply. Unlike getEvaluator, ServiceException is declared and
     * passed through.
     */
    public java.lang.String getFactoryKey(Object param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getFactoryKeyMethod, new Object[] {param1}, 8658409432283348506L);
            return (java.lang.String) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument String getter with three catch clauses and a null argument array.
     */
    public java.lang.String getHost() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getHostMethod, (java.lang.Object[]) null, 6303500972804249791L);
            return (java.lang.String) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same shape as getHost, bound to getISNameMethod.
     */
    public java.lang.String getISName() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getISNameMethod, (java.lang.Object[]) null, 188115016533441682L);
            return (java.lang.String) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument call that declares ServiceException. The reply is cast to IdentityInterface.
     */
    public IdentityInterface getIdentity() throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getIdentityMethod, (java.lang.Object[]) null, 3815294564297470222L);
            return (IdentityInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * getObjectByPathUrlMethod picks this PathUrl overload out of the three getObjectByPath
     * overloads.
     */
    public MetadataInterface getObjectByPath(PathUrl param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getObjectByPathUrlMethod, new Object[] {param1}, 4323325354718394778L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends two Strings and a Class object. A Class is serialized as a class description, so the
     * receiving side must be able to load that class for the call to unmarshal.
     */
    public MetadataInterface getObjectByPath(java.lang.String param1, java.lang.String param2, Class param3) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getObjectByPathWithClassMethod, new Object[] {param1, param2, param3}, 6836769978685484447L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Three-String overload. It shares its argument shape with getObjectByPathString, so only the
     * Method and long passed to invoke decide which operation runs.
     */
    public MetadataInterface getObjectByPath(java.lang.String param1, java.lang.String param2, java.lang.String param3) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getObjectByPathWithStringTypeMethod, new Object[] {param1, param2, param3}, -2948842777285917632L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Bound to getObjectByPathStringMethod and sends the same three-String array as the overload
     * above.
     */
    public MetadataInterface getObjectByPathString(java.lang.String param1, java.lang.String param2, java.lang.String param3) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getObjectByPathStringMethod, new Object[] {param1, param2, param3}, 8587418750898406047L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The reply is unboxed from an Integer. A null reply throws NullPointerException through the
     * RuntimeException clause.
     */
    public int getPort() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getPortMethod, (java.lang.Object[]) null, -3104689063901708417L);
            return ((Integer) result).intValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument String getter with three catch clauses.
     */
    public java.lang.String getPrincipal() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getPrincipalMethod, (java.lang.Object[]) null, -7833999426937553667L);
            return (java.lang.String) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * One String argument. The reply is cast to FolderInterface.
     */
    public FolderInterface getRootFolder(java.lang.String param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getRootFolderMethod, new Object[] {param1}, -6268225135982146448L);
            return (FolderInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply as a raw List without checking element types.
     */
    public List getRootFolders() throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getRootFoldersMethod, (java.lang.Object[]) null, -9093396937414931284L);
            return (List) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument call. The reply is cast to ServerInterface.
     */
    public ServerInterface getServer() throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getServerMethod, (java.lang.Object[]) null, 6762339908078710087L);
            return (ServerInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boxes the int, so getTrackedObject(3) sends {Integer 3}. Only RemoteException is declared.
     */
    public MetadataInterface getTrackedObject(int param1) throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getTrackedObjectMethod, new Object[] {new Integer(param1)}, 4188119034018587826L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument String getter bound to getUniqueIdMethod.
     */
    public java.lang.String getUniqueId() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getUniqueIdMethod, (java.lang.Object[]) null, -5415610404947447783L);
            return (java.lang.String) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument String getter bound to getUrlMethod.
     */
    public java.lang.String getUrl() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getUrlMethod, (java.lang.Object[]) null, -3916922505016776705L);
            return (java.lang.String) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The reply is cast to PersonInterface. Only RemoteException is declared.
     */
    public PersonInterface getUser() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getUserMethod, (java.lang.Object[]) null, 660329608572707259L);
            return (PersonInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The reply is cast to UserContextInterface. Only RemoteException is declared.
     */
    public UserContextInterface getUserContext() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, getUserContextMethod, (java.lang.Object[]) null, -4198893674748472338L);
            return (UserContextInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The Boolean reply is unboxed. A null reply throws NullPointerException, which is rethrown
     * unchanged.
     */
    public boolean isDestroyed() throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, isDestroyedMethod, (java.lang.Object[]) null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Asks the server to compare. This differs from equals, which RemoteObject implements locally
     * by comparing remote references without a network call.
     */
    public boolean isEqual(Object param1) throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, isEqualMethod, new Object[] {param1}, -422544411797728983L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns an int, not a boolean, unboxed from an Integer reply. What its values mean is
     * decided on the server.
     */
    public int isProfileRepository(java.lang.String param1) throws RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, isProfileRepositoryMethod, new Object[] {param1}, -2033423702476514437L);
            return ((Integer) result).intValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * One String argument with the reply cast to FolderInterface, as in getRootFolder, but bound
     * to makeRootFolderMethod.
     */
    public FolderInterface makeRootFolder(java.lang.String param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, makeRootFolderMethod, new Object[] {param1}, 6438693171323438773L);
            return (FolderInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Delivers a change event through the MetadataChangeListener interface. The call is void and
     * declares only RemoteException.
     */
    public void metadataChange(MetadataChangeEvent param1) throws RemoteException
    {
        try
        {
            ref.invoke(this, metadataChangeMethod, new Object[] {param1}, -2128083430288094591L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The reply is returned as Object with no cast, so this method cannot raise a
     * ClassCastException of its own.
     */
    public Object narrow(RepositoryData param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, narrowMethod, new Object[] {param1}, 4792553836910270685L);
            return result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument call. The reply is cast to ChildRepositoryInterface.
     */
    public ChildRepositoryInterface newChild() throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, newChildMethod, (java.lang.Object[]) null, -5640001444259320491L);
            return (ChildRepositoryInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The (MetadataInterface, String) overload of newMetadata, selected by
     * newMetadataWithParentMethod.
     */
    public MetadataInterface newMetadata(MetadataInterface param1, java.lang.String param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, newMetadataWithParentMethod, new Object[] {param1, param2}, 4009305303062344804L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The three-String overload of newMetadata, selected by newMetadataMethod.
     */
    public MetadataInterface newMetadata(java.lang.String param1, java.lang.String param2, java.lang.String param3) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, newMetadataMethod, new Object[] {param1, param2, param3}, 1023123503189453625L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same argument shape as the two-argument newMetadata, sent to a separately named operation.
     */
    public MetadataInterface newMetadataByModel(MetadataInterface param1, java.lang.String param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, newMetadataByModelMethod, new Object[] {param1, param2}, 3636616921300107755L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Object argument, subject to the same marshalling rule as factoryProcess. The reply is cast
     * to MetadataInterface.
     */
    public MetadataInterface produceDefaultMetadata(Object param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, produceDefaultMetadataMethod, new Object[] {param1}, 2513830288516927502L);
            return (MetadataInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument void call that declares ServiceException and passes a null argument array.
     */
    public void refreshAllData() throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, refreshAllDataMethod, (java.lang.Object[]) null, 174242375110565355L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Void call with one metadata object, bound to refreshEntityMethod.
     */
    public void refreshEntity(MetadataInterface param1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, refreshEntityMethod, new Object[] {param1}, 9094186017683146544L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Counterpart of addListener, resolved against the same listener class. The argument is
     * marshalled the same way as for addListener.
     */
    public void removeListener(RepositoryListenerInterface param1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, removeListenerMethod, new Object[] {param1}, -3582488555797162925L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Despite being a removal, it returns a value: the reply is cast to FolderInterface.
     */
    public FolderInterface removeRootFolder(java.lang.String param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, removeRootFolderMethod, new Object[] {param1}, -4406500672375990855L);
            return (FolderInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The only operation from InformationServiceTimerClient. It takes no arguments and is void.
     */
    public void runInformationServiceTimer() throws RemoteException
    {
        try
        {
            ref.invoke(this, runInformationServiceTimerMethod, (java.lang.Object[]) null, 7183016448362729347L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Filter-only search. The reply is returned as a raw List.
     */
    public List search(FilterInterface param1) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, searchMethod, new Object[] {param1}, 6833813722334288310L);
            return (List) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * searchTree with a folder first, bound to searchTreeWithFolderMethod.
     */
    public FilteredFolderInterface searchTree(FolderInterface param1, FilterInterface param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, searchTreeWithFolderMethod, new Object[] {param1, param2}, 5337597172399242573L);
            return (FilteredFolderInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * searchTree with a String first. It is bound to searchTreeMethod, so it is kept apart from
     * the folder overload above.
     */
    public FilteredFolderInterface searchTree(java.lang.String param1, FilterInterface param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, searchTreeMethod, new Object[] {param1, param2}, 1799874783534270735L);
            return (FilteredFolderInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Folder and filter, the same shape as the folder searchTree, but sent to a separately named
     * operation.
     */
    public FilteredFolderInterface searchTreeFromBase(FolderInterface param1, FilterInterface param2) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, searchTreeFromBaseMethod, new Object[] {param1, param2}, 3117914340694386507L);
            return (FilteredFolderInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boxes the int at index 2, so a call with scope 1 sends {folder, filter, Integer 1}.
     */
    public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface param1, FilterInterface param2, int param3) throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, searchTreeFromBaseWithScopeMethod, new Object[] {param1, param2, new Integer(param3)}, -5848178979156415401L);
            return (FilteredFolderInterface) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Void setter with one String. Only RemoteException is declared.
     */
    public void setDomain(java.lang.String param1) throws RemoteException
    {
        try
        {
            ref.invoke(this, setDomainMethod, new Object[] {param1}, 7787740405591979847L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Void setter with one String, bound to setISNameMethod.
     */
    public void setISName(java.lang.String param1) throws RemoteException
    {
        try
        {
            ref.invoke(this, setISNameMethod, new Object[] {param1}, -2089933688649065327L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a PersonInterface. Only RemoteException is declared.
     */
    public void setUser(PersonInterface param1) throws RemoteException
    {
        try
        {
            ref.invoke(this, setUserMethod, new Object[] {param1}, -452751235837887124L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a user context. Only RemoteException is declared.
     */
    public void setUserContext(UserContextInterface param1) throws RemoteException
    {
        try
        {
            ref.invoke(this, setUserContextMethod, new Object[] {param1}, 6894830261596923746L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument call that declares ServiceException and passes a null argument array.
     */
    public byte[] toByteArray() throws ServiceException, RemoteException
    {
        try
        {
            Object result =
                ref.invoke(this, toByteArrayMethod, (java.lang.Object[]) null, 8118768722891900725L);
            // The reply is cast to a byte array. A null reply is returned as null, and any other
            // type raises ClassCastException.
            return (byte[]) result;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
