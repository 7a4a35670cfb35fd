/*
 * Acts as a client-side proxy that forwards every call on the listed interfaces to a remote object
 * through the RemoteRef handed to the constructor. The static initializer resolves one reflective
 * Method per remote operation and stores each in a static field, so a call only has to pack its
 * arguments into an Object array and pass that Method, the array and a fixed long to ref.invoke.
 * The Object that comes back is cast or unboxed to the declared return type, or dropped for void
 * methods. Failures are sorted into runtime, remote and, where declared, ServiceException, and any
 * other exception is wrapped in UnexpectedException. Class initialization has to succeed before
 * any instance can be constructed, so every forwarding method can rely on its Method field being
 * set.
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
 * Final, so the forwarding cannot be overridden per call. RemoteStub supplies the protected ref
 * field that every method uses. When a stub like this is passed as an RMI argument or result, it
 * travels by serializing its RemoteRef, so the receiver gets a reference to the same remote object
 * rather than a copy of its state.
 */
public final class FilteredRepository_Stub
    extends RemoteStub
    implements FilteredRepositoryInterface, FilteredFolderInterface, FolderInterface, MetadataInterface, Remote
{
    /**
     * A serialized stub carries this value, and deserialization fails with InvalidClassException
     * when the stream's value differs from the loaded class, so changing it breaks stubs written
     * with the current value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each $method_ field holds the reflective Method for one remote operation. Only the static
     * initializer assigns them, and each is read by exactly one forwarding method. The numeric
     * suffix only keeps overloads apart; what must stay consistent is the pairing of field, lookup
     * signature and forwarding method.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addExtension_2;
    private static Method $method_addItem_3;
    private static Method $method_addKeyword_4;
    private static Method $method_addLocalItem_5;
    private static Method $method_addNewItem_6;
    private static Method $method_addPermissions_7;
    private static Method $method_addRemark_8;
    private static Method $method_addSubfolder_9;
    private static Method $method_addTransactionListener_10;
    private static Method $method_commit_11;
    private static Method $method_copyTo_12;
    private static Method $method_delete_13;
    private static Method $method_deleteItem_14;
    /**
     * Two getPath entries: this one is resolved as the no-argument form on FolderInterface, the
     * next as getPath(String) on MetadataInterface. Swapping them would send calls to the other
     * overload.
     */
    private static Method $method_deleteSubfolder_15;
    private static Method $method_getAccessControls_16;
    /**
     * getPathUrl overloads: this one takes no parameters, the next takes one String path, and both
     * are resolved on MetadataInterface.
     */
    private static Method $method_getCreateDate_17;
    private static Method $method_getDescription_18;
    private static Method $method_getEntityKey_19;
    private static Method $method_getEntityURL_20;
    /**
     * getPermissions overloads: this one takes only an IdentityInterface, the next takes an
     * IdentityInterface plus a String array of permission names.
     */
    private static Method $method_getExtensions_21;
    private static Method $method_getFolder_22;
    private static Method $method_getFolderType_23;
    private static Method $method_getGUID_24;
    private static Method $method_getIdentities_25;
    private static Method $method_getItem_26;
    private static Method $method_getItemByClass_27;
    private static Method $method_getItemByType_28;
    private static Method $method_getItems_29;
    private static Method $method_getItemsByClass_30;
    private static Method $method_getItemsByType_31;
    private static Method $method_getKeywords_32;
    private static Method $method_getModifyDate_33;
    private static Method $method_getName_34;
    /**
     * Holds the one-String makeSubfolder; the two-String variant is cached separately in
     * $method_makeSubfolder_143.
     */
    private static Method $method_getParent_35;
    private static Method $method_getParentPath_36;
    private static Method $method_getParents_37;
    private static Method $method_getPath_38;
    private static Method $method_getPath_39;
    private static Method $method_getPathUrl_40;
    private static Method $method_getPathUrl_41;
    private static Method $method_getPaths_42;
    private static Method $method_getPermission_43;
    private static Method $method_getPermissions_44;
    private static Method $method_getPermissions_45;
    private static Method $method_getRemarksList_46;
    private static Method $method_getReposId_47;
    private static Method $method_getReposKey_48;
    private static Method $method_getRepository_49;
    private static Method $method_getRepositoryEntity_50;
    private static Method $method_getSubfolder_51;
    private static Method $method_getSubfolders_52;
    private static Method $method_getTrackingId_53;
    private static Method $method_getType_54;
    private static Method $method_isAuthorized_55;
    private static Method $method_isLoggingEnabled_56;
    private static Method $method_logMessage_57;
    private static Method $method_makeSubfolder_58;
    private static Method $method_mapNameToFilesystem_59;
    private static Method $method_mapUrlToFilesystem_60;
    private static Method $method_moveTo_61;
    private static Method $method_newServiceObject_62;
    private static Method $method_refresh_63;
    private static Method $method_removeAccessControl_64;
    private static Method $method_removeExtension_65;
    private static Method $method_removeItem_66;
    private static Method $method_removeKeyword_67;
    private static Method $method_removePermissions_68;
    private static Method $method_removeSubfolder_69;
    private static Method $method_rollback_70;
    private static Method $method_setDescription_71;
    private static Method $method_setFolderType_72;
    private static Method $method_setGUID_73;
    private static Method $method_setKeywords_74;
    private static Method $method_setName_75;
    private static Method $method_setPermission_76;
    private static Method $method_setRemarksList_77;
    private static Method $method_setRepository_78;
    private static Method $method_startTransaction_79;
    private static Method $method_transactionEvent_80;
    private static Method $method_update_81;
    
    /**
     * Class caches used only by the first group of lookups in the static initializer. Each stays
     * null until the first lookup that needs it calls loadClass, which stores the result so later
     * lookups reuse it. They cannot be final because they are assigned inside the conditional
     * expressions.
     */
    @SuppressWarnings("rawtypes") static Class $class_class$com$sas$services$information$metadata$MetadataInterface;
    @SuppressWarnings("rawtypes") static Class $class_class$com$sas$services$information$metadata$AccessControlEntryInterface;
    /**
     * The String cache is the most shared entry, because many lookups need String parameters; the
     * first of them fills it and every later one reads it.
     */
    @SuppressWarnings("rawtypes") static Class $class_class$java$lang$String;
    @SuppressWarnings("rawtypes") static Class $class_class$com$sas$services$information$metadata$FolderInterface;
    @SuppressWarnings("rawtypes") static Class $class_class$com$sas$services$information$metadata$FilteredFolderInterface;
    @SuppressWarnings("rawtypes") static Class $class_class$java$util$List;
    @SuppressWarnings("rawtypes") static Class $class_class$com$sas$services$information$metadata$RemarksInterface;
    /**
     * Needed for the getItemByClass and getItemsByClass lookups, whose parameters are of type
     * Class.
     */
    @SuppressWarnings("rawtypes") static Class $class_class$java$lang$Class;
    @SuppressWarnings("rawtypes") static Class $class_class$com$sas$services$information$metadata$IdentityInterface;
    @SuppressWarnings("rawtypes") static Class $class_class$com$sas$services$security$PermissionInterface;
    /**
     * Caches the Class for String[]. It is loaded by the JVM array name, because Class.forName
     * does not accept the source spelling String[].
     */
    @SuppressWarnings("rawtypes") static Class $class_array$Ljava$lang$String;
    /**
     * Used only for the Throwable parameter of logMessage.
     */
    @SuppressWarnings("rawtypes") static Class $class_class$java$lang$Throwable;
    @SuppressWarnings("rawtypes") static Class $class_class$com$sas$services$information$RepositoryInterface;
    /**
     * Second group of Method fields, written with fully qualified types. Their lookups use class
     * literals instead of loadClass and the caches, but the forwarding methods use the same invoke
     * pattern.
     */
    private static java.lang.reflect.Method $method_addAttribute_82;
    private static java.lang.reflect.Method $method_addAttributes_83;
    private static java.lang.reflect.Method $method_addChild_84;
    private static java.lang.reflect.Method $method_addDocument_85;
    private static java.lang.reflect.Method $method_addGroup_86;
    private static java.lang.reflect.Method $method_addImplementor_87;
    private static java.lang.reflect.Method $method_addObjectProperty_88;
    /**
     * addObjectProperty has two overloads: the previous field takes one PropertyInterface, this
     * one takes four Strings.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_89;
    private static java.lang.reflect.Method $method_addProcessorInterface_90;
    private static java.lang.reflect.Method $method_addPrompt_91;
    private static java.lang.reflect.Method $method_addPropertySet_92;
    private static java.lang.reflect.Method $method_addResponsibleParty_93;
    private static java.lang.reflect.Method $method_addUsedByPrototype_94;
    private static java.lang.reflect.Method $method_checkin_95;
    private static java.lang.reflect.Method $method_checkout_96;
    private static java.lang.reflect.Method $method_countAssociatedObjects_97;
    private static java.lang.reflect.Method $method_deleteAttribute_98;
    private static java.lang.reflect.Method $method_deleteAttributes_99;
    private static java.lang.reflect.Method $method_destroy_100;
    private static java.lang.reflect.Method $method_getAttribute_101;
    private static java.lang.reflect.Method $method_getAttributes_102;
    private static java.lang.reflect.Method $method_getChildren_103;
    /**
     * getChildren overloads: the previous field has no parameters, this one takes a single String.
     */
    private static java.lang.reflect.Method $method_getChildren_104;
    private static java.lang.reflect.Method $method_getContainer_105;
    private static java.lang.reflect.Method $method_getContentCreateDate_106;
    private static java.lang.reflect.Method $method_getContentInfo_107;
    private static java.lang.reflect.Method $method_getContentModifyDate_108;
    private static java.lang.reflect.Method $method_getDocuments_109;
    private static java.lang.reflect.Method $method_getGroups_110;
    private static java.lang.reflect.Method $method_getIdentifier_111;
    private static java.lang.reflect.Method $method_getImplementors_112;
    private static java.lang.reflect.Method $method_getItemSublist_113;
    /**
     * The three-argument getItemSublist (int, int, String); the previous field is the two-int
     * form.
     */
    private static java.lang.reflect.Method $method_getItemSublist_114;
    private static java.lang.reflect.Method $method_getLockedBy_115;
    private static java.lang.reflect.Method $method_getObjectProperties_116;
    private static java.lang.reflect.Method $method_getObjectURI_117;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_118;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_119;
    private static java.lang.reflect.Method $method_getProcessorInterface_120;
    private static java.lang.reflect.Method $method_getPrompt_121;
    private static java.lang.reflect.Method $method_getPrompts_122;
    private static java.lang.reflect.Method $method_getPropertyBag_123;
    private static java.lang.reflect.Method $method_getPropertySets_124;
    private static java.lang.reflect.Method $method_getRepositoryName_125;
    private static java.lang.reflect.Method $method_getResponsibleParties_126;
    private static java.lang.reflect.Method $method_getState_127;
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_128;
    private static java.lang.reflect.Method $method_getTypeDescriptor_129;
    private static java.lang.reflect.Method $method_getUsageVersion_130;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_131;
    private static java.lang.reflect.Method $method_getUsingPrototype_132;
    private static java.lang.reflect.Method $method_getVersion_133;
    private static java.lang.reflect.Method $method_hasDuplicate_134;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_135;
    private static java.lang.reflect.Method $method_isCompatible_136;
    private static java.lang.reflect.Method $method_isDeleted_137;
    private static java.lang.reflect.Method $method_isDestroyed_138;
    private static java.lang.reflect.Method $method_isEmpty_139;
    private static java.lang.reflect.Method $method_isItemNameUnique_140;
    private static java.lang.reflect.Method $method_isObjectAlive_141;
    private static java.lang.reflect.Method $method_isReadCompatible_142;
    /**
     * The two-String makeSubfolder, kept apart from the one-String $method_makeSubfolder_58.
     */
    private static java.lang.reflect.Method $method_makeSubfolder_143;
    private static java.lang.reflect.Method $method_moveMembersOnOverflow_144;
    private static java.lang.reflect.Method $method_newChild_145;
    private static java.lang.reflect.Method $method_removeChild_146;
    private static java.lang.reflect.Method $method_removeDocument_147;
    private static java.lang.reflect.Method $method_removeGroup_148;
    private static java.lang.reflect.Method $method_removeImplementor_149;
    private static java.lang.reflect.Method $method_removeObjectProperty_150;
    private static java.lang.reflect.Method $method_removePrompt_151;
    private static java.lang.reflect.Method $method_removePropertySet_152;
    private static java.lang.reflect.Method $method_removeResponsibleParty_153;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_154;
    private static java.lang.reflect.Method $method_setAttribute_155;
    private static java.lang.reflect.Method $method_setAttributes_156;
    private static java.lang.reflect.Method $method_setContentCreateDate_157;
    private static java.lang.reflect.Method $method_setContentModifyDate_158;
    private static java.lang.reflect.Method $method_setDeleted_159;
    private static java.lang.reflect.Method $method_setDocuments_160;
    private static java.lang.reflect.Method $method_setExtensions_161;
    private static java.lang.reflect.Method $method_setGroups_162;
    private static java.lang.reflect.Method $method_setObjectProperties_163;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_164;
    private static java.lang.reflect.Method $method_setPrompt_165;
    private static java.lang.reflect.Method $method_setPrompts_166;
    private static java.lang.reflect.Method $method_setUsingPrototype_167;
    private static java.lang.reflect.Method $method_toByteArray_168;
    private static java.lang.reflect.Method $method_uncheckout_169;
    private static java.lang.reflect.Method $method_updateFromBag_170;
    private static java.lang.reflect.Method $method_version_171;
    
    static
    {
        // All lookups share one try, so the first missing method stops the rest. The catch handles
        // only NoSuchMethodException; a failed loadClass throws NoClassDefFoundError, which is an
        // Error and so passes straight through this catch.
        try {
			// Each lookup in this group first tests its cache field and, only if it is null, calls
			// loadClass and stores the result within the same expression. MetadataInterface is
			// therefore loaded on this line and found cached by every later line. A name with no
			// parameter types makes getMethod look for the public no-argument add.
			$method_add_0 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
			// getMethod matches parameter types exactly and in order, so addAccessControl is found
			// only with a single AccessControlEntryInterface parameter; a method with a wider
			// parameter type would not match.
			$method_addAccessControl_1 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", $class_class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? $class_class$com$sas$services$information$metadata$AccessControlEntryInterface : ($class_class$com$sas$services$information$metadata$AccessControlEntryInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
			// The first of the three String argument expressions fills the String cache if needed,
			// and the other two reuse it, giving the signature (String, String, String).
			$method_addExtension_2 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")), $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")), $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			// Looked up on FolderInterface rather than MetadataInterface. getMethod on an
			// interface searches that interface and its superinterfaces, so the declaring
			// interface chosen here decides where the method must be found.
			$method_addItem_3 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", $class_class$com$sas$services$information$metadata$MetadataInterface != null ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
			$method_addKeyword_4 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			// addLocalItem is resolved on FilteredFolderInterface, as is getFolder further down;
			// both of their forwarding methods declare only RemoteException.
			$method_addLocalItem_5 = (($class_class$com$sas$services$information$metadata$FilteredFolderInterface != null) ? $class_class$com$sas$services$information$metadata$FilteredFolderInterface : ($class_class$com$sas$services$information$metadata$FilteredFolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FilteredFolderInterface"))).getMethod("addLocalItem", $class_class$com$sas$services$information$metadata$MetadataInterface != null ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
			$method_addNewItem_6 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")), $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_addPermissions_7 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", $class_class$java$util$List != null ? $class_class$java$util$List : ($class_class$java$util$List = FilteredRepository_Stub.loadClass("java.util.List")), $class_class$java$util$List != null ? $class_class$java$util$List : ($class_class$java$util$List = FilteredRepository_Stub.loadClass("java.util.List")));
			$method_addRemark_8 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", $class_class$com$sas$services$information$metadata$RemarksInterface != null ? $class_class$com$sas$services$information$metadata$RemarksInterface : ($class_class$com$sas$services$information$metadata$RemarksInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.RemarksInterface")));
			$method_addSubfolder_9 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", $class_class$com$sas$services$information$metadata$FolderInterface != null ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface")));
			$method_addTransactionListener_10 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", $class_class$com$sas$services$information$metadata$MetadataInterface != null ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
			$method_commit_11 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
			$method_copyTo_12 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", $class_class$com$sas$services$information$metadata$FolderInterface != null ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface")), $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_delete_13 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
			$method_deleteItem_14 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", $class_class$com$sas$services$information$metadata$MetadataInterface != null ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
			$method_deleteSubfolder_15 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_getAccessControls_16 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
			$method_getCreateDate_17 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
			$method_getDescription_18 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
			$method_getEntityKey_19 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
			$method_getEntityURL_20 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
			$method_getExtensions_21 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
			$method_getFolder_22 = (($class_class$com$sas$services$information$metadata$FilteredFolderInterface != null) ? $class_class$com$sas$services$information$metadata$FilteredFolderInterface : ($class_class$com$sas$services$information$metadata$FilteredFolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FilteredFolderInterface"))).getMethod("getFolder");
			$method_getFolderType_23 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType");
			$method_getGUID_24 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
			$method_getIdentities_25 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
			$method_getItem_26 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_getItemByClass_27 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")), $class_class$java$lang$Class != null ? $class_class$java$lang$Class : ($class_class$java$lang$Class = FilteredRepository_Stub.loadClass("java.lang.Class")));
			$method_getItemByType_28 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")), $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_getItems_29 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems");
			$method_getItemsByClass_30 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", $class_class$java$lang$Class != null ? $class_class$java$lang$Class : ($class_class$java$lang$Class = FilteredRepository_Stub.loadClass("java.lang.Class")));
			$method_getItemsByType_31 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_getKeywords_32 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
			$method_getModifyDate_33 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
			$method_getName_34 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName");
			$method_getParent_35 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getParent");
			$method_getParentPath_36 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_getParents_37 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
			// getPath() is taken from FolderInterface, while the next line resolves
			// getPath(String) on MetadataInterface. getMethod tells the overloads apart only by
			// the parameter list given.
			$method_getPath_38 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath");
			$method_getPath_39 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_getPathUrl_40 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
			$method_getPathUrl_41 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_getPaths_42 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_getPermission_43 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", $class_class$com$sas$services$information$metadata$IdentityInterface != null ? $class_class$com$sas$services$information$metadata$IdentityInterface : ($class_class$com$sas$services$information$metadata$IdentityInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), $class_class$com$sas$services$security$PermissionInterface != null ? $class_class$com$sas$services$security$PermissionInterface : ($class_class$com$sas$services$security$PermissionInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.security.PermissionInterface")));
			$method_getPermissions_44 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", $class_class$com$sas$services$information$metadata$IdentityInterface != null ? $class_class$com$sas$services$information$metadata$IdentityInterface : ($class_class$com$sas$services$information$metadata$IdentityInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.IdentityInterface")));
			// The descriptor form passed to loadClass yields the String array class. This entry
			// therefore matches getPermissions(IdentityInterface, String[]) rather than the
			// one-argument overload on the line above.
			$method_getPermissions_45 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", $class_class$com$sas$services$information$metadata$IdentityInterface != null ? $class_class$com$sas$services$information$metadata$IdentityInterface : ($class_class$com$sas$services$information$metadata$IdentityInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), $class_array$Ljava$lang$String != null ? $class_array$Ljava$lang$String : ($class_array$Ljava$lang$String = FilteredRepository_Stub.loadClass("[Ljava.lang.String;")));
			$method_getRemarksList_46 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
			$method_getReposId_47 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
			$method_getReposKey_48 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
			$method_getRepository_49 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
			$method_getRepositoryEntity_50 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
			$method_getSubfolder_51 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_getSubfolders_52 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders");
			$method_getTrackingId_53 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
			$method_getType_54 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
			$method_isAuthorized_55 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			// Integer.TYPE is the Class of primitive int, so the match is isLoggingEnabled(int,
			// String). Passing the Integer wrapper class instead would fail with
			// NoSuchMethodException.
			$method_isLoggingEnabled_56 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", Integer.TYPE, ($class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String"))));
			// Four parameters in the order int, String, String, Throwable. Throwable has its own
			// cache, filled here on first use.
			$method_logMessage_57 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", Integer.TYPE, ($class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String"))), ($class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String"))), ($class_class$java$lang$Throwable != null ? $class_class$java$lang$Throwable : ($class_class$java$lang$Throwable = FilteredRepository_Stub.loadClass("java.lang.Throwable"))));
			$method_makeSubfolder_58 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			// mapNameToFilesystem and mapUrlToFilesystem, on the next line, have the same (int,
			// String, String) shape but resolve to separate Methods by name.
			$method_mapNameToFilesystem_59 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", Integer.TYPE, ($class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String"))), ($class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String"))));
			$method_mapUrlToFilesystem_60 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", Integer.TYPE, ($class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String"))), ($class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String"))));
			$method_moveTo_61 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", $class_class$com$sas$services$information$metadata$FolderInterface != null ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface")));
			$method_newServiceObject_62 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
			$method_refresh_63 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
			$method_removeAccessControl_64 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", $class_class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? $class_class$com$sas$services$information$metadata$AccessControlEntryInterface : ($class_class$com$sas$services$information$metadata$AccessControlEntryInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
			$method_removeExtension_65 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_removeItem_66 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", $class_class$com$sas$services$information$metadata$MetadataInterface != null ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
			$method_removeKeyword_67 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_removePermissions_68 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", $class_class$java$util$List != null ? $class_class$java$util$List : ($class_class$java$util$List = FilteredRepository_Stub.loadClass("java.util.List")), $class_class$java$util$List != null ? $class_class$java$util$List : ($class_class$java$util$List = FilteredRepository_Stub.loadClass("java.util.List")));
			$method_removeSubfolder_69 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_rollback_70 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
			$method_setDescription_71 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_setFolderType_72 = (($class_class$com$sas$services$information$metadata$FolderInterface != null) ? $class_class$com$sas$services$information$metadata$FolderInterface : ($class_class$com$sas$services$information$metadata$FolderInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_setGUID_73 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_setKeywords_74 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", $class_class$java$util$List != null ? $class_class$java$util$List : ($class_class$java$util$List = FilteredRepository_Stub.loadClass("java.util.List")));
			$method_setName_75 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", $class_class$java$lang$String != null ? $class_class$java$lang$String : ($class_class$java$lang$String = FilteredRepository_Stub.loadClass("java.lang.String")));
			$method_setPermission_76 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", $class_class$com$sas$services$information$metadata$IdentityInterface != null ? $class_class$com$sas$services$information$metadata$IdentityInterface : ($class_class$com$sas$services$information$metadata$IdentityInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), $class_class$com$sas$services$security$PermissionInterface != null ? $class_class$com$sas$services$security$PermissionInterface : ($class_class$com$sas$services$security$PermissionInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.security.PermissionInterface")));
			$method_setRemarksList_77 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", $class_class$java$util$List != null ? $class_class$java$util$List : ($class_class$java$util$List = FilteredRepository_Stub.loadClass("java.util.List")));
			// The setRepository parameter type sits in the com.ralnoro.services.information
			// package, not the metadata package, and is cached in its own field.
			$method_setRepository_78 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", $class_class$com$sas$services$information$RepositoryInterface != null ? $class_class$com$sas$services$information$RepositoryInterface : ($class_class$com$sas$services$information$RepositoryInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.RepositoryInterface")));
			$method_startTransaction_79 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
			$method_transactionEvent_80 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", $class_class$com$sas$services$information$metadata$MetadataInterface != null ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
			$method_update_81 = (($class_class$com$sas$services$information$metadata$MetadataInterface != null) ? $class_class$com$sas$services$information$metadata$MetadataInterface : ($class_class$com$sas$services$information$metadata$MetadataInterface = FilteredRepository_Stub.loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
            // From here on the lookups use class literals and explicit Class arrays, so the types
            // are resolved without loadClass or the caches. A missing type or method still ends
            // initialization through the same catch or as an Error.
            $method_addAttribute_82 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_83 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            // addChild, getChildren, newChild and removeChild are resolved on
            // PublicObjectContainerInterface. addProcessorInterface, getContainer, getIdentifier,
            // getObjectURI, getProcessorInterface and getTypeDescriptor are resolved on
            // PublicObjectInterface.
            $method_addChild_84 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_addDocument_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addObjectProperty_88 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // The four-String addObjectProperty; the line above resolved the PropertyInterface
            // overload.
            $method_addObjectProperty_89 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addProcessorInterface_90 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_92 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_93 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_94 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // An empty Class array selects the no-argument form, the same as calling getMethod
            // with just the name.
            $method_checkin_95 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_96 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
            $method_countAssociatedObjects_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_deleteAttribute_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_99 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_destroy_100 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getAttribute_101 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_102 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getChildren_103 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {});
            $method_getChildren_104 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {java.lang.String.class});
            $method_getContainer_105 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            $method_getContentCreateDate_106 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new Class[] {});
            $method_getContentInfo_107 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new Class[] {});
            $method_getContentModifyDate_108 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new Class[] {});
            $method_getDocuments_109 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getGroups_110 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
            $method_getIdentifier_111 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getImplementors_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            // int.class matches primitive int parameters; the next line adds a trailing String for
            // the three-argument getItemSublist.
            $method_getItemSublist_113 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class});
            $method_getItemSublist_114 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class, java.lang.String.class});
            $method_getLockedBy_115 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getObjectProperties_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_117 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getPreviousVersionNames_118 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_119 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_120 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getPrompt_121 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_122 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_123 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_124 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_125 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_126 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getState_127 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getTotalNumberOfItems_128 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getTotalNumberOfItems", new Class[] {});
            $method_getTypeDescriptor_129 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_131 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_132 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVersion_133 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
            $method_hasDuplicate_134 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_hasDuplicateSubfolder_135 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new Class[] {java.lang.String.class});
            $method_isCompatible_136 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_137 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_138 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isEmpty_139 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new Class[] {});
            $method_isItemNameUnique_140 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_isObjectAlive_141 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_142 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            // The two-String makeSubfolder from FolderInterface; the one-String form was resolved
            // in the first group.
            $method_makeSubfolder_143 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_moveMembersOnOverflow_144 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new Class[] {});
            $method_newChild_145 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_removeChild_146 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_removeDocument_147 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_148 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_149 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_150 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_151 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_152 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_153 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_154 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_155 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_156 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            $method_setContentCreateDate_157 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new Class[] {java.util.Date.class});
            $method_setContentModifyDate_158 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new Class[] {java.util.Date.class});
            $method_setDeleted_159 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDocuments_160 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_161 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_162 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            $method_setObjectProperties_163 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_164 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_165 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_166 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setUsingPrototype_167 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_168 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_uncheckout_169 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
            $method_updateFromBag_170 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_171 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
		} catch (NoSuchMethodException e) {
			// Because the static initializer throws an Error, the JVM rethrows it unchanged and
			// marks the class as failed. Every later attempt to use the stub then fails with
			// NoClassDefFoundError, so no call can ever reach invoke with an unresolved Method.
			throw new NoSuchMethodError("stub class initialization failed");
		}
    }
    
    /**
     * Wraps the RemoteRef that carries every call. Class initialization, and with it every Method
     * lookup, has completed before this constructor can run.
     */
    public FilteredRepository_Stub(RemoteRef $ref)
    {
        // RemoteStub keeps the reference in the protected ref field that each forwarding method
        // calls invoke on.
        super($ref);
    }
    
    /**
     * Forwards the no-argument add. Null is passed as the argument array because there are no
     * parameters, and invoke's return value is ignored because the method is void. The call blocks
     * until the remote side replies or the transport fails.
     */
    public void add()
        throws ServiceException, RemoteException
    {
        // The catch chain rethrows RuntimeException first, so unchecked failures, including the
        // declared IllegalStateException and IllegalArgumentException elsewhere, are not wrapped
        // by the final catch of Exception. RemoteException and ServiceException are rethrown
        // unchanged because both are declared. The chain compiles only because neither is a
        // subtype of an earlier catch type.
        try
        {
            // The last argument is the opnum parameter of RemoteRef.invoke, a value that
            // represents the method in the call. Each forwarding method has its own fixed
            // constant, and that constant must stay paired with its Method field.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends one access control entry as the only argument. RMI marshals arguments by serialization
     * unless they are exported remote objects, so a serializable entry is copied and later changes
     * the caller makes to it are not seen remotely.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntry}, -8847387435231327470L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Packs extension, value and accessMode into the array in parameter order. That order has to
     * match the (String, String, String) signature resolved for $method_addExtension_2, because
     * the values are unmarshalled by position.
     */
    public void addExtension(String extension, String value, String accessMode)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addExtension_2, new Object[]{extension, value, accessMode}, -8576251689251054743L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Passes one MetadataInterface item to the addItem resolved on FolderInterface. If the item is
     * itself a remote stub, it arrives as a reference to the same remote object; otherwise a
     * serialized copy arrives.
     */
    public void addItem(MetadataInterface item)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addItem_3, new Object[]{item}, 5183777714473323102L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Forwards a single keyword and declares ServiceException. removeKeyword, by contrast,
     * declares only RemoteException, so there a checked exception other than RemoteException would
     * end up wrapped in UnexpectedException.
     */
    public void addKeyword(String keyword)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addKeyword_4, new Object[]{keyword}, 4441610229541387665L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException, so the catch chain has no ServiceException branch. Any
     * checked exception other than RemoteException coming out of invoke is wrapped in
     * UnexpectedException, with the original as its cause.
     */
    public void addLocalItem(MetadataInterface item)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_addLocalItem_5, new Object[]{item}, 5350108508829895537L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends kind and kindLabel in that order and casts the returned Object to MetadataInterface. A
     * reply of another type would raise ClassCastException inside the try, and the
     * RuntimeException branch rethrows it unchanged.
     */
    public MetadataInterface addNewItem(String kind, String kindLabel)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_addNewItem_6, new Object[]{kind, kindLabel}, -8352361767422525906L);
            return (MetadataInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends both raw Lists in one call. Their elements must be serializable or exported remote
     * objects; otherwise marshalling fails and invoke throws a RemoteException subtype before the
     * remote method runs.
     */
    public void addPermissions(List identities, List permissions)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addPermissions_7, new Object[]{identities, permissions}, 4266949707165814556L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Forwards one RemarksInterface argument; the void result of invoke is discarded.
     */
    public void addRemark(RemarksInterface remark)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addRemark_8, new Object[]{remark}, -2623873714300352524L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The argument is itself a FolderInterface, so a stub of this class can be passed in. It is
     * then marshalled as a reference to its remote object, not as a copy of folder state.
     */
    public void addSubfolder(FolderInterface folder)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSubfolder_9, new Object[]{folder}, -8476805081930525602L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Forwards the item resolved against the MetadataInterface parameter type. The method declares
     * only RemoteException, so its catch chain ends after the remote branch with the
     * UnexpectedException wrapper.
     */
    public void addTransactionListener(MetadataInterface item)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_addTransactionListener_10, new Object[]{item}, 886476503012509840L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Loads a class by name for the lookup caches. Class.forName with a single argument uses the
     * loader that defined this stub and also initializes the loaded class. A missing class becomes
     * NoClassDefFoundError with the original message, and as an Error it escapes the static
     * initializer's NoSuchMethodException catch.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Sends no arguments, so the array is null, and returns nothing. A RemoteException here means
     * the reply did not arrive or could not be read, so whether the remote commit took effect
     * cannot be told from this exception alone.
     */
    public void commit()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_commit_11, null, 8461082169793485964L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends the target folder and new name in that order and casts the result to
     * MetadataInterface. If the remote side returns an exported object, the caller receives a stub
     * for it rather than a local instance.
     */
    public MetadataInterface copyTo(FolderInterface target, String targetName)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_copyTo_12, new Object[]{target, targetName}, 6772617554510660057L);
            return (MetadataInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Forwards the no-argument delete; like every void forwarder it ignores invoke's return value
     * and signals failure only through the exception chain.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_delete_13, null, 5524676105212060426L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Passes the item to the deleteItem resolved on FolderInterface, with a one-element argument
     * array.
     */
    public void deleteItem(MetadataInterface item)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_deleteItem_14, new Object[]{item}, -4945229699911740847L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Identifies the subfolder only by a String name, which is copied to the remote side; the call
     * sends no object reference.
     */
    public void deleteSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_deleteSubfolder_15, new Object[]{name}, 6688590737044009946L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Returns the remote List cast to a raw List. Element types are not checked here, so a caller
     * that casts elements can still hit ClassCastException later.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getAccessControls_16, null, 2025869076689622458L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Casts the reply to Date; a null reply passes the cast and is returned as null.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getCreateDate_17, null, 8951706297049082161L);
            return (Date)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException and returns the reply cast to String; a null reply is returned
     * as null.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getDescription_18, null, 6422245352532609268L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * IllegalStateException appears in the throws clause, but it is unchecked, so it reaches the
     * caller through the RuntimeException branch like any other runtime failure.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getEntityKey_19, null, -4451258846044427579L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Returns the reply cast to String; it declares ServiceException, which is rethrown unchanged.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getEntityURL_20, null, -7922427105319074282L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Returns the raw List reply without copying or checking its elements.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getExtensions_21, null, -6484744825045916060L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Resolved on FilteredFolderInterface and declares only RemoteException; the reply is cast to
     * FolderInterface and may be a stub when the folder is remote.
     */
    public FolderInterface getFolder()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getFolder_22, null, -6955113739944264166L);
            return (FolderInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The getFolderType resolved on FolderInterface; the reply is cast to String.
     */
    public String getFolderType()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getFolderType_23, null, 82485119353721794L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * No arguments and only RemoteException declared; the String reply is returned as received.
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getGUID_24, null, 3260985488095191836L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Returns the reply as a raw List; an empty list from the remote side is returned unchanged.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getIdentities_25, null, 3284329200960785564L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends the key as the single argument and casts the reply to MetadataInterface; a null reply
     * is returned as null.
     */
    public MetadataInterface getItem(String key)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getItem_26, new Object[]{key}, -2574409928205136519L);
            return (MetadataInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends a name and a Class. A Class object is serialized as a class descriptor, so the
     * receiving side has to be able to load that class for the call to be unmarshalled.
     */
    public MetadataInterface getItemByClass(String name, Class clazz)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getItemByClass_27, new Object[]{name, clazz}, -2826762190339585372L);
            return (MetadataInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends name and kind, both Strings, in that order, matching the (String, String) signature
     * resolved for getItemByType.
     */
    public MetadataInterface getItemByType(String name, String kind)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getItemByType_28, new Object[]{name, kind}, -3961417785460631707L);
            return (MetadataInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Fetches every item in one call and returns the reply as a raw List.
     */
    public List getItems()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getItems_29, null, -5479756850677035350L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends only a Class, which is subject to the same class-loading requirement as in
     * getItemByClass, and returns the reply as a raw List.
     */
    public List getItemsByClass(Class clazz)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getItemsByClass_30, new Object[]{clazz}, -8715157264329806954L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Filters by a kind String sent to the remote side; the result comes back as a raw List.
     */
    public List getItemsByType(String kind)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getItemsByType_31, new Object[]{kind}, 6864106479745156699L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException and returns the reply cast to List.
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getKeywords_32, null, -232382517811083357L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Like getCreateDate, casts the reply to Date and also declares ServiceException.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getModifyDate_33, null, -6340275859991883193L);
            return (Date)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException; the String reply is returned unchanged.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getName_34, null, 6317137956467216454L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The getParent resolved on FolderInterface; the reply is cast to FolderInterface and may be
     * null.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getParent_35, null, -5999348778138833175L);
            return (FolderInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends rootPath as the only argument and returns the String reply.
     */
    public String getParentPath(String rootPath)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getParentPath_36, new Object[]{rootPath}, 7561765735949755548L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Returns the reply as a raw List with no argument sent.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getParents_37, null, -571488120429575443L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The no-argument overload, resolved on FolderInterface. It declares only RemoteException,
     * unlike getPath(String), which also declares ServiceException.
     */
    public String getPath()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPath_38, null, -5251162632552855607L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The one-String overload, resolved on MetadataInterface and bound to $method_getPath_39, so
     * calls never reach the no-argument form by mistake.
     */
    public String getPath(String rootPath)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPath_39, new Object[]{rootPath}, -7796083542636641799L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The no-argument getPathUrl; the reply is cast to PathUrl, and the declared
     * IllegalStateException arrives through the RuntimeException branch.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPathUrl_40, null, -8990921028060625775L);
            return (PathUrl)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends path as the only argument and is bound to $method_getPathUrl_41, the one-String
     * lookup; the result is cast to PathUrl.
     */
    public PathUrl getPathUrl(String path)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPathUrl_41, new Object[]{path}, 8182582069456259985L);
            return (PathUrl)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends rootPath and returns the reply as a raw List.
     */
    public List getPaths(String rootPath)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPaths_42, new Object[]{rootPath}, 4691299650759510396L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends an identity and a permission, in that order, and casts the reply to
     * PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPermission_43, new Object[]{identity, permission}, -8612590569786759687L);
            return (PermissionInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The one-argument getPermissions, bound to $method_getPermissions_44 and answered with a raw
     * List.
     */
    public List getPermissions(IdentityInterface identity)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPermissions_44, new Object[]{identity}, 9174372858524116805L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The array overload. The String array is serialized, so the remote side works on a copy and
     * any change it makes to the array never reaches the caller's array.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPermissions_45, new Object[]{identity, permissionNames}, 1467122482621036163L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Returns the reply as a raw List.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRemarksList_46, null, -2226885436011130726L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException and returns the reply cast to String.
     */
    public String getReposId()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getReposId_47, null, -6821354962582609225L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Unlike getReposId, declares ServiceException, so a remote ServiceException is rethrown
     * unchanged here.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getReposKey_48, null, -129831054376263649L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Casts the reply to RepositoryInterface; a remote repository arrives as a stub.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRepository_49, null, -7853536929140648424L);
            return (RepositoryInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Returns the reply as a plain Object with no cast, so callers must check its type themselves.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_50, null, 7600504658432399519L);
            return $result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends the subfolder name and casts the reply to FolderInterface.
     */
    public FolderInterface getSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getSubfolder_51, new Object[]{name}, 7425976512976729363L);
            return (FolderInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Returns the reply as a raw List.
     */
    public List getSubfolders()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getSubfolders_52, null, -137746283044323391L);
            return (List)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The reply must be a non-null Integer. It is cast and then unboxed with intValue, so a null
     * reply would raise NullPointerException, which the RuntimeException branch rethrows.
     */
    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getTrackingId_53, null, -525969323502907592L);
            return ((Integer)$result).intValue();
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException and returns the reply cast to String.
     */
    public String getType()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getType_54, null, 6339767745089472097L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Unboxes a Boolean reply. The result is false only when the remote side returns
     * Boolean.FALSE, and a null reply fails with NullPointerException.
     */
    public boolean isAuthorized(String accessMode)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isAuthorized_55, new Object[]{accessMode}, -7458754144697034750L);
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The primitive level is boxed into a new Integer so it fits the Object array, and the remote
     * side unboxes it for the int parameter resolved with Integer.TYPE. The Boolean reply is
     * unboxed the same way as in isAuthorized.
     */
    public boolean isLoggingEnabled(int level, String category)
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isLoggingEnabled_56, new Object[]{new Integer(level), category}, 2969419144513885340L);
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Boxes level and sends it with category, id and the Throwable. The Throwable is serialized
     * along with its cause chain, so every object it references has to be serializable for
     * marshalling to succeed.
     */
    public void logMessage(int level, String category, String id, Throwable throwable)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_logMessage_57, new Object[]{new Integer(level), category, id, throwable}, 906756488655417102L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The one-String makeSubfolder, bound to $method_makeSubfolder_58; the reply is cast to
     * FolderInterface.
     */
    public FolderInterface makeSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_makeSubfolder_58, new Object[]{name}, 129479421446078930L);
            return (FolderInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Boxes platform ahead of the two Strings in parameter order. It declares
     * IllegalArgumentException, which is unchecked, and not ServiceException, so its catch chain
     * has no ServiceException branch.
     */
    public String mapNameToFilesystem(int platform, String separator, String rootPath)
        throws IllegalArgumentException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_59, new Object[]{new Integer(platform), separator, rootPath}, -2603739859729675193L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Same argument order as mapNameToFilesystem but declares ServiceException as well, so its
     * chain includes that branch.
     */
    public String mapUrlToFilesystem(int platform, String separator, String rootPath)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_60, new Object[]{new Integer(platform), separator, rootPath}, 6144668774629123352L);
            return (String)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends the target folder as the only argument; the void result of invoke is discarded.
     */
    public void moveTo(FolderInterface target)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_moveTo_61, new Object[]{target}, -2034902831626191285L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Returns the reply as an uncast Object, the same as getRepositoryEntity.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_newServiceObject_62, null, -1437652691020425890L);
            return $result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * No arguments and no result; any failure is reported only through the exception chain.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_refresh_63, null, -1839555486148286050L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Mirrors addAccessControl, with the same single AccessControlEntryInterface argument, but is
     * bound to its own Method.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeAccessControl_64, new Object[]{accessControlEntry}, -1527077961722529729L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends only the extension name, unlike addExtension, which also sends a value and an access
     * mode.
     */
    public void removeExtension(String extension)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeExtension_65, new Object[]{extension}, -2243322018182452874L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The removeItem resolved on FolderInterface, taking one MetadataInterface argument.
     */
    public void removeItem(MetadataInterface item)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeItem_66, new Object[]{item}, 4722294790840837836L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException, so a checked exception other than RemoteException is wrapped
     * in UnexpectedException instead of being rethrown.
     */
    public void removeKeyword(String keyword)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeKeyword_67, new Object[]{keyword}, -2945422562335956220L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Takes the same pair of raw Lists as addPermissions and sends them in the same order.
     */
    public void removePermissions(List identities, List permissions)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePermissions_68, new Object[]{identities, permissions}, -1430451686368349931L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends only the subfolder name and returns nothing.
     */
    public void removeSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSubfolder_69, new Object[]{name}, -740700155480035133L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Like commit, sends a null argument array and discards invoke's result.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_rollback_70, null, -2202008398766919932L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException; the description String is copied to the remote side.
     */
    public void setDescription(String description)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDescription_71, new Object[]{description}, 1187524813690193809L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The setFolderType resolved on FolderInterface, taking a single kind String.
     */
    public void setFolderType(String kind)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setFolderType_72, new Object[]{kind}, -7787676360753664499L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares IllegalStateException, which is unchecked, and not ServiceException; the guid is
     * sent as the only argument.
     */
    public void setGUID(String guid)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGUID_73, new Object[]{guid}, -8022097097633271269L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends the raw keyword List, whose elements must be serializable for marshalling to succeed.
     */
    public void setKeywords(List keywords)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setKeywords_74, new Object[]{keywords}, -1309350114524522354L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException and sends the new name as the single argument.
     */
    public void setName(String name)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setName_75, new Object[]{name}, 1344297395548290975L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends identity then permissions, the same pair and order that getPermission receives.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permissions)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPermission_76, new Object[]{identity, permissions}, -2638986286967711250L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Sends the raw List of remarks as the single argument.
     */
    public void setRemarksList(List remarks)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRemarksList_77, new Object[]{remarks}, 3751382643998809091L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The argument must be serializable or a remote stub. The declared IllegalStateException is
     * unchecked and arrives through the RuntimeException branch.
     */
    public void setRepository(RepositoryInterface repos)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRepository_78, new Object[]{repos}, 120275404863820594L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Casts the reply to MetadataInterface, so the returned object may be a stub for a remote
     * transaction object.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_startTransaction_79, null, 5812944659680767189L);
            return (MetadataInterface)$result;
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * Declares only RemoteException and sends transObj as the single argument, matching the
     * MetadataInterface parameter resolved for transactionEvent.
     */
    public void transactionEvent(MetadataInterface transObj)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_transactionEvent_80, new Object[]{transObj}, -76357989635253374L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }
    
    /**
     * The no-argument update, bound to $method_update_81 and returning nothing.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_update_81, null, 1280084423979775606L);
        }
        catch (RuntimeException $e) { throw $e; } catch (RemoteException $e) { throw $e; } catch (ServiceException $e) { throw $e; } catch (Exception $e) { throw new UnexpectedException("undeclared checked exception", $e); }
    }

    /**
     * Sends the two Strings in parameter order and discards the void result. The catch chain in
     * this group is written out in full but handles exceptions in the same order as the chains
     * above.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_82, new Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            // Runtime failures, including ClassCastException from a reply cast, leave unchanged,
            // because the last catch would otherwise wrap them.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Only checked exceptions that are neither RemoteException nor ServiceException reach
            // this line, and the original is kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw Map as the single argument; its keys and values must be serializable for
     * marshalling to succeed.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_83, new Object[] {$param_0}, 7593328259419364732L);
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
     * Resolved on PublicObjectContainerInterface and takes a PublicObjectInterface, which arrives
     * as a stub if it is remote and as a copy otherwise.
     */
    public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addChild_84, new Object[] {$param_0}, -6170913082888018538L);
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
     * Sends one DocumentInterface argument; the paired removeDocument below uses a separate Method
     * and opnum.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_85, new Object[] {$param_0}, 4822487155378549369L);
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
     * Sends one GroupInterface argument and returns nothing.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_86, new Object[] {$param_0}, 3774210227220219229L);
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
     * Sends one SoftwareComponentInterface argument; removeImplementor takes the same type.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_87, new Object[] {$param_0}, 1741872414616178972L);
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
     * The PropertyInterface overload, bound to $method_addObjectProperty_88.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_88, new Object[] {$param_0}, 3147741962029631144L);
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
     * The four-String overload, bound to $method_addObjectProperty_89. The Strings go into the
     * array in parameter order, because the remote side reads them by position.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_89, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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
     * Sends a String and a ProcessorInterface, in that order, to the addProcessorInterface
     * resolved on PublicObjectInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_90, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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
     * Sends one BaseOMRPromptInterface argument; setPrompt and removePrompt take the same type.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_91, new Object[] {$param_0}, -5621238586262955824L);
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
     * Sends one PropertySetInterface argument and discards the void result.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_92, new Object[] {$param_0}, 5613244649059673661L);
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
     * Sends one Responsibility argument, which is serialized unless it is a remote object.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_93, new Object[] {$param_0}, -2543694365363642190L);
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
     * Sends one MetadataInterface, which may itself be a stub.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_94, new Object[] {$param_0}, -7334246136105475606L);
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
     * Sends a null argument array, as checkout and uncheckout do; the three calls differ only in
     * Method and opnum.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_95, null, -8833240841754761330L);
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
     * The no-argument checkout, bound to $method_checkout_96.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_96, null, 6153307880765361497L);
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
     * Sends one String and unboxes an Integer reply. A null reply would raise NullPointerException
     * through intValue.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_97, new Object[] {$param_0}, -8632884651968850056L);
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
     * Sends one attribute name and returns nothing.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_98, new Object[] {$param_0}, -7430859456983296692L);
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
     * Sends a raw List of names, which is serialized, so later changes the caller makes to the
     * list do not reach the remote side.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_99, new Object[] {$param_0}, 5911159917882062437L);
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
     * Declares only RemoteException, so its chain omits the ServiceException branch; every other
     * checked exception becomes UnexpectedException.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_100, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a name and casts the reply to String; a missing attribute comes back as whatever the
     * remote side returns, possibly null.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_101, new Object[] {$param_0}, 2963675235010960570L);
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
     * Casts the reply to a raw Map without checking its entries.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_102, null, 763275660637133954L);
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
     * The no-argument getChildren, bound to $method_getChildren_103.
     */
    public java.util.List getChildren() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChildren_103, null, -959599642688700452L);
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
     * The one-String getChildren, bound to $method_getChildren_104; the reply is a raw List.
     */
    public java.util.List getChildren(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChildren_104, new Object[] {$param_0}, -7516628806672210400L);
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
     * Casts the reply to PublicObjectContainerInterface; a remote container arrives as a stub.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_105, null, -8081904522636727050L);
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
     * The getContentCreateDate resolved on FolderInterface; the reply is cast to Date.
     */
    public java.util.Date getContentCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentCreateDate_106, null, -6786159478504750201L);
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
     * Casts the reply to ContentInfo from the com.ralnoro.services.information package.
     */
    public com.ralnoro.services.information.ContentInfo getContentInfo() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentInfo_107, null, 5315328307505373182L);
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
     * The counterpart of getContentCreateDate, also resolved on FolderInterface and cast to Date.
     */
    public java.util.Date getContentModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentModifyDate_108, null, -2539239537873965391L);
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
     * Returns the reply as a raw List.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_109, null, 9220837545405194418L);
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
     * Returns the reply as a raw List; setGroups is the matching setter below.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_110, null, -563451600141922064L);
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
     * The getIdentifier resolved on PublicObjectInterface; the reply is cast to String.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_111, null, -8978735495292764410L);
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
     * Returns the reply as a raw List.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_112, null, -1342738320897971246L);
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
     * Boxes both ints with Integer.valueOf, which may reuse cached instances, unlike the new
     * Integer used in isLoggingEnabled; the value sent is the same either way. The order in the
     * throws clause has no effect on the catch order.
     */
    public java.util.List getItemSublist(int $param_0, int $param_1) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            Object $result = ref.invoke(this, $method_getItemSublist_113, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -7077934152128504106L);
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
     * The three-argument getItemSublist, with two boxed ints followed by the String, bound to
     * $method_getItemSublist_114.
     */
    public java.util.List getItemSublist(int $param_0, int $param_1, java.lang.String $param_2) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            Object $result = ref.invoke(this, $method_getItemSublist_114, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1), $param_2}, 2883209696978963991L);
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
     * Casts the reply to String; a null reply is returned as null.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_115, null, 5286113507560349541L);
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
     * Returns the reply as a raw List.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_116, null, 3790727268128200946L);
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
     * Casts the reply to java.net.URI, which is serializable, so the caller gets its own copy.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_117, null, -3389451203774971578L);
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
     * Returns the reply as a raw List.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_118, null, 7204703858847556635L);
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
     * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup below sends the same
     * type.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_119, null, -8221239679697376077L);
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
     * Sends a String and casts the reply to ProcessorInterface, the type addProcessorInterface
     * sends.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_120, new Object[] {$param_0}, 803625468217054639L);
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
     * Casts the reply to BaseOMRPromptInterface.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_121, null, -254650822067647184L);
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
     * Returns the reply as a raw List.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_122, null, -1197915598759181214L);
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
     * Casts the reply to PropertyBagInterface, the type updateFromBag accepts.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_123, null, -8895282352666817743L);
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
     * Returns the reply as a raw List.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_124, null, -8924469251878218100L);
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
     * Declares only RemoteException and casts the reply to String.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_125, null, -3871187540895422399L);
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
     * Returns the reply as a raw List.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_126, null, -2103850685834747036L);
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
     * Unboxes an Integer reply and declares only RemoteException, so its chain has no
     * ServiceException branch.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_127, null, 905183520575560769L);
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
     * Resolved on FolderInterface; the reply must be a non-null Integer, because it is unboxed
     * with intValue.
     */
    public int getTotalNumberOfItems() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_128, null, -7302201203350212350L);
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
     * The getTypeDescriptor resolved on PublicObjectInterface; the reply is cast to
     * TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_129, null, 5399179324629519242L);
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
     * Casts the reply to com.ralnoro.util.UsageVersion and declares only RemoteException.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_130, null, -3157196169784891574L);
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
     * Returns the reply as a raw List.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_131, null, -871703469105856936L);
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
     * Casts the reply to MetadataInterface; setUsingPrototype below sends the same type.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_132, null, 386345585017377701L);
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
     * Sends one String and casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_133, new Object[] {$param_0}, -3946630260179826853L);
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
     * Sends two Strings and unboxes a Boolean reply, so the remote side must return a non-null
     * Boolean.
     */
    public boolean hasDuplicate(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicate_134, new Object[] {$param_0, $param_1}, -2389882877093995115L);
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
     * Sends one name and unboxes a Boolean reply, like hasDuplicate but bound to its own Method.
     */
    public boolean hasDuplicateSubfolder(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_135, new Object[] {$param_0}, -5634004295841982079L);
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
     * Declares only RemoteException and unboxes a Boolean reply.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_136, null, 4396838762240044315L);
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
     * Unboxes a Boolean reply with no argument sent; setDeleted below is a separate remote call.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_137, null, 8099807911319441201L);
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
     * Declares only RemoteException and unboxes a Boolean reply.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_138, null, -1148092397092838689L);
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
     * Resolved on FolderInterface; unboxes a Boolean reply and declares ServiceException.
     */
    public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isEmpty_139, null, 9136275027625107786L);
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
     * Sends the candidate item and unboxes a Boolean reply.
     */
    public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isItemNameUnique_140, new Object[] {$param_0}, 7445647601380543464L);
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
     * Unlike isCompatible and isDestroyed, declares ServiceException, so its chain includes that
     * branch.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_141, null, 8154455009868232890L);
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
     * Declares only RemoteException and unboxes a Boolean reply.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_142, null, -5239268838906397000L);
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
     * The two-String makeSubfolder, bound to $method_makeSubfolder_143; the reply is cast to
     * FolderInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_143, new Object[] {$param_0, $param_1}, 5537893692965229582L);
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
     * Takes no arguments and unboxes a Boolean reply.
     */
    public boolean moveMembersOnOverflow() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_moveMembersOnOverflow_144, null, -3017997695512880933L);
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
     * Sends two Strings and casts the reply to PublicObjectInterface, which arrives as a stub if
     * it is remote.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_newChild_145, new Object[] {$param_0, $param_1}, -3696326007031627645L);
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
     * Sends the child, which travels as a stub if it is remote, to the removeChild resolved on
     * PublicObjectContainerInterface.
     */
    public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeChild_146, new Object[] {$param_0}, -1840772696487831432L);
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
     * The counterpart of addDocument, with the same argument type but a different Method and
     * opnum.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_147, new Object[] {$param_0}, -8852048399202075089L);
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
     * The counterpart of addGroup, sending one GroupInterface argument.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_148, new Object[] {$param_0}, -3912787000550096482L);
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
     * The counterpart of addImplementor, sending one SoftwareComponentInterface argument.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_149, new Object[] {$param_0}, -1666983456099424359L);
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
     * Removes by PropertyInterface only; there is no four-String removal overload.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_150, new Object[] {$param_0}, -2621398246677781241L);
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
     * Sends one BaseOMRPromptInterface argument.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_151, new Object[] {$param_0}, 531244550902390795L);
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
     * The counterpart of addPropertySet, with the same argument type.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_152, new Object[] {$param_0}, 6915855289119908557L);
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
     * The counterpart of addResponsibleParty, sending one Responsibility argument.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_153, new Object[] {$param_0}, -1354786829323652222L);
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
     * The counterpart of addUsedByPrototype, sending one MetadataInterface argument.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_154, new Object[] {$param_0}, 2762497933218791917L);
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
     * Sends a name and a value in that order, the same shape as addAttribute but bound to its own
     * Method.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_155, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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
     * Sends a raw Map, like addAttributes, under a different Method and opnum.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_156, new Object[] {$param_0}, 8200640145628384533L);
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
     * Sends one Date, which is serialized, so later changes the caller makes to it do not reach
     * the remote side.
     */
    public void setContentCreateDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentCreateDate_157, new Object[] {$param_0}, -3026614709938785542L);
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
     * The counterpart of setContentCreateDate, also resolved on FolderInterface.
     */
    public void setContentModifyDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentModifyDate_158, new Object[] {$param_0}, -5147168707197780719L);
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
     * Declares only RemoteException and sends no arguments.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_159, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List that replaces, through the remote call, whatever getDocuments reports.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_160, new Object[] {$param_0}, 4887713659993296414L);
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
     * Sends a raw List; addExtension and removeExtension work one entry at a time instead.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_161, new Object[] {$param_0}, -8569115626697169622L);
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
     * Sends a raw List in a single call.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_162, new Object[] {$param_0}, -9212897321217132214L);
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
     * Sends a raw List in a single call.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_163, new Object[] {$param_0}, 1537039905971296981L);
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
     * Sends one PropertyGroupInterface argument.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_164, new Object[] {$param_0}, 5357499094413990366L);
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
     * Sends one BaseOMRPromptInterface argument, bound to $method_setPrompt_165.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_165, new Object[] {$param_0}, -7486118938728724040L);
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
     * Sends a raw List; setPrompt above takes a single prompt instead.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_166, new Object[] {$param_0}, -2684518266735598211L);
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
     * Sends one MetadataInterface argument, which may itself be a stub.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_167, new Object[] {$param_0}, 8836526354904243383L);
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
     * Casts the reply to byte[]. An array is always a serialized copy, so changes to the returned
     * bytes stay local.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_168, null, 8118768722891900725L);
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
     * The third no-argument call, after checkin and checkout, bound to $method_uncheckout_169.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_169, null, -5716341387863267811L);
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
     * Sends one PropertyBagInterface, the type getPropertyBag returns.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_170, new Object[] {$param_0}, 7833742152936447566L);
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
     * Takes no arguments and returns nothing; it is bound to $method_version_171 and not to
     * getVersion, which takes a String and returns a result.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_171, null, 8832550225779068552L);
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
