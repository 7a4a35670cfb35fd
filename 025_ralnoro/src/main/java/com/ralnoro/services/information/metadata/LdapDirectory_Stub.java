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
 * Client-side proxy for a remote LDAP directory object. Every interface method forwards to the
 * server through the inherited RemoteRef. A method is added here only once both the lookup in the
 * static block and the wrapper with the matching operation hash are in place.
 */
public final class LdapDirectory_Stub
    extends RemoteStub
    implements DirectoryInterface, FolderInterface, MetadataInterface, Remote {
    /**
     * Instances are serialized when handed to clients, so this value must stay fixed. Otherwise a
     * peer holding the older class would reject the stream with an InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each field is the reflected interface method passed to ref.invoke. Its parameter and return
     * types drive how arguments are written and results read, so the field must reflect the exact
     * signature the server exposes.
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
    private static Method $method_getPath_40;
    /**
     * Second getPath field: the no-argument overload above is looked up on FolderInterface, and
     * the String overload here on MetadataInterface. The two must not be swapped, or the call
     * would carry the wrong signature.
     */
    private static Method $method_getPath_41;
    private static Method $method_getPathUrl_42;
    /**
     * Second getPathUrl field: the String overload, carrying its own operation hash distinct from
     * the no-argument form.
     */
    private static Method $method_getPathUrl_43;
    private static Method $method_getPaths_44;
    private static Method $method_getPermission_45;
    private static Method $method_getPermissions_46;
    /**
     * Second getPermissions field: the overload taking an identity plus a String array, separate
     * from the single-identity form above.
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
     * Each class field starts null and is filled on first use in the static block, so every later
     * lookup reuses the same Class object.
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
     * Holds the String array class, resolved by its binary name because an array type has no plain
     * class name to load.
     */
    static Class stringArrayClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;
    
    /**
     * Remote add(): no arguments, so null is passed instead of an empty array.
     */
    public void add()
        throws ServiceException, RemoteException {
        // Every wrapper keeps the same catch order. A subtype must be caught before Exception, or
        // it would be wrapped instead of rethrown as itself.
        try {
            // The long is the operation hash that identifies this method on the server. It must
            // match the server side for this exact signature, or the call is rejected there.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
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
     * Sends one access control entry to the remote object. The entry is marshalled by value or as
     * a remote reference, depending on its type.
     */
    public void addAccessControl
        (AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException {
        // Same catch order as add(): runtime, remote, then service exceptions pass through, and
        // anything else is wrapped.
        try {
            ref.invoke(this, $method_addAccessControl_1,
                       new Object[] { accesscontrolentryinterface },
                       -1959013048160515739L);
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
     * Three String arguments are sent in declared order. The lookup in the static block lists
     * three String parameter types to match.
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
     * Declared by DirectoryInterface, so its Method is looked up there rather than on
     * MetadataInterface.
     */
    public void addFile(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addFile_3,
                       new Object[] { metadatainterface },
                       -6076123999473466287L);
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
     * Declared by FolderInterface; the metadata argument is sent as the only parameter.
     */
    public void addItem(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addItem_4,
                       new Object[] { metadatainterface },
                       1318004444555907147L);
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
     * Single-String call; a null keyword is marshalled as null and handled by the server.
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
     * Returns whatever the server sends back, cast to MetadataInterface. A result of another type
     * fails here with a ClassCastException, which passes through as a runtime exception.
     */
    public MetadataInterface addNewItem(String string, String string2)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke
                                           (this, $method_addNewItem_6,
                                            new Object[] { string, string2 },
                                            -4082275052932016335L);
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
     * Both lists travel in one call, in the order given. The two parameter types in the lookup are
     * both List.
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
     * Sends one remarks object; the server decides how it is stored.
     */
    public void addRemark(RemarksInterface remarksinterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_8,
                       new Object[] { remarksinterface }, 1300461909816599354L);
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
     * DirectoryInterface method: the server argument is sent as metadata.
     */
    public void addServer(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServer_9,
                       new Object[] { metadatainterface }, -2669527824399435544L);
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
     * The subfolder parameter is itself a FolderInterface, so the lookup uses that class for both
     * the owner and the argument.
     */
    public void addSubfolder(FolderInterface folderinterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSubfolder_10,
                       new Object[] { folderinterface }, -2299804324852573816L);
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
     * Declares only RemoteException, so there is no ServiceException catch here. A checked
     * exception from the server is wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadatainterface)
        throws RemoteException {
        try {
            // The listener is sent as an argument, so any callback depends on how the listener
            // itself is marshalled.
            ref.invoke(this, $method_addTransactionListener_11,
                       new Object[] { metadatainterface }, -6511777332369908940L);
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
     * Resolves a class by name for the static lookups. A missing class becomes
     * NoClassDefFoundError, so stub loading fails at once instead of leaving a null Method behind.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (final ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    
    /**
     * Remote commit with no arguments; exceptions follow the shared catch order.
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
     * Sends the target folder and a String in that order and casts the reply to MetadataInterface.
     * A null reply is returned as null.
     */
    public MetadataInterface copyTo
        (FolderInterface folderinterface, String string)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke
                                           (this, $method_copyTo_13,
                                            new Object[] { folderinterface, string },
                                            -8693026299199155888L);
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
     * Remote delete with no arguments.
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
     * FolderInterface method taking the item to delete.
     */
    public void deleteItem(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteItem_15,
                       new Object[] { metadatainterface }, -237655255180519283L);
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
     * Deletes a subfolder identified by a String argument.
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
     * The reply is cast to List. Any list implementation the server returns must be serializable
     * and present on the client class path.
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
     * The Date reply arrives by value, so changing it on the client does not affect the server.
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
     * Declares only RemoteException, so no ServiceException catch is present. Any checked
     * exception other than RemoteException is wrapped.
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
     * IllegalStateException is declared but unchecked, so it leaves through the first catch
     * unchanged.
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
     * Returns the server's String unchanged; null is passed through.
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
     * Reply cast to List; a null reply is returned as null.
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
     * DirectoryInterface method returning a String.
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
     * DirectoryInterface method returning a List.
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
     * FolderInterface method returning a String.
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
     * Declares only RemoteException; a ServiceException from the server would be wrapped in
     * UnexpectedException.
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
     * Returns the identity list from the server as a List.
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
     * Looks up one item by String and casts the reply to MetadataInterface.
     */
    public MetadataInterface getItem(String string)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this, $method_getItem_28,
                                                  new Object[] { string },
                                                  4163538316302492373L);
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
     * The Class argument is sent along, so it must be serializable and its class resolvable on the
     * server.
     */
    public MetadataInterface getItemByClass
        (String string, Class clazz)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke
                                           (this, $method_getItemByClass_29,
                                            new Object[] { string, clazz },
                                            1826641818706392452L);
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
     * Two String arguments, sent in declared order.
     */
    public MetadataInterface getItemByType(String string, String string2)
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke
                                           (this, $method_getItemByType_30,
                                            new Object[] { string, string2 },
                                            -3051022734743352874L);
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
     * FolderInterface method with no arguments; the reply is cast to List.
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
     * Sends a Class object as the only argument.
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
     * Sends a String filter as the only argument.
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
     * Declares only RemoteException; no ServiceException catch.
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
     * The Date reply arrives by value.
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
     * Declares only RemoteException; a null name reply is returned as null.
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
     * FolderInterface method; the reply is cast to FolderInterface.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException {
        try {
            return (FolderInterface) ref.invoke(this, $method_getParent_37,
                                                null, -2900055588143422843L);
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
     * MetadataInterface method taking a String and returning a String.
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
     * Reply cast to List.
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
     * The no-argument getPath is tied to the FolderInterface lookup and its own hash. It is kept
     * apart from getPath(String) below.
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
     * The String overload of getPath, tied to the MetadataInterface lookup and a different hash.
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
     * No-argument getPathUrl; the reply is cast to PathUrl.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this, $method_getPathUrl_42, null,
                                        -5852690016123371910L);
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
     * String overload of getPathUrl, with a hash distinct from the no-argument form.
     */
    public PathUrl getPathUrl(String string)
        throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this, $method_getPathUrl_43,
                                        new Object[] { string },
                                        1313704443948581275L);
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
     * Sends a String and casts the reply to List.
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
     * Sends the identity and permission in that order. The reply is cast to PermissionInterface.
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
                                              -3552837499407280324L);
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
     * Single-argument getPermissions, distinct by hash from the two-argument form.
     */
    public List getPermissions(IdentityInterface identityinterface)
        throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getPermissions_46,
                                     new Object[] { identityinterface },
                                     -1111078348527248939L);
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
     * The array goes across as one argument. The lookup matches it with the String array class.
     */
    public List getPermissions
        (IdentityInterface identityinterface, String[] strings)
        throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getPermissions_47,
                                     new Object[] { identityinterface, strings },
                                     2644692351012011472L);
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
     * Reply cast to List.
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
     * Declares only RemoteException.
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
     * Returns a String and declares ServiceException.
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
     * Declares only RemoteException; the reply is cast to RepositoryInterface.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface) ref.invoke(this, $method_getRepository_51,
                                                    null, -111660984176700213L);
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
     * The reply is returned uncast as Object, so the caller chooses the type.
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
     * DirectoryInterface method returning a List.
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
     * Looks up a subfolder by String and casts the reply to FolderInterface.
     */
    public FolderInterface getSubfolder(String string)
        throws ServiceException, RemoteException {
        try {
            return (FolderInterface) ref.invoke(this, $method_getSubfolder_54,
                                                new Object[] { string },
                                                311806701885225692L);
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
     * Reply cast to List.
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
     * The int result comes back boxed because invoke returns Object.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getTrackingId_56, null,
                                       -525969323502907592L);
            // Unboxing relies on the server returning an Integer. A null reply would throw
            // NullPointerException here, and it passes through as a runtime exception.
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
     * Declares only RemoteException; returns a String.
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
     * The boolean result comes back as a Boolean and is unboxed below.
     */
    public boolean isAuthorized(String string)
        throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_isAuthorized_58,
                                       new Object[] { string },
                                       -7458754144697034750L);
            // A null or non-Boolean reply fails here with a runtime exception, which is not
            // wrapped.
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
     * DirectoryInterface boolean getter; unboxed the same way as isAuthorized.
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
     * DirectoryInterface boolean getter; unboxed the same way.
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
     * The int is boxed only to fit the Object array. The Method's int parameter type makes the
     * marshaller write it as a primitive.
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
     * The int is boxed like in isLoggingEnabled. The Throwable is sent by value, so it and its
     * cause must be serializable.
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
     * Creates a subfolder named by the String and casts the reply to FolderInterface.
     */
    public FolderInterface makeSubfolder(String string)
        throws ServiceException, RemoteException {
        try {
            return (FolderInterface) ref.invoke(this, $method_makeSubfolder_63,
                                                new Object[] { string },
                                                -1592719522784438389L);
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
     * Only RemoteException is checked here. The declared IllegalArgumentException is unchecked and
     * passes through the first catch.
     */
    public String mapNameToFilesystem(int i, String string, String string2)
        throws IllegalArgumentException, RemoteException {
        try {
            // The int argument is boxed for the array and written as a primitive per the Method's
            // parameter type.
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
     * Like mapNameToFilesystem, but it also declares ServiceException and has its own hash.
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
     * Sends the target folder as the only argument.
     */
    public void moveTo(FolderInterface folderinterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_66, new Object[] { folderinterface },
                       7580459055171175779L);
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
     * The reply is returned uncast as Object.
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
     * Remote refresh with no arguments.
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
     * Counterpart of addAccessControl, with its own operation hash.
     */
    public void removeAccessControl
        (AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_69,
                       new Object[] { accesscontrolentryinterface },
                       -1862049023385373997L);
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
     * Removes an extension identified by a String.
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
     * DirectoryInterface counterpart of addFile.
     */
    public void removeFile(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeFile_71,
                       new Object[] { metadatainterface }, -4639667749770461508L);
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
     * FolderInterface counterpart of addItem.
     */
    public void removeItem(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeItem_72,
                       new Object[] { metadatainterface }, 6453807741325920756L);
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
     * Declares only RemoteException, unlike addKeyword, which also declares ServiceException.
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
     * Counterpart of addPermissions: two lists in the same order.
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
     * DirectoryInterface counterpart of addServer.
     */
    public void removeServer(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServer_75,
                       new Object[] { metadatainterface }, -728109909285538492L);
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
     * Removes a subfolder by String.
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
     * Remote rollback with no arguments.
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
     * Declares only RemoteException.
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
     * FolderInterface setter taking a String.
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
     * IllegalStateException is declared but unchecked, so it passes through unchanged.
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
     * The boolean is boxed to fit the array and written as a primitive boolean per the lookup's
     * Boolean.TYPE.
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
     * Boxed boolean, handled the same way as setIsBasePath.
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
     * Sends the whole keyword list in one call.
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
     * Declares only RemoteException.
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
     * DirectoryInterface setter taking a String.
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
     * Sends the identity and permission in the same order as getPermission.
     */
    public void setPermission(IdentityInterface identityinterface,
                              PermissionInterface permissioninterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_86,
                       new Object[] { identityinterface, permissioninterface },
                       3407969378909405818L);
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
     * Sends the whole remarks list in one call.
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
     * IllegalStateException is unchecked, so only RemoteException needs declaring.
     */
    public void setRepository(RepositoryInterface repositoryinterface)
        throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_88,
                       new Object[] { repositoryinterface }, -590793409437549854L);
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
     * The reply is cast to MetadataInterface.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_startTransaction_89, null,
                                                  -689457942801763159L);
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
     * Declares only RemoteException; sends one metadata argument.
     */
    public void transactionEvent(MetadataInterface metadatainterface)
        throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_90,
                       new Object[] { metadatainterface }, 8887735454357848532L);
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
     * Remote update with no arguments.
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
     * The only constructor. The reference it receives carries the endpoint and object id that
     * every invoke call uses.
     */
    public LdapDirectory_Stub(RemoteRef remoteref) {
        super(remoteref);
    }
    
    static {
        // Resolves every Method once, when the class is initialized. Each class field is filled on
        // first use and reused afterwards.
        try {
            // An empty parameter array selects the no-argument overload.
            $method_add_0
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("add", new Class[0]);
            $method_addAccessControl_1
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("addAccessControl", new Class[] {
                          accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
                          : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            // Each parameter type is listed in declared order. getMethod matches the exact
            // sequence, so changing the order selects a different method or none.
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
            // Looked up on the interface that declares the method. getMethod on an interface does
            // not search the other interfaces this stub implements.
            $method_addFile_3
                = (directoryInterfaceClass != null ? directoryInterfaceClass
                   : (directoryInterfaceClass = classForName("com.ralnoro.services.information.metadata.DirectoryInterface")))
                      .getMethod("addFile", new Class[] {
                          metadataInterfaceClass != null ? metadataInterfaceClass
                          : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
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
            $method_addPermissions_7
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("addPermissions", new Class[] {
                          listClass != null ? listClass
                          : (listClass = classForName("java.util.List")),
                          listClass != null ? listClass
                          : (listClass = classForName("java.util.List")) });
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
            // The no-argument getPath is resolved from FolderInterface.
            $method_getPath_40
                = (folderInterfaceClass != null ? folderInterfaceClass
                   : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
                      .getMethod("getPath", new Class[0]);
            // The String getPath is resolved from MetadataInterface.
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
            // The array class is loaded through its binary name.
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
            // Primitive parameters use Integer.TYPE rather than Integer.class. The boxed type
            // would not match the int signature.
            $method_isLoggingEnabled_61
                = (metadataInterfaceClass != null ? metadataInterfaceClass
                   : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                      .getMethod("isLoggingEnabled", new Class[] {
                          Integer.TYPE,
                          stringClass != null ? stringClass
                          : (stringClass = classForName("java.lang.String")) });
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
            // Boolean.TYPE matches a primitive boolean parameter.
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
        } catch (final NoSuchMethodException nosuchmethodexception) {
            // A missing method turns into an Error that aborts class initialization. Later uses of
            // the stub then fail with NoClassDefFoundError instead of invoking with a null Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
