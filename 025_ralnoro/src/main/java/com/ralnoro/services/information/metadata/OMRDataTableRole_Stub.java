/*
 * Forwards every operation of the metadata, public-object and data-table-role interfaces to a
 * remote object, turning each call into one RemoteRef.invoke on the reference the constructor
 * hands to RemoteStub. A static initializer runs first and resolves a reflective Method for each
 * forwarded operation by name and exact parameter types, loading each needed Class once through
 * classForName and caching it in a static field. Each forwarding method packs its arguments into
 * an Object array, or passes null when there are none, sends that with its Method and a fixed long
 * hash, and casts or unboxes the reply. Runtime exceptions, RemoteException and any declared
 * ServiceException pass through unchanged; any other exception is wrapped in UnexpectedException.
 * Apart from the inherited reference, the only state is the static lookup tables, which every
 * instance shares and only reads once initialization is done.
 */
package com.ralnoro.services.information.metadata;

import java.rmi.server.RemoteStub;

/** Stub (client-side proxy) for the DataTableRole remote object. */
public final class OMRDataTableRole_Stub extends RemoteStub implements com.ralnoro.services.information.metadata.DataTableRoleInterface, com.ralnoro.services.information.publicobject.PublicObjectInterface, com.ralnoro.services.information.metadata.MetadataInterface, java.rmi.Remote
{
	/**
	 * RemoteStub is Serializable, so a stub can be written out and read back when it is passed
	 * between processes. A fixed UID keeps the serialization check from depending on a computed
	 * default, which would change whenever the class's members change.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Reflective handles for the remote operations, one per forwarded overload. The static
	 * initializer fills each one exactly once, and after that they are only read. Each forwarding
	 * method passes its handle to ref.invoke together with its own hash literal, so a handle and
	 * its literal belong together. The numeric suffix keeps overloads of the same name apart, for
	 * example the two addObjectProperty handles at index 9 and 10.
	 */
	private static java.lang.reflect.Method $method_add_0;
	private static java.lang.reflect.Method $method_addAccessControl_1;
	private static java.lang.reflect.Method $method_addAttribute_2;
	private static java.lang.reflect.Method $method_addAttributes_3;
	private static java.lang.reflect.Method $method_addDocument_4;
	private static java.lang.reflect.Method $method_addExtension_5;
	private static java.lang.reflect.Method $method_addGroup_6;
	private static java.lang.reflect.Method $method_addImplementor_7;
	private static java.lang.reflect.Method $method_addKeyword_8;
	private static java.lang.reflect.Method $method_addObjectProperty_9;
	/**
	 * Handle for the four-String overload of addObjectProperty, resolved separately from the
	 * PropertyInterface overload in the field above. Mixing the two up would send arguments that
	 * do not match the remote method's parameter list.
	 */
	private static java.lang.reflect.Method $method_addObjectProperty_10;
	private static java.lang.reflect.Method $method_addPermissions_11;
	private static java.lang.reflect.Method $method_addProcessorInterface_12;
	private static java.lang.reflect.Method $method_addPrompt_13;
	private static java.lang.reflect.Method $method_addPropertySet_14;
	private static java.lang.reflect.Method $method_addRemark_15;
	private static java.lang.reflect.Method $method_addResponsibleParty_16;
	private static java.lang.reflect.Method $method_addTransactionListener_17;
	private static java.lang.reflect.Method $method_addUsedByPrototype_18;
	private static java.lang.reflect.Method $method_checkin_19;
	private static java.lang.reflect.Method $method_checkout_20;
	private static java.lang.reflect.Method $method_commit_21;
	private static java.lang.reflect.Method $method_copyTo_22;
	private static java.lang.reflect.Method $method_countAssociatedObjects_23;
	private static java.lang.reflect.Method $method_delete_24;
	private static java.lang.reflect.Method $method_deleteAttribute_25;
	private static java.lang.reflect.Method $method_deleteAttributes_26;
	private static java.lang.reflect.Method $method_destroy_27;
	private static java.lang.reflect.Method $method_getAccessControls_28;
	private static java.lang.reflect.Method $method_getAttribute_29;
	private static java.lang.reflect.Method $method_getAttributes_30;
	private static java.lang.reflect.Method $method_getContainer_31;
	private static java.lang.reflect.Method $method_getContext_32;
	private static java.lang.reflect.Method $method_getCreateDate_33;
	private static java.lang.reflect.Method $method_getDescription_34;
	private static java.lang.reflect.Method $method_getDocuments_35;
	private static java.lang.reflect.Method $method_getEntityKey_36;
	private static java.lang.reflect.Method $method_getEntityURL_37;
	private static java.lang.reflect.Method $method_getExtensions_38;
	private static java.lang.reflect.Method $method_getGUID_39;
	private static java.lang.reflect.Method $method_getGroups_40;
	private static java.lang.reflect.Method $method_getIdentifier_41;
	private static java.lang.reflect.Method $method_getIdentities_42;
	private static java.lang.reflect.Method $method_getImplementors_43;
	private static java.lang.reflect.Method $method_getKeywords_44;
	private static java.lang.reflect.Method $method_getLockedBy_45;
	private static java.lang.reflect.Method $method_getModifyDate_46;
	private static java.lang.reflect.Method $method_getName_47;
	private static java.lang.reflect.Method $method_getObjectProperties_48;
	private static java.lang.reflect.Method $method_getObjectRole_49;
	private static java.lang.reflect.Method $method_getObjectURI_50;
	private static java.lang.reflect.Method $method_getParent_51;
	private static java.lang.reflect.Method $method_getParentPath_52;
	private static java.lang.reflect.Method $method_getParents_53;
	private static java.lang.reflect.Method $method_getPath_54;
	private static java.lang.reflect.Method $method_getPathUrl_55;
	/**
	 * Handle for the getPathUrl overload that takes one String. The field above holds the
	 * zero-argument form, and each is resolved from its own parameter-type array.
	 */
	private static java.lang.reflect.Method $method_getPathUrl_56;
	private static java.lang.reflect.Method $method_getPaths_57;
	private static java.lang.reflect.Method $method_getPermission_58;
	private static java.lang.reflect.Method $method_getPermissions_59;
	/**
	 * Handle for the getPermissions overload that takes an identity plus a String array. The field
	 * above is the identity-only form; the two differ only in the parameter list used to look them
	 * up.
	 */
	private static java.lang.reflect.Method $method_getPermissions_60;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_61;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_62;
	private static java.lang.reflect.Method $method_getProcessorInterface_63;
	private static java.lang.reflect.Method $method_getPrompt_64;
	private static java.lang.reflect.Method $method_getPrompts_65;
	private static java.lang.reflect.Method $method_getPropertyBag_66;
	private static java.lang.reflect.Method $method_getPropertySets_67;
	private static java.lang.reflect.Method $method_getRemarksList_68;
	private static java.lang.reflect.Method $method_getReposId_69;
	private static java.lang.reflect.Method $method_getReposKey_70;
	private static java.lang.reflect.Method $method_getRepository_71;
	private static java.lang.reflect.Method $method_getRepositoryEntity_72;
	private static java.lang.reflect.Method $method_getRepositoryName_73;
	private static java.lang.reflect.Method $method_getResponsibleParties_74;
	private static java.lang.reflect.Method $method_getRoleObject_75;
	private static java.lang.reflect.Method $method_getState_76;
	private static java.lang.reflect.Method $method_getTrackingId_77;
	private static java.lang.reflect.Method $method_getType_78;
	private static java.lang.reflect.Method $method_getTypeDescriptor_79;
	private static java.lang.reflect.Method $method_getUsageVersion_80;
	private static java.lang.reflect.Method $method_getUsedByPrototypes_81;
	private static java.lang.reflect.Method $method_getUsingPrototype_82;
	private static java.lang.reflect.Method $method_getVersion_83;
	private static java.lang.reflect.Method $method_isAuthorized_84;
	private static java.lang.reflect.Method $method_isCompatible_85;
	private static java.lang.reflect.Method $method_isDeleted_86;
	private static java.lang.reflect.Method $method_isDestroyed_87;
	private static java.lang.reflect.Method $method_isLoggingEnabled_88;
	private static java.lang.reflect.Method $method_isObjectAlive_89;
	private static java.lang.reflect.Method $method_isReadCompatible_90;
	private static java.lang.reflect.Method $method_logMessage_91;
	private static java.lang.reflect.Method $method_mapNameToFilesystem_92;
	private static java.lang.reflect.Method $method_mapUrlToFilesystem_93;
	private static java.lang.reflect.Method $method_moveTo_94;
	private static java.lang.reflect.Method $method_newServiceObject_95;
	private static java.lang.reflect.Method $method_refresh_96;
	private static java.lang.reflect.Method $method_removeAccessControl_97;
	private static java.lang.reflect.Method $method_removeDocument_98;
	private static java.lang.reflect.Method $method_removeExtension_99;
	private static java.lang.reflect.Method $method_removeGroup_100;
	private static java.lang.reflect.Method $method_removeImplementor_101;
	private static java.lang.reflect.Method $method_removeKeyword_102;
	private static java.lang.reflect.Method $method_removeObjectProperty_103;
	private static java.lang.reflect.Method $method_removePermissions_104;
	private static java.lang.reflect.Method $method_removePrompt_105;
	private static java.lang.reflect.Method $method_removePropertySet_106;
	private static java.lang.reflect.Method $method_removeResponsibleParty_107;
	private static java.lang.reflect.Method $method_removeUsedByPrototype_108;
	private static java.lang.reflect.Method $method_rollback_109;
	private static java.lang.reflect.Method $method_setAttribute_110;
	private static java.lang.reflect.Method $method_setAttributes_111;
	private static java.lang.reflect.Method $method_setContext_112;
	private static java.lang.reflect.Method $method_setDeleted_113;
	private static java.lang.reflect.Method $method_setDescription_114;
	private static java.lang.reflect.Method $method_setDocuments_115;
	private static java.lang.reflect.Method $method_setExtensions_116;
	private static java.lang.reflect.Method $method_setGUID_117;
	private static java.lang.reflect.Method $method_setGroups_118;
	private static java.lang.reflect.Method $method_setKeywords_119;
	private static java.lang.reflect.Method $method_setName_120;
	private static java.lang.reflect.Method $method_setObjectProperties_121;
	private static java.lang.reflect.Method $method_setObjectRole_122;
	private static java.lang.reflect.Method $method_setPermission_123;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_124;
	private static java.lang.reflect.Method $method_setPrompt_125;
	private static java.lang.reflect.Method $method_setPrompts_126;
	private static java.lang.reflect.Method $method_setRemarksList_127;
	private static java.lang.reflect.Method $method_setRepository_128;
	private static java.lang.reflect.Method $method_setUsingPrototype_129;
	private static java.lang.reflect.Method $method_startTransaction_130;
	private static java.lang.reflect.Method $method_toByteArray_131;
	private static java.lang.reflect.Method $method_transactionEvent_132;
	private static java.lang.reflect.Method $method_uncheckout_133;
	private static java.lang.reflect.Method $method_update_134;
	private static java.lang.reflect.Method $method_updateFromBag_135;
	private static java.lang.reflect.Method $method_version_136;
	/**
	 * Class caches used while the static initializer runs. Each one stays null until the first
	 * lookup that needs that type calls classForName, and from then on the same Class object is
	 * reused for every later parameter or declaring-type reference. Class initialization runs on a
	 * single thread, so each cache is assigned at most once.
	 */
	static java.lang.Class class$com$sas$services$information$metadata$MetadataInterface;
	static java.lang.Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$java$util$Map;
	static java.lang.Class class$com$sas$services$information$metadata$DocumentInterface;
	static java.lang.Class class$com$sas$services$information$metadata$GroupInterface;
	static java.lang.Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
	static java.lang.Class class$com$sas$services$information$metadata$PropertyInterface;
	static java.lang.Class class$java$util$List;
	static java.lang.Class class$com$sas$services$information$publicobject$PublicObjectInterface;
	static java.lang.Class class$com$sas$services$information$publicobject$ProcessorInterface;
	static java.lang.Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
	static java.lang.Class class$com$sas$services$information$metadata$PropertySetInterface;
	static java.lang.Class class$com$sas$services$information$metadata$RemarksInterface;
	static java.lang.Class class$com$sas$services$information$publicobject$Responsibility;
	static java.lang.Class class$com$sas$services$information$metadata$FolderInterface;
	static java.lang.Class class$com$sas$services$information$metadata$DataTableRoleInterface;
	static java.lang.Class class$com$sas$services$information$metadata$IdentityInterface;
	static java.lang.Class class$com$sas$services$security$PermissionInterface;
	/**
	 * Cache for the String array class, used only by the second getPermissions lookup. It is
	 * loaded through the JVM binary name of the array type because Class.forName does not accept
	 * source-style array spellings.
	 */
	static java.lang.Class class$java$lang$String$;
	static java.lang.Class class$java$lang$Throwable;
	static java.lang.Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static java.lang.Class class$com$sas$services$information$RepositoryInterface;
	static java.lang.Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
	
