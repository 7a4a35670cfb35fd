/*
 * Acts as the client-side proxy for a remote repository object reached over Java RMI. Each public
 * method packs its arguments into an Object array, boxing primitives, and passes it to the
 * inherited RemoteRef along with a pre-resolved java.lang.reflect.Method and a fixed long hash;
 * the reference performs the call and returns the result as an Object. The static initializer
 * resolves every Method once, when the class is first initialized, by looking it up on the
 * interface that declares it. Results are cast or unboxed to the declared return type. Runtime,
 * remote and declared service exceptions pass through unchanged, and any other checked exception
 * is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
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
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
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
 * Final RemoteStub subclass listing many interfaces so one instance can be held as any of them.
 * Every method it defines forwards over the remote reference, and none computes its result
 * locally. Instances are built around a RemoteRef, so the stub has no per-instance state of its
 * own.
 */
public final class OMIChildRepository_Stub extends RemoteStub implements ChildRepositoryInterface, OMIRepositoryInterface, MdObjectListener, MetadataChangeListener, MdStoreIDChangeListener, MdFactoryListener, InformationServiceTimerClient, LogChangeListener, Remote
{
	/**
	 * Stubs cross the wire by serialization, and both peers must agree on this value; if they
	 * differ, deserializing the stub fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;
	
	/**
	 * One cached Method per remote operation, each filled once by the static initializer and
	 * passed to ref.invoke by its wrapper. The numeric suffix is a running index, and it also
	 * keeps overloads apart, such as the two MdObjectsModified fields or the three connect fields.
	 */
	private static Method $method_MdObjectModified_0;
	private static Method $method_MdObjectsAdded_1;
	private static Method $method_MdObjectsCreated_2;
	private static Method $method_MdObjectsDeleted_3;
	private static Method $method_MdObjectsModified_4;
	/**
	 * Second MdObjectsModified entry; unlike field 4, it is resolved on MdFactoryListener with a
	 * single MdFactoryEvent parameter, and the wrappers below must each use their own field.
	 */
	private static Method $method_MdObjectsModified_5;
	private static Method $method_MdObjectsRemoved_6;
	private static Method $method_MdStoreIDChange_7;
	private static Method $method_addEntity_8;
	private static Method $method_addListener_9;
	private static Method $method_addRootFolder_10;
	private static Method $method_addToCache_11;
	private static Method $method_appyACTToObj_12;
	private static Method $method_browseFetch_13;
	private static Method $method_browseFolder_14;
	private static Method $method_browseFolderRecursive_15;
	private static Method $method_browseObjectByPath_16;
	private static Method $method_browseSearch_17;
	private static Method $method_close_18;
	private static Method $method_commit_19;
	private static Method $method_connect_20;
	/**
	 * The three connect fields resolve different overloads: 20 on OMIRepositoryInterface with
	 * (IOMI, String), and 21 and 22 on RepositoryInterface with a host/port list and a
	 * RepositoryDef list respectively.
	 */
	private static Method $method_connect_21;
	private static Method $method_connect_22;
	private static Method $method_connectWithProxy_23;
	private static Method $method_createAccessControTemplate_24;
	private static Method $method_createMetadata_25;
	private static Method $method_deleteEntities_26;
	private static Method $method_deleteEntity_27;
	private static Method $method_deleteEntity_28;
	private static Method $method_destroyAccessControlTemplate_29;
	private static Method $method_factoryProcess_30;
	private static Method $method_factoryTest_31;
	private static Method $method_fetch_32;
	private static Method $method_fetch_33;
	private static Method $method_fetchByUrl_34;
	private static Method $method_freeCredentials_35;
	private static Method $method_fromByteArry_36;
	private static Method $method_getACTsOnObj_37;
	private static Method $method_getAccessControlTemplateAttribs_38;
	private static Method $method_getAccessControlTemplateList_39;
	private static Method $method_getAuthorizations_40;
	private static Method $method_getAuthorizationsOnObj_41;
	private static Method $method_getBase_42;
	private static Method $method_getCacheStatistics_43;
	private static Method $method_getChildren_44;
	private static Method $method_getCountNoSecurity_45;
	private static Method $method_getCreateDate_46;
	private static Method $method_getCredentials_47;
	private static Method $method_getDefaultRepositoryId_48;
	private static Method $method_getDefaultRepositoryName_49;
	private static Method $method_getDomain_50;
	private static Method $method_getEvaluator_51;
	private static Method $method_getFactoryKey_52;
	private static Method $method_getFolderItemRefreshInterval_53;
	private static Method $method_getFolderSubfolderRefreshInterval_54;
	private static Method $method_getHost_55;
	private static Method $method_getIOMI_56;
	private static Method $method_getISName_57;
	private static Method $method_getISecurity_58;
	private static Method $method_getIdentitiesOnObj_59;
	private static Method $method_getIdentity_60;
	private static Method $method_getInheritedIdentities_61;
	private static Method $method_getInheritedPermissions_62;
	private static Method $method_getModifiedDate_63;
	private static Method $method_getOMRVersion_64;
	private static Method $method_getObjectByPath_65;
	private static Method $method_getObjectByPath_66;
	private static Method $method_getObjectByPath_67;
	private static Method $method_getObjectByPathString_68;
	private static Method $method_getParentRefreshInterval_69;
	private static Method $method_getParents_70;
	private static Method $method_getPermissions_71;
	private static Method $method_getPort_72;
	private static Method $method_getPredefinedPropertyTypes_73;
	private static Method $method_getPrincipal_74;
	private static Method $method_getReposKey_75;
	private static Method $method_getRepositories_76;
	private static Method $method_getRepositoryType_77;
	private static Method $method_getRootFolder_78;
	private static Method $method_getRootFolders_79;
	private static Method $method_getServer_80;
	private static Method $method_getTrackedObject_81;
	private static Method $method_getUniqueId_82;
	private static Method $method_getUrl_83;
	private static Method $method_getUser_84;
	private static Method $method_getUserContext_85;
	private static Method $method_isAuthorized_86;
	private static Method $method_isAuthorized_87;
	private static Method $method_isAuthorizedWithConditions_88;
	private static Method $method_isChild_89;
	private static Method $method_isChild_90;
	private static Method $method_isDestroyed_91;
	private static Method $method_isEqual_92;
	private static Method $method_isInChild_93;
	private static Method $method_isInParent_94;
	private static Method $method_isInProject_95;
	private static Method $method_isParent_96;
	private static Method $method_isParent_97;
	private static Method $method_isProfileRepository_98;
	private static Method $method_isUserAuthorizedInRepository_99;
	private static Method $method_logChangeEvent_100;
	private static Method $method_makeRootFolder_101;
	private static Method $method_metadataChange_102;
	private static Method $method_narrow_103;
	private static Method $method_newChild_104;
	private static Method $method_newMetadata_105;
	private static Method $method_newMetadata_106;
	private static Method $method_newMetadataByModel_107;
	private static Method $method_produceDefaultMetadata_108;
	private static Method $method_refreshAllData_109;
	private static Method $method_refreshEntity_110;
	private static Method $method_removeACTFromObj_111;
	private static Method $method_removeListener_112;
	private static Method $method_removeRootFolder_113;
	private static Method $method_rollback_114;
	private static Method $method_runInformationServiceTimer_115;
	private static Method $method_search_116;
	private static Method $method_searchTree_117;
	private static Method $method_searchTree_118;
	private static Method $method_searchTreeFromBase_119;
	private static Method $method_searchTreeFromBaseWithScope_120;
	private static Method $method_setAccessControlTemplateAttribs_121;
	private static Method $method_setAuthorizationsOnObj_122;
	private static Method $method_setDomain_123;
	private static Method $method_setFolderItemRefreshInterval_124;
	private static Method $method_setFolderSubfolderRefreshInterval_125;
	private static Method $method_setISName_126;
	private static Method $method_setParentRefreshInterval_127;
	private static Method $method_setUser_128;
	private static Method $method_setUserContext_129;
	private static Method $method_toByteArray_130;
	private static Method $method_trackEntity_131;
	/**
	 * Lazily filled Class cache, read and written only by the static initializer. Each lookup
	 * expression loads a class the first time it is named and reuses it afterwards, so an
	 * interface named in dozens of lookups, such as RepositoryInterface, is loaded once.
	 */
	static Class mdObjectListenerClass;
	static Class mdEventClass;
	static Class mdStoreListenerClass;
	static Class listClass;
	static Class mdFactoryListenerClass;
	static Class mdFactoryEventClass;
	static Class mdStoreIDChangeListenerClass;
	static Class repositoryInterfaceClass;
	static Class metadataInterfaceClass;
	static Class repositoryListenerInterfaceClass;
	static Class folderInterfaceClass;
	static Class omiRepositoryInterfaceClass;
	static Class stringClass;
	static Class filterInterfaceClass;
	static Class pathUrlClass;
	static Class childRepositoryInterfaceClass;
	static Class iomiClass;
	static Class repositoryDefClass;
	static Class actEntryClass;
	static Class cMetadataClass;
	static Class objectClass;
	static Class userContextInterfaceClass;
	/**
	 * Holds byte[], loaded through the binary name "[B", which Class.forName accepts for a
	 * primitive array and which matches the fromByteArry parameter.
	 */
	static Class byteArrayClass;
	static Class filterClass;
	static Class identityInterfaceClass;
	/**
	 * Holds java.lang.Class itself, needed because one getObjectByPath overload takes a Class
	 * argument.
	 */
	static Class classClass;
	static Class rootClass;
	static Class logChangeListenerClass;
	static Class loggerInterfaceClass;
	static Class metadataChangeListenerClass;
	static Class metadataChangeEventClass;
	static Class repositoryDataClass;
	static Class informationServiceTimerClientClass;
	static Class personInterfaceClass;
    	
    	
    /**
     * Runs once when the class initializes, before any wrapper can be called, so every $method
     * field is set before ref.invoke receives it.
     */
    static 
    {
        // A single try covers all 132 lookups. If any name or parameter list is missing from its
        // interface, the whole class fails to initialize instead of leaving some Method fields
        // null.
        try 
        {
            // Template for every lookup: the ternary returns the cached Class or loads and stores
            // it, then getMethod selects the public method whose parameter types equal the given
            // array exactly, with no widening.
            $method_MdObjectModified_0 = (mdObjectListenerClass != null ? mdObjectListenerClass : (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener"))).getMethod("MdObjectModified", new Class[] { (mdEventClass != null ? mdEventClass :(mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent"))) });
            // Looked up on MdStoreListener, the interface named in this string, with (MdEvent,
            // List) parameters; the Added, Modified(4) and Removed entries share that interface
            // and parameter list.
            $method_MdObjectsAdded_1 = (mdStoreListenerClass != null ? mdStoreListenerClass : (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener"))).getMethod("MdObjectsAdded", new Class[] { (mdEventClass != null ? mdEventClass :(mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent"))), (listClass != null ? listClass :(listClass = loadClass("java.util.List"))) });
            $method_MdObjectsCreated_2 = (mdFactoryListenerClass != null ? mdFactoryListenerClass : (mdFactoryListenerClass = loadClass("com.ralnoro.metadata.remote.MdFactoryListener"))).getMethod("MdObjectsCreated", new Class[] { (mdFactoryEventClass != null ? mdFactoryEventClass :(mdFactoryEventClass = loadClass("com.ralnoro.metadata.remote.MdFactoryEvent"))) });
            $method_MdObjectsDeleted_3 = (mdFactoryListenerClass != null ? mdFactoryListenerClass : (mdFactoryListenerClass = loadClass("com.ralnoro.metadata.remote.MdFactoryListener"))).getMethod("MdObjectsDeleted", new Class[] { (mdFactoryEventClass != null ? mdFactoryEventClass :(mdFactoryEventClass = loadClass("com.ralnoro.metadata.remote.MdFactoryEvent"))) });
            $method_MdObjectsModified_4 = (mdStoreListenerClass != null ? mdStoreListenerClass : (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener"))).getMethod("MdObjectsModified", new Class[] { (mdEventClass != null ? mdEventClass :(mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent"))), (listClass != null ? listClass :(listClass = loadClass("java.util.List"))) });
            $method_MdObjectsModified_5 = (mdFactoryListenerClass != null ? mdFactoryListenerClass : (mdFactoryListenerClass = loadClass("com.ralnoro.metadata.remote.MdFactoryListener"))).getMethod("MdObjectsModified", new Class[] { (mdFactoryEventClass != null ? mdFactoryEventClass :(mdFactoryEventClass = loadClass("com.ralnoro.metadata.remote.MdFactoryEvent"))) });
            $method_MdObjectsRemoved_6 = (mdStoreListenerClass != null ? mdStoreListenerClass : (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener"))).getMethod("MdObjectsRemoved", new Class[] { (mdEventClass != null ? mdEventClass :(mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent"))), (listClass != null ? listClass :(listClass = loadClass("java.util.List"))) });
            // Three parameters, with List given twice, in the order (MdEvent, oldKeys, newKeys)
            // that the MdStoreIDChange wrapper also uses.
            $method_MdStoreIDChange_7 = (mdStoreIDChangeListenerClass != null ? mdStoreIDChangeListenerClass : (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener"))).getMethod("MdStoreIDChange", new Class[] { (mdEventClass != null ? mdEventClass :(mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent"))), (listClass != null ? listClass :(listClass = loadClass("java.util.List"))), (listClass != null ? listClass :(listClass = loadClass("java.util.List"))) });
            $method_addEntity_8 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addEntity", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_addListener_9 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addListener", new Class[] { (repositoryListenerInterfaceClass != null ? repositoryListenerInterfaceClass :(repositoryListenerInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryListenerInterface"))) });
            $method_addRootFolder_10 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addRootFolder", new Class[] { (folderInterfaceClass != null ? folderInterfaceClass :(folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))) });
            $method_addToCache_11 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("addToCache", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_appyACTToObj_12 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("appyACTToObj", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_browseFetch_13 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFetch", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))) });
            $method_browseFolder_14 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolder", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))) });
            $method_browseFolderRecursive_15 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolderRecursive", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))) });
            $method_browseObjectByPath_16 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseObjectByPath", new Class[] { (pathUrlClass != null ? pathUrlClass :(pathUrlClass = loadClass("com.ralnoro.services.information.metadata.PathUrl"))), (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))) });
            $method_browseSearch_17 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseSearch", new Class[] { (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))) });
            $method_close_18 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("close", new Class[] {});
            $method_commit_19 = (childRepositoryInterfaceClass != null ? childRepositoryInterfaceClass : (childRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.ChildRepositoryInterface"))).getMethod("commit", new Class[] {});
            $method_connect_20 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("connect", new Class[] { (iomiClass != null ? iomiClass :(iomiClass = loadClass("com.ralnoro.meta.SASOMI.IOMI"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            // Primitive parameters are matched with Integer.TYPE, the Class for int. Using
            // Integer.class here would make getMethod throw NoSuchMethodException, because the
            // declared parameter is int.
            $method_connect_21 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), Integer.TYPE, (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_connect_22 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (repositoryDefClass != null ? repositoryDefClass :(repositoryDefClass = loadClass("com.ralnoro.services.information.RepositoryDef"))) });
            // Seven parameters ending in a primitive boolean, so Boolean.TYPE rather than
            // Boolean.class; the port is again Integer.TYPE.
            $method_connectWithProxy_23 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connectWithProxy", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), Integer.TYPE, (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), Boolean.TYPE });
            $method_createAccessControTemplate_24 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("createAccessControTemplate", new Class[] { (actEntryClass != null ? actEntryClass :(actEntryClass = loadClass("com.ralnoro.services.information.ACTEntry"))) });
            $method_createMetadata_25 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("createMetadata", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_deleteEntities_26 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("deleteEntities", new Class[] { (listClass != null ? listClass :(listClass = loadClass("java.util.List"))) });
            // Two deleteEntity lookups resolve different methods: this one on
            // OMIRepositoryInterface taking CMetadata, and the next on RepositoryInterface taking
            // MetadataInterface.
            $method_deleteEntity_27 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("deleteEntity", new Class[] { (cMetadataClass != null ? cMetadataClass :(cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))) });
            $method_deleteEntity_28 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("deleteEntity", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_destroyAccessControlTemplate_29 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("destroyAccessControlTemplate", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_factoryProcess_30 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryProcess", new Class[] { (objectClass != null ? objectClass :(objectClass = loadClass("java.lang.Object"))) });
            $method_factoryTest_31 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryTest", new Class[] { (objectClass != null ? objectClass :(objectClass = loadClass("java.lang.Object"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_fetch_32 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            // fetch is resolved twice: field 32 takes only a String, and this one adds a primitive
            // boolean, so the wrappers map to them by parameter count.
            $method_fetch_33 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), Boolean.TYPE });
            $method_fetchByUrl_34 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetchByUrl", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), Boolean.TYPE });
            $method_freeCredentials_35 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("freeCredentials", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            // The byte array parameter goes through byteArrayClass, loaded from "[B"; a plain
            // Object or Byte class would not match the declared byte[] parameter.
            $method_fromByteArry_36 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fromByteArry", new Class[] { (userContextInterfaceClass != null ? userContextInterfaceClass :(userContextInterfaceClass = loadClass("com.ralnoro.services.user.UserContextInterface"))), (byteArrayClass != null ? byteArrayClass :(byteArrayClass = loadClass("[B"))) });
            $method_getACTsOnObj_37 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getACTsOnObj", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_getAccessControlTemplateAttribs_38 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getAccessControlTemplateAttribs", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            // A single primitive int parameter. The wrapper boxes the argument for invoke, but the
            // lookup still needs Integer.TYPE.
            $method_getAccessControlTemplateList_39 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getAccessControlTemplateList", new Class[] { Integer.TYPE });
            $method_getAuthorizations_40 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getAuthorizations", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_getAuthorizationsOnObj_41 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getAuthorizationsOnObj", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (listClass != null ? listClass :(listClass = loadClass("java.util.List"))), (listClass != null ? listClass :(listClass = loadClass("java.util.List"))), Integer.TYPE });
            $method_getBase_42 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getBase", new Class[] {});
            $method_getCacheStatistics_43 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getCacheStatistics", new Class[] {});
            $method_getChildren_44 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getChildren", new Class[] {});
            // Uses the Filter class, not FilterInterface as the browse and search lookups do, so
            // getCountNoSecurity takes a different parameter type from them.
            $method_getCountNoSecurity_45 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getCountNoSecurity", new Class[] { (filterClass != null ? filterClass :(filterClass = loadClass("com.ralnoro.services.information.Filter"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_getCreateDate_46 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getCreateDate", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_getCredentials_47 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getCredentials", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_getDefaultRepositoryId_48 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getDefaultRepositoryId", new Class[] {});
            $method_getDefaultRepositoryName_49 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getDefaultRepositoryName", new Class[] {});
            $method_getDomain_50 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getDomain", new Class[] {});
            $method_getEvaluator_51 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getEvaluator", new Class[] { (objectClass != null ? objectClass :(objectClass = loadClass("java.lang.Object"))) });
            $method_getFactoryKey_52 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getFactoryKey", new Class[] { (objectClass != null ? objectClass :(objectClass = loadClass("java.lang.Object"))) });
            $method_getFolderItemRefreshInterval_53 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getFolderItemRefreshInterval", new Class[] {});
            $method_getFolderSubfolderRefreshInterval_54 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getFolderSubfolderRefreshInterval", new Class[] {});
            $method_getHost_55 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getHost", new Class[] {});
            $method_getIOMI_56 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getIOMI", new Class[] {});
            $method_getISName_57 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getISName", new Class[] {});
            $method_getISecurity_58 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getISecurity", new Class[] {});
            $method_getIdentitiesOnObj_59 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getIdentitiesOnObj", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), Integer.TYPE });
            $method_getIdentity_60 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getIdentity", new Class[] {});
            $method_getInheritedIdentities_61 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getInheritedIdentities", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_getInheritedPermissions_62 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getInheritedPermissions", new Class[] { (identityInterfaceClass != null ? identityInterfaceClass :(identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))), (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))), (listClass != null ? listClass :(listClass = loadClass("java.util.List"))) });
            $method_getModifiedDate_63 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getModifiedDate", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_getOMRVersion_64 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getOMRVersion", new Class[] {});
            $method_getObjectByPath_65 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[] { (pathUrlClass != null ? pathUrlClass :(pathUrlClass = loadClass("com.ralnoro.services.information.metadata.PathUrl"))) });
            // The two getObjectByPath lookups here differ only in their third parameter type,
            // Class in 66 and String in 67; the PathUrl overload is 65.
            $method_getObjectByPath_66 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (classClass != null ? classClass :(classClass = loadClass("java.lang.Class"))) });
            $method_getObjectByPath_67 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_getObjectByPathString_68 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPathString", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_getParentRefreshInterval_69 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getParentRefreshInterval", new Class[] {});
            $method_getParents_70 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getParents", new Class[] {});
            $method_getPermissions_71 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getPermissions", new Class[] {});
            $method_getPort_72 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPort", new Class[] {});
            $method_getPredefinedPropertyTypes_73 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getPredefinedPropertyTypes", new Class[] {});
            $method_getPrincipal_74 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPrincipal", new Class[] {});
            $method_getReposKey_75 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getReposKey", new Class[] { (rootClass != null ? rootClass :(rootClass = loadClass("com.ralnoro.metadata.remote.Root"))) });
            $method_getRepositories_76 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getRepositories", new Class[] {});
            $method_getRepositoryType_77 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getRepositoryType", new Class[] {});
            $method_getRootFolder_78 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolder", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_getRootFolders_79 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolders", new Class[] {});
            $method_getServer_80 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getServer", new Class[] {});
            $method_getTrackedObject_81 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getTrackedObject", new Class[] { Integer.TYPE });
            $method_getUniqueId_82 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUniqueId", new Class[] {});
            $method_getUrl_83 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUrl", new Class[] {});
            $method_getUser_84 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUser", new Class[] {});
            $method_getUserContext_85 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUserContext", new Class[] {});
            $method_isAuthorized_86 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isAuthorized", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_isAuthorized_87 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isAuthorized", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_isAuthorizedWithConditions_88 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isAuthorizedWithConditions", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            // isChild and isParent each have two overloads, one taking a RepositoryInterface and
            // one taking a String, resolved into separate fields.
            $method_isChild_89 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isChild", new Class[] { (repositoryInterfaceClass != null ? repositoryInterfaceClass :(repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))) });
            $method_isChild_90 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isChild", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_isDestroyed_91 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isDestroyed", new Class[] {});
            $method_isEqual_92 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isEqual", new Class[] { (objectClass != null ? objectClass :(objectClass = loadClass("java.lang.Object"))) });
            $method_isInChild_93 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isInChild", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_isInParent_94 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isInParent", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_isInProject_95 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isInProject", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_isParent_96 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isParent", new Class[] { (repositoryInterfaceClass != null ? repositoryInterfaceClass :(repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))) });
            $method_isParent_97 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isParent", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_isProfileRepository_98 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isProfileRepository", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_isUserAuthorizedInRepository_99 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isUserAuthorizedInRepository", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_logChangeEvent_100 = (logChangeListenerClass != null ? logChangeListenerClass : (logChangeListenerClass = loadClass("com.ralnoro.services.user.LogChangeListener"))).getMethod("logChangeEvent", new Class[] { (loggerInterfaceClass != null ? loggerInterfaceClass :(loggerInterfaceClass = loadClass("com.ralnoro.services.logging.LoggerInterface"))) });
            $method_makeRootFolder_101 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("makeRootFolder", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_metadataChange_102 = (metadataChangeListenerClass != null ? metadataChangeListenerClass : (metadataChangeListenerClass = loadClass("com.ralnoro.services.information.MetadataChangeListener"))).getMethod("metadataChange", new Class[] { (metadataChangeEventClass != null ? metadataChangeEventClass :(metadataChangeEventClass = loadClass("com.ralnoro.services.information.MetadataChangeEvent"))) });
            $method_narrow_103 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("narrow", new Class[] { (repositoryDataClass != null ? repositoryDataClass :(repositoryDataClass = loadClass("com.ralnoro.services.information.RepositoryData"))) });
            $method_newChild_104 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newChild", new Class[] {});
            $method_newMetadata_105 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_newMetadata_106 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_newMetadataByModel_107 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadataByModel", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_produceDefaultMetadata_108 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("produceDefaultMetadata", new Class[] { (objectClass != null ? objectClass :(objectClass = loadClass("java.lang.Object"))) });
            $method_refreshAllData_109 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshAllData", new Class[] {});
            $method_refreshEntity_110 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshEntity", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_removeACTFromObj_111 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("removeACTFromObj", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_removeListener_112 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeListener", new Class[] { (repositoryListenerInterfaceClass != null ? repositoryListenerInterfaceClass :(repositoryListenerInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryListenerInterface"))) });
            $method_removeRootFolder_113 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeRootFolder", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_rollback_114 = (childRepositoryInterfaceClass != null ? childRepositoryInterfaceClass : (childRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.ChildRepositoryInterface"))).getMethod("rollback", new Class[] {});
            $method_runInformationServiceTimer_115 = (informationServiceTimerClientClass != null ? informationServiceTimerClientClass : (informationServiceTimerClientClass = loadClass("com.ralnoro.services.information.InformationServiceTimerClient"))).getMethod("runInformationServiceTimer", new Class[] {});
            $method_search_116 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("search", new Class[] { (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))) });
            $method_searchTree_117 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new Class[] { (folderInterfaceClass != null ? folderInterfaceClass :(folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))), (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))) });
            $method_searchTree_118 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))) });
            $method_searchTreeFromBase_119 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBase", new Class[] { (folderInterfaceClass != null ? folderInterfaceClass :(folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))), (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))) });
            $method_searchTreeFromBaseWithScope_120 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBaseWithScope", new Class[] { (folderInterfaceClass != null ? folderInterfaceClass :(folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))), (filterInterfaceClass != null ? filterInterfaceClass :(filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface"))), Integer.TYPE });
            $method_setAccessControlTemplateAttribs_121 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setAccessControlTemplateAttribs", new Class[] { (actEntryClass != null ? actEntryClass :(actEntryClass = loadClass("com.ralnoro.services.information.ACTEntry"))) });
            $method_setAuthorizationsOnObj_122 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setAuthorizationsOnObj", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))), (listClass != null ? listClass :(listClass = loadClass("java.util.List"))), Integer.TYPE });
            $method_setDomain_123 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setDomain", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            // A primitive long parameter, matched with Long.TYPE; the three refresh-interval
            // setters share this shape.
            $method_setFolderItemRefreshInterval_124 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setFolderItemRefreshInterval", new Class[] { Long.TYPE });
            $method_setFolderSubfolderRefreshInterval_125 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setFolderSubfolderRefreshInterval", new Class[] { Long.TYPE });
            $method_setISName_126 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setISName", new Class[] { (stringClass != null ? stringClass :(stringClass = loadClass("java.lang.String"))) });
            $method_setParentRefreshInterval_127 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setParentRefreshInterval", new Class[] { Long.TYPE });
            $method_setUser_128 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUser", new Class[] { (personInterfaceClass != null ? personInterfaceClass :(personInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PersonInterface"))) });
            $method_setUserContext_129 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUserContext", new Class[] { (userContextInterfaceClass != null ? userContextInterfaceClass :(userContextInterfaceClass = loadClass("com.ralnoro.services.user.UserContextInterface"))) });
            $method_toByteArray_130 = (repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("toByteArray", new Class[] {});
            $method_trackEntity_131 = (omiRepositoryInterfaceClass != null ? omiRepositoryInterfaceClass : (omiRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("trackEntity", new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass :(metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
        } 	
        catch (NoSuchMethodException $e) 
        { 
  			// NoSuchMethodError is an Error, so it leaves the initializer as is. The class is then
  			// unusable, and later attempts to use it fail with NoClassDefFoundError.
  			throw new NoSuchMethodError ("stub class initialization failed"); 
        }
      }    	    	
    	
    	
    /**
     * Built from a RemoteRef supplied by the RMI runtime or by code holding a reference.
     */
    public OMIChildRepository_Stub(RemoteRef remoteRef)
    {
        // RemoteStub passes the reference up to RemoteObject, which keeps it in the protected
        // field ref that every wrapper below invokes through.
        super(remoteRef);
    }
    
    // JavaDoc is in MdObjectListener
    public void MdObjectModified(MdEvent mdEvent) throws RemoteException{
	   // Forwards the event and returns nothing. RemoteRef.invoke declares Exception, so the catch
	   // chain below narrows whatever it throws back to what this method declares.
	   try 
	   {
	       // The long is the method-hash argument of RemoteRef.invoke, which lets the server pick
	       // MdObjectModified(MdEvent). It must stay paired with this Method field and signature,
	       // otherwise the call fails on the remote side instead of reaching the intended method.
	       ref.invoke(this,$method_MdObjectModified_0,new Object[] {mdEvent},-3819729049757492499L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        // Unchecked exceptions, including ones raised on the server and rethrown here by RMI,
	        // are caught first so the final Exception clause cannot wrap them.
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	// RemoteException is declared, so transport failures and remote errors propagate
		 	// unchanged.
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	        // Any other checked exception is not allowed by this signature. Wrapping it in
	        // UnexpectedException, a RemoteException, keeps the signature intact and keeps the
	        // original as the cause; for example, a plain java.io.IOException that is not a
	        // RemoteException ends up here.
	        throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	}

    // JavaDoc is in MdStoreListener
    public void MdObjectsAdded(MdEvent mdEvent, List results) throws RemoteException{
	   // Sends the event and results list positionally in that order. An argument that cannot be
	   // marshalled fails with a RemoteException subtype before the server runs.
	   try 
	   {
	       ref.invoke(this,$method_MdObjectsAdded_1,new Object[] {mdEvent, results},1227287194658708671L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	        throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	}

    // JavaDoc is in MdFactoryListener
    public void MdObjectsCreated(MdFactoryEvent mdEvent) throws RemoteException{
	   // Binds to the MdFactoryListener Method with an MdFactoryEvent. A remote checked exception
	   // other than RemoteException arrives wrapped, because this method declares only
	   // RemoteException.
	   try 
	   {
	       ref.invoke(this,$method_MdObjectsCreated_2,new Object[] {mdEvent},-3657980291246869593L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	        throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	}

    // JavaDoc is in MdFactoryListener
    public void MdObjectsDeleted(MdFactoryEvent mdEvent) throws RemoteException{
	   // Same shape as MdObjectsCreated, with its own Method field and hash, so only the resolved
	   // Method decides which remote method runs.
	   try 
	   {
	       ref.invoke(this,$method_MdObjectsDeleted_3,new Object[] {mdEvent},7988716382254410274L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	        throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	}

    // JavaDoc is in MdStoreListener
    public void MdObjectsModified(MdEvent mdEvent, List results) throws RemoteException{
	   // This overload takes an MdEvent and a List and uses the Method from MdStoreListener. Java
	   // chooses between it and the MdFactoryEvent overload below from the static argument types
	   // at the call site.
	   try 
	   {
	       ref.invoke(this,$method_MdObjectsModified_4,new Object[] { mdEvent, results},-9127388298841240350L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	        throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	}

    // JavaDoc is in MdFactoryListener
    public void MdObjectsModified(MdFactoryEvent mdEvent) throws RemoteException{
	   // Single-argument MdFactoryEvent overload paired with field 5. Swapping fields 4 and 5
	   // between these wrappers would send each call to the wrong remote signature.
	   try 
	   {
	       ref.invoke(this,$method_MdObjectsModified_5,new Object[] {mdEvent},-2474408171878728412L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	        throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	}

    // JavaDoc is in MdStoreListener
    public void MdObjectsRemoved(MdEvent mdEvent, List results) throws RemoteException{
	   // Third (MdEvent, List) notification. Its hash and Method field differ from those of Added
	   // and Modified, though the argument array has the same shape.
	   try 
	   {
	       ref.invoke(this,$method_MdObjectsRemoved_6,new Object[] { mdEvent, results},6111239621160251270L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	        throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	}

    // JavaDoc is in MdStoreIDChangeListener
    public void MdStoreIDChange(MdEvent mdEvent, List oldKeys, List newKeys) throws RemoteException{
	   // oldKeys and newKeys travel positionally, so swapping them in this array would swap them
	   // on the receiving side without any error.
	   try 
	   {
	       ref.invoke(this,$method_MdStoreIDChange_7,new Object[] { mdEvent, oldKeys, newKeys },4054321977206185890L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	        throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	}

    /**
     * addEntity:
     * virtual inherited method from: RepositoryInterface
     */
   public void addEntity(MetadataInterface addObject) throws ServiceException, RemoteException
   {
	   // First wrapper that declares ServiceException. An extra clause rethrows it unchanged, and
	   // it sits before the Exception clause, so a ServiceException raised remotely is not
	   // wrapped.
	   try 
	   {
	       ref.invoke(this,$method_addEntity_8,new Object[] {addObject},-7875158381981630051L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	// ServiceException must stay above the Exception clause: the compiler rejects a
		 	// subclass catch placed after its superclass, and the order also decides which clause
		 	// wins.
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   									/**
     * addListener:
     * virtual inherited method from: RepositoryInterface
     */
   public void addListener(RepositoryListenerInterface addListener_in) throws ServiceException, RemoteException
   {
	   // The listener reaches the remote object only as a marshalled argument, so it must be
	   // marshallable, and any failure to marshal it surfaces as a RemoteException subtype.
	   try 
	   {
	       ref.invoke(this,$method_addListener_9,new Object[] {addListener_in},1980981641074793575L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }
   									/**
     * addRootFolder:
     * virtual inherited method from: RepositoryInterface
     */
   public void addRootFolder(FolderInterface rootFolder_in) throws ServiceException, RemoteException
   {
	   // Passes the folder object as the sole argument. Nothing comes back, so success is
	   // signalled only by the absence of an exception.
	   try 
	   {
	       ref.invoke(this,$method_addRootFolder_10,new Object[] {rootFolder_in},-7373033666787530652L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }
   									/**
     * addToCache:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void addToCache(MetadataInterface cacheObject) throws ServiceException, RemoteException
   {
	   // Resolved on OMIRepositoryInterface rather than RepositoryInterface; otherwise identical
	   // in form to addEntity.
	   try 
	   {
	       ref.invoke(this,$method_addToCache_11,new Object[] {cacheObject},-8312686904262293179L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   									/**
     * appyACTToObj:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void appyACTToObj(String actId_in, String objId_in) throws ServiceException, RemoteException
   {
	   // Two String arguments in the fixed order actId, objId, and the call is void. Swapping them
	   // here would swap them remotely.
	   try 
	   {
	       ref.invoke(this,$method_appyACTToObj_12,new Object[] {actId_in, objId_in},-5410584651609863491L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	}
   
   									/**
     * browseFetch:
     * virtual inherited method from: RepositoryInterface
     */
	public BrowseMetadataInterface browseFetch(String browsePath_in, FilterInterface filterBrowse_in) throws ServiceException, RemoteException
	{
		 // First wrapper with a result. invoke returns Object, held in result and cast after the
		 // try, so a remote value of another type fails here with ClassCastException while null
		 // passes straight through.
		 Object result;
	   try 
	   {
	   	   result = ref.invoke(this,$method_browseFetch_13,new Object[] {browsePath_in, filterBrowse_in},-7174418172884395672L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // Reached only if invoke returned normally, because every catch clause above rethrows.
	   return (BrowseMetadataInterface) result;
	
   }
   									/**
     * browseFolder:
     * virtual inherited method from: RepositoryInterface
     */
   public List browseFolder(String browsePath_in, FilterInterface filterBrowse_in) throws ServiceException, RemoteException
   {
	   // Returns a raw List. Its element types are whatever the server put in it, and the stub
	   // does not check or convert them.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_browseFolder_14,new Object[] {browsePath_in, filterBrowse_in},655588428745992131L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }
   									/**
     * browseFolderRecursive:
     * virtual inherited method from: RepositoryInterface
     */
   public List browseFolderRecursive(String browsePath_in, FilterInterface filterBrowse_in) throws ServiceException, RemoteException
   {
	   // Same arguments as browseFolder but a different Method and hash, so the two share a
	   // parameter list and differ only in which remote method runs.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_browseFolderRecursive_15,new Object[] {browsePath_in, filterBrowse_in},7482974992554537089L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }									/**
     * browseObjectByPath:
     * virtual inherited method from: RepositoryInterface
     */
   public BrowseMetadataInterface browseObjectByPath(PathUrl pathUrl_in, FilterInterface filterBrowse_in) throws ServiceException, RemoteException
   {
	   // Takes a PathUrl instead of a path String and returns a BrowseMetadataInterface cast from
	   // the invoke result.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_browseObjectByPath_16,new Object[] { pathUrl_in, filterBrowse_in},-743355737418188245L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (BrowseMetadataInterface) result;
	
   }									/**
     * browseSearch:
     * virtual inherited method from: RepositoryInterface
     */
   public List browseSearch(FilterInterface filterBrowse_in) throws ServiceException, RemoteException
   {
	   // Only the filter is sent; the browse result comes back as a raw List cast from Object.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_browseSearch_17,new Object[] {filterBrowse_in},-4367700995431757348L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }

   	/**
   	 * Helper for the static initializer. Class.forName resolves the name through the class loader
   	 * that defined this class.
   	 */
   	static Class loadClass(String name) 
	{
    	try 
    	{
        	return Class.forName(name);
    	} 
    	catch (ClassNotFoundException e) 
    	{
        	// Turns ClassNotFoundException into NoClassDefFoundError, which is unchecked, so the
        	// initializer has no need to catch it. Only the message is carried over; the original
        	// is not attached as a cause.
        	throw new NoClassDefFoundError(e.getMessage());
    	} 
	}									
	

		/**
     * close:
     * virtual inherited method from: RepositoryInterface
     */
   public void close() throws RemoteException
   {
	   // With no arguments, null is passed in place of the parameter array. There is no
	   // ServiceException clause, so a ServiceException thrown remotely would arrive wrapped in
	   // UnexpectedException.
	   try 
	   {
	       ref.invoke(this,$method_close_18,null,-4742752445160157748L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }

		/**
     * commit:
     * virtual inherited method from: ChildRepositoryInterface
     */
   public void commit() throws ServiceException, RemoteException
   {
	   try 
	   {
	       // Resolved on ChildRepositoryInterface with no parameters. Together with rollback,
	       // these are the only two lookups made on that interface.
	       ref.invoke(this,$method_commit_19,null,8461082169793485964L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   									/**
     * connect:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean connect(IOMI omi, String domain) throws ServiceException, RemoteException
   {
	   // Sends an IOMI and a domain string. The boolean answer comes back boxed as the Object
	   // result.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_connect_20,new Object[] { omi, domain},-5280827102815220565L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
	       throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // Unboxes the reply: a Boolean.TRUE result yields true. A null result would throw
	   // NullPointerException at booleanValue, and a non-Boolean would throw ClassCastException.
	   return ((Boolean)result).booleanValue();
	
   }

									/**
     * connect:
     * virtual inherited method from: RepositoryInterface
     */
   public boolean connect(String host_in, int port_in, String user_in, String password_in, String domain_in) throws ServiceException, RemoteException
   {
	   // Overload taking host, port, user, password and domain. It binds to field 21 on
	   // RepositoryInterface.
	   Object result;
	   try 
	   {
	       // port_in is boxed with new Integer because invoke takes Object[]. For example, port
	       // 8561 travels as Integer 8561 and matches the int parameter resolved with
	       // Integer.TYPE.
	       result = ref.invoke(this,$method_connect_21,new Object[] {host_in, new Integer(port_in), user_in, password_in, domain_in},-1982521219500206846L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }

									/**
     * connect:
     * virtual inherited method from: RepositoryInterface
     */
   public boolean connect(String user_in, String password_in, RepositoryDef repositoryDef_in) throws ServiceException, RemoteException
   {
	   // Overload that sends user, password and a RepositoryDef in that order, with a boxed
	   // Boolean reply unboxed at the end.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_connect_22,new Object[] {user_in, password_in, repositoryDef_in},559575783070277204L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }

									/**
     * connectWithProxy:
     * virtual inherited method from: RepositoryInterface
     */
   public boolean connectWithProxy(String host_in, int port_in, String user_in, String password_in, String domain_in, String proxyUser_in, boolean useProxy_in) throws ServiceException, RemoteException
   {
	   // Seven arguments in the declared order. Two of them are primitives, boxed before the call.
	   Object result;
	   try 
	   {
	       // Both the int port and the boolean useProxy_in are wrapped, in Integer and Boolean
	       // respectively. Leaving either unboxed is impossible here, since the array holds
	       // Objects.
	       result = ref.invoke(this,$method_connectWithProxy_23,new Object[] {host_in, new Integer(port_in), user_in, password_in, domain_in, proxyUser_in, new Boolean(useProxy_in)},4139921963130801396L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }

									/**
     * createAccessControTemplate:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void createAccessControTemplate(ACTEntry actInfo_in) throws ServiceException, RemoteException
   {
	   // Sends a single ACTEntry and expects no result. Wrapper and Method field use the name
	   // createAccessControTemplate exactly as the interface spells it.
	   try 
	   {
	       ref.invoke(this,$method_createAccessControTemplate_24,new Object[] {actInfo_in},-6804493017459984576L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   

   									/**
     * createMetadata:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public  Root createMetadata(String type_in, String xml_in) throws ServiceException, RemoteException
   {
	   // Sends a type string and an XML string. The created object returns as a Root.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_createMetadata_25,new Object[] {type_in, xml_in},3654994640081461665L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // The cast to Root is unchecked until runtime: a reply of another type throws
	   // ClassCastException here, after the remote work has already happened.
	   return (Root)result;
   }
   									/**
     * deleteEntities:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void deleteEntities(List omiRootList_in) throws ServiceException, RemoteException
   {
	   // Sends the whole list as one argument, so the server receives every element in one call
	   // rather than one call per element.
	   try 
	   {
	       ref.invoke(this,$method_deleteEntities_26,new Object[] {omiRootList_in},46259107262938302L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   
   /**
     * deleteEntity:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void deleteEntity(CMetadata omiRoot_in) throws ServiceException, RemoteException
   { 
	   // CMetadata overload bound to the OMIRepositoryInterface Method. The compiler picks it or
	   // the MetadataInterface overload below from the declared argument type.
	   try 
	   {
	       ref.invoke(this,$method_deleteEntity_27,new Object[] {omiRoot_in},-7196448138312685889L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   
   }

   
   /**
    * deleteEntity:
    * virtual inherited method from: RepositoryInterface
    */
   public void deleteEntity(MetadataInterface deleteObject)  throws ServiceException, RemoteException
   {
	   // MetadataInterface overload bound to field 28 on RepositoryInterface. Its hash differs
	   // from the CMetadata overload's even though the name is shared.
	   try 
	   {
	       ref.invoke(this,$method_deleteEntity_28,new Object[] {deleteObject},6930454457394072717L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   
   }

   
   									/**
     * destroyAccessControlTemplate:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void destroyAccessControlTemplate(String actname_in) throws ServiceException, RemoteException
   {
	   // Identifies the template by a single name string and returns nothing. Remote errors come
	   // through as ServiceException or RemoteException.
	   try 
	   {
	       ref.invoke(this,$method_destroyAccessControlTemplate_29,new Object[] {actname_in},-4641871117024709502L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   									/**
     * factoryProcess:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface factoryProcess(Object target_in) throws ServiceException, RemoteException
   {
	  // Sends an arbitrary Object as the target, so the argument must still be marshallable. The
	  // reply is cast to MetadataInterface.
	  Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_factoryProcess_30,new Object[] {target_in},4032181748784620741L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   
	   // A null reply is returned as null; only a non-null value of another type fails the cast.
	   return (MetadataInterface) result;
   }
   
   									/**
     * factoryTest:
     * virtual inherited method from: RepositoryInterface
     */
   public boolean factoryTest(Object target_in, String metaType_in) throws ServiceException, RemoteException
   {
	   // Sends the target and a metaType string and unboxes a Boolean reply, with the same null
	   // and type rules as connect.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_factoryTest_31,new Object[] {target_in, metaType_in},-2049269442559153765L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   

							/**
     * fetch:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface fetch(String fetchObject_in) throws ServiceException, RemoteException
   {
	   // Single-argument fetch bound to field 32. Callers that pass a boolean reach the overload
	   // below instead.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_fetch_32,new Object[] {fetchObject_in},3287185917829458395L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
	
   }
   
	
   /**
     * fetch:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface fetch(String fetchObject_in, boolean checkId) throws ServiceException, RemoteException
   {
	   // The boolean checkId is boxed with new Boolean so it can sit in the Object array; false
	   // travels as Boolean.FALSE.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_fetch_33,new Object[] { fetchObject_in, new Boolean(checkId)},2249218661945679265L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
	
   }
   
							/**
     * fetchByUrl:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface fetchByUrl(String url_in, boolean checkId) throws ServiceException, RemoteException
   {
		// Same shape as the two-argument fetch, a String and a boxed boolean, but bound to
		// fetchByUrl's Method and hash.
		Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_fetchByUrl_34,new Object[] {url_in, new Boolean(checkId)},4712816488176876423L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
   
   }
   											/**
     * freeCredentials:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void freeCredentials(String token_in) throws ServiceException, RemoteException
   {
	   // Sends a token string and returns nothing. Like the other void wrappers, it ignores the
	   // Object that invoke returns.
	   try 
	   {
	       ref.invoke(this,$method_freeCredentials_35,new Object[] {token_in},-5403896164256978969L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   									/**
     * fromByteArry:
     * virtual inherited method from: RepositoryInterface
     */
   public void fromByteArry(UserContextInterface userContext_in, byte[] byteArray_in) throws ServiceException, RemoteException
   {
	   // Sends the user context and the raw byte array in that order. The array is marshalled as a
	   // whole with the call.
	   try 
	   {
	       ref.invoke(this,$method_fromByteArry_36,new Object[] {userContext_in, byteArray_in},3591742316902552306L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   
 	/**
     * getACTsOnObj:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public List getACTsOnObj(String beId_in) throws ServiceException, RemoteException
   {
	   // Queries by a single id string and casts the reply to a raw List.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getACTsOnObj_37,new Object[] {beId_in},-4736313388765087468L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
   }
   									/**
     * getAccessControlTemplateAttribs:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public ACTEntry getAccessControlTemplateAttribs(String template_name) throws  ServiceException, RemoteException
   {
       
		// Looks up by template name and returns the reply cast to ACTEntry, the same type that
		// createAccessControTemplate sends.
		Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getAccessControlTemplateAttribs_38,new Object[] {template_name},-2214146944756522029L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (ACTEntry) result;
	
   }
									/**
     * getAccessControlTemplateList:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public List getAccessControlTemplateList(int connectionId_in) throws ServiceException, RemoteException
   {
	   // The int connection id is boxed into an Integer before the call; for example, 3 travels as
	   // Integer 3.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getAccessControlTemplateList_39,new Object[] {new Integer(connectionId_in)},1214251423031810163L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }
   									/**
     * getAuthorizations:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public String[][] getAuthorizations(String objId_in, String accessCode_in, String options_in, String identity_in) throws ServiceException, RemoteException
   {
	   // Four String arguments in the order objId, accessCode, options, identity. The reply is a
	   // two-dimensional String array.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getAuthorizations_40,new Object[] {objId_in, accessCode_in, options_in, identity_in},-4224829962861940760L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // Casting to String[][] needs the reply's runtime type to be exactly a String array of
	   // arrays; an Object[][] would fail even if it held only strings.
	   return (String[][]) result;
   }
   
   
										/**
     * getAuthorizationsOnObj:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public List getAuthorizationsOnObj(String beId_in, List accessCodes_in, List identities_in, int followInherits) throws ServiceException, RemoteException
   {
	// Four arguments: two raw Lists between a String id and a boxed int flag, sent in declared
	// order.
	Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getAuthorizationsOnObj_41,new Object[] {beId_in, accessCodes_in, identities_in, new Integer(followInherits)},9006398904300323336L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
   }
   
	/**
     * getBase:
     * virtual inherited method from: RepositoryInterface
     */
   public String getBase() throws RemoteException
   {
	   // Declares only RemoteException, so the chain has no ServiceException clause. Any checked
	   // exception other than RemoteException ends up wrapped.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getBase_42,null,-3654433281773854099L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // The reply is cast to String, so a null from the server returns as null.
	   return (String) result;
	
   }

									/**
     * getCacheStatistics:
     * virtual inherited method from: RepositoryInterface
     */
   public CacheStatistics getCacheStatistics() throws ServiceException, RemoteException
   {
	   // Declares ServiceException, unlike most of the simple getters around it, so that exception
	   // passes through unwrapped.
	   Object result;	   
	   try 
	   {
	       result = ref.invoke(this,$method_getCacheStatistics_43,null,8515230110544729599L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (CacheStatistics) result;
	
   }
   
										/**
     * getChildren:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public List getChildren() throws RemoteException
   {
	   // Returns the remote list of children as a raw List. With no ServiceException clause, a
	   // ServiceException raised remotely would arrive wrapped.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getChildren_44,null,-959599642688700452L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }
   									/**
     * getCountNoSecurity:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public int getCountNoSecurity(Filter filterBrowse_in, String station_in) throws ServiceException, RemoteException
   {
	   // Takes the concrete Filter type, matching the Filter lookup in the initializer, plus a
	   // station string.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getCountNoSecurity_45,new Object[] {filterBrowse_in, station_in},462511922203857020L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // Unboxes an Integer reply. A server value of 42 yields 42, while null throws
	   // NullPointerException here.
	   return ((Integer)result).intValue();
	
   }
   									/**
     * getCreateDate:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public Date getCreateDate(MetadataInterface object_in) throws ServiceException, RemoteException
   {
	   // Sends one metadata object and casts the reply to java.util.Date.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getCreateDate_46,new Object[] {object_in},5458376943528941945L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (Date) result;
	
   }
   									/**
     * getCredentials:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public String getCredentials(String repType_in) throws ServiceException, RemoteException
   {
	   // Sends a repository type string and returns the credential string the server produces,
	   // cast from Object.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getCredentials_47,new Object[] {repType_in},-7226309137546765556L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
	
   }
   
   /**
     * getDefaultRepositoryId:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public String getDefaultRepositoryId() throws RemoteException
   {
	   // No arguments and RemoteException only. The String cast lets a null reply through
	   // unchanged.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getDefaultRepositoryId_48,null,-7424964464818826724L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
	
   }
   
   /**
     * getDefaultRepositoryName:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public String getDefaultRepositoryName() throws RemoteException
   {
	   // Twin of getDefaultRepositoryId with its own Method and hash. The two can only be told
	   // apart by the resolved Method.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getDefaultRepositoryName_49,null,5949072692215233992L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
   }

   /**
     * getDomain:
     * virtual inherited method from: RepositoryInterface
     */
   public String getDomain() throws RemoteException
   {
	   // Read side of setDomain: a value set through that wrapper is read back here, as far as the
	   // server keeps it.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getDomain_50,null,5469232271833949244L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
	
   }
   									/**
     * getEvaluator:
     * virtual inherited method from: RepositoryInterface
     */
   public EvaluatorInterface getEvaluator(Object objectType) throws RemoteException 
   {
	   // Sends the objectType as an Object argument and casts the reply to EvaluatorInterface.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getEvaluator_51,new Object[] {objectType},5742247452674026121L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }	   
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (EvaluatorInterface) result;
	
   }
   									/**
     * getFactoryKey:
     * virtual inherited method from: RepositoryInterface
     */
   public String getFactoryKey(Object object_in) throws ServiceException, RemoteException 
   {
	   // Declares ServiceException, so a remote failure to derive the key surfaces as that type
	   // instead of UnexpectedException.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getFactoryKey_52,new Object[] {object_in},8658409432283348506L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
	
   }
   
   /**
     * getFolderItemRefreshInterval:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public long getFolderItemRefreshInterval() throws RemoteException
   {
	   // The interval comes back as a boxed Long. It is paired with setFolderItemRefreshInterval,
	   // which sends its value in the same boxed form.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getFolderItemRefreshInterval_53,null,-9036721979067257172L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // Unboxes the Long: a stored 60000 comes back as 60000L, and null would throw
	   // NullPointerException.
	   return ((Long)result).longValue();
	
   }
   /**
     * getFolderSubfolderRefreshInterval:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public long getFolderSubfolderRefreshInterval() throws RemoteException
   {
	   // Same long-returning shape as the item interval, bound to the subfolder interval's own
	   // Method field.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getFolderSubfolderRefreshInterval_54,null,7190990804275630156L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Long)result).longValue();
	
   }

		/**
     * getHost:
     * virtual inherited method from: RepositoryInterface
     */
   public String getHost() throws RemoteException
   {
	   // Returns the host as a String. With no arguments, null stands in for the parameter array.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getHost_55,null,6303500972804249791L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
	
   }
   									/**
     * getIOMI:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public IOMI getIOMI() throws IllegalStateException, RemoteException
   { 
	   // Declares the unchecked IllegalStateException. If the server throws one, RMI rethrows it
	   // here and the RuntimeException clause passes it on unwrapped.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getIOMI_56,null,3901021691460743945L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (IOMI) result;
	
   }
												/**
     * getISName:
     * virtual inherited method from: RepositoryInterface
     */
   public String getISName() throws RemoteException
   {
	   // Reads the name that setISName sends. The value is cast to String without further checks.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getISName_57,null,188115016533441682L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
	
   }
   												/**
     * getISecurity:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public ISecurity getISecurity() throws IllegalStateException, RemoteException
   {
	   // Same shape as getIOMI: IllegalStateException is declared for callers, but the
	   // RuntimeException clause is what lets it through.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getISecurity_58,null,-4898639955863394730L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (ISecurity) result;
	
   }
   									/**
     * getIdentitiesOnObj:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public List getIdentitiesOnObj(String beId_in, int flags_in) throws ServiceException, RemoteException 
   {
	   // Sends an id and an int flags value, boxed as Integer, and returns the raw List reply.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getIdentitiesOnObj_59,new Object[] {beId_in, new Integer(flags_in)},-6029587463199196658L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }
   									/**
     * getIdentity:
     * virtual inherited method from: RepositoryInterface
     */
   public IdentityInterface getIdentity() throws ServiceException, RemoteException
   {
	   // No arguments, but declares ServiceException. The identity comes back cast to
	   // IdentityInterface.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getIdentity_60,null,3815294564297470222L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (IdentityInterface) result;
   }
   
   /**
     * getInheritedIdentities:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public String[][] getInheritedIdentities(MetadataInterface object_in)  throws ServiceException, RemoteException
   {
	   // Sends one metadata object. The reply must be an actual String[][] for the cast to
	   // succeed.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getInheritedIdentities_61,new Object[] {object_in},-9019830466874850749L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String[][]) result;
	
   }
   									/**
     * getInheritedPermissions:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public String[][] getInheritedPermissions(IdentityInterface identity, MetadataInterface object_in, List permissions_in) throws ServiceException, RemoteException
   {
	   // Three arguments in the order identity, object, permissions list. The reply is again cast
	   // to String[][].
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getInheritedPermissions_62,new Object[] {identity, object_in, permissions_in},-1892844730083053205L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String[][]) result;
   }
   									/**
     * getModifiedDate:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public Date getModifiedDate(MetadataInterface object_in) throws ServiceException, RemoteException
   {
	   // Counterpart of getCreateDate with a separate Method and hash and the same Date cast.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getModifiedDate_63,new Object[] {object_in},-4741631666029147516L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (Date) result;
	
   }
   
   
  
   /**
     * getOMRVersion:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public int getOMRVersion() throws ServiceException, RemoteException
   {
	   // Unboxes an Integer reply into int, so a null reply would throw NullPointerException here.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getOMRVersion_64,null,-5055667292899329054L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Integer) result).intValue();
   }
   
   /**
     * getObjectByPath:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface getObjectByPath(PathUrl path) throws ServiceException, RemoteException
   {
	   // PathUrl overload bound to field 65, the only getObjectByPath variant with a single
	   // argument.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getObjectByPath_65,new Object[] {path},4323325354718394778L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
	
   }
   
   /**
     * getObjectByPath:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface getObjectByPath(String objpathString, String objname, Class type_in) throws ServiceException, RemoteException
   {
	   // The third argument is a java.lang.Class, which is Serializable, so it can be marshalled
	   // like the two strings before it.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getObjectByPath_66,new Object[] {objpathString, objname, type_in},6836769978685484447L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
	
   }
   
   /**
     * getObjectByPath:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface getObjectByPath(String objpathString, String objname, String type_in) throws ServiceException, RemoteException
   {
	   // Differs from the previous overload only by a String third argument. The compiler picks
	   // between them from the declared type at the call site.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getObjectByPath_67,new Object[] {objpathString, objname, type_in},-2948842777285917632L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
	
   }
   
  
   /**
     * getObjectByPathString:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface getObjectByPathString(String path_in, String name_in, String type_in) throws ServiceException, RemoteException
   {
	   // Same (String, String, String) parameters as the last getObjectByPath overload but a
	   // different Method and hash, so the server runs getObjectByPathString.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getObjectByPathString_68,new Object[] {path_in, name_in, type_in},8587418750898406047L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
	
   }
   
   
   /**
     * getParentRefreshInterval:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public long getParentRefreshInterval() throws RemoteException
   {
	   // Long-returning getter paired with setParentRefreshInterval, unboxed the same way as the
	   // folder intervals.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getParentRefreshInterval_69,null,-2171157398648773647L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Long)result).longValue();
	
   }
   /**
     * getParents:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public List getParents() throws RemoteException
   {
	   // Returns the remote parents as a raw List. Only RemoteException is declared, so a remote
	   // ServiceException would arrive wrapped.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getParents_70,null,-571488120429575443L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }
      
   /**
     * getPermissions:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public List getPermissions() throws ServiceException, RemoteException
   {
	   // No arguments, with ServiceException allowed through. The reply is a raw List.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getPermissions_71,null,-970488146859429533L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }

   
   
   

   /**
     * getPort:
     * virtual inherited method from: RepositoryInterface
     */
   public int getPort() throws RemoteException
   {
	   // Unboxes the port. A server-side 8561 returns as Integer 8561 and leaves as int 8561.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getPort_72,null,-3104689063901708417L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Integer) result).intValue();
	
   }
   
   									/**
     * getPredefinedPropertyTypes:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public List getPredefinedPropertyTypes() throws ServiceException, RemoteException
   {
	   // Declares ServiceException and returns the property type list cast from Object.
	   Object result;
	  try 
	   {
	       result = ref.invoke(this,$method_getPredefinedPropertyTypes_73,null,2620074849396645940L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }
   
   /**
     * getPrincipal:
     * virtual inherited method from: RepositoryInterface
     */
   public String getPrincipal() throws RemoteException
   {
	   // RemoteException only, with a String cast. It mirrors getHost and getDomain in form.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getPrincipal_74,null,-7833999426937553667L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
	
   }
  
   /**
     * getReposKey:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public String getReposKey(Root root) throws ServiceException, RemoteException
   {
	   // Sends a Root and returns a String key. Root is the same type that createMetadata returns.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getReposKey_75,new Object[] {root},-1941151756190802084L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((String) result);
   }

   /**
     * getRepositories:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public List getRepositories() throws ServiceException, RemoteException
   {
	   // Declares ServiceException. The reply is cast to a raw List in parentheses that change
	   // nothing.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getRepositories_76,null,-4196921483274694748L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((List) result);
	
   }

   /**
     * getRepositoryType:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public String getRepositoryType() throws RemoteException
   {
	   // RemoteException only, returning the type name as a String.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getRepositoryType_77,null,-6485546316609863688L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((String) result);
   }
   									/**
     * getRootFolder:
     * virtual inherited method from: RepositoryInterface
     */
   public FolderInterface getRootFolder(String rootId_in) throws ServiceException, RemoteException
   {
	   // Looks up one root folder by id and casts the reply to FolderInterface.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getRootFolder_78,new Object[] {rootId_in},-6268225135982146448L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (FolderInterface) result;
	
   }
   
   /**
     * getRootFolders:
     * virtual inherited method from: RepositoryInterface
     */
   public List getRootFolders() throws ServiceException, RemoteException
   {
	   // Returns all root folders as one raw List in a single remote call.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getRootFolders_79,null,-9093396937414931284L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List) result;
	
   }
   									/**
     * getServer:
     * virtual inherited method from: RepositoryInterface
     */
   public ServerInterface getServer() throws ServiceException, RemoteException
   {
	   // Casts the reply to ServerInterface. The type must be visible to this class's loader for
	   // the cast to link.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getServer_80,null,6762339908078710087L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (ServerInterface) result;
	
   }
   
   
   /**
     * getTrackedObject:
     * virtual inherited method from: RepositoryInterface
     */
	public MetadataInterface getTrackedObject(int index) throws RemoteException
	{
		   // The int index is boxed as Integer. The reply is cast to MetadataInterface, and with
		   // RemoteException only, other checked failures come back wrapped.
		   Object result;
		   try 
		   {
		       result = ref.invoke(this,$method_getTrackedObject_81,new Object[] {new Integer(index)},4188119034018587826L);
		   } 
		   catch (RuntimeException $var_re) 
		   {
		        throw $var_re;
		   } 
		   catch (RemoteException $var_re) 
		   {	
			 	throw $var_re;
		   }
		   catch (Exception $var_re) 
		   {
		       throw new UnexpectedException("undeclared checked exception", $var_re);
		   }
		   return (MetadataInterface) result;
	}
   
    
   /**
   		* getUniqueId:
     	*virtual inherited method from: RepositoryInterface
     */
   public String getUniqueId() throws RemoteException
   { 
	   // No arguments; the unique id is returned as the String the server sends.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getUniqueId_82,null,-5415610404947447783L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
	
   }
   
   /**
    		* getUrl:
     	*virtual inherited method from: RepositoryInterface
     */
   public String getUrl() throws RemoteException
   {
	   // Same form as getUniqueId, bound to getUrl's own Method and hash.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getUrl_83,null,-3916922505016776705L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (String) result;
	
   }


	 /**
     * getUser:
     * virtual inherited method from: RepositoryInterface
     */
   public PersonInterface getUser() throws RemoteException
   {
	   // Returns the user as PersonInterface, the type that setUser sends the other way.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getUser_84,null,660329608572707259L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (PersonInterface) result;
	
   }
   
    /**
     * getUserContext:
     * virtual inherited method from: RepositoryInterface
     */
   public UserContextInterface getUserContext() throws RemoteException
   {
	   // Returns the UserContextInterface reply; setUserContext sends the same type.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_getUserContext_85,null,-4198893674748472338L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (UserContextInterface) result;
	
   }
   
   /**
     * isAuthorized:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isAuthorized(MetadataInterface object_in, String accessCode_in) throws ServiceException, RemoteException
   {
		// Overload taking a metadata object and an access code. The compiler selects it over the
		// three-String overload by the first argument's type.
		Object result;
		   try 
		   {
		       result = ref.invoke(this,$method_isAuthorized_86,new Object[] {object_in, accessCode_in},3730709808244711385L);
		   } 
		   catch (RuntimeException $var_re) 
		   {
		        throw $var_re;
		   } 
		   catch (RemoteException $var_re) 
		   {	
			 	throw $var_re;
		   }
		   catch (ServiceException $var_re) 
		   {
			 	throw $var_re;
		   }
		   catch (Exception $var_re) 
		   {
		       throw new UnexpectedException("undeclared checked exception", $var_re);
		   }
		   // The boolean is unboxed after the call, so a null reply throws NullPointerException
		   // rather than counting as false.
		   return ((Boolean)result).booleanValue();
	   
	
   }
   									/**
     * isAuthorized:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isAuthorized(String objId_in, String accessCode_in, String identity_in) throws ServiceException, RemoteException 
   {
	   // Three-String overload in the order objId, accessCode, identity, bound to field 87.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isAuthorized_87,new Object[] {objId_in, accessCode_in, identity_in},8678880921719387503L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
  
   /**
     * isAuthorizedWithConditions:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public AuthResult isAuthorizedWithConditions(String objId_in, String accessCode_in, String identity_in) throws ServiceException, RemoteException
   {
	   // Same three Strings as the second isAuthorized overload, but a different Method and hash,
	   // so the reply is cast to AuthResult rather than unboxed.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isAuthorizedWithConditions_88,new Object[] {objId_in, accessCode_in, identity_in},8471059512395831715L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (AuthResult) result;
	
   }
   									/**
     * isChild:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isChild(RepositoryInterface repository_in) throws RemoteException
   {
	   // Overload taking a RepositoryInterface, bound to field 89; the String overload below is
	   // field 90.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isChild_89,new Object[] {repository_in},2149514935543750540L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
   /**
     * isChild:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isChild(String domain) throws RemoteException
   {
	   // String overload of isChild. The domain string alone selects it, and the reply is a boxed
	   // Boolean.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isChild_90,new Object[] {domain},-6735321770682660505L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
   /**
     * isDestroyed:
     * virtual inherited method from: RepositoryInterface
     */
   public boolean isDestroyed() throws RemoteException
   {
	   // No arguments; the answer is unboxed from a Boolean reply.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isDestroyed_91,null,-1148092397092838689L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
   /**
     * isEqual:
     * virtual inherited method from: RepositoryInterface
     */
   public boolean isEqual(Object object_in) throws RemoteException 
   {
	   // Remote comparison through isEqual, distinct from Object.equals, which this stub does not
	   // redefine here. The argument is marshalled and compared on the server.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isEqual_92,new Object[] {object_in},-422544411797728983L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
   /**
     * isInChild:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isInChild(MetadataInterface object_in) throws RemoteException
   {
	   // Sends one metadata object and unboxes a Boolean; only RemoteException is declared.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isInChild_93,new Object[] {object_in},2974868228858814624L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
   /**
     * isInParent:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isInParent(MetadataInterface object_in) throws RemoteException
   {
	   // Same form as isInChild, with its own Method field and hash.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isInParent_94,new Object[] {object_in},-2916628132945194924L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
   /**
     * isInProject:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isInProject(MetadataInterface object_in) throws RemoteException
   {
	   // Third of the isIn checks, identical in marshalling and unboxing to the two above.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isInProject_95,new Object[] {object_in},-2144063589095783809L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
   /**
     * isParent:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isParent(RepositoryInterface repository_in) throws RemoteException
   {
	   // RepositoryInterface overload of isParent, bound to field 96; the String overload uses
	   // field 97.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isParent_96,new Object[] {repository_in},-7930113334593008928L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
   /**
     * isParent:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isParent(String domain) throws RemoteException
   {
	   // String overload of isParent, mirroring isChild(String).
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isParent_97,new Object[] {domain},-2236799132036833308L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
	
   }
   
   /**
     * isProfileRepository:
     * virtual inherited method from: RepositoryInterface
     */
   public int isProfileRepository(String repositoryId_in) throws RemoteException
   {
	   // Despite the is prefix, the reply is unboxed from an Integer into an int, not into a
	   // boolean.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isProfileRepository_98,new Object[] {repositoryId_in},-2033423702476514437L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Integer)result).intValue();
   }

  
   /**
     * isUserAuthorizedInRepository:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public boolean isUserAuthorizedInRepository(String domain_in) throws ServiceException, RemoteException
   {
	   // Declares ServiceException. The domain string is the only argument, and the Boolean reply
	   // is unboxed.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_isUserAuthorizedInRepository_99,new Object[] {domain_in},-1643322758873246957L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return ((Boolean)result).booleanValue();
   }

   /**
     * logChangeEvent:
     * virtual inherited method from: LogChangeListener
     */
   public void logChangeEvent(LoggerInterface logger) throws RemoteException
   {
	   // Forwards the logger to the LogChangeListener Method. It returns nothing and declares only
	   // RemoteException.
	   try 
	   {
	       ref.invoke(this,$method_logChangeEvent_100,new Object[] {logger},-5694099747503980169L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   									/**
     * makeRootFolder:
     * virtual inherited method from: RepositoryInterface
     */
   public FolderInterface makeRootFolder(String rootFolder_in) throws ServiceException, RemoteException
   {
	   // Sends a root folder string and returns the created folder cast to FolderInterface.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_makeRootFolder_101,new Object[] {rootFolder_in},6438693171323438773L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (FolderInterface) result;
	
   }
   
   /**
     * metadataChange:
     * inherited method from: MetadataChangeListener
     */
   public void metadataChange(MetadataChangeEvent metadataChangeEvent) throws RemoteException
   {
	   // Forwards the change event to the MetadataChangeListener Method. Any checked exception
	   // other than RemoteException arrives wrapped.
	   try 
	   {
	       ref.invoke(this,$method_metadataChange_102,new Object[] {metadataChangeEvent},-2128083430288094591L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   									/**
     * narrow:
     * virtual inherited method from: RepositoryInterface
     */
   public Object narrow(RepositoryData data) throws ServiceException, RemoteException
   {
	   // Sends a RepositoryData and declares ServiceException.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_narrow_103,new Object[] {data},4792553836910270685L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // The reply is returned as a plain Object with no cast, so the caller decides what type to
	   // expect.
	   return result;
	
   }

   /**
     * newChild:
     * virtual inherited method from: RepositoryInterface
     */
   public ChildRepositoryInterface newChild() throws ServiceException, RemoteException
   {
	   // No arguments. The reply is cast to ChildRepositoryInterface, the same interface this stub
	   // implements.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_newChild_104,null,-5640001444259320491L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (ChildRepositoryInterface) result;
	
   }
   
   /**
     * newMetadata:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface newMetadata(MetadataInterface model_in, String type_in) throws ServiceException, RemoteException 
   {
	   // Overload taking a model object and a type string, bound to field 105.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_newMetadata_105,new Object[] {model_in, type_in},4009305303062344804L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
	
   }
   
   
   /**
     * newMetadata:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface newMetadata(String type_in, String name_in, String path_in) throws ServiceException, RemoteException 
   {
	   // Overload taking three Strings in the order type, name, path, bound to field 106. The
	   // compiler tells it from the two-argument overload by argument count.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_newMetadata_106,new Object[] {type_in, name_in, path_in},1023123503189453625L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
	
   }
   
   
   /**
     * newMetadataByModel:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface newMetadataByModel(MetadataInterface model_in, String name_in) throws ServiceException, RemoteException 
   {
	   // Same (MetadataInterface, String) shape as the first newMetadata overload but a different
	   // Method and hash, so the String here is sent to newMetadataByModel.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_newMetadataByModel_107,new Object[] {model_in, name_in},3636616921300107755L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return  (MetadataInterface) result;
	
   }
   
   									/**
     * produceDefaultMetadata:
     * virtual inherited method from: RepositoryInterface
     */
   public MetadataInterface produceDefaultMetadata(Object target_in) throws ServiceException, RemoteException
   {
	   // Sends an arbitrary target Object and casts the reply to MetadataInterface, like
	   // factoryProcess.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_produceDefaultMetadata_108,new Object[] {target_in},2513830288516927502L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (MetadataInterface) result;
	}
   									/**
     * refreshAllData:
     * virtual inherited method from: RepositoryInterface
     */
   public void refreshAllData() throws ServiceException, RemoteException
   {
	   // No arguments and no result. Only an exception shows that the remote refresh failed.
	   try 
	   {
	       ref.invoke(this,$method_refreshAllData_109,null,174242375110565355L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   
   /**
     * refreshEntity:
     * virtual inherited method from: RepositoryInterface
     */
   public void refreshEntity(MetadataInterface refreshObject) throws ServiceException, RemoteException
   {
	   // Sends one metadata object for refresh, with ServiceException passed through unwrapped.
	   try 
	   {
	       ref.invoke(this,$method_refreshEntity_110,new Object[] {refreshObject},9094186017683146544L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   
   
    /**
     * removeACTFromObj:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void removeACTFromObj(String actId_in, String objId_in)  throws ServiceException, RemoteException 
   {
	   // Reverse of appyACTToObj, taking the same actId, objId order. The call is void.
	   try 
	   {
	       ref.invoke(this,$method_removeACTFromObj_111,new Object[] {actId_in, objId_in},1621769356236547132L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }
   
     								/**
     * removeListener:
     * virtual inherited method from: RepositoryInterface
     */
   public void removeListener(RepositoryListenerInterface removeListener_in) throws ServiceException, RemoteException 
   {
	   // Counterpart of addListener. The listener is marshalled again for this call, so the server
	   // must match it against the one it registered.
	   try 
	   {
	       ref.invoke(this,$method_removeListener_112,new Object[] {removeListener_in},-3582488555797162925L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }
      
   									/**
     * removeRootFolder:
    * virtual inherited method from: RepositoryInterface
     */
   public FolderInterface removeRootFolder(String rootFolder_in) throws ServiceException, RemoteException
   {
	   // Sends a folder string and returns the removed folder cast to FolderInterface; a null
	   // reply stays null.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_removeRootFolder_113,new Object[] { rootFolder_in},-4406500672375990855L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (FolderInterface)result;
	
   }

									/**
     * rollback:
     * virtual inherited method from: ChildRepositoryInterface
     */
   public void rollback() throws ServiceException, RemoteException
   {
	   // Counterpart of commit, resolved on ChildRepositoryInterface with no parameters.
	   try 
	   {
	       ref.invoke(this,$method_rollback_114,null,-2202008398766919932L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }

   }
   
   	/**
     * runInformationServiceTimer:
     * inherited method from: InformationServiceTimerClient
     */
   public void runInformationServiceTimer() throws RemoteException
   {
	   // Forwards the timer call to the InformationServiceTimerClient Method. It returns nothing
	   // and declares RemoteException only.
	   try 
	   {
	       ref.invoke(this,$method_runInformationServiceTimer_115,null,7183016448362729347L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   									/**
     * search:
     * virtual inherited method from: RepositoryInterface
     */
   public List search(FilterInterface filterQuery_in) throws ServiceException, RemoteException
   {
	   // Sends one filter and returns a raw List of results cast from Object.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_search_116,new Object[] {filterQuery_in},6833813722334288310L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (List)result;
	
   }
   
  

   /**
     * searchTree:
     * virtual inherited method from: RepositoryInterface
     */
   public FilteredFolderInterface searchTree(FolderInterface rootFolder_in, FilterInterface filterQuery_in) throws ServiceException, RemoteException
   {
	   // FolderInterface overload bound to field 117. It returns FilteredFolderInterface.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_searchTree_117,new Object[] { rootFolder_in, filterQuery_in},5337597172399242573L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (FilteredFolderInterface)result;
	
   }

   
   /**
     * searchTree:
     * virtual inherited method from: RepositoryInterface
     */
   public FilteredFolderInterface searchTree(String rootUrl_in, FilterInterface filterQuery_in) throws ServiceException, RemoteException 
   {
	   // String overload of searchTree bound to field 118. A URL string in place of a folder
	   // object selects it.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_searchTree_118,new Object[] {rootUrl_in, filterQuery_in},1799874783534270735L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (FilteredFolderInterface)result;
	
   }

   
   /**
     * searchTreeFromBase:
     * virtual inherited method from: RepositoryInterface
     */
   public FilteredFolderInterface searchTreeFromBase(FolderInterface rootFolder_in, FilterInterface filterQuery_in) throws ServiceException, RemoteException 
   {
	   // Same (FolderInterface, FilterInterface) arguments as the first searchTree, but it reaches
	   // searchTreeFromBase through its own Method and hash.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_searchTreeFromBase_119,new Object[] { rootFolder_in, filterQuery_in},3117914340694386507L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (FilteredFolderInterface)result;
	
   }

   /**
     * searchTreeFromBaseWithScope:
     * virtual inherited method from: RepositoryInterface
     */
   public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface rootFolder_in, FilterInterface filterQuery_in, int scopeFlags_in) throws ServiceException, RemoteException 
   {
	   // Adds an int scope, boxed as Integer, as the third argument; for example, 2 travels as
	   // Integer 2.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_searchTreeFromBaseWithScope_120,new Object[] {rootFolder_in, filterQuery_in, new Integer(scopeFlags_in)},-5848178979156415401L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   return (FilteredFolderInterface)result;
	
   }
   										/**
     * setAccessControlTemplateAttribs:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void setAccessControlTemplateAttribs(ACTEntry act_name) throws  ServiceException, RemoteException
   {
	   // Sends an ACTEntry, matching the type that getAccessControlTemplateAttribs returns, and
	   // returns nothing.
	   try 
	   {
	       ref.invoke(this,$method_setAccessControlTemplateAttribs_121,new Object[] {act_name},-7830358300176101830L);
	   }
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }
   
    /**
     * setAuthorizationsOnObj:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void setAuthorizationsOnObj(String beId_in, List authorizations_in, int flags_in) throws ServiceException, RemoteException
   {
	   // Three arguments: an id, a raw List of authorizations and an int flags value boxed as
	   // Integer.
	   try 
	   {
	       ref.invoke(this,$method_setAuthorizationsOnObj_122,new Object[] {beId_in, authorizations_in, new Integer(flags_in)},-1141226388662091330L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
   }

   
   /**
     * setDomain:
     * virtual inherited method from: RepositoryInterface
     */
   public void setDomain(String domain_in) throws RemoteException
   {
	   // Sends the domain string. With only RemoteException declared, any other checked exception
	   // from the server arrives wrapped.
	   try 
	   {
	       ref.invoke(this,$method_setDomain_123,new Object[] {domain_in},7787740405591979847L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }

   /**
     * setFolderItemRefreshInterval:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void setFolderItemRefreshInterval(long millis) throws RemoteException
   {
	   // millis is boxed with new Long; for example, 60000 travels as Long 60000 and matches the
	   // Long.TYPE parameter resolved for this Method.
	   try 
	   {
	       ref.invoke(this,$method_setFolderItemRefreshInterval_124,new Object[] {new Long(millis)},-6033454025828313118L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }
   
    
   /**
     * setFolderSubfolderRefreshInterval:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void setFolderSubfolderRefreshInterval(long millis) throws RemoteException
   {
	   // Same long-boxing shape as the folder item setter, bound to the subfolder interval's
	   // Method.
	   try 
	   {
	       ref.invoke(this,$method_setFolderSubfolderRefreshInterval_125,new Object[] {new Long(millis)},332352850199299322L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }
   
     
   									/**
     * setISName:
     * virtual inherited method from: RepositoryInterface
     */
   public void setISName(String inName) throws RemoteException
   {
	   // Sends the name string read back by getISName. The call is void and declares
	   // RemoteException only.
	   try 
	   {
	       ref.invoke(this,$method_setISName_126,new Object[] {inName},-2089933688649065327L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }

   
   /**
     * setParentRefreshInterval:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public void setParentRefreshInterval(long millis) throws RemoteException
   {
	   // Third interval setter, boxing millis into a Long like the other two.
	   try 
	   {
	       ref.invoke(this,$method_setParentRefreshInterval_127,new Object[] {new Long(millis)},5134326380629964989L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }
   
   
   /**
     * setUser:
     * virtual inherited method from: RepositoryInterface
     */
   public void setUser(PersonInterface person_in) throws RemoteException
   {
	   // Sends a PersonInterface argument, marshalled with the call, and returns nothing.
	   try 
	   {
	       ref.invoke(this,$method_setUser_128,new Object[] {person_in},-452751235837887124L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }

   
   /**
     * setUserContext:
     * virtual inherited method from: RepositoryInterface
     */
   public void setUserContext(UserContextInterface userContext_in) throws RemoteException
   {
	   // Sends the user context object. It pairs with getUserContext, which returns the same type.
	   try 
	   {
	       ref.invoke(this,$method_setUserContext_129,new Object[] {userContext_in},6894830261596923746L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	
   }

   
   /**
     * toByteArray:
     * virtual inherited method from: RepositoryInterface
     */
   public byte[] toByteArray() throws ServiceException, RemoteException
   {
	   // No arguments. It declares ServiceException and returns a byte array produced remotely.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_toByteArray_130,null,8118768722891900725L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (ServiceException $var_re) 
	   {
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // The cast needs an actual byte[] reply; a null reply is returned as null.
	   return (byte[]) result;
	
   }
   
    /**
     * trackEntity:
     * virtual inherited method from: OMIRepositoryInterface
     */
   public int trackEntity(MetadataInterface meta_object) throws RemoteException
   {
	   // Sends one metadata object and unboxes an Integer reply into an int.
	   Object result;
	   try 
	   {
	       result = ref.invoke(this,$method_trackEntity_131,new Object[] {meta_object},-8942121891108229790L);
	   } 
	   catch (RuntimeException $var_re) 
	   {
	        throw $var_re;
	   } 
	   catch (RemoteException $var_re) 
	   {	
		 	throw $var_re;
	   }
	   catch (Exception $var_re) 
	   {
	       throw new UnexpectedException("undeclared checked exception", $var_re);
	   }
	   // Unboxes the reply; a null reply throws NullPointerException here instead of returning a
	   // default.
	   return ((Integer)result).intValue();
   }

}
