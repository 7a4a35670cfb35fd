/*
 * A client-side RMI proxy: each public method packs its arguments into an Object array and hands
 * them to the inherited RemoteRef. With them go a reflective Method handle and a fixed long
 * identifier, and the method casts or unboxes whatever comes back. The static initializer must
 * resolve every Method handle before any call can run; it uses classForName and the shared Class
 * fields so each interface class is loaded only once. Every call then follows one pattern for
 * forwarding or wrapping exceptions. The only instance state is the remote reference given to the
 * constructor, so calls share nothing and the stub caches no results.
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
 * Final proxy that satisfies the directory, folder and metadata interfaces at once, so a caller
 * typed against any of the three can hold this object; no business logic runs here, and each
 * method forwards to whatever object the remote reference points at.
 */
public final class LdapDirectory_Stub
    extends RemoteStub
    implements DirectoryInterface, FolderInterface, MetadataInterface, Remote {
    /**
     * Fixed serialization version: a stub is itself serialized whenever it is passed between
     * virtual machines, so both ends must load a class carrying this same value or deserialization
     * of the stub fails.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflective handle per remote operation, assigned once in the static initializer and read
     * by the stub method of the same name. The numeric suffix gives overloads such as the two
     * getPath handles distinct field names.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addExtension_2;
    private static Method $method_addFile_3;
    private static Method $method_addItem_4;
    private static Method $method_addKeyword_5;
    private static Method $method_addNewItem_6;
    private static Method $method_addPermissions_7;
    private static Method $method_addRemark_8;
    private static Method $method_addServer_9;
    private static Method $method_addSubfolder_10;
    private static Method $method_addTransactionListener_11;
    private static Method $method_commit_12;
    private static Method $method_copyTo_13;
    private static Method $method_delete_14;
    private static Method $method_deleteItem_15;
    private static Method $method_deleteSubfolder_16;
    private static Method $method_getAccessControls_17;
    /**
     * Handle for getCreateDate; because it is a static field shared by all instances, every
     * LdapDirectory_Stub in the class loader sends the same handle for this operation, whichever
     * remote object its reference targets.
     */
    private static Method $method_getCreateDate_18;
    private static Method $method_getDescription_19;
    private static Method $method_getEntityKey_20;
    private static Method $method_getEntityURL_21;
    private static Method $method_getExtensions_22;
    private static Method $method_getFilePath_23;
    private static Method $method_getFiles_24;
    private static Method $method_getFolderType_25;
    private static Method $method_getGUID_26;
    private static Method $method_getIdentities_27;
    private static Method $method_getItem_28;
    private static Method $method_getItemByClass_29;
    private static Method $method_getItemByType_30;
    private static Method $method_getItems_31;
    private static Method $method_getItemsByClass_32;
    private static Method $method_getItemsByType_33;
    private static Method $method_getKeywords_34;
    private static Method $method_getModifyDate_35;
    private static Method $method_getName_36;
    private static Method $method_getParent_37;
    private static Method $method_getParentPath_38;
    private static Method $method_getParents_39;
    /**
     * Overload of getPath taking a String, looked up on MetadataInterface, whereas the no-argument
     * handle just above comes from FolderInterface; using the wrong field in a stub method would
     * send the identifier of the other overload.
     */
    private static Method $method_getPath_40;
    private static Method $method_getPath_41;
    private static Method $method_getPathUrl_42;
    private static Method $method_getPathUrl_43;
    private static Method $method_getPaths_44;
    private static Method $method_getPermission_45;
    private static Method $method_getPermissions_46;
    /**
     * The second getPermissions handle, for the overload whose extra parameter is a String array;
     * it is resolved with stringArrayClass so getMethod can tell it apart from the single-argument
     * form above.
     */
    private static Method $method_getPermissions_47;
    private static Method $method_getRemarksList_48;
    private static Method $method_getReposId_49;
    private static Method $method_getReposKey_50;
    private static Method $method_getRepository_51;
    private static Method $method_getRepositoryEntity_52;
    private static Method $method_getServers_53;
    private static Method $method_getSubfolder_54;
    private static Method $method_getSubfolders_55;
    private static Method $method_getTrackingId_56;
    private static Method $method_getType_57;
    private static Method $method_isAuthorized_58;
    private static Method $method_isBasePath_59;
    private static Method $method_isDavEnabled_60;
    private static Method $method_isLoggingEnabled_61;
    private static Method $method_logMessage_62;
    private static Method $method_makeSubfolder_63;
    private static Method $method_mapNameToFilesystem_64;
    private static Method $method_mapUrlToFilesystem_65;
    private static Method $method_moveTo_66;
    private static Method $method_newServiceObject_67;
    private static Method $method_refresh_68;
    private static Method $method_removeAccessControl_69;
    private static Method $method_removeExtension_70;
    private static Method $method_removeFile_71;
    private static Method $method_removeItem_72;
    private static Method $method_removeKeyword_73;
    private static Method $method_removePermissions_74;
    private static Method $method_removeServer_75;
    private static Method $method_removeSubfolder_76;
    private static Method $method_rollback_77;
    private static Method $method_setDescription_78;
    private static Method $method_setFolderType_79;
    private static Method $method_setGUID_80;
    private static Method $method_setIsBasePath_81;
    private static Method $method_setIsDavEnabled_82;
    private static Method $method_setKeywords_83;
    private static Method $method_setName_84;
    private static Method $method_setPath_85;
    private static Method $method_setPermission_86;
    private static Method $method_setRemarksList_87;
    private static Method $method_setRepository_88;
    private static Method $method_startTransaction_89;
    private static Method $method_transactionEvent_90;
    private static Method $method_update_91;
    // Lazily resolved classes used to look up the remote methods
    static Class metadataInterfaceClass;
    /**
     * Each of these Class fields starts null and is set by the first initializer expression that
     * needs it. Later expressions take the non-null branch and reuse it rather than calling
     * Class.forName again; they are package-visible statics and are written only while the class
     * initializes.
     */
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class directoryInterfaceClass;
    static Class folderInterfaceClass;
    static Class listClass;
    static Class remarksInterfaceClass;
    static Class classClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the array class String[], needed because the two-argument getPermissions overload
     * takes a String array and getMethod matches parameter types exactly.
     */
    static Class stringArrayClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;
    /**
     * Handles for a second group of operations. Their initializers name classes with class
     * literals instead of classForName and the cached Class fields; in both styles an absent class
     * surfaces as NoClassDefFoundError while the static block runs.
     */
    private static java.lang.reflect.Method $method_addAttribute_92;
    private static java.lang.reflect.Method $method_addAttributes_93;
    private static java.lang.reflect.Method $method_addChild_94;
    private static java.lang.reflect.Method $method_addDocument_95;
    private static java.lang.reflect.Method $method_addGroup_96;
    private static java.lang.reflect.Method $method_addImplementor_97;
    private static java.lang.reflect.Method $method_addObjectProperty_98;
    private static java.lang.reflect.Method $method_addObjectProperty_99;
    private static java.lang.reflect.Method $method_addProcessorInterface_100;
    private static java.lang.reflect.Method $method_addPrompt_101;
    private static java.lang.reflect.Method $method_addPropertySet_102;
    private static java.lang.reflect.Method $method_addResponsibleParty_103;
    private static java.lang.reflect.Method $method_addServer_104;
    private static java.lang.reflect.Method $method_addUsedByPackage_105;
    private static java.lang.reflect.Method $method_addUsedByPrototype_106;
    private static java.lang.reflect.Method $method_addUsingPackage_107;
    private static java.lang.reflect.Method $method_checkin_108;
    private static java.lang.reflect.Method $method_checkout_109;
    private static java.lang.reflect.Method $method_countAssociatedObjects_110;
    private static java.lang.reflect.Method $method_deleteAttribute_111;
    private static java.lang.reflect.Method $method_deleteAttributes_112;
    private static java.lang.reflect.Method $method_destroy_113;
    private static java.lang.reflect.Method $method_getAbsolutePath_114;
    private static java.lang.reflect.Method $method_getAliasFor_115;
    private static java.lang.reflect.Method $method_getAttribute_116;
    private static java.lang.reflect.Method $method_getAttributes_117;
    private static java.lang.reflect.Method $method_getChildren_118;
    private static java.lang.reflect.Method $method_getChildren_119;
    private static java.lang.reflect.Method $method_getContainer_120;
    private static java.lang.reflect.Method $method_getContentCreateDate_121;
    private static java.lang.reflect.Method $method_getContentInfo_122;
    private static java.lang.reflect.Method $method_getContentModifyDate_123;
    private static java.lang.reflect.Method $method_getDirectoryRole_124;
    private static java.lang.reflect.Method $method_getDocuments_125;
    private static java.lang.reflect.Method $method_getGroups_126;
    private static java.lang.reflect.Method $method_getIdentifier_127;
    private static java.lang.reflect.Method $method_getImplementors_128;
    private static java.lang.reflect.Method $method_getItemSublist_129;
    private static java.lang.reflect.Method $method_getItemSublist_130;
    private static java.lang.reflect.Method $method_getLockedBy_131;
    private static java.lang.reflect.Method $method_getObjectProperties_132;
    private static java.lang.reflect.Method $method_getObjectURI_133;
    private static java.lang.reflect.Method $method_getParentDirectory_134;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_135;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_136;
    private static java.lang.reflect.Method $method_getProcessorInterface_137;
    private static java.lang.reflect.Method $method_getPrompt_138;
    private static java.lang.reflect.Method $method_getPrompts_139;
    private static java.lang.reflect.Method $method_getPropertyBag_140;
    private static java.lang.reflect.Method $method_getPropertySets_141;
    private static java.lang.reflect.Method $method_getRepositoryName_142;
    private static java.lang.reflect.Method $method_getResponsibleParties_143;
    private static java.lang.reflect.Method $method_getState_144;
    private static java.lang.reflect.Method $method_getSubdirectories_145;
    private static java.lang.reflect.Method $method_getTableCollections_146;
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_147;
    private static java.lang.reflect.Method $method_getTypeDescriptor_148;
    private static java.lang.reflect.Method $method_getUsageVersion_149;
    private static java.lang.reflect.Method $method_getUsedByPackages_150;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_151;
    private static java.lang.reflect.Method $method_getUsingPackages_152;
    private static java.lang.reflect.Method $method_getUsingPrototype_153;
    private static java.lang.reflect.Method $method_getVersion_154;
    private static java.lang.reflect.Method $method_hasDuplicate_155;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_156;
    private static java.lang.reflect.Method $method_isCompatible_157;
    private static java.lang.reflect.Method $method_isDeleted_158;
    private static java.lang.reflect.Method $method_isDestroyed_159;
    private static java.lang.reflect.Method $method_isEmpty_160;
    private static java.lang.reflect.Method $method_isItemNameUnique_161;
    private static java.lang.reflect.Method $method_isObjectAlive_162;
    private static java.lang.reflect.Method $method_isReadCompatible_163;
    private static java.lang.reflect.Method $method_isRelative_164;
    private static java.lang.reflect.Method $method_makeSubfolder_165;
    private static java.lang.reflect.Method $method_moveMembersOnOverflow_166;
    private static java.lang.reflect.Method $method_newChild_167;
    private static java.lang.reflect.Method $method_removeChild_168;
    private static java.lang.reflect.Method $method_removeDocument_169;
    private static java.lang.reflect.Method $method_removeGroup_170;
    private static java.lang.reflect.Method $method_removeImplementor_171;
    private static java.lang.reflect.Method $method_removeObjectProperty_172;
    private static java.lang.reflect.Method $method_removePrompt_173;
    private static java.lang.reflect.Method $method_removePropertySet_174;
    private static java.lang.reflect.Method $method_removeResponsibleParty_175;
    private static java.lang.reflect.Method $method_removeServer_176;
    private static java.lang.reflect.Method $method_removeUsedByPackage_177;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_178;
    private static java.lang.reflect.Method $method_removeUsingPackage_179;
    private static java.lang.reflect.Method $method_setAliasFor_180;
    private static java.lang.reflect.Method $method_setAttribute_181;
    private static java.lang.reflect.Method $method_setAttributes_182;
    private static java.lang.reflect.Method $method_setContentCreateDate_183;
    private static java.lang.reflect.Method $method_setContentModifyDate_184;
    private static java.lang.reflect.Method $method_setDeleted_185;
    private static java.lang.reflect.Method $method_setDirectoryRole_186;
    private static java.lang.reflect.Method $method_setDocuments_187;
    private static java.lang.reflect.Method $method_setExtensions_188;
    private static java.lang.reflect.Method $method_setGroups_189;
    private static java.lang.reflect.Method $method_setIsRelative_190;
    private static java.lang.reflect.Method $method_setObjectProperties_191;
    private static java.lang.reflect.Method $method_setParentDirectory_192;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_193;
    private static java.lang.reflect.Method $method_setPrompt_194;
    private static java.lang.reflect.Method $method_setPrompts_195;
    private static java.lang.reflect.Method $method_setUsingPrototype_196;
    private static java.lang.reflect.Method $method_toByteArray_197;
    private static java.lang.reflect.Method $method_uncheckout_198;
    private static java.lang.reflect.Method $method_updateFromBag_199;
    private static java.lang.reflect.Method $method_version_200;
    
    /**
     * Forwards add with no arguments: null is passed as the parameter array to mean an empty
     * argument list, and the handle comes from MetadataInterface. Nothing is returned, so a normal
     * return is the caller's only sign of success.
     */
    public void add()
        throws ServiceException, RemoteException {
        try {
            // The long constant identifies this operation to the remote side together with the
            // Method handle. Each stub method carries its own constant, and it must stay paired
            // with its own handle; moving constants between methods would make the server dispatch
            // a different operation than the one the caller named.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (final RuntimeException runtimeexception) {
            // RuntimeException is caught first so unchecked failures, including unchecked
            // exceptions thrown by the server implementation, reach the caller unwrapped; without
            // this clause the final catch would turn them into UnexpectedException.
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            // RemoteException covers transport and marshalling failures as well as remote-side
            // errors reported by the RMI runtime; it is listed before the generic catch so it
            // keeps its own type.
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            // ServiceException appears in this method's throws clause, so when the server
            // implementation raises it the caller receives the same exception type rather than a
            // wrapper.
            throw serviceexception;
        } catch (final Exception exception) {
            // Any other checked exception cannot legally escape this method, so it is wrapped; the
            // original stays reachable through getCause for diagnosis.
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends one AccessControlEntryInterface to the remote addAccessControl. The argument must be
     * serializable or itself a remote object for marshalling to succeed; a marshalling failure
     * comes back through the RemoteException clause, not as a ServiceException.
     */
    public void addAccessControl
        (AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1,
                       new Object[] { accesscontrolentryinterface },
                       -8847387435231327470L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Passes three Strings positionally. The array order must match the parameter order of the
     * remote method, because the server receives the values by slot, not by name; with two String
     * values swapped the call still succeeds, but with the values exchanged.
     */
    public void addExtension(String string, String string2, String string3)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_2,
                       new Object[] { string, string2, string3 },
                       -8576251689251054743L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The handle for this call is looked up on DirectoryInterface, not MetadataInterface, even
     * though the single argument is a MetadataInterface; it travels as the only element of the
     * argument array.
     */
    public void addFile(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addFile_3,
                       new Object[] { metadatainterface },
                       -6067307802837481007L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Same argument shape as addFile but resolved through FolderInterface; the two operations keep
     * separate handles and identifiers, so the server can tell them apart even though both take
     * one MetadataInterface.
     */
    public void addItem(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addItem_4,
                       new Object[] { metadatainterface },
                       5183777714473323102L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards one keyword String. The stub performs no checking of its own, so a null or empty
     * keyword is sent as is, and any rule about acceptable keywords is enforced remotely.
     */
    public void addKeyword(String string)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_5, new Object[] { string },
                       4441610229541387665L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends two Strings and casts the remote result to MetadataInterface. A null result passes the
     * cast as null; a result of another type raises ClassCastException, which the first catch
     * rethrows unchanged.
     */
    public MetadataInterface addNewItem(String string, String string2)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke
                                           (this, $method_addNewItem_6,
                                            new Object[] { string, string2 },
                                            -8352361767422525906L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Two List arguments travel in one array, the first in slot zero and the second in slot one,
     * matching the two java.util.List parameter types used in the static lookup. Every element
     * inside them must be marshallable too, or the call fails with a RemoteException.
     */
    public void addPermissions(List list, List list2)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_7,
                       new Object[] { list, list2 }, 4266949707165814556L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards a single RemarksInterface; the handle was resolved with remarksInterfaceClass as
     * its only parameter type, so this is the one-argument addRemark of MetadataInterface.
     */
    public void addRemark(RemarksInterface remarksinterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_8,
                       new Object[] { remarksinterface }, -2623873714300352524L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * This addServer overload comes from DirectoryInterface and takes a MetadataInterface. Another
     * addServer taking ServerInterface appears further down, with its own handle from
     * DeployedDataPackageInterface. The compile-time argument type at the call site decides which
     * of the two is sent.
     */
    public void addServer(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServer_9,
                       new Object[] { metadatainterface }, -1135015593907238644L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards a FolderInterface to the remote addSubfolder. The static block reuses
     * folderInterfaceClass for both the declaring type and the parameter type of this lookup.
     */
    public void addSubfolder(FolderInterface folderinterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSubfolder_10,
                       new Object[] { folderinterface }, -8476805081930525602L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException, so no ServiceException clause exists here; a checked
     * ServiceException thrown remotely for this call would reach the last catch and arrive wrapped
     * in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadatainterface)
        throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_11,
                       new Object[] { metadatainterface }, 886476503012509840L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error.
     * This lets the lookup sit inside the conditional expressions of the static initializer, whose
     * try block only catches NoSuchMethodException. The message of the original exception is
     * copied, but it is not attached as the cause.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (final ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    
    /**
     * Forwards commit with an empty argument list. The stub keeps no transaction state, so
     * ordering against startTransaction or rollback is whatever the remote object enforces; each
     * call is an independent round trip.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_12, null, 8461082169793485964L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends the target folder in slot zero and the String in slot one, then casts the reply to
     * MetadataInterface. The returned reference may be a different object from this stub's target,
     * and it is handed back exactly as the remote side produced it.
     */
    public MetadataInterface copyTo
        (FolderInterface folderinterface, String string)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke
                                           (this, $method_copyTo_13,
                                            new Object[] { folderinterface, string },
                                            6772617554510660057L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards delete with no arguments. A failure surfaces as ServiceException or
     * RemoteException; nothing on this side records whether the remote object was removed.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_14, null, 5524676105212060426L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Resolved through FolderInterface with a MetadataInterface parameter. It is a separate
     * operation from removeItem, which has the same parameter list but its own handle and
     * identifier.
     */
    public void deleteItem(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteItem_15,
                       new Object[] { metadatainterface }, -4945229699911740847L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards a subfolder name String to the FolderInterface method deleteSubfolder. It is
     * distinct from removeSubfolder, which takes the same single String but is dispatched by a
     * different identifier.
     */
    public void deleteSubfolder(String string)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteSubfolder_16, new Object[] { string },
                       6688590737044009946L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Returns the remote result as a raw List, so element types are not checked here. Callers must
     * cast each element themselves, and a non-List result raises ClassCastException through the
     * first catch.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getAccessControls_17, null,
                                     2025869076689622458L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * java.util.Date is not a Remote type, so the returned date arrives as a deserialized value.
     * Changing it on the client does not alter the remote object; each call makes a fresh round
     * trip.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            return (Date) ref.invoke(this, $method_getCreateDate_18, null,
                                     8951706297049082161L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException, so the catch chain has no ServiceException branch. The String
     * result is cast directly, and null passes through as null.
     */
    public String getDescription() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getDescription_19, null,
                                       6422245352532609268L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * IllegalStateException in the throws clause is unchecked. It needs no catch of its own,
     * because the RuntimeException clause already forwards it unchanged.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getEntityKey_20, null,
                                       -4451258846044427579L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards getEntityURL with no arguments and casts the reply to String. The result is a plain
     * String, not a java.net.URL or URI object, so any parsing is left to the caller.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getEntityURL_21, null,
                                       -7922427105319074282L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Returns the extension list as a raw List. It is a separate call from the three-String
     * addExtension and the single-String removeExtension, each with its own handle on
     * MetadataInterface.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getExtensions_22, null,
                                     -6484744825045916060L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Handle resolved on DirectoryInterface. The String result is cast directly, so the remote
     * implementation decides what a missing path looks like, whether null or some other value.
     */
    public String getFilePath() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getFilePath_23, null,
                                       7032514167122373097L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * DirectoryInterface getter returning a raw List; the stub neither copies nor filters it, and
     * element types are whatever the server placed there.
     */
    public List getFiles() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getFiles_24, null,
                                     -7506538190091937470L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Resolved through FolderInterface; the String result pairs with setFolderType further down,
     * which sends a String through its own handle.
     */
    public String getFolderType() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getFolderType_25, null,
                                       82485119353721794L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException, so any checked exception other than RemoteException, if the
     * remote side raised one, would reach the caller wrapped in UnexpectedException.
     */
    public String getGUID() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getGUID_26, null,
                                       3260985488095191836L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards getIdentities with null arguments and casts the reply to List. Elements are not
     * checked against IdentityInterface here.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getIdentities_27, null,
                                     3284329200960785564L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Looks up one item by a String key through FolderInterface. A null reply is returned as null,
     * so callers must distinguish "not found" from an error by whatever convention the remote side
     * uses.
     */
    public MetadataInterface getItem(String string)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this, $method_getItem_28,
                                                  new Object[] { string },
                                                  -2574409928205136519L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The Class argument is serialized by name, so the named class must be loadable on the
     * receiving side; otherwise the call fails and the failure reaches the caller through the
     * RemoteException clause.
     */
    public MetadataInterface getItemByClass
        (String string, Class clazz)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke
                                           (this, $method_getItemByClass_29,
                                            new Object[] { string, clazz },
                                            -2826762190339585372L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends two Strings, in slot zero and slot one, to the FolderInterface getItemByType. The
     * reply is cast to MetadataInterface, and null passes through.
     */
    public MetadataInterface getItemByType(String string, String string2)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke
                                           (this, $method_getItemByType_30,
                                            new Object[] { string, string2 },
                                            -3961417785460631707L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * FolderInterface getter returning a raw List; repeated calls each cross the wire, because the
     * stub stores no copy between calls.
     */
    public List getItems() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getItems_31, null,
                                     -5479756850677035350L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends a Class object, which marshals by class name, and casts the reply to List; the same
     * loadability requirement as getItemByClass applies on the remote side.
     */
    public List getItemsByClass(Class clazz)
        throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getItemsByClass_32,
                                     new Object[] { clazz },
                                     -8715157264329806954L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Takes a single type String and returns a raw List. It is dispatched separately from
     * getItemByType, which takes two Strings and returns a single MetadataInterface.
     */
    public List getItemsByType(String string)
        throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getItemsByType_33,
                                     new Object[] { string },
                                     6864106479745156699L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Only RemoteException is declared. The keyword List comes back as a raw List and is not
     * checked against the String values sent by addKeyword or setKeywords.
     */
    public List getKeywords() throws RemoteException {
        try {
            return (List) ref.invoke(this, $method_getKeywords_34, null,
                                     -232382517811083357L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Returns a Date by value, like getCreateDate. Each call fetches a fresh copy, so two calls
     * may disagree if the remote object changed in between.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            return (Date) ref.invoke(this, $method_getModifyDate_35, null,
                                     -6340275859991883193L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException and forwards with null arguments; the String result is cast
     * without any null check.
     */
    public String getName() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getName_36, null,
                                       6317137956467216454L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Resolved through FolderInterface and cast to FolderInterface. The result may be another stub
     * or a local object, depending on how the remote side returns its parent.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException {
        try {
            return (FolderInterface) ref.invoke(this, $method_getParent_37,
                                                null, -5999348778138833175L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Metadata operation that takes one String and returns a String path. The argument goes in
     * slot zero; the stub does not interpret either value.
     */
    public String getParentPath(String string)
        throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getParentPath_38,
                                       new Object[] { string },
                                       7561765735949755548L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Returns a raw List of parents; the cast is the only check, so an empty or null reply is
     * passed straight back.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getParents_39, null,
                                     -571488120429575443L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The no-argument getPath, whose handle comes from FolderInterface. It declares only
     * RemoteException, unlike the one-String overload below, which also declares ServiceException.
     */
    public String getPath() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getPath_40, null,
                                       -5251162632552855607L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The one-String getPath overload, resolved on MetadataInterface; overload resolution at the
     * call site chooses between this and the no-argument form above.
     */
    public String getPath(String string)
        throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getPath_41,
                                       new Object[] { string },
                                       -7796083542636641799L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Casts the reply to PathUrl, a type from this package. IllegalStateException is listed in the
     * throws clause, but as an unchecked exception it passes through the RuntimeException catch.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this, $method_getPathUrl_42, null,
                                        -8990921028060625775L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The one-String overload of getPathUrl, with its own handle and identifier; the argument goes
     * in slot zero, and the reply is cast to PathUrl.
     */
    public PathUrl getPathUrl(String string)
        throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this, $method_getPathUrl_43,
                                        new Object[] { string },
                                        8182582069456259985L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Takes one String and returns a raw List of paths; it differs from getPath(String), which
     * returns a single String, by handle and by result cast.
     */
    public List getPaths(String string)
        throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getPaths_44,
                                     new Object[] { string },
                                     4691299650759510396L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends an IdentityInterface and a PermissionInterface in that order, then casts the reply to
     * PermissionInterface from the security package. The parameter classes in the lookup come from
     * two different packages.
     */
    public PermissionInterface getPermission
        (IdentityInterface identityinterface,
         PermissionInterface permissioninterface)
        throws ServiceException, RemoteException {
        try {
            return (PermissionInterface) ref.invoke
                                             (this, $method_getPermission_45,
                                              new Object[] { identityinterface,
                                                             permissioninterface },
                                              -8612590569786759687L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Single-argument getPermissions overload, resolved with identityInterfaceClass only; it
     * returns a raw List.
     */
    public List getPermissions(IdentityInterface identityinterface)
        throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getPermissions_46,
                                     new Object[] { identityinterface },
                                     9174372858524116805L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Two-argument overload. The String array is serialized whole, including null elements, and it
     * matches the stringArrayClass parameter type in the static lookup.
     */
    public List getPermissions
        (IdentityInterface identityinterface, String[] strings)
        throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getPermissions_47,
                                     new Object[] { identityinterface, strings },
                                     1467122482621036163L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Returns the remarks as a raw List. It pairs with setRemarksList and addRemark, which all use
     * separate MetadataInterface handles.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getRemarksList_48, null,
                                     -2226885436011130726L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException and returns a String; it is dispatched separately from
     * getReposKey, which also declares ServiceException.
     */
    public String getReposId() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getReposId_49, null,
                                       -6821354962582609225L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * String getter that, unlike getReposId, lists ServiceException and therefore has a catch that
     * forwards it unchanged.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getReposKey_50, null,
                                       -129831054376263649L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Casts the reply to RepositoryInterface from the parent package. Only RemoteException is
     * declared, so a checked ServiceException from the server would be wrapped.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface) ref.invoke(this, $method_getRepository_51,
                                                    null, -7853536929140648424L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Returns the remote result as an Object with no cast, so whatever type the server sends
     * arrives unchanged and type checking is left entirely to the caller.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            return ref.invoke(this, $method_getRepositoryEntity_52, null,
                              7600504658432399519L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * DirectoryInterface getter returning a raw List. It is related to the addServer and
     * removeServer overloads only by name, since each has its own handle.
     */
    public List getServers() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getServers_53, null,
                                     -6785247519345950146L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Looks up a subfolder by a String name through FolderInterface and casts the reply to
     * FolderInterface; null passes through.
     */
    public FolderInterface getSubfolder(String string)
        throws ServiceException, RemoteException {
        try {
            return (FolderInterface) ref.invoke(this, $method_getSubfolder_54,
                                                new Object[] { string },
                                                7425976512976729363L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * FolderInterface getter returning a raw List of subfolders. It is resolved on a different
     * interface from getSubdirectories, which comes from DirectoryInterface.
     */
    public List getSubfolders() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getSubfolders_55, null,
                                     -137746283044323391L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The remote side returns a boxed Integer, which is unboxed here. A null reply would throw
     * NullPointerException on unboxing, and a reply of another type would throw
     * ClassCastException; both are rethrown by the RuntimeException clause.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getTrackingId_56, null,
                                       -525969323502907592L);
            return ((Integer) object).intValue();
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException. The type String is returned as sent and has no relation to
     * getFolderType, which uses a FolderInterface handle.
     */
    public String getType() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getType_57, null,
                                       6339767745089472097L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends one String and unboxes the reply from Boolean. A false result and a ServiceException
     * are distinct outcomes, and the stub converts neither into the other.
     */
    public boolean isAuthorized(String string)
        throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_isAuthorized_58,
                                       new Object[] { string },
                                       -7458754144697034750L);
            return ((Boolean) object).booleanValue();
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * DirectoryInterface boolean getter. The reply is unboxed from Boolean, so a non-Boolean or
     * null reply fails with a runtime exception instead of returning false.
     */
    public boolean isBasePath() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isBasePath_59, null,
                                       -3152969583098783191L);
            return ((Boolean) object).booleanValue();
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * DirectoryInterface boolean getter paired with setIsDavEnabled. Every call is a round trip;
     * the stub keeps no copy of the flag.
     */
    public boolean isDavEnabled() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isDavEnabled_60, null,
                                       -362082842681891961L);
            return ((Boolean) object).booleanValue();
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The int cannot go into an Object array directly, so it is boxed. The handle was looked up
     * with Integer.TYPE, which tells the remote side to unbox it back to a primitive int before
     * the call.
     */
    public boolean isLoggingEnabled(int i, String string)
        throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isLoggingEnabled_61,
                                       new Object[] { new Integer(i), string },
                                       2969419144513885340L);
            return ((Boolean) object).booleanValue();
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends an int boxed as Integer, two Strings and a Throwable. The Throwable is serialized with
     * its cause chain, so any non-serializable object reachable from it makes marshalling fail
     * with a RemoteException.
     */
    public void logMessage
        (int i, String string, String string2, Throwable throwable)
        throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_62,
                       new Object[] { new Integer(i), string, string2,
                                      throwable },
                       906756488655417102L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * One-String makeSubfolder resolved on FolderInterface. A two-String overload further down has
     * its own handle, and the reply here is cast to FolderInterface.
     */
    public FolderInterface makeSubfolder(String string)
        throws ServiceException, RemoteException {
        try {
            return (FolderInterface) ref.invoke(this, $method_makeSubfolder_63,
                                                new Object[] { string },
                                                129479421446078930L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares IllegalArgumentException, which is unchecked and flows through the RuntimeException
     * clause. No ServiceException branch exists, unlike in mapUrlToFilesystem just below.
     */
    public String mapNameToFilesystem(int i, String string, String string2)
        throws IllegalArgumentException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_mapNameToFilesystem_64,
                                       new Object[] { new Integer(i), string,
                                                      string2 },
                                       -2603739859729675193L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Same argument layout as mapNameToFilesystem, a boxed int followed by two Strings, but it
     * also declares ServiceException and uses its own handle and identifier.
     */
    public String mapUrlToFilesystem
        (int i, String string, String string2)
        throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_mapUrlToFilesystem_65,
                                       new Object[] { new Integer(i), string,
                                                      string2 },
                                       6144668774629123352L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends the destination folder as the only argument to the MetadataInterface moveTo. Unlike
     * copyTo, it returns nothing and takes no new name.
     */
    public void moveTo(FolderInterface folderinterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_66, new Object[] { folderinterface },
                       -2034902831626191285L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Returns the remote result as a bare Object with no cast; the caller must know what concrete
     * type the server produces.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException {
        try {
            return ref.invoke(this, $method_newServiceObject_67, null,
                              -1437652691020425890L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards refresh with no arguments. Since the stub caches nothing, refreshing changes only
     * remote state; later getter calls will observe it.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_68, null, -1839555486148286050L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Counterpart of addAccessControl with its own identifier. The entry is marshalled the same
     * way, so it must be serializable or remote.
     */
    public void removeAccessControl
        (AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_69,
                       new Object[] { accesscontrolentryinterface },
                       -1527077961722529729L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Takes one String, unlike addExtension, which sends three; the remote side decides what
     * happens when the named extension is absent.
     */
    public void removeExtension(String string)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_70, new Object[] { string },
                       -2243322018182452874L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * DirectoryInterface operation taking a MetadataInterface. It is the counterpart of addFile,
     * with a separate handle and identifier.
     */
    public void removeFile(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeFile_71,
                       new Object[] { metadatainterface }, -8350803431505436435L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * FolderInterface operation taking a MetadataInterface. It is distinct from deleteItem despite
     * the identical parameter list, because each uses its own identifier.
     */
    public void removeItem(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeItem_72,
                       new Object[] { metadatainterface }, 4722294790840837836L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException, unlike addKeyword, which also declares ServiceException; a
     * checked ServiceException raised remotely here would be wrapped.
     */
    public void removeKeyword(String string)
        throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_73, new Object[] { string },
                       -2945422562335956220L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Two Lists in slots zero and one, mirroring addPermissions; the order must match the remote
     * parameter order.
     */
    public void removePermissions(List list, List list2)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_74,
                       new Object[] { list, list2 }, -1430451686368349931L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The MetadataInterface-typed removeServer from DirectoryInterface. The ServerInterface
     * overload further down is a different remote operation.
     */
    public void removeServer(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServer_75,
                       new Object[] { metadatainterface }, -583520900100750416L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards a subfolder name; it is separate from deleteSubfolder, though both take one String
     * and both come from FolderInterface.
     */
    public void removeSubfolder(String string)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSubfolder_76, new Object[] { string },
                       -740700155480035133L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards rollback with no arguments. As with commit, any ordering rule against
     * startTransaction lives entirely on the remote side.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_77, null, -2202008398766919932L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException and returns nothing. The String is sent in slot zero, and the
     * value read back by getDescription comes from a separate call.
     */
    public void setDescription(String string)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_78,
                       new Object[] { string }, 1187524813690193809L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends one String to FolderInterface setFolderType; ServiceException is declared and
     * forwarded.
     */
    public void setFolderType(String string)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setFolderType_79, new Object[] { string },
                       -7787676360753664499L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * IllegalStateException is declared but unchecked. No ServiceException branch exists, so a
     * checked ServiceException from the remote side would arrive wrapped.
     */
    public void setGUID(String string)
        throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_80, new Object[] { string },
                       -8022097097633271269L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The boolean is boxed with new Boolean. The handle was looked up with Boolean.TYPE, so the
     * remote method receives a primitive boolean.
     */
    public void setIsBasePath(boolean bool)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setIsBasePath_81,
                       new Object[] { new Boolean(bool) }, 7700207042909721988L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Boxes the flag the same way as setIsBasePath; it has its own DirectoryInterface handle and
     * identifier.
     */
    public void setIsDavEnabled(boolean bool)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setIsDavEnabled_82,
                       new Object[] { new Boolean(bool) }, -6978848381414300978L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Replaces keywords with one List argument. ServiceException is declared here, unlike
     * removeKeyword.
     */
    public void setKeywords(List list)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_83, new Object[] { list },
                       -1309350114524522354L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException. The name String is forwarded without validation, so empty or
     * null names are judged remotely.
     */
    public void setName(String string)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setName_84, new Object[] { string },
                       1344297395548290975L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * DirectoryInterface setter taking one String; its handle is separate from the getPath
     * overloads, which come from FolderInterface and MetadataInterface.
     */
    public void setPath(String string)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPath_85, new Object[] { string },
                       -6577286586814013163L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends an IdentityInterface and a PermissionInterface in that order. It has the same
     * parameter types as getPermission but a void result and a different identifier.
     */
    public void setPermission(IdentityInterface identityinterface,
                              PermissionInterface permissioninterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_86,
                       new Object[] { identityinterface, permissioninterface },
                       -2638986286967711250L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends a whole List of remarks in one call; each element must be marshallable.
     */
    public void setRemarksList(List list)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_87, new Object[] { list },
                       3751382643998809091L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Sends a RepositoryInterface. IllegalStateException is listed but unchecked, and no
     * ServiceException branch exists.
     */
    public void setRepository(RepositoryInterface repositoryinterface)
        throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_88,
                       new Object[] { repositoryinterface }, 120275404863820594L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Casts the reply to MetadataInterface. The returned object may differ from this stub's
     * target, and the stub does not switch later calls to it.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_startTransaction_89, null,
                                                  5812944659680767189L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Declares only RemoteException and sends one MetadataInterface; the remote side decides what
     * the event does.
     */
    public void transactionEvent(MetadataInterface metadatainterface)
        throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_90,
                       new Object[] { metadatainterface }, -76357989635253374L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * Forwards update with no arguments; success is signalled only by a normal return.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_91, null, 1280084423979775606L);
        } catch (final RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (final RemoteException remoteexception) {
            throw remoteexception;
        } catch (final ServiceException serviceexception) {
            throw serviceexception;
        } catch (final Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
    
    /**
     * The single constructor. The given reference is stored by RemoteStub and read as the
     * inherited ref field by every method, so a stub whose reference is null fails on its first
     * call.
     */
    public LdapDirectory_Stub(RemoteRef remoteref) {
        super(remoteref);
    }
    
    static {
        // All handle lookups share one try block: the first NoSuchMethodException stops the rest,
        // leaving later fields unassigned.
        try {
            // Reads and fills metadataInterfaceClass in one expression: on first run the field is
            // null, so the assignment inside the conditional stores the loaded interface, and
            // every later expression takes the non-null branch.
            $method_add_0
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("add", new Class[0]);
            // First use of accessControlEntryInterfaceClass; the removeAccessControl lookup
            // further down finds it already set and reuses it.
            $method_addAccessControl_1
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("addAccessControl", new Class[] {
                          accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
                          : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            // First use of stringClass: the first of the three slots loads java.lang.String and
            // stores it, and the second and third slots find the field non-null and reuse it, so
            // Class.forName runs once here instead of three times.
            $method_addExtension_2
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("addExtension", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")),
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")),
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            // First use of directoryInterfaceClass; the parameter type reuses
            // metadataInterfaceClass, which was filled by the add lookup above.
            $method_addFile_3
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("addFile", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // First use of folderInterfaceClass. Every later FolderInterface lookup, including
            // addSubfolder's parameter type, reuses it.
            $method_addItem_4
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("addItem", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_addKeyword_5
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("addKeyword", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_addNewItem_6
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("addNewItem", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")),
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            // First use of listClass; both parameter slots resolve to java.util.List, the second
            // without reloading it.
            $method_addPermissions_7
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("addPermissions", new Class[] {
                          listClass != null ? listClass
                          : (listClass = classForName("java.util.List")),
                          listClass != null ? listClass
                          : (listClass = classForName("java.util.List")) });
            // RemarksInterface is loaded only for this lookup; the field caches it, though no
            // later lookup in this block uses it again.
            $method_addRemark_8
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("addRemark", new Class[] {
                          remarksInterfaceClass != null ? remarksInterfaceClass
                          : (remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface")) });
            $method_addServer_9
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("addServer", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_addSubfolder_10
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("addSubfolder", new Class[] {
                          folderInterfaceClass != null ? folderInterfaceClass
                          : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")) });
            // The receiver and parameter types are both MetadataInterface, so the same cached
            // field appears twice in one lookup.
            $method_addTransactionListener_11
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("addTransactionListener", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_commit_12
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("commit", new Class[0]);
            // copyTo mixes a FolderInterface and a String parameter type; both fields are already
            // cached by this point, so no class loading happens here.
            $method_copyTo_13
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("copyTo", new Class[] {
                          folderInterfaceClass != null ? folderInterfaceClass
                          : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")),
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_delete_14
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("delete", new Class[0]);
            $method_deleteItem_15
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("deleteItem", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_deleteSubfolder_16
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("deleteSubfolder", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_getAccessControls_17
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getAccessControls", new Class[0]);
            $method_getCreateDate_18
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getCreateDate", new Class[0]);
            $method_getDescription_19
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getDescription", new Class[0]);
            $method_getEntityKey_20
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getEntityKey", new Class[0]);
            $method_getEntityURL_21
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getEntityURL", new Class[0]);
            $method_getExtensions_22
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getExtensions", new Class[0]);
            $method_getFilePath_23
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("getFilePath", new Class[0]);
            $method_getFiles_24
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("getFiles", new Class[0]);
            $method_getFolderType_25
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getFolderType", new Class[0]);
            $method_getGUID_26
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getGUID", new Class[0]);
            $method_getIdentities_27
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getIdentities", new Class[0]);
            $method_getItem_28
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getItem", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            // First use of classClass, needed because getItemByClass takes a java.lang.Class
            // parameter and getMethod matches parameter types exactly.
            $method_getItemByClass_29
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getItemByClass", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")),
                          classClass != null ? classClass
                          : (classClass = classForName("java.lang.Class")) });
            $method_getItemByType_30
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getItemByType", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")),
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_getItems_31
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getItems", new Class[0]);
            $method_getItemsByClass_32
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getItemsByClass", new Class[] {
                          classClass != null ? classClass
                          : (classClass = classForName("java.lang.Class")) });
            $method_getItemsByType_33
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getItemsByType", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_getKeywords_34
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getKeywords", new Class[0]);
            $method_getModifyDate_35
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getModifyDate", new Class[0]);
            $method_getName_36
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getName", new Class[0]);
            $method_getParent_37
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getParent", new Class[0]);
            $method_getParentPath_38
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getParentPath", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_getParents_39
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getParents", new Class[0]);
            // The no-argument getPath is looked up on FolderInterface, but the String overload
            // just below is looked up on MetadataInterface; each lookup must name the interface
            // where getMethod can find that signature.
            $method_getPath_40
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getPath", new Class[0]);
            $method_getPath_41
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getPath", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_getPathUrl_42
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getPathUrl", new Class[0]);
            $method_getPathUrl_43
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getPathUrl", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_getPaths_44
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getPaths", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            // First use of identityInterfaceClass and permissionInterfaceClass; the second comes
            // from the security package, matching the import at the top.
            $method_getPermission_45
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getPermission", new Class[] {
                          identityInterfaceClass != null ? identityInterfaceClass
                          : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")),
                          permissionInterfaceClass != null ? permissionInterfaceClass
                          : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")) });
            $method_getPermissions_46
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getPermissions", new Class[] {
                          identityInterfaceClass != null ? identityInterfaceClass
                          : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")) });
            // The binary name of a String array is passed to Class.forName here, because getMethod
            // needs the array class to select the two-argument getPermissions.
            $method_getPermissions_47
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getPermissions", new Class[] {
                          identityInterfaceClass != null ? identityInterfaceClass
                          : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")),
                          stringArrayClass != null ? stringArrayClass
                          : (stringArrayClass = classForName("[Ljava.lang.String;")) });
            $method_getRemarksList_48
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getRemarksList", new Class[0]);
            $method_getReposId_49
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getReposId", new Class[0]);
            $method_getReposKey_50
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getReposKey", new Class[0]);
            $method_getRepository_51
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getRepository", new Class[0]);
            $method_getRepositoryEntity_52
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getRepositoryEntity", new Class[0]);
            $method_getServers_53
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("getServers", new Class[0]);
            $method_getSubfolder_54
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getSubfolder", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_getSubfolders_55
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getSubfolders", new Class[0]);
            $method_getTrackingId_56
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getTrackingId", new Class[0]);
            $method_getType_57
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("getType", new Class[0]);
            $method_isAuthorized_58
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("isAuthorized", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_isBasePath_59
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("isBasePath", new Class[0]);
            $method_isDavEnabled_60
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("isDavEnabled", new Class[0]);
            // Integer.TYPE is the primitive int class. getMethod distinguishes int from Integer,
            // so using Integer.class here would throw NoSuchMethodException and abort the static
            // block.
            $method_isLoggingEnabled_61
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("isLoggingEnabled", new Class[] {
                          Integer.TYPE,
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            // First use of throwableClass; the lookup combines a primitive int, two Strings and a
            // Throwable parameter type, in that order.
            $method_logMessage_62
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("logMessage", new Class[] {
                          Integer.TYPE,
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")),
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")),
                          throwableClass != null ? throwableClass
                          : (throwableClass = classForName("java.lang.Throwable")) });
            $method_makeSubfolder_63
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("makeSubfolder", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_mapNameToFilesystem_64
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("mapNameToFilesystem", new Class[] {
                          Integer.TYPE,
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")),
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_mapUrlToFilesystem_65
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("mapUrlToFilesystem", new Class[] {
                          Integer.TYPE,
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")),
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_moveTo_66
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("moveTo", new Class[] {
                          folderInterfaceClass != null ? folderInterfaceClass
                          : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")) });
            $method_newServiceObject_67
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("newServiceObject", new Class[0]);
            $method_refresh_68
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("refresh", new Class[0]);
            $method_removeAccessControl_69
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("removeAccessControl", new Class[] {
                          accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
                          : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            $method_removeExtension_70
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("removeExtension", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_removeFile_71
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("removeFile", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_removeItem_72
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("removeItem", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_removeKeyword_73
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("removeKeyword", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_removePermissions_74
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("removePermissions", new Class[] {
                          listClass != null ? listClass
                          : (listClass = classForName("java.util.List")),
                          listClass != null ? listClass
                          : (listClass = classForName("java.util.List")) });
            $method_removeServer_75
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("removeServer", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_removeSubfolder_76
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("removeSubfolder", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_rollback_77
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("rollback", new Class[0]);
            $method_setDescription_78
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("setDescription", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_setFolderType_79
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("setFolderType", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_setGUID_80
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("setGUID", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            // Boolean.TYPE selects the primitive boolean parameter, mirroring the Integer.TYPE use
            // above.
            $method_setIsBasePath_81
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("setIsBasePath", new Class[] { Boolean.TYPE });
            $method_setIsDavEnabled_82
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("setIsDavEnabled", new Class[] { Boolean.TYPE });
            $method_setKeywords_83
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("setKeywords", new Class[] {
                          listClass != null ? listClass
                          : (listClass = classForName("java.util.List")) });
            $method_setName_84
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("setName", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_setPath_85
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("setPath", new Class[] {
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
            $method_setPermission_86
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("setPermission", new Class[] {
                          identityInterfaceClass != null ? identityInterfaceClass
                          : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")),
                          permissionInterfaceClass != null ? permissionInterfaceClass
                          : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")) });
            $method_setRemarksList_87
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("setRemarksList", new Class[] {
                          listClass != null ? listClass
                          : (listClass = classForName("java.util.List")) });
            // First use of repositoryInterfaceClass, which lives one package up from this stub.
            $method_setRepository_88
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("setRepository", new Class[] {
                          repositoryInterfaceClass != null ? repositoryInterfaceClass
                          : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")) });
            $method_startTransaction_89
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("startTransaction", new Class[0]);
            $method_transactionEvent_90
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("transactionEvent", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_update_91
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("update", new Class[0]);
            // From here on, class literals replace the cached-field pattern. Each literal is
            // resolved by the language itself, so these lines do not touch the shared Class
            // fields.
            $method_addAttribute_92 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_93 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            // addChild is looked up on PublicObjectContainerInterface. getMethod also searches
            // superinterfaces, so the handle can come from whichever interface declares or
            // inherits this method.
            $method_addChild_94 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_addDocument_95 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_96 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addObjectProperty_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_addObjectProperty_99 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addProcessorInterface_100 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_101 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_102 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_103 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            // The ServerInterface overload of addServer, resolved on DeployedDataPackageInterface;
            // it sits beside the MetadataInterface overload resolved on DirectoryInterface above.
            $method_addServer_104 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addServer", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addUsedByPackage_105 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addUsedByPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_addUsedByPrototype_106 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_addUsingPackage_107 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addUsingPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_checkin_108 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_109 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
            $method_countAssociatedObjects_110 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_deleteAttribute_111 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_destroy_113 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getAbsolutePath_114 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getAbsolutePath", new Class[] {});
            $method_getAliasFor_115 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getAliasFor", new Class[] {});
            $method_getAttribute_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_117 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getChildren_118 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {});
            $method_getChildren_119 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {java.lang.String.class});
            $method_getContainer_120 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            $method_getContentCreateDate_121 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new Class[] {});
            $method_getContentInfo_122 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new Class[] {});
            $method_getContentModifyDate_123 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new Class[] {});
            $method_getDirectoryRole_124 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getDirectoryRole", new Class[] {});
            $method_getDocuments_125 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getGroups_126 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
            $method_getIdentifier_127 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getImplementors_128 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            // int.class is the same primitive class as Integer.TYPE, so the two getItemSublist
            // overloads are told apart only by the extra String in the second.
            $method_getItemSublist_129 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class});
            $method_getItemSublist_130 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class, java.lang.String.class});
            $method_getLockedBy_131 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getObjectProperties_132 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_133 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParentDirectory_134 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getParentDirectory", new Class[] {});
            $method_getPreviousVersionNames_135 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_136 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_137 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getPrompt_138 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_139 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_140 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_141 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_142 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_143 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getState_144 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getSubdirectories_145 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getSubdirectories", new Class[] {});
            $method_getTableCollections_146 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getTableCollections", new Class[] {});
            $method_getTotalNumberOfItems_147 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getTotalNumberOfItems", new Class[] {});
            $method_getTypeDescriptor_148 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_149 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPackages_150 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getUsedByPackages", new Class[] {});
            $method_getUsedByPrototypes_151 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPackages_152 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getUsingPackages", new Class[] {});
            $method_getUsingPrototype_153 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVersion_154 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
            $method_hasDuplicate_155 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_hasDuplicateSubfolder_156 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new Class[] {java.lang.String.class});
            $method_isCompatible_157 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_158 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_159 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isEmpty_160 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new Class[] {});
            $method_isItemNameUnique_161 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_isObjectAlive_162 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_163 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            $method_isRelative_164 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("isRelative", new Class[] {});
            $method_makeSubfolder_165 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_moveMembersOnOverflow_166 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new Class[] {});
            $method_newChild_167 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_removeChild_168 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_removeDocument_169 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_170 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_171 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_172 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_173 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_174 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_175 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeServer_176 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeServer", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_removeUsedByPackage_177 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeUsedByPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_removeUsedByPrototype_178 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_removeUsingPackage_179 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeUsingPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_setAliasFor_180 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("setAliasFor", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_setAttribute_181 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_182 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            $method_setContentCreateDate_183 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new Class[] {java.util.Date.class});
            $method_setContentModifyDate_184 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new Class[] {java.util.Date.class});
            $method_setDeleted_185 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDirectoryRole_186 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("setDirectoryRole", new Class[] {java.lang.String.class});
            $method_setDocuments_187 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_188 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_189 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            $method_setIsRelative_190 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("setIsRelative", new Class[] {boolean.class});
            $method_setObjectProperties_191 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setParentDirectory_192 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("setParentDirectory", new Class[] {com.ralnoro.services.information.metadata.DirectoryInterface.class});
            $method_setPrimaryPropertyGroup_193 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_194 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_195 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setUsingPrototype_196 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_197 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_uncheckout_198 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
            $method_updateFromBag_199 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_200 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
        } catch (final NoSuchMethodException nosuchmethodexception) {
            // A missing method aborts the whole static block. The thrown error does not name the
            // missing method; because it is an Error, class initialization fails, and later
            // attempts in the same loader to use the class fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Sends two Strings, in slot zero and slot one, to the MetadataInterface addAttribute. It is
     * distinct from setAttribute, which has the same parameter list but its own identifier.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The two-element array preserves argument order, which the remote side relies on,
            // since both parameters share the type String.
            ref.invoke(this, $method_addAttribute_92, new Object[] {$param_0, $param_1}, 761079132610767109L);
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
     * Sends a whole java.util.Map in one call; every key and value must be marshallable, or the
     * call fails with a RemoteException before reaching the server method.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_93, new Object[] {$param_0}, 7593328259419364732L);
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
     * Handle comes from PublicObjectContainerInterface. The PublicObjectInterface argument travels
     * alone in the array, and nothing is returned.
     */
    public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addChild_94, new Object[] {$param_0}, -6170913082888018538L);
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
     * Forwards one DocumentInterface; it is the counterpart of removeDocument, which has its own
     * handle and identifier.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_95, new Object[] {$param_0}, 4822487155378549369L);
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
     * Forwards one GroupInterface to MetadataInterface addGroup. setGroups replaces a whole List
     * through a separate call.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_96, new Object[] {$param_0}, 3774210227220219229L);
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
     * Sends one SoftwareComponentInterface; getImplementors returns the resulting list through a
     * separate call.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_97, new Object[] {$param_0}, 1741872414616178972L);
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
     * PropertyInterface overload of addObjectProperty; the four-String overload below is a
     * different remote operation with its own identifier.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_98, new Object[] {$param_0}, 3147741962029631144L);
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
     * Four-String overload; all four values share one type, so their positions in the array are
     * the only thing distinguishing them on the remote side.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_99, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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
     * Sends a String and a ProcessorInterface in that order, resolved on PublicObjectInterface.
     * getProcessorInterface retrieves through its own handle.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_100, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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
     * Forwards one BaseOMRPromptInterface from the prompt subpackage; setPrompt and removePrompt
     * take the same type through separate handles.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_101, new Object[] {$param_0}, -5621238586262955824L);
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
     * Sends one PropertySetInterface; getPropertySets lists them through a separate call.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_102, new Object[] {$param_0}, 5613244649059673661L);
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
     * Sends one Responsibility object from the publicobject package. It is a concrete type, not an
     * interface, so it is marshalled as whatever that class allows.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_103, new Object[] {$param_0}, -2543694365363642190L);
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
     * ServerInterface overload of addServer, dispatched with the DeployedDataPackageInterface
     * handle. A caller passing a MetadataInterface reaches the DirectoryInterface overload
     * instead.
     */
    public void addServer(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addServer_104, new Object[] {$param_0}, 6213863142919658227L);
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
     * Sends one DeployedDataPackageInterface. addUsingPackage takes the same type but is a
     * different operation.
     */
    public void addUsedByPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPackage_105, new Object[] {$param_0}, -9044571577569786829L);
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
     * Sends one MetadataInterface to MetadataInterface addUsedByPrototype; setUsingPrototype, with
     * the same parameter type, uses another identifier.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_106, new Object[] {$param_0}, -7334246136105475606L);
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
     * Counterpart of addUsedByPackage with the same argument type and a separate identifier, so
     * swapping the two calls changes behaviour without any compile error.
     */
    public void addUsingPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsingPackage_107, new Object[] {$param_0}, -3433237708507670079L);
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
     * Forwards checkin with no arguments. The stub tracks no lock state, so calling it out of
     * order is detected only remotely, if at all.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_108, null, -8833240841754761330L);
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
     * Forwards checkout with no arguments; getLockedBy and uncheckout are separate round trips,
     * and nothing here links them.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_109, null, 6153307880765361497L);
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
     * Sends one String and unboxes the Integer reply. A null reply throws NullPointerException,
     * which the RuntimeException clause rethrows.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Only the result variable's type differs from the void methods: the raw Object is
            // kept so it can be unboxed on the next line.
            Object $result = ref.invoke(this, $method_countAssociatedObjects_110, new Object[] {$param_0}, -8632884651968850056L);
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
     * Sends one attribute name String; deleteAttributes removes several at once by taking a List.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_111, new Object[] {$param_0}, -7430859456983296692L);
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
     * Sends a List of names in one call instead of one deleteAttribute call per name, which saves
     * round trips.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_112, new Object[] {$param_0}, 5911159917882062437L);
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
     * Declares only RemoteException, so a checked ServiceException from the remote side would be
     * wrapped; isDestroyed reports the state through a separate call.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_113, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * DirectoryInterface getter; the String result is cast, and null passes through.
     */
    public java.lang.String getAbsolutePath() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAbsolutePath_114, null, 3619460732945937771L);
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
     * Casts the reply to DeployedDataPackageInterface. setAliasFor sends a value of the same type
     * through its own handle.
     */
    public com.ralnoro.services.information.metadata.DeployedDataPackageInterface getAliasFor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAliasFor_115, null, -8265325638582301554L);
            return (com.ralnoro.services.information.metadata.DeployedDataPackageInterface) $result;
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
     * Sends one attribute name and casts the reply to String. A missing attribute yields whatever
     * the remote side returns, possibly null.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_116, new Object[] {$param_0}, 2963675235010960570L);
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
     * Returns the attributes as a raw Map with no key or value typing; addAttributes and
     * setAttributes send Maps the other way.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_117, null, 763275660637133954L);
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
     * No-argument getChildren from PublicObjectContainerInterface, returning a raw List.
     */
    public java.util.List getChildren() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChildren_118, null, -959599642688700452L);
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
     * One-String overload of getChildren with its own identifier; the String goes in slot zero.
     */
    public java.util.List getChildren(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChildren_119, new Object[] {$param_0}, -7516628806672210400L);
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
     * Casts the reply to PublicObjectContainerInterface; the handle comes from
     * PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_120, null, -8081904522636727050L);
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
     * FolderInterface Date getter. The date arrives by value, so changing it does not update the
     * remote object; setContentCreateDate must be called for that.
     */
    public java.util.Date getContentCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentCreateDate_121, null, -6786159478504750201L);
            return (java.util.Date) $result;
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
     * Casts the reply to ContentInfo from the information package; the handle comes from
     * FolderInterface.
     */
    public com.ralnoro.services.information.ContentInfo getContentInfo() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentInfo_122, null, 5315328307505373182L);
            return (com.ralnoro.services.information.ContentInfo) $result;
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
     * FolderInterface Date getter paired with setContentModifyDate; each call is a fresh round
     * trip.
     */
    public java.util.Date getContentModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentModifyDate_123, null, -2539239537873965391L);
            return (java.util.Date) $result;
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
     * DirectoryInterface String getter paired with setDirectoryRole.
     */
    public java.lang.String getDirectoryRole() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDirectoryRole_124, null, 2958007367730342170L);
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
     * Returns a raw List of documents, with no element typing here.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_125, null, 9220837545405194418L);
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
     * Returns a raw List of groups; the elements are not checked against GroupInterface.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_126, null, -563451600141922064L);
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
     * Resolved on PublicObjectInterface and cast to String.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_127, null, -8978735495292764410L);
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
     * Returns a raw List; addImplementor and removeImplementor change it through separate calls.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_128, null, -1342738320897971246L);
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
     * Both ints are boxed with Integer.valueOf and sent in order. The handle was looked up with
     * two int.class parameters, so the remote side unboxes them to primitives.
     */
    public java.util.List getItemSublist(int $param_0, int $param_1) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            Object $result = ref.invoke(this, $method_getItemSublist_129, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -7077934152128504106L);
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
     * Three-argument overload: two boxed ints followed by a String. It has a separate identifier
     * from the two-int form.
     */
    public java.util.List getItemSublist(int $param_0, int $param_1, java.lang.String $param_2) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            Object $result = ref.invoke(this, $method_getItemSublist_130, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1), $param_2}, 2883209696978963991L);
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
     * Casts the reply to String. The stub holds no lock information, so each call asks the remote
     * side.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_131, null, 5286113507560349541L);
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
     * Returns a raw List of object properties; setObjectProperties replaces it through a separate
     * call.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_132, null, 3790727268128200946L);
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
     * Casts the reply to java.net.URI, which arrives by value.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_133, null, -3389451203774971578L);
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
     * DirectoryInterface getter cast to DirectoryInterface; setParentDirectory sends the same type
     * back.
     */
    public com.ralnoro.services.information.metadata.DirectoryInterface getParentDirectory() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentDirectory_134, null, 522426491899094798L);
            return (com.ralnoro.services.information.metadata.DirectoryInterface) $result;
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
     * Returns a raw List. The element type is not checked here, so callers must cast.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_135, null, 7204703858847556635L);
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
     * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup sends a value of the same
     * type.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_136, null, -8221239679697376077L);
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
     * Sends one String and casts the reply to ProcessorInterface; the String plays the same role
     * as the first argument of addProcessorInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_137, new Object[] {$param_0}, 803625468217054639L);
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
     * Casts the reply to BaseOMRPromptInterface; getPrompts returns a List through a separate
     * call.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_138, null, -254650822067647184L);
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
     * Returns a raw List of prompts; setPrompts replaces it with a List.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_139, null, -1197915598759181214L);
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
     * Casts the reply to PropertyBagInterface from the propertybag subpackage; updateFromBag sends
     * one back.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_140, null, -8895282352666817743L);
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
     * Returns a raw List; addPropertySet and removePropertySet change it.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_141, null, -8924469251878218100L);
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
     * Declares only RemoteException; the String result is cast directly.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_142, null, -3871187540895422399L);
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
     * Returns a raw List; its elements are not checked against Responsibility here.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_143, null, -2103850685834747036L);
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
     * Unboxes an Integer reply and declares only RemoteException; a null reply fails with
     * NullPointerException, rethrown unchanged.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_144, null, 905183520575560769L);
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
     * DirectoryInterface getter returning a raw List; it is a separate call from FolderInterface
     * getSubfolders.
     */
    public java.util.List getSubdirectories() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubdirectories_145, null, 6987795430952337202L);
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
     * Resolved on DeployedDataPackageInterface, returning a raw List.
     */
    public java.util.List getTableCollections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTableCollections_146, null, 6138468917335352014L);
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
     * Unboxes the Integer count; it declares RemoteException before ServiceException, but the
     * catch order below is the same as elsewhere.
     */
    public int getTotalNumberOfItems() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_147, null, -7302201203350212350L);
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
     * Casts the reply to TypeDescriptorInterface; the handle comes from PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_148, null, 5399179324629519242L);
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
     * Casts the reply to UsageVersion from the util package and declares only RemoteException.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_149, null, -3157196169784891574L);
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
     * Returns a raw List; addUsedByPackage and removeUsedByPackage change it.
     */
    public java.util.List getUsedByPackages() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPackages_150, null, 4065726162126069530L);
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
     * Returns a raw List; the elements are not checked against MetadataInterface.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_151, null, -871703469105856936L);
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
     * Returns a raw List paired with addUsingPackage and removeUsingPackage.
     */
    public java.util.List getUsingPackages() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPackages_152, null, -5495692800591086433L);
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
     * Casts the reply to MetadataInterface; null passes through.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_153, null, 386345585017377701L);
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
     * Sends one String and casts the reply to MetadataInterface. It is separate from the
     * no-argument version call, which returns nothing.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_154, new Object[] {$param_0}, -3946630260179826853L);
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
     * Sends two Strings in order and unboxes the Boolean reply; a false result is an ordinary
     * return, not an exception.
     */
    public boolean hasDuplicate(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicate_155, new Object[] {$param_0, $param_1}, -2389882877093995115L);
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
     * Sends one String and unboxes the Boolean. The check and any later makeSubfolder call are
     * separate round trips, with no lock held between them by the stub.
     */
    public boolean hasDuplicateSubfolder(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_156, new Object[] {$param_0}, -5634004295841982079L);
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
     * Declares only RemoteException and unboxes a Boolean.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_157, null, 4396838762240044315L);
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
     * Declares only RemoteException; setDeleted changes the flag through a separate call.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_158, null, 8099807911319441201L);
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
     * Declares only RemoteException and unboxes a Boolean; it is dispatched separately from
     * isDeleted.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_159, null, -1148092397092838689L);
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
     * FolderInterface Boolean getter; each call asks the remote side afresh.
     */
    public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isEmpty_160, null, 9136275027625107786L);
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
     * Sends one MetadataInterface and unboxes the Boolean; it is resolved on FolderInterface.
     */
    public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isItemNameUnique_161, new Object[] {$param_0}, 7445647601380543464L);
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
     * Unboxes a Boolean; this call still needs a working connection, so failure to reach the
     * remote side surfaces as RemoteException rather than a false return.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_162, null, 8154455009868232890L);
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
     * Declares only RemoteException; separate from isCompatible by handle and identifier.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_163, null, -5239268838906397000L);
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
     * DirectoryInterface Boolean getter paired with setIsRelative.
     */
    public boolean isRelative() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isRelative_164, null, 8924695283636222041L);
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
     * Two-String overload of makeSubfolder, with a handle from FolderInterface separate from the
     * one-String form; the reply is cast to FolderInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_165, new Object[] {$param_0, $param_1}, 5537893692965229582L);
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
     * Forwards with no arguments and unboxes a Boolean reply; a null or non-Boolean reply fails as
     * a runtime exception.
     */
    public boolean moveMembersOnOverflow() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_moveMembersOnOverflow_166, null, -3017997695512880933L);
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
     * Sends two Strings in order to PublicObjectContainerInterface newChild and casts the reply to
     * PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_newChild_167, new Object[] {$param_0, $param_1}, -3696326007031627645L);
            return (com.ralnoro.services.information.publicobject.PublicObjectInterface) $result;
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
     * Sends one PublicObjectInterface; it is the counterpart of addChild.
     */
    public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeChild_168, new Object[] {$param_0}, -1840772696487831432L);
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
     * Sends one DocumentInterface; it is the counterpart of addDocument.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_169, new Object[] {$param_0}, -8852048399202075089L);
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
     * Sends one GroupInterface; it is the counterpart of addGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_170, new Object[] {$param_0}, -3912787000550096482L);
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
     * Sends one SoftwareComponentInterface; it is the counterpart of addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_171, new Object[] {$param_0}, -1666983456099424359L);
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
     * Takes only the PropertyInterface form; there is no four-String removal matching the second
     * addObjectProperty overload.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_172, new Object[] {$param_0}, -2621398246677781241L);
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
     * Sends one BaseOMRPromptInterface; it is the counterpart of addPrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_173, new Object[] {$param_0}, 531244550902390795L);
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
     * Sends one PropertySetInterface; it is the counterpart of addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_174, new Object[] {$param_0}, 6915855289119908557L);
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
     * Sends one Responsibility; it is the counterpart of addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_175, new Object[] {$param_0}, -1354786829323652222L);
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
     * ServerInterface overload resolved on DeployedDataPackageInterface; the MetadataInterface
     * overload from DirectoryInterface is a different remote operation.
     */
    public void removeServer(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeServer_176, new Object[] {$param_0}, -1395408128369655625L);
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
     * Counterpart of addUsedByPackage with the same argument type.
     */
    public void removeUsedByPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPackage_177, new Object[] {$param_0}, -6000088556409341210L);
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
     * Counterpart of addUsedByPrototype, sending one MetadataInterface.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_178, new Object[] {$param_0}, 2762497933218791917L);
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
     * Counterpart of addUsingPackage, sending one DeployedDataPackageInterface.
     */
    public void removeUsingPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsingPackage_179, new Object[] {$param_0}, 1622791544877979658L);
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
     * Sends one DeployedDataPackageInterface; getAliasFor reads it back through a separate call.
     */
    public void setAliasFor(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAliasFor_180, new Object[] {$param_0}, -8257325294930538970L);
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
     * Same two-String layout as addAttribute but a different identifier, so the remote side can
     * treat the two operations differently.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_181, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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
     * Sends a whole Map; compared with addAttributes, only the handle and identifier differ here.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_182, new Object[] {$param_0}, 8200640145628384533L);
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
     * Sends one Date by value to FolderInterface; the caller's Date object is not linked to the
     * remote copy.
     */
    public void setContentCreateDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentCreateDate_183, new Object[] {$param_0}, -3026614709938785542L);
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
     * Sends one Date by value; it pairs with getContentModifyDate.
     */
    public void setContentModifyDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentModifyDate_184, new Object[] {$param_0}, -5147168707197780719L);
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
     * Declares only RemoteException and takes no arguments; isDeleted reads the flag through a
     * separate call.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_185, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to DirectoryInterface setDirectoryRole.
     */
    public void setDirectoryRole(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDirectoryRole_186, new Object[] {$param_0}, -5284937467940828704L);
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
     * Sends a whole List of documents in one call.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_187, new Object[] {$param_0}, 4887713659993296414L);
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
     * Sends a List of extensions; it is separate from addExtension, which sends three Strings per
     * call.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_188, new Object[] {$param_0}, -8569115626697169622L);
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
     * Sends a List of groups; it is separate from addGroup, which sends one at a time.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_189, new Object[] {$param_0}, -9212897321217132214L);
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
     * Boxes the boolean with Boolean.valueOf; the handle's boolean.class parameter makes the
     * remote side unbox it.
     */
    public void setIsRelative(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setIsRelative_190, new Object[] {Boolean.valueOf($param_0)}, -5937555537237331179L);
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
     * Sends a List; each element must be marshallable.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_191, new Object[] {$param_0}, 1537039905971296981L);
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
     * Sends one DirectoryInterface to DirectoryInterface setParentDirectory.
     */
    public void setParentDirectory(com.ralnoro.services.information.metadata.DirectoryInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setParentDirectory_192, new Object[] {$param_0}, -6856844782849542702L);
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
     * Sends one PropertyGroupInterface; getPrimaryPropertyGroup reads it back.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_193, new Object[] {$param_0}, 5357499094413990366L);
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
     * Sends one BaseOMRPromptInterface; setPrompts sends a List instead.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_194, new Object[] {$param_0}, -7486118938728724040L);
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
     * Sends a List of prompts in one call.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_195, new Object[] {$param_0}, -2684518266735598211L);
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
     * Sends one MetadataInterface; getUsingPrototype reads it back.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_196, new Object[] {$param_0}, 8836526354904243383L);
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
     * Casts the reply to byte[], which arrives by value. Declares only RemoteException.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_197, null, 8118768722891900725L);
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
     * Forwards uncheckout with no arguments; any pairing with checkout is enforced remotely.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_198, null, -5716341387863267811L);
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
     * Sends one PropertyBagInterface from the propertybag subpackage.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_199, new Object[] {$param_0}, 7833742152936447566L);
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
     * Forwards version with no arguments and returns nothing; it is distinct from getVersion,
     * which takes a String and returns a MetadataInterface.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_200, null, 8832550225779068552L);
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
