package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for a remote physical table. It implements every remote interface of the
 * table, so callers can hold it as any of those types, and each call is forwarded through one of
 * the reflective Method handles below.
 */
public final class OMRPhysicalTable_Stub extends RemoteStub implements PhysicalTableInterface, RelationalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * Each field holds the reflective handle for one remote method. The numeric suffix gives each
	 * handle a unique name, which keeps overloads such as the two addNoteTextStore handles apart.
	 * The suffixes follow the alphabetical order of the method names.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addColumn_4;
	private static Method $method_addColumnAt_5;
	private static Method $method_addColumnHierarchy_6;
	private static Method $method_addDocument_7;
	private static Method $method_addExtension_8;
	private static Method $method_addForeignKey_9;
	private static Method $method_addGroup_10;
	private static Method $method_addImplementor_11;
	private static Method $method_addIndex_12;
	private static Method $method_addKeyword_13;
	/**
	 * This overload and the next share a name, so they are told apart only by their parameter
	 * types: one TextStoreInterface here, four Strings there.
	 */
	private static Method $method_addNoteTextStore_14;
	private static Method $method_addNoteTextStore_15;
	/**
	 * This and the next field are also overloads of one name. They are resolved by parameter list,
	 * so neither may be looked up with the other's types.
	 */
	private static Method $method_addObjectProperty_16;
	private static Method $method_addObjectProperty_17;
	private static Method $method_addPermissions_18;
	private static Method $method_addPrimaryKey_19;
	private static Method $method_addProcessorInterface_20;
	private static Method $method_addPrompt_21;
	private static Method $method_addPropertySet_22;
	private static Method $method_addRemark_23;
	private static Method $method_addResponsibleParty_24;
	/**
	 * This and the next field are overloads of addRole. One takes a DataTableRoleInterface and the
	 * other takes two Strings.
	 */
	private static Method $method_addRole_25;
	private static Method $method_addRole_26;
	private static Method $method_addSimpleIndex_27;
	private static Method $method_addTransactionListener_28;
	private static Method $method_addUniqueKey_29;
	private static Method $method_addUsedByPrototype_30;
	private static Method $method_checkin_31;
	private static Method $method_checkout_32;
	private static Method $method_commit_33;
	private static Method $method_copyTo_34;
	private static Method $method_countAssociatedObjects_35;
	private static Method $method_delete_36;
	private static Method $method_deleteAttribute_37;
	private static Method $method_deleteAttributes_38;
	private static Method $method_destroy_39;
	private static Method $method_getAccessControls_40;
	private static Method $method_getAttribute_41;
	private static Method $method_getAttributes_42;
	private static Method $method_getAuthorizationUtil_43;
	private static Method $method_getColumnHierarchies_44;
	private static Method $method_getColumns_45;
	private static Method $method_getContainer_46;
	private static Method $method_getCreateDate_47;
	private static Method $method_getCreatedBy_48;
	private static Method $method_getDescription_49;
	private static Method $method_getDocuments_50;
	private static Method $method_getEntityKey_51;
	private static Method $method_getEntityURL_52;
	private static Method $method_getExtensions_53;
	private static Method $method_getForeignKeys_54;
	private static Method $method_getGUID_55;
	private static Method $method_getGroups_56;
	private static Method $method_getIdentifier_57;
	private static Method $method_getIdentities_58;
	private static Method $method_getImplementors_59;
	private static Method $method_getIndexes_60;
	private static Method $method_getKeywords_61;
	private static Method $method_getLibrary_62;
	private static Method $method_getLockedBy_63;
	private static Method $method_getModifiedBy_64;
	private static Method $method_getModifyDate_65;
	private static Method $method_getName_66;
	private static Method $method_getNoteTextStore_67;
	private static Method $method_getNoteTextStores_68;
	private static Method $method_getNoteTextStoresByRole_69;
	private static Method $method_getNumRows_70;
	private static Method $method_getObjectProperties_71;
	private static Method $method_getObjectURI_72;
	private static Method $method_getParent_73;
	private static Method $method_getParentPath_74;
	private static Method $method_getParents_75;
	private static Method $method_getPath_76;
	private static Method $method_getPathUrl_77;
	private static Method $method_getPaths_78;
	private static Method $method_getPermission_79;
	/**
	 * Two overloads of getPermissions: one takes an identity alone, the other an identity plus a
	 * String array.
	 */
	private static Method $method_getPermissions_80;
	private static Method $method_getPermissions_81;
	private static Method $method_getPhysicalTableAttributes_82;
	private static Method $method_getPreviousVersionNames_83;
	private static Method $method_getPrimaryKey_84;
	private static Method $method_getPrimaryPropertyGroup_85;
	private static Method $method_getProcessorInterface_86;
	private static Method $method_getPrompt_87;
	private static Method $method_getPrompts_88;
	private static Method $method_getPropertyBag_89;
	private static Method $method_getPropertySets_90;
	private static Method $method_getRemarksList_91;
	private static Method $method_getReposId_92;
	private static Method $method_getReposKey_93;
	private static Method $method_getRepository_94;
	private static Method $method_getRepositoryEntity_95;
	private static Method $method_getRepositoryName_96;
	private static Method $method_getResponsibleParties_97;
	private static Method $method_getRoles_98;
	private static Method $method_getSchema_99;
	private static Method $method_getSourceClassifierMaps_100;
	private static Method $method_getState_101;
	private static Method $method_getTableName_102;
	private static Method $method_getTargetClassifierMaps_103;
	private static Method $method_getTrackingId_104;
	private static Method $method_getType_105;
	private static Method $method_getTypeDescriptor_106;
	private static Method $method_getUniqueKeys_107;
	private static Method $method_getUsageVersion_108;
	private static Method $method_getUsedByPrototypes_109;
	private static Method $method_getUsingPrototype_110;

	// Resolves the reflective Method for each remote call once, when the class is loaded.
	static
	{
		// Any lookup failure aborts the whole initializer. The class then fails to load, and no
		// remote call on this stub can be made at all, not even one whose handle resolved.
		try
		{
			// Every Class reference in this block follows the same cache pattern. If the static
			// holder is null, it is filled once by name through class$ and then reused, so each
			// interface is resolved by name at most once per loaded class. An empty Class array
			// selects the no-argument overload.
			$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
			// The parameter-type arrays must match the remote interface's declared signature
			// exactly and in order. A different type or order makes getMethod throw
			// NoSuchMethodException.
			$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {
				class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
					: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
			});
			$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute",
					new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes",
					new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			// Columns, column hierarchies, roles, schema, table name and row count are looked up
			// on DataTableInterface rather than on MetadataInterface. getMethod still finds
			// members inherited from superinterfaces.
			$method_addColumn_4 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("addColumn", new Class[] {
					class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
						: (class$com$sas$services$information$metadata$ColumnInterface = class$("com.ralnoro.services.information.metadata.ColumnInterface"))
				});
			// Integer.TYPE is the primitive int class. Passing Integer.class instead would fail to
			// match a method declared with an int parameter.
			$method_addColumnAt_5 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("addColumnAt", new Class[] {
					class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
						: (class$com$sas$services$information$metadata$ColumnInterface = class$("com.ralnoro.services.information.metadata.ColumnInterface")),
					Integer.TYPE
				});
			$method_addColumnHierarchy_6 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("addColumnHierarchy", new Class[] {
					class$com$sas$services$information$metadata$ColumnHierarchyInterface != null ? class$com$sas$services$information$metadata$ColumnHierarchyInterface
						: (class$com$sas$services$information$metadata$ColumnHierarchyInterface = class$("com.ralnoro.services.information.metadata.ColumnHierarchyInterface"))
				});
			$method_addDocument_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addDocument", new Class[] {
					class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
						: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
				});
			$method_addExtension_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension",
					new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// Key-related methods resolve against RelationalTableInterface.
			$method_addForeignKey_9 = (class$com$sas$services$information$metadata$RelationalTableInterface != null ? class$com$sas$services$information$metadata$RelationalTableInterface
					: (class$com$sas$services$information$metadata$RelationalTableInterface = class$("com.ralnoro.services.information.metadata.RelationalTableInterface")))
					.getMethod("addForeignKey", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$com$sas$services$information$metadata$RelationalKeyInterface != null ? class$com$sas$services$information$metadata$RelationalKeyInterface
						: (class$com$sas$services$information$metadata$RelationalKeyInterface = class$("com.ralnoro.services.information.metadata.RelationalKeyInterface"))
				});
			$method_addGroup_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup",
					new Class[] {
					class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
						: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
				});
			$method_addImplementor_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addImplementor", new Class[] {
					class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
						: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
				});
			// Index and physical-attribute methods resolve against PhysicalTableInterface.
			$method_addIndex_12 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface")))
					.getMethod("addIndex", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
				});
			$method_addKeyword_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addNoteTextStore_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addNoteTextStore", new Class[] {
					class$com$sas$services$information$metadata$TextStoreInterface != null ? class$com$sas$services$information$metadata$TextStoreInterface
						: (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface"))
				});
			// Four String parameters, which distinguishes this overload from the
			// TextStoreInterface one above.
			$method_addNoteTextStore_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addNoteTextStore",
					new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
				});
			$method_addObjectProperty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addObjectProperty", new Class[] {
					class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
						: (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
				});
			$method_addObjectProperty_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addObjectProperty", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
				});
			$method_addPermissions_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPermissions", new Class[] {
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
				});
			$method_addPrimaryKey_19 = (class$com$sas$services$information$metadata$RelationalTableInterface != null ? class$com$sas$services$information$metadata$RelationalTableInterface
					: (class$com$sas$services$information$metadata$RelationalTableInterface = class$("com.ralnoro.services.information.metadata.RelationalTableInterface")))
					.getMethod("addPrimaryKey", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
				});
			// The processor, container, identifier, name, URI, path URL and type descriptor
			// handles resolve against PublicObjectInterface, which lives in a different package
			// from the metadata interfaces.
			$method_addProcessorInterface_20 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("addProcessorInterface", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface
						: (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))
				});
			$method_addPrompt_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt",
					new Class[] {
					class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
						: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
				});
			$method_addPropertySet_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPropertySet", new Class[] {
					class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
						: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
				});
			$method_addRemark_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",
					new Class[] {
					class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface
						: (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))
				});
			$method_addResponsibleParty_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addResponsibleParty", new Class[] {
					class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
						: (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
				});
			$method_addRole_25 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("addRole", new Class[] {
					class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface
						: (class$com$sas$services$information$metadata$DataTableRoleInterface = class$("com.ralnoro.services.information.metadata.DataTableRoleInterface"))
				});
			$method_addRole_26 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("addRole", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
				});
			$method_addSimpleIndex_27 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface")))
					.getMethod("addSimpleIndex", new Class[] {
					class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
						: (class$com$sas$services$information$metadata$ColumnInterface = class$("com.ralnoro.services.information.metadata.ColumnInterface"))
				});
			// The parameter here is MetadataInterface itself, so the same cached Class serves both
			// as the lookup target and as the argument type.
			$method_addTransactionListener_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addTransactionListener", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			$method_addUniqueKey_29 = (class$com$sas$services$information$metadata$RelationalTableInterface != null ? class$com$sas$services$information$metadata$RelationalTableInterface
					: (class$com$sas$services$information$metadata$RelationalTableInterface = class$("com.ralnoro.services.information.metadata.RelationalTableInterface")))
					.getMethod("addUniqueKey", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
				});
			$method_addUsedByPrototype_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addUsedByPrototype", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			$method_checkin_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin",
					new Class[0]);
			$method_checkout_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout",
					new Class[0]);
			$method_commit_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit",
					new Class[0]);
			$method_copyTo_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",
					new Class[] {
					class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
						: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// Only the name decides which remote method is called. A rename in the interface must
			// be mirrored in this string, or class initialization fails.
			$method_countAssociatedObjects_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_delete_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete",
					new Class[0]);
			$method_deleteAttribute_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_deleteAttributes_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_destroy_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy",
					new Class[0]);
			$method_getAccessControls_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls", new Class[0]);
			$method_getAttribute_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getAttributes_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes",
					new Class[0]);
			$method_getAuthorizationUtil_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAuthorizationUtil", new Class[0]);
			$method_getColumnHierarchies_44 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("getColumnHierarchies", new Class[0]);
			$method_getColumns_45 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("getColumns", new Class[0]);
			$method_getContainer_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getContainer", new Class[0]);
			$method_getCreateDate_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate", new Class[0]);
			$method_getCreatedBy_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreatedBy", new Class[0]);
			$method_getDescription_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription", new Class[0]);
			$method_getDocuments_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDocuments", new Class[0]);
			$method_getEntityKey_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey", new Class[0]);
			$method_getEntityURL_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL", new Class[0]);
			$method_getExtensions_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions", new Class[0]);
			$method_getForeignKeys_54 = (class$com$sas$services$information$metadata$RelationalTableInterface != null ? class$com$sas$services$information$metadata$RelationalTableInterface
					: (class$com$sas$services$information$metadata$RelationalTableInterface = class$("com.ralnoro.services.information.metadata.RelationalTableInterface")))
					.getMethod("getForeignKeys", new Class[0]);
			$method_getGUID_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID",
					new Class[0]);
			$method_getGroups_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups",
					new Class[0]);
			$method_getIdentifier_57 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getIdentifier", new Class[0]);
			$method_getIdentities_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities", new Class[0]);
			$method_getImplementors_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getImplementors", new Class[0]);
			$method_getIndexes_60 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface")))
					.getMethod("getIndexes", new Class[0]);
			$method_getKeywords_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords", new Class[0]);
			$method_getLibrary_62 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface")))
					.getMethod("getLibrary", new Class[0]);
			$method_getLockedBy_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getLockedBy", new Class[0]);
			$method_getModifiedBy_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifiedBy", new Class[0]);
			$method_getModifyDate_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate", new Class[0]);
			$method_getName_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName",
					new Class[0]);
			$method_getNoteTextStore_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getNoteTextStore", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
				});
			$method_getNoteTextStores_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getNoteTextStores", new Class[0]);
			$method_getNoteTextStoresByRole_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getNoteTextStoresByRole", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getNumRows_70 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("getNumRows", new Class[0]);
			$method_getObjectProperties_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getObjectProperties", new Class[0]);
			$method_getObjectURI_72 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getObjectURI", new Class[0]);
			$method_getParent_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParent", new Class[0]);
			$method_getParentPath_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getParents_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents", new Class[0]);
			$method_getPath_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPathUrl_77 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getPathUrl", new Class[0]);
			$method_getPaths_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPermission_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPermission", new Class[] {
					class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
						: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
					class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
						: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
				});
			$method_getPermissions_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"getPermissions",
					new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
						: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
			// The String-array type is loaded by its binary name "[Ljava.lang.String;", the form
			// Class.forName accepts for arrays. It is cached separately from the plain String
			// class.
			$method_getPermissions_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
					new Class[] {
					class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
						: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
					array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))
				});
			$method_getPhysicalTableAttributes_82 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface"))).getMethod("getPhysicalTableAttributes",
					new Class[0]);
			$method_getPreviousVersionNames_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPreviousVersionNames", new Class[0]);
			$method_getPrimaryKey_84 = (class$com$sas$services$information$metadata$RelationalTableInterface != null ? class$com$sas$services$information$metadata$RelationalTableInterface
					: (class$com$sas$services$information$metadata$RelationalTableInterface = class$("com.ralnoro.services.information.metadata.RelationalTableInterface")))
					.getMethod("getPrimaryKey", new Class[0]);
			$method_getPrimaryPropertyGroup_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrimaryPropertyGroup", new Class[0]);
			$method_getProcessorInterface_86 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPrompt_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt",
					new Class[0]);
			$method_getPrompts_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts",
					new Class[0]);
			$method_getPropertyBag_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertyBag", new Class[0]);
			$method_getPropertySets_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertySets", new Class[0]);
			$method_getRemarksList_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList", new Class[0]);
			$method_getReposId_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId",
					new Class[0]);
			$method_getReposKey_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey", new Class[0]);
			$method_getRepository_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository", new Class[0]);
			$method_getRepositoryEntity_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity", new Class[0]);
			$method_getRepositoryName_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryName", new Class[0]);
			$method_getResponsibleParties_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getResponsibleParties", new Class[0]);
			$method_getRoles_98 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getRoles",
					new Class[0]);
			$method_getSchema_99 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getSchema",
					new Class[0]);
			// The classifier-map getters are the only lookups on ClassifierInterface.
			$method_getSourceClassifierMaps_100 = (class$com$sas$services$information$metadata$ClassifierInterface != null ? class$com$sas$services$information$metadata$ClassifierInterface
					: (class$com$sas$services$information$metadata$ClassifierInterface = class$("com.ralnoro.services.information.metadata.ClassifierInterface"))).getMethod(
					"getSourceClassifierMaps", new Class[0]);
			$method_getState_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState",
					new Class[0]);
			$method_getTableName_102 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getTableName",
					new Class[0]);
			$method_getTargetClassifierMaps_103 = (class$com$sas$services$information$metadata$ClassifierInterface != null ? class$com$sas$services$information$metadata$ClassifierInterface
					: (class$com$sas$services$information$metadata$ClassifierInterface = class$("com.ralnoro.services.information.metadata.ClassifierInterface"))).getMethod(
					"getTargetClassifierMaps", new Class[0]);
			$method_getTrackingId_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId", new Class[0]);
			$method_getType_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType",
					new Class[0]);
			$method_getTypeDescriptor_106 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getTypeDescriptor", new Class[0]);
			$method_getUniqueKeys_107 = (class$com$sas$services$information$metadata$RelationalTableInterface != null ? class$com$sas$services$information$metadata$RelationalTableInterface
					: (class$com$sas$services$information$metadata$RelationalTableInterface = class$("com.ralnoro.services.information.metadata.RelationalTableInterface")))
					.getMethod("getUniqueKeys", new Class[0]);
			$method_getUsageVersion_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsageVersion", new Class[0]);
			$method_getUsedByPrototypes_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsedByPrototypes", new Class[0]);
			$method_getUsingPrototype_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsingPrototype", new Class[0]);
			$method_getVersion_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isAuthorized_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isCompatible_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isCompatible", new Class[0]);
			$method_isDeleted_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted",
					new Class[0]);
			$method_isDestroyed_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed",
					new Class[0]);
			// Parameter order is int, then String. Swapping the order would name a different
			// signature and the lookup would fail.
			$method_isLoggingEnabled_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isLoggingEnabled", new Class[] {
					Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isObjectAlive_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isObjectAlive", new Class[0]);
			$method_isReadCompatible_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isReadCompatible", new Class[0]);
			// The trailing Throwable parameter is part of the signature, so a three-argument
			// logMessage would not match this handle.
			$method_logMessage_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("logMessage", new Class[] {
					Integer.TYPE,
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
			$method_mapNameToFilesystem_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("mapNameToFilesystem", new Class[] {
					Integer.TYPE,
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_mapUrlToFilesystem_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("mapUrlToFilesystem", new Class[] {
					Integer.TYPE,
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_moveTo_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",
					new Class[] {
					class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
						: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
				});
			$method_newServiceObject_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject", new Class[0]);
			$method_refresh_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh",
					new Class[0]);
			$method_removeAccessControl_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeAccessControl", new Class[] {
					class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
						: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
				});
			// removeColumn is overloaded. This handle takes a primitive int position; the next
			// takes a ColumnInterface.
			$method_removeColumn_126 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("removeColumn", new Class[] { Integer.TYPE });
			$method_removeColumn_127 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("removeColumn", new Class[] {
					class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
						: (class$com$sas$services$information$metadata$ColumnInterface = class$("com.ralnoro.services.information.metadata.ColumnInterface"))
				});
			$method_removeColumnHierarchy_128 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("removeColumnHierarchy", new Class[] {
					class$com$sas$services$information$metadata$ColumnHierarchyInterface != null ? class$com$sas$services$information$metadata$ColumnHierarchyInterface
						: (class$com$sas$services$information$metadata$ColumnHierarchyInterface = class$("com.ralnoro.services.information.metadata.ColumnHierarchyInterface"))
				});
			$method_removeDocument_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeDocument", new Class[] {
					class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
						: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
				});
			$method_removeExtension_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_removeForeignKey_131 = (class$com$sas$services$information$metadata$RelationalTableInterface != null ? class$com$sas$services$information$metadata$RelationalTableInterface
					: (class$com$sas$services$information$metadata$RelationalTableInterface = class$("com.ralnoro.services.information.metadata.RelationalTableInterface")))
					.getMethod("removeForeignKey", new Class[] {
					class$com$sas$services$information$metadata$ForeignKeyInterface != null ? class$com$sas$services$information$metadata$ForeignKeyInterface
						: (class$com$sas$services$information$metadata$ForeignKeyInterface = class$("com.ralnoro.services.information.metadata.ForeignKeyInterface"))
				});
			$method_removeGroup_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup",
					new Class[] {
					class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
						: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
				});
			$method_removeImplementor_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeImplementor", new Class[] {
					class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
						: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
				});
			$method_removeIndex_134 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface")))
					.getMethod("removeIndex", new Class[] {
					class$com$sas$services$information$metadata$IndexInterface != null ? class$com$sas$services$information$metadata$IndexInterface
						: (class$com$sas$services$information$metadata$IndexInterface = class$("com.ralnoro.services.information.metadata.IndexInterface"))
				});
			$method_removeKeyword_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_removeNoteTextStore_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeNoteTextStore", new Class[] {
					class$com$sas$services$information$metadata$TextStoreInterface != null ? class$com$sas$services$information$metadata$TextStoreInterface
						: (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface"))
				});
			$method_removeObjectProperty_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeObjectProperty", new Class[] {
					class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
						: (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
				});
			$method_removePermissions_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePermissions", new Class[] {
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
				});
			$method_removePrimaryKey_139 = (class$com$sas$services$information$metadata$RelationalTableInterface != null ? class$com$sas$services$information$metadata$RelationalTableInterface
					: (class$com$sas$services$information$metadata$RelationalTableInterface = class$("com.ralnoro.services.information.metadata.RelationalTableInterface")))
					.getMethod("removePrimaryKey", new Class[] {
					class$com$sas$services$information$metadata$RelationalKeyInterface != null ? class$com$sas$services$information$metadata$RelationalKeyInterface
						: (class$com$sas$services$information$metadata$RelationalKeyInterface = class$("com.ralnoro.services.information.metadata.RelationalKeyInterface"))
				});
			$method_removePrompt_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePrompt", new Class[] {
					class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
						: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
				});
			$method_removePropertySet_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePropertySet", new Class[] {
					class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
						: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
				});
			$method_removeResponsibleParty_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeResponsibleParty", new Class[] {
					class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
						: (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
				});
			$method_removeRole_143 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("removeRole", new Class[] {
					class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface
						: (class$com$sas$services$information$metadata$DataTableRoleInterface = class$("com.ralnoro.services.information.metadata.DataTableRoleInterface"))
				});
			$method_removeUniqueKey_144 = (class$com$sas$services$information$metadata$RelationalTableInterface != null ? class$com$sas$services$information$metadata$RelationalTableInterface
					: (class$com$sas$services$information$metadata$RelationalTableInterface = class$("com.ralnoro.services.information.metadata.RelationalTableInterface")))
					.getMethod("removeUniqueKey", new Class[] {
					class$com$sas$services$information$metadata$RelationalKeyInterface != null ? class$com$sas$services$information$metadata$RelationalKeyInterface
						: (class$com$sas$services$information$metadata$RelationalKeyInterface = class$("com.ralnoro.services.information.metadata.RelationalKeyInterface"))
				});
			$method_removeUsedByPrototype_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeUsedByPrototype", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			$method_rollback_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback",
					new Class[0]);
			$method_setAttribute_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute",
					new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setAttributes_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes",
					new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			$method_setDeleted_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted",
					new Class[0]);
			$method_setDescription_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setDocuments_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setExtensions_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setGUID_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setGroups_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setKeywords_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setName_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setNoteTextStores_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setNoteTextStores", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// Double.TYPE is primitive double. setNumRows must be declared with a double
			// parameter, not Double, for this lookup to succeed.
			$method_setNumRows_158 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("setNumRows", new Class[] { Double.TYPE });
			$method_setObjectProperties_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setPermission_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setPermission", new Class[] {
					class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
						: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
					class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
						: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
				});
			$method_setPhysicalTableAttributes_161 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface")))
					.getMethod("setPhysicalTableAttributes", new Class[] {
					class$com$sas$services$information$metadata$PhysicalTableAttributes != null ? class$com$sas$services$information$metadata$PhysicalTableAttributes
						: (class$com$sas$services$information$metadata$PhysicalTableAttributes = class$("com.ralnoro.services.information.metadata.PhysicalTableAttributes"))
				});
			$method_setPrimaryPropertyGroup_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setPrimaryPropertyGroup", new Class[] {
					class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
						: (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
				});
			$method_setPrompt_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt",
					new Class[] {
					class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
						: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
				});
			$method_setPrompts_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setRemarksList_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setRepository_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setRepository", new Class[] {
					class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface
						: (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))
				});
			$method_setSchema_167 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("setSchema", new Class[] {
					class$com$sas$services$information$metadata$RelationalSchemaInterface != null ? class$com$sas$services$information$metadata$RelationalSchemaInterface
						: (class$com$sas$services$information$metadata$RelationalSchemaInterface = class$("com.ralnoro.services.information.metadata.RelationalSchemaInterface"))
				});
			$method_setTableName_168 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("setTableName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setUsingPrototype_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setUsingPrototype", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			$method_startTransaction_170 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction", new Class[0]);
			$method_toByteArray_171 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("toByteArray", new Class[0]);
			$method_transactionEvent_172 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("transactionEvent", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			$method_uncheckout_173 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("uncheckout", new Class[0]);
			$method_update_174 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update",
					new Class[0]);
			// The property-bag type comes from the propertybag subpackage, so its holder field and
			// loaded name carry that extra package segment.
			$method_updateFromBag_175 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag",
					new Class[] {
					class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
						: (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))
				});
			$method_version_176 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version",
					new Class[0]);
		} catch (NoSuchMethodException e)
		{
			// The checked NoSuchMethodException is turned into a NoSuchMethodError, because a
			// static initializer cannot throw checked exceptions. The original exception and its
			// method name are not kept in the error.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
