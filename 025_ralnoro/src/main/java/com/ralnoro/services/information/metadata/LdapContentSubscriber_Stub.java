package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

public final class LdapContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface,
		PublicObjectInterface, MetadataInterface, Remote {
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addEntryExclusionFilter_5;
	private static Method $method_addEntryInclusionFilter_6;
	private static Method $method_addExtension_7;
	private static Method $method_addFileMimeTypeExclusionFilter_8;
	private static Method $method_addFileMimeTypeInclusionFilter_9;
	private static Method $method_addGroup_10;
	private static Method $method_addImplementor_11;
	private static Method $method_addKeyword_12;
	private static Method $method_addNameValueExclusionFilter_13;
	private static Method $method_addNameValueInclusionFilter_14;
	private static Method $method_addObjectProperty_15;
	private static Method $method_addObjectProperty_16;
	private static Method $method_addPermissions_17;
	private static Method $method_addProcessorInterface_18;
	private static Method $method_addPrompt_19;
	private static Method $method_addPropertySet_20;
	private static Method $method_addRemark_21;
	private static Method $method_addResponsibleParty_22;
	private static Method $method_addTransactionListener_23;
	private static Method $method_addUsedByPrototype_24;
	private static Method $method_checkin_25;
	private static Method $method_checkout_26;
	private static Method $method_commit_27;
	private static Method $method_copyTo_28;
	private static Method $method_countAssociatedObjects_29;
	private static Method $method_delete_30;
	private static Method $method_deleteAttribute_31;
	private static Method $method_deleteAttributes_32;
	private static Method $method_destroy_33;
	private static Method $method_entryExclusionFilters_34;
	private static Method $method_entryInclusionFilters_35;
	private static Method $method_fileMimeTypeExclusionFilters_36;
	private static Method $method_fileMimeTypeInclusionFilters_37;
	private static Method $method_getAccessControls_38;
	private static Method $method_getArchiveReceiveBy_39;
	private static Method $method_getAttribute_40;
	private static Method $method_getAttributes_41;
	private static Method $method_getContainer_42;
	private static Method $method_getContentDestination_43;
	private static Method $method_getCreateDate_44;
	private static Method $method_getDavUrlType_45;
	private static Method $method_getDeliveryTransport_46;
	private static Method $method_getDescription_47;
	private static Method $method_getDocuments_48;
	private static Method $method_getEmailFormat_49;
	private static Method $method_getEntityKey_50;
	private static Method $method_getEntityURL_51;
	private static Method $method_getExtensions_52;
	private static Method $method_getGUID_53;
	private static Method $method_getGroups_54;
	private static Method $method_getIdentifier_55;
	private static Method $method_getIdentities_56;
	private static Method $method_getImplementors_57;
	private static Method $method_getKeywords_58;
	private static Method $method_getLockedBy_59;
	private static Method $method_getMail_60;
	private static Method $method_getMessageQueue_61;
	private static Method $method_getMessageQueue_62;
	private static Method $method_getModifyDate_63;
	private static Method $method_getName_64;
	private static Method $method_getObjectProperties_65;
	private static Method $method_getObjectURI_66;
	private static Method $method_getParent_67;
	private static Method $method_getParentPath_68;
	private static Method $method_getParents_69;
	private static Method $method_getPath_70;
	private static Method $method_getPathUrl_71;
	private static Method $method_getPathUrl_72;
	private static Method $method_getPaths_73;
	private static Method $method_getPermission_74;
	private static Method $method_getPermissions_75;
	private static Method $method_getPermissions_76;
	private static Method $method_getPerson_77;
	private static Method $method_getPreviousVersionNames_78;
	private static Method $method_getPrimaryPropertyGroup_79;
	private static Method $method_getProcessorInterface_80;
	private static Method $method_getPrompt_81;
	private static Method $method_getPrompts_82;
	private static Method $method_getPropertyBag_83;
	private static Method $method_getPropertySets_84;
	private static Method $method_getQueueName_85;
	private static Method $method_getRemarksList_86;
	private static Method $method_getReposId_87;
	private static Method $method_getReposKey_88;
	private static Method $method_getRepository_89;
	private static Method $method_getRepositoryEntity_90;
	private static Method $method_getRepositoryName_91;
	private static Method $method_getResponsibleParties_92;
	private static Method $method_getState_93;
	private static Method $method_getSubscribedChannels_94;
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
	private static Method $method_setName_153;

	static {
		try {
			$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add");
			$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							(class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
			$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAttribute",
							new Class[] {
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addAttributes", (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
			$method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addDocument",
							(class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
									: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))));
			$method_addEntryExclusionFilter_5 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("addEntryExclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_addEntryInclusionFilter_6 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("addEntryInclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_addExtension_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addExtension",
							new Class[] {
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			$method_addFileMimeTypeExclusionFilter_8 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("addFileMimeTypeExclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_addFileMimeTypeInclusionFilter_9 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("addFileMimeTypeInclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_addGroup_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addGroup",
							(class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
									: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))));
			$method_addImplementor_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addImplementor",
							(class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))));
			$method_addKeyword_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addKeyword", (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_addNameValueExclusionFilter_13 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("addNameValueExclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_addNameValueInclusionFilter_14 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("addNameValueInclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_addObjectProperty_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addObjectProperty",
							(class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))));
			$method_addObjectProperty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addObjectProperty",
							new Class[] {
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			$method_addPermissions_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPermissions",
							(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))),
							(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_addProcessorInterface_18 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"addProcessorInterface",
							new Class[] {
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
			$method_addPrompt_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPrompt",
							(class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))));
			$method_addPropertySet_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPropertySet",
							(class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
									: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))));
			$method_addRemark_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addRemark",
							(class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface
									: (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))));
			$method_addResponsibleParty_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addResponsibleParty",
							(class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))));
			$method_addTransactionListener_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addTransactionListener",
							(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
			$method_addUsedByPrototype_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addUsedByPrototype",
							(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
			$method_checkin_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkin");
			$method_checkout_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkout");
			$method_commit_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit");
			$method_copyTo_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("copyTo",
							new Class[] {
									(class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			$method_countAssociatedObjects_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("countAssociatedObjects",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_delete_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete");
			$method_deleteAttribute_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("deleteAttribute",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_deleteAttributes_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("deleteAttributes",
							(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_destroy_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("destroy");
			$method_entryExclusionFilters_34 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("entryExclusionFilters");
			$method_entryInclusionFilters_35 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("entryInclusionFilters");
			$method_fileMimeTypeExclusionFilters_36 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("fileMimeTypeExclusionFilters");
			$method_fileMimeTypeInclusionFilters_37 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("fileMimeTypeInclusionFilters");
			$method_getAccessControls_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls");
			$method_getArchiveReceiveBy_39 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("getArchiveReceiveBy");
			$method_getAttribute_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAttribute",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_getAttributes_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAttributes");
			$method_getContainer_42 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getContainer");
			$method_getContentDestination_43 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("getContentDestination");
			$method_getCreateDate_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate");
			$method_getDavUrlType_45 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("getDavUrlType");
			$method_getDeliveryTransport_46 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("getDeliveryTransport");
			$method_getDescription_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription");
			$method_getDocuments_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDocuments");
			$method_getEmailFormat_49 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("getEmailFormat");
			$method_getEntityKey_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey");
			$method_getEntityURL_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL");
			$method_getExtensions_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions");
			$method_getGUID_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGUID");
			$method_getGroups_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGroups");
			$method_getIdentifier_55 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getIdentifier");
			$method_getIdentities_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities");
			$method_getImplementors_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getImplementors");
			$method_getKeywords_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords");
			$method_getLockedBy_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getLockedBy");
			$method_getMail_60 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("getMail");
			$method_getMessageQueue_61 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("getMessageQueue");
			$method_getMessageQueue_62 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("getMessageQueue", new Class[] { Boolean.TYPE });
			$method_getModifyDate_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate");
			$method_getName_64 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getName");
			$method_getObjectProperties_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getObjectProperties");
			$method_getObjectURI_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getObjectURI");
			$method_getParent_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParent");
			$method_getParentPath_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParentPath",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_getParents_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents");
			$method_getPath_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPath",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_getPathUrl_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl");
			$method_getPathUrl_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_getPaths_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPaths",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_getPermission_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new Class[] {
									(class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
			$method_getPermissions_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPermissions", (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
							: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))));
			$method_getPermissions_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] {
									(class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });
			$method_getPerson_77 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("getPerson");
			$method_getPreviousVersionNames_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPreviousVersionNames");
			$method_getPrimaryPropertyGroup_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrimaryPropertyGroup");
			$method_getProcessorInterface_80 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getProcessorInterface",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_getPrompt_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompt");
			$method_getPrompts_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompts");
			$method_getPropertyBag_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertyBag");
			$method_getPropertySets_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertySets");
			$method_getQueueName_85 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("getQueueName");
			$method_getRemarksList_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList");
			$method_getReposId_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposId");
			$method_getReposKey_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey");
			$method_getRepository_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository");
			$method_getRepositoryEntity_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity");
			$method_getRepositoryName_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryName");
			$method_getResponsibleParties_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getResponsibleParties");
			$method_getState_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getState");
			$method_getSubscribedChannels_94 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("getSubscribedChannels");
			$method_getTrackingId_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId");
			$method_getType_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType");
			$method_getTypeDescriptor_97 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getTypeDescriptor");
			$method_getUsageVersion_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsageVersion");
			$method_getUsedByPrototypes_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsedByPrototypes");
			$method_getUsingPrototype_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsingPrototype");
			$method_getVersion_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getVersion",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_isAuthorized_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isAuthorized",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_isCompatible_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isCompatible");
			$method_isDeleted_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDeleted");
			$method_isDestroyed_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDestroyed");
			$method_isLoggingEnabled_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isLoggingEnabled",
							new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			$method_isObjectAlive_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isObjectAlive");
			$method_isReadCompatible_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isReadCompatible");
			$method_logMessage_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"logMessage",
							new Class[] {
									Integer.TYPE,
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
			$method_mapNameToFilesystem_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapNameToFilesystem",
							new Class[] { Integer.TYPE,
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			$method_mapUrlToFilesystem_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapUrlToFilesystem",
							new Class[] { Integer.TYPE,
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			$method_moveTo_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("moveTo",
							(class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))));
			$method_nameValueExclusionFilters_113 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("nameValueExclusionFilters");
			$method_nameValueInclusionFilters_114 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("nameValueInclusionFilters");
			$method_newServiceObject_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject");
			$method_refresh_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh");
			$method_removeAccessControl_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeAccessControl",
							(class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
			$method_removeDocument_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeDocument",
							(class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
									: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))));
			$method_removeEntryExclusionFilter_119 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("removeEntryExclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_removeEntryInclusionFilter_120 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("removeEntryInclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_removeExtension_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeExtension",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_removeFileMimeTypeExclusionFilter_122 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("removeFileMimeTypeExclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_removeFileMimeTypeInclusionFilter_123 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("removeFileMimeTypeInclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_removeFilters_124 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("removeFilters");
			$method_removeGroup_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeGroup",
							(class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
									: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))));
			$method_removeImplementor_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeImplementor",
							(class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))));
			$method_removeKeyword_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeKeyword", (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_removeNameValueExclusionFilter_128 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("removeNameValueExclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_removeNameValueInclusionFilter_129 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("removeNameValueInclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_removeObjectProperty_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeObjectProperty",
							(class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))));
			$method_removePermissions_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePermissions",
							(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))),
							(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_removePrompt_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePrompt",
							(class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))));
			$method_removePropertySet_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePropertySet",
							(class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
									: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))));
			$method_removeResponsibleParty_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeResponsibleParty",
							(class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))));
			$method_removeUsedByPrototype_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeUsedByPrototype",
							(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
			$method_rollback_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("rollback");
			$method_setArchiveReceiveBy_137 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("setArchiveReceiveBy",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_setAttribute_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setAttribute",
							new Class[] {
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			$method_setAttributes_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setAttributes", (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
			$method_setContentDestination_140 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod(
							"setContentDestination",
							new Class[] {
									(class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface
											: (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			$method_setDavUrlType_141 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("setDavUrlType",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_setDeleted_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setDeleted");
			$method_setDeliveryTransport_143 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("setDeliveryTransport",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_setDescription_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setDescription",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_setDocuments_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setDocuments", (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_setEmailFormat_146 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("setEmailFormat",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_setExtensions_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setExtensions", (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_setGUID_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setGUID",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_setGroups_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setGroups", (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_setKeywords_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setKeywords", (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_setMail_151 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("setMail",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_setMessageQueue_152 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("setMessageQueue",
							(class$com$sas$services$information$metadata$MessageQueueInterface != null ? class$com$sas$services$information$metadata$MessageQueueInterface
									: (class$com$sas$services$information$metadata$MessageQueueInterface = class$("com.ralnoro.services.information.metadata.MessageQueueInterface"))));
			$method_setName_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setName",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_setObjectProperties_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setObjectProperties", (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_setPermission_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPermission",
							new Class[] {
									(class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
			$method_setPerson_156 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("setPerson",
							(class$com$sas$services$information$metadata$PersonInterface != null ? class$com$sas$services$information$metadata$PersonInterface
									: (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))));
			$method_setPrimaryPropertyGroup_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setPrimaryPropertyGroup",
							(class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
									: (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))));
			$method_setPrompt_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setPrompt",
							(class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))));
			$method_setPrompts_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setPrompts", (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_setQueueName_160 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("setQueueName",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_setRemarksList_161 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setRemarksList", (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			$method_setRepository_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setRepository",
							(class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface
									: (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))));
			$method_setUsingPrototype_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setUsingPrototype",
							(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
			$method_startTransaction_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction");
			$method_toByteArray_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("toByteArray");
			$method_transactionEvent_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("transactionEvent",
							(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
			$method_uncheckout_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("uncheckout");
			$method_update_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update");
			$method_updateFromBag_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("updateFromBag",
							(class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
									: (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))));
			$method_validate_170 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("validate",
							(class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))));
			$method_version_171 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("version");
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
