/*
 * Client-side proxy that runs each person, folder, identity and public-object operation on a
 * remote object over Java RMI rather than locally. The constructor stores a RemoteRef. Each method
 * does the same four steps: it packs its arguments into an Object array in parameter order, or
 * passes null when there are none; it calls RemoteRef.invoke with that array, a reflective Method
 * resolved once in the static block, and a per-method long hash; it casts or unboxes the returned
 * Object. Unchecked exceptions, RemoteException and any ServiceException the method declares keep
 * their type. Every other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.InternalLoginUserInfo;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;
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

public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * First of the cached Method handles. The static block sets each one once, and exactly one
     * stub method reads each one and passes it to RemoteRef.invoke, which tells the remote side
     * which interface method to run. The suffix numbers keep overloads apart, so
     * addObjectProperty, getChildren, getItemSublist, getPath, getPathUrl, getPermissions and
     * makeSubfolder each have two fields.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addChild_4;
    private static Method $method_addDocument_5;
    private static Method $method_addEmail_6;
    private static Method $method_addEmailAddress_7;
    private static Method $method_addExtension_8;
    private static Method $method_addGroup_9;
    private static Method $method_addImplementor_10;
    private static Method $method_addItem_11;
    private static Method $method_addKeyword_12;
    private static Method $method_addLocation_13;
    private static Method $method_addLogin_14;
    private static Method $method_addNewItem_15;
    /**
     * Bound to addObjectProperty(PropertyInterface). The next field is bound to the four-String
     * overload. Each of the two stub overloads must pass its own field, because the Method decides
     * which remote signature is invoked.
     */
    private static Method $method_addObjectProperty_18;
    private static Method $method_addObjectProperty_19;
    private static Method $method_addPermissions_20;
    private static Method $method_addPhoneNumber_21;
    private static Method $method_addProcessorInterface_22;
    private static Method $method_addPrompt_23;
    private static Method $method_addPropertySet_24;
    private static Method $method_addRemark_25;
    private static Method $method_addResponsibleParty_26;
    private static Method $method_addSubfolder_27;
    private static Method $method_addTransactionListener_28;
    private static Method $method_addUsedByPrototype_29;
    private static Method $method_checkin_30;
    private static Method $method_checkout_31;
    private static Method $method_commit_32;
    private static Method $method_copyTo_33;
    private static Method $method_countAssociatedObjects_34;
    private static Method $method_delete_35;
    private static Method $method_deleteAttribute_36;
    private static Method $method_deleteAttributes_37;
    private static Method $method_deleteInternalAccount_38;
    private static Method $method_deleteItem_39;
    private static Method $method_deleteSubfolder_40;
    private static Method $method_destroy_41;
    private static Method $method_getAccessControls_42;
    private static Method $method_getAttribute_43;
    private static Method $method_getAttributes_44;
    /**
     * The getChildren overloads: _48 takes no parameters and _49 takes one String. getChildren()
     * and getChildren(String) each pass the field that matches their own parameter list.
     */
    private static Method $method_getChildren_48;
    private static Method $method_getChildren_49;
    private static Method $method_getContainer_50;
    private static Method $method_getContentCreateDate_51;
    private static Method $method_getContentInfo_52;
    private static Method $method_getContentModifyDate_53;
    private static Method $method_getCreateDate_54;
    private static Method $method_getDescription_56;
    private static Method $method_getDisplayName_57;
    private static Method $method_getDocuments_58;
    private static Method $method_getEffectiveDispayName_59;
    private static Method $method_getEffectiveDisplayName_60;
    private static Method $method_getEmailAddresses_61;
    private static Method $method_getEmails_62;
    private static Method $method_getEntityKey_63;
    private static Method $method_getEntityURL_64;
    private static Method $method_getExtensions_65;
    private static Method $method_getFolderType_66;
    private static Method $method_getGUID_67;
    private static Method $method_getGroups_68;
    private static Method $method_getIdentifier_69;
    private static Method $method_getIdentities_70;
    private static Method $method_getIdentityGroups_71;
    private static Method $method_getIdentityType_73;
    private static Method $method_getImplementors_74;
    private static Method $method_getInternalAccountOptions_75;
    private static Method $method_getItem_76;
    private static Method $method_getItemByClass_77;
    private static Method $method_getItemByType_78;
    /**
     * Two getItemSublist overloads, (int, int) and (int, int, String). Both are resolved with
     * Integer.TYPE so that they match the primitive int parameters, not boxed Integer ones.
     */
    private static Method $method_getItemSublist_79;
    private static Method $method_getItemSublist_80;
    private static Method $method_getItems_81;
    private static Method $method_getItemsByClass_82;
    private static Method $method_getItemsByType_83;
    private static Method $method_getKeywords_84;
    private static Method $method_getLocations_85;
    private static Method $method_getLockedBy_86;
    private static Method $method_getLogins_87;
    private static Method $method_getModifyDate_89;
    private static Method $method_getName_90;
    private static Method $method_getObjectProperties_94;
    private static Method $method_getObjectURI_95;
    private static Method $method_getParent_96;
    private static Method $method_getParentPath_97;
    private static Method $method_getParents_98;
    /**
     * The getPath overloads come from different interfaces. _99 is the no-argument FolderInterface
     * method and _100 is the MetadataInterface method that takes a String.
     */
    private static Method $method_getPath_99;
    private static Method $method_getPath_100;
    /**
     * Holds the no-argument getPathUrl. The one-String overload is kept in $method_getPathUrl_213,
     * declared after the Class cache fields.
     */
    private static Method $method_getPathUrl_101;
    private static Method $method_getPaths_102;
    private static Method $method_getPermission_103;
    /**
     * The getPermissions overloads: _104 takes an IdentityInterface, and _105 adds a String[]
     * whose Class is loaded through its own cache field.
     */
    private static Method $method_getPermissions_104;
    private static Method $method_getPermissions_105;
    private static Method $method_getPhoneNumbers_106;
    private static Method $method_getPreviousVersionNames_107;
    private static Method $method_getPrimaryPropertyGroup_108;
    private static Method $method_getProcessorInterface_109;
    private static Method $method_getPrompt_110;
    private static Method $method_getPrompts_111;
    /**
     * From here the type is written as java.lang.reflect.Method, which is the same type as the
     * imported Method used above. Only the spelling differs.
     */
    private static java.lang.reflect.Method $method_getPropertyBag_112;
    private static java.lang.reflect.Method $method_getPropertySets_113;
    private static java.lang.reflect.Method $method_getRemarksList_115;
    private static java.lang.reflect.Method $method_getReposId_116;
    private static java.lang.reflect.Method $method_getReposKey_117;
    private static java.lang.reflect.Method $method_getRepository_118;
    private static java.lang.reflect.Method $method_getRepositoryEntity_119;
    private static java.lang.reflect.Method $method_getRepositoryName_120;
    private static java.lang.reflect.Method $method_getResponsibleParties_121;
    private static java.lang.reflect.Method $method_getState_122;
    private static java.lang.reflect.Method $method_getSubfolder_123;
    private static java.lang.reflect.Method $method_getSubfolders_124;
    private static java.lang.reflect.Method $method_getSubscribers_125;
    private static java.lang.reflect.Method $method_getTitle_126;
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_127;
    private static java.lang.reflect.Method $method_getTrackingId_128;
    private static java.lang.reflect.Method $method_getType_129;
    private static java.lang.reflect.Method $method_getTypeDescriptor_130;
    private static java.lang.reflect.Method $method_getUsageVersion_131;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_132;
    private static java.lang.reflect.Method $method_getUserIds_133;
    private static java.lang.reflect.Method $method_getUsingPrototype_134;
    private static java.lang.reflect.Method $method_getVersion_135;
    private static java.lang.reflect.Method $method_hasDuplicate_136;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_137;
    private static java.lang.reflect.Method $method_isAuthorized_139;
    private static java.lang.reflect.Method $method_isCompatible_140;
    private static java.lang.reflect.Method $method_isDeleted_141;
    private static java.lang.reflect.Method $method_isDestroyed_142;

	/**
	 * The fields from isEmpty onward follow the same rule as those above: one field per remote
	 * signature, filled by the static block before any stub instance can exist.
	 */
	private static Method $method_isEmpty_143;
	private static Method $method_isItemNameUnique_144;
	private static Method $method_isLoggingEnabled_145;
	private static Method $method_isObjectAlive_146;
	private static Method $method_isReadCompatible_147;
	private static Method $method_logMessage_148;
	/**
	 * The makeSubfolder overloads: _149 takes one String and _150 takes two. The stub methods of
	 * the same arity select them.
	 */
	private static Method $method_makeSubfolder_149;
	private static Method $method_makeSubfolder_150;
	private static Method $method_mapNameToFilesystem_151;
	private static Method $method_mapUrlToFilesystem_152;
	private static Method $method_moveMembersOnOverflow_153;
	private static Method $method_moveTo_154;
	private static Method $method_newChild_155;
	private static Method $method_newServiceObject_156;
	private static Method $method_refresh_157;
	private static Method $method_removeAccessControl_158;
	private static Method $method_removeChild_159;
	private static Method $method_removeDocument_160;
	private static Method $method_removeEmail_161;
	private static Method $method_removeEmailAddress_162;
	private static Method $method_removeExtension_163;
	private static Method $method_removeGroup_164;
	private static Method $method_removeImplementor_165;
	private static Method $method_removeItem_166;
	private static Method $method_removeKeyword_167;
	private static Method $method_removeLocation_168;
	private static Method $method_removeLogin_169;
	private static Method $method_removeObjectProperty_171;
	private static Method $method_removePermissions_172;
	private static Method $method_removePhoneNumber_173;
	private static Method $method_removePrompt_174;
	private static Method $method_removePropertySet_175;
	private static Method $method_removeResponsibleParty_176;
	private static Method $method_removeSubfolder_177;
	private static Method $method_removeUsedByPrototype_178;
	private static Method $method_rollback_179;
	private static Method $method_setAttribute_180;
	private static Method $method_setAttributes_181;
	private static Method $method_setContentCreateDate_182;
	private static Method $method_setContentModifyDate_183;
	private static Method $method_setDeleted_184;
	private static Method $method_setDescription_185;
	private static Method $method_setDisplayName_186;
	private static Method $method_setDocuments_187;
	private static Method $method_setExtensions_188;
	private static Method $method_setFolderType_189;
	private static Method $method_setGUID_190;
	private static Method $method_setGroups_191;
	private static Method $method_setInternalAccountOptions_192;
	private static Method $method_setInternalAccountPassword_193;
	private static Method $method_setKeywords_194;
	private static Method $method_setName_195;
	private static Method $method_setObjectProperties_197;
	private static Method $method_setPermission_198;
	private static Method $method_setPrimaryPropertyGroup_199;
	private static Method $method_setPrompt_200;
	private static Method $method_setPrompts_201;
	private static Method $method_setRemarksList_202;
	private static Method $method_setRepository_203;
	private static Method $method_setTitle_204;
	private static Method $method_setUsingPrototype_205;
	private static Method $method_startTransaction_206;
	private static Method $method_toByteArray_207;
	private static Method $method_transactionEvent_208;
	private static Method $method_uncheckout_209;
	private static Method $method_update_210;
	private static Method $method_updateFromBag_211;
	private static Method $method_version_212;

	// Class objects cached by the method lookups of the static initializer.
	static Class class$com$sas$services$information$InternalLoginUserInfo;
	/**
	 * RepositoryInterface is needed only as the parameter type of setRepository. Like the other
	 * cached Class objects, it is loaded lazily by the first lookup that needs it.
	 */
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	static Class class$com$sas$services$information$metadata$DocumentInterface;
	static Class class$com$sas$services$information$metadata$EmailInterface;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	static Class class$com$sas$services$information$metadata$GroupInterface;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$information$metadata$LocationInterface;
	static Class class$com$sas$services$information$metadata$LoginInterface;
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$metadata$PersonInterface;
	static Class class$com$sas$services$information$metadata$PhoneNumberInterface;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$metadata$PropertyInterface;
	static Class class$com$sas$services$information$metadata$PropertySetInterface;
	static Class class$com$sas$services$information$metadata$RemarksInterface;
	static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
	static Class class$com$sas$services$information$metadata$TextStoreInterface;
	static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
	static Class class$com$sas$services$information$publicobject$ProcessorInterface;
	static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
	static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
	static Class class$com$sas$services$information$publicobject$Responsibility;
	static Class class$com$sas$services$security$PermissionInterface;
	/**
	 * Cache for java.lang.Class itself. getItemByClass and getItemsByClass take a Class parameter,
	 * and getMethod must be given that parameter type to find them.
	 */
	static Class class$java$lang$Class;
	static Class class$java$lang$String;
	static Class class$java$lang$Throwable;
	static Class class$java$util$Date;
	static Class class$java$util$List;
	static Class class$java$util$Map;

	// Class objects cached by the method lookups of the static initializer.
	static Class array$Ljava$lang$String;
    /**
     * Holds getPathUrl(String). Unlike the other fields, the static block fills it through class
     * literals in its last statement, not through the cached Class fields.
     */
    private static java.lang.reflect.Method $method_getPathUrl_213;
    
    // Resolves the remote interface methods once, when the stub class is loaded.
    static {
        // All lookups sit in one try, so the first name or signature that getMethod cannot find
        // stops the remaining assignments and leaves the class uninitialised.
        try {
            // Every line below uses this pattern. If the cached Class field is still null, the
            // class is loaded through class$ and stored, so Class.forName runs at most once per
            // interface name. add takes no parameters, hence the empty Class array, which
            // getMethod treats as a no-argument signature.
            DavPerson_Stub.$method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", (Class[])new Class[0]);
            // getMethod matches parameter types exactly, so AccessControlEntryInterface must be
            // the declared parameter type of addAccessControl. A supertype, a subtype or a
            // misspelt method name would throw NoSuchMethodException and abort initialisation.
            DavPerson_Stub.$method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", (Class[])new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            // String is listed twice because addAttribute takes two Strings. The count and order
            // of entries in this array are the signature that getMethod compares against.
            DavPerson_Stub.$method_addAttribute_2 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_addAttributes_3 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", (Class[])new Class[] { (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
            // addChild is resolved on PublicObjectContainerInterface, an interface not named in
            // the implements clause. That interface must itself declare or inherit a public
            // addChild with exactly this parameter list.
            DavPerson_Stub.$method_addChild_4 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("addChild", (Class[])new Class[] { (class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
            DavPerson_Stub.$method_addDocument_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", (Class[])new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
            // Person-specific operations such as addEmail are resolved on PersonInterface. Their
            // stub methods exist in this class because it implements PersonInterface.
            DavPerson_Stub.$method_addEmail_6 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addEmail", (Class[])new Class[] { (class$com$sas$services$information$metadata$EmailInterface != null) ? class$com$sas$services$information$metadata$EmailInterface : (class$com$sas$services$information$metadata$EmailInterface = class$("com.ralnoro.services.information.metadata.EmailInterface")) });
            DavPerson_Stub.$method_addEmailAddress_7 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addEmailAddress", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_addExtension_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_addGroup_9 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", (Class[])new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            DavPerson_Stub.$method_addImplementor_10 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", (Class[])new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            DavPerson_Stub.$method_addItem_11 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", (Class[])new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            DavPerson_Stub.$method_addKeyword_12 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_addLocation_13 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addLocation", (Class[])new Class[] { (class$com$sas$services$information$metadata$LocationInterface != null) ? class$com$sas$services$information$metadata$LocationInterface : (class$com$sas$services$information$metadata$LocationInterface = class$("com.ralnoro.services.information.metadata.LocationInterface")) });
            // addLogin is resolved on IdentityInterface. So are the display-name, login,
            // identity-group, identity-type and user-id lookups further down.
            DavPerson_Stub.$method_addLogin_14 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("addLogin", (Class[])new Class[] { (class$com$sas$services$information$metadata$LoginInterface != null) ? class$com$sas$services$information$metadata$LoginInterface : (class$com$sas$services$information$metadata$LoginInterface = class$("com.ralnoro.services.information.metadata.LoginInterface")) });
            DavPerson_Stub.$method_addNewItem_15 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // The first addObjectProperty lookup, with one PropertyInterface parameter. The next
            // line resolves the other overload into its own field.
            DavPerson_Stub.$method_addObjectProperty_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", (Class[])new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            // Four String.class entries: getMethod needs the exact number of parameters, so this
            // overload resolves only when four entries are listed.
            DavPerson_Stub.$method_addObjectProperty_19 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // Both parameters are raw java.util.List. Element types are not part of the reflective
            // signature, so nothing here constrains what the two lists contain.
            DavPerson_Stub.$method_addPermissions_20 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")), (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            DavPerson_Stub.$method_addPhoneNumber_21 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addPhoneNumber", (Class[])new Class[] { (class$com$sas$services$information$metadata$PhoneNumberInterface != null) ? class$com$sas$services$information$metadata$PhoneNumberInterface : (class$com$sas$services$information$metadata$PhoneNumberInterface = class$("com.ralnoro.services.information.metadata.PhoneNumberInterface")) });
            // Resolved on PublicObjectInterface with a String followed by a ProcessorInterface.
            // The order of the two entries must match the declared order.
            DavPerson_Stub.$method_addProcessorInterface_22 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$com$sas$services$information$publicobject$ProcessorInterface != null) ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
            DavPerson_Stub.$method_addPrompt_23 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", (Class[])new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            DavPerson_Stub.$method_addPropertySet_24 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", (Class[])new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            DavPerson_Stub.$method_addRemark_25 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", (Class[])new Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
            DavPerson_Stub.$method_addResponsibleParty_26 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", (Class[])new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
            DavPerson_Stub.$method_addSubfolder_27 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", (Class[])new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
            DavPerson_Stub.$method_addTransactionListener_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", (Class[])new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            DavPerson_Stub.$method_addUsedByPrototype_29 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", (Class[])new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // checkin, like checkout and commit below, resolves with an empty Class array, so only
            // a no-argument checkin matches.
            DavPerson_Stub.$method_checkin_30 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", (Class[])new Class[0]);
            DavPerson_Stub.$method_checkout_31 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", (Class[])new Class[0]);
            DavPerson_Stub.$method_commit_32 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", (Class[])new Class[0]);
            DavPerson_Stub.$method_copyTo_33 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", (Class[])new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_countAssociatedObjects_34 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_delete_35 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", (Class[])new Class[0]);
            DavPerson_Stub.$method_deleteAttribute_36 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_deleteAttributes_37 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            DavPerson_Stub.$method_deleteInternalAccount_38 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("deleteInternalAccount", (Class[])new Class[0]);
            DavPerson_Stub.$method_deleteItem_39 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", (Class[])new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            DavPerson_Stub.$method_deleteSubfolder_40 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_destroy_41 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", (Class[])new Class[0]);
            DavPerson_Stub.$method_getAccessControls_42 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", (Class[])new Class[0]);
            DavPerson_Stub.$method_getAttribute_43 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_getAttributes_44 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", (Class[])new Class[0]);
            // The no-argument getChildren, resolved on PublicObjectContainerInterface.
            DavPerson_Stub.$method_getChildren_48 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", (Class[])new Class[0]);
            // The getChildren overload that takes one String. It lands in a separate field so each
            // stub overload can pick its own Method.
            DavPerson_Stub.$method_getChildren_49 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_getContainer_50 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", (Class[])new Class[0]);
            DavPerson_Stub.$method_getContentCreateDate_51 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentCreateDate", (Class[])new Class[0]);
            DavPerson_Stub.$method_getContentInfo_52 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentInfo", (Class[])new Class[0]);
            DavPerson_Stub.$method_getContentModifyDate_53 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentModifyDate", (Class[])new Class[0]);
            DavPerson_Stub.$method_getCreateDate_54 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", (Class[])new Class[0]);
            DavPerson_Stub.$method_getDescription_56 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", (Class[])new Class[0]);
            DavPerson_Stub.$method_getDisplayName_57 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getDisplayName", (Class[])new Class[0]);
            DavPerson_Stub.$method_getDocuments_58 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", (Class[])new Class[0]);
            DavPerson_Stub.$method_getEffectiveDispayName_59 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getEffectiveDispayName", (Class[])new Class[0]);
            DavPerson_Stub.$method_getEffectiveDisplayName_60 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getEffectiveDisplayName", (Class[])new Class[0]);
            DavPerson_Stub.$method_getEmailAddresses_61 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getEmailAddresses", (Class[])new Class[0]);
            DavPerson_Stub.$method_getEmails_62 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getEmails", (Class[])new Class[0]);
            DavPerson_Stub.$method_getEntityKey_63 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", (Class[])new Class[0]);
            DavPerson_Stub.$method_getEntityURL_64 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", (Class[])new Class[0]);
            DavPerson_Stub.$method_getExtensions_65 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", (Class[])new Class[0]);
            DavPerson_Stub.$method_getFolderType_66 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType", (Class[])new Class[0]);
            DavPerson_Stub.$method_getGUID_67 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", (Class[])new Class[0]);
            DavPerson_Stub.$method_getGroups_68 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", (Class[])new Class[0]);
            DavPerson_Stub.$method_getIdentifier_69 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", (Class[])new Class[0]);
            DavPerson_Stub.$method_getIdentities_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", (Class[])new Class[0]);
            DavPerson_Stub.$method_getIdentityGroups_71 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getIdentityGroups", (Class[])new Class[0]);
            DavPerson_Stub.$method_getIdentityType_73 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getIdentityType", (Class[])new Class[0]);
            DavPerson_Stub.$method_getImplementors_74 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", (Class[])new Class[0]);
            DavPerson_Stub.$method_getInternalAccountOptions_75 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getInternalAccountOptions", (Class[])new Class[0]);
            DavPerson_Stub.$method_getItem_76 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_getItemByClass_77 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$Class != null) ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) });
            DavPerson_Stub.$method_getItemByType_78 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // Integer.TYPE is the Class object for primitive int, so this resolves
            // getItemSublist(int, int). Integer.class would look for a boxed overload and fail.
            DavPerson_Stub.$method_getItemSublist_79 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", (Class[])new Class[] { Integer.TYPE, Integer.TYPE });
            // The three-parameter getItemSublist: two ints followed by a String, in that order.
            DavPerson_Stub.$method_getItemSublist_80 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", (Class[])new Class[] { Integer.TYPE, Integer.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_getItems_81 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems", (Class[])new Class[0]);
            // Uses the cached java.lang.Class so that getItemsByClass(Class) is found. The
            // argument sent later is the Class object itself.
            DavPerson_Stub.$method_getItemsByClass_82 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", (Class[])new Class[] { (class$java$lang$Class != null) ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) });
            DavPerson_Stub.$method_getItemsByType_83 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_getKeywords_84 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", (Class[])new Class[0]);
            DavPerson_Stub.$method_getLocations_85 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getLocations", (Class[])new Class[0]);
            DavPerson_Stub.$method_getLockedBy_86 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", (Class[])new Class[0]);
            DavPerson_Stub.$method_getLogins_87 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getLogins", (Class[])new Class[0]);
            DavPerson_Stub.$method_getModifyDate_89 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", (Class[])new Class[0]);
            DavPerson_Stub.$method_getName_90 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", (Class[])new Class[0]);
            DavPerson_Stub.$method_getObjectProperties_94 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", (Class[])new Class[0]);
            DavPerson_Stub.$method_getObjectURI_95 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", (Class[])new Class[0]);
            DavPerson_Stub.$method_getParent_96 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", (Class[])new Class[0]);
            DavPerson_Stub.$method_getParentPath_97 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_getParents_98 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", (Class[])new Class[0]);
            // The no-argument getPath is taken from FolderInterface, while the String overload on
            // the next line is taken from MetadataInterface.
            DavPerson_Stub.$method_getPath_99 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath", (Class[])new Class[0]);
            DavPerson_Stub.$method_getPath_100 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // The no-argument getPathUrl. The String overload is resolved separately at the end of
            // this block.
            DavPerson_Stub.$method_getPathUrl_101 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", (Class[])new Class[0]);
            DavPerson_Stub.$method_getPaths_102 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_getPermission_103 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", (Class[])new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
            DavPerson_Stub.$method_getPermissions_104 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (Class[])new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
            // The String[] parameter type is loaded with the JVM array name "[Ljava.lang.String;".
            // Class.forName accepts that name and returns String[].class, which is then cached in
            // its own field.
            DavPerson_Stub.$method_getPermissions_105 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (Class[])new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
            DavPerson_Stub.$method_getPhoneNumbers_106 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getPhoneNumbers", (Class[])new Class[0]);
            DavPerson_Stub.$method_getPreviousVersionNames_107 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", (Class[])new Class[0]);
            DavPerson_Stub.$method_getPrimaryPropertyGroup_108 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", (Class[])new Class[0]);
            DavPerson_Stub.$method_getProcessorInterface_109 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_getPrompt_110 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", (Class[])new Class[0]);
            DavPerson_Stub.$method_getPrompts_111 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", (Class[])new Class[0]);
            DavPerson_Stub.$method_getPropertyBag_112 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", (Class[])new Class[0]);
            DavPerson_Stub.$method_getPropertySets_113 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", (Class[])new Class[0]);
            DavPerson_Stub.$method_getRemarksList_115 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", (Class[])new Class[0]);
            DavPerson_Stub.$method_getReposId_116 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", (Class[])new Class[0]);
            DavPerson_Stub.$method_getReposKey_117 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", (Class[])new Class[0]);
            DavPerson_Stub.$method_getRepository_118 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", (Class[])new Class[0]);
            DavPerson_Stub.$method_getRepositoryEntity_119 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", (Class[])new Class[0]);
            DavPerson_Stub.$method_getRepositoryName_120 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", (Class[])new Class[0]);
            DavPerson_Stub.$method_getResponsibleParties_121 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", (Class[])new Class[0]);
            DavPerson_Stub.$method_getState_122 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", (Class[])new Class[0]);
            DavPerson_Stub.$method_getSubfolder_123 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_getSubfolders_124 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders", (Class[])new Class[0]);
            DavPerson_Stub.$method_getSubscribers_125 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getSubscribers", (Class[])new Class[0]);
            DavPerson_Stub.$method_getTitle_126 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getTitle", (Class[])new Class[0]);
            DavPerson_Stub.$method_getTotalNumberOfItems_127 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getTotalNumberOfItems", (Class[])new Class[0]);
            DavPerson_Stub.$method_getTrackingId_128 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", (Class[])new Class[0]);
            DavPerson_Stub.$method_getType_129 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", (Class[])new Class[0]);
            DavPerson_Stub.$method_getTypeDescriptor_130 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", (Class[])new Class[0]);
            DavPerson_Stub.$method_getUsageVersion_131 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", (Class[])new Class[0]);
            DavPerson_Stub.$method_getUsedByPrototypes_132 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", (Class[])new Class[0]);
            DavPerson_Stub.$method_getUserIds_133 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getUserIds", (Class[])new Class[0]);
            DavPerson_Stub.$method_getUsingPrototype_134 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", (Class[])new Class[0]);
            DavPerson_Stub.$method_getVersion_135 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_hasDuplicate_136 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicate", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_hasDuplicateSubfolder_137 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicateSubfolder", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_isAuthorized_139 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_isCompatible_140 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", (Class[])new Class[0]);
            DavPerson_Stub.$method_isDeleted_141 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", (Class[])new Class[0]);
            DavPerson_Stub.$method_isDestroyed_142 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", (Class[])new Class[0]);
            DavPerson_Stub.$method_isEmpty_143 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isEmpty", (Class[])new Class[0]);
            DavPerson_Stub.$method_isItemNameUnique_144 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isItemNameUnique", (Class[])new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // isLoggingEnabled takes a primitive int and a String, so Integer.TYPE again stands
            // for the int parameter.
            DavPerson_Stub.$method_isLoggingEnabled_145 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", (Class[])new Class[] { Integer.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_isObjectAlive_146 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", (Class[])new Class[0]);
            DavPerson_Stub.$method_isReadCompatible_147 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", (Class[])new Class[0]);
            // logMessage has four parameters in this order: int, String, String, Throwable.
            // Throwable is loaded like any other class through the cache.
            DavPerson_Stub.$method_logMessage_148 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", (Class[])new Class[] { Integer.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$Throwable != null) ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
            DavPerson_Stub.$method_makeSubfolder_149 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_makeSubfolder_150 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // mapNameToFilesystem and mapUrlToFilesystem on the next line share the signature
            // (int, String, String) but are distinct methods with distinct fields.
            DavPerson_Stub.$method_mapNameToFilesystem_151 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", (Class[])new Class[] { Integer.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_mapUrlToFilesystem_152 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", (Class[])new Class[] { Integer.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_moveMembersOnOverflow_153 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("moveMembersOnOverflow", (Class[])new Class[0]);
            // moveTo takes a FolderInterface as target and is resolved on MetadataInterface, as
            // copyTo is.
            DavPerson_Stub.$method_moveTo_154 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", (Class[])new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
            // newChild is resolved on PublicObjectContainerInterface with two String parameters.
            DavPerson_Stub.$method_newChild_155 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_newServiceObject_156 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", (Class[])new Class[0]);
            DavPerson_Stub.$method_refresh_157 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", (Class[])new Class[0]);
            DavPerson_Stub.$method_removeAccessControl_158 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", (Class[])new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            DavPerson_Stub.$method_removeChild_159 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("removeChild", (Class[])new Class[] { (class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
            DavPerson_Stub.$method_removeDocument_160 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", (Class[])new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
            DavPerson_Stub.$method_removeEmail_161 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removeEmail", (Class[])new Class[] { (class$com$sas$services$information$metadata$EmailInterface != null) ? class$com$sas$services$information$metadata$EmailInterface : (class$com$sas$services$information$metadata$EmailInterface = class$("com.ralnoro.services.information.metadata.EmailInterface")) });
            DavPerson_Stub.$method_removeEmailAddress_162 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removeEmailAddress", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_removeExtension_163 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_removeGroup_164 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", (Class[])new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            DavPerson_Stub.$method_removeImplementor_165 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", (Class[])new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            DavPerson_Stub.$method_removeItem_166 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", (Class[])new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            DavPerson_Stub.$method_removeKeyword_167 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_removeLocation_168 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removeLocation", (Class[])new Class[] { (class$com$sas$services$information$metadata$LocationInterface != null) ? class$com$sas$services$information$metadata$LocationInterface : (class$com$sas$services$information$metadata$LocationInterface = class$("com.ralnoro.services.information.metadata.LocationInterface")) });
            DavPerson_Stub.$method_removeLogin_169 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("removeLogin", (Class[])new Class[] { (class$com$sas$services$information$metadata$LoginInterface != null) ? class$com$sas$services$information$metadata$LoginInterface : (class$com$sas$services$information$metadata$LoginInterface = class$("com.ralnoro.services.information.metadata.LoginInterface")) });
            DavPerson_Stub.$method_removeObjectProperty_171 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", (Class[])new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            DavPerson_Stub.$method_removePermissions_172 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")), (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            DavPerson_Stub.$method_removePhoneNumber_173 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removePhoneNumber", (Class[])new Class[] { (class$com$sas$services$information$metadata$PhoneNumberInterface != null) ? class$com$sas$services$information$metadata$PhoneNumberInterface : (class$com$sas$services$information$metadata$PhoneNumberInterface = class$("com.ralnoro.services.information.metadata.PhoneNumberInterface")) });
            DavPerson_Stub.$method_removePrompt_174 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", (Class[])new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            DavPerson_Stub.$method_removePropertySet_175 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", (Class[])new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            DavPerson_Stub.$method_removeResponsibleParty_176 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", (Class[])new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
            DavPerson_Stub.$method_removeSubfolder_177 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_removeUsedByPrototype_178 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", (Class[])new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            DavPerson_Stub.$method_rollback_179 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", (Class[])new Class[0]);
            DavPerson_Stub.$method_setAttribute_180 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_setAttributes_181 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", (Class[])new Class[] { (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
            DavPerson_Stub.$method_setContentCreateDate_182 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentCreateDate", (Class[])new Class[] { (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) });
            DavPerson_Stub.$method_setContentModifyDate_183 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentModifyDate", (Class[])new Class[] { (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) });
            DavPerson_Stub.$method_setDeleted_184 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", (Class[])new Class[0]);
            DavPerson_Stub.$method_setDescription_185 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_setDisplayName_186 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("setDisplayName", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_setDocuments_187 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            DavPerson_Stub.$method_setExtensions_188 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            DavPerson_Stub.$method_setFolderType_189 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_setGUID_190 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_setGroups_191 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            // The only lookup that needs InternalLoginUserInfo, the parameter type of
            // setInternalAccountOptions.
            DavPerson_Stub.$method_setInternalAccountOptions_192 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("setInternalAccountOptions", (Class[])new Class[] { (class$com$sas$services$information$InternalLoginUserInfo != null) ? class$com$sas$services$information$InternalLoginUserInfo : (class$com$sas$services$information$InternalLoginUserInfo = class$("com.ralnoro.services.information.InternalLoginUserInfo")) });
            DavPerson_Stub.$method_setInternalAccountPassword_193 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("setInternalAccountPassword", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_setKeywords_194 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            DavPerson_Stub.$method_setName_195 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_setObjectProperties_197 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            DavPerson_Stub.$method_setPermission_198 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", (Class[])new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
            DavPerson_Stub.$method_setPrimaryPropertyGroup_199 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", (Class[])new Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
            DavPerson_Stub.$method_setPrompt_200 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", (Class[])new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            DavPerson_Stub.$method_setPrompts_201 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            DavPerson_Stub.$method_setRemarksList_202 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", (Class[])new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            DavPerson_Stub.$method_setRepository_203 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", (Class[])new Class[] { (class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
            DavPerson_Stub.$method_setTitle_204 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("setTitle", (Class[])new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            DavPerson_Stub.$method_setUsingPrototype_205 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", (Class[])new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            DavPerson_Stub.$method_startTransaction_206 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", (Class[])new Class[0]);
            DavPerson_Stub.$method_toByteArray_207 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", (Class[])new Class[0]);
            DavPerson_Stub.$method_transactionEvent_208 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", (Class[])new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            DavPerson_Stub.$method_uncheckout_209 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", (Class[])new Class[0]);
            DavPerson_Stub.$method_update_210 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", (Class[])new Class[0]);
            DavPerson_Stub.$method_updateFromBag_211 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", (Class[])new Class[] { (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
            DavPerson_Stub.$method_version_212 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", (Class[])new Class[0]);
            // Resolved with class literals instead of the cached fields. The lookup is equivalent:
            // getPathUrl taking one String, stored apart from the no-argument _101.
            $method_getPathUrl_213 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodException becomes NoSuchMethodError. Because it is an Error, it leaves
            // the static initializer unwrapped, the class fails to initialise, and later uses of
            // the class throw NoClassDefFoundError. The message of the original exception is not
            // carried over.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

   /**
    * Takes the reference that carries every call. RemoteStub stores it in the inherited ref field,
    * which all methods below read. The stub keeps no other instance state.
    */
   public DavPerson_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Invokes the remote add with no arguments. Every method in this class has the same shape: one
    * invoke call inside a try, then catch clauses whose order matters because Java uses the first
    * clause that matches.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // A null argument array means the remote method takes no parameters. The long is the hash
         // that RemoteRef.invoke uses to represent the method, and each stub method passes its own
         // constant.
         this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // RuntimeException is caught first so that unchecked failures reach the caller unwrapped
         // instead of falling into the Exception clause at the end. This includes a
         // ClassCastException raised by a result cast in other methods.
         throw e;
      } catch (RemoteException e) {
         // RemoteException covers transport and marshalling failures raised by invoke. It is
         // already declared, so it is rethrown unchanged.
         throw e;
      } catch (ServiceException e) {
         // add declares ServiceException, so a ServiceException raised by the call passes through
         // with its own type.
         throw e;
      } catch (Exception e) {
         // Any other checked exception is undeclared, so it is wrapped in UnexpectedException,
         // which is itself a RemoteException. Callers therefore only ever see declared checked
         // types. Errors are not caught here and propagate as they are.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one AccessControlEntryInterface to the remote addAccessControl as a one-element
    * argument array. RMI must be able to marshal the entry; if it cannot, invoke fails with a
    * RemoteException, which the second clause rethrows.
    */
   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -8847387435231327470L);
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
    * Sends name and value in that order: addAttribute("a", "b") travels as {"a", "b"}. Both are
    * Strings, so swapping the array entries would compile and would silently swap the two values
    * on the remote side.
    */
   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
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
    * Sends the whole Map as one argument to the remote addAttributes. The map is not inspected
    * here, so an empty map or null is forwarded exactly as given.
    */
   public void addAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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
    * Invokes addChild, resolved on PublicObjectContainerInterface, with the child as its only
    * argument. Nothing is returned, so success is known only because no exception is thrown.
    */
   public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addChild_4, new Object[]{child}, -6170913082888018538L);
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
    * Forwards addDocument with one DocumentInterface. The static block loads that interface by
    * name, so a missing DocumentInterface stops this whole stub class from initialising, not just
    * this call.
    */
   public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDocument_5, new Object[]{document}, 4822487155378549369L);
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
    * Forwards the PersonInterface operation addEmail with one EmailInterface argument.
    * addEmailAddress below sends a plain String and uses a separate Method field and hash.
    */
   public void addEmail(EmailInterface email) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addEmail_6, new Object[]{email}, -5519261458843147480L);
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
    * Sends one String to the remote addEmailAddress. The stub does no checking, so an empty or
    * null string reaches the remote object unchanged.
    */
   public void addEmailAddress(String emailAddress) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addEmailAddress_7, new Object[]{emailAddress}, 2452223466499779496L);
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
    * Sends three Strings by position only. Their roles are fixed by the remote method's parameter
    * order, and the stub cannot detect a caller that passes them in the wrong order.
    */
   public void addExtension(String first, String second, String third) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_8, new Object[]{first, second, third}, -8576251689251054743L);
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
    * Forwards addGroup with one GroupInterface. It pairs with removeGroup, and setGroups sends a
    * whole List instead of a single group.
    */
   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addGroup_9, new Object[]{group}, 3774210227220219229L);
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
    * Forwards addImplementor with one SoftwareComponentInterface. removeImplementor and
    * getImplementors use their own Method fields and hashes.
    */
   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_10, new Object[]{component}, 1741872414616178972L);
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
    * A FolderInterface operation that takes a MetadataInterface. This stub is itself a
    * MetadataInterface, so another stub of this kind type-checks as the item.
    */
   public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addItem_11, new Object[]{item}, 5183777714473323102L);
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
    * Declares ServiceException, so a ServiceException raised by the call is rethrown here.
    * removeKeyword declares only RemoteException, so the same exception there would arrive wrapped
    * in UnexpectedException.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addKeyword_12, new Object[]{keyword}, 4441610229541387665L);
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
    * Forwards addLocation, resolved on PersonInterface, with one LocationInterface argument.
    */
   public void addLocation(LocationInterface location) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addLocation_13, new Object[]{location}, 1429805760071767035L);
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
    * Forwards addLogin with one LoginInterface. Unlike most add methods, its Method comes from
    * IdentityInterface.
    */
   public void addLogin(LoginInterface login) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addLogin_14, new Object[]{login}, 2383920953067671720L);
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
    * The only add method here that returns a value. The reply is cast to MetadataInterface: null
    * passes through as null, and a reply of another type throws ClassCastException, which the
    * RuntimeException clause rethrows unwrapped.
    */
   public MetadataInterface addNewItem(String first, String second) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_addNewItem_15, new Object[]{first, second}, -8352361767422525906L);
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

   /**
    * The PropertyInterface overload. It passes the _18 field, so the remote side runs the
    * single-object signature and not the four-String one.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_18, new Object[]{property}, 3147741962029631144L);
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
    * The four-String overload passes _19, with all four values in declared order.
    * addObjectProperty("a", "b", "c", "d") travels as {"a", "b", "c", "d"}.
    */
   public void addObjectProperty(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_19, new Object[]{first, second, third, fourth}, -623876053988348648L);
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
    * Sends two raw Lists in the order given. Both parameters have the same type, so the compiler
    * cannot catch swapped arguments, and the remote side receives them exactly in this array
    * order.
    */
   public void addPermissions(List first, List second) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_20, new Object[]{first, second}, 4266949707165814556L);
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
    * Forwards addPhoneNumber with one PhoneNumberInterface. It pairs with removePhoneNumber and
    * getPhoneNumbers.
    */
   public void addPhoneNumber(PhoneNumberInterface phoneNumber) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPhoneNumber_21, new Object[]{phoneNumber}, -6929890083523206947L);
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
    * Sends a String name followed by a ProcessorInterface to addProcessorInterface, which is
    * resolved on PublicObjectInterface. getProcessorInterface later fetches a processor by a
    * String argument through its own field.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_22, new Object[]{name, processor}, -8419658830691266743L);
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
    * Forwards one BaseOMRPromptInterface to addPrompt. setPrompt and removePrompt take the same
    * argument type but use different Method fields, so they reach different remote methods.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_23, new Object[]{prompt}, -5621238586262955824L);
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
    * Forwards addPropertySet with one PropertySetInterface. It pairs with removePropertySet and
    * getPropertySets.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_24, new Object[]{propertySet}, 5613244649059673661L);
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
    * Forwards addRemark with one RemarksInterface. setRemarksList sends a whole List instead.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_25, new Object[]{remark}, -2623873714300352524L);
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
    * Forwards addResponsibleParty with a Responsibility argument. removeResponsibleParty uses the
    * same argument type with its own hash.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_26, new Object[]{responsibility}, -2543694365363642190L);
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
    * Takes a FolderInterface. This stub is itself a FolderInterface, so another stub of this kind
    * type-checks as the subfolder.
    */
   public void addSubfolder(FolderInterface subfolder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSubfolder_27, new Object[]{subfolder}, -8476805081930525602L);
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
    * Declares only RemoteException and has no ServiceException clause. A ServiceException raised
    * by the call falls into the Exception clause and reaches the caller as UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_28, new Object[]{listener}, 886476503012509840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards addUsedByPrototype with one MetadataInterface. removeUsedByPrototype and
    * getUsedByPrototypes use separate fields.
    */
   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{prototype}, -7334246136105475606L);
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
    * Invokes checkin with no arguments. The stub records nothing locally, so checkin, checkout and
    * uncheckout can be called in any order and each call is forwarded as it comes.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_30, (Object[])null, -8833240841754761330L);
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
    * Invokes checkout with no arguments. Any state that follows from it lives only on the remote
    * side.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_31, (Object[])null, 6153307880765361497L);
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
    * Loads a class by name for the static block's lookups. ClassNotFoundException becomes
    * NoClassDefFoundError with the same message, so a missing interface surfaces as an Error
    * during class initialisation.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Invokes commit with no arguments. Like startTransaction and rollback, it keeps no transaction
    * state in the stub.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_32, (Object[])null, 8461082169793485964L);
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
	 * Sends the target folder and the new name, in that order, and casts the reply to
	 * MetadataInterface. The parameter is spelled newNamee, but only its position in the array
	 * matters to the call.
	 */
	public MetadataInterface copyTo(FolderInterface targetFolder, String newNamee) throws ServiceException,
			RemoteException {
		try {
			Object $result = ref.invoke(this, $method_copyTo_33, new Object[] { targetFolder, newNamee },
					6772617554510660057L);
			return (MetadataInterface) $result;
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
	 * Sends the relation name and expects an Integer back. The cast and the auto-unboxing into int
	 * succeed only for an Integer reply; any other type raises ClassCastException, which is
	 * rethrown unwrapped.
	 */
	public int countAssociatedObjects(String relationName) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_countAssociatedObjects_34, new Object[] { relationName },
					-8632884651968850056L);
			return (Integer) $result;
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
	 * Invokes delete with no arguments. Unlike destroy, it declares ServiceException, so that type
	 * passes through here instead of being wrapped.
	 */
	public void delete() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
			return;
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
	 * Sends one attribute name. deleteAttributes below sends a List of names in one call and uses
	 * its own Method field.
	 */
	public void deleteAttribute(String attrName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteAttribute_36, new Object[] { attrName },
					-7430859456983296692L);
			return;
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
	 * Sends the whole List of names as one argument. The list is not examined, so an empty list is
	 * forwarded as is.
	 */
	public void deleteAttributes(List attrNames) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteAttributes_37, new Object[] { attrNames },
					5911159917882062437L);
			return;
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
	 * A PersonInterface operation with no arguments. It pairs with setInternalAccountOptions and
	 * setInternalAccountPassword, which send values instead.
	 */
	public void deleteInternalAccount() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteInternalAccount_38, null, -4191375461466937651L);
			return;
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
	 * deleteItem and removeItem share the parameter type MetadataInterface but have different
	 * Method fields and hashes. Which method is called decides which remote operation runs.
	 */
	public void deleteItem(MetadataInterface obj) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteItem_39, new Object[] { obj }, -4945229699911740847L);
			return;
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
	 * Sends the subfolder name as a String. removeSubfolder has the same parameter list but
	 * reaches a different remote method through its own field.
	 */
	public void deleteSubfolder(String subfolderName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteSubfolder_40, new Object[] { subfolderName },
					6688590737044009946L);
			return;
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
	 * Declares only RemoteException, so a ServiceException from the call arrives wrapped in
	 * UnexpectedException, unlike delete above.
	 */
	public void destroy() throws RemoteException {
		try {
			ref.invoke(this, $method_destroy_41, null, 6818594404755407126L);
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
	 * Returns the reply cast to a raw List. Element types are not checked here, so wrong elements
	 * surface only when the caller casts them.
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAccessControls_42, null, 2025869076689622458L);
			return (List) $result;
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
	 * Sends the attribute name and casts the reply to String. A null reply is returned as null.
	 */
	public String getAttribute(String name) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttribute_43, new Object[] { name }, 2963675235010960570L);
			return (String) $result;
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
	 * Casts the reply to a raw Map. Neither keys nor values are checked in the stub.
	 */
	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttributes_44, null, 763275660637133954L);
			return (Map) $result;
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
	 * The no-argument getChildren, which passes field _48. The overload below adds a String
	 * argument.
	 */
	public List getChildren() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildren_48, null, -959599642688700452L);
			return (List) $result;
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
	 * Passes _49 with the String as the only argument. Calling getChildren(null) still selects
	 * this overload and forwards the null.
	 */
	public List getChildren(String type) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildren_49, new Object[] { type }, -7516628806672210400L);
			return (List) $result;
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
	 * Resolved on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface, and
	 * a null reply passes through as null.
	 */
	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContainer_50, null, -8081904522636727050L);
			return (PublicObjectContainerInterface) $result;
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
	 * A FolderInterface getter that casts the reply to java.util.Date. getCreateDate below is the
	 * MetadataInterface counterpart and uses another field.
	 */
	public Date getContentCreateDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentCreateDate_51, null, -6786159478504750201L);
			return (Date) $result;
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
	 * Casts the reply to ContentInfo, a type from the information package. A reply of any other
	 * type raises ClassCastException.
	 */
	public ContentInfo getContentInfo() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentInfo_52, null, 5315328307505373182L);
			return (ContentInfo) $result;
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
	 * A FolderInterface getter for the content modify date. setContentModifyDate sends a Date the
	 * other way.
	 */
	public Date getContentModifyDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentModifyDate_53, null, -2539239537873965391L);
			return (Date) $result;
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
	 * A MetadataInterface date, kept apart from the FolderInterface content dates above by its own
	 * Method field and hash.
	 */
	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getCreateDate_54, null, 8951706297049082161L);
			return (Date) $result;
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
	 * Declares only RemoteException, so a ServiceException from the call is wrapped in
	 * UnexpectedException. setDescription has the same exception list.
	 */
	public String getDescription() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDescription_56, null, 6422245352532609268L);
			return (String) $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on IdentityInterface and cast to String. setDisplayName is its counterpart.
	 */
	public String getDisplayName() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDisplayName_57, null, -7835182114035863220L);
			return (String) $result;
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
	 * Casts the reply to a raw List. setDocuments sends a List the other way, and addDocument and
	 * removeDocument send single items.
	 */
	public List getDocuments() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDocuments_58, null, 9220837545405194418L);
			return (List) $result;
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
	 * Spelled getEffectiveDispayName, matching the name the static block looks up on
	 * IdentityInterface. It uses its own field and hash, separate from getEffectiveDisplayName
	 * below.
	 */
	public String getEffectiveDispayName() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEffectiveDispayName_59, null, 8455630808566357592L);
			return (String) $result;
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
	 * The correctly spelled variant with its own Method field. Both names are resolved at class
	 * load, so both must exist on IdentityInterface.
	 */
	public String getEffectiveDisplayName() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEffectiveDisplayName_60, null, -7807024777448628356L);
			return (String) $result;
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
	 * A PersonInterface getter returning a raw List. getEmails below is a separate remote method.
	 */
	public List getEmailAddresses() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEmailAddresses_61, null, -5671759765804742973L);
			return (List) $result;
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
	 * Casts the reply to a raw List. It pairs with addEmail and removeEmail, which take
	 * EmailInterface arguments.
	 */
	public List getEmails() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEmails_62, null, -4291781344791592826L);
			return (List) $result;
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
	 * IllegalStateException is a RuntimeException, so it passes the first catch unchanged. Listing
	 * it in throws only documents that.
	 */
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityKey_63, null, -4451258846044427579L);
			return (String) $result;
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
	 * Casts the reply to String, with no conversion to a URL object.
	 */
	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityURL_64, null, -7922427105319074282L);
			return (String) $result;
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
	 * A raw List of whatever the remote side returns. It pairs with addExtension, removeExtension
	 * and setExtensions.
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getExtensions_65, null, -6484744825045916060L);
			return (List) $result;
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
	 * A FolderInterface getter returning a String. setFolderType sends one back.
	 */
	public String getFolderType() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFolderType_66, null, 82485119353721794L);
			return (String) $result;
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
	 * Declares only RemoteException, so a ServiceException would arrive as UnexpectedException.
	 * setGUID also omits ServiceException and adds IllegalStateException.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGUID_67, null, 3260985488095191836L);
			return (String) $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A MetadataInterface getter. getIdentityGroups, resolved on IdentityInterface, is a separate
	 * remote method.
	 */
	public List getGroups() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGroups_68, null, -563451600141922064L);
			return (List) $result;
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
	 * Resolved on PublicObjectInterface and cast to String.
	 */
	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentifier_69, null, -8978735495292764410L);
			return (String) $result;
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
   * Casts the reply to a raw List.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentities_70, null, 3284329200960785564L);
      return (List)$result;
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
  
  /**
   * Resolved on IdentityInterface and returns a raw List. It is distinct from getGroups, which is
   * resolved on MetadataInterface.
   */
  public List getIdentityGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityGroups_71, null, -5652932512611227270L);
      return (List)$result;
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
  
  /**
   * Resolved on IdentityInterface and cast to String.
   */
  public String getIdentityType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityType_73, null, 9148826446325809391L);
      return (String)$result;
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
  
  /**
   * Returns a raw List. It pairs with addImplementor and removeImplementor.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getImplementors_74, null, -1342738320897971246L);
      return (List)$result;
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
  
  /**
   * Casts the reply to InternalLoginUserInfo. setInternalAccountOptions sends the same type the
   * other way.
   */
  public InternalLoginUserInfo getInternalAccountOptions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getInternalAccountOptions_75, null, 6332657007352392120L);
      return (InternalLoginUserInfo)$result;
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
  
  /**
   * Sends one String and casts the reply to MetadataInterface. A null reply passes through as
   * null.
   */
  public MetadataInterface getItem(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItem_76, new java.lang.Object[] {value}, -2574409928205136519L);
      return (MetadataInterface)$result;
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
  
  /**
   * Sends a path String and a Class object, in that order. The Class itself is the second
   * argument, matching the lookup that used the cached java.lang.Class.
   */
  public MetadataInterface getItemByClass(String path, Class c)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemByClass_77, new java.lang.Object[] {path, c}, -2826762190339585372L);
      return (MetadataInterface)$result;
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
  
  /**
   * Sends path then type, both Strings. The two share a type, so their order in the array is the
   * only thing that keeps them apart.
   */
  public MetadataInterface getItemByType(String path, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemByType_78, new java.lang.Object[] {path, type}, -3961417785460631707L);
      return (MetadataInterface)$result;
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
  
  /**
   * Both ints are boxed into Integer because an Object array cannot hold primitives.
   * getItemSublist(0, 9) sends {Integer 0, Integer 9} against a Method whose parameters are
   * primitive int.
   */
  public List getItemSublist(int firstIndex, int lastIndex)
    throws ServiceException, RemoteException
  {
    try
    {
      // The two boxed values keep the order firstIndex, lastIndex. No range check is made here, so
      // a firstIndex above lastIndex is forwarded unchanged.
      Object $result = ref.invoke(this, $method_getItemSublist_79, new java.lang.Object[] {new Integer(firstIndex), new Integer(lastIndex)}, -7077934152128504106L);
      
      return (List)$result;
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
  
  /**
   * Like the two-int version, but appends the String. getItemSublist(0, 9, "t") sends {0, 9, "t"}
   * and passes field _80.
   */
  public List getItemSublist(int firstIndex, int lastIndex, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemSublist_80, new java.lang.Object[] {new Integer(firstIndex), new Integer(lastIndex), type}, 2883209696978963991L);
      
      return (List)$result;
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
  
  /**
   * Returns every item as a raw List in one reply. getItemSublist fetches a window of it instead.
   */
  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItems_81, null, -5479756850677035350L);
      return (List)$result;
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
  
  /**
   * Sends the Class object as the only argument and casts the reply to a raw List.
   */
  public List getItemsByClass(Class c)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemsByClass_82, new java.lang.Object[] {c}, -8715157264329806954L);
      return (List)$result;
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
  
  /**
   * Sends a type String and returns a raw List. getItemsByClass filters by Class instead.
   */
  public List getItemsByType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemsByType_83, new java.lang.Object[] {type}, 6864106479745156699L);
      return (List)$result;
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
  
  /**
   * Declares only RemoteException, so a ServiceException from the call arrives wrapped in
   * UnexpectedException.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getKeywords_84, null, -232382517811083357L);
      return (List)$result;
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
  
  /**
   * A PersonInterface getter that returns a raw List.
   */
  public List getLocations()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getLocations_85, null, -5299290667060869684L);
      return (List)$result;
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
  
  /**
   * Casts the reply to String. A null reply is returned as null.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getLockedBy_86, null, 5286113507560349541L);
      return (String)$result;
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
  
  /**
   * Resolved on IdentityInterface and returns a raw List. It pairs with addLogin and removeLogin.
   */
  public List getLogins()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getLogins_87, null, -202405894805366909L);
      return (List)$result;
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
  
  /**
   * Casts the reply to Date. getCreateDate is the creation counterpart.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getModifyDate_89, null, -6340275859991883193L);
      return (Date)$result;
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
  
  /**
   * Resolved on PublicObjectInterface and declares only RemoteException. setName is resolved on
   * MetadataInterface.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getName_90, null, 6317137956467216454L);
      return (String)$result;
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
  
  /**
   * Returns a raw List. It pairs with addObjectProperty, removeObjectProperty and
   * setObjectProperties.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getObjectProperties_94, null, 3790727268128200946L);
      return (List)$result;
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
  
  /**
   * Casts the reply to java.net.URI.
   */
  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getObjectURI_95, null, -3389451203774971578L);
      return (URI)$result;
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
  
  /**
   * Casts the reply to FolderInterface, so a parent of any other type raises ClassCastException.
   * getParents returns a List.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getParent_96, null, -5999348778138833175L);
      return (FolderInterface)$result;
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
  
  /**
   * Sends one path String and casts the reply to String.
   */
  public String getParentPath(String path)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getParentPath_97, new java.lang.Object[] {path}, 7561765735949755548L);
      return (String)$result;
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
  
  /**
   * Returns a raw List. getParent returns a single FolderInterface.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getParents_98, null, -571488120429575443L);
      return (List)$result;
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
  
  /**
   * The no-argument FolderInterface getPath, declaring only RemoteException. A ServiceException
   * would therefore be wrapped, unlike in getPath(String) below.
   */
  public String getPath()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPath_99, null, -5251162632552855607L);
      return (String)$result;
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
  
  /**
   * The MetadataInterface overload taking a String. It declares ServiceException and passes field
   * _100.
   */
  public String getPath(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPath_100, new java.lang.Object[] {name}, -7796083542636641799L);
      
      return (String)$result;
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
  
  /**
   * Casts the reply to PathUrl. IllegalStateException is unchecked and passes the first clause
   * unwrapped.
   */
  public PathUrl getPathUrl()
    throws ServiceException, java.lang.IllegalStateException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPathUrl_101, null, -8990921028060625775L);
      return (PathUrl)$result;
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
  
  /**
   * Sends one String and returns a raw List.
   */
  public List getPaths(String facetName)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPaths_102, new java.lang.Object[] {facetName}, 4691299650759510396L);
      return (List)$result;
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
  
  /**
   * Sends identity then permission and casts the reply to PermissionInterface. setPermission takes
   * the same two types in the same order.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPermission_103, new java.lang.Object[] {identity, permission}, -8612590569786759687L);
      return (PermissionInterface)$result;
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
  
  /**
   * The one-argument overload, which passes field _104.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPermissions_104, new java.lang.Object[] {identity}, 9174372858524116805L);
      return (List)$result;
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
  
  /**
   * The String[] is placed as a single element of the argument array, not spread out.
   * getPermissions(id, new String[]{"a", "b"}) sends two elements: id and the whole array.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getPermissions_105, new java.lang.Object[] {identity, permissionNames}, 1467122482621036163L);
      return (List)$result;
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

    /**
     * Casts the reply to a raw List. From here the methods use a multi-catch, which behaves the
     * same as the separate clauses above.
     */
    public java.util.List getPhoneNumbers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPhoneNumbers_106, null, 5274731401074433581L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_107, null, 7204703858847556635L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyGroupInterface. setPrimaryPropertyGroup sends one back.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_108, null, -8221239679697376077L);
            return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to ProcessorInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_109, new java.lang.Object[] { $param_String_1 }, 803625468217054639L);
            return ((com.ralnoro.services.information.publicobject.ProcessorInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to BaseOMRPromptInterface. getPrompts returns a List.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_110, null, -254650822067647184L);
            return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List. setPrompts sends a List the other way.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_111, null, -1197915598759181214L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface. updateFromBag sends one back to the remote object.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_112, null, -8895282352666817743L);
            return ((com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_113, null, -8924469251878218100L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List. setRemarksList sends one back.
     */
    public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_115, null, -2226885436011130726L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so its multi-catch omits ServiceException, and any
     * ServiceException is wrapped by the final clause.
     */
    public String getReposId() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposId_116, null, -6821354962582609225L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike getReposId, this declares ServiceException, so that type passes through here.
     */
    public String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposKey_117, null, -129831054376263649L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to RepositoryInterface and declares only RemoteException. setRepository
     * sends one back.
     */
    public com.ralnoro.services.information.RepositoryInterface getRepository() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepository_118, null, -7853536929140648424L);
            return ((com.ralnoro.services.information.RepositoryInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply without a cast, so any type reaches the caller and no ClassCastException
     * can arise here.
     */
    public Object getRepositoryEntity() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_119, null, 7600504658432399519L);
            return ($result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to String and declares only RemoteException.
     */
    public String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_120, null, -3871187540895422399L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_121, null, -2103850685834747036L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to Integer and unboxes it with intValue. The reply must be a non-null
     * Integer for this to return.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_122, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the subfolder name and casts the reply to FolderInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getSubfolder(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubfolder_123, new java.lang.Object[] { $param_String_1 }, 7425976512976729363L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List.
     */
    public java.util.List getSubfolders() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubfolders_124, null, -137746283044323391L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A PersonInterface getter that returns a raw List.
     */
    public java.util.List getSubscribers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubscribers_125, null, 3482493201581561468L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A PersonInterface getter that casts the reply to String. setTitle is its counterpart.
     */
    public String getTitle() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTitle_126, null, -177104979743084081L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes an Integer reply into int. Unlike getState, this declares ServiceException.
     */
    public int getTotalNumberOfItems() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_127, null, -7302201203350212350L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes an Integer reply into int. It declares only RemoteException.
     */
    public int getTrackingId() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_128, null, -525969323502907592L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to String and declares only RemoteException.
     */
    public String getType() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_129, null, 6339767745089472097L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface and cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_130, null, 5399179324629519242L);
            return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to UsageVersion from the util package, and declares only RemoteException.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_131, null, -3157196169784891574L);
            return ((com.ralnoro.util.UsageVersion) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_132, null, -871703469105856936L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on IdentityInterface and returns a raw List.
     */
    public java.util.List getUserIds() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUserIds_133, null, 3840188382546579918L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MetadataInterface. setUsingPrototype sends one back.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_134, null, 386345585017377701L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the tracking String and casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(String tracking) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_135, new java.lang.Object[] { tracking }, -3946630260179826853L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends name then type and unboxes a Boolean reply. The reply must be a non-null Boolean.
     */
    public boolean hasDuplicate(String name, String type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicate_136, new java.lang.Object[] { name, type }, -2389882877093995115L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one name and unboxes the Boolean reply with booleanValue.
     */
    public boolean hasDuplicateSubfolder(String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_137, new java.lang.Object[] { name }, -5634004295841982079L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the access-type String and unboxes the Boolean reply.
     */
    public boolean isAuthorized(String accesstype) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_139, new java.lang.Object[] { accesstype }, -7458754144697034750L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply and declares only RemoteException.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_140, null, 4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply. setDeleted is the no-argument counterpart.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_141, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply and declares only RemoteException.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_142, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * A FolderInterface check that unboxes a Boolean reply.
	 */
	public boolean isEmpty() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isEmpty_143, null, 9136275027625107786L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one MetadataInterface and unboxes the Boolean reply.
	 */
	public boolean isItemNameUnique(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isItemNameUnique_144, new Object[] { paramMetadataInterface }, 7445647601380543464L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Boxes the int with Integer.valueOf before sending. isLoggingEnabled(3, "x") sends {Integer
	 * 3, "x"}, and the reply is unboxed from Boolean.
	 */
	public boolean isLoggingEnabled(int paramInt, String paramString) throws RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isLoggingEnabled_145, new Object[] { Integer.valueOf(paramInt), paramString }, 2969419144513885340L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Unboxes a Boolean reply. It declares ServiceException, unlike isDestroyed.
	 */
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isObjectAlive_146, null, 8154455009868232890L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Unboxes a Boolean reply and declares only RemoteException.
	 */
	public boolean isReadCompatible() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isReadCompatible_147, null, -5239268838906397000L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends int, two Strings and a Throwable, with the int boxed. The Throwable must be
	 * marshallable; if it is not, invoke fails with a RemoteException.
	 */
	public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable) throws RemoteException {
		try {
			ref.invoke(this, $method_logMessage_148, new Object[] { Integer.valueOf(paramInt), paramString1, paramString2, paramThrowable }, 906756488655417102L);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one String and casts the reply to FolderInterface, passing field _149.
	 */
	public FolderInterface makeSubfolder(String paramString) throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_makeSubfolder_149, new Object[] { paramString }, 129479421446078930L);
			return ((FolderInterface) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends both Strings in order and passes field _150.
	 */
	public FolderInterface makeSubfolder(String paramString1, String paramString2) throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_makeSubfolder_150, new Object[] { paramString1, paramString2 }, 5537893692965229582L);
			return ((FolderInterface) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Boxes the int and sends two Strings. IllegalArgumentException is unchecked and passes the
	 * first clause. ServiceException is not declared here.
	 */
	public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2) throws IllegalArgumentException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_mapNameToFilesystem_151, new Object[] { Integer.valueOf(paramInt), paramString1, paramString2 }, -2603739859729675193L);
			return ((String) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Same argument shape as mapNameToFilesystem, but it declares ServiceException and uses its
	 * own field.
	 */
	public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2) throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_mapUrlToFilesystem_152, new Object[] { Integer.valueOf(paramInt), paramString1, paramString2 }, 6144668774629123352L);
			return ((String) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Unboxes a Boolean reply.
	 */
	public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_moveMembersOnOverflow_153, null, -3017997695512880933L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the target folder as the only argument. copyTo takes a folder and a name and returns a
	 * result.
	 */
	public void moveTo(FolderInterface paramFolderInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_moveTo_154, new Object[] { paramFolderInterface }, -2034902831626191285L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends two Strings in order and casts the reply to PublicObjectInterface.
	 */
	public PublicObjectInterface newChild(String paramString1, String paramString2) throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_newChild_155, new Object[] { paramString1, paramString2 }, -3696326007031627645L);
			return ((PublicObjectInterface) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the reply without a cast, so its type is whatever the remote side sends.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_newServiceObject_156, null, -1437652691020425890L);
			return localObject;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Invokes refresh with no arguments and keeps no local state to reload.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_157, null, -1839555486148286050L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one AccessControlEntryInterface. It is the counterpart of addAccessControl, with its
	 * own hash.
	 */
	public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_158, new Object[] { paramAccessControlEntryInterface }, -1527077961722529729L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Resolved on PublicObjectContainerInterface and sends one PublicObjectInterface.
	 */
	public void removeChild(PublicObjectInterface paramPublicObjectInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeChild_159, new Object[] { paramPublicObjectInterface }, -1840772696487831432L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one DocumentInterface.
	 */
	public void removeDocument(DocumentInterface paramDocumentInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_160, new Object[] { paramDocumentInterface }, -8852048399202075089L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * A PersonInterface operation that sends one EmailInterface.
	 */
	public void removeEmail(EmailInterface paramEmailInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeEmail_161, new Object[] { paramEmailInterface }, 5121423564241556587L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one String. removeEmail takes an EmailInterface instead.
	 */
	public void removeEmailAddress(String paramString) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeEmailAddress_162, new Object[] { paramString }, 7460171602834983761L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the extension identifier as one String.
	 */
	public void removeExtension(String paramString) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_163, new Object[] { paramString }, -2243322018182452874L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one GroupInterface.
	 */
	public void removeGroup(GroupInterface paramGroupInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_164, new Object[] { paramGroupInterface }, -3912787000550096482L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one SoftwareComponentInterface.
	 */
	public void removeImplementor(SoftwareComponentInterface paramSoftwareComponentInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_165, new Object[] { paramSoftwareComponentInterface }, -1666983456099424359L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * A FolderInterface operation that sends one MetadataInterface. deleteItem has the same
	 * argument but reaches a different remote method.
	 */
	public void removeItem(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeItem_166, new Object[] { paramMetadataInterface }, 4722294790840837836L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Declares only RemoteException, so a ServiceException from the call reaches the caller as
	 * UnexpectedException.
	 */
	public void removeKeyword(String paramString) throws RemoteException {
		try {
			ref.invoke(this, $method_removeKeyword_167, new Object[] { paramString }, -2945422562335956220L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * A PersonInterface operation that sends one LocationInterface.
	 */
	public void removeLocation(LocationInterface paramLocationInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeLocation_168, new Object[] { paramLocationInterface }, -3859566490577848483L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Resolved on IdentityInterface and sends one LoginInterface.
	 */
	public void removeLogin(LoginInterface paramLoginInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeLogin_169, new Object[] { paramLoginInterface }, -7375781670872731607L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one PropertyInterface. There is no String overload for removal.
	 */
	public void removeObjectProperty(PropertyInterface paramPropertyInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_171, new Object[] { paramPropertyInterface }, -2621398246677781241L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the two Lists in order. Like addPermissions, they share a type, so the array order is
	 * what keeps them apart.
	 */
	public void removePermissions(List paramList1, List paramList2) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePermissions_172, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * A PersonInterface operation that sends one PhoneNumberInterface.
	 */
	public void removePhoneNumber(PhoneNumberInterface paramPhoneNumberInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePhoneNumber_173, new Object[] { paramPhoneNumberInterface }, 3449142861427836619L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one BaseOMRPromptInterface.
	 */
	public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_174, new Object[] { paramBaseOMRPromptInterface }, 531244550902390795L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one PropertySetInterface.
	 */
	public void removePropertySet(PropertySetInterface paramPropertySetInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_175, new Object[] { paramPropertySetInterface }, 6915855289119908557L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one Responsibility.
	 */
	public void removeResponsibleParty(Responsibility paramResponsibility) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_176, new Object[] { paramResponsibility }, -1354786829323652222L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the subfolder name. deleteSubfolder takes the same argument through a different field.
	 */
	public void removeSubfolder(String subfolder) throws ServiceException, RemoteException {
		try {
			// super.ref names the same inherited field that the earlier methods write as ref.
			super.ref.invoke(this, $method_removeSubfolder_177, new Object[]{subfolder}, -740700155480035133L);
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

	/**
	 * Sends one MetadataInterface.
	 */
	public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_removeUsedByPrototype_178, new Object[]{prototype}, 2762497933218791917L);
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

	/**
	 * Invokes rollback with no arguments and keeps no transaction state locally.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_rollback_179, null, -2202008398766919932L);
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

	/**
	 * Sends name then value. setAttribute("a", "b") travels as {"a", "b"}, the same shape as
	 * addAttribute but through another field.
	 */
	public void setAttribute(String attributeName, String attributeValue) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setAttribute_180, new Object[]{attributeName, attributeValue}, -2458388572954640062L);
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

	/**
	 * Sends the Map as one argument, unexamined.
	 */
	public void setAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setAttributes_181, new Object[]{attributes}, 8200640145628384533L);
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

	/**
	 * A FolderInterface setter that sends one Date, which may be null.
	 */
	public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setContentCreateDate_182, new Object[]{date}, -3026614709938785542L);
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

	/**
	 * A FolderInterface setter that sends one Date.
	 */
	public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setContentModifyDate_183, new Object[]{date}, -5147168707197780719L);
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

	/**
	 * A no-argument call that declares only RemoteException, so a ServiceException arrives
	 * wrapped.
	 */
	public void setDeleted() throws RemoteException {
		try {
			super.ref.invoke(this, $method_setDeleted_184, null, -5004225688189518098L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Sends one String and declares only RemoteException.
	 */
	public void setDescription(String description) throws RemoteException {
		try {
			super.ref.invoke(this, $method_setDescription_185, new Object[]{description}, 1187524813690193809L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Resolved on IdentityInterface and sends one String.
	 */
	public void setDisplayName(String displayName) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setDisplayName_186, new Object[]{displayName}, 9070983895126711500L);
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

	/**
	 * Sends the whole List as one argument.
	 */
	public void setDocuments(List documents) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setDocuments_187, new Object[]{documents}, 4887713659993296414L);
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

	/**
	 * Sends the whole List as one argument.
	 */
	public void setExtensions(List extensions) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setExtensions_188, new Object[]{extensions}, -8569115626697169622L);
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

	/**
	 * A FolderInterface setter that sends one String.
	 */
	public void setFolderType(String folderType) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setFolderType_189, new Object[]{folderType}, -7787676360753664499L);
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

	/**
	 * IllegalStateException passes the first clause unchanged. ServiceException is not declared,
	 * so it would be wrapped.
	 */
	public void setGUID(String guid) throws IllegalStateException, RemoteException {
		try {
			super.ref.invoke(this, $method_setGUID_190, new Object[]{guid}, -8022097097633271269L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Sends the whole List as one argument.
	 */
	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setGroups_191, new Object[]{groups}, -9212897321217132214L);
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

	/**
	 * A PersonInterface setter that sends one InternalLoginUserInfo.
	 */
	public void setInternalAccountOptions(InternalLoginUserInfo userInfo) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setInternalAccountOptions_192, new Object[]{userInfo}, 5524171022914461639L);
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

	/**
	 * A PersonInterface setter that sends the String as the only argument, with no local
	 * processing.
	 */
	public void setInternalAccountPassword(String password) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setInternalAccountPassword_193, new Object[]{password}, 803932605528854967L);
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

	/**
	 * Sends the whole List as one argument. addKeyword and removeKeyword send single Strings.
	 */
	public void setKeywords(List keywords) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setKeywords_194, new Object[]{keywords}, -1309350114524522354L);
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

	/**
	 * Sends one String and declares only RemoteException.
	 */
	public void setName(String name) throws RemoteException {
		try {
			super.ref.invoke(this, $method_setName_195, new Object[]{name}, 1344297395548290975L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Sends the whole List as one argument.
	 */
	public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setObjectProperties_197, new Object[]{objectProperties}, 1537039905971296981L);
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

	/**
	 * Sends identity then permission, in the same order that getPermission uses.
	 */
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setPermission_198, new Object[] { identity, permission}, -2638986286967711250L);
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

	/**
	 * Sends one PropertyGroupInterface.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setPrimaryPropertyGroup_199, new Object[]{propertyGroup}, 5357499094413990366L);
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

	/**
	 * Sends one BaseOMRPromptInterface.
	 */
	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setPrompt_200, new Object[]{prompt}, -7486118938728724040L);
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

	/**
	 * Sends the whole List as one argument.
	 */
	public void setPrompts(List prompts) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setPrompts_201, new Object[]{prompts}, -2684518266735598211L);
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

	/**
	 * Sends the whole List as one argument.
	 */
	public void setRemarksList(List remarks) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setRemarksList_202, new Object[]{remarks}, 3751382643998809091L);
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

	/**
	 * IllegalStateException passes unchanged. ServiceException is not declared, so it would be
	 * wrapped.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			super.ref.invoke(this, $method_setRepository_203, new Object[]{repository}, 120275404863820594L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * A PersonInterface setter that sends one String.
	 */
	public void setTitle(String title) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setTitle_204, new Object[]{title}, 7689428854650362573L);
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

	/**
	 * Sends one MetadataInterface.
	 */
	public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setUsingPrototype_205, new Object[]{prototype}, 8836526354904243383L);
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

	/**
	 * Invokes startTransaction with no arguments and casts the reply to MetadataInterface.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			Object result = super.ref.invoke(this, $method_startTransaction_206, null, 5812944659680767189L);
			return (MetadataInterface) result;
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

	/**
	 * Casts the reply to byte[] and declares only RemoteException.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = super.ref.invoke(this, $method_toByteArray_207, null, 8118768722891900725L);
			return (byte[]) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Sends one MetadataInterface and declares only RemoteException.
	 */
	public void transactionEvent(MetadataInterface metadata) throws RemoteException {
		try {
			super.ref.invoke(this, $method_transactionEvent_208, new Object[]{metadata}, -76357989635253374L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Invokes uncheckout with no arguments.
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_uncheckout_209, null, -5716341387863267811L);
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

	/**
	 * Invokes update with no arguments. updateFromBag below sends a PropertyBagInterface instead.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_update_210, null, 1280084423979775606L);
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

	/**
	 * Sends one PropertyBagInterface.
	 */
	public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_updateFromBag_211, new Object[]{propertyBag}, 7833742152936447566L);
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

	/**
	 * Invokes version with no arguments and returns nothing.
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_version_212, null, 8832550225779068552L);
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

    /**
     * Sends one String and casts the reply to PathUrl, passing field _213.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_213, new Object[] {$param_0}, 8182582069456259985L);
            return (com.ralnoro.services.information.metadata.PathUrl) $result;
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
