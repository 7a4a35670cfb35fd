/*
 * Client-side proxy for a remote child repository. Each interface method packs its arguments into
 * an Object array and passes them, with a Method resolved ahead of time and a fixed operation
 * hash, to the RemoteRef inherited from RemoteStub; then it casts or unboxes whatever comes back.
 * The static initializer resolves every Method once, when the class loads, through classForName
 * and a set of lazily filled Class fields that all lookups share, so a call never looks a method
 * up by name. Exceptions follow one scheme throughout: unchecked exceptions, RemoteException and
 * any declared ServiceException pass through unchanged, and any other checked exception is wrapped
 * in UnexpectedException.
 */
package com.ralnoro.services.information;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.Root;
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
import java.util.Date;
import java.util.List;

/**
 * The class is final and built only from a RemoteRef, and it keeps no per-instance state beyond
 * the inherited ref. It implements each remote interface so callers can hold it as any of them,
 * and every method call crosses to whichever server object that ref designates.
 */
public final class OMIServerChildRepository_Stub extends RemoteStub implements
        ChildRepositoryInterface, OMIRepositoryInterface, MdObjectListener,
        MetadataChangeListener, InformationServiceTimerClient, Remote {
    /**
     * Stubs travel by serialization when passed or looked up, so this fixed value must match the
     * stub class on the receiving side; a mismatch makes deserialization fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Set by the static initializer to MdObjectListener.MdObjectModified(MdEvent);
     * MdObjectModified hands it to ref.invoke so the ref knows the operation and its single
     * MdEvent parameter.
     */
    private static Method $method_MdObjectModified_0;

    /**
     * Holds RepositoryInterface.addEntity(MetadataInterface), whose parameter list tells the ref
     * how to marshal the single entity argument sent by addEntity.
     */
    private static Method $method_addEntity_1;

    /**
     * Holds RepositoryInterface.addListener(RepositoryListenerInterface), used by addListener;
     * removeListener has its own separate Method.
     */
    private static Method $method_addListener_2;

    /**
     * Holds RepositoryInterface.addRootFolder(FolderInterface), the operation addRootFolder
     * invokes with one folder argument.
     */
    private static Method $method_addRootFolder_3;

    /**
     * Resolved on OMIRepositoryInterface rather than RepositoryInterface:
     * addToCache(MetadataInterface), invoked by addToCache.
     */
    private static Method $method_addToCache_4;

    /**
     * Holds OMIRepositoryInterface.appyACTToObj(String, String); the name string must match the
     * interface declaration letter for letter, because getMethod matches names exactly.
     */
    private static Method $method_appyACTToObj_5;

    /**
     * Holds RepositoryInterface.browseFetch(String, FilterInterface); browseFetch casts its reply
     * to BrowseMetadataInterface.
     */
    private static Method $method_browseFetch_6;

    /**
     * Holds RepositoryInterface.browseFolder(String, FilterInterface); it has the same parameter
     * types as browseFolderRecursive but is a distinct Method with a distinct hash.
     */
    private static Method $method_browseFolder_7;

    /**
     * Holds RepositoryInterface.browseFolderRecursive(String, FilterInterface);
     * browseFolderRecursive returns its reply as a List.
     */
    private static Method $method_browseFolderRecursive_8;

    /**
     * Holds RepositoryInterface.browseObjectByPath(PathUrl, FilterInterface), the PathUrl-keyed
     * counterpart of browseFetch.
     */
    private static Method $method_browseObjectByPath_9;

    /**
     * Holds RepositoryInterface.browseSearch(FilterInterface), which takes only a filter and
     * answers with a List.
     */
    private static Method $method_browseSearch_10;

    /**
     * Holds RepositoryInterface.close(), found with an empty parameter array; close passes null as
     * its argument list.
     */
    private static Method $method_close_11;

    /**
     * Holds ChildRepositoryInterface.commit(); commit and rollback are the two lookups made on
     * that interface.
     */
    private static Method $method_commit_12;

    /**
     * First connect overload, connect(IOMI, String) on OMIRepositoryInterface. The overloads share
     * a name, so each has its own Method, selected by parameter types.
     */
    private static Method $method_connect_13;

    /**
     * Second connect overload, connect(String, int, String, String, String) on
     * RepositoryInterface; its int parameter is resolved as Integer.TYPE.
     */
    private static Method $method_connect_14;

    /**
     * Third connect overload, connect(String, String, RepositoryDef) on RepositoryInterface.
     */
    private static Method $method_connect_15;

    /**
     * Holds RepositoryInterface.connectWithProxy: a String, an int, four more Strings and a
     * trailing boolean, seven parameters in all.
     */
    private static Method $method_connectWithProxy_16;

    /**
     * Holds OMIRepositoryInterface.createAccessControTemplate(ACTEntry); the name string is
     * spelled exactly as the interface declares it.
     */
    private static Method $method_createAccessControTemplate_17;

    /**
     * Holds OMIRepositoryInterface.createMetadata(String, String); createMetadata casts its reply
     * to Root.
     */
    private static Method $method_createMetadata_18;

    /**
     * Holds OMIRepositoryInterface.deleteEntities(List), the form that takes a whole List in one
     * call.
     */
    private static Method $method_deleteEntities_19;

    /**
     * Holds deleteEntity(CMetadata) from OMIRepositoryInterface, which is kept apart from the
     * MetadataInterface overload in the next field.
     */
    private static Method $method_deleteEntity_20;

    /**
     * Holds deleteEntity(MetadataInterface) from RepositoryInterface; the compiler chooses between
     * the two deleteEntity methods here by the static type of the argument.
     */
    private static Method $method_deleteEntity_21;

    /**
     * Holds OMIRepositoryInterface.destroyAccessControlTemplate(String), invoked with one id
     * string.
     */
    private static Method $method_destroyAccessControlTemplate_22;

    /**
     * Holds RepositoryInterface.factoryProcess(Object). The parameter is declared as Object, so
     * the argument must itself be serializable or remote for RMI to send it.
     */
    private static Method $method_factoryProcess_23;

    /**
     * Holds RepositoryInterface.factoryTest(Object, String), whose boolean reply comes back boxed.
     */
    private static Method $method_factoryTest_24;

    /**
     * Holds fetch(String) on RepositoryInterface, the one-argument fetch overload.
     */
    private static Method $method_fetch_25;

    /**
     * Holds fetch(String, boolean) on RepositoryInterface; Boolean.TYPE in its lookup keeps it
     * apart from the one-argument form.
     */
    private static Method $method_fetch_26;

    /**
     * Holds RepositoryInterface.fetchByUrl(String, boolean), which has the same parameter types as
     * the two-argument fetch under a different name.
     */
    private static Method $method_fetchByUrl_27;

    /**
     * Holds OMIRepositoryInterface.freeCredentials(String), which takes the same kind of key
     * argument as getCredentials.
     */
    private static Method $method_freeCredentials_28;

    /**
     * Holds RepositoryInterface.fromByteArry(UserContextInterface, byte[]); the byte[] type comes
     * from the array$B cache.
     */
    private static Method $method_fromByteArry_29;

    /**
     * Holds OMIRepositoryInterface.getACTsOnObj(String), which returns a List.
     */
    private static Method $method_getACTsOnObj_30;

    /**
     * Holds OMIRepositoryInterface.getAccessControlTemplateAttribs(String), whose reply is cast to
     * ACTEntry.
     */
    private static Method $method_getAccessControlTemplateAttribs_31;

    /**
     * Holds OMIRepositoryInterface.getAccessControlTemplateList(int); it and getTrackedObject are
     * the two lookups whose sole parameter is an int.
     */
    private static Method $method_getAccessControlTemplateList_32;

    /**
     * Holds OMIRepositoryInterface.getAuthorizations with four String parameters; its reply is a
     * String[][].
     */
    private static Method $method_getAuthorizations_33;

    /**
     * Holds OMIRepositoryInterface.getAuthorizationsOnObj(String, List, List, int), four
     * parameters whose order the argument array must follow.
     */
    private static Method $method_getAuthorizationsOnObj_34;

    /**
     * Holds RepositoryInterface.getBase(), a no-argument call returning a String.
     */
    private static Method $method_getBase_35;

    /**
     * Holds RepositoryInterface.getCacheStatistics(), whose reply is cast to CacheStatistics.
     */
    private static Method $method_getCacheStatistics_36;

    /**
     * Holds OMIRepositoryInterface.getChildren(), which takes no arguments and returns a List.
     */
    private static Method $method_getChildren_37;

    /**
     * Holds OMIRepositoryInterface.getCountNoSecurity(Filter, String). This signature uses the
     * concrete Filter type, not FilterInterface, so the lookup uses the separate filterClass
     * cache.
     */
    private static Method $method_getCountNoSecurity_38;

    /**
     * Holds OMIRepositoryInterface.getCreateDate(MetadataInterface), whose reply is cast to
     * java.util.Date.
     */
    private static Method $method_getCreateDate_39;

    /**
     * Holds OMIRepositoryInterface.getCredentials(String), which returns a String.
     */
    private static Method $method_getCredentials_40;

    /**
     * Holds OMIRepositoryInterface.getDefaultRepositoryId(), which takes no arguments.
     */
    private static Method $method_getDefaultRepositoryId_41;

    /**
     * Holds OMIRepositoryInterface.getDefaultRepositoryName(), which takes no arguments and
     * returns a String like the id getter.
     */
    private static Method $method_getDefaultRepositoryName_42;

    /**
     * Holds RepositoryInterface.getDomain(); setDomain uses a separate Method.
     */
    private static Method $method_getDomain_43;

    /**
     * Holds RepositoryInterface.getEvaluator(Object), whose reply is cast to EvaluatorInterface.
     */
    private static Method $method_getEvaluator_44;

    /**
     * Holds RepositoryInterface.getFactoryKey(Object), which returns a String.
     */
    private static Method $method_getFactoryKey_45;

    /**
     * Holds OMIRepositoryInterface.getFolderItemRefreshInterval(), whose long reply arrives boxed
     * as a Long.
     */
    private static Method $method_getFolderItemRefreshInterval_46;

    /**
     * Holds OMIRepositoryInterface.getFolderSubfolderRefreshInterval(), another long-valued
     * getter.
     */
    private static Method $method_getFolderSubfolderRefreshInterval_47;

    /**
     * Holds RepositoryInterface.getHost(), which takes no arguments.
     */
    private static Method $method_getHost_48;

    /**
     * Holds OMIRepositoryInterface.getIOMI(), whose reply is cast to IOMI.
     */
    private static Method $method_getIOMI_49;

    /**
     * Holds RepositoryInterface.getISName(), the getter that goes with setISName.
     */
    private static Method $method_getISName_50;

    /**
     * Holds OMIRepositoryInterface.getISecurity(), whose reply is cast to ISecurity.
     */
    private static Method $method_getISecurity_51;

    /**
     * Holds OMIRepositoryInterface.getIdentitiesOnObj(String, int).
     */
    private static Method $method_getIdentitiesOnObj_52;

    /**
     * Holds RepositoryInterface.getIdentity(), whose reply is cast to IdentityInterface.
     */
    private static Method $method_getIdentity_53;

    /**
     * Holds OMIRepositoryInterface.getInheritedIdentities(MetadataInterface), which answers with a
     * String[][].
     */
    private static Method $method_getInheritedIdentities_54;

    /**
     * Holds OMIRepositoryInterface.getInheritedPermissions(IdentityInterface, MetadataInterface,
     * List), three parameters of three different types.
     */
    private static Method $method_getInheritedPermissions_55;

    /**
     * Holds OMIRepositoryInterface.getModifiedDate(MetadataInterface), the Date-valued partner of
     * getCreateDate.
     */
    private static Method $method_getModifiedDate_56;

    /**
     * Holds OMIRepositoryInterface.getOMRVersion(), whose int reply is carried as an Integer.
     */
    private static Method $method_getOMRVersion_57;

    /**
     * First getObjectByPath overload, which takes a PathUrl.
     */
    private static Method $method_getObjectByPath_58;

    /**
     * Second getObjectByPath overload, (String, String, Class); the Class argument is itself sent
     * over the wire.
     */
    private static Method $method_getObjectByPath_59;

    /**
     * Third getObjectByPath overload, (String, String, String); it differs from the second only in
     * the type of the last parameter.
     */
    private static Method $method_getObjectByPath_60;

    /**
     * Holds RepositoryInterface.getObjectByPathString(String, String, String), which has the same
     * parameter types as the third getObjectByPath under another name.
     */
    private static Method $method_getObjectByPathString_61;

    /**
     * Holds OMIRepositoryInterface.getParentRefreshInterval(), which is long-valued.
     */
    private static Method $method_getParentRefreshInterval_62;

    /**
     * Holds OMIRepositoryInterface.getParents(), which returns a List.
     */
    private static Method $method_getParents_63;

    /**
     * Holds OMIRepositoryInterface.getPermissions(), which returns a List.
     */
    private static Method $method_getPermissions_64;

    /**
     * Holds RepositoryInterface.getPort(), which returns an int.
     */
    private static Method $method_getPort_65;

    /**
     * Holds OMIRepositoryInterface.getPredefinedPropertyTypes(), which returns a List.
     */
    private static Method $method_getPredefinedPropertyTypes_66;

    /**
     * Holds RepositoryInterface.getPrincipal(), which returns a String.
     */
    private static Method $method_getPrincipal_67;

    /**
     * Holds OMIRepositoryInterface.getReposKey(Root), resolved through the rootClass cache.
     */
    private static Method $method_getReposKey_68;

    /**
     * Holds OMIRepositoryInterface.getRepositories(), which returns a List.
     */
    private static Method $method_getRepositories_69;

    /**
     * Holds OMIRepositoryInterface.getRepositoryType(), which returns a String.
     */
    private static Method $method_getRepositoryType_70;

    /**
     * Holds RepositoryInterface.getRootFolder(String), whose reply is cast to FolderInterface.
     */
    private static Method $method_getRootFolder_71;

    /**
     * Holds RepositoryInterface.getRootFolders(), the no-argument form that returns a List.
     */
    private static Method $method_getRootFolders_72;

    /**
     * Holds RepositoryInterface.getServer(), whose reply is cast to ServerInterface.
     */
    private static Method $method_getServer_73;

    /**
     * Holds RepositoryInterface.getTrackedObject(int), whose reply is cast to MetadataInterface.
     */
    private static Method $method_getTrackedObject_74;

    /**
     * Holds RepositoryInterface.getUniqueId(), which returns a String.
     */
    private static Method $method_getUniqueId_75;

    /**
     * Holds RepositoryInterface.getUrl(), which returns a String.
     */
    private static Method $method_getUrl_76;

    /**
     * Holds RepositoryInterface.getUser(), whose reply is cast to PersonInterface; setUser has its
     * own Method.
     */
    private static Method $method_getUser_77;

    /**
     * Holds RepositoryInterface.getUserContext(), whose reply is cast to UserContextInterface.
     */
    private static Method $method_getUserContext_78;

    /**
     * Holds isAuthorized(MetadataInterface, String) on OMIRepositoryInterface, the overload that
     * takes an object.
     */
    private static Method $method_isAuthorized_79;

    /**
     * Holds isAuthorized(String, String, String) on OMIRepositoryInterface, the overload that
     * takes an id.
     */
    private static Method $method_isAuthorized_80;

    /**
     * Holds OMIRepositoryInterface.isAuthorizedWithConditions(String, String, String). It has the
     * same parameters as the id-based isAuthorized, but its reply is an AuthResult.
     */
    private static Method $method_isAuthorizedWithConditions_81;

    /**
     * Holds isChild(RepositoryInterface) on OMIRepositoryInterface. Its parameter type comes from
     * the repositoryInterfaceClass cache, which elsewhere serves as a lookup target.
     */
    private static Method $method_isChild_82;

    /**
     * Holds isChild(String) on OMIRepositoryInterface.
     */
    private static Method $method_isChild_83;

    /**
     * Holds RepositoryInterface.isDestroyed(), which returns a boolean.
     */
    private static Method $method_isDestroyed_84;

    /**
     * Holds RepositoryInterface.isEqual(Object), a remote comparison that is separate from the
     * equals RemoteObject answers locally by comparing references.
     */
    private static Method $method_isEqual_85;

    /**
     * Holds OMIRepositoryInterface.isInChild(MetadataInterface).
     */
    private static Method $method_isInChild_86;

    /**
     * Holds OMIRepositoryInterface.isInParent(MetadataInterface).
     */
    private static Method $method_isInParent_87;

    /**
     * Holds OMIRepositoryInterface.isInProject(MetadataInterface).
     */
    private static Method $method_isInProject_88;

    /**
     * Holds isParent(RepositoryInterface) on OMIRepositoryInterface.
     */
    private static Method $method_isParent_89;

    /**
     * Holds isParent(String) on OMIRepositoryInterface.
     */
    private static Method $method_isParent_90;

    /**
     * Holds RepositoryInterface.isProfileRepository(String), which answers with an int rather than
     * a boolean.
     */
    private static Method $method_isProfileRepository_91;

    /**
     * Holds OMIRepositoryInterface.isUserAuthorizedInRepository(String).
     */
    private static Method $method_isUserAuthorizedInRepository_92;

    /**
     * Holds RepositoryInterface.makeRootFolder(String), whose reply is cast to FolderInterface.
     */
    private static Method $method_makeRootFolder_93;

    /**
     * Holds MetadataChangeListener.metadataChange(MetadataChangeEvent), resolved on a listener
     * interface this class implements.
     */
    private static Method $method_metadataChange_94;

    /**
     * Holds RepositoryInterface.narrow(RepositoryData), whose Object reply is returned without a
     * cast.
     */
    private static Method $method_narrow_95;

    /**
     * Holds RepositoryInterface.newChild(), whose reply is cast to ChildRepositoryInterface.
     */
    private static Method $method_newChild_96;

    /**
     * Holds newMetadata(MetadataInterface, String) on RepositoryInterface.
     */
    private static Method $method_newMetadata_97;

    /**
     * Holds newMetadata(String, String, String) on RepositoryInterface.
     */
    private static Method $method_newMetadata_98;

    /**
     * Holds RepositoryInterface.newMetadataByModel(MetadataInterface, String), which has the same
     * parameter types as the first newMetadata.
     */
    private static Method $method_newMetadataByModel_99;

    /**
     * Holds RepositoryInterface.produceDefaultMetadata(Object).
     */
    private static Method $method_produceDefaultMetadata_100;

    /**
     * Holds RepositoryInterface.refreshAllData(), which takes no arguments and returns nothing.
     */
    private static Method $method_refreshAllData_101;

    /**
     * Holds RepositoryInterface.refreshEntity(MetadataInterface).
     */
    private static Method $method_refreshEntity_102;

    /**
     * Holds OMIRepositoryInterface.removeACTFromObj(String, String), which has the same two String
     * parameters as appyACTToObj.
     */
    private static Method $method_removeACTFromObj_103;

    /**
     * Holds RepositoryInterface.removeListener(RepositoryListenerInterface).
     */
    private static Method $method_removeListener_104;

    /**
     * Holds RepositoryInterface.removeRootFolder(String), which answers with a FolderInterface.
     */
    private static Method $method_removeRootFolder_105;

    /**
     * Holds ChildRepositoryInterface.rollback(), the lookup on that interface besides commit.
     */
    private static Method $method_rollback_106;

    /**
     * Holds InformationServiceTimerClient.runInformationServiceTimer(), the only lookup made on
     * that interface.
     */
    private static Method $method_runInformationServiceTimer_107;

    /**
     * Holds RepositoryInterface.search(FilterInterface).
     */
    private static Method $method_search_108;

    /**
     * Holds searchTree(FolderInterface, FilterInterface) on RepositoryInterface.
     */
    private static Method $method_searchTree_109;

    /**
     * Holds searchTree(String, FilterInterface) on RepositoryInterface, the overload that takes a
     * folder id.
     */
    private static Method $method_searchTree_110;

    /**
     * Holds RepositoryInterface.searchTreeFromBase(FolderInterface, FilterInterface).
     */
    private static Method $method_searchTreeFromBase_111;

    /**
     * Holds RepositoryInterface.searchTreeFromBaseWithScope, which adds an int scope to the
     * parameters of searchTreeFromBase.
     */
    private static Method $method_searchTreeFromBaseWithScope_112;

    /**
     * Holds OMIRepositoryInterface.setAccessControlTemplateAttribs(ACTEntry).
     */
    private static Method $method_setAccessControlTemplateAttribs_113;

    /**
     * Holds OMIRepositoryInterface.setAuthorizationsOnObj(String, List, int).
     */
    private static Method $method_setAuthorizationsOnObj_114;

    /**
     * Holds RepositoryInterface.setDomain(String).
     */
    private static Method $method_setDomain_115;

    /**
     * Holds OMIRepositoryInterface.setFolderItemRefreshInterval(long), looked up with Long.TYPE.
     */
    private static Method $method_setFolderItemRefreshInterval_116;

    /**
     * Holds OMIRepositoryInterface.setFolderSubfolderRefreshInterval(long).
     */
    private static Method $method_setFolderSubfolderRefreshInterval_117;

    /**
     * Holds RepositoryInterface.setISName(String).
     */
    private static Method $method_setISName_118;

    /**
     * Holds OMIRepositoryInterface.setParentRefreshInterval(long).
     */
    private static Method $method_setParentRefreshInterval_119;

    /**
     * Holds RepositoryInterface.setUser(PersonInterface).
     */
    private static Method $method_setUser_120;

    /**
     * Holds RepositoryInterface.setUserContext(UserContextInterface).
     */
    private static Method $method_setUserContext_121;

    /**
     * Holds RepositoryInterface.toByteArray(), whose reply is cast to byte[].
     */
    private static Method $method_toByteArray_122;

    /**
     * Holds OMIRepositoryInterface.trackEntity(MetadataInterface), which returns an int.
     */
    private static Method $method_trackEntity_123;

    /**
     * Class cache for MdObjectListener. It starts as null and the static initializer fills it on
     * first need; only the MdObjectModified lookup reads it.
     */
    static Class mdObjectListenerClass;

    /**
     * Cache for MdEvent, the parameter type of MdObjectModified.
     */
    static Class mdEventClass;

    /**
     * Cache for RepositoryInterface, the most frequent lookup target and also the parameter type
     * of isChild and isParent. After its first fill, every later conditional takes the cached
     * branch.
     */
    static Class repositoryInterfaceClass;

    /**
     * Cache for MetadataInterface, the parameter type shared by the many methods that take an
     * entity.
     */
    static Class metadataInterfaceClass;

    /**
     * Cache for RepositoryListenerInterface, used by the addListener and removeListener lookups.
     */
    static Class repositoryListenerInterfaceClass;

    /**
     * Cache for FolderInterface, used by addRootFolder and the folder-based searchTree lookups.
     */
    static Class folderInterfaceClass;

    /**
     * Cache for OMIRepositoryInterface, the lookup target for the operations declared on that
     * interface.
     */
    static Class omiRepositoryInterfaceClass;

    /**
     * Cache for java.lang.String, resolved by name like the others. In a signature with several
     * Strings, the first array element fills it and the later elements, evaluated after it, read
     * the cached value.
     */
    static Class stringClass;

    /**
     * Cache for FilterInterface, the filter parameter of the browse and search lookups.
     */
    static Class filterInterfaceClass;

    /**
     * Cache for PathUrl, used by browseObjectByPath and the first getObjectByPath overload.
     */
    static Class pathUrlClass;

    /**
     * Cache for ChildRepositoryInterface, the target of the commit and rollback lookups.
     */
    static Class childRepositoryInterfaceClass;

    /**
     * Cache for IOMI, the first parameter of the two-argument connect.
     */
    static Class iomiClass;

    /**
     * Cache for RepositoryDef, used by the three-argument connect.
     */
    static Class repositoryDefClass;

    /**
     * Cache for ACTEntry, the parameter of createAccessControTemplate and
     * setAccessControlTemplateAttribs.
     */
    static Class actEntryClass;

    /**
     * Cache for java.util.List, a parameter type in deleteEntities, getAuthorizationsOnObj,
     * getInheritedPermissions and setAuthorizationsOnObj.
     */
    static Class listClass;

    /**
     * Cache for CMetadata, used by the OMIRepositoryInterface overload of deleteEntity.
     */
    static Class cMetadataClass;

    /**
     * Cache for java.lang.Object, the parameter type of the factoryProcess, factoryTest,
     * getEvaluator, getFactoryKey, isEqual and produceDefaultMetadata lookups.
     */
    static Class objectClass;

    /**
     * Cache for UserContextInterface, used by the fromByteArry and setUserContext lookups.
     */
    static Class userContextInterfaceClass;

    /**
     * Cache for the byte[] class, obtained from Class.forName with the JVM binary name of a byte
     * array, since classForName takes a name string.
     */
    static Class array$B;

    /**
     * Cache for the concrete Filter class, used only in the getCountNoSecurity lookup.
     */
    static Class filterClass;

    /**
     * Cache for IdentityInterface, the first parameter of getInheritedPermissions.
     */
    static Class identityInterfaceClass;

    /**
     * Cache for java.lang.Class, needed for the getObjectByPath overload whose last parameter is a
     * Class.
     */
    static Class classClass;

    /**
     * Cache for Root, the parameter of getReposKey.
     */
    static Class rootClass;

    /**
     * Cache for MetadataChangeListener, the target of the metadataChange lookup.
     */
    static Class metadataChangeListenerClass;

    /**
     * Cache for MetadataChangeEvent, the parameter of metadataChange.
     */
    static Class metadataChangeEventClass;

    /**
     * Cache for RepositoryData, the parameter of narrow.
     */
    static Class repositoryDataClass;

    /**
     * Cache for InformationServiceTimerClient, the target of the runInformationServiceTimer
     * lookup.
     */
    static Class informationServiceTimerClientClass;

    /**
     * Cache for PersonInterface, the parameter of setUser.
     */
    static Class personInterfaceClass;

    static {
        // All lookups run inside one try, so the first missing method stops the rest.
        // NoSuchMethodException is the checked exception caught here; a class that cannot be
        // loaded surfaces from classForName as NoClassDefFoundError instead.
        try {
            // Every assignment follows one pattern. The conditional reads a Class cache field and,
            // if it is still null, fills it through classForName inside the expression; getMethod
            // then finds the public method by name and exact parameter types. Here
            // mdObjectListenerClass starts as null, so it is loaded and stored, and the same
            // happens for mdEventClass in the parameter array.
            $method_MdObjectModified_0 = (mdObjectListenerClass != null ? mdObjectListenerClass
                    : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")))
                    .getMethod(
                            "MdObjectModified",
                            new Class[] { mdEventClass != null ? mdEventClass
                                    : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent")) });
            // This is the first use of repositoryInterfaceClass, so it is loaded here; every later
            // RepositoryInterface lookup reads the cached value.
            $method_addEntity_1 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "addEntity",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_addListener_2 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "addListener",
                            new Class[] { repositoryListenerInterfaceClass != null ? repositoryListenerInterfaceClass
                                    : (repositoryListenerInterfaceClass = classForName("com.ralnoro.services.information.RepositoryListenerInterface")) });
            $method_addRootFolder_3 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "addRootFolder",
                            new Class[] { folderInterfaceClass != null ? folderInterfaceClass
                                    : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")) });
            $method_addToCache_4 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "addToCache",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // This is the first String-typed lookup: the first array element loads stringClass and
            // the second, evaluated after it, takes the cached branch.
            $method_appyACTToObj_5 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "appyACTToObj",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_browseFetch_6 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "browseFetch",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    filterInterfaceClass != null ? filterInterfaceClass
                                            : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")) });
            $method_browseFolder_7 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "browseFolder",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    filterInterfaceClass != null ? filterInterfaceClass
                                            : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")) });
            $method_browseFolderRecursive_8 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "browseFolderRecursive",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    filterInterfaceClass != null ? filterInterfaceClass
                                            : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")) });
            $method_browseObjectByPath_9 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "browseObjectByPath",
                            new Class[] {
                                    pathUrlClass != null ? pathUrlClass
                                            : (pathUrlClass = classForName("com.ralnoro.services.information.metadata.PathUrl")),
                                    filterInterfaceClass != null ? filterInterfaceClass
                                            : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")) });
            $method_browseSearch_10 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "browseSearch",
                            new Class[] { filterInterfaceClass != null ? filterInterfaceClass
                                    : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")) });
            // A method with no parameters is found with an empty Class array, which getMethod
            // treats the same as passing no types.
            $method_close_11 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("close", new Class[0]);
            // getMethod returns public members, inherited ones included, so commit has to be
            // public on ChildRepositoryInterface or one of its superinterfaces for this lookup to
            // succeed.
            $method_commit_12 = (childRepositoryInterfaceClass != null ? childRepositoryInterfaceClass
                    : (childRepositoryInterfaceClass = classForName("com.ralnoro.services.information.ChildRepositoryInterface")))
                    .getMethod("commit", new Class[0]);
            // connect has three overloads here; getMethod tells them apart only by the parameter
            // array, so each array must match its interface declaration exactly.
            $method_connect_13 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "connect",
                            new Class[] {
                                    iomiClass != null ? iomiClass
                                            : (iomiClass = classForName("com.ralnoro.meta.SASOMI.IOMI")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            // Integer.TYPE stands for the primitive int parameter. The boxed Integer class would
            // not match an int declaration, and getMethod would throw.
            $method_connect_14 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "connect",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    Integer.TYPE,
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_connect_15 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "connect",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    repositoryDefClass != null ? repositoryDefClass
                                            : (repositoryDefClass = classForName("com.ralnoro.services.information.RepositoryDef")) });
            // Boolean.TYPE stands for the trailing primitive boolean in the same way.
            $method_connectWithProxy_16 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "connectWithProxy",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    Integer.TYPE,
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    Boolean.TYPE });
            $method_createAccessControTemplate_17 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "createAccessControTemplate",
                            new Class[] { actEntryClass != null ? actEntryClass
                                    : (actEntryClass = classForName("com.ralnoro.services.information.ACTEntry")) });
            $method_createMetadata_18 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "createMetadata",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_deleteEntities_19 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "deleteEntities",
                            new Class[] { listClass != null ? listClass
                                    : (listClass = classForName("java.util.List")) });
            $method_deleteEntity_20 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "deleteEntity",
                            new Class[] { cMetadataClass != null ? cMetadataClass
                                    : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")) });
            $method_deleteEntity_21 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "deleteEntity",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_destroyAccessControlTemplate_22 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "destroyAccessControlTemplate",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_factoryProcess_23 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "factoryProcess",
                            new Class[] { objectClass != null ? objectClass
                                    : (objectClass = classForName("java.lang.Object")) });
            $method_factoryTest_24 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "factoryTest",
                            new Class[] {
                                    objectClass != null ? objectClass
                                            : (objectClass = classForName("java.lang.Object")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_fetch_25 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "fetch",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_fetch_26 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "fetch",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    Boolean.TYPE });
            $method_fetchByUrl_27 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "fetchByUrl",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    Boolean.TYPE });
            $method_freeCredentials_28 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "freeCredentials",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            // The byte[] parameter type is loaded by its JVM binary name through the array$B
            // cache.
            $method_fromByteArry_29 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "fromByteArry",
                            new Class[] {
                                    userContextInterfaceClass != null ? userContextInterfaceClass
                                            : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")),
                                    array$B != null ? array$B
                                            : (array$B = classForName("[B")) });
            $method_getACTsOnObj_30 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getACTsOnObj",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_getAccessControlTemplateAttribs_31 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getAccessControlTemplateAttribs",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_getAccessControlTemplateList_32 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getAccessControlTemplateList",
                            new Class[] { Integer.TYPE });
            $method_getAuthorizations_33 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getAuthorizations",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_getAuthorizationsOnObj_34 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getAuthorizationsOnObj",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    listClass != null ? listClass
                                            : (listClass = classForName("java.util.List")),
                                    listClass != null ? listClass
                                            : (listClass = classForName("java.util.List")),
                                    Integer.TYPE });
            $method_getBase_35 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getBase", new Class[0]);
            $method_getCacheStatistics_36 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getCacheStatistics", new Class[0]);
            $method_getChildren_37 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getChildren", new Class[0]);
            // The concrete Filter class is resolved through its own cache, separate from
            // filterInterfaceClass, because this signature names Filter.
            $method_getCountNoSecurity_38 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getCountNoSecurity",
                            new Class[] {
                                    filterClass != null ? filterClass
                                            : (filterClass = classForName("com.ralnoro.services.information.Filter")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_getCreateDate_39 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getCreateDate",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_getCredentials_40 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getCredentials",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_getDefaultRepositoryId_41 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getDefaultRepositoryId", new Class[0]);
            $method_getDefaultRepositoryName_42 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getDefaultRepositoryName", new Class[0]);
            $method_getDomain_43 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getDomain", new Class[0]);
            $method_getEvaluator_44 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "getEvaluator",
                            new Class[] { objectClass != null ? objectClass
                                    : (objectClass = classForName("java.lang.Object")) });
            $method_getFactoryKey_45 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "getFactoryKey",
                            new Class[] { objectClass != null ? objectClass
                                    : (objectClass = classForName("java.lang.Object")) });
            $method_getFolderItemRefreshInterval_46 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getFolderItemRefreshInterval", new Class[0]);
            $method_getFolderSubfolderRefreshInterval_47 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getFolderSubfolderRefreshInterval", new Class[0]);
            $method_getHost_48 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getHost", new Class[0]);
            $method_getIOMI_49 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getIOMI", new Class[0]);
            $method_getISName_50 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getISName", new Class[0]);
            $method_getISecurity_51 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getISecurity", new Class[0]);
            $method_getIdentitiesOnObj_52 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getIdentitiesOnObj",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    Integer.TYPE });
            $method_getIdentity_53 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getIdentity", new Class[0]);
            $method_getInheritedIdentities_54 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getInheritedIdentities",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_getInheritedPermissions_55 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getInheritedPermissions",
                            new Class[] {
                                    identityInterfaceClass != null ? identityInterfaceClass
                                            : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")),
                                    metadataInterfaceClass != null ? metadataInterfaceClass
                                            : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")),
                                    listClass != null ? listClass
                                            : (listClass = classForName("java.util.List")) });
            $method_getModifiedDate_56 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getModifiedDate",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_getOMRVersion_57 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getOMRVersion", new Class[0]);
            $method_getObjectByPath_58 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "getObjectByPath",
                            new Class[] { pathUrlClass != null ? pathUrlClass
                                    : (pathUrlClass = classForName("com.ralnoro.services.information.metadata.PathUrl")) });
            // java.lang.Class itself is a parameter type here, resolved by name like the other
            // types.
            $method_getObjectByPath_59 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "getObjectByPath",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    classClass != null ? classClass
                                            : (classClass = classForName("java.lang.Class")) });
            $method_getObjectByPath_60 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "getObjectByPath",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_getObjectByPathString_61 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "getObjectByPathString",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_getParentRefreshInterval_62 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getParentRefreshInterval", new Class[0]);
            $method_getParents_63 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getParents", new Class[0]);
            $method_getPermissions_64 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getPermissions", new Class[0]);
            $method_getPort_65 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getPort", new Class[0]);
            $method_getPredefinedPropertyTypes_66 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getPredefinedPropertyTypes", new Class[0]);
            $method_getPrincipal_67 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getPrincipal", new Class[0]);
            $method_getReposKey_68 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "getReposKey",
                            new Class[] { rootClass != null ? rootClass
                                    : (rootClass = classForName("com.ralnoro.metadata.remote.Root")) });
            $method_getRepositories_69 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getRepositories", new Class[0]);
            $method_getRepositoryType_70 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod("getRepositoryType", new Class[0]);
            $method_getRootFolder_71 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "getRootFolder",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_getRootFolders_72 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getRootFolders", new Class[0]);
            $method_getServer_73 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getServer", new Class[0]);
            $method_getTrackedObject_74 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getTrackedObject", new Class[] { Integer.TYPE });
            $method_getUniqueId_75 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getUniqueId", new Class[0]);
            $method_getUrl_76 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getUrl", new Class[0]);
            $method_getUser_77 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getUser", new Class[0]);
            $method_getUserContext_78 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("getUserContext", new Class[0]);
            $method_isAuthorized_79 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isAuthorized",
                            new Class[] {
                                    metadataInterfaceClass != null ? metadataInterfaceClass
                                            : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_isAuthorized_80 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isAuthorized",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_isAuthorizedWithConditions_81 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isAuthorizedWithConditions",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            // Here RepositoryInterface is a parameter type while OMIRepositoryInterface is the
            // lookup target; both come from their caches.
            $method_isChild_82 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isChild",
                            new Class[] { repositoryInterfaceClass != null ? repositoryInterfaceClass
                                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")) });
            $method_isChild_83 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isChild",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_isDestroyed_84 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("isDestroyed", new Class[0]);
            $method_isEqual_85 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "isEqual",
                            new Class[] { objectClass != null ? objectClass
                                    : (objectClass = classForName("java.lang.Object")) });
            $method_isInChild_86 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isInChild",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_isInParent_87 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isInParent",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_isInProject_88 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isInProject",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_isParent_89 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isParent",
                            new Class[] { repositoryInterfaceClass != null ? repositoryInterfaceClass
                                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")) });
            $method_isParent_90 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isParent",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_isProfileRepository_91 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "isProfileRepository",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_isUserAuthorizedInRepository_92 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "isUserAuthorizedInRepository",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_makeRootFolder_93 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "makeRootFolder",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            // metadataChange is looked up on MetadataChangeListener, just as
            // runInformationServiceTimer is on InformationServiceTimerClient, so signature changes
            // on those listener interfaces also break this initializer.
            $method_metadataChange_94 = (metadataChangeListenerClass != null ? metadataChangeListenerClass
                    : (metadataChangeListenerClass = classForName("com.ralnoro.services.information.MetadataChangeListener")))
                    .getMethod(
                            "metadataChange",
                            new Class[] { metadataChangeEventClass != null ? metadataChangeEventClass
                                    : (metadataChangeEventClass = classForName("com.ralnoro.services.information.MetadataChangeEvent")) });
            $method_narrow_95 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "narrow",
                            new Class[] { repositoryDataClass != null ? repositoryDataClass
                                    : (repositoryDataClass = classForName("com.ralnoro.services.information.RepositoryData")) });
            $method_newChild_96 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("newChild", new Class[0]);
            $method_newMetadata_97 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "newMetadata",
                            new Class[] {
                                    metadataInterfaceClass != null ? metadataInterfaceClass
                                            : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_newMetadata_98 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "newMetadata",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_newMetadataByModel_99 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "newMetadataByModel",
                            new Class[] {
                                    metadataInterfaceClass != null ? metadataInterfaceClass
                                            : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_produceDefaultMetadata_100 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "produceDefaultMetadata",
                            new Class[] { objectClass != null ? objectClass
                                    : (objectClass = classForName("java.lang.Object")) });
            $method_refreshAllData_101 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("refreshAllData", new Class[0]);
            $method_refreshEntity_102 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "refreshEntity",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_removeACTFromObj_103 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "removeACTFromObj",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")) });
            $method_removeListener_104 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "removeListener",
                            new Class[] { repositoryListenerInterfaceClass != null ? repositoryListenerInterfaceClass
                                    : (repositoryListenerInterfaceClass = classForName("com.ralnoro.services.information.RepositoryListenerInterface")) });
            $method_removeRootFolder_105 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "removeRootFolder",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_rollback_106 = (childRepositoryInterfaceClass != null ? childRepositoryInterfaceClass
                    : (childRepositoryInterfaceClass = classForName("com.ralnoro.services.information.ChildRepositoryInterface")))
                    .getMethod("rollback", new Class[0]);
            $method_runInformationServiceTimer_107 = (informationServiceTimerClientClass != null ? informationServiceTimerClientClass
                    : (informationServiceTimerClientClass = classForName("com.ralnoro.services.information.InformationServiceTimerClient")))
                    .getMethod("runInformationServiceTimer", new Class[0]);
            $method_search_108 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "search",
                            new Class[] { filterInterfaceClass != null ? filterInterfaceClass
                                    : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")) });
            $method_searchTree_109 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "searchTree",
                            new Class[] {
                                    folderInterfaceClass != null ? folderInterfaceClass
                                            : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")),
                                    filterInterfaceClass != null ? filterInterfaceClass
                                            : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")) });
            $method_searchTree_110 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "searchTree",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    filterInterfaceClass != null ? filterInterfaceClass
                                            : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")) });
            $method_searchTreeFromBase_111 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "searchTreeFromBase",
                            new Class[] {
                                    folderInterfaceClass != null ? folderInterfaceClass
                                            : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")),
                                    filterInterfaceClass != null ? filterInterfaceClass
                                            : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")) });
            $method_searchTreeFromBaseWithScope_112 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "searchTreeFromBaseWithScope",
                            new Class[] {
                                    folderInterfaceClass != null ? folderInterfaceClass
                                            : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")),
                                    filterInterfaceClass != null ? filterInterfaceClass
                                            : (filterInterfaceClass = classForName("com.ralnoro.services.information.FilterInterface")),
                                    Integer.TYPE });
            $method_setAccessControlTemplateAttribs_113 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "setAccessControlTemplateAttribs",
                            new Class[] { actEntryClass != null ? actEntryClass
                                    : (actEntryClass = classForName("com.ralnoro.services.information.ACTEntry")) });
            $method_setAuthorizationsOnObj_114 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "setAuthorizationsOnObj",
                            new Class[] {
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String")),
                                    listClass != null ? listClass
                                            : (listClass = classForName("java.util.List")),
                                    Integer.TYPE });
            $method_setDomain_115 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "setDomain",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            // Long.TYPE matches the primitive long taken by the three refresh-interval setters.
            $method_setFolderItemRefreshInterval_116 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "setFolderItemRefreshInterval",
                            new Class[] { Long.TYPE });
            $method_setFolderSubfolderRefreshInterval_117 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "setFolderSubfolderRefreshInterval",
                            new Class[] { Long.TYPE });
            $method_setISName_118 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "setISName",
                            new Class[] { stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")) });
            $method_setParentRefreshInterval_119 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "setParentRefreshInterval",
                            new Class[] { Long.TYPE });
            $method_setUser_120 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "setUser",
                            new Class[] { personInterfaceClass != null ? personInterfaceClass
                                    : (personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface")) });
            $method_setUserContext_121 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod(
                            "setUserContext",
                            new Class[] { userContextInterfaceClass != null ? userContextInterfaceClass
                                    : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) });
            $method_toByteArray_122 = (repositoryInterfaceClass != null ? repositoryInterfaceClass
                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))
                    .getMethod("toByteArray", new Class[0]);
            $method_trackEntity_123 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass
                    : (omiRepositoryInterfaceClass = classForName("com.ralnoro.services.information.OMIRepositoryInterface")))
                    .getMethod(
                            "trackEntity",
                            new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
        } catch (NoSuchMethodException e) {
            // A static initializer may not throw a checked exception, so the failure is rethrown
            // as an Error. Being an Error, it leaves class initialization without being wrapped,
            // the class is marked unusable, and later uses of it fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The only constructor. It hands the RemoteRef to RemoteStub, which keeps it in the protected
     * ref field that every method here calls invoke on.
     */
    public OMIServerChildRepository_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards the listener callback to the remote object and returns once the ref has finished
     * the exchange. It declares no ServiceException, so three catch arms cover everything invoke
     * can throw.
     */
    public void MdObjectModified(MdEvent event) throws RemoteException {
        try {
            // The argument array holds the event in the single slot the Method declares. The long
            // that follows is the operation hash identifying this method to the server, and it
            // must stay paired with $method_MdObjectModified_0.
            ref.invoke(this, $method_MdObjectModified_0, new Object[] { event },
                    -3819729049757492499L);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including ones the server threw and the ref rethrew, leave
            // unchanged. This arm must come before catch (Exception), or the catch-all would wrap
            // them.
            throw e;
        } catch (RemoteException e) {
            // Transport and remote failures already have the declared type and leave unchanged.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot escape under this signature, so it is wrapped in
            // UnexpectedException, a RemoteException subclass that callers already catch.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one entity to the remote addEntity and waits for it to finish. Unlike
     * MdObjectModified, it declares ServiceException, so that type gets its own pass-through arm.
     */
    public void addEntity(MetadataInterface entity) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_addEntity_1, new Object[] { entity },
                    -7875158381981630051L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            // A ServiceException thrown by the server implementation reaches the caller as itself,
            // not wrapped by the final catch.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Registers the listener with the remote repository. The listener travels under RMI rules, so
     * invoke can only marshal it if it is serializable or an exported remote object.
     */
    public void addListener(RepositoryListenerInterface listener)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addListener_2, new Object[] { listener },
                    1980981641074793575L);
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
     * Passes one FolderInterface to the remote addRootFolder. Nothing comes back, so returning
     * without an exception is the only sign of success.
     */
    public void addRootFolder(FolderInterface folder) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_addRootFolder_3, new Object[] { folder },
                    -7373033666787530652L);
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
     * Calls the OMIRepositoryInterface addToCache with one entity. Failures in the server method
     * arrive as ServiceException, and transport problems as RemoteException.
     */
    public void addToCache(MetadataInterface entity) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_addToCache_4, new Object[] { entity },
                    -8312686904262293179L);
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
     * Sends actId and then objectId, matching the (String, String) order of the looked-up Method;
     * swapping the array slots would deliver the two ids to the server exchanged.
     */
    public void appyACTToObj(String actId, String objectId)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_appyACTToObj_5,
                    new Object[] { actId, objectId }, -5410584651609863491L);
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
     * Sends an id and a filter and casts whatever invoke returns to BrowseMetadataInterface.
     */
    public BrowseMetadataInterface browseFetch(String id,
            FilterInterface filter) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_browseFetch_6, new Object[] {
                    id, filter }, -7174418172884395672L);
            // The cast is inside the try, so a reply of another type throws ClassCastException,
            // which leaves unwrapped through the RuntimeException arm. A null reply passes the
            // cast as null.
            return (BrowseMetadataInterface) result;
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
     * Takes the same arguments as browseFetch but returns the reply as a raw List.
     */
    public List browseFolder(String id, FilterInterface filter)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_browseFolder_7, new Object[] {
                    id, filter }, 655588428745992131L);
            // The raw List cast checks only the outer type; element types are not checked until
            // callers use the elements.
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
     * Forwards id and filter to the remote browseFolderRecursive, with its own Method and hash,
     * and returns the reply as a List.
     */
    public List browseFolderRecursive(String id, FilterInterface filter)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_browseFolderRecursive_8,
                    new Object[] { id, filter }, 7482974992554537089L);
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
     * Works like browseFetch but is keyed by a PathUrl instead of an id string; the reply is cast
     * to BrowseMetadataInterface.
     */
    public BrowseMetadataInterface browseObjectByPath(PathUrl path,
            FilterInterface filter) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_browseObjectByPath_9,
                    new Object[] { path, filter }, -743355737418188245L);
            return (BrowseMetadataInterface) result;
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
     * Runs the remote browseSearch with only the filter and returns the reply as a List.
     */
    public List browseSearch(FilterInterface filter) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_browseSearch_10,
                    new Object[] { filter }, -4367700995431757348L);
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
     * Wraps Class.forName so the static initializer can resolve classes inside expressions. A
     * missing class becomes NoClassDefFoundError, an Error that needs no throws clause, carrying
     * the original message. Its only callers here are in the static initializer.
     */
    static Class classForName(String className) {
        try {
            // The one-argument Class.forName resolves the name with the class loader that defined
            // this stub class and initializes the class it loads.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Closes the remote repository. It takes no parameters, so the argument array is passed as
     * null, and only unchecked exceptions and RemoteException are expected.
     */
    public void close() throws RemoteException {
        try {
            ref.invoke(this, $method_close_11, null,
                    -4742752445160157748L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the remote child repository to commit. A ServiceException from the server passes
     * through, so callers can tell a failure inside the server method from a transport failure.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_12, null,
                    8461082169793485964L);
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
     * Sends an IOMI and a name and unboxes the Boolean reply; for example, a server answer of true
     * arrives as a Boolean and booleanValue turns it into the primitive true.
     */
    public boolean connect(IOMI iomi, String name) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_connect_13, new Object[] {
                    iomi, name }, -5280827102815220565L);
            return ((Boolean) result).booleanValue();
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
     * Packs the five connection values in declaration order, boxing port with new Integer so it
     * fits the Object array. The Method's Integer.TYPE parameter tells the ref that this slot is
     * an int.
     */
    public boolean connect(String host, int port, String user, String password,
            String domain) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_connect_14, new Object[] {
                    host, new Integer(port), user, password, domain },
                    -1982521219500206846L);
            // The reply for a boolean method arrives boxed and is unboxed here; a
            // ClassCastException from an unexpected reply type leaves through the RuntimeException
            // arm.
            return ((Boolean) result).booleanValue();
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
     * The third connect overload. The compiler picks it when the last argument has the static type
     * RepositoryDef, and it uses its own Method and hash.
     */
    public boolean connect(String user, String password, RepositoryDef repositoryDef)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_connect_15, new Object[] {
                    user, password, repositoryDef }, 559575783070277204L);
            return ((Boolean) result).booleanValue();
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
     * Sends seven values in declaration order, with port boxed as an Integer and useProxy as a
     * Boolean. For port 8080 and useProxy true, the array holds Integer 8080 at index 1 and a
     * Boolean true at index 6.
     */
    public boolean connectWithProxy(String host, int port, String user,
            String password, String domain, String proxyUser, boolean useProxy)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_connectWithProxy_16,
                    new Object[] {
                            host,
                            new Integer(port),
                            user,
                            password,
                            domain,
                            proxyUser,
                            new Boolean(useProxy)},
                    4139921963130801396L);
            // The Boolean reply is unboxed into the primitive result.
            return ((Boolean) result).booleanValue();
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
     * Sends one ACTEntry to the remote createAccessControTemplate. Unless the entry is a remote
     * object, it is marshaled by value, so it must be serializable.
     */
    public void createAccessControTemplate(ACTEntry entry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_createAccessControTemplate_17,
                    new Object[] { entry }, -6804493017459984576L);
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
     * Sends id and type in that order and casts the reply to Root.
     */
    public Root createMetadata(String id, String type)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_createMetadata_18,
                    new Object[] { id, type }, 3654994640081461665L);
            return (Root) result;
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
     * Hands the whole List to the remote side in one call. The list and its elements are marshaled
     * together, so a single element that cannot be marshaled fails the whole call with a
     * RemoteException.
     */
    public void deleteEntities(List entities) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_deleteEntities_19, new Object[] { entities },
                    46259107262938302L);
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
     * The overload taking a CMetadata, sent through the OMIRepositoryInterface deleteEntity
     * Method. The caller's static argument type decides between the two deleteEntity overloads at
     * compile time.
     */
    public void deleteEntity(CMetadata metadata) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_deleteEntity_20, new Object[] { metadata },
                    -7196448138312685889L);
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
     * The overload taking a MetadataInterface, sent with the RepositoryInterface Method and its
     * own hash; the two deleteEntity methods share a name but reach different server methods.
     */
    public void deleteEntity(MetadataInterface entity) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_deleteEntity_21, new Object[] { entity },
                    6930454457394072717L);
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
     * Sends the template id to the remote destroyAccessControlTemplate. It returns nothing, so
     * only exceptions report failure.
     */
    public void destroyAccessControlTemplate(String actId)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_destroyAccessControlTemplate_22,
                    new Object[] { actId }, -4641871117024709502L);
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
     * Sends an arbitrary source object to the remote factoryProcess and casts the reply to
     * MetadataInterface.
     */
    public MetadataInterface factoryProcess(Object source)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_factoryProcess_23,
                    new Object[] { source }, 4032181748784620741L);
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
     * Sends source and type in that order and unboxes the Boolean reply into the result.
     */
    public boolean factoryTest(Object source, String type)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_factoryTest_24, new Object[] {
                    source, type }, -2049269442559153765L);
            return ((Boolean) result).booleanValue();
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
     * The one-argument fetch sends only the id and casts the reply to MetadataInterface.
     */
    public MetadataInterface fetch(String id) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_fetch_25,
                    new Object[] { id }, 3287185917829458395L);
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
     * The two-argument fetch. refresh is boxed with new Boolean so the array can carry it, and its
     * own Method and hash, different from the one-argument form, select the other server overload.
     */
    public MetadataInterface fetch(String id, boolean refresh)
            throws ServiceException, RemoteException {
        try {
            Object result = ref
                    .invoke(this, $method_fetch_26, new Object[] {
                            id,
                            new Boolean(refresh)}, 2249218661945679265L);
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
     * Has the same shape as the two-argument fetch but is addressed by a URL string; the refresh
     * flag is boxed the same way.
     */
    public MetadataInterface fetchByUrl(String url, boolean refresh)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_fetchByUrl_27, new Object[] {
                    url, new Boolean(refresh) }, 4712816488176876423L);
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
     * Sends the key to the remote freeCredentials; there is no reply value, so a normal return
     * means the call completed.
     */
    public void freeCredentials(String key) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_freeCredentials_28, new Object[] { key },
                    -5403896164256978969L);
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
     * Sends a user context together with the byte array. The array is serialized into the call, so
     * its full contents travel on every invocation.
     */
    public void fromByteArry(UserContextInterface userContext, byte[] data)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_fromByteArry_29,
                    new Object[] { userContext, data }, 3591742316902552306L);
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
     * Sends the object id to getACTsOnObj and returns the reply as a List.
     */
    public List getACTsOnObj(String objectId) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getACTsOnObj_30,
                    new Object[] { objectId }, -4736313388765087468L);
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
     * Sends the template id and casts the reply to ACTEntry; a null reply stays null.
     */
    public ACTEntry getAccessControlTemplateAttribs(String actId)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this,
                    $method_getAccessControlTemplateAttribs_31,
                    new Object[] { actId }, -2214146944756522029L);
            return (ACTEntry) result;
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
     * Boxes the int flags with new Integer for the argument array and returns the List reply.
     */
    public List getAccessControlTemplateList(int flags)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this,
                    $method_getAccessControlTemplateList_32, new Object[] { new Integer(
                            flags) }, 1214251423031810163L);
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
     * Sends four strings in declaration order (objectId, identityType, identityName, permissions)
     * and casts the reply to a two-dimensional String array.
     */
    public String[][] getAuthorizations(String objectId, String identityType,
            String identityName, String permissions) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAuthorizations_33,
                    new Object[] { objectId, identityType, identityName, permissions },
                    -4224829962861940760L);
            return (String[][]) result;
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
     * Sends an id, two lists and the flags boxed as an Integer, in that order, and returns the
     * List reply.
     */
    public List getAuthorizationsOnObj(String objectId, List identities, List permissions,
            int flags) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAuthorizationsOnObj_34,
                    new Object[] { objectId, identities, permissions, new Integer(flags) },
                    9006398904300323336L);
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
     * A no-argument getter: invoke receives null for the arguments and the reply is cast to
     * String. It declares only RemoteException, so any other checked exception arrives wrapped.
     */
    public String getBase() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getBase_35, null,
                    -3654433281773854099L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches the remote cache statistics. Like some other getters here, it also passes a declared
     * ServiceException through unchanged.
     */
    public CacheStatistics getCacheStatistics() throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCacheStatistics_36,
                    null, 8515230110544729599L);
            return (CacheStatistics) result;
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
     * Returns the reply of the remote getChildren as a List. It declares only RemoteException, so
     * a checked server exception of any other type arrives wrapped in UnexpectedException.
     */
    public List getChildren() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getChildren_37, null,
                    -959599642688700452L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a concrete Filter and a type string and unboxes the Integer reply; for instance, an
     * Integer of 42 from the server becomes the int 42.
     */
    public int getCountNoSecurity(Filter filter, String type)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCountNoSecurity_38,
                    new Object[] { filter, type }, 462511922203857020L);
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

    /**
     * Sends the entity and casts the reply to java.util.Date; a null reply stays null.
     */
    public Date getCreateDate(MetadataInterface entity) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCreateDate_39,
                    new Object[] { entity }, 5458376943528941945L);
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

    /**
     * Sends the key to the remote getCredentials and returns the String reply.
     */
    public String getCredentials(String key) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCredentials_40,
                    new Object[] { key }, -7226309137546765556L);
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
     * A no-argument String getter that can throw only RemoteException and unchecked exceptions.
     */
    public String getDefaultRepositoryId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDefaultRepositoryId_41,
                    null, -7424964464818826724L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Follows the same pattern as getDefaultRepositoryId, with its own Method and hash.
     */
    public String getDefaultRepositoryName() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDefaultRepositoryName_42,
                    null, 5949072692215233992L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote domain as a String; setDomain is the matching remote setter.
     */
    public String getDomain() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDomain_43, null,
                    5469232271833949244L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the source object and casts the reply to EvaluatorInterface. No ServiceException is
     * declared for this call, so only the three common arms apply.
     */
    public EvaluatorInterface getEvaluator(Object source) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEvaluator_44,
                    new Object[] { source }, 5742247452674026121L);
            return (EvaluatorInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the source object to the remote getFactoryKey and returns the String reply.
     */
    public String getFactoryKey(Object source) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getFactoryKey_45,
                    new Object[] { source }, 8658409432283348506L);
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
     * The long reply arrives boxed as a Long and is unboxed with longValue.
     */
    public long getFolderItemRefreshInterval() throws RemoteException {
        try {
            Object result = ref.invoke(this,
                    $method_getFolderItemRefreshInterval_46, null,
                    -9036721979067257172L);
            return ((Long) result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Long reply in the same way as getFolderItemRefreshInterval, for the subfolder
     * interval.
     */
    public long getFolderSubfolderRefreshInterval() throws RemoteException {
        try {
            Object result = ref.invoke(this,
                    $method_getFolderSubfolderRefreshInterval_47,
                    null, 7190990804275630156L);
            return ((Long) result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote host as a String, with no arguments sent.
     */
    public String getHost() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getHost_48, null,
                    6303500972804249791L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked, so if the server throws it, the
     * RuntimeException arm rethrows it unchanged. The reply is cast to IOMI.
     */
    public IOMI getIOMI() throws IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIOMI_49, null,
                    3901021691460743945L);
            return (IOMI) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote getISName reply as a String.
     */
    public String getISName() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getISName_50, null,
                    188115016533441682L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * As in getIOMI, an IllegalStateException from the server leaves through the RuntimeException
     * arm; the reply is cast to ISecurity.
     */
    public ISecurity getISecurity() throws IllegalStateException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getISecurity_51,
                    null, -4898639955863394730L);
            return (ISecurity) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the id and the flags boxed as an Integer and returns the List reply.
     */
    public List getIdentitiesOnObj(String objectId, int flags)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdentitiesOnObj_52,
                    new Object[] { objectId, new Integer(flags) }, -6029587463199196658L);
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
     * A no-argument call whose reply is cast to IdentityInterface; ServiceException passes
     * through.
     */
    public IdentityInterface getIdentity() throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdentity_53,
                    null, 3815294564297470222L);
            return (IdentityInterface) result;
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
     * Sends one entity and casts the reply to String[][].
     */
    public String[][] getInheritedIdentities(MetadataInterface entity)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getInheritedIdentities_54,
                    new Object[] { entity }, -9019830466874850749L);
            return (String[][]) result;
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
     * Sends identity, entity and permissions in that order, matching the lookup's parameter array,
     * and casts the reply to String[][].
     */
    public String[][] getInheritedPermissions(IdentityInterface identity,
            MetadataInterface entity, List permissions) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getInheritedPermissions_55,
                    new Object[] { identity, entity, permissions }, -1892844730083053205L);
            return (String[][]) result;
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
     * Sends the entity and casts the reply to Date, like getCreateDate but with its own Method and
     * hash.
     */
    public Date getModifiedDate(MetadataInterface entity)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getModifiedDate_56,
                    new Object[] { entity }, -4741631666029147516L);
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

    /**
     * Unboxes the Integer reply into the int result. It declares ServiceException as well as
     * RemoteException.
     */
    public int getOMRVersion() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getOMRVersion_57,
                    null, -5055667292899329054L);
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

    /**
     * The PathUrl overload of getObjectByPath; the reply is cast to MetadataInterface.
     */
    public MetadataInterface getObjectByPath(PathUrl path)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectByPath_58,
                    new Object[] { path }, 4323325354718394778L);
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
     * The Class overload. The Class object is sent as an argument, so the server must be able to
     * load that class by name for the call to unmarshal.
     */
    public MetadataInterface getObjectByPath(String path, String name,
            Class type) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectByPath_59,
                    new Object[] { path, name, type }, 6836769978685484447L);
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
     * The String overload; the compiler picks it when the third argument is a String and the
     * previous one when it is a Class.
     */
    public MetadataInterface getObjectByPath(String path, String name,
            String type) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectByPath_60,
                    new Object[] { path, name, type }, -2948842777285917632L);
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
     * A separate method name with the same parameters as the String overload of getObjectByPath,
     * so its own Method and hash reach a different server method.
     */
    public MetadataInterface getObjectByPathString(String path, String name,
            String type) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectByPathString_61,
                    new Object[] { path, name, type }, 8587418750898406047L);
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
     * Unboxes the Long reply of getParentRefreshInterval.
     */
    public long getParentRefreshInterval() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getParentRefreshInterval_62,
                    null, -2171157398648773647L);
            return ((Long) result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote getParents reply as a List, with no arguments sent.
     */
    public List getParents() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getParents_63, null,
                    -571488120429575443L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote getPermissions reply as a List; ServiceException passes through.
     */
    public List getPermissions() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPermissions_64,
                    null, -970488146859429533L);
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
     * Unboxes the Integer reply into the port number.
     */
    public int getPort() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPort_65, null,
                    -3104689063901708417L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote getPredefinedPropertyTypes reply as a List.
     */
    public List getPredefinedPropertyTypes() throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPredefinedPropertyTypes_66,
                    null, 2620074849396645940L);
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
     * Returns the remote getPrincipal reply as a String.
     */
    public String getPrincipal() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrincipal_67,
                    null, -7833999426937553667L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Root and returns the String reply.
     */
    public String getReposKey(Root root) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getReposKey_68,
                    new Object[] { root }, -1941151756190802084L);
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
     * Returns the remote getRepositories reply as a List.
     */
    public List getRepositories() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositories_69,
                    null, -4196921483274694748L);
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
     * Returns the remote getRepositoryType reply as a String.
     */
    public String getRepositoryType() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositoryType_70,
                    null, -6485546316609863688L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the name and casts the reply to FolderInterface.
     */
    public FolderInterface getRootFolder(String name) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRootFolder_71,
                    new Object[] { name }, -6268225135982146448L);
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

    /**
     * Returns the remote getRootFolders reply as a List; no arguments are sent.
     */
    public List getRootFolders() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRootFolders_72,
                    null, -9093396937414931284L);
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
     * Casts the reply to ServerInterface; if the server returns an exported remote object, the
     * caller receives a stub for it.
     */
    public ServerInterface getServer() throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServer_73, null,
                    6762339908078710087L);
            return (ServerInterface) result;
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
     * Boxes the int handle with new Integer and casts the reply to MetadataInterface.
     */
    public MetadataInterface getTrackedObject(int handle)
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackedObject_74,
                    new Object[] { new Integer(handle) }, 4188119034018587826L);
            return (MetadataInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote getUniqueId reply as a String.
     */
    public String getUniqueId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUniqueId_75,
                    null, -5415610404947447783L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote getUrl reply as a String.
     */
    public String getUrl() throws RemoteException {
        try {
            Object result = ref
                    .invoke(this, $method_getUrl_76, null, -3916922505016776705L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PersonInterface.
     */
    public PersonInterface getUser() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUser_77, null,
                    660329608572707259L);
            return (PersonInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to UserContextInterface.
     */
    public UserContextInterface getUserContext() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUserContext_78,
                    null, -4198893674748472338L);
            return (UserContextInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The isAuthorized overload that takes an entity: it sends the entity and the permission and
     * unboxes the Boolean reply.
     */
    public boolean isAuthorized(MetadataInterface entity, String permission)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_79, new Object[] {
                    entity, permission }, 3730709808244711385L);
            return ((Boolean) result).booleanValue();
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
     * The id-based isAuthorized sends three strings in declaration order (objectId, type,
     * permission) and unboxes the Boolean reply.
     */
    public boolean isAuthorized(String objectId, String type, String permission)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_80, new Object[] {
                    objectId, type, permission }, 8678880921719387503L);
            return ((Boolean) result).booleanValue();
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
     * Takes the same three strings as the id-based isAuthorized, but casts the reply to AuthResult
     * instead of unboxing a Boolean.
     */
    public AuthResult isAuthorizedWithConditions(String objectId, String type,
            String permission) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorizedWithConditions_81,
                    new Object[] { objectId, type, permission }, 8471059512395831715L);
            return (AuthResult) result;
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
     * Sends a repository reference. When it is an exported remote object or another stub, RMI
     * sends a stub rather than a copy.
     */
    public boolean isChild(RepositoryInterface repository) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isChild_82,
                    new Object[] { repository }, 2149514935543750540L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String overload of isChild, with its own Method and hash; it unboxes the Boolean reply.
     */
    public boolean isChild(String id) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isChild_83,
                    new Object[] { id }, -6735321770682660505L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply. If the server object is no longer exported, the call fails with a
     * RemoteException before any reply exists.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_84,
                    null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the server to compare itself with the given object, which is marshaled across; this
     * differs from equals, which RemoteObject answers locally by comparing references.
     */
    public boolean isEqual(Object other) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isEqual_85,
                    new Object[] { other }, -422544411797728983L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the entity to the remote isInChild and unboxes the Boolean reply.
     */
    public boolean isInChild(MetadataInterface entity) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isInChild_86,
                    new Object[] { entity }, 2974868228858814624L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the entity to the remote isInParent and unboxes the Boolean reply.
     */
    public boolean isInParent(MetadataInterface entity) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isInParent_87,
                    new Object[] { entity }, -2916628132945194924L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the entity to the remote isInProject and unboxes the Boolean reply.
     */
    public boolean isInProject(MetadataInterface entity) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isInProject_88,
                    new Object[] { entity }, -2144063589095783809L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a repository reference to isParent, marshaled under the same rules as in isChild, and
     * unboxes the Boolean reply.
     */
    public boolean isParent(RepositoryInterface repository) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isParent_89,
                    new Object[] { repository }, -7930113334593008928L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String overload of isParent, with its own Method and hash.
     */
    public boolean isParent(String id) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isParent_90,
                    new Object[] { id }, -2236799132036833308L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an int, not a boolean, unboxed from the Integer reply.
     */
    public int isProfileRepository(String name) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isProfileRepository_91,
                    new Object[] { name }, -2033423702476514437L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the repository id and unboxes the Boolean reply; ServiceException passes through.
     */
    public boolean isUserAuthorizedInRepository(String repositoryId)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isUserAuthorizedInRepository_92,
                    new Object[] { repositoryId }, -1643322758873246957L);
            return ((Boolean) result).booleanValue();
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
     * Sends the name and casts the reply to FolderInterface.
     */
    public FolderInterface makeRootFolder(String name)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_makeRootFolder_93,
                    new Object[] { name }, 6438693171323438773L);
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

    /**
     * Forwards a MetadataChangeEvent to the remote listener and returns once the remote method
     * completes.
     */
    public void metadataChange(MetadataChangeEvent event)
            throws RemoteException {
        try {
            ref.invoke(this, $method_metadataChange_94, new Object[] { event },
                    -2128083430288094591L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply without a cast, because the declared result type is Object.
     */
    public Object narrow(RepositoryData data) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_narrow_95,
                    new Object[] { data }, 4792553836910270685L);
            return result;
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
     * Casts the reply to ChildRepositoryInterface; if the server returns an exported remote
     * object, the caller receives its stub.
     */
    public ChildRepositoryInterface newChild() throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_newChild_96, null,
                    -5640001444259320491L);
            return (ChildRepositoryInterface) result;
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
     * Sends a parent entity and a type and casts the reply to MetadataInterface.
     */
    public MetadataInterface newMetadata(MetadataInterface parent, String type)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newMetadata_97, new Object[] {
                    parent, type }, 4009305303062344804L);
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
     * The three-String newMetadata overload sends parentId, name and type in that order.
     */
    public MetadataInterface newMetadata(String parentId, String name, String type)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newMetadata_98,
                    new Object[] { parentId, name, type }, 1023123503189453625L);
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
     * Sends the model entity and the type and casts the reply to MetadataInterface; its Method is
     * separate from the same-typed newMetadata.
     */
    public MetadataInterface newMetadataByModel(MetadataInterface model,
            String type) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newMetadataByModel_99,
                    new Object[] { model, type }, 3636616921300107755L);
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
     * Sends the source object and casts the reply to MetadataInterface.
     */
    public MetadataInterface produceDefaultMetadata(Object source)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_produceDefaultMetadata_100,
                    new Object[] { source }, 2513830288516927502L);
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
     * Takes no arguments and gets no reply, so success is a normal return.
     */
    public void refreshAllData() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refreshAllData_101, null,
                    174242375110565355L);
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
     * Sends one entity to the remote refreshEntity; nothing comes back.
     */
    public void refreshEntity(MetadataInterface entity) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_refreshEntity_102, new Object[] { entity },
                    9094186017683146544L);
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
     * Sends actId and then objectId, matching the (String, String) parameter order of the
     * looked-up Method.
     */
    public void removeACTFromObj(String actId, String objectId)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeACTFromObj_103, new Object[] { actId,
                    objectId }, 1621769356236547132L);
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
     * Sends the listener to the remote removeListener under the same marshaling rules as
     * addListener.
     */
    public void removeListener(RepositoryListenerInterface listener)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeListener_104,
                    new Object[] { listener }, -3582488555797162925L);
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
     * Sends the name and casts the reply to FolderInterface.
     */
    public FolderInterface removeRootFolder(String name)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_removeRootFolder_105,
                    new Object[] { name }, -4406500672375990855L);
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

    /**
     * The ChildRepositoryInterface counterpart of commit, with the same exception handling.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_106, null,
                    -2202008398766919932L);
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
     * Triggers the remote timer callback with no arguments and no reply; only unchecked exceptions
     * and RemoteException are expected.
     */
    public void runInformationServiceTimer() throws RemoteException {
        try {
            ref.invoke(this, $method_runInformationServiceTimer_107,
                    null, 7183016448362729347L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the filter and returns the reply as a List.
     */
    public List search(FilterInterface filter) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_search_108,
                    new Object[] { filter }, 6833813722334288310L);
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
     * The folder-based searchTree overload; its reply is cast to FilteredFolderInterface.
     */
    public FilteredFolderInterface searchTree(FolderInterface folder,
            FilterInterface filter) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_searchTree_109,
                    new Object[] { folder, filter }, 5337597172399242573L);
            return (FilteredFolderInterface) result;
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
     * The id-based searchTree overload, chosen at compile time when the first argument is a
     * String.
     */
    public FilteredFolderInterface searchTree(String folderId, FilterInterface filter)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_searchTree_110, new Object[] {
                    folderId, filter }, 1799874783534270735L);
            return (FilteredFolderInterface) result;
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
     * Sends folder and filter and casts the reply to FilteredFolderInterface.
     */
    public FilteredFolderInterface searchTreeFromBase(FolderInterface folder,
            FilterInterface filter) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_searchTreeFromBase_111,
                    new Object[] { folder, filter }, 3117914340694386507L);
            return (FilteredFolderInterface) result;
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
     * Boxes scope as an Integer in the third slot; for example, a scope of 2 goes out as Integer 2
     * and is delivered to the server as the int parameter of the looked-up Method.
     */
    public FilteredFolderInterface searchTreeFromBaseWithScope(
            FolderInterface folder, FilterInterface filter, int scope)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this,
                    $method_searchTreeFromBaseWithScope_112, new Object[] { folder,
                            filter,
                            new Integer(scope)}, -5848178979156415401L);
            return (FilteredFolderInterface) result;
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
     * Sends one ACTEntry to the remote setAccessControlTemplateAttribs; nothing comes back.
     */
    public void setAccessControlTemplateAttribs(ACTEntry entry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAccessControlTemplateAttribs_113,
                    new Object[] { entry }, -7830358300176101830L);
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
     * Sends objectId, the authorizations list and the flags boxed as an Integer, in that order.
     */
    public void setAuthorizationsOnObj(String objectId, List authorizations, int flags)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAuthorizationsOnObj_114, new Object[] {
                    objectId, authorizations, new Integer(flags) }, -1141226388662091330L);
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
     * Sends the domain string; only unchecked exceptions and RemoteException are expected.
     */
    public void setDomain(String domain) throws RemoteException {
        try {
            ref.invoke(this, $method_setDomain_115, new Object[] { domain },
                    7787740405591979847L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the long with new Long; the Method's Long.TYPE parameter lets the ref treat the value
     * as a primitive long.
     */
    public void setFolderItemRefreshInterval(long interval) throws RemoteException {
        try {
            ref.invoke(this, $method_setFolderItemRefreshInterval_116,
                    new Object[] { new Long(interval) }, -6033454025828313118L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the interval as a Long in the same way as setFolderItemRefreshInterval.
     */
    public void setFolderSubfolderRefreshInterval(long interval)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setFolderSubfolderRefreshInterval_117,
                    new Object[] { new Long(interval) }, 332352850199299322L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the name string to the remote setISName.
     */
    public void setISName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setISName_118, new Object[] { name },
                    -2089933688649065327L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the interval as a Long for the remote setParentRefreshInterval.
     */
    public void setParentRefreshInterval(long interval) throws RemoteException {
        try {
            ref.invoke(this, $method_setParentRefreshInterval_119,
                    new Object[] { new Long(interval) }, 5134326380629964989L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the PersonInterface to the remote setUser.
     */
    public void setUser(PersonInterface user) throws RemoteException {
        try {
            ref.invoke(this, $method_setUser_120, new Object[] { user },
                    -452751235837887124L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the user context to the remote setUserContext.
     */
    public void setUserContext(UserContextInterface userContext) throws RemoteException {
        try {
            ref.invoke(this, $method_setUserContext_121, new Object[] { userContext },
                    6894830261596923746L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to byte[]; fromByteArry takes an array of the same type together with a user
     * context.
     */
    public byte[] toByteArray() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_toByteArray_122,
                    null, 8118768722891900725L);
            return (byte[]) result;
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
     * Sends the entity and unboxes the Integer reply into the int result.
     */
    public int trackEntity(MetadataInterface entity) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_trackEntity_123,
                    new Object[] { entity }, -8942121891108229790L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
