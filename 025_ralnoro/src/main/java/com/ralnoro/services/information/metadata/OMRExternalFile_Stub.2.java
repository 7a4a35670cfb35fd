package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * This class is an RMI client stub. It extends java.rmi.server.RemoteStub and implements Remote
 * together with the metadata interfaces listed here. Every reflective lookup in the static
 * initializer names one of those interfaces, and each must find a public method with exactly the
 * given name and parameter types, or the class fails to initialize. The class is final, so no
 * subclass can add methods or overloads that these Method fields would need to cover.
 */
public final class OMRExternalFile_Stub extends RemoteStub implements ExternalTableInterface,
DataTableInterface, ClassifierInterface, PublicObjectInterface,
MetadataInterface, Remote {
	/**
	 * Each $method_ field holds the reflected Method for one remote operation. The fields are
	 * static, so all stub instances share one set of Method objects. They are assigned once, in
	 * the static initializer below. The numbers follow the alphabetical order of the method names,
	 * so overloads get adjacent numbers and distinct field names.
	 */
	private static Method $method_add_0;

	/**
	 * This holds addAccessControl(AccessControlEntryInterface). removeAccessControl takes the same
	 * parameter type.
	 */
	private static Method $method_addAccessControl_1;

	private static Method $method_addAttribute_2;

	private static Method $method_addAttributes_3;

	/**
	 * This holds addColumn(ColumnInterface), searched on DataTableInterface. addColumnAt, in the
	 * next field, also takes a position.
	 */
	private static Method $method_addColumn_4;

	private static Method $method_addColumnAt_5;

	private static Method $method_addColumnHierarchy_6;

	private static Method $method_addDocument_7;

	private static Method $method_addExtension_8;

	private static Method $method_addGroup_9;

	private static Method $method_addImplementor_10;

	private static Method $method_addKeyword_11;

	/**
	 * This and the next field are the two addNoteTextStore overloads: _12 takes a
	 * TextStoreInterface, _13 takes four Strings.
	 */
	private static Method $method_addNoteTextStore_12;

	private static Method $method_addNoteTextStore_13;

	/**
	 * This and the next field are the two addObjectProperty overloads: _14 takes a
	 * PropertyInterface, _15 takes four Strings.
	 */
	private static Method $method_addObjectProperty_14;

	private static Method $method_addObjectProperty_15;

	private static Method $method_addPermissions_16;

	private static Method $method_addProcessorInterface_17;

	private static Method $method_addPrompt_18;

	private static Method $method_addPropertySet_19;

	private static Method $method_addRemark_20;

	private static Method $method_addResponsibleParty_21;

	/**
	 * This and the next field are the two addRole overloads: _22 takes a DataTableRoleInterface,
	 * _23 takes two Strings.
	 */
	private static Method $method_addRole_22;

	private static Method $method_addRole_23;

	/**
	 * This holds addTransactionListener, whose parameter is itself a MetadataInterface.
	 */
	private static Method $method_addTransactionListener_24;

	private static Method $method_addUsedByPrototype_25;

	/**
	 * This holds checkin, a zero-argument operation, as are checkout and commit in the next two
	 * fields.
	 */
	private static Method $method_checkin_26;

	private static Method $method_checkout_27;

	private static Method $method_commit_28;

	private static Method $method_copyTo_29;

	private static Method $method_countAssociatedObjects_30;

	private static Method $method_delete_31;

	private static Method $method_deleteAttribute_32;

	private static Method $method_deleteAttributes_33;

	/**
	 * This holds destroy. delete and setDeleted are separate fields with their own lookups.
	 */
	private static Method $method_destroy_34;

	private static Method $method_getAccessControls_35;

	private static Method $method_getAttribute_36;

	private static Method $method_getAttributes_37;

	private static Method $method_getAuthorizationUtil_38;

	private static Method $method_getColumnHierarchies_39;

	private static Method $method_getColumns_40;

	private static Method $method_getContainer_41;

	private static Method $method_getCreateDate_42;

	private static Method $method_getCreatedBy_43;

	private static Method $method_getDescription_44;

	private static Method $method_getDocuments_45;

	private static Method $method_getEntityKey_46;

	private static Method $method_getEntityURL_47;

	private static Method $method_getExtensions_48;

	private static Method $method_getGUID_49;

	private static Method $method_getGroups_50;

	private static Method $method_getIdentifier_51;

	private static Method $method_getIdentities_52;

	private static Method $method_getImplementors_53;

	private static Method $method_getKeywords_54;

	private static Method $method_getLockedBy_55;

	private static Method $method_getModifiedBy_56;

	private static Method $method_getModifyDate_57;

	private static Method $method_getName_58;

	private static Method $method_getNoteTextStore_59;

	private static Method $method_getNoteTextStores_60;

	private static Method $method_getNoteTextStoresByRole_61;

	/**
	 * This holds getNumRows, searched on DataTableInterface. The setter takes a primitive double.
	 */
	private static Method $method_getNumRows_62;

	private static Method $method_getObjectProperties_63;

	private static Method $method_getObjectURI_64;

	/**
	 * This holds getOwningFile, one of the two methods looked up on ExternalTableInterface.
	 */
	private static Method $method_getOwningFile_65;

	private static Method $method_getParent_66;

	private static Method $method_getParentPath_67;

	private static Method $method_getParents_68;

	private static Method $method_getPath_69;

	private static Method $method_getPathUrl_70;

	private static Method $method_getPaths_71;

	private static Method $method_getPermission_72;

	/**
	 * This and the next field are the two getPermissions overloads: _73 takes an
	 * IdentityInterface, _74 also takes a String[].
	 */
	private static Method $method_getPermissions_73;

	private static Method $method_getPermissions_74;

	private static Method $method_getPreviousVersionNames_75;

	private static Method $method_getPrimaryPropertyGroup_76;

	private static Method $method_getProcessorInterface_77;

	private static Method $method_getPrompt_78;

	private static Method $method_getPrompts_79;

	private static Method $method_getPropertyBag_80;

	private static Method $method_getPropertySets_81;

	private static Method $method_getRemarksList_82;

	private static Method $method_getReposId_83;

	private static Method $method_getReposKey_84;

	private static Method $method_getRepository_85;

	private static Method $method_getRepositoryEntity_86;

	private static Method $method_getRepositoryName_87;

	private static Method $method_getResponsibleParties_88;

	private static Method $method_getRoles_89;

	private static Method $method_getSchema_90;

	private static Method $method_getSourceClassifierMaps_91;

	private static Method $method_getState_92;

	private static Method $method_getTableName_93;

	private static Method $method_getTargetClassifierMaps_94;

	private static Method $method_getTrackingId_95;

	private static Method $method_getType_96;

	private static Method $method_getTypeDescriptor_97;

	private static Method $method_getUsageVersion_98;

	private static Method $method_getUsedByPrototypes_99;

	private static Method $method_getUsingPrototype_100;

	private static Method $method_getVersion_101;

	private static Method $method_isAuthorized_102;

	private static Method $method_isCompatible_103;

	private static Method $method_isDeleted_104;

	private static Method $method_isDestroyed_105;

	private static Method $method_isLoggingEnabled_106;

	private static Method $method_isObjectAlive_107;

	private static Method $method_isReadCompatible_108;

	private static Method $method_logMessage_109;

	/**
	 * This holds mapNameToFilesystem(int, String, String).
	 */
	private static Method $method_mapNameToFilesystem_110;

	/**
	 * This holds update, the zero-argument form. updateFromBag is a separate method with its own
	 * field.
	 */
	private static Method $method_update_160;

	static {
		// All lookups share this one try block, so the first failing getMethod skips every
		// assignment after it. There is no partial table to fall back on: the error thrown in the
		// catch leaves the whole class unusable. Adding a lookup for a method that no interface
		// has breaks every stub method, not just the new one.
		try {
			// Every lookup follows the same pattern. The cached Class field is tested first, and
			// class$ is called with the fully qualified name only while that field is still null.
			// The result is stored back, so later lookups in this block reuse the same Class
			// object instead of resolving the name again. The string passed to class$ must be the
			// field's own name with each '$' read as a dot. A mismatch would store one type under
			// another type's field, and every later lookup that reads that field would use the
			// wrong type. A call to getMethod with only a name uses the varargs form with no
			// parameter types, so it matches only the zero-argument add.
			$method_add_0 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "add" );
			$method_addAccessControl_1 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addAccessControl",
							new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: ( class$com$sas$services$information$metadata$AccessControlEntryInterface = class$( "com.ralnoro.services.information.metadata.AccessControlEntryInterface" ) ) } );
			// Parameter arrays list types in declaration order, and all entries here resolve
			// through the same cached String field. setAttribute further down has the same
			// (String, String) shape but is a separate method with its own field.
			$method_addAttribute_2 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addAttribute",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// The parameter is the raw java.util.Map type. getMethod compares erased types, so a
			// generic Map declaration in the interface still matches. The key and value types of
			// the map are not checked by this lookup.
			$method_addAttributes_3 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addAttributes",
							new Class[] { class$java$util$Map != null ? class$java$util$Map
									: (class$java$util$Map = class$( "java.util.Map" )) } );
			// This is the first lookup against DataTableInterface rather than MetadataInterface.
			// Column, column hierarchy, role, schema, table name and row count operations are
			// searched there. getMethod on an interface also finds public methods inherited from
			// its superinterfaces, so the named interface only has to declare or inherit the
			// method.
			$method_addColumn_4 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"addColumn",
							new Class[] { class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
									: ( class$com$sas$services$information$metadata$ColumnInterface = class$( "com.ralnoro.services.information.metadata.ColumnInterface" ) ) } );
			// addColumnAt takes (ColumnInterface, int), in that order. int.class is the primitive
			// type and needs no cached lookup. getMethod matches exact types without unboxing, so
			// Integer.class here would find no method and stop initialization.
			$method_addColumnAt_5 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"addColumnAt",
							new Class[] {
									class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
											: ( class$com$sas$services$information$metadata$ColumnInterface = class$( "com.ralnoro.services.information.metadata.ColumnInterface" ) ),
									int.class } );
			$method_addColumnHierarchy_6 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"addColumnHierarchy",
							new Class[] { class$com$sas$services$information$metadata$ColumnHierarchyInterface != null ? class$com$sas$services$information$metadata$ColumnHierarchyInterface
									: ( class$com$sas$services$information$metadata$ColumnHierarchyInterface = class$( "com.ralnoro.services.information.metadata.ColumnHierarchyInterface" ) ) } );
			$method_addDocument_7 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addDocument",
							new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
									: ( class$com$sas$services$information$metadata$DocumentInterface = class$( "com.ralnoro.services.information.metadata.DocumentInterface" ) ) } );
			// addExtension takes three Strings. After the first resolution, each further String
			// entry is only a field read.
			$method_addExtension_8 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addExtension",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_addGroup_9 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addGroup",
							new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
									: ( class$com$sas$services$information$metadata$GroupInterface = class$( "com.ralnoro.services.information.metadata.GroupInterface" ) ) } );
			$method_addImplementor_10 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addImplementor",
							new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: ( class$com$sas$services$information$metadata$SoftwareComponentInterface = class$( "com.ralnoro.services.information.metadata.SoftwareComponentInterface" ) ) } );
			$method_addKeyword_11 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addKeyword",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// This is the first of two addNoteTextStore overloads; it takes a TextStoreInterface.
			// The next assignment takes four Strings. The numeric suffix gives each overload its
			// own field, since one field cannot hold both Method objects.
			$method_addNoteTextStore_12 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addNoteTextStore",
							new Class[] { class$com$sas$services$information$metadata$TextStoreInterface != null ? class$com$sas$services$information$metadata$TextStoreInterface
									: ( class$com$sas$services$information$metadata$TextStoreInterface = class$( "com.ralnoro.services.information.metadata.TextStoreInterface" ) ) } );
			// This is the four-String form of addNoteTextStore. The four parameters are matched by
			// count and position, so adding or removing a String in the interface makes this
			// lookup fail.
			$method_addNoteTextStore_13 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addNoteTextStore",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// This is the addObjectProperty overload that takes a PropertyInterface.
			// removeObjectProperty further down takes the same type.
			$method_addObjectProperty_14 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addObjectProperty",
							new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
									: ( class$com$sas$services$information$metadata$PropertyInterface = class$( "com.ralnoro.services.information.metadata.PropertyInterface" ) ) } );
			// This is the four-String overload of addObjectProperty. It is kept in a separate
			// field (_15) from the PropertyInterface form (_14).
			$method_addObjectProperty_15 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addObjectProperty",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// addPermissions takes two Lists. Only the erased List type is compared, so the
			// element types of either list are not checked here. removePermissions uses the same
			// two-List shape and is looked up separately.
			$method_addPermissions_16 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addPermissions",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )),
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$( "java.util.List" )) } );
			// addProcessorInterface is searched on PublicObjectInterface from the publicobject
			// package, not on MetadataInterface. Its second parameter, ProcessorInterface, comes
			// from the same package. getContainer, getIdentifier, getName, getObjectURI,
			// getPathUrl, getProcessorInterface and getTypeDescriptor are looked up on
			// PublicObjectInterface as well.
			$method_addProcessorInterface_17 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod(
							"addProcessorInterface",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface
											: ( class$com$sas$services$information$publicobject$ProcessorInterface = class$( "com.ralnoro.services.information.publicobject.ProcessorInterface" ) ) } );
			// The prompt operations take BaseOMRPromptInterface from the metadata.prompt
			// subpackage. addPrompt, removePrompt and setPrompt all use that type, while
			// setPrompts takes a List.
			$method_addPrompt_18 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addPrompt",
							new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: ( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$( "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface" ) ) } );
			$method_addPropertySet_19 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addPropertySet",
							new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
									: ( class$com$sas$services$information$metadata$PropertySetInterface = class$( "com.ralnoro.services.information.metadata.PropertySetInterface" ) ) } );
			$method_addRemark_20 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addRemark",
							new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface
									: ( class$com$sas$services$information$metadata$RemarksInterface = class$( "com.ralnoro.services.information.metadata.RemarksInterface" ) ) } );
			// Responsibility comes from the publicobject package. addResponsibleParty and
			// removeResponsibleParty both take it.
			$method_addResponsibleParty_21 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addResponsibleParty",
							new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
									: ( class$com$sas$services$information$publicobject$Responsibility = class$( "com.ralnoro.services.information.publicobject.Responsibility" ) ) } );
			// addRole is overloaded on DataTableInterface. This form takes a
			// DataTableRoleInterface, which removeRole also takes.
			$method_addRole_22 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"addRole",
							new Class[] { class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface
									: ( class$com$sas$services$information$metadata$DataTableRoleInterface = class$( "com.ralnoro.services.information.metadata.DataTableRoleInterface" ) ) } );
			// This is the (String, String) form of addRole. Both addRole forms are searched on
			// DataTableInterface, not on MetadataInterface.
			$method_addRole_23 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"addRole",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// The declaring interface and the parameter type are both MetadataInterface. Java
			// evaluates the receiver of getMethod before its arguments, so the cached field is
			// already set when the parameter array reads it, and class$ runs at most once for this
			// type. addUsedByPrototype, removeUsedByPrototype, setUsingPrototype and
			// transactionEvent use the same pattern.
			$method_addTransactionListener_24 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addTransactionListener",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			$method_addUsedByPrototype_25 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addUsedByPrototype",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			// checkin, checkout and commit take no parameters, so only the name is matched. A
			// parameter added to any of them in the interface makes its lookup fail here.
			$method_checkin_26 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "checkin" );
			$method_checkout_27 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "checkout" );
			$method_commit_28 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "commit" );
			// copyTo takes a target FolderInterface plus a String, while moveTo further down takes
			// only the FolderInterface. The two must be kept apart when editing either signature.
			$method_copyTo_29 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"copyTo",
							new Class[] {
									class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
											: ( class$com$sas$services$information$metadata$FolderInterface = class$( "com.ralnoro.services.information.metadata.FolderInterface" ) ),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_countAssociatedObjects_30 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"countAssociatedObjects",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// delete, destroy and setDeleted are three distinct zero-argument operations, each
			// with its own field.
			$method_delete_31 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "delete" );
			$method_deleteAttribute_32 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"deleteAttribute",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_deleteAttributes_33 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"deleteAttributes",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			$method_destroy_34 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "destroy" );
			$method_getAccessControls_35 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getAccessControls" );
			$method_getAttribute_36 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getAttribute",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_getAttributes_37 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getAttributes" );
			$method_getAuthorizationUtil_38 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getAuthorizationUtil" );
			$method_getColumnHierarchies_39 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getColumnHierarchies" );
			$method_getColumns_40 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getColumns" );
			$method_getContainer_41 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getContainer" );
			$method_getCreateDate_42 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getCreateDate" );
			$method_getCreatedBy_43 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getCreatedBy" );
			$method_getDescription_44 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getDescription" );
			$method_getDocuments_45 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getDocuments" );
			$method_getEntityKey_46 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getEntityKey" );
			$method_getEntityURL_47 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getEntityURL" );
			$method_getExtensions_48 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getExtensions" );
			$method_getGUID_49 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getGUID" );
			$method_getGroups_50 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getGroups" );
			$method_getIdentifier_51 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getIdentifier" );
			$method_getIdentities_52 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getIdentities" );
			$method_getImplementors_53 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getImplementors" );
			$method_getKeywords_54 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getKeywords" );
			$method_getLockedBy_55 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getLockedBy" );
			$method_getModifiedBy_56 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getModifiedBy" );
			$method_getModifyDate_57 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getModifyDate" );
			// getName is searched on PublicObjectInterface, while setName further down is searched
			// on MetadataInterface. Moving either method to a different interface only works if
			// the interface named here still declares or inherits it.
			$method_getName_58 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getName" );
			// getNoteTextStore takes two Strings. getNoteTextStoresByRole takes one String, and
			// getNoteTextStores takes none.
			$method_getNoteTextStore_59 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getNoteTextStore",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_getNoteTextStores_60 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getNoteTextStores" );
			$method_getNoteTextStoresByRole_61 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getNoteTextStoresByRole",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_getNumRows_62 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getNumRows" );
			$method_getObjectProperties_63 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getObjectProperties" );
			$method_getObjectURI_64 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getObjectURI" );
			// getOwningFile and setOwningFile are the only lookups made on ExternalTableInterface.
			// The setter takes a FileInterface.
			$method_getOwningFile_65 = ( class$com$sas$services$information$metadata$ExternalTableInterface != null ? class$com$sas$services$information$metadata$ExternalTableInterface
					: (class$com$sas$services$information$metadata$ExternalTableInterface = class$( "com.ralnoro.services.information.metadata.ExternalTableInterface" )) )
					.getMethod( "getOwningFile" );
			$method_getParent_66 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getParent" );
			// getParentPath, getPath and getPaths each take a single String. getParent and
			// getParents take none.
			$method_getParentPath_67 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getParentPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_getParents_68 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getParents" );
			$method_getPath_69 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_getPathUrl_70 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getPathUrl" );
			$method_getPaths_71 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPaths",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// getPermission takes (IdentityInterface, PermissionInterface). PermissionInterface
			// comes from com.ralnoro.services.security, outside the information packages.
			// setPermission further down takes the same pair in the same order.
			$method_getPermission_72 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPermission",
							new Class[] {
									class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
											: ( class$com$sas$services$information$metadata$IdentityInterface = class$( "com.ralnoro.services.information.metadata.IdentityInterface" ) ),
									class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
											: ( class$com$sas$services$security$PermissionInterface = class$( "com.ralnoro.services.security.PermissionInterface" ) ) } );
			// This is the one-argument getPermissions, taking an IdentityInterface only. The
			// overload below adds a String[]. Each overload has its own field (_73 and _74)
			// because getMethod returns exactly one Method per exact parameter list.
			$method_getPermissions_73 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPermissions",
							new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
									: ( class$com$sas$services$information$metadata$IdentityInterface = class$( "com.ralnoro.services.information.metadata.IdentityInterface" ) ) } );
			// This overload adds a String[] parameter. "[Ljava.lang.String;" is the JVM binary
			// name of String[], which is how an array type is named when resolving by string. It
			// is cached in its own array$ field, separate from the String field, because String
			// and String[] are different Class objects. Passing the String field here would match
			// a (IdentityInterface, String) signature instead.
			$method_getPermissions_74 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPermissions",
							new Class[] {
									class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
											: ( class$com$sas$services$information$metadata$IdentityInterface = class$( "com.ralnoro.services.information.metadata.IdentityInterface" ) ),
									array$Ljava$lang$String != null ? array$Ljava$lang$String
											: (array$Ljava$lang$String = class$( "[Ljava.lang.String;" )) } );
			$method_getPreviousVersionNames_75 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPreviousVersionNames" );
			$method_getPrimaryPropertyGroup_76 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPrimaryPropertyGroup" );
			$method_getProcessorInterface_77 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod(
							"getProcessorInterface",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_getPrompt_78 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPrompt" );
			$method_getPrompts_79 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPrompts" );
			$method_getPropertyBag_80 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPropertyBag" );
			$method_getPropertySets_81 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPropertySets" );
			$method_getRemarksList_82 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getRemarksList" );
			$method_getReposId_83 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getReposId" );
			$method_getReposKey_84 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getReposKey" );
			$method_getRepository_85 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getRepository" );
			$method_getRepositoryEntity_86 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getRepositoryEntity" );
			$method_getRepositoryName_87 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getRepositoryName" );
			$method_getResponsibleParties_88 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getResponsibleParties" );
			$method_getRoles_89 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getRoles" );
			$method_getSchema_90 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getSchema" );
			// getSourceClassifierMaps and getTargetClassifierMaps are the only lookups made on
			// ClassifierInterface, and both take no arguments.
			$method_getSourceClassifierMaps_91 = ( class$com$sas$services$information$metadata$ClassifierInterface != null ? class$com$sas$services$information$metadata$ClassifierInterface
					: (class$com$sas$services$information$metadata$ClassifierInterface = class$( "com.ralnoro.services.information.metadata.ClassifierInterface" )) )
					.getMethod( "getSourceClassifierMaps" );
			$method_getState_92 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getState" );
			$method_getTableName_93 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getTableName" );
			$method_getTargetClassifierMaps_94 = ( class$com$sas$services$information$metadata$ClassifierInterface != null ? class$com$sas$services$information$metadata$ClassifierInterface
					: (class$com$sas$services$information$metadata$ClassifierInterface = class$( "com.ralnoro.services.information.metadata.ClassifierInterface" )) )
					.getMethod( "getTargetClassifierMaps" );
			$method_getTrackingId_95 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getTrackingId" );
			$method_getType_96 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getType" );
			$method_getTypeDescriptor_97 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getTypeDescriptor" );
			$method_getUsageVersion_98 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getUsageVersion" );
			$method_getUsedByPrototypes_99 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getUsedByPrototypes" );
			$method_getUsingPrototype_100 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getUsingPrototype" );
			// getVersion takes a String. It is a separate operation from the zero-argument version
			// at the end of this block.
			$method_getVersion_101 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getVersion",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// isAuthorized takes one String.
			$method_isAuthorized_102 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"isAuthorized",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// isCompatible and isReadCompatible are separate zero-argument methods and are not
			// overloads of each other.
			$method_isCompatible_103 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isCompatible" );
			$method_isDeleted_104 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isDeleted" );
			$method_isDestroyed_105 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isDestroyed" );
			// isLoggingEnabled takes (int, String), with the primitive int first. Swapping the
			// order in the array selects a different signature, which does not exist.
			$method_isLoggingEnabled_106 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"isLoggingEnabled",
							new Class[] {
									int.class,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_isObjectAlive_107 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isObjectAlive" );
			$method_isReadCompatible_108 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isReadCompatible" );
			// logMessage takes (int, String, String, Throwable). The Throwable class is cached in
			// its own field like the other reference types.
			$method_logMessage_109 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"logMessage",
							new Class[] {
									int.class,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$Throwable != null ? class$java$lang$Throwable
											: (class$java$lang$Throwable = class$( "java.lang.Throwable" )) } );
			// mapNameToFilesystem and mapUrlToFilesystem, at the next assignment, share the
			// parameter shape (int, String, String).
			$method_mapNameToFilesystem_110 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"mapNameToFilesystem",
							new Class[] {
									int.class,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_mapUrlToFilesystem_111 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"mapUrlToFilesystem",
							new Class[] {
									int.class,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// moveTo takes only a FolderInterface, unlike copyTo, which also takes a String.
			$method_moveTo_112 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"moveTo",
							new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
									: ( class$com$sas$services$information$metadata$FolderInterface = class$( "com.ralnoro.services.information.metadata.FolderInterface" ) ) } );
			$method_newServiceObject_113 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "newServiceObject" );
			$method_refresh_114 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "refresh" );
			$method_removeAccessControl_115 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeAccessControl",
							new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: ( class$com$sas$services$information$metadata$AccessControlEntryInterface = class$( "com.ralnoro.services.information.metadata.AccessControlEntryInterface" ) ) } );
			// This is the removeColumn overload that takes a primitive int, an index. The next
			// assignment selects the ColumnInterface overload, and each has its own field.
			$method_removeColumn_116 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "removeColumn", new Class[] { int.class } );
			// This is the removeColumn overload that takes a ColumnInterface. It is distinguished
			// from the int form only by its parameter type.
			$method_removeColumn_117 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"removeColumn",
							new Class[] { class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
									: ( class$com$sas$services$information$metadata$ColumnInterface = class$( "com.ralnoro.services.information.metadata.ColumnInterface" ) ) } );
			$method_removeColumnHierarchy_118 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"removeColumnHierarchy",
							new Class[] { class$com$sas$services$information$metadata$ColumnHierarchyInterface != null ? class$com$sas$services$information$metadata$ColumnHierarchyInterface
									: ( class$com$sas$services$information$metadata$ColumnHierarchyInterface = class$( "com.ralnoro.services.information.metadata.ColumnHierarchyInterface" ) ) } );
			$method_removeDocument_119 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeDocument",
							new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
									: ( class$com$sas$services$information$metadata$DocumentInterface = class$( "com.ralnoro.services.information.metadata.DocumentInterface" ) ) } );
			$method_removeExtension_120 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeExtension",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_removeGroup_121 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeGroup",
							new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
									: ( class$com$sas$services$information$metadata$GroupInterface = class$( "com.ralnoro.services.information.metadata.GroupInterface" ) ) } );
			$method_removeImplementor_122 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeImplementor",
							new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: ( class$com$sas$services$information$metadata$SoftwareComponentInterface = class$( "com.ralnoro.services.information.metadata.SoftwareComponentInterface" ) ) } );
			$method_removeKeyword_123 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeKeyword",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_removeNoteTextStore_124 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeNoteTextStore",
							new Class[] { class$com$sas$services$information$metadata$TextStoreInterface != null ? class$com$sas$services$information$metadata$TextStoreInterface
									: ( class$com$sas$services$information$metadata$TextStoreInterface = class$( "com.ralnoro.services.information.metadata.TextStoreInterface" ) ) } );
			$method_removeObjectProperty_125 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeObjectProperty",
							new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
									: ( class$com$sas$services$information$metadata$PropertyInterface = class$( "com.ralnoro.services.information.metadata.PropertyInterface" ) ) } );
			$method_removePermissions_126 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removePermissions",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )),
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$( "java.util.List" )) } );
			$method_removePrompt_127 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removePrompt",
							new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: ( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$( "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface" ) ) } );
			$method_removePropertySet_128 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removePropertySet",
							new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
									: ( class$com$sas$services$information$metadata$PropertySetInterface = class$( "com.ralnoro.services.information.metadata.PropertySetInterface" ) ) } );
			$method_removeResponsibleParty_129 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeResponsibleParty",
							new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
									: ( class$com$sas$services$information$publicobject$Responsibility = class$( "com.ralnoro.services.information.publicobject.Responsibility" ) ) } );
			$method_removeRole_130 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"removeRole",
							new Class[] { class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface
									: ( class$com$sas$services$information$metadata$DataTableRoleInterface = class$( "com.ralnoro.services.information.metadata.DataTableRoleInterface" ) ) } );
			$method_removeUsedByPrototype_131 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeUsedByPrototype",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			// rollback, startTransaction and uncheckout all take no arguments.
			$method_rollback_132 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "rollback" );
			$method_setAttribute_133 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setAttribute",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// setAttributes takes a raw Map, like addAttributes; they are looked up separately.
			$method_setAttributes_134 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setAttributes",
							new Class[] { class$java$util$Map != null ? class$java$util$Map
									: (class$java$util$Map = class$( "java.util.Map" )) } );
			$method_setDeleted_135 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "setDeleted" );
			$method_setDescription_136 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setDescription",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// setDocuments, setExtensions, setGroups, setKeywords, setNoteTextStores,
			// setObjectProperties, setPrompts and setRemarksList each take a single raw List. Only
			// the erased List type is matched, so the expected element type is not checked by this
			// lookup.
			$method_setDocuments_137 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setDocuments",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			$method_setExtensions_138 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setExtensions",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			// setGUID takes a String and pairs with getGUID above, which takes no arguments.
			$method_setGUID_139 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setGUID",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_setGroups_140 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setGroups",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			$method_setKeywords_141 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setKeywords",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			// setName is searched on MetadataInterface, unlike getName, which is searched on
			// PublicObjectInterface.
			$method_setName_142 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setName",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_setNoteTextStores_143 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setNoteTextStores",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			// setNumRows takes a primitive double. If the interface declared int or long instead,
			// this exact-type match would fail, since getMethod does not widen primitives.
			// getNumRows above takes no arguments.
			$method_setNumRows_144 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "setNumRows", new Class[] { double.class } );
			$method_setObjectProperties_145 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setObjectProperties",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			// setOwningFile takes a FileInterface and is searched on ExternalTableInterface.
			$method_setOwningFile_146 = ( class$com$sas$services$information$metadata$ExternalTableInterface != null ? class$com$sas$services$information$metadata$ExternalTableInterface
					: (class$com$sas$services$information$metadata$ExternalTableInterface = class$( "com.ralnoro.services.information.metadata.ExternalTableInterface" )) )
					.getMethod(
							"setOwningFile",
							new Class[] { class$com$sas$services$information$metadata$FileInterface != null ? class$com$sas$services$information$metadata$FileInterface
									: ( class$com$sas$services$information$metadata$FileInterface = class$( "com.ralnoro.services.information.metadata.FileInterface" ) ) } );
			$method_setPermission_147 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setPermission",
							new Class[] {
									class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
											: ( class$com$sas$services$information$metadata$IdentityInterface = class$( "com.ralnoro.services.information.metadata.IdentityInterface" ) ),
									class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
											: ( class$com$sas$services$security$PermissionInterface = class$( "com.ralnoro.services.security.PermissionInterface" ) ) } );
			$method_setPrimaryPropertyGroup_148 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setPrimaryPropertyGroup",
							new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
									: ( class$com$sas$services$information$metadata$PropertyGroupInterface = class$( "com.ralnoro.services.information.metadata.PropertyGroupInterface" ) ) } );
			$method_setPrompt_149 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setPrompt",
							new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: ( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$( "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface" ) ) } );
			$method_setPrompts_150 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setPrompts",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			$method_setRemarksList_151 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setRemarksList",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			// setRepository takes RepositoryInterface from com.ralnoro.services.information, one
			// package above metadata.
			$method_setRepository_152 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setRepository",
							new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface
									: ( class$com$sas$services$information$RepositoryInterface = class$( "com.ralnoro.services.information.RepositoryInterface" ) ) } );
			// setSchema takes a RelationalSchemaInterface. getSchema above takes no arguments.
			$method_setSchema_153 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"setSchema",
							new Class[] { class$com$sas$services$information$metadata$RelationalSchemaInterface != null ? class$com$sas$services$information$metadata$RelationalSchemaInterface
									: ( class$com$sas$services$information$metadata$RelationalSchemaInterface = class$( "com.ralnoro.services.information.metadata.RelationalSchemaInterface" ) ) } );
			$method_setTableName_154 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"setTableName",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// setUsingPrototype takes a MetadataInterface. It reuses the field that the receiver
			// expression has just set.
			$method_setUsingPrototype_155 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setUsingPrototype",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			$method_startTransaction_156 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "startTransaction" );
			$method_toByteArray_157 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "toByteArray" );
			// transactionEvent takes a MetadataInterface, resolved the same way as the declaring
			// interface.
			$method_transactionEvent_158 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"transactionEvent",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			$method_uncheckout_159 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "uncheckout" );
			// update takes no arguments. updateFromBag on the next assignment is a different
			// method, not an overload.
			$method_update_160 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "update" );
			// updateFromBag takes a PropertyBagInterface from the metadata.propertybag subpackage.
			// getPropertyBag above takes no arguments.
			$method_updateFromBag_161 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"updateFromBag",
							new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
									: ( class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$( "com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface" ) ) } );
			// version takes no arguments. It is the last lookup, so it runs only after every
			// earlier getMethod has succeeded.
			$method_version_162 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "version" );
		} catch (NoSuchMethodException e) {
			// NoSuchMethodException is checked, so it cannot leave a static initializer and is
			// turned into NoSuchMethodError here. Because that is an Error, the JVM rethrows it
			// unchanged from class initialization instead of wrapping it in
			// ExceptionInInitializerError. The class is then marked as failed to initialize, and
			// every later attempt to use it in the same class loader gets NoClassDefFoundError.
			// The message is fixed text and does not say which lookup failed, so when this fires,
			// check each name and parameter list below against the interfaces.
			throw new NoSuchMethodError( "stub class initialization failed" );
		}
	}
}