	/**
	 * Runs once when the class is initialized, before any stub instance can exist. That guarantees
	 * every $method field is set before a forwarding method reads it, because a failure here stops
	 * the class from being usable at all.
	 */
	static
	{
		// Only NoSuchMethodException is caught here. A missing interface or parameter class
		// instead comes out of classForName as NoClassDefFoundError, which also aborts
		// initialization.
		try
		{
			// Each lookup uses the cached Class if it is set, and otherwise stores the result of
			// classForName in the same expression. An empty Class array selects the zero-argument
			// method, as it does here for add.
			$method_add_0 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new java.lang.Class [] {});
			// getMethod matches the parameter type list exactly, so each argument Class must be
			// the very type the interface method declares. A subtype or supertype here would fail
			// the lookup and end in the NoSuchMethodError below.
			$method_addAccessControl_1 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new java.lang.Class [] {( class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : ( class$com$sas$services$information$metadata$AccessControlEntryInterface = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
			// The same String cache fills both parameter slots. The second conditional finds the
			// field already set by the first, so the class is loaded at most once.
			$method_addAttribute_2 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_addAttributes_3 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new java.lang.Class [] {( class$java$util$Map != null ? class$java$util$Map : ( class$java$util$Map = classForName("java.util.Map")))});
			$method_addDocument_4 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new java.lang.Class [] {( class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : ( class$com$sas$services$information$metadata$DocumentInterface = classForName("com.ralnoro.services.information.metadata.DocumentInterface")))});
			$method_addExtension_5 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_addGroup_6 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new java.lang.Class [] {( class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : ( class$com$sas$services$information$metadata$GroupInterface = classForName("com.ralnoro.services.information.metadata.GroupInterface")))});
			$method_addImplementor_7 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new java.lang.Class [] {( class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : ( class$com$sas$services$information$metadata$SoftwareComponentInterface = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
			$method_addKeyword_8 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_addObjectProperty_9 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new java.lang.Class [] {( class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : ( class$com$sas$services$information$metadata$PropertyInterface = classForName("com.ralnoro.services.information.metadata.PropertyInterface")))});
			// Four String parameters select the four-argument addObjectProperty. The line above
			// resolves the PropertyInterface form, so the two overloads get distinct Method
			// objects from the same name.
			$method_addObjectProperty_10 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_addPermissions_11 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List"))), ( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			// This lookup targets PublicObjectInterface rather than MetadataInterface. The same
			// holds for getContainer, getIdentifier, getName, getObjectURI, getProcessorInterface
			// and getTypeDescriptor below. Its second parameter type is ProcessorInterface from
			// the same package.
			$method_addProcessorInterface_12 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : ( class$com$sas$services$information$publicobject$PublicObjectInterface = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : ( class$com$sas$services$information$publicobject$ProcessorInterface = classForName("com.ralnoro.services.information.publicobject.ProcessorInterface")))});
			$method_addPrompt_13 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new java.lang.Class [] {( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : ( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
			$method_addPropertySet_14 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new java.lang.Class [] {( class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : ( class$com$sas$services$information$metadata$PropertySetInterface = classForName("com.ralnoro.services.information.metadata.PropertySetInterface")))});
			$method_addRemark_15 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new java.lang.Class [] {( class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : ( class$com$sas$services$information$metadata$RemarksInterface = classForName("com.ralnoro.services.information.metadata.RemarksInterface")))});
			$method_addResponsibleParty_16 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new java.lang.Class [] {( class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : ( class$com$sas$services$information$publicobject$Responsibility = classForName("com.ralnoro.services.information.publicobject.Responsibility")))});
			// MetadataInterface serves both as the type searched and as the single parameter type.
			// The cache written by the first part of the expression is read again for the
			// parameter, so both positions get the same Class.
			$method_addTransactionListener_17 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new java.lang.Class [] {( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
			$method_addUsedByPrototype_18 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new java.lang.Class [] {( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
			$method_checkin_19 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new java.lang.Class [] {});
			$method_checkout_20 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new java.lang.Class [] {});
			$method_commit_21 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new java.lang.Class [] {});
			$method_copyTo_22 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new java.lang.Class [] {( class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : ( class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_countAssociatedObjects_23 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_delete_24 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new java.lang.Class [] {});
			$method_deleteAttribute_25 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_deleteAttributes_26 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			$method_destroy_27 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new java.lang.Class [] {});
			$method_getAccessControls_28 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new java.lang.Class [] {});
			$method_getAttribute_29 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_getAttributes_30 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new java.lang.Class [] {});
			$method_getContainer_31 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : ( class$com$sas$services$information$publicobject$PublicObjectInterface = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new java.lang.Class [] {});
			// This lookup targets DataTableRoleInterface, as do getObjectRole, getRoleObject,
			// setContext and setObjectRole further down. Every other operation is found on
			// MetadataInterface or PublicObjectInterface.
			$method_getContext_32 = ( class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface : ( class$com$sas$services$information$metadata$DataTableRoleInterface = classForName("com.ralnoro.services.information.metadata.DataTableRoleInterface"))).getMethod("getContext", new java.lang.Class [] {});
			$method_getCreateDate_33 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new java.lang.Class [] {});
			$method_getDescription_34 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new java.lang.Class [] {});
			$method_getDocuments_35 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new java.lang.Class [] {});
			$method_getEntityKey_36 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new java.lang.Class [] {});
			$method_getEntityURL_37 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new java.lang.Class [] {});
			$method_getExtensions_38 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new java.lang.Class [] {});
			$method_getGUID_39 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new java.lang.Class [] {});
			$method_getGroups_40 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new java.lang.Class [] {});
			$method_getIdentifier_41 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : ( class$com$sas$services$information$publicobject$PublicObjectInterface = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new java.lang.Class [] {});
			$method_getIdentities_42 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new java.lang.Class [] {});
			$method_getImplementors_43 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new java.lang.Class [] {});
			$method_getKeywords_44 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new java.lang.Class [] {});
			$method_getLockedBy_45 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new java.lang.Class [] {});
			$method_getModifyDate_46 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new java.lang.Class [] {});
			$method_getName_47 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : ( class$com$sas$services$information$publicobject$PublicObjectInterface = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new java.lang.Class [] {});
			$method_getObjectProperties_48 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new java.lang.Class [] {});
			$method_getObjectRole_49 = ( class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface : ( class$com$sas$services$information$metadata$DataTableRoleInterface = classForName("com.ralnoro.services.information.metadata.DataTableRoleInterface"))).getMethod("getObjectRole", new java.lang.Class [] {});
			$method_getObjectURI_50 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : ( class$com$sas$services$information$publicobject$PublicObjectInterface = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new java.lang.Class [] {});
			$method_getParent_51 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new java.lang.Class [] {});
			$method_getParentPath_52 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_getParents_53 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new java.lang.Class [] {});
			$method_getPath_54 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_getPathUrl_55 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new java.lang.Class [] {});
			// The single String parameter is what separates this getPathUrl from the zero-argument
			// one resolved just above.
			$method_getPathUrl_56 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_getPaths_57 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			// The parameter order is identity, then permission. getMethod needs that exact order,
			// and the forwarding method builds its argument array in the same order.
			$method_getPermission_58 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new java.lang.Class [] {( class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : ( class$com$sas$services$information$metadata$IdentityInterface = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))), ( class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : ( class$com$sas$services$security$PermissionInterface = classForName("com.ralnoro.services.security.PermissionInterface")))});
			$method_getPermissions_59 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new java.lang.Class [] {( class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : ( class$com$sas$services$information$metadata$IdentityInterface = classForName("com.ralnoro.services.information.metadata.IdentityInterface")))});
			// The second parameter type is String array, taken from its own cache so that it
			// resolves to a different overload than the identity-only lookup on the line above.
			$method_getPermissions_60 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new java.lang.Class [] {( class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : ( class$com$sas$services$information$metadata$IdentityInterface = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))), ( class$java$lang$String$ != null ? class$java$lang$String$ : ( class$java$lang$String$ = classForName("[Ljava.lang.String;")))});
			$method_getPreviousVersionNames_61 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new java.lang.Class [] {});
			$method_getPrimaryPropertyGroup_62 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new java.lang.Class [] {});
			$method_getProcessorInterface_63 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : ( class$com$sas$services$information$publicobject$PublicObjectInterface = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_getPrompt_64 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new java.lang.Class [] {});
			$method_getPrompts_65 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new java.lang.Class [] {});
			$method_getPropertyBag_66 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new java.lang.Class [] {});
			$method_getPropertySets_67 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new java.lang.Class [] {});
			$method_getRemarksList_68 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new java.lang.Class [] {});
			$method_getReposId_69 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new java.lang.Class [] {});
			$method_getReposKey_70 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new java.lang.Class [] {});
			$method_getRepository_71 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new java.lang.Class [] {});
			$method_getRepositoryEntity_72 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new java.lang.Class [] {});
			$method_getRepositoryName_73 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new java.lang.Class [] {});
			$method_getResponsibleParties_74 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new java.lang.Class [] {});
			$method_getRoleObject_75 = ( class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface : ( class$com$sas$services$information$metadata$DataTableRoleInterface = classForName("com.ralnoro.services.information.metadata.DataTableRoleInterface"))).getMethod("getRoleObject", new java.lang.Class [] {});
			$method_getState_76 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new java.lang.Class [] {});
			$method_getTrackingId_77 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new java.lang.Class [] {});
			$method_getType_78 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new java.lang.Class [] {});
			$method_getTypeDescriptor_79 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : ( class$com$sas$services$information$publicobject$PublicObjectInterface = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new java.lang.Class [] {});
			$method_getUsageVersion_80 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new java.lang.Class [] {});
			$method_getUsedByPrototypes_81 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new java.lang.Class [] {});
			$method_getUsingPrototype_82 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new java.lang.Class [] {});
			$method_getVersion_83 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_isAuthorized_84 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_isCompatible_85 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new java.lang.Class [] {});
			$method_isDeleted_86 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new java.lang.Class [] {});
			$method_isDestroyed_87 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new java.lang.Class [] {});
			// Primitive parameters use int.class directly because primitive types cannot be loaded
			// by name through Class.forName. The forwarding method later boxes the int into an
			// Integer for transport.
			$method_isLoggingEnabled_88 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new java.lang.Class [] {int.class, ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_isObjectAlive_89 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new java.lang.Class [] {});
			$method_isReadCompatible_90 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new java.lang.Class [] {});
			$method_logMessage_91 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new java.lang.Class [] {int.class, ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$Throwable != null ? class$java$lang$Throwable : ( class$java$lang$Throwable = classForName("java.lang.Throwable")))});
			$method_mapNameToFilesystem_92 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new java.lang.Class [] {int.class, ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_mapUrlToFilesystem_93 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new java.lang.Class [] {int.class, ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_moveTo_94 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new java.lang.Class [] {( class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : ( class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface")))});
			$method_newServiceObject_95 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new java.lang.Class [] {});
			$method_refresh_96 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new java.lang.Class [] {});
			$method_removeAccessControl_97 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new java.lang.Class [] {( class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : ( class$com$sas$services$information$metadata$AccessControlEntryInterface = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
			$method_removeDocument_98 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new java.lang.Class [] {( class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : ( class$com$sas$services$information$metadata$DocumentInterface = classForName("com.ralnoro.services.information.metadata.DocumentInterface")))});
			$method_removeExtension_99 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_removeGroup_100 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new java.lang.Class [] {( class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : ( class$com$sas$services$information$metadata$GroupInterface = classForName("com.ralnoro.services.information.metadata.GroupInterface")))});
			$method_removeImplementor_101 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new java.lang.Class [] {( class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : ( class$com$sas$services$information$metadata$SoftwareComponentInterface = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
			$method_removeKeyword_102 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_removeObjectProperty_103 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new java.lang.Class [] {( class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : ( class$com$sas$services$information$metadata$PropertyInterface = classForName("com.ralnoro.services.information.metadata.PropertyInterface")))});
			$method_removePermissions_104 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List"))), ( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			$method_removePrompt_105 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new java.lang.Class [] {( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : ( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
			$method_removePropertySet_106 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new java.lang.Class [] {( class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : ( class$com$sas$services$information$metadata$PropertySetInterface = classForName("com.ralnoro.services.information.metadata.PropertySetInterface")))});
			$method_removeResponsibleParty_107 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new java.lang.Class [] {( class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : ( class$com$sas$services$information$publicobject$Responsibility = classForName("com.ralnoro.services.information.publicobject.Responsibility")))});
			$method_removeUsedByPrototype_108 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new java.lang.Class [] {( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
			$method_rollback_109 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new java.lang.Class [] {});
			$method_setAttribute_110 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String"))), ( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_setAttributes_111 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new java.lang.Class [] {( class$java$util$Map != null ? class$java$util$Map : ( class$java$util$Map = classForName("java.util.Map")))});
			$method_setContext_112 = ( class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface : ( class$com$sas$services$information$metadata$DataTableRoleInterface = classForName("com.ralnoro.services.information.metadata.DataTableRoleInterface"))).getMethod("setContext", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_setDeleted_113 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new java.lang.Class [] {});
			$method_setDescription_114 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_setDocuments_115 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			$method_setExtensions_116 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			$method_setGUID_117 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_setGroups_118 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			$method_setKeywords_119 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			$method_setName_120 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_setObjectProperties_121 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			$method_setObjectRole_122 = ( class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface : ( class$com$sas$services$information$metadata$DataTableRoleInterface = classForName("com.ralnoro.services.information.metadata.DataTableRoleInterface"))).getMethod("setObjectRole", new java.lang.Class [] {( class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = classForName("java.lang.String")))});
			$method_setPermission_123 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new java.lang.Class [] {( class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : ( class$com$sas$services$information$metadata$IdentityInterface = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))), ( class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : ( class$com$sas$services$security$PermissionInterface = classForName("com.ralnoro.services.security.PermissionInterface")))});
			$method_setPrimaryPropertyGroup_124 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new java.lang.Class [] {( class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : ( class$com$sas$services$information$metadata$PropertyGroupInterface = classForName("com.ralnoro.services.information.metadata.PropertyGroupInterface")))});
			$method_setPrompt_125 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new java.lang.Class [] {( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : ( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
			$method_setPrompts_126 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			$method_setRemarksList_127 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new java.lang.Class [] {( class$java$util$List != null ? class$java$util$List : ( class$java$util$List = classForName("java.util.List")))});
			$method_setRepository_128 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new java.lang.Class [] {( class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : ( class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface")))});
			$method_setUsingPrototype_129 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new java.lang.Class [] {( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
			$method_startTransaction_130 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new java.lang.Class [] {});
			$method_toByteArray_131 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new java.lang.Class [] {});
			$method_transactionEvent_132 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new java.lang.Class [] {( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
			$method_uncheckout_133 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new java.lang.Class [] {});
			$method_update_134 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new java.lang.Class [] {});
			$method_updateFromBag_135 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new java.lang.Class [] {( class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : ( class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = classForName("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")))});
			// This is the last lookup. Once it returns, all handles from index 0 to 136 are set
			// and the static block ends normally.
			$method_version_136 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : ( class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new java.lang.Class [] {});
		}
		catch (java.lang.NoSuchMethodException e)
		{
			// A static initializer may not throw a checked exception, so the failure is turned
			// into an Error. Being an Error, it propagates directly out of class initialization,
			// and any later attempt to use this class then fails with NoClassDefFoundError.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}
	
	/**
	 * Receives the RemoteRef that every forwarding method calls through. The stub checks nothing
	 * itself, so whatever reference is passed here is the one all invocations use.
	 */
	public OMRDataTableRole_Stub(final java.rmi.server.RemoteRef ref)
	{
		// RemoteStub passes the reference up to RemoteObject, which keeps it in the protected ref
		// field that the forwarding methods read.
		super(ref);
	}
	
	/**
	 * Forwards the zero-argument add call. It passes null as the argument array and ignores
	 * whatever ref.invoke returns, because the interface method is void.
	 */
	@Override
	public void add() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		// The catch order matters. RuntimeException must come before the final Exception catch, or
		// unchecked failures would be wrapped. RemoteException and ServiceException are the
		// checked types this method declares, so they pass through as they are. Anything else that
		// invoke can raise is undeclared here and has to be wrapped.
		try
		{
			// The long literal is the per-method hash that RemoteRef.invoke takes next to the
			// Method. It is specific to this operation and stays paired with $method_add_0.
			ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		}
		catch (RuntimeException e)
		{
			// Rethrown as it is, so callers see unchecked failures raised during the call without
			// any extra wrapping layer.
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// UnexpectedException is a RemoteException, so callers that handle RemoteException
			// also get these wrapped failures, with the original kept as the cause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one access-control entry as the only element of the argument array. The stub does not
	 * check it for null, and a null entry is forwarded as a null element.
	 */
	@Override
	public void addAccessControl(final com.ralnoro.services.information.metadata.AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -8847387435231327470L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends both Strings in declared order. Swapping them at a call site changes which value
	 * reaches which remote parameter, and nothing here checks either one for null or emptiness.
	 */
	@Override
	public void addAttribute(final java.lang.String $param_String_1, final java.lang.String $param_String_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addAttribute_2, new java.lang.Object[] {$param_String_1, $param_String_2}, 761079132610767109L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Forwards the Map as a single argument without copying or inspecting it. How its entries
	 * travel depends on how RMI marshals the Map's runtime type and its contents.
	 */
	@Override
	public void addAttributes(final java.util.Map $param_Map_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addAttributes_3, new java.lang.Object[] {$param_Map_1}, 7593328259419364732L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one document object as the only argument. It returns nothing, so success is signalled
	 * only by the absence of an exception.
	 */
	@Override
	public void addDocument(final com.ralnoro.services.information.metadata.DocumentInterface $param_DocumentInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addDocument_4, new java.lang.Object[] {$param_DocumentInterface_1}, 4822487155378549369L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends three Strings in their declared order as one argument array. The stub does not
	 * validate them, so a null in any position is forwarded unchanged.
	 */
	@Override
	public void addExtension(final java.lang.String $param_String_1, final java.lang.String $param_String_2, final java.lang.String $param_String_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addExtension_5, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, -8576251689251054743L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one group as the only argument. The interface declares ServiceException, so a failure
	 * of that type reaches the caller unwrapped through its own catch.
	 */
	@Override
	public void addGroup(final com.ralnoro.services.information.metadata.GroupInterface $param_GroupInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addGroup_6, new java.lang.Object[] {$param_GroupInterface_1}, 3774210227220219229L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one software component as the only argument, using the SoftwareComponentInterface
	 * signature resolved in the static block.
	 */
	@Override
	public void addImplementor(final com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addImplementor_7, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, 1741872414616178972L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one keyword String. Unlike removeKeyword, this method declares ServiceException, so it
	 * has that catch and rethrows the exception as it is.
	 */
	@Override
	public void addKeyword(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addKeyword_8, new java.lang.Object[] {$param_String_1}, 4441610229541387665L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The PropertyInterface overload. It uses $method_addObjectProperty_9 and its own hash.
	 * Pairing it with the Method or hash of the four-String overload below would describe a call
	 * whose arguments do not fit.
	 */
	@Override
	public void addObjectProperty(final com.ralnoro.services.information.metadata.PropertyInterface $param_PropertyInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addObjectProperty_9, new java.lang.Object[] {$param_PropertyInterface_1}, 3147741962029631144L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The four-String overload, with Method index 10. The four values are sent in declared order
	 * as a single four-element array.
	 */
	@Override
	public void addObjectProperty(final java.lang.String $param_String_1, final java.lang.String $param_String_2, final java.lang.String $param_String_3, final java.lang.String $param_String_4) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addObjectProperty_10, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3, $param_String_4}, -623876053988348648L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends two Lists in declared order. The raw List type means element types are not checked on
	 * this side; only RMI marshalling of the actual contents applies.
	 */
	@Override
	public void addPermissions(final java.util.List $param_List_1, final java.util.List $param_List_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addPermissions_11, new java.lang.Object[] {$param_List_1, $param_List_2}, 4266949707165814556L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a String and a ProcessorInterface in that order. Its Method comes from
	 * PublicObjectInterface, not MetadataInterface, as resolved at the matching lookup.
	 */
	@Override
	public void addProcessorInterface(final java.lang.String $param_String_1, final com.ralnoro.services.information.publicobject.ProcessorInterface $param_ProcessorInterface_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addProcessorInterface_12, new java.lang.Object[] {$param_String_1, $param_ProcessorInterface_2}, -8419658830691266743L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one prompt object typed as BaseOMRPromptInterface. The lookup used that exact type, so
	 * the Method matches only the overload declared with it.
	 */
	@Override
	public void addPrompt(final com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addPrompt_13, new java.lang.Object[] {$param_BaseOMRPromptInterface_1}, -5621238586262955824L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one property set as the only argument. Nothing is returned, and any ServiceException
	 * the call raises is rethrown as it is.
	 */
	@Override
	public void addPropertySet(final com.ralnoro.services.information.metadata.PropertySetInterface $param_PropertySetInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addPropertySet_14, new java.lang.Object[] {$param_PropertySetInterface_1}, 5613244649059673661L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one remark object typed as RemarksInterface as the single element of the argument
	 * array.
	 */
	@Override
	public void addRemark(final com.ralnoro.services.information.metadata.RemarksInterface $param_RemarksInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addRemark_15, new java.lang.Object[] {$param_RemarksInterface_1}, -2623873714300352524L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one Responsibility object, whose class comes from the publicobject package. The static
	 * block loaded it through its own cache.
	 */
	@Override
	public void addResponsibleParty(final com.ralnoro.services.information.publicobject.Responsibility $param_Responsibility_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addResponsibleParty_16, new java.lang.Object[] {$param_Responsibility_1}, -2543694365363642190L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Declares only RemoteException, so the chain has no ServiceException branch. Every exception
	 * that is neither a RuntimeException nor a RemoteException reaches the last catch and is
	 * wrapped.
	 */
	@Override
	public void addTransactionListener(final com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addTransactionListener_17, new java.lang.Object[] {$param_MetadataInterface_1}, 886476503012509840L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends another MetadataInterface object as the single argument. Its Method was resolved with
	 * MetadataInterface as both the searched type and the parameter type.
	 */
	@Override
	public void addUsedByPrototype(final com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_addUsedByPrototype_18, new java.lang.Object[] {$param_MetadataInterface_1}, -7334246136105475606L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward. It sends a null argument array and relies only on exceptions to
	 * report failure.
	 */
	@Override
	public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward with the same exception handling as checkin. It uses its own
	 * Method and hash.
	 */
	@Override
	public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Loads a class by name for the static initializer's lookups. Class.forName(String) resolves
	 * it through the class loader that defined this stub class. ClassNotFoundException is turned
	 * into NoClassDefFoundError with the same message, an unchecked Error that can leave the
	 * static block.
	 */
	static java.lang.Class classForName(final java.lang.String className)
	{
		try
		{
			return java.lang.Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e)
		{
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Zero-argument, void forward that sends null for the arguments. ServiceException and
	 * RemoteException come back unchanged; anything else checked is wrapped.
	 */
	@Override
	public void commit() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_commit_21, null, 8461082169793485964L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a folder and a String in that order and returns the reply cast to MetadataInterface.
	 */
	@Override
	public com.ralnoro.services.information.metadata.MetadataInterface copyTo(final com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1, final java.lang.String $param_String_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_copyTo_22, new java.lang.Object[] {$param_FolderInterface_1, $param_String_2}, 6772617554510660057L);
			// A null reply passes the cast and is returned as null. A reply of another type throws
			// ClassCastException, which the RuntimeException catch rethrows unwrapped.
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String and turns the reply into an int. The reply must arrive as an Integer for
	 * the unboxing below to work.
	 */
	@Override
	public int countAssociatedObjects(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_countAssociatedObjects_23, new java.lang.Object[] {$param_String_1}, -8632884651968850056L);
			// Unboxing a null reply throws NullPointerException, and a reply that is not an
			// Integer throws ClassCastException. Both are runtime exceptions, so the first catch
			// passes them to the caller unwrapped.
			return ((java.lang.Integer) $result).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward. Nothing in the stub checks state first, so whether a second
	 * call is allowed depends on the remote object.
	 */
	@Override
	public void delete() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_delete_24, null, 5524676105212060426L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one attribute name String. It is void, and failures show up only as the exceptions in
	 * the chain below.
	 */
	@Override
	public void deleteAttribute(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_deleteAttribute_25, new java.lang.Object[] {$param_String_1}, -7430859456983296692L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one raw List as the only argument. Its element types are not checked before
	 * marshalling.
	 */
	@Override
	public void deleteAttributes(final java.util.List $param_List_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_deleteAttributes_26, new java.lang.Object[] {$param_List_1}, 5911159917882062437L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward that declares only RemoteException. Any exception that is not a
	 * RuntimeException or RemoteException is therefore wrapped in UnexpectedException.
	 */
	@Override
	public void destroy() throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_destroy_27, null, 6818594404755407126L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to raw List, so the element types are not checked
	 * here. Callers cast elements themselves and get ClassCastException if a type does not match.
	 */
	@Override
	public java.util.List getAccessControls() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getAccessControls_28, null, 2025869076689622458L);
			// A null reply is returned as null, because a reference cast accepts null.
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String and returns the reply cast to String. A null reply comes back as null, and
	 * any other type fails the cast with a ClassCastException that is rethrown as it is.
	 */
	@Override
	public java.lang.String getAttribute(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getAttribute_29, new java.lang.Object[] {$param_String_1}, 2963675235010960570L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to raw Map. Keys and values stay unchecked until the
	 * caller uses them.
	 */
	@Override
	public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getAttributes_30, null, 763275660637133954L);
			return ((java.util.Map) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query resolved on PublicObjectInterface. Its reply is cast to
	 * PublicObjectContainerInterface, a type the static block never loads because return types
	 * play no part in getMethod lookups.
	 */
	@Override
	public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getContainer_31, null, -8081904522636727050L);
			// The cast is the only place this return type is needed, so a missing container
			// interface class would first show up here, not during initialization.
			return ((com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query resolved on DataTableRoleInterface, with the reply cast to String. It
	 * pairs with setContext further down, which sends a single String through its own Method.
	 */
	@Override
	public java.lang.String getContext() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getContext_32, null, -1502799290492980194L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to Date. Date is not a remote type, so RMI delivers
	 * it by value, and changing the returned object does not reach the remote side.
	 */
	@Override
	public java.util.Date getCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getCreateDate_33, null, 8951706297049082161L);
			return ((java.util.Date) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query that declares only RemoteException. Any checked exception other than
	 * RemoteException is therefore wrapped instead of passed through.
	 */
	@Override
	public java.lang.String getDescription() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getDescription_34, null, 6422245352532609268L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query with a raw List reply. Whether an empty or a null list is returned is up
	 * to the remote side; the cast passes either one through.
	 */
	@Override
	public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getDocuments_35, null, 9220837545405194418L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Declares IllegalStateException as well. Being unchecked, it is rethrown by the first catch,
	 * which keeps it separate from the ServiceException branch.
	 */
	@Override
	public java.lang.String getEntityKey() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getEntityKey_36, null, -4451258846044427579L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query with a String reply. It follows the same cast and exception rules as the
	 * other String getters in this stub.
	 */
	@Override
	public java.lang.String getEntityURL() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getEntityURL_37, null, -7922427105319074282L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List. It pairs with setExtensions and removeExtension,
	 * which send Lists or Strings through their own Methods.
	 */
	@Override
	public java.util.List getExtensions() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getExtensions_38, null, -6484744825045916060L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query that declares only RemoteException, cast to String. It pairs with
	 * setGUID, which additionally declares IllegalStateException.
	 */
	@Override
	public java.lang.String getGUID() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getGUID_39, null, 3260985488095191836L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List. The element types go unchecked, as in the other
	 * list getters.
	 */
	@Override
	public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getGroups_40, null, -563451600141922064L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query resolved on PublicObjectInterface, not MetadataInterface, with its reply
	 * cast to String.
	 */
	@Override
	public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getIdentifier_41, null, -8978735495292764410L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List. Unlike getPermissions, it takes no identity
	 * argument.
	 */
	@Override
	public java.util.List getIdentities() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getIdentities_42, null, 3284329200960785564L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List, the read side of addImplementor and
	 * removeImplementor.
	 */
	@Override
	public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getImplementors_43, null, -1342738320897971246L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Declares only RemoteException, although setKeywords and addKeyword also declare
	 * ServiceException. Here a ServiceException would reach the final catch, unless it is
	 * unchecked.
	 */
	@Override
	public java.util.List getKeywords() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getKeywords_44, null, -232382517811083357L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query with a String reply. A null reply passes through as null.
	 */
	@Override
	public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getLockedBy_45, null, 5286113507560349541L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to Date and arrives by value, like getCreateDate.
	 */
	@Override
	public java.util.Date getModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getModifyDate_46, null, -6340275859991883193L);
			return ((java.util.Date) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on PublicObjectInterface and declares only RemoteException, while setName is
	 * resolved on MetadataInterface. The two use different lookup types for a matching pair of
	 * names.
	 */
	@Override
	public java.lang.String getName() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getName_47, null, 6317137956467216454L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List. It pairs with setObjectProperties and the two
	 * addObjectProperty overloads.
	 */
	@Override
	public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getObjectProperties_48, null, 3790727268128200946L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query resolved on DataTableRoleInterface, cast to String. setObjectRole sends
	 * the matching single String through its own Method.
	 */
	@Override
	public java.lang.String getObjectRole() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getObjectRole_49, null, -7564309991465671033L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to java.net.URI. URI is serializable and not remote,
	 * so it arrives as a value.
	 */
	@Override
	public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getObjectURI_50, null, -3389451203774971578L);
			return ((java.net.URI) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to FolderInterface, the same type copyTo and moveTo
	 * take as their target argument.
	 */
	@Override
	public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getParent_51, null, -5999348778138833175L);
			return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String and returns a String. The argument is forwarded without any check.
	 */
	@Override
	public java.lang.String getParentPath(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getParentPath_52, new java.lang.Object[] {$param_String_1}, 7561765735949755548L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List. It differs from getParent in reply type and in its
	 * own Method.
	 */
	@Override
	public java.util.List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getParents_53, null, -571488120429575443L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String and returns a String. It is separate from getPaths, which takes the same
	 * argument type but returns a List.
	 */
	@Override
	public java.lang.String getPath(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPath_54, new java.lang.Object[] {$param_String_1}, -7796083542636641799L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument getPathUrl, which also declares IllegalStateException. That exception is
	 * unchecked and comes out through the first catch unwrapped.
	 */
	@Override
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPathUrl_55, null, -8990921028060625775L);
			return ((com.ralnoro.services.information.metadata.PathUrl) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * One-String getPathUrl overload with its own Method and hash. Calling it with a null String
	 * still selects this overload at compile time and sends the null.
	 */
	@Override
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPathUrl_56, new java.lang.Object[] {$param_String_1}, 8182582069456259985L);
			return ((com.ralnoro.services.information.metadata.PathUrl) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String and returns a raw List, unlike getPath, which returns a single String.
	 */
	@Override
	public java.util.List getPaths(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPaths_57, new java.lang.Object[] {$param_String_1}, 4691299650759510396L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an identity and a permission in that order and casts the reply to PermissionInterface.
	 * Both arguments travel in one two-element array.
	 */
	@Override
	public com.ralnoro.services.security.PermissionInterface getPermission(final com.ralnoro.services.information.metadata.IdentityInterface $param_IdentityInterface_1, final com.ralnoro.services.security.PermissionInterface $param_PermissionInterface_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPermission_58, new java.lang.Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -8612590569786759687L);
			return ((com.ralnoro.services.security.PermissionInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Identity-only getPermissions. A raw List is returned and its element types are unchecked on
	 * this side.
	 */
	@Override
	public java.util.List getPermissions(final com.ralnoro.services.information.metadata.IdentityInterface $param_IdentityInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPermissions_59, new java.lang.Object[] {$param_IdentityInterface_1}, 9174372858524116805L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Overload that adds a String array. The whole array goes in as one element of the argument
	 * array, not spread out, so a null array is forwarded as a single null.
	 */
	@Override
	public java.util.List getPermissions(final com.ralnoro.services.information.metadata.IdentityInterface $param_IdentityInterface_1, final java.lang.String[] $param_arrayOf_String_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPermissions_60, new java.lang.Object[] {$param_IdentityInterface_1, $param_arrayOf_String_2}, 1467122482621036163L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List. Its values are only cast here, not checked.
	 */
	@Override
	public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPreviousVersionNames_61, null, 7204703858847556635L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to PropertyGroupInterface, the same type
	 * setPrimaryPropertyGroup sends.
	 */
	@Override
	public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_62, null, -8221239679697376077L);
			return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a String key and casts the reply to ProcessorInterface. The Method was looked up on
	 * PublicObjectInterface, like its counterpart addProcessorInterface.
	 */
	@Override
	public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getProcessorInterface_63, new java.lang.Object[] {$param_String_1}, 803625468217054639L);
			return ((com.ralnoro.services.information.publicobject.ProcessorInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to BaseOMRPromptInterface. It pairs with setPrompt,
	 * which sends that type.
	 */
	@Override
	public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPrompt_64, null, -254650822067647184L);
			return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List, the list counterpart of getPrompt.
	 */
	@Override
	public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPrompts_65, null, -1197915598759181214L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to PropertyBagInterface, the type that updateFromBag
	 * later accepts.
	 */
	@Override
	public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPropertyBag_66, null, -8895282352666817743L);
			return ((com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List. The element types are not checked here.
	 */
	@Override
	public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getPropertySets_67, null, -8924469251878218100L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List. It pairs with setRemarksList and addRemark.
	 */
	@Override
	public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getRemarksList_68, null, -2226885436011130726L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument String query that declares only RemoteException. getReposKey just below also
	 * declares ServiceException.
	 */
	@Override
	public java.lang.String getReposId() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getReposId_69, null, -6821354962582609225L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument String query that, unlike getReposId, declares ServiceException and so
	 * rethrows it through its own catch.
	 */
	@Override
	public java.lang.String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getReposKey_70, null, -129831054376263649L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Declares only RemoteException and casts the reply to RepositoryInterface, the type that
	 * setRepository sends.
	 */
	@Override
	public com.ralnoro.services.information.RepositoryInterface getRepository() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getRepository_71, null, -7853536929140648424L);
			return ((com.ralnoro.services.information.RepositoryInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Returns the reply as a plain Object with no cast, so this method raises no
	 * ClassCastException. Callers must check the type themselves.
	 */
	@Override
	public Object getRepositoryEntity() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getRepositoryEntity_72, null, 7600504658432399519L);
			// Returned as it is, which may be null.
			return $result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument String query that declares only RemoteException. Any other checked exception
	 * is wrapped.
	 */
	@Override
	public java.lang.String getRepositoryName() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getRepositoryName_73, null, -3871187540895422399L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List. It pairs with addResponsibleParty and
	 * removeResponsibleParty.
	 */
	@Override
	public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getResponsibleParties_74, null, -2103850685834747036L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on DataTableRoleInterface, with the reply cast to DataTableInterface. That type is
	 * not loaded during initialization, because only parameter types and declaring interfaces are
	 * used in the lookups.
	 */
	@Override
	public com.ralnoro.services.information.metadata.DataTableInterface getRoleObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getRoleObject_75, null, -403294912065531887L);
			// If the reply is not a DataTableInterface, the cast throws ClassCastException, which
			// the first catch rethrows unwrapped.
			return ((com.ralnoro.services.information.metadata.DataTableInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query that unboxes an Integer reply into an int. A null reply throws
	 * NullPointerException, which passes through the runtime catch.
	 */
	@Override
	public int getState() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getState_76, null, 905183520575560769L);
			// For example, a reply of Integer 3 yields 3. A reply of any other type fails the cast
			// before intValue runs.
			return ((java.lang.Integer) $result).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument int query with the same unboxing rules as getState. It declares only
	 * RemoteException.
	 */
	@Override
	public int getTrackingId() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getTrackingId_77, null, -525969323502907592L);
			return ((java.lang.Integer) $result).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument String query that declares only RemoteException.
	 */
	@Override
	public java.lang.String getType() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getType_78, null, 6339767745089472097L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on PublicObjectInterface, with the reply cast to TypeDescriptorInterface. That type
	 * is needed only at this cast.
	 */
	@Override
	public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getTypeDescriptor_79, null, 5399179324629519242L);
			return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Declares only RemoteException and casts the reply to UsageVersion, a type this stub uses
	 * only here.
	 */
	@Override
	public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getUsageVersion_80, null, -3157196169784891574L);
			return ((com.ralnoro.util.UsageVersion) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query returning a raw List, the read side of addUsedByPrototype and
	 * removeUsedByPrototype.
	 */
	@Override
	public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_81, null, -871703469105856936L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument query whose reply is cast to MetadataInterface. It pairs with
	 * setUsingPrototype.
	 */
	@Override
	public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getUsingPrototype_82, null, 386345585017377701L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String and casts the reply to MetadataInterface. A null reply is returned as null.
	 */
	@Override
	public com.ralnoro.services.information.metadata.MetadataInterface getVersion(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getVersion_83, new java.lang.Object[] {$param_String_1}, -3946630260179826853L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String and unboxes a Boolean reply. A null reply throws NullPointerException from
	 * booleanValue, which passes through the runtime catch instead of being read as false.
	 */
	@Override
	public boolean isAuthorized(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_isAuthorized_84, new java.lang.Object[] {$param_String_1}, -7458754144697034750L);
			// Only a Boolean reply is accepted. Any other type throws ClassCastException before
			// any value is produced.
			return ((java.lang.Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument boolean query that declares only RemoteException. It follows the same unboxing
	 * rules as isAuthorized.
	 */
	@Override
	public boolean isCompatible() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_isCompatible_85, null, 4396838762240044315L);
			return ((java.lang.Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument boolean query. It reads whatever the remote side reports, and setDeleted is
	 * the void counterpart.
	 */
	@Override
	public boolean isDeleted() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_isDeleted_86, null, 8099807911319441201L);
			return ((java.lang.Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument boolean query that declares only RemoteException. It uses its own Method and
	 * hash, separate from destroy.
	 */
	@Override
	public boolean isDestroyed() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_isDestroyed_87, null, -1148092397092838689L);
			return ((java.lang.Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an int and a String and unboxes a Boolean reply. The int has to be boxed first,
	 * because the argument array holds only objects.
	 */
	@Override
	public boolean isLoggingEnabled(final int $param_int_1, final java.lang.String $param_String_2) throws java.rmi.RemoteException
	{
		try
		{
			// The int is boxed with new Integer, so for example 5 travels as Integer 5 and RMI
			// unboxes it for the int parameter on the other side.
			Object $result = ref.invoke(this, $method_isLoggingEnabled_88, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2}, 2969419144513885340L);
			return ((java.lang.Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument boolean query that declares ServiceException, unlike the other is-queries
	 * here, so it has one more catch branch.
	 */
	@Override
	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_isObjectAlive_89, null, 8154455009868232890L);
			return ((java.lang.Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument boolean query that declares only RemoteException, with the same unboxing rules
	 * as isCompatible.
	 */
	@Override
	public boolean isReadCompatible() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_isReadCompatible_90, null, -5239268838906397000L);
			return ((java.lang.Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an int, two Strings and a Throwable in that order. The Throwable is marshalled as an
	 * ordinary argument, and a null one is forwarded as null.
	 */
	@Override
	public void logMessage(final int $param_int_1, final java.lang.String $param_String_2, final java.lang.String $param_String_3, final java.lang.Throwable $param_Throwable_4) throws java.rmi.RemoteException
	{
		try
		{
			// The int is boxed into an Integer so that it fits in the object array. All four
			// values keep their declared positions.
			ref.invoke(this, $method_logMessage_91, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an int and two Strings and returns a String. It also declares
	 * IllegalArgumentException, which is unchecked and so rethrown by the first catch.
	 */
	@Override
	public java.lang.String mapNameToFilesystem(final int $param_int_1, final java.lang.String $param_String_2, final java.lang.String $param_String_3) throws java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_mapNameToFilesystem_92, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Takes the same argument shape as mapNameToFilesystem but also declares ServiceException, so
	 * it has that extra catch. Its Method and hash are separate.
	 */
	@Override
	public java.lang.String mapUrlToFilesystem(final int $param_int_1, final java.lang.String $param_String_2, final java.lang.String $param_String_3) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_mapUrlToFilesystem_93, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one folder and returns nothing. It differs from copyTo, which also takes a String and
	 * returns a MetadataInterface.
	 */
	@Override
	public void moveTo(final com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_moveTo_94, new java.lang.Object[] {$param_FolderInterface_1}, -2034902831626191285L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Returns the reply as a plain Object without casting, so any type, and null, reaches the
	 * caller unchanged.
	 */
	@Override
	public Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_newServiceObject_95, null, -1437652691020425890L);
			return $result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward that sends null for the arguments. Failures arrive only as
	 * exceptions.
	 */
	@Override
	public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_refresh_96, null, -1839555486148286050L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one access-control entry. It mirrors addAccessControl with its own Method and hash.
	 */
	@Override
	public void removeAccessControl(final com.ralnoro.services.information.metadata.AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeAccessControl_97, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -1527077961722529729L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one document. It mirrors addDocument and has the same exception chain.
	 */
	@Override
	public void removeDocument(final com.ralnoro.services.information.metadata.DocumentInterface $param_DocumentInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeDocument_98, new java.lang.Object[] {$param_DocumentInterface_1}, -8852048399202075089L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a single String, whereas addExtension sends three. The two Methods have different
	 * parameter lists.
	 */
	@Override
	public void removeExtension(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeExtension_99, new java.lang.Object[] {$param_String_1}, -2243322018182452874L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one group as the only argument, the removal counterpart of addGroup.
	 */
	@Override
	public void removeGroup(final com.ralnoro.services.information.metadata.GroupInterface $param_GroupInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeGroup_100, new java.lang.Object[] {$param_GroupInterface_1}, -3912787000550096482L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one software component, mirroring addImplementor.
	 */
	@Override
	public void removeImplementor(final com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeImplementor_101, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, -1666983456099424359L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Declares only RemoteException, unlike addKeyword. Anything else that is checked is wrapped
	 * in UnexpectedException.
	 */
	@Override
	public void removeKeyword(final java.lang.String $param_String_1) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeKeyword_102, new java.lang.Object[] {$param_String_1}, -2945422562335956220L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Accepts only the PropertyInterface form. There is no four-String removal overload to match
	 * the second addObjectProperty.
	 */
	@Override
	public void removeObjectProperty(final com.ralnoro.services.information.metadata.PropertyInterface $param_PropertyInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeObjectProperty_103, new java.lang.Object[] {$param_PropertyInterface_1}, -2621398246677781241L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends two raw Lists in declared order, the removal counterpart of addPermissions.
	 */
	@Override
	public void removePermissions(final java.util.List $param_List_1, final java.util.List $param_List_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removePermissions_104, new java.lang.Object[] {$param_List_1, $param_List_2}, -1430451686368349931L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one prompt typed as BaseOMRPromptInterface, mirroring addPrompt.
	 */
	@Override
	public void removePrompt(final com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removePrompt_105, new java.lang.Object[] {$param_BaseOMRPromptInterface_1}, 531244550902390795L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one property set, mirroring addPropertySet.
	 */
	@Override
	public void removePropertySet(final com.ralnoro.services.information.metadata.PropertySetInterface $param_PropertySetInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removePropertySet_106, new java.lang.Object[] {$param_PropertySetInterface_1}, 6915855289119908557L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one Responsibility object, mirroring addResponsibleParty.
	 */
	@Override
	public void removeResponsibleParty(final com.ralnoro.services.information.publicobject.Responsibility $param_Responsibility_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeResponsibleParty_107, new java.lang.Object[] {$param_Responsibility_1}, -1354786829323652222L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one MetadataInterface object, mirroring addUsedByPrototype.
	 */
	@Override
	public void removeUsedByPrototype(final com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeUsedByPrototype_108, new java.lang.Object[] {$param_MetadataInterface_1}, 2762497933218791917L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward sending null arguments. It has its own Method and hash, separate
	 * from commit.
	 */
	@Override
	public void rollback() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_rollback_109, null, -2202008398766919932L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a name String and a value String in that order. It differs from addAttribute only in
	 * its Method and hash.
	 */
	@Override
	public void setAttribute(final java.lang.String $param_String_1, final java.lang.String $param_String_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setAttribute_110, new java.lang.Object[] {$param_String_1, $param_String_2}, -2458388572954640062L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one raw Map without copying it. Changes the caller makes to the Map after the call
	 * returns are not sent anywhere.
	 */
	@Override
	public void setAttributes(final java.util.Map $param_Map_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setAttributes_111, new java.lang.Object[] {$param_Map_1}, 8200640145628384533L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on DataTableRoleInterface. It sends one String and returns nothing.
	 */
	@Override
	public void setContext(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setContext_112, new java.lang.Object[] {$param_String_1}, 4648781264224663430L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward that declares only RemoteException. It pairs with isDeleted.
	 */
	@Override
	public void setDeleted() throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDeleted_113, null, -5004225688189518098L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String and declares only RemoteException, so any other checked exception is
	 * wrapped.
	 */
	@Override
	public void setDescription(final java.lang.String $param_String_1) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDescription_114, new java.lang.Object[] {$param_String_1}, 1187524813690193809L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one raw List, without checking its elements, as the only argument.
	 */
	@Override
	public void setDocuments(final java.util.List $param_List_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDocuments_115, new java.lang.Object[] {$param_List_1}, 4887713659993296414L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one raw List. Its element types go unchecked, as with the other list setters.
	 */
	@Override
	public void setExtensions(final java.util.List $param_List_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setExtensions_116, new java.lang.Object[] {$param_List_1}, -8569115626697169622L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String and also declares IllegalStateException, an unchecked exception that passes
	 * through the first catch unwrapped.
	 */
	@Override
	public void setGUID(final java.lang.String $param_String_1) throws java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setGUID_117, new java.lang.Object[] {$param_String_1}, -8022097097633271269L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one raw List and returns nothing. ServiceException is rethrown as it is.
	 */
	@Override
	public void setGroups(final java.util.List $param_List_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setGroups_118, new java.lang.Object[] {$param_List_1}, -9212897321217132214L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Declares ServiceException, while getKeywords and removeKeyword do not. The exception chain
	 * therefore differs between the members of this trio.
	 */
	@Override
	public void setKeywords(final java.util.List $param_List_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setKeywords_119, new java.lang.Object[] {$param_List_1}, -1309350114524522354L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on MetadataInterface, while getName is resolved on PublicObjectInterface. It
	 * declares only RemoteException.
	 */
	@Override
	public void setName(final java.lang.String $param_String_1) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setName_120, new java.lang.Object[] {$param_String_1}, 1344297395548290975L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one raw List as the only argument. It pairs with getObjectProperties.
	 */
	@Override
	public void setObjectProperties(final java.util.List $param_List_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setObjectProperties_121, new java.lang.Object[] {$param_List_1}, 1537039905971296981L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on DataTableRoleInterface. It sends one String and pairs with getObjectRole.
	 */
	@Override
	public void setObjectRole(final java.lang.String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setObjectRole_122, new java.lang.Object[] {$param_String_1}, -2754154742405265747L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an identity and a permission in the same order as getPermission, and returns nothing.
	 */
	@Override
	public void setPermission(final com.ralnoro.services.information.metadata.IdentityInterface $param_IdentityInterface_1, final com.ralnoro.services.security.PermissionInterface $param_PermissionInterface_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setPermission_123, new java.lang.Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -2638986286967711250L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one PropertyGroupInterface, the same type getPrimaryPropertyGroup returns.
	 */
	@Override
	public void setPrimaryPropertyGroup(final com.ralnoro.services.information.metadata.PropertyGroupInterface $param_PropertyGroupInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setPrimaryPropertyGroup_124, new java.lang.Object[] {$param_PropertyGroupInterface_1}, 5357499094413990366L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one prompt object. It differs from addPrompt only in its Method and hash.
	 */
	@Override
	public void setPrompt(final com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setPrompt_125, new java.lang.Object[] {$param_BaseOMRPromptInterface_1}, -7486118938728724040L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one raw List as the only argument, the list form of setPrompt.
	 */
	@Override
	public void setPrompts(final java.util.List $param_List_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setPrompts_126, new java.lang.Object[] {$param_List_1}, -2684518266735598211L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one raw List, without checking its elements.
	 */
	@Override
	public void setRemarksList(final java.util.List $param_List_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setRemarksList_127, new java.lang.Object[] {$param_List_1}, 3751382643998809091L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one RepositoryInterface and also declares the unchecked IllegalStateException, which
	 * comes out through the runtime catch.
	 */
	@Override
	public void setRepository(final com.ralnoro.services.information.RepositoryInterface $param_RepositoryInterface_1) throws java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setRepository_128, new java.lang.Object[] {$param_RepositoryInterface_1}, 120275404863820594L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one MetadataInterface and pairs with getUsingPrototype.
	 */
	@Override
	public void setUsingPrototype(final com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setUsingPrototype_129, new java.lang.Object[] {$param_MetadataInterface_1}, 8836526354904243383L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument call whose reply is cast to MetadataInterface. A null reply is returned as
	 * null.
	 */
	@Override
	public com.ralnoro.services.information.metadata.MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_startTransaction_130, null, 5812944659680767189L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Declares only RemoteException and casts the reply to byte[]. Arrays arrive by value, so
	 * changing the returned bytes affects only the local copy.
	 */
	@Override
	public byte[] toByteArray() throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_toByteArray_131, null, 8118768722891900725L);
			// A reply that is not a byte array throws ClassCastException, which is rethrown
			// unwrapped.
			return ((byte[]) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one MetadataInterface and declares only RemoteException. It has its own Method,
	 * separate from addTransactionListener.
	 */
	@Override
	public void transactionEvent(final com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_transactionEvent_132, new java.lang.Object[] {$param_MetadataInterface_1}, -76357989635253374L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward. It has its own Method and hash, separate from checkout.
	 */
	@Override
	public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_uncheckout_133, null, -5716341387863267811L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward with the same exception chain as the other void operations that
	 * declare ServiceException.
	 */
	@Override
	public void update() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_update_134, null, 1280084423979775606L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one PropertyBagInterface, the type getPropertyBag returns.
	 */
	@Override
	public void updateFromBag(final com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_PropertyBagInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_updateFromBag_135, new java.lang.Object[] {$param_PropertyBagInterface_1}, 7833742152936447566L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Zero-argument, void forward using the last Method, index 136. Its catches follow the same
	 * order as every other method that declares ServiceException.
	 */
	@Override
	public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_version_136, null, 8832550225779068552L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
