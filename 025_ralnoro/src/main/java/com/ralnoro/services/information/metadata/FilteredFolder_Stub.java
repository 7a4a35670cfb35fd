/*
 * Forwards every call on a remote filtered folder through Java RMI: each public method packs its
 * arguments into an Object array and hands them, with a cached java.lang.reflect.Method and a
 * fixed long hash, to the RemoteRef inherited from RemoteStub, then casts or unboxes whatever
 * comes back. The static initializer resolves each Method once, by name and exact parameter types,
 * from the metadata, folder, filtered-folder, public-object and public-object-container
 * interfaces, loading each needed Class into a cache field through the class$ helper. The
 * reference passed to the constructor is the only per-instance state; the Method and Class fields
 * are shared by all instances and are not reassigned after initialization. Every method lets
 * RuntimeException and RemoteException through unchanged, lets ServiceException through where it
 * is declared, and wraps any other checked exception in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;
import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stub class for Remote object FilteredFolder.
 */
@SuppressWarnings({"unchecked","deprecation","all"})
public final class FilteredFolder_Stub
extends RemoteStub
implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
	// Fixed serial version for the stub's serialized form; RemoteStub inherits Serializable from
	// RemoteObject, so stubs are written and read as objects, and both ends need a class with the
	// same value for the stream to be accepted.
	private static final long serialVersionUID = 2;
	// One Method field per remote operation, each assigned once in the static initializer and only
	// read afterwards; the numeric suffix runs from 0 to 171 and keeps overloaded names apart, so
	// two fields may share a method name but never a suffix. Each stub method passes its own field
	// as the second argument of ref.invoke, and pairing a method with the wrong field would send
	// the call to a different remote operation.
	private static java.lang.reflect.Method $method_add_0;
	private static java.lang.reflect.Method $method_addAccessControl_1;
	private static java.lang.reflect.Method $method_addAttribute_2;
	private static java.lang.reflect.Method $method_addAttributes_3;
	private static java.lang.reflect.Method $method_addChild_4;
	private static java.lang.reflect.Method $method_addDocument_5;
	private static java.lang.reflect.Method $method_addExtension_6;
	private static java.lang.reflect.Method $method_addGroup_7;
	private static java.lang.reflect.Method $method_addImplementor_8;
	private static java.lang.reflect.Method $method_addItem_9;
	private static java.lang.reflect.Method $method_addKeyword_10;
	private static java.lang.reflect.Method $method_addLocalItem_11;
	private static java.lang.reflect.Method $method_addNewItem_12;
	// This field and the next cover the two addObjectProperty overloads: suffix 13 is resolved
	// with one PropertyInterface parameter and suffix 14 with four String parameters, and each
	// overload below must pass its own field together with its own hash.
	private static java.lang.reflect.Method $method_addObjectProperty_13;
	private static java.lang.reflect.Method $method_addObjectProperty_14;
	private static java.lang.reflect.Method $method_addPermissions_15;
	private static java.lang.reflect.Method $method_addProcessorInterface_16;
	private static java.lang.reflect.Method $method_addPrompt_17;
	private static java.lang.reflect.Method $method_addPropertySet_18;
	private static java.lang.reflect.Method $method_addRemark_19;
	private static java.lang.reflect.Method $method_addResponsibleParty_20;
	private static java.lang.reflect.Method $method_addSubfolder_21;
	private static java.lang.reflect.Method $method_addTransactionListener_22;
	private static java.lang.reflect.Method $method_addUsedByPrototype_23;
	private static java.lang.reflect.Method $method_checkin_24;
	private static java.lang.reflect.Method $method_checkout_25;
	private static java.lang.reflect.Method $method_commit_26;
	private static java.lang.reflect.Method $method_copyTo_27;
	private static java.lang.reflect.Method $method_countAssociatedObjects_28;
	private static java.lang.reflect.Method $method_delete_29;
	private static java.lang.reflect.Method $method_deleteAttribute_30;
	private static java.lang.reflect.Method $method_deleteAttributes_31;
	private static java.lang.reflect.Method $method_deleteItem_32;
	private static java.lang.reflect.Method $method_deleteSubfolder_33;
	private static java.lang.reflect.Method $method_destroy_34;
	private static java.lang.reflect.Method $method_getAccessControls_35;
	private static java.lang.reflect.Method $method_getAttribute_36;
	private static java.lang.reflect.Method $method_getAttributes_37;
	// This field and the next belong to the two getChildren overloads, suffix 38 resolved with no
	// parameters and suffix 39 with one String; both are looked up on
	// PublicObjectContainerInterface.
	private static java.lang.reflect.Method $method_getChildren_38;
	private static java.lang.reflect.Method $method_getChildren_39;
	private static java.lang.reflect.Method $method_getContainer_40;
	private static java.lang.reflect.Method $method_getContentCreateDate_41;
	private static java.lang.reflect.Method $method_getContentInfo_42;
	private static java.lang.reflect.Method $method_getContentModifyDate_43;
	private static java.lang.reflect.Method $method_getCreateDate_44;
	private static java.lang.reflect.Method $method_getDescription_45;
	private static java.lang.reflect.Method $method_getDocuments_46;
	private static java.lang.reflect.Method $method_getEntityKey_47;
	private static java.lang.reflect.Method $method_getEntityURL_48;
	private static java.lang.reflect.Method $method_getExtensions_49;
	private static java.lang.reflect.Method $method_getFolder_50;
	private static java.lang.reflect.Method $method_getFolderType_51;
	private static java.lang.reflect.Method $method_getGUID_52;
	private static java.lang.reflect.Method $method_getGroups_53;
	private static java.lang.reflect.Method $method_getIdentifier_54;
	private static java.lang.reflect.Method $method_getIdentities_55;
	private static java.lang.reflect.Method $method_getImplementors_56;
	private static java.lang.reflect.Method $method_getItem_57;
	private static java.lang.reflect.Method $method_getItemByClass_58;
	private static java.lang.reflect.Method $method_getItemByType_59;
	// Two getItemSublist overloads: suffix 60 is resolved with (int, int) and suffix 61 with (int,
	// int, String), so the three-argument stub must never hand over the two-argument field.
	private static java.lang.reflect.Method $method_getItemSublist_60;
	private static java.lang.reflect.Method $method_getItemSublist_61;
	private static java.lang.reflect.Method $method_getItems_62;
	private static java.lang.reflect.Method $method_getItemsByClass_63;
	private static java.lang.reflect.Method $method_getItemsByType_64;
	private static java.lang.reflect.Method $method_getKeywords_65;
	private static java.lang.reflect.Method $method_getLockedBy_66;
	private static java.lang.reflect.Method $method_getModifyDate_67;
	private static java.lang.reflect.Method $method_getName_68;
	private static java.lang.reflect.Method $method_getObjectProperties_69;
	private static java.lang.reflect.Method $method_getObjectURI_70;
	private static java.lang.reflect.Method $method_getParent_71;
	private static java.lang.reflect.Method $method_getParentPath_72;
	private static java.lang.reflect.Method $method_getParents_73;
	// Two getPath overloads resolved on different interfaces: suffix 74 on FolderInterface with no
	// parameters, suffix 75 on MetadataInterface with one String parameter.
	private static java.lang.reflect.Method $method_getPath_74;
	private static java.lang.reflect.Method $method_getPath_75;
	// Two getPathUrl overloads, suffix 76 without parameters and suffix 77 with one String, both
	// resolved on MetadataInterface.
	private static java.lang.reflect.Method $method_getPathUrl_76;
	private static java.lang.reflect.Method $method_getPathUrl_77;
	private static java.lang.reflect.Method $method_getPaths_78;
	private static java.lang.reflect.Method $method_getPermission_79;
	// Two getPermissions overloads: suffix 80 takes only an IdentityInterface, suffix 81 adds a
	// String array; the array parameter is what keeps the lookups apart.
	private static java.lang.reflect.Method $method_getPermissions_80;
	private static java.lang.reflect.Method $method_getPermissions_81;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_82;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_83;
	private static java.lang.reflect.Method $method_getProcessorInterface_84;
	private static java.lang.reflect.Method $method_getPrompt_85;
	private static java.lang.reflect.Method $method_getPrompts_86;
	private static java.lang.reflect.Method $method_getPropertyBag_87;
	private static java.lang.reflect.Method $method_getPropertySets_88;
	private static java.lang.reflect.Method $method_getRemarksList_89;
	private static java.lang.reflect.Method $method_getReposId_90;
	private static java.lang.reflect.Method $method_getReposKey_91;
	private static java.lang.reflect.Method $method_getRepository_92;
	private static java.lang.reflect.Method $method_getRepositoryEntity_93;
	private static java.lang.reflect.Method $method_getRepositoryName_94;
	private static java.lang.reflect.Method $method_getResponsibleParties_95;
	private static java.lang.reflect.Method $method_getState_96;
	private static java.lang.reflect.Method $method_getSubfolder_97;
	private static java.lang.reflect.Method $method_getSubfolders_98;
	private static java.lang.reflect.Method $method_getTotalNumberOfItems_99;
	private static java.lang.reflect.Method $method_getTrackingId_100;
	private static java.lang.reflect.Method $method_getType_101;
	private static java.lang.reflect.Method $method_getTypeDescriptor_102;
	private static java.lang.reflect.Method $method_getUsageVersion_103;
	private static java.lang.reflect.Method $method_getUsedByPrototypes_104;
	private static java.lang.reflect.Method $method_getUsingPrototype_105;
	private static java.lang.reflect.Method $method_getVersion_106;
	private static java.lang.reflect.Method $method_hasDuplicate_107;
	private static java.lang.reflect.Method $method_hasDuplicateSubfolder_108;
	private static java.lang.reflect.Method $method_isAuthorized_109;
	private static java.lang.reflect.Method $method_isCompatible_110;
	private static java.lang.reflect.Method $method_isDeleted_111;
	private static java.lang.reflect.Method $method_isDestroyed_112;
	private static java.lang.reflect.Method $method_isEmpty_113;
	private static java.lang.reflect.Method $method_isItemNameUnique_114;
	private static java.lang.reflect.Method $method_isLoggingEnabled_115;
	private static java.lang.reflect.Method $method_isObjectAlive_116;
	private static java.lang.reflect.Method $method_isReadCompatible_117;
	private static java.lang.reflect.Method $method_logMessage_118;
	// Two makeSubfolder overloads on FolderInterface, suffix 119 with a name only and suffix 120
	// with a name and a second String.
	private static java.lang.reflect.Method $method_makeSubfolder_119;
	private static java.lang.reflect.Method $method_makeSubfolder_120;
	private static java.lang.reflect.Method $method_mapNameToFilesystem_121;
	private static java.lang.reflect.Method $method_mapUrlToFilesystem_122;
	private static java.lang.reflect.Method $method_moveMembersOnOverflow_123;
	private static java.lang.reflect.Method $method_moveTo_124;
	private static java.lang.reflect.Method $method_newChild_125;
	private static java.lang.reflect.Method $method_newServiceObject_126;
	private static java.lang.reflect.Method $method_refresh_127;
	private static java.lang.reflect.Method $method_removeAccessControl_128;
	private static java.lang.reflect.Method $method_removeChild_129;
	private static java.lang.reflect.Method $method_removeDocument_130;
	private static java.lang.reflect.Method $method_removeExtension_131;
	private static java.lang.reflect.Method $method_removeGroup_132;
	private static java.lang.reflect.Method $method_removeImplementor_133;
	private static java.lang.reflect.Method $method_removeItem_134;
	private static java.lang.reflect.Method $method_removeKeyword_135;
	private static java.lang.reflect.Method $method_removeObjectProperty_136;
	private static java.lang.reflect.Method $method_removePermissions_137;
	private static java.lang.reflect.Method $method_removePrompt_138;
	private static java.lang.reflect.Method $method_removePropertySet_139;
	private static java.lang.reflect.Method $method_removeResponsibleParty_140;
	private static java.lang.reflect.Method $method_removeSubfolder_141;
	private static java.lang.reflect.Method $method_removeUsedByPrototype_142;
	private static java.lang.reflect.Method $method_rollback_143;
	private static java.lang.reflect.Method $method_setAttribute_144;
	private static java.lang.reflect.Method $method_setAttributes_145;
	private static java.lang.reflect.Method $method_setContentCreateDate_146;
	private static java.lang.reflect.Method $method_setContentModifyDate_147;
	private static java.lang.reflect.Method $method_setDeleted_148;
	private static java.lang.reflect.Method $method_setDescription_149;
	private static java.lang.reflect.Method $method_setDocuments_150;
	private static java.lang.reflect.Method $method_setExtensions_151;
	private static java.lang.reflect.Method $method_setFolderType_152;
	private static java.lang.reflect.Method $method_setGUID_153;
	private static java.lang.reflect.Method $method_setGroups_154;
	private static java.lang.reflect.Method $method_setKeywords_155;
	private static java.lang.reflect.Method $method_setName_156;
	private static java.lang.reflect.Method $method_setObjectProperties_157;
	private static java.lang.reflect.Method $method_setPermission_158;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_159;
	private static java.lang.reflect.Method $method_setPrompt_160;
	private static java.lang.reflect.Method $method_setPrompts_161;
	private static java.lang.reflect.Method $method_setRemarksList_162;
	private static java.lang.reflect.Method $method_setRepository_163;
	private static java.lang.reflect.Method $method_setUsingPrototype_164;
	private static java.lang.reflect.Method $method_startTransaction_165;
	private static java.lang.reflect.Method $method_toByteArray_166;
	private static java.lang.reflect.Method $method_transactionEvent_167;
	private static java.lang.reflect.Method $method_uncheckout_168;
	private static java.lang.reflect.Method $method_update_169;
	private static java.lang.reflect.Method $method_updateFromBag_170;
	private static java.lang.reflect.Method $method_version_171;
	// Class cache fields start as null and are filled by the static initializer the first time
	// each type is named, so later lookups in the same initializer reuse the loaded Class instead
	// of loading it again; they have no access modifier, so they are package-visible and not
	// final.
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
	static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
	static Class class$com$sas$services$information$metadata$DocumentInterface;
	static Class class$com$sas$services$information$metadata$GroupInterface;
	static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	static Class class$com$sas$services$information$metadata$FilteredFolderInterface;
	static Class class$com$sas$services$information$metadata$PropertyInterface;
	static Class class$java$util$List;
	static Class class$com$sas$services$information$publicobject$ProcessorInterface;
	static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
	static Class class$com$sas$services$information$metadata$PropertySetInterface;
	static Class class$com$sas$services$information$metadata$RemarksInterface;
	static Class class$com$sas$services$information$publicobject$Responsibility;
	// Cache for java.lang.Class itself, needed as a parameter type by getItemByClass and
	// getItemsByClass, which take a Class argument.
	static Class class$java$lang$Class;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$security$PermissionInterface;
	// Cache for the String array type; it is filled by loading the binary name [Ljava.lang.String;
	// and is used only to resolve the getPermissions overload with a permission-name array.
	static Class array$Ljava$lang$String;
	// Cache for java.lang.Throwable, used only as the fourth parameter type of logMessage.
	static Class class$java$lang$Throwable;
	// Cache for java.util.Date, the parameter type of setContentCreateDate and
	// setContentModifyDate.
	static Class class$java$util$Date;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    // The RemoteRef given here is stored by the RemoteObject superclass in its protected ref
    // field, which every stub method below calls invoke on; a stub built with a null reference
    // would fail with NullPointerException on its first call, and that exception would leave
    // through the RuntimeException catch unchanged.
    public FilteredFolder_Stub(RemoteRef ref) {
        // Passing the reference up is all construction does; the class declares no other instance
        // fields, so two stubs built from equal references behave the same.
        super(ref);
    }

    // stubs for remote call method invocations
    public void add() throws ServiceException, RemoteException {
        // The try covers the single invoke, so every failure of the round trip can be sorted by
        // type in the catches that follow.
        try {
            // null stands for the empty argument list because add takes no parameters; the long is
            // the operation hash that RemoteRef.invoke takes alongside the Method, and it stays
            // tied to $method_add_0 since both identify the same remote method.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so that the final Exception catch cannot also match
            // it; without this catch an unchecked failure would be wrapped in UnexpectedException
            // instead of reaching the caller as itself.
            throw e;
        } catch (RemoteException e) {
            // RemoteException covers communication and marshalling failures reported by the
            // reference and passes through unchanged; it must precede the Exception catch for the
            // same reason as the runtime case.
            throw e;
        } catch (ServiceException e) {
            // ServiceException is in the throws clause, so a failure the remote object reports
            // with it reaches the caller as is. The compiler accepts this catch after the
            // RuntimeException and RemoteException ones, which shows ServiceException is a
            // subclass of neither.
            throw e;
        } catch (Exception ex) {
            // Any other checked exception is outside the throws clause and must be wrapped;
            // UnexpectedException extends RemoteException, so callers that already handle
            // RemoteException also handle this case, and the original exception stays reachable as
            // the cause.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Sends one AccessControlEntryInterface; the entry travels as the single element of the
    // argument array, and under RMI rules it has to be serializable or an exported remote object
    // for the reference to marshal it, otherwise the call fails with a RemoteException subclass.
    public void addAccessControl(AccessControlEntryInterface ace) throws ServiceException, RemoteException {
        try {
            // The array order matches the parameter list used to resolve
            // $method_addAccessControl_1: one AccessControlEntryInterface. A null ace is not
            // checked here and is sent as a null element.
            ref.invoke(this, $method_addAccessControl_1, new Object[] { ace }, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Two Strings travel in declaration order, name then value, matching the two String parameter
    // types used to resolve $method_addAttribute_2; since both have the same type, swapping them
    // in the array would compile and silently send the value as the name.
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            // For example addAttribute("k", "v") becomes invoke with the array {"k", "v"} and the
            // hash 761079132610767109L; nothing is returned, so the result of invoke is ignored.
            ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // The Map is sent whole as one argument, whatever implementation the caller chose; its keys
    // and values need to be serializable for the call to go out, and the remote side receives its
    // own copy rather than the caller's instance.
    public void addAttributes(Map attrs) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[] { attrs }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Its Method comes from PublicObjectContainerInterface rather than MetadataInterface, but the
    // path is the same: the child goes as the only argument and no result comes back.
    public void addChild(PublicObjectInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addChild_4, new Object[] { obj }, -6170913082888018538L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Resolved on MetadataInterface with a DocumentInterface parameter; removeDocument further
    // down sends the same kind of argument but through its own Method field and hash, so the two
    // are separate remote operations.
    public void addDocument(DocumentInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_5, new Object[] { obj }, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Three Strings go out in the order association, reference, objectType; the Method was
    // resolved with exactly three String parameters, so the array length has to stay three.
    public void addExtension(String association, String reference, String objectType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_6, new Object[] { association, reference, objectType }, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Sends one GroupInterface; setGroups below sends a whole List instead and removeGroup takes a
    // single group again, each through a separate Method field.
    public void addGroup(GroupInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_7, new Object[] { obj }, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Sends one SoftwareComponentInterface, resolved on MetadataInterface; removeImplementor takes
    // the same parameter type and getImplementors returns a List, each as its own remote call.
    public void addImplementor(SoftwareComponentInterface s) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_8, new Object[] { s }, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Resolved on FolderInterface although its parameter is a MetadataInterface; addLocalItem and
    // addNewItem are distinct remote operations with their own hashes, not variants of this one.
    public void addItem(MetadataInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addItem_9, new Object[] { obj }, 5183777714473323102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Sends one String keyword and declares ServiceException; among the keyword calls getKeywords
    // and removeKeyword declare only RemoteException, while setKeywords declares both.
    public void addKeyword(String key) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_10, new Object[] { key }, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Declares only RemoteException, so the catch list has no ServiceException entry: a
    // ServiceException raised remotely would fall to the Exception catch and reach the caller
    // wrapped in UnexpectedException.
    public void addLocalItem(MetadataInterface obj) throws RemoteException {
        try {
            // This Method is one of only two resolved on FilteredFolderInterface; the other is
            // getFolder, and the rest come from the metadata, folder and public-object interfaces.
            ref.invoke(this, $method_addLocalItem_11, new Object[] { obj }, 5350108508829895537L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Returns what the remote object hands back: invoke yields an Object, which is cast to
    // MetadataInterface; a null reply passes the cast and is returned as null.
    public MetadataInterface addNewItem(String name, String objectClass) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_addNewItem_12, new Object[] { name, objectClass }, -8352361767422525906L);
            // The cast is inside the try, so a reply of another type raises ClassCastException,
            // which leaves through the RuntimeException catch unchanged rather than being wrapped.
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Overload taking one PropertyInterface, bound to suffix 13 and its own hash; the four-String
    // form below is a separate remote operation.
    public void addObjectProperty(PropertyInterface p) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_13, new Object[] { p }, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Four-String overload: the array order propDefAssociation, propDefReference,
    // propDefObjectType, value must match the four String parameters its Method was resolved with,
    // and any reordering goes undetected at compile time.
    public void addObjectProperty(String propDefAssociation, String propDefReference, String propDefObjectType, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_14, new Object[] { propDefAssociation, propDefReference, propDefObjectType, value }, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Two Lists go out as usersAndGroups then permsToAdd; both have the raw type List, so neither
    // the compiler nor the stub can tell if a caller passes them the other way round.
    public void addPermissions(List usersAndGroups, List permsToAdd) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_15, new Object[] { usersAndGroups, permsToAdd }, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Resolved on PublicObjectInterface with a String followed by a ProcessorInterface;
    // getProcessorInterface further down takes a single String and returns a ProcessorInterface.
    public void addProcessorInterface(String type, ProcessorInterface procInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_16, new Object[] { type, procInterface }, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Sends one BaseOMRPromptInterface; setPrompt, setPrompts, removePrompt, getPrompt and
    // getPrompts are the other calls over this type, each with its own Method field and hash.
    public void addPrompt(BaseOMRPromptInterface promptObj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_17, new Object[] { promptObj }, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // One PropertySetInterface argument; removePropertySet takes the same parameter type and
    // getPropertySets returns a List.
    public void addPropertySet(PropertySetInterface set) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_18, new Object[] { set }, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // One RemarksInterface argument; getRemarksList and setRemarksList move whole Lists instead of
    // single values.
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_19, new Object[] { remark }, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Responsibility comes from the publicobject package; its Class is loaded by name in the
    // static initializer like the interface parameter types.
    public void addResponsibleParty(Responsibility o) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_20, new Object[] { o }, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Resolved on FolderInterface with a FolderInterface parameter, so any FolderInterface value,
    // another stub of this class included, fits the argument type.
    public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSubfolder_21, new Object[] { folder }, -8476805081930525602L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Declares only RemoteException, so a ServiceException raised remotely arrives wrapped in
    // UnexpectedException; transactionEvent below is the other call here that takes one
    // MetadataInterface and declares only RemoteException.
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_22, new Object[] { listener }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // One MetadataInterface argument; removeUsedByPrototype and getUsedByPrototypes use the same
    // name, while setUsingPrototype and getUsingPrototype form a separate pair.
    public void addUsedByPrototype(MetadataInterface prototypeObject) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_23, new Object[] { prototypeObject }, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // No arguments and no result. checkin, checkout and uncheckout are three independent remote
    // calls; the stub keeps no lock state and enforces no order among them, so any sequencing rule
    // is kept by the remote object.
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Nothing local changes when this returns; the stub caches no reply from any call, so reads
    // such as getLockedBy go back to the remote object every time.
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // commit, rollback and startTransaction are separate remote calls with no local transaction
    // bookkeeping; if a RemoteException arrives, the stub alone cannot tell whether the remote
    // side finished the work before the failure.
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Sends the target folder and the copy name and returns the MetadataInterface the remote
    // object hands back; neither argument is checked here, so nulls are sent as null elements.
    public MetadataInterface copyTo(FolderInterface folder, String copyName) throws ServiceException, RemoteException {
        try {
            // For example copyTo(f, "c") sends {f, "c"} with the hash 6772617554510660057L, and
            // the reply is cast on the next line.
            Object $result = ref.invoke(this, $method_copyTo_27, new Object[] { folder, copyName }, 6772617554510660057L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Returns a primitive int, so the reply has to arrive as an Integer: a reply of Integer 7 is
    // unboxed to 7, while a null reply throws NullPointerException at intValue.
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_28, new Object[] { association }, -8632884651968850056L);
            // The unboxing is inside the try, so a NullPointerException or ClassCastException from
            // it is rethrown unchanged by the RuntimeException catch rather than wrapped.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // No argument, no result. The stub itself is untouched afterwards and still holds the same
    // reference, so later calls still go out; what they return then depends on the remote object.
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Sends one attribute name; deleteAttributes below sends a List under the parameter name
    // attrName, which is used as it stands.
    public void deleteAttribute(String attrName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_30, new Object[] { attrName }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // The List parameter type was resolved as java.util.List, so any List implementation matches;
    // it is marshalled by value like the other collection arguments.
    public void deleteAttributes(List attrName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_31, new Object[] { attrName }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // Resolved on FolderInterface with a MetadataInterface parameter; removeItem further down has
    // the same declaring interface and parameter type but is a different remote operation with its
    // own hash.
    public void deleteItem(MetadataInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteItem_32, new Object[] { obj }, -4945229699911740847L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    // operations
    public void deleteSubfolder(String folderName) 
                       throws ServiceException, RemoteException
    {
        // Takes a folder name rather than a folder object, unlike addSubfolder; removeSubfolder
        // also takes a String name, and the two are distinct operations resolved on
        // FolderInterface.
        try
        {
            // Layout and brace style differ from the methods above, but the sequence is the same:
            // one invoke with a one-element array, then the four catches in the same order.
            ref.invoke(this, $method_deleteSubfolder_33, new Object[]{folderName}, 6688590737044009946L);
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
        catch (Exception e)
        {
            // Only checked exceptions outside the throws clause end up here; the local name e is
            // reused across catches because each catch block has its own scope.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // Declares only RemoteException, so a ServiceException raised remotely arrives wrapped in
    // UnexpectedException. isDestroyed is the query with the matching name; the stub records
    // nothing about having called destroy.
    public void destroy() throws RemoteException
    {
        try 
        {
            // The reference stays set after this call, so the stub can still send further calls;
            // whether they succeed is up to the remote side.
            ref.invoke(this, $method_destroy_34, null, 6818594404755407126L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // Returns the List the remote object sends, cast from Object without checking its elements;
    // the raw List type leaves element casts to the caller.
    public List getAccessControls() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getAccessControls_35, null, 2025869076689622458L);
            // A reply that is not a List fails this cast with ClassCastException, passed on by the
            // first catch; a null reply is returned as null.
            return (List)result;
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
    
    // Sends one attribute name and returns the String reply; the stub supplies no default, so a
    // null reply is returned as null.
    public String getAttribute(String attributeName) 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getAttribute_36, new Object[]{attributeName}, 2963675235010960570L);
            return (String)result;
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
    
    // The returned Map is the copy the reference unmarshals; changing it alters nothing remote,
    // and setAttributes is the separate call that sends a Map back.
    public Map getAttributes() 
              throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getAttributes_37, null, 763275660637133954L);
            return (Map)result;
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
    
    // No-argument overload bound to suffix 38 on PublicObjectContainerInterface; it passes null as
    // the argument array like the other parameterless calls.
    public List getChildren() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getChildren_38, null, -959599642688700452L);
            return (List)result;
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
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // String overload bound to suffix 39; childName is the only array element. Handing this
    // overload the suffix 38 field or hash would target the parameterless operation instead.
    public List getChildren(String childName) 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getChildren_39, new Object[]{childName}, -7516628806672210400L);
            return (List)result;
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
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // Resolved on PublicObjectInterface and returns PublicObjectContainerInterface; getParent and
    // getParents are separate calls with their own return types.
    public PublicObjectContainerInterface getContainer() 
                          throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getContainer_40, null, -8081904522636727050L);
            return (PublicObjectContainerInterface)result;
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
    
    // Date reply cast from Object; Date is mutable and arrives by value, so changing the returned
    // object affects only the local copy.
    public Date getContentCreateDate() 
                throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getContentCreateDate_41, null, -6786159478504750201L);
            return (Date)result;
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
    
    // Returns a ContentInfo from the information package; the cast is the only processing, and a
    // null reply passes through as null.
    public ContentInfo getContentInfo() 
                      throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getContentInfo_42, null, 5315328307505373182L);
            return (ContentInfo)result;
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
    
    // Same Date handling as getContentCreateDate with its own Method suffix 43 and hash; both
    // content-date getters are resolved on FolderInterface.
    public Date getContentModifyDate() 
                throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getContentModifyDate_43, null, -2539239537873965391L);
            return (Date)result;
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
    
    // Resolved on MetadataInterface, unlike the two content-date getters, which come from
    // FolderInterface.
    public Date getCreateDate() 
                throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getCreateDate_44, null, 8951706297049082161L);
            return (Date)result;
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
    
    // Declares only RemoteException, so there is no ServiceException catch; every checked
    // exception the remote side reports, ServiceException included, is wrapped in
    // UnexpectedException.
    public String getDescription() throws RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getDescription_45, null, 6422245352532609268L);
            return (String)result;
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
    
    // List reply cast without element checks; setDocuments sends a List in the other direction
    // through its own Method.
    public List getDocuments() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getDocuments_46, null, 9220837545405194418L);
            return (List)result;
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
    
    // IllegalStateException appears in the throws clause but is unchecked and needs no catch of
    // its own: if the remote side reports one it passes through the RuntimeException catch
    // unchanged.
    public String getEntityKey() 
                  throws ServiceException, IllegalStateException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getEntityKey_47, null, -4451258846044427579L);
            return (String)result;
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
    
    // String reply handed over as is; the stub does not parse or validate it.
    public String getEntityURL() 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getEntityURL_48, null, -7922427105319074282L);
            return (String)result;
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
    
    // List reply; addExtension, removeExtension and setExtensions are the other calls in this name
    // family, each a separate remote operation.
    public List getExtensions() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getExtensions_49, null, -6484744825045916060L);
            return (List)result;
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
    
    // Resolved on FilteredFolderInterface and declares only RemoteException; the FolderInterface
    // it returns is whatever the reference unmarshals, so a ServiceException from the remote side
    // would come back wrapped.
    public FolderInterface getFolder() throws RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getFolder_50, null, -6955113739944264166L);
            return (FolderInterface)result;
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
    
    // String reply; setFolderType below sends a String the other way.
    public String getFolderType() 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getFolderType_51, null, 82485119353721794L);
            return (String)result;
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
    
    // Declares only RemoteException; setGUID further down also omits ServiceException but lists
    // the unchecked IllegalStateException.
    public String getGUID() throws RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getGUID_52, null, 3260985488095191836L);
            return (String)result;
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
    
    // List reply; addGroup, removeGroup and setGroups are the calls that send group values.
    public List getGroups() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getGroups_53, null, -563451600141922064L);
            return (List)result;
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
    
    // Resolved on PublicObjectInterface rather than MetadataInterface and declares
    // ServiceException; getGUID and getReposId are separate String calls resolved on
    // MetadataInterface that declare only RemoteException.
    public String getIdentifier() 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getIdentifier_54, null, -8978735495292764410L);
            return (String)result;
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
    
    // List reply; getPermission, getPermissions and setPermission take IdentityInterface
    // arguments, while this call takes none.
    public List getIdentities()
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getIdentities_55, null, 3284329200960785564L);
            return (List)result;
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
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // List reply; addImplementor and removeImplementor exchange single SoftwareComponentInterface
    // values instead.
    public List getImplementors() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getImplementors_56, null, -1342738320897971246L);
            return (List)result;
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
    
    // Lookup by a single name, resolved on FolderInterface; getItemByClass and getItemByType add a
    // second argument of type Class or String respectively.
    public MetadataInterface getItem(String itemName) 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getItem_57, new Object[]{itemName}, -2574409928205136519L);
            return (MetadataInterface)result;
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
    
    // The Class argument is sent as a java.lang.Class object; a Class travels by value through
    // serialization, so the receiving side has to be able to load that class for the call to
    // succeed.
    public MetadataInterface getItemByClass(String itemName, Class itemClass) 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getItemByClass_58, new Object[]{itemName, itemClass}, -2826762190339585372L);
            return (MetadataInterface)result;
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
    
    // Same shape as getItemByClass, but the second argument is a String, so both parameters were
    // resolved as java.lang.String.
    public MetadataInterface getItemByType(String itemName, String itemType) 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getItemByType_59, new Object[]{itemName, itemType}, -3961417785460631707L);
            return (MetadataInterface)result;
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
    
    // The two int parameters are boxed into Integer objects because invoke takes Object[]; the
    // Method was resolved with int.class twice, matching the primitive parameters of the remote
    // method.
    public List getItemSublist(int start, int maxResults) 
                 throws ServiceException, RemoteException
    {
        try 
        {
            // For example getItemSublist(20, 10) sends {Integer 20, Integer 10}; neither value is
            // checked here, so a negative start or a zero maxResults reaches the remote side
            // unchanged.
            Object result = ref.invoke(this, $method_getItemSublist_60, new Object[]{Integer.valueOf(start), 
                                                                                Integer.valueOf(maxResults)}, 
                                                                                -7077934152128504106L);
            return (List)result;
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
    
    // Three-argument overload with a trailing String itemClass, bound to suffix 61 and a different
    // hash from the two-argument form.
    public List getItemSublist(int start, int maxResults, String itemClass) 
                 throws ServiceException, RemoteException
    {
        try 
        {
            // For example getItemSublist(0, 50, null) sends {0, 50, null}; a null itemClass is not
            // replaced by anything here.
            Object result = ref.invoke(this, $method_getItemSublist_61, new Object[]{Integer.valueOf(start),
                                                                                        Integer.valueOf(maxResults),
                                                                                        itemClass},
                                                                                        2883209696978963991L);
            return (List)result;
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
    
    // Whole item list in one reply; getItemSublist fetches a range instead and
    // getTotalNumberOfItems returns a count, each as its own round trip.
    public List getItems() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getItems_62, null, -5479756850677035350L);
            return (List)result;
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
    
    // Class argument, as in getItemByClass, with a List reply cast without element checks.
    public List getItemsByClass(Class itemClass) 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getItemsByClass_63, new Object[]{itemClass}, -8715157264329806954L);
            return (List)result;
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
    
    // One String argument and a List reply; the Method was resolved with a single String
    // parameter.
    public List getItemsByType(String itemType) 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getItemsByType_64, new Object[]{itemType}, 6864106479745156699L);
            return (List)result;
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
    
    // One of the read calls that omits ServiceException; its catch list has three entries instead
    // of four, and the Exception catch is the one that would meet a ServiceException from the
    // remote side.
    public List getKeywords() throws RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getKeywords_65, null, -232382517811083357L);
            return (List)result;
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
   
    // Returns the remote String as is; null is returned as null and nothing is kept locally.
    public String getLockedBy() 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getLockedBy_66, null, 5286113507560349541L);
            return (String)result;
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
    
    // Date reply from MetadataInterface; the Date object itself travels, so no formatting or
    // time-zone handling happens here.
    public Date getModifyDate() 
                throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getModifyDate_67, null, -6340275859991883193L);
            return (Date)result;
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
    
    // Resolved on PublicObjectInterface and declares only RemoteException; setName, its
    // counterpart, is resolved on MetadataInterface.
    public String getName() throws RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getName_68, null, 6317137956467216454L);
            return (String)result;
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

	// The local cause only carries the caught exception into the UnexpectedException constructor;
	// behaviour matches the methods above that pass the caught exception directly.
	public List getObjectProperties() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getObjectProperties_69, null, 3790727268128200946L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			// Assigning to cause first changes nothing: the same exception object becomes the
			// wrapped cause.
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Returns java.net.URI, which is serializable and arrives as a value; the stub does no parsing
	// of it.
	public URI getObjectURI() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getObjectURI_70, null, -3389451203774971578L);
			return (URI) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Resolved on MetadataInterface yet returns a FolderInterface; getParents returns a List and
	// getParentPath a String.
	public FolderInterface getParent() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getParent_71, null, -5999348778138833175L);
			return (FolderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Takes one String name, resolved with a single String parameter, and returns the String
	// reply.
	public String getParentPath(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getParentPath_72, new Object[] { name }, 7561765735949755548L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// List reply with no arguments; the raw List leaves its element type to the caller.
	public List getParents() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getParents_73, null, -571488120429575443L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// No-argument overload resolved on FolderInterface that declares only RemoteException; its
	// String-taking sibling below is resolved on MetadataInterface and also declares
	// ServiceException.
	public String getPath() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPath_74, null, -5251162632552855607L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// String overload bound to suffix 75; each overload has its own hash, so the two cannot be
	// confused by the reference.
	public String getPath(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPath_75, new Object[] { name }, -7796083542636641799L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// PathUrl is used without an import, so it lives in this package; the unchecked
	// IllegalStateException in the throws clause leaves through the RuntimeException catch.
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPathUrl_76, null, -8990921028060625775L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Overload with a name argument, bound to suffix 77 and its own hash.
	public PathUrl getPathUrl(String name) throws ServiceException, IllegalStateException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPathUrl_77, new Object[] { name }, 8182582069456259985L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// One String argument and a List reply; getPath returns a single String where this call
	// returns a List.
	public List getPaths(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPaths_78, new Object[] { name }, 4691299650759510396L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Sends an IdentityInterface and a PermissionInterface and returns a PermissionInterface cast
	// from the reply.
	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
			throws ServiceException, RemoteException {
		Exception cause;
		try {
			// The order identity then permission must match the Method's parameter list,
			// IdentityInterface followed by PermissionInterface.
			Object result = this.ref.invoke(this, $method_getPermission_79, new Object[] { identity, permission },
					-8612590569786759687L);
			return (PermissionInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Identity-only overload bound to suffix 80; the List reply is cast without element checks.
	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPermissions_80, new Object[] { identity },
					9174372858524116805L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Overload with a String array of permission names, bound to suffix 81; the array goes out as
	// one element of the argument array, not spread across it.
	public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
		Exception cause;
		try {
			// A null permissionNames is sent as a null element and an empty array as an empty
			// array; the stub distinguishes neither case.
			Object result = this.ref.invoke(this, $method_getPermissions_81, new Object[] { identity, permissionNames },
					1467122482621036163L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// List reply; getVersion further down takes a String and returns a MetadataInterface.
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPreviousVersionNames_82, null, 7204703858847556635L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// PropertyGroupInterface reply; setPrimaryPropertyGroup sends a value of the same type back.
	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_83, null, -8221239679697376077L);
			return (PropertyGroupInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Returns the ProcessorInterface for a String name; a null reply is returned as null.
	public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getProcessorInterface_84, new Object[] { name },
					803625468217054639L);
			return (ProcessorInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Single BaseOMRPromptInterface reply, while getPrompts below returns a List.
	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPrompt_85, null, -254650822067647184L);
			return (BaseOMRPromptInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// List reply, the collection counterpart of getPrompt.
	public List getPrompts() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPrompts_86, null, -1197915598759181214L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Returns a PropertyBagInterface; updateFromBag near the end of the class sends a value of the
	// same type as its argument.
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPropertyBag_87, null, -8895282352666817743L);
			return (PropertyBagInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// List reply; addPropertySet and removePropertySet exchange single values.
	public List getPropertySets() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPropertySets_88, null, -8924469251878218100L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// List reply; setRemarksList sends a List back and addRemark a single RemarksInterface.
	public List getRemarksList() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getRemarksList_89, null, -2226885436011130726L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Declares only RemoteException, like getRepository, getRepositoryEntity and
	// getRepositoryName; getReposKey next declares ServiceException as well.
	public String getReposId() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getReposId_90, null, -6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// String reply that, unlike getReposId, lets ServiceException through as itself.
	public String getReposKey() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getReposKey_91, null, -129831054376263649L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// RepositoryInterface reply; setRepository sends one the other way and lists
	// IllegalStateException.
	public RepositoryInterface getRepository() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getRepository_92, null, -7853536929140648424L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Returns the raw Object with no cast, so any reply type, null included, reaches the caller
	// unchanged and no ClassCastException can arise in this method.
	public Object getRepositoryEntity() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getRepositoryEntity_93, null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// String reply, RemoteException only.
	public String getRepositoryName() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getRepositoryName_94, null, -3871187540895422399L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// List reply; addResponsibleParty and removeResponsibleParty exchange single Responsibility
	// values.
	public List getResponsibleParties() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getResponsibleParties_95, null, -2103850685834747036L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// int reply unboxed from Integer; a reply of Integer 2 returns 2, and the stub attaches no
	// meaning to the number.
	public int getState() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getState_96, null, 905183520575560769L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Lookup by name returning a FolderInterface; makeSubfolder and hasDuplicateSubfolder take the
	// same kind of String argument through their own Methods.
	public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getSubfolder_97, new Object[] { name }, 7425976512976729363L);
			return (FolderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// List reply; getSubfolder returns a single FolderInterface by name.
	public List getSubfolders() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getSubfolders_98, null, -137746283044323391L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// int reply; the reply must be an Integer for the cast to pass, so a Long would fail with
	// ClassCastException and a null with NullPointerException, both rethrown unchanged.
	public int getTotalNumberOfItems() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getTotalNumberOfItems_99, null, -7302201203350212350L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// int reply that declares only RemoteException.
	public int getTrackingId() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getTrackingId_100, null, -525969323502907592L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Resolved on MetadataInterface; getTypeDescriptor, next, comes from PublicObjectInterface and
	// returns a TypeDescriptorInterface.
	public String getType() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getType_101, null, 6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// TypeDescriptorInterface reply cast from Object; null passes through.
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getTypeDescriptor_102, null, 5399179324629519242L);
			return (TypeDescriptorInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	// Returns UsageVersion from the util package; isCompatible and isReadCompatible are separate
	// boolean calls that take no arguments.
	public UsageVersion getUsageVersion() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getUsageVersion_103, null, -3157196169784891574L);
			return (UsageVersion) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

   // From here the methods use three-space indents and this.ref, but ref is the same inherited
   // field used above.
   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getUsedByPrototypes_104, null, -871703469105856936L);
         return (List)result;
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

   // MetadataInterface reply; setUsingPrototype sends one the other way.
   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getUsingPrototype_105, null, 386345585017377701L);
         return (MetadataInterface)result;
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

   // Sends one String and returns a MetadataInterface; the string is not checked against
   // getPreviousVersionNames here.
   public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getVersion_106, new Object[]{version}, -3946630260179826853L);
         return (MetadataInterface)result;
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

   // boolean reply unboxed from Boolean: a reply of Boolean.TRUE returns true, and a null reply
   // throws NullPointerException from booleanValue, rethrown unchanged.
   public boolean hasDuplicate(String name, String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_hasDuplicate_107, new Object[]{name, type}, -2389882877093995115L);
         return ((Boolean)result).booleanValue();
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

   // One String argument and a boolean reply; the check happens remotely, and a later
   // makeSubfolder is a separate round trip with nothing held in between.
   public boolean hasDuplicateSubfolder(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_hasDuplicateSubfolder_108, new Object[]{name}, -5634004295841982079L);
         return ((Boolean)result).booleanValue();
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

   // Sends a permission name and returns the remote boolean; nothing is cached, so each check is a
   // new round trip.
   public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isAuthorized_109, new Object[]{permission}, -7458754144697034750L);
         return ((Boolean)result).booleanValue();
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

   // boolean reply with no argument, declaring only RemoteException.
   public boolean isCompatible() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isCompatible_110, null, 4396838762240044315L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // setDeleted is the no-argument call with the matching name; the stub keeps no flag, so each
   // isDeleted call asks the remote object.
   public boolean isDeleted() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDeleted_111, null, 8099807911319441201L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // boolean reply, RemoteException only, with no local record of destroy having been called.
   public boolean isDestroyed() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDestroyed_112, null, -1148092397092838689L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Resolved on FolderInterface; getTotalNumberOfItems is a separate call, and the stub derives
   // neither result from the other.
   public boolean isEmpty() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isEmpty_113, null, 9136275027625107786L);
         return ((Boolean)result).booleanValue();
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

   // Sends one MetadataInterface and returns a boolean; the item goes by value or as a stub,
   // depending on how it is marshalled.
   public boolean isItemNameUnique(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isItemNameUnique_114, new Object[]{item}, 7445647601380543464L);
         return ((Boolean)result).booleanValue();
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

   // The int level is boxed with new Integer rather than Integer.valueOf as in getItemSublist;
   // either way an Integer goes into the array, matching the int.class parameter the Method was
   // resolved with.
   public boolean isLoggingEnabled(int level, String category) throws RemoteException {
      try {
         // For example isLoggingEnabled(3, "x") sends {Integer 3, "x"} and returns the unboxed
         // Boolean reply.
         Object result = this.ref.invoke(this, $method_isLoggingEnabled_115, new Object[]{new Integer(level), category}, 2969419144513885340L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Declares ServiceException, unlike isCompatible, isDeleted, isDestroyed and isReadCompatible,
   // which declare only RemoteException.
   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isObjectAlive_116, null, 8154455009868232890L);
         return ((Boolean)result).booleanValue();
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

   // boolean reply, RemoteException only, with no argument.
   public boolean isReadCompatible() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isReadCompatible_117, null, -5239268838906397000L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Sends level, category, message and a Throwable with no result; the Throwable is serialized
   // with the call, so its class has to be loadable on the receiving side.
   public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
      try {
         // The array order matches int, String, String, Throwable as resolved in the static
         // initializer.
         this.ref.invoke(this, $method_logMessage_118, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // One-name overload bound to suffix 119, returning the FolderInterface the remote side hands
   // back.
   public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_makeSubfolder_119, new Object[]{name}, 129479421446078930L);
         return (FolderInterface)result;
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

   // Two-String overload bound to suffix 120; a null description is sent as a null element rather
   // than falling back to the one-argument form.
   public FolderInterface makeSubfolder(String name, String description) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_makeSubfolder_120, new Object[]{name, description}, 5537893692965229582L);
         return (FolderInterface)result;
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

   // IllegalArgumentException is listed but unchecked, so it returns through the RuntimeException
   // catch; ServiceException is not declared here, while mapUrlToFilesystem below declares it.
   public String mapNameToFilesystem(int type, String name, String suffix) throws IllegalArgumentException, RemoteException {
      try {
         // For example mapNameToFilesystem(1, "a", "b") sends {Integer 1, "a", "b"}; the int is
         // boxed with new Integer like in isLoggingEnabled.
         Object result = this.ref.invoke(this, $method_mapNameToFilesystem_121, new Object[]{new Integer(type), name, suffix}, -2603739859729675193L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Same argument shape as mapNameToFilesystem, int then two Strings, but with ServiceException
   // in the throws clause and its own catch.
   public String mapUrlToFilesystem(int type, String url, String suffix) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_122, new Object[]{new Integer(type), url, suffix}, 6144668774629123352L);
         return (String)result;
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

   // boolean reply with no argument, resolved on FolderInterface.
   public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_123, null, -3017997695512880933L);
         return ((Boolean)result).booleanValue();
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

   // Sends the destination folder and returns nothing; copyTo takes a folder plus a name and
   // returns a MetadataInterface.
   public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_moveTo_124, new Object[]{folder}, -2034902831626191285L);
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

   // Sends type then name, both Strings; since the types match, a swapped pair would compile and
   // the stub cannot detect it.
   public PublicObjectInterface newChild(String type, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_newChild_125, new Object[]{type, name}, -3696326007031627645L);
         return (PublicObjectInterface)result;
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

   // Returns the raw Object with no cast, like getRepositoryEntity.
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_newServiceObject_126, null, -1437652691020425890L);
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

   // No argument and no result; nothing local is refreshed, because the stub holds no cached data
   // to begin with.
   public void refresh() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_refresh_127, null, -1839555486148286050L);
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

   // Sends one AccessControlEntryInterface, mirroring addAccessControl with its own Method and
   // hash.
   public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeAccessControl_128, new Object[]{entry}, -1527077961722529729L);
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

   // Resolved on PublicObjectContainerInterface like addChild and newChild.
   public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeChild_129, new Object[]{child}, -1840772696487831432L);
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

   // One DocumentInterface argument, the counterpart of addDocument.
   public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeDocument_130, new Object[]{document}, -8852048399202075089L);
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

   // Removal by a single String name, while addExtension takes three Strings.
   public void removeExtension(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeExtension_131, new Object[]{name}, -2243322018182452874L);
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

   // One GroupInterface argument, mirroring addGroup.
   public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeGroup_132, new Object[]{group}, -3912787000550096482L);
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

   // One SoftwareComponentInterface argument, mirroring addImplementor.
   public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeImplementor_133, new Object[]{implementor}, -1666983456099424359L);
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

   // Resolved on FolderInterface with a MetadataInterface parameter, separate from deleteItem.
   public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeItem_134, new Object[]{item}, 4722294790840837836L);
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

   // Declares only RemoteException, unlike addKeyword, so a ServiceException from the remote side
   // would arrive wrapped.
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         this.ref.invoke(this, $method_removeKeyword_135, new Object[]{keyword}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // One PropertyInterface argument, matching the single-property addObjectProperty overload.
   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeObjectProperty_136, new Object[]{property}, -2621398246677781241L);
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

    // Back to four-space indents; two Lists, identities then permissions, mirror addPermissions,
    // and the explicit return after invoke has no effect on the outcome.
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_137, new Object[]{identities, permissions}, -1430451686368349931L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // The parameter name is used as it stands; one BaseOMRPromptInterface travels as the only
    // element.
    public void removePrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_138, new Object[]{baseomrpromptinterface}, 531244550902390795L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One PropertySetInterface argument, the counterpart of addPropertySet.
    public void removePropertySet(PropertySetInterface propertysetinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_139, new Object[]{propertysetinterface}, 6915855289119908557L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One Responsibility argument, the counterpart of addResponsibleParty.
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_140, new Object[]{responsibility}, -1354786829323652222L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Takes a String name like deleteSubfolder, but with its own Method and hash.
    public void removeSubfolder(String subfolderName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSubfolder_141, new Object[]{subfolderName}, -740700155480035133L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One MetadataInterface argument, the counterpart of addUsedByPrototype.
    public void removeUsedByPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_142, new Object[]{metadatainterface}, 2762497933218791917L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // No argument and no result; startTransaction, commit and this call are not ordered by the
    // stub.
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_143, null, -2202008398766919932L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Same argument shape as addAttribute, name then value, but bound to a different Method and
    // hash.
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_144, new Object[]{name, value}, -2458388572954640062L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends a whole Map in one call; compare addAttributes, which has the same parameter type and
    // a separate hash.
    public void setAttributes(Map map) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_145, new Object[]{map}, 8200640145628384533L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One Date argument, resolved on FolderInterface; the Date travels by value, so later changes
    // to the caller's object are not seen remotely.
    public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentCreateDate_146, new Object[]{date}, -3026614709938785542L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Same shape as setContentCreateDate with its own Method suffix 147 and hash.
    public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentModifyDate_147, new Object[]{date}, -5147168707197780719L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // No argument, RemoteException only; isDeleted is the matching query.
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_148, null, -5004225688189518098L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One String argument, RemoteException only.
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_149, new Object[]{description}, 1187524813690193809L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends a List of documents; addDocument and removeDocument handle single values.
    public void setDocuments(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_150, new Object[]{list}, 4887713659993296414L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends a List; addExtension and removeExtension handle single entries.
    public void setExtensions(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_151, new Object[]{list}, -8569115626697169622L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One String argument; getFolderType reads the value back remotely.
    public void setFolderType(String folderType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setFolderType_152, new Object[]{folderType}, -7787676360753664499L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // IllegalStateException is listed but unchecked, so no ServiceException catch appears and the
    // runtime catch passes it on.
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_153, new Object[]{guid}, -8022097097633271269L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends a List of groups in one call.
    public void setGroups(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_154, new Object[]{list}, -9212897321217132214L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends a List of keywords; this one declares ServiceException while removeKeyword and
    // getKeywords do not.
    public void setKeywords(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_155, new Object[]{list}, -1309350114524522354L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One String argument, RemoteException only.
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_156, new Object[]{name}, 1344297395548290975L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends a List; the addObjectProperty overloads and removeObjectProperty handle single
    // properties.
    public void setObjectProperties(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_157, new Object[]{list}, 1537039905971296981L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends IdentityInterface then PermissionInterface, the same order getPermission uses.
    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_158, new Object[]{identityinterface, permissioninterface}, -2638986286967711250L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One PropertyGroupInterface argument, the counterpart of getPrimaryPropertyGroup.
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertygroupinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_159, new Object[]{propertygroupinterface}, 5357499094413990366L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One BaseOMRPromptInterface argument, distinct from addPrompt by Method and hash.
    public void setPrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_160, new Object[]{baseomrpromptinterface}, -7486118938728724040L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends a List of prompts in one call.
    public void setPrompts(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_161, new Object[]{list}, -2684518266735598211L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends a List of remarks in one call.
    public void setRemarksList(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_162, new Object[]{list}, 3751382643998809091L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One RepositoryInterface argument; IllegalStateException is listed but unchecked.
    public void setRepository(RepositoryInterface repositoryinterface) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_163, new Object[]{repositoryinterface}, 120275404863820594L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One MetadataInterface argument, the counterpart of getUsingPrototype.
    public void setUsingPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_164, new Object[]{metadatainterface}, 8836526354904243383L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // The cast sits directly in the return, so a reply of the wrong type still raises
    // ClassCastException inside the try and is rethrown unchanged.
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this, $method_startTransaction_165, null, 5812944659680767189L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // byte[] reply cast directly; the array arrives by value, so writing into it changes nothing
    // remote.
    public byte[] toByteArray() throws RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_toByteArray_166, null, 8118768722891900725L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // One MetadataInterface argument, RemoteException only, with no return statement after invoke.
    public void transactionEvent(MetadataInterface metadatainterface) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_167, new Object[]{metadatainterface}, -76357989635253374L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // No argument and no result; checkout and checkin are the related calls, none ordered by the
    // stub.
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_168, null, -5716341387863267811L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // No argument and no result, with ServiceException passed through as itself.
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_169, null, 1280084423979775606L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Sends one PropertyBagInterface, the type getPropertyBag returns.
    public void updateFromBag(PropertyBagInterface propertybaginterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_170, new Object[]{propertybaginterface}, 7833742152936447566L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Last stub method; no argument and no result, and its Method is the final field resolved in
    // the static initializer.
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_171, null, 8832550225779068552L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    static {
        // Runs once when the class is initialized, before any stub method can read the Method
        // fields; the JVM's class-initialization lock keeps other threads waiting until it
        // finishes.
        try {

            // Each assignment follows one pattern: read the Class cache field, call class$ to load
            // and store the Class if it is still null, then ask it for the public method with the
            // given name and exact parameter types; add takes none, so the type array is empty.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add", new Class[] {});

            // MetadataInterface was cached by the line above, so from here on the ternary only
            // reads the field; the parameter type is loaded and cached the same way.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                            new Class[] {
                                    class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                            ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                                    "com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

            // Listing String twice selects the two-String method; getMethod matches parameter
            // types exactly, so a different count or order raises NoSuchMethodException.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // java.util.Map is loaded and cached here; setAttributes reuses the same cache entry
            // later.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                            new Class[] { class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map")) });

            // Looked up on PublicObjectContainerInterface; getMethod on an interface also searches
            // its superinterfaces, so the method may be declared there or higher up.
            $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("addChild",
                            new Class[] {
                                    class$com$sas$services$information$publicobject$PublicObjectInterface != null
                                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                                            : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                                                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")) });

            // DocumentInterface is cached here for reuse by removeDocument.
            $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                            new Class[] {
                                    class$com$sas$services$information$metadata$DocumentInterface != null
                                            ? class$com$sas$services$information$metadata$DocumentInterface
                                            : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                                    "com.ralnoro.services.information.metadata.DocumentInterface")) });

            // Three String parameters; the String Class is already cached, so no further loading
            // happens.
            $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                            new Class[] {
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // GroupInterface is loaded here and reused for removeGroup.
            $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                            new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                            "com.ralnoro.services.information.metadata.GroupInterface")) });

            // SoftwareComponentInterface is loaded here and reused for removeImplementor.
            $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                            new Class[] {
                                    class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                            ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                            : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                                    "com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

            // First lookup on FolderInterface, which is loaded and cached at this point.
            $method_addItem_9 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addItem",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // Single String parameter on MetadataInterface.
            $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // First use of FilteredFolderInterface; only this entry and getFolder resolve methods
            // on it.
            $method_addLocalItem_11 = (class$com$sas$services$information$metadata$FilteredFolderInterface != null
                    ? class$com$sas$services$information$metadata$FilteredFolderInterface
                    : (class$com$sas$services$information$metadata$FilteredFolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FilteredFolderInterface")))
                    .getMethod("addLocalItem",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // Two Strings on FolderInterface, returning MetadataInterface remotely.
            $method_addNewItem_12 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addNewItem",
                            new Class[] {
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // This lookup and the next share a name; the single PropertyInterface parameter
            // selects the first overload.
            $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface")) });

            // Four String parameters select the second addObjectProperty overload.
            $method_addObjectProperty_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[] {
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // Two List parameters; java.util.List is loaded and cached here.
            $method_addPermissions_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")),
                                    class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")) });

            // Resolved on PublicObjectInterface with a String followed by a ProcessorInterface,
            // which is loaded here.
            $method_addProcessorInterface_16 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("addProcessorInterface",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$com$sas$services$information$publicobject$ProcessorInterface != null
                                            ? class$com$sas$services$information$publicobject$ProcessorInterface
                                            : (class$com$sas$services$information$publicobject$ProcessorInterface = class$(
                                                    "com.ralnoro.services.information.publicobject.ProcessorInterface")) });

            // BaseOMRPromptInterface is loaded here and reused by setPrompt and removePrompt.
            $method_addPrompt_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                            new Class[] {
                                    class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                                    "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

            // PropertySetInterface is loaded here and reused by removePropertySet.
            $method_addPropertySet_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                            new Class[] {
                                    class$com$sas$services$information$metadata$PropertySetInterface != null
                                            ? class$com$sas$services$information$metadata$PropertySetInterface
                                            : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                                    "com.ralnoro.services.information.metadata.PropertySetInterface")) });

            // RemarksInterface is loaded only for this lookup.
            $method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                            new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null
                                    ? class$com$sas$services$information$metadata$RemarksInterface
                                    : (class$com$sas$services$information$metadata$RemarksInterface = class$(
                                            "com.ralnoro.services.information.metadata.RemarksInterface")) });

            // Responsibility is loaded here and reused by removeResponsibleParty.
            $method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                            new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                            "com.ralnoro.services.information.publicobject.Responsibility")) });

            // FolderInterface serves as both the declaring type and the parameter type.
            $method_addSubfolder_21 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addSubfolder",
                            new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface")) });

            // MetadataInterface is both the declaring type and the parameter type.
            $method_addTransactionListener_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // Same declaring and parameter type as the previous lookup, with a different name.
            $method_addUsedByPrototype_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // Empty parameter array for a method that takes nothing.
            $method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin", new Class[] {});

            // Empty parameter array again; name alone selects the method.
            $method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout", new Class[] {});

            // No parameters, resolved on MetadataInterface.
            $method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit", new Class[] {});

            // FolderInterface followed by String, in the order the stub packs copyTo's arguments.
            $method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo",
                            new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // One String parameter; the int return type does not take part in the lookup.
            $method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters.
            $method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete", new Class[] {});

            // One String parameter.
            $method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // One List parameter.
            $method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            // Resolved on FolderInterface with a MetadataInterface parameter.
            $method_deleteItem_32 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("deleteItem",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // One String parameter on FolderInterface.
            $method_deleteSubfolder_33 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("deleteSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters, resolved on MetadataInterface.
            $method_destroy_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy", new Class[] {});

            // No parameters; the List return type plays no part in getMethod.
            $method_getAccessControls_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls", new Class[] {});

            // One String parameter.
            $method_getAttribute_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters.
            $method_getAttributes_37 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes", new Class[] {});

            // No-parameter getChildren, the first of the two overloads.
            $method_getChildren_38 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("getChildren", new Class[] {});

            // One String parameter selects the second getChildren overload.
            $method_getChildren_39 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("getChildren",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // Resolved on PublicObjectInterface.
            $method_getContainer_40 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer", new Class[] {});

            // Resolved on FolderInterface, like the other content-date lookups.
            $method_getContentCreateDate_41 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentCreateDate", new Class[] {});

            // Resolved on FolderInterface.
            $method_getContentInfo_42 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentInfo", new Class[] {});

            // Resolved on FolderInterface.
            $method_getContentModifyDate_43 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentModifyDate", new Class[] {});

            // Resolved on MetadataInterface, unlike the content dates.
            $method_getCreateDate_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate", new Class[] {});

            // No parameters.
            $method_getDescription_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription", new Class[] {});

            // No parameters.
            $method_getDocuments_46 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments", new Class[] {});

            // No parameters.
            $method_getEntityKey_47 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey", new Class[] {});

            // No parameters.
            $method_getEntityURL_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL", new Class[] {});

            // No parameters.
            $method_getExtensions_49 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions", new Class[] {});

            // Second and last lookup on FilteredFolderInterface.
            $method_getFolder_50 = (class$com$sas$services$information$metadata$FilteredFolderInterface != null
                    ? class$com$sas$services$information$metadata$FilteredFolderInterface
                    : (class$com$sas$services$information$metadata$FilteredFolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FilteredFolderInterface")))
                    .getMethod("getFolder", new Class[] {});

            // Resolved on FolderInterface.
            $method_getFolderType_51 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getFolderType", new Class[] {});

            // No parameters on MetadataInterface.
            $method_getGUID_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID", new Class[] {});

            // No parameters.
            $method_getGroups_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups", new Class[] {});

            // Resolved on PublicObjectInterface.
            $method_getIdentifier_54 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier", new Class[] {});

            // No parameters.
            $method_getIdentities_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities", new Class[] {});

            // No parameters.
            $method_getImplementors_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors", new Class[] {});

            // One String parameter on FolderInterface.
            $method_getItem_57 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItem",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // java.lang.Class is loaded by name here and reused by getItemsByClass.
            $method_getItemByClass_58 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemByClass",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$Class != null ? class$java$lang$Class
                                            : (class$java$lang$Class = class$("java.lang.Class")) });

            // Two String parameters on FolderInterface.
            $method_getItemByType_59 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemByType",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // int.class is the primitive type token and needs no loading or caching, unlike the
            // reference types above.
            $method_getItemSublist_60 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemSublist", new Class[] { int.class, int.class });

            // Two int tokens followed by String select the three-argument overload.
            $method_getItemSublist_61 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemSublist",
                            new Class[] { int.class, int.class,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters on FolderInterface.
            $method_getItems_62 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItems", new Class[] {});

            // Reuses the Class cache filled for getItemByClass.
            $method_getItemsByClass_63 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemsByClass",
                            new Class[] { class$java$lang$Class != null ? class$java$lang$Class
                                    : (class$java$lang$Class = class$("java.lang.Class")) });

            // One String parameter on FolderInterface.
            $method_getItemsByType_64 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemsByType",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters.
            $method_getKeywords_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords", new Class[] {});

            // No parameters.
            $method_getLockedBy_66 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy", new Class[] {});

            // No parameters.
            $method_getModifyDate_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate", new Class[] {});

            // Resolved on PublicObjectInterface.
            $method_getName_68 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName", new Class[] {});

            // No parameters.
            $method_getObjectProperties_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties", new Class[] {});

            // Resolved on PublicObjectInterface.
            $method_getObjectURI_70 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI", new Class[] {});

            // Resolved on MetadataInterface though the stub returns a FolderInterface.
            $method_getParent_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent", new Class[] {});

            // One String parameter.
            $method_getParentPath_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters.
            $method_getParents_73 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents", new Class[] {});

            // No-parameter getPath, looked up on FolderInterface.
            $method_getPath_74 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getPath", new Class[] {});

            // String-parameter getPath, looked up on MetadataInterface; the declaring interface
            // differs from the overload above.
            $method_getPath_75 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No-parameter getPathUrl.
            $method_getPathUrl_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl", new Class[] {});

            // String-parameter getPathUrl.
            $method_getPathUrl_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // One String parameter.
            $method_getPaths_78 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // IdentityInterface and PermissionInterface are both loaded here for the first time.
            $method_getPermission_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                            new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")),
                                    class$com$sas$services$security$PermissionInterface != null
                                            ? class$com$sas$services$security$PermissionInterface
                                            : (class$com$sas$services$security$PermissionInterface = class$(
                                                    "com.ralnoro.services.security.PermissionInterface")) });

            // Identity-only getPermissions overload.
            $method_getPermissions_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")) });

            // The String array Class is loaded by the binary name [Ljava.lang.String;, the form
            // Class.forName needs for array types, and it selects the second getPermissions
            // overload.
            $method_getPermissions_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")),
                                    array$Ljava$lang$String != null ? array$Ljava$lang$String
                                            : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });

            // No parameters.
            $method_getPreviousVersionNames_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPreviousVersionNames", new Class[] {});

            // No parameters.
            $method_getPrimaryPropertyGroup_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrimaryPropertyGroup", new Class[] {});

            // Resolved on PublicObjectInterface with one String parameter.
            $method_getProcessorInterface_84 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getProcessorInterface",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters.
            $method_getPrompt_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt", new Class[] {});

            // No parameters.
            $method_getPrompts_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts", new Class[] {});

            // No parameters.
            $method_getPropertyBag_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag", new Class[] {});

            // No parameters.
            $method_getPropertySets_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets", new Class[] {});

            // No parameters.
            $method_getRemarksList_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList", new Class[] {});

            // No parameters.
            $method_getReposId_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId", new Class[] {});

            // No parameters.
            $method_getReposKey_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey", new Class[] {});

            // No parameters.
            $method_getRepository_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository", new Class[] {});

            // No parameters.
            $method_getRepositoryEntity_93 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity", new Class[] {});

            // No parameters.
            $method_getRepositoryName_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName", new Class[] {});

            // No parameters.
            $method_getResponsibleParties_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties", new Class[] {});

            // No parameters.
            $method_getState_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState", new Class[] {});

            // One String parameter on FolderInterface.
            $method_getSubfolder_97 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters on FolderInterface.
            $method_getSubfolders_98 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getSubfolders", new Class[] {});

            // No parameters on FolderInterface.
            $method_getTotalNumberOfItems_99 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getTotalNumberOfItems", new Class[] {});

            // No parameters.
            $method_getTrackingId_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId", new Class[] {});

            // No parameters.
            $method_getType_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType", new Class[] {});

            // Resolved on PublicObjectInterface.
            $method_getTypeDescriptor_102 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor", new Class[] {});

            // No parameters.
            $method_getUsageVersion_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion", new Class[] {});

            // No parameters.
            $method_getUsedByPrototypes_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes", new Class[] {});

            // No parameters.
            $method_getUsingPrototype_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype", new Class[] {});

            // One String parameter.
            $method_getVersion_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // Two String parameters on FolderInterface.
            $method_hasDuplicate_107 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("hasDuplicate",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // One String parameter on FolderInterface.
            $method_hasDuplicateSubfolder_108 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("hasDuplicateSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // One String parameter.
            $method_isAuthorized_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters.
            $method_isCompatible_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible", new Class[] {});

            // No parameters.
            $method_isDeleted_111 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted", new Class[] {});

            // No parameters.
            $method_isDestroyed_112 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed", new Class[] {});

            // No parameters on FolderInterface.
            $method_isEmpty_113 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("isEmpty", new Class[] {});

            // MetadataInterface parameter on FolderInterface.
            $method_isItemNameUnique_114 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("isItemNameUnique",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // An int token and String, matching the boxed Integer and String the stub sends.
            $method_isLoggingEnabled_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled",
                            new Class[] { int.class, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters.
            $method_isObjectAlive_116 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive", new Class[] {});

            // No parameters.
            $method_isReadCompatible_117 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible", new Class[] {});

            // int, two Strings and Throwable; Throwable is loaded and cached only here.
            $method_logMessage_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage",
                            new Class[] { int.class, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$Throwable != null ? class$java$lang$Throwable
                                            : (class$java$lang$Throwable = class$("java.lang.Throwable")) });

            // One String selects the one-argument makeSubfolder.
            $method_makeSubfolder_119 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("makeSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // Two Strings select the two-argument makeSubfolder.
            $method_makeSubfolder_120 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("makeSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // int followed by two Strings.
            $method_mapNameToFilesystem_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem",
                            new Class[] { int.class, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // Same parameter list as the previous lookup, with a different name.
            $method_mapUrlToFilesystem_122 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem",
                            new Class[] { int.class, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters on FolderInterface.
            $method_moveMembersOnOverflow_123 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("moveMembersOnOverflow", new Class[] {});

            // FolderInterface parameter on MetadataInterface.
            $method_moveTo_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo",
                            new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface")) });

            // Two Strings on PublicObjectContainerInterface.
            $method_newChild_125 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("newChild",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // No parameters.
            $method_newServiceObject_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject", new Class[] {});

            // No parameters.
            $method_refresh_127 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh", new Class[] {});

            // Reuses the cached AccessControlEntryInterface.
            $method_removeAccessControl_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                            new Class[] {
                                    class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                            ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                                    "com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

            // Reuses the cached PublicObjectInterface as the parameter type.
            $method_removeChild_129 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("removeChild",
                            new Class[] {
                                    class$com$sas$services$information$publicobject$PublicObjectInterface != null
                                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                                            : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                                                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")) });

            // Reuses the cached DocumentInterface.
            $method_removeDocument_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                            new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                            "com.ralnoro.services.information.metadata.DocumentInterface")) });

            // One String parameter.
            $method_removeExtension_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // Reuses the cached GroupInterface.
            $method_removeGroup_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup",
                            new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                            "com.ralnoro.services.information.metadata.GroupInterface")) });

            // Reuses the cached SoftwareComponentInterface.
            $method_removeImplementor_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                            new Class[] {
                                    class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                            ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                            : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                                    "com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

            // MetadataInterface parameter on FolderInterface.
            $method_removeItem_134 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("removeItem",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // One String parameter.
            $method_removeKeyword_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // Reuses the cached PropertyInterface.
            $method_removeObjectProperty_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                            new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface")) });

            // Two List parameters.
            $method_removePermissions_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")),
                                    class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")) });

            // Reuses the cached BaseOMRPromptInterface.
            $method_removePrompt_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePrompt",
                            new Class[] {
                                    class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                                    "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

            // Reuses the cached PropertySetInterface.
            $method_removePropertySet_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePropertySet",
                            new Class[] {
                                    class$com$sas$services$information$metadata$PropertySetInterface != null
                                            ? class$com$sas$services$information$metadata$PropertySetInterface
                                            : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                                    "com.ralnoro.services.information.metadata.PropertySetInterface")) });

            // Reuses the cached Responsibility.
            $method_removeResponsibleParty_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                            new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                            "com.ralnoro.services.information.publicobject.Responsibility")) });

            // One String parameter on FolderInterface.
            $method_removeSubfolder_141 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("removeSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // MetadataInterface parameter.
            $method_removeUsedByPrototype_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeUsedByPrototype",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // No parameters.
            $method_rollback_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback", new Class[] {});

            // Two String parameters.
            $method_setAttribute_144 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // Reuses the cached Map.
            $method_setAttributes_145 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                            new Class[] { class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map")) });

            // java.util.Date is loaded and cached here.
            $method_setContentCreateDate_146 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("setContentCreateDate",
                            new Class[] { class$java$util$Date != null ? class$java$util$Date
                                    : (class$java$util$Date = class$("java.util.Date")) });

            // Reuses the Date cache filled just above.
            $method_setContentModifyDate_147 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("setContentModifyDate",
                            new Class[] { class$java$util$Date != null ? class$java$util$Date
                                    : (class$java$util$Date = class$("java.util.Date")) });

            // No parameters.
            $method_setDeleted_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted", new Class[] {});

            // One String parameter.
            $method_setDescription_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // One List parameter.
            $method_setDocuments_150 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            // One List parameter.
            $method_setExtensions_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            // One String parameter on FolderInterface.
            $method_setFolderType_152 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("setFolderType",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // One String parameter.
            $method_setGUID_153 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // One List parameter.
            $method_setGroups_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            // One List parameter.
            $method_setKeywords_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            // One String parameter.
            $method_setName_156 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // One List parameter.
            $method_setObjectProperties_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            // Reuses the cached IdentityInterface and PermissionInterface.
            $method_setPermission_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission",
                            new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")),
                                    class$com$sas$services$security$PermissionInterface != null
                                            ? class$com$sas$services$security$PermissionInterface
                                            : (class$com$sas$services$security$PermissionInterface = class$(
                                                    "com.ralnoro.services.security.PermissionInterface")) });

            // PropertyGroupInterface is loaded and cached here.
            $method_setPrimaryPropertyGroup_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                            new Class[] {
                                    class$com$sas$services$information$metadata$PropertyGroupInterface != null
                                            ? class$com$sas$services$information$metadata$PropertyGroupInterface
                                            : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$(
                                                    "com.ralnoro.services.information.metadata.PropertyGroupInterface")) });

            // Reuses the cached BaseOMRPromptInterface.
            $method_setPrompt_160 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompt",
                            new Class[] {
                                    class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                                    "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

            // One List parameter.
            $method_setPrompts_161 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompts",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            // One List parameter.
            $method_setRemarksList_162 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            // RepositoryInterface is loaded and cached here.
            $method_setRepository_163 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                            new Class[] { class$com$sas$services$information$RepositoryInterface != null
                                    ? class$com$sas$services$information$RepositoryInterface
                                    : (class$com$sas$services$information$RepositoryInterface = class$(
                                            "com.ralnoro.services.information.RepositoryInterface")) });

            // MetadataInterface parameter.
            $method_setUsingPrototype_164 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setUsingPrototype",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // No parameters.
            $method_startTransaction_165 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction", new Class[] {});

            // No parameters.
            $method_toByteArray_166 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray", new Class[] {});

            // MetadataInterface parameter.
            $method_transactionEvent_167 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // No parameters.
            $method_uncheckout_168 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout", new Class[] {});

            // No parameters.
            $method_update_169 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update", new Class[] {});

            // PropertyBagInterface is loaded here, the last new type the initializer needs.
            $method_updateFromBag_170 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag",
                            new Class[] {
                                    class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
                                            ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                                            : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$(
                                                    "com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });

            // Last Method lookup; after it every Method field is non-null.
            $method_version_171 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version", new Class[] {});

        } catch (java.lang.NoSuchMethodException e) {
            // Only NoSuchMethodException is caught; a missing class surfaces earlier as
            // NoClassDefFoundError from class$. Both are Errors, so the JVM rethrows them
            // unwrapped, marks the class as failed, and later attempts to use it throw
            // NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

	// Loads a class by name, turning a missing class into a NoClassDefFoundError.
	static Class class$(String className) {
		// Called only from the static initializer, once per Class cache field that is still null.
		try {
			// The one-argument Class.forName loads through the defining loader of this class and
			// initializes the class it loads.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException is checked, and a static initializer cannot throw a checked
			// exception, so it is converted to the unchecked NoClassDefFoundError carrying the
			// same message.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
