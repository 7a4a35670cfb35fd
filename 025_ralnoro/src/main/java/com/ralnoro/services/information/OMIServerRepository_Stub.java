/*
 * Forwards every repository, listener and timer call made on this object to a server-side object,
 * through the RemoteRef it is built with. Class setup first resolves a reflective Method for each
 * remote operation by looking it up on the interface that declares it, caching the interface Class
 * objects in static fields along the way. Each forwarding method packs its arguments into an
 * Object array, boxing primitives, and passes that array, the cached Method and a fixed 64-bit
 * method hash to RemoteRef.invoke. The returned Object is cast or unboxed to the declared result
 * type. Runtime, remote and declared service exceptions pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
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

// RMI client stub: every call is forwarded through the remote reference together with its method hash.
public final class OMIServerRepository_Stub
    extends RemoteStub implements OMIRepositoryInterface, MdObjectListener, MetadataChangeListener, InformationServiceTimerClient, Remote
{
    /**
     * Fixes the version of the stub's serialized form. A stub travels by Java serialization
     * whenever it is passed as an argument or result, or bound in a registry. A peer whose copy of
     * this class carries a different value rejects it with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each $method_ field holds the reflective Method for one remote operation. The static
     * initializer writes each field once, and afterwards only the matching forwarding method reads
     * it, so one set is shared by all stub instances. The numeric suffix only keeps overloads
     * apart and follows the order of the initializer lines; the hash sent on the wire is a
     * separate literal in each forwarding method.
     */
    private static Method $method_MdObjectModified_0;
    private static Method $method_addEntity_1;
    private static Method $method_addListener_2;
    private static Method $method_addRootFolder_3;
    private static Method $method_addToCache_4;
    private static Method $method_appyACTToObj_5;
    private static Method $method_browseFetch_6;
    private static Method $method_browseFolder_7;
    private static Method $method_browseFolderRecursive_8;
    private static Method $method_browseObjectByPath_9;
    private static Method $method_browseSearch_10;
    private static Method $method_close_11;
    /**
     * The three connect overloads each get their own Method and hash. Java chooses the overload at
     * compile time from the argument types, and each forwarding method must pass the field whose
     * parameter list matches the argument array it builds.
     */
    private static Method $method_connect_12;
    private static Method $method_connect_13;
    private static Method $method_connect_14;
    private static Method $method_connectWithProxy_15;
    private static Method $method_createAccessControTemplate_16;
    private static Method $method_createMetadata_17;
    private static Method $method_deleteEntities_18;
    /**
     * Two deleteEntity overloads: _19 is resolved on OMIRepositoryInterface with a CMetadata
     * parameter, and _20 on RepositoryInterface with a MetadataInterface parameter.
     */
    private static Method $method_deleteEntity_19;
    private static Method $method_deleteEntity_20;
    private static Method $method_destroyAccessControlTemplate_21;
    private static Method $method_factoryProcess_22;
    private static Method $method_factoryTest_23;
    /**
     * Two fetch overloads, one taking only an id and one adding a boolean. Each has its own hash
     * in its forwarding method.
     */
    private static Method $method_fetch_24;
    private static Method $method_fetch_25;
    private static Method $method_fetchByUrl_26;
    private static Method $method_freeCredentials_27;
    /**
     * The field and the method keep the spelling fromByteArry. getMethod matches names exactly, so
     * this spelling and the interface method's name must change together.
     */
    private static Method $method_fromByteArry_28;
    private static Method $method_getACTsOnObj_29;
    private static Method $method_getAccessControlTemplateAttribs_30;
    private static Method $method_getAccessControlTemplateList_31;
    private static Method $method_getAuthorizations_32;
    private static Method $method_getAuthorizationsOnObj_33;
    private static Method $method_getBase_34;
    private static Method $method_getCacheStatistics_35;
    private static Method $method_getChildren_36;
    private static Method $method_getCountNoSecurity_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getCredentials_39;
    private static Method $method_getDefaultRepositoryId_40;
    private static Method $method_getDefaultRepositoryName_41;
    private static Method $method_getDomain_42;
    private static Method $method_getEvaluator_43;
    private static Method $method_getFactoryKey_44;
    private static Method $method_getFolderItemRefreshInterval_45;
    private static Method $method_getFolderSubfolderRefreshInterval_46;
    private static Method $method_getHost_47;
    private static Method $method_getIOMI_48;
    private static Method $method_getISName_49;
    private static Method $method_getISecurity_50;
    private static Method $method_getIdentitiesOnObj_51;
    private static Method $method_getIdentity_52;
    private static Method $method_getInheritedIdentities_53;
    private static Method $method_getInheritedPermissions_54;
    private static Method $method_getModifiedDate_55;
    private static Method $method_getOMRVersion_56;
    /**
     * Three getObjectByPath overloads, distinguished by parameters: a PathUrl; two Strings and a
     * Class; and three Strings.
     */
    private static Method $method_getObjectByPath_57;
    private static Method $method_getObjectByPath_58;
    private static Method $method_getObjectByPath_59;
    private static Method $method_getObjectByPathString_60;
    private static Method $method_getParentRefreshInterval_61;
    private static Method $method_getParents_62;
    private static Method $method_getPermissions_63;
    private static Method $method_getPort_64;
    private static Method $method_getPredefinedPropertyTypes_65;
    private static Method $method_getPrincipal_66;
    private static Method $method_getReposKey_67;
    private static Method $method_getRepositories_68;
    private static Method $method_getRepositoryType_69;
    private static Method $method_getRootFolder_70;
    private static Method $method_getRootFolders_71;
    private static Method $method_getServer_72;
    private static Method $method_getTrackedObject_73;
    private static Method $method_getUniqueId_74;
    private static Method $method_getUrl_75;
    private static Method $method_getUser_76;
    private static Method $method_getUserContext_77;
    /**
     * Two isAuthorized overloads: one takes a MetadataInterface and a permission String, the other
     * takes three Strings.
     */
    private static Method $method_isAuthorized_78;
    private static Method $method_isAuthorized_79;
    private static Method $method_isAuthorizedWithConditions_80;
    /**
     * Each isChild and isParent pair has one overload taking a RepositoryInterface and one taking
     * a String id, so four Method fields cover two names.
     */
    private static Method $method_isChild_81;
    private static Method $method_isChild_82;
    private static Method $method_isDestroyed_83;
    private static Method $method_isEqual_84;
    private static Method $method_isInChild_85;
    private static Method $method_isInParent_86;
    private static Method $method_isInProject_87;
    private static Method $method_isParent_88;
    private static Method $method_isParent_89;
    private static Method $method_isProfileRepository_90;
    private static Method $method_isUserAuthorizedInRepository_91;
    private static Method $method_makeRootFolder_92;
    private static Method $method_metadataChange_93;
    private static Method $method_narrow_94;
    private static Method $method_newChild_95;
    /**
     * newMetadata_96 takes a MetadataInterface and a String, and newMetadata_97 takes three
     * Strings. newMetadataByModel shares _96's parameter types but is a separate method with its
     * own hash.
     */
    private static Method $method_newMetadata_96;
    private static Method $method_newMetadata_97;
    private static Method $method_newMetadataByModel_98;
    private static Method $method_produceDefaultMetadata_99;
    private static Method $method_refreshAllData_100;
    private static Method $method_refreshEntity_101;
    private static Method $method_removeACTFromObj_102;
    private static Method $method_removeListener_103;
    private static Method $method_removeRootFolder_104;
    private static Method $method_runInformationServiceTimer_105;
    private static Method $method_search_106;
    /**
     * searchTree_107 takes a FolderInterface and searchTree_108 takes a folder String; both also
     * take a FilterInterface.
     */
    private static Method $method_searchTree_107;
    private static Method $method_searchTree_108;
    private static Method $method_searchTreeFromBase_109;
    private static Method $method_searchTreeFromBaseWithScope_110;
    private static Method $method_setAccessControlTemplateAttribs_111;
    private static Method $method_setAuthorizationsOnObj_112;
    private static Method $method_setDomain_113;
    private static Method $method_setFolderItemRefreshInterval_114;
    private static Method $method_setFolderSubfolderRefreshInterval_115;
    private static Method $method_setISName_116;
    private static Method $method_setParentRefreshInterval_117;
    private static Method $method_setUser_118;
    private static Method $method_setUserContext_119;
    private static Method $method_toByteArray_120;
    private static Method $method_trackEntity_121;
    /**
     * Class caches filled lazily by the static initializer. Each one is tested for null and, when
     * empty, set from classForName. A type that appears in many signatures, such as String or
     * RepositoryInterface, is therefore loaded by name only once. The fields are package-private
     * and not final, and the shown code writes each of them only while it is still null.
     */
    static Class class$com$sas$metadata$remote$MdObjectListener;
    static Class class$com$sas$metadata$remote$MdEvent;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$RepositoryListenerInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$OMIRepositoryInterface;
    static Class class$java$lang$String;
    static Class class$com$sas$services$information$FilterInterface;
    static Class class$com$sas$services$information$metadata$PathUrl;
    static Class class$com$sas$meta$SASOMI$IOMI;
    static Class class$com$sas$services$information$RepositoryDef;
    static Class class$com$sas$services$information$ACTEntry;
    static Class class$java$util$List;
    static Class class$com$sas$metadata$remote$CMetadata;
    static Class class$java$lang$Object;
    static Class class$com$sas$services$user$UserContextInterface;
    /**
     * Caches the class of byte[]. fromByteArry's byte-array parameter has to be matched exactly,
     * and Class.forName accepts the array's binary name for that.
     */
    static Class array$B;
    static Class class$com$sas$services$information$Filter;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$java$lang$Class;
    static Class class$com$sas$metadata$remote$Root;
    static Class class$com$sas$services$information$MetadataChangeListener;
    static Class class$com$sas$services$information$MetadataChangeEvent;
    static Class class$com$sas$services$information$RepositoryData;
    static Class class$com$sas$services$information$InformationServiceTimerClient;
    static Class class$com$sas$services$information$metadata$PersonInterface;
    
    static {
        // All lookups share one try block. If one interface method cannot be found, initialization
        // stops there, and the Method fields after it are never assigned.
        try {
            // MdObjectModified is resolved on MdObjectListener, one of the interfaces this stub
            // implements. The MdEvent class is loaded and cached on this first use.
            OMIServerRepository_Stub.$method_MdObjectModified_0 = ((OMIServerRepository_Stub.class$com$sas$metadata$remote$MdObjectListener != null) ? OMIServerRepository_Stub.class$com$sas$metadata$remote$MdObjectListener : (OMIServerRepository_Stub.class$com$sas$metadata$remote$MdObjectListener = classForName("com.ralnoro.metadata.remote.MdObjectListener"))).getMethod("MdObjectModified", (OMIServerRepository_Stub.class$com$sas$metadata$remote$MdEvent != null) ? OMIServerRepository_Stub.class$com$sas$metadata$remote$MdEvent : (OMIServerRepository_Stub.class$com$sas$metadata$remote$MdEvent = classForName("com.ralnoro.metadata.remote.MdEvent")));
            // This is the first use of the RepositoryInterface cache. The ternary finds it null,
            // loads it through classForName and stores it, and every later line reuses the stored
            // Class. addEntity has exactly one MetadataInterface parameter, so getMethod is given
            // that single type.
            OMIServerRepository_Stub.$method_addEntity_1 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addEntity", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMIServerRepository_Stub.$method_addListener_2 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addListener", (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryListenerInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryListenerInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryListenerInterface = classForName("com.ralnoro.services.information.RepositoryListenerInterface")));
            OMIServerRepository_Stub.$method_addRootFolder_3 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addRootFolder", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface")));
            // addToCache is looked up on OMIRepositoryInterface. Each line names its own
            // interface, and getMethod throws NoSuchMethodException if the type given neither
            // declares nor inherits the method.
            OMIServerRepository_Stub.$method_addToCache_4 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("addToCache", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            // The name string must equal the interface method name character for character,
            // because getMethod compares names exactly. Both String parameters reuse the one
            // cached String class.
            OMIServerRepository_Stub.$method_appyACTToObj_5 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("appyACTToObj", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_browseFetch_6 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFetch", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")));
            OMIServerRepository_Stub.$method_browseFolder_7 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolder", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")));
            OMIServerRepository_Stub.$method_browseFolderRecursive_8 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolderRecursive", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")));
            OMIServerRepository_Stub.$method_browseObjectByPath_9 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseObjectByPath", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$PathUrl != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$PathUrl : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$PathUrl = classForName("com.ralnoro.services.information.metadata.PathUrl")), (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")));
            OMIServerRepository_Stub.$method_browseSearch_10 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseSearch", (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")));
            // close has no parameters, so an empty Class array is passed. The cast hands it to the
            // varargs parameter as the array itself.
            OMIServerRepository_Stub.$method_close_11 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("close", (Class[])new Class[0]);
            // This connect overload takes an IOMI and a String and is declared on
            // OMIRepositoryInterface. The next two lines resolve the RepositoryInterface overloads
            // with five and three parameters.
            OMIServerRepository_Stub.$method_connect_12 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("connect", (OMIServerRepository_Stub.class$com$sas$meta$SASOMI$IOMI != null) ? OMIServerRepository_Stub.class$com$sas$meta$SASOMI$IOMI : (OMIServerRepository_Stub.class$com$sas$meta$SASOMI$IOMI = classForName("com.ralnoro.meta.SASOMI.IOMI")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // The int port parameter is matched with Integer.TYPE, the class of primitive int.
            // getMethod compares parameter types exactly, so the Integer wrapper class would find
            // no method.
            OMIServerRepository_Stub.$method_connect_13 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), Integer.TYPE, (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // Third connect overload: user and password Strings followed by a RepositoryDef, whose
            // class is loaded and cached here for the first time.
            OMIServerRepository_Stub.$method_connect_14 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryDef != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryDef : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryDef = classForName("com.ralnoro.services.information.RepositoryDef")));
            // connectWithProxy has seven parameters: five Strings, one int and one boolean, in
            // declared order String, int, String, String, String, String, boolean. The last one is
            // matched with Boolean.TYPE.
            OMIServerRepository_Stub.$method_connectWithProxy_15 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connectWithProxy", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), Integer.TYPE, (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), Boolean.TYPE);
            OMIServerRepository_Stub.$method_createAccessControTemplate_16 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("createAccessControTemplate", (OMIServerRepository_Stub.class$com$sas$services$information$ACTEntry != null) ? OMIServerRepository_Stub.class$com$sas$services$information$ACTEntry : (OMIServerRepository_Stub.class$com$sas$services$information$ACTEntry = classForName("com.ralnoro.services.information.ACTEntry")));
            OMIServerRepository_Stub.$method_createMetadata_17 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("createMetadata", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_deleteEntities_18 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("deleteEntities", (OMIServerRepository_Stub.class$java$util$List != null) ? OMIServerRepository_Stub.class$java$util$List : (OMIServerRepository_Stub.class$java$util$List = classForName("java.util.List")));
            // This deleteEntity overload is resolved on OMIRepositoryInterface with the CMetadata
            // class. The next line resolves the same name on RepositoryInterface with
            // MetadataInterface, giving two distinct Method objects.
            OMIServerRepository_Stub.$method_deleteEntity_19 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("deleteEntity", (OMIServerRepository_Stub.class$com$sas$metadata$remote$CMetadata != null) ? OMIServerRepository_Stub.class$com$sas$metadata$remote$CMetadata : (OMIServerRepository_Stub.class$com$sas$metadata$remote$CMetadata = classForName("com.ralnoro.metadata.remote.CMetadata")));
            OMIServerRepository_Stub.$method_deleteEntity_20 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("deleteEntity", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMIServerRepository_Stub.$method_destroyAccessControlTemplate_21 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("destroyAccessControlTemplate", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // factoryProcess declares its parameter as Object, so java.lang.Object is loaded and
            // cached here and matched exactly.
            OMIServerRepository_Stub.$method_factoryProcess_22 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryProcess", (OMIServerRepository_Stub.class$java$lang$Object != null) ? OMIServerRepository_Stub.class$java$lang$Object : (OMIServerRepository_Stub.class$java$lang$Object = classForName("java.lang.Object")));
            OMIServerRepository_Stub.$method_factoryTest_23 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryTest", (OMIServerRepository_Stub.class$java$lang$Object != null) ? OMIServerRepository_Stub.class$java$lang$Object : (OMIServerRepository_Stub.class$java$lang$Object = classForName("java.lang.Object")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_fetch_24 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_fetch_25 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), Boolean.TYPE);
            OMIServerRepository_Stub.$method_fetchByUrl_26 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetchByUrl", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), Boolean.TYPE);
            OMIServerRepository_Stub.$method_freeCredentials_27 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("freeCredentials", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // "[B" is the name Class.forName accepts for byte[]. The parameter list is
            // UserContextInterface followed by the byte array.
            OMIServerRepository_Stub.$method_fromByteArry_28 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fromByteArry", (OMIServerRepository_Stub.class$com$sas$services$user$UserContextInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$user$UserContextInterface : (OMIServerRepository_Stub.class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")), (OMIServerRepository_Stub.array$B != null) ? OMIServerRepository_Stub.array$B : (OMIServerRepository_Stub.array$B = classForName("[B")));
            OMIServerRepository_Stub.$method_getACTsOnObj_29 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getACTsOnObj", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_getAccessControlTemplateAttribs_30 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getAccessControlTemplateAttribs", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // getAccessControlTemplateList takes one int, matched with Integer.TYPE, so no class
            // cache is needed for that parameter.
            OMIServerRepository_Stub.$method_getAccessControlTemplateList_31 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getAccessControlTemplateList", Integer.TYPE);
            OMIServerRepository_Stub.$method_getAuthorizations_32 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getAuthorizations", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // The parameter order String, List, List, int must match the interface exactly. Both
            // List entries reuse the same cached java.util.List class.
            OMIServerRepository_Stub.$method_getAuthorizationsOnObj_33 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getAuthorizationsOnObj", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$util$List != null) ? OMIServerRepository_Stub.class$java$util$List : (OMIServerRepository_Stub.class$java$util$List = classForName("java.util.List")), (OMIServerRepository_Stub.class$java$util$List != null) ? OMIServerRepository_Stub.class$java$util$List : (OMIServerRepository_Stub.class$java$util$List = classForName("java.util.List")), Integer.TYPE);
            // getBase, like the other no-argument lookups below, passes an empty Class array.
            OMIServerRepository_Stub.$method_getBase_34 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getBase", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getCacheStatistics_35 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getCacheStatistics", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getChildren_36 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getChildren", (Class[])new Class[0]);
            // getCountNoSecurity takes the Filter class rather than FilterInterface, so the Filter
            // cache is filled here as a separate entry.
            OMIServerRepository_Stub.$method_getCountNoSecurity_37 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getCountNoSecurity", (OMIServerRepository_Stub.class$com$sas$services$information$Filter != null) ? OMIServerRepository_Stub.class$com$sas$services$information$Filter : (OMIServerRepository_Stub.class$com$sas$services$information$Filter = classForName("com.ralnoro.services.information.Filter")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_getCreateDate_38 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getCreateDate", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMIServerRepository_Stub.$method_getCredentials_39 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getCredentials", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_getDefaultRepositoryId_40 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getDefaultRepositoryId", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getDefaultRepositoryName_41 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getDefaultRepositoryName", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getDomain_42 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getDomain", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getEvaluator_43 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getEvaluator", (OMIServerRepository_Stub.class$java$lang$Object != null) ? OMIServerRepository_Stub.class$java$lang$Object : (OMIServerRepository_Stub.class$java$lang$Object = classForName("java.lang.Object")));
            OMIServerRepository_Stub.$method_getFactoryKey_44 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getFactoryKey", (OMIServerRepository_Stub.class$java$lang$Object != null) ? OMIServerRepository_Stub.class$java$lang$Object : (OMIServerRepository_Stub.class$java$lang$Object = classForName("java.lang.Object")));
            OMIServerRepository_Stub.$method_getFolderItemRefreshInterval_45 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getFolderItemRefreshInterval", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getFolderSubfolderRefreshInterval_46 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getFolderSubfolderRefreshInterval", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getHost_47 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getHost", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getIOMI_48 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getIOMI", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getISName_49 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getISName", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getISecurity_50 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getISecurity", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getIdentitiesOnObj_51 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getIdentitiesOnObj", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), Integer.TYPE);
            OMIServerRepository_Stub.$method_getIdentity_52 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getIdentity", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getInheritedIdentities_53 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getInheritedIdentities", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            // Three parameters, IdentityInterface, MetadataInterface and List; the
            // IdentityInterface class is cached on this first use.
            OMIServerRepository_Stub.$method_getInheritedPermissions_54 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getInheritedPermissions", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$IdentityInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$IdentityInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$IdentityInterface = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")), (OMIServerRepository_Stub.class$java$util$List != null) ? OMIServerRepository_Stub.class$java$util$List : (OMIServerRepository_Stub.class$java$util$List = classForName("java.util.List")));
            OMIServerRepository_Stub.$method_getModifiedDate_55 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getModifiedDate", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMIServerRepository_Stub.$method_getOMRVersion_56 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getOMRVersion", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getObjectByPath_57 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$PathUrl != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$PathUrl : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$PathUrl = classForName("com.ralnoro.services.information.metadata.PathUrl")));
            // This getObjectByPath overload has a Class as its third parameter, so java.lang.Class
            // itself is loaded and cached by name. The next line resolves the overload whose third
            // parameter is a String.
            OMIServerRepository_Stub.$method_getObjectByPath_58 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$Class != null) ? OMIServerRepository_Stub.class$java$lang$Class : (OMIServerRepository_Stub.class$java$lang$Class = classForName("java.lang.Class")));
            OMIServerRepository_Stub.$method_getObjectByPath_59 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // getObjectByPathString has the same three String parameters as the line above, but a
            // different name, so it resolves to a different Method.
            OMIServerRepository_Stub.$method_getObjectByPathString_60 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPathString", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_getParentRefreshInterval_61 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getParentRefreshInterval", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getParents_62 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getParents", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getPermissions_63 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getPermissions", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getPort_64 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPort", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getPredefinedPropertyTypes_65 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getPredefinedPropertyTypes", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getPrincipal_66 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPrincipal", (Class[])new Class[0]);
            // getReposKey takes a Root, whose class is cached here. createMetadata on the other
            // hand declares Root as its result, and result types play no part in getMethod.
            OMIServerRepository_Stub.$method_getReposKey_67 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getReposKey", (OMIServerRepository_Stub.class$com$sas$metadata$remote$Root != null) ? OMIServerRepository_Stub.class$com$sas$metadata$remote$Root : (OMIServerRepository_Stub.class$com$sas$metadata$remote$Root = classForName("com.ralnoro.metadata.remote.Root")));
            OMIServerRepository_Stub.$method_getRepositories_68 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getRepositories", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getRepositoryType_69 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getRepositoryType", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getRootFolder_70 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolder", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_getRootFolders_71 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolders", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getServer_72 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getServer", (Class[])new Class[0]);
            // getTrackedObject takes an int index, matched with Integer.TYPE.
            OMIServerRepository_Stub.$method_getTrackedObject_73 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getTrackedObject", Integer.TYPE);
            OMIServerRepository_Stub.$method_getUniqueId_74 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUniqueId", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getUrl_75 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUrl", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getUser_76 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUser", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_getUserContext_77 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUserContext", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_isAuthorized_78 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isAuthorized", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_isAuthorized_79 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isAuthorized", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_isAuthorizedWithConditions_80 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isAuthorizedWithConditions", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_isChild_81 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isChild", (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface")));
            OMIServerRepository_Stub.$method_isChild_82 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isChild", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_isDestroyed_83 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isDestroyed", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_isEqual_84 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isEqual", (OMIServerRepository_Stub.class$java$lang$Object != null) ? OMIServerRepository_Stub.class$java$lang$Object : (OMIServerRepository_Stub.class$java$lang$Object = classForName("java.lang.Object")));
            OMIServerRepository_Stub.$method_isInChild_85 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isInChild", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMIServerRepository_Stub.$method_isInParent_86 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isInParent", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMIServerRepository_Stub.$method_isInProject_87 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isInProject", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMIServerRepository_Stub.$method_isParent_88 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isParent", (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface")));
            OMIServerRepository_Stub.$method_isParent_89 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isParent", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_isProfileRepository_90 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isProfileRepository", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_isUserAuthorizedInRepository_91 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isUserAuthorizedInRepository", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_makeRootFolder_92 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("makeRootFolder", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // metadataChange is resolved on MetadataChangeListener, another interface this stub
            // implements, with the MetadataChangeEvent class cached on first use.
            OMIServerRepository_Stub.$method_metadataChange_93 = ((OMIServerRepository_Stub.class$com$sas$services$information$MetadataChangeListener != null) ? OMIServerRepository_Stub.class$com$sas$services$information$MetadataChangeListener : (OMIServerRepository_Stub.class$com$sas$services$information$MetadataChangeListener = classForName("com.ralnoro.services.information.MetadataChangeListener"))).getMethod("metadataChange", (OMIServerRepository_Stub.class$com$sas$services$information$MetadataChangeEvent != null) ? OMIServerRepository_Stub.class$com$sas$services$information$MetadataChangeEvent : (OMIServerRepository_Stub.class$com$sas$services$information$MetadataChangeEvent = classForName("com.ralnoro.services.information.MetadataChangeEvent")));
            // narrow takes a RepositoryData, cached here. Its result is declared as Object, which
            // does not affect the lookup.
            OMIServerRepository_Stub.$method_narrow_94 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("narrow", (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryData != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryData : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryData = classForName("com.ralnoro.services.information.RepositoryData")));
            OMIServerRepository_Stub.$method_newChild_95 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newChild", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_newMetadata_96 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_newMetadata_97 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_newMetadataByModel_98 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadataByModel", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_produceDefaultMetadata_99 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("produceDefaultMetadata", (OMIServerRepository_Stub.class$java$lang$Object != null) ? OMIServerRepository_Stub.class$java$lang$Object : (OMIServerRepository_Stub.class$java$lang$Object = classForName("java.lang.Object")));
            OMIServerRepository_Stub.$method_refreshAllData_100 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshAllData", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_refreshEntity_101 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshEntity", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMIServerRepository_Stub.$method_removeACTFromObj_102 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("removeACTFromObj", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_removeListener_103 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeListener", (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryListenerInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryListenerInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryListenerInterface = classForName("com.ralnoro.services.information.RepositoryListenerInterface")));
            OMIServerRepository_Stub.$method_removeRootFolder_104 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeRootFolder", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // runInformationServiceTimer is resolved on InformationServiceTimerClient and takes no
            // parameters.
            OMIServerRepository_Stub.$method_runInformationServiceTimer_105 = ((OMIServerRepository_Stub.class$com$sas$services$information$InformationServiceTimerClient != null) ? OMIServerRepository_Stub.class$com$sas$services$information$InformationServiceTimerClient : (OMIServerRepository_Stub.class$com$sas$services$information$InformationServiceTimerClient = classForName("com.ralnoro.services.information.InformationServiceTimerClient"))).getMethod("runInformationServiceTimer", (Class[])new Class[0]);
            OMIServerRepository_Stub.$method_search_106 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("search", (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")));
            OMIServerRepository_Stub.$method_searchTree_107 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface")), (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")));
            OMIServerRepository_Stub.$method_searchTree_108 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")));
            OMIServerRepository_Stub.$method_searchTreeFromBase_109 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBase", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface")), (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")));
            // The scope parameter is a primitive int and is matched with Integer.TYPE after the
            // FolderInterface and FilterInterface classes.
            OMIServerRepository_Stub.$method_searchTreeFromBaseWithScope_110 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBaseWithScope", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface")), (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface : (OMIServerRepository_Stub.class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")), Integer.TYPE);
            OMIServerRepository_Stub.$method_setAccessControlTemplateAttribs_111 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setAccessControlTemplateAttribs", (OMIServerRepository_Stub.class$com$sas$services$information$ACTEntry != null) ? OMIServerRepository_Stub.class$com$sas$services$information$ACTEntry : (OMIServerRepository_Stub.class$com$sas$services$information$ACTEntry = classForName("com.ralnoro.services.information.ACTEntry")));
            OMIServerRepository_Stub.$method_setAuthorizationsOnObj_112 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setAuthorizationsOnObj", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")), (OMIServerRepository_Stub.class$java$util$List != null) ? OMIServerRepository_Stub.class$java$util$List : (OMIServerRepository_Stub.class$java$util$List = classForName("java.util.List")), Integer.TYPE);
            OMIServerRepository_Stub.$method_setDomain_113 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setDomain", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            // The refresh-interval setters take a primitive long, matched with Long.TYPE.
            OMIServerRepository_Stub.$method_setFolderItemRefreshInterval_114 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setFolderItemRefreshInterval", Long.TYPE);
            OMIServerRepository_Stub.$method_setFolderSubfolderRefreshInterval_115 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setFolderSubfolderRefreshInterval", Long.TYPE);
            OMIServerRepository_Stub.$method_setISName_116 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setISName", (OMIServerRepository_Stub.class$java$lang$String != null) ? OMIServerRepository_Stub.class$java$lang$String : (OMIServerRepository_Stub.class$java$lang$String = classForName("java.lang.String")));
            OMIServerRepository_Stub.$method_setParentRefreshInterval_117 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setParentRefreshInterval", Long.TYPE);
            // setUser takes a PersonInterface, whose class is first cached here.
            OMIServerRepository_Stub.$method_setUser_118 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUser", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$PersonInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$PersonInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$PersonInterface = classForName("com.ralnoro.services.information.metadata.PersonInterface")));
            OMIServerRepository_Stub.$method_setUserContext_119 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUserContext", (OMIServerRepository_Stub.class$com$sas$services$user$UserContextInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$user$UserContextInterface : (OMIServerRepository_Stub.class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")));
            OMIServerRepository_Stub.$method_toByteArray_120 = ((OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("toByteArray", (Class[])new Class[0]);
            // trackEntity is the last lookup. Only after this line has run without throwing are
            // all 122 Method fields set.
            OMIServerRepository_Stub.$method_trackEntity_121 = ((OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface : (OMIServerRepository_Stub.class$com$sas$services$information$OMIRepositoryInterface = classForName("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("trackEntity", (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMIServerRepository_Stub.class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
        }
        catch (NoSuchMethodException e) {
            // Turns the checked lookup failure into an Error. An Error thrown from a static
            // initializer propagates unchanged and the class is marked as failed, so any later
            // attempt to use this stub class raises NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Builds a stub around a RemoteRef that designates the server-side object. The stub keeps no
     * state of its own beyond this reference and the shared static Method fields.
     */
    public OMIServerRepository_Stub(final RemoteRef ref) {
        // RemoteObject stores the reference in its protected ref field, which every forwarding
        // method reads.
        super(ref);
    }
    
    /**
     * Loads a class by name for the initializer's caches. It is static, so the initializer can
     * call it before any instance exists.
     */
    static Class classForName(final String className) {
        try {
            // Class.forName with one argument uses the loader that loaded this stub class, so each
            // named type must be visible to that loader.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked and cannot leave a static initializer, so it
            // becomes NoClassDefFoundError with the same message. The catch for
            // NoSuchMethodException in the initializer does not intercept this Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Relays an MdEvent callback to the remote object, which lets this stub be registered wherever
     * an MdObjectListener is expected. It declares only RemoteException, so it has no separate
     * ServiceException clause.
     */
    public void MdObjectModified(final MdEvent mdEvent) throws RemoteException {
        try {
            // Passes the stub itself, the cached Method, a one-element argument array and the
            // method hash to RemoteRef.invoke. The hash identifies the operation to the server and
            // must equal the value the server computes for the same method, or the server cannot
            // match the call.
            this.ref.invoke(this, OMIServerRepository_Stub.$method_MdObjectModified_0, new Object[] { mdEvent }, -3819729049757492499L);
        }
        catch (RuntimeException e) {
            // Unchecked exceptions, including ones the server threw and RMI returned, are rethrown
            // untouched. This clause has to come before the final Exception clause so they are not
            // wrapped.
            throw e;
        }
        catch (RemoteException e) {
            // RemoteException and its subclasses, such as connection or marshalling failures,
            // reach the caller as declared.
            throw e;
        }
        catch (Exception e) {
            // Any other checked exception cannot be rethrown because the method does not declare
            // it. It is wrapped in UnexpectedException, itself a RemoteException, with the
            // original kept as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one metadata object to the remote addEntity. Unlike the listener callback, it also
     * declares ServiceException, so a ServiceException arriving from the call keeps its type
     * instead of being wrapped.
     */
    @Override
    public void addEntity(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_addEntity_1, new Object[] { metadataInterface }, -7875158381981630051L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            // This clause compiles after RuntimeException and RemoteException only because
            // ServiceException is a subtype of neither. The order among these three clauses
            // therefore changes nothing, but they must all precede the final Exception clause.
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Passes a repository listener as the only argument of the remote addListener. Like any RMI
     * argument, it must be serializable or an exported remote object, or invoke fails with a
     * marshalling RemoteException before a result comes back.
     */
    @Override
    public void addListener(final RepositoryListenerInterface repositoryListenerInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_addListener_2, new Object[] { repositoryListenerInterface }, 1980981641074793575L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a folder to the remote addRootFolder. The stub checks nothing before invoking, so a
     * null folder is sent as null, and any rejection comes from the server as a ServiceException
     * or runtime exception.
     */
    @Override
    public void addRootFolder(final FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_addRootFolder_3, new Object[] { folderInterface }, -7373033666787530652L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a metadata object to the remote addToCache. Its Method comes from
     * OMIRepositoryInterface, but the wire call has the same shape as addEntity's: one argument,
     * no result.
     */
    @Override
    public void addToCache(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_addToCache_4, new Object[] { metadataInterface }, -8312686904262293179L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends two ids in the order actId then objectId. Both are Strings, so a swapped call such as
     * appyACTToObj(objectId, actId) compiles and sends the reversed pairing.
     */
    @Override
    public void appyACTToObj(final String actId, final String objectId) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_appyACTToObj_5, new Object[] { actId, objectId }, -5410584651609863491L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the server's BrowseMetadataInterface for an id under a filter. The cast happens
     * inside the try, so a reply of another type raises ClassCastException, which the
     * RuntimeException clause passes on. A null reply casts to null without error.
     */
    @Override
    public BrowseMetadataInterface browseFetch(final String id, final FilterInterface filterInterface) throws ServiceException, RemoteException {
        try {
            return (BrowseMetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_browseFetch_6, new Object[] { id, filterInterface }, -7174418172884395672L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Calls the remote browseFolder with a folder String and a filter and returns the raw List as
     * received. Element types are not checked here, so callers cast each element themselves.
     */
    @Override
    public List browseFolder(final String folder, final FilterInterface filterInterface) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_browseFolder_7, new Object[] { folder, filterInterface }, 655588428745992131L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same argument shape as browseFolder, a folder String and a filter, but a different Method
     * and hash. The two calls differ on the wire only in which operation the server dispatches to.
     */
    @Override
    public List browseFolderRecursive(final String folder, final FilterInterface filterInterface) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_browseFolderRecursive_8, new Object[] { folder, filterInterface }, 7482974992554537089L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Calls the remote browseObjectByPath with a PathUrl and a filter. The PathUrl is declared as
     * a concrete class, and like any argument it must be marshallable for the call to go out.
     */
    @Override
    public BrowseMetadataInterface browseObjectByPath(final PathUrl pathUrl, final FilterInterface filterInterface) throws ServiceException, RemoteException {
        try {
            return (BrowseMetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_browseObjectByPath_9, new Object[] { pathUrl, filterInterface }, -743355737418188245L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Calls the remote browseSearch with the filter as its only argument. invoke returns only
     * after the server method has finished, so the whole List arrives in one reply.
     */
    @Override
    public List browseSearch(final FilterInterface filterInterface) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_browseSearch_10, new Object[] { filterInterface }, -4367700995431757348L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Forwards close with a null argument array, since the method has no parameters. Only the
     * remote side is affected: the stub keeps its reference, and later calls on it are still sent.
     */
    @Override
    public void close() throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_close_11, null, -4742752445160157748L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Connects through an existing IOMI handle and a repository name. The IOMI is an ordinary
     * argument, so it must be marshallable for the call to be sent.
     */
    @Override
    public boolean connect(final IOMI iomi, final String repository) throws ServiceException, RemoteException {
        try {
            // The reply arrives as a Boolean and the cast unboxes it. A null reply would throw
            // NullPointerException inside the try, which the RuntimeException clause then
            // rethrows.
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_connect_12, new Object[] { iomi, repository }, -5280827102815220565L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Five-argument connect. For example, connect(h, 8561, u, p, r) builds {h, Integer 8561, u, p,
     * r}. The port is boxed because an Object array cannot hold primitives, and the Method's int
     * parameter type tells the marshaller to write it back as a primitive.
     */
    @Override
    public boolean connect(final String host, final int port, final String user, final String password, final String repository) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_connect_13, new Object[] { host, new Integer(port), user, password, repository }, -1982521219500206846L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Three-argument connect with user, password and a RepositoryDef. Java picks this overload
     * because the third argument's static type is RepositoryDef, and its hash differs from the
     * other two overloads.
     */
    @Override
    public boolean connect(final String user, final String password, final RepositoryDef repositoryDef) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_connect_14, new Object[] { user, password, repositoryDef }, 559575783070277204L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Seven arguments in the order host, port, user, password, proxyUser, repository, flag. For
     * example, port 8561 and flag true become Integer 8561 at index 1 and a Boolean equal to true
     * at index 6. The other five Strings keep their positions, and any mix-up among them compiles
     * silently.
     */
    @Override
    public boolean connectWithProxy(final String host, final int port, final String user, final String password, final String proxyUser, final String repository, final boolean flag) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_connectWithProxy_15, new Object[] { host, new Integer(port), user, password, proxyUser, repository, new Boolean(flag) }, 4139921963130801396L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends an ACTEntry to the remote createAccessControTemplate. There is no result, so failure
     * shows only through the exceptions the clauses below pass on.
     */
    @Override
    public void createAccessControTemplate(final ACTEntry actEntry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_createAccessControTemplate_16, new Object[] { actEntry }, -6804493017459984576L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Calls the remote createMetadata and casts the reply to Root. The type comes first and the
     * name second; both are Strings, so the compiler will not catch a swap.
     */
    @Override
    public Root createMetadata(final String type, final String name) throws ServiceException, RemoteException {
        try {
            return (Root)this.ref.invoke(this, OMIServerRepository_Stub.$method_createMetadata_17, new Object[] { type, name }, 3654994640081461665L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole List as one argument of the remote deleteEntities, so the elements cross in
     * a single round trip. An empty or null list still makes the call.
     */
    @Override
    public void deleteEntities(final List entities) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_deleteEntities_18, new Object[] { entities }, 46259107262938302L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Java picks this overload when the argument's static type is CMetadata. It sends the
     * OMIRepositoryInterface Method and its own hash, while the MetadataInterface overload below
     * sends the RepositoryInterface one.
     */
    @Override
    public void deleteEntity(final CMetadata cMetadata) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_deleteEntity_19, new Object[] { cMetadata }, -7196448138312685889L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Java picks this overload for a MetadataInterface argument. It uses the Method resolved on
     * RepositoryInterface and a hash distinct from the CMetadata overload, so each reaches a
     * separate server method.
     */
    @Override
    public void deleteEntity(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_deleteEntity_20, new Object[] { metadataInterface }, 6930454457394072717L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one template id to the remote destroyAccessControlTemplate; there is no result.
     */
    @Override
    public void destroyAccessControlTemplate(final String actId) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_destroyAccessControlTemplate_21, new Object[] { actId }, -4641871117024709502L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The parameter type is Object, so any value compiles. At run time the value still has to be
     * serializable or remote, or invoke throws a marshalling RemoteException. The reply is cast to
     * MetadataInterface.
     */
    @Override
    public MetadataInterface factoryProcess(final Object object) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_factoryProcess_22, new Object[] { object }, 4032181748784620741L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends an Object and a type String to the remote factoryTest and unboxes the Boolean reply. A
     * null reply fails the unboxing with NullPointerException.
     */
    @Override
    public boolean factoryTest(final Object object, final String type) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_factoryTest_23, new Object[] { object, type }, -2049269442559153765L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Single-argument fetch. The id is the only element of the array, and the reply is cast to
     * MetadataInterface, so null stays null.
     */
    @Override
    public MetadataInterface fetch(final String id) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_fetch_24, new Object[] { id }, 3287185917829458395L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * fetch with a boolean flag. For example, fetch(id, false) sends {id, Boolean false}, and the
     * separate hash keeps it apart from the one-argument fetch on the server.
     */
    @Override
    public MetadataInterface fetch(final String id, final boolean flag) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_fetch_25, new Object[] { id, new Boolean(flag) }, 2249218661945679265L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a url String and a boxed flag to the remote fetchByUrl and casts the reply to
     * MetadataInterface, in the same argument shape as the two-argument fetch.
     */
    @Override
    public MetadataInterface fetchByUrl(final String url, final boolean flag) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_fetchByUrl_26, new Object[] { url, new Boolean(flag) }, 4712816488176876423L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one id String to the remote freeCredentials. It returns nothing and declares
     * ServiceException alongside RemoteException.
     */
    @Override
    public void freeCredentials(final String id) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_freeCredentials_27, new Object[] { id }, -5403896164256978969L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a user context and a byte array. The array is a single element of the argument array
     * rather than being spread over it, and it is marshalled by the byte[] parameter type resolved
     * at class setup.
     */
    @Override
    public void fromByteArry(final UserContextInterface userContextInterface, final byte[] bytes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_fromByteArry_28, new Object[] { userContextInterface, bytes }, 3591742316902552306L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends an object id to the remote getACTsOnObj and returns the reply as a raw List whose
     * element types are unchecked here.
     */
    @Override
    public List getACTsOnObj(final String objectId) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getACTsOnObj_29, new Object[] { objectId }, -4736313388765087468L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a template id and casts the reply to ACTEntry. A reply of another class fails the cast
     * inside the try and surfaces as ClassCastException.
     */
    @Override
    public ACTEntry getAccessControlTemplateAttribs(final String actId) throws ServiceException, RemoteException {
        try {
            return (ACTEntry)this.ref.invoke(this, OMIServerRepository_Stub.$method_getAccessControlTemplateAttribs_30, new Object[] { actId }, -2214146944756522029L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The int type argument is boxed, so getAccessControlTemplateList(0) sends {Integer 0}. The
     * reply is returned as a raw List.
     */
    @Override
    public List getAccessControlTemplateList(final int type) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getAccessControlTemplateList_31, new Object[] { new Integer(type) }, 1214251423031810163L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends four Strings in the order identity, object, permission, condition, and casts the reply
     * to String[][]. A reply of another array type fails the cast, while a null reply is returned
     * as null.
     */
    @Override
    public String[][] getAuthorizations(final String identity, final String object, final String permission, final String condition) throws ServiceException, RemoteException {
        try {
            return (String[][])this.ref.invoke(this, OMIServerRepository_Stub.$method_getAuthorizations_32, new Object[] { identity, object, permission, condition }, -4224829962861940760L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends objectId, two Lists and boxed flags, in that order. The identities list must come
     * before the permissions list, and since both are declared as List, a swap compiles.
     */
    @Override
    public List getAuthorizationsOnObj(final String objectId, final List identities, final List permissions, final int flags) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getAuthorizationsOnObj_33, new Object[] { objectId, identities, permissions, new Integer(flags) }, 9006398904300323336L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes no arguments and passes null in place of an argument array. It declares only
     * RemoteException, so any other checked exception is wrapped.
     */
    @Override
    public String getBase() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getBase_34, null, -3654433281773854099L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Calls the remote getCacheStatistics and casts the reply to CacheStatistics. The result is
     * whatever object the server returned, not a view kept up to date on this side.
     */
    @Override
    public CacheStatistics getCacheStatistics() throws ServiceException, RemoteException {
        try {
            return (CacheStatistics)this.ref.invoke(this, OMIServerRepository_Stub.$method_getCacheStatistics_35, null, 8515230110544729599L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Returns the remote getChildren result as a raw List and declares only
     * RemoteException.
     */
    @Override
    public List getChildren() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getChildren_36, null, -959599642688700452L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a Filter and a type String. The Filter parameter is the concrete class, not
     * FilterInterface, so callers holding only a FilterInterface must cast first. The reply is
     * unboxed from Integer to int.
     */
    @Override
    public int getCountNoSecurity(final Filter filter, final String type) throws ServiceException, RemoteException {
        try {
            return (int)this.ref.invoke(this, OMIServerRepository_Stub.$method_getCountNoSecurity_37, new Object[] { filter, type }, 462511922203857020L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a metadata object and casts the reply to Date. A null reply is returned as null.
     */
    @Override
    public Date getCreateDate(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            return (Date)this.ref.invoke(this, OMIServerRepository_Stub.$method_getCreateDate_38, new Object[] { metadataInterface }, 5458376943528941945L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends an id and casts the reply to String. The string is whatever the server returns; the
     * stub neither stores nor inspects it.
     */
    @Override
    public String getCredentials(final String id) throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getCredentials_39, new Object[] { id }, -7226309137546765556L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getDefaultRepositoryId reply to String.
     */
    @Override
    public String getDefaultRepositoryId() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getDefaultRepositoryId_40, null, -7424964464818826724L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getDefaultRepositoryName reply to String and declares only
     * RemoteException.
     */
    @Override
    public String getDefaultRepositoryName() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getDefaultRepositoryName_41, null, 5949072692215233992L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Returns the remote getDomain value; each call is a fresh round trip, because
     * the stub caches nothing.
     */
    @Override
    public String getDomain() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getDomain_42, null, 5469232271833949244L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends any Object and casts the reply to EvaluatorInterface. Only RemoteException is
     * declared, so other checked failures come back wrapped.
     */
    @Override
    public EvaluatorInterface getEvaluator(final Object object) throws RemoteException {
        try {
            return (EvaluatorInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getEvaluator_43, new Object[] { object }, 5742247452674026121L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends an Object to the remote getFactoryKey and casts the reply to String. ServiceException
     * is declared and passes through.
     */
    @Override
    public String getFactoryKey(final Object object) throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getFactoryKey_44, new Object[] { object }, 8658409432283348506L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. The long reply arrives as a Long and is unboxed by the cast, so a null reply
     * raises NullPointerException.
     */
    @Override
    public long getFolderItemRefreshInterval() throws RemoteException {
        try {
            return (long)this.ref.invoke(this, OMIServerRepository_Stub.$method_getFolderItemRefreshInterval_45, null, -9036721979067257172L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Unboxes the remote getFolderSubfolderRefreshInterval reply from Long to long.
     */
    @Override
    public long getFolderSubfolderRefreshInterval() throws RemoteException {
        try {
            return (long)this.ref.invoke(this, OMIServerRepository_Stub.$method_getFolderSubfolderRefreshInterval_46, null, 7190990804275630156L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Returns the remote getHost String as received.
     */
    @Override
    public String getHost() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getHost_47, null, 6303500972804249791L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * IllegalStateException in the throws clause is unchecked, so it needs no clause of its own;
     * if the server throws one, the RuntimeException clause passes it on. The reply is cast to
     * IOMI.
     */
    @Override
    public IOMI getIOMI() throws IllegalStateException, RemoteException {
        try {
            return (IOMI)this.ref.invoke(this, OMIServerRepository_Stub.$method_getIOMI_48, null, 3901021691460743945L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Returns the remote getISName String.
     */
    @Override
    public String getISName() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getISName_49, null, 188115016533441682L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Like getIOMI, it lists IllegalStateException, which reaches the caller through the
     * RuntimeException clause. The reply is cast to ISecurity.
     */
    @Override
    public ISecurity getISecurity() throws IllegalStateException, RemoteException {
        try {
            return (ISecurity)this.ref.invoke(this, OMIServerRepository_Stub.$method_getISecurity_50, null, -4898639955863394730L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends an object id and boxed flags; for example, flags 3 becomes Integer 3 at index 1.
     * Returns the reply as a raw List.
     */
    @Override
    public List getIdentitiesOnObj(final String objectId, final int flags) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getIdentitiesOnObj_51, new Object[] { objectId, new Integer(flags) }, -6029587463199196658L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getIdentity reply to IdentityInterface and lets
     * ServiceException through.
     */
    @Override
    public IdentityInterface getIdentity() throws ServiceException, RemoteException {
        try {
            return (IdentityInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getIdentity_52, null, 3815294564297470222L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a metadata object and casts the reply to String[][], so any other reply type fails the
     * cast inside the try.
     */
    @Override
    public String[][] getInheritedIdentities(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            return (String[][])this.ref.invoke(this, OMIServerRepository_Stub.$method_getInheritedIdentities_53, new Object[] { metadataInterface }, -9019830466874850749L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends an identity, a metadata object and a permissions List, in that order, and casts the
     * reply to String[][].
     */
    @Override
    public String[][] getInheritedPermissions(final IdentityInterface identityInterface, final MetadataInterface metadataInterface, final List permissions) throws ServiceException, RemoteException {
        try {
            return (String[][])this.ref.invoke(this, OMIServerRepository_Stub.$method_getInheritedPermissions_54, new Object[] { identityInterface, metadataInterface, permissions }, -1892844730083053205L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a metadata object and casts the reply to Date, with the same argument shape as
     * getCreateDate but a different hash.
     */
    @Override
    public Date getModifiedDate(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            return (Date)this.ref.invoke(this, OMIServerRepository_Stub.$method_getModifiedDate_55, new Object[] { metadataInterface }, -4741631666029147516L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Unboxes the Integer reply to int, so a null reply throws NullPointerException.
     */
    @Override
    public int getOMRVersion() throws ServiceException, RemoteException {
        try {
            return (int)this.ref.invoke(this, OMIServerRepository_Stub.$method_getOMRVersion_56, null, -5055667292899329054L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * PathUrl overload. Java chooses it for a PathUrl argument, and the reply is cast to
     * MetadataInterface.
     */
    @Override
    public MetadataInterface getObjectByPath(final PathUrl pathUrl) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getObjectByPath_57, new Object[] { pathUrl }, 4323325354718394778L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends base, path and a Class object. A Class crosses RMI as a class descriptor, so the
     * receiving side must be able to load that class.
     */
    @Override
    public MetadataInterface getObjectByPath(final String base, final String path, final Class clazz) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getObjectByPath_58, new Object[] { base, path, clazz }, 6836769978685484447L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Three-String overload. Java chooses it over the Class overload when the third argument's
     * static type is String, and the two overloads use different hashes.
     */
    @Override
    public MetadataInterface getObjectByPath(final String base, final String path, final String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getObjectByPath_59, new Object[] { base, path, type }, -2948842777285917632L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same three String parameters as the getObjectByPath overload above, but a different name,
     * Method and hash, so the server dispatches it separately.
     */
    @Override
    public MetadataInterface getObjectByPathString(final String base, final String path, final String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getObjectByPathString_60, new Object[] { base, path, type }, 8587418750898406047L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Unboxes the remote getParentRefreshInterval reply from Long to long.
     */
    @Override
    public long getParentRefreshInterval() throws RemoteException {
        try {
            return (long)this.ref.invoke(this, OMIServerRepository_Stub.$method_getParentRefreshInterval_61, null, -2171157398648773647L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Returns the remote getParents reply as a raw List and declares only
     * RemoteException.
     */
    @Override
    public List getParents() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getParents_62, null, -571488120429575443L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Returns the remote getPermissions List and lets ServiceException through.
     */
    @Override
    public List getPermissions() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getPermissions_63, null, -970488146859429533L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. The reply arrives as an Integer, for example Integer 8561, and is unboxed to
     * 8561; a null reply raises NullPointerException.
     */
    @Override
    public int getPort() throws RemoteException {
        try {
            return (int)this.ref.invoke(this, OMIServerRepository_Stub.$method_getPort_64, null, -3104689063901708417L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Returns the remote getPredefinedPropertyTypes List.
     */
    @Override
    public List getPredefinedPropertyTypes() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getPredefinedPropertyTypes_65, null, 2620074849396645940L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getPrincipal reply to String.
     */
    @Override
    public String getPrincipal() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getPrincipal_66, null, -7833999426937553667L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a Root and casts the reply to String. The Root argument is marshalled like any other
     * argument.
     */
    @Override
    public String getReposKey(final Root root) throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getReposKey_67, new Object[] { root }, -1941151756190802084L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Returns the remote getRepositories List and lets ServiceException through.
     */
    @Override
    public List getRepositories() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getRepositories_68, null, -4196921483274694748L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getRepositoryType reply to String; only RemoteException is
     * declared.
     */
    @Override
    public String getRepositoryType() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getRepositoryType_69, null, -6485546316609863688L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a name and casts the reply to FolderInterface. A null reply is returned as null rather
     * than raising an error here.
     */
    @Override
    public FolderInterface getRootFolder(final String name) throws ServiceException, RemoteException {
        try {
            return (FolderInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getRootFolder_70, new Object[] { name }, -6268225135982146448L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Returns the remote getRootFolders reply as a raw List.
     */
    @Override
    public List getRootFolders() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_getRootFolders_71, null, -9093396937414931284L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getServer reply to ServerInterface.
     */
    @Override
    public ServerInterface getServer() throws ServiceException, RemoteException {
        try {
            return (ServerInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getServer_72, null, 6762339908078710087L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boxes the int index, so index 2 is sent as {Integer 2}, and casts the reply to
     * MetadataInterface. Any range check happens only on the server.
     */
    @Override
    public MetadataInterface getTrackedObject(final int index) throws RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getTrackedObject_73, new Object[] { new Integer(index) }, 4188119034018587826L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getUniqueId reply to String.
     */
    @Override
    public String getUniqueId() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getUniqueId_74, null, -5415610404947447783L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getUrl reply to String.
     */
    @Override
    public String getUrl() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMIServerRepository_Stub.$method_getUrl_75, null, -3916922505016776705L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getUser reply to PersonInterface.
     */
    @Override
    public PersonInterface getUser() throws RemoteException {
        try {
            return (PersonInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getUser_76, null, 660329608572707259L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote getUserContext reply to UserContextInterface.
     */
    @Override
    public UserContextInterface getUserContext() throws RemoteException {
        try {
            return (UserContextInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_getUserContext_77, null, -4198893674748472338L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Java picks this overload for a MetadataInterface and a permission String. The Boolean reply
     * is unboxed, and a null reply throws NullPointerException.
     */
    @Override
    public boolean isAuthorized(final MetadataInterface metadataInterface, final String permission) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isAuthorized_78, new Object[] { metadataInterface, permission }, 3730709808244711385L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Three-String overload, taking identity, objectId and permission in that order. Since all
     * three are Strings, any reordering compiles.
     */
    @Override
    public boolean isAuthorized(final String identity, final String objectId, final String permission) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isAuthorized_79, new Object[] { identity, objectId, permission }, 8678880921719387503L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same three String parameters as the isAuthorized overload above, but a different name and
     * hash, and the reply is cast to AuthResult instead of unboxed.
     */
    @Override
    public AuthResult isAuthorizedWithConditions(final String identity, final String objectId, final String permission) throws ServiceException, RemoteException {
        try {
            return (AuthResult)this.ref.invoke(this, OMIServerRepository_Stub.$method_isAuthorizedWithConditions_80, new Object[] { identity, objectId, permission }, 8471059512395831715L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Java picks this overload when the argument's static type is RepositoryInterface. It uses its
     * own hash, and the Boolean reply is unboxed.
     */
    @Override
    public boolean isChild(final RepositoryInterface repositoryInterface) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isChild_81, new Object[] { repositoryInterface }, 2149514935543750540L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * String overload of isChild. It sends an id instead of a repository object, and the Boolean
     * reply is unboxed.
     */
    @Override
    public boolean isChild(final String id) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isChild_82, new Object[] { id }, -6735321770682660505L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Unboxes the remote isDestroyed reply. The answer comes from the server on each
     * call, not from any state in the stub.
     */
    @Override
    public boolean isDestroyed() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isDestroyed_83, null, -1148092397092838689L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Always makes a remote call and lets the server decide. This differs from equals, which
     * RemoteObject answers on this side by comparing remote references.
     */
    @Override
    public boolean isEqual(final Object object) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isEqual_84, new Object[] { object }, -422544411797728983L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a metadata object and unboxes the remote isInChild reply; only RemoteException is
     * declared.
     */
    @Override
    public boolean isInChild(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isInChild_85, new Object[] { metadataInterface }, 2974868228858814624L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a metadata object and unboxes the remote isInParent reply, with the same shape as
     * isInChild but a separate hash.
     */
    @Override
    public boolean isInParent(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isInParent_86, new Object[] { metadataInterface }, -2916628132945194924L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a metadata object and unboxes the remote isInProject reply from Boolean.
     */
    @Override
    public boolean isInProject(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isInProject_87, new Object[] { metadataInterface }, -2144063589095783809L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Java picks this overload when the argument's static type is RepositoryInterface; it is the
     * isParent counterpart of isChild.
     */
    @Override
    public boolean isParent(final RepositoryInterface repositoryInterface) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isParent_88, new Object[] { repositoryInterface }, -7930113334593008928L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * String overload of isParent. It sends an id and unboxes the Boolean reply.
     */
    @Override
    public boolean isParent(final String id) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isParent_89, new Object[] { id }, -2236799132036833308L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a name. The reply is an Integer unboxed to int, not a boolean, so callers compare
     * numbers.
     */
    @Override
    public int isProfileRepository(final String name) throws RemoteException {
        try {
            return (int)this.ref.invoke(this, OMIServerRepository_Stub.$method_isProfileRepository_90, new Object[] { name }, -2033423702476514437L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a repository name and unboxes the Boolean reply. ServiceException is declared and
     * passes through.
     */
    @Override
    public boolean isUserAuthorizedInRepository(final String repository) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMIServerRepository_Stub.$method_isUserAuthorizedInRepository_91, new Object[] { repository }, -1643322758873246957L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a name and casts the reply to FolderInterface, with the same shape as getRootFolder
     * but a separate hash.
     */
    @Override
    public FolderInterface makeRootFolder(final String name) throws ServiceException, RemoteException {
        try {
            return (FolderInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_makeRootFolder_92, new Object[] { name }, 6438693171323438773L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Relays a MetadataChangeEvent, which lets this stub serve wherever a MetadataChangeListener
     * is expected. There is no result, and only RemoteException is declared.
     */
    @Override
    public void metadataChange(final MetadataChangeEvent metadataChangeEvent) throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_metadataChange_93, new Object[] { metadataChangeEvent }, -2128083430288094591L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a RepositoryData and returns the reply uncast as Object, so the caller decides what
     * type to cast it to.
     */
    @Override
    public Object narrow(final RepositoryData repositoryData) throws ServiceException, RemoteException {
        try {
            // Unlike the other forwarding methods, no cast follows invoke, so a wrong reply type
            // shows up only where the caller casts.
            return this.ref.invoke(this, OMIServerRepository_Stub.$method_narrow_94, new Object[] { repositoryData }, 4792553836910270685L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the remote newChild reply to ChildRepositoryInterface.
     */
    @Override
    public ChildRepositoryInterface newChild() throws ServiceException, RemoteException {
        try {
            return (ChildRepositoryInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_newChild_95, null, -5640001444259320491L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Java picks this overload for a MetadataInterface and a type String, and the reply is cast to
     * MetadataInterface.
     */
    @Override
    public MetadataInterface newMetadata(final MetadataInterface metadataInterface, final String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_newMetadata_96, new Object[] { metadataInterface, type }, 4009305303062344804L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Three-String overload taking id, type and name in that order. All three are Strings, so
     * swapped arguments compile.
     */
    @Override
    public MetadataInterface newMetadata(final String id, final String type, final String name) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_newMetadata_97, new Object[] { id, type, name }, 1023123503189453625L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same parameter types as the two-argument newMetadata, but its own name and hash, so the
     * server dispatches it separately.
     */
    @Override
    public MetadataInterface newMetadataByModel(final MetadataInterface metadataInterface, final String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_newMetadataByModel_98, new Object[] { metadataInterface, type }, 3636616921300107755L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends any Object and casts the reply to MetadataInterface. The argument must still be
     * marshallable at run time.
     */
    @Override
    public MetadataInterface produceDefaultMetadata(final Object object) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_produceDefaultMetadata_99, new Object[] { object }, 2513830288516927502L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments and no result. The remote refreshAllData runs to completion before this call
     * returns.
     */
    @Override
    public void refreshAllData() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_refreshAllData_100, null, 174242375110565355L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one metadata object to the remote refreshEntity. There is no result, so the local
     * object is not changed by this call.
     */
    @Override
    public void refreshEntity(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_refreshEntity_101, new Object[] { metadataInterface }, 9094186017683146544L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends actId then objectId, in the same order as appyACTToObj. Both are Strings, so a swap
     * compiles.
     */
    @Override
    public void removeACTFromObj(final String actId, final String objectId) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_removeACTFromObj_102, new Object[] { actId, objectId }, 1621769356236547132L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the listener to the remote removeListener. Whether it matches a listener added earlier
     * depends on how the server compares the copies it receives.
     */
    @Override
    public void removeListener(final RepositoryListenerInterface repositoryListenerInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_removeListener_103, new Object[] { repositoryListenerInterface }, -3582488555797162925L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a name and casts the reply to FolderInterface; a null reply passes through as null.
     */
    @Override
    public FolderInterface removeRootFolder(final String name) throws ServiceException, RemoteException {
        try {
            return (FolderInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_removeRootFolder_104, new Object[] { name }, -4406500672375990855L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Relays a timer tick, which lets this stub serve wherever an InformationServiceTimerClient is
     * expected. It has no arguments and declares only RemoteException.
     */
    @Override
    public void runInformationServiceTimer() throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_runInformationServiceTimer_105, null, 7183016448362729347L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a filter to the remote search and returns the raw List. The List arrives whole when
     * invoke returns.
     */
    @Override
    public List search(final FilterInterface filterInterface) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMIServerRepository_Stub.$method_search_106, new Object[] { filterInterface }, 6833813722334288310L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Java picks this overload for a FolderInterface argument, and the reply is cast to
     * FilteredFolderInterface.
     */
    @Override
    public FilteredFolderInterface searchTree(final FolderInterface folderInterface, final FilterInterface filterInterface) throws ServiceException, RemoteException {
        try {
            return (FilteredFolderInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_searchTree_107, new Object[] { folderInterface, filterInterface }, 5337597172399242573L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * String overload of searchTree. It sends a folder name rather than a folder object, and it
     * has its own hash.
     */
    @Override
    public FilteredFolderInterface searchTree(final String folder, final FilterInterface filterInterface) throws ServiceException, RemoteException {
        try {
            return (FilteredFolderInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_searchTree_108, new Object[] { folder, filterInterface }, 1799874783534270735L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a folder and a filter, the same argument shape as searchTree's folder overload but a
     * separate hash, and casts the reply to FilteredFolderInterface.
     */
    @Override
    public FilteredFolderInterface searchTreeFromBase(final FolderInterface folderInterface, final FilterInterface filterInterface) throws ServiceException, RemoteException {
        try {
            return (FilteredFolderInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_searchTreeFromBase_109, new Object[] { folderInterface, filterInterface }, 3117914340694386507L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Adds an int scope boxed to Integer; for example, scope 1 is sent as {folder, filter, Integer
     * 1}. The reply is cast to FilteredFolderInterface.
     */
    @Override
    public FilteredFolderInterface searchTreeFromBaseWithScope(final FolderInterface folderInterface, final FilterInterface filterInterface, final int scope) throws ServiceException, RemoteException {
        try {
            return (FilteredFolderInterface)this.ref.invoke(this, OMIServerRepository_Stub.$method_searchTreeFromBaseWithScope_110, new Object[] { folderInterface, filterInterface, new Integer(scope) }, -5848178979156415401L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends an ACTEntry to the remote setAccessControlTemplateAttribs; there is no result.
     */
    @Override
    public void setAccessControlTemplateAttribs(final ACTEntry actEntry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_setAccessControlTemplateAttribs_111, new Object[] { actEntry }, -7830358300176101830L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends objectId, the authorizations List and boxed flags, in that order. The List argument is
     * marshalled at the moment of the call.
     */
    @Override
    public void setAuthorizationsOnObj(final String objectId, final List authorizations, final int flags) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_setAuthorizationsOnObj_112, new Object[] { objectId, authorizations, new Integer(flags) }, -1141226388662091330L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a domain String. Only RemoteException is declared, so the stub itself keeps no domain
     * value.
     */
    @Override
    public void setDomain(final String domain) throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_setDomain_113, new Object[] { domain }, 7787740405591979847L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boxes the long interval, so 60000 is sent as {Long 60000}. The Method's long parameter type
     * tells the marshaller to write it as a primitive.
     */
    @Override
    public void setFolderItemRefreshInterval(final long interval) throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_setFolderItemRefreshInterval_114, new Object[] { new Long(interval) }, -6033454025828313118L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boxes the long interval to Long, like the item-interval setter, but with its own hash.
     */
    @Override
    public void setFolderSubfolderRefreshInterval(final long interval) throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_setFolderSubfolderRefreshInterval_115, new Object[] { new Long(interval) }, 332352850199299322L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a name String to the remote setISName; there is no result.
     */
    @Override
    public void setISName(final String name) throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_setISName_116, new Object[] { name }, -2089933688649065327L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boxes the long interval to Long for the remote setParentRefreshInterval.
     */
    @Override
    public void setParentRefreshInterval(final long interval) throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_setParentRefreshInterval_117, new Object[] { new Long(interval) }, 5134326380629964989L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a PersonInterface to the remote setUser. Only RemoteException is declared, so other
     * checked failures are wrapped.
     */
    @Override
    public void setUser(final PersonInterface personInterface) throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_setUser_118, new Object[] { personInterface }, -452751235837887124L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a UserContextInterface to the remote setUserContext; there is no result.
     */
    @Override
    public void setUserContext(final UserContextInterface userContextInterface) throws RemoteException {
        try {
            this.ref.invoke(this, OMIServerRepository_Stub.$method_setUserContext_119, new Object[] { userContextInterface }, 6894830261596923746L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No arguments. Casts the reply to byte[]; a null reply stays null.
     */
    @Override
    public byte[] toByteArray() throws ServiceException, RemoteException {
        try {
            return (byte[])this.ref.invoke(this, OMIServerRepository_Stub.$method_toByteArray_120, null, 8118768722891900725L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a metadata object, and the Integer reply is unboxed to int, so a null reply throws
     * NullPointerException.
     */
    @Override
    public int trackEntity(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            return (int)this.ref.invoke(this, OMIServerRepository_Stub.$method_trackEntity_121, new Object[] { metadataInterface }, -8942121891108229790L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
